package app.sdk.base.foundation.cache;

import android.content.Context;

/**
 * The SDK's name for app.storage.CacheStore; both read and write the same stored values.
 */
public class CacheStore extends app.storage.CacheStore {
  private static CacheStore instance;

  private CacheStore(Context context) {
    super(context);
  }

  public static synchronized CacheStore getInstance(Context context) {
    if (instance == null) {
      instance = new CacheStore(context);
    }
    return instance;
  }
}
