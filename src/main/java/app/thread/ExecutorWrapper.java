package app.thread;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * An Executor view of a pool that exposes only execute().
 */
public class ExecutorWrapper implements Executor {
  public final ExecutorService executor;

  public ExecutorWrapper(ExecutorService executor) {
    this.executor = executor;
  }

  @Override
  public void execute(Runnable command) {
    executor.execute(command);
  }
}
