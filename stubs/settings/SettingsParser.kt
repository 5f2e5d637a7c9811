// Stand-in for Firebase Crashlytics' settings parser interface (renamed settings.SettingsParser;
// not served).
package settings

import core.SettingsTransform
import org.json.JSONObject

interface SettingsParser {
    fun parse(transform: SettingsTransform, json: JSONObject): SettingsData
}
