/*
 * Runs the welcome area for new or returning users: it lists games, coupons and a rotating strip
 * of featured titles, and turns taps into coupon claims or discounted orders. Every server call
 * starts a NetNewThread bound to myHandler with a request code, and the handler sends each reply
 * to the parse method for that code. A tap on a coupon or game never acts at once: it records the
 * target in clickType, orderBuyId and the current game fields, re-checks eligibility, and only
 * then claims the coupon or creates the order. An order that still has tasks open shows a buy
 * dialog whose real-name, coupon and account-login actions feed back into the same checks. Flags
 * kept in the DataHelper singleton, chiefly getNewOrOldUse and getIsUseWebapi2, choose the
 * artwork, the rule text and which reply envelope each parser expects.
 */
package com.midazo.gamesstore.home.newuser;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.Utils;
import com.midazo.MyView.dialog.PCoinRealNameInfoDialog;
import com.midazo.MyView.dialog.newuserwel.NewUserBuyDialog;
import com.midazo.MyView.luckypool.LuckyPoolRuleDialog;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.ApiResultNew;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.SubmitRealNameData;
import com.midazo.gamesstore.Data.SubmitRealNameResult;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.newuserwel.NewUserADData;
import com.midazo.gamesstore.Data.newuserwel.NewUserCreateOrderData;
import com.midazo.gamesstore.Data.newuserwel.NewUserWelData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.adapter.newuserwel.NewUserCouponAdapter;
import com.midazo.gamesstore.adapter.newuserwel.NewUserCouponMoreAdapter;
import com.midazo.gamesstore.adapter.newuserwel.NewUserGameListAdapter;
import com.midazo.gamesstore.databinding.ActivityNewuserWelcomeBinding;
import com.midazo.gamesstore.home.AppLoginActivity;
import com.midazo.gamesstore.home.AppWebActivity;
import com.midazo.gamesstore.home.BuynowNewActivity;
import com.midazo.gamesstore.home.Main_FA;
import com.midazo.gamesstore.home.steambind.AppSteamBindActivity;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.GridSpaceItemDecoration;
import com.midazo.gamesstore.tool.MD5Tool;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;
import com.galranix.chinese.ChineseUtils;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.json.JSONObject;

/**
 * Holds per-screen state shared by click listeners and reply parsers; all parsing runs on the
 * thread that owns myHandler, so these fields are only read and written there.
 */
