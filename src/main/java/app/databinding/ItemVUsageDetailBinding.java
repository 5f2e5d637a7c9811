/*
 * Holds the end, duration and start text views of one usage session. The caller passes them in, so
 * nothing is looked up, and the text is filled from outside this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quavotix.check.appupdate.automatically.R;

/** Binding of item_v_usage_detail: one usage session's end, duration and start. */
public class ItemVUsageDetailBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.labelEnd, 1);
        viewsWithIds.put(R.id.textEnd, 2);
        viewsWithIds.put(R.id.labelDuration, 3);
        viewsWithIds.put(R.id.textDuration, 4);
        viewsWithIds.put(R.id.labelStart, 5);
        viewsWithIds.put(R.id.textStart, 6);
    }

    public final TextView textDuration;
    public final TextView textEnd;
    public final TextView textStart;
    /**
     * Starts at 0, unlike the mapped bindings, so hasPendingBindings is false from construction
     * and executeBindings has nothing to apply.
     */
    public long dirtyFlags;

    public ItemVUsageDetailBinding(View root, TextView textDuration, TextView textEnd, TextView textStart) {
        // Unlike the mapped bindings, this constructor does not call setRootTag.
        super(null, root, 0);
        this.textDuration = textDuration;
        this.textEnd = textEnd;
        this.textStart = textStart;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
