// Stand-in for the DivKit binder's variable-change lambda (unserved), built only by the unreached
// binder in ui.receivers.BroadcastReceiverBase: a new value is shown once, not echoed back.
package app.callbacks

import app.binding.BindingCallbacks
import kotlin.jvm.internal.Ref

class ChangeLambda(val lastValue: Ref.ObjectRef<Any?>, val kind: Int, val callbacks: BindingCallbacks) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (lastValue.element != value) {
            lastValue.element = value
            callbacks.onVariableChanged(value)
        }
    }
}
