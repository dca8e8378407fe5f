/*
 * Serves as a continuation base that asks the context's interceptor for a wrapped version of
 * itself once, caches it, and gives it back to the interceptor on release. Release replaces the
 * cache with CompletedContinuation.INSTANCE, so intercepted() called afterwards returns that
 * instance.
 */
package unnamed;

import java.util.Objects;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;

public abstract class InterceptedContinuation extends BaseContinuationImpl {
   private final CoroutineContext _context;
   private transient Continuation intercepted;

   public InterceptedContinuation(Continuation completion, CoroutineContext context) {
      super(completion);
      this._context = context;
   }

   public InterceptedContinuation(Continuation completion) {
      // Takes the completion's context, or null when there is no completion; getContext then
      // throws NullPointerException for that null.
      this(completion, completion != null ? completion.getContext() : null);
   }

   @Override
   public CoroutineContext getContext() {
      CoroutineContext context = this._context;
      Objects.requireNonNull(context);
      return context;
   }

   public final Continuation intercepted() {
      Continuation current = this.intercepted;
      if (current == null) {
         // The interceptor is looked up under ContinuationInterceptor.Key and cast to
         // CoroutineInterceptor; an element of any other type there fails this cast.
         CoroutineInterceptor interceptor = (CoroutineInterceptor)this.getContext().get(ContinuationInterceptor.Key);
         // With no interceptor, or one that returns null, the continuation caches itself, so later
         // calls skip the lookup.
         if (interceptor == null || (current = interceptor.interceptContinuation(this)) == null) {
            current = this;
         }

         this.intercepted = current;
      }

      return current;
   }

   @Override
   public void releaseIntercepted() {
      Continuation current = this.intercepted;
      // Only a continuation made by the interceptor is handed back to it; afterwards the cache
      // holds CompletedContinuation.INSTANCE, never null, so intercepted() will not intercept again.
      if (current != null && current != this) {
         CoroutineContext.Element element = this.getContext().get(ContinuationInterceptor.Key);
         Objects.requireNonNull(element);
         ((CoroutineInterceptor)element).releaseInterceptedContinuation(current);
      }

      this.intercepted = CompletedContinuation.INSTANCE;
   }
}
