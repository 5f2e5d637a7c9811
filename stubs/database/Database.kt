// Stand-in for DivKit's storage layer (unserved Yandex mobile ads SDK), called only from the unreached
// executeStatements of app.div.binding.DivBackgroundHelper.
package database

import android.database.sqlite.SQLiteDatabase
import storage.StorageException

interface DatabaseHandle {
    val database: SQLiteDatabase
}
interface Statement {
    fun execute(compiler: StatementCompiler)
}
class StatementCompiler(val handle: DatabaseHandle) {
    fun close() {}
}
class ExecutionResult(val errors: List<StorageException>)
