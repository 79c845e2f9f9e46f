package com.midazo.gamesstore.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Jobs;
import com.midazo.http.NetNewThread;
import java.util.function.Consumer;
import org.json.JSONObject;

/** What the order jobs' tests arrange through the app's own requests before the screen under test. */
final class Shopper {
    private Shopper() {
    }

    /** Logs a new account in and starts the main screen, which loads the app config (the order system to use). */
    static void start(String phone) {
        Jobs.quickLogIn(phone);
        Jobs.open(Main_FA.class);
        Jobs.waitFor("app config", () -> DataHelper.getInstance(Jobs.app()).getNewOrderSystem() == 1);
    }

    /** The intent with which the screen started the given one (others it started are passed over). */
    static Intent started(Activity from, Class<?> screen) {
        Intent[] found = new Intent[1];
        Jobs.waitRunning(screen.getSimpleName() + " started", () -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null && found[0] == null;
                    i = shadowOf(from).getNextStartedActivity()) {
                                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    static String token() {
        return DataHelper.getInstance(Jobs.app()).getUserinfo().getToken();
    }

    /** One request of the app's network worker; returns the reply body. */
    static String call(Consumer<NetNewThread> setup) {
        String[] reply = new String[1];
        NetNewThread t = new NetNewThread(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                reply[0] = String.valueOf(msg.getData().getString("json"));
            }
        });
        setup.accept(t);
        t.start();
        Jobs.waitFor("reply", () -> reply[0] != null);
        return reply[0];
    }

    /** An order as its detail page reads it. */
    static JSONObject order(String orderId) throws Exception {
        return new JSONObject(call(t -> t.SetParamOrderDetailNew(1, orderId, token()))).getJSONObject("data");
    }

    /** The cart as the cart screen reads it. */
    static JSONObject cart() throws Exception {
        return new JSONObject(call(t -> t.SetParamByBuy(1, Util.GetCar(token()))));
    }

    /** Buys one of a commodity as its detail page does (temporary order, then the order): its order id. */
    static String placeOrder(String cid) throws Exception {
        String tmp = call(t -> t.SetParamCreateTempOrder(1, cid, 1, "", token()));
        assertTrue(tmp, tmp.contains("\"code\":200"));
        JSONObject made = new JSONObject(call(t -> t.SetParamOrderCreate(1, "", "", "0", "0", "", "", "0", "", "", "",
                "", "", "0", "", "", "", "", "", "", "0", "0", token()))).getJSONObject("data");
        return made.getString("orderid");
    }

    static void addToCart(String cid, int num) {
        String r = call(t -> t.SetParamAddCart(1, cid, String.valueOf(num), token()));
        assertTrue(r, r.contains("\"status\":1"));
    }
}
