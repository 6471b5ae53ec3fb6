package KinG.surbaghi.playerVsCpu;

import java.util.ArrayList;

/**
 * Board checks for the computer player on a 9 by 5 grid indexed [x][y], with x 0..8 and y 0..4.
 * Kill records from killMove are read as follows. Index 0 is 1 for a real capture. Indices 1 and 2
 * are the capturing piece's start and indices 3 and 4 its landing cell. Indices 5 and 6 are the
 * cell of the piece it takes. Move records from whichPieceCanMove are read as a flag at 0, the
 * start at 1 and 2, and the destination at 3 and 4. Every killMove call here comes right after
 * dataStore.setArrayList() and every whichPieceCanMove call right after resetMoveList(). The list
 * read next is taken to hold only that call's results. The methods share dataTemp, yesNo, array2D
 * and the dataStore lists, so two calls must not run at the same time on one instance.
 */
public class KingAlgorithmVolume3 extends KingAlgorithmVolume2{

    // Declare fields to store the board and result
    private int[][] array2D;
    /**
     * This result flag is shared by the worstMove methods that use it, and each of them resets it
     * first. Calling one of those methods from inside another would overwrite the outer method's
     * value.
     */
    private boolean yesNo;

    // Create fixed 9x5 temporary board to use for checks
    private final int[][] dataTemp = new int[9][5];

        // Warning move type I check function
    ArrayList<Object> dangerMoveI (int[][] boardI, int playerI, int opponentI) {

        // Create array to store danger move data
        final var dataList1_I = new int[5];

        // Create arraylist to store danger move information
        final var dataList2_I = new ArrayList<>();


            // Start warning move type I processing.

        // Reset and initialize internal arraylist
        dataStore.setArrayList();

        // Determine opponent capture move
        killMove (boardI, opponentI, playerI);

        // Temporarily store data in arraylist
        final var arrayList_I = dataStore.getArrayList ();

        // Start loop to process stored data
        for (var indexI = arrayList_I.size() - 1; indexI >= 0; indexI--) {

            // Temporarily store data in array
            final var dataArray1_I = (int[]) arrayList_I.get (indexI);

            // Check if there is a danger move
            if (dataArray1_I[0] == 1) {

                // Warning move identify
                dataList1_I[0] = 1;
                // The buffer is reused on every pass, and the clone at the add is what stops
                // earlier entries from changing with it. Slots 1 and 2 take kill indices 5 and 6,
                // the cell of the player's piece under threat.
                dataList1_I[1] = dataArray1_I[5];
                dataList1_I[2] = dataArray1_I[6];

                // Warning move go from position
                dataList1_I[3] = dataArray1_I[1];
                // The capturing piece's landing cell (kill indices 3 and 4) is not kept in this
                // record.
                dataList1_I[4] = dataArray1_I[2];

                // Put information into arraylist for return
                dataList2_I.add (dataList1_I.clone());

            }
        }

        // Return arraylist
        return dataList2_I;
    }

        // Warning move type II check function
    ArrayList<Object> dangerMoveII (int[][] boardII, int playerII, int opponentII) {

        // Create array to store danger move data
        final var dataList1_II = new int[9];

        // Create arraylist to store danger move information
        final var dataList2_II = new ArrayList<>();


            // Start warning move type II processing.

        // Reset and initialize internal arraylist
        dataStore.setArrayList();

        // Determine opponent capture move
        killMove (boardII, opponentII, playerII);

        // Temporarily store data in arraylist
        final var arrayListII = dataStore.getArrayList ();

        // Re-initialize arraylist
        dataList2_II.clear ();

        // Start loop to process stored data
        for (var indexII = arrayListII.size() - 1; indexII >= 0; indexII--) {

            // Get data array
            final var dataArray1_II = (int[]) arrayListII.get (indexII);

            // Check opponent move
            if (dataArray1_II[0] == 1) {

                // Reset opponent order arraylist
                dataStore.reSet ();

                // Determine break one of trap killing move check
                killMoveI (boardII, playerII, opponentII, dataArray1_II[5], dataArray1_II[6]);

                // Get check data from internal killMoveI array
                array2D = dataStore.getkillMoveList ();

                // Actual itaration by loop to jump three places && check first place
                for (var counter_II = 0; counter_II < 18; counter_II += 3) {

                    // Check the first place number
                    if (array2D[counter_II][2] == 1) {

                        // Reset opponent order arraylist
                        dataStore.reSet ();

                        // Determine break one of trap killing move check
                        killMoveI (boardII, playerII, opponentII, dataArray1_II[5], dataArray1_II[6]);

                        // Temporarily store data in internal two dimensional array
                        array2D = dataStore.getkillMoveList ();

                        // Warning move identify
                        dataList1_II[0] = 1;

                        // Break one of trap killing place
                        dataList1_II[1] = array2D[counter_II][0];
                        // Only column 2 of each group's first row is tested as a flag. The other
                        // rows supply coordinates only. Every entry gets corner slot 0 and order
                        // slot 10.
                        dataList1_II[2] = array2D[counter_II][1];

                        // Second trap where player will go to kill battle
                        dataList1_II[3] = array2D[counter_II + 2][0];
                        // killMoveI rows come in groups of three, scanned at 0, 3, 6, 9, 12 and
                        // 15, so the table must have at least 18 rows. The group's first row gives
                        // the break cell and holds the flag in column 2. The third row goes into
                        // slots 3 and 4 and the second row into slots 5 and 6, so the order is
                        // reversed. For example, with counter_II at 6, rows 6, 8 and 7 are read in
                        // that order.
                        dataList1_II[4] = array2D[counter_II + 2][1];

                        // Third trap where player can kill opponent
                        dataList1_II[5] = array2D[counter_II + 1][0];
                        dataList1_II[6] = array2D[counter_II + 1][1];

                        // Cornor position
                        dataList1_II[7] = 0;

                        // Theorical order of opponent
                        dataList1_II[8] = 10;

                        // Put information into arraylist for return
                        dataList2_II.add (dataList1_II.clone());

                    }
                }
            }
        }

        // Return arraylist
        return dataList2_II;
    }

        // Warning move type III check function
    ArrayList<Object> dangerMoveIII (int[][] boardIII, int playerIII, int opponentIII) {

        // Create array to store danger move data
        final var dataList1_III = new int[3];

        // Create arraylist to store danger move information
        final var dataList2_III = new ArrayList<>();


            // Start warning move type III processing.

        // Reset and initialize internal arraylist
        dataStore.setArrayList();

        // Determine opponent capture move
        killMove (boardIII, opponentIII, playerIII);

        // Temporarily store data in arraylist
        final var arrayList_III = dataStore.getArrayList ();

        // Start loop to process stored data
        for (var indexIII = arrayList_III.size() - 1; indexIII >= 0; indexIII--) {

            // Get data array
            final var dataArray1_III = (int[]) arrayList_III.get (indexIII);

            // Check opponent move
            if (dataArray1_III[0] == 1) {

                // Reset opponent order arraylist
                dataStore.reSet ();

                // Determine break one of trap killing move check
                killMoveI (boardIII, playerIII, opponentIII, dataArray1_III[5], dataArray1_III[6]);

                // Get check data from internal killMoveI array
                array2D = dataStore.getkillMoveList ();

                // Check the first place number
                if (array2D[0][2] != 1) {

                    // Warning move identify
                    dataList1_III[0] = 1;

                    // Second trap where player will go to kill battle
                    dataList1_III[1] = dataArray1_III[5];
                    // Only the first killMoveI group (row 0) is tested here, not the six that
                    // dangerMoveII scans. Entries carry just the flag and the threatened cell, so
                    // each is three ints long.
                    dataList1_III[2] = dataArray1_III[6];

                    // Put information into arraylist for return
                    dataList2_III.add (dataList1_III.clone());

                }
            }
        }

        // Return arraylist
        return dataList2_III;
    }

        // Worst move type I check function
    boolean worstMoveI (final int[][] boardI, final int playerI, final int opponentI,
                        final int x4, final int y4, final int x5, final int y5) {

        // Copy board
        for (var x = 0; x < boardI.length; x++)
            for (var y = 0; y < boardI[x].length; y++) dataTemp[x][y] = boardI[x][y];

        // Create a theoretical move to check game continuity
        dataTemp[x4][y4] = empty;
        // (x4, y4) is the moving piece's start and (x5, y5) its destination. The move is played on
        // dataTemp, so the caller's board is not changed. The board must fit in 9 by 5, or the
        // copy above throws. The result is true only when an opponent capture takes the moved
        // piece itself. Threats to other pieces do not count.
        dataTemp[x5][y5] = playerI;

        // Reset and initialize internal arraylist
        dataStore.setArrayList();

        // Send position data for opponent killmove check
        killMove (dataTemp, opponentI, playerI);

        // Temporarily store data in arraylist
        final var arrayListI = dataStore.getArrayList ();

        // Declaration of flag to check for dangerous movements
        var flagI = false;

        // Start loop to process stored data
        for (var indexI = arrayListI.size() - 1; indexI >= 0; indexI--) {

            // Temporarily store data in array
            final var dataArray1 = (int[]) arrayListI.get (indexI);

            // Check if there is a danger move
            if (dataArray1[0] == 1) {

                // Check if destination move exists in killMove data
                if (dataArray1[5] == x5 && dataArray1[6] == y5) {

                    // Danger move detected by game to make safe
                    flagI = true;

                }
            }
        }

        // After checking revert the board to original state
        dataTemp[x4][y4] = playerI;
        // The restore assumes (x4, y4) held playerI and (x5, y5) was empty. Every method here that
        // reads dataTemp first copies a board into it, so later calls do not depend on this
        // restore.
        dataTemp[x5][y5] = empty;

        // Return dangerous move check flag
        return flagI;
    }

