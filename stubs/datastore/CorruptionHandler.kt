// Stand-in for DataStore's CorruptionHandler in the non-suspending shape AppUtils implements
// (the served one is a suspend interface): f gives the value to use in place of corrupt data.
package datastore

import androidx.datastore.core.CorruptionException

interface CorruptionHandler {
    fun f(exception: CorruptionException): Any?
}
