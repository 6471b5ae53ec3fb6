/*
 * Chooses and plays a move for the computer side of a board game held in an int grid, or only
 * proposes one as a hint. callAlgoMethods asks the inherited Algo1 to Algo30 in order and stops at
 * the first that returns a non-empty list. moveYourMove or movesOfAI then passes that list through
 * bestMoveSelection1 and picks one int[] move from it, partly by chance. moveYourMove writes the
 * move into the caller's board, reports it to DataHandling through the shared dataArrayCpu, and
 * keeps its last eight moves in dataLast1D. When a chosen plain move repeats one of them,
 * moveYourMoveAgain searches only the algorithms after the one that produced it.
 */
package KinG.surbaghi.playerVsCpu;

import com.king.handler.DataHandling;

import java.util.ArrayList;

/**
 * Depends on members inherited from SelectingMove: the volume field, AlgoTrap, Algo1 to Algo30 and
 * bestMoveSelection1. Every Algo call here must return a non-null list, because its isEmpty result
 * alone decides whether the chain goes on to the next algorithm.
 */
public class AlgorithmForP2 extends SelectingMove {

    /**
     * Board from the last successful moveYourMove. It is the caller's own array, not a copy, so it
     * already holds the changes. It stays null until the first move is played.
     */
    private int[][] data;

    /**
     * Move record handed to DataHandling: [0] is 1, [1] is 1 when cells were cleared, and [2] is
     * the count of cleared coordinates, two per cell. [3] to [6] hold the start and target cells,
     * and cleared cells follow in pairs from [7]. The 25 slots leave room for nine pairs. The one
     * array is reused for every move and never cleared, so slots past 6 plus [2] still hold cells
     * from earlier moves; readers must go by [2].
     */
    private final int[] dataArrayCpu;

    /**
     * Position handed to the algorithms when hints are asked for. Only the one-argument
     * constructor sets it; with the other constructor it stays 0.
     */
    private int posWhereo;

    /**
     * Result of movesOfAI: the first and second index of the start cell, then of the target cell.
     * algorithmForHints returns this very array, so each new hint overwrites what an earlier
     * caller received.
     */
    private int[] hintArray;

    /**
     * History of the moves this object played, as eight records of four ints (start cell, then
     * target cell), newest at index 0. It is filled with -1 so an unused record matches no real
     * cell.
     */
    private int[] dataLast1D;

    /*//////////////////////////////////////////////////////////////////////////////
                                        Constructor
     *///////////////////////////////////////////////////////////////////////////////
    public AlgorithmForP2() {
        dataArrayCpu = new int[25];
        // Eight records of four ints each; checkLastDataFromQueue steps through it four at a time.
        dataLast1D = new int[8*4];
        hintArray = new int[4];

        // Must run after dataLast1D is allocated. Without it, the zeros in unused records would
        // match a move from cell 0,0 to cell 0,0.
        setDataLast();
    }

    /**
     * posWhereo is set only here, so hints built by algorithmForHints use this position.
     */
    public AlgorithmForP2(int posWhereo) {
        dataArrayCpu = new int[25];
        this.posWhereo = posWhereo;
        dataLast1D = new int[8*4];
        hintArray = new int[4];

        setDataLast();
    }

    /**
     * Marks every history slot as unused with -1.
     */
    private void setDataLast() {
        for (int i = 0; i < dataLast1D.length; ++i) {
            dataLast1D[i] = -1;
        }
    }


    /**
     * Plays one computer move on data in place and returns whether a move was made. position is
     * passed to every algorithm that takes one and to bestMoveSelection1.
     */
    boolean algorithmOfCpu(int[][] data, int player, int playerNO_in_play, int position) {

        // The position is handed to the inherited volume object before any algorithm in the chain
        // runs.
        volume.setPosWhere(position);
        ArrayList[] moves = callAlgoMethods(data, player, playerNO_in_play, position);
        return moveYourMove(data, moves, player, playerNO_in_play, position);
    }

    /**
     * Finds a move for player without changing the board and returns its start and target cells,
     * or null when no list yields a usable move. Unlike algorithmOfCpu, it uses the stored
     * posWhereo, skips the history check and leaves dataLast1D and dataArrayCpu unchanged.
     */
    public int[] algorithmForHints(int[][] data, int player, int playerNO_in_play) {

        volume.setPosWhere(posWhereo);
        ArrayList[] moves = callAlgoMethods(data, player, playerNO_in_play, posWhereo);
        if(movesOfAI(data, moves, player, playerNO_in_play, posWhereo))
            return hintArray;
        else
            return null;
    }

    /**
     * Returns the board from the last played move, or null if none was played yet.
     */
    int[][] getData() {
        return data;
    }

