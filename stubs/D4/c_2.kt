// Stand-in for a merged AppSet continuation (shrunk D4.c_2; AppSet is not served).
package D4

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class c_2(private val owner: Any?, private val kind: Int) : SuccessContinuation<Any?, Any?> {
    override fun then(result: Any?): Task<Any?> = TaskCompletionSource<Any?>().task
}
