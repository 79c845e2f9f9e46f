/*
 * Shows the user comments tab of a game detail screen. It loads the comment list and the user's
 * comment permission through an activity-scoped view model, then renders a recommend/not-recommend
 * summary with the list. The user can sort, refresh, reply to, like and report comments. Requests
 * go out through view model methods, and their JSON replies come back through succeed with a
 * numeric id that picks the handler. The field plid holds the comment being acted on; list clicks
 * and popup choices set it before the reply dialog or report sheet sends it.
 */
package com.midazo.gamesstore.home;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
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
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.midazo.gamesstore.Data.Comment.CommentListRespData;
import com.midazo.gamesstore.Data.Comment.CommentReportRespData;
import com.midazo.gamesstore.Data.Comment.DianZanOrCaiRespData;
import com.midazo.gamesstore.Data.Comment.HavePermissionRespData;
import com.midazo.gamesstore.Data.Comment.ReplayCommentRespData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.game.GameDetailData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.GameDetailCommentFragAdapter;
import com.midazo.gamesstore.databinding.FragmentGamedetailDiscussBinding;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.InputDialog;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import jiguang.chat.activity.fragment.BaseFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * VM is the type the shared GameDetailNewViewModel instance is cast to; the fragment registers
 * itself as that view model's callback, as popup dismiss listener, as click handler for both popup
 * sheets and as the reply dialog's listener.
 */
public class GameDetailDiscussFragment<VM extends GameDetailNewViewModel<GameDetailData>> extends BaseFragment implements GameDetailNewViewModel.MyCallBack, PopupWindow.OnDismissListener, View.OnClickListener, InputDialog.dialogListener {


    public static final String INTENT_EXTRA_ID = "id"; //从Intent获得的ID
    public static final String INTENT_EXTRA_PINGCE = "pingceid"; //从Intent获得的pingceid
    public static final String INTENT_EXTRA_COMMODITY_ID = "commodityId"; //从Intent获得的dic id
    /**
     * Commodity id from the intent; it is sent as the pingce id of list requests only when isDlc
     * is true.
     */
    private String mid;
    private String order = "1";//排序，1为时间，2为热度
    /**
     * Set by list item clicks, openPopupWindow and openReportWindow, and read by click and
     * reportComment, so it must be set before the reply dialog or report sheet is used.
     */
    private String plid = "";//评论id
    FragmentGamedetailDiscussBinding mBinding;

    /**
     * Product id from the intent extra INTENT_EXTRA_ID; used for the list requests and the
     * permission request.
     */
    private String pid = "";
    private String uName = "";
    private String pingceID = "";
    /**
     * Sum of the recommend and unrecommend counts from the last list reply, shown as the
     * participant count.
     */
    private int allNum;
    /**
     * Stays false until a permission reply with status 1 arrives, so reply checks made before then
     * treat the user as not allowed unless a pingce id came in the intent.
     */
    private boolean isAllowComment = false;
    private VM mViewModel;
    private InputDialog inputDialog;

    private PopupWindow popupWindow;//回复窗口
    private PopupWindow popupWindow_report;//举报窗口

    private GameDetailCommentFragAdapter commentAdapter;
    private ActivityResultLauncher<Intent> mAddToCartsLoginLauncher;
    /**
     * Read from the intent extra isDlc; when true, list requests send mid as their pingce id.
     */
    private boolean isDlc = false;

    public GameDetailDiscussFragment() {
        super();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentGamedetailDiscussBinding.inflate(inflater, container, false);
        // The view model comes from the activity's ViewModelProvider, so it is shared with other
        // fragments of the same activity; setting this fragment as its callback routes reply JSON
        // to succeed and network errors to failed.
        mViewModel = (VM) new ViewModelProvider(getActivity()).get(GameDetailNewViewModel.class);
        mViewModel.setMyCallBack(this);

        // The intent extras are read before initView and initData, because the first list request
        // and the permission request use pid, and list requests also use isDlc and mid.
        pid = getActivity().getIntent().getStringExtra(INTENT_EXTRA_ID);
        pingceID = getActivity().getIntent().getStringExtra(INTENT_EXTRA_PINGCE);
        mid = getActivity().getIntent().getStringExtra(INTENT_EXTRA_COMMODITY_ID);
        isDlc = getActivity().getIntent().getBooleanExtra("isDlc", false);

        initView();

        initData();//初始化数据

        return mBinding.getRoot();
    }


