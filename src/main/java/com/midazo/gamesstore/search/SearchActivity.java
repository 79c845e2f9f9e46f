/*
 * Runs a search screen that moves between a home panel and a results panel. The home panel shows
 * history chips, hot-keyword chips, rank tabs and a paged recommend grid; the results panel shows
 * a product list plus the recommend grid. Each network reply arrives on an OkHttp or NetNewThread
 * thread and is handed to myHandler as a Message. The handler is where UI state changes after a
 * reply: 7 for hot keywords, 66 for rank lists, 87 for typed-keyword suggestions and 4 for search
 * pages. Typing is debounced and filters history from SharedPreferences while requesting
 * suggestions. Submitting calls StartSearch, whose replies carry a request token so only the
 * newest request is applied, and scrolling to the bottom loads the next results page or the next
 * recommend page.
 */
package com.midazo.gamesstore.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.MyView.ObservableScrollView;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.HomeDataHolder;
import com.midazo.gamesstore.Data.HomeRecommendItemData;
import com.midazo.gamesstore.Data.Product;
import com.midazo.gamesstore.Data.RankListData;
import com.midazo.gamesstore.Data.UserInfo;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.search.SearchKeyWordsData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.AdapterFragment_rm2_new;
import com.midazo.gamesstore.adapter.SearchRankPagerAdapter;
import com.midazo.gamesstore.adapter.search.SearchRelatedWordAdapter;
import com.midazo.gamesstore.home.AppWebActivity;
import com.midazo.gamesstore.home.CommonFunction;
import com.midazo.gamesstore.home.GameDetailJumpHelper;
import com.midazo.gamesstore.tool.ActivityCollector;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.JsonSafeUtil;
import com.midazo.gamesstore.tool.LoadingDialog;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.HttpUtil;
import com.midazo.http.NetNewThread;
import com.midazo.http.NetUtil;
import com.google.gson.Gson;
import com.galranix.Adapter.Adapter_GridView_Home_Fragment;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends Activity implements View.OnClickListener {
    /**
     * Passed as the total page count to recyclerView.setPage in loadData. The real end of the
     * recommend list is found in triggerRecommendLoadMore by comparing the next page's start
     * against vJrzdm.size().
     */
    static int MAX_PAGE = 999;
    private ImageView tvBack;
    private EditText etSearch;
    private TextView tvSearch;
    private ImageView ivDeleteSearch;
    private MyFlowLayout myview,myhotview;
    private RelativeLayout lv_hisLayout,lv_hotLayout,lv_line_jrzdm;
    private RelativeLayout lv_hotRLayout,lv_nosearchLayout;
    private ImageView btnClearHistory;
    private TextView tv_cart_tj,tv_no_search,tv_search_title;
    private LinearLayout lv_hotLLayout,lv_searchLayout;
    private String hintName,actuallyHintStr;

    /**
     * lstHistory is the list the chips show, which performFiltering may narrow while typing.
     * lstAllHistory mirrors what is stored in SharedPreferences: newest first, at most
     * MAX_SEARCH_HISTORY_COUNT entries.
     */
    private List<String> lstHistory;
    private List<String> lstAllHistory;
    private SharedPreferences sp;
    private RecyclerView rv_main;
    private int curposition = 0;
    private ArrayList<String> hotList;

    /**
     * Handler case 4 sets keyword to the keyword of the last applied search reply, and the scroll
     * listener reuses it to request the next page.
     */
    private String keyword="";
    /**
     * resulttotalpage comes from the reply's "allpage" and is 0 while no page count is known.
     * requestPage is the page of the request in flight; 1 makes GetNewsList clear earlier results
     * before adding new ones.
     */
    private int resultpage=1,resulttotalpage=0, requestPage = 1;
    private Adapter_GridView_Home_Fragment adapter_GridView_classify;
    private DataHelper datahelper;
    private ObservableScrollView scrollView;

    private final boolean isshowtj=false;

    private LinearLayout ll_noraml;
    private RecyclerView rv_keyWords;
    private SearchRelatedWordAdapter relatedWordAdapter;

    private List<HomeRecommendItemData> vJrzdm = new ArrayList<>();
    private LoadingDialog loadingDialog;
    private AdapterFragment_rm2_new adapterFragment;
    private XRecyclerView recyclerView;
    private int jrzdmCurpage = 1;
    private final int pageSize = 10;
    /**
     * The same list object is handed to adapter_GridView_classify. GetNewsList fills it across
     * pages, and the item click listener indexes into it by position.
     */
    private final ArrayList<Product> vdefaultProduct = new ArrayList<>();
    private DisplayImageOptions options;
    private String g_searchdata = "";

    /**
     * Selects HISTORY_EXPANDED_LINES or HISTORY_TOGGLE_VISIBLE_LINES as the history chip line
     * limit. addHistoryView resets it to false, and only the toggle chip sets it to true.
     */
    private boolean isHistoryExpanded = false;
    private static final int HISTORY_TOGGLE_VISIBLE_LINES = 3;
    private static final int HISTORY_EXPANDED_LINES = 6;
    private static final String SEARCH_HISTORY = "search_history";
    private static final String SEARCH_HISTORYCOUNT = "search_history_count";
    private static final String SEARCH_HISTORY_LIST = "search_history_list_";
    private static final int MAX_SEARCH_HISTORY_COUNT = 15;
    private static final long HISTORY_FILTER_DEBOUNCE_MS = 120L;
    private SearchHistoryWrapLayout wll_historyLay;
    /**
     * Holds the array last passed to addHistoryView, so the toggle chip can re-render the same
     * entries without reading SharedPreferences again.
     */
    private String[] currentHistoryData = new String[0];

    private final List<RankListData.HotrankDTO> rankData = new ArrayList<>();
    private MagicIndicator rlc_rankList;
    private ViewPager2 rlc_rankContent;
    private LinearLayout ll_rankListTitle;
    private SearchRankPagerAdapter rankPagerAdapter;
    private CommonNavigator rankNavigator;
    private FragmentContainerHelper rankIndicatorHelper;
    private int currentRankIndex = 0;
    /**
     * StartSearch increments this for every request, and handler case 4 ignores any reply whose
     * token no longer matches.
     */
    private int latestSearchRequestToken = 0;
    /**
     * Set from StartSearch until the matching reply is handled. It blocks scroll-driven paging and
     * repeated submits of the same keyword.
     */
    private boolean isSearchPageLoading = false;
    private boolean isRecommendPageLoading = false;
    /**
     * True once loadData has bound a non-empty recommend page. Until then the scroll listener
     * calls ensureRecommendSectionLoaded instead of paging further.
     */
    private boolean recommendDataInitialized = false;
    private String lastSubmittedKeyword = "";
    private long lastSearchSubmitUptimeMs = 0L;
    private long searchRequestStartUptimeMs = 0L;
    private int searchRequestPage = 1;
    /**
     * True while the results panel is shown. It stops the typing debounce from filtering history
     * or fetching suggestions.
     */
    private boolean isSearchResultMode = false;
    /**
     * Keyword of the latest suggestion request. StartSearch clears it, so suggestion replies that
     * arrive after a search starts no longer match in case 87.
     */
    private String  currentKeyWord = "";
    private static final int CHANGED = 16;
    private static final int SCROLL_BOTTOM_THRESHOLD_PX = 8;

    /**
     * Creates the dialog lazily on first use and reuses it afterwards. Showing is skipped once the
     * activity is finishing or destroyed because the window may be gone. Any exception from show()
     * is only logged so a search can still proceed.
     */
    private void showLoadingDialog() {
        if (isFinishing() || isDestroyed()) return;
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        try {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }catch (Exception e){
            Log.e("msg","\u9519\u8bef "+e.getMessage());
        }

    }

    /**
     * Errors from dismiss() are logged rather than thrown. This lets onDestroy and handler case 4
     * call it without checking whether the dialog is showing or attached.
     */
    private void hideLoadingDialog() {
        if (loadingDialog != null) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                Log.e("SearchActivity", "hideLoadingDialog dismiss error", e);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The call order matters. setupViews must find every view before initData, initHisData,
        // setListener and initListener use them. initData creates lstHistory, which initHisData
        // reads. The GetSearchHot reply comes back through myHandler on the main thread, so it is
        // handled only after onCreate returns and myhotview exists.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        getWindow().setBackgroundDrawable(null);
        NetUtil.setWindowStatusBarColor(this, R.color.transparent);
        // Push the search bar below the status bar
        LinearLayout head = findViewById(R.id.ly_search);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) head.getLayoutParams();
        // Adds the status bar height to the existing top margin because the status bar is made
        // transparent just above and the layout draws beneath it.
        layoutParams.topMargin += Util.getStatusBarHeight();
        head.setLayoutParams(layoutParams);

        ActivityCollector.addActivity(this);
        hintName = getIntent().getStringExtra("hintName");
        actuallyHintStr = getIntent().getStringExtra("actuallyHintStr");

        tv_cart_tj = findViewById(R.id.tv_cart_tj);
        // Falls back to an empty language when DataHelper or its user info is missing;
        // ChineseUtils.toConvert then receives "".
        String lang = DataHelper.getInstance(getApplicationContext()) != null ? DataHelper.getInstance(getApplicationContext()).getUserinfo() != null? DataHelper.getInstance(getApplicationContext()).getUserinfo().getLang():"" : "";
        if (DivideChannelUtil.getInstance().isStoreVersions(this)) {
            tv_cart_tj.setText(ChineseUtils.toConvert(getResources().getString(R.string.cart_info3_store), lang));
        }else{
            tv_cart_tj.setText(ChineseUtils.toConvert(getResources().getString(R.string.cart_recommend_title), lang));
        }
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_stub)
                .showImageForEmptyUri(R.drawable.ic_empty)
                .showImageOnFail(R.drawable.ic_error)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        hotList = new ArrayList<String>();
        GetSearchHot();
        setupViews();
        initData();
        initHisData();
        setListener();
        datahelper = DataHelper.getInstance(getApplicationContext());
        initListener();
        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "\u641c\u7d22\u9875", "", "");
    }


    /**
     * Requests hot keywords. Both failure and success post message 7, failure with an empty body,
     * which GetSearchHotData ignores.
     */
    private void GetSearchHot() {
        HttpUtil.getInstance().get(Util.GetSearchTJ(), new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                sendNetMessage(7, "");
            }
            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                String responseBody = getResponseBody(response);
                sendNetMessage(7, responseBody);
            }
        });
    }

    /**
     * Parses the hot-keyword reply into hotList, then rebuilds the hot chips from it. The chips
     * are rebuilt even if parsing failed, in which case they show the earlier contents.
     */
    private void bindSearchInitData(String json) {
        GetSearchHotData(json);
        initHotData();
    }


    /**
     * Replaces hotList with the "hotkeyword" array and keeps the first "txt" entry. For example,
     * {"hotkeyword":["a","b"],"txt":["x"]} gives hotList [a, b] and g_searchdata "x". A missing
     * "hotkeyword" throws before the clear, so the old list survives and "txt" is not read.
     */
    private void GetSearchHotData(String jsondata){

        if (TextUtils.isEmpty(jsondata)) {
            return;
        }
        try {

            JSONArray hotKeywords = new JSONObject(jsondata).getJSONArray("hotkeyword");
            if(hotList.size()>0){
                hotList.clear();
            }
            for (int i = 0; i < hotKeywords.length(); i++) {

                String s = hotKeywords.getString(i);
                hotList.add(s);
            }

            JSONArray txtArray = new JSONObject(jsondata).getJSONArray("txt");
            if (txtArray.length() > 0) {
                g_searchdata = txtArray.get(0).toString();
            }

        } catch (JSONException e) {
            Log.e("SearchActivity", "GetSearchHotData parse json error", e);
        }
    }
    /**
     * Looks up views and wires the rank pager, the result list (rv_main), the two-column recommend
     * grid (recyclerView) and the suggestion list (rv_keyWords). It also starts binding the first
     * recommend page.
     */
    private void setupViews() {

        myview = findViewById(R.id.myview);
        myhotview = (MyFlowLayout) findViewById(R.id.myhotview);

        tvBack = (ImageView) findViewById(R.id.left);
        tvBack.setOnClickListener(this);
        tvSearch = (TextView) findViewById(R.id.tv_search);
        ivDeleteSearch = (ImageView) findViewById(R.id.iv_delete_search);
        etSearch = (EditText) findViewById(R.id.et_search);
        btnClearHistory = (ImageView) findViewById(R.id.btn_clear_history);
        lv_hisLayout = (RelativeLayout) findViewById(R.id.v_history);
        lv_hotLayout = (RelativeLayout) findViewById(R.id.v_hot);
        lv_line_jrzdm = findViewById(R.id.line_jrzdm);
        lv_hotLLayout = (LinearLayout) findViewById(R.id.myhotlayout);

        lv_searchLayout = (LinearLayout) findViewById(R.id.refresh_view);
        lv_hotRLayout = (RelativeLayout) findViewById(R.id.refresh_hot);
        lv_nosearchLayout = (RelativeLayout) findViewById(R.id.iv_no_search);
        tv_search_title = (TextView) findViewById(R.id.iv_search_title);
        tv_no_search = (TextView) findViewById(R.id.iv_no_text);
        ll_rankListTitle = findViewById(R.id.ll_rankListTitle);
        wll_historyLay = (SearchHistoryWrapLayout) findViewById(R.id.wll_historyLay);

        rlc_rankList = findViewById(R.id.rlc_rankList);
        rlc_rankContent = findViewById(R.id.rlc_rankContent);
        initRankIndicator();
        rlc_rankContent.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        rlc_rankContent.setNestedScrollingEnabled(false);
        rankPagerAdapter = new SearchRankPagerAdapter(this);
        rankPagerAdapter.setClickListener(new SearchRankPagerAdapter.ClickListener() {
            @Override
            public void clickShowAll(RankListData.HotrankDTO dto, int position) {
                // Rank entries without a URL do nothing. Otherwise the same URL is passed as both
                // the "json" and "originalUrl" extras of the web page.
                if (dto == null || TextUtils.isEmpty(dto.getUrl())) {
                    return;
                }
                Intent intent = new Intent(SearchActivity.this, AppWebActivity.class);
                intent.putExtra("json", dto.getUrl());
                intent.putExtra("originalUrl", dto.getUrl());
                startActivity(intent);
            }
        });
        rlc_rankContent.setAdapter(rankPagerAdapter);
        rlc_rankContent.setOffscreenPageLimit(1);
        // One-element arrays let the touch lambda update the down position on each gesture while
        // the captured variables stay final.
        final float[] downX = new float[1];
        final float[] downY = new float[1];
        // Keep horizontal swipes inside the rank pager instead of the parent scroll view
        rlc_rankContent.setOnTouchListener((v, event) -> {
            // ACTION_DOWN claims the gesture, and each MOVE re-decides who owns it. For example,
            // dx=30 and dy=10 keep it in the pager, while dx=5 and dy=40 hand it to the parent
            // scroll view. Returning false still lets ViewPager2 process the event itself.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX[0] = event.getX();
                    downY[0] = event.getY();
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getX() - downX[0];
                    float dy = event.getY() - downY[0];
                    boolean horizontalSwipe = Math.abs(dx) > Math.abs(dy);
                    v.getParent().requestDisallowInterceptTouchEvent(horizontalSwipe);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
            return false;
        });
        rlc_rankContent.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Syncs the tab strip when the user swipes. The check skips positions
                // selectRankPage already recorded, such as after a tab tap that scrolled the
                // pager.
                if (position != currentRankIndex) {
                    selectRankPage(position, false);
                }
            }
        });
        lv_searchLayout.setVisibility(View.GONE);
        lv_hotRLayout.setVisibility(View.GONE);
        lv_line_jrzdm.setVisibility(View.GONE);
        etSearch.setHint(hintName);
        Drawable drawable=getResources().getDrawable(R.drawable.icon_search);
        // The 30×30 pixel bounds are required because setCompoundDrawables, unlike the
        // IntrinsicBounds variant, draws with the bounds already set on the drawable.
        drawable.setBounds(0,0,30,30);
        etSearch.setCompoundDrawables(drawable,null,null,null);

        rv_main = findViewById(R.id.listview_search);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_main.setLayoutManager(linearLayoutManager);
        rv_main.setHasFixedSize(true);
        rv_main.addItemDecoration(new RecyclerView.ItemDecoration() {
            private final int itemSpace = Utils.dp2px(SearchActivity.this, 10);
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // Gives a 10dp gap below every row except the last. A view with NO_POSITION, for
                // example one being removed, gets no gap.
                if(childAdapterPosition != RecyclerView.NO_POSITION && childAdapterPosition < state.getItemCount() - 1) {
                    outRect.bottom = itemSpace;
                } else {
                    outRect.bottom = 0;
                }
            }
        });
        adapter_GridView_classify = new Adapter_GridView_Home_Fragment(this, myHandler, vdefaultProduct, options);
        adapter_GridView_classify.setOnItemClickListener(new Adapter_GridView_Home_Fragment.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Product data, int position) {
                if(data == null){
                   return;
                }
                // Stores the tapped index in curposition and reads the product from
                // vdefaultProduct rather than from data. If recommendClickJumpEx returns 2, the
                // product's detail page is opened by id.
                curposition = position;
                   if (vdefaultProduct == null || vdefaultProduct.size() <= 0){
                       return;
                   }
                   Product temproduct = vdefaultProduct.get(curposition);
                   int result = CommonFunction.recommendClickJumpEx(SearchActivity.this, temproduct.getOtype(), temproduct.getId(), temproduct.getCid());
                   if(result == 2){
                       GameDetailJumpHelper.getInstance().startDetailActivity(SearchActivity.this, temproduct.getId());
                   }
            }
        });
        rv_main.setAdapter(adapter_GridView_classify);

        // Takes vJrzdm from the home data already held in HomeDataHolder. Without it vJrzdm stays
        // an empty list, so the recommend grid stays empty and ensureRecommendSectionLoaded
        // returns at once.
        if (HomeDataHolder.getInstance().getmHomeJsonData() != null) {
            List<HomeRecommendItemData> tempJrzdm = HomeDataHolder.getInstance().getmHomeJsonData().getJrzdmCart();
            if (tempJrzdm != null) {
                vJrzdm = tempJrzdm;
            }
        }
        recyclerView = findViewById(R.id.recycler_fragment);
        // loadData defers its binding with recyclerView.post. The adapterFragment created just
        // below is therefore attached before the first page is set on it.
        loadMoreJrzdm();
        if (adapterFragment == null) {
            adapterFragment = new AdapterFragment_rm2_new(this);
        }
        recyclerView.setAdapter(adapterFragment);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            private final int dp5 = Utils.dp2px(SearchActivity.this, 5);
            private final int dp10 = Utils.dp2px(SearchActivity.this, 10);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Span 0 gets a 5dp right inset and span 1 a 5dp left inset, giving a 10dp gap
                // between the two columns. Every cell also gets a 10dp bottom gap.
                GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = params.getSpanIndex();
                if (spanIndex == 0) {
                    outRect.right = dp5;
                } else {
                    outRect.left = dp5;
                }
                outRect.bottom = dp10;
            }
        });
        adapterFragment.setRecItemClick(new RecyclerItemCallback<AdapterFragment_rm2_new.Item, AdapterFragment_rm2_new.ViewHolder>() {
            @Override
            public void onItemClick(int position, AdapterFragment_rm2_new.Item model, int tag, AdapterFragment_rm2_new.ViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // Positions are mapped straight into vJrzdm, so a tap past its end is ignored
                // instead of throwing.
                if (position >= vJrzdm.size()) {
                    return;
                }
                HomeRecommendItemData recommendItemData = vJrzdm.get(position);
                CommonFunction.recommendClickJump(SearchActivity.this, recommendItemData);
            }
        });
        recyclerView.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onLoadMore(int page) {
                loadMoreJrzdm();
            }

            @Override
            public void onRefresh() {
            }
        });
        recyclerView.useDefLoadMoreView();
        loadData(1);

        scrollView = findViewById(R.id.scrollview);
        scrollView.scrollTo(0, 0);

        ll_noraml = findViewById(R.id.ll_noraml);
        // rv_keyWords and ll_noraml are shown alternately: suggestions while typing, the normal
        // home content otherwise.
        rv_keyWords = findViewById(R.id.rv_keyWords);

        relatedWordAdapter = new SearchRelatedWordAdapter();
        relatedWordAdapter.setOnItemClickListener(new SearchRelatedWordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SearchKeyWordsData.DataDTO dto, int position) {
                if (dto == null || TextUtils.isEmpty(dto.getName())) {
                    return;
                }
                // A tapped suggestion starts a page-1 search directly. It bypasses submitSearch,
                // so it is not saved to history, debounced or reported to statistics.
                StartSearch(1, dto.getName());
            }
        });
        rv_keyWords.setLayoutManager(new LinearLayoutManager(this));
        rv_keyWords.setNestedScrollingEnabled(false);
        rv_keyWords.setAdapter(relatedWordAdapter);

    }

    private void initRankIndicator() {
        // The tab count and titles are read from rankData when tabs are built. praseHotData
        // therefore calls rankNavigator.notifyDataSetChanged after changing rankData. With no
        // indicator line, selection shows only through the background swap and the color change.
        rankNavigator = new CommonNavigator(this);
        rankNavigator.setAdjustMode(false);
        rankNavigator.setLeftPadding(UIUtil.dip2px(this, 15));
        rankNavigator.setRightPadding(UIUtil.dip2px(this, 15));
        rankNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return rankData.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                int horizontalPadding = UIUtil.dip2px(SearchActivity.this, 14);
                int verticalPadding = UIUtil.dip2px(SearchActivity.this, 4);
                int itemSpacing = UIUtil.dip2px(SearchActivity.this, 7);
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context) {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        setBackgroundResource(R.drawable.bg_search_rank_tab_selected);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        setBackgroundResource(R.drawable.bg_search_rank_tab_normal);
                    }
                };
                titleView.setNormalColor(Color.parseColor("#686868"));
                titleView.setSelectedColor(Color.parseColor("#FF6E3E"));
                titleView.setText(ChineseUtils.translate(rankData.get(index).getTitle()));
                titleView.setTextSize(12);
                titleView.getPaint().setFakeBoldText(true);
                titleView.setMinWidth(UIUtil.dip2px(SearchActivity.this, 70));
                titleView.setSingleLine();
                titleView.setOnClickListener(v -> selectRankPage(index, true));
                titleView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                titleView.setBackgroundResource(R.drawable.bg_search_rank_tab_normal);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                // Only the last tab has no right margin. For example, with 3 tabs, indices 0 and 1
                // get 7dp and index 2 gets 0.
                layoutParams.rightMargin = index == rankData.size() - 1 ? 0 : itemSpacing;
                titleView.setLayoutParams(layoutParams);
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        rlc_rankList.setNavigator(rankNavigator);
        // The pager is not bound to the MagicIndicator directly, so this helper drives tab
        // selection by index from selectRankPage.
        rankIndicatorHelper = new FragmentContainerHelper(rlc_rankList);
    }

    /**
     * Marks loading at once but binds in a post to recyclerView. Page 1 replaces the adapter data
     * and later pages append to it. isRecommendPageLoading stays true until the post runs, so
     * triggerRecommendLoadMore cannot advance twice in the meantime.
     */
    private void loadData(int page){
        isRecommendPageLoading = true;
        recyclerView.post(() -> {
            List<AdapterFragment_rm2_new.Item> items = buildData(page);
            if (page > 1) {
                adapterFragment.addData(items);
            } else {
                adapterFragment.setData(items);
            }
            recyclerView.setPage(page, MAX_PAGE);
            recyclerView.post(() -> recyclerView.requestLayout());
            // The flag reflects only the last bound page. An empty page sets it back to false, and
            // the scroll listener then routes through ensureRecommendSectionLoaded again.
            recommendDataInitialized = !items.isEmpty();
            isRecommendPageLoading = false;
        });
    }

    /**
     * Cuts one page out of vJrzdm. With pageSize 10 and 25 items, page 1 gives start 0 and temp 10
     * (items 0–9), and page 3 gives start 20 and temp 25−20=5 (items 20–24). Page 4 gives start 30
     * and temp −5, so the loop does not run and an empty list is returned.
     */
    private List<AdapterFragment_rm2_new.Item> buildData(int page) {
        int start = (page - 1) * pageSize;
        List<AdapterFragment_rm2_new.Item> data = new ArrayList<>();
        int temp = page * pageSize > vJrzdm.size() ? vJrzdm.size() - start : pageSize  ;
        for (int i = start; i < start + temp ; i++) {
            data.add(new AdapterFragment_rm2_new.Item(
                    vJrzdm.get(i).getName(),
                    vJrzdm.get(i).getPrice(),
                    vJrzdm.get(i).getOldPrice(),
                    vJrzdm.get(i).getImageUrl(),
                    vJrzdm.get(i).getZk(),
                    vJrzdm.get(i).getLowest(),
                    vJrzdm.get(i).getStatus(),
                    vJrzdm.get(i).getIsys(),
                    vJrzdm.get(i).getNewLowest(),
                    vJrzdm.get(i).getIsCoupon(),
                    vJrzdm.get(i).getYzk(),
                    vJrzdm.get(i).getyPrice()
            ));
        }
        return data;
    }

    private void loadMoreJrzdm(){
        loadData(jrzdmCurpage);
    }

    /**
     * Restarts at page 1 only when nothing has been bound yet, no page is being bound and there is
     * data to show.
     */
    private void ensureRecommendSectionLoaded() {
        if (recommendDataInitialized || isRecommendPageLoading || vJrzdm.isEmpty()) {
            return;
        }
        jrzdmCurpage = 1;
        loadData(jrzdmCurpage);
    }

    /**
     * Advances one page unless a bind is pending or the next page would start at or past the end.
     * For example, with 25 items and jrzdmCurpage 2, the next page's start 20 is below 25, so page
     * 3 loads. With jrzdmCurpage 3, the start 30 is at least 25, so nothing happens.
     */
    private void triggerRecommendLoadMore() {
        if (isRecommendPageLoading) {
            return;
        }
        int nextPage = jrzdmCurpage + 1;
        if ((nextPage - 1) * pageSize >= vJrzdm.size()) {
            return;
        }
        jrzdmCurpage = nextPage;
        loadMoreJrzdm();
        // Runs at once, before the append that loadData posted, so the new items reach the adapter
        // later through addData.
        adapterFragment.notifyDataSetChanged();
    }

    /**
     * Snapshots hotList into an array and hands it to the flow layout with myHandler and this
     * activity. An empty hotList gives an empty array.
     */
    private void initHotData(){
        int hotlen=hotList.size();
        String[] skeywords = new String[hotlen];
        skeywords = hotList.toArray(skeywords);
        myhotview.setData(1, "", skeywords,  myHandler,this, 15, 5, 5, 5, 5, 10, 10, 10, 10);
    }

    /**
     * Renders history chips from the current lstHistory. It needs lstHistory already filled by
     * initData.
     */
    private void initHisData(){
        int hislen=lstHistory.size();
        String[] skeywords = new String[hislen];
        skeywords = lstHistory.toArray(skeywords);
        addHistoryView(skeywords);
    }

    /**
     * Snapshots lstHistory and re-renders the chips. Through addHistoryView this also collapses
     * the list again.
     */
    private void freshHisData(){
        int hislen=lstHistory.size();
        String[] skeywords = new String[hislen];
        skeywords = lstHistory.toArray(skeywords);
        addHistoryView(skeywords);
    }

    /**
     * Every new data set starts collapsed. The toggle chip calls renderHistoryFlow directly
     * instead, so its expanded state survives.
     */
    public void addHistoryView(String[] data) {
        isHistoryExpanded = false;
        currentHistoryData = data;
        renderHistoryFlow();
    }

    /**
     * Uses two passes. All chips are added first under the current line limit. After layout, if
     * the flow needs more than three lines, the chips are rebuilt as the prefix that fits together
     * with a toggle chip, in 3 lines when collapsed or 6 when expanded. An empty array hides the
     * whole history section.
     */
    private void renderHistoryFlow() {
        wll_historyLay.removeAllViews();

        if (currentHistoryData.length > 0) {
            lv_hisLayout.setVisibility(View.VISIBLE);
            wll_historyLay.setVisibility(View.VISIBLE);

            for (String s : currentHistoryData) {
                TextView tv = createHistoryItemView(s);
                wll_historyLay.addView(tv);
            }

            applyHistoryLinesState();
            // After layout, replace overflowing items with an expand/collapse toggle
            wll_historyLay.post(() -> {
                if (wll_historyLay.getActualLineCount() > HISTORY_TOGGLE_VISIBLE_LINES) {
                    if (isHistoryExpanded) {
                        rebuildHistoryWithToggle(HISTORY_EXPANDED_LINES);
                    } else {
                        rebuildHistoryWithToggle(HISTORY_TOGGLE_VISIBLE_LINES);
                    }
                } else {
                    applyHistoryLinesState();
                }
            });
        } else {
            lv_hisLayout.setVisibility(View.GONE);
            wll_historyLay.setVisibility(View.GONE);
        }
    }

    /**
     * A chip click moves its text to the front of stored history, reloads and re-renders the
     * chips, shows the clear button, then searches page 1. The right margin reuses the 4dp
     * vertical padding value and the bottom margin is 7dp.
     */
    private TextView createHistoryItemView(String text) {
        int itemPaddingTop = Utils.dp2px(this, 4);
        int itemPaddingLeft = Utils.dp2px(this, 11);
        int itemMargin = Utils.dp2px(this, 7);

        TextView tv = new TextView(this);
        tv.setText(ChineseUtils.translate(text));
        tv.setTextSize(12);
        tv.setTextColor(getResources().getColor(R.color.grgray));
        tv.setPadding(itemPaddingLeft, itemPaddingTop, itemPaddingLeft, itemPaddingTop);
        tv.setBackgroundResource(R.drawable.bg_search_item);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        lp.setMargins(0, 0, itemPaddingTop, itemMargin);
        tv.setLayoutParams(lp);
        tv.setOnClickListener(v -> {
            saveSearchHistory(text);

            readSearchHistory();
            if (lstHistory.size() > 0) {
                lstHistory.clear();
            }
            lstHistory.addAll(lstAllHistory);

            freshHisData();

            btnClearHistory.setVisibility(View.VISIBLE);

            StartSearch(1, text);
        });
        return tv;
    }

    /**
     * The icon reflects isHistoryExpanded at creation time. Its height copies the first chip's
     * measured height so it lines up with the chips, and stays WRAP_CONTENT if nothing has been
     * measured yet.
     */
    private View createHistoryToggleView() {
        int itemMargin = Utils.dp2px(this, 7);

        ImageView imageView = new ImageView(this);
        imageView.setImageResource(isHistoryExpanded ? R.drawable.iv_search_hide : R.drawable.iv_search_expand);
        imageView.setScaleType(ImageView.ScaleType.CENTER);

        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (wll_historyLay.getChildCount() > 0) {
            View firstChild = wll_historyLay.getChildAt(0);
            if (firstChild != null && firstChild.getMeasuredHeight() > 0) {
                height = firstChild.getMeasuredHeight();
            }
        }

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                height
        );
        lp.setMargins(0, 0, itemMargin, itemMargin);
        imageView.setLayoutParams(lp);
        imageView.setOnClickListener(v -> {
            isHistoryExpanded = !isHistoryExpanded;
            renderHistoryFlow();
        });
        return imageView;
    }

    /**
     * Measures the toggle, then finds the largest chip count that still fits with it in
     * visibleLines, using the measured widths of the chips currently laid out. It therefore runs
     * only from the post in renderHistoryFlow. If the layout has no width yet it returns and
     * leaves the full chip set untouched.
     */
    private void rebuildHistoryWithToggle(int visibleLines) {
        View toggleView = createHistoryToggleView();
        toggleView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        int itemSpacing = Utils.dp2px(this, 4);
        int maxWidth = wll_historyLay.getMeasuredWidth();
        if (maxWidth <= 0) {
            maxWidth = wll_historyLay.getWidth();
        }
        if (maxWidth <= 0) {
            return;
        }

        int toggleWidth = getViewFootprint(toggleView, itemSpacing);
        int targetItemCount = 0;
        // Counts are tried upward and the loop stops at the first one that does not fit, because
        // adding chips can never reduce the lines needed. Child index i exists for every tried
        // count because renderHistoryFlow added one chip per entry.
        for (int itemCount = 0; itemCount <= currentHistoryData.length; itemCount++) {
            if (canFitHistoryWithToggle(itemCount, toggleWidth, maxWidth, itemSpacing, visibleLines)) {
                targetItemCount = itemCount;
            } else {
                break;
            }
        }

        wll_historyLay.removeAllViews();
        for (int i = 0; i < targetItemCount; i++) {
            wll_historyLay.addView(createHistoryItemView(currentHistoryData[i]));
        }
        wll_historyLay.addView(toggleView);
        wll_historyLay.setMaxLines(visibleLines);
    }

    /**
     * Simulates wrapping. Each footprint includes a trailing gap, which is subtracted when testing
     * the line end so the last item on a line is not charged for it. For example, with maxWidth
     * 300, gap 4 and three 104px footprints, the widths are 100 and 204, then 308 > 300 wraps the
     * third chip. A 40px toggle then tests 104+40−4=140 and fits, giving 2 lines.
     */
    private boolean canFitHistoryWithToggle(int itemCount, int toggleWidth, int maxWidth, int itemSpacing, int visibleLines) {
        int currentLineWidth = 0;
        int currentLineCount = 1;

        for (int i = 0; i < itemCount; i++) {
            int childFootprint = getViewFootprint(wll_historyLay.getChildAt(i), itemSpacing);
            if (currentLineWidth + childFootprint - itemSpacing > maxWidth) {
                currentLineCount++;
                currentLineWidth = childFootprint;
            } else {
                currentLineWidth += childFootprint;
            }

            if (currentLineCount > visibleLines) {
                return false;
            }
        }

        if (currentLineWidth + toggleWidth - itemSpacing > maxWidth) {
            currentLineCount++;
        }
        return currentLineCount <= visibleLines;
    }

    private int getViewFootprint(View view, int itemSpacing) {
        // The cast holds because every history chip and toggle here is given
        // LinearLayout.LayoutParams. An unmeasured view contributes only its margins and the gap.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        return view.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin + itemSpacing;
    }

    /**
     * Caps the flow at 6 lines when expanded and 3 when collapsed. It is applied before layout and
     * again when no toggle is needed.
     */
    private void applyHistoryLinesState() {
        if (isHistoryExpanded) {
            wll_historyLay.setMaxLines(HISTORY_EXPANDED_LINES);
        } else {
            wll_historyLay.setMaxLines(HISTORY_TOGGLE_VISIBLE_LINES);
        }
    }

    /**
     * A flag of 0 switches to the results panel and hides history, hot and rank sections. Any
     * other flag restores the home panel. The recommend section under the results shows only on
     * the last page or when the count is unknown. For example, with resulttotalpage 3, page 2
     * hides it and page 3 shows it, and resulttotalpage 0 shows it.
     */
    private void showSearchResult(int flag, String str){
        if (flag == 0){
            isSearchResultMode = true;
            lv_hisLayout.setVisibility(View.GONE);
            lv_hotLayout.setVisibility(View.GONE);
            lv_hotLLayout.setVisibility(View.GONE);
            wll_historyLay.setVisibility(View.GONE);
            ll_rankListTitle.setVisibility(View.GONE);
            rlc_rankList.setVisibility(View.GONE);
            rlc_rankContent.setVisibility(View.GONE);

            lv_searchLayout.setVisibility(View.VISIBLE);
            if (resulttotalpage > 1 && resultpage != resulttotalpage){
                lv_hotRLayout.setVisibility(View.GONE);
                lv_line_jrzdm.setVisibility(View.GONE);
            }else{
                lv_hotRLayout.setVisibility(View.VISIBLE);
                lv_line_jrzdm.setVisibility(View.VISIBLE);
            }
            if (vdefaultProduct.size() == 0){
                // With no products the no-result text embeds str and is converted to the user's
                // language. The adapter is still updated so results from an earlier search are
                // cleared from the list.
                lv_nosearchLayout.setVisibility(View.VISIBLE);
                String temptext = "\u6ca1\u6709\u641c\u7d22\u5230\u4e0e\u201c" + str + "\u201d\u76f8\u5173\u7684\u5546\u54c1";

                UserInfo tempuser = DataHelper.getInstance(getApplicationContext()) != null ? DataHelper.getInstance(getApplicationContext()).getUserinfo() : null;
                String lang = tempuser != null ? tempuser.getLang() : "";
                tv_no_search.setText(ChineseUtils.toConvert(temptext, lang));
                tv_search_title.setVisibility(View.GONE);

                adapter_GridView_classify.updateData(vdefaultProduct);
                adapter_GridView_classify.notifyDataSetChanged();
            }else{
                lv_nosearchLayout.setVisibility(View.GONE);
                tv_search_title.setVisibility(View.GONE);
                adapter_GridView_classify.updateData(vdefaultProduct);
                adapter_GridView_classify.notifyDataSetChanged();
            }

            hideInput();
        }else{
            isSearchResultMode = false;
            // History returns only if chips exist. Ranks return only if praseHotData stored some.
            if (wll_historyLay.getChildCount() > 0){
                lv_hisLayout.setVisibility(View.VISIBLE);
                wll_historyLay.setVisibility(View.VISIBLE);
            }else{
                lv_hisLayout.setVisibility(View.GONE);
                wll_historyLay.setVisibility(View.GONE);
            }
            boolean hasRanks = !rankData.isEmpty();
            ll_rankListTitle.setVisibility(hasRanks ? View.VISIBLE : View.GONE);
            rlc_rankList.setVisibility(hasRanks ? View.VISIBLE : View.GONE);
            rlc_rankContent.setVisibility(hasRanks ? View.VISIBLE : View.GONE);
            lv_searchLayout.setVisibility(View.GONE);
            lv_hotRLayout.setVisibility(View.GONE);
            lv_line_jrzdm.setVisibility(View.GONE);
        }
    }

    /**
     * Returns quietly before the edit box exists or when no input method service is available.
     */
    private void hideInput() {
        if (etSearch == null) {
            return;
        }
        InputMethodManager imm = ( InputMethodManager )getSystemService(Context. INPUT_METHOD_SERVICE);
        if(imm == null){
            return;
        }
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    // Debounced filtering of history and related keywords while typing
    private final Runnable historyFilterRunnable = new Runnable() {
        @Override
        public void run() {
            if (etSearch == null) return;
            // GetNewsList calls etSearch.setText before showSearchResult(0) sets this flag. The
            // runnable posted for that change fires 120 ms later and is dropped here instead of
            // reopening suggestions.
            if (isSearchResultMode) {
                return;
            }
            performFiltering(etSearch.getText());
            setSearhKeyWords(etSearch.getText().toString());
        }
    };

    /**
     * Merges one page of search JSON into vdefaultProduct. The list is cleared first when
     * requestPage is 1 or no page count is known, which also counts as a refresh. An empty or
     * missing "search" array leaves the list as cleared, so showSearchResult shows the no-result
     * message.
     */
    private void GetNewsList(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return;
        }
        try {
            if (resulttotalpage == 0) {
                vdefaultProduct.clear();
            }
            boolean isRefresh = this.resulttotalpage == 0;
            if (requestPage == 1) {
                vdefaultProduct.clear();
                isRefresh = true;
            }

            JSONObject jo = JsonSafeUtil.safeToJsonObject(jsonString);
            if (jo == null) {
                return;
            }
            if (jo.has("search")) {

                JSONArray arry = JsonSafeUtil.optArray(jo, "search");
                if(JsonSafeUtil.isEmptyArray(arry)){
                    return;
                }

                // The count is read only after the array is known to be non-empty, so an empty
                // reply keeps the previous resulttotalpage.
                this.resulttotalpage = JsonSafeUtil.optInt(jo, "allpage", 0);
                if (isRefresh) {
                    // On a refresh with results, the keyword is written back into the box with the
                    // cursor at the end. Otherwise a fixed message is shown in the user's
                    // language.
                    if (!(this.resulttotalpage == 0) && !(arry == null || arry.length() == 0)) {
                        etSearch.setText(this.keyword);
                        etSearch.setSelection(etSearch.getText().length());
                    } else {
                        UserInfo tempuser = DataHelper.getInstance(getApplicationContext()) != null ? DataHelper.getInstance(getApplicationContext()).getUserinfo() : null;
                        String lang = tempuser != null ? tempuser.getLang() : "";
                        String temptext = "\u672a\u641c\u5230\u76f8\u5173\u5185\u5bb9";
                        GlobalToast.showToastShort(ChineseUtils.toConvert(temptext, lang));
                    }
                }

                for (int i = 0; i < arry.length(); i++) {
                    JSONObject jo1 = JsonSafeUtil.optObject(arry, i);
                    if (jo1 == null) {
                        continue;
                    }
                    String gameId = JsonSafeUtil.optString(jo1, "id");
                    String gamename = JsonSafeUtil.optString(jo1, "name");
                    String imgurl = JsonSafeUtil.optString(jo1, "img");
                    String price = JsonSafeUtil.optString(jo1, "price");
                    String desc = JsonSafeUtil.optString(jo1, "info");
                    String oldprice = jo1.has("oldprice") ? JsonSafeUtil.optString(jo1, "oldprice") : "";
                    String newoldprice = jo1.has("newoldprice") ? JsonSafeUtil.optString(jo1, "newoldprice") : "";
                    String newprice = jo1.has("newprice") ? JsonSafeUtil.optString(jo1, "newprice") : "";

                    // Missing fields get defaults: "type" becomes "5", "state" becomes "1", other
                    // optional strings become "". "lowest" counts as true only when its value is
                    // exactly 1.
                    String otype = jo1.has("type") ? JsonSafeUtil.optString(jo1, "type") : "5";
                    String zk = jo1.has("zk") ? JsonSafeUtil.optString(jo1, "zk") : "";
                    String newzk = jo1.has("newzk") ? JsonSafeUtil.optString(jo1, "newzk") : "";
                    String ename = jo1.has("ename") ? JsonSafeUtil.optString(jo1, "ename") : "";
                    String state = jo1.has("state") ? JsonSafeUtil.optString(jo1, "state") : "1";
                    boolean lowest = JsonSafeUtil.optInt(jo1, "lowest", 0) == 1;
                    int iscoupon = JsonSafeUtil.optInt(jo1, "iscoupon", 0);
                    String yprice = JsonSafeUtil.optString(jo1, "yprice");
                    String yzk = JsonSafeUtil.optString(jo1, "yzk");
                    String cid = JsonSafeUtil.optString(jo1, "cid");
                    String status = JsonSafeUtil.optString(jo1, "status");
                    String isys = JsonSafeUtil.optString(jo1, "isys");
                    String timeTxt = JsonSafeUtil.optString(jo1, "timeTxt");
                    String couponTxt = JsonSafeUtil.optString(jo1, "couponTxt");
                    int newLowest = JsonSafeUtil.optInt(jo1, "newLowest", 0);
                    String label = jo1.has("label") ? JsonSafeUtil.optString(jo1, "label") : "";
                    String plat = jo1.has("plat") ? JsonSafeUtil.optString(jo1, "plat") : "";
                    String platimg = jo1.has("platimg") ? JsonSafeUtil.optString(jo1, "platimg") : "";
                    String platimgBlack = jo1.has("platimg_black") ? JsonSafeUtil.optString(jo1, "platimg_black") : "";
                    String date = jo1.has("date") ? JsonSafeUtil.optString(jo1, "date") : "";
                    int tempid = NumberParseUtil.parseInt("0", 0);
                    Product product = new Product(0, tempid, gameId, gamename, desc, imgurl, price, oldprice,0, "", "", false, otype,ename,zk,state,lowest,cid, status, isys,date);
                    product.setIsCoupon(iscoupon);
                    product.setYprice(yprice);
                    product.setYzk(yzk);
                    product.setTimeTxt(timeTxt);

                    product.setCouponTxt(couponTxt);
                    product.setNewLowest(newLowest);

                    product.setNewzk(newzk);
                    product.setNewprice(newprice);
                    product.setNewoldprice(newoldprice);
                    product.setLabel(label);
                    product.setPlat(plat);
                    product.setPlatimg(platimg);
                    product.setPlatimg_black(platimgBlack);

                    vdefaultProduct.add(product);
                }

            }
        } catch (Exception e) {
            Log.e("SearchActivity", "GetNewsList parse json error", e);
        }

    }

    @Override
    public void onBackPressed() {
        // Removes the activity from ActivityCollector before finishing, then plays the slide-out
        // animation.
        ActivityCollector.removeActivity(this);
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Starts a search request for page index. It hides the keyboard, switches from suggestions to
     * the normal panel, clears currentKeyWord so pending suggestion replies are ignored, and shows
     * the loading dialog. Empty keywords are ignored. Both failure and success post message 4
     * carrying the page and this request's token; failure sends an empty body, which case 4 treats
     * as a network error.
     */
    private void StartSearch(int index, String skeyword) {
        if (TextUtils.isEmpty(skeyword)) {
            return;
        }
        hideInput();
        ll_noraml.setVisibility(View.VISIBLE);
        rv_keyWords.setVisibility(View.GONE);
        currentKeyWord = "";
        showLoadingDialog();
        resultpage = index;
        requestPage = index;
        // Pre-increment gives each request a new token. For example, two quick searches get 5 and
        // 6, and a late reply for 5 is dropped in case 4.
        int requestToken = ++latestSearchRequestToken;
        isSearchPageLoading = true;
        searchRequestPage = index;
        searchRequestStartUptimeMs = SystemClock.uptimeMillis();
        Log.i("search_perf", "search-start page=" + index + " keyword=" + skeyword);
        // Page 1 resets the known page count, so GetNewsList treats the reply as a refresh and
        // clears old results.
        if (index == 1) {
            this.resulttotalpage = 0;
        }
        HttpUtil.getInstance().get(Util.GetSearchHot(skeyword, index), new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                sendNetMessage(4, "", -1, skeyword, index, requestToken);
            }
            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                String responseBody = getResponseBody(response);
                sendNetMessage(4, responseBody, -1, skeyword, index, requestToken);
            }
        });

        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_oper","\u641c\u7d22",skeyword);

    }

    /**
     * Opens the preferences file SEARCH_HISTORY, which also uses the same name as the key for the
     * JSON history. It loads stored history, possibly migrating older formats, and copies it into
     * the display list. It then starts the rank-list request.
     */
    private void initData() {
        sp = this.getSharedPreferences(SEARCH_HISTORY, Context.MODE_PRIVATE);
        lstAllHistory = new ArrayList<String>();
        lstHistory = new ArrayList<String>();
        readSearchHistory();
        lstHistory.addAll(lstAllHistory);
        getSearchData();
    }


    private void setListener() {
        ivDeleteSearch.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        btnClearHistory.setOnClickListener(this);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change cancels the pending filter run and posts a new one only outside
                // result mode. For example, typing "abc" quickly gives a single run 120 ms after
                // the last key.
                etSearch.removeCallbacks(historyFilterRunnable);
                if (!isSearchResultMode) {
                    etSearch.postDelayed(historyFilterRunnable, HISTORY_FILTER_DEBOUNCE_MS);
                }
                if (s.length() > 0) {
                    ivDeleteSearch.setVisibility(View.VISIBLE);
                } else {
                    // Clearing the text shows the normal panel at once without waiting for the
                    // debounce.
                    ll_noraml.setVisibility(View.VISIBLE);
                    rv_keyWords.setVisibility(View.GONE);
                    ivDeleteSearch.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Acts only on key-up so one Enter press submits once. It returns true to consume
                // the event.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager imm=(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                    View currentFocus = getCurrentFocus();
                    if(currentFocus!=null){
                        imm.hideSoftInputFromWindow(currentFocus.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    Editable text = etSearch.getText();
                    String keyword = text != null ? text.toString().trim() : "";
                    submitSearch(keyword);
                    return true;
                }
                return false;
            }
        });

        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the box returns to the home panel and leaves result mode, so further
                // typing filters again.
                showSearchResult(1,"");
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete_search:
                // Setting empty text also fires the watcher, which shows ll_noraml and schedules
                // an unfiltered history refresh.
                etSearch.setText("");
                ivDeleteSearch.setVisibility(View.INVISIBLE);
                break;
            case R.id.btn_clear_history:
                // Wipes the preferences file without confirmation, then rebuilds the now-empty
                // chip list.
                clearAllSearchHistory();
                readSearchHistory();
                if (lstHistory.size() > 0) {
                    lstHistory.clear();
                }
                lstHistory.addAll(lstAllHistory);
                freshHisData();
                btnClearHistory.setVisibility(View.GONE);
                break;
            case R.id.tv_search:
                submitSearch(etSearch.getText().toString().trim());
                  break;
            case R.id.left:
                onBackPressed();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                finish();
                break;
        }
    }

    /**
     * Typed text wins. Otherwise actuallyHintStr from the intent is used, then the hint text shown
     * in the box. For example, empty input with actuallyHintStr "x" searches "x" even if the hint
     * reads differently.
     */
    private String resolveSearchKeyword(String inputKeyword) {
        if (!TextUtils.isEmpty(inputKeyword)) {
            return inputKeyword;
        }
        CharSequence hint = etSearch.getHint();
        String hintKeyword = hint != null ? hint.toString() : "";
        return !TextUtils.isEmpty(actuallyHintStr) ? actuallyHintStr : hintKeyword;
    }

    /**
     * Cancels any pending filter run, then resolves the keyword. An empty result only returns to
     * the home panel. The same keyword is rejected while its search is loading or within 300 ms of
     * the last submit; for example, submits at 1000 ms and 1250 ms send one request. Only typed
     * keywords are saved to history. The statistics label is "hot_word" when the keyword equals
     * hintName or came from the hint.
     */
    private void submitSearch(String inputKeyword) {
        etSearch.removeCallbacks(historyFilterRunnable);
        String keyword = resolveSearchKeyword(inputKeyword);
        if (TextUtils.isEmpty(keyword)) {
            showSearchResult(1, "");
            return;
        }
        // Ignore repeated submits of the same keyword while loading or within 300 ms
        if (isSearchPageLoading && keyword.equals(lastSubmittedKeyword)) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (keyword.equals(lastSubmittedKeyword) && now - lastSearchSubmitUptimeMs < 300) {
            return;
        }
        lastSubmittedKeyword = keyword;
        lastSearchSubmitUptimeMs = now;

        if (!TextUtils.isEmpty(inputKeyword)) {
            saveSearchHistory(keyword);
            if (lstHistory.size() > 0) {
                lstHistory.clear();
            }
            lstHistory.addAll(lstAllHistory);
            freshHisData();
            btnClearHistory.setVisibility(View.VISIBLE);
            if (keyword.equals(hintName)) {
                CommonFunction.sendStatisticsInfo(null, 1, "search", "search_box", "hot_word", keyword, 0);
            } else {
                CommonFunction.sendStatisticsInfo(null, 1, "search", "search_box", "keyword", keyword, 0);
            }
        } else {
            CommonFunction.sendStatisticsInfo(null, 1, "search", "search_box", "hot_word", keyword, 0);
        }

        StartSearch(1, keyword);
    }


    /**
     * With no text, the full history is restored. Otherwise an entry is kept when, ignoring case,
     * the whole entry or any of its space-separated words starts with the text. For example, "ba"
     * keeps "Foo Bar" but not "abacus". The chips are then re-rendered and the clear button shows
     * only if entries remain.
     */
    public void performFiltering(CharSequence charSequence) {
        if (TextUtils.isEmpty(charSequence)) {
            if (lstHistory.size() > 0) {
                lstHistory.clear();
            }
            lstHistory.addAll(lstAllHistory);

        } else {
            String charSequenceString = charSequence.toString().toLowerCase();
            int history_size = lstAllHistory.size();
            List<String> foundData = new ArrayList<String>(history_size);
            for (int i = 0; i < history_size; i++) {
                String str = lstAllHistory.get(i);
                String strLowercase = str.toLowerCase();
                boolean contains = strLowercase.contains(charSequenceString);
                if (!strLowercase.startsWith(charSequenceString)) {
                    String[] split = strLowercase.split(" ");
                    for (int j = 0; j < split.length; j++) {
                        String word = split[j];
                        if (word.startsWith(charSequenceString)) {
                            foundData.add(str);
                            break;
                        }
                    }
                } else {
                    foundData.add(str);
                }

            }
            if (lstHistory.size() > 0) {
                lstHistory.clear();
            }
            lstHistory.addAll(foundData);
        }
        freshHisData();

        if (lstHistory.size() < 1) {
            btnClearHistory.setVisibility(View.GONE);
        } else {
            btnClearHistory.setVisibility(View.VISIBLE);
        }


    }



    public void setSearhKeyWords(String keyword){

        // Non-empty text requests suggestions, whose reply replaces ll_noraml with rv_keyWords in
        // case 87. Empty text restores the normal panel directly.
        if(!TextUtils.isEmpty(keyword)){
            getKeyWords(keyword);
        }else{
            rv_keyWords.setVisibility(View.GONE);
            ll_noraml.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Reloads from storage first so changes since the last read are kept. An existing equal entry
     * is moved to the front instead of duplicated; for example, [a, b, c] plus "b" becomes [b, a,
     * c]. Entries past MAX_SEARCH_HISTORY_COUNT are dropped from the oldest end before saving.
     */
    private void saveSearchHistory(String history) {
        if (TextUtils.isEmpty(history)) {
            return;
        }
        readSearchHistory();
        if (this.lstAllHistory.size() > 0) {
            for (int i = 0; i < this.lstAllHistory.size(); i++) {
                if (history.equals(this.lstAllHistory.get(i))) {
                    this.lstAllHistory.remove(i);
                    break;
                }
            }
            // Most recent search goes first
            this.lstAllHistory.add(0, history);
        } else {
            this.lstAllHistory.add(history);
        }
        while (this.lstAllHistory.size() > MAX_SEARCH_HISTORY_COUNT) {
            this.lstAllHistory.remove(this.lstAllHistory.size() - 1);
        }
        persistSearchHistory();
    }

    /**
     * Writes lstAllHistory as one JSON array string, skipping empty entries. It removes per-index
     * keys up to the larger of the stored count and 15, so no old entry survives. apply() saves
     * asynchronously, while later reads in this process see the new values at once.
     */
    private void persistSearchHistory() {
        SharedPreferences.Editor editor = sp.edit();
        JSONArray historyArray = new JSONArray();
        for (String item : lstAllHistory) {
            if (!TextUtils.isEmpty(item)) {
                historyArray.put(item);
            }
        }

        // Drop the legacy per-index keys and store the list as one JSON array
        int oldCount = sp.getInt(SEARCH_HISTORYCOUNT, 0);
        int cleanupCount = Math.max(oldCount, MAX_SEARCH_HISTORY_COUNT);
        for (int i = 0; i < cleanupCount; i++) {
            editor.remove(SEARCH_HISTORY_LIST + i);
        }
        editor.remove(SEARCH_HISTORYCOUNT);
        editor.putString(SEARCH_HISTORY, historyArray.toString());
        editor.apply();
    }

    /**
     * Reads any of three stored forms into lstAllHistory: a JSON array string, a comma-separated
     * string, or per-index keys with a count. A "["-prefixed string that fails to parse is split
     * on commas. Both non-JSON forms are rewritten as JSON. For example, "a,b,,c" loads as [a, b,
     * c] and is saved back as ["a","b","c"]. With no string and a count of 0 the list stays empty.
     */
    public void readSearchHistory() {
        if (this.lstAllHistory.size() > 0) {
            this.lstAllHistory.clear();
        }

        String history = this.sp.getString(SEARCH_HISTORY, "");
        int count = this.sp.getInt(SEARCH_HISTORYCOUNT, 0);
        if (!TextUtils.isEmpty(history) || count != 0) {
            boolean needMigrate = false;
            if (!history.isEmpty()) {
                String trimmed = history.trim();
                if (trimmed.startsWith("[")) {
                    JSONArray historyArray = JsonSafeUtil.safeToJsonArray(trimmed);
                    if (historyArray != null) {
                        for (int i = 0; i < historyArray.length(); i++) {
                            String item = historyArray.optString(i);
                            if (!TextUtils.isEmpty(item)) {
                                this.lstAllHistory.add(item);
                            }
                        }
                    } else {
                        // Not valid JSON: fall back to the comma-separated format
                        String[] historys = history.split(",");
                        for (int i = 0; i < historys.length; i++) {
                            if (!TextUtils.isEmpty(historys[i])) {
                                this.lstAllHistory.add(historys[i]);
                            }
                        }
                        needMigrate = true;
                    }
                } else {
                    String[] historys = history.split(",");
                    for (int i = 0; i < historys.length; i++) {
                        if (!TextUtils.isEmpty(historys[i])) {
                            this.lstAllHistory.add(historys[i]);
                        }
                    }
                    needMigrate = true;
                }

            } else {
                for (int i = 0; i < count; i++) {
                    String item = this.sp.getString(SEARCH_HISTORY_LIST + i, "");
                    if (!TextUtils.isEmpty(item)) {
                        this.lstAllHistory.add(item);
                    }
                }
                needMigrate = !this.lstAllHistory.isEmpty();
            }

            while (this.lstAllHistory.size() > MAX_SEARCH_HISTORY_COUNT) {
                this.lstAllHistory.remove(this.lstAllHistory.size() - 1);
            }

            if (needMigrate) {
                persistSearchHistory();
            }

        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending filter run and queued messages so they cannot touch views after
        // destruction. Replies still in flight are posted later and stopped by the
        // isFinishing/isDestroyed check in the handler.
        if (etSearch != null) {
            etSearch.removeCallbacks(historyFilterRunnable);
        }
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
        hideLoadingDialog();
        super.onDestroy();
    }

    /**
     * Clears every key in the SEARCH_HISTORY preferences file, covering all stored history forms.
     * commit() is synchronous, so the readSearchHistory calls that follow see an empty store.
     */
    public void clearAllSearchHistory() {
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Asks for confirmation, then runs the same clear-and-refresh as the clear button, followed by
     * a toast.
     */
    private void showClearHistoryDialog() {
        new SearchClearHistoryDialog(this, new SearchClearHistoryDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                clearSearchHistoryAndRefresh();
            }
        }).show();
    }

    private void clearSearchHistoryAndRefresh() {
        clearAllSearchHistory();
        readSearchHistory();
        if (lstHistory.size() > 0) {
            lstHistory.clear();
        }
        lstHistory.addAll(lstAllHistory);
        freshHisData();
        btnClearHistory.setVisibility(View.GONE);
        GlobalToast.showToastShort("\u6e05\u7a7a\u5386\u53f2\u8bb0\u5f55\u6210\u529f");
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Request code 111 matches the one passed when case 222 opens a detail page. A result code
        // of 111 from it closes this screen as well.
        if (requestCode == 111 && resultCode == 111) {
            onBackPressed();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initListener() {

        // On reaching the bottom, the next results page loads while more pages exist and no
        // request is pending. Otherwise the recommend grid is started or paged. The next-page
        // request reuses keyword from the last applied reply, not the current box text.
        scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (isNearScrollBottom(scrollView, y)) {
                    Log.i("LHD", "scroll to bottom");
                    if (resultpage < resulttotalpage) {
                        if (!isSearchPageLoading) {
                            resultpage++;
                            StartSearch(resultpage, keyword);
                        }
                    } else {
                        if (!recommendDataInitialized) {
                            ensureRecommendSectionLoaded();
                        } else {
                            triggerRecommendLoadMore();
                        }
                    }
                }
            }
        });
    }

    /**
     * Measures the distance from the visible bottom to the content end. For example, content 2000,
     * viewport 800 and y 1195 give 5 ≤ 8, so it counts as the bottom.
     */
    private boolean isNearScrollBottom(NestedScrollView scrollView, int currentY) {
        if (scrollView == null || scrollView.getChildCount() == 0) {
            return false;
        }
        int contentHeight = scrollView.getChildAt(0).getMeasuredHeight();
        int scrollViewHeight = scrollView.getMeasuredHeight();
        int bottomDistance = contentHeight - scrollViewHeight - currentY;
        return bottomDistance <= SCROLL_BOTTOM_THRESHOLD_PX;
    }

    /**
     * Created on the main thread, so every network reply is handled there. The codes are 87
     * suggestions, 4 search pages, 0 a toast text, 66 rank lists, 222 open a detail page and 7 hot
     * keywords. Nothing is handled once the activity is finishing or destroyed.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case 87:
                    Bundle b87 = msg.getData();
                    String json87 = b87.getString("json");
                    String keyword87 = b87.getString("keyword");
                    // Drops suggestion replies while results are shown or when they do not match
                    // currentKeyWord, which a newer keystroke or StartSearch has replaced or
                    // cleared.
                    if (isSearchResultMode || keyword87 == null || !keyword87.equals(currentKeyWord)) {
                        break;
                    }
                    praseKeyWordData(json87);
                    break;
                case 4:
                    Bundle b3 = msg.getData();
                    String json3 = b3.getString("json");
                    int type = b3.getInt("type");
                    int requestToken = b3.getInt("requestToken");
                    int responsePage = b3.getInt("page");
                    // Drop responses of superseded requests
                    if (requestToken != latestSearchRequestToken) {
                        break;
                    }
                    isSearchPageLoading = false;
                    keyword = b3.getString("keyword");
                    hideLoadingDialog();
                    // StartSearch always sends type −1, keeping the page counters. Any other type
                    // resets them before parsing.
                    if (type != -1) {
                        resultpage = 1;
                        resulttotalpage = 0;
                    }
                    // An empty body means failure or an empty reply. A fixed network message is
                    // shown, but the results panel still opens with whatever vdefaultProduct
                    // holds.
                    if (json3 == null || TextUtils.isEmpty(json3)) {
                        String temptext = "\u7f51\u7edc\u4e0d\u7ed9\u529b\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u73af\u5883";
                        GlobalToast.showToastShort(temptext);
                    } else {
                        GetNewsList(json3);
                    }
                    showSearchResult(0, keyword);
                    Log.i("search_perf", "search-response " + (SystemClock.uptimeMillis() - searchRequestStartUptimeMs)
                            + "ms page=" + responsePage
                            + " reqPage=" + searchRequestPage
                            + " resultCount=" + vdefaultProduct.size()
                            + " totalPage=" + resulttotalpage
                            + " keyword=" + keyword);
                    break;
                case 0:
                    String json = msg.getData().getString("json");
                    GlobalToast.showToastShort(json);
                    break;
                case 66:
                    String jsonStr = msg.getData().getString("json");
                    praseHotData(jsonStr);
                    break;
                case 222:
                    Bundle bundleChanged = msg.getData();
                    String gameId = bundleChanged.getString("id");
                    GameDetailJumpHelper.getInstance().startDetailActivity(SearchActivity.this, gameId, 111);
                    break;
                case 7:
                    String jsonStr7 = msg.getData().getString("json");
                    if(jsonStr7!= null && jsonStr7 != ""){
                        bindSearchInitData(jsonStr7);
                    }
            }
            super.handleMessage(msg);
        }

    };

    /**
     * Called from network threads. It copies the body into a Message bundle for myHandler, storing
     * null as "".
     */
    private void sendNetMessage(int what, String json) {
        Message msg = myHandler.obtainMessage();
        msg.what = what;
        Bundle msgbundle = new Bundle();
        msgbundle.putString("json", json == null ? "" : json);
        msg.setData(msgbundle);
        myHandler.sendMessage(msg);
    }

    /**
     * Adds type, page and token for search and suggestion replies. An empty keyword is left out,
     * so the handler reads it back as null.
     */
    private void sendNetMessage(int what, String json, int type, String keyword, int page, int requestToken) {
        Message msg = myHandler.obtainMessage();
        msg.what = what;
        Bundle msgbundle = new Bundle();
        msgbundle.putString("json", json == null ? "" : json);
        msgbundle.putInt("type", type);
        msgbundle.putInt("page", page);
        msgbundle.putInt("requestToken", requestToken);
        if (keyword != null && !keyword.isEmpty()) {
            msgbundle.putString("keyword", keyword);
        }
        msg.setData(msgbundle);
        myHandler.sendMessage(msg);
    }

    /**
     * Reads the whole body as a string, which can be done only once per response. It returns ""
     * when there is no body.
     */
    private String getResponseBody(Response response) throws IOException {
        return response != null && response.body() != null ? response.body().string() : "";
    }


    /**
     * Starts the rank-list fetch on NetNewThread with myHandler and the code 66 that the handler's
     * case 66 handles.
     */
    public void getSearchData() {
        NetNewThread searchTJData = new NetNewThread(myHandler);
        searchTJData.SetParamSearchTJ(66);
        searchTJData.start();
    }

    /**
     * Replaces rankData with the parsed hot ranks and refreshes the tabs before the pager. It
     * keeps the previous tab index within range; for example, index 4 with 3 lists becomes 2. The
     * pager keeps between 1 and 3 offscreen pages. Parse errors are logged and leave the earlier
     * visibility unchanged.
     */
    private void praseHotData(String jsonData) {
        if (jsonData != null && !jsonData.isEmpty()) {
            try {
                Gson gson = new Gson();
                RankListData rankListData = gson.fromJson(jsonData, RankListData.class);
                List<RankListData.HotrankDTO> hotrankDTOS = rankListData == null ? null : rankListData.getHotrank();
                rankData.clear();
                if (hotrankDTOS != null) {
                    rankData.addAll(hotrankDTOS);
                }
                if (rankNavigator != null) {
                    rankNavigator.notifyDataSetChanged();
                }
                rankPagerAdapter.submitData(rankData);
                boolean hasRanks = !rankData.isEmpty();
                ll_rankListTitle.setVisibility(hasRanks ? View.VISIBLE : View.GONE);
                rlc_rankList.setVisibility(hasRanks ? View.VISIBLE : View.GONE);
                rlc_rankContent.setVisibility(hasRanks ? View.VISIBLE : View.GONE);
                if (hasRanks) {
                    rlc_rankContent.setOffscreenPageLimit(Math.max(1, Math.min(3, rankData.size())));
                    int position = Math.min(currentRankIndex, rankData.size() - 1);
                    selectRankPage(position, false);
                    rlc_rankContent.setCurrentItem(position, false);
                }
            } catch (Exception e) {
                Log.e("SearchActivity", "praseHotData parse error", e);
            }
        }
    }

    /**
     * Clamps the index into range, records it and updates the tab highlight. The pager is moved
     * only for tab taps, since a swipe has already moved it.
     */
    private void selectRankPage(int position, boolean smoothScroll) {
        if (rankData.isEmpty()) {
            return;
        }
        int targetIndex = Math.max(0, Math.min(position, rankData.size() - 1));
        currentRankIndex = targetIndex;
        if (rankIndicatorHelper != null) {
            rankIndicatorHelper.handlePageSelected(targetIndex);
        }
        if (smoothScroll) {
            rlc_rankContent.setCurrentItem(targetIndex, true);
        }
    }

    /**
     * Posts the keyword with the user's token, or "" without one, plus app parameters.
     * currentKeyWord is set before sending, so case 87 can match the reply by keyword.
     */
    private void getKeyWords(String keyWord) {
        UserInfo userInfo = DataHelper.getInstance() != null ? DataHelper.getInstance().getUserinfo() : null;
        String token = (userInfo != null && userInfo.getToken() != null) ? userInfo.getToken() : "";
        Map<String, String> keyWordMap = new HashMap<>();
        if (keyWord != null && !keyWord.isEmpty()) {
            keyWordMap.put("keyword", keyWord);
        }
        appendAppInnerParams(keyWordMap);
        currentKeyWord = keyWord;
        HttpUtil.getInstance().post(Util.GetParamSearchKeyWords(), keyWordMap, token, new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                sendNetMessage(87, "", -1, keyWord, 0, 0);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                String responseBody = getResponseBody(response);
                sendNetMessage(87, responseBody, -1, keyWord, 0, 0);
            }
        });

    }

    /**
     * Shows suggestions only when the reply parses, has code 200 and contains at least one word,
     * highlighting currentKeyWord. Every other outcome, including parse exceptions, restores the
     * normal panel.
     */
    private void praseKeyWordData(String responseData) {
        if (!TextUtils.isEmpty(responseData)) {
            try {
                Gson gson = new Gson();
                SearchKeyWordsData searchKeyWordsData = gson.fromJson(responseData, SearchKeyWordsData.class);
                if (searchKeyWordsData != null) {
                    if (searchKeyWordsData.getCode() == 200 && searchKeyWordsData.getData() != null && searchKeyWordsData.getData().size() > 0) {
                        ll_noraml.setVisibility(View.GONE);
                        rv_keyWords.setVisibility(View.VISIBLE);
                        if (relatedWordAdapter != null) {
                            relatedWordAdapter.setWords(searchKeyWordsData.getData());
                            relatedWordAdapter.setHighlightKeyword(currentKeyWord);
                        }
                        rv_keyWords.scrollToPosition(0);
                    } else {
                        ll_noraml.setVisibility(View.VISIBLE);
                        rv_keyWords.setVisibility(View.GONE);
                    }

                } else {
                    ll_noraml.setVisibility(View.VISIBLE);
                    rv_keyWords.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                ll_noraml.setVisibility(View.VISIBLE);
                rv_keyWords.setVisibility(View.GONE);
            }
        } else {
            ll_noraml.setVisibility(View.VISIBLE);
            rv_keyWords.setVisibility(View.GONE);
        }
    }

    /**
     * Adds each app parameter only when DataHelper and that value are non-null, so absent values
     * are left out of the request rather than sent empty.
     */
    private void appendAppInnerParams(Map<String, String> map) {
        if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppinnercode() != null) {
            map.put("appinnercode", DataHelper.getInstance().getAppinnercode());
        }
        if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppextraversion() != null) {
            map.put("appextraversion", DataHelper.getInstance().getAppextraversion());
        }
        if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppinneros() != null) {
            map.put("appinneros", DataHelper.getInstance().getAppinneros());
        }
        if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppinnermcode() != null) {
            map.put("appinnermcode", DataHelper.getInstance().getAppinnermcode());
        }
    }

}
