/*
 * Bundles many small zero-argument producers into one function object, picking the branch by kind
 * and casting source to the type that branch expects. Most branches read or build one value from
 * source. A few have side effects: one opens a shared writable database, one registers a file path
 * as active, and the fallback runs source as a Runnable. The longest branch builds and wires a
 * NavController for a NavHostFragment, restoring its saved state and registering providers so that
 * state can be saved again. If kind and source type do not match, the branch fails at its cast
 * with a ClassCastException.
 */
package app.dispatch

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.fragment.app.x_2
import androidx.lifecycle.N_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import navigation.NavBackStackEntryState
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.R
import app.apps.AppSelectionController
import connection.TlsConnection
import datastore.FileRegistry
import datastore.StoreDefinition
import dbaccess.DatabaseConnector
import dbhelper.SharedOpenHelper
import descriptor.BuiltDescriptor
import descriptor.ContextualDescriptor
import descriptor.Descriptor
import descriptor.PolymorphicDescriptorKind
import descriptorbuilder.DescriptorBuilders
import descriptorhash.DescriptorHashing
import inject.InstanceProvider
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.X509Certificate
import java.util.Calendar
import kotlin.jvm.internal.Lambda
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import navigation.NavController
import navigation.NavControllerViewModel
import androidx.navigation.NavInflater
import polymorphic.PolymorphicTypeSerializer
import resources.ResourceContext
import resources.WrappedResources
import ui.views.CompositeLogId
import store.StoreAdapter
import templates.TemplateStorage
import timeutil.ZonedTime
import values.ValueSource

/**
 * Zero-argument function whose result is chosen by [kind]; [source] is the object it works on.
 */
