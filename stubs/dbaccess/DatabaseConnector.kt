// Stand-in for DivKit's div-storage database manager (not served), read by LazyFactory kind 0:
// helper opens the database, createConnection wraps it.
package dbaccess

import android.database.sqlite.SQLiteDatabase

class DatabaseConnector(@JvmField val helper: Any?) {
    fun createConnection(database: SQLiteDatabase): Any = database
}
