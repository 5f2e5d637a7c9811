/*
 * Inflates fragment_storage_permission and keeps its LinearLayout root and single button, found by
 * id once at construction.
 */
package com.quavotix.check.appupdate.automatically.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quavotix.check.appupdate.automatically.R;

/** View binding of fragment_storage_permission: the storage-permission prompt and its button. */
public final class FragmentStoragePermissionBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button button;

    private FragmentStoragePermissionBinding(LinearLayout root) {
        this.rootView = root;
        // A layout without R.id.button leaves button null; nothing checks it.
        this.button = root.findViewById(R.id.button);
    }

    public static FragmentStoragePermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only gives layout params; the view is added to it afterwards when attachToParent
        // is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_storage_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast throws unless the layout's root is a LinearLayout.
        return new FragmentStoragePermissionBinding((LinearLayout) root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
