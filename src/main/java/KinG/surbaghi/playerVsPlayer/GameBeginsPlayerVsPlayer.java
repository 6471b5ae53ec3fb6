/*
 * Runs a two-player game on a shared int grid, alternating one turn per side until a side has no
 * pieces, has no legal move, or quitGame is called. Each turn counts pieces and asks MoveChecking
 * whether the side is blocked, then waits in OfflineDataHandle.awaitBg for a move. That move comes
 * from the local getters or from the mirrored getM* getters, depending on which player holds red.
 * A move is accepted as a plain step through MoveChecking, or else matched against capture paths
 * from KingAlgorithmVolume1 and DataStructure. Accepted moves change the grid in place and are
 * published with setDataArray then a setDataChange code; rejections and game end send codes alone.
 */
package KinG.surbaghi.playerVsPlayer;

import KinG.surbaghi.playerVsCpu.DataStructure;
import KinG.surbaghi.playerVsCpu.KingAlgorithmVolume1;
import KinG.surbaghi.playerVsCpu.MoveChecking;
import KinG.surbaghi.playerVsCpu.MoveCheckingI;

import com.king.handler.OfflineDataHandle;

import java.util.ArrayList;

/**
 * One instance drives one game. The stop flag is static, so two games running at once share it:
 * starting either one clears it, and quitting stops both.
 */
public class GameBeginsPlayerVsPlayer {
    /**
     * This report buffer is reused for every move and never cleared. Its layout is: [0] is always
     * 1, [1] is 1 for a capture and 0 otherwise, [2] is the count of removal values stored from
     * index 7, and [3..6] hold the from and to squares. Entries beyond that count and unset slots
     * keep values from earlier moves.
     */
    private final int[] dataArray = new int[25];
    /**
     * This is the caller's grid, held by reference and changed in place by every accepted move, so
     * the caller and OfflineDataHandle.setData see each change. An empty cell holds 0 and an
     * occupied cell holds a player colour.
     */
    private final int[][] data;
    /**
     * Compared only once, in gameBeginsP1vsP2, against player1Color to choose which side reads
     * local input.
     */
    private final int red;
    private final MoveChecking moveChecking;
    private final MoveCheckingI moveCheckingI;
    private final KingAlgorithmVolume1 killAlgorithm;
    private final DataStructure dataStore;
    /**
     * True when player 1 holds red. Player 1 then reads local input (getI/getJ with
     * setEnableData), and player 2 reads the getMi/getMj input passed through
     * mirrorReceivedMove. When false the roles are reversed. It also selects which code of each pair goes to setDataChange, for
     * example 1 or 7 for a plain move by player 1.
     */
    private boolean moveTypeIorO;
    /**
     * Both counts are recomputed at the start of every turn, before any input is read, so they
     * describe the board as the previous turn left it.
     */
    private int totalP1Piece;
    private int totalP2Piece;
    /**
     * This is player 1's side value, passed to moveBlockOrNot, moveInsideTheHouse and
     * bestKillMoveAll. Once input arrives, p1MoveTime sets it to 0 when player 1 is local and to 8
     * when it is remote.
     */
    private int posWhere;
    /**
     * This is the same side value for player 2, used by p2MoveTime. gameBeginsP1vsP2 first derives
     * it as 8 when posWhere is 0 and as 0 for any other value. After that, p2MoveTime sets it to 0
     * when player 2 is local and to 8 when player 2 is remote.
     */
    private int posWhereOther;
    /**
     * The two colours may be exchanged once at game start, so after gameBeginsP1vsP2 the field
     * named player1Color belongs to whichever side moves first.
     */
    private int player1Color;
    private int player2Color;

    /**
     * These coordinates of the current input are shared by the reading code, mirrorReceivedMove
     * and the validation steps. For a non-zero move type, only pieceRow and pieceCol are read, and
     * the target fields keep their previous values.
     */
    private int pieceRow;
    private int pieceCol;
    private int targetRow;
    private int targetCol;

    /**
     * This holds the list read back from dataStore after killMove. Each element is an int[] that
     * is cast without a check.
     */
    private ArrayList<Object> killMoves;
    /**
     * The candidate capture being examined. In the code, [0] == 1 marks entries passed to
     * bestKillMoveAll, [1..4] are a from and to square, and [5..6] are the square that is cleared.
     */
    private int[] currentKill;
    /**
     * A capture path chosen from bestKillMoveAll's result. [0] gates the square counting, and from
     * index 1 onward it holds row and column pairs: the first pair is compared with the piece, and
     * the last pair is the final landing square.
     */
    private int[] bestKill;
    /**
     * This flag is static, so quitGame can reach it without an instance. It is volatile, so a
     * write made on another thread is seen by the loop thread at its next check.
     */
    private static volatile boolean gameLoopUntilFinish;
    /**
     * 0 means a from-to move that is validated and possibly treated as a capture; any other value
     * is a single-square action handled in the else branch of each turn.
     */
    private int moveType;

    /**
     * The constructor only stores the arguments and creates fresh helper objects; no turn runs
     * until gameBeginsP1vsP2 is called.
     */
    public GameBeginsPlayerVsPlayer(int[][] data, int player1Color, int red, int player2Color, int posWhere) {
        this.data = data;
        this.player1Color = player1Color;
        this.red = red;
        this.player2Color = player2Color;
        this.posWhere = posWhere;
        this.moveChecking = new MoveChecking();
        this.moveCheckingI = new MoveCheckingI();
        this.killAlgorithm = new KingAlgorithmVolume1();
        this.dataStore = new DataStructure();
    }

