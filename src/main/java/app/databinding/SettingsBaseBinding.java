/*
 * Abstract holder for the single-app detail screen's views. A subclass passes each view into the
 * constructor, which stores it unchanged, and the subclass supplies the binding passes.
 * clickHandler is a plain public field that other code assigns, and this class neither wires it to
 * any button nor requests a rebind when it changes.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ui.ClickListener;

/**
 * Base of activity_update_app_new: one app's details, its three actions (open, app settings,
 * uninstall) and the banner container. clickHandler receives the three actions' clicks.
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {
    /**
     * Assigning this field marks nothing dirty here.
     */
    public ClickListener clickHandler;

    public final RelativeLayout bannerContainer;
    public final ImageButton backButton;
    public final MaterialButton secondButton;
    public final MaterialButton firstButton;
    public final MaterialButton thirdButton;
    public final Button updateButton;
    public final ImageView appIcon;
    public final ConstraintLayout container;
    public final View headerBackground;
    public final TextView appName;
    public final TextView packageName;
    public final TextView installedVersion;
    public final TextView latestVersion;
    public final TextView installDate;
    public final TextView updateDate;
    public final TextView appSize;
    public final TextView targetSdk;
    public final TextView minSdk;
    public final TextView status;

    /**
     * The parameters list secondButton before firstButton, unlike the names suggest, so callers
     * must pass the buttons in exactly this positional order.
     */
    public SettingsBaseBinding(View root, RelativeLayout bannerContainer, ImageButton backButton,
            MaterialButton secondButton, MaterialButton firstButton, MaterialButton thirdButton,
            Button updateButton, ImageView appIcon, ConstraintLayout container,
            View headerBackground, TextView appName, TextView packageName,
            TextView installedVersion, TextView latestVersion, TextView installDate,
            TextView updateDate, TextView appSize, TextView targetSdk, TextView minSdk,
            TextView status) {
        // A null binding component and zero local fields mean the superclass tracks no observables
        // for this layout.
        super(null, root, 0);
        // Each view is stored as passed, with no null check, so the fields are only as complete as
        // what the subclass hands in.
        this.bannerContainer = bannerContainer;
        this.backButton = backButton;
        this.secondButton = secondButton;
        this.firstButton = firstButton;
        this.thirdButton = thirdButton;
        this.updateButton = updateButton;
        this.appIcon = appIcon;
        this.container = container;
        this.headerBackground = headerBackground;
        this.appName = appName;
        this.packageName = packageName;
        this.installedVersion = installedVersion;
        this.latestVersion = latestVersion;
        this.installDate = installDate;
        this.updateDate = updateDate;
        this.appSize = appSize;
        this.targetSdk = targetSdk;
        this.minSdk = minSdk;
        this.status = status;
    }
}
