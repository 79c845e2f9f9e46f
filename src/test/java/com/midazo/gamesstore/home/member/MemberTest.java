package com.midazo.gamesstore.home.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import com.midazo.MyView.dialog.PCoinRealNameInfoDialog;
import com.midazo.MyView.dialog.member.MemberConditionDialog;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.Main_FA;
import com.midazo.gamesstore.home.Shopper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import standin.StubServer;

/**
 * A member page for a user with no spending: the first level is locked, the page asks for
 * the real-name check, and the accelerator key waits for a level even once it is done. A first-level
 * member reads the way to the next level on the Mine tab, and each card of the page shows its progress block.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {
    @Test
    public void theKeyNeedsTheRealNameCheckAndALevel() {
        Jobs.quickLogIn("13900000043");
        FhMemberActivity page = Jobs.open(FhMemberActivity.class);
        Jobs.waitFor("level cards", () -> Jobs.shows(page, "未解锁") || Jobs.shows(page, "未解鎖"));
        assertEquals("0/100", Jobs.text(page, R.id.tv_menberProgress));

        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof MemberConditionDialog && ask.isShowing());
        Jobs.tap(ask.findViewById(R.id.tv_realName));
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form instanceof PCoinRealNameInfoDialog);
        ((EditText) form.findViewById(R.id.ed_name)).setText("张三");
        ((EditText) form.findViewById(R.id.ed_cardNum)).setText("110101199001011234");
        Jobs.tap(form.findViewById(R.id.tv_submit));
        Jobs.waitRunning("checked", () -> !ask.isShowing());
        assertFalse(form.isShowing());

        Jobs.tap(page.findViewById(R.id.tv_speed));
        Jobs.waitFor("refused", () -> "达到会员等级后可领取".equals(Jobs.toast()));
    }

    @Test
    public void aMemberReadsTheNextLevelsTarget() throws Exception {
        Shopper.start("13900000054");
        String orderId = Shopper.placeOrder("1009"); // 128 spent: V1, V2 at 500
        assertTrue(StubServer.settlePayment(orderId));
        Main_FA main = Jobs.open(Main_FA.class);
        Jobs.click(main.findViewById(R.id.cl_menu_bottom), "我的");
        Jobs.waitRunning("member progress", () -> main.findViewById(R.id.cl_memberActvie) != null
                && main.findViewById(R.id.cl_memberActvie).isShown() && Jobs.text(main, R.id.tv_menberProgress).contains("/"));
        assertEquals("128/500", Jobs.text(main, R.id.tv_menberProgress));
        assertTrue(Jobs.find(main.findViewById(R.id.cl_memberActvie), "再累计消费372元") != null);

        FhMemberActivity page = Jobs.open(FhMemberActivity.class);
        Jobs.waitFor("level cards", () -> Jobs.shows(page, "会员等级已解锁"));
    }
}
