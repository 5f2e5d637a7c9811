// Stand-in for DivKit's variable subscription (unserved), returned by the unreached binder in
// ui.receivers.BroadcastReceiverBase: closing it removes the observer.
package app.expressions

import app.disposables.Disposable
import app.runtime.VariableController

class VariableSubscription(
    val variables: VariableController,
    val name: String,
    val observer: (Any?) -> Unit,
    val kind: Int
) : Disposable {
    override fun close() = variables.unsubscribe(name, observer)
}
