/*
 * Resumes UpstreamFlow.collect after a suspension: invokeSuspend stores the resumed value in
 * result, flags label, and re-enters collect with this continuation, returning whatever collect
 * returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Holds the state that UpstreamFlow.collect saves across its suspensions.
 */
public final class CollectContinuation extends InterceptedContinuation {

    public final UpstreamFlow owner;
    public Object result;
    public UpstreamFlow upstream;
    public Emitter collector;
    public Object savedFirst;
    public int label;
    public SlotHolder slot;
    public PendingTask pending;

    public CollectContinuation(UpstreamFlow upstreamFlow, Continuation continuation) {
        super(continuation);
        this.owner = upstreamFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is set; the lower bits of label keep whatever value they held before
        // resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
