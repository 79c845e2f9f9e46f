/*
 * Two tests of the Steam binding screens, each first logging in its own account. The bind test
 * reads the Steam sign-in address loaded in the bind activity's WebView and appends a cancel mode
 * to its return address. It fetches that address over HTTP and feeds the page's text back through
 * the WebView client, then expects a failed-bind result and a toast. The unbind test swipes open
 * the single listed account, deletes it, and checks that the next bind intent asks for signing
 * out.
 */
package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.steambind.AppSteamBindActivity;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** Binding goes through Steam's sign-in page, which is outside; unbinding a bound account. */
@RunWith(RobolectricTestRunner.class)
public class SteamBindTest {
    @Test
    public void bindEndsUnboundWhenSteamSignsNobodyIn() throws Exception {
        Jobs.quickLogIn("13900000701");
        AppSteamManagerActivity manager = Jobs.open(AppSteamManagerActivity.class);
        Jobs.tap(manager.findViewById(R.id.tv_buy_ok));
        Intent intent = shadowOf(manager).getNextStartedActivity();
        AppSteamBindActivity bind = Jobs.open(AppSteamBindActivity.class, intent);
        WebView web = bind.findViewById(R.id.webView);
        ShadowWebView page = shadowOf(web);
        // The shadow records the address the activity asked the WebView to load; no page is
        // actually rendered.
        String steam = page.getLastLoadedUrl();
        assertTrue(steam, steam.startsWith("https://steamcommunity.com/openid/login"));

        // Steam's page sends the browser back to the shop's return page; that page answers here.
        String back = Uri.parse(steam).getQueryParameter("openid.return_to") + "&openid.mode=cancel";
        String text;
        try (InputStream in = new URL(back).openStream()) {
            // Each tag becomes a space and the ends are trimmed, so "<p>failed</p>" gives
            // "failed".
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("<[^>]*>", " ").trim();
        }
        // The shadow WebView runs no page, so the page-finished callback is invoked by hand; the
        // script callback read next is the one registered for this address.
        page.getWebViewClient().onPageFinished(web, back);
        // JSONObject.quote wraps the text as a JSON string literal, the form in which
        // evaluateJavascript hands string results back.
        page.getLastEvaluatedJavascriptCallback().onReceiveValue(JSONObject.quote(text));
        assertTrue(bind.isFinishing());
        assertEquals(AppSteamBindActivity.RESULT_BIND_FAILED, shadowOf(bind).getResultCode());
        Jobs.waitFor("failure shown", () -> "绑定失败".equals(Jobs.toast()));
    }

    @Test
    public void unbindTheBoundAccount() {
        Jobs.logIn("13800000002", Jobs.PASSWORD); // an account with a Steam account bound earlier
        AppSteamManagerActivity manager = Jobs.open(AppSteamManagerActivity.class);
        ListView list = manager.findViewById(R.id.listView_buy);
        Jobs.waitFor("bound account listed", () -> list.getAdapter().getCount() == 1);
        // getView(0, null, list) makes a fresh row from the adapter, so the title check does not
        // depend on the list's layout.
        assertEquals("AjieFox", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.title)).getText().toString());
        // The row's delete button is reachable only once the row is swiped open.
        AddressTest.swipeOpen(list, 0);
        // getChildAt(0) is the laid-out first row, which holds the delete view revealed by the
        // swipe.
        Jobs.tap(list.getChildAt(0).findViewById(R.id.tv_delete));
        Jobs.waitFor("unbound", () -> list.getAdapter().getCount() == 0);

        Jobs.tap(manager.findViewById(R.id.tv_buy_ok)); // binding again signs the old session out
        assertTrue(shadowOf(manager).getNextStartedActivity().getBooleanExtra("isRemoveAccount", false));
    }
}
