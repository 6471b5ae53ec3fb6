/*
 * Searches for capture traps: own moves after which the rival's capture reply is answered by own
 * capture chains. trapBestKillMoveI and trapBestKillMoveII look one exchange deep, starting from
 * plain moves or from captures. tracingTrapKillMoveI and tracingTrapKillMoveII follow whole
 * alternating capture lines with a self-calling step method. That method shares a flat option
 * list, an index stack in moveListSingle and a board stack in dataStore3D. Capture counts per side
 * decide which root moves are recorded, tagged 10 or 9. Each inherited killMove or
 * whichPieceCanMove call is preceded by setArrayList or resetMoveList, and its result is then read
 * back from dataStore.
 */
package KinG.surbaghi.playerVsCpu;

import java.util.ArrayList;

/**
 * All search state sits in instance fields that the tracing methods reset on entry and change on
 * every step, so calls on one instance must not overlap.
 */
public class KingAlgorithmVolume2 extends KingAlgorithmVolume1 implements Cloneable {

    /**
     * depth indexes moveListSingle and is odd while a level is active. boardIndex selects the
     * current board in dataStore3D. remainingMoves is the rival's capture count minus one.
     * rowIndex and colIndex are shared loop counters. candidateX and candidateY hold the square
     * popped from getXandY.
     */
    private int depth, remainingMoves, rowIndex, colIndex, candidateX, candidateY, boardIndex;
    /**
     * currentMove is the option being tried, but the leaf code may replace it with the root move.
     * bestKillMove keeps the last bestKillMove result, whose rows 0 to 4 are read.
     */
    private int currentMove[], selectedMove[], arraySingle[], bestKillMove[][];
    /**
     * Stops the candidate loops once a match is found; it is also set to false when the step
     * method ends a search.
     */
    private boolean exit;
    /**
     * moveList holds the options of every open level one after another. killList holds the rival's
     * captures on the current board.
     */
    private ArrayList<Object> moveList, killList;
    /**
     * A one-element list used to hand a single capture to bestKillMove; it is cleared after each
     * use.
     */
    private final ArrayList<Object> trapPath = new ArrayList<>();
    /**
     * Holds my follow-up captures while they are copied into moveList, and is also the list
     * tracingTrapKillMoveI returns.
     */
    private ArrayList<Object> nextMoves = new ArrayList<>();
    /**
     * Records from tracingTrapKillMoveII: eight ints, capture fields 0 to 6 plus a tag of 10 or 9
     * at index 7.
     */
    private final ArrayList<Object> trapMovesII = new ArrayList<>();
    /**
     * Records from tracingTrapKillMoveI: six ints, move fields 0 to 4 plus a tag of 10 or 9 at
     * index 5.
     */
    private final ArrayList<Object> trapMovesI = new ArrayList<>();
    /**
     * Scratch boards for the one-exchange checks: dataTemp holds the board after my move,
     * dataTempMatch the board after one rival capture on top of it.
     */
    private final int dataTemp[][] = new int[9][5], dataTempMatch[][] = new int[9][5];
    protected final int dataStore3D[][][] = new int[22][9][5];
    private final ArrayList<Object> trapBestKillList;
    /**
     * The value written to clear a square when trap moves are tried on the caller's board.
     */
    protected final int empty;
    /**
     * Index stack in pairs: an even slot holds the first moveList index of a level, and the odd
     * slot after it holds that level's current index, which counts down.
     */
    protected final int moveListSingle[];

    /**
     * Fixes the sizes: 25 slots for the index stack and an empty trap list.
     */
    KingAlgorithmVolume2() {
        trapBestKillList = new ArrayList<>();
        empty = 0;
        moveListSingle = new int[25];
    }

