/*
 * Abstract base holding twelve view references for a list item layout; the constructor sets them
 * once and they are final.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final TextView subtitle;
    /**
     * separator is typed as a plain View, so any view type can fill that slot.
     */
    public final View separator;
    public final TextView tertiaryText;
    public final TextView secondaryText;
    public final TextView primaryText;
    public final ImageView icon;
    public final RecyclerView recyclerView;
    public final TextView footerText;
    public final TextView actionText;
    public final TextView label;
    public final ProgressBar progressBar;

    /**
     * Subclasses must pass views in this parameter order, which differs from the field order
     * above; swapping two TextView arguments compiles but binds the wrong text.
     */
    public ItemBaseBinding(View root, RelativeLayout container, TextView subtitle, View separator, ImageView icon, TextView label, ProgressBar progressBar, RecyclerView recyclerView, TextView primaryText, TextView secondaryText, TextView tertiaryText, TextView actionText, TextView footerText) {
        // A null binding component and zero observed fields mean no data changes are tracked.
        super(null, root, 0);
        this.container = container;
        this.subtitle = subtitle;
        this.separator = separator;
        this.icon = icon;
        this.label = label;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.actionText = actionText;
        this.footerText = footerText;
    }
}
