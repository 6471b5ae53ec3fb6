/* Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: only the members the app calls. */
package com.google.android.gms.ads;

/** A request for an ad; the stand-in needs nothing from it. */
public class AdRequest
{
    private AdRequest() {}

    public static class Builder
    {
        public AdRequest build()
        {
            return new AdRequest();
        }
    }
}
