package KinG.surbaghi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import KinG.surbaghi.playerVsCpu.GameBeginsPlayerVsCpu;
import KinG.surbaghi.playerVsPlayer.GameBeginsPlayerVsPlayer;

import com.king.handler.DataHandling;
import com.king.handler.InitialisingGame;
import com.king.handler.OfflineDataHandle;

import org.junit.After;
import org.junit.Test;

import java.util.concurrent.locks.ReentrantLock;

public class EngineTest
{
    private Engine engine;

    /** Starts a game against the CPU and waits for the player's first turn. */
    private int[][] cpuGame() throws InterruptedException
    {
        DataHandling.setEnableData(false);
        InitialisingGame.playerVsCpu();
        engine = new Engine(DataHandling::getDataChange);
        InitialisingGame.setLock();
        DataHandling.setLock1(new ReentrantLock(), engine);
        engine.awaitWaiting(() -> true);
        if (!DataHandling.isEnableData())
        {
            // The CPU holds red and moves first once the board screen is shown.
            DataHandling.signalCpuForUI();
            assertTrue(engine.next() == 9);
        }
        engine.awaitWaiting(DataHandling::isEnableData);
        return DataHandling.getData();
    }

    private void move(int i, int j, int fi, int fj) throws InterruptedException
    {
        engine.awaitWaiting(DataHandling::isEnableData);
        DataHandling.setIJFiFj(i, j, fi, fj);
        DataHandling.signalBg();
    }

    @After
    public void endGame() throws InterruptedException
    {
        GameBeginsPlayerVsCpu.quitGame();
        GameBeginsPlayerVsPlayer.quitGame();
        // An engine that never got its colour is left behind after ten seconds.
        for (int tries = 0; tries < 100 && engine.thread.isAlive(); tries++)
        {
            DataHandling.signalBg();
            DataHandling.signalCpuForUI();
            OfflineDataHandle.signalBg();
            engine.thread.join(100);
        }
    }

    @Test
    public void cpuAnswersALegalStep() throws Exception
    {
        int[][] board = cpuGame();
        int col = 0;
        while (board[4][col] != 0) col++;
        move(5, col, 4, col);
        engine.expect(1);
        assertEquals(0, board[5][col]);
        assertEquals(2, board[4][col]);
        int reply = engine.next();
        assertTrue(reply == 9 || reply == 10);
        int[] cpu = DataHandling.getDataArrayCpu();
        assertEquals(0, board[cpu[3]][cpu[4]]);
        assertEquals(1, board[cpu[5]][cpu[6]]);

        // A step sent as soon as the engine reports the last one, before it waits again, is taken.
        engine.hook = code -> {
            engine.hook = next -> {};
            DataHandling.signalBg();
        };
        move(8, 0, 8, 0);
        engine.expect(2);
        engine.expect(2);
    }

    @Test
    public void rulesOfTheSteps() throws Exception
    {
        int[][] board = cpuGame();
        // Two rows at once over an empty cell is neither a step nor a capture.
        Engine.set(board, "1-1-1", "-111-", "11111", "11111", "00000", "22222", "22222", "-222-", "2-2-2");
        move(5, 0, 3, 0);
        engine.expect(2);
        assertEquals(2, board[5][0]);

        // The CPU's house is empty, so the player may not step into it.
        Engine.set(board, "0-0-0", "-000-", "00200", "11111", "00000", "22222", "22222", "-222-", "2-2-2");
        move(2, 2, 1, 2);
        engine.expect(6);
        assertEquals(2, board[2][2]);

        // A jump over a CPU piece onto the empty cell behind captures it.
        Engine.set(board, "1-0-0", "-000-", "00000", "00100", "00200", "00000", "00000", "-000-", "2-0-0");
        // After the CPU's reply the player's last piece is shut in a corner of the CPU's house.
        engine.hook = code -> {
            if (code == 9 || code == 10)
                Engine.set(board, "2-1-1", "-100-", "00100", "00000", "00000", "00000", "00000", "-000-", "0-0-0");
        };
        move(4, 2, 2, 2);
        engine.expect(5);
        assertEquals(0, board[3][2]);
        assertEquals(2, board[2][2]);
        int reply = engine.next();
        assertTrue(reply == 9 || reply == 10);
        engine.expect(11);
        engine.thread.join(5000);
        assertTrue(!engine.thread.isAlive());
    }

    @Test
    public void playerVsPlayerMirrorsRemoteMovesAndEndsWhenPlayer2IsBlocked() throws Exception
    {
        OfflineDataHandle.setEnableData(false);
        InitialisingGame.playerVsPlayer();
        // Colour 1: this device holds red and moves first. It is agreed before the engine waits for it.
        InitialisingGame.setColorAndSignal(1);
        engine = new Engine(OfflineDataHandle::getDataChange);
        InitialisingGame.setLock();
        OfflineDataHandle.lock(new ReentrantLock(), engine);
        engine.awaitWaiting(OfflineDataHandle::isEnableData);
        int[][] board = OfflineDataHandle.getData();
        // The other device moves (5,0) to (4,0) on its own board, here (3,4) to (4,4), as soon as
        // this device's step is reported, before the engine waits for it.
        engine.hook = code -> {
            if (code == 1)
            {
                OfflineDataHandle.setMi(0, 5, 0, 4, 0);
                OfflineDataHandle.signalBg();
            }
        };
        OfflineDataHandle.setIJFiFj(0, 5, 0, 4, 0);
        OfflineDataHandle.signalBg();
        engine.expect(1);
        engine.expect(17);
        assertEquals(0, board[3][4]);
        assertEquals(1, board[4][4]);

        // After this device's next step, player 2's only piece is shut in.
        engine.hook = code -> {
            if (code == 1)
                Engine.set(board, "1-2-2", "-200-", "00200", "00000", "00000", "00000", "00000", "-000-", "2-0-0");
        };
        engine.awaitWaiting(OfflineDataHandle::isEnableData);
        OfflineDataHandle.setIJFiFj(0, 5, 1, 4, 1);
        OfflineDataHandle.signalBg();
        engine.expect(1);
        engine.expect(24);
    }
}
