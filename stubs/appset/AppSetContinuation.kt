// Stand-in for a merged AppSet continuation (AppSet is not served).
package appset

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class AppSetContinuation(private val owner: Any?, private val kind: Int) : SuccessContinuation<Any?, Any?> {
    override fun then(result: Any?): Task<Any?> = TaskCompletionSource<Any?>().task
}
