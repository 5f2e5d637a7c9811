// Stand-in for DivKit's JSON field reader (DivKit is not served). With no DivKit
// models to build, each read finds nothing; a is the accept-all validator and c the plain value
// converter that the template readers pass in.
package divkit

import org.json.JSONObject

object JsonParsers {
    @JvmField val a: Any = Any()
    @JvmField val c: Any = Any()

    @JvmStatic fun i(json: JSONObject, key: String, creator: Any?, logger: Any?, env: Any?): Any? = null
    @JvmStatic fun l(json: JSONObject, key: String, creator: Any?, logger: Any?, env: Any?): Any? = null
    @JvmStatic fun c(json: JSONObject, key: String, creator: Any?, env: Any?): Any? = null
    @JvmStatic fun k(json: JSONObject, key: String, creator: Any?, logger: Any?): Any? = null
    @JvmStatic fun d(json: JSONObject, key: String, converter: Any?, validator: Any?, logger: Any?, type: Any?): Any? = null
    @JvmStatic fun j(json: JSONObject, key: String, converter: Any?, validator: Any?, logger: Any?, fallback: Any?, type: Any?): Any? = fallback
}
