/*
 * Wraps a delegate continuation as a coroutine. It turns a completion state into a result and
 * passes it to the delegate, either directly or through a dispatch. shouldDispatch always returns
 * true, and the delegate also serves as the caller frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlinx.coroutines.AbstractCoroutine;

public class DispatchedResumeContinuation extends AbstractCoroutine implements CoroutineStackFrame {
   public final Continuation delegate;

   public DispatchedResumeContinuation(Continuation delegate, CoroutineContext context) {
      super(context, true);
      this.delegate = delegate;
   }

   @Override
   public final boolean shouldDispatch() {
      return true;
   }

   @Override
   public final CoroutineStackFrame getCallerFrame() {
      Continuation current = this.delegate;
      CoroutineStackFrame frame;
      // A caller frame exists only when the delegate implements CoroutineStackFrame; otherwise null.
      if (current instanceof CoroutineStackFrame) {
         frame = (CoroutineStackFrame)current;
      } else {
         frame = null;
      }

      return frame;
   }

   @Override
   public void resumeDirect(Object state) {
      Continuation current = this.delegate;
      // The state is converted first, so the delegate receives a result value rather than the raw
      // completion state.
      Object result = CoroutineLauncher.toResult(state);
      current.resumeWith(result);
   }

   @Override
   public void resumeDispatched(Object state) {
      AnswerPanel.dispatch(Checks.dispatched(this.delegate), CoroutineLauncher.toResult(state));
   }
}
