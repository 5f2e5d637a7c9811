// Stand-in for Room's query statement (shrunk E0.k_2; Room is not served): keeps its arguments.
package E0

class k_2(@JvmField val argCount: Int, @JvmField val sql: String) {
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
        fun d(argCount: Int, sql: String): k_2 = k_2(argCount, sql)
    }
}
