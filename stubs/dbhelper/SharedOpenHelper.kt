// Stand-in for DivKit's div-storage shared open helper (not served), read by LazyFactory kind 0:
// the open database, its opener, the open count and the threads holding it.
package dbhelper

class SharedOpenHelper(@JvmField val openHelper: Any?) {
    @JvmField var database: Any? = null
    @JvmField var openCount = 0
    @JvmField val openingThreads: Any = LinkedHashSet<Thread>()
}
