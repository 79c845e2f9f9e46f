package com.midazo.gamesstore.home;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.LinearGrayTextview;
import com.midazo.MyView.Utils;
import com.midazo.MyView.WrapLinearLayout;
import com.midazo.gamesstore.ChatHelper;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.flashing.FlashingCommodityData;
import com.midazo.gamesstore.Data.flashing.FlashingConfigData;
import com.midazo.gamesstore.Data.flashing.FlashingHuodongcData;
import com.midazo.gamesstore.Data.flashing.FlashingListData;
import com.midazo.gamesstore.Data.flashing.FlashingResultData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.activityhome.FlashingActivityHomeAdapter;
import com.midazo.gamesstore.observable.SimpleObservable;
import com.midazo.gamesstore.observable.SimpleObservableManager;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.galranix.chinese.ChineseUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HomeFragment extends Fragment {
    private RecyclerView rv_timeLimit;
    private ConstraintLayout cl_timeLimitAll;
    private CornerImageView civ_timelimit;
    private TextView tv_timelimit,tv_priceOne_limit,tv_price_limit,tv_priceDis,tv_timelimit_ename,tv_timeLimit_endTitle;
    private TextView tv_timeDay1,tv_timeDay2,tv_timeHour1,tv_timeHour2,tv_timeMin1,tv_timeMin2,tv_timeSec1,tv_timeSec2;
    private TextView tv_timeDay1_luckyad,tv_timeDay2_luckyad,tv_timeHour1_luckyad,tv_timeHour2_luckyad,tv_timeMin1_luckyad,tv_timeMin2_luckyad,tv_timeSec1_luckyad,tv_timeSec2_luckyad;
    private TextView tv_timeDay1_poolad,tv_timeDay2_poolad,tv_timeHour1_poolad,tv_timeHour2_poolad,tv_timeMin1_poolad,tv_timeMin2_poolad,tv_timeSec1_poolad,tv_timeSec2_poolad;
    private WrapLinearLayout ll_timelimit_tags;
    private TextView mS11D0, mS11D1, mS11H0, mS11H1,mS11M0, mS11M1, mS11S0, mS11S1;
    private ConstraintLayout cl_groupBuy;
    private LinearLayout ll_timelimit_plat;
    private ConstraintLayout cl_plat;
    private ImageView iv_platImg;
    private TextView tv_platName;
    private RecyclerView rv_timeLimit2;
    private long mS11LastTime = 0;
    private FlashingResultData spikeData;
    private Long serviceTime=0L;
    private Disposable mS11CountDownTimerDisposable;

    private int isActivity=0;
    private TextView mTvMessageCount;
    private long lastGroupTime=0;
    private String flashTid="";

    private void initActivityHomeS11View() {
        if (spikeData==null){
            cl_timeLimitAll.setVisibility(View.GONE);
            return;
        }
        FlashingResultData.DataDTO data=spikeData.getData();
        if(isActivity==1){
            cl_timeLimitAll.setVisibility(View.VISIBLE);
        }else {
            cl_timeLimitAll.setVisibility(View.GONE);
        }

        List flashListData=new ArrayList();
        if (data!=null&& data.getConfig()!=null&&data.getConfig().size()>0){
            FlashingConfigData configData=getActuallyConfig(data.getConfig());
            if (configData!=null){
                flashTid=configData.getId();
                flashListData=getAdapterData(configData.getId(),configData,data.getCommodity(),data.getHuodongc(),1);
                if (getActiveStart(configData.getStarttime(),configData.getEndtime())==0){
                    tv_timeLimit_endTitle.setText(ChineseUtils.translate("\u8ddd\u6d3b\u52a8\u5f00\u59cb:"));
                }else {
                    tv_timeLimit_endTitle.setText(ChineseUtils.translate("\u8ddd\u6d3b\u52a8\u7ed3\u675f:"));
                }
                if (flashListData!=null&&flashListData.size()>0) {
                    FlashingListData flashinglistData=(FlashingListData) flashListData.get(0);
                    if (flashinglistData!=null){
                        String flashTid = flashinglistData.getId();
                        cl_groupBuy.setVisibility(View.VISIBLE);
                        long newGroupTime=NumberParseUtil.parseLong(flashinglistData.getConfigData().getEndtime(), 0);
                        if (lastGroupTime!=newGroupTime){
                            countDownGroupBuy(NumberParseUtil.parseLong(flashinglistData.getConfigData().getEndtime(), 0));
                            lastGroupTime=newGroupTime;
                        }

                        if (isAdded()&&getActivity()!=null&&!getActivity().isFinishing()&&!getActivity().isDestroyed()) {
                            Glide
                                    .with(this)
                                    .load(flashinglistData.getCommodityData().getOdayImg())
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(false).into(civ_timelimit);
                        }

                        tv_timelimit.setText(ChineseUtils.translate(flashinglistData.getCommodityData().getName()));
                        tv_timelimit_ename.setText(flashinglistData.getCommodityData().getEtitle());


                        if (flashinglistData.getCommodityData().getPlat()!=null&&!"".equals(flashinglistData.getCommodityData().getPlat())){
                            String plat=flashinglistData.getCommodityData().getPlat();//平台
                            tv_platName.setText(plat+"\u6fc0\u6d3b");
                            if (isAdded()&&getActivity()!=null&&!getActivity().isFinishing()&&!getActivity().isDestroyed()) {
                                Glide
                                .with(this)
                                .load(flashinglistData.getCommodityData().getCheckedimg())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(false).into(iv_platImg);
                            }
                            cl_plat.setVisibility(View.VISIBLE);
                            ll_timelimit_plat.setVisibility(View.VISIBLE);
                        }else{
                            ll_timelimit_plat.setVisibility(View.GONE);
                        }

                        TextView date = new TextView(getContext());
                        date.setText(flashinglistData.getCommodityData().getDate());
                        date.setTextColor(getResources().getColor(R.color.dn_color_activityHome_tagtext));
                        date.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);

                        int margin=Utils.dp2px(getContext(),2);//间距
                        int margin2=Utils.dp2px(getContext(),4);//间距
                        LinearLayout.LayoutParams lpMarket = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        //左上右下
                        lpMarket.setMargins(0, margin, 0, 0);
                        ll_timelimit_tags.removeAllViews();
                        date.setLayoutParams(lpMarket);
                        ll_timelimit_tags.addView(date);
                        if (flashinglistData.getCommodityData().getTag()!=null&&flashinglistData.getCommodityData().getTag().size()>0){

                            for (int i=0; i<flashinglistData.getCommodityData().getTag().size();i++){
                                LinearGrayTextview linear2  = new LinearGrayTextview(getContext());
                                linear2.setData(flashinglistData.getCommodityData().getTag().get(i),1);
                                LinearLayout.LayoutParams lpMarket2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                //左上右下
                                lpMarket2.setMargins(0, 0, 0, 0);
                                linear2.setLayoutParams(lpMarket2);
                                ll_timelimit_tags.addView(linear2);
                            }
                        }

                        try {
                            float huodongPrice= Float.parseFloat(flashinglistData.getHuodongcData().getPrice());//活动价
                            float priceo= Float.parseFloat(flashinglistData.getCommodityData().getPrice())-huodongPrice;
                            String price=   new DecimalFormat("0.00").format(priceo);
                            tv_priceDis.setText("\u00a5"+price);
                        }catch (Exception e){
                            e.printStackTrace();
                        }


                        //活动价
                        if (flashinglistData.getHuodongcData().getPrice()!=null&&!"".equals(flashinglistData.getHuodongcData().getPrice())){
                            int c= Float.parseFloat(flashinglistData.getHuodongcData().getPrice())<10?1:2;
                            if (c==1) {
                                tv_price_limit.setVisibility(View.GONE);
                                tv_priceOne_limit.setVisibility(View.VISIBLE);
                            }else {
                                tv_price_limit.setVisibility(View.VISIBLE);
                                tv_priceOne_limit.setVisibility(View.GONE);
                            }
                        }

                        try {
                            if (flashinglistData.getHuodongcData().getPrice()!=null) {
                                if (flashinglistData.getHuodongcData().getPrice().contains(".")) {
                                    int index = flashinglistData.getHuodongcData().getPrice().indexOf(".");
                                    SpannableString str = new SpannableString(flashinglistData.getHuodongcData().getPrice());
                                    int currentFontSize = 18;
                                    AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan((int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                                            currentFontSize, getResources().getDisplayMetrics())));
                                    str.setSpan(absoluteSizeSpan, index, flashinglistData.getHuodongcData().getPrice().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    tv_price_limit.setText(str);
                                }else{
                                    tv_price_limit.setText(flashinglistData.getHuodongcData().getPrice());
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        tv_priceOne_limit.setText(flashinglistData.getHuodongcData().getPrice());


                    cl_groupBuy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (DataHelper.getInstance().getUserinfo()!=null&&!DataHelper.getInstance().getUserinfo().getToken().isEmpty()){
                                //生成订单
                                createOrder(flashTid);
                            }else{//跳转到登录界面
                                Intent intent=new Intent(getContext(), AppLoginActivity.class);
                                startActivityForResult(intent,666);
                            }
                        }
                    });
                }
                }
            }
        }
        ArrayList<FlashingListData> topList=new ArrayList<>();
        ArrayList<FlashingListData> bottomList=new ArrayList<>();
        if (flashListData!=null&&flashListData.size()>0){
            for (int i=0;i<flashListData.size();i++){
                if (i>0&&i<3){
                    topList.add((FlashingListData) flashListData.get(i));
                }else if (i>=3){
                    bottomList.add((FlashingListData) flashListData.get(i));
                }
            }
        }

        FlashingActivityHomeAdapter  mFlashingActivityHomeAdapter=new FlashingActivityHomeAdapter(getContext());
        mFlashingActivityHomeAdapter.setList(topList);
        mFlashingActivityHomeAdapter.setClickListener(new FlashingActivityHomeAdapter.ClickListener() {
            @Override
            public void clickItem(FlashingListData data, int position) {
                if (data!=null){
                    if (DataHelper.getInstance().getUserinfo()!=null&&!DataHelper.getInstance().getUserinfo().getToken().isEmpty()){
                        //生成订单
                        createOrder(data.getId());
                    }else{//跳转到登录界面
                        Intent intent=new Intent(getContext(), AppLoginActivity.class);
                        startActivityForResult(intent,666);
                    }
                }
            }
        });
        rv_timeLimit.setAdapter(mFlashingActivityHomeAdapter);
        FlashingActivityHomeAdapter  mFlashingActivityHomeAdapter2=new FlashingActivityHomeAdapter(getContext());
        mFlashingActivityHomeAdapter2.setList(bottomList);
        mFlashingActivityHomeAdapter2.setClickListener(new FlashingActivityHomeAdapter.ClickListener() {
            @Override
            public void clickItem(FlashingListData data, int position) {
                if (data!=null){
                    if (DataHelper.getInstance().getUserinfo()!=null&&!DataHelper.getInstance().getUserinfo().getToken().isEmpty()){
                        //生成订单
                        createOrder(data.getId());
                    }else{//跳转到登录界面
                        Intent intent=new Intent(getContext(), AppLoginActivity.class);
                        startActivityForResult(intent,666);
                    }
                }
            }
        });
        rv_timeLimit2.setAdapter(mFlashingActivityHomeAdapter2);



        if (serviceTime==0){//服务器时间，取本地时间兜底
            System.currentTimeMillis();
        }else{
            serviceTime.longValue();
        }
    }


    //获取实际参与的活动
    private FlashingConfigData getActuallyConfig(List<FlashingConfigData> config) {
        if (config==null){
            return null;
        }else{
            for (int i=0;i<config.size();i++){
                int c=getActiveStart(config.get(i).getStarttime(),config.get(i).getEndtime());
                if (c==0 || c==1){
                    return config.get(i);
                }
            }
            return null;
        }
    }

    private List getAdapterData(String tid, FlashingConfigData configData, Map<String, FlashingCommodityData> allCommodity, Map<String, FlashingHuodongcData> allHuodongc, int isSpike) {
        List flashData =new ArrayList();
        if (configData!=null&&configData.getNode()!=null) {
            for (int i = 0; i < configData.getNode().size(); i++) {
                String id = configData.getNode().get(i);
                for (Map.Entry<String, FlashingCommodityData> entry : allCommodity.entrySet()) {
                    String key = entry.getKey();
                    FlashingCommodityData mapData = entry.getValue();
                    if (id.equals(key)) {//Map中获取到的对象
                        FlashingListData temp=new FlashingListData();
                        temp.setId(key);
                        temp.setConfigData(configData);
                        temp.setCommodityData(mapData);
                        flashData.add(temp);
                    }
                }
            }
        }

        for(int i=0;i<flashData.size();i++) {
            String hid = tid + "-" + ((FlashingListData)flashData.get(i)).getId();
            for (Map.Entry<String, FlashingHuodongcData> entry : allHuodongc.entrySet()) {
                String key = entry.getKey();
                FlashingHuodongcData mapData = entry.getValue();
                if (hid.equals(key)) {//Map中获取到的对象
                    ((FlashingListData)flashData.get(i)).setHuodongcData(mapData);
                }
            }
        }

        return flashData;
    }

    /**
     * 按服务器时间判断活动状态
     *
     * @param activityBeginTime
     * @param activityEndTime
     * @return :参加活动的状态
     * 0：尚未开始
     * 1：正在活动
     * 2：已结束
     */

    public int getActiveStart(String activityBeginTime, String activityEndTime) {
        int decision = 0;
        try {
            long d1 = NumberParseUtil.parseLong(activityBeginTime, 0);
            long d2 = NumberParseUtil.parseLong(activityEndTime, 0);
            long now = serviceTime;
            if (now >= d1) {
                if (now >= d1 && now < d2) {
                    decision = 1;
                } else if (now > d2) {
                    decision = 2;
                }
            }
        } catch (Exception ignored) {
        }

        return decision;
    }


    private void countDown(String startTimestamp, String endTimestamp) {
        try {
            long currentTimestamp = System.currentTimeMillis() / 1000; // 当前时间戳（单位：秒）
            mS11LastTime = NumberParseUtil.parseLong(endTimestamp, 0) - currentTimestamp;

            if (mS11CountDownTimerDisposable == null || mS11CountDownTimerDisposable.isDisposed()) {
                mS11CountDownTimerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            if (mS11LastTime >= 0) {
                                mS11LastTime--;
                                updateCountDown(mS11LastTime);
                            } else {
                                mS11CountDownTimerDisposable.dispose();
                                // 倒计时结束
                            }
                        });
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // 处理解析异常
        }
    }

    private void countDownGroupBuy(long endTimestamp) {
        long endSec=0;//剩余秒数
        long now=   serviceTime;
        if (endTimestamp<now) {
            endSec=0;
        }else{
            endSec=endTimestamp-now;
        }
        long day = endSec / 86400;          // 计算天
        long lastdays = endSec % 86400;     // 最后剩余秒数

        long hour = lastdays / 3600;        // 计算小时
        long lasthours = (lastdays % 3600); // 最后剩余秒数

        long min = lasthours / 60;          // 计算分钟
        long lastminutes = (lasthours % 60);// 最后剩余秒数

        long sec = lastminutes;             // 还剩多少秒

        long dayOne = ((day/10) % 10);          // 天的十位
        long dayTwo = day  % 10;                // 天的个位

        long hourOne = ((hour/ 10) % 10);       // 小时的十位
        long hourTwo = hour % 10;               // 小时的个位

        long minOne = ((min /10) % 10);         // 分钟的十位
        long minTwo = min % 10;                 // 分钟的个位


        long secOne = ((sec / 10) % 10);        // 秒的十位
        long secTwo = sec % 10;                 // 秒的个位


        tv_timeDay1.setText(String.valueOf(dayOne));
        tv_timeDay2.setText(String.valueOf(dayTwo));
        tv_timeHour1.setText(String.valueOf(hourOne));
        tv_timeHour2.setText(String.valueOf(hourTwo));
        tv_timeMin1.setText(String.valueOf(minOne));
        tv_timeMin2.setText(String.valueOf(minTwo));
        tv_timeSec1.setText(String.valueOf(secOne));
        tv_timeSec2.setText(String.valueOf(secTwo));

        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                countDownGroupBuy(endTimestamp);
            }
        }, 1000); // 等待1秒
    }
    private void countDownFD(long endTimestamp) {
        long endSec=0;//剩余秒数
        long now=   serviceTime;
        if (endTimestamp<now) {
            endSec=0;
        }else{
            endSec=endTimestamp-now;
        }
        long day = endSec / 86400;          // 计算天
        long lastdays = endSec % 86400;     // 最后剩余秒数

        long hour = lastdays / 3600;        // 计算小时
        long lasthours = (lastdays % 3600); // 最后剩余秒数

        long min = lasthours / 60;          // 计算分钟
        long lastminutes = (lasthours % 60);// 最后剩余秒数

        long sec = lastminutes;             // 还剩多少秒

        long dayOne = ((day/10) % 10);          // 天的十位
        long dayTwo = day  % 10;                // 天的个位

        long hourOne = ((hour/ 10) % 10);       // 小时的十位
        long hourTwo = hour % 10;               // 小时的个位

        long minOne = ((min /10) % 10);         // 分钟的十位
        long minTwo = min % 10;                 // 分钟的个位


        long secOne = ((sec / 10) % 10);        // 秒的十位
        long secTwo = sec % 10;                 // 秒的个位


        tv_timeDay1_luckyad.setText(String.valueOf(dayOne));
        tv_timeDay2_luckyad.setText(String.valueOf(dayTwo));
        tv_timeHour1_luckyad.setText(String.valueOf(hourOne));
        tv_timeHour2_luckyad.setText(String.valueOf(hourTwo));
        tv_timeMin1_luckyad.setText(String.valueOf(minOne));
        tv_timeMin2_luckyad.setText(String.valueOf(minTwo));
        tv_timeSec1_luckyad.setText(String.valueOf(secOne));
        tv_timeSec2_luckyad.setText(String.valueOf(secTwo));

        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                countDownFD(endTimestamp);
            }
        }, 1000); // 等待1秒
    }

    private void countDownPool(long endTimestamp) {
        long endSec=0;//剩余秒数
        long now=   serviceTime;
        if (endTimestamp<now) {
            endSec=0;
        }else{
            endSec=endTimestamp-now;
        }
        long day = endSec / 86400;          // 计算天
        long lastdays = endSec % 86400;     // 最后剩余秒数

        long hour = lastdays / 3600;        // 计算小时
        long lasthours = (lastdays % 3600); // 最后剩余秒数

        long min = lasthours / 60;          // 计算分钟
        long lastminutes = (lasthours % 60);// 最后剩余秒数

        long sec = lastminutes;             // 还剩多少秒

        long dayOne = ((day/10) % 10);          // 天的十位
        long dayTwo = day  % 10;                // 天的个位

        long hourOne = ((hour/ 10) % 10);       // 小时的十位
        long hourTwo = hour % 10;               // 小时的个位

        long minOne = ((min /10) % 10);         // 分钟的十位
        long minTwo = min % 10;                 // 分钟的个位


        long secOne = ((sec / 10) % 10);        // 秒的十位
        long secTwo = sec % 10;                 // 秒的个位


        tv_timeDay1_poolad.setText(String.valueOf(dayOne));
        tv_timeDay2_poolad.setText(String.valueOf(dayTwo));
        tv_timeHour1_poolad.setText(String.valueOf(hourOne));
        tv_timeHour2_poolad.setText(String.valueOf(hourTwo));
        tv_timeMin1_poolad.setText(String.valueOf(minOne));
        tv_timeMin2_poolad.setText(String.valueOf(minTwo));
        tv_timeSec1_poolad.setText(String.valueOf(secOne));
        tv_timeSec2_poolad.setText(String.valueOf(secTwo));

        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                countDownPool(endTimestamp);
            }
        }, 1000); // 等待1秒
    }

    private void updateCountDown(long seconds) {
        int day=(int)(seconds/(3600)/24);
        int dayTen = (int) (day / 10);
        int dayUnit = (int) (day % 10);

        long hour9=(seconds/3600)%24;
        int hour = (int) (hour9 / 10);
        int hourUnit = (int) (hour9 % 10);

        long minute9=(seconds %3600)/60;
        int minute = (int) (minute9 / 10);
        int minuteUnit = (int) (minute9 % 10);

        long second9=seconds%60;
        int second = (int) (second9 / 10);
        int secondUnit = (int) (second9 % 10);

        if (isActivity!=1) {
            mS11D0.setText(String.valueOf(dayTen));
            mS11D1.setText(String.valueOf(dayUnit));
            mS11H0.setText(String.valueOf(hour));
            mS11H1.setText(String.valueOf(hourUnit));
            mS11M0.setText(String.valueOf(minute));
            mS11M1.setText(String.valueOf(minuteUnit));
            mS11S0.setText(String.valueOf(second));
            mS11S1.setText(String.valueOf(secondUnit));
        }


    }

    private void registerObserver() {
        SimpleObservable<Integer> messageCountObservable = new SimpleObservable<>(0);
        messageCountObservable.registerObserver(integer -> {
            int msgNum = integer;
            if (ChatHelper.getUnreadCount() >= 0) {
                msgNum = ChatHelper.getUnreadCount() + msgNum;

            }
            // 刷新
            if (msgNum > 0) {
                mTvMessageCount.setText(String.valueOf(msgNum));
                mTvMessageCount.setVisibility(View.VISIBLE);
            } else {
                mTvMessageCount.setVisibility(View.INVISIBLE);
            }
        });
        SimpleObservableManager.getInstance().override("HomeFragment_MESSAGE_COUNT", messageCountObservable);
    }

}
