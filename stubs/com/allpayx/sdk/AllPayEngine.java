// Stand-in for the AllPay payment SDK's AllPayEngine: no payment service here, so every payment comes back "cancel" (only a test may set another answer).
package com.allpayx.sdk;

import android.app.Activity;
import android.content.Intent;

public final class AllPayEngine {
    /** The host's onActivityResult gets the answer under this request code ... */
    public static final int REQUEST_CODE = 100;
    /** ... with this result code and the JSON answer in the "pay_result" extra. */
    public static final int RESULT_CODE = 200;

    static volatile String answer = "cancel";

    private AllPayEngine() {
    }

    /** For tests only: the state ("success", "fail", "cancel", "query") the next payments answer with. */
    public static void setAnswerForTest(String state) {
        answer = state == null ? "cancel" : state;
    }

    public static void pay(Activity activity, String tn, boolean flag) {
        Intent intent = new Intent(activity, AllPayResultActivity.class);
        intent.putExtra("tn", tn);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