    /**
     * Chooses one move from the lists and applies it; returns true only when a move was written to
     * data. callAlgoMethods leaves empty lists before its first non-empty entry and nulls after
     * it, so only that one list can be tried. When nothing in it is chosen, the loop finds only
     * nulls, the method returns false, and data is left as it was.
     */
    boolean moveYourMove(int[][] data, ArrayList[] moveYourMove, int player, int playerNO_in_play, int position) {
        boolean ended = false;
        if(moveYourMove != null) {
            boolean endLoop = false;
            boolean remove = false;
            int index;
            int[] move;
            ArrayList<Object> arrayList;
            // Index into arrayList of the chosen move; -1 means nothing chosen yet. Each selection
            // stage below runs only while it is still -1.
            int jumpBestIndex = -1;
            // Only the first qualifying move is kept, not the largest. Because maxJump starts at
            // 0, any usable move whose [2] is above 0 qualifies.
            int maxJump = 0;
            // Next free slot in dataArrayCpu for a cleared cell. Cleared cells start at slot 7.
            int add1;
            // Set to 8 only for a move that carries pairs of cells to clear; 0 skips the clearing
            // loop.
            int removeIndex = 0;
            int lastStop = 0;
            // Count of cleared coordinates, two per cell, later stored in dataArrayCpu[2].
            int removeTolNumbers = 0;

            out:
            //choose algo and what move is best
            for (int z = 0; z < moveYourMove.length && !endLoop; ++z) {
                // A null entry is an algorithm that never ran. An empty list is one that ran and
                // found nothing.
                if (moveYourMove[z] != null && !moveYourMove[z].isEmpty()) {
                    // bestMoveSelection1 turns the raw list into the candidates read below as
                    // int[] moves. In each, [0] is 1 for a usable move, [2] is the value compared
                    // with maxJump, and [3] is a kind code. [4],[5] are the start cell and [6],[7]
                    // the target cell.
                    arrayList = bestMoveSelection1(data, player, playerNO_in_play, moveYourMove[z], position);
                    index = arrayList.size();

                    // Math.random is below 1, so with 5 entries rand is 0 to 4. With an empty list
                    // rand is 0, and the guard below skips the pick.
                    int rand = (int) (Math.random() * index);

                    // first try moves of kind 10, then any other valid move
                    if(index - 1 >= 0 && rand >= 0) {
                        move = (int[]) arrayList.get(rand);

                        // A random pick of kind 10 is taken at once; otherwise the scan below
                        // looks for one.
                        if (move[0] == 1 && move[2] > maxJump && move[3] == 10) {
                            maxJump = move[2];
                            jumpBestIndex = rand;
                        }
                    }

                    // Scans backward and stops at the first kind-10 match. If entries 2 and 4 both
                    // qualify, index 4 is taken. When nothing qualifies, index ends at 0.
                    for (; index - 1 >= 0 && jumpBestIndex == -1; --index) {
                        move = (int[]) arrayList.get(index-1);

                        if (move[0] == 1 && move[2] > maxJump && move[3] == 10) {
                            maxJump = move[2];
                            jumpBestIndex = index - 1;
                        }
                    }

                    if (jumpBestIndex == -1) {
                        // The kind-10 scan has run index down to 0, so it is reset before the
                        // second pass over any kind.
                        index = arrayList.size();

                        rand = (int) (Math.random() * index);

                        if(index - 1 >= 0 && rand >= 0) {
                            move = (int[]) arrayList.get(rand);

                            // The second pass accepts any usable move with [2] above maxJump,
                            // whatever its kind.
                            if (move[0] == 1 && move[2] > maxJump) {
                                // A random pick of kind 30 selects the last entry of the list
                                // instead of the picked one. With 6 entries and rand 2, index 5 is
                                // used.
                                if (move[3] == 30) {
                                    maxJump = move[2];
                                    jumpBestIndex = arrayList.size() - 1;
                                }
                                else {
                                    maxJump = move[2];
                                    jumpBestIndex = rand;
                                }
                            }
                        }

                        // Same backward scan without the kind test, so the highest-index usable
                        // move wins.
                        for (; index - 1 >= 0 && jumpBestIndex == -1; --index) {
                            move = (int[]) arrayList.get(index-1);

                            if (move[0] == 1 && move[2] > maxJump) {
                                maxJump = move[2];
                                jumpBestIndex = index - 1;
                            }
                        }
                    }

                    if(jumpBestIndex != -1) {
                        move = (int[]) arrayList.get(jumpBestIndex);
                        // The entry at jumpBestIndex is read again and played only if its [0] is
                        // 1.
                        if (move[0] == 1) {

                            // the same move was made recently, look for one from a later algorithm
                            if (checkLastDataFromQueue(move[4], move[5], move[6], move[7]) >= 1 && move[2] == 8 && z < 11) {
                                // The retry applies only to moves whose [2] is 8, which carry no
                                // cells to clear, and only to lists 0 to 10, from Algo1 to Algo11.
                                // The search starts at list z plus 1. A null or unusable result
                                // keeps the original move.
                                int[] data1 = moveYourMoveAgain(data, player, playerNO_in_play, position, z);
                                if (data1 != null && data1[0] == 1) {
                                    move = data1;
                                    System.out.println("Algo changed");
                                }
                            }

                            // pieces to remove follow from index 8 on
                            if (move[2] > 8) {
                                // lastStop is the last index of move, so the array's length, not
                                // the value of [2], bounds the clearing loop.
                                lastStop = move.length - 1;
                                removeIndex = 8;
                            }

                            // The board is changed in place on the caller's array. The start cell
                            // is cleared first, and the target is set after the removals, as a
                            // chain may land on a cell it captured earlier.
                            data[move[4]][move[5]] = 0;

                            System.out.println("move: " + move[4] + " " + move[5]);
                            System.out.println("move: " + move[6] + " " + move[7]);
                            if (removeIndex == 8) {
                                add1 = 7;
                                // Trace for a move of length 12: lastStop is 11. The first pass
                                // clears move[8],move[9] and leaves removeIndex at 10. The second
                                // clears move[10],move[11] and leaves it at 12, which ends the
                                // loop. The result is removeTolNumbers 4 and dataArrayCpu slots 7
                                // to 10 filled.
                                for (; removeIndex < lastStop; ) {

                                    int pos = removeIndex;
                                    // pos1 is pos plus 1. removeIndex advances once here and once
                                    // more below, two steps per pair.
                                    int pos1 = ++removeIndex;
                                    data[move[pos]][move[pos1]] = 0;
                                    System.out.println("remove: " + move[pos] + " " + move[pos1]);

                                    // add1 runs in step with removeIndex but starts at 7, so
                                    // cleared cells are stored one slot lower than in move.
                                    dataArrayCpu[add1] = move[pos];
                                    dataArrayCpu[++add1] = move[pos1];

                                    ++removeIndex;
                                    removeTolNumbers += 2;

                                    ++add1;
                                    remove = true;
                                }
                            }
                            data[move[6]][move[7]] = player;

                            // remove is true only if the pair loop ran at least once. A move of
                            // length 9 gives lastStop 8, no pass, and is reported as a plain move.
                            if (remove) {
                                dataArrayCpu[0] = 1;
                                dataArrayCpu[1] = 1;

                                dataArrayCpu[2] = removeTolNumbers;
                                dataArrayCpu[3] = move[4];
                                dataArrayCpu[4] = move[5];
                                dataArrayCpu[5] = move[6];
                                dataArrayCpu[6] = move[7];

                                DataHandling.setDataArrayCpu(dataArrayCpu);
                                // Change code 10 goes with a move that cleared cells, and 9 with
                                // one that did not.
                                DataHandling.setDataChange(10);

                            }

                            else {
                                dataArrayCpu[0] = 1;
                                // [2] of 0 marks that slots from 7 on, which still hold cells from
                                // any earlier clearing, do not belong to this move.
                                dataArrayCpu[1] = 0;

                                dataArrayCpu[2] = 0;
                                dataArrayCpu[3] = move[4];
                                dataArrayCpu[4] = move[5];
                                dataArrayCpu[5] = move[6];
                                dataArrayCpu[6] = move[7];

                                DataHandling.setDataArrayCpu(dataArrayCpu);
                                DataHandling.setDataChange(9);

                            }

                            // The log shows z plus 1 because list index z holds the result of Algo
                            // z plus 1.
                            System.out.println("Algo " + (z + 1));

                            // Shift before insert: removeFromQueueOfData moves every record one
                            // slot back and drops the oldest, then the played move goes into slot
                            // 0. What is stored is the move actually played, which may be the
                            // replacement from moveYourMoveAgain.
                            removeFromQueueOfData();
                            insertInQueueOfData(move[4], move[5], move[6], move[7]);

                            endLoop = true;
                            ended = true;
                            // The labelled break ends the scan right after the one move is played.
                            break out;
                        }
                    }
                }
            }

        }

        // Only a played move updates the stored board, so after a failed turn getData still
        // returns the board from the last played move.
        if(ended)
            this.data = data;

        return ended;
    }

