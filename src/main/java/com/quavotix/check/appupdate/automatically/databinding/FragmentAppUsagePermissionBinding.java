/*
 * Inflates fragment_app_usage_permission and keeps its allow button and card as final fields found
 * by id in the constructor, returning the LinearLayout root from getRoot.
 */
package com.quavotix.check.appupdate.automatically.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.quavotix.check.appupdate.automatically.R;

/** View binding of fragment_app_usage_permission: the usage-access prompt and its native ad. */
public final class FragmentAppUsagePermissionBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button btnAllow;
    public final MaterialCardView nativeContainer;

    private FragmentAppUsagePermissionBinding(LinearLayout root) {
        this.rootView = root;
        this.btnAllow = root.findViewById(R.id.btnAllow);
        // The lookup is assigned as a MaterialCardView; a view of another type under that id
        // throws ClassCastException here.
        this.nativeContainer = root.findViewById(R.id.nativeContainer);
    }

    public static FragmentAppUsagePermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false parent supplies only layout params; with attachToParent true the
        // view is then added to parent, so parent can't be null in that case.
        View root = inflater.inflate(R.layout.fragment_app_usage_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentAppUsagePermissionBinding((LinearLayout) root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
