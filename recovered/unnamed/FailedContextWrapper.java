/*
 * Pairs a coroutine context with a throwable and otherwise acts as that context: fold, get,
 * minusKey and plus all forward to it unchanged.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class FailedContextWrapper implements CoroutineContext {
   public final CoroutineContext context;
   /**
    * Kept next to the context, but none of the four context methods reads it.
    */
   public final Throwable failure;

   public FailedContextWrapper(CoroutineContext context, Throwable failure) {
      this.context = context;
      this.failure = failure;
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      return this.context.fold(initial, operation);
   }

   @Override
   public final CoroutineContext.Element get(CoroutineContext.Key key) {
      return this.context.get(key);
   }

   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key key) {
      return this.context.minusKey(key);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext other) {
      // The result comes from the wrapped context alone, so it no longer carries the failure.
      return this.context.plus(other);
   }
}
