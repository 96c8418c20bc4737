package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK: told when an ad loads, which here it never does.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }
}
