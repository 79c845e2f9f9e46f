/*
 * Runs one invitation between two accounts, switched with Jobs.quickLogIn, so the order of log-ins
 * matters. The first account's page supplies its code and a count of 0. The second account enters
 * that code, gets a coupon pop-up, and is refused on a repeat entry. Logging back in as the first
 * account then shows a count of 1.
 */
package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A new user enters a friend's invitation code once; the friend's page counts the invitation. */
@RunWith(RobolectricTestRunner.class)
public class InvitationTest {
    @Test
    public void anInvitationCodeCountsOnceForTheFriend() {
        Jobs.quickLogIn("13900000420");
        InvitationActivity friend = open();
        String code = Jobs.text(friend, R.id.tv_invitation_myInvitCode);
        // Spaces are stripped so that spacing in the count text does not matter.
        assertEquals("已邀请0人", Jobs.text(friend, R.id.tv_invitationCode_InvitNum).replace(" ", ""));

        Jobs.quickLogIn("13900000421");
        InvitationActivity invited = open();
        Jobs.type(invited, R.id.ed_invitation_codeInput, code);
        Jobs.tap(invited.findViewById(R.id.tv_invitation_sure));
        Jobs.waitFor("coupon given", () -> "领取成功".equals(Jobs.toast()));
        // The coupon appears in a popup window, taken as the application's most recent one.
        View coupon = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Jobs.waitRunning("coupon condition", () -> Jobs.find(coupon, "元可用") != null);
        // The coupon pop-up is closed before the repeat attempt on the next line.
        Jobs.tap(coupon.findViewById(R.id.pop_del));
        Jobs.tap(invited.findViewById(R.id.tv_invitation_sure));
        Jobs.waitFor("only once", () -> "已经填写过邀请码".equals(Jobs.toast()));

        Jobs.quickLogIn("13900000420");
        assertEquals("已邀请1人", Jobs.text(open(), R.id.tv_invitationCode_InvitNum).replace(" ", ""));
    }

    /** As the "Mine" tab opens it. */
    private static InvitationActivity open() {
        InvitationActivity page = Jobs.open(InvitationActivity.class, new Intent().putExtra("userName", "玩家"));
        Jobs.waitFor("my code", () -> !Jobs.text(page, R.id.tv_invitation_myInvitCode).isEmpty());
        return page;
    }
}
