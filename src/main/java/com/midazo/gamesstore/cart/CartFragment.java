/*
 * Shows the shopping cart as two switchable sites, each with an ordinary item list and an hg item
 * list. It prices the checked rows and asks the server for discounts before an order is placed.
 * Start-up first requests the server time; its reply, or the device clock as a fallback, starts a
 * one-second ticker and builds the adapters, listeners and recommendations, while onResume posts
 * readCart, whose refresh redraws everything and then posts refreshPriceNew. Each NetNewThread
 * request posts its JSON reply to myHandler under the what code given to its SetParam call, and
 * the parsers update shared state such as pidstr, finalMoney and the static totals in Data.
 * Selection is read back from the row checkboxes by child index, so refresh sizes each list to fit
 * all of its rows.
 */
package com.midazo.gamesstore.cart;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.midazo.MyView.CustomDialog;
import com.midazo.MyView.ObservableScrollView;
import com.midazo.MyView.ShowSelectDialog;
import com.midazo.MyView.SwipeListNewView;
import com.midazo.MyView.SwipeListView;
import com.midazo.MyView.Utils;
import com.midazo.MyView.dialog.PCoinRealNameInfoDialog;
import com.midazo.MyView.popupwindow.CartDiscountPopupWindow;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.ApiResult;
import com.midazo.gamesstore.Data.ApiResultNew;
import com.midazo.gamesstore.Data.CarOlandData;
import com.midazo.gamesstore.Data.CarmlandData;
import com.midazo.gamesstore.Data.CartCoupon;
import com.midazo.gamesstore.Data.CouponDetails;
import com.midazo.gamesstore.Data.Data;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.DecimalUtil;
import com.midazo.gamesstore.Data.HomeDataHolder;
import com.midazo.gamesstore.Data.HomeRecommendItemData;
import com.midazo.gamesstore.Data.SubmitRealNameData;
import com.midazo.gamesstore.Data.SubmitRealNameResult;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.order.BuyTmpOrderData;
import com.midazo.gamesstore.Data.servertime.ServerTimeData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.CartListHKAdapter;
import com.midazo.gamesstore.adapter.CartListLandAdapter;
import com.midazo.gamesstore.adapter.CartRecommendNewAdapter;
import com.midazo.gamesstore.callback.TwoParamsCallback;
import com.midazo.gamesstore.cart.data.CartAddMoreGoodsListData;
import com.midazo.gamesstore.cart.data.CartGetCouponData;
import com.midazo.gamesstore.home.AppHGGoodsActivity;
import com.midazo.gamesstore.home.AppLoginActivity;
import com.midazo.gamesstore.home.BuynowActivity;
import com.midazo.gamesstore.home.BuynowNewActivity;
import com.midazo.gamesstore.home.CommonFunction;
import com.midazo.gamesstore.home.GameDetailJumpHelper;
import com.midazo.gamesstore.home.Main_FA;
import com.midazo.gamesstore.home.newuser.NewUserWelComeActivity;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.GsonUtils;
import com.midazo.gamesstore.tool.MD5Tool;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.PriceFormatUtils;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.midazo.widget.DebounceOnClickListener;
import com.google.gson.Gson;
import com.galranix.Adapter.CartListMainlandAdapter;
import com.galranix.Adapter.CartListMainlandHgAdapter;
import com.galranix.Adapter.CartListOverseasHgAdapter;
import com.galranix.chinese.ChineseUtils;
import com.galranix.mytools.IBtnCallListener;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购物车Fragment
 */
public class CartFragment extends Fragment  {

    // 自动重新认证最大重试次数
    private static final int MAX_REAL_NAME_RETRY = 5;
    /**
     * Counts the delayed re-queries of the current real-name poll. retryRealNameQuery stops once
     * it reaches MAX_REAL_NAME_RETRY. Success, failure or giving up each reset it to 0, so a later
     * submission starts with a fresh budget.
     */
    private int realNameRetryCount = 0;

    /**
     * Handles cart reads, deletions and favorite moves for this screen; this class routes the
     * toasts from its failure callbacks through mPresenter.runOnUiThread.
     */
    private final CartHelper mPresenter = new CartHelper();
    /**
     * Recommendations are paged locally over mRecommendData: page n shows items (n-1)*6 up to n*6,
     * and the scroll listener loads the next page only while page*6 does not exceed the list size.
     */
    private static final int RECOMMEND_PAGE_SIZE = 6;
    /**
     * Passed as the page ceiling to XRecyclerView.setPage; paging really ends earlier, when
     * mRecommendData runs out.
     */
    private static final int RECOMMEND_MAX_PAGE = 999;
    /**
     * Request code for the hg goods screen and the add-more screen. onActivityResult acts on it
     * only with result code 101, merged into the HK selection, and 100, merged into the land
     * selection.
     */
    private static final int REQUEST_REFRESH_CART = 0x2710;
    private TextView mTvTopTitle;
    private RelativeLayout mRlTopTitle;
    private TextView mTvTopTitle2;
    private RelativeLayout mRlWarning;
    private ImageView iv_back;

    private ObservableScrollView mScrollView;
    /**
     * mLlEmpty belongs to the HK site and mLlEmpty_land to the land site. refresh shows each one
     * when its list has no rows, and the site tabs and praseCouponGameList read that visibility to
     * decide whether buying and the buy-more banner are allowed.
     */
    private LinearLayout mLlEmpty, mLlEmpty_land;

    private ConstraintLayout ll_mianland;
    private ConstraintLayout ll_addPriceBuy,ll_addPriceBuy_land;
    private TextView tv_go_addBuy, tv_go_addBuy_land;
    private TextView tv_addbuy_desc, tv_addbuy_desc_land;
    private TextView tv_go_fullreduction, tv_go_fullreduction_land;
    private TextView tv_fullreduction_desc, tv_fullreduction_desc_land;
    private TextView tv_full_title, tv_buymore;
    private ImageView iv_goaddbuy, iv_goaddbuy_land;
    private ImageView iv_fullreduction, iv_fullreduction_land;
    private ConstraintLayout ll_buyMore,ll_buyMore_land;
    private ImageView iv_newuser;
    private ConstraintLayout cl_go_addmore;
    private TextView tv_bottom_goAddMore;

    /**
     * Kept so praseRealNameQuery can dismiss the real-name dialog once the check succeeds; each
     * setRealName call replaces it with a new dialog.
     */
    private PCoinRealNameInfoDialog infoDialog;
    /**
     * Shown only when nav data exists and reports isshow "1"; initView sets it once per view
     * creation.
     */
    private View view_activityPadding;
    /**
     * True while the top button reads 完成. In that mode the bottom bar shows delete and favorite
     * instead of price and buy, and checked hg rows count toward the selection. Every readCart
     * reply forces it back to false.
     */
    private boolean mIsEditMode;

    // 香港站
    private SwipeListNewView slv_cart_hk;
    private SwipeListView slv_cart_hk_hg;
    /**
     * The visibility of ll_hk is the single switch for which site is active. Discount display,
     * coupon echo, select-all, hg pricing and refresh's repricing all branch on ll_hk being
     * VISIBLE, and the land branch runs whenever it is not.
     */
    private LinearLayout ll_hk;
    private ConstraintLayout ll_hk_title;
    private TextView tv_line_hk;

    //大陆站
    private SwipeListNewView slv_cart_land;
    private SwipeListView slv_cart_land_hg;
    private LinearLayout ll_land;
    private TextView tv_line_land;

    private XRecyclerView mRvRecommend;

    //底部
    private TextView mTvTopEdit;
    private CheckBox mCbBottomAll;
    private TextView mTvBottomNoFare;
    private TextView mTvBottomTotal;
    private TextView mTvBottomPrice;
    private TextView mTvBottomBuy;
    private TextView mTvBottomFavorite;
    private TextView mTvBottomDelete;

    // 缓存的数据
    private int mTotalCount;
    /**
     * The adapters are created in initCartList, which runs only after the server-time reply, so
     * refresh, the parsers and the listeners null-check them for events that arrive earlier.
     */
    private CartListHKAdapter mHKAdapter;
    private CartListLandAdapter mLandAdapter;
    private CartListMainlandHgAdapter mMainlandHgAdapter; // 大陆跨境适配器
    private CartListOverseasHgAdapter mOverseasHgAdapter; // 香港跨境适配器
    /**
     * Set by refreshPriceNew outside edit mode, and reset to 0 by cleanSelection or when nothing
     * is checked. Checkout reads it to pick the site and gets a null id string when it is 0.
     */
    private int mSelectType; // 1 大陆 2 香港
    /**
     * Replaced in onCreateView by the cart recommendations cached in HomeDataHolder when they
     * exist; otherwise it stays empty and loadRecommend shows nothing.
     */
    private List<HomeRecommendItemData> mRecommendData = new ArrayList<>();
    private CartRecommendNewAdapter mRecommendAdapter;
    /**
     * The 1-based page of recommendations currently shown. loadRecommend(false) resets it to 1 and
     * loadRecommend(true) advances it.
     */
    private int mRecommendPage = 1;

    private TextView tv_cart_recommend;
    private boolean isShowHKmj = true;
    private boolean isShowLandmj = true;
    /**
     * Cached counts of checked rows per site. They are refreshed from the adapters in
     * setBottomSelect, praseCidReceive and the ordinary delete callbacks, and showDiscountInfo
     * clears the discount state when the visible site's count is 0.
     */
    private int selectHkNum=0;
    private int selectLandNum=0;
    /**
     * Badges for each site, filled by refresh with the number of ordinary rows plus the summed
     * quantities of the hg rows; hidden when the site's adapter is empty.
     */
    private TextView tv_land_num;
    private TextView tv_hkcar_num;
    private TextView tv_land_num2;
    private TextView tv_hkcar_num2;

    /**
     * calculateSelect rebuilds these from checked rows, onActivityResult adds ids returned by the
     * add-more screen, and syncHkSelectData or syncLandSelectData prunes ids that left the cart.
     * refresh then hands them to the adapters.
     */
    private ArrayList<String> selectHKList = new ArrayList<>();//存放选择的id
    private ArrayList<String> selectLandList = new ArrayList<>();//存放选择的id

    /**
     * Parsed from the addCart extra in onActivityResult; used there only to merge ids into the
     * selection lists.
     */
    private List<CartAddMoreGoodsListData.DataDTO> cartAddNewListLand;
    private List<CartAddMoreGoodsListData.DataDTO> cartAddNewListHK;

    /**
     * Dismissed by clearDiscountInfo when it is still showing.
     */
    private CartDiscountPopupWindow cartDiscountPopupWindow;
    /**
     * Server clock in seconds. It is set from the time reply or the device clock, raised by one
     * each second by the ticker from timeNextStep, and read by calculateSecond. A value of 0 means
     * no server time, and the ticker leaves it at 0.
     */
    private Long serviceTime = 0L;
    private boolean isBeingCalculated = false;//判断是否正在计算

    /**
     * Sent as the first argument of the benefit calculation; it is never reassigned in this class.
     */
    private String isrType = "2"; // 业务类型
    /**
     * pidstr, numStr and sTypeStr are comma-joined in row order over the checked ordinary rows of
     * the site last priced by refreshPriceNew, so position k of each string describes the same
     * item. readcalculateBenefits sends them and does nothing while pidstr is empty.
     */
    private String pidstr = ""; // 商品id字符串
    private String numStr = ""; // 商品数量字符串
    private String sTypeStr = ""; // 商品类型字符串
    /**
     * Plain string of Data.Allprice_cart from the last non-edit refreshPriceNew, sent with the
     * benefit calculation.
     */
    private String goodsTotalMoney = "";//商品总金额
    /**
     * finalMoney, discountTotal, originalPrice and couponDiscount are overwritten only by keys
     * present in a successful calculation reply. A key absent from a reply keeps the value from
     * the previous reply.
     */
    private String finalMoney = "";//优惠后的金额
    private String discountTotal = "";//优惠总金额
    private String couponDiscount = "";//优惠券折扣后的金额
    private String originalPrice = "";//商品原价（所有商品价加起来的原价）
    private int canUseCoupon;//是否使用优惠券
    private int couponType;//左右两边优惠券
    private int couponAvailableNum = 1;//优惠券可用数量
    /**
     * Refilled from couponDetails on each reply that carries them; the list is cleared first so
     * log ids from an older selection do not linger.
     */
    private List<String> yhLogIdList = new ArrayList<>();//优惠券集合
    private List<CouponDetails> couponDetailsList = new ArrayList<>();//优惠券回显集合
    private float allowanceNumUse;//可用津贴币金额

    /**
     * Raised only while the select-all click handler runs, so refreshPriceNew calls made
     * synchronously from selectAll or clearAllSelection skip the benefit request.
     */
    private boolean isSelectAll = false;//当前是否状态是全选状态
    /**
     * Chooses which site praseCidReceive recounts. Its numbering runs the reverse way of
     * mSelectType, where 1 is land and 2 is HK.
     */
    private int isCidRceiveType = 1; // 当前选中的购物车类型 1=香港，2=大陆

    /**
     * Auth key of the pending real-name check. roundRealName stores it so that the delayed retries
     * query the same check.
     */
    private String authkeyStr = "";