    /**
     * Returns a usable move from a list after algoWas, or null, without changing the board or the
     * history. It rebuilds the lists with callAlgoMethodsAgain, which never fills entries 0 to 7,
     * and applies the same two-pass choice as moveYourMove.
     */
    private int[] moveYourMoveAgain(int[][] data, int player, int playerNO_in_play, int position, int algoWas) {
        ArrayList[] moves = callAlgoMethodsAgain(data, player, playerNO_in_play, position, algoWas);
        boolean endLoop = false;
        int[] d = null;
        int[] move;
        int jumpBestIndex = -1;
        int maxJump = 0;
        ArrayList<Object> arrayList;
        int index;

        // Values above 12 are set to 11, so the search then starts at list 12.
        if(algoWas > 12)
            algoWas = 11;

        out:
        for (int z = algoWas + 1; z < moves.length && !endLoop; ++z) {
            if (moves[z] != null && !moves[z].isEmpty()) {
                // data is still unchanged here, as moveYourMove calls this before it clears any
                // cell.
                arrayList = bestMoveSelection1(data, player, playerNO_in_play, moves[z], position);
                index = arrayList.size();

                int rand = (int) (Math.random() * index);

                // first try moves of kind 10, then any other valid move
                if(index - 1 >= 0 && rand >= 0) {
                    move = (int[]) arrayList.get(rand);

                    if (move[0] == 1 && move[2] > maxJump && move[3] == 10) {
                        maxJump = move[2];
                        jumpBestIndex = rand;
                    }
                }

                for (; index - 1 >= 0 && jumpBestIndex == -1; --index) {
                    move = (int[]) arrayList.get(index-1);

                    if (move[0] == 1 && move[2] > maxJump && move[3] == 10) {
                        maxJump = move[2];
                        jumpBestIndex = index - 1;
                    }
                }

                if (jumpBestIndex == -1) {
                    // Reset because the kind-10 scan leaves index at 0.
                    index = arrayList.size();

                    rand = (int) (Math.random() * index);

                    if(index - 1 >= 0 && rand >= 0) {
                        move = (int[]) arrayList.get(rand);

                        if (move[0] == 1 && move[2] > maxJump) {
                            // As in moveYourMove, a random pick of kind 30 points at the list's
                            // last entry rather than at rand.
                            if (move[3] == 30) {
                                maxJump = move[2];
                                jumpBestIndex = arrayList.size() - 1;
                            }
                            else {
                                maxJump = move[2];
                                jumpBestIndex = rand;
                            }
                        }
                    }

                    for (; index - 1 >= 0 && jumpBestIndex == -1; --index) {
                        move = (int[]) arrayList.get(index-1);

                        if (move[0] == 1 && move[2] > maxJump) {
                            maxJump = move[2];
                            jumpBestIndex = index - 1;
                        }
                    }
                }

                if(jumpBestIndex != -1) {
                    // If this entry is not usable, the search goes on but d keeps it. The caller's
                    // check that [0] is 1 then rejects such a result.
                    d = (int[]) arrayList.get(jumpBestIndex);
                    if (d[0] == 1) {

                        System.out.println("Algo ccccc " + (z + 1));


                        endLoop = true;

                        break out;
                    }
                }
            }
        }


        // Both branches give d, which is null only when no list produced a choice.
        if(d == null)
            return null;
        else
            return d;
    }

