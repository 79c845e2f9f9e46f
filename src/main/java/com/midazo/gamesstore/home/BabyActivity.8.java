package com.midazo.gamesstore.home;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.midazo.MyView.BabyNewPopWindow;
import com.midazo.MyView.BabyPopWindow;
import com.midazo.MyView.DetailPopWindow;
import com.midazo.MyView.MyHorizontalScrollView;
import com.midazo.MyView.ProductCouponListWindow;
import com.midazo.gamesstore.Data.Comment.CommentListRespData;
import com.midazo.gamesstore.Data.CouponNewData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.RecommendData;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.game.GameCommodity;
import com.midazo.gamesstore.Data.game.GameProduct;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.adapter.GameDetailCommentOldAdapter;
import com.midazo.gamesstore.tool.GameCommodityUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.InputDialog;
import com.midazo.http.NetNewThread;
import com.midazo.widget.RecommendView;
import com.galranix.chinese.ChineseUtils;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BabyActivity extends AppCompatActivity implements BabyPopWindow.OnItemClickListener
        , MyHorizontalScrollView.OnItemClickListener, View.OnClickListener
        , BabyNewPopWindow.OnItemClickListener, NestedScrollView.OnScrollChangeListener, DetailPopWindow.OnItemClickListener
        , ProductCouponListWindow.OnItemClickListener, PopupWindow.OnDismissListener, InputDialog.dialogListener{
    private LinearLayout all_choice_layout = null;
    boolean isClickBuy = false;
    boolean isClickCart = false;
    private LinearLayout ll_rank, ll_showMore;
    private LinearLayout ll_userPoint;
    private ImageView iv_point_result;
    private TextView tv_point_result;
    private RecyclerView rv_userDiscussList;
    private View view_Shadow;
    private LinearLayout steam_binded;
    private TextView textsteamname1, textsteamvalue1;
    private TextView textsteamname2, textsteamvalue2;
    private TextView textsteamname3, textsteamvalue3;
    private TextView textsteamname4, textsteamvalue4;
    private String steamvalue1 = "0", steamname1 = "";
    private String steamvalue2 = "0", steamname2 = "";
    private String steamvalue3 = "0", steamname3 = "";
    private String steamvalue4 = "0", steamname4 = "";
    private int goodsid = -1;
    private int goodnum = 1;
    private int sgoodsstatus = 1;
    private UILApplication myApp = null;
    private ArrayList<CouponNewData> vProductCoupons = new ArrayList<>();
    private CouponNewData g_curdata = null;
    private ArrayList<RecommendData> vproducttjs = new ArrayList<>();
    private RecommendView rv_pk;
    private int curpage_tj = 1;
    private boolean isAllowComment = false;
    private ImageView iv_divider_userComment;
    private TextView tv_userComment;
    private TextView product_coupon_name;
    private LinearLayout product_coupon_line;
    private InputDialog inputDialog;

    private ProductCouponListWindow popCouponWindow;


    private GameCommodity mGameCommodity;
    private GameProduct currentGameProduct;

    /**
     * An empty or null comment list hides the whole section and returns before an adapter is
     * built.
     */
    public void setBabyCommentListMsg(CommentListRespData commentListMsg) {
        rv_userDiscussList.setLayoutManager(new LinearLayoutManager(this));
        if (commentListMsg.getData().getCommentlist() == null || commentListMsg.getData().getCommentlist().size() == 0) {
            ll_userPoint.setVisibility(View.GONE);
            iv_divider_userComment.setVisibility(View.GONE);
            tv_userComment.setVisibility(View.GONE);
            ll_rank.setVisibility(View.GONE);
            rv_userDiscussList.setVisibility(View.GONE);
            ll_showMore.setVisibility(View.GONE);
            view_Shadow.setVisibility(View.GONE);
            return;
        } else {
            ll_userPoint.setVisibility(View.VISIBLE);
            iv_divider_userComment.setVisibility(View.VISIBLE);
            tv_userComment.setVisibility(View.VISIBLE);
            ll_rank.setVisibility(View.VISIBLE);
            rv_userDiscussList.setVisibility(View.VISIBLE);
            rv_pk.setPercent(commentListMsg.getData().getRecommend(), commentListMsg.getData().getUnrecommend());
            ll_showMore.setVisibility(View.VISIBLE);
            view_Shadow.setVisibility(View.VISIBLE);

            // A tie between recommend and unrecommend counts shows the low result.
            if (commentListMsg.getData().getRecommend() > commentListMsg.getData().getUnrecommend()) {
                iv_point_result.setImageResource(R.drawable.icon_pk_point_high);
                tv_point_result.setText(getResources().getString(R.string.title_userRecommend));
                tv_point_result.setTextColor(getResources().getColor(R.color.text_comment_like));
            } else {
                iv_point_result.setImageResource(R.drawable.icon_pk_point_low);
                tv_point_result.setText(getResources().getString(R.string.title_userRecommend_not));
                tv_point_result.setTextColor(getResources().getColor(R.color.text_comment_unlike));
            }
        }
        commentAdapter = new GameDetailCommentOldAdapter(commentListMsg.getData().getCommentlist(), this);
        commentAdapter.setClickListener(new GameDetailCommentOldAdapter.ClickListener() {
            @Override
            public void clickItem(CommentListRespData.DataDTO.CommentlistDTO item) {
                if (item != null) {
                    // plid keeps the last clicked comment id. click() later sends the reply to
                    // whichever comment was clicked last.
                    plid = "" + item.getId();
                    openReportWindow(null, "" + plid);
                }
            }

            @Override
            public void clickReply(CommentListRespData.DataDTO.CommentlistDTO item) {
                if (!isAllowComment) {
                    //评论不开放
                    GlobalToast.showToast(R.string.toast_show_notAllow);
                    return;
                }

                if (item != null) {
                    plid = "" + item.getId();
                    openDialog();
                }
            }

            @Override
            public void clickReplyInnear(CommentListRespData.DataDTO.CommentlistDTO.NodeDTO item) {
                if (!isAllowComment) {
                    //评论不开放
                    GlobalToast.showToast(R.string.toast_show_notAllow);
                    return;
                }

                if (item != null) {
                    plid = "" + item.getId();
                    openDialog();
                }
            }
        });

        rv_userDiscussList.setAdapter(commentAdapter);

        // A one-element array lets the anonymous listener write the measured height back into this
        // method's scope.
        final int[] showHeight = {0};
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The collapsed list shows at most two comments. Empty lists return before this
                // listener is added, so itemCount is at least 1 here.
                int removeCount = 2;
                int totalHeight = 0;
                int itemCount = commentAdapter.getItemCount();
                if (itemCount >= removeCount) {
                    for (int i = 0; i < removeCount; i++) {
                        // Rows are measured here because the first layout pass has already placed
                        // them; the section is then sized to exactly those rows.
                        totalHeight += rv_userDiscussList.getLayoutManager().findViewByPosition(i).getHeight();
                    }
                } else if (itemCount == 1) {
                    totalHeight += rv_userDiscussList.getLayoutManager().findViewByPosition(0).getHeight();
                }

                ViewGroup.LayoutParams layoutParams = rv_userDiscussList.getLayoutParams();
                layoutParams.height = totalHeight;
                rv_userDiscussList.setLayoutParams(layoutParams);

                showHeight[0] = totalHeight;

                // The listener removes itself after one pass. Without this, setLayoutParams would
                // trigger another layout and the height would be measured again on every pass.
                rv_userDiscussList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        };
        rv_userDiscussList.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    private GameDetailCommentOldAdapter commentAdapter;

    /**
     * The first call only creates the dialog. show() runs only on later calls. The listener is set
     * again on every call.
     */
    public void openDialog() {
        if (inputDialog == null) {
            inputDialog = new InputDialog(this, R.style.BottomDialog2);
        } else
            inputDialog.show();

        inputDialog.setListener(this);
    }


    /**
     * Returns url unchanged for null or empty params. Pairs with a null name or value are skipped.
     * The first kept pair gets "?" and the rest get "&". Values are appended without encoding, in
     * HashMap iteration order. Example: {a=1, b=null} gives url?a=1.
     */
    private String appendUrl(String url, HashMap<String, String> params) {
        if (params == null || params.isEmpty()) return url;

        StringBuilder sbUrl = new StringBuilder(url);
        boolean isFirst = true;
        for (String name : params.keySet()) {
            if ((name == null) || (params.get(name) == null))
                continue;
            if (isFirst) {
                sbUrl.append("?");
                isFirst = false;
            } else {
                sbUrl.append("&");
            }

            sbUrl.append(name);
            sbUrl.append("=");
            sbUrl.append(params.get(name));
        }

        return sbUrl.toString();
    }


    /**
     * Default retry delay in seconds, used until a response carries "time".
     */
    private int second = 3;
    private int readCount = 0;
    /**
     * Caps how many delayed Steam requests the retry branches will schedule.
     */
    private int MAX_REFRESH_COUNT = 5;

    private void GetSteamInfo(String appid) {
        String mtime = String.valueOf(System.currentTimeMillis() / 1000);
        String pkey = appid + "STEAM_INFO_SALT_PLACEHOLDER";
        // The key is the MD5 hex of the appid followed by a fixed suffix. The server presumably
        // expects the same suffix.
        String key = getprivatekey(pkey);
        NetNewThread mthread = new NetNewThread(myWebHandler);
        mthread.SetSteamInforCenter(48, appid, key);
        mthread.start();
    }

    /**
     * Status 0 and 2 schedule another request after `second` seconds, until readCount reaches
     * MAX_REFRESH_COUNT. Status 1 fills the four stat rows. Any other status does nothing.
     */
    private void jsonSteamData(String data) {

        try {
            JSONObject obj = new JSONObject(data);
            int status = obj.getInt("status");
            // The server can override the retry delay. For example, time=5 makes the next retry
            // wait 5000 ms.
            if (obj.has("time"))
                second = obj.getInt("time");
            if (status == 0) {
                if (readCount < MAX_REFRESH_COUNT) {
                    //隔一段时间后重新读取
                    int mtime = second * 1000;
                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {
                        public void run() {
                            // In this branch readCount only grows when a commodity is set. With no
                            // commodity, no request is sent and nothing more is scheduled.
                            if (mGameCommodity != null) {
                                GetSteamInfo(mGameCommodity.getSteamAppId());
                                readCount++;
                            }
                        }
                    };
                    handler.postDelayed(runnable, mtime);
                }
            } else if (status == 1) {
                if (obj.has("time"))
                    second = obj.getInt("time");
                JSONObject msgobj = obj.getJSONObject("info");

                // All four objects are read before any view is touched. A missing key throws
                // before the panel is shown, although earlier fields may already hold new values.
                JSONObject onelineobj = msgobj.getJSONObject("rightnow");
                steamname1 = onelineobj.getString("name");
                steamvalue1 = onelineobj.getString("num");

                JSONObject maxonelineobj = msgobj.getJSONObject("peakweek");
                steamname2 = maxonelineobj.getString("name");
                steamvalue2 = maxonelineobj.getString("num");

                JSONObject averagetime = msgobj.getJSONObject("averagetotalplaytime");
                steamname3 = averagetime.getString("name");
                steamvalue3 = averagetime.getString("num");

                JSONObject everyweektime = msgobj.getJSONObject("averageplaytime2weeks");
                steamname4 = everyweektime.getString("name");
                steamvalue4 = everyweektime.getString("num");

                textsteamvalue1.setText(ChineseUtils.translate(steamvalue1));
                textsteamname1.setText(ChineseUtils.translate(steamname1));
                textsteamvalue2.setText(ChineseUtils.translate(steamvalue2));
                textsteamname2.setText(ChineseUtils.translate(steamname2));
                textsteamvalue3.setText(ChineseUtils.translate(steamvalue3));
                textsteamname3.setText(ChineseUtils.translate(steamname3));
                textsteamvalue4.setText(ChineseUtils.translate(steamvalue4));
                textsteamname4.setText(ChineseUtils.translate(steamname4));
                steam_binded.setVisibility(View.VISIBLE);
            } else if (status == 2) {
                if (readCount < MAX_REFRESH_COUNT) {
                    //隔一段时间后重新读取
                    int mtime = second * 1000;
                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {
                        public void run() {
                            if (mGameCommodity != null)
                                GetSteamInfo(mGameCommodity.getSteamAppId());
                            // Unlike the status 0 branch, readCount grows here even when no
                            // request is sent.
                            readCount++;
                        }
                    };
                    handler.postDelayed(runnable, mtime);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /*
        * 返回优惠券数据
        * */

    private void jsonCouponData(String data) {

        try {
            JSONObject obj = new JSONObject(data);
            int count = obj.getInt("count");
            if (count > 0) {
                //只显示优惠券的数量即可
                if (obj.has("coupon")) {
                    JSONArray msgArray = obj.getJSONArray("coupon");
                    for (int i = 0; i < msgArray.length(); i++) {
                        JSONObject msgobj = msgArray.getJSONObject(i);
                        CouponNewData couponData = new CouponNewData();
                        couponData.condition = msgobj.getString("condition");
                        couponData.title = msgobj.getString("title");
                        couponData.yhid = msgobj.getString("yhid");
                        couponData.money = msgobj.getString("money");
                        couponData.endtime = msgobj.getString("endtime");
                        int bget = msgobj.getInt("status");//当前优惠券是否已经领取
                        //  bget=0,   未领取
                        if (bget == 0) {
                            couponData.isget = false;
                        } else {
                            couponData.isget = true;
                        }
                        vProductCoupons.add(couponData);
                    }
                }
                //优惠券数量大于0显示出来
                if (product_coupon_line != null) {
                    product_coupon_line.setVisibility(View.VISIBLE);
                    String couponstrMsg = "你有" + vProductCoupons.size() + "张优惠券可使用";
                    product_coupon_name.setText(ChineseUtils.translate(couponstrMsg));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Status above 0 means success. Recommendations are appended without clearing the list.
     */
    private void jsonTJData(String data) {
        try {
            JSONObject obj = new JSONObject(data);
            int status = obj.getInt("status");
            if (status > 0) {
                //读取推荐商品
                if (obj.has("data")) {
                    JSONArray msgArray = obj.getJSONArray("data");
                    for (int i = 0; i < msgArray.length(); i++) {
                        JSONObject msgobj = msgArray.getJSONObject(i);
                        RecommendData couponData = new RecommendData();
                        couponData.setId(msgobj.getString("id"));
                        couponData.setName(msgobj.getString("title"));
                        couponData.setImg(msgobj.getString("img"));
                        couponData.setType(msgobj.getString("type"));
                        vproducttjs.add(couponData);
                    }
                }
                //显示优惠券数量
                if (product_coupon_line != null) {
                    product_coupon_line.setVisibility(View.VISIBLE);
                    String couponstrMsg = "你有" + vProductCoupons.size() + "张优惠券可使用";
                    product_coupon_name.setText(ChineseUtils.translate(couponstrMsg));
                }
            } else {
                String failmsg = obj.getString("msg");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This sits outside the try, so the next page is requested even when parsing fails.
        loadData_tj(curpage_tj);
    }

    /*
     * 优惠券领取
     * */
    private void jsonGetCouponData(String data) {
        try {
            JSONObject obj = new JSONObject(data);
            int statuscode = obj.getInt("status");
            // "msg" is read before the status check. If it is missing, the exception skips marking
            // the coupon as claimed.
            String msg = obj.getString("msg");
            if (statuscode == 0) {
                GlobalToast.showToastShort(msg);
            } else {
                //领取成功,将优惠券改成已领取状态
                //刷新列表
                g_curdata.isget = true;
                popCouponWindow.freshlist();
            }

        } catch (JSONException e) {
            String error = e.toString();
            String errmsg = e.getMessage();
        }
    }

    /**
     * Returns the 32-character lowercase MD5 hex of the UTF-8 bytes, or null if MD5 or UTF-8 is
     * unavailable.
     */
    private String getprivatekey(String convertMe) {
        StringBuffer sb = new StringBuffer();
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte bs[] = md.digest(convertMe.getBytes("UTF-8"));
            for (byte b : bs) {
                int value = b & 0xff;
                // toHexString drops leading zeros, so byte 0x0a would give "a". Padding keeps
                // every byte at two characters: "0a".
                if (value < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(value));
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
            return null;
        }
        return sb.toString();
    }

    // 消失监听
    @Override
    public void onDismiss() {
        // 恢复窗口的透明度
        setBackgroundAlpha(1f);
    }

    private String plid = "";

    @Override
    public void click(String replycontent) {
        // Null or empty input only shows a toast. Nothing is sent.
        if (replycontent == null || replycontent.equals("")) {
            GlobalToast.showToast(R.string.toast_replay_pleaseInput);
        } else {
            sendReplyComment(plid, replycontent);
        }

    }

    /**
     * The background is restored first, because every branch below leaves the popup closed.
     */
    @Override
    public void onClickOKPop() { //点击了确定按钮
        setBackgroundBlack(all_choice_layout, 1);
        // Status 3 routes the button to the arrival-notice flow and returns before any buy or cart
        // handling.
        if (sgoodsstatus == 3) {
            String usertoken = DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken();
            // An empty token means not logged in. Login is started with request code 2 and the
            // "next" extra.
            if (usertoken.equals("")) {
                //未登录
                Intent intent = new Intent();
                intent.putExtra("next", "show");
                intent.setClass(BabyActivity.this, AppLoginActivity.class);
                startActivityForResult(intent, 2);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else {
                //已登录订阅
                showReplyDialog(goodsid);
            }

            //用于统计
            CommonFunction.sendStatisticsInfo(null,1,"详情页","到货通知","","",0);
            return;
        }
        // Buy takes precedence when both flags are set.
        if (isClickBuy) {
            //如果是立即购买进入临时结算页面
            String sguid = "";
            String usertoken = DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken();
            if (usertoken.equals("")) {
                //未登录
                Intent intent = new Intent();
                intent.putExtra("next", "show");
                intent.setClass(BabyActivity.this, AppLoginActivity.class);
                startActivityForResult(intent, 2);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else {
                //先生成SGUID
                sguid = Util.GetBuyTmp(1, goodsid + "-" + goodnum, DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken(), "");
                //客户端跳转到结算页面(临时产生一个结算订单)
                if (currentGameProduct == null) return;

                mGameCommodity = GameCommodityUtil.findCommodityById(currentGameProduct, goodsid + "");

                Intent intent = new Intent();

                // 新购买流程
                if (DataHelper.getInstance().getNewOrderSystem() == 1) {
                    NetNewThread mthread = new NetNewThread(myWebHandler);
                    String pcode = "1";
                    mthread.SetParamBuyTmp(123, pcode, goodsid + "-" + goodnum + "-" + pcode, DataHelper.getInstance().getUserinfo().getToken());
                    mthread.start();

                }
                // 老购买流程
                else if (DataHelper.getInstance().getNewOrderSystem() == 0) {
                    if (mGameCommodity != null) {
                        intent.setClass(BabyActivity.this, BuynowActivity.class);
                        // Commodity type "6" marks Steam stock for the checkout page.
                        if (mGameCommodity.getType().equals("6")) {
                            //steam库存
                            intent.putExtra("issteam", 1);
                        }
                        intent.putExtra("url", sguid);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }

                }
            }

            //用于统计
            CommonFunction.sendStatisticsInfo(null,1,"详情页","立即购买","","",0);

        } else if (isClickCart) {
            //加入购物车
            String usertoken = DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken();
            if (usertoken.equals("")) {
                //如果没有登录先将信息存入本地
                HashMap<String, Object> map = new HashMap<>();
                // A null product returns before setSaveData, the cart notification and the
                // statistics call.
                if (currentGameProduct == null) return;
                mGameCommodity = GameCommodityUtil.findCommodityById(currentGameProduct, goodsid + "");
                if (mGameCommodity != null) {
                    // The total is the coupon price times the quantity, turned into a float
                    // string. For example, "12.5" with goodnum 2 gives "25.0". A non-numeric price
                    // throws NumberFormatException.
                    String totalpriceStr = Float.valueOf(mGameCommodity.getCouponPrice()) * goodnum + "";
                    map.put("pid", currentGameProduct.getId());
                    map.put("id", String.valueOf(mGameCommodity.getId()));
                    map.put("img", mGameCommodity.getWideImage());
                    map.put("name", mGameCommodity.getName());
                    map.put("num", String.valueOf(goodnum));
                    map.put("oldprice", mGameCommodity.getOldPrice());
                    map.put("price", mGameCommodity.getCouponPrice());
                    map.put("totalprice", totalpriceStr);
                    map.put("max", String.valueOf(mGameCommodity.getNum()));
                    addSaveData(String.valueOf(mGameCommodity.getId()), map, goodnum);
                }
                //同步到购物车本地状态
                setSaveData();

                Handler myhandler = myApp.getFirstHandler();
                Message msg = new Message();
                // Message 31 goes to the first handler when one is registered. The success toast
                // shows either way.
                msg.what = 31;
                if (myhandler != null)
                    myhandler.sendMessage(msg);
                GlobalToast.showToastShort("成功加入购物车");
            } else {
                // Logged-in users add to the server cart instead of local storage.
                NetNewThread mthread = new NetNewThread(myWebHandler);
                mthread.SetParamByAddCart(17, goodsid + "", goodnum + "", DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken());
                mthread.start();
            }
            //用于统计
            CommonFunction.sendStatisticsInfo(null,1,"详情页","加入购物车","","",0);
        }
    }
}
