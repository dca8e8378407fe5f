package unnamed;

/**
 * Wraps a continuation but reports its own context. Resumes go straight to the wrapped
 * continuation.
 */
public final class ContinuationDelegate implements Continuation, CallerFrame {
    public final Continuation delegate;
    public final CoroutineContext context;

    public ContinuationDelegate(Continuation continuation, CoroutineContext coroutineContext) {
        this.delegate = continuation;
        this.context = coroutineContext;
    }

    @Override // unnamed.CallerFrame
    public final CallerFrame getCallerFrame() {
        // The wrapped continuation is the caller frame only if it is one. Otherwise the frame
        // chain ends here with null.
        Continuation continuation = this.delegate;
        if (continuation instanceof CallerFrame) {
            return (CallerFrame) continuation;
        }
        return null;
    }

    @Override // unnamed.Continuation
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override // unnamed.Continuation
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}
