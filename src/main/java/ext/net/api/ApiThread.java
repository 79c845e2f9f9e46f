/*
 * Adds one call that sends a real-name request, built by Util.GetRealName from name and token,
 * through the inherited SetParamByBuy, tagged with msgtype.
 */
package ext.net.api;

import android.os.Handler;

import com.midazo.gamesstore.Data.Util;
import com.midazo.http.NetNewThread;

/**
 * NetNewThread under the names the real-name screen uses.
 */
public class ApiThread extends NetNewThread {

    public ApiThread(Handler handler) {
        super(handler);
    }

    public void setRealName(int msgtype, String name, String token) {
        SetParamByBuy(msgtype, Util.GetRealName(name, token));
    }
}
