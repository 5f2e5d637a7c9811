// Stand-in for the unserved AdMob SDK: NativeAd. The stand-in's only ad is a placeholder with a
// headline, a body and a call to action, and no icon.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    public abstract String getStore();

    public abstract Image getIcon();

    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    /** The placeholder the stand-in AdLoader delivers. */
    public static final class Placeholder extends NativeAd {
        @Override public String getHeadline() { return "Ad"; }
        @Override public String getBody() { return "Placeholder ad"; }
        @Override public String getCallToAction() { return "Open"; }
        @Override public String getAdvertiser() { return null; }
        @Override public String getStore() { return null; }
        @Override public Image getIcon() { return null; }
        @Override public void destroy() {}
    }
}
