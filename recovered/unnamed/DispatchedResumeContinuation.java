package unnamed;

public class DispatchedResumeContinuation extends ContinuationBase implements CallerFrame {
   public final SuspendContinuation delegate;

   public DispatchedResumeContinuation(SuspendContinuation delegate, CoroutineContextSet context) {
      super(context, true);
      this.delegate = delegate;
   }

   @Override
   public final boolean shouldDispatch() {
      // Always true: results go through the dispatcher by default.
      return true;
   }

   @Override
   public final CallerFrame getCallerFrame() {
      SuspendContinuation current = this.delegate;
      CallerFrame frame;
      // A caller frame exists only when the delegate implements CallerFrame; otherwise null.
      if (current instanceof CallerFrame) {
         frame = (CallerFrame)current;
      } else {
         frame = null;
      }

      return frame;
   }

   @Override
   public void resumeDirect(Object state) {
      SuspendContinuation current = this.delegate;
      Object result = CoroutineLauncher.toResult(state);
      // Resumes the delegate on the current thread, unlike resumeDispatched, which goes through
      // the dispatcher.
      current.resumeWith(result);
   }

   @Override
   public void resumeDispatched(Object state) {
      AnswerPanel.dispatch(Checks.dispatched(this.delegate), CoroutineLauncher.toResult(state));
   }
}
