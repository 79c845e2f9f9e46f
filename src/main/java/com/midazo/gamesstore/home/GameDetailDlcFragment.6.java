package com.midazo.gamesstore.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.midazo.MyView.CustomDialog;
import com.midazo.MyView.GSPCoverVideo;
import com.midazo.MyView.GameDetailConfigurationDialog;
import com.midazo.MyView.GameDetailLanguageDialog;
import com.midazo.MyView.GameDetailRedView2;
import com.midazo.MyView.GameDetailStatisticsDialog;
import com.midazo.MyView.MyStandardGSYVideoPlayer;
import com.midazo.MyView.ShowSelectDialog;
import com.midazo.MyView.Utils;
import com.midazo.MyView.popupwindow.GamedetailGuidePopupWindow;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.Comment.CommentListRespData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.order.BuyTmpOrderData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.GameDlcDetailCommentNewAdapter;
import com.midazo.gamesstore.databinding.LayoutGameDetailHeadDlcBinding;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.InputDialog;
import com.google.gson.Gson;
import com.galranix.chinese.ChineseUtils;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jiguang.chat.activity.fragment.BaseFragment;

public class GameDetailDlcFragment extends BaseFragment implements GameDetailRedView2.clickListener, GameDetailDlcViewModel.MyDlcCallBack, PopupWindow.OnDismissListener, View.OnClickListener
        , InputDialog.dialogListener, GamedetailGuidePopupWindow.MoveViewInterFace {

    protected GameDetailDlcViewModel mViewModel;
    protected LayoutGameDetailHeadDlcBinding mHeaderBinding;
    private GameDetailLanguageDialog languageDialog;
    private GameDetailStatisticsDialog statisticsDialog;
    private Disposable mCountdownDisposable;
    private MyStandardGSYVideoPlayer curPlayer;

    /**
     * Static, so the collect state is shared by every instance of this fragment. clickCollect
     * toggles based on it.
     */
    private static boolean isCollection;
    private String pid;
    private String priceTrendCommodityId;

    private GamedetailGuidePopupWindow guidePopupWindow;
    private boolean isAllowComment = false;
    private GameDlcDetailCommentNewAdapter commentAdapter;
    private boolean isShowMoreData = false;
    private int scrollY_informMe=0;
    private int scrollY_moreData=0;
    private String plid = "";
    private GameDetailConfigurationDialog configurationDialog;
    private Long serviceTime = 0L;

    private OrientationUtils mOrientationUtils;

    private String currentCommodityType = "";

    public void setDlcCommentListMsg(CommentListRespData diglongs) {
        ((GameDetailDlcNewActivity) getActivity()).setTabNum(diglongs.getData().getCommentlist().size() + "");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mHeaderBinding.rvUserDiscussList.setLayoutManager(linearLayoutManager);
        if (diglongs.getData().getCommentlist() == null || diglongs.getData().getCommentlist().size() == 0) {
            mHeaderBinding.ivDividerGrade.setVisibility(View.GONE);
            mHeaderBinding.llUserPoint.setVisibility(View.GONE);
            mHeaderBinding.ivDividerUserComment.setVisibility(View.VISIBLE);
            mHeaderBinding.tvUserComment.setVisibility(View.VISIBLE);
            mHeaderBinding.tvUserCommentNull.setVisibility(View.VISIBLE);
            mHeaderBinding.llRank.setVisibility(View.GONE);
            mHeaderBinding.rvUserDiscussList.setVisibility(View.GONE);
        } else {
            mHeaderBinding.ivDividerGrade.setVisibility(View.VISIBLE);
            mHeaderBinding.llUserPoint.setVisibility(View.VISIBLE);
            mHeaderBinding.ivDividerUserComment.setVisibility(View.VISIBLE);
            mHeaderBinding.tvUserComment.setVisibility(View.VISIBLE);
            mHeaderBinding.tvUserCommentNull.setVisibility(View.GONE);
            mHeaderBinding.llRank.setVisibility(View.VISIBLE);
            mHeaderBinding.rvUserDiscussList.setVisibility(View.VISIBLE);

            mHeaderBinding.rvPk.setPercent(diglongs.getData().getRecommend(), diglongs.getData().getUnrecommend());

            /**display comment recommend*/
            if (diglongs.getData().getRecommend() > diglongs.getData().getUnrecommend()) {
                mHeaderBinding.ivPointResult.setImageResource(R.drawable.icon_pk_point_high);
                mHeaderBinding.tvPointResult.setText(getResources().getString(R.string.title_userRecommend));
                mHeaderBinding.tvPointResult.setTextColor(getResources().getColor(R.color.text_comment_like));
            } else {
                mHeaderBinding.ivPointResult.setImageResource(R.drawable.icon_pk_point_low);
                mHeaderBinding.tvPointResult.setText(getResources().getString(R.string.title_userRecommend_not));
                mHeaderBinding.tvPointResult.setTextColor(getResources().getColor(R.color.text_comment_unlike));
            }

            // At most 10 comments are shown inline. Longer lists are cut to the first 10, and
            // "show more" opens the full discussion screen for pid and priceTrendCommodityId.
            if (diglongs.getData().getCommentlist().size() <= 10) {
                commentAdapter = new GameDlcDetailCommentNewAdapter(diglongs.getData().getCommentlist(), GameDetailDlcFragment.this);
                mHeaderBinding.llShowMore.setVisibility(View.GONE);
            } else {
                List<CommentListRespData.DataDTO.CommentlistDTO> list = new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    list.add(diglongs.getData().getCommentlist().get(i));
                }

                mHeaderBinding.llShowMore.setVisibility(View.VISIBLE);
                commentAdapter = new GameDlcDetailCommentNewAdapter(list, GameDetailDlcFragment.this);

                mHeaderBinding.llShowMore.setOnClickListener(v -> {
                    Intent intent = new Intent(getContext(), GameDetailDlcDiscussActivity.class);
                    intent.putExtra("id", pid);
                    intent.putExtra("commodityId", priceTrendCommodityId);
                    startActivity(intent);
                });

            }

            commentAdapter.setClickListener(new GameDlcDetailCommentNewAdapter.ClickListener() {
                @Override
                public void clickItem(String id) {
                    // plid holds the id of the comment being reported or replied to. It is read
                    // after the report window or input dialog opens.
                    plid = id;
                    openReportWindow(null, plid + "");
                }

                @Override
                public void clickReply(CommentListRespData.DataDTO.CommentlistDTO commentlistDTO) {
                    // Replies are blocked with a toast unless commenting is allowed, and this is
                    // checked before plid is changed.
                    if (!isAllowComment) {
                        GlobalToast.showToast(R.string.toast_show_notAllow);
                        return;
                    }
                    if (commentlistDTO != null) {
                        plid = commentlistDTO.getId() + "";
                        openDialog();
                    }
                }

                @Override
                public void clickReplyInnear(CommentListRespData.DataDTO.CommentlistDTO.NodeDTO nodeDTO) {
                    if (!isAllowComment) {
                        GlobalToast.showToast(R.string.toast_show_notAllow);
                        return;
                    }
                    if (nodeDTO != null) {
                        plid = nodeDTO.getId() + "";
                        openDialog();
                    }
                }
            });
            mHeaderBinding.rvUserDiscussList.setAdapter(commentAdapter);
        }
    }

    public void clickCollect() {
        if (isCollection) {
            cancelCollection();
        } else {
            setSaveCollection();
        }
    }

    /*Horizontal alpha mask: fully transparent on the left half, fading in to a faint opacity on the right*/
    private Bitmap applyGradient(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();

        // A separate ARGB_8888 copy is needed because the mask rewrites alpha, and source is left
        // unchanged.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(result);
        c.drawBitmap(source, 0, 0, null);

        Paint p = new Paint();
        // Stops run from alpha 0 at the left edge, stay at 0 up to mid-width, then rise linearly
        // to 0x33 (51/255, about 20%) at the right edge. At 75% width the alpha is about 0x19.
        // DST_IN keeps the bitmap's pixels scaled by this alpha, so the left half ends up fully
        // transparent.
        p.setShader(new LinearGradient(0, 0, width, 0, new int[]{0x00FFFFFF, 0x00FFFFFF, 0x33FFFFFF},
                new float[]{0, 0.5f, 1}, Shader.TileMode.CLAMP));
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        c.drawRect(0, 0, width, height, p);
        return result;
    }

    private void showGudiePopupWindow(GameDetailRedView2 view,
                                      boolean fullScreen,
                                      GameDetailRedView2 view2) {
        // Posted to the tags row so the global rects are read after layout. Before layout they
        // would all be empty.
        mHeaderBinding.llTags.post(() -> {

//            初始化guide参数
            Rect left = new Rect();
            Rect leftLabel = new Rect();
            Rect right = new Rect();
            Rect rightLabel = new Rect();
            if (view != null) {
                view.getGlobalVisibleRect(left);
            }
            if (view2 != null) {
                view2.getGlobalVisibleRect(leftLabel);
            }

            mHeaderBinding.tvGameMsgMore.getGlobalVisibleRect(right);
            mHeaderBinding.tvNotiftyMe.getGlobalVisibleRect(rightLabel);

            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenHeight = dm.heightPixels;

            // A top of 0 is taken to mean the rect was not measured, so the scroll falls back to a
            // flat 56dp. Otherwise the scroll brings the view up to 56dp above the bottom edge.
            // Example at 56dp = 168px with screenHeight 2000: top 2100 gives 100 + 168 = 268, top
            // 2300 gives 300, and top 1900 gives 100 + 168 = 268. A top of 1700 leaves the earlier
            // value unchanged.
            if (right.top == 0) {
                scrollY_moreData = Utils.dp2px(getActivity(), 56.0f);
            } else {
                if ((screenHeight - right.top) < 0) {
                    if (right.top - screenHeight > Utils.dp2px(getActivity(), 56.0f)) {
                        scrollY_moreData = right.top - screenHeight;
                    } else {
                        scrollY_moreData = right.top - screenHeight + Utils.dp2px(getActivity(), 56.0f);
                    }
                } else {
                    if (screenHeight - right.top < Utils.dp2px(getActivity(), 56.0f)) {
                        scrollY_moreData = (screenHeight - right.top) + Utils.dp2px(getActivity(), 56.0f);
                    }
                }
            }


            // Same rule as scrollY_moreData, applied to the notify-me label.
            if (rightLabel.top == 0) {
                scrollY_informMe = Utils.dp2px(getActivity(), 56.0f);
            } else {
                if ((screenHeight - rightLabel.top) < 0) {
                    if (rightLabel.top - screenHeight > Utils.dp2px(getActivity(), 56.0f)) {
                        scrollY_informMe = rightLabel.top - screenHeight;
                    } else {
                        scrollY_informMe = rightLabel.top - screenHeight + Utils.dp2px(getActivity(), 56.0f);
                    }
                } else {
                    if (screenHeight - rightLabel.top < Utils.dp2px(getActivity(), 56.0f)) {
                        scrollY_informMe = (screenHeight - rightLabel.top) + Utils.dp2px(getActivity(), 56.0f);
                    }
                }
            }


            guidePopupWindow = new GamedetailGuidePopupWindow(getActivity());
            guidePopupWindow.setMoveViewInterFace(this);
            guidePopupWindow.setClippingEnabled(false);
            // setLocation may return null, and then the popup is not shown. The guide is only
            // marked as shown after showAtLocation, so a failed setup lets it appear again later.
            guidePopupWindow = guidePopupWindow.setLocation(left, 6, fullScreen,
                    view2 == null ? null : leftLabel, 6,
                    isShowMoreData ? right : null, 6,
                    null, 6);
            if (guidePopupWindow != null) {
                guidePopupWindow.showAtLocation(getView(), Gravity.TOP, 0, 0);
                mViewModel.setShowedGuide(getActivity());
            }
        });
    }

    /**
     * Counts down from now to endTime in whole seconds. serviceTime is used when it is non-zero,
     * otherwise the device clock in seconds. If endTime has already passed, the difference is
     * clamped to 0, so every field shows 0. Example: a difference of 93784 s gives 1 day, 2 h, 3
     * min and 4 s.
     */
    private void refreshCountdown(long endTime) {
        long timeStampCurrent = serviceTime == 0 ? System.currentTimeMillis() / 1000 : serviceTime;
        long diff = endTime >= timeStampCurrent ? (endTime - timeStampCurrent) : 0;
        long days = diff / (3600 * 24);
        long hours = (diff % (3600 * 24)) / 3600;
        long minutes = (diff % 3600) / 60;
        long seconds = diff % 60;

        mHeaderBinding.tvDiscountCountdown.setText(ChineseUtils.translate(
                String.format(Locale.CHINA, "距优惠结束 %d天%d时%d分%d秒",
                        days, hours, minutes, seconds)));
        mHeaderBinding.tvDiscountCountdown2.setText(ChineseUtils.translate(
                String.format(Locale.CHINA, "%d天%d时%d分%d秒",
                        days, hours, minutes, seconds)));
    }

    private void showGSPVideo(GSPCoverVideo videoPlayer, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        videoPlayer.setVisibility(View.VISIBLE);

        videoPlayer.setUpLazy(url, true, null, null, "");
        /**hide the player title*/
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);

        videoPlayer.getFullscreenButton().setOnClickListener(view -> {
            try {
                if (mOrientationUtils != null) {
                    mOrientationUtils.resolveByClick();
                }
                // Any exception thrown while switching to fullscreen is dropped inside this click
                // handler.
                videoPlayer.startWindowFullscreen(getActivity(), false, true);
            } catch (Exception ignored) {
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
                // objects[1] is cast to the active player only when at least two arguments arrive.
                // A new OrientationUtils is created for each preparation and matched to the
                // current fullscreen state (1 = landscape). It is released again on completion.
                if (objects != null &&
                        objects.length > 1) {
                    curPlayer = (MyStandardGSYVideoPlayer) objects[1];
                    boolean isFullscreen = videoPlayer.getCurrentPlayer().isIfCurrentIsFullscreen();
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        mOrientationUtils = new OrientationUtils(activity, videoPlayer);
                        mOrientationUtils.setIsLand(isFullscreen?1:0);
                        mOrientationUtils.setEnable(true);
                    }
                    // The price mask is hidden while video plays and shown again on stop or
                    // completion.
                    resetPriceMaskVisibility(false);
                }
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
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

    private void praseOrderTmp(String body) {
        // An empty body only clears the processing state, with no toast.
        if (body == null || (body.isEmpty())) {
            setDialogProcessing(false);
            return;
        }
        try {
            BuyTmpOrderData buyTmpOrderData = new Gson().fromJson(body, BuyTmpOrderData.class);
            if (buyTmpOrderData == null) {
                GlobalToast.showToast(ChineseUtils.translate("出错了,请稍后再试"));
                setDialogProcessing(false);
                return;
            }
            // With code 1037, msg is split on "||". "text||pid" shows a yes/no dialog whose Yes
            // opens the detail page for that pid. A msg with no separator gives one part and a
            // plain confirm dialog. A null msg throws here and ends up in the catch below.
            if (buyTmpOrderData.getCode() == 1037) {
                String msg = buyTmpOrderData.getMsg();
                String[] msgArr = msg.split("\\|\\|");

                if (msgArr.length > 0) {

                    ShowSelectDialog dialog = new ShowSelectDialog(getContext(), msgArr[0]);
                    if (msgArr.length == 2) {
                        String finalPid = msgArr[1];
                        dialog.setYesOnclickListener(new ShowSelectDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                GameDetailJumpHelper.getInstance().startDetailActivity(getContext(), finalPid);
                                dialog.dismiss();
                            }
                        });

                        dialog.setNoOnclickListener(new ShowSelectDialog.onNoOnclickListener() {
                            @Override
                            public void onNoClick() {
                                dialog.dismiss();
                            }
                        });

                        dialog.show();
                    } else {
                        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
                        builder.setMessage(ChineseUtils.toConvert(msg, DataHelper.getInstance(getContext()).getUserinfo().getLang()));
                        builder.setTitle(R.string.custom_title);
                        builder.setPositiveButton(R.string.address_ok, new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                        builder.setNegativeButton(getResources().getString(R.string.custom_cancel), new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        CustomDialog confirmDialog = builder.create();
                        confirmDialog.setCanceledOnTouchOutside(false);
                        confirmDialog.show();
                        return;
                    }
                }

                setDialogProcessing(false);
            } else if (buyTmpOrderData.getCode() == 200) {
                if ("1".equals(currentCommodityType)) {
                    readOrderSetNew();
                } else {
                    Intent intent = new Intent(getActivity(), BuynowNewActivity.class);
                    intent.putExtra("isNewOrderBuy", true);
                    intent.putExtra("isrType", "1");
                    startActivityForResult(intent, 111);
                    setDialogProcessing(false);
                }

            } else {
                if (buyTmpOrderData.getMsg() != null) {
                    GlobalToast.showToast(ChineseUtils.translate(buyTmpOrderData.getMsg()));
                }
                setDialogProcessing(false);
            }

        } catch (Exception e) {
            GlobalToast.showToast(ChineseUtils.translate("出错了,请稍后再试"));
            setDialogProcessing(false);
        }
    }


    private void jumpMainActivity(int selectit, int showorders) {
        // Message what = 9 carries the target tab and the show-orders flag to the app's first
        // handler. It is sent before Main_FA is started. CLEAR_TOP removes the activities above an
        // existing Main_FA, and this activity is then finished.
        Handler mfh = ApplicationUtil.getUILApplication(getActivity().getApplication()).getFirstHandler();
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putInt("selectid", selectit); //选择跳转的界面
        bundle.putInt("showorders", showorders);  //是否显示挂售界面
        msg.setData(bundle);
        msg.what = 9;
        mfh.sendMessage(msg);
        Intent intent = new Intent(getActivity(), Main_FA.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resources are released only when the activity is finishing. An ordinary pause keeps the
        // player, the countdown and open dialogs alive.
        if (getActivity().isFinishing()) {
            if (curPlayer != null) {
                curPlayer.getCurrentPlayer().release();
            }
            //释放所有
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }

            // The countdown is disposed only if it is still live, so a second pass does nothing.
            if (mCountdownDisposable != null && !mCountdownDisposable.isDisposed()) {
                mCountdownDisposable.dispose();
            }

            if (languageDialog != null) {
                languageDialog.dismiss();
            }

            if (statisticsDialog != null) {
                statisticsDialog.dismiss();
            }
            if (configurationDialog != null) {
                configurationDialog.dismiss();
            }
        }
    }
}
