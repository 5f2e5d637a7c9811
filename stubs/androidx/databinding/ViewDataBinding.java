// Stand-in for the unserved androidx databinding-runtime: the ViewDataBinding members that the
// app's bindings, its DataBinderMapperImpl and the screens use. Views are found by their
// "layout/<name>_N" / "binding_N" tags and by id, as the generated bindings expect.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.quavotix.check.appupdate.automatically.R;

public abstract class ViewDataBinding implements ViewBinding {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View root;
    private LifecycleOwner lifecycleOwner;
    private boolean rebindPosted;
    private final Runnable rebind = () -> {
        rebindPosted = false;
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // The library also keeps bindingComponent and creates localFieldCount observers for
        // observable fields; here both arguments are ignored.
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Collects the views of the tree under root into numBindings slots: a view tagged
     * "layout/..._N" or "binding_N" goes to slot N, the root otherwise to slot 0, and any other
     * view whose id is a key of viewsWithIds to that key's slot.
     */
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapView(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            if (text.startsWith("layout/")) {
                index = slotOf(text, text.lastIndexOf('_') + 1);
            } else if (text.startsWith("binding_")) {
                index = slotOf(text, "binding_".length());
            }
        }
        if (index < 0 && isRoot) {
            index = 0;
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapView(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static int slotOf(String tag, int start) {
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }

    /** Marks view as the root of this binding, so DataBindingUtil.getBinding finds it. */
    public void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    /** Runs the pending bindings on the main thread soon; executePendingBindings runs them now. */
    public void requestRebind() {
        synchronized (this) {
            if (rebindPosted) {
                return;
            }
            rebindPosted = true;
        }
        // The library skips rebinding while the lifecycle owner is below STARTED and, on newer
        // platforms, waits for a Choreographer frame instead of posting to a Handler.
        MAIN.post(rebind);
    }

    public void executePendingBindings() {
        synchronized (this) {
            if (rebindPosted) {
                MAIN.removeCallbacks(rebind);
                rebindPosted = false;
            }
        }
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    public void invalidateAll() {
        requestRebind();
    }

    public abstract boolean hasPendingBindings();

    protected void executeBindings() {
    }

    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /** Sets a layout variable by its BR id; the bindings here keep their variables as fields. */
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /** No observers are registered on a binding in this app, so there is no one to notify. */
    public void notifyPropertyChanged(int fieldId) {
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The library also observes the owner's lifecycle to rebind on start and to scope LiveData
        // observers; here the owner is only stored.
        this.lifecycleOwner = lifecycleOwner;
    }
}
