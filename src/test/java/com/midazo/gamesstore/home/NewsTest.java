/*
 * Opens the news list, clicks a story and checks that the started intent targets
 * NewsDetailActivity. That intent then opens the detail page, whose WebView receives the story
 * through loadDataWithBaseURL. Tapping the comment bar first leads to log-in. After Jobs.logIn, a
 * fresh detail page from the same intent opens the comment dialog, and the sent comment shows in
 * the discussion list.
 */
package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The news list (home "新闻资讯") opens a story; a signed-in reader's comment shows under it. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    @Test
    public void aStoryOpensAndTakesAComment() {
        Jobs.consent();
        NewsActivity n = Jobs.open(NewsActivity.class);
        Jobs.waitFor("the news", () -> Jobs.shows(n, "星海远征深空扩展包今日上线"));
        Jobs.click(n.getWindow().getDecorView(), "星海远征深空扩展包今日上线");
        Intent story = shadowOf(n).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), story.getComponent().getClassName());

        NewsDetailActivity d = Jobs.open(NewsDetailActivity.class, story);
        WebView page = d.findViewById(R.id.webView);
        // The story is loaded as data rather than a URL, so the shadow's last loadDataWithBaseURL
        // holds its HTML.
        Jobs.waitFor("the story", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null
                && shadowOf(page).getLastLoadDataWithBaseURL().data.contains("十二个任务"));
        Jobs.tap(d.findViewById(R.id.webbottom));
        // The first argument is the assertion's message; without a log-in the tap only starts
        // AppLoginActivity.
        assertEquals("commenting needs a log-in", AppLoginActivity.class.getName(),
                shadowOf(d).getNextStartedActivity().getComponent().getClassName());

        Jobs.logIn();
        // A second detail page is opened from the same story intent after logging in.
        NewsDetailActivity again = Jobs.open(NewsDetailActivity.class, story);
        Jobs.tap(again.findViewById(R.id.webbottom));
        // The tap on webbottom just above is what opens this latest dialog, the comment input.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.ed_input)).setText("期待新星域");
        Jobs.tap(input.findViewById(R.id.tv_sendComment));
        // The sent comment must appear in rv_userDiscussList, not just leave the dialog.
        Jobs.waitFor("the comment", () -> Jobs.find(again.findViewById(R.id.rv_userDiscussList), "期待新星域") != null);
    }
}
