// Stand-in for Crashlytics' settings controller (Crashlytics is not served): a is
// the context, b the request, c the parser, e the cache, f the settings call, h the current
// settings and i the pending settings task; m logs settings.
package settings

import android.content.Context
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject

class SettingsController(
    @JvmField val a: Context,
    @JvmField val b: SettingsRequest,
    @JvmField val c: CachedSettingsIo,
    @JvmField val e: CachedSettingsIo,
    @JvmField val f: com.google.android.gms.internal.measurement.Q1_2,
) {
    @JvmField val h = AtomicReference<Any?>()
    @JvmField val i = AtomicReference<Any?>(TaskCompletionSource<Any?>())

    companion object {
        @JvmStatic
        fun m(message: String, json: JSONObject) {
            android.util.Log.d("FirebaseCrashlytics", message + json)
        }
    }
}
