package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.binding.ViewDataBinding;

/**
 * Base for bindings exposing one TextView, supplied by the subclass constructor.
 */
public abstract class TextViewBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final TextView textView;

    public TextViewBinding(View root, TextView textView) {
        super(null, root, 0);
        this.textView = textView;
    }
}
