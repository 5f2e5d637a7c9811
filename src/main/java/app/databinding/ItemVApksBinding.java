package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quavotix.check.appupdate.automatically.R;

/**
 * Binding of item_v_apks, one APK file row of the APK installer. The adapter loads the icon
 * itself; the row's variables are the APK (appInfo), its position and the row listener.
 */
public class ItemVApksBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.ivAppIcon, 1);
        viewsWithIds.put(R.id.tvAppName, 2);
        viewsWithIds.put(R.id.tvAppDetails, 3);
    }

    public final ImageView ivAppIcon;
    public final TextView tvAppName;
    public final TextView tvAppDetails;

    public Object appInfo;
    public int position;
    public Object listener;
    public long dirtyFlags = -1L;

    public ItemVApksBinding(View root) {
        this(root, mapBindings(root, 4, viewsWithIds));
    }

    private ItemVApksBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.ivAppIcon = (ImageView) bindings[1];
        this.tvAppName = (TextView) bindings[2];
        this.tvAppDetails = (TextView) bindings[3];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setAppInfo(Object appInfo) {
        this.appInfo = appInfo;
        markDirty(1L);
    }

    public void setPosition(int position) {
        this.position = position;
        markDirty(2L);
    }

    public void setListener(Object listener) {
        this.listener = listener;
        markDirty(4L);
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
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
