/*
 * Two tests of the shop's web pages, driven by real HTTP requests to the addresses the app builds.
 * The first checks that AppWebActivity loads the AuthLogin bridge with the user's token, that the
 * bridge's script yields a token cookie and the target page, and that the sechandhttp and
 * secsearchhttp schemes start native screens. The second opens the consent hint's two links, then
 * uses Shopper to pay an order for one gacha draw, and closes the account through settings' page.
 * bridge and fetch carry the session cookie from one request to the next.
 */
package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;
import com.galranix.chinese.ChineseUtils;
import com.google.gson.JsonParser;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.secondhand.GoodsDetailActivity;
import com.midazo.gamesstore.secondhand.SecondhandSearchActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import standin.StubServer;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** An in-app page loads through the session bridge, and its links open native screens. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    @Test
    public void aPageLoadsSignedInAndItsLinksOpenNativeScreens() throws Exception {
        Jobs.logIn();
        String page = "https://m.appstore.example/zt/summer/";
        AppWebActivity web = Jobs.open(AppWebActivity.class, new Intent()
                .putExtra("json", Util.GetExternUrl(page, DataHelper.getInstance().getUserinfo().getToken()))
                .putExtra("shareurl", page));
        WebView view = web.findViewById(R.id.webView);
        // The address of the bridge the activity loaded, parsed so its path and query can be
        // checked separately.
        Uri loaded = Uri.parse(shadowOf(view).getLastLoadedUrl());
        assertEquals("/app/api/AuthLogin", loaded.getPath());
        assertEquals(DataHelper.getInstance().getUserinfo().getToken(), loaded.getQueryParameter("token"));
        // startsWith rather than equals, so the redirect may carry extra query parameters after
        // the page.
        assertTrue(loaded.getQueryParameter("redirecturl").startsWith(page));
        // the bridge sends the browser on to the page, signed in
        String[] on = bridge(loaded.toString());
        // The first element is the cookie assignment up to its first semicolon, here exactly the
        // token pair.
        assertEquals("token=" + DataHelper.getInstance().getUserinfo().getToken(), on[0]);
        assertTrue(on[1].startsWith(page));

        // A true return means the client handled the address itself; the number after the scheme
        // becomes the int extra "id", 9002.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "sechandhttp:9002"));
        Intent goods = shadowOf(web).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(9002, goods.getIntExtra("id", 0));
        // The keyword is percent-encoded in the address and is expected decoded in the "keyword"
        // extra.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "secsearchhttp:%E6%89%8B%E6%9F%84"));
        Intent search = shadowOf(web).getNextStartedActivity();
        assertEquals(SecondhandSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("手柄", search.getStringExtra("keyword"));
    }

    /** The shop's own pages: the agreements the consent links open, the gacha draw and closing the account. */
    @Test
    public void theShopsOwnPagesDoWhatTheirLinksSay() throws Exception {
        // A fresh launch shows the consent popup; choosing disagree opens a dialog whose text
        // holds the agreement links.
        LoadActivity load = Jobs.open(LoadActivity.class);
        Jobs.waitFor("consent", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        Jobs.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.disagree));
        TextView hint = ShadowDialog.getLatestDialog().findViewById(R.id.tv_desc);
        Spanned text = (Spanned) hint.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two clickable spans are expected, one for each agreement.
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            // The span's text is converted to simplified script so the check works under either
            // script; text containing 协议 expects the user agreement title, anything else the
            // privacy policy title.
            String words = ChineseUtils.toSimplified(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
            link.onClick(hint);
            // getNextStartedActivity removes the intent from the queue, so each loop pass reads
            // the activity its own link started.
            String html = fetch(shadowOf(load).getNextStartedActivity().getStringExtra("json"), null, null);
            assertTrue(words + " opens its page", html.contains(words.contains("协议") ? "<title>用户协议" : "<title>隐私政策"));
        }

        // a paid order of 100 or more gives one draw on the lucky machine's page
        Shopper.start("13800000063");
        // settlePayment returns whether the order was marked paid.
        assertTrue(StubServer.settlePayment(Shopper.placeOrder("1002")));
        String[] gacha = bridge(Util.GetExternUrl("https://m.appstore.example/gacha/index.html", Shopper.token()));
        // With no form this is a GET carrying the bridge's cookie; the page should show one draw
        // left.
        assertTrue(fetch(gacha[1], gacha[0], null).contains("你还有 1 次抽奖机会"));
        // Posting draw=1 uses the draw, so the reply shows a points prize and zero draws left.
        String won = fetch(gacha[1], gacha[0], "draw=1");
        assertTrue(won, won.contains("积分") && won.contains("你还有 0 次抽奖机会"));

        // settings' "close the account" page closes it: the session is gone with it
        AppSettingsActivity settings = Jobs.open(AppSettingsActivity.class);
        Jobs.tap(settings.findViewById(R.id.rl_line_logout));
        // The settings screen starts this page for a result; its "json" extra goes through the
        // bridge like the other pages.
        String[] close = bridge(shadowOf(settings).getNextStartedActivityForResult().intent.getStringExtra("json"));
        assertTrue(fetch(close[1], close[0], null).contains("将注销账号 13800000063"));
        assertTrue(fetch(close[1], close[0], "confirm=1").contains("已注销"));
        // The same cookie, reused after the closing confirmation, now gets the sign-in prompt,
        // which shows the session ended.
        assertTrue(fetch(close[1], close[0], null).contains("请先登录"));
    }

    /** Loads the address as the web page does: the bridge's script gives the session cookie and the page to go on to. */
    private static String[] bridge(String url) throws Exception {
        // Group 1 is the cookie value up to its first semicolon, and group 2 is the double-quoted
        // literal given to location.replace. From document.cookie='token=abc;
        // path=/';location.replace("https:\/\/x") it yields token=abc and "https:\/\/x".
        Matcher m = Pattern.compile("document.cookie='([^;]*);.*location.replace\\((\"[^\"]*\")\\)").matcher(fetch(url, null, null));
        // find, not matches, because the script sits somewhere inside a larger HTML page.
        assertTrue(m.find());
        return new String[] {m.group(1), JsonParser.parseString(m.group(2)).getAsString()};
    }

    private static String fetch(String url, String cookie, String form) throws Exception {
        // A null cookie sends no Cookie header; a null form sends a plain GET.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (cookie != null) c.setRequestProperty("Cookie", cookie);
        if (form != null) {
            // Writing a body switches HttpURLConnection from GET to POST; the form goes unencoded
            // as given, for example draw=1.
            c.setDoOutput(true);
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an error status, so a failing page fails the test rather than
        // returning its error body.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
