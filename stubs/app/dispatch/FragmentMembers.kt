// Stand-ins for Fragment and Lifecycle members that LazyFactory kind 17 (navigation-fragment's
// NavHostFragment set-up) reads under their shrunk names, handed on to the served public API:
// o() context, U() requireContext, f() view-model store, g arguments, x container id, O lifecycle,
// S saved state, Z graph id.
package app.dispatch

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import java.util.WeakHashMap
import savedstate.StateRegistry

fun Fragment.o(): Context? = context

fun Fragment.U(): Context = requireContext()

fun Fragment.f(): ViewModelStore = viewModelStore

val Fragment.g: Bundle? get() = arguments

val Fragment.x: Int get() = id

val Fragment.O: Lifecycle get() = lifecycle

val Fragment.S: StateHolder get() = StateHolder(StateRegistry(savedStateRegistry))

class StateHolder(@JvmField val registry: Any)

private val graphIds = WeakHashMap<Fragment, Int>()

// The navigation graph id the fragment holds (0 when none is set).
var Fragment.Z: Int
    get() = graphIds[this] ?: 0
    set(value) {
        graphIds[this] = value
    }

fun LifecycleOwner.j(): Lifecycle = lifecycle

fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

fun Lifecycle.f(observer: LifecycleObserver) = removeObserver(observer)
