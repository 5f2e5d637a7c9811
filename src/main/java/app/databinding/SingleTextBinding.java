/*
 * Concrete binding for a layout with one TextView, built directly from a root view and that text
 * view. sViewsWithIds gives the messageText id slot 1. m_dirtyFlags starts at 0, so no rebind is
 * reported as pending until invalidateAll sets it to 1 under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.quavotix.check.appupdate.automatically.R;

public final class SingleTextBinding extends TextViewBinding {

    public static final android.util.SparseIntArray sViewsWithIds 
            = new android.util.SparseIntArray();

    public long m_dirtyFlags;

    static {
        sViewsWithIds.put(R.id.messageText, 1);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.m_dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.m_dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, int status, Object change) {
        return false;
    }

    public SingleTextBinding(View root, TextView boundView) {
        super(root, boundView);
    }
}
