// Stand-in for Crashlytics' controller (shrunk b4.o; Crashlytics is not served): e is its
// background worker, which runs nothing here.
package b4

class o {
    @JvmField
    val e = Worker()

    class Worker {
        fun D(task: Any?): d3.q_2 = d3.q_2()
    }
}
