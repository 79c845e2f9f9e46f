/*
 * Tests the AI service chat screen. The first test picks a question kind, has a sensitive word
 * refused by a toast, then waits for a streamed answer and for the input to be enabled again. The
 * other two tests place an unpaid order through Shopper and open the order picker from
 * after-sales. One sends the order and expects its questions; the other rebuilds the screen from
 * saved state and expects the picker gone. dialogRoot finds the picker's window through the
 * fragment manager.
 */
package com.midazo.gamesstore.home;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The AI service answers a question, streamed, and refuses a sensitive word. */
@RunWith(RobolectricTestRunner.class)
public class AIServiceTest {
    @Test
    public void aQuestionIsAnsweredAndASensitiveWordRefused() {
        Jobs.logIn();
        AppAIKFActivity chat = Jobs.open(AppAIKFActivity.class);
        // The question kinds are views that only exist once they have loaded.
        Jobs.waitRunning("question kinds", () -> chat.findViewById(R.id.cl_account) != null);
        Jobs.tap(chat.findViewById(R.id.cl_account));
        // Choosing a kind enables the input.
        assertTrue(chat.findViewById(R.id.et_input).isEnabled());

        Jobs.type(chat, R.id.et_input, "用外挂会封号吗");
        Jobs.tap(chat.findViewById(R.id.iv_send));
        Jobs.waitFor("refused", () -> Jobs.toast() != null && "内容含有敏感词".equals(Jobs.toast()));

        Jobs.type(chat, R.id.et_input, "怎么申请退款");
        Jobs.tap(chat.findViewById(R.id.iv_send));
        androidx.recyclerview.widget.RecyclerView rows = chat.findViewById(R.id.rv_list);
        Jobs.waitRunning("answer", () -> {
            // Scrolls to the last row on each poll, so the growing answer row is laid out where
            // Jobs.shows can find it.
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            return Jobs.shows(chat, "未查看激活码的订单可在订单详情中申请退款");
        });
        // The input is enabled again once the answer has finished. The test waits for this before
        // it ends.
        Jobs.waitRunning("input open again", () -> chat.findViewById(R.id.et_input).isEnabled());
    }

    /** After-sales: an order picked in the order dialog and sent brings the questions for its kind (a key here). */
    @Test
    public void anOrderSentFromTheOrderDialogBringsItsQuestions() throws Exception {
        Shopper.start("13900000053");
        String orderId = Shopper.placeOrder("1005");
        AppAIKFActivity chat = Jobs.open(AppAIKFActivity.class);
        // orderListData is read by reflection; once it is non-null, the orders are loaded and the
        // picker has rows to show.
        Jobs.waitRunning("question kinds and orders", () -> chat.findViewById(R.id.cl_saleAfter) != null
                && org.robolectric.util.ReflectionHelpers.getField(chat, "orderListData") != null);
        Jobs.tap(chat.findViewById(R.id.cl_saleAfter));
        Jobs.tap(chat.findViewById(R.id.tv_sendOrder));
        Jobs.waitRunning("order dialog", () -> Jobs.find(dialogRoot(chat), orderId) != null);
        // The order is listed with its state, unpaid.
        assertTrue(Jobs.find(dialogRoot(chat), "待付款") != null); // the order's state in words
        android.view.View row = Jobs.find(dialogRoot(chat), orderId);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
        Jobs.tap(row.findViewById(R.id.tv_send));
        // Sending an order of kind key brings the question about where to view the activation
        // code.
        Jobs.waitRunning("order questions", () -> Jobs.shows(chat, "激活码在哪里查看？")); // the chat's last row, scrolled to
    }

    /** The order dialog open while the device turns: the screen comes back and the dialog, its orders gone, closes. */
    @Test
    public void orderDialogClosesWhenTheDeviceTurns() throws Exception {
        Shopper.start("13900000055");
        Shopper.placeOrder("1005");
        ActivityController<AppAIKFActivity> screen = Robolectric.buildActivity(AppAIKFActivity.class,
                new Intent(Jobs.app(), AppAIKFActivity.class)).setup();
        AppAIKFActivity chat = screen.get();
        Jobs.waitRunning("question kinds and orders", () -> chat.findViewById(R.id.cl_saleAfter) != null
                && org.robolectric.util.ReflectionHelpers.getField(chat, "orderListData") != null);
        Jobs.tap(chat.findViewById(R.id.cl_saleAfter));
        Jobs.tap(chat.findViewById(R.id.tv_sendOrder));
        Jobs.waitRunning("order dialog", () -> Jobs.find(dialogRoot(chat), "待付款") != null);

        Bundle saved = new Bundle(); // the device turns: the screen is saved, destroyed and made again
        // The same save, destroy and restore sequence that a rotation runs.
        screen.pause().stop().saveInstanceState(saved).destroy();
        AppAIKFActivity again = Robolectric.buildActivity(AppAIKFActivity.class, chat.getIntent()).setup(saved).get();
        Jobs.waitRunning("restored chat", () -> again.findViewById(R.id.cl_saleAfter) != null);
        // The restored screen shows no picker window.
        assertNull(dialogRoot(again));
    }

    /** The order picker's window, once shown. */
    static android.view.View dialogRoot(AppAIKFActivity chat) {
        // Returns the decor view of the first order picker fragment whose dialog exists.
        for (androidx.fragment.app.Fragment f : chat.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.midazo.MyView.aikf.AIKFOrderDialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                return ((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        // Null when no picker is shown.
        return null;
    }
}
