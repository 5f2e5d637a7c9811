// Stand-in for Crashlytics' SettingsJsonTransform (shrunk i4.b_2; Crashlytics is not served), which
// AppUtils implements: n builds settings from fetched JSON.
package i4

import org.json.JSONObject

interface b_2 {
    fun n(settingsData: app.util.A_2, json: JSONObject?): a_2
}
