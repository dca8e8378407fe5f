package unnamed;

import java.util.Objects;

public abstract class InterceptedContinuation extends BaseContinuation {
   private final CoroutineContextSet _context;
   private transient SuspendContinuation intercepted;

   public InterceptedContinuation(SuspendContinuation completion, CoroutineContextSet context) {
      super(completion);
      this._context = context;
   }

   public InterceptedContinuation(SuspendContinuation completion) {
      // The context comes from the completion; with a null completion it stays null and getContext
      // later throws.
      this(completion, completion != null ? completion.getContext() : null);
   }

   @Override
   public CoroutineContextSet getContext() {
      CoroutineContextSet context = this._context;
      Objects.requireNonNull(context);
      return context;
   }

   /**
    * Intercepts once and caches the result; with no interceptor, or one returning null, this
    * continuation stands in for itself.
    */
   public final SuspendContinuation intercepted() {
      SuspendContinuation current = this.intercepted;
      if (current == null) {
         CoroutineInterceptor interceptor = (CoroutineInterceptor)this.getContext().get(ContextKeys.INTERCEPTOR);
         if (interceptor == null || (current = interceptor.interceptContinuation(this)) == null) {
            current = this;
         }

         this.intercepted = current;
      }

      return current;
   }

   @Override
   public void releaseIntercepted() {
      SuspendContinuation current = this.intercepted;
      // Only a continuation made by the interceptor is handed back to it; afterwards the cache
      // holds RELEASED, never null, so intercepted() will not intercept again.
      if (current != null && current != this) {
         ContextElement element = this.getContext().get(ContextKeys.INTERCEPTOR);
         Objects.requireNonNull(element);
         ((CoroutineInterceptor)element).releaseInterceptedContinuation(current);
      }

      this.intercepted = CoroutineSingletons2.RELEASED;
   }
}
