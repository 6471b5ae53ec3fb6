package com.king.surbaghi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import KinG.surbaghi.Surbaghi;
import KinG.surbaghi.playerVsCpu.GameBeginsPlayerVsCpu;
import KinG.surbaghi.playerVsPlayer.GameBeginsPlayerVsPlayer;

import com.king.database.DataBaseSQL;
import com.king.database.HandlingData;
import com.king.handler.DataHandling;
import com.king.handler.InitialisingGame;
import com.king.handler.OfflineDataHandle;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Drives the app as a user does: starts the launcher that the manifest names and follows each
 * screen that a screen opens.
 */
public final class App
{
    private App() {}

    /** Every screen opened, to be destroyed when the test ends, as Android destroys finished ones. */
    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /** Starts the launcher activity and returns the screen the splash hands over to. */
    public static Activity start() throws InterruptedException
    {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return next(open(launch), 10000);
    }

    /** Builds and shows the activity that the intent names. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent)
    {
        try
        {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            opened.add(controller);
            return controller.get();
        }
        catch (ClassNotFoundException e) {throw new AssertionError(e);}
    }

    /** Waits up to millis for the activity to open another screen, and opens it. */
    public static Activity next(Activity from, long millis) throws InterruptedException
    {
        Intent intent = waitFor(from, millis);
        if (intent == null) throw new AssertionError(from.getClass().getSimpleName() + " opened no screen");
        return open(intent);
    }

    /** The next screen the activity asked for, or null when none came within millis. */
    public static Intent waitFor(Activity from, long millis) throws InterruptedException
    {
        long end = System.currentTimeMillis() + millis;
        while (true)
        {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent != null || System.currentTimeMillis() > end) return intent;
            Thread.sleep(50);
        }
    }

    /** The activity's name and the texts a user sees on it. */
    public static String screen(Activity activity)
    {
        StringBuilder text = new StringBuilder(activity.getClass().getSimpleName());
        texts(activity.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void texts(View view, StringBuilder out)
    {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.append("\n  ").append(((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
    }

    /** Saves a profile with its totals and makes it the current one, as the profile screens do. */
    public static int profile(String name, String team, int coins, int gooti) throws Exception
    {
        DataBaseSQL db = new DataBaseSQL(RuntimeEnvironment.getApplication());
        db.addDataInto_PrimaryTb_1(new HandlingData(name, team));
        int id = db.returnCurrentId();
        db.addDataInto_Ninth_9(new HandlingData(id));
        db.addDataInto_Forth_4(new HandlingData(id, coins, gooti));
        return id;
    }

    /** Opens the profile hub, as the menu's Play does. */
    public static Activity hub()
    {
        return open(new Intent(RuntimeEnvironment.getApplication(), ActivityPlayList3.class));
    }

    /** Starts a game against the CPU from the hub, and returns the betting screen. */
    public static Activity playVsCpu() throws InterruptedException
    {
        Activity hub = hub();
        hub.findViewById(R.id.plyr_vs_c).performClick();
        return next(hub, 0);
    }

    /** The engine thread, once it waits on a bare await. */
    public static Thread engineWaiting() throws InterruptedException
    {
        return waitingIn(Surbaghi.class.getName());
    }

    /** A thread that runs the named class and waits on a bare await. */
    public static Thread waitingIn(String className) throws InterruptedException
    {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end)
        {
            for (Thread thread : Thread.getAllStackTraces().keySet())
                if (thread.getState() == Thread.State.WAITING && runs(thread, className)) return thread;
            Thread.sleep(10);
        }
        throw new AssertionError(className + " never waited");
    }

    /** Waits until the engine asks for the player's move. */
    public static void playersTurn() throws InterruptedException
    {
        playersTurn(DataHandling::isEnableData);
    }

    /** Waits until the engine asks for the player's move, which the screen's flag tells. */
    public static void playersTurn(BooleanSupplier enabled) throws InterruptedException
    {
        long end = System.currentTimeMillis() + 20000;
        while (!enabled.getAsBoolean() || engineWaiting() == null)
        {
            if (System.currentTimeMillis() > end) throw new AssertionError("never the player's turn");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Runs the check until it passes, idling the main looper, for at most 5 s. */
    public static void eventually(Runnable check) throws InterruptedException
    {
        long end = System.currentTimeMillis() + 5000;
        while (true)
        {
            shadowOf(Looper.getMainLooper()).idle();
            try { check.run(); return; }
            catch (AssertionError e) { if (System.currentTimeMillis() > end) throw e; }
            Thread.sleep(20);
        }
    }

    /** Taps a piece and its target on the board. */
    public static void tap(Activity board, int i, int j, int fi, int fj) throws InterruptedException
    {
        playersTurn(board instanceof ActivityGamePlayPlayer ? OfflineDataHandle::isEnableData : DataHandling::isEnableData);
        cell(board, i, j).performClick();
        cell(board, fi, fj).performClick();
    }

    public static View cell(Activity board, int i, int j)
    {
        return board.findViewById(board.getResources().getIdentifier("img_" + i + "_" + j, "id", board.getPackageName()));
    }

    /** Ends every game still running, so that the next test starts alone. */
    public static void endGames() throws InterruptedException
    {
        for (ActivityController<? extends Activity> controller : opened) controller.pause().stop().destroy();
        opened.clear();
        for (Thread thread : Thread.getAllStackTraces().keySet())
            while (runs(thread, Surbaghi.class.getName()) && thread.isAlive())
            {
                // A game that starts only now resets the flag, so it is set again each time.
                GameBeginsPlayerVsCpu.quitGame();
                GameBeginsPlayerVsPlayer.quitGame();
                DataHandling.signalBg();
                DataHandling.signalCpuForUI();
                OfflineDataHandle.signalBg();
                // A colour is kept until taken, so it is given only to a game waiting for one.
                if (runs(thread, InitialisingGame.class.getName())) InitialisingGame.setColorAndSignal(1);
                thread.join(50);
            }
        DataHandling.setEnableData(false);
        OfflineDataHandle.setEnableData(false);
    }

    private static boolean runs(Thread thread, String className)
    {
        for (StackTraceElement frame : thread.getStackTrace())
            if (frame.getClassName().equals(className)) return true;
        return false;
    }
}
