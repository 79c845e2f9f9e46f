/*
 * Shows the user discussion for one DLC item and lets the signed-in user sort, refresh, reply to
 * and report comments. Every request goes through GameDetailDlcViewModel with the user token
 * URL-encoded. Results come back through succeed(code, json) or failed, and the code picks which
 * response type is parsed. The fragment keeps the item ids (pid, mid), the current sort order, the
 * comment-permission flag and plid, the id of the comment being acted on. Popup, dialog and
 * adapter callbacks set plid, and the later reply or report request reads it. onCreateView
 * registers the callback before initData fires the first requests, so their responses reach this
 * fragment.
 */
package com.midazo.gamesstore.home;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.midazo.gamesstore.Data.Comment.CommentListRespData;
import com.midazo.gamesstore.Data.Comment.CommentReportRespData;
import com.midazo.gamesstore.Data.Comment.DianZanOrCaiRespData;
import com.midazo.gamesstore.Data.Comment.HavePermissionRespData;
import com.midazo.gamesstore.Data.Comment.ReplayCommentRespData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.GameDlcDiscussCommentNewAdapter;
import com.midazo.gamesstore.databinding.FragmentGamedetailDiscussBinding;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.InputDialog;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import jiguang.chat.activity.fragment.BaseFragment;

/**
 * The fragment is its own view-model callback, popup dismiss listener, click listener and
 * input-dialog listener, so one onClick switch serves the buttons of both popups and one onDismiss
 * serves both windows.
 */
