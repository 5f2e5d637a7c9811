// Stand-in for the task source of the unreached app.crashreport report queue, handed on to the
// served play-services-tasks TaskCompletionSource.
package tasks

import com.google.android.gms.tasks.TaskCompletionSource

class TaskSource {
    val source = TaskCompletionSource<Any?>()

    fun setError(exception: Exception) {
        source.trySetException(exception)
    }

    fun setResult(result: Any?) {
        source.trySetResult(result)
    }
}
