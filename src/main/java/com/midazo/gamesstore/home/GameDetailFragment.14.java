package com.midazo.gamesstore.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import androidx.lifecycle.Observer;
import com.midazo.MyView.CustomDialog;
import com.midazo.MyView.GSPCoverVideo;
import com.midazo.MyView.GameDetailRedView;
import com.midazo.MyView.GameDetailRedView2;
import com.midazo.MyView.GameDetailReplyDialog;
import com.midazo.MyView.GameDetailSelectGoodsNewDialog;
import com.midazo.MyView.MyStandardGSYVideoPlayer;
import com.midazo.MyView.ShowSelectDialog;
import com.midazo.MyView.popupwindow.GamedetailGuidePopupWindow;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.game.GameCommodity;
import com.midazo.gamesstore.Data.game.GameDetailData;
import com.midazo.gamesstore.Data.game.GameProduct;
import com.midazo.gamesstore.Data.game.GameSoftwarePlatform;
import com.midazo.gamesstore.Data.game.gamedetailrebuild.GamePropertiesListData;
import com.midazo.gamesstore.Data.order.BuyTmpOrderData;
import com.midazo.gamesstore.databinding.LayoutGameDetailHeadNewBinding;
import com.midazo.gamesstore.tool.GameCommodityUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.InputDialog;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.google.gson.Gson;
import com.galranix.chinese.ChineseUtils;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jiguang.chat.activity.fragment.BaseFragment;

/**
 * Detail page fragment. It also serves as the callback target for the view model, popups, dialogs
 * and red views it hosts.
 */
public class GameDetailFragment<VM extends GameDetailNewViewModel<GameDetailData>> extends BaseFragment implements GameDetailNewViewModel.MyCallBack, PopupWindow.OnDismissListener, View.OnClickListener, InputDialog.dialogListener, GameDetailRedView2.clickListener, GameDetailRedView.clickListener, GamedetailGuidePopupWindow.MoveViewInterFace {
    protected LayoutGameDetailHeadNewBinding mHeaderBinding;
    private OrientationUtils mOrientationUtils;
    private VM mViewModel;
    private GameDetailSelectGoodsNewDialog mSelectNewDialog;
    private MyStandardGSYVideoPlayer curPlayer;
    private List<GameSoftwarePlatform> platforms;
    private String commodityIdInt;
    private int mShowSelectDialogFrom;
    private String pidType = "";
    private Long serviceTime = 0L;
    private String currentCommodityType = "";

    /**
     * Returns a time in seconds. A missing or non-positive server time falls back to the device
     * clock.
     */
    private long getEffectiveServiceSeconds() {
        long now = System.currentTimeMillis() / 1000;
        if (serviceTime == null || serviceTime <= 0) {
            return now;
        }
        // Server time more than a year off the device clock is treated as invalid
        if (Math.abs(serviceTime - now) > 365 * 24 * 60 * 60) {
            return now;
        }
        return serviceTime;
    }

    /**
     * endTime is in seconds, the same unit as getEffectiveServiceSeconds. An end time already
     * passed is clamped to now, so the countdown shows all zeros and never goes negative.
     */
    private void refreshCountdown(long endTime) {
        long ms = getEffectiveServiceSeconds();
        if (endTime < ms) endTime = ms;
        long diff = endTime - ms;
        // Splits the difference into days, hours, minutes and seconds. For example, diff = 90061
        // gives 1 day (86400), then 3661 left: 1 hour, 1 minute, 1 second.
        long day = diff / (60 * 60 * 24);
        long hh = (diff - day * 24 * 60 * 60) / (60 * 60);
        long mm = (diff - day * 24 * 60 * 60 - hh * 60 * 60) / 60;
        long ss = diff - day * 24 * 60 * 60 - hh * 60 * 60 - mm * 60;
        String s = String.format(Locale.CHINA, "距优惠结束 %d天%d时%d分%d秒", day, hh, mm, ss);
        String s2 = String.format(Locale.CHINA, "%d天%d时%d分%d秒", day, hh, mm, ss);
        try {
            mHeaderBinding.tvDiscountCountdown.setText(ChineseUtils.translate(s));
            mHeaderBinding.tvDiscountCountdown2.setText(ChineseUtils.translate(s2));
        } catch (Exception e) {
            mHeaderBinding.tvDiscountCountdown.setText(s);
            mHeaderBinding.tvDiscountCountdown2.setText(s2);
        }
    }

