// Stand-in for the unserved AdMob SDK: MobileAds. Initialising does nothing (there is no SDK).
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context) {
    }
}
