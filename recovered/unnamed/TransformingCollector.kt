package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest

class TransformingCollector(
    val variant: Byte,
    val owner: ChannelFlowTransformLatest<Any?, Any?>,
    val collector: FlowCollector<Any?>,
    var value: Any?
) {
    suspend fun run() {
        if (variant == 0.toByte()) {
            // Apply the owner's transform to a single upstream value
            owner.transform(collector, value)
        } else {
            // Collect the upstream flow within the given scope
            val scope = value as CoroutineScope
            val previous = ValueRef()
            owner.upstream.collect(TransformLatestCollector(previous, scope, owner, collector))
        }
    }
}
