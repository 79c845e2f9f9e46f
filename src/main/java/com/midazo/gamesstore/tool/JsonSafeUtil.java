/*
 * Null-tolerant wrappers over org.json lookups: each accessor returns a fallback instead of
 * throwing when the container or key is null or the index is out of range. Typed getters fall back
 * to "" or a caller-supplied default, and object and array getters return null. The emptiness
 * checks treat null as empty. The two string parsers return null on blank or unparseable input,
 * and the object parser first runs GsonCodeUtil's validity check.
 */
package com.midazo.gamesstore.tool;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统一的 JSON 安全解析工具类
 */
public final class JsonSafeUtil {

    private JsonSafeUtil() {
        // 私有构造函数，防止实例化
    }

    // ==================== 安全的类型解析方法 ====================

    /**
     * 安全获取 String
     */
    public static String optString(JSONObject jsonObj, String key) {
        if (jsonObj == null || key == null) {
            return "";
        }
        // A missing key gives "", and a present non-string value is returned in its string form by
        // optString.
        return jsonObj.optString(key, "");
    }

    /**
     * 安全获取 int
     */
    public static int optInt(JSONObject jsonObj, String key, int defaultValue) {
        if (jsonObj == null || key == null) {
            return defaultValue;
        }
        // optInt coerces numbers and numeric strings and truncates fractions, so 7.9 and "7" both
        // give 7; other values give defaultValue.
        return jsonObj.optInt(key, defaultValue);
    }

    /**
     * 安全获取 long
     */
    public static long optLong(JSONObject jsonObj, String key, long defaultValue) {
        if (jsonObj == null || key == null) {
            return defaultValue;
        }
        return jsonObj.optLong(key, defaultValue);
    }

    /**
     * 安全获取 double
     */
    public static double optDouble(JSONObject jsonObj, String key, double defaultValue) {
        if (jsonObj == null || key == null) {
            return defaultValue;
        }
        return jsonObj.optDouble(key, defaultValue);
    }

    /**
     * 安全获取 boolean
     */
    public static boolean optBoolean(JSONObject jsonObj, String key, boolean defaultValue) {
        if (jsonObj == null || key == null) {
            return defaultValue;
        }
        return jsonObj.optBoolean(key, defaultValue);
    }

    // ==================== 安全的对象/数组操作 ====================

    /**
     * 安全获取 JSONObject
     */
    public static JSONObject optObject(JSONObject jsonObj, String key) {
        if (jsonObj == null || key == null) {
            // Unlike the typed getters, the object and array lookups signal absence with null, so
            // callers must null-check the result.
            return null;
        }
        return jsonObj.optJSONObject(key);
    }

    /**
     * 安全获取 JSONArray
     */
    public static JSONArray optArray(JSONObject jsonObj, String key) {
        if (jsonObj == null || key == null) {
            return null;
        }
        return jsonObj.optJSONArray(key);
    }

    /**
     * 安全获取数组中的 JSONObject
     */
    public static JSONObject optObject(JSONArray jsonArr, int index) {
        if (jsonArr == null || index < 0 || index >= jsonArr.length()) {
            return null;
        }
        return jsonArr.optJSONObject(index);
    }

    /**
     * 安全获取数组中的字符串
     */
    public static String optArrayString(JSONArray jsonArr, int index) {
        if (jsonArr == null || index < 0 || index >= jsonArr.length()) {
            return "";
        }
        // opt returns the raw element, so the number 3 becomes "3" and a nested object becomes its
        // JSON text; a JSON null element is a non-null sentinel object, so it is stringified
        // rather than mapped to "".
        Object obj = jsonArr.opt(index);
        return obj != null ? String.valueOf(obj) : "";
    }

    /**
     * 安全获取数组中的 int
     */
    public static int optArrayInt(JSONArray jsonArr, int index, int defaultValue) {
        if (jsonArr == null || index < 0 || index >= jsonArr.length()) {
            return defaultValue;
        }
        return jsonArr.optInt(index, defaultValue);
    }

    // ==================== 空值判断 ====================

    /**
     * 判断 JSON 对象是否为空
     */
    public static boolean isEmptyObject(JSONObject jsonObj) {
        return jsonObj == null || jsonObj.length() == 0;
    }

    /**
     * 判断 JSON 数组是否为空
     */
    public static boolean isEmptyArray(JSONArray jsonArr) {
        return jsonArr == null || jsonArr.length() == 0;
    }

    // ==================== 类型转换 ====================

    /**
     * 安全的 JSON 字符串转换为 JSONObject
     */
    public static JSONObject safeToJsonObject(String jsonStr) {
        // isJSONValid also accepts arrays, so "[1]" passes this check, is then rejected by the
        // JSONObject constructor, and yields null.
        if (TextUtils.isEmpty(jsonStr) || !GsonCodeUtil.getInstance().isJSONValid(jsonStr)) {
            return null;
        }
        try {
            return new JSONObject(jsonStr);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * 安全的 JSON 字符串转换为 JSONArray
     */
    public static JSONArray safeToJsonArray(String jsonStr) {
        // Unlike safeToJsonObject, there is no validity pre-check here; malformed text falls
        // straight into the catch.
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        try {
            return new JSONArray(jsonStr);
        } catch (JSONException e) {
            return null;
        }
    }
}
