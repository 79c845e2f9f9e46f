/*
 * Hosts an optional-package screen whose layout depends on the data the server returns. It first
 * requests the server time; when the reply arrives or fails, it falls back to local time, starts a
 * one-second clock and only then loads the package data through the ViewModel. The LiveData result
 * picks one OptionalPackageView implementation, which then owns the content, sharing and activity
 * results. The time and data steps are guarded by flags so they run once, and onDestroy stops the
 * clock and any view timers.
 */
package com.midazo.gamesstore.pack;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.midazo.gamesstore.Data.optional.OptionalPackageActivityData;
import com.midazo.gamesstore.Data.servertime.ServerTimeData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ActivityOptionalPackageBinding;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;
import com.galranix.chinese.ChineseUtils;

public class OptionalPackageActivity extends AppCompatActivity {
    public static final String INTENT_EXTRA_ID = "id";
    /**
     * 请求登录的请求码
     */
    static final int REQUEST_CODE_LOGIN = 114514;

    // 服务器时间
    private Long serviceTime = 0L;

    private ActivityOptionalPackageBinding mActBinding;
    private OptionalPackageViewModel mViewModel;
    /**
     * Keeps timeNextStep from starting a second clock or issuing a second data request.
     */
    private boolean mTimeInitialized = false;
    private boolean mDataBound = false;
    private String id;
    private String type;
    /**
     * Stays null until the first valid data result arrives, so the share button and activity
     * results must handle its absence.
     */
    private OptionalPackageView mView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any exception during setup is sent to analytics with its message, or the class name when
        // there is none, and then the screen closes.
        try {
            super.onCreate(savedInstanceState);
            mActBinding = ActivityOptionalPackageBinding.inflate(getLayoutInflater());
            mViewModel = new ViewModelProvider(this).get(OptionalPackageViewModel.class);
            setContentView(mActBinding.getRoot());

            StatusBarUtil.setStatusBarColor(this, R.color.white);
            getWindow().setBackgroundDrawableResource(R.color.window_light_gray);

            initView();
            // The time request starts before id and type are read. Its reply is delivered through
            // myHandler on the main thread only after onCreate returns, so timeNextStep still sees
            // both values.
            getServiceTime();
            id = getIntent().getStringExtra(INTENT_EXTRA_ID);
            type = getIntent().getStringExtra("type");
        } catch (Exception e) {
            String msg = e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName();
            TDAnlyticsUtil.getInstance().sendTDAnlyticsDebugData("event_fhyx_debug", "OptionalPackageActivity", "onCreate", msg, "error");
            finish();
        }
    }

    private void initView() {
        mActBinding.ivBack.setOnClickListener((v) -> {
            finish();
        });
        mActBinding.ivShare.setOnClickListener((v) -> {
            if (mView != null) {
                mView.share();
            } else {
                GlobalToast.showToast(ChineseUtils.translate("页面正在加载中，请稍后..."));
            }
        });
    }

    //开始获取服务器时间
    private void getServiceTime() {
        NetNewThread thread = new NetNewThread(myHandler);
        thread.SetParamServiceTime(58);
        thread.start();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, and it
     * carries both the time reply tagged 58 and the clock's ticks.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Replies arriving after the screen is finishing or destroyed are dropped.
            if (OptionalPackageActivity.this.isFinishing()) {
                return;
            }
            if (OptionalPackageActivity.this.isDestroyed()) {
                return;
            }
            if (msg.what == 58) {
                String json = msg.getData().getString("json");
                praseTimeJson(json);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Every failure case, whether an empty reply, a null parse, a non-200 code, missing data or an
     * exception, falls back to device time, so the page always proceeds.
     */
    private void praseTimeJson(String json) {
        if (json == null || "".equals(json)) {
            useLocalTimeAndProceed();
        } else {
            try {
                ServerTimeData data = new Gson().fromJson(json, ServerTimeData.class);
                if (data == null) {
                    useLocalTimeAndProceed();
                } else if (data.getCode() == 200 && data.getData() != null) {
                    // An unparsable time string becomes 0 instead of falling back to local time.
                    serviceTime = NumberParseUtil.parseLong(data.getData(), 0L);
                    timeNextStep();
                } else {
                    useLocalTimeAndProceed();
                }
            } catch (Exception e) {
                useLocalTimeAndProceed();
            }
        }
    }

    private void useLocalTimeAndProceed() {
        // Converts milliseconds to whole seconds to match the server value, for example 5999 ms
        // becomes 5.
        serviceTime = System.currentTimeMillis() / 1000;
        timeNextStep();
    }

    private void timeNextStep() {
        if (mTimeInitialized) {
            return;
        }
        mTimeInitialized = true;
        //开始服务器时间计时器
        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                serviceTime++;
                myHandler.postDelayed(this, 1000);
            }
        }, 1000);
        // The observer is attached before the request, so the result is seen when it arrives.
        bindData();
        // With no id the clock still runs, but no data is requested and the page stays empty.
        if (TextUtils.isEmpty(id)) {
            GlobalToast.showToast(ChineseUtils.translate("套餐id不能为空"));
            return;
        }
        // A type of "news" uses a separate request for the same id; any other value, including
        // null, uses the default one.
        if ("news".equals(type)) {
            mViewModel.requestActivityDataByNews(id);
        } else {
            mViewModel.requestActivityData(id);
        }
    }

    private void bindData() {
        if (mDataBound) {
            return;
        }
        mDataBound = true;
        // 初始化数据绑定
        mViewModel.getActivityData().observe(this, (result) -> {
            if (!result.validate()) {
                GlobalToast.showToast(result.getException().getMessage());
            } else {
                OptionalPackageActivityData data = result.getData();
                // A non-empty winning list takes priority. Otherwise a modid of "2" chooses the
                // raise-price view, and any other modid, or none at all, gets the in-progress
                // view.
                if (data.getWinningData() != null && !data.getWinningData().isEmpty()) {
                    mView = new WinningRecordView(this, mActBinding);
                } else if (data.getModid() == null || "".equals(data.getModid())) {
                    // 没有返回活动类型，按进行中的活动处理
                    mView = new ActivityInProgressView(this, mActBinding, mViewModel);
                } else if ("2".equals(data.getModid())) {
                    mView = new OptionalRaisePriceView(this, mActBinding, mViewModel);
                } else {
                    mView = new ActivityInProgressView(this, mActBinding, mViewModel);
                }
                mView.initView();
                mView.bindData(result.getData());
            }
        });
    }

    public Long getServiceTimeL() {
        return serviceTime;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive before a view exists are not forwarded anywhere.
        if (mView != null) {
            mView.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only these two view types have timers to cancel.
        if (mView != null && mView instanceof ActivityInProgressView) {
            ((ActivityInProgressView) mView).cancelTimer();
        }
        if (mView != null && mView instanceof OptionalRaisePriceView) {
            ((OptionalRaisePriceView) mView).cancelTimer();
        }
        if (myHandler != null) {
            // Null removes every pending message and runnable, which stops the one-second clock
            // and discards any late time reply.
            myHandler.removeCallbacksAndMessages(null);
        }
    }
}
