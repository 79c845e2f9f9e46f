package com.midazo.gamesstore.pcoinstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import com.midazo.MyView.dialog.MedalBoxOpenDialog;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.AddressActivity;
import com.midazo.gamesstore.home.Shopper;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The box of a medal the user holds opens once for its prize; a box of a missing medal stays shut; 我的勋章 lists the medals held. */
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
        Jobs.waitFor("opened once", () -> !first.findViewById(R.id.tv_open).hasOnClickListeners());

        MedalBoxOpenActivity second = openBox(boxes, list, 1);
        assertFalse(second.findViewById(R.id.tv_open).hasOnClickListeners());
    }

    /** 我的勋章 lists the medals the user holds, not the ones not yet held. */
    @Test
    public void myMedalsListsOnlyTheMedalsHeld() {
        Jobs.quickLogIn("13900000146"); // holds the sign-up medal 初来乍到 only
        PCoinAllHeadActivity a = Jobs.open(PCoinAllHeadActivity.class);
        Jobs.waitFor("the medal tabs", () -> Jobs.find(a.findViewById(R.id.rv_tablist), "我的勋章") != null);
        Jobs.tap(Jobs.find(a.findViewById(R.id.rv_tablist), "我的勋章"));
        ViewPager pages = a.findViewById(R.id.vp_medal);
        View mine = ((FragmentPagerAdapter) pages.getAdapter()).getItem(1).getView();
        Jobs.waitFor("my medals", () -> pages.getCurrentItem() == 1 && Jobs.find(mine, "初来乍到") != null);
        assertNull(Jobs.find(mine, "首次购物"));
    }

    /** After a goods prize, the address picked on the address screen and left with the back key becomes the prize order's address. */
    @Test
    public void theAddressPickedBeforeTheBackKeyBecomesThePrizeOrdersAddress() throws Exception {
        Shopper.start("13900000246");
        String home = Shopper.address(); // 张三, the default
        String other = new JSONObject(Shopper.call(t -> t.SetParamAddAddress(1, Shopper.token(), "110000", "110100",
                "110101", "和平街 2 号", "李四", "13912345678", "0", ""))).getString("id");
        String orderId = Shopper.placeOrder("1012", home); // goods, as a drawn goods prize's order
        MedalWallListActivity boxes = Jobs.open(MedalWallListActivity.class);
        RecyclerView list = boxes.findViewById(R.id.rv_box_list);
        Jobs.waitFor("boxes", () -> list.getChildCount() > 0);
        MedalBoxOpenActivity box = openBox(boxes, list, 0);
        box.clickCloseView(orderId, ""); // the prize window closed: the box screen asks for the address
        Intent toAddress = Jobs.started(box, AddressActivity.class);
        AddressActivity pick = Jobs.open(AddressActivity.class, toAddress);
        RecyclerView rows = pick.findViewById(R.id.rv_addressList);
        Jobs.waitRunning("addresses", () -> Jobs.find(rows, "李四") != null);
        Jobs.click(rows, "李四");
        pick.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(other, shadowOf(pick).getResultIntent().getStringExtra("buyid"));
        ShadowToast.reset();
        shadowOf(box).receiveResult(toAddress, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        Jobs.waitFor("address saved", () -> "success".equals(Jobs.toast()));
        assertEquals("李四", Shopper.order(orderId).getJSONObject("address").getString("name"));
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
