// Stand-in for the unserved UMP consent SDK: ConsentForm (only its dismissal callback is used).
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