    /**
     * Only raises the flag. A turn that is waiting inside awaitBg is not woken by this call, and
     * the flag takes effect at the next check in the turn or game loop.
     */
    public static void quitGame() {
        gameLoopUntilFinish = true;
    }

    /**
     * Blocks the calling thread for the whole game and returns only once the stop flag is true,
     * either from a game-ending turn or from quitGame.
     */
    public void gameBeginsP1vsP2() {
        // The side holding red is made player 1 here, so it always takes the first turn, because
        // the loop calls p1MoveTime before p2MoveTime.
        if (red == player1Color) {
            moveTypeIorO = true;
            // setColor receives the original player1Color in both branches, because after the swap
            // player2Color holds that value.
            OfflineDataHandle.setColor(player1Color);

        } else {
            // swap the two player colours without a temporary
            player1Color = player2Color + player1Color;
            player2Color = player1Color - player2Color;
            player1Color = player1Color - player2Color;
            OfflineDataHandle.setColor(player2Color);
        }
        // Hands the handler the same grid reference that the turns later mutate.
        OfflineDataHandle.setData(data);
        // Worked values: a posWhere of 0 gives posWhereOther 8, while 8 or any other value gives
        // 0.
        if (posWhere == 0) {
            posWhereOther = 8;
        } else {
            posWhereOther = 0;
        }
        // Reset here, so a quitGame call made before the game started has no effect on this game.
        gameLoopUntilFinish = false;
        // The flag is rechecked before each turn, so a game ended during player 1's turn does not
        // run player 2's turn.
        do {
            if (!gameLoopUntilFinish) {
                p1MoveTime();
            }
            if (!gameLoopUntilFinish) {
                p2MoveTime();
            }
        } while (!gameLoopUntilFinish);
    }

