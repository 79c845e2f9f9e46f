package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Add addresses (region from the picker), delete one; the server keeps the rest. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    @Test
    public void addTwoAddressesAndDeleteOne() {
        Jobs.quickLogIn("13900000601");
        Main_FA main = Jobs.open(Main_FA.class); // the app's start loads the regions the picker offers
        Jobs.waitFor("regions", () -> DataHelper.getInstance(Jobs.app()).getAddressimp().getvProvince().size() > 0);
        main.finish(); // as the back key leaves it: its pop-ups, timed by later replies, show no more over the picker

        AddressManagerActivity manager = Jobs.open(AddressManagerActivity.class);
        add(manager, "张三", "幸福路1号");
        add(manager, "李四", "和平街2号");
        ListView list = manager.findViewById(R.id.listView_buy);
        assertEquals("张三李四", names(list)); // the first address is the default one, listed first
        assertTrue(row(list, 0, R.id.iv_address).contains("幸福路1号"));

        swipeOpen(list, 0);
        Jobs.tap(list.getChildAt(0).findViewById(R.id.tv_delete));
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        assertEquals(1, list.getAdapter().getCount());

        Jobs.waitFor("the server keeps the other", () -> "李四".equals(names(reload())));
    }

    /** A Hong Kong number, typed before its +852 prefix is picked, passes the region picker and is saved. */
    @Test
    public void aHongKongNumberIsSaved() {
        Jobs.quickLogIn("13900000602");
        Main_FA main = Jobs.open(Main_FA.class);
        Jobs.waitFor("regions", () -> DataHelper.getInstance(Jobs.app()).getAddressimp().getvProvince().size() > 0);
        main.finish();

        AddressManagerActivity manager = Jobs.open(AddressManagerActivity.class);
        add(manager, "陈大文", "61234567", R.id.ly_hongkong, "弥敦道3号");
        assertTrue(row(manager.findViewById(R.id.listView_buy), 0, R.id.iv_phone).contains("61234567"));
    }

    /** The list as a newly opened address screen shows it once the server has answered. */
    private static ListView reload() {
        ListView list = Jobs.open(AddressManagerActivity.class).findViewById(R.id.listView_buy);
        Jobs.waitFor("list from the server", () -> list.getAdapter().getCount() > 0);
        return list;
    }

    private static void add(AddressManagerActivity manager, String name, String street) {
        add(manager, name, "13912345678", 0, street);
    }

    /** Fills and saves the new-address form; a prefix row other than 0 is picked after the number is typed. */
    private static void add(AddressManagerActivity manager, String name, String phone, int prefix, String street) {
        int before = manager.<ListView>findViewById(R.id.listView_buy).getAdapter().getCount();
        Jobs.click(manager.getWindow().getDecorView(), "添加收货地址");
        Intent intent = shadowOf(manager).getNextStartedActivity();
        NewAddressActivity form = Jobs.open(NewAddressActivity.class, intent);
        Jobs.type(form, R.id.iv_name_edit, name);
        Jobs.type(form, R.id.iv_phone_edit, phone);
        if (prefix != 0) {
            Jobs.tap(form.findViewById(R.id.code_login_area_code));
            Jobs.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(prefix));
        }
        Jobs.type(form, R.id.iv_address_edit, street);
        Jobs.tap(form.findViewById(R.id.line_area));
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("the region picker opens", picker.isShowing() && picker.getContentView().findViewById(R.id.pop_ok) != null);
        Jobs.tap(picker.getContentView().findViewById(R.id.pop_ok));
        assertTrue(Jobs.text(form, R.id.iv_address_area_edit).length() > 0);
        Jobs.tap(form.findViewById(R.id.save));
        Jobs.waitFor("saved", form::isFinishing);
        shadowOf(manager).receiveResult(intent, shadowOf(form).getResultCode(), null);
        Jobs.waitFor("list reloaded", () -> manager.<ListView>findViewById(R.id.listView_buy).getAdapter().getCount() > before);
    }

    /** Swipes the shown row left, as a finger does, so its delete button slides in. */
    static void swipeOpen(ListView list, int i) {
        Jobs.waitRunning("row shown", () -> list.getChildCount() > i);
        View row = list.getChildAt(i);
        float y = row.getTop() + row.getHeight() / 2f, x = list.getWidth() * 0.8f;
        long t = android.os.SystemClock.uptimeMillis();
        float[] xs = {x, x - 20, x - 400, x - 400};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int k = 0; k < xs.length; k++) {
            MotionEvent e = MotionEvent.obtain(t, t + 20 * k, actions[k], xs[k], y, 0);
            list.dispatchTouchEvent(e);
            e.recycle();
        }
        Jobs.waitRunning("delete shown", () -> ((com.midazo.MyView.SwipeItemLayout) list.getChildAt(i)).isOpen());
    }

    private static String row(ListView list, int i, int id) {
        View v = list.getAdapter().getView(i, null, list);
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String names(ListView list) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) s.append(row(list, i, R.id.iv_name));
        return s.toString();
    }
}
