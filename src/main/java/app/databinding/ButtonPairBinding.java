package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import binding.BaseDataBinding;

/**
 * Base holding two buttons and two labels; nothing here routes clicks.
 */
public abstract class ButtonPairBinding extends BaseDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final Button firstButton;
    public final Button secondButton;
    public final TextView firstLabel;
    public final TextView secondLabel;

    public ButtonPairBinding(View root, Button firstButton, Button secondButton, TextView firstLabel, TextView secondLabel) {
        super(null, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }
}