    /**
     * Runs player 1's turn: end-of-game checks first, then a loop that reads input until one move
     * is applied or the game is stopped. Rejected input repeats the loop.
     */
    private void p1MoveTime() {
        // A capture that removes the opponent's last piece is not reported in the turn that makes
        // it. The opponent's next turn finds its count is 0 and sends its own losing code.
        totalP1Piece = moveChecking.totalNoOfPieceInBoard(data, player1Color);
        totalP2Piece = moveChecking.totalNoOfPieceInBoard(data, player2Color);
        // posWhere here is the value left by the previous turn's input, or the constructor value
        // on the very first turn.
        boolean isMoveBlock = moveChecking.moveBlockOrNot(data, player1Color, player2Color, posWhere, moveCheckingI, killAlgorithm);
        // playerOne is cleared only by the plain-move branch. playerTowMoveComes becomes true when
        // any move is applied, and either one ends the input loop.
        boolean playerOne = true;
        boolean playerTowMoveComes = false;
        System.out.println(" P1");
        // The order is fixed: no own pieces is a loss, then no opponent pieces is a win, then a
        // blocked side is a loss. Only the first matching case is reported.
        if (totalP1Piece < 1) {
            gameLoopUntilFinish = true;
            // Each ending pauses 600 ms and then sends a single code. The flag is already set, so
            // the game loop stops after this turn returns.
            try {
                Thread.sleep(600);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            System.out.println(" You Lose");
            // Each outcome has two codes, chosen by moveTypeIorO; player 2's endings use a
            // separate set of codes.
            if (moveTypeIorO) {
                OfflineDataHandle.setDataChange(4);
            } else {
                OfflineDataHandle.setDataChange(10);
            }

        } else if (totalP2Piece < 1) {
            gameLoopUntilFinish = true;
            try {
                Thread.sleep(600);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            System.out.println(" You Won");
            if (moveTypeIorO) {
                OfflineDataHandle.setDataChange(3);
            } else {
                OfflineDataHandle.setDataChange(9);
            }
        } else if (isMoveBlock) {
            gameLoopUntilFinish = true;
            try {
                Thread.sleep(600);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            System.out.println(" You Lose");
            System.out.println(" No move");
            if (moveTypeIorO) {
                OfflineDataHandle.setDataChange(21);
            } else {
                OfflineDataHandle.setDataChange(22);
            }
        } else while (playerOne && !playerTowMoveComes && !gameLoopUntilFinish) {
            System.out.println(" Move initial to final");
            // Local input path: input is enabled, the turn waits, and input is disabled again
            // after the values have been read.
            if (moveTypeIorO) {
                OfflineDataHandle.setEnableData(true);
                OfflineDataHandle.awaitBg();
                // Set after awaitBg returns, so every later check in this turn uses side 0 for a
                // local player 1.
                posWhere = 0;
                // For a non-zero move type, only the source square is read.
                if ((moveType = OfflineDataHandle.getMoveType()) == 0) {
                    pieceRow = OfflineDataHandle.getI();
                    pieceCol = OfflineDataHandle.getJ();
                    targetRow = OfflineDataHandle.getFi();
                    targetCol = OfflineDataHandle.getFj();
                    OfflineDataHandle.setEnableData(false);
                } else {
                    pieceRow = OfflineDataHandle.getI();
                    pieceCol = OfflineDataHandle.getJ();
                    OfflineDataHandle.setEnableData(false);
                }
            } else {
                // Remote input path: there is no enable toggle, the values come from the getM*
                // getters, and they are turned onto this board by mirrorReceivedMove before
                // validation.
                OfflineDataHandle.awaitBg();
                if ((moveType = OfflineDataHandle.getMoveType()) == 0) {
                    posWhere = 8;
                    pieceRow = OfflineDataHandle.getMi();
                    pieceCol = OfflineDataHandle.getMj();
                    targetRow = OfflineDataHandle.getMfi();
                    targetCol = OfflineDataHandle.getMfj();
                    // Mirroring happens before isOnBoard and moveItOrNot, so all checks see the
                    // mirrored coordinates.
                    mirrorReceivedMove();
                } else {
                    posWhere = 8;
                    pieceRow = OfflineDataHandle.getMi();
                    pieceCol = OfflineDataHandle.getMj();
                    mirrorReceivedMove();
                }
            }
            // Pauses 250 ms after input and before the board is examined.
            try {
                Thread.sleep(250);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (moveType == 0) {
                // The bounds test runs before any grid indexing, so bad coordinates skip this pass
                // without an exception.
                if (!gameLoopUntilFinish && isOnBoard(pieceRow, pieceCol) && isOnBoard(targetRow, targetCol)) {
                    // A true result applies a plain step. A false result falls through to the
                    // capture search, which uses the same coordinates.
                    if (moveChecking.moveItOrNot(data, player1Color, pieceRow, pieceCol, targetRow, targetCol)) {
                        if (!gameLoopUntilFinish) {
                            if (moveChecking.moveInsideTheHouse(data, targetRow, targetCol, posWhere) && !gameLoopUntilFinish) {
                                // The source is cleared before the target is set. For a plain move
                                // these are different squares, since both are given as distinct
                                // input.
                                data[pieceRow][pieceCol] = 0;
                                data[targetRow][targetCol] = player1Color;
                                // This is a plain-move report: [1]=0 and [2]=0 tell the reader
                                // that no removal values follow at index 7.
                                dataArray[0] = 1;
                                dataArray[1] = 0;
                                dataArray[2] = 0;
                                dataArray[3] = pieceRow;
                                dataArray[4] = pieceCol;
                                dataArray[5] = targetRow;
                                dataArray[6] = targetCol;
                                OfflineDataHandle.setDataArray(dataArray);
                                if (moveTypeIorO) {
                                    OfflineDataHandle.setDataChange(1);
                                } else {
                                    OfflineDataHandle.setDataChange(7);
                                }
                                System.out.println("P1 move: " + pieceRow + " " + pieceCol);
                                System.out.println("P1 move: " + targetRow + " " + targetCol);
                                // Setting both flags ends the input loop for this turn.
                                playerOne = false;
                                playerTowMoveComes = true;
                            } else {
                                System.out.println(" You can not go inside");
                                System.out.println(" Try again");
                                // This code is the same for both roles, unlike the success codes.
                                OfflineDataHandle.setDataChange(5);
                            }
                        }
                    } else {
                        if (!playerTowMoveComes) {
                            if (!gameLoopUntilFinish) {
                                // The order matters: the shared list is reset, killMove is run,
                                // and then the list is read back through dataStore for this turn's
                                // board.
                                dataStore.setArrayList();
                                killAlgorithm.killMove(data, player1Color, player2Color);
                                killMoves = dataStore.getArrayList();
                                // This list is not cleared inside the loop, so each
                                // bestKillMoveAll call receives every flagged entry seen so far,
                                // with the newest last.
                                ArrayList<Object> arrayList = new ArrayList<>();
                                // Entries are scanned from last to first, and the scan stops as
                                // soon as a move is applied or the game is stopped.
                                for (int j = killMoves.size() - 1; j >= 0 && !playerTowMoveComes && !gameLoopUntilFinish; j--) {
                                    currentKill = (int[]) killMoves.get(j);
                                    if (currentKill[0] == 1) {
                                        if (!playerTowMoveComes) {
                                            if (!gameLoopUntilFinish) {
                                                arrayList.add(killMoves.get(j));
                                                ArrayList<Object> bestKills = killAlgorithm.bestKillMoveAll(data, arrayList, player1Color, player2Color, posWhere);
                                                int check = 0;
                                                // Candidate paths are taken from the end of the list
                                                // one at a time. Paths that match no branch are
                                                // skipped by the continue, and check becomes 1 once
                                                // a path is applied.
                                                while (!bestKills.isEmpty() && check == 0 && !gameLoopUntilFinish) {
                                                    bestKill = (int[]) bestKills.get(bestKills.size() - 1);
                                                    bestKills.remove(bestKills.size() - 1);
                                                    // Only a remote player 1 can trigger this: a
                                                    // received move whose source and target are equal
                                                    // accepts the first candidate path as it is.
                                                    boolean itSpeOpp = !moveTypeIorO && pieceRow == targetRow && pieceCol == targetCol;
                                                    int killNo = 0;
                                                    int movedTo = 0;
                                                    // When bestKill[0] is 6 or less, both counters stay
                                                    // 0, so only itSpeOpp can select a branch for that
                                                    // path.
                                                    if (bestKill[0] > 6) {
                                                        // The loop walks the pairs (1,2), (3,4) and so on up
                                                        // to the last pair. For example, the path [x, 2,0,
                                                        // 3,1, 4,2] with piece (2,0) and an empty target
                                                        // (4,2) gives killNo=1 and movedTo=1.
                                                        for (int kn = 2, ln = 1; kn < bestKill.length; kn += 2, ln += 2) {
                                                            if (bestKill[ln] == pieceRow && bestKill[kn] == pieceCol) {
                                                                killNo++;
                                                            }
                                                            // A target that is already occupied never counts, so
                                                            // movedTo stays 0 and this path falls to the
                                                            // continue unless itSpeOpp holds.
                                                            if (bestKill[ln] == targetRow && bestKill[kn] == targetCol && data[targetRow][targetCol] == 0) {
                                                                movedTo++;
                                                            }
                                                        }
                                                    }
                                                    // Here the piece square and the target each match
                                                    // one pair. The piece lands on the player's chosen
                                                    // target, and every pair between the first and last
                                                    // is cleared.
                                                    if (killNo == 1 && movedTo == 1) {
                                                        data[pieceRow][pieceCol] = 0;
                                                        data[targetRow][targetCol] = player1Color;
                                                        // This clears pairs from index 3 up to, but not
                                                        // including, the last pair. For the length-7 path
                                                        // [x, 2,0, 3,1, 4,2], only (3,1) is cleared.
                                                        for (int in = 3, n = 4; n < bestKill.length - 2; n += 2, in += 2) {
                                                            data[bestKill[in]][bestKill[n]] = 0;
                                                        }
                                                        dataArray[0] = 1;
                                                        dataArray[1] = 1;
                                                        dataArray[3] = pieceRow;
                                                        dataArray[4] = pieceCol;
                                                        dataArray[5] = targetRow;
                                                        dataArray[6] = targetCol;
                                                        // The copy takes four values from index 3, skips
                                                        // two, then takes the next four, stopping before the
                                                        // last pair. For a length 9 it copies [3..6] with
                                                        // l=4; for a length 15 it copies [3..6] and [9..12]
                                                        // with l=8.
                                                        int in = 3;
                                                        int l = 0;
                                                        int k = 7;
                                                        for (int i = 0; in < (bestKill.length - 2); i++) {
                                                            if (i == 4) {
                                                                in = in + 2;
                                                                i = 0;
                                                            }
                                                            dataArray[k] = bestKill[in];
                                                            k++;
                                                            in++;
                                                            l++;
                                                        }
                                                        // l is the number of removal values written from
                                                        // index 7; for the length-7 example above it is 2,
                                                        // the single pair (3,1).
                                                        dataArray[2] = l;
                                                        OfflineDataHandle.setDataArray(dataArray);
                                                        if (moveTypeIorO) {
                                                            OfflineDataHandle.setDataChange(2);
                                                        } else {
                                                            OfflineDataHandle.setDataChange(8);
                                                        }
                                                    } else if ((killNo == 1 && movedTo == 3) || (killNo == 2 && movedTo == 2)
                                                            || (killNo == 2 && movedTo == 3) || (killNo == 1 && movedTo == 4) || itSpeOpp) {
                                                        data[pieceRow][pieceCol] = 0;
                                                        data[bestKill[bestKill.length - 2]][bestKill[bestKill.length - 1]] = player1Color;
                                                        for (int in = 3, n = 4; n < bestKill.length - 2; n += 2, in += 2) {
                                                            data[bestKill[in]][bestKill[n]] = 0;
                                                        }
                                                        dataArray[0] = 1;
                                                        dataArray[1] = 1;
                                                        dataArray[3] = pieceRow;
                                                        dataArray[4] = pieceCol;
                                                        // The reported destination is the path's last pair,
                                                        // matching the square that was just written on the
                                                        // grid.
                                                        dataArray[5] = bestKill[bestKill.length - 2];
                                                        dataArray[6] = bestKill[bestKill.length - 1];
                                                        int in = 3;
                                                        int l = 0;
                                                        int k = 7;
                                                        for (int i = 0; in < (bestKill.length - 2); i++) {
                                                            if (i == 4) {
                                                                in = in + 2;
                                                                i = 0;
                                                            }
                                                            dataArray[k] = bestKill[in];
                                                            k++;
                                                            in++;
                                                            l++;
                                                        }
                                                        dataArray[2] = l;
                                                        OfflineDataHandle.setDataArray(dataArray);
                                                        if (moveTypeIorO) {
                                                            OfflineDataHandle.setDataChange(2);
                                                        } else {
                                                            OfflineDataHandle.setDataChange(8);
                                                        }
                                                    } else if (killNo == 1 && movedTo == 2) {
                                                        data[pieceRow][pieceCol] = 0;
                                                        data[targetRow][targetCol] = player1Color;
                                                        // clear captured pieces only up to the chosen landing square
                                                        int copyLimit = 4;
                                                        // Trace with the pairs (3,4)=P, (5,6)=target and
                                                        // (7,8)=R: P is cleared and copyLimit becomes 6,
                                                        // then the target is found, and setting n to the
                                                        // length ends the loop, leaving R untouched.
                                                        for (int in = 3, n = 4; n < bestKill.length - 2; n += 2, in += 2) {
                                                            if (bestKill[in] == targetRow && bestKill[n] == targetCol) {
                                                                n = bestKill.length;
                                                            } else {
                                                                data[bestKill[in]][bestKill[n]] = 0;
                                                                copyLimit += 2;
                                                            }
                                                        }
                                                        dataArray[0] = 1;
                                                        dataArray[1] = 1;
                                                        dataArray[3] = pieceRow;
                                                        dataArray[4] = pieceCol;
                                                        dataArray[5] = targetRow;
                                                        dataArray[6] = targetCol;
                                                        // Continuing that trace, copyLimit drops to 5, so
                                                        // the copy takes indices 3 and 4 and gives l=2. If
                                                        // the target is the first pair, copyLimit is 3 and
                                                        // nothing is copied.
                                                        copyLimit--;
                                                        int in = 3;
                                                        int l = 0;
                                                        int k = 7;
                                                        for (int i = 0; in < copyLimit; i++) {
                                                            if (i == 4) {
                                                                in = in + 2;
                                                                i = 0;
                                                            }
                                                            dataArray[k] = bestKill[in];
                                                            k++;
                                                            in++;
                                                            l++;
                                                        }
                                                        dataArray[2] = l;
                                                        OfflineDataHandle.setDataArray(dataArray);
                                                        if (moveTypeIorO) {
                                                            OfflineDataHandle.setDataChange(2);
                                                        } else {
                                                            OfflineDataHandle.setDataChange(8);
                                                        }
                                                    } else {
                                                        // Skips this candidate and tries the next path from
                                                        // bestKills; the flags stay unchanged.
                                                        continue;
                                                    }
                                                    playerTowMoveComes = true;
                                                    check = 1;
                                                }
                                            }
                                        }
                                        // This fallback runs when no candidate path applied: a
                                        // flagged entry whose from and to squares equal the input
                                        // is used as a single capture that clears
                                        // currentKill[5..6].
                                        if (!playerTowMoveComes) {
                                            if (!gameLoopUntilFinish) {
                                                if (currentKill[1] == pieceRow && currentKill[2] == pieceCol && currentKill[3] == targetRow && currentKill[4] == targetCol) {
                                                    data[pieceRow][pieceCol] = 0;
                                                    data[targetRow][targetCol] = player1Color;
                                                    data[currentKill[5]][currentKill[6]] = 0;
                                                    dataArray[0] = 1;
                                                    dataArray[1] = 1;
                                                    // A single capture always reports exactly one
                                                    // removed square, as two values at [7] and [8].
                                                    dataArray[2] = 2;
                                                    dataArray[3] = pieceRow;
                                                    dataArray[4] = pieceCol;
                                                    dataArray[5] = targetRow;
                                                    dataArray[6] = targetCol;
                                                    dataArray[7] = currentKill[5];
                                                    dataArray[8] = currentKill[6];
                                                    OfflineDataHandle.setDataArray(dataArray);
                                                    if (moveTypeIorO) {
                                                        OfflineDataHandle.setDataChange(2);
                                                    } else {
                                                        OfflineDataHandle.setDataChange(8);
                                                    }
                                                    playerTowMoveComes = true;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reached when neither a path nor a single capture matched the
                                // input; the loop then waits for fresh input.
                                if (!playerTowMoveComes) {
                                    if (!gameLoopUntilFinish) {
                                        System.out.println(" Sorry no move");
                                        System.out.println(" Try again");
                                        OfflineDataHandle.setDataChange(6);
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                if (!gameLoopUntilFinish) {
                    // A local player 1 with a non-zero move type reports the square with code 27
                    // and leaves the grid unchanged; this branch runs no bounds check.
                    if (moveTypeIorO) {
                        dataArray[0] = 1;
                        dataArray[1] = 0;
                        dataArray[2] = 0;
                        dataArray[3] = pieceRow;
                        dataArray[4] = pieceCol;
                        playerTowMoveComes = true;
                        OfflineDataHandle.setDataArray(dataArray);
                        OfflineDataHandle.setDataChange(27);
                    } else if (isOnBoard(pieceRow, pieceCol)) {
                        data[pieceRow][pieceCol] = player1Color;
                        dataArray[0] = 1;
                        dataArray[1] = 0;
                        dataArray[2] = 0;
                        dataArray[3] = pieceRow;
                        dataArray[4] = pieceCol;
                        playerTowMoveComes = true;
                        OfflineDataHandle.setDataArray(dataArray);
                        OfflineDataHandle.setDataChange(25);
                    }
                }
            }
        }
        // Debug output after the turn: the last coordinates, then every pair of slots from index
        // 7. The pairs are printed whatever [2] says, so stale values appear too.
        System.out.println("P1 move: " + pieceRow + " " + pieceCol);
        System.out.println("P1 move: " + targetRow + " " + targetCol);
        // i runs over 7, 9, …, 23, so i+1 reaches at most 24, the last index of the 25-slot
        // buffer.
        for (int i = 7; i < dataArray.length; ) {
            System.out.println("remove: " + dataArray[i] + " " + dataArray[i + 1]);
            i = i + 2;
        }
    }

    /**
     * Runs player 2's turn with the same steps as p1MoveTime, with the colours swapped,
     * posWhereOther as the side value, local input when moveTypeIorO is false, and its own codes.
     */
    private void p2MoveTime() {
        totalP1Piece = moveChecking.totalNoOfPieceInBoard(data, player1Color);
        totalP2Piece = moveChecking.totalNoOfPieceInBoard(data, player2Color);
        // The arguments are reversed compared with player 1's call: player 2's colour comes first
        // and posWhereOther is the side value.
        boolean isMoveBlock = moveChecking.moveBlockOrNot(data, player2Color, player1Color, posWhereOther, moveCheckingI, killAlgorithm);
        boolean playerOne = true;
        boolean playerTowMoveComes = false;
        System.out.println(" P2");
        // As for player 1, the own-loss check comes first: code 14 or 20 when player 2 has no
        // pieces, followed by the win check and then the blocked check.
        if (totalP2Piece < 1) {
            gameLoopUntilFinish = true;
            try {
                Thread.sleep(600);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            System.out.println(" You Lose");
            if (!moveTypeIorO) {
                OfflineDataHandle.setDataChange(14);
            } else {
                OfflineDataHandle.setDataChange(20);
            }
        } else if (totalP1Piece < 1) {
            gameLoopUntilFinish = true;
            try {
                Thread.sleep(600);
            } catch (InterruptedException e) {
                e.printStackTrace();

            }
            System.out.println(" You Won");
            if (!moveTypeIorO) {
                OfflineDataHandle.setDataChange(13);
            } else {
                OfflineDataHandle.setDataChange(19);
            }
        } else if (isMoveBlock) {
            gameLoopUntilFinish = true;
            try {
                Thread.sleep(600);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            System.out.println(" You Lose");
            System.out.println(" No move");
            if (!moveTypeIorO) {
                OfflineDataHandle.setDataChange(23);
            } else {
                OfflineDataHandle.setDataChange(24);
            }
        } else while (playerOne && !playerTowMoveComes && !gameLoopUntilFinish) {
            System.out.println(" Move initial to final");
            // Player 2 is local only when player 1 is not red. In that case input is enabled,
            // posWhereOther becomes 0, and the local getters are read.
            if (!moveTypeIorO) {
                OfflineDataHandle.setEnableData(true);
                OfflineDataHandle.awaitBg();
                posWhereOther = 0;
                if ((moveType = OfflineDataHandle.getMoveType()) == 0) {
                    pieceRow = OfflineDataHandle.getI();
                    pieceCol = OfflineDataHandle.getJ();
                    targetRow = OfflineDataHandle.getFi();
                    targetCol = OfflineDataHandle.getFj();
                    OfflineDataHandle.setEnableData(false);
                } else {
                    pieceRow = OfflineDataHandle.getI();
                    pieceCol = OfflineDataHandle.getJ();
                    OfflineDataHandle.setEnableData(false);
                }
            } else {
                OfflineDataHandle.awaitBg();
                // A remote player 2 uses side 8 and mirrored getM* input, mirroring the roles used
                // in p1MoveTime.
                posWhereOther = 8;
                if ((moveType = OfflineDataHandle.getMoveType()) == 0) {
                    pieceRow = OfflineDataHandle.getMi();
                    pieceCol = OfflineDataHandle.getMj();
                    targetRow = OfflineDataHandle.getMfi();
                    targetCol = OfflineDataHandle.getMfj();
                    mirrorReceivedMove();
                } else {
                    pieceRow = OfflineDataHandle.getMi();
                    pieceCol = OfflineDataHandle.getMj();
                    mirrorReceivedMove();
                }
            }

            try {
                Thread.sleep(250);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (moveType == 0) {
                if (!gameLoopUntilFinish && isOnBoard(pieceRow, pieceCol) && isOnBoard(targetRow, targetCol)) {
                    if (moveChecking.moveItOrNot(data, player2Color, pieceRow, pieceCol, targetRow, targetCol)) {
                        if (!gameLoopUntilFinish) {
                            // Unlike player 1's check, the stop flag is not tested again on this
                            // line, though it was tested just above.
                            if (moveChecking.moveInsideTheHouse(data, targetRow, targetCol, posWhereOther)) {
                                data[pieceRow][pieceCol] = 0;
                                data[targetRow][targetCol] = player2Color;
                                playerOne = false;
                                playerTowMoveComes = true;
                                dataArray[0] = 1;
                                dataArray[1] = 0;
                                dataArray[2] = 0;
                                dataArray[3] = pieceRow;
                                dataArray[4] = pieceCol;
                                dataArray[5] = targetRow;
                                dataArray[6] = targetCol;
                                OfflineDataHandle.setDataArray(dataArray);
                                if (!moveTypeIorO) {
                                    OfflineDataHandle.setDataChange(11);
                                } else {
                                    OfflineDataHandle.setDataChange(17);
                                }
                            } else {
                                System.out.println(" You can not go inside");
                                System.out.println(" Try again");
                                // Code 15 is player 2's version of the rejection sent as code 5 in
                                // player 1's turn.
                                OfflineDataHandle.setDataChange(15);
                            }
                        }
                    } else if (!playerTowMoveComes) {
                        if (!gameLoopUntilFinish) {
                            dataStore.setArrayList();
                            // The capture list is rebuilt with player 2 as the mover and player 1
                            // as the opponent.
                            killAlgorithm.killMove(data, player2Color, player1Color);
                            killMoves = dataStore.getArrayList();
                            ArrayList<Object> arrayList = new ArrayList<>();
                            for (int j = killMoves.size() - 1; j >= 0 && !playerTowMoveComes && !gameLoopUntilFinish; j--) {
                                currentKill = (int[]) killMoves.get(j);
                                if (currentKill[0] == 1) {
                                    if (!playerTowMoveComes) {
                                        if (!gameLoopUntilFinish) {
                                            arrayList.add(killMoves.get(j));
                                            // Uses posWhereOther, so path selection follows player
                                            // 2's side.
                                            ArrayList<Object> bestKills = killAlgorithm.bestKillMoveAll(data, arrayList, player2Color, player1Color, posWhereOther);
                                            int check = 0;
                                            while (!bestKills.isEmpty() && check == 0 && !gameLoopUntilFinish) {
                                                bestKill = (int[]) bestKills.get(bestKills.size() - 1);
                                                bestKills.remove(bestKills.size() - 1);
                                                // Here only a remote player 2 can trigger itSpeOpp,
                                                // which is the reverse of the condition in player
                                                // 1's turn.
                                                boolean itSpeOpp = moveTypeIorO && pieceRow == targetRow && pieceCol == targetCol;
                                                int killNo = 0;
                                                int movedTo = 0;
                                                if (bestKill[0] > 6) {
                                                    for (int kn = 2, ln = 1; kn < bestKill.length; kn += 2, ln += 2) {
                                                        if (bestKill[ln] == pieceRow && bestKill[kn] == pieceCol) {
                                                            killNo++;
                                                        }
                                                        if (bestKill[ln] == targetRow && bestKill[kn] == targetCol && data[targetRow][targetCol] == 0) {
                                                            movedTo++;
                                                        }
                                                    }
                                                }
                                                // The branch rules and the index arithmetic match
                                                // player 1's; see the traces in p1MoveTime for the
                                                // clear and copy loops.
                                                if (killNo == 1 && movedTo == 1) {
                                                    data[pieceRow][pieceCol] = 0;
                                                    data[targetRow][targetCol] = player2Color;
                                                    for (int in = 3, n = 4; n < bestKill.length - 2; n += 2, in += 2) {
                                                        data[bestKill[in]][bestKill[n]] = 0;
                                                    }
                                                    dataArray[0] = 1;
                                                    dataArray[1] = 1;
                                                    dataArray[3] = pieceRow;
                                                    dataArray[4] = pieceCol;
                                                    dataArray[5] = targetRow;
                                                    dataArray[6] = targetCol;
                                                    int in = 3;
                                                    int l = 0;
                                                    int k = 7;
                                                    for (int i = 0; in < (bestKill.length - 2); i++) {
                                                        if (i == 4) {
                                                            in = in + 2;
                                                            i = 0;
                                                        }
                                                        dataArray[k] = bestKill[in];
                                                        k++;
                                                        in++;
                                                        l++;
                                                    }
                                                    dataArray[2] = l;
                                                    OfflineDataHandle.setDataArray(dataArray);
                                                    if (!moveTypeIorO) {
                                                        OfflineDataHandle.setDataChange(12);
                                                    } else {
                                                        OfflineDataHandle.setDataChange(18);
                                                    }
                                                } else if ((killNo == 1 && movedTo == 3) || (killNo == 2 && movedTo == 2)
                                                        || (killNo == 2 && movedTo == 3) || (killNo == 1 && movedTo == 4) || itSpeOpp) {
                                                    data[pieceRow][pieceCol] = 0;
                                                    data[bestKill[bestKill.length - 2]][bestKill[bestKill.length - 1]] = player2Color;
                                                    for (int in = 3, n = 4; n < bestKill.length - 2; n += 2, in += 2) {
                                                        data[bestKill[in]][bestKill[n]] = 0;
                                                    }
                                                    dataArray[0] = 1;
                                                    dataArray[1] = 1;
                                                    dataArray[3] = pieceRow;
                                                    dataArray[4] = pieceCol;
                                                    dataArray[5] = bestKill[bestKill.length - 2];
                                                    dataArray[6] = bestKill[bestKill.length - 1];
                                                    int in = 3;
                                                    int l = 0;
                                                    int k = 7;
                                                    for (int i = 0; in < (bestKill.length - 2); i++) {
                                                        if (i == 4) {
                                                            in = in + 2;
                                                            i = 0;
                                                        }
                                                        dataArray[k] = bestKill[in];
                                                        k++;
                                                        in++;
                                                        l++;
                                                    }
                                                    dataArray[2] = l;
                                                    OfflineDataHandle.setDataArray(dataArray);
                                                    if (!moveTypeIorO) {
                                                        OfflineDataHandle.setDataChange(12);
                                                    } else {
                                                        OfflineDataHandle.setDataChange(18);
                                                    }
                                                } else if (killNo == 1 && movedTo == 2) {
                                                    data[pieceRow][pieceCol] = 0;
                                                    data[targetRow][targetCol] = player2Color;
                                                    // clear captured pieces only up to the chosen landing square
                                                    int copyLimit = 4;
                                                    for (int in = 3, n = 4; n < bestKill.length - 2; n += 2, in += 2) {
                                                        if (bestKill[in] == targetRow && bestKill[n] == targetCol) {
                                                            n = bestKill.length;
                                                        } else {
                                                            data[bestKill[in]][bestKill[n]] = 0;
                                                            copyLimit += 2;
                                                        }
                                                    }
                                                    dataArray[0] = 1;
                                                    dataArray[1] = 1;
                                                    dataArray[3] = pieceRow;
                                                    dataArray[4] = pieceCol;
                                                    dataArray[5] = targetRow;
                                                    dataArray[6] = targetCol;
                                                    copyLimit--;
                                                    int in = 3;
                                                    int l = 0;
                                                    int k = 7;
                                                    for (int i = 0; in < copyLimit; i++) {
                                                        if (i == 4) {
                                                            in = in + 2;
                                                            i = 0;
                                                        }
                                                        dataArray[k] = bestKill[in];
                                                        k++;
                                                        in++;
                                                        l++;
                                                    }
                                                    dataArray[2] = l;
                                                    OfflineDataHandle.setDataArray(dataArray);
                                                    if (!moveTypeIorO) {
                                                        OfflineDataHandle.setDataChange(12);
                                                    } else {
                                                        OfflineDataHandle.setDataChange(18);
                                                    }
                                                } else {
                                                    continue;
                                                }
                                                playerTowMoveComes = true;
                                                check = 1;
                                            }
                                        }
                                    }
                                    if (!playerTowMoveComes) {
                                        if (!gameLoopUntilFinish) {
                                            // The single-capture fallback for player 2 uses the
                                            // same layout: from [1..2], to [3..4], removed square
                                            // [5..6].
                                            if (currentKill[1] == pieceRow && currentKill[2] == pieceCol && currentKill[3] == targetRow && currentKill[4] == targetCol) {
                                                data[pieceRow][pieceCol] = 0;
                                                data[targetRow][targetCol] = player2Color;
                                                data[currentKill[5]][currentKill[6]] = 0;
                                                dataArray[0] = 1;
                                                dataArray[1] = 1;
                                                dataArray[2] = 2;
                                                dataArray[3] = pieceRow;
                                                dataArray[4] = pieceCol;
                                                dataArray[5] = targetRow;
                                                dataArray[6] = targetCol;
                                                dataArray[7] = currentKill[5];
                                                dataArray[8] = currentKill[6];
                                                OfflineDataHandle.setDataArray(dataArray);
                                                if (!moveTypeIorO) {
                                                    OfflineDataHandle.setDataChange(12);
                                                } else {
                                                    OfflineDataHandle.setDataChange(18);
                                                }
                                                playerTowMoveComes = true;
                                            }
                                        }
                                    }
                                }
                            }
                            // Code 16 tells player 2 that no capture matched; the loop waits for
                            // new input.
                            if (!playerTowMoveComes) {
                                if (!gameLoopUntilFinish) {
                                    System.out.println(" Sorry no move");
                                    System.out.println(" Try again");
                                    OfflineDataHandle.setDataChange(16);
                                }
                            }
                        }
                    }
                }
            } else {
                if (!gameLoopUntilFinish) {
                    // A local player 2 with a non-zero move type reports code 28 without touching
                    // the grid.
                    if (!moveTypeIorO) {
                        dataArray[0] = 1;
                        dataArray[1] = 0;
                        dataArray[2] = 0;
                        dataArray[3] = pieceRow;
                        dataArray[4] = pieceCol;
                        playerTowMoveComes = true;
                        OfflineDataHandle.setDataArray(dataArray);
                        OfflineDataHandle.setDataChange(28);
                    } else if (isOnBoard(pieceRow, pieceCol)) {
                        data[pieceRow][pieceCol] = player2Color;
                        dataArray[0] = 1;
                        dataArray[1] = 0;
                        dataArray[2] = 0;
                        dataArray[3] = pieceRow;
                        dataArray[4] = pieceCol;
                        playerTowMoveComes = true;
                        OfflineDataHandle.setDataArray(dataArray);
                        OfflineDataHandle.setDataChange(26);
                    }
                }
            }
        }
        // The same debug dump as at the end of player 1's turn, printed for this turn's last
        // coordinates and buffer.
        System.out.println("P1 move: " + pieceRow + " " + pieceCol);
        System.out.println("P1 move: " + targetRow + " " + targetCol);
        for (int i = 7; i < dataArray.length; ) {
            System.out.println("remove: " + dataArray[i] + " " + dataArray[i + 1]);
            i = i + 2;
        }
    }

    /**
     * Checks each row against its own length, so it also works on a grid whose rows differ in
     * length. Negative values are rejected before any indexing.
     */
    private boolean isOnBoard(int row, int col) {
        return row >= 0 && row < data.length && col >= 0 && col < data[row].length;
    }

    // Mirrors the received coordinates onto the opposite side of the board.
    private void mirrorReceivedMove() {
        // Rows 0–8 map to 8−r, so (1→7) and (8→0); row 4 and any value outside 0–8 are left as
        // they are.
        if (pieceRow == 0) {
            pieceRow = 8;
        } else if (pieceRow == 1) {
            pieceRow = 7;
        } else if (pieceRow == 2) {
            pieceRow = 6;
        } else if (pieceRow == 3) {
            pieceRow = 5;
        } else if (pieceRow == 5) {
            pieceRow = 3;
        } else if (pieceRow == 6) {
            pieceRow = 2;
        } else if (pieceRow == 7) {
            pieceRow = 1;
        } else if (pieceRow == 8) {
            pieceRow = 0;
        }
        // The target row uses the same mapping. For a non-zero move type, this flips the target
        // value left over from an earlier move.
        if (targetRow == 0) {
            targetRow = 8;
        } else if (targetRow == 1) {
            targetRow = 7;
        } else if (targetRow == 2) {
            targetRow = 6;
        } else if (targetRow == 3) {
            targetRow = 5;
        } else if (targetRow == 5) {
            targetRow = 3;
        } else if (targetRow == 6) {
            targetRow = 2;
        } else if (targetRow == 7) {
            targetRow = 1;
        } else if (targetRow == 8) {
            targetRow = 0;
        }
        // Columns 0–4 map to 4−c, so 1 becomes 3; column 2 and values outside 0–4 stay unchanged.
        // With the row rule this turns (1,0) into (7,4).
        if (pieceCol == 0) {
            pieceCol = 4;
        } else if (pieceCol == 1) {
            pieceCol = 3;
        } else if (pieceCol == 3) {
            pieceCol = 1;
        } else if (pieceCol == 4) {
            pieceCol = 0;
        }
        if (targetCol == 0) {
            targetCol = 4;
        } else if (targetCol == 1) {
            targetCol = 3;
        } else if (targetCol == 3) {
            targetCol = 1;
        } else if (targetCol == 4) {
            targetCol = 0;
        }
    }
    /**
     * Prints two blank lines and then every cell with its indices, one grid row per output line.
     */
    private void showData(int data[][]){
        System.out.println();
        System.out.println();
        for(int i=0;i<data.length;i++){
            for(int j=0;j<data[i].length;j++){
                System.out.print("     ["+i+"]["+j+"]     "+data[i][j]+"   ");
            }
            System.out.println();
        }
    }

}
