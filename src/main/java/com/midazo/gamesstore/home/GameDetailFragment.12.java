package com.midazo.gamesstore.home;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.midazo.MyView.GameDetailDlcAdapter;
import com.midazo.MyView.GameDetailRedView;
import com.midazo.MyView.GameDetailRedView2;
import com.midazo.MyView.GameDetailStatisticsDialog;
import com.midazo.MyView.Utils;
import com.midazo.MyView.ViewPagerAdapter;
import com.midazo.MyView.popupwindow.GamedetailGuidePopupWindow;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.game.GameCommodity;
import com.midazo.gamesstore.Data.game.GameDetailData;
import com.midazo.gamesstore.Data.game.GameMediaPfData;
import com.midazo.gamesstore.Data.game.GameProduct;
import com.midazo.gamesstore.Data.game.gamedetailrebuild.GameProductExtraData;
import com.midazo.gamesstore.databinding.FragmentGamedetailBinding;
import com.midazo.gamesstore.databinding.LayoutGameDetailHeadNewBinding;
import com.midazo.gamesstore.databinding.PicItemBinding;
import com.midazo.gamesstore.tool.GameCommodityUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.ImageUrlUtil;
import com.midazo.gamesstore.tool.InputDialog;
import com.midazo.gamesstore.tool.NumToolsUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.galranix.chinese.ChineseUtils;
import java.util.ArrayList;
import java.util.List;

import jiguang.chat.activity.fragment.BaseFragment;

public class GameDetailFragment<VM extends GameDetailNewViewModel<GameDetailData>> extends BaseFragment implements GameDetailNewViewModel.MyCallBack, PopupWindow.OnDismissListener, View.OnClickListener, InputDialog.dialogListener, GameDetailRedView2.clickListener, GameDetailRedView.clickListener, GamedetailGuidePopupWindow.MoveViewInterFace {
    private FragmentGamedetailBinding mBinding;
    protected LayoutGameDetailHeadNewBinding mHeaderBinding;
    private String priceTrendCommodityId;
    private final RequestOptions mRequestOptions = new RequestOptions()
            .placeholder(R.drawable.error_188)
            .error(R.drawable.error_188);
    private String pid = "";

    private GameProductExtraData productExtraData;
    private GameDetailStatisticsDialog statisticsDialog;
    private WebView wvVersionContent;

    private String order = "1";

    private String steamAppId;

    private boolean isShowMoreData = false;
    private boolean isLoadingCommodity = false;

