// Stand-in for DivKit's error collectors (unserved), used only by the unreached two-way binder in
// ui.receivers.BroadcastReceiverBase: the error sink of one card.
package app.reporting

interface ReporterRegistry {
    fun obtain(data: Any, tag: Any?): Any?
}