    // Checks each plain move of mine against the rival's best captures and my answering captures.
    ArrayList<Object> trapBestKillMoveI(int board[][], int myPiece, int rivalPiece, int side) {
        // doTraps is the result; rivalCheck and myCheck are reused one-element lists for
        // bestKillMove.
        ArrayList<Object> doTraps = new ArrayList<>();
        ArrayList<Object> rivalCheck = new ArrayList<>();
        ArrayList<Object> myCheck = new ArrayList<>();
        // Resets the move list before whichPieceCanMove fills it with my plain moves, then reads
        // it. reSet is called once the list has been taken.
        dataStore.resetMoveList();
        moveCheckingI.whichPieceCanMove(board, myPiece, rivalPiece, false, 0, 0);
        ArrayList<Object> pieceMoves = dataStore.getMoveList();
        dataStore.reSet();
        // Set again to 1 for every move, so only a move that meets the test goes to the answer
        // check.
        int findingTrapOrNot = 1;
        // Pops options from the end, so moves are checked last to first and pieceMoves is empty
        // afterwards.
        while (!pieceMoves.isEmpty()) {
            int[] moveOpt = (int[]) pieceMoves.get(pieceMoves.size() - 1);
            pieceMoves.remove(pieceMoves.size() - 1);
            // Entries whose first field is not 1 are skipped.
            if (moveOpt[0] == 1) {
                findingTrapOrNot = 1;
                // Works on a copy so the caller's board is not changed.
                for (int i = 0; i < board.length; i++) {
                    for (int j = 0; j < board[i].length; j++) {
                        dataTemp[i][j] = board[i][j];
                    }
                }
                // Plays the plain move: from square (1,2) emptied, to square (3,4) takes myPiece.
                dataTemp[moveOpt[1]][moveOpt[2]] = 0;
                dataTemp[moveOpt[3]][moveOpt[4]] = myPiece;
                // The list is reset before each killMove so it holds only the captures for this
                // board.
                dataStore.setArrayList();
                killMove(dataTemp, rivalPiece, myPiece);
                ArrayList<Object> rivalKills = dataStore.getArrayList();
                for (int tv = rivalKills.size() - 1; tv > -1; tv--) {
                    int[] rivalKill = (int[]) rivalKills.get(tv);
                    rivalCheck.clear();
                    rivalCheck.add(rivalKill);
                    // Each rival capture is tested alone. A flag in row 1 of the bestKillMove
                    // result is treated, as in the step methods below, as a chain of more than one
                    // capture.
                    if (rivalKill[0] == 1 && bestKillMove(dataTemp, rivalCheck, rivalPiece, myPiece, side)[1][0] == 1) {
                        findingTrapOrNot = 0;
                    }
                }
                // Reached only when at least one rival capture on this board extends to such a
                // chain.
                if (findingTrapOrNot == 0) {
                    int lastKill = rivalKills.size() - 1;
                    // With exactly one rival capture, that capture is forced and is played out
                    // directly.
                    if (lastKill == 0) {
                        for (int i = 0; i < dataTemp.length; i++) {
                            for (int j = 0; j < dataTemp[i].length; j++) {
                                dataTempMatch[i][j] = dataTemp[i][j];
                            }
                        }
                        int[] rivalKill = (int[]) rivalKills.get(lastKill);
                        // Plays the rival capture: (1,2) emptied, rival placed on (3,4), captured
                        // piece at (5,6) removed.
                        dataTempMatch[rivalKill[1]][rivalKill[2]] = 0;
                        dataTempMatch[rivalKill[3]][rivalKill[4]] = rivalPiece;
                        dataTempMatch[rivalKill[5]][rivalKill[6]] = 0;
                        dataStore.setArrayList();
                        killMove(dataTempMatch, myPiece, rivalPiece);
                        ArrayList<Object> myKills = dataStore.getArrayList();
                        for (int tv = myKills.size() - 1; tv > -1; tv--) {
                            int[] myKill = (int[]) myKills.get(tv);
                            myCheck.clear();
                            myCheck.add(myKill);
                            // Adds moveOpt once per answering chain, so the same move can appear
                            // several times in doTraps.
                            if (myKill[0] == 1 && bestKillMove(dataTempMatch, myCheck, myPiece, rivalPiece, side)[1][0] == 1) {
                                doTraps.add(moveOpt);
                            }
                        }
                    } else if (lastKill > 0) {
                        // killCount is the number of rival captures, since lastKill started as the
                        // last index.
                        int killCount = lastKill + 1;
                        int answeredCount = 0;
                        // Visits every rival kill, from the last down to index 0.
                        for (; lastKill >= 0; lastKill--) {
                            // Refreshes dataTempMatch from dataTemp so each rival capture starts
                            // from the same board.
                            for (int i = 0; i < dataTemp.length; i++) {
                                for (int j = 0; j < dataTemp[i].length; j++) {
                                    dataTempMatch[i][j] = dataTemp[i][j];
                                }
                            }
                            int[] rivalKill = (int[]) rivalKills.get(lastKill);
                            dataTempMatch[rivalKill[1]][rivalKill[2]] = 0;
                            dataTempMatch[rivalKill[3]][rivalKill[4]] = rivalPiece;
                            dataTempMatch[rivalKill[5]][rivalKill[6]] = 0;
                            dataStore.setArrayList();
                            killMove(dataTempMatch, myPiece, rivalPiece);
                            ArrayList<Object> myKills = dataStore.getArrayList();
                            for (int tv = myKills.size() - 1; tv > -1; tv--) {
                                int[] myKill = (int[]) myKills.get(tv);
                                myCheck.clear();
                                myCheck.add(myKill);
                                if (myKill[0] == 1 && bestKillMove(dataTempMatch, myCheck, myPiece, rivalPiece, side)[1][0] == 1) {
                                    answeredCount++;
                                }
                            }
                        }
                        // answeredCount adds one for each answering chain across all visited
                        // kills. Example: three rival kills give killCount 3, so indices 2, 1 and
                        // 0 together must yield three answering chains.
                        if (killCount == answeredCount) {
                            doTraps.add(moveOpt);
                        }
                    }
                }
            }
        }
        // Empty when no plain move qualifies; it may hold duplicates from the single-capture case.
        return doTraps;
    }

    // Same as trapBestKillMoveI, but starting from my capturing moves.
    ArrayList<Object> trapBestKillMoveII(int board[][], int myPiece, int rivalPiece, int side) {
        ArrayList<Object> doTraps = new ArrayList<>();
        ArrayList<Object> rivalCheck = new ArrayList<>();
        ArrayList<Object> myCheck = new ArrayList<>();
        // Root options are my captures rather than plain moves.
        dataStore.setArrayList();
        killMove(board, myPiece, rivalPiece);
        ArrayList<Object> killOptions = dataStore.getArrayList();
        // The same per-move flag as in trapBestKillMoveI.
        int findingTrapOrNot = 1;
        // Same pop-from-end walk as in trapBestKillMoveI, which leaves killOptions empty.
        while (!killOptions.isEmpty()) {
            int[] moveOpt = (int[]) killOptions.get(killOptions.size() - 1);
            killOptions.remove(killOptions.size() - 1);
            if (moveOpt[0] == 1) {
                findingTrapOrNot = 1;
                for (int i = 0; i < board.length; i++) {
                    for (int j = 0; j < board[i].length; j++) {
                        dataTemp[i][j] = board[i][j];
                    }
                }
                // Plays my capture: from emptied, myPiece on (3,4), the captured square (5,6)
                // emptied.
                dataTemp[moveOpt[1]][moveOpt[2]] = 0;
                dataTemp[moveOpt[3]][moveOpt[4]] = myPiece;
                dataTemp[moveOpt[5]][moveOpt[6]] = 0;
                dataStore.setArrayList();
                // Rival captures available after my capture.
                killMove(dataTemp, rivalPiece, myPiece);
                ArrayList<Object> rivalKills = dataStore.getArrayList();
                for (int tv = rivalKills.size() - 1; tv > -1; tv--) {
                    int[] rivalKill = (int[]) rivalKills.get(tv);
                    rivalCheck.clear();
                    rivalCheck.add(rivalKill);
                    if (rivalKill[0] == 1 && bestKillMove(dataTemp, rivalCheck, rivalPiece, myPiece, side)[1][0] == 1) {
                        findingTrapOrNot = 0;
                    }
                }
                // Entered only if at least one rival capture extends to a chain.
                if (findingTrapOrNot == 0) {
                    int lastKill = rivalKills.size() - 1;
                    // One rival capture: it is played and my answering chains are checked, one
                    // doTraps entry per chain.
                    if (lastKill == 0) {
                        for (int i = 0; i < dataTemp.length; i++) {
                            for (int j = 0; j < dataTemp[i].length; j++) {
                                dataTempMatch[i][j] = dataTemp[i][j];
                            }
                        }
                        int[] rivalKill = (int[]) rivalKills.get(lastKill);
                        dataTempMatch[rivalKill[1]][rivalKill[2]] = 0;
                        dataTempMatch[rivalKill[3]][rivalKill[4]] = rivalPiece;
                        dataTempMatch[rivalKill[5]][rivalKill[6]] = 0;
                        dataStore.setArrayList();
                        killMove(dataTempMatch, myPiece, rivalPiece);
                        ArrayList<Object> myKills = dataStore.getArrayList();
                        for (int tv = myKills.size() - 1; tv > -1; tv--) {
                            int[] myKill = (int[]) myKills.get(tv);
                            myCheck.clear();
                            myCheck.add(myKill);
                            if (myKill[0] == 1 && bestKillMove(dataTempMatch, myCheck, myPiece, rivalPiece, side)[1][0] == 1) {
                                doTraps.add(moveOpt);
                            }
                        }
                    } else if (lastKill > 0) {
                        // Several rival captures: the count rule below needs as many answering
                        // chains as there are rival captures.
                        int killCount = lastKill + 1;
                        int answeredCount = 0;
                        for (; lastKill >= 0; lastKill--) {
                            for (int i = 0; i < dataTemp.length; i++) {
                                for (int j = 0; j < dataTemp[i].length; j++) {
                                    dataTempMatch[i][j] = dataTemp[i][j];
                                }
                            }
                            int[] rivalKill = (int[]) rivalKills.get(lastKill);
                            dataTempMatch[rivalKill[1]][rivalKill[2]] = 0;
                            dataTempMatch[rivalKill[3]][rivalKill[4]] = rivalPiece;
                            dataTempMatch[rivalKill[5]][rivalKill[6]] = 0;
                            dataStore.setArrayList();
                            killMove(dataTempMatch, myPiece, rivalPiece);
                            ArrayList<Object> myKills = dataStore.getArrayList();
                            for (int tv = myKills.size() - 1; tv > -1; tv--) {
                                int[] myKill = (int[]) myKills.get(tv);
                                myCheck.clear();
                                myCheck.add(myKill);
                                if (myKill[0] == 1 && bestKillMove(dataTempMatch, myCheck, myPiece, rivalPiece, side)[1][0] == 1) {
                                    answeredCount++;
                                }
                            }
                        }
                        // Same count rule as in trapBestKillMoveI: three rival kills need three
                        // answering chains found over indices 2, 1 and 0.
                        if (killCount == answeredCount) {
                            doTraps.add(moveOpt);
                        }
                    }
                }
            }
        }
        // Entries are my capture arrays as killMove produced them; duplicates are possible.
        return doTraps;
    }

