/*
 * Runs an invite-friends screen: it loads the user's own invite stats and code, lets them enter
 * someone else's code, and shares their own code through the social share SDK or a copied text
 * command. Each network call runs on a NetNewThread that is given the shared SafeHandler, and the
 * handler sends the JSON reply back to a parse method chosen by the message code. Entering a code
 * can return coupons, shown in a popup over a dimmed overlay, or a status asking for real-name
 * details. Submitting those details starts a poll that retries every two seconds until the result
 * is settled or the retry limit is reached.
 */
package com.midazo.gamesstore.home;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.midazo.MyView.InvitationListWindow;
import com.midazo.MyView.dialog.PCoinRealNameInfoDialog;
import com.midazo.gamesstore.Data.ApiResult;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.SubmitRealNameData;
import com.midazo.gamesstore.Data.SubmitRealNameResult;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.invitation.InvitationPersonalData;
import com.midazo.gamesstore.Data.invitation.InvitationSuccessData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.secondhand.ShareToConversationActivity;
import com.midazo.gamesstore.tool.ActivityCollector;
import com.midazo.gamesstore.tool.ClipBoardUtil;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.GsonCodeUtil;
import com.midazo.gamesstore.tool.InstallUtilTool;
import com.midazo.gamesstore.tool.MD5Tool;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the coupon popup's item listener and as the submit callback of the real-name dialog, so
 * both report back here.
 */
