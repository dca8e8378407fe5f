package unnamed;

/**
 * Context element with a fixed key. fold, get, minusKey and plus all delegate to Delay helpers.
 */
public abstract class AbstractContextElement implements ContextElement {
    private final ContextKey key;

    public AbstractContextElement(ContextKey contextKey) {
        // Null check: getClass throws NullPointerException on a null key before it is stored.
        contextKey.getClass();
        this.key = contextKey;
    }

    @Override
    public <R> R fold(R r, TwoArgFunction twoArgFunction) {
        return (R) Delay.foldElement(this, r, twoArgFunction);
    }

    @Override
    public <E extends ContextElement> E get(ContextKey contextKey) {
        return (E) Delay.getElement(this, contextKey);
    }

    @Override
    public ContextKey getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(ContextKey contextKey) {
        return Delay.minusElementKey(this, contextKey);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return Delay.plusContext(this, coroutineContext);
    }

}
