/*
 * Abstract holder for the scan screen's views. Subclasses pass every view to the constructor,
 * which stores each one as given, and they must supply the binding passes themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ui.ClickListener;

/**
 * Base of activity_scan_updates: the scan animation, its progress and texts, the result button
 * and the native ad card. clickHandler receives the button's clicks and may be null.
 */
public abstract class LottieBaseBinding extends ViewDataBinding {
    /**
     * Assigning this field sets no dirty bit and requests no rebind in this class.
     */
    public ClickListener clickHandler;

    public final LottieAnimationView animationView;
    public final MaterialButton button;
    public final ImageView scanImage;
    public final MaterialCardView nativeContainer;
    public final ProgressBar progressBar;
    public final MaterialToolbar toolbar;
    public final TextView progressText;
    public final TextView scannedText;
    public final TextView percentText;
    public final TextView updatesText;

    public LottieBaseBinding(View root, LottieAnimationView animationView, MaterialButton button,
            ImageView scanImage, MaterialCardView nativeContainer, ProgressBar progressBar,
            MaterialToolbar toolbar, TextView progressText, TextView scannedText,
            TextView percentText, TextView updatesText) {
        // The null binding component and zero local field count mean the superclass tracks no
        // observable fields for this layout.
        super(null, root, 0);
        // Each view is stored without a check, so a null passed in stays null in its field.
        this.animationView = animationView;
        this.button = button;
        this.scanImage = scanImage;
        this.nativeContainer = nativeContainer;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.progressText = progressText;
        this.scannedText = scannedText;
        this.percentText = percentText;
        this.updatesText = updatesText;
    }
}
