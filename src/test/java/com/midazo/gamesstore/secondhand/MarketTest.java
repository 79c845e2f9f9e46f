/*
 * Walks the second-hand market through Robolectric activities, one flow per test: search and goods
 * pages, the market tab reached from the home page, ordering and paying, shipping and rating,
 * refunds, tracking-number edits, the reason popup's timers, and editing and releasing goods. Each
 * screen is opened from the intent the previous one started, and results are handed back with
 * receiveResult, since every screen is created on its own here. Logging in as BUYER or with the
 * no-argument logIn switches sides within one test. The static helpers at the end are shared by
 * these flows.
 */
package com.midazo.gamesstore.secondhand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.midazo.MyView.dialog.NotificationDialog;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.Main_FA;
import com.midazo.gamesstore.home.jump.JumpHelper;
import com.midazo.widget.MyTopBanner.MyTopBanner;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The second-hand market — browse, buy and pay, ship and receive, rate, refund, edit goods. */
@RunWith(RobolectricTestRunner.class)
public class MarketTest {
    /**
     * This is the buyer's account; the no-argument logIn in these tests is the side that owns,
     * ships and edits the goods.
     */
    static final String BUYER = "13800000001";

    /**
     * Clears the computation-scheduler and error-handler hooks that
     * theReasonPickerClosedTwiceLightsTheScreenAgain installs, so a later test does not run its Rx
     * timers on a TestScheduler nobody advances.
     */
    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the seller page's header as high as it draws
    public void searchOpensTheGoodsWhoseBuyButtonShowsTheNotice() {
        Jobs.consent();
        // The keyword extra opens the screen as a search for 手柄 instead of the plain market.
        SecondhandSearchActivity search = Jobs.open(SecondhandSearchActivity.class, new Intent().putExtra("keyword", "手柄"));
        View root = search.getWindow().getDecorView();
        Jobs.waitFor("goods found", () -> Jobs.find(root, "无线游戏手柄") != null);
        // Goods without the keyword must be left out of the results entirely.
        assertTrue(Jobs.find(root, "古剑行") == null);
        Jobs.click(root, "无线游戏手柄");
        // The goods page is built from the intent the search row started, because the shadow
        // records started activities without launching them.
        GoodsDetailActivity goods = Jobs.open(GoodsDetailActivity.class, shadowOf(search).getNextStartedActivity());
        Jobs.waitFor("goods detail", () -> "无线游戏手柄 九成新".equals(Jobs.text(goods, R.id.tv_title)));
        assertEquals("99", Jobs.text(goods, R.id.tv_price));

        Jobs.waitFor("photo", () -> ((ViewGroup) goods.findViewById(R.id.ll_picture_container)).getChildAt(0).getBackground() == null); // loaded: the page grows
        Jobs.tap(goods.findViewById(R.id.tv_nickname_large)); // the seller's page counts the goods on sale
        SellerDetailActivity seller = Jobs.open(SellerDetailActivity.class, shadowOf(goods).getNextStartedActivity());
        // The two on-sale counts match only after the seller page has loaded its own figure, so
        // this equality is the wait for that page.
        Jobs.waitFor("seller", () -> Jobs.text(goods, R.id.tv_on_sale_count).equals(Jobs.text(seller, R.id.tv_on_sale_count)));
        Jobs.tap(seller.findViewById(R.id.tv_on_sale)); // the seller's goods on sale, below the tabs
        // The pager's second child is the on-sale list; it is taken before the tab slides in so
        // the wait below can watch that very view arrive.
        RecyclerView onSale = (RecyclerView) ((ViewGroup) seller.findViewById(R.id.vp_goods)).getChildAt(1);
        Jobs.waitSlidIn("on-sale tab", seller.findViewById(R.id.vp_goods), () -> onSale);
        Jobs.waitFor("goods on sale", () -> Jobs.rowShows(onSale, "无线游戏手柄"));
        // row scrolls the list until the goods' row is bound, then the whole row is tapped rather
        // than its title.
        Jobs.tap(row(onSale, "无线游戏手柄"));
        GoodsDetailActivity other = Jobs.open(GoodsDetailActivity.class, shadowOf(seller).getNextStartedActivity());
        Jobs.waitFor("its goods", () -> "无线游戏手柄 九成新".equals(Jobs.text(other, R.id.tv_title)));

        // Back on the first goods page, buying must show the notice dialog and start no activity
        // at all.
        Jobs.tap(goods.findViewById(R.id.tv_buy_now));
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof NotificationDialog && notice.isShowing());
        assertTrue(shadowOf(goods).getNextStartedActivity() == null);
    }

    @Test
    public void theMarketOpenedWithoutAKeywordShowsItsBannerAboveTheGoodsOnSale() {
        Jobs.consent();
        Main_FA main = Jobs.open(Main_FA.class);
        // The navigation block must list the market entry before the jump, which shows that the
        // home page's data has arrived.
        Jobs.waitRunning("home page", () -> Jobs.find(main.findViewById(R.id.vp_navi_block), "二手市场") != null);
        JumpHelper.getInstance().jump(main, "18", "7"); // as a home item of that code opens it
        // The market is opened from the intent the jump started, with no keyword extra, so it
        // shows its tabbed browse view.
        SecondhandSearchActivity market = Jobs.open(SecondhandSearchActivity.class, Jobs.started(main, SecondhandSearchActivity.class));
        Jobs.waitRunning("tabs", () -> ((ViewGroup) market.findViewById(R.id.vp_secondhand)).getChildCount() > 0);
        RecyclerView list = (RecyclerView) ((ViewGroup) market.findViewById(R.id.vp_secondhand)).getChildAt(0); // the first tab's goods
        Jobs.waitRunning("goods on sale", () -> Jobs.find(list, "无线游戏手柄") != null);
        // Position 0 of the first tab's list is the banner and position 1 the first goods card;
        // both must already be laid out for these lookups.
        View banner = list.getLayoutManager().findViewByPosition(0), card = list.getLayoutManager().findViewByPosition(1);
        assertTrue(banner instanceof MyTopBanner && banner.isShown());
        // For a 1080-pixel list, the banner must start left of 270 and end right of 810, so it
        // spans the list rather than one column.
        assertTrue(banner.getLeft() < list.getWidth() / 4 && banner.getRight() > list.getWidth() * 3 / 4); // the list's width
        assertTrue(card.getTop() >= banner.getBottom()); // the goods below it, not over its right half
    }

    @Test
    public void anUnpaidOrderIsPaidOnceSettledOrCancelledWithAReason() {
        Jobs.logIn(BUYER, Jobs.PASSWORD);
        // placeOrder returns the new order's number; goods 9002 costs 99, as the pay button's text
        // shows.
        String paid = placeOrder("9002");
        OrderDetailActivity order = order(paid, true);
        Jobs.waitFor("unpaid", () -> Jobs.shows(order, "后未支付，订单将自动关闭"));
        // On an unpaid order, the right button is the pay action, and the pay screen comes from
        // the for-result intent it started.
        Jobs.tap(order.findViewById(R.id.tv_button_right));
        PayOrderActivity pay = Jobs.open(PayOrderActivity.class, shadowOf(order).getNextStartedActivityForResult().intent);
        assertEquals("¥ 99立即支付", Jobs.text(pay, R.id.tv_pay));
        Jobs.click(pay.getWindow().getDecorView(), "微信"); // the row above the divider
        // Tapping that row sets the private pay type to 3, which is read by reflection because no
        // view shows it.
        assertEquals(3, (int) ReflectionHelpers.getField(pay, "mPayType"));
        Jobs.tap(pay.findViewById(R.id.tv_pay));
        // The pay button being enabled again after the tap is taken as the sign that the pay data
        // came back.
        Jobs.waitFor("pay data", () -> pay.findViewById(R.id.tv_pay).isEnabled());
        // settlePayment returns true when it settles the order, and a new detail screen is then
        // opened so the status is loaded afresh.
        assertTrue(standin.StubServer.settlePayment(paid));
        OrderDetailActivity after = order(paid, true);
        Jobs.waitFor("paid", () -> Jobs.shows(after, "支付成功，等待卖家发货"));

        // This is a second order for the same goods, this time cancelled before payment.
        String dropped = placeOrder("9002");
        OrderDetailActivity unpaid = order(dropped, true);
        Jobs.waitFor("unpaid", () -> Jobs.shows(unpaid, "取消订单"));
        Jobs.tap(unpaid.findViewById(R.id.tv_button_left));
        // popup returns null until the reason popup is showing, so it can be polled.
        Jobs.waitFor("reasons", () -> popup() != null);
        // Confirming straight away, with no reason picked, must cancel with 不想买了 as the reason.
        Jobs.tap(popup().getContentView().findViewById(R.id.tv_confirm));
        Jobs.waitFor("cancelled", () -> Jobs.shows(unpaid, "原因：不想买了"));
        // A cancelled order can no longer be settled, so settlePayment must return false.
        assertTrue(!standin.StubServer.settlePayment(dropped));
    }

    @Test
    @Config(qualifiers = "h640dp") // a phone's height: the rating page's add button on screen below both ratings
    public void theSellerShipsTheBuyerReceivesAndRates() {
        Jobs.logIn(BUYER, Jobs.PASSWORD);
        String no = placeOrder("9002");
        assertTrue(standin.StubServer.settlePayment(no));

        Jobs.logIn();
        // MySoldActivity is passed where firstOrder takes a MyBoughtActivity, so it must be a
        // subclass of it; the order-number check below proves the first row is this order.
        OrderDetailActivity sold = firstOrder(Jobs.open(MySoldActivity.class));
        Jobs.waitFor("to ship", () -> Jobs.shows(sold, "我要发货"));
        assertEquals(no, Jobs.text(sold, R.id.tv_order_number));
        Jobs.tap(sold.findViewById(R.id.tv_button_right));
        // The intent is kept so the fill screen's result can later be handed back to the order
        // page beneath it.
        Intent fillIntent = shadowOf(sold).getNextStartedActivityForResult().intent;
        FillTrackingNumberActivity fill = Jobs.open(FillTrackingNumberActivity.class, fillIntent);
        Jobs.tap(fill.findViewById(R.id.tv_logistics_company));
        Intent pickIntent = shadowOf(fill).getNextStartedActivityForResult().intent;
        SelectLogisticsCompanyActivity pick = Jobs.open(SelectLogisticsCompanyActivity.class, pickIntent);
        Jobs.waitFor("companies", () -> Jobs.shows(pick, "顺丰速运"));
        Jobs.click(pick.getWindow().getDecorView(), "顺丰速运");
        // The chosen company reaches the fill screen as the picker's own result intent, delivered
        // by hand.
        shadowOf(fill).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        Jobs.type(fill, R.id.et_tracking_number, "SF1234567890");
        Jobs.tap(fill.findViewById(R.id.tv_confirm_deliver));
        Jobs.waitFor("shipped", fill::isFinishing);
        // The fill screen finished once the shipment was accepted; only its result code is passed
        // on, with no data, so the order page reloads.
        shadowOf(sold).receiveResult(fillIntent, shadowOf(fill).getResultCode(), null);
        Jobs.waitFor("shown shipped", () -> Jobs.shows(sold, "提醒收货"));

        Jobs.logIn(BUYER, Jobs.PASSWORD);
        OrderDetailActivity bought = firstOrder(Jobs.open(MyBoughtActivity.class));
        // The buyer's side of the same order now waits for receipt and shows the tracking number.
        Jobs.waitFor("to receive", () -> Jobs.shows(bought, "确认收货"));
        assertTrue(Jobs.shows(bought, "SF1234567890"));
        Jobs.tap(bought.findViewById(R.id.tv_button_right));
        // Confirming receipt goes through the PROMPT dialog fragment before the order turns into a
        // finished sale.
        confirm(bought);
        Jobs.waitFor("received", () -> Jobs.shows(bought, "交易成功"));
        // The buyer rates the finished order negatively from its right button.
        rate(bought, bought.findViewById(R.id.tv_button_right), R.id.fl_negative_feedback, "手柄有划痕");
        Jobs.waitFor("rating shown", () -> Jobs.shows(bought, "查看评价"));

        Jobs.logIn(); // the seller rates the buyer, then adds a follow-up on the rating page
        // This opens the seller's view of the same order by number, with the buyer flag off.
        OrderDetailActivity done = order(no, false);
        Jobs.waitFor("to rate", () -> "评价".equals(Jobs.text(done, R.id.tv_button_right)));
        rate(done, done.findViewById(R.id.tv_button_right), R.id.fl_positive_feedback, "买家付款爽快");
        // After the seller rates, the order page starts the ratings page itself, and the test
        // opens it from that started intent.
        EvaluationDetailsActivity page = Jobs.open(EvaluationDetailsActivity.class, Jobs.started(done, EvaluationDetailsActivity.class));
        // The seller's rating counts as the first follow-up, so the title reads 追评（1） here and
        // 追评（2） after the added note.
        Jobs.waitFor("ratings", () -> "追评（1）".equals(Jobs.text(page, R.id.tv_extra_evaluation_title)));
        rate(page, page.findViewById(R.id.tv_add_evaluation), 0, "划痕不影响使用"); // a follow-up: no grade
        Jobs.waitFor("follow-up shown", () -> "追评（2）".equals(Jobs.text(page, R.id.tv_extra_evaluation_title)));
        assertEquals("手柄有划痕", Jobs.text(page, R.id.tv_content)); // the buyer's rating on top
        RecyclerView rows = page.findViewById(R.id.rl_extra_evaluation);
        // The follow-up rows hold the seller's positive grade, its text and the added note.
        assertTrue(Jobs.rowShows(rows, "好评") && Jobs.rowShows(rows, "买家付款爽快") && Jobs.rowShows(rows, "划痕不影响使用"));
    }

    @Test
    public void aRefundAskedByTheBuyerIsAgreedByTheSeller() {
        Jobs.logIn(BUYER, Jobs.PASSWORD);
        String no = placeOrder("9002");
        assertTrue(standin.StubServer.settlePayment(no));
        RefundActivity ask = askRefund(no);
        // The refund amount is the full order price, 99 for goods 9002.
        assertEquals("¥99", Jobs.text(ask, R.id.tv_refund_price));
        // Submitting with an empty description is refused with a toast, and the screen stays open.
        Jobs.tap(ask.findViewById(R.id.tv_button_submit));
        Jobs.waitFor("hint", () -> "请填写退款说明".equals(Jobs.toast()));
        Jobs.type(ask, R.id.et_refund_description, "不想要了");
        Jobs.tap(ask.findViewById(R.id.tv_button_submit));
        Jobs.waitFor("asked", ask::isFinishing);

        Jobs.logIn();
        OrderDetailActivity sold = order(no, false);
        Jobs.waitFor("refund asked", () -> Jobs.shows(sold, "买家申请退款，需要卖家处理"));
        // On a refund request, the seller's left button opens the refund detail for a result.
        Jobs.tap(sold.findViewById(R.id.tv_button_left));
        Intent detailIntent = shadowOf(sold).getNextStartedActivityForResult().intent;
        RefundDetailActivity detail = Jobs.open(RefundDetailActivity.class, detailIntent);
        Jobs.waitFor("refund detail", () -> Jobs.shows(detail, "同意退款"));
        Jobs.click(detail.getWindow().getDecorView(), "同意退款");
        confirm(detail);
        Jobs.waitFor("agreed", detail::isFinishing);
        // Handing the detail screen's result code back makes the order page reload and show the
        // refund as done.
        shadowOf(sold).receiveResult(detailIntent, shadowOf(detail).getResultCode(), null);
        Jobs.waitFor("refunded", () -> Jobs.shows(sold, "退款成功"));
    }

    /** The buyer's refund request screen, opened from the paid order's detail page. */
    private static RefundActivity askRefund(String no) {
        OrderDetailActivity bought = order(no, true);
        // The 申请退款 text shows the order is paid and loaded before its left button is tapped.
        Jobs.waitFor("paid", () -> Jobs.shows(bought, "申请退款"));
        Jobs.tap(bought.findViewById(R.id.tv_button_left));
        return Jobs.open(RefundActivity.class, shadowOf(bought).getNextStartedActivityForResult().intent);
    }

    /** The seller changes a shipped order's tracking number and then back to the first; the order keeps the first. */
    @Test
    public void aTrackingNumberChangedAndChangedBackIsTheFirstAgain() {
        Jobs.logIn(BUYER, Jobs.PASSWORD);
        String no = placeOrder("9002");
        assertTrue(standin.StubServer.settlePayment(no));
        Jobs.logIn();
        OrderDetailActivity sold = order(no, false);
        Jobs.waitFor("to ship", () -> Jobs.shows(sold, "我要发货"));
        Jobs.tap(sold.findViewById(R.id.tv_button_right));
        FillTrackingNumberActivity fill = Jobs.open(FillTrackingNumberActivity.class, shadowOf(sold).getNextStartedActivityForResult().intent);
        Jobs.tap(fill.findViewById(R.id.tv_logistics_company)); // the company as the picker hands it back
        // The picker is never opened: its for-result intent is answered directly with the key and
        // value extras it would return.
        shadowOf(fill).receiveResult(shadowOf(fill).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("key", "SF").putExtra("value", "顺丰速运"));
        Jobs.type(fill, R.id.et_tracking_number, "SF1111");
        Jobs.tap(fill.findViewById(R.id.tv_confirm_deliver));
        Jobs.waitFor("shipped", fill::isFinishing);

        OrderDetailActivity shipped = order(no, false);
        // The shipped order shows the first number, and tapping that line opens the logistics
        // screen.
        Jobs.waitFor("logistics", () -> Jobs.shows(shipped, "运单号 SF1111"));
        Jobs.click(shipped.getWindow().getDecorView(), "运单号 SF1111");
        LogisticsInfoActivity logistics = Jobs.open(LogisticsInfoActivity.class, Jobs.started(shipped, LogisticsInfoActivity.class));
        View modify = logistics.findViewById(R.id.tv_modify_tracking_number);
        // There are two rounds, SF2222 and then back to SF1111; each round waits for the button to
        // be enabled before the next edit, so saves never overlap.
        for (String number : new String[] {"SF2222", "SF1111"}) {
            Jobs.tap(modify); // edit, type, save
            // In edit mode the same button reads 保存 and acts as save.
            assertEquals("保存", Jobs.text(logistics, R.id.tv_modify_tracking_number));
            Jobs.type(logistics, R.id.et_tracking_number, number);
            Jobs.tap(modify);
            Jobs.waitFor("saved " + number, modify::isEnabled);
        }
        OrderDetailActivity after = order(no, true); // the buyer's view of it
        Jobs.waitFor("logistics", () -> Jobs.shows(after, "运单号 SF"));
        // The whole line is compared, so only the first number may remain and a leftover SF2222
        // would fail.
        assertEquals("卖家已发货，运单号 SF1111", Jobs.find(after.getWindow().getDecorView(), "运单号").getText().toString());
    }

    /** The reason picker closed twice at once (a double tap, the back key as it slides out) lights its screen again, no error. */
    @Test
    public void theReasonPickerClosedTwiceLightsTheScreenAgain() {
        Jobs.logIn(BUYER, Jobs.PASSWORD);
        String no = placeOrder("9002");
        assertTrue(standin.StubServer.settlePayment(no));
        RefundActivity ask = askRefund(no);
        // Opening the refund-type picker dims its screen to alpha 0.7.
        Jobs.tap(ask.findViewById(R.id.tv_refund_type));
        PopupWindow reasons = popup();
        assertEquals(0.7f, ask.getWindow().getAttributes().alpha, 0f);
        TestScheduler clock = new TestScheduler(); // the closes' 200 ms timers
        // The hooks are set after the popup opened and before either close, so only the closing
        // timers run on this clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        java.util.List<Throwable> errors = new java.util.ArrayList<>(); // what a timer threw (on a phone: the app's crash)
        RxJavaPlugins.setErrorHandler(errors::add);
        Jobs.tap(reasons.getContentView().findViewById(R.id.tv_cancel));
        reasons.dismiss(); // the second close, while it slides out
        // One advance fires both pending closing timers together, so both restore the alpha at the
        // same moment.
        clock.advanceTimeBy(200, TimeUnit.MILLISECONDS);
        Jobs.waitRunning("screen lit", () -> ask.getWindow().getAttributes().alpha == 1f);
        // An empty list means neither timer raised an error while restoring the screen.
        assertEquals(java.util.Collections.emptyList(), errors);
    }

    @Test
    public void theSellerEditsGoodsAndTakesOthersOffSale() {
        Jobs.logIn();
        MyReleasedActivity mine = Jobs.open(MyReleasedActivity.class);
        Jobs.waitRunning("pages", () -> ((android.view.ViewGroup) mine.findViewById(R.id.vp_container)).getChildCount() > 0); // made at the pager's first layout
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView)
                ((android.view.ViewGroup) mine.findViewById(R.id.vp_container)).getChildAt(0); // the "on sale" tab
        Jobs.waitFor("released goods", () -> Jobs.rowShows(list, "小镇农场物语") && Jobs.rowShows(list, "古剑行"));
        // Editing opens the release screen for a result, prefilled with the goods' title.
        Jobs.tap(row(list, "小镇农场物语").findViewById(R.id.tv_edit_button));
        // peek leaves the intent queued, so the next line can still take it.
        Jobs.waitFor("edit opens", () -> shadowOf(mine).peekNextStartedActivityForResult() != null);
        ReleaseGoodsActivity edit = Jobs.open(ReleaseGoodsActivity.class, shadowOf(mine).getNextStartedActivityForResult().intent);
        assertEquals("小镇农场物语 卡带", Jobs.text(edit, R.id.et_goods_title));
        Jobs.type(edit, R.id.et_goods_description, "掌机卡带，附原盒和说明书。");
        // Releasing finishes the edit screen and starts the goods page, where the new text and the
        // unchanged price 150 must show.
        Jobs.tap(edit.findViewById(R.id.tv_goods_release));
        Jobs.waitFor("released", edit::isFinishing);
        GoodsDetailActivity goods = Jobs.open(GoodsDetailActivity.class, shadowOf(edit).getNextStartedActivity());
        Jobs.waitFor("edited", () -> "掌机卡带，附原盒和说明书。".equals(Jobs.text(goods, R.id.tv_content)));
        assertEquals("150", Jobs.text(goods, R.id.tv_price));

        // The same list is reused, and taking 古剑行 off sale must remove its row.
        Jobs.tap(row(list, "古剑行").findViewById(R.id.tv_off_button));
        Jobs.waitFor("taken off sale", () -> !Jobs.rowShows(list, "古剑行"));
        // A search afterwards finds nothing, so the goods left the market and not just this list.
        SecondhandSearchActivity search = Jobs.open(SecondhandSearchActivity.class, new Intent().putExtra("keyword", "古剑行"));
        Jobs.waitFor("nothing found", () -> Jobs.shows(search, "这里没有任何商品"));
    }

    @Test
    @Config(shadows = MarketTest.Shenzhen.class)
    public void theSellerReleasesNewGoods() throws Exception {
        Jobs.logIn();
        // The permissions are granted up front so the screen goes straight to locating and picking
        // photos without stopping at a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LocationManager gps = (LocationManager) Jobs.app().getSystemService(Context.LOCATION_SERVICE);
        // A last known GPS fix is set, which the Shenzhen shadow turns into the province, city and
        // district the screen must show.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.54);
        here.setLongitude(113.93);
        here.setTime(System.currentTimeMillis());
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(gps).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        ReleaseGoodsActivity release = Jobs.open(ReleaseGoodsActivity.class); // as a page's "releasehttp:" link opens it
        Jobs.waitFor("located", () -> Jobs.shows(release, "广东省深圳市南山区"));
        Jobs.type(release, R.id.et_goods_title, "二手游戏手柄 带充电线");
        Jobs.type(release, R.id.et_goods_description, "用了半年，按键正常。");

        // The first photo cell opens a dialog, and its dialog_comment_copy item starts the image
        // picker for a result.
        Jobs.tap(((androidx.recyclerview.widget.RecyclerView) release.findViewById(R.id.rv_goods_photo)).getChildAt(0));
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_comment_copy));
        Intent pick = shadowOf(release).getNextStartedActivityForResult().intent;
        // A real 64x64 PNG is written to the cache so the returned path points at a file the
        // upload can read.
        java.io.File photo = new java.io.File(Jobs.app().getCacheDir(), "pad.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's result carries the path list under the picker contract's extra key.
        shadowOf(release).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                jiguang.chat.pickerimage.model.PickerContract.EXTRA_PHOTO_PATHS, new java.util.ArrayList<>(java.util.Arrays.asList(photo.getPath()))));

        Jobs.tap(release.findViewById(R.id.tv_price));
        View keypad = popup().getContentView();
        // Keys 1, 2 and 0 type 120; next is tapped once after the digits and once after ticking
        // free shipping, and the price line then starts with ¥120.
        for (int key : new int[] {R.id.tv_num_1, R.id.tv_num_2, R.id.tv_num_0, R.id.tv_next}) Jobs.tap(keypad.findViewById(key));
        Jobs.tap(keypad.findViewById(R.id.cb_shipping_free));
        Jobs.tap(keypad.findViewById(R.id.tv_next));
        assertTrue(Jobs.text(release, R.id.tv_price).startsWith("¥120"));

        Jobs.tap(release.findViewById(R.id.tv_type));
        Intent typeIntent = shadowOf(release).getNextStartedActivityForResult().intent;
        // The category screen in turn starts the goods screen for a result.
        SelectCategoryActivity types = Jobs.open(SelectCategoryActivity.class, typeIntent);
        Jobs.waitFor("categories", () -> Jobs.shows(types, "周边硬件"));
        Jobs.click(types.getWindow().getDecorView(), "周边硬件");
        Intent goodsIntent = shadowOf(types).getNextStartedActivityForResult().intent;
        SelectCommodityActivity games = Jobs.open(SelectCommodityActivity.class, goodsIntent);
        Jobs.waitFor("games", () -> Jobs.shows(games, "无线游戏手柄"));
        Jobs.click(games.getWindow().getDecorView(), "无线游戏手柄");
        // Results are handed back innermost first: the goods screen's code to the category screen,
        // then the category's code to the release screen, which then shows both names.
        shadowOf(types).receiveResult(goodsIntent, shadowOf(games).getResultCode(), null);
        shadowOf(release).receiveResult(typeIntent, shadowOf(types).getResultCode(), null);
        assertEquals("周边硬件/无线游戏手柄", Jobs.text(release, R.id.tv_type));

        // Release is tapped again on each poll, and the wait ends only when a tap actually
        // finishes the screen, which the label ties to the photo upload.
        Jobs.waitFor("photo uploaded", () -> {
            Jobs.tap(release.findViewById(R.id.tv_goods_release));
            return release.isFinishing();
        });
        GoodsDetailActivity goods = Jobs.open(GoodsDetailActivity.class, shadowOf(release).getNextStartedActivity());
        Jobs.waitFor("released", () -> "二手游戏手柄 带充电线".equals(Jobs.text(goods, R.id.tv_title)));
        assertEquals("120", Jobs.text(goods, R.id.tv_price));
    }

    /** The device's geocoder: every place is in Shenzhen. */
    @Implements(Geocoder.class)
    public static class Shenzhen {
        @Implementation
        protected java.util.List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address a = new Address(java.util.Locale.CHINA);
            a.setAdminArea("广东省");
            a.setLocality("深圳市");
            a.setSubLocality("南山区");
            return java.util.Collections.singletonList(a);
        }
    }

    /** The list's row that shows the text, the list scrolled to it as a finger scrolls it. */
    static View row(androidx.recyclerview.widget.RecyclerView list, String text) {
        // Walks the adapter's positions in order, scrolling each into view so that bound rows are
        // searched; an empty adapter goes straight to the error.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // The always-true wait only lets the pending scroll and layout run before the search.
            Jobs.waitRunning("scrolled", () -> true);
            View v = Jobs.find(list, text);
            if (v == null) continue;
            while (v.getParent() != list) v = (View) v.getParent();
            return v;
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Opens the newest order of a "bought" or "sold" list. */
    static OrderDetailActivity firstOrder(MyBoughtActivity list) {
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.rv_goods);
        // Rows appear only after the list's data arrives; the first child is tapped, and the
        // detail screen comes from the for-result intent it started.
        Jobs.waitFor("orders", () -> rows.getChildCount() > 0);
        Jobs.tap(rows.getChildAt(0));
        return Jobs.open(OrderDetailActivity.class, shadowOf(list).getNextStartedActivityForResult().intent);
    }

    /** The goods detail the buyer sees, handed to the order screen as the app hands it on. */
    static String placeOrder(String goodsId) {
        GoodsDetailActivity goods = Jobs.open(GoodsDetailActivity.class,
                new Intent().putExtra("id", Integer.parseInt(goodsId)).putExtra("button", true));
        // The goods page fills its private mData once its detail loads; the order screen takes its
        // goods from the static TEMP_GOODS_DATA, which must be set before that screen opens.
        Jobs.waitFor("goods detail", () -> ReflectionHelpers.getField(goods, "mData") != null);
        PlaceOrderActivity.TEMP_GOODS_DATA = ReflectionHelpers.getField(goods, "mData");
        PlaceOrderActivity place = Jobs.open(PlaceOrderActivity.class);
        // 小红 as consignee shows the buyer's default address has loaded, so the order can be
        // placed.
        Jobs.waitFor("address", () -> "小红".equals(Jobs.text(place, R.id.tv_address_consignee)));
        Jobs.tap(place.findViewById(R.id.tv_place_order));
        Jobs.waitFor("order placed", place::isFinishing);
        Intent pay = shadowOf(place).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        // The order number is read from the pay intent's order extra, so callers need not open the
        // pay screen.
        return pay.getStringExtra("order");
    }

    /** Opens the rating screen from a tap, picks the grade (a view id; 0 for none), writes, sends, and hands the result back. */
    static void rate(Activity from, View opener, int grade, String text) {
        Jobs.tap(opener);
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        EvaluateActivity rate = Jobs.open(EvaluateActivity.class, intent);
        if (grade != 0) Jobs.tap(rate.findViewById(grade));
        Jobs.type(rate, R.id.et_evaluation_content, text);
        Jobs.tap(rate.findViewById(R.id.tv_evaluate));
        Jobs.waitFor("rated", rate::isFinishing);
        // The rating screen's result code is delivered to the screen that started it, as the app
        // would deliver it.
        shadowOf(from).receiveResult(intent, shadowOf(rate).getResultCode(), null);
    }

    /**
     * Opens an order's detail by number; buyer selects the buyer's or the seller's side of the
     * same order.
     */
    static OrderDetailActivity order(String orderNo, boolean buyer) {
        return Jobs.open(OrderDetailActivity.class, new Intent().putExtra("orderNo", orderNo).putExtra("isBuyer", buyer));
    }

    /**
     * Returns the latest popup only while it shows, else null, so waits can poll it and a
     * dismissed popup is never returned.
     */
    static PopupWindow popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() ? p : null;
    }

    /** Confirms the PromptDialog the screen shows. */
    static void confirm(androidx.fragment.app.FragmentActivity a) {
        // The fragment is added under the PROMPT tag before its dialog exists, so the two waits
        // must run in this order before 确定 is clicked.
        Jobs.waitFor("prompt", () -> a.getSupportFragmentManager().findFragmentByTag("PROMPT") != null);
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("PROMPT");
        Jobs.waitFor("prompt shown", () -> d.getDialog() != null);
        Jobs.click(d.getDialog().getWindow().getDecorView(), "确定");
    }
}
