package com.king.surbaghi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Drives the app as a user does: starts the launcher that the manifest names and follows each
 * screen that a screen opens.
 */
public final class App
{
    private App() {}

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
            return Robolectric.buildActivity(type, intent).setup().get();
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
}
