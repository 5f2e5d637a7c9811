/*
 * Inflates activity_apk_installer and keeps its root LinearLayout and the toolbar, found by id
 * once in the constructor; getRoot returns that root.
 */
package com.quavotix.check.appupdate.automatically.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.quavotix.check.appupdate.automatically.R;

/** View binding of activity_apk_installer: the toolbar and the installer graph's host. */
public final class ActivityApkInstallerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;

    private ActivityApkInstallerBinding(LinearLayout root) {
        this.rootView = root;
        // findViewById gives null when the layout has no R.id.toolbar, so toolbar may be null, and
        // nothing here checks it.
        this.toolbar = root.findViewById(R.id.toolbar);
    }

    public static ActivityApkInstallerBinding inflate(LayoutInflater inflater) {
        // The one-argument form inflates with no parent, so the root gets no parent layout params
        // and is never attached.
        return inflate(inflater, null, false);
    }

    public static ActivityApkInstallerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which the constructor
        // needs; attaching happens afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_apk_installer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast throws ClassCastException if the layout's root isn't a LinearLayout.
        return new ActivityApkInstallerBinding((LinearLayout) root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
