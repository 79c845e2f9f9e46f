package com.midazo.gamesstore.home;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import com.midazo.MyView.BabyNewPopWindow;
import com.midazo.MyView.BabyPopWindow;
import com.midazo.MyView.DetailPopWindow;
import com.midazo.MyView.GSPCoverVideo;
import com.midazo.MyView.MyHorizontalScrollView;
import com.midazo.MyView.MyStandardGSYVideoPlayer;
import com.midazo.MyView.ProductCouponListWindow;
import com.midazo.gamesstore.Data.BadyHeadData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.DataResult;
import com.midazo.gamesstore.Data.game.GameCommodity;
import com.midazo.gamesstore.Data.game.GameDetailData;
import com.midazo.gamesstore.Data.game.GameProduct;
import com.midazo.gamesstore.Data.game.gamedetailrebuild.GamePropertiesListData;
import com.midazo.gamesstore.Data.game.gamedetailrebuild.SkuAttrData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.GameCommodityUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.ImageUrlUtil;
import com.midazo.gamesstore.tool.InputDialog;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.galranix.chinese.ChineseUtils;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Product detail screen. It shows header media, price and discount, and the selected SKU label.
 * Detail, coupon, comment, like, report and reply requests all go through NetNewThread with
 * myWebHandler.
 */
