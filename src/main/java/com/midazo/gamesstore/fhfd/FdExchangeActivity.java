/*
 * Runs a two-tab screen: tab "0" lets the user pick one item they already hold and one offered
 * commodity and ask to swap them, and tab "1" lists that user's ongoing and past swaps with a
 * countdown to an end time. Each request runs on a NetNewThread that posts its JSON reply back to
 * myHandler under a request code, and the handler hands it to the parser for that request. The
 * parsers turn a legacy "status" field into code 200 for success and then bind views or chain the
 * next request. The selection indices, remainingExchangeNum, type and one countDownTimer are
 * shared, and switchExchangeTab resets them before each reload. A submitted swap either sends the
 * user to tab "1" or fetches the swap result, shows it in a dialog, reports that the dialog was
 * seen and closes the activity.
 */
package com.midazo.gamesstore.fhfd;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.Utils;
import com.midazo.MyView.dialog.fhfd.FhfdExchangeConfirmDialog;
import com.midazo.MyView.dialog.fhfd.FhfdExchangeDialog;
import com.midazo.MyView.dialog.fhfd.FhfdExchangeResultDialog;
import com.midazo.gamesstore.Data.ApiResultNew;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.fhfd.FdMonthlyExchangeData;
import com.midazo.gamesstore.Data.fhfd.FdMonthlyExchangeGameListData;
import com.midazo.gamesstore.Data.fhfd.FdMonthlyExchangeResultData;
import com.midazo.gamesstore.Data.fhfd.FdMonthlyExchangeStatusData;
import com.midazo.gamesstore.Data.fhfd.FdMonthlyLogListData;
import com.midazo.gamesstore.Data.servertime.ServerTimeData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.fhfd.FhfdMonthlyExchangeListAdapter;
import com.midazo.gamesstore.adapter.fhfd.FhfdMonthlyExchangeLogHistoryAdapter;
import com.midazo.gamesstore.adapter.fhfd.FhfdMonthlyExchangeLogListAdapter;
import com.midazo.gamesstore.adapter.fhfd.FhfdMonthlyGetGameListAdapter;
import com.midazo.gamesstore.databinding.ActivityFdExchangeBinding;
import com.midazo.gamesstore.home.AppLoginActivity;
import com.midazo.gamesstore.home.CommonFunction;
import com.midazo.gamesstore.home.MyOrderActivity;
import com.midazo.gamesstore.home.OrderDetailActivity;
import com.midazo.gamesstore.tool.ClipBoardUtil;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.InstallUtilTool;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.ScreenShotUtils;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.galranix.chinese.ChineseUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import jiguang.chat.utils.zxing.encode.EncodingHandler;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.json.JSONObject;

public class FdExchangeActivity extends AppCompatActivity {
    /**
     * Created in onCreate before initView runs; every view access below goes through it.
     */
    private ActivityFdExchangeBinding binding;
    /**
     * Item id from the launching intent; sent with the list, add-exchange and log-list requests
     * and embedded in the share command.
     */
    private String id;
    private FhfdMonthlyExchangeListAdapter exchangeListAdapter;
    private FhfdMonthlyGetGameListAdapter getGameListAdapter;
    private FhfdMonthlyExchangeLogListAdapter exchangeLogIngAdapter;
    private FhfdMonthlyExchangeLogHistoryAdapter exchangeLogHistoryAdapter;
    /**
     * Null until the first list reply; every check treats null as no limit and a value of 0 or
     * less as no swaps left.
     */
    private Integer remainingExchangeNum;
    /**
     * Order id to preselect in the held-items list; used once on the first non-empty list load,
     * then cleared so later reloads keep the user's own choice.
     */
    private String preSelectOrderId;
    private FhfdExchangeResultDialog exchangeResultDialog;

