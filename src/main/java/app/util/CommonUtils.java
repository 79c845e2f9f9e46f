package app.util;

import app.http.model.HttpMethod;
import app.http.model.HttpRequest;
import app.storage.CacheStore;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers shared by the SDK for class probing, hashing, connectivity, unit conversion and building
 * the simulation request.
 */
public class CommonUtils {

  /**
   * Catches Throwable, so linkage errors also yield false. Class.forName also runs the class's
   * static initialiser.
   */
  public static boolean isClassAvailable(String clazz) {
    try {
      Class name = Class.forName(clazz);
      return name != null;
    } catch (Throwable t) {
      Log.e("SdkCore", "check class [" + clazz + "] error: " + t);
      return false;
    }
  }

  /**
   * Returns 32 lowercase hex chars, two per byte. If MD5 is unavailable it returns the decimal
   * String.hashCode instead, which has a different length and format.
   */
  public static String md5(String string) {
    byte[] hash;
    try {
      MessageDigest md = MessageDigest.getInstance("MD5");
      // getBytes() uses the platform default charset, so non-ASCII input hashes by that encoding.
      md.update(string.getBytes());
      hash = md.digest();
    } catch (NoSuchAlgorithmException e) {
      return String.valueOf(string.hashCode());
    }
    StringBuffer hex = new StringBuffer();
    for (int i = 0; i < hash.length; i++) {
      // Pads single-digit bytes, e.g. 0x0a becomes "0a" and not "a".
      if ((0xFF & hash[i]) < 0x10) {
        hex.append("0" + Integer.toHexString((0xFF & hash[i])));
      } else {
        hex.append(Integer.toHexString(0xFF & hash[i]));
      }
    }
    return hex.toString();
  }

  /**
   * True if any network is available and connected or connecting. Any failure, including a null
   * context, yields false.
   */
  public static boolean isNetworkAvailable(Context context) {
    try {
      ConnectivityManager manager = (ConnectivityManager)
          context.getSystemService(Context.CONNECTIVITY_SERVICE);

      NetworkInfo[] networkInfo = manager.getAllNetworkInfo();
      if (networkInfo == null) return false;
      for (NetworkInfo anInfo : networkInfo) {
        if (anInfo == null) continue;
        if (!anInfo.isAvailable() || !anInfo.isConnectedOrConnecting()) {
          continue;
        }
        return true;
      }

      return false;
    } catch (Throwable e) {
      Log.e("NetworkUtils", "" + e.getMessage());
      return false;
    }
  }

  /**
   * The result is truncated toward zero, e.g. 1.5 dp at density 1.5 is 2.25 and becomes 2 px.
   */
  public static int dpToPx(Resources res, float dp) {
    DisplayMetrics metrics = res.getDisplayMetrics();
    return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
  }

    /**
   * 构建模拟请求
   * @param context 上下文
   * @param mid 写入 requestData 的 mid
   * @param acquirerId 收单机构标识
   * @return 模拟请求
   * @throws JSONException
   */
  public static HttpRequest buildSimulationRequest(Context context, String mid,
      String acquirerId) throws JSONException {
    String sandboxEnv = CacheStore.getInstance(context).getString("sandbox_env"); // SANDBOX_DEV etc
    String url;
    // Any other value, including null, selects the production gateway.
    if ("SANDBOX_DEV".equals(sandboxEnv)) {
      url = "http://sandbox-dev.example/mgw.htm";
    } else if ("SANDBOX_SIT".equals(sandboxEnv)) {
      url = "http://sandbox-sit.example/imgw.htm";
    } else {
      url = "https://gateway.example/mgw.htm";
    }
    HashMap<String, String> headers = new HashMap<>();
    headers.put("appId", "YOUR_APP_ID");
    headers.put("workspaceId", "default");
    headers.put("sofa-group-name", "GROUP_20220318134520");
    headers.put("operation-type", "ac.simulation.wallet.post");
    headers.put("inner_operation_type", "ac.testacquirer.mock.cdn");
    headers.put("load-test", "1");
    // The body is a JSON array holding one operation object.
    JSONArray data = new JSONArray();
    JSONObject operation = new JSONObject();
    operation.put("operationType", "ac.testacquirer.mock.cdn");
    operation.put("pspId", "xxx");
    JSONObject requestData = new JSONObject();
    // With org.json, a null mid or acquirerId removes the key instead of writing null.
    requestData.put("mid", mid);
    requestData.put("acquirerId", acquirerId);
    operation.put("requestData", requestData);
    JSONObject envInfo = new JSONObject();
    JSONObject extendInfo = new JSONObject();
    extendInfo.put("instanceId", "xxx");
    envInfo.put("extendInfo", extendInfo);
    operation.put("envInfo", envInfo);
    data.put(operation);
    return new HttpRequest(url, HttpMethod.POST, headers, data.toString());
  }

  /**
   * Throws on null input. Empty input gives "".
   */
  public static String bytesToHex(byte[] bytes) {
    StringBuffer md5str = new StringBuffer();
    //把数组每一字节换成16进制连成字符串
    int digital;
    for (int i = 0; i < bytes.length; i++) {
      digital = bytes[i];
      // Maps a signed byte to 0..255, e.g. -1 becomes 255, which is "ff".
      if (digital < 0) {
        digital += 256;
      }
      if (digital < 16) {
        md5str.append("0");
      }
      md5str.append(Integer.toHexString(digital));
    }
    return md5str.toString();
  }

}
