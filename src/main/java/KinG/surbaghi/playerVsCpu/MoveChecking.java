package KinG.surbaghi.playerVsCpu;

/**
 * Move rules that the game loops ask before they change the board. It holds no state: it creates
 * no DataStructure, whose constructor would replace the shared lists in the middle of a turn.
 */
public class MoveChecking
{
    private static final int EMPTY = 0;

    /** How many cells of the board hold piece. */
    public int totalNoOfPieceInBoard(int[][] board, int piece)
    {
        int total = 0;
        for (int[] row : board)
            for (int cell : row)
                if (cell == piece) total++;
        return total;
    }

    /**
     * A plain step: (i,j) holds piece, (fi,fj) is empty and the two are neighbours on a line of
     * the board, the same steps that MoveCheckingI.whichPieceCanMove records. Rows 2 to 6 link
     * straight, and diagonally from cells whose row + col is even; each house links along its
     * rows, up column 2 and along the two diagonals through (2,2) or (6,2). A jump is false, so
     * that the caller tries it as a capture.
     */
    public boolean moveItOrNot(int[][] board, int piece, int i, int j, int fi, int fj)
    {
        if (board[i][j] != piece || board[fi][fj] != EMPTY) return false;
        int rows = Math.abs(fi - i), cols = Math.abs(fj - j);
        // Rows 0 and 8 hold columns 0, 2 and 4, so a step along them spans two columns.
        if (rows == 0) return cols == ((i == 0 || i == 8) ? 2 : 1);
        if (rows > 1 || cols > 1) return false;
        boolean middle = Math.min(i, fi) >= 2 && Math.max(i, fi) <= 6;
        if (cols == 0) return middle || j == 2;
        return middle ? (i + j) % 2 == 0 : onHouseDiagonal(i, j) && onHouseDiagonal(fi, fj);
    }

    /** Whether the cell lies on a diagonal through (2,2) or (6,2), the houses' gates. */
    private static boolean onHouseDiagonal(int row, int col)
    {
        int fromGate = Math.abs(col - 2);
        return fromGate == Math.abs(row - 2) || fromGate == Math.abs(row - 6);
    }

    /**
     * houseRow is the home row (0 or 8) of the mover's opponent. False only when the target lies
     * in that house and all six of its cells are empty.
     */
    public boolean moveInsideTheHouse(int[][] board, int toRow, int toCol, int houseRow)
    {
        int innerRow = houseRow == 0 ? 1 : 7;
        if (toRow != houseRow && toRow != innerRow) return true;
        for (int col = 0; col < 5; col++)
            if (board[houseRow][col] > EMPTY || board[innerRow][col] > EMPTY) return true;
        return false;
    }

    /**
     * True when me has neither a plain step nor a capture. The steps and captures are found by
     * mci.whichPieceCanMove and v1.killMove in the shared DataStructure lists, which are cleared
     * before and after; the board is left as it was. houseRow is not needed: like
     * whichPieceCanMove, the block check applies no house rule.
     */
    public boolean moveBlockOrNot(int[][] board, int me, int opp, int houseRow, MoveCheckingI mci, KingAlgorithmVolume1 v1)
    {
        DataStructure lists = v1.dataStore;
        lists.resetMoveList();
        lists.setArrayList();
        mci.whichPieceCanMove(board, me, opp, false, 0, 0);
        v1.killMove(board, me, opp);
        boolean blocked = lists.getMoveList().isEmpty() && lists.getArrayList().isEmpty();
        lists.resetMoveList();
        lists.setArrayList();
        return blocked;
    }
}
