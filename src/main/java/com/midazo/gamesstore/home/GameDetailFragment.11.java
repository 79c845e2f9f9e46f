package com.midazo.gamesstore.home;
import android.content.Intent;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.PopupWindow;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.midazo.MyView.GameDetailBodyAdapter;
import com.midazo.MyView.GameDetailDlcAdapter;
import com.midazo.MyView.GameDetailPackageAdapter;
import com.midazo.MyView.GameDetailRedView;
import com.midazo.MyView.GameDetailRedView2;
import com.midazo.MyView.GameDetailStatisticsDialog;
import com.midazo.MyView.Utils;
import com.midazo.MyView.ViewPagerAdapter;
import com.midazo.MyView.popupwindow.GamedetailGuidePopupWindow;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.game.GameCommodity;
import com.midazo.gamesstore.Data.game.GameDetailData;
import com.midazo.gamesstore.Data.game.GameMediaPfData;
import com.midazo.gamesstore.Data.game.GameProduct;
import com.midazo.gamesstore.Data.game.GameRightTabTj;
import com.midazo.gamesstore.Data.game.gamedetailrebuild.GameProductExtraData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.act.TenYearsCountdownTool;
import com.midazo.gamesstore.databinding.FragmentGamedetailBinding;
import com.midazo.gamesstore.databinding.LayoutGameDetailHeadNewBinding;
import com.midazo.gamesstore.databinding.PicItemBinding;
import com.midazo.gamesstore.home.jump.JumpHelper;
import com.midazo.gamesstore.home.newuser.NewUserWelComeActivity;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.gamesstore.tool.GameCommodityUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.ImageUrlUtil;
import com.midazo.gamesstore.tool.InputDialog;
import com.midazo.gamesstore.tool.NumToolsUtil;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.widget.live.SimpleLoadMoreView;
import com.galranix.chinese.ChineseUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jiguang.chat.activity.fragment.BaseFragment;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * Game detail screen for one product and its selected commodity. The header, price bar, countdown,
 * media pager and bottom ads are all rebuilt from the product data.
 */
