// Stand-in for the Kotlin stdlib's internal BaseContinuationImpl, as the hand-copied coroutine
// classes (app.coroutine.InterceptedContinuation, LambdaContinuation, ui.views.FetchCoroutine) see
// it: invokeSuspend takes the resumed value, create returns the new continuation.
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class BaseContinuation(val completion: Continuation<Any?>?) : Continuation<Any?> {

    /** Runs the body up to its next suspension; returns COROUTINE_SUSPENDED or the result. */
    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        throw UnsupportedOperationException("create(Any?, Continuation) has not been overridden")

    /** Lets the interceptor drop what it wrapped around this continuation once it is done. */
    protected open fun releaseIntercepted() {
    }

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            // The library hands invokeSuspend the Result itself, so the body sees a failure; here
            // a failure skips the body.
            val value = invokeSuspend(result.getOrThrow())
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        releaseIntercepted()
        completion!!.resumeWith(outcome)
    }
}
