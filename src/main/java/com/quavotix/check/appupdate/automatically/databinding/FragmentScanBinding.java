/*
 * Inflates fragment_scan, whose root is a FrameLayout rather than a LinearLayout, and holds its
 * list, progress bar and text view found by id.
 */
package com.quavotix.check.appupdate.automatically.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavotix.check.appupdate.automatically.R;

/** View binding of fragment_scan: the APK list, its progress bar and its status text. */
public final class FragmentScanBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final TextView textView;

    private FragmentScanBinding(FrameLayout root) {
        this.rootView = root;
        // Lookups run once in the constructor; a view absent from the layout leaves its field
        // null.
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.textView = root.findViewById(R.id.textView);
    }

    public static FragmentScanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation uses parent for layout params without attaching; with attachToParent true the
        // root is added afterwards, needing a non-null parent.
        View root = inflater.inflate(R.layout.fragment_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast fails with ClassCastException unless the layout's root is a FrameLayout, which
        // getRoot then returns with that type.
        return new FragmentScanBinding((FrameLayout) root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
