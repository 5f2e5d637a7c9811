/*
 * Abstract data binding that holds one MaterialButton, which subclasses such as CardButtonBinding
 * pass in along with the root view.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final MaterialButton button;

    public SingleButtonBinding(View root, MaterialButton button) {
        super(null, root, 0);
        this.button = button;
    }
}
