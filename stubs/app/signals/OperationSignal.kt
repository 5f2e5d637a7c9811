// The served CancellationSignal under the name the unreached ui.receivers.BroadcastReceiverBase uses.
package app.signals

typealias OperationSignal = androidx.core.os.CancellationSignal
