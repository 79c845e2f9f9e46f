/*
 * Shows a month grid of daily sign-ins and lets the user sign in today, sign in a past day after a
 * cost prompt, claim milestone prizes and toggle a reminder switch. Every server call goes through
 * a NetNewThread given myHandler and a request code, and the reply comes back to handleMessage
 * under that same code, which passes its JSON to the matching prase method. The home-data reply
 * (code 66) drives setup: it stores homePageData, then initView, initData and setBottom wire the
 * views, request the current month (code 17) and fill the prize rows. Those methods therefore need
 * homePageData to be set first. Sign-in, prize and reminder replies update shared fields such as
 * refresh, btnStatus and the saved TextViews, and a successful sign-in reloads both the month and
 * the home data.
 */
package com.midazo.gamesstore.pcoinstore;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.MyView.PCoinCalendarDialog;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.ApiResult;
import com.midazo.gamesstore.Data.CalendarDay;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.PCoinCalendarData;
import com.midazo.gamesstore.Data.PCoinCostOfReplacementData;
import com.midazo.gamesstore.Data.PCoinHomePageData;
import com.midazo.gamesstore.Data.PCoinPrizeGetData;
import com.midazo.gamesstore.Data.SignResultData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.PCoinCalendarItemAdapter;
import com.midazo.gamesstore.databinding.ActivityPcoinCalendarBinding;
import com.midazo.gamesstore.home.CommonFunction;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.NotificationUtil;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements the dialog callback so the cost dialog can hand the chosen date back to dialogClick.
 */
public class PCoinCalendarActivity extends AppCompatActivity implements PCoinCalendarDialog.dialogClickListener {

    private ActivityPcoinCalendarBinding binding;
    XRecyclerView[] adrecyclerViews = new XRecyclerView[1];
    PCoinCalendarItemAdapter[] adapterActions = new PCoinCalendarItemAdapter[1];
    /**
     * Null until the first successful code-66 reply; initView, setBottom and setPeizeState read it
     * without a check, so they are only reached from praseJson after it is assigned.
     */
    private PCoinHomePageData homePageData;
    /**
     * Year and 1-based month of the month on screen; day is today's day of month, set by initData
     * and used by calculateForgetDay.
     */
    private int year,month,day;
    private PCoinCalendarItemAdapter adapter;
    /**
     * Today's date, captured in initView and compared with year and month to decide whether the
     * shown month is the current one.
     */
    private int currentYear,currentMonth,currentDay;
    /**
     * When true, leaving by the arrow or the back key returns result code 1001 to the caller.
     */
    private boolean refresh=true;
    /**
     * Row of the last prize request, saved by getPrize so prasePrize can mark that row received; a
     * newer request replaces them.
     */
    private TextView titleText,awardText,stateText,bottomText;
    private PCoinCalendarDialog dialog;
    /**
     * "1" means reminders on and "2" off; it stays empty when there is no logged-in user or
     * creditsSwitch is neither 0 nor 1, and clOpen clicks do nothing while it is empty.
     */
    private String btnStatus="";
    /**
     * Set when the system notification settings are opened, so that onResume reports the outcome
     * once the user comes back.
     */
    private  boolean openNot=false;
    /**
     * Status sent by the last openappMessage, read by praseOpenJson to pick which switch state to
     * show.
     */
    private String sentStatus = "";
    /**
     * Date of the last past-day cost request, saved so praseReduce can pass it to the dialog.
     */
    private String dateTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= ActivityPcoinCalendarBinding.inflate(getLayoutInflater());
        StatusBarUtil.setStatusBarColor(this,R.color.white);
        setContentView(binding.getRoot());
        // Uses the same result logic as onBackPressed.
        binding.left.setOnClickListener( view -> {
            if(refresh){
                setResult(1001);
            }
            finish();
        });

