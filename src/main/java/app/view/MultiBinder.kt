/*
 * Wraps one target object and implements many unrelated callback interfaces, each of which casts
 * target to the exact type it expects and acts on it. The constructor chosen fixes both kind and
 * target, so callers must invoke only the callbacks matching that target; any other call fails
 * with ClassCastException. Among the methods, kind is read only by the two tab callbacks, where 16
 * means the target is a ViewPager; the kind-only constructor also uses it. The main paths are text
 * extraction from jsoup nodes into a StringBuilder, a view-pool lookup by tag, extension-handler
 * dispatch around binding, and a settings-fetch continuation that caches the response and
 * publishes the parsed settings.
 */
package app.view






import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.util.Preconditions
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.emoji2.viewsintegration.EmojiTextViewHelper
import androidx.viewpager.widget.ViewPager

import com.google.android.gms.ads.internal.zzj
import com.google.android.gms.internal.ads.zzapl
import com.google.android.gms.internal.ads.zzapq
import com.google.android.gms.internal.ads.zzbzt
import com.google.android.gms.internal.ads.zzdff
import com.google.android.gms.internal.ads.zzfpk
import com.google.android.gms.internal.ads.zzgcf
import com.google.android.gms.internal.measurement.Q1_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.yandex.mobile.ads.impl.sp1


import divkit.Div2View
import divkit.DivBase
import divkit.DivTabsBinder
import divkit.Tab
import divkit.TabEntry
import divkit.TabReselectedListener
import divkit.TabSelectedListener
import divkit.TabTitlesLayout
import divkit.TypeHelper
import divkit.ViewPool
import divkit.ViewPoolFactory
import expressions.ExpressionResolver
import flow.SafeCollector
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.StringWriter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

import org.jsoup.internal.StringUtil
import org.jsoup.nodes.CDataNode
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode
import org.jsoup.select.NodeVisitor
import settings.CachedSettingsIo
import settings.HttpGetRequest
import settings.SettingsController
import settings.SettingsRequest
import streams.StreamUtils

/**
 * Holds a single target object; [kind] selects which of the implemented callbacks applies to it.
 */
