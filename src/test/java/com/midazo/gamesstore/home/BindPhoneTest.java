/*
 * Drives the profile's phone and password screens against the stub server, which records each SMS
 * code it sends. Changing the phone takes two screens: the old number's code, then the new one's.
 * The intent between them must carry the old number. Each test ends by logging in again, with the
 * new number or the new password, to show the change took.
 */
package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.UserInfo;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.StubServer;

/** Bind a phone, change the bound phone (old number's code, then the new one's) and change the password. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {
    @Test
    public void changePhoneFromTheProfile() {
        String old = "13900000201", neu = "13900000202";
        Jobs.quickLogIn(old);
        AppUserInfoActivity info = Jobs.open(AppUserInfoActivity.class);
        // Clicking the phone row starts the first step of the change.
        Jobs.click(info.getWindow().getDecorView(), "手机号");
        AppBindPhoneMActivity first = Jobs.open(AppBindPhoneMActivity.class, shadowOf(info).getNextStartedActivity());
        Jobs.type(first, R.id.appUserName, old);
        Jobs.tap(first.findViewById(R.id.iv_actioncode));
        // lastCode stays null until a code has gone to that number.
        Jobs.waitFor("code to the old number", () -> StubServer.lastCode(old) != null);
        Jobs.type(first, R.id.actionCode, StubServer.lastCode(old));
        Jobs.tap(first.findViewById(R.id.appLogin));
        // Peeking leaves the intent in place, so the next call can take it.
        Jobs.waitFor("old number checked", () -> shadowOf(first).peekNextStartedActivity() != null);
        Intent next = shadowOf(first).getNextStartedActivity();
        // The second step must receive the old number as "phone"; the message shows the whole
        // intent if it does not.
        assertEquals(next.toString(), old, next.getStringExtra("phone"));

        AppBindPhoneNMActivity second = Jobs.open(AppBindPhoneNMActivity.class, next);
        Jobs.type(second, R.id.appUserName, neu);
        Jobs.tap(second.findViewById(R.id.iv_actioncode));
        Jobs.waitFor("code to the new number", () -> StubServer.lastCode(neu) != null);
        Jobs.type(second, R.id.actionCode, StubServer.lastCode(neu));
        Jobs.tap(second.findViewById(R.id.appLogin));
        UserInfo user = DataHelper.getInstance(Jobs.app()).getUserinfo();
        // Waits on the cached user info until it holds the new number.
        Jobs.waitFor("phone changed", () -> neu.equals(user.getPhone()));

        Jobs.quickLogIn(neu); // the same account now answers to the new number
        assertEquals("玩家0201", DataHelper.getInstance(Jobs.app()).getUserinfo().getUsername());
    }

    @Test
    public void bindAPhoneNeedsItsCode() {
        String phone = "13900000204", neu = "13900000205";
        Jobs.quickLogIn(phone);
        AppBindPhoneNewActivity bind = Jobs.open(AppBindPhoneNewActivity.class);
        Jobs.type(bind, R.id.appUserName, neu);
        Jobs.tap(bind.findViewById(R.id.iv_actioncode));
        Jobs.waitFor("code sent", () -> Jobs.shows(bind, "验证码已发送")); // before the next reply's message
        Jobs.tap(bind.findViewById(R.id.appLogin)); // no code typed: not bound
        Jobs.waitFor("code refused", () -> Jobs.shows(bind, "验证码错误"));
        // The bind screen stays open after the refusal.
        assertEquals(false, bind.isFinishing());
        Jobs.type(bind, R.id.actionCode, StubServer.lastCode(neu));
        Jobs.tap(bind.findViewById(R.id.appLogin));
        // The bind screen finishing is taken as success.
        Jobs.waitFor("phone bound", bind::isFinishing);
        Jobs.quickLogIn(neu);
        // The username belongs to the account first logged in as phone, so the new number reached
        // that account.
        assertEquals("玩家0204", DataHelper.getInstance(Jobs.app()).getUserinfo().getUsername());
    }

    @Test
    public void changePassword() {
        String phone = "13900000203";
        Jobs.quickLogIn(phone);
        AppUserInfoActivity info = Jobs.open(AppUserInfoActivity.class);
        Jobs.click(info.getWindow().getDecorView(), "修改密码");
        AppModifyPassActivity modify = Jobs.open(AppModifyPassActivity.class, shadowOf(info).getNextStartedActivity());
        Jobs.type(modify, R.id.appUserName, phone);
        Jobs.tap(modify.findViewById(R.id.iv_actioncode));
        Jobs.waitFor("SMS code", () -> StubServer.lastCode(phone) != null);
        Jobs.type(modify, R.id.actionCode, StubServer.lastCode(phone));
        Jobs.type(modify, R.id.appPassword, "changed7");
        Jobs.tap(modify.findViewById(R.id.appLogin));
        Jobs.waitFor("password changed", modify::isFinishing);
        // Logging in with the new password proves the change.
        Jobs.logIn(phone, "changed7");
    }
}
