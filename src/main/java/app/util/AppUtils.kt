/*
 * Bundles many library callback interfaces into one class, and kind is read only by zza. Most
 * overrides return a fixed value, do nothing or throw. The overrides that do real work scale and
 * fade ViewPager pages, add system bar insets to a view's padding, read a Boolean flag, or look up
 * package signatures. The static companion helpers need no instance. They cover fetching,
 * emoji-aware deletion, permission and preference checks, back stack entries, and a one-hour
 * Settings value that n also returns.
 */
package app.util

import analytics.AnalyticsEventLogger
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Bundle
import android.os.Process
import android.text.Editable
import android.text.Selection
import android.util.Log
import android.view.View
import android.view.inputmethod.InputConnection
import androidx.core.view.WindowInsetsCompat
import androidx.datastore.core.CorruptionException
import androidx.emoji2.text.EmojiSpan
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavViewModelStoreProvider
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.network.DefaultLottieFetchResult
import com.airbnb.lottie.value.Keyframe
import com.bumptech.glide.load.Option
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.s4_2
import com.google.android.gms.internal.measurement.u4_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.internal.ViewUtils
import datastore.CorruptionHandler
import divkit.DivTemplate
import divkit.TemplateProvider
import files.FileLogStore
import lottie.KeyframesWrapper
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.UUID
import settings.CurrentTimeProvider
import settings.FeatureFlagData
import settings.SessionData
import settings.Settings
import settings.SettingsJsonTransform

