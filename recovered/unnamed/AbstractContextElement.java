/*
 * Base CoroutineContext.Element that stores its key and hands fold, get, minusKey and plus to
 * static helpers on Delay, passing itself, so a subclass supplies only the key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class AbstractContextElement implements CoroutineContext.Element {
    private final CoroutineContext.Key key;

    public AbstractContextElement(CoroutineContext.Key contextKey) {
        // Calling getClass() on the key throws NullPointerException for null, so a missing key
        // fails at construction rather than on later use.
        contextKey.getClass();
        this.key = contextKey;
    }

    @Override
    public <R> R fold(R r, Function2 operation) {
        return (R) Delay.foldElement(this, r, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key contextKey) {
        return (E) Delay.getElement(this, contextKey);
    }

    @Override
    public CoroutineContext.Key getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key contextKey) {
        return Delay.minusElementKey(this, contextKey);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return Delay.plusContext(this, coroutineContext);
    }

}
