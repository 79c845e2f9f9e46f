/*
 * Shows a game's discussion page by hosting a discussion fragment, and separately loads the
 * product details needed for sharing. onCreate reads the intent extras, adds the fragment and
 * starts a background request whose JSON reply comes back as a message to DetailHandler on the
 * main thread; the handler parses it into the shared product field. The top-right menu either
 * forwards a tab choice to the main screen through the application's handler, starts login, help
 * or the share sheet. Sharing reads product, so it does nothing until a reply has been parsed.
 */
package com.midazo.gamesstore.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.game.GameDlcData;
import com.midazo.gamesstore.Data.game.GameProduct;
import com.midazo.gamesstore.Data.game.gamedetailrebuild.GameDetailResultData;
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
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class GameDetailDiscussActivity extends AppCompatActivity {
    private ActivityGamedetailDiscussBinding binding;
    /**
     * Both come from the intent; only id is used for the network request, while commodityId
     * reaches the fragment arguments for DLC pages only.
     */
    private String id,commodityId;
    /**
     * Stays null until parseJson sees code 200 with data, or parseDlcJson finds a product;
     * showPopShareDialog returns early while it is null.
     */
    private GameProduct product;
    private BottomSheetDialog dialogshare;
    /**
     * Selects the request code (71 for DLC, 66 otherwise) and whether commodityId goes into the
     * fragment arguments.
     */
    private boolean isDlc = false;
    private GameDetailDiscussFragment gameDetailDiscussFragment;
    private ActivityResultLauncher<Intent> mMyOrderLoginLauncher;

    /**
     * Created at construction, so it exists before onCreate hands it to the network thread in
     * requestDetailData.
     */
    private final DetailHandler myHandler = new DetailHandler(this);

    /**
     * Static with a weak reference so that a reply still queued after the page closes does not
     * keep the activity in memory; replies for a finishing or destroyed activity are dropped.
     */
    private static class DetailHandler extends Handler {
        private final WeakReference<GameDetailDiscussActivity> weakRef;

        DetailHandler(GameDetailDiscussActivity activity) {
            // Bound to the main looper, so parsing and field writes happen on the UI thread even
            // though the request runs on another thread.
            super(Looper.getMainLooper());
            this.weakRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            GameDetailDiscussActivity activity = weakRef.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            // These codes match the ones passed to SetParamGameDetailNew; any other code is
            // ignored. The reply body is read from the "json" key of the message data.
            switch (msg.what) {
                case 66:
                    activity.parseJson(msg.getData().getString("json"));
                    break;
                case 71:
                    activity.parseDlcJson(msg.getData().getString("json"));
                    break;
            }
            super.handleMessage(msg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGamedetailDiscussBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBarColor(this, R.color.white);

        id = getIntent().getStringExtra("id");
        commodityId = getIntent().getStringExtra("commodityId");
        // Missing extras give null strings and false, so a plain game page is assumed by default.
        isDlc = getIntent().getBooleanExtra("isDlc", false);

        // A login that leaves a stored token leads to the orders tab; a cancel stays here.
        mMyOrderLoginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (!TextUtils.isEmpty(DataHelper.getInstance().getUserinfo().getToken())) {
                jumpMainActivity(3, 1);
            }
        });
        // The fragment is set up before the request starts; both use the same id.
        initView();
        requestDetailData(id);
    }

    @Override
    protected void onDestroy() {
        if (myHandler != null) {
            // A null token removes every pending message and callback, so no reply is parsed after
            // destruction.
            myHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    private void initView() {
        gameDetailDiscussFragment = new GameDetailDiscussFragment();

        // Create bundle to pass data to fragment
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        // For a non-DLC page the fragment receives only "id".
        if (isDlc) {
            bundle.putString("commodityId", commodityId);
        }
        gameDetailDiscussFragment.setArguments(bundle);

        // Add fragment to container
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container, gameDetailDiscussFragment)
                .commit();

        binding.ivBack.setOnClickListener(v -> finish());

        // A new popup is built on each tap; selectId 0 and 1 go straight to the main screen as
        // that tab, 2 opens orders, 3 help, 4 sharing.
        binding.ivMore.setOnClickListener(v -> {
            DetailPopWindow windows = new DetailPopWindow(this);
            windows.setOnItemClickListener(selectId -> {
                switch (selectId) {
                    case 0:
                        CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "右上角", "星海首页", "", 0);
                        jumpMainActivity(selectId, 0);
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "右上角星海首页");
                        break;

                    case 1:
                        CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "右上角", "游戏列表", "", 0);
                        jumpMainActivity(selectId, 0);
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "右上角游戏列表");
                        break;

                    case 2:
                        // When no token is stored, login is started through the launcher and the
                        // launcher callback does the jump; statistics are sent only when the user
                        // was already logged in.
                        if (!hasNotLogin(mMyOrderLoginLauncher)) {
                            // Orders use tab 3 with showorders 1, the same call the login callback
                            // makes.
                            jumpMainActivity(3, 1);
                            CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "右上角", "我的订单", "", 0);
                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "右上角我的订单");
                        }
                        break;

                    case 3:
                        startActivity(new Intent(this, AppHelpActivity.class));
                        CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "右上角", "联系客服", "", 0);
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "右上角联系客服");
                        break;

                    case 4:  // share
                        // The share sheet builds a dialog on this activity, so nothing is shown
                        // while it is finishing.
                        if (!isFinishing()) {
                            shareProduct();
                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "右上角分享");
                        }
                        break;
                }
            });
            windows.showAsDropDown(binding.ivMore);
        });
    }

    /**
     * Posts message 9 carrying selectid and showorders to the application's first handler, if one
     * exists, then brings up Main_FA and finishes this page. When that handler is null only the
     * navigation happens.
     */
    private void jumpMainActivity(int selectId, int showorders) {
        UILApplication application = ApplicationUtil.getUILApplication(getApplication());
        Handler myHandler = application.getFirstHandler();
        Message msg = new Message();
        Bundle b = new Bundle();
        b.putInt("selectid", selectId);
        b.putInt("showorders", showorders);
        msg.setData(b);
        msg.what = 9;
        if (myHandler != null) {
            myHandler.sendMessage(msg);
        }

        Intent intent = new Intent(this, Main_FA.class);
        // setFlags replaces any other flags; CLEAR_TOP removes activities above an existing
        // Main_FA in the task instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Returns true when no token is stored, after starting login with "next" set to "show"; a null
     * launcher starts it without a result callback, so nothing runs after login.
     */
    protected boolean hasNotLogin(ActivityResultLauncher<Intent> launcher) {
        String token = DataHelper.getInstance().getUserinfo().getToken();
        if (TextUtils.isEmpty(token)) {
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

    public void shareProduct() {
        showPopShareDialog(product);
    }

    /**
     * Shared by every share action; WEIXIN_FAVORITE gets a saved message instead of a shared one.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Log.d("plat", "platform" + share_media);
            if (share_media.name().equals("WEIXIN_FAVORITE")) {
                GlobalToast.showToast(share_media + " 收藏成功啦", Toast.LENGTH_SHORT);
            } else {
                GlobalToast.showToast(share_media + " 分享成功啦", Toast.LENGTH_SHORT);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            GlobalToast.showToast(share_media + " 分享失败啦", Toast.LENGTH_SHORT);

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            GlobalToast.showToast(share_media + " 分享取消了", Toast.LENGTH_SHORT);
        }
    };

    private void showPopShareDialog(GameProduct product) {
        // The dialog needs a live activity, and every share field comes from product.
        if (isFinishing() || isDestroyed()) return;
        if (product == null) return;

        String image = product.getShareImg();
        String title = product.getShareTitle();
        String des = product.getShareDescription();
        String url = product.getShareUrl();
        String weiboTitle = product.getShareWeiboTitle();
        String weixinpyqTitle = product.getShareWechatpyqTitle();
        // The invitation code is appended as a union query parameter: a url like x/g/5 becomes
        // x/g/5?union=CODE, and x/g/5?a=1 becomes x/g/5?a=1&union=CODE.
        String invitationCode = DataHelper.getInstance(getApplicationContext()).getInvitationInfo();
        String newUrl;
        if (url == null) {
            // With no url, web shares get an empty link and Weibo gets only its title.
            newUrl = "";
        } else {
            if (url.contains("?")) {
                newUrl = url + "&union=" + invitationCode;
            } else {
                newUrl = url + "?union=" + invitationCode;
            }
        }

        dialogshare = new BottomSheetDialog(GameDetailDiscussActivity.this, R.style.BottomSheetEdit);
        View layout = LayoutInflater.from(this).inflate(R.layout.pop_share_layout, null);

        LinearLayout share_weobo = layout.findViewById(R.id.share_weobo);
        LinearLayout share_qq = layout.findViewById(R.id.share_qq);
        LinearLayout share_qqzone = layout.findViewById(R.id.share_qqzone);
        LinearLayout share_weixin = layout.findViewById(R.id.share_weixin);
        LinearLayout share_weixinf = layout.findViewById(R.id.share_weixinf);

        TextView cancel = layout.findViewById(R.id.dialog_comment_cancel);
        final LinearLayout ll_shareCommand = layout.findViewById(R.id.ll_shareCommand);
        final TextView tv_shareCommand = layout.findViewById(R.id.tv_shareCommand);
        final TextView tv_copyCommand = layout.findViewById(R.id.tv_copyCommand);

        LinearLayout layoutSina = layout.findViewById(R.id.ll_second);
        // The command text is built from "1", the product id and title, then shown; the copy
        // button copies exactly that text and closes the sheet.
        final String content = ClipBoardUtil.getInstance().createStr(this, "1", product.getId(), product.getTitle());
        ll_shareCommand.setVisibility(View.VISIBLE);
        tv_shareCommand.setText(content);
        tv_copyCommand.setOnClickListener(v -> {
            ClipBoardUtil.getInstance().copyStr(GameDetailDiscussActivity.this, content);
            dialogshare.dismiss();
        });

        // Store builds hide both the Weibo button and its row.
        if (DivideChannelUtil.getInstance().isStoreVersions(this)) {
            share_weobo.setVisibility(View.GONE);
            layoutSina.setVisibility(View.GONE);
        } else {
            share_weobo.setVisibility(View.VISIBLE);
            layoutSina.setVisibility(View.VISIBLE);
        }

        // One image object serves as the Weibo image and the web thumbnail for all platforms.
        final UMImage umImage = new UMImage(GameDetailDiscussActivity.this, image);
        share_weobo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (InstallUtilTool.getInstance().isWeiboInstalled(GameDetailDiscussActivity.this)) {
                    // Weibo receives title and link as one text plus the image, not a web card;
                    // the sheet closes whether or not Weibo is installed.
                    shareToWeibo(weiboTitle + newUrl, umImage);
                } else {
                    GlobalToast.showToast("未检测到微博");
                }
                dialogshare.dismiss();
            }
        });

        share_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToWebPlatform(SHARE_MEDIA.QQ, title, des, newUrl, umImage);
                dialogshare.dismiss();

            }
        });

        share_qqzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToWebPlatform(SHARE_MEDIA.QZONE, title, des, newUrl, umImage);
                dialogshare.dismiss();

            }
        });

        share_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToWebPlatform(SHARE_MEDIA.WEIXIN, title, des, newUrl, umImage);
                dialogshare.dismiss();

            }
        });

        share_weixinf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WeChat Moments uses its own title; the other fields are the same as for WeChat.
                shareToWebPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, weixinpyqTitle, des, newUrl, umImage);
                dialogshare.dismiss();
            }
        });

        dialogshare.setContentView(layout);

        // design_bottom_sheet exists only after setContentView, so this must come after it; the
        // transparent background lets the layout's own background show.
        dialogshare.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        // After setContentView the inflated layout's parent is the bottom sheet container, which
        // is what BottomSheetBehavior.from needs.
        BottomSheetBehavior myBehavior = BottomSheetBehavior.from((View) layout.getParent());
        // measure(0, 0) passes UNSPECIFIED for both sizes, so the peek height becomes the layout's
        // full natural height and the sheet opens showing all of it.
        layout.measure(0, 0);
        int height = layout.getMeasuredHeight();
        myBehavior.setPeekHeight(height);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogshare.dismiss();
            }
        });
        dialogshare.show();
    }

    /**
     * The first argument is the full Weibo text, title plus link, not just a url.
     */
    private void shareToWeibo(String newUrl, UMImage image) {
        new ShareAction(GameDetailDiscussActivity.this).withMedia(image)
                .withText(newUrl)
                .setPlatform(SHARE_MEDIA.SINA)//传入平台
                .setCallback(umShareListener)//回调监听器
                .share();
    }

    /**
     * Builds a web card with title, description and thumbnail and sends it with a fixed text line;
     * results go to umShareListener.
     */
    private void shareToWebPlatform(SHARE_MEDIA media, String title, String des, String newUrl, UMImage image) {
        UMWeb web = new UMWeb(newUrl);
        web.setTitle(title);//标题
        web.setDescription(des);//描述
        web.setThumb(image);  //缩略图
        new ShareAction(GameDetailDiscussActivity.this).withMedia(web)
                .withText("来自星海互娱移动客户端")
                .setPlatform(media)//传入平台
                .setCallback(umShareListener)//回调监听器
                .share();
    }

    private void requestDetailData(String commodityId) {
        // URLEncoder.encode with a UTF-8 name never reaches the catch in practice, since UTF-8 is
        // always supported.
        String token = DataHelper.getInstance().getUserinfo().getToken();
        try {
            token = URLEncoder.encode(token, StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException ignored) {
        }

        // The thread posts its reply to myHandler under the code given below, which decides which
        // parser runs.
        NetNewThread netThread = new NetNewThread(myHandler);

        if (isDlc) {
            netThread.SetParamGameDetailNew(71, commodityId, "", "1", token);
        } else {
            netThread.SetParamGameDetailNew(66, commodityId, "", "1", token);
        }
        // Started only after its parameters are set.
        netThread.start();
    }

    private void parseJson(String jsonStr) {
        // Empty or missing replies leave product unchanged.
        if (jsonStr == null || jsonStr.isEmpty()) return;

        try {
            GameDetailResultData gameDetailResultData = new Gson().fromJson(jsonStr, GameDetailResultData.class);
            // Malformed JSON or a null code ends in the ignored catch, so product keeps its
            // earlier value; only code 200 with non-null data replaces it.
            if (gameDetailResultData != null && gameDetailResultData.getCode().intValue() == 200) {
                if (gameDetailResultData.getData() != null) {
                    product = gameDetailResultData.getData().getProduct();
                }
            }
        } catch (Exception ignored) {
        }
    }

    private void parseDlcJson(String jsonStr) {
        if (jsonStr == null || jsonStr.isEmpty()) return;

        try {
            // Here the product is read from the top level with no code check; a null product
            // leaves the previous value.
            GameDlcData resultData = new Gson().fromJson(jsonStr, GameDlcData.class);
            if (resultData != null && resultData.getProduct() != null) {
                product = resultData.getProduct();
            }
        } catch (Exception ignored) {
        }
    }
}
