/*
 * Turns one Entry into a language row. executeBindings sets only the name text and the row's
 * click, leaves ivFlag and rbSelected untouched, and runs in full whichever bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quavotix.check.appupdate.automatically.R;

import app.model.Entry;
import listener.EntryListener;

/**
 * Binding of item_v_language, one language row. The adapter sets item, position and listener,
 * marks dirtyFlags and asks for a rebind.
 */
public class ItemEntryBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.ivFlag, 1);
        viewsWithIds.put(R.id.tvLanguageName, 2);
        viewsWithIds.put(R.id.rbSelected, 3);
    }

    public final ImageView ivFlag;
    public final TextView tvLanguageName;
    public final RadioButton rbSelected;

    public Entry item;
    public int position;
    public EntryListener listener;
    public long dirtyFlags = -1L;

    public ItemEntryBinding(View root) {
        this(root, mapBindings(root, 4, viewsWithIds));
    }

    private ItemEntryBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.ivFlag = (ImageView) bindings[1];
        this.tvLanguageName = (TextView) bindings[2];
        this.rbSelected = (RadioButton) bindings[3];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // A null item clears the name.
        tvLanguageName.setText(item != null ? item.getName() : null);
        // the row reports its position at tap time to the listener bound then
        getRoot().setOnClickListener(listener == null ? null : v -> {
            EntryListener current = listener;
            if (current != null) {
                current.onAppClicked(position);
            }
        });
    }
}