    /**
     * Rebuilds platforms from scratch on every call. Entries from the product's own properties
     * come first. Related platforms follow, flagged as "other". An empty or null related list adds
     * nothing.
     */
    private void mergePlatform(GameProduct product) {
        platforms = new ArrayList<>();
        List<GamePropertiesListData> platform = GameCommodityUtil.findPropertiesByAttrId(product, "43");
        if (platform != null) {
            for (GamePropertiesListData item : platform) {
                if (item != null) {
                    GameSoftwarePlatform soft = new GameSoftwarePlatform();
                    soft.setId(item.getAttrValueId());
                    soft.setCheckedimg(item.getImgUrl());
                    soft.setImg(item.getImgUrlBlack());
                    soft.setName(item.getAttrValueName());
                    platforms.add(soft);
                }
            }
        }
        if (product.getRelatedPlat() != null) {
            int num = product.getRelatedPlat().size();
            for (int i = 0; i < num; i++) {
                ((GameSoftwarePlatform) product.getRelatedPlat().get(i)).setOther(true);
            }
            if (product.getRelatedPlat().size() > 0) {
                platforms.addAll(product.getRelatedPlat());
            }
        }
    }

    /**
     * Does nothing for an empty URL or when the activity is gone or finishing. The setup is lazy:
     * playback isn't started here.
     */
    private void showGSPVideo(GSPCoverVideo videoPlayer, String videoUrl) {
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        videoPlayer.setVisibility(View.VISIBLE);
        videoPlayer.setUpLazy(videoUrl, true, null, null, "");
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        // Failures entering fullscreen are swallowed so a tap can't crash the page.
        // mOrientationUtils is null until the first onPrepared and again after onAutoComplete.
        videoPlayer.getFullscreenButton().setOnClickListener(view -> {
            try {
                if (mOrientationUtils != null) {
                    mOrientationUtils.resolveByClick();
                }
                videoPlayer.startWindowFullscreen(getActivity(), false, true);
            } catch (Exception e) {
            }
        });
        videoPlayer.setRotateViewAuto(true);
        videoPlayer.setLockLand(true);
        videoPlayer.setPlayTag("1");
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(true);
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.setNeedLockFull(true);
        videoPlayer.setPlayPosition(0);

        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onClickStartIcon(String url, Object... objects) {
                super.onClickStartIcon(url, objects);
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // Only acts when the callback carries the player at index 1. A new
                // OrientationUtils is created on each prepare and replaces any earlier one.
                if (objects != null && objects.length > 1) {
                    curPlayer = (MyStandardGSYVideoPlayer) objects[1];
                    boolean boolIsFull = videoPlayer.getCurrentPlayer().isIfCurrentIsFullscreen() ? true : false;//之前是横屏的话，进去也是横屏的
                    mOrientationUtils = new OrientationUtils(GameDetailFragment.this.getActivity(), videoPlayer);
                    mOrientationUtils.setIsLand(boolIsFull ? 1 : 0);
                    mOrientationUtils.setEnable(true);
                    // The price mask stays hidden while the video plays. It is shown again on stop
                    // and on completion, and hidden again on resume.
                    resetPriceMaskVisibility(false);
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","产品详情页","视频播放");
                }
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                //竖屏
                if (mOrientationUtils != null) {
                    mOrientationUtils.backToProtVideo();
                }
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                // Releases the orientation listener and drops the reference, so a later fullscreen
                // tap skips resolveByClick until the next prepare.
                super.onAutoComplete(url, objects);
                curPlayer = null;
                if (mOrientationUtils != null) {
                    mOrientationUtils.setEnable(false);
                    mOrientationUtils.releaseListener();
                    mOrientationUtils = null;
                }
                resetPriceMaskVisibility(true);
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                resetPriceMaskVisibility(true);
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                resetPriceMaskVisibility(false);
            }
        });
    }

    /**
     * Does nothing for empty data or a null WebView. The HTML template comes from the view model's
     * web XML data.
     */
    private void loadWebContent(WebView webView, String css, String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        if (webView == null) {
            return;
        }

        // The observer is bound to the view lifecycle and removes itself on the first value. Later
        // emissions therefore don't reload this WebView.
        mViewModel.getWebXmlData().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mViewModel.getWebXmlData().removeObserver(this);
                if (webView == null) {
                    Log.w("GameDetailFragment", "WebView became null during load, skipping");
                    return;
                }
                try {
                    // The template is filled in order: CSS first, then the translated body. Format
                    // errors are logged and the WebView is left unchanged.
                    String htmlString = String.format(s, css, ChineseUtils.translate(data));
                    webView.loadDataWithBaseURL(null, htmlString, "text/html", StandardCharsets.UTF_8.name(), null);
                } catch (Exception e) {
                    Log.e("GameDetailFragment", "Failed to load web content", e);
                }
            }
        });
    }


    /**
     * Null views are skipped, so optional views can be passed as they are.
     */
    private static void setGroupVisibility(int visibility, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }


    protected void showReplyDialog(String id, String gameShortName) {
        // The token is read when the dialog opens. A reply sent later uses this value.
        String token = DataHelper.getInstance().getUserinfo().getToken();

        new GameDetailReplyDialog(getActivity(), R.style.BottomSheetEdit, gameShortName)
                .setOnReplyListener((title, body) -> {
                    CommonFunction.sendStatisticsInfo(
                            null,
                            1,
                            "详情页",
                            "到货通知",
                            "",
                            "",
                            0);
                    mViewModel.requestArrivalNotice(id, title, body, token, getLifecycle(), GlobalToast::showToast);
                }).show();
    }


    /**
     * Resolution order when commodityId is given: use it if the product has it, otherwise the
     * product default. When it isn't given: use the intent's "commodityId" extra. If that is
     * empty, use the default. If it is unknown, use the first commodity.
     */
    private void showSelectDialogNew(GameProduct product, int fromWhere, String commodityId) {
        String targetCommodityId = null;
        try {
            if (commodityId != null) {
                GameCommodity gc = GameCommodityUtil.findCommodityById(product, commodityId);
                if (gc == null) {
                    targetCommodityId = product.getDefaultCommodityId();
                } else {
                    targetCommodityId = commodityId;
                }
            } else {
                targetCommodityId = getActivity().getIntent().getStringExtra("commodityId");
                if(targetCommodityId==null||"".equals(targetCommodityId)) {
                    targetCommodityId = product.getDefaultCommodityId();
                } else {
                    GameCommodity gc = GameCommodityUtil.findCommodityById(product, targetCommodityId);
                    if (gc == null) {
                        targetCommodityId = GameCommodityUtil.findFirstCommodity(product).getId();
                    }
                }
            }
        } catch (Exception e){
        }
        // "0" is replaced by the product's first commodity, when one exists.
        if ("0".equals(targetCommodityId)) {
            GameCommodity commodity0 = GameCommodityUtil.findFirstCommodity(product);
            if(commodity0!=null) {
                targetCommodityId = commodity0.getId();
            }
        }

        GameCommodity curCommodity = GameCommodityUtil.findCommodityById(product, targetCommodityId);
        // A free commodity skips the select dialog. A temp order of quantity 1 is created, and the
        // order detail page opens when an order number comes back. Otherwise the message is
        // toasted.
        if (curCommodity != null && curCommodity.getFree()==1){
            try {
                mViewModel.requestCreateTempOrder(1,  curCommodity.getId(), 1, getLifecycle(), (msg, orderNo)->{
                    if(TextUtils.isEmpty(orderNo)) {
                        GlobalToast.showToast(msg);
                    } else {
                        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                        intent.putExtra("orderid", orderNo);
                        startActivity(intent);
                    }
                });
            } catch (IndexOutOfBoundsException | NullPointerException e) {
                e.printStackTrace();
                GlobalToast.showToast("处理订单时发生错误");
            }
        } else {
            // An explicit commodity clears the dialog's current product and platform, so the new
            // preselection takes effect.
            if(commodityId!=null && mSelectNewDialog!=null) {
                mSelectNewDialog.setmCurrentProduct(null);
                mSelectNewDialog.setmCurrentPlat(null);
            }
            if (targetCommodityId == null || "".equals(targetCommodityId)) {
                targetCommodityId = commodityIdInt;
            }
            // mSelectNewDialog must already exist on this path.
            mSelectNewDialog.setPreSelectedCommodityIfNotExists(targetCommodityId).
                    setProduct(product, pidType)
                    .show();
            // Recorded after show, so the dialog's later callbacks can tell where it was opened
            // from.
            mShowSelectDialogFrom = fromWhere;
        }
    }

    private void jumpToBuyNowActivity(GameCommodity commodity,int quantity) {
        if (commodity == null) {
            return;
        }

        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        // Order system 1 requests a temp order asynchronously with "id-quantity-1". The processing
        // state stays on until praseOrderTmp handles the reply. System 0 opens the buy page with a
        // built URL under request code 111. Any other value does nothing.
        if (DataHelper.getInstance().getNewOrderSystem() == 1) {
            setDialogProcessing(true);
            requestBuyTmpOrder(commodity.getId() + "-" + quantity+"-1", DataHelper.getInstance().getUserinfo().getToken());
            return;
        } else if (DataHelper.getInstance().getNewOrderSystem() == 0) {
            String user_buy_url = Util.GetBuyTmp(1, commodity.getId() + "-" + quantity, DataHelper.getInstance().getUserinfo().getToken(), "");
            Intent intent = new Intent(getActivity(), BuynowActivity.class);
            if("6".equals(commodity.getType())) {
                intent.putExtra("issteam", 1);
            }
            intent.putExtra("url", user_buy_url);
            startActivityForResult(intent, 111);
            setDialogProcessing(false);
        }
    }

    /**
     * Empty input just clears the processing state. Parse failures or a null result show a generic
     * error toast.
     */
    private void praseOrderTmp(String json) {
        if (json == null || json.isEmpty()) {
            setDialogProcessing(false);
            return;
        }
        try {
            Gson gson = new Gson();
            BuyTmpOrderData mOrderData = gson.fromJson(json, BuyTmpOrderData.class);
            if (mOrderData != null) {
                // Code 1037 carries a message split on "||". Exactly two parts means a prompt plus
                // a pid: "yes" opens that game's detail page. Any other count shows the whole
                // message in a dialog. A null message falls into the catch below.
                if (mOrderData.getCode() == 1037) {
                    String message = mOrderData.getMsg();
                    final String regex = "\\|\\|";
                    String[] parts = message.split(regex);
                    if (parts.length > 0) {
                        ShowSelectDialog mShowSelectDialog = new ShowSelectDialog(getContext(), parts[0]);
                        if (parts.length == 2) {
                            String pid = parts[1];
                            mShowSelectDialog.setYesOnclickListener(new ShowSelectDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    GameDetailJumpHelper.getInstance().startDetailActivity(getContext(), pid);
                                    mShowSelectDialog.dismiss();
                                }
                            });

                            mShowSelectDialog.setNoOnclickListener(new ShowSelectDialog.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    mShowSelectDialog.dismiss();
                                }
                            });

                            mShowSelectDialog.show();
                        } else {
                            CustomDialog.Builder customBuilder = new
                                    CustomDialog.Builder(getContext());
                            customBuilder.setMessage(ChineseUtils.toConvert(message, DataHelper.getInstance(getContext()).getUserinfo().getLang()));
                            customBuilder.setTitle(R.string.custom_title);
                            customBuilder.setPositiveButton(R.string.address_ok,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                            customBuilder.setNegativeButton(
                                    getResources().getString(R.string.custom_cancel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }
                            );
                            CustomDialog mCustomDialog = customBuilder.create();
                            mCustomDialog.setCanceledOnTouchOutside(false);
                            mCustomDialog.show();
                            return;
                        }
                    }
                    setDialogProcessing(false);
                } else if (mOrderData.getCode() == 200) {
                    // Code 200: commodity type "1" goes on to read the order set. Other types open
                    // the new buy page under request code 111.
                    if ("1".equals(currentCommodityType)) {
                        // 获取订单内容
                        readOrderSetNew();
                    } else {
                        Intent it = new Intent(getActivity(), BuynowNewActivity.class);
                        it.putExtra("isNewOrderBuy", true);
                        it.putExtra("isrType", "1");
                        startActivityForResult(it, 111);
                        setDialogProcessing(false);
                    }

                } else if (mOrderData.getMsg() != null) {
                    // 其它错误提示
                    GlobalToast.showToast(ChineseUtils.translate(mOrderData.getMsg()));
                    setDialogProcessing(false);
                }
            } else {
                GlobalToast.showToast(ChineseUtils.translate("出错了,请稍后再试"));
                setDialogProcessing(false);
            }
        } catch (Exception e) {
            GlobalToast.showToast(ChineseUtils.translate("出错了,请稍后再试"));
            setDialogProcessing(false);
        }
    }


    /**
     * Returns null when the fragment is detached or being removed, or when the host is a different
     * activity. Callers must check for null.
     */
    private GameDetailNewActivity getDetailActivity() {
        if (isAdded() && !isRemoving() && getActivity() instanceof GameDetailNewActivity) {
            return (GameDetailNewActivity) getActivity();
        } else {
            return null;
        }
    }

    /**
     * No-op without a handler. The activity is checked again when the posted task runs, because it
     * may have finished since the post.
     */
    public void showToastMsg(final String msg) {
        if (myHander == null) {
            return;
        }

        myHander.post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return;
                }
                GlobalToast.showToast(msg);
            }
        });
    }

}
