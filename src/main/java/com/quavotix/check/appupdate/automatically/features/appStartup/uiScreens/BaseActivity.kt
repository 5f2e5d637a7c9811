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
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import base.HostActivity
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.appupdate.e_2
import com.quavotix.check.appupdate.automatically.R
import common.FieldHolder
import compat.AccessibilityTimeouts
import messagebar.BarCallback
import messagebar.BarRecord
import messagebar.MessageBar
import tasks.IndexedRunnable
import java.util.Locale

/**
 * Shared base for screens: locks them to portrait, applies the saved language and handles the
 * result of request code 432.
 */
abstract class BaseActivity : HostActivity() {
    companion object {
        val storagePermissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    lateinit var appUpdateManager: e_2
    val uiHandler = Handler(Looper.getMainLooper())
    private val dismissRunnable = IndexedRunnable(this, 10)

    /**
     * Both colors are resource ids, resolved against this activity rather than the activity passed
     * in.
     */
    fun applyBarColors(activity: Activity, statusBarColor: Int, navigationBarColor: Int) {
        val window: Window = activity.window

        // ✅ Set status bar color

        window.statusBarColor = ContextCompat.getColor(this, statusBarColor)

        // ✅ Set navigation bar color
        window.navigationBarColor = ContextCompat.getColor(this, navigationBarColor)


        // The window background is always set to R.color.white1, whatever colors are passed.
        window.setBackgroundDrawableResource(R.color.white1)


    }

    /**
     * Wraps the base context in a configuration using the language saved under "language_key" in
     * the preferences file named after the package, so resources load in that language.
     * Locale.setDefault also changes the default for the whole process.
     */
    override fun attachBaseContext(newBase: Context) {
        val sharedPreferences =
            newBase.getSharedPreferences(newBase.packageName, Context.MODE_PRIVATE)
        val lang = sharedPreferences.getString("language_key", "")

        // An absent key yields the "" default; the !! throws only if null was stored.
        val locale = Locale(lang!!)
        Locale.setDefault(locale)

        val contextWrapper =
            Configuration(newBase.resources.configuration).apply { setLocale(locale) }.let { configuration ->
                newBase.createConfigurationContext(configuration)
            }
        super.attachBaseContext(contextWrapper)
    }

    /**
     * Only request code 432 is handled. RESULT_OK shows a long message bar saying the update
     * succeeded, RESULT_CANCELED finishes the activity, and any other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 432) {
            if (resultCode == RESULT_OK) {
                // Update successful, show a snackbar
                val view = findViewById<View>(android.R.id.content)
                var parentView: ViewGroup? = null

                // Try to find the root CoordinatorLayout or any other suitable ViewGroup parent
                var currentView: View? = view
                while (currentView != null) {
                    if (currentView is CoordinatorLayout) {
                        parentView = currentView
                        break
                    } else if (currentView is FrameLayout) {
                        if (currentView.id == android.R.id.content) {
                            parentView = currentView
                            break
                        }
                        parentView = currentView
                    }
                    val parent = currentView.parent
                    currentView = if (parent is View) parent else null
                }

                // Reached when no CoordinatorLayout or FrameLayout lies on the chain, including
                // when findViewById returned null.
                if (parentView == null) {
                    throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
                }

                val context: Context = parentView.context
                val inflater = LayoutInflater.from(context)
                // Resolve the styled attributes of the bar
                val typedArray = context.obtainStyledAttributes(MessageBar.buttonStyleAttrs)

                // Indexes 0 and 1 follow the order of MessageBar.buttonStyleAttrs, and -1 means
                // the theme leaves that attribute unset. The custom layout is used only when both
                // are set.
                val layoutId: Int =
                    typedArray.getResourceId(0, -1)
                val textId: Int =
                    typedArray.getResourceId(1, -1)
                typedArray.recycle()
                val isCustom = layoutId != -1 && textId != -1
                val content =
                    inflater.inflate(
                        if (isCustom) R.layout.cl_app_update_snackbar else R.layout.design_layout_snackbar_include,
                        parentView,
                        false
                    ) as SnackbarContentLayout

                val snackBar = MessageBar(context, parentView, content, content).apply {
                    (barView.getChildAt(0) as SnackbarContentLayout).messageView.text = "Application updated successfully."
                    duration = BaseTransientBottomBar.LENGTH_LONG
                }
                val snackbar = snackBar

                val manager = FieldHolder.instance()
                val duration = snackbar.duration
                // An indefinite bar stays indefinite. On API 29+ the timeout comes from the
                // accessibility manager's recommendation; on older versions the bar's own duration
                // is used.
                val lengthToUse = if (duration == BaseTransientBottomBar.LENGTH_INDEFINITE) {
                    BaseTransientBottomBar.LENGTH_INDEFINITE
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        AccessibilityTimeouts.recommendedTimeout(snackbar.accessibilityManager)
                    } else {
                        duration
                    }
                }
                val callback: BarCallback? = snackbar.managerCallback
                // Everything under the manager's lock. If this bar is already current, its
                // duration is updated and its timeout restarted. Otherwise it becomes the next
                // record, reusing an existing next record with the same callback. It is shown at
                // once when there is no current bar or cancelling the current one returns false.
                synchronized(manager.first) {
                    if (manager.isCurrent(callback)) {
                        val current = manager.third as BarRecord
                        current.duration = lengthToUse
                        (manager.second as Handler).removeCallbacksAndMessages(current)
                        manager.scheduleTimeout(manager.third as BarRecord)
                    } else {
                        val next = manager.fourth as BarRecord?
                        if (next != null && callback != null && next.callback.get() === callback) {
                            (manager.fourth as BarRecord).duration = lengthToUse
                        } else {
                            manager.fourth = BarRecord(lengthToUse, callback)
                        }
                        val current = manager.third as BarRecord?
                        if (current == null || !manager.cancelRecord(current, 4)) {
                            manager.third = null
                            manager.showNext()
                        }
                    }
                }
            } else if (resultCode == RESULT_CANCELED) {
                finish()
            }
        }
    }


    /**
     * Every subclass is locked to portrait.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Prevent rotation for this activity
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    }


}

/**
 * On API 30+ the bars are hidden through the insets controller and come back briefly on swipe;
 * nothing happens if the controller is null. Older versions use immersive flags plus translucent
 * navigation.
 */
fun Activity.hideSystemBars() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // API 30+ approach
        window?.insetsController?.apply {
            // ✅ Allow swipe gesture to reveal bars temporarily
            systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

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
