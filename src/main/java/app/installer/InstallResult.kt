/*
 * Maps the installer's result code to a long toast: RESULT_OK means installed, RESULT_CANCELED
 * means cancelled, and every other code counts as failed.
 */
package app.installer

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.quavotix.check.appupdate.automatically.R

/** Toasts how the system installer ended (the install intent asks for EXTRA_RETURN_RESULT). */
fun showInstallResult(context: Context, resultCode: Int) {
    val message = when (resultCode) {
        Activity.RESULT_OK -> R.string.text_apk_installed_successfully
        Activity.RESULT_CANCELED -> R.string.text_apk_installing_canceled
        else -> R.string.text_apk_installing_failed
    }
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}
