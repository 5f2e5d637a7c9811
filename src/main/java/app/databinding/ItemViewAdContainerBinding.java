/*
 * Holds a list item's native ad card, which the caller passes in. Nothing is bound, so dirtyFlags
 * starts at 0 and a pass only clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/** Binding of item_view_ad_container: the card a list shows its native ad in. */
public class ItemViewAdContainerBinding extends ViewDataBinding {
    public final MaterialCardView adContainer;
    public long dirtyFlags;

    public ItemViewAdContainerBinding(View root, MaterialCardView adContainer) {
        // Zero local fields, so no observables are tracked.
        super(null, root, 0);
        this.adContainer = adContainer;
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
