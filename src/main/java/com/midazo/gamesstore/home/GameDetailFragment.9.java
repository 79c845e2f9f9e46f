package com.midazo.gamesstore.home;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import com.midazo.MyView.CustomTaoBaoDialog;
import com.midazo.MyView.GameDetailConfigurationDialog;
import com.midazo.MyView.GameDetailCouponDialog;
import com.midazo.MyView.GameDetailLanguageDialog;
import com.midazo.MyView.GameDetailRedView;
import com.midazo.MyView.GameDetailRedView2;
import com.midazo.MyView.GameDetailSelectGoodsNewDialog;
import com.midazo.MyView.GameDetailSelectPlatformDialog;
import com.midazo.MyView.GameDetailSelectPublisherDialog;
import com.midazo.MyView.GameDetailStatisticsDialog;
import com.midazo.MyView.MyStandardGSYVideoPlayer;
import com.midazo.MyView.popupwindow.GamedetailGuidePopupWindow;
import com.midazo.gamesstore.Data.CompanyztAdData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.game.GameCommodity;
import com.midazo.gamesstore.Data.game.GameDetailData;
import com.midazo.gamesstore.Data.game.GameProduct;
import com.midazo.gamesstore.databinding.FragmentGamedetailBinding;
import com.midazo.gamesstore.databinding.LayoutGameDetailHeadNewBinding;
import com.midazo.gamesstore.secondhand.WaitingDialog;
import com.midazo.gamesstore.tool.GameCommodityUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.InputDialog;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.net.ExternalWebUrlHelper;
import com.google.gson.Gson;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import jiguang.chat.activity.fragment.BaseFragment;

/**
 * Game detail screen that drives a typed detail view model and handles the clicks, dialogs and
 * popups of the page.
 */
