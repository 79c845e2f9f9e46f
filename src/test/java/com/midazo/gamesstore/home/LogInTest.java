/*
 * Signs in with a password or an SMS code, or walks the register and reset screens reached from
 * the log-in page. Each test then checks the user DataHelper stored. StubServer.lastCode supplies
 * the SMS code last sent to a phone. openFromLogIn checks that a log-in link starts the expected
 * screen, then opens that screen with the started intent.
 */
package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import standin.StubServer;

/** Log in with the account and password or an SMS code, register, reset the password. */
@RunWith(RobolectricTestRunner.class)
public class LogInTest {
    @Test
    public void passwordLogInStoresTheUser() {
        Jobs.logIn();
        // The stored phone equals Jobs.PHONE, the account Jobs.logIn uses with no arguments.
        assertEquals(Jobs.PHONE, DataHelper.getInstance(Jobs.app()).getUserinfo().getPhone());
    }

    @Test
    public void smsLogInStoresTheUser() {
        Jobs.quickLogIn("13900000101");
        assertEquals("13900000101", DataHelper.getInstance(Jobs.app()).getUserinfo().getPhone());
        // An SMS log-in and a password log-in of the same phone must yield the same stored uid.
        Jobs.quickLogIn(Jobs.PHONE);
        String uid = DataHelper.getInstance(Jobs.app()).getUserinfo().getUid();
        Jobs.logIn();
        assertEquals("the account's id", DataHelper.getInstance(Jobs.app()).getUserinfo().getUid(), uid);
    }

    @Test
    public void registerLogsTheNewAccountIn() {
        String phone = "13900000102";
        AppRegisterActivity reg = openFromLogIn(R.id.tv_loginByVerPwd, AppRegisterActivity.class);
        Jobs.type(reg, R.id.telephone, phone);
        Jobs.tap(reg.findViewById(R.id.send));
        // Waits until the server has recorded a code for this phone before typing it.
        Jobs.waitFor("SMS code", () -> StubServer.lastCode(phone) != null);
        Jobs.type(reg, R.id.captcha, StubServer.lastCode(phone));
        Jobs.type(reg, R.id.password, "secret99");
        Jobs.tap(reg.findViewById(R.id.login));
        Jobs.waitFor("registration", reg::isFinishing);
        assertEquals(phone, DataHelper.getInstance(Jobs.app()).getUserinfo().getPhone());
        String uid = DataHelper.getInstance(Jobs.app()).getUserinfo().getUid();
        // Logging in with the chosen password proves the account was created with it, and the uid
        // check shows it is the same account.
        Jobs.logIn(phone, "secret99");
        assertEquals("the new account's id", DataHelper.getInstance(Jobs.app()).getUserinfo().getUid(), uid);
    }

    @Test
    public void resetPasswordThenLogInWithIt() {
        String phone = "13900000103";
        // Logs the phone in first so an account exists to reset.
        Jobs.quickLogIn(phone);
        AppNoPassActivity reset = openFromLogIn(R.id.tv_login_forgetPwd, AppNoPassActivity.class);
        Jobs.type(reset, R.id.phone_number, phone);
        // Clears earlier toasts so the wait below can only match the toast from sending the code.
        ShadowToast.reset();
        Jobs.tap(reset.findViewById(R.id.sendcode));
        Jobs.waitFor("SMS code sent", () -> "验证码已发送".equals(Jobs.toast()));
        Jobs.type(reset, R.id.code, "000000");
        Jobs.tap(reset.findViewById(R.id.next_button));
        Jobs.type(reset, R.id.password, "newpass1");
        Jobs.type(reset, R.id.password_re, "newpass2");
        Jobs.tap(reset.findViewById(R.id.next_button));
        // The mismatch toast is read at once, with no wait, so this check happens on the page
        // before any request.
        assertEquals("两次密码不一致", Jobs.toast());
        Jobs.type(reset, R.id.password_re, "newpass1");
        Jobs.tap(reset.findViewById(R.id.next_button));
        Jobs.waitFor("wrong code refused", () -> "验证码错误".equals(Jobs.toast()));
        // A refused code leaves the reset page open, so the right code can be typed on the same
        // page.
        assertFalse(reset.isFinishing());
        Jobs.type(reset, R.id.code, StubServer.lastCode(phone));
        Jobs.tap(reset.findViewById(R.id.next_button));
        Jobs.waitFor("password reset", reset::isFinishing);
        // Logging in with the new password confirms the reset took effect.
        Jobs.logIn(phone, "newpass1");
    }

    /**
     * Consents, opens the log-in page, taps the given link, and asserts the started intent targets
     * the expected screen before opening it.
     */
    private static <T extends Activity> T openFromLogIn(int link, Class<T> screen) {
        Jobs.consent();
        AppLoginActivity login = Jobs.open(AppLoginActivity.class);
        Jobs.tap(login.findViewById(link));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Jobs.open(screen, next);
    }
}