public class NewUserWelComeActivity extends AppCompatActivity {
    /**
     * Set in onCreate before initView runs, and every view on the screen is reached through it.
     */
    private ActivityNewuserWelcomeBinding binding;
    /**
     * Built once in initView and only refilled by initData, so initData must run after initView or
     * the game list stays empty.
     */
    private NewUserGameListAdapter gameListAdapter;
    private NewUserCouponAdapter couponAdapter;
    private NewUserCouponMoreAdapter couponMoreAdapter;
    private LuckyPoolRuleDialog rulesDialog;
    private String currentGameName = "";//当前游戏名
    private String currentGameId = "";//当前游戏id
    private int clickType = 0;//区分点击优惠券还是点击立即购买。clickType =0是领取优惠券，clickType=1是立即购买
    /**
     * Game id handed to createOrder once the eligibility reply arrives; coupon actions clear it so
     * a stale id is never used when clickType is 0.
     */
    private String orderBuyId = "";
    private NewUserBuyDialog buyDialog;
    /**
     * Count of featured items as received from the server; it sets the indicator page count and
     * decides whether the indicator is shown.
     */
    private int topPages;
    private PCoinRealNameInfoDialog infoDialog;
    /**
     * Stored by roundRealName so that each repeated query in praseRealNameQueryJson can reuse the
     * same key.
     */
    private String authkey;
    private Field mIsAutoPlay;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated before setContentView, and initView must run before
        // loadData so that the list adapter exists when the page-data reply arrives.
        binding = ActivityNewuserWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBarColor(NewUserWelComeActivity.this, R.color.dn_color_luckyp_head);
        initView();
        loadData();
    }

    private void initView() {
        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "新人专区", "", "");
        binding.left.setOnClickListener(new View.OnClickListener() {  //左上角返回按钮
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Refuses scrolling in both directions, so rvList lays out every row and never scrolls on
        // its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                // 禁止水平滚动
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rvList.setLayoutManager(layoutManager);

        // The guard stops a second copy of the spacing decoration from being added, which would
        // otherwise double the gaps between rows.
        if (binding.rvList.getItemDecorationCount() == 0) {
            binding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
                private final int space =Utils.dp2px(NewUserWelComeActivity.this,13);
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state){
                    super.getItemOffsets(outRect, view, parent, state);
                    // Holds the index of the last item, not the count. With 5 items it is 4, so
                    // positions 0 to 3 get a 13dp bottom gap and position 4 gets none.
                    int itemCount = state.getItemCount()-1;
                    int itemPosition = parent.getChildLayoutPosition(view);
                    // A child with no layout position, such as one that is being removed, gets no
                    // offset at all.
                    if(itemPosition == RecyclerView.NO_POSITION){
                        return;
                    }
                    //最后一个不设置底部间距，其他的底部间距为space

                    if (itemPosition != itemCount){
                        outRect.bottom = space;
                    }

                }
            });
        }

        gameListAdapter = new NewUserGameListAdapter(this);
        // The new-or-old flag is read only once here. A later change made by praseNewUserAd
        // reaches this adapter only when the activity is created again.
        gameListAdapter.setNewOrOld(DataHelper.getInstance().getNewOrOldUse());
        // Both callbacks do the same work: they record the game and go through the eligibility
        // check with clickType 1 instead of ordering straight away.
        gameListAdapter.setClickListener(new NewUserGameListAdapter.ClickListener() {
            @Override
            public void clickItem(NewUserWelData.ListDTO.NodeDTO data, int pos) {
                if (data != null) {
                    currentGameId = data.getId();
                    currentGameName = data.getName();
                    clickType = 1;
                    orderBuyId = data.getId();
                    getNewUserAdStatus();
                }
            }

            @Override
            public void clickBuy(NewUserWelData.ListDTO.NodeDTO data, int pos) {
                if (data != null) {
                currentGameId = data.getId();
                    currentGameName = data.getName();
                    clickType = 1;
                    orderBuyId = data.getId();
                    getNewUserAdStatus();
                }
            }
        });

        binding.rvList.setAdapter(gameListAdapter);

        // Only the values 0 and 1 swap the slogan, coupon art and titles; any other value keeps
        // what the layout declares.
        if (DataHelper.getInstance().getNewOrOldUse() == 0) {
            binding.ivSlogan.setImageResource(R.drawable.iv_newuserwel_slogan);
            binding.ivCoupon.setImageResource(R.drawable.iv_newuserwel_coupon);
            binding.tvHint.setText(R.string.title_newUserHelp);
            binding.webtitle.setText(R.string.title_newUserArea);
        } else if (DataHelper.getInstance().getNewOrOldUse() == 1) {
            binding.ivSlogan.setImageResource(R.drawable.iv_newuserwel_slogan_old);
            binding.ivCoupon.setImageResource(R.drawable.iv_newuserwel_coupon_old);
            binding.tvHint.setText(R.string.title_newUserHelp_old);
            binding.webtitle.setText(R.string.title_oldUserArea);
        }

    }

    private void getNewUserAd() {
        // Asks for eligibility and advert settings under code 114. The reply only refreshes
        // DataHelper and may close the screen; unlike code 83, it never continues a pending
        // action.
        NetNewThread nnt = new NetNewThread(myHandler);
        nnt.SetParamNewUserAd(114, DataHelper.getInstance().getUserinfo().getToken());
        nnt.start();
    }

    private void praseNewUserAd(String data) {
        if (data != null && !data.isEmpty()) {
            try {
                NewUserADData resultData = null;
                // Same envelope rule as praseNewUserAdStatus: only code 200 with "data" sets the
                // result. A failure here is swallowed and leaves it null, so nothing is
                // applied below.
                if (DataHelper.getInstance().getIsUseWebapi2() == 1) {
                    try {
                        JSONObject object = new JSONObject(data);
                        if (object.has("code")) {
                            int code = object.getInt("code");
                            if (code == 200) {
                                if (object.has("data")) {
                                    JSONObject dataJson = object.getJSONObject("data");
                                    String json = dataJson.toString();
                                    if (json != null) {
                                        resultData = new Gson().fromJson(json, NewUserADData.class);
                                    }
                                }

                            }
                        }
                    } catch (Exception e) {
                    }
                } else {
                    // The legacy API returns the object without an envelope, so the whole reply is
                    // parsed as NewUserADData.
                    resultData = new Gson().fromJson(data, NewUserADData.class);
                }

                if (resultData != null) {
                    // Storing these values in DataHelper shares them with other screens and with
                    // the branches below that read getNewOrOldUse.
                    DataHelper.getInstance().setNewUserAdOpen(resultData.getIsshow());
                    DataHelper.getInstance().setNewOrOldUse(resultData.getIsold());

                    if (resultData.getTjdata() != null) {
                        DataHelper.getInstance().setNewUser_homeAdv(resultData.getTjdata().getIndexAdv());
                        DataHelper.getInstance().setNewUser_detailAdv(resultData.getTjdata().getDetailAdv());
                        DataHelper.getInstance().setNewUser_globalAdv(resultData.getTjdata().getGlobalAdv());
                    }
                    // An isshow of 0 means this area no longer applies to the user, so notNewUser
                    // closes the screen.
                    if (resultData.getIsshow() == 0) {
                        notNewUser();
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the same request as getNewUserAd but under code 83, so that the reply reaches
     * praseNewUserAdStatus, which goes on with whatever the user last tapped.
     */
    private void getNewUserAdStatus() {
        NetNewThread nnt = new NetNewThread(myHandler);
        nnt.SetParamNewUserAd(83, DataHelper.getInstance().getUserinfo().getToken());
        nnt.start();
    }

    private void praseNewUserAdStatus(String data) {
        if (data != null && !data.isEmpty()) {
            try {
                NewUserADData resultData = null;
                // With webapi2 the payload sits under "data" and is used only when "code" is 200.
                // Any other code, a missing field or a parse error leaves the result null, and
                // the code below reports a parse failure instead.
                if (DataHelper.getInstance().getIsUseWebapi2() == 1) {
                    try {
                        JSONObject object = new JSONObject(data);
                        if (object.has("code")) {
                            int code = object.getInt("code");
                            if (code == 200) {
                                if (object.has("data")) {
                                    JSONObject dataJson = object.getJSONObject("data");
                                    String json = dataJson.toString();
                                    if (json != null) {
                                        resultData = new Gson().fromJson(json, NewUserADData.class);
                                    }
                                }

                            }
                        }
                    } catch (Exception e) {
                    }
                } else {
                    resultData = new Gson().fromJson(data, NewUserADData.class);
                }

                if (resultData != null) {
                    // Refreshes the same shared flags as praseNewUserAd, so every eligibility
                    // check keeps DataHelper current.
                    DataHelper.getInstance().setNewUserAdOpen(resultData.getIsshow());
                    DataHelper.getInstance().setNewOrOldUse(resultData.getIsold());
                    if (resultData.getTjdata() != null) {
                        DataHelper.getInstance().setNewUser_homeAdv(resultData.getTjdata().getIndexAdv());
                        DataHelper.getInstance().setNewUser_detailAdv(resultData.getTjdata().getDetailAdv());
                        DataHelper.getInstance().setNewUser_globalAdv(resultData.getTjdata().getGlobalAdv());
                    }
                    // Even a user who is still eligible has the pending action chosen here.
                    // clickType 0 claims the coupon, 1 creates an order for orderBuyId, and any
                    // other value does nothing.
                    if (resultData.getIsshow() == 0) {
                        notNewUser();
                    } else {
                        if (clickType == 0) {
                            getCoupon();
                        } else if (clickType == 1) {
                            createOrder(orderBuyId);
                        }
                    }
                } else {
                    // Reached when the envelope was not 200 or had no data, which for webapi2
                    // leaves the result null.
                    GlobalToast.showToast(ChineseUtils.translate("数据解析失败，请稍后重试"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                GlobalToast.showToast(ChineseUtils.translate("数据解析失败，请稍后重试"));
            }
        } else {
            // A null or empty reply means the thread got no response, so a network message is
            // shown in place of a parse error.
            GlobalToast.showToast(ChineseUtils.translate("网络异常，请稍后重试"));
        }

    }

    /**
     * Posts what 122 to the application's first handler when both the application and the handler
     * exist, then opens Main_FA and finishes this screen.
     */
    private void notNewUser() {
        UILApplication app = ApplicationUtil.getUILApplication(getApplication());
        if (app != null) {
            Handler mHandler = app.getFirstHandler();
            if (mHandler != null) {
                Message msg1 = new Message();
                msg1.what = 122;
                mHandler.sendMessage(msg1);
            }
        }
        Intent intent = new Intent(this, Main_FA.class);
        startActivity(intent);
        finish();
    }

    /**
     * Requests the page content under code 66. It also runs again after a login started from this
     * screen returns with the user logged in.
     */
    private void loadData() {
        NetNewThread nnt = new NetNewThread(myHandler);
        nnt.SetParamNewUserData(66, DataHelper.getInstance().getUserinfo().getToken());
        nnt.start();
    }

    private void praseData(String data) {
        if (data != null && !data.isEmpty()) {
            try {
                // Starts with an empty object rather than null. A webapi2 reply whose code is not
                // 200 therefore still reaches initData, which then binds a blank NewUserWelData.
                NewUserWelData resultData = new NewUserWelData();
                if (DataHelper.getInstance().getIsUseWebapi2() == 1) {
                    try {
                        JSONObject object = new JSONObject(data);
                        if (object.has("code")) {
                            int code = object.getInt("code");
                            if (code == 200) {
                                if (object.has("data")) {
                                    JSONObject dataJson = object.getJSONObject("data");
                                    String json = dataJson.toString();
                                    if (json != null) {
                                        resultData = new Gson().fromJson(json, NewUserWelData.class);
                                    }
                                }

                            }
                        }
                    } catch (Exception e) {
                    }
                } else {
                    // For the legacy API the reply itself is the page object.
                    resultData = new Gson().fromJson(data, NewUserWelData.class);
                }
                if (resultData != null) {
                    initData(resultData);
                }

            } catch (Exception e) {
                e.printStackTrace();
                // A parse failure sends the exception text and then the raw reply to analytics, so
                // the bad payload can be inspected.
                TDAnlyticsUtil.getInstance().sendTDAnlyticsDebugData("event_fhyx_debug", "NewUserWelComeActivity", "praseData", e.getMessage(), "error");
                TDAnlyticsUtil.getInstance().sendTDAnlyticsDebugJsonData(data);
            }
        }
    }

    /**
     * Binds each section only when its part of the reply is present; for sections that are absent,
     * the views keep their layout defaults.
     */
    private void initData(NewUserWelData data) {
        if (data == null) {
            return;
        }
        // The same help address is passed as both json and originalUrl, the same pair of extras
        // used when the buy dialog opens a web page.
        if (data.getHelpurl() != null) {
            binding.tvHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(NewUserWelComeActivity.this, AppWebActivity.class);
                    intent.putExtra("json", data.getHelpurl());
                    intent.putExtra("originalUrl", data.getHelpurl());
                    startActivity(intent);
                }
            });
        }
        // The rule text is chosen at tap time, so the newest getNewOrOldUse value wins. Values
        // other than 0 and 1 show an empty string.
        if (data.getContent() != null) {
            binding.ivRule.setOnClickListener(new View.OnClickListener() {  //规则说明
                @Override
                public void onClick(View view) {
                    // A new dialog is built on each tap. Only the latest one is kept in
                    // rulesDialog for onDestroy to dismiss.
                    rulesDialog = new LuckyPoolRuleDialog(NewUserWelComeActivity.this);
                    rulesDialog.setCanceledOnTouchOutside(false);
                    rulesDialog.show();
                    String conStr = "";
                    if (DataHelper.getInstance().getNewOrOldUse() == 0) {
                        conStr = data.getContent();
                    } else if (DataHelper.getInstance().getNewOrOldUse() == 1) {
                        conStr = data.getOldcontent();
                    }
                    rulesDialog.setMsg(conStr);
                }
            });
        }

        // isget 0 means the coupon pack is not yet claimed, so the button is wired and styled as
        // active. Otherwise it gets the ready artwork and no listener is set here.
        if (data.getIsget() == 0) {
            binding.llCouponlistGet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clears orderBuyId so the eligibility reply takes the coupon branch and never
                    // reuses a game id from an earlier tap.
                    clickType = 0;
                    orderBuyId = "";
                    getNewUserAdStatus();
                }
            });
            binding.ivCouponlistGet.setImageResource(R.drawable.iv_newuserwel_couponget);
            binding.llCouponlistGet.setBackgroundResource(R.drawable.bg_newuserwel_couponget);
        } else {
            binding.ivCouponlistGet.setImageResource(R.drawable.iv_newuserwel_couponready);
            binding.llCouponlistGet.setBackgroundResource(R.drawable.bg_newuserwel_couponready);
        }

        if (data.getCoupon() != null) {
            binding.clCoupon.setVisibility(View.VISIBLE);
            // Three coupons or fewer go in a fixed three-column grid, and more go in a horizontal
            // strip. For example, 2 coupons leave one grid cell empty, while 5 coupons scroll
            // sideways.
            if (data.getCoupon().size() <= 3) {
                GridLayoutManager gridManager = new GridLayoutManager(this, 3) {
                    @Override
                    public boolean canScrollHorizontally() {
                        // 禁止水平滚动
                        return false;
                    }

                    @Override
                    public boolean canScrollVertically() {
                        // 禁止垂直滚动
                        return false;
                    }
                };
                binding.rvCouponlist.setLayoutManager(gridManager);
                int spacingInDp = 4;
                Resources resources = getResources();
                float spacingInPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacingInDp, resources.getDisplayMetrics());
                // The grid spacing decoration is added only while none is present, so binding the
                // page again does not pile up gaps.
                if (binding.rvCouponlist.getItemDecorationCount() == 0) {
                    binding.rvCouponlist.addItemDecoration(new GridSpaceItemDecoration(3,
                            UIUtil.dip2px(this, spacingInDp),
                            UIUtil.dip2px(this, spacingInDp)));
                }
                // The grid and strip adapters each take the full coupon list, and their item
                // clicks are left empty.
                couponAdapter = new NewUserCouponAdapter();
                couponAdapter.setNewOrOld(DataHelper.getInstance().getNewOrOldUse());
                couponAdapter.setList(data.getCoupon());
                couponAdapter.setClickListener(new NewUserCouponAdapter.ClickListener() {
                    @Override
                    public void clickItem(NewUserWelData.CouponDTO data, int pos) {
                    }
                });
                binding.rvCouponlist.setAdapter(couponAdapter);
            } else {
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                binding.rvCouponlist.setLayoutManager(layoutManager);
                if (binding.rvCouponlist.getItemDecorationCount() == 0) {
                    binding.rvCouponlist.addItemDecoration(new RecyclerView.ItemDecoration() {
                        // Every coupon, the last one included, gets a 4dp gap on its right.
                        private final int span =Utils.dp2px(NewUserWelComeActivity.this,4);
                        @Override
                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state){
                            super.getItemOffsets(outRect, view, parent, state);
                            //设置右间距
                            outRect.right = span;
                        }
                    });
                }

                couponMoreAdapter = new NewUserCouponMoreAdapter();
                couponMoreAdapter.setNewOrOld(DataHelper.getInstance().getNewOrOldUse());
                couponMoreAdapter.setList(data.getCoupon());
                couponMoreAdapter.setClickListener(new NewUserCouponMoreAdapter.ClickListener() {
                    @Override
                    public void clickItem(NewUserWelData.CouponDTO data, int pos) {
                    }
                });
                binding.rvCouponlist.setAdapter(couponMoreAdapter);
            }

        }
        if (data.getTop() != null) {
            binding.tvHotGameTitle.setVisibility(View.VISIBLE);
            binding.llHotGame.setVisibility(View.VISIBLE);
            // Taken before the ename enrichment. getENameList changes items in place and returns
            // the same list, so the size does not change.
            topPages = data.getTop().size();
            // Fills in each featured item's ename from the commodity map, matched by pid.
            List<NewUserWelData.TopDTO> TopList = getENameList(data.getTop(), data.getCommodity());
            if (TopList != null) {
                data.setTop(TopList);
            }
            // Inside bindData the parameter data is the TopDTO of that page, hiding the outer
            // NewUserWelData.
            binding.bvTop.setAdapter(new BaseBannerAdapter<NewUserWelData.TopDTO>() {
                @Override
                protected void bindData(BaseViewHolder<NewUserWelData.TopDTO> holder, NewUserWelData.TopDTO data, int position, int pageSize) {
                    CornerImageView civImg = (CornerImageView) holder.findViewById(R.id.civ_img);
                    TextView tvGameName = (TextView) holder.findViewById(R.id.tv_gameName);
                    TextView tvGameEName = (TextView) holder.findViewById(R.id.tv_ename);
                    ConstraintLayout clBuy = (ConstraintLayout) holder.findViewById(R.id.cl_price);
                    ConstraintLayout clHot = (ConstraintLayout) holder.findViewById(R.id.cl_hotGame);
                    TextView tvPrice = (TextView) holder.findViewById(R.id.tv_price);
                    CornerImageView ivMusk = (CornerImageView) holder.findViewById(R.id.iv_sold_out_musk);
                    CornerImageView ivSold = (CornerImageView) holder.findViewById(R.id.iv_sold_out);
                    // The item's image path is appended to a fixed host prefix, so the server is
                    // expected to send a relative path.
                    Glide.with(NewUserWelComeActivity.this)
                            .load("https://img.shop.example" + data.getImg())
                            .into(civImg);
                    tvGameName.setText(ChineseUtils.translate(data.getName()));
                    tvGameEName.setText(ChineseUtils.translate(data.getEname()));
                    tvPrice.setText(String.valueOf(data.getPrice()));
                    // A null num leaves the sold-out overlays as they are, and a recycled page may
                    // keep its earlier state. 0 shows them, and any other number hides them.
                    if (data.getNum() != null) {
                        if (data.getNum() == 0) {
                            ivMusk.setVisibility(View.VISIBLE);
                            ivSold.setVisibility(View.VISIBLE);
                            // The empty listener makes the mask clickable, so taps on a sold-out
                            // card are used up by the mask instead of reaching the views beneath
                            // it.
                            ivMusk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            });
                        } else {
                            ivMusk.setVisibility(View.GONE);
                            ivSold.setVisibility(View.GONE);
                        }
                    }

                    // Picks the price badge background from the user flag each time a page is
                    // bound.
                    if (DataHelper.getInstance().getNewOrOldUse() == 0) {
                        clBuy.setBackgroundResource(R.drawable.iv_newuserwel_getbg_big);
                    } else if (DataHelper.getInstance().getNewOrOldUse() == 1) {
                        clBuy.setBackgroundResource(R.drawable.iv_newuserwel_getbg_big_old);
                    }

                    // Tapping the card or its price both record the game and run the eligibility
                    // check, the same as in the game list.
                    clHot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            currentGameId = data.getId();
                            currentGameName = data.getName();
                            clickType = 1;
                            orderBuyId = data.getId();
                            getNewUserAdStatus();
                        }
                    });
                    clBuy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            currentGameId = data.getId();
                            currentGameName = data.getName();
                            clickType = 1;
                            orderBuyId = data.getId();
                            getNewUserAdStatus();
                        }
                    });
                }

                @Override
                public int getLayoutId(int viewType) {
                    return R.layout.layout_newuser_hotgame;
                }
            })
                    .setAutoPlay(true)
                    .setInterval(3000)
                    .setScrollDuration(800) //轮播页面切换动画持续时间
                    .setCanLoop(true)     //允许循环播放
                    .setIndicatorStyle(4)//将页面指示器设置成圆角矩形
                    .setIndicatorSliderColor(getResources().getColor(R.color.dn_color_newUserWelCome_normal), getResources().getColor(R.color.dn_color_newUserWelCome))
                    .setIndicatorView(binding.indicatorHotGame)
                    .create(data.getTop());
            // The indicator is set up again directly and given topPages after notifyDataChanged,
            // so its page count follows the server list.
            binding.indicatorHotGame.setIndicatorStyle(4);
            binding.indicatorHotGame.setSlideMode(4);
            binding.indicatorHotGame.setSliderColor(getResources().getColor(R.color.dn_color_newUserWelCome_normal), getResources().getColor(R.color.dn_color_newUserWelCome));
            binding.indicatorHotGame.setSliderHeight(Utils.dp2px(this,6));
            binding.indicatorHotGame.setCheckedSlideWidth(Utils.dp2px(this,18));
            binding.indicatorHotGame.setNormalSlideWidth(Utils.dp2px(this,6));
            binding.indicatorHotGame.notifyDataChanged();
            binding.indicatorHotGame.setPageSize(topPages);

            // A single featured item shows no indicator, and so does an empty list, where topPages
            // is 0.
            if (topPages > 1) {
                binding.indicatorHotGame.setVisibility(View.VISIBLE);
            } else {
                binding.indicatorHotGame.setVisibility(View.GONE);
            }

        }


        // The nested game list is enriched with enames the same way before it is given to the
        // adapter and redrawn.
        if (data.getList() != null) {
            if (gameListAdapter != null) {
                List<NewUserWelData.ListDTO> listList = getENameListCou(data.getList(), data.getCommodity());
                if (listList != null) {
                    data.setList(listList);
                }
                gameListAdapter.setList(data.getList());
                gameListAdapter.notifyDataSetChanged();
            }

        }

    }

    /**
     * For each featured item, scans every commodity entry and copies the entry's ename when the
     * item's pid equals the key. Items with no pid or no match keep their ename. For example, pid
     * "12" with a key "12" takes that entry's ename. If either input is null, the input list is
     * returned unchanged.
     */
    private List<NewUserWelData.TopDTO> getENameList(List<NewUserWelData.TopDTO> topList, Map<String, NewUserWelData.CommodityDTO> commodity) {
        if (topList == null || commodity == null) {
            return topList;
        }

        //轮播热门处理
        for (int i = 0; i < topList.size(); i++) {
            NewUserWelData.TopDTO dto = topList.get(i);
            if (topList != null) {
                for (Map.Entry<String, NewUserWelData.CommodityDTO> entry : commodity.entrySet()) {
                    String key = entry.getKey();
                    NewUserWelData.CommodityDTO comDto = entry.getValue();
                    if (dto.getPid() != null) {
                        if (dto.getPid().equals(key)) {
                            dto.setEname(comDto.getEname());
                        }
                    }
                }
            }
        }

        return topList;
    }

    /**
     * Works like getENameList but one level deeper: each ListDTO tab's node items are matched by
     * pid against every commodity key. Tabs that are null or have no node list are skipped.
     */
    private List<NewUserWelData.ListDTO> getENameListCou(List<NewUserWelData.ListDTO> listList, Map<String, NewUserWelData.CommodityDTO> commodity) {
        if (listList == null || commodity == null) {
            return listList;
        }

        //列表处理
        for (int j = 0; j < listList.size(); j++) {
            NewUserWelData.ListDTO listDto = listList.get(j);
            if (listDto == null || listDto.getNode() == null) {
                continue;
            }
            //第j个tab
            for (int k = 0; k < listDto.getNode().size(); k++) {
                //第j个tab的第k个item
                for (Map.Entry<String, NewUserWelData.CommodityDTO> entry : commodity.entrySet()) {
                    String key2 = entry.getKey();
                    NewUserWelData.CommodityDTO comDto = entry.getValue();
                    if (listDto.getNode().get(k).getPid() != null) {
                        if (listDto.getNode().get(k).getPid().equals(key2)) {
                            listDto.getNode().get(k).setEname(comDto.getEname());
                        }
                    }

                }
            }
        }

        return listList;
    }

    /**
     * A logged-in user claims through code 50. Otherwise the login screen opens with request 1002,
     * and its result reloads the page data instead of retrying the claim.
     */
    private void getCoupon() {
        if (DataHelper.getInstance().isLoginged()) {
            NetNewThread nnt = new NetNewThread(myHandler);
            nnt.SetParamNewUserCoupon(50, DataHelper.getInstance().getUserinfo().getToken());
            nnt.start();
        } else {
            Intent intent = new Intent(this, AppLoginActivity.class);
            startActivityForResult(intent, 1002);
        }
    }

    /**
     * Reduces both reply styles to one ApiResultNew code. webapi2 replies are already in that
     * shape. In a legacy reply, status 1 becomes 200 and any other status is copied, so
     * {"status":0,"msg":"x"} ends as code 0 and shows x.
     */
    private void praseCoupon(String data) {
        if (data != null && !data.isEmpty()) {
            try {
                ApiResultNew resultData = new ApiResultNew();
                if (DataHelper.getInstance().getIsUseWebapi2() == 1) {
                    resultData = new Gson().fromJson(data, ApiResultNew.class);
                } else {
                    try {
                        JSONObject object = new JSONObject(data);
                        if (object.has("status")) {
                            int code = object.getInt("status");
                            if (code == 1) {
                                resultData.setCode(200);
                            } else {
                                resultData.setCode(code);
                            }
                            if (object.has("msg")) {
                                resultData.setMsg(object.getString("msg"));
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                if (resultData != null) {
                    if (resultData.getCode() == 200) {
                        // If the buy dialog is open, it is told the coupon task is done so it can
                        // refresh its step.
                        if (buyDialog != null && buyDialog.isShowing()) {
                            buyDialog.setGoupnStatus(true);
                        }
                        // After a claim succeeds the button takes the ready artwork, but the click
                        // listener set in initData stays in place.
                        binding.ivCouponlistGet.setImageResource(R.drawable.iv_newuserwel_couponready);
                        binding.llCouponlistGet.setBackgroundResource(R.drawable.bg_newuserwel_couponready);
                        GlobalToast.showToast(ChineseUtils.translate("领取成功"));
                    } else {
                        if (resultData.getMsg() != null) {
                            GlobalToast.showToast(ChineseUtils.translate(resultData.getMsg()));
                        }

                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the same login gate as getCoupon. Without a session the user is sent to log in, and the
     * order is not retried afterwards.
     */
    private void createOrder(String gameId) {
        if (DataHelper.getInstance().isLoginged()) {
            NetNewThread nnt = new NetNewThread(myHandler);
            nnt.SetParamNewUserCreateOrder(82, gameId, DataHelper.getInstance().getUserinfo().getToken());
            nnt.start();
        } else {
            Intent intent = new Intent(this, AppLoginActivity.class);
            startActivityForResult(intent, 1002);
        }

    }

    /**
     * For webapi2, parses the data object and then replaces its status with data.orderstatus. A
     * code other than 200 shows the server msg, or a network message when msg is missing, and sets
     * the result to null so nothing below runs.
     */
    private void praseOrderCreate(String data) {
        if (data != null && !data.isEmpty()) {
            try {
                NewUserCreateOrderData resultData = new NewUserCreateOrderData();
                if (DataHelper.getInstance().getIsUseWebapi2() == 1) {
                    try {
                        JSONObject object = new JSONObject(data);
                        if (object.has("code")) {
                            int code = object.getInt("code");
                            if (code == 200) {
                                if (object.has("data")) {
                                    JSONObject dataJson = object.getJSONObject("data");
                                    String json = dataJson.toString();
                                    if (json != null) {
                                        resultData = new Gson().fromJson(json, NewUserCreateOrderData.class);
                                        if (dataJson.has("orderstatus")) {
                                            int orderstatus = dataJson.getInt("orderstatus");
                                            if (resultData != null) {
                                                resultData.setStatus(orderstatus);
                                            }
                                        }
                                    }
                                }

                            } else {
                                resultData = null;
                                GlobalToast.showToast(ChineseUtils.translate(object.optString("msg", "网络异常，请稍后重试")));
                            }
                        }
                    } catch (Exception e) {
                        Log.e("msg", "出错 " + e.getMessage());
                    }
                } else {
                    // The legacy reply is parsed whole, and its own status field decides the
                    // branch below.
                    resultData = new Gson().fromJson(data, NewUserCreateOrderData.class);
                }

                if (resultData != null) {

                    // Status 1 means the order can be paid: any open buy dialog is closed and the
                    // checkout screen opens. Status 2 means tasks are still open. Any other status
                    // shows the server message.
                    if (resultData.getStatus() == 1) {
                        if (buyDialog != null && buyDialog.isShowing()) {
                            buyDialog.dismiss();
                        }
                        Intent intent = new Intent(this, BuynowNewActivity.class);
                        // Passes the whole raw reply, not the parsed object, with apiType so the
                        // checkout screen can tell which envelope it holds.
                        intent.putExtra("newUserOrderJson", data);
                        intent.putExtra("isNewUserBuy", true);
                        intent.putExtra("showCoupon", false);
                        intent.putExtra("apiType", DataHelper.getInstance().getIsUseWebapi2());
                        startActivity(intent);
                    } else if (resultData.getStatus() == 2) {
                        // An open dialog is refreshed with the new task state instead of being
                        // stacked with a second dialog.
                        if (buyDialog != null && buyDialog.isShowing()) {
                            buyDialog.setNewData(resultData);
                        } else {
                            // Without taskdata no dialog is built, so the tap ends quietly.
                            if (resultData.getTaskdata() != null) {
                                // A copy that the anonymous listener below can capture, since
                                // resultData is assigned more than once.
                                NewUserCreateOrderData finalData = resultData;

                                buyDialog = new NewUserBuyDialog(NewUserWelComeActivity.this, resultData,
                                        currentGameName, resultData.getTaskdata().getType(),
                                        DataHelper.getInstance().getNewOrOldUse());
                                buyDialog.setClickListener(new NewUserBuyDialog.ClickListener() {
                                    @Override
                                    public void clickRealName() {
                                        infoDialog = new PCoinRealNameInfoDialog(NewUserWelComeActivity.this);
                                        infoDialog.setCanceledOnTouchOutside(false);
                                        infoDialog.setSubmitIntface(new PCoinRealNameInfoDialog.RealNameSubmitIntface() {
                                            @Override
                                            public void submit(String name, String cardNo) {
                                                // The name and card number are hashed with MD5Tool,
                                                // and the hashes are sent only when both come back
                                                // non-empty.
                                                String name_md5 = MD5Tool.getEncrypt(name);
                                                String cardNo_md5 = MD5Tool.getEncrypt(cardNo);
                                                if (!name_md5.isEmpty() && !cardNo_md5.isEmpty()) {
                                                    submitRealName(name_md5, cardNo_md5);
                                                } else {
                                                    submitRealName(name, cardNo);
                                                }
                                            }
                                        });
                                        infoDialog.show();
                                    }

                                    @Override
                                    public void clickGetCoupon() {
                                        // Switches the pending action to a coupon claim and goes
                                        // through the eligibility check again before claiming.
                                        clickType = 0;
                                        orderBuyId = "";
                                        getNewUserAdStatus();
                                    }

                                    @Override
                                    public void clickSteamLogin(int type) {
                                        // Type 1 opens the account bind screen and type 7 opens a
                                        // web page built from ubilogin and the user token. Both
                                        // use request 1001, so a successful return retries the
                                        // order. Other types do nothing.
                                        if (type == 1) {  //steam登录
                                            Intent intent = new Intent();
                                            intent.putExtra("opentype", 1);
                                            intent.putExtra("isRemoveAccount", false);
                                            intent.setClass(NewUserWelComeActivity.this, AppSteamBindActivity.class);
                                            startActivityForResult(intent, 1001);
                                        } else if (type == 7) {
                                            if (finalData.getTaskdata() != null && finalData.getTaskdata().getUbilogin() != null) {
                                                String url = Util.GetExternUrl(finalData.getTaskdata().getUbilogin(),
                                                        DataHelper.getInstance().getUserinfo().getToken());
                                                Intent intent = new Intent(NewUserWelComeActivity.this, AppWebActivity.class);
                                                intent.putExtra("json", url);
                                                intent.putExtra("originalUrl", finalData.getTaskdata().getUbilogin());
                                                startActivityForResult(intent, 1001);
                                            }
                                        }
                                    }
                                });
                                // The dialog is kept in buyDialog, so later replies can update it
                                // and onDestroy can dismiss it.
                                buyDialog.show();
                            }

                        }
                    } else {
                        GlobalToast.showToast(resultData.getMsg());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the real-name details under code 88, and praseRealNameJson handles the answer.
     */
    public void submitRealName(String name, String cardNo) {
        NetNewThread nnt = new NetNewThread(myHandler);
        nnt.SetParamInfoCheck(88, name, cardNo, DataHelper.getInstance().getUserinfo().getToken());
        nnt.start();
    }

    private void praseRealNameJson(String data) {
        if (data != null && !"".equals(data)) {
            try {
                // Status 1 with ischeck 2 means the check is still pending, so polling starts with
                // the returned authkey. The server message is shown in every parsed case.
                SubmitRealNameData resultData = new Gson().fromJson(data, SubmitRealNameData.class);
                if (resultData != null) {
                    if (resultData.getStatus() == 1) {
                        if (resultData.getIscheck() == 2) {
                            roundRealName(resultData.getAuthkey());
                        }
                    }
                    String msg = resultData.getMsg();
                    GlobalToast.showToast(msg);
                }

            } catch (Exception e) {
                GlobalToast.showToast(ChineseUtils.translate("数据解析失败，请稍后重试"));
            }
        }
    }

    /**
     * Stores the key and then queries the check under code 89. praseRealNameQueryJson calls this
     * again while the result stays pending.
     */
    public void roundRealName(String authkey) {
        this.authkey = authkey;
        NetNewThread nnt = new NetNewThread(myHandler);
        nnt.SetParamInfoCheckQuery(89, authkey, DataHelper.getInstance().getUserinfo().getToken());
        nnt.start();
    }

    private void praseRealNameQueryJson(String data) {
        if (data != null && !"".equals(data)) {
            try {
                SubmitRealNameResult resultData = new Gson().fromJson(data, SubmitRealNameResult.class);
                if (resultData != null) {
                    // ischeck 0 means the check passed: the form closes and the buy dialog marks
                    // the task done. 1 closes the form and shows the message. 2 queries again
                    // right away with the stored authkey. Any other value ends the polling
                    // silently.
                    if (resultData.getIscheck() == 0) {
                        if (infoDialog != null) {
                            infoDialog.dismiss();
                        }
                        if (buyDialog != null && buyDialog.isShowing()) {
                            buyDialog.setRealNameStatus(true);
                        }
                        GlobalToast.showToast(resultData.getMsg());
                    } else if (resultData.getIscheck() == 1) {
                        if (infoDialog != null) {
                            infoDialog.dismiss();
                        }
                        GlobalToast.showToast(resultData.getMsg());
                    } else if (resultData.getIscheck() == 2) {
                        roundRealName(authkey);
                    }
                }

            } catch (Exception e) {
                // A reply that fails to parse ends the polling with a message, as the submit does.
                GlobalToast.showToast(ChineseUtils.translate("数据解析失败，请稍后重试"));
            }
        }
    }

    /**
     * Sends each reply to its parser by msg.what, and codes not listed are ignored. Replies that
     * arrive after the activity starts finishing are dropped, so parsers never touch views or open
     * dialogs on a closing screen.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case 66:
                    Bundle b = msg.getData();
                    String json = b.getString("json");
                    // Only the page-data case reports a missing reply to analytics, including the
                    // thread's error text if there is one. praseData then ignores the empty input.
                    if (json == null || json.isEmpty()) {
                        String error = b.getString("error");
                        if (error == null) {
                            error = "";
                        }
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsDebugData("event_fhyx_debug", "NewUserWelComeActivity", "THREAD_DATA", error, "error");
                    }
                    praseData(json);
                    break;
                case 50:
                    json = msg.getData().getString("json");
                    praseCoupon(json);
                    break;
                case 82:
                    json = msg.getData().getString("json");
                    praseOrderCreate(json);
                    break;
                case 88:
                    json = msg.getData().getString("json");
                    praseRealNameJson(json);
                    break;
                case 89:
                    json = msg.getData().getString("json");
                    praseRealNameQueryJson(json);
                    break;
                case 83:
                    json = msg.getData().getString("json");
                    praseNewUserAdStatus(json);
                    break;
                case 114:
                    json = msg.getData().getString("json");
                    praseNewUserAd(json);
                    break;
            }
        }
    };

    /**
     * Restarts the banner loop and checks eligibility again each time the screen returns to the
     * front, so a user who is no longer eligible is sent to Main_FA.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (binding.bvTop != null) {
            binding.bvTop.startLoop();
        }
        getNewUserAd();
    }

    @Override
    protected void onPause() {
        // Stops the banner loop so it does not keep advancing pages while the screen is hidden.
        super.onPause();
        if (binding.bvTop != null) {
            binding.bvTop.stopLoop();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1001 is a return from the bind screen or the web login. RESULT_LOGIN_OK retries
        // the order for the last tapped game, again through the eligibility check.
        if (requestCode == 1001) {
            if (resultCode == AppSteamBindActivity.RESULT_LOGIN_OK) {
                clickType = 1;
                orderBuyId = currentGameId;
                getNewUserAdStatus();
            }
        }
        // Request 1002 is a return from login. The page is reloaded whenever a session now exists,
        // whatever the result code.
        if (requestCode == 1002) {
            if (DataHelper.getInstance().isLoginged()) {
                loadData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses any dialog still held, so none is left attached to a destroyed window.
        super.onDestroy();
        if (rulesDialog != null) {
            rulesDialog.dismiss();
            rulesDialog = null;
        }
        if (buyDialog != null) {
            buyDialog.dismiss();
            buyDialog = null;
        }
        if (infoDialog != null) {
            infoDialog.dismiss();
            infoDialog = null;
        }
    }
}
