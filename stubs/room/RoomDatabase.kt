// Stand-in for Room's database (Room is not served): queries return no rows.
package room

import android.database.Cursor
import android.database.MatrixCursor

class RoomDatabase {
    // Checks the thread before a query; nothing to check here.
    fun b() {}

    /**
     * The statement is ignored and every query gives an empty cursor; Room would run its SQL
     * against the database.
     */
    fun g(statement: RoomSQLiteQuery): Cursor = MatrixCursor(arrayOf("value"))
}
