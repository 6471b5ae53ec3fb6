/*
 * Works out moves and position tests for a board of 9 rows by 5 columns read as board[row][col],
 * where a cell equal to 0 is free. Rows 0–1 and 7–8 hold the two triangular homes: row 0 or 8 uses
 * columns 0, 2 and 4, row 1 or 7 uses columns 1 to 3, and rows 2–6 form the middle area.
 * whichPieceCanMove scans the whole board, or one given cell, for pieces of one value and hands
 * each step to a free neighbour to the DataStructure made in the constructor.
 * cornorPostionAquireOrNot appends reachable free edge cells to a list that callers copy with
 * getXandY and clear with resetXandY. The other methods are predicates on the board or on plain
 * coordinates, and cornorPostionAquireOrNotAndSafe reuses moveInsideTheHouse.
 */
package KinG.surbaghi.playerVsCpu;

import java.util.ArrayList;

/**
 * Coordinates are (x, y) = (row, column) throughout: names ending in X index rows and names ending
 * in Y index columns.
 */
public class MoveCheckingI
{

    /**
     * Scan cursor of whichPieceCanMove. Because it is a field, it keeps its last value after the
     * call and is reset at the start of the next scan.
     */
    private int row;
    private int col;

    /**
     * Scratch coordinates used only by cornorPostionAquireOrNot just before each pair is appended
     * to arrayList.
     */
    private int x, y;
    /**
     * Receives every step found by whichPieceCanMove through movesOfPlayer(fromRow, fromCol,
     * toRow, toCol). Each instance creates its own object in the constructor.
     */
    private final DataStructure dataStore;

    /**
     * Value of a free cell. Every emptiness test in the class compares against it.
     */
    private final int empty;

    /**
     * Flat list of row, column pairs: element 2k is a row and element 2k+1 is its column. It only
     * grows until resetXandY clears it.
     */
    private ArrayList<Integer> arrayList;

    /**
     * Neighbour rows of the cell being examined. They are recomputed for every cell and can be -1
     * or 9 at the edges, so each move test pins row and col before it indexes with them.
     */
    private int rowPlusOne, rowMinusOne;

    private int colPlusOne, colMinusOne;

    /**
     * The pair list starts empty.
     */
    public MoveCheckingI()
    {
        dataStore = new DataStructure();
        empty = 0;

        arrayList = new ArrayList<>();
    }

    /*[Idea] A piece on a home row (0, 1, 7 or 8) that moves to its own home's row (0 or 8)
             may only do so while that home still holds a piece. Every other move is allowed.*/
    boolean moveInsideTheHouse(int [][]board, int fromX, int fromY, int toX)
    {
        // when on home's position and on other's home's position else on normal position
        if(fromX == 0 || fromX == 1 || fromX == 7 || fromX == 8)
        {
            // Rows 0 and 1 belong to the home made of (0,0), (0,2), (0,4), (1,1), (1,2) and (1,3).
            // moveInsideOtherHouse and totalPieceInHouse test the same six cells.
            if (fromX == 0 || fromX == 1)
            {
                // Only a move ending on row 0 is restricted. A target on any other row returns
                // true at once.
                if(toX == 0)
                {
                    // Example: if all six cells are 0, control drops to the final false. A single
                    // piece at (1,2) is enough to allow the move.
                    if(board[0][0] != empty || board[0][2] != empty || board[0][4] != empty ||
                        board[1][1] != empty || board[1][2] != empty || board[1][3] != empty)
                        return true;
                }
                else
                    return true;
            }
            else
            {
                // Rows 7 and 8 mirror this: only a target on row 8 is checked, against (8,0),
                // (8,2), (8,4), (7,1), (7,2) and (7,3).
                if(toX == 8)
                {
                    if(board[8][0] != empty || board[8][2] != empty || board[8][4] != empty ||
                            board[7][1] != empty || board[7][2] != empty || board[7][3] != empty)
                        return true;
                }
                else
                    return true;
            }
        }
        else
            return true;

        // Reached only when the target is the outer row of the source's home and that home has no
        // piece left.
        return false;
    }

