// Stand-in for the unserved AdMob SDK: AdLoadCallback, the load result of a full-screen ad.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {}

    public void onAdFailedToLoad(LoadAdError error) {}
}
