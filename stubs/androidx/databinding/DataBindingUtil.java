// Stand-in for the unserved androidx databinding-runtime: DataBindingUtil inflates a layout and
// builds its binding through the app's mapper (and the mappers it depends on).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavotix.check.appupdate.automatically.R;

import java.util.ArrayList;
import java.util.List;

public class DataBindingUtil {
    private static List<DataBinderMapper> mappers;

    private DataBindingUtil() {
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        boolean attached = parent != null && attachToParent;
        int before = attached ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // When a merge layout adds several views, only the last one is bound here, while the
        // library hands all of them to the View[] getDataBinder.
        if (attached && parent.getChildCount() > before) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // The library likewise binds all of content's children together when there are several;
        // here only the last child is bound.
        return bind(content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) view.getTag(R.id.dataBinding);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        T existing = getBinding(root);
        if (existing != null) {
            return existing;
        }
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    private static synchronized List<DataBinderMapper> mappers() {
        if (mappers == null) {
            // The app's generated mapper, then the mappers it names as dependencies.
            List<DataBinderMapper> all = new ArrayList<>();
            all.add(new com.quavotix.check.appupdate.automatically.DataBinderMapperImpl());
            for (int i = 0; i < all.size(); i++) {
                for (DataBinderMapper dependency : all.get(i).collectDependencies()) {
                    boolean known = false;
                    for (DataBinderMapper mapper : all) {
                        known |= mapper.getClass() == dependency.getClass();
                    }
                    if (!known) {
                        all.add(dependency);
                    }
                }
            }
            mappers = all;
        }
        return mappers;
    }
}
