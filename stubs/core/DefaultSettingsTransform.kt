// Stand-in for Firebase Crashlytics' default settings parser (renamed core.DefaultSettingsTransform;
// not served): keeps the JSON as it is.
package core

import org.json.JSONObject
import settings.SettingsData
import settings.SettingsParser

class DefaultSettingsTransform(private val kind: Int) : SettingsParser {
    override fun parse(transform: SettingsTransform, json: JSONObject): SettingsData = SettingsData(json)
}