class LazyFactory(@JvmField val source: Any?, @JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {
    /**
     * Kinds 0 to 18 each have their own branch. Any other value falls through to the Runnable
     * branch, which yields Unit.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val connector = (source as JsonStorage).connector as DatabaseConnector
            val helper = connector.helper as SharedOpenHelper
            // Opening the writable database, counting the open and recording the calling thread
            // all happen under the helper's lock, so two callers cannot interleave these updates.
            val database = synchronized(helper) {
                helper.database = (helper.openHelper as SQLiteOpenHelper).writableDatabase
                helper.openCount++
                (helper.openingThreads as LinkedHashSet<Thread>).add(Thread.currentThread())
                (helper.database as SQLiteDatabase?)!!
            }
            // The connection is created outside the lock, using the database captured inside it.
            connector.createConnection(database)
        }
        // Builds a descriptor named Polymorphic with no element descriptors and passes its
        // building step to ArgumentFactory with kind 2. The result is wrapped in a contextual
        // descriptor tied to the serializer's base class.
        1 -> (source as PolymorphicTypeSerializer).let { ser -> ContextualDescriptor(DescriptorBuilders.buildDescriptor("kotlinx.serialization.Polymorphic", PolymorphicDescriptorKind.INSTANCE, arrayOf<Descriptor>(), ArgumentFactory(ser, 2)), ser.baseClass) }
        // The qualifier segment appears only when it is non-empty. For example, base "a",
        // qualifier "" and suffix "s" give "a#s", while qualifier "q" gives "a#q#s".
        2 -> (source as CompositeLogId).let { id -> "${id.base}${if (id.qualifier.isNotEmpty()) "#${id.qualifier}" else ""}#${id.suffix}" }
        3 -> {
            try {
                // If the algorithm is unavailable, the error goes to the storage's error reporter
                // and the branch yields null instead of throwing, so callers must handle a null
                // result.
                MessageDigest.getInstance("MD5")
            } catch (e: NoSuchAlgorithmException) {
                (source as TemplateStorage).errorReporter.report(IllegalStateException("Storage cannot work with templates!", e))
                null
            }
        }
        // The hash is derived from the descriptor together with its parameter descriptors.
        4 -> (source as BuiltDescriptor).let { descriptor -> DescriptorHashing.hashCodeOf(descriptor, descriptor.parameterDescriptors) }
        5 -> (source as ValueSource).value
        6 -> StoreAdapter(source as StoreDefinition)
        // The non-null assertion throws if the connection has no handshake. Each certificate is
        // cast individually, so a non-X.509 entry throws.
        7 -> ((source as TlsConnection).handshake!!.certificates() as Iterable<*>).map { it as X509Certificate }
        8 -> (source as Array<Any?>).iterator()
        9 -> (source as Iterable<*>).iterator()
        // The absolute path is checked and added under one shared lock. While the path stays in
        // activeFiles, a second registration of the same file throws instead of returning the
        // file.
        10 -> (source as FileRegistry).let { registry -> (registry.produceFile.invoke() as File).let { file -> val absolutePath = file.absolutePath; synchronized(FileRegistry.activeFilesLock) { if (FileRegistry.activeFiles.contains(absolutePath)) throw IllegalStateException("There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."); FileRegistry.activeFiles.add(absolutePath) }; file } }
        11 -> (source as AppSelectionController).selectionEnabled
        12 -> N_2.g(source as ViewModelStoreOwner)
        // Builds a Calendar in the UTC zone constant and sets it to the stored epoch milliseconds.
        13 -> (source as ZonedTime).let { time -> Calendar.getInstance(ZonedTime.UTC_ZONE).also { it.timeInMillis = time.epochMillis } }
        14 -> ((source as InstanceProvider).get() as ComponentHolder).component
        // Returns source itself unchanged.
        15 -> source
        16 -> (source as NavController).let { NavInflater(it.context, it.navigatorProvider) }
        // A context is required first, so a detached fragment throws before any controller exists.
        17 -> (source as NavHostFragment).let { fragment ->
            val context = fragment.context ?: throw IllegalStateException(
                "NavController cannot be created before the fragment is attached"
            )
            val navController = NavController(context)
            // Move the lifecycle observer from the previous owner to the fragment
            if (fragment != navController.lifecycleOwner) {
                // Removing the observer from the old owner before adding it to the fragment keeps
                // it attached to only one lifecycle.
                navController.lifecycleOwner?.lifecycle?.removeObserver(navController.lifecycleObserver)
                navController.lifecycleOwner = fragment
                fragment.lifecycle.addObserver(navController.lifecycleObserver)
            }
            val viewModelStore = fragment.viewModelStore
            val currentViewModel = navController.viewModel
            val extras = CreationExtras.Empty
            val factory = NavControllerViewModel.FACTORY
            val provider = ViewModelProvider(viewModelStore, factory, extras)
            val modelClass = NavControllerViewModel::class
            // The lookup key uses ViewModelProvider's default-key form, so this finds the same
            // NavControllerViewModel that a plain get on the store would return.
            val className = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            if (currentViewModel != provider.get(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:$className",
                    modelClass.java
                )
            ) {
                // The view model may only be swapped while the back queue is empty, before any
                // graph has been set.
                if (!navController.backQueue.isEmpty()) throw IllegalStateException("ViewModelStore should be set before setGraph call")
                val newProvider = ViewModelProvider(viewModelStore, factory, extras)
                val newModelClass = NavControllerViewModel::class
                val newClassName = newModelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                navController.viewModel = newProvider.get(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:$newClassName",
                    newModelClass.java
                )
            }
            navController.navigatorProvider.let { scaffold ->
                scaffold.addNavigator(
                    DialogFragmentNavigator(
                        fragment.requireContext(),
                        fragment.childFragmentManager
                    )
                )
                // A fragment id of 0 or -1 is replaced by the standard container id, so fragment
                // destinations still have a container.
                scaffold.addNavigator(
                    FragmentNavigator(
                        fragment.requireContext(),
                        fragment.childFragmentManager,
                        fragment.id.let { id -> if (id == 0 || id == -1) R.id.nav_host_fragment_container else id }
                    )
                )
            }
            // Restored state exists only after recreation. On first creation the bundle is null
            // and this block is skipped.
            val bundle = fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
            if (bundle != null) {
                bundle.classLoader = context.classLoader
                navController.navigatorStateToRestore = bundle.getBundle("android-support-nav:controller:navigatorState")
                navController.backStackToRestore =
                    bundle.getParcelableArray("android-support-nav:controller:backStack")
                val linkedHashMap = navController.backStackStates
                // Clearing first makes the saved states replace, rather than merge with, whatever
                // the controller already held.
                linkedHashMap.clear()
                val intArray = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                val stringArrayList = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                // Destination ids and back-stack ids are paired by position. For example, ids [5,
                // 9] with ["a", "b"] map 5 to "a" and 9 to "b". If either array is absent, nothing
                // is mapped.
                if (intArray != null && stringArrayList != null) {
                    var i = 0
                    for (destinationId in intArray) {
                        navController.backStackMap[destinationId] = stringArrayList[i]
                        i++
                    }
                }
                val stringArrayList2 =
                    bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                if (stringArrayList2 != null) {
                    for (id in stringArrayList2) {
                        // An id whose array is missing is skipped rather than stored as an empty
                        // deque.
                        val parcelableArray = bundle.getParcelableArray("android-support-nav:controller:backStackStates:$id") ?: continue
                        ArrayDeque<NavBackStackEntryState>(parcelableArray.size).apply { for (navBackStackEntryState in parcelableArray) { add(navBackStackEntryState as NavBackStackEntryState) } }.let { linkedHashMap[id] = it }
                    }
                }
                navController.deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
            }
            // The provider is registered after the old state is consumed, so the next save writes
            // fresh state under the same key.
            fragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:navControllerState", x_2(
                navController,
                4
            ))
            // A graph id saved by an earlier instance takes precedence over the one in the
            // fragment arguments.
            val savedGraphState = fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
            if (savedGraphState != null) {
                fragment.navGraphId = savedGraphState.getInt("android-support-nav:fragment:graphId")
            }
            fragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId", x_2(
                fragment,
                5
            ))
            val savedGraphId = fragment.navGraphId
            // The fragment arguments are read only when no graph id is set. If the arguments also
            // give 0, the controller is left without a graph.
            if (savedGraphId != 0) {
                navController.setGraph(
                    navController.lazyNavInflater.value.inflate(savedGraphId),
                    null
                )
            } else {
                val args = fragment.arguments
                val graphId = args?.getInt("android-support-nav:fragment:graphId") ?: 0
                val startDestinationArgs = args?.getBundle("android-support-nav:fragment:startDestinationArgs")
                if (graphId != 0) {
                    navController.setGraph(navController.lazyNavInflater.value.inflate(graphId), startDestinationArgs)
                }
            }
            // The controller is returned fully wired, with a graph set only if one of the two
            // sources supplied an id.
            navController
        }

        // Wraps the resources obtained through the superclass path of the resource context.
        18 -> WrappedResources(ResourceContext.superResources(source as ResourceContext))
        else -> {
            (source as Runnable).run()
            // Yields Unit so that every branch produces a value.
            Unit
        }
    }
}
