/*
 * Places an order for product 1002 and settles it through StubServer, then checks that the main
 * screen's lucky machine shows one draw. Tapping the machine starts WebActivity_QQ with json
 * naming gacha and carrying the user's token, and the Mine tab's gacha entry starts the same page
 * with the token.
 */
package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.StubServer;

/** A paid order of 100 or more gives a draw on the home lucky machine; it and the Mine tab's gacha open the draw page. */
@RunWith(RobolectricTestRunner.class)
public class GachaTest {

    @Test
    public void bigOrderGivesADrawThatOpensTheGachaPage() throws Exception {
        Shopper.start("13800000062");
        String orderId = Shopper.placeOrder("1002");
        // The order must be settled before the main screen opens, since the draw comes from a paid
        // order.
        assertTrue(StubServer.settlePayment(orderId));

        Main_FA main = Jobs.open(Main_FA.class);
        Jobs.waitRunning("lucky machine", () -> main.findViewById(R.id.cl_luckyMachine) != null
                && main.findViewById(R.id.cl_luckyMachine).getVisibility() == View.VISIBLE);
        assertEquals("X1", Jobs.text(main, R.id.tv_luckyMNum));
        // The machine is brought into view with a drag before it is tapped.
        Jobs.dragUpTo(main.findViewById(R.id.cl_luckyMachine));
        Jobs.tap(main.findViewById(R.id.cl_luckyMachine));
        Intent draw = Jobs.started(main, WebActivity_QQ.class);
        // The json is passed as the failure message, so a failing run prints what was sent.
        assertTrue(draw.getStringExtra("json"), draw.getStringExtra("json").contains("gacha"));
        assertTrue(draw.getStringExtra("json").contains(Shopper.token()));
        // The started page is opened by hand so that it runs too.
        Jobs.open(WebActivity_QQ.class, draw);

        // Switches to the Mine tab by clicking its label in the bottom menu.
        Jobs.click(main.findViewById(R.id.cl_menu_bottom), "我的");
        Jobs.waitRunning("gacha entry", () -> main.findViewById(R.id.rl_gacha) != null
                && main.findViewById(R.id.rl_gacha).getVisibility() == View.VISIBLE
                && main.findViewById(R.id.cl_member).isShown()); // a later reply shows it above the entry
        Jobs.tap(main.findViewById(R.id.rl_gacha));
        assertTrue(Jobs.started(main, WebActivity_QQ.class).getStringExtra("json").contains(Shopper.token()));
    }
}
