/*
 * Plays against the CPU through the real screens under Robolectric. App creates a profile and
 * opens the hub and the betting screen. Each test then bets while the engine runs on its own
 * thread. The board from DataHandling.getData() is the live array the engine uses. Rewriting it
 * with Engine.set before a tap therefore sets up a chosen end position. Results are checked in the
 * views and in the totals DataBaseSQL returns. App.endGames runs after each test to close screens
 * and stop engine threads.
 */
package com.king.surbaghi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.TextView;

import KinG.surbaghi.Engine;

import com.king.database.DataBaseSQL;
import com.king.handler.DataHandling;
import com.king.handler.InitialisingGame;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CpuGameTest
{
    @After
    public void endGames() throws InterruptedException
    {
        // Destroys every opened screen and wakes each engine thread until it ends, so no game
        // leaks into the next test.
        App.endGames();
    }

    /**
     * Types the amount, taps continue, and looks for a new screen; a refused bet opens none, so
     * null is returned instead.
     */
    private static Activity bet(Activity betting, String amount) throws InterruptedException
    {
        ((EditText) betting.findViewById(R.id.set_bet_amt)).setText(amount);
        betting.findViewById(R.id.continue_game).performClick();
        // A zero timeout still idles the main looper and checks at least once before giving up.
        Intent next = App.waitFor(betting, 0);
        return next == null ? null : App.open(next);
    }

    private static String text(Activity activity, int id)
    {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int background(Activity board, int i, int j)
    {
        Drawable drawable = App.cell(board, i, j).getBackground();
        // Gives the drawable resource id the cell's background was made from, which the
        // Robolectric shadow records, for comparison with R.drawable ids.
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** The drawable of the player's pieces: white when the player holds colour 1. */
    private static int playerPiece()
    {
        return InitialisingGame.getRedBlackColorAgain() == 1 ? R.drawable.img_white : R.drawable.img_black;
    }

    private static int cpuPiece()
    {
        // The mirror of playerPiece: black when the player holds colour 1, white otherwise.
        return InitialisingGame.getRedBlackColorAgain() == 1 ? R.drawable.img_black : R.drawable.img_white;
    }

    @Test
    public void betsAreCheckedAgainstTheBalance() throws Exception
    {
        App.profile("Asha", "Tigers", 50, 3);
        Activity betting = App.playVsCpu();
        assertEquals("50", text(betting, R.id.total_coins));
        assertEquals("3", text(betting, R.id.bullets));

        // A non-number, zero and 51 (one above the 50-coin balance) are each refused with their
        // own toast, and no board opens.
        assertNull(bet(betting, "ten"));
        assertTrue(ShadowToast.showedToast(betting.getString(R.string.name_only)));
        assertNull(bet(betting, "0"));
        assertEquals(betting.getString(R.string.bet_amount), ShadowToast.getTextOfLatestToast());
        assertNull(bet(betting, "51"));
        assertEquals(betting.getString(R.string.cannot_play), ShadowToast.getTextOfLatestToast());

        // The engine thread must be parked in its wait before the bet that opens the board.
        App.engineWaiting();
        Activity board = bet(betting, "20");
        assertTrue(board instanceof ActivityGamePlay);
        // The betting screen shows the balance after the bet: 50 − 20 = 30.
        assertEquals("30", text(betting, R.id.after_betting));
    }

    @Test
    public void theCpuAnswersAMoveOnTheBoard() throws Exception
    {
        App.profile("Asha", "Tigers", 50, 7);
        Activity betting = App.playVsCpu();
        App.engineWaiting();
        Activity board = bet(betting, "20");
        int[][] data = DataHandling.getData();
        int col = 0;
        // The search below takes the first empty column of row 4, and the player's step goes
        // straight up from row 5 into that column.
        App.playersTurn();
        while (data[4][col] != 0) col++;
        // The screen has drawn the CPU's opening move before the player moves.
        showsTheBoard(board, data);
        App.tap(board, 5, col, 4, col);
        // After the reply, the player moves again, and every cell shows the board.
        App.playersTurn();
        // Slots 3 to 6 of the shared data array hold the player's last step as from-row, from-col,
        // to-row, to-col.
        assertArrayEquals(new int[] {5, col, 4, col}, Arrays.copyOfRange(DataHandling.getDataArray(), 3, 7));
        int[] cpu = DataHandling.getDataArrayCpu();
        // Slots 5 and 6 of the CPU's array name the cell it moved to, which must now hold a CPU
        // piece.
        assertEquals(1, data[cpu[5]][cpu[6]]);
        showsTheBoard(board, data);
        assertEquals("Asha", text(board, R.id.plyr_name_1));

        // A piece bought for 7 gooti goes on an empty cell, never on the CPU's piece.
        board.findViewById(R.id.alive_plyr_pos).performClick();
        // Tapping the CPU's cell after choosing to place a bought piece must leave the 1 there.
        App.cell(board, cpu[5], cpu[6]).performClick();
        assertEquals(1, data[cpu[5]][cpu[6]]);
    }

    private static void showsTheBoard(Activity board, int[][] data) throws InterruptedException
    {
        // Retries for up to 5 s while the screen catches up; negative cells are skipped, 0 must
        // show the empty-cell image, 2 the player's piece and any other value the CPU's.
        App.eventually(() -> {
            for (int r = 0; r < 9; r++)
                for (int c = 0; c < 5; c++)
                    if (data[r][c] >= 0)
                        assertEquals("cell " + r + "," + c, data[r][c] == 0 ? R.drawable.fix_img : data[r][c] == 2 ? playerPiece() : cpuPiece(), background(board, r, c));
        });
    }

    /** The CPU's last piece stands in front of the player's, who takes it. */
    static Activity winAgainstTheCpu(String amount) throws Exception
    {
        // The CPU's only piece is at (3,2), right in front of the player's 2 at (4,2); the step to
        // (2,2) jumps it and ends the game.
        return playToTheEnd(amount, new int[] {4, 2, 2, 2}, "0-0-0", "-000-", "00000", "00100", "00200", "00000", "00000", "-000-", "2-0-0");
    }

    /** From the hub: bets, sets the board and makes the step that ends the game; returns the result screen. */
    static Activity playToTheEnd(String amount, int[] step, String... rows) throws Exception
    {
        // Waits for the player's turn before overwriting the board, so the engine is not moving
        // while it is replaced.
        Activity board = bet(App.playVsCpu(), amount);
        App.playersTurn();
        Engine.set(DataHandling.getData(), rows);
        App.tap(board, step[0], step[1], step[2], step[3]);
        // Allows up to 20 s for the engine to notice the end and open the result screen.
        return App.next(board, 20000);
    }

    @Test
    public void aWonGameIsSavedAndARewardedAdAddsTenCoins() throws Exception
    {
        int id = App.profile("Asha", "Tigers", 50, 3);
        Activity wins = winAgainstTheCpu("20");
        assertTrue(wins instanceof ActivityWins);
        DataBaseSQL db = new DataBaseSQL(wins);
        // A win returns the stake with the same again: 50 − 20 + 40 = 70 coins, and gooti rise
        // from 3 to 4.
        assertEquals(70, db.getTotalCoins(id));
        assertEquals(4, db.getTotalBullets(id));
        assertEquals(1, db.getTotalMatchCountTable_5(id));
        assertEquals(1, db.getTotalMatchWinsTable_6(id));
        assertEquals("70", text(wins, R.id.total_coins));

        wins.findViewById(R.id.coins_ads).performClick();
        // The coins ad adds 10 (70 → 80); the gooti ad then adds one gooti and leaves coins at 80.
        assertEquals(80, db.getTotalCoins(id));
        assertEquals("80", text(wins, R.id.total_coins));
        wins.findViewById(R.id.gooti_ads).performClick();
        assertEquals(80, db.getTotalCoins(id));
        assertEquals(5, db.getTotalBullets(id));
        wins.findViewById(R.id.continue_game_A).performClick();
        // Continue leads back to the logo screen.
        assertTrue(App.next(wins, 0) instanceof ActivityGameLogo2);
    }

    @Test
    public void aLostGameIsSavedAndShowsWhatRemains() throws Exception
    {
        int id = App.profile("Asha", "Tigers", 50, 3);
        // The player's last piece steps in front of a CPU piece, which takes it.
        Activity lose = playToTheEnd("20", new int[] {4, 0, 3, 0}, "0-0-0", "-000-", "10000", "00000", "20000", "00000", "00000", "-000-", "0-0-1");
        // The rows put the player's last piece at (4,0), with a CPU piece at (2,0); stepping to
        // (3,0) lets the CPU take it.
        assertTrue(lose instanceof ActivityLose);
        DataBaseSQL db = new DataBaseSQL(lose);
        // A loss keeps only what was not bet: 50 − 20 = 30 coins, with one loss recorded.
        assertEquals(30, db.getTotalCoins(id));
        assertEquals(1, db.getTotalMatchLoseTable_6(id));
        assertEquals("30", text(lose, R.id.total_coins));
        assertEquals("20", text(lose, R.id.your_bet));
        lose.onBackPressed();
        // Back on the lose screen opens nothing; only continue leaves it.
        assertNull(App.waitFor(lose, 0));
        lose.findViewById(R.id.continue_game_A).performClick();
        assertTrue(App.next(lose, 0) instanceof ActivityGameLogo2);
    }

    @Test
    public void theShopTurnsCoinsIntoGooti() throws Exception
    {
        int id = App.profile("Asha", "Tigers", 25, 3);
        Activity shop = App.open(new Intent(RuntimeEnvironment.getApplication(), ActivityPurchase_1.class).putExtra("plyrId", id));
        assertEquals("25", text(shop, R.id.total_coins));
        shop.findViewById(R.id.buy_gooti).performClick();
        shop.findViewById(R.id.buy_gooti).performClick();
        DataBaseSQL db = new DataBaseSQL(shop);
        // Each purchase costs 10 coins for one gooti: 25 → 15 → 5 coins and 3 → 5 gooti.
        assertEquals(5, db.getTotalCoins(id));
        assertEquals(5, db.getTotalBullets(id));
        shop.findViewById(R.id.buy_gooti).performClick();
        // With 5 coins left, a third purchase is refused with a toast, and the totals stay as they
        // were.
        assertEquals(shop.getString(R.string.not_enough_coins), ShadowToast.getTextOfLatestToast());
        assertEquals(5, db.getTotalCoins(id));
        assertEquals("5", text(shop, R.id.bullets));
    }

}
