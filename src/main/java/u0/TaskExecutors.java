package u0;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Holds executors to run tasks.
 */
final class TaskExecutors {
  private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
  /**
   * With 4 processors this gives 5 core and 9 maximum threads.
   */
  static final int CORE_POOL_SIZE = CPU_COUNT + 1;
  static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;

  private static final TaskExecutors INSTANCE = new TaskExecutors();

  private final Executor mainThreadExecutor;

  private TaskExecutors() {
    this.mainThreadExecutor = new MainThreadExecutor();
  }

  /** Returns a default thread pool executor */
  public static ExecutorService createDefaultExecutor() {
    // Idle threads, core ones included, exit after 1 second, so an unused pool holds no threads.
    ThreadPoolExecutor executor =
        new ThreadPoolExecutor(
            CORE_POOL_SIZE,
            MAX_POOL_SIZE,
            1L,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>());
    // Let idle core threads time out.
    setAllowCoreThreadTimeOut(executor, true);
    return executor;
  }

  /**
   * @param threadPoolExecutor The thread pool executor whose core threads are to be allowed to time
   *     out.
   * @param value Whether core threads are allowed to time out.
   */
  @SuppressLint("NewApi")
  public static void setAllowCoreThreadTimeOut(ThreadPoolExecutor threadPoolExecutor, boolean value) {
    threadPoolExecutor.allowCoreThreadTimeOut(value);
  }

  /** Returns the main thread executor */
  public static Executor getMainThreadExecutor() {
    return INSTANCE.mainThreadExecutor;
  }

  private static class MainThreadExecutor implements Executor {
    @Override
    public void execute(Runnable runnable) {
        // Always posts, even from the main thread, so the runnable runs later rather than inline.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(runnable);
    }
  }
}
