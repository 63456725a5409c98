// Stand-in for Google Mobile Ads' banner view (an ad service, not rebuilt here). No ad service
// runs, so a request never fills and the listener is never called.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import c.c.b.b.a.c_2;
import c.c.b.b.a.e_2;

public class AdView extends View
{
    private c_2 adListener;

    public AdView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /** Asks for an ad. Nothing fills it. */
    public void a(e_2 request)
    {
    }

    public void setAdListener(c_2 listener)
    {
        adListener = listener;
    }
}