    /**
     * Searches alternating capture lines after each of my plain moves and returns the root moves
     * that end the line ahead in captures or with the corner checks passing. Trap records are then
     * filtered by moveToSpecificCornorPosition and thinned against the last record.
     */
    ArrayList<Object> tracingTrapKillMoveI(int[][] board, int myPiece, int rivalPiece, int side) {
        // Resets shared search state left over from an earlier call.
        boardIndex = 0;
        remainingMoves = 0;
        depth = 0;
        exit = true;
        trapMovesI.clear();
        // A new list, so no result of an earlier search is returned again.
        nextMoves = new ArrayList<>();
        // Board slot 0 becomes a copy of the caller's board; the step method never writes slot 0.
        for (rowIndex = 0; rowIndex < board.length; ++rowIndex) {
            for (colIndex = 0; colIndex < board[rowIndex].length; ++colIndex) {
                dataStore3D[boardIndex][rowIndex][colIndex] = board[rowIndex][colIndex];
            }
        }

        // Root level options are my plain moves.
        dataStore.resetMoveList();
        moveCheckingI.whichPieceCanMove(dataStore3D[boardIndex], myPiece, rivalPiece, false, 0, 0);
        moveList = dataStore.getMoveList();
        // Opens level 1: slot 0 is its first index (0) and slot 1 its current index (the last
        // one). With three moves, slot 1 is 2 and counts down to 0.
        moveListSingle[0] = 0;
        moveListSingle[1] = moveList.size() - 1;
        depth = 1;
        // Both capture counts start at zero: trapMove counts rival captures and trapCapture counts
        // mine.
        tracingTrapKillMoveIRecursion(myPiece, rivalPiece, side, 0, 0);

        // Empties moveList, which is then refilled with the trap records that pass the filter.
        moveList.clear();

        if (!trapMovesI.isEmpty()) {
            // keep only traps whose moved piece does not leave a corner position to the rival
            for (depth = trapMovesI.size() - 1; depth >= 0; --depth) {
                int[] trapMove = (int[]) trapMovesI.get(depth);
                // Temporarily plays the trap move on the caller's board. The two lines after the
                // check put myPiece back on the from square and empty the to square.
                board[trapMove[1]][trapMove[2]] = empty;
                board[trapMove[3]][trapMove[4]] = myPiece;
                boolean corner1 = moveCheckingI.moveToSpecificCornorPosition(board, trapMove[1], trapMove[2], rivalPiece);
                board[trapMove[1]][trapMove[2]] = myPiece;
                board[trapMove[3]][trapMove[4]] = empty;

                // Passing records are cloned into moveList. Every record is removed from
                // trapMovesI, so it ends empty.
                if (!corner1) {
                    moveList.add(trapMove.clone());
                    trapMovesI.remove(depth);
                } else {
                    trapMovesI.remove(depth);
                }
            }
        }

        // Takes the last record and keeps each other record that differs from it in fields 1 to 5.
        // Example: records A, B, A with A last give A and B; two equal records other than the last
        // both stay.
        depth = moveList.size() - 1;
        if (!moveList.isEmpty()) {
            int[] firstMove = (int[]) moveList.get(depth);
            nextMoves.add(firstMove);
            for (depth--; depth >= 0; --depth) {
                int[] otherMove = (int[]) moveList.get(depth);
                if (firstMove[1] != otherMove[1] || firstMove[2] != otherMove[2] || firstMove[3] != otherMove[3]
                        || firstMove[4] != otherMove[4] || firstMove[5] != otherMove[5]) {
                    nextMoves.add(otherMove);
                }
            }
        }
        // Records keep their tag at index 5, so the same move tagged 10 and tagged 9 counts as two
        // distinct entries.
        return nextMoves;
    }

