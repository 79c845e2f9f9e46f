package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.secondhand.GoodsDetailActivity;
import com.midazo.gamesstore.secondhand.SecondhandSearchActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J57: an in-app page loads through the session bridge, and its links open native screens. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    @Test
    public void aPageLoadsSignedInAndItsLinksOpenNativeScreens() {
        Jobs.logIn();
        String page = "https://m.appstore.example/zt/summer/";
        AppWebActivity web = Jobs.open(AppWebActivity.class, new Intent()
                .putExtra("json", Util.GetExternUrl(page, DataHelper.getInstance().getUserinfo().getToken()))
                .putExtra("shareurl", page));
        WebView view = web.findViewById(R.id.webView);
        Uri loaded = Uri.parse(shadowOf(view).getLastLoadedUrl());
        assertEquals("/app/api/AuthLogin", loaded.getPath());
        assertEquals(DataHelper.getInstance().getUserinfo().getToken(), loaded.getQueryParameter("token"));
        assertTrue(loaded.getQueryParameter("redirecturl").startsWith(page));

        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "sechandhttp:9002"));
        Intent goods = shadowOf(web).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(9002, goods.getIntExtra("id", 0));
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "secsearchhttp:%E6%89%8B%E6%9F%84"));
        Intent search = shadowOf(web).getNextStartedActivity();
        assertEquals(SecondhandSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("手柄", search.getStringExtra("keyword"));
    }
}
