// Stand-in for the unserved androidx databinding-runtime: the mapper base that turns an inflated
// layout into its binding class.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Unlike the library's, getDataBinder here takes no DataBindingComponent argument.
 */
public abstract class DataBinderMapper {
    /** The binding for a layout's root view, or null when this mapper does not know layoutId. */
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    /** The binding for a merge layout's root views, or null. */
    public abstract ViewDataBinding getDataBinder(View[] views, int layoutId);

    /** Mappers of the libraries this module's layouts use. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
