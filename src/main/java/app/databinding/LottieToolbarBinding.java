/*
 * Binds a layout with a Lottie animation, a toolbar, progress and text views, and one button whose
 * clicks go to the shared clickHandler. The constructor casts the mapped views into
 * LottieBaseBinding and creates a single ClickDispatcher. It also sets the dirty bit that makes
 * the first binding pass attach the dispatcher to the button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import callback.BindingClickHandler;
import callback.ClickDispatcher;
import com.quavotix.check.appupdate.automatically.R;
import ui.ClickListener;

public final class LottieToolbarBinding extends LottieBaseBinding implements BindingClickHandler {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ClickDispatcher clickListener;
    public long dirtyFlags = -1L;

    static {
        // Slots 0 and 1 are absent here: slot 0 is the root ConstraintLayout and slot 1 is the
        // MaterialButton passed to LottieBaseBinding.
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.scanBackground, 3);
        viewIdMap.put(R.id.scanImage, 4);
        viewIdMap.put(R.id.animationView, 5);
        viewIdMap.put(R.id.contentLayout, 6);
        viewIdMap.put(R.id.titleText, 7);
        viewIdMap.put(R.id.scanTitle, 8);
        viewIdMap.put(R.id.updatesText, 9);
        viewIdMap.put(R.id.scannedLabel, 10);
        viewIdMap.put(R.id.scannedText, 11);
        viewIdMap.put(R.id.progressBar, 12);
        viewIdMap.put(R.id.percentText, 13);
        viewIdMap.put(R.id.nativeContainer, 14);
    }

    public LottieToolbarBinding(View root) {
        // 15 slots is one past the highest mapped index, 14.
        this(root, mapBindings(root, 15, viewIdMap));
    }

    private LottieToolbarBinding(View root, Object[] bindings) {
        super(root, (LottieAnimationView) bindings[5],
                (MaterialButton) bindings[1],
                (ImageView) bindings[4],
                (MaterialCardView) bindings[14],
                (ProgressBar) bindings[12],
                (MaterialToolbar) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[11],
                (TextView) bindings[13],
                (TextView) bindings[9]);
        // views without a field of their own are only type-checked
        ConstraintLayout innerLayout = (ConstraintLayout) bindings[6];
        ImageView imageView = (ImageView) bindings[3];
        TextView firstText = (TextView) bindings[10];
        TextView secondText = (TextView) bindings[8];
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        this.clickListener = new ClickDispatcher(this, 1);
        // Bit 0x2 is the one executeBindings checks, so the first pass sets the button's click
        // listener; later passes skip it until the bit is set again.
        synchronized(this) {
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
        // Flags are taken and zeroed in one locked step, so a flag set meanwhile is kept for the
        // next pass rather than lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((dirtyFlags & 0x2L) != 0L) {
            this.button.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void handleClick(View view, int handlerId) {
        // With a single dispatcher, handlerId is not checked: every click forwards the view to
        // clickHandler, and a null handler drops it.
        ClickListener handler = this.clickHandler;
        if (handler != null) {
            handler.onClick(view);
        }
    }
}
