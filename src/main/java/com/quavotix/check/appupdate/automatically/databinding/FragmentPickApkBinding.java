/*
 * Inflates fragment_pick_apk and exposes its text view and two buttons as final fields; getRoot
 * returns the LinearLayout root.
 */
package com.quavotix.check.appupdate.automatically.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quavotix.check.appupdate.automatically.R;

/** View binding of fragment_pick_apk: the install-permission text, pick/allow and scan buttons. */
public final class FragmentPickApkBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView textView;
    public final Button button;
    public final Button buttonScan;

    private FragmentPickApkBinding(LinearLayout root) {
        this.rootView = root;
        this.textView = root.findViewById(R.id.textView);
        // button and buttonScan use separate ids; a missing id leaves its field null rather than
        // failing here.
        this.button = root.findViewById(R.id.button);
        this.buttonScan = root.findViewById(R.id.buttonScan);
    }

    public static FragmentPickApkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent lends layout params only; the view is added to it afterwards when attachToParent
        // is true, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_pick_apk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires fragment_pick_apk's top element to be a LinearLayout.
        return new FragmentPickApkBinding((LinearLayout) root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
