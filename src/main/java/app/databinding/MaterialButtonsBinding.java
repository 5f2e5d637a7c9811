package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import app.binding.ViewDataBinding;

/**
 * Base for bindings that expose two MaterialButtons, both supplied by the subclass constructor.
 */
public abstract class MaterialButtonsBinding extends ViewDataBinding {

    public static final int NONE = 0;

    /**
     * Final, so a button set here stays for the binding's life.
     */
    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public MaterialButtonsBinding(View root,
                                  MaterialButton firstButton,
                                  MaterialButton secondButton) {
        super(null, root, 0);

        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}
