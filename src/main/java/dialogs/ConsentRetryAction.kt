/*
 * When the dialog's button is clicked, marks the query-all-packages consent as accepted in the
 * activity's preferences.
 */
package dialogs

import android.content.SharedPreferences
import android.view.View
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcMain
import ui.ClickListener

/**
 * The button of AcMain's query-all-packages consent dialog (kind 4): stores the consent, so the
 * dialog is not shown again.
 */
class ConsentRetryAction(private val activity: AcMain, private val kind: Int) : ClickListener {
    override fun onClick(view: View?) {
        with(activity.consentPrefs!!.secondary as SharedPreferences.Editor) {
            putBoolean("KEY_PREF_IN_QUERY_CONSENT_ACCEPTANCE", true)
            // commit writes synchronously before the click returns, so a check made right after
            // the click already sees the flag.
            commit()
        }
    }
}
