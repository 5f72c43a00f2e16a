/*
 * Stand-in for Google Mobile Ads: an ad service is not rebuilt here. It has only the members
 * that ThemesApply calls, under the names it calls them.
 */
package com.google.android.gms.ads;

public class VideoController {

    private final boolean hasVideo;

    public VideoController(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public boolean hasVideoContent() {
        return hasVideo;
    }

    /** The stand-in plays no video, so the callbacks are never called. */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {

        public void onVideoEnd() {
        }
    }
}
