package com.midazo.gamesstore.home;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.midazo.MyView.GameDetailRedView;
import com.midazo.MyView.GameDetailRedView2;
import com.midazo.MyView.popupwindow.GamedetailGuidePopupWindow;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.Data.Comment.CommentListRespData;
import com.midazo.gamesstore.Data.Comment.CommentReportRespData;
import com.midazo.gamesstore.Data.Comment.DianZanOrCaiRespData;
import com.midazo.gamesstore.Data.Comment.HavePermissionRespData;
import com.midazo.gamesstore.Data.Comment.ReplayCommentRespData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.game.GameDetailData;
import com.midazo.gamesstore.adapter.GameDetailCommentNewAdapter;
import com.midazo.gamesstore.databinding.LayoutGameDetailHeadNewBinding;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.InputDialog;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import jiguang.chat.activity.fragment.BaseFragment;

/**
 * Detail-page fragment that renders the comment header and handles reply, report and like actions
 * through the view-model callback and two bottom popups.
 */
public class GameDetailFragment <VM extends GameDetailNewViewModel<GameDetailData>> extends BaseFragment implements GameDetailNewViewModel.MyCallBack, PopupWindow.OnDismissListener , View.OnClickListener , InputDialog.dialogListener , GameDetailRedView2.clickListener, GameDetailRedView.clickListener , GamedetailGuidePopupWindow.MoveViewInterFace{
    private PopupWindow popupWindow;
    private PopupWindow popupWindow_report;

    /**
     * Target comment id shared by the reply, report and popup flows. Each tap overwrites it, so a
     * later send or report uses whichever comment was tapped last.
     */
    private String plid = "";
    private VM mViewModel;
    /**
     * Sort order passed whenever the comment list is reloaded.
     */
    private String order = "1";
    private InputDialog inputDialog;
    private ActivityResultLauncher<Intent> mAddToCartsLoginLauncher;
    private String priceTrendCommodityId; // 比价趋势 id

    private GameDetailCommentNewAdapter commentAdapter;
    /**
     * Stays false until a 102 response with status 1 arrives, so replies are blocked until then.
     */
    private boolean isAllowComment = false;
    protected LayoutGameDetailHeadNewBinding mHeaderBinding;
    private String pid = "";
    private String pidType = "";

