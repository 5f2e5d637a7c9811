// Stand-in for Firebase Remote Config's config container: b = configs, f = fetch
// time, g = rollouts metadata.
package rollouts

import org.json.JSONArray
import org.json.JSONObject

class ConfigContainer {
    @JvmField
    val b = JSONObject()

    @JvmField
    val f = 0L

    @JvmField
    val g = JSONArray()
}
