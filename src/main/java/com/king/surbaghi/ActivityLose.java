package com.king.surbaghi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Lose result screen. The board screen has already saved the result; this one shows the bet lost
 * and what remains, then leads back to the logo screen.
 */
public class ActivityLose extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_lose);
        int betCoins = getIntent().getIntExtra("betCoins",0);
        int bullets = getIntent().getIntExtra("bullets",0);
        // totalCoins is the balance before the bet was lost, which never goes below 0.
        int remainingCoins = Math.max(0, getIntent().getIntExtra("totalCoins",0) - betCoins);
        ((TextView) findViewById(R.id.your_bet)).setText(String.valueOf(betCoins));
        ((TextView) findViewById(R.id.total_coins)).setText(String.valueOf(remainingCoins));
        ((TextView) findViewById(R.id.bullets_remains)).setText(String.valueOf(bullets));
        findViewById(R.id.continue_game_A).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                startActivity(new Intent(ActivityLose.this, ActivityGameLogo2.class));
                finish();
            }
        });
    }

    /**
     * Back is disabled. The screen is left only through the continue button.
     */
    @Override
    public void onBackPressed()
    {
    }
}