    //[Idea] Like moveInsideTheHouse, but for a piece entering the opponent's home: it is only allowed once that home is empty
    boolean moveInsideOtherHouse ( int [][]board, int fromX, int fromY, int toX, int turnOfPlayer )
    {
        // turnOfPlayer is 1 or 2, any other value never allows the move

        if(turnOfPlayer == 1) // enters the home at rows 7 and 8 from position (6, 2)
        {
            // Only the entry point (6,2) is considered. Any other source, or a target row other
            // than 7, falls to the final false. No target column is passed, so (7,1), (7,2) and
            // (7,3) are judged alike.
            if(fromX == 6 && fromY == 2 )
                if(toX == 7)
                {
                    // All six cells must be free. One piece anywhere in that home refuses the
                    // entry.
                    if(board[8][0] == empty && board[8][2] == empty && board[8][4] == empty &&
                            board[7][1] == empty && board[7][2] == empty && board[7][3] == empty)
                        return true;
                }
        }
        else if(turnOfPlayer == 2) // enters the home at rows 0 and 1 from position (2, 2)
        {
            // Mirror case for player 2: the entry point is the apex (2,2) of the rows 0–1 home,
            // and the target is row 1.
            if(fromX == 2 && fromY == 2 )
                if(toX == 1)
                {
                    if(board[0][0] == empty && board[0][2] == empty && board[0][4] == empty &&
                            board[1][1] == empty && board[1][2] == empty && board[1][3] == empty)
                        return true;
                }
        }

        return false;

    }

