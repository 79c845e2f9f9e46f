package com.midazo.gamesstore.home;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import com.midazo.MyView.GameDetailConfigurationDialog;
import com.midazo.MyView.GameDetailLanguageDialog;
import com.midazo.MyView.GameDetailRedView2;
import com.midazo.MyView.popupwindow.GamedetailGuidePopupWindow;
import com.midazo.gamesstore.Data.Comment.CommentListRespData;
import com.midazo.gamesstore.Data.Comment.CommentReportRespData;
import com.midazo.gamesstore.Data.Comment.DianZanOrCaiRespData;
import com.midazo.gamesstore.Data.Comment.HavePermissionRespData;
import com.midazo.gamesstore.Data.Comment.ReplayCommentRespData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.ad.GameDetailAdData;
import com.midazo.gamesstore.Data.game.GameConfig;
import com.midazo.gamesstore.Data.game.GameLanguage;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.GameDetailAdAwardsAdapter;
import com.midazo.gamesstore.cart.AppCartNewActivity;
import com.midazo.gamesstore.databinding.LayoutGameDetailHeadDlcBinding;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.InputDialog;
import com.midazo.gamesstore.tool.net.ExternalWebUrlHelper;
import com.google.gson.Gson;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jiguang.chat.activity.fragment.BaseFragment;

/**
 * Detail page for a DLC. The fragment itself handles clicks in both comment popups, their
 * dismissal, input-dialog submissions and header icon taps, so one onClick and one onDismiss serve
 * every popup it opens.
 */
public class GameDetailDlcFragment extends BaseFragment implements GameDetailRedView2.clickListener, GameDetailDlcViewModel.MyDlcCallBack, PopupWindow.OnDismissListener, View.OnClickListener, InputDialog.dialogListener, GamedetailGuidePopupWindow.MoveViewInterFace {

    protected GameDetailDlcViewModel mViewModel;
    protected LayoutGameDetailHeadDlcBinding mHeaderBinding;
    private String pid;

    private String mid;
    /**
     * Sort order sent with every comment-list reload after a reply or vote.
     */
    private String order = "1";

    private boolean isAllowComment = false;
    private PopupWindow popupWindow;
    private PopupWindow popupWindow_report;
    /**
     * Comment id of the comment whose popup was opened last; replying and reporting both act on
     * this value, not on a per-click argument.
     */
    private String plid = "";

    /**
     * Static, so the collection flag is shared by every instance of this fragment and outlives a
     * single page while the process lives.
     */
    private static boolean isCollection = false;

    private List<GameLanguage> languages;
    private GameConfig config;

    private GameDetailAdAwardsAdapter adAwardsAdapter;

    private ActivityResultLauncher<Intent> mBuyLoginLauncher;

