// Stand-in for play-services-appset's remote client; AppSet is not served, so its
// task never completes. Only TaggedHolder's unreached kind 14 uses it.
package appset

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class AppSetRemoteClient(private val context: Context, private val availability: Any?) {
    fun a(): Task<Any?> = TaskCompletionSource<Any?>().task
}
