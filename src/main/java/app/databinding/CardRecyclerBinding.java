/*
 * Binds a layout holding a title, a card and a RecyclerView, and exposes only the list through
 * RecyclerBinding. With no variables or listeners, a binding pass just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.quavotix.check.appupdate.automatically.R;

public final class CardRecyclerBinding extends RecyclerBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.languageTitle, 1);
        viewIdMap.put(R.id.languageList, 2);
        viewIdMap.put(R.id.nativeContainer, 3);
    }

    public CardRecyclerBinding(View root) {
        // Four slots: slot 0 is the root ConstraintLayout, and slots 1 to 3 come from viewIdMap.
        this(root, mapBindings(root, 4, viewIdMap));
    }

    private CardRecyclerBinding(View root, Object[] bindings) {
        // bindings[2] is the view with id R.id.languageList, so recyclerView refers to that list.
        super(root, (RecyclerView) bindings[2]);
        // views without a field of their own are only type-checked
        MaterialCardView card = (MaterialCardView) bindings[3];
        TextView textView = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
            // The single bit marks one pending pass, which executeBindings clears;
            // hasPendingBindings reports it until then.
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
