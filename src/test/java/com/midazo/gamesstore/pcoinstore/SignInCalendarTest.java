package com.midazo.gamesstore.pcoinstore;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.galranix.chinese.ChineseUtils;
import com.midazo.MyView.PCoinCalendarDialog;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.Main_FA;
import com.midazo.http.NetNewThread;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Today's sign-in counts once; a make-up sign-in costs points the new user lacks; the day cells keep their width. */
@RunWith(RobolectricTestRunner.class)
public class SignInCalendarTest {
    @Before
    public void notOnTheFirst() {
        // a make-up sign-in needs an earlier day this month: on the 1st, the app and stand-in (one JVM) go by a
        // time zone where it is not (of UTC-12 and UTC+14, 26 hours apart, one is never on the 1st)
        if (LocalDate.now().getDayOfMonth() == 1) {
            TimeZone.setDefault(TimeZone.getTimeZone(LocalDate.now(ZoneId.of("Etc/GMT+12")).getDayOfMonth() != 1 ? "Etc/GMT+12" : "Etc/GMT-14"));
        }
    }

    @Test
    public void signInOncePerDayAndMakeUpCostsPoints() {
        Jobs.quickLogIn("13900000045");
        Main_FA main = Jobs.open(Main_FA.class); // the app signs today in as it starts; then Mine, points, the store's sign-in
        Jobs.waitFor("signed in on start", () -> ShadowDialog.getLatestDialog() instanceof com.midazo.MyView.dialog.sign.AutoSignDialog);
        Jobs.click(main.findViewById(R.id.cl_menu_bottom), "我的"); // the "Mine" tab of whichever bottom bar shows
        Jobs.waitFor("mine tab", () -> main.findViewById(R.id.tv_points_title) != null);
        Jobs.tap(main.findViewById(R.id.tv_points_title));
        PCoinStoreActivity store = Jobs.open(PCoinStoreActivity.class, Jobs.started(main, PCoinStoreActivity.class));
        Jobs.waitFor("store", () -> store.findViewById(R.id.btn_signIn).hasOnClickListeners());
        assertEquals("10", Jobs.text(store, R.id.tv_bonusNum_7)); // the catalogue's streak prizes: 7 days 10 points, the whole month 120
        assertEquals("120", Jobs.text(store, R.id.tv_bonusNum_all));
        Jobs.tap(store.findViewById(R.id.btn_signIn));
        PCoinCalendarActivity calendar = Jobs.open(PCoinCalendarActivity.class, Jobs.started(store, PCoinCalendarActivity.class));
        Jobs.waitFor("signed", () -> "已签到".equals(Jobs.text(calendar, R.id.tv_signIn)) && cell(calendar, "已签到") != null);
        assertEquals("1", Jobs.text(calendar, R.id.tv_readyDay));
        assertEquals(String.valueOf(LocalDate.now().getDayOfMonth()),
                ((TextView) cell(calendar, "已签到").findViewById(R.id.tv_dayNum)).getText().toString());
        Jobs.tap(calendar.findViewById(R.id.tv_signIn)); // the words "已签到" on the sign-in button
        Jobs.waitFor("only once", () -> "今天已签到".equals(Jobs.toast()));

        settle(calendar, "page still", () -> cell(calendar, "补签") != null);
        Jobs.tap(cell(calendar, "补签"));
        Jobs.waitFor("cost asked", () -> Jobs.dialog(PCoinCalendarDialog.class) != null);
        Jobs.tap(Jobs.dialog(PCoinCalendarDialog.class).findViewById(R.id.tv_sure));
        Jobs.waitFor("refused", () -> "积分不足，补签需要20积分".equals(Jobs.toast()));
    }

    @Test
    public void dayCellsKeepTheirWidthThroughSignIns() {
        Jobs.logIn(PCoinStoreTest.POINTS_USER, Jobs.PASSWORD); // its points pay for a make-up
        PCoinCalendarActivity calendar = Jobs.open(PCoinCalendarActivity.class);
        RecyclerView grid = calendar.findViewById(R.id.prize_recycler_1);
        Jobs.waitFor("month", () -> cell(calendar, "补签") != null);
        int width = cell(calendar, "补签").getWidth();
        RecyclerView.Adapter first = grid.getAdapter();
        Jobs.tap(calendar.findViewById(R.id.tv_signIn));
        settle(calendar, "signed, page reloaded", () -> grid.getAdapter() != first && cell(calendar, "已签到") != null);

        RecyclerView.Adapter second = grid.getAdapter();
        Jobs.tap(cell(calendar, "补签"));
        Jobs.waitFor("cost asked", () -> Jobs.dialog(PCoinCalendarDialog.class) != null);
        Jobs.tap(Jobs.dialog(PCoinCalendarDialog.class).findViewById(R.id.tv_sure));
        settle(calendar, "made up, page reloaded", () -> grid.getAdapter() != second && cell(calendar, "已签到") != null);
        assertEquals(width, cell(calendar, "已签到").getWidth());
    }

    @Test
    public void todaysCellReadsSignedOnceTapped() {
        Jobs.quickLogIn("13900000450"); // a new account: today not signed in yet
        PCoinCalendarActivity calendar = Jobs.open(PCoinCalendarActivity.class);
        settle(calendar, "month", () -> cell(calendar, "签到") != null);
        View today = cell(calendar, "签到");
        Jobs.tap(today); // a second tap before the reload must not ask for a paid make-up
        assertEquals("已签到", ChineseUtils.toSimplified(((TextView) today.findViewById(R.id.tv_msg)).getText().toString()));
    }

    /**
     * Waits for the condition with no request of the app's on its way, before and after the replies are handled, and
     * the grid laid out: a sign-in reloads the month twice (its own reload, and the one that the page data's reply
     * starts with a new grid adapter), so cells found before the last reply may be replaced.
     */
    private static void settle(PCoinCalendarActivity calendar, String what, BooleanSupplier condition) {
        boolean[] quietBefore = {false};
        Jobs.waitFor(what, () -> {
            boolean done = quietBefore[0] && condition.getAsBoolean() && quiet()
                    && !calendar.findViewById(R.id.prize_recycler_1).isLayoutRequested();
            quietBefore[0] = quiet();
            return done;
        });
    }

    private static boolean quiet() {
        return Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t instanceof NetNewThread);
    }

    /** The first day cell of the month grid whose label reads the given text. */
    private static View cell(PCoinCalendarActivity calendar, String label) {
        ViewGroup grid = calendar.findViewById(R.id.prize_recycler_1);
        return grid == null ? null : find(grid, label);
    }

    private static View find(ViewGroup g, String label) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            TextView msg = v.findViewById(R.id.tv_msg);
            boolean day = g instanceof RecyclerView && msg != null;
            if (day && label.equals(ChineseUtils.toSimplified(msg.getText().toString()))) return v;
            if (!day && v instanceof ViewGroup && find((ViewGroup) v, label) != null) return find((ViewGroup) v, label);
        }
        return null;
    }
}
