package app.databinding;

import android.widget.Button;

/**
 * View binding of fragment_about as AboutFragment fills it in: the four action buttons it wires.
 */
public final class FragmentAboutBinding {

    /** mAppInfo */
    public Button first;

    /** mPrivacyPolicy */
    public Button second;

    /** mShareApp */
    public Button third;

    /** mTermsConditions */
    public Button fourth;
}
