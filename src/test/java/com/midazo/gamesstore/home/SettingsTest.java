package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import com.galranix.chinese.ChineseUtils;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.UserInfo;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J28: switch the language (the app restarts its main screen) and log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void switchLanguageRestartsTheMainScreen() {
        Jobs.logIn();
        UserInfo user = DataHelper.getInstance(Jobs.app()).getUserinfo();
        String before = user.getLang(), other = "zh".equals(before) ? "tw" : "zh";
        AppSettingsActivity settings = Jobs.open(AppSettingsActivity.class);
        assertEquals("tw".equals(before), ((CheckBox) settings.findViewById(R.id.iv_lang_right)).isChecked());
        settings.findViewById(R.id.iv_lang_right).performClick();
        assertEquals(other, user.getLang());
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(Main_FA.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(ChineseUtils.toConvert("确定", other), ChineseUtils.translate("确定"));

        settings = Jobs.open(AppSettingsActivity.class);
        settings.findViewById(R.id.iv_lang_right).performClick(); // and back
        assertEquals(before, user.getLang());
    }

    @Test
    public void logOutClearsTheUser() {
        Jobs.logIn();
        AppSettingsActivity settings = Jobs.open(AppSettingsActivity.class);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.appLogin).getVisibility());
        settings.findViewById(R.id.appLogin).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.positiveButton).performClick();
        assertTrue(settings.isFinishing());
        assertEquals("", DataHelper.getInstance(Jobs.app()).getUserinfo().getToken());

        AppSettingsActivity again = Jobs.open(AppSettingsActivity.class);
        assertEquals(View.GONE, again.findViewById(R.id.appLogin).getVisibility());
    }
}
