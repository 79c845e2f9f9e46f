// Stand-in for the AllPay payment SDK's pay screen: shows nothing and hands the answer of AllPayEngine back to the caller at once.
package com.allpayx.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class AllPayResultActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSONObject result = new JSONObject();
        try {
            result.put("state", AllPayEngine.answer);
            result.put("paymentSchema", "");
            result.put("orderNum", "");
            result.put("errorDetail", "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        setResult(AllPayEngine.RESULT_CODE, new Intent().putExtra("pay_result", result.toString()));
        finish();
    }
}
