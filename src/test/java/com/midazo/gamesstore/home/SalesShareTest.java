/*
 * Logs in, opens the list of games to share, and follows the first game to its sales page and then
 * to its share page. The share text must start with the game's title and carry union= with the
 * stored uid, both on screen and on the clipboard after copying. Sharing saves the poster view as
 * a PNG in the app's external files folder. The image must match the view's width and be taller
 * than 150 pixels.
 */
package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Players' sales sharing: a game from the list, its sales page, and its share text with the player's own link. */
@RunWith(RobolectricTestRunner.class)
public class SalesShareTest {

    @Test
    public void sharedGameCarriesThePlayersLink() {
        Jobs.quickLogIn("13800000049");
        AppSalesShareListActivity list = Jobs.open(AppSalesShareListActivity.class);
        RecyclerView games = list.findViewById(R.id.rv_recommend);
        Jobs.waitRunning("games to share", () -> games.getChildCount() > 0);
        // The tap goes to the row's name view, which starts the sales page.
        Jobs.tap(games.getChildAt(0).findViewById(R.id.tv_name));
        BabySalesActivity game = Jobs.open(BabySalesActivity.class, Jobs.started(list, BabySalesActivity.class));
        // A price starting with ¥ marks the game's data as loaded.
        Jobs.waitRunning("sales page", () -> Jobs.text(game, R.id.price).startsWith("¥"));

        Jobs.tap(game.findViewById(R.id.share_now));
        AppSalesShareActivity share = Jobs.open(AppSalesShareActivity.class, Jobs.started(game, AppSalesShareActivity.class));
        // The uid comes from the stored user after logging in, so the link in the share text is
        // checked against this player.
        String uid = DataHelper.getInstance(Jobs.app()).getUserinfo().getUid();
        Jobs.waitRunning("share text", () -> Jobs.text(share, R.id.sales_share_content).contains("union=" + uid));
        assertTrue(Jobs.text(share, R.id.sales_share_content)
                .startsWith(Jobs.text(game, R.id.detail_title)));
        Jobs.tap(share.findViewById(R.id.btn_copy));
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getText().toString().contains("union=" + uid));

        // the poster is saved as an image of the poster (an empty poster saves no image though the app says it did)
        Jobs.tap(share.findViewById(R.id.btn_share));
        Jobs.waitFor("poster saved", () -> "已保存相册".equals(Jobs.toast()));
        // Only .png files are counted, and exactly one must exist.
        File[] saved = share.getExternalFilesDir(null).listFiles((dir, name) -> name.endsWith(".png"));
        assertEquals(1, saved.length);
        View poster = share.findViewById(R.id.share_view);
        Bitmap image = BitmapFactory.decodeFile(saved[0].getPath());
        // A height above 150 pixels rules out a blank poster. The width must equal the poster
        // view's own width, so the whole view was drawn.
        assertTrue("blank poster", image.getWidth() == poster.getWidth() && image.getHeight() > 150);
    }
}
