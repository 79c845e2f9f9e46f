package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.RecyclerView;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Design a custom T-shirt (colour, side, the picture on it), upload the design, then add the
 * chosen edition to the cart, and buy one at once.
 */
@RunWith(RobolectricTestRunner.class)
public class DiyTest {
    @Test
    public void designThenAddToCartAndBuy() throws Exception {
        Shopper.start("13800000601");
        AppDIYActivity diy = Jobs.open(AppDIYActivity.class, new Intent().putExtra("id", 359));
        Jobs.click(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭"); // no storage permission asked
        Jobs.waitRunning("designer", () -> Jobs.shows(diy, "黑色") && Jobs.shows(diy, "背面"));
        Jobs.tap(diy.findViewById(R.id.iv_black));

        View goods = upload(diy);
        Jobs.click(goods, "定制T恤");
        assertEquals("79", ((android.widget.TextView) goods.findViewById(R.id.price)).getText().toString()); // black, front
        Jobs.tap(goods.findViewById(R.id.addcart));
        Jobs.waitRunning("added", () -> "加入购物车成功".equals(String.valueOf(Jobs.toast())));
        JSONObject line = Shopper.cart().getJSONObject("car").getJSONArray("mainland").getJSONObject(0);
        assertEquals("定制T恤 黑色 正面", line.getString("name"));

        goods = upload(diy);
        Jobs.click(goods, "定制T恤");
        ((EditText) goods.findViewById(R.id.pop_num)).setText("1");
        Jobs.tap(goods.findViewById(R.id.pop_ok));
        BuynowNewActivity buy = Jobs.open(BuynowNewActivity.class, Jobs.started(diy, BuynowNewActivity.class));
        Jobs.waitRunning("order page", () -> Jobs.shows(buy, "定制T恤 黑色 正面"));
    }

    /** The picture picker closed with OK before a picture is picked leaves the designer as it was. */
    @Test
    public void pictureOkWithoutPick() {
        AppDIYActivity diy = openDesigner();
        Jobs.tap(diy.findViewById(R.id.iv_images));
        PopupWindow picker = shadowOf((Application) Jobs.app()).getLatestPopupWindow();
        RecyclerView pics = picker.getContentView().findViewById(R.id.recycler_fragment);
        Jobs.waitRunning("pictures", () -> pics.getAdapter().getItemCount() == 2);
        Jobs.tap(picker.getContentView().findViewById(R.id.pop_ok));
        Jobs.waitRunning("picker closed", () -> !picker.isShowing());
        assertFalse(diy.isFinishing());
    }

    /** 预览 shows the design where the picture can't be written to /sdcard (was a crash). */
    @Test
    public void previewWithoutStorage() {
        AppDIYActivity diy = openDesigner();
        Jobs.tap(diy.findViewById(R.id.iv_preimage));
        assertTrue(shadowOf((Application) Jobs.app()).getLatestPopupWindow().isShowing());
    }

    /** Opened for another product (the gamepad, not made to order), the designer shows none of the T-shirt's colours. */
    @Test
    public void otherProductGetsNotTheShirtsOptions() {
        AppDIYActivity diy = Jobs.open(AppDIYActivity.class, new Intent().putExtra("id", 109));
        Jobs.click(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭");
        // its buttons are wired once the product's design options have come back
        Jobs.waitRunning("designer", () -> diy.findViewById(R.id.iv_goods).hasOnClickListeners());
        assertEquals("", Jobs.text(diy, R.id.iv_black));
    }

    /** Opens the T-shirt's designer, its storage permission not asked. */
    private static AppDIYActivity openDesigner() {
        AppDIYActivity diy = Jobs.open(AppDIYActivity.class, new Intent().putExtra("id", 359));
        Jobs.click(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭");
        Jobs.waitRunning("designer", () -> Jobs.shows(diy, "黑色"));
        return diy;
    }

    /** "Next" uploads the design; the goods window then opens. */
    private static View upload(AppDIYActivity diy) {
        Jobs.tap(diy.findViewById(R.id.iv_goods));
        Jobs.waitRunning("goods window", () -> {
            PopupWindow p = shadowOf((Application) Jobs.app()).getLatestPopupWindow();
            return p != null && p.isShowing() && Jobs.find(p.getContentView(), "定制T恤") != null;
        });
        return shadowOf((Application) Jobs.app()).getLatestPopupWindow().getContentView();
    }
}
