/*
 * Holds one usage row's seven views for the adapter to fill and wires only the row's click.
 * setClickListener sets bit 1 and asks for a rebind, but executeBindings ignores the bits and
 * rebuilds the click on every pass. finalPlace is a plain field whose assignment marks nothing
 * dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quavotix.check.appupdate.automatically.R;

import listener.EntryListener;

/**
 * Binding of item_v_app_usage_list, one app's usage row; the adapter fills the views. The
 * variables are the row listener and the row's place in the list.
 */
public class ItemVAppUsageListBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.ivFilterOutIcon, 1);
        viewsWithIds.put(R.id.tvEntryLabel, 2);
        viewsWithIds.put(R.id.tvEntryPlace, 3);
        viewsWithIds.put(R.id.tvEntryUsage, 4);
        viewsWithIds.put(R.id.tvDate, 5);
        viewsWithIds.put(R.id.pbUsage, 6);
        viewsWithIds.put(R.id.tvPercentage, 7);
    }

    public final ImageView ivFilterOutIcon;
    public final TextView tvEntryLabel;
    public final TextView tvEntryPlace;
    public final TextView tvEntryUsage;
    public final TextView tvDate;
    public final ProgressBar pbUsage;
    public final TextView tvPercentage;

    public EntryListener clickListener;
    /**
     * The number a tap reports. It is read from this field when the row is tapped, so assigning it
     * needs no rebind to take effect.
     */
    public int finalPlace;
    public long dirtyFlags = -1L;

    public ItemVAppUsageListBinding(View root) {
        // Needs 8 slots because the highest index in viewsWithIds is 7.
        this(root, mapBindings(root, 8, viewsWithIds));
    }

    private ItemVAppUsageListBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.ivFilterOutIcon = (ImageView) bindings[1];
        this.tvEntryLabel = (TextView) bindings[2];
        this.tvEntryPlace = (TextView) bindings[3];
        this.tvEntryUsage = (TextView) bindings[4];
        this.tvDate = (TextView) bindings[5];
        this.pbUsage = (ProgressBar) bindings[6];
        this.tvPercentage = (TextView) bindings[7];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setClickListener(EntryListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        // Clears every bit at once, so each pass consumes all pending changes.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // a row tap reports the row's place (finalPlace, set at bind time) to the listener
        getRoot().setOnClickListener(clickListener == null ? null : v -> {
            // Reads the field again on each tap, so a listener swapped after binding is used, and
            // a cleared one makes the tap do nothing instead of failing.
            EntryListener current = clickListener;
            if (current != null) {
                current.onAppClicked(finalPlace);
            }
        });
    }
}
