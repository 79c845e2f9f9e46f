/*
 * Runs a customer-support chat screen that mixes scripted topic menus, server lookups and a
 * streamed AI answer in one scrolling list. Each network call starts a NetNewThread bound to
 * SafeHandler with a numeric code, and the handler passes each reply to the matching parse method
 * on the main thread, which appends AIKFListData entries to chatList and refreshes AIKFAdapter.
 * Shared fields such as quesTypeId, isFindGame, aid, gameId and clickSendAble decide where the
 * next typed text goes: game search, canned answer, human handoff or AI chat. Most changes upload
 * the whole chat through sendRecord, and onDestroy saves it per user for initData to restore.
 */
package com.midazo.gamesstore.home;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.midazo.MyView.Utils;
import com.midazo.MyView.aikf.AIKFOrderDialogFragment;
import com.midazo.MyView.popupwindow.AIKFGuidePopupWindow;
import com.midazo.gamesstore.Data.ApiResult;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.aikf.AIAnswerData;
import com.midazo.gamesstore.Data.aikf.AIKFContentData;
import com.midazo.gamesstore.Data.aikf.AIKFContentUserData;
import com.midazo.gamesstore.Data.aikf.AIKFGameData;
import com.midazo.gamesstore.Data.aikf.AIKFGameInfoData;
import com.midazo.gamesstore.Data.aikf.AIKFHiddenWordData;
import com.midazo.gamesstore.Data.aikf.AIKFListData;
import com.midazo.gamesstore.Data.aikf.AIKFOrderListData;
import com.midazo.gamesstore.Data.aikf.AIKFOrderQuesData;
import com.midazo.gamesstore.Data.aikf.AIKFRecommendData;
import com.midazo.gamesstore.Data.aikf.AIKFRecordData;
import com.midazo.gamesstore.Data.aikf.AIKFSaveData;
import com.midazo.gamesstore.Data.aikf.AIKFUserInfoData;
import com.midazo.gamesstore.Data.aikf.AIMessage;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.aikf.AIKFAdapter;
import com.midazo.gamesstore.databinding.ActivityAikfBinding;
import com.midazo.gamesstore.fhfd.FdDetailActivity;
import com.midazo.gamesstore.pack.OptionalPackageActivity;
import com.midazo.gamesstore.tool.AIKFGameFindUtil;
import com.midazo.gamesstore.tool.AIKFRecordUtil;
import com.midazo.gamesstore.tool.AndroidBug5497Workaround;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.GsonCodeUtil;
import com.midazo.gamesstore.tool.KeyboardUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.gamesstore.treasure.TreasureDetailActivity;
import com.midazo.http.NetNewThread;
import com.midazo.http.NetUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galranix.chinese.ChineseUtils;
import com.tencent.tauth.Tencent;
import com.zzhoujay.richtext.RichText;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AppAIKFActivity extends AppCompatActivity {

    /**
     * myHandler is the target of every NetNewThread and of all postDelayed scroll and guide
     * runnables, so the single removeCallbacksAndMessages(null) call in onDestroy cancels pending
     * network replies and delayed UI work together.
     */
    private final SafeHandler myHandler = new SafeHandler(this);
    /**
     * Static and holding only a WeakReference, so queued replies do not keep a closed screen in
     * memory; a reply that arrives after finish or destroy is dropped by the check below before
     * any view or chatList is touched.
     */
    private static class SafeHandler extends Handler {
        private final WeakReference<AppAIKFActivity> activityRef;

        SafeHandler(AppAIKFActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AppAIKFActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            Bundle bundle = msg.getData();
            // Each reply carries its payload under the "json" key. A missing bundle gives null,
            // which most parse methods treat as an empty reply and ignore, while parseAIJson
            // treats it as the end of the answer stream.
            String js = (bundle != null) ? bundle.getString("json") : null;

            // msg.what is the code the request passed to its NetNewThread setter, for example 68
            // in getUserInfo and 69 in sendRecord; a new request type needs its own case here,
            // otherwise its reply is silently dropped.
            switch (msg.what) {
                case 1:
                    activity.praseGameListJson(js);
                    break;
                case 2:
                    activity.praseGameListInputJson(js);
                    break;
                case 68:
                    activity.praseJson(js);
                    break;
                case 69:
                    activity.praseRecordJson(js);
                    break;
                case 70:
                    activity.praseRecommendJson(js);
                    break;
                case 71:
                    activity.praseGameInfoJson(js);
                    break;
                case 72:
                    activity.parseAIJson(js);
                    break;
                case 73:
                    activity.praseSloveJson(js);
                    break;

                case 74:
                    activity.praseOrderListJson(js);
                    break;
                case 75:
                    activity.praseOrderQuesJson(js);
                    break;
                case 76:
                    activity.praseTOQQJson(js);
                    break;
                case 77:
                    activity.praseWorkOrderJson(js);
                    break;
                case 78:
                    activity.praseGameDefaultJson(js);
                    break;
                case 87:
                    activity.praseHiddenKeyWordJson(js);
                    break;
            }
            super.handleMessage(msg);
        }
    }

    private ActivityAikfBinding mBinding;
    /**
     * Gate checked by the send button listener; false while only the welcome menu is shown, while
     * a game search or game info request is pending and while an AI answer streams. setInputAble
     * mirrors it in the input bar.
     */
    private boolean clickSendAble = true;

    /**
     * Whole conversation in display order, normally starting with the welcome entry at index 0.
     * The same list object is handed to the adapter, serialised whole for each record upload, and
     * saved as JSON in onDestroy.
     */
    private List<AIKFListData> chatList = new ArrayList<>();
    private AIKFAdapter aikfAdapter;

    /**
     * aid is the record id from the record upload reply and is sent back with later uploads,
     * feedback and handoff reports; quesTypeId is "307" to "312" once a topic is chosen; formid is
     * non-empty only while one chosen order is uploaded.
     */
    private String aid = "",quesOrderid = "",quesTypeId = "",gameId = "",formid = "";
    private String quesType;
    private AIKFUserInfoData.DataDTO userData;
    /**
     * Both come from the user info reply: isshowLog 0 discards the saved conversation, and
     * question selects the ticket status toast in showStaffService outside service hours; both
     * stay 0 until that reply arrives.
     */
    private int isshowLog,question;
    /**
     * Recommended questions keyed by topic id, filled by the reply to code 70. Until it arrives,
     * addQuesReco adds nothing and getQuesAnsBuyJson always falls back to AI chat.
     */
    private Map<String, List<AIKFRecommendData>> quesRecoMap;
    private List<AIKFGameData> gameDataList = new ArrayList<>();
    private boolean isFindGame = false;//输入的内容是否获取游戏列表
    private List<AIMessage> aiList = new ArrayList<>();
    private String defalutGame = "";//默认游戏

    /**
     * Streaming state for parseAIJson: currentReceiveStr accumulates the visible answer,
     * currentReceiverStrImg buffers a markdown image until its closing bracket arrives, and
     * isImageEnd keeps the chunk that closed an image from being appended a second time.
     */
    private String currentReceiveStr = "";
    private boolean isReceiveImg = false,isImageEnd = false;
    private String currentReceiverStrImg = "";
    private int currentSolveType = 0;//1已解决，2未解决
    private String lastQuesStr = "";//点击 未解决的问题
    private Tencent mTencent;
    private boolean openReceive = false;
    /**
     * receiveAiTime counts valid chunks of the current answer so only the first one
     * smooth-scrolls; clickSloveNum counts "unresolved" taps since the last topic choice and
     * decides between asking the AI again and offering human support.
     */
    private int receiveAiTime = 0,clickSloveNum = 0;

    private AIKFGuidePopupWindow guidePopupWindow;
    private ConstraintLayout guideLayout;

    private AIKFOrderDialogFragment orderDialogFragment;
    private AIKFOrderListData orderListData;
    private AIKFOrderQuesData orderQuesData;
    private String urlAddress = "";
    /**
     * When true, onDestroy replaces the saved conversation with an empty one, so the next visit
     * starts fresh; it is set after a resolved answer and after either handoff to human support.
     */
    private boolean clearChat = false;
    /**
     * Blocks repeat sends while a hidden keyword request (code 87) is pending;
     * praseHiddenKeyWordJson clears it when the reply arrives, whatever the reply holds.
     */
    private boolean isGetHiddenData = false;

    private boolean isWebViewInitialized = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityAikfBinding.inflate(getLayoutInflater());
        NetUtil.setWindowStatusBarColor(this, R.color.transparent);
        setContentView(mBinding.getRoot());

        AndroidBug5497Workaround.assistActivity(this);
        RichText.initCacheDir(this);
        // initView must run before initData, because initData and defaultChatList call the adapter
        // that initView creates.
        initView();
        initData();
        // These five requests run at once and their replies can arrive in any order, so code
        // reading quesRecoMap, defalutGame, gameDataList, orderListData or question must cope with
        // them still holding their initial values.
        getUserInfo();
        getQuestRecommendedList();
        getGameList();
        getDefaultGame();
        getOrderList();
        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "在线帮助页", "智能客服", "");
    }

    private void initView() {
        mBinding.ivBack.setOnClickListener(v -> finish());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short conversation anchored to the bottom of the list, as
        // a chat screen expects.
        linearLayoutManager.setStackFromEnd(true);
        mBinding.rvList.setLayoutManager(linearLayoutManager);

        // Stops any running scroll on every layout pass of the list, for example when the keyboard
        // resizes the window.
        mBinding.rvList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBinding.rvList.stopScroll();
            }
        });

        // The count check keeps a single 15dp bottom gap per item even if initView runs more than
        // once.
        if (mBinding.rvList.getItemDecorationCount() == 0) {
            mBinding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
                private final int space = Utils.dp2px(AppAIKFActivity.this, 15);
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.bottom = space;
                }
            });
        }

        aikfAdapter = new AIKFAdapter(this);
        aikfAdapter.setClickListener(new AIKFAdapter.ClickListener() {
            @Override
            public void clickQueType(int quesType) {
                clickQuesType(quesType);
            }

            @Override
            public void clickQueRecoType(AIKFRecommendData aikfRecommendData) {
                // Recommendation id "1" makes the next typed text a game search; any other id
                // turns that off. The title is added as the user's bubble and uploaded by
                // sendQuestion, then addQuesGameHint adds the follow-up for that id.
                if(aikfRecommendData!=null){
                    if("1".equals(aikfRecommendData.getId())){
                        isFindGame = true;
                    }else{
                        isFindGame = false;
                    }
                    clickSendAble = true;
                    setInputAble(clickSendAble);
                    sendQuestion(1,aikfRecommendData.getTitle());
                    addQuesGameHint(aikfRecommendData.getId());
                }
            }

            @Override
            public void clickGame(AIKFGameData aikfGameData) {
                // Game picked from search results: its name becomes the user's bubble now, while
                // the info request (code 71) adds the product card and the topic prompt when its
                // reply comes back.
                if(aikfGameData!=null){
                    isFindGame = false;
                    getGameInfo(aikfGameData);

                    AIKFListData aikfListData = new AIKFListData();
                    aikfListData.setRole("user");
                    AIKFContentUserData contentData = new AIKFContentUserData();
                    contentData.setType(1);
                    contentData.setContent(aikfGameData.getName());
                    aikfListData.setContentUserData(contentData);

                    chatList.add(aikfListData);
                    aikfAdapter.setChatList(chatList);
                    aikfAdapter.notifyDataSetChanged();
                    mBinding.rvList.smoothScrollToPosition(chatList.size()-1);
                    // smoothScrollToPosition only brings the last item into view; the extra 400dp
                    // scroll then reveals the bottom of a tall item. The same pair follows most
                    // appends in this class.
                    mBinding.rvList.scrollBy(0, Utils.dp2px(AppAIKFActivity.this, 400));

                    sendRecord();
                }
            }

            @Override
            public void clickGameInfo(AIKFGameInfoData.DataDTO.CommdityDTO commdityData) {
                GameDetailJumpHelper.getInstance().startDetailActivity(AppAIKFActivity.this,gameId,commdityData.getCommodityId());
            }

            @Override
            public void clickGameInfoBuy(AIKFGameInfoData.DataDTO.CommdityDTO commdityData) {
                GameDetailJumpHelper.getInstance().startDetailActivity(AppAIKFActivity.this,gameId,commdityData.getCommodityId());
            }

            @Override
            public void clickSlove(int type, int position) {
                if(type == 2){
                    clickSloveNum++;
                }
                // position indexes chatList directly, so the adapter's positions must match the
                // list order.
                if(chatList.get(position).getContent()!=null){
                    chatList.get(position).getContent().setIsSlove(type);
                }
                currentSolveType = type;
                lastQuesStr = getLastQues();
                if(clickSloveNum == 1){
                    if(type == 2){
                        sendQues(lastQuesStr);
                    }else{
                        getSloveQues(type);
                    }
                }else{
                    getSloveQues(type);
                }
            }

            @Override
            public void clickOrderReco(AIKFOrderQuesData.DataDTO dataDTO) {
                AIKFListData aikfListData1 = new AIKFListData();
                aikfListData1.setRole("user");
                AIKFContentUserData contentUserData1 = new AIKFContentUserData();
                contentUserData1.setType(1);
                contentUserData1.setContent(dataDTO.getQuestion());
                aikfListData1.setContentUserData(contentUserData1);

                AIKFListData aikfListData = new AIKFListData();
                aikfListData.setRole("assistant");
                AIKFContentData contentData = new AIKFContentData();
                contentData.setSelectType(2);
                contentData.setType(11);
                contentData.setContentStr(dataDTO.getAnswer());
                aikfListData.setContent(contentData);

                chatList.add(aikfListData1);
                chatList.add(aikfListData);
                mBinding.tvSendOrder.setVisibility(View.GONE);
                aikfAdapter.setChatList(chatList);
                aikfAdapter.notifyDataSetChanged();
                mBinding.rvList.smoothScrollToPosition(chatList.size()-1);
                sendRecord();
            }

            @Override
            public void clickRecoQues(AIKFRecommendData aikfRecommendData) {
                AIKFListData aikfListData = new AIKFListData();
                aikfListData.setRole("user");
                AIKFContentUserData contentData = new AIKFContentUserData();
                contentData.setType(1);
                contentData.setContent(aikfRecommendData.getTitle());
                mBinding.etInput.setText("");
                contentData.setUserQues(true);
                aikfListData.setContentUserData(contentData);

                chatList.add(aikfListData);
                clickSendAble = true;
                setInputAble(clickSendAble);
                if (getAIKFContentDataType() == 1 || getAIKFContentDataType() == 2) {
                    // setAIChat builds its history before the empty placeholder is appended, so
                    // the request holds the question but not the blank answer; the placeholder
                    // (type 8) is then filled in by parseAIJson as chunks arrive.
                    setAIChat();
                    clickSendAble = false;
                    setInputAble(clickSendAble);
                    AIKFListData aikfListData1 = new AIKFListData();
                    aikfListData1.setRole("assistant");
                    AIKFContentData contentData1 = new AIKFContentData();
                    contentData1.setSelectType(getAIKFContentDataType());
                    contentData1.setContentStr("");
                    contentData1.setType(8);
                    contentData1.setSloveNum(clickSloveNum);
                    contentData1.setIsSlove(0);
                    aikfListData1.setContent(contentData1);

                    chatList.add(aikfListData1);
                    aikfAdapter.setChatList(chatList);
                    aikfAdapter.notifyDataSetChanged();
                    myHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.rvList.smoothScrollToPosition(chatList.size() - 1);
                            mBinding.rvList.scrollBy(0, Utils.dp2px(AppAIKFActivity.this, 400));
                        }
                    }, 300);
                } else {
                    getQuesAnsBuyJson(aikfRecommendData);
                }
                sendRecord();
            }

            @Override
            public void clickCopyQuesId(String content,String quesId) {
                // Builds a ready-made message with the question code and places it on the
                // clipboard for pasting into a human support chat.
                String text = "问题编码："+quesId+"，由于之前智能客服未解决，转接人工客服";
                ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                manager.setText(text);
                GlobalToast.showToastShort("复制成功");
            }

            @Override
            public void clickConnectionKF(String uri) {
                // The loading overlay stays up while the support page loads in the WebView;
                // MyWebViewClient hides it when the page hands off to a QQ link.
                mBinding.lineLoading.setVisibility(View.VISIBLE);
                mBinding.lineLoading.setClickable(false);
                Glide.with(AppAIKFActivity.this).asGif().load(R.drawable.load).into(mBinding.imageLoading);

                // 确保WebView已初始化
                ensureWebViewInitialized();

                mBinding.webView.loadUrl(urlAddress);
                mBinding.webView.setWebChromeClient(new WebChromeClient());
                mBinding.webView.setWebViewClient(new MyWebViewClient(AppAIKFActivity.this,"",false));
                // Reports the handoff with type 1 and the current aid; clearChat then makes
                // onDestroy discard the saved conversation.
                clickQQServer(1);
                clearChat = true;
            }

            @Override
            public void clickCheckQues(String quesId) {
                Intent intent = new Intent();
                intent.setClass(AppAIKFActivity.this,AppKFActivity.class);
                // Opens the ticket screen with request code 1 and, like the QQ handoff, marks the
                // conversation to be discarded on destroy.
                startActivityForResult(intent, 1);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                clearChat = true;
            }

            @Override
            public void clickChangeGame() {
                // Returns to the pre-sales game search: quesTypeId becomes the pre-sales id, the
                // next typed text searches games, and the game prompt with the default game is
                // shown again.
                quesTypeId = "307";
                isFindGame = true;
                clickSendAble = true;
                setInputAble(clickSendAble);
                addQuesGameHint("1");

            }

            @Override
            public void showGuidePop(ConstraintLayout constraintLayout) {
                if(constraintLayout!=null){
                    // The adapter reports the layout used as the guide popup's anchor; a null
                    // value keeps the previous anchor.
                    guideLayout = constraintLayout;
                }
            }

            @Override
            public void clickShowMoreQues() {
                myHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.rvList.scrollBy(0, Utils.dp2px(AppAIKFActivity.this, 400));
                    }
                }, 200);
            }
        });
        mBinding.rvList.setAdapter(aikfAdapter);
        ((SimpleItemAnimator) mBinding.rvList.getItemAnimator()).setSupportsChangeAnimations(false);

        // Input starts locked; a topic choice or a restored conversation in initData unlocks it.
        clickSendAble = false;
        setInputAble(clickSendAble);
        // When sending is allowed, the text first goes through the hidden keyword request, and the
        // text actually sent is the content of that reply (see praseHiddenKeyWordJson). When
        // locked, a tap shows the guide only if the list holds exactly two items, the welcome and
        // the topic menu.
        mBinding.ivSend.setOnClickListener(v -> {
            if (clickSendAble) {
                String content = mBinding.etInput.getText().toString();
                if (content == null || "".equals(content)) {
                    GlobalToast.showToastShort("请先输入内容");
                    return;
                }
                if(isGetHiddenData){
                    return;
                }
                KeyboardUtil.getInstance().closeManagers(mBinding.etInput);
                hiddenKeyWord(content);
                isGetHiddenData = true;
            } else {
                if(aikfAdapter!=null&&aikfAdapter.getItemCount() == 2){
                    aikfAdapter.setShowGuide(true);
                    aikfAdapter.notifyDataSetChanged();
                    // The delay lets the adapter rebind with the guide flag set and report its
                    // anchor through showGuidePop before the popup is placed.
                    myHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(guideLayout!=null){
                                showGudiePopupWindow(guideLayout);
                            }
                        }
                    }, 300);
                }
            }
        });
        mBinding.tvInputNot.setOnClickListener(v -> {
            if(!clickSendAble){
                if(aikfAdapter!=null&&aikfAdapter.getItemCount() == 2){
                    aikfAdapter.setShowGuide(true);
                    aikfAdapter.notifyDataSetChanged();
                    myHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(guideLayout!=null){
                                showGudiePopupWindow(guideLayout);
                            }
                        }
                    }, 300);
                }
            }
        });

        // The dialog gets the loaded order list, or an empty list if the reply to code 74 has not
        // arrived or held no data.
        mBinding.tvSendOrder.setOnClickListener(v -> {
            if(orderListData != null && orderListData.getData() != null){
                orderDialogFragment = new AIKFOrderDialogFragment(this,orderListData.getData().getList());
            }else{
                orderDialogFragment = new AIKFOrderDialogFragment(this,new ArrayList<>());
            }
            orderDialogFragment.setOnItemClickListener(new AIKFOrderDialogFragment.OnItemClickListener() {
                @Override
                public void onClickOKPop( String orderid,String itemList1Id, String itemList2Id) {

                }

                @Override
                public void onClosePopwindow() {

                }

                @Override
                public void clickSendOrder(AIKFOrderListData.DataDTO.ListDTO list) {
                    boolean isKey = false;
                    if(list.getIskey() == 1){
                        isKey = true;
                    }
                    formid = list.getOrderid();
                    AIKFListData aikfListData = new AIKFListData();
                    aikfListData.setRole("user");
                    AIKFContentUserData contentData = new AIKFContentUserData();
                    contentData.setType(2);
                    contentData.setGameData(list);
                    // The order is kept both as an object for display and as JSON text, so the
                    // serialised record carries its details.
                    contentData.setContent(new Gson().toJson(list));
                    aikfListData.setContentUserData(contentData);

                    chatList.add(aikfListData);
                    aikfAdapter.setChatList(chatList);
                    aikfAdapter.notifyDataSetChanged();
                    mBinding.rvList.smoothScrollToPosition(chatList.size()-1);
                    mBinding.rvList.scrollBy(0, Utils.dp2px(AppAIKFActivity.this, 400));

                    setOrderQues(list.getPlatName(),list.getCommodityType(),list.getCommodityStatus(),isKey);
                    sendRecord();
                    formid = "";
                }

                @Override
                public void clickCopyOrderId(AIKFOrderListData.DataDTO.ListDTO list) {
                    if(list!=null){
                        ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        manager.setText(list.getOrderid());
                        GlobalToast.showToastShort("复制成功");
                    }
                }
            });
            orderDialogFragment.showSafe(getSupportFragmentManager(),"");
        });
        mBinding.tvReselect.setOnClickListener(v -> {
            // Appends the topic menu (type 2) again so the user can pick a different topic without
            // leaving the screen.
            AIKFListData aikfListData = new AIKFListData();
            aikfListData.setRole("assistant");
            AIKFContentData contentData = new AIKFContentData();
            contentData.setType(2);
            contentData.setSelectType(0);
            contentData.setContentStr(getResources().getString(R.string.title_aikf_quesTypeTitle));
            aikfListData.setContent(contentData);
            chatList.add(aikfListData);

            aikfAdapter.setChatList(chatList);
            aikfAdapter.notifyDataSetChanged();

            mBinding.rvList.smoothScrollToPosition(chatList.size() - 1);
            mBinding.rvList.scrollBy(0, Utils.dp2px(AppAIKFActivity.this, 400));
        });

        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());

        urlAddress = "https://wpa1.qq.com/mCfyF7ob?_type=wpa&qidian=true";
        // A WebView setup failure is logged and reported but does not stop the screen;
        // ensureWebViewInitialized enables JavaScript again before the first support page load.
        try {
            initWebView();
        } catch (Exception e) {
            e.printStackTrace();
            TDAnlyticsUtil.getInstance().sendTDAnlyticsDebugData("event_fhyx_debug", "AppAIKFActivity", "initWebView", e.getMessage(), "error");
        }
    }

    /**
     * 将RecyclerView滚动到指定位置
     */
    private void scrollToRvPos(int pos) {
        // Jumps without animation; the cast relies on the LinearLayoutManager set in initView.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.rvList.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(pos, Integer.MIN_VALUE);
    }

    private void showGudiePopupWindow(ConstraintLayout constraintLayout) {
        // Posting waits until the anchor is laid out, so getGlobalVisibleRect returns its
        // on-screen bounds rather than an empty rect.
        constraintLayout.post(() -> {
            Rect anchorRect = new Rect();
            constraintLayout.getGlobalVisibleRect(anchorRect);

            Utils.dp2px(this, 2);

            // Both branches record that the guide has been shown; an already open popup is left as
            // it is rather than replaced.
            if (guidePopupWindow != null && guidePopupWindow.isShowing()) {
                DataHelper.getInstance().setAIKFGuide(true);
                return;
            }
            guidePopupWindow = new AIKFGuidePopupWindow(this);
            guidePopupWindow.setClippingEnabled(false);
            if (!guidePopupWindow.isShowing()) {
                guidePopupWindow.setLocation(anchorRect, 0, 0);
                guidePopupWindow.showAtLocation(mBinding.clAll, Gravity.TOP, 0, 0);
                DataHelper.getInstance().setAIKFGuide(true);
            }
        });
    }

    /**
     * Switches between the editable field and the tvInputNot overlay and swaps the send icon. The
     * listener still receives taps while locked, because sending is gated by clickSendAble, and a
     * locked tap is what shows the guide.
     */
    private void setInputAble(boolean able) {
        if (able) {
            mBinding.etInput.setEnabled(true);
            mBinding.tvInputNot.setVisibility(View.GONE);

            mBinding.ivSend.setClickable(true);
            mBinding.ivSend.setImageResource(R.drawable.iv_aikf_send);
            mBinding.tvInputNot.setVisibility(View.GONE);
        } else {
            mBinding.etInput.setEnabled(false);
            mBinding.tvInputNot.setVisibility(View.VISIBLE);

            mBinding.ivSend.setImageResource(R.drawable.iv_aikf_sendnot);
            mBinding.tvInputNot.setVisibility(View.VISIBLE);
        }
    }

    private void getUserInfo() {
        NetNewThread netThread = new NetNewThread(myHandler);
        netThread.SetParamAIUserInfo(68, DataHelper.getInstance(this).getUserinfo().getToken());
        netThread.start();
    }

    /**
     * 获取到智能客服用户信息
     */
    private void praseJson(String text) {
        // Only status 1 with data updates state; any other reply leaves userData null and
        // isshowLog and question at 0.
        if (text != null && !"".equals(text)) {
            try {
                Gson gson = new Gson();
                AIKFUserInfoData data = gson.fromJson(text, AIKFUserInfoData.class);
                if (data != null) {
                    if (data.getStatus() == 1) {
                        if (data.getData() != null) {
                            userData = data.getData();
                            if(aikfAdapter!=null){
                                aikfAdapter.setUserImg(userData.getUserimg());
                            }
                            isshowLog = userData.getIsshowLog();
                            question = userData.getQuestion();
                            // isshowLog 0 wipes the saved conversation for this user and runs
                            // initData again; since initData already ran in onCreate, the restored
                            // history is replaced by a fresh welcome and topic menu.
                            if(isshowLog == 0){
                                DataHelper.getInstance(getApplicationContext()).setAIChatSave("", "", DataHelper.getInstance().getUserinfo().getUid());
                                initData();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Log.e("msg", "praseJson 错误 " + e.getMessage());
            }
        }
    }

    /**
     * 接口上送聊天记录
     */
    private void sendRecord() {
        // Serialises the whole conversation each time rather than only the new entry; the reply
        // arrives as code 69.
        String text1 = AIKFRecordUtil.getInstance().getRecordStr(chatList);

        NetNewThread netThread = new NetNewThread(myHandler);
        // aid is empty on the first upload; praseRecordJson stores the aid from the reply so later
        // uploads, feedback and handoff reports refer to the same record.
        netThread.SetParamAISubServer(69, DataHelper.getInstance(this).getUserinfo().getToken(), aid, text1,quesType,gameId,formid);
        netThread.start();
    }

    /**
     * 上送记录接口后回调
     */
    private void praseRecordJson(String text) {
        if (text != null && !"".equals(text)) {
            try {
                Gson gson = new Gson();
                AIKFRecordData data = gson.fromJson(text, AIKFRecordData.class);
                if (data != null) {
                    if (data.getStatus() == 1) {
                        aid = data.getAid();
                        quesOrderid = data.getOrderid();
                    }
                }
            } catch (Exception e) {
                Log.e("msg", "praseRecordJson 错误 " + e.getMessage());
            }
        }
    }

    /**
     * Restores the conversation saved under the current user id, or starts with the welcome and
     * topic menu. Example: a saved chat ending with a user bubble gets welcome and menu appended
     * and input unlocked; one ending with the menu itself (type 2) is shown unchanged, also with
     * input unlocked.
     */
    private void initData() {
        AIKFSaveData aiChatSave = DataHelper.getInstance().getAIChatSave(DataHelper.getInstance().getUserinfo().getUid());
        String chat = "";
        if(aiChatSave!=null && aiChatSave.getChatStr()!=null && !"".equals(aiChatSave.getChatStr())){
            chat = aiChatSave.getChatStr();
            // The saved aid is restored only together with a non-empty conversation, so uploads
            // continue the same record.
            aid = aiChatSave.getAid();
        }
        if (chat != null && !"".equals(chat)) {
            try {
                Type type = new TypeToken<List<AIKFListData>>() {
                }.getType();
                chatList = new Gson().fromJson(chat, type);
                if(chatList.size()>0){
                    if(chatList.get(chatList.size()-1)!=null && "assistant".equals(chatList.get(chatList.size()-1).getRole())){
                        AIKFContentData contentData = chatList.get(chatList.size()-1).getContent();
                        // An assistant entry of content type 4 to 13 at the end unlocks input; the
                        // block below also unlocks it for any restored chat ending with an
                        // assistant or user entry.
                        if(contentData!=null && (contentData.getType() == 4 || contentData.getType() == 5 || contentData.getType() == 6 || contentData.getType() == 7
                            || contentData.getType() == 8 || contentData.getType() == 9 || contentData.getType() == 10 || contentData.getType() == 11
                            || contentData.getType() == 12 || contentData.getType() == 13)){
                            clickSendAble = true;
                            setInputAble(clickSendAble);
                        }
                    }
                }

                aikfAdapter.setChatList(chatList);
                aikfAdapter.notifyDataSetChanged();

                mBinding.rvList.smoothScrollToPosition(chatList.size() - 1);
                mBinding.rvList.scrollBy(0, Utils.dp2px(AppAIKFActivity.this, 400));

                if (chatList.size() > 0) {
                    if ("assistant".equals(chatList.get(chatList.size() - 1).getRole())) {
                        AIKFContentData contentData = chatList.get(chatList.size() - 1).getContent();
                        // Unless the conversation already ends with the topic menu, welcome and
                        // menu are appended after the history; defaultChatList locks input, so the
                        // next lines unlock it again.
                        if (contentData == null || contentData.getType() != 2) {
                            defaultChatList();
                        }
                        clickSendAble = true;
                        setInputAble(clickSendAble);
                    } else if("user".equals(chatList.get(chatList.size() - 1).getRole())){
                        defaultChatList();
                        clickSendAble = true;
                        setInputAble(clickSendAble);
                    }
                }
            } catch (Exception e) {
                Log.e("msg", "initData 解析聊天记录错误 " + e.getMessage());
                // Gson returns null for JSON such as "null", which makes size() throw; the list is
                // then recreated so the defaults can be added to an empty conversation.
                if(chatList == null){
                    chatList = new ArrayList<>();
                }
                chatList.clear();
                defaultChatList();
            }
        } else {
            chatList.clear();
            defaultChatList();
        }
    }

    /**
     * 默认的 chatList
     */
    private void defaultChatList(){
        AIKFListData aikfListData = new AIKFListData();
        aikfListData.setRole("assistant");
        AIKFContentData contentData = new AIKFContentData();
        contentData.setSelectType(getAIKFContentDataType());
        contentData.setType(1);
        contentData.setContentStr(getResources().getString(R.string.title_aikf_welcomeStr));
        aikfListData.setContent(contentData);
        chatList.add(aikfListData);

        AIKFListData aikfListData1 = new AIKFListData();
        aikfListData1.setRole("assistant");
        AIKFContentData contentData1 = new AIKFContentData();
        contentData1.setType(2);
        contentData1.setSelectType(0);
        contentData1.setContentStr(getResources().getString(R.string.title_aikf_quesTypeTitle));
        aikfListData1.setContent(contentData1);
        chatList.add(aikfListData1);

        aikfAdapter.setChatList(chatList);
        aikfAdapter.notifyDataSetChanged();
        clickSendAble = false;
        setInputAble(clickSendAble);
    }

    /**
     * 选择问题类型后上送聊天记录到网络
     */
    public void clickQuesType(int i) {
        clickSloveNum = 0;
        switch (i) {
            case 1:
                // sendQuestion runs before quesTypeId is set, so the upload it starts carries only
                // quesType "1"; the entries added after the assignment already use the new topic.
                sendQuestion(1, "售前咨询");
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "智能客服球球", "售前咨询");
                quesTypeId = "307";

                mBinding.llInputBtn.setVisibility(View.VISIBLE);
                mBinding.tvSendOrder.setVisibility(View.GONE);

                //售前问题
                isFindGame = true;
                clickSendAble = true;
                setInputAble(clickSendAble);
                addQuesGameHint("1");
                break;
            case 2:
                sendQuestion(1, "售后咨询");
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "智能客服球球", "售后咨询");
                quesTypeId = "308";//售后问题
                isFindGame = false;

                mBinding.llInputBtn.setVisibility(View.VISIBLE);
                mBinding.tvSendOrder.setVisibility(View.VISIBLE);
                clickSendAble = true;
                setInputAble(clickSendAble);

                AIKFListData aikfListData1 = new AIKFListData();
                aikfListData1.setRole("assistant");
                AIKFContentData contentData1 = new AIKFContentData();
                contentData1.setSelectType(getAIKFContentDataType());
                contentData1.setType(7);
                contentData1.setContentStr("关于您所选择的问题类型，请您先选择订单:");
                aikfListData1.setContent(contentData1);

                chatList.add(aikfListData1);
                aikfAdapter.setChatList(chatList);
                aikfAdapter.notifyDataSetChanged();
                mBinding.rvList.smoothScrollToPosition(chatList.size() - 1);
                mBinding.rvList.scrollBy(0, Utils.dp2px(AppAIKFActivity.this, 400));
                break;
            case 3:
                sendQuestion(1, "账户管理");
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "智能客服球球", "账户管理");
                quesTypeId = "309";//账户管理
                isFindGame = false;

                mBinding.llInputBtn.setVisibility(View.VISIBLE);
                mBinding.tvSendOrder.setVisibility(View.GONE);
                // addQuesReco reads quesTypeId, so it must come after the assignment above.
                addQuesReco();
                clickSendAble = true;
                setInputAble(clickSendAble);
                break;
            case 4:
                sendQuestion(1, "凤凰加速器");
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "智能客服球球", "凤凰加速器");
                quesTypeId = "310";//凤凰加速器
                isFindGame = false;

                mBinding.llInputBtn.setVisibility(View.VISIBLE);
                mBinding.tvSendOrder.setVisibility(View.GONE);
                addQuesReco();
                clickSendAble = true;
                setInputAble(clickSendAble);
                break;
            case 5:
                sendQuestion(1, "凤凰游戏客户端");
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "智能客服球球", "凤凰游戏客户端");
                quesTypeId = "311";//凤凰游戏客户端
                isFindGame = false;

                mBinding.llInputBtn.setVisibility(View.VISIBLE);
                mBinding.tvSendOrder.setVisibility(View.GONE);
                addQuesReco();
                clickSendAble = true;
                setInputAble(clickSendAble);
                break;
            case 6:
                sendQuestion(1, "激活帮助");
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "智能客服球球", "激活帮助");
                quesTypeId = "312";//激活帮助
                isFindGame = false;

                mBinding.llInputBtn.setVisibility(View.VISIBLE);
                mBinding.tvSendOrder.setVisibility(View.GONE);
                addQuesReco();
                clickSendAble = true;
                setInputAble(clickSendAble);
                break;
        }
    }

    /**
     * 添加自己的问题到list里面
     */
    public void sendQuestion(int questionType, String quesValue) {
        AIKFListData aikfListData = new AIKFListData();
        aikfListData.setRole("user");
        AIKFContentUserData contentData = new AIKFContentUserData();
        contentData.setType(questionType);
        contentData.setContent(quesValue);
        aikfListData.setContentUserData(contentData);

        chatList.add(aikfListData);
        aikfAdapter.setChatList(chatList);
        aikfAdapter.notifyDataSetChanged();
        mBinding.rvList.smoothScrollToPosition(chatList.size() - 1);
        mBinding.rvList.scrollBy(0, Utils.dp2px(AppAIKFActivity.this, 400));

        quesType = questionType+"";

        sendRecord();
    }

    /**
     * Builds a two-choice prompt (type 3) whose ids "1" and "2" are the values addQuesGameHint and
     * clickQueRecoType check.
     */
    private void addQuesNormal() {
        List<AIKFRecommendData> aikfRecommendDataList = new ArrayList<>();
        AIKFRecommendData aikfRecommendData = new AIKFRecommendData();
        aikfRecommendData.setId("1");
        aikfRecommendData.setTitle("游戏类问题");
        AIKFRecommendData aikfRecommendData2 = new AIKFRecommendData();
        aikfRecommendData2.setId("2");
        aikfRecommendData2.setTitle("其它问题");

        aikfRecommendDataList.add(aikfRecommendData);
        aikfRecommendDataList.add(aikfRecommendData2);

        AIKFListData aikfListData = new AIKFListData();
        aikfListData.setRole("assistant");
        AIKFContentData contentData = new AIKFContentData();
        contentData.setSelectType(getAIKFContentDataType());
        contentData.setType(3);
        contentData.setContentStr(getResources().getString(R.string.title_aikf_quesReco_hint));
        contentData.setRecommendDataList(aikfRecommendDataList);
        aikfListData.setContent(contentData);

        chatList.add(aikfListData);
        aikfAdapter.setChatList(chatList);
        aikfAdapter.notifyDataSetChanged();
        mBinding.rvList.smoothScrollToPosition(chatList.size() - 1);
        mBinding.rvList.scrollBy(0, Utils.dp2px(AppAIKFActivity.this, 400));
    }

    /**
     * "1" adds the game prompt (type 4) with the default game name appended, which is empty if the
     * reply to code 78 has not arrived; "2" shows the topic's recommended questions; other values
     * add nothing.
     */
    private void addQuesGameHint(String quesReco) {
        if ("1".equals(quesReco)) {
            AIKFListData aikfListData = new AIKFListData();
            aikfListData.setRole("assistant");
            AIKFContentData contentData = new AIKFContentData();
            contentData.setSelectType(getAIKFContentDataType());
            contentData.setType(4);
            contentData.setContentStr(getResources().getString(R.string.title_aikf_quesGame) + defalutGame);
            aikfListData.setContent(contentData);

            chatList.add(aikfListData);
            aikfAdapter.setChatList(chatList);
            aikfAdapter.notifyDataSetChanged();
            mBinding.rvList.smoothScrollToPosition(chatList.size() - 1);
            mBinding.rvList.scrollBy(0, Utils.dp2px(AppAIKFActivity.this, 400));
        } else if ("2".equals(quesReco)) {
            addQuesReco();
        }
    }

    private void addQuesReco() {
        // Keys are compared with quesTypeId and only the matching key's list is shown; a missing
        // map or key adds nothing.
        if (quesRecoMap != null) {
            Iterator keys = quesRecoMap.keySet().iterator();
            while (keys.hasNext()) {
                String key = keys.next().toString();

                if (quesTypeId.equals(key)) {
                    List<AIKFRecommendData> recommendDataList = new ArrayList<>();
                    recommendDataList = quesRecoMap.get(key);

                    AIKFListData aikfListData = new AIKFListData();
                    aikfListData.setRole("assistant");
                    AIKFContentData contentData = new AIKFContentData();
                    contentData.setSelectType(getAIKFContentDataType());
                    contentData.setType(12);
                    contentData.setContentStr("根据您选择的问题类型，为您推荐以下关联问题。点击问题可查看问题答案。您也可以输入您的问题，我会努力回答您的哦~");
                    contentData.setRecommendDataList(recommendDataList);
                    aikfListData.setContent(contentData);

                    chatList.add(aikfListData);
                    aikfAdapter.setChatList(chatList);
                    aikfAdapter.notifyDataSetChanged();
                    mBinding.rvList.smoothScrollToPosition(chatList.size() - 1);
                    mBinding.rvList.scrollBy(0, Utils.dp2px(AppAIKFActivity.this, 400));
                    break;
                }
            }
        }
    }

    /**
     * 获取常见问题推荐问题列表信息
     */
    public void getQuestRecommendedList() {
        NetNewThread netThread = new NetNewThread(myHandler);
        netThread.SetParamAIServerQuestion(70);
        netThread.start();
    }

    /**
     * 常见问题推荐列表回调
     */
    private void praseRecommendJson(String text) {
        if (text != null && !"".equals(text)) {
            try {
                Type type = new TypeToken<Map<String, List<AIKFRecommendData>>>() {
                }.getType();
                quesRecoMap = new Gson().fromJson(text, type);
            } catch (Exception e) {
                Log.e("msg", "错误 " + e.getMessage());
            }
        }
    }


    /**
     * 提交文本输入的内容到接口上获取游戏列表
     */
    private void getGameListByInput(String key) {
        // Locks sending until praseGameListInputJson handles the reply (code 2).
        clickSendAble = false;
        NetNewThread netThread = new NetNewThread(myHandler);
        netThread.SetParamAIGameListByInput(2,key);
        netThread.start();
    }

    /**
     * 文本提交后获取到的游戏列表
     */
    private void praseGameListInputJson(String text) {
        // Sending is allowed again for any reply, even an empty one.
        clickSendAble = true;
        if (text != null && !"".equals(text)) {
            try {
                Type type = new TypeToken<List<AIKFGameData>>() {
                }.getType();
                List<AIKFGameData> data = new Gson().fromJson(text, type);
                // A null list adds nothing; an empty list adds the not-found text and a non-empty
                // one adds the results (type 5) under their title. A body that fails to parse adds
                // the not-found text through the catch block.
                if(data != null){
                    AIKFListData aikfListData = new AIKFListData();
                    aikfListData.setRole("assistant");
                    AIKFContentData contentData = new AIKFContentData();
                    contentData.setSelectType(getAIKFContentDataType());
                    contentData.setType(5);
                    if(data == null || data.size() == 0){
                        contentData.setContentStr(getResources().getString(R.string.title_aikf_gameNotFind));
                    }else{
                        contentData.setContentStr(getResources().getString(R.string.title_aikf_gameFind_title));
                    }
                    contentData.setGameDataList(data);
                    aikfListData.setContent(contentData);
                    chatList.add(aikfListData);
                    aikfAdapter.setChatList(chatList);
                    aikfAdapter.notifyDataSetChanged();
                    mBinding.rvList.smoothScrollToPosition(chatList.size() - 1);
                    mBinding.rvList.scrollBy(0, Utils.dp2px(AppAIKFActivity.this, 400));
                }
            } catch (Exception e) {
                AIKFListData aikfListData = new AIKFListData();
                aikfListData.setRole("assistant");
                AIKFContentData contentData = new AIKFContentData();
                contentData.setSelectType(getAIKFContentDataType());
                contentData.setType(5);
                contentData.setContentStr(getResources().getString(R.string.title_aikf_gameNotFind));
                aikfListData.setContent(contentData);
                chatList.add(aikfListData);
                aikfAdapter.setChatList(chatList);
                aikfAdapter.notifyDataSetChanged();
                mBinding.rvList.smoothScrollToPosition(chatList.size() - 1);
                mBinding.rvList.scrollBy(0, Utils.dp2px(AppAIKFActivity.this, 400));
            }
        }
    }

    /**
     * 获取游戏列表
     */
    public void getGameList() {
        NetNewThread netThread = new NetNewThread(myHandler);
        netThread.SetParamAIGameList(1);
        netThread.start();
    }

    /**
     * 游戏列表回调
     */
    private void praseGameListJson(String text) {
        if (text != null && !"".equals(text)) {
            try {
                Type type = new TypeToken<List<AIKFGameData>>() {
                }.getType();
                // Replaces the list wholesale; a failed parse keeps the previous list, empty at
                // first.
                gameDataList = new Gson().fromJson(text, type);
            } catch (Exception e) {
                Log.e("msg", "错误 " + e.getMessage());
            }
        }
    }

    /**
     * 获取默认游戏
     */
    public void getDefaultGame() {
        NetNewThread netThread = new NetNewThread(myHandler);
        netThread.SetParamAIDefaultGame(78);
        netThread.start();
    }

    /**
     * 默认游戏回调
     */
    private void praseGameDefaultJson(String text) {
        if (text != null && !"".equals(text)) {
            try {
                Type type = new TypeToken<List<String>>() {
                }.getType();
                List<String> data = new Gson().fromJson(text, type);
                if (data != null && data.size() > 0) {
                    // Only the first name in the reply is used as the default game.
                    defalutGame = data.get(0);
                }
            } catch (Exception e) {
                Log.e("msg", "错误 " + e.getMessage());
            }
        }
    }

    /**
     * Filters the loaded games by a case-sensitive substring match on the name; e.g. "Abc" matches
     * "Abcde" but not "abcde". Returns an empty list when nothing has been loaded.
     */
    private List<AIKFGameData> getGameList(String content) {
        List<AIKFGameData> gameDataList1 = new ArrayList<>();
        if (gameDataList != null) {
            for (int i = 0; i < gameDataList.size(); i++) {
                if (gameDataList.get(i).getName().contains(content)) {
                    gameDataList1.add(gameDataList.get(i));
                }
            }
        }
        return gameDataList1;
    }

    /**
     * 提交问题
     */
    private void sendQues(String content) {
        AIKFListData aikfListData = new AIKFListData();
        aikfListData.setRole("user");
        AIKFContentUserData contentData = new AIKFContentUserData();
        contentData.setType(1);
        contentData.setContent(content);
        // Clearing the field here covers both the send button path and the repeat asked after
        // unresolved feedback.
        mBinding.etInput.setText("");
        if (isFindGame) {//发送内容后获取游戏列表
            aikfListData.setContentUserData(contentData);

            chatList.add(aikfListData);
            getGameListByInput(content);
        } else {
            // getStaffService checks chatList before this message is appended, so the first staff
            // keyword goes to AI chat and only a repeat opens the human support entry.
            if(getStaffService(content)){
                contentData.setUserQues(true);
                aikfListData.setContentUserData(contentData);
                chatList.add(aikfListData);

                showStaffService(true);//显示转接人工客服
            }else{
                contentData.setUserQues(true);
                aikfListData.setContentUserData(contentData);
                chatList.add(aikfListData);

                setAIChat();
                clickSendAble = false;
                setInputAble(clickSendAble);

                AIKFListData aikfListData2 = new AIKFListData();
                aikfListData2.setRole("assistant");
                AIKFContentData contentData2 = new AIKFContentData();
                contentData2.setSelectType(getAIKFContentDataType());
                contentData2.setContentStr("");
                contentData2.setType(8);
                contentData2.setSloveNum(clickSloveNum);
                contentData2.setIsSlove(0);
                aikfListData2.setContent(contentData2);

                chatList.add(aikfListData2);
                aikfAdapter.setChatList(chatList);
                aikfAdapter.notifyDataSetChanged();
                mBinding.rvList.smoothScrollToPosition(chatList.size()-1);
                mBinding.rvList.scrollBy(0, Utils.dp2px(AppAIKFActivity.this, 400));
            }
        }
        sendRecord();
    }

    /**
     * The reply comes back as code 71; sending stays locked until praseGameInfoJson runs.
     */
    private void getGameInfo(AIKFGameData data) {
        if(data!=null){
            clickSendAble = false;
            NetNewThread netThread = new NetNewThread(myHandler);
            netThread.SetParamAIGameInfo(71, data.getId(), data.getSign());
            netThread.start();
        }
    }

    private void praseGameInfoJson(String text) {
        clickSendAble = true;
        if (text != null && !"".equals(text)) {
            try {
                Gson gson = new Gson();
                AIKFGameInfoData data = gson.fromJson(text, AIKFGameInfoData.class);
                // Only the first game in the reply is used: its gameid becomes gameId for later AI
                // requests and uploads, and AIKFGameFindUtil picks a commodity from it, renamed
                // after the game, for the product card (type 6) followed by the topic prompt (type
                // 7).
                if(data!=null && data.getData()!=null && data.getData().size()>0){
                    gameId = data.getData().get(0).getGameid();
                    AIKFGameInfoData.DataDTO.CommdityDTO dtoCommon = AIKFGameFindUtil.getInstance().getCommdityData(data.getData().get(0));
                    dtoCommon.setProductName(data.getData().get(0).getName());

                    AIKFListData aikfListData = new AIKFListData();
                    aikfListData.setRole("assistant");
                    AIKFContentData contentData = new AIKFContentData();
                    contentData.setSelectType(getAIKFContentDataType());
                    contentData.setType(6);
                    contentData.setCommdityDTO(dtoCommon);
                    aikfListData.setContent(contentData);

                    AIKFListData aikfListData1 = new AIKFListData();
                    aikfListData1.setRole("assistant");
                    AIKFContentData contentData1 = new AIKFContentData();
                    contentData1.setSelectType(getAIKFContentDataType());
                    contentData1.setType(7);
                    contentData1.setContentStr("您好，关于《"+data.getData().get(0).getName()+"》游戏，您需要帮助的是关于哪个方面的问题呢?是游戏下载、更新、崩溃、操作问题还是其他?请提供更多详细信息，我会尽力为您解答。");
                    aikfListData1.setContent(contentData1);

                    chatList.add(aikfListData);
                    chatList.add(aikfListData1);
                    aikfAdapter.setChatList(chatList);
                    aikfAdapter.notifyDataSetChanged();
                    mBinding.rvList.smoothScrollToPosition(chatList.size() - 1);
                    mBinding.rvList.scrollBy(0, Utils.dp2px(AppAIKFActivity.this, 400));
                }
            } catch (Exception e) {
                Log.e("msg", "错误 " + e.getMessage());
            }
        }
    }

    /**
     * Snapshots the recent conversation into aiList and starts the AI request (code 72) with the
     * current gameId; its reply comes back as a series of messages handled one at a time by
     * parseAIJson.
     */
    private void setAIChat(){
        aiList = getActullyList();
        NetNewThread netThread = new NetNewThread(myHandler);
        netThread.SetParamAIGL(72,gameId,aiList,"");
        netThread.start();
    }

    /**
     * Handles one streaming event. "onOpen" resets the buffer; each JSON chunk appends its delta
     * text to currentReceiveStr and mirrors it into the last assistant entry; "onClosed" marks the
     * answer finished and unlocks input; a null or empty event also ends the stream. Text that is
     * not valid JSON is ignored.
     */
    private void parseAIJson(String json) {
        if (json != null && !"".equals(json)) {
            if(json .equals("onOpen")){//开始生成
                openReceive = true;
                receiveAiTime = 0;
                currentReceiveStr = "";
            }else if(json.equals("onClosed")){//生成结束
                Log.e("msg","onClosed "+currentReceiveStr);
                clickSendAble = true;
                setInputAble(clickSendAble);
                openReceive = false;
                if(aikfAdapter!=null){
                    aikfAdapter.setAnswer(currentReceiveStr,true);
                    aikfAdapter.notifyItemChanged(chatList.size()-1);
                    // If no chunk arrived before closing, the list scrolls here instead of on the
                    // first chunk.
                    if(receiveAiTime<1){
                        mBinding.rvList.smoothScrollToPosition(chatList.size()-1);
                    }
                    mBinding.rvList.scrollBy(0, Utils.dp2px(AppAIKFActivity.this, 400));
                }
                receiveAiTime = 0;
                currentReceiveStr = "";
            }else{
                if(GsonCodeUtil.getInstance().isJSONValid(json)){
                    try {
                        AIAnswerData data = new Gson().fromJson(json, AIAnswerData.class);
                        if(data!=null && data.getChoices()!=null && data.getChoices().size() > 0){
                            if(data.getChoices().get(0)!=null && data.getChoices().get(0).getDelta() != null){
                                //判断图片的拼接
                                if(data.getChoices().get(0).getDelta().getContent() != null){
                                    String currentStr = data.getChoices().get(0).getDelta().getContent();
                                    isImageEnd = false;
                                    // Markdown image text is held back until its closing bracket
                                    // so a half-received image link is never shown. Example:
                                    // chunks "see ", "![p", "](u)", "ok" give "see ", then still
                                    // "see ", then "see \n![p](u)", then "see \n![p](u)ok".
                                    if(currentStr.contains("![")){
                                        isReceiveImg = true;
                                        currentReceiverStrImg = currentStr;
                                    }
                                    if(currentStr.contains(")") && isReceiveImg){
                                        currentReceiverStrImg = currentReceiverStrImg+currentStr;
                                        // The image is placed on its own line.
                                        if(!currentReceiveStr.endsWith("\n")){
                                            currentReceiveStr = currentReceiveStr+"\n";
                                        }
                                        currentReceiveStr = currentReceiveStr+currentReceiverStrImg;
                                        isReceiveImg = false;
                                        currentReceiverStrImg = "";
                                        // Marks the closing chunk as consumed so the append below
                                        // skips it.
                                        isImageEnd = true;
                                    }
                                    if(isReceiveImg){
                                        if(!currentStr.contains("![")){
                                            currentReceiverStrImg = currentReceiverStrImg+currentStr;
                                        }
                                    }else{
                                        if(!isImageEnd){
                                            currentReceiveStr = currentReceiveStr+currentStr;
                                        }
                                    }
                                    if(chatList!=null){
                                        int listLength = chatList.size();
                                        if(listLength>0){
                                            // Only an assistant entry at the end receives the
                                            // text, which is the type-8 placeholder added around
                                            // setAIChat; the adapter also gets the text directly
                                            // through setAnswer.
                                            if("assistant".equals(chatList.get(listLength-1).getRole())){
                                                AIKFContentData contentData = chatList.get(listLength-1).getContent();
                                                if(contentData!=null){
                                                    contentData.setContentStr(currentReceiveStr);
                                                }
                                            }
                                        }
                                    }
                                    if(aikfAdapter!=null){
                                        aikfAdapter.setAnswer(currentReceiveStr,false);
                                        aikfAdapter.notifyItemChanged(chatList.size()-1);
                                        // Only the first chunk of an answer scrolls, so the list
                                        // does not jump on every chunk.
                                        if(receiveAiTime<1){
                                            mBinding.rvList.smoothScrollToPosition(chatList.size()-1);
                                        }
                                    }
                                }
                                //可能返回的游戏
                                if(data.getChoices().get(0).getGame()!=null){
                                    // A chunk may name a game; its id replaces gameId for later AI
                                    // requests and uploads.
                                    gameId = data.getChoices().get(0).getGame().getId()+"";
                                }
                            }
                        }
                    }catch (Exception e){
                        Log.e("msg","parseAIJson 错误 "+e.getMessage());
                    }
                    // Counts every chunk that passes the JSON check, even one that fails to parse.
                    receiveAiTime++;
                }
            }
        } else {
            // A null or empty event ends the stream like "onClosed" but keeps currentReceiveStr,
            // and flags every entry with content as finished.
            openReceive = false;
            clickSendAble = true;
            setInputAble(clickSendAble);
            if(aikfAdapter!=null){
                aikfAdapter.setAnswer(currentReceiveStr,true);
                // Indexes chatList by the adapter's item count, so both must have the same length.
                for(int i=0;i<aikfAdapter.getItemCount();i++){
                    if(chatList.get(i).getContent()!=null){
                        chatList.get(i).getContent().setFinish(true);
                    }
                }
                aikfAdapter.notifyItemChanged(chatList.size()-1);
                if(receiveAiTime<1){
                    mBinding.rvList.smoothScrollToPosition(chatList.size()-1);
                }
                mBinding.rvList.scrollBy(0, Utils.dp2px(AppAIKFActivity.this, 400));
            }
            receiveAiTime = 0;
        }
    }

    /**
     * Looks up the tapped question by id in the current topic's recommended list and shows its
     * stored content as an answer (type 11), jumping to it after 200ms. If the map, topic or id is
     * missing, it falls back to AI chat with a streaming placeholder, as sendQues does.
     */
    private void getQuesAnsBuyJson(AIKFRecommendData aikfRecommendData) {
        if(aikfRecommendData == null){
            return;
        }
        String quesId = aikfRecommendData.getId();
        if(quesId == null){
            return;
        }
        boolean isFind = false;
        if(quesRecoMap != null){
            Iterator keys = quesRecoMap.keySet().iterator();
            while (keys.hasNext()){
                String key = keys.next().toString();

                if(quesTypeId.equals(key)){
                    List<AIKFRecommendData> datalist = new ArrayList<>();
                    datalist = quesRecoMap.get(key);
                    if(datalist!=null){
                        for(int i=0;i<datalist.size();i++){
                            if(quesId.equals(datalist.get(i).getId())){
                                AIKFRecommendData recommendData = datalist.get(i);

                                AIKFListData aikfListData = new AIKFListData();
                                aikfListData.setRole("assistant");
                                AIKFContentData contentData = new AIKFContentData();
                                contentData.setSelectType(getAIKFContentDataType());
                                contentData.setType(11);
                                contentData.setContentStr(recommendData.getContent());
                                aikfListData.setContent(contentData);

                                chatList.add(aikfListData);
                                aikfAdapter.setChatList(chatList);
                                aikfAdapter.notifyItemChanged(chatList.size()-1);
                                myHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        scrollToRvPos(chatList.size()-1);
                                    }
                                },200);
                                isFind = true;
                                break;
                            }
                        }
                    }
                    // Stops after the matching topic key whether or not the id was found.
                    break;
                }
            }
        }

        if(!isFind){
            // clickSendAble is set and then cleared around setAIChat, leaving input locked while
            // the AI answer streams.
            clickSendAble = true;
            setInputAble(clickSendAble);
            setAIChat();
            clickSendAble = false;
            setInputAble(clickSendAble);
            AIKFListData aikfListData2 = new AIKFListData();
            aikfListData2.setRole("assistant");
            AIKFContentData contentData2 = new AIKFContentData();
            contentData2.setSelectType(getAIKFContentDataType());
            contentData2.setContentStr("");
            contentData2.setType(8);
            contentData2.setSloveNum(clickSloveNum);
            contentData2.setIsSlove(0);
            aikfListData2.setContent(contentData2);

            chatList.add(aikfListData2);
            aikfAdapter.setChatList(chatList);
            aikfAdapter.notifyDataSetChanged();
            myHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBinding.rvList.smoothScrollToPosition(chatList.size()-1);
                    mBinding.rvList.scrollBy(0, Utils.dp2px(AppAIKFActivity.this, 400));
                }
            }, 300);
        }
    }

    /**
     * Builds the AI request history backwards from the end of chatList, keeping at most 10
     * messages: user entries with user data and assistant answers of type 8; menus, cards and
     * canned answers are left out. Index 0 is never read, and inserting at the front keeps
     * chronological order. Example: 15 question and answer pairs after the welcome send only the
     * last 5 pairs.
     */
    private List<AIMessage> getActullyList(){
        List<AIMessage> messageList = new ArrayList<>();
        for(int i=chatList.size()-1;i>0;i--){
            if(messageList.size()<10){
                if ("assistant".equals(chatList.get(i).getRole())) {
                    AIKFContentData contentData = chatList.get(i).getContent();
                    if(contentData!=null && contentData.getType() == 8){
                        AIMessage message = new AIMessage();
                        message.setRole(chatList.get(i).getRole());
                        message.setContent(contentData.getContentStr());
                        messageList.add(0,message);
                    }
                }else if("user".equals(chatList.get(i).getRole())){
                    AIKFContentUserData userData = chatList.get(i).getContentUserData();
                    if(userData!=null){
                        AIMessage message = new AIMessage();
                        message.setRole(chatList.get(i).getRole());
                        message.setContent(userData.getContent());
                        messageList.add(0,message);
                    }
                }
            }
        }
        return messageList;
    }

    /**
     * Reports the feedback type for the current aid; the reply arrives as code 73.
     */
    private void getSloveQues(int type) {
        NetNewThread netThread = new NetNewThread(myHandler);
        netThread.SetParamSloveQues(73, aid, type, DataHelper.getInstance(this).getUserinfo().getToken());
        netThread.start();
    }

    private void praseSloveJson(String body) {
        if (body != null && !"".equals(body)) {
            try {
                Gson gson = new Gson();
                ApiResult result = gson.fromJson(body,ApiResult.class);
                if (result != null) {
                    if (result.getStatus() == 1) {
                        // currentSolveType was set in clickSlove before the request, so the reply
                        // is read against the tap that caused it.
                        if(currentSolveType == 1){
                            // A resolved answer closes the record: aid is cleared so the next
                            // upload starts a new one, and clearChat discards the saved
                            // conversation on destroy.
                            aid = "";
                            AIKFListData aikfListData1 = new AIKFListData();
                            aikfListData1.setRole("assistant");
                            AIKFContentData contentData1 = new AIKFContentData();
                            contentData1.setSelectType(getAIKFContentDataType());
                            contentData1.setContentStr("您的满意是我们永恒的追求，如有任何问题请联系我们~");
                            contentData1.setType(9);
                            aikfListData1.setContent(contentData1);

                            chatList.add(aikfListData1);
                            aikfAdapter.setChatList(chatList);
                            aikfAdapter.notifyDataSetChanged();
                            mBinding.rvList.smoothScrollToPosition(chatList.size()-1);
                            mBinding.rvList.scrollBy(0, Utils.dp2px(AppAIKFActivity.this, 400));
                            clearChat = true;
                            lastQuesStr = "";
                        }else if(currentSolveType == 2){
                            // Below two unresolved taps the last question is asked again; from two
                            // on, the human support entry is shown with isJump false.
                            if(clickSloveNum<2){
                                sendQues(lastQuesStr);
                            }else{
                                showStaffService(false);
                            }
                        }
                    } else {
                        GlobalToast.showToastShort(result.getMsg());
                    }
                }
            } catch (Exception e) {
                Log.e("msg", "错误 " + e.getMessage());
            }
        }
    }

    /**
     * Adds the human support entry (type 13) carrying aid and quesOrderid. isJump true comes from
     * a typed staff request, false from repeated unresolved feedback; outside service hours only
     * the false case files a work order (code 77), and a toast reflects the ticket status from
     * user info.
     */
    private void showStaffService(boolean isJump) {
        AIKFListData aikfListData = new AIKFListData();
        aikfListData.setRole("assistant");
        AIKFContentData contentData1 = new AIKFContentData();
        contentData1.setSelectType(getAIKFContentDataType());
        contentData1.setType(13);
        contentData1.setAid(aid);
        if(isJump){
            contentData1.setIsJumpStaffService(1);
        }else{
            contentData1.setIsJumpStaffService(0);
        }
        contentData1.setOrderid(quesOrderid);

        // isServerTime reads the device clock, so the hours follow the phone's time zone.
        if(isServerTime()){
            contentData1.setContentStr(getResources().getString(R.string.title_aikf_kfOnline_title));
            contentData1.setServerTime(true);
        }else{
            contentData1.setContentStr(getResources().getString(R.string.title_aikf_kfOnlineNot_title));
            contentData1.setServerTime(false);
            if(!isJump){
                setWorkOrder();
            }
            // Status 1: the saved conversation is wiped and initData rebuilds the list after
            // 500ms, replacing everything on screen, including this entry, with a fresh welcome
            // and topic menu.
            if(question == 1){//工单完成
                GlobalToast.showToastShort("工单完成");
                DataHelper.getInstance(getApplicationContext()).setAIChatSave("", "", DataHelper.getInstance().getUserinfo().getUid());
                myHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                }, 500);
            }else if(question == 0){//工单待处理
                GlobalToast.showToastShort("工单待处理");
            }else if(question == 2){//工单已回复
                GlobalToast.showToastShort("工单待已回复");
            }
        }
        aikfListData.setContent(contentData1);
        chatList.add(aikfListData);
        aikfAdapter.setChatList(chatList);
        aikfAdapter.notifyDataSetChanged();
        // Delayed so the new entry is laid out before the list scrolls to it.
        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.rvList.smoothScrollToPosition(chatList.size()-1);
                mBinding.rvList.scrollBy(0, Utils.dp2px(AppAIKFActivity.this, 400));
            }
        }, 500);
    }

    private void getOrderList() {
        NetNewThread netThread = new NetNewThread(myHandler);
        netThread.SetParamOrderList(74, DataHelper.getInstance(this).getUserinfo().getToken());
        netThread.start();
    }

    private void praseOrderListJson(String body) {
        if (body != null && !"".equals(body)) {
            try {
                // Kept for the order dialog; a failed parse leaves the previous value, null at
                // first.
                orderListData = new Gson().fromJson(body, AIKFOrderListData.class);
            } catch (Exception e) {
                Log.e("msg", "praseOrderListJson 错误 " + e.getMessage());
            }
        }
    }

    /**
     * The reply arrives as code 75 and is shown as suggested questions by praseOrderQuesJson.
     */
    private void setOrderQues(String platName, String commodityType, String commodityStatus,boolean isKey) {
        NetNewThread netThread = new NetNewThread(myHandler);
        netThread.SetParamOrderQues(75, platName, commodityType, commodityStatus,isKey);
        netThread.start();
    }

    private void praseOrderQuesJson(String body) {
        if (body != null && !"".equals(body)) {
            try {
                Gson gson = new Gson();
                orderQuesData = gson.fromJson(body,AIKFOrderQuesData.class);
                if (orderQuesData != null) {
                    // This reply signals success with code 200, unlike the status 1 checks used
                    // for other replies.
                    if (orderQuesData.getCode() == 200) {
                        clickSendAble = true;
                        setInputAble(clickSendAble);
                        AIKFListData aikfListData = new AIKFListData();
                        aikfListData.setRole("assistant");
                        AIKFContentData contentData1 = new AIKFContentData();
                        contentData1.setSelectType(getAIKFContentDataType());
                        contentData1.setContentStr("您可能想问：");
                        contentData1.setType(10);
                        contentData1.setOrderQuesList(orderQuesData.getData());
                        aikfListData.setContent(contentData1);

                        chatList.add(aikfListData);
                        aikfAdapter.setChatList(chatList);
                        aikfAdapter.notifyDataSetChanged();
                        mBinding.rvList.smoothScrollToPosition(chatList.size()-1);
                        mBinding.rvList.scrollBy(0, Utils.dp2px(AppAIKFActivity.this, 400));
                    }
                }
            } catch (Exception e) {
                Log.e("msg", "praseOrderQuesJson 错误 " + e.getMessage());
            }
        }
    }

    /**
     * True from 9:00 up to but not including 21:00 by the device clock; e.g. 20:59 is inside,
     * while 21:00 and 8:59 are outside. The date does not affect the result.
     */
    private boolean isServerTime(){
        Calendar calendar = Calendar.getInstance();
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        int h = calendar.get(Calendar.HOUR_OF_DAY);
        if(h>=9 && h<21){
            return true;
        }else{
            return false;
        }
    }

    /**
     * 判断手机是否安装QQ客户端
     * @param context Context
     * @return boolean
     */
    private static boolean isQQClientAvailable(Context context) {
        // Scans every installed package for either of the two package names below and returns true
        // on the first match.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size();i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq") || pn.equals("com.tencent.tim")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reports the handoff (code 76) with the current aid; the reply is parsed but changes nothing
     * on screen.
     */
    private void clickQQServer(int type) {
        NetNewThread netThread = new NetNewThread(myHandler);
        netThread.SetParamSubIstoqq(76,aid,type,DataHelper.getInstance().getUserinfo().getToken());
        netThread.start();
    }

    private void praseTOQQJson(String text){
        if (text != null && !"".equals(text)) {
            try {
                Gson gson = new Gson();
                ApiResult data = gson.fromJson(text,ApiResult.class);
                data.getStatus();
            } catch (Exception e) {
                Log.e("msg", "praseTOQQJson 错误 " + e.getMessage());
            }
        }
    }

    /**
     * 接口上送，转人工工单
     */
    public void setWorkOrder() {
        // Files a ticket for the current aid (code 77); the reply is parsed but changes nothing on
        // screen.
        NetNewThread netThread = new NetNewThread(myHandler);
        netThread.SetParamWorkOrder(77, aid, DataHelper.getInstance().getUserinfo().getToken());
        netThread.start();
    }

    private void praseWorkOrderJson(String text){
        if (text != null && !"".equals(text)) {
            try {
                Gson gson = new Gson();
                ApiResult data = gson.fromJson(text,ApiResult.class);
                data.getStatus();
            } catch (Exception e) {
                Log.e("msg", "praseWorkOrderJson 错误 " + e.getMessage());
            }
        }
    }

    /**
     * 获取隐藏关键词数据
     */
    public void hiddenKeyWord (String content) {
        // Sends the raw input as code 87; the reply carries the text that sendQues will actually
        // post, or a message shown on failure.
        NetNewThread netThread = new NetNewThread(myHandler);
        netThread.SetParamHiddenKeyWord(87, content);
        netThread.start();
    }

    private void praseHiddenKeyWordJson(String text){
        // Cleared first, so any reply, even an empty or unparsable one, allows the next send.
        isGetHiddenData = false;
        if (text != null && !"".equals(text)) {
            try {
                Gson gson = new Gson();
                AIKFHiddenWordData data = gson.fromJson(text,AIKFHiddenWordData.class);
                if (data != null) {
                    if (data.getStatus() == 1) {
                        sendQues(data.getContent());
                    } else {//失败
                        GlobalToast.showToastShort(data.getMsg());
                    }
                }
            } catch (Exception e) {
                Log.e("msg", "praseHiddenKeyWordJson 错误 " + e.getMessage());
            }
        }
    }

    /**
     * Returns the text of the latest user entry, or an empty string when there is none; clickSlove
     * uses it to ask the same question again.
     */
    private String getLastQues() {
        String ques = "";
        for(int i=chatList.size()-1;i>=0;i--){
            if ("user".equals(chatList.get(i).getRole())) {
                ques = chatList.get(i).getContentUserData().getContent();
                break;
            }
        }
        return ques;
    }

    /**
     * Maps quesTypeId "307" to "312" onto 1 to 6; an empty or other id gives 0, as before any
     * topic is chosen. Example: "310" gives 4.
     */
    private int getAIKFContentDataType(){
        int type = 0;
        if(quesTypeId!=null && !"".equals(quesTypeId)){
            switch (quesTypeId){
                case "307"://售前
                    type = 1;
                    break;
                case "308"://售后
                    type = 2;
                    break;
                case "309"://账户管理
                    type = 3;
                    break;
                case "310"://凤凰加速器
                    type = 4;
                    break;
                case "311"://凤凰游戏客户端
                    type = 5;
                    break;
                case "312"://激活帮助
                    type = 6;
                    break;
            }
        }
        return type;
    }

    @Override
    public void startActivity(Intent intent) {
        // Intercepts every ACTION_VIEW intent with data started from this screen, including those
        // from MyWebViewClient, and routes it by URL; other intents start normally. The intents
        // built below carry no action, so starting them through this method passes them straight
        // on.
        if (intent != null && intent.getAction() != null
                && intent.getAction().equals(Intent.ACTION_VIEW) && intent.getData() != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                String url = uri.toString();
                // QQ schemes are reissued with CLEAR_TOP and sent to the system directly.
                if (url.startsWith("mqqwpa")) {
                    Intent qq = new Intent(Intent.ACTION_VIEW, uri);
                    qq.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    qq.setAction(Intent.ACTION_VIEW);
                    super.startActivity(qq);
                } else if (url.startsWith("mqqapi")) {
                    Intent qq = new Intent(Intent.ACTION_VIEW, uri);
                    qq.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    qq.setAction(Intent.ACTION_VIEW);
                    super.startActivity(qq);
                } else if (url.contains("shop.example/item/") || url.contains("shop-hk.example/item/")) {
                    String pid = getPid(url);
                    GameDetailJumpHelper.getInstance().startDetailActivity(this, "" + pid);
                } else if (url.contains("shop.example/commodity/") || url.contains("shop-hk.example/commodity/")) {
                    String pid = getPid(url);
                    Intent intent1 = new Intent(this, GameDetailNewActivity.class);
                    intent1.putExtra("id", pid);
                    intent1.putExtra("idType", "2");
                    try {
                        startActivity(intent1);
                    } catch (Throwable e) {
                        throw e;
                    }
                } else if (url.contains("shop.example/activity/") || url.contains("shop-hk.example/activity/")) {
                    String actId = getParameter(url);
                    Intent intent1 = new Intent(this, OptionalPackageActivity.class);
                    intent1.putExtra("id", actId);
                    intent1.putExtra("type", "news");
                    startActivity(intent1);
                } else if ((url.contains("shop.example/zt/spike/") || url.contains("shop-hk.example/zt/spike/")) && isShopHost(uri.getHost())) {
                    String externUrl = Util.GetExternUrl(url, DataHelper.getInstance().getUserinfo().getToken());
                    Intent intent1 = new Intent(this, AppWebActivity.class);
                    intent1.putExtra("json", externUrl);
                    intent1.putExtra("originalUrl", url);
                    startActivity(intent1);
                } else if (url.contains("shop.example/newpackage/") || url.contains("shop-hk.example/newpackage/")) {
                    String pid = getPid(url);
                    Intent intent1 = new Intent(this, AppTaocanActivity.class);
                    intent1.putExtra("json", pid);
                    startActivity(intent1);
                } else if (url.contains("shop.example/fortune/") || url.contains("shop-hk.example/fortune/")) {
                    String pid = getPid(url);
                    Intent intent1 = new Intent(this, FdDetailActivity.class);
                    intent1.putExtra("id", pid);
                    startActivity(intent1);
                } else if (url.contains("shop.example/zt/DeepSilver/") || url.contains("shop-hk.example/zt/DeepSilver/")) {
                    Intent intent1 = new Intent(this, AppWebActivity.class);
                    intent1.putExtra("json", url);
                    intent1.putExtra("originalUrl",url);
                    startActivity(intent1);
                } else if (url.contains("shop.example/rank/") || url.contains("shop-hk.example/rank/")) {
                    Intent intent1 = new Intent(this, AppWebActivity.class);
                    intent1.putExtra("json", url);
                    intent1.putExtra("originalUrl",url);
                    startActivity(intent1);
                } else if (url.contains(Util.URL_API+"zt/box/list.html?actid=")) {
                    String actId = getActId(url);

                    Intent intent1 = new Intent(this, TreasureDetailActivity.class);
                    intent1.putExtra("id", actId);
                    startActivity(intent1);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else {
                    // Any other link opens in the in-app web screen with the URL passed as both
                    // "json" and "originalUrl".
                    Intent intent1 = new Intent(this, AppWebActivity.class);
                    intent1.putExtra("json", intent.getData().toString());
                    intent1.putExtra("originalUrl",intent.getData().toString());
                    super.startActivity(intent1);
                }
            } else {
                Intent intent1 = new Intent(this, AppWebActivity.class);
                intent1.putExtra("json", intent.getData().toString());
                intent.putExtra("originalUrl",intent.getData().toString());
                super.startActivity(intent1);
            }
            return;
        }
        super.startActivity(intent);
    }

    private boolean isShopHost(String host) {
        if (host == null) {
            return false;
        }
        // Case-insensitive; accepts either shop host exactly or any subdomain of it, so a host
        // that merely ends with the same letters without a dot before them is rejected.
        String h = host.toLowerCase(Locale.ROOT);
        return h.equals("shop.example") || h.endsWith(".shop.example")
                || h.equals("shop-hk.example") || h.endsWith(".shop-hk.example");
    }

    /**
     * Returns the first path segment containing ".html", cut before it; e.g. "a/item/123.html?x=1"
     * gives "123". Returns an empty string when no segment contains ".html".
     */
    private String getPid(String url) {
        String[] items = url.split("/");
        if (items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                if (items[i].contains(".html")) {
                    return items[i].substring(0, items[i].indexOf(".html"));
                }
            }
        }
        return "";
    }

    /**
     * Returns the last path segment; since String.split drops trailing empty strings,
     * "a/activity/55/" also gives "55". An empty URL gives an empty string.
     */
    private String getParameter(String url) {
        String[] items = url.split("/");
        if (items.length > 0) {
            if (items[items.length - 1] != null && !"".equals(items[items.length - 1])) {
                return items[items.length - 1];
            }
        }
        return "";
    }

    /**
     * Strips the "list.html?actid=" text from the first segment that holds it; e.g.
     * "list.html?actid=9" gives "9", while any text after the id, such as "&b=2", stays in the
     * result.
     */
    private String getActId(String url) {
        String[] items = url.split("/");
        if (items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                if (items[i].contains("list.html?actid=")) {
                    return items[i].replace("list.html?actid=","");
                }
            }
        }
        return "";
    }

    /**
     * True only when content is one of four staff keywords and chatList already holds a typed user
     * entry (type 1) with any of them. Example: the first keyword returns false because sendQues
     * has not yet added it; typing one again returns true.
     */
    private boolean getStaffService(String content) {
        boolean isStaff = false;
        if("人工".equals(content) || "人工客服".equals(content) || "转人工".equals(content) || "人工服务".equals(content)){
            if(chatList != null){
                for(int i=0;i<chatList.size();i++){
                    if("user".equals(chatList.get(i).getRole())){
                        if(chatList.get(i).getContentUserData() != null && chatList.get(i).getContentUserData().getType() == 1){
                            String str = chatList.get(i).getContentUserData().getContent();
                            if("人工".equals(str) || "人工客服".equals(str) || "转人工".equals(str) || "人工服务".equals(str)){
                                isStaff = true;
                            }
                        }
                    }
                }
            }
        }return isStaff;
    }

    /**
     * Enables JavaScript on the support WebView at startup; a missing view or a settings error is
     * tolerated.
     */
    private void initWebView(){
        if (mBinding.webView == null) {
            return;
        }

        try {
            mBinding.webView.getSettings().setJavaScriptEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
            TDAnlyticsUtil.getInstance().sendTDAnlyticsDebugData("event_fhyx_debug", "AppAIKFActivity", "initWebView", e.getMessage(), "error");
        }
    }

    /**
     * Runs before each support page load until it succeeds once; the flag is set only after the
     * settings were reached.
     */
    private void ensureWebViewInitialized() {
        if (!isWebViewInitialized && mBinding.webView != null) {
            try {
                // 延迟初始化WebView设置
                if (mBinding.webView.getSettings() != null) {
                    mBinding.webView.getSettings().setJavaScriptEnabled(true);
                 isWebViewInitialized = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                TDAnlyticsUtil.getInstance().sendTDAnlyticsDebugData("event_fhyx_debug", "AppAIKFActivity", "ensureWebViewInitialized", e.getMessage(), "error");
            }
        }
    }

    /**
     * Keeps the support page inside the WebView and hands QQ links to the app; as an inner class
     * its startActivity calls go through the activity's override.
     */
    private class MyWebViewClient extends WebViewClient {
        private String html;
        private Activity bundle;
        private boolean bzlName;
        private String urlNew = "";

        public MyWebViewClient(Activity bundle, String html, boolean bzlName) {
            super();
            this.html = html;
            this.bundle = bundle;
            this.bzlName = bzlName;
        }

        /**
         * True only for "http:" URLs other than the one excluded prefix; "https:" and any other
         * scheme give false.
         */
        public boolean checkURL(String url) {
            boolean a = false;
            if (url.startsWith("http:")) {
                if (!url.startsWith("http://www.ali213.net/showbigpic.html?")) {
                    a = true;
                }
                return a;
            } else {
                return a;
            }

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // QQ links close the loading overlay and leave the WebView; returning true stops the
            // WebView from loading them itself.
            if (url.startsWith("mqqwpa")) {
                mBinding.lineLoading.setVisibility(View.GONE);
                openQQ(url);
                return true;
            } else if (url.startsWith("mqqapi")) {
                openQQ(url);
                return true;
            }
            // Any other URL is loaded in this WebView; a non-http one is also offered to the
            // system as ACTION_VIEW, which the activity's override routes.
            view.loadUrl(url);
            if (url != null) {
                if (url.startsWith("http") || url.startsWith("https")) {
                    return true;
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
            }
            return true;
        }

        /** Hands a QQ link to the QQ app; without one installed, says so. */
        private void openQQ(String url) {
            // The intent passes through the startActivity override, which reissues QQ schemes;
            // when no app can open it, the toast text is converted to the user's language setting.
            try {
                Intent qq = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                qq.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                qq.setAction(Intent.ACTION_VIEW);
                startActivity(qq);
            } catch (Exception e) {
                GlobalToast.showToast(ChineseUtils.toConvert("未检测到QQ，请先确保安装", DataHelper.getInstance(AppAIKFActivity.this).getUserinfo().getLang()));
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // JavaScript is switched on again at the start and end of each page.
            view.getSettings().setJavaScriptEnabled(true);
            // Lets images load once the page has finished.
            mBinding.webView.getSettings().setBlockNetworkImage(false);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels pending replies and delayed scroll tasks first, so none runs against a destroyed
        // screen.
        myHandler.removeCallbacksAndMessages(null);

        super.onDestroy();
        RichText.clear(this);
        if (chatList != null) {
            // With clearChat set, an empty save replaces the history so the next visit starts
            // fresh. Otherwise each type-8 answer is flagged finished and the list is saved with
            // aid under the user id for initData to restore.
            if (clearChat) {
                DataHelper.getInstance(getApplicationContext()).setAIChatSave("", "", DataHelper.getInstance().getUserinfo().getUid());
            } else {
                for(int i=0;i<chatList.size();i++){
                    if ("assistant".equals(chatList.get(i).getRole())) {
                        AIKFContentData contentData = chatList.get(i).getContent();
                        if(contentData!=null && contentData.getType() == 8){
                            contentData.setFinish(true);
                        }
                    }
                }
                String chatStr = new Gson().toJson(chatList);
                DataHelper.getInstance(getApplicationContext()).setAIChatSave(chatStr, aid, DataHelper.getInstance().getUserinfo().getUid());
            }
        }
        // isAdded keeps dismiss from running on a dialog that was never shown or is already gone.
        if(orderDialogFragment!=null && orderDialogFragment.isAdded()){
            orderDialogFragment.dismiss();
        }
        if(guidePopupWindow!=null){
            guidePopupWindow.dismiss();
        }

        // 彻底断开WebView和AIKFActivity的关系
        if (mBinding != null && mBinding.webView != null) {
            // Clients are detached before destroy so no later callback reaches this activity.
            mBinding.webView.stopLoading();
            mBinding.webView.setWebViewClient(null);
            mBinding.webView.setWebChromeClient(null);
            mBinding.webView.destroy();
        }
    }
}