public class GameDlcDiscussFragment extends BaseFragment implements GameDetailDlcViewModel.MyDlcCallBack, PopupWindow.OnDismissListener, View.OnClickListener, InputDialog.dialogListener{
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it lives as long as this
     * fragment rather than the host activity.
     */
    protected GameDetailDlcViewModel mViewModel;
    FragmentGamedetailDiscussBinding mBinding;
    private PopupWindow popupWindow;
    private PopupWindow popupWindow_report;
    /**
     * Comes from the intent extra INTENT_EXTRA_ID. It is sent both to the permission check and to
     * the comment-list request.
     */
    private String pid = "";
    /**
     * Comes from the intent extra INTENT_EXTRA_COMMODITY_ID and stays null if the extra is absent;
     * the pull-to-refresh handler checks for that.
     */
    private String mid;
    /**
     * Id of the comment currently targeted. It is written just before a popup or the reply dialog
     * opens and read later when the reply text or a report type arrives, so it must be set before
     * either request is sent.
     */
    private String plid = "";
    /**
     * Stored here so refreshes and the re-fetches after a reply or a like keep the sort the user
     * last picked.
     */
    private String order = "1"; //1 时间排序 2 热度排序
    /**
     * Stays false until a permission response with status 1 arrives. Replying from the menu or the
     * list is refused with a toast while it is false.
     */
    private boolean isAllowComment = false;
    private GameDlcDiscussCommentNewAdapter commentAdapter;
    private InputDialog inputDialog;
    public static final String INTENT_EXTRA_ID = "id";
    public static final String INTENT_EXTRA_COMMODITY_ID = "commodityId";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment framework adds the returned root to the
        // container.
        mBinding = FragmentGamedetailDiscussBinding.inflate(inflater, container, false);
        mViewModel = new ViewModelProvider(this).get(GameDetailDlcViewModel.class);
        // Must run before initData, because the list and permission responses are delivered
        // through this callback.
        mViewModel.setMyDlcCallBack(this);
        // getActivity is non-null while onCreateView runs, so the intent can be read here
        // directly.
        pid = getActivity().getIntent().getStringExtra(INTENT_EXTRA_ID);
        mid = getActivity().getIntent().getStringExtra(INTENT_EXTRA_COMMODITY_ID);
        initView();
        initData();
        return mBinding.getRoot();
    }
    /**
     * Builds the login-result launcher, the two popups and the sort and refresh listeners.
     * registerForActivityResult must be called before the fragment is started, and running it from
     * onCreateView meets that rule.
     */
    private void initView(){

        // 注册登录结果回调
        mAddToCartsLoginLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        result -> {
                            // Runs when the login activity returns, whatever the result. If the
                            // view model has a current product, its coupon data is requested
                            // again.
                            if (mViewModel.getCurrentProduct() != null) {
                                mViewModel.requestCouponData(mViewModel.getCurrentProduct().getId());
                            }
                            TextUtils.isEmpty(com.midazo.gamesstore.Data.DataHelper.getInstance().getUserinfo().getToken());
                        });
        //回复/举报
        View contentView = LayoutInflater.from(getActivity()).inflate(
                R.layout.view_popupwindow, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //具体举报类型
        View contentView2 = LayoutInflater.from(getActivity()).inflate(
                R.layout.view_popupwindow_report, null);
        popupWindow_report = new PopupWindow(contentView2, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //时间排序
        mBinding.tvRankByTime.setOnClickListener(view -> {
            // Marks the time button as selected and the heat button as normal; the heat handler
            // below does the reverse, so exactly one button looks selected.
            mBinding.tvRankByTime.setBackground(getResources().getDrawable(R.drawable.bg_shape_rank_select));
            mBinding.tvRankByTime.setTextColor(getResources().getColor(R.color.color_red_light));
            mBinding.tvRankByHeat.setBackground(getResources().getDrawable(R.drawable.bg_shape_rank_normal));
            mBinding.tvRankByHeat.setTextColor(getResources().getColor(R.color.text_comment_normal));
            // Saved before the fetch so later refreshes reuse the time order.
            order = "1";
            getDLCUserDiscussList(pid, mid, "1");
            // Reports a statistics event for the sort choice; it does not affect the list.
            com.midazo.gamesstore.home.CommonFunction.sendStatisticsInfo(null,1,"商品详情页","按时间排序","","",0);
        });
        //热度排序
        mBinding.tvRankByHeat.setOnClickListener(view -> {
            mBinding.tvRankByTime.setBackground(getResources().getDrawable(R.drawable.bg_shape_rank_normal));
            mBinding.tvRankByTime.setTextColor(getResources().getColor(R.color.text_comment_normal));
            mBinding.tvRankByHeat.setBackground(getResources().getDrawable(R.drawable.bg_shape_rank_select));
            mBinding.tvRankByHeat.setTextColor(getResources().getColor(R.color.color_red_light));
            // Saved so later refreshes and re-fetches keep the heat order.
            order = "2";
            getDLCUserDiscussList(pid, mid, "2");
            com.midazo.gamesstore.home.CommonFunction.sendStatisticsInfo(null,1,"商品详情页","按热度排序","","",0);
        });
        mBinding.srlDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With no mid there is nothing to fetch, so the spinner is stopped at once;
                // otherwise it keeps spinning until succeed or failed stops it.
                if (mid != null) {
                    getDLCUserDiscussList(pid, mid, order);
                } else {
                    mBinding.srlDiscuss.setRefreshing(false);
                }
            }
        });
    }

    private void initData(){
        // Loads the list with the default order "1" on first display, then asks whether the user
        // may comment.
        getDLCUserDiscussList(pid, mid, order);
        if (mViewModel != null) {
            mViewModel.haveDlcPermission(pid);
        }
    }

    /**
     * Lets the host set the permission directly; a later permission response still overwrites it.
     */
    public void setPermission(boolean isAllowComment) {
        this.isAllowComment = isAllowComment;
    }

    /**
     * Switches the fragment to another item. The list is reloaded with the current order and the
     * permission check is repeated for the new pid.
     */
    public void setPid(String pid, String mid) {
        this.pid = pid;
        this.mid = mid;
        getDLCUserDiscussList(pid, mid, order);
        if (mViewModel != null) {
            mViewModel.haveDlcPermission(pid);
        }
    }

    /**
     * Opens the reply/report menu for one comment. It checks in order: login (starting the login
     * screen and stopping if there is no token), comment permission (toast and stop), then whether
     * the menu is already showing. Only after all three does it record plid and build a fresh
     * popup.
     */
    public void openPopupWindow(View view, String plid, String mid) {
        //未登陆打开登陆界面
        if (hasNotLogin(mAddToCartsLoginLauncher)) {
            return;
        }
        //无评论权限
        if (!isAllowComment) {
            GlobalToast.showToast(R.string.toast_show_notAllow);
            return;
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        this.plid = plid;
        View contentView = LayoutInflater.from(getActivity()).inflate(
                R.layout.view_popupwindow, null);
        // 设置好参数
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with focusable and outside-touchable lets a touch outside
        // the popup, or the back key, dismiss it, and that dismissal calls onDismiss to undo the
        // dimming.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupWindow);
        // Looks up the system navigation bar height so the popup, pinned to the bottom, is raised
        // by that many pixels.
        int navigationBarHeightId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int natationBarHeight = getResources().getDimensionPixelSize(navigationBarHeightId);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, natationBarHeight);
        // Set on each new popup, because the popup object is rebuilt on every call.
        popupWindow.setOnDismissListener(this);
        setOnPopupViewClick(contentView);
        // Dims the activity window to half opacity while the popup is visible; onDismiss sets it
        // back to 1.
        setBackgroundAlpha(0.5f);
    }

    /**
     * Routes the reply, report and cancel items of the menu to this fragment's onClick.
     */
    private void setOnPopupViewClick(View contentView)
    {
        TextView replay = (TextView) contentView.findViewById(R.id.tv_pick_replay);
        TextView report = (TextView) contentView.findViewById(R.id.tv_pick_report);
        TextView cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        replay.setOnClickListener(this);
        report.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    /**
     * Routes the five report-type items and the cancel item to onClick, where each id is mapped to
     * a report type code.
     */
    private void setOnReportPopupViewClick(View contentView)
    {
        TextView yxzp = (TextView) contentView.findViewById(R.id.tv_pick_yxzp);
        TextView sqyh = (TextView) contentView.findViewById(R.id.tv_pick_sqyh);
        TextView srmm = (TextView) contentView.findViewById(R.id.tv_pick_srmm);
        TextView dygj = (TextView) contentView.findViewById(R.id.tv_pick_dygj);
        TextView other = (TextView) contentView.findViewById(R.id.tv_pick_other);
        TextView cancel2 = (TextView) contentView.findViewById(R.id.tv_cancel2);
        yxzp.setOnClickListener(this);
        sqyh.setOnClickListener(this);
        srmm.setOnClickListener(this);
        dygj.setOnClickListener(this);
        other.setOnClickListener(this);
        cancel2.setOnClickListener(this);
    }

    //判断是否登陆
    private ActivityResultLauncher<Intent> mAddToCartsLoginLauncher;
    /**
     * Returns true and opens AppLoginActivity with extra next=show when the stored token is empty.
     * With a launcher, the login result comes back to the callback registered in initView; with
     * null, a plain startActivity is used and no result is delivered. Callers stop on true.
     */
    protected boolean hasNotLogin(ActivityResultLauncher<Intent> launcher) {
        if (TextUtils.isEmpty(DataHelper.getInstance().getUserinfo().getToken())) {
            Intent intent = new Intent(getActivity(), AppLoginActivity.class);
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

    //获取评论
    public void getDLCUserDiscussList(String pid, String mid, String order) {
        // Passed in URL-encoded form. "utf-8" is a charset every Java platform must support, so
        // the empty fallback is only reached in theory.
        String token = com.midazo.gamesstore.Data.DataHelper.getInstance().getUserinfo().getToken();
        String encodedToken = "";
        try {
            encodedToken = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        if (mViewModel != null) {
            // The response arrives later in succeed with code 107, where the list is parsed and
            // drawn.
            mViewModel.getUserDlcDiscussList(encodedToken, pid, mid, order);
        }
    }

    //点赞或点踩
    public void addLikeOrUnLike(String mid, String type) {
        // Here mid is the parameter, not the field; it and the type string are passed to the view
        // model unchanged. The response arrives in succeed with code 110.
        String token = com.midazo.gamesstore.Data.DataHelper.getInstance().getUserinfo().getToken();
        try {
            token = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        if (mViewModel != null) {
            mViewModel.dianDlcZanORCai(token, mid, type);
        }
    }

    /**
     * Touches views, so it must run on the main thread; succeed posts it through runOnUiThread.
     * The caller has already checked that getData() is non-null.
     */
    public void setDlcCommentListMsg(CommentListRespData data) {
        // The header counts every vote: for example recommend 30 and unrecommend 10 display as
        // "40人".
        int total = data.getData().getRecommend() + data.getData().getUnrecommend();
        mBinding.tvUserNum.setText(total + "人");
        // A new layout manager and a new adapter are attached on every response, so each reload
        // rebuilds the list from scratch.
        mBinding.rvUserDiscussList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A null or empty comment list hides the whole user section, including the vote bar, even
        // when the vote counts are non-zero.
        if (data.getData().getCommentlist() != null && data.getData().getCommentlist().size() !=0) {
            mBinding.llUserPoint.setVisibility(View.VISIBLE);
            mBinding.ivDividerUserComment.setVisibility(View.VISIBLE);
            mBinding.tvUserComment.setVisibility(View.VISIBLE);
            mBinding.llRank.setVisibility(View.VISIBLE);
            mBinding.rvUserDiscussList.setVisibility(View.VISIBLE);
            // Passes both raw counts to the vote bar; with 30 and 10 the bar gets those two
            // numbers as they are.
            mBinding.rvPk.setPercent(data.getData().getRecommend(), data.getData().getUnrecommend());
            // Only a strict majority shows the recommended badge: 30 against 10 does, while a tie
            // of 10 against 10 falls to the not-recommended branch.
            if (data.getData().getRecommend() > data.getData().getUnrecommend()) {
                mBinding.ivPointResult.setImageResource(R.drawable.icon_pk_point_high);
                mBinding.tvPointResult.setText(getResources().getString(R.string.title_userRecommend));
                mBinding.tvPointResult.setTextColor(getResources().getColor(R.color.text_comment_like));
            } else {
                mBinding.ivPointResult.setImageResource(R.drawable.icon_pk_point_low);
                mBinding.tvPointResult.setText(getResources().getString(R.string.title_userRecommend_not));
                mBinding.tvPointResult.setTextColor(getResources().getColor(R.color.text_comment_unlike));
            }
            // The adapter receives the comment list and this fragment; the click listener set next
            // decides what a tap on a row or a reply button does.
            commentAdapter = new GameDlcDiscussCommentNewAdapter(data.getData().getCommentlist(), this);
            commentAdapter.setClickListener(new GameDlcDiscussCommentNewAdapter.ClickListener() {
                @Override
                public void clickItem(CommentListRespData.DataDTO.CommentlistDTO item) {
                    if (item != null) {
                        // The numeric id is turned into a string, because the report request and
                        // the reply request both send plid as text.
                        plid = item.getId() + "";
                        // A tap on a comment row goes straight to the report-type popup, with no
                        // login or permission check on this path.
                        openReportWindow(null, plid + "");
                    }
                }

                @Override
                public void clickReply(CommentListRespData.DataDTO.CommentlistDTO item) {
                    // Replying to a top-level comment needs permission; without it a toast is
                    // shown and plid is left unchanged.
                    if (!isAllowComment) {
                        GlobalToast.showToast(R.string.toast_show_notAllow);
                        return;
                    }
                    if (item != null) {
                        plid = item.getId() + "";
                        openDialog();
                    }
                }

                // Same as clickReply, but the target is a nested reply, so plid takes the inner
                // node's id and the reply is threaded under it.
                @Override
                public void clickReplyInnear(CommentListRespData.DataDTO.CommentlistDTO.NodeDTO item) {
                    if (!isAllowComment) {
                        GlobalToast.showToast(R.string.toast_show_notAllow);
                        return;
                    }
                    if (item != null) {
                        plid = item.getId() + "";
                        openDialog();
                    }
                }
            });
            mBinding.rvUserDiscussList.setAdapter(commentAdapter);
        } else {
            mBinding.llUserPoint.setVisibility(View.GONE);
            mBinding.ivDividerUserComment.setVisibility(View.GONE);
            mBinding.tvUserComment.setVisibility(View.GONE);
            mBinding.llRank.setVisibility(View.GONE);
            mBinding.rvUserDiscussList.setVisibility(View.GONE);
        }
    }

    /**
     * Changes the alpha of the whole activity window, not only of this fragment's views.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    //回复评论
    public void openDialog() {
        // One InputDialog is kept and reused for every reply. This fragment is set as its listener
        // on each call, so the submitted text reaches click.
        if (inputDialog == null) {
            inputDialog = new InputDialog(getActivity(), R.style.BottomDialog2);
        } else {
            inputDialog.show();
        }
        inputDialog.setListener(this);
    }

    /**
     * Opens the report-type popup for the given comment. It does nothing if the popup is already
     * showing, otherwise it records plid and rebuilds the popup in the same way as the reply menu.
     */
    public void openReportWindow(View mAnchor, String plid) {
        if (popupWindow_report != null && popupWindow_report.isShowing()) {
            return;
        }
        this.plid = plid;
        View contentView = LayoutInflater.from(getActivity()).inflate(
                R.layout.view_popupwindow_report, null);
        // 设置好参数
        popupWindow_report = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow_report.setBackgroundDrawable(new BitmapDrawable());
        popupWindow_report.setFocusable(true);
        popupWindow_report.setOutsideTouchable(true);
        popupWindow_report.setAnimationStyle(R.style.PopupWindow);
        int navigationBarHeightId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int natationBarHeight = getResources().getDimensionPixelSize(navigationBarHeightId);
        // Anchored to the refresh layout, so it needs no view from the caller.
        popupWindow_report.showAtLocation(mBinding.srlDiscuss, Gravity.BOTTOM, 0, natationBarHeight);
        popupWindow_report.setOnDismissListener(this);
        //举报类型监听
        setOnReportPopupViewClick(contentView);
        setBackgroundAlpha(0.5f);

    }

    //请求结果回调
    @Override
    public void succeed(int code, String requStr) {

        // The code tells which request the response belongs to: 107 list, 108 permission, 109
        // reply, 110 like or dislike, 111 report. Any other code is ignored.
        switch (code)
        {
            case 107:
                // The spinner is stopped before parsing, so it also stops when the body is null or
                // cannot be parsed.
                if (mBinding.srlDiscuss != null) {
                    mBinding.srlDiscuss.setRefreshing(false);
                }
                if (requStr!= null) {
                    CommentListRespData data= null;
                    try
                    {
                        // A parse error is printed and leaves data null, which ends this case
                        // without changing the screen.
                        data = new Gson().fromJson(requStr, CommentListRespData.class);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    if (data != null) {
                        if (data.getData() == null) {
                            return;
                        }
                        // Skips the UI update if the fragment is detached or its activity is
                        // closing, since runOnUiThread needs a live activity.
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        // Copied into a final local so the Runnable below can capture it.
                        CommentListRespData finalData = data;
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setDlcCommentListMsg(finalData);
                            }
                        });

                    }
                    else
                    {
                        return;
                    }
                }
                break;
            // Sets the comment permission from the response. A parse error returns early and keeps
            // the previous value.
            case 108:
                try {
                    if (requStr!= null) {
                        HavePermissionRespData data = null;
                        data = new Gson().fromJson(requStr, HavePermissionRespData.class);
                        if (data != null) {
                            // Only status 1 grants permission; every other status turns it off,
                            // even if it was on before.
                            if (data.getStatus() == 1) {
                                isAllowComment = true;
                            } else {
                                isAllowComment = false;
                            }
                            return;
                        }
                    }
                } catch (Exception e) {
                    return;
                }
                break;
            case 109://回复
                // The reply dialog is closed for any reply response that has a body, whether or
                // not the server accepted the reply.
                try {
                    if (requStr != null) {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (inputDialog != null && inputDialog.isShowing()) {
                                        inputDialog.dismiss();
                                    }
                                }
                            });
                        }
                        ReplayCommentRespData data = new Gson().fromJson(requStr, ReplayCommentRespData.class);
                        if (data.getStatus() == 1) {
                            // On success the list is fetched again with the current order so the
                            // new reply appears; on failure the server's message is shown as a
                            // toast.
                            getDLCUserDiscussList(pid, mid, order);
                        } else {
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        GlobalToast.showToast(data.getMsg());
                                    }
                                });
                            }
                        }
                    }
                } catch (Exception e) {
                    return;
                }
                break;
            case 110://点赞或点踩
                // The parsed body is not inspected; any response that has a body triggers a reload
                // so the vote counts and rows are refreshed.
                try {
                    if (requStr != null) {
                        DianZanOrCaiRespData data = new Gson().fromJson(requStr, DianZanOrCaiRespData.class);
                        getDLCUserDiscussList(pid, mid, order);
                    }
                } catch (Exception e) {
                    return;
                }
                break;
            case 111://举报
                try {
                    if (requStr != null) {
                        CommentReportRespData data = new Gson().fromJson(requStr, CommentReportRespData.class);
                        // Both outcomes show the server's message; the status does not change what
                        // the user sees here.
                        if (data.getStatus() == 1) {
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        GlobalToast.showToast(data.getMsg());
                                    }
                                });
                            }
                        } else {
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        GlobalToast.showToast(data.getMsg());
                                    }
                                });
                            }
                        }
                    }
                } catch (Exception e) {
                    return;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void failed(IOException e) {
        if (mBinding.srlDiscuss != null) {
            mBinding.srlDiscuss.setRefreshing(false);
        }
    }

    //PopupWindow监听
    @Override
    public void onDismiss() {
        setBackgroundAlpha(1f);//隐藏时背景恢复原样
    }

    //弹出框监听
    @Override
    public void onClick(View view) {
        // The token is encoded once up front, although only the report buttons use it.
        String rawToken = DataHelper.getInstance(getContext()).getUserinfo().getToken();
        String token = "";
        try {
            token = URLEncoder.encode(rawToken, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        switch (view.getId()) {
            case R.id.tv_pick_replay:
                // The menu is closed before the dialog opens; the menu's dismiss restores full
                // window brightness.
                popupWindow.dismiss();
                openDialog();
                break;
            case R.id.tv_pick_report:
                popupWindow.dismiss();
                // Moves from the menu to the report-type popup, keeping the comment chosen when
                // the menu opened.
                openReportWindow(view, plid + "");
                break;
            case R.id.tv_cancel:
                popupWindow.dismiss();
                break;
            case R.id.tv_pick_yxzp:
                if (mViewModel != null) {
                    // Each report item sends its own type code, "1" to "5", with the matching
                    // string resource as the text. The popup is closed only when the view model
                    // exists, and the result arrives in succeed with code 111.
                    mViewModel.commentDlcReport(token, plid, "1", getResources().getString(R.string.title_report_yxzp));
                    popupWindow_report.dismiss();
                }
                break;
            case R.id.tv_pick_sqyh:
                if (mViewModel != null) {
                    mViewModel.commentDlcReport(token, plid, "2", getResources().getString(R.string.title_report_sqyh));
                    popupWindow_report.dismiss();
                }
                break;
            case R.id.tv_pick_srmm:
                if (mViewModel != null) {
                    mViewModel.commentDlcReport(token, plid, "3", getResources().getString(R.string.title_report_srmm));
                    popupWindow_report.dismiss();
                }
                break;
            case R.id.tv_pick_dygj:
                if (mViewModel != null) {
                    mViewModel.commentDlcReport(token, plid, "4", getResources().getString(R.string.title_report_dygj));
                    popupWindow_report.dismiss();
                }
                break;
            case R.id.tv_pick_other:
                if (mViewModel != null) {
                    mViewModel.commentDlcReport(token, plid, "5", getResources().getString(R.string.title_report_other));
                    popupWindow_report.dismiss();
                }
                break;
            case R.id.tv_cancel2:
                // Cancel closes the report popup without sending anything; onDismiss then restores
                // the window brightness.
                popupWindow_report.dismiss();
                break;
            default:
                break;
        }
    }

    //回复输入监听
    @Override
    public void click(String s) {
        // Empty or null text is refused with a toast, and the dialog stays open for another try.
        if (s == null || s.equals("")) {
            GlobalToast.showToast(R.string.toast_replay_pleaseInput);
            return;
        }
        String rawToken = DataHelper.getInstance().getUserinfo().getToken();
        String token = "";
        try {
            token = URLEncoder.encode(rawToken, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        if (mViewModel != null) {
            // The reply is sent against plid, the comment chosen when the dialog was opened. The
            // result comes back in succeed with code 109, which closes the dialog.
            mViewModel.sendDlcReplyComment(token, plid, s);
        }
    }
}
