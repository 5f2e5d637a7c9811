// Stand-in for the lifecycle observer of Hilt's fragment context wrapper (Hilt-generated, shrunk
// app.observers.Listener), registered by the unreached app.hilt.LayoutInflaterContextWrapper: when
// the fragment is destroyed, the wrapper drops its inflaters.
package app.observers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.hilt.LayoutInflaterContextWrapper

class Listener(val wrapper: LayoutInflaterContextWrapper, val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            wrapper.baseInflater = null
            wrapper.cachedInflater = null
        }
    }
}
