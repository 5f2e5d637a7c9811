/*
 * Data binding of one uninstaller row. The constructor maps the row's views by id into fields, and
 * executeBindings copies the current mApp onto them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.AppInfo;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.quavotix.check.appupdate.automatically.R;

/**
 * Binding of item_v_un_install, one row of the uninstaller: itemLayout takes the selection
 * colour and the row click, checkBox the selection. The variable is the app (mApp).
 */
public class AppItemBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array mapBindings fills. The slot numbers are the
     * indices the constructor reads, e.g. checkBox's id yields bindings[5].
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.itemLayout, 1);
        viewsWithIds.put(R.id.ivAppIcon, 2);
        viewsWithIds.put(R.id.tvAppName, 3);
        viewsWithIds.put(R.id.tvAppDetails, 4);
        viewsWithIds.put(R.id.checkBox, 5);
    }

    public final ConstraintLayout itemLayout;
    public final ImageView ivAppIcon;
    public final TextView tvAppName;
    public final TextView tvAppDetails;
    public final MaterialCheckBox checkBox;

    public AppInfo mApp;
    /**
     * Starts at -1, all bits set, so hasPendingBindings reports true until the first
     * executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public AppItemBinding(View root) {
        // Six slots cover indices 0 to 5, the highest being checkBox's 5.
        this(root, mapBindings(root, 6, viewsWithIds));
    }

    private AppItemBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.itemLayout = (ConstraintLayout) bindings[1];
        this.ivAppIcon = (ImageView) bindings[2];
        this.tvAppName = (TextView) bindings[3];
        this.tvAppDetails = (TextView) bindings[4];
        this.checkBox = (MaterialCheckBox) bindings[5];
        // The root's tag is cleared before setRootTag, so only this binding is stored on it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static AppItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_v_un_install, parent, attachToParent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are reset under the lock before the views are written.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The row shows the app's icon, name and size, and its checkbox the app's selection.
        AppInfo app = mApp;
        // With no app set, the views keep whatever they showed before.
        if (app != null) {
            // An app without an icon gets the placeholder, so a reused row never keeps another
            // app's icon.
            if (app.getIcon() != null) {
                ivAppIcon.setImageDrawable(app.getIcon());
            } else {
                ivAppIcon.setImageResource(R.drawable.ic_app_placeholder);
            }
            tvAppName.setText(app.getName());
            tvAppDetails.setText(app.getSize());
            // The checkbox reflects AppInfo.selected each time the bindings run.
            checkBox.setChecked(app.selected);
        }
    }
}
