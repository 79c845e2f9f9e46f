/*
 * Shows the membership screen. It loads the member configuration, either from the DataHelper cache
 * or by request, then loads the user's member status. On the first successful status reply it
 * fills a non-looping banner of grade cards, a per-grade table and the rule text. Each request
 * runs on a NetNewThread built with myHandler and tagged with a number, and myHandler routes the
 * reply by that number to the matching parse method. Every status reply re-checks phone binding
 * and real-name validation, shows or hides a condition dialog, and rewires the speed-key button to
 * claim, recheck or view the key. A real-name submission is followed by delayed polling, capped at
 * REAL_NAME_MAX_RETRY, that stops on a final result and reloads status on success.
 */
package com.midazo.gamesstore.home.member;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.view.CustomDialog;
import com.midazo.MyView.dialog.PCoinRealNameInfoDialog;
import com.midazo.MyView.dialog.member.MemberConditionDialog;
import com.midazo.MyView.dialog.member.MemberSpeedUPCodeDialog;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.SubmitRealNameData;
import com.midazo.gamesstore.Data.SubmitRealNameResult;
import com.midazo.gamesstore.Data.appconfig.APPConfigNewData;
import com.midazo.gamesstore.Data.appconfig.VipConfigData;
import com.midazo.gamesstore.Data.member.SpeedKeyData;
import com.midazo.gamesstore.Data.member.VipStatusData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ActivityFhmemberBinding;
import com.midazo.gamesstore.home.AppBindPhoneNewActivity;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.MD5Tool;
import com.midazo.gamesstore.tool.OnDoubleClickListener;
import com.midazo.http.NetNewThread;
import com.midazo.http.NetUtil;
import com.google.gson.Gson;
import com.galranix.chinese.ChineseUtils;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 会员
 */
public class FhMemberActivity extends AppCompatActivity {

