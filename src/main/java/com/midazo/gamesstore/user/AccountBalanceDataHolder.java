/*
 * Keeps the user's account balance in one shared holder and reloads it from the server on request.
 * refresh reads the current user's token, builds the balance URL, sends an asynchronous GET and
 * parses the body with Gson into an ApiResult wrapper. The parsed result is handled on the main
 * thread: on status 1 with data, it is stored and passed to the listener; otherwise a toast shows
 * the server message or a network error. setData, getData and the refresh callback all read and
 * write the same mData field.
 */
package com.midazo.gamesstore.user;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.midazo.gamesstore.Data.AccountBalanceData;
import com.midazo.gamesstore.Data.ApiResult;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.http.HttpUtil;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http2.StreamResetException;

class AccountBalanceDataHolder {
    private static AccountBalanceDataHolder INSTANCE;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Gson mGson = new Gson();
    private AccountBalanceData mData;

    private AccountBalanceDataHolder() {
    }

    /**
     * Creates the holder lazily on first call; the second null check inside the lock keeps two
     * threads that both passed the first check from each creating an instance.
     */
    static AccountBalanceDataHolder getInstance() {
        if (INSTANCE == null) {
            synchronized (AccountBalanceDataHolder.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AccountBalanceDataHolder();
                }
            }
        }
        return INSTANCE;
    }

    void setData(AccountBalanceData data) {
        this.mData = data;
    }

    AccountBalanceData getData() {
        return this.mData;
    }

    void refresh(OnDataRefreshListener listener) {
        final String token = DataHelper.getInstance().getUserinfo().getToken();
        final String url = Util.getPersonalBalance(token, 10);
        HttpUtil.getInstance().get(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                GlobalToast.networkErrorToast();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The anonymous TypeToken subclass keeps the generic argument, so Gson builds
                    // the data field as AccountBalanceData instead of a generic map.
                    Type type = new TypeToken<ApiResult<AccountBalanceData>>() {
                    }.getType();
                    ApiResult<AccountBalanceData> result = mGson.fromJson(response.body().string(), type);
                    // Parsing runs on OkHttp's callback thread, and posting moves the field
                    // update, the listener call and the toasts onto the main thread; the listener
                    // is called only on success.
                    mMainHandler.post(() -> {
                        if (result != null && result.getStatus() == 1 && result.getData() != null) {
                            AccountBalanceDataHolder.this.mData = result.getData();
                            listener.onRefresh(mData);
                        } else {
                            if (result != null && !TextUtils.isEmpty(result.getMsg())) {
                                GlobalToast.showToast(result.getMsg());
                            } else {
                                GlobalToast.networkErrorToast();
                            }
                        }
                    });
                } catch (JsonParseException e) {
                    GlobalToast.showToastSafe("数据错误");
                } catch (Exception e) {
                    GlobalToast.networkErrorToast();
                    // Any other failure, such as reading the body, shows a network toast; a
                    // StreamResetException whose message contains CANCEL is also resent with this
                    // same callback, so a retried response goes through the same handling.
                    if (e.getMessage() != null
                            && e.getMessage().contains("CANCEL")
                            && e instanceof StreamResetException) {
                        Request request = call.request();
                        if (request != null) {
                            HttpUtil.getInstance().doAsyncRetry(request, this);
                        }
                    }
                }
            }
        });
    }

    /**
     * Called on the main thread with the freshly stored balance, and only when the server returned
     * status 1 with data.
     */
    interface OnDataRefreshListener {
        void onRefresh(AccountBalanceData data);
    }
}
