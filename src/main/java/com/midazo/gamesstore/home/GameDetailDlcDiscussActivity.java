/*
 * Shows a DLC discussion page: a discussion fragment fills the body, while a top-right menu leads
 * back to main-screen tabs, help or a share sheet. onCreate reads the id and commodityId extras,
 * hands both to the fragment, and starts a background detail request. The reply comes back to
 * myHandler as message 66, and praseJson stores its product. The share sheet is built from that
 * stored product, so sharing does nothing until the request has returned a product. Leaving for
 * the main screen posts a tab-selection message to the application handler and then restarts
 * Main_FA on top of the stack.
 */
package com.midazo.gamesstore.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.midazo.MyView.DetailPopWindow;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.game.GameDlcData;
import com.midazo.gamesstore.Data.game.GameProduct;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ActivityGamedetailDiscussBinding;
import com.midazo.gamesstore.tool.ClipBoardUtil;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.InstallUtilTool;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class GameDetailDlcDiscussActivity extends AppCompatActivity {
    /**
     * View binding inflated in onCreate; every view lookup outside the share sheet goes through
     * it.
     */
    private ActivityGamedetailDiscussBinding binding;
    private GameDlcDiscussFragment gameDlcDiscussFragment;
    /**
     * Both extras are read once in onCreate and forwarded unchanged in the fragment's arguments;
     * id also keys the detail request.
     */
    private String id;
    private String commodityId;
    /**
     * Stays null until a detail response with a product arrives, and showPopShareDialog returns
     * early while it is null.
     */
    private GameProduct product;
    /**
     * Held in a field so that each share button, the copy button and cancel can dismiss the same
     * sheet.
     */
    private BottomSheetDialog dialogshare;
    private ActivityResultLauncher<Intent> mMyOrderLoginLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGamedetailDiscussBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        id = getIntent().getStringExtra("id");
        commodityId = getIntent().getStringExtra("commodityId");
        // Result launchers must be registered before the activity starts, so this sits in
        // onCreate. A return from the login screen with a stored token jumps to the order tab just
        // as the menu does for a logged-in user.
        mMyOrderLoginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (!TextUtils.isEmpty(DataHelper.getInstance().getUserinfo().getToken())) {
                        jumpMainActivity(3,1);
                    }
                });
        initView();
        requestDetailData(id);
    }

    private void initView() {
        // The fragment gets its ids through an arguments Bundle, which the framework can restore
        // when it recreates the fragment.
        gameDlcDiscussFragment = new GameDlcDiscussFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("commodityId", commodityId);
        gameDlcDiscussFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, gameDlcDiscussFragment)
                .commit();
        binding.ivBack.setOnClickListener(view -> finish());
        // A new popup is built on every tap, so a listener set here covers only that one showing.
        binding.ivMore.setOnClickListener(view -> {
            DetailPopWindow menuView = new DetailPopWindow(this);
            menuView.setOnItemClickListener(position -> {
                // Positions map as 0 home, 1 game list, 2 orders, 3 help, 4 share; positions 0 and
                // 1 also serve directly as the main screen's selectid.
                switch (position) {
                    case 0: {
                        CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "右上角", "星河首页", "", 0);
                        jumpMainActivity(position, 0);
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "右上角星河首页");
                        break;
                    }
                    case 1:
                        CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "右上角", "游戏列表", "", 0);
                        jumpMainActivity(position, 0);
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "右上角游戏列表");
                        break;
                    case 2:
                        // A logged-out user is sent to login through the launcher, and the
                        // callback registered in onCreate completes the jump to orders.
                        if (!hasNotLogin(mMyOrderLoginLauncher)) {
                            jumpMainActivity(3,1);
                            CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "右上角", "我的订单", "", 0);
                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "右上角我的订单");
                        }
                        break;
                    case 3:
                        startActivity(new Intent(this, AppHelpActivity.class));
                        CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "右上角", "联系客服", "", 0);
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "右上角联系客服");
                        break;
                    case 4:
                        // Share is skipped once the activity is finishing, because the sheet needs
                        // a live window to attach to.
                        if (!isFinishing()) {
                            shareProduct();
                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "右上角分享");
                        }
                        break;
                }
            });
            menuView.showAsDropDown(binding.ivMore);
        });
    }

    /**
     * Posts message 9 carrying selectid and showorders to the application's handler before the
     * activity starts, so the main screen learns which tab to show. For the orders case the values
     * are selectid 3 and showorders 1. If no handler is registered, the message is dropped and
     * Main_FA opens without a tab change. CLEAR_TOP removes the activities above an existing
     * Main_FA, and finish closes this page either way.
     */
    private void jumpMainActivity(int selectid,int showorders){
        Handler MainHandler = ApplicationUtil.getUILApplication(getApplication())
                .getFirstHandler();
        Message msgmain = new Message();
        Bundle bmain = new Bundle();
        bmain.putInt("selectid", selectid);
        bmain.putInt("showorders",showorders);
        msgmain.setData(bmain);
        msgmain.what = 9;
        if (MainHandler != null) {
            MainHandler.sendMessage(msgmain);
        }
        Intent newintent = new Intent(this, Main_FA.class);
        newintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(newintent);
        finish();

    }
    /**
     * Returns true and opens AppLoginActivity with next set to show when the stored token is
     * empty. With a null launcher the login starts without a result callback. Callers act only on
     * a false return, which means a token is present.
     */
    protected boolean hasNotLogin(ActivityResultLauncher<Intent> launcher) {
        if (TextUtils.isEmpty(DataHelper.getInstance().getUserinfo().getToken())) {
            Intent intent = new Intent(this, AppLoginActivity.class);
            intent.putExtra("next", "show");
            if (launcher == null) {
                startActivity(intent);
            } else {
                launcher.launch(intent);
            }
            return true;
        }
        return false;
    }

    private void requestDetailData(String id) {
        String tokenvalue = DataHelper.getInstance().getUserinfo().getToken();
        try {
            // The token travels as a query value, so reserved characters are percent-encoded; for
            // example, a plus sign becomes %2B. UTF-8 is always a supported charset, so the catch
            // cannot run and the token stays encoded.
            tokenvalue = URLEncoder.encode(tokenvalue, StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException e) {

        }
        NetNewThread netThread = new NetNewThread(myHandler);
        // Request code 66 comes back as msg.what, and myHandler matches on that code.
        netThread.SetParamGameDetailDlc(66, id, tokenvalue);
        netThread.start();
    }

    /**
     * Created on the main thread, so results posted from NetNewThread are handled on the UI
     * thread.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A response can arrive after the user has left the page, so it is ignored once the
            // activity is finishing or destroyed.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            if (msg.what == 66) {
                Bundle myBuild = msg.getData();
                // The response body is read from the json key; a missing key yields null, which
                // praseJson ignores.
                String writejson = myBuild.getString("json");
                praseJson(writejson);
            }
            super.handleMessage(msg);
        }
    };

    private void praseJson(String json) {
        // Null or empty responses leave product untouched, so sharing stays disabled or keeps the
        // last good product.
        if (json == null || json.isEmpty()) {
            return;
        }
        try {
            Gson gson = new Gson();
            GameDlcData data = gson.fromJson(json, GameDlcData.class);
            // A reply that parses but has no product keeps the earlier value instead of clearing
            // it. Parse errors are swallowed the same way.
            if (data != null && data.getProduct() != null) {
                product = data.getProduct();
            }
        } catch (Exception e) {
        }
    }

    public void shareProduct() {
        showPopShareDialog(product);
    }

    private void showPopShareDialog(GameProduct product) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if(product == null){
            return;
        }
        String shareImg = product.getShareImg();
        String shareTitle = product.getShareTitle();
        String shareDescription = product.getShareDescription();
        String shareUrl = product.getShareUrl();
        String shareWeiboTitle = product.getShareWeiboTitle();
        String shareWechatpyqTitle = product.getShareWechatpyqTitle();
        DataHelper dataHelper = DataHelper.getInstance(getApplicationContext());
        String union = dataHelper.getInvitationInfo();
        // Appends the invitation info as a union query parameter. A URL that already has a query
        // gets &union=, and a URL without one gets ?union=.
        final String finalNewUrl = shareUrl.contains("?") ? shareUrl + "&union=" + union : shareUrl + "?union=" + union;
        dialogshare = new BottomSheetDialog(this, R.style.BottomSheetEdit);
        View shareView = LayoutInflater.from(this).inflate(R.layout.pop_share_layout, null);
        LinearLayout share_weibo = shareView.findViewById(R.id.share_weobo);
        LinearLayout share_qq = shareView.findViewById(R.id.share_qq);
        LinearLayout share_qqzone = shareView.findViewById(R.id.share_qqzone);
        LinearLayout share_weixin = shareView.findViewById(R.id.share_weixin);
        LinearLayout share_weixin_f = shareView.findViewById(R.id.share_weixinf);
        TextView dialog_comment_cancel = shareView.findViewById(R.id.dialog_comment_cancel);
        LinearLayout llShareCommand = shareView.findViewById(R.id.ll_shareCommand);
        TextView tvShareCommand = shareView.findViewById(R.id.tv_shareCommand);
        TextView tvCopyCommand = shareView.findViewById(R.id.tv_copyCommand);
        LinearLayout llSecond = shareView.findViewById(R.id.ll_second);

        ClipBoardUtil clipBoardUtil=ClipBoardUtil.getInstance();
        // The command text is built from the product id and title and shown in the sheet. Tapping
        // copy puts the same text on the clipboard and closes the sheet.
        String shareCommand =clipBoardUtil.createStr(this,"1",product.getId(),product.getTitle());
        llShareCommand.setVisibility(View.VISIBLE);
        tvShareCommand.setText(shareCommand);
        tvCopyCommand.setOnClickListener(v -> {
            ClipBoardUtil.getInstance().copyStr(this,shareCommand);
            dialogshare.dismiss();
        });

        // Store builds hide the Weibo button and the second row of share targets; the other builds
        // show both.
        if (DivideChannelUtil.getInstance().isStoreVersions(this)) {
            share_weibo.setVisibility(View.GONE);
            llSecond.setVisibility(View.GONE);
        } else {
            share_weibo.setVisibility(View.VISIBLE);
            llSecond.setVisibility(View.VISIBLE);
        }
        // A single thumbnail image from the share image address is reused by every platform
        // button.
        UMImage image = new UMImage(this, shareImg);
        share_weibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (InstallUtilTool.getInstance().isWeiboInstalled(GameDetailDlcDiscussActivity.this)) {
                    // Weibo gets plain text made by joining its own title directly to the URL with
                    // no separator, plus the image. When Weibo is missing, only a toast is shown.
                    new ShareAction(GameDetailDlcDiscussActivity.this).withMedia(image).withText(shareWeiboTitle + finalNewUrl)
                            .setPlatform(SHARE_MEDIA.SINA).setCallback(umShareListener).share();
                } else {
                    GlobalToast.showToast("未检测到微博");
                }
                dialogshare.dismiss();
            }
        });
        share_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // QQ, Qzone and WeChat share the same web card with shareTitle. Only the Moments
                // button uses the separate shareWechatpyqTitle.
                UMWeb web = new UMWeb(finalNewUrl);
                web.setTitle(shareTitle);//标题
                web.setDescription(shareDescription);//描述
                web.setThumb(image);
                new ShareAction(GameDetailDlcDiscussActivity.this).withMedia(web).withText("来自星河互娱移动客户端").setPlatform(SHARE_MEDIA.QQ).setCallback(umShareListener).share();
                dialogshare.dismiss();
            }
        });
        share_qqzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMWeb web = new UMWeb(finalNewUrl);
                web.setTitle(shareTitle);//标题
                web.setDescription(shareDescription);//描述
                web.setThumb(image);
                new ShareAction(GameDetailDlcDiscussActivity.this).withMedia(web).withText("来自星河互娱移动客户端").setPlatform(SHARE_MEDIA.QZONE).setCallback(umShareListener).share();
                dialogshare.dismiss();

            }
        });
        share_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMWeb web = new UMWeb(finalNewUrl);
                web.setTitle(shareTitle);//标题
                web.setDescription(shareDescription);//描述
                web.setThumb(image);
                new ShareAction(GameDetailDlcDiscussActivity.this).withMedia(web).withText("来自星河互娱移动客户端").setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).share();
                dialogshare.dismiss();
            }
        });
        share_weixin_f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMWeb web = new UMWeb(finalNewUrl);
                web.setTitle(shareWechatpyqTitle);//标题
                web.setDescription(shareDescription);//描述
                web.setThumb(image);
                new ShareAction(GameDetailDlcDiscussActivity.this).withMedia(web).withText("来自星河互娱移动客户端").setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).share();
                dialogshare.dismiss();
            }
        });
        // The content view has to be set first, because shareView gets the bottom-sheet container
        // as its parent only after this call.
        dialogshare.setContentView(shareView);
        View parent = (View) shareView.getParent();
        // Clears the sheet container's default background so the shape of the inflated layout
        // shows through.
        dialogshare.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        // Measuring with zero specs, which means unspecified, gives the layout's natural height.
        // Using that height as the peek height opens the sheet at full content height instead of
        // partly collapsed.
        shareView.measure(0, 0);
        behavior.setPeekHeight(shareView.getMeasuredHeight());
        dialog_comment_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogshare.dismiss();
            }
        });
        dialogshare.show();
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            // Compares the enum name so that a WeChat favourite shows a "saved" toast, while every
            // other platform shows a "shared" toast.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                GlobalToast.showToast(platform + " 收藏成功啦", Toast.LENGTH_SHORT);
            } else {
                GlobalToast.showToast(platform + " 分享成功啦", Toast.LENGTH_SHORT);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            GlobalToast.showToast(platform + " 分享失败啦", Toast.LENGTH_SHORT);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            GlobalToast.showToast(platform + " 分享取消了", Toast.LENGTH_SHORT);
        }
    };
}
