// Stand-in for the unserved Yandex mobile ads SDK: shared helpers of the stand-in, no SDK class of
// that name. Every load "completes" on the next main-loop turn with a plain placeholder; nothing
// goes to the network and no revenue is reported.
package com.yandex.mobile.ads.common;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public final class Placeholders {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Placeholders() {}

    public static void post(Runnable step) {
        MAIN.post(step);
    }

    /** A plain grey box with the word "Ad". */
    public static TextView adLabel(Context context) {
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.DKGRAY);
        label.setBackgroundColor(Color.LTGRAY);
        return label;
    }
}
