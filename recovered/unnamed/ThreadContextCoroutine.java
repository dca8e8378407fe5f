/*
 * Wraps a continuation so thread context elements are put back in place around its resumption. The
 * constructor may save a pair of context and old value in a ThreadLocal; resumeDirect first
 * restores and clears that pair, then updates the thread context for the delegate's context,
 * resumes the delegate and restores the context afterwards. tryRemoveThreadLocal, called on a
 * found completion, decides whether that final restore runs.
 */
package unnamed;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.UndispatchedMarker;

public final class ThreadContextCoroutine extends DispatchedResumeContinuation {
    /**
     * Set once a pair has been saved; until then resumeDirect neither reads nor clears the
     * ThreadLocal.
     */
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal threadLocalValue = new ThreadLocal<>();

    public ThreadContextCoroutine(Continuation continuation, CoroutineContext coroutineContext) {
        // Adds the UndispatchedMarker element when it is absent, so the context always carries it.
        super(continuation, coroutineContext.get(UndispatchedMarker.INSTANCE) == null ? coroutineContext.plus(UndispatchedMarker.INSTANCE) : coroutineContext);
        // Unless the interceptor is a CoroutineDispatcher, an update followed by an immediate restore captures the
        // current thread values, which are kept to restore on resume.
        if (!(continuation.getContext().get(ContinuationInterceptor.Key) instanceof CoroutineDispatcher)) {
            Object oldValue = Checks.updateThreadContext(coroutineContext, null);
            Checks.restoreThreadContext(coroutineContext, oldValue);
            saveThreadLocal(coroutineContext, oldValue);
        }
    }

    /**
     * Returns false only when a pair was saved and this thread's slot is already empty, and clears
     * the slot in every case.
     */
    public final boolean tryRemoveThreadLocal() {
        boolean alreadyEmptied = false;
        if (this.threadLocalIsSet && this.threadLocalValue.get() == null) {
            alreadyEmptied = true;
        }
        this.threadLocalValue.remove();
        return !alreadyEmptied;
    }

    public final void saveThreadLocal(CoroutineContext coroutineContext, Object oldValue) {
        this.threadLocalIsSet = true;
        this.threadLocalValue.set(new Pair(coroutineContext, oldValue));
    }

    @Override
    public final void resumeDirect(Object state) {
        if (this.threadLocalIsSet) {
            Pair pair = (Pair) this.threadLocalValue.get();
            if (pair != null) {
                Checks.restoreThreadContext((CoroutineContext) pair.getFirst(), pair.getSecond());
            }
            this.threadLocalValue.remove();
        }
        Object result = CoroutineLauncher.toState(state);
        Continuation continuation = this.delegate;
        CoroutineContext context = continuation.getContext();
        Object oldValue = Checks.updateThreadContext(context, null);
        // NO_THREAD_ELEMENTS from the update means there is nothing to restore, so no completion
        // is looked up.
        ThreadContextCoroutine completion = oldValue != Checks.NO_THREAD_ELEMENTS ? Internals.findThreadContextCoroutine(continuation, context, oldValue) : null;
        try {
            this.delegate.resumeWith(result);
        } finally {
            // Runs in finally so the thread context is restored even when resumeWith throws; it is
            // skipped only when the found completion reports its slot already emptied.
            if (completion == null || completion.tryRemoveThreadLocal()) {
                Checks.restoreThreadContext(context, oldValue);
            }
        }
    }
}
