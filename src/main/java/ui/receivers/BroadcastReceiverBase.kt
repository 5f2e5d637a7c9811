/*
 * Abstract base class whose two untyped fields, context and owner, play different roles depending
 * on the constructor and method used. It can build a file/URI loader, bind a card variable to
 * callbacks, register or unregister a ForwardingReceiver, cache menu-item wrappers, remove a
 * cancellation signal, or compare a view-derived value with a stored state. Each method casts the
 * fields to the types it expects, so a method that does not match how the object was built throws
 * a ClassCastException. Subclasses supply the intent filter and the lifecycle hooks.
 */
package ui.receivers

import androidx.collection.SimpleArrayMap
import app.binding.BindingCallbacks
import app.callbacks.ChangeLambda
import app.disposables.Disposable
import app.expressions.VariableSubscription
import app.items.Collections2
import app.items.ItemEvent
import app.lambdas.ValueLambda
import app.loading.Loader
import app.loading.LoaderFactory
import app.loading.LoaderRegistry
import androidx.core.internal.view.SupportMenuItem
import androidx.appcompat.view.menu.MenuItemWrapperICS
import app.reporting.ReporterRegistry
import app.runtime.RuntimeProvider
import androidx.core.os.CancellationSignal
import app.support.ForwardingReceiver
import android.content.Context
import android.content.IntentFilter
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.B_2
import androidx.fragment.app.c0_2
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import ui.views.DivView

abstract class BroadcastReceiverBase : LoaderFactory {
    override fun createFactory(registry: LoaderRegistry): Loader {
        // Builds one loader from the stored context and two loaders made by the registry, one for
        // File and one for Uri, all keyed by owner, which must be a Class.
        return FileUriLoader(
            this.context as android.content.Context,
            registry.build(java.io.File::class.java, this.owner as Class<*>),
            registry.build(android.net.Uri::class.java, this.owner as Class<*>),
            this.owner as Class<*>
        )
    }

    var context: Any? = null
    var owner: Any? = null

    constructor(context: Context) {
        this.context = context
    }

    /**
     * The first argument is stored in context and the second in owner.
     */
    constructor(owner: Any, context: Any) {
        this.context = owner
        this.owner = context
    }

    constructor(owner: B_2) {
        this.owner = owner
    }

    /**
     * Fills owner with a list of size new Collections2 entries; a size of 0 leaves the list empty.
     */
    constructor(size: Int) {
        val wrappers = ArrayList<Any>()
        this.owner = wrappers
        for (i in 0 until size) {
            wrappers.add(Collections2())
        }
    }

    fun bindVariable(divView: DivView, variableName: String, callbacks: BindingCallbacks): Disposable {
        // Without div data, nothing is subscribed and the empty disposable is returned.
        val divData = divView.divData ?: return Disposable.EMPTY
        val objectRef = Ref.ObjectRef<Any?>()
        val cardId = divView.dataTag
        val runtimeProvider = (this.owner as RuntimeProvider)
        val resolverCtx = runtimeProvider.getRuntime(cardId, divData, divView)
        val wVar = resolverCtx.variables
        // objectRef is shared with the change callback below, which links the state listener to
        // the variable subscription.
        val observedValue = ValueLambda(objectRef, Ref.ObjectRef<Any?>(), wVar, variableName, this, 10)
        callbacks.setStateListener(observedValue)
        
        val evalCtx = (this.context as ReporterRegistry).obtain(divData, cardId)
        val changeCallback = ChangeLambda(objectRef, 18, callbacks)
        wVar.subscribe(variableName, evalCtx, true, changeCallback)
       
        // Disposing the returned value ends the subscription made above for this variable name.
        return VariableSubscription(wVar, variableName, changeCallback, 1)
    }

    fun unregister(): Unit {
        val rec = this.context as ForwardingReceiver?
        if (rec != null) {
            // An IllegalArgumentException from unregistering is ignored, and context is cleared
            // either way, so the next register call creates a new receiver.
            try {
                (this.owner as B_2).l.unregisterReceiver(rec)
            } catch (iae: IllegalArgumentException) {
                // Ignored
            }
            this.context = null
        }
    }

    fun removeSignal() {
        val dd = this.context as c0_2
        val syn = this.owner as CancellationSignal
        val keys = dd.e
        // The cleanup call runs only when this signal was present and was also the last one left.
        if (keys.remove(syn) && keys.isEmpty()) {
            dd.b()
        }
    }

    fun wrapMenuItem(item: MenuItem): MenuItem {
        // Items that are not SupportMenuItem are returned unwrapped.
        if (item !is SupportMenuItem) return item
        val actionBarItem = item as SupportMenuItem
        // The wrapper cache is created on first use.
        if (this.owner as SimpleArrayMap<SupportMenuItem, MenuItem>? == null) {
            this.owner = SimpleArrayMap<SupportMenuItem, MenuItem>()
        }
        val owner = this.owner as SimpleArrayMap<SupportMenuItem, MenuItem>
        // Each SupportMenuItem maps to a single wrapper, so repeated calls for the same item
        // return the same wrapper.
        var wrapped = owner.get(actionBarItem)
        if (wrapped == null) {
            wrapped = MenuItemWrapperICS(this.context as Context, actionBarItem)
            (this.owner as SimpleArrayMap<SupportMenuItem, MenuItem>).put(actionBarItem, wrapped)
        }
        return wrapped
    }

    fun isOperationVisible(): Boolean {
        val dd = this.context as c0_2
        val fragmentView: View = dd.c.G
        val t = com.bumptech.glide.d_2.t(fragmentView)
        val state = dd.a
        // Returns true when both values are equal or when neither is 2; for example, 2 and 2 give
        // true, 1 and 0 give true, and 2 and 0 give false.
        return t == state || t != 2 && state != 2
    }

    fun register(): Unit {
        // Any earlier registration is dropped first, and nothing is registered if the filter has
        // no actions.
        unregister()
        val intentFilter = createFilter()
        if (intentFilter.countActions() == 0) return
        // The receiver is created once and reused across registrations until unregister clears it.
        if (this.context as ForwardingReceiver? == null) {
            this.context = ForwardingReceiver(this, 2)
        }
        (this.owner as B_2).l.registerReceiver(this.context as ForwardingReceiver, intentFilter)
    }

    abstract fun createFilter(): IntentFilter

    abstract fun onStart()

    abstract fun describe(event: Any): String

    abstract fun onReset()

    abstract fun onPause()

    abstract fun getFlags(): Int

    abstract fun onStop()

    abstract fun onResume()

    abstract fun onClear()

    abstract fun onEvent(inflater: ItemEvent)
}
