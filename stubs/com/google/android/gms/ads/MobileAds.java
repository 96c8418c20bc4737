package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK. No ad network exists here, so there is nothing to set up.
 */
public class MobileAds {

    /**
     * This does nothing here, unlike the SDK, which sets itself up.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
