package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

/** J30: add addresses (region from the picker), delete one; the server keeps the rest. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    @Test
    public void addTwoAddressesAndDeleteOne() {
        Jobs.quickLogIn("13900000601");
        Jobs.open(Main_FA.class); // the app's start loads the regions the picker offers
        Jobs.waitFor("regions", () -> DataHelper.getInstance(Jobs.app()).getAddressimp().getvProvince().size() > 0);

        AddressManagerActivity manager = Jobs.open(AddressManagerActivity.class);
        add(manager, "张三", "幸福路1号");
        add(manager, "李四", "和平街2号");
        ListView list = manager.findViewById(R.id.listView_buy);
        assertEquals("张三李四", names(list)); // the first address is the default one, listed first
        assertTrue(row(list, 0, R.id.iv_address).contains("幸福路1号"));

        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        assertEquals(1, list.getAdapter().getCount());

        Jobs.waitFor("the server keeps the other", () -> "李四".equals(names(reload())));
    }

    /** The list as a newly opened address screen shows it once the server has answered. */
    private static ListView reload() {
        ListView list = Jobs.open(AddressManagerActivity.class).findViewById(R.id.listView_buy);
        Jobs.waitFor("list from the server", () -> list.getAdapter().getCount() > 0);
        return list;
    }

    private static void add(AddressManagerActivity manager, String name, String street) {
        int before = manager.<ListView>findViewById(R.id.listView_buy).getAdapter().getCount();
        manager.findViewById(R.id.tv_buy_ok).performClick();
        Intent intent = shadowOf(manager).getNextStartedActivity();
        NewAddressActivity form = Jobs.open(NewAddressActivity.class, intent);
        Jobs.type(form, R.id.iv_name_edit, name);
        Jobs.type(form, R.id.iv_phone_edit, "13912345678");
        Jobs.type(form, R.id.iv_address_edit, street);
        form.findViewById(R.id.line_area).performClick();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        picker.getContentView().findViewById(R.id.pop_ok).performClick();
        assertTrue(Jobs.text(form, R.id.iv_address_area_edit).length() > 0);
        form.findViewById(R.id.save).performClick();
        Jobs.waitFor("saved", form::isFinishing);
        shadowOf(manager).receiveResult(intent, shadowOf(form).getResultCode(), null);
        Jobs.waitFor("list reloaded", () -> manager.<ListView>findViewById(R.id.listView_buy).getAdapter().getCount() > before);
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
