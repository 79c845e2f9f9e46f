/*
 * Runs two Robolectric flows around sharing. From a web page the share dialog is opened and a
 * target is tapped, after which a toast must tell that the share failed. With a share code on the
 * clipboard and reading allowed, starting the home screen shows the clipboard dialog, whose
 * confirm starts the goods' web page. The second flow also fetches that page over the network and
 * checks that the clipboard was emptied.
 */
package com.midazo.gamesstore.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import com.midazo.MyView.ClipBoardDialog;
import com.midazo.MyView.ShareDialog;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.Main_FA;
import com.midazo.gamesstore.home.AppWebActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Sharing a page reports the share service's failure; a share code on the clipboard opens its page. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    @Test
    public void sharingAPageToWeChatReportsItFailed() {
        Jobs.consent();
        // The same page address is passed both as the content and as the share URL.
        AppWebActivity web = Jobs.open(AppWebActivity.class, new Intent()
                .putExtra("json", "https://m.appstore.example/zt/summer/").putExtra("shareurl", "https://m.appstore.example/zt/summer/"));
        Jobs.tap(web.findViewById(R.id.iv_share));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog && share.isShowing());
        // Tapping the share_weixin target must end in a failure toast rather than a started
        // activity.
        Jobs.tap(share.findViewById(R.id.share_weixin));
        Jobs.waitFor("failure told", () -> Jobs.toast() != null && Jobs.toast().endsWith("分享失败啦"));
    }

    @Test
    public void aShareCodeOnTheClipboardOpensItsPage() throws Exception {
        Jobs.consent();
        DataHelper.getInstance().setClipboardAgreed(true); // the user allowed reading it before
        // This is the share text as copied: it carries the item number 101, a link and the game's
        // title.
        String code = "24\uD83D\uDCB2FX101\uD83D\uDD10 https://share.store.example/zt/app/m/?appdown=share 【星海远征】\n复制整段内容 打开星河商城APP";
        ClipboardManager clip = (ClipboardManager) Jobs.app().getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setPrimaryClip(ClipData.newPlainText("share", code));

        Main_FA screen = Jobs.open(Main_FA.class); // the app starts
        // The dialog comes up by itself at start-up once the clipboard holds a share code and
        // reading it is allowed.
        Jobs.waitRunning("code dialog", () -> Jobs.dialog(ClipBoardDialog.class) != null);
        Dialog dialog = Jobs.dialog(ClipBoardDialog.class);
        Jobs.tap(dialog.findViewById(R.id.tv_sure));
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(AppWebActivity.class.getName(), page.getComponent().getClassName());
        // The code's 101 appears in the item page's address, which is passed as shareurl.
        assertEquals("https://www.appstore.example/item/101.html", page.getStringExtra("shareurl"));
        // The page is fetched for real, and its title must name the game from the code.
        try (java.io.InputStream in = new java.net.URL(page.getStringExtra("shareurl")).openStream()) {
            assertTrue("the goods' page", new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("<title>星海远征"));
        }
        // After use, the clipboard's first item has empty text, so the code has been cleared.
        assertEquals("", String.valueOf(clip.getPrimaryClip().getItemAt(0).getText()));
    }
}