    // [Idea] it is used to check which piece of Player can move and then record each possible move in dataStore
    void whichPieceCanMove(int [][]board, int playerPieceInInt, int turnOfPlayerInInt, boolean isThisCpuMove, int cpuMoveFromX, int cpuMoveFromY)
    {
        // row and col are fields, so the cursor is reset here on every call.
        row = 0;
        // Becomes true once the single requested cell is being examined. Both loop conditions test
        // it, so a CPU request looks at exactly one cell.
        boolean isCpuMove = false;

        while(row<9 && !isCpuMove)
        {
            col = 0;

            while(col<5 && !isCpuMove) // every row of the board has five columns
            {
                // On the first pass of a CPU request the cursor jumps to (cpuMoveFromX,
                // cpuMoveFromY). Afterwards col++ and row++ still run, but isCpuMove ends both
                // loops. Example: cpuMoveFromX=6 and cpuMoveFromY=2 examine only board[6][2].
                if(isThisCpuMove)
                {
                    row = cpuMoveFromX;
                    col = cpuMoveFromY;
                    isCpuMove = true;
                }

                // Neighbours are derived before the piece test, so they are ready for every rule
                // below.
                rowPlusOne = row + 1; rowMinusOne = row - 1;
                colPlusOne = col + 1; colMinusOne = col - 1;
                // Cells holding any other value yield nothing. A matching piece can yield several
                // steps, with one movesOfPlayer call for each free neighbour.
                if(board[row][col] == playerPieceInInt)
                {
                    /* [Idea] after knowing which is the piece of player, we check every direction allowed by the game rules and
                     store each move to an empty position*/

                    if(row > 1 && row<=5 && (rowPlusOne == 3 || rowPlusOne == 4 || rowPlusOne == 5 || rowPlusOne == 6 ) && board[rowPlusOne][col] == empty )
                        dataStore.movesOfPlayer(row, col, rowPlusOne, col);

                    // Together with the downward test above, this keeps straight vertical steps in
                    // the middle area between rows 2 and 6. Steps into or out of a home go through
                    // the column-2 and home rules further down.
                    if( (row >= 3 && row <= 6) && (rowMinusOne == 2 || rowMinusOne == 3 || rowMinusOne == 4 || rowMinusOne == 5) && board[rowMinusOne][col] == empty )
                        dataStore.movesOfPlayer(row, col, rowMinusOne , col);

                    // Horizontal steps stay on rows 2–6. col<4 stops the target from leaving
                    // column 4, so (4,4) gets no step to the right.
                    if( (row >=2 && row <=6) && (col>=0 && col<4) && (colPlusOne == 1 || colPlusOne == 2 || colPlusOne == 3 || colPlusOne == 4) && board[row][colPlusOne] == empty )
                        dataStore.movesOfPlayer(row, col, row, colPlusOne);

                    // col>=1 keeps the target column at 0 or more, so (4,0) gets no step to the
                    // left.
                    if( (row >=2 && row <=6) && (col>=1 && col<=4) && (colMinusOne == 1 || colMinusOne == 2 || colMinusOne == 3 || colMinusOne == 0) && board[row][colMinusOne] == empty)
                        dataStore.movesOfPlayer(row, col, row, colMinusOne);

                    // Diagonal steps start only from the listed points, whose row plus column is
                    // even. This block steps up-left to a row from 2 to 5, so row 2 never steps up
                    // diagonally here. Example: (4,2) with board[3][1] free records (4,2) to
                    // (3,1).
                    if((row > 2 && row < 7) && (col > 0 && col <= 4) &&
                            (
                                    (row == 3 && col == 1) || (row == 3 && col == 3) || (row == 4 && col == 2) ||
                                    (row == 4 && col == 4) || (row == 5 && col == 1) || (row == 5 && col == 3) ||
                                    (row == 6 && col == 2) ||(row == 6 && col == 4)
                            ) && (rowMinusOne >= 2 && rowMinusOne <6) && board[rowMinusOne][colMinusOne] == empty)
                        dataStore.movesOfPlayer(row, col, rowMinusOne, colMinusOne);

                    // Up-right from the same kind of points. Column 0 replaces column 4 in the
                    // list, so the target column stays within the board.
                    if((row > 2 && row < 7) && (col >= 0 && col < 4) &&
                            (
                                    (row == 3 && col == 1) || (row == 3 && col == 3) || (row == 4 && col == 2) ||
                                            (row == 4 && col == 0) || (row == 5 && col == 1) || (row == 5 && col == 3) ||
                                            (row == 6 && col == 2) ||(row == 6 && col == 0)
                            )  && (rowMinusOne >= 2 && rowMinusOne <6) && board[rowMinusOne][colPlusOne] == empty)
                        dataStore.movesOfPlayer(row, col, rowMinusOne, colPlusOne);


                    // Down-right only from rows 2–5, so the target lands on rows 3–6. Row 6 steps
                    // down into the home through the (6,2) rules below.
                    if((row > 1 && row < 6) && (col >= 0 && col < 4) &&
                            (
                                    (row == 2 && col == 0) || (row == 2 && col == 2) || (row == 3 && col == 1) ||
                                            (row == 3 && col == 3) || (row == 4 && col == 0) || (row == 4 && col == 2) ||
                                            (row == 5 && col == 1) ||(row == 5 && col == 3)
                            ) && (rowPlusOne > 2 && rowPlusOne < 7) && (colPlusOne > 0 && colPlusOne <=4) && board[rowPlusOne][colPlusOne] == empty)
                        dataStore.movesOfPlayer(row, col, rowPlusOne, colPlusOne);

                    // Down-left from the mirrored list of points, with the target again on rows
                    // 3–6.
                    if((row > 1 && row < 6) && (col > 0 && col <= 4) &&
                            (
                                    (row == 2 && col == 4) || (row == 2 && col == 2) || (row == 3 && col == 1) ||
                                            (row == 3 && col == 3) || (row == 4 && col == 4) || (row == 4 && col == 2) ||
                                            (row == 5 && col == 1) ||(row == 5 && col == 3)
                            ) && (rowPlusOne > 2 && rowPlusOne < 7) && (colMinusOne <4) && board[rowPlusOne][colMinusOne] == empty)
                        dataStore.movesOfPlayer(row, col, rowPlusOne, colMinusOne);


                    // Steps along a home row. Rows 1 and 7 use columns 1 to 3 and step by one,
                    // while rows 0 and 8 use columns 0, 2 and 4 and step by two.
                    if( ( (row == 0 && col == 0) || (row == 0 && col == 2) || (row == 1 && col == 1) ||
                            (row == 1 && col == 2) || (row == 7 && col == 1) || (row == 7 && col == 2) || (row == 8 && col == 0) ||
                            (row == 8 && col == 2)) )
                    {
                        // Covers (1,1), (1,2), (7,1) and (7,2) stepping right. The empty else ;
                        // ends the inner if, so the else-if chain below attaches to this outer
                        // test and not to the emptiness check.
                        if ((row == 1) || (row == 7))
                            if( board[row][colPlusOne] == empty )
                                dataStore.movesOfPlayer(row, col, row, colPlusOne);
                            else ;

                        else if( row == 0 && col == 0 )
                        {
                            // (0,0) steps two columns to (0,2). The following branches do the same
                            // for (0,2) to (0,4), (8,0) to (8,2) and (8,2) to (8,4).
                            if( board[0][2] == empty )
                                dataStore.movesOfPlayer(row, col, 0, 2);
                            else ;
                        }
                        else if( row == 0 && col == 2 )
                        {
                            if( board[0][4] == empty )
                                dataStore.movesOfPlayer(row, col, 0, 4);
                            else ;
                        }
                        else if( row == 8 && col == 0 )
                        {
                            if( board[8][2] == empty )
                                dataStore.movesOfPlayer(row, col, 8, 2);
                            else ;
                        }
                        else if(row == 8 && col == 2)
                        {
                            if( board[8][4] == empty )
                                dataStore.movesOfPlayer(row, col, 8, 4);
                        }

                    }

                    // Leftward mirror of the block above: (1,3), (1,2), (7,3) and (7,2) step one
                    // column, and the outer rows step two.
                    if( ((row == 0 && col == 4) || (row == 0 && col == 2) || (row == 1 && col == 3) ||
                            (row == 1 && col == 2) || (row == 7 && col == 3) || (row == 7 && col == 2)
                            || (row == 8 && col == 4) || (row == 8 && col == 2) ) )
                    {
                        // As above, the empty else ; keeps the else-if chain bound to the row 1 or
                        // row 7 test.
                        if( (row == 1) || (row == 7))
                            if( board[row][colMinusOne] == empty )
                                dataStore.movesOfPlayer(row, col, row, colMinusOne);
                            else ;

                        else if( row == 0 && col == 4 )
                        {
                            if( board[0][2] == empty )
                                dataStore.movesOfPlayer(row, col, 0, 2);
                            else ;
                        }
                        else if( row == 0 && col == 2 )
                        {
                            if( board[0][0] == empty )
                                dataStore.movesOfPlayer(row, col, 0, 0);
                            else ;
                        }
                        else if( row == 8 && col == 4 )
                        {
                            if( board[8][2] == empty )
                                dataStore.movesOfPlayer(row, col, 8, 2);
                            else ;
                        }
                        else if(row == 8 && col == 2)
                        {
                            if( board[8][0] == empty )
                                dataStore.movesOfPlayer(row, col, 8, 0);
                        }

                    }

                    // Column 2 links both homes to the middle area. Downward steps from rows 0, 1,
                    // 6 and 7 give (0,2) to (1,2) to (2,2), and (6,2) to (7,2) to (8,2).
                    if( (row == 0 || row == 1 || row == 6 || row == 7) && col == 2 )
                        if(board[rowPlusOne][col] == empty)
                            dataStore.movesOfPlayer(row, col, rowPlusOne, col);

                    // Upward steps from rows 8, 7, 2 and 1 give (8,2) to (7,2) to (6,2), and (2,2)
                    // to (1,2) to (0,2).
                    if( (row == 8 || row == 1 || row == 2 || row == 7) && col == 2 )
                        if (board[rowMinusOne][col] == empty)
                            dataStore.movesOfPlayer(row, col, rowMinusOne, col);

                    // Home diagonals run from each outer corner through the triangle to its apex.
                    // Down-right gives (0,0) to (1,1) to (2,2), and (6,2) to (7,3) to (8,4).
                    if( (row == 0 && col == 0) || (row == 1 && col == 1) || (row == 6 && col == 2) || (row == 7 && col == 3) )
                        if( board[rowPlusOne][colPlusOne] == empty)
                            dataStore.movesOfPlayer(row, col, rowPlusOne, colPlusOne);

                    // Down-left gives (0,4) to (1,3) to (2,2), and (6,2) to (7,1) to (8,0).
                    if( (row == 0 && col == 4) || (row == 1 && col == 3) || (row == 6 && col == 2) || (row == 7 && col == 1) )
                        if( board[rowPlusOne][colMinusOne] == empty )
                            dataStore.movesOfPlayer(row, col,rowPlusOne, colMinusOne);

                    // Up-right gives (2,2) to (1,3) to (0,4), and (8,0) to (7,1) to (6,2).
                    if( (row == 2 && col == 2) || (row == 1 && col == 3) || (row == 7 && col == 1) || (row == 8 && col == 0) )
                        if( board[rowMinusOne][colPlusOne] == empty )
                            dataStore.movesOfPlayer(row, col, rowMinusOne, colPlusOne);

                    // Up-left gives (2,2) to (1,1) to (0,0), and (8,4) to (7,3) to (6,2).
                    if( (row == 2 && col == 2) || (row == 1 && col == 1) || (row == 7 && col == 3) || (row == 8 && col == 4) )
                        if( board[rowMinusOne][colMinusOne] == empty )
                            dataStore.movesOfPlayer(row, col, rowMinusOne, colMinusOne);


                }

                // After a CPU jump this moves the cursor past the requested cell, but isCpuMove
                // has already ended the loops.
                col++;
            }
            row++;
        }
    }

