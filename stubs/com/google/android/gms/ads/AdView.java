// Stand-in for Google Mobile Ads' banner view (an ad service, not rebuilt here). No ad service
// runs, so a request never fills and the listener is never called.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View
{
    public AdView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /** Asks for an ad. Nothing fills it. */
    public void loadAd(AdRequest request)
    {
    }

    /**
     * The listener is dropped; the library's AdView keeps it and calls it on ad events.
     */
    public void setAdListener(AdListener listener)
    {
    }
}
