/*
 * Binds a layout of three images, three texts and a progress indicator but exposes none of them;
 * it only checks their types and keeps the binding bookkeeping. LayoutBinding gets no observed
 * fields and there are no listeners, so a binding pass has nothing to update and just clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quavotix.check.appupdate.automatically.R;

public final class ProgressItemBinding extends LayoutBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.imageTop, 1);
        viewIdMap.put(R.id.imageCenter, 2);
        viewIdMap.put(R.id.imageBottom, 3);
        viewIdMap.put(R.id.splashSubtitle, 4);
        viewIdMap.put(R.id.splashTitle, 5);
        viewIdMap.put(R.id.splashVersion, 6);
        viewIdMap.put(R.id.progressIndicator, 7);
    }

    public ProgressItemBinding(View root) {
        // Eight slots: slot 0 is the root ConstraintLayout, and slots 1 to 7 come from viewIdMap.
        this(root, mapBindings(root, 8, viewIdMap));
    }

    private ProgressItemBinding(View root, Object[] bindings) {
        // No binding component and zero observed fields are passed to LayoutBinding.
        super(null, root, 0);
        // views without a field of their own are only type-checked
        ImageView firstImage = (ImageView) bindings[1];
        ImageView secondImage = (ImageView) bindings[2];
        ImageView thirdImage = (ImageView) bindings[3];
        LinearProgressIndicator progressIndicator = (LinearProgressIndicator) bindings[7];
        TextView firstText = (TextView) bindings[5];
        TextView secondText = (TextView) bindings[4];
        TextView thirdText = (TextView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Marks one pending pass, so hasPendingBindings is true until executeBindings resets
            // the flag to 0.
            dirtyFlags = 1L;
        }
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // With no observed fields, no change calls for a rebind, so this returns false.
        return false;
    }
}
