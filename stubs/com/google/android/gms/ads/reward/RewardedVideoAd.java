/* Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: only the members the app calls. */
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

/** A rewarded ad: it loads at once, and showing it plays through to the reward and closes. */
public class RewardedVideoAd
{
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener)
    {
        this.listener = listener;
    }

    public boolean isLoaded()
    {
        return loaded;
    }

    public void loadAd(String adUnitId, AdRequest request)
    {
        loaded = true;
        listener.onRewardedVideoAdLoaded();
    }

    public void show()
    {
        loaded = false;
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoStarted();
        listener.onRewardedVideoCompleted();
        listener.onRewarded(new RewardItem() {});
        listener.onRewardedVideoAdClosed();
    }
}