    /*/////////////////////////////////////////////////////////////////////////////
                                    movesOfAI
    /////////////////////////////////////////////////////////////////////////////*/

    boolean movesOfAI(int[][] data, ArrayList[] moveYourMove, int player, int playerNO_in_play, int position) {
        // Same two-pass choice as moveYourMove, but the chosen start and target cells go into
        // hintArray instead of onto the board. Returns true when a hint was stored. There is no
        // history check, and data, dataLast1D and dataArrayCpu are not touched.
        boolean endLoop = false;
        boolean ended = false;
        int index;
        int[] move;
        int jumpBestIndex = -1;
        int maxJump = 0;
        ArrayList<Object> arrayList;
        out:
        for (int z = 0; z < moveYourMove.length && !endLoop; ++z) {
            if (moveYourMove[z] != null && !moveYourMove[z].isEmpty()) {
                arrayList = bestMoveSelection1(data, player, playerNO_in_play, moveYourMove[z], position);
                index = arrayList.size();

                int rand = (int) (Math.random() * index);

                // first try moves of kind 10, then any other valid move
                if(index - 1 >= 0 && rand >= 0) {
                    move = (int[]) arrayList.get(rand);
                    if (move[0] == 1 && move[2] > maxJump && move[3] == 10) {
                        maxJump = move[2];
                        jumpBestIndex = rand;
                    }
                }

                for (; index - 1 >= 0 && jumpBestIndex == -1; --index) {
                    move = (int[]) arrayList.get(index-1);

                    if (move[0] == 1 && move[2] > maxJump && move[3] == 10) {
                        maxJump = move[2];
                        jumpBestIndex = index - 1;
                    }
                }

                if (jumpBestIndex == -1) {
                    // Reset because the kind-10 scan leaves index at 0.
                    index = arrayList.size();

                    rand = (int) (Math.random() * index);

                    if(index - 1 >= 0 && rand >= 0) {
                        move = (int[]) arrayList.get(rand);
                        if (move[0] == 1 && move[2] > maxJump) {
                            // A random pick of kind 30 points at the list's last entry, as in
                            // moveYourMove.
                            if (move[3] == 30) {
                                maxJump = move[2];
                                jumpBestIndex = arrayList.size() - 1;
                            }
                            else {
                                maxJump = move[2];
                                jumpBestIndex = rand;
                            }
                        }
                    }

                    for (; index - 1 >= 0 && jumpBestIndex == -1; --index) {
                        move = (int[]) arrayList.get(index-1);

                        if (move[0] == 1 && move[2] > maxJump) {
                            maxJump = move[2];
                            jumpBestIndex = index - 1;
                        }
                    }
                }

                if(jumpBestIndex != -1) {
                    move = (int[]) arrayList.get(jumpBestIndex);

                    if (move[0] == 1) {

                        endLoop = true;

                        // hintArray is written only here, so after a false result it still holds
                        // the previous hint; algorithmForHints returns null in that case.
                        hintArray[0] = move[4];
                        hintArray[1] = move[5];
                        hintArray[2] = move[6];
                        hintArray[3] = move[7];

                        System.out.println("move: " + move[4] + " " + move[5]);
                        System.out.println("move: " + move[6] + " " + move[7]);
                        System.out.println("Algo " + (z + 1));

                        ended = true;
                        break out;
                    }
                }
            }
        }

        return ended;
    }

    /*//////////////////////////////////////////////////////////////////////////////
                                    Queue P
     *///////////////////////////////////////////////////////////////////////////////

    private void insertInQueueOfData(int valX, int valY, int valXnew, int valYnew) {
        // Writes the newest record into slot 0. removeFromQueueOfData must run first, or the
        // previous newest record is overwritten and lost.
        dataLast1D[0] = valX;
        dataLast1D[1] = valY;
        dataLast1D[2] = valXnew;
        dataLast1D[3] = valYnew;
    }


    private void removeFromQueueOfData() {
        // System.arraycopy copies overlapping ranges as if through a temporary array, so each
        // record moves four places back intact and the last four ints, the oldest record, are
        // dropped. Records A to H become A, A, B up to G until slot 0 is overwritten.
        System.arraycopy(dataLast1D, 0, dataLast1D, 4, (dataLast1D.length-4));
    }

    private int checkLastDataFromQueue(int valX, int valY, int valXnew, int valYnew) {

        // Counts matching records among all eight. Unused records hold -1 and match no cell.
        // moveYourMove only asks whether the count is at least 1.
        int counter = 0;
        for (int z = 0; z < dataLast1D.length; z += 4) {

            if (dataLast1D[z] == valX && dataLast1D[z + 1] == valY && dataLast1D[z + 2] == valXnew && dataLast1D[z + 3] == valYnew) {
                ++counter;
            }

        }

        return counter;
    }