    private void initView() {
        // The Activity Result API requires registering before the fragment is started, which
        // onCreateView satisfies; when the login screen returns, coupon data is requested again
        // for the current product, if one is set.
        mAddToCartsLoginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (mViewModel.getCurrentProduct() != null) {
                mViewModel.requestCouponData(mViewModel.getCurrentProduct().getId());
            }
            TextUtils.isEmpty(DataHelper.getInstance().getUserinfo().getToken());
        });
        //评论回复窗口
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.view_popupwindow, null);
        // Both popups are built once here and reused; their content views get click listeners each
        // time they are opened.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //举报弹窗
        View popupView_report = LayoutInflater.from(getActivity()).inflate(R.layout.view_popupwindow_report, null);
        popupWindow_report = new PopupWindow(popupView_report, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Each sort tab restyles both tabs as selected or normal, stores its order so later
        // refreshes and post-reply reloads keep it, reloads the list and sends a statistics event.
        mBinding.tvRankByTime.setOnClickListener(v -> {
            //修改排行选项可见
            mBinding.tvRankByTime.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_shape_rank_select));
            mBinding.tvRankByTime.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_red_light));
            mBinding.tvRankByHeat.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_shape_rank_normal));
            mBinding.tvRankByHeat.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_comment_normal));
            order = "1";
            getUserDiscussList(pid, "1");
            CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "按时间排序", "", "", 0);

        });
        mBinding.tvRankByHeat.setOnClickListener(v -> {
            //修改排行选项可见
            mBinding.tvRankByTime.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_shape_rank_normal));
            mBinding.tvRankByTime.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_comment_normal));
            mBinding.tvRankByHeat.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_shape_rank_select));
            mBinding.tvRankByHeat.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_red_light));
            order = "2";
            getUserDiscussList(pid, "2");
            CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "按热度排序", "", "", 0);
        });

        // Pull-to-refresh reloads with the current order; the spinner is stopped in succeed for id
        // 103 or in failed.
        mBinding.srlDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getUserDiscussList(pid, order);

            }
        });
    }

    /**
     * The list request and the permission request are sent together and may answer in either
     * order; each reply is handled on its own in succeed.
     */
    private void initData() {
        getUserDiscussList(pid, order);
        mViewModel.havePermission(encodeToken(), pid);
    }

    @Override
    public void onDestroyView() {
        // Dismissing here means no popup or dialog stays on screen once the fragment's view is
        // gone.
        super.onDestroyView();
        //关闭回复评论弹窗
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (popupWindow_report != null && popupWindow_report.isShowing()) {
            popupWindow_report.dismiss();
        }
        if (inputDialog != null && inputDialog.isShowing()) {
            inputDialog.dismiss();
        }
    }

    /**
     * Login is judged only by an empty or null token. Without one, the login screen opens with the
     * extra next=show, through the launcher when given so its result callback runs, and true is
     * returned so the caller stops; with a token it returns false.
     */
    protected boolean hasNotLogin(ActivityResultLauncher<Intent> launcher) {
        if (TextUtils.isEmpty(DataHelper.getInstance().getUserinfo().getToken())) {
            //未登录，跳转到登录界面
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

    public void showToastMsg(String msg) {
        // Toasts only while the host activity is alive, since network replies can arrive after it
        // starts closing.
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            GlobalToast.showToast(msg);
        }
    }

    /**
     * The token is URL-encoded as UTF-8 before it goes to the view model; for example a token
     * containing '+' or '/' carries %2B or %2F instead. If the charset were rejected, an empty
     * string is returned.
     */
    private String encodeToken() {
        String token = "";
        token = DataHelper.getInstance().getUserinfo().getToken();
        try {
            token = URLEncoder.encode(token, "utf-8");
            return token;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * Called from the delayed runnable in succeed for id 103.
     */
    public void setCommentListMsg(CommentListRespData data) {
        mBinding.rvUserDiscussList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // For example 30 recommend and 10 unrecommend give 40, shown as "40人".
        allNum = data.getData().getRecommend() + data.getData().getUnrecommend();
        mBinding.tvUserNum.setText(allNum + "人");
        // An empty or null comment list hides the whole section: score bar, divider, title, sort
        // tabs and list.
        if (data.getData().getCommentlist() == null || data.getData().getCommentlist().size() == 0) {
            mBinding.llUserPoint.setVisibility(View.GONE);
            mBinding.ivDividerUserComment.setVisibility(View.GONE);
            mBinding.tvUserComment.setVisibility(View.GONE);
            mBinding.llRank.setVisibility(View.GONE);
            mBinding.rvUserDiscussList.setVisibility(View.GONE);
        } else {
            mBinding.llUserPoint.setVisibility(View.VISIBLE);
            mBinding.ivDividerUserComment.setVisibility(View.VISIBLE);
            mBinding.tvUserComment.setVisibility(View.VISIBLE);
            mBinding.llRank.setVisibility(View.VISIBLE);
            mBinding.rvUserDiscussList.setVisibility(View.VISIBLE);
            mBinding.rvPk.setPercent(data.getData().getRecommend(), data.getData().getUnrecommend());
            // Only a strict majority picks the recommended icon, text and colour; a tie such as 5
            // and 5 falls to the not-recommended branch.
            if (data.getData().getRecommend() > data.getData().getUnrecommend()) {
                mBinding.ivPointResult.setImageResource(R.drawable.icon_pk_point_high);
                mBinding.tvPointResult.setText(getResources().getString(R.string.title_userRecommend));
                mBinding.tvPointResult.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_comment_like));
            } else {
                mBinding.ivPointResult.setImageResource(R.drawable.icon_pk_point_low);
                mBinding.tvPointResult.setText(getResources().getString(R.string.title_userRecommend_not));
                mBinding.tvPointResult.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_comment_unlike));
            }


            // A new adapter is created for every list reply, replacing the previous one.
            commentAdapter = new GameDetailCommentFragAdapter(data.getData().getCommentlist(), this);
            commentAdapter.setClickListener(new GameDetailCommentFragAdapter.ClickListener() {
                @Override
                public void clickItem(CommentListRespData.DataDTO.CommentlistDTO dto) {
                    //点击item
                    if (dto != null) {
                        // Tapping an item opens the report sheet for that comment rather than a
                        // reply.
                        plid = dto.getId() + "";
                        openReportWindow(null, plid + "");
                    }
                }

                @Override
                public void clickReply(CommentListRespData.DataDTO.CommentlistDTO dto) {
                    // Replying is allowed when the intent carried a non-empty pingce id or the
                    // permission reply granted it.
                    if ((pingceID == null || pingceID.isEmpty()) && !isAllowComment) {
                        GlobalToast.showToast(R.string.toast_show_notAllow);
                        return;
                    }
                    //回复评论
                    if (dto != null) {
                        plid = dto.getId() + "";
                        openDialog();
                    }

                }

                @Override
                public void clickReplyInnear(CommentListRespData.DataDTO.CommentlistDTO.NodeDTO dto) {
                    if ((pingceID == null || pingceID.isEmpty()) && !isAllowComment) {
                        GlobalToast.showToast(R.string.toast_show_notAllow);
                        return;
                    }
                    if (dto != null) {
                        // Nested reply nodes set plid to the node's own id, so the reply targets
                        // that node.
                        plid = dto.getId() + "";
                        openDialog();
                    }
                }
            });

            mBinding.rvUserDiscussList.setAdapter(commentAdapter);
        }
    }

    /**
     * The parameter pid shadows the field; callers pass the field. pingCeId stays empty unless
     * isDlc, in which case the commodity id is sent.
     */
    public void getUserDiscussList(String pid, String order) {

        String pingCeId = "";
        if (isDlc) {
            pingCeId = mid;
        }
        mViewModel.getUserDiscussList(encodeToken(), pid, pingCeId, order);
    }

    public void setPermission(boolean permission) {
        //是否允许评论
        isAllowComment = permission;
    }


    @Override
    public void succeed(int id, final String jsonBody) {
        // Replies are dropped once the host activity is gone or finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        switch (id) {
            case 103:
                //获取评价列表成功
                if (mBinding.srlDiscuss != null) {
                    mBinding.srlDiscuss.setRefreshing(false);
                }
                if (jsonBody != null) {
                    final CommentListRespData data;
                    try {
                        // Malformed JSON, or a reply without a data object, ends handling without
                        // any message.
                        data = new Gson().fromJson(jsonBody, CommentListRespData.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    if (data == null || data.getData() == null) {
                        return;
                    }
                    // Rendering is deferred 200 ms through the refresh layout's handler, and the
                    // activity is checked again because it may have closed during the delay.
                    mBinding.srlDiscuss.postDelayed(() -> {
                        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                            setCommentListMsg(data);
                        }
                    }, 200);
                }
                break;
            case 102:
                //是否拥有评论权限
                if (jsonBody != null) {
                    try {
                        HavePermissionRespData data = new Gson().fromJson(jsonBody, HavePermissionRespData.class);
                        if (data != null) {
                            // Only status 1 grants comment permission; any other status clears it.
                            if (data.getStatus() == 1) {
                                //有权限
                                setPermission(true);
                            } else {
                                setPermission(false);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 104:
                //回复评论
                if (jsonBody != null) {
                    // The dismiss is posted with runOnUiThread, and it happens before the reply is
                    // parsed, whatever its status.
                    if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed())
                        getActivity().runOnUiThread(() -> {
                            if (inputDialog != null && inputDialog.isShowing())
                                inputDialog.dismiss();
                        });
                    try {
                        ReplayCommentRespData data = new Gson().fromJson(jsonBody, ReplayCommentRespData.class);
                        if (data != null) {
                            // On success the list is reloaded with the current sort so the new
                            // reply appears; otherwise the server message is toasted.
                            if (data.getStatus() == 1) {
                                getUserDiscussList(pid, order);
                            } else {
                                showToastMsg(data.getMsg());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 105:
                // 某个评论点赞/踩
                if (jsonBody != null) {
                    try {
                        DianZanOrCaiRespData data = new Gson().fromJson(jsonBody, DianZanOrCaiRespData.class);
                        // Any parsable reply triggers a list reload so like and dislike counts
                        // refresh.
                        getUserDiscussList(pid, order);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 106:
                //举报评论
                if (jsonBody != null) {
                    try {
                        CommentReportRespData data = new Gson().fromJson(jsonBody, CommentReportRespData.class);
                        if (data != null) {
                            if (data.getStatus() == 1) {
                                // The server message is toasted whatever the status.
                                showToastMsg(data.getMsg());
                            } else {
                                showToastMsg(data.getMsg());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

        }
    }

    /** 判断字符串是否json */
    public boolean isJSONValid(String test) {
        // Only text that parses as a JSON object counts; a JSON array or plain text makes the
        // constructor throw and the method return false.
        try {
            new JSONObject(test);
        } catch (JSONException ex) {
            return false;
        }
        return true;
    }

    @Override
    public void failed(IOException e) {
        // Network failures only stop the refresh spinner; no message is shown.
        if (mBinding.srlDiscuss != null) {
            mBinding.srlDiscuss.setRefreshing(false);
        }
    }


    /**
     * On the first call the dialog is only constructed here; later calls show the existing
     * instance. The listener is set each time so its submit reaches click.
     */
    public void openDialog() {
        if (inputDialog == null) {
            inputDialog = new InputDialog(getActivity(), R.style.BottomDialog2);

        } else {
            inputDialog.show();

        }
        inputDialog.setListener(this);
    }


    @Override
    public void click(String edittext) {
        // Empty input shows a prompt and sends nothing; otherwise the text is sent as a reply to
        // the comment in plid, and the result arrives in succeed as id 104.
        if (TextUtils.isEmpty(edittext)) {
            GlobalToast.showToast(R.string.toast_replay_pleaseInput);
            return;
        }
        mViewModel.sendReplyComment(encodeToken(), plid, edittext);
    }

    /**
     * Opening the reply/report sheet requires login and comment permission, and a second call
     * while it is showing does nothing.
     */
    public void openPopupWindow(View parent, String id, String idType) {
        if (hasNotLogin(mAddToCartsLoginLauncher)) {
            return;
        }
        if (!isAllowComment) {
            GlobalToast.showToast(R.string.toast_show_notAllow);
            return;
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        plid = id;
        setOnPopupViewClick(popupWindow.getContentView());
        setupBottomPopupWindow(popupWindow, parent);
    }

    /**
     * The report sheet is anchored to the refresh layout whatever parent is passed, and it needs
     * no login or permission check.
     */
    public void openReportWindow(View parent, String id) {
        if (popupWindow_report != null && popupWindow_report.isShowing()) {
            return;
        }
        plid = id;
        setOnReportPopupViewClick(popupWindow_report.getContentView());
        setupBottomPopupWindow(popupWindow_report, mBinding.srlDiscuss);
    }

    @Override
    public void onDismiss() {
        // Restores full window opacity after either popup closes, undoing the dimming from
        // setupBottomPopupWindow.
        setBackgroundAlpha(1.0f);
    }

    /**
     * Changes the alpha of the whole activity window, so 0.5 dims everything behind a popup.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
            params.alpha = bgAlpha;
            getActivity().getWindow().setAttributes(params);
        }
    }

    /**
     * 设置底部弹出的popUpWindow的参数
     */
    private void setupBottomPopupWindow(PopupWindow popupWindow, View parent) {

        // 设置背景
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        //设置可获取焦点、外部可点击
        popupWindow.setFocusable(true);
        // A background together with focus and outside touch lets a tap outside the popup, or
        // back, close it.
        popupWindow.setOutsideTouchable(true);

        //设置进入退出动画
        popupWindow.setAnimationStyle(R.style.PopupWindow);
        //在底部显示，偏移导航栏高度
        int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // The y offset is the system navigation bar height, looked up by resource name, so the
        // sheet sits above that bar.
        popupWindow.showAtLocation(parent,
                Gravity.BOTTOM, 0, getResources().getDimensionPixelSize(resourceId));
        // 设置消失响应监听事件
        popupWindow.setOnDismissListener(this);
        // Dimming is applied after showing; onDismiss, registered just above, undoes it.
        setBackgroundAlpha(0.5f);


    }

    private void setOnPopupViewClick(View popupWindow_View) {
        TextView tv_pick_replay = (TextView) popupWindow_View.findViewById(R.id.tv_pick_replay);
        TextView tv_pick_report = (TextView) popupWindow_View.findViewById(R.id.tv_pick_report);
        TextView tv_cancel = (TextView) popupWindow_View.findViewById(R.id.tv_cancel);

        // Listeners are reattached on each open; since the same content view is reused, each call
        // replaces the previous listener.
        tv_pick_replay.setOnClickListener(this);
        tv_pick_report.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);

    }

    private void setOnReportPopupViewClick(View popupWindow_View) {
        TextView tv_pick_yxzp = (TextView) popupWindow_View.findViewById(R.id.tv_pick_yxzp);
        TextView tv_pick_sqyh = (TextView) popupWindow_View.findViewById(R.id.tv_pick_sqyh);
        TextView tv_pick_srmm = (TextView) popupWindow_View.findViewById(R.id.tv_pick_srmm);
        TextView tv_pick_dygj = (TextView) popupWindow_View.findViewById(R.id.tv_pick_dygj);
        TextView tv_pick_other = (TextView) popupWindow_View.findViewById(R.id.tv_pick_other);
        TextView tv_cancel2 = (TextView) popupWindow_View.findViewById(R.id.tv_cancel2);

        // Each report reason routes to onClick, which maps it to a report type code.
        tv_pick_yxzp.setOnClickListener(this);
        tv_pick_sqyh.setOnClickListener(this);
        tv_pick_srmm.setOnClickListener(this);
        tv_pick_dygj.setOnClickListener(this);
        tv_pick_other.setOnClickListener(this);
        tv_cancel2.setOnClickListener(this);


    }

    /**
     * Sends a like or dislike for the given comment id, with type passed through unchanged; the
     * reply arrives as id 105.
     */
    public void addLikeOrUnLike(String id, String type) {
        mViewModel.dianZanORCai(encodeToken(), id, type);
    }

    @Override
    public void onClick(View v) {
        // The token is encoded once up front, even for the cases that only dismiss a popup.
        String token = encodeToken();
        switch (v.getId()) {
            case R.id.tv_pick_replay:
                //回复
                popupWindow.dismiss();
                openDialog();
                break;
            case R.id.tv_pick_report:
                //举报
                popupWindow.dismiss();
                // Switches from the reply sheet to the report sheet for the same comment.
                openReportWindow(v, plid + "");
                break;
            case R.id.tv_cancel:
                popupWindow.dismiss();
                break;
            case R.id.tv_cancel2:
                popupWindow_report.dismiss();
                break;
            case R.id.tv_pick_yxzp:
                // Report reasons map to type codes 1 to 5, each sent with its localized title
                // text.
                reportComment(token, "1", R.string.title_report_yxzp);
                break;
            case R.id.tv_pick_sqyh:
                reportComment(token, "2", R.string.title_report_sqyh);
                break;
            case R.id.tv_pick_srmm:
                reportComment(token, "3", R.string.title_report_srmm);
                break;
            case R.id.tv_pick_dygj:
                reportComment(token, "4", R.string.title_report_dygj);
                break;
            case R.id.tv_pick_other:
                //其他
                reportComment(token, "5", R.string.title_report_other);
                break;
            default:
                break;


        }

    }

    /**
     * Sends the report for the comment in plid and closes the report sheet at once, without
     * waiting for the reply, which arrives as id 106.
     */
    private void reportComment(String token, String reportType, int reportTitleRes) {
        mViewModel.commentReport(token, plid, reportType, getResources().getString(reportTitleRes));
        if (popupWindow_report != null && popupWindow_report.isShowing()) {
            popupWindow_report.dismiss();//关闭弹窗
        }
    }


}
