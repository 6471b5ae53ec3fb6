/*
 * Reads the profile's coin and gooti totals into fields once. Each buy then updates the fields,
 * writes both totals back with addDataInto_Forth_4 and redraws them, so the screen and the store
 * change together one gooti at a time.
 */
package com.king.surbaghi;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.king.database.DataBaseSQL;
import com.king.database.HandlingData;

import java.sql.SQLException;

/**
 * Shop: turns the profile's coins into gooti, 10 coins a gooti, the rate of ActivityWins' two
 * rewards. Back returns to the screen that opened it.
 */
public class ActivityPurchase_1 extends Activity
{
    private static final int COINS_A_GOOTI = 10;
    private DataBaseSQL db;
    private int plyrId, totalCoins, totalBullets;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_1);
        db = new DataBaseSQL(this);
        // A missing extra gives player id 0.
        plyrId = getIntent().getIntExtra("plyrId",0);
        try
        {
            // A profile without a saved total (-1) has none.
            totalCoins = Math.max(0, db.getTotalCoins(plyrId));
            totalBullets = Math.max(0, db.getTotalBullets(plyrId));
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
        showTotals();
    }

    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.buy_gooti:
            {
                // With 25 coins a buy leaves 15 coins and one more gooti. With 9 coins the buy is
                // refused and nothing is written.
                if (totalCoins < COINS_A_GOOTI)
                {
                    Toast.makeText(this, getResources().getString(R.string.not_enough_coins), Toast.LENGTH_SHORT).show();
                    break;
                }
                totalCoins -= COINS_A_GOOTI;
                totalBullets++;
                // Both totals are written each time, with the same call that gives a new profile 0
                // coins and 0 gooti.
                db.addDataInto_Forth_4(new HandlingData(plyrId, totalCoins, totalBullets));
                showTotals();
                break;
            }
        }
    }

    private void showTotals()
    {
        ((TextView) findViewById(R.id.total_coins)).setText(String.valueOf(totalCoins));
        ((TextView) findViewById(R.id.bullets)).setText(String.valueOf(totalBullets));
    }
}
