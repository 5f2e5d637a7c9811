/*
 * Concrete binding for a layout with one MaterialButton, built straight from a root view and that
 * button rather than through a view lookup. Its dirty flag starts at the long default of 0, so
 * hasPendingBindings reports false until invalidateAll sets it to 1 under the instance lock and
 * requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.quavotix.check.appupdate.automatically.R;

public final class CardButtonBinding extends SingleButtonBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    public long dirtyFlags;

    static {
        VIEW_ID_MAP.put(R.id.scrollView, 1);
        VIEW_ID_MAP.put(R.id.permissionTitle, 2);
        VIEW_ID_MAP.put(R.id.messageText, 3);
        VIEW_ID_MAP.put(R.id.button, 4);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, int status, Object change) {
        return false;
    }

    public CardButtonBinding(View root, MaterialButton button) {
        super(
                root,
                button
        );
    }
}
