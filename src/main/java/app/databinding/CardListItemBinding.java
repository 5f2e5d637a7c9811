/*
 * Binds a list item layout by handing views found by id to ItemBaseBinding as named fields. It has
 * no variables and no listeners, so a binding pass only clears the dirty flag. The static map
 * turns each view id into a slot of the array that mapBindings fills, and the private constructor
 * casts each slot to its view type.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.quavotix.check.appupdate.automatically.R;

public final class CardListItemBinding extends ItemBaseBinding {
    /**
     * Maps a view id to its slot; slot 0 is left for the root ConstraintLayout, so the mapped ids
     * use slots 1 to 16.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.separator, 1);
        viewIdMap.put(R.id.icon, 2);
        viewIdMap.put(R.id.label, 3);
        viewIdMap.put(R.id.subtitleText, 4);
        viewIdMap.put(R.id.secondaryText, 5);
        viewIdMap.put(R.id.cardFirst, 6);
        viewIdMap.put(R.id.actionText, 7);
        viewIdMap.put(R.id.cardSecond, 8);
        viewIdMap.put(R.id.footerText, 9);
        viewIdMap.put(R.id.cardLabel, 10);
        viewIdMap.put(R.id.cardTotal, 11);
        viewIdMap.put(R.id.primaryText, 12);
        viewIdMap.put(R.id.recyclerView, 13);
        viewIdMap.put(R.id.tertiaryText, 14);
        viewIdMap.put(R.id.progressBar, 15);
        viewIdMap.put(R.id.bannerContainer, 16);
    }

    public CardListItemBinding(View root) {
        // 17 slots is one more than the highest index in viewIdMap (16), so every mapped id fits.
        this(root, mapBindings(root, 17, viewIdMap));
    }

    private CardListItemBinding(View root, Object[] bindings) {
        // Each slot goes to the ItemBaseBinding parameter in its place. For example,
        // R.id.bannerContainer maps to 16, so bindings[16] becomes container. A view of the wrong
        // type fails here with ClassCastException.
        super(root, (RelativeLayout) bindings[16],
                (TextView) bindings[4],
                (View) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (ProgressBar) bindings[15],
                (RecyclerView) bindings[13],
                (TextView) bindings[12],
                (TextView) bindings[5],
                (TextView) bindings[14],
                (TextView) bindings[7],
                (TextView) bindings[9]);
        // views without a field of their own are only type-checked
        MaterialCardView firstCard = (MaterialCardView) bindings[11];
        MaterialCardView secondCard = (MaterialCardView) bindings[6];
        MaterialCardView thirdCard = (MaterialCardView) bindings[8];
        TextView textView = (TextView) bindings[10];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Setting the flag to 1 under the lock keeps hasPendingBindings true until the first
        // executeBindings clears it.
        synchronized(this) {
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
        return false;
    }
}
