/*
 * Shows the coupon picker for an order and returns the choice to the caller. The intent supplies
 * the coupon list, the selection mode, a comma-separated id string of preselected coupons and a
 * goods id; ids from the string mark matching coupons as used, and the first coupon already
 * flagged as used becomes yhcode_data. One ViewPager page holds a YhFragment, with a
 * MagicIndicator tab bound to it. Typing a code and pressing convert sends a claim request whose
 * reply returns through myHander as code 49; success replaces yhcode_data and closes the screen.
 * Back and the system back both return result code 222 with yh_data, plus the fragment's selected
 * list in multi-select mode.
 */
package com.midazo.gamesstore.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.midazo.gamesstore.Data.ApiResultNew;
import com.midazo.gamesstore.Data.CoupondataList;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.newcoupon.NewCouponNavigatorAdapter;
import com.midazo.gamesstore.fragment.YhFragment;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;
import com.galranix.Adapter.Yh_code_Adapter;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 优惠码界面
 */
public class YhActivity extends AppCompatActivity {
    /**
     * Message code for the code-check request sent by CheckYhCode, and for its reply branch in
     * myHander.
     */
    private final int YH_CODE_CERTAIN = 1;
    private EditText et_yhcode;
    private MagicIndicator magic_indicator;
    private ViewPager vp_list;
    private ArrayList<CoupondataList> mCoupons,unCoupons;
    /**
     * The coupon returned as the "yh_data" extra; null when no coupon is marked as used and no
     * code has been applied.
     */
    CoupondataList yhcode_data = null;
    private YhFragment usefragment, notfragment;

