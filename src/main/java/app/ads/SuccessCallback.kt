/*
 * Wraps a Kotlin function as a Play services task success listener and passes the result straight
 * to it in every mode.
 */
package app.ads

import com.google.android.gms.tasks.OnSuccessListener

class SuccessCallback<T>(
    val callback: Function1<in T, Unit>,
    val mode: Int
) : OnSuccessListener<T> {

    override fun onSuccess(p0: T) {
        when (mode) {
            0 -> {
                callback(p0)
            }
            else -> {
                callback(p0)
            }
        }
    }
}
