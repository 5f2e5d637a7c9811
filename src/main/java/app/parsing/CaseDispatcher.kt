/*
 * One class implements seven callback interfaces, and the mode number passed to the constructor
 * picks what each callback does. Each method switches on mode on its own, so a mode named in one
 * method's branches falls to the else branch, or does nothing, in the others. The immutable mode
 * is the only state, so one instance can be registered in several places without its calls
 * affecting each other.
 */
package app.parsing

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.handlers.PendingTask
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.yandex.mobile.ads.common.InitializationListener

import components.ComponentContainer
import components.ComponentFactory
import components.DeferredHandler
import components.UiExecutor
import divkit.TabHeightCalculator
import divkit.ValueValidator
import java.util.concurrent.ScheduledExecutorService

// Shared implementation of several callback interfaces; the mode selects the behaviour.
class CaseDispatcher(private val mode: Int) : ValueValidator, ComponentFactory, M0.n_2, DeferredHandler, OnApplyWindowInsetsListener, InitializationListener, ActivityResultCallback<ActivityResult> {

    /**
     * A new PendingTask(1) is posted to the main looper, so it runs on the main thread whichever
     * thread delivered the result. Mode 23 logs and waits 250 ms, mode 24 does nothing, and every
     * other mode waits 500 ms. The result itself is never read.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (mode) {
            23 -> {
                Log.d("SoftwareUpdater_", "app launcher result return")
                Handler(Looper.getMainLooper()).postDelayed(PendingTask(1), 250L)
            }
            24 -> {
            }
            else -> {
                Handler(Looper.getMainLooper()).postDelayed(PendingTask(1), 500L)
            }
        }
    }

    /**
     * Mode 9 calls a, 10 calls c, 11 calls f and 12 calls b; every other mode calls d with the
     * same frame.
     */
    override fun b(ad: M0.m_2, byteBufferFrame: M0.o) {
        when (mode) {
            9 -> ad.a(byteBufferFrame)
            10 -> ad.c(byteBufferFrame)
            11 -> ad.f(byteBufferFrame)
            12 -> ad.b(byteBufferFrame)
            else -> ad.d(byteBufferFrame)
        }
    }

    /**
     * Zero counts as valid (0 gives true, -1 gives false); a null or non-Long argument makes the
     * cast throw instead of returning false.
     */
    override fun c(it: Any?): Boolean {
        return (it as Long) >= 0
    }

    /**
     * Mode 14 gives the target SDK, 15 the minimum SDK and 16 a device-type tag; any other mode
     * passes the installer package name through FirebaseCommonRegistrar.a. Missing data gives an
     * empty string.
     */
    fun describeEnvironment(context: Context): String {
        return when (mode) {
            14 -> { val applicationInfo = context.applicationInfo; if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else "" }
            15 -> { val applicationInfo = context.applicationInfo; if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else "" }
            16 -> {
                val pm = context.packageManager
                when {
                    // The checks run in order, so a device reporting both TV and watch features
                    // yields tv; FEATURE_EMBEDDED is queried only on Android O and later.
                    pm.hasSystemFeature(PackageManager.FEATURE_TELEVISION) -> "tv"
                    pm.hasSystemFeature(PackageManager.FEATURE_WATCH) -> "watch"
                    pm.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE) -> "auto"
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> if (pm.hasSystemFeature(PackageManager.FEATURE_EMBEDDED)) "embedded" else ""
                    else -> ""
                }
            }
            else -> { val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName); if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else "" }
        }
    }

    override fun e(android: u4.b_2) {
    }

    /**
     * Only the last argument to v6.o varies: it is 0 for mode 7 and 1 for any other mode.
     */
    fun createView(container: ViewGroup, src: h2.k_2, mask: h2.k_2): TabHeightCalculator {
        return when (mode) {
            7 -> v6.o(container, src, mask, 0)
            else -> v6.o(container, src, mask, 1)
        }
    }

    /**
     * The view's padding is replaced by the system bar insets, so a 63 px top bar and a 126 px
     * bottom bar give padding (0, 63, 0, 126); the insets are returned unconsumed.
     */
    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val f = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(f.left, f.top, f.right, f.bottom)
        return windowInsets
    }

    override fun j(p: ComponentContainer): Any? {
        return when (mode) {
            1 -> FirebaseSessionsRegistrar.f(p)
            2 -> FirebaseSessionsRegistrar.e(p)
            3 -> FirebaseSessionsRegistrar.d(p)
            4 -> FirebaseSessionsRegistrar.c(p)
            5 -> FirebaseSessionsRegistrar.a(p)
            6 -> FirebaseSessionsRegistrar.b(p)
            19 -> AbtRegistrar.a(p)
            // Mode 26 reads holder c and mode 27 reads holder b, and these branches ignore p; the
            // cast throws if the stored value is not a ScheduledExecutorService.
            25 -> ExecutorsRegistrar.a.get() as ScheduledExecutorService
            26 -> ExecutorsRegistrar.c.get() as ScheduledExecutorService
            27 -> ExecutorsRegistrar.b.get() as ScheduledExecutorService
            else -> UiExecutor.INSTANCE
        }
    }

    override fun onInitializationCompleted() {}
}
