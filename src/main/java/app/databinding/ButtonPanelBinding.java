/*
 * Binds a layout whose views include a LinearLayout, two Buttons and two TextViews. The public
 * constructor finds those views once with mapBindings and VIEW_ID_MAP, then passes the buttons and
 * texts to the superclass. A single dirty flag, read and written under the instance lock, tells
 * the data-binding runtime whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.quavotix.check.appupdate.automatically.R;

public final class ButtonPanelBinding extends ButtonPairBinding {

    /**
     * Gives each view id its slot in the array mapBindings returns. Slot 0 holds the root, so
     * these five ids fill slots 1 to 5, and the lookup needs six slots.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    public long dirtyFlags;

    static {
        VIEW_ID_MAP.put(R.id.contentLayout, 1);
        VIEW_ID_MAP.put(R.id.dialogTitle, 2);
        VIEW_ID_MAP.put(R.id.messageText, 3);
        VIEW_ID_MAP.put(R.id.firstButton, 4);
        VIEW_ID_MAP.put(R.id.secondButton, 5);
    }

    public ButtonPanelBinding(View view) {
        this(view, ViewDataBinding.mapBindings(
                view,
                /* numBindings= */ 6,
                ButtonPanelBinding.VIEW_ID_MAP
        ));
    }

    // Takes the looked-up views so they can be handed to the superclass constructor.
    private ButtonPanelBinding(View view, Object[] cachedViews) {
        // Slots 4 and 5 are passed as the two buttons, then slot 3 and slot 2 as the texts. This
        // order must match the superclass constructor's parameters.
        super(view,
                (Button) cachedViews[4],
                (Button) cachedViews[5],
                (TextView) cachedViews[3],
                (TextView) cachedViews[2]);

        this.dirtyFlags = -1L;

        LinearLayout layout = (LinearLayout) cachedViews[1];

        ConstraintLayout root = (ConstraintLayout) cachedViews[0];
        root.setTag(null);

        // setRootTag stores this binding on the root view; the flag is then set to 1 and a rebind
        // requested so a first binding pass runs.
        this.setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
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

    /**
     * No observable field is tracked, so every change notice is ignored and never requests a
     * rebind.
     */
    @Override
    public final boolean onFieldChange(int fieldId, int status, Object change) {
        return false;
    }
}
