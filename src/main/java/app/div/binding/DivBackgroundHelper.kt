/*
 * Holds one untyped target whose role is fixed by the constructor or setter that filled it. Each
 * method casts target to the type it needs, so an instance only serves the methods that match how
 * it was built. Background binding is the main path: convertBackground evaluates model backgrounds
 * into plain specs, and the bind methods compare them with specs cached in view tags. Only on a
 * change does buildBackgroundLayers load images through target, after which applyBackground
 * installs the result. observeBackgrounds subscribes to the same expressions so callers can
 * rebind. Other methods handle Lottie cache files, profile installer results, ContentInfo
 * building, transactional statements, telemetry, view ids and session events.
 */
package app.div.binding

import adapters.SharedAdapter
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.database.SQLException
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.os.Parcelable
import android.util.DisplayMetrics
import android.util.Log
import android.util.StateSet
import android.util.TypedValue
import android.view.ContentInfo
import android.view.GestureDetector
import android.view.View
import androidx.appcompat.widget.r1_2
import androidx.collection.ArrayMap
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.profileinstaller.ProfileInstallReceiver
import background.BackgroundSpec
import background.BlurFilterSpec
import background.FixedCenterSpec
import background.FixedRadiusSpec
import background.ImageLoadCallback
import background.ImageSpec
import background.LinearGradientSpec
import background.NinePatchLoadCallback
import background.NinePatchSpec
import background.RadialGradientSpec
import background.RelativeCenterSpec
import background.RelativeRadiusSpec
import background.RtlMirrorFilterSpec
import background.SolidSpec
import bind.BindingContext
import binder.BinderProxy
import binder.ParcelCodec
import callbacks.Callback
import com.airbnb.lottie.network.FileExtension
import com.bumptech.glide.load.data.DataFetcher
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.common.internal.e_2
import com.quavotix.check.appupdate.automatically.R
import components.AssembledService
import components.ServiceHooks
import components.ServiceOptions
import components.ServiceState
import contentapi.ContentInfoApi
import database.DatabaseHandle
import database.ExecutionResult
import database.Statement
import database.StatementCompiler
import dbutil.DatabaseHelpers
import descriptors.TypeDescriptor
import drawables.FixedRadius
import drawables.LinearGradientShape
import drawables.RadialGradientShape
import drawables.RelativeRadius
import drawables.ScaledImageDrawable
import drawables.StretchableImageDrawable
import enums.EnumSupport
import expressions.Expression
import expressions.ExpressionResolver
import factories.Factory
import gmsbridge.ClientHolder
import gmsbridge.InstanceSupplier
import gmsbridge.WrappedClient
import images.ImageLoader
import inject.LazyProvider
import model.AlignmentHorizontal
import model.AlignmentVertical
import model.Background
import model.BackgroundImage
import model.BackgroundLinearGradient
import model.BackgroundNinePatch
import model.BackgroundRadialGradient
import model.BackgroundSolid
import model.EdgeInsets
import model.FilterBlur
import model.FilterRtlMirror
import model.ImageScale
import model.RadialCenter
import model.RadialCenterFixed
import model.RadialCenterRelative
import model.RadialRadiusFixed
import model.RadialRadiusRelative
import model.RelativeRadiusKind
import model.SeparatorOrientation
import model.SeparatorStyle
import model.SizeUnit
import modelloading.AssetDataLoader
import modelloading.AssetFetcherSource
import modelloading.DataLoader
import modelloading.LoaderBuilder
import modelloading.LoaderCache
import modelloading.LoaderRegistry
import observers.CenterObservers
import platform.PlatformBridge
import profile.DiagnosticsCallback
import provider.InstanceProvider
import providers.SourceProvider
import radius.RadiusValue
import resources.DrawableLoader
import schema.SchemaKey
import sessions.SessionEvent
import shared.GradientValue
import storage.StorageException
import strategies.CachedStrategy
import strategy.DefaultStrategy
import strategy.Strategy
import strategy.StrategyProvider
import strutil.Concatenation
import subscriptions.ExpressionSubscriber
import com.google.android.gms.tasks.TaskCompletionSource
import telemetry.TelemetryLoggingClient
import telemetry.TelemetryServiceProxy
import textutil.TextJoin
import transport.EventPriority
import transport.PayloadEncoding
import transport.TransportEvent
import transport.TransportSource
import transportimpl.ScheduleCallbacks
import transportimpl.TransportSourceImpl
import viewsupport.ContentPayload
import viewsupport.ContentPayloadBuilder
import viewsupport.InsetsControllerImpl30
import viewsupport.ViewSupport
import views.SeparatorView
import visibility.VisibilityListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap

/**
 * Every interface callback below reads the same target field under a different type. A given
 * instance therefore answers only the callbacks that match the object it was given; any other
 * callback throws ClassCastException at the cast.
 */
