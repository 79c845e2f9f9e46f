/*
 * Each test opens a screen with notification extras and collects the intents it starts. In the
 * first, a push extra with opentype 2 must open the web page with its url under shareurl. A chat
 * click must start both the main screen and the message centre, then finish. In the second, a
 * wxmsg link whose query is a page address opens that page, and its share dialog must hold the
 * bare link. The two helpers drain the started intents and match them by class name.
 */
package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.midazo.MyView.ShareDialog;
import com.midazo.gamesstore.JMessageOpenClickActivity;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** A tapped push notification opens what it carries; a tapped chat notification opens the message centre. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Test
    public void aTappedNotificationOpensItsPage() {
        Jobs.consent();
        Main_FA main = Jobs.open(Main_FA.class, new Intent().putExtra("cn.jpush.android.EXTRA",
                "{\"id\":\"31\",\"opentype\":\"2\",\"openurl\":\"https://m.appstore.example/zt/summer/\"}"));
        List<Intent> opened = new ArrayList<>();
        // Intents are gathered across polls because each get removes one from the queue. Without
        // this, the web page would be missed if another screen started after it.
        Jobs.waitRunning("page opened", () -> {
            opened.addAll(started(main));
            return opened.stream().anyMatch(i -> is(i, AppWebActivity.class));
        });
        // The get cannot fail here, because the wait above only ends once a web page intent is in
        // the list.
        Intent page = opened.stream().filter(i -> is(i, AppWebActivity.class)).findFirst().get();
        assertEquals("https://m.appstore.example/zt/summer/", page.getStringExtra("shareurl"));

        // msg_id 5 with empty n_extras is enough to reach the message centre.
        JMessageOpenClickActivity chat = Jobs.open(JMessageOpenClickActivity.class,
                new Intent().putExtra("JMessageExtra", "{\"msg_id\":5,\"n_extras\":{}}"));
        List<Intent> next = started(chat);
        assertTrue(next.stream().anyMatch(i -> is(i, Main_FA.class)));
        assertTrue(next.stream().anyMatch(i -> is(i, AppMsgCenterActivity.class)));
        assertTrue(chat.isFinishing());
    }

    /** A web link from a message opens its page signed in, and the page's share button shares the link, not the signed-in address. */
    @Test
    public void aMessagesWebLinkPageSharesTheLinkItself() {
        Shopper.start("13800000701");
        String link = "https://m.appstore.example/zt/summer/";
        // Everything after the ? in wxmsg is the page address, and the opened page is expected to
        // keep that exact link for sharing.
        Main_FA main = Jobs.open(Main_FA.class, new Intent().putExtra("wxmsg", "fhyxgamesstore://path/h5/?" + link));
        AppWebActivity page = Jobs.open(AppWebActivity.class, Jobs.started(main, AppWebActivity.class));
        Jobs.tap(page.findViewById(R.id.iv_share));
        // The share dialog's private mShareUrl field is read by reflection.
        String shared = ReflectionHelpers.getField(Jobs.dialog(ShareDialog.class), "mShareUrl");
        // The shared URL is used as the failure message, so a leaked token shows in the report.
        assertFalse(shared, shared.contains("token="));
        assertEquals(link, shared);
    }

    /**
     * Drains the queue, because each getNextStartedActivity call removes one intent. A second call
     * right after this one returns an empty list.
     */
    private static List<Intent> started(Activity a) {
        List<Intent> all = new ArrayList<>();
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) all.add(i);
        return all;
    }

    private static boolean is(Intent i, Class<?> screen) {
        // Intents without a component, which are implicit ones, never match.
        return i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName());
    }
}
