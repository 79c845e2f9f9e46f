/*
 * Shows goods that can be bought toward a coupon's spending threshold, lets the user select them
 * and adds them to the cart through background requests. onCreate reads type and couponId, then
 * asks for the server time; praseTimeJson sets serviceTime, starts a one-second ticker and only
 * then requests the goods list. praseListJson builds data, drops goods already held in the local
 * list for the type, and shows the rest with the coupon countdown. Each selection change
 * recomputes the count, the total and the amount still missing; each add request raises addCartNum
 * and each response lowers it. When it reaches zero with isFinish set, cartList is returned to the
 * caller as JSON; every network reply reaches the activity through myHandler.
 */
package com.midazo.gamesstore.cart;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.CarOlandData;
import com.midazo.gamesstore.Data.CarmlandData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.servertime.ServerTimeData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.CartAddMoreListAdapter;
import com.midazo.gamesstore.cart.data.CartAddMoreGoodsListData;
import com.midazo.gamesstore.cart.data.CartAddResult;
import com.midazo.gamesstore.databinding.ActivityCartAddmoreBinding;
import com.midazo.gamesstore.home.CommonFunction;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import jiguang.chat.activity.BaseActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public class CartAddMoreActivity extends BaseActivity implements CartAddMoreListAdapter.onCheckedChanged {

    /**
     * 标识初始化状态值
     */
    public static final int SCROLL_STATE_IDLE = 0;

    //记录位置
    private int lastItemPosition;
    /**
     * View binding inflated in onCreate; every view in this screen is reached through it.
     */
    private ActivityCartAddmoreBinding binding;
    /**
     * Add-to-cart requests sent but not yet answered: raised before each addCart and lowered in
     * praseCartJson for a success, a failed status or a parse error.
     */
    private int addCartNum = 0;
    /**
     * Goods already sent for adding; the contains check before each send keeps a matching item
     * from being sent twice, and the whole list becomes the returned result.
     */
    private ArrayList<CartAddMoreGoodsListData.DataDTO> cartList = new ArrayList<>();

    /**
     * Holds the list now on screen, either the full filtered list or a search result; select-all
     * and the totals read from it.
     */
    private CartAddMoreListAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Parsed list response; after a successful load its goods are replaced by the filtered list,
     * so search and paging work on filtered goods only.
     */
    private CartAddMoreGoodsListData data;

    /**
     * 优惠券id
     */
    private String couponId;

    /**
     * 类型：0 对应 vmlands 列表，其他值对应 volands 列表
     */
    private int type;

    /**
     * Coupon countdown; startCountdown replaces it and onPause cancels it.
     */
    private CountDownTimer timer;


    //定义滚动状态为静止
    private int mStatus = SCROLL_STATE_IDLE;
    //定义从第0页开始加载
    private int pageNum=0;
    //每页加载条数
    private int pageSize=30;
    /**
     * Server clock in seconds, advanced by one each second; 0 means unknown, and calculateSecond
     * then falls back to the device clock.
     */
    private Long serviceTime=0L;

    /**
     * Decides whether the response that brings addCartNum to zero returns the result and closes
     * the screen; every addCart call and the confirm button overwrite it.
     */
    private boolean isFinish=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCartAddmoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBarColor(this, R.color.color_gray_f6);
        // Defaults to 0 when the caller passes no type, which selects the vmlands filter and
        // result code 100.
        type=getIntent().getIntExtra("type",0);
        couponId = getIntent().getStringExtra("couponId");
        initView();
        // Starts the load chain: the goods list is requested only after the time response has been
        // handled.
        getServiceTime();
        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "凑单商品页", "", "");

    }

    private void initView() {
        binding.left.setOnClickListener(v -> finish());
        layoutManager = new LinearLayoutManager(this);
        binding.rlvCartAddmore.setLayoutManager(layoutManager);
        adapter = new CartAddMoreListAdapter(this);
        adapter.setOnCheckedChanged(this);
        binding.rlvCartAddmore.setAdapter(adapter);

        // Adds 10 dp of space below every row.
        binding.rlvCartAddmore.addItemDecoration(new RecyclerView.ItemDecoration() {
            final int space = Utils.dp2px(CartAddMoreActivity.this, 10);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = space;
            }
        });
        // Rows not laid out give null from findViewByPosition, so for them only the item's
        // selected flag is set; laid-out rows also get their checkbox changed at once.
        binding.cbSelectALl.setOnClickListener(v -> {
            boolean isChecked = binding.cbSelectALl.isChecked();
            //获取当前list长度
            int count = adapter.getItemCount();
            for (int i = 0; i < count; i++) {
                //为指定位置的chekbox设置checked属性
                View full = layoutManager.findViewByPosition(i);
                if (full != null) {
                    // Assumes every row's root view is a ConstraintLayout.
                    ConstraintLayout cl_item = (ConstraintLayout) full;
                    CheckBox checkBox = cl_item.findViewById(R.id.cb_select);
                    if (checkBox != null) {
                        //根据选择状态--设置指定位置checkbox状态
                        checkBox.setChecked(isChecked);
                    }
                }
                // Relies on the adapter's item count matching the size of its data list.
                adapter.getDataDTOList().get(i).setSelected(isChecked);
            }

            //计算数据
            calculateAllData(false);
        });

        // Sends one request per selected item not already sent, with quantity "1" and isFinish true.
        // addCartNum and cartList are not reset first, so earlier additions still count.
        binding.tvSure.setOnClickListener(view -> {
            //购物车数量
            //计算加入购物车的数量
            int count = adapter.getItemCount();
            for (int i = 0; i < count; i++) {
                if (adapter.getDataDTOList().get(i).isSelected() && !cartList.contains(adapter.getDataDTOList().get(i))) {
                    addCartNum++;
                    cartList.add(adapter.getDataDTOList().get(i));
                    addCart(adapter.getDataDTOList().get(i).getId(), "1",true);
                }
            }
            isFinish = true;
            // When no request is pending but goods were added earlier, the result is returned at
            // once; otherwise praseCartJson returns it once the last response arrives.
            if (addCartNum == 0 && !cartList.isEmpty()) {
                returnAddCartResult();
            }
            CommonFunction.sendStatisticsInfo(null,1,"购物车","去凑单","确定","",0);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "去凑单内页", "确定");
        });


        // Search icon is drawn 30 by 30 pixels to the left of the input.
        Drawable drawable = getResources().getDrawable(R.drawable.icon_search);
        drawable.setBounds(0, 0, 30, 30);
        binding.etSearch.setCompoundDrawables(drawable, null, null, null);
        binding.etSearch.setOnClickListener(v -> {});
        // Clearing the text makes afterTextChanged restore the full list.
        binding.ivDeleteSearch.setOnClickListener(v -> {
            binding.etSearch.setText("");
            binding.ivDeleteSearch.setVisibility(View.INVISIBLE);
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is shown once text is typed and hidden only by the clear button
                // itself.
                if (s.length() > 0) {
                    binding.ivDeleteSearch.setVisibility(View.VISIBLE);
                    binding.tvSearch.setText(R.string.search_title);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String searchString = s.toString();
                // An empty box restores the whole filtered list from data.
                if (searchString == null || searchString.equals("")) {
                    if (adapter != null && data != null) {
                        adapter.setDataDTOList(data.getData());
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        binding.tvSearch.setOnClickListener(v -> {
            CommonFunction.sendStatisticsInfo(null,1,"购物车","去凑单","搜索框","",0);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "去凑单内页", "搜索");
            String searchString = binding.etSearch.getText().toString();
            // An empty search text does nothing.
            if (searchString == null || searchString.equals("")) {
            } else {
                List<CartAddMoreGoodsListData.DataDTO> list = searchData(searchString);
                if (adapter != null) {
                    closeSoftKeyboard();
                    adapter.setDataDTOList(list);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        binding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Acts on the key-up of Enter; the text is trimmed here, unlike the search button
                // path, and blank input only shows a toast. Returning false leaves the event
                // unconsumed.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String strCont = binding.etSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(strCont)) {
                        GlobalToast.showToast("输入框为空，请输入内容");
                        return false;
                    }
                    List<CartAddMoreGoodsListData.DataDTO> list = searchData(strCont);
                    if (adapter != null) {
                        closeSoftKeyboard();
                        adapter.setDataDTOList(list);
                        adapter.notifyDataSetChanged();
                    }
                }
                return false;
            }
        });

        binding.etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Requests the server time; the reply comes back to myHandler under code 58.
     */
    private void getServiceTime() {
        NetNewThread myThread = new NetNewThread(myHandler);
        myThread.SetParamServiceTime(58);
        myThread.start();
    }

    /**
     * Each failure path (empty reply, parse error, a code other than 200, null data) falls back to
     * the device clock in seconds, and each path calls timeNextStep exactly once, so the list is
     * requested once.
     */
    private void praseTimeJson(String json) {
        if (json == null || "".equals(json)) {
            serviceTime=System.currentTimeMillis()/1000;
            timeNextStep();
            return;
        }

        try {
            Gson gson = new Gson();
            ServerTimeData serverTimeData = gson.fromJson(json, ServerTimeData.class);
            if (serverTimeData != null) {
                if (serverTimeData.getCode() == 200 && serverTimeData.getData()!=null) {
                    // A value that cannot be parsed gives 0, which makes calculateSecond use the
                    // device clock.
                    serviceTime= NumberParseUtil.parseLong(serverTimeData.getData(),0L);
                    timeNextStep();
                } else {
                    serviceTime=System.currentTimeMillis()/1000;
                    timeNextStep();
                }
            }else {
                serviceTime=System.currentTimeMillis()/1000;
                timeNextStep();
            }
        } catch (Exception e) {
            serviceTime=System.currentTimeMillis()/1000;
            timeNextStep();
        }
    }

    /**
     * The runnable reposts itself every 1000 ms, so serviceTime keeps advancing until onDestroy
     * removes all callbacks; a 0 value is left unchanged.
     */
    private void timeNextStep() {
        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (serviceTime != 0) {
                    serviceTime++;
                }
                myHandler.postDelayed(this, 1000);
            }
        }, 1 * 1000);
        initData();
    }

    /**
     * Requests the goods for couponId and type; the reply arrives under code 66.
     */
    private void initData() {
        NetNewThread myThread = new NetNewThread(myHandler);
        myThread.SetParamCouponGameInfo(66, couponId,type);
        myThread.start();
    }

    /**
     * Routes replies by code: 58 to the time parser, 12 to the add-to-cart parser, 66 to the list
     * parser, and 0 is read but ignored. Messages that arrive after the activity starts finishing
     * are dropped so no UI is touched.
     */
    Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case 58:
                    Bundle bundle = msg.getData();
                    String json = bundle.getString("json");
                    praseTimeJson(json);
                    break;

                case 12:
                    Bundle bundle11 = msg.getData();
                    String json11 = bundle11.getString("json");
                    praseCartJson(json11);
                    break;
                case 66:
                    Bundle bundle2 = msg.getData();
                    String json2 = bundle2.getString("json");
                    praseListJson(json2);
                    break;
                case 0:
                    Bundle bundle0 = msg.getData();
                    bundle0.getString("json");
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * A fresh data object is built on every reply, so an earlier list is never merged in.
     */
    private void praseListJson(String json) {
        if (json == null || json.isEmpty()) {
            return;
        }
        try {
            data = new CartAddMoreGoodsListData();
            data.setData(new ArrayList<>());
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has("coupon")) {
                CartAddMoreGoodsListData.CouponDTO coupon = new CartAddMoreGoodsListData.CouponDTO();
                Object object2 = jsonObject.get("coupon");
                // A coupon value that is not a JSON object leaves the coupon null, so no countdown
                // or threshold is shown.
                if (object2 instanceof JSONObject) {
                    JSONObject jsonObject2 = jsonObject.getJSONObject("coupon");
                    coupon.setId(jsonObject2.getString("id"));
                    coupon.setEndtime(jsonObject2.getString("endtime"));
                    coupon.setCondition(jsonObject2.getString("condition"));
                    coupon.setMoney(jsonObject2.getString("money"));
                    coupon.setLimitMoney(jsonObject2.getString("limit_money"));
                    data.setCoupon(coupon);
                } else {
                    data.setCoupon(null);
                }
            }
            if (jsonObject.has("msg")) {
                data.setMsg(jsonObject.getString("msg"));
            }
            if (jsonObject.has("status")) {
                data.setStatus(jsonObject.getInt("status"));
            }

            if (jsonObject.has("data")) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                //设置数据
                List<CartAddMoreGoodsListData.DataDTO> dataList = new ArrayList<>();
                for (int j = 0; j < jsonArray.length(); j++) {

                    JSONObject objectGoodsDetail = jsonArray.optJSONObject(j);
                    if (objectGoodsDetail == null) {
                        continue;
                    }

                    // A goods entry missing any of the six fields throws, is skipped, and the
                    // other entries are kept.
                    try {
                        CartAddMoreGoodsListData.DataDTO value = new CartAddMoreGoodsListData.DataDTO();
                        value.setId(objectGoodsDetail.getString("id"));
                        value.setImg(objectGoodsDetail.getString("img"));
                        value.setName(objectGoodsDetail.getString("name"));
                        value.setOldprice(objectGoodsDetail.getString("oldprice"));
                        value.setPid(objectGoodsDetail.getString("pid"));
                        value.setPrice(objectGoodsDetail.getString("price"));
                        dataList.add(value);
                    } catch (Exception ignored) {}
                }
                data.setData(dataList);
            }
            if (isFinishing() || isDestroyed()) {
                return;
            }
            // Status 1 is success: paging restarts, goods already held locally are filtered out,
            // and the filtered list is stored and shown. Any other status shows the server message
            // as a toast.
            if (data != null && data.getStatus() == 1) {
                pageNum=0;
                List<CartAddMoreGoodsListData.DataDTO> list = shieldData();
                data.setData(list);
                setData(list);
            } else {
                if (data != null) {
                    GlobalToast.showToast(data.getMsg());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the coupon countdown cancelled in onPause again from the time now left. Before the
        // list has loaded, timer is still null.
        if (timer != null && data != null && data.getCoupon() != null)
            startCountdown(calculateSecond(NumberParseUtil.parseLong(data.getCoupon().getEndtime(), 0L)));
    }

    /**
     * Cancels any running timer first so only one countdown updates the labels. A time of zero or
     * less ends at once, leaving the labels unchanged.
     */
    private void startCountdown(long time) {
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long l) {
                setCountdownText(l);
            }

            @Override
            public void onFinish() {
            }
        };
        timer.start();
    }

    /**
     * Serializes cartList with Gson; the result code is 100 for type 0 and 101 for any other type.
     */
    private void returnAddCartResult() {
        Intent intent = new Intent();
        intent.putExtra("addCart", new Gson().toJson(cartList));
        if(type==0) {
            setResult(100, intent);
        }else {
            setResult(101, intent);
        }
        finish();
    }

    /**
     * Without a coupon the description is cleared and no countdown starts.
     */
    private void setData(List<CartAddMoreGoodsListData.DataDTO> list) {
        if (adapter != null) {
            adapter.setDataDTOList(list);
            adapter.notifyDataSetChanged();
        }
        CartAddMoreGoodsListData.CouponDTO couponDTO = null;
        if (data != null) {
            couponDTO = data.getCoupon();
        }

        if (couponDTO == null) {
            binding.tvFullreductionDesc.setText("");
        } else {
            //满减描述
            binding.tvFullreductionDesc.setText(couponDTO.getCondition());

            //倒计时
            long endTime =  NumberParseUtil.parseLong(couponDTO.getEndtime(), 0L);
            // For example, an end time 3600 seconds after serviceTime gives 3,600,000 ms.
            long time=calculateSecond(endTime);
             // Ticks every second with the remaining milliseconds. onPause cancels this timer and
             // onResume starts a new one with the time then left.
             startCountdown(time);

        }
    }

    /**
     * Stops the countdown while hidden so no label updates run in the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if(timer!=null) {
            timer.cancel();
        }
    }


    //获取勾选状态
    @Override
    public void getChoiceData(int position, int subIndex, boolean checked) {
        // Position arguments are not used; the totals are rebuilt from every item.
        calculateAllData(false);
    }

    /**
     * Recomputes the totals and sends an add request for each newly selected item at once, with
     * isFinish false so those replies do not close the screen.
     */
    @Override
    public void addChoiceData(int position, int subIndex, boolean checked) {
        calculateAllData(true);
    }

    /**
     * 计算所有数据
     */
    public void calculateAllData(boolean isAdd) {
        // Sums the selected items in the adapter's current list, so an active search limits the
        // total. A price that cannot be parsed still counts as an item but adds nothing.
        int readyCount = 0;
        float readyPrice = 0;
        if (adapter != null) {
            List<CartAddMoreGoodsListData.DataDTO> list = adapter.getDataDTOList();
            if (list != null) {
                int count = list.size();
                for (int i = 0; i < count; i++) {
                    CartAddMoreGoodsListData.DataDTO value = list.get(i);
                    if (value != null && value.isSelected()) {
                        readyCount++;
                        try {
                            float current = Float.parseFloat(value.getPrice());
                            readyPrice += current;
                        } catch (Exception ig) {
                        }
                    }
                }
            }
        }

        if (readyCount > 0) {
            binding.clBottom.setVisibility(View.VISIBLE);
            binding.tvAddNum.setText(getResources().getString(R.string.title_readyAdd) +
                    readyCount +
                    getResources().getString(R.string.title_cart_piece));

            //设置准备价钱
            binding.tvAddPrice.setText("" + readyPrice);
            //计算差多少钱可以购买
            String limitMoneyString = null;
            if (data != null) {
                CartAddMoreGoodsListData.CouponDTO couponDTO = data.getCoupon();
                if (couponDTO != null) {
                    limitMoneyString = couponDTO.getLimitMoney();
                }
            }

            // A missing or unparseable limit counts as 0, which always shows the reached message.
            float limitMoney = 0L;
            if (limitMoneyString != null) {
                try {
                    limitMoney = Float.parseFloat(limitMoneyString);
                } catch (Exception ignored) {}
            }

            // For example, selected prices 12.5 and 7.5 against a limit of 30 leave 10.0, shown as
            // "10.00"; at 30 or more the reached message replaces the gap.
            float needBuyMoney= limitMoney - readyPrice;
            if (needBuyMoney > 0) {
                //差价
                binding.tvBuyMoreTitle.setText(getResources().getString(R.string.title_buyMore));
                binding.tvNeedBuy.setVisibility(View.VISIBLE);
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                String formatNeed = decimalFormat.format(needBuyMoney);
                binding.tvNeedBuy.setText("" + formatNeed);
                binding.tvBuyMoreend.setVisibility(View.VISIBLE);
            } else {
                //差价
                binding.tvBuyMoreTitle.setText(getResources().getString(R.string.cart_ready_fullReduction));
                binding.tvNeedBuy.setVisibility(View.GONE);
                binding.tvBuyMoreend.setVisibility(View.GONE);
            }
        } else {
            binding.clBottom.setVisibility(View.GONE);
        }

        // Sends each selected item not yet in cartList, raising addCartNum before each request.
        if(isAdd){
            int count = adapter.getItemCount();
            for (int i = 0; i < count; i++) {
                if (adapter.getDataDTOList().get(i).isSelected() && !cartList.contains(adapter.getDataDTOList().get(i))) {
                    addCartNum++;
                    cartList.add(adapter.getDataDTOList().get(i));
                    addCart(adapter.getDataDTOList().get(i).getId(), "1",false);
                }
            }
        }
    }

    /**
     * 添加购物车
     */
    public void  addCart(String gameId, String opstion, boolean isFinish) {
        // Reads the token from the stored user info for every request.
        String token = DataHelper.getInstance().getUserinfo().getToken();
        // The latest call decides whether the final response closes the screen.
        this.isFinish=isFinish;
        NetNewThread myThread = new NetNewThread(myHandler);//Put our function in a separate thread.
        myThread.SetParamAddCart(12, gameId, opstion, token);
        myThread.start();
    }

    /**
     * An empty reply returns without lowering addCartNum.
     */
    private void praseCartJson(String json) {
        //购物车,返回
        if (json == null || json.isEmpty()) {
            return;
        }

        try {
            Gson gson = new Gson();
            CartAddResult result = gson.fromJson(json, CartAddResult.class);
            if (result != null) {
                // Status 1 lowers the count and returns the result when it reaches zero with
                // isFinish set; any other status lowers it and shows the server message.
                if (result.getStatus() == 1) {
                    addCartNum--;
                    if (addCartNum == 0&&isFinish) {
                        returnAddCartResult();
                    }
                } else {
                    addCartNum--;
                    GlobalToast.showToast(result.getMsg());
                }
            }
        } catch (Exception ignored) {
            addCartNum--;
        }
    }


    /**
     * 计算时间差
     *
     * @return long 时间差
     */
    public long calculateSecond(long endtime) {
        //结束时间
        long endL = endtime*1000;//结束时间字符串的时间戳

        // Uses serviceTime in milliseconds, or the device clock when it is 0. Formatting both to
        // second-precision text and parsing back drops the millisecond part, and a parse failure
        // gives 0. A past end time gives a negative result.
        long startL=serviceTime==0?System.currentTimeMillis(): serviceTime*1000;
        SimpleDateFormat sd;
        sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String endtimes = sd.format(endL);
        String nowtimes = sd.format(startL);
        DateFormat df = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        java.util.Date begin = null;
        java.util.Date end = null;
        long between=0;
        try {
            begin = df.parse(endtimes);// 结束时间
            end = df.parse(nowtimes);// 当前时间
            between = (begin.getTime() - end.getTime());// 得到两者的毫秒数
            Long day = between / (24 * 60 * 60 * 1000);
            Long hour = (between / (60 * 60 * 1000) - day * 24);
            Long min = ((between / (60 * 1000)) - day * 24 * 60 - hour * 60);
            Long s = (between / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return between;
    }

    /**
     * For example, 90,061,000 ms gives 90061 s, split into 1 day, 1 hour, 1 minute and 1 second;
     * the day count appears in the title only when it is nonzero, and hours stay within 0 to 23.
     */
    public void setCountdownText(long millisUntilFinished) {
        //剩余时间

        long timeRemaining = millisUntilFinished;
        long time = timeRemaining / 1000;//Seconds

        long day=((time / 60 / 60 / 24));
        long hour=(time / 60 / 60 % 24);
        long min=(time / 60 % 60);
        long second=time % 60;
        if(day==0){
            binding.tvEndtimeTitle.setText(getResources().getString(R.string.title_endTimeDistance));
        }else {
            binding.tvEndtimeTitle.setText(getResources().getString(R.string.title_endTimeDistance) + day + getResources().getString(R.string.day));
        }
        binding.tvHour.setText(hour+"");
        binding.tvMinute.setText(min+"");
        binding.tvSecond.setText(second+"");
    }

    /**
     * 数据分页
     *
     * @return
     */
    public List<CartAddMoreGoodsListData.DataDTO> pagingData() {
        // Returns positions from pageNum times pageSize up to but not including the next page
        // start: page 0 with size 30 gives items 0 to 29, and fewer when the list is shorter.
        List<CartAddMoreGoodsListData.DataDTO> list = new ArrayList<>();
        if (data != null) {
            int count = data.getData().size();
            int start = pageNum * pageSize;
            int last = (pageNum + 1) * pageSize;
            for (int i = 0; i < count; i++) {
                if (i >= start && i < last) {
                    list.add(data.getData().get(i));
                }
            }
        }
        return list;
    }

    /**
     * 屏蔽数据库游戏
     *
     * @return
     */
    public List<CartAddMoreGoodsListData.DataDTO> shieldData() {
        // Keeps, in order, the goods whose id matches no id in the local list for the type
        // (vmlands when type is 0, volands otherwise). Needs data to be non-null, and the local
        // list is fetched again for every item.
        List<CartAddMoreGoodsListData.DataDTO> list = new ArrayList<>();
        int count = data.getData().size();
        for (int i = 0; i < count; i++) {
            CartAddMoreGoodsListData.DataDTO dto = data.getData().get(i);
            if(type==0) {
                ArrayList<CarmlandData> carmlandData = DataHelper.getInstance().getCardataimp().getVmlands();
                int count2 = carmlandData.size();
                boolean isHava = false;
                for (int j = 0; j < count2; j++) {
                    if (carmlandData.get(j).id.equals(dto.getId())) {
                        isHava = true;
                    }
                }
                if (!isHava) {
                    list.add(dto);
                }
            }else {
                ArrayList<CarOlandData> carOlandData = DataHelper.getInstance().getCardataimp().getVolands();
                int count2 = carOlandData.size();
                boolean isHava = false;
                for (int j = 0; j < count2; j++) {
                    if (carOlandData.get(j).id.equals(dto.getId())) {
                        isHava = true;
                    }
                }
                if (!isHava) {
                    list.add(dto);
                }
            }
        }
        return list;
    }

    /**
     * 搜索游戏
     *
     * @return
     */
    public List<CartAddMoreGoodsListData.DataDTO> searchData(String string) {
        // Case-sensitive substring match on names within the filtered list; no match gives an
        // empty list, which clears the screen.
        List<CartAddMoreGoodsListData.DataDTO> list = new ArrayList<>();
        if (data != null) {
            int count = data.getData().size();
            for (int i = 0; i < count; i++) {
                CartAddMoreGoodsListData.DataDTO dto = data.getData().get(i);
                if (dto.getName().indexOf(string) != -1) {
                    list.add(dto);
                }
            }

        }
        return list;
    }

    /**
     * 关闭键盘事件
     */
    public void closeSoftKeyboard() {
        // Hides the keyboard using the window of the view that has focus.
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Removing every pending callback and message stops the time ticker and drops replies still
     * queued; later replies are caught by the handler's finishing check.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if(myHandler!=null)
            myHandler.removeCallbacksAndMessages(null);
    }
}