public class BabyActivity extends AppCompatActivity implements BabyPopWindow.OnItemClickListener,
        MyHorizontalScrollView.OnItemClickListener, View.OnClickListener, BabyNewPopWindow.OnItemClickListener,
        NestedScrollView.OnScrollChangeListener, DetailPopWindow.OnItemClickListener,
        ProductCouponListWindow.OnItemClickListener, PopupWindow.OnDismissListener,
        InputDialog.dialogListener {

    private ArrayList<BadyHeadData> vImageLists;
    private ArrayList<String> vtImageLists = new ArrayList<>();
    private int position = 0;
    private TextView textviewOldPrice;
    private TextView textviewZKPrice;
    private TextView textviewproducted;
    private TextView textviewPrice;
    private TextView textviewDesc;
    /**
     * Stays 0 until a detail response supplies a parsable product id. Requests send it as a
     * decimal string.
     */
    private int currentgamedetailid = 0;
    private String mShareTitle;//分享文字
    private String mShareDescription;
    private String mShareImg;//分享图片
    private String mShareUrl;//分享链接
    private String mShareWeiboTitle;
    private String mShareWechatpyqTitle;
    private GameProduct currentGameProduct;
    /**
     * Empty until WebData picks a commodity from the product's default or first commodity.
     */
    private String mCurrentGameCommodityId = "";
    private GameCommodity mGameCommodity;
    private String attrgoods = "";

    GSPCoverVideo gsyVideoPlayer;

    protected OrientationUtils orientationUtils;
    protected boolean isPlay;
    protected boolean isFull;
    private MyStandardGSYVideoPlayer curPlayer;

    protected void showGSPVideo(String url) {
        // An empty URL returns at once, leaving the player's visibility and setup unchanged.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        gsyVideoPlayer.setVisibility(View.VISIBLE);
        gsyVideoPlayer.setUpLazy(url, true, null, null, "");
        gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
        gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolveFullBtn(gsyVideoPlayer);
            }
        });
        // One flag drives auto-rotation, landscape lock and the fullscreen animation. When
        // getListNeedAutoLand() is false, all three are on.
        gsyVideoPlayer.setRotateViewAuto(!getListNeedAutoLand());
        gsyVideoPlayer.setLockLand(!getListNeedAutoLand());
        gsyVideoPlayer.setPlayTag("1");
        gsyVideoPlayer.setAutoFullWithSize(true);
        gsyVideoPlayer.setReleaseWhenLossAudio(false);
        gsyVideoPlayer.setShowFullAnimation(!getListNeedAutoLand());
        gsyVideoPlayer.setIsTouchWiget(false);
        gsyVideoPlayer.setNeedLockFull(true);
        gsyVideoPlayer.setPlayPosition(position);
        gsyVideoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onClickStartIcon(String url, Object... objects) {
                super.onClickStartIcon(url, objects);
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);

                Debuger.printfLog("onPrepared");
                // objects[1] is cast to the player below. Callbacks carrying fewer than two extras
                // are therefore ignored, and isPlay and curPlayer stay unchanged.
                if (objects == null || objects.length <= 1) {
                    return;
                }
                curPlayer = (MyStandardGSYVideoPlayer) objects[1];
                isPlay = true;

                // This local shadows the isFull field. Only the fullscreen enter, quit and
                // completion callbacks update the field.
                boolean isFull = gsyVideoPlayer.getCurrentPlayer().isIfCurrentIsFullscreen();
                if (!getListNeedAutoLand()) {
                    // Order matters here. initOrientationUtils creates the helper disabled, and
                    // onPrepared() then enables it, so rotation is tracked only once playback is
                    // ready.
                    initOrientationUtils(gsyVideoPlayer, isFull);
                    BabyActivity.this.onPrepared();
                }
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                isFull = false;
                if (!getListNeedAutoLand()) {
                    BabyActivity.this.onQuitFullscreen();
                }
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                isFull = true;
                gsyVideoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                curPlayer = null;
                isPlay = false;
                isFull = false;
                if (!getListNeedAutoLand()) {
                    BabyActivity.this.onAutoComplete();
                }
            }
        });

    }

    private void resolveFullBtn(MyStandardGSYVideoPlayer standardGSYVideoPlayer) {
        try {
            if (!getListNeedAutoLand() && orientationUtils != null) {
                resolveFull();
            }
            // Rotation is resolved first, and only when a helper exists, which means after
            // onPrepared in non-auto-land mode. Any exception from either call is swallowed, so a
            // failed fullscreen switch leaves the inline player as it is.
            standardGSYVideoPlayer.startWindowFullscreen(this, false, true);
        } catch (Exception e) {
        }
    }


    private void initOrientationUtils(MyStandardGSYVideoPlayer currentplayer, boolean isFull) {
        orientationUtils = new OrientationUtils(this, currentplayer);
        orientationUtils.setEnable(false);
        // Seeds the helper's orientation state from the player: 1 when it is already fullscreen, 0
        // otherwise.
        orientationUtils.setIsLand(isFull ? 1 : 0);
    }

    /**
     * 解决旋转
     */
    private void resolveFull() {
        if (!getListNeedAutoLand() && orientationUtils != null) {
            orientationUtils.resolveByClick();
        }
    }

    /**
     * 退出全屏
     */
    private void onQuitFullscreen() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
    }

    /**
     * 播放完成，释放旋转监听
     */
    public void onAutoComplete() {
        if (orientationUtils != null) {
            orientationUtils.setEnable(false);
            orientationUtils.releaseListener();
            // With the helper nulled, onConfigurationChanged, onPause, onResume and the fullscreen
            // button skip it until the next prepare creates a new one.
            orientationUtils = null;
        }
        isPlay = false;
    }

    /**
     * 准备播放就调用
     */
    public void onPrepared() {
        if (orientationUtils == null) {
            return;
        }
        orientationUtils.setEnable(true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation changes are forwarded to the player only while a video is playing and the
        // orientation helper exists.
        if (isPlay && curPlayer != null) {
            if (orientationUtils != null) {
                curPlayer.onConfigurationChanged(this, newConfig, orientationUtils, false, true);
            }
        }
    }

    public OrientationUtils getOrientationUtils() {
        return orientationUtils;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isPlay && curPlayer != null && orientationUtils != null) {
            curPlayer.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isPlay && curPlayer != null && orientationUtils != null) {
            curPlayer.onVideoResume();
        }
        // The collect status is re-requested on every resume. Before the detail loads, the id sent
        // is "0".
        requestCollectStatus(currentgamedetailid + "", DataHelper.getInstance().getUserinfo().getToken());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
    }

    private void refreshview(int tid, int gid, String text, String price, int free, String oldPrice, String offDiscount) {
        if (isFinishing()) {
            return;
        }

        if (currentGameProduct == null || mGameCommodity == null) {
            GlobalToast.showToast("没有找到对应商品");
            return;
        }

        addimgagelists(tid, gid);


        String typeStr = "";
        if (currentGameProduct.getGameDeveloper() != null) {
            typeStr = currentGameProduct.getGameDeveloper().getName();
        }
        textviewDesc.setText(ChineseUtils.translate(currentGameProduct.getMakeTime() + " / " + typeStr));

        textviewPrice.setText("" + price);
        textviewOldPrice.setText("¥" + oldPrice);
        textviewOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The server value gets a leading minus for display, so "15%" becomes "-15%". Only the
        // exact result "-0%" hides the struck-through old price and the discount label. Any other
        // zero form, such as "0.0%", stays visible.
        offDiscount = "-" + offDiscount;
        if (offDiscount.equals("-0%")) {
            textviewOldPrice.setVisibility(View.GONE);
            textviewZKPrice.setVisibility(View.GONE);
            textviewZKPrice.setText(offDiscount);
        } else {
            textviewOldPrice.setVisibility(View.VISIBLE);
            textviewZKPrice.setVisibility(View.VISIBLE);
            textviewZKPrice.setText(offDiscount);
        }
        // A non-empty text argument overrides the label derived from the product type and the
        // selected SKU.
        if (!text.equalsIgnoreCase(""))
            textviewproducted.setText(text);
        else if (currentGameProduct != null) {
            if (currentGameProduct.getTid().equals("1"))
                textviewproducted.setText(R.string.bady_product);
            else {
                updateSelectedProductLabel(mGameCommodity);
            }
        }
        initViewPager();
        loadWebview();
        // free == 3 relabels the put_in button with the send-message string and hides buy_now.
        // Otherwise buy_now is shown only when the commodity's free is 0. For any other value its
        // visibility is left as it was.
        if (free == 3) {
            ((TextView) findViewById(R.id.put_in)).setText(R.string.frag_sendmessage);
            ((TextView) findViewById(R.id.buy_now)).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) findViewById(R.id.put_in)).setText(R.string.frag_addcart);
            if (mGameCommodity != null && mGameCommodity.getFree() == 0) {
                ((TextView) findViewById(R.id.buy_now)).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Label precedence runs in this order. Tid "1" uses the fixed product string. Next come the
     * names of the SKU attributes matched by the commodity's value ids, concatenated with no
     * separator. Last is the commodity's properties name. When none applies, the current text is
     * left untouched.
     */
    private void updateSelectedProductLabel(GameCommodity commodity) {
        if (textviewproducted == null || currentGameProduct == null) {
            return;
        }
        if ("1".equals(currentGameProduct.getTid())) {
            textviewproducted.setText(R.string.bady_product);
            return;
        }

        String attrValueIds = buildCommodityAttrValueIds(commodity);
        if (!TextUtils.isEmpty(attrValueIds)) {
            List<SkuAttrData> selectedAttrs = GameCommodityUtil.findSkuAttrsByValueIds(currentGameProduct, attrValueIds);
            StringBuilder labelBuilder = new StringBuilder();
            if (selectedAttrs != null) {
                for (SkuAttrData attr : selectedAttrs) {
                    if (attr == null || TextUtils.isEmpty(attr.getAttrName())) {
                        continue;
                    }
                    labelBuilder.append(attr.getAttrName());
                }
            }
            if (labelBuilder.length() > 0) {
                textviewproducted.setText(ChineseUtils.translate(labelBuilder.toString()));
                return;
            }
        }

        if (commodity != null && !TextUtils.isEmpty(commodity.getPropertiesName())) {
            textviewproducted.setText(ChineseUtils.translate(commodity.getPropertiesName()));
        }
    }

    /**
     * Joins the non-empty attribute value ids with commas in list order, so "12", "" and "34" give
     * "12,34". It returns null, never an empty string, when the list is null, empty or has no
     * usable id.
     */
    private String buildCommodityAttrValueIds(GameCommodity commodity) {
        if (commodity == null || commodity.getPropertiesList() == null || commodity.getPropertiesList().isEmpty()) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (GamePropertiesListData property : commodity.getPropertiesList()) {
            if (property == null || TextUtils.isEmpty(property.getAttrValueId())) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(property.getAttrValueId());
        }
        return builder.length() == 0 ? null : builder.toString();
    }

    private void addimgagelists(int tid, int free) {
        // The list is cleared before the product check, so a missing product leaves the header
        // media empty.
        vImageLists.clear();
        if (currentGameProduct == null) {
            return;
        }
        // When the product has a video, that entry always comes first, ahead of the cut pictures.
        if (!TextUtils.isEmpty(currentGameProduct.getVideo())) {
            BadyHeadData d = new BadyHeadData();
            d.img = currentGameProduct.getVideoPic();
            d.url = currentGameProduct.getVideo();
            d.isvideo = true;
            vImageLists.add(d);
        }
        if (currentGameProduct.getCutPic() != null && currentGameProduct.getCutPic().size() > 0) {
            for (String img : currentGameProduct.getCutPic()) {
                BadyHeadData d = new BadyHeadData();
                d.img = ImageUrlUtil.completeImageUrl(img);
                d.isvideo = false;
                vImageLists.add(d);
                vtImageLists.add(img);
            }
        }
    }

    private void WebData(String string) {
        GameDetailData currentGameDetail = null;
        try {
            // Any parse failure is swallowed here. A missing or invalid result is reported only as
            // a debug analytics event below.
            DataResult result = DataResult.parseResponse(GameDetailData.class, string);
            if (result.validate()) {
                currentGameDetail = (GameDetailData) result.getData();
            }
        } catch (Exception e) {
        }
        if (currentGameDetail == null) {
            TDAnlyticsUtil.getInstance().sendTDAnlyticsDebugData("event_fhyx_debug", "BabyActivity", "WebData", "currentGameDetail为空", "error");
            return;
        }
        if (currentGameDetail != null)
            currentGameProduct = currentGameDetail.getProduct();
        if (currentGameProduct == null)
            return;
        // A product id that does not parse becomes 0, the same value the field holds before any
        // detail is loaded.
        currentgamedetailid = NumberParseUtil.parseInt(currentGameProduct.getId(), 0);
        if (!TextUtils.isEmpty(currentGameProduct.getDefaultCommodityId())) {
            // A default commodity id of "0" means the product's first commodity is used. If there
            // is none, the id keeps its current value. An empty default id skips the lookup
            // entirely, so mGameCommodity keeps its previous value. On the first load that value
            // is null, and the method ends in finish() below.
            if ("0".equals(currentGameProduct.getDefaultCommodityId())) {
                GameCommodity firstCommodity = GameCommodityUtil.findFirstCommodity(currentGameProduct);
                if (firstCommodity != null) {
                    mCurrentGameCommodityId = firstCommodity.getId();
                }
            } else {
                mCurrentGameCommodityId = currentGameProduct.getDefaultCommodityId();
            }
            mGameCommodity = GameCommodityUtil.findCommodityById(currentGameProduct, mCurrentGameCommodityId);
        }
        mShareTitle = currentGameProduct.getShareTitle();
        mShareDescription = currentGameProduct.getShareDescription();
        mShareImg = currentGameProduct.getShareImg();
        mShareUrl = currentGameProduct.getShareUrl();
        mShareWechatpyqTitle = currentGameProduct.getShareWechatpyqTitle();
        mShareWeiboTitle = currentGameProduct.getShareWeiboTitle();
        addimgagelists(currentgamedetailid, -1);
        // Without a commodity there is nothing to price, so the screen shows a toast and closes
        // instead of building its views.
        if (mGameCommodity == null) {
            GlobalToast.showToast("没有找到对应商品");
            finish();
        } else {
            initView();
            loadWebview();
        }
    }

    public void getBuyTmpData(String s) {
        if (s != null && !s.isEmpty()) {
            try {
                JSONObject json = new JSONObject(s);
                if (json.has("status") == true) {
                    int status = json.getInt("status");
                    // The msg toast is shown for every status. Status 2 opens the order detail for
                    // the returned orderid and then leaves this screen. A missing "msg" or
                    // "orderid" key throws, and the exception text is shown as the toast instead.
                    GlobalToast.showToastShort(json.getString("msg"));
                    if (status == 2) {
                        String orderid = json.getString("orderid");
                        Intent intent = new Intent();
                        intent.putExtra("orderid", orderid);
                        intent.setClass(this, OrderDetailActivity.class);
                        startActivity(intent);
                        // This must follow startActivity so the slide animation applies to the
                        // transition into the order screen.
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        BabyActivity.this.onBackPressed();
                        BabyActivity.this.finish();
                    }
                }
            } catch (JSONException js) {
                String msg = js.toString();
                String str = js.getMessage();
                GlobalToast.showToastShort(msg);
            }
        }
    }


    private void readProductCoupon() {
        NetNewThread thread = new NetNewThread(myWebHandler);
        thread.SetParamByGetProductCoupon(49,
                DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken(), currentgamedetailid + "");
        thread.start();
    }

    private void readProductTJ(int type) {
        // The product's type id is needed, so nothing is requested before WebData has stored a
        // product.
        if (currentGameProduct == null) {
            return;
        }
        NetNewThread thread = new NetNewThread(myWebHandler);
        thread.SetParamByGetProductTJ(2, currentGameProduct.getTypeId() + "", currentgamedetailid + "", type);
        thread.start();
    }

    private void readWebData() {
        String token = "";
        try {
            // Java always supports UTF-8, so this catch does not fire in practice and the token is
            // sent URL-encoded.
            token = URLEncoder.encode(DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken(), "utf-8");
        } catch (UnsupportedEncodingException e) {

        }
        NetNewThread thread = new NetNewThread(myWebHandler);
        thread.SetParamGameDetailNew(5, currentgamedetailid + "", attrgoods, "1", token);
        thread.start();
    }

    //拉去评论
    public void getUserDiscussList(String commidityId, String lastid) {
        String token = DataHelper.getInstance().getUserinfo().getToken();
        String encodedToken = "";
        try {
            encodedToken = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }

        NetNewThread thread = new NetNewThread(myWebHandler);
        thread.SetParamDisscussList(103, "1", commidityId, "", lastid, encodedToken);
        thread.start();
    }

    public void havePermission(String commidityId) {
        String token = DataHelper.getInstance().getUserinfo().getToken();
        String encodedToken = "";
        try {
            encodedToken = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {

        }

        NetNewThread thread = new NetNewThread(myWebHandler);
        thread.SetParamHavePermission(102, "1", commidityId, encodedToken);
        thread.start();
    }

    public void addLikeOrUnLike(String discussionId, String likeType) {
        String token = DataHelper.getInstance().getUserinfo().getToken();
        try {
            token = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        NetNewThread thread = new NetNewThread(myWebHandler);
        thread.SetParamUlike(105, discussionId, likeType, token);
        thread.start();
    }

    //举报
    public void commentReport(String discussionId, String userId, String reasonType) {
        String token = DataHelper.getInstance().getUserinfo().getToken();
        try {
            token = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        NetNewThread thread = new NetNewThread(myWebHandler);
        thread.SetParamCommentReport(106, discussionId, userId, reasonType, token);
        thread.start();
    }

    //回复
    public void sendReplyComment(String commentId, String content) {
        String token = DataHelper.getInstance().getUserinfo().getToken();
        try {
            token = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        NetNewThread thread = new NetNewThread(myWebHandler);
        thread.SetParamCommentReply(104, commentId, content, token);
        thread.start();
    }
}
