/*
 * Stand-in for Google Mobile Ads: an ad service is not rebuilt here. It has only the members
 * that ThemesApply calls, under the names it calls them.
 */
package com.google.android.gms.ads;

/** Told whether an ad load failed or an ad was loaded. */
public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