public class GameDetailFragment<VM extends GameDetailNewViewModel<GameDetailData>>
        extends BaseFragment
        implements GameDetailNewViewModel.MyCallBack, PopupWindow.OnDismissListener, View.OnClickListener,
        InputDialog.dialogListener, GameDetailRedView2.clickListener, GameDetailRedView.clickListener,
        GamedetailGuidePopupWindow.MoveViewInterFace {

    protected LayoutGameDetailHeadNewBinding mHeaderBinding;
    private FragmentGamedetailBinding mBinding;
    private String pid = "";
    private String pidType = "";
    private Long serviceTime = 0L;
    private long pauseWallClockSeconds = 0;
    private VM mViewModel;
    private WaitingDialog mWaitingDialog;

    private GameDetailLanguageDialog languageDialog;
    private GameDetailSelectPlatformDialog platformDialog;
    private GameDetailStatisticsDialog statisticsDialog;
    private GameDetailSelectPublisherDialog publisherSelectDialog;
    private GameDetailConfigurationDialog configurationDialog;
    private GameDetailSelectGoodsNewDialog mSelectNewDialog;
    private CompanyztAdData companyztAdData;
    private Disposable mCountdownDisposable;

    private boolean viewModelObserversBound = false;
    private String mCommodityId = "";
    private String mProductId = "";
    private WebView wvEvaluation;
    private WebView wvVersionContent; // 版本内容 WebView
    private WebView wvOfficialCommunity; // 官方社区 WebView
    private MyStandardGSYVideoPlayer curPlayer;
    private String steamAppId;
    private OrientationUtils mOrientationUtils;

    /**
     * Observers are bound to the current view lifecycle, so this must run after the view exists.
     * The flag stops a repeat call from adding duplicate observers.
     */
    private void ensureViewModelObservers() {
        if (viewModelObserversBound) {
            return;
        }
        mViewModel.getUserMsgException().observe(getViewLifecycleOwner(), erroMsg -> {
            if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
                mWaitingDialog.dismiss();
            }
            GlobalToast.showToast(erroMsg.getMessage());
            // Only an error with what == 0 marks the recommend section rendered and, one second
            // later, pokes rvBody to recompute its state.
            if (erroMsg.what == 0) {
                markDetailRecommendRendered();
                Single.timer(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(t -> mBinding.rvBody.callStateChanged());
            }
        });
        mViewModel.getCouponData().observe(getViewLifecycleOwner(), couponDate -> {
            // The coupon entry gets a click handler only when there is at least one coupon.
            // hasShowedGuide still runs for an empty result.
            if (couponDate.getCount() > 0) {
                mHeaderBinding.tvGetCoupon.setOnClickListener(v -> new GameDetailCouponDialog(getActivity())
                        .setCouponData(couponDate.getCoupon())
                        .setOnCouponClickToReceiveListener((couponInfo, holder) -> {
                            mViewModel.requestGetCoupon(couponInfo.getId(), getLifecycle(), (code, message) -> {
                                if (code > 0) {
                                    // A positive code means success. The coupon is marked "1" and
                                    // its row is rebound in place, so the list does not need
                                    // reloading.
                                    couponInfo.setStatus("1");
                                    holder.bindData(couponInfo, null);
                                    GlobalToast.showToast("领取成功");
                                } else {
                                    GlobalToast.showToast(message);
                                }
                            });
                        }).show());
                // If the goods dialog was already built, it gets the same coupon data now.
                // Otherwise it would keep showing the earlier set.
                if (mSelectNewDialog != null) {
                    mSelectNewDialog.setCouponData(couponDate, mViewModel);
                }
            }
            mViewModel.hasShowedGuide(getActivity());
        });
        // Recommend data arriving, even an empty list, counts as the section being rendered.
        mViewModel.getRecommendData().observe(getViewLifecycleOwner(), gameProductList -> markDetailRecommendRendered());
        viewModelObserversBound = true;
    }

    /**
     * 获取用户评价信息
     */
    public void getUserDiscussList(String keyword, String type) {
        if (TextUtils.isEmpty(mProductId)) {
            return;
        }
        String token = DataHelper.getInstance().getUserinfo().getToken();
        String tokens = "";
        try {
            // UTF-8 is always supported, so the catch does not run in practice. If it did, an
            // empty token would be sent.
            tokens = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        // The commodity filter is sent only when pidType is "2"; any other type queries the whole
        // product.
        String commodityId = "2".equals(pidType) ? mCommodityId : "";
        // 调用接口获取用户评价数据
        mViewModel.getUserDiscussList(tokens, mProductId, commodityId, type);
    }

    public void getUserDiscussSelectList(String pid, String commodityId, String selectId, String type) {
        if (TextUtils.isEmpty(pid)) {
            return;
        }
        String token = DataHelper.getInstance().getUserinfo().getToken();
        String tokens = "";
        try {
            tokens = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        // The commodity filter is kept only when selectId is "1"; otherwise it is sent as an empty
        // string.
        commodityId = "1".equals(selectId) ? commodityId : "";
        // 调用接口获取用户评价数据
        mViewModel.getUserDiscussList(tokens, pid, commodityId, type);
    }

    public void getCompanyztAd(String company) {
        if (company == null) return;
        try {
            // If encoding fails, the unencoded company name is sent. A null name makes no request
            // at all.
            company = URLEncoder.encode(company, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        requestCompanyztAd(company);
    }

    private void praseCompanyTmp(String obj) {
        // Null or empty input leaves the previous ad data in place. A parse failure also leaves it
        // unchanged, because the field is assigned only after fromJson succeeds.
        if (obj == null || obj.isEmpty()) return;
        try {
            Gson gson = new Gson();
            companyztAdData = gson.fromJson(obj, com.midazo.gamesstore.Data.CompanyztAdData.class);
            GameProduct current = mViewModel.getCurrentProduct();
            GameCommodity currentCommodity = GameCommodityUtil.findCommodityById(current, mCommodityId);
            setTagView(current, currentCommodity);
        } catch (Exception ignored) {
        }
    }

    private boolean compareTime(String start, String end) {
        long nTimeSart = NumberParseUtil.parseLong(start, 0);
        long nTimeEnd = NumberParseUtil.parseLong(end, 0);
        // Inclusive window check against serviceTime, so start and end must use its unit.
        // Unparseable bounds count as 0. For example, serviceTime 1500 with start 1000 and end
        // 2000 is true, but a missing end (0) makes it false while serviceTime is positive.
        return serviceTime - nTimeSart >= 0 && serviceTime - nTimeEnd <= 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        long nowSec = System.currentTimeMillis() / 1000;
        // Shift the cached server clock by the wall-clock seconds spent paused. For example,
        // paused at 1000 and resumed at 1030 gives serviceTime + 30. A zero pause mark, or a clock
        // that moved backwards, leaves serviceTime unchanged.
        if (serviceTime != null && serviceTime > 0L && pauseWallClockSeconds > 0L && nowSec > pauseWallClockSeconds) {
            serviceTime += nowSec - pauseWallClockSeconds;
        }
        // Clear the pause mark so a second onResume without an onPause does not add the same gap
        // again.
        pauseWallClockSeconds = 0;
        if (serviceTime != null && serviceTime > 0L) {
            timeNextStep();
        }
        if (curPlayer != null && curPlayer.getGSYVideoManager().isPlaying()) {
            curPlayer.onVideoResume();
        }
        String token = DataHelper.getInstance().getUserinfo().getToken();
        String tokens = "";
        try {
            tokens = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        // havePermission gets the URL-encoded token, while requestCollectStatus gets the raw one.
        mViewModel.havePermission(tokens, pid);
        requestCollectStatus(pid, steamAppId, token);
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseServiceTicker();
        // Stamp the pause in whole seconds, the same unit onResume uses to advance serviceTime.
        // The ticker is stopped first so it does not advance the clock as well.
        pauseWallClockSeconds = System.currentTimeMillis() / 1000;
        if (curPlayer != null && curPlayer.getGSYVideoManager().isPlaying()) {
            curPlayer.onVideoPause();
        }
        // Player, orientation listener and countdown are released only when the activity is
        // finishing, not on an ordinary pause. Nulling mOrientationUtils makes
        // onConfigurationChanged skip rotation afterwards.
        if (getActivity().isFinishing()) {
            if (curPlayer != null) {
                curPlayer.getCurrentPlayer().release();
            }
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
            if (mCountdownDisposable != null && !mCountdownDisposable.isDisposed()) {
                mCountdownDisposable.dispose();
            }
        }
        if (getActivity().isFinishing()) {
            if (languageDialog != null) languageDialog.dismiss();
            if (platformDialog != null) platformDialog.dismiss();
            if (statisticsDialog != null) statisticsDialog.dismiss();
            if (publisherSelectDialog != null) publisherSelectDialog.dismiss();
            if (configurationDialog != null) configurationDialog.dismiss();
            if (mSelectNewDialog != null) mSelectNewDialog.dismiss();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation is forwarded to the player only while it is playing and the orientation helper
        // is still alive.
        if (curPlayer != null && curPlayer.getGSYVideoManager().isPlaying() && mOrientationUtils != null) {
            curPlayer.onConfigurationChanged(getActivity(), newConfig, mOrientationUtils, false, true);
        }
    }

    protected void addToCarts() {
        GameProduct product = mViewModel.getCurrentProduct();
        if (product == null) return;
        // Fall back to the product's default commodity and keep it in mCommodityId, so later
        // actions use the same one.
        if (TextUtils.isEmpty(mCommodityId)) {
            mCommodityId = product.getDefaultCommodityId();
        }
        GameCommodity commodity = GameCommodityUtil.findCommodityById(product, mCommodityId);
        if (commodity != null) {
            // Only commodities with free == 1 create a temporary order here. For any other value
            // this method does nothing.
            if (commodity.getFree() == 1) {
                try {
                    mViewModel.requestCreateTempOrder(1, commodity.getId(), 1, getLifecycle(), (code, orderId) -> {
                        // An empty order id means the request failed; the first callback value is
                        // then shown as the message.
                        if (TextUtils.isEmpty(orderId)) {
                            GlobalToast.showToast(code);
                        } else {
                            Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                            intent.putExtra("orderid", orderId);
                            startActivity(intent);
                        }
                    });
                } catch (Exception ignored) {
                    GlobalToast.showToast("处理订单时发生错误");
                }
            }
        } else {
            GlobalToast.showToastSafe("加入购物车失败");
        }
    }

    protected void buyNow() {
        GameProduct product = mViewModel.getCurrentProduct();
    }

    protected void afterDiscuss() {
        GameProduct product = mViewModel.getCurrentProduct();
        if (product == null) return;
        if (TextUtils.isEmpty(mCommodityId)) {
            mCommodityId = product.getDefaultCommodityId();
        }
        GameCommodity commodity = GameCommodityUtil.findCommodityById(product, mCommodityId);
        if (commodity != null) {
            // free == 2 goes to arrival notice; every other value opens the goods selector in mode
            // 1.
            if (commodity.getFree() == 2) {
                arrivalNotice(commodity.getId());
            } else {
                showSelectDialogNew(product, 1, null);
            }
        } else {
            GlobalToast.showToastSafe("未匹配到商品");
        }
    }

    private void initWebView(WebView webView) {
        if (webView == null) {
            Log.w("GameDetailFragment", "WebView is null, skipping initialization");
            return;
        }

        try {
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportZoom(false);
            webSettings.setNeedInitialFocus(false);
            // File access stays disabled for these JavaScript-enabled views.
            webSettings.setAllowFileAccess(false);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Custom prefixes are stripped with replace, which removes every occurrence
                    // and not just the leading one. An empty id opens nothing but still consumes
                    // the URL.
                    if (url.startsWith("detailhttp:")) {
                        String gameId = url.replace("detailhttp:", "");
                        if (!gameId.isEmpty()) {
                            GameDetailJumpHelper.getInstance().startDetailActivity(getActivity(), gameId + "");
                        }
                        return true;
                    } else if (url.startsWith("taobaohttp:")) {
                        String taobaoId = url.replace("taobaohttp:", "");
                        if (!taobaoId.isEmpty()) {
                            CustomTaoBaoDialog builder = new CustomTaoBaoDialog.Builder(getActivity())
                                    .setPositiveButton(com.midazo.gamesstore.R.string.address_ok, (dialog, which) -> {
                                        dialog.dismiss();
                                        // Open the Taobao app when it is installed; otherwise fall
                                        // back to the web URL in the browser.
                                        if (Util.isApkInstalled(getActivity(), "com.taobao.taobao")) {
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setData(Uri.parse(Util.GetTaobaoUrl(taobaoId)));
                                            startActivity(intent);
                                        } else {
                                            String url1 = Util.GetTaobaoHttsUrl(taobaoId);
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setData(Uri.parse(url1));
                                            startActivity(intent);
                                        }
                                    })
                                    .setNegativeButton(com.midazo.gamesstore.R.string.coupon_close, (dialog, which) -> dialog.dismiss())
                                    .create();
                            builder.show();
                        }
                        return true;
                    } else if (url.startsWith("innerhttp:")) {
                        String nextActivityUrl = url.replace("innerhttp:", "");
                        // The token-carrying URL goes in "json", while the bare URL is passed as
                        // both the share and original URL.
                        String shareUrl = ExternalWebUrlHelper.withCurrentToken(nextActivityUrl);
                        //本页跳转
                        Intent intent = new Intent(getActivity(), AppWebActivity.class);
                        intent.putExtra("json", shareUrl);
                        intent.putExtra("shareurl", nextActivityUrl);
                        intent.putExtra("originalUrl", nextActivityUrl);
                        startActivity(intent);
                        return true;
                    }
                    // Every URL is consumed, so these WebViews never navigate on their own.
                    return true;
                }
            });
            webView.setWebChromeClient(new WebChromeClient());
        } catch (Exception e) {
        }
    }

    private WebView createWebViewSafely() {
        try {
            // A detached fragment has no context, and no WebView can be built without one.
            if (getContext() == null) {
                return null;
            }

            // 检查 WebView 组件是否可用
            WebView testWebView = new WebView(getContext());
            return testWebView;
        } catch (Exception e) {
            Log.e("GameDetailFragment", "Failed to create WebView", e);
            return null;
        }
    }

    private void ensureContentWebViews(GameProduct product, String versionContent) {
        if (product == null) {
            return;
        }
        // Each content WebView is created at most once, and only when there is content to show.
        if (!TextUtils.isEmpty(versionContent) && wvVersionContent == null) {
            setupVersionContentWebView();
            // initWebView runs after setup, so its settings and WebViewClient replace the ones set
            // in the setup method.
            initWebView(wvVersionContent);
        }
        if (!TextUtils.isEmpty(product.getCommunity()) && wvOfficialCommunity == null) {
            setupOfficialCommunityWebView();
            initWebView(wvOfficialCommunity);
        }
    }

    private void setupEvaluationWebView() {
        // Repeat calls are no-ops once the view exists.
        if (wvEvaluation != null) return;

        try {
            // 检查容器是否可用
            if (mHeaderBinding == null || mHeaderBinding.flEvaluationContainer == null) {
                Log.w("GameDetailFragment", "Evaluation container is null, skipping WebView setup");
                return;
            }

            wvEvaluation = new WebView(requireContext());
            WebSettings ws = wvEvaluation.getSettings();
            ws.setJavaScriptEnabled(false);
            ws.setBuiltInZoomControls(false);
            // 关键：设置 WebView 的布局参数为自适应内容高度
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            // Matching width and wrapping height with no minimum let the container grow to the
            // page height.
            wvEvaluation.setLayoutParams(lp);
            wvEvaluation.setMinimumHeight(0);
            mHeaderBinding.flEvaluationContainer.addView(wvEvaluation);

            // 关键：监听页面加载完成
            wvEvaluation.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Re-measure after load, because the content height is only known once the
                    // page finishes.
                    view.requestLayout();
                }
            });
        } catch (Exception e) {
            Log.e("GameDetailFragment", "Failed to setup WebView", e);
            // 隐藏容器作为降级处理
            if (mHeaderBinding != null && mHeaderBinding.flEvaluationContainer != null) {
                // If the WebView cannot be created, the section is hidden instead of showing an
                // empty frame.
                mHeaderBinding.flEvaluationContainer.setVisibility(View.GONE);
            }
        }
    }

    private void setupVersionContentWebView() {
        if (wvVersionContent != null) return;

        // 初始化前先测试WebView是否可用
        WebView testWebView = createWebViewSafely();

        try {
            // 检查容器是否可用
            if (mHeaderBinding == null || mHeaderBinding.flVersionContentContainer == null) {
                Log.w("GameDetailFragment", "Version Content container is null, skipping WebView setup");
                return;
            }

            wvVersionContent = new WebView(requireContext());
            WebSettings ws = wvVersionContent.getSettings();
            ws.setJavaScriptEnabled(false);
            ws.setBuiltInZoomControls(false);
            // 关键：设置 WebView 的布局参数为自适应内容高度
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            wvVersionContent.setLayoutParams(lp);
            wvVersionContent.setMinimumHeight(0);
            mHeaderBinding.flVersionContentContainer.addView(wvVersionContent);

            // 关键：监听页面加载完成
            wvVersionContent.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // 页面加载完成后，再次请求布局调整高度
                    view.requestLayout();
                }
            });
        } catch (Exception e) {
            Log.e("GameDetailFragment", "Failed to setup WebView", e);
            // 隐藏容器作为降级处理
            if (mHeaderBinding != null && mHeaderBinding.flVersionContentContainer != null) {
                mHeaderBinding.flVersionContentContainer.setVisibility(View.GONE);
            }
        }
    }

    private void setupOfficialCommunityWebView() {
        if (wvOfficialCommunity != null) return;

        // 初始化前先测试WebView是否可用
        WebView testWebView = createWebViewSafely();

        try {
            // 检查容器是否可用
            if (mHeaderBinding == null || mHeaderBinding.flOfficialCommunityContainer == null) {
                Log.w("GameDetailFragment", "Official Community container is null, skipping WebView setup");
                return;
            }

            wvOfficialCommunity = new WebView(requireContext());
            WebSettings ws = wvOfficialCommunity.getSettings();
            ws.setJavaScriptEnabled(false);
            ws.setBuiltInZoomControls(false);
            // 关键：设置 WebView 的布局参数为自适应内容高度
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            wvOfficialCommunity.setLayoutParams(lp);
            wvOfficialCommunity.setMinimumHeight(0);
            mHeaderBinding.flOfficialCommunityContainer.addView(wvOfficialCommunity);

            // 关键：监听页面加载完成
            wvOfficialCommunity.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // 页面加载完成后，再次请求布局调整高度
                    view.requestLayout();
                }
            });
        } catch (Exception e) {
            Log.e("GameDetailFragment", "Failed to setup WebView", e);
            // 隐藏容器作为降级处理
            if (mHeaderBinding != null && mHeaderBinding.flOfficialCommunityContainer != null) {
                mHeaderBinding.flOfficialCommunityContainer.setVisibility(View.GONE);
            }
        }
    }

}
