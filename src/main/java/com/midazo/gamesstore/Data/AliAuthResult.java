/*
 * Parses an auth result map into resultStatus and, from its result text, resultCode and authCode.
 * A null map, an absent entry or an absent key leaves that field null.
 */
package com.midazo.gamesstore.Data;

import java.util.Map;

public class AliAuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    /**
     * @param stripQuotes drop the double quotes around a value in the result text
     */
    public AliAuthResult(Map<String, String> rawResult, boolean stripQuotes) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        // Pairs are joined by '&', and a repeated key keeps its last value.
        for (String pair : result.split("&")) {
            // Split at the first '=', so a value may itself contain '='.
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            // With stripQuotes, "ab" becomes ab. A lone " is kept, because the value needs a quote
            // at each end and at least two chars.
            if (stripQuotes && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
