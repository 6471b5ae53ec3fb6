/*
 * Shows the result of a won bet and offers rewarded video ads for extra coins or gooti. onCreate
 * reads the bet, gooti and coin balance from the intent, adds the bet to the balance and shows the
 * figures. The two ad buttons set whoIs and call showRewardedVideo. If no ad is ready, showYN
 * marks a waiting request, and onRewardedVideoAdLoaded shows the ad once it loads. onRewarded
 * applies the reward chosen by whoIs to the running totals and saves them through
 * addDataInto_Forth_4.
 */
package com.king.surbaghi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.king.database.DataBaseSQL;
import com.king.database.HandlingData;

public class ActivityWins extends Activity implements RewardedVideoAdListener
{
    private DataBaseSQL db;
    /**
     * Running totals after the win; each reward raises one of them, and the pair is always saved
     * together.
     */
    private int totalBullets_v,totalCoins_v,plyr_ID;
    private TextView totalCoins,bulletsRemains;
    private RewardedVideoAd mRewardedVideoAd;
    /**
     * Chooses what the next onRewarded grants: 1 for 10 coins, 2 for one gooti; set by the button
     * pressed.
     */
    private int whoIs;
    /**
     * True while a button press is waiting for an ad to finish loading.
     */
    private boolean showYN = false;
    private ProgressBar progress;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_win);
        db = new DataBaseSQL(this);

        ImageView coins_ads,gooti_ads;
        TextView your_bet,your_profit;
        your_bet = (TextView) findViewById(R.id.your_bet);
        your_profit = (TextView) findViewById(R.id.profit);
        bulletsRemains = (TextView) findViewById(R.id.bullets_remains);
        totalCoins = (TextView) findViewById(R.id.total_coins);
        ImageView continue_game = (ImageView) findViewById(R.id.continue_game_A);
        gooti_ads = (ImageView) findViewById(R.id.gooti_ads);
        coins_ads = (ImageView) findViewById(R.id.coins_ads);
        progress = (ProgressBar) findViewById(R.id.progressBar_1);
            /*
            Rewarded ads:
            the gooti button gives 1 gooti
            the coins button gives 10 coins
             */

        final int betCoins = getIntent().getIntExtra("betCoins",0);
        int bullets = getIntent().getIntExtra("bullets",1);
        // This local shadows the totalCoins field, so the field is reached as
        // ActivityWins.this.totalCoins below.
        int totalCoins = getIntent().getIntExtra("totalCoins",2);
        plyr_ID = getIntent().getIntExtra("plyr_ID",3);
        // totalCoins is the balance before the win, and the bet is won on top of it. Example: 50
        // total coins with a bet of 20 gives 70, the total the board screen saved.
        totalCoins_v = totalCoins + betCoins;
        // A negative sum is clamped to 0; for example -30 with a bet of 10 gives -20, shown as 0.
        if (totalCoins_v < 0)
            totalCoins_v = 0;
        totalBullets_v = bullets;
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        // Preloading here means a button press usually finds an ad ready.
        loadRewardedVideoAd();


        coins_ads.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (! isNetworkAvailable())
                    Toast.makeText(ActivityWins.this,"No internet connection",Toast.LENGTH_SHORT).show();
                else
                {
                    // whoIs must be set before the ad shows, because onRewarded reads it to pick
                    // the reward.
                    whoIs = 1;
                    progress.setVisibility(View.VISIBLE);
                    showRewardedVideo();
                }
            }
        });
        gooti_ads.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (! isNetworkAvailable())
                    Toast.makeText(ActivityWins.this,"No internet connection",Toast.LENGTH_SHORT).show();
                else
                {
                    whoIs = 2;
                    progress.setVisibility(View.VISIBLE);
                    showRewardedVideo();
                }
            }
        });
        final int tCoins = totalCoins_v;
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                your_bet.setText(String.valueOf(betCoins));
                // The profit view shows the same figure as the bet.
                your_profit.setText(String.valueOf(betCoins));
                bulletsRemains.setText(String.valueOf(bullets));
                ActivityWins.this.totalCoins.setText(String.valueOf(tCoins));
            }
        });

        continue_game.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                startActivity(new Intent(ActivityWins.this, ActivityGameLogo2.class));
                finish();
            }
        });
    }

    /**
     * Starts a load only when no ad is ready, so repeated calls don't replace a loaded ad.
     */
    private void loadRewardedVideoAd()
    {
        if (!mRewardedVideoAd.isLoaded())
        {
            mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",new AdRequest.Builder().build());
        }
    }

    private void showRewardedVideo()
    {
        if (mRewardedVideoAd.isLoaded())
        {
            // The spinner is hidden when an ad is actually shown. Otherwise it stays up until
            // onRewardedVideoAdLoaded shows the pending ad, or the load fails.
            progress.setVisibility(View.GONE);
            mRewardedVideoAd.show();
        }
        else
        {
            showYN = true;
            // An earlier load may have failed, so a new one is started.
            loadRewardedVideoAd();
        }
    }

    @Override
    public void onRewardedVideoAdLeftApplication()
    {

    }

    @Override
    public void onRewardedVideoAdLoaded()
    {
        // Shows the ad only when a button press is waiting; plain preloads just leave it ready.
        if (showYN)
        {
            if (mRewardedVideoAd.isLoaded())
            {
                progress.setVisibility(View.GONE);
                mRewardedVideoAd.show();
                showYN = false;
            }
        }
    }

    @Override
    public void onRewardedVideoAdOpened()
    {

    }

    @Override
    public void onRewardedVideoStarted()
    {

    }

    @Override
    public void onRewardedVideoAdClosed()
    {
        // Starts loading the next ad so another reward can be offered.
        loadRewardedVideoAd();
    }

    /**
     * Example for coins: a total of 70 becomes 80 and is saved with the unchanged gooti count. For
     * gooti, 3 becomes 4 and the coin total is unchanged. A whoIs other than 1 or 2 grants
     * nothing.
     */
    @Override
    public void onRewarded(RewardItem rewardItem)
    {
        if(whoIs == 1)
        {
            // Stores the resulting totals rather than the increment; the fields keep them for the
            // next reward.
            totalCoins_v += 10;
            HandlingData data = new HandlingData(plyr_ID,totalCoins_v,totalBullets_v);
            db.addDataInto_Forth_4(data);
            Toast.makeText(ActivityWins.this,"10 coins added",Toast.LENGTH_SHORT).show();
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    totalCoins.setText(String.valueOf(totalCoins_v));
                }
            });
        }
        else if (whoIs == 2)
        {
            totalBullets_v += 1;
            HandlingData data = new HandlingData(plyr_ID,totalCoins_v,totalBullets_v);
            db.addDataInto_Forth_4(data);
            Toast.makeText(ActivityWins.this,"1 coins added",Toast.LENGTH_SHORT).show();
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    bulletsRemains.setText(String.valueOf(totalBullets_v));
                }
            });
        }
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i)
    {
        // Hides the spinner, and the toast tells whether there was no connection or the load
        // itself failed.
        progress.setVisibility(View.GONE);
        if (! isNetworkAvailable())
            Toast.makeText(this,"No internet connection",Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(this,"Sorry! failed to load",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoCompleted()
    {

    }



    /**
     * True only when there is an active network that reports itself connected.
     */
    private boolean isNetworkAvailable()
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * No super call, so the back button is ignored and the continue button is the way out.
     */
    @Override
    public void onBackPressed()
    {
    }

}
