/*
 * Finds each view once by id in the inflated drawer layout and keeps it in a final field. getRoot
 * returns that drawer so the activity can set it as its content.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.quavotix.check.appupdate.automatically.R;

/**
 * View binding of activity_main: the drawer root with the toolbar, the bottom bar, the side
 * navigation, the banner container and its ad label.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final DrawerLayout drawerLayout;
    public final TextView adLabel;
    public final RelativeLayout bannerContainer;
    public final BottomNavigationView bottomNavView;
    public final NavigationView sideNavView;
    public final MaterialToolbar toolbar;

    private ActivityMainBinding(DrawerLayout root) {
        this.drawerLayout = root;
        // findViewById returns null for an id the layout lacks, so any of these fields is null if
        // the layout has no such view.
        this.adLabel = root.findViewById(R.id.adLabel);
        this.bannerContainer = root.findViewById(R.id.bannerContainer);
        this.bottomNavView = root.findViewById(R.id.bottomNavView);
        this.sideNavView = root.findViewById(R.id.sideNavView);
        this.toolbar = root.findViewById(R.id.toolbar);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached. The cast requires the layout's root to be a
        // DrawerLayout, or it throws ClassCastException.
        return new ActivityMainBinding((DrawerLayout) inflater.inflate(R.layout.activity_main, null, false));
    }

    @Override
    public DrawerLayout getRoot() {
        return drawerLayout;
    }
}
