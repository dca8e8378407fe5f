package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs action once upstream ends: with the thrown cause on failure, or with null on normal
 * completion.
 */
class CatchingFlowCollector<T>(
    val upstream: Flow<T>,
    val action: suspend FlowCollector<T>.(Throwable?) -> Unit
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (thrown: Throwable) {
            // Run the action with the failure cause, then rethrow it
            ThrowingCollector(thrown).invokeSafely(action, thrown)
            throw thrown
        }
        // Normal completion: run the action with a null cause through a safe collector
        val safeCollector = SafeCollector(collector, currentCoroutineContext())
        try {
            safeCollector.action(null)
        } finally {
            // Released in finally so it happens even when the action throws.
            safeCollector.releaseIntercepted()
        }
    }
}