        // Worst move type II check function
    boolean worstMoveII (final int[][] boardII, final int playerII, final int opponentII,
                         final int x4, final int y4, final int x5, final int y5) {

        // Declaration & initialization of flag
        yesNo = false;

        // Temporary arraylist for enemy check position
        final var TArrayListII = new ArrayList<>();

        // Copy board
        for (var x = 0; x < boardII.length; x++)
            for (var y = 0; y < boardII[x].length; y++) dataTemp[x][y] = boardII[x][y];

        // Create a theoretical move to check game continuity
        dataTemp[x4][y4] = empty;
        // Unlike worstMoveI, this flags the move when bestKillMove reports a hit from any opponent
        // capture, not only captures of the moved piece. TArrayListII is not cleared inside the
        // loop. Each bestKillMove call therefore receives every flagged capture gathered so far,
        // in reverse of killMove's order.
        dataTemp[x5][y5] = playerII;

        // Clear existing data from temporary arraylist
        TArrayListII.clear ();

        // Reset and initialize internal arraylist
        dataStore.setArrayList();

        // Determine opponent capture move
        killMove (dataTemp, opponentII, playerII);

        // Temporarily store data in arraylist
        final var arrayListII = dataStore.getArrayList ();

        // Start loop to process stored data
        for (var indexII = arrayListII.size() - 1; indexII >= 0; indexII--) {

            // Get data array
            final var dataArray1_II = (int[]) arrayListII.get (indexII);

            // Check opponent move
            if (dataArray1_II[0] == 1) {

                // Temporarily store data in temporary array
                TArrayListII.add (arrayListII.get (indexII));

                // Determine player reverse order
                var cHecker = 8;
                // cHecker is the side opposite posWhere: 0 when posWhere is 8, and 8 for any other
                // value.
                if (posWhere == 8) cHecker = 0;

                // Determine player own trap generate check
                array2D = bestKillMove (dataTemp, TArrayListII, opponentII, playerII, cHecker);

                // Check the first place number
                if (array2D[1][0] == 1) {

                    // Warning move identify
                    yesNo = true;

                }
            }
        }

        // After checking revert the board to original state
        dataTemp[x4][y4] = playerII;
        dataTemp[x5][y5] = empty;

        // Return warning move check flag
        return yesNo;
    }

        // Worst move type III check function
    boolean worstMoveIII (final int[][] boardIII, final int playerIII, final int opponentIII,
                          final int x4, final int y4, final int x5, final int y5) {

        // Declaration & initialization of flag
        yesNo = false;

        // Temporary arraylist for revert wrose move identify
        final var TArrayList_III = new ArrayList<>();

        // Copy board
        for (var x = 0; x < boardIII.length; x++)
            for (var y = 0; y < boardIII[x].length; y++) dataTemp[x][y] = boardIII[x][y];

        // Create a theoretical move to check game continuity
        dataTemp[x4][y4] = empty;
        // This is a two-step look-ahead. The method first finds an opponent capture of the moved
        // piece at (x5, y5) and plays it. It then sets the flag when the player can take back the
        // capturing piece on its landing cell.
        dataTemp[x5][y5] = playerIII;

        // Clear existing data from temporary array
        TArrayList_III.clear ();

        // Reset and initialize internal arraylist
        dataStore.setArrayList();

        // Determine opponent capture move
        killMove (dataTemp, opponentIII, playerIII);

        // Temporarily store data in arraylist
        final var arrayList_III = dataStore.getArrayList ();

        // Start loop to process stored data
        for (var indexIII = arrayList_III.size() - 1; indexIII >= 0; indexIII--) {

            // Temporarily store data in array
            final var dataArray1_III = (int[]) arrayList_III.get (indexIII);

            // Check if there is a danger move
            if (dataArray1_III[0] == 1) {

                // Check if destination move exists in killMove data
                if (dataArray1_III[5] == x5 && dataArray1_III[6] == y5) {

                    // temporarily place kill & battle pieces
                    dataTemp[dataArray1_III[1]][dataArray1_III[2]] = empty;
                    // The capture is played on dataTemp. The opponent piece leaves indices 1 and 2
                    // and lands on 3 and 4. The taken piece on indices 5 and 6 is removed, and the
                    // test above guarantees this is the moved piece at (x5, y5).
                    dataTemp[dataArray1_III[3]][dataArray1_III[4]] = opponentIII;
                    dataTemp[dataArray1_III[5]][dataArray1_III[6]] = empty;

                    // Reset and initialize internal arraylist
                    dataStore.setArrayList();

                    // Determine opponent capture move
                    killMove (dataTemp, playerIII, opponentIII);

                    // Temporarily store data in arraylist
                    final var arrayList_IV = dataStore.getArrayList ();

                    // Start loop to process stored data
                    for (var indexIV = arrayList_IV.size() - 1; indexIV >= 0; indexIV--) {

                        // Temporarily store data in array
                        final var dataArray1_IV = (int[]) arrayList_IV.get (indexIV);

                        // Check if there is a danger move
                        if (dataArray1_IV[0] == 1) {

                            // Check if destination move exists in killMove data
                            if (dataArray1_IV[5] == dataArray1_III[3] && dataArray1_IV[6] == dataArray1_III[4]) {

                                // Danger move detected by game to make safe
                                yesNo = true;

                            }
                        }
                    }

                    // temporarily place back kill & battle pieces
                    dataTemp[dataArray1_III[1]][dataArray1_III[2]] = opponentIII;
                    dataTemp[dataArray1_III[3]][dataArray1_III[4]] = empty;
                    dataTemp[dataArray1_III[5]][dataArray1_III[6]] = empty;
                }
            }
        }

        // Return warning move check flag
        return yesNo;
    }

        // Worst move type IV check function
    boolean worstMoveIV (final int[][] boardIV, final int playerIV, final int opponentIV,
                         final int x4, final int y4, final int x5, final int y5) {

        // Declaration & initialization of flag
        yesNo = false;

        // Copy board
        for (var x = 0; x < boardIV.length; x++)
            for (var y = 0; y < boardIV[x].length; y++) dataTemp[x][y] = boardIV[x][y];

        // Reset and initialize internal arraylist
        dataStore.setArrayList();

        // Determine possible opponent killing check
        killMoveI (dataTemp, playerIV, opponentIV, x4, y4);

        // Temporarily store data in arraylist
        final var arrayListIV = dataStore.getArrayListI ();

        // Start loop to process stored data
        while (! arrayListIV.isEmpty ()) {

            // Temporarily store data in temporary array
            final var dataArray1_IV = (int[]) arrayListIV.get (arrayListIV.size() - 1);

            // Remove last add data
            arrayListIV.remove (arrayListIV.size() - 1);

            // Check if organized output data has any entries
            if (dataArray1_IV[0] == 1) {

                // Place all three pieces in decided position for check
                dataTemp[dataArray1_IV[1]][dataArray1_IV[2]] = empty;
                // Each killMoveI record clears the cells at indices 1-2 and 3-4 and puts the
                // player on 5-6. The opponent's direct captures are then searched on that board. A
                // capture whose taken cell is exactly 5-6 sets the flag. Records are taken from
                // the end of the list until it is empty.
                dataTemp[dataArray1_IV[3]][dataArray1_IV[4]] = empty;
                dataTemp[dataArray1_IV[5]][dataArray1_IV[6]] = playerIV;

                // Reset and initialize internal arraylist
                dataStore.setArrayList();

                // Determine opponent spontaneous killing move
                killMove (dataTemp, opponentIV, playerIV);

                // Temporarily store data in arraylist
                final var arrayList_IV = dataStore.getArrayList ();

                // Start loop to process stored data
                for (var indexIV = arrayList_IV.size() - 1; indexIV >= 0; indexIV--) {

                    // Temporarily store data in array
                    final var dataArray2_IV = (int[]) arrayList_IV.get (indexIV);

                    // Check if there is a danger move
                    if (dataArray2_IV[0] == 1) {

                        // Check if the opponent can capture on the same destination
                        if (dataArray1_IV[5] == dataArray2_IV[5] && dataArray1_IV[6] == dataArray2_IV[6]) {

                            // Danger move detected by game to make safe
                            yesNo = true;

                        }
                    }
                }

                // Put the three cells back, so the next record is checked on the given board.
                dataTemp[dataArray1_IV[1]][dataArray1_IV[2]] = boardIV[dataArray1_IV[1]][dataArray1_IV[2]];
                dataTemp[dataArray1_IV[3]][dataArray1_IV[4]] = boardIV[dataArray1_IV[3]][dataArray1_IV[4]];
                dataTemp[dataArray1_IV[5]][dataArray1_IV[6]] = boardIV[dataArray1_IV[5]][dataArray1_IV[6]];
            }
        }

        // Return warning move check flag
        return yesNo;
    }

