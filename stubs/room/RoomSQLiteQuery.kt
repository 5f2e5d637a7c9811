// Stand-in for Room's query statement (Room is not served): keeps its arguments.
package room

class RoomSQLiteQuery(@JvmField val argCount: Int, @JvmField val sql: String) {
    private val args = HashMap<Int, String?>()

    fun g(index: Int) {
        args[index] = null
    }

    fun h(index: Int, value: String) {
        args[index] = value
    }

    // Releases the statement.
    fun i() {
        args.clear()
    }

    companion object {
        @JvmStatic
        fun d(argCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery(argCount, sql)
    }
}
