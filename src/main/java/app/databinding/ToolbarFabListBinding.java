/*
 * Binds a list layout with a toolbar, a progress bar, a RecyclerView, text views, a divider and an
 * extended floating action button whose clicks go to the shared clickHandler. The constructor
 * passes the views to AcListBinding and makes one ClickDispatcher with id 1. It also sets the bit
 * that lets the first binding pass attach the dispatcher to fab.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import callback.BindingClickHandler;
import callback.ClickDispatcher;
import com.quavotix.check.appupdate.automatically.R;
import ui.ClickListener;

public final class ToolbarFabListBinding extends AcListBinding implements BindingClickHandler {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ClickDispatcher clickListener;
    public long dirtyFlags = -1L;

    static {
        // Slots 0 and 1 are absent from the map: slot 0 is the root ConstraintLayout, and slot 1
        // is the ExtendedFloatingActionButton passed first to AcListBinding.
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.listContainer, 3);
        viewIdMap.put(R.id.progressIndicator, 4);
        viewIdMap.put(R.id.recyclerView, 5);
        viewIdMap.put(R.id.listTitle, 6);
        viewIdMap.put(R.id.emptyText, 7);
        viewIdMap.put(R.id.divider, 8);
    }

    public ToolbarFabListBinding(View root) {
        // 9 slots is one past the highest mapped index, 8.
        this(root, mapBindings(root, 9, viewIdMap));
    }

    private ToolbarFabListBinding(View root, Object[] bindings) {
        // Arguments follow the AcListBinding parameter order; for example, bindings[7], the view
        // with id emptyText, comes fifth.
        super(root, (ExtendedFloatingActionButton) bindings[1],
                (ProgressBar) bindings[4],
                (RecyclerView) bindings[5],
                (MaterialToolbar) bindings[2],
                (TextView) bindings[7],
                (View) bindings[8]);
        // views without a field of their own are only type-checked
        RelativeLayout relativeLayout = (RelativeLayout) bindings[3];
        TextView textView = (TextView) bindings[6];
        this.fab.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        this.clickListener = new ClickDispatcher(this, 1);
        synchronized(this) {
            // Setting only bit 0x2 means the first executeBindings call attaches the fab listener,
            // and hasPendingBindings stays true until then.
            this.dirtyFlags = 2L;
        }
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((dirtyFlags & 0x2L) != 0L) {
            this.fab.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void handleClick(View view, int handlerId) {
        // handlerId is ignored because only one dispatcher exists; a null clickHandler drops the
        // click.
        ClickListener handler = this.clickHandler;
        if (handler != null) {
            handler.onClick(view);
        }
    }
}
