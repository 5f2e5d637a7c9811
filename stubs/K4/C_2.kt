// Stand-in for a merged flow collector (shrunk K4.C_2) of TaggedHolder's unreached flow operator:
// with no transform to apply, it passes nothing on.
package K4

import kotlinx.coroutines.flow.FlowCollector

class C_2(private val downstream: FlowCollector<Any?>, private val kind: Int, private val transform: F_2) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
