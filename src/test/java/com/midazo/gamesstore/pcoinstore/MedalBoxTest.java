package com.midazo.gamesstore.pcoinstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.midazo.MyView.dialog.MedalBoxOpenDialog;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J46: the box of a medal the user holds opens once for its prize; a box of a missing medal stays shut. */
@RunWith(RobolectricTestRunner.class)
public class MedalBoxTest {
    @Test
    public void theMedalsBoxOpensOnceAndAMissingMedalsBoxStaysShut() {
        Jobs.quickLogIn("13900000046"); // a new account holds the sign-up medal, the first box's key
        MedalWallListActivity boxes = Jobs.open(MedalWallListActivity.class);
        RecyclerView list = boxes.findViewById(R.id.rv_box_list);
        Jobs.waitFor("boxes", () -> list.getChildCount() > 1);

        MedalBoxOpenActivity first = openBox(boxes, list, 0);
        Jobs.tap(first.findViewById(R.id.tv_open));
        Jobs.waitFor("prize", () -> ShadowDialog.getLatestDialog() instanceof MedalBoxOpenDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Jobs.tap(first.findViewById(R.id.tv_open));
        Jobs.waitFor("opened once", () -> "宝箱已开启".equals(Jobs.toast()));

        MedalBoxOpenActivity second = openBox(boxes, list, 1);
        assertFalse(second.findViewById(R.id.tv_open).hasOnClickListeners());
    }

    private static MedalBoxOpenActivity openBox(MedalWallListActivity boxes, RecyclerView list, int i) {
        Jobs.tap(list.getChildAt(i).findViewById(R.id.tv_openBox));
        Intent next = shadowOf(boxes).getNextStartedActivity();
        assertEquals(MedalBoxOpenActivity.class.getName(), next.getComponent().getClassName());
        MedalBoxOpenActivity box = Jobs.open(MedalBoxOpenActivity.class, next);
        Jobs.waitFor("box", () -> Jobs.text(box, R.id.tv_condition).contains("勋章"));
        return box;
    }
}