    // [Idea] checks whether the empty position (toX, toY) on the edge of the middle area lies next to a piece of playerPiece
    boolean moveToSpecificCornorPosition(int [][]board, int toX, int toY, int playerPiece)
    {
        boolean isMoveToCornor = false;

        // An occupied target is refused before any neighbour is looked at.
        if(board[toX][toY] == empty)
        {
            // Each inner point (3,1), (3,3), (5,1) and (5,3) touches five edge cells, either
            // straight or diagonally. This test and the next seven accept a target when the
            // matching inner point holds playerPiece. Example: toX=4, toY=0 with
            // board[5][1]==playerPiece passes at the rows 4–6, column 0 test.
            if(toX == 2 && (toY == 0 || toY == 1 || toY == 2) && board[3][1] == playerPiece)
                isMoveToCornor = true;

            if(toX == 2 && (toY == 2 || toY == 3 || toY == 4) && board[3][3] == playerPiece)
                isMoveToCornor = true;

            if(toX == 6 && (toY == 0 || toY == 1 || toY == 2) && board[5][1] == playerPiece)
                isMoveToCornor = true;

            if(toX == 6 && (toY == 4 || toY == 3 || toY == 2) && board[5][3] == playerPiece)
                isMoveToCornor = true;

            if((toX == 2 || toX == 3 || toX == 4) && toY == 0 && board[3][1] == playerPiece)
                isMoveToCornor = true;

            if((toX == 4 || toX == 5 || toX == 6) && toY == 0 && board[5][1] == playerPiece)
                isMoveToCornor = true;

            if((toX == 2 || toX == 3 || toX == 4) && toY == 4 && board[3][3] == playerPiece)
                isMoveToCornor = true;

            if((toX == 4 || toX == 5 || toX == 6) && toY == 4 && board[5][3] == playerPiece)
                isMoveToCornor = true;

            // The edge midpoints (4,0), (4,4), (2,2) and (6,2) are also accepted through their
            // straight inner neighbours (4,1), (4,3), (3,2) and (5,2).
            if(toX == 4 && toY == 0 && board[4][1] == playerPiece)
                isMoveToCornor = true;

            if(toX == 4 && toY == 4 && board[4][3] == playerPiece)
                isMoveToCornor = true;

            if(toX == 2 && toY == 2 && board[3][2] == playerPiece)
                isMoveToCornor = true;

            if(toX == 6 && toY == 2 && board[5][2] == playerPiece)
                isMoveToCornor = true;
        }

        // The tests do not exclude one another. Several may match, and the result is still true.
        return isMoveToCornor;
    }

