// Stand-in for Google Mobile Ads' start-up call (an ad service, not rebuilt here). There is no
// ad service to set up.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds
{
    public static void initialize(Context context, String appId)
    {
    }
}
