package com.midazo.gamesstore.home.groupbuy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.BuynowActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J35: the group-buy list; "join" opens the order page at the group price. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyTest {
    @Test
    public void joiningAGroupOpensTheOrderAtTheGroupPrice() {
        Jobs.logIn();
        GroupBuyActivity groups = Jobs.open(GroupBuyActivity.class);
        RecyclerView rows = groups.findViewById(R.id.rv_list);
        Jobs.waitFor("group rows", () -> rows.getChildCount() > 0);
        org.junit.Assert.assertTrue(Jobs.text(groups, R.id.tv_price).startsWith("¥59"));
        Jobs.click(rows.getChildAt(0).findViewById(R.id.cl_buy), "购买");
        Jobs.waitFor("order page", () -> shadowOf(groups).peekNextStartedActivity() != null);
        Intent next = shadowOf(groups).getNextStartedActivity();
        assertEquals(BuynowActivity.class.getName(), next.getComponent().getClassName());

        BuynowActivity order = Jobs.open(BuynowActivity.class, next);
        Jobs.waitFor("order preview", () -> String.valueOf(Jobs.text(order, R.id.tv_buy_total)).contains("59"));
    }
}
