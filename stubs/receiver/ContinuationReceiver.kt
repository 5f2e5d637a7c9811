// Stand-in for the ads-adservices outcome receiver (unserved), used only by the unreached
// app.topics.TopicsProvider: resumes the waiting coroutine with the result or the error.
package receiver

import android.os.OutcomeReceiver
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ContinuationReceiver<R>(private val continuation: Continuation<R>) : OutcomeReceiver<R, Exception> {
    override fun onResult(result: R) = continuation.resume(result)

    override fun onError(error: Exception) = continuation.resumeWithException(error)
}
