// Stand-in for Crashlytics' controller (shrunk b4.o; Crashlytics is not served): e is its
// background worker, which runs nothing here.
package b4

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class o {
    @JvmField
    val e = Worker()

    class Worker {
        fun D(task: Any?): Task<Any?> = TaskCompletionSource<Any?>().task
    }
}
