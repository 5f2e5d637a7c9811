/*
 * A concrete subclass finds the views and passes them to this constructor. The fields are final,
 * while clickHandler is public and can be set or replaced after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import ui.ClickListener;

/**
 * Base of activity_ac_list_apps: the app list with its toolbar, progress bar and scan button.
 * clickHandler receives the fab's clicks and may be null.
 */
public abstract class AcListBinding extends ViewDataBinding {
    public ClickListener clickHandler;

    public final ExtendedFloatingActionButton fab;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    public final TextView emptyText;
    public final View divider;

    public AcListBinding(View root, ExtendedFloatingActionButton fab, ProgressBar progressBar,
            RecyclerView recyclerView, MaterialToolbar toolbar, TextView emptyText, View divider) {
        // The binding has no binding component and 0 observed local fields, so nothing in it is
        // watched for changes.
        super(null, root, 0);
        this.fab = fab;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
        this.divider = divider;
    }
}
