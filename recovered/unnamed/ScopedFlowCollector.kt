/*
 * Starts the transform for each new value in its own coroutine, after first cancelling the
 * previous one and waiting for it to end.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch

class ScopedFlowCollector(
    private val jobHolder: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val upstream: ChannelFlowTransformLatest<Any?, Any?>,
    private val downstream: Emitter,
) : Emitter {
    override suspend fun emit(value: Any?) {
        // Because join comes after cancel, the old transform has fully stopped before a new one
        // begins.
        jobHolder.job?.run {
            cancel(ChildCancelledException("Child of the scoped flow was cancelled"))
            join()
        }
        // UNDISPATCHED runs the transform at once on the caller's thread until its first
        // suspension.
        jobHolder.job = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            upstream.transform(downstream, value)
        }
    }
}
