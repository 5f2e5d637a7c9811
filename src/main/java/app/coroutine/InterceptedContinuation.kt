// DispatchedContinuation and its release() are internal to kotlinx.coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.Transient
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.REUSABLE_CLAIMED

/**
 * Lazily wraps itself in a DispatchedContinuation when its context carries an interceptor, caches
 * that wrapper and releases it once the coroutine finishes.
 */
abstract class InterceptedContinuation : BaseContinuation {
    /**
     * Holds null until intercepted() first runs, then the cached wrapper or this, and finally
     * CompletedContinuation once releaseIntercepted() has run.
     */
    @Transient
    private var intercepted: Continuation<Any?>? = null
    private val _context: CoroutineContext?

    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    constructor(completion: Continuation<Any?>?, context: CoroutineContext?) : super(completion) {
        this._context = context
    }

    /**
     * Throws if the context was null, as happens when the one-argument constructor receives a null
     * completion.
     */
    override val context: CoroutineContext
        get() = _context!!

    fun intercepted(): Continuation<Any?> {
        return intercepted ?: run {
            context[ContinuationInterceptor]?.let {
                // The interceptor must be a CoroutineDispatcher for this cast to succeed.
                DispatchedContinuation(it as CoroutineDispatcher, this)
            } ?: this
        }.also {
            intercepted = it
        }
    }

    override fun releaseIntercepted() {
        val intercepted = this.intercepted
        // When there was no interceptor, the cache holds this and there is nothing to release.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!
            val dispatched = intercepted as DispatchedContinuation<*>
            // Waits while the reusable continuation is claimed by another caller, then detaches it
            dispatched.release()
        }
        // From now on intercepted() returns this marker instead of building a new wrapper.
        this.intercepted = CompletedContinuation
    }
}
