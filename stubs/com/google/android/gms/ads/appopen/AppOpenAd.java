// Stand-in for the unserved AdMob SDK: AppOpenAd. load() hands a placeholder ad to the callback
// on the next main-loop turn.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.Placeholders;

public abstract class AppOpenAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request,
                            AppOpenAdLoadCallback callback) {
        // This stub never fails; the SDK may call onAdFailedToLoad.
        Placeholders.post(() -> callback.onAdLoaded(new AppOpenAd() {}));
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