class AppUtils (
    @JvmField val kind: Int
): Option.CacheKeyUpdater<Any>,
    KeyframesWrapper,
    CorruptionHandler,
    SuccessContinuation<Any?, Any?>,
    FileLogStore,
    ViewPager.PageTransformer,
    SettingsJsonTransform,
    ViewUtils.OnApplyWindowInsetsListener,
    AnalyticsEventLogger,
    y1.f_2,
    TemplateProvider{
    /**
     * Nothing is added to the digest, so value has no effect on the cache key.
     */
    override fun update(bytes: ByteArray, value: Any, digest: MessageDigest) {
    }

    /**
     * Every call throws, whatever progress is.
     */
    override fun c(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun transformPage(view: View, position: Float) {
        // Scale falls off in a straight line with distance from the centre. A position of -0.5
        // gives 0.5 and a position of 0.25 gives 0.75, while the page at 0 keeps full size.
        val scale = if (position < 0) position + 1.0f else Math.abs(1.0f - position)
        view.scaleX = scale
        view.scaleY = scale
        // The pivot sits at the centre, so pages shrink toward their middle rather than toward a
        // corner.
        view.pivotX = view.width * 0.5f
        view.pivotY = view.height * 0.5f
        // Pages more than one page away are fully transparent. The centred page has scale 1 and
        // gets alpha 1.
        view.alpha = if (position < -1f || position > 1f) 0.0f else 1f - (scale - 1f)
    }

    override fun b(): String? {
        return null
    }

    override fun l(): Float {
        return 1f
    }

    override fun g(): Keyframe<*> {
        throw IllegalStateException("not implemented")
    }

    /**
     * obj is ignored, and the method returns a task already completed with true.
     */
    override fun then(obj: Any?): Task<Any?> {
        return Tasks.forResult(true)
    }

    override fun isEmpty(): Boolean {
        return true
    }

    override fun a() {
    }

    /**
     * The CorruptionException is rethrown unchanged, so corruption is not recovered here.
     */
    override fun f(exception: CorruptionException): Any? {
        throw exception
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
        padding: ViewUtils.RelativePadding
    ): WindowInsetsCompat {
        // Fields are added to, not set, so each call grows the padding again.
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // With a bottom inset of 48, a bottom padding of 0 becomes 48 on the first call and 96 on
        // the second.
        padding.bottom += systemBars.bottom
        val isLayoutRtl: Boolean = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val paddingLeft: Int = systemBars.left
        val paddingRight: Int = systemBars.right
        // Under RTL the start edge is the right one, so left and right trade places between start
        // and end.
        padding.start += if ((isLayoutRtl)) paddingRight else paddingLeft
        padding.end += if ((isLayoutRtl)) paddingLeft else paddingRight
        // Relative padding is applied, so start and end map to physical sides by layout direction.
        // The insets are returned unconsumed.
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom)
        return insets
    }

    override fun h(progress: Float): Boolean {
        return false
    }

    override fun m(): Float {
        return 0f
    }

    override fun o(bundle: Bundle?) {
        // The bundle is ignored. A debug line is written only when that tag is loggable at DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    /**
     * json is ignored, and createRetryPolicy does not read settingsData, so the result depends
     * only on the clock.
     */
    override fun n(settingsData: CurrentTimeProvider, json: JSONObject?): Settings {
        return createRetryPolicy(settingsData)
    }

    /**
     * No template is ever found: every key gives null.
     */
    override fun get(key: String?): DivTemplate? {
        return null
    }

    override fun p(time: Long, text: String?) {

    }

    /**
     * The result is a Boolean read from i4_2 for kind 0 and from u4_2 for every other kind. Kind 1
     * and the remaining kinds read different members of u4_2.
     */
    override fun zza(): Any? {
        // each branch loads its flag holder before reading the flag
        return when (kind) {
            0 -> {
                g4_2.c.get() as i4_2
                i4_2.b.a() as Boolean
            }
            1 -> {
                s4_2.c.get() as u4_2
                u4_2.d.a() as Boolean
            }
            else -> {
                s4_2.c.get() as u4_2
                u4_2.h.a() as Boolean
            }
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(pm: PackageManager, packageName: String): Array<Signature>? {
        // This throws NameNotFoundException when no package has that name. The returned signatures
        // array may be null.
        val packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        return packageInfo.signatures
    }

    companion object{
        /**
         * Starts as null, and nothing in this class assigns it.
         */
        @JvmField
        var instance: AppUtils? = null

        @JvmStatic
        @Throws(IOException::class)
        fun fetchUrl(url: String): DefaultLottieFetchResult {
            // connect() runs inside apply, so a failure to connect throws IOException here rather
            // than later. A malformed URL also throws here, because MalformedURLException is an
            // IOException.
            val conn = (URL(url).openConnection() as HttpURLConnection).apply {
                this.requestMethod = "GET"
                this.connect()
            }
            // The result wraps the connection as it was opened; no response code is checked here.
            return DefaultLottieFetchResult(conn)
        }

        /**
         * This returns false for null arguments, negative lengths, a missing or non-collapsed
         * selection, or a range that touches no EmojiSpan.
         */
        @JvmStatic
        fun deleteSurroundingText(
            inputConnection: InputConnection?, editable: Editable?, lengthBefore: Int, lengthAfter: Int, inCodePoints: Boolean
        ): Boolean {
            if (editable == null || inputConnection == null) {
                return false
            } else if (lengthBefore < 0 || lengthAfter < 0) {
                return false
            }
            var start = Selection.getSelectionStart(editable)
            var end = Selection.getSelectionEnd(editable)
            if (start == -1 || end == -1) {
                return false
            }
            if (start != end) {
                return false
            }
            // In code-point mode, a surrogate pair counts as one unit. For example, take one
            // letter followed by one emoji pair, with the cursor at 3 and lengthBefore 1. start
            // steps to 2, a low surrogate, and then to 1, its high surrogate, so both chars are
            // covered.
            if (inCodePoints) {
                // Walk back over lengthBefore code points; -1 marks a broken surrogate pair.
                var remaining = Math.max(lengthBefore, 0)
                // A cursor outside the text fails at once.
                if (start < 0 || editable.length < start) {
                    start = -1
                } else {
                    var pendingLowSurrogate = false
                    while (remaining > 0) {
                        start--
                        if (start < 0) {
                            // Reaching the start of the text stops at 0, unless a low surrogate is
                            // still waiting for its high half.
                            start = if (pendingLowSurrogate) -1 else 0
                            break
                        }
                        val c = editable[start]
                        if (pendingLowSurrogate) {
                            if (!Character.isHighSurrogate(c)) {
                                start = -1
                                break
                            }
                            remaining--
                            pendingLowSurrogate = false
                        } else if (!Character.isSurrogate(c)) {
                            remaining--
                        } else if (Character.isHighSurrogate(c)) {
                            // A high surrogate met first means the cursor sits inside a pair, so
                            // the walk fails.
                            start = -1
                            break
                        } else {
                            pendingLowSurrogate = true
                        }
                    }
                }
                // Walk forward over lengthAfter code points; -1 marks a broken surrogate pair.
                remaining = Math.max(lengthAfter, 0)
                if (end < 0 || editable.length < end) {
                    end = -1
                } else {
                    var pendingHighSurrogate = false
                    while (remaining > 0) {
                        // Running off the end stops there, unless a high surrogate still lacks its
                        // low half.
                        if (end >= editable.length) {
                            if (pendingHighSurrogate) {
                                end = -1
                            }
                            break
                        }
                        val c = editable[end]
                        if (pendingHighSurrogate) {
                            if (!Character.isLowSurrogate(c)) {
                                end = -1
                                break
                            }
                            remaining--
                            end++
                            pendingHighSurrogate = false
                        } else if (!Character.isSurrogate(c)) {
                            remaining--
                            end++
                        } else if (Character.isLowSurrogate(c)) {
                            // A low surrogate met first means the cursor splits a pair, so the
                            // walk fails.
                            end = -1
                            break
                        } else {
                            end++
                            pendingHighSurrogate = true
                        }
                    }
                }
                // A broken pair on either side cancels the whole deletion.
                if (start == -1 || end == -1) {
                    return false
                }
            } else {
                // In char mode, the range is clamped to the text: a cursor at 2 with lengthBefore
                // 5 gives start 0.
                start = Math.max(start - lengthBefore, 0)
                end = Math.min(end + lengthAfter, editable.length)
            }
            // Text is deleted here only when the range touches an EmojiSpan. The range then grows
            // to cover each such span whole, so no emoji is cut. For example, a span at 4..6 with
            // a range of 5..7 deletes 4..7.
            val spans = editable.getSpans(start, end, EmojiSpan::class.java)
            if (spans != null && spans.isNotEmpty()) {
                for (span in spans) {
                    val spanStart = editable.getSpanStart(span)
                    val spanEnd = editable.getSpanEnd(span)
                    start = Math.min(spanStart, start)
                    end = Math.max(spanEnd, end)
                }
                // The range is clamped again, so span bounds never reach past the text.
                start = Math.max(start, 0)
                end = Math.min(end, editable.length)
                // The batch groups the deletion into a single edit for the input connection.
                inputConnection.beginBatchEdit()
                editable.delete(start, end)
                inputConnection.endBatchEdit()
                return true
            }
            // When no EmojiSpan is in range, the text is left untouched.
            return false
        }

        @JvmStatic
        fun hasUsageStatsPermission(context: Context): Boolean {
            // Without the service, the check reports false.
            val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?

            return if (appOpsManager != null) {
                // Only MODE_ALLOWED counts; any other mode, including MODE_DEFAULT, gives false.
                appOpsManager.checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    Process.myUid(),
                    context.packageName
                ) == AppOpsManager.MODE_ALLOWED
            } else {
                false
            }
        }

        /**
         * True only the first time: the feedback screen is offered once, and the ask is recorded in
         * the app's preferences.
         */
        @JvmStatic
        fun shouldShowFeedback(context: Context): Boolean {
            // The preferences file is named after the app's package.
            val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            if (prefs.getBoolean("KEY_PREF_FEEDBACK_ASKED", false)) {
                return false
            }
            // apply() updates the in-memory preferences at once and writes to disk later, so a
            // second call right after this one already sees true.
            prefs.edit().putBoolean("KEY_PREF_FEEDBACK_ASKED", true).apply()
            return true
        }

        /**
         * Creates a back stack entry for [destination] under a random id.
         */
        @JvmStatic
        fun newDestination(
            context: Context?,
            destination: NavDestination,
            navArgs: Bundle?,
            hostLifecycleState: Lifecycle.State,
            viewModelStoreProvider: NavViewModelStoreProvider?
        ): NavBackStackEntry {
            // A fresh random id on each call keeps entries for the same destination distinct.
            val id = UUID.randomUUID().toString()
            return NavBackStackEntry.create(context, destination, navArgs, hostLifecycleState, viewModelStoreProvider, id, null)
        }

        @JvmStatic
        fun createRetryPolicy(settingsData: CurrentTimeProvider): Settings {
            // settingsData is not read here.
            val eventBackoff = SessionData(8)
            val executor = FeatureFlagData(true, false, false)
            // expires one hour from now
            val millis = System.currentTimeMillis() + 3600000
            return Settings(millis, eventBackoff, executor, 10.0, 1.2,60)
        }
    }

}
