package com.midazo.gamesstore.act;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.WebActivity_QQ;
import com.midazo.gamesstore.treasure.TreasureChestActivity;
import com.midazo.widget.PercentTextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A campaign page's link sends the player to the treasure zone with its auth; the zone counts the
 * browsing time down, and the server counts the task done only once that time is over.
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignCountdownTest {

    @Test
    public void browsingTaskCountsDownThenIsDone() {
        Jobs.quickLogIn("13800000064");
        // the campaign page's link to the zone carries the campaign's auth after "@@"
        WebActivity_QQ page = Jobs.open(WebActivity_QQ.class, new Intent().putExtra("json", "https://m.appstore.example/zt/anniversary/"));
        WebView web = page.findViewById(R.id.webView);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "treasureactionhttp:0@@campaign-64");
        TreasureChestActivity zone = Jobs.open(TreasureChestActivity.class, Jobs.started(page, TreasureChestActivity.class));
        // counts down from the 10 seconds the campaign config gives (a loaded machine may skip a tick)
        Jobs.waitRunning("countdown", () -> countdown(zone) != null && java.util.stream.IntStream.rangeClosed(1, 10)
                .anyMatch(n -> countdown(zone).getText().toString().equals(zone.getString(R.string.ten_years_countdown, n))));
        Jobs.waitRunning("task done", () -> zone.getString(R.string.ten_years_countdown_complete)
                .equals(countdown(zone).getText().toString()));
    }

    /** The countdown the tool lays over the screen's window. */
    private static PercentTextView countdown(TreasureChestActivity zone) {
        return find(zone.getWindow().getDecorView());
    }

    private static PercentTextView find(View v) {
        if (v instanceof PercentTextView) return (PercentTextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                PercentTextView t = find(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }
}
