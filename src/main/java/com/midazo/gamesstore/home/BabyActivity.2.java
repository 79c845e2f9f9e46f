package com.midazo.gamesstore.home;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import com.midazo.MyView.BabyNewPopWindow;
import com.midazo.MyView.BabyPopWindow;
import com.midazo.MyView.DetailPopWindow;
import com.midazo.MyView.MyHorizontalScrollView;
import com.midazo.MyView.ProductCouponListWindow;
import com.midazo.gamesstore.Data.Comment.CommentListRespData;
import com.midazo.gamesstore.Data.Comment.CommentReportRespData;
import com.midazo.gamesstore.Data.Comment.DianZanOrCaiRespData;
import com.midazo.gamesstore.Data.Comment.HavePermissionRespData;
import com.midazo.gamesstore.Data.Comment.ReplayCommentRespData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.game.GameProduct;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.GsonCodeUtil;
import com.midazo.gamesstore.tool.InputDialog;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.google.gson.Gson;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for a single product. Network replies reach it through myWebHandler, keyed by msg.what,
 * and the pop-up windows, scroll views and input dialog report back through the listener
 * interfaces listed here.
 */
public class BabyActivity extends AppCompatActivity implements BabyPopWindow.OnItemClickListener,
        MyHorizontalScrollView.OnItemClickListener,
        View.OnClickListener, BabyNewPopWindow.OnItemClickListener, NestedScrollView.OnScrollChangeListener,
        DetailPopWindow.OnItemClickListener, ProductCouponListWindow.OnItemClickListener, PopupWindow.OnDismissListener,
        InputDialog.dialogListener {

    private String curproductname = "";
    private int currentgamedetailid = 0;
    /**
     * A negative id counts as no goods chosen; the treasure check in cases 9 and 10 only runs when
     * either id is zero or more.
     */
    private int goodsid = -1;
    private int goodnum = 1;
    private int sgoodsid = -1;
    private int sgoodsotherid = -1;
    private int sgoodsstatus = 1;

    private UILApplication myApp = null;
    private boolean isReadTmpBuy = false;

    private boolean isTreasureGoods;
    private String attrgoods = "";//游戏的绑定商品

    private int curpage_tj = 1;

    private InputDialog inputDialog;
    private boolean isAllowComment = false;
    private String order = "1";
    private String plid = "";

    private GameProduct currentGameProduct;
    private boolean isQuery = false;


    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so these
     * handlers run on that thread even when worker threads post the replies.
     */
    Handler myWebHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // A reply can arrive after the screen is closing. It is dropped here so no parsing or
            // view update touches a finished activity.
            if (isFinishing() || isDestroyed()) {

                return;
            }

            String jsonStr;
            switch (msg.what) {
                case 0:
                    GlobalToast.showToastShort(msg.getData().getString("json"));
                    break;
                case 5:
                    jsonStr = msg.getData().getString("json");
                    if (jsonStr == null || jsonStr == "") {
                        break;
                    }
                    WebData(jsonStr);
                    // Checked only after WebData has run. The coupon read and the recommendation
                    // read start only when a product is set; otherwise the method returns and
                    // skips the super call.
                    if (currentGameProduct == null) {
                        return;
                    }
                    readProductCoupon();

                    //读取玩家喜欢
                    readProductTJ(curpage_tj);

                    break;
                case 2:

                    jsonStr = msg.getData().getString("json");

                    if (jsonStr == null || "".equals(jsonStr)) {
                        return;
                    }

                    jsonTJData(jsonStr);

                    break;

                case 83:
                    jsonStr = msg.getData().getString("json");
                    praseUseStatus(jsonStr);
                    break;
                case 147:
                    jsonStr = msg.getData().getString("json");
                    prasePolicy(jsonStr);


                    break;

                case 13:
                    DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "handleMessage", "THREAD_BUY begin");
                    jsonStr = msg.getData().getString("json");
                    // Cleared as soon as the reply arrives, before it is parsed.
                    isReadTmpBuy = false;
                    getBuyTmpData(jsonStr);//下单
                    DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "handleMessage", "THREAD_BUY end");
                    break;

                case 123:
                    jsonStr = msg.getData().getString("json");

                    praseOrderTmp(jsonStr);
                    break;
                case 62:
                    jsonStr = msg.getData().getString("json");
                    if (jsonStr != null && jsonStr != "") {
                        praseOrderJson(jsonStr);
                    }
                    break;
                case 63:
                    jsonStr = msg.getData().getString("json");
                    if (jsonStr != null && jsonStr != "") {
                        praseCreateOrder(jsonStr);
                    }
                    break;
                case 64:
                    // Cleared before the empty check, so even an empty reply ends the pending
                    // query.
                    isQuery = false;
                    jsonStr = msg.getData().getString("json");
                    if (jsonStr != null && jsonStr != "") {
                        praseQureyOrder(jsonStr);
                    }
                    break;
                case 48:
                    jsonStr = msg.getData().getString("json");
                    if (jsonStr == null || "".equals(jsonStr)) {
                        return;
                    }
                    jsonSteamData(jsonStr);
                    break;
                /*代金券相关消息*/
                case 50:
                    DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "handleMessage", "THREAD_GETCOUPON begin");
                    jsonStr = msg.getData().getString("json");
                    if (jsonStr == null || "".equals(jsonStr)) {
                        return;
                    }
                    jsonGetCouponData(jsonStr);
                    DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "handleMessage", "THREAD_GETCOUPON end");
                    break;
                case 49:
                    DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "handleMessage", "THREAD_NEWCOUPON begin");
                    jsonStr = msg.getData().getString("json");
                    if (jsonStr == null || "".equals(jsonStr)) {
                        return;
                    }
                    jsonCouponData(jsonStr);
                    DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "handleMessage", "THREAD_NEWCOUPON end");
                    break;
                case 59:
                    jsonStr = msg.getData().getString("json");
                    if (jsonStr != null && jsonStr != "") {
                        analyzeAdJson(jsonStr);
                    }
                    break;
                case 18:
                    DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "handleMessage", "THREAD_COLLECT begin");
                    jsonStr = msg.getData().getString("json");
                    if (jsonStr != null && jsonStr != "") {
                        try {
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            // getString throws JSONException when "msg" is absent. The catch below
                            // then swallows it, so no toast is shown.
                            String msgStr = jsonObject.getString("msg");

                            GlobalToast.showToastShort(msgStr);
                        } catch (JSONException e) {
                            // 解析失败时忽略
                        }
                    }

                    break;
                case 17:
                    jsonStr = msg.getData().getString("json");
                    if (jsonStr != null && jsonStr != "") {
                        try {
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            String msgStr = jsonObject.getString("msg");

                            GlobalToast.showToastShort(msgStr);

                            //通知首页 Handler
                            Handler firstHandler = myApp.getFirstHandler();
                            Message firstMsg = new Message();
                            firstMsg.what = 31;
                            if (firstHandler != null) {
                                firstHandler.sendMessage(firstMsg);
                            }
                        } catch (JSONException e) {
                            // 解析失败时忽略
                        }
                    }

                    break;
                case 111:
                    jsonStr = msg.getData().getString("json");
                    if (jsonStr != null && jsonStr != "") {
                        try {
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            String msgStr = jsonObject.getString("msg");

                            GlobalToast.showToastShort(msgStr);
                        } catch (JSONException e) {
                            // 解析失败时忽略
                        }
                    }

                    break;
                case 9:
                    DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "handleMessage", "THREAD_REFRESH begin");
                    Bundle b = msg.getData();
                    int newID = b.getInt("productid");
                    int goodsid1 = b.getInt("goodsid");
                    int sgoodsid1 = b.getInt("sgoodsid");

                    // Both sides of the non-short-circuit | are always evaluated; the result is
                    // the same as with ||.
                    if (isTreasureGoods && (goodsid1 >= 0 | sgoodsid1 >= 0)) {
                        try {
                            // NumberParseUtil gets 0 as its fallback value.
                            int attrgoodsid = NumberParseUtil.parseInt(attrgoods, 0);
                            if (attrgoodsid != goodsid1 && attrgoodsid != sgoodsid1) {
                                // The toast only warns. The selection below is still applied.
                                GlobalToast.showToast("选择的商品非任务商品");
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }

                    // Cases 9 and 10 store the same fields. Case 10 also replaces curproductname,
                    // and it reads productid after the check instead of before.
                    goodsid = goodsid1;
                    sgoodsid = sgoodsid1;
                    sgoodsotherid = b.getInt("sgoodsotherid");
                    sgoodsstatus = b.getInt("sgoodsstatus");
                    String goodsname = b.getString("goodsname");
                    goodnum = b.getInt("goodnum");
                    String price = b.getString("price");
                    String oldprice = b.getString("oldprice");
                    String zkprice = b.getString("zkprice");

                    refreshview(newID, goodsid, goodsname, price, sgoodsstatus, oldprice, zkprice);
                    DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "handleMessage", "refreshview end");
                    break;

                case 10:
                    DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "handleMessage", "THREAD_REFRESH+1 begin");
                    Bundle b2 = msg.getData();

                    int goodsid2 = b2.getInt("goodsid");
                    int sgoodsid2 = b2.getInt("sgoodsid");

                    if (isTreasureGoods && (goodsid2 >= 0 | sgoodsid2 >= 0)) {
                        try {
                            int attrgoodsid = NumberParseUtil.parseInt(attrgoods, 0);
                            if (attrgoodsid != goodsid2 && attrgoodsid != sgoodsid2) {
                                GlobalToast.showToast("选择的商品非任务商品");
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }

                    int newID2 = b2.getInt("productid");
                    goodsid = goodsid2;
                    sgoodsid = sgoodsid2;
                    sgoodsotherid = b2.getInt("sgoodsotherid");
                    sgoodsstatus = b2.getInt("sgoodsstatus");
                    String goodsname2 = b2.getString("goodsname");
                    goodnum = b2.getInt("goodnum");
                    String price2 = b2.getString("price");
                    String oldprice2 = b2.getString("oldprice");
                    String zkprice2 = b2.getString("zkprice");
                    curproductname = b2.getString("productname");
                    refreshview(newID2, goodsid, goodsname2, price2, sgoodsstatus, oldprice2, zkprice2);
                    DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "handleMessage", "THREAD_REFRESH+1 end");
                    break;
                case 149:
                    jsonStr = msg.getData().getString("json");
                    praseProductExtra(jsonStr);
                    break;

                case 102://是否有发表评论的权限 回调

                    jsonStr = msg.getData().getString("json");
                    if (jsonStr == null || "".equals(jsonStr)) {
                        return;
                    }

                    if (!GsonCodeUtil.getInstance().isJSONValid(jsonStr)) {
                        return;
                    }

                    HavePermissionRespData respData;

                    try {
                        respData = new Gson().fromJson(jsonStr, HavePermissionRespData.class);
                        if (respData == null) {
                            break;
                        }
                        // Status 1 grants commenting and any other status revokes it. A parse
                        // failure leaves the previous value in place.
                        if (respData.getStatus() == 1) {
                            isAllowComment = true;
                        } else {
                            isAllowComment = false;
                        }

                    } catch (Exception ex) {
                        // 解析失败时忽略
                    }
                    break;

                case 103://获取评论列表 返回消息
                    jsonStr = msg.getData().getString("json");
                    if (jsonStr == null || "".equals(jsonStr)) {
                        return;
                    }
                    if (!GsonCodeUtil.getInstance().isJSONValid(jsonStr)) {
                        return;
                    }
                    CommentListRespData listRespData = null;
                    try {
                        listRespData = new Gson().fromJson(jsonStr, CommentListRespData.class);

                        if (listRespData != null) {
                            // The comment list is replaced only on status 1; otherwise the list
                            // already shown stays.
                            if (listRespData.getStatus() == 1) {
                                //条件一致，去设置评论列表
                                setBabyCommentListMsg(listRespData);
                            }
                        }
                    } catch (Exception ex) {
                        // 解析失败时忽略
                    }
                    break;

                case 104://发表或回复评论的 消息回调
                    jsonStr = msg.getData().getString("json");
                    if (jsonStr == null || "".equals(jsonStr)) {
                        return;
                    }

                    if (!GsonCodeUtil.getInstance().isJSONValid(jsonStr)) {
                        return;
                    }
                    // The input dialog closes only once the reply has passed the empty and JSON
                    // checks. An empty or invalid reply leaves it open.
                    if (inputDialog != null && inputDialog.isShowing()) {
                        inputDialog.dismiss();
                    }

                    ReplayCommentRespData respData1;
                    try {
                        respData1 = new Gson().fromJson(jsonStr, ReplayCommentRespData.class);

                        if (respData1 != null) {
                            if (respData1.getStatus() == 1) {
                                //发送评论成功，再次去获取列表数据
                                getUserDiscussList(plid, order);
                            } else {
                                GlobalToast.showToast(respData1.getMsg());
                            }
                        }

                    } catch (Exception ex) {
                        // 解析失败时忽略
                    }
                    break;

                case 105://点赞或踩的 消息回调
                    jsonStr = msg.getData().getString("json");
                    if (jsonStr == null || "".equals(jsonStr)) {
                        return;
                    }
                    if (!GsonCodeUtil.getInstance().isJSONValid(jsonStr)) {
                        return;
                    }
                    DianZanOrCaiRespData respData2;
                    try {
                        respData2 = new Gson().fromJson(jsonStr, DianZanOrCaiRespData.class);
                        if (respData2 != null) {
                            if (respData2.getStatus() == 1) {
                                //点赞成功
                                getUserDiscussList(currentgamedetailid + "", order);
                            }
                        }
                    } catch (Exception ex) {
                        // 解析失败时忽略
                    }

                    break;

                case 106://评论举报 消息回调
                    jsonStr = msg.getData().getString("json");
                    if (jsonStr == null || "".equals(jsonStr)) {
                        return;
                    }
                    if (!GsonCodeUtil.getInstance().isJSONValid(jsonStr)) {
                        return;
                    }
                    CommentReportRespData respData3;
                    try {
                        respData3 = new Gson().fromJson(jsonStr, CommentReportRespData.class);
                        if (respData3 != null) {
                            GlobalToast.showToast(respData3.getMsg());
                        }
                    } catch (Exception ex) {
                        // 解析失败时忽略
                    }

                    break;


                default:
                    break;
            }
            // Reached only through break. Every case that returns early skips this call.
            super.handleMessage(msg);
        }

        ;
    };

    private int second = 3;
    private int readCount = 0;
    private int MAX_REFRESH_COUNT = 5;

    //分享回调
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            // A WeChat favourite is matched by enum name and reported as a save rather than a
            // share.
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

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };

}
