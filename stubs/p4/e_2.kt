// Stand-in for firebase-encoders-json's value encoder (shrunk p4.e_2; Firebase is not served): h
// writes a value as JSON to b, j ends the document.
package p4

import java.io.Writer
import org.json.JSONObject

class e_2(@JvmField val b: Writer, a: Any?, bb: Any?, c: Any?, d: Any?) {
    fun h(value: Any?): e_2 {
        b.write(JSONObject.wrap(value)?.toString() ?: "null")
        return this
    }

    fun j() {}
}
