/*
 * Fills one APK row from an ApkFile and wires its tap. Each setter stores its value, ORs its own
 * bit into the flags through markDirty (1 for the app, 2 for the position, 4 for the listener) and
 * requests a rebind. executeBindings takes and clears the bits under the lock, then redoes only
 * the parts whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.text.format.Formatter;

import androidx.databinding.ViewDataBinding;

import app.installer.ApkFile;
import app.update.ConsentLoadListener;

import com.quavotix.check.appupdate.automatically.R;

/**
 * Binding of item_v_apks, one APK file row of the APK installer. The adapter loads the icon
 * itself; the row's variables are the APK (appInfo), its position and the row listener, which a
 * tap on the row calls with the APK.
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

    public ApkFile appInfo;
    public int position;
    public ConsentLoadListener listener;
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

    public void setAppInfo(ApkFile appInfo) {
        this.appInfo = appInfo;
        markDirty(1L);
    }

    public void setPosition(int position) {
        this.position = position;
        markDirty(2L);
    }

    public void setListener(ConsentLoadListener listener) {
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
        long flags;
        synchronized (this) {
            // Reading and zeroing in one locked step means a setter running at the same time
            // either has its bit seen now or left for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 1L) != 0L) {
            tvAppName.setText(appInfo == null ? null : appInfo.getName());
            tvAppDetails.setText(appInfo == null ? null : details(appInfo));
        }
        // Mask 5 covers bits 1 and 4, so the click is rebuilt when the APK or the listener
        // changes. A position-only change does nothing here: flags 2 gives 2 & 1 = 0 and 2 & 5 =
        // 0.
        if ((flags & 5L) != 0L) {
            final ConsentLoadListener rowListener = listener;
            final ApkFile rowApk = appInfo;
            // The click captures the listener and APK held at bind time, and it is removed when
            // either is null, so a tap never passes a null APK to onItemClick.
            getRoot().setOnClickListener(rowListener == null || rowApk == null ? null : v -> rowListener.onItemClick(rowApk));
        }
    }

    /** Version (when known), file size and package name, e.g. "2.4.1 \u2022 12 MB \u2022 com.example". */
    private String details(ApkFile apk) {
        // formatShortFileSize turns getSize() into a short, locale-formatted size using the row's
        // context.
        String size = Formatter.formatShortFileSize(getRoot().getContext(), apk.getSize());
        String rest = size + " \u2022 " + apk.getPackageName();
        // A null version drops both the version and its separator instead of printing null.
        return apk.getVersionName() == null ? rest : apk.getVersionName() + " \u2022 " + rest;
    }
}
