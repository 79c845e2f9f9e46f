package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.secondhand.GoodsDetailActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J51: the message centre counts unread notices; opening a kind marks it read; a notice opens what it tells of. */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {
    @Test
    public void anUnreadNoticeIsCountedOpensItsPageAndIsThenRead() {
        Jobs.quickLogIn("13900000051"); // a new account: its welcome notice is unread
        AppMsgCenterActivity centre = Jobs.open(AppMsgCenterActivity.class);
        TextView badge = centre.findViewById(R.id.hd_num);
        Jobs.waitFor("unread count", () -> badge.getVisibility() == View.VISIBLE
                && Jobs.shows(centre, "注册成功，新人券已放入你的账户。"));
        assertEquals("1", badge.getText().toString());

        centre.findViewById(R.id.hd_linear).performClick();
        Intent next = shadowOf(centre).getNextStartedActivityForResult().intent;
        AppHDActivity notices = Jobs.open(AppHDActivity.class, next);
        Jobs.waitRunning("notice list", () -> Jobs.shows(notices, "欢迎加入"));
        Jobs.click(notices.getWindow().getDecorView(), "欢迎加入");
        Jobs.waitRunning("coupons open", () -> shadowOf(notices).peekNextStartedActivity() != null);
        assertEquals(MyCouponActivity.class.getName(), shadowOf(notices).getNextStartedActivity().getComponent().getClassName());

        shadowOf(centre).receiveResult(next, android.app.Activity.RESULT_CANCELED, null);
        Jobs.waitFor("read", () -> badge.getVisibility() == View.GONE);
    }

    /** J50: a reply left under second-hand goods reaches the seller as a comment message. */
    @Test
    public void aMessageOnSecondHandGoodsReachesTheSeller() {
        Jobs.logIn("13800000001", Jobs.PASSWORD);
        GoodsDetailActivity goods = Jobs.open(GoodsDetailActivity.class, new Intent().putExtra("id", 9002));
        RecyclerView messages = goods.findViewById(R.id.rv_messages);
        Jobs.waitRunning("messages", () -> Jobs.rowShows(messages, "手柄还在保修期吗？"));
        tapRow(messages, "手柄还在保修期吗？");
        View box = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((android.widget.EditText) box.findViewById(R.id.et_message)).setText("还在，保修到年底");
        box.findViewById(R.id.tv_send).performClick();
        Jobs.waitRunning("reply shown", () -> Jobs.rowShows(messages, "还在，保修到年底"));

        Jobs.logIn(); // the seller
        AppMsgCenterActivity centre = Jobs.open(AppMsgCenterActivity.class);
        TextView badge = centre.findViewById(R.id.reply_num);
        Jobs.waitFor("seller told", () -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", badge.getText().toString());
        assertTrue(Jobs.shows(centre, "玩家小红：还在，保修到年底"));
    }

    /** Taps the row showing the text as its adapter binds it (the goods page's list sits below the fold). */
    static void tapRow(RecyclerView list, String text) {
        RecyclerView.Adapter a = list.getAdapter();
        for (int i = 0; i < a.getItemCount(); i++) {
            RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            if (Jobs.find(h.itemView, text) != null) {
                Jobs.click(h.itemView, text);
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }
}
