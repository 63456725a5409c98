// Stand-in for Google Mobile Ads' interstitial ad (an ad service, not rebuilt here). No ad
// service runs, so nothing ever loads: isLoaded() answers false and no listener is called.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd
{
    public InterstitialAd(Context context)
    {
    }

    /** Whether an ad has loaded. */
    public boolean isLoaded()
    {
        return false;
    }

    /** Loads an ad. Nothing fills it. */
    public void loadAd(AdRequest request)
    {
    }

    public void setAdListener(AdListener listener)
    {
    }

    /**
     * Ignored here; the library's loadAd throws if no unit id was set.
     */
    public void setAdUnitId(String unitId)
    {
    }

    /** Shows the loaded ad; with none loaded, nothing shows. */
    public void show()
    {
    }
}
