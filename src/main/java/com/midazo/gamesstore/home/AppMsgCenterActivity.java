package com.midazo.gamesstore.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.midazo.gamesstore.ChatHelper;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.MsgData;
import com.midazo.gamesstore.Data.UserInfo;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.evaluate.EvaluateListActivity;
import com.midazo.gamesstore.tool.ActivityCollector;
import com.midazo.gamesstore.tool.NotificationUtil;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.galranix.chinese.ChineseUtils;

import java.lang.ref.WeakReference;

import jiguang.chat.activity.fragment.ConversationListFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class AppMsgCenterActivity extends AppCompatActivity {

    private static final String TAG = "AppMsgCenterActivity";

    private LinearLayout mHeaderLayout;
    // 数字Bagde
    private TextView kftext;
    private TextView hdtext;
    private TextView zctext;
    private TextView zxtext;
    private TextView gameEvaText;
    private TextView pltext;

    private TextView tv_replyTitle;
    private TextView text_pl;

    private TextView text_KF;
    private TextView text_HD;
    private TextView text_ZC;
    private TextView text_zx;
    private TextView text_gameEcaluate;
    private TextView tv_gameEvaluationTitle;

    private ConversationListFragment mConvListFragment;

    private DataHelper datahelper;
    private int nMsgSize = 0;
    private SafeHandler myHandler; // Static Handler防止内存泄漏
    private MsgData msgData_KF = new MsgData();
    private MsgData msgData_HD = new MsgData();
    private MsgData msgData_ZC = new MsgData();
    private MsgData msgData_PL = new MsgData();
    private MsgData msgData_ZX = new MsgData();
    private MsgData msgData_gameEcaluate = new MsgData();

    // 通知相关视图
    private RelativeLayout rl_showMsg;
    private ImageView iv_icon_cancel;
    private TextView tv_msg, tv_open;
    private static final int REQUEST_CODE_SETTING = 10003;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msgcenter);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        ActivityCollector.addActivity(this);

        mHeaderLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_msg_center_header, null, false);
        datahelper = DataHelper.getInstance(getApplicationContext());
        myHandler = new SafeHandler(this); // 使用Static Handler

        kftext = mHeaderLayout.findViewById(R.id.kf_num);
        hdtext = mHeaderLayout.findViewById(R.id.hd_num);
        zctext = mHeaderLayout.findViewById(R.id.zc_num);
        zxtext = mHeaderLayout.findViewById(R.id.zx_num);
        gameEvaText = mHeaderLayout.findViewById(R.id.gameEvaluation_num);
        pltext = mHeaderLayout.findViewById(R.id.reply_num);
        tv_replyTitle = mHeaderLayout.findViewById(R.id.tv_replyTitle);

        text_pl = mHeaderLayout.findViewById(R.id.textView_reply);
        text_KF = mHeaderLayout.findViewById(R.id.textView_kf);
        text_HD = mHeaderLayout.findViewById(R.id.textView_hd);
        text_ZC = mHeaderLayout.findViewById(R.id.textView_zc);
        text_zx = mHeaderLayout.findViewById(R.id.textView_zx);
        text_gameEcaluate = mHeaderLayout.findViewById(R.id.textView_gameEvaluation);
        tv_gameEvaluationTitle = mHeaderLayout.findViewById(R.id.tv_gameEvaluationTitle);
        /**
         * 返回
         * */
        ImageView left = (ImageView) findViewById(R.id.left);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMsgCenterActivity.this.finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });
        RelativeLayout kf_linear = mHeaderLayout.findViewById(R.id.kf_linear);
        kf_linear.setOnClickListener(view -> startMsgDetail(msgData_KF, AppKFActivity.class, "客服回复", "客服回复"));

        RelativeLayout hd_linear = mHeaderLayout.findViewById(R.id.hd_linear);
        hd_linear.setOnClickListener(view -> startMsgDetail(msgData_HD, AppHDActivity.class, "活动消息", "活动消息"));

        RelativeLayout zc_linear = mHeaderLayout.findViewById(R.id.zc_linear);
        zc_linear.setOnClickListener(view -> startMsgDetail(msgData_ZC, AppMYZCActivity.class, "我的资产", ""));

        RelativeLayout rl_replyComments = mHeaderLayout.findViewById(R.id.rl_replyComments);
        rl_replyComments.setOnClickListener(view -> startMsgDetail(msgData_PL, MsgReplyListActivity.class, "评论回复", ""));

        RelativeLayout zx_linear = mHeaderLayout.findViewById(R.id.zx_linear);
        zx_linear.setOnClickListener(view -> startMsgDetail(msgData_ZX, NewsActivity.class, "资讯中心", "资讯中心"));

        RelativeLayout rl_collectComments = mHeaderLayout.findViewById(R.id.rl_collectComments);
        rl_collectComments.setOnClickListener(view -> startMsgDetail(null, CollectActivity.class, "", ""));

        RelativeLayout rl_gameEvaluation = mHeaderLayout.findViewById(R.id.rl_gameEvaluation);
        rl_gameEvaluation.setOnClickListener(view -> startMsgDetail(msgData_gameEcaluate,EvaluateListActivity.class, "", ""));

        // httpget getmessagenum
        readMsgbody();

        //===============聊天界面=========================
        mConvListFragment = new ConversationListFragment(mHeaderLayout);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_chat, mConvListFragment)
                .commit();
        ChatHelper.retryLogin(this);
        //===============初始化通知视图===========================
        rl_showMsg = findViewById(R.id.rl_showMsg);
        iv_icon_cancel = findViewById(R.id.iv_icon_cancel);
        tv_msg = findViewById(R.id.tv_msg);
        tv_open = findViewById(R.id.tv_open);
        iv_icon_cancel.setOnClickListener(v -> rl_showMsg.setVisibility(View.GONE));
        tv_open.setOnClickListener(v -> NotificationUtil.gotoNotificationSetting(AppMsgCenterActivity.this));
        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "消息中心页", "", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (rl_showMsg == null) {
            return;
        }
        boolean notificationEnabled = NotificationUtil.isNotificationEnabled(this);
        rl_showMsg.setVisibility(notificationEnabled ? View.GONE : View.VISIBLE);
    }

    private void startMsgDetail(MsgData msgData, Class<?> cls, String tdEventParam, String statId) {
        // 仅当idstr非空且num>0时才上报已读
        if (msgData != null && !TextUtils.isEmpty(msgData.idstr) && msgData.num > 0) {
            readMsginserthistory(msgData.idstr, msgData.type);
        }
        startActivityForResult(new Intent(this, cls), 1);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // 统一埋点
        if (!TextUtils.isEmpty(tdEventParam)) {
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "右上角消息中心", tdEventParam);
        }
        // 仅有统计ID时上报
        if (!TextUtils.isEmpty(statId)) {
            CommonFunction.sendStatisticsInfo(null, 1, "我的", "右上角-消息中心", statId, "", 0);
        }
    }

    private void updateNumBadge(TextView badge, int count) {
        if (badge == null) {
            return;
        }
        if (count > 0) {
            badge.setText(String.valueOf(count));
            badge.setVisibility(View.VISIBLE);
        } else {
            badge.setVisibility(View.GONE);
        }
    }

    public void updateUI() {
        // 刷新数字Bagde
        updateNumBadge(kftext, msgData_KF.num);
        updateNumBadge(hdtext, msgData_HD.num);
        updateNumBadge(zctext, msgData_ZC.num);
        updateNumBadge(pltext, msgData_PL.num);
        updateNumBadge(zxtext, msgData_ZX.num);
        updateNumBadge(gameEvaText, msgData_gameEcaluate.num);

        UserInfo userinfo = datahelper != null ? datahelper.getUserinfo() : null;
        String lang = (userinfo != null && userinfo.getLang() != null) ? userinfo.getLang() : "";

        // 评论回复使用msgData_PL
        tv_replyTitle.setText(ChineseUtils.toConvert(msgData_PL.title, lang));
        text_pl.setText(ChineseUtils.toConvert(msgData_PL.content, lang));
        text_KF.setText(ChineseUtils.toConvert(msgData_KF.content, lang));
        text_HD.setText(ChineseUtils.toConvert(msgData_HD.content, lang));
        text_ZC.setText(ChineseUtils.toConvert(msgData_ZC.content, lang));
        text_zx.setText(ChineseUtils.toConvert(msgData_ZX.content, lang));
        tv_gameEvaluationTitle.setText(ChineseUtils.toConvert(msgData_gameEcaluate.title, lang));
        text_gameEcaluate.setText(ChineseUtils.toConvert(msgData_gameEcaluate.content, lang)); //游戏评论消息的title和content单独显示
    }

    private String getSafeToken() {
        if (datahelper == null) return "";
        UserInfo userinfo = datahelper.getUserinfo();
        return (userinfo != null) ? userinfo.getToken() : "";
    }

    public void readMsgbody() {
        String token = getSafeToken();
        if (TextUtils.isEmpty(token)) {
            Log.w(TAG, "readMsgbody: token empty, skip request");
            return;
        }
        NetNewThread thread = new NetNewThread(myHandler);
        thread.SetParamByMsgbody(51, token);
        thread.start();
    }

    public void readMsginserthistory(String idstr, int type) {
        String token = getSafeToken();
        if (TextUtils.isEmpty(token)) {
            Log.w(TAG, "readMsginserthistory: token empty, skip request");
            return;
        }
        NetNewThread thread = new NetNewThread(myHandler);
        thread.SetParamByMsginserthistory(52, token, idstr, type);
        thread.start();
    }

    public void jsonMsgData(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.optInt("status", 0) == 1) {
                JSONObject jsonData = jsonObject.optJSONObject("data");
                if (jsonData == null) {
                    updateUI();
                    return;
                }
                // 使用通用方法解析各消息类型
                parseMsgDataFromJson(jsonData, "kefu", msgData_KF);
                parseMsgDataFromJson(jsonData, "assets", msgData_ZC);
                parseMsgDataFromJson(jsonData, "activity", msgData_HD);
                parseMsgDataFromJson(jsonData, "comment", msgData_PL);
                parseMsgDataFromJson(jsonData, "news", msgData_ZX);
                parseMsgDataFromJson(jsonData, "pingce", msgData_gameEcaluate);
            }
        } catch (JSONException e) {
            Log.w(TAG, "jsonMsgData parse failed", e);
        }
        updateUI();
    }

    /**
     * 通用JSON解析方法
     * 解析指定key的message对象到目标MsgData（不存在则跳过）
     */
    private void parseMsgDataFromJson(JSONObject source, String key, MsgData target) {
        if (source == null || target == null || TextUtils.isEmpty(key)) return;
        if (!source.has(key)) return;
        JSONObject obj = source.optJSONObject(key);
        if (obj == null) return;
        target.content = obj.optString("content");
        target.idstr = obj.optString("idstr");
        target.title = obj.optString("title");
        target.type = obj.optInt("type");
        target.num = obj.optInt("num");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 子页面返回后重新拉取消息数据
        readMsgbody();
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 移除Handler中未处理的消息，防止内存泄漏
     */
    @Override
    protected void onDestroy() {
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }

    private static class SafeHandler extends Handler {
        private final WeakReference<AppMsgCenterActivity> activityRef;
        SafeHandler(AppMsgCenterActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AppMsgCenterActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case 51:
                    Bundle bundle = msg.getData();
                    if (bundle == null) {
                        Log.w(TAG, "handleMessage: bundle null, what=" + msg.what);
                        return;
                    }
                    String strStatus = bundle.getString("json");
                    if (TextUtils.isEmpty(strStatus)) {
                        return;
                    }
                    activity.jsonMsgData(strStatus);
                    break;
                case 52:
                    Log.d(TAG, "handleMessage: msg insert history callback, refresh msgbody");
                    activity.readMsgbody();
                    break;
            }
            super.handleMessage(msg);
        }
    }
}
