// Stand-in for play-services-appset's AppSetIdClient (AppSet is not served).
package appset

import com.google.android.gms.tasks.Task

interface AppSetIdClient {
    fun a(): Task<Any?>
}
