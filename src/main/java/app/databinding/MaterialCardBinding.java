/*
 * Concrete binding for a layout with a card, two texts and two MaterialButtons. The public
 * constructor finds the views once through mapBindings and VIEW_ID_MAP, gives the two buttons to
 * the superclass, and marks the binding dirty so the runtime runs a first pass. The dirty flag is
 * guarded by the instance lock and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;
import com.quavotix.check.appupdate.automatically.R;

public final class MaterialCardBinding extends MaterialButtonsBinding {

    /**
     * Slot indexes for mapBindings: slot 0 is the root, the card is 1, the two texts are 2 and 3,
     * and the buttons are 4 and 5.
     */
    public static final SparseIntArray VIEW_ID_MAP 
            = new SparseIntArray();

    public long dirtyFlags;

    static {
        VIEW_ID_MAP.put(R.id.exitCard, 1);
        VIEW_ID_MAP.put(R.id.exitTitle, 2);
        VIEW_ID_MAP.put(R.id.exitMessage, 3);
        VIEW_ID_MAP.put(R.id.buttonCancel, 4);
        VIEW_ID_MAP.put(R.id.buttonExit, 5);
    }

    public MaterialCardBinding(View root) {
        // Six slots cover the root plus the highest id slot, 5; fewer would make the
        // cachedViews[5] read fail.
        this(root, ViewDataBinding.mapBindings(
                root,
                /* numBindings= */ 6,
                MaterialCardBinding.VIEW_ID_MAP
        ));
    }

    // Takes the looked-up views so they can be handed to the superclass constructor.
    private MaterialCardBinding(View root, Object[] cachedViews) {
        // Slot 4 (buttonCancel) becomes the superclass's first button and slot 5 (buttonExit) its
        // second.
        super(
                root,
                (MaterialButton) cachedViews[4],
                (MaterialButton) cachedViews[5]
        );

        this.dirtyFlags = -1L;

        MaterialCardView card = (MaterialCardView) cachedViews[1];

        TextView nullableText0 = (TextView) cachedViews[3];
        TextView nullableText1 = (TextView) cachedViews[2];

        ConstraintLayout layout = (ConstraintLayout) cachedViews[0];
        layout.setTag(null);

        // The binding is tied to the root view before the flag is set to 1 and a rebind requested.
        this.setRootTag(root);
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
     * Returns false because no observable field is tracked, so no change ever requests a rebind.
     */
    @Override
    public final boolean onFieldChange(int fieldId, int status, Object change) {
        return false;
    }
}
