package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values the cashier keeps between runs, held in the app's private preferences.
 */
public class CacheStore {
  private static CacheStore instance;

  private final SharedPreferences prefs;

  protected CacheStore(Context context) {
    prefs = context.getApplicationContext().getSharedPreferences("cashier_cache", Context.MODE_PRIVATE);
  }

  public static synchronized CacheStore getInstance(Context context) {
    if (instance == null) {
      instance = new CacheStore(context);
    }
    return instance;
  }

  /** The stored value, or null when the key was never put. */
  public String get(String key) {
    return prefs.getString(key, null);
  }

  public String getString(String key) {
    return get(key);
  }

  public void put(String key, String value) {
    prefs.edit().putString(key, value).apply();
  }
}
