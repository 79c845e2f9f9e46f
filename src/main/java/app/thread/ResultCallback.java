package app.thread;

import java.util.concurrent.Callable;

/**
 * Work for AsyncCallTask together with its outcome: call() runs off the main thread, then
 * onSuccess gets its result or onFailure the exception it threw, on the main thread.
 */
public interface ResultCallback<T> extends Callable<T> {
  void onSuccess(T result);

  void onFailure(Exception e);
}
