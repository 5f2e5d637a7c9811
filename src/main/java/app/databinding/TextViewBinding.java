/*
 * Abstract data binding that holds a single TextView and can inflate its layout through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavotix.check.appupdate.automatically.R;

public abstract class TextViewBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final TextView textView;

    public TextViewBinding(View root, TextView textView) {
        // Passes no binding component and zero observed fields to ViewDataBinding.
        super(null, root, 0);
        this.textView = textView;
    }

    public static TextViewBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the root to a view
        // tree.
        return DataBindingUtil.inflate(inflater, R.layout.alert_loading, null, false);
    }
}
