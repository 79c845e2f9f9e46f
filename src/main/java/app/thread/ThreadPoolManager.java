package app.thread;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread pool to execute all asynchronous tasks.
 *
 */
public class ThreadPoolManager {

  public static final int cpuCount = Runtime.getRuntime().availableProcessors();
  /**
   * One more than the core count, e.g. 4 cores gives 5 core threads.
   */
  public static final int poolSize = cpuCount + 1;

  public static final ThreadFactory threadFactory = new ThreadFactory() {
    // One counter is shared by both pools, so thread numbers start at 1 and are unique across
    // them.
    public final AtomicInteger threadCounter = new AtomicInteger(0);

    @Override public Thread newThread(Runnable runnable) {
      String name = "AsyncTaskExecutor_thread_" + threadCounter.incrementAndGet();
      Thread thread = new Thread(runnable, name);
      thread.setPriority(Thread.MIN_PRIORITY);
      return thread;
    }
  };

  /**
   * Created eagerly when the class loads.
   */
  public static ThreadPoolManager instance = new ThreadPoolManager();

  public final ThreadPoolExecutor cachedPool;
  public final ScheduledThreadPoolExecutor scheduledPool;

  public ThreadPoolManager() {
    this.cachedPool = (ThreadPoolExecutor) Executors.newCachedThreadPool(threadFactory);
    new ExecutorWrapper(this.cachedPool);
    this.scheduledPool =
        (ScheduledThreadPoolExecutor) Executors.newScheduledThreadPool(poolSize, threadFactory);
    // Idle core threads exit after 60 s, so an unused scheduler holds no threads.
    this.scheduledPool.setKeepAliveTime(60, TimeUnit.SECONDS);
    this.scheduledPool.allowCoreThreadTimeOut(true);
    // A rejected task runs on the submitting thread, which may be the main thread, unless the pool
    // is shut down.
    this.scheduledPool.setRejectedExecutionHandler(new ThreadPoolExecutor.CallerRunsPolicy());
    this.cachedPool.setRejectedExecutionHandler(new ThreadPoolExecutor.CallerRunsPolicy());
  }
}
