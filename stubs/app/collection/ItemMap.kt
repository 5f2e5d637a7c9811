// Stand-in for appcompat's menu-item wrapper cache (a SimpleArrayMap), used only by the unreached
// wrapMenuItem of ui.receivers.BroadcastReceiverBase.
package app.collection

import androidx.collection.SimpleArrayMap

class ItemMap : SimpleArrayMap<Any, Any>() {
    fun getOrDefault(key: Any, defaultValue: Any?): Any? = if (containsKey(key)) get(key) else defaultValue
}
