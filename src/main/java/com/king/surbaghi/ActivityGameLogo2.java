package com.king.surbaghi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Main menu that every screen returns to: Play opens the profile hub, Tutorial the tutorial.
 * Each screen is opened in place of this one, so Back here leaves the app.
 */
public class ActivityGameLogo2 extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_game_logo2);
    }

    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.play:
            {
                startActivity(new Intent(this, ActivityPlayList3.class));
                finish();
                break;
            }
            case R.id.tutorial:
            {
                startActivity(new Intent(this, ActivityTutorial.class));
                finish();
                break;
            }
        }
    }
}
