/*
 * Checks the order allowance in two ways. The first test settles a paid order and takes its
 * allowance from the detail page. It reopens the page to see the allowance stay taken, then
 * follows the Mine tab to the allowance screen's balance and records. The second test builds the
 * deduction dialog directly with zero values and checks what its confirm reports. popup() finds
 * the allowance pop-up among every attached window's root view.
 */
package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import java.util.List;
import com.galranix.chinese.ChineseUtils;
import com.midazo.MyView.dialog.newcoupon.AllowanceDeductionDialog;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.user.MyAllowanceActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import standin.StubServer;

/** A finished order's allowance is taken once from its detail page and shows in "my allowance" from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class AllowanceTest {

    @Test
    public void finishedOrderGivesItsAllowanceOnceAndMyAllowanceShowsIt() throws Exception {
        Shopper.start("13800000047");
        String orderId = Shopper.placeOrder("1005");
        // The payment must settle on the stub server before the order's detail page is opened.
        assertTrue(StubServer.settlePayment(orderId));
        OrderDetailActivity order = Jobs.open(OrderDetailActivity.class, new Intent().putExtra("orderid", orderId));
        TextView take = order.findViewById(R.id.tv_get_allowance);
        // The button must be visible and also selected, which is the state taken here as
        // "allowance available".
        Jobs.waitRunning("allowance button", () -> take.getVisibility() == View.VISIBLE && take.isSelected());
        Jobs.tap(take);
        Jobs.waitRunning("allowance pop-up", () -> popup() != null);
        // The amount is kept so it can be compared with the allowance balance later.
        String amount = ((TextView) popup().findViewById(R.id.tv_amount)).getText().toString();
        // The button text may be in traditional characters, so it is compared in simplified form.
        assertEquals("已领取津贴", ChineseUtils.toSimplified(take.getText().toString()));

        // A freshly opened page for the same order shows that the taken state comes back from the
        // server, not from the first page's local change.
        OrderDetailActivity again = Jobs.open(OrderDetailActivity.class, new Intent().putExtra("orderid", orderId));
        TextView taken = again.findViewById(R.id.tv_get_allowance);
        Jobs.waitRunning("taken", () -> "已领取津贴".equals(ChineseUtils.toSimplified(taken.getText().toString())));

        Main_FA main = Jobs.open(Main_FA.class);
        Jobs.click(main.findViewById(R.id.cl_menu_bottom), "我的"); // the "Mine" tab of whichever bottom bar shows
        // The balance view exists only once the Mine tab has been built; until then the lookup
        // gives null.
        Jobs.waitRunning("mine tab", () -> main.findViewById(R.id.tv_account_balance) != null);
        Jobs.tap(main.findViewById(R.id.tv_account_balance));
        MyAllowanceActivity mine = Jobs.open(MyAllowanceActivity.class, Jobs.started(main, MyAllowanceActivity.class));
        // The amount goes through a double and back, so a pop-up "5" is compared as "5.0", the
        // form this check expects the balance field to show.
        Jobs.waitRunning("balance", () -> String.valueOf(Double.parseDouble(amount)).equals(Jobs.text(mine, R.id.tv_allowanceNum)));
        // The pager's first child is taken as the list of all allowance records.
        RecyclerView all = (RecyclerView) ((ViewPager) mine.findViewById(R.id.vp_detail)).getChildAt(0);
        // Exactly one record shows that taking the allowance added one entry.
        Jobs.waitRunning("records", () -> all.getAdapter().getItemCount() == 1);
        assertNotNull(Jobs.find(all, orderId));
    }

    /** With no allowance usable, an amount typed into the allowance dialog is brought down to 0 before it is confirmed. */
    @Test
    public void noUsableAllowanceConfirmsZeroWhateverIsTyped() {
        Jobs.consent();
        AppHelpActivity screen = Jobs.open(AppHelpActivity.class);
        // Zero values, the case this test calls "no usable allowance".
        AllowanceDeductionDialog dialog = new AllowanceDeductionDialog(screen, "0", 0f, 0f);
        // A one-slot array lets the anonymous listener write the amount; -1 tells "never
        // confirmed" apart from a confirmed 0.
        float[] confirmed = {-1f};
        dialog.setClickListener(new AllowanceDeductionDialog.ClickListener() {
            @Override public void clickCancel() {}
            @Override public void clickSure(float amount) { confirmed[0] = amount; }
        });
        dialog.show();
        ((EditText) dialog.findViewById(R.id.et_input)).setText("5");
        Jobs.tap(dialog.findViewById(R.id.tv_confirm));
        assertEquals(0f, confirmed[0], 0f);
    }

    /** The order allowance pop-up's view, while it shows (the main screen's own pop-ups may show too). */
    private static View popup() {
        // Reaches Android's WindowManagerGlobal by reflection so its mViews list gives the root
        // view of every window, pop-ups included.
        Object global = ReflectionHelpers.callStaticMethod(
                ReflectionHelpers.loadClass(AllowanceTest.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        List<View> views = ReflectionHelpers.getField(global, "mViews");
        for (View v : views) {
            // Only attached views count, and the allowance pop-up is told apart from other pop-ups
            // by holding iv_see_details.
            if (v.isAttachedToWindow() && v.findViewById(R.id.iv_see_details) != null) return v;
        }
        return null;
    }
}