class MultiBinder : g8.o, OnApplyWindowInsetsListener, AccessibilityViewCommand,
    SuccessContinuation<Any?, Any?>, TypeHelper, ViewPool, zzfpk, zzapl, NodeVisitor, zzgcf<Any?>,
    TabSelectedListener, TabReselectedListener, Flow<Any?> {

    /**
     * Set by every constructor, but no method here branches on 5 or 13, the values the TextView
     * and handler-list constructors assign.
     */
    val kind: Int
    /**
     * The single object every callback casts to its expected type; it is never reassigned after
     * construction.
     */
    val target: Any?

    constructor(kind: Int) {
        this.kind = kind
        // Kind 7 yields an empty thread-safe map, which d and m use as a view pool keyed by tag;
        // any other kind yields Uri.EMPTY, which q and e deal with.
        this.target = if (kind == 7) java.util.concurrent.ConcurrentHashMap<Any?, Any?>() else android.net.Uri.EMPTY
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.target = value
    }

    constructor(textView: TextView) {
        this.kind = 5
        // Runs before the helper is built, so a null passed from Java fails here with this
        // message.
        Preconditions.checkNotNull(textView, "textView cannot be null")
        this.target = EmojiTextViewHelper(textView)
    }

    constructor(extensionHandlers: List<sp1>) {
        // Kind 13 marks the extension-handler list that u, r, w and s read.
        this.kind = 13
        this.target = extensionHandlers
    }

    private fun ignoreTab(tab: Tab) {}

    override fun q(value: Any): Boolean {
        // Accepts any Uri, including Uri.EMPTY.
        return value is android.net.Uri
    }

    override fun e(): Any {
        // Returns target unchanged and throws ClassCastException if the kind-7 constructor stored
        // a map instead.
        return (target as android.net.Uri)
    }

    override fun getLayoutParams(): ViewGroup.LayoutParams {
        val fab = target as ExtendedFloatingActionButton
        // Both dimensions use the collapsed size, so the result is square; for example,
        // collapsedSize 56 gives 56 by 56, matching getWidth and getHeight.
        return ViewGroup.LayoutParams(fab.collapsedSize, fab.collapsedSize)
    }

    override fun getWidth(): Int {
        return (target as ExtendedFloatingActionButton).collapsedSize
    }

    override fun getHeight(): Int {
        return (target as ExtendedFloatingActionButton).collapsedSize
    }

    override fun c(): Int {
        // Returns the same padding as n, so both sides are equal.
        return (target as ExtendedFloatingActionButton).collapsedPadding
    }

    override fun n(): Int {
        return (target as ExtendedFloatingActionButton).collapsedPadding
    }

    override fun a(tab: Tab) {
        when (kind) {
            // Kind 16 moves the ViewPager straight to the selected tab's b.
            16 -> (target as ViewPager).currentItem = tab.b
            else -> {
                // Does nothing when J is null; otherwise J must be a MultiBinder wrapping a
                // DivTabsBinder, whose d receives the new current item.
                val div = (target as TabTitlesLayout).J ?: return
                val tabs = (div as MultiBinder).target as DivTabsBinder
                val tabIndex = tab.b
                tabs.d.currentItem = tabIndex
            }
        }
    }

    override fun j(tab: Tab) {
        when (kind) {
            // Reselecting a tab does nothing when the target is a bare ViewPager.
            16 -> return
            else -> {
                val tablayout = target as TabTitlesLayout
                if (tablayout.J == null) return
                val tabIndex = tab.b
                val divTabs = tablayout.K ?: return
                // Returns quietly when the layout has no K, when the entry at that index is null,
                // or when the entry has no action.
                val action = (divTabs[tabIndex] as TabEntry?)?.a?.c ?: return
                val tabs = (tablayout.J as MultiBinder).target as DivTabsBinder
                val tabActions = tabs.j
                val divContext = tabActions.a
                val divView = divContext.a
                val actionHandler = divView.actionHandler
                val resolver = divContext.b
                // Only enabled actions are dispatched.
                if (!(action.b.a(resolver) as Boolean)) return
                // Dispatches the action with the "click" reason through the binder's j helper,
                // passing the view's own action handler.
                tabActions.b.e(divView, resolver, action, "click", null, actionHandler)
            }
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val abl = target as AppBarLayout
        // The insets are kept only while the bar fits system windows; otherwise null is stored.
        val newInsets: WindowInsetsCompat? = if (abl.fitsSystemWindows) insets else null
        // Layout is requested only when the stored value changes, so repeated identical insets
        // cost nothing; the incoming insets are returned unconsumed either way.
        if (abl.lastWindowInsets != newInsets) {
            abl.lastWindowInsets = newInsets
            // Drawing stays enabled only while a status-bar foreground exists and the top inset is
            // positive; for example, topInset 0 turns drawing off.
            abl.setWillNotDraw(!(abl.statusBarForeground != null && abl.topInset > 0))
            abl.requestLayout()
        }
        return insets
    }

    override fun perform(view2: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val behavior = (target as SwipeDismissBehavior<*>)
        if (behavior.canSwipeDismissView(view2)) {
            // In RTL a start-to-end swipe moves the view left, and in LTR an end-to-start swipe
            // does.
            val directionIsLeft = view2.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val start = behavior.configuredSwipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END
            val end = behavior.configuredSwipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START
            val left = (if (directionIsLeft) start else end)

            // Shifts the view one full width off-screen; for example, width 300 with left true
            // offsets it by -300.
            view2.offsetLeftAndRight((if (left) -view2.width else view2.width))
            view2.setAlpha(0.0f)

            val listener = behavior.listener
            if (listener != null) {
                listener.onDismiss(view2)
            }
            // Returns false when the behavior refuses the view, so the accessibility action counts
            // as not performed.
            return true
        }
        return false
    }

    override fun d(tag: String): View {
        val children = (target as ConcurrentHashMap<String, ViewPoolFactory<*>>)
        // An unknown tag throws NoSuchElementException; each call asks the stored factory's a()
        // for a view.
        val holder = children.get(tag) ?: throw NoSuchElementException()
        return holder.a()
    }

    override fun m(id: String, cached: ViewPoolFactory<*>, viewId: Int) {
        val children = (target as ConcurrentHashMap<String, ViewPoolFactory<*>>)
        // Replaces any factory already stored under id, and viewId is not used.
        children.put(id, cached)
    }

    // After a block element, separate it from a following text node.
    override fun tail(node: Node, depth: Int) {
        // Inline elements add no separator, and neither do blocks whose next sibling is an element
        // or absent.
        if (!(node is Element) || !node.tag().isBlock) return
        if (!(node.nextSibling() is TextNode)) return
        val sb = (target as StringBuilder)
        if (!lastCharIsWhitespace(sb)) {
            sb.append(' ')
        }
    }

    override fun o(code: Int, message: String?) {
        return
    }

    // Appends text nodes, normalising whitespace unless it must be preserved.
    override fun head(node: Node, depth: Int) {
        val sb = (target as StringBuilder)
        if (node is TextNode) {
            val text = node.wholeText

            // Text under elements where whitespace is preserved, and CDATA nodes, are appended
            // verbatim. Other text has its whitespace normalised.
            if (   preserveWhitespace(node.parentNode())
                        || node is CDataNode
            ) {
                sb.append(text)
            } else {
                // The strip-leading flag comes from the buffer's end; when it is true, jsoup drops
                // leading whitespace and collapses runs to one space, so "  b  c" appends "b c".
                StringUtil.appendNormalisedWhitespace(sb, text, lastCharIsWhitespace(sb))
            }
        } else if (node is Element) {
            // An empty buffer never gets a leading space. Block and br elements add at most one
            // separator, and only when the buffer does not already end in one.
            if (sb.isNotEmpty()) {
                if (node.tag().isBlock || node.tag().name == "br") {
                    if (!lastCharIsWhitespace(sb)) {
                        sb.append(' ')
                    }
                }
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Pairs the downstream collector with the current coroutine context, then runs target,
        // which must be a suspend block taking SafeCollector as receiver.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            (target as suspend SafeCollector.() -> Unit).invoke(safeCollector)
        } finally {
            // Placed in finally so the release happens whether the block completes, throws or is
            // cancelled.
            safeCollector.releaseIntercepted()
        }
    }

    /**
     * Serialises o through a p4.e_2 context built from target's four settings; on IOException,
     * whatever was written before the failure is returned.
     */
    fun t(o: Any?): String {
        val sw = StringWriter()
        try {
            val d = (target as p4.d_2)
            // A fresh context and StringWriter are made on each call, so calls never share output.
            val context = p4.e_2(sw, d.a, d.b, d.c, d.d)
            context.h(o)
            context.j()
            // Flushing b before sw is read ensures anything buffered there reaches the returned
            // string.
            context.b.flush()
        } catch (e: IOException) {
            // ignored; whatever was written so far is returned
        }
        return sw.toString()
    }

    fun u(div: DivBase): Boolean {
        // Returns true only when the div has at least one extension from o() and the handler list
        // is non-empty; a null collection counts as none.
        val extensions = div.o() as Collection<*>?
        return (
                extensions != null
                       && extensions.isNotEmpty()
                       && (target as List<*>).isNotEmpty()
        )
    }

    fun r(
        divView: Div2View,
        resolver: ExpressionResolver,
        view: View,
        div: DivBase
    ) {
        // Divs without extensions skip the loop entirely; otherwise every matching handler runs in
        // list order, so one div may reach several handlers.
        if (!u(div)) return
        val items = (target as List<sp1>)
        for (item in items) {
            if (item.matches(div)) {
                item.beforeBindView(divView, resolver, view, div)
            }
        }
    }

    fun w(
        divView: Div2View,
        resolver: ExpressionResolver,
        view: View,
        div: DivBase
    ) {
        // Uses the same gate as r; unbinding reaches the handlers in list order, not in reverse.
        if (!u(div)) return
        val items = (target as List<sp1>)
        for (item in items) {
            if (item.matches(div)) {
                item.unbindView(divView, resolver, view, div)
            }
        }
    }

    fun s(
        divView: Div2View,
        resolver: ExpressionResolver,
        view: View,
        div: DivBase
    ) {
        // Uses the same gate and order as r, for the bind step itself.
        if (!u(div)) return
        val items = (target as List<sp1>)
        for (item in items) {
            if (item.matches(div)) {
                item.bindView(divView, resolver, view, div)
            }
        }
    }

    /**
     * Fetches settings over HTTP and, when a response parses, caches it with its expiry, records
     * the installation id and publishes the settings; an IOException is logged rather than thrown,
     * and the returned task is always already complete with null.
     */
    override fun then(unused: Any?): Task<Any?> {
        val settingsData = target as SettingsController

        val appSettings = settingsData.f as Q1_2
        val keys = settingsData.b as SettingsRequest
        val baseRequester = appSettings.c as String
        var header: JSONObject? = null

        var headerWriter: FileWriter? = null
        try {
            // map becomes the query of the GET request and is logged at verbose level below.
            val map = Q1_2.x(keys)
            val http = HttpGetRequest(baseRequester, map)
            val headers = http.e as HashMap<String, String>
            // Fixed client headers are set on the request before r adds more from keys.
            headers["User-Agent"] = "Crashlytics Android SDK/19.0.3"
            headers["X-CRASHLYTICS-DEVELOPER-TOKEN"] = "470fa2b4ae81cd56ecbcda9735803434cec591fa"
            Q1_2.r(http, keys)

            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Requesting settings from $baseRequester", null)
            }
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Settings query params were: $map", null)
            }

            // When this yields null, the cache file, preferences and published settings are all
            // left untouched.
            header = appSettings.A(http.r())
        } catch (ex: IOException) {
            Log.e("FirebaseCrashlytics", "Settings request failed.", ex)
            // Any I/O failure is treated like an empty response.
            header = null
        }

        if (header != null) {
            val fetchedSettings = settingsData.c as CachedSettingsIo
            val settings = fetchedSettings.p(header)
            val expiresAt = settings.c
            val cacheHolder = settingsData.e as CachedSettingsIo
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
            }
            try {
                // The expiry from the parsed settings is written into the JSON before caching, so
                // the cached copy carries its own expires_at.
                header.put("expires_at", expiresAt)
                val cacheFile = cacheHolder.c as File
                headerWriter = FileWriter(cacheFile)
                headerWriter.write(header.toString())
                headerWriter.flush()
            } catch (ex: Exception) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", ex)
            } finally {
                // Closes the writer even when the write failed; a failed write is only logged and
                // does not stop the steps below.
                StreamUtils.closeQuietly(headerWriter, "Failed to close settings writer.")
            }
            SettingsController.m("Loaded settings: ", header)

            val prefsName = "com.google.firebase.crashlytics"
            val ctx = settingsData.a as Context
            val installationIdKey = "existing_instance_identifier"
            val installationId = keys.f

            // Mode 0 is MODE_PRIVATE, and apply() commits the edit asynchronously.
            val prefs = ctx.getSharedPreferences( prefsName, 0).edit()
            prefs.putString(installationIdKey, installationId)
            prefs.apply()

            val atomic = settingsData.h as AtomicReference<Any?>
            // Stored before the waiting task completes, so code woken by that task can already
            // read the new value from h.
            atomic.set(settings)
            val nextAction = (settingsData.i as AtomicReference<*>).get() as TaskCompletionSource<Any?>
            // trySetResult does nothing if the task already completed, so only the first
            // successful load completes it.
            nextAction.trySetResult(settings)
        }

        return Tasks.forResult(null)
    }

    /**
     * Reports elapsed milliseconds since j; for example, a j taken 1000 ms earlier reports 1000.
     */
    override fun zza(i: Int, j: Long) {
        (target as zzj).i.zzd(i, System.currentTimeMillis() - j)
    }
    /**
     * Same elapsed-time computation as zza, with str forwarded alongside it.
     */
    override fun zzb(i: Int, j: Long, str: String?) {
        (target as zzj).i.zze(i, System.currentTimeMillis() - j, str)
    }
    override fun zza(zzapq: zzapq?) {
        (target as zzbzt).zzd(zzapq)
    }
    override fun zzb(obj: Any?) {
        (target as zzdff).zza((obj as com.google.android.gms.ads.nonagon.signalgeneration.zzay))
    }
    /**
     * th must be non-null, since the !! throws otherwise; only its message is forwarded.
     */
    override fun zza(th: Throwable?) {
        (target as zzdff).zzb((th!!.message))
    }
}
