/*
 * Walks a shopper through two cart offers on Robolectric screens, with Jobs and Shopper driving
 * the screens and the server. The first test picks a reduced-price add-on from the cart and hands
 * the add-on screen's result back to the paused cart. It then checks the cart total and the order
 * page. The second test opens the add-more list from a coupon offer, taps add icons, and reads the
 * server cart through cartNum after each tap.
 */
package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.cart.AppCartNewActivity;
import com.midazo.gamesstore.cart.CartAddMoreActivity;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Pick an add-on (reduced price) game from the cart; it joins the cart and the order. */
@RunWith(RobolectricTestRunner.class)
public class AddOnTest {
    @Test
    public void addOnJoinsCartAndOrderAtItsPrice() throws Exception {
        Shopper.start("13800000611");
        Shopper.addToCart("1001", 1); // 98, over the 50 the add-ons ask for
        // Built through a controller kept in shown, not with Jobs.open, so the cart can be paused,
        // stopped and later restarted around the add-on screen.
        ActivityController<AppCartNewActivity> shown = Robolectric.buildActivity(AppCartNewActivity.class,
                new Intent(Jobs.app(), AppCartNewActivity.class).putExtra("next", "show")).setup();
        AppCartNewActivity cart = shown.get();
        Jobs.waitRunning("cart row", () -> Jobs.shows(cart, "星海远征 标准版"));
        assertTrue(Jobs.shows(cart, "实付满50元，可换购以下商品"));
        Jobs.tap(cart.findViewById(R.id.ll_addPriceBuy_land));
        // The intent that started the add-on screen is kept: it opens that screen, and later it
        // carries that screen's result back to the cart.
        Intent toAddOns = Jobs.started(cart, AppHGGoodsActivity.class);
        // Sends the cart to the background while the add-on screen is in front, so the later
        // restart brings it back the way a real return does.
        shown.pause().stop();

        AppHGGoodsActivity addOns = Jobs.open(AppHGGoodsActivity.class, toAddOns);
        Jobs.waitRunning("offers", () -> Jobs.shows(addOns, "星海远征：深空扩展包"));
        assertEquals("¥30", Jobs.text(addOns, R.id.product_price)); // 38 at 80%
        Jobs.tap(addOns.findViewById(R.id.cb_choice));
        // One of three add-on slots now counts as taken, which shows the checkbox tap registered.
        assertTrue(Jobs.shows(addOns, "已换购1/3件"));
        Jobs.tap(addOns.findViewById(R.id.tv_update));
        // The add-on screen must finish first, so its result code is set before it is handed to
        // the cart.
        Jobs.waitRunning("picked", addOns::isFinishing);

        // Robolectric does not pass results between separately built activities, so the result
        // code is delivered here by hand, with no data intent.
        shadowOf(cart).receiveResult(toAddOns, shadowOf(addOns).getResultCode(), null);
        shown.restart().start().resume(); // back on the cart, which reads it again
        Jobs.waitRunning("add-on row", () -> Jobs.shows(cart, "星海远征：深空扩展包"));
        Jobs.click(cart.findViewById(R.id.ll_mianland), "大陆"); // the mainland station's goods
        Jobs.tap(cart.findViewById(R.id.fl_choice));
        // 98 less the game's own 20-yuan coupon, plus the add-on's 30
        Jobs.waitRunning("total", () -> "¥108.00".equals(Jobs.text(cart, R.id.tv_cart_bottom_price)));
        Jobs.tap(cart.findViewById(R.id.tv_cart_bottom_buy));

        BuynowNewActivity buy = Jobs.open(BuynowNewActivity.class, Jobs.started(cart, BuynowNewActivity.class));
        Jobs.waitRunning("order page", () -> Jobs.shows(buy, "星海远征：深空扩展包") && Jobs.shows(buy, "星海远征 标准版"));
        assertEquals("108.00", Jobs.text(buy, R.id.tv_buy_total));
    }

    @Test
    public void addMoreIconsAddEachGameOnce() throws Exception {
        Shopper.start("13800000612");
        Shopper.addToCart("1006", 1); // 42, under the shop-wide 100
        Shopper.call(t -> t.SetParamGetCoupon(1, "702", Shopper.token())); // 全场满100减15 held: the cart offers 去凑单
        AppCartNewActivity cart = Jobs.open(AppCartNewActivity.class);
        Jobs.waitRunning("offer", () -> cart.findViewById(R.id.ll_buyMore_land).isShown());
        Jobs.tap(cart.findViewById(R.id.ll_buyMore_land));
        CartAddMoreActivity more = Jobs.open(CartAddMoreActivity.class, Jobs.started(cart, CartAddMoreActivity.class));
        Jobs.waitRunning("goods", () -> Jobs.shows(more, "星海远征 标准版"));
        Jobs.tap(addIcon(more, "星海远征 标准版"));
        // Waiting for the server's count to read 1 keeps the second tap from racing the first.
        Jobs.waitRunning("first added", () -> "1".equals(cartNum("1001")));
        Jobs.tap(addIcon(more, "古剑行"));
        Jobs.waitRunning("second added", () -> "1".equals(cartNum("1003")));
        // The second icon added only its own game: the first game's count did not rise to 2.
        assertEquals("星海远征 is in the cart once", "1", cartNum("1001"));
    }

    /** The add-to-cart icon on the add-more row that shows the name, the list dragged up until the row shows. */
    private static View addIcon(CartAddMoreActivity more, String name) {
        RecyclerView list = more.findViewById(R.id.rlv_cart_addmore);
        // Makes at most 20 scrolls of half the list height; if the name never shows, v stays null
        // and the parent walk below throws, failing the test.
        for (int i = 0; i < 20 && Jobs.find(list, name) == null; i++) {
            list.scrollBy(0, list.getHeight() / 2);
            Jobs.waitRunning("list moved", () -> true);
        }
        View v = Jobs.find(list, name);
        while (v.getParent() != list) v = (View) v.getParent();
        return v.findViewById(R.id.iv_addCart);
    }

    /** How many of the commodity the server's cart holds (null if none). */
    private static String cartNum(String cid) {
        try {
            JSONArray lines = Shopper.cart().getJSONObject("car").getJSONArray("mainland");
            for (int i = 0; i < lines.length(); i++) {
                if (lines.getJSONObject(i).getString("id").equals(cid)) return lines.getJSONObject(i).getString("num");
            }
            // Null while no line has the id, as before an add reaches the server.
            return null;
        } catch (Exception e) {
            // A failure reading the cart becomes an unchecked AssertionError, so cartNum declares
            // no exception and fails the test where it is called.
            throw new AssertionError(e);
        }
    }
}
