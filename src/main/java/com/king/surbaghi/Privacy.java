/*
 * Shows the privacy text full screen with no title bar, and does nothing else.
 */
package com.king.surbaghi;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * Privacy page opened from the tutorial. Back returns to the tutorial.
 */
public class Privacy extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The title bar is removed before the content view is set, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.privacy);
    }
}
