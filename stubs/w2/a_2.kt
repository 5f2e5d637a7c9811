// Stand-in for play-services-appset's AppSetIdClient (shrunk w2.a_2; AppSet is not served).
package w2

import com.google.android.gms.tasks.Task

interface a_2 {
    fun a(): Task<Any?>
}
