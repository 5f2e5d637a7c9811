// Stand-in for the unserved AdMob SDK: InterstitialAd. load() hands a placeholder ad to the
// callback on the next main-loop turn.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.Placeholders;

public abstract class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
        // This stub never fails; the SDK may call onAdFailedToLoad.
        Placeholders.post(() -> callback.onAdLoaded(new InterstitialAd() {}));
    }
}
