// Stand-ins for DivKit's expressions runtime (unserved), used only by the unreached two-way binder
// in ui.receivers.BroadcastReceiverBase: a runtime per card and its variables.
package app.runtime

import ui.views.DivView

interface VariableController {
    fun subscribe(name: String, errors: Any?, invokeOnSubscription: Boolean, observer: (Any?) -> Unit)

    fun unsubscribe(name: String, observer: (Any?) -> Unit)

    fun set(name: String, value: Any?)
}

class ExpressionsRuntime(val variables: VariableController)

interface RuntimeProvider {
    fun getRuntime(tag: Any?, data: Any, view: DivView): ExpressionsRuntime
}
