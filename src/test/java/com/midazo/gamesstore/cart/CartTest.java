package com.midazo.gamesstore.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.galranix.chinese.ChineseUtils;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.GameDetailFragment;
import com.midazo.gamesstore.home.GameDetailNewActivity;
import com.midazo.gamesstore.home.Shopper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** J14: add a game to the cart from its detail page, change its number, delete it. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    @Test
    public void addFromDetailThenEditAndDeleteInCart() {
        Jobs.quickLogIn("13800000141");
        GameDetailNewActivity detail = Jobs.open(GameDetailNewActivity.class, new Intent()
                .putExtra("id", "101").putExtra("commodityId", "1001").putExtra("idType", "1"));
        Jobs.waitFor("detail", () -> fragment(detail) != null && Jobs.find(fragment(detail).getView(), "星海远征") != null);
        fragment(detail).getView().findViewById(R.id.tv_afterTicket).performClick();
        Dialog pick = ShadowDialog.getLatestDialog();
        Jobs.waitFor("versions", () -> Jobs.find(pick.getWindow().getDecorView(), "标准版") != null);
        pick.findViewById(R.id.tv_add_to_carts).performClick();
        Jobs.waitFor("added", () -> "加入购物车成功".equals(ChineseUtils.toSimplified(String.valueOf(Jobs.toast()))));
        pick.findViewById(R.id.tv_carts).performClick();

        AppCartNewActivity cart = Jobs.open(AppCartNewActivity.class, shadowOf(detail).getNextStartedActivity());
        Jobs.waitRunning("cart row", () -> Jobs.shows(cart, "星海远征 标准版"));
        cart.findViewById(R.id.pop_add).performClick();
        Jobs.waitRunning("number shown", () -> "2".equals(Jobs.text(cart, R.id.pop_num)));
        assertEquals("2", shownNumberAfterReload());

        cart.findViewById(R.id.fl_choice).performClick();
        // ticking the line claims the game's own coupon (20 off from 90) and prices 2 × 98 with it
        Jobs.waitRunning("total", () -> "¥176.00".equals(Jobs.text(cart, R.id.tv_cart_bottom_price)));
        assertEquals("下单(2)", ChineseUtils.toSimplified(Jobs.text(cart, R.id.tv_cart_bottom_buy)));
        cart.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        Jobs.waitRunning("deleted", () -> !Jobs.shows(cart, "星海远征 标准版"));
        assertTrue(shownNumberAfterReload().isEmpty());
    }

    /** The number on the cart row as a newly opened cart reads it from the server ("" if no row). */
    private static String shownNumberAfterReload() {
        ActivityController<AppCartNewActivity> c = Robolectric.buildActivity(AppCartNewActivity.class,
                new Intent(Jobs.app(), AppCartNewActivity.class).putExtra("next", "show")).setup();
        AppCartNewActivity again = c.get();
        Jobs.waitRunning("cart read", () -> Jobs.shows(again, "星海远征 标准版")
                || again.findViewById(R.id.tv_cart_top_edit).getVisibility() != View.VISIBLE);
        String n = Jobs.shows(again, "星海远征 标准版") ? Jobs.text(again, R.id.pop_num) : "";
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