    /**
     * Performs one step of the search and calls itself for the next. Each call either plays the
     * option at moveListSingle[depth], or drops it and backs up one board, or closes a finished
     * level. Since every step is a new nested call, Java stack use grows with the total number of
     * steps explored. trapMove and trapCapture carry the rival's and my capture counts along the
     * current line.
     */
    private void tracingTrapKillMoveIRecursion(int myPiece, int rivalPiece, int side, int trapMove, int trapCapture) {
        // Depth 0 or below ends the search.
        if (depth <= 0) {
            exit = false;
        } else if (moveListSingle[depth - 1] > moveListSingle[depth]) {
            // Level 1 done means every root move has been tried and the search ends.
            if (depth == 1) {
                exit = false;
            } else {
                // all options of this level are done: step back two levels
                depth -= 2;
                // Removes the parent option that opened this level, moves the parent's index down
                // and returns to the parent's board. Each count drops by one, or resets to 0 when
                // back at level 1. Example: back at depth 3 with 2 and 3 gives 1 and 2.
                moveList.remove(moveListSingle[depth]);
                --moveListSingle[depth];
                --boardIndex;
                tracingTrapKillMoveIRecursion(myPiece, rivalPiece, side, depth == 1 ? 0 : trapMove - 1,
                        depth == 1 ? 0 : trapCapture - 1);
            }
        } else if (boardIndex > 8) {
            moveList.remove(moveListSingle[depth]);
            --moveListSingle[depth];
            --boardIndex;
            tracingTrapKillMoveIRecursion(myPiece, rivalPiece, side, trapMove, trapCapture);
        } else if ((currentMove = (int[]) moveList.get(moveListSingle[depth]))[0] == 1) {
            int myCaptures;
            // At level 1 the option is a plain root move, copied onto a new board with no capture.
            if (depth <= 1) {
                for (rowIndex = 0; rowIndex < 9; ++rowIndex) {
                    for (colIndex = 0; colIndex < 5; ++colIndex) {
                        dataStore3D[boardIndex + 1][rowIndex][colIndex] = dataStore3D[boardIndex][rowIndex][colIndex];
                    }
                }
                ++boardIndex;
                dataStore3D[boardIndex][currentMove[1]][currentMove[2]] = 0;
                dataStore3D[boardIndex][currentMove[3]][currentMove[4]] = myPiece;
                myCaptures = 0;
            } else {
                for (rowIndex = 0; rowIndex < 9; ++rowIndex) {
                    for (colIndex = 0; colIndex < 5; ++colIndex) {
                        dataStore3D[boardIndex + 1][rowIndex][colIndex] = dataStore3D[boardIndex][rowIndex][colIndex];
                    }
                }
                ++boardIndex;
                // At deeper levels the option is one of my captures; bestKillMove is asked whether
                // it extends to a chain.
                trapPath.add(currentMove);

                // Row 1 flagged means a multi-capture chain; the rows are then applied from row 4
                // down.
                if ((bestKillMove = bestKillMove(dataStore3D[boardIndex], trapPath, myPiece, rivalPiece, side))[1][0] == 1) {
                    int firstDone = 0;
                    myCaptures = 0;
                    // The first flagged row met puts myPiece on its (5,6). Later rows clear all
                    // three of their squares, and every flagged row adds one capture. Example:
                    // rows 1 and 0 flagged: row 1 places the piece, row 0 is cleared, trapCapture
                    // rises by 2.
                    for (int k = 4; k >= 0; k--) {
                        if (bestKillMove[k][0] == 1 && firstDone == 0) {
                            dataStore3D[boardIndex][bestKillMove[k][1]][bestKillMove[k][2]] = 0;
                            dataStore3D[boardIndex][bestKillMove[k][3]][bestKillMove[k][4]] = 0;
                            dataStore3D[boardIndex][bestKillMove[k][5]][bestKillMove[k][6]] = myPiece;
                            trapCapture++;
                            myCaptures++;
                            firstDone = 1;
                        } else if (bestKillMove[k][0] == 1 && firstDone != 0) {
                            dataStore3D[boardIndex][bestKillMove[k][1]][bestKillMove[k][2]] = 0;
                            dataStore3D[boardIndex][bestKillMove[k][3]][bestKillMove[k][4]] = 0;
                            dataStore3D[boardIndex][bestKillMove[k][5]][bestKillMove[k][6]] = 0;
                            trapCapture++;
                            myCaptures++;
                        }
                    }
                } else {
                    // A single capture: from emptied, piece on (3,4), captured (5,6) emptied, one
                    // capture counted.
                    dataStore3D[boardIndex][currentMove[1]][currentMove[2]] = 0;
                    dataStore3D[boardIndex][currentMove[3]][currentMove[4]] = myPiece;
                    dataStore3D[boardIndex][currentMove[5]][currentMove[6]] = 0;
                    trapCapture++;
                    myCaptures = 1;
                }

                // Cleared so the next bestKillMove call sees only one capture.
                trapPath.clear();

                // Zeroes every row of the stored result when row 0 is flagged, before the next
                // step reuses the field.
                if (bestKillMove[0][0] == 1) {
                    for (int row = 0; row < bestKillMove.length; row++) {
                        for (int col = 0; col < bestKillMove[row].length; col++) {
                            bestKillMove[row][col] = 0;
                        }
                    }
                }
            }

            if (currentMove[1] == 2) {
                int column = currentMove[2];
            }

            // Rival captures on the board just reached decide how the line goes on.
            dataStore.setArrayList();
            killMove(dataStore3D[boardIndex], rivalPiece, myPiece);
            killList = dataStore.getArrayList();
            // remainingMoves is -1 for no rival capture, 0 for exactly one, and more for several.
            remainingMoves = killList.size() - 1;

            // Leaf: the rival cannot capture, so the line is scored here.
            if (remainingMoves <= 0 && killList.isEmpty()) {
                // Record layout: root move fields 0 to 4, then a tag at index 5.
                int trapRecord[] = new int[6];
                int foundTrap;
                if (trapCapture > trapMove) {
                    currentMove = (int[]) moveList.get(moveListSingle[1]);
                    trapRecord[0] = currentMove[0];
                    trapRecord[1] = currentMove[1];
                    trapRecord[2] = currentMove[2];
                    trapRecord[3] = currentMove[3];
                    trapRecord[4] = currentMove[4];
                    trapRecord[5] = 10;
                    trapMovesI.add(trapRecord.clone());
                    foundTrap = 1;
                } else if (trapCapture == trapMove && currentMove.length > 5) {
                    // cornorPostionAquireOrNot fills the x,y candidates after resetXandY. They are
                    // popped from the end, y first, then x.
                    if (!moveCheckingI.cornorPositionLeavingOrNot(currentMove[1], currentMove[2], currentMove[3], currentMove[4])) {
                        moveCheckingI.resetXandY();
                        if (moveCheckingI.cornorPostionAquireOrNot(dataStore3D[boardIndex], currentMove[3], currentMove[4])) {
                            ArrayList<Integer> xandY = moveCheckingI.getXandY();
                            exit = false;
                            foundTrap = 0;
                            // Stops at the first candidate that passes
                            // cornorPostionAquireOrNotAndSafe and records the root move with tag
                            // 9.
                            while (!xandY.isEmpty() && !exit) {
                                candidateY = xandY.get(xandY.size() - 1);
                                candidateX = xandY.get(xandY.size() - 2);
                                xandY.remove(xandY.size() - 1);
                                xandY.remove(xandY.size() - 1);
                                if (moveCheckingI.cornorPostionAquireOrNotAndSafe(dataStore3D[boardIndex], candidateX,
                                        candidateY, side, myPiece, rivalPiece)) {
                                    currentMove = (int[]) moveList.get(moveListSingle[1]);
                                    trapRecord[0] = currentMove[0];
                                    trapRecord[1] = currentMove[1];
                                    trapRecord[2] = currentMove[2];
                                    trapRecord[3] = currentMove[3];
                                    trapRecord[4] = currentMove[4];
                                    trapRecord[5] = 9;
                                    trapMovesI.add(trapRecord.clone());
                                    exit = true;
                                    foundTrap = 1;
                                }
                            }
                        } else {
                            foundTrap = 0;
                        }
                    } else if ((currentMove[1] == 2 || currentMove[1] == 6)
                            && (currentMove[2] == 1 || currentMove[2] == 2 || currentMove[2] == 3)) {
                        // Same candidate search, used when the from square is in row 2 or 6 at
                        // column 1, 2 or 3.
                        moveCheckingI.resetXandY();
                        if (moveCheckingI.cornorPostionAquireOrNot(dataStore3D[boardIndex], currentMove[3], currentMove[4])) {
                            ArrayList<Integer> xandY = moveCheckingI.getXandY();
                            exit = false;
                            foundTrap = 0;
                            while (!xandY.isEmpty() && !exit) {
                                candidateY = xandY.get(xandY.size() - 1);
                                candidateX = xandY.get(xandY.size() - 2);
                                xandY.remove(xandY.size() - 1);
                                xandY.remove(xandY.size() - 1);
                                if (moveCheckingI.cornorPostionAquireOrNotAndSafe(dataStore3D[boardIndex], candidateX,
                                        candidateY, side, myPiece, rivalPiece)) {
                                    currentMove = (int[]) moveList.get(moveListSingle[1]);
                                    trapRecord[0] = currentMove[0];
                                    trapRecord[1] = currentMove[1];
                                    trapRecord[2] = currentMove[2];
                                    trapRecord[3] = currentMove[3];
                                    trapRecord[4] = currentMove[4];
                                    trapRecord[5] = 9;
                                    trapMovesI.add(trapRecord.clone());
                                    exit = true;
                                    foundTrap = 1;
                                }
                            }
                        } else {
                            foundTrap = 0;
                        }
                    } else {
                        foundTrap = 0;
                    }

                    // currentMove may already hold the root move if a candidate matched, and then
                    // this test reads the root move's squares. A record added here does not set
                    // foundTrap, and it can duplicate one added above.
                    if (!moveCheckingI.cornorPostionAquireOrNotAndSafe(dataStore3D[boardIndex], currentMove[1], currentMove[2], side, myPiece, rivalPiece)
                            && moveCheckingI.cornorPostionAquireOrNotAndSafe(dataStore3D[boardIndex], currentMove[3], currentMove[4], side, myPiece, rivalPiece)) {
                        currentMove = (int[]) moveList.get(moveListSingle[1]);
                        trapRecord[0] = currentMove[0];
                        trapRecord[1] = currentMove[1];
                        trapRecord[2] = currentMove[2];
                        trapRecord[3] = currentMove[3];
                        trapRecord[4] = currentMove[4];
                        trapRecord[5] = 9;
                        trapMovesI.add(trapRecord.clone());
                    }
                } else {
                    foundTrap = 0;
                }

                if (foundTrap != 0) {
                    // drop the trap again if the rival can safely take the corner left by the first move
                    int tempXbank[][] = new int[9][5];
                    for (int row = 0; row < 9; row++) {
                        for (int col = 0; col < 5; col++) {
                            tempXbank[row][col] = dataStore3D[0][row][col];
                        }
                    }
                    // Plays the root move on that board; every branch that sets foundTrap to 1 has
                    // first loaded the root move into currentMove.
                    tempXbank[currentMove[1]][currentMove[2]] = 0;
                    tempXbank[currentMove[3]][currentMove[4]] = myPiece;
                    dataStore.resetMoveList();
                    // Rival plain moves on the board after my root move.
                    moveCheckingI.whichPieceCanMove(tempXbank, rivalPiece, myPiece, false, 0, 0);
                    ArrayList<Object> rivalMoves = dataStore.getMoveList();
                    exit = false;
                    // Pops rival moves from the end until one matches or the list is used up.
                    while (!rivalMoves.isEmpty() && !exit) {
                        int[] rivalMove = (int[]) rivalMoves.get(rivalMoves.size() - 1);
                        rivalMoves.remove(rivalMoves.size() - 1);
                        if (rivalMove[0] == 1) {
                            // The rival's side value: 0 when side is 8, 8 otherwise.
                            int rivalSide = side == 8 ? 0 : 8;
                            tempXbank[rivalMove[1]][rivalMove[2]] = 0;
                            tempXbank[rivalMove[3]][rivalMove[4]] = rivalPiece;
                            if (moveCheckingI.cornorPostionAquireOrNotAndSafe(tempXbank, rivalMove[3], rivalMove[4], rivalSide, rivalPiece, myPiece)) {
                                // Only a rival move landing on my root move's from square removes
                                // the newest record.
                                if (rivalMove[3] == currentMove[1] && rivalMove[4] == currentMove[2]) {
                                    trapMovesI.remove(trapMovesI.size() - 1);
                                    exit = true;
                                }
                            }
                            // Undoes the rival move so the next one is tried on the same board.
                            tempXbank[rivalMove[1]][rivalMove[2]] = rivalPiece;
                            tempXbank[rivalMove[3]][rivalMove[4]] = 0;
                        }
                    }
                }

                // Backtracks from the leaf. nextCapture removes this step's captures when
                // trapCapture is above 1 and resets to 0 otherwise. Example: 3 and 2 give 1, while
                // 1 gives 0.
                if (currentMove[0] == 1) {
                    int nextCapture = trapCapture > 1 ? trapCapture - myCaptures : 0;
                    moveList.remove(moveListSingle[depth]);
                    --moveListSingle[depth];
                    --boardIndex;
                    tracingTrapKillMoveIRecursion(myPiece, rivalPiece, side, trapMove, nextCapture);
                }
            } else if (remainingMoves == 0) {
                int rivalCaptures;
                // The one-element killList goes to bestKillMove to see if it extends to a chain.
                if ((bestKillMove = bestKillMove(dataStore3D[boardIndex], killList, rivalPiece, myPiece, side))[1][0] == 1) {
                    int firstDone = 0;
                    rivalCaptures = 0;
                    // Same row rule as for my chains, with the rival's piece on the first flagged
                    // row and trapMove counting the captures.
                    for (int k = 4; k >= 0; k--) {
                        if (bestKillMove[k][0] == 1 && firstDone == 0) {
                            dataStore3D[boardIndex][bestKillMove[k][1]][bestKillMove[k][2]] = 0;
                            dataStore3D[boardIndex][bestKillMove[k][3]][bestKillMove[k][4]] = 0;
                            dataStore3D[boardIndex][bestKillMove[k][5]][bestKillMove[k][6]] = rivalPiece;
                            trapMove++;
                            rivalCaptures++;
                            firstDone = 1;
                        } else if (bestKillMove[k][0] == 1 && firstDone != 0) {
                            dataStore3D[boardIndex][bestKillMove[k][1]][bestKillMove[k][2]] = 0;
                            dataStore3D[boardIndex][bestKillMove[k][3]][bestKillMove[k][4]] = 0;
                            dataStore3D[boardIndex][bestKillMove[k][5]][bestKillMove[k][6]] = 0;
                            trapMove++;
                            rivalCaptures++;
                        }
                    }
                } else {
                    // the rival's only capture is compulsory
                    selectedMove = (int[]) killList.get(remainingMoves);
                    // Plays the single capture and counts one rival capture.
                    dataStore3D[boardIndex][selectedMove[1]][selectedMove[2]] = 0;
                    dataStore3D[boardIndex][selectedMove[3]][selectedMove[4]] = rivalPiece;
                    dataStore3D[boardIndex][selectedMove[5]][selectedMove[6]] = 0;
                    trapMove++;
                    rivalCaptures = 1;
                }

                // killList is cleared after use.
                killList.clear();

                // Zeroes the stored result before the next step, as above.
                if (bestKillMove[0][0] == 1) {
                    for (int row = 0; row < bestKillMove.length; row++) {
                        for (int col = 0; col < bestKillMove[row].length; col++) {
                            bestKillMove[row][col] = 0;
                        }
                    }
                }

                // The rival is two or more captures ahead, so the line is dropped. Example:
                // trapCapture 1 with trapMove 3 gives 2 < 3 and drops it; trapMove 2 goes on.
                if (trapCapture + 1 < trapMove) {
                    moveList.remove(moveListSingle[depth]);
                    --moveListSingle[depth];
                    --boardIndex;
                    // Backs up one board, taking this step's captures off both counts.
                    tracingTrapKillMoveIRecursion(myPiece, rivalPiece, side, trapMove - rivalCaptures, trapCapture - myCaptures);
                } else {
                    // My captures after the rival's reply become the next level.
                    dataStore.setArrayList();
                    killMove(dataStore3D[boardIndex], myPiece, rivalPiece);
                    // Puts the list into the nextMoves field, the same field tracingTrapKillMoveI
                    // returns; the loop below drains it.
                    if ((nextMoves = dataStore.getArrayList()).isEmpty()) {
                        moveList.remove(moveListSingle[depth]);
                        --moveListSingle[depth];
                        --boardIndex;
                        tracingTrapKillMoveIRecursion(myPiece, rivalPiece, side, trapMove - rivalCaptures, trapCapture - myCaptures);
                    } else {
                        // push my next capture options as a new level of the move list
                        moveListSingle[depth + 1] = moveList.size();
                        // Appends in reverse of the dataStore order, so the level's last index
                        // holds the first capture killMove listed.
                        while (!nextMoves.isEmpty()) {
                            moveList.add(nextMoves.get(nextMoves.size() - 1));
                            nextMoves.remove(nextMoves.size() - 1);
                        }
                        depth += 2;
                        // Opens the new level. Example: from depth 1 with 4 entries and 2 new
                        // captures, slot 2 holds 4, depth becomes 3 and slot 3 holds 5.
                        moveListSingle[depth] = moveList.size() - 1;
                        tracingTrapKillMoveIRecursion(myPiece, rivalPiece, side, trapMove, trapCapture);
                    }
                }
            } else if (remainingMoves > 0) {
                remainingMoves = 0;
                moveList.remove(moveListSingle[depth]);
                --moveListSingle[depth];
                --boardIndex;
                tracingTrapKillMoveIRecursion(myPiece, rivalPiece, side, trapMove, trapCapture - myCaptures);
            }
        }
    }