        // Worst move type V check function
    boolean worstMoveV (final int[][] boardV, final int playerV, final int opponentV,
                        final int x4, final int y4, final int x5, final int y5) {

        // Declaration & initialization of flag
        yesNo = false;

        // Temporary arraylist for revert
        final var TArrayListV = new ArrayList<>();

        // Copy board
        for (var x = 0; x < boardV.length; x++)
            for (var y = 0; y < boardV[x].length; y++) dataTemp[x][y] = boardV[x][y];

        // Reset and initialize internal arraylist
        dataStore.setArrayList();

        // Determine possible opponent killing check
        killMoveI (dataTemp, playerV, opponentV, x4, y4);

        // Temporarily store data in arraylist
        final var arrayListV = dataStore.getArrayListI ();

        // Start loop to process stored data
        while (! arrayListV.isEmpty ()) {

            // Temporarily store data in temporary array
            final var dataArray1_V = (int[]) arrayListV.get (arrayListV.size() - 1);

            // Remove last add data
            arrayListV.remove (arrayListV.size() - 1);

            // Check if organized output data has any entries
            if (dataArray1_V[0] == 1) {

                // Place all three pieces in decided position for check
                dataTemp[dataArray1_V[1]][dataArray1_V[2]] = empty;
                // As in worstMoveIV, each record is applied and the opponent's replies are
                // searched. Here a matching capture also goes into TArrayListV, which is never
                // cleared, and bestKillMove is called with everything collected so far. Unlike
                // worstMoveII, bestKillMove receives posWhere itself rather than its reverse.
                dataTemp[dataArray1_V[3]][dataArray1_V[4]] = empty;
                dataTemp[dataArray1_V[5]][dataArray1_V[6]] = playerV;

                // Reset and initialize internal arraylist
                dataStore.setArrayList();

                // Determine opponent spontaneous killing move
                killMove (dataTemp, opponentV, playerV);

                // Temporarily store data in arraylist
                final var arrayList_V = dataStore.getArrayList ();

                // Start loop to process stored data
                for (var indexV = arrayList_V.size() - 1; indexV >= 0; indexV--) {

                    // Temporarily store data in array
                    final var dataArray2_V = (int[]) arrayList_V.get (indexV);

                    // Check if there is a danger move
                    if (dataArray2_V[0] == 1) {

                        // Check if the opponent can capture on the same destination
                        if (dataArray1_V[5] == dataArray2_V[5] && dataArray1_V[6] == dataArray2_V[6]) {

                            // Temporarily store suspects possible worst moves in intermediary arraylist
                            TArrayListV.add (dataArray2_V);

                            // Determine best kill move for opponent
                            array2D = bestKillMove (dataTemp, TArrayListV, opponentV, playerV, posWhere);

                            // Check flag to start warning move process
                            if (array2D[1][0] == 1) {

                                // Danger move detected by game to make safe
                                yesNo = true;

                            }
                        }
                    }
                }
            }
        }

        // Return warning move check flag
        return yesNo;
    }

        // Worst move type VI check function
    boolean worstMoveVI (final int[][] boardVI, final int playerVI, final int pFrom,
                         final int cG1, final int cG2, final int cG3) {

        // Declaration & initialization of flag
        yesNo = false;

        // King never go to any cornor
        if (playerVI == 1) {

            // Red king check
            if (pFrom == 2 && cG1 == 2 && cG2 == 1 && (cG3 == 1 || cG3 == 2 || cG3 == 3)) {

                // Check destination position of player move to afford not a cornor position
                if (! moveCheckingI.moveInsideTheHouse (boardVI, cG2, cG3, 0)) {

                    // Red king in suspect position
                    yesNo = true;

                }
            }

        }

        // Green king check
        else {

            // Green king check
            if (pFrom == 6 && cG1 == 2 && cG2 == 7 && (cG3 == 1 || cG3 == 2 || cG3 == 3)) {

                // Check destination position of player move to afford not a cornor position
                if (! moveCheckingI.moveInsideTheHouse (boardVI, cG2, cG3, 8)) {

                    // Green king in suspect position
                    yesNo = true;

                }
            }
        }

        // Return worst move check flag
        return yesNo;
    }

        // Worst move type VII check function
    boolean worstMoveVII (final int[][] boardVII, final int playerVII, final int opponentVII,
                          final int x4, final int y4, final int x5, final int y5) {

        // Declaration & initialization of flag
        yesNo = false;

        // Check destination move cornor position afford cornor move
        if (moveCheckingI.cornorPositionLeavingOrNot (x4, y4, x5, y5)
                && moveCheckingI.cornorPostionAquireOrNotAndSafe (boardVII, x4, y4, posWhere, playerVII, opponentVII)) {

            // Cornor position check flag
            yesNo = true;
        }

        // Return worst move check flag
        return yesNo;
    }

        // Worst move type VIII check function
    boolean worstMoveVIII (final int[][] boardVIII, final int playerVIII, final int opponentVIII,
                           final int x4, final int y4, final int x5, final int y5) {

        // Declaration & initialization of flag
        yesNo = false;

        // Temporary arraylist to store cornor position kill data
        final var TrapArrayListVIII = new ArrayList<>();

        // Initiate trap check
        if (moveCheckingI.cornorPostionAquireOrNotAndSafe (boardVIII, x4, y4, posWhere, playerVIII, opponentVIII)) {

            // Determine critical cornor trap possibility by tracing opponent
            final var tracedListVIII = tracingTrapKillMoveII (boardVIII, playerVIII, opponentVIII, posWhere);

            // Start loop to process stored data
            while (! tracedListVIII.isEmpty ()) {

                // Temorarily store data in array
                final var dataArray1_VIII = (int[]) tracedListVIII.get (tracedListVIII.size() - 1);

                // Remove temorary stored data
                tracedListVIII.remove (tracedListVIII.size() - 1);

                // Check if found a possible trap position
                if (dataArray1_VIII[0] == 1) {

                    // cornor trap identify
                    if (dataArray1_VIII[1] == x4 && dataArray1_VIII[2] == y4 && dataArray1_VIII[3] == y5 && dataArray1_VIII[4] == y5) {

                        // No worst move
                        yesNo = false;

                    }

                    // Worst move
                    else {

                        // Worst move exists
                        yesNo = true;

                    }
                }
            }

            // Temporary arraylist is never filled, so this check always marks a worst move
            if (TrapArrayListVIII.isEmpty ()) {

                // Worst move
                yesNo = true;

            }
        }

        // Return worst move check flag
        return yesNo;
    }

        // Worst move type IX check function
    boolean worstMoveIX (final int[][] boardIX, final int playerIX, final int opponentIX,
                         final int x4, final int y4, final int x5, final int y5) {

        // Declaration & initialization of flag
        var flagIX = false;

        // Create temporary board to check king position danger
        final var tempArray2D = new int[9][5];

        // Copy board
        for (var x = 0; x < boardIX.length; x++)
            for (var y = 0; y < boardIX[x].length; y++) tempArray2D[x][y] = boardIX[x][y];

        // Create a theoretical move to check game continuity
        tempArray2D[x4][y4] = empty;
        // This method uses a local board, not dataTemp, so calling it leaves dataTemp untouched.
        // The flag ends up true exactly when, after the trial move, some opponent capture lands on
        // the vacated start cell (x4, y4).
        tempArray2D[x5][y5] = playerIX;

        // Reset and initialize internal arraylist
        dataStore.setArrayList();

        // Determine opponent capture move
        killMove (tempArray2D, opponentIX, playerIX);

        // Temporarily store data in arraylist
        final var arrayIX = dataStore.getArrayList ();

        // Revert move
        tempArray2D[x4][y4] = playerIX;
        // Restoring here is fine because the kill list is already held in arrayIX. The trace below
        // reads boardIX, not this copy.
        tempArray2D[x5][y5] = empty;

        // Start loop to process stored data
        while (! arrayIX.isEmpty ()) {

            // Temorarily store data in array
            final var dataArray1_IX = (int[]) arrayIX.get (arrayIX.size() - 1);

            // Remove temorary stored data
            arrayIX.remove (arrayIX.size() - 1);

            // Check if exists king trap in this position
            if (dataArray1_IX[0] == 1 && dataArray1_IX[3] == x4 && dataArray1_IX[4] == y4) {

                // Determine critical cornor trap possibility by tracing opponent
                final var TrapArrayListIX = tracingTrapKillMoveI (boardIX, playerIX, opponentIX, posWhere);

                // Start loop to process stored data
                while (! TrapArrayListIX.isEmpty ()) {

                    // Temorarily store data in array
                    final var dataArray2_IX = (int[]) TrapArrayListIX.get (TrapArrayListIX.size() - 1);

                    // Remove temorary stored data
                    TrapArrayListIX.remove (TrapArrayListIX.size() - 1);

                    // Check if found a possible trap position
                    if (dataArray2_IX[0] == 1) {

                        // cornor trap identify
                        if (dataArray2_IX[1] == x4 && dataArray2_IX[2] == y4 && dataArray2_IX[3] == y5 && dataArray2_IX[4] == y5) {

                            // No worst move check flag
                            flagIX = false;

                        }

                        // Worst move check flag
                        else {

                            // Worst move exists
                            flagIX = true;

                        }
                    }
                }

                // Traced list is drained above, so this check always marks a worst move
                if (TrapArrayListIX.isEmpty ()) {

                    // Worst move check flag
                    flagIX = true;

                }
            }
        }

        // Return worst move check flag
        return flagIX;
    }

