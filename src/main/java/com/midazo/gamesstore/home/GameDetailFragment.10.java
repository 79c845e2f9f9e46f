package com.midazo.gamesstore.home;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import com.midazo.MyView.GameDetailRedView;
import com.midazo.MyView.GameDetailRedView2;
import com.midazo.MyView.popupwindow.GamedetailGuidePopupWindow;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.game.GameCommodity;
import com.midazo.gamesstore.Data.game.GameDetailData;
import com.midazo.gamesstore.Data.game.GameProduct;
import com.midazo.gamesstore.Data.game.gamedetailrebuild.GamePropertiesListData;
import com.midazo.gamesstore.databinding.FragmentGamedetailBinding;
import com.midazo.gamesstore.databinding.LayoutGameDetailHeadNewBinding;
import com.midazo.gamesstore.secondhand.WaitingDialog;
import com.midazo.gamesstore.tool.ClipBoardUtil;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.gamesstore.tool.GameCommodityUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.InputDialog;
import com.midazo.gamesstore.tool.InstallUtilTool;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.galranix.chinese.ChineseUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import java.util.List;

import jiguang.chat.activity.fragment.BaseFragment;

/**
 * 游戏详情页 Fragment
 *
 * @param <VM> ViewModel 类型
 */
public class GameDetailFragment<VM extends GameDetailNewViewModel<GameDetailData>> extends BaseFragment
        implements GameDetailNewViewModel.MyCallBack, PopupWindow.OnDismissListener, View.OnClickListener,
        InputDialog.dialogListener, GameDetailRedView2.clickListener, GameDetailRedView.clickListener,
        GamedetailGuidePopupWindow.MoveViewInterFace {

    private VM mViewModel;
    private FragmentGamedetailBinding mBinding;
    protected LayoutGameDetailHeadNewBinding mHeaderBinding;

    // 基础属性
    private WaitingDialog mLoadingDialog;
    private BottomSheetDialog dialogshare;
    private String pidType = "";
    private String mProductId = "";  // 产品ID（游戏ID）
    private String mCommodityId = "";  // 当前商品ID
    private String commodityIdInt;
    protected boolean isTreasureGoods;
    private String reqCommodityId;  // 用于请求商品数据的ID（只在网络请求时更新）
    private boolean needOpenDialog = false;
    private String openNewPlatId = null;
    private boolean isLoadData = false;
    private boolean detailObserverBound = false;
    private String currentDetailRequestId = "";
    /**
     * Start time for the detail_perf logs, measured on the uptime clock.
     */
    private long detailOpenStartUptimeMs = 0L;
    private boolean detailMainDataReady = false;

    /**
     * Returns true and opens login when the token is empty. Without a launcher, request code 106
     * is used instead, so the result arrives in onActivityResult.
     */
    protected boolean hasNotLogin(ActivityResultLauncher<Intent> activityResultLauncher) {
        if (TextUtils.isEmpty(DataHelper.getInstance().getUserinfo().getToken())) {
            Intent intent = new Intent(getActivity(), AppLoginActivity.class);
            intent.putExtra("next", "show");
            if (activityResultLauncher == null) {
                startActivityForResult(intent, 106);
            } else {
                activityResultLauncher.launch(intent);
            }
            return true;
        }
        return false;
    }

    private void showDlcAttention(GameCommodity commodity, GameProduct product) {

        if (commodity != null && product != null) {

            StringBuilder stringBuilder = new StringBuilder("此内容需要");
            if (commodity.getPropertiesList() != null) {
                for (GamePropertiesListData data : commodity.getPropertiesList()) {
                    // Every property with attribute id "43" whose value name is a String adds its
                    // own "在…上" phrase. With one match, the text reads "此内容需要在X上拥有基础游戏 T 才能畅玩".
                    if (data != null && "43".equals(data.getAttrId())) {

                        Object obj = data.getAttrValueName();

                        if (obj instanceof String) {
                            stringBuilder.append("在").append(data.getAttrValueName()).append("上");
                        }
                    }
                }
            }
            stringBuilder.append("拥有基础游戏").append(" ").append(product.getTitle()).append(" ").append("才能畅玩");
            int index = stringBuilder.indexOf(product.getTitle());
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(ChineseUtils.translate(stringBuilder.toString()));
            // 点击基础游戏名称跳转到其详情页
            ClickableSpan privacyClickListener = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {

                    if (product != null) {
                        GameDetailJumpHelper.getInstance().startDetailActivity(getActivity(), product.getId());
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Opaque red in ARGB. The underline is removed so that only the color marks
                    // the link.
                    ds.setColor(0xffff0000);
                    ds.setUnderlineText(false);
                }
            };
            // The span starts at the title and runs one character past it, covering the space that
            // follows. The index comes from the untranslated text, so the span only lands on the
            // title while ChineseUtils.translate keeps character positions.
            spannableStringBuilder.setSpan(privacyClickListener, index, index + product.getTitle().length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            mHeaderBinding.tvDlcAttention.setText(spannableStringBuilder);
            mHeaderBinding.tvDlcAttention.setVisibility(View.VISIBLE);
            // Without LinkMovementMethod, the ClickableSpan receives no taps.
            mHeaderBinding.tvDlcAttention.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private void jumpMainActivity(int type, int orders) {
        // The tab choice travels as message 9 to the first handler. If that handler is null, the
        // choice is dropped but navigation still happens.
        Handler firstHandler = (ApplicationUtil.getUILApplication(getActivity().getApplication()).getFirstHandler());
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putInt("selectid", type);
        bundle.putInt("showorders", orders);
        msg.setData(bundle);
        msg.what = 9;
        if (firstHandler != null) {
            firstHandler.sendMessage(msg);
        }
        Intent intent = new Intent(getActivity(), Main_FA.class);
        // CLEAR_TOP returns to an existing Main_FA instead of stacking a new one, and this
        // activity is then finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        getActivity().finish();
    }

    public void shareProduct() {
        GameProduct product = mViewModel.getCurrentProduct();
        showPopShareDialog(product);
    }

    private void showPopShareDialog(GameProduct product) {
        // Nothing is shown for a detached or finishing activity, or when there is no product.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (product == null) {
            return;
        }
        String shareImg = product.getShareImg();
        //分享的标题
        final String shareTitle = product.getShareTitle();
        //分享的文字概述
        final String shareDescription = product.getShareDescription();
        //分享的链接
        final String shareUrlTemp = product.getShareUrl();
        final String shareWeiboTitle = product.getShareWeiboTitle();
        String shareWeiboTitleCopy = product.getShareWeiboTitle();
        //处理一下分享的链接问题
        final String invitationInfo = DataHelper.getInstance(getContext()).getInvitationInfo();
        final String finalNewUrl;
        // The invitation info is appended with "&" when the URL already has a query and with "?"
        // otherwise. For example, "a?b=1" becomes "a?b=1&union=X". The share URL must not be null.
        if (shareUrlTemp.contains("?")) {
            finalNewUrl = shareUrlTemp + "&union=" + invitationInfo;
        } else {
            finalNewUrl = shareUrlTemp + "?union=" + invitationInfo;
        }
        dialogshare = new BottomSheetDialog(getActivity(), R.style.BottomSheetEdit);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_share_layout, null);
        LinearLayout share_weobo = view.findViewById(R.id.share_weobo);
        LinearLayout share_qq = view.findViewById(R.id.share_qq);
        LinearLayout share_qqzone = view.findViewById(R.id.share_qqzone);
        LinearLayout share_weixin = view.findViewById(R.id.share_weixin);
        LinearLayout share_weixinf = view.findViewById(R.id.share_weixinf);
        TextView dialog_comment_cancel = view.findViewById(R.id.dialog_comment_cancel);
        LinearLayout ll_shareCommand = view.findViewById(R.id.ll_shareCommand);
        TextView tv_shareCommand = view.findViewById(R.id.tv_shareCommand);
        TextView tv_copyCommand = (TextView) view.findViewById(R.id.tv_copyCommand);
        String shareWechatpyqTitle = shareWeiboTitleCopy;
        LinearLayout ll_second = view.findViewById(R.id.ll_second);
        String gameId;
        // In pidType "2", the share code carries "productId*commodityId" when the selected
        // commodity is found, and the product id alone otherwise.
        if ("2".equals(pidType)) {
            GameCommodity commodity = GameCommodityUtil.findCommodityById(product, mCommodityId);
            gameId = commodity != null ? product.getId() + "*" + commodity.getId() : product.getId();
        } else {
            gameId = product.getId();
        }
        String content = ClipBoardUtil.getInstance().createStr(getActivity(), "1", gameId, product.getTitle());
        ll_shareCommand.setVisibility(View.VISIBLE);
        tv_shareCommand.setText(content);
        // Copies the share code and closes the sheet.
        tv_copyCommand.setOnClickListener(view1 -> {
            ClipBoardUtil.getInstance().copyStr(getActivity(), content);
            dialogshare.dismiss();
        });

        // 商店渠道版本隐藏微博分享和第二行分享入口
        boolean store = DivideChannelUtil.getInstance().isStoreVersions(getActivity());
        if (store) {
            share_weobo.setVisibility(View.GONE);
            ll_second.setVisibility(View.GONE);
        } else {
            share_weobo.setVisibility(View.VISIBLE);
            ll_second.setVisibility(View.VISIBLE);
        }
        //设置分享图片
        UMImage image = new UMImage(getActivity(), shareImg);

        //微博分享
        share_weobo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean weiboInstalled = InstallUtilTool.getInstance().isWeiboInstalled(getContext());
                if (weiboInstalled) {
                    // Weibo shares only when the app is installed, with the title and the URL
                    // joined without a separator. The dialog is dismissed in either case.
                    new ShareAction(getActivity()).withMedia(image)
                            .withText(shareWeiboTitle + finalNewUrl)
                            .setPlatform(SHARE_MEDIA.SINA)
                            .setCallback(umShareListener)
                            .share();
                } else {
                    GlobalToast.showToast("未检测到微博");
                }
                dialogshare.dismiss();
            }
        });

        //QQ分享
        share_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UMWeb web = new UMWeb(finalNewUrl);
                web.setTitle(shareTitle);//标题
                web.setDescription(shareDescription);//描述
                web.setThumb(image);
                new ShareAction(getActivity()).withMedia(web)
                        .withText("来自示例商城移动客户端")
                        .setPlatform(SHARE_MEDIA.QQ)
                        .setCallback(umShareListener)
                        .share();

                dialogshare.dismiss();
            }
        });
        //QQ空间分享
        share_qqzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                UMWeb web = new UMWeb(finalNewUrl);
                web.setTitle(shareTitle);//标题
                web.setDescription(shareDescription);//描述
                web.setThumb(image);
                new ShareAction(getActivity()).withMedia(web)
                        .withText("来自示例商城移动客户端")
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .setCallback(umShareListener)
                        .share();


                dialogshare.dismiss();
            }
        });
        //微信分享
        share_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UMWeb web = new UMWeb(finalNewUrl);
                web.setTitle(shareTitle);//标题
                web.setDescription(shareDescription);//描述
                web.setThumb(image);
                new ShareAction(getActivity()).withMedia(web)
                        .withText("来自示例商城移动客户端")
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener)
                        .share();
                dialogshare.dismiss();
            }
        });
        //微信朋友圈分享
        share_weixinf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UMWeb web = new UMWeb(finalNewUrl);
                // Moments uses the Weibo title as its card title, while the other web shares use
                // shareTitle.
                web.setTitle(shareWechatpyqTitle);//标题
                web.setDescription(shareDescription);//描述
                web.setThumb(image);
                new ShareAction(getActivity()).withMedia(web)
                        .withText("来自示例商城移动客户端")
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener)
                        .share();
                dialogshare.dismiss();
            }
        });
        dialogshare.setContentView(view);
        ((View) dialogshare.getWindow().findViewById(R.id.design_bottom_sheet)).setBackgroundResource(android.R.color.transparent);
        // The sheet parent only exists after setContentView. The peek height is set to the
        // measured content height so that the sheet opens showing every row.
        View parent = (View) view.getParent();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        behavior.setPeekHeight(view.getMeasuredHeight());
        dialog_comment_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialogshare.dismiss();

            }
        });
        dialogshare.show();

    }


    private void resetPriceMaskVisibility(boolean isModeAlbum) {
        GameProduct product = mViewModel.getCurrentProduct();
        if (product == null) {
            return;
        }
        if (isModeAlbum) {
            GameCommodity selectedCommodity = GameCommodityUtil.findCommodityById(product, mCommodityId);
            if (selectedCommodity != null) {
                // The discount badges are only switched on here and never hidden, so a previous
                // visible state persists when the discount is empty or "0".
                if (!TextUtils.isEmpty(selectedCommodity.getDiscount()) && !"0".equals(selectedCommodity.getDiscount())) {
                    mHeaderBinding.tvDiscount2.setVisibility(View.VISIBLE);
                    mBinding.tvDiscount.setVisibility(View.VISIBLE);
                }

                // Lowest levels 1, 2 and 3 choose label and background. Any other value, or a
                // missing selected commodity, hides the badge.
                if (1 == selectedCommodity.getLowest()) {
                    mHeaderBinding.tvLowest2.setVisibility(View.VISIBLE);
                    mHeaderBinding.tvLowest2.setBackgroundResource(R.drawable.btn_round_red_radius4);
                    mHeaderBinding.tvLowest2.setText(ChineseUtils.toConvert("史低", DataHelper.getInstance().getUserinfo().getLang()));
                } else if (2 == selectedCommodity.getLowest()) {
                    mHeaderBinding.tvLowest2.setVisibility(View.VISIBLE);
                    mHeaderBinding.tvLowest2.setBackgroundResource(R.drawable.bg_gamedetail_newlowest);
                    mHeaderBinding.tvLowest2.setText(ChineseUtils.toConvert("新史低", DataHelper.getInstance().getUserinfo().getLang()));
                } else if (3 == selectedCommodity.getLowest()) {
                    mHeaderBinding.tvLowest2.setVisibility(View.VISIBLE);
                    mHeaderBinding.tvLowest2.setBackgroundResource(R.drawable.bg_gamedetail_superlowest);
                    mHeaderBinding.tvLowest2.setText(ChineseUtils.toConvert("超史低", DataHelper.getInstance().getUserinfo().getLang()));
                } else {
                    mHeaderBinding.tvLowest2.setVisibility(View.GONE);
                }
            } else {
                mHeaderBinding.tvLowest2.setVisibility(View.GONE);
            }
            // The screenshot page indicator is shown in both modes.
            setGroupVisibility(View.VISIBLE,
                    mHeaderBinding.tvScreenshotPageTotal,
                    mHeaderBinding.tvScreenshotPageDivider,
                    mHeaderBinding.tvScreenshotPage);
        } else {
            setGroupVisibility(View.VISIBLE,
                    mHeaderBinding.tvScreenshotPageTotal,
                    mHeaderBinding.tvScreenshotPageDivider,
                    mHeaderBinding.tvScreenshotPage);
        }
    }


    /**
     * 绑定商品数据并请求详情
     * 提供默认实现，子类可以重写此方法
     */
    protected void bindProductData(String productId) {
        // This is assigned before the one-time observer check so that a repeated call with a new
        // id still retargets the single existing observer.
        currentDetailRequestId = productId;
        if (!detailObserverBound) {
            mViewModel.getDetailData().observe(getViewLifecycleOwner(), data -> {
                // The request id is read when the data arrives, not when the observer was
                // registered, so every delivery is tagged with the most recent productId passed to
                // bindProductData.
                String activeRequestId = currentDetailRequestId;
                // Deliveries that arrive before any request id has been set are ignored.
                if (TextUtils.isEmpty(activeRequestId)) {
                    return;
                }
                if (data.getProduct() == null) {
                    return;
                }

                GameProduct product = data.getProduct();
                if (product == null) {
                    return;
                }

                mProductId = product.getId();
                commodityIdInt = product.getDefaultCommodityId();
                // 保存用于价格走势（priceTrend）请求的 commodityId
                priceTrendCommodityId = product.getDefaultCommodityId();
                // A pending selection dialog is opened at most once: the platform id and the flag
                // are cleared after the first delivery that carries a product.
                if (needOpenDialog) {
                    showSelectDialogNew(product, 1, openNewPlatId);
                    openNewPlatId = null;
                    needOpenDialog = false;
                }
                requestRightTab(activeRequestId, product.getFid(), DataHelper.getInstance().getUserinfo().getToken());
                mViewModel.setCurrentProduct(product);
                if (product.getGameDeveloper() != null) {
                    getCompanyztAd(product.getGameDeveloper().getName());
                }
                isLoadData = true;

                setProductData(product);
                // Both logs measure uptime since detailOpenStartUptimeMs, which is unaffected by
                // wall-clock changes.
                Log.i("detail_perf", "main-data-bound " + (SystemClock.uptimeMillis() - detailOpenStartUptimeMs) + "ms pid=" + activeRequestId);
                Log.i("detail_perf", "first-interactive " + (SystemClock.uptimeMillis() - detailOpenStartUptimeMs) + "ms pid=" + activeRequestId);
                // The flag is set before tryLogDetailFullRendered so that this call can see the
                // main data as ready.
                detailMainDataReady = true;
                tryLogDetailFullRendered();
                scheduleDeferredSectionLoads(activeRequestId);

                mViewModel.requestRecommendData(1);

                // 请求特惠数据（优先使用默认商品ID）
                if (mViewModel.getCurrentProduct().getDefaultCommodityId() != null) {
                    mViewModel.requestCouponData(mViewModel.getCurrentProduct().getDefaultCommodityId());
                } else {
                    mViewModel.requestCouponData(mViewModel.getCurrentProduct().getId());
                }

                getActivity().getIntent().getStringExtra("commodityId");
                // This runs on every delivery while the flag is set, so each refresh of the detail
                // data calls buyNow again.
                if (isTreasureGoods) {
                    buyNow();
                }

            });
            detailObserverBound = true;
        }

        // When pidType is "2", the id passed in is also sent as the commodity id. For any other
        // type, the commodity id is empty.
        String commodityId = "2".equals(pidType) ? productId : "";
        mViewModel.requestDetailData(productId, commodityId, pidType);
    }


    /*
     * 仅加载头部商品信息
     */
    private void loadHeadCommodity(GameCommodity mCommodity) {
        if (mCommodity == null) {
            return;
        }
        // A dialog is only created when none exists yet. A failure to show it is logged and
        // loading continues.
        if (mLoadingDialog == null) {
            try {
                (mLoadingDialog = new WaitingDialog(getActivity())).show();
            } catch (Exception e) {
                Log.e("loadHeadCommodity", "show dialog failed", e);
            }
        }
        // The loading dialog is created before this guard, so a repeated tap during a load shows
        // no second dialog and sends no second request. This method only sets the flag and never
        // clears it.
        if (isLoadingCommodity) {
            Log.w("loadHeadCommodity", "正在加载商品数据，忽略重复点击");
            return;
        }



        String targetId = mCommodity.getId();
        String cId = targetId;
        String pageType = "1";

        String pId;
        // For a DLC commodity, the commodity id is sent as the product id with page type "2".
        // Otherwise the current product is used with page type "1", and getCurrentProduct must not
        // be null here.
        if ("1".equals(mCommodity.getIsDlc())) {
            pId = mCommodity.getId();
            pageType = "2";
        } else {
            pId = mViewModel.getCurrentProduct().getId();
        }

        // 重置观察者绑定标记以接收新数据
        detailObserverBound = false;
        // 保存用于请求商品数据的ID（必须在 requstSelectCommityData 之前设置）
        reqCommodityId = cId;
        // 标记正在加载商品数据，防止重复加载
        isLoadingCommodity = true;
        // 请求所选商品数据
        requstSelectCommityData(pId, cId, pageType, DataHelper.getInstance().getUserinfo().getToken());

    }

    /**
     * 标记：当前是否正在请求某个价格维度的商品数据。
     */
    private boolean isLoadingCommodity = false;
    private String priceTrendCommodityId; // 保存用于价格走势请求的 commodityId

    /**
     * This replaces only the first cached commodity with the same id, in place, so the list must
     * be mutable. An id with no match changes nothing.
     */
    private void updateCachedCommodity(GameProduct mProduct, GameCommodity mCommodity) {
        if (mProduct == null || mCommodity == null || TextUtils.isEmpty(mCommodity.getId())) {
            return;
        }
        List<GameCommodity> commodities = mProduct.getCommodities();
        if (commodities == null || commodities.isEmpty()) {
            return;
        }
        for (int i = 0; i < commodities.size(); i++) {
            GameCommodity item = commodities.get(i);
            if (item != null && TextUtils.equals(item.getId(), mCommodity.getId())) {
                commodities.set(i, mCommodity);
                return;
            }
        }
    }

    /**
     * 请求特惠数据 - 子类可重写
     */
    public void requestCouponData(String productId) {
        mViewModel.requestCouponData(productId);
    }

}
