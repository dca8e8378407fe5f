/*
 * Resumable frame for a suspended collect call on a FlowWrapper. invokeSuspend saves the resumed
 * result, sets the sign bit of label, and re-enters owner.collect with this frame and a null
 * collector. invokeSuspend never touches the state field.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation extends InterceptedContinuation {
    public final FlowWrapper owner;
    public CoroutineScopeHolder state;
    public int label;
    public Object result;

    public FlowCollectContinuation(FlowWrapper flowWrapper, Continuation continuation) {
        super(continuation);
        this.owner = flowWrapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