        // Generate normal move arraylist
    ArrayList<Object> normalMoveI (final int[][] NormalMoveI, final int playerNormalI, final int opponentNormalI) {

        // Temporary arraylist to revert the differentiated normal moves.
        final var TArrayListI = new ArrayList<>();

        // Copy board
        for (var x = 0; x < NormalMoveI.length; x++)
            for (var y = 0; y < NormalMoveI[x].length; y++) dataTemp[x][y] = NormalMoveI[x][y];

        // Start action for getting movable pieces arraylist
        dataStore.resetMoveList();

        // Determine possible movable pieces
        moveCheckingI.whichPieceCanMove (NormalMoveI, playerNormalI, opponentNormalI, false, 0, 0);

        // Temporarily store the movable pieces in arraylist
        final var arrayList_NormalI = dataStore.getMoveList ();

        // Clear temporary arraylist for appending future available movable pieces
        TArrayListI.clear ();

        // Start loop to process stored data
        while (! arrayList_NormalI.isEmpty ()) {

            // Temporarily store data in array
            final var dataArray1_NormalI = (int[]) arrayList_NormalI.get (arrayList_NormalI.size() - 1);

            // Remove last add data
            arrayList_NormalI.remove (arrayList_NormalI.size() - 1);

            // Check if organized output data has any entries
            if (dataArray1_NormalI[0] == 1) {

                // Place selected pieces for check in temporary board
                dataTemp[dataArray1_NormalI[1]][dataArray1_NormalI[2]] = 0;
                // Literal 0 stands for the empty cell here, while other methods use the field
                // empty, so the two must hold the same value. A move with no opponent capture at
                // all is kept. Otherwise it is added once per capture that passes the test, so the
                // result can hold the same move record more than once, by reference rather than as
                // a clone.
                dataTemp[dataArray1_NormalI[3]][dataArray1_NormalI[4]] = playerNormalI;

                // Reset and initialize internal arraylist
                dataStore.setArrayList();

                // Determine opponent spontaneous killing move
                killMove (dataTemp, opponentNormalI, playerNormalI);

                // Temporarily store data in arraylist
                final var arrayList_NormalII = dataStore.getArrayList ();

                // No opponent spontaneous killing move, safe movable pieces
                if (arrayList_NormalII.isEmpty ()) {

                    // Store movable pieces for this position in temporary arraylist
                    TArrayListI.add (dataArray1_NormalI);

                }

                // Check opponent spontaneous killing moves
                else {

                    // Start loop to process stored data
                    for (var indexNormalII = arrayList_NormalII.size() - 1; indexNormalII >= 0; indexNormalII--) {

                        // Temporarily store data in array
                        final var dataArray2_NormalI = (int[]) arrayList_NormalII.get (indexNormalII);

                        // Check if there exists opponent spontaneous killing move
                        if (dataArray2_NormalI[0] == 1) {

                            // Check if exists matched position
                            if (dataArray1_NormalI[3] != dataArray2_NormalI[5] || dataArray1_NormalI[4] != dataArray2_NormalI[6]) {

                                // Store movable pieces for this position in temporary arraylist
                                TArrayListI.add (dataArray1_NormalI);

                            }
                        }
                    }
                }
            }

            // Revert current move
            dataTemp[dataArray1_NormalI[1]][dataArray1_NormalI[2]] = playerNormalI;
            dataTemp[dataArray1_NormalI[3]][dataArray1_NormalI[4]] = 0;
        }

        // Return movable arraylist
        return TArrayListI;
    }

        // Generate normal move arraylist
    ArrayList<Object> normalMoveII (final int [][] NormalMoveII, final int playerNormalII, final int opponentNormalII) {

        // Store int data in int array
        final var dataArray1_NormalII = new int[5];

        // Temporary arraylist to revert the differentiated normal moves.
        final var TArrayListII = new ArrayList<>();

        // Start action for getting movable pieces arraylist
        dataStore.resetMoveList();

        // Determine possible movable pieces
        moveCheckingI.whichPieceCanMove (NormalMoveII, playerNormalII, opponentNormalII, false, 0, 0);

        // Temporarily store the movable pieces in arraylist
        final var arrayList_NormalII = dataStore.getMoveList ();

        // Start loop to process stored data
        while (! arrayList_NormalII.isEmpty ()) {

            // Temporarily store data in array
            final var dataArray2_NormalII = (int[]) arrayList_NormalII.get (arrayList_NormalII.size() - 1);

            // Remove last add data
            arrayList_NormalII.remove (arrayList_NormalII.size() - 1);

            // Check if organized output data has any entries
            if (dataArray2_NormalII[0] == 1) {

                // Check the position when pieces moves may be a suspecious cornor capture position.
                if (! moveCheckingI.cornorPostionAquireOrNotAndSafe (NormalMoveII, dataArray2_NormalII[1], dataArray2_NormalII[2], posWhere, playerNormalII, opponentNormalII)) {

                    // Check the position when pieces moves may be a strong cornor capture position.
                    if (moveCheckingI.cornorPostionAquireOrNotAndSafe (NormalMoveII, dataArray2_NormalII[3], dataArray2_NormalII[4], posWhere, playerNormalII, opponentNormalII)) {

                        // Store data in int array
                        dataArray1_NormalII[0] = 1;
                        // A move is kept only when its start is not reported as a safe cornor
                        // position but its destination is. The one buffer is reused, so the clone
                        // at the add is needed.
                        dataArray1_NormalII[1] = dataArray2_NormalII[1];
                        dataArray1_NormalII[2] = dataArray2_NormalII[2];
                        dataArray1_NormalII[3] = dataArray2_NormalII[3];
                        dataArray1_NormalII[4] = dataArray2_NormalII[4];

                        // Store movable pieces for this position in temporary arraylist
                        TArrayListII.add (dataArray1_NormalII.clone());

                    }
                }
            }
        }

        // Return movable arraylist
        return TArrayListII;
    }

        // Generate normal move arraylist
    ArrayList<Object> normalMoveIII (final int[][] NormalMoveIII, final int playerNormalIII, final int opponentNormalIII) {

        // Temporary arraylist to revert the differentiated normal moves.
        final var TArrayListIII = new ArrayList<>();

        // Determine player position
        int posChecker = 0;
        if (playerNormalIII == 1) posChecker = posWhere;

        // Determine player reverse order
        var cHecker = 8;
        // cHecker becomes 0 only for player 2 while posWhere is 0, and the filter below adds moves
        // only when it is 8. In that case the method always returns an empty list. Otherwise a
        // move is kept only if it starts on row 0..2 or 6..8 and is one of three kinds. The first
        // kind goes from row 0 or 8 to row 1 or 7, for example (8, 1) to (7, 1). The second goes
        // from row 1 or 7 to row 2 or 6. The third starts at (2, 2) or (6, 2) and goes to row 2,
        // 3, 5 or 6. A move from (2, 1) to (3, 1) is dropped because it starts with y 1, not 2.
        if (playerNormalIII == 2 && posWhere == 0) cHecker = 0;

        // Start action for getting movable pieces arraylist
        dataStore.resetMoveList();

        // Determine possible movable pieces
        moveCheckingI.whichPieceCanMove (NormalMoveIII, playerNormalIII, opponentNormalIII, false, 0, 0);

        // Temporarily store the movable pieces in arraylist
        final var arrayList_NormalIII = dataStore.getMoveList ();

        // Clear temporary arraylist for appending future available movable pieces
        TArrayListIII.clear ();

        // Start loop to process stored data
        while (! arrayList_NormalIII.isEmpty ()) {

            // Temporarily store data in array
            final var dataArray1_NormalIII = (int[]) arrayList_NormalIII.get (arrayList_NormalIII.size() - 1);

            // Remove last add data
            arrayList_NormalIII.remove (arrayList_NormalIII.size() - 1);

            // Check if organized output data has any entries
            if (dataArray1_NormalIII[0] == 1) {

                // Check the position
                if (dataArray1_NormalIII[1] <= 2 || dataArray1_NormalIII[1] >= 6) {

                    // Only for the reverse order
                    if (cHecker == 8) {

                        // Move from the outer row to the next row
                        if ((dataArray1_NormalIII[1] == 0 || dataArray1_NormalIII[1] == 8) &&
                                (dataArray1_NormalIII[3] == 1 || dataArray1_NormalIII[3] == 7)) {

                            // Store movable pieces for this position in temporary arraylist
                            TArrayListIII.add (dataArray1_NormalIII.clone());

                        }

                        // Move from the second row to the third row
                        else if ((dataArray1_NormalIII[1] == 1 || dataArray1_NormalIII[1] == 7) &&
                                (dataArray1_NormalIII[3] == 2 || dataArray1_NormalIII[3] == 6)) {

                            // Store movable pieces for this position in temporary arraylist
                            TArrayListIII.add (dataArray1_NormalIII.clone());

                        }

                        // Move from the middle of the third row
                        else if ((dataArray1_NormalIII[1] == 2 || dataArray1_NormalIII[1] == 6) && dataArray1_NormalIII[2] == 2 &&
                                (dataArray1_NormalIII[3] == 2 || dataArray1_NormalIII[3] == 6 ||
                                        dataArray1_NormalIII[3] == 3 || dataArray1_NormalIII[3] == 5)) {

                            // Store movable pieces for this position in temporary arraylist
                            TArrayListIII.add (dataArray1_NormalIII.clone());

                        }
                    }
                }
            }
        }

        // Return movable arraylist
        return TArrayListIII;
    }

