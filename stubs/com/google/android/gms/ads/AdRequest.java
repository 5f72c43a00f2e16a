/*
 * Stand-in for Google Mobile Ads: an ad service is not rebuilt here. It has only the members
 * that ThemesApply calls, under the names it calls them.
 */
package com.google.android.gms.ads;

public class AdRequest {

    /** No ad was there to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {

        /** Marks a device as a test device; the stand-in serves only test inventory anyway. */
        public Builder addTestDevice(String testDevice) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
