package unnamed;

public final class EmitContinuation extends InterceptedContinuation {
    public final ContinuationWrapper owner;
    public int label;
    public Object result;

    public EmitContinuation(ContinuationWrapper continuationWrapper, SuspendContinuation continuation) {
        super(continuation);
        this.owner = continuationWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The result is stored and the top bit of label is set before re-entering emit with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
