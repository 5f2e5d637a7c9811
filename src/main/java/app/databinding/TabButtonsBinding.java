/*
 * Binds a layout with a ViewPager, a TabLayout and two material buttons, and sends clicks on both
 * buttons to the shared clickHandler in TabPagerBinding. The constructor hands the views to
 * TabPagerBinding and builds ClickDispatcher objects with ids 1 and 2. It also sets the bit that
 * lets the first binding pass attach them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import callback.BindingClickHandler;
import callback.ClickDispatcher;
import com.quavotix.check.appupdate.automatically.R;
import ui.ClickListener;

public final class TabButtonsBinding extends TabPagerBinding implements BindingClickHandler {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ClickDispatcher firstClickListener;
    public final ClickDispatcher secondClickListener;
    public long dirtyFlags = -1L;

    static {
        // Slots 0 to 2 are absent from the map: slot 0 is the root ConstraintLayout, and slots 1
        // and 2 are the two material buttons.
        viewIdMap.put(R.id.pager, 3);
        viewIdMap.put(R.id.tabs, 4);
        viewIdMap.put(R.id.nativeContainer, 5);
    }

    public TabButtonsBinding(View root) {
        this(root, mapBindings(root, 6, viewIdMap));
    }

    private TabButtonsBinding(View root, Object[] bindings) {
        // bindings[1] becomes firstButton and btnNext, bindings[2] becomes secondButton and
        // btnSkip, and bindings[0] is the container whose tag is cleared below.
        super(root, (MaterialButton) bindings[1],
                (MaterialButton) bindings[2],
                (ViewPager) bindings[3],
                (ConstraintLayout) bindings[0],
                (TabLayout) bindings[4]);
        // views without a field of their own are only type-checked
        MaterialCardView card = (MaterialCardView) bindings[5];
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        this.firstClickListener = new ClickDispatcher(this, 1);
        this.secondClickListener = new ClickDispatcher(this, 2);
        synchronized(this) {
            // Bit 0x2 is the one executeBindings checks before setting the click listeners.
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
            // The flags are read and reset under one lock, so a flag set meanwhile is not lost.
            this.dirtyFlags = 0L;
        }

        if ((dirtyFlags & 0x2L) != 0L) {
            // firstButton sends id 1 and secondButton id 2, matching the dispatcher field names.
            this.firstButton.setOnClickListener(this.firstClickListener);
            this.secondButton.setOnClickListener(this.secondClickListener);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void handleClick(View view, int handlerId) {
        // Both ids forward the view to clickHandler, so the receiver tells next from skip by the
        // view. A null handler or another id drops the click.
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
