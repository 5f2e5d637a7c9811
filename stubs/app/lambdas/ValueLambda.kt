// Stand-in for the DivKit binder's view-change lambda (unserved), built only by the unreached
// binder in ui.receivers.BroadcastReceiverBase: a value from the view is stored in the variable once.
package app.lambdas

import app.runtime.VariableController
import kotlin.jvm.internal.Ref

class ValueLambda(
    val lastValue: Ref.ObjectRef<Any?>,
    val variable: Ref.ObjectRef<Any?>,
    val variables: VariableController,
    val name: String,
    val owner: Any,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (lastValue.element != value) {
            lastValue.element = value
            variables.set(name, value)
        }
    }
}
