// Stand-in for DataStore's CorruptionHandler under its shrunk name a0.b_2 (AppUtils implements
// it): f gives the value to use in place of corrupt data.
package a0

import androidx.datastore.core.CorruptionException

interface b_2 {
    fun f(exception: CorruptionException): Any?
}
