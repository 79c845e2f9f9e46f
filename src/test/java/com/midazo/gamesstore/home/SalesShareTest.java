package com.midazo.gamesstore.home;

import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import com.galranix.chinese.ChineseUtils;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J49: players' sales sharing: a game from the list, its sales page, and its share text with the player's own link. */
@RunWith(RobolectricTestRunner.class)
public class SalesShareTest {

    @Test
    public void sharedGameCarriesThePlayersLink() {
        Jobs.quickLogIn("13800000049");
        AppSalesShareListActivity list = Jobs.open(AppSalesShareListActivity.class);
        RecyclerView games = list.findViewById(R.id.rv_recommend);
        Jobs.waitRunning("games to share", () -> games.getChildCount() > 0);
        games.getChildAt(0).performClick();
        BabySalesActivity game = Jobs.open(BabySalesActivity.class, Jobs.started(list, BabySalesActivity.class));
        Jobs.waitRunning("sales page", () -> Jobs.text(game, R.id.price).startsWith("¥"));

        game.findViewById(R.id.share_now).performClick();
        AppSalesShareActivity share = Jobs.open(AppSalesShareActivity.class, Jobs.started(game, AppSalesShareActivity.class));
        String uid = DataHelper.getInstance(Jobs.app()).getUserinfo().getUid();
        Jobs.waitRunning("share text", () -> Jobs.text(share, R.id.sales_share_content).contains("union=" + uid));
        assertTrue(ChineseUtils.toSimplified(Jobs.text(share, R.id.sales_share_content))
                .startsWith(ChineseUtils.toSimplified(Jobs.text(game, R.id.detail_title))));
        share.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getText().toString().contains("union=" + uid));
    }
}