    private final DisplayMetrics mMetrics = new DisplayMetrics();
    /**
     * Position in exchangeListAdapter of the chosen target commodity; -1 means nothing chosen. It
     * is reset on every tab switch.
     */
    private int selectNum = -1;
    /**
     * Request code for the server-time reply, routed to praseServiceTimeJson.
     */
    private static final int MSG_LOCAL_SERVICE_TIME = 31354;
    /**
     * Shared by the match-wait countdown and the end-time countdown. Each start cancels the
     * previous timer, so at most one writes to the digit views at a time.
     */
    private CountDownTimer countDownTimer;
    /**
     * End time in epoch seconds from the log-list reply; 0 means there is none and no countdown is
     * started.
     */
    private long exchangeEndTimeSeconds = 0L;
    /**
     * Any value other than "0" or "1" from the intent, null included, is replaced with "0" in
     * onCreate.
     */
    private String type = "0";   //  0开始交换  1我的交换
    /**
     * Position in getGameListAdapter of the held item the user gives up; -1 means nothing chosen.
     */
    private int selectGetGameNum = -1;
    private BottomSheetDialog dialogshare;
    /**
     * Screenshot of svAll taken when a share button is tapped; shown in the share sheet, shared as
     * an image and recycled in onDestroy.
     */
    private Bitmap tempBitmap;
    private Bitmap qrCodeBitmap;
    /**
     * Set by the tvCancel and tvChange taps and read once by jsonCancelResultData to choose
     * between closing the screen and reloading tab "0".
     */
    private boolean isCancel = false;
    /**
     * requestid comes from the swap-status reply. lastExchangeOrderIds is filled from the result
     * reply before the result dialog opens and sent back with the dialog-seen report.
     */
    private String requestid, lastExchangeOrderIds = "";
    /**
     * A Handler built with no looper argument binds to the thread that creates it, here the main
     * thread during activity construction, so every parser below runs on the UI thread. Workers
     * put the reply text in the message bundle under "json".
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Replies can arrive after the user has left; returning here keeps parsers from
            // touching views or starting dialogs on a closing activity.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            String strResult;
            // Each code matches the one passed to a NetNewThread SetParam call, so a reply always
            // reaches the parser for the request that produced it.
            switch (msg.what) {
                case 66:
                    strResult = msg.getData().getString("json");
                    jsonData(strResult);
                    break;
                case 117:
                    strResult = msg.getData().getString("json");
                    jsonExchangeData(strResult);
                    break;
                case 118:
                    strResult = msg.getData().getString("json");
                    jsonExchangeResultData(strResult);
                    break;
                case 119:
                    strResult = msg.getData().getString("json");
                    jsonCancelResultData(strResult);
                    break;
                case 120:
                    strResult = msg.getData().getString("json");
                    praseFdSubmit(strResult);
                    break;
                case 58:
                    strResult = msg.getData().getString("json");
                    praseLogListData(strResult);
                    break;
                case 83:
                    strResult = msg.getData().getString("json");
                    praseFdExchangeResult(strResult);
                    break;
                case MSG_LOCAL_SERVICE_TIME:
                    strResult = msg.getData().getString("json");
                    praseServiceTimeJson(strResult);
                    break;
                case 0:
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the binding must be set as content view before initView wires listeners,
        // and the extras must be read before switchExchangeTab starts the first request.
        super.onCreate(savedInstanceState);
        binding = ActivityFdExchangeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        id = getIntent().getStringExtra("id");
        // May be null or an unknown value here; it is normalized below, after initView, which does
        // not read it.
        type = getIntent().getStringExtra("type");
        preSelectOrderId = getIntent().getStringExtra("preSelectOrderId");

        getWindow().setBackgroundDrawableResource(R.color.white);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        // Fills mMetrics with the full display size, including areas such as system bars.
        getWindowManager().getDefaultDisplay().getRealMetrics(mMetrics);
        initView();

        // Example: an extra of "2" or a missing extra both become "0", so the start tab is shown.
        if (type == null || (!"0".equals(type) && !"1".equals(type))) {
            type = "0";
        }
        // Sets tab styling and visibility and sends the first network request for the chosen tab.
        switchExchangeTab(type);
    }

    /**
     * Sets up the four lists with the same spacing rule, wires their item clicks into the
     * selection state or into navigation, and wires the two tab headers.
     */
    private void initView() {
        binding.ivBack.setOnClickListener(view -> finish());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.rvExchange.setLayoutManager(linearLayoutManager);
        // Only adds the spacing once; a second decoration would add its offset on top of the first
        // and double the gaps.
        if (binding.rvExchange.getItemDecorationCount() == 0) {
            binding.rvExchange.addItemDecoration(new RecyclerView.ItemDecoration() {
                private final int space = Utils.dp2px(FdExchangeActivity.this, 15);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // The last adapter position gets no bottom gap. For 3 items, positions 0 and 1
                    // get 15dp below them and position 2 gets none, so the list ends flush.
                    int max = state.getItemCount() - 1;
                    int pos = parent.getChildLayoutPosition(view);
                    // A view being removed or animated out can report NO_POSITION; it is left with
                    // zero offsets.
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }

                    if (pos != max) {
                        outRect.bottom = space;
                    }
                }
            });
        }
        exchangeListAdapter = new FhfdMonthlyExchangeListAdapter(this);
        exchangeListAdapter.setClickListener(new FhfdMonthlyExchangeListAdapter.ClickListener() {
            @Override
            public void clickItem(FdMonthlyExchangeGameListData.DataDTO.CommodityListDTO item, int num) {
                // Stores the chosen commodity position and recomputes the exchange button's look,
                // which needs both a target and a held item chosen.
                selectNum = num;
                updateExchangeBtnState();
            }
        });
        binding.rvExchange.setAdapter(exchangeListAdapter);

        LinearLayoutManager getGameLayoutManager = new LinearLayoutManager(this);
        binding.rvGetGame.setLayoutManager(getGameLayoutManager);
        if (binding.rvGetGame.getItemDecorationCount() == 0) {
            binding.rvGetGame.addItemDecoration(new RecyclerView.ItemDecoration() {
                private final int space = Utils.dp2px(FdExchangeActivity.this, 15);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int max = state.getItemCount() - 1;
                    int pos = parent.getChildLayoutPosition(view);
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }

                    if (pos != max) {
                        outRect.bottom = space;
                    }
                }
            });
        }
        getGameListAdapter = new FhfdMonthlyGetGameListAdapter(this);
        getGameListAdapter.setClickListener(new FhfdMonthlyGetGameListAdapter.ClickListener() {
            @Override
            public void clickItem(FdMonthlyExchangeGameListData.DataDTO.UserDataDTO item, int num) {
                // Stores the chosen held-item position; together with selectNum it enables the
                // exchange button.
                selectGetGameNum = num;
                updateExchangeBtnState();
            }
        });
        binding.rvGetGame.setAdapter(getGameListAdapter);

        LinearLayoutManager linearLayoutManagerIng = new LinearLayoutManager(this);
        binding.rvExchangeLogIng.setLayoutManager(linearLayoutManagerIng);
        // The log lists do not take part in nested scrolling, so scroll gestures are handled by
        // the container that holds them.
        binding.rvExchangeLogIng.setNestedScrollingEnabled(false);
        if (binding.rvExchangeLogIng.getItemDecorationCount() == 0) {
            binding.rvExchangeLogIng.addItemDecoration(new RecyclerView.ItemDecoration() {
                private final int space = Utils.dp2px(FdExchangeActivity.this, 15);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int max = state.getItemCount() - 1;
                    int pos = parent.getChildLayoutPosition(view);
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }

                    if (pos != max) {
                        outRect.bottom = space;
                    }
                }
            });
        }
        exchangeLogIngAdapter = new FhfdMonthlyExchangeLogListAdapter(this, FhfdMonthlyExchangeLogListAdapter.Style.CONNECTED);
        exchangeLogIngAdapter.setClickListener(new FhfdMonthlyExchangeLogListAdapter.ClickListener() {
            @Override
            public void clickItem(FdMonthlyLogListData.DataDTO.ExchangeListDTO item, int num) {
                // Tapping an ongoing swap opens a confirmation that cancels it by its request id.
                if (item != null) {
                    cancelOrChangeGame(item.getRequestid());
                }
            }
        });
        binding.rvExchangeLogIng.setAdapter(exchangeLogIngAdapter);

        LinearLayoutManager linearLayoutManagerHistory = new LinearLayoutManager(this);
        binding.rvExchangeLogHistory.setLayoutManager(linearLayoutManagerHistory);
        binding.rvExchangeLogHistory.setNestedScrollingEnabled(false);
        if (binding.rvExchangeLogHistory.getItemDecorationCount() == 0) {
            binding.rvExchangeLogHistory.addItemDecoration(new RecyclerView.ItemDecoration() {
                private final int space = Utils.dp2px(FdExchangeActivity.this, 15);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int max = state.getItemCount() - 1;
                    int pos = parent.getChildLayoutPosition(view);
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }

                    if (pos != max) {
                        outRect.bottom = space;
                    }
                }
            });
        }
        exchangeLogHistoryAdapter = new FhfdMonthlyExchangeLogHistoryAdapter(this);
        exchangeLogHistoryAdapter.setClickListener(new FhfdMonthlyExchangeLogHistoryAdapter.ClickListener() {
            @Override
            public void clickItem(FdMonthlyLogListData.DataDTO.ExchangeListDTO item, int num) {
                // History items without an order id do nothing when tapped; the others open the
                // order detail screen for that id.
                if (item != null) {
                    String orderid = item.getOrderid();
                    if (!TextUtils.isEmpty(orderid)) {
                        Intent intent = new Intent(FdExchangeActivity.this, OrderDetailActivity.class);
                        intent.putExtra("orderid", orderid);
                        startActivity(intent);
                        FdExchangeActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                }
            }
        });
        binding.rvExchangeLogHistory.setAdapter(exchangeLogHistoryAdapter);
        // Both headers call switchExchangeTab, which also reloads data, so tapping the current tab
        // again refreshes it.
        binding.clStartChange.setOnClickListener(view -> switchExchangeTab("0"));

        binding.clMyChange.setOnClickListener(view -> switchExchangeTab("1"));
    }

    /**
     * "1" highlights the my-swaps header and greys the start header; any other value does the
     * reverse.
     */
    private void updateTabImages(String type) {
        // A styling failure is swallowed so the tab switch that called this still reloads its
        // data.
        try {
            if ("1".equals(type)) {
                binding.clStartChange.setBackgroundResource(R.drawable.bg_fdmonthly_exchange_tab_change_unselect);
                binding.ivHeadChange.setImageResource(R.drawable.iv_fdmonthly_exchange_head_change_gray);
                binding.tvHeadChange.setTextColor(getResources().getColor(R.color.dn_color_87));
                binding.clMyChange.setBackgroundResource(R.drawable.bg_fdmonthly_exchange_tab_mine_select);
                binding.ivHeadMine.setImageResource(R.drawable.iv_fdmonthly_exchange_head_mine_white);
                binding.tvHeadMine.setTextColor(getResources().getColor(R.color.white));
            } else {
                binding.clStartChange.setBackgroundResource(R.drawable.bg_fdmonthly_exchange_tab_change_select);
                binding.ivHeadChange.setImageResource(R.drawable.iv_fdmonthly_exchange_head_change_white);
                binding.tvHeadChange.setTextColor(getResources().getColor(R.color.white));
                binding.clMyChange.setBackgroundResource(R.drawable.bg_fdmonthly_exchange_tab_mine_unselect);
                binding.ivHeadMine.setImageResource(R.drawable.iv_fdmonthly_exchange_head_mine_gray);
                binding.tvHeadMine.setTextColor(getResources().getColor(R.color.dn_color_87));
            }
        } catch (Exception ignore) {
        }
    }

    private void switchExchangeTab(String type) {
        // Stored first because the reply parsers compare against type to drop replies meant for
        // the other tab.
        this.type = type;
        // Stops any running countdown and zeroes the shared digit views before the new tab's
        // content shows, so no timer from the previous tab keeps writing into them.
        stopAndResetCountDown();
        updateTabImages(type);
        resetTabContentVisibility(type);
        // Selections refer to positions in lists about to be reloaded, so they are cleared rather
        // than kept pointing at new rows.
        selectNum = -1;
        selectGetGameNum = -1;
        // Puts the exchange button back to its inactive look to match the cleared selections.
        binding.tvExchange.setBackgroundResource(R.drawable.bg_fd_exchange_btn);
        if ("1".equals(type)) {
            getExchangeLogList();
        } else {
            loadExchangeList();
        }
    }

    /**
     * For tab "1" the log lists' visibility follows the adapters' current item counts, which still
     * hold the last load; updateExchangeLogList corrects them when the new reply arrives.
     */
    private void resetTabContentVisibility(String type) {
        if ("1".equals(type)) {
            binding.clGetGame.setVisibility(View.GONE);
            binding.clExchangeGame.setVisibility(View.GONE);
            binding.llExplain.setVisibility(View.GONE);
            binding.clBottom.setVisibility(View.GONE);
            binding.llExchange.setVisibility(View.GONE);
            binding.llExchangeIng.setVisibility(View.GONE);
            binding.llExchangeEndTime.setVisibility(View.VISIBLE);
            boolean hasIng = exchangeLogIngAdapter != null && exchangeLogIngAdapter.getItemCount() > 0;
            boolean hasHistory = exchangeLogHistoryAdapter != null && exchangeLogHistoryAdapter.getItemCount() > 0;
            binding.rvExchangeLogIng.setVisibility(hasIng ? View.VISIBLE : View.GONE);
            binding.tvExchangeLogIng.setVisibility(hasIng ? View.VISIBLE : View.GONE);
            binding.rvExchangeLogHistory.setVisibility(hasHistory ? View.VISIBLE : View.GONE);
            // The divider only appears when both lists have items, so it always sits between two
            // sections.
            binding.viewLine.setVisibility((hasHistory && hasIng) ? View.VISIBLE : View.GONE);
            binding.tvExchangeLogHistory.setVisibility(hasHistory ? View.VISIBLE : View.GONE);
        } else {
            // For tab "0" all log views are hidden; clGetGame and clExchangeGame keep their state
            // until initExchangeGameList sets them from the reply.
            binding.llExchangeEndTime.setVisibility(View.GONE);
            binding.rvExchangeLogIng.setVisibility(View.GONE);
            binding.tvExchangeLogIng.setVisibility(View.GONE);
            binding.rvExchangeLogHistory.setVisibility(View.GONE);
            binding.viewLine.setVisibility(View.GONE);
            binding.tvExchangeLogHistory.setVisibility(View.GONE);
            binding.llExchangeIng.setVisibility(View.GONE);
            binding.clBottom.setVisibility(View.VISIBLE);
            binding.llExchange.setVisibility(View.VISIBLE);
        }
    }

    private void loadExchangeList() {
        // Without a token no request is sent; the login screen opens instead and this screen stays
        // as it is.
        if (DataHelper.getInstance().getUserinfo().getToken() != null && !DataHelper.getInstance().getUserinfo().getToken().isEmpty()) {
            NetNewThread pThread = new NetNewThread(myHandler);
            // Reply comes back under code 66 and is parsed by jsonData.
            pThread.SetParamFdMonthlyExchangeList(66, id, DataHelper.getInstance().getUserinfo().getToken());
            pThread.start();
        } else {
            // 跳转登录
            Intent intent = new Intent(this, AppLoginActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * Gson fills the model first. When getIsUseWebapi2() is not 1 the reply carries an integer
     * "status", and status 1 is rewritten as code 200 so one success check serves both API styles.
     * Example: status 1 gives code 200 and the list is bound; status 3 gives code 3 and the
     * message is shown as a toast. Parse errors are swallowed and leave the screen unchanged.
     */
    private void jsonData(String jsonResult) {
        if (jsonResult != null && !jsonResult.isEmpty()) {
            try {
                Gson gson = new Gson();
                FdMonthlyExchangeGameListData gameListData = gson.fromJson(jsonResult, FdMonthlyExchangeGameListData.class);
                if (DataHelper.getInstance().getIsUseWebapi2() != 1) {
                    JSONObject jsonObj = new JSONObject(jsonResult);
                    if (jsonObj.has("status")) {
                        int ret = jsonObj.getInt("status");
                        if (ret == 1) {
                            if (gameListData != null) {
                                gameListData.setCode(200);
                            }
                        } else {
                            if (gameListData != null) {
                                gameListData.setCode(ret);
                            }
                        }
                    }
                }
                if (gameListData != null) {
                    if (gameListData.getCode() == 200) {
                        initExchangeGameList(gameListData);
                    } else {
                        // A failure reply without a message shows nothing.
                        if (gameListData.getMsg() != null)
                            GlobalToast.showToast(ChineseUtils.translate(gameListData.getMsg()));
                    }

                }
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Binds the held-items list, the commodity list, the remaining-count text, the rules and the
     * share card, then wires the buttons. Nothing is applied unless tab "0" is still current, so a
     * late reply after switching to tab "1" cannot fill hidden views.
     */
    private void initExchangeGameList(FdMonthlyExchangeGameListData gameListData) {
        if (gameListData.getData() != null && "0".equals(type)) {
            FdMonthlyExchangeGameListData.DataDTO data = gameListData.getData();
            this.remainingExchangeNum = data.getRemainingExchangeNum();
            if (data.getUserData() != null && !data.getUserData().isEmpty()) {
                binding.clGetGame.setVisibility(View.VISIBLE);
                binding.rvGetGame.setVisibility(View.VISIBLE);
                // The held-items list is being replaced, so any earlier position would point at
                // the wrong row.
                selectGetGameNum = -1;
                if (getGameListAdapter != null) {
                    getGameListAdapter.setList(data.getUserData());
                    getGameListAdapter.setRemainingExchangeNum(data.getRemainingExchangeNum());
                    getGameListAdapter.notifyDataSetChanged();
                    // The preselect runs after notifyDataSetChanged so the adapter already holds
                    // the new rows, and the id is cleared so it applies only once.
                    if (preSelectOrderId != null && !preSelectOrderId.isEmpty()) {
                        getGameListAdapter.selectByOrderId(preSelectOrderId);
                        preSelectOrderId = null;
                    }
                }
                // Recomputes the button from the fresh remaining count and the reset selection.
                updateExchangeBtnState();
            } else {
                binding.clGetGame.setVisibility(View.GONE);
            }

            if (gameListData.getData().getCommodityList() != null && gameListData.getData().getCommodityList().size() > 0) {
                binding.clExchangeGame.setVisibility(View.VISIBLE);
                if (exchangeListAdapter != null) {
                    exchangeListAdapter.setList(gameListData.getData().getCommodityList());
                    exchangeListAdapter.notifyDataSetChanged();
                }
            } else {
                binding.clExchangeGame.setVisibility(View.GONE);
            }

            if (remainingExchangeNum != null) {
                // Message is prefix text + count + suffix text. indexOf finds the first place the
                // count's digits appear, and only that span is colored; for a count of 12 both
                // characters are colored.
                int ryNum = remainingExchangeNum;
                String message = getResources().getString(R.string.title_canInitiateNow) + ryNum
                        + getResources().getString(R.string.title_currentTransaction);
                SpannableString ss = new SpannableString(message);
                // 设置字体颜色
                int startIndex = message.indexOf(String.valueOf(ryNum));
                if (startIndex >= 0) {
                    int endIndex = startIndex + String.valueOf(ryNum).length();
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6A06")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                binding.tvRemainingNum.setText(ss);
            }

            // Explanation is only shown when rules are present; otherwise llExplain keeps the
            // visibility set by the tab switch.
            if (gameListData.getData().getRule() != null) {
                binding.llExplain.setVisibility(View.VISIBLE);
                bindExplainData(gameListData.getData().getRule());
            }
            // Share card and button wiring run on every successful load, so the click handlers
            // always use the latest reply.
            bindSharePic(gameListData);
            initExchangeBtn(gameListData);
        }
    }

    /**
     * Sends the held item's order id and the target commodity id; the reply returns under code 117
     * to jsonExchangeData.
     */
    private void addExchange(String orderid, String commodityId) {
        if (DataHelper.getInstance().getUserinfo().getToken() != null && !DataHelper.getInstance().getUserinfo().getToken().isEmpty()) {
            NetNewThread pThread = new NetNewThread(myHandler);
            pThread.SetParamFdMonthlyAddExchange(117, id, commodityId, orderid, DataHelper.getInstance().getUserinfo().getToken());
            pThread.start();
        } else {
            // 跳转登录
            Intent intent = new Intent(this, AppLoginActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * In legacy mode status 1 becomes code 200 with an empty order id, and status 2 becomes code
     * 200 with order id "2". After that, a non-empty order id fetches the swap result through
     * checkFdExchange, and an empty one switches to tab "1" and shows the server message. Any
     * other status becomes the code and only its message is shown.
     */
    private void jsonExchangeData(String jsonResult) {
        if (jsonResult != null && !jsonResult.isEmpty()) {
            try {
                Gson gson = new Gson();
                FdMonthlyExchangeData data = gson.fromJson(jsonResult, FdMonthlyExchangeData.class);
                if (DataHelper.getInstance().getIsUseWebapi2() != 1) {
                    JSONObject jsonObj = new JSONObject(jsonResult);
                    if (jsonObj.has("status")) {
                        int ret = jsonObj.getInt("status");
                        if (ret == 1) {
                            if (data != null) {
                                data.setCode(200);
                                data.getData().setOrderid("");
                            }
                        } else if (ret == 2) {
                            if (data != null) {
                                data.setCode(200);
                                data.getData().setOrderid("" + ret);
                            }
                        } else {
                            if (data != null) {
                                data.setCode(ret);
                            }
                        }
                    }
                }

                if (data != null) {
                    if (data.getCode() == 200) {
                        if (data.getData() != null) {
                            if (data.getData().getOrderid() != null && !data.getData().getOrderid().isEmpty()) {
                                checkFdExchange();
                            } else {
                                // The switch reloads the log list, where the new swap appears
                                // among the ongoing items.
                                switchExchangeTab("1");
                                if (data.getMsg() != null)
                                    GlobalToast.showToast(ChineseUtils.translate(data.getMsg()));
                            }
                        }
                    } else {
                        if (data.getMsg() != null)
                            GlobalToast.showToast(ChineseUtils.translate(data.getMsg()));
                    }
                }
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Cancels the ongoing swap with this request id; the reply returns under code 119.
     */
    private void cancelExchange(String requestid) {
        if (DataHelper.getInstance().getUserinfo().getToken() != null && !DataHelper.getInstance().getUserinfo().getToken().isEmpty()) {
            NetNewThread pThread = new NetNewThread(myHandler);
            pThread.SetParamFdMonthlyCancelExchange(119, requestid, DataHelper.getInstance().getUserinfo().getToken());
            pThread.start();
        } else {
            // 跳转登录
            Intent intent = new Intent(this, AppLoginActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * On success the screen closes if isCancel was set, otherwise tab "0" reloads so a new pair
     * can be chosen. The server message is shown on success and on failure.
     */
    private void jsonCancelResultData(String jsonResult) {
        if (jsonResult != null && !jsonResult.isEmpty()) {
            try {
                Gson gson = new Gson();
                ApiResultNew data = gson.fromJson(jsonResult, ApiResultNew.class);
                if (DataHelper.getInstance().getIsUseWebapi2() != 1) {
                    JSONObject jsonObj = new JSONObject(jsonResult);
                    if (jsonObj.has("status")) {
                        int ret = jsonObj.getInt("status");
                        if (ret == 1) {
                            if (data != null) {
                                data.setCode(200);
                            }
                        } else {
                            if (data != null) {
                                data.setCode(ret);
                            }
                        }
                    }
                }

                if (data != null) {
                    if (data.getCode() == 200) {
                        if (isCancel) {
                            finish();
                        } else {
                            switchExchangeTab("0");
                        }
                    }
                    GlobalToast.showToast(ChineseUtils.translate(data.getMsg()));

                }
            } catch (Exception e) {
                isCancel = false;
            }
        }
        // Runs on every path, including an empty reply, so isCancel only affects the one reply
        // that follows the tap.
        isCancel = false;
    }

    /**
     * Asks for the status of one swap request; the reply returns under code 118 to
     * jsonExchangeResultData.
     */
    private void getExchangeLog(String requestid) {
        if (DataHelper.getInstance().getUserinfo().getToken() != null && !DataHelper.getInstance().getUserinfo().getToken().isEmpty()) {
            NetNewThread pThread = new NetNewThread(myHandler);
            pThread.SetParamFdMonthlyExchangeLog(118, requestid, DataHelper.getInstance().getUserinfo().getToken());
            pThread.start();
        } else {
            // 跳转登录
            Intent intent = new Intent(this, AppLoginActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * Legacy mode turns status 1 and 2 into code 200 and also copies the status into the data
     * object; any other status becomes both code and data status. Status 1 shows the waiting
     * layout with its countdown, and status 2 fetches the final result. Any other code shows the
     * server message.
     */
    private void jsonExchangeResultData(String jsonResult) {
        if (jsonResult != null && !jsonResult.isEmpty()) {
            try {
                Gson gson = new Gson();
                FdMonthlyExchangeStatusData data = gson.fromJson(jsonResult, FdMonthlyExchangeStatusData.class);
                if (DataHelper.getInstance().getIsUseWebapi2() != 1) {
                    JSONObject jsonObj = new JSONObject(jsonResult);
                    if (jsonObj.has("status")) {
                        int ret = jsonObj.getInt("status");
                        if (ret == 1) {
                            if (data != null) {
                                data.setCode(200);
                                if (data.getData() != null) {
                                    data.getData().setStatus(ret);
                                }
                            }
                        } else if (ret == 2) {
                            if (data != null) {
                                data.setCode(200);
                                if (data.getData() != null) {
                                    data.getData().setStatus(ret);
                                }
                            }
                        } else {
                            if (data != null) {
                                data.setCode(ret);
                                if (data.getData() != null) {
                                    data.getData().setStatus(ret);
                                }
                            }
                        }
                    }
                }

                if (data != null) {
                    Integer code = data.getCode();
                    if (code != null && code == 200) {
                        if (data.getData() != null) {
                            Integer status = data.getData().getStatus();
                            if (status != null && status == 1) {  // 进行中
                                initExchangeStatus(data);
                            } else if (status != null && status == 2) {
                                checkFdExchange();
                            }
                        }
                    } else {
                        if (data.getMsg() != null)
                            GlobalToast.showToast(ChineseUtils.translate(data.getMsg()));
                    }
                    // Runs for every parsed reply, success or not, so the share card and ivShare
                    // handler switch to this reply's data.
                    bindSharePicLog(data);
                }
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Fetches the result of the latest swap; the reply returns under code 83 to
     * praseFdExchangeResult.
     */
    private void checkFdExchange() {
        if (!DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken().isEmpty()) {
            NetNewThread pThread = new NetNewThread(myHandler);
            pThread.SetParamFdMontlyExchangeSucceed(83,
                    DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken());
            pThread.start();
        }
    }

    /**
     * On code 200 with data, stores the expected order ids and opens a result dialog that cannot
     * be closed by tapping outside. All three buttons report the dialog's fid through
     * submitFdMontlyAlert and then close this screen; the order button first opens the order list
     * with "select" set to 0.
     */
    private void praseFdExchangeResult(String jsonResult) {
        if (jsonResult != null && !jsonResult.isEmpty()) {
            try {
                Gson gson = new Gson();
                FdMonthlyExchangeResultData data
                        = gson.fromJson(jsonResult, FdMonthlyExchangeResultData.class);
                if (DataHelper.getInstance().getIsUseWebapi2() != 1) {
                    JSONObject jsonObj = new JSONObject(jsonResult);
                    if (jsonObj.has("status")) {
                        int ret = jsonObj.getInt("status");
                        if (ret == 1) {
                            if (data != null) {
                                data.setCode(200);
                            }
                        } else {
                            if (data != null) {
                                data.setCode(ret);
                            }
                        }
                    }
                }

                if (data != null) {
                    if (data.getCode() == 200) {
                        if (data.getData() != null) {
                            //先记录一下
                            lastExchangeOrderIds = data.getData().collectExpectOrderIds();
                            //弹窗
                            exchangeResultDialog = new FhfdExchangeResultDialog(this, data,
                                    "取消", "查看订单");
                            exchangeResultDialog.setCanceledOnTouchOutside(false);
                            exchangeResultDialog.setListener(new FhfdExchangeResultDialog.ClickListener() {
                                @Override
                                public void right(FdMonthlyExchangeResultData resultData) {//查看订单
                                    if (resultData != null) {
                                        FdMonthlyExchangeResultData.DataDTO data = resultData.getData();
                                        if (data != null) {
                                            Intent intent = new Intent(FdExchangeActivity.this, MyOrderActivity.class);
                                            intent.putExtra("select", 0);
                                            // The order list is started before finish() below, so
                                            // it opens on top and this screen is removed
                                            // underneath.
                                            startActivity(intent);
                                            //请求数据
                                            submitFdMontlyAlert(data.getFid());
                                        }
                                    }
                                    finish();
                                }

                                @Override
                                public void left(FdMonthlyExchangeResultData resultData) {//取消
                                    if (resultData != null) {
                                        FdMonthlyExchangeResultData.DataDTO data = resultData.getData();
                                        if (data != null) {
                                            //请求数据
                                            submitFdMontlyAlert(data.getFid());
                                        }
                                    }
                                    finish();
                                }

                                @Override
                                public void cancel(FdMonthlyExchangeResultData resultData) {//取消
                                    if (resultData != null) {
                                        FdMonthlyExchangeResultData.DataDTO data = resultData.getData();
                                        if (data != null) {
                                            //请求数据
                                            submitFdMontlyAlert(data.getFid());
                                        }
                                    }
                                    finish();
                                }
                            });
                            exchangeResultDialog.show();
                        }
                    }
                }
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Sends the fid and the stored order ids. Every dialog button calls finish() right after this,
     * so the reply reaches myHandler when isFinishing() is already true and is dropped there.
     */
    private void submitFdMontlyAlert(String fid) {
        if (!DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken().isEmpty()) {
            NetNewThread pThread = new NetNewThread(myHandler);
            pThread.SetParamFdMontlyDialogShow(120, fid, lastExchangeOrderIds,
                    DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken());
            pThread.start();
        }
    }

    private void praseFdSubmit(String jsonResult) {
    }

    /**
     * Shows a swap that is still waiting: the held-items section is hidden and its adapter is
     * loaded with a single entry built from the matched commodity, marked with exchangeStatus "1".
     * The countdown then starts from the overdue time, and the request id is kept.
     */
    private void initExchangeStatus(FdMonthlyExchangeStatusData data) {
        if (data.getData() != null) {
            if (data.getData().getCommodity() != null) {
                binding.clGetGame.setVisibility(View.GONE);
                binding.rvGetGame.setVisibility(View.GONE);
                // The adapter's rows are replaced by the single built entry, so the old selection
                // index must not be reused.
                selectGetGameNum = -1;
                FdMonthlyExchangeStatusData.DataDTO.CommodityDTO commodity = data.getData().getCommodity();
                FdMonthlyExchangeGameListData.DataDTO.UserDataDTO userData = new FdMonthlyExchangeGameListData.DataDTO.UserDataDTO();
                userData.setCommodityId(commodity.getCommodityId());
                userData.setCommodityName(commodity.getCommodityName());
                userData.setCommodityImg(commodity.getCommodityImg());
                userData.setPlat(commodity.getPlat());
                userData.setPlatimgBlack(commodity.getPlatimgBlack());
                userData.setPlatimg(commodity.getPlatimg());
                userData.setExchangeStatus("1");
                List<FdMonthlyExchangeGameListData.DataDTO.UserDataDTO> userDataList = new ArrayList<>();
                userDataList.add(userData);
                if (getGameListAdapter != null) {
                    getGameListAdapter.setList(userDataList);
                    getGameListAdapter.notifyDataSetChanged();
                }

            }

            //计时状态
            waitExchange(data.getData().getOverdueTime(), data.getData().getAddTime());
            // Kept in the field after waitExchange has set up the waiting layout.
            requestid = data.getData().getRequestid();
        }
    }

    /**
     * Starts at index 1, so the first rule entry is never shown. Example: {"A","B","C"} becomes
     * "B", a blank line, "C" and a blank line. An array of zero or one entries leaves the text
     * empty.
     */
    private void bindExplainData(String[] rule) {
        StringBuilder ruleStr = new StringBuilder();
        for (int i = 1; i < rule.length; i++) {
            ruleStr.append(ChineseUtils.translate(rule[i])).append("\n\n");
        }
        binding.tvExplain.setText(ruleStr.toString());
    }

    /**
     * Reports share outcomes as short toasts naming the platform; a result from WEIXIN_FAVORITE
     * gets the saved-to-favorites wording instead of the shared wording.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                GlobalToast.showToastShort(platform + " 收藏成功啦");
            } else {
                GlobalToast.showToastShort(platform + " 分享成功啦");
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            GlobalToast.showToastShort(platform + " 分享失败啦");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            GlobalToast.showToastShort(platform + " 分享取消了");
        }
    };


    /**
     * Shows the swap row and hides the waiting views, then wires the two share buttons and the
     * exchange button. Each listener captures this reply's gameListData, and the next successful
     * load replaces them.
     */
    private void initExchangeBtn(FdMonthlyExchangeGameListData gameListData) {
        List<FdMonthlyExchangeGameListData.DataDTO.CommodityListDTO> commodityList = gameListData.getData().getCommodityList();
        binding.clExchangeGame.setVisibility(commodityList != null && !commodityList.isEmpty() ? View.VISIBLE : View.GONE);
        binding.llExchangeEndTime.setVisibility(View.GONE);
        binding.llExchange.setVisibility(View.VISIBLE);
        binding.llExchangeIng.setVisibility(View.GONE);
        binding.tvInvateBuy.setOnClickListener(view -> {
            try {
                // The screenshot is taken at tap time so it shows the screen as it looks then. If
                // the capture or the share sheet throws, the exception is swallowed and no sheet
                // appears.
                tempBitmap = ScreenShotUtils.shotScreenBitmap2(binding.svAll, this, 2, "#00000000", 18.0f);
                showPopShareDialog(
                        gameListData.getData().getShareTitle(),
                        gameListData.getData().getShareDescription(),
                        gameListData.getData().getShareImg(),
                        gameListData.getData().getShareUrl(),
                        gameListData.getData().getShareWeiboTitle(),
                        gameListData.getData().getShareWechatpyqTitle(),
                        gameListData.getData().getName());
            } catch (Exception ignore) {
            }
        });

        binding.ivShare.setVisibility(View.VISIBLE);
        binding.ivShare.setOnClickListener(view -> {
            try {
                tempBitmap = ScreenShotUtils.shotScreenBitmap2(binding.svAll, this, 2, "#00000000", 18.0f);
                showPopShareDialog(
                        gameListData.getData().getShareTitle(),
                        gameListData.getData().getShareDescription(),
                        gameListData.getData().getShareImg(),
                        gameListData.getData().getShareUrl(),
                        gameListData.getData().getShareWeiboTitle(),
                        gameListData.getData().getShareWechatpyqTitle(),
                        gameListData.getData().getName());
            } catch (Exception ignore) {
            }
        });

        binding.tvExchange.setOnClickListener(view -> {
            // A known count of 0 or less makes the tap do nothing; updateExchangeBtnState has
            // already shown the no-swaps text.
            if (remainingExchangeNum != null && remainingExchangeNum <= 0) {
                return;
            }
            // Both a held item and a target must be chosen; otherwise the tap is ignored.
            if (selectGetGameNum != -1 && selectNum != -1) {
                if (getGameListAdapter != null && exchangeListAdapter != null) {
                    FdMonthlyExchangeGameListData.DataDTO.UserDataDTO sourceGame = getGameListAdapter.getItem(selectGetGameNum);
                    FdMonthlyExchangeGameListData.DataDTO.CommodityListDTO targetGame = exchangeListAdapter.getItem(selectNum);
                    if (sourceGame != null && targetGame != null) {
                        FhfdExchangeConfirmDialog exchangeDialog = new FhfdExchangeConfirmDialog(FdExchangeActivity.this, targetGame,
                                "取消", "确定");
                        exchangeDialog.setListener(new FhfdExchangeConfirmDialog.ClickListener() {
                            @Override
                            public void right(FdMonthlyExchangeGameListData.DataDTO.CommodityListDTO item) {
                                // Only the confirm button sends the request; the captured
                                // sourceGame and targetGame are the rows chosen when the dialog
                                // opened.
                                addExchange(sourceGame.getOrderid(), targetGame.getCommodityId());
                            }

                            @Override
                            public void left(FdMonthlyExchangeGameListData.DataDTO.CommodityListDTO item) {
                            }
                        });
                        exchangeDialog.show();
                    }


                }
            }

        });
    }

    /**
     * 选中GetGame后的设置Btn状态
     */
    private void updateExchangeBtnState() {
        // A known count of 0 or less wins over any selection and leaves the button in its inactive
        // look with the no-swaps text.
        if (remainingExchangeNum != null && remainingExchangeNum <= 0) {
            binding.tvExchange.setText(ChineseUtils.translate("当前无交换次数"));
            binding.tvExchange.setBackgroundResource(R.drawable.bg_fd_exchange_btn);
            return;
        }
        binding.tvExchange.setText(ChineseUtils.translate("确认交换"));
        // 检查是否同时选中了两个游戏
        if (selectGetGameNum != -1 && selectNum != -1) {
            // Only the look changes here; the click handler from initExchangeBtn makes its own
            // checks.
            binding.tvExchange.setBackgroundResource(R.drawable.bg_fhfdmonthly_record_btn);  // 激活状态
        } else {
            binding.tvExchange.setBackgroundResource(R.drawable.bg_fd_exchange_btn);  // 未激活状态
        }
    }

    /**
     * Fills the share card from the list reply: image via Glide, a 48dp QR code of the share URL,
     * description, name and price with a yuan sign. A QR failure is logged and the text fields are
     * still filled.
     */
    private void bindSharePic(FdMonthlyExchangeGameListData gameListData) {
        if (gameListData != null && gameListData.getData() != null) {
            Glide.with(this).load(gameListData.getData().getShareImg()).into(binding.civShareImg);
            int size = UIUtil.dip2px(this, 48d);
            try {
                qrCodeBitmap = EncodingHandler.create2Code(gameListData.getData().getShareUrl(), size);
                binding.ivShareQrCode.setImageBitmap(qrCodeBitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.tvShareDesc.setText(ChineseUtils.translate(gameListData.getData().getShareDescription()));
            binding.tvShareName.setText(ChineseUtils.translate(gameListData.getData().getName()));
            binding.tvSharePrice.setText("￥" + gameListData.getData().getPrice());
        }
    }

    /**
     * Same card filling as bindSharePic but from a swap-status reply. It also replaces the ivShare
     * click handler so shares use this reply's fields.
     */
    private void bindSharePicLog(FdMonthlyExchangeStatusData gameListData) {
        if (gameListData != null && gameListData.getData() != null) {
            Glide.with(this).load(gameListData.getData().getShareImg()).into(binding.civShareImg);
            int size = UIUtil.dip2px(this, 48d);
            try {
                qrCodeBitmap = EncodingHandler.create2Code(gameListData.getData().getShareUrl(), size);
                binding.ivShareQrCode.setImageBitmap(qrCodeBitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.tvShareDesc.setText(ChineseUtils.translate(gameListData.getData().getShareDescription()));
            binding.tvShareName.setText(ChineseUtils.translate(gameListData.getData().getName()));
            binding.tvSharePrice.setText("￥" + gameListData.getData().getPrice());

            binding.ivShare.setVisibility(View.VISIBLE);
            binding.ivShare.setOnClickListener(view -> {
                try {
                    tempBitmap = ScreenShotUtils.shotScreenBitmap2(binding.svAll, this, 2, "#00000000", 18.0f);
                    showPopShareDialog(
                            gameListData.getData().getShareTitle(),
                            gameListData.getData().getShareDescription(),
                            gameListData.getData().getShareImg(),
                            gameListData.getData().getShareUrl(),
                            gameListData.getData().getShareWeiboTitle(),
                            gameListData.getData().getShareWechatpyqTitle(),
                            gameListData.getData().getName());
                } catch (Exception ignore) {
                }
            });
        }
    }

    /**
     * Switches to the waiting layout and starts the countdown. countdown expects epoch
     * milliseconds, so the overdue time in seconds is multiplied by 1000. The cancel and change
     * taps only set isCancel, which jsonCancelResultData reads later.
     */
    private void waitExchange(long overdueTime, long addTime) {
        binding.llExchangeEndTime.setVisibility(View.VISIBLE);
        binding.clExchangeGame.setVisibility(View.GONE);
        binding.llExplain.setVisibility(View.GONE);
        binding.llExchange.setVisibility(View.GONE);
        binding.clBottom.setVisibility(View.VISIBLE);
        binding.llExchangeIng.setVisibility(View.VISIBLE);
        countdown(overdueTime * 1000);
        binding.tvCancel.setOnClickListener(view -> {
            isCancel = true;
        });
        binding.tvChange.setOnClickListener(view -> {
            isCancel = false;
        });
    }

    /**
     * Opens a confirmation; only the confirm button sends the cancel request, and dismissing by
     * the other button or close leaves the swap in place.
     */
    private void cancelOrChangeGame(String requestid) {
        FhfdExchangeDialog exchangeDialog = new FhfdExchangeDialog(FdExchangeActivity.this, "是否确认取消匹配？",
                "取消匹配后再进行交换需要重新排队", "取消", "确定");
        exchangeDialog.setListener(new FhfdExchangeDialog.ClickListener() {
            @Override
            public void right() {
                exchangeDialog.dismiss();
                cancelExchange(requestid);
            }

            @Override
            public void left() {
                exchangeDialog.dismiss();
            }

            @Override
            public void close() {

            }
        });
        exchangeDialog.show();
    }

    /**
     * overdueTime is an absolute epoch time in milliseconds compared against the device clock.
     * When it is not in the future the method returns early and leaves the digits and any running
     * timer as they are. Example: a deadline 90,000 ms ahead shows 00 00 01 30 on the first tick.
     */
    private void countdown(long overdueTime) {
        long now = System.currentTimeMillis();
        long millisInFuture = (overdueTime - now);
        if (millisInFuture <= 0) return; // 避免负数或过期

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Ticks every second; on finish the digits drop to zero and the exchange button becomes
        // inactive with a click handler that does nothing.
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            public void onTick(long millisUntilFinished) {
                updateCountDownUI(millisUntilFinished);
            }

            public void onFinish() {
                updateCountDownUI(0);
                setBtnStatus(false);
            }
        }.start();
    }

    /**
     * Cancels and drops the timer, then writes "0" into all eight digit views so no stale time
     * stays on screen.
     */
    private void stopAndResetCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        binding.tvEndTimeDay1.setText("0");
        binding.tvEndTimeDay2.setText("0");
        binding.tvEndTimeHour1.setText("0");
        binding.tvEndTimeHour2.setText("0");
        binding.tvEndTimeMin1.setText("0");
        binding.tvEndTimeMin2.setText("0");
        binding.tvEndTimeSecond1.setText("0");
        binding.tvEndTimeSecond2.setText("0");
    }

    /**
     * Splits the remaining time into days, hours, minutes and seconds and writes two digits for
     * each. Example: 200,000,000 ms gives 2 days, 7 hours, 33 minutes and 20 seconds, shown as 0 2
     * 0 7 3 3 2 0. With 100 days or more the first day field shows two characters, for example 12
     * and 3 for 123 days.
     */
    private void updateCountDownUI(long millisUntilFinished) {
        if (millisUntilFinished < 0) {
            millisUntilFinished = 0;
        }
        // The constant products are int math; one day is 86,400,000 ms, which fits in an int, and
        // the division result is long because the operand is long.
        long days = millisUntilFinished / (1000 * 60 * 60 * 24);
        long hours = (millisUntilFinished % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long mins = (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60);
        long sec = (millisUntilFinished % (1000 * 60)) / 1000;

        int d1 = (int) (days / 10);
        int d2 = (int) (days % 10);

        int h1 = (int) (hours / 10);
        int h2 = (int) (hours % 10);

        int min1 = (int) (mins / 10);
        int min2 = (int) (mins % 10);

        int s1 = (int) (sec / 10);
        int s2 = (int) (sec % 10);

        binding.tvEndTimeDay1.setText(d1 + "");
        binding.tvEndTimeDay2.setText(d2 + "");
        binding.tvEndTimeHour1.setText(h1 + "");
        binding.tvEndTimeHour2.setText(h2 + "");
        binding.tvEndTimeMin1.setText(min1 + "");
        binding.tvEndTimeMin2.setText(min2 + "");
        binding.tvEndTimeSecond1.setText(s1 + "");
        binding.tvEndTimeSecond2.setText(s2 + "");
    }

    /**
     * true gives the active look and a handler like the one in initExchangeBtn but without the
     * remaining-count check, sending the commodity passed back by the dialog. false gives the
     * inactive look and replaces any earlier handler with one that does nothing.
     */
    private void setBtnStatus(boolean canChange) {
        if (canChange) {
            binding.tvExchange.setBackgroundResource(R.drawable.bg_fhfdmonthly_record_btn);
            binding.tvExchange.setOnClickListener(view -> {
                if (selectGetGameNum != -1 && selectNum != -1) {
                    if (getGameListAdapter != null && exchangeListAdapter != null) {
                        FdMonthlyExchangeGameListData.DataDTO.UserDataDTO sourceGame = getGameListAdapter.getItem(selectGetGameNum);
                        FdMonthlyExchangeGameListData.DataDTO.CommodityListDTO targetGame = exchangeListAdapter.getItem(selectNum);
                        if (sourceGame != null && targetGame != null) {
                            FhfdExchangeConfirmDialog exchangeDialog = new FhfdExchangeConfirmDialog(FdExchangeActivity.this, targetGame,
                                    "取消", "确定");
                            exchangeDialog.setListener(new FhfdExchangeConfirmDialog.ClickListener() {
                                @Override
                                public void right(FdMonthlyExchangeGameListData.DataDTO.CommodityListDTO item) {
                                    addExchange(sourceGame.getOrderid(), item.getCommodityId());
                                }

                                @Override
                                public void left(FdMonthlyExchangeGameListData.DataDTO.CommodityListDTO item) {
                                }
                            });
                            exchangeDialog.show();
                        }
                    }
                }
            });
        } else {
            binding.tvExchange.setBackgroundResource(R.drawable.bg_fd_exchange_btn);
            binding.tvExchange.setOnClickListener(view -> {
            });
        }
    }

    /**
     * Logs the share click, appends the invite info to the share URL, then builds a bottom sheet
     * whose buttons each send one share and close the sheet.
     */
    private void showPopShareDialog(final String shareTitle, final String desc, String imgurl, final String url, final String wb_title, final String weixin_friend_title, String proname) {
        CommonFunction.sendStatisticsInfo(null, 1, "首页", "凤凰福袋-更多",
                "月度福袋", "分享", 0);
        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "月度福袋", "分享");
        //分享功能实现
        String inviteInfo = DataHelper.getInstance(getApplicationContext()).getInvitationInfo();
        final String newUrl;
        // Keeps the URL valid whether or not it already has a query: "…/a?x=1" becomes
        // "…/a?x=1&union=" plus the invite info, and "…/a" becomes "…/a?union=" plus the invite
        // info.
        if (url.contains("?")) {
            newUrl = url + "&union=" + inviteInfo;
        } else {
            newUrl = url + "?union=" + inviteInfo;
        }

        dialogshare = new BottomSheetDialog(this, R.style.BottomSheetEdit);
        View shareView = LayoutInflater.from(this).inflate(R.layout.pop_share_layout, null);

        LinearLayout weobo = shareView.findViewById(R.id.share_weobo);
        LinearLayout qq = shareView.findViewById(R.id.share_qq);
        LinearLayout qzone = shareView.findViewById(R.id.share_qqzone);
        LinearLayout weixin = shareView.findViewById(R.id.share_weixin);
        LinearLayout weixinf = shareView.findViewById(R.id.share_weixinf);
        TextView mCancel = shareView.findViewById(R.id.dialog_comment_cancel);
        LinearLayout shareCommandLL = shareView.findViewById(R.id.ll_shareCommand);
        TextView tvShareCommand = shareView.findViewById(R.id.tv_shareCommand);
        TextView tvCopyCommand = shareView.findViewById(R.id.tv_copyCommand);
        LinearLayout llLine = shareView.findViewById(R.id.ll_second);
        CornerImageView imShare = shareView.findViewById(R.id.iv_img);
        LinearLayout sharePic = shareView.findViewById(R.id.share_pic);

        RelativeLayout llContent = shareView.findViewById(R.id.ll_img);
        imShare.setVisibility(View.VISIBLE);
        llContent.setVisibility(View.VISIBLE);
        sharePic.setVisibility(View.VISIBLE);
        // Shows the screenshot captured by the caller just before this call.
        imShare.setImageBitmap(tempBitmap);

        // Text command built from this item's id and name; the copy button copies it and closes
        // the sheet.
        final String shareCommand = ClipBoardUtil.getInstance().createStr(this, "23", id, proname);
        shareCommandLL.setVisibility(View.VISIBLE);
        tvShareCommand.setText(shareCommand);
        tvCopyCommand.setOnClickListener(v -> {
            ClipBoardUtil.getInstance().copyStr(this, shareCommand);
            dialogshare.dismiss();
        });

        // Store builds hide the weobo button and the second row of the sheet.
        if (DivideChannelUtil.getInstance().isStoreVersions(this)) {
            weobo.setVisibility(View.GONE);
            llLine.setVisibility(View.GONE);
        } else {
            weobo.setVisibility(View.VISIBLE);
            llLine.setVisibility(View.VISIBLE);
        }

        // One image object built from the remote image URL serves as the thumbnail for every web
        // share below.
        final UMImage image = new UMImage(this, imgurl);

        weobo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "月度福袋", "分享", "微博");
                // The SINA share sends plain text (title plus URL) with the image, and only runs
                // when the app is installed; otherwise a toast explains it. The sheet closes
                // either way.
                if (InstallUtilTool.getInstance().isWeiboInstalled(FdExchangeActivity.this)) {
                    new ShareAction(FdExchangeActivity.this)
                            .withMedia(image)
                            .withText(wb_title + newUrl)
                            .setPlatform(SHARE_MEDIA.SINA)
                            .setCallback(umShareListener)
                            .share();
                } else {
                    GlobalToast.showToast("未检测到微博");
                }
                dialogshare.dismiss();
            }
        });

        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "月度福袋", "分享", "QQ");
                UMWeb web = new UMWeb(newUrl);
                web.setTitle(shareTitle);//标题
                web.setDescription(desc);//描述
                web.setThumb(image);  //缩略图

                new ShareAction(FdExchangeActivity.this)
                        .withMedia(web)
                        .withText("来自示例商城移动客户端")
                        .setPlatform(SHARE_MEDIA.QQ)
                        .setCallback(umShareListener)
                        .share();
                dialogshare.dismiss();
            }
        });

        qzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "月度福袋", "分享", "QQ空间");
                UMWeb web = new UMWeb(newUrl);
                web.setTitle(shareTitle);//标题
                web.setDescription(desc);//描述
                web.setThumb(image);  //缩略图

                new ShareAction(FdExchangeActivity.this)
                        .withMedia(web)
                        .withText("来自示例商城移动客户端")
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .setCallback(umShareListener)
                        .share();
                dialogshare.dismiss();
            }
        });

        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "月度福袋", "分享", "微信");
                UMWeb web = new UMWeb(newUrl);
                web.setTitle(shareTitle);//标题
                web.setDescription(desc);//描述
                web.setThumb(image);  //缩略图

                new ShareAction(FdExchangeActivity.this)
                        .withMedia(web)
                        .withText("来自示例商城移动客户端")
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener)
                        .share();
                dialogshare.dismiss();
            }
        });


        weixinf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "月度福袋", "分享", "微信朋友圈");
                UMWeb web = new UMWeb(newUrl);
                // The WEIXIN_CIRCLE share uses the separate title passed for it; the other web
                // shares use shareTitle.
                web.setTitle(weixin_friend_title);//标题
                web.setDescription(desc);//描述
                web.setThumb(image);  //缩略图

                new ShareAction(FdExchangeActivity.this)
                        .withMedia(web)
                        .withText("来自示例商城移动客户端")
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener)
                        .share();
                dialogshare.dismiss();
            }
        });

        sharePic.setOnClickListener((View view) -> {
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "月度福袋", "分享", "图片");
            // Shares the screenshot itself as the image and as its thumbnail, not the web link.
            UMImage image1 = new UMImage(this, this.tempBitmap);
            image1.setThumb(new UMImage(this, this.tempBitmap));
            new ShareAction(this)
                    .withMedia(image1)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(umShareListener)
                    .share();
            dialogshare.dismiss();
        });

        // The sheet's parent view only exists after setContentView, so the behavior lookup must
        // follow it.
        dialogshare.setContentView(shareView);
        // Clears the container's own background so only the inflated layout's background shows.
        dialogshare.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) shareView.getParent());
        // Measuring with unspecified specs gives the layout's natural height, and using it as peek
        // height lets the sheet open at full height.
        shareView.measure(0, 0);
        behavior.setPeekHeight(shareView.getMeasuredHeight());
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogshare.dismiss();
            }
        });
        dialogshare.show();
    }

    /**
     * Without a token this does nothing, unlike the other requests, which open the login screen.
     * The reply returns under code 58 to praseLogListData.
     */
    private void getExchangeLogList() {
        String token = DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken();
        if (token != null && !token.isEmpty()) {
            NetNewThread thread = new NetNewThread(myHandler);
            thread.SetParamExchangeLogList(58, id, token);
            thread.start();
        }
    }

    /**
     * Status 0 goes to the ongoing list; any other status, null included, goes to history, and
     * null items are skipped. Example: statuses 0, 1, null, 0 give two ongoing and two history
     * items and a visible divider. Views only become visible while tab "1" is current.
     */
    private void updateExchangeLogList(FdMonthlyLogListData logListData) {
        // 分类列表
        List<FdMonthlyLogListData.DataDTO.ExchangeListDTO> ingList = new ArrayList<>();
        List<FdMonthlyLogListData.DataDTO.ExchangeListDTO> historyList = new ArrayList<>();

        if (logListData != null && logListData.getData() != null) {
            List<FdMonthlyLogListData.DataDTO.ExchangeListDTO> exchangeList
                    = logListData.getData().getExchangeList();
            if (exchangeList != null && !exchangeList.isEmpty()) {
                for (FdMonthlyLogListData.DataDTO.ExchangeListDTO item : exchangeList) {
                    if (item != null) {
                        Integer status = item.getStatus();
                        if (status != null && status == 0) {
                            ingList.add(item);
                        } else {
                            historyList.add(item);
                        }
                    }
                }
            }

        }
        // Adapters are refilled even when the tab has changed, so a later switch to tab "1" starts
        // from current counts.
        if (exchangeLogIngAdapter != null) {
            exchangeLogIngAdapter.setList(ingList);
            exchangeLogIngAdapter.notifyDataSetChanged();
        }

        if (exchangeLogHistoryAdapter != null) {
            exchangeLogHistoryAdapter.setList(historyList);
            exchangeLogHistoryAdapter.notifyDataSetChanged();
        }

        boolean isMyTab = "1".equals(type);
        boolean hasIngData = isMyTab && !ingList.isEmpty();
        boolean hasHistoryData = isMyTab && !historyList.isEmpty();
        binding.rvExchangeLogIng.setVisibility(hasIngData ? View.VISIBLE : View.GONE);
        binding.tvExchangeLogIng.setVisibility(hasIngData ? View.VISIBLE : View.GONE);
        binding.rvExchangeLogHistory.setVisibility(hasHistoryData ? View.VISIBLE : View.GONE);
        binding.viewLine.setVisibility((hasHistoryData && hasIngData) ? View.VISIBLE : View.GONE);
        binding.tvExchangeLogHistory.setVisibility(hasHistoryData ? View.VISIBLE : View.GONE);
    }

    /**
     * Success here is judged by getStatus() == 1 directly, with no code mapping. The end time is
     * read before the lists are bound, and failure messages are shown only when non-empty.
     */
    private void praseLogListData(String jsonResult) {
        if (jsonResult != null && !jsonResult.isEmpty()) {
            try {
                Gson gson = new Gson();
                FdMonthlyLogListData data
                        = gson.fromJson(jsonResult, FdMonthlyLogListData.class);
                if (data != null) {
                    if (data.getStatus() == 1) {
                        parseExchangeEndTimeAndRequestServiceTime(data);
                        updateExchangeLogList(data);
                    } else {
                        //错误提示
                        if (!TextUtils.isEmpty(data.getMsg())) {
                            GlobalToast.showToastSafe(data.getMsg());
                        }
                    }
                }
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * The end time is an epoch-seconds string. A blank value or a parse failure sets it to 0, and
     * only a positive value triggers the server-time request, so the countdown runs against server
     * time rather than the device clock.
     */
    private void parseExchangeEndTimeAndRequestServiceTime(FdMonthlyLogListData data) {
        if (data == null || data.getData() == null) {
            return;
        }
        String endTime = data.getData().getEndTime();
        if (endTime == null || endTime.trim().isEmpty()) {
            exchangeEndTimeSeconds = 0L;
            return;
        }
        try {
            exchangeEndTimeSeconds = NumberParseUtil.parseLong(endTime, 0L);
            if (exchangeEndTimeSeconds > 0) {
                getServiceTime();
            }
        } catch (Exception e) {
            exchangeEndTimeSeconds = 0L;
        }
    }

    /**
     * Needs no token; the reply returns under MSG_LOCAL_SERVICE_TIME.
     */
    private void getServiceTime() {
        NetNewThread pThread = new NetNewThread(myHandler);
        pThread.SetParamServiceTime(MSG_LOCAL_SERVICE_TIME);
        pThread.start();
    }

    private void praseServiceTimeJson(String jsonResult) {
        // A reply that arrives after leaving tab "1" is dropped so no countdown starts on tab "0".
        if (!"1".equals(type)) {
            return;
        }
        long serviceTimeSeconds;
        if (jsonResult == null || jsonResult.isEmpty()) {
            // An empty reply, a non-200 code, empty data or a parse error all fall back to device
            // time in seconds. A result of 0 or less starts no countdown.
            serviceTimeSeconds = System.currentTimeMillis() / 1000L;
        } else {
            try {
                Gson gson = new Gson();
                ServerTimeData timeData = gson.fromJson(jsonResult, ServerTimeData.class);
                if (timeData != null && timeData.getCode() != null
                        && timeData.getCode() == 200 && timeData.getData() != null
                        && !timeData.getData().isEmpty()) {
                    serviceTimeSeconds = NumberParseUtil.parseLong(timeData.getData(), 0L);
                } else {
                    serviceTimeSeconds = System.currentTimeMillis() / 1000L;
                }
            } catch (Exception e) {
                serviceTimeSeconds = System.currentTimeMillis() / 1000L;
            }
        }
        if (exchangeEndTimeSeconds > 0 && serviceTimeSeconds > 0) {
            startExchangeEndTimeCountDown(exchangeEndTimeSeconds, serviceTimeSeconds);
        }
    }

    /**
     * Counts down from the server time to the end time. Example: an end time 1000 seconds ahead
     * gives 1,000,000 ms and shows 00 00 16 40. An end time already passed is clamped to 0, shows
     * zeros and starts no timer. Unlike countdown, finishing does not change the exchange button.
     */
    private void startExchangeEndTimeCountDown(long endTimeSeconds, long serviceTimeSeconds) {
        long diffSeconds = endTimeSeconds - serviceTimeSeconds;
        if (diffSeconds < 0) {
            diffSeconds = 0;
        }
        long millisInFuture = diffSeconds * 1000L;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The end-time row is shown even when the time has run out, so zeros are visible rather
        // than a hidden row.
        binding.llExchangeEndTime.setVisibility(View.VISIBLE);
        if (millisInFuture <= 0) {
            updateCountDownUI(0);
            return;
        }
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            public void onTick(long millisUntilFinished) {
                updateCountDownUI(millisUntilFinished);
            }

            public void onFinish() {
                updateCountDownUI(0);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so no tick writes to views after destruction.
        stopAndResetCountDown();

        // Frees the screenshot and QR bitmaps; neither may be drawn after this point.
        if (tempBitmap != null) {
            tempBitmap.recycle();
        }

        if (qrCodeBitmap != null) {
            qrCodeBitmap.recycle();
        }
    }
}
