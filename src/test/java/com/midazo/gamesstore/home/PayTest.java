package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;
import com.galranix.chinese.ChineseUtils;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.paycenter.AppPayCenterWebActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.StubServer;

/**
 * Pay an unpaid order from its page through the web cashier (the HK wallets) or a phone
 * wallet's SDK. Cashier and wallets (outside services) take no money here: the app's pay query
 * finds the order unpaid, until the provider settles it.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    @Test
    public void orderStaysUnpaidUntilSettledThenPaySucceeds() throws Exception {
        Shopper.start("13800000161");
        String orderId = Shopper.placeOrder("1005");

        Intent next = payFromOrderPage(orderId, false);
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("订单未支付", Jobs.toast());
        assertEquals("0", Shopper.order(orderId).getString("type"));

        next = payFromOrderPage(orderId, true);
        assertEquals(PaySuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderId, next.getStringExtra("INTENT_EXTRA_ORDER_ID"));
        assertEquals("3", Shopper.order(orderId).getString("type")); // paid; a key order is then done
    }

    /**
     * The phone wallets: Alipay's SDK (no wallet app here) comes back unpaid, and the app says so and
     * returns to the order; WeChat is not installed, and the app says so. The order stays unpaid, and
     * the order page's query finds it paid once the provider settles it.
     */
    @Test
    public void phoneWalletsLeaveOrderUnpaid() throws Exception {
        Shopper.start("13800000162");
        String orderId = Shopper.placeOrder("1005");

        AppPaySelectActivity select = paySelect(orderId, "支付宝");
        Jobs.waitRunning("Alipay's answer", () -> String.valueOf(Jobs.toast()).startsWith("支付失败("));
        assertEquals(orderId, Jobs.started(select, OrderDetailActivity.class).getStringExtra("orderid"));

        select = paySelect(orderId, "微信支付");
        Jobs.waitRunning("no WeChat", () -> toasted("未安装微信客户端，无法支付"));
        assertFalse(select.isFinishing());
        assertEquals("0", Shopper.order(orderId).getString("type"));

        StubServer.settlePayment(orderId);
        assertEquals("3", Shopper.order(orderId).getString("type"));
    }

    private static boolean toasted(String text) {
        for (Toast t : shadowOf((Application) Jobs.app()).getShownToasts()) {
            if (t.getView() instanceof TextView && text.equals(ChineseUtils.toSimplified(((TextView) t.getView()).getText().toString()))) return true;
        }
        return false;
    }

    /** Order page → "pay now" → pick the method → pay: the pay screen. */
    private static AppPaySelectActivity paySelect(String orderId, String method) {
        OrderDetailActivity page = Jobs.open(OrderDetailActivity.class, new Intent().putExtra("orderid", orderId));
        Jobs.waitRunning("order page", () -> Jobs.shows(page, "立即支付"));
        Jobs.tap(page.findViewById(R.id.lv_button_2));
        AppPaySelectActivity select = Jobs.open(AppPaySelectActivity.class, Jobs.started(page, AppPaySelectActivity.class));
        Jobs.click(select.getWindow().getDecorView(), method);
        Jobs.tap(select.findViewById(R.id.iv_ok));
        return select;
    }

    /**
     * Order page → "pay now" → pick AlipayHK → the cashier page, which comes back as a finished H5
     * payment does; settle: the provider has the money first. Returns the screen the app goes to.
     */
    private static Intent payFromOrderPage(String orderId, boolean settle) {
        AppPaySelectActivity select = paySelect(orderId, "AlipayHK");

        Intent toCashier = Jobs.started(select, AppPayCenterWebActivity.class);
        AppPayCenterWebActivity cashier = Jobs.open(AppPayCenterWebActivity.class, toCashier);
        if (settle) StubServer.settlePayment(orderId);
        WebView web = cashier.findViewById(R.id.webView);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://m.appstore.example/weixin/payment/success");
        shadowOf(select).receiveResult(toCashier, shadowOf(cashier).getResultCode(), shadowOf(cashier).getResultIntent());
        Intent next = Jobs.started(select, settle ? PaySuccessActivity.class : OrderDetailActivity.class);
        Jobs.waitRunning("pay screen closes", select::isFinishing);
        return next;
    }
}
