/*
 * The first test flips the language box. This toggles the stored user's lang between zh and tw and
 * starts the main screen with the task cleared. Translations and the settings page's own label
 * then follow the new language, and a second tap restores the old one. The second test fetches the
 * personal-information page from its URL and checks its text. It then logs out through a confirm
 * dialog, which empties the token and hides the login area on a new settings page.
 */
package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import com.galranix.chinese.ChineseUtils;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.UserInfo;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Switch the language (the app restarts its main screen), read the personal-information list, log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void switchLanguageRestartsTheMainScreen() {
        Jobs.logIn();
        UserInfo user = DataHelper.getInstance(Jobs.app()).getUserinfo();
        // A user on "zh" goes to "tw", and any other lang, "tw" included, goes to "zh".
        String before = user.getLang(), other = "zh".equals(before) ? "tw" : "zh";
        AppSettingsActivity settings = Jobs.open(AppSettingsActivity.class);
        // The box is checked exactly when the lang is tw.
        assertEquals("tw".equals(before), ((CheckBox) settings.findViewById(R.id.iv_lang_right)).isChecked());
        Jobs.tap(settings.findViewById(R.id.iv_lang_right));
        assertEquals(other, user.getLang());
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(Main_FA.class.getName(), restart.getComponent().getClassName());
        // CLEAR_TASK on the restart drops the screens built in the old language.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // After the switch, translate renders 确定 in the new lang, the same as converting it to
        // that lang directly.
        assertEquals(ChineseUtils.toConvert("确定", other), ChineseUtils.translate("确定"));

        settings = Jobs.open(AppSettingsActivity.class);
        assertEquals(ChineseUtils.toConvert("繁体中文", other), languageLabel(settings)); // the layout's own word
        Jobs.tap(settings.findViewById(R.id.iv_lang_right)); // and back
        assertEquals(before, user.getLang());
        assertEquals(ChineseUtils.toConvert("繁体中文", before), languageLabel(Jobs.open(AppSettingsActivity.class)));
    }

    /**
     * Finds the view showing 繁体中文 on the page and returns the text it actually displays.
     */
    private static String languageLabel(AppSettingsActivity settings) {
        return Jobs.find(settings.getWindow().getDecorView(), "繁体中文").getText().toString();
    }

    @Test
    public void personalInformationPageThenLogOut() throws Exception {
        Jobs.logIn();
        AppSettingsActivity settings = Jobs.open(AppSettingsActivity.class);
        Jobs.click(settings.getWindow().getDecorView(), "个人信息收集清单");
        // The URL comes from the json extra and is opened with a plain stream, so the page's own
        // text is checked.
        String url = Jobs.started(settings, AppWebActivity.class).getStringExtra("json");
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(url, new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("收货地址"));
        }

        Jobs.click(settings.getWindow().getDecorView(), "退出登录");
        Dialog confirm = ShadowDialog.getLatestDialog();
        Jobs.tap(confirm.findViewById(R.id.positiveButton));
        // Confirming finishes the settings screen and leaves the stored token empty.
        assertTrue(settings.isFinishing());
        assertEquals("", DataHelper.getInstance(Jobs.app()).getUserinfo().getToken());

        AppSettingsActivity again = Jobs.open(AppSettingsActivity.class);
        // After logout, a new settings page hides the appLogin area.
        assertEquals(View.GONE, again.findViewById(R.id.appLogin).getVisibility());
    }
}
