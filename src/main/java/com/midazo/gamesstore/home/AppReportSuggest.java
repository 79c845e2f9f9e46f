/*
 * Collects a feedback form (type, title, details and several contact fields), checks it, and posts
 * it with the app version, SDK level and device make and model through a NetNewThread worker. The
 * reply arrives on the main-thread handler as message WHAT_SEND, with the response text under
 * "json". onSent turns the reply into a toast and closes the screen on status 1. The sending flag
 * spans send and onSent, so a second tap before the reply does nothing, and onDestroy drops any
 * reply still queued.
 */
package com.midazo.gamesstore.home;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.galranix.chinese.ChineseUtils;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.AppReportBinding;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.http.NetNewThread;

import org.json.JSONObject;

/**
 * Feedback: a question, suggestion or complaint with a title, the details and a way to reach the
 * user, sent with the app version and the device.
 */
public class AppReportSuggest extends AppCompatActivity {
    /**
     * The code given to the worker and the one the handler checks must match, or replies are
     * ignored.
     */
    private static final int WHAT_SEND = 1;
    /**
     * Title length limit, used both by the counter and by send. Typing itself is not capped, so
     * the counter can read past it.
     */
    private static final int TITLE_MAX = 30;

    private AppReportBinding binding;
    /**
     * Sent with the request: 1 question, 2 suggestion, 3 complaint. onCreate selects 1 so the
     * value matches the highlighted button.
     */
    private int typeId = 1;
    /**
     * Set once a send passes validation and cleared when onSent runs.
     */
    private boolean sending;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // A reply that lands while the screen is finishing is dropped, so no toast or finish
            // runs for a screen already closing.
            if (!isFinishing() && msg.what == WHAT_SEND) {
                onSent(msg.getData().getString("json"));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AppReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        binding.left.setOnClickListener(v -> finish());
        // Screenshots are not collected by this screen.
        binding.rvScreenList.setVisibility(View.GONE);
        binding.tvScreenHint.setVisibility(View.GONE);
        binding.tvScreenshotNum.setVisibility(View.GONE);
        binding.tvScreenshotTitle.setVisibility(View.GONE);

        // Each button passes its 1-based position, which selectType compares with the button's
        // index in its array.
        binding.tvQuestionBtn.setOnClickListener(v -> selectType(1));
        binding.tvSuggestBtn.setOnClickListener(v -> selectType(2));
        binding.tvComplBtn.setOnClickListener(v -> selectType(3));
        selectType(1);
        binding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the characters typed against the limit; for example, 12 characters give
                // "12/30", and 35 give "35/30".
                binding.tvEtTitleNum.setText(s.length() + "/" + TITLE_MAX);
            }
        });
        // afterTextChanged only fires on a change, so the counter needs its starting text here.
        binding.tvEtTitleNum.setText("0/" + TITLE_MAX);
        binding.tvOkBtn.setOnClickListener(v -> send());
    }

    /**
     * 1 question, 2 suggestion, 3 complaint.
     */
    private void selectType(int type) {
        typeId = type;
        // The array order must match the type numbers, because index i stands for type i + 1.
        TextView[] buttons = {binding.tvQuestionBtn, binding.tvSuggestBtn, binding.tvComplBtn};
        for (int i = 0; i < buttons.length; i++) {
            // Exactly one button ends up selected; for type 2 only index 1 gets true.
            buttons[i].setSelected(i + 1 == type);
        }
    }

    private void send() {
        // Trimming makes a whitespace-only field count as empty.
        String title = binding.etTitle.getText().toString().trim();
        String detail = binding.etDetail.getText().toString().trim();
        String contact = binding.etContact.getText().toString().trim();
        if (title.isEmpty() || detail.isEmpty()) {
            GlobalToast.showToastShort(ChineseUtils.translate("请填写标题和详细内容"));
            return;
        }
        // The length is measured after trimming, so leading and trailing spaces do not count
        // against the 30.
        if (title.length() > TITLE_MAX) {
            GlobalToast.showToastShort(ChineseUtils.translate("标题不能超过" + TITLE_MAX + "个字"));
            return;
        }
        // Checked after validation, so invalid input still gets its toast while a send is pending.
        if (sending) {
            return;
        }
        sending = true;
        NetNewThread thread = new NetNewThread(handler);
        // Arguments, in order: type, title, detail, version, SDK level, "manufacturer model",
        // contact, token, the trimmed etQq and etWechat texts, and an empty last value.
        thread.SetParamByBuy(WHAT_SEND, Util.GetUserFeedback(typeId, title, detail, appVersion(),
                String.valueOf(Build.VERSION.SDK_INT), Build.MANUFACTURER + " " + Build.MODEL, contact,
                DataHelper.getInstance().getUserinfo().getToken(),
                binding.etQq.getText().toString().trim(), binding.etWechat.getText().toString().trim(), ""));
        thread.start();
    }

    private String appVersion() {
        try {
            // If the package lookup fails, an empty version string is sent instead.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private void onSent(String json) {
        // Cleared before anything else, so every reply, good or bad, lets the user send again.
        sending = false;
        // A null or empty reply is treated as a network failure.
        if (TextUtils.isEmpty(json)) {
            GlobalToast.showToastShort(ChineseUtils.translate("网络不给力，请检查网络环境"));
            return;
        }
        try {
            JSONObject obj = new JSONObject(json);
            // optInt gives 0 when "status" is missing or not a number, which counts as failure.
            boolean ok = obj.optInt("status") == 1;
            // The server's msg is preferred; the local fallback text depends on the status.
            GlobalToast.showToastShort(ChineseUtils.translate(obj.optString("msg", ok ? "提交成功" : "提交失败")));
            if (ok) {
                finish();
            }
        } catch (Exception e) {
            GlobalToast.showToastShort(ChineseUtils.translate("数据解析失败"));
        }
    }

    @Override
    protected void onDestroy() {
        // Removes queued replies so none reaches handleMessage after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
