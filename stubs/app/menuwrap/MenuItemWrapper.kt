// The served appcompat MenuItemWrapperICS under the name the unreached
// ui.receivers.BroadcastReceiverBase uses.
package app.menuwrap

typealias MenuItemWrapper = androidx.appcompat.view.menu.MenuItemWrapperICS
