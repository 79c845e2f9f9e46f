package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J08: the package list, and a package's page with its games and price. */
@RunWith(RobolectricTestRunner.class)
public class PackageTest {
    @Test
    public void packageListOpensAPackage() {
        Jobs.consent();
        PackageListActivity l = Jobs.open(PackageListActivity.class);
        for (int i = 0; i < 50; i++) { Jobs.waitFor("x", () -> true); try { Thread.sleep(100);} catch (Exception e) {} }
        com.midazo.gamesstore.Dump.dump(l.getWindow().getDecorView(), "");
        AppTaocanActivity t = Jobs.open(AppTaocanActivity.class, new Intent().putExtra("json", "301"));
        for (int i = 0; i < 50; i++) { Jobs.waitFor("x", () -> true); try { Thread.sleep(100);} catch (Exception e) {} }
        com.midazo.gamesstore.Dump.dump(t.getWindow().getDecorView(), "");
    }
}
