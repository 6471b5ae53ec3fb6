/*
 * Checks the CPU's move search by calling it directly on fixed boards. Each test builds a 9×5
 * board from row strings, with the CPU playing as 1 and its rival as 2. Some tests ask one search
 * class for its answer. Others run a whole CPU turn through cpuMoves and compare the board it
 * leaves, which the turn edits in place. cpuMoves sets a fresh lock and condition in DataHandling
 * before each turn.
 */
package KinG.surbaghi.playerVsCpu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import KinG.surbaghi.Engine;
import com.king.handler.DataHandling;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.locks.ReentrantLock;

/** The CPU's move search, asked directly on set boards. */
public class CpuRulesTest
{
    /**
     * Takes nine strings of five characters, top row first, to match the array's 9 rows and 5
     * columns; Engine.set fills the array in place, and this same array is returned.
     */
    private static int[][] board(String... rows)
    {
        int[][] board = new int[9][5];
        Engine.set(board, rows);
        return board;
    }

    @Test
    public void anEdgeCellNextToTheInnerDiagonalIsACorner()
    {
        MoveCheckingI moves = new MoveCheckingI();
        // The board holds a single piece of player 1, at (3,3); the two queries differ only in the
        // cell asked about.
        int[][] board = board("0-0-0", "-000-", "00000", "00010", "00000", "00000", "00000", "-000-", "0-0-0");
        assertTrue(moves.moveToSpecificCornorPosition(board, 4, 4, 1));
        // (0,4) is a corner cell of the top row, and the test expects it not to pass this check
        // for player 1.
        assertFalse(moves.moveToSpecificCornorPosition(board, 0, 4, 1));
    }

    @Test
    public void aKillSearchForgetsTheSequencesOfTheSearchBefore()
    {
        // One instance serves both searches, so anything the first search leaves in its fields can
        // show up in the second.
        KingAlgorithmVolume1 volume = new KingAlgorithmVolume1();
        ArrayList<Object> from = new ArrayList<>();
        // The entry names the piece at (4,2); in the first board a 2 lies just below it at (5,2),
        // with (6,2) empty beyond.
        from.add(new int[] {1, 4, 2});
        int[][] jump = board("0-0-0", "-000-", "00000", "00000", "00100", "00200", "00000", "-000-", "0-0-0");
        assertFalse(volume.bestKillMoveAll(jump, from, 1, 2, 8).isEmpty());

        // Same board without the rival piece, so no capture exists; every 8-wide row returned must
        // be all zeros, and a row still holding the earlier jump fails.
        int[][] none = board("0-0-0", "-000-", "00000", "00000", "00100", "00000", "00000", "-000-", "0-0-0");
        for (int[] row : volume.bestKillMove(none, from, 1, 2, 8))
            assertArrayEquals(new int[8], row);
    }

    @Test
    public void withThreePiecesLeftTheCpuTakesAnyCapture()
    {
        AlgorithmForP2 cpu = new AlgorithmForP2();
        // The CPU's three pieces of 1 are at (0,0), (4,2) and (8,0), and 2s surround (4,2) in rows
        // 5 and 6; the search is expected to list exactly two captures.
        int[][] board = board("1-0-0", "-000-", "00000", "00000", "00100", "22200", "02000", "-000-", "1-0-0");
        ArrayList<Object> kills = cpu.Algo7(board, 1, 2);
        assertEquals(2, kills.size());
    }

    /**
     * Each entry is an int array whose slots 1 to 4 hold from-row, from-col, to-row, to-col; slot
     * 0 is skipped, and the first match returns true.
     */
    private static boolean holds(ArrayList<Object> moves, int... move)
    {
        for (Object entry : moves)
            if (Arrays.equals(move, Arrays.copyOfRange((int[]) entry, 1, 5))) return true;
        return false;
    }

    @Test
    public void aStepIsSafeWhenTheRivalCanTakeOnlyAnotherPieceInItsRow()
    {
        // Here 2 is the side to move: the 1 at (3,0) can jump only the 2 at (4,0), so the step
        // (5,2)→(4,2) must still be offered.
        int[][] board = board("0-0-0", "-000-", "00000", "10000", "20000", "00200", "00000", "-000-", "0-0-0");
        assertTrue(holds(new KingAlgorithmVolume4().normalMoveI(board, 2, 1), 5, 2, 4, 2));
    }

    /** Runs the CPU's move on the board as GameBeginsPlayerVsCpu does, the CPU as 1. */
    private static void cpuMoves(int[][] board)
    {
        // The CPU turn uses the lock and condition kept in DataHandling, so a fresh pair is set
        // before each run; the board is then changed in place.
        ReentrantLock lock = new ReentrantLock();
        DataHandling.setLock1(lock, lock.newCondition());
        new AlgorithmForP2(8).algorithmOfCpu(board, 1, 2, 8);
    }

    @Test
    public void aCaptureChainRemovesOnlyThePiecesItJumps()
    {
        int[][] board = board("1-0-2", "-020-", "00110", "20221", "01020", "00210", "12002", "-100-", "0-0-1");
        cpuMoves(board);
        int[][] first = board("1-0-2", "-020-", "00111", "20201", "01020", "00010", "00002", "-100-", "0-0-1");
        int[][] second = board("1-1-2", "-000-", "00010", "20001", "01000", "00210", "12002", "-100-", "0-0-1");
        // Two chains take equally many pieces here, so either result board passes; on failure the
        // message prints the board actually left.
        assertTrue(Arrays.deepToString(board), Arrays.deepEquals(first, board) || Arrays.deepEquals(second, board));
    }

    @Test
    public void aChainOfFiveCapturesKeepsTheMovingPiece()
    {
        int[][] board = board("2-2-0", "-000-", "00120", "00010", "00020", "12222", "20002", "-020-", "0-1-0");
        cpuMoves(board);
        // After five jumps, the CPU piece that started the chain still stands at its landing cell
        // and every jumped 2 is gone.
        int[][] chain = board("2-2-0", "-000-", "00120", "00010", "10000", "10002", "20002", "-000-", "0-0-0");
        assertArrayEquals(Arrays.deepToString(board), chain, board);
    }

    @Test
    public void aChainMayLandOnACellItCapturedEarlier()
    {
        int[][] board = board("0-2-0", "-222-", "00021", "00000", "00000", "00000", "00000", "-000-", "2-0-0");
        cpuMoves(board);
        // The 1 at (2,4) clears every 2 in rows 0 to 2 and ends at (0,2), the cell where one of
        // the 2s it took stood; the 2 at (8,0) stays.
        int[][] chain = board("0-1-0", "-000-", "00000", "00000", "00000", "00000", "00000", "-000-", "2-0-0");
        assertArrayEquals(Arrays.deepToString(board), chain, board);
    }

    @Test
    public void aChainJumpsEachPieceOnce()
    {
        int[][] board = board("1-0-0", "-122-", "02020", "12201", "02100", "20222", "20110", "-120-", "0-1-0");
        cpuMoves(board);
        // A chain must not jump the same rival piece twice, so exactly the pieces shown here are
        // removed.
        int[][] chain = board("1-0-0", "-122-", "00020", "10001", "02001", "20200", "20110", "-120-", "0-1-0");
        assertArrayEquals(Arrays.deepToString(board), chain, board);
    }
}
