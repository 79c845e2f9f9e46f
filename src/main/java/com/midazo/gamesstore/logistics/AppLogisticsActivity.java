/*
 * Shows logistics details by fetching them for an express number on a background network thread
 * and parsing the reply on the main thread. loadLogisticsInfo calls getExpress, which builds a
 * main-looper Handler, hands it to a NetNewThread tagged with request code 66 and starts that
 * thread. When the reply arrives, the handler turns the JSON into an ApiResult<LogisticsInfo> and
 * reports success and the result through the callback. On success the screen is filled from the
 * data. On failure the screen shows a network-error toast and closes.
 */
package com.midazo.gamesstore.logistics;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.midazo.gamesstore.Data.ApiResult;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.secondhand.LogisticsInfo;
import com.midazo.gamesstore.callback.TwoParamsCallback;
import com.midazo.gamesstore.secondhand.LogisticsInfoActivity;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class AppLogisticsActivity extends LogisticsInfoActivity {
    /**
     * Returns at once and reports later through the callback on the main thread. The Boolean is
     * true only when parsing produced a non-null result, and the result is null on every failure
     * path.
     */
    static void getExpress(String orderId, final TwoParamsCallback<Boolean, ApiResult<LogisticsInfo>> callback) {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                // 66 is the same tag passed to SetParamNewShowExpress below, so the handler
                // ignores replies with any other code.
                if (message.what == 66) {
                    String json = message.getData().getString("json");
                    if (json == null || json.isEmpty()) {
                        // A missing or empty reply reports failure. Because this handler already
                        // runs on the main looper, posting defers the callback until after
                        // handleMessage returns.
                        new Handler(Looper.getMainLooper()).post(() -> callback.onCallback(false, null));
                    } else {
                        try {
                            // The TypeToken keeps the generic parameter LogisticsInfo, which a
                            // plain class literal would lose at runtime.
                            Type type = new TypeToken<ApiResult<LogisticsInfo>>() {
                            }.getType();
                            ApiResult<LogisticsInfo> result = new Gson().fromJson(json, type);
                            // Success only means Gson produced an object; the ApiResult's own
                            // status fields are not checked here. A body of JSON null yields a
                            // null result and is reported as a failure.
                            callback.onCallback(result != null, result);
                        } catch (JsonParseException | IllegalStateException e) {
                            e.printStackTrace();
                            callback.onCallback(false, null);
                        }
                    }
                }
                super.handleMessage(message);
            }
        };
        NetNewThread thread = new NetNewThread(handler);
        // The user token comes from the shared DataHelper user info, so a logged-in user is
        // expected here.
        thread.SetParamNewShowExpress(66, orderId, DataHelper.getInstance().getUserinfo().getToken());
        thread.start();
    }

    @Override
    protected void loadLogisticsInfo(Dialog dialog, String expressNo) {
        AppLogisticsActivity.getExpress(expressNo, (success, result) -> {
            // The loading dialog is dismissed on both outcomes before the view is updated or the
            // screen is closed.
            dialog.dismiss();
            if (success) {
                // result is non-null here because success is true only when parsing returned an
                // object.
                LogisticsInfo info = result.getData();
                initView(info);
            } else {
                GlobalToast.networkErrorToast();
                finish();
            }
        });
    }
}
