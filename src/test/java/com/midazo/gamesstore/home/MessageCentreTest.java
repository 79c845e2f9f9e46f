package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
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
        assertTrue(Jobs.shows(centre, "回复我的") && Jobs.shows(centre, "游戏评测")); // kinds with no message keep their names

        Jobs.tap(centre.findViewById(R.id.hd_linear));
        Intent next = shadowOf(centre).getNextStartedActivityForResult().intent;
        AppHDActivity notices = Jobs.open(AppHDActivity.class, next);
        Jobs.waitRunning("notice list", () -> Jobs.shows(notices, "欢迎加入"));
        Jobs.click(notices.getWindow().getDecorView(), "欢迎加入");
        Jobs.waitRunning("coupons open", () -> shadowOf(notices).peekNextStartedActivity() != null);
        assertEquals(MyCouponActivity.class.getName(), shadowOf(notices).getNextStartedActivity().getComponent().getClassName());

        shadowOf(centre).receiveResult(next, android.app.Activity.RESULT_CANCELED, null);
        Jobs.waitFor("read", () -> badge.getVisibility() == View.GONE);
    }

    /** J50: a reply left under second-hand goods reaches the seller as a notice that opens the goods. */
    @Test
    public void aMessageOnSecondHandGoodsReachesTheSeller() {
        Jobs.logIn("13800000001", Jobs.PASSWORD);
        GoodsDetailActivity goods = Jobs.open(GoodsDetailActivity.class, new Intent().putExtra("id", 9002));
        Jobs.waitRunning("messages", () -> Jobs.shows(goods, "手柄还在保修期吗？"));
        Jobs.click(goods.getWindow().getDecorView(), "手柄还在保修期吗？");
        View box = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((android.widget.EditText) box.findViewById(R.id.et_message)).setText("还在，保修到年底");
        Jobs.tap(box.findViewById(R.id.tv_send));
        Jobs.waitRunning("reply shown", () -> Jobs.shows(goods, "还在，保修到年底"));

        Jobs.logIn(); // the seller
        AppMsgCenterActivity centre = Jobs.open(AppMsgCenterActivity.class);
        Jobs.waitFor("seller told", () -> centre.findViewById(R.id.hd_num).getVisibility() == View.VISIBLE
                && Jobs.shows(centre, "玩家小红：还在，保修到年底"));
        Jobs.tap(centre.findViewById(R.id.hd_linear));
        AppHDActivity notices = Jobs.open(AppHDActivity.class, shadowOf(centre).getNextStartedActivityForResult().intent);
        Jobs.waitRunning("notice listed", () -> Jobs.shows(notices, "玩家小红：还在，保修到年底"));
        Jobs.click(notices.getWindow().getDecorView(), "玩家小红：还在，保修到年底");
        Jobs.waitRunning("goods open", () -> shadowOf(notices).peekNextStartedActivity() != null);
        Intent opened = shadowOf(notices).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(9002, opened.getIntExtra("id", -1));
    }
}
