/*
 * Follows a refund into the account balance. It checks the balance on the Mine tab, on the balance
 * page and on the withdraw screen, where a withdrawal is refused with no payout account bound. A
 * second test refunds eleven orders and checks the income list's paging.
 */
package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import cn.droidlover.xrecyclerview.XRecyclerAdapter;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.user.AccountBalanceActivity;
import com.midazo.gamesstore.user.WithdrawAccountManageActivity;
import com.midazo.gamesstore.user.WithdrawActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.StubServer;

/** A refund lands in the account balance (Mine tab); withdrawing it needs a bound payout account, and none is bound. */
@RunWith(RobolectricTestRunner.class)
public class BalanceTest {

    @Test
    public void refundShowsInTheBalanceAndWithdrawalWantsABoundAccount() throws Exception {
        Shopper.start("13800000048");
        String orderId = Shopper.placeOrder("1005");
        assertTrue(StubServer.settlePayment(orderId));
        // The refund is applied straight through the API; if the reply lacks code 200, the whole
        // reply is the failure message.
        String refund = Shopper.call(t -> t.SetParamApplyRefund(1, orderId, "1", "不想要了", Shopper.token()));
        assertTrue(refund, refund.contains("\"code\":200"));
        // The order's total is the amount the balance is expected to show after the refund.
        String paid = Shopper.order(orderId).getString("total");

        Main_FA main = Jobs.open(Main_FA.class);
        Jobs.click(main.findViewById(R.id.cl_menu_bottom), "我的");
        // the tab shows the balance; the member block, above the balance line, is shown once its replies are in
        Jobs.waitRunning("mine tab", () -> main.findViewById(R.id.tv_my_transaction_more) != null
                && Jobs.text(main, R.id.tv_my_transaction_more).contains(paid) && main.findViewById(R.id.cl_member).isShown());
        Jobs.tap(main.findViewById(R.id.tv_my_transaction_more));
        AccountBalanceActivity balance = Jobs.open(AccountBalanceActivity.class, Jobs.started(main, AccountBalanceActivity.class));
        // The balance page must show the same paid amount.
        Jobs.waitRunning("balance", () -> paid.equals(Jobs.text(balance, R.id.tv_balance)));
        // The pager's first child is taken as the income list.
        RecyclerView income = (RecyclerView) ((ViewPager) balance.findViewById(R.id.vp_detail)).getChildAt(0);
        Jobs.waitRunning("income", () -> Jobs.find(income, orderId) != null);

        Jobs.tap(balance.findViewById(R.id.tv_withdraw));
        WithdrawActivity withdraw = Jobs.open(WithdrawActivity.class, Jobs.started(balance, WithdrawActivity.class));
        // The withdraw screen opens on the same balance.
        assertEquals(paid, Jobs.text(withdraw, R.id.tv_balance));
        ((EditText) withdraw.findViewById(R.id.et_amount)).setText("1");
        Jobs.tap(withdraw.findViewById(R.id.tv_confirm));
        // A withdrawal of 1 is refused with a toast asking to bind Alipay for payouts.
        Jobs.waitRunning("refused", () -> "请绑定提现到账支付宝".equals(Jobs.toast()));

        // the payout accounts ("提现账户"): Alipay and WeChat, neither bound yet
        Jobs.click(main.findViewById(R.id.rl_my_wallet), "提现账户");
        // Started from main, since the wallet row clicked belongs to the Mine tab, not to the
        // balance page.
        WithdrawAccountManageActivity accounts = Jobs.open(WithdrawAccountManageActivity.class,
                Jobs.started(main, WithdrawAccountManageActivity.class));
        RecyclerView rows = accounts.findViewById(R.id.rv_account);
        Jobs.waitRunning("accounts", () -> rows.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            // Each row's button reads the authorization string, the unbound state.
            assertEquals(accounts.getString(R.string.authorization),
                    ((TextView) rows.getChildAt(i).findViewById(R.id.tv_button)).getText().toString());
        }
    }

    @Test
    public void incomeListShowsTenRecordsFirstAndTheEleventhOnLoadingMore() throws Exception {
        Shopper.start("13800000148");
        String[] orders = new String[11]; // refunded in turn: the list shows the newest first, orders[0] last
        for (int i = 0; i < orders.length; i++) {
            // Each order is placed, settled and refunded before the next, which fixes the list's
            // order.
            String orderId = orders[i] = Shopper.placeOrder("1010");
            assertTrue(StubServer.settlePayment(orderId));
            String refund = Shopper.call(t -> t.SetParamApplyRefund(1, orderId, "1", "不想要了", Shopper.token()));
            assertTrue(refund, refund.contains("\"code\":200"));
        }

        AccountBalanceActivity balance = Jobs.open(AccountBalanceActivity.class);
        RecyclerView income = (RecyclerView) ((ViewPager) balance.findViewById(R.id.vp_detail)).getChildAt(0);
        // Counts come from the adapter that XRecyclerAdapter wraps, not from the wrapper itself.
        RecyclerView.Adapter<?> records = ((XRecyclerAdapter) income.getAdapter()).getAdapter();
        Jobs.waitRunning("income", () -> records.getItemCount() > 0);
        assertEquals("first page", 10, records.getItemCount());
        // Newest first, orders[10] leads and orders[1] is the tenth row, so orders[0], the
        // eleventh, is not on the first page.
        assertTrue("10th record on the first page", Jobs.rowShows(income, "订单退款 " + orders[1]));
        assertFalse(Jobs.rowShows(income, "订单退款 " + orders[0]));

        income.scrollBy(0, 100_000); // a drag to the list's end loads the next page
        Jobs.waitRunning("list moved", () -> true);
        // Loading more brings the count from 10 to 11.
        assertEquals("after loading more", 11, records.getItemCount());
        assertTrue("11th record after loading more", Jobs.rowShows(income, "订单退款 " + orders[0]));
    }
}
