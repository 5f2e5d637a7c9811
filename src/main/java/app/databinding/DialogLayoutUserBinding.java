/*
 * Wraps the user message dialog's root and takes its one TextView from the array mapBindings
 * fills. Nothing is bound, so a rebind only clears the dirty flags, and callers set the message on
 * userMessage themselves.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quavotix.check.appupdate.automatically.R;

/** Binding of dialog_layout_user: a message text; nothing is bound. */
public class DialogLayoutUserBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Maps the message view's id to slot 1, the index the constructor reads it from, so the
        // array mapBindings builds must be at least 2 long.
        viewsWithIds.put(R.id.userMessage, 1);
    }

    public final TextView userMessage;
    public long dirtyFlags = -1L;

    public DialogLayoutUserBinding(View root) {
        this(root, mapBindings(root, 2, viewsWithIds));
    }

    private DialogLayoutUserBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.userMessage = (TextView) bindings[1];
        root.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Leaves one bit set, so hasPendingBindings stays true until the queued
            // executeBindings clears it.
            dirtyFlags = 1L;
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
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
