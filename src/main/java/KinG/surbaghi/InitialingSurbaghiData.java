package KinG.surbaghi;

/**
 * Builds the 9 by 5 board and starts the game with it. Cell values are 1 for a red piece, 2 for a
 * black piece, -1 for a house and 0 for empty.
 */
class InitialingSurbaghiData {
    /**
     * These are fields, not locals, and serve as the loop counters in initializedTheGame, so after
     * it runs they hold 9 and 5.
     */
    private int row, column;
    private final int[][] data = new int[9][5];

    // constructor
    public InitialingSurbaghiData() {
    }

    // this method is to initial the game
    void initializedTheGame() {
        // single loop for row
        for (row = 0; row < data.length; row++) {
            // single loop for column
            for (column = 0; column < data[row].length; column++) {
                // row wise initial
                if (row < 4) { // row wise u r landing on red piece
                    // Rows 0 to 3 give red 3 + 3 + 5 + 5 = 16 pieces. Row 4 is never written and
                    // keeps the 0 it got when the array was created.
                    if ((row == 0 && (column == 1 || column == 3))) {
                        data[row][column] = -1; // the houses
                    } else if (row == 1) {
                        if (column == 0 || column == 4) {
                            data[row][column] = -1; // the houses
                        } else {
                            data[row][column] = 1; // u r landing on red
                        }
                    } else {
                        data[row][column] = 1; // u r landing on red
                    }
                } else if (row > 4) { // row wise u r landing on black piece
                    if ((row == 8 && (column == 1 || column == 3))) {
                        data[row][column] = -1; // the houses
                    } else if (row == 7) {
                        if (column == 0 || column == 4) {
                            data[row][column] = -1; // the houses
                        } else {
                            data[row][column] = 2; // u r landing on black
                        }
                    } else {
                        data[row][column] = 2; // u r landing on black
                    }
                }
            }
        }
        // StartTheGame gets this same array, not a copy, so every change the game makes lands in
        // data.
        StartTheGame aStartTheGame = new StartTheGame(data);
        aStartTheGame.gameStart();
    }

    // this method is only for checking purpose
    void tempInititled() {
        // Sets a fixed test position. The eight house cells are never written here, so they keep
        // whatever the board held before.
        data[0][0] = 1;
        data[0][2] = 1;
        data[0][4] = 1;

        data[1][1] = 1;
        data[1][2] = 1;
        data[1][3] = 1;

        data[2][0] = 1;
        data[2][1] = 0;
        data[2][2] = 0;
        data[2][3] = 1;
        data[2][4] = 1;

        data[3][0] = 1;
        data[3][1] = 1;
        data[3][2] = 0;
        data[3][3] = 0;
        data[3][4] = 1;

        data[4][0] = 1;
        data[4][1] = 2;
        data[4][2] = 1;
        data[4][3] = 1;
        data[4][4] = 2;

        data[5][0] = 2;
        data[5][1] = 2;
        data[5][2] = 0;
        data[5][3] = 0;
        data[5][4] = 2;

        data[6][0] = 2;
        data[6][1] = 0;
        data[6][2] = 0;
        data[6][3] = 2;
        data[6][4] = 2;

        data[7][1] = 2;
        data[7][2] = 2;
        data[7][3] = 2;

        data[8][0] = 2;
        data[8][2] = 2;
        data[8][4] = 2;
    }

    // this method is to show the data of the board which will use in checking
    // purpose only
    private void showData() {
        System.out.println();
        System.out.println();
        // single loop for row
        for (int row = 0; row < data.length; row++) {
            // single loop for column
            for (int column = 0; column < data[row].length; column++) {
                // Prints each cell as its [row][column] index followed by its value.
                System.out.print("     [" + row + "][" + column + "]     " + data[row][column] + "   ");
            }
            System.out.println();
        }
    }
}