    /**
     * Does the same search as tracingTrapKillMoveI, but the root options are my captures. It
     * records eight-field entries, uses a stricter score and applies no corner filter afterwards.
     */
    ArrayList<Object> tracingTrapKillMoveII(int[][] board, int myPiece, int rivalPiece, int side) {
        boardIndex = 0;
        remainingMoves = 0;
        depth = 0;
        exit = true;
        trapMovesII.clear();
        for (rowIndex = 0; rowIndex < board.length; ++rowIndex) {
            for (colIndex = 0; colIndex < board[rowIndex].length; ++colIndex) {
                dataStore3D[boardIndex][rowIndex][colIndex] = board[rowIndex][colIndex];
            }
        }

        // Root options are my captures on the copied board.
        dataStore.setArrayList();
        killMove(dataStore3D[boardIndex], myPiece, rivalPiece);
        moveList = dataStore.getArrayList();

        // Opens level 1 over all root captures, as in tracingTrapKillMoveI.
        moveListSingle[0] = 0;
        moveListSingle[1] = moveList.size() - 1;
        depth = 1;

        tracingTrapKillMoveIIRecursion(myPiece, rivalPiece, side, 0, 0);

        // moveList is emptied and refilled below, and that list is what is returned.
        moveList.clear();

        if (!trapMovesII.isEmpty()) {
            // Keeps the last record and each other record whose fields 1 to 4 differ from it.
            // Records equal to it in those fields are dropped, whatever their capture square or
            // tag.
            depth = trapMovesII.size() - 1;
            int[] firstMove = (int[]) trapMovesII.get(depth);
            moveList.add(firstMove);
            for (depth--; depth >= 0; --depth) {
                int[] otherMove = (int[]) trapMovesII.get(depth);
                if (firstMove[1] != otherMove[1] || firstMove[2] != otherMove[2] || firstMove[3] != otherMove[3]
                        || firstMove[4] != otherMove[4]) {
                    moveList.add(otherMove);
                }
            }
        }

        // Empty when no trap record was made.
        return moveList;
    }

