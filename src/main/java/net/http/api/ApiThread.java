package net.http.api;

import android.os.Handler;

import com.midazo.gamesstore.Data.Util;
import com.midazo.http.NetNewThread;

/**
 * NetNewThread under the names the quick-login screen uses.
 */
public class ApiThread extends NetNewThread {

    public ApiThread(Handler handler) {
        super(handler);
    }

    public void requestWithToken(int msgtype, String token) {
        SetParamByToken(msgtype, token);
    }

    /** Uploads the cart kept on the device (pids and nums, as Util.Uploadcar takes them). */
    public void syncCart(int msgtype, String pids, String nums, String token) {
        SetParamByBuy(msgtype, Util.Uploadcar(token, pids, nums));
    }
}