    /**
     * Fills the header and price area for one commodity of a product. Returns without changes if
     * either argument is null. When the commodity's isDlc is "1", the title, media, content and
     * requests come from the commodity; otherwise they come from the product.
     */
    private void setHeadMsg(GameCommodity commodity, GameProduct data) {
        if (commodity == null || data == null) {
            return;
        }
        // One-element holder for the id passed to requestCollectStatus below; both branches set it
        // to the commodity id.
        final String[] newId = new String[1];
        ArrayList<String> pics;
        if ("1".equals(commodity.getIsDlc())) {
            showDlcAttention(commodity, data);
            steamAppId = commodity.getSteamAppId();
            newId[0] = commodity.getId();
            setTitleDlc(commodity.getName());
            if (commodity.getInfo() != null && commodity.getInfo().size() > 0) {
                mHeaderBinding.tvEngTitle.setText(commodity.getInfo().get(0));
            }
            requestAdAward(commodity.getId(), DataHelper.getInstance(getContext()).getUserinfo().getToken());// 获取领取基础成就奖励
            requestProductExtra(commodity.getId(), DataHelper.getInstance().getUserinfo().getToken());
        } else {
            newId[0] = commodity.getId();
            mHeaderBinding.tvDlcAttention.setVisibility(View.GONE);
            mHeaderBinding.tvTitle.setText(ChineseUtils.translate(data.getTitle()));
            mHeaderBinding.tvEngTitle.setText(data.getEngTitle());
            requestAdAward(data.getId(), DataHelper.getInstance(getContext()).getUserinfo().getToken());// 获取领取基础成就奖励
            requestProductExtra(data.getId(), DataHelper.getInstance().getUserinfo().getToken());
        }
        // pics and imgs are filled in the same order, so the pager position read in toPreview
        // indexes pics directly. For example, a video plus 3 screenshots gives index 0 for the
        // video cover and 1 to 3 for the screenshots.
        pics = new ArrayList<>();
        View.OnClickListener toPreview = v -> {
            if(pics.isEmpty() ){
                return;
            }
            // The click can arrive after the host has begun finishing, so the preview is skipped
            // then.
            if(getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()){
                return;
            }
            // The cast assumes the host is GameDetailNewActivity; any other host throws
            // ClassCastException here.
            GameDetailNewActivity activity = (GameDetailNewActivity)getActivity();
            if(activity != null) {
                activity.setShowBigImg(mHeaderBinding.vpScreenshot.getCurrentItem(), pics);
            }
        };
        List<View> imgs = new ArrayList<>();
        if ("1".equals(commodity.getIsDlc())) {
            // 视频
            if (!TextUtils.isEmpty(commodity.getVideo())) {
                // Both list adds come last in the try, so a failure while building the video item
                // leaves pics and imgs unchanged and still aligned.
                try {
                    PicItemBinding binding = PicItemBinding.inflate(getLayoutInflater());
                    binding.detailPlayer.loadCoverImage(commodity.getVideoPic(), R.drawable.error_172);
                    showGSPVideo(binding.detailPlayer, commodity.getVideo());
                    binding.getRoot().setOnClickListener(toPreview);
                    pics.add(commodity.getVideoPic());
                    imgs.add(binding.getRoot());
                } catch (Exception err) {
                }
            }
            if (commodity.getCutPic() != null) {
                for (String pic : commodity.getCutPic()) {
                    PicItemBinding binding = PicItemBinding.inflate(getLayoutInflater());
                    binding.detailPlayer.setVisibility(View.GONE);
                    binding.picItem.setVisibility(View.VISIBLE);
                    binding.fakePlayImage.setVisibility(View.GONE);
                    pic = ImageUrlUtil.completeImageUrl(pic);
                    Glide.with(this)
                            .load(pic)
                            .apply(mRequestOptions)
                            .into(binding.picItem);
                    binding.getRoot().setOnClickListener(toPreview);
                    pics.add(pic);
                    imgs.add(binding.getRoot());
                }
            }
        } else {
            // 视频
            if (!TextUtils.isEmpty(data.getVideo())) {
                // Both list adds come last in the try, so a failure while building the video item
                // leaves pics and imgs unchanged and still aligned.
                try {
                    PicItemBinding binding = PicItemBinding.inflate(getLayoutInflater());
                    binding.detailPlayer.loadCoverImage(data.getVideoPic(), R.drawable.error_172);
                    showGSPVideo(binding.detailPlayer, data.getVideo());
                    binding.getRoot().setOnClickListener(toPreview);
                    pics.add(data.getVideoPic());
                    imgs.add(binding.getRoot());
                } catch (Exception err) {
                }
            }
            if (data.getCutPic() != null) {
                for (String pic : data.getCutPic()) {
                    PicItemBinding binding = PicItemBinding.inflate(getLayoutInflater());
                    binding.detailPlayer.setVisibility(View.GONE);
                    binding.picItem.setVisibility(View.VISIBLE);
                    binding.fakePlayImage.setVisibility(View.GONE);
                    pic = ImageUrlUtil.completeImageUrl(pic);
                    Glide.with(this)
                            .load(pic)
                            .apply(mRequestOptions)
                            .into(binding.picItem);
                    binding.getRoot().setOnClickListener(toPreview);
                    pics.add(pic);
                    imgs.add(binding.getRoot());
                }
            }
        }

        // The page counter starts at 1 of imgs.size(). With no media the total reads 0 and the
        // pager is hidden.
        mHeaderBinding.tvScreenshotPage.setText("1");
        mHeaderBinding.tvScreenshotPageTotal.setText(String.valueOf(imgs.size()));
        mHeaderBinding.vpScreenshot.setAdapter(new ViewPagerAdapter(imgs));
        mHeaderBinding.vpScreenshot.setVisibility(imgs.isEmpty()? View.GONE: View.VISIBLE);

        // The wish status is requested only when steamWish is 1; any other value hides the wish
        // button.
        if (data.getSteamWish() == 1) {//是否支持心愿单功能 - 0.否  1.是
            mHeaderBinding.clAddwish.setVisibility(View.VISIBLE);
            requestCollectStatus(newId[0], commodity.getSteamAppId(), DataHelper.getInstance().getUserinfo().getToken());
        } else {
            mHeaderBinding.clAddwish.setVisibility(View.GONE);
        }

        setTagView(data, commodity);

        getUserDiscussSelectList(data.getId(), commodity.getId(), commodity.getIsDlc(), order);

        // Visibility rules: with a steam id and steam data, rows one, two and "more" are shown.
        // With steam data but no steam id, only llNoAppid is shown. Without steam data, all of
        // them are hidden.
        boolean haveAppid = true;

        if (TextUtils.isEmpty(data.getSteamId())) {
            haveAppid = false;
        }

        if (haveAppid) {
            mHeaderBinding.llNoAppid.setVisibility(View.GONE);
            if (data.getSteamData() != null) {
                mHeaderBinding.llOne.setVisibility(View.VISIBLE);
                mHeaderBinding.llTwo.setVisibility(View.VISIBLE);
                mHeaderBinding.llGameMsgMore.setVisibility(View.VISIBLE);
                // isShowMoreData is only ever set to true here, never reset to false.
                isShowMoreData = true;
            } else {
                mHeaderBinding.llOne.setVisibility(View.GONE);
                mHeaderBinding.llTwo.setVisibility(View.GONE);
                mHeaderBinding.llGameMsgMore.setVisibility(View.GONE);
            }
        } else {
            if (data.getSteamData() != null) {
                mHeaderBinding.llNoAppid.setVisibility(View.VISIBLE);
            } else {
                mHeaderBinding.llNoAppid.setVisibility(View.GONE);
            }
            mHeaderBinding.llOne.setVisibility(View.GONE);
            mHeaderBinding.llTwo.setVisibility(View.GONE);
            mHeaderBinding.llGameMsgMore.setVisibility(View.GONE);

        }

        if (data.getSteamData() != null) {
            // The single & still evaluates equals on a null value, which returns false, so a null
            // count skips this block without throwing.
            if (data.getSteamData().getPlayRightNow() != null & !"".equals(data.getSteamData().getPlayRightNow())) {
                String num = NumToolsUtil.getInstance().getShowNum(data.getSteamData().getPlayRightNow());
                mHeaderBinding.tvCurrentOnline.setText(num);
                // The link is read at click time; an empty link makes the click do nothing.
                mHeaderBinding.llCurrentOnline.setOnClickListener(v -> {
                    if (!TextUtils.isEmpty(data.getRankOnlineLink())) {
                        String linkUrl = data.getRankOnlineLink();
                        Intent intent = new Intent(getActivity(), AppWebActivity.class);
                        intent.putExtra("json", linkUrl);
                        intent.putExtra("originalUrl", linkUrl);
                        startActivity(intent);

                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "当前在线");
                    }
                });
            }
            //历史低价
            if (!TextUtils.isEmpty(commodity.getSteamprice())) {
                mHeaderBinding.tvLowPrice.setText(commodity.getSteamprice());
                // pid and priceTrendCommodityId are read when clicked, not when bound, and isDlC
                // is always sent as false.
                mHeaderBinding.llLowPrice.setOnClickListener(v -> {
                    Intent intent = new Intent(getContext(), GameDetailPriceTrendActivity.class);
                    intent.putExtra("id", pid);
                    intent.putExtra("commodityId", priceTrendCommodityId);
                    intent.putExtra("isDlC",false);
                    startActivity(intent);
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "史低价格");
                });
            }

