package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;
import com.google.gson.Gson;
import com.midazo.gamesstore.Data.game.gamedetailrebuild.GameProductExtraData;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.paycenter.AppPayCenterWebActivity;
import com.midazo.gamesstore.search.SearchActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A game's page shows the game and its price, and leads to its DLC and its series; goods use the older page. */
@RunWith(RobolectricTestRunner.class)
public class GameDetailTest {
    @Test
    public void detailShowsTheGameAndLeadsToItsDlcAndSeries() {
        Jobs.consent();
        GameDetailNewActivity<?> d = Jobs.open(GameDetailNewActivity.class,
                new Intent().putExtra("id", "101").putExtra("commodityId", "1001").putExtra("idType", "1"));
        Jobs.waitFor("the game, its price and DLC", () -> Jobs.shows(d, "Starsea Expedition")
                && Jobs.shows(d, "¥98.00") && Jobs.shows(d, "深空扩展包"));
        // its kinds, then its modes, each once; a game for sale is bought with "马上买"
        android.view.ViewGroup tags = d.findViewById(R.id.ll_tags);
        int action = 0;
        for (int i = 0; i < tags.getChildCount(); i++) if (Jobs.find(tags.getChildAt(i), "动作") != null) action++;
        assertEquals(1, action);
        assertEquals(true, Jobs.find(tags, "在线合作") != null);
        assertEquals(true, Jobs.shows(d, "马上买"));

        Jobs.click(d.findViewById(R.id.rv_relative_dlc), "深空扩展包");
        Intent[] next = new Intent[1];
        Jobs.waitFor("DLC page", () -> (next[0] = shadowOf(d).getNextStartedActivity()) != null);
        assertEquals(GameDetailNewActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("2001", next[0].getStringExtra("id"));
        assertEquals("2", next[0].getStringExtra("idType"));

        Jobs.tap(d.findViewById(R.id.tv_series));
        Intent series = Jobs.started(d, SeriesGameActivity.class);
        assertEquals(SeriesGameActivity.class.getName(), series.getComponent().getClassName());
        assertEquals("星海远征", series.getStringExtra("keyword"));

        // the languages: Chinese has its interface, not its voices
        Jobs.click(tags, "支持中文");
        Jobs.waitRunning("languages", () -> ShadowDialog.getLatestDialog() != null
                && Jobs.find(ShadowDialog.getLatestDialog().findViewById(R.id.rv_language), "简体中文") != null);
        View zh = ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_language)).getChildAt(0);
        assertEquals(View.VISIBLE, zh.findViewById(R.id.iv_ui).getVisibility());
        assertEquals(View.INVISIBLE, zh.findViewById(R.id.iv_audio).getVisibility());
    }

    /** The picker buys the edition a finger picks, not the first one, in the count set by its buttons. */
    @Test
    public void aSecondEditionPickedByTapIsBought() throws Exception {
        Shopper.start("13800000030");
        GameDetailNewActivity<?> d = Jobs.open(GameDetailNewActivity.class,
                new Intent().putExtra("id", "101").putExtra("commodityId", "1001").putExtra("idType", "1"));
        // the page is built again once its review tab comes
        Jobs.waitRunning("the page and its review tab", () -> Jobs.text(d, R.id.tv_afterTicket).contains("98")
                && d.findViewById(R.id.tablayout).getVisibility() == View.VISIBLE);
        Jobs.tap(d.findViewById(R.id.tv_afterTicket));
        Jobs.waitRunning("editions", () -> Jobs.find(ShadowDialog.getLatestDialog().findViewById(R.id.ll_options), "豪华版") != null);
        android.app.Dialog pick = ShadowDialog.getLatestDialog();
        Jobs.waitRunning("the page's edition ordered", () -> pick.findViewById(R.id.cl_phone).isShown()); // taps wait for it
        Jobs.click(pick.findViewById(R.id.ll_options), "豪华版");
        Jobs.waitRunning("its price and order", () -> Jobs.find(pick.findViewById(R.id.tv_price), "158") != null
                && pick.findViewById(R.id.cl_phone).isShown());
        // two copies, set by "+": the price to pay is that of two, less the coupon
        Jobs.tap(pick.findViewById(R.id.tv_num_add));
        Jobs.waitRunning("two copies' price", () -> Jobs.find(pick.findViewById(R.id.tv_buy_now), "306") != null);
        Jobs.tap(pick.findViewById(R.id.tv_buy_now));
        String order = Shopper.order(Jobs.started(d, AppPayCenterWebActivity.class).getStringExtra("order_id")).toString();
        assertTrue(order, order.contains("豪华版") && order.contains("\"num\":\"2\""));
        // at a count of 0 the order is refused and none is held: 立即购买 then makes none
        Jobs.tap(d.findViewById(R.id.tv_afterTicket));
        Jobs.waitRunning("the picker again", () -> pick.isShowing() && pick.findViewById(R.id.cl_phone).isShown());
        Jobs.tap(pick.findViewById(R.id.tv_num_reduction));
        Jobs.waitRunning("one copy's order", () -> pick.findViewById(R.id.cl_phone).isShown());
        Jobs.tap(pick.findViewById(R.id.tv_num_reduction));
        Jobs.waitRunning("refused", () -> "购买数量不能低于1件".equals(Jobs.toast()));
        Jobs.tap(pick.findViewById(R.id.tv_buy_now));
        Jobs.waitRunning("no order", () -> "订单已失效，请重新下单".equals(Jobs.toast()));
        // nor does 加入购物车 at 0 put a copy in the cart
        Jobs.tap(d.findViewById(R.id.tv_afterTicket));
        Jobs.waitRunning("the picker at 0", pick::isShowing);
        Jobs.tap(pick.findViewById(R.id.tv_add_to_carts));
        Jobs.waitRunning("not added", () -> "购买数量不能低于1件".equals(Jobs.toast()));
        assertEquals(0, Shopper.cart().getJSONObject("car").getJSONArray("mainland").length());
    }

    /** The page's extra part, read as the page reads it, keeps its notes when the rank's text comes as an empty array. */
    @Test
    public void aRankOfAnotherFormLeavesTheNotesAfterIt() {
        GameProductExtraData extra = new Gson().fromJson("{\"code\":200,\"data\":{\"rank\":{\"url\":\"\",\"desc\":[]},"
                + "\"faqList\":[{\"title\":\"如何激活？\",\"content\":\"支付后在订单详情中领取激活码。\"}]}}", GameProductExtraData.class);
        assertEquals("如何激活？", extra.getData().getFaq().get(0).getTitle());
    }

    @Test
    public void goodsOpenOnTheOlderDetailPage() {
        Jobs.consent();
        SearchActivity s = Jobs.open(SearchActivity.class);
        ((EditText) s.findViewById(R.id.et_search)).setText("手柄");
        Jobs.tap(s.findViewById(R.id.tv_search));
        Jobs.waitFor("the pad", () -> Jobs.find(s.findViewById(R.id.refresh_view), "无线游戏手柄") != null);
        Jobs.click(s.findViewById(R.id.refresh_view), "无线游戏手柄");
        Intent[] next = new Intent[1];
        Jobs.waitFor("detail page", () -> (next[0] = shadowOf(s).getNextStartedActivity()) != null);
        assertEquals(BabyActivity.class.getName(), next[0].getComponent().getClassName());

        BabyActivity b = Jobs.open(BabyActivity.class, next[0]);
        Jobs.waitFor("the pad's price", () -> "159.00".equals(Jobs.text(b, R.id.price)) && "¥199".equals(Jobs.text(b, R.id.oldprice)));
        assertEquals(true, Jobs.find(b.findViewById(R.id.title), "无线游戏手柄 黑色") != null);
    }
}