        // Only starts the code-66 request; the rest of the screen is set up when that reply
        // arrives, and nothing loads when no user info is cached.
        loadHomeData();
        // The switch state comes from the cached creditsSwitch and the system permission: 0 gives
        // "2", and 1 gives "1" only if notifications are enabled, otherwise "2".
        if (DataHelper.getInstance().getUserinfo() != null && !DataHelper.getInstance().getUserinfo().getToken().isEmpty()) {
            if (DataHelper.getInstance().getUserinfo().creditsSwitch == 0) {
                btnStatus = "2";
            } else if (DataHelper.getInstance().getUserinfo().creditsSwitch == 1) {
                boolean isOpenNot = NotificationUtil.isNotificationEnabled(this);
                if(isOpenNot) {
                    btnStatus = "1";
                }else{
                    btnStatus = "2";
                }
            }
        }
        if("1".equals(btnStatus)) {
            binding.clOpen.setBackgroundResource(R.drawable.bg_pcoincal_btnopen);
            binding.ivBtnclose.setVisibility(View.GONE);
            binding.ivBtnOpen.setVisibility(View.VISIBLE);
        }else if("2".equals(btnStatus)) {
            binding.clOpen.setBackgroundResource(R.drawable.bg_pcoincal_btnclose);
            binding.ivBtnclose.setVisibility(View.VISIBLE);
            binding.ivBtnOpen.setVisibility(View.GONE);
        }
        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view","P币商城月历页","","");
    }

    private void initView() {
        // Previous month: month 1 steps back to 12 of the year before. Month strings are not
        // zero-padded, so March is sent as the year plus "-3".
        binding.ivLeft.setOnClickListener(view ->
        {
            if (month > 1) {
                month = month - 1;
            } else {
                year = year - 1;
                month = 12;
            }

            getDayData(year + "-" + month);
        });

        // Next month: month 12 rolls over to month 1 of the next year.
        binding.ivRight.setOnClickListener(view ->
        {
            if (month > 11) {
                year = year + 1;
                month = 1;
            } else {
                month = month + 1;
            }

            getDayData(year + "-" + month);
        });

        binding.prizeRecycler1.setLayoutManager(new GridLayoutManager(this, 7));
        // A new adapter is made on each home-data reply, before initData sets year and month for
        // that pass, so they may still hold 0 or an older month here; setCalendarDataNew gives the
        // adapter the real month with setYearMonth before it supplies the days.
        adapter = new PCoinCalendarItemAdapter(this, year, month);
        binding.prizeRecycler1.setAdapter(adapter);
        int horizontalSpace = Utils.dp2px(this, 3);
        int verticalSpace = Utils.dp2px(this, 5);
        // Adds a vertical gap above and a horizontal gap to the right of every cell.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = verticalSpace;
                outRect.right = horizontalSpace;

            }
        };
        if (binding.prizeRecycler1.getItemDecorationCount() == 0) { // initView runs on every home-data reply
            binding.prizeRecycler1.addItemDecoration(itemDecoration);
        }

        binding.clSignInBg.setOnClickListener(view ->
        {
            // Signs in for today, formatted as yyyy-MM-dd with the default locale and time zone.
            String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
            signIn(date);
        });

        String readyDays = ""+ homePageData.getData().getSignnumber();
        binding.tvReadyDay.setText(readyDays);

        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH) + 1; // 获取当前月份（从0开始，因此加1）
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        // With btnStatus "1" the click sends "2" to switch off. With "2" it sends "1" only when
        // notifications are allowed; otherwise it opens system settings, and onResume sends the
        // request after the user returns.
        binding.clOpen.setOnClickListener( view -> {
            if("1".equals(btnStatus)) {
              //close
                openappMessage("2");
            }else if("2".equals(btnStatus)) {
              //open
                boolean isOpenNot = NotificationUtil.isNotificationEnabled(this);
                if(isOpenNot) {
                    openappMessage("1");
                }else{
                    openNot = true;
                    NotificationUtil.gotoNotificationSetting(this);
                }
            }
        } );
    }

    private void initData() {
        // Resets the view to today's month, whichever month was on screen, then requests its
        // sign-in map.
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1; // 获取当前月份（从0开始，因此加1）
        day = calendar.get(Calendar.DAY_OF_MONTH);
        getDayData(year + "-" + month);
    }

    @SuppressLint("SetTextI18n")
    public void setBottom() {

        // Fills the award labels by list position: indexes 0 to 3 feed the 7, 14, 21 and
        // whole-month rows. Extra entries are ignored, and missing ones leave their labels
        // unchanged.
        List<PCoinHomePageData.DataDTO.SignconfigeDTO> signconfige = homePageData.getData().getSignconfige();
        int size = signconfige.size();
        for (int i = 0; i < size; i++) {
            PCoinHomePageData.DataDTO.SignconfigeDTO data = signconfige.get(i);
            switch (i) {
                case 0:
                    binding.tv7dayAward.setText(data.getCredits() + getResources().getString(R.string.title_PCoin));
                    break;

                case 1:
                    binding.tv14dayAward.setText(data.getCredits() + getResources().getString(R.string.title_PCoin));
                    break;

                case 2:
                    binding.tv21dayAward.setText(data.getCredits() + getResources().getString(R.string.title_PCoin));
                    break;

                case 3:
                    binding.tvAllDayAward.setText(data.getCredits() + getResources().getString(R.string.title_PCoin));
                    break;
            }
        }

        getMonthOfDay(year, month);

        // Runs setPeizeState again after the labels are set; praseJson already called it before
        // initView.
        setPeizeState();

        binding.tv7dayGet.setOnClickListener(view -> getPrize("7", binding.tv7day, binding.tv7dayAward,
                binding.tv7dayState, binding.tv7dayGet));
        binding.tv14dayGet.setOnClickListener(view -> getPrize("14", binding.tv14day, binding.tv14dayAward
                , binding.tv14dayState, binding.tv14dayGet));
        binding.tv21dayGet.setOnClickListener(view -> getPrize("21", binding.tv21day, binding.tv21dayAward
                , binding.tv21dayState, binding.tv21dayGet));
        // The whole-month claim sends the day count of today's month, not of the shown month, e.g.
        // "30" in a 30-day month. The other rows send the fixed values 7, 14 and 21.
        binding.tvAlldayGet.setOnClickListener(view -> getPrize("" + getMonthOfDay(currentYear, currentMonth), binding.tvAllDay, binding.tvAllDayAward
                , binding.tvAlldayState, binding.tvAlldayGet));
    }

    @SuppressLint("Range")
    public void setPeizeState() {
        List<PCoinHomePageData.DataDTO.SignconfigeDTO> signconfige = homePageData.getData().getSignconfige();
        int signnumber = homePageData.getData().getSignnumber();

        // Every row is first reset to mode 0, so a row with no config entry stays not open.
        setTextViewShowMode(0, binding.tv7day, binding.tv7dayAward
                , binding.tv7dayState, binding.tv7dayGet);
        setTextViewShowMode(0, binding.tv14day, binding.tv14dayAward
                , binding.tv14dayState, binding.tv14dayGet);
        setTextViewShowMode(0, binding.tv21day, binding.tv21dayAward
                , binding.tv21dayState, binding.tv21dayGet);
        setTextViewShowMode(0, binding.tvAllDay, binding.tvAllDayAward
                , binding.tvAlldayState, binding.tvAlldayGet);

        int size = signconfige.size();
        // Each entry then upgrades its row. isget 0 with enough sign-ins gives mode 1: signnumber
        // 8 against days 7 makes the 7-day row claimable, while a 14-day row stays at mode 0.
        // isget 1 gives mode 2, and any other isget leaves mode 0.
        for (int i = 0; i < size; i++) {
            PCoinHomePageData.DataDTO.SignconfigeDTO data = signconfige.get(i);
            int days = data.getDays();
            switch (i) {
                case 0:
                    if (data.getIsget() == 0) {// 0未领取 1已领取
                        if (signnumber >= days) {// 已签到天数 >= 要求天数
                            setTextViewShowMode(1, binding.tv7day, binding.tv7dayAward
                                    , binding.tv7dayState, binding.tv7dayGet);
                        }
                    } else if (data.getIsget() == 1) {
                        setTextViewShowMode(2, binding.tv7day, binding.tv7dayAward
                                , binding.tv7dayState, binding.tv7dayGet);
                    }
                    break;

                case 1:
                    if (data.getIsget() == 0) {// 0未领取 1已领取
                        if (signnumber >= days) {// 已签到天数 >= 要求天数
                            setTextViewShowMode(1, binding.tv14day, binding.tv14dayAward
                                    , binding.tv14dayState, binding.tv14dayGet);
                        }
                    } else if (data.getIsget() == 1) {
                        setTextViewShowMode(2, binding.tv14day, binding.tv14dayAward
                                , binding.tv14dayState, binding.tv14dayGet);
                    }
                    break;

                case 2:
                    if (data.getIsget() == 0) {
                        if (signnumber >= days) {
                            setTextViewShowMode(1, binding.tv21day, binding.tv21dayAward
                                    , binding.tv21dayState, binding.tv21dayGet);
                        }
                    } else if (data.getIsget() == 1) {
                        setTextViewShowMode(2, binding.tv21day, binding.tv21dayAward
                                , binding.tv21dayState, binding.tv21dayGet);
                    }
                    break;

                case 3:
                    if (data.getIsget() == 0) {
                        if (signnumber >= days) {
                            setTextViewShowMode(1, binding.tvAllDay, binding.tvAllDayAward
                                    , binding.tvAlldayState, binding.tvAlldayGet);
                        }
                    } else if (data.getIsget() == 1) {
                        setTextViewShowMode(2, binding.tvAllDay, binding.tvAllDayAward
                                , binding.tvAlldayState, binding.tvAlldayGet);
                    }
                    break;
            }
        }
    }

    /**
     * Requests the sign-in map for a "year-month" string under code 17; the reply arrives in
     * praseMonthSign.
     */
    public void getDayData(String monthDay) {
        String token = DataHelper.getInstance().getUserinfo().getToken();
        NetNewThread netNewThread = new NetNewThread(myHandler);
        netNewThread.SetParamMonthSign(17, monthDay, token);
        netNewThread.start();
    }

    /**
     * Null or empty replies and parse errors are dropped silently. Only status 1 updates the grid;
     * any other status shows the server message.
     */
    private void praseMonthSign(String json) {
        if (json != null && !json.isEmpty()) {
            try {
                final PCoinCalendarData data = new Gson().fromJson(json, PCoinCalendarData.class);
                if (null != data) {
                    if (data.getStatus() == 1) {
                        setCalendarDataNew(data);
                    } else {
                        GlobalToast.showToast(data.getMsg());
                    }

                }
            } catch (Exception exception) {

            }
        }
    }

    /**
     * True when the map has a key equal to today's day number as text, whatever its value, e.g.
     * currentDay 5 with keys "3" and "5" gives true.
     */
    @SuppressLint("StringFormatInvalid")
    public boolean todayIsSignIn(PCoinCalendarData data) {
        Map<String, Double> map = data.getData();
        Set<String> keySet = map.keySet();
        for (String key : keySet) {
            Double value = map.get(key);
            int isReady = (new Double(value)).intValue();
            if (key.equals("" + currentDay)) {
                return true;
            }
        }
        return false;
    }

    public void setCalendarDataNew(PCoinCalendarData data) {
        // Builds one CalendarDay per day of the shown month, e.g. 30 entries for a 30-day month;
        // getMonthOfDay returns 0 for a month outside 1..12, which gives an empty list.
        int monthDay = getMonthOfDay(year, month);
        int size = data.getData().size();
        List<CalendarDay> calendarDays = new ArrayList<>();

        for (int i = 1; i < monthDay + 1; i++) {
            CalendarDay calendarDay = new CalendarDay();
            boolean isHave = false;
            // Keys are day numbers as text. A matching key copies the integer part of its value
            // into isReady, e.g. "3" mapped to 1.0 marks day 3 with 1. The scan repeats size times
            // with the same outcome.
            for (int k = 0; k < size; k++) {
                Map<String, Double> map = data.getData();

                Set<String> keySet = map.keySet();

                for (String key : keySet) {
                    Double value = map.get(key);
                    int isReady = (new Double(value)).intValue();
                    if (key.equals("" + i)) {
                        calendarDay.setYear(year);
                        calendarDay.setMonth(month);
                        calendarDay.setDay(NumberParseUtil.parseInt(key, 0));
                        calendarDay.setIsReady(isReady);
                        isHave = true;
                    }
                }
            }

            // Days absent from the map get isReady 0, so the grid always holds every day of the
            // month.
            if (!isHave) {
                calendarDay.setYear(year);
                calendarDay.setMonth(month);
                calendarDay.setDay(i);
                calendarDay.setIsReady(0);
            }
            calendarDays.add(calendarDay);
        }

        adapter.setYearMonth(year, month);
        adapter.setNewData(calendarDays);
        adapter.notifyDataSetChanged();

        binding.tvMonth.setText("" + year + "年" + month + "月");

        // The forgotten-day count and the sign-in button change only while the shown month is
        // today's month.
        if (year == currentYear && month == currentMonth) {
            int forgerDay = calculateForgetDay(data);
            binding.tvForgetDay.setText("" + forgerDay);

            if (todayIsSignIn(data)) {
                binding.tvSignIn.setText(R.string.title_readySignIn);
                binding.clSignInBg.setBackgroundResource(R.drawable.bg_calendar_sign_in_ready);
            } else {
                binding.tvSignIn.setText(R.string.title_signIn);
                binding.clSignInBg.setBackgroundResource(R.drawable.bg_calendar_sign_in);
            }
        }
    }

    /**
     * which selects the row look: 0 is not open, 1 is claimable with the claim view shown and the
     * state hidden, and 2 is received; any other value changes nothing.
     */
    public void setTextViewShowMode(int which, TextView day,
                                    TextView award, TextView state, TextView get) {
        switch (which) {
            case 0://未开启  默认
                day.setTextColor(getResources().getColor(R.color.color_calendar_bottom_noraml));
                award.setTextColor(getResources().getColor(R.color.color_calendar_bottom_noraml));
                state.setTextColor(getResources().getColor(R.color.color_calendar_bottom_noraml));
                state.setText(R.string.title_notOpen);
                state.setVisibility(View.VISIBLE);
                get.setVisibility(View.GONE);
                break;
            case 1://可领取
                day.setTextColor(getResources().getColor(R.color.color_calendar_bottom_red));
                award.setTextColor(getResources().getColor(R.color.color_calendar_bottom_red));
                state.setTextColor(getResources().getColor(R.color.color_calendar_bottom_red));
                state.setText(R.string.title_notOpen);

                state.setVisibility(View.GONE);
                get.setVisibility(View.VISIBLE);
                break;
            case 2://已领取
                day.setTextColor(getResources().getColor(R.color.color_calendar_bottom_noraml));
                award.setTextColor(getResources().getColor(R.color.color_calendar_bottom_noraml));
                state.setTextColor(getResources().getColor(R.color.color_calendar_bottom_noraml));
                state.setText(R.string.received);

                state.setVisibility(View.VISIBLE);
                get.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Returns the days in month M of year Y. The leap test parses as (divisible by 4 and not by
     * 100) or divisible by 400, so 2000 gives 29 and 1900 gives 28; any M outside 1..12 returns 0.
     */
    public int getMonthOfDay(int Y, int M) {
        int D;
        switch (M) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12: {
                D = 31;
                break;
            }
            case 4:
            case 6:
            case 9:
            case 11: {
                D = 30;
                break;
            }
            case 2: {
                D = 28;
                if (Y % 4 == 0 && Y % 100 != 0 || Y % 400 == 0) {
                    D = 29;
                }
                break;
            }
            default:
                D = 0;
        }
        return D;
    }

    /**
     * 计算忘记签到天数
     */
    public int calculateForgetDay(PCoinCalendarData data) {
        // Treats each key as one signed day of this month up to today. If today is signed, missed
        // days are day minus size, e.g. day 10 with 7 keys gives 3. Otherwise today is not
        // counted, so day 10 with 7 keys gives 9 - 7 = 2.
        int size = data.getData().size();// 已签到的天数
        boolean isIn = false;
        Set<String> keySet = data.getData().keySet();
        for (String key : keySet) {
            if (key.equals("" + day)) {
                isIn = true;
                break;
            }
        }

        int count = 0;
        if (isIn) {
            count = day;
        } else {
            // Keeps the result from going negative when the map holds at least as many days as
            // have passed, e.g. day 5 with 4 keys returns 0.
            if ((day - 1) <= size) {
                return 0;
            }
            count = day - 1;
        }
        return count - size;
    }

    /**
     * Sends a sign-in for the given date under code 137. The button calls it for today, and
     * dialogClick calls it for a past date.
     */
    public void signIn(String date) {
        String token = DataHelper.getInstance().getUserinfo().getToken();
        NetNewThread netNewThread = new NetNewThread(myHandler);

        netNewThread.SetParamSign(137, date, token);
        netNewThread.start();
    }

    private void praseSign(String json) {
        if (json != null && !json.isEmpty()) {
            try {
                final SignResultData data = new Gson().fromJson(json, SignResultData.class);
                if (null != data) {
                    if (data.getStatus() == 1) {
                        GlobalToast.showToast(data.getMsg());
                        // A successful sign-in jumps back to today's month and refetches home
                        // data, which rebuilds the prize rows and the sign-in count.
                        refresh = true;
                        initData();
                        loadHomeData();
                    } else {
                        GlobalToast.showToast(data.getMsg());
                    }

                }
            } catch (Exception exception) {

            }
        }
    }

    /**
     * Asks under code 138 what signing in for a past date costs; the date is saved in dateTime so
     * praseReduce can pass it to the dialog.
     */
    public void retroactiveConsume(String date) {
        CommonFunction.sendStatisticsInfo(null,1,
            "我的","P币商城","立即签到","点击补签",0);
        String token = DataHelper.getInstance().getUserinfo().getToken();
        dateTime = date;
        NetNewThread netNewThread = new NetNewThread(myHandler);
        netNewThread.SetParamRetroactiveConsume(138, date, token);
        netNewThread.start();
    }

    private void praseReduce(String json) {
        if (json != null && !json.isEmpty()) {
            try {
                final PCoinCostOfReplacementData data = new Gson().fromJson(json, PCoinCostOfReplacementData.class);
                if (null != data) {
                    if (data.getStatus() == 1) {
                        // Shows the cost dialog, and confirming it in dialogClick signs in for
                        // dateTime; the grid is also reset to today's month.
                        showConsumeDialog("" + data.getCredits(), dateTime);
                        initData();
                    } else {
                        GlobalToast.showToast(data.getMsg());
                    }

                }
            } catch (Exception exception) {

            }
        }
    }

    /**
     * date is the milestone day count sent to the server, e.g. "7", not a calendar date; the reply
     * comes back under code 136.
     */
    public void getPrize(String date, TextView day, TextView award,
                         TextView state, TextView get) {
        String token = DataHelper.getInstance().getUserinfo().getToken();
        titleText = day;
        awardText = award;
        stateText = state;
        bottomText = get;
        NetNewThread netNewThread = new NetNewThread(myHandler);
        netNewThread.SetParamGetPrize(136, date, token);
        netNewThread.start();
    }

    private void prasePrize(String json) {
        if (json != null && !json.isEmpty()) {
            try {
                final PCoinPrizeGetData data = new Gson().fromJson(json, PCoinPrizeGetData.class);
                // Skips the update if the activity is closing, before posting to the UI thread.
                if (isFinishing() || isDestroyed()) return;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (null != data) {
                            if (data.getStatus() == 1) {
                                GlobalToast.showToast("获得" + data.getCredits());
                                // On success only the saved row switches to received; other rows
                                // and homePageData are not reloaded.
                                setTextViewShowMode(2, titleText, awardText
                                        , stateText, bottomText);
                                refresh = true;
                            } else {
                                GlobalToast.showToast(data.getMsg());
                            }

                        }
                    }
                });
            } catch (Exception exception) {

            }
        }
    }
    /**
     * Requests home data under code 66, and returns without a request when no user info is cached.
     */
    public void loadHomeData() {
        if (DataHelper.getInstance().getUserinfo() == null) return;
        String token = DataHelper.getInstance().getUserinfo().getToken();
        NetNewThread netNewThread = new NetNewThread(myHandler);
        netNewThread.SetParamPCoinHomePage(66, token);
        netNewThread.start();
    }
    /**
     * On status 1 the order matters: homePageData is stored first because initView, setBottom and
     * setPeizeState all read it.
     */
    private void praseJson(String json) {
        if (json != null && !json.isEmpty()) {
            try {
                final PCoinHomePageData data = new Gson().fromJson(json, PCoinHomePageData.class);
                if (null != data) {
                    if (data.getStatus() == 1) {
                        homePageData = data;
                        String readyDays = ""+ homePageData.getData().getSignnumber();
                        binding.tvReadyDay.setText(readyDays);
                        setPeizeState();
                        initView();
                        initData();
                        setBottom();
                    } else {
                        GlobalToast.showToast(data.getMsg());
                    }
                }
            } catch (Exception exception) {

            }
        }
    }

    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * each reply is handled on that thread and may touch views; msg.what is the request code given
     * to NetNewThread.
     */
    @SuppressLint("HandlerLeak")
    Handler myHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg) {
            // Replies that arrive after the activity has started finishing are dropped, so no
            // views are touched.
            if (isFinishing() || isDestroyed()) return;
            switch (msg.what) {
                case 0:
                    msg.getData().getString("json");
                    break;
                case 17:
                    String json1 = msg.getData().getString("json");
                    praseMonthSign(json1);
                    break;
                case 66:
                    String json2 = msg.getData().getString("json");
                    praseJson(json2);
                    break;
                case 90: {
                    String json = msg.getData().getString("json");
                    praseOpenJson(json);
                    break;
                }
                case 136: {
                    String json = msg.getData().getString("json");
                    prasePrize(json);
                    break;
                }

                case 137: {
                    String json = msg.getData().getString("json");
                    praseSign(json);
                    break;
                }

                case 138: {
                    String json = msg.getData().getString("json");
                    praseReduce(json);
                    break;
                }
            }
            super.handleMessage(msg);
        }
    };
    public void resetAwardState() {
    }

    /**
     * Stores the requested status before starting the code-90 request so praseOpenJson can apply
     * it on success; a failure status leaves the switch as it was.
     */
    private void openappMessage(String status) {
        NetNewThread thread = new NetNewThread(myHandler);
        String token = DataHelper.getInstance().getUserinfo().getToken();
        sentStatus = status;
        thread.SetParamLuckyPNot(90, "3", status, token);
        thread.start();
    }

    private void praseOpenJson(String json) {
        if (null == json || "".equals(json)) return;
        try {
            ApiResult thisResult = new Gson().fromJson(json, ApiResult.class);
            if (thisResult != null) {
                if (thisResult.getStatus() == 1) {
                    // On success the switch is set to the status that was sent. The cached
                    // creditsSwitch is updated to match, so
                    // onCreate derives the same state next time.
                    if("2".equals(sentStatus)) {
                        binding.clOpen.setBackgroundResource(R.drawable.bg_pcoincal_btnclose);
                        binding.ivBtnclose.setVisibility(View.VISIBLE);
                        binding.ivBtnOpen.setVisibility(View.GONE);
                        btnStatus = "2";
                        DataHelper.getInstance().getUserinfo().creditsSwitch = 0;
                    }else if("1".equals(sentStatus)) {
                        binding.clOpen.setBackgroundResource(R.drawable.bg_pcoincal_btnopen);
                        binding.ivBtnclose.setVisibility(View.GONE);
                        binding.ivBtnOpen.setVisibility(View.VISIBLE);
                        btnStatus = "1";
                        DataHelper.getInstance().getUserinfo().creditsSwitch = 1;
                    }

                }

            }
        } catch (Exception e) {


        }
    }

    /**
     * Keeps the dialog in a field so dialogClick can dismiss it.
     */
    public void showConsumeDialog(String number, String date) {
        dialog = new PCoinCalendarDialog(this, number, date, this);
        dialog.show();
    }

    @Override
    public void dialogClick(int which, String date) {
        // Any click closes the dialog; only which 2 then signs in for the date the dialog carried.
        if (null != dialog) {
            dialog.dismiss();
        }
        switch (which) {
            case 2:
                signIn(date);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if(refresh){
            setResult(1001);
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After the user returns from notification settings, reports on or off according to
        // whether notifications are now enabled, then clears openNot so later resumes send
        // nothing.
        boolean isOpenNot = NotificationUtil.isNotificationEnabled(this);
        if(openNot){
            if(isOpenNot) {
                openappMessage("1");
            }else{
                openappMessage("2");
            }
            openNot = false;
        }

    }
}
