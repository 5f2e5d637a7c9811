/*
 * Looks up every view of the phone-updates layout once by id and keeps it in a final field, so the
 * screen uses these fields instead of searching again. inflate builds the view tree with no
 * parent, casts its root to LinearLayout and hands it to the private constructor, which is the
 * only way to create an instance. getRoot then returns that same root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.quavotix.check.appupdate.automatically.R;

/**
 * View binding of activity_ac_phone_updates (AcPhoneUpdates): the back and system-update buttons,
 * the native ad card, the Android version logo and one text view per phone and OS value.
 */
public final class PhoneUpdatesBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView backButton;
    public final MaterialButton okButton;
    public final MaterialCardView nativeadView;
    public final ImageView logo;
    public final TextView androidText;
    public final TextView codenameText;
    public final TextView releaseText;
    public final TextView sdkText;
    public final TextView buildIdText;
    public final TextView dateText;
    public final TextView securityDateText;
    public final TextView archText;
    public final TextView patchText;
    public final TextView playServicesText;
    public final TextView rootText;
    public final TextView radioText;
    public final TextView osVersionText;

    private PhoneUpdatesBinding(LinearLayout root) {
        this.rootView = root;
        // findViewById returns null for an id the layout lacks, and no check follows, so such a
        // field would stay null until first use.
        this.backButton = root.findViewById(R.id.backButton);
        this.okButton = root.findViewById(R.id.okButton);
        this.nativeadView = root.findViewById(R.id.nativeadView);
        this.logo = root.findViewById(R.id.logo);
        this.androidText = root.findViewById(R.id.androidText);
        this.codenameText = root.findViewById(R.id.codenameText);
        this.releaseText = root.findViewById(R.id.releaseText);
        this.sdkText = root.findViewById(R.id.sdkText);
        this.buildIdText = root.findViewById(R.id.buildIdText);
        this.dateText = root.findViewById(R.id.dateText);
        this.securityDateText = root.findViewById(R.id.securityDateText);
        this.archText = root.findViewById(R.id.archText);
        this.patchText = root.findViewById(R.id.patchText);
        this.playServicesText = root.findViewById(R.id.playServicesText);
        this.rootText = root.findViewById(R.id.rootText);
        this.radioText = root.findViewById(R.id.radioText);
        this.osVersionText = root.findViewById(R.id.osVersionText);
    }

    public static PhoneUpdatesBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater builds no LayoutParams for the root, so its layout_
        // attributes wait until it is attached. The cast requires the layout's root element to be
        // a LinearLayout.
        return new PhoneUpdatesBinding((LinearLayout) inflater.inflate(R.layout.activity_ac_phone_updates, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        // Always the LinearLayout given at construction.
        return rootView;
    }
}
