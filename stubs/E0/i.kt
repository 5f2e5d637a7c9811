// Stand-in for Room's database (shrunk E0.i; Room is not served): queries return no rows.
package E0

import android.database.Cursor
import android.database.MatrixCursor

class i {
    // Checks the thread before a query; nothing to check here.
    fun b() {}

    fun g(statement: k_2): Cursor = MatrixCursor(arrayOf("value"))
}
