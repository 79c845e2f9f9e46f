package com.midazo.gamesstore.home;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;
import com.midazo.MyView.AdvertisingPopWindow;
import com.midazo.MyView.CouponListWindow;
import com.midazo.MyView.InvitationListWindow;
import com.midazo.MyView.RedWindow;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.APPIconSetData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.fragment.Tao_F;
import com.midazo.receiver.NetWorkChangReceiver;
import com.google.gson.Gson;
import com.galranix.mytools.IBtnCallListener;

/**
 * Home activity that registers itself as the listener for network changes, the several pop-up
 * windows, clicks, button callbacks and page changes. Of its own logic, this part holds the icon
 * settings and the message-count refresh calls.
 */
public class Main_FA extends AppCompatActivity implements
        NetWorkChangReceiver.NetEvevt, RedWindow.OnItemClickListener, View.OnClickListener, IBtnCallListener, ViewPager.OnPageChangeListener, CouponListWindow.OnItemClickListener, InvitationListWindow.OnItemClickListener, AdvertisingPopWindow.OnItemClickListener {

    /**
     * Icon settings from the last successful parseIconJson call. Null until then, and changeIcon
     * does nothing while it is null.
     */
    private APPIconSetData appIconSetData;

    /**
     * Parses icon settings from JSON, keeps them on this activity, and shares them with the
     * application object. A null or empty string returns at once and keeps any earlier settings.
     */
    private void parseIconJson(String extendData) {
        if (extendData == null || "".equals(extendData)) {
            return;
        }
        // Any exception here is caught and dropped, including a JsonSyntaxException from Gson on
        // malformed text. The assignment then never happens, so the field keeps its previous
        // value.
        try {
            appIconSetData = new Gson().fromJson(extendData, APPIconSetData.class);
            // If no application object is returned, the parsed settings stay only in this
            // activity's field. The id is then neither recorded in DataHelper nor passed to the
            // application.
            UILApplication uilApplication = ApplicationUtil.getUILApplication(getApplication());
            if (uilApplication != null) {
                // Gson can return null, for example for the JSON text "null". In that case the id
                // is not recorded, but the null is still handed to the application below.
                if (appIconSetData != null) {
                    DataHelper.getInstance().setAPPIcon(appIconSetData.getId());
                }
                uilApplication.setAppIconSetData(appIconSetData);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Asks the home fragment to reload its message-center count, if findFragment returns one.
     */
    public void notMsg() {
        HomeFragment freg = findFragment(HomeFragment.class);
        if (freg != null) {
            freg.getMessageCenterCount();
        }
    }

    /**
     * On logout, both the home fragment and the Tao_F fragment reload their message-center counts.
     * Each is skipped on its own if findFragment does not return it.
     */
    public void LoginOut() {
        HomeFragment freg = findFragment(HomeFragment.class);
        if (freg != null) {
            freg.getMessageCenterCount();
        }
        Tao_F f = findFragment(Tao_F.class);
        if (f != null) {
            f.getMessageCenterCount();
        }
    }

    /**
     * Application icon switch
     */
    public void changeIcon() {
        // Nothing to switch before parseIconJson has stored settings.
        if (appIconSetData == null) {
            return;
        }
        // Component states set through PackageManager are stored by the system and outlast this
        // process. Each branch therefore writes an explicit state for every one of the ten
        // components, so no earlier choice is left enabled.
        PackageManager pm = getPackageManager();
        // Only status 1 changes components or records the id. Any other status leaves the current
        // components and the recorded id as they are.
        if (appIconSetData != null && appIconSetData.getStatus() == 1) {
            // getId() must not be null here, because a switch on a null String throws
            // NullPointerException. Ids "1" to "8" each select one component under home.icon. Any
            // id outside "0" to "8", such as "9" or "", falls to default.
            switch (appIconSetData.getId()) {
                // For "0" the end state is the same as for default: all nine home.icon components
                // are disabled and LoadActivity is enabled.
                case "0":
                    // getComponentEnabledSetting returns COMPONENT_ENABLED_STATE_DEFAULT for a
                    // component that was never set at runtime, not ENABLED. A component enabled
                    // only by its manifest default therefore still goes through the writes below,
                    // which replace it with explicit states.
                    if (PackageManager.COMPONENT_ENABLED_STATE_ENABLED != pm.getComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDefaultActivity"))) {
                        // DONT_KILL_APP on every call keeps the system from stopping this process
                        // when a component's state changes.
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMayDayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMidAutumnActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNationalDayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDoubleDenierActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNewYearActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadBlackFridayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadPGAActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadSpringActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDefaultActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        // The component to keep is written last, after every other one has been
                        // disabled.
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.LoadActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
                    break;
                case "1":
                    // The guard skips all writes when the target component is already explicitly
                    // enabled, so repeated calls with the same id cost only this one query.
                    if (PackageManager.COMPONENT_ENABLED_STATE_ENABLED != pm.getComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMayDayActivity"))) {
                        // Every id branch turns off LoadActivity first, so it does not stay
                        // enabled alongside the selected component.
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.LoadActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMidAutumnActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNationalDayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDoubleDenierActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNewYearActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadBlackFridayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadPGAActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadSpringActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDefaultActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        // Enabling comes after the nine disables. Swapping the order within a
                        // branch would briefly leave two of the ten components enabled at once.
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMayDayActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
                    break;
                case "2":
                    if (PackageManager.COMPONENT_ENABLED_STATE_ENABLED != pm.getComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMidAutumnActivity"))) {
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.LoadActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMayDayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNationalDayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDoubleDenierActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNewYearActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadBlackFridayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadPGAActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadSpringActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDefaultActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMidAutumnActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
                    break;
                case "3":
                    if (PackageManager.COMPONENT_ENABLED_STATE_ENABLED != pm.getComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNationalDayActivity"))) {
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.LoadActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMayDayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMidAutumnActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDoubleDenierActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNewYearActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadBlackFridayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadPGAActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadSpringActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDefaultActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNationalDayActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
                    break;
                case "4":
                    if (PackageManager.COMPONENT_ENABLED_STATE_ENABLED != pm.getComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDoubleDenierActivity"))) {
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.LoadActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMayDayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMidAutumnActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNationalDayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNewYearActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadBlackFridayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadPGAActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadSpringActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDefaultActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDoubleDenierActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
                    break;
                case "5":
                    if (PackageManager.COMPONENT_ENABLED_STATE_ENABLED != pm.getComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNewYearActivity"))) {
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.LoadActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMayDayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMidAutumnActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNationalDayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDoubleDenierActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadBlackFridayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadPGAActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadSpringActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDefaultActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNewYearActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
                    break;
                case "6":
                    if (PackageManager.COMPONENT_ENABLED_STATE_ENABLED != pm.getComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadBlackFridayActivity"))) {
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.LoadActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMayDayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMidAutumnActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNationalDayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDoubleDenierActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNewYearActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadPGAActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadSpringActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDefaultActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadBlackFridayActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
                    break;
                case "7":
                    if (PackageManager.COMPONENT_ENABLED_STATE_ENABLED != pm.getComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadPGAActivity"))) {
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.LoadActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMayDayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMidAutumnActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNationalDayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDoubleDenierActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNewYearActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadBlackFridayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadSpringActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDefaultActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadPGAActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
                    break;
                case "8":
                    if (PackageManager.COMPONENT_ENABLED_STATE_ENABLED != pm.getComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadSpringActivity"))) {
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.LoadActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMayDayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMidAutumnActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNationalDayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDoubleDenierActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNewYearActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadBlackFridayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadPGAActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDefaultActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadSpringActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
                    break;
                default:
                    // Unknown ids restore LoadActivity. The check is on LoadActivity itself, so
                    // once it is explicitly enabled, later unknown ids write nothing.
                    if (PackageManager.COMPONENT_ENABLED_STATE_ENABLED != pm.getComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.LoadActivity"))) {
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMayDayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMidAutumnActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNationalDayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDoubleDenierActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNewYearActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadBlackFridayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadPGAActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadSpringActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDefaultActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        // Exactly one of the ten components is left enabled, the same as at the
                        // end of every other branch.
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.LoadActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
                    break;
            }
            // The id is recorded whenever status is 1, also when the guard skipped every write
            // because the target was already enabled.
            DataHelper.getInstance().setAPPIcon(appIconSetData.getId());
        }
    }

}
