// Stand-in for the unserved AdMob SDK: AdMobAdapter, only named as the key of network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {}
}
