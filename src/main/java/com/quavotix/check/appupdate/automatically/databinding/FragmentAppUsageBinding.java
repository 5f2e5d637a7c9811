/*
 * Inflates fragment_app_usage and finds its views once at construction; after that the fields are
 * final references, so later use never searches the view tree.
 */
package com.quavotix.check.appupdate.automatically.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.quavotix.check.appupdate.automatically.R;

/** View binding of fragment_app_usage: range tabs, progress, empty text and the usage list. */
public final class FragmentAppUsageBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TabLayout tabLayout;
    public final ProgressBar progressBar;
    public final TextView tvEmpty;
    public final RecyclerView recyclerView;

    private FragmentAppUsageBinding(LinearLayout root) {
        this.rootView = root;
        // Each lookup searches the root's subtree by id and gives null when the id is absent; none
        // of the fields are checked.
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.tvEmpty = root.findViewById(R.id.tvEmpty);
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static FragmentAppUsageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params here; when attachToParent is true the root is added to
        // parent afterwards, which then must be non-null.
        View root = inflater.inflate(R.layout.fragment_app_usage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast needs the layout's root to be a LinearLayout; any other root throws.
        return new FragmentAppUsageBinding((LinearLayout) root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
