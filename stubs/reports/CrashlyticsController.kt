// Stand-in for Crashlytics' controller (Crashlytics is not served): e is its
// background worker, which runs nothing here.
package reports

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class CrashlyticsController {
    @JvmField
    val e = Worker()

    class Worker {
        fun D(task: Any?): Task<Any?> = TaskCompletionSource<Any?>().task
    }
}
