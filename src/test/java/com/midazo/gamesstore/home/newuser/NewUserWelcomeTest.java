package com.midazo.gamesstore.home.newuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.midazo.MyView.dialog.PCoinRealNameInfoDialog;
import com.midazo.MyView.dialog.newuserwel.NewUserBuyDialog;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.AppWebActivity;
import com.midazo.gamesstore.home.BuynowNewActivity;
import com.midazo.gamesstore.home.Main_FA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The new-user offer from the Mine tab: the offer first lists the task left (the real name), then sells the game at
 * the new-user price; the order page (the app config's webapi2 replies) opens the cashier; once.
 */
@RunWith(RobolectricTestRunner.class)
public class NewUserWelcomeTest {
    @Test
    public void newUserGivesTheRealNameThenBuysAtTheNewUserPriceOnce() {
        Jobs.quickLogIn("13900000041");
        Main_FA main = Jobs.open(Main_FA.class);
        Jobs.click(main.findViewById(R.id.cl_menu_bottom), "我的"); // the "Mine" tab of whichever bottom bar shows
        Jobs.waitRunning("new-user entry", () -> DataHelper.getInstance().getIsUseWebapi2() == 1
                && main.findViewById(R.id.iv_newuser) != null && main.findViewById(R.id.iv_newuser).getVisibility() == View.VISIBLE);
        Jobs.tap(main.findViewById(R.id.iv_newuser));
        NewUserWelComeActivity page = Jobs.open(NewUserWelComeActivity.class, Jobs.started(main, NewUserWelComeActivity.class));
        RecyclerView tabs = page.findViewById(R.id.rv_list);
        Jobs.waitFor("offers", () -> tabs.getChildCount() > 0 && page.findViewById(R.id.cl_coupon).getVisibility() == View.VISIBLE);
        // the pack came with the account: the button shows it claimed and takes no tap
        assertFalse(page.findViewById(R.id.ll_couponlistGet).hasOnClickListeners());

        RecyclerView games = tabs.getChildAt(0).findViewById(R.id.rv_list);
        String price = ((TextView) games.getChildAt(0).findViewById(R.id.tv_price)).getText().toString();
        Jobs.tap(games.getChildAt(0).findViewById(R.id.cl_buy));
        Dialog tasks = dialog(NewUserBuyDialog.class);
        assertEquals(View.VISIBLE, tasks.findViewById(R.id.tv_coupon_resut).getVisibility());
        Jobs.tap(tasks.findViewById(R.id.tv_go_real_name));
        Dialog info = dialog(PCoinRealNameInfoDialog.class);
        ((EditText) info.findViewById(R.id.ed_name)).setText("张三");
        ((EditText) info.findViewById(R.id.ed_cardNum)).setText("11010519491231002X");
        Jobs.tap(info.findViewById(R.id.tv_submit));
        Jobs.waitFor("real name done", () -> tasks.findViewById(R.id.tv_real_name_resut).getVisibility() == View.VISIBLE);

        Jobs.tap(games.getChildAt(0).findViewById(R.id.cl_buy));
        BuynowNewActivity order = Jobs.open(BuynowNewActivity.class, Jobs.started(page, BuynowNewActivity.class));
        Jobs.waitFor("order total", () -> !Jobs.text(order, R.id.tv_buy_total).isEmpty());
        assertEquals(Double.parseDouble(price), Double.parseDouble(Jobs.text(order, R.id.tv_buy_total)), 0.001);

        // paid: the offer is for new users only, so the page now sends the user back to the main screen
        Jobs.tap(order.findViewById(R.id.tv_buy_ok));
        Jobs.waitFor("cashier", () -> cashier(order) != null);
        assertTrue(standin.StubServer.settlePayment(Uri.parse(cashier(order).getStringExtra("json")).getQueryParameter("orderid")));
        NewUserWelComeActivity again = Jobs.open(NewUserWelComeActivity.class);
        Jobs.waitFor("sent away", again::isFinishing);
        assertEquals(Main_FA.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /** The newest shown dialog of that type (a loading dialog may open over it). */
    private static Dialog dialog(Class<? extends Dialog> type) {
        Dialog[] found = new Dialog[1];
        Jobs.waitRunning(type.getSimpleName(), () -> (found[0] = Jobs.dialog(type)) != null);
        return found[0];
    }

    /** The web cashier the order page opened, past the screens started before it. */
    private static Intent cashier(BuynowNewActivity order) {
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(order).peekNextStartedActivityForResult()) != null
                && !AppWebActivity.class.getName().equals(next.intent.getComponent().getClassName())) {
            shadowOf(order).getNextStartedActivityForResult();
        }
        return next == null ? null : next.intent;
    }
}
