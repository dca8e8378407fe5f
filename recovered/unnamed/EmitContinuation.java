/*
 * Resumable frame for a suspended emit call on its owner. invokeSuspend stores the resumed result,
 * sets the sign bit of label, and calls owner.emit again with this frame and a null value.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends InterceptedContinuation {
    public final ContinuationWrapper owner;
    public int label;
    public Object result;

    public EmitContinuation(ContinuationWrapper continuationWrapper, Continuation continuation) {
        super(continuation);
        this.owner = continuationWrapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
