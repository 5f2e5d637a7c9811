// Stand-in for the unserved AdMob SDK (com.google.android.gms.ads): shared helpers of the AdMob
// and Yandex stand-ins, no SDK class of that name. Every load "completes" on the next main-loop
// turn with a plain placeholder; nothing goes to the network and no revenue is reported.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public final class Placeholders {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Placeholders() {}

    /** Runs the step on the main thread after the caller returns, as a real SDK callback would. */
    public static void post(Runnable step) {
        MAIN.post(step);
    }

    /** Replaces what [container] shows with a plain grey box with the word "Ad", [heightDp] high. */
    public static void fill(ViewGroup container, int heightDp) {
        Context context = container.getContext();
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.DKGRAY);
        label.setBackgroundColor(Color.LTGRAY);
        int height = (int) (heightDp * context.getResources().getDisplayMetrics().density);
        container.removeAllViews();
        container.addView(label, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }
}
