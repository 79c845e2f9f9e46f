package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The package list (home "more"), and a package's page with its games and prices. */
@RunWith(RobolectricTestRunner.class)
public class PackageTest {
    @Test
    public void packageListOpensAPackageWithItsGames() {
        Jobs.consent();
        PackageListActivity l = Jobs.open(PackageListActivity.class);
        Jobs.waitFor("the packages", () -> Jobs.shows(l, "星海远征全收藏包") && Jobs.shows(l, "休闲双人组合"));
        Jobs.click(l.findViewById(R.id.rv_package), "星海远征全收藏包");
        Intent next = shadowOf(l).getNextStartedActivity();
        assertEquals(AppTaocanActivity.class.getName(), next.getComponent().getClassName());

        AppTaocanActivity p = Jobs.open(AppTaocanActivity.class, next);
        // 豪华版 158 + DLC 38 = 196 bought apart; the package costs 178
        Jobs.waitFor("the package", () -> "¥178".equals(Jobs.text(p, R.id.tc_price)));
        // on sale until a day to come
        java.util.regex.Matcher end = java.util.regex.Pattern.compile("\\d{4}-\\d{2}-\\d{2}").matcher(Jobs.text(p, R.id.tv_end));
        assertTrue(Jobs.text(p, R.id.tv_end), end.find() && java.time.LocalDate.parse(end.group()).isAfter(java.time.LocalDate.now()));
        // the list and each row's games fill half a second after they are shown
        Jobs.waitForDelayed("its games", () -> Jobs.find(p.findViewById(R.id.taocan_recycler), "星海远征 豪华版") != null
                && Jobs.find(p.findViewById(R.id.taocan_recycler), "深空扩展包") != null);
    }
}