    /**
     * Created on the thread that builds the fragment and bound to that thread's looper. Network
     * replies arrive here keyed by the what code passed to their SetParam call. The ticker, the
     * real-name retries and onResume's delayed readCart are posted on it too, which is why
     * onDestroyView clears it.
     */
    Handler myHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Drops replies that arrive after the host activity is destroyed or finishing, since
            // every parser below touches views or starts activities. Posted Runnables do not pass
            // through handleMessage, so they are not filtered here.
            if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
                return;
            }
            switch (msg.what) {
                case 0:
                    msg.getData().getString("json");
                    break;
                // The coupon game lists from requestData use their own Handler. This case only
                // parses a what-1 reply sent to myHandler, using whatever couponType was set last.
                case 1:
                    String json_couponGameList = msg.getData().getString("json");
                    praseCouponGameList(json_couponGameList);
                    break;
                // 50 is the reply to getCidRecrive after a selection change; 58 is the server time
                // from getServiceTime, whose parser always ends in timeNextStep.
                case 50:
                    String json_CIdReceive = msg.getData().getString("json");
                    praseCidReceive(json_CIdReceive);
                    break;
                // This reply builds the lists and listeners, so until it arrives or falls back,
                // the screen has views but no adapters.
                case 58:
                    String json_serviceTime = msg.getData().getString("json");
                    praseTimeJson(json_serviceTime);
                    break;
                case 89:
                    // 实名认证查询响应
                    String json_realNameQuery = msg.getData().getString("json");
                    praseRealNameQuery(json_realNameQuery);
                    break;
                case 120:
                    //提交实名认证
                    String json_realName = msg.getData().getString("json");
                    praseRealName(json_realName);
                    break;
                case 123:
                    //创建临时订单
                    String json_OrderTmp = msg.getData().getString("json");
                    praseOrderTmp(json_OrderTmp);
                    break;
                case 126:
                    //读取优惠券信息
                    String json_readCalculateBenefits = msg.getData().getString("json");
                    // 重置计算标志
                    isBeingCalculated = false;
                    readcalculateBenefitsJson(json_readCalculateBenefits);
                    break;
                // 135 answers updateCart's quantity change and 136 answers getCoupon's claim.
                case 135:
                    String json = msg.getData().getString("json");
                    praseUpdateCart(json);
                    break;
                case 136:
                    String json_getCoupons = msg.getData().getString("json");
                    praseGetJson(json_getCoupons);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 显示优惠后的金额
     */
    private void showDiscountInfo() {
        // 检查是否有选中的商品
        if (ll_hk.getVisibility() == ListView.VISIBLE) {
            // Uses the cached count of the visible site. With nothing checked only the pid strings
            // are cleared and the price text stays as it is; refreshPriceNew has already written
            // ¥0 when no units are selected.
            if (selectHkNum == 0) {
                clearDiscountInfo();
                return;
            }

        } else {
            if (selectLandNum == 0) {
                clearDiscountInfo();
                return;
            }
        }

        // finalMoney replaces the shared total, so updateHgPrice, which runs right after, compares
        // the hg threshold against the discounted amount. A value that does not parse leaves the
        // previous total in place.
        if (finalMoney!= null && !finalMoney.isEmpty()) {
            try {
                Data.Allprice_cart = new BigDecimal(finalMoney);
            } catch (Exception e) {
                // 解析异常时不更新
            }
        }
        // Example: finalMoney "88.50" sets Data.Allprice_cart to 88.50, and the label shows ¥
        // followed by the PriceFormatUtils form of "88.50".
        mTvBottomPrice.setText("¥" + PriceFormatUtils.formatPrice(finalMoney));
    }



    /**
     * 解析优惠计算结果
     *
     * @param json 计算出的优惠券JSON  finalPrice - 最终支付金额
     *             discountTotal - 优惠总金额
     *             originalPrice - 商品总原价
     *             couponDiscount - 优惠券折扣后的金额
     */
    private void readcalculateBenefitsJson(String json) {
        // Empty or unparsable replies change nothing. The JSONException is swallowed, and the
        // previous totals stay on screen.
        if (json == null || json.isEmpty()) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(json);

            // A reply without code is ignored entirely. Code 200 applies the result, 1150 opens
            // the real-name dialog, and any other code toasts msg after ChineseUtils.translate
            // when msg is present.
            if (jsonObject.has("code")) {
                int code = jsonObject.getInt("code");
                if (code == 200) {

                    if (jsonObject.has("data")) {
                        JSONObject dataJson = jsonObject.getJSONObject("data");

                        // 解析finalPrice（最终支付金额）
                        if (dataJson.has("finalPrice")) {
                            finalMoney = dataJson.getString("finalPrice");
                        }

                        // 解析discountTotal（优惠总金额）
                        if (dataJson.has("discountTotal")) {
                            discountTotal = dataJson.getString("discountTotal");
                        }

                        // 解析originalPrice（商品总原价）
                        if (dataJson.has("originalPrice")) {
                            originalPrice = dataJson.getString("originalPrice");
                        }

                        // 解析couponDiscount（优惠券折扣后的金额）
                        if (dataJson.has("couponDiscount")) {
                            couponDiscount = dataJson.getString("couponDiscount");
                        }

                        // 解析canUseCoupon（是否使用优惠券）
                        if (dataJson.has("canUseCoupon")) {
                            canUseCoupon = dataJson.getInt("canUseCoupon");
                        }

                        // 解析couponAvailableNum（优惠券可用数量）
                        if (dataJson.has("couponAvailableNum")) {
                            couponAvailableNum = dataJson.getInt("couponAvailableNum");
                        }

                        // couponDetails replaces both lists instead of merging, so a reply with an
                        // empty array clears the echo. A detail lacking any of the read keys
                        // throws here; the exception is caught, the lists keep the entries read so
                        // far, and updateCartSelect is skipped.
                        if (dataJson.has("couponDetails")) {
                            try {
                                JSONArray detailsArray = dataJson.getJSONArray("couponDetails");
                                //每次都清除集合
                                yhLogIdList.clear();
                                couponDetailsList.clear();
                                for (int i = 0; i < detailsArray.length(); i++) {
                                    JSONObject detail = detailsArray.getJSONObject(i);
                                    //实例化优惠券对象，用于存储
                                    CouponDetails couponDetail = new CouponDetails();

                                    //优惠券回显信息
                                    String commodityId = detail.getString("commodityId");
                                    String discount = detail.getString("discount");
                                    String couponId = detail.getString("couponId");
                                    String logId = detail.getString("logId");
                                    String title = detail.getString("title");
                                    String couponDiscount = detail.getString("discount");
                                    int isCheck = detail.getInt("isCheck");

                                    couponDetail.setCommodityId(commodityId);
                                    couponDetail.setDiscount(discount);
                                    couponDetail.setCouponId(couponId);
                                    couponDetail.setLogId(logId);
                                    couponDetail.setTitle(title);
                                    couponDetail.setDiscount(couponDiscount);
                                    couponDetail.setIsCheck(isCheck);

                                    // yhLogIdList and couponDetailsList grow in step, with one
                                    // entry per detail in reply order.
                                    yhLogIdList.add(logId);
                                    couponDetailsList.add(couponDetail);
                                }
                                updateCartSelect(couponDetailsList);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // 更新UI显示优惠信息
                        showDiscountInfo();
                        // showDiscountInfo runs first, so Data.Allprice_cart already holds
                        // finalMoney when updateHgPrice adds the prices of the active hg rows to
                        // it.
                        updateHgPrice();
                    }
                }  else if(code==1150){
                     // The real-name flow does not re-send the calculation; the next selection
                     // change repeats it.
                     setRealName();
                } else {
                    if (jsonObject.has("msg")) {
                        String msg = jsonObject.getString("msg");
                        GlobalToast.showToastShort(ChineseUtils.translate(msg));
                    }
                }
            }
        } catch (JSONException e) {
            e.toString();

        }
    }

    /**
     * 更新购车列表的优惠券回显
     * */
    private void updateCartSelect(List<CouponDetails> couponDetailsList) {

        // 根据当前显示的是香港站还是大陆站，更新相应的适配器
        if (ll_hk.getVisibility() == ListView.VISIBLE) {
            // The coupon echo goes only to the adapter of the visible site. cleanSelection later
            // passes null to both ordinary adapters to remove it.
            if (mHKAdapter != null) {
                mHKAdapter.setCouponDetailList(couponDetailsList);
            }
        } else {
            if (mLandAdapter != null) {
                mLandAdapter.setCouponDetailList(couponDetailsList);
            }
        }
    }

    /**
     * 显示实名认证弹窗
     */
    public void setRealName(){
        // Builds a new dialog on every call; an outside tap does not close it. Its submit callback
        // passes MD5Tool hashes of the name and certificate number, with the current token, to
        // submitRealName.
        infoDialog = new PCoinRealNameInfoDialog(getContext());
        infoDialog.setCanceledOnTouchOutside(false);
        //提交实名认证
        infoDialog.setSubmitIntface(new PCoinRealNameInfoDialog.RealNameSubmitIntface() {

            @Override
            public void submit(String realName, String certNum) {
                //md5加密发送
                String encryptName = MD5Tool.getEncrypt(realName);
                String encryptCertNum = MD5Tool.getEncrypt(certNum);
                if (!encryptName.isEmpty() && !encryptCertNum.isEmpty()) {
                    submitRealName(encryptName, encryptCertNum, DataHelper.getInstance().getUserinfo().getToken());
                } else {
                    //未加密发送
                    submitRealName(realName, certNum, DataHelper.getInstance().getUserinfo().getToken());
                }
            }
        });
        infoDialog.show();
    }

    /**
     * 提交实名认证
     **/
    public void submitRealName(String realName, String IDNo, String token) {
        // The token is URL-encoded as UTF-8 before it goes into the request; if encoding throws,
        // an empty token is sent. The reply arrives as what 120 and goes to praseRealName.
        String toke = "";
        try {
            toke = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        NetNewThread getDetail = new NetNewThread(myHandler);
        getDetail.SetParamRealName(120, realName, IDNo, toke);
        getDetail.start();

    }

    /**
     * 解析实名认证数据
     **/
    private void praseRealName(String json) {
        if (json != null && !json.isEmpty()) {
            try {
                SubmitRealNameData realNameData = new Gson().fromJson(json, SubmitRealNameData.class);
                if (realNameData != null) {
                    // Polling starts only when status is 1 and ischeck is 2. The server's msg is
                    // toasted in every parsed case whenever it is present, and parse errors are
                    // only logged.
                    if (realNameData.getStatus() == 1) {
                        if (realNameData.getIscheck() == 2) //2 有，继续查询实名结果
                        {
                            roundRealName(realNameData.getAuthkey(), DataHelper.getInstance().getUserinfo().getToken());
                        }

                    }
                    if (realNameData.getMsg() != null) {
                        GlobalToast.showToast(realNameData.getMsg());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends one status query for authkey as what 89. The key is stored in authkeyStr before
     * sending so that retryRealNameQuery can resend the same query after its delay.
     */
    public void roundRealName(String authkey, String token) {
        try {
            token = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            token = "";
        }
        authkeyStr = authkey;
        NetNewThread getDetail = new NetNewThread(myHandler);
        getDetail.SetParamRealNameQuery(89, authkey, token);
        getDetail.start();
    }

    /**
     * Outcome by ischeck: 0 marks the user as real-named in DataHelper, toasts and closes the
     * dialog; 1 toasts the server message. A value of 2, an empty reply or a parse error schedules
     * another query through retryRealNameQuery, and any other value ends polling.
     */
    private void praseRealNameQuery(String json){
        if (json != null && !json.isEmpty()) {
            try {
                SubmitRealNameResult realNameResult = new Gson().fromJson(json, SubmitRealNameResult.class);
                if (realNameResult != null) {
                    if (realNameResult.getIscheck() == 0) {
                        // 认证成功，重置重试计数器
                        realNameRetryCount = 0;
                        DataHelper.getInstance().getUserinfo().setIsRealName(1);
                        GlobalToast.showToastShort(ChineseUtils.translate("认证成功"));
                        if (infoDialog != null && infoDialog.isShowing()) {
                            infoDialog.dismiss();
                        }
                    } else if (realNameResult.getIscheck() == 1) {
                        // 认证失败，重置重试计数器
                        realNameRetryCount = 0;
                        if (realNameResult.getMsg() != null) {
                            GlobalToast.showToast(realNameResult.getMsg());
                        }
                    } else if (realNameResult.getIscheck() == 2) {
                        // 认证中，继续轮询
                        retryRealNameQuery();
                     }
                }
            } catch (Exception e) {
                e.printStackTrace();
                retryRealNameQuery();
             }
        } else {
            retryRealNameQuery();
        }
    }

    /**
     * 处理实名认证超时重试
     */
    private void retryRealNameQuery() {
        // Trace: the first query comes from praseRealName with the counter at 0. Each pending
        // reply raises the counter and re-queries after 2000 ms, so queries 2 to 6 run with counts
        // 1 to 5. A pending sixth reply then meets the limit, toasts the timeout and resets the
        // counter.
        if (realNameRetryCount >= MAX_REAL_NAME_RETRY) {
            // 达到最大重试次数，停止认证
            realNameRetryCount = 0;
            GlobalToast.showToastShort(ChineseUtils.translate("认证超时，请稍后重试"));
            return;
        }

        // 状态为检查中，延迟2秒后重新查询
        realNameRetryCount++;
        // The delayed query is posted on myHandler, so onDestroyView's removeCallbacksAndMessages
        // cancels a poll that is still waiting.
        if (myHandler != null) {
            myHandler.postDelayed(() -> {
                roundRealName(authkeyStr,
                        DataHelper.getInstance().getUserinfo().getToken());
            }, 2000);
        }
    }


    //创建临时订单
    private void praseOrderTmp(String json){
        // Reply to the temporary-order request sent by the buy button under the new order system
        // (what 123).
        if (json != null && !json.isEmpty()) {
            try {
                BuyTmpOrderData buyTmpData = new Gson().fromJson(json, BuyTmpOrderData.class);
                if(buyTmpData!=null){
                    int code = buyTmpData.getCode();
                    // Code 1037 carries a message with an optional id after "||". "text||123"
                    // shows "text" in a ShowSelectDialog whose confirm opens the detail page for
                    // 123. A message with no separator, or with two or more, shows the whole msg
                    // in a CustomDialog.
                    if(code==1037){
                        String msg=buyTmpData.getMsg();
                        //获取游戏Id
                        String[] split = msg.split("\\|\\|");
                        if (split.length>0){
                            ShowSelectDialog dialog = new ShowSelectDialog(getContext(), split[0]);
                            if (split.length == 2) {
                                String finalPid = split[1];
                                dialog.setYesOnclickListener(() -> {
                                    //跳转到游戏详情
                                    GameDetailJumpHelper.getInstance().startDetailActivity(getContext(), finalPid);
                                    dialog.dismiss();
                                });
                                dialog.setNoOnclickListener(() ->{
                                    dialog.dismiss();
                                });
                                dialog.show();
                            } else {
                                // 处理长度不为2的情况
                                CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
                                builder.setMessage(ChineseUtils.toConvert(msg,DataHelper.getInstance(getContext()).getUserinfo().getLang()));
                                builder.setTitle(R.string.custom_title);
                                builder.setPositiveButton(R.string.address_ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                builder.setNegativeButton(getResources().getString(R.string.custom_cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        dialog.dismiss();
                                    }
                                });
                                CustomDialog keFuDialog = builder.create();
                                keFuDialog.setCanceledOnTouchOutside(false);
                                keFuDialog.show();

                            }
                        }
                    }else if(code == 200){
                        //跳转到下一页，购支付
                        Intent intent = new Intent(getActivity(), BuynowNewActivity.class);
                        // On code 200 the pay screen opens with only isNewOrderBuy and isrType "2"
                        // as extras; no data from this reply goes into the intent.
                        intent.putExtra("isNewOrderBuy", true);
                        intent.putExtra("isrType", "2");
                        startActivity(intent);
                    } else {
                        if (buyTmpData.getMsg() != null) {
                            GlobalToast.showToast(ChineseUtils.translate(buyTmpData.getMsg()));
                        }
                    }
                }else {
                    // A null parse result and any exception, including a null msg under code 1037,
                    // end in the same generic error toast.
                    GlobalToast.showToast(ChineseUtils.translate("出错了,请稍后再试"));
                 }
            } catch (Exception e) {
                GlobalToast.showToast(ChineseUtils.translate("出错了,请稍后再试"));
                }
        }
    }

    /**
     * Reply to updateCart (what 135). On status 1 both ordinary adapters redraw. The totals were
     * already recomputed by the refreshPriceNew call made right after the request, so nothing is
     * repriced here.
     */
    private void praseUpdateCart(String json) {
        // 检查json对象是否为null或空值
        if (json == null || json.isEmpty()) {
            return;
        }

        try {
            Gson gson = new Gson();
            ApiResult apiResult = gson.fromJson(json, ApiResult.class);

            if (apiResult == null) {
                return;
            }

            // 检查接口返回状态是否为成功
            if (apiResult.getStatus() == 1) {
                // 接口调用成功，通知适配器更新界面
                if (mHKAdapter != null) {
                    mHKAdapter.notifyDataSetChanged();
                }

                // 如果大陆站适配器也存在，一并更新
                if (mLandAdapter != null) {
                    mLandAdapter.notifyDataSetChanged();
                }

               }

        } catch (Exception e) {
            e.printStackTrace();  // 捕获并打印异常
        }
    }


    // 时间校准完成，进入下一步操作
    private void timeNextStep() {
        //启动时间轮询，1秒回调1次
        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A zero serviceTime is left alone so calculateSecond keeps using the device
                // clock; otherwise it gains one each second. The Runnable re-posts itself on every
                // run until onDestroyView clears myHandler.
                if (serviceTime != 0) {
                    serviceTime++;
                }
                myHandler.postDelayed(this, 1000);  // 每秒执行一次
            }
        }, 1000);

        // Everything from here needs the views found by initView. It runs only when the
        // server-time reply or its fallback arrives, so the adapters and the bottom-bar and
        // select-all listeners do not exist before then.
        initCartList();
        initRecommend();
        setScrollListener();
        initCheckBox();
        initBottomLine();
        loadRecommend(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // This method only inflates the layout, finds the views and requests the server time. The
        // cart itself is read from onResume, and the lists are built once praseTimeJson handles
        // the time reply.
        View view = inflater.inflate(R.layout.fragment_cart_all, container, false);

        // 先设置推荐数据
        if (HomeDataHolder.getInstance().getmHomeJsonData() != null
                && HomeDataHolder.getInstance().getmHomeJsonData().getJrzdmCart() != null) {
            // The recommendation list is taken by reference from HomeDataHolder, and loadRecommend
            // pages over it.
            mRecommendData = HomeDataHolder.getInstance().getmHomeJsonData().getJrzdmCart();
        }

        // 初始化UI组件和事件监听器
        initView(view);

        // 获取服务器时间
        getServiceTime();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
    
    /**
     * 获取服务器时间
     */
    private void getServiceTime() {
        // The reply comes back on myHandler as what 58.
        NetNewThread getDetail = new NetNewThread(myHandler);
        getDetail.SetParamServiceTime(58);
        getDetail.start();
    }
    
    /**
     * 解析服务器时间响应
     */
    private void praseTimeJson(String json) {
        // Every path ends in exactly one timeNextStep call. Code 200 with data uses the parsed
        // seconds, and a null, empty, failed or non-200 reply falls back to
        // System.currentTimeMillis() / 1000, so serviceTime is always in seconds.
        long resultTime = 0L;

        if(json != null && !"".equals(json)) {
            try {
                // 使用Gson解析JSON
                Gson gson = new Gson();
                ServerTimeData serverTime = gson.fromJson(json, ServerTimeData.class);
                
                // 检查Code是否为200且Data不为空
                if (serverTime != null && serverTime.getCode() == 200 && serverTime.getData() != null) {
                    // 将Data字段转换为long类型
                    resultTime = NumberParseUtil.parseLong(serverTime.getData(), 0);
                    // If data parses to 0, serviceTime stays 0 and calculateSecond falls back to
                    // the device clock.
                    serviceTime = resultTime;
                    timeNextStep();
                } else {
                    // 解析失败，使用系统时间作为备用
                    serviceTime = System.currentTimeMillis() / 1000;
                    timeNextStep();
                }
            } catch (Exception e) {
                // 解析异常，使用系统时间作为备用
                serviceTime = System.currentTimeMillis() / 1000;
                timeNextStep();
            }
        } else {
            // JSON为空，使用系统时间作为备用
            serviceTime = System.currentTimeMillis() / 1000;
            timeNextStep();
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();

        // 重新读取购物车数据
        if (myHandler != null) {
            // The cart read is delayed 500 ms and runs through myHandler, so onDestroyView can
            // cancel it. On first show the adapters may still be missing; refresh tolerates that
            // with null checks.
            myHandler.postDelayed(this::readCart, 500);
        }

        // 重启优惠券倒计时
        if (timer!=null){
            // CountDownTimer.start() restarts from the full duration the timer was built with, so
            // the text counts from that old value until refresh, run by the posted readCart,
            // cancels it and builds a timer from the current remaining time.
            timer.start();
        }
        // Logs a page-view event each time the cart resumes.
        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "购物车页", "", "");
    }

    
    @Override
    public void onPause() {
        super.onPause();
        // 停止倒计时
        if (timer != null) {
            // Cancelled rather than paused; onResume restarts it.
            timer.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 清理资源，防止内存泄漏
        if (timer != null) {
            timer.cancel();
        }
        if (myHandler != null) {
            // Passing null removes every pending Runnable and message: the one-second ticker,
            // real-name retries, the delayed readCart and network replies not yet handled.
            myHandler.removeCallbacksAndMessages(null);
        }
 
    }
    
    private int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform dimen status_bar_height by name. It returns 0 when the resource is
        // absent, which leaves the title margin unchanged.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId != 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    
    private void initView(View view) {


        iv_back = (ImageView) view.findViewById(R.id.iv_back);
        // The back arrow appears only when the fragment was given the argument back equal to "1";
        // no arguments, or any other value, hide it.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String back = arguments.getString("back");
            boolean showBack = "1".equals(back);
            if (showBack) {
                iv_back.setVisibility(View.VISIBLE);
            } else {
                iv_back.setVisibility(View.GONE);
            }
        } else {
            iv_back.setVisibility(View.GONE);
        }

        iv_newuser = (ImageView) view.findViewById(R.id.iv_newuser);
        iv_newuser.setOnClickListener(v -> {
            //判断是否已经登录
            if(DataHelper.getInstance(getActivity()).getUserinfo().getToken().equals("")){
                // An empty token counts as logged out, and the login screen opens for result with
                // next set to "show"; otherwise the new-user welcome screen opens.
                Intent intent = new Intent();
                intent.putExtra("next", "show");
                intent.setClass(getActivity(), AppLoginActivity.class);
                startActivityForResult(intent,666);
            }else {
                //打开新客欢迎
                startActivity(new Intent(getContext(), NewUserWelComeActivity.class));
             }
        });


        mTvTopEdit = (TextView) view.findViewById(R.id.tv_cart_top_edit);
        mRlTopTitle = view.findViewById(R.id.rl_cart_title);
        mTvTopTitle = (TextView) view.findViewById(R.id.tv_cart_top_title);
        mTvTopTitle2 = (TextView) view.findViewById(R.id.tv_cart_top_title_2);

        mRlWarning = (RelativeLayout) view.findViewById(R.id.rl_cart_warning);
        ImageView done = (ImageView) view.findViewById(R.id.iv_cart_warning_close);

        mScrollView = (ObservableScrollView) view.findViewById(R.id.sv_cart);

        mLlEmpty = (LinearLayout) view.findViewById(R.id.ll_cart_empty);
        mLlEmpty_land = (LinearLayout) view.findViewById(R.id.ll_cart_empty_land);
        TextView mLTvGoToShop = (TextView) view.findViewById(R.id.tv_cart_go_to_shop);
        TextView mLTvGoToShop_land = (TextView) view.findViewById(R.id.tv_cart_go_to_shop_land);

        ll_mianland = (ConstraintLayout) view.findViewById(R.id.ll_mianland);
        ll_addPriceBuy = view.findViewById(R.id.ll_addPriceBuy);
        tv_go_addBuy = (TextView) view.findViewById(R.id.tv_go_addBuy);
        tv_addbuy_desc = (TextView) view.findViewById(R.id.tv_addbuy_desc);
        iv_goaddbuy = (ImageView) view.findViewById(R.id.iv_goaddbuy);
        ll_buyMore = view.findViewById(R.id.ll_buyMore);
        tv_fullreduction_desc = (TextView) view.findViewById(R.id.tv_fullreduction_desc);
        iv_fullreduction = (ImageView) view.findViewById(R.id.iv_fullreduction);
        tv_go_fullreduction = (TextView) view.findViewById(R.id.tv_go_fullreduction);

        //香港站
        slv_cart_hk = (SwipeListNewView) view.findViewById(R.id.slv_cart_hk);
        slv_cart_hk.setVerticalScrollBarEnabled(false); // 隐藏垂直滚动条
        slv_cart_hk_hg = (SwipeListView) view.findViewById(R.id.slv_cart_hk_hg);
        tv_line_hk = (TextView)view.findViewById(R.id.tv_line_hk);
        ll_hk = view.findViewById(R.id.ll_hk);
        ll_hk_title = view.findViewById(R.id.ll_hk_title);
        ll_addPriceBuy_land = (ConstraintLayout) view.findViewById(R.id.ll_addPriceBuy_land);
        tv_go_addBuy_land = (TextView) view.findViewById(R.id.tv_go_addBuy_land);
        tv_addbuy_desc_land = (TextView) view.findViewById(R.id.tv_addbuy_desc_land);
        iv_goaddbuy_land = (ImageView) view.findViewById(R.id.iv_goaddbuy_land);
        ll_buyMore_land = view.findViewById(R.id.ll_buyMore_land);
        tv_fullreduction_desc_land = (TextView) view.findViewById(R.id.tv_fullreduction_desc_land);
        iv_fullreduction_land = (ImageView) view.findViewById(R.id.iv_fullreduction_land);
        tv_go_fullreduction_land = (TextView) view.findViewById(R.id.tv_go_fullreduction_land);

        //大陆站
        slv_cart_land = (SwipeListNewView) view.findViewById(R.id.slv_cart_land);
        slv_cart_land.setVerticalScrollBarEnabled(false); // 隐藏垂直滚动条
        slv_cart_land_hg = (SwipeListView) view.findViewById(R.id.slv_cart_land_hg);
        tv_line_land = (TextView) view.findViewById(R.id.tv_line_land);
        ll_land = view.findViewById(R.id.ll_land);

        cl_go_addmore = (ConstraintLayout) view.findViewById(R.id.cl_go_addmore);
        tv_full_title = (TextView) view.findViewById(R.id.tv_full_title);
        tv_buymore = (TextView) view.findViewById(R.id.tv_buymore);
        tv_bottom_goAddMore = (TextView) view.findViewById(R.id.tv_bottom_goAddMore);
        ll_cart_bottom_all = (LinearLayout) view.findViewById(R.id.ll_cart_bottom_all);
        view_activityPadding = view.findViewById(R.id.view_activityPadding);
        mRvRecommend = (XRecyclerView) view.findViewById(R.id.rv_cart_recommend);

        mCbBottomAll = (CheckBox) view.findViewById(R.id.cb_cart_bottom_all);
        mTvBottomNoFare = (TextView) view.findViewById(R.id.tv_cart_bottom_no_fare);
        mTvBottomTotal = (TextView) view.findViewById(R.id.tv_cart_bottom_total);
        mTvBottomPrice = (TextView) view.findViewById(R.id.tv_cart_bottom_price);
        mTvBottomBuy = (TextView) view.findViewById(R.id.tv_cart_bottom_buy);
        mTvBottomFavorite = (TextView) view.findViewById(R.id.tv_cart_bottom_favorite);
        mTvBottomDelete = (TextView) view.findViewById(R.id.tv_cart_bottom_delete);

        tv_land_num = (TextView) view.findViewById(R.id.tv_land_num);
        tv_land_num2 = (TextView) view.findViewById(R.id.tv_land_num2);

        tv_hkcar_num = (TextView) view.findViewById(R.id.tv_hkcar_num);
        tv_hkcar_num2 = (TextView) view.findViewById(R.id.tv_hkcar_num2);


        // The cast requires the title bar's parent to be a RelativeLayout. Inside a host whose
        // class name contains AppCartNewActivity, the HK lists and the HK hg banners are hidden
        // and no status-bar margin is added. In any other host the title is pushed down by the
        // status bar height.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRlTopTitle.getLayoutParams();
        if (getActivity().getClass().getName().contains("AppCartNewActivity")){
            slv_cart_hk.setVisibility(View.GONE);
            slv_cart_hk_hg.setVisibility(View.GONE);
            ll_buyMore.setVisibility(View.GONE);
            ll_addPriceBuy.setVisibility(View.GONE);
            tv_line_hk.setVisibility(View.GONE);
        }else{
            int statusBarHeight = getStatusBarHeight();
            params.topMargin += statusBarHeight;
            mRlTopTitle.setLayoutParams(params);
        }


        // Switching to the land site resets the shown price to ¥0 and reprices from the land rows.
        // Buying and select-all are disabled while the land empty view is showing.
        ll_mianland.setOnClickListener(v -> {
            //显示大陆站
            ll_land.setVisibility(View.VISIBLE);
            ll_hk.setVisibility(View.GONE);

            mTvBottomPrice.setText("¥0");
            refreshPriceNew(false);

            if (mLlEmpty_land.getVisibility() == View.VISIBLE){
                mTvBottomBuy.setBackgroundResource(R.drawable.btn_cart_gray);
                mTvBottomBuy.setClickable(false);
                mCbBottomAll.setClickable(false);

            }else {
                mTvBottomBuy.setBackgroundResource(R.drawable.btn_round_gradient_button);
                mTvBottomBuy.setClickable(true);
                mCbBottomAll.setClickable(true);
            }

            CommonFunction.sendStatisticsInfo(null, 1, "购物车", "大陆站", "", "", 0);

            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "大陆站");
        });

        // Each site has three hg entry points that all open AppHGGoodsActivity, with id "1" from
        // the HK widgets and "0" from the land widgets, plus the threshold hgprice. Results return
        // through onActivityResult under REQUEST_REFRESH_CART.
        iv_goaddbuy.setOnClickListener(v -> {
                Intent intent = new Intent(requireActivity(), AppHGGoodsActivity.class);
                intent.putExtra("id", "1");
                intent.putExtra("price", DataHelper.getInstance().getCardataimp().hgprice);
                startActivityForResult(intent, REQUEST_REFRESH_CART);
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                CommonFunction.sendStatisticsInfo(null, 1, "购物车", "去换购", "", "", 0);
            }
        );

        tv_go_addBuy.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), AppHGGoodsActivity.class);
            intent.putExtra("id", "1");
            intent.putExtra("price", DataHelper.getInstance().getCardataimp().hgprice);
            startActivityForResult(intent, REQUEST_REFRESH_CART);
            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            CommonFunction.sendStatisticsInfo(null, 1, "购物车", "去换购", "", "", 0);
        });

        ll_addPriceBuy.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), AppHGGoodsActivity.class);
            intent.putExtra("id", "1");
            intent.putExtra("price", DataHelper.getInstance().getCardataimp().hgprice);
            startActivityForResult(intent, REQUEST_REFRESH_CART);
            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            CommonFunction.sendStatisticsInfo(null, 1, "购物车", "去换购", "", "", 0);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "去换购");

        });

        // Mirror of the land tab: it shows ll_hk, reprices from the HK rows, and enables buying
        // only while mLlEmpty is hidden.
        ll_hk_title.setOnClickListener(v -> {

            //显示香港站
            ll_hk.setVisibility(View.VISIBLE);
            ll_land.setVisibility(View.GONE);

            mTvBottomPrice.setText("¥0");
            refreshPriceNew(true);

            if (mLlEmpty.getVisibility() == View.VISIBLE){
                mTvBottomBuy.setBackgroundResource(R.drawable.btn_cart_gray);
                mTvBottomBuy.setClickable(false);
                mCbBottomAll.setClickable(false);

            }else {
                mTvBottomBuy.setBackgroundResource(R.drawable.btn_round_gradient_button);
                mTvBottomBuy.setClickable(true);
                mCbBottomAll.setClickable(true);
            }

            CommonFunction.sendStatisticsInfo(null, 1, "购物车", "香港站", "", "", 0);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "香港站");
        });

        iv_goaddbuy_land.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), AppHGGoodsActivity.class);
            intent.putExtra("id", "0");
            intent.putExtra("price", DataHelper.getInstance().getCardataimp().hgprice);
            startActivityForResult(intent, REQUEST_REFRESH_CART);
            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            CommonFunction.sendStatisticsInfo(null, 1, "购物车", "去换购", "", "", 0);

        });

        tv_go_addBuy_land.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), AppHGGoodsActivity.class);
            intent.putExtra("id", "0");
            intent.putExtra("price", DataHelper.getInstance().getCardataimp().hgprice);
            startActivityForResult(intent, REQUEST_REFRESH_CART);
            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            CommonFunction.sendStatisticsInfo(null, 1, "购物车", "去换购", "", "", 0);
         });

        ll_addPriceBuy_land.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), AppHGGoodsActivity.class);
            intent.putExtra("id", "0");
            intent.putExtra("price", DataHelper.getInstance().getCardataimp().hgprice);
            startActivityForResult(intent, REQUEST_REFRESH_CART);
            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            CommonFunction.sendStatisticsInfo(null, 1, "购物车", "去换购", "", "", 0);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "去换购");

        });

        // Toggling edit mode clears every checkbox and the discount state before refresh redraws
        // the adapters in the new mode, so a selection never carries over between buying and
        // managing.
        mTvTopEdit.setOnClickListener(v -> {
            mIsEditMode = !mIsEditMode;
            //重置状态，将选中的数据设置为空。
            cleanSelection();

            //全选取消勾选
            mCbBottomAll.setChecked(false);

            refresh();
            if (!mIsEditMode) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "完成");

            }else {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "管理");

            }

        });

        // Hosts implementing IBtnCallListener receive transferMsg(1). When the host is
        // AppCartNewActivity, the main screen is also started with jumpTao_F "1".
        mLTvGoToShop.setOnClickListener(v -> {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            if (getActivity() instanceof IBtnCallListener) {
                ((IBtnCallListener) getActivity()).transferMsg(1);
            }
            if (getActivity() instanceof AppCartNewActivity) {
                Intent intent = new Intent(getContext(), Main_FA.class);
                intent.putExtra("jumpTao_F", "1");
                startActivity(intent);
            }
            CommonFunction.sendStatisticsInfo(null, 1, "购物车", "去逛逛", "", "", 0);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "去逛逛（购物车为空时）");

        });

        mLTvGoToShop_land.setOnClickListener(v -> {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            if (getActivity() instanceof IBtnCallListener) {
                ((IBtnCallListener) getActivity()).transferMsg(1);
            }
            if (getActivity() instanceof AppCartNewActivity) {
                Intent intent = new Intent(getContext(), Main_FA.class);
                intent.putExtra("jumpTao_F", "1");
                startActivity(intent);
            }
            CommonFunction.sendStatisticsInfo(null, 1, "购物车", "去逛逛", "", "", 0);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "去逛逛（购物车为空时）");

        });

        done.setOnClickListener(v -> mRlWarning.setVisibility(View.GONE));
        // Finishing the host activity is the only back action; the arrow stays hidden unless the
        // back argument asked for it.
        iv_back.setOnClickListener(v -> getActivity().finish());

        tv_cart_recommend = (TextView) view.findViewById(R.id.tv_cart_recommend);
        // Store-channel builds get a different recommendation title string.
        if (DivideChannelUtil.getInstance().isStoreVersions(getContext())) {
            tv_cart_recommend.setText(getResources().getString(R.string.cart_recommend_title_store));
        } else {
            tv_cart_recommend.setText(getResources().getString(R.string.cart_recommend_title));
        }

        updateNewUserAD();
        // view_activityPadding appears only when nav data exists and its isshow is "1".
        // handleMenuClick reads the same flag to pick its menu layout.
        if (DataHelper.getInstance().getNavJSData() != null) {
            String isshow = DataHelper.getInstance().getNavJSData().getIsshow();
            if ("1".equals(isshow)) {
                view_activityPadding.setVisibility(View.VISIBLE);
            } else {
                view_activityPadding.setVisibility(View.GONE);
            }
        } else {
            view_activityPadding.setVisibility(View.GONE);
        }
    }

    public void updateNewUserAD() {
        // The image shows only when the new-user ad flag equals 1. Glide stores both source and
        // transformed data on disk under DiskCacheStrategy.ALL.
        if (1 == DataHelper.getInstance().getNewUserAdOpen()) {
            iv_newuser.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> requestBuilder = Glide.with(getContext())
                    .load(DataHelper.getInstance().getNewUser_globalAdv())
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            requestBuilder.into(iv_newuser);
        } else {
            iv_newuser.setVisibility(View.GONE);
        }
    }
    
    private void initCartList() {
        // 大陆跨境商品变化监听器
        CartListMainlandAdapter.OnCheckedChanged onCheckedChangedMainland = new CartListMainlandAdapter.OnCheckedChanged() {
            // The listeners of the two hg adapters only reprice their own site, false for land and
            // true for HK; they send nothing to the server.
            @Override
            public void getNumChanged(int id, int position, boolean state) {
                refreshPriceNew(false);
            }
            @Override
            public void getChoiceData(int id, int position, CheckBox cb_choice) {
                refreshPriceNew(false);
            }
        };
        // 香港跨境商品变化监听器
        CartListMainlandAdapter.OnCheckedChanged onCheckedChangedHg = new CartListMainlandAdapter.OnCheckedChanged() {
            @Override
            public void getNumChanged(int id, int position, boolean state) {
                refreshPriceNew(true);
            }
            @Override
            public void getChoiceData(int id, int position, CheckBox cb_choice) {
                refreshPriceNew(true);
            }
        };

        // 大陆适配器（支持批量选择）
        CartListLandAdapter.OnCheckedChanged onLandCheckedChanged = new CartListLandAdapter.OnCheckedChanged() {
            @Override
            public void getNumChanged(int id, int position, boolean state) {
                // A quantity change is pushed to the server with the row's current num (reply what
                // 135). The land totals are recomputed locally right away, without waiting for the
                // reply.
                CarmlandData carmlandData = mLandAdapter.getItem(position);
                String goodsId = carmlandData.id;
                updateCart(goodsId,carmlandData.num);

                refreshPriceNew(false);
            }
            @Override
            public void getChoiceData(int id, int position, CheckBox cb_choice) {
                // Land selection changes are not priced here. The selected ids and their
                // quantities go to getCidRecrive, and praseCidReceive reprices the land site when
                // the reply code is 200.
                isCidRceiveType = 2;

                if (mLandAdapter != null) {
                    ArrayList<String> selectHKList = mLandAdapter.getSelectLandList();
                    ArrayList<CarmlandData> allData = mLandAdapter.getALlData();

                    if (selectHKList != null) {
                        // 提取已选择的商品 id 与对应数量（与 id 顺序一致）
                        String pid = TextUtils.join(",", selectHKList);
                        // Example: selection ["7","3"], with allData holding 3 at num "2" and 7 at
                        // num "1", gives pid "7,3" and number "1,2". An empty selection gives pid
                        // "", which makes getCidRecrive call cleanSelection.
                        String number = "";
                        if (allData != null) {
                            List<String> selectedNums = new ArrayList<>();
                            for (String selectedId : selectHKList) {
                                for (CarmlandData item : allData) {
                                    if (selectedId.equals(item.id)) {
                                        selectedNums.add(item.num);
                                        break;
                                    }
                                }
                            }
                            number = TextUtils.join(",", selectedNums);
                        }

                        getCidRecrive(pid, number);
                    }
                }


            }

            @Override
            public void onBatchSelectionComplete(int totalCount) {
                // A batch selection sends all selected items in one getCidRecrive call rather than
                // one per row, then redraws the land adapter.
                isCidRceiveType = 2;

                // 一次性提交所有选中项给后端
                if (mLandAdapter != null) {
                    ArrayList<String> selectHKList = mLandAdapter.getSelectLandList();
                    ArrayList<CarmlandData> allData = mLandAdapter.getALlData();

                    if (selectHKList != null) {
                        String pid = TextUtils.join(",", selectHKList);
                        String number = "";
                        if (allData != null) {
                            List<String> selectedNums = new ArrayList<>();
                            // 严格按 pid 顺序取 num，避免与 allData 顺序不一致导致的数量错位
                            for (String selectedId : selectHKList) {
                                for (CarmlandData item : allData) {
                                    if (selectedId.equals(item.id)) {
                                        selectedNums.add(item.num);
                                        break;
                                    }
                                }
                            }
                            number = TextUtils.join(",", selectedNums);
                        }
                        getCidRecrive(pid, number);

                    }
                }


                // 通知UI刷新
                if (mLandAdapter != null) {
                    mLandAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onBatchClearComplete(int totalCount) {
                // 刷新UI
                if (mLandAdapter != null) {
                    mLandAdapter.notifyDataSetChanged();
                }
                // After a batch clear, cleanSelection resets the whole page, both sites included,
                // not only the land list.
                cleanSelection();

            }
        };

        // 大陆商品删除回调
        TwoParamsCallback<Boolean, String> onLandDelete = (success, msg) -> {
            // On success the cart is re-read without clearing the selection, and the land site is
            // repriced after its rows are laid out. Empty message 31 goes to the application's
            // first handler, and the cached count of the site named by mSelectType is refreshed. A
            // failure toasts through mPresenter.runOnUiThread.
            if (success) {
                readCart(false, () -> refreshPriceNew(false));
                if (getActivity() != null) {
                    Handler firstHandler = ApplicationUtil.getUILApplication(getActivity().getApplication()).getFirstHandler();
                    if (firstHandler != null) {
                        firstHandler.sendEmptyMessage(31);
                    }
                    // 更新已经选中的数量
                    if(mSelectType==1){
                        if (mLandAdapter != null) {
                            selectLandNum=mLandAdapter.getSelectNum();
                        }
                    }else{
                        if (mHKAdapter != null) {
                            selectHkNum=mHKAdapter.getSelectNum();
                        }
                    }
                }
            } else {
                mPresenter.runOnUiThread(() -> GlobalToast.showToastShort(msg));
            }
        };

        // 香港适配器（批量选择由子类实现，Fragment 仅监听完成事件）
        CartListHKAdapter.OnCheckedChanged onHKCheckedChanged = new CartListHKAdapter.OnCheckedChanged() {
            @Override
            public void getNumChanged(int id, int position, boolean state) {
                // Unlike the land listener, this one checks the position against the adapter count
                // before calling updateCart, so a stale position is ignored.
                if (mHKAdapter == null) {
                    return;
                }
                CarOlandData carOlandData = null;
                if (position < mHKAdapter.getCount()) {
                    carOlandData = mHKAdapter.getItem(position);
                }
                if (carOlandData == null) {
                    return;
                }
                updateCart(carOlandData.id, carOlandData.num);
                refreshPriceNew(true);
            }

            @Override
            public void getChoiceData(int id, int position, CheckBox cb_choice) {
                // HK selection goes through requestCidRecriveByHkSelection, which returns early on
                // an empty selection instead of clearing the page.
                isCidRceiveType = 1;
                if (mHKAdapter != null) {
                    requestCidRecriveByHkSelection();
                }
            }

            @Override
            public void onBatchSelectionComplete(int totalCount) {
                isCidRceiveType = 1;
                if (mHKAdapter != null) {
                    requestCidRecriveByHkSelection();

                    mHKAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onBatchClearComplete(int totalCount) {
                if (mHKAdapter != null) {
                    mHKAdapter.notifyDataSetChanged();
                }
                cleanSelection();

            }
        };

        // 香港商品删除回调
        TwoParamsCallback<Boolean, String> onHKDelete = (success, msg) -> {
            if (success) {
                readCart(false, () -> refreshPriceNew(true));
                if (getActivity() != null) {
                    Handler firstHandler = ApplicationUtil.getUILApplication(getActivity().getApplication()).getFirstHandler();
                    if (firstHandler != null) {
                        firstHandler.sendEmptyMessage(31);
                    }
                    // 更新已经选中的数量
                    if(mSelectType==1){
                        if (mLandAdapter != null) {
                            selectLandNum=mLandAdapter.getSelectNum();
                        }
                    }else{
                        if (mHKAdapter != null) {
                            selectHkNum=mHKAdapter.getSelectNum();
                        }
                    }
                }
            } else {
                mPresenter.runOnUiThread(() -> GlobalToast.showToastShort(msg));
            }
        };

        // 大陆跨境商品删除回调
        TwoParamsCallback<Boolean, String> onHgLandDelete = (success, msg) -> {
            // hg deletions re-read and reprice like ordinary ones, but they leave the cached
            // selection counts untouched.
            if (success) {
                readCart(false, () -> refreshPriceNew(false));
                if (getActivity() != null) {
                    Handler firstHandler = ApplicationUtil.getUILApplication(getActivity().getApplication()).getFirstHandler();
                    if (firstHandler != null) {
                        firstHandler.sendEmptyMessage(31);
                    }
                }
            } else {
                mPresenter.runOnUiThread(() -> GlobalToast.showToastShort(msg));
            }
        };

        // 香港跨境商品删除回调
        TwoParamsCallback<Boolean, String> onHgHKDelete = (success, msg) -> {
            if (success) {
                readCart(false, () -> refreshPriceNew(true));
                if (getActivity() != null) {
                    Handler firstHandler = ApplicationUtil.getUILApplication(getActivity().getApplication()).getFirstHandler();
                    if (firstHandler != null) {
                        firstHandler.sendEmptyMessage(31);
                    }
                }
            } else {
                mPresenter.runOnUiThread(() -> GlobalToast.showToastShort(msg));
            }
        };

        // Each adapter starts from the lists held in DataHelper's cart data and the current edit
        // mode; refresh later swaps in fresh lists through setDataAndMode. Deletions pass 1 to
        // deleteCartItem for the ordinary adapters and 2 for the hg adapters.
        mMainlandHgAdapter = new CartListMainlandHgAdapter(
                DataHelper.getInstance().getCardataimp().getVmhglands(),
                mIsEditMode);
        mMainlandHgAdapter.setOnCheckedChanged(onCheckedChangedMainland);
        mMainlandHgAdapter.setOnDeleteListener(pid -> mPresenter.deleteCartItem(pid, 2, onHgLandDelete));
        mLandAdapter = new CartListLandAdapter(
                DataHelper.getInstance().getCardataimp().getVmlands(),
                mIsEditMode);
        mLandAdapter.setOnCheckedChanged(onLandCheckedChanged);
        mLandAdapter.setOnDeleteClickListener(pid -> mPresenter.deleteCartItem(pid, 1, onLandDelete));
        slv_cart_land.setAdapter(mLandAdapter);
        slv_cart_land_hg.setAdapter(mMainlandHgAdapter);

        // 香港适配器
        mHKAdapter = new CartListHKAdapter(
                DataHelper.getInstance().getCardataimp().getVolands(),
                mIsEditMode);
        mHKAdapter.setOnCheckedChanged(onHKCheckedChanged);
        mHKAdapter.setOnDeleteClickListener(pid -> mPresenter.deleteCartItem(pid, 1, onHKDelete));
        slv_cart_hk.setAdapter(mHKAdapter);

        // 香港跨境适配器
        mOverseasHgAdapter = new CartListOverseasHgAdapter(
                DataHelper.getInstance().getCardataimp().getVohglands(),
                mIsEditMode);
        mOverseasHgAdapter.setOnCheckedChanged(onCheckedChangedHg);
        mOverseasHgAdapter.setOnDeleteClickListener(pid -> mPresenter.deleteCartItem(pid, 2, onHgHKDelete));
        slv_cart_hk_hg.setAdapter(mOverseasHgAdapter);

    }

    /**
     * 购物车价格刷新方法
     * @param isHKMode true=香港模式, false=大陆模式
     */
    private void refreshPriceNew(boolean isHKMode) {
        // Skipped when the fragment is not attached, since it reads resources, views and the
        // context.
        if (!isAdded()) {
            return;
        }
        // The shared totals in Data are rebuilt from scratch on every call. Values written by
        // showDiscountInfo, updateHgPrice or cleanSelection last only until the next repricing.
        Data.Allprice_cart = BigDecimal.ZERO;
        Data.Allnum_cart = 0;

        List<?> originList;
        List<?> hgList;
        
        // 根据模式选择数据源
        if (isHKMode) {
            originList = DataHelper.getInstance().getCardataimp().getVolands();
            hgList = DataHelper.getInstance().getCardataimp().getVohglands();
        } else {
            originList = DataHelper.getInstance().getCardataimp().getVmlands();
            hgList = DataHelper.getInstance().getCardataimp().getVmhglands();
        }

        // 选中商品中可用优惠券商品的总价
        BigDecimal totalPrice = BigDecimal.ZERO;
        StringBuilder pidsBuilder = new StringBuilder();
        StringBuilder numBuilder = new StringBuilder();
        StringBuilder orderStatusBuilder = new StringBuilder();
        // Cleared before the loop so that an empty selection leaves pidstr empty and
        // readcalculateBenefits sends nothing.
        pidstr = "";
        numStr = "";
        sTypeStr = "";
        
        int selectedCount = 0;
        boolean hasCouponFreeStock = false;

        // 遍历商品列表 计算价格 判断状态
        for (int i = 0; i < originList.size(); i++) {
            Object item = originList.get(i);
            String num;
            String price;
            String id;
            String couponNum;
            String couponPrice;

            // 根据模式取出商品核心信息
            if (isHKMode) {
                // A row of the wrong type ends the scan instead of being skipped, so rows after it
                // are not counted.
                if (!(item instanceof CarOlandData)) break;
                CarOlandData carOlandData = (CarOlandData) item;
                num = carOlandData.num;
                price = carOlandData.price;
                couponNum = carOlandData.couponStatus==1 ? carOlandData.num : "0";
                couponPrice = carOlandData.couponStatus==1 ? carOlandData.price : "0";
                id = carOlandData.id;
            } else {
                if (!(item instanceof CarmlandData)) break;
                CarmlandData carmlandData = (CarmlandData) item;
                num = carmlandData.num;
                price = carmlandData.price;
                couponNum = carmlandData.couponStatus==1 ? carmlandData.num : "0";
                couponPrice = carmlandData.couponStatus==1 ? carmlandData.price : "0";
                id = carmlandData.id;
            }

            // 判断是否选中
            View childView = isHKMode ? slv_cart_hk.getChildAt(i) : slv_cart_land.getChildAt(i);
            // Selection is read from the checkbox of child i. That matches data row i only while
            // the list lays out all rows from the first, which the heights set in refresh keep
            // true. A row without a child view counts as unchecked.
            if (childView != null && ((CheckBox) childView.findViewById(R.id.cb_choice)).isChecked()) {
                selectedCount++;

                // 累加总价和数量
                Data.Allprice_cart = Data.Allprice_cart.add(new BigDecimal(DecimalUtil.multiplyWithScale(num, price, 2)));
                // Worked example: rows A (num 2, price 10.50, couponStatus 1) and B (num 1, price
                // 5, couponStatus 0), both checked, give Allprice_cart 26.00, Allnum_cart 3,
                // pidstr "A,B", numStr "2,1", sTypeStr "1,1", and a coupon-eligible totalPrice of
                // 21.00.
                Data.Allnum_cart += NumberParseUtil.parseInt(num, 0);

                // 拼接pids、num、sType
                if (pidsBuilder.length() > 0) pidsBuilder.append(",");
                pidsBuilder.append(id);
                pidstr = pidsBuilder.toString();

                if (numBuilder.length() > 0) numBuilder.append(",");
                numBuilder.append(num);
                numStr = numBuilder.toString();

                if (orderStatusBuilder.length() > 0) orderStatusBuilder.append(",");
                orderStatusBuilder.append("1");
                sTypeStr = orderStatusBuilder.toString();

                // 判断是否有优惠券
                if (isHKMode ? (((CarOlandData) item).couponStatus == 1) : (((CarmlandData) item).couponStatus == 1)) {
                    hasCouponFreeStock = true;
                }
                BigDecimal couponTotalPrice = new BigDecimal(DecimalUtil.multiplyWithScale(couponNum, couponPrice, 2));
                totalPrice = totalPrice.add(couponTotalPrice);
            }
        }

        // 编辑模式下统计跨境商品选中数量
        if (mIsEditMode) {
            // In edit mode, checked hg rows add to selectedCount only, not to the totals, so a
            // selection of only hg rows keeps mSelectType from being reset to 0.
            for (int i = 0; i < hgList.size(); i++) {
                View childView = isHKMode ? slv_cart_hk_hg.getChildAt(i) : slv_cart_land_hg.getChildAt(i);
                if (childView != null && ((CheckBox) childView.findViewById(R.id.cb_choice)).isChecked()) {
                    selectedCount++;
                }
            }
        }
        
        // 更新UI显示
        if (mIsEditMode) {
            // Both modes sync the select-all checkbox. Only outside edit mode are the button text,
            // site type, coupon banner and benefit request updated.
            setBottomSelect();
        } else {
            setBottomSelect();
            
            // 更新底部金额
            goodsTotalMoney = Data.Allprice_cart.toString();
            // The button shows the unit count, for example "下单(3)", converted by ChineseUtils for
            // the user's language.
            String btnText = "下单(" + Data.Allnum_cart + ")";

            // With no units selected the price reads ¥0 here. Otherwise the price text waits for
            // the benefit reply, which writes finalMoney.
            if (Data.Allnum_cart==0){
                    mTvBottomPrice.setText("¥0");
            }
            mTvBottomBuy.setText(ChineseUtils.toConvert(btnText,DataHelper.getInstance().getUserinfo().getLang()));
            mSelectType = isHKMode ? 2 : 1;
            
            // 处理优惠券显示
            if (hasCouponFreeStock) {
                // The buy-more banner appears only when at least one checked row has couponStatus
                // 1 and coupon data exists. It compares limit_money with the coupon-eligible
                // total, not with the full total.
                if(DataHelper.getInstance().getCardataimp().getCouponData()!=null){
                    cl_go_addmore.setVisibility(View.VISIBLE);
                    BigDecimal limitMoney = new BigDecimal(DataHelper.getInstance().getCardataimp().getCouponData().limit_money);
                    // compareTo returning 1 means limit_money exceeds totalPrice. Example: limit
                    // 100 and total 70.50 give 29.5, so format is "29.5" and beforeLength is 4.
                    // With money "20" (afterLength 2), the first span covers characters 2 to 6,
                    // and the second starts at 2 + 4 + 4 = 10 and covers 10 to 12.
                    if (limitMoney.compareTo(totalPrice) == 1) {

                        double subtract = Math.abs(limitMoney.subtract(totalPrice).doubleValue());
                         String format = subtract + "";
                        int beforeLength = format.length();
                         String money = DataHelper.getInstance().getCardataimp().getCouponData().money;
                        int afterLength = money.length();
                         String content = getContext().getString(R.string.title_buyMore)+format+getContext().getString(R.string.title_reduceCenter)+ money+ getContext().getString(R.string.yuan);

                        SpannableString spannableString = new SpannableString(content);
                        RelativeSizeSpan span_before = new RelativeSizeSpan(1.4f);
                        // The span offsets assume title_buyMore is two characters long and
                        // title_reduceCenter four; changing either string moves the enlarged text.
                        spannableString.setSpan(span_before, 2, 2 + beforeLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        RelativeSizeSpan span_after = new RelativeSizeSpan(1.4f);
                        int restartNum = 2 + beforeLength + 4;
                        spannableString.setSpan(span_after, restartNum, restartNum + afterLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        tv_buymore.setText(spannableString);
                        tv_bottom_goAddMore.setVisibility(View.VISIBLE);

                    } else {
                        // Once the eligible total reaches limit_money, the reached text shows and
                        // the go-add-more link is hidden.
                        tv_buymore.setText(ChineseUtils.toConvert(getResources().getString(R.string.cart_ready_fullReduction),DataHelper.getInstance(getContext()).getUserinfo().getLang()));
                        tv_bottom_goAddMore.setVisibility(View.GONE);
                     }
                }else {
                    cl_go_addmore.setVisibility(View.GONE);
                }

            } else {
                cl_go_addmore.setVisibility(View.GONE);
            }
            
            //如果是手动点击全选按钮 那么不需要重复调用
            if (!isSelectAll){
                //调用读取优惠信息
                readcalculateBenefits();
            }
        }

        // 处理空选择状态
        if (selectedCount == 0) {
            // This runs after the site type is set above, so an empty selection always ends with
            // mSelectType 0, and checkout then gets a null id string.
            mSelectType = 0;
        }
    }

    
    /**
     * 设置底部区域的选择状态
     */
    private void setBottomSelect() {
        // 只判断当前显示的列表
        if (ll_hk.getVisibility() == View.VISIBLE) {
            // 判断香港列表选中
            if (mHKAdapter != null) {
                // Select-all is checked only when the adapter's selected count equals the list
                // size and is not zero. For example, 3 of 3 checks it, while 0 of 0 and 2 of 3
                // clear it. setChecked does not fire the checkbox's click listener, so this never
                // re-enters the handler from initCheckBox.
                selectHkNum = mHKAdapter.getSelectNum();
            }
            if (selectHkNum == DataHelper.getInstance().getCardataimp().getVolands().size()) {
                if (selectHkNum == 0) {
                    mCbBottomAll.setChecked(false);
                } else {
                    mCbBottomAll.setChecked(true);
                }
            } else {
                mCbBottomAll.setChecked(false);
            }
        } else {
            // 判断大陆列表选中
            if (mLandAdapter != null) {
                selectLandNum = mLandAdapter.getSelectNum();
            }
            if (selectLandNum == DataHelper.getInstance().getCardataimp().getVmlands().size()) {
                if (selectLandNum == 0) {
                    mCbBottomAll.setChecked(false);
                } else {
                    mCbBottomAll.setChecked(true);
                }
            } else {
                mCbBottomAll.setChecked(false);
            }
        }
    }
    
    /**
     * 获取已选中商品数量（整数单位）
     * @param isHKMode true=香港模式, false=大陆模式
     */
    private void getSelectItem(boolean isHKMode) {
        // Recounts only Data.Allnum_cart from the checked rows and leaves the price untouched.
        // updateHgPrice calls it to replace the unit count before adding the hg items.
        if (!isAdded()) {
            return;
        }
        Data.Allnum_cart = 0;
        List<?> originList = isHKMode ?
            DataHelper.getInstance().getCardataimp().getVolands() : 
            DataHelper.getInstance().getCardataimp().getVmlands();
        
        for (int i = 0; i < originList.size(); i++) {
            String num;
            Object item = originList.get(i);
            
            if (isHKMode) {
                if (!(item instanceof CarOlandData)) {
                    break;
                }
                num = ((CarOlandData) item).num;
            } else {
                if (!(item instanceof CarmlandData)) {
                    break;
                }
                num = ((CarmlandData) item).num;
            }
            
            View childView = isHKMode ? slv_cart_hk.getChildAt(i) : slv_cart_land.getChildAt(i);
            if (childView != null && ((CheckBox) childView.findViewById(R.id.cb_choice)).isChecked()) {
                Data.Allnum_cart += NumberParseUtil.parseInt(num, 0);
            }
        }
    }

    /**
     * 更新购物车内商品跨境价格
     */
    private void updateHgPrice() {

        // 确定当前处理的列表类型
        boolean isHKList = ll_hk.getVisibility() == View.VISIBLE;
        List<?> hgList = isHKList ?
            DataHelper.getInstance().getCardataimp().getVohglands() :
            DataHelper.getInstance().getCardataimp().getVmhglands();

        // 检查购物车金额是否满足跨境商品最低消费
        boolean canAddHG = false;
        BigDecimal hgTotalPrice = BigDecimal.ZERO;
        int selectedHgCount = 0;

        // Compares the current total, which is the discounted finalMoney when reached from the
        // benefit reply, with hgprice. Only at or above the threshold are hg rows with status 1
        // added, each once at its price whatever its num. Example: total 120, hgprice 99 and
        // active hg prices 9.90 and 5 give 134.90 and add 2 units.
        if (Data.Allprice_cart.compareTo(new BigDecimal(DataHelper.getInstance().getCardataimp().hgprice)) >= 0) {
            canAddHG = true;
            
            // 累加已生效的跨境商品
            for (int i = 0; i < hgList.size(); i++) {
                int status;
                String price;
                String id;
                
                if (isHKList) {
                    status = ((CarOlandData) hgList.get(i)).status;
                    price = ((CarOlandData) hgList.get(i)).price;
                    id = ((CarOlandData) hgList.get(i)).id;
                } else {
                    status = ((CarmlandData) hgList.get(i)).status;
                    price = ((CarmlandData) hgList.get(i)).price;
                    id = ((CarmlandData) hgList.get(i)).id;
                }
                
                if (status == 1) {
                    hgTotalPrice = hgTotalPrice.add(new BigDecimal(price));
                    selectedHgCount++;
                }
            }
            
            // 获取已选中的普通商品数量
            getSelectItem(isHKList);
            
            // 更新总金额和总数量
            Data.Allprice_cart = Data.Allprice_cart.add(hgTotalPrice);
            Data.Allnum_cart += selectedHgCount;
            
            // 更新底部价格显示
            String btnText = "下单(" + Data.Allnum_cart + ")";
            mTvBottomPrice.setText("¥" + PriceFormatUtils.formatPrice(Data.Allprice_cart) );
             mTvBottomBuy.setText(ChineseUtils.toConvert(btnText,DataHelper.getInstance().getUserinfo().getLang()));
        }
        
        // 设置跨境商品列表的适配器状态
        if (isHKList) {
            // The hg adapter learns whether the threshold is met in both cases, so its rows update
            // when the total falls below hgprice; below it, the bottom text keeps what
            // showDiscountInfo wrote.
            if (mOverseasHgAdapter != null) {
                mOverseasHgAdapter.setReachConditions(canAddHG);
                mOverseasHgAdapter.notifyDataSetChanged();
            }
        } else {
            if (mMainlandHgAdapter != null) {
                mMainlandHgAdapter.setReachConditions(canAddHG);
                mMainlandHgAdapter.notifyDataSetChanged();
            }
        }
    }
    
    /**
     * 获取已选中商品总数与总价格，并记录选中的商品ID
     * @param isHKMode true=香港模式, false=大陆模式
     */
    private void calculateSelect(boolean isHKMode) {
        // Rebuilds the totals and the selected-id list of the given site from the checked rows.
        // Both id lists are cleared first, so the other site's remembered selection is dropped.
        // praseCidReceive calls it just before refreshPriceNew, which recomputes the same totals
        // along with the pid strings.
        Data.Allprice_cart = BigDecimal.ZERO;
        Data.Allnum_cart = 0;
        selectHKList.clear();
        selectLandList.clear();
        
        // 选择数据源
        List<?> originList;
        List<?> hgList;
        
        if (isHKMode) {
            originList = DataHelper.getInstance().getCardataimp().getVolands();
            hgList = DataHelper.getInstance().getCardataimp().getVohglands();
        } else {
            originList = DataHelper.getInstance().getCardataimp().getVmlands();
            hgList = DataHelper.getInstance().getCardataimp().getVmhglands();
        }
        
        // 遍历商品列表
        for (int i = 0; i < originList.size(); i++) {
            Object item = originList.get(i);
            String num;
            String price;
            String couponNum;
            String couponPrice;
            
            // 根据模式提取商品数据
            if (isHKMode) {
                CarOlandData carOlandData = (CarOlandData) item;
                num = carOlandData.num;
                price = carOlandData.price;
                couponNum = carOlandData.couponStatus==1 ? carOlandData.num : "0";
                couponPrice = carOlandData.couponStatus==1 ? carOlandData.price : "0";
            } else {
                CarmlandData carmlandData = (CarmlandData) item;
                num = carmlandData.num;
                price = carmlandData.price;
                couponNum = carmlandData.couponStatus==1 ? carmlandData.num : "0";
                couponPrice = carmlandData.couponStatus==1 ? carmlandData.price : "0";
            }
            
            // 检查商品是否被选中
            View childView = isHKMode ? slv_cart_hk.getChildAt(i) : slv_cart_land.getChildAt(i);
            if (childView != null && ((CheckBox) childView.findViewById(R.id.cb_choice)).isChecked()) {
                Data.Allprice_cart = Data.Allprice_cart.add(new BigDecimal(DecimalUtil.multiplyWithScale(num, price, 2)));

                Data.Allnum_cart += NumberParseUtil.parseInt(num, 0);

                // 记录选中的商品ID
                if (isHKMode) {
                    CarOlandData carOlandData = (CarOlandData) item;
                    selectHKList.add(carOlandData.id);
                } else {
                    CarmlandData carmlandData = (CarmlandData) item;
                    selectLandList.add(carmlandData.id);
                }
            }
        }

    }
    
    private void initRecommend() {
        Activity activity = getActivity();
        // Throws when detached, because the item decoration converts dp with the activity.
        if (activity == null) {
            throw new NullPointerException("getActivity() == null");
        }
 
        //购物车推荐--新品
        mRecommendAdapter = new CartRecommendNewAdapter(getContext());
        mRecommendAdapter.setRecItemClick(new RecyclerItemCallback<HomeRecommendItemData, CartRecommendNewAdapter.ViewHolder>() {
                    @Override
                    public void onItemClick(int position, HomeRecommendItemData model, int tag, CartRecommendNewAdapter.ViewHolder holder) {
                    super.onItemClick(position, model, tag, holder);
                    // 防止下标越界
                    if(position>=mRecommendData.size()){
                        return;
                    }
                    // The position indexes mRecommendData, which loadRecommend pages over in the
                    // same order as the adapter; positions past the cached list return early
                    // above.
                    HomeRecommendItemData homeRecommendItemData=mRecommendData.get(position);
                    //跳转
                    CommonFunction.recommendClickJump(getActivity(),homeRecommendItemData);



                    CommonFunction.sendStatisticsInfo(null, 1, "购物车", "今日值得买", "", "", 0);
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "大家都在买", homeRecommendItemData.getName());
                }
                });
        mRvRecommend.setAdapter( mRecommendAdapter);
        mRvRecommend.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Decoration: the left column gets a 5 dp right gap and the right column a 5 dp left
            // gap, giving 10 dp between columns, and every item gets 10 dp below it.
            private final int span = Utils.dp2px(activity, 5);

            final int margin = Utils.dp2px(getActivity(), 15);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                if (layoutParams.getSpanIndex() == 0) {
                    outRect.right = span;
                } else {
                    outRect.left = span;
                }
                outRect.bottom = 2 * span;
            }
        });
        // Two columns. Nested scrolling is off, so the outer ObservableScrollView scrolls the grid
        // and its listener drives paging.
        mRvRecommend.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRvRecommend.setHasFixedSize(true);
        mRvRecommend.setNestedScrollingEnabled(false);
        mRvRecommend.useDefLoadMoreView();
    }
    
    private void setScrollListener() {
        mScrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            // showCount remembers which title is showing, so refreshTitle runs only when the 60 px
            // line is crossed, not on every scroll event.
            boolean showCount = false;
            
            @Override
            public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (y > 60) {
                    if (!showCount) {
                        refreshTitle(true);
                        showCount = true;
                    }
                } else {
                    if (showCount) {
                        refreshTitle(false);
                        showCount = false;
                    }
                }
                
                // 处理上拉加载更多
                if (y == scrollView.getChildAt(0).getMeasuredHeight() - scrollView.getMeasuredHeight()) {
                    // The bottom is reached when y equals the content height minus the viewport
                    // height. With 14 items, page 2 (12 ≤ 14) loads page 3, and on page 3 (18 >
                    // 14) the end-of-list toast shows instead.
                    if (mRecommendPage * RECOMMEND_PAGE_SIZE <= mRecommendData.size()) {
                        loadRecommend(true);
                    } else {
                        GlobalToast.showToastShort("您已经滑到底了~~~");
                    }
                }
            }
        });
    }
    
    private void initCheckBox() {

        // 已有监听器
        mCbBottomAll.setOnClickListener(null);
        // 添加新的点击监听器
        mCbBottomAll.setOnClickListener(v -> {
            // A click listener is used instead of a checked-change listener, so setChecked from
            // setBottomSelect or cleanSelection never triggers select-all. isSelectAll stays true
            // only for the length of this handler.
            isSelectAll =true;
            boolean isChecked = mCbBottomAll.isChecked();
            // In edit mode the hg rows of the visible site are toggled too, by clicking their
            // rows. Outside edit mode only the ordinary adapter's selection changes, and its
            // callbacks drive the server submission and the repricing.
            if (mIsEditMode) {
                if (ll_hk.getVisibility() == View.VISIBLE) {
                    if(isChecked){
                        if(mHKAdapter!=null){
                            mHKAdapter.selectAll();
                        }
                    } else {
                        if(mHKAdapter!=null){
                            mHKAdapter.clearAllSelection();
                        }
                    }
                    selectHgAllChild(isChecked, slv_cart_hk_hg,
                            mOverseasHgAdapter.getCount());
                } else {
                    if(isChecked){
                        if(mLandAdapter!=null){
                            mLandAdapter.selectAll();
                        }
                    } else{
                        if(mLandAdapter!=null){
                            mLandAdapter.clearAllSelection();
                        }
                    }
                    selectHgAllChild(isChecked, slv_cart_land_hg,
                            mMainlandHgAdapter.getCount());
                }
                if (isChecked){
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "管理", "全选选中");
                }else {
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "管理", "全选取消");
                }

            } else {
                if (ll_hk.getVisibility() == View.VISIBLE) {
                    if(isChecked){
                        if(mHKAdapter!=null){
                            mHKAdapter.selectAll();
                        }
                    } else{
                        if(mHKAdapter!=null){
                            mHKAdapter.clearAllSelection();
                        }
                    }
                } else {
                    if(isChecked){
                        if(mLandAdapter!=null){
                            mLandAdapter.selectAll();
                        }
                    } else {
                        if(mLandAdapter!=null){
                            mLandAdapter.clearAllSelection();
                        }
                    }
                }
            }
            isSelectAll =false;
        });
    }
    
    // 全选列表内所有item
    private void selectAllChild(boolean isSelectAll, ListView lv1, ListView lv2, int count1, int count2) {
        // 第一个列表
        for (int i = 0; i < count1; i++) {
            // Rows are toggled by calling the click handler of the fl_choice frame instead of
            // setting the checkbox, so the adapter's own selection state and callbacks stay in
            // step. Rows already in the wanted state are skipped, so a repeated call changes
            // nothing. Only rows laid out as children are reached.
            View childView = lv1.getChildAt(i);
            if (childView != null) {
                CheckBox checkBox = childView.findViewById(R.id.cb_choice);
                if (isSelectAll && !checkBox.isChecked()) {
                    childView.findViewById(R.id.fl_choice).callOnClick();
                } else if (!isSelectAll && checkBox.isChecked()) {
                    childView.findViewById(R.id.fl_choice).callOnClick();
                }
            }
        }
        
        // 第二个列表
        if (mIsEditMode) {
            // The second (hg) list is touched only in edit mode, the only mode in which hg rows
            // count as selected.
            for (int i = 0; i < count2; i++) {
                View childView = lv2.getChildAt(i);
                if (childView != null) {
                    CheckBox checkBox = childView.findViewById(R.id.cb_choice);
                    if (isSelectAll && !checkBox.isChecked()) {
                        childView.findViewById(R.id.fl_choice).callOnClick();
                    } else if (!isSelectAll && checkBox.isChecked()) {
                        childView.findViewById(R.id.fl_choice).callOnClick();
                    }
                }
            }
        }
    }

    // 全选列表内所有跨境item
    private void selectHgAllChild(boolean isSelectAll, ListView lv1, int count1) {
        // 第一个列表
        if (mIsEditMode) {
            // Does nothing outside edit mode.
            for (int i = 0; i < count1; i++) {
                View childView = lv1.getChildAt(i);
                if (childView != null) {
                    CheckBox checkBox = childView.findViewById(R.id.cb_choice);
                    if (isSelectAll && !checkBox.isChecked()) {
                        childView.findViewById(R.id.fl_choice).callOnClick();
                    } else if (!isSelectAll && checkBox.isChecked()) {
                        childView.findViewById(R.id.fl_choice).callOnClick();
                    }
                }
            }
        }
    }

    private void loadRecommend(boolean isLoadMore) {
        // 计算当前页商品
        if (isLoadMore) {
            mRecommendPage++;
        } else {
            mRecommendPage = 1;
        }
        
        // Example with 14 items: page 1 copies indexes 0 to 5, page 2 copies 6 to 11, and page 3
        // copies 12 and 13, because the end is clamped to the list size once page*6 passes it.
        int startIndex = (mRecommendPage - 1) * RECOMMEND_PAGE_SIZE;
        int endIndex = startIndex + (mRecommendPage * RECOMMEND_PAGE_SIZE > mRecommendData.size() ?
                mRecommendData.size() - (mRecommendPage - 1) * RECOMMEND_PAGE_SIZE :
                RECOMMEND_PAGE_SIZE);
        
        List<HomeRecommendItemData> itemData = new ArrayList<>();
        for (int i = startIndex; i < endIndex; i++) {
            itemData.add(mRecommendData.get(i));
        }
        
        // 设置数据
        if (mRecommendPage > 1) {
            // Page 1 replaces the adapter's data and later pages append, so paging restarts
            // whenever timeNextStep calls loadRecommend(false).
            mRecommendAdapter.addData(itemData);
        } else {
            mRecommendAdapter.setData(itemData);
        }
        
        // 设置分页信息
        mRvRecommend.setPage(mRecommendPage, RECOMMEND_MAX_PAGE);
        mRecommendAdapter.notifyDataSetChanged();
    }
    
    private void initBottomLine() {
        // 购物车下单按钮
        mTvBottomBuy.setOnClickListener(new DebounceOnClickListener(v -> {
            String pid="";
            if(DataHelper.getInstance().getNewOrderSystem()==1){
                pid = getCheckedPidNew();
            }else if(DataHelper.getInstance().getNewOrderSystem()==0){
                pid = getCheckedPid(true);
            }
            // A null pid (no site selected, so mSelectType is 0) and an empty pid both stop here.
            if (TextUtils.isEmpty(pid)) {
                GlobalToast.showToastShort("请选择商品结算");
                return;
            }
            //创建临时支付订单
            if(DataHelper.getInstance().getNewOrderSystem()==1) {
                NetNewThread getBuyTmp = new NetNewThread(myHandler);
                getBuyTmp.SetParamBuyTmp(123, "2", pid, DataHelper.getInstance().getUserinfo().getToken());
                getBuyTmp.start();
            }else if(DataHelper.getInstance().getNewOrderSystem() ==0){
                String buyUrl = Util.GetBuyTmp(2, pid, DataHelper.getInstance().getUserinfo().getToken(), "");
                Intent intent = new Intent();
                intent.setClass(requireActivity(), BuynowActivity.class);
                intent.putExtra("url", buyUrl);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "下单");

        }));
        
        // 删除按钮
        mTvBottomDelete.setOnClickListener(v -> {
            // The checked-id string is computed again for this check, inside the dialog, and in
            // the delete call. For a logged-out user, each call removes the checked ordinary items
            // from Data.arrayList_cart instead of listing them.
            if (getCheckedPid(false) != null && !"".equals(getCheckedPid(false))) {
                new CustomDialog.Builder(getContext())
                        .setMessage("确实要删除商品吗？")
                        .setTitle(R.string.custom_title)
                        .setPositiveButton(R.string.address_ok, (dialog, which) -> {
                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "管理", "删除");
                            dialog.dismiss();
                            mPresenter.deleteCart(getCheckedPid(false), (success, msg) -> {
                                if (success) {
                                    // readCart() here does not clear the selection, and refresh
                                    // reprices whichever site is visible afterwards.
                                    readCart();
                                    if (getActivity() != null) {
                                        Handler firstHandler = ApplicationUtil.getUILApplication(getActivity().getApplication()).getFirstHandler();
                                        if (firstHandler != null) {
                                            firstHandler.sendEmptyMessage(31);
                                        }
                                    }
                                } else {
                                    mPresenter.runOnUiThread(() -> GlobalToast.showToastShort(msg));
                                }
                            });
                        })
                        .setNegativeButton(R.string.custom_cancel, (dialog, which) -> dialog.dismiss())
                        .create().show();
            } else {
                GlobalToast.showToast("请选择删除的商品");
            }
        });
        
        // 收藏按钮
        mTvBottomFavorite.setOnClickListener(v -> {
            // Favorites use each row's pid field, while the deletion below uses
            // getCheckedPid(false), built from id and did. The deletion and the favorite request
            // are sent independently, with no ordering between them.
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "管理", "移到收藏夹");

            // 收集所有选中商品的ID
            StringBuilder builder = new StringBuilder();
            // 获取大陆商品选中状态
            for (int i = 0; i < DataHelper.getInstance().getCardataimp().getVmlands().size(); i++) {
                View childView = slv_cart_land.getChildAt(i);
                if (childView != null && ((CheckBox) childView.findViewById(R.id.cb_choice)).isChecked()) {
                    if (builder.length() != 0) {
                        builder.append(",");
                    }
                    builder.append(DataHelper.getInstance().getCardataimp().getVmlands().get(i).pid);
                }
            }
            // 获取大陆跨境商品选中状态
            for (int i = 0; i < DataHelper.getInstance().getCardataimp().getVmhglands().size(); i++) {
                View childView = slv_cart_land_hg.getChildAt(i);
                if (childView != null && ((CheckBox) childView.findViewById(R.id.cb_choice)).isChecked()) {
                    if (builder.length() != 0) {
                        builder.append(",");
                    }
                    builder.append(DataHelper.getInstance().getCardataimp().getVmhglands().get(i).pid);
                }
            }
            // 获取香港站商品选中状态
            for (int i = 0; i < DataHelper.getInstance().getCardataimp().getVolands().size(); i++) {
                View childView = slv_cart_hk.getChildAt(i);
                if (childView != null && ((CheckBox) childView.findViewById(R.id.cb_choice)).isChecked()) {
                    if (builder.length() != 0) {
                        builder.append(",");
                    }
                    builder.append(DataHelper.getInstance().getCardataimp().getVolands().get(i).pid);
                }
            }
            // 获取香港跨境商品选中状态
            for (int i = 0; i < DataHelper.getInstance().getCardataimp().getVohglands().size(); i++) {
                View childView = slv_cart_hk_hg.getChildAt(i);
                if (childView != null && ((CheckBox) childView.findViewById(R.id.cb_choice)).isChecked()) {
                    if (builder.length() != 0) {
                        builder.append(",");
                    }
                    builder.append(DataHelper.getInstance().getCardataimp().getVohglands().get(i).pid);
                }
            }
            // 如果没有选中任何商品
            if (builder.toString() == null || "".equals(builder.toString())) {
                GlobalToast.showToast("请选择收藏商品");
                return;
            }
            
            // 删除购物车商品
            mPresenter.deleteCart(getCheckedPid(false), (success, msg) -> {
                if (success) {
                    readCart();
                    if (getActivity() != null) {
                        Handler firstHandler = ApplicationUtil.getUILApplication(getActivity().getApplication()).getFirstHandler();
                        if (firstHandler != null) {
                            firstHandler.sendEmptyMessage(31);
                        }
                    }
                } else {
                    mPresenter.runOnUiThread(() -> GlobalToast.showToastShort(msg));
                }
            });
            
            // 添加到收藏夹
            mPresenter.addToFavorites(builder.toString(), (success, msg) -> {
                mPresenter.runOnUiThread(() -> GlobalToast.showToastShort(msg));
            });
        });
    }
    
    // 重置选择状态
    private void cleanSelection() {
        // 清空大陆商品选择
        mSelectType = 0;
        // Both sites are cleared through selectAllChild, hg rows only in edit mode. The coupon
        // echo is removed, and the hg adapters are told the threshold is not met.
        if (mLandAdapter != null && mMainlandHgAdapter != null) {
            selectAllChild(false, slv_cart_land, slv_cart_land_hg, 
                    mLandAdapter.getCount(), mMainlandHgAdapter.getCount());
            mLandAdapter.setCouponDetailList(null);
            mLandAdapter.notifyDataSetChanged();
            mMainlandHgAdapter.setReachConditions(false);
            mMainlandHgAdapter.notifyDataSetChanged();
        }
        
        // 清空香港商品选择
        if (mHKAdapter != null && mOverseasHgAdapter != null) {
            selectAllChild(false, slv_cart_hk, slv_cart_hk_hg,
                    mHKAdapter.getCount(), mOverseasHgAdapter.getCount());
            mHKAdapter.setCouponDetailList(null);
            mHKAdapter.notifyDataSetChanged();
            mOverseasHgAdapter.setReachConditions(false);
            mOverseasHgAdapter.notifyDataSetChanged();
        }

        // 更新总计和按钮状态
        mCbBottomAll.setChecked(false);
        // Totals and labels go to zero directly, without repricing, so no benefit request is sent.
        Data.Allnum_cart = 0;
        Data.Allprice_cart = BigDecimal.ZERO;
        mTvBottomPrice.setText("¥0");
        mTvBottomBuy.setText(ChineseUtils.toConvert("下单(0)",DataHelper.getInstance().getUserinfo().getLang()));

        // 清空优惠计算相关数据
        clearDiscountInfo();
    }

    private void clearDiscountInfo() {

        // Emptying pidstr blocks readcalculateBenefits until the next refreshPriceNew rebuilds it
        // from checked rows; the discount popup is closed if it is open.
        pidstr = "";
        numStr = "";
        sTypeStr = "";

        //关闭选项弹窗
        if (cartDiscountPopupWindow != null && cartDiscountPopupWindow.isShowing()){
            cartDiscountPopupWindow.dismiss();
        }
    }

    // 刷新界面
    private void refresh() {
        
        if (!isAdded()) {
            return;
        }
        
        // 更新顶部标题栏
        mTvTopEdit.setText(ChineseUtils.toConvert(mIsEditMode ? "完成" : "管理",DataHelper.getInstance().getUserinfo().getLang()));
        
        // 检查购物车是否有商品
        boolean isLandEmpty = DataHelper.getInstance().getCardataimp().getVmlands().size() != 0;
        // isLandEmpty and isHKEmpty hold true when the list has rows. The edit button shows when
        // either site has rows, and each empty view shows when its own list has none.
        boolean isHKEmpty = DataHelper.getInstance().getCardataimp().getVolands().size() != 0;
        mTvTopEdit.setVisibility(isLandEmpty || isHKEmpty ? View.VISIBLE : View.GONE);
        mLlEmpty.setVisibility(isHKEmpty ? View.GONE : View.VISIBLE);
        mLlEmpty_land.setVisibility(isLandEmpty ? View.GONE : View.VISIBLE);

        // 更新底部按钮状态
        if (isLandEmpty) {
            // 大陆站有商品
            if (mLlEmpty_land.getVisibility() == View.VISIBLE) {
                mTvBottomBuy.setBackgroundResource(R.drawable.btn_cart_gray);
                mTvBottomBuy.setClickable(false);
                mCbBottomAll.setClickable(false);
                // 如果大陆站有商品，全选按钮可以点击
                if (mLlEmpty_land.getVisibility() == View.GONE) {
                    mCbBottomAll.setClickable(true);
                }
            } else {
                mTvBottomBuy.setBackgroundResource(R.drawable.btn_round_gradient_button);
                mTvBottomBuy.setClickable(true);
                mCbBottomAll.setClickable(true);
            }
        } else if (isHKEmpty) {
            // 只有香港站有商品
            mTvBottomBuy.setBackgroundResource(R.drawable.btn_round_gradient_button);
            mTvBottomBuy.setClickable(true);
            mCbBottomAll.setClickable(true);
        } else {
            // 全部为空
            mTvBottomBuy.setBackgroundResource(R.drawable.btn_cart_gray);
            mTvBottomBuy.setClickable(false);
            mCbBottomAll.setClickable(false);
        }
        
        // 处理换购活动区域
        if (!isHKEmpty) {
            // 香港站商品为空
            ll_addPriceBuy.setVisibility(View.GONE);
            // A site with no rows hides its hg entry, buy-more banner and divider. A site with
            // rows shows the hg entry and divider, while its buy-more banner is left to
            // praseCouponGameList.
            ll_buyMore.setVisibility(View.GONE);
            tv_line_hk.setVisibility(View.GONE);
            ll_addPriceBuy.setVisibility(View.GONE);
            tv_line_hk.setVisibility(View.GONE);

        }else {
            tv_line_hk.setVisibility(View.VISIBLE);
            ll_addPriceBuy.setVisibility(View.VISIBLE);
            tv_line_hk.setVisibility(View.VISIBLE);
        }

        if (!isLandEmpty) {
            // 大陆站商品为空
            ll_addPriceBuy_land.setVisibility(View.GONE);
            ll_buyMore_land.setVisibility(View.GONE);
            tv_line_land.setVisibility(View.GONE);
        }else {
            ll_addPriceBuy_land.setVisibility(View.VISIBLE);
            tv_line_land.setVisibility(View.VISIBLE);
        }
        
        // 处理优惠券显示
        final CartCoupon couponData = DataHelper.getInstance().getCardataimp() != null
                ? DataHelper.getInstance().getCardataimp().getCouponData() : null;
        // Each refresh cancels the previous countdown before building a new one, so only one timer
        // writes the text.
        if (couponData != null) {
          if (timer != null) {
                timer.cancel();
            }
            if (couponData.endtime != null) {
                // endtime is in seconds; calculateSecond turns it into remaining milliseconds
                // measured against server time, never below 0.
                long endTimeMillis = NumberParseUtil.parseLong(couponData.endtime, 0);
                timer = new CountDownTimer(calculateSecond(endTimeMillis), 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        setCountdownText(millisUntilFinished);
                    }
                    
                    @Override
                    public void onFinish() {
                    }

                };
                timer.start();
            }
            // Two requests go out with the same coupon id: type 0 feeds the land buy-more banner
            // and type 1 the HK one, each through praseCouponGameList.
            if (couponData.id != null) {
                // 获取商品服务数据
                requestData(couponData.id,0);
                requestData(couponData.id,1);
            }

            // With iscoupon 0, every buy-more control claims the coupon through getCoupon.
            // Otherwise the controls open CartAddMoreActivity for result, with type 1 from the HK
            // controls and 0 from the land controls. All these listeners are rebound on every
            // refresh.
            if (couponData.iscoupon == 0) {
                // 未领取优惠券
                tv_go_fullreduction_land.setText(getResources().getString(R.string.title_goCoupon));
                tv_go_fullreduction.setText(getResources().getString(R.string.title_goCoupon));
                tv_bottom_goAddMore.setText(getResources().getString(R.string.title_goCoupon));

                // These lambdas capture this refresh's couponData, while the add-more listeners
                // below re-read the id from DataHelper when they are clicked.
                iv_fullreduction.setOnClickListener(v -> getCoupon(couponData.id));

                tv_go_fullreduction.setOnClickListener(v -> getCoupon(couponData.id));

                ll_buyMore.setOnClickListener(v -> {
                    getCoupon(couponData.id);
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "去凑单");
                });

                iv_fullreduction_land.setOnClickListener(v -> {getCoupon(couponData.id);});

                tv_go_fullreduction_land.setOnClickListener(v -> {getCoupon(couponData.id);});

                ll_buyMore_land.setOnClickListener(v -> {
                    getCoupon(couponData.id);
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "去凑单");
                });

                tv_bottom_goAddMore.setOnClickListener(v -> {
                    getCoupon(couponData.id);
                });

            } else {

                tv_go_fullreduction_land.setText(getResources().getString(R.string.title_goAdd));
                tv_go_fullreduction.setText(getResources().getString(R.string.title_goAdd));
                tv_bottom_goAddMore.setText(getResources().getString(R.string.title_goAdd));

                iv_fullreduction.setOnClickListener(v -> {
                    Intent intent = new Intent(getContext(), CartAddMoreActivity.class);
                    intent.putExtra("couponId", DataHelper.getInstance().getCardataimp().getCouponData().id);
                    intent.putExtra("type",1);
                    startActivityForResult(intent, REQUEST_REFRESH_CART);

                });

                tv_go_fullreduction.setOnClickListener(v -> {
                    Intent intent = new Intent(getContext(), CartAddMoreActivity.class);
                    intent.putExtra("couponId", DataHelper.getInstance().getCardataimp().getCouponData().id);
                    intent.putExtra("type",1);
                    startActivityForResult(intent, REQUEST_REFRESH_CART);
                });

                ll_buyMore.setOnClickListener(v -> {
                    Intent intent = new Intent(getContext(), CartAddMoreActivity.class);
                    intent.putExtra("couponId", DataHelper.getInstance().getCardataimp().getCouponData().id);
                    intent.putExtra("type",1);
                    startActivityForResult(intent, REQUEST_REFRESH_CART);
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "去凑单");
                });

                iv_fullreduction_land.setOnClickListener(v -> {
                    Intent intent = new Intent(getContext(), CartAddMoreActivity.class);
                    intent.putExtra("couponId", DataHelper.getInstance().getCardataimp().getCouponData().id);
                    intent.putExtra("type",0);
                    startActivityForResult(intent, REQUEST_REFRESH_CART);
                });

                tv_go_fullreduction_land.setOnClickListener(v -> {
                    Intent intent = new Intent(getContext(), CartAddMoreActivity.class);
                    intent.putExtra("couponId", DataHelper.getInstance().getCardataimp().getCouponData().id);
                    intent.putExtra("type",0);
                    startActivityForResult(intent, REQUEST_REFRESH_CART);
                });

                tv_bottom_goAddMore.setOnClickListener(v -> {
                    Intent intent = new Intent(getContext(), CartAddMoreActivity.class);
                    intent.putExtra("couponId", DataHelper.getInstance().getCardataimp().getCouponData().id);
                    intent.putExtra("type",0);
                    startActivityForResult(intent, REQUEST_REFRESH_CART);
                });

                ll_buyMore_land.setOnClickListener(v -> {
                    Intent intent = new Intent(getContext(), CartAddMoreActivity.class);
                    intent.putExtra("couponId", DataHelper.getInstance().getCardataimp().getCouponData().id);
                    intent.putExtra("type",0);
                    startActivityForResult(intent, REQUEST_REFRESH_CART);
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "去凑单");
                });
            }
            
            tv_full_title.setText(couponData.condition);

        } else {
            ll_buyMore.setVisibility(View.GONE);
            ll_buyMore_land.setVisibility(View.GONE);
        }
        
        // 更新底部金额及按钮
        if (mIsEditMode) {
            // Edit mode swaps price and buy for delete and favorite. mTvBottomNoFare becomes
            // INVISIBLE rather than GONE, so it keeps its space.
            mTvBottomBuy.setVisibility(View.GONE);
            mTvBottomPrice.setVisibility(View.GONE);
            mTvBottomNoFare.setVisibility(View.INVISIBLE);
            mTvBottomTotal.setVisibility(View.GONE);
            mTvBottomDelete.setVisibility(View.VISIBLE);
            mTvBottomFavorite.setVisibility(View.VISIBLE);
        } else {
            mTvBottomBuy.setVisibility(View.VISIBLE);
            mTvBottomPrice.setVisibility(View.VISIBLE);
            mTvBottomNoFare.setVisibility(View.VISIBLE);
            mTvBottomTotal.setVisibility(View.VISIBLE);
            mTvBottomDelete.setVisibility(View.GONE);
            mTvBottomFavorite.setVisibility(View.GONE);
        }
        
        // 更新换购标题
        String hgTitle = DataHelper.getInstance().getCardataimp().hgtitle;
        tv_addbuy_desc.setText(ChineseUtils.toConvert(hgTitle,DataHelper.getInstance().getUserinfo().getLang()));
        tv_addbuy_desc_land.setText(ChineseUtils.toConvert(hgTitle,DataHelper.getInstance().getUserinfo().getLang()));
        
        // 检查换购商品状态
        boolean isHGOpen = DataHelper.getInstance().getCardataimp().hgstatus == 1;
        if (isHGOpen) {
            DataHelper.getInstance().getCardataimp().getvHGTJDatas();
            DataHelper.getInstance().getCardataimp().getVoHGTJDatas();
        }
        
        // 设置跨境商品数据
        if (mMainlandHgAdapter != null) {
            // The hg adapters get the latest lists and mode first; the ordinary adapters follow
            // once their heights and selections are synced.
            mMainlandHgAdapter.setDataAndMode(DataHelper.getInstance().getCardataimp().getVmhglands(), mIsEditMode);
        }
        if (mOverseasHgAdapter != null) {
            mOverseasHgAdapter.setDataAndMode(DataHelper.getInstance().getCardataimp().getVohglands(), mIsEditMode);
        }
         
        // 更新香港站适配器
        if (mHKAdapter != null) {

            if(DataHelper.getInstance().getCardataimp() !=null){
                // The list height is rows × (measured item height + 8 dp). For example, 3 rows of
                // 100 px with 8 dp = 24 px give 372 px. The list then lays out every row, and
                // getChildAt lookups match data positions. The item is a fresh unconstrained
                // inflation of the row layout.
                int itemCount = DataHelper.getInstance().getCardataimp().getVolands().size();

                // 创建临时视图并测量实际高度
                LayoutInflater inflater = LayoutInflater.from(getContext());
                View itemView = inflater.inflate(R.layout.adapter_listview_cart_new, null);
                int itemHeight = Utils.dp2px(getContext(), 8);
                itemView.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                );
                itemHeight += itemView.getMeasuredHeight(); // 实际高度 + 间隔
                int height = itemCount * itemHeight;

                ViewGroup.LayoutParams params = slv_cart_hk.getLayoutParams();
                params.height = height;
                slv_cart_hk.setLayoutParams(params);
            }

            // Selected ids no longer in the cart are pruned before the list goes to the adapter,
            // so deleted items cannot stay selected.
            syncHkSelectData(DataHelper.getInstance().getCardataimp().getVolands(), selectHKList);
            mHKAdapter.setDataAndMode(DataHelper.getInstance().getCardataimp().getVolands(), mIsEditMode,selectHKList);
        }
        
        // 更新大陆站适配器
        if (mLandAdapter != null) {
            if(DataHelper.getInstance().getCardataimp() !=null){
                int itemCount = DataHelper.getInstance().getCardataimp().getVmlands().size();

                // 创建临时视图并测量实际高度
                LayoutInflater inflater = LayoutInflater.from(getContext());
                View itemView = inflater.inflate(R.layout.adapter_listview_cart_new, null);
                int itemHeight = Utils.dp2px(getContext(), 8);
                itemView.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                );
                itemHeight += itemView.getMeasuredHeight(); // 实际高度 + 间隔
                int height = itemCount * itemHeight;

                ViewGroup.LayoutParams params = slv_cart_land.getLayoutParams();
                params.height = height;
                slv_cart_land.setLayoutParams(params);
            }
            syncLandSelectData(DataHelper.getInstance().getCardataimp().getVmlands(), selectLandList);
            mLandAdapter.setDataAndMode(DataHelper.getInstance().getCardataimp().getVmlands(), mIsEditMode,selectLandList);
        }
        
        // 显示商品列表
        slv_cart_hk.setVisibility(View.VISIBLE);
        slv_cart_hk_hg.setVisibility(View.VISIBLE);

        // 更新跨境商品列表
        if (mMainlandHgAdapter != null) {

            mMainlandHgAdapter.notifyDataSetChanged();
        }

        if (mOverseasHgAdapter != null) {
             mOverseasHgAdapter.notifyDataSetChanged();
        }
        // The badge counts ordinary rows, not their quantities, plus the summed quantities of the
        // hg rows: 2 rows with hg nums "1" and "2" give 5.
        if (mHKAdapter != null) {
            // 检查香港商品列表是否为空
            if (mHKAdapter.getCount() == 0) {
                tv_hkcar_num.setVisibility(View.GONE);
                tv_hkcar_num2.setVisibility(View.GONE);
            } else {
                tv_hkcar_num.setVisibility(View.VISIBLE);
                tv_hkcar_num2.setVisibility(View.VISIBLE);
                // 计算香港商品总数量（普通商品 + 跨境商品）
                int totalNum = 0;
                
                // 添加跨境商品数量
                List<CarOlandData> hgList = DataHelper.getInstance().getCardataimp().getVohglands();
                if (hgList != null) {
                    for (CarOlandData item : hgList) {
                        if (item != null && item.num != null) {
                            try {
                                totalNum += NumberParseUtil.parseInt(item.num, 0);
                            } catch (NumberFormatException e) {
                            }
                        }
                    }
                }
                
                // 添加普通商品数量
                int hkItemsCount = DataHelper.getInstance().getCardataimp().getVolands().size();
                totalNum += hkItemsCount;
                tv_hkcar_num.setText(""+totalNum);
                tv_hkcar_num2.setText(""+totalNum);
                

            }
        }
        if (mLandAdapter != null) {
            // 检查大陆商品列表是否为空
            if (mLandAdapter.getCount() == 0) {
                tv_land_num.setVisibility(View.GONE);
                tv_land_num2.setVisibility(View.GONE);
            } else {
                tv_land_num.setVisibility(View.VISIBLE);
                tv_land_num2.setVisibility(View.VISIBLE);
                // 计算大陆商品总数量（普通商品 + 跨境商品）
                int totalNum = 0;

                // 添加跨境商品数量
                List<CarmlandData> hgList = DataHelper.getInstance().getCardataimp().getVmhglands();
                if (hgList != null) {
                    for (CarmlandData item : hgList) {
                        if (item != null && item.num != null) {
                            try {
                                totalNum += NumberParseUtil.parseInt(item.num, 0);
                            } catch (NumberFormatException e) {
                            }
                        }
                    }
                }

                // 添加普通商品数量
                int hkItemsCount = DataHelper.getInstance().getCardataimp().getVmlands().size();
                totalNum += hkItemsCount;
                tv_land_num.setText(""+totalNum);
                tv_land_num2.setText(""+totalNum);


            }
        }
        
        // 刷新商品列表
        if (mHKAdapter != null) {
            mHKAdapter.notifyDataSetChanged();
        }
        
        if (mLandAdapter != null) {
            mLandAdapter.notifyDataSetChanged();
        }
        
        // 计算总价
        if (ll_hk.getVisibility() == View.VISIBLE){
             // Pricing is posted so that it runs after the lists are laid out with their new
             // heights and data, because it reads the checkboxes from child views.
             slv_cart_hk.post(new Runnable() {
                @Override
                public void run() {
                    refreshPriceNew(true);
                }
            });
        }else {
            slv_cart_land.post(new Runnable() {
                @Override
                public void run() {
                    refreshPriceNew(false);
                }
            });

        }
    }
    
    // 刷新标题栏
    private void refreshTitle(boolean isShowTitle) {
        if (!isAdded()) {
            return;
        }
        // The shown title uses mTotalCount from the last readCart, on a white background when
        // scrolled and a light grey one at the top.
        if (isShowTitle) {
            mTvTopTitle.setVisibility(View.VISIBLE);
            String str = "购物车(" + mTotalCount + ")";
            mTvTopTitle.setText(ChineseUtils.toConvert(str,DataHelper.getInstance().getUserinfo().getLang()));
            mTvTopTitle2.setVisibility(View.GONE);
            mRlTopTitle.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            mTvTopTitle.setVisibility(View.GONE);
            mTvTopTitle2.setVisibility(View.VISIBLE);
            mRlTopTitle.setBackgroundColor(Color.parseColor("#f5f5f5"));
        }
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 101 brings an addCart JSON list whose ids join selectHKList, and 100 does the
        // same for selectLandList; ids already in the list are not added again.
        // readcalculateBenefits then sends the current pidstr, and the merged lists reach the
        // adapters on the next refresh.
        if (requestCode == REQUEST_REFRESH_CART && resultCode == 101) {
            cartAddNewListHK = GsonUtils.gson2ObjectList(data.getStringExtra("addCart"),CartAddMoreGoodsListData.DataDTO.class);
            int cartAddNewListHKSize = cartAddNewListHK.size();
            int selectHKListSize =selectHKList.size();
            for (int index = 0; index < cartAddNewListHKSize; index++) {
                CartAddMoreGoodsListData.DataDTO numbers = cartAddNewListHK.get(index);
                boolean isSelect = false;
                for (int i = 0;i < selectHKListSize; i++){
                    if (selectHKList.get(i).equals(numbers.getId())){
                        isSelect = true;
                    }
                }
                if (!isSelect){
                    selectHKList.add(numbers.getId());
                }
            }
            readcalculateBenefits();
        }
        if (requestCode == REQUEST_REFRESH_CART && resultCode == 100) {
            cartAddNewListLand = GsonUtils.gson2ObjectList(data.getStringExtra("addCart"),CartAddMoreGoodsListData.DataDTO.class);
            int cartAddNewListLandSize = cartAddNewListLand.size();
            int selectLandListSize =selectLandList.size();

            for (int index = 0; index < cartAddNewListLandSize; index++) {
                CartAddMoreGoodsListData.DataDTO numbers = cartAddNewListLand.get(index);
                boolean isSelect = false;
                for (int i = 0;i < selectLandListSize; i++){
                    if (selectLandList.get(i).equals(numbers.getId())){
                        isSelect = true;
                    }
                }
                if (!isSelect){
                    selectLandList.add(numbers.getId());
                }
            }
            // Only the land branch updates its cached count, setting it to the merged list size.
            selectLandNum=selectLandList.size();
            readcalculateBenefits();
        }
    }
    
    /**
     * 获取选中的商品ID
     * @param isCareAllItem true=下单用（当前站点选中的商品，含数量）, false=删除用（两个站点所有选中的商品）
     * @return 商品ID（格式：id-num-type，多个用逗号分隔）
     */
    private String getCheckedPid(boolean isCareAllItem) {
        StringBuilder builder = new StringBuilder();


        // Ordering uses only the site in mSelectType and returns null when no site is set.
        // Deletion covers both sites and never returns null.
        if (isCareAllItem) {
            // 下单：按当前选择的站点
            if (mSelectType == 1) {
                // 大陆站商品
                builder.append(getMainlandPid(true));
            } else if (mSelectType == 2) {
                // 香港站商品
                builder.append(getOverseasPid(true));
            } else {
                // 无选中商品
                return null;
            }
        } else {
            // 删除：两个站点所有选中的商品
            builder.append(getMainlandPid(false));
            builder.append(getOverseasPid(false));
        }

        
        return builder.toString();
    }
    
    /**
     * 获取大陆站选中商品ID
     * @return 商品ID字符串
     */
    private String getMainlandPid(boolean isSubmitAfterSale) {
        StringBuilder builder = new StringBuilder();

        // 选中
        List<CarmlandData> voLands = DataHelper.getInstance().getCardataimp().getVmlands();
        for (int i = 0; i < voLands.size(); i++) {
            if (slv_cart_land.getChildAt(i) != null &&
                    ((CheckBox) slv_cart_land.getChildAt(i).findViewById(R.id.cb_choice)).isChecked()) {
                // For a logged-out user (empty token) deleting items, a checked row is removed in
                // place from the local Data.arrayList_cart, with j-- rechecking the shifted index,
                // and nothing is appended.
                if (DataHelper.getInstance().getUserinfo().getToken().equals("") && !isSubmitAfterSale) {
                    for (int j = 0; j < Data.arrayList_cart.size(); j++) {
                        if (Data.arrayList_cart.get(j).get("id").toString().equals(voLands.get(i).id)) {
                            Data.arrayList_cart.remove(j);
                            j--;
                        }
                    }
                } else {
                    // Ordinary entries read "id-num-1-did" when ordering, so id 5, num 2, did 9
                    // give "5-2-1-9". When deleting, the same row gives "5-1-9".
                    if (builder.length() != 0) {
                        builder.append(",");
                    }
                    builder.append(voLands.get(i).id);
                    // 下单时需要带上数量
                    if (isSubmitAfterSale){
                        builder.append("-");
                        builder.append(voLands.get(i).num);
                    }
                    builder.append("-1-");
                    builder.append(voLands.get(i).did);

                }
            }
        }
        
        // 处理跨境商品
        List<CarmlandData> hgList = DataHelper.getInstance().getCardataimp().getVmhglands();
        for (int i = 0; i < hgList.size(); i++) {
            View view = slv_cart_land_hg.getChildAt(i);
            // When ordering, every hg row is included whether or not its box is checked; when
            // deleting, only checked hg rows are. The entries read "id-1-2-did" and "id-2-did"
            // respectively.
            if (isSubmitAfterSale || (view != null && ((CheckBox)view.findViewById(R.id.cb_choice)).isChecked())) {
                if (builder.length() != 0) {
                    builder.append(",");
                }
                builder.append(hgList.get(i).id);
                if (isSubmitAfterSale ){
                    builder.append("-1");
                }
                builder.append("-2");
                builder.append("-");
                builder.append(hgList.get(i).did);
            }
        }
        
        return builder.toString();
    }


    /**
     * 获取选中的商品ID（新订单系统）
     * @return 商品ID（格式：id-num-type，多个用逗号分隔）
     */
    private String getCheckedPidNew() {
        StringBuilder builder = new StringBuilder();

        // Returns null when no site is selected; the buy button treats that like an empty string.
        if (mSelectType == 1) {
            // 大陆站商品
            builder.append(getMainlandPidNew());
        } else if (mSelectType == 2) {
            // 香港站商品
            builder.append(getOverseasPidNew());
        } else {
            // 无选中商品
            return null;
        }

        return builder.toString();
    }
    /**
     * 大陆购物车下单参数
     * 获取大陆站选中商品ID
     * @return 商品ID字符串
     */
    private String getMainlandPidNew() {
        StringBuilder builder = new StringBuilder();

        // 选中
        List<CarmlandData> voLands = DataHelper.getInstance().getCardataimp().getVmlands();
        // New-system ordinary entries read "id-num-1" and cover checked rows only; id 5 with num 2
        // gives "5-2-1".
        for (int i = 0; i < voLands.size(); i++) {
            if (slv_cart_land.getChildAt(i) != null && ((CheckBox)slv_cart_land.getChildAt(i).findViewById(R.id.cb_choice)).isChecked()) {
                if (builder.length() != 0) {
                    builder.append(",");
                }
                builder.append(voLands.get(i).id);
                builder.append("-");
                builder.append(voLands.get(i).num);
                builder.append("-1");
            }
        }

        // 处理跨境商品
        List<CarmlandData> hgList = DataHelper.getInstance().getCardataimp().getVmhglands();
        // Every hg row is appended as "id-1-2", with no checkbox test.
        for (int i = 0; i < hgList.size(); i++) {
            slv_cart_land.getChildAt(i);
             if (builder.length() != 0) {
                builder.append(",");
            }
             builder.append(hgList.get(i).id);
             builder.append("-1");
            builder.append("-2");

        }

        return builder.toString();
    }
    
    /**
     * 获取香港站选中商品ID
     * @return 商品ID字符串
     */
    private String getOverseasPid(boolean isSubmitAfterSale) {
        StringBuilder builder = new StringBuilder();
        
        // 处理香港商品
        List<CarOlandData> hkList = DataHelper.getInstance().getCardataimp().getVolands();
        // Same formats and the same logged-out removal as getMainlandPid, applied to the HK lists.
        for (int i = 0; i < hkList.size(); i++) {
            if (slv_cart_hk.getChildAt(i) != null && 
                    ((CheckBox)slv_cart_hk.getChildAt(i).findViewById(R.id.cb_choice)).isChecked()) {
                if (DataHelper.getInstance().getUserinfo().getToken().equals("") && !isSubmitAfterSale) {
                    for (int j = 0; j < Data.arrayList_cart.size(); j++) {
                        if (Data.arrayList_cart.get(j).get("id").toString().equals(hkList.get(i).id)) {
                            Data.arrayList_cart.remove(j);
                            j--;
                        }
                    }
                } else {
                    if (builder.length() != 0) {
                        builder.append(",");
                    }
                    builder.append(hkList.get(i).id);
                    // 下单时需要带上数量
                    if (isSubmitAfterSale ){
                        builder.append("-");
                        builder.append(hkList.get(i).num);
                    }
                    builder.append("-1-");
                    builder.append(hkList.get(i).did);
                }
            }
        }
        
        // 处理跨境商品
        List<CarOlandData> hgList = DataHelper.getInstance().getCardataimp().getVohglands();
        for (int i = 0; i < hgList.size(); i++) {
            View view = slv_cart_hk_hg.getChildAt(i);
            if (isSubmitAfterSale || (view != null && ((CheckBox)view.findViewById(R.id.cb_choice)).isChecked())) {
                if (builder.length() != 0) {
                    builder.append(",");
                }
                builder.append(hgList.get(i).id);
                if (isSubmitAfterSale){
                    builder.append("-1");
                }
                builder.append("-2");
                builder.append("-");
                builder.append(hgList.get(i).did);
            }
        }
        
        return builder.toString();
    }

    /**
     * 香港购物车下单参数
     * 获取香港站选中商品ID
     * @return 商品ID字符串
     */
    private String getOverseasPidNew() {
        StringBuilder builder = new StringBuilder();

        // 处理香港商品
        List<CarOlandData> hkList = DataHelper.getInstance().getCardataimp().getVolands();
        // Same "id-num-1" and "id-1-2" formats as getMainlandPidNew, applied to the HK lists.
        for (int i = 0; i < hkList.size(); i++) {
            if (slv_cart_hk.getChildAt(i) != null &&
                    ((CheckBox)slv_cart_hk.getChildAt(i).findViewById(R.id.cb_choice)).isChecked()) {

                if (builder.length() != 0) {
                    builder.append(",");
                }
                builder.append(hkList.get(i).id);
                builder.append("-");
                builder.append(hkList.get(i).num);
                builder.append("-1");

            }
        }

        // 处理跨境商品
        List<CarOlandData> hgList = DataHelper.getInstance().getCardataimp().getVohglands();
        for (int i = 0; i < hgList.size(); i++) {
            slv_cart_hk_hg.getChildAt(i);
            if (builder.length() != 0) {
                builder.append(",");
            }
            builder.append(hgList.get(i).id);
            builder.append("-1");
            builder.append("-2");

        }

        return builder.toString();
    }
    
    /**
     * 读取购物车数据
     */
    private void readCart() {
        readCart(false, null);
    }
    
    /**
     * Reads the cart through mPresenter. Any reply, an error included, turns edit mode off and
     * redraws on the UI thread, clearing the selection first when reset is true. Nothing happens
     * while the fragment is not attached.
     */
    public void readCart(boolean reset, Runnable callback) {
        if (!isAdded()) {
            return;
        }
        mPresenter.readCart((totalCount, error) -> {
            mTotalCount = totalCount;
            mIsEditMode = false;
            
            mPresenter.runOnUiThread(() -> {
                if (reset) {
                    cleanSelection();
                }
                refresh();
                
                if (callback != null) {
                    // Posted, as refresh() posts its own pricing: the rows the callback reads by
                    // index are laid out first.
                    slv_cart_land.post(callback);
                }
            });
        });
    }
    
    //更新购物车商品数量

    public void updateCart(String goodsId,String num){
        // Sends the quantity update without waiting; reply what 135 only redraws the adapters on
        // status 1.
        NetNewThread netNewThread = new NetNewThread(myHandler);
        netNewThread.SetParamUpdatecart(135, goodsId, num, DataHelper.getInstance().getUserinfo().getToken());
        netNewThread.start();
    }

    /**
     * 计算距结束时间的剩余毫秒数
     * @param endTime  结束时间（秒）
     * @return 剩余毫秒数
     */
    public long calculateSecond(long endTime){
        // Example: serviceTime 1000 s and endTime 1090 s give 1,090,000 − 1,000,000 = 90,000 ms.
        // With serviceTime 0 the device clock in milliseconds is used instead, and an endTime in
        // the past yields 0.
        long result = 0;
        // 转换为毫秒并计算剩余时间
        long millisInFuture = endTime * 1000 -
                (serviceTime ==0?System.currentTimeMillis():1000*serviceTime);
        result = millisInFuture >= 0 ? millisInFuture : 0;

        return result;
    }

    /**
     * 刷新优惠券倒计时文本
     * @param millis
     */
    public void setCountdownText(long millis) {

        // 计算天、时、分、秒
        long totalSeconds = millis / 1000;
        // Example: 90,061,000 ms is 90,061 s, which is 1 day, 1 hour, 1 minute and 1 second. It
        // shows as condition, end-time title, 1, the day string and "1:1:1". The parts are not
        // zero-padded, and the day part is left out when days is 0.
        long days = totalSeconds / (60 * 60 * 24);
        long hours = (totalSeconds % (60 * 60 * 24)) / (60 * 60);
        long minutes = (totalSeconds % (60 * 60)) / 60;
        long seconds = totalSeconds % 60;
        if (DataHelper.getInstance().getCardataimp()==null){
            return;
        }
        CartCoupon couponData = DataHelper.getInstance().getCardataimp().getCouponData();

        // 格式化时间
        String timeText;
        if (couponData==null){
            return;
        }
        if (days == 0) {
            timeText = couponData.condition + getResources().getString(R.string.time_endTimeTitle) +
                     hours + ":" + minutes + ":" + seconds;
        } else {
            timeText = couponData.condition +
                    getContext().getResources().getString(R.string.time_endTimeTitle) +
                    days + getContext().getResources().getString(R.string.day) +
                    hours + ":" + minutes + ":" + seconds;
        }
        tv_fullreduction_desc.setText(timeText);
        tv_fullreduction_desc_land.setText(timeText);
     }


    /**
     * Countdown to the coupon's end time. refresh rebuilds it, onPause and onDestroyView cancel
     * it, and onResume restarts it.
     */
    private CountDownTimer timer;
    
    public void requestData(String couponId,int num) {
        // A single shared field. Each request's own handler sets it back to num before its reply
        // is parsed, so the parser reads the type of that request.
        couponType=num;
        // Each request gets its own Handler instead of myHandler, so its reply is matched to its
        // own num. The handler ignores other what codes and any reply that arrives after the
        // fragment is detached or its activity is finishing.
        NetNewThread getDetail = new NetNewThread(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what != 1 || !isAdded() || getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                couponType = num;
                praseCouponGameList(msg.getData().getString("json"));
            }
        });
        getDetail.SetParamCouponGameInfo(1, couponId, num);
        getDetail.start();
    }
    

    private void praseCouponGameList(String json) {
        // Non-empty data shows the banner of the site chosen by couponType (0 for land, anything
        // else for HK), unless that site's empty view is showing. Empty or missing data hides the
        // banner. Exceptions are swallowed and leave the banner as it was.
        if (json != null && !json.isEmpty()) {
            try {
                Gson gson = new Gson();
                CartAddMoreGoodsListData cartGameListData = gson.fromJson(json, CartAddMoreGoodsListData.class);
                if (cartGameListData!=null){
                    List<CartAddMoreGoodsListData.DataDTO> data = cartGameListData.getData();

                    if (data!=null && data.size()>0){
                        //显示
                        if (couponType==0){
                            if (mLlEmpty_land.getVisibility()==View.VISIBLE){
                                isShowLandmj = true ;
                                ll_buyMore_land.setVisibility(View.GONE);
                            } else {
                                isShowLandmj = true;
                                ll_buyMore_land.setVisibility(View.VISIBLE);
                            }

                        } else {
                            if (mLlEmpty.getVisibility()==View.VISIBLE){
                                isShowHKmj = true ;
                                ll_buyMore.setVisibility(View.GONE);

                            } else {
                                isShowHKmj = true;
                                ll_buyMore.setVisibility(View.VISIBLE);

                            }

                        }
                     } else {
                        if (couponType==0){
                            isShowLandmj = false ;
                            ll_buyMore_land.setVisibility(View.GONE);
                        } else {
                            isShowHKmj = false;
                            ll_buyMore.setVisibility(View.GONE);
                        }

                    }
                }
            } catch (Exception e) {
            }
        }
    }
    
    // 领取优惠券
    public void getCoupon(String couponId) {
        // Claims the coupon with the current token; reply what 136 goes to praseGetJson.
        String userToken = DataHelper.getInstance(getContext()).getUserinfo().getToken();
        Util.GetNewCouponUrl(couponId, userToken);
        NetNewThread netNewThread = new NetNewThread(myHandler);
        netNewThread.SetParamGetCoupon(136, couponId, userToken);
        netNewThread.start();
    }
    
    private void praseGetJson(String json) {
        if (json != null && !json.isEmpty()) {
            try {
                Gson gson = new Gson();
                CartGetCouponData couponData = gson.fromJson(json, CartGetCouponData.class);
                if(couponData != null) {
                    // Status 1 re-reads the cart, and the refresh that follows rebinds the
                    // buy-more controls to the add-more flow. Other statuses toast the server's
                    // msg.
                    if (couponData.getStatus() == 1) {
                        readCart();
                        GlobalToast.showToast("领取成功");
                    } else {
                        GlobalToast.showToast(couponData.getMsg());
                    }
                }
            } catch (Exception e) {
                GlobalToast.showToast("领取出错了");
            }
        } else {
            GlobalToast.showToast("领取出错了");
        }
    }

    /**
     * Bottom bar container, assigned in initView.
     */
    private LinearLayout ll_cart_bottom_all;
    private void simulateClickEventInTarget(final float rawX, final float rawY) {
        // 获取目标区域在屏幕上的位置
        if (getView() != null) {
            // Adds the screen position of the fragment root to the given coordinates, then clicks
            // select-all or buy when the point falls inside one of them.
            int[] viewLocation = new int[2];
            getView().getLocationOnScreen(viewLocation);
            float viewRawX = rawX + viewLocation[0];
            float viewRawY = rawY + viewLocation[1];
            
            // 检查底部按钮区域的点击
            if (isClickOnView(viewRawX, viewRawY, mCbBottomAll)) {
                mCbBottomAll.performClick();
            } else if (isClickOnView(viewRawX, viewRawY, mTvBottomBuy)) {
                mTvBottomBuy.performClick();
            }
        }
    }

    private boolean isClickOnView(float rawX, float rawY, View view) {
        // Null or hidden views never match. The bounds are inclusive on all sides, so a 100 px
        // wide view at x 20 matches x from 20 to 120.
        if (view != null && view.isShown()) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int right = left + view.getWidth();
            int bottom = top + view.getHeight();

            return rawX >= left && rawX <= right && rawY >= top && rawY <= bottom;
        }
        return false;
    }

    private void simulateClickEventBottomMenu(final float rawX, final float rawY) {
        if (getActivity() == null) {
            return;
        }
        try {
            // 尝试获取底部菜单容器
            View rootView = getActivity().findViewById(R.id.relative_all);
            // Offsets the point by the screen position of the activity's relative_all container
            // before checkBottomMenuClick tests it; exceptions are swallowed.
            if (rootView != null) {
                int[] rootLocation = new int[2];
                rootView.getLocationOnScreen(rootLocation);

                float menuRawX = rawX + rootLocation[0];
                float menuRawY = rawY + rootLocation[1];

                // 检查是否点击了底部菜单区域
                checkBottomMenuClick(menuRawX, menuRawY);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 检查点击是否在底部菜单区域
     */
    private void checkBottomMenuClick(float rawX, float rawY) {
        if (getActivity() == null) return;
        
        try {
            // 尝试获取底部菜单
            View menuBottom = getActivity().findViewById(R.id.menu_bottom);
            View menuBottom2 = getActivity().findViewById(R.id.menu_bottom2);
            View activeArea = getActivity().findViewById(R.id.ll_active);
            
            // 优先检查活动区域
            if (activeArea != null && activeArea.getVisibility() == View.VISIBLE) {
                // The active area is tested first, then menu_bottom, then menu_bottom2; the first
                // visible one that contains the point handles the click.
                if (isClickOnView(rawX, rawY, activeArea)) {
                    handleActiveAreaClick();
                    return;
                }
            }
            
            // 然后检查常规菜单
            if (menuBottom != null && menuBottom.getVisibility() == View.VISIBLE) {
                if (isClickOnView(rawX, rawY, menuBottom)) {
                    handleMenuClick(rawX, rawY, menuBottom);
                    return;
                }
            }
            
            if (menuBottom2 != null && menuBottom2.getVisibility() == View.VISIBLE) {
                if (isClickOnView(rawX, rawY, menuBottom2)) {
                    handleMenuClick(rawX, rawY, menuBottom2);
                    return;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 处理活动区域点击
     */
    private void handleActiveAreaClick() {
        if (getActivity() == null) return;
        
        RelativeLayout activeArea = getActivity().findViewById(R.id.ll_active);
        if (activeArea != null) {
            activeArea.performClick();
        }
    }

    /**
     * 处理常规菜单点击
     */
    private void handleMenuClick(float rawX, float rawY, View menuContainer) {
        if (getActivity() == null) return;
        
        // isNewMode follows the same isshow flag as view_activityPadding and chooses which four
        // menu ids to test; the first item that contains the point is clicked.
        boolean isNewMode = DataHelper.getInstance().getNavJSData() != null 
            && "1".equals(DataHelper.getInstance().getNavJSData().getIsshow());
        
        try {
            if (isNewMode) {
                // 首页、分类、购物车、我的模式
                View homeMenu = getActivity().findViewById(R.id.ll_menu_home);
                View categoryMenu = getActivity().findViewById(R.id.ll_menu_sort);
                View cartMenu = getActivity().findViewById(R.id.rl_menu_cart);
                View myMenu = getActivity().findViewById(R.id.ll_menu_mine);
                
                if (isClickOnView(rawX, rawY, homeMenu)) {
                    homeMenu.performClick();
                } else if (isClickOnView(rawX, rawY, categoryMenu)) {
                    categoryMenu.performClick();
                } else if (isClickOnView(rawX, rawY, cartMenu)) {
                    cartMenu.performClick();
                } else if (isClickOnView(rawX, rawY, myMenu)) {
                    myMenu.performClick();
                }
            } else {
                // 旧模式
                View menu0 = getActivity().findViewById(R.id.ll_menu_0);
                View menu1 = getActivity().findViewById(R.id.ll_menu_1);
                View menu3 = getActivity().findViewById(R.id.rl_menu_3);
                View menu4 = getActivity().findViewById(R.id.ll_menu_4);
                
                if (isClickOnView(rawX, rawY, menu0)) {
                    menu0.performClick();
                } else if (isClickOnView(rawX, rawY, menu1)) {
                    menu1.performClick();
                } else if (isClickOnView(rawX, rawY, menu3)) {
                    menu3.performClick();
                } else if (isClickOnView(rawX, rawY, menu4)) {
                    menu4.performClick();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 同步数据到adapter
     * @param HKList
     * @param selectHKList
     */
    private void syncHkSelectData(ArrayList<CarOlandData> HKList, ArrayList<String> selectHKList) {
        // Example: HKList ids {1, 2, 4} with selection [2, 3, 4] leave [2, 4]. The list passed in,
        // which is the fragment's field, is edited in place through its iterator, so the order is
        // kept. Cart rows with a null id are not put in the lookup set.
        if (HKList == null || selectHKList == null) {
            return;
        }
        
        // 创建HKList中所有IDs的集合，用于快速查找
        Set<String> hkListIds = new HashSet<>();
        for (CarOlandData data : HKList) {
            if (data != null && data.id != null) {
                hkListIds.add(data.id);
            }
        }


        // 检查selectHKList中的每个ID，如果不在HKList中，则移除
        Iterator<String> iterator = selectHKList.iterator();
        while (iterator.hasNext()) {
            String selectedId = iterator.next();
            if (!hkListIds.contains(selectedId)) {
                iterator.remove();
            }
        }

    }

    private void syncLandSelectData(ArrayList<CarmlandData> landList, ArrayList<String> selectLandList) {
        // Same pruning as syncHkSelectData, applied to the land list and selectLandList.
        if (landList == null || selectLandList == null) {
            return;
        }

        // 创建landList中所有IDs的集合，用于快速查找
        Set<String> landListIds = new HashSet<>();
        for (CarmlandData data : landList) {
            if (data != null && data.id != null) {
                landListIds.add(data.id);
            }
        }

        // 检查selectLandList中的每个ID，如果不在landList中，则移除
        Iterator<String> iterator = selectLandList.iterator();
        while (iterator.hasNext()) {
            String selectedId = iterator.next();
            if (!landListIds.contains(selectedId)) {
                iterator.remove();
            }
        }

    }

    /**
     * 根据香港购物车选择结果请求 CidRecrive
     * - 使用适配器内部维护的选择状态
     * - 提交所有选中项的 pid 与对应 num
     */
    private void requestCidRecriveByHkSelection() {
        if (mHKAdapter == null) {
            return;
        }

        // 取得当前选中的商品ID列表（由适配器内部维护，保持选择顺序）
        ArrayList<String> selectedIds = mHKAdapter.getSelectHKList();
        // An empty selection returns without a request and without clearing, unlike the land path,
        // which reaches getCidRecrive with an empty pid and clears the page.
        if (selectedIds == null || selectedIds.isEmpty()) {
            return;
        }

        String pid = TextUtils.join(",", selectedIds);

        // 从当前数据集中查找各ID对应的 num
        String number = "";
        ArrayList<CarOlandData> allData = mHKAdapter.getALlData();
        if (allData != null && !allData.isEmpty()) {

            // 先建立 id -> num 的映射，避免多次遍历
            HashMap<String, String> idToNum = new HashMap<>();
            // Example: selection ["7","3"], with num "1" for 7 and no entry for 3, gives pid "7,3"
            // and number "1,", keeping one slot per id.
            for (CarOlandData item : allData) {
                if (item != null && item.id != null) {
                    idToNum.put(item.id, item.num);
                }
            }

            // 严格使用 pid 列表中的顺序，为每个 id 取对应 num，缺失则填空，保证 num 与 pid 一一对应
            List<String> numList = new ArrayList<>();
            for (String id : selectedIds) {
                String n = idToNum.get(id);
                numList.add(n != null ? n : "");
            }
            number = TextUtils.join(",", numList);

        }
        getCidRecrive(pid, number);
    }

    /*
     * 提交选中商品的 id 与数量
     */
    private void getCidRecrive(String pid, String number) {
        // 为空则清理选择，避免脏状态
        if (pid == null || pid.isEmpty()) {
            cleanSelection();
            return;
        }
        // Sends the ids and quantities with the channel name and token; reply what 50 goes to
        // praseCidReceive.
        String channelName = DataHelper.getInstance().getChannelName(getContext());
        NetNewThread getDetail = new NetNewThread(myHandler);
        getDetail.SetParamCidReceive(50, pid, number, channelName, DataHelper.getInstance().getUserinfo().getToken());
        getDetail.start();
     }
    /**
     * 解析cid数据
     **/
    private void praseCidReceive(String json) {
        if (json != null && !json.isEmpty()) {
            try {
                ApiResultNew getCidData = new Gson().fromJson(json, ApiResultNew.class);
                if (getCidData != null) {
                    // Only code 200 reprices: isCidRceiveType 1 recounts and reprices the HK site,
                    // and 2 the land site. A null code throws on intValue and is caught like a
                    // parse error, leaving the totals unchanged.
                    if((getCidData.getCode()).intValue()==200){
                        //刷新产品列表
                        if (isCidRceiveType==1){
                            if(mHKAdapter!=null){
                                selectHkNum=mHKAdapter.getSelectNum();
                            }
                            calculateSelect(true);

                            refreshPriceNew(true);
                        } else if (isCidRceiveType==2){
                            if(mLandAdapter!=null){
                                selectLandNum=mLandAdapter.getSelectNum();
                            }
                            calculateSelect(false);

                            refreshPriceNew(false);
                        }
                    }




                }
            } catch (Exception e) {
                  e.printStackTrace();
            }
        }
    }

    /**
     * 计算选中商品的优惠信息
     */
    private void readcalculateBenefits() {
        // 添加生命周期安全检查
        if (!isVisible() || !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing()) {
            // isVisible() is false while the fragment is hidden or its view is not attached to a
            // window, so no calculation is sent then.
            return;
        }
        if(pidstr!=null && !pidstr.isEmpty()) {
            // 设置计算标志
            isBeingCalculated = true;
            
            NetNewThread getDetail = new NetNewThread(myHandler);
            // Sends the pid, quantity and type strings built by the last refreshPriceNew, plus
            // goodsTotalMoney and isrType; the remaining arguments are fixed literals. Reply what
            // 126 resets the calculating flag and goes to readcalculateBenefitsJson.
            getDetail.SetParamCalculateBenefitsNew(126, isrType, "", "", this.pidstr, numStr,
                    sTypeStr, goodsTotalMoney, "1", "", "0",
                    "0", "0","0",
                    DataHelper.getInstance().getUserinfo().getToken());
            getDetail.start();
       }
    }

}
