/*
 * Drives the coupon screens under Robolectric after a quick login. One test watches the unused
 * list on the my-coupons screen while a code is redeemed: an unknown code is refused, a valid one
 * adds its coupon and clears the input, and reusing it is refused. The other test claims two
 * coupons in the coupon centre and checks where each claim dialog's buy button leads, then finds
 * the claimed coupon in my coupons. Both tests read the unused list through unused(), which
 * reaches into the pager's first fragment, and claimAndBuy scrolls the centre's list until the
 * titled row exists before clicking it.
 */
package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import com.midazo.MyView.CustomCouponDialog;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.fragment.Tao_F;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My coupons, redeem a code, claim one in the coupon centre. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {
    @Test
    public void redeemCodeAddsItToMyCoupons() {
        Jobs.quickLogIn("13900000801");
        MyCouponActivity mine = Jobs.open(MyCouponActivity.class);
        // The check sits inside the wait because unused() yields null until the first tab's
        // fragment has made its view.
        Jobs.waitFor("newcomer coupon listed", () -> Jobs.rowShows(unused(mine), "新人满50减10"));
        // The redeemable coupon is absent at first, so its appearance after the redemption shows
        // that the redemption added it.
        assertFalse(Jobs.rowShows(unused(mine), "无门槛5元券"));

        Jobs.type(mine, R.id.et_yhcode, "NOSUCH");
        Jobs.tap(mine.findViewById(R.id.convert));
        Jobs.waitFor("bad code refused", () -> "兑换码无效".equals(Jobs.toast()));
        Jobs.type(mine, R.id.et_yhcode, "SUMMER5");
        Jobs.tap(mine.findViewById(R.id.convert));
        Jobs.waitFor("redeemed coupon listed", () -> Jobs.rowShows(unused(mine), "无门槛5元券"));
        // A successful redemption leaves the code field empty.
        assertEquals("", Jobs.text(mine, R.id.et_yhcode));

        // Entering the same code again must be refused as already used, so a code redeems only
        // once for this account.
        Jobs.type(mine, R.id.et_yhcode, "SUMMER5");
        Jobs.tap(mine.findViewById(R.id.convert));
        Jobs.waitFor("used code refused", () -> "该兑换码已使用".equals(Jobs.toast()));
    }

    @Test
    public void claimInTheCouponCentre() {
        Jobs.quickLogIn("13900000802");
        // Main_FA is opened first so that its fragment manager can be inspected after the centre
        // finishes.
        Main_FA main = Jobs.open(Main_FA.class);
        MyCouponCenterActivity centre = Jobs.open(MyCouponCenterActivity.class);
        // findViewById may return null before the content is set, so the wait guards the cast as
        // well as the empty count.
        Jobs.waitFor("centre listed", () -> centre.findViewById(R.id.listview_orders) != null
                && ((ListView) centre.findViewById(R.id.listview_orders)).getCount() > 0);
        ListView list = centre.findViewById(R.id.listview_orders);
        // getCount counts adapter items, while getChildCount counts rows already laid out, and
        // only laid-out rows can be searched and clicked.
        Jobs.waitRunning("rows shown", () -> list.getChildCount() > 0);
        claimAndBuy(list, "星海远征专享券"); // a coupon for one game opens its page
        // A coupon tied to one game starts that game's detail page with id 101.
        assertEquals("101", Jobs.started(centre, GameDetailNewActivity.class).getStringExtra("id"));
        claimAndBuy(list, "全场满100减15"); // a coupon for the whole shop
        // A whole-shop coupon instead finishes the centre and leaves the Tao_F tab added and
        // visible on the main screen.
        Jobs.waitRunning("the main screen's tab 1", () -> centre.isFinishing() && main.getSupportFragmentManager().getFragments()
                .stream().anyMatch(f -> f instanceof Tao_F && f.isAdded() && !f.isHidden()));

        MyCouponActivity mine = Jobs.open(MyCouponActivity.class);
        Jobs.waitFor("claimed coupon listed", () -> Jobs.rowShows(unused(mine), "全场满100减15"));
    }

    /** Claims the centre's coupon of that title and taps the claim dialog's 立即购买. */
    private static void claimAndBuy(ListView list, String title) {
        // Each step scrolls by half the list's height; after 20 steps the click is tried anyway.
        for (int k = 0; k < 20 && Jobs.find(list, title) == null; k++) list.scrollListBy(list.getHeight() / 2); // a finger scrolls
        Jobs.click(list, title);
        Jobs.waitRunning("claimed", () -> Jobs.dialog(CustomCouponDialog.class) != null);
        // Per the method's comment, negativeButton is the dialog's 立即购买.
        Jobs.tap(Jobs.dialog(CustomCouponDialog.class).findViewById(R.id.negativeButton));
    }

    /** The list of the first tab, the coupons still to use. */
    private static RecyclerView unused(MyCouponActivity mine) {
        ViewPager pager = mine.findViewById(R.id.pager);
        Fragment first = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0);
        // Null while the fragment has no view yet.
        return first.getView() == null ? null : first.getView().findViewById(R.id.bry_list);
    }
}
