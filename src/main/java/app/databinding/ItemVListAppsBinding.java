/*
 * Fills one app row from an AppInfo and wires its tap. Each of the four setters stores its value
 * and sets one bit through markDirty: 1 for checked, 2 for the app, 4 for the position and 8 for
 * the listener. executeBindings takes the bits under the lock and updates only what they feed: the
 * badge for 1, the texts for 2, and the click for 4 or 8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.AppInfo;
import listener.EntryListener;

import com.quavotix.check.appupdate.automatically.R;

/**
 * Binding of item_v_list_apps, one row of the installed/updates list. The adapter loads the
 * icon itself; the variables are the app, whether the list is the update list (checked), the
 * row's position and its listener.
 */
public class ItemVListAppsBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.ivAppIcon, 1);
        viewsWithIds.put(R.id.tvAppName, 2);
        viewsWithIds.put(R.id.tvAppDetails, 3);
        viewsWithIds.put(R.id.tvUpdateBadge, 4);
    }

    public final ImageView ivAppIcon;
    public final TextView tvAppName;
    public final TextView tvAppDetails;
    public final TextView tvUpdateBadge;

    /**
     * True shows tvUpdateBadge, and false hides it with GONE.
     */
    public boolean checked;
    public AppInfo appInfo;
    public int position;
    public EntryListener listener;
    public long dirtyFlags = -1L;

    public ItemVListAppsBinding(View root) {
        this(root, mapBindings(root, 5, viewsWithIds));
    }

    private ItemVListAppsBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.ivAppIcon = (ImageView) bindings[1];
        this.tvAppName = (TextView) bindings[2];
        this.tvAppDetails = (TextView) bindings[3];
        this.tvUpdateBadge = (TextView) bindings[4];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        markDirty(1L);
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
        markDirty(2L);
    }

    public void setPosition(int position) {
        this.position = position;
        markDirty(4L);
    }

    public void setListener(EntryListener listener) {
        this.listener = listener;
        markDirty(8L);
    }

    private void markDirty(long flag) {
        synchronized (this) {
            dirtyFlags |= flag;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // Zeroing in the same locked step keeps a concurrent setter's bit from being lost.
            dirtyFlags = 0L;
        }
        if ((flags & 1L) != 0L) {
            tvUpdateBadge.setVisibility(checked ? View.VISIBLE : View.GONE);
        }
        if ((flags & 2L) != 0L) {
            tvAppName.setText(appInfo == null ? null : appInfo.getName());
            tvAppDetails.setText(appInfo == null ? null : details(appInfo));
        }
        // Mask 12 covers bits 4 and 8. For example, setPosition(3) leaves flags 4, and 4 & 12 = 4,
        // so only the click is rebuilt, now reporting 3, while the badge and texts stay as they
        // were.
        if ((flags & 12L) != 0L) {
            // The tap reports the row's position to the list's listener.
            final EntryListener rowListener = listener;
            final int rowPosition = position;
            // The position is copied at bind time, so a moved row reports its old position until
            // setPosition rebinds it. A null listener removes the click.
            getRoot().setOnClickListener(rowListener == null ? null : v -> rowListener.onAppClicked(rowPosition));
        }
    }

    /** Version (when known) and last update date, e.g. "2.4.1 • 05 Mar 2024". */
    private static String details(AppInfo appInfo) {
        String version = appInfo.getVersionName();
        // A null version leaves the update date alone, with no separator.
        return version == null ? appInfo.getUpdateDate() : version + " \u2022 " + appInfo.getUpdateDate();
    }
}
