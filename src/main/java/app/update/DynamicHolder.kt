/*
 * Bundles many unrelated callbacks and helpers into one object. The integer kind picks the role a
 * call plays, and value holds the object that role works on. Each constructor sets kind and builds
 * value. Most overrides cast value to the type their role expects, so calling a method whose role
 * does not match the built value fails with a ClassCastException. The roles cover consent-state
 * encoding, reading and parsing a settings cache file, ViewModel lookup, menu, drawer and pager
 * callbacks, splash and native ad events, search filtering and navigation away from the scan
 * screen.
 */
package app.update

import ads.AdState
import analytics.EventSinkImpl
import android.content.ClipDescription
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.view.menu.SubMenuBuilder
import androidx.appcompat.widget.V0_2
import androidx.core.util.Preconditions
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.drawerlayout.widget.DrawerLayout
import androidx.emoji2.viewsintegration.EmojiEditTextHelper
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.quavotix.check.appupdate.automatically.R
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcListApps
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcScanUpdates
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcSplash
import com.yandex.mobile.ads.appopenad.AppOpenAdEventListener
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.nativeads.NativeAdEventListener
import compat.FallbackContentInfo
import core.ConsentSource
import core.ConsentType
import core.DefaultSettingsTransform
import core.LogSwitchMap
import core.LoggingComponent
import core.SettingsTransform
import events.EventReceiver
import events.OffsetListener
import events.PositionListener
import androidx.lifecycle.ViewModelProvider
import files.FileStore
import futures.CompletionHandle
import futures.CompletionResolver
import inputcontent.PlatformContentInfo
import java.io.File
import java.io.FileInputStream
import java.util.EnumMap
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicReference
import json.ValueAdapter
import kotlin.reflect.KClass
import levels.LevelOrdinals
import logging.LogChannel
import logging.LoggerOwner
import nativeads.NativeAdController
import org.json.JSONArray
import org.json.JSONObject
import pager.PagerHolder
import settings.SettingsData
import settings.SettingsParser
import streams.StreamUtils
import tasks.ValueConsumer
import androidx.lifecycle.viewmodel.CreationExtras
import app.dallerix.UpdateViewModel
import com.quavotix.check.appupdate.automatically.utilities.SoftwareApp

