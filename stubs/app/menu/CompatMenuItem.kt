// The served SupportMenuItem under the name the unreached ui.receivers.BroadcastReceiverBase uses.
package app.menu

typealias CompatMenuItem = androidx.core.internal.view.SupportMenuItem
