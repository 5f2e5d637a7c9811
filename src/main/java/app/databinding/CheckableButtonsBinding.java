/*
 * Binds a layout with two material buttons, a checkbox and an action button, and routes clicks on
 * the two material buttons to the shared clickHandler. The constructor builds two ClickDispatcher
 * objects with ids 1 and 2, the first binding pass attaches them, and handleClick forwards each
 * handled id to clickHandler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import callback.BindingClickHandler;
import callback.ClickDispatcher;
import com.quavotix.check.appupdate.automatically.R;
import ui.ClickListener;

public final class CheckableButtonsBinding extends ButtonsCheckBinding implements BindingClickHandler {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ClickDispatcher firstClickListener;
    public final ClickDispatcher secondClickListener;
    public long dirtyFlags = -1L;

    static {
        // Slots 1 and 2 are not in the map; they hold the two material buttons, whose tags are
        // cleared in the constructor.
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.policyCard, 4);
        viewIdMap.put(R.id.policyText, 5);
        viewIdMap.put(R.id.actionButton, 6);
        viewIdMap.put(R.id.checkBox, 7);
    }

    public CheckableButtonsBinding(View root) {
        this(root, mapBindings(root, 8, viewIdMap));
    }

    private CheckableButtonsBinding(View root, Object[] bindings) {
        // Argument order follows ButtonsCheckBinding: firstButton is bindings[2], secondButton is
        // bindings[1], checkbox is slot 7 and action is slot 6.
        super(root, (MaterialButton) bindings[2],
                (MaterialButton) bindings[1],
                (CheckBox) bindings[7],
                (Button) bindings[6]);
        // views without a field of their own are only type-checked
        CardView card = (CardView) bindings[4];
        TextView firstText = (TextView) bindings[5];
        TextView secondText = (TextView) bindings[3];
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        this.firstClickListener = new ClickDispatcher(this, 1);
        this.secondClickListener = new ClickDispatcher(this, 2);
        synchronized(this) {
            // Only bit 0x2 is set, and that is the bit executeBindings tests before attaching
            // listeners.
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
            // Flags are read and cleared together under the lock, and the listener work runs after
            // the lock is released.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((dirtyFlags & 0x2L) != 0L) {
            // The buttons get the dispatchers crosswise: firstButton uses id 2 and secondButton
            // uses id 1.
            this.firstButton.setOnClickListener(this.secondClickListener);
            this.secondButton.setOnClickListener(this.firstClickListener);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void handleClick(View view, int handlerId) {
        // Both handled ids forward the view to the same clickHandler, so the receiver tells the
        // buttons apart by the view. A null handler or any other id drops the click.
        switch(handlerId) {
            default:
                return;
            case 2: {
                ClickListener handler = this.clickHandler;
                if (handler != null) {
                    handler.onClick(view);
                }
                return;
            }
            case 1: {
                ClickListener handler = this.clickHandler;
                if (handler != null) {
                    handler.onClick(view);
                }
                return;
            }
        }
    }
}