        // Generate normal move arraylist
    ArrayList<Object> normalMoveIV (final int[][] NormalMoveIV, final int playerNormalIV, final int opponentNormalIV) {

        // Start action for getting movable pieces arraylist
        dataStore.resetMoveList();

        // Temporary arraylist to revert the differentiated normal moves.
        final var TArrayListIV = new ArrayList<>();

        // Determine possible movable pieces
        moveCheckingI.whichPieceCanMove (NormalMoveIV, playerNormalIV, opponentNormalIV, false, 0, 0);

        // Temporarily store the movable pieces in arraylist
        final var arrayList_NormalIV = dataStore.getMoveList ();

        // Clear temporary arraylist for appending future available movable pieces
        TArrayListIV.clear ();

        // Start loop to process stored data
        while (! arrayList_NormalIV.isEmpty ()) {

            // Temporarily store data in array
            final var dataArray1_NormalIV = (int[]) arrayList_NormalIV.get (arrayList_NormalIV.size() - 1);

            // Remove last add data
            arrayList_NormalIV.remove (arrayList_NormalIV.size() - 1);

            // Check whether movable pieces positions is safe or not
            if (dataArray1_NormalIV[0] == 1) {

                // Only the start is tested: rows 3..5 and columns 1..3, the middle 3 by 3 block.
                // For example, a move from (4, 2) is kept and one from (4, 0) is dropped, whatever
                // the destination.
                if (dataArray1_NormalIV[1] >= 3 && dataArray1_NormalIV[1] <= 5) {

                    if (dataArray1_NormalIV[2] >= 1 && dataArray1_NormalIV[2] <= 3) {

                        // Store movable pieces for this position in temporary arraylist
                        TArrayListIV.add (dataArray1_NormalIV);

                    }
                }
            }
        }

        // Return movable arraylist
        return TArrayListIV;
    }