    /**
     * Checks run in order: login, then comment permission, then whether the popup is already open.
     * Each one stops silently or with a toast.
     */
    public void openPopupWindow(View v, String plid, String usertoken) {//plid 评论id

        if (hasNotLogin(mBuyLoginLauncher)) {
            return;
        }
        if (!isAllowComment) {
            GlobalToast.showToast(R.string.toast_show_notAllow);
            return;
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        this.plid = plid;
        //布局处理
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.view_popupwindow, null);

        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a background drawable and outside-touchable set, tapping outside the popup
        // dismisses it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupWindow);
        // Offsetting by the system navigation bar height keeps the bottom popup above the
        // navigation bar.
        int navigationBarIdRes = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int navigationBarHeight = getResources().getDimensionPixelSize(navigationBarIdRes);
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, navigationBarHeight);
        // onDismiss restores full opacity, undoing the dimming applied below.
        popupWindow.setOnDismissListener(this);
        setOnPopupViewClick(popupView);
        setBackgroundAlpha(0.5f);
    }

    /**
     * Unlike openPopupWindow, this checks neither login nor permission, and it is always anchored
     * to the header view.
     */
    public void openReportWindow(View v, String plid) {//plid 评论id

        if (popupWindow_report != null && popupWindow_report.isShowing()) {
            return;
        }
        this.plid = plid;
        //布局处理
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.view_popupwindow_report, null);

        popupWindow_report = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow_report.setBackgroundDrawable(new BitmapDrawable());
        popupWindow_report.setFocusable(true);
        popupWindow_report.setOutsideTouchable(true);
        popupWindow_report.setAnimationStyle(R.style.PopupWindow);
        int navigationBarIdRes = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int navigationBarHeight = getResources().getDimensionPixelSize(navigationBarIdRes);
        popupWindow_report.showAtLocation(mHeaderBinding.clHeader, Gravity.BOTTOM, 0, navigationBarHeight);
        popupWindow_report.setOnDismissListener(this);
        setOnReportPopupViewClick(popupView);
        setBackgroundAlpha(0.5f);
    }

    private void setOnPopupViewClick(View view) {
        TextView replay = view.findViewById(R.id.tv_pick_replay);
        TextView report = view.findViewById(R.id.tv_pick_report);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        replay.setOnClickListener(this);
        report.setOnClickListener(this);
        cancel.setOnClickListener(this);

    }

    private void setOnReportPopupViewClick(View view) {
        TextView pick_yxzp = view.findViewById(R.id.tv_pick_yxzp);
        TextView pick_sqyh = view.findViewById(R.id.tv_pick_sqyh);
        TextView pick_srmm = view.findViewById(R.id.tv_pick_srmm);
        TextView pick_dygj = view.findViewById(R.id.tv_pick_dygj);
        TextView pick_other = view.findViewById(R.id.tv_pick_other);
        TextView cancel2 = view.findViewById(R.id.tv_cancel2);
        pick_yxzp.setOnClickListener(this);
        pick_sqyh.setOnClickListener(this);
        pick_srmm.setOnClickListener(this);
        pick_dygj.setOnClickListener(this);
        pick_other.setOnClickListener(this);
        cancel2.setOnClickListener(this);
    }

    /**
     * 0.5 dims the whole activity window behind a popup and 1.0 restores it. The fragment must
     * still be attached to an activity.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);

    }

    /**
     * Results are delivered here keyed by request code: 107 comment list, 108 comment permission,
     * 109 reply, 110 vote, 111 report. UI work is posted with runOnUiThread, and nothing is done
     * once the activity is gone or finishing.
     */
    @Override
    public void succeed(int what, String json) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        switch (what) {
            case 107:
                if (json != null) {
                    CommentListRespData commentInfo = null;
                    try {
                        // A malformed body is only logged; commentInfo stays null and the list is
                        // not updated.
                        commentInfo = new Gson().fromJson(json, CommentListRespData.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (commentInfo != null) {
                        if (commentInfo.getData() != null) {
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                CommentListRespData finalCommentInfo = commentInfo;
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        setDlcCommentListMsg(finalCommentInfo);
                                    }
                                });
                            }
                        }
                    }


                }
                break;
            case 108: {
                try {
                    if (json != null) {
                        HavePermissionRespData permission = new Gson().fromJson(json, HavePermissionRespData.class);
                        if (permission != null) {
                            // Only status 1 allows commenting. If parsing yields null, the
                            // previous permission is kept.
                            if (permission.getStatus() == 1) {
                                isAllowComment = true;
                            } else {
                                isAllowComment = false;
                            }
                        }
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        // The discussion tab is expected at index 1 of the host's fragment list. A
                        // different host or fragment type throws, and the catch below swallows it.
                        GameDetailDlcNewActivity activity = (GameDetailDlcNewActivity) getActivity();
                        if (activity.getFragmentList().size() >= 2) {
                            GameDlcDiscussFragment fragment = (GameDlcDiscussFragment) activity.getFragmentList().get(1);
                            fragment.setPermission(isAllowComment);
                        }
                    }
                } catch (Exception e) {
                }
            }
            break;
            case 109: {
                try {
                    if (json != null) {
                        ReplayCommentRespData respData = new Gson().fromJson(json, ReplayCommentRespData.class);
                        if (respData != null) {
                            if (respData.getStatus() == 1) {
                                // Success reloads the list with the current pid, mid and order so
                                // that the new reply appears.
                                getDLCUserDiscussList(pid, mid, order);
                            } else {
                                if (getActivity() != null && !getActivity().isFinishing()) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            GlobalToast.showToast(respData.getMsg());
                                        }
                                    });
                                }
                            }
                        }
                        // The input dialog is closed whether or not the reply succeeded.
                        if (inputDialog != null && inputDialog.isShowing() && getActivity() != null && !getActivity().isFinishing()) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    inputDialog.dismiss();
                                }
                            });

                        }
                    }
                } catch (Exception e) {
                }
            }
            break;
            case 110: {
                try {
                    if (json != null) {
                        final DianZanOrCaiRespData dianZanOrCaiRespData = new Gson().fromJson(json, DianZanOrCaiRespData.class);
                        // The list is reloaded whatever the response says; only a parse exception
                        // skips the reload.
                        getDLCUserDiscussList(pid, mid, order);
                    }
                } catch (Exception e) {
                }
            }
            break;
            case 111: {
                if (json != null) {
                    try {
                        final CommentReportRespData reportRespData = new Gson().fromJson(json, CommentReportRespData.class);
                        if (reportRespData != null) {
                            // Both outcomes show the server's message; the status only chooses the
                            // branch.
                            if (reportRespData.getStatus() == 1) {
                                if (getActivity() != null && !getActivity().isFinishing()) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            GlobalToast.showToast(reportRespData.getMsg());
                                        }
                                    });
                                }

                            } else {
                                if (getActivity() != null && !getActivity().isFinishing()) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            GlobalToast.showToast(reportRespData.getMsg());
                                        }
                                    });
                                }

                            }

                        }
                    } catch (Exception e) {
                    }
                }
            }
            break;
            default:
                break;
        }
    }

    public void shareProduct() {
        showPopShareDialog(mViewModel.getCurrentProduct());
    }

    public void openCarts() {
        // No launcher is passed, so the login prompt here returns no result to this fragment.
        if (hasNotLogin(null)) return;
        Intent cart = new Intent(this.getActivity(), AppCartNewActivity.class);
        cart.putExtra("next", "show");
        this.startActivity(cart);
    }


    private int mShowSelectDialogFrom;

    public void setType(int mShowSelectDialogFrom) {
        this.mShowSelectDialogFrom = mShowSelectDialogFrom;
    }

    private GameDetailLanguageDialog languageDialog;
    private GameDetailConfigurationDialog configurationDialog;

    private String hintStr = "";

    /**
     * Type 1 opens the language dialog and type 2 the configuration dialog; 0 does nothing. A new
     * dialog is built unless the current one is showing, so it always reflects the latest
     * languages, config and hint, and repeated taps while it is visible are ignored.
     */
    @Override
    public void clickView(int type) {
        //1语言2参数配置
        switch (type) {
            case 0:
                break;
            case 1:
                CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "支持中文", "", "", 0);
                if (languageDialog == null) {
                    languageDialog = new GameDetailLanguageDialog(getActivity());
                    languageDialog.setLanguage(languages);
                    languageDialog.show();
                } else if (!languageDialog.isShowing()) {
                    languageDialog = new GameDetailLanguageDialog(getActivity());
                    languageDialog.setLanguage(languages);
                    languageDialog.show();
                }

                break;
            case 2:
                CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "参数配置", "", "", 0);
                if (configurationDialog == null) {
                    configurationDialog = new GameDetailConfigurationDialog(getActivity());
                    configurationDialog.setData(config);
                    configurationDialog.setHintString(hintStr);
                    configurationDialog.show();
                } else if (!configurationDialog.isShowing()) {
                    configurationDialog = new GameDetailConfigurationDialog(getActivity());
                    configurationDialog.setData(config);
                    configurationDialog.setHintString(hintStr);
                    configurationDialog.show();
                }


                break;
            default:
        }
    }


    @Override
    public void onDismiss() {
        setBackgroundAlpha(1.0f);
    }

    /**
     * The token is URL-encoded for every click, including cancel. UTF-8 is always supported, so
     * the catch is not reached and the value stays "" only on that path.
     */
    @Override
    public void onClick(View v) {
        DataHelper dataHelper = DataHelper.getInstance(getContext());
        String userToken = dataHelper.getUserinfo().getToken();
        String userTokenUTF8 = "";
        try {
            userTokenUTF8 = URLEncoder.encode(userToken, "utf-8");
        } catch (UnsupportedEncodingException e) {

        }
        switch (v.getId()) {
            case R.id.tv_pick_replay:
                // These ids exist only in the popup layout, so popupWindow has been created by the
                // time they are clicked.
                popupWindow.dismiss();
                openDialog();
                break;
            case R.id.tv_pick_report:
                // Dismissing first lets its dismiss listener reset the opacity before the report
                // window dims it again.
                popupWindow.dismiss();
                openReportWindow(v, "" + plid);
                break;
            // Report reason codes: yxzp 1, sqyh 2, srmm 3, dygj 4, other 5.
            case R.id.tv_pick_sqyh:
                mViewModel.commentDlcReport(userTokenUTF8, plid, "2", getResources().getString(R.string.title_report_sqyh));
                popupWindow_report.dismiss();
                break;
            case R.id.tv_pick_srmm:
                mViewModel.commentDlcReport(userTokenUTF8, plid, "3", getResources().getString(R.string.title_report_srmm));
                popupWindow_report.dismiss();
                break;
            case R.id.tv_pick_dygj:
                mViewModel.commentDlcReport(userTokenUTF8, plid, "4", getResources().getString(R.string.title_report_dygj));
                popupWindow_report.dismiss();
                break;
            case R.id.tv_pick_other:
                mViewModel.commentDlcReport(userTokenUTF8, plid, "5", getResources().getString(R.string.title_report_other));
                popupWindow_report.dismiss();
                break;
            case R.id.tv_pick_yxzp:
                mViewModel.commentDlcReport(userTokenUTF8, plid, "1", getResources().getString(R.string.title_report_yxzp));
                popupWindow_report.dismiss();
                break;

            case R.id.tv_cancel:
                popupWindow.dismiss();
                break;
            case R.id.tv_cancel2:
                popupWindow_report.dismiss();
                break;
        }
    }

    private InputDialog inputDialog;

    /**
     * The dialog is kept and reused across openings, and this fragment is registered as its
     * listener on every call.
     */
    public void openDialog() {
        if (inputDialog == null) {
            inputDialog = new InputDialog(getActivity(), R.style.BottomDialog2);
        } else {
            inputDialog.show();
        }
        inputDialog.setListener(this);
    }

    //回复评论
    @Override
    public void click(String s) {
        if (s == null || s.equals("")) {
            GlobalToast.showToast(R.string.toast_replay_pleaseInput);
            return;
        }
        DataHelper dataHelper = DataHelper.getInstance();
        String userToken = dataHelper.getUserinfo().getToken();
        String userTokenUTF8 = "";
        try {
            userTokenUTF8 = URLEncoder.encode(userToken, "utf-8");
        } catch (UnsupportedEncodingException e) {

        }
        mViewModel.sendDlcReplyComment(userTokenUTF8, plid, s);
    }

    /**
     * The flag is updated at once, without waiting for the server.
     */
    private void cancelCollection() {
        requestDelCollect("" + pid, DataHelper.getInstance(getContext()).getUserinfo().getToken());
        isCollection = false;
    }

    private void setSaveCollection() {
        // An empty token means no user is logged in, so the login screen opens instead of the
        // request.
        if (DataHelper.getInstance(getContext()).getUserinfo().getToken().equals("")) {
            Intent intent = new Intent();
            intent.putExtra("next", "show");
            intent.setClass(getContext(), AppLoginActivity.class);
            startActivity(intent);
        } else {
            requestAddCollect("" + pid, DataHelper.getInstance(getContext()).getUserinfo().getToken());
            isCollection = true;
        }
    }

    private void getAdAward() {
        requestAdAward("" + pid, DataHelper.getInstance(getContext()).getUserinfo().getToken());
    }

    /**
     * isshow 1 shows the ad block and any other value hides it. isend 1 shows the result tag and 0
     * shows the voting body; other isend values leave those views as they were. Any parse or
     * binding exception is swallowed, which leaves the header unchanged.
     */
    private void analyzeAdJson(String json) {
        try {
            GameDetailAdData adData = new Gson().fromJson(json, GameDetailAdData.class);
            if (adData != null) {

                if (adData.getData() == null) {
                    return;
                }
                if (adData.getData().getIsshow() == 1) {
                    mHeaderBinding.clAdInfo.setVisibility(View.VISIBLE);

                    if (adData.getData().getIsend() == 1) {
                        mHeaderBinding.clAdInfobody.setVisibility(View.GONE);
                        mHeaderBinding.clTagResult.setVisibility(View.VISIBLE);
                        mHeaderBinding.clTagResult.setOnClickListener(v -> {
                            if (adData.getData().getUrl() != null) {
                                Intent intent = new Intent(getActivity(), AppWebActivity.class);
                                String url = adData.getData().getUrl();
                                intent.putExtra("json", ExternalWebUrlHelper.withCurrentToken(url));
                                intent.putExtra("originalUrl", url);
                                startActivity(intent);
                            }
                        });
                    } else if (adData.getData().getIsend() == 0) {//可投票
                        mHeaderBinding.clAdInfobody.setVisibility(View.VISIBLE);
                        mHeaderBinding.clTagResult.setVisibility(View.GONE);
                        // Having an entry under pid in log decides between the joined layout and
                        // the normal layout.
                        if (isEnterAcivity(pid, adData.getData().getLog())) {
                            mHeaderBinding.clAdNormal.setVisibility(View.GONE);
                            mHeaderBinding.clAdGameJoin.setVisibility(View.VISIBLE);
                            mHeaderBinding.clAdClickJoin.setOnClickListener(v -> {
                                if (adData.getData().getUrl() != null) {
                                    Intent intent = new Intent(getActivity(), AppWebActivity.class);
                                    String url = adData.getData().getUrl();
                                    intent.putExtra("json", ExternalWebUrlHelper.withCurrentToken(url));
                                    intent.putExtra("originalUrl", url);
                                    // The web page gets the URL with the current token added, plus
                                    // the unmodified URL under "originalUrl"; request code 100
                                    // identifies the result.
                                    startActivityForResult(intent, 100);
                                }
                            });
                            // A pid entry in user selects the check button and awards drawn from
                            // user; otherwise the vote button and awards drawn from log are shown.
                            if (isReadyJoin(pid, adData.getData().getUser())) {
                                if (getAwardNum(adData.getData().getLimit(), adData.getData().getUser(), adData.getData().getVotelist())) {
                                    mHeaderBinding.tvAdGameJoinTitle.setText(R.string.title_gamedetail_adTitleReady_more);
                                } else {
                                    mHeaderBinding.tvAdGameJoinTitle.setText(R.string.title_gamedetail_adTitleReady);
                                }
                                mHeaderBinding.clAdClickJoin.setImageResource(R.drawable.iv_pga_checkbtn);
                                List<String> awardsList = getAdAwardList(adData.getData().getLimit(), adData.getData().getUser(), adData.getData().getVotelist());
                                if (awardsList != null) {
                                    adAwardsAdapter.setAwardsList(awardsList);
                                    adAwardsAdapter.notifyDataSetChanged();
                                }

                            } else {
                                if (getAwardNum(adData.getData().getLimit(), adData.getData().getLog(), adData.getData().getVotelist())) {
                                    mHeaderBinding.tvAdGameJoinTitle.setText(R.string.title_gamedetail_adTitleNormal_more);
                                } else {
                                    mHeaderBinding.tvAdGameJoinTitle.setText(R.string.title_gamedetail_adTitleNormal);
                                }
                                mHeaderBinding.clAdClickJoin.setImageResource(R.drawable.iv_pga_votebtn);
                                List<String> awardsList = getAdAwardList(adData.getData().getLimit(), adData.getData().getLog(), adData.getData().getVotelist());
                                if (awardsList != null) {
                                    adAwardsAdapter.setAwardsList(awardsList);
                                    adAwardsAdapter.notifyDataSetChanged();
                                }

                            }
                        } else {//未参与投票
                            mHeaderBinding.clAdNormal.setVisibility(View.VISIBLE);
                            mHeaderBinding.clAdGameJoin.setVisibility(View.GONE);
                            // makedate 1 and 0 pick different images; any other value keeps the
                            // current one.
                            if (adData.getData().getMakedate() == 1) {
                                mHeaderBinding.ivPgaNoraml.setImageResource(R.drawable.iv_pga_myvote_in);
                            } else if (adData.getData().getMakedate() == 0) {//可投票
                                mHeaderBinding.ivPgaNoraml.setImageResource(R.drawable.iv_pga_voting_in);
                            }
                            mHeaderBinding.clAdNormal.setOnClickListener(v -> {
                                if (adData.getData().getUrl() != null) {
                                    Intent intent = new Intent(getActivity(), AppWebActivity.class);
                                    String url = adData.getData().getUrl();
                                    intent.putExtra("json", ExternalWebUrlHelper.withCurrentToken(url));
                                    intent.putExtra("originalUrl", url);
                                    startActivityForResult(intent, 100);
                                }
                            });
                        }
                    }
                } else {//隐藏
                    mHeaderBinding.clAdInfo.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {

        }

    }

    /**
     * True only when log has a key equal to pid. pid must be non-null, since equals is called on
     * it.
     */
    private boolean isEnterAcivity(String pid, Map<String, List<String>> log) {
        if (log == null) {
            return false;
        }
        boolean isEnterAcivity = false;
        for (Map.Entry<String, List<String>> entry : log.entrySet()) {
            String s = entry.getKey();
            List<String> value = entry.getValue();
            if (pid.equals(s)) {//有参与活动(event)，则为已参加过
                isEnterAcivity = true;
                break;
            }
        }
        return isEnterAcivity;
    }

    /**
     * Same key test as isEnterAcivity, applied to the user map.
     */
    private boolean isReadyJoin(String pid, Map<String, List<String>> user) {
        if (user == null) {
            return false;
        }
        boolean isReadyJoin = false;
        for (Map.Entry<String, List<String>> entry : user.entrySet()) {
            String s = entry.getKey();
            List<String> value = entry.getValue();
            if (pid.equals(s)) {
                isReadyJoin = true;
                break;
            }
        }
        return isReadyJoin;

    }

    /**
     * Maps the first limit award ids stored under pid to their names in votelist. For example,
     * limit 2, user {pid: [a, b, c]} and votelist {a: "X", c: "Z"} give ["X"]: b has no name and
     * is dropped, and c lies past the limit. Ids with no name are skipped, a limit of 0 or less
     * gives an empty list, and the result is never null.
     */
    private List<String> getAdAwardList(int limit, Map<String, List<String>> user, Map<String, String> votelist) {
        List<String> awards = new ArrayList<>();

        // Callers reach this only after isEnterAcivity or isReadyJoin found this map non-null, so
        // it is not checked again here.
        for (Map.Entry<String, List<String>> entry : user.entrySet()) { //event
            String s = entry.getKey();
            List<String> value = entry.getValue();

            if (pid.equals(s)) {
                if (value != null) {
                    for (int i = 0; i < value.size(); i++) {
                        String award = value.get(i);
                        if (i < limit) {
                            for (Map.Entry<String, String> award_vote : votelist.entrySet()) {//vote
                                String awardKey = award_vote.getKey();
                                String awardName = award_vote.getValue();
                                if (awardKey.equals(award)) {
                                    awards.add(awardName);
                                }
                            }
                        }
                    }

                }
                break;
            }


        }
        return awards;
    }


}
