/*
 * Supplies process-wide executors from one eagerly created instance. It offers a background pool
 * (the TaskExecutors pool on Android, a cached pool elsewhere), a single-thread scheduler, and an
 * immediate executor that runs tasks on the calling thread. The immediate executor counts nested
 * calls per thread and, past 15 of them, hands work to the background pool to keep the stack from
 * overflowing.
 */
package u0;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Holds executors to run tasks.
 */
final class AppExecutors {
  private static final AppExecutors INSTANCE = new AppExecutors();

  private final ExecutorService backgroundExecutor;
  private final ScheduledExecutorService scheduledExecutor;
  private final Executor immediateExecutor;

  private AppExecutors() {
    this.backgroundExecutor = isAndroid() ?  TaskExecutors.createDefaultExecutor():Executors.newCachedThreadPool();
    this.scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
    this.immediateExecutor = new ImmediateExecutor();
  }

  private static boolean isAndroid() {
    String runtimeName = System.getProperty("java.runtime.name");
    // If the property is missing, the runtime counts as not Android, and the constructor then
    // picks a cached thread pool.
    return (runtimeName == null) ? false : runtimeName.toLowerCase(Locale.US).contains("android");
  }

  public static ExecutorService getBackgroundExecutor() {
    return INSTANCE.backgroundExecutor;
  }

  static Executor getImmediateExecutor() {
    return INSTANCE.immediateExecutor;
  }

  private static class ImmediateExecutor implements Executor {

    private ThreadLocal<Integer> depth = new ThreadLocal<>();

    private int incrementDepth() {
      Integer oldDepth = depth.get();
      int newDepth = oldDepth == null ? 1 : oldDepth + 1;
      depth.set(newDepth);
      return newDepth;
    }

    private int decrementDepth() {
      Integer oldDepth = depth.get();
      // At zero the entry is removed instead of storing 0, so threads reused by a pool don't keep
      // a stale value.
      int newDepth = (oldDepth == null ? 0 : oldDepth) - 1;
      if (newDepth == 0) {
        depth.remove();
      } else {
        depth.set(newDepth);
      }
      return newDepth;
    }

    @Override
    public void execute(Runnable command) {
      // The depth counts only this thread's nested execute calls. For example, the 16th nested
      // call gets depth 16 and is handed to the background pool, which runs it on a fresh stack.
      // The finally block restores the count even when the command throws.
      int depth = incrementDepth();
      try {
        if (depth <= 15) {
          command.run();
        } else {
          // More than 15 levels deep in the immediate executor: hand off to the background
          // executor to prevent stack overflow.
          getBackgroundExecutor().execute(command);
        }
      } finally {
        decrementDepth();
      }
    }
  }
}
