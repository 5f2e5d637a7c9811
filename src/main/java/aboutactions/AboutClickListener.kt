/*
 * Builds one outside intent per about-screen button and starts it through the fragment's
 * resultLauncher. AdFlags.externalActivityLaunched is raised before the launch and lowered again
 * when no app can take the intent, so the flag is only left set when a launch succeeds.
 */
package aboutactions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.Toast
import app.ads.di.AdFlags
import com.quavotix.check.appupdate.automatically.R
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.ui.about.AboutFragment

/**
 * The about screen's buttons by index: 0 shares the app's store link, 1 opens this app's system
 * settings page, 2 the terms and 3 the privacy policy. Each leaves the app through the fragment's
 * resultLauncher, whose callback clears the "left the app" flag on return.
 */
class AboutClickListener(private val fragment: AboutFragment, private val index: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        val context = fragment.requireContext()
        // Any index other than 0, 1 or 2 falls to the privacy-policy link, so an out-of-range
        // index still opens something.
        val intent = when (index) {
            0 -> {
                val link = "https://play.google.com/store/apps/details?id=" + context.packageName
                val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
                    .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_app_text, link))
                // The chooser makes the system list every app that can share, even when a default
                // sharing app is set.
                Intent.createChooser(send, context.getString(R.string.share_app))
            }
            1 -> Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
            2 -> Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.terms_link)))
            else -> Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.policies_link)))
        }
        try {
            // The flag is set before launch so it is already up when the outside screen takes
            // over; the catch below undoes it if the launch throws.
            AdFlags.externalActivityLaunched = true
            fragment.resultLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            AdFlags.externalActivityLaunched = false
            Toast.makeText(context, "No app can open this", Toast.LENGTH_SHORT).show()
        }
    }
}