    // [Idea] collects every free edge position reachable from an inner position, stored as x, y pairs in arrayList
    boolean cornorPostionAquireOrNot(int [][]board, int cpuMoveFromX, int cpuMoveFromY)
    {
        boolean isCornorAquire = false;

        // Only the eight cells around the centre are handled. (4,2) itself, and any other source,
        // returns false without touching the list.
        if( (cpuMoveFromX == 5 || cpuMoveFromX == 4 || cpuMoveFromX == 3) && (cpuMoveFromY==3 || cpuMoveFromY==1 || cpuMoveFromY==2 ) )
        {
            // The diagonal points (3,1), (3,3), (5,1) and (5,3) reach five edge cells each. They
            // are checked in a fixed order, so the order of pairs in the list is predictable.
            if(  (cpuMoveFromX == 3 || cpuMoveFromX == 5) && (cpuMoveFromY == 3 || cpuMoveFromY ==1))
            {
                if(cpuMoveFromX == 3 && cpuMoveFromY ==3)
                {
                    // Example: from (3,3) with all five cells free, the list grows by 2,2, 2,3,
                    // 2,4, 3,4 and 4,4. An occupied cell is skipped, and the flag turns true on
                    // the first free one.
                    if (board[2][2] == empty )
                    {
                        x = 2;
                        y = 2;
                        arrayList.add(x);arrayList.add(y);
                        isCornorAquire = true;
                    }
                    if (board[2][3] == empty )
                    {
                        x = 2;
                        y = 3;
                        arrayList.add(x);arrayList.add(y);
                        isCornorAquire = true;
                    }
                    if (board[2][4] == empty )
                    {
                        x = 2;
                        y = 4;
                        arrayList.add(x);arrayList.add(y);
                        isCornorAquire = true;
                    }
                    if (board[3][4] == empty )
                    {
                        x = 3;
                        y = 4;
                        arrayList.add(x);arrayList.add(y);
                        isCornorAquire = true;
                    }
                    if (board[4][4] == empty )
                    {
                        x = 4;
                        y = 4;
                        arrayList.add(x);arrayList.add(y);
                        isCornorAquire = true;
                    }
                }
                else if(cpuMoveFromX == 3 && cpuMoveFromY ==1)
                {
                    if (board[2][2] == empty )
                    {
                        x = 2;
                        y = 2;
                        arrayList.add(x);arrayList.add(y);
                        isCornorAquire = true;
                    }
                    if (board[2][1] == empty )
                    {
                        x = 2;
                        y = 1;
                        arrayList.add(x);arrayList.add(y);
                        isCornorAquire = true;
                    }
                    if (board[2][0] == empty )
                    {
                        x = 2;
                        y = 0;
                        arrayList.add(x);arrayList.add(y);
                        isCornorAquire = true;
                    }
                    if (board[3][0] == empty )
                    {
                        x = 3;
                        y = 0;
                        arrayList.add(x);arrayList.add(y);
                        isCornorAquire = true;
                    }
                    if (board[4][0] == empty )
                    {
                        x = 4;
                        y = 0;
                        arrayList.add(x);arrayList.add(y);
                        isCornorAquire = true;
                    }
                }
                else if(cpuMoveFromX == 5 && cpuMoveFromY ==3)
                {
                    if (board[6][2] == empty )
                    {
                        x = 6;
                        y = 2;
                        arrayList.add(x);arrayList.add(y);
                        isCornorAquire = true;
                    }
                    if (board[6][3] == empty )
                    {
                        x = 6;
                        y = 3;
                        arrayList.add(x);arrayList.add(y);
                        isCornorAquire = true;
                    }
                    if (board[6][4] == empty )
                    {
                        x = 6;
                        y = 4;
                        arrayList.add(x);arrayList.add(y);
                        isCornorAquire = true;
                    }
                    if (board[5][4] == empty )
                    {
                        x = 5;
                        y = 4;
                        arrayList.add(x);arrayList.add(y);
                        isCornorAquire = true;
                    }
                    if (board[4][4] == empty )
                    {
                        x = 4;
                        y = 4;
                        arrayList.add(x);arrayList.add(y);
                        isCornorAquire = true;
                    }
                }
                else if(cpuMoveFromX == 5 && cpuMoveFromY ==1)
                {
                    if (board[6][2] == empty )
                    {
                        x = 6;
                        y = 2;
                        arrayList.add(x);arrayList.add(y);
                        isCornorAquire = true;
                    }
                    if (board[6][1] == empty )
                    {
                        x = 6;
                        y = 1;
                        arrayList.add(x);arrayList.add(y);
                        isCornorAquire = true;
                    }
                    if (board[6][0] == empty )
                    {
                        x = 6;
                        y = 0;
                        arrayList.add(x);arrayList.add(y);
                        isCornorAquire = true;
                    }
                    if (board[5][0] == empty )
                    {
                        x = 5;
                        y = 0;
                        arrayList.add(x);arrayList.add(y);
                        isCornorAquire = true;
                    }
                    if (board[4][0] == empty )
                    {
                        x = 4;
                        y = 0;
                        arrayList.add(x);arrayList.add(y);
                        isCornorAquire = true;
                    }
                }

            }
            else
            {
                // The points (4,3), (4,1), (3,2) and (5,2) have only straight steps, so each
                // reaches exactly one edge cell.
                if( cpuMoveFromX == 4 && cpuMoveFromY == 3)
                    if (board[4][4] == empty )
                    {
                        x = 4;
                        y = 4;
                        arrayList.add(x);arrayList.add(y);
                        isCornorAquire = true;
                    }
                    else ;

                if(cpuMoveFromX == 4 && cpuMoveFromY == 1)
                    if (board[4][0] == empty )
                    {
                        x = 4;
                        y = 0;
                        arrayList.add(x);arrayList.add(y);
                        isCornorAquire = true;
                    }
                    else ;

                if( cpuMoveFromX == 3 && cpuMoveFromY == 2)
                    if (board[2][2] == empty )
                    {
                        x = 2;
                        y = 2;
                        arrayList.add(x);arrayList.add(y);
                        isCornorAquire = true;
                    }
                    else ;
                if( cpuMoveFromX == 5 && cpuMoveFromY == 2)
                    if (board[6][2] == empty )
                    {
                        x = 6;
                        y = 2;
                        arrayList.add(x);arrayList.add(y);
                        isCornorAquire = true;
                    }
                    else ;
            }

        }

        // true means this call appended at least one pair. Pairs from earlier calls stay in the
        // list either way.
        return isCornorAquire;

    }

