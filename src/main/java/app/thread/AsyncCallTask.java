package app.thread;

import android.os.AsyncTask;

public abstract class AsyncCallTask extends AsyncTask<Void, Void, Object> {

  public ResultCallback callback;

  public AsyncCallTask(ResultCallback callback) {
    this.callback = callback;
  }

  public static <T> void executeCallable(final TaskCallable<T> callable) {
    AsyncCallTask asyncTask = new AsyncCallTask(callable) {
      @Override
      public Object compute() throws Exception {
        return callable.call();
      }
    };
    // Runs on the cached pool, so tasks run in parallel rather than serially.
    asyncTask.executeOnExecutor(ThreadPoolManager.instance.cachedPool);
  }

  public abstract Object compute() throws Exception;

  // a thrown exception becomes the result and is reported as a failure
  @Override public Object doInBackground(Void... voids) {
    Object data;
    // Only Exception is caught. Errors propagate out of doInBackground.
    try {
      data = compute();
    } catch (Exception e) {
      data = e;
    }
    return data;
  }

  /**
   * Runs on the main thread. A returned Exception object is also reported as a failure.
   */
  @Override public void onPostExecute(Object object) {
    if (callback == null) {
      return;
    }
    if (object instanceof Exception) {
      callback.onFailure((Exception) object);
    } else {
      callback.onSuccess(object);
    }
  }

  public static void executeRunnable(final Runnable runnable) {
    // There is no callback, so any exception from the runnable is discarded.
    AsyncCallTask asyncTask = new AsyncCallTask(null) {
      @Override public Object compute() throws Exception {
        runnable.run();
        return null;
      }
    };
    asyncTask.executeOnExecutor(ThreadPoolManager.instance.cachedPool);
  }

  public interface TaskCallable<T> extends ResultCallback<T> {
  }
}
