/*
 * Abstract binding that holds two buttons and two labels from one dialog layout. Subclasses supply
 * the views to the constructor, and inflate builds the binding through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavotix.check.appupdate.automatically.R;

public abstract class ButtonPairBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final Button firstButton;
    public final Button secondButton;
    public final TextView firstLabel;
    public final TextView secondLabel;

    public ButtonPairBinding(View root, Button firstButton, Button secondButton, TextView firstLabel, TextView secondLabel) {
        // No binding component and zero observed fields are registered.
        super(null, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    public static ButtonPairBinding inflate(LayoutInflater inflater) {
        // Inflates R.layout.alert_common with no parent and without attaching it, so the caller
        // must add the root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.alert_common, null, false);
    }
}