    private List<Fragment> fragments;
    private String yh_code_temp, goodsId;
    private Yh_code_Adapter mAdapter;
    private ArrayList<String> navigates = new ArrayList<>();
    private DisplayImageOptions options;
    private RecyclerView recyclerView;
    private boolean isUseYhCode = false;
    private String yhid;
    /**
     * Defaults to true; when false, both return paths also add the fragment's selected coupons.
     */
    private boolean isSingle = true;
    /**
     * Trimmed, non-empty ids parsed from the yhid extra by splitYhId.
     */
    private List<String> yhidList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yhacitvity);
        StatusBarUtil.setStatusBarColor(this,R.color.white);
        // 接收传递的优惠券数据
        mCoupons = (ArrayList<CoupondataList>) getIntent().getSerializableExtra("coupons");
        unCoupons = (ArrayList<CoupondataList>) getIntent().getSerializableExtra("unCoupons");
        isSingle = getIntent().getBooleanExtra("isSingle", true);
        yhid = getIntent().getStringExtra("yhid");
        // Runs before splitYhId, so it only sees used flags that came with the intent.
        if(null!=mCoupons){
            for (int i = 0; i < mCoupons.size(); i++) {
                if (mCoupons.get(i).used){
                    yhcode_data=mCoupons.get(i);
                    break;
                }
            }
        }
        splitYhId(yhid);
        goodsId = getIntent().getStringExtra("goodsid");
        getShowList();
        options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_stub)
                .showImageForEmptyUri(R.drawable.ic_empty).showImageOnFail(R.drawable.ic_error).cacheInMemory(true)
                .cacheOnDisk(true).build();
        ImageView left = (ImageView) findViewById(R.id.left);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Back();
            }
        });
        et_yhcode = (EditText) findViewById(R.id.et_yhcode);
        et_yhcode.setFocusable(true);
        et_yhcode.setFocusableInTouchMode(true);
        magic_indicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        vp_list = (ViewPager) findViewById(R.id.vp_list);
        TextView convert = (TextView) findViewById(R.id.convert);
        convert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty string is rejected; spaces are passed on as a code.
                yh_code_temp = et_yhcode.getText().toString();
                if (yh_code_temp.equals("")) {
                    GlobalToast.showToastShort(ChineseUtils.translate("优惠码不能为空"));
                } else {
                    getYhCode(yh_code_temp);
                }
            }
        });
        // The coupons extra must be present here, because its size labels the single tab, for
        // example "可使用 3".
        navigates.add(ChineseUtils.translate("可使用 " + mCoupons.size()));
        fragments = new ArrayList<>();
        usefragment = YhFragment.newInstance(mCoupons, yhcode_data, isSingle, 1);
        fragments.add(usefragment);
        // With only one page in the list, a limit of 2 keeps every page alive.
        vp_list.setOffscreenPageLimit(2);
        vp_list.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        vp_list.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        //初始化MagicIndicator
        @SuppressWarnings("deprecation")
        int with = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() / 4;
        // The screen width divided by 4 is passed to the navigator adapter; a 1080-pixel display
        // gives 270.
        CommonNavigator navigator = new CommonNavigator(magic_indicator.getContext());
        navigator.setAdapter(new NewCouponNavigatorAdapter(navigates, vp_list, this, with,1));
        magic_indicator.setNavigator(navigator);
        // Binding keeps the tab indicator and the pager in step for both swipes and tab taps.
        ViewPagerHelper.bind(magic_indicator, vp_list);
    }

    /**
     * Example: " 12, ,34" gives ["12","34"], and coupons whose logid equals "12" or "34" get used
     * = true.
     */
    private void splitYhId(String yhid) {
        // 1. 先拆分字符串到 List 中
        if (yhid != null && !yhid.isEmpty()) {
            String[] yhids = yhid.split(",");
            for (String id : yhids) {
                String trimmed = id.trim();
                if (!trimmed.isEmpty()) {
                    yhidList.add(trimmed);
                }
            }
        }
        // 2. 根据 yhidList 设置 mCoupons 的 used 状态
        if (mCoupons != null && !yhidList.isEmpty()) {
            for (CoupondataList coupon : mCoupons) {
                // Matching uses String equals; coupons that do not match keep the used flag they
                // arrived with.
                if (yhidList.contains(coupon.logid)) {
                    coupon.used = true; // 匹配成功，标记为选中
                }
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Same result code and yh_data as Back, but without the isUseYhCode extra.
        Intent intent = new Intent();
        intent.putExtra("yh_data", yhcode_data);
        //在onBackPressed返回
        if(!isSingle && usefragment!=null){
            intent.putExtra("selected_coupons", (Serializable) usefragment.getSelectedCoupons());
        }
        setResult(222, intent);
        super.onBackPressed();
    }

    //返回
    private void Back() {
        // Shared by the top-left button and both successful code paths; finish() ends the screen
        // after the result is set.
        Intent intent = new Intent();
        intent.putExtra("yh_data", yhcode_data);
        intent.putExtra("isUseYhCode", isUseYhCode);
        // 多选的话，返回已选列表（单选时可不传）
        if (!isSingle && usefragment != null) {
            intent.putExtra("selected_coupons", (Serializable) usefragment.getSelectedCoupons());
        }
        setResult(222, intent);
        finish();
    }

    /**
     * 优惠码
     */
    Handler myHander = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Replies that arrive while the screen is closing are ignored.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case YH_CODE_CERTAIN:// YH_CODE_CERTAIN 优惠码 获取yh_code
                    String json = msg.getData().getString("json");
                    // An empty reply is dropped without a toast.
                    if (json != null && !json.equals(""))
                        GetYhInfo(json);
                    break;
                // Reply to the claim request sent by getYhCode from the convert button.
                case 49:// 优惠码领取
                    json = msg.getData().getString("json");
                    prasYhCode(json);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 解析优惠码里面的内容
     */
    private void GetYhInfo(String json) {
        try {
            JSONObject jb = new JSONObject(json);
            int status = jb.getInt("status");
            String msg = jb.getString("msg");
            // The server message is shown for every status; the fields are filled only when status
            // is 1.
            GlobalToast.showToastShort(msg);
            if (status == 1) {
                // If a list coupon was preselected, that same object is overwritten with the
                // code's details.
                if (yhcode_data == null)
                    yhcode_data = new CoupondataList();
                yhcode_data.yh_code = yh_code_temp;
                yhcode_data.title = jb.getString("title");
                yhcode_data.logid= jb.getString("logid");
                yhcode_data.limit_money = jb.getString("limit_money");
                yhcode_data.money = jb.getString("money");
                yhcode_data.endtime = jb.getString("endtime");
                yhcode_data.condition = jb.getString("condition");
                yhcode_data.yh_type = 2;
                yhcode_data.used = true;

                isUseYhCode = true;
                Back();

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 校验优惠码
     */
    private void CheckYhCode(String yhCode) {
        NetNewThread cls = new NetNewThread(myHander);
        // Checks the code against goodsId; the reply comes back as YH_CODE_CERTAIN.
        cls.SetParamByCheckYhCode(YH_CODE_CERTAIN, yhCode, goodsId);// 校验优惠码 获取yh_code
        cls.start();
    }

    private void getShowList() {
    }
    private void getYhCode(String code) {
        NetNewThread cls = new NetNewThread(myHander);
        // Needs stored user info, because the token is read from it without a null check.
        cls.SetParamCidReceiveNew(49, code, DataHelper.getInstance().getUserinfo().getToken());
        cls.start();
    }

    private void prasYhCode(String json) {
        // An empty reply is ignored without a toast.
        if (json == null || json.isEmpty()) {
            return;
        }
        try {
            ApiResultNew arn = new Gson().fromJson(json, ApiResultNew.class);
            if (arn != null) {
                // On code 200, yhcode_data becomes a blank coupon with empty yhid and yh_code
                // before returning; finish() does not stop this method, so the message toast below
                // still runs.
                if (arn.getCode() == 200) {
                    isUseYhCode = true;
                    yhcode_data=new CoupondataList();
                    yhcode_data.yhid="";
                    yhcode_data.yh_code="";
                    Back();
                }
                // The server message is shown for any parsed reply, whether it succeeded or not.
                String msg=arn.getMsg();
                if (msg!=null&&msg!=null){
                    GlobalToast.showToast(arn.getMsg());
                }
            }
        } catch (Exception e) {
        }
    }
}
