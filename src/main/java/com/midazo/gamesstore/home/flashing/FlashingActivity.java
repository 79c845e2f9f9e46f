/*
 * Shows a flash-sale screen: it syncs a clock with the server, loads the sale sessions and their
 * items, shows one or two session tabs with per-second countdowns, and lets the user buy an item
 * or add a calendar reminder. Network work runs on NetNewThread instances created with myHandler
 * and the codes 58 (server time), 5 (sale data) and 82 (order), and handleMessageInternal routes
 * those codes to the matching parser. Handling the time result always leads to the sale-data
 * request, so the list still loads when the clock sync fails. Countdowns are Runnables re-posted
 * every second on the same handler, and they are cleared whenever sale data is applied or the
 * screen goes away. Shared fields carry state between steps: currentId links the selected session
 * to item lookups and orders, status decides which countdown views update, and the calendar fields
 * are filled on a reminder tap and read once permission is granted.
 */
package com.midazo.gamesstore.home.flashing;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.midazo.MyView.JumpToCalendarDialog;
import com.midazo.MyView.ShareDialog;
import com.midazo.MyView.dialog.silenceactivate.SilenceActivateSpecialDialog;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.flashing.FlashingCommodityData;
import com.midazo.gamesstore.Data.flashing.FlashingConfigData;
import com.midazo.gamesstore.Data.flashing.FlashingHuodongcData;
import com.midazo.gamesstore.Data.flashing.FlashingListData;
import com.midazo.gamesstore.Data.flashing.FlashingOrderData;
import com.midazo.gamesstore.Data.flashing.FlashingResultData;
import com.midazo.gamesstore.Data.servertime.ServerTimeData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.flashing.FlashingGameListAdapter;
import com.midazo.gamesstore.base.BaseAppActivity;
import com.midazo.gamesstore.databinding.ActivityFlashingBinding;
import com.midazo.gamesstore.home.AppLoginActivity;
import com.midazo.gamesstore.home.BuynowActivity;
import com.midazo.gamesstore.home.steambind.AppSteamBindActivity;
import com.midazo.gamesstore.tool.CalendarUtils;
import com.midazo.gamesstore.tool.ClipBoardUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.midazo.widget.CustomPermissionDialog;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 闪促。
 */
public class FlashingActivity extends BaseAppActivity {
    private static final String TAG = "FlashingActivity";
    private ActivityFlashingBinding binding;
    /**
     * Rows for the selected session, rebuilt in place by getAdapterData and passed to the adapter
     * each time.
     */
    private final List<FlashingListData> list = new ArrayList<>();
    private FlashingGameListAdapter gameListAdapter;
    /**
     * Bound to the main looper, so parser callbacks and countdown ticks both run on the UI thread
     * and may touch views directly.
     */
    private final SafeHandler myHandler = new SafeHandler(Looper.getMainLooper(), this);
    private JumpToCalendarDialog calendarDialog;
    private ShareDialog shareDialog;

    private SilenceActivateSpecialDialog specialDialog;

    /**
     * Id of the session whose items are listed. It is sent with orders and used as the prefix of
     * the price-map key, so it must be set before getAdapterData runs.
     */
    private String currentId = "";

    //-----日历提醒--------
    private String calendartitle = "";
    //开始时间
    private long calendar_startTime = 0;
    /**
     * Start and end values are in seconds, as parsed from the session config, and are multiplied
     * by 1000 when written to the calendar.
     */
    private long calendar_endTime = 0;
    //内容
    private String calendarDesc = "";

    /**
     * Result of the most recent getActiveStart call in initData: 0 = not started, 1 = running, 2 =
     * ended. refreshCountdown and refreshCountdown2 read it on every tick to decide whether to
     * update views and reschedule.
     */
    private int status = 0;
    /**
     * Item id from the latest order request; set only by createOrder.
     */
    private String buyId = "";

    private static final int REQUEST_EXTERNAL_CALENDAR = 101;//日历权限
    /**
     * Holds the activity weakly, so queued messages do not keep a closed screen in memory. Only
     * messages reach handleMessage; Runnables posted with postDelayed run directly and skip this
     * guard, which is why onPause and onDestroy clear the queue.
     */
    private static class SafeHandler extends Handler {
        private final WeakReference<FlashingActivity> ref;
        SafeHandler(Looper looper, FlashingActivity activity) {
            super(looper);
            this.ref = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            FlashingActivity act = ref.get();
            // Drops results that arrive after the activity has started finishing, because the
            // parsers would otherwise touch views that are being torn down.
            if (act == null || act.isFinishing() || act.isDestroyed()) return;
            act.handleMessageInternal(msg);
        }
    }

    private static final String[] PERMISSIONS_CALENDAR = {
            Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};

