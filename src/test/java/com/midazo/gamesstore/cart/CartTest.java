package com.midazo.gamesstore.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.BuynowNewActivity;
import com.midazo.gamesstore.home.GameDetailFragment;
import com.midazo.gamesstore.home.GameDetailNewActivity;
import com.midazo.gamesstore.home.Shopper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Add a game to the cart from its detail page, change its number, delete it, check the rest out. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    @Test
    public void addFromDetailThenEditAndDeleteInCart() {
        Shopper.start("13800000141"); // the main screen's app config picks the order system the cart checks out with
        GameDetailNewActivity detail = Jobs.open(GameDetailNewActivity.class, new Intent()
                .putExtra("id", "101").putExtra("commodityId", "1001").putExtra("idType", "1"));
        // the page is built again once its review tab comes
        Jobs.waitRunning("detail", () -> fragment(detail) != null && Jobs.find(fragment(detail).getView(), "星海远征") != null
                && detail.findViewById(R.id.tablayout).getVisibility() == View.VISIBLE);
        Jobs.tap(fragment(detail).getView().findViewById(R.id.tv_afterTicket));
        Dialog pick = ShadowDialog.getLatestDialog();
        Jobs.waitRunning("versions", () -> Jobs.find(pick.getWindow().getDecorView(), "标准版") != null);
        Jobs.tap(pick.findViewById(R.id.tv_add_to_carts));
        Jobs.waitFor("added", () -> "加入购物车成功".equals(String.valueOf(Jobs.toast())));
        Jobs.tap(fragment(detail).getView().findViewById(R.id.tv_carts));
        // five of another game, once looked at with "buy now" (one of it) and left
        Shopper.addToCart("1006", 5);
        Shopper.call(t -> t.SetParamCreateTempOrder(1, "1006", 1, "", Shopper.token()));

        AppCartNewActivity cart = Jobs.open(AppCartNewActivity.class, shadowOf(detail).getNextStartedActivity());
        Jobs.waitRunning("cart rows", () -> Jobs.shows(cart, "星海远征 标准版") && Jobs.shows(cart, "小镇农场物语 标准版"));
        Jobs.tap(row(cart, "星海远征 标准版").findViewById(R.id.pop_add));
        Jobs.waitRunning("number shown", () -> "2".equals(((TextView) row(cart, "星海远征 标准版").findViewById(R.id.pop_num)).getText().toString()));
        assertEquals("2", shownNumberAfterReload());

        Jobs.tap(row(cart, "星海远征 标准版").findViewById(R.id.fl_choice));
        // ticking the line claims the game's own coupon (20 off from 90) and prices 2 × 98 with it
        Jobs.waitRunning("total", () -> "¥176.00".equals(Jobs.text(cart, R.id.tv_cart_bottom_price)));
        assertEquals("下单(2)", Jobs.text(cart, R.id.tv_cart_bottom_buy));
        swipeLeft(row(cart, "星海远征 标准版")); // the row's delete button slides in
        Jobs.tap(row(cart, "星海远征 标准版").findViewById(R.id.tv_delete));
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        Jobs.waitRunning("deleted", () -> !Jobs.shows(cart, "星海远征 标准版"));
        assertTrue(shownNumberAfterReload().isEmpty());
        swipe(row(cart, "小镇农场物语 标准版"), 0.1f, 0.8f); // the row kept the slid-open place: slide it back
        Jobs.tap(row(cart, "小镇农场物语 标准版").findViewById(R.id.fl_choice));
        // the line left is priced at its own number: 5 × 42, less the new user's 10 off from 50; its count
        // shows once the tick has come back from the server (a price may show before, from the reload)
        Jobs.waitRunning("total of the line left", () -> "下单(5)".equals(Jobs.text(cart, R.id.tv_cart_bottom_buy))
                && Jobs.text(cart, R.id.tv_cart_bottom_price).matches("¥[1-9]\\d*\\.00")
                && !"¥176.00".equals(Jobs.text(cart, R.id.tv_cart_bottom_price)));
        assertEquals("¥200.00", Jobs.text(cart, R.id.tv_cart_bottom_price));
        Jobs.tap(cart.findViewById(R.id.tv_cart_bottom_buy)); // on the list the cart shows first
        Jobs.started(cart, BuynowNewActivity.class);
    }

    @Test
    public void claimTheOfferThenAddMoreShowsItsWordsAndCountdown() {
        Shopper.start("13900000104");
        Shopper.addToCart("1006", 1); // 42: under the shop-wide 100, so the cart offers 全场满100减15
        AppCartNewActivity cart = Jobs.open(AppCartNewActivity.class);
        Jobs.waitRunning("cart row", () -> Jobs.shows(cart, "小镇农场物语 标准版"));
        Jobs.tap(row(cart, "小镇农场物语 标准版").findViewById(R.id.fl_choice)); // the bottom bar offers the coupon
        Jobs.waitRunning("offer", () -> cart.findViewById(R.id.tv_bottom_goAddMore).isShown());
        Jobs.tap(cart.findViewById(R.id.tv_bottom_goAddMore)); // claims it; the cart is read again
        Jobs.waitRunning("claimed", () -> "领取成功".equals(Jobs.toast())
                && cart.getString(R.string.title_goAdd).equals(Jobs.text(cart, R.id.tv_bottom_goAddMore)));
        Jobs.tap(cart.findViewById(R.id.tv_bottom_goAddMore));
        CartAddMoreActivity more = Jobs.open(CartAddMoreActivity.class, Jobs.started(cart, CartAddMoreActivity.class));
        Jobs.waitRunning("header", () -> !Jobs.text(more, R.id.tv_fullreduction_desc).isEmpty());
        assertEquals("全场满100减15", Jobs.text(more, R.id.tv_fullreduction_desc));
        Jobs.waitRunning("countdown", () -> !Jobs.text(more, R.id.tv_second).isEmpty());
    }

    @Test
    public void typingMoreThanTheStockStopsAtThePurchaseLimit() {
        Shopper.start("13900000142");
        Shopper.addToCart("1001", 1); // 星海远征 标准版: 200 in stock, 5 a buyer
        AppCartNewActivity cart = Jobs.open(AppCartNewActivity.class);
        Jobs.waitRunning("cart row", () -> Jobs.shows(cart, "星海远征 标准版"));
        Jobs.tap(row(cart, "星海远征 标准版").findViewById(R.id.pop_num));
        ShadowToast.reset();
        ((EditText) row(cart, "星海远征 标准版").findViewById(R.id.pop_num)).setText("300");
        Jobs.waitRunning("toast", () -> Jobs.toast() != null);
        assertEquals("超过购买限额数量（5）", Jobs.toast());
        assertEquals("5", ((TextView) row(cart, "星海远征 标准版").findViewById(R.id.pop_num)).getText().toString());
    }

    @Test
    public void manageModeStartsWithTheReachedAddOnUnticked() {
        Shopper.start("13900000143");
        Shopper.addToCart("1001", 1); // 98, over the 50 the add-ons ask for
        Shopper.call(t -> t.SetParamByBuy(1, Util.GetUHGFormlists("0", "2001", Shopper.token()))); // its expansion picked as add-on
        AppCartNewActivity cart = Jobs.open(AppCartNewActivity.class);
        Jobs.waitRunning("cart rows", () -> Jobs.shows(cart, "星海远征 标准版") && Jobs.shows(cart, "星海远征：深空扩展包"));
        Jobs.tap(row(cart, "星海远征 标准版").findViewById(R.id.fl_choice)); // the order reaches 50: the add-on shows ticked
        Jobs.waitRunning("add-on ticked", () -> addOnBox(cart).isShown() && addOnBox(cart).isChecked());
        Jobs.tap(cart.findViewById(R.id.tv_cart_top_edit)); // 管理: the selection is dropped
        Jobs.waitRunning("manage mode", () -> cart.findViewById(R.id.tv_cart_bottom_delete).isShown());
        assertFalse("the add-on is ticked in manage mode", addOnBox(cart).isChecked());
    }

    /** A finger drawn leftwards across the row. */
    private static void swipeLeft(View row) {
        swipe(row, 0.8f, 0.1f);
    }

    private static void swipe(View row, float fromPart, float toPart) {
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float y = at[1] + Math.min(row.getHeight(), 200) / 2f, from = at[0] + row.getWidth() * fromPart, to = at[0] + row.getWidth() * toPart;
        long t = android.os.SystemClock.uptimeMillis();
        View root = row.getRootView();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10 * i, android.view.MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 120, android.view.MotionEvent.ACTION_UP, to, y, 0));
        Jobs.waitRunning("row slid", () -> true);
    }

    /** The tick box of the mainland add-on row. */
    private static CheckBox addOnBox(AppCartNewActivity cart) {
        return ((ViewGroup) cart.findViewById(R.id.slv_cart_land_hg)).getChildAt(0).findViewById(R.id.cb_choice);
    }

    /** The cart row that shows the game's name. */
    private static View row(AppCartNewActivity cart, String name) {
        View v = Jobs.find(cart.findViewById(R.id.slv_cart_land), name);
        while (v != null && v.getParent() != cart.findViewById(R.id.slv_cart_land)) v = (View) v.getParent();
        return v;
    }

    /** The number on the game's cart row as a newly opened cart reads it from the server ("" if no row). */
    private static String shownNumberAfterReload() {
        ActivityController<AppCartNewActivity> c = Robolectric.buildActivity(AppCartNewActivity.class,
                new Intent(Jobs.app(), AppCartNewActivity.class).putExtra("next", "show")).setup();
        AppCartNewActivity again = c.get();
        Jobs.waitRunning("cart read", () -> Jobs.shows(again, "小镇农场物语 标准版")); // the other line stays
        View row = row(again, "星海远征 标准版");
        String n = row != null ? ((TextView) row.findViewById(R.id.pop_num)).getText().toString() : "";
        c.pause().stop().destroy();
        return n;
    }

    private static GameDetailFragment fragment(GameDetailNewActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof GameDetailFragment && f.getView() != null) return (GameDetailFragment) f;
        }
        return null;
    }
}