        // Generate normal move arraylist
    ArrayList<Object> normalMoveV (final int[][] NormalMoveV, final int playerNormalV, final int opponentNormalV, final int posChkV) {

        // Var declaration
        int ckXCheckerI = 0, ckYCheckerI = 0;

        // Declare temporary arraylists for store safe opponent trap generating move
        final var TArrayListVI = new ArrayList<>();

        // Start to learn position to protect this position enroach trap
        if (posChkV == 8) {

            // Start to check movable pieces for aquire & keep the safe onside position
            ckXCheckerI = 2;
            // With posChkV 8, candidates must start at (2, 2), and ckYCheckerI 3 is used as the
            // first board index. The blocker cases then test cells (3, 3), (3, 2) and (3, 1)
            // against opponent pieces on (4, 4), (4, 2) and (4, 4). Otherwise the candidate start
            // is (6, 2) and the tested cells are (5, 3), (5, 2) and (5, 1).
            ckYCheckerI = 3;

        }

        // Check move
        else {

            // Start to check movable pieces for aquire & keep the safe onside position
            ckXCheckerI = 6;
            ckYCheckerI = 5;

        }

        // Start action for getting movable pieces arraylist
        dataStore.resetMoveList();

        // Determine possible movable pieces
        moveCheckingI.whichPieceCanMove (NormalMoveV, playerNormalV, opponentNormalV, false, 0, 0);

        // Temporarily store the movable pieces in arraylist
        final var arrayList_NormalV = dataStore.getMoveList ();

        // Clear temporary arraylist for appending future available movable pieces
        TArrayListVI.clear ();

        // Start loop to process stored data
        while (! arrayList_NormalV.isEmpty ()) {

            // Temporarily store data in array
            final var dataArray2_NormalV = (int[]) arrayList_NormalV.get (arrayList_NormalV.size() - 1);

            // Remove last add data
            arrayList_NormalV.remove (arrayList_NormalV.size() - 1);

            // Check whether movable pieces positions is safe or not
            if (dataArray2_NormalV[0] == 1) {

                // Check important position to explore strong place for movable pieces for aquire cornor
                if (dataArray2_NormalV[1] == ckXCheckerI && dataArray2_NormalV[2] == 2) {

                    // Check if is there any potential safe enroach for aquire cornor position
                    if (! worstMoveIX (NormalMoveV, playerNormalV, opponentNormalV, dataArray2_NormalV[1], dataArray2_NormalV[2], dataArray2_NormalV[3], dataArray2_NormalV[4])) {

                        // Check if it is safe to make this theroitial move or not, for exterme safety check
                         if (! worstMoveI (NormalMoveV, playerNormalV, opponentNormalV, dataArray2_NormalV[1], dataArray2_NormalV[2], dataArray2_NormalV[3], dataArray2_NormalV[4])) {

                             // Store movable pieces for this position in temporary arraylist
                             TArrayListVI.add (dataArray2_NormalV);

                        }
                    }

                    // When there is a warning move and position check position is safe.
                    else {

                        // Start special case, to check if is it possible to put a blocker.
                        // That can prevent from the capture before going to store potential killer place
                        if (NormalMoveV[ckYCheckerI][3] == playerNormalV && NormalMoveV[4][4] == opponentNormalV) {

                            // Reset and initialize movable move arraylist
                            dataStore.resetMoveList();

                            // Enroach as prevention from the capture
                            moveCheckingI.whichPieceCanMove(NormalMoveV, playerNormalV, opponentNormalV, true, ckYCheckerI, 3);

                            // Temporarily store data in arraylist
                            final var arrayList_NormalVI = dataStore.getMoveList ();

                            // Start loop to process stored data
                            while (! arrayList_NormalVI.isEmpty ()) {

                                // Temporarily store data in array
                                final var dataArray1_NormalVI = (int[]) arrayList_NormalVI.get (arrayList_NormalVI.size() - 1);

                                // Remove last add data
                                arrayList_NormalVI.remove (arrayList_NormalVI.size() - 1);

                                // Check whether displaced pieces is movable to prevent oppponent take the four time repeated way
                                if (dataArray1_NormalVI[0] == 1) {

                                    // Check the warning move situation of the blocker enroach move
                                    // And whether this enroach is safe or not
                                    if (! worstMoveIX (NormalMoveV, playerNormalV, opponentNormalV, dataArray1_NormalVI[1], dataArray1_NormalVI[2], dataArray1_NormalVI[3], dataArray1_NormalVI[4])) {

                                        // Check the warning move situation of the blocker enroach move
                                        // And whether this enroach is safe or not
                                        if (! worstMoveI (NormalMoveV, playerNormalV, opponentNormalV, dataArray1_NormalVI[1], dataArray1_NormalVI[2], dataArray1_NormalVI[3], dataArray1_NormalVI[4])) {

                                            // Store movable pieces for this position in temporary arraylist
                                            TArrayListVI.add (dataArray1_NormalVI);

                                         }
                                    }
                                }
                            }
                        }

                        // Check the second king which can also be put as a blocker
                        if (NormalMoveV[ckYCheckerI][2] == playerNormalV && NormalMoveV[4][2] == opponentNormalV) {

                            // Reset and initialize movable move arraylist
                            dataStore.resetMoveList();

                            // Enroach as prevention from the capture
                            moveCheckingI.whichPieceCanMove(NormalMoveV, playerNormalV, opponentNormalV, true, ckYCheckerI, 2);

                            // Temporarily store data in arraylist
                            final var arrayList_NormalVII = dataStore.getMoveList ();

                            // Start loop to process stored data
                            while (! arrayList_NormalVII.isEmpty ()) {

                                // Temporarily store data in array
                                final var dataArray1_NormalVII = (int[]) arrayList_NormalVII.get (arrayList_NormalVII.size() - 1);

                                // Remove last add data
                                arrayList_NormalVII.remove (arrayList_NormalVII.size() - 1);

                                // Check whether displaced pieces is movable to prevent oppponent take the four time repeated way
                                if (dataArray1_NormalVII[0] == 1) {

                                    // Check the warning move situation of the blocker enroach move
                                    // And whether this enroach is safe or not
                                    if (! worstMoveIX (NormalMoveV, playerNormalV, opponentNormalV, dataArray1_NormalVII[1], dataArray1_NormalVII[2], dataArray1_NormalVII[3], dataArray1_NormalVII[4])) {

                                        // Check the warning move situation of the blocker enroach move
                                        // And whether this enroach is safe or not
                                        if (! worstMoveI (NormalMoveV, playerNormalV, opponentNormalV, dataArray1_NormalVII[1], dataArray1_NormalVII[2], dataArray1_NormalVII[3], dataArray1_NormalVII[4])) {

                                            // Store movable pieces for this position in temporary arraylist
                                            TArrayListVI.add (dataArray1_NormalVII);

                                        }
                                    }
                                }
                            }
                        }

                        // Check the third king which can also be put as a blocker
                        if (NormalMoveV[ckYCheckerI][1] == playerNormalV && NormalMoveV[4][4] == opponentNormalV) {

                            // Reset and initialize movable move arraylist
                            dataStore.resetMoveList();

                            // Enroach as prevention from the capture
                            moveCheckingI.whichPieceCanMove(NormalMoveV, playerNormalV, opponentNormalV, true, ckYCheckerI, 1);

                            // Temporarily store data in arraylist
                            final var arrayList_NormalVIII = dataStore.getMoveList ();

                            // Start loop to process stored data
                            while (! arrayList_NormalVIII.isEmpty ()) {

                                // Temporarily store data in array
                                final var dataArray1_NormalVIII = (int[]) arrayList_NormalVIII.get (arrayList_NormalVIII.size() - 1);

                                // Remove last add data
                                arrayList_NormalVIII.remove (arrayList_NormalVIII.size() - 1);

                                // Check whether displaced pieces is movable to prevent oppponent take the four time repeated way
                                if (dataArray1_NormalVIII[0] == 1) {

                                    // Check the warning move situation of the blocker enroach move
                                    // And whether this enroach is safe or not
                                    if (! worstMoveIX (NormalMoveV, playerNormalV, opponentNormalV, dataArray1_NormalVIII[1], dataArray1_NormalVIII[2], dataArray1_NormalVIII[3], dataArray1_NormalVIII[4])) {

                                        // Check the warning move situation of the blocker enroach move
                                        // And whether this enroach is safe or not
                                        if (! worstMoveI (NormalMoveV, playerNormalV, opponentNormalV, dataArray1_NormalVIII[1], dataArray1_NormalVIII[2], dataArray1_NormalVIII[3], dataArray1_NormalVIII[4])) {

                                            // Store movable pieces for this position in temporary arraylist
                                            TArrayListVI.add (dataArray1_NormalVIII);

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Return movable arraylist
        return TArrayListVI;
    }

        // Generate normal move arraylist
    ArrayList<Object> normalMoveVI (final int[][] NormalMoveVI, final int playerNormalVI, final int opponentNormalVI, final int posChkVI) {

        // Create a temporary array
        final var tempArray2D = new int[9][5];

        // Create a temporary array list
        final var TArrayListVII = new ArrayList<>();

        // Determine king position
        var npCase = 6;
        // Candidates are only moves that start at (npCase, 2): row 2 when posChkVI is 8, otherwise
        // row 6. safeMoveFlag and posCheckFlagI are cleared for each candidate.
        if (posChkVI == 8) npCase = 2;

        // Start action for getting movable pieces arraylist
        dataStore.resetMoveList();

        // Determine possible movable pieces
        moveCheckingI.whichPieceCanMove (NormalMoveVI, playerNormalVI, opponentNormalVI, false, 0, 0);

        // Temporarily store the movable pieces in arraylist
        final var arrayList_NormalVI = dataStore.getMoveList ();

        // Clear temporary arraylist for appending future available movable pieces
        TArrayListVII.clear ();

        // Flag set when recapturing the piece that captured the moved piece reaches a safe cornor position
        int safeMoveFlag = 0;

        // Flag set when recapturing after a capture through the start position reaches a safe cornor position
        int posCheckFlagI = 0;

        // Start loop to process stored data
        while (! arrayList_NormalVI.isEmpty ()) {

            // Temporarily store data in array
            final var dataArray2_NormalVI = (int[]) arrayList_NormalVI.get (arrayList_NormalVI.size() - 1);

            // Remove last add data
            arrayList_NormalVI.remove (arrayList_NormalVI.size() - 1);

            // Check important position to explore safe tricky move
            if (dataArray2_NormalVI[0] == 1 && dataArray2_NormalVI[1] == npCase && dataArray2_NormalVI[2] == 2) {

                // Each candidate starts with both flags cleared.
                safeMoveFlag = 0;
                posCheckFlagI = 0;

                // Copy board
                for (var x = 0; x < 9; x++)
                    for (var y = 0; y < 5; y++) tempArray2D[x][y] = NormalMoveVI[x][y];

                // Check if it is safe to make this theroitial move or not, for exterme safety check
                if (! worstMoveIX (NormalMoveVI, playerNormalVI, opponentNormalVI, dataArray2_NormalVI[1], dataArray2_NormalVI[2], dataArray2_NormalVI[3], dataArray2_NormalVI[4])) {

                    // Make the theoretical move
                    tempArray2D[dataArray2_NormalVI[1]][dataArray2_NormalVI[2]] = 0;
                    // tempArray2D is copied again for each candidate, so one candidate's trial
                    // move never carries over into the next.
                    tempArray2D[dataArray2_NormalVI[3]][dataArray2_NormalVI[4]] = playerNormalVI;

                    // Reset and initialize internal arraylist
                    dataStore.setArrayList();

                    // Determine opponent capture move
                    killMove (tempArray2D, opponentNormalVI, playerNormalVI);

                    // Temporarily store data in arraylist
                    final var arrayList_NormalVII = dataStore.getArrayList ();

                    // Start loop to process stored data
                    while (! arrayList_NormalVII.isEmpty ()) {

                        // Temporarily store data in array
                        final var dataArray3_NormalVII = (int[]) arrayList_NormalVII.get (arrayList_NormalVII.size() - 1);

                        // Remove last add data
                        arrayList_NormalVII.remove (arrayList_NormalVII.size() - 1);

                        // Opponent can capture the moved piece
                        if (dataArray3_NormalVII[0] == 1 && dataArray3_NormalVII[5] == dataArray2_NormalVI[3] && dataArray3_NormalVII[6] == dataArray2_NormalVI[4]) {

                            // Temporarily place down & kill & battle pieces
                            tempArray2D[dataArray3_NormalVII[1]][dataArray3_NormalVII[2]] = 0;
                            // The capture is played out: the opponent leaves indices 1-2, lands on
                            // 3-4, and the moved piece on 5-6 is removed. The recapture search
                            // then looks for a player capture of the piece on 3-4.
                            tempArray2D[dataArray3_NormalVII[3]][dataArray3_NormalVII[4]] = opponentNormalVI;
                            tempArray2D[dataArray3_NormalVII[5]][dataArray3_NormalVII[6]] = 0;

                            // Reset and initialize internal arraylist
                            dataStore.setArrayList();

                            // Determine player recapture move
                            killMove (tempArray2D, playerNormalVI, opponentNormalVI);

                            // Temporarily store data in array list
                            final var arrayList_NormalVIII = dataStore.getArrayList ();

                            // Start loop to process stored data
                            while (! arrayList_NormalVIII.isEmpty ()) {

                                // Temporarily store data in temporary array
                                final var tempArray1_NormalVIII = (int[]) arrayList_NormalVIII.get (arrayList_NormalVIII.size() - 1);

                                // Remove temporarily stored data
                                arrayList_NormalVIII.remove (arrayList_NormalVIII.size() - 1);

                                // Player can recapture the capturing piece
                                if (tempArray1_NormalVIII[0] == 1 && tempArray1_NormalVIII[5] == dataArray3_NormalVII[3] && tempArray1_NormalVIII[6] == dataArray3_NormalVII[4]) {

                                    // Recapture lands on a safe cornor position
                                    if (moveCheckingI.cornorPostionAquireOrNotAndSafe (tempArray2D, tempArray1_NormalVIII[3], tempArray1_NormalVIII[4], posChkVI, playerNormalVI, opponentNormalVI)) {

                                        // Store movable pieces for this position in temporary arraylist
                                        TArrayListVII.add (dataArray2_NormalVI);

                                    }

                                    // Check the neighbouring cornor positions
                                    else {

                                        // Reset cornor position coordinates
                                        moveCheckingI.resetXandY ();

                                        // Check if the moved piece can acquire a cornor position
                                        if (moveCheckingI.cornorPostionAquireOrNot (tempArray2D, dataArray2_NormalVI[3], dataArray2_NormalVI[4])) {

                                            // Coordinates stored as x, y pairs
                                            final var xandY = moveCheckingI.getXandY ();

                                            // Start loop to process stored coordinates
                                            while (! xandY.isEmpty ()) {

                                                // xandY holds flat x, y pairs, with the y of the
                                                // last pair at the end. Each pass reads y from the
                                                // last slot and x from the one before it, then
                                                // removes both. For example, [3, 1, 5, 2] yields x
                                                // 5, y 2 first and leaves [3, 1]. The list must hold
                                                // an even number of entries. With a single leftover
                                                // element, get(size - 2) would be called with index
                                                // -1 and throw.
                                                final int yPos = xandY.get (xandY.size() - 1);
                                                final int xPos = xandY.get (xandY.size() - 2);
                                                xandY.remove (xandY.size() - 1);
                                                xandY.remove (xandY.size() - 1);

                                                // Cornor position is safe
                                                if (moveCheckingI.cornorPostionAquireOrNotAndSafe (tempArray2D, xPos, yPos, posChkVI, playerNormalVI, opponentNormalVI)) {

                                                    // Store movable pieces for this position in temporary arraylist
                                                    TArrayListVII.add (dataArray2_NormalVI);

                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // Reset board into original position
                            tempArray2D[dataArray3_NormalVII[1]][dataArray3_NormalVII[2]] = opponentNormalVI;
                            // The capturing piece goes back to its start, its landing cell is
                            // cleared and the moved piece returns to its destination. This holds
                            // because indices 5 and 6 were matched to that destination above.
                            tempArray2D[dataArray3_NormalVII[3]][dataArray3_NormalVII[4]] = 0;
                            tempArray2D[dataArray3_NormalVII[5]][dataArray3_NormalVII[6]] = playerNormalVI;
                        }
                    }
                }

                // Warning move exists, check both capture possibilities
                else {

                    // Make the theoretical move
                    tempArray2D[dataArray2_NormalVI[1]][dataArray2_NormalVI[2]] = 0;
                    // In this branch the move is kept only if both checks succeed. One is a safe
                    // recapture after the opponent takes the moved piece. The other is a safe
                    // recapture after a capture that lands on the cell the moved piece left.
                    tempArray2D[dataArray2_NormalVI[3]][dataArray2_NormalVI[4]] = playerNormalVI;

                    // Reset and initialize internal arraylist
                    dataStore.setArrayList();

                    // Determine opponent capture move
                    killMove (tempArray2D, opponentNormalVI, playerNormalVI);

                    // Temporarily store data in arraylist
                    final var arrayList_NormalVII = dataStore.getArrayList ();

                    // Start loop to process stored data
                    while (! arrayList_NormalVII.isEmpty ()) {

                        // Temporarily store data in array
                        final var dataArray3_NormalVII = (int[]) arrayList_NormalVII.get (arrayList_NormalVII.size() - 1);

                        // Remove last add data
                        arrayList_NormalVII.remove (arrayList_NormalVII.size() - 1);

                        // Check if exists any killmove position
                        if (dataArray3_NormalVII[0] == 1) {

                            // Opponent can capture the moved piece
                            if (dataArray3_NormalVII[5] == dataArray2_NormalVI[3] && dataArray3_NormalVII[6] == dataArray2_NormalVI[4]) {

                                // Temporarily place down & kill & battle pieces
                                tempArray2D[dataArray3_NormalVII[1]][dataArray3_NormalVII[2]] = 0;
                                tempArray2D[dataArray3_NormalVII[3]][dataArray3_NormalVII[4]] = opponentNormalVI;
                                tempArray2D[dataArray3_NormalVII[5]][dataArray3_NormalVII[6]] = 0;

                                // Reset and initialize internal arraylist
                                dataStore.setArrayList();

                                // Determine player recapture move
                                killMove (tempArray2D, playerNormalVI, opponentNormalVI);

                                // Temporarily store data in array list
                                final var arrayList_NormalVIII = dataStore.getArrayList ();

                                // Start loop to process stored data
                                while (! arrayList_NormalVIII.isEmpty ()) {

                                    // Temporarily store data in temporary array
                                    final var tempArray1_NormalVIII = (int[]) arrayList_NormalVIII.get (arrayList_NormalVIII.size() - 1);

                                    // Remove temporarily stored data
                                    arrayList_NormalVIII.remove (arrayList_NormalVIII.size() - 1);

                                    // Player can recapture the capturing piece
                                    if (tempArray1_NormalVIII[0] == 1 && tempArray1_NormalVIII[5] == dataArray3_NormalVII[3] && tempArray1_NormalVIII[6] == dataArray3_NormalVII[4]) {

                                        // Recapture lands on a safe cornor position
                                        if (moveCheckingI.cornorPostionAquireOrNotAndSafe (tempArray2D, tempArray1_NormalVIII[3], tempArray1_NormalVIII[4], posChkVI, playerNormalVI, opponentNormalVI)) {

                                            // Change the safe move flag
                                            safeMoveFlag = 1;
                                            // Once the recapture cell itself is a safe cornor
                                            // position, the neighbour search could only set the
                                            // same flag again. So the rest of this recapture is
                                            // skipped.
                                            continue;

                                        }

                                        // Reset cornor position coordinates
                                        moveCheckingI.resetXandY ();

                                        // Check if the recapturing piece can acquire a cornor position
                                        if (moveCheckingI.cornorPostionAquireOrNot (tempArray2D, tempArray1_NormalVIII[3], tempArray1_NormalVIII[4])) {

                                            // Coordinates stored as x, y pairs
                                            final var xandY = moveCheckingI.getXandY ();

                                            // Start loop to process stored coordinates
                                            while (! xandY.isEmpty ()) {

                                                // Here the neighbouring cornor positions are looked
                                                // up from the recapturing piece's landing cell. The
                                                // first branch looks them up from the moved piece's
                                                // destination instead. Entries are popped as x, y
                                                // pairs exactly as in that branch.
                                                final int yPos = xandY.get (xandY.size() - 1);
                                                final int xPos = xandY.get (xandY.size() - 2);
                                                xandY.remove (xandY.size() - 1);
                                                xandY.remove (xandY.size() - 1);

                                                // Cornor position is safe
                                                if (moveCheckingI.cornorPostionAquireOrNotAndSafe (tempArray2D, xPos, yPos, posChkVI, playerNormalVI, opponentNormalVI)) {

                                                    // Change the safe move flag
                                                    safeMoveFlag = 1;

                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // Reset board into original position
                            tempArray2D[dataArray3_NormalVII[1]][dataArray3_NormalVII[2]] = opponentNormalVI;
                            tempArray2D[dataArray3_NormalVII[3]][dataArray3_NormalVII[4]] = 0;
                            tempArray2D[dataArray3_NormalVII[5]][dataArray3_NormalVII[6]] = playerNormalVI;
                        }
                    }

                    // Reset and initialize internal arraylist
                    dataStore.setArrayList();

                    // Determine opponent capture move again
                    killMove (tempArray2D, opponentNormalVI, playerNormalVI);

                    // Temporarily store data in arraylist
                    final var arrayList_NormalIX = dataStore.getArrayList ();

                    // Start loop to process stored data
                    while (! arrayList_NormalIX.isEmpty ()) {

                        // Temporarily store data in array
                        final var dataArray3_NormalVII = (int[]) arrayList_NormalIX.get (arrayList_NormalIX.size() - 1);

                        // Remove last add data
                        arrayList_NormalIX.remove (arrayList_NormalIX.size() - 1);

                        // Opponent capture through the start position of the moved piece
                        if (dataArray3_NormalVII[0] == 1 && (dataArray3_NormalVII[5] != dataArray2_NormalVI[3] || dataArray3_NormalVII[6] != dataArray2_NormalVI[4])
                                && dataArray3_NormalVII[3] == dataArray2_NormalVI[1] && dataArray3_NormalVII[4] == dataArray2_NormalVI[2]) {

                            // Temporarily place down & kill & battle pieces
                            tempArray2D[dataArray3_NormalVII[1]][dataArray3_NormalVII[2]] = 0;
                            // This pass looks only at captures that take some piece other than the
                            // moved one and land on the moved piece's start cell.
                            tempArray2D[dataArray3_NormalVII[3]][dataArray3_NormalVII[4]] = opponentNormalVI;
                            tempArray2D[dataArray3_NormalVII[5]][dataArray3_NormalVII[6]] = 0;

                            // Reset and initialize internal arraylist
                            dataStore.setArrayList();

                            // Determine player recapture move
                            killMove (tempArray2D, playerNormalVI, opponentNormalVI);

                            // Temporarily store data in array list
                            final var arrayList_NormalX = dataStore.getArrayList ();

                            // Start loop to process stored data
                            while (! arrayList_NormalX.isEmpty ()) {

                                // Temporarily store data in temporary array
                                final var tempArray1_NormalVIII = (int[]) arrayList_NormalX.get (arrayList_NormalX.size() - 1);

                                // Remove temporarily stored data
                                arrayList_NormalX.remove (arrayList_NormalX.size() - 1);

                                // Player can recapture the capturing piece
                                if (tempArray1_NormalVIII[0] == 1 && tempArray1_NormalVIII[5] == dataArray3_NormalVII[3] && tempArray1_NormalVIII[6] == dataArray3_NormalVII[4]) {

                                    // Recapture lands on a safe cornor position
                                    if (moveCheckingI.cornorPostionAquireOrNotAndSafe (tempArray2D, tempArray1_NormalVIII[3], tempArray1_NormalVIII[4], posChkVI, playerNormalVI, opponentNormalVI)) {

                                        // Change the position check flag
                                        posCheckFlagI = 1;
                                        // As above, a safe recapture cell already settles the
                                        // flag, so the neighbour search is skipped for this
                                        // recapture.
                                        continue;

                                    }

                                    // Reset cornor position coordinates
                                    moveCheckingI.resetXandY ();

                                    // Check if the recapturing piece can acquire a cornor position
                                    if (moveCheckingI.cornorPostionAquireOrNot (tempArray2D, tempArray1_NormalVIII[3], tempArray1_NormalVIII[4])) {

                                        // Coordinates stored as x, y pairs
                                        final var xandY = moveCheckingI.getXandY ();

                                        // Start loop to process stored coordinates
                                        while (! xandY.isEmpty ()) {

                                            // Pairs are popped with the same order and even-length
                                            // rule as in the earlier cornor searches.
                                            final int yPos = xandY.get (xandY.size() - 1);
                                            final int xPos = xandY.get (xandY.size() - 2);
                                            xandY.remove (xandY.size() - 1);
                                            xandY.remove (xandY.size() - 1);

                                            // Cornor position is safe
                                            if (moveCheckingI.cornorPostionAquireOrNotAndSafe (tempArray2D, xPos, yPos, posChkVI, playerNormalVI, opponentNormalVI)) {

                                                // Change the position check flag
                                                posCheckFlagI = 1;

                                            }
                                        }
                                    }
                                }
                            }

                            // Reset board into original position
                            tempArray2D[dataArray3_NormalVII[1]][dataArray3_NormalVII[2]] = opponentNormalVI;
                            tempArray2D[dataArray3_NormalVII[3]][dataArray3_NormalVII[4]] = 0;
                            tempArray2D[dataArray3_NormalVII[5]][dataArray3_NormalVII[6]] = playerNormalVI;
                        }
                    }

                    // Both capture possibilities lead to a safe recapture
                    if (safeMoveFlag != 0 && posCheckFlagI != 0) {

                        // Store movable pieces for this position in temporary arraylist
                        TArrayListVII.add (dataArray2_NormalVI);

                    }
                }
            }
        }

        // Return movable arraylist
        return TArrayListVII;
    }

        // Generate normal move arraylist
    ArrayList<Object> breakMove (final int[][] breakMove, final int playerIBreak, final int opponentIBreak) {

        // Create temporary boards
        var tempArray2DBreak = new int[9][5];

        // Create internal arraylist for final output
        var tempArrayListBreak = new ArrayList<>();

        // Create internal arraylist for candidate break moves
        var arrayListBreak = new ArrayList<>();

        // Create data2Dbreak for arrayList to store breach move data
        final var data2Dbreak = new int[8];


            // Start Breack move processing.

        // As default set break move flag to false
        yesNo = false;

        // Copy board
        for (var x = 0; x < breakMove.length; x++)
            for (var y = 0; y < breakMove[x].length; y++) tempArray2DBreak[x][y] = breakMove[x][y];

        // Compile a list of online trap killing move.
        dataStore.setArrayList();

        // Determine opponent trap killing move check
        killMove (tempArray2DBreak, opponentIBreak, playerIBreak);

        // Temporarily store data in arraylist
        final var killListBreak = dataStore.getArrayList();

        // Start loop to process stored data
        while (! killListBreak.isEmpty ()) {

            // Temporarily store data in array
            final var dataArrayIBreak = (int[]) killListBreak.get (killListBreak.size() - 1);

            // Remove last add data
            killListBreak.remove (killListBreak.size() - 1);

            // Check if organized output data has any entries
            if (dataArrayIBreak[0] == 1) {

                // Check the next move in game result
                if ((! worstMoveI (breakMove, playerIBreak, opponentIBreak, dataArrayIBreak[5], dataArrayIBreak[6], dataArrayIBreak[3], dataArrayIBreak[4]))) {

                    // Valid break move marker
                    data2Dbreak[0] = 1;

                    // From place
                    data2Dbreak[1] = dataArrayIBreak[5];
                    // First kind of break move: the threatened piece (kill indices 5 and 6) steps
                    // onto the capture's landing cell (indices 3 and 4). worstMoveI tests exactly
                    // that step. For this kind, slots 1-2 and 3-4 both hold the threatened cell.
                    data2Dbreak[2] = dataArrayIBreak[6];

                    // To place
                    data2Dbreak[3] = dataArrayIBreak[5];
                    data2Dbreak[4] = dataArrayIBreak[6];

                    // Difference pieces moved place
                    data2Dbreak[5] = dataArrayIBreak[3];
                    // Slots 3-4 and 5-6 are what the final worstMoveII pass replays as the move.
                    // For every kind they must hold the start and destination of the move actually
                    // tested.
                    data2Dbreak[6] = dataArrayIBreak[4];

                    // Identify first move
                    data2Dbreak[7] = 1;

                    // Put data in arrayList
                    arrayListBreak.add (data2Dbreak.clone());

                }

                // Check the possible next move in game result
                dataStore.resetMoveList();

                // Determine possible breach pieces
                moveCheckingI.whichPieceCanMove (breakMove, playerIBreak, opponentIBreak, true, dataArrayIBreak[5], dataArrayIBreak[6]);

                // Temporarily store data in temporary arraylist
                final var tempArrayList2Breack = dataStore.getMoveList();

                // Start loop to process stored data
                while (! tempArrayList2Breack.isEmpty ()) {

                    // Temporarily store data in array
                    final var tempDataBreak = (int[]) tempArrayList2Breack.get (tempArrayList2Breack.size() - 1);

                    // Remove last add data
                    tempArrayList2Breack.remove (tempArrayList2Breack.size() - 1);

                    // Check moved pieces does not go to the same position of the place which it was before the exchange
                    if (tempDataBreak[0] == 1 && (tempDataBreak[3] != dataArrayIBreak[3] || tempDataBreak[4] != dataArrayIBreak[4])) {

                        // Check the possible next move in game result
                        if ((! worstMoveI (breakMove, playerIBreak, opponentIBreak, tempDataBreak[1], tempDataBreak[2], tempDataBreak[3], tempDataBreak[4]))) {

                            // Valid break move marker
                            data2Dbreak[0] = 1;

                            // From place
                            data2Dbreak[1] = dataArrayIBreak[5];
                            // Second kind: another move for the threatened cell as returned by
                            // whichPieceCanMove. A move onto the capture's landing cell is
                            // excluded because the first kind already covers it. Slot 7 records
                            // the kind (1, 2 or 3) so callers can tell the records apart.
                            data2Dbreak[2] = dataArrayIBreak[6];

                            // To place
                            data2Dbreak[3] = tempDataBreak[1];
                            data2Dbreak[4] = tempDataBreak[2];

                            // Difference pieces moved place
                            data2Dbreak[5] = tempDataBreak[3];
                            data2Dbreak[6] = tempDataBreak[4];

                            // Identify 2nd move
                            data2Dbreak[7] = 2;

                            // Put data in arrayList
                            arrayListBreak.add (data2Dbreak.clone());

                        }
                    }
                }

                // Check the possible next move in game result
                dataStore.resetMoveList();

                // Determine possible breach pieces
                moveCheckingI.whichPieceCanMove (breakMove, playerIBreak, opponentIBreak, false, 0, 0);

                // Temporarily store data in temporary arraylist
                final var tempArrayList3Breack = dataStore.getMoveList();

                // Start loop to process stored data
                while (! tempArrayList3Breack.isEmpty ()) {

                    // Temporarily store data in array
                    final var tempDataBreak = (int[]) tempArrayList3Breack.get (tempArrayList3Breack.size() - 1);

                    // Remove last add data
                    tempArrayList3Breack.remove (tempArrayList3Breack.size() - 1);

                    // Check another piece can block the battle place of the opponent killmove
                    if (tempDataBreak[0] == 1 && tempDataBreak[3] == dataArrayIBreak[3] && tempDataBreak[4] == dataArrayIBreak[4] &&

                            // Check moved pieces is not the threatened piece itself
                            (tempDataBreak[1] != dataArrayIBreak[5] || tempDataBreak[2] != dataArrayIBreak[6]) &&

                            // Check the possible next move in game result
                            (! worstMoveI (breakMove, playerIBreak, opponentIBreak, tempDataBreak[1], tempDataBreak[2], tempDataBreak[3], tempDataBreak[4]))) {

                        // Place the blocking piece on the temporary board
                        tempArray2DBreak[tempDataBreak[1]][tempDataBreak[2]] = 0;
                        // Third kind: a different piece moves onto the capture's landing cell to
                        // block it. The block counts only if dangerMoveI then finds no capture at
                        // all on the changed board, not just none against the threatened piece.
                        // Literal 0 is written as the empty cell here, so it must equal the empty
                        // field used elsewhere.
                        tempArray2DBreak[tempDataBreak[3]][tempDataBreak[4]] = playerIBreak;

                        // Determine dangerous move index again
                        if (dangerMoveI (tempArray2DBreak, playerIBreak, opponentIBreak).isEmpty ()) {

                            // Valid break move marker
                            data2Dbreak[0] = 1;

                            // From place
                            data2Dbreak[1] = dataArrayIBreak[5];
                            data2Dbreak[2] = dataArrayIBreak[6];

                            // To place
                            data2Dbreak[3] = tempDataBreak[1];
                            data2Dbreak[4] = tempDataBreak[2];

                            // Difference pieces moved place
                            data2Dbreak[5] = tempDataBreak[3];
                            data2Dbreak[6] = tempDataBreak[4];

                            // Identify third move
                            data2Dbreak[7] = 3;

                            // Put data in arrayList
                            arrayListBreak.add (data2Dbreak.clone());

                        }

                        // Revert pieces
                        tempArray2DBreak[tempDataBreak[1]][tempDataBreak[2]] = playerIBreak;
                        // The board is restored after every block candidate, so each one is tested
                        // against the board as passed in.
                        tempArray2DBreak[tempDataBreak[3]][tempDataBreak[4]] = 0;
                    }
                }
            }
        }

        // Check if organized output data has any entries
        while (! arrayListBreak.isEmpty ()) {

            // Temporarily store data in array
            final var dataArrayIIBreak = (int[]) arrayListBreak.get (arrayListBreak.size() - 1);

            // Remove last add data
            arrayListBreak.remove (arrayListBreak.size() - 1);

            // Continue to check if this normal move going to have any warning move vulnarability
            if (dataArrayIIBreak[0] == 1 && ! worstMoveII (breakMove, playerIBreak, opponentIBreak, dataArrayIIBreak[3], dataArrayIIBreak[4], dataArrayIIBreak[5], dataArrayIIBreak[6])) {

                // Store the cloned array into the output arraylist
                tempArrayListBreak.add (dataArrayIIBreak.clone());

            }
        }

        // Return a clone of the output arraylist
        return (ArrayList<Object>) tempArrayListBreak.clone();
    }
}
