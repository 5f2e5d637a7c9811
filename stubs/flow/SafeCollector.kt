// Stand-in for kotlinx.coroutines' internal SafeCollector: hands each value on to the
// collector it wraps, within the collecting coroutine's context.
package flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class SafeCollector(@JvmField val collector: FlowCollector<Any?>, @JvmField val context: CoroutineContext) : FlowCollector<Any?> {
    /**
     * Passes each value straight through, without kotlinx.coroutines' check that values are
     * emitted from the collecting coroutine's context.
     */
    override suspend fun emit(value: Any?) = collector.emit(value)

    // Nothing is intercepted here, so there is nothing to release.
    fun releaseIntercepted() {}
}
