/*
 * A flow whose collect behaviour depends on variant. With 0 it collects source as a flow through a
 * wrapping collector, and with 1 it collects another FlowWrapper through a job collector. With any
 * other value it runs source as a collector block against a SafeCollector that is released
 * afterwards.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowWrapper(
    val source: Any?,
    val variant: Byte
) : Flow<Any> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any>) {
        when (variant) {
            0.toByte() -> (source as Flow<Any>).collect(
                ContinuationWrapper(Counter(), collector, 0)
            )
            1.toByte() -> {
                // Marker identifying aborts raised by this collection
                val owner = Any()
                val counter = Counter()
                try {
                    (source as FlowWrapper).collect(
                        JobCollector(counter, collector, owner, 2)
                    )
                } catch (e: StopFlowException) {
                    // A stop carrying any other owner belongs to a different collection and is
                    // rethrown.
                    if (e.owner !== owner) throw e
                }
            }
            else -> {
                val safeCollector = SafeCollector(collector, currentCoroutineContext())
                try {
                    (source as suspend FlowCollector<Any>.() -> Unit).invoke(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }
}