    public void setCommentListMsg(CommentListRespData data) {
        if (data == null || data.getData() == null) return;

        // Marked as rendered before the activity check, so it is marked even when the activity is
        // gone and nothing is drawn.
        markDetailDiscussRendered();

        GameDetailNewActivity activity = getDetailActivity();
        if (activity == null) {
            return;
        }

        // The tab count is the full list size, not the inline cap of 10. A missing list counts as
        // "0".
        activity.setTabNum(data.getData().getCommentlist() != null ?   //设置tab 测评的个数
                data.getData().getCommentlist().size() + "" : "0");
        mHeaderBinding.rvUserDiscussList.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (data.getData().getCommentlist() == null || data.getData().getCommentlist().size() == 0) {
            mHeaderBinding.ivDividerGrade.setVisibility(View.GONE);
            mHeaderBinding.llUserPoint.setVisibility(View.GONE);
            mHeaderBinding.ivDividerUserComment.setVisibility(View.VISIBLE);
            mHeaderBinding.tvUserComment.setVisibility(View.VISIBLE);
            mHeaderBinding.tvUserCommentNull.setVisibility(View.VISIBLE);
            mHeaderBinding.llRank.setVisibility(View.GONE);
            mHeaderBinding.rvUserDiscussList.setVisibility(View.GONE);
            return;
        }
        if (mHeaderBinding.ivDivider1.getVisibility() == View.VISIBLE){
            if (mHeaderBinding.tvEvaluation.getVisibility() == View.GONE && mHeaderBinding.tvVersionContent.getVisibility() == View.GONE){
                mHeaderBinding.ivDividerGrade.setVisibility(View.GONE);
            }else {
                mHeaderBinding.ivDividerGrade.setVisibility(View.GONE);
            }
        }else {
            mHeaderBinding.ivDividerGrade.setVisibility(View.GONE);
        }
        mHeaderBinding.llUserPoint.setVisibility(View.VISIBLE);
        mHeaderBinding.ivDividerUserComment.setVisibility(View.VISIBLE);
        mHeaderBinding.tvUserComment.setVisibility(View.VISIBLE);
        mHeaderBinding.tvUserCommentNull.setVisibility(View.GONE);
        mHeaderBinding.llRank.setVisibility(View.VISIBLE);
        mHeaderBinding.rvUserDiscussList.setVisibility(View.VISIBLE);
        mHeaderBinding.rvPk.setPercent(data.getData().getRecommend(), data.getData().getUnrecommend());
        // A tie counts as not recommended; 5 recommend against 5 unrecommend shows the low icon
        // and text.
        if (data.getData().getRecommend() > data.getData().getUnrecommend()) {
            mHeaderBinding.ivPointResult.setImageResource(R.drawable.icon_pk_point_high);
            mHeaderBinding.tvPointResult.setText(getResources().getString(R.string.title_userRecommend));
            mHeaderBinding.tvPointResult.setTextColor(getResources().getColor(R.color.text_comment_like));
        } else {
            mHeaderBinding.ivPointResult.setImageResource(R.drawable.icon_pk_point_low);
            mHeaderBinding.tvPointResult.setText(getResources().getString(R.string.title_userRecommend_not));
            mHeaderBinding.tvPointResult.setTextColor(getResources().getColor(R.color.text_comment_unlike));
        }

        // At most 10 comments are shown inline. With 15 comments, the first 10 are shown with
        // "show more", while the tab set above still reads 15.
        if (data.getData().getCommentlist().size() <= 10) {
            commentAdapter = new GameDetailCommentNewAdapter(data.getData().getCommentlist(), this);
            mHeaderBinding.llShowMore.setVisibility(View.GONE);
        } else {
            List<CommentListRespData.DataDTO.CommentlistDTO> list = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                list.add(data.getData().getCommentlist().get(i));
            }
            mHeaderBinding.llShowMore.setVisibility(View.VISIBLE);
            commentAdapter = new GameDetailCommentNewAdapter(list, this);
            // The listener is only attached when there are more than 10 comments. pid and pidType
            // are read at click time, and pidType "2" adds the isDlc extra.
            mHeaderBinding.llShowMore.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), GameDetailDiscussActivity.class);
                intent.putExtra("id", pid);
                intent.putExtra("commodityId", priceTrendCommodityId);
                if ("2".equals(pidType)) {
                    intent.putExtra("isDlc", true);
                }

                startActivity(intent);
            });
        }
        commentAdapter.setClickListener(new GameDetailCommentNewAdapter.ClickListener() {
            @Override
            public void clickReply(CommentListRespData.DataDTO.CommentlistDTO commentlistDTO) {  //回复click
                if (!isAllowComment) {
                    GlobalToast.showToast(R.string.toast_show_notAllow);
                    return;
                }
                if (commentlistDTO != null) {
                    // plid must be set before openDialog, because click() sends the reply to
                    // whatever plid holds when the user submits.
                    plid = commentlistDTO.getId() +"";
                    openDialog();  //回复评论

                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "评论点击", "回复");
                }
            }

            @Override
            public void clickReplyInnear(CommentListRespData.DataDTO.CommentlistDTO.NodeDTO nodeDTO) {  //内部的回复评论, @。。
                if (!isAllowComment) {
                    GlobalToast.showToast(R.string.toast_show_notAllow);
                    return;
                }
                if (nodeDTO != null) {
                    plid = nodeDTO.getId() +"";
                    openDialog();  //回复评论

                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "评论点击", "回复");
                }
            }

            @Override
            public void clickItem(String id) {  //外部评论条目
                // Opens the report sheet directly. Unlike replies, isAllowComment is not consulted
                // here.
                plid = id;
                openReportWindow(null, plid + "");
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "评论点击", "举报");
            }
        });

        mHeaderBinding.rvUserDiscussList.setAdapter(commentAdapter);
    }

    /**
     * Type codes: 102 comment permission, 103 comment list, 104 reply result, 105 like or dislike,
     * 106 report result. Nothing runs once the activity is gone or finishing.
     */
    @Override
    public void succeed(int type, String msg) {

        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        switch (type) {
            case 103:
                if (msg != null) {
                    CommentListRespData data = null;
                    try {
                         data = new Gson().fromJson(msg, CommentListRespData.class);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    if (data != null && data.getData() != null) {
                        final CommentListRespData finalData = data;
                        // Rendering runs 200 ms later, after the finishing check above.
                        // setCommentListMsg therefore repeats its own activity check.
                        myHander.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setCommentListMsg(finalData);
                            }
                        }, 200);
                    }else {
                        return;
                    }

                }
                break;
            case 104:
                if (msg != null) {
                    if (inputDialog != null && inputDialog.isShowing() && getActivity() != null){
                        // The dismiss goes through runOnUiThread so it happens on the UI thread
                        // whichever thread delivers this callback.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                inputDialog.dismiss();
                            }
                        }
                        );

                    }
                    try {
                        ReplayCommentRespData data = new Gson().fromJson(msg, ReplayCommentRespData.class);
                        if (data != null) {
                            // On success the list reloads with the current pid and order.
                            // Otherwise the server message is toasted.
                            if (data.getStatus() == 1) {
                                getUserDiscussList(pid, order);
                            } else {
                                showToastMsg(data.getMsg());
                            }
                        }
                    }catch (Exception e){

                    }

                }
                break;
            case 105:
                try {
                    if (msg != null) {
                        DianZanOrCaiRespData data = new Gson().fromJson(msg, DianZanOrCaiRespData.class);
                        // The list is reloaded whatever the like or dislike response contains.
                        // Parse errors are swallowed.
                        getUserDiscussList(pid, order);
                    }
                } catch (Exception e) {

                }
                break;
            case 106:
                if (msg != null) {
                    try {
                        CommentReportRespData data = new Gson().fromJson(msg, CommentReportRespData.class);
                        if (data != null) {
                            if (data.getStatus() == 1) {
                                showToastMsg(data.getMsg());
                            } else {
                                showToastMsg(data.getMsg());
                            }
                        }
                    } catch (Exception e) {

                    }
                }
                break;

            case 102:
                // Only status 1 grants comment permission. A null response or a parse failure
                // leaves the previous value, which starts as false.
                if (msg != null) {
                    try {
                        HavePermissionRespData data = new Gson().fromJson(msg, HavePermissionRespData.class);
                        if (data != null) {
                            if (data.getStatus() == 1) {
                                isAllowComment = true;
                            } else {
                                isAllowComment = false;
                            }
                        }

                    } catch (Exception e) {

                    }
                }
                break;


        }
    }

    /**
     * Network failures are only logged. No UI state or flag changes.
     */
    @Override
    public void failed(IOException e) {
        Log.e("msg", "访问出错了");

    }

   //外部评论click
    public void openPopupWindow(View v, String plId, String bacId) {
        // The checks run in order: login first, then comment permission, then the single-instance
        // guard.
        if (hasNotLogin(mAddToCartsLoginLauncher)) {
            return;
        }
        if (!isAllowComment) {  //不能评论
            GlobalToast.showToast(R.string.toast_show_notAllow);
            return;
        }

        // A second tap while the sheet is showing is ignored, so only one instance exists at a
        // time.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        plid = plId;
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_popupwindow, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background is what lets outside touches and the back key dismiss a
        // PopupWindow on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置点击popupWindow外屏幕其它地方消失
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupWindow); //设置动画
        int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int bottom = getResources().getDimensionPixelSize(resourceId); //获取虚拟键盘的高度
        // The bottom offset lifts the sheet above the system navigation bar.
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, bottom);
        popupWindow.setOnDismissListener(this);
        setOnPopupViewClick(view);
        //popupWindow在弹窗的时候背景半透明
        setBackgroundAlpha(0.5f);
    }

    //举报click
    public void openReportWindow(View v, String plId) {
        if (popupWindow_report != null && popupWindow_report.isShowing()) {
            return;
        }
        plid = plId;
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_popupwindow_report, null);
        popupWindow_report = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow_report.setBackgroundDrawable(new BitmapDrawable());
        //设置点击popupWindow外屏幕其它地方消失
        popupWindow_report.setFocusable(true);
        popupWindow_report.setOutsideTouchable(true);
        popupWindow_report.setAnimationStyle(R.style.PopupWindow); //设置动画
        int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int bottom = getResources().getDimensionPixelSize(resourceId); //获取虚拟键盘的高度
        // Anchored on the header rather than on v, which is why callers may pass null for v.
        popupWindow_report.showAtLocation(mHeaderBinding.clHeader, Gravity.BOTTOM, 0, bottom);
        popupWindow_report.setOnDismissListener(this);
        setOnReportPopupViewClick(view);
        //popupWindow在弹窗的时候背景半透明
        setBackgroundAlpha(0.5f);
    }

    @Override
    public void onDismiss() {
        setBackgroundAlpha(1f);
    }

    /**
     * Needs an attached activity. It changes the alpha of the activity's entire window, not of a
     * single view.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    private void setOnPopupViewClick(View view) {
        TextView replayText = view.findViewById(R.id.tv_pick_replay);
        TextView reportText = view.findViewById(R.id.tv_pick_report);
        TextView cancelText = view.findViewById(R.id.tv_cancel);
        replayText.setOnClickListener(this);
        reportText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
    }

    private void setOnReportPopupViewClick(View view) {
        TextView tv_pick_yxzp = view.findViewById(R.id.tv_pick_yxzp);
        TextView tv_pick_sqyh = view.findViewById(R.id.tv_pick_sqyh);
        TextView tv_pick_srmm = view.findViewById(R.id.tv_pick_srmm);
        TextView tv_pick_dygj = view.findViewById(R.id.tv_pick_dygj);
        TextView tv_pick_other = view.findViewById(R.id.tv_pick_other);
        TextView tv_cancel2 = view.findViewById(R.id.tv_cancel2);
        tv_pick_yxzp.setOnClickListener(this);
        tv_pick_sqyh.setOnClickListener(this);
        tv_pick_srmm.setOnClickListener(this);
        tv_pick_dygj.setOnClickListener(this);
        tv_pick_other.setOnClickListener(this);
        tv_cancel2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String token = DataHelper.getInstance(getContext()).getUserinfo().getToken();
        String tokenData = "";
        // UTF-8 is always supported by the JVM, so this catch is not reached. tokenData would
        // otherwise stay "".
        try {
            tokenData = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        switch (v.getId()) {
            // These ids only exist in popupWindow's layout, so popupWindow has been created
            // whenever they fire.
            case R.id.tv_pick_replay://回复
                popupWindow.dismiss();
                openDialog();
                break;
            case R.id.tv_pick_report://举报
                popupWindow.dismiss();
                // Reporting from the reply sheet reuses the plid chosen when that sheet opened.
                openReportWindow(v, plid + "");
                break;
            case R.id.tv_pick_yxzp:
                // Each reason sends a code from "1" to "5" together with its matching string
                // resource. The sheet closes after the request is issued.
                mViewModel.commentReport(tokenData, plid, "1",getResources().getString(R.string.title_report_yxzp));
                popupWindow_report.dismiss();
                break;
            case R.id.tv_pick_sqyh:
                mViewModel.commentReport(tokenData, plid, "2",getResources().getString(R.string.title_report_sqyh));
                popupWindow_report.dismiss();
                break;
            case R.id.tv_pick_srmm:
                mViewModel.commentReport(tokenData, plid, "3",getResources().getString(R.string.title_report_srmm));
                popupWindow_report.dismiss();
                break;
            case R.id.tv_pick_dygj:
                mViewModel.commentReport(tokenData, plid, "4", getResources().getString(R.string.title_report_dygj));
                popupWindow_report.dismiss();
                break;

            case R.id.tv_pick_other:  //其他
                mViewModel.commentReport(tokenData, plid, "5", getResources().getString(R.string.title_report_other));
                popupWindow_report.dismiss();
                break;
            case R.id.tv_cancel: //取消
                popupWindow.dismiss();
                break;
            case R.id.tv_cancel2: //取消
                popupWindow_report.dismiss();
                break;

        }

    }

    @Override
    public void click(String contentText) {
        // Null or empty input only shows a toast and sends nothing.
        if (contentText == null || contentText.equals("")) {
            GlobalToast.showToast(R.string.toast_replay_pleaseInput);
        } else {
            String token = DataHelper.getInstance().getUserinfo().getToken();
            String tokenData = "";
            try {
                tokenData = URLEncoder.encode(token, "utf-8");
            } catch (UnsupportedEncodingException e) {
            }
            // Without a view model the reply is silently dropped.
            if (mViewModel != null) {
                mViewModel.sendReplyComment(tokenData, plid, contentText);
            }
        }
    }



    /**
     * The first call only constructs the dialog. Later calls show the same instance, and the
     * listener is reassigned every time.
     */
    public void openDialog() {
        if (inputDialog == null) {
            inputDialog = new InputDialog(getActivity(), R.style.BottomDialog2);
        } else {
            inputDialog.show();
        }
        inputDialog.setListener(this);
    }


    /**
     * zanOrCai "1" logs a like event and "2" a dislike event. Any other value still sends the
     * request but logs no event.
     */
    public void addLikeOrUnLike(String plId, String zanOrCai) {
        String tokenData = DataHelper.getInstance().getUserinfo().getToken();
        try {
            tokenData = URLEncoder.encode(tokenData, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        mViewModel.dianZanORCai(tokenData, plId, zanOrCai);

        if ("1".equals(zanOrCai)){
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页","评论点击","点赞");
        }else if ("2".equals(zanOrCai)){
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页","评论点击","点踩");
        }
    }


}
