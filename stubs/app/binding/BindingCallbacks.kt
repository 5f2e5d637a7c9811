// Stand-in for DivKit's two-way binding callbacks (unserved), used only by the unreached binder in
// ui.receivers.BroadcastReceiverBase.
package app.binding

interface BindingCallbacks {
    /** The view reports its own changes to this listener. */
    fun setStateListener(listener: (Any?) -> Unit)

    /** The variable changed; the view shows the new value. */
    fun onVariableChanged(value: Any?)
}
