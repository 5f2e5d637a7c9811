/*
 * Gives one class many unrelated roles, chosen by the integer kind passed at construction, with
 * all state kept in two untyped slots, primary and secondary. Each constructor decides what goes
 * into the two slots, and each method casts them to the types its role needs. A method called on a
 * holder built for another role fails at its first cast. The roles include keyed result caches, a
 * transport backend registry read from manifest metadata, showing a consent form, turning rollout
 * JSON into a RolloutsState, Room queries over work dependencies and tags, typeface lookup,
 * analytics routing, operation state publishing and a cached content-resolver settings lookup.
 */
package app.settings

import H7.L_2
import H7.U_2
import H7.Z
import H7.a0_2
import H7.l0_2
import Z2.h1_2
import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.BaseBundle
import android.os.Bundle
import android.util.Log
import android.util.SparseIntArray
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.lifecycle.MutableLiveData
import appset.AppSetContinuation
import appset.AppSetIdClient
import appset.AppSetRemoteClient
import appset.AppSetStorageException
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.internal.measurement.C_2
import com.google.android.gms.internal.measurement.F1_2
import com.google.android.gms.internal.measurement.H1_2
import com.google.android.gms.internal.measurement.I1_2
import com.google.android.gms.internal.measurement.J1_2
import com.google.android.gms.internal.measurement.Q1_2
import com.google.android.gms.internal.measurement.o
import com.google.android.gms.internal.measurement.s2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import consentform.ActivityWatcher
import consentform.ConsentFormImpl
import consentform.FormErrorBuilder
import consentform.FormLoadSuccessListener
import consentform.FormMessageTask
import consentform.FormWebView
import consentform.MainThreadCheck
import divkit.DivFontWeight
import divkit.TypefaceProvider
import events.AnalyticsEventReceiver
import flow.FlowTransform
import flow.TransformingCollector
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONException
import reports.CrashlyticsController
import reports.SendReportsTask
import rollouts.ConfigCacheClient
import rollouts.ConfigContainer
import rollouts.RemoteConfigClientException
import rollouts.RolloutAssignment
import rollouts.RolloutAssignmentBuilder
import rollouts.RolloutsState
import room.EntityInsertionAdapter
import room.RoomDatabase
import room.RoomSQLiteQuery
import work.OperationFailure
import work.OperationImpl
import work.OperationState
import work.OperationSuccess
import work.SettableFuture

