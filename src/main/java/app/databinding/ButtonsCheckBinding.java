/*
 * Abstract binding for a layout with two material buttons, a checkbox and an action button;
 * clickHandler stays public so a screen can set the listener that subclasses forward clicks to.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;
import ui.ClickListener;

public abstract class ButtonsCheckBinding extends ViewDataBinding {
    public ClickListener clickHandler;

    public final MaterialButton firstButton;
    public final CheckBox checkbox;
    public final MaterialButton secondButton;
    public final Button action;

    /**
     * Parameter order is first button, second button, checkbox, action; subclasses must pass views
     * in this order, not the field order.
     */
    public ButtonsCheckBinding(View root, MaterialButton button1, MaterialButton button2, CheckBox checkBox, Button button3) {
        super(null, root, 0);
        this.firstButton = button1;
        this.secondButton = button2;
        this.checkbox = checkBox;
        this.action = button3;
    }
}
