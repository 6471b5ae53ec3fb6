/*
 * Betting screen that reads the current profile's coins and bullets from DataBaseSQL and shows
 * them. When the continue button is pressed, it checks the typed bet against the balance, stores
 * it in OfflineDataHandleSeason2 and opens the game screen for the current mode. About half of the
 * accepted bets first show an interstitial ad, and the ad's close listener completes the same
 * hand-off. On creation it also loads the player's saved profile picture, downsampled, into
 * OfflineDataHandleSeason2. The banner ad is paused, resumed and destroyed along with the activity
 * lifecycle.
 */
package com.king.surbaghi;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.king.database.DataBaseSQL;
import com.king.handler.InitialisingGame;
import com.king.handler.OfflineDataHandleSeason2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.sql.SQLException;

public class ActivityBetting extends Activity
{
    /**
     * Bet entered by the player; kept as a field so the ad close listener can pass it on after the
     * ad is dismissed.
     */
    private int amt;
    private InterstitialAd mInterstitialAd;
    private int gameMode;
    private DataBaseSQL db;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_betting);
        MobileAds.initialize(this, initializationStatus -> {});
        mAdView = (AdView)findViewById(R.id.adView_bet);
        AdRequest adRequest_bet = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest_bet);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed()
            {
                // Runs when the ad is dismissed, giving the ad path the same outcome as the no-ad
                // path.
                OfflineDataHandleSeason2.setAmount(amt);
                beginPlayingGame();
            }
        });
        // Preloads the interstitial so it may already be loaded when the player confirms a bet.
        requestNewInterstitial();
        gameMode = InitialisingGame.getGameMode();
        final ImageView continue_game = (ImageView)findViewById(R.id.continue_game);
        final TextView total_coins = (TextView)findViewById(R.id.total_coins);
        final TextView bullets = (TextView)findViewById(R.id.bullets);
        final TextView after_betting = (TextView)findViewById(R.id.after_betting);
        final EditText amountEntered = (EditText)findViewById(R.id.set_bet_amt);
        amountEntered.getBackground().mutate().setColorFilter(ActivityBetting.this.getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        db = new DataBaseSQL(this);
        int profile_id_curr = 0;
        try
        {
            // On failure the profile id stays 0, which also skips the picture loading further
            // down.
            profile_id_curr = db.getCurrentProfileID();
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
        //-------------------------totalCoins---------------------------------------
        int totalCoins = 0;
        try
        {
            totalCoins = db.getTotalCoins(profile_id_curr);
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
        //-------------------------totalBullets--------------------------------------
        int totalBullets = 0;
        try
        {
            totalBullets = db.getTotalBullets(profile_id_curr);
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }

        // Negative stored balances are shown as 0.
        if(totalCoins < 0) totalCoins = 0;
        if (totalBullets < 0) totalBullets = 0;
        total_coins.setText(String.valueOf(totalCoins));
        bullets.setText(String.valueOf(totalBullets));
        // finalAmtPlyr1 keeps the real balance for the remaining-coins display, while finalAmtPlyr
        // may be raised to 10 in mode 1 so a player with no coins can still bet up to 10.
        final int finalAmtPlyr1 = totalCoins;
        if(gameMode == 1 && totalCoins <= 0)  totalCoins = 10;
        final int finalAmtPlyr = totalCoins;

        continue_game.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Reset on each click; unparsable input leaves it at 0, so the bet_amount toast
                // also follows the name_only toast.
                amt = 0;
                String data = amountEntered.getText().toString();
                try
                {
                    amt = Integer.parseInt(data);
                }
                catch (NumberFormatException e)
                {
                    Toast.makeText(ActivityBetting.this, ActivityBetting.this.getResources().getText(R.string.name_only), Toast.LENGTH_SHORT).show();
                }
                if(amt < 0) amt = 0;
                // Shows the balance left after the bet, floored at 0; with 100 coins and a bet of
                // 30 it shows 70.
                int bet = finalAmtPlyr1 - amt;
                if(bet < 0) bet = 0;
                after_betting.setText(String.valueOf(bet));

                if(gameMode == 1)
                {
                    if(finalAmtPlyr < 0)  amt = 10;
                }
                if(amountEntered.toString().equals("") && amountEntered.toString().equals("0"))
                {
                    Toast.makeText(ActivityBetting.this, ActivityBetting.this.getResources().getText(R.string.bet_amount), Toast.LENGTH_SHORT).show();
                }
                else if(!(amt > 0))
                {
                    Toast.makeText(ActivityBetting.this, ActivityBetting.this.getResources().getText(R.string.bet_amount), Toast.LENGTH_SHORT).show();
                }
                else if(finalAmtPlyr >= 1 && finalAmtPlyr >= amt)
                {
                    //------------------------Either join game or show ad----------------------------------------
                    int random = (int)((2 * Math.random()) + 1);
                    // random is 1 or 2 with equal odds, so an ad is attempted for roughly half of
                    // the valid bets; if it has not loaded, the game starts at once.
                    if(random == 1)
                    {

                        if(mInterstitialAd.isLoaded())
                        {
                            mInterstitialAd.show();
                        }
                        else
                        {
                            OfflineDataHandleSeason2.setAmount(amt);
                            beginPlayingGame();
                        }
                    }
                    else
                    {
                        OfflineDataHandleSeason2.setAmount(amt);
                        beginPlayingGame();
                    }
                }
                else
                {
                    Toast.makeText(ActivityBetting.this, ActivityBetting.this.getResources().getText(R.string.cannot_play), Toast.LENGTH_SHORT).show();
                }
            }
        });

        //req and setting plyr-1 image
        String fileName = "";
        // Without a positive profile id, fileName stays empty and no picture is loaded.
        if(profile_id_curr > 0)
        {
            try
            {
                String[] tempHolder1 = db.getCurrentProfileData(profile_id_curr);
                fileName = db.getPlyrPicId(profile_id_curr);
                OfflineDataHandleSeason2.setPlyr_1_Data(profile_id_curr, tempHolder1[0], tempHolder1[1], fileName);
            }
            catch (SQLException e)
            {
                e.printStackTrace();
            }
        }
        // "N/A" and an empty name both mean no saved picture exists.
        if(!fileName.equals("N/A") && !fileName.equals(""))
        {
            ContextWrapper wrapper = new ContextWrapper(this.getApplicationContext());
            File directories = wrapper.getDir("profileImgDir", Context.MODE_PRIVATE);
            Bitmap fullBitmap = BitmapFactory.decodeFile(directories+"/" + fileName);
            File pic = new File(directories+"/" + fileName);
            // Prefers the downsampled decode and uses the full-size bitmap only when decodeFile
            // returns null.
            Bitmap profilePic = decodeFile(pic) != null ? decodeFile(pic) : fullBitmap;
            OfflineDataHandleSeason2.setProfile_pic_1(profilePic);
        }
    }
    private void requestNewInterstitial()
    {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * Only modes 1 and 2 open a screen; for any other mode the activity stays put.
     */
    private void beginPlayingGame()
    {
        if(gameMode == 1)
        {
            Intent intent = new Intent(this, ActivityGamePlay.class);
            startActivity(intent);
            finish();
        }
        else if(gameMode == 2)
        {
            Intent intent = new Intent(ActivityBetting.this, ActivityGamePlayPlayer.class);
            startActivity(intent);
            finish();
        }
    }
    /**
     * First reads only the image bounds, then doubles the sample size while halving again would
     * keep both sides at least 70 pixels. For a 400x300 image, scale goes 1, 2, 4 and stops, so
     * the result is 100x75. Returns null on an I/O error.
     */
    private Bitmap decodeFile(File file)
    {
        try
        {
            BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
            boundsOptions.inJustDecodeBounds = true;
            FileInputStream stream1 = new FileInputStream(file);
            BitmapFactory.decodeStream(stream1, null, boundsOptions);
            stream1.close();
            int REQUIRED_SIZE = 70;
            int width_tmp = boundsOptions.outWidth, height_tmp = boundsOptions.outHeight;
            int scale = 1;
            while (true)
            {
                if(width_tmp/scale/2 < REQUIRED_SIZE || height_tmp/scale/2 < REQUIRED_SIZE) {
                    break;
                }
                scale *= 2;
            }

            BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
            sampleOptions.inSampleSize = scale;
            FileInputStream stream2 = new FileInputStream(file);
            Bitmap bitmap = BitmapFactory.decodeStream(stream2, null, sampleOptions);
            stream2.close();
            return bitmap;
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
    @Override
    public void onPause()
    {
        // The banner is paused before super.onPause and resumed after super.onResume, so it runs
        // only while the activity is in the foreground.
        if(mAdView != null)
        {
            mAdView.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume()
    {
        super.onResume();
        if(mAdView != null)
        {
            mAdView.resume();
        }
    }
    @Override
    public void onDestroy()
    {
        if(mAdView != null)
        {
            mAdView.destroy();
        }
        super.onDestroy();
    }
    @Override
    public void onBackPressed()
    {
        // Back returns to the logo screen only in mode 1; in every other mode it is ignored.
        if(gameMode == 1)
        {
            startActivity(new Intent(this, ActivityGameLogo2.class));
            finish();
        }
    }
}
