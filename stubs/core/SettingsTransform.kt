// Stand-in for Firebase Crashlytics' settings parser for settings version 3 (renamed
// core.SettingsTransform; not served): keeps the JSON as it is.
package core

import org.json.JSONObject
import settings.SettingsData
import settings.SettingsParser

open class SettingsTransform(private val kind: Int) : SettingsParser {
    override fun parse(transform: SettingsTransform, json: JSONObject): SettingsData = SettingsData(json)
}
