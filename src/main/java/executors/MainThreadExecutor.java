/*
 * Singleton executor that posts each runnable to a main-Looper Handler, so tasks run on the UI
 * thread in submission order.
 */
package executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
   INSTANCE;

   public static final Handler mainHandler = new Handler(Looper.getMainLooper());

   MainThreadExecutor() {
   }

   @Override
   public final void execute(Runnable runnable) {
      mainHandler.post(runnable);
   }
}
