// Stand-in for the Kotlin stdlib's internal CompletedContinuation: the marker that
// app.coroutine.InterceptedContinuation caches once its interceptor's wrapper is released.
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

object CompletedContinuation : Continuation<Any?> {
    override val context: CoroutineContext
        get() = error("This continuation is already complete")

    override fun resumeWith(result: Result<Any?>) {
        error("This continuation is already complete")
    }

    override fun toString(): String = "This continuation is already complete"
}
