/*
 * Shows one game evaluation inside a host activity: a header image, title, score, an HTML body in
 * a WebView, pros and cons lists, an optional linked store item, a list of related evaluations and
 * user comments with replies, likes and reports. Each network call starts a NetNewThread bound to
 * the SafeHandler, and each reply comes back as a Message whose what code routes it, in
 * handleMessageInternal, to a prase method that parses the JSON with Gson and updates the views.
 * onCreateView resolves the evaluation id and starts the detail, permission, related-list and
 * comment requests together, so their replies may arrive in any order. Fields such as pid, cid,
 * isdlc and plid carry state from one reply or click to later requests, and the host activity is
 * reached only through EvaluateHostCallback.
 */
package com.midazo.gamesstore.home.evaluate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.midazo.MyView.CustomDialog;
import com.midazo.MyView.CustomTaoBaoDialog;
import com.midazo.MyView.ShowSelectDialog;
import com.midazo.gamesstore.Data.Comment.CommentListRespData;
import com.midazo.gamesstore.Data.Comment.CommentReportRespData;
import com.midazo.gamesstore.Data.Comment.DianZanOrCaiRespData;
import com.midazo.gamesstore.Data.Comment.HavePermissionRespData;
import com.midazo.gamesstore.Data.Comment.ReplayCommentRespData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.evaluate.EvaluateGameBottomTJData;
import com.midazo.gamesstore.Data.evaluate.EvaluateGameDetailData;
import com.midazo.gamesstore.Data.order.BuyTmpOrderData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.GameDetailCommentEvaluateAdapter;
import com.midazo.gamesstore.adapter.evaluate.EvaluateGameDetailGoodAdapter;
import com.midazo.gamesstore.adapter.evaluate.EvaluateGameNewHotListAdapter;
import com.midazo.gamesstore.databinding.FragmentEvaluateGameBinding;
import com.midazo.gamesstore.home.AppLoginActivity;
import com.midazo.gamesstore.home.AppWebActivity;
import com.midazo.gamesstore.home.BuynowNewActivity;
import com.midazo.gamesstore.home.GameDetailDiscussActivity;
import com.midazo.gamesstore.home.GameDetailJumpHelper;
import com.midazo.gamesstore.home.GameDetailNewActivity;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.InputDialog;
import com.midazo.gamesstore.tool.OrderSystemUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;
import com.galranix.chinese.ChineseUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * 游戏详情评测板块
 */
public class EvaluateGameFragment extends Fragment implements View.OnClickListener {
    /**
     * Argument and intent keys. The id key is read from both the host activity's intent and this
     * fragment's arguments in onCreateView; the commodity id key is declared here but not read in
     * this class.
     */
    public static final String INTENT_EXTRA_ID = "id";
    public static final String INTENT_EXTRA_DIRECT = "direct";
    public static final String INTENT_EXTRA_COMMODITY_ID = "commodityId";
    private FragmentEvaluateGameBinding binding;

    /**
     * Evaluation id that every request in this class is keyed on. If it stays null or empty after
     * onCreateView, no data request is started at all.
     */
    private String id;
    /**
     * When "1", the detail reply makes the host switch to its game tab using the pid and cid from
     * that reply; any other value leaves the tab alone.
     */
    private String direct = "0";
    /**
     * Comment sort order sent with loadCommentList: "1" is set by the time-rank button and "2" by
     * the heat-rank button, and it starts as "1".
     */
    private String order = "1";

    /**
     * pid, cid and isdlc are filled only when the detail reply arrives, so actions that read them
     * (the store-item click, the bottom comment box) see null or empty values before then.
     */
    private String pid;
    private String cid;
    /**
     * Id of the comment currently being replied to or reported. Click handlers set it before
     * opening a dialog or popup, and the later send reads it, so a second click in between
     * retargets the pending action.
     */
    private String plid = "";

    private PopupWindow popupWindow;
    private InputDialog inputDialog;
    /**
     * Set from the permission reply; true only when that reply's status is 1.
     */
    private boolean isAllowComment = false;
    private InputDialog bottomInputDialog;
    private PopupWindow popupWindow_report;
    private String isdlc = "";

    private GameDetailCommentEvaluateAdapter commentAdapter;
    private EvaluateGameDetailGoodAdapter goodAdapter;
    private EvaluateGameDetailGoodAdapter defectAdapter;
    private EvaluateGameNewHotListAdapter newHotListAdapter;

    /**
     * Pixel sizes computed in initView and used by the scroll listener to fade the top bar; both
     * stay 0 until initView runs.
     */
    private int img_height = 0;
    private int toplayout_height = 0;

    /**
     * Every NetNewThread in this class is given this one handler, so all replies pass through
     * SafeHandler's lifecycle checks before any view is touched.
     */
    private final Handler myHander = new SafeHandler(this);