    /**
     * Step method for tracingTrapKillMoveII. Control flow and counts match
     * tracingTrapKillMoveIRecursion, except that every level option is a capture and the depth
     * limit is one board lower.
     */
    private void tracingTrapKillMoveIIRecursion(int myPiece, int rivalPiece, int side, int trapMove, int trapCapture) {
        // Depth 0 or below ends the search.
        if (depth <= 0) {
            exit = false;
        } else if (moveListSingle[depth - 1] > moveListSingle[depth]) {
            if (depth == 1) {
                exit = false;
            } else {
                // all options of this level are done: step back two levels
                depth -= 2;
                // Drops the parent option and lowers both counts by one, or resets them to 0 at
                // level 1.
                moveList.remove(moveListSingle[depth]);
                --moveListSingle[depth];
                --boardIndex;
                tracingTrapKillMoveIIRecursion(myPiece, rivalPiece, side, depth == 1 ? 0 : trapMove - 1,
                        depth == 1 ? 0 : trapCapture - 1);
            }
        } else if (boardIndex > 7) {
            moveList.remove(moveListSingle[depth]);
            --moveListSingle[depth];
            --boardIndex;
            tracingTrapKillMoveIIRecursion(myPiece, rivalPiece, side, trapMove, trapCapture);
        } else if ((currentMove = (int[]) moveList.get(moveListSingle[depth]))[0] == 1) {
            // Copies the current board to the next slot before the capture is applied.
            for (rowIndex = 0; rowIndex < 9; ++rowIndex) {
                for (colIndex = 0; colIndex < 5; ++colIndex) {
                    dataStore3D[boardIndex + 1][rowIndex][colIndex] = dataStore3D[boardIndex][rowIndex][colIndex];
                }
            }

            ++boardIndex;

            trapPath.add(currentMove);

            int myCaptures;
            // A chain is applied row by row from row 4 down, as in search I; otherwise the single
            // capture is played.
            if ((bestKillMove = bestKillMove(dataStore3D[boardIndex], trapPath, myPiece, rivalPiece, side))[1][0] == 1) {
                int firstDone = 0;
                myCaptures = 0;
                for (int k = 4; k >= 0; k--) {
                    if (bestKillMove[k][0] == 1 && firstDone == 0) {
                        dataStore3D[boardIndex][bestKillMove[k][1]][bestKillMove[k][2]] = 0;
                        dataStore3D[boardIndex][bestKillMove[k][3]][bestKillMove[k][4]] = 0;
                        dataStore3D[boardIndex][bestKillMove[k][5]][bestKillMove[k][6]] = myPiece;
                        trapCapture++;
                        myCaptures++;
                        firstDone = 1;
                    } else if (bestKillMove[k][0] == 1 && firstDone != 0) {
                        dataStore3D[boardIndex][bestKillMove[k][1]][bestKillMove[k][2]] = 0;
                        dataStore3D[boardIndex][bestKillMove[k][3]][bestKillMove[k][4]] = 0;
                        dataStore3D[boardIndex][bestKillMove[k][5]][bestKillMove[k][6]] = 0;
                        trapCapture++;
                        myCaptures++;
                    }
                }
            } else {
                dataStore3D[boardIndex][currentMove[1]][currentMove[2]] = 0;
                dataStore3D[boardIndex][currentMove[3]][currentMove[4]] = myPiece;
                dataStore3D[boardIndex][currentMove[5]][currentMove[6]] = 0;
                trapCapture++;
                myCaptures = 1;
            }

            // Cleared so the next bestKillMove call sees one capture.
            trapPath.clear();

            if (bestKillMove[0][0] == 1) {
                for (int row = 0; row < bestKillMove.length; row++) {
                    for (int col = 0; col < bestKillMove[row].length; col++) {
                        bestKillMove[row][col] = 0;
                    }
                }
            }

            if (currentMove[1] == 1) {
                int column = currentMove[2];
            }

            // Rival captures on the new board, counted into remainingMoves as in search I.
            dataStore.setArrayList();
            killMove(dataStore3D[boardIndex], rivalPiece, myPiece);
            killList = dataStore.getArrayList();
            remainingMoves = killList.size() - 1;

            // Leaf: the rival has no capture.
            if (remainingMoves <= 0 && killList.isEmpty()) {
                // Record layout: root capture fields 0 to 6 and a tag at index 7.
                int trapRecord[] = new int[8];
                // My root capture already counts one, so tag 10 needs me at least two captures
                // ahead. Example: trapMove 1 gives a limit of 2, so trapCapture 3 is recorded.
                int trapLimit = trapMove + 1;
                if (trapCapture > trapLimit) {
                    currentMove = (int[]) moveList.get(moveListSingle[1]);
                    trapRecord[0] = currentMove[0];
                    trapRecord[1] = currentMove[1];
                    trapRecord[2] = currentMove[2];
                    trapRecord[3] = currentMove[3];
                    trapRecord[4] = currentMove[4];
                    trapRecord[5] = currentMove[5];
                    trapRecord[6] = currentMove[6];
                    trapRecord[7] = 10;
                    trapMovesII.add(trapRecord.clone());
                } else if (trapCapture == trapLimit) {
                    if (!moveCheckingI.cornorPositionLeavingOrNot(currentMove[1], currentMove[2], currentMove[3], currentMove[4])) {
                        moveCheckingI.resetXandY();
                        if (moveCheckingI.cornorPostionAquireOrNot(dataStore3D[boardIndex], currentMove[3], currentMove[4])) {
                            ArrayList<Integer> xandY = moveCheckingI.getXandY();
                            exit = false;
                            while (!xandY.isEmpty() && !exit) {
                                candidateY = xandY.get(xandY.size() - 1);
                                candidateX = xandY.get(xandY.size() - 2);
                                xandY.remove(xandY.size() - 1);
                                xandY.remove(xandY.size() - 1);
                                if (moveCheckingI.cornorPostionAquireOrNotAndSafe(dataStore3D[boardIndex], candidateX,
                                        candidateY, side, myPiece, rivalPiece)) {
                                    currentMove = (int[]) moveList.get(moveListSingle[1]);
                                    trapRecord[0] = currentMove[0];
                                    trapRecord[1] = currentMove[1];
                                    trapRecord[2] = currentMove[2];
                                    trapRecord[3] = currentMove[3];
                                    trapRecord[4] = currentMove[4];
                                    trapRecord[5] = currentMove[5];
                                    trapRecord[6] = currentMove[6];
                                    trapRecord[7] = 9;
                                    trapMovesII.add(trapRecord.clone());
                                    exit = true;
                                }
                            }
                        }
                    } else if ((currentMove[1] == 2 || currentMove[1] == 6)
                            && (currentMove[2] == 1 || currentMove[2] == 2 || currentMove[2] == 3)) {
                        // Same candidate search for a from square in row 2 or 6, column 1 to 3.
                        moveCheckingI.resetXandY();
                        if (moveCheckingI.cornorPostionAquireOrNot(dataStore3D[boardIndex], currentMove[3], currentMove[4])) {
                            ArrayList<Integer> xandY = moveCheckingI.getXandY();
                            exit = false;
                            while (!xandY.isEmpty() && !exit) {
                                candidateY = xandY.get(xandY.size() - 1);
                                candidateX = xandY.get(xandY.size() - 2);
                                xandY.remove(xandY.size() - 1);
                                xandY.remove(xandY.size() - 1);
                                if (moveCheckingI.cornorPostionAquireOrNotAndSafe(dataStore3D[boardIndex], candidateX,
                                        candidateY, side, myPiece, rivalPiece)) {
                                    currentMove = (int[]) moveList.get(moveListSingle[1]);
                                    trapRecord[0] = currentMove[0];
                                    trapRecord[1] = currentMove[1];
                                    trapRecord[2] = currentMove[2];
                                    trapRecord[3] = currentMove[3];
                                    trapRecord[4] = currentMove[4];
                                    trapRecord[5] = currentMove[5];
                                    trapRecord[6] = currentMove[6];
                                    trapRecord[7] = 9;
                                    trapMovesII.add(trapRecord.clone());
                                    exit = true;
                                }
                            }
                        }
                    }

                    // As in search I, currentMove may by now be the root capture. A record made
                    // here can sit beside one from the candidate loop.
                    if (!moveCheckingI.cornorPostionAquireOrNotAndSafe(dataStore3D[boardIndex], currentMove[1], currentMove[2], side, myPiece, rivalPiece)
                            && moveCheckingI.cornorPostionAquireOrNotAndSafe(dataStore3D[boardIndex], currentMove[3], currentMove[4], side, myPiece, rivalPiece)) {
                        currentMove = (int[]) moveList.get(moveListSingle[1]);
                        trapRecord[0] = currentMove[0];
                        trapRecord[1] = currentMove[1];
                        trapRecord[2] = currentMove[2];
                        trapRecord[3] = currentMove[3];
                        trapRecord[4] = currentMove[4];
                        trapRecord[5] = currentMove[5];
                        trapRecord[6] = currentMove[6];
                        trapRecord[7] = 9;
                        trapMovesII.add(trapRecord.clone());
                    }
                }

                // Every leaf backtracks here; there is no rival corner recheck in this search.
                int nextCapture = trapCapture > 1 ? trapCapture - myCaptures : 0;
                moveList.remove(moveListSingle[depth]);
                --moveListSingle[depth];
                --boardIndex;
                tracingTrapKillMoveIIRecursion(myPiece, rivalPiece, side, trapMove, nextCapture);
            } else if (remainingMoves == 0) {
                int rivalCaptures;
                // Chain rows are applied for the rival exactly as in search I.
                if ((bestKillMove = bestKillMove(dataStore3D[boardIndex], killList, rivalPiece, myPiece, side))[1][0] == 1) {
                    rivalCaptures = 0;
                    int firstDone = 0;
                    for (int k = 4; k >= 0; k--) {
                        if (bestKillMove[k][0] == 1 && firstDone == 0) {
                            dataStore3D[boardIndex][bestKillMove[k][1]][bestKillMove[k][2]] = 0;
                            dataStore3D[boardIndex][bestKillMove[k][3]][bestKillMove[k][4]] = 0;
                            dataStore3D[boardIndex][bestKillMove[k][5]][bestKillMove[k][6]] = rivalPiece;
                            trapMove++;
                            rivalCaptures++;
                            firstDone = 1;
                        } else if (bestKillMove[k][0] == 1 && firstDone != 0) {
                            dataStore3D[boardIndex][bestKillMove[k][1]][bestKillMove[k][2]] = 0;
                            dataStore3D[boardIndex][bestKillMove[k][3]][bestKillMove[k][4]] = 0;
                            dataStore3D[boardIndex][bestKillMove[k][5]][bestKillMove[k][6]] = 0;
                            trapMove++;
                            rivalCaptures++;
                        }
                    }
                } else {
                    // the rival's only capture is compulsory
                    selectedMove = (int[]) killList.get(remainingMoves);
                    // Plays the single rival capture.
                    dataStore3D[boardIndex][selectedMove[1]][selectedMove[2]] = 0;
                    dataStore3D[boardIndex][selectedMove[3]][selectedMove[4]] = rivalPiece;
                    dataStore3D[boardIndex][selectedMove[5]][selectedMove[6]] = 0;
                    trapMove++;
                    rivalCaptures = 1;
                }

                // killList is cleared after use.
                killList.clear();

                if (bestKillMove[0][0] == 1) {
                    for (int row = 0; row < bestKillMove.length; row++) {
                        for (int col = 0; col < bestKillMove[row].length; col++) {
                            bestKillMove[row][col] = 0;
                        }
                    }
                }

                if (trapCapture < trapMove) {
                    moveList.remove(moveListSingle[depth]);
                    --moveListSingle[depth];
                    --boardIndex;
                    tracingTrapKillMoveIIRecursion(myPiece, rivalPiece, side, trapMove - rivalCaptures, trapCapture - myCaptures);
                } else {
                    // My next captures form the following level.
                    dataStore.setArrayList();
                    killMove(dataStore3D[boardIndex], myPiece, rivalPiece);
                    // nextMoves is reassigned to the dataStore list and drained below.
                    if ((nextMoves = dataStore.getArrayList()).isEmpty()) {
                        moveList.remove(moveListSingle[depth]);
                        --moveListSingle[depth];
                        --boardIndex;
                        tracingTrapKillMoveIIRecursion(myPiece, rivalPiece, side, trapMove - rivalCaptures, trapCapture - myCaptures);
                    } else {
                        // push my next capture options as a new level of the move list
                        moveListSingle[depth + 1] = moveList.size();
                        // Appended in reverse order. The start index goes in slot depth+1, and
                        // after depth += 2 the current index is the last entry.
                        while (!nextMoves.isEmpty()) {
                            moveList.add(nextMoves.get(nextMoves.size() - 1));
                            nextMoves.remove(nextMoves.size() - 1);
                        }
                        depth += 2;
                        moveListSingle[depth] = moveList.size() - 1;
                        tracingTrapKillMoveIIRecursion(myPiece, rivalPiece, side, trapMove, trapCapture);
                    }
                }
            } else if (remainingMoves > 0) {
                // Several rival captures: this line is not followed, and only my count is reduced.
                remainingMoves = 0;
                moveList.remove(moveListSingle[depth]);
                --moveListSingle[depth];
                --boardIndex;
                tracingTrapKillMoveIIRecursion(myPiece, rivalPiece, side, trapMove, trapCapture - myCaptures);
            }
        }
    }

}
