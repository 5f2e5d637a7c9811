// Stand-in for DivKit storage's RawJson (unserved Yandex mobile ads SDK), the parent of
// ui.ready.ReadyState.
package ui.ready

import org.json.JSONObject

interface LoadState {
    fun getId(): String
    fun getData(): JSONObject
}
