/*
 * Plain view-binding holder for a ConstraintLayout root, an ImageView and a MaterialButton, each
 * stored exactly as the constructor receives it, with no lookup or checks.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class LayoutViews implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final ImageView imageView;

    public final MaterialButton button;

    public LayoutViews(ConstraintLayout rootLayout,
                       ImageView imageView,
                       MaterialButton approveBtn) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        // The approveBtn argument is exposed as the button field.
        this.button = approveBtn;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