    /**
     * Returns a shallow copy, so later appends or resetXandY do not change the caller's list. The
     * Integer elements cannot be changed.
     */
    ArrayList<Integer> getXandY()
    {
        return (ArrayList<Integer>) arrayList.clone();
    }

    /**
     * cornorPostionAquireOrNot only appends, so clear the list between sources when the pairs of
     * one source are wanted.
     */
    void resetXandY()
    {
        arrayList.clear();
    }

    /*
    [Idea] checks whether the position (cpuMoveFromX, cpuMoveFromY) is safe: the outer corners of the middle area are always safe,
    other positions need pieces of t_o_P, backed by t_o_P or nThPiece, on the lines through them.
   */
    boolean cornorPostionAquireOrNotAndSafe(int [][] board, int cpuMoveFromX, int cpuMoveFromY, int opponentSTurn, int nThPiece, int t_o_P)
    {
        boolean isCornorAquireAndSafe = false;


        // On rows 2 and 6, only the four end cells (2,0), (2,4), (6,0) and (6,4) are accepted
        // unconditionally. Every other cell on these rows returns false.
        if ( (cpuMoveFromX == 2 || cpuMoveFromX == 6) && (cpuMoveFromY==0 || cpuMoveFromY==1 || cpuMoveFromY==2 || cpuMoveFromY==3 || cpuMoveFromY==4))
        {
            // The empty statement ; lets the four end cells fall through to the final true.
            if ( (cpuMoveFromX == 2 && cpuMoveFromY == 4) || (cpuMoveFromX == 2 && cpuMoveFromY == 0) || (cpuMoveFromX == 6 && cpuMoveFromY == 0) || (cpuMoveFromX == 6 && cpuMoveFromY == 4) ) ;
            else
                return isCornorAquireAndSafe;
        }
        else if ( (cpuMoveFromX == 3 || cpuMoveFromX == 4 || cpuMoveFromX == 5 || cpuMoveFromX == 2 || cpuMoveFromX == 6) && (cpuMoveFromY==0 || cpuMoveFromY==4))
        {
            // a side position needs a piece of nThPiece right above or below it
            if (board[cpuMoveFromX + 1][cpuMoveFromY] != nThPiece && board[cpuMoveFromX - 1][cpuMoveFromY] != nThPiece)
                return isCornorAquireAndSafe;
        }
        else
        {
            // Inner points and home cells pass opponentSTurn to moveInsideTheHouse as the target
            // row, so here it acts as home row 0 or 8. A false result, or a source outside rows 0,
            // 1, 7 and 8, returns false, so an inner point such as (4,2) always gives false.
            if(moveInsideTheHouse(board, cpuMoveFromX, cpuMoveFromY, opponentSTurn))
            {
                if(cpuMoveFromX == 0 || cpuMoveFromX == 1 || cpuMoveFromX == 7 || cpuMoveFromX == 8)
                {
                    // opponentSTurn 0 selects the rows 0–1 home, and any other value selects rows
                    // 7–8. A source on the other home's rows reaches a final else and returns
                    // false.
                    if (opponentSTurn == 0 )
                    {
                        // (0,0) skips the whole block and, like (0,4) on the next line, is
                        // accepted without any neighbour test.
                        if(!((cpuMoveFromX == 0) && (cpuMoveFromY == 0) ))
                        {
                            if((cpuMoveFromX == 0) && (cpuMoveFromY == 4)) ;
                            else if ((cpuMoveFromX == 0) && (cpuMoveFromY ==2)) {
                                // Example: board[0][0]==t_o_P with board[0][4]==nThPiece makes
                                // (0,2) true. If one side holds t_o_P and the other holds neither
                                // value, the result is false.
                                if ((board[0][0] == t_o_P && (board[0][4] == nThPiece || board[0][4] == t_o_P)) || (board[0][4] == t_o_P && (board[0][0] == nThPiece || board[0][0] == t_o_P))) ;
                                else
                                {
                                    return isCornorAquireAndSafe;
                                }
                            }
                            else if ((cpuMoveFromX == 1) && (cpuMoveFromY == 1)) {
                                // (1,1) needs a t_o_P piece at (0,0) or (0,4), together with (2,2)
                                // holding nThPiece or t_o_P.
                                if ( (board[0][0] == t_o_P && (board[2][2] == nThPiece || board[2][2] == t_o_P)) || (board[0][4] == t_o_P && (board[2][2] == nThPiece || board[2][2] == t_o_P)) ) ;
                                else
                                    return isCornorAquireAndSafe;
                            }

                            else if ((cpuMoveFromX == 1) && (cpuMoveFromY == 2)) {
                                // both the column and the row through this position need protection
                                if ( ( (board[0][2] == t_o_P && (board[2][2] == nThPiece || board[2][2] == t_o_P)) || (board[2][2] == t_o_P && (board[0][2] == nThPiece || board[0][2] == t_o_P)) ) &&
                                        ( (board[1][1] == t_o_P && (board[1][3] == nThPiece || board[1][3] == t_o_P)) || (board[1][3] == t_o_P && (board[1][1] == nThPiece || board[1][1] == t_o_P)) ) ) ;
                                else
                                    return isCornorAquireAndSafe;
                            }
                            else
                                return isCornorAquireAndSafe;

                        }
                    }
                    else
                    {
                        // Mirror of the rows 0–1 rules: (8,0) and (8,4) are accepted outright,
                        // while (8,2), (7,1) and (7,2) need their neighbour pairs.
                        if(!((cpuMoveFromX == 8) && (cpuMoveFromY == 0) ))
                        {
                            if((cpuMoveFromX == 8) && (cpuMoveFromY == 4)) ;
                            else if ((cpuMoveFromX == 8) && (cpuMoveFromY ==2)) {
                                if ( (board[8][0] == t_o_P && (board[8][4] == nThPiece || board[8][4] == t_o_P)) || (board[8][4] == t_o_P && (board[8][0] == nThPiece || board[8][0] == t_o_P)) ) ;
                                else
                                    return isCornorAquireAndSafe;
                            }
                            else if ((cpuMoveFromX == 7) && (cpuMoveFromY == 1)) {
                                if( (board[8][0] == t_o_P && (board[6][2] == nThPiece || board[6][2] == t_o_P)) || (board[8][4] == t_o_P && (board[6][2] == nThPiece || board[6][2] == t_o_P)) ) ;
                                else
                                    return isCornorAquireAndSafe;
                            }

                            else if ((cpuMoveFromX == 7) && (cpuMoveFromY == 2)) {
                                // both the column and the row through this position need protection
                                if ( ( (board[8][2] == t_o_P && (board[6][2] == nThPiece || board[6][2] == t_o_P)) || (board[6][2] == t_o_P && (board[8][2] == nThPiece || board[8][2] == t_o_P)) ) &&
                                        ( (board[7][1] == t_o_P && (board[7][3] == nThPiece || board[7][3] == t_o_P)) || (board[7][3] == t_o_P && (board[7][1] == nThPiece || board[7][1] == t_o_P)) ) ) ;
                                else
                                    return isCornorAquireAndSafe;
                            }
                            else
                                return isCornorAquireAndSafe;

                        }
                    }

                }
                else
                    return isCornorAquireAndSafe;

            }
            else
                return isCornorAquireAndSafe;
        }

        // Reached only by the accepted cases above, since every refusal returns early.
        isCornorAquireAndSafe = true;

        return isCornorAquireAndSafe;

    }

