/*
 * Stand-in for Google Mobile Ads: an ad service is not rebuilt here. It has only the members
 * that ThemesApply calls, under the names it calls them.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The banner. There is no ad server here, so it keeps the request it is asked with and shows nothing. */
public class AdView extends FrameLayout {

    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
