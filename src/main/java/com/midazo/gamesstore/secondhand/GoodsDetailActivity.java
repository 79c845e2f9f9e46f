/*
 * Shows one second-hand goods listing: the id comes from intent extras or from a shared link's
 * query, the goods detail is fetched and then its message list, and the result fills the seller,
 * price, picture and message views. Once the detail is loaded, message rows support replying
 * through a popup, deleting on long press, and reporting through a bottom popup. The report popup
 * sends its request on a NetNewThread, and the JSON reply comes back through myHandler as a toast.
 * Buy, chat, message and share actions open a non-cancelable notification dialog, while a separate
 * share-sheet builder wires several share targets.
 */
package com.midazo.gamesstore.secondhand;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.Utils;
import com.midazo.MyView.dialog.NotificationDialog;
import com.midazo.gamesstore.Data.Comment.CommentReportRespData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.secondhand.GoodsData;
import com.midazo.gamesstore.Data.secondhand.MessageData;
import com.midazo.gamesstore.Data.secondhand.PageListData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.act.TenYearsCountdownTool;
import com.midazo.gamesstore.home.ShowBigPictrue;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.InstallUtilTool;
import com.midazo.gamesstore.tool.NinePatchUtils;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TimeFormatUtils;
import com.midazo.gamesstore.tool.ToolUtil;
import com.midazo.http.NetNewThread;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.galranix.chinese.ChineseUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Implements PopupWindow.OnDismissListener so the window dimming added for the report popup is
 * undone however that popup closes, and View.OnClickListener so the report popup's option rows all
 * route to onClick.
 */
public class GoodsDetailActivity extends AppCompatActivity implements PopupWindow.OnDismissListener, View.OnClickListener {

    // bundle extra name
    private static final String INTENT_EXTRA_ID = "id";
    /**
     * Checked both as a boolean extra and as the string "true", because values copied from a
     * link's query arrive as strings.
     */
    private static final String INTENT_EXTRA_SHOW_BUTTON = "button";

    /**
     * When this is true, loadData fires the buy-now button right after its listener is attached;
     * onNewIntent reads the same key from the URI query instead.
     */
    private static final String INTENT_EXTRA_BUY_NOW = "buy_now";

    // views
    private NestedScrollView mSvBody;
    private ImageView mIvAvatar;
    private TextView mTvNickname;
    private TextView mTvLastOnline;
    private TextView mTvPrice;
    private TextView mTvOldPrice;
    private TextView mTvUnused;
    private TextView mTvShippingFree;
    private TextView mTvTitle;
    private TextView mTvContent;
    private LinearLayout mLlPictureContainer;
    private TextView mTvBrowsedCount;
    private TextView mTvEdit;
    private TextView mTvBuyNow;
    private TextView mTvChat;
    private ImageView mIvAvatarLarge;
    private TextView mTvNicknameLarge;
    private TextView mTvOnSaleCount;
    private TextView mTvTransactionsCount;
    private TextView mTvJoinDays;
    private TextView mTvLeaveMessage;
    private TextView mTvBarMessage;
    private TextView mTvShopToC2c;
    private TextView mTvPriceSymbol;//货币符号

    // message recycler view
    private XRecyclerView mRvMessages;
    /**
     * Holds the message rows; it is filled by setMessageData and cleared with null when the
     * message request fails.
     */
    private LeftMessageAdapter mMessageAdapter;

    // data
    private GoodsData mData;

    /**
     * A new popup is built on each openReportWindow call unless the current one is still showing.
     */
    private PopupWindow popupWindow_report;

    // 被举报留言的id
    private String plid = "";



    /**
     * 打开详情
     * @param context
     * @param id
     * @param showButton
     */
    public static void startActivity(Context context, int id, boolean showButton) {
        // Delegates with a null actAuth extra.
        startActivity(context, id, showButton, null);
    }

