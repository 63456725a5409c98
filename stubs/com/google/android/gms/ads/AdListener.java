// Stand-in for Google Mobile Ads' ad listener (an ad service, not rebuilt here): onAdLoaded() is
// called when an ad has loaded, onAdClosed() when an ad is closed. No ad ever loads here.
package com.google.android.gms.ads;

public abstract class AdListener
{
    public void onAdClosed()
    {
    }

    public void onAdLoaded()
    {
    }
}
