// Stand-in for kotlinx.coroutines' withContext as compiled code calls it (completion passed
// explicitly, block a compiled suspend lambda taking scope and continuation); hands on to the
// served withContext. Used by ui.views.FetchCoroutine.
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object Builders {
    /** Runs block in context; returns its result, or COROUTINE_SUSPENDED and resumes completion later. */
    @JvmStatic
    fun withContext(completion: Continuation<Any?>, context: CoroutineContext, block: Function2<Any?, Any?, Any?>): Any? =
        suspend {
            // Compiled callers of the library's withContext pass context, block, then completion;
            // this one takes completion first.
            kotlinx.coroutines.withContext(context) {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block(this, continuation) }
            }
        }.startCoroutineUninterceptedOrReturn(completion)
}
