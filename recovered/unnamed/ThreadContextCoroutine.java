package unnamed;

public final class ThreadContextCoroutine extends DispatchedResumeContinuation {
    /**
     * Marks that a value was saved at least once; the slot itself is per thread.
     */
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal threadLocalValue = new ThreadLocal<>();

    public ThreadContextCoroutine(mm continuation, an coroutineContext) {
        // Adds the ElementKey.key element when it is absent, so the context always carries it.
        super(continuation, coroutineContext.get(ElementKey.key) == null ? coroutineContext.plus(ElementKey.key) : coroutineContext);
        // Unless the interceptor is a cn, an update followed by an immediate restore captures the
        // current thread values, which are kept to restore on resume.
        if (!(continuation.getContext().get(ContinuationInterceptorKey.key) instanceof cn)) {
            Object oldValue = Checks.updateThreadContext(coroutineContext, null);
            Checks.restoreThreadContext(coroutineContext, oldValue);
            saveThreadLocal(coroutineContext, oldValue);
        }
    }

    /**
     * Always clears this thread's slot. Returns false only if a value was saved and the slot is
     * already empty, so the caller skips its own restore.
     */
    public final boolean tryRemoveThreadLocal() {
        boolean z = false;
        if (this.threadLocalIsSet && this.threadLocalValue.get() == null) {
            z = true;
        }
        this.threadLocalValue.remove();
        return !z;
    }

    public final void saveThreadLocal(an coroutineContext, Object obj) {
        this.threadLocalIsSet = true;
        this.threadLocalValue.set(new bj0(coroutineContext, obj));
    }

    @Override
    public final void resumeDirect(Object obj) {
        // The saved context is restored and the slot cleared before resuming, so it is applied
        // only once.
        if (this.threadLocalIsSet) {
            bj0 pair = (bj0) this.threadLocalValue.get();
            if (pair != null) {
                Checks.restoreThreadContext((an) pair.d, pair.e);
            }
            this.threadLocalValue.remove();
        }
        Object result = CoroutineLauncher.toState(obj);
        mm continuation = this.delegate;
        an context = continuation.getContext();
        Object oldValue = Checks.updateThreadContext(context, null);
        ThreadContextCoroutine completion = oldValue != Checks.NO_THREAD_ELEMENTS ? Internals.findThreadContextCoroutine(continuation, context, oldValue) : null;
        try {
            this.delegate.resumeWith(result);
        } finally {
            // The old values are restored after resumeWith, even if it throws, unless the
            // completion reports its slot was already emptied.
            if (completion == null || completion.tryRemoveThreadLocal()) {
                Checks.restoreThreadContext(context, oldValue);
            }
        }
    }
}
