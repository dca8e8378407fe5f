/*
 * Coroutine that, when run as a task, cancels itself with a TimeoutCancellationException naming
 * timeMillis.
 */
package unnamed;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.TimeoutCancellationException;

public final class TimeoutWaitCoroutine extends DispatchedResumeContinuation implements Runnable {
    public final long timeMillis;

    public TimeoutWaitCoroutine(long timeMillis, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation, interceptedContinuation.getContext());
        this.timeMillis = timeMillis;
    }

    @Override
    public final String describeState() {
        // For timeMillis 500, this appends "(timeMillis=500)" to the parent's state text.
        return new StringBuilder(super.describeState()).append("(timeMillis=").append(this.timeMillis).append(')').toString();
    }

    @Override
    public final void run() {
        // the returned value is not used
        DelayKt.getDelay(context);
        // With timeMillis 500 the message reads "Timed out waiting for 500 ms", and this coroutine
        // is passed to the exception along with it.
        StringBuilder sb = new StringBuilder("Timed out waiting for ");
        sb.append(this.timeMillis);
        sb.append(" ms");
        cancelWith(new TimeoutCancellationException(sb.toString(), this));
    }
}