    /**
     * opponentSTurn is read as a row. A value of 0 or 1 checks the rows 0–1 home, and 7 or 8
     * checks the rows 7–8 home, for at least one cell equal to playerPiece. Any other value
     * returns true without reading the board. Example: opponentSTurn=8 with playerPiece only at
     * (7,2) gives true, and with no matching cell it gives false.
     */
    public boolean totalPieceInHouse( int[][] board, int opponentSTurn, int playerPiece )
    {
        if(opponentSTurn == 0 || opponentSTurn ==1 || opponentSTurn == 7 || opponentSTurn == 8 )
        {
            if ( opponentSTurn == 0 || opponentSTurn ==1)
            {
                if(board[0][0] == playerPiece || board[0][2] == playerPiece || board[0][4] == playerPiece ||
                        board[1][1] == playerPiece || board[1][2] == playerPiece || board[1][3] == playerPiece)
                    return true;
            }
            else
                if (board[8][0] == playerPiece || board[8][2] == playerPiece || board[8][4] == playerPiece || board[7][1] == playerPiece || board[7][2] == playerPiece || board[7][3] == playerPiece)
                    return true;
        }
        else
            return true;

        return false;
    }

    /**
     * Reads no board. It is true when the source lies on the outer ring of the middle area (all of
     * rows 2 and 6, or column 0 or 4 of rows 3–5), opponentSTurn is 3, 4 or 5, and nThPiece is 1,
     * 2 or 3.
     */
    boolean cornorPositionLeavingOrNot(int cpuMoveFromX, int cpuMoveFromY, int opponentSTurn, int nThPiece)
    {
        // The whole ring test sits inside one pair of parentheses. Although && binds tighter than
        // ||, a ring cell still has to pass both range tests that follow.
        return ( (cpuMoveFromX == 2 || cpuMoveFromX == 6) && (cpuMoveFromY==0 || cpuMoveFromY==1 || cpuMoveFromY==2 || cpuMoveFromY==3 || cpuMoveFromY==4) || cpuMoveFromX == 3 && (cpuMoveFromY==0 || cpuMoveFromY==4) ||
                cpuMoveFromX == 4 && (cpuMoveFromY==0 || cpuMoveFromY==4) ||
                cpuMoveFromX == 5 && (cpuMoveFromY==0 || cpuMoveFromY==4)) && (opponentSTurn == 3 || opponentSTurn == 4 || opponentSTurn == 5) && (nThPiece == 3 || nThPiece == 2 || nThPiece ==1) ;
    }

    /**
     * Narrower than cornorPositionLeavingOrNot: only columns 0 and 4 of rows 2–6 count, and
     * nThPiece must be 1 or 3. Example: (2,2) with opponentSTurn 4 and nThPiece 2 passes
     * cornorPositionLeavingOrNot but fails here.
     */
    boolean sideCornorPosLeavingOrNot(int cpuMoveFromX, int cpuMoveFromY, int opponentSTurn, int nThPiece)
    {
        return ((cpuMoveFromX > 1 && cpuMoveFromX <= 6) && ( cpuMoveFromY== 0 || cpuMoveFromY == 4) && (opponentSTurn == 3 || opponentSTurn == 4 || opponentSTurn == 5) && (nThPiece == 3 || nThPiece ==1));
    }

}
