// Stand-in for Google Mobile Ads' ad request and its builder (an ad service, not rebuilt here).
package com.google.android.gms.ads;

public class AdRequest
{
    public static class Builder
    {
        /** Builds the request. */
        public AdRequest build()
        {
            return new AdRequest();
        }
    }
}
