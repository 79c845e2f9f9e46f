/*
 * Shows the signed-in user's profile from DataHelper's UserInfo and posts the editable fields in
 * one request. onResume refreshes the display each time the screen comes back. The editable fields
 * are filled only the first time, so unsaved edits survive trips to the phone, password, avatar
 * and ID screens. save sends the form through NetNewThread, and the reply returns on the
 * main-thread handler as WHAT_SAVE. On status 1, onSaved copies the form into the stored UserInfo,
 * saves it, sets RESULT_SAVED and closes the screen.
 */
package com.midazo.gamesstore.home;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.galranix.chinese.ChineseUtils;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.UserInfo;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.AppUserinfoLayoutBinding;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.user.VerifyIdCardActivity;
import com.midazo.http.NetNewThread;

import org.json.JSONObject;

import java.util.Calendar;
import java.util.Locale;

/**
 * The user's profile: user name, nickname, sex, birthday and QQ are edited here and saved
 * together (result 1 once saved); phone, password, avatar frame and ID verification open their
 * own screens.
 */
public class AppUserInfoActivity extends AppCompatActivity {
    /**
     * Result code the calling screen receives after a successful save.
     */
    public static final int RESULT_SAVED = 1;
    private static final int WHAT_SAVE = 1;

    private AppUserinfoLayoutBinding binding;
    /**
     * Set by the first showUser so later resumes do not overwrite edits in progress.
     */
    private boolean fieldsShown;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Replies that arrive while the screen is finishing are dropped.
            if (!isFinishing() && msg.what == WHAT_SAVE) {
                onSaved(msg.getData().getString("json"));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AppUserinfoLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        binding.left.setOnClickListener(v -> finish());
        binding.save.setOnClickListener(v -> save());
        binding.ivLineUserDate.setOnClickListener(v -> pickBirthday());
        binding.rlAvatarFrameChange.setOnClickListener(v -> open(MyAvatarActivity.class));
        binding.ivLineImage.setOnClickListener(v -> open(MyAvatarActivity.class));
        binding.ivLineUserPass.setOnClickListener(v -> open(AppModifyPassActivity.class));
        binding.ivLineCardVerify.setOnClickListener(v -> open(VerifyIdCardActivity.class));
        // The target is chosen at tap time from the current profile: an empty phone opens
        // AppBindPhoneNewActivity, and any other value opens AppBindPhoneMActivity.
        binding.ivLineUserPhone.setOnClickListener(v -> open(
                TextUtils.isEmpty(user().getPhone()) ? AppBindPhoneNewActivity.class : AppBindPhoneMActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The other screens may have changed the phone, avatar or ID state.
        showUser();
    }

    private UserInfo user() {
        // Reads the profile afresh on each call rather than keeping a copy, so values changed
        // elsewhere are seen.
        return DataHelper.getInstance(getApplicationContext()).getUserinfo();
    }

    private void showUser() {
        UserInfo info = user();
        // Editable fields are filled only on the first call.
        if (!fieldsShown) {
            fieldsShown = true;
            binding.ivUserName.setText(info.getUsername());
            binding.ivUserName2.setText(info.getName());
            binding.ivUserQq.setText(info.getQq());
            binding.ivUserDate.setText(info.getTime());
            // A sex of "1" checks radiomale and "2" checks radioremale; any other value leaves
            // both unchecked.
            binding.radiomale.setChecked("1".equals(info.getSex()));
            binding.radioremale.setChecked("2".equals(info.getSex()));
        }
        // Phone, real-name state and avatar are read-only here, so they are refreshed on every
        // resume.
        binding.ivUserPhone.setText(info.getPhone());
        // Only an IsRealName of exactly 1 counts as verified; the real name is blanked otherwise.
        boolean verified = info.getIsRealName() == 1;
        binding.clReadycardVerify.setVisibility(verified ? View.VISIBLE : View.GONE);
        binding.tvRealName.setText(verified ? info.getRealName() : "");
        // The error drawable is shown if the avatar fails to load.
        Glide.with(this).load(info.getImg()).error(R.drawable.error_172).into(binding.ivImage);
    }

    private void pickBirthday() {
        // The picker opens on today's month and day, twenty years back.
        Calendar now = Calendar.getInstance();
        // The picker's month is zero-based, so 0 is written as 01, giving a zero-padded
        // year-month-day text.
        new DatePickerDialog(this, (view, year, month, day) ->
                binding.ivUserDate.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)),
                now.get(Calendar.YEAR) - 20, now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void save() {
        String name = binding.ivUserName.getText().toString().trim();
        // Only the user name is required; every other field may be sent empty.
        if (name.isEmpty()) {
            GlobalToast.showToastShort(ChineseUtils.translate("用户名不能为空"));
            return;
        }
        // 1 when radiomale is checked, 2 when radioremale is, and 0 when neither is.
        int sex = binding.radiomale.isChecked() ? 1 : binding.radioremale.isChecked() ? 2 : 0;
        NetNewThread thread = new NetNewThread(handler);
        // The date text is sent untrimmed because it only ever comes from the picker or the stored
        // profile.
        thread.SetParamByBuy(WHAT_SAVE, Util.GetUserInfo(name, binding.ivUserName2.getText().toString().trim(), sex,
                binding.ivUserQq.getText().toString().trim(), binding.ivUserDate.getText().toString(),
                user().getToken()));
        thread.start();
    }

    /**
     * {status, msg}: on status 1 the profile kept on the device takes the saved values.
     */
    private void onSaved(String json) {
        // A null or empty reply means the request failed.
        if (TextUtils.isEmpty(json)) {
            GlobalToast.showToastShort(ChineseUtils.translate("网络不给力，请检查网络环境"));
            return;
        }
        try {
            JSONObject obj = new JSONObject(json);
            // The server's msg is preferred; the fallback text depends on whether status is 1.
            GlobalToast.showToastShort(ChineseUtils.translate(obj.optString("msg", obj.optInt("status") == 1 ? "保存成功" : "保存失败")));
            // On any status other than 1, the stored profile is left as it was.
            if (obj.optInt("status") != 1) {
                return;
            }
            // The stored profile is updated from the form as it reads now, with the same trimming
            // and sex mapping as save, not from the reply.
            UserInfo info = user();
            info.setUsername(binding.ivUserName.getText().toString().trim());
            info.setName(binding.ivUserName2.getText().toString().trim());
            info.setQq(binding.ivUserQq.getText().toString().trim());
            info.setTime(binding.ivUserDate.getText().toString());
            info.setSex(binding.radiomale.isChecked() ? "1" : binding.radioremale.isChecked() ? "2" : "0");
            // Persists the updated profile before the result is set and the screen closes.
            info.SaveUserInfo();
            setResult(RESULT_SAVED, new Intent());
            finish();
        } catch (Exception e) {
            GlobalToast.showToastShort(ChineseUtils.translate("数据解析失败"));
        }
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
        // Slide-in animation for every screen opened from here.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    protected void onDestroy() {
        // Drops a save reply still queued, so onSaved never runs after destroy.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