class DivBackgroundHelper : DiagnosticsCallback, OnApplyWindowInsetsListener, InstanceProvider, e_2, LoaderBuilder,
    AssetFetcherSource, Callback, Factory, ContentPayloadBuilder, StrategyProvider, InstanceSupplier {

    /**
     * The single backing slot for every role. Constructors fill it, the extras setter overwrites
     * it, and getStrategy may fill it lazily. Because no method checks its type before casting, a
     * caller must pair each method with an instance that stores the matching object.
     */
    @JvmField
    var target: Any? = null

    /**
     * Picks the backing object from kind. 13 gives the ArrayMap that viewIdForName reads, and 18
     * gives the ConcurrentHashMap that getCached reads. 14 gives a Rect, 26 leaves target null,
     * and any other value stores a LoaderCache built with 500L.
     */
    constructor(kind: Int) {
        when (kind) {
            13 -> target = ArrayMap<Any?, Any?>()
            14 -> target = Rect()
            18 -> target = ConcurrentHashMap<Any, Any>(16)
            26 -> {
            }
            else -> target = LoaderCache(500L)
        }
    }

    /**
     * Stores the activity that applyThemeAttribute and resolveThemeAttributes cast target back to.
     */
    constructor(activity: Activity) {
        target = activity
    }

    /**
     * Stores the builder returned by ContentInfoApi.createBuilder. build, setExtras, setLinkUri
     * and setFlags all cast target to ContentInfo.Builder, so this constructor is the one that
     * prepares an instance for them.
     */
    constructor(data: ClipData, source: Int) {
        target = ContentInfoApi.createBuilder(data, source)
    }

    /**
     * Stores a GestureDetector that reports through the given listener on the given handler.
     */
    constructor(context: Context, listener: GestureDetector.OnGestureListener, handler: Handler) {
        target = GestureDetector(context, listener, handler)
    }

    /**
     * On API 30 and above the view goes into an InsetsControllerImpl30 whose hostView is then
     * pointed at the same view. Older releases use a plain PlatformBridge. Both are built with the
     * same view and the same second argument.
     */
    constructor(view: View) {
        val bridge: PlatformBridge
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = InsetsControllerImpl30(view, 26)
            bridge = controller
            controller.hostView = view
        } else {
            bridge = PlatformBridge(view, 26)
        }
        target = bridge
    }

    constructor(value: Any?) {
        target = value
    }

    /**
     * Hilt's SavedStateHandleHolder role (built by ComponentFactory with the activity's creation
     * extras): the extras while the activity lives, null once it is destroyed.
     */
    var extras: CreationExtras?
        get() = target as CreationExtras?
        set(value) {
            target = value
        }

    /**
     * Leaves target null. getStrategy relies on this null to create its CachedStrategy on first
     * use.
     */
    constructor()

    /**
     * Requires target to be a SharedAdapter whose context is a Context. Returns the
     * lottie_network_cache folder under the app cache dir. A plain file at that path is deleted
     * first, because mkdirs cannot create a directory where a file already sits.
     */
    fun parentDir(): File {
        val adapter = target as SharedAdapter
        val file = File((adapter.context as Context).cacheDir, "lottie_network_cache")
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    /**
     * Resolves one theme attribute, following references, into value. The activity theme is
     * replaced only when it resolves to a nonzero resource id, so an unset attribute or a 0 id
     * leaves the theme as it is.
     */
    fun applyThemeAttribute(theme: Resources.Theme, value: TypedValue) {
        if (theme.resolveAttribute(2130969562, value, true)) {
            val resourceId = value.resourceId
            if (resourceId != 0) {
                (target as Activity).setTheme(resourceId)
            }
        }
    }

    /**
     * Requires target to be an ImageLoader. Builds one layer per spec in list order, so the first
     * spec is drawn at the bottom. The optional drawable goes on top as the last layer. Returns
     * null when there are no specs and no drawable, so callers must handle a null layer set.
     */
    fun buildBackgroundLayers(
        context: BindingContext,
        drawable: Drawable?,
        view: View,
        specs: List<BackgroundSpec>
    ): LayerDrawable? {
        // Mutating the extra drawable before it is layered keeps later state changes from reaching
        // other drawables that share its constant state.
        drawable?.mutate()
        val layers = ArrayList<Drawable>()
        for (spec in specs) {
            val imageLoader = target as ImageLoader
            val divView = context.divView
            val layer: Drawable
            if (spec is ImageSpec) {
                val scaledDrawable = ScaledImageDrawable()
                // Alpha arrives as a fraction and is scaled to the 0 to 255 range, truncating. For
                // example, 0.5 gives 127.5, which toInt turns into 127.
                scaledDrawable.alpha = (spec.alpha * 255).toInt()
                // Maps the ImageScale ordinal to the drawable's scale code: ordinal 0 becomes 3, 2
                // becomes 2 and 3 becomes 4. Ordinal 1 and any other value become 1.
                scaledDrawable.scaleType = when (spec.scale.ordinal) {
                    0 -> 3
                    2 -> 2
                    3 -> 4
                    else -> 1
                }
                // Horizontal and vertical alignment use the same mapping: ordinal 1 becomes 2,
                // ordinal 2 becomes 3, and everything else, including ordinal 0, becomes 1.
                scaledDrawable.alignmentHorizontal = when (spec.alignmentHorizontal.ordinal) {
                    1 -> 2
                    2 -> 3
                    else -> 1
                }
                scaledDrawable.alignmentVertical = when (spec.alignmentVertical.ordinal) {
                    1 -> 2
                    2 -> 3
                    else -> 1
                }
                val imageUrl = spec.imageUrl.toString()
                // The load runs through the loader and ImageLoadCallback fills scaledDrawable
                // later. The layer is therefore added empty now and shows the image once the
                // callback gets it. The returned reference is registered with the div view against
                // this view.
                val reference = imageLoader.loadImage(
                    imageUrl,
                    ImageLoadCallback(view, context, spec, scaledDrawable, context.divView)
                )
                divView.addLoadReference(reference, view)
                layer = scaledDrawable
            } else if (spec is NinePatchSpec) {
                val ninePatch = StretchableImageDrawable()
                val imageUrl = spec.imageUrl.toString()
                // Same pattern for nine-patch images: the empty StretchableImageDrawable is
                // layered at once and NinePatchLoadCallback fills it when the load finishes.
                val reference = imageLoader.loadImage(imageUrl, NinePatchLoadCallback(divView, ninePatch, spec, 0))
                divView.addLoadReference(reference, view)
                layer = ninePatch
            } else if (spec is SolidSpec) {
                layer = ColorDrawable(spec.color)
            } else if (spec is LinearGradientSpec) {
                val angle = spec.angle.toFloat()
                // Gradient colors come as a collection of ints, which become the IntArray the
                // shape needs.
                val colors = (spec.colors as Collection<Int>).toIntArray()
                layer = LinearGradientShape(angle, colors)
            } else {
                if (spec !is RadialGradientSpec) {
                    throw NoWhenBranchMatchedException()
                }
                val radius = spec.radius
                val radiusValue: GradientValue
                if (radius is FixedRadiusSpec) {
                    radiusValue = FixedRadius(radius.value)
                } else {
                    if (radius !is RelativeRadiusSpec) {
                        throw NoWhenBranchMatchedException()
                    }
                    // Maps the RelativeRadiusKind ordinal 0 to 3 onto codes 1 to 4, so ordinal 2
                    // becomes 3. A larger ordinal throws NoWhenBranchMatchedException.
                    val kind = when (radius.value.ordinal) {
                        0 -> 1
                        1 -> 2
                        2 -> 3
                        3 -> 4
                        else -> throw NoWhenBranchMatchedException()
                    }
                    radiusValue = RelativeRadius(kind)
                }
                val centerX = spec.centerX.toCenter()
                val centerY = spec.centerY.toCenter()
                val colors = (spec.colors as Collection<Int>).toIntArray()
                layer = RadialGradientShape(radiusValue, centerX, centerY, colors)
            }
            // Each layer is mutated before it is added, so per-view alpha or bounds changes do not
            // leak into shared drawable state. A null result from mutate is skipped rather than
            // added.
            val mutated = layer.mutate()
            if (mutated != null) {
                layers.add(mutated)
            }
        }
        val allLayers = layers.toMutableList()
        if (drawable != null) {
            allLayers.add(drawable)
        }
        val result: LayerDrawable?
        if (!allLayers.isEmpty()) {
            result = LayerDrawable(allLayers.toTypedArray())
        } else {
            result = null
        }
        return result
    }

    /**
     * Writes the stream to a temp-named cache file, since filenameForUrl gets isTemp true, and
     * copies it in 1024-byte chunks until read returns -1. The nested finally blocks close the
     * output and then the input even when a read or write throws. The IOException still
     * propagates, and a partly written file is left in place.
     */
    @Throws(IOException::class)
    fun writeTempCacheFile(url: String, stream: InputStream, extension: FileExtension): File {
        val fileName = filenameForUrl(url, extension, true)
        val file = File(parentDir(), fileName)
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            stream.close()
        }
        return file
    }

    /**
     * Turns the ContentInfo builder held in target into a payload, so it must run after the
     * setters have filled the builder.
     */
    override fun build(): ContentPayload {
        return ContentPayload(PlatformBridge((target as ContentInfo.Builder).build()))
    }

    /**
     * Type 5 always gets the shared DefaultStrategy. Any other type gets one CachedStrategy,
     * created on the first call and then kept in target, so later calls return the same instance.
     * target must be null or a CachedStrategy here, or the cast throws.
     */
    override fun getStrategy(type: Int): Strategy {
        val strategy: Strategy
        if (type == 5) {
            strategy = DefaultStrategy.INSTANCE
        } else {
            if (target as CachedStrategy? == null) {
                target = CachedStrategy()
            }
            strategy = target as CachedStrategy
        }
        return strategy
    }

    /**
     * Turns a profile installer result code into its name. Code 9 and unknown codes map to an
     * empty message. Codes 6, 7 and 8 are logged as errors with data as the throwable, so data
     * must be a Throwable or null for them; every other code logs at debug. The code is then
     * stored on the receiver held in target.
     */
    override fun onResultReceived(code: Int, data: Serializable?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Builds a loader over the AssetManager in target and passes this instance as the fetcher
     * source, so fetchers come from buildFetcher.
     */
    override fun build(registry: LoaderRegistry): DataLoader {
        return AssetDataLoader(target as AssetManager, 0, this)
    }

    override fun setExtras(extras: Bundle?) {
        ContentInfoApi.setExtras(target as ContentInfo.Builder, extras)
    }

    /**
     * target's fields a, b, c and d are read as SourceProviders, e as options, f as state and g as
     * hooks. They are passed to AssembledService in the order a, b, c, d, e, f, g, which differs
     * from the order they are read.
     */
    override fun provide(): Any {
        val parts = target as r1_2
        val first = parts.a as SourceProvider
        val options = parts.e as ServiceOptions
        val state = parts.f as ServiceState
        val second = parts.b as SourceProvider
        val third = parts.c as SourceProvider
        val fourth = parts.d as SourceProvider
        val hooks = parts.g as ServiceHooks
        return AssembledService(first, second, third, fourth, options, state, hooks)
    }

    override fun setLinkUri(uri: Uri?) {
        ContentInfoApi.setLinkUri(target as ContentInfo.Builder, uri)
    }

    override fun onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Requires target to be a CoordinatorLayout. Work happens only when the insets differ from the
     * last ones applied, so repeated identical dispatches cost nothing. A positive top inset turns
     * on the status bar background. The layout skips drawing only when it has neither that
     * background nor a view background. requestLayout makes children lay out again against the new
     * insets. The insets are returned unconsumed.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val layout = target as CoordinatorLayout
        if (!Objects.equals(layout.lastAppliedInsets, insets)) {
            layout.lastAppliedInsets = insets
            val drawStatusBarBackground = insets.systemWindowInsetTop > 0
            layout.drawsStatusBarBackground = drawStatusBarBackground
            layout.setWillNotDraw(!drawStatusBarBackground && layout.background == null)
            if (!insets.isConsumed) {
                val childCount = layout.childCount
                for (index in 0 until childCount) {
                    val child = layout.getChildAt(index)
                    ViewSupport.animatorMap
                    if (child.fitsSystemWindows && (child.layoutParams as CoordinatorLayout.LayoutParams).behavior != null &&
                        insets.isConsumed
                    ) {
                        break
                    }
                }
            }
            layout.requestLayout()
        }
        return insets
    }

    override fun setFlags(flags: Int) {
        ContentInfoApi.setFlags(target as ContentInfo.Builder, flags)
    }

    /**
     * Converts the backgrounds to specs, treating a null list as empty, and compares them and the
     * extra drawable with the values stored in the view tags. Rebuilding happens only when either
     * differs. The focused-list tag is cleared so a later bindFocusableBackground call sees a
     * change even if its lists match what it set before.
     */
    fun bindBackground(context: BindingContext, drawable: Drawable?, view: View, backgrounds: List<Background>?) {
        val metrics = view.resources.displayMetrics
        val resolver = context.resolver
        val specs: List<BackgroundSpec> = backgrounds?.map { convertBackground(it, metrics, resolver) } ?: emptyList()
        val tag = view.getTag(R.id.divBackgroundList)
        val previousSpecs = tag as? List<*>
        val previousDrawable = storedBackgroundDrawable(view)
        // Comparing specs uses list equality on already evaluated specs. Binding the same
        // backgrounds and the same drawable object twice does nothing the second time.
        if (previousSpecs != specs || previousDrawable != drawable) {
            applyBackground(view, buildBackgroundLayers(context, drawable, view, specs))
            view.setTag(R.id.divBackgroundList, specs)
            view.setTag(R.id.divFocusedBackgroundList, null)
            view.setTag(R.id.divAdditionalBackgroundLayer, drawable)
        }
    }

    /**
     * Like bindBackground, but the background is a StateListDrawable. The focused specs apply
     * while the view has focus, and the normal specs apply otherwise. All three tags are compared,
     * so a change in any of them triggers a rebuild.
     */
    fun bindFocusableBackground(
        view: View,
        context: BindingContext,
        drawable: Drawable?,
        backgrounds: List<Background>?,
        focusedBackgrounds: List<Background>
    ) {
        val metrics = view.resources.displayMetrics
        val resolver = context.resolver
        val specs: List<BackgroundSpec> = backgrounds?.map { convertBackground(it, metrics, resolver) } ?: emptyList()
        val focusedSpecs = focusedBackgrounds.map { convertBackground(it, metrics, resolver) }
        val tag = view.getTag(R.id.divBackgroundList)
        val previousSpecs = tag as? List<*>
        val focusedTag = view.getTag(R.id.divFocusedBackgroundList)
        val previousFocusedSpecs = focusedTag as? List<*>
        val previousDrawable = storedBackgroundDrawable(view)
        if (previousSpecs != specs || previousFocusedSpecs != focusedSpecs || previousDrawable != drawable) {
            val stateList = StateListDrawable()
            // The focused state must be added before the wildcard. A StateListDrawable picks the
            // first matching entry, and the wildcard matches every state, so adding it first would
            // hide the focused layers.
            stateList.addState(
                intArrayOf(android.R.attr.state_focused),
                buildBackgroundLayers(context, drawable, view, focusedSpecs)
            )
            // With neither backgrounds nor a drawable there is no wildcard entry, so the unfocused
            // view shows no state drawable at all.
            if (backgrounds != null || drawable != null) {
                stateList.addState(StateSet.WILD_CARD, buildBackgroundLayers(context, drawable, view, specs))
            }
            applyBackground(view, stateList)
            view.setTag(R.id.divBackgroundList, specs)
            view.setTag(R.id.divFocusedBackgroundList, focusedSpecs)
            view.setTag(R.id.divAdditionalBackgroundLayer, drawable)
        }
    }

    override fun buildFetcher(manager: AssetManager, path: String): DataFetcher<*> {
        return com.bumptech.glide.load.data.j_2(manager, path, 1)
    }

    /**
     * Requires target to be a function returning a DatabaseHandle. Runs every statement inside one
     * transaction and returns the collected errors. The index is 1-based for messages. For
     * example, if the second of three statements fails, the message ends with "(2 out 3)". The
     * finally block ends the transaction, closes the compiler and releases the handle whenever a
     * handle was obtained.
     */
    fun executeStatements(actionOnError: Int, vararg statements: Statement): ExecutionResult {
        var index = 1
        var current: Statement? = null
        val errors = ArrayList<StorageException>()
        var handle: DatabaseHandle? = null
        var compiler: StatementCompiler? = null

        // The result of EnumSupport.ordinal decides the action. For 0, a new SQLException is
        // thrown from the catch block; the outer catch records it, so later statements are skipped
        // and the transaction is not marked successful. For 1, the error is recorded and the loop
        // goes on. Any other value drops the error and continues.
        fun handleStatementError(e: RuntimeException) {
            val message = "Exception at statement '$current' ($index out ${statements.size})"
            val kind = EnumSupport.ordinal(actionOnError)
            if (kind == 0) {
                throw SQLException(message, e)
            }
            if (kind == 1) {
                errors.add(StorageException(message, null, e))
            }
        }

        try {
            handle = (target as () -> Any?).invoke() as DatabaseHandle
            compiler = StatementCompiler(handle)
            val database = handle.database
            database.beginTransaction()
            for (statement in statements) {
                current = statement
                try {
                    statement.execute(compiler)
                } catch (e: SQLException) {
                    handleStatementError(e)
                } catch (e: IllegalStateException) {
                    handleStatementError(e)
                }
                index++
            }
            // This is reached only when no SQLException or IllegalStateException escaped the loop,
            // so only then is the transaction marked successful.
            database.setTransactionSuccessful()
        } catch (e: SQLException) {
            errors.add(StorageException("Error during statements execution.", null, e))
        } catch (e: IllegalStateException) {
            errors.add(StorageException("Error during statements execution.", null, e))
        } finally {
            if (handle != null) {
                DatabaseHelpers.finishTransaction(handle)
            }
            compiler?.close()
            if (handle != null) {
                DatabaseHelpers.release(handle)
            }
        }
        return ExecutionResult(errors)
    }

    /**
     * Requires target to be TelemetryData or null. Writes the interface token, then the int 1
     * followed by the telemetry parcel, or just 0 when there is none. It then transacts code 1
     * with flag 1, the binder one-way flag, so no reply parcel is used. The parcel is recycled
     * even if transact throws. The task completes with null only after a successful transact.
     */
    override fun s(client: Any?, completionSource: Any?) {
        val gmsClient: com.google.android.gms.common.internal.f_2 = client as TelemetryLoggingClient
        val taskSource = completionSource as TaskCompletionSource<Any?>
        val service: BinderProxy = gmsClient.getService() as TelemetryServiceProxy
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.descriptor)
        ParcelCodec.marker
        val telemetry: Parcelable? = target as TelemetryData?
        if (telemetry == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            telemetry.writeToParcel(parcel, 0)
        }
        try {
            service.remote.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        taskSource.setResult(null)
    }

    /**
     * Two-level lookup in the ConcurrentHashMap held in target: the descriptor selects an inner
     * map, and the key selects the value. A missing descriptor or key yields null.
     */
    fun getCached(descriptor: TypeDescriptor, key: SchemaKey?): Any? {
        val entries = (target as ConcurrentHashMap<*, *>)[descriptor] as Map<*, *>?
        val value: Any?
        if (entries != null) {
            value = entries[key]
        } else {
            value = null
        }
        return value
    }

    /**
     * Checks the final, non-temp names for JSON, then ZIP, then GZIP, and returns the first that
     * exists. Returns null when none exists. parentDir is called for each check, so the cache
     * folder is created even on a miss.
     */
    fun getCachedFile(url: String): File? {
        val jsonFile = File(parentDir(), filenameForUrl(url, FileExtension.JSON, false))
        if (jsonFile.exists()) {
            return jsonFile
        }
        val zipFile = File(parentDir(), filenameForUrl(url, FileExtension.ZIP, false))
        if (zipFile.exists()) {
            return zipFile
        }
        val gzipFile = File(parentDir(), filenameForUrl(url, FileExtension.GZIP, false))
        if (gzipFile.exists()) {
            return gzipFile
        }
        return null
    }

    /**
     * A null name returns -1. Otherwise each name gets one generated view id, stored in the
     * ArrayMap held in target, so the same name keeps returning the same id for the life of this
     * instance.
     */
    fun viewIdForName(name: String?): Int {
        if (name == null) {
            return -1
        }
        val ids = target as ArrayMap<Any?, Any?>
        var id = ids.getOrDefault(name, null)
        if (id == null) {
            ViewSupport.animatorMap
            id = View.generateViewId()
            ids.put(name, id)
        }
        return (id as Number).toInt()
    }

    /**
     * Requires target to be an Activity. One TypedValue is reused, so each resolveAttribute
     * overwrites it. The drawable is fetched only when the second attribute resolves.
     * applyThemeAttribute is handed the same value object and resolves its own attribute into it.
     */
    fun resolveThemeAttributes() {
        val value = TypedValue()
        val theme = (target as Activity).theme
        theme.resolveAttribute(2130969938, value, true)
        if (theme.resolveAttribute(2130969936, value, true)) {
            theme.getDrawable(value.resourceId)
        }
        theme.resolveAttribute(2130969658, value, true)
        applyThemeAttribute(theme, value)
    }

    /**
     * Requires target to be a LazyProvider of a TransportSource. Gets the named transport with
     * JSON encoding and a SharedAdapter built on this instance as the transformer. It then
     * schedules the event at default priority.
     */
    fun sendSessionEvent(event: SessionEvent) {
        val transportSource = (target as LazyProvider<*>).get() as TransportSource
        val encoding = PayloadEncoding("json")
        val transformer = SharedAdapter(this, 5)
        (transportSource as TransportSourceImpl).getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
            .schedule(TransportEvent(event, EventPriority.DEFAULT, null), ScheduleCallbacks(0))
    }

    /**
     * Only a view attached to a parent is set to View.GONE. The listener gets 0 either way.
     */
    fun hideView(view: View) {
        if (view.parent != null) {
            view.visibility = View.GONE
        }
        (target as VisibilityListener).onVisibilityChanged(0)
    }

    /**
     * Requires target to be a ClientHolder whose inner value is also a ClientHolder; that inner
     * holder is what gets wrapped.
     */
    override fun supply(): Any {
        return WrappedClient((target as ClientHolder).inner as ClientHolder)
    }

    companion object {

        /**
         * Evaluates every expression of the background now, so the returned spec holds only plain
         * values. This is what lets the bind methods compare old and new specs with equality. Any
         * Background subtype not handled here throws NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun convertBackground(
            background: Background,
            metrics: DisplayMetrics,
            resolver: ExpressionResolver
        ): BackgroundSpec {
            val result: BackgroundSpec
            if (background is BackgroundLinearGradient) {
                val angle = (background.value.angle.evaluate(resolver) as Number).toLong()
                // Clamps the long value into the Int range.
                val angleHigh = angle shr 31
                // angle shr 31 is 0 for values from 0 up to Int.MAX_VALUE and -1 for values from
                // Int.MIN_VALUE up to -1, and those values convert directly. Anything else
                // saturates: 3000000000 shifts to 1 and becomes Int.MAX_VALUE, while -5 shifts to
                // -1 and stays -5.
                val angleInt = if (angleHigh != 0L && angleHigh != -1L) {
                    if (angle > 0L) Int.MAX_VALUE else Int.MIN_VALUE
                } else {
                    angle.toInt()
                }
                val colors = background.value.colors.evaluate(resolver)
                result = LinearGradientSpec(angleInt, colors)
            } else if (background is BackgroundRadialGradient) {
                // Both centers go through convertCornerSize, so each can be fixed or relative on
                // its own.
                val centerX = convertCornerSize(background.value.centerX, metrics, resolver)
                val gradient = background.value
                val centerY = convertCornerSize(gradient.centerY, metrics, resolver)
                val colors = gradient.colors.evaluate(resolver)
                val radius = gradient.radius
                val radiusSpec: RadiusValue
                if (radius is RadialRadiusFixed) {
                    val radiusPx = com.bumptech.glide.d_2.K0(radius.value, metrics, resolver)
                    radiusSpec = FixedRadiusSpec(radiusPx)
                } else {
                    if (radius !is RadialRadiusRelative) {
                        throw NoWhenBranchMatchedException()
                    }
                    // A relative radius keeps only the evaluated kind; its numeric code is chosen
                    // later, in buildBackgroundLayers.
                    val kind = radius.value.value.evaluate(resolver) as RelativeRadiusKind
                    radiusSpec = RelativeRadiusSpec(kind)
                }
                result = RadialGradientSpec(centerX, centerY, colors, radiusSpec)
            } else if (background is BackgroundImage) {
                val alpha = (background.value.alpha.evaluate(resolver) as Number).toDouble()
                val image = background.value
                val alignmentHorizontal = image.contentAlignmentHorizontal.evaluate(resolver) as AlignmentHorizontal
                val alignmentVertical = image.contentAlignmentVertical.evaluate(resolver) as AlignmentVertical
                val imageUrl = image.imageUrl.evaluate(resolver) as Uri
                val preloadRequired = image.preloadRequired.evaluate(resolver) as Boolean
                val scale = image.scale.evaluate(resolver) as ImageScale
                val filters = image.filters
                // A null filter list stays null instead of becoming empty. Blur radii use the same
                // saturation to Int as the angle, and an RTL mirror filter carries no evaluated
                // value.
                val filterSpecs = filters?.map { filter ->
                    if (filter is FilterBlur) {
                        val radius = (filter.value.radius.evaluate(resolver) as Number).toLong()
                        val radiusHigh = radius shr 31
                        val radiusInt = if (radiusHigh != 0L && radiusHigh != -1L) {
                            if (radius > 0L) Int.MAX_VALUE else Int.MIN_VALUE
                        } else {
                            radius.toInt()
                        }
                        BlurFilterSpec(radiusInt, filter)
                    } else {
                        if (filter !is FilterRtlMirror) {
                            throw NoWhenBranchMatchedException()
                        }
                        RtlMirrorFilterSpec(filter)
                    }
                }
                // Fully opaque and unfiltered.
                val isOpaque = (image.alpha.evaluate(resolver) as Number).toDouble() == 1.0 &&
                    image.filters.isNullOrEmpty()
                result = ImageSpec(
                    alpha,
                    alignmentHorizontal,
                    alignmentVertical,
                    imageUrl,
                    preloadRequired,
                    scale,
                    filterSpecs,
                    isOpaque
                )
            } else if (background is BackgroundSolid) {
                // The evaluated color number is truncated to 32 bits. A Long 0xFFFF0000 becomes
                // the ARGB int -65536.
                val color = (background.value.color.evaluate(resolver) as Number).toInt()
                result = SolidSpec(color)
            } else {
                if (background !is BackgroundNinePatch) {
                    throw NoWhenBranchMatchedException()
                }
                // Nine-patch insets are cast to EdgeInsets with no null check here, unlike
                // observeBackgrounds, which skips null insets.
                val imageUrl = (background.value.imageUrl as Expression<*>).evaluate(resolver) as Uri
                val ninePatch = background.value
                val insets = ninePatch.insets as EdgeInsets
                val left = (insets.left.evaluate(resolver) as Number).toLong()
                val leftHigh = left shr 31
                val leftInt = if (leftHigh != 0L && leftHigh != -1L) {
                    if (left > 0L) Int.MAX_VALUE else Int.MIN_VALUE
                } else {
                    left.toInt()
                }
                val top = (insets.top.evaluate(resolver) as Number).toLong()
                val topHigh = top shr 31
                val topInt = if (topHigh != 0L && topHigh != -1L) {
                    if (top > 0L) Int.MAX_VALUE else Int.MIN_VALUE
                } else {
                    top.toInt()
                }
                val right = (insets.right.evaluate(resolver) as Number).toLong()
                val rightHigh = right shr 31
                val rightInt = if (rightHigh != 0L && rightHigh != -1L) {
                    if (right > 0L) Int.MAX_VALUE else Int.MIN_VALUE
                } else {
                    right.toInt()
                }
                val bottom = (insets.bottom.evaluate(resolver) as Number).toLong()
                val bottomHigh = bottom shr 31
                val bottomInt = if (bottomHigh != 0L && bottomHigh != -1L) {
                    if (bottom > 0L) Int.MAX_VALUE else Int.MIN_VALUE
                } else {
                    bottom.toInt()
                }
                // The Rect stores the four stretch insets, each saturated to Int like the angle,
                // rather than a position on screen.
                val rect = Rect(leftInt, topInt, rightInt, bottomInt)
                result = NinePatchSpec(imageUrl, rect)
            }
            return result
        }

        @JvmStatic
        fun convertCornerSize(center: RadialCenter, metrics: DisplayMetrics, resolver: ExpressionResolver): GradientValue {
            val result: GradientValue
            if (center is RadialCenterFixed) {
                val fixed = center.value
                val position = com.bumptech.glide.d_2.P(
                    (fixed.value.evaluate(resolver) as Number).toLong(),
                    fixed.unit.evaluate(resolver) as SizeUnit,
                    metrics
                )
                result = FixedCenterSpec(position)
            } else {
                if (center !is RadialCenterRelative) {
                    throw NoWhenBranchMatchedException()
                }
                val position = (center.value.value.evaluate(resolver) as Number).toDouble().toFloat()
                result = RelativeCenterSpec(position)
            }
            return result
        }

        /**
         * Replaces the view background with a new LayerDrawable that wraps the given drawable.
         * When the old background held a layer with id R.drawable.div_background_layer, a drawable
         * loaded for that id is appended and given the same id again, so the next call finds it.
         */
        @JvmStatic
        fun applyBackground(view: View, drawable: Drawable?) {
            // A null drawable adds no layer. With no focus layer either, the view still gets an
            // empty LayerDrawable rather than a null background.
            val layers = ArrayList<Drawable>()
            if (drawable != null) {
                layers.add(drawable)
            }
            val background = view.background
            val layerDrawable = background as? LayerDrawable
            val hasFocusLayer: Boolean
            // Keeps the focus layer when the current background already carries one.
            if (layerDrawable?.findDrawableByLayerId(R.drawable.div_background_layer) != null) {
                val focusDrawable = DrawableLoader.getDrawable(view.context, R.drawable.div_background_layer)
                if (focusDrawable != null) {
                    layers.add(focusDrawable)
                }
                hasFocusLayer = true
            } else {
                hasFocusLayer = false
            }
            view.background = LayerDrawable(layers.toTypedArray())
            if (hasFocusLayer) {
                val updated = view.background as LayerDrawable
                // The id goes on the last index. With a drawable plus the loaded focus drawable
                // there are two layers, so index 1 gets it. If the loader returned null, the last
                // layer is the given drawable, and that layer receives the id.
                updated.setId((view.background as LayerDrawable).numberOfLayers - 1, R.drawable.div_background_layer)
            }
        }

        /**
         * Subscribes the callback to each expression that convertBackground evaluates, so a change
         * to any of them reaches the caller. Every subscription goes to the subscriber, which owns
         * their lifetime. A null list, null entries and unknown subtypes add nothing.
         */
        @JvmStatic
        fun observeBackgrounds(
            backgrounds: List<Background?>?,
            resolver: ExpressionResolver,
            subscriber: ExpressionSubscriber,
            callback: (Any) -> Unit
        ) {
            if (backgrounds != null) {
                for (background in backgrounds) {
                    if (background != null) {
                        if (background is BackgroundSolid) {
                            subscriber.addSubscription(background.value.color.observe(resolver, callback))
                            continue
                        }
                        if (background is BackgroundImage) {
                            val image = background.value
                            subscriber.addSubscription(image.alpha.observe(resolver, callback))
                            subscriber.addSubscription(image.imageUrl.observe(resolver, callback))
                            subscriber.addSubscription(image.contentAlignmentHorizontal.observe(resolver, callback))
                            subscriber.addSubscription(image.contentAlignmentVertical.observe(resolver, callback))
                            subscriber.addSubscription(image.preloadRequired.observe(resolver, callback))
                            subscriber.addSubscription(image.scale.observe(resolver, callback))
                            val filters = image.filters
                            if (filters != null) {
                                for (filter in filters) {
                                    // Only a blur filter has an evaluated radius to watch; an RTL
                                    // mirror filter has no expression.
                                    if (filter != null && filter !is FilterRtlMirror && filter is FilterBlur) {
                                        subscriber.addSubscription(filter.value.radius.observe(resolver, callback))
                                    }
                                }
                            }
                            continue
                        }
                        if (background is BackgroundLinearGradient) {
                            val gradient = background.value
                            subscriber.addSubscription(gradient.angle.observe(resolver, callback))
                            subscriber.addSubscription(gradient.colors.observe(resolver, callback))
                            continue
                        }
                        if (background is BackgroundRadialGradient) {
                            val gradient = background.value
                            subscriber.addSubscription(gradient.colors.observe(resolver, callback))
                            CenterObservers.observeCenter(subscriber, gradient.centerX, resolver, callback)
                            CenterObservers.observeCenter(subscriber, gradient.centerY, resolver, callback)
                            val radius = gradient.radius
                            // A fixed radius watches both its unit and its value, since either
                            // changes the pixel size. A relative radius watches only its kind.
                            if (radius != null) {
                                if (radius is RadialRadiusFixed) {
                                    val size = radius.value
                                    subscriber.addSubscription(size.unit.observe(resolver, callback))
                                    subscriber.addSubscription(size.value.observe(resolver, callback))
                                } else if (radius is RadialRadiusRelative) {
                                    subscriber.addSubscription(radius.value.value.observe(resolver, callback))
                                }
                            }
                            continue
                        }
                        if (background is BackgroundNinePatch) {
                            val ninePatch = background.value
                            subscriber.addSubscription((ninePatch.imageUrl as Expression<*>).observe(resolver, callback))
                            // When insets are null, the loop moves to the next background after
                            // subscribing just the image URL.
                            val insets = ninePatch.insets as EdgeInsets? ?: continue
                            subscriber.addSubscription(insets.left.observe(resolver, callback))
                            subscriber.addSubscription(insets.top.observe(resolver, callback))
                            subscriber.addSubscription(insets.right.observe(resolver, callback))
                            subscriber.addSubscription(insets.bottom.observe(resolver, callback))
                        }
                    }
                }
            }
        }

        /**
         * A null style uses the default divider color and stays horizontal. Otherwise the
         * evaluated color applies, and the view is horizontal only when the orientation evaluates
         * to HORIZONTAL.
         */
        @JvmStatic
        fun applySeparatorStyle(view: SeparatorView, style: SeparatorStyle?, resolver: ExpressionResolver) {
            var horizontal = true
            if (style == null) {
                view.setDividerColor(335544320)
            } else {
                view.setDividerColor((style.color.evaluate(resolver) as Number).toInt())
                if (style.orientation.evaluate(resolver) as SeparatorOrientation != SeparatorOrientation.HORIZONTAL) {
                    horizontal = false
                }
            }
            view.setHorizontal(horizontal)
        }

        @JvmStatic
        fun filenameForUrl(url: String, extension: FileExtension, isTemp: Boolean): String {
            var suffix = extension.extension
            if (isTemp) {
                suffix = TextJoin.join(".temp", suffix)
            }
            var name = url.replace(Regex("\\W+"), "")
            // The name may use up to 242 characters minus the suffix length. A longer name is
            // replaced by its MD5 digest as 32 lowercase hex characters, two per byte, with each
            // byte formatted unsigned. If MD5 is unavailable, the name is cut to that maximum
            // instead.
            val maxLength = 242 - suffix.length
            if (name.length > maxLength) {
                val digest: MessageDigest
                try {
                    digest = MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    name = name.substring(0, maxLength)
                    return Concatenation.concat("lottie_cache_", name, suffix)
                }
                val bytes = digest.digest(name.toByteArray(Charset.defaultCharset()))
                val builder = StringBuilder()
                for (value in bytes) {
                    builder.append(String.format("%02x", value))
                }
                name = builder.toString()
            }
            return Concatenation.concat("lottie_cache_", name, suffix)
        }

        /**
         * Returns the extra drawable stored by the bind methods, or null when the tag is absent or
         * not a Drawable.
         */
        @JvmStatic
        fun storedBackgroundDrawable(view: View): Drawable? {
            val tag = view.getTag(R.id.divAdditionalBackgroundLayer)
            return tag as? Drawable
        }
    }
}
