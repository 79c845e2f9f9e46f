package com.midazo.gamesstore.home;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.midazo.MyView.GameDetailNoteAdapter;
import com.midazo.MyView.GameDetailRedView;
import com.midazo.MyView.GameDetailRedView2;
import com.midazo.MyView.popupwindow.GamedetailGuidePopupWindow;
import com.midazo.gamesstore.Data.game.GameDetailData;
import com.midazo.gamesstore.Data.game.GameMediaPfData;
import com.midazo.gamesstore.Data.game.GamePingceData;
import com.midazo.gamesstore.Data.game.GameProduct;
import com.midazo.gamesstore.Data.game.RankData;
import com.midazo.gamesstore.Data.game.gamedetailrebuild.GameProductExtraData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.LayoutGameDetailHeadNewBinding;
import com.midazo.gamesstore.tool.InputDialog;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.google.gson.Gson;
import com.galranix.chinese.ChineseUtils;

import jiguang.chat.activity.fragment.BaseFragment;

/**
 * Header fragment for a game detail page, filled from the view model's current product and the
 * extra product data parsed below.
 */
public class GameDetailFragment<VM extends GameDetailNewViewModel<GameDetailData>> extends BaseFragment implements
        GameDetailNewViewModel.MyCallBack, PopupWindow.OnDismissListener, View.OnClickListener, InputDialog.dialogListener, GameDetailRedView2.clickListener, GameDetailRedView.clickListener, GamedetailGuidePopupWindow.MoveViewInterFace {
    protected LayoutGameDetailHeadNewBinding mHeaderBinding;
    private VM mViewModel;
    private String pid = "";

    private RankData rankData;
    private GameProductExtraData productExtraData;

    /**
     * Null or empty input leaves the header untouched.
     */
    private void praseProductExtra(String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                Gson gson = new Gson();
                productExtraData = gson.fromJson(data, GameProductExtraData.class);
                // Only a response with code 200 and a non-null data part changes the header. Any
                // exception thrown below, while parsing or binding, is swallowed, so every section
                // after the failing step keeps its previous state.
                if (productExtraData != null && productExtraData.getCode() == 200 && productExtraData.getData() != null) {
                    if (productExtraData.getData().getPingceNew() != null) {
                        showScore(productExtraData.getData().getPingceNew());
                        mHeaderBinding.ivDividerGradeDetail.setVisibility(View.VISIBLE);
                        mHeaderBinding.viewGameEvaluate.setVisibility(View.VISIBLE);
                        mHeaderBinding.tvGameEvaluateTitle.setVisibility(View.VISIBLE);
                        mHeaderBinding.clGameEvaluateBody.setVisibility(View.VISIBLE);

                        mHeaderBinding.tvGameEvaluateInfo.setText(ChineseUtils.translate(productExtraData.getData().getPingceNew().getAuthor_content()));

                        //设置分数
                        if (productExtraData.getData().getPingceNew().getScore() != null && !productExtraData.getData().getPingceNew().getScore().isEmpty()) {
                            // A score such as "8.5" shows as "8" and ".5". Text with more than one
                            // dot, such as "8.5.1", splits into three parts, so neither view is
                            // set and the old text stays.
                            if (productExtraData.getData().getPingceNew().getScore().contains(".")) {
                                String[] scoreSplit = productExtraData.getData().getPingceNew().getScore().split("\\.");
                                if (scoreSplit.length == 2) {
                                    mHeaderBinding.tvGameEvaluateScoreOne.setText(scoreSplit[0]);
                                    mHeaderBinding.tvGameEvaluateScoreSecond.setText("." + scoreSplit[1]);
                                }
                            } else {
                                // A score with no dot shows as a whole number, so "8" shows as "8"
                                // and ".0".
                                mHeaderBinding.tvGameEvaluateScoreOne.setText(productExtraData.getData().getPingceNew().getScore());
                                mHeaderBinding.tvGameEvaluateScoreSecond.setText(".0");
                            }
                        }

                        // The request is bound to this fragment, so it follows the fragment's
                        // lifecycle. The gradient is applied before the bitmap is shown.
                        Glide.with(GameDetailFragment.this).asBitmap().load(productExtraData.getData().getPingceNew().getImg()).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                Bitmap bitmap1 = applyGradient(resource);
                                mHeaderBinding.ivGameEvaluatebg.setImageBitmap(bitmap1);
                            }
                        });


                        mHeaderBinding.tvGameEvaluateUser.setText(ChineseUtils.translate(productExtraData.getData().getPingceNew().getAuthor()));
                        Glide.with(getContext()).load(productExtraData.getData().getPingceNew().getAuthor_img()).into(mHeaderBinding.ivGameEvaluateImg);
                        mHeaderBinding.tvGameEvaluateTime.setText(productExtraData.getData().getPingceNew().getDate());

                        if (getActivity() != null && !getActivity().isFinishing()) {
                            // The host must be a GameDetailNewActivity. Any other host throws
                            // here, and the rest of the update is skipped.
                            GameDetailNewActivity activity = (GameDetailNewActivity) getActivity();
                            if (activity != null) {
                                activity.setPingceTab(productExtraData.getData().getPingceNew().getId(), pid);
                            }
                        }

                        mHeaderBinding.llGameEvaluateDetail.setOnClickListener(v -> {
                            GameDetailNewActivity activity = (GameDetailNewActivity) getActivity();
                            if (activity != null) {
                                activity.setPingceSelect(1);
                            }
                        });

                        // The argument follows whether the evaluation block is shown: 1 when it
                        // is, 0 in the else branch.
                        initMagicIndicator(1);
                    } else {
                        // These four views are hidden together, the mirror of the four made
                        // visible above.
                        mHeaderBinding.ivDividerGradeDetail.setVisibility(View.GONE);
                        mHeaderBinding.viewGameEvaluate.setVisibility(View.GONE);
                        mHeaderBinding.tvGameEvaluateTitle.setVisibility(View.GONE);
                        mHeaderBinding.clGameEvaluateBody.setVisibility(View.GONE);
                        initMagicIndicator(0);
                    }

                    if (productExtraData.getData().getRank() != null) {
                        // rankData is only assigned, never cleared, so a response without a rank
                        // keeps the earlier value.
                        rankData = productExtraData.getData().getRank();
                        if (!TextUtils.isEmpty(productExtraData.getData().getRank().getUrl())) {
                            mHeaderBinding.llRankData.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(productExtraData.getData().getRank().getDesc())) {
                                mHeaderBinding.tvRankTitle.setText(ChineseUtils.translate(productExtraData.getData().getRank().getDesc()));
                            } else {
                                mHeaderBinding.tvRankTitle.setText(R.string.rectangle_1_text);
                            }

                            // The URL is read from productExtraData when the row is clicked, so a
                            // later parse that replaces that field changes where the click goes.
                            mHeaderBinding.llRankData.setOnClickListener(v -> {
                                String url = productExtraData.getData().getRank().getUrl();
                                Intent intent = new Intent(getActivity(), AppWebActivity.class);
                                // The same URL goes under both extra keys.
                                intent.putExtra("json", url);
                                intent.putExtra("originalUrl", url);
                                startActivity(intent);

                                //------- td start ------//
                                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "排行榜");
                                //------- td end --------//
                            });
                        } else {
                            mHeaderBinding.llRankData.setVisibility(View.GONE);
                        }
                    } else {
                        mHeaderBinding.llRankData.setVisibility(View.GONE);
                    }

                    // Both note lists must already have a GameDetailNoteAdapter attached. A
                    // different adapter, or none, throws, and the catch below ends the update.
                    if (productExtraData.getData().getFaq() != null && productExtraData.getData().getFaq().size() > 0) {
                        ((GameDetailNoteAdapter) mHeaderBinding.rvFaq.getAdapter()).setData(productExtraData.getData().getFaq());
                        mHeaderBinding.tvFaqTitle.setVisibility(View.VISIBLE);
                        mHeaderBinding.rvFaq.setVisibility(View.VISIBLE);
                    } else {
                        mHeaderBinding.tvFaqTitle.setVisibility(View.GONE);
                        mHeaderBinding.rvFaq.setVisibility(View.GONE);
                    }

                    if (productExtraData.getData().getAnnouncement() != null && productExtraData.getData().getAnnouncement().size() > 0) {
                        ((GameDetailNoteAdapter) mHeaderBinding.rvAnnouncement.getAdapter()).setData(productExtraData.getData().getAnnouncement());
                        mHeaderBinding.tvDeliveryNoteTitle.setVisibility(View.VISIBLE);
                        mHeaderBinding.rvAnnouncement.setVisibility(View.VISIBLE);
                    } else {
                        mHeaderBinding.tvDeliveryNoteTitle.setVisibility(View.GONE);
                        mHeaderBinding.rvAnnouncement.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Fills the score rows from the product's media entries and the optional evaluation. A missing
     * score shows as "-". If a name appears twice, the later entry wins.
     */
    public void showScore(GamePingceData ftData) {
        GameProduct data = mViewModel.getCurrentProduct();
        String IGNGrade = "-";
        String MetacriticScore = "-";
        String SetamGrade = "-";
        boolean isIgn = false;
        boolean isMetacritic = false;
        if (data != null && data.getMediaPfNew() != null && data.getMediaPfNew().size() > 0) {
            for (GameMediaPfData d : data.getMediaPfNew()) {
                if (d != null) {
                    if ("IGN".equals(d.getName())) {
                        IGNGrade = d.getPf();
                        isIgn = true;
                    }
                    if ("Metacritic".equals(d.getName())) {
                        MetacriticScore = d.getPf();
                        isMetacritic = true;
                    }
                    // A Steam entry sets no flag, so a Steam score alone does not make llNoAppid
                    // visible.
                    if ("Steam".equals(d.getName())) {
                        SetamGrade = d.getPf();
                    }
                }
            }
        }

        mHeaderBinding.tvSetamGrade.setText(SetamGrade);
        if (ftData != null) {
            // When an evaluation exists, the IGN slot shows its score under a different title, and
            // the platform row prefers IGN over Metacritic.
            mHeaderBinding.tvIgnTitle.setText(ChineseUtils.translate("凤凰评分"));//凤凰媒体分
            mHeaderBinding.tvIGNGrade.setText(ftData.getScore());
            mHeaderBinding.tvLowestPrice.setText(ftData.getScore());
            if (data.getMediaPfNew() != null && data.getMediaPfNew().size() > 0) {
                if (isIgn) {
                    mHeaderBinding.tvMPlatform.setText(R.string.title_IGNGrade);
                    mHeaderBinding.tvMPlatformScore.setText(IGNGrade);
                    mHeaderBinding.tvIGNGradeNoAppid.setText(IGNGrade);
                } else if (isMetacritic) {
                    mHeaderBinding.tvMPlatform.setText(R.string.title_MScore);
                    mHeaderBinding.tvMPlatformScore.setText(MetacriticScore);
                    mHeaderBinding.tvSteamGradeNoAppid.setText(MetacriticScore);
                } else {//steam与凤凰媒体分
                    mHeaderBinding.tvMPlatform.setText(R.string.title_IGNGrade);
                    mHeaderBinding.tvMPlatformScore.setText(MetacriticScore);
                }
            } else {
                mHeaderBinding.tvMPlatform.setText(R.string.title_IGNGrade);
                mHeaderBinding.tvMPlatformScore.setText(MetacriticScore);
            }
        } else {
            mHeaderBinding.tvIGNGrade.setText(IGNGrade);
            mHeaderBinding.tvIGNGradeNoAppid.setText(IGNGrade);
            mHeaderBinding.tvMPlatformScore.setText(MetacriticScore);
        }

        // The rows below are hidden only when there is no Steam id. When there is one, their
        // visibility is left as it was.
        if (TextUtils.isEmpty(data.getSteamId())) {
            if (isIgn || isMetacritic || ftData != null) {
                mHeaderBinding.llNoAppid.setVisibility(View.VISIBLE);
            } else {
                mHeaderBinding.llNoAppid.setVisibility(View.GONE);
            }
            mHeaderBinding.llOne.setVisibility(View.GONE);
            mHeaderBinding.llTwo.setVisibility(View.GONE);
            mHeaderBinding.llGameMsgMore.setVisibility(View.GONE);
        }
    }
}