    /**
     * Stores id and direct as arguments; onCreateView reads them back, and they take precedence
     * over the id in the host activity's intent.
     */
    public static EvaluateGameFragment newInstance(String id, String direct) {
        EvaluateGameFragment fragment = new EvaluateGameFragment();
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_EXTRA_ID, id);
        bundle.putString(INTENT_EXTRA_DIRECT, direct);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Dispatches a reply to its parser by msg.what. Each code matches the one passed to the
     * request that produced it, for example 66 from loadData and 70 from loadCommentList, and the
     * JSON body is always read from the "json" key of the message data. A code with no case is
     * ignored.
     */
    private void handleMessageInternal(Message msg) {
        if (msg == null) return;
        switch (msg.what) {
            case 66:
                praseJson(msg.getData().getString("json"));
                break;
            case 2019:
                praseTJJson(msg.getData().getString("json"));
                break;
            case 105:
                prasePermissionJson(msg.getData().getString("json"));
                break;
            case 70:
                praseCommentJson(msg.getData().getString("json"));
                break;
            case 104:
                praseZanOrCaiJson(msg.getData().getString("json"));
                break;
            case 106:
                praseReplyJson(msg.getData().getString("json"));
                break;
            case 107:
                praseReportJson(msg.getData().getString("json"));
                break;
            case 108:
                praseSendCommentJson(msg.getData().getString("json"));
                break;
            case 123:
                praseOrderTmp(msg.getData().getString("json"));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initView, because initView and every reply handler reach
        // views through it.
        binding = FragmentEvaluateGameBinding.inflate(inflater, container, false);
        // Takes the id from the host activity's intent first, then lets the fragment arguments
        // override it when they are present. For example, an intent id of "7" with arguments
        // holding "9" ends as "9".
        if (getActivity() != null && getActivity().getIntent() != null) {
            id = getActivity().getIntent().getStringExtra(INTENT_EXTRA_ID);
        }
        if (getArguments() != null) {
            id = getArguments().getString(INTENT_EXTRA_ID);
            direct = getArguments().getString(INTENT_EXTRA_DIRECT);
        }
        // Sets up adapters and listeners before any request starts, so replies always find their
        // adapters ready.
        initView();
        // The four requests run on separate threads, and each reply is handled on its own. No
        // handler depends on another having run, apart from pid, cid and isdlc, which are only set
        // by the detail reply.
        if (id != null && !"".equals(id)) {
            loadData(id);
            havePermission();
            loadHotBottom();
            loadCommentList();
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Drops queued replies so that none is handled after the views are gone; SafeHandler also
        // checks binding for any message that arrives later.
        if (myHander != null) {
            myHander.removeCallbacksAndMessages(null);
        }
        dismissPopupSafely(popupWindow);
        dismissPopupSafely(popupWindow_report);
        dismissDialogSafely(inputDialog);
        dismissDialogSafely(bottomInputDialog);
        // Must run before binding is cleared, because destroyWebViewSafely reaches the WebView
        // through binding and returns at once if it is null.
        destroyWebViewSafely();
        binding = null;
        super.onDestroyView();
    }

    /**
     * Dismisses only when the popup is showing, and swallows any exception thrown by dismiss, so
     * teardown continues with the remaining windows.
     */
    private void dismissPopupSafely(PopupWindow popup) {
        if (popup != null && popup.isShowing()) {
            try {
                popup.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void dismissDialogSafely(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stops loading, removes the WebView's child views and destroys it; any exception is printed
     * and ignored so onDestroyView still clears the binding.
     */
    private void destroyWebViewSafely() {
        if (binding == null) return;
        WebView wvContent = binding.wvContent;
        if (wvContent == null) return;
        try {
            wvContent.stopLoading();
            wvContent.removeAllViews();
            wvContent.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        // Configures the WebView before any content can reach it, since the detail reply loads
        // HTML into it.
        initWebView(binding.wvContent);
        // Converts 45dp and 211dp to pixels for the current screen; the fade distance used below
        // is their difference.
        toplayout_height = UIUtil.dip2px(getContext(), 45);
        img_height = UIUtil.dip2px(getContext(), 211);
        // The top bar starts fully transparent and becomes visible as the body scrolls.
        binding.rlTop.setAlpha(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The scroll listener exists only on API 23 and above; below that the top bar stays
            // transparent and the host is never told about scrolling.
            binding.nsvBody.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View schrooll, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Tells the host it may page sideways only while the body is scrolled to the
                    // very top.
                    if (scrollY > 0) {
                        setActivityVpScore(false);
                    } else {
                        setActivityVpScore(true);
                    }
                    // Within the image height, alpha grows linearly over the fade distance. At
                    // density 1, img_height is 211 and toplayout_height is 45, so scrollY 83 gives
                    // 83 * 100 / 166 / 100 = 0.5: the local bar gets 0.5 and the host's bar 0.5.
                    // The scaling by 100 cancels out.
                    if (scrollY < img_height) {
                        float alpha = scrollY * 100f / (img_height - toplayout_height) / 100f;
                        binding.rlTop.setAlpha(alpha);
                        setActivityTopAlpha(1 - alpha);
                    } else {
                        // Past the image height, the local bar is fully shown and the host's bar
                        // fully hidden.
                        if (scrollY != 0) {
                            binding.rlTop.setAlpha(1f);
                            setActivityTopAlpha(0);
                        }
                    }
                }
            });
        }

        LinearLayoutManager gameLinearLayoutManager = new LinearLayoutManager(getContext());
        binding.rvAuthorGood.setLayoutManager(gameLinearLayoutManager);
        // The same adapter class serves both lists; type 1 marks the pros list and type 0 the cons
        // list.
        goodAdapter = new EvaluateGameDetailGoodAdapter();
        goodAdapter.setType(1);
        binding.rvAuthorGood.setAdapter(goodAdapter);
        LinearLayoutManager llayoutManager2 = new LinearLayoutManager(getContext());
        binding.rvAuthorDefect.setLayoutManager(llayoutManager2);
        defectAdapter = new EvaluateGameDetailGoodAdapter();
        defectAdapter.setType(0);
        binding.rvAuthorDefect.setAdapter(defectAdapter);
        LinearLayoutManager llayoutManager = new LinearLayoutManager(getContext());
        binding.rvNewEvaluate.setLayoutManager(llayoutManager);
        newHotListAdapter = new EvaluateGameNewHotListAdapter(getContext());
        // Opens the detail screen for a related evaluation. isdlc "0" sends idType "1", isdlc "1"
        // sends idType "2", and any other value sends no idType.
        newHotListAdapter.setClickListener(new EvaluateGameNewHotListAdapter.ClickListener() {
            @Override
            public void clickItem(EvaluateGameBottomTJData.HotDTO mineGameData, int position) {
                if (mineGameData != null) {
                    Intent intent = new Intent(getContext(), GameDetailNewActivity.class);
                    intent.putExtra("pingceId", mineGameData.getId());
                    if ("0".equals(mineGameData.getIsdlc())) {
                        intent.putExtra("idType", "1");
                    } else if ("1".equals(mineGameData.getIsdlc())) {
                        intent.putExtra("idType", "2");
                    }
                    startActivity(intent);
                }
            }
        });
        binding.rvNewEvaluate.setAdapter(newHotListAdapter);

        // Both rank buttons swap their highlight, set order and reload the whole comment list,
        // which replaces the adapter when the reply arrives.
        binding.tvRankByTime.setOnClickListener(v -> {
            binding.tvRankByTime.setBackground(getResources().getDrawable(R.drawable.bg_shape_rank_select));
            binding.tvRankByTime.setTextColor(getResources().getColor(R.color.color_red_light));
            binding.tvRankByHeat.setBackground(getResources().getDrawable(R.drawable.bg_shape_rank_normal));
            binding.tvRankByHeat.setTextColor(getResources().getColor(R.color.text_comment_normal));
            order = "1";
            loadCommentList();
        });
        binding.tvRankByHeat.setOnClickListener(v -> {
            binding.tvRankByTime.setBackground(getResources().getDrawable(R.drawable.bg_shape_rank_normal));
            binding.tvRankByTime.setTextColor(getResources().getColor(R.color.text_comment_normal));
            binding.tvRankByHeat.setBackground(getResources().getDrawable(R.drawable.bg_shape_rank_select));
            binding.tvRankByHeat.setTextColor(getResources().getColor(R.color.color_red_light));
            order = "2";
            loadCommentList();
        });

        // Opening the comment box needs a login; without a token, hasNotLogin starts the login
        // screen and the box is not shown.
        binding.etInput.setOnClickListener(v -> {
            if (hasNotLogin(null)) return;
            openBottomInputDialog();
        });
    }

    /**
     * Returns null when there is no activity, when it is finishing or destroyed, or when it does
     * not implement EvaluateHostCallback. This turns every setActivity helper into a no-op in
     * those cases.
     */
    private EvaluateHostCallback getHostCallback() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        return activity instanceof EvaluateHostCallback ? (EvaluateHostCallback) activity : null;
    }

    private void setActivityVpScore(boolean ok) {
        EvaluateHostCallback callback = getHostCallback();
        if (callback != null) {
            callback.setViewPagerScrolling(ok);
        }
    }

    private void setActivityTopAlpha(float alpha) {
        EvaluateHostCallback callback = getHostCallback();
        if (callback != null) {
            // The second argument is always 1 when called from here.
            callback.setTopAlpha(alpha, 1);
        }
    }

    /**
     * Returns null for empty JSON, a null class or any Gson failure. Most prase methods then do
     * nothing, so a bad reply leaves the screen as it was.
     */
    private <T> T parseJsonSafely(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json) || clazz == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * URL-encodes the login token as UTF-8. An empty or null token gives "", and an encoding
     * failure falls back to the raw token. Only addLikeOrUnLike, setReportComment and
     * sendCommentComment pass the token through here.
     */
    private String encodeToken(String token) {
        if (TextUtils.isEmpty(token)) return "";
        try {
            return URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return token;
        }
    }

    private void loadData(String id) {
        // Requests the evaluation detail with code 66; the reply reaches praseJson through
        // handleMessageInternal.
        NetNewThread thread = new NetNewThread(myHander);
        thread.SetParamGameEvaluateMsg(66, id);
        thread.start();
    }

    private void praseJson(String json) {
        EvaluateGameDetailData mEvaluateGameDetailData = parseJsonSafely(json, EvaluateGameDetailData.class);
        if (mEvaluateGameDetailData != null) {
            initData(mEvaluateGameDetailData);
        }
    }

    /**
     * Requests the related-evaluation list with code 2019; the reply is handled by praseTJJson.
     */
    private void loadHotBottom() {
        NetNewThread thread = new NetNewThread(myHander);
        thread.SetParamGameEvaluateHotData(2019);
        thread.start();
    }

    private void praseTJJson(String json) {
        EvaluateGameBottomTJData mEvaluateGameBottomTJData = parseJsonSafely(json, EvaluateGameBottomTJData.class);
        if (mEvaluateGameBottomTJData != null) {
            initTJData(mEvaluateGameBottomTJData);
        }
    }

    /**
     * Asks, with code 105, whether the current user may comment on this evaluation; "2" is sent as
     * the first parameter, as it is in loadCommentList and sendCommentComment.
     */
    private void havePermission() {
        NetNewThread thread = new NetNewThread(myHander);
        thread.SetParamCommentHavePermission(105, "2", id, DataHelper.getInstance().getUserinfo().getToken());
        thread.start();
    }

    private void prasePermissionJson(String json) {
        HavePermissionRespData mHavePermissionRespData = parseJsonSafely(json, HavePermissionRespData.class);
        if (mHavePermissionRespData != null) {
            isAllowComment = mHavePermissionRespData.getStatus() == 1;
        }
    }

    /**
     * Reads id, order and the current token at call time, so a rank click or a fresh login is
     * reflected in the next reload. The reply comes back with code 70.
     */
    private void loadCommentList() {
        NetNewThread thread = new NetNewThread(myHander);
        thread.SetParamGameEvaluateCommentList(70, "2", id, order, DataHelper.getInstance().getUserinfo().getToken());
        thread.start();
    }

    private void praseCommentJson(String json) {
        CommentListRespData mCommentListRespData = parseJsonSafely(json, CommentListRespData.class);
        if (mCommentListRespData != null) {
            initCommentListMsg(mCommentListRespData);
        }
    }

    /**
     * Fills every section of the page from one detail reply, and saves pid, cid and isdlc for
     * later use by the store-item click and the bottom comment box.
     */
    private void initData(final EvaluateGameDetailData mEvaluateGameDetailData) {
        if (mEvaluateGameDetailData != null) {
            pid = mEvaluateGameDetailData.getPid();
            cid = mEvaluateGameDetailData.getCid();
            isdlc = mEvaluateGameDetailData.getIsdlc();
            // The direct flag is checked here rather than in onCreateView because pid and cid are
            // only known once this reply arrives.
            if ("1".equals(direct)) {
                setActivityDriect(pid, cid);
            }
            Glide.with(this).load(mEvaluateGameDetailData.getImg()).into(binding.ivImg);
            binding.tvName.setText(mEvaluateGameDetailData.getTitle());
            binding.tvDesc.setText(mEvaluateGameDetailData.getTips());
            // The empty second argument is passed straight through; loadWebContent only renders
            // the content string.
            loadWebContent(binding.wvContent, "", mEvaluateGameDetailData.getContent());
            Glide.with(this).load(mEvaluateGameDetailData.getAuthorImg()).into(binding.ivAuthor);
            binding.tvAuthorName.setText(mEvaluateGameDetailData.getAuthor());
            binding.tvAuthorDesc.setText(mEvaluateGameDetailData.getAuthorContent());
            // Splits the score into a large integer part and a decimal part. "8.5" shows "8" and
            // ".5", "9" shows "9" and ".0", and "8.5.1" splits into three parts, so both views
            // keep their previous text. A null score is skipped.
            if (mEvaluateGameDetailData.getScore() != null) {
                if (mEvaluateGameDetailData.getScore().contains(".")) {
                    String[] strs = mEvaluateGameDetailData.getScore().split("\\.");
                    if (strs.length == 2) {
                        binding.tvScoreFirst.setText(strs[0]);
                        binding.tvScoreSecond.setText("." + strs[1]);
                    }
                } else {
                    binding.tvScoreFirst.setText(mEvaluateGameDetailData.getScore());
                    binding.tvScoreSecond.setText(".0");
                }
            }
            if (mEvaluateGameDetailData.getConfige() != null) {
                // Only the keys 优点 and 缺点 are used, filling the pros and cons lists respectively;
                // a list stays hidden when its key is absent, and any other key is ignored.
                for (Map.Entry<String, List<String>> entry : mEvaluateGameDetailData.getConfige().entrySet()) {
                    entry.getKey();
                    if ("优点".equals(entry.getKey())) {
                        List<String> goods = entry.getValue();
                        binding.tvAuthorGood.setVisibility(View.VISIBLE);
                        binding.rvAuthorGood.setVisibility(View.VISIBLE);
                        goodAdapter.setList(goods);
                        goodAdapter.notifyDataSetChanged();
                    } else if ("缺点".equals(entry.getKey())) {
                        List<String> defects = entry.getValue();
                        binding.tvAuthorDefect.setVisibility(View.VISIBLE);
                        binding.rvAuthorDefect.setVisibility(View.VISIBLE);
                        defectAdapter.setList(defects);
                        defectAdapter.notifyDataSetChanged();
                    }
                }
            }
            // Without a commodity the sale card keeps its layout visibility and gets no click
            // listener.
            if (mEvaluateGameDetailData.getCommodity() != null) {
                binding.clSaleGame.setVisibility(View.VISIBLE);
                Glide.with(this).load(mEvaluateGameDetailData.getCommodity().getImg()).into(binding.civSale);
                binding.tvSaleGameName.setText(mEvaluateGameDetailData.getCommodity().getTitle());
                // Status values "1" to "5" each pick a badge background and a label converted to
                // the user's language setting; any other status hides the badge.
                if ("1".equals(mEvaluateGameDetailData.getCommodity().getStatus())) {
                    binding.tvFlag.setVisibility(View.VISIBLE);
                    binding.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_lowest);
                    binding.tvFlag.setText(ChineseUtils.toConvert("史低", DataHelper.getInstance().getUserinfo().getLang()));
                } else if ("2".equals(mEvaluateGameDetailData.getCommodity().getStatus())) {
                    binding.tvFlag.setVisibility(View.VISIBLE);
                    binding.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_newest);
                    binding.tvFlag.setText(ChineseUtils.toConvert("最新", DataHelper.getInstance().getUserinfo().getLang()));
                } else if ("3".equals(mEvaluateGameDetailData.getCommodity().getStatus())) {
                    binding.tvFlag.setVisibility(View.VISIBLE);
                    binding.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_preselllowest);
                    binding.tvFlag.setText(ChineseUtils.toConvert("预售", DataHelper.getInstance().getUserinfo().getLang()));
                } else if ("4".equals(mEvaluateGameDetailData.getCommodity().getStatus())) {
                    binding.tvFlag.setVisibility(View.VISIBLE);
                    binding.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_newlowest);
                    binding.tvFlag.setText(ChineseUtils.toConvert("新史低", DataHelper.getInstance().getUserinfo().getLang()));
                } else if ("5".equals(mEvaluateGameDetailData.getCommodity().getStatus())) {
                    binding.tvFlag.setVisibility(View.VISIBLE);
                    binding.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_superlowest);
                    binding.tvFlag.setText(ChineseUtils.toConvert("超史低", DataHelper.getInstance().getUserinfo().getLang()));
                } else {
                    binding.tvFlag.setVisibility(View.GONE);
                }
                boolean isTicket = mEvaluateGameDetailData.getCommodity().getIscoupon() == 1;
                String resPrice = "";
                if (mEvaluateGameDetailData.getCommodity().getPrice() != null) {
                    // Joins the price parts with dots. ["59", "00"] becomes "59.00" and shows
                    // "¥59.00"; a single part ["59"] shows "¥59"; a null or empty list shows just
                    // "¥".
                    for (int i = 0; i < mEvaluateGameDetailData.getCommodity().getPrice().size(); i++) {
                        if (i == 0) {
                            resPrice = mEvaluateGameDetailData.getCommodity().getPrice().get(i);
                        } else if (i > 0) {
                            resPrice = resPrice + "." + mEvaluateGameDetailData.getCommodity().getPrice().get(i);
                        }
                    }
                }
                binding.tvPrice.setText("¥" + resPrice);
                if (isTicket) {
                    binding.tvAfterTicket.setVisibility(View.VISIBLE);
                } else {
                    binding.tvAfterTicket.setVisibility(View.GONE);
                }
                String mOldprice = mEvaluateGameDetailData.getCommodity().getOldprice();
                // The old price is shown struck through, and only when it is non-empty.
                if (mOldprice == null || mOldprice.isEmpty()) {
                    binding.tvOldPrice.setVisibility(View.GONE);
                } else {
                    binding.tvOldPrice.setVisibility(View.VISIBLE);
                    binding.tvOldPrice.setText("¥" + mOldprice);
                    binding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                }
                // A discount of "30" is shown as "-30%". When it is missing, the view is INVISIBLE
                // rather than GONE, so its space is kept.
                if (mEvaluateGameDetailData.getCommodity().getZk() != null && !mEvaluateGameDetailData.getCommodity().getZk().isEmpty()) {
                    binding.tvDiscount.setText("-" + mEvaluateGameDetailData.getCommodity().getZk() + "%");
                    binding.tvDiscount.setVisibility(View.VISIBLE);
                } else {
                    binding.tvDiscount.setVisibility(View.INVISIBLE);
                }
                if (mEvaluateGameDetailData.getCommodity().getPlat() == null || "".equals(mEvaluateGameDetailData.getCommodity().getPlat())) {
                    binding.llPlat.setVisibility(View.GONE);
                } else {
                    binding.llPlat.setVisibility(View.VISIBLE);
                    Glide.with(this).load(mEvaluateGameDetailData.getCommodity().getPlatimg()).into(binding.ivPlat);
                    binding.tvPlat.setText(mEvaluateGameDetailData.getCommodity().getPlat());
                }
                // Starts the order flow for cid, passing this fragment's SafeHandler and the
                // current token; a reply that arrives with code 123 is handled by praseOrderTmp.
                binding.clSaleGame.setOnClickListener(v -> {
                    OrderSystemUtil.handleOrderSystemWithParams(getContext(), myHander, null, 1, cid, 1, "1", DataHelper.getInstance().getUserinfo().getToken(), "", "1", false);
                });
            }
        }
    }

    private void setActivityPingSelcet() {
        EvaluateHostCallback callback = getHostCallback();
        if (callback != null) {
            callback.setPingceSelect(0);
        }
    }

    private void setActivityDriect(String pid, String cid) {
        EvaluateHostCallback callback = getHostCallback();
        if (callback != null) {
            callback.setGameTab(pid, cid);
        }
    }

    /**
     * Replaces the related list only when the reply has a hot list; a null list leaves the
     * previous items in place.
     */
    private void initTJData(EvaluateGameBottomTJData mEvaluateGameBottomTJData) {
        if (mEvaluateGameBottomTJData.getHot() != null && newHotListAdapter != null) {
            newHotListAdapter.setList(mEvaluateGameBottomTJData.getHot());
            newHotListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds the comment section from a fresh reply. The host tab always receives the full
     * count, while at most 10 comments are shown here. For 25 comments the tab shows "25", the
     * adapter holds the first 10, and "show more" opens the discussion screen.
     */
    public void initCommentListMsg(CommentListRespData mCommentListRespData) {
        if (mCommentListRespData == null || mCommentListRespData.getData() == null) return;
        int number = 0;
        if (mCommentListRespData.getData().getCommentlist() != null) {
            number = mCommentListRespData.getData().getCommentlist().size();
        }
        EvaluateHostCallback callback = getHostCallback();
        if (callback != null) {
            callback.setTabNum(number + "");
        }

        FragmentActivity activity = getActivity();
        if (activity == null) return;
        // A new layout manager and a new adapter are created on each reload, so the click listener
        // below is attached again every time.
        binding.rvUserDiscussList.setLayoutManager(new LinearLayoutManager(activity));
        if (mCommentListRespData.getData().getCommentlist() != null && mCommentListRespData.getData().getCommentlist().size() != 0) {
            binding.tvUserComment.setVisibility(View.VISIBLE);
            binding.tvUserCommentNull.setVisibility(View.GONE);
            binding.llRank.setVisibility(View.VISIBLE);
            binding.rvUserDiscussList.setVisibility(View.VISIBLE);
            // Exactly 10 comments still fit without the "show more" row; the row appears only from
            // 11 onward.
            if (mCommentListRespData.getData().getCommentlist().size() <= 10) {
                commentAdapter = new GameDetailCommentEvaluateAdapter(mCommentListRespData.getData().getCommentlist(), 1, getContext());
                binding.llShowMore.setVisibility(View.GONE);
            } else {
                List<CommentListRespData.DataDTO.CommentlistDTO> list = new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    list.add(mCommentListRespData.getData().getCommentlist().get(i));
                }
                binding.llShowMore.setVisibility(View.VISIBLE);
                commentAdapter = new GameDetailCommentEvaluateAdapter(list, 1, getContext());
                // Opening the full discussion needs a login; the id is sent under both "id" and
                // "pingceid".
                binding.llShowMore.setOnClickListener(v -> {
                    if (hasNotLogin(null)) return;
                    Intent intent = new Intent(getContext(), GameDetailDiscussActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("pingceid", id);
                    startActivity(intent);
                });
            }
            commentAdapter.setClickListener(new GameDetailCommentEvaluateAdapter.ClickListener() {
                @Override
                public void clickItem(String id) {
                    if (hasNotLogin(null)) return;
                    plid = id;
                    openReportWindow(null, plid + "");
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "评论点击", "举报");
                }

                @Override
                public void clickReply(CommentListRespData.DataDTO.CommentlistDTO commentlistDTO) {
                    if (hasNotLogin(null)) return;
                    if (commentlistDTO != null) {
                        plid = commentlistDTO.getId() + "";
                        openDialog();
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "评论点击", "回复");
                    }
                }

                @Override
                public void clickReplyInnear(CommentListRespData.DataDTO.CommentlistDTO.NodeDTO commentlistDTONode) {
                    if (hasNotLogin(null)) return;
                    if (commentlistDTONode != null) {
                        plid = commentlistDTONode.getId() + "";
                        openDialog();
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "评论点击", "回复");
                    }
                }

                @Override
                public void clickAddLikeOrUnLike(String id, String type) {
                    if (hasNotLogin(null)) return;
                    addLikeOrUnLike(id, type);
                }
            });
            binding.rvUserDiscussList.setAdapter(commentAdapter);
        } else {
            binding.tvUserComment.setVisibility(View.VISIBLE);
            binding.tvUserCommentNull.setVisibility(View.VISIBLE);
            binding.llRank.setVisibility(View.GONE);
            binding.rvUserDiscussList.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the like or dislike with code 104, using the URL-encoded token.
     */
    private void addLikeOrUnLike(String id, String status) {
        String token = encodeToken(DataHelper.getInstance().getUserinfo().getToken());
        NetNewThread thread = new NetNewThread(myHander);
        thread.SetParamCommentZanOrCai(104, id, status, token);
        thread.start();
    }

    /**
     * Any parsable reply reloads the whole list, whatever its status, so updated counts come from
     * the server rather than being changed locally.
     */
    private void praseZanOrCaiJson(String json) {
        DianZanOrCaiRespData mDianZanOrCaiRespData = parseJsonSafely(json, DianZanOrCaiRespData.class);
        if (mDianZanOrCaiRespData != null) {
            loadCommentList();
        }
    }

    private void initWebView(final WebView webview) {
        // Does nothing when the view or fragment is detached. Any exception during setup is
        // printed and also sent as an analytics debug event, so the page still opens without a
        // configured WebView.
        if (webview == null || getContext() == null || getActivity() == null) return;
        try {
            WebSettings webSettings = webview.getSettings();
            // JavaScript is on for the evaluation HTML, while file access, including from file
            // URLs, is turned off.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportZoom(false);
            webSettings.setNeedInitialFocus(false);
            webSettings.setAllowFileAccess(false);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            // Returns true for every URL, so the WebView never navigates by itself. Only the three
            // custom prefixes trigger an action, and other links do nothing.
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // "detailhttp:" followed by an id, for example "detailhttp:123", opens the
                    // game detail screen for "123"; an empty id is ignored.
                    if (url.startsWith("detailhttp:")) {
                        String id = url.replace("detailhttp:", "");
                        if (!id.isEmpty()) {
                            GameDetailJumpHelper.getInstance().startDetailActivity(getActivity(), id + "");
                        }
                    } else if (url.startsWith("taobaohttp:")) {
                        final String taokou = url.replace("taobaohttp:", "");
                        if (!taokou.isEmpty()) {
                            CustomTaoBaoDialog.Builder builder = new CustomTaoBaoDialog.Builder(getActivity());
                            builder.setPositiveButton(R.string.address_ok, (dialog, buttonType) -> {
                                dialog.dismiss();
                                if (Util.isApkInstalled(getActivity(), "com.taobao.taobao")) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(Util.GetTaobaoUrl(taokou)));
                                    startActivity(intent);
                                } else {
                                    String url2 = Util.GetTaobaoHttsUrl(taokou);
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(url2));
                                    startActivity(intent);
                                }
                            });
                            builder.setNegativeButton(R.string.coupon_close, (dialog, buttonType) -> {
                                dialog.dismiss();
                            });
                            builder.create().show();
                        }
                    } else if (url.startsWith("innerhttp:")) {
                        url = url.replace("innerhttp:", "");
                        String json = Util.GetExternUrl(url, DataHelper.getInstance().getUserinfo().getToken());
                        Intent intent = new Intent(getActivity(), AppWebActivity.class);
                        intent.putExtra("json", json);
                        intent.putExtra("shareurl", url);
                        intent.putExtra("originalUrl", url);
                        startActivity(intent);
                    }
                    return true;
                }
            });
            webview.setWebChromeClient(new WebChromeClient());
        } catch (Exception e) {
            e.printStackTrace();
            TDAnlyticsUtil.getInstance().sendTDAnlyticsDebugData("event_fhyx_debug", "EvaluateGameFragment", "initWebView", e.getMessage(), "error");
        }
    }

    /**
     * Empty content leaves the WebView as it was. Otherwise, a stylesheet link is prepended to the
     * content after ChineseUtils.translate, and the result is loaded as UTF-8 HTML with an empty
     * base URL.
     */
    private void loadWebContent(final WebView webview, final String jsonPath, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        String model = "<link href=\"https://static.store.example/css/application/pc/common/pingceandroid.css\" rel=\"stylesheet\" type=\"text/css\"/>";
        webview.loadDataWithBaseURL("", model + ChineseUtils.translate(content), "text/html", "utf-8", "");
    }

    /**
     * Reads an asset line by line and joins the lines without separators, so line breaks are lost;
     * any IOException gives "".
     */
    private String readAsset(final Activity activity, String fileName) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(activity.getAssets().open(fileName)))) {
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            return builder.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Shows the report popup for plid at the bottom of the root layout and dims the window. A
     * second call while it is showing does nothing, so the first target comment stays selected.
     */
    public void openReportWindow(final View v, String plid) {
        if (popupWindow_report != null && popupWindow_report.isShowing()) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        this.plid = plid;
        final View view = LayoutInflater.from(activity).inflate(R.layout.view_popupwindow_report, null);
        popupWindow_report = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow_report.setBackgroundDrawable(new BitmapDrawable());
        popupWindow_report.setFocusable(true);
        popupWindow_report.setOutsideTouchable(true); //点击外部关闭。
        popupWindow_report.setAnimationStyle(R.style.PopupWindow);
        // Raises the popup by the system navigation bar height, read from the platform's dimension
        // resource, so it sits above that bar.
        int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int height = getResources().getDimensionPixelSize(resourceId);
        popupWindow_report.showAtLocation(binding.clAll, Gravity.BOTTOM, 0, height);
        // Dimming to 0.5 is undone here, so every way the popup can close, including a tap outside
        // it, restores full opacity.
        popupWindow_report.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
        setOnReportPopupViewClick(view);
        setBackgroundAlpha(0.5f);//设置屏幕透明度
    }

    /**
     * This fragment is the click listener for all six popup rows; onClick tells them apart by view
     * id.
     */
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

    /**
     * Changes the alpha of the whole host window, not just this fragment's views.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        Activity activity = getActivity();
        if (activity != null && activity.getWindow() != null) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = bgAlpha;
            activity.getWindow().setAttributes(lp);
        }
    }

    @Override
    public void onClick(View v) {
        // The five report reasons send types "1" to "5" with their localized titles for the saved
        // plid, and each closes the popup right after starting the request. The result is shown as
        // a toast by praseReportJson.
        switch (v.getId()) {
            case R.id.tv_cancel://取消评论
                popupWindow.dismiss();
                break;
            case R.id.tv_cancel2://取消举报
                popupWindow_report.dismiss();
                break;
            case R.id.tv_pick_replay: //评论
                popupWindow.dismiss();
                openDialog();
                break;
            case R.id.tv_pick_report: //举报
                popupWindow.dismiss();
                openReportWindow(v, plid + "");
                break;
            case R.id.tv_pick_yxzp:
                setReportComment(plid, "1", getResources().getString(R.string.title_report_yxzp));
                popupWindow_report.dismiss();
                break;
            case R.id.tv_pick_sqyh:
                setReportComment(plid, "2", getResources().getString(R.string.title_report_sqyh));
                popupWindow_report.dismiss();
                break;
            case R.id.tv_pick_srmm:
                setReportComment(plid, "3", getResources().getString(R.string.title_report_srmm));
                popupWindow_report.dismiss();
                break;
            case R.id.tv_pick_dygj:
                setReportComment(plid, "4", getResources().getString(R.string.title_report_dygj));
                popupWindow_report.dismiss();
                break;
            case R.id.tv_pick_other:
                setReportComment(plid, "5", getResources().getString(R.string.title_report_other));
                popupWindow_report.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * The first call only creates the dialog, and later calls show the kept instance again. The
     * listener is replaced on each call, and plid is read when the user sends, not when the dialog
     * opens.
     */
    public void openDialog() {
        if (inputDialog == null) {
            inputDialog = new InputDialog(getActivity(), R.style.BottomDialog2);
        } else {
            inputDialog.show();
        }
        inputDialog.setListener(new InputDialog.dialogListener() {
            @Override
            public void click(String value) {
                // An empty or null reply shows a toast and keeps the dialog open; only non-empty
                // text is sent.
                if (value == null || value.equals("")) {
                    GlobalToast.showToast(R.string.toast_replay_pleaseInput);
                } else {
                    sendReplyComment(plid, value);
                }
            }
        });
    }

    /**
     * Posts a new comment on this evaluation. For a DLC (isdlc "1"), cid is sent as well, and
     * otherwise an empty string. Both cases depend on the detail reply having set isdlc and cid
     * first.
     */
    public void openBottomInputDialog() {
        if (bottomInputDialog == null) {
            bottomInputDialog = new InputDialog(getActivity(), R.style.BottomDialog2, getResources().getString(R.string.title_inputSayHint));
        } else {
            bottomInputDialog.show();
        }
        bottomInputDialog.setListener(new InputDialog.dialogListener() {
            @Override
            public void click(String value) {
                if (value == null || value.equals("")) {
                    GlobalToast.showToast(R.string.toast_replay_pleaseInput);
                } else {
                    if ("1".equals(isdlc)) {
                        sendCommentComment(value, id, cid);
                    } else {
                        sendCommentComment(value, id, "");
                    }
                }
            }
        });
    }

    /**
     * Sends the reply text for comment plId with code 106 and the raw token; the second parameter
     * holds the text itself, despite its name.
     */
    private void sendReplyComment(String plId, String contentId) {
        NetNewThread thread = new NetNewThread(myHander);
        thread.SetParamCommentSendReply(106, plId, contentId, DataHelper.getInstance().getUserinfo().getToken());
        thread.start();
    }

    /**
     * The dialog is closed as soon as a reply arrives, whatever its result. Status 1 then reloads
     * the comments, and any other status shows the server's message.
     */
    private void praseReplyJson(String json) {
        if (inputDialog != null && inputDialog.isShowing() && getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    inputDialog.dismiss();
                }
            });
        }
        ReplayCommentRespData mReplayCommentRespData = parseJsonSafely(json, ReplayCommentRespData.class);
        if (mReplayCommentRespData != null) {
            if (mReplayCommentRespData.getStatus() == 1) {
                loadCommentList();
            } else {
                GlobalToast.showToast(mReplayCommentRespData.getMsg());
            }
        }
    }

    /**
     * Sends a report with code 107. type is "1" to "5" and title is the localized reason, chosen
     * in onClick.
     */
    private void setReportComment(String plId, String type, String title) {
        String replaceStr = encodeToken(DataHelper.getInstance().getUserinfo().getToken());
        NetNewThread thread = new NetNewThread(myHander);
        thread.SetParamCommentReport(107, plId, type, title, replaceStr);
        thread.start();
    }

    private void praseReportJson(String json) {
        CommentReportRespData mCommentReportRespData = parseJsonSafely(json, CommentReportRespData.class);
        if (mCommentReportRespData != null) {
            GlobalToast.showToast(mCommentReportRespData.getMsg());
        }
    }

    /**
     * The parameter named cid becomes the fifth request value, with null turned into "". The
     * constants "2" and "1" are sent unchanged, and the reply comes back with code 108.
     */
    private void sendCommentComment(String contentId, String pid, String cid) {
        String patientId = cid == null ? "" : cid;
        String replaceStr = encodeToken(DataHelper.getInstance().getUserinfo().getToken());
        NetNewThread thread = new NetNewThread(myHander);
        thread.SetParamSendComment(108, contentId, "2", pid, "1", patientId, replaceStr);
        thread.start();
    }

    /**
     * The bottom box is closed on any reply, and the list is reloaded whenever the reply body is
     * non-empty. The reply is not parsed, so a server-side rejection still triggers the reload.
     */
    private void praseSendCommentJson(String json) {
        if (bottomInputDialog != null && bottomInputDialog.isShowing() && getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bottomInputDialog.dismiss();
                }
            });
        }
        if (!TextUtils.isEmpty(json)) {
            loadCommentList();
        }
    }

    /**
     * Returns true, and starts the login screen with "next" set to "show", when the stored token
     * is empty. With a launcher the login result comes back through it; without one, a plain
     * startActivity is used. A detached fragment also counts as not logged in.
     */
    protected boolean hasNotLogin(ActivityResultLauncher<Intent> resLogin) {
        if (TextUtils.isEmpty(DataHelper.getInstance().getUserinfo().getToken())) {
            FragmentActivity activity = getActivity();
            if (activity == null) return true;
            Intent intent = new Intent(activity, AppLoginActivity.class);
            intent.putExtra("next", "show");
            if (resLogin == null) {
                startActivity(intent);
            } else {
                resLogin.launch(intent);
            }
            return true;
        }
        return false;
    }

    /**
     * 下单返回
     */
    private void praseOrderTmp(String json) {
        // Unlike the other handlers, an unparsable order reply is reported to the user with a
        // translated error toast.
        BuyTmpOrderData buyTempOrderData = parseJsonSafely(json, BuyTmpOrderData.class);
        if (buyTempOrderData == null) {
            GlobalToast.showToast(ChineseUtils.translate("出错了,请稍后再试"));
            return;
        }
        Context context = getContext();
        if (context == null) return;
        // Code 1037 carries a message split on "||". "text||123" shows a choice dialog whose yes
        // button opens the detail screen for "123". A message with no separator shows a plain
        // dialog with the whole message converted to the user's language. A message such as
        // "a||b||c" splits into three parts and takes the plain-dialog path.
        if (buyTempOrderData.getCode() == 1037) {
            String title = buyTempOrderData.getMsg();
            if (TextUtils.isEmpty(title)) return;
            String[] arr = title.split("\\|\\|");
            if (arr == null || (arr != null && arr.length == 0)) {
                return;
            }
            if (arr.length <= 0) {
                return;
            }
            title = arr[0];
            ShowSelectDialog dialog = new ShowSelectDialog(context, title);
            if (arr.length == 2) {
                final String finalPid = arr[1];
                dialog.setYesOnclickListener(new ShowSelectDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        GameDetailJumpHelper.getInstance().startDetailActivity(context, finalPid);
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
                CustomDialog.Builder builder = new CustomDialog.Builder(context);
                title = ChineseUtils.toConvert(buyTempOrderData.getMsg(), DataHelper.getInstance(context).getUserinfo().getLang());
                builder.setMessage(title);
                builder.setTitle(R.string.custom_title);
                builder.setPositiveButton(R.string.address_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton(getResources().getString(R.string.custom_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                CustomDialog dialog2 = builder.create();
                dialog2.setCanceledOnTouchOutside(false);
                dialog2.show();
            }
        } else if (buyTempOrderData.getCode() == 200) {
            FragmentActivity activity = getActivity();
            if (activity == null) return;
            Intent intent = new Intent(activity, BuynowNewActivity.class);
            intent.putExtra("isNewOrderBuy", true);
            intent.putExtra("isrType", "2");
            startActivity(intent);
        } else {
            if (buyTempOrderData.getMsg() != null) {
                GlobalToast.showToast(ChineseUtils.translate(buyTempOrderData.getMsg()));
            }
        }
    }

    /**
     * Handles replies on the main thread and holds the fragment only weakly, so pending network
     * replies do not keep a closed fragment in memory.
     */
    private static class SafeHandler extends Handler {
        private final WeakReference<EvaluateGameFragment> ref;

        SafeHandler(EvaluateGameFragment fragment) {
            super(Looper.getMainLooper());
            ref = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            EvaluateGameFragment fragment = ref.get();
            if (fragment == null) return;
            Activity activity = fragment.getActivity();
            // Drops the message when the activity is gone or finishing, or when the view has been
            // destroyed (binding null). This guard is why handleMessageInternal and the prase
            // methods can use binding without checking it.
            if (activity == null || activity.isFinishing() || activity.isDestroyed() || fragment.binding == null) {
                return;
            }
            fragment.handleMessageInternal(msg);
        }
    }
}
