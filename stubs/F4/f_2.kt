// Stand-in for Firebase Remote Config's config container (shrunk F4.f_2): b = configs, f = fetch
// time, g = rollouts metadata.
package F4

import org.json.JSONArray
import org.json.JSONObject

class f_2 {
    @JvmField
    val b = JSONObject()

    @JvmField
    val f = 0L

    @JvmField
    val g = JSONArray()
}
