/*
 * Abstract data binding that exposes two MaterialButtons from a layout and leaves view lookup and
 * dirty-flag handling to subclasses.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavotix.check.appupdate.automatically.R;

public abstract class MaterialButtonsBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public MaterialButtonsBinding(View root,
                                  MaterialButton firstButton,
                                  MaterialButton secondButton) {
        // Passes no binding component and zero observed local fields, so this base tracks no
        // observable values.
        super(null, root, 0);

        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public static MaterialButtonsBinding inflate(LayoutInflater inflater) {
        // Inflates the named layout with no parent and without attaching it, so the caller must
        // add the root to a view tree. The result is cast to this type.
        return DataBindingUtil.inflate(inflater, R.layout.alert_exit_app, null, false);
    }
}
