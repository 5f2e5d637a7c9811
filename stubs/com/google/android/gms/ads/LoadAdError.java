// Stand-in for the unserved AdMob SDK: LoadAdError. The stand-in never fails a load, so nothing
// creates one except a test.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