    /**
     * View binding for the layout, inflated in onCreate before anything else touches it; every
     * view on this screen is reached through it.
     */
    private ActivityFhmemberBinding binding;
    /**
     * Member configuration whose list drives the banner and the grade table. It comes from the
     * DataHelper cache in loadData or from the config reply in praseJson. It stays null if that
     * reply has no vipConfig, and then checkAllRequestsCompleted builds nothing.
     */
    private VipConfigData configData;
    /**
     * Grade entries shown by the banner. The banner's page positions and the page-change callback
     * both index this list, so it must hold the same entries, in the same order, as were passed to
     * create.
     */
    private List<VipConfigData.ListDTO> list =  new ArrayList<>();
    /**
     * Real-name entry dialog, kept after setRealName so the poll result handler can dismiss it on
     * a final success or failure.
     */
    private PCoinRealNameInfoDialog infoDialog;
    /**
     * Last parsed status reply. praseStatusJson stores it before checking the response code, so a
     * non-200 reply also replaces it. The banner adapter and the view-code button read this field
     * when they run, not when they were set up, so they see the newest reply.
     */
    private VipStatusData vipStatusData;
    /**
     * Created only once a status reply shows a missing condition, then reused: later replies
     * update its flags and either show it again or dismiss it.
     */
    private MemberConditionDialog conditionDialog;
    /**
     * Authkey of the real-name check being polled, saved by roundRealName so praseRealNameQuery
     * can query again without the original submit reply.
     */
    private String authkeyStr ="";
    /**
     * Poll attempts for the current real-name check; reset when a check starts, on a final result
     * or on destroy.
     */
    private int realNameRetryCount = 0;
    /**
     * Cleared after the first successful status reply with data. Later replies, after binding,
     * validation or a reload, only rerun isReadPre and never rebuild the banner, grade table or
     * rules.
     */
    private boolean isFirstLoad = true; // 标记是否为首次加载数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated and set as content before initView and loadData because both use
        // its views.
        binding = ActivityFhmemberBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Clearing the window background leaves only the layout's own background to be drawn.
        getWindow().setBackgroundDrawable(null);
        NetUtil.setWindowStatusBarColor(this, R.color.transparent);
        initView();
        loadData();
    }

    private void initView() {
         binding.ivBack.setOnClickListener(view -> {
            finish();
        });
    }

    /**
     * Applies the current status to the condition dialog and the speed-key button, reading
     * bindphone and validated as flags where 1 means done. It runs after every successful status
     * reply, so the dialog and button follow the latest server state. It does nothing until
     * vipStatusData and its data are set.
     */
    private void isReadPre(){
        if(vipStatusData != null && vipStatusData.getData() != null){
            boolean isBindPone = vipStatusData.getData().getBindphone() == 1;
            boolean isRealName = vipStatusData.getData().getValidated() == 1;
            // On the first call with a missing condition, the dialog is created and shown. If both
            // conditions are already met, no dialog is made, and a later reply that finds one
            // missing takes this branch again.
            if (conditionDialog == null) {
                // 第一次：创建 dialog，根据条件决定是否显示
                if (!isBindPone || !isRealName) {
                    conditionDialog = new MemberConditionDialog(this, isBindPone, isRealName);
                    conditionDialog.setListener(new MemberConditionDialog.ClickListener() {
                        @Override
                        public void clickBindPhone() {
                            Intent bindIntent = new Intent();
                            bindIntent.setClass(FhMemberActivity.this, AppBindPhoneNewActivity.class);
                            // 222 is the request code onActivityResult waits for; a 333 result
                            // from the bind screen triggers a status reload, which brings control
                            // back to isReadPre.
                            startActivityForResult(bindIntent, 222);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }

                        @Override
                        public void clickRealName() {
                            // Opens the real-name dialog. After a successful check the poll
                            // handler reloads status and isReadPre runs again, dismissing the
                            // condition dialog once both flags are 1.
                            setRealName();
                        }

                        @Override
                        public void close() {

                        }
                    });
                    conditionDialog.show();
                }
            } else {
                // 第二次及以后：根据条件决定是更新/显示还是隐藏
                if (isBindPone && isRealName) {
                    // 条件满足，隐藏 dialog
                    if (conditionDialog != null) {
                        // Both conditions are met: the dialog stays created but hidden, so a later
                        // reply with a missing condition can show it again.
                        conditionDialog.dismiss();
                    }
                } else {
                    // 条件不满足，更新状态并显示
                    conditionDialog.setBindPhone(isBindPone);
                    // On a later reply with a missing condition, the same dialog gets the new
                    // flags before being shown, so a condition already done is shown as done.
                    conditionDialog.setRealName(isRealName);
                    conditionDialog.show();
                }
            }
            // The speed-key button is rewired only when the reply carries speed_key; otherwise it
            // keeps whatever text and listener it had.
            if(vipStatusData.getData().getSpeed_key() != null){
                Integer stutasGetKey = vipStatusData.getData().getSpeed_key().getIsgetkey();
                // A null isgetkey becomes -1, which matches none of the branches below, so the
                // button is left unchanged.
                int isGetKey = (stutasGetKey != null) ? stutasGetKey : -1; // 默认 -1 表示其他
                // isgetkey 0 with both conditions met claims the key. With a condition missing,
                // the same-looking button refetches status instead, so the server decides again.
                // For example, bindphone 1 and validated 0 gives a tap that calls loadStatusData.
                if (isGetKey == 0) {
                    // 未领取：检查条件
                    if (isBindPone && isRealName) {
                        binding.tvSpeed.setText(R.string.receive_speed_key);
                        binding.tvSpeed.setOnClickListener(new OnDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                // 领取 SpeedUP Key
                                getSpeedUP();
                            }
                        });
                    } else {
                        // Same label as the claim case. The loadStatusData reply runs isReadPre
                        // again: it shows the condition dialog if a condition is still missing, or
                        // switches this button to claiming once both are met.
                        binding.tvSpeed.setText(R.string.receive_speed_key);
                        binding.tvSpeed.setOnClickListener(new OnDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                // 重新发请求查看是否绑定手机号和实名制
                                loadStatusData();
                            }
                        });
                    }
                } else if (isGetKey == 1) {
                    // 可直接领取加速码
                    binding.tvSpeed.setText(R.string.receive_speed_key);
                    // isgetkey 1 claims without checking the bind and validation flags; the reply
                    // to request 136 is handled in praseGetJson.
                    binding.tvSpeed.setOnClickListener(new OnDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            // 领取 SpeedUP Key
                            getSpeedUP();
                        }
                    });
                } else if (isGetKey == 2) {
                    // 已领取：显示查看加速码
                    binding.tvSpeed.setText(R.string.code_view);
                    // The lambda re-reads vipStatusData on each tap, so the key shown comes from
                    // the latest reply. If any link of the chain is null, the tap does nothing.
                    binding.tvSpeed.setOnClickListener(view -> {
                        if (vipStatusData != null && vipStatusData.getData() != null
                                && vipStatusData.getData().getSpeed_key() != null
                                && vipStatusData.getData().getSpeed_key().getKey_data() != null) {
                            showCode(vipStatusData.getData().getSpeed_key().getKey_data().getKeystr());
                        }
                    });
                }
            }
        }
    }

    /**
     * Starts the data chain: config first, then status. With a cached config the status request
     * goes out at once. Otherwise request 99 fetches the config and praseJson starts the status
     * request, so configData is set, or left null, before the first status reply is handled.
     */
    private void loadData(){
        if(DataHelper.getInstance().getVipConfig() == null){
            NetNewThread netNewThread = new NetNewThread(myHandler);
            netNewThread.SetParamAppConfig(99);
            netNewThread.start();
        }else {
            this.configData = DataHelper.getInstance().getVipConfig();
            loadStatusData();
        }
    }

    /**
     * Handles reply 99. Null or empty json, or a parse exception, stops the chain here: no status
     * request is made and the screen stays empty.
     */
    private void praseJson(String json){
        try {
            if (json != null && !json.isEmpty()) {
                Gson gson = new Gson();
                // the reply is the whole app config; the member config is its data.vipConfig
                APPConfigNewData appConfig = gson.fromJson(json, APPConfigNewData.class);
                // A missing data or vipConfig leaves configData null. The status request below
                // still runs, so the condition dialog and speed-key button work without the
                // config.
                configData = appConfig != null && appConfig.getData() != null ? appConfig.getData().getVipConfig() : null;
                loadStatusData();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Requests status with code 83. With no user info or an empty token it returns silently, which
     * also makes every recheck tap do nothing for a user without a token.
     */
    private void loadStatusData(){
        if (DataHelper.getInstance().getUserinfo() == null) {
            return;
        }
        String token = DataHelper.getInstance().getUserinfo().getToken();
        if (token != null && !token.isEmpty()) {
            NetNewThread netNewThread = new NetNewThread(myHandler);
            netNewThread.SetParamVipData(83, token);
            netNewThread.start();
        }
    }
    /**
     * Handles reply 83. Only code 200 with data updates the screen; any other code shows the
     * reply's msg as a toast. Parse errors are printed and ignored, leaving the screen as it was.
     */
    private void praseStatusJson(String json){
        try {
            if (json != null && !json.isEmpty()) {
                Gson gson = new Gson();
                // Assigned before the code check, so a failed reply also becomes the stored
                // status.
                vipStatusData = gson.fromJson(json, VipStatusData.class);
                if (vipStatusData != null) {
                    if (vipStatusData.getCode() != null && vipStatusData.getCode() == 200) {
                        if(vipStatusData.getData() != null){
                            // 只在首次加载数据时更新 UI
                            if (isFirstLoad) {
                                // The banner adapter reads vipStatusData during binding. Building
                                // the banner only here, after vipStatusData holds a reply with
                                // data, keeps those reads off a null status.
                                checkAllRequestsCompleted();
                                isFirstLoad = false;
                            }
                            // 每次接口返回时调用 isReadPre
                            isReadPre();
                        }
                    } else {
                        // The msg from a failed reply is passed through ChineseUtils.translate
                        // before the toast.
                        GlobalToast.showToastShort(ChineseUtils.translate(vipStatusData.getMsg()));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the banner, grade table and rules from configData once. Nothing happens when
     * configData or its list is null, and the rules are set only when the list exists.
     */
    private void checkAllRequestsCompleted() {
        if (configData != null) {
            if (configData.getList() != null) {
                this.list = configData.getList();
                initBanner(this.list);
                // 设置分等级数据
                for (VipConfigData.ListDTO item : list) {
                    // Each entry fills its table row by id; an entry whose id is not 1 to 4 fills
                    // nothing.
                    setGradeData(item);
                }
                if (configData.getContent() != null) {
                    // A null content skips setRuleData, so the rules panel keeps its layout
                    // visibility instead of being hidden.
                    setRuleData(configData.getContent());
                }
            }
        }
    }

    /**
     * Sets up the grade-card banner with looping and autoplay off and registers a page callback
     * that restyles the detail panel. It then jumps to the page for the user's grade. The adapter
     * binds each card from its list entry plus the grade, start time, total fee and expiry in
     * vipStatusData.
     */
    private void initBanner(List<VipConfigData.ListDTO> list) {
        binding.plEquity.setVisibility(View.VISIBLE);
        binding.bvTop.setAdapter(new BaseBannerAdapter<VipConfigData.ListDTO>() {
            @Override
            protected void bindData(BaseViewHolder<VipConfigData.ListDTO> holder, VipConfigData.ListDTO data, int position, int pageSize) {
                // Card views are looked up on every bind because the holder is reused across
                // pages.
                ImageView bannerIv = holder.findViewById(R.id.iv_member);
                ConstraintLayout clBody = holder.findViewById(R.id.cl_memberBody);
                TextView tv_memberTitle = holder.findViewById(R.id.tv_memberTitle);
                TextView tv_memberStatus = holder.findViewById(R.id.tv_memberStatus);
                TextView tv_memberHint = holder.findViewById(R.id.tv_memberHint);
                ConstraintLayout cl_memberActvie = holder.findViewById(R.id.cl_memberActvie);
                TextView tv_member_activeHint = holder.findViewById(R.id.tv_member_activeHint);
                ProgressBar pb_memberProgress = holder.findViewById(R.id.pb_memberProgress);
                TextView tv_menberProgress = holder.findViewById(R.id.tv_menberProgress);
                // Default progress drawable; each id branch below replaces it with the drawable
                // for its own level.
                pb_memberProgress.setProgressDrawable(ContextCompat.getDrawable(FhMemberActivity.this, R.drawable.bg_member_progress));
                // Glide loads the card image from the entry's img value into the card's image
                // view.
                Glide.with(FhMemberActivity.this).load(data.getImg()).into(bannerIv);
                    // 根据 grade 设置等级激活UI
                    if (vipStatusData.getData().getGrade() == 0) {
                        // A first pass based on the user's grade alone. The id branches below then
                        // overwrite status, hint and progress for the card's own level, so for ids
                        // 1 to 4 the result depends on how the grade compares with the id.
                        cl_memberActvie.setVisibility(View.VISIBLE);
                        tv_memberStatus.setBackgroundResource(R.drawable.bg_member_acitve_not);
                        tv_memberStatus.setText(ChineseUtils.translate("未解锁"));

                        tv_memberHint.setText(ChineseUtils.translate("有效期 --"));
                        tv_memberHint.setTextColor(Color.parseColor("#c2a7a7"));
                    }else if(vipStatusData.getData().getGrade() == 1){
                        // Grade 1 marks the card active here. For ids 2 to 4 the id branch below
                        // sets it back to locked, since their test is whether the grade is below
                        // the id.
                        tv_memberStatus.setBackgroundResource(R.drawable.bg_member_acitve_ready);
                        tv_memberStatus.setText(ChineseUtils.translate("已激活"));
                        tv_memberHint.setTextColor(Color.parseColor("#333333"));
                        tv_member_activeHint.setText(ChineseUtils.translate("会员等级已解锁"));
                    }
                    // A card with an id outside 1 to 4 keeps only the generic styling above, plus
                    // this title.
                    tv_memberTitle.setText(ChineseUtils.translate(data.getName()));
                    // Every id branch follows one pattern. It sets that level's card colours and
                    // progress drawable. The card is then locked when the grade is below the id
                    // (for id 1, grade 0), and otherwise active with full progress and expiry
                    // text.
                    if ("1".equals(data.getId())) {
                        clBody.setBackgroundResource(R.drawable.bg_member_level1);
                        setProjectionSideValue(clBody,R.color.dn_color_membershade_detail_level1);
                        tv_menberProgress.setTextColor(Color.parseColor("#8d714d"));
                        tv_member_activeHint.setTextColor(Color.parseColor("#533420"));
                        // 设置进度条背景
                        pb_memberProgress.setProgressDrawable(ContextCompat.getDrawable(FhMemberActivity.this, R.drawable.bg_member_progress));
                        // Locked state: shows the total fee's progress towards the entry's price,
                        // and a hint with the price coloured.
                        if(vipStatusData.getData().getGrade() == 0){
                            tv_memberStatus.setBackgroundResource(R.drawable.bg_member_acitve_not);
                            tv_memberStatus.setText(ChineseUtils.translate("未解锁"));
                            tv_memberHint.setText(ChineseUtils.translate("有效期 --"));
                            tv_memberHint.setTextColor(Color.parseColor("#c2a7a7"));
                            // The hint is "自" + starttime + "起累计消费" + price + "元即可解锁". The span
                            // below is placed by counting characters of this text as built.
                            String hintStr = ChineseUtils.translate("自" + vipStatusData.getData().getStarttime() + "起累计消费" + data.getPrice() + "元即可解锁");
                            // 找到价格在字符串中的位置（从第 6 个位置开始匹配）
                            SpannableString spannableString = new SpannableString(hintStr);
                            // A null price gives length 0, so the span is empty and nothing is
                            // coloured.
                            int priceLength = data.getPrice() != null ? data.getPrice().length() : 0;
                            // 开始时间为空时文本含 "null"，价格从第 10 个位置开始
                            int startIndex = 10;
                            if(vipStatusData.getData().getStarttime() != null){
                                // The price starts after "自" (1 character), the start time and
                                // "起累计消费" (5 characters), so at starttime length + 6. For a
                                // 10-character start time and price "500", the span covers indexes
                                // 16 to 19. With no start time, concatenation writes "null",
                                // giving 4 + 6 = 10.
                                startIndex = vipStatusData.getData().getStarttime().length() + 6;
                            }
                            if (startIndex != -1) {
                                spannableString.setSpan(
                                        new ForegroundColorSpan(Color.parseColor("#e64103")),
                                        startIndex,
                                        startIndex + priceLength,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                );
                            }
                            tv_member_activeHint.setText(spannableString);
                            // For a total fee of "150" and a price of "600" the bar shows 25; see
                            // getPercentage for null and unparsable values.
                            pb_memberProgress.setProgress(getPercentage(vipStatusData.getData().getTotalfee(), data.getPrice()));
                            // Shows the raw values, e.g. "150/600"; a null total fee is written as
                            // "null".
                            tv_menberProgress.setText(vipStatusData.getData().getTotalfee() + "/" + data.getPrice());
                        }else if(vipStatusData.getData().getGrade() > 0){
                            // Active state: the bar is full and the counter shows price/price,
                            // whatever the actual total fee is.
                            tv_memberStatus.setBackgroundResource(R.drawable.bg_member_acitve_ready);
                            tv_memberStatus.setText(ChineseUtils.translate("已激活"));
                            tv_memberHint.setTextColor(Color.parseColor("#333333"));
                            tv_member_activeHint.setText(ChineseUtils.translate("会员等级已解锁"));
                            pb_memberProgress.setProgress(100);
                            tv_menberProgress.setText(data.getPrice() + "/" + data.getPrice());
                            // The expiry text is built from expiretime as it comes; a null value
                            // appears as "null".
                            tv_memberHint.setText(ChineseUtils.translate("有效期至" + vipStatusData.getData().getExpiretime()));
                        }
                    } else if ("2".equals(data.getId())) {
                        clBody.setBackgroundResource(R.drawable.bg_member_level2);
                        setProjectionSideValue(clBody,R.color.dn_color_membershade_detail_level2);
                        tv_menberProgress.setTextColor(Color.parseColor("#5b6465"));
                        tv_member_activeHint.setTextColor(Color.parseColor("#5b6465"));
                        // 设置进度条背景
                        pb_memberProgress.setProgressDrawable(ContextCompat.getDrawable(FhMemberActivity.this, R.drawable.bg_member_progress_2));
                        // Level 2 is locked for grades 0 and 1 and active from grade 2 up. The
                        // body repeats the level 1 locked and active steps with level 2 colours.
                        if(vipStatusData.getData().getGrade() < 2){
                            tv_memberStatus.setBackgroundResource(R.drawable.bg_member_acitve_not);
                            tv_memberStatus.setText(ChineseUtils.translate("未解锁"));

                            tv_memberHint.setText(ChineseUtils.translate("有效期 --"));
                            tv_memberHint.setTextColor(Color.parseColor("#c2a7a7"));
                            String hintStr = ChineseUtils.translate("自" + vipStatusData.getData().getStarttime() + "起累计消费" + data.getPrice() + "元即可解锁");
                            // 找到价格在字符串中的位置（从第 6 个位置开始匹配）
                            SpannableString spannableString = new SpannableString(hintStr);
                            int priceLength = data.getPrice() != null ? data.getPrice().length() : 0;
                            // 开始时间为空时文本含 "null"，价格从第 10 个位置开始
                            int startIndex = 10;
                            if(vipStatusData.getData().getStarttime() != null){
                                startIndex = vipStatusData.getData().getStarttime().length() + 6;
                            }
                            if (startIndex != -1) {
                                spannableString.setSpan(
                                        new ForegroundColorSpan(Color.parseColor("#e64103")),
                                        startIndex,
                                        startIndex + priceLength,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                );
                            }
                            tv_member_activeHint.setText(spannableString);
                            pb_memberProgress.setProgress(getPercentage(vipStatusData.getData().getTotalfee(), data.getPrice()));
                            tv_menberProgress.setText(vipStatusData.getData().getTotalfee() + "/" + data.getPrice());
                        }else{
                            tv_memberStatus.setBackgroundResource(R.drawable.bg_member_acitve_ready);
                            tv_memberStatus.setText(ChineseUtils.translate("已激活"));
                            tv_memberHint.setTextColor(Color.parseColor("#333333"));
                            tv_member_activeHint.setText(ChineseUtils.translate("会员等级已解锁"));
                            pb_memberProgress.setProgress(100);
                            tv_menberProgress.setText(data.getPrice() + "/" + data.getPrice());
                            tv_memberHint.setText(ChineseUtils.translate("有效期至" + vipStatusData.getData().getExpiretime()));
                        }
                    } else if ("3".equals(data.getId())) {
                        clBody.setBackgroundResource(R.drawable.bg_member_level3);
                        setProjectionSideValue(clBody,R.color.dn_color_membershade_detail_level3);
                        tv_menberProgress.setTextColor(Color.parseColor("#533420"));
                        tv_member_activeHint.setTextColor(Color.parseColor("#533420"));
                        // 设置进度条背景
                        pb_memberProgress.setProgressDrawable(ContextCompat.getDrawable(FhMemberActivity.this, R.drawable.bg_member_progress_3));
                        // Level 3 follows the same scheme: locked below grade 3, active from grade
                        // 3.
                        if(vipStatusData.getData().getGrade() < 3){
                            tv_memberStatus.setBackgroundResource(R.drawable.bg_member_acitve_not);
                            tv_memberStatus.setText(ChineseUtils.translate("未解锁"));

                            tv_memberHint.setText(ChineseUtils.translate("有效期 --"));
                            tv_memberHint.setTextColor(Color.parseColor("#c2a7a7"));
                            String hintStr = ChineseUtils.translate("自" + vipStatusData.getData().getStarttime() + "起累计消费" + data.getPrice() + "元即可解锁");
                            // 找到价格在字符串中的位置（从第 6 个位置开始匹配）
                            SpannableString spannableString = new SpannableString(hintStr);
                            int priceLength = data.getPrice() != null ? data.getPrice().length() : 0;
                            // 开始时间为空时文本含 "null"，价格从第 10 个位置开始
                            int startIndex = 10;
                            if(vipStatusData.getData().getStarttime() != null){
                                startIndex = vipStatusData.getData().getStarttime().length() + 6;
                            }
                            if (startIndex != -1) {
                                spannableString.setSpan(
                                        new ForegroundColorSpan(Color.parseColor("#e64103")),
                                        startIndex,
                                        startIndex + priceLength,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                );
                            }
                            tv_member_activeHint.setText(spannableString);
                            pb_memberProgress.setProgress(getPercentage(vipStatusData.getData().getTotalfee(), data.getPrice()));
                            tv_menberProgress.setText(vipStatusData.getData().getTotalfee() + "/" + data.getPrice());

                        }else{
                            tv_memberStatus.setBackgroundResource(R.drawable.bg_member_acitve_ready);
                            tv_memberStatus.setText(ChineseUtils.translate("已激活"));
                            tv_memberHint.setTextColor(Color.parseColor("#333333"));
                            tv_member_activeHint.setText(ChineseUtils.translate("会员等级已解锁"));
                            pb_memberProgress.setProgress(100);
                            tv_menberProgress.setText(data.getPrice() + "/" + data.getPrice());
                            tv_memberHint.setText(ChineseUtils.translate("有效期至" + vipStatusData.getData().getExpiretime()));
                        }
                    } else if ("4".equals(data.getId())) {
                        clBody.setBackgroundResource(R.drawable.bg_member_level4);
                        setProjectionSideValue(clBody,R.color.dn_color_membershade_detail_level4);
                        tv_menberProgress.setTextColor(Color.parseColor("#635568"));
                        tv_member_activeHint.setTextColor(Color.parseColor("#635568"));
                        // 设置进度条背景
                        pb_memberProgress.setProgressDrawable(ContextCompat.getDrawable(FhMemberActivity.this, R.drawable.bg_member_progress_4));
                        // Level 4 follows the same scheme: locked below grade 4, active at grade 4
                        // and above.
                        if(vipStatusData.getData().getGrade() < 4){
                            tv_memberStatus.setBackgroundResource(R.drawable.bg_member_acitve_not);
                            tv_memberStatus.setText(ChineseUtils.translate("未解锁"));
                            tv_memberHint.setText(ChineseUtils.translate("有效期 --"));
                            tv_memberHint.setTextColor(Color.parseColor("#c2a7a7"));
                            String hintStr = ChineseUtils.translate("自" + vipStatusData.getData().getStarttime() + "起累计消费" + data.getPrice() + "元即可解锁");
                            // 找到价格在字符串中的位置（从第 6 个位置开始匹配）
                            SpannableString spannableString = new SpannableString(hintStr);
                            int priceLength = data.getPrice() != null ? data.getPrice().length() : 0;
                            // 开始时间为空时文本含 "null"，价格从第 10 个位置开始
                            int startIndex = 10;
                            if(vipStatusData.getData().getStarttime() != null){
                                startIndex = vipStatusData.getData().getStarttime().length() + 6;
                            }
                            if (startIndex != -1) {
                                spannableString.setSpan(
                                        new ForegroundColorSpan(Color.parseColor("#e64103")),
                                        startIndex,
                                        startIndex + priceLength,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                );
                            }
                            tv_member_activeHint.setText(spannableString);
                            pb_memberProgress.setProgress(getPercentage(vipStatusData.getData().getTotalfee(), data.getPrice()));
                            tv_menberProgress.setText(vipStatusData.getData().getTotalfee() + "/" + data.getPrice());
                        }else{
                            tv_memberStatus.setBackgroundResource(R.drawable.bg_member_acitve_ready);
                            tv_memberStatus.setText(ChineseUtils.translate("已激活"));
                            tv_memberHint.setTextColor(Color.parseColor("#333333"));
                            tv_member_activeHint.setText(ChineseUtils.translate("会员等级已解锁"));
                            pb_memberProgress.setProgress(100);
                            tv_menberProgress.setText(data.getPrice() + "/" + data.getPrice());
                            tv_memberHint.setText(ChineseUtils.translate("有效期至" + vipStatusData.getData().getExpiretime()));
                        }
                    }
            }

            // Every page uses the same item layout; per-level styling is done in bindData.
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.banner_member_item;
            }
        }).setCanLoop(false).setAutoPlay(false).setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            // Page clicks are accepted but do nothing.
            @Override
            public void onPageClick(View view, int position) {}
        }).registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Runs on each page change, including the jump made below, so the detail panel and
            // benefits follow the visible card.
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                initSelectData(position);
                // Guards against a position outside the list field, which is the same list passed
                // to create.
                if (list != null && position < list.size()) {
                    setEquityData(list.get(position));
                }
            }
        }).create(list);
        // Opens the banner on the card for the user's grade. Grade n maps to page n − 1, grade 0
        // maps to page 0, and any other grade stays on page 0. For grade 3 the banner moves to
        // page 2, provided the adapter has at least three items.
        if (vipStatusData != null && binding.bvTop.getAdapter() != null) {
            int targetGrade = vipStatusData.getData().getGrade();
            int targetPosition = 0;
            if (targetGrade == 0 ) {
                targetPosition = 0;
            } else if(targetGrade == 1) {
                targetPosition = 0;
            } else if (targetGrade == 2) {
                targetPosition = 1;
            } else if (targetGrade == 3) {
                targetPosition = 2;
            } else if (targetGrade == 4) {
                targetPosition = 3;
            }
            if (targetPosition < binding.bvTop.getAdapter().getItemCount()) {
                binding.bvTop.setCurrentItem(targetPosition);
            }
        }
    }

    /**
     * Returns current as a whole percentage of target, parsing both as doubles and rounding. For
     * "150" and "600": 150 / 600 × 100 = 25. A null or unparsable value, or a current of 0 or
     * below, gives 0. Values are not capped, so "900" of "600" gives 150.
     */
    private int getPercentage(String current, String target){
        int percentage = 0;
        if (current == null || target == null) {
            return percentage;
        }
        try {
            double fenmu = Double.parseDouble(target);
            double fenzi = Double.parseDouble(current);
            if (fenzi > 0) {
                percentage = (int) Math.round((fenzi / fenmu) * 100);
            }
        } catch (NumberFormatException e) {
            return percentage;
        }
        return percentage;
    }

    /**
     * Restyles the detail panel for the selected page, with positions 0 to 3 mapping to levels 1
     * to 4. A position outside the list, or above 3, leaves the panel as it was.
     */
    private void initSelectData(int position){
        if (list == null || list.isEmpty()) {
            return;
        }
        if (position < 0 || position >= list.size()) {
            return;
        }
        if (position == 0) {
            // 等级1的选中状态：背景圆角 + 背景图片
            binding.clEquityBody.setBackgroundResource(R.drawable.bg_member_equity_level1);
            binding.ivImgbody.setImageResource(R.drawable.bg_member_detailbg_level1);
        } else if (position == 1) {
            // 等级2的选中状态：背景圆角 + 背景图片
            binding.clEquityBody.setBackgroundResource(R.drawable.bg_member_equity_level2);
            binding.ivImgbody.setImageResource(R.drawable.bg_member_detailbg_level2);
        } else if (position == 2) {
            // 等级3的选中状态：背景圆角 + 背景图片
            binding.clEquityBody.setBackgroundResource(R.drawable.bg_member_equity_level3);
            binding.ivImgbody.setImageResource(R.drawable.bg_member_detailbg_level3);
        } else if (position == 3) {
            // 等级4的选中状态：背景圆角 + 背景图片
            binding.clEquityBody.setBackgroundResource(R.drawable.bg_member_equity_level4);
            binding.ivImgbody.setImageResource(R.drawable.bg_member_detailbg_level4);
        }
    }

    /**
     * Fills the benefit lines from the entry's credits, percent and coupon. The values are joined
     * into the text as they come, so a null shows as "null".
     */
    private void setEquityData(VipConfigData.ListDTO data){
        if (data == null) {
            return;
        }
        binding.tvPcoin.setText(ChineseUtils.translate("支付1元返" + data.getCredits() + "P币"));
        binding.tvReduce.setText(ChineseUtils.translate(data.getPercent() + "抵扣上限"));
        binding.tvTicket.setText(ChineseUtils.translate("共计" + data.getCoupon()));
    }

    /**
     * Makes the grade table visible and fills the row matching the entry's id. It is called once
     * per list entry, so each row shows the last entry carrying its id.
     */
    private void setGradeData(VipConfigData.ListDTO data){
        if (data == null) {
            return;
        }
        // 显示解锁会员量的模块
        binding.plGrade.setVisibility(View.VISIBLE);

        // 根据等级ID设置不同等级的数据
        if ("1".equals(data.getId())) {
            binding.tvGradeLevel1.setText(ChineseUtils.translate(data.getName()));
            binding.tvGradeTotalExpenseLevel1.setText(data.getPricearea());
            binding.tvGradePayBackLevel1.setText(ChineseUtils.translate(data.getCredits() + "P币/元"));
            binding.tvGradePcoinReduceLevel1.setText(data.getPercent());
            binding.tvGradeCouponLevel1.setText(data.getCoupon());
        } else if ("2".equals(data.getId())) {
            binding.tvGradeLevel2.setText(ChineseUtils.translate(data.getName()));
            binding.tvGradeTotalExpenseLevel2.setText(data.getPricearea());
            binding.tvGradePayBackLevel2.setText(ChineseUtils.translate(data.getCredits() + "P币/元"));
            binding.tvGradePcoinReduceLevel2.setText(data.getPercent());
            binding.tvGradeCouponLevel2.setText(data.getCoupon());
        } else if ("3".equals(data.getId())) {
            binding.tvGradeLevel3.setText(ChineseUtils.translate(data.getName()));
            binding.tvGradeTotalExpenseLevel3.setText(data.getPricearea());
            binding.tvGradePayBackLevel3.setText(ChineseUtils.translate(data.getCredits() + "P币/元"));
            binding.tvGradePcoinReduceLevel3.setText(data.getPercent());
            binding.tvGradeCouponLevel3.setText(data.getCoupon());
        } else if ("4".equals(data.getId())) {
            binding.tvGradeLevel4.setText(ChineseUtils.translate(data.getName()));
            binding.tvGradeTotalExpenseLevel4.setText(data.getPricearea());
            binding.tvGradePayBackLevel4.setText(ChineseUtils.translate(data.getCredits() + "P币/元"));
            binding.tvGradePcoinReduceLevel4.setText(data.getPercent());
            binding.tvGradeCouponLevel4.setText(data.getCoupon());
        }

    }

    /**
     * Hides the rules panel for null or empty text. Otherwise it translates the text, parses it as
     * HTML and shows the result as plain text, since String.valueOf keeps only the characters of
     * what Html.fromHtml returns, not its spans.
     */
    private void setRuleData(String ruleStr){
        if (ruleStr == null || ruleStr.isEmpty()) {
            binding.plRole.setVisibility(View.GONE);
            return;
        }
        binding.plRole.setVisibility(View.VISIBLE);
        String zhStr = ChineseUtils.translate(ruleStr);
        String str = String.valueOf(Html.fromHtml(zhStr));
        binding.tvRule.setText(str);
    }

    /**
     * Applies a level shade value to a card body. It first tags the view with the value and tries
     * a public setProjectionSide(int) on the layout's class through reflection. If that lookup or
     * call throws, it sets a field named layout_projection_side declared on the LayoutParams class
     * and reassigns the params. If both fail, the error is only printed.
     */
    private void setProjectionSideValue(ConstraintLayout constraintLayout, int sideValue) {
        if (constraintLayout == null) {
            return;
        }
        ViewGroup.LayoutParams params = constraintLayout.getLayoutParams();
        // Only ConstraintLayout params are handled; any other params type returns before the view
        // is tagged.
        if (!(params instanceof ConstraintLayout.LayoutParams)) {
            return;
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) params;
        try {
            // 方法1：尝试通过 Layout 的 setProjectionSide 方法设置（如果自定义 Layout 提供）
            constraintLayout.setTag(R.id.layout_projection_side_tag, sideValue);
            // 尝试调用 Layout 的 setProjectionSide 方法（通过反射）
            java.lang.reflect.Method setProjSideMethod = constraintLayout.getClass()
                    .getMethod("setProjectionSide", int.class);
            setProjSideMethod.invoke(constraintLayout, sideValue);
        } catch (Exception e) {
            // 如果反射调用失败，尝试通过反射设置 LayoutParams 的 layout_projection_side
            try {
                // getDeclaredField searches only the params' own class, not its superclasses.
                Field field = layoutParams.getClass().getDeclaredField("layout_projection_side");
                field.setAccessible(true);
                field.set(layoutParams, sideValue);
                // Setting the params again makes the view request a new layout, so the changed
                // field takes effect.
                constraintLayout.setLayoutParams(layoutParams);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Requests the speed key with code 136 using the current user's token; praseGetJson handles
     * the reply.
     */
    private void getSpeedUP(){
        NetNewThread netNewThread = new NetNewThread(myHandler);
        netNewThread.SetParamGetSpeedKey(136,DataHelper.getInstance().getUserinfo().getToken());
        netNewThread.start();
    }

    /**
     * Handles reply 136. On code 200 with data it switches the button to view mode for this key
     * and shows the key dialog at once; another code shows msg when present. Null or empty json
     * gives a failure toast, and a parse failure is only printed.
     */
    private void praseGetJson(String json){
        if (json != null && !json.isEmpty()) {
            try {
                Gson gSon = new Gson();
                SpeedKeyData spd = gSon.fromJson(json, SpeedKeyData.class);
                if (spd.getCode() != null && spd.getCode() == 200) {
                    if(spd.getData() != null){
                        binding.tvSpeed.setText(R.string.code_view);
                        // The listener captures this reply, so later taps show this key without
                        // re-reading vipStatusData, until a status reply with speed_key rewires
                        // the button.
                        binding.tvSpeed.setOnClickListener(view -> {
                            showCode(spd.getData().getKeystr());
                        });
                        showCode(spd.getData().getKeystr());
                    }
                } else {
                    if(spd.getMsg() != null){
                        GlobalToast.showToastShort(ChineseUtils.translate(spd.getMsg()));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            GlobalToast.showToast(ChineseUtils.translate("领取失败"));
        }
    }

    /**
     * Shows the key in a dialog whose confirm button copies it. If clipboard use was agreed to
     * before, it copies at once; otherwise a confirm dialog asks first. Both answers are stored in
     * DataHelper, so the question comes back until the user agrees once.
     */
    private void showCode(String code){
        MemberSpeedUPCodeDialog instant = new MemberSpeedUPCodeDialog(this, code);
        instant.setListener(new MemberSpeedUPCodeDialog.ClickListener() {
            @Override
            public void right(String code) {
                if (DataHelper.getInstance().isClipboardAgreed()) {
                    // 剪贴板权限已同意，直接复制并显示自定义Toast
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("加速码", code);
                    clipboardManager.setPrimaryClip(clipData);
                    GlobalToast.showToastShort(ChineseUtils.translate("已复制到剪贴板"));
                    DataHelper.getInstance().setClipboardAgreed(true);
                } else {
                    CustomDialog.Builder builder = new CustomDialog.Builder(FhMemberActivity.this);
                    builder.setMessage(ChineseUtils.translate("复制激活码到剪切板，需要获取剪切板读取权限"));
                    builder.setTitle(ChineseUtils.translate("申请权限"));
                    builder.setPositiveButton(ChineseUtils.translate("确定"),
                            (dialog, which) -> {
                                dialog.dismiss();
                                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData clipData = ClipData.newPlainText("加速码", code);
                                clipboardManager.setPrimaryClip(clipData);
                                GlobalToast.showToastShort(ChineseUtils.translate("已复制到剪贴板"));
                                // 记录用户已同意使用剪切板
                                DataHelper.getInstance().setClipboardAgreed(true);
                            });
                    builder.setNegativeButton(ChineseUtils.translate("关闭"),
                            (dialog, which) -> {
                                dialog.dismiss();
                                // 用户拒绝了剪切板权限，记录状态
                                DataHelper.getInstance().setClipboardAgreed(false);
                            });
                    CustomDialog confirmDialog = builder.create();
                    // Touching outside does not close the confirm dialog.
                    confirmDialog.setCanceledOnTouchOutside(false);
                    confirmDialog.show();
                }
                // The key dialog is dismissed right after either branch; when the confirm dialog
                // is used, it stays up on its own.
                instant.dismiss();
            }

            @Override
            public void left() {

            }
        });
        instant.show();
    }

    /**
     * Opens the real-name entry dialog for a user with a non-empty token, and the token is
     * captured for the submit callback. With no user info or an empty token, nothing happens.
     */
    public void setRealName(){
        if (DataHelper.getInstance().getUserinfo() == null) {
            return;
        }
        String token = DataHelper.getInstance().getUserinfo().getToken();
        if (token != null && !token.isEmpty()) {
            infoDialog = new PCoinRealNameInfoDialog(this);
            infoDialog.setCanceledOnTouchOutside(false);
            infoDialog.setSubmitIntface(new PCoinRealNameInfoDialog.RealNameSubmitIntface() {
                @Override
                public void submit(String name, String idcard) {

                    // Both values go through MD5Tool.getEncrypt. If either result is empty, the
                    // plain values are sent instead, so both values are always sent in the same
                    // form.
                    String nameStr = MD5Tool.getEncrypt(name);
                    String idcardss = MD5Tool.getEncrypt(idcard);
                    if (nameStr.isEmpty() || idcardss.isEmpty()) {
                        submitRealName(name, idcard, token);
                    } else {
                        submitRealName(nameStr, idcardss, token);
                    }
                }
            });
            infoDialog.show();
        }
    }

    /**
     * Sends the real-name values with code 120; null values or an empty token send nothing. The
     * token is URL-encoded as UTF-8, and if encoding throws, the raw token is used.
     */
    public void submitRealName(String realname, String idcard, String token){
        if (realname != null && idcard != null && token != null && !token.isEmpty()) {
            String utoken = token;
            try {
                utoken = URLEncoder.encode(utoken,"utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            NetNewThread netNewThread = new NetNewThread(myHandler);
            netNewThread.SetParamRealName(120,realname,idcard,utoken);
            netNewThread.start();
        }
    }

    /**
     * Handles reply 120. A status of 1 with ischeck 2 resets the poll count and starts polling
     * with the reply's authkey. In every parsed case, msg is shown as a toast when present.
     */
    private void praseRealName(String json){
        if (json != null && !json.isEmpty()) {
            try {
                Gson gSon = new Gson();
                SubmitRealNameData submitRealNameData = gSon.fromJson(json, SubmitRealNameData.class);
                if (submitRealNameData != null) {
                    if (submitRealNameData.getStatus() == 1) {
                        if (submitRealNameData.getIscheck() == 2) {
                            // 需要进行轮询
                            realNameRetryCount = 0;
                            roundRealName(submitRealNameData.getAuthkey(), getSafeUserToken());
                        }
                    }
                    if (submitRealNameData.getMsg() != null) {
                        GlobalToast.showToast(submitRealNameData.getMsg());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Schedules one real-name query after REAL_NAME_POLL_DELAY ms, counting it against
     * REAL_NAME_MAX_RETRY. A missing authkey or token, or reaching the limit, ends polling without
     * any message. With 2000 ms and 20 tries, a check is followed for about 40 seconds.
     */
    public void roundRealName(String authkey,String token){
        // 参数校验
        if (authkey == null || authkey.isEmpty() || token == null || token.isEmpty()) {
            return;
        }
        // 检查重试次数
        if (realNameRetryCount >= REAL_NAME_MAX_RETRY) {
            return;
        }
        // The count rises when a poll is scheduled, not when its reply arrives, so at most
        // REAL_NAME_MAX_RETRY queries are posted per check.
        realNameRetryCount++;
        authkeyStr = authkey;
        String utoken = token;
        try {
            // Same encoding as in submitRealName; the encoded token is copied into a final local
            // so the runnable can capture it.
            utoken = URLEncoder.encode(utoken,"utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String finalUtoken = utoken;
        // Posted on myHandler, so removeCallbacksAndMessages(null) in onDestroy also cancels a
        // pending poll.
        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A poll that fires while the activity is finishing sends nothing, which ends the
                // chain.
                if (!isFinishing() && !isDestroyed()) {
                    NetNewThread netNewThread = new NetNewThread(myHandler);
                    netNewThread.SetParamRealNameQuery(89,authkey, finalUtoken);
                    netNewThread.start();
                }
            }
        },REAL_NAME_POLL_DELAY);
    }

    /**
     * The current user's token, or null when there is no user info; roundRealName treats null as a
     * reason to stop.
     */
    private String getSafeUserToken() {
        if (DataHelper.getInstance().getUserinfo() == null) {
            return null;
        }
        return DataHelper.getInstance().getUserinfo().getToken();
    }

    /**
     * Handles reply 89: ischeck 0 is success, 1 is a final failure and 2 is still pending. An
     * empty reply, a pending result or a parse error schedules another poll, and any other ischeck
     * value ends polling silently.
     */
    private void praseRealNameQuery(String json){
        // Replies are ignored once the count passes the limit. A reply to the last allowed poll
        // still gets through, since its count equals the limit, and roundRealName then refuses to
        // schedule more.
        if (realNameRetryCount > REAL_NAME_MAX_RETRY) {
            return;
        }
        if (json == null || json.isEmpty()) {
            roundRealName(authkeyStr, getSafeUserToken());
            return;
        }
        try {
            Gson gSon = new Gson();
            SubmitRealNameResult spd = gSon.fromJson(json, SubmitRealNameResult.class);
            if (spd != null) {
                if (spd.getIscheck() == 0) {
                    // 认证成功
                    GlobalToast.showToastShort(ChineseUtils.translate("认证成功"));
                    // Resetting the count lets a later check poll the full number of times.
                    realNameRetryCount = 0;
                    if (infoDialog != null && infoDialog.isShowing()) {
                        infoDialog.dismiss();
                    }
                    // Sends empty message 53 to the handler held by the application object, if it
                    // has one.
                    Handler handler = ApplicationUtil.getUILApplication(getApplication()).getUserHandler();
                    if(handler != null){
                        handler.sendEmptyMessage(53);
                    }
                    // 认证成功后重新加载状态数据
                    loadStatusData();
                } else if (spd.getIscheck() == 1) {
                    // 认证失败
                    realNameRetryCount = 0;
                    if (spd.getMsg() != null) {
                        GlobalToast.showToast(spd.getMsg());
                    }
                    if (infoDialog != null && infoDialog.isShowing()) {
                        infoDialog.dismiss();
                    }
                } else if (spd.getIscheck() == 2) {
                    // 认证中
                    roundRealName(authkeyStr, getSafeUserToken());
                }
            }
        } catch (Exception e) {
            // JSON解析失败，继续轮询
            roundRealName(authkeyStr, getSafeUserToken());
        }
    }

    // 轮询间隔（毫秒）
    private static final long REAL_NAME_POLL_DELAY = 2000L;
    // 最大轮询次数
    private static final int REAL_NAME_MAX_RETRY = 20;

    /**
     * Receives the replies for this screen, reading the JSON from the "json" bundle entry. Each
     * case number matches the code passed to a NetNewThread setter: 99 config, 83 status, 120
     * submit, 89 poll, 136 key. As a no-argument Handler created with the activity, it runs on the
     * main thread, where the activity is constructed.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Replies that arrive after finish are dropped, so no view or dialog of a closing
            // activity is touched.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case 0:
                    msg.getData().getString("json");
                    break;
                case 99:
                    String configJson = msg.getData().getString("json");
                    praseJson(configJson);
                    break;
                case 83:
                    String statusJson = msg.getData().getString("json");
                    praseStatusJson(statusJson);
                    break;
                case 120:
                    String realNameJson = msg.getData().getString("json");
                    praseRealName(realNameJson);
                    break;
                case 89:
                    String realNameQueryJson = msg.getData().getString("json");
                    praseRealNameQuery(realNameQueryJson);
                    break;
                case 136:
                    String getSpedJson  = msg.getData().getString("json");
                    praseGetJson(getSpedJson);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Reloads status only for request 222 with result 333. The reply reruns isReadPre, which
     * updates or hides the condition dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 222 && resultCode == 333){
            loadStatusData();
        }
    }

    @Override
    protected void onDestroy() {
        // 清理所有 Handler 消息，防止内存泄漏
        if (myHandler != null) {
            // Removes queued replies and any poll posted by roundRealName; messages arriving later
            // are dropped by the isDestroyed check in handleMessage.
            myHandler.removeCallbacksAndMessages(null);
        }
        realNameRetryCount = 0;
        super.onDestroy();
    }
}