    /*//////////////////////////////////////////////////////////////////////////////
                                callAlgoMethodsAgain
*///////////////////////////////////////////////////////////////////////////////

    private ArrayList[] callAlgoMethodsAgain(int[][] data, int player, int playerNO_in_play, int position, int algoWas) {
        // Builds a 30-entry list array like callAlgoMethods, but does not call AlgoTrap and never
        // fills entries 0 to 7. Algo9 to Algo11 run only when their list index is above algoWas;
        // otherwise each is replaced by an empty list. With algoWas 11 or more, the chain starts
        // at Algo12.
        ArrayList algo9 = null;
        ArrayList algo10 = null;
        ArrayList algo11 = null;
        ArrayList algo12 = null;
        ArrayList algo13 = null;
        ArrayList algo14 = null;
        ArrayList algo15 = null;
        ArrayList algo16 = null;
        ArrayList algo17 = null;
        ArrayList algo18 = null;
        ArrayList algo19 = null;
        ArrayList algo20 = null;
        ArrayList algo21 = null;
        ArrayList algo22 = null;
        ArrayList algo23 = null;
        ArrayList algo24 = null;
        ArrayList algo25 = null;
        ArrayList algo26 = null;
        ArrayList algo27 = null;
        ArrayList algo28 = null;
        ArrayList algo29 = null;
        ArrayList algo30 = null;

        // List index z holds the result of Algo z plus 1, the same layout moveYourMoveAgain reads.
        ArrayList[] moveYourMove = new ArrayList[30];

        // each algorithm is only asked when all earlier ones found nothing
        // Algorithms up to algoWas are skipped: they would only find the repeated move again.
        if(algoWas < 11) {
            // A skipped algorithm gets an empty list rather than null, so its isEmpty check lets
            // the chain continue.
            algo9 = algoWas < 8 ? Algo9(data, player, playerNO_in_play, position) : new ArrayList();
            if (algo9.isEmpty()) {
                algo10 = algoWas < 9 ? Algo10(data, player, playerNO_in_play) : new ArrayList();
                if (algo10.isEmpty()) {
                    algo11 = algoWas < 10 ? Algo11(data, player, playerNO_in_play, position) : new ArrayList();
                    if (algo11.isEmpty()) {
                        algo12 = Algo12();
                        if (algo12.isEmpty()) {
                            algo13 = Algo13(data, player, playerNO_in_play, position);
                            if (algo13.isEmpty()) {
                                algo14 = Algo14(data, player, playerNO_in_play);
                                if (algo14.isEmpty()) {
                                    algo15 = Algo15(data, player, playerNO_in_play, position);
                                    if (algo15.isEmpty()) {
                                        algo16 = Algo16(data, player, playerNO_in_play, position);
                                        if (algo16.isEmpty()) {
                                            algo17 = Algo17(data, player, playerNO_in_play, position);
                                            if (algo17.isEmpty()) {
                                                algo18 = Algo18(data, player, playerNO_in_play, position);
                                                if (algo18.isEmpty()) {
                                                    algo19 = Algo19(data, player, playerNO_in_play);
                                                    if (algo19.isEmpty()) {
                                                        algo20 = Algo20(data, player, playerNO_in_play);
                                                        if (algo20.isEmpty()) {
                                                            algo21 = Algo21(data, player, playerNO_in_play);
                                                            if (algo21.isEmpty()) {
                                                                algo22 = Algo22(data, player, playerNO_in_play);
                                                                if (algo22.isEmpty()) {
                                                                    algo23 = Algo23(data, player, playerNO_in_play);
                                                                    if (algo23.isEmpty()) {
                                                                        algo24 = Algo24(data, player, playerNO_in_play);
                                                                        if (algo24.isEmpty()) {
                                                                            algo25 = Algo25(data, player, playerNO_in_play);
                                                                            if (algo25.isEmpty()) {
                                                                                algo26 = Algo26(data, player, playerNO_in_play);
                                                                                if (algo26.isEmpty()) {
                                                                                    algo27 = Algo27(data, player, playerNO_in_play);
                                                                                    if (algo27.isEmpty()) {
                                                                                        algo28 = Algo28(data, player, playerNO_in_play);
                                                                                        if (algo28.isEmpty()) {
                                                                                            algo29 = Algo29(data, player, playerNO_in_play);
                                                                                            if (algo29.isEmpty()) {
                                                                                                algo30 = Algo30(data, player, playerNO_in_play);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        else {
            // Here lists 9 to 11 stay null. With algoWas 11, Algo12's result lands at index 11,
            // below where moveYourMoveAgain starts reading.
            algo12 = Algo12();
            if (algo12.isEmpty()) {
                algo13 = Algo13(data, player, playerNO_in_play, position);
                if (algo13.isEmpty()) {
                    algo14 = Algo14(data, player, playerNO_in_play);
                    if (algo14.isEmpty()) {
                        algo15 = Algo15(data, player, playerNO_in_play, position);
                        if (algo15.isEmpty()) {
                            algo16 = Algo16(data, player, playerNO_in_play, position);
                            if (algo16.isEmpty()) {
                                algo17 = Algo17(data, player, playerNO_in_play, position);
                                if (algo17.isEmpty()) {
                                    algo18 = Algo18(data, player, playerNO_in_play, position);
                                    if (algo18.isEmpty()) {
                                        algo19 = Algo19(data, player, playerNO_in_play);
                                        if (algo19.isEmpty()) {
                                            algo20 = Algo20(data, player, playerNO_in_play);
                                            if (algo20.isEmpty()) {
                                                algo21 = Algo21(data, player, playerNO_in_play);
                                                if (algo21.isEmpty()) {
                                                    algo22 = Algo22(data, player, playerNO_in_play);
                                                    if (algo22.isEmpty()) {
                                                        algo23 = Algo23(data, player, playerNO_in_play);
                                                        if (algo23.isEmpty()) {
                                                            algo24 = Algo24(data, player, playerNO_in_play);
                                                            if (algo24.isEmpty()) {
                                                                algo25 = Algo25(data, player, playerNO_in_play);
                                                                if (algo25.isEmpty()) {
                                                                    algo26 = Algo26(data, player, playerNO_in_play);
                                                                    if (algo26.isEmpty()) {
                                                                        algo27 = Algo27(data, player, playerNO_in_play);
                                                                        if (algo27.isEmpty()) {
                                                                            algo28 = Algo28(data, player, playerNO_in_play);
                                                                            if (algo28.isEmpty()) {
                                                                                algo29 = Algo29(data, player, playerNO_in_play);
                                                                                if (algo29.isEmpty()) {
                                                                                    algo30 = Algo30(data, player, playerNO_in_play);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }

        // Null here means not run, which the null check in moveYourMoveAgain skips.
        moveYourMove[0] = null;
        moveYourMove[1] = null;
        moveYourMove[2] = null;
        moveYourMove[3] = null;
        moveYourMove[4] = null;
        moveYourMove[5] = null;
        moveYourMove[6] = null;
        moveYourMove[7] = null;
        moveYourMove[8] = algo9;
        moveYourMove[9] = algo10;
        moveYourMove[10] = algo11;
        moveYourMove[11] = algo12;
        moveYourMove[12] = algo13;
        moveYourMove[13] = algo14;
        moveYourMove[14] = algo15;
        moveYourMove[15] = algo16;
        moveYourMove[16] = algo17;
        moveYourMove[17] = algo18;
        moveYourMove[18] = algo19;
        moveYourMove[19] = algo20;
        moveYourMove[20] = algo21;
        moveYourMove[21] = algo22;
        moveYourMove[22] = algo23;
        moveYourMove[23] = algo24;
        moveYourMove[24] = algo25;
        moveYourMove[25] = algo26;
        moveYourMove[26] = algo27;
        moveYourMove[27] = algo28;
        moveYourMove[28] = algo29;
        moveYourMove[29] = algo30;

        return moveYourMove;
    }

    /*//////////////////////////////////////////////////////////////////////////////
                        callAlgoMethods
*///////////////////////////////////////////////////////////////////////////////

    private ArrayList[] callAlgoMethods(int[][] data, int player, int playerNO_in_play, int position) {
        // Runs AlgoTrap, then Algo1 to Algo30 in order until one returns a non-empty list, and
        // returns every result by list index. Entries up to the first non-empty one are lists and
        // the rest are null. If all are empty, all 30 entries are empty lists.
        ArrayList algo1 = null;
        ArrayList algo2 = null;
        ArrayList algo3 = null;
        ArrayList algo4 = null;
        ArrayList algo5 = null;
        ArrayList algo6 = null;
        ArrayList algo7 = null;
        ArrayList algo8 = null;
        ArrayList algo9 = null;
        ArrayList algo10 = null;
        ArrayList algo11 = null;
        ArrayList algo12 = null;
        ArrayList algo13 = null;
        ArrayList algo14 = null;
        ArrayList algo15 = null;
        ArrayList algo16 = null;
        ArrayList algo17 = null;
        ArrayList algo18 = null;
        ArrayList algo19 = null;
        ArrayList algo20 = null;
        ArrayList algo21 = null;
        ArrayList algo22 = null;
        ArrayList algo23 = null;
        ArrayList algo24 = null;
        ArrayList algo25 = null;
        ArrayList algo26 = null;
        ArrayList algo27 = null;
        ArrayList algo28 = null;
        ArrayList algo29 = null;
        ArrayList algo30 = null;

        // Index z holds the result of Algo z plus 1, which is why the logs print z plus 1.
        ArrayList[] moveYourMove = new ArrayList[30];

        // Runs on every call before the chain; anything it returns is not kept here.
        AlgoTrap(data, player, playerNO_in_play, position);

        // each algorithm is only asked when all earlier ones found nothing
        algo1 = Algo1(data, player, playerNO_in_play, position);
        if (algo1.isEmpty()) {
            algo2 = Algo2(data, player, playerNO_in_play, position);
            if (algo2.isEmpty()) {
                algo3 = Algo3(data, player, playerNO_in_play, position);
                if (algo3.isEmpty()) {
                    algo4 = Algo4(data, player, playerNO_in_play, position);
                    if (algo4.isEmpty()) {
                        algo5 = Algo5(data, player, playerNO_in_play, position);
                        if (algo5.isEmpty()) {
                            algo6 = Algo6(data, player, playerNO_in_play, position);
                            if (algo6.isEmpty()) {
                                algo7 = Algo7(data, player, playerNO_in_play);
                                if (algo7.isEmpty()) {
                                    algo8 = Algo8(data, player, playerNO_in_play);
                                    if (algo8.isEmpty()) {
                                        algo9 = Algo9(data, player, playerNO_in_play, position);
                                        if (algo9.isEmpty()) {
                                            algo10 = Algo10(data, player, playerNO_in_play);
                                            if (algo10.isEmpty()) {
                                                algo11 = Algo11(data, player, playerNO_in_play, position);
                                                if (algo11.isEmpty()) {
                                                    algo12 = Algo12();
                                                    if (algo12.isEmpty()) {
                                                        algo13 = Algo13(data, player, playerNO_in_play, position);
                                                        if (algo13.isEmpty()) {
                                                            algo14 = Algo14(data, player, playerNO_in_play);
                                                            if (algo14.isEmpty()) {
                                                                algo15 = Algo15(data, player, playerNO_in_play, position);
                                                                if (algo15.isEmpty()) {
                                                                    algo16 = Algo16(data, player, playerNO_in_play, position);
                                                                    if (algo16.isEmpty()) {
                                                                        algo17 = Algo17(data, player, playerNO_in_play, position);
                                                                        if (algo17.isEmpty()) {
                                                                            algo18 = Algo18(data, player, playerNO_in_play, position);
                                                                            if (algo18.isEmpty()) {
                                                                                algo19 = Algo19(data, player, playerNO_in_play);
                                                                                if (algo19.isEmpty()) {
                                                                                    algo20 = Algo20(data, player, playerNO_in_play);
                                                                                    if (algo20.isEmpty()) {
                                                                                        algo21 = Algo21(data, player, playerNO_in_play);
                                                                                        if (algo21.isEmpty()) {
                                                                                            algo22 = Algo22(data, player, playerNO_in_play);
                                                                                            if (algo22.isEmpty()) {
                                                                                                algo23 = Algo23(data, player, playerNO_in_play);
                                                                                                if (algo23.isEmpty()) {
                                                                                                    algo24 = Algo24(data, player, playerNO_in_play);
                                                                                                    if (algo24.isEmpty()) {
                                                                                                        algo25 = Algo25(data, player, playerNO_in_play);
                                                                                                        if (algo25.isEmpty()) {
                                                                                                            algo26 = Algo26(data, player, playerNO_in_play);
                                                                                                            if (algo26.isEmpty()) {
                                                                                                                algo27 = Algo27(data, player, playerNO_in_play);
                                                                                                                if (algo27.isEmpty()) {
                                                                                                                    algo28 = Algo28(data, player, playerNO_in_play);
                                                                                                                    if (algo28.isEmpty()) {
                                                                                                                        algo29 = Algo29(data, player, playerNO_in_play);
                                                                                                                        if (algo29.isEmpty()) {
                                                                                                                            algo30 = Algo30(data, player, playerNO_in_play);
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        moveYourMove[0] = algo1;
        moveYourMove[1] = algo2;
        moveYourMove[2] = algo3;
        moveYourMove[3] = algo4;
        moveYourMove[4] = algo5;
        moveYourMove[5] = algo6;
        moveYourMove[6] = algo7;
        moveYourMove[7] = algo8;
        moveYourMove[8] = algo9;
        moveYourMove[9] = algo10;
        moveYourMove[10] = algo11;
        moveYourMove[11] = algo12;
        moveYourMove[12] = algo13;
        moveYourMove[13] = algo14;
        moveYourMove[14] = algo15;
        moveYourMove[15] = algo16;
        moveYourMove[16] = algo17;
        moveYourMove[17] = algo18;
        moveYourMove[18] = algo19;
        moveYourMove[19] = algo20;
        moveYourMove[20] = algo21;
        moveYourMove[21] = algo22;
        moveYourMove[22] = algo23;
        moveYourMove[23] = algo24;
        moveYourMove[24] = algo25;
        moveYourMove[25] = algo26;
        moveYourMove[26] = algo27;
        moveYourMove[27] = algo28;
        moveYourMove[28] = algo29;
        moveYourMove[29] = algo30;

        return moveYourMove;
    }

    /*//////////////////////////////////////////////////////////////////////////////
                        callAlgoMethodsAgainMove
*///////////////////////////////////////////////////////////////////////////////

    private ArrayList[] callAlgoMethodsAgainMove(int[][] data, int player, int playerNO_in_play, int position) {
        // Builds the same chain and the same list layout as callAlgoMethods, with AlgoTrap run
        // first.
        ArrayList algo1;
        ArrayList algo2 = null;
        ArrayList algo3 = null;
        ArrayList algo4 = null;
        ArrayList algo5 = null;
        ArrayList algo6 = null;
        ArrayList algo7 = null;
        ArrayList algo8 = null;
        ArrayList algo9 = null;
        ArrayList algo10 = null;
        ArrayList algo11 = null;
        ArrayList algo12 = null;
        ArrayList algo13 = null;
        ArrayList algo14 = null;
        ArrayList algo15 = null;
        ArrayList algo16 = null;
        ArrayList algo17 = null;
        ArrayList algo18 = null;
        ArrayList algo19 = null;
        ArrayList algo20 = null;
        ArrayList algo21 = null;
        ArrayList algo22 = null;
        ArrayList algo23 = null;
        ArrayList algo24 = null;
        ArrayList algo25 = null;
        ArrayList algo26 = null;
        ArrayList algo27 = null;
        ArrayList algo28 = null;
        ArrayList algo29 = null;
        ArrayList algo30 = null;

        ArrayList[] moveYourMove = new ArrayList[30];

        AlgoTrap(data, player, playerNO_in_play, position);

        moveYourMove[0] = Algo1(data, player, playerNO_in_play, position);
        algo1 = Algo1(data, player, playerNO_in_play, position);
        if (algo1.isEmpty()) {
            algo2 = Algo2(data, player, playerNO_in_play, position);
            if (algo2.isEmpty()) {
                algo3 = Algo3(data, player, playerNO_in_play, position);
                if (algo3.isEmpty()) {
                    algo4 = Algo4(data, player, playerNO_in_play, position);
                    if (algo4.isEmpty()) {
                        algo5 = Algo5(data, player, playerNO_in_play, position);
                        if (algo5.isEmpty()) {
                            algo6 = Algo6(data, player, playerNO_in_play, position);
                            if (algo6.isEmpty()) {
                                algo7 = Algo7(data, player, playerNO_in_play);
                                if (algo7.isEmpty()) {
                                    algo8 = Algo8(data, player, playerNO_in_play);
                                    if (algo8.isEmpty()) {
                                        algo9 = Algo9(data, player, playerNO_in_play, position);
                                        if (algo9.isEmpty()) {
                                            algo10 = Algo10(data, player, playerNO_in_play);
                                            if (algo10.isEmpty()) {
                                                algo11 = Algo11(data, player, playerNO_in_play, position);
                                                if (algo11.isEmpty()) {
                                                    algo12 = Algo12();
                                                    if (algo12.isEmpty()) {
                                                        algo13 = Algo13(data, player, playerNO_in_play, position);
                                                        if (algo13.isEmpty()) {
                                                            algo14 = Algo14(data, player, playerNO_in_play);
                                                            if (algo14.isEmpty()) {
                                                                algo15 = Algo15(data, player, playerNO_in_play, position);
                                                                if (algo15.isEmpty()) {
                                                                    algo16 = Algo16(data, player, playerNO_in_play, position);
                                                                    if (algo16.isEmpty()) {
                                                                        algo17 = Algo17(data, player, playerNO_in_play, position);
                                                                        if (algo17.isEmpty()) {
                                                                            algo18 = Algo18(data, player, playerNO_in_play, position);
                                                                            if (algo18.isEmpty()) {
                                                                                algo19 = Algo19(data, player, playerNO_in_play);
                                                                                if (algo19.isEmpty()) {
                                                                                    algo20 = Algo20(data, player, playerNO_in_play);
                                                                                    if (algo20.isEmpty()) {
                                                                                        algo21 = Algo21(data, player, playerNO_in_play);
                                                                                        if (algo21.isEmpty()) {
                                                                                            algo22 = Algo22(data, player, playerNO_in_play);
                                                                                            if (algo22.isEmpty()) {
                                                                                                algo23 = Algo23(data, player, playerNO_in_play);
                                                                                                if (algo23.isEmpty()) {
                                                                                                    algo24 = Algo24(data, player, playerNO_in_play);
                                                                                                    if (algo24.isEmpty()) {
                                                                                                        algo25 = Algo25(data, player, playerNO_in_play);
                                                                                                        if (algo25.isEmpty()) {
                                                                                                            algo26 = Algo26(data, player, playerNO_in_play);
                                                                                                            if (algo26.isEmpty()) {
                                                                                                                algo27 = Algo27(data, player, playerNO_in_play);
                                                                                                                if (algo27.isEmpty()) {
                                                                                                                    algo28 = Algo28(data, player, playerNO_in_play);
                                                                                                                    if (algo28.isEmpty()) {
                                                                                                                        algo29 = Algo29(data, player, playerNO_in_play);
                                                                                                                        if (algo29.isEmpty()) {
                                                                                                                            algo30 = Algo30(data, player, playerNO_in_play);
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        moveYourMove[0] = algo1;
        moveYourMove[1] = algo2;
        moveYourMove[2] = algo3;
        moveYourMove[3] = algo4;
        moveYourMove[4] = algo5;
        moveYourMove[5] = algo6;
        moveYourMove[6] = algo7;
        moveYourMove[7] = algo8;
        moveYourMove[8] = algo9;
        moveYourMove[9] = algo10;
        moveYourMove[10] = algo11;
        moveYourMove[11] = algo12;
        moveYourMove[12] = algo13;
        moveYourMove[13] = algo14;
        moveYourMove[14] = algo15;
        moveYourMove[15] = algo16;
        moveYourMove[16] = algo17;
        moveYourMove[17] = algo18;
        moveYourMove[18] = algo19;
        moveYourMove[19] = algo20;
        moveYourMove[20] = algo21;
        moveYourMove[21] = algo22;
        moveYourMove[22] = algo23;
        moveYourMove[23] = algo24;
        moveYourMove[24] = algo25;
        moveYourMove[25] = algo26;
        moveYourMove[26] = algo27;
        moveYourMove[27] = algo28;
        moveYourMove[28] = algo29;
        moveYourMove[29] = algo30;

        return moveYourMove;
    }
    
    /**
     * Prints the board to standard output after two blank lines, one board row per line, each cell
     * shown as its two indices followed by its value.
     */
    private void showData(int[][] data) {
        System.out.println();
        System.out.println();

        for (int i = 0; i < data.length; ++i) {
            for (int ii = 0; ii < data[i].length; ++ii) {
                System.out.print("     [" + i + "][" + ii + "]     " + data[i][ii] + "   ");
            }
            System.out.println();
        }
    }
}
