/*
 * Logs in with a phone number, opens the main screen and switches to the "我的" tab, then opens the
 * real-name dialog from the not-verified row. It submits once with both fields empty, expecting a
 * toast that the name cannot be empty, then fills in a name and an ID number and submits again.
 * The test passes when the dialog closes, the verified row shows in place of the not-verified one,
 * and the stored user info reports a real-name flag of 1.
 */
package com.midazo.gamesstore.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import com.midazo.MyView.dialog.PCoinRealNameInfoDialog;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.Main_FA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Verify the real name from the "Mine" tab; the server checks it and the tab shows it. */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest {
    @Test
    public void verifyRealNameFromTheMineTab() {
        Jobs.quickLogIn("13900000401");
        Main_FA main = Jobs.open(Main_FA.class);
        Jobs.click(main.findViewById(R.id.cl_menu_bottom), "我的");
        // The condition is polled until the not-verified row both exists and is visible, so the
        // tap below hits a row that is actually shown.
        Jobs.waitFor("mine tab", () -> main.findViewById(R.id.cl_realNameNot) != null
                && main.findViewById(R.id.cl_realNameNot).getVisibility() == View.VISIBLE);
        Jobs.tap(main.findViewById(R.id.cl_realNameNot));
        Dialog dialog = Jobs.dialog(PCoinRealNameInfoDialog.class); // the main screen's sign-in dialog may open after it
        assertTrue(dialog != null);

        // This first submit goes in with both fields empty, so the dialog should refuse it, raise
        // the toast checked next and stay open for the second try.
        Jobs.tap(dialog.findViewById(R.id.tv_submit));
        Jobs.waitFor("name asked for", () -> "姓名不能为空".equals(Jobs.toast()));
        ((EditText) dialog.findViewById(R.id.ed_name)).setText("张三");
        ((EditText) dialog.findViewById(R.id.ed_cardNum)).setText("11010519491231002X");
        Jobs.tap(dialog.findViewById(R.id.tv_submit));
        // A closed dialog is taken as the sign that the data was accepted; the tab row and the
        // stored flag are only checked after it.
        Jobs.waitFor("verified", () -> !dialog.isShowing());
        Jobs.waitFor("tab shows it", () -> main.findViewById(R.id.cl_realNameYes).getVisibility() == View.VISIBLE);
        // This reads the locally stored user info, so it checks that the new flag reached the
        // app's data and not only the view.
        assertEquals(1, DataHelper.getInstance(Jobs.app()).getUserinfo().getIsRealName());
        assertFalse(main.findViewById(R.id.cl_realNameNot).getVisibility() == View.VISIBLE);
    }
}
