// Stand-ins for unidentified library types the unreached ui.receivers.BroadcastReceiverBase names.
package app.items

class Collections2

class ItemEvent