class TaggedHolder : AppSetIdClient, OnCompleteListener<Any?>, l0_2, a0_2, Flow<Any?>,
    FormLoadSuccessListener, OperationImpl, SuccessContinuation<Any?, Any?>, C_2 {

    /**
     * Selects the role. Constructors branch on it to fill the slots, but among the methods only
     * a() reads it again, choosing between kind 0 and every other kind.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped first slot. Its type depends on kind and on which constructor ran, and each method
     * casts it to what its role expects.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Untyped second slot. getBackendFactory also writes it, because it uses null here to mean
     * that the backend map has not been loaded yet.
     */
    @JvmField
    var secondary: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            16 -> {
                primary = MutableLiveData<Any?>()
                secondary = SettableFuture()
                // handleConfigUpdate casts both slots, so it may only run after both are assigned.
                // The new holder therefore starts with its initial state already posted.
                handleConfigUpdate(OperationImpl.B1)
            }
            23 -> {
                val defaults = GoogleApiAvailabilityLight.getInstance()
                primary = SparseIntArray()
                secondary = defaults
            }
            28 -> {
                primary = Rect()
                secondary = Rect()
            }
            else -> {
                primary = HashMap<Any?, Any?>()
                secondary = HashMap<Any?, Any?>()
            }
        }
    }

    /**
     * For kind 17, primary is a counter starting at 0 and the factory goes into secondary. Any
     * other kind stores the factory in primary and a fresh H7.q_2 in secondary, which is the
     * layout b() reads.
     */
    constructor(kind: Int, factory: (Any?) -> Any?) {
        this.kind = kind
        when (kind) {
            17 -> {
                primary = 0
                secondary = factory
            }
            else -> {
                primary = factory
                secondary = H7.q_2()
            }
        }
    }

    /**
     * Both slots stay null and flag is ignored, so only methods that never read the slots can be
     * used on this holder.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(p0: RoomDatabase, kind: Int) {
        this.kind = kind
        primary = p0
        when (kind) {
            // primary holds the database that the three query methods cast and read. The adapter
            // argument is 6 for kind 27 and 0 for every other kind.
            27 -> secondary = EntityInsertionAdapter(p0, 6)
            else -> secondary = EntityInsertionAdapter(p0, 0)
        }
    }

    constructor(p0: h1_2) {
        // primary stays null here. Only secondary is filled.
        kind = 20
        secondary = p0
    }

    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> {
                primary = context
                secondary = "image_manager_disk_cache"
            }
            14 -> {
                val availability = GoogleApiAvailabilityLight.getInstance()
                primary = AppSetRemoteClient(context, availability)
                // Locking on the class object means concurrent kind-14 constructions create at
                // most one shared instance. The instance is built from the application context and
                // with kind 0, so it takes the executor branch below, which is the layout a()
                // expects for kind 0.
                secondary = synchronized(TaggedHolder::class.java) {
                    if (instance == null) {
                        instance = TaggedHolder(context.applicationContext, 0)
                    }
                    instance
                }
            }
            22 -> {
                // Leaving secondary null is what makes getBackendFactory load the backend map on
                // its first call. That method also casts primary to Context.
                secondary = null
                primary = context
            }
            29 -> {
                // Mode 0 opens the package-named preferences file as private. The editor is
                // created once and kept next to the preferences.
                val prefs = context.getSharedPreferences(context.packageName, 0)
                primary = prefs
                secondary = prefs.edit()
            }
            else -> {
                // Only the single-thread executor is stored, in secondary, where a() kind 0
                // submits work. The scheduled executor is referenced only by the repeating task it
                // runs.
                val service: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
                secondary = Executors.newSingleThreadExecutor()
                primary = context
                // Runs the scheduled task right away and then once every 86400 seconds.
                service.scheduleAtFixedRate(A1.c_2(this, 9), 0L, 86400L, TimeUnit.SECONDS)
            }
        }
    }

    constructor(p0: (Any?, Any?) -> Any?) {
        kind = 9
        // e() calls this two-argument function on a cache miss and keeps results in the concurrent
        // map held in secondary.
        primary = p0
        secondary = ConcurrentHashMap<Any?, Any?>()
    }

    constructor(primaryValue: Any?, kind: Int, secondaryValue: Any?) {
        this.kind = kind
        primary = primaryValue
        secondary = secondaryValue
    }

    @Suppress("UNUSED_PARAMETER")
    constructor(secondaryValue: Any?, primaryValue: Any?, kind: Int, flag: Boolean) {
        this.kind = kind
        secondary = secondaryValue
        primary = primaryValue
    }

    @Suppress("UNUSED_PARAMETER")
    constructor(p0: String, p1: a8.b_2, d2: s4.d_2) {
        kind = 2
        secondary = p0
        primary = p1
    }

    constructor(p0: HashMap<*, *>, d2: TypefaceProvider) {
        // getTypeface uses primary as a map from font family to provider and secondary as the
        // default provider.
        kind = 5
        primary = p0
        secondary = d2
    }

    constructor(p0: u4.b_2) {
        kind = 4
        // The map is wrapped as synchronized, so each single call on it is made under the map's
        // own lock.
        secondary = Collections.synchronizedMap(HashMap<Any?, Any?>())
        primary = p0
    }

    override fun a(): Task<Any?> {
        when (kind) {
            0 -> {
                // j is handed to the runnable that runs on the single-thread executor, and the
                // returned task reflects whatever is set on j.
                val j = TaskCompletionSource<Any?>()
                (secondary as ExecutorService).execute(
                    N3.a_2(this, 11, j)
                )
                return j.task
            }
            else -> {
                val task = (primary as AppSetRemoteClient).a()
                val cont = AppSetContinuation(this, 27)
                // onSuccessTask runs the continuation on d3.k_2.a only if the remote task
                // succeeds. A failure or cancellation of that task passes straight into the
                // returned task.
                return task.onSuccessTask(d3.k_2.a, cont)
            }
        }
    }

    override fun b(key: p7.c_2): D7.a_2 {
        // The computed key must already be in the map. Otherwise get returns null and the cast to
        // U_2 fails.
        val references = (secondary as H7.q_2).get(e1.f_2.m(key)) as U_2
        val cached = references.a.get()
        // A value already present in references.a is reused. Only when it is empty is
        // references.a(...) called with a new A6.f_2 for this key, and the result is read through
        // H7.j_2.a.
        return ((cached ?: references.a(A6.f_2(this, 3, key))) as H7.j_2).a
    }

    fun getBackendFactory(p0: String): CctBackendFactory? {
        // The map is built on the first call only and stored in secondary, so later calls skip
        // PackageManager entirely.
        if (secondary == null) {
            val ctx = primary as Context
            val meta: BaseBundle? = try {
                val pm = ctx.packageManager
                if (pm == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    null
                } else {
                    val si: ServiceInfo? = pm.getServiceInfo(
                        ComponentName(ctx, TransportBackendDiscovery::class.java),
                        PackageManager.GET_META_DATA,
                    )
                    if (si != null) {
                        si.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                null
            }

            val result = if (meta == null) {
                // The empty map is stored as well, so missing metadata is not looked up again for
                // the life of this holder.
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                emptyMap<String, String>()
            } else {
                val map = HashMap<String, String>()
                for (key in meta.keySet()) {
                    val v = meta.get(key)
                    // Only String values under keys starting with "backend:" count. The
                    // eight-character prefix is cut off to get the class name.
                    if (v is String && key.startsWith("backend:")) {
                        for (part in v.split(",")) {
                            val trimmed = part.trim { it <= ' ' }
                            if (trimmed.isNotEmpty()) {
                                // Example: key "backend:Foo" with value "a, b ," gives "a"→"Foo"
                                // and "b"→"Foo". The empty piece after the last comma is skipped.
                                map.put(trimmed, key.substring(8))
                            }
                        }
                    }
                }
                map
            }
            secondary = result
        }
        // A name with no entry returns null without any reflection.
        val className = (secondary as Map<*, *>)[p0] as String? ?: return null
        // The class is loaded by name and built through its no-argument constructor. Each of the
        // five listed reflective failures is logged and becomes null.
        return try {
            Class.forName(className)
                .asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor()
                .newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e)
            null
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
            null
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
            null
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
            null
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
            null
        }
    }

    override fun d(form: ConsentFormImpl) {
        // Activity = primary, result listener = secondary (the form's dismissed listener).
        MainThreadCheck.a()
        // Only the first call flips h from false to true. Every later call gets error code 3, and
        // its message depends on form.l.
        val firstShow = form.h.compareAndSet(false, true)
        val listener = secondary as ConsentForm.OnConsentFormDismissedListener
        val errResult: FormError
        if (!firstShow) {
            errResult = FormErrorBuilder(3, if (true == form.l) "Privacy options form is being loading. Please try again later." else "ConsentForm#show can only be invoked once.").a()
        } else {
            val wv: FormWebView = form.g
            val txPort = wv.c
            wv.b.post(FormMessageTask(txPort, 0))

            val optionsActivity = primary as Activity
            val lifecycleCallback = ActivityWatcher(form, optionsActivity)
            // The callback is registered on form.a and kept in form.k, so it stays reachable after
            // this method returns.
            form.a.registerActivityLifecycleCallbacks(lifecycleCallback)
            form.k.set(lifecycleCallback)
            form.b.a = optionsActivity
            val dialog = Dialog(optionsActivity, android.R.style.Theme_Translucent_NoTitleBar)
            dialog.setContentView(form.g)
            // The dialog cannot be dismissed by back or outside touches, so it closes only through
            // the form itself.
            dialog.setCancelable(false)
            val window: Window? = dialog.window
            if (window != null) {
                // The dialog fills the window, on a transparent background.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
                )
                WindowCompat.setDecorFitsSystemWindows(window, false)
                // The listener is stored in form.j before show(), so it is in place once the
                // dialog is visible.
                form.j.set(listener)
                dialog.show()
                form.f = dialog
                form.g.a("UMP_messagePresented", "")
                return
            }
            // h was already set to true above, so after this failure any further call is answered
            // with the "only once" error.
            errResult = FormErrorBuilder(3, "Activity with null windows is passed in.").a()
        }
        // Both error paths report through the dismissed listener rather than throwing.
        listener.onConsentFormDismissed(errResult)
    }

    @Suppress("UNCHECKED_CAST")
    override fun e(p0: p7.c_2, p1: ArrayList<*>): Any? {
        val cacheMap = secondary as ConcurrentHashMap<Any?, Any?>
        // The outer map is keyed by a key computed from p0. Each entry holds a Z whose inner map
        // is keyed by the wrapped argument list.
        val cacheKey = e1.f_2.m(p0)

        // putIfAbsent makes concurrent callers share the same Z instance.
        var entry = cacheMap[cacheKey]
        if (entry == null) {
            entry = Z()
            val existing = cacheMap.putIfAbsent(cacheKey, entry)
            if (existing != null) entry = existing
        }

        val pmArgs = ArrayList<Any?>(W6.k_2.j1(p1, 10))
        for (element in p1) {
            // Every element of p1 must be a p7.j_2, or the cast fails before the factory is
            // reached.
            pmArgs.add(L_2(element as p7.j_2))
        }

        // Failures of the factory are stored as results instead of being thrown.
        val results = (entry as Z).a
        var cached = results[pmArgs]
        if (cached == null) {
            val rawResult: Any? = try {
                (primary as (Any?, Any?) -> Any?).invoke(p0, p1) as D7.a_2?
            } catch (t: Throwable) {
                // A throwable from the factory is turned into a result value and cached like any
                // other, so a failing call is not retried for the same arguments.
                V6.a_2.b(t)
            }
            val wrapped = V6.i(rawResult)
            // If another thread stored a result first, that result is kept and this thread's value
            // is dropped. Both threads then return the same entry.
            cached = results.putIfAbsent(pmArgs, wrapped)
            if (cached == null) cached = wrapped
        }

        return (cached as V6.i).b
    }

    /**
     * Each value collected from the primary flow passes through the transform in secondary before
     * it reaches the downstream collector.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        (primary as Flow<Any?>).collect(
            TransformingCollector(collector, 0, secondary as FlowTransform),
        )
    }

    @Throws(RemoteConfigClientException::class)
    fun parseRolloutsState(p0: ConfigContainer): RolloutsState {
        val rollouts = p0.g
        val timestamp = p0.f
        val assignments = HashSet<Any?>()

        // A JSONException on any rollout aborts the whole parse with RemoteConfigClientException,
        // and no partial state is returned.
        for (i in 0 until rollouts.length()) {
            try {
                val entry = rollouts.getJSONObject(i)
                val rolloutId = entry.getString("rolloutId")
                val keys = entry.getJSONArray("affectedParameterKeys")

                if (keys.length() > 1) {
                    Log.w(
                        "FirebaseRemoteConfig",
                        String.format(
                            "Rollout has multiple affected parameter keys." +
                                "Only the first key will be included in RolloutsState. " +
                                "rolloutId: %s, affectedParameterKeys: %s",
                            rolloutId,
                            keys,
                        ),
                    )
                }

                // Example: with keys ["a","b"], a warning is logged and "a" is used. An empty
                // array gives "".
                val parameterKey = keys.optString(0, "")
                // The value is looked up in the primary cache first and then in the secondary
                // cache. A missing container or a missing key (JSONException caught as null) falls
                // through to the next source, and finally to "".
                val defaultValue = (primary as ConfigCacheClient).c()
                    ?.let { container ->
                        try { container.b.getString(parameterKey) } catch (ex: JSONException) { null }
                    }
                    ?: (secondary as ConfigCacheClient)
                        .c()
                        ?.let { container ->
                            try { container.b.getString(parameterKey) } catch (ex: JSONException) { null }
                        }
                    ?: ""

                // Static read of the assignment class before its builder is filled.
                RolloutAssignment.a
                val builder = RolloutAssignmentBuilder()
                if (rolloutId == null) {
                    throw NullPointerException("Null rolloutId")
                }
                builder.a = rolloutId
                val variantId = entry.getString("variantId")
                if (variantId == null) {
                    throw NullPointerException("Null variantId")
                }
                builder.b = variantId
                if (parameterKey == null) {
                    throw NullPointerException("Null parameterKey")
                }
                builder.c = parameterKey
                builder.d = defaultValue
                // Every assignment built from this container gets the same timestamp.
                builder.e = timestamp
                builder.f = (builder.f.toInt() or 1).toByte()
                assignments.add(builder.a())
            } catch (ex: JSONException) {
                throw RemoteConfigClientException(
                    "Exception parsing rollouts metadata to create RolloutsState.",
                    ex,
                )
            }
        }

        return RolloutsState(assignments)
    }

    @Suppress("UNCHECKED_CAST")
    override fun j(p0: o): B4.D_2 {
        val existing = primary as B4.D_2
        // The update goes onto the object returned by L(), and that object, not primary itself, is
        // returned.
        val updated = existing.L()
        updated.P(secondary as String, p0)
        (updated.e as HashMap<Any?, Any?>)[secondary as String] = true
        return updated
    }

    override fun then(p0: Any?): Task<Any?> {
        // A null result from the previous task is passed on as null, unchanged.
        val completed = p0 as Boolean?
        return (secondary as CrashlyticsController).e.D(
            SendReportsTask(this, 3, completed),
        )
    }

    fun getDependentWorkSpecIds(p0: String?): ArrayList<String> {
        val statement = RoomSQLiteQuery.d(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        // A null id binds SQL NULL. Because "= NULL" never matches, the result is then an empty
        // list.
        if (p0 == null) statement.g(1) else statement.h(1, p0)

        val i = primary as RoomDatabase
        i.b()
        val cursor = i.g(statement)
        try {
            val result = ArrayList<String>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(cursor.getString(0))
            }
            return result
        } finally {
            cursor.close()
            statement.i()
        }
    }

    fun getWorkSpecTags(p0: String?): ArrayList<String> {
        val query = "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?"

        val statement = RoomSQLiteQuery.d(1, query)
        // As with the dependency query, a null id matches no rows and returns an empty list.
        if (p0 == null) statement.g(1) else statement.h(1, p0)

        val i = primary as RoomDatabase
        i.b()
        val cursor = i.g(statement)
        try {
            val result = ArrayList<String>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(cursor.getString(0))
            }
            return result
        } finally {
            cursor.close()
            statement.i()
        }
    }

    fun getTypeface(fontFamily: String?, fontWeight: DivFontWeight): Typeface? {
        // Falls back to the default provider when the family has no own entry.
        var provider = secondary as TypefaceProvider
        if (fontFamily != null) {
            // A null family skips the map and uses the default provider.
            val mapped = (primary as Map<*, *>)[fontFamily] as TypefaceProvider?
            if (mapped != null) {
                provider = mapped
            }
        }
        // The chosen provider and the weight are both passed to a0, which returns the result.
        return com.bumptech.glide.d_2.a0(fontWeight, provider)
    }

    fun hasCompletedAllPrerequisites(p0: String?): Boolean {
        // COUNT(*)=0 yields 1 when no prerequisite has a state other than 2. Example: two
        // prerequisites, one in state 2 and one in state 0, give a count of 1, so 0 is returned
        // and the method returns false.
        val statement = RoomSQLiteQuery.d(
            1,
            "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)",
        )
        if (p0 == null) statement.g(1) else statement.h(1, p0)

        val i = primary as RoomDatabase
        i.b()
        val cursor = i.g(statement)
        try {
            // If there is no row, the result is false. A null id or a task with no dependencies
            // counts 0 and returns true.
            return cursor.moveToFirst() && cursor.getInt(0) != 0
        } finally {
            cursor.close()
            statement.i()
        }
    }

    override fun onComplete(p0: Task<Any?>) {
        // Removes the completion source (secondary) from the pending set of primary.
        val r = primary as H3.q_2
        val waitPool = secondary as TaskCompletionSource<*>
        // Removal happens under r.f, the lock object of primary, so it is serialised with other
        // code that locks r.f.
        synchronized(r.f) {
            r.e.remove(waitPool)
        }
    }

    fun onAnalyticsMessage(p0: Int, p1: Bundle) {
        val message = "Analytics listener received message. ID: $p0, Extras: $p1"
        // The message is always built, but it is only logged at verbose level.
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        // A message without a "name" string is dropped.
        val t = p1.getString("name") ?: return
        // Missing params become an empty bundle. That bundle has no "_o", so such events go to
        // secondary.
        val bundle = p1.getBundle("params") ?: Bundle()
        // Events with origin "clx" go to primary, all others to secondary.
        val handler = if ("clx" == bundle.getString("_o")) {
            primary as AnalyticsEventReceiver?
        } else {
            secondary as AnalyticsEventReceiver?
        }
        // A null receiver in the chosen slot means the event is ignored.
        handler?.c(bundle, t)
    }

    fun handleConfigUpdate(p0: OperationState) {
        (primary as MutableLiveData<Any?>).postValue(p0)
        val callbacks = secondary as SettableFuture
        // Only OperationSuccess and OperationFailure updates reach the callbacks; other types only
        // update primary.
        if (p0 is OperationSuccess) {
            callbacks.i(p0)
        } else if (p0 is OperationFailure) {
            callbacks.j(p0.e)
        }
    }

    fun getGservicesValue(): Any? {
        val supplier = primary as Q1_2
        val key = secondary as String
        // supplier.c must be a Context, and its resolver is required. A null resolver throws.
        val contentResolver: ContentResolver? = (supplier.c as Context).contentResolver
        val cache: I1_2 = F1_2.a
        if (contentResolver == null) {
            throw IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()")
        }
        var version: Any? = null
        var result: String? = null
        synchronized(cache) {
            // On first use this creates the value map, a fresh version token and a content
            // observer. When flag a is found set on a later call, all maps are cleared and a new
            // version token begins.
            if (cache.b == null) {
                cache.a.set(false)
                cache.b = HashMap<Any?, Any?>(16, 1.0f)
                cache.g = Any()
                contentResolver.registerContentObserver(H1_2.a, true, W.a_2(cache, 1))
            } else if (cache.a.getAndSet(false)) {
                cache.b.clear()
                cache.c.clear()
                cache.d.clear()
                cache.e.clear()
                cache.f.clear()
                cache.g = Any()
                cache.h = false
            }
            version = cache.g
            // A cached key returns its stored value, including a cached null, without asking the
            // resolver.
            if (cache.b.containsKey(key)) {
                val str = cache.b[key] as String?
                if (str != null) {
                    result = str
                }
                return result
            }
            for (prefix in cache.i) {
                if (key.startsWith(prefix)) {
                    // A key under a known prefix never goes through the single lookup below. If
                    // the bulk load has not run yet it runs here, and either way this branch
                    // returns afterwards.
                    if (!cache.h) {
                        // Loads every value under the known prefixes in one query.
                        val prefixes = cache.i
                        try {
                            val map = s2.d(contentResolver, prefixes, s2(2))
                            if (!map.isEmpty()) {
                                val keys = map.keys
                                // Keys already held in the c, d, e or f maps are removed from the
                                // loaded map before it is merged into b.
                                keys.removeAll(cache.c.keys)
                                keys.removeAll(cache.d.keys)
                                keys.removeAll(cache.e.keys)
                                keys.removeAll(cache.f.keys)
                            }
                            if (!map.isEmpty()) {
                                if (cache.b.isEmpty()) {
                                    cache.b = map
                                } else {
                                    cache.b.putAll(map)
                                }
                            }
                            cache.h = true
                        } catch (ignored: J1_2) {
                        }
                        if (cache.b.containsKey(key)) {
                            val cachedValue = cache.b[key] as String?
                            if (cachedValue != null) {
                                result = cachedValue
                            }
                        }
                    }
                    return result
                }
            }
        }
        var value: String?
        try {
            // The single lookup runs outside the lock. A failure returns null without caching
            // anything.
            value = s2.c(contentResolver, key)
        } catch (ignored: J1_2) {
            return result
        }
        if (value != null && value.equals(null)) {
            value = null
        }
        // Caches the value only if the cache was not reset in the meantime.
        synchronized(cache) {
            // If the cache was reset while the lookup ran, the old token no longer matches, and
            // the value is not written into the new cache.
            if (version === cache.g) {
                cache.b.put(key, value)
            }
        }
        if (value != null) {
            result = value
        }
        return result
    }

    companion object {
        @JvmField
        var instance: TaggedHolder? = null

        @JvmStatic
        fun getAppSetIdPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences("app_set_id_storage", 0)

        @JvmStatic
        @Throws(AppSetStorageException::class)
        fun storeAppSetIdLastUsedTime(context: Context) {
            val prefs = getAppSetIdPreferences(context)
            val now = System.currentTimeMillis()
            // commit() writes synchronously and returns false on failure. The failure is logged
            // and raised as AppSetStorageException.
            if (!prefs.edit().putLong("app_set_id_last_used_time", now).commit()) {
                val pkg = context.packageName.toString()
                // An empty package name gives the message without a name.
                val msg = if (pkg.isEmpty()) "Failed to store app set ID last used time for App " else "Failed to store app set ID last used time for App $pkg"
                Log.e("AppSet", msg)
                throw AppSetStorageException("Failed to store the app set ID last used time.")
            }
        }
    }
}
