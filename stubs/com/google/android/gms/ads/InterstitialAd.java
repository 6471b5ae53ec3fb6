/* Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: only the members the app calls. */
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad: it loads at once, and showing it closes it as a finished ad would. */
public class InterstitialAd
{
    private AdListener listener = new AdListener() {};
    private boolean loaded;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(AdListener listener)
    {
        this.listener = listener;
    }

    public void loadAd(AdRequest request)
    {
        loaded = true;
    }

    public boolean isLoaded()
    {
        return loaded;
    }

    public void show()
    {
        loaded = false;
        listener.onAdClosed();
    }
}
