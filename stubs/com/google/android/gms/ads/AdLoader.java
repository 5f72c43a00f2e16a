/*
 * Stand-in for Google Mobile Ads: an ad service is not rebuilt here. It has only the members
 * that ThemesApply calls, under the names it calls them, and place(), with which a test or run
 * stocks its inventory.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

/**
 * Serves native ads from the stand-in's own inventory, which is empty until whoever drives the
 * stand-in places ads in it with {@link #place}.
 */
public class AdLoader {

    private static final Map<String, Queue<UnifiedNativeAd>> inventory = new HashMap<>();

    private final String adUnitId;
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.nativeAdListener = builder.nativeAdListener;
        this.adListener = builder.adListener;
    }

    /** Places an ad for the unit; each load of that unit serves the next one placed. */
    public static void place(String adUnitId, UnifiedNativeAd ad) {
        inventory.computeIfAbsent(adUnitId, unit -> new ArrayDeque<>()).add(ad);
    }

    public void loadAd(AdRequest request) {
        Queue<UnifiedNativeAd> ads = inventory.get(adUnitId);
        UnifiedNativeAd ad = ads == null ? null : ads.poll();
        if (ad == null) {
            if (adListener != null) {
                adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
            return;
        }
        if (nativeAdListener != null) {
            nativeAdListener.onUnifiedNativeAdLoaded(ad);
        }
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    public static class Builder {

        private final String adUnitId;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        /** The options only shape how video plays, and the stand-in plays none. */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
