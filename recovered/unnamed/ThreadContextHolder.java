/*
 * Declares a context element that changes thread state for a coroutine context and returns the old
 * state for a later restore.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ThreadContextHolder extends CoroutineContext.Element {
    void restoreThreadContext(CoroutineContext coroutineContext, Object oldState);

    Object updateThreadContext(CoroutineContext coroutineContext);
}
