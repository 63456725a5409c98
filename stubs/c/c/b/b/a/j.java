// Stand-in for Google Mobile Ads' interstitial ad (an ad service, not rebuilt here). No ad
// service runs, so nothing ever loads: a() answers false and no listener is called.
package c.c.b.b.a;

import android.content.Context;

public class j
{
    private String adUnitId;
    private c_2 adListener;

    public j(Context context)
    {
    }

    /** Whether an ad has loaded. */
    public boolean a()
    {
        return false;
    }

    /** Loads an ad. Nothing fills it. */
    public void b(e_2 request)
    {
    }

    public void c(c_2 listener)
    {
        adListener = listener;
    }

    public void d(String unitId)
    {
        adUnitId = unitId;
    }

    /** Shows the loaded ad; with none loaded, nothing shows. */
    public void f()
    {
    }
}
