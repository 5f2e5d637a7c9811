/*
 * Base for the app's activities: it rebuilds the context in the saved language before any
 * resources load, locks the screen to portrait, and answers request code 432 with a snackbar or by
 * closing. The hideSystemBars extension works on any Activity, taking the insets-controller path
 * on API 30 and up and the legacy visibility flags below.
 */
package com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.ads.AdsActivity
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.quavotix.check.appupdate.automatically.R
import tasks.IndexedRunnable
import java.util.Locale

abstract class BaseActivity : AdsActivity() {
    companion object {
        val storagePermissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    var appUpdateManager: AppUpdateManager? = null
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    val uiHandler = Handler(Looper.getMainLooper())
    val dismissRunnable = IndexedRunnable(this, 10)

    /**
     * Both color arguments are color resource IDs, not color values; they are resolved through
     * this activity's context and then written to the passed activity's window.
     */
    fun applyBarColors(activity: Activity, statusBarColor: Int, navigationBarColor: Int) {
        val window: Window = activity.window

        // ✅ Set status bar color

        window.statusBarColor = ContextCompat.getColor(this, statusBarColor)

        // ✅ Set navigation bar color
        window.navigationBarColor = ContextCompat.getColor(this, navigationBarColor)


        window.setBackgroundDrawableResource(R.color.white1)


    }

    /**
     * The language code saved under language_key in the package-named preferences becomes the JVM
     * default locale and the locale of a new configuration context. That wrapped context is what
     * super receives, so every resource this activity loads resolves in that language. This must
     * happen before super.attachBaseContext, since a base context can be attached only once.
     */
    override fun attachBaseContext(newBase: Context) {
        val sharedPreferences =
            newBase.getSharedPreferences(newBase.packageName, Context.MODE_PRIVATE)
        val lang = sharedPreferences.getString("language_key", "")

        val locale = Locale(lang!!)
        Locale.setDefault(locale)

        val contextWrapper =
            Configuration(newBase.resources.configuration).apply { setLocale(locale) }.let { configuration ->
                newBase.createConfigurationContext(configuration)
            }
        super.attachBaseContext(contextWrapper)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK shows a long snackbar on the content view and RESULT_CANCELED finishes this
        // activity; any other result code, like any other request code, does nothing.
        if (requestCode == 432) {
            if (resultCode == RESULT_OK) {
                // Update successful, show a snackbar
                Snackbar.make(findViewById(android.R.id.content), "Application updated successfully.", Snackbar.LENGTH_LONG).show()
            } else if (resultCode == RESULT_CANCELED) {
                finish()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Prevent rotation for this activity
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    }


}

fun Activity.hideSystemBars() {
    // On API 30+ a null window or insets controller skips the whole block, so the bars stay
    // visible and their colors stay unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // API 30+ approach
        window?.insetsController?.apply {
            // ✅ Allow swipe gesture to reveal bars temporarily
            systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

            // Both bars get R.color.whiteNav before hiding, which is the color they show when a
            // swipe brings them back briefly.
            val black = ContextCompat.getColor(this@hideSystemBars, R.color.whiteNav) // ✅ resource fetch

            // ✅ Set previous status & navigation bar colors (before hiding)

            window.statusBarColor = black
            window.navigationBarColor = black

            hide(WindowInsets.Type.systemBars())
        }
    } else {
        // API < 30 fallback
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)

    }


}