// One class serving many roles; "kind" selects the role and "value" holds its state.
class DynamicHolder : EventReceiver, ValueFactory, V0_2, PositionListener, AppOpenAdEventListener,
    NativeAdEventListener, OffsetListener, MenuPresenter.Callback, androidx.appcompat.widget.Y_2,
    Continuation<Any?, Any?>, AccessibilityViewCommand, CompletionResolver, ValueAdapter, MenuBuilder.Callback,
    ValueConsumer,
    androidx.appcompat.widget.SearchView.OnQueryTextListener {

    /**
     * Role selector read by perform, onAdClicked, then and toString. The constructors set it to 2,
     * 8, 15, 26 or 29, or take it from the caller, and it stays writable after construction.
     */
    @JvmField
    var kind: Int

    /**
     * Role state fixed at construction, for example a JSONArray for kind 28, an EnumMap of consent
     * sources for kind 8 and a File for kind 26.
     */
    @JvmField
    val value: Any?

    constructor(kind: Int) {
        this.kind = kind
        // Only kind 28 gets a JSONArray. Every other kind, including the 8 that fromString falls
        // back to, starts with an empty consent map, so DynamicHolder(8) encodes every type as
        // unset.
        if (kind == 28) {
            value = JSONArray()
        } else {
            value = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        }
    }

    constructor(uri: Uri, description: ClipDescription, linkUri: Uri?) {
        kind = 2
        // On API 25 and up the platform-backed content info is used; older devices get the
        // fallback wrapper holding the same three values.
        value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) PlatformContentInfo(
            uri,
            description,
            linkUri
        ) else FallbackContentInfo(uri, description, linkUri, 24)
    }

    constructor(editText: EditText) {
        kind = 29
        Preconditions.checkNotNull(editText, "editText cannot be null")
        value = EmojiEditTextHelper(editText)
    }

    constructor(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory) {
        kind = 15
        val store = owner.viewModelStore
        // Extras come from the owner only when it is also a HasDefaultViewModelProviderFactory;
        // otherwise the shared empty extras are used.
        val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        // The provider keeps ViewModels in the owner's store, so get() returns the same instance
        // for a key while that store lives.
        value = ViewModelProvider(store, factory, extras)
    }

    constructor(fileStore: FileStore) {
        kind = 26
        // Fixed-name JSON file in the store's files directory; readCachedSettings reads it.
        value = File(fileStore.filesDir as File, "com.crashlytics.settings.json")
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    constructor(map: EnumMap<ConsentType, ConsentSource>) {
        kind = 8
        // Copies the entries into a fresh map, so later putConsent or setConsent calls leave the
        // caller's map unchanged.
        val m = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        m.putAll(map)
        value = m
    }

    private fun noOp() {}

    override fun onPositionChanged(position: Int) {}

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        when (kind) {
            16 -> {
                // Targets the item after the one the view currently shows, so item 3 becomes 4.
                val nextItem = (view as androidx.viewpager2.widget.p_2).currentItem + 1
                val viewPager = (value as PagerHolder).viewPager as androidx.viewpager2.widget.p_2
                // The move is made only while the held pager's s property is true, yet the command
                // reports itself handled either way.
                if (viewPager.s) {
                    viewPager.d(nextItem, true)
                }
                return true
            }
            else -> {
                val drawerLayout = value as DrawerLayout
                // Closes the drawer and reports handled only when it is open and its lock mode is
                // not 2; otherwise it returns false and the action counts as not performed.
                if (drawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != 2) {
                    drawerLayout.closeDrawer(view, true)
                    return true
                }
                return false
            }
        }
    }

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        // Closing a submenu also closes its root menu; the close is then passed to the held
        // presenter's f callback, if one is set.
        if (menu is SubMenuBuilder) {
            menu.rootMenu.close(false)
        }
        val callback = (value as androidx.appcompat.widget.l_2).f
        callback?.onCloseMenu(menu, allMenusAreClosing)
    }

    /**
     * Overwrites any earlier item, so only the latest one, null included, stays in the reference.
     */
    override fun accept(item: ResultItem?) {
        @Suppress("UNCHECKED_CAST")
        (value as AtomicReference<Any?>).set(item)
    }

    /**
     * Kind 28 role: this returns the held JSONArray itself, and isInstance accepts only JSONArray
     * values.
     */
    override fun provide(): Any = value as JSONArray

    override fun attach(handle: CompletionHandle): Any? {
        @Suppress("UNCHECKED_CAST")
        return (value as (CompletionHandle) -> Any?).invoke(handle)
    }

    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        val presenter = value as androidx.appcompat.widget.l_2
        // Opening the presenter's own d menu is refused. Any other menu is treated as a submenu,
        // and its item id is stored in z before the f callback decides. The result is false when
        // no callback is set.
        if (menu === presenter.d) {
            return false
        }
        presenter.z = (menu as SubMenuBuilder).item.itemId
        val callback = presenter.f
        return callback?.onOpenSubMenu(menu) ?: false
    }

    override fun onMenuModeChange(menu: MenuBuilder) {}

    override fun onOptionsChanged(options: Int) {}

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        val navigationView = value as com.google.android.material.navigation.m_2
        val listener = navigationView.f
        // Returns true only when a listener exists and its onNavigationItemSelected(item) returned
        // false.
        return listener != null && !listener.onNavigationItemSelected(item)
    }

    override fun onOffsetChanged(index: Int, originalOffset: Float) {}

    fun get(modelClass: Class<*>): ViewModel {
        return get(modelClass.kotlin)
    }

    fun get(modelClass: KClass<*>): ViewModel {
        // Local and anonymous classes have no qualified name, so they are rejected before any
        // lookup.
        val qualifiedName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Each class maps to one key, for example a.B gives the prefix followed by a.B, so
        // repeated calls return the stored instance.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName
        return (value as ViewModelProvider).get(key, modelClass.java as Class<ViewModel>)
    }

    override fun onEvent(bundle: Bundle) {
        (value as EventSinkImpl).logEvent("clx", "_ae", bundle)
    }

    override fun onAdClicked() {
        when (kind) {
            5 -> {}
            else -> {
                // For every kind except 5, a click sets both the global ad-click flag and the
                // controller's own flag.
                AdState.wasAdClicked = true
                (value as NativeAdController).adClicked = true
            }
        }
    }

    /**
     * Kind 5, the splash's Yandex app-open ad: dismissal and failure to show both resume the
     * splash, so startup never waits on the ad. A dismissed ad counts for the interstitial pacing.
     */
    override fun onAdDismissed() {
        // The timestamp is written before moving on, so the next screen already sees the new time.
        SoftwareApp.lastAdShownTime = System.currentTimeMillis()
        (value as AcSplash).proceedToNext()
    }

    override fun onAdFailedToShow(adError: AdError) {
        (value as AcSplash).proceedToNext()
    }

    /**
     * The impression callback and the shown callback both mark the splash ad as showing.
     */
    override fun onAdImpression(impressionData: ImpressionData?) {
        (value as AcSplash).adShowing = true
    }

    override fun onAdShown() {
        (value as AcSplash).adShowing = true
    }

    override fun onClick(view: View) {
        val activity = value as AcScanUpdates
        // The scan is marked stopped first. The list screen opens only when updates were found,
        // and the scan screen finishes in every case.
        activity.viewModel.stopped = true
        if (!AcScanUpdates.updateList.isEmpty()) {
            val intent = Intent(activity, AcListApps::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // The extras open the list at position 0, with the updates-available heading, and mark
            // it as the update list.
            intent.putExtra("KEY_INTENT_CLICKED_BUTTON_POSITION", 0)
            intent.putExtra("KEY_INTENT_APP_LIST_HEADING", activity.getString(R.string.updates_available))
            intent.putExtra("key_intent_is_update_list", true)
            activity.startActivity(intent)
        }
        activity.finish()
    }

    /**
     * Returning false leaves submit handling to the SearchView's default action.
     */
    override fun onQueryTextSubmit(query: String?): Boolean = false

    /** Kind 3, the app list's search box: the list keeps the apps whose name holds the text. */
    override fun onQueryTextChange(newText: String?): Boolean {
        (value as AcListApps).adapterApps.filter.filter(newText.orEmpty())
        return true
    }

    override fun onImpression(data: ImpressionData?) {}

    override fun onLeftApplication() {}

    override fun onReturnedToApplication() {}

    fun parseSettings(
        json: JSONObject
    ): SettingsData {
        // getInt throws a JSONException when settings_version is missing or not numeric, so the
        // caller gets that exception instead of defaults.
        val version = json.getInt("settings_version")
        val transform: SettingsParser
        // Only version 3 gets SettingsTransform. Any other version logs an error and falls back to
        // the default transform, so version 2 parses with default values.
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version $version. Using default settings values.",
                null
            )
            transform = DefaultSettingsTransform(14)
        } else {
            transform = SettingsTransform(14)
        }
        return transform.parse(value as SettingsTransform, json)
    }

    override fun isInstance(value: Any): Boolean = value is JSONArray

    fun readCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var json: JSONObject? = null
        var stream: FileInputStream? = null
        try {
            val file = value as File
            // A missing file is not an error: the method returns null after an optional verbose
            // log.
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
            } else {
                stream = FileInputStream(file)
                json = JSONObject(StreamUtils.readToString(stream))
            }
        } catch (e: Exception) {
            // Read and parse failures are logged and also give null. The finally block closes the
            // stream, which is still null when the file was absent.
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
        } finally {
            StreamUtils.closeQuietly(stream, "Error while closing settings cache file.")
        }
        return json
    }

    fun logMessage(level: Int, message: String?, args: List<*>, primaryFlag: Boolean, secondaryFlag: Boolean) {
        // The level becomes an ordinal that is looked up in the switch table to give branch 1 to
        // 4; any other branch value logs at debug.
        val branch = LogSwitchMap.cases[LevelOrdinals.ordinal(level)]
        val owner: LoggerOwner = value as LoggingComponent
        val channel: LogChannel = when (branch) {
            1 -> owner.getLogger().severeLog
            2 -> {
                val logger = owner.getLogger()
                // For errors and warnings, primaryFlag wins. Otherwise secondaryFlag picks the
                // secondary channel over the plain one.
                if (primaryFlag) {
                    logger.errorLogPrimary
                } else if (!secondaryFlag) {
                    logger.errorLog
                } else {
                    logger.errorLogSecondary
                }
            }
            3 -> {
                val logger = owner.getLogger()
                if (primaryFlag) {
                    logger.warningLogPrimary
                } else if (!secondaryFlag) {
                    logger.warningLog
                } else {
                    logger.warningLogSecondary
                }
            }
            4 -> owner.getLogger().infoLog
            else -> owner.getLogger().debugLog
        }
        // Up to three arguments are passed separately, and the three-argument form takes the
        // message first. With no arguments or more than three, only the message is logged and the
        // arguments are dropped.
        when (args.size) {
            1 -> channel.logArg(args[0], message)
            2 -> channel.logTwoArgs(args[0], message, args[1])
            3 -> channel.logThreeArgs(message, args[0], args[1], args[2])
            else -> channel.log(message)
        }
    }

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            // Kind 18 ignores the finished task and returns the callable's result directly.
            18 -> return (value as Callable<*>).call()
            else -> {
                // Other kinds copy the held collection into a new list and wrap it in an
                // already-completed task, so later changes to the held collection do not reach the
                // result.
                val list = ArrayList<Any?>()
                list.addAll(value as Collection<*>)
                return Tasks.forResult(list)
            }
        }
    }

    override fun toString(): String {
        when (kind) {
            8 -> {
                // Encodes as "1" followed by one code per consent type in enum order, using
                // UNSET's code for types missing from the map. With three types and only the first
                // set, the string has four characters.
                val sb = StringBuilder("1")
                for (type in ConsentType.values()) {
                    @Suppress("UNCHECKED_CAST")
                    val source = (value as EnumMap<ConsentType, ConsentSource>)[type]
                        ?: ConsentSource.UNSET
                    sb.append(source.code)
                }
                return sb.toString()
            }
            else -> return super.toString()
        }
    }

    fun setConsent(consentType: ConsentType, denialReason: Int) {
        // Maps a reason number to a source: -30 gives TCF, -20 and 0 give API, -10 gives MANIFEST
        // and 30 gives INITIALIZATION. Any other number, such as 5, records UNSET.
        val source = when (denialReason) {
            -0x1e -> ConsentSource.TCF
            -20 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            0 -> ConsentSource.API
            0x1e -> ConsentSource.INITIALIZATION
            else -> ConsentSource.UNSET
        }
        @Suppress("UNCHECKED_CAST")
        (value as EnumMap<ConsentType, ConsentSource>).put(consentType, source)
    }

    fun putConsent(consentType: ConsentType, source: ConsentSource) {
        // Stores the source as given, replacing any earlier entry for that type.
        @Suppress("UNCHECKED_CAST")
        (value as EnumMap<ConsentType, ConsentSource>).put(consentType, source)
    }

    /**
     * Wraps the held factory with the default config, which must first pass the validation check.
     */
    override fun create(): Any {
        val config = Configs.defaultConfig
        Validation.check(config)
        return ConfiguredFactory(value as ValueFactory, config)
    }

    companion object {
        // Parses the "1" + one code per consent type form written by toString().
        @JvmStatic
        fun fromString(s: String): DynamicHolder {
            val map = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            // Decodes only strings that start with '1' and have at least one character per consent
            // type after it; extra characters are ignored. Anything else, including an empty
            // string, gives a holder with an empty map.
            if (s.length > ConsentType.values().size && s[0] == '1') {
                var index = 1
                for (type in ConsentType.values()) {
                    val ch = s[index]
                    index++
                    var source = ConsentSource.UNSET
                    // A character that matches no source's code decodes as UNSET. Round-tripping
                    // toString output therefore restores the map, except that missing types come
                    // back as explicit UNSET entries.
                    for (candidate in ConsentSource.values()) {
                        if (candidate.code == ch) {
                            source = candidate
                            break
                        }
                    }
                    map[type] = source
                }
                return DynamicHolder(map)
            }
            return DynamicHolder(8)
        }
    }
}
