/*
 * Runs app startup in two steps chosen by the mode byte. Mode 0 only starts a one-thread executor,
 * which runs a mode-1 copy. That copy calls AppStartup.runStartup with a new StartupAction on
 * AppStartup.executor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ContextRunnable implements Runnable {
   public final Context context;
   public final byte mode;

   public ContextRunnable(Context context, byte mode) {
      this.mode = mode;
      this.context = context;
   }

   @Override
   public final void run() {
      byte selected = this.mode;
      Context appContext = this.context;
      // Mode 0 hands the startup work to a background thread as mode 1.
      if (selected != 0) {
         AppStartup.runStartup(appContext, new StartupAction(), AppStartup.executor, false);
      } else {
         // A core size of 0 and a keep-alive of 0 ms let the single thread end once its task
         // finishes.
         LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
         TimeUnit unit = TimeUnit.MILLISECONDS;
         (new ThreadPoolExecutor(0, 1, 0L, unit, queue)).execute(new ContextRunnable(appContext, (byte)1));
      }
   }
}
