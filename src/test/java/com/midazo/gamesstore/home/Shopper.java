package com.midazo.gamesstore.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.OrderData;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.fragment.OrderFragment;
import com.midazo.http.NetNewThread;
import java.util.function.Consumer;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** What the order jobs' tests arrange through the app's own requests before the screen under test. */
public final class Shopper {
    private Shopper() {
    }

    /**
     * Logs the phone's account in (a new number gets a new account) and starts the main screen,
     * which loads the app config (the order system to use); the main screen is then left as the back
     * key leaves it: finishing, so the welcome windows it has timed show no more over the next screens.
     */
    public static void start(String phone) {
        Jobs.quickLogIn(phone);
        ActivityController<Main_FA> main = Robolectric.buildActivity(Main_FA.class, new Intent(Jobs.app(), Main_FA.class)).setup();
        Jobs.waitFor("app config", () -> DataHelper.getInstance(Jobs.app()).getNewOrderSystem() == 1);
        main.get().finish();
        main.pause().stop(); // not destroyed: the home page's reply may still arrive and lay out
    }

    public static String token() {
        return DataHelper.getInstance(Jobs.app()).getUserinfo().getToken();
    }

    /** One request of the app's network worker; returns the reply body. */
    public static String call(Consumer<NetNewThread> setup) {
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
    public static JSONObject order(String orderId) throws Exception {
        return new JSONObject(call(t -> t.SetParamOrderDetailNew(1, orderId, token()))).getJSONObject("data");
    }

    /** The cart as the cart screen reads it. */
    public static JSONObject cart() throws Exception {
        return new JSONObject(call(t -> t.SetParamByBuy(1, Util.GetCar(token()))));
    }

    /** Buys one of a commodity as its detail page does (temporary order, then the order): its order id. */
    public static String placeOrder(String cid) throws Exception {
        return placeOrder(cid, "");
    }

    /** A new address of the account: its id. */
    public static String address() throws Exception {
        String r = call(t -> t.SetParamAddAddress(1, token(), "110000", "110100", "110101", "长安街 1 号", "张三",
                "13800000000", "1", ""));
        return new JSONObject(r).getString("id");
    }

    /** As above, goods sent to the address. */
    public static String placeOrder(String cid, String addressId) throws Exception {
        String tmp = call(t -> t.SetParamCreateTempOrder(1, cid, 1, "", token()));
        assertTrue(tmp, tmp.contains("\"code\":200"));
        JSONObject made = new JSONObject(call(t -> t.SetParamOrderCreate(1, addressId, "", "0", "0", "", "", "0", "", "", "",
                "", "", "0", "", "", "", "", "", "", "0", "0", token()))).getJSONObject("data");
        return made.getString("orderid");
    }

    public static void addToCart(String cid, int num) {
        String r = call(t -> t.SetParamAddCart(1, cid, String.valueOf(num), token()));
        assertTrue(r, r.contains("\"status\":1"));
    }

    /** The "all orders" list's row of an order. */
    public static View row(MyOrderActivity list, String orderId) {
        return row(list, OrderFragment.class, orderId);
    }

    /** An order list's row of an order as shown on screen, the list scrolled to it; null when not listed. */
    public static View row(FragmentActivity screen, Class<? extends Fragment> list, String orderId) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (!list.isInstance(f) || f.getView() == null) continue;
            ListView lv = f.getView().findViewById(R.id.listview_orders);
            ListAdapter a = lv.getAdapter();
            for (int i = 0; a != null && i < a.getCount(); i++) {
                Object o = a.getItem(i); // null for a "load more" footer
                if (!(o instanceof OrderData) || !((OrderData) o).getOrderid().equals(orderId)) continue;
                if (i < lv.getFirstVisiblePosition() || i > lv.getLastVisiblePosition()) {
                    lv.setSelection(i); // as a finger scrolls the list to the row
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                }
                return lv.getChildAt(i - lv.getFirstVisiblePosition());
            }
        }
        return null;
    }
}
