// Stand-in for Firebase Crashlytics' parsed settings (renamed settings.SettingsData; not served).
package settings

import org.json.JSONObject

class SettingsData(@JvmField val json: JSONObject)
