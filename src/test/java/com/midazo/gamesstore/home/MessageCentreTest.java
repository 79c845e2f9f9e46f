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

/** The message centre counts unread notices; opening a kind marks it read; a notice opens what it tells of. */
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

    /** A reply left under second-hand goods reaches the seller as a notice that opens the goods; his answer to it is listed under the same message. */
    @Test
    public void aMessageOnSecondHandGoodsReachesTheSeller() {
        Jobs.logIn("13800000001", Jobs.PASSWORD);
        GoodsDetailActivity goods = openGoods(new Intent().putExtra("id", 9002));
        answer(goods, "手柄还在保修期吗？", "还在，保修到年底");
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

        GoodsDetailActivity own = openGoods(opened);
        answer(own, "还在，保修到年底", "好的，谢谢");
        Jobs.waitRunning("answer under the message", () -> Jobs.find(((android.view.ViewGroup) own.findViewById(R.id.rv_messages))
                .getChildAt(0).findViewById(R.id.ll_reply), "回复@玩家小红：好的，谢谢") != null);
    }

    /** Opens the goods and waits for its messages and pictures: a picture arriving later moves the messages down. */
    private static GoodsDetailActivity openGoods(Intent intent) {
        GoodsDetailActivity goods = Jobs.open(GoodsDetailActivity.class, intent);
        android.view.ViewGroup pictures = goods.findViewById(R.id.ll_picture_container);
        Jobs.waitRunning("messages and pictures", () -> {
            for (int i = 0; i < pictures.getChildCount(); i++) {
                if (((android.widget.ImageView) pictures.getChildAt(i)).getDrawable() == null) return false;
            }
            return pictures.getChildCount() > 0 && Jobs.shows(goods, "手柄还在保修期吗？");
        });
        return goods;
    }

    /** Taps the message showing the text and sends the answer from the pop-up it opens. */
    private static void answer(GoodsDetailActivity goods, String message, String answer) {
        Jobs.click(goods.getWindow().getDecorView(), message);
        View box = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((android.widget.EditText) box.findViewById(R.id.et_message)).setText(answer);
        Jobs.tap(box.findViewById(R.id.tv_send));
    }
}
