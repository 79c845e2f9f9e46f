package com.midazo.gamesstore.home;

import android.content.Intent;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.midazo.Camera.AppScan;
import com.midazo.MyView.dialog.silenceactivate.SilenceActivateSpecialDialog;
import com.midazo.MyView.popupwindow.HomeGuidePopupWindow;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.treasure.TreasureListData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.fragment.HomeCommodityFragment;
import com.midazo.gamesstore.home.steambind.AppSteamBindActivity;
import com.midazo.gamesstore.observable.SimpleObservableManager;
import com.midazo.gamesstore.tool.JsonSafeUtil;
import com.midazo.gamesstore.tool.OriginalWaitingDialogFragment;
import com.midazo.gamesstore.tool.TimeFormatUtils;
import com.midazo.http.NetNewThread;
import com.galranix.chinese.ChineseUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class HomeFragment extends Fragment  {

    private TextView tv_oh_time,tv_oh_time_activityHome;
    private TextView mTvMessageCount;//消息数量

    private Long serviceTime=0L;

    private Disposable mCountdownDisposable;//每隔1秒钟更新一次倒计时
    private Disposable mS11CountDownTimerDisposable;
    private Disposable mFhfdCountDownTimerDisposable;
    private Disposable fdActCountDownTimerDisposable;
    private Disposable poolCountDownTimerDisposable;
 
    private AppScan mScan;//扫描器
    private OriginalWaitingDialogFragment mWaitingDialog;

    private List<HomeCommodityFragment> firstBlockFragments = new ArrayList<>();
    private List<HomeCommodityFragment> secondBlockFragments = new ArrayList<>();
    private List<HomeCommodityFragment> threeBlockFragments = new ArrayList<>();
    private List<HomeCommodityFragment> fourBlockFragments = new ArrayList<>();
    private List<HomeCommodityFragment> fiveBlockFragments = new ArrayList<>();

    private HomeGuidePopupWindow guidePopupWindow;


    public void getMessageCenterCount(){
        String tk = DataHelper.getInstance().getUserinfo().getToken();
        // With an empty token no request is sent and the badge is hidden. Otherwise the count
        // arrives later through myHandler as request 133.
        if(!tk.isEmpty()){
            int code = 133;
            String msgfunction = tk;
            NetNewThread mythreadui = new NetNewThread(myHandler);
            mythreadui.SetParamMsgbody(code,msgfunction);
            mythreadui.start();
        }else {
            mTvMessageCount.setVisibility(View.INVISIBLE);
        }
    }

    private void praseMessageJson(String jsonstr){
        if(jsonstr==null || jsonstr.isEmpty()){
            return;
        }
        try {
            // Posting to the view runs the parse on the thread that owns the badge view, because
            // the parse changes its visibility.
            mTvMessageCount.post(()->{
                parseShowMessageNum(jsonstr);
            });
        }catch (Exception e){
        }
    }

    private void parseShowMessageNum(String jsonstr){
        try{
            JSONObject obj = JsonSafeUtil.safeToJsonObject(jsonstr);
            if (obj == null) return;
            int count = 0;
            // Each of the five categories adds its "num" to the total, and a missing category adds
            // 0. If the status is not 1, count stays 0 and 0 is still published.
            if(JsonSafeUtil.optInt(obj, "status", 0) == 1 && JsonSafeUtil.optObject(obj, "data") != null)
            {
                JSONObject jsonObject = JsonSafeUtil.optObject(obj, "data");

                JSONObject jsonObjectT = JsonSafeUtil.optObject(jsonObject, "kefu");
                if(jsonObjectT!=null){
                    int kefuNum = JsonSafeUtil.optInt(jsonObjectT, "num",0);
                    count += kefuNum;
                }
                jsonObjectT = JsonSafeUtil.optObject(jsonObject, "assets");
                if(jsonObjectT!=null){
                    int assetsNum = JsonSafeUtil.optInt(jsonObjectT, "num",0);
                    count += assetsNum;
                }
                jsonObjectT = JsonSafeUtil.optObject(jsonObject, "activity");
                if(jsonObjectT!=null){
                    int activityNum = JsonSafeUtil.optInt(jsonObjectT, "num",0);
                    count += activityNum;
                }
                jsonObjectT = JsonSafeUtil.optObject(jsonObject, "news");
                if(jsonObjectT!=null){
                    int newsNum = JsonSafeUtil.optInt(jsonObjectT, "num",0);
                    count += newsNum;
                }
                jsonObjectT = JsonSafeUtil.optObject(jsonObject, "pingce");
                if(jsonObjectT!=null){
                    int pingceNum = JsonSafeUtil.optInt(jsonObjectT, "num",0);
                    count += pingceNum;
                }
            }
            // If the manager cannot deliver the count now, a one-shot waiting listener delivers
            // the same value later. The same pattern is repeated for each of the three keys.
            if(!SimpleObservableManager.getInstance().tryUpdateOrNotify("UserFragment_MESSAGE_COUNT",count)){
                // count is reassigned above, so it is copied into a final local before the lambda
                // captures it.
                int finalCount1 = count;
                SimpleObservableManager.getInstance().waitingAddOnce("UserFragment_MESSAGE_COUNT", start->{
                    start.update(finalCount1);
                });
            }
            if(!SimpleObservableManager.getInstance().tryUpdateOrNotify("HomeFragment_MESSAGE_COUNT",count)){
                int finalCount = count;
                SimpleObservableManager.getInstance().waitingAddOnce("HomeFragment_MESSAGE_COUNT", start->{
                    start.update(finalCount);
                });
            }
            if(!SimpleObservableManager.getInstance().tryUpdateOrNotify("TaoFragment_MESSAGE_COUNT",count)){
                int finalCount2 = count;
                SimpleObservableManager.getInstance().waitingAddOnce("TaoFragment_MESSAGE_COUNT", start->{
                    start.update(finalCount2);
                });
            }
            // The badge is only ever made visible here. A count of 0 leaves its current visibility
            // unchanged.
            if(count>0){
                mTvMessageCount.setVisibility(View.VISIBLE);}
        }catch (Exception e){
        }
    }
  

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mS11CountDownTimerDisposable != null && !mS11CountDownTimerDisposable.isDisposed()) {
            mS11CountDownTimerDisposable.dispose();
        }
        if (mFhfdCountDownTimerDisposable != null && !mFhfdCountDownTimerDisposable.isDisposed()) {
            mFhfdCountDownTimerDisposable.dispose();
        }
        if (fdActCountDownTimerDisposable != null && !fdActCountDownTimerDisposable.isDisposed()) {
            fdActCountDownTimerDisposable.dispose();
        }
        if (poolCountDownTimerDisposable != null && !poolCountDownTimerDisposable.isDisposed()) {
            poolCountDownTimerDisposable.dispose();
        }
        if (!getActivity().isFinishing() && guidePopupWindow != null && guidePopupWindow.isShowing()) {
            guidePopupWindow.dismiss();
        }
        if (myHandler != null) {
            // A null token removes every pending message, so a late network reply is not handled
            // after destroy.
            myHandler.removeCallbacksAndMessages(null);
        }
        if (firstBlockFragments != null) {
            firstBlockFragments.clear();
        }
        if (secondBlockFragments != null) {
            secondBlockFragments.clear();
        }
        if (threeBlockFragments != null) {
            threeBlockFragments.clear();
        }
        if (fourBlockFragments != null) {
            fourBlockFragments.clear();
        }
        if (fiveBlockFragments != null) {
            fiveBlockFragments.clear();
        }
        if (mWaitingDialog != null) {
            mWaitingDialog.dismiss();
        }
    }

    // 处理各界面返回的回调结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive while the activity is going away are ignored, because every branch
        // below starts activities or uses the activity.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        switch (requestCode) {
            case 1001://Steam登录回调
                if (resultCode == 112) {
                    Intent intent=new Intent(getActivity(), BuynowActivity.class);
                    String token = DataHelper.getInstance().getUserinfo().getToken();
                    String orderurl = Util.GetOrderset(token);
                    intent.putExtra("url",orderurl);
                    intent.putExtra("showCoupon", true);
                    startActivity(intent);
                } else if (resultCode == 113) {
                    SilenceActivateSpecialDialog dialog = new SilenceActivateSpecialDialog(getContext(), "Steam账号登录失败，请重新登录", "登录Steam");
                    dialog.setClickListener(new SilenceActivateSpecialDialog.ClickListener() {
                        @Override
                        public void clickCancel() {

                        }

                        @Override
                        public void clickCheck() {
                            Intent intent = new Intent();
                            intent.putExtra("opentype", 1);
                            intent.putExtra("isRemoveAccount", false);
                            intent.setClass(getContext(), AppSteamBindActivity.class);
                            // Retrying uses the same request code 1001, so the new login result
                            // comes back to this case.
                            startActivityForResult(intent, 1001);
                        }
                    });
                    dialog.show();
                }
                break;
            case 99://扫描回调
                mScan.onScanResult(requestCode, resultCode, data);
                break;
            case 666://重新加载首页并获取消息数量
                // The cast assumes this fragment is hosted by Main_FA.
                Main_FA activity = (Main_FA) getActivity();
                if (null != activity) {
                    activity.loadHomeIndex();
                }
                getMessageCenterCount();
                break;
        }
    }
   
    /**
     * 每秒刷新一次倒计时显示
     */
    public void startCountDown(TreasureListData.DataDTO.ListDTO listDTO) {
        if (listDTO == null) {
            return;
        }
        // Any running ticker is cancelled first, so only one interval updates the two text views
        // at a time.
        cancelCountdown();
        // An initial delay of 0 makes the first update appear immediately instead of after one
        // second.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The handle is kept so cancelCountdown can stop this ticker later.
                        mCountdownDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        refreshItemCountdown(listDTO);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void refreshItemCountdown(TreasureListData.DataDTO.ListDTO listDTO) {
        StringBuilder builder = new StringBuilder();
        // A negative begin timestamp marks an item whose time strings have not been parsed yet, so
        // parsing happens once per item rather than on every tick.
        if(listDTO.getBeginTimestamp()<0){
            listDTO.setBeginTimestamp(TimeFormatUtils.parseDatetime(listDTO.getBeginTime()));
            listDTO.setEndTimestamp(TimeFormatUtils.parseDatetime(listDTO.getEndTime()));
            listDTO.setPublishTimestamp(TimeFormatUtils.parseDatetime(listDTO.getPublishTime()));
            listDTO.setServerTimestamp(TimeFormatUtils.parseDatetime(listDTO.getServerTime()));
        }
       long currTs=0;
        if (serviceTime==0) {//没有服务器时间时使用本地时间
            // The current server time is estimated as the server time when the list was created
            // plus the time elapsed since then. For example, a server time of 1,000,000 ms,
            // creation at a local 500,000 ms and now at a local 503,000 ms give 1,003,000 ms.
            currTs = System.currentTimeMillis()-listDTO.getCreateTimestamp();
        } else {
             // serviceTime is in seconds, so it is scaled to milliseconds before the creation
             // timestamp is subtracted.
             currTs = serviceTime*1000-listDTO.getCreateTimestamp();
        }
        currTs = currTs+listDTO.getServerTimestamp();
        if (currTs < listDTO.getBeginTimestamp()) {//未开始，显示距开始的倒计时
            builder.append("未开启 | ");
            // Rounds the millisecond gap to whole seconds, e.g. 89,600 ms gives 90 s, which splits
            // into 0 days, 0 hours and 1 minute.
            int passS = Math.round((listDTO.getBeginTimestamp() - currTs) / 1000f);//四舍五入到秒
            int day = passS / 86400;
            int remain = passS % 86400;
            int hours = remain / 3600;
            int minute = remain % 3600 / 60;
            int seconds = remain % 3600 % 60;
            builder.append(TimeFormatUtils.zeroFormat(day)).append(" 天 ");
            builder.append(TimeFormatUtils.zeroFormat(hours)).append(" 时 ");
            builder.append(TimeFormatUtils.zeroFormat(minute)).append(" 分后开启 ");
        } else {
            // Between begin and end, the countdown runs to the publish time, not to the end time.
            if (currTs < listDTO.getEndTimestamp()) {//进行中，显示距开奖的倒计时
                builder.append("进行中 | ");
                int passS = Math.round((listDTO.getPublishTimestamp() - currTs) / 1000f); //四舍五入到秒
                int day = passS / 86400;
                int remain = passS % 86400;
                int hours = remain / 3600;
                int minute = remain % 3600 / 60;
                int seconds = remain % 3600 % 60;
                builder.append(TimeFormatUtils.zeroFormat(day)).append(" 天 ");
                builder.append(TimeFormatUtils.zeroFormat(hours)).append(" 时 ");
                builder.append(TimeFormatUtils.zeroFormat(minute)).append(" 分后开奖 ");
            } else {//到期
                builder.append("已结束");
            }
        }
        int color = getResources().getColor(R.color.white);
        String chinese = ChineseUtils.translate(builder.toString());

        SpannableString span = new SpannableString(chinese);
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not covered
        // by the span.
        span.setSpan(new ForegroundColorSpan(color), 0, 3, 33);
        span.setSpan(new ForegroundColorSpan(color), 0, span.length(), 33);
        // Only the two countdown forms are longer than 22 characters, so "已结束" never gets the
        // enlarged spans. The offsets 6-8, 11-13 and 16-18 are the day, hour and minute numbers
        // after the six-character "进行中 | " prefix, assuming each number is two characters wide.
        if (span.length() > 22) { // 进行中 xx 天 xx 时 xx 分
            span.setSpan(new ForegroundColorSpan(color), 6, 8, 33);
            span.setSpan(new RelativeSizeSpan(1.5f),6,8,33);
            span.setSpan(new ForegroundColorSpan(color), 11, 13, 33);
            span.setSpan(new RelativeSizeSpan(1.5f),11,13,33);
            span.setSpan(new ForegroundColorSpan(color), 16, 18, 33);
            span.setSpan(new RelativeSizeSpan(1.5f),16,18,33);
        }
        tv_oh_time.setText(span);
        tv_oh_time_activityHome.setText(span);
    }

    public void cancelCountdown() {
        if (mCountdownDisposable != null && !mCountdownDisposable.isDisposed()) {
            mCountdownDisposable.dispose();
        }
    }
 
}
