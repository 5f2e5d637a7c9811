// Stand-in for the unserved AdMob SDK: the shared body of the stand-in full-screen ads
// (interstitial, app-open), no SDK class of that name. show() reports "showed" and then
// "dismissed" to the FullScreenContentCallback; nothing is drawn.
package com.google.android.gms.ads;

import android.app.Activity;

public abstract class FullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /**
     * The activity is unused here; the SDK shows the ad in it and reports dismissal when the user
     * closes it.
     */
    public void show(Activity activity) {
        Placeholders.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback == null) return;
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