    /**
     * Routes each network result by its message code to the parser for that request. Unknown codes
     * are ignored.
     */
    private void handleMessageInternal(Message msg) {
        if (isFinishing() || isDestroyed()) return;
        switch (msg.what) {
            case 5:
                // extractJsonSafely never returns null. A missing payload becomes an empty string,
                // and each parser treats that as "no data".
                String jsonObjJS = extractJsonSafely(msg);
                praseJson(jsonObjJS);
                break;
            case 58:
                String timeJson = extractJsonSafely(msg);
                praseTimeJson(timeJson);
                break;
            case 82:
                String orderJson = extractJsonSafely(msg);
                praseOrderJson(orderJson);
                break;
            default:
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFlashingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBarColor(this, R.color.dn_color_luckyp_head);

        initView();
        // Starts the load chain: server time first, then sale data from praseTimeJson, because
        // session states and countdowns depend on the synced clock.
        getServiceTime();
    }

    private void initView() {
        binding.left.setOnClickListener(v -> finish());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvList.setLayoutManager(layoutManager);
        gameListAdapter = new FlashingGameListAdapter(FlashingActivity.this);
        gameListAdapter.setClickListener(new FlashingGameListAdapter.ClickListener() {
            @Override
            public void clickBuy(FlashingListData data) {
                // Guest users are sent to login, and no order is created for them. Only users with
                // a non-empty token reach createOrder.
                if (data == null) return;
                if (DataHelper.getInstance().getUserinfo() == null
                        || TextUtils.isEmpty(DataHelper.getInstance().getUserinfo().getToken())) {
                    Intent loginIntent = new Intent(FlashingActivity.this, AppLoginActivity.class);
                    loginIntent.putExtra("next", "show");
                    startActivity(loginIntent);
                } else {
                    createOrder(data.getId());

                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","闪促","立即购买");
                }
            }

            @Override
            public void clickNot(FlashingListData data) {
                // All three parts are read below for the reminder text, so a row missing any of
                // them is ignored.
                if (data == null || data.getConfigData() == null
                        || data.getCommodityData() == null || data.getHuodongcData() == null) {
                    return;
                }

                // Unparseable times fall back to the 0L default. That value is stored, used for
                // the reminder and multiplied to milliseconds later.
                calendar_startTime = NumberParseUtil.parseLong(
                        data.getConfigData().getStarttime(), 0L);
                calendar_endTime = NumberParseUtil.parseLong(
                        data.getConfigData().getEndtime(), 0L);

                // Formats the session start and end as year-month-day strings that are embedded in
                // the reminder description.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                Date d_s = new Date(calendar_startTime * 1000L);
                Date d_e = new Date(calendar_endTime * 1000L);

                String s_start = simpleDateFormat.format(d_s);
                String s_end = simpleDateFormat.format(d_e);

                calendartitle = "闪促活动";
                calendarDesc = "https://store.example/zt/spike/?url=calendar\n闪促活动开始了《" +
                        data.getCommodityData().getName() + "》￥" +
                        data.getHuodongcData().getPrice() +
                        "&&开始时间" + s_start + "&&结束时间" + s_end;

                // Only fills the reminder fields here. The event itself is written by
                // writeToCalendar, either at once if permission is already granted or after the
                // permission result.
                verifyCalendarPermissions();
            }
        });

        binding.rvList.setAdapter(gameListAdapter);
    }

    /* 获取服务器时间 */
    private void getServiceTime() {
        // The code 58 is returned on the result message and routes it to praseTimeJson.
        NetNewThread CefrehListhread = new NetNewThread(myHandler);
        CefrehListhread.SetParamServiceTime(58);
        CefrehListhread.start();
    }

    // 服务器时间基准（秒）
    private long serverTimeBase = 0;
    // 本地时间对应的毫秒基准（完成校准时）
    private long localTimeBase = 0;
    // 是否已具备可用的服务器时间校准数据
    private boolean serverTimeReady = false;

    /* 解析时间数据 */
    private void praseTimeJson(String timeJson) {
        // With no response, the local clock is used as the time base so the screen can still work;
        // timeNextStep still runs.
        if (TextUtils.isEmpty(timeJson)) {
            setupTimeBase(System.currentTimeMillis() / 1000L); // 兜底：用本地时间
            timeNextStep();
            return;
        }
        try {
            Gson gson = new Gson();
            ServerTimeData timeData = gson.fromJson(timeJson, ServerTimeData.class);
            // Only a body with code 200 and a data value counts as server time. Any other shape
            // falls back to local time.
            if (timeData != null && timeData.getCode() != null && timeData.getCode() == 200 && timeData.getData() != null) {
                long serverTime = NumberParseUtil.parseLong(timeData.getData(), 0L);
                setupTimeBase(serverTime);  // 用服务器时间
            } else {
                setupTimeBase(System.currentTimeMillis() / 1000L); // 兜底：用本地时间
            }
        } catch (Exception e) {
            // A parse failure is logged and falls back to the local clock, and execution continues
            // to timeNextStep below.
            Log.e(TAG, "praseTimeJson err: " + e.getMessage());
            setupTimeBase(System.currentTimeMillis() / 1000L);
        }
        // Runs on every path except the early return, which calls it itself, so sale data is
        // always requested after a time result.
        timeNextStep();

    }

    /**
     * Pairs a server time in seconds with the local millisecond clock read at the same moment.
     * currentServiceTime later adds the local time elapsed since then.
     */
    private void setupTimeBase(long serverSeconds) {
        this.serverTimeBase = serverSeconds;
        this.localTimeBase = System.currentTimeMillis();
        // From here on onResume re-syncs the clock, and currentServiceTime uses the stored base.
        this.serverTimeReady = true;
    }

    /**
     * Estimates current server time in seconds. Example: base 1000 s set at local 5,000,000 ms; at
     * local 5,003,500 ms the result is 1000 + 3500/1000 = 1003 (integer division drops the
     * remaining 500 ms).
     */
    private long currentServiceTime() {
        if (!serverTimeReady) {
            // Before any time result has been handled, the local clock in seconds is used.
            return System.currentTimeMillis() / 1000L; // 极端兜底
        }
        long nowMs = System.currentTimeMillis();
        long serverNowSec = serverTimeBase + (nowMs - localTimeBase) / 1000L;
        return serverNowSec;
    }

    /* 执行下一步 */
    private void timeNextStep() {
        //获取闪促数据
        getFlashingJS();
    }

    /* 获取闪促数据 */
    private void getFlashingJS() {
        NetNewThread CefrehListhread = new NetNewThread(myHandler);
        // The code 5 routes the response to praseJson.
        CefrehListhread.SetParamFlashing(5);
        CefrehListhread.start();
    }

    /* 解析闪促数据 */
    private void praseJson(String jsonObjJS) {
        // An empty response leaves the current list and countdowns unchanged.
        if (TextUtils.isEmpty(jsonObjJS)) {
            return;
        }
        try {
            Gson gson = new Gson();
            FlashingResultData flashingResultData = gson.fromJson(jsonObjJS, FlashingResultData.class);
            // Only status 1 is applied. Any other status, or a parse error, keeps the previous
            // screen state.
            if (flashingResultData != null && flashingResultData.getStatus() != null && flashingResultData.getStatus() == 1) {
                initData(flashingResultData);
            }
        } catch (Exception e) {
            Log.e(TAG, "praseJson err: " + e.getMessage());
        }
    }

    /**
     * Rebuilds the header and list from fresh sale data. One session uses the single-date header;
     * two sessions use the split header with a tab per session. Other counts change no header and
     * list no items.
     */
    private void initData(FlashingResultData data) {
        if (data == null || data.getData() == null) {
            return;
        }
        // Clears every pending countdown Runnable and any queued message before new countdowns
        // start, so repeated reloads do not stack several ticking loops.
        myHandler.removeCallbacksAndMessages(null);
        if (data.getData().getConfig() != null) {
            if (data.getData().getConfig().size() == 1) {
                binding.llDateSignle.setVisibility(View.VISIBLE);
                binding.clDateDouble.setVisibility(View.GONE);
                FlashingConfigData configData = data.getData().getConfig().get(0);
                binding.tvDateSignTitle.setText(configData.getDaytime());
                // Sets the shared status field that refreshCountdown reads on each tick. It must
                // be assigned before refreshCountdown is called.
                status = getActiveStart(configData.getStarttime(), configData.getEndtime());

                gameListAdapter.setStatus(status);

                currentId = configData.getId();
                if (status == 0) {
                    // Not started yet: count down to the start. When that reaches zero,
                    // refreshCountdown reloads data, and this method then switches to the running
                    // state.
                    refreshCountdown(NumberParseUtil.parseLong(configData.getStarttime(), 0L));
                    binding.llDateSignle.setBackgroundResource(R.drawable.iv_flashing_dateout);

                    getAdapterData(data.getData().getConfig().get(0), data.getData().getCommodity(), data.getData().getHuodongc());
                } else if (status == 1) {
                    binding.llDateSignle.setBackgroundResource(R.drawable.iv_flashing_datein);
                    // Running: count down to the end time instead.
                    refreshCountdown(NumberParseUtil.parseLong(configData.getEndtime(), 0L));

                    getAdapterData(data.getData().getConfig().get(0), data.getData().getCommodity(), data.getData().getHuodongc());
                } else if (status == 2) {
                    binding.llDateSignle.setBackgroundResource(R.drawable.iv_flashing_dateout);
                    binding.tvDateSignTime.setText("已结束");

                    getAdapterData(data.getData().getConfig().get(0), data.getData().getCommodity(), data.getData().getHuodongc());
                }
            } else if (data.getData().getConfig().size() == 2) {
                binding.llDateSignle.setVisibility(View.GONE);
                binding.clDateDouble.setVisibility(View.VISIBLE);
                // Index 0 fills the left tab and index 1 the right tab. The status field ends up
                // holding the right session's state, because it is assigned last.
                for (int i = 0; i < data.getData().getConfig().size(); i++) {
                    if (i == 0) {
                        FlashingConfigData configData = data.getData().getConfig().get(0);

                        // The left session is selected at first, so currentId is set before its
                        // items are matched below.
                        currentId = configData.getId();

                        status = getActiveStart(configData.getStarttime(), configData.getEndtime());

                        binding.clDateDouble.setBackgroundResource(R.drawable.iv_datedouble_left);
                        binding.tvDateDoubleLeftTitle.setText(configData.getDaytime());
                        if (status == 0) {
                            refreshCountdown(NumberParseUtil.parseLong(configData.getStarttime(), 0L));
                        } else if (status == 1) {
                            refreshCountdown(NumberParseUtil.parseLong(configData.getEndtime(), 0L));
                        }

                        // Drives the small left-tab label. It recomputes its own state every tick,
                        // separately from refreshCountdown.
                        refreshCountdownDiffer(configData.getStarttime(), configData.getEndtime());

                        getAdapterData(data.getData().getConfig().get(i), data.getData().getCommodity(), data.getData().getHuodongc());

                        // Switching back to the left tab resets currentId before rebuilding the
                        // list, because getAdapterData builds price keys from it.
                        binding.llDateDoubleLeft.setOnClickListener(v -> {
                            binding.clTimeOne.setVisibility(View.VISIBLE);
                            binding.clTimeTwo.setVisibility(View.GONE);
                            currentId = configData.getId();

                            binding.clDateDouble.setBackgroundResource(R.drawable.iv_datedouble_left);
                            getAdapterData(data.getData().getConfig().get(0), data.getData().getCommodity(), data.getData().getHuodongc());

                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","闪促","时间top切换");
                        });

                    } else if (i == 1) {
                        FlashingConfigData configData = data.getData().getConfig().get(1);
                        binding.tvDateDoubleRightTitle.setText(configData.getDaytime());
                        // Overwrites status with the right session's state, which both
                        // refreshCountdown loops then read.
                        status = getActiveStart(configData.getStarttime(), configData.getEndtime());
                        if (status == 0) {
                            // The right session has its own digit views and loop,
                            // refreshCountdown2, so both sessions tick at the same time.
                            refreshCountdown2(NumberParseUtil.parseLong(configData.getStarttime(), 0L));
                        } else if (status == 1) {
                            refreshCountdown2(NumberParseUtil.parseLong(configData.getEndtime(), 0L));
                        }

                        refreshCountdownDiffer2(configData.getStarttime(), configData.getEndtime());

                        binding.llDateDoubleRight.setOnClickListener(v -> {
                            binding.clTimeOne.setVisibility(View.GONE);
                            binding.clTimeTwo.setVisibility(View.VISIBLE);
                            // Reads config index 1 when tapped, from the data captured for this
                            // load.
                            FlashingConfigData textconfigData = data.getData().getConfig().get(1);
                            currentId = textconfigData.getId();
                            binding.clDateDouble.setBackgroundResource(R.drawable.iv_datedouble_right);
                            getAdapterData(textconfigData, data.getData().getCommodity(), data.getData().getHuodongc());

                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","闪促","时间top切换");
                        });
                    }
                }
            }
        }
        // Share text comes from the latest loaded data. The share title is passed three times, as
        // title and as both extra text fields.
        binding.ivShare.setOnClickListener(v -> {
            showShareDialog(data.getData().getSahreTitle(), data.getData().getShareDesc(),
                    data.getData().getShareImg(), data.getData().getShareUrl(), data.getData().getSahreTitle(),
                    data.getData().getSahreTitle());

            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","闪促","分享");
        });

        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view","限时秒杀页","","");
    }

    /**
     * Builds the rows for one session. Node ids are matched against commodity map keys, in node
     * order; then each row's price entry is looked up under the key currentId + "-" + itemId.
     * Example: currentId "7" and item "42" give key "7-42".
     */
    private void getAdapterData(FlashingConfigData configData, Map<String, FlashingCommodityData> map, Map<String, FlashingHuodongcData> mapb) {
        list.clear();
        // Missing parts give an empty list, and the adapter is still refreshed so old rows are
        // cleared.
        if (configData == null || configData.getNode() == null || map == null || mapb == null) {
            gameListAdapter.setList(list);
            gameListAdapter.notifyDataSetChanged();
            return;
        }

        for (int i = 0; i < configData.getNode().size(); i++) {
            String id = configData.getNode().get(i);
            for (Map.Entry<String, FlashingCommodityData> entry : map.entrySet()) {
                String key = entry.getKey();
                FlashingCommodityData value = entry.getValue();
                // A node id with no commodity entry adds no row. A node id listed twice adds two
                // rows.
                if (id.equals(key)) {
                    FlashingListData listData = new FlashingListData();
                    listData.setId(key);
                    listData.setConfigData(configData);
                    listData.setCommodityData(value);
                    list.add(listData);
                }
            }
        }

        for (int j = 0; j < list.size(); j++) {
            String keyId = currentId + "-" + list.get(j).getId();
            for (Map.Entry<String, FlashingHuodongcData> entry : mapb.entrySet()) {
                String keyV = entry.getKey();
                FlashingHuodongcData value = entry.getValue();
                // A row with no matching price key keeps a null price entry.
                if (keyId.equals(keyV)) {
                    list.get(j).setHuodongcData(value);
                }
            }
        }

        // Uses a local status for this session only, so the button state follows the session being
        // shown, not the shared field.
        int status = getActiveStart(configData.getStarttime(), configData.getEndtime());
        gameListAdapter.setStatus(status);
        gameListAdapter.setList(list);
        gameListAdapter.notifyDataSetChanged();
    }

    /**
     * Classifies a session by server time, in seconds: before start gives 0, start up to but not
     * including end gives 1, end or later gives 2. Example: start 100, end 200; now 150 gives 1,
     * now 200 gives 2. Any exception leaves 0.
     */
    public int getActiveStart(String startTime, String endTime) {
        int status = 0;
        try {
            long start = NumberParseUtil.parseLong(startTime, 0L);
            long end = NumberParseUtil.parseLong(endTime, 0L);
            long now = currentServiceTime();
            if (now < start) {
                status = 0;
            } else {
                status = (now >= start && now < end) ? 1 : 2;
            }
        } catch (Exception e) {
            Log.e(TAG, "getActiveStart err: " + e.getMessage());
        }
        return status;
    }

    /* 倒计时 */
    private void refreshCountdown(final long endTimestamp) {
        long now = currentServiceTime();
        // Clamped so a past target shows zero, not negative digits.
        long remaining = (endTimestamp < now) ? 0 : (endTimestamp - now);

        // Splits the seconds into days, hours, minutes and seconds. Example: 93784 s gives 1 day,
        // 2 h, 3 min, 4 s.
        long days = remaining / 86400;
        remaining %= 86400;
        long hours = remaining / 3600;
        remaining %= 3600;
        long minutes = remaining / 60;
        remaining %= 60;
        long seconds = remaining;

        // Each unit is shown as two digit views. Days above 99 show only the last two digits,
        // because of the % 10 on the tens digit.
        long var_day_s = (days / 10) % 10;
        long var_day_e = days % 10;

        long var_hour_s = (hours / 10) % 10;
        long var_hour_e = hours % 10;

        long var_minutes_s = (minutes / 10) % 10;
        long var_minutes_e = minutes % 10;

        long s_s = (seconds / 10) % 10;
        long s_e = seconds % 10;

        if (status == 1 || status == 0) {
            binding.tvEndTimeDay1.setText(String.valueOf(var_day_s));
            binding.tvEndTimeDay2.setText(String.valueOf(var_day_e));
            binding.tvEndTimeHour1.setText(String.valueOf(var_hour_s));
            binding.tvEndTimeHour2.setText(String.valueOf(var_hour_e));
            binding.tvEndTimeMinutes1.setText(String.valueOf(var_minutes_s));
            binding.tvEndTimeMinutes2.setText(String.valueOf(var_minutes_e));
            binding.tvEndTimeSecond1.setText(String.valueOf(s_s));
            binding.tvEndTimeSecond2.setText(String.valueOf(s_e));
        }

        // The text form folds days into hours. For the 93784 s example it is "26:03:04".
        long tHours = days * 24 + hours;
        timeDiffer = tHours + ":" + var_minutes_s + var_minutes_e + ":" + s_s + s_e;

        if (status == 0) {
            binding.tvDateSignTime.setText("距开始" + timeDiffer);
        } else if (status == 1) {
            binding.tvDateSignTime.setText("距结束" + timeDiffer);
        } else if (status == 2) {
            binding.tvDateSignTime.setText("已结束");
        }

        // The loop continues only while the status field is 0 or 1. This method never recomputes
        // that field, so once the remaining time reaches 0 it reloads the data and initData
        // recomputes the state and restarts the countdowns.
        if (status == 1 || status == 0) {
            if (endTimestamp <= now) {
                getFlashingJS();
                return;
            }
            myHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshCountdown(endTimestamp);
                }
            }, 1000);
        }
    }

    /**
     * Same per-second countdown as refreshCountdown, but for the right-hand session's digit views.
     * It ends by reloading data when its target is reached.
     */
    private void refreshCountdown2(final long endTimestampTwo) {
        long now = currentServiceTime();
        long remaining = (endTimestampTwo < now) ? 0 : (endTimestampTwo - now);

        long days = remaining / 86400;
        remaining %= 86400;
        long hours = remaining / 3600;
        remaining %= 3600;
        long minutes = remaining / 60;
        remaining %= 60;
        long seconds = remaining;

        long var_two_day_s = (days / 10) % 10;
        long var_two_day_e = days % 10;

        long var_two_hour_s = (hours / 10) % 10;
        long var_two_hour_e = hours % 10;

        long var_two_minutes_s = (minutes / 10) % 10;
        long var_two_minutes_e = minutes % 10;

        long s_two_s = (seconds / 10) % 10;
        long s_two_e = seconds % 10;

        if (status == 1 || status == 0) {
            binding.tvEndTimeDay1Two.setText(String.valueOf(var_two_day_s));
            binding.tvEndTimeDay2Two.setText(String.valueOf(var_two_day_e));
            binding.tvEndTimeHour1Two.setText(String.valueOf(var_two_hour_s));
            binding.tvEndTimeHour2Two.setText(String.valueOf(var_two_hour_e));
            binding.tvEndTimeMinutes1Two.setText(String.valueOf(var_two_minutes_s));
            binding.tvEndTimeMinutes2Two.setText(String.valueOf(var_two_minutes_e));
            binding.tvEndTimeSecond1Two.setText(String.valueOf(s_two_s));
            binding.tvEndTimeSecond2Two.setText(String.valueOf(s_two_e));
        }

        if (status == 1 || status == 0) {
            // Reaching the target triggers a data reload instead of another tick. initData then
            // clears all loops and starts new ones for the new state.
            if (endTimestampTwo <= now) {
                getFlashingJS();
                return;
            }
            myHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshCountdown2(endTimestampTwo);
                }
            }, 1000);
        }
    }

    /* 上下场顶部倒计时 */
    private String timeDiffer;
    /**
     * Updates the left tab label every second. Unlike refreshCountdown, it recomputes the session
     * state on each tick, so it switches from the start countdown to the end countdown on its own
     * and stops once the session has ended.
     */
    private void refreshCountdownDiffer(String startTime, String endTime) {
        int startflag = getActiveStart(startTime, endTime);
        String sStr = "";
        long diff = 0;
        long endTimestamp = 0L;
        if (startflag == 0) {
            endTimestamp = NumberParseUtil.parseLong(startTime, 0L);
            sStr = "距开始";
        } else if (startflag == 1) {
            endTimestamp = NumberParseUtil.parseLong(endTime, 0L);
            sStr = "距结束";
        } else if (startflag == 2) {
            // Ended sessions keep endTimestamp 0, so diff clamps to 0 and only the ended label is
            // shown below.
            sStr = "已结束";
        }

        long now = currentServiceTime();
        diff = (endTimestamp < now) ? 0 : (endTimestamp - now);

        long days = diff / 86400;           // 天
        // Uses modulo on the total each time. Example: 93784 s gives hours (93784 % 86400) / 3600
        // = 2 and minutes (93784 % 3600) / 60 = 3.
        long hours = (diff % 86400) / 3600; // 小时
        long minutes = (diff % 3600) / 60;  // 分钟
        long seconds = diff % 60;           // 秒

        long var_day_s = (days / 10) % 10;
        long var_day_e = days % 10;

        long var_hour_s = (hours / 10) % 10;
        long var_hour_e = hours % 10;

        long var_minutes_s = (minutes / 10) % 10;
        long var_minutes_e = minutes % 10;

        long s_s = (seconds / 10) % 10;
        long s_e = seconds % 10;

        long tHours = days * 24 + hours;
        String timeString = tHours + ":" + var_minutes_s + var_minutes_e + ":" + s_s + s_e;

        if (startflag != 2) {
            binding.tvDateDoubleLeft.setText(sStr + timeString);
        } else {
            binding.tvDateDoubleLeft.setText(sStr);
        }

        // The loop stops only when the session has ended. It is otherwise stopped by the queue
        // clears in initData, onPause and onDestroy.
        if (startflag == 1 || startflag == 0) {
            myHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshCountdownDiffer(startTime, endTime);
                }
            }, 1000);
        }
    }

    /**
     * Right-tab twin of refreshCountdownDiffer, writing to the right tab label.
     */
    private void refreshCountdownDiffer2(String startTime, String endTime) {
        int startflag = getActiveStart(startTime, endTime);
        String sStr = "";
        long diff = 0;
        long endTimestamp = 0L;
        if (startflag == 0) {
            endTimestamp = NumberParseUtil.parseLong(startTime, 0L);
            sStr = "距开始";
        } else if (startflag == 1) {
            endTimestamp = NumberParseUtil.parseLong(endTime, 0L);
            sStr = "距结束";
        } else if (startflag == 2) {
            sStr = "已结束";
        }

        long now = currentServiceTime();
        diff = (endTimestamp < now) ? 0 : (endTimestamp - now);

        long days = diff / 86400;           // 天
        long hours = (diff % 86400) / 3600; // 小时
        long minutes = (diff % 3600) / 60;  // 分钟
        long seconds = diff % 60;           // 秒

        long var_day_s = (days / 10) % 10;
        long var_day_e = days % 10;

        long var_hour_s = (hours / 10) % 10;
        long var_hour_e = hours % 10;

        long var_minutes_s = (minutes / 10) % 10;
        long var_minutes_e = minutes % 10;

        long s_s = (seconds / 10) % 10;
        long s_e = seconds % 10;

        long tHours = days * 24 + hours;
        String timeString = tHours + ":" + var_minutes_s + var_minutes_e + ":" + s_s + s_e;

        if (startflag != 2) {
            binding.tvDateDoubleRight.setText(sStr + timeString);
        } else {
            binding.tvDateDoubleRight.setText(sStr);
        }

        if (startflag == 1 || startflag == 0) {
            myHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshCountdownDiffer2(startTime, endTime);
                }
            }, 1000);
        }
    }

    /**
     * Sends an order for the item under the current session. The code 82 routes the reply to
     * praseOrderJson.
     */
    private void createOrder(String id) {
        if (DataHelper.getInstance().getUserinfo() == null) {
            return;
        }
        buyId = id;
        NetNewThread CefrehListhread = new NetNewThread(myHandler);
        // currentId, not the item's own config, decides which session the order is placed under.
        CefrehListhread.SetParamFlashingOrder(82, id, currentId, DataHelper.getInstance().getUserinfo().getToken());
        CefrehListhread.start();
    }

    private void praseOrderJson(String result) {
        if (result == null || "".equals(result)) {
            return;
        }

        // The success branches below read the user's token, so a reply that arrives after logout
        // is ignored.
        if (DataHelper.getInstance().getUserinfo() == null) {
            return;
        }

        try {
            Gson gson = new Gson();
            FlashingOrderData orderData = gson.fromJson(result, FlashingOrderData.class);
            if (orderData != null) {
                // On success, the class id decides the next step: "1" asks the user to link an
                // external account first; every other value opens the purchase page with the
                // token-based order URL.
                if (orderData.getStatus() != null && orderData.getStatus() == 1) {
                    String classId = orderData.getClassid();
                    if ("0".equals(classId)) {
                        Intent intent = new Intent(FlashingActivity.this, BuynowActivity.class);
                        intent.putExtra("url", Util.GetOrderset(DataHelper.getInstance().getUserinfo().getToken()));
                        intent.putExtra("showCoupon", true);
                        startActivity(intent);
                    } else if ("1".equals(classId)) {
                        String checksteammsg = orderData.getChecksteammsg();
                        // The dialog's confirm button opens the binding screen with request code
                        // 1001. Its result is handled in onActivityResult.
                        specialDialog = new SilenceActivateSpecialDialog(FlashingActivity.this, checksteammsg, "立即登录");
                        specialDialog.setClickListener(new SilenceActivateSpecialDialog.ClickListener() {
                            @Override
                            public void clickCheck() {
                                Intent intent = new Intent();
                                intent.putExtra("opentype", 1);
                                intent.putExtra("isRemoveAccount", false);
                                intent.setClass(FlashingActivity.this, AppSteamBindActivity.class);
                                startActivityForResult(intent, 1001);
                            }

                            @Override
                            public void clickCancel() {

                            }
                        });
                        specialDialog.show();
                    } else if ("2".equals(classId)) {
                        Intent intent = new Intent(FlashingActivity.this, BuynowActivity.class);
                        intent.putExtra("url", Util.GetOrderset(DataHelper.getInstance().getUserinfo().getToken()));
                        intent.putExtra("showCoupon", true);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(FlashingActivity.this, BuynowActivity.class);
                        intent.putExtra("url", Util.GetOrderset(DataHelper.getInstance().getUserinfo().getToken()));
                        intent.putExtra("showCoupon", true);
                        startActivity(intent);
                    }
                } else {
                    // Any status other than 1 shows the server's message as a toast.
                    GlobalToast.showToastShort(orderData.getMsg());
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "praseOrderJson err: " + e.getMessage());
        }
    }

    /**
     * 检查权限
     */
    public void verifyCalendarPermissions() {
        // Writes the reminder at once if the write permission is already granted. Otherwise it
        // explains why first and asks for both read and write permissions only after the user taps
        // continue.
        try {
            // 检查该权限是否已经获取
            int i = ActivityCompat.checkSelfPermission(FlashingActivity.this, Manifest.permission.WRITE_CALENDAR);
            // 权限是否已经 授权 GRANTED---授权  DINIED---拒绝
            if (i != PackageManager.PERMISSION_GRANTED) {
                CustomPermissionDialog.Builder builder = new CustomPermissionDialog.Builder(this);
                builder.setMessage("需要日历读写权限，用于添加日程");
                builder.setTitle("申请授权");
                builder.setPositiveButton("继续", (dialog, which) -> {
                    dialog.dismiss();
                    // 没有授权，申请权限
                    ActivityCompat.requestPermissions(FlashingActivity.this, PERMISSIONS_CALENDAR, REQUEST_EXTERNAL_CALENDAR);
                });

                builder.setNegativeButton("关闭", (dialog, which) -> dialog.dismiss());
                builder.create().show();
            } else {
                writeToCalendar();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_EXTERNAL_CALENDAR:
                // Writes the reminder only when the write permission itself is granted. A grant of
                // read alone does nothing.
                for (int i = 0; i < permissions.length; i++) {
                    // 已授权写日历时添加日程
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        if (Manifest.permission.WRITE_CALENDAR.equals(permissions[i])) {
                            writeToCalendar();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 添加到日历
     */
    public void writeToCalendar() {
        CalendarUtils.getInstance().addCalendarEventRemind(this,
                calendartitle,
                calendarDesc,
                calendar_startTime * 1000L,
                1000 * calendar_endTime,
                0,
                new CalendarUtils.onCalendarRemindListener() {
                    @Override
                    public void onFailed(Status status) {
                        Log.e("msg", "添加提醒失败 " + status);
                    }

                    @Override
                    public void onSuccess() {
                        calendarDialog = new JumpToCalendarDialog(FlashingActivity.this, "闪促好游不错过！");
                        calendarDialog.setClickCancle(new JumpToCalendarDialog.clickCancle() {

                            @Override
                            public void cancelClick() {
                                calendarDialog.dismiss();
                            }
                        });
                        calendarDialog.show();
                    }
                });
    }

    /**
     * 便捷分享弹窗
     *
     */
    private void showShareDialog(String title, String msg, String imagePath, String url, String textMsgCicle, String shortMsg) {
        // A new dialog is created on each tap. onDestroy dismisses only the one held most
        // recently.
        shareDialog = new ShareDialog(this, R.style.BottomSheetEdit);
        shareDialog.setStatisticsStr("闪促");
        shareDialog.setShareMsg(title, msg, imagePath, url, textMsgCicle, shortMsg);
        String md5url = Util.getFlashing().replace("https://m.store.example/", "");
        // Builds the text that ClipBoardUtil creates for this flash-sale page, and the share
        // dialog receives it as its command string.
        String commandStr = ClipBoardUtil.getInstance().createStr(this, "21", "FLASHING","秒杀");
        shareDialog.setCommandStr(commandStr);
        shareDialog.show();
        shareDialog.shareMsg();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is true only after a time result has been handled, so the first resume does not
        // repeat the fetch started in onCreate. Later resumes re-sync the clock, which also
        // reloads the sale data.
        if (serverTimeReady) {
            getServiceTime();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When the screen is closing, pending ticks are cleared early so none runs during the
        // close.
        if (isFinishing()) {
            SafeHandler h = myHandler;
            if (h != null) {
                h.removeCallbacksAndMessages(null);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissShareDialogSafely();
        dismissCalendarDialogSafely();
        dismissSpecialDialogSafely();

        // The queue must be cleared before binding is set to null, because the pending countdown
        // Runnables write to binding views.
        SafeHandler h = myHandler;
        if (h != null) {
            h.removeCallbacksAndMessages(null);
        }
        binding = null;
    }


    /**
     * Dismisses the share dialog if present; errors are logged, and the reference is cleared
     * either way.
     */
    private void dismissShareDialogSafely() {
        if (shareDialog == null) return;
        try {
            shareDialog.dismiss();
        } catch (Exception e) {
            Log.e(TAG, "dismissShareDialog err: " + e.getMessage());
        }
        shareDialog = null;
    }
    private void dismissCalendarDialogSafely() {
        if (calendarDialog == null) return;
        try {
            calendarDialog.dismiss();
        } catch (Exception e) {
            Log.e(TAG, "dismissCalendarDialog err: " + e.getMessage());
        }
        calendarDialog = null;
    }
    private void dismissSpecialDialogSafely() {
        if (specialDialog == null) return;
        try {
            specialDialog.dismiss();
        } catch (Exception e) {
            Log.e(TAG, "dismissSpecialDialog err: " + e.getMessage());
        }
        specialDialog = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that arrives while closing is ignored, so no purchase page or dialog opens.
        if (isFinishing() || isDestroyed()) return;
        if (requestCode == 1001) {
            // After a successful link, goes straight to the purchase page, if the user is still
            // logged in.
            if (resultCode == AppSteamBindActivity.RESULT_LOGIN_OK) {
                if (DataHelper.getInstance().getUserinfo() != null) {
                    Intent intent = new Intent(FlashingActivity.this, BuynowActivity.class);
                    intent.putExtra("url", Util.GetOrderset(DataHelper.getInstance().getUserinfo().getToken()));
                    intent.putExtra("showCoupon", true);
                    startActivity(intent);
                }
            } else if (resultCode == 113) {
                specialDialog = new SilenceActivateSpecialDialog(FlashingActivity.this, "Steam账号登录失败，请重新登录", "登录Steam");
                specialDialog.setClickListener(new SilenceActivateSpecialDialog.ClickListener() {
                    @Override
                    public void clickCheck() {
                        Intent intent = new Intent();
                        intent.putExtra("opentype", 1);
                        intent.putExtra("isRemoveAccount", false);
                        intent.setClass(FlashingActivity.this, AppSteamBindActivity.class);
                        startActivityForResult(intent, 1001);
                    }

                    @Override
                    public void clickCancel() {

                    }
                });
                specialDialog.show();
            }
        }
    }

    /**
     * Reads the "json" string from the message bundle. Any missing message, bundle or key gives an
     * empty string, never null.
     */
    private String extractJsonSafely(Message msg) {
        if (msg == null) return "";
        Bundle b = msg.getData();
        if (b == null) return "";
        String json = "";
        String s = b.getString("json");
        if (s != null) json = s;
        return json;
    }

}
