package unnamed;

/**
 * Every context operation goes to the wrapped context; none of these methods reads the stored
 * failure.
 */
public final class FailedContextWrapper implements CoroutineContextSet {
   public final CoroutineContextSet context;
   public final Throwable failure;

   public FailedContextWrapper(CoroutineContextSet context, Throwable failure) {
      this.context = context;
      this.failure = failure;
   }

   @Override
   public final Object fold(Object initial, TwoArgFunction operation) {
      return this.context.fold(initial, operation);
   }

   @Override
   public final ContextElement get(ContextKey key) {
      return this.context.get(key);
   }

   @Override
   public final CoroutineContextSet minusKey(ContextKey key) {
      return this.context.minusKey(key);
   }

   @Override
   public final CoroutineContextSet plus(CoroutineContextSet other) {
      // The sum comes from the wrapped context alone, so the wrapper and its failure are not kept
      // in the result.
      return this.context.plus(other);
   }
}
