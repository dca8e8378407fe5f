/*
 * Resumes a delegate continuation at most once, using an int decision field read and swapped
 * through Unsafe, so a resume that races a suspend is settled atomically. Both resume paths go
 * through the same compare-and-swap loop.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import sun.misc.Unsafe;

public final class AtomicResumeContinuation extends DispatchedResumeContinuation {
   public static final long decisionOffset;
   private volatile int _decision$volatile;

   static {
      try {
         // The offset is found once and shared by every instance; if the field lookup fails, class
         // initialization fails with the original throwable.
         decisionOffset = UnsafeAccess.unsafe.objectFieldOffset(AtomicResumeContinuation.class.getDeclaredField("_decision$volatile"));
      } catch (Throwable failure) {
         throw rethrow(failure);
      }
   }

   public AtomicResumeContinuation(Continuation delegate, CoroutineContext context) {
      super(delegate, context);
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   @Override
   public void resumeDirect(Object state) {
      // 0 is undecided: mark as resumed (2); 1 means the caller already suspended, so dispatch.
      while(true) {
         Unsafe unsafe = UnsafeAccess.unsafe;
         long offset = decisionOffset;
         int decision = unsafe.getIntVolatile(this, offset);
         if (decision != 0) {
            if (decision == 1) {
               AnswerPanel.dispatch(Checks.dispatched(this.delegate), CoroutineLauncher.toResult(state));
            } else {
               IllegalStateHelper.reportError("Already resumed");
            }

            return;
         }

         // A failed swap means another thread changed the decision in between, so the loop reads
         // it again.
         if (unsafe.compareAndSwapInt(this, offset, 0, 2)) {
            return;
         }
      }
   }

   @Override
   public void resumeDispatched(Object state) {
      this.resumeDirect(state);
   }
}
