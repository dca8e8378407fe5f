package unnamed;

/**
 * A context element that sets per-thread state for a coroutine context and later restores it.
 */
public interface ThreadContextHolder extends ContextElement {
    void restoreThreadContext(an coroutineContext, Object obj);

    Object updateThreadContext(an coroutineContext);
}
