// Stand-in for kotlinx.coroutines' SafeCollector (shrunk x7.v_2): hands each value on to the
// collector it wraps, within the collecting coroutine's context.
package x7

import kotlin.coroutines.CoroutineContext

class v_2(@JvmField val collector: w7.g, @JvmField val context: CoroutineContext) : w7.g {
    // Nothing is intercepted here, so there is nothing to release.
    fun releaseIntercepted() {}
}