            if (data.getMediaPfNew() != null && data.getMediaPfNew().size() > 0) {
                for (GameMediaPfData datas : data.getMediaPfNew()) {
                    if (datas != null) {
                        if ("IGN".equals(datas.getName())) {
                            datas.getPf();
                        }
                        if ("Metacritic".equals(datas.getName())) {
                            datas.getPf();
                        }
                    }
                }
            }

            // Uses the productExtraData already held when this runs. Indicator mode 1 comes with a
            // score, mode 0 without.
            if(productExtraData != null
                    && productExtraData.getData() != null) {
                data.getMediaPfNew();
                showScore(productExtraData.getData().getPingceNew());
                initMagicIndicator(1);

            } else {
                initMagicIndicator(0);
            }
            //24H峰值
            if (data.getSteamData().getPlay24HourPeak() != null & !"".equals(data.getSteamData().getPlay24HourPeak())) {
                String num = NumToolsUtil.getInstance().getShowNum(data.getSteamData().getPlay24HourPeak());
                mHeaderBinding.tvDayReduce.setText(num);
            }
            //昨日峰值
            if (data.getSteamData().getYesterday24HourPeak() != null & !"".equals(data.getSteamData().getYesterday24HourPeak())) {
                String num = NumToolsUtil.getInstance().getShowNum(data.getSteamData().getYesterday24HourPeak());
                mHeaderBinding.tvYesterday24HourPeak.setText(num);
            }
            //历史峰值
            if (data.getSteamData().getHistoryPeak() != null & !"".equals(data.getSteamData().getHistoryPeak())) {
                String num = NumToolsUtil.getInstance().getShowNum(data.getSteamData().getHistoryPeak());
                mHeaderBinding.tvHistoryPeak.setText(num);
            }
            //30日平均人数
            String num = NumToolsUtil.getInstance().getShowNum(data.getSteamData().getAvg30DayPeople() + "");
            mHeaderBinding.tvAvgDayPeople.setText(num);

