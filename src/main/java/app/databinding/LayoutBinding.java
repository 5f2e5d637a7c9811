/*
 * Abstract base that forwards the binding component, root view and observed field count to
 * ViewDataBinding and keeps no views of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public LayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
