// Stand-in for Crashlytics' settings parser and cache file holder (shrunk U2.l_2; Crashlytics is
// not served): c is the cache file, p reads settings from JSON.
package U2

import org.json.JSONObject

class l_2(@JvmField val c: Any?) {
    // c of the result is the time the settings expire.
    class Settings(@JvmField val c: Long)

    fun p(json: JSONObject): Settings = Settings(json.optLong("expires_at"))
}