    /**
     * The id is stored as an int extra, so readers try getIntExtra first and fall back to the
     * string form used by links.
     */
    public static void startActivity(Context context, int id, boolean showButton, String actAuth) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra(INTENT_EXTRA_ID, id);
        intent.putExtra(INTENT_EXTRA_SHOW_BUTTON, showButton);
        intent.putExtra("actAuth", actAuth);
        context.startActivity(intent);
        // overridePendingTransition exists only on Activity, so a plain Context opens the screen
        // with the default animation.
        if( context instanceof Activity ) {
            ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_static);
        }
    }

    // 固定使用默认显示密度
    @Override
    public Resources getResources() {
        // Each call overwrites densityDpi with ToolUtil's default density before returning
        // resources, so dimensions resolve at that fixed density whatever the device display-size
        // setting is.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        int defaultDensity = ToolUtil.getDefaultDisplayDensity(); // 可根据具体适配需求确定
        configuration.densityDpi = defaultDensity;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return super.getResources();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: queryParamsToExtras must run before initView and getData, since both read
        // extras that may exist only in the link's query.
        super.onCreate(savedInstanceState);
        // 提前加载背景颜色
        getWindow().setBackgroundDrawableResource(R.color.white);
        setContentView(R.layout.activity_secondhand_detail);
        StatusBarUtil.setStatusBarColor(GoodsDetailActivity.this, R.color.transparent);
        queryParamsToExtras();
        initView();
        getData();
    }

    // 处理分享出去的链接
    private void queryParamsToExtras() {
        // Copies every query parameter of a link into string extras; for example
        // "?id=42&button=true" gives id="42" and button="true", which getData and initView then
        // read through their string fallbacks.
        Intent intent = getIntent();
        Uri uri = intent.getData();
        if (uri == null) {
            return;
        }
        for (String key : uri.getQueryParameterNames()) {
            intent.putExtra(key, uri.getQueryParameter(key));
        }
        // Keeps the activity's stored intent pointing at the intent that now carries the copied
        // extras.
        setIntent(intent);
    }

    private void initView() {
        // back button
        View ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(v -> finish());

        // findViewById
        mSvBody = findViewById(R.id.sv_body);
        mIvAvatar = findViewById(R.id.iv_avatar);
        mTvNickname = findViewById(R.id.tv_nickname);
        mTvLastOnline = findViewById(R.id.tv_last_online);
        mTvPrice = findViewById(R.id.tv_price);
        mTvPriceSymbol = findViewById(R.id.tv_price_symbol);
        mTvOldPrice = findViewById(R.id.tv_old_price);
        mTvUnused = findViewById(R.id.tv_unused);
        mTvShippingFree = findViewById(R.id.tv_shipping_free);
        mTvTitle = findViewById(R.id.tv_title);
        mTvContent = findViewById(R.id.tv_content);
        mLlPictureContainer = findViewById(R.id.ll_picture_container);
        mTvBrowsedCount = findViewById(R.id.tv_browsed_count);
        mTvEdit = findViewById(R.id.tv_edit);
        mTvBuyNow = findViewById(R.id.tv_buy_now);
        mTvChat = findViewById(R.id.tv_chat);
        mIvAvatarLarge = findViewById(R.id.iv_avatar_large);
        mTvNicknameLarge = findViewById(R.id.tv_nickname_large);
        mTvOnSaleCount = findViewById(R.id.tv_on_sale_count);
        mTvTransactionsCount = findViewById(R.id.tv_transactions_count);
        mTvJoinDays = findViewById(R.id.tv_join_days);
        mTvLeaveMessage = findViewById(R.id.tv_leave_a_message);
        mTvBarMessage = findViewById(R.id.tv_message);
        mTvShopToC2c = findViewById(R.id.tv_tag_shop_to_c2c);

        // about message
        mRvMessages = findViewById(R.id.rv_messages);
        mMessageAdapter = new LeftMessageAdapter(this);
        // Tapping a message through this listener opens the report popup, with the message id
        // passed as the reported item.
        mMessageAdapter.setClickListener(new LeftMessageAdapter.ClickListener() {
            @Override
            public void clikcItem(MessageData mMessageData) {
                openReportWindow(mRvMessages,""+mMessageData.getId());
            }
        });
        mRvMessages.setAdapter(mMessageAdapter);
        // Gives the list a vertical linear layout manager.
        mRvMessages.verticalLayoutManager(this);

        final boolean showButton = getIntent().getBooleanExtra(INTENT_EXTRA_SHOW_BUTTON, false);
        // The bottom action bar stays only when either form of the show-button flag is true; with
        // neither flag it is removed from layout.
        if (!showButton && !"true".equals(getIntent().getStringExtra(INTENT_EXTRA_SHOW_BUTTON))) {
            findViewById(R.id.cl_bottom_bar).setVisibility(View.GONE);
        }

        // Taps are ignored until the goods detail has loaded into mData.
        findViewById(R.id.iv_share).setOnClickListener(v -> {
            if (mData == null) {
                return;
            }
            showNotification();
        });
    }

    private void getData() {
        // Resolves the id from the int extra, else parses the string extra; a non-numeric string
        // makes Integer.parseInt throw. If neither is present, id stays -1 and no request or
        // waiting dialog is made.
        int id = getIntent().getIntExtra(INTENT_EXTRA_ID, -1);
        if (id == -1) {
            String strId = getIntent().getStringExtra(INTENT_EXTRA_ID);
            if (!TextUtils.isEmpty(strId)) {
                id = Integer.parseInt(strId);
            }
        }

        if (id >= 0) {
            final Dialog dialog = new WaitingDialog(this);
            dialog.show();
            // The callback stops early if the activity is finishing. On success mData is stored
            // before loadData, because the listeners loadData attaches read mData later.
            SecondHandApiHelper.getInstance().getGoodsDetail(String.valueOf(id), (success, result) -> {
                if (isFinishing()) {
                    return;
                }

                if (success) {
                    mData = result;
                    loadData();
                } else {
                    GlobalToast.networkErrorToast();
                }

                // Reached on both success and failure, so the waiting dialog closes whichever way
                // the request ends.
                dialog.dismiss();
            });
        }
    }

    //UI获取数据
    private void loadData() {
        // Fills every view from mData and attaches the actions that depend on it; it must run only
        // after mData is set.
        Glide.with(mIvAvatar)
                .load(mData.getAvatar())
                .into(NinePatchUtils.buildGlideTarget(mIvAvatar, R.drawable.error_9patch));
        mTvNickname.setText(mData.getNickName());

        // The creation time is formatted relative to now and passed through ChineseUtils.translate
        // before display.
        mTvLastOnline.setText(ChineseUtils.translate(TimeFormatUtils.formatLastTime(mData.getCreateTime()))); //上架时间，目前最后上线显示

        mTvPriceSymbol.setVisibility(View.VISIBLE);
        // Both prices are shown exactly as the server strings arrive, with the currency symbol
        // revealed alongside.
        mTvPrice.setText(mData.getSalePrice());
        mTvOldPrice.setText(mData.getOriginalPrice());
        // The unused tag appears only when isNew is exactly 1.
        mTvUnused.setVisibility(mData.getIsNew() == 1 ? View.VISIBLE : View.GONE);
        //根据运费判断是否显示包邮
        String expressPrice = mData.getExpressPrice();
        // compareTo is used instead of equals so "0", "0.0" and "0.00" all count as free shipping;
        // equals would also compare scale and reject "0.00". A null or non-numeric price throws,
        // is caught, and leaves the tag's visibility as it was.
        try {
            BigDecimal priceEx = new BigDecimal(expressPrice);
            mTvShippingFree.setVisibility(priceEx.compareTo(BigDecimal.ZERO) == 0? View.VISIBLE : View.GONE);
        } catch (NullPointerException | NumberFormatException e) {
            e.printStackTrace();
        }

        //商品主图:显示 图片的九宫版
        mTvTitle.setText(mData.getTitle());

        mTvContent.setText(mData.getDetail());
        // Each picture becomes a full-width rounded image with a 6dp bottom gap and 10dp corners;
        // the loop expects a non-null list.
        final List<String> picList = mData.getPicList();
        final int divider = Utils.dp2px(this, 6f);
        final int corners = Utils.dp2px(this, 10f);
        // Clears earlier pictures so loading the detail again does not duplicate them.
        mLlPictureContainer.removeAllViews();
        for (final String url : picList) {
            CornerImageView cornerImage = new CornerImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = divider;
            cornerImage.setLayoutParams(params);
            cornerImage.setCorners(corners);
            cornerImage.setOnClickListener((v) -> {
                Intent intent = new Intent(this, ShowBigPictrue.class);
                // The viewer opens at indexOf(url), so with repeated URLs such as [a, b, a],
                // tapping the third picture opens at position 0.
                intent.putExtra("position", picList.indexOf(url));
                intent.putStringArrayListExtra("imagelist", new ArrayList<>(picList));
                startActivity(intent);
            });
            mLlPictureContainer.addView(cornerImage);

            Glide.with(cornerImage)
                    .load(url)
                    .into(NinePatchUtils.buildGlideTarget(cornerImage, R.drawable.error_9patch, Float.MAX_VALUE));
        }
        // 1234人浏览
        String browsedCount = ChineseUtils.toConvert(mData.getViewNum()+"人浏览", DataHelper.getInstance().getUserinfo().getLang());
        // The view count text is converted using the logged-in user's language setting before
        // display.
        mTvBrowsedCount.setText(browsedCount);

        // The body is shown only after all fields above are filled.
        mSvBody.setVisibility(View.VISIBLE);

        // An isMe of 1 marks the viewer's own goods: only the edit action is shown; otherwise chat
        // and, when allowed, buy-now appear.
        if (mData.getIsMe() == 1) {
            // 是自己的商品
            mTvEdit.setVisibility(View.VISIBLE);
            mTvEdit.setOnClickListener(v -> {
                if (!DataHelper.getInstance().checkLogin(GoodsDetailActivity.this, -1)) {
                    return;
                }
                // The goods are handed over through a static field, which must be set before
                // ReleaseGoodsActivity starts so it can read them.
                ReleaseGoodsActivity.EDIT_DEFAULT_DATA = mData;
                startActivity(new Intent(this, ReleaseGoodsActivity.class));
            });
        } else {
            mTvChat.setVisibility(View.VISIBLE);
            // Buy-now is visible only when goodsStatus is 1.
            if (mData.getGoodsStatus() == 1) {
                mTvBuyNow.setVisibility(View.VISIBLE);
            } else {
                mTvBuyNow.setVisibility(View.GONE);
            }
            mTvBuyNow.setOnClickListener(v -> showNotification());
            mTvChat.setOnClickListener(v -> showNotification());
            // This must follow the listener assignments above, because callOnClick only runs a
            // listener already attached; either form of the buy_now flag triggers it once per
            // load.
            if ("true".equals(getIntent().getStringExtra(INTENT_EXTRA_BUY_NOW)) || getIntent().getBooleanExtra(INTENT_EXTRA_BUY_NOW, false)) {
                mTvBuyNow.callOnClick();
            }
        }

        // details about seller
        Glide.with(mIvAvatarLarge)
                .load(mData.getAvatar())
                .into(NinePatchUtils.buildGlideTarget(mIvAvatarLarge, R.drawable.error_9patch));
        // The seller block reads counts from getSellerInfo and expects that object to be present.
        mTvNicknameLarge.setText(mData.getNickName());
        mTvOnSaleCount.setText(String.valueOf(mData.getSellerInfo().getSaleNum()));
        mTvTransactionsCount.setText(String.valueOf(mData.getSellerInfo().getTradeNum()));
        mTvJoinDays.setText(mData.getSellerInfo().getJoinDays());

        // One shared listener sends taps on any of the five seller views to the seller page for
        // this goods' user id.
        View.OnClickListener listener = v -> SellerDetailActivity.startActivity(this, mData.getUserId());
        mIvAvatarLarge.setOnClickListener(listener);
        mTvNicknameLarge.setOnClickListener(listener);
        mTvOnSaleCount.setOnClickListener(listener);
        mTvTransactionsCount.setOnClickListener(listener);
        mTvJoinDays.setOnClickListener(listener);

        mTvLeaveMessage.setOnClickListener(v -> showNotification());
        mTvBarMessage.setOnClickListener(v -> showNotification());

        // Messages are fetched only after mData is set, so the delete check that reads
        // mData.getIsMe always finds data.
        getMessages();

        // The shop-to-C2C tag shows only when referer is 1.
        mTvShopToC2c.setVisibility(mData.getReferer() == 1? View.VISIBLE : View.GONE);

        TenYearsCountdownTool.showCountdown(this);
    }

    /**
     * Repeats getData's id resolution and requests page 1 with a page size of 999, so in practice
     * one request returns the whole list.
     */
    private void getMessages() {
        int id = getIntent().getIntExtra(INTENT_EXTRA_ID, -1);
        if (id == -1) {
            final String strId = getIntent().getStringExtra(INTENT_EXTRA_ID);
            if (!TextUtils.isEmpty(strId)) {
                id = Integer.parseInt(strId);
            }
        }

        if (id >= 0) {
            SecondHandApiHelper.getInstance().getMessages(String.valueOf(id), 1, 999, (success, result) -> {
                if (isFinishing()) {
                    return;
                }

                if (success) {
                    setMessageData(result.data);
                } else {
                    // The cast selects the List overload of setData, clearing the rows when the
                    // request fails.
                    mMessageAdapter.setData((List<MessageData>)null);
                }
            });
        }
    }

    private void setMessageData(PageListData<MessageData> data) {
        mMessageAdapter.setData(data.getList());
        // Page count is one plus (total - 1) / 10 when the list is non-empty, else one. For
        // example, 25 messages gives 1 + 2 = 3 pages, and 9 messages gives 1.
        mRvMessages.setPage(data.getPageNum(), 1 + (mMessageAdapter.getItemCount() > 0? (data.getTotal() - 1) / 10 : 0));
        // Tapping a row opens the reply popup for that message; a long press offers deletion only
        // when delFlag is 0.
        mMessageAdapter.setRecItemClick(new RecyclerItemCallback<MessageData, RecyclerView.ViewHolder>() {

            @Override
            public void onItemClick(int position, MessageData model, int tag, RecyclerView.ViewHolder holder) {
                String nickname = model.getNickName();
                showMessagePopupWindow(nickname, model.getId());
            }

            @Override
            public void onItemLongClick(int position, MessageData model, int tag, RecyclerView.ViewHolder holder) {
                if (model.getDelFlag() == 0) {
                    deleteMessage(model);
                }
            }
        });
    }

    private void deleteMessage(MessageData model) {
        // Deletion is offered only to the goods owner or to a user whose nickname matches the
        // message author's; anyone else gets no response. After confirmation a successful delete
        // reloads the list, otherwise the server message or a network error is shown.
        if (mData.getIsMe() == 1 || DataHelper.getInstance().getUserinfo().getTickname().equals(model.getNickName())) {
            new PromptDialog().showSimpleConfirm(getSupportFragmentManager(), null, "是否删除该留言？", () -> {
                final Dialog dialog = new WaitingDialog(GoodsDetailActivity.this);
                dialog.show();
                SecondHandApiHelper.getInstance().deleteMessage(model.getId(), ((success, result) -> {
                    dialog.dismiss();
                    if (success) {
                        GlobalToast.showToast("删除成功");
                        getMessages();
                    } else if (result != null && result.msg != null) {
                        GlobalToast.showToast(result.msg);
                    } else {
                        GlobalToast.networkErrorToast();
                    }
                }));
            });
        }
    }

    private void showMessagePopupWindow(String nickname, Integer replyId) {
        // The first child of the content root is the anchor the popup is shown against at the
        // bottom.
        View parentView = ((ViewGroup) GoodsDetailActivity.this.findViewById(android.R.id.content)).getChildAt(0);
        new MessagePopupWindow(GoodsDetailActivity.this, nickname)
                .setOnConfirmListener((window, button, message) -> {
                    if (button != null) {
                        button.setEnabled(false);
                    }
                    // A null replyId posts a top-level message, and a non-null one replies to that
                    // message. Success needs result.data equal to 1, and only then is the popup
                    // closed, so on failure the typed text stays for a retry.
                    SecondHandApiHelper.getInstance().submitMessage(mData.getId(), replyId, message, ((success, result) -> {
                        if (button != null) {
                            button.setEnabled(true);
                        }
                        if (success && result.data == 1) {
                            GlobalToast.showToast(replyId == null ? "留言成功" : "回复成功");
                            getMessages();
                            window.dismiss();
                        } else if (result != null && result.msg != null) {
                            GlobalToast.showToast(result.msg);
                        } else {
                            GlobalToast.networkErrorToast();
                        }
                    }));
                })
                .showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Holds the current share sheet so each option's handler can dismiss it.
     */
    private BottomSheetDialog dialogshare;
    /**
     * @param url         分享页链接
     * @param title       标题
     * @param description 描述
     */
    private void showPopShareDialog(String url, String title, String description) {
        // Appends the invitation info as a union parameter, using "&" when the URL already has a
        // query; for example "page?id=5" with info "abc" becomes "page?id=5&union=abc", and "page"
        // becomes "page?union=abc".
        UMImage imge = new UMImage(this, Util.Get_share_img());

        String invitationInfo = DataHelper.getInstance(getApplicationContext()).getInvitationInfo();
        if (url.contains("?")) {
            url = url + "&union=" + invitationInfo;
        } else {
            url = url + "?" + "union=" + invitationInfo;
        }
        UMWeb web = new UMWeb(url);
        web.setTitle(ChineseUtils.translate(title));
        web.setThumb(imge);
        if (!TextUtils.isEmpty(description)) {
            web.setDescription(description);
        }
        dialogshare = new BottomSheetDialog(this, R.style.BottomSheetEdit);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.pop_share_layout, null);
        LinearLayout share_weobo = view.findViewById(R.id.share_weobo);
        LinearLayout share_qq = view.findViewById(R.id.share_qq);
        LinearLayout share_qqzone = view.findViewById(R.id.share_qqzone);
        LinearLayout share_weixin = view.findViewById(R.id.share_weixin);
        LinearLayout share_weixinf = view.findViewById(R.id.share_weixinf);
        TextView dialog_comment_cancel = view.findViewById(R.id.dialog_comment_cancel);
        LinearLayout llSecond = view.findViewById(R.id.ll_second);
        // Store builds hide the SINA option and the second row of targets.
        if (DivideChannelUtil.getInstance().isStoreVersions(GoodsDetailActivity.this)) {
            share_weobo.setVisibility(View.GONE);
            llSecond.setVisibility(View.GONE);
        } else {
            share_weobo.setVisibility(View.VISIBLE);
            llSecond.setVisibility(View.VISIBLE);
        }
        share_weobo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The SINA share is attempted only when the app is detected as installed;
                // otherwise a toast is shown. The sheet is closed in both cases.
                if (InstallUtilTool.getInstance().isWeiboInstalled(GoodsDetailActivity.this)) {
                    new ShareAction(GoodsDetailActivity.this)
                            .withMedia(web)
                            .withText("来自示例应用移动客户端")
                            .setPlatform(SHARE_MEDIA.SINA)
                            .setShareboardclickCallback(new ShareBoardlistener() {
                                @Override
                                public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                                    // A board entry with keyword "c2cMsg" opens
                                    // ShareToConversationActivity with the id, first picture,
                                    // title, price and "true"; reading the first picture needs at
                                    // least one in picList.
                                    if ("c2cMsg".equals(snsPlatform.mKeyword)) {
                                        String id = String.valueOf(mData.getId());
                                        String imgUrl = mData.getPicList().get(0);
                                        String title = mData.getTitle();
                                        String price = mData.getSalePrice();
                                        ShareToConversationActivity.startActivity(GoodsDetailActivity.this,
                                                new String[]{id, imgUrl, title, price, "true"});
                                    }
                                }
                            })
                            .share();
                } else {
                    GlobalToast.showToast("未检测到微博");
                }

                dialogshare.dismiss();

            }
        });
        // The QQ option builds the same share as the others and differs only in its platform; the
        // sheet closes right after share() is called.
        share_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new ShareAction(GoodsDetailActivity.this)
                        .withMedia(web)
                        .withText("来自示例应用移动客户端")
                        .setPlatform(SHARE_MEDIA.QQ)
                        .setShareboardclickCallback(new ShareBoardlistener() {
                            @Override
                            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                                if ("c2cMsg".equals(snsPlatform.mKeyword)) {
                                    String id = String.valueOf(mData.getId());
                                    String imgUrl = mData.getPicList().get(0);
                                    String title = mData.getTitle();
                                    String price = mData.getSalePrice();
                                    ShareToConversationActivity.startActivity(GoodsDetailActivity.this,
                                            new String[]{id, imgUrl, title, price, "true"});
                                }
                            }
                        })
                        .share();
                dialogshare.dismiss();
            }
        });
        // Same share action as the QQ option, targeting QZONE.
        share_qqzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(GoodsDetailActivity.this)
                        .withMedia(web)
                        .withText("来自示例应用移动客户端")
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .setShareboardclickCallback(new ShareBoardlistener() {
                            @Override
                            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                                if ("c2cMsg".equals(snsPlatform.mKeyword)) {
                                    String id = String.valueOf(mData.getId());
                                    String imgUrl = mData.getPicList().get(0);
                                    String title = mData.getTitle();
                                    String price = mData.getSalePrice();
                                    ShareToConversationActivity.startActivity(GoodsDetailActivity.this,
                                            new String[]{id, imgUrl, title, price, "true"});
                                }
                            }
                        })
                        .share();
                dialogshare.dismiss();
            }
        });
        // Same share action, targeting WEIXIN.
        share_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(GoodsDetailActivity.this)
                        .withMedia(web)
                        .withText("来自示例应用移动客户端")
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setShareboardclickCallback(new ShareBoardlistener() {
                            @Override
                            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                                if ("c2cMsg".equals(snsPlatform.mKeyword)) {
                                    String id = String.valueOf(mData.getId());
                                    String imgUrl = mData.getPicList().get(0);
                                    String title = mData.getTitle();
                                    String price = mData.getSalePrice();
                                    ShareToConversationActivity.startActivity(GoodsDetailActivity.this,
                                            new String[]{id, imgUrl, title, price, "true"});
                                }
                            }
                        })
                        .share();
                dialogshare.dismiss();
            }
        });
        // Same share action, targeting WEIXIN_CIRCLE.
        share_weixinf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(GoodsDetailActivity.this)
                        .withMedia(web)
                        .withText("来自示例应用移动客户端")
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setShareboardclickCallback(new ShareBoardlistener() {
                            @Override
                            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                                if ("c2cMsg".equals(snsPlatform.mKeyword)) {
                                    String id = String.valueOf(mData.getId());
                                    String imgUrl = mData.getPicList().get(0);
                                    String title = mData.getTitle();
                                    String price = mData.getSalePrice();
                                    ShareToConversationActivity.startActivity(GoodsDetailActivity.this,
                                            new String[]{id, imgUrl, title, price, "true"});
                                }
                            }
                        })
                        .share();
                dialogshare.dismiss();
            }
        });
        // setContentView must come first: the view has no parent until then, and
        // BottomSheetBehavior.from reads that parent.
        dialogshare.setContentView(view);
        // Clears the sheet container's own background so only the inflated layout's background
        // shows.
        dialogshare.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        // Measuring with unspecified size gives the content's full height, so the peek height
        // opens the sheet fully expanded.
        view.measure(0, 0);
        behavior.setPeekHeight(view.getMeasuredHeight());

        dialog_comment_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogshare.dismiss();
            }
        });
        dialogshare.show();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Bottom-bar visibility is recomputed for the new intent from the boolean extra, the
        // string extra, or the link's query. The query is read directly because this path does not
        // copy its parameters into extras.
        super.onNewIntent(intent);
        boolean showButton = intent.getBooleanExtra(INTENT_EXTRA_SHOW_BUTTON, false);
        Uri linkUri = intent.getData();
        if (showButton || "true".equals(intent.getStringExtra(INTENT_EXTRA_SHOW_BUTTON))
                || (linkUri != null && "true".equals(linkUri.getQueryParameter(INTENT_EXTRA_SHOW_BUTTON)))) {
            findViewById(R.id.cl_bottom_bar).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.cl_bottom_bar).setVisibility(View.GONE);
        }

        Uri uri = intent.getData();
        if (uri == null) {
            return;
        }
        /**
         * 处理buy now操作
         */
        if ("true".equals(uri.getQueryParameter(INTENT_EXTRA_BUY_NOW))) {
            mTvBuyNow.callOnClick();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so it can complete the platform's share callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        // Plays the slide-out animation that mirrors the slide-in used in startActivity.
        super.finish();
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    /**
     * Returns at once if a report popup is already showing; otherwise it builds a fresh one and
     * shows it at the bottom, raised by the system navigation bar height.
     */
    public void openReportWindow(View view,String plid)
    {
        if(popupWindow_report!=null && popupWindow_report.isShowing()) {
            return ;
        } else {
            initReportPopupWindow(plid);
        }

        // 获取导航栏的高度：
        int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int navigationBarHeight = getResources().getDimensionPixelSize(resourceId);
        // 设置好位置
        popupWindow_report.showAtLocation(view, Gravity.BOTTOM, 0, navigationBarHeight);

        // The dismiss listener and option clicks are wired after showing, and the window is dimmed
        // to 0.5 until onDismiss restores it.
        popupWindow_report.setOnDismissListener(this);
        setOnReportPopupViewClick(popupWindow_report.getContentView());
        setBackgroundAlpha(0.5f);
    }
    /**
     * Stores the reported id in the plid field, where onClick reads it when an option is chosen.
     */
    private void initReportPopupWindow(String plid){
        this.plid=plid;
        View popupWindow_view = LayoutInflater.from(this).inflate(R.layout.view_popupwindow_report,null,false);
        //创建PopupWindow实例
        popupWindow_report = new PopupWindow(popupWindow_view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        //如果不设置PopupWindow的背景，在Android各版本系统中均无法直接点击外部区域/点击Back返回键取消PopupWindow
        popupWindow_report.setBackgroundDrawable(new BitmapDrawable());
        // 设置点击外部区域消失
        popupWindow_report.setFocusable(true);
        popupWindow_report.setOutsideTouchable(true);
        //设置弹出窗体动画效果
        popupWindow_report.setAnimationStyle(R.style.PopupWindow);

    }
    /**
     * Every option and the cancel row route to this activity's onClick, which tells them apart by
     * view id.
     */
    private void setOnReportPopupViewClick(View popupWindow_view) {
        TextView tv_pick_yxzp = (TextView) popupWindow_view.findViewById(R.id.tv_pick_yxzp);
        TextView tv_pick_sqyh = (TextView) popupWindow_view.findViewById(R.id.tv_pick_sqyh);
        TextView tv_pick_srmm = (TextView) popupWindow_view.findViewById(R.id.tv_pick_srmm);
        TextView tv_pick_dygj = (TextView) popupWindow_view.findViewById(R.id.tv_pick_dygj);
        TextView tv_pick_other = (TextView) popupWindow_view.findViewById(R.id.tv_pick_other);
        TextView tv_cancel = (TextView) popupWindow_view.findViewById(R.id.tv_cancel2);

        tv_pick_yxzp.setOnClickListener(this);
        tv_pick_sqyh.setOnClickListener(this);
        tv_pick_srmm.setOnClickListener(this);
        tv_pick_dygj.setOnClickListener(this);
        tv_pick_other.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

        /**
         * Runs for every way the popup closes, including outside taps and the back key, so the
         * dimming is always removed.
         */
        @Override
        public void onDismiss() {
            setBackgroundAlpha(1f);

        }
    /**
     * Changes the whole activity window's alpha, with 1 meaning fully opaque.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // The token is URL-encoded as UTF-8; if encoding throws, an empty token is sent instead.
        String token2 = DataHelper.getInstance(GoodsDetailActivity.this.getApplicationContext()).getUserinfo().getToken();
        String token="";
        try {
            token = URLEncoder.encode(token2, "utf-8");
        } catch (UnsupportedEncodingException e) {

        }
        // Each reason option sends its own type code, 1 to 5, with its label text and then closes
        // the popup; cancel only closes it.
        switch (v.getId()) {
            case R.id.tv_pick_yxzp:
                commentReport(token,plid,"1",getResources().getString(R.string.title_report_yxzp));
                popupWindow_report.dismiss();
                break;
            case R.id.tv_pick_sqyh:
                commentReport(token,plid,"2",getResources().getString(R.string.title_report_sqyh));
                popupWindow_report.dismiss();
                break;
            case R.id.tv_pick_srmm:
                commentReport(token,plid,"3",getResources().getString(R.string.title_report_srmm));
                popupWindow_report.dismiss();
                break;
            case R.id.tv_pick_dygj:
                commentReport(token,plid,"4",getResources().getString(R.string.title_report_dygj));
                popupWindow_report.dismiss();
                break;
            case R.id.tv_pick_other:   //其他
                commentReport(token,plid,"5",getResources().getString(R.string.title_report_other));
                popupWindow_report.dismiss();
                break;
            case R.id.tv_cancel2:  //取消
                popupWindow_report.dismiss();
                break;
        }

    }
    /**
     * The request runs on a NetNewThread whose reply is posted to myHandler under code 107, the
     * same code passed here.
     */
    public void commentReport(String token, String plid, String reportType, String reportMsg) {
        NetNewThread netNew = new NetNewThread(myHandler);
        netNew.SetParamSetReport(107, plid, reportType, reportMsg, token);
        netNew.start();
    }
    /**
     * Created during construction on the main thread, so replies are handled there; they are
     * dropped once the activity is finishing or destroyed.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(isFinishing() || isDestroyed()){
                return;
            }
            switch (msg.what) {
                case 107:
                    Bundle bundle = msg.getData();
                    // The reply's JSON is carried in the message data under the key "json".
                    String json = bundle.getString("json");
                    praseJson(json);
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Empty or null replies are ignored, and parse errors are swallowed; a parsed reply shows the
     * server's message as a toast.
     */
    private void praseJson(String json) {
        if (json == null || json.isEmpty()) {
            return;
        }
        try {
            Gson gson = new Gson();
            CommentReportRespData reportdata = gson.fromJson(json, CommentReportRespData.class);
            if (reportdata == null) {
                return;
            }
            // 获取数据
            GlobalToast.showToast(reportdata.getMsg());

        } catch (Exception e) {

        }
    }
    /*
     * 功能:拼接URL
     */
    private String appendUrl(String oldUrl, HashMap<String, String> params) {
        // Returns oldUrl unchanged for a null or empty map. Otherwise the first non-null pair gets
        // "?" and later pairs "&", without encoding, in HashMap order; for example "page" with
        // {id=5} becomes "page?id=5".
        if (params==null || params.isEmpty()) {
            return oldUrl;
        }
        StringBuilder builder = new StringBuilder(oldUrl);
        //是否是第一个参数
        boolean first = true;
        Set<String> keys = params.keySet();
        for (String key : keys) {
            if (key == null || params.get(key) == null) {
                continue;
            }
            if (first) {
                first = false;
                builder.append("?");
            } else {
                builder.append("&");
            }
            builder.append(key);
            builder.append("=");
            builder.append(params.get(key));
        }
        return builder.toString();
    }

    /**
     * A non-cancelable dialog, so the back key and outside taps cannot close it; both of its
     * button callbacks are empty.
     */
    private void showNotification() {
        NotificationDialog mNotificationDialog = new NotificationDialog(this);
        mNotificationDialog.setListener(new NotificationDialog.ClickListener() {
            @Override
            public void cancel() {
            }

            @Override
            public void sure() {

            }
        });
        mNotificationDialog.setCancelable(false);
        mNotificationDialog.show();
    }
}
