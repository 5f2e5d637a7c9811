// Stand-in for Crashlytics' settings parser and cache file holder (Crashlytics is
// not served): c is the cache file, p reads settings from JSON.
package settings

import org.json.JSONObject

class CachedSettingsIo(@JvmField val c: Any?) {
    // c of the result is the time the settings expire.
    class Settings(@JvmField val c: Long)

    fun p(json: JSONObject): Settings = Settings(json.optLong("expires_at"))
}