            mHeaderBinding.llGameMsgMore.setOnClickListener(v -> {
                CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "更多数据统计", "", data.getId(), 0);
                // Only one statistics dialog at a time; a tap while one is showing is ignored.
                if (null != statisticsDialog && statisticsDialog.isShowing()) {
                    return;
                }
                statisticsDialog = new GameDetailStatisticsDialog(getActivity());
                statisticsDialog.setData(data.getSteamData());
                statisticsDialog.setMediaPf(data.getMediaPfNew());
                statisticsDialog.setClickItemListener(page -> {
                    // Switching is refused while commodity data is loading, so the selection
                    // cannot change mid-load.
                    if (isLoadingCommodity) {
                        Log.w("clickItem", "商品数据加载中，暂时不允许切换");
                        GlobalToast.showToast("加载中，请稍候...");
                        return;
                    }

                    GameDetailNewActivity gameDetailActivity = (GameDetailNewActivity) getActivity();
                    if (gameDetailActivity != null) {
                        // The page passed in is not used; the selection always goes to 1.
                        gameDetailActivity.setPingceSelect(1);
                    }
                });
                statisticsDialog.show();
            });
        } else {
            if(productExtraData != null
                    && productExtraData.getData() != null) {
                data.getMediaPfNew();
                showScore(productExtraData.getData().getPingceNew());
                initMagicIndicator(1);

            } else {
                initMagicIndicator(0);
            }
        }

        //游戏介绍
        if (data.getGameInfo() == null || "".equals(data.getGameInfo())) {
            mHeaderBinding.tvTitleGameIntroduce.setVisibility(View.GONE);
            mHeaderBinding.tvGameIntroduceAll.setVisibility(View.GONE);
            mHeaderBinding.tvGameInfo.setVisibility(View.GONE);
            mHeaderBinding.ivDivider.setVisibility(View.GONE);
        } else {
            if ("1".equals(commodity.getIsDlc())) {
                mHeaderBinding.tvTitleGameIntroduce.setVisibility(View.GONE);
                mHeaderBinding.tvGameIntroduceAll.setVisibility(View.GONE);
                mHeaderBinding.tvGameInfo.setVisibility(View.GONE);
                mHeaderBinding.ivDivider.setVisibility(View.GONE);
            } else {
                mHeaderBinding.tvTitleGameIntroduce.setVisibility(View.VISIBLE);
                mHeaderBinding.tvGameIntroduceAll.setVisibility(View.VISIBLE);
                mHeaderBinding.tvGameInfo.setVisibility(View.VISIBLE);
                mHeaderBinding.ivDivider.setVisibility(View.VISIBLE);
            }

        }

        String contentBody;
        // A DLC page shows the commodity's content; otherwise the product's content is shown.
        if ("1".equals(commodity.getIsDlc())) {
            contentBody = commodity.getNewContent();
        } else {
            contentBody = data.getNewContent();
        }
        // Runs before loadWebContent, which receives wvVersionContent on the next line.
        ensureContentWebViews(data, contentBody);
        loadWebContent(wvVersionContent, data.getContentStyle(), contentBody);
        setGroupVisibility(TextUtils.isEmpty(contentBody) ? View.GONE : View.VISIBLE,
                mHeaderBinding.tvVersionContent, wvVersionContent);

        //游戏信息
        setGamePublisherInfo(data);

        //DLC
        List<GameCommodity> dlcs = GameCommodityUtil.findCommoditiesDlcs(data);
        List<GameCommodity> tyList = GameCommodityUtil.findCommoditiesDlcsBySame(dlcs, commodity);

        if (tyList != null && tyList.size() > 0) {
            // The related DLC list is never shown on a DLC page, even when other DLCs exist.
            if ("1".equals(commodity.getIsDlc())) {
                setGroupVisibility(View.GONE, mHeaderBinding.tvRelativeDlcTitle, mHeaderBinding.tvRelativeDlcMore, mHeaderBinding.rvRelativeDlc);
            } else {
                mHeaderBinding.tvRelativeDlcTitle.setText("DLCs");
                mHeaderBinding.tvRelativeDlcMore.setOnClickListener(v -> {
                    // The list and product id are handed over through static fields, set before
                    // startActivity so the new screen can read them.
                    GameCommodityDlcActivity.sCommodityDlc = tyList;
                    GameCommodityDlcActivity.productId = data.getId();
                    Intent intent = new Intent(getActivity(), GameCommodityDlcActivity.class);
                    startActivity(intent);

                    CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "DLCs", "更多", "", 0);
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "DLCs更多");
                });
                ((GameDetailDlcAdapter) mHeaderBinding.rvRelativeDlc.getAdapter()).setData(tyList, data.getId());
                setGroupVisibility(View.VISIBLE, mHeaderBinding.tvRelativeDlcTitle, mHeaderBinding.tvRelativeDlcMore, mHeaderBinding.rvRelativeDlc);
            }
        } else {
            setGroupVisibility(View.GONE, mHeaderBinding.tvRelativeDlcTitle, mHeaderBinding.tvRelativeDlcMore, mHeaderBinding.rvRelativeDlc);
        }

        // free codes: 1 is free, 2 is not yet priced, anything else is priced from couponPrice and
        // hkPrice.
        if ((commodity.getFree() == 1)) {//免费商品
            mHeaderBinding.tvPrice2.setText(ChineseUtils.translate("免费"));
            mHeaderBinding.tvPriceHk2.setText("");
            mBinding.tvAfterTicket.setText(ChineseUtils.translate("免费"));
        } else if ((commodity.getFree() == 2)) {//暂无定价
            mHeaderBinding.tvPrice2.setText(R.string.title_ntoprice);
            mHeaderBinding.tvPriceHk2.setText("");
            // An unpriced commodity with status "3" shows the frag_sendmessage text on the bottom
            // button.
            if ("3".equals(commodity.getStatus())) {
                mBinding.tvAfterTicket.setText(R.string.frag_sendmessage);
            } else {
                mBinding.tvAfterTicket.setText(R.string.title_ntoprice);
            }
        } else {

            if (!TextUtils.isEmpty(commodity.getCouponPrice())) {
                String priceOne = "";
                if (commodity.getIscoupnprice() == 0) {//如果有券后价，取券后价格
                    priceOne = commodity.getCouponPrice();
                } else {//当券后价大于直降价，取直降价格
                    priceOne = commodity.getCouponPrice();
                }
                // A whole price gets two decimals: "59" becomes "59.00", while "59.5" stays as is.
                if (priceOne != null && !priceOne.contains(".")) {//判断是否有小数
                    priceOne = priceOne + ".00";
                }

                SpannableString spannable = new SpannableString(getString(R.string.rmb_symbol_format, priceOne));//折后价
                // Only the first character of the formatted price is enlarged, to 16sp.
                spannable.setSpan(new AbsoluteSizeSpan(Utils.sp2px(getActivity(), 16)), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                mHeaderBinding.tvPrice2.setText(spannable);
                // toString drops the size span, so the bottom button shows plain text with "起"
                // appended.
                mBinding.tvAfterTicket.setText(spannable.toString() + "起");
            }
            if (!TextUtils.isEmpty(commodity.getHkPrice())) {
                mHeaderBinding.tvPriceHk2.setText("HK$ " + commodity.getHkPrice());
            }
        }
        showSaleData(commodity, data);

        // tvDiscount is hidden here for an empty or "0" saving, and again below for an empty or
        // "0" discount, so it shows only when both are set.
        if (TextUtils.isEmpty(commodity.getYhprice()) || "0".equals(commodity.getYhprice())) {
            mBinding.tvDiscount.setVisibility(View.GONE);
        } else {
            mBinding.tvDiscount.setText(ChineseUtils.translate("立省¥" + commodity.getYhprice()));

            mBinding.tvDiscount.setVisibility(View.VISIBLE);
        }

        // The original price is shown only when oldPrice is set and discount is neither empty nor
        // "0"; its text is filled in either way.
        if (TextUtils.isEmpty(commodity.getOldPrice())) {
            mHeaderBinding.tvPriceOriginal.setVisibility(View.GONE);
        } else {
            mHeaderBinding.tvPriceOriginal.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(commodity.getDiscount()) || "0".equals(commodity.getDiscount())) {
                mHeaderBinding.tvPriceOriginal.setVisibility(View.GONE);
            } else {
                mHeaderBinding.tvPriceOriginal.setVisibility(View.VISIBLE);
            }
            mHeaderBinding.tvPriceOriginal.setText(getContext().getResources().getString(R.string.rmb_symbol_format, commodity.getOldPrice()));

        }

        int marginDp15 = Utils.dp2px(getActivity(), 15);
        int height2 = Utils.dp2px(getActivity(), 2);
        // Both branches set the same margins: 15dp left and 2dp top. Only tvQuanTitle's visibility
        // depends on iscoupnprice.
        if (commodity.getIscoupnprice() == 0) {//如果有券后价
            mHeaderBinding.tvQuanTitle.setVisibility(View.GONE);

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mHeaderBinding.tvPrice2.getLayoutParams();
            layoutParams.setMargins(marginDp15, height2, 0, 0);
            mHeaderBinding.tvPrice2.setLayoutParams(layoutParams);
        } else {//当券后价大于直降价，取直降价格
            mHeaderBinding.tvQuanTitle.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mHeaderBinding.tvPrice2.getLayoutParams();
            layoutParams.setMargins(marginDp15, height2, 0, 0);
            mHeaderBinding.tvPrice2.setLayoutParams(layoutParams);
        }

        if (TextUtils.isEmpty(commodity.getDiscount()) || "0".equals(commodity.getDiscount())) {
            mHeaderBinding.tvDiscount2.setVisibility(View.GONE);
            mBinding.tvDiscount.setVisibility(View.GONE);
        } else {
            String zk = "";
            // Discount "20" and "20%" both display as "-20%".
            if (commodity.getDiscount().contains("%")) {
                zk = "-" + commodity.getDiscount();
            } else {
                zk = "-" + commodity.getDiscount() + "%";
            }
            mHeaderBinding.tvDiscount2.setText(zk);
            mHeaderBinding.tvDiscount2.setVisibility(View.VISIBLE);

        }

        // lowest codes: 1, 2 and 3 pick the badge text and background; any other value hides the
        // badge.
        if (1 == commodity.getLowest()) {//1:历史低价
            mHeaderBinding.tvLowest2.setVisibility(View.VISIBLE);
            mHeaderBinding.tvLowest2.setBackgroundResource(R.drawable.btn_round_red_radius4);
            mHeaderBinding.tvLowest2.setText(ChineseUtils.toConvert("史低", DataHelper.getInstance().getUserinfo().getLang()));
        } else if (2 == commodity.getLowest()) {//2:新史低
            mHeaderBinding.tvLowest2.setVisibility(View.VISIBLE);
            mHeaderBinding.tvLowest2.setBackgroundResource(R.drawable.bg_gamedetail_newlowest);
            mHeaderBinding.tvLowest2.setText(ChineseUtils.toConvert("新史低", DataHelper.getInstance().getUserinfo().getLang()));
        } else if (3 == commodity.getLowest()) {//3超史低
            mHeaderBinding.tvLowest2.setVisibility(View.VISIBLE);
            mHeaderBinding.tvLowest2.setBackgroundResource(R.drawable.bg_gamedetail_superlowest);
            mHeaderBinding.tvLowest2.setText(ChineseUtils.toConvert("超史低", DataHelper.getInstance().getUserinfo().getLang()));
        } else {
            mHeaderBinding.tvLowest2.setVisibility(View.GONE);
        }

        // Only status "2" shows the presale tag.
        if ("2".equals(commodity.getStatus())) {
            mHeaderBinding.tvPresell.setVisibility(View.VISIBLE);
        } else {
            mHeaderBinding.tvPresell.setVisibility(View.GONE);
        }

    }
}
