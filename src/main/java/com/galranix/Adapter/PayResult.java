/*
 * Parses the result of an Alipay payment call into resultStatus, result and memo, from either a
 * key/value map or the semicolon-separated string form. Both constructors pass each pair through
 * set(), which ignores unknown keys. A null or empty input leaves all three fields null, and
 * toString writes the string form back.
 */
package com.galranix.Adapter;

import android.text.TextUtils;

import java.util.Map;

/**
 * The outcome of an Alipay payV2 call: resultStatus ("9000" paid, "8000" in progress, "6001"
 * cancelled ...), result and memo.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            set(entry.getKey(), entry.getValue());
        }
    }

    /** The string form: resultStatus={9000};memo={...};result={...} */
    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            int eq = part.indexOf('=');
            // eq <= 0 skips parts with no '=' and parts with an empty key, such as "=x".
            if (eq <= 0) {
                continue;
            }
            String value = part.substring(eq + 1);
            // Only one pair of outer braces is removed, so "memo={}" gives an empty memo and
            // "memo=x" keeps x as it is.
            if (value.startsWith("{") && value.endsWith("}")) {
                value = value.substring(1, value.length() - 1);
            }
            set(part.substring(0, eq).trim(), value);
        }
    }

    private void set(String key, String value) {
        if (TextUtils.equals(key, "resultStatus")) {
            resultStatus = value;
        } else if (TextUtils.equals(key, "result")) {
            result = value;
        } else if (TextUtils.equals(key, "memo")) {
            memo = value;
        }
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }
}