public class InvitationActivity extends Activity implements InvitationListWindow.OnItemClickListener,
        PCoinRealNameInfoDialog.RealNameSubmitIntface {
    /**
     * Largest number of delayed re-polls of the real-name result before the user is told it timed
     * out.
     */
    private static final int MAX_REAL_NAME_RETRY = 10;
    /**
     * Wait between polls; with 10 retries the poll gives up after roughly 20 seconds plus request
     * time.
     */
    private static final long REAL_NAME_RETRY_DELAY_MS = 2000;

    private ProgressBar pb_invitation;
    private ImageView iv_invitBack;
    private TextView tv_invitNum;
    private TextView tv_invitCredits;
    private EditText ed_inputCode;
    private TextView tv_invitation_sure;
    private TextView tv_invitMyCode;
    private LinearLayout ll_invitShare;
    private TextView tv_invitation_rule;
    private LinearLayout ll_invitNum;
    private LinearLayout ll_invitGift;
    private LinearLayout ll_inputInvitCode;

    private View view_first;
    private View view_second;
    private View view_three;
    private View view_four;
    private View view_five;

    private TextView tv_invit_award_msg;
    /**
     * Full-screen overlay that is made visible behind the coupon popup and hidden again when that
     * popup closes.
     */
    private LinearLayout all_choice_layout = null;

    private BottomSheetDialog dialogshare;
    //当前用户的
    private String userName;
    private String taskId;
    /**
     * When pcoinTitle is non-empty, this URL replaces the built invite link in the share dialog.
     */
    private String pcoinUrl;
    private String pcoinTitle;
    /**
     * A non-empty activityId makes every share click also report the task in taskId to the server.
     */
    private String activityId;
    private InvitationListWindow mInvationWindow;
    private DisplayImageOptions options;
    private PCoinRealNameInfoDialog infoDialog;
    /**
     * Auth key from the last real-name submit; retries read it so every poll asks about the same
     * submission.
     */
    private String authkeyStr = "";
    /**
     * Code passed in the launching intent, used to prefill the input field.
     */
    private String inviteCode = "";

    /**
     * Counts the polls made since the last settled result; reset to 0 when a result settles or the
     * limit is hit.
     */
    private int realNameRetryCount = 0;

    /**
     * Used for every request thread and for the delayed re-polls, so onDestroy can cancel all
     * pending work through it.
     */
    SafeHandler myHandler;

    /**
     * Reads the launch extras, then builds views before initData, since the reply handler writes
     * into those views. The handler is created before initData because the request thread is given
     * it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation);
        userName = this.getIntent().getStringExtra("userName");
        pcoinTitle = this.getIntent().getStringExtra("pcoinTitle");
        pcoinUrl = this.getIntent().getStringExtra("pcoinUrl");
        activityId = this.getIntent().getStringExtra("activityId");
        taskId = this.getIntent().getStringExtra("taskId");
        inviteCode = this.getIntent().getStringExtra("code");
        // Lets content draw under the status bar; initLayoutView adds the status bar height to the
        // overlay to cover that area.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ActivityCollector.addActivity(this);
        myHandler = new SafeHandler(this);
        initView();
        initData();
        initLayoutView();
        if (!TextUtils.isEmpty(inviteCode)) {
            // Runs after initView, which is what binds ed_inputCode.
            ed_inputCode.setText(inviteCode);
        }

        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.error_172)
                .showImageForEmptyUri(R.drawable.error_172)
                .showImageOnFail(R.drawable.error_172)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        // The coupon popup gets the image options built just above and the same handler as the
        // network threads.
        mInvationWindow = new InvitationListWindow(this, options, myHandler);
        mInvationWindow.setOnItemClickListener(this);

        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "邀请好友页", "", "");
    }


    /**
     * Binds every view field and wires the back button, the confirm-code button and the long-press
     * copy of the user's own code.
     */
    private void initView() {
        pb_invitation = (ProgressBar) findViewById(R.id.pb_invitation);
        tv_invitNum = (TextView) findViewById(R.id.tv_invitationCode_InvitNum);
        tv_invitCredits = (TextView) findViewById(R.id.tv_invitation_msg);
        ed_inputCode = (EditText) findViewById(R.id.ed_invitation_codeInput);
        tv_invitation_sure = (TextView) findViewById(R.id.tv_invitation_sure);
        tv_invitMyCode = (TextView) findViewById(R.id.tv_invitation_myInvitCode);
        ll_invitShare = (LinearLayout) findViewById(R.id.ll_invitation_shareCode);
        tv_invitation_rule = (TextView) findViewById(R.id.tv_invitation_rule);
        ll_invitNum = findViewById(R.id.ll_invitNum);
        ll_invitGift = findViewById(R.id.ll_invitGift);
        ll_inputInvitCode = findViewById(R.id.ll_inputInvitCode);
        iv_invitBack = findViewById(R.id.iv_invitBack);

        view_first = findViewById(R.id.view_first);
        view_second = findViewById(R.id.view_second);
        view_three = findViewById(R.id.view_three);
        view_four = findViewById(R.id.view_four);
        view_five = findViewById(R.id.view_five);

        tv_invit_award_msg = (TextView) findViewById(R.id.tv_invit_award_msg);
        all_choice_layout = (LinearLayout) findViewById(R.id.all_choice_layout);

        iv_invitBack.setOnClickListener(v -> finish());

        tv_invitation_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String invitCode = ed_inputCode.getText().toString();
                // An empty field only shows a toast; no request is sent.
                if (invitCode.length() == 0) {
                    GlobalToast.showToastShort("请先输入邀请码");
                    return;
                }
                closeKeyboard();
                invitNewUser(invitCode);
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "邀请好友内页", "输入邀请码");
            }
        });

        tv_invitMyCode.setOnLongClickListener(v -> {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(tv_invitMyCode.getText().toString());
            GlobalToast.showToastShort(InvitationActivity.this.getResources().getString(R.string.toast_copySuccess));
            // Returning false leaves the long press unconsumed after the code has been copied.
            return false;
        });
    }

    /**
     * Sizes the overlay to the screen height plus the status bar height so it also covers the area
     * under the translucent status bar. The status bar height stays 0 if the system dimension is
     * not found.
     */
    private void initLayoutView() {
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        LinearLayout.LayoutParams linearLayoutparams = new LinearLayout.LayoutParams(width, height + statusBarHeight);
        all_choice_layout.setLayoutParams(linearLayoutparams);
    }

    private void showPopShareDialog(String sharepageurl, String title, String inputContent, final String inviteCode) {
        UMImage image = new UMImage(this, Util.Get_share_img());
        String invitCode = DataHelper.getInstance(getApplicationContext()).getInvitationInfo();
        String newUrl = "";
        if (sharepageurl.contains("?")) {
            newUrl = sharepageurl + "&union=" + invitCode;
        } else {
            newUrl = sharepageurl + "?union=" + invitCode;
        }
        // A non-empty pcoinTitle replaces both the title and the whole URL, so the union parameter
        // added above is dropped in that case.
        if (pcoinTitle != null && !"".equals(pcoinTitle)) {
            title = pcoinTitle;
            newUrl = pcoinUrl;
        }
        UMWeb web = new UMWeb(newUrl);
        web.setTitle(ChineseUtils.translate(title));
        web.setThumb(image);
        if (!TextUtils.isEmpty(inputContent)) {
            web.setDescription(inputContent);
        }
        dialogshare = new BottomSheetDialog(this, R.style.BottomSheetEdit);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.pop_share_layout, null);
        LinearLayout jsjtv_shareWeobo, jsjtv_shareQQ, jsjtv_shareQZone, jSJTV_shareWeiXin, jsjtv_sharefriend;
        jsjtv_shareWeobo = (LinearLayout) dialogView.findViewById(R.id.share_weobo);//新浪
        jsjtv_shareQQ = (LinearLayout) dialogView.findViewById(R.id.share_qq);//qq
        jsjtv_shareQZone = (LinearLayout) dialogView.findViewById(R.id.share_qqzone);//qq空间
        jSJTV_shareWeiXin = (LinearLayout) dialogView.findViewById(R.id.share_weixin);//微信
        jsjtv_sharefriend = (LinearLayout) dialogView.findViewById(R.id.share_weixinf);//微信朋友圈
        TextView tv_canell = (TextView) dialogView.findViewById(R.id.dialog_comment_cancel);

        LinearLayout ll_shareCommand = dialogView.findViewById(R.id.ll_shareCommand);
        TextView tv_shareCommand = dialogView.findViewById(R.id.tv_shareCommand);
        TextView tv_copyCommand = dialogView.findViewById(R.id.tv_copyCommand);
        // Text command for the user's code that can be copied and pasted; copying it also closes
        // the sheet.
        String command = ClipBoardUtil.getInstance().createStr(InvitationActivity.this, "19", inviteCode, "我的邀请码");
        ll_shareCommand.setVisibility(View.VISIBLE);
        tv_shareCommand.setText(command);
        tv_copyCommand.setOnClickListener(v -> {
            ClipBoardUtil.getInstance().copyStr(InvitationActivity.this, command);
            dialogshare.dismiss();
        });

        // Weibo is hidden in the store build and shown otherwise.
        if(DivideChannelUtil.getInstance().isStoreVersions(this)){
            jsjtv_shareWeobo.setVisibility(View.GONE);
        }else {
            jsjtv_shareWeobo.setVisibility(View.VISIBLE);
        }
        // Copies into effectively-final locals so the Weibo click lambda can capture the
        // reassigned title and URL.
        String finalTitle = title;
        String finalNewUrl = newUrl;
        jsjtv_shareWeobo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "邀请好友内页", "分享", "微博");
                // The task report is sent before sharing, so it goes out whether or not the share
                // later succeeds.
                if (activityId != null && !"".equals(activityId)) {
                    taskUserInvited(taskId);
                }
                if (InstallUtilTool.getInstance().isWeiboInstalled(InvitationActivity.this)) {
                    new ShareAction(InvitationActivity.this)
                            .withMedia(image)
                            .withText(finalTitle + finalNewUrl)
                            .setPlatform(SHARE_MEDIA.SINA)
                            .setCallback(InvitationActivity.this.umShareListener)
                            .share();
                } else {
                    GlobalToast.showToast("未检测到微博");
                }
                dialogshare.dismiss();
            }
        });
        //添加其余平台的分享监听
        setupSharePlatform(jsjtv_shareQQ, SHARE_MEDIA.QQ, "QQ", web, title, inputContent);
        setupSharePlatform(jsjtv_shareQZone, SHARE_MEDIA.QZONE, "QQ空间", web, title, inputContent);
        setupSharePlatform(jSJTV_shareWeiXin, SHARE_MEDIA.WEIXIN, "微信", web, title, inputContent);
        setupSharePlatform(jsjtv_sharefriend, SHARE_MEDIA.WEIXIN_CIRCLE, "微信朋友圈", web, title, inputContent);
        dialogshare.setContentView(dialogView);
        // Clears the sheet container's background so only the inflated layout's own background is
        // drawn.
        dialogshare.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) dialogView.getParent());
        // Measures the content with unspecified size and uses that height as the peek height, so
        // the whole sheet is visible when it opens.
        dialogView.measure(0, 0);
        behavior.setPeekHeight(dialogView.getMeasuredHeight());

        tv_canell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogshare.dismiss();
            }
        });
        dialogshare.show();
    }

    /**
     * token URL编码
     */
    private String encodeToken(String token) {
        if (token == null) {
            return "";
        }
        try {
            return URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
            Log.e("InvitationActivity", "token URL编码异常", e);
            return "";
        }
    }

    /**
     * One listener shared by all share actions; it only shows toasts naming the platform.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Compares the enum constant name, so a WeChat favourite gets a "saved" toast instead
            // of a "shared" one.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                GlobalToast.showToastShort(platform + " 收藏成功啦");
            } else {
                GlobalToast.showToastShort(platform + " 分享成功啦");
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            GlobalToast.showToastShort(platform + " 分享失败啦");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            GlobalToast.showToastShort(platform + " 分享取消了");
        }
    };

    /**
     * Wires one platform button to share the prepared web card. The share board also gets an extra
     * "c2cMsg" button that opens the in-app conversation picker with the title and description.
     */
    private void setupSharePlatform(View view, final SHARE_MEDIA platform, final String platformName, final UMWeb web,
                                     final String title, final String inputContent) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "邀请好友内页", "分享", platformName);
                if (activityId != null && !"".equals(activityId)) {
                    taskUserInvited(taskId);
                }
                new ShareAction(InvitationActivity.this).withMedia(web).withText("来自示例游戏移动客户端")
                        .setPlatform(platform)
                        .setShareboardclickCallback(new ShareBoardlistener() {
                            @Override
                            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                                if ("c2cMsg".equals(snsPlatform.mKeyword)) {
                                    // The array passes two nulls, then the title, the description
                                    // and the string "true", in the order
                                    // ShareToConversationActivity reads them.
                                    ShareToConversationActivity.startActivity(InvitationActivity.this, new String[]{null, null, title, inputContent, "true"});
                                }
                            }
                        })
                        .setCallback(InvitationActivity.this.umShareListener)
                        .addButton(ChineseUtils.translate("分享到消息"), "c2cMsg", "ic_share_to_conversation", "")
                        .share();
                dialogshare.dismiss();
            }
        });
    }


    /**
     * Requests the user's invite stats; code 1 matches the handler case that parses the reply into
     * setMsg.
     */
    private void initData() {
        String encodedToken = encodeToken(DataHelper.getInstance().getUserinfo().getToken());
        NetNewThread taskThread = new NetNewThread(myHandler);
        taskThread.SetParamGetUserInvite(1, encodedToken);
        taskThread.start();
    }

    /**
     * Sends an entered code. The signature is the MD5 hex of the raw token, the code, the device
     * token and a fixed suffix joined in that order. Only the token sent as a parameter is
     * URL-encoded. Code 2 routes the reply to getInvitResult.
     */
    private void invitNewUser(String invitCode) {
        String token = DataHelper.getInstance().getUserinfo().getToken();
        String encodedToken = encodeToken(token);
        String device_token = DataHelper.getInstance(getApplicationContext()).jgdevice_token;
        // Changing the order or any part of this concatenation changes the digest that is sent.
        String md5_str = token + invitCode + device_token + "YOUR_INVITE_SIGN_SALT";
        String secret = getprivatekey(md5_str);
        NetNewThread taskThread = new NetNewThread(myHandler);
        taskThread.SetParamInvitNewUser(2, invitCode, device_token, secret, encodedToken);
        taskThread.start();
    }

    /**
     * Returns the lowercase hex MD5 of the UTF-8 bytes, always 32 characters, or null if MD5 or
     * UTF-8 is unavailable.
     */
    private String getprivatekey(String sInfo) {
        try {
            byte[] bytes = sInfo.getBytes("UTF-8");
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] pwds = md5.digest(bytes);
            StringBuilder hexValue = new StringBuilder(pwds.length * 2);
            for (byte pwd : pwds) {
                // Masking with 0xff turns a negative byte into 0 to 255, so byte -1 becomes 255,
                // written as "ff".
                int val = ((int) pwd) & 0xff;
                // Pads single digits so every byte takes two characters: 10 is written as "0a",
                // not "a".
                if (val < 16)
                    hexValue.append("0");
                hexValue.append(Integer.toHexString(val));
            }
            return hexValue.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Fills the stats, the progress bar, the milestone row and the share click from the
     * invite-info reply. Nothing happens if the reply or its data is null.
     */
    private void setMsg(InvitationPersonalData invitationPersonalData) {
        if (invitationPersonalData != null && invitationPersonalData.getData() != null) {
            tv_invitNum.setText(getResources().getString(R.string.title_invit_readyInvit) + invitationPersonalData.getData().getNum()
                    + this.getResources().getString(R.string.title_invit_readyInvit_unit));
            tv_invitCredits.setText(getResources().getString(R.string.title_invit_getfhCoin) + invitationPersonalData.getData().getCredits()
                    + this.getResources().getString(R.string.title_invit_getfhCoin_unit));
            tv_invitMyCode.setText(invitationPersonalData.getData().getCode());
            List<InvitationPersonalData.DataDTO.ConfigeDTO> configeDTOList = invitationPersonalData.getData().getConfige();
            if (configeDTOList == null) {
                configeDTOList = new ArrayList<>();
            }
            int size = configeDTOList.size();

            // The last config entry's count is taken as the top milestone, parsed with a default
            // of 0.
            int maxPeopleNum = size > 0 ? NumberParseUtil.parseInt(configeDTOList.get(size - 1).getNum(), 0) : 0;
            int myInvitNum = invitationPersonalData.getData().getNum();
            if (maxPeopleNum > 0) {
                // Example: 3 invites with a top milestone of 10 gives 30. A top milestone of 0
                // avoids the division and sets 0.
                pb_invitation.setProgress((int) ((myInvitNum / (float) maxPeopleNum) * 100));
            } else {
                pb_invitation.setProgress(0);
            }
            // isshow equal to 0 hides the code input; any other value shows it.
            if (invitationPersonalData.getData().getIsshow() == 0) {
                ll_inputInvitCode.setVisibility(View.GONE);
            } else {
                ll_inputInvitCode.setVisibility(View.VISIBLE);
            }
            tv_invit_award_msg.setText(ChineseUtils.translate(invitationPersonalData.getData().getAlertmsg()));
            tv_invitation_rule.setText(Html.fromHtml(ChineseUtils.translate(invitationPersonalData.getData().getInfo())));
            //背景颜色
            for (int i = 0; i < size; i++) {
                switch (i) {
                    case 0:
                        if (myInvitNum >= NumberParseUtil.parseInt(configeDTOList.get(i).getNum(), 0)) {
                            pb_invitation.setProgress(10);
                            view_first.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_invitation_progress_left_success));
                        }
                        break;
                    case 1:
                        if (myInvitNum >= NumberParseUtil.parseInt(configeDTOList.get(i).getNum(), 0)) {
                            pb_invitation.setProgress(40);
                            view_second.setBackground(ContextCompat.getDrawable(this, R.color.bg_invit_success));
                        }
                        break;
                    case 2:
                        if (myInvitNum >= NumberParseUtil.parseInt(configeDTOList.get(i).getNum(), 0)) {
                            pb_invitation.setProgress(60);
                            view_three.setBackground(ContextCompat.getDrawable(this, R.color.bg_invit_success));
                        }
                        break;
                    case 3:
                        if (myInvitNum >= NumberParseUtil.parseInt(configeDTOList.get(i).getNum(), 0)) {
                            pb_invitation.setProgress(80);
                            view_four.setBackground(ContextCompat.getDrawable(this, R.color.bg_invit_success));
                        }
                        break;
                    case 4:
                        if (myInvitNum >= NumberParseUtil.parseInt(configeDTOList.get(i).getNum(), 0)) {
                            pb_invitation.setProgress(100);
                            view_five.setBackground(ContextCompat.getDrawable(this, R.color.bg_invit_success));
                        }
                        break;
                }
            }

            int textcolorId = ContextCompat.getColor(this, R.color.colorTopIcon);
            Drawable giftDrawable = ContextCompat.getDrawable(this, R.drawable.icon_invitcode_gift);
            String addUnit = this.getResources().getString(R.string.title_invit_readyInvit_unit);
            // For n milestones this adds n labels and n gift icons, with a weight-1 spacer between
            // neighbours but not after the last, so there are n-1 spacers and the items spread
            // evenly across the row.
            for (int i = 0; i < size; i++) {
                TextView tv = new TextView(this);
                tv.setText(configeDTOList.get(i).getNum() + addUnit);
                tv.setTextColor(textcolorId);
                tv.setTextSize(12);
                View viewNum = new View(this);
                viewNum.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                View viewGift = new View(this);
                viewGift.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                ll_invitNum.addView(tv);
                ImageView iv = new ImageView(this);
                iv.setImageDrawable(giftDrawable);
                ll_invitGift.addView(iv);
                if (i < size - 1) {
                    ll_invitNum.addView(viewNum);
                    ll_invitGift.addView(viewGift);
                }
            }

            boolean isStoreVersions = DivideChannelUtil.getInstance().isStoreVersions(this);
            // Captures the parsed reply, so the share dialog uses the share URL and code from this
            // response. The title starts with the masked user name.
            ll_invitShare.setOnClickListener(v -> {
                String title = hidePhoneNum(userName) + getResources().getString(R.string.invitation_share_msg);
                String inputContent = isStoreVersions ? getResources().getString(R.string.invitation_share_description_store)
                        : getResources().getString(R.string.invitation_share_description);
                String inviteCode = "";
                if (invitationPersonalData.getData() != null) {
                    inviteCode = invitationPersonalData.getData().getCode();
                }
                showPopShareDialog(invitationPersonalData.getData().getShareurl(), ChineseUtils.translate(title), ChineseUtils.translate(inputContent), inviteCode);
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "邀请好友内页", "分享");
            });
        }
    }

    /**
     * For a value starting with the mobile_phone string that is longer than 8 characters, it keeps
     * the first 5 and the part from index 9 onward and puts **** in between, so "12345678901"
     * becomes "12345****01". Null gives "" and any other value is returned unchanged.
     */
    public String hidePhoneNum(String phonenum) {
        String mobilePhone1 = this.getResources().getString(R.string.mobile_phone);
        if (phonenum == null) {
            return "";
        }
        if (phonenum.startsWith(mobilePhone1) && phonenum.length() > 8) {
            return phonenum.substring(0, 5) + "****" + phonenum.substring(9);
        }
        return phonenum;
    }

    /**
     * 获取填入邀请码结果
     *
     * @param invitationSuccessData
     */
    private void getInvitResult(InvitationSuccessData invitationSuccessData) {
        // Status 1 shows any returned coupons over the dimmed overlay and then the message. Status
        // 2 opens the real-name dialog, which cannot be closed by tapping outside. Any other
        // status only shows the message.
        if (invitationSuccessData != null) {
            if (invitationSuccessData.getStatus() == 1) {
                List couponsDataList = invitationSuccessData.getUsercoupon();
                if (couponsDataList != null && !couponsDataList.isEmpty()) {
                    this.setBackgroundBlack(all_choice_layout, 0);
                    // Passes a fresh list copy of the raw coupon list to the popup.
                    mInvationWindow.showAsDropDown(all_choice_layout, new ArrayList<>(couponsDataList));
                }
                if (!TextUtils.isEmpty(invitationSuccessData.getMsg())) {
                    GlobalToast.showToastSafe(invitationSuccessData.getMsg());
                }
            } else if (invitationSuccessData.getStatus() == 2) {
                infoDialog = new PCoinRealNameInfoDialog(this);
                infoDialog.setCanceledOnTouchOutside(false);
                infoDialog.setSubmitIntface(this);
                infoDialog.show();
                GlobalToast.showToastShort(invitationSuccessData.getMsg());
            } else {
                GlobalToast.showToastShort(invitationSuccessData.getMsg());
            }
        }
    }

    @Override
    public void onClickCouponOKPop() {
        // Both popup callbacks hide the overlay that getInvitResult showed.
        this.setBackgroundBlack(all_choice_layout, 1);
    }

    @Override
    public void onCloseCouponPopwindow() {
        this.setBackgroundBlack(all_choice_layout, 1);
    }

    /**
     * Flag 0 shows the view and flag 1 hides it; any other flag changes nothing.
     */
    public void setBackgroundBlack(View backGroundView, int flag) {
        switch (flag) {
            case 0:
                backGroundView.setVisibility(View.VISIBLE);
                break;
            case 1:
                backGroundView.setVisibility(View.GONE);
                break;
        }
    }

    private void closeKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's token, so the keyboard closes whichever view has focus.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to the share SDK so it can deliver results from the apps it
        // opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 任务 分享
     *
     * @param missionId
     */
    public void taskUserInvited(String missionId) {
        NetNewThread taskThread = new NetNewThread(myHandler);
        taskThread.SetParamTaskUserinvited(67, activityId, missionId, DataHelper.getInstance().getUserinfo().getToken());
        taskThread.start();
    }

    /**
     * Holds the activity through a weak reference so queued messages do not keep it alive.
     * Messages that arrive after it starts finishing are dropped.
     */
    private static class SafeHandler extends Handler {
        private final WeakReference<InvitationActivity> activityRef;

        SafeHandler(InvitationActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            InvitationActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            // Each case matches the code passed to a NetNewThread in this class and hands the
            // "json" string from the bundle to the matching parse method.
            switch (msg.what) {
                case 67:
                    Bundle taskBundle = msg.getData();
                    if (taskBundle != null) {
                        activity.praseTaskJson(taskBundle.getString("json"));
                    }
                    break;
                case 1:
                    Bundle b1 = msg.getData();
                    if (b1 != null) {
                        String inviteJson = b1.getString("json");
                        // Invite replies are parsed only when non-empty and accepted by the JSON
                        // validity check; a parse failure is logged and the screen is left
                        // unchanged.
                        if (inviteJson != null && !"".equals(inviteJson) && GsonCodeUtil.getInstance().isJSONValid(inviteJson)) {
                            try {
                                InvitationPersonalData data = new Gson().fromJson(inviteJson, InvitationPersonalData.class);
                                activity.setMsg(data);
                            } catch (Exception e) {
                                Log.e("InvitationActivity", "解析邀请码个人信息JSON异常", e);
                            }
                        }
                    }
                    break;
                case 2:
                    Bundle invitBundle = msg.getData();
                    if (invitBundle != null) {
                        String invitJson = invitBundle.getString("json");
                        if (invitJson != null && !"".equals(invitJson) && GsonCodeUtil.getInstance().isJSONValid(invitJson)) {
                            try {
                                InvitationSuccessData successData = new Gson().fromJson(invitJson, InvitationSuccessData.class);
                                activity.getInvitResult(successData);
                            } catch (Exception e) {
                                Log.e("InvitationActivity", "解析填入邀请码JSON异常", e);
                            }
                        }
                    }
                    break;
                case 120:
                    Bundle realNameBundle = msg.getData();
                    if (realNameBundle != null) {
                        activity.praseRealName(realNameBundle.getString("json"));
                    }
                    break;
                case 89:
                    Bundle realNameQueryBundle = msg.getData();
                    if (realNameQueryBundle != null) {
                        activity.praseRealNameQuery(realNameQueryBundle.getString("json"));
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Cancels queued messages and pending poll runnables, then dismisses whichever popup or dialog
     * is still open, so none outlive the window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 移除所有延迟消息，防止泄漏
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
        // 关闭优惠券弹窗
        if (mInvationWindow != null) {
            mInvationWindow.dissmiss();
        }
        // 释放 Dialog
        if (dialogshare != null && dialogshare.isShowing()) {
            dialogshare.dismiss();
        }
        if (infoDialog != null && infoDialog.isShowing()) {
            infoDialog.dismiss();
        }
    }

    /**
     * Parses the task-report reply; the result is not used further, and bad JSON is only logged.
     */
    private void praseTaskJson(String json) {
        if (json == null || json.isEmpty()) {
            return;
        }
        try{
            ApiResult hResultData = new Gson().fromJson(json, ApiResult.class);
            if (hResultData == null) {
                return;
            }
            hResultData.getStatus();
        }catch (Exception e){
            Log.e("InvitationActivity", "解析老拉新任务JSON异常", e);
        }
    }

    @Override
    public void submit(String realName,String accountId) {
        String realNameEncrypt = MD5Tool.getEncrypt(realName);
        String accountEncrypt = MD5Tool.getEncrypt(accountId);
        if(realNameEncrypt.isEmpty() || accountEncrypt.isEmpty()){
            submitRealName(realName, accountId, DataHelper.getInstance().getUserinfo().getToken());
        }else{
            submitRealName(realNameEncrypt, accountEncrypt, DataHelper.getInstance().getUserinfo().getToken());
        }
    }

    /**
     * 提交实名认证
     *
     * @param realname
     * @param accountId
     * @param token
     */
    public void submitRealName(String realname, String accountId, String token) {
        // Code 120 routes the reply to praseRealName.
        String encodedToken = encodeToken(token);
        NetNewThread netNewThread = new NetNewThread(myHandler);
        netNewThread.SetParamRealName(120, realname, accountId, encodedToken);
        netNewThread.start();
    }

    private void praseRealName(String json) {
        if (json == null || json.isEmpty()) {
            return;
        }
        try {
            SubmitRealNameData realNameData = new Gson().fromJson(json, SubmitRealNameData.class);
            if (realNameData != null) {
                if (realNameData.getStatus() == 1) {
                    // Only status 1 with ischeck 2 starts polling. The server message is shown as
                    // a toast in every parsed case.
                    if (realNameData.getIscheck() == 2) {
                        roundRealName(realNameData.getAuthkey(), DataHelper.getInstance().getUserinfo().getToken());
                    }
                }
                GlobalToast.showToast(realNameData.getMsg());
            }
        } catch (Exception e) {
            Log.e("InvitationActivity", "解析实名认证提交结果JSON异常", e);
        }
    }

    /**
     * 轮询实名认证
     *
     * @param authkey
     * @param token
     */
    public void roundRealName(String authkey, String token) {
        String encodedToken = encodeToken(token);
        authkeyStr = authkey;
        NetNewThread netNewThread = new NetNewThread(myHandler);
        netNewThread.SetParamRealNameQuery(89, authkey, encodedToken);
        netNewThread.start();
    }

    /**
     * ischeck 0 or 1 ends polling: the counter resets, the message is shown and the dialog closes.
     * ischeck 2, an empty reply or bad JSON schedules another poll. A JSON null parse result stops
     * without retrying.
     */
    private void praseRealNameQuery(String json) {
        if (json == null || json.isEmpty()) {
            retryRealNameQuery();
            return;
        }
        try{
            SubmitRealNameResult realNameResult = new Gson().fromJson(json, SubmitRealNameResult.class);
            if (realNameResult == null) {
                return;
            }
            if (realNameResult.getIscheck() == 0) {
                realNameRetryCount = 0;
                GlobalToast.showToast(realNameResult.getMsg());
                if(infoDialog != null && infoDialog.isShowing()){
                    infoDialog.dismiss();
                }
            } else if (realNameResult.getIscheck() == 1) {
                realNameRetryCount = 0;
                GlobalToast.showToast(realNameResult.getMsg());
                if(infoDialog != null && infoDialog.isShowing()){
                    infoDialog.dismiss();
                }
            } else if (realNameResult.getIscheck() == 2) {
                // 延迟重试前检查 Activity 状态
                retryRealNameQuery();
            }
        }catch (Exception e){
            Log.e("InvitationActivity", "解析实名认证轮询结果JSON异常", e);
            retryRealNameQuery();
        }
    }

    /**
     * Does nothing once the activity is finishing. After 10 retries it resets the counter, shows a
     * timeout toast and closes the dialog. Otherwise it counts this retry and posts a new query
     * after 2000 ms.
     */
    private void retryRealNameQuery() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (realNameRetryCount >= MAX_REAL_NAME_RETRY) {
            realNameRetryCount = 0;
            GlobalToast.showToastShort("实名认证超时，请稍后重试");
            if(infoDialog != null && infoDialog.isShowing()){
                infoDialog.dismiss();
            }
            return;
        }
        realNameRetryCount++;
        myHandler.postDelayed(() -> {
            // Checks again because the activity may start finishing during the delay.
            if (!isFinishing() && !isDestroyed()) {
                roundRealName(authkeyStr, DataHelper.getInstance().getUserinfo().getToken());
            }
        }, REAL_NAME_RETRY_DELAY_MS);
    }
}
