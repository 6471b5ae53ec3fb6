/*
 * These tests check that the splash screen lands on ActivityGameLogo2 and stores a player id such
 * as "user_1_2_3_id". They also walk from the menu to the tutorial, open Privacy on top of it, and
 * check what back does on each screen.
 */
package com.king.surbaghi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.king.database.DataBaseSQL;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
    @After
    public void endGames() throws InterruptedException
    {
        App.endGames();
    }

    @Test
    public void splashReachesMenuAndSeedsPlayerId() throws Exception
    {
        Activity menu = App.start();
        assertTrue(menu instanceof ActivityGameLogo2);
        assertTrue(new DataBaseSQL(menu).plyrUniqueId().matches("user_\\d+_\\d+_\\d+_id"));
    }

    @Test
    public void menuReachesTutorialAndPrivacyAndBackReturns() throws Exception
    {
        Activity menu = App.start();
        menu.findViewById(R.id.tutorial).performClick();
        Activity tutorial = App.next(menu, 0);
        // Opening the tutorial finishes the menu, so back from the tutorial must start
        // ActivityGameLogo2 again, as the later check expects.
        assertTrue(menu.isFinishing());
        tutorial.findViewById(R.id.tc).performClick();
        Intent privacy = App.waitFor(tutorial, 0);
        assertEquals(Privacy.class.getName(), privacy.getComponent().getClassName());
        // Privacy opens on top of the tutorial, which stays alive.
        assertTrue(!tutorial.isFinishing());
        tutorial.onBackPressed();
        assertEquals(ActivityGameLogo2.class.getName(), shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
        menu = App.open(new Intent(tutorial, ActivityGameLogo2.class));
        // Back on the reopened menu finishes it, which ends the app's stack.
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }
}
