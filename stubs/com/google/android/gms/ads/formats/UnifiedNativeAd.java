/*
 * Stand-in for Google Mobile Ads: an ad service is not rebuilt here. It has only the members
 * that ThemesApply calls, under the names it calls them, and the constructors with which a test
 * or run makes an ad to place.
 */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;

/** A native ad with its assets; an asset the ad lacks is null. */
public class UnifiedNativeAd {

    private final String headline, body, callToAction, price, store, advertiser;
    private final Image icon;
    private final Double starRating;
    private final VideoController videoController;
    private boolean destroyed;

    public UnifiedNativeAd(String headline, String body, String callToAction, Image icon, String price,
                           String store, Double starRating, String advertiser, boolean hasVideo) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
        this.price = price;
        this.store = store;
        this.starRating = starRating;
        this.advertiser = advertiser;
        this.videoController = new VideoController(hasVideo);
    }

    /** Destroys the ad. */
    public void a() {
        destroyed = true;
    }

    /** The advertiser. */
    public String b() {
        return advertiser;
    }

    /** The body. */
    public String c() {
        return body;
    }

    /** The call to action. */
    public String d() {
        return callToAction;
    }

    /** The headline. */
    public String e() {
        return headline;
    }

    /** The icon. */
    public Image f() {
        return icon;
    }

    /** The price. */
    public String h() {
        return price;
    }

    /** The star rating. */
    public Double i() {
        return starRating;
    }

    /** The store. */
    public String j() {
        return store;
    }

    public VideoController k() {
        return videoController;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }

    public static class Image {

        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        /** The image's Drawable. */
        public Drawable a() {
            return drawable;
        }
    }
}
