// Stand-in for Crashlytics' SettingsJsonTransform (Crashlytics is not served), which
// AppUtils implements: n builds settings from fetched JSON.
package settings

import org.json.JSONObject

interface SettingsJsonTransform {
    fun n(settingsData: CurrentTimeProvider, json: JSONObject?): Settings
}