public class GameDetailFragment<VM extends GameDetailNewViewModel<GameDetailData>> extends BaseFragment
        implements GameDetailNewViewModel.MyCallBack, PopupWindow.OnDismissListener, View.OnClickListener,
        InputDialog.dialogListener, GameDetailRedView2.clickListener, GameDetailRedView.clickListener,
        GamedetailGuidePopupWindow.MoveViewInterFace{
    private FragmentGamedetailBinding mBinding;
    private GameDetailBodyAdapter mBodyAdapter;
    /**
     * Holds the single active countdown ticker; it is replaced on each render.
     */
    private Disposable mCountdownDisposable;
    /**
     * True while the bottom ad body is collapsed.
     */
    private boolean mFdHide;
    private String pid = "";
    protected LayoutGameDetailHeadNewBinding mHeaderBinding;
    private VM mViewModel;
    private WebView wvVersionContent, wvOfficialCommunity;
    private String pidType = "";  //1主版本 2dlc
    private boolean isShowMoreData = false;
    /**
     * "1" makes the bottom label show the join text instead of the price.
     */
    private String joinSteam = "0";
    private String priceTrendCommodityId;
    private GameDetailStatisticsDialog statisticsDialog;
    private String steamAppId;
    private final RequestOptions mRequestOptions = new RequestOptions()
            .placeholder(R.drawable.error_188).error(R.drawable.error_188);
    /**
     * Compared with each ad's start and end times to decide whether it is shown.
     */
    private Long serviceTime = 0L;
    /**
     * Stays set across renders, so the selected commodity persists until changed.
     */
    private String mCommodityId = "";
    /**
     * While true, the statistics dialog refuses to switch commodities.
     */
    private boolean isLoadingCommodity = false;

    private GameProductExtraData productExtraData;

    private ActivityResultLauncher<Intent> newUserAdLoginLauncher;

    /**
     * Renders the product into the header and bottom bar. A null product is ignored. This may be
     * called again for the same product, and views are reset rather than rebuilt.
     */
    protected void setProductData(GameProduct product) {
        if(product == null){
            return;
        }

        // These listeners are set before the commodity lookup, so share and collect work even when
        // no commodity resolves.
        mBinding.tvShare.setOnClickListener(v -> {
            showPopShareDialog(product);
        });

        // 收藏按钮
        mBinding.tvCollect.setOnClickListener(v -> {
            CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "收藏", "", "", 0);
            clickCollect();
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "收藏");
        });

         // The selected commodity is chosen only while mCommodityId is empty, so a commodity
         // picked earlier survives later calls with a refreshed product. A default id of "0"
         // counts as absent, and then the first commodity of the product is used. If neither
         // yields an id, the field stays empty.
         if (TextUtils.isEmpty(this.mCommodityId)) {
            if(!TextUtils.isEmpty(product.getDefaultCommodityId()) && !"0".equals(product.getDefaultCommodityId())){
                this.mCommodityId = product.getDefaultCommodityId();
            }else {
                GameCommodity firstCommodity = GameCommodityUtil.findFirstCommodity(product);
                if (firstCommodity != null) {
                    this.mCommodityId = firstCommodity.getId();
                }
            }
        }
        GameCommodity commodity = GameCommodityUtil.findCommodityById(product, this.mCommodityId);
        // Everything below depends on a commodity being found for mCommodityId. When none matches,
        // only the share and collect listeners above are updated, and the header keeps whatever it
        // showed before.
        if (commodity != null) {
            if ("1".equals(commodity.getIsDlc())) {
                showDlcAttention(commodity, product);
            } else {
                mHeaderBinding.tvDlcAttention.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(commodity.getHkPrice())) { // HK 原价
                mHeaderBinding.tvPriceHk2.setVisibility(View.GONE);
            } else {
                mHeaderBinding.tvPriceHk2.setVisibility(View.VISIBLE);
                mHeaderBinding.tvPriceHk2.setText("HK$ "+commodity.getHkPrice());
            }
            if (TextUtils.isEmpty(commodity.getOldPrice())) { // 原价
                mHeaderBinding.tvPriceOriginal.setVisibility(View.GONE);
            } else {
                mHeaderBinding.tvPriceOriginal.setVisibility(View.VISIBLE);
                // The original price appears only with a non-empty discount other than "0". Its
                // text is set either way.
                if (TextUtils.isEmpty(commodity.getDiscount()) || "0".equals(commodity.getDiscount())) { // 折扣为0的话不显示原价
                    mHeaderBinding.tvPriceOriginal.setVisibility(View.GONE);
                } else {
                    mHeaderBinding.tvPriceOriginal.setVisibility(View.VISIBLE);
                }
                mHeaderBinding.tvPriceOriginal.setText(getContext().getResources().getString(R.string.rmb_symbol_format, commodity.getOldPrice()));
            }

            int transformDp = Utils.dp2px(getActivity(), 15);
            int transfomrTitlePriceMargin = Utils.dp2px(getActivity(), 6);
            int transformQuanMargin = Utils.dp2px(getActivity(), 2);
            // Only the coupon title depends on this flag. The price margin is 15dp left and 2dp
            // top in both cases.
            if (commodity.getIscoupnprice() == 0) { // 普通价格展示
                mHeaderBinding.tvQuanTitle.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams presentPriceParams = (ConstraintLayout.LayoutParams) mHeaderBinding.tvPrice2.getLayoutParams();
                presentPriceParams.setMargins(transformDp, transformQuanMargin, 0, 0);
                mHeaderBinding.tvPrice2.setLayoutParams(presentPriceParams);
            } else { // 券后价展示
                mHeaderBinding.tvQuanTitle.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams presentPriceParams = (ConstraintLayout.LayoutParams) mHeaderBinding.tvPrice2.getLayoutParams();
                presentPriceParams.setMargins(transformDp, transformQuanMargin, 0, 0);
                mHeaderBinding.tvPrice2.setLayoutParams(presentPriceParams);
            }
            // 预售
            if("3".equals(commodity.getStatus())){
                mHeaderBinding.tvPresell.setVisibility(View.VISIBLE);
            }else {
                mHeaderBinding.tvPresell.setVisibility(View.GONE);
            }

            // Free value 1 shows "免费" everywhere, relabels the buy button and hides the cart
            // button.
            if (commodity.getFree() == 1) {         // 免费  1:免费 2：待售
                mHeaderBinding.tvPrice2.setText(ChineseUtils.translate("免费"));  // 现价
                mBinding.tvAfterTicket.setText(ChineseUtils.translate("免费"));  // 券后价
                this.setActivityBottomBtn(ChineseUtils.translate("免费"));
                mBinding.tvBuyNow.setText(R.string.frag_free);        // 马上领取
                mBinding.tvAddToCarts.setVisibility(View.INVISIBLE);// 隐藏掉购物车按钮
            } else {

                mBinding.tvBuyNow.setText(R.string.order_nowpayed);        // 马上买

                String couponPrice;
                if(commodity.getIscoupnprice() == 0){ // 普通价格展示
                    couponPrice = commodity.getCouponPrice();
                }else {
                    couponPrice = commodity.getCouponPrice();
                }

                // Whole prices get two decimals appended, so "98" becomes "98.00" while "98.5" is
                // left as it is. A null price is passed to the format unchanged.
                if(couponPrice != null){
                    if(!couponPrice.contains(".")){
                        couponPrice = couponPrice + ".00";
                    }
                }

                SpannableString presentWithRMBStr = new SpannableString(getString(R.string.rmb_symbol_format, couponPrice));
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(Utils.sp2px(getActivity(), 16));
                // The 16sp size applies to the first character of the formatted price only, which
                // keeps the currency symbol at its own size.
                presentWithRMBStr.setSpan(sizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mHeaderBinding.tvPrice2.setText(presentWithRMBStr);

                // This is true whenever the product lists at least one commodity, including
                // exactly one. In that case " 起" is appended. Joining with a String produces plain
                // text, so the 16sp span survives only in tvPrice2.
                boolean isMultiVersion = product.getCommodities() != null && product.getCommodities().size() > 0;
                if (commodity.getIscoupnprice() == 0) { // 普通价格展示
                    if (isMultiVersion) {
                        mBinding.tvAfterTicket.setText(presentWithRMBStr + " 起");  // 券后价
                        this.setActivityBottomBtn(presentWithRMBStr + " 起");
                    } else {
                        mBinding.tvAfterTicket.setText(presentWithRMBStr);  // 券后价
                        this.setActivityBottomBtn(presentWithRMBStr.toString());
                    }
                } else { // 券后价展示
                    if (isMultiVersion) {
                        mBinding.tvAfterTicket.setText(getResources().getString(R.string.after_coupon) + presentWithRMBStr + " 起");  // 券后价
                        this.setActivityBottomBtn(getResources().getString(R.string.after_coupon) + presentWithRMBStr + " 起");
                    } else {
                        mBinding.tvAfterTicket.setText(getResources().getString(R.string.after_coupon) + presentWithRMBStr);  // 券后价
                        this.setActivityBottomBtn(getResources().getString(R.string.after_coupon) + presentWithRMBStr);
                    }
                }
            }
            // This check runs after the price block on purpose. Free value 2 first goes through
            // the paid branch above, and these lines then overwrite the price, the bottom label
            // and the HK price with the not-for-sale texts.
            if (commodity.getFree() == 2) { // 待售


                mHeaderBinding.tvPrice2.setText(R.string.title_ntoprice); // 现价
                mBinding.tvAfterTicket.setText(R.string.frag_sendmessage);  //券后价
                this.setActivityBottomBtn(getResources().getString(R.string.title_ntoprice));
                mHeaderBinding.tvPriceHk2.setText("");

                // 上市时间
                String makeTime = "1".equals(commodity.getIsDlc()) ? commodity.getMakeTime() : product.getMakeTime();
                if(!TextUtils.isEmpty(makeTime)){
                    mHeaderBinding.tvSaleTime.setVisibility(View.VISIBLE);
                    String saleTime = "上市时间：" + makeTime;
                    mHeaderBinding.tvSaleTime.setText(ChineseUtils.translate(saleTime));
                }else {
                    mHeaderBinding.tvSaleTime.setVisibility(View.GONE);
                }
            }else {
                mHeaderBinding.tvSaleTime.setVisibility(View.GONE);
            }

            // This runs after the price and not-for-sale texts, so a joinSteam of "1" always wins
            // for the bottom label and the after-coupon text.
            if("1".equals(this.joinSteam)){
                mBinding.tvAfterTicket.setText(R.string.title_joinSteamHope);  //加入steamhope
                this.setActivityBottomBtn(getResources().getString(R.string.title_joinSteamHope));
            }
            // A discount of "20" becomes "-20%", and "20%" also becomes "-20%".
            if (!TextUtils.isEmpty(commodity.getDiscount()) && !"0".equals(commodity.getDiscount())) {
                String disStr;
                if (commodity.getDiscount().contains("%")) {
                    disStr="-" + commodity.getDiscount();
                } else {
                    disStr="-" + commodity.getDiscount() + "%";
                }
                mHeaderBinding.tvDiscount2.setText(disStr);
                mHeaderBinding.tvDiscount2.setVisibility(View.VISIBLE);

                mBinding.tvDiscount.setText(disStr);
                mBinding.tvDiscount.setVisibility(View.VISIBLE);
            } else {
                mHeaderBinding.tvDiscount2.setVisibility(View.GONE);
                mBinding.tvDiscount.setVisibility(View.GONE);
            }

            // tvDiscount was just set to the discount percentage, but this block replaces it. Its
            // final text and visibility depend only on the saving amount: an empty or "0" saving
            // hides it, and any other value shows "立省¥" plus that amount.
            if ("".equals(commodity.getYhprice()) || "0".equals(commodity.getYhprice())) {
                mBinding.tvDiscount.setVisibility(View.GONE);
            }else{
                mBinding.tvDiscount.setText(ChineseUtils.translate("立省"+"¥"+commodity.getYhprice()));
                mBinding.tvDiscount.setVisibility(View.VISIBLE);
            }

            // 历史低价
            if (1 == commodity.getLowest()) {
                mHeaderBinding.tvLowest2.setVisibility(View.VISIBLE);
                mHeaderBinding.tvLowest2.setBackgroundResource(R.drawable.btn_round_red_radius4);
                mHeaderBinding.tvLowest2.setText(ChineseUtils.toConvert("史低", DataHelper.getInstance().getUserinfo().getLang()));
            } else if (2 == commodity.getLowest()) {
                mHeaderBinding.tvLowest2.setVisibility(View.VISIBLE);
                mHeaderBinding.tvLowest2.setBackgroundResource(R.drawable.bg_gamedetail_newlowest);
                mHeaderBinding.tvLowest2.setText(ChineseUtils.toConvert("新史低", DataHelper.getInstance().getUserinfo().getLang()));
            } else if (3 == commodity.getLowest()) {
                mHeaderBinding.tvLowest2.setVisibility(View.VISIBLE);
                mHeaderBinding.tvLowest2.setBackgroundResource(R.drawable.bg_gamedetail_superlowest);
                mHeaderBinding.tvLowest2.setText(ChineseUtils.toConvert("超史低", DataHelper.getInstance().getUserinfo().getLang()));
            } else {
                mHeaderBinding.tvLowest2.setVisibility(View.GONE);
            }

            List<View> views = new ArrayList<>();
            final ArrayList<String> bigImgUrls = new ArrayList<>();
            // The listener reads bigImgUrls when clicked, not when created, so it sees every URL
            // added below. The pager index is used as the index into bigImgUrls. This works only
            // because every page adds exactly one URL, in the same order as its view; keep the two
            // lists in step.
            View.OnClickListener onClickListener = v -> {
                if(bigImgUrls.isEmpty()){
                    return;
                }
                // Ignore clicks once the host is finishing or destroyed. The cast below assumes
                // the host is a GameDetailNewActivity.
                if(getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()){
                    return;
                }
                GameDetailNewActivity activity = ((GameDetailNewActivity) getActivity());
                if(activity != null){
                    activity.setShowBigImg(mHeaderBinding.vpScreenshot.getCurrentItem(), bigImgUrls);
                }

            };

            // A DLC shows its own video and screenshots; otherwise the product's media is used.
            if ("1".equals(commodity.getIsDlc())) { // dlc截图图
                if(!TextUtils.isEmpty(commodity.getVideo())){
                    // A failure while building the video page is swallowed. Its URL is added only
                    // after setup succeeds, so a failed video adds neither a page nor a URL.
                    try {
                        PicItemBinding binding = PicItemBinding.inflate(getLayoutInflater());
                        binding.detailPlayer.loadCoverImage(commodity.getVideoPic(), R.drawable.error_172);
                        showGSPVideo(binding.detailPlayer, commodity.getVideo());
                        binding.getRoot().setOnClickListener(onClickListener);
                        bigImgUrls.add(commodity.getVideoPic());
                        views.add(binding.getRoot());
                    } catch (Exception ignore){
                    }
                }
                if(commodity.getCutPic() != null){
                    for (String url : commodity.getCutPic()) {
                        PicItemBinding binding = PicItemBinding.inflate(getLayoutInflater());
                        binding.detailPlayer.setVisibility(View.GONE);
                        binding.picItem.setVisibility(View.VISIBLE);
                        binding.fakePlayImage.setVisibility(View.GONE);

                        // URLs are completed before loading and before being stored, so the
                        // full-size viewer gets the same address as the thumbnail.
                        String url2 = ImageUrlUtil.completeImageUrl(url);
                        Glide.with(this).load(url2).apply(mRequestOptions).into(binding.picItem);
                        binding.getRoot().setOnClickListener(onClickListener);
                        bigImgUrls.add(url2);
                        views.add(binding.getRoot());
                    }
                }
            }else { // 主版本截图
                if(!TextUtils.isEmpty(product.getVideo())){
                    try{
                        PicItemBinding binding = PicItemBinding.inflate(getLayoutInflater());
                        binding.detailPlayer.loadCoverImage(product.getVideoPic(), R.drawable.error_172);
                        showGSPVideo(binding.detailPlayer, product.getVideo());
                        binding.getRoot().setOnClickListener(onClickListener);
                        bigImgUrls.add(product.getVideoPic());
                        views.add(binding.getRoot());
                    }catch (Exception ignore){
                    }
                }
                if(product.getCutPic() != null){
                    for (String url : product.getCutPic()) {
                        PicItemBinding binding = PicItemBinding.inflate(getLayoutInflater());
                        binding.detailPlayer.setVisibility(View.GONE);
                        binding.picItem.setVisibility(View.VISIBLE);
                        binding.fakePlayImage.setVisibility(View.GONE);

                        String url2 = ImageUrlUtil.completeImageUrl(url);
                        Glide.with(this).load(url2).apply(mRequestOptions).into(binding.picItem);
                        binding.getRoot().setOnClickListener(onClickListener);
                        bigImgUrls.add(url2);
                        views.add(binding.getRoot());
                    }
                }
            }
            // The counter starts at "1" even when there are no pages. The total then reads "0" and
            // the pager is hidden.
            mHeaderBinding.tvScreenshotPage.setText("1");
            mHeaderBinding.tvScreenshotPageTotal.setText(String.valueOf(views.size()));
            mHeaderBinding.vpScreenshot.setVisibility(views.isEmpty() ? View.GONE : View.VISIBLE);
            ViewPagerAdapter screenShotPagerAdapter = new ViewPagerAdapter(views);
            mHeaderBinding.vpScreenshot.setAdapter(screenShotPagerAdapter);
            // Cancel the previous ticker before a new one may start. Otherwise each call to this
            // method would leave another one-second timer updating the same views. All countdown
            // views are hidden here, so they appear again only if a branch below starts a
            // countdown.
            if (mCountdownDisposable != null && !mCountdownDisposable.isDisposed()) {
                mCountdownDisposable.dispose();
            }
            mHeaderBinding.tvDiscountCountdown.setVisibility(View.GONE);
            mHeaderBinding.tvDiscountCountdown2.setVisibility(View.GONE);
            mHeaderBinding.ivClIcon.setVisibility(View.GONE);
            mHeaderBinding.clTime.setVisibility(View.GONE);

            try{
                if (!TextUtils.isEmpty(commodity.getDiscountEndTime()) && !TextUtils.isEmpty(commodity.getDiscountStartTime())) {
                    /* 限时优惠结束时间 */
                    long endDate = NumberParseUtil.parseLong(commodity.getDiscountEndTime(), 0);
                    /* 限时优惠开始时间*/
                    long startDate = NumberParseUtil.parseLong(commodity.getDiscountStartTime(), 0);

                    // 限时按钮状态
                    if(startDate > this.getEffectiveServiceSeconds() /*开始时间大于当前时间*/){
                        mHeaderBinding.tvTimeTitle.setText(R.string.title_timeStart);

                        mHeaderBinding.clTime.setBackgroundResource(R.drawable.bg_gamedetail_timestart);
                        mHeaderBinding.ivClIcon.setBackgroundResource(R.drawable.icon_left_triangle_start);

                        mHeaderBinding.tvDiscountCountdown.setVisibility(View.VISIBLE);
                        mHeaderBinding.tvDiscountCountdown2.setVisibility(View.VISIBLE);
                        mHeaderBinding.ivClIcon.setVisibility(View.VISIBLE);
                        mHeaderBinding.clTime.setVisibility(View.VISIBLE);
                        refreshCountdown(startDate);
                        // refreshCountdown is called once synchronously so the text is filled
                        // before the first tick. interval(0, 1s) then fires at once and every
                        // second after, on the main thread. startDate is captured as a fixed
                        // target for the countdown.
                        mCountdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe((aLong) -> {
                            this.refreshCountdown(startDate);
                        });
                    } else{
                        mHeaderBinding.tvTimeTitle.setText(R.string.title_timeEnd);
                        if(endDate > this.getEffectiveServiceSeconds()/*结束时间大于当前时间，显示倒计时*/){
                            mHeaderBinding.clTime.setBackgroundResource(R.drawable.bg_gamedetail_timeend);
                            mHeaderBinding.ivClIcon.setBackgroundResource(R.drawable.icon_left_triangle_end);

                            mHeaderBinding.tvDiscountCountdown.setVisibility(View.VISIBLE);
                            mHeaderBinding.tvDiscountCountdown2.setVisibility(View.VISIBLE);
                            mHeaderBinding.ivClIcon.setVisibility(View.VISIBLE);
                            mHeaderBinding.clTime.setVisibility(View.VISIBLE);
                            refreshCountdown(endDate);
                            mCountdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe((aLong) -> {
                                this.refreshCountdown(endDate);
                            });

                            this.requestDiscountUpcoming(commodity.getId());
                        }
                    }
                }
            }catch (NumberFormatException | NullPointerException ignore){
            }

            // 游戏标题
            if("1".equals(pidType)){
                mHeaderBinding.tvTitle.setText(ChineseUtils.translate(product.getTitle()));     //游戏中文名
                mHeaderBinding.tvEngTitle.setText(product.getEngTitle());  //游戏英文名
            }else if("2".equals(pidType)){
                this.setTitleDlc(commodity.getName());  //游戏中文名
                if (commodity.getInfo() != null && commodity.getInfo().size() > 0) {
                    mHeaderBinding.tvEngTitle.setText(commodity.getInfo().get(0));  //游戏英文名
                }
            }else{
                mHeaderBinding.tvTitle.setText(ChineseUtils.translate(product.getTitle()));     //游戏中文名
                mHeaderBinding.tvEngTitle.setText(product.getEngTitle());  //游戏英文名
            }

            TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "产品详情页", commodity.getName(), product.getId());
            this.showSaleData(commodity, product);

            // Tags are built only while the host activity is alive, since this can run after it
            // starts finishing.
            if (this.getActivity() != null && !this.getActivity().isFinishing() && !this.getActivity().isDestroyed()) {
                this.setTagView(product, commodity);
            }

            // 检测是否appid为空
            this.steamAppId = product.getSteamId();
            if (TextUtils.isEmpty(product.getSteamId())) {
                if(product.getSteamData() !=  null){
                    mHeaderBinding.llNoAppid.setVisibility(View.VISIBLE);
                }else{
                    mHeaderBinding.llNoAppid.setVisibility(View.GONE);
                }
                mHeaderBinding.llOne.setVisibility(View.GONE);
                mHeaderBinding.llTwo.setVisibility(View.GONE);
                mHeaderBinding.llGameMsgMore.setVisibility(View.GONE);
            } else {
                // The wish button appears, and the wish status is requested, only when steamWish
                // is exactly 1.
                if(product.getSteamWish().intValue() == 1){ // 只有等于1才显示steamWish
                    mHeaderBinding.clAddwish.setVisibility(View.VISIBLE);
                    // 检测是否在该用户许愿单中
                    this.requestCollectStatus(this.pid, this.steamAppId, DataHelper.getInstance().getUserinfo().getToken());
                }else {
                    mHeaderBinding.clAddwish.setVisibility(View.GONE);
                }


                mHeaderBinding.llNoAppid.setVisibility(View.GONE);
                if(product.getSteamData() != null){
                    mHeaderBinding.llOne.setVisibility(View.VISIBLE);
                    mHeaderBinding.llTwo.setVisibility(View.VISIBLE);
                    mHeaderBinding.llGameMsgMore.setVisibility(View.VISIBLE);
                    // This flag is set to true here but never reset to false in this method.
                    isShowMoreData = true;
                }else {
                    mHeaderBinding.llOne.setVisibility(View.GONE);
                    mHeaderBinding.llTwo.setVisibility(View.GONE);
                    mHeaderBinding.llGameMsgMore.setVisibility(View.GONE);
                }
            }

            if(product.getSteamData() != null){
                if (product.getSteamData().getPlayRightNow() != null & !"".equals(product.getSteamData().getPlayRightNow())) {   // 当前在线
                    String tmp = NumToolsUtil.getInstance().getShowNum(product.getSteamData().getPlayRightNow());
                    mHeaderBinding.tvCurrentOnline.setText(tmp);
                    // The online count opens the rank link only when one exists. The same URL is
                    // passed as both "json" and "originalUrl".
                    mHeaderBinding.llCurrentOnline.setOnClickListener(v -> {
                        if (!TextUtils.isEmpty(product.getRankOnlineLink())) {
                            String url = product.getRankOnlineLink();
                            Intent intent = new Intent(getActivity(), AppWebActivity.class);
                            intent.putExtra("json", url); // 直接传递字符串
                            intent.putExtra("originalUrl", url);
                            startActivity(intent);
                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "当前在线");
                        }
                    });
                }
                // The price trend opens with priceTrendCommodityId, not the commodity shown here,
                // and always with isDlC set to false.
                if(!TextUtils.isEmpty(commodity.getSteamprice())){
                    mHeaderBinding.tvLowPrice.setText(commodity.getSteamprice());
                    mHeaderBinding.llLowPrice.setOnClickListener(v -> {
                        Intent intent = new Intent(getContext(), GameDetailPriceTrendActivity.class);
                        intent.putExtra("id", pid);
                        intent.putExtra("commodityId", this.priceTrendCommodityId);
                        intent.putExtra("isDlC", false);
                        startActivity(intent);
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "史低价格");
                    });
                }

                String ign_pf = "--";
                String metac_pf = "--";
                if(product.getMediaPfNew() != null && product.getMediaPfNew().size() > 0){
                    for (GameMediaPfData mediaPfData : product.getMediaPfNew()) {
                        if(mediaPfData == null){
                            continue;
                        }
                        if("IGN".equals(mediaPfData.getName())){
                            ign_pf = mediaPfData.getPf();
                        }
                        if("Metacritic".equals(mediaPfData.getName())){
                            metac_pf = mediaPfData.getPf();
                        }
                    }
                }

                // The indicator gets mode 1 only when extra product data has loaded, and mode 0
                // otherwise. The branch without steam data below does the same.
                if(productExtraData != null && productExtraData.getData() != null){
                    showScore(productExtraData.getData().getPingceNew());
                    initMagicIndicator(1);
                }else {
                    initMagicIndicator(0);
                }

                if (product.getSteamData().getPlay24HourPeak() != null & !"".equals(product.getSteamData().getPlay24HourPeak())) {   // 24小时峰值
                    String tmp = NumToolsUtil.getInstance().getShowNum(product.getSteamData().getPlay24HourPeak());
                    mHeaderBinding.tvDayReduce.setText(tmp);
                }

                if (product.getSteamData().getYesterday24HourPeak() != null & !"".equals(product.getSteamData().getYesterday24HourPeak())) {
                    String tmp = NumToolsUtil.getInstance().getShowNum(product.getSteamData().getYesterday24HourPeak());
                    mHeaderBinding.tvYesterday24HourPeak.setText(tmp);
                }

                if (product.getSteamData().getHistoryPeak() != null & !"".equals(product.getSteamData().getHistoryPeak())) {
                    String tmp = NumToolsUtil.getInstance().getShowNum(product.getSteamData().getHistoryPeak());
                    mHeaderBinding.tvHistoryPeak.setText(tmp);
                }

                String tmp = NumToolsUtil.getInstance().getShowNum(product.getSteamData().getAvg30DayPeople() + "");
                mHeaderBinding.tvAvgDayPeople.setText(tmp);
                // 跳转到更多数据
                mHeaderBinding.llGameMsgMore.setOnClickListener(v -> {
                    CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "更多数据统计", "", product.getId(), 0);
                    // A new dialog is built only when none is showing, which prevents stacked
                    // dialogs. Each one gets the current product's steam data and media scores.
                    if (statisticsDialog == null || !statisticsDialog.isShowing()) {
                        statisticsDialog = new GameDetailStatisticsDialog(getActivity());
                        statisticsDialog.setData(product.getSteamData());
                        statisticsDialog.setMediaPf(product.getMediaPfNew());
                        statisticsDialog.setClickItemListener(new GameDetailStatisticsDialog.ClickItemListener() {
                            @Override
                            public void clickItem(int position) {
                                // Switching is refused while commodity data is loading, so a
                                // second load cannot start on top of the first.
                                if(isLoadingCommodity){
                                    Log.w("clickItem", "商品数据加载中，暂时不允许切换");
                                    GlobalToast.showToast("加载中，请稍候...");
                                    return;
                                }
                                GameDetailNewActivity gameDetailNewActivity = (GameDetailNewActivity) getActivity();

                                if (gameDetailNewActivity != null) {
                                    gameDetailNewActivity.setPingceSelect(1);
                                }
                            }
                        });
                        statisticsDialog.show();
                    }
                });

            } else {
                if(productExtraData != null && productExtraData.getData() != null){
                    showScore(productExtraData.getData().getPingceNew());
                    initMagicIndicator(1);
                }else {
                    initMagicIndicator(0);
                }
            }


            if (product.getGameInfo() != null) {
                String info = product.getGameInfo();
                // The first pattern strips every tag, so the intro is shown as plain text.
                // Html.fromHtml still decodes entities and turns the string into Spanned.
                String tIntro = info.replaceAll("<[^>]+>", "");
                tIntro = tIntro.replaceAll("<img.+?/>|<img.+?</img>", "");
                tIntro = tIntro.replaceAll("<h.+?>|</h\\d>", "");
                tIntro = tIntro.replaceAll("<b>|</b>", "");
                tIntro = tIntro.replaceAll("<span.+?/>|</span>", "");

                Spanned sp = Html.fromHtml(ChineseUtils.translate(tIntro));
                mHeaderBinding.tvGameInfo.setText(sp);
            }

            // The intro section is hidden when the info is empty, and also whenever the current
            // commodity is a DLC, even if info exists.
            if(product.getGameInfo() == null || "".equals(product.getGameInfo())){
                mHeaderBinding.tvTitleGameIntroduce.setVisibility(View.GONE);
                mHeaderBinding.tvGameIntroduceAll.setVisibility(View.GONE);
                mHeaderBinding.tvGameInfo.setVisibility(View.GONE);
                mHeaderBinding.ivDivider.setVisibility(View.GONE);
            }else{
                if("1".equals(commodity.getIsDlc())){
                    mHeaderBinding.tvTitleGameIntroduce.setVisibility(View.GONE);
                    mHeaderBinding.tvGameIntroduceAll.setVisibility(View.GONE);
                    mHeaderBinding.tvGameInfo.setVisibility(View.GONE);
                    mHeaderBinding.ivDivider.setVisibility(View.GONE);
                }else{
                    mHeaderBinding.tvTitleGameIntroduce.setVisibility(View.VISIBLE);
                    mHeaderBinding.tvGameIntroduceAll.setVisibility(View.VISIBLE);
                    mHeaderBinding.tvGameInfo.setVisibility(View.VISIBLE);
                    mHeaderBinding.ivDivider.setVisibility(View.VISIBLE);
                }
            }

            // The new-user banner shows only when the flag is 1. Clicking it first requires a
            // login through newUserAdLoginLauncher.
            if(DataHelper.getInstance().getNewUserAdOpen() == 1){
                mHeaderBinding.ivNewUserWel.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(DataHelper.getInstance().getNewUser_detailAdv()).diskCacheStrategy(DiskCacheStrategy.ALL).into(mHeaderBinding.ivNewUserWel);
                mHeaderBinding.ivNewUserWel.setOnClickListener(v -> {
                    if (hasNotLogin(this.newUserAdLoginLauncher)) {
                        return;
                    }
                    startActivity(new Intent(getContext(), NewUserWelComeActivity.class));
                });
            }else{
                mHeaderBinding.ivNewUserWel.setVisibility(View.GONE);
            }

            // 发行商信息
            setGamePublisherInfo(product);

            mHeaderBinding.tvGameInfo.setOnClickListener(v -> {
                // The product is handed over through a static field rather than the Intent. It
                // must be assigned before startActivity so the new screen can read it.
                GameIntroductionActivity.sProduct = product;
                startActivity(new Intent(getActivity(), GameIntroductionActivity.class));
            });

            // 游戏介绍
            mHeaderBinding.tvGameIntroduceAll.setOnClickListener(v -> {
                GameIntroductionActivity.sProduct = product;
                startActivity(new Intent(getActivity(), GameIntroductionActivity.class));

                CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "游戏简介", "全部", "", 0);
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "全部");
            });


            // DLCs are gathered from the product and then matched against the current commodity,
            // so the section changes with the selected version.
            List<GameCommodity> commodities = GameCommodityUtil.findCommoditiesDlcsBySame(GameCommodityUtil.findCommoditiesDlcs(product), commodity);
            if (commodities != null && commodities.size() > 0) {
                mHeaderBinding.tvRelativeDlcTitle.setText("DLCs");

                mHeaderBinding.tvRelativeDlcMore.setOnClickListener(v -> {
                    // The DLC list and product id go through static fields, set immediately before
                    // the activity starts.
                    GameCommodityDlcActivity.sCommodityDlc = commodities;
                    GameCommodityDlcActivity.productId = product.getId();
                    startActivity(new Intent(getActivity(), GameCommodityDlcActivity.class));

                    CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "DLCs", "更多", "", 0);
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "DLCs更多");
                });
                // This cast assumes rvRelativeDlc already holds a GameDetailDlcAdapter. A missing
                // adapter would throw here; the same applies to the package adapter below.
                GameDetailDlcAdapter adapter = (GameDetailDlcAdapter) mHeaderBinding.rvRelativeDlc.getAdapter();
                adapter.setData(commodities, product.getId());
                setGroupVisibility(View.VISIBLE, mHeaderBinding.tvRelativeDlcTitle, mHeaderBinding.tvRelativeDlcMore, mHeaderBinding.rvRelativeDlc);
            } else {
                setGroupVisibility(View.GONE, mHeaderBinding.tvRelativeDlcTitle, mHeaderBinding.tvRelativeDlcMore, mHeaderBinding.rvRelativeDlc);
            }
            GameDetailPackageAdapter packageAdapter = (GameDetailPackageAdapter) mHeaderBinding.rvRelativePackage.getAdapter();
            packageAdapter.setData(product.getPackages());
            boolean isDlcViewHidden = product.getPackages() == null || product.getPackages().size() <= 0;
            setGroupVisibility(isDlcViewHidden ? View.GONE : View.VISIBLE, mHeaderBinding.tvRelativePackageTitle, mHeaderBinding.rvRelativePackage, mHeaderBinding.ivDivider1);
            // When packages exist, the "more" view is INVISIBLE rather than VISIBLE, so it keeps
            // its space but cannot be seen.
            mHeaderBinding.tvRelativePackageMore.setVisibility(isDlcViewHidden ? View.GONE :  View.INVISIBLE);
            String newContent = "1".equals(commodity.getIsDlc()) ? commodity.getNewContent() : product.getNewContent();
            // This runs before the two loads because they use wvVersionContent and
            // wvOfficialCommunity. Version notes come from the commodity for a DLC and from the
            // product otherwise.
            ensureContentWebViews(product, newContent);
            loadWebContent(wvVersionContent, product.getContentStyle(), newContent);
            loadWebContent(wvOfficialCommunity, product.getContentStyle(), product.getCommunity());
            setGroupVisibility(TextUtils.isEmpty(newContent) ? View.GONE : View.VISIBLE, mHeaderBinding.tvVersionContent, wvVersionContent);
            setGroupVisibility(TextUtils.isEmpty(product.getCommunity()) ? View.GONE : View.VISIBLE, mHeaderBinding.tvOfficialCommunity, wvOfficialCommunity);

            try {
                // A typeId that is zero or below, or unparsable, turns recommendations off. The
                // load-more view is removed, the list is capped at 0 items and the title is
                // hidden.
                if(NumberParseUtil.parseInt(product.getTypeId(), 0) <= 0){
                    mBodyAdapter.setLoadMoreView(null);
                    mBinding.rvBody.setMaxItemCount(0);
                    mHeaderBinding.llRecommendTitle.setVisibility(View.GONE);
                } else {
                    mBodyAdapter.setLoadMoreView(new SimpleLoadMoreView(getActivity()));
                    mBinding.rvBody.setMaxItemCount(Integer.MAX_VALUE);
                    mHeaderBinding.llRecommendTitle.setVisibility(View.VISIBLE);
                    if (DivideChannelUtil.getInstance().isStoreVersions(getContext())){
                        // 区分是否为商店渠道版本
                        mHeaderBinding.tvRecommendNew.setText(getContext().getResources().getString(R.string.other_game_recommend_store));
                    }else {
                        mHeaderBinding.tvRecommendNew.setText(getContext().getResources().getString(R.string.other_game_recommend));
                    }
                }
            }catch (NullPointerException| NumberFormatException ignore){
            }

            List<GameRightTabTj> rightTabTjs = product.getRightTabTj();
            if(rightTabTjs != null){
                mBinding.clBottomAD.setVisibility(View.VISIBLE);

                // 审核版本隐藏
                if (DataHelper.getInstance().isAuditVersion()){
                    mBinding.clBottomAD.setVisibility(View.GONE);
                }

                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.ivBottomFirst.getLayoutParams();
                if(rightTabTjs.size() == 1){
                    // An ad counts as live only strictly between its start and end, compared with
                    // serviceTime. With one ad, the whole container depends on that window.
                    if(serviceTime > rightTabTjs.get(0).getStarttime() && serviceTime < rightTabTjs.get(0).getEndtime()){
                        mBinding.clBottomAD.setVisibility(View.VISIBLE);
                    }else {
                        mBinding.clBottomAD.setVisibility(View.GONE);
                    }
                    mBinding.ivBottomSecond.setVisibility(View.GONE);
                    layoutParams.setMargins(0, UIUtil.dip2px(getContext(), 13), 0, 0);
                    mBinding.ivBottomFirst.setLayoutParams(layoutParams);
                    mBinding.ivBottomBg.setImageResource(R.drawable.iv_gamedetail_bottom_onebg);
                    String img = rightTabTjs.get(0).getImg();
                    // An image path without "http" is treated as relative and prefixed with the
                    // image host. A null path becomes the bare host.
                    if(img == null || !img.contains("http")){
                        img = "https://img.gamestore.example" + (img != null ? img : "");
                    }
                    Glide.with(getContext()).load(img).into(mBinding.ivBottomFirst);
                    mBinding.ivBottomFirst.setOnClickListener(v -> {
                        JumpHelper.getInstance().jump(getActivity(), rightTabTjs.get(0).getType(), rightTabTjs.get(0).getId());
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "右下侧浮窗", rightTabTjs.get(0).getTitle());
                    });
                }else if(rightTabTjs.size() == 2){
                    mBinding.ivBottomFirst.setVisibility(View.VISIBLE);
                    mBinding.ivBottomSecond.setVisibility(View.VISIBLE);
                    mBinding.ivBottomBg.setImageResource(R.drawable.iv_gamedetail_bottom_twobg);
                    layoutParams.setMargins(0, UIUtil.dip2px(getContext(), 15), 0, 0);
                    mBinding.ivBottomFirst.setLayoutParams(layoutParams);
                    String img = rightTabTjs.get(0).getImg();
                    if(img == null || !img.contains("http")){
                        img = "https://img.gamestore.example" + (img != null ? img : "");
                    }
                    Glide.with(getContext()).load(img).into(mBinding.ivBottomFirst);
                    String img2 = rightTabTjs.get(1).getImg();
                    if(img2 == null || !img2.contains("http")){
                        img2 = "https://img.gamestore.example" + (img2 != null ? img2 : "");
                    }
                    Glide.with(getContext()).load(img2).into(mBinding.ivBottomSecond);

                    if(serviceTime > rightTabTjs.get(0).getStarttime() && serviceTime < rightTabTjs.get(0).getEndtime() ){
                        mBinding.ivBottomFirst.setVisibility(View.VISIBLE);
                    }else {
                        mBinding.ivBottomFirst.setVisibility(View.GONE);
                    }

                    if(serviceTime > rightTabTjs.get(1).getStarttime() && serviceTime < rightTabTjs.get(1).getEndtime() ){
                        mBinding.ivBottomSecond.setVisibility(View.VISIBLE);
                    }else {
                        mBinding.ivBottomSecond.setVisibility(View.GONE);
                    }

                    // With two ads, the container is shown only when both are inside their
                    // windows, even though each image's own visibility was set separately above.
                    if( serviceTime > rightTabTjs.get(0).getStarttime() && serviceTime < rightTabTjs.get(0).getEndtime()
                    && serviceTime > rightTabTjs.get(1).getStarttime() && serviceTime < rightTabTjs.get(1).getEndtime()){
                        mBinding.clBottomAD.setVisibility(View.VISIBLE); // 两个都在有效期内才显示
                    }else {
                        mBinding.clBottomAD.setVisibility(View.GONE);
                    }

                    mBinding.ivBottomFirst.setOnClickListener(v -> {
                        JumpHelper.getInstance().jump(getActivity(), rightTabTjs.get(0).getType(), rightTabTjs.get(0).getId());
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "右下侧浮窗", rightTabTjs.get(0).getTitle());
                    });
                    mBinding.ivBottomSecond.setOnClickListener(v -> {
                        JumpHelper.getInstance().jump(getActivity(), rightTabTjs.get(1).getType(), rightTabTjs.get(1).getId());
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "右下侧浮窗", rightTabTjs.get(1).getTitle());
                    });
                }else if(rightTabTjs.size() == 0){
                    mBinding.clBottomAD.setVisibility(View.GONE);
                }

                // This click toggles the bottom ad body between expanded and collapsed, and swaps
                // the arrow, label and background to match.
                mBinding.llBottomADLeft.setOnClickListener(v -> {
                    ConstraintSet set = new ConstraintSet();
                    set.clone(mBinding.getRoot());
                    AutoTransition retractTransition = new AutoTransition();
                    retractTransition.addListener(new Transition.TransitionListener() {
                        @Override
                        public void onTransitionStart(@NonNull Transition transition) {
                        }
                        @Override
                        public void onTransitionEnd(@NonNull Transition transition) {

                            if(mFdHide){
                                mBinding.ivFdHide.setImageResource(R.drawable.iv_gamedetail_show);
                                mBinding.tvBottomText.setText(R.string.title_textShow);
                                if(rightTabTjs.size() == 1){
                                    mBinding.ivBottomBg.setImageResource(R.drawable.iv_gamedetail_bottomclose_one);
                                }else if(rightTabTjs.size() == 2){
                                    mBinding.ivBottomBg.setImageResource(R.drawable.iv_gamedetail_bottomclose_two);
                                }
                            }else {
                                mBinding.ivFdHide.setImageResource(R.drawable.iv_gamedetail_close);
                                mBinding.tvBottomText.setText(R.string.title_textClose);
                                if(rightTabTjs.size() == 1){
                                    mBinding.ivBottomBg.setImageResource(R.drawable.iv_gamedetail_bottom_onebg);
                                }else if(rightTabTjs.size() == 2){
                                    mBinding.ivBottomBg.setImageResource(R.drawable.iv_gamedetail_bottom_onebg);
                                }
                            }
                        }
                        @Override
                        public void onTransitionCancel(@NonNull Transition transition) {
                        }
                        @Override
                        public void onTransitionPause(@NonNull Transition transition) {
                        }
                        @Override
                        public void onTransitionResume(@NonNull Transition transition) {
                        }
                    });
                    ViewGroup.MarginLayoutParams bottomBgParams = (ViewGroup.MarginLayoutParams) mBinding.ivBottomBg.getLayoutParams();
                    if(mFdHide){
                        mBinding.llBottomADBody.setVisibility(View.VISIBLE);
                        mBinding.llBottomADBody.setAnimation(AnimationUtils.makeInAnimation(getContext(), false));
                        mBinding.ivFdHide.setImageResource(R.drawable.iv_gamedetail_close);
                        mBinding.tvBottomText.setText(R.string.title_textClose);
                        if(rightTabTjs.size() == 1){
                            mBinding.ivBottomBg.setImageResource(R.drawable.iv_gamedetail_bottom_onebg);
                        }else if(rightTabTjs.size() == 2){
                            mBinding.ivBottomBg.setImageResource(R.drawable.iv_gamedetail_bottom_twobg);
                        }
                    }else {
                        mBinding.llBottomADBody.setVisibility(View.GONE);
                        mBinding.llBottomADBody.setAnimation(AnimationUtils.makeOutAnimation(getContext(), true));
                        mBinding.ivFdHide.setImageResource(R.drawable.iv_gamedetail_show);
                        mBinding.tvBottomText.setText(R.string.title_textShow);
                        if(rightTabTjs.size() == 1){
                            mBinding.ivBottomBg.setImageResource(R.drawable.iv_gamedetail_bottomclose_one);
                        }else if(rightTabTjs.size() == 2){
                            mBinding.ivBottomBg.setImageResource(R.drawable.iv_gamedetail_bottomclose_two);
                        }
                    }
                    // The state flips only after the views are updated. mFdHide is true while the
                    // ad body is collapsed, so the next click expands it.
                    mFdHide = !mFdHide;
                });
            }else {
                mBinding.clBottomAD.setVisibility(View.GONE);
            }


            TenYearsCountdownTool.showCountdown(getActivity(), mBinding.rlBottomBarNew);

            // A commodity id from the launching Intent updates the header only if it exists in the
            // view model's current product.
            String queryCommodityId = getActivity().getIntent().getStringExtra("commodityId");
            if(!TextUtils.isEmpty(queryCommodityId)){
                if(this.mViewModel != null && this.mViewModel.getCurrentProduct() != null){
                    GameCommodity gameCommodity = GameCommodityUtil.findCommodityById(this.mViewModel.getCurrentProduct(), queryCommodityId);
                    if(gameCommodity != null){
                        setHeadMsg(gameCommodity, product);
                    }
                }
            }
        }
    }
}
