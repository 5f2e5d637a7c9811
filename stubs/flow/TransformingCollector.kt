// Stand-in for a merged flow collector of TaggedHolder's unreached flow operator:
// with no transform to apply, it passes nothing on.
package flow

import kotlinx.coroutines.flow.FlowCollector

class TransformingCollector(private val downstream: FlowCollector<Any?>, private val kind: Int, private val transform: FlowTransform) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
