// Stand-in for DivKit's storage layer (unserved Yandex mobile ads SDK), called only from the unreached
// executeStatements of app.div.binding.DivBackgroundHelper.
package dbutil

import database.DatabaseHandle

object DatabaseHelpers {
    @JvmStatic
    fun finishTransaction(handle: DatabaseHandle) {
        handle.database.endTransaction()
    }

    @JvmStatic
    fun release(handle: DatabaseHandle) {}
}
