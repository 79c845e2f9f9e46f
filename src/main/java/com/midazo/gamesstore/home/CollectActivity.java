/*
 * Shows the signed-in user's saved games as two lists, a collection and a wishlist, on two pages
 * of a ViewPager2 that only tab taps can switch. Each list is fetched by a background NetNewThread
 * request that posts its JSON back to myHandler under a per-list message code. The handler parses
 * the JSON into vCollects or vWishlists, the lists the two row adapters were built on, then
 * refreshes that adapter and the empty-state panel. Collection rows can be deleted after a
 * confirmation dialog, which starts a delete request and removes the row locally at once.
 * Returning from a game detail opened with request code 201 reloads both lists.
 */
package com.midazo.gamesstore.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager2.widget.ViewPager2;

import com.midazo.MyView.CustomDialog;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.CollectData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.UserInfo;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.adapter.CollectRecyclerAdapter;
import com.midazo.gamesstore.adapter.WishlistRecyclerAdapter;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.JsonSafeUtil;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CollectActivity extends AppCompatActivity {

    private static final String TAG = "CollectActivity";

    /**
     * List type strings sent with each read request; getCollectData also uses them to pick which
     * local list a response fills.
     */
    private static final String TYPE_COLLECTION = "collection";
    private static final String TYPE_WISHLIST   = "wishlist";
    /**
     * Message code for wishlist read responses; collection read responses use 18 and delete
     * responses use 20.
     */
    private static final int THREAD_COLLECT_WISHLIST = 10086;
    /**
     * Number of pager pages; it also bounds every tab index check and is the pager's offscreen
     * limit.
     */
    private static final int PAGE_COUNT = 2;
    /**
     * Tab indices equal pager positions, so a tab index can go straight into setCurrentItem.
     */
    private static final int TAB_MY_COLLECT = 0;
    private static final int TAB_STEAM_WISHLIST = 1;

    private UILApplication myApp = null;
    private ImageView bt_back;
    private TextView tabCollect, tabWishlist;
    private ViewPager2 viewPager;
    private TextView goShop;
    private RelativeLayout tv_no_collect;
    private TextView tvNoCollectDesc;
    /**
     * Starts on the collection tab, matching the pager's initial item 0, so applyTabStyle and
     * updateEmptyState are right before any tab is tapped.
     */
    private int currentTab = TAB_MY_COLLECT;
    private String type = TYPE_COLLECTION;
    private DisplayImageOptions options;

    private CollectRecyclerAdapter collectAdapter;
    private WishlistRecyclerAdapter wishlistAdapter;
    private RecyclerView collectRecyclerView, wishlistRecyclerView;
    private CollectPagerAdapter pagerAdapter;

    /**
     * Both lists are handed to the adapters in initView and are only cleared and refilled in
     * place, never reassigned, so the adapters' refreshData calls reflect each parsed response.
     */
    private ArrayList<CollectData> vCollects = new ArrayList<CollectData>();
    private ArrayList<CollectData> vWishlists = new ArrayList<CollectData>();
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, the main
     * thread, so replies posted from network threads are handled on the UI thread.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Drops replies that arrive while the activity is going away, since the views it would
            // touch may already be released.
            if(isFinishing() || isDestroyed())
                return;
            switch (msg.what) {
                // Delete reply: the row was already removed when the dialog was confirmed, so this
                // only shows the server's message, re-checks the empty panel and copies the local
                // list size into the cached user's collection count, whatever result the server
                // reported.
                case 20:
                    Bundle delBundle = msg.getData();
                    if (delBundle == null) {
                        Log.w(TAG, "handleMessage: THREAD_DELCOLLECT bundle null");
                        return;
                    }
                    String delResData = delBundle.getString("json");
                    if (TextUtils.isEmpty(delResData)) {
                        return;
                    }
                    try {
                        JSONObject delJson = new JSONObject(delResData);
                        GlobalToast.showToastShort(delJson.optString("msg"));
                        updateEmptyState();
                        if (DataHelper.getInstance().getUserinfo() != null)
                            DataHelper.getInstance().getUserinfo().collection = vCollects.size();
                    } catch (JSONException e) {
                        Log.w(TAG, "handleMessage: THREAD_DELCOLLECT parse failed", e);
                    }
                    break;
                // Collection read reply, started by readCollectData with code 18.
                case 18:
                    Bundle bundle = msg.getData();
                    if (bundle == null) {
                        Log.w(TAG, "handleMessage: THREAD_COLLECT bundle null");
                        return;
                    }
                    String json = bundle.getString("json");
                    if (TextUtils.isEmpty(json)) {
                        return;
                    }
                    // getCollectData clears vCollects first, so a reply with a non-200 code or
                    // broken JSON leaves the collection empty.
                    getCollectData(json, TYPE_COLLECTION);
                    // Both adapters are built by initView in onCreate, so the rebuild branch only
                    // runs if they are missing.
                    if (collectAdapter != null && wishlistAdapter != null) {
                        collectAdapter.refreshData();
                        updateEmptyState();
                    } else {
                        initView();
                    }
                    break;
                case THREAD_COLLECT_WISHLIST:
                    Bundle wishBundle = msg.getData();
                    if (wishBundle == null) {
                        Log.w(TAG, "handleMessage: THREAD_COLLECT_WISHLIST bundle null");
                        return;
                    }
                    String wishJson = wishBundle.getString("json");
                    if (TextUtils.isEmpty(wishJson)) {
                        return;
                    }
                    // Same flow as the collection reply, but fills vWishlists and refreshes only
                    // the wishlist adapter.
                    getCollectData(wishJson, TYPE_WISHLIST);
                    if (collectAdapter != null && wishlistAdapter != null) {
                        wishlistAdapter.refreshData();
                        updateEmptyState();
                    } else {
                        initView();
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
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_collect);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        // One image option set shared by both adapters: RGB_565 uses two bytes per pixel instead
        // of four, and images are cached in memory and on disk.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_stub)
                .showImageForEmptyUri(R.drawable.ic_empty)
                .showImageOnFail(R.drawable.ic_error)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.EXACTLY)
                .cacheOnDisk(true).cacheInMemory(true).build();

        myApp = ApplicationUtil.getUILApplication(this.getApplication());
        // Views and adapters are set up before the first requests start, so replies find the
        // adapters ready.
        initView();
        loadInitialData();
        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "我的收藏页", "", "");
    }

    private void initView() {
        bt_back = (ImageView) findViewById(R.id.left);
        // Back arrow closes the page with a slide-out animation.
        bt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                finish();
            }
        });

        tv_no_collect = (RelativeLayout) findViewById(R.id.iv_no_collects);
        tvNoCollectDesc = (TextView) findViewById(R.id.iv_no_collect_desc);
        goShop = (TextView) findViewById(R.id.iv_no_collect_open);
        tabCollect = (TextView) findViewById(R.id.tv_tab_collect);
        tabWishlist = (TextView) findViewById(R.id.tv_tab_wishlist);
        TextView title = (TextView) findViewById(R.id.tv_title);
        // The title view is null-checked, so a layout without it still works.
        if (title != null) {
            title.setTypeface(Typeface.DEFAULT_BOLD);
        }
        viewPager = (ViewPager2) findViewById(R.id.vp_collect_pages);

        collectAdapter = new CollectRecyclerAdapter(this, vCollects, options);
        collectAdapter.setOnCollectActionListener(new CollectRecyclerAdapter.OnCollectActionListener() {
            @Override
            public void onItemClick(CollectData data) {
                // Request code 201 is the one onActivityResult checks to reload both lists after
                // the detail page returns.
                GameDetailJumpHelper.getInstance().startDetailActivity(CollectActivity.this, data.getId(), 201);
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "我的收藏内页", data.getName());
            }

            @Override
            public void onDeleteRequest(int position, CollectData data) {
                // Only collection rows offer deletion; the wishlist listener has click handling
                // alone.
                showDeleteConfirm(position, data);
            }
        });

        wishlistAdapter = new WishlistRecyclerAdapter(this, vWishlists, options);
        wishlistAdapter.setOnWishlistActionListener(new WishlistRecyclerAdapter.OnWishlistActionListener() {
            @Override
            public void onItemClick(CollectData data) {
                GameDetailJumpHelper.getInstance().startDetailActivity(CollectActivity.this, data.getId(), 201);
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "愿望单内页", data.getName());
            }
        });

        pagerAdapter = new CollectPagerAdapter();
        // An offscreen limit of two keeps both pages and their inner RecyclerViews alive, and with
        // user input disabled, swiping can't change pages, only the tabs can.
        viewPager.setOffscreenPageLimit(PAGE_COUNT);
        viewPager.setUserInputEnabled(false);
        viewPager.setAdapter(pagerAdapter);
        // This callback also fires for setCurrentItem calls from switchToTab, so tab taps and page
        // changes meet in handleTabSelected.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                handleTabSelected(position);
            }
        });
        setupTabActions();
        applyTabStyle();
        updateEmptyState();

        // The empty-state button sends message what 9 with selectid 0 to the application's first
        // handler when one exists, then closes this page the same way the back arrow does.
        goShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Handler handler1 = null;
                if (myApp!=null)
                    handler1 = myApp.getFirstHandler();
                if (handler1 != null) {
                    Message msg = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putInt("selectid", 0);
                    msg.setData(bundle);
                    msg.what = 9;
                    handler1.sendMessage(msg);
                } else {
                    Log.w(TAG, "goShop onClick: firstHandler null, skip notify");
                }
                onBackPressed();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                finish();
            }
        });
    }

    private void setupTabActions() {
        tabCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchToTab(TAB_MY_COLLECT);
            }
        });
        tabWishlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchToTab(TAB_STEAM_WISHLIST);
            }
        });
    }

    /**
     * If the pager is on another page, the animated page change triggers onPageSelected, which
     * calls handleTabSelected; if it is already there, the handler is called directly. For
     * example, tapping the wishlist tab while on page 1 takes the else branch and
     * handleTabSelected(1) finds nothing changed.
     */
    private void switchToTab(int position) {
        if (position < 0 || position >= PAGE_COUNT)
            return;
        if (viewPager != null && viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position, true);
        } else {
            handleTabSelected(position);
        }
    }

    /**
     * Restyles tabs and re-checks the empty panel only when the tab really changes; type is kept
     * in step with currentTab either way.
     */
    private void handleTabSelected(int position) {
        if (position < 0 || position >= PAGE_COUNT)
            return;
        boolean changed = currentTab != position;
        if (changed) {
            currentTab = position;
            type = currentTab == TAB_STEAM_WISHLIST ? TYPE_WISHLIST : TYPE_COLLECTION;
            applyTabStyle();
            updateEmptyState();
        } else {
            type = currentTab == TAB_STEAM_WISHLIST ? TYPE_WISHLIST : TYPE_COLLECTION;
        }
    }

    /**
     * Marks the chosen tab with the selected background, accent colour and bold text, resets the
     * other tab, and sets the empty-state text for that tab's list.
     */
    private void applyTabStyle() {
        boolean collectSelected = currentTab == TAB_MY_COLLECT;
        if (collectSelected) {
            tabCollect.setBackgroundResource(R.drawable.bg_collect_tab_selected);
            tabCollect.setTextColor(getResources().getColor(R.color.dn_color_collect_tab));
            tabWishlist.setBackgroundResource(0);
            tabWishlist.setTextColor(getResources().getColor(R.color.tv_Gray));
            tabCollect.setTypeface(Typeface.DEFAULT_BOLD);
            tabWishlist.setTypeface(Typeface.DEFAULT);
            tvNoCollectDesc.setText(getString(R.string.collect_no));
        } else {
            tabWishlist.setBackgroundResource(R.drawable.bg_collect_tab_selected);
            tabWishlist.setTextColor(getResources().getColor(R.color.dn_color_collect_tab));
            tabCollect.setBackgroundResource(0);
            tabCollect.setTextColor(getResources().getColor(R.color.tv_Gray));
            tabWishlist.setTypeface(Typeface.DEFAULT_BOLD);
            tabCollect.setTypeface(Typeface.DEFAULT);
            tvNoCollectDesc.setText(getString(R.string.steam_wishlist_empty));
        }
    }

    /**
     * Converts dp to pixels with the screen density, rounding to nearest; at density 3.0, 15 dp
     * gives 45 px.
     */
    private int dp2px(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /**
     * The dialog text is passed through ChineseUtils with the user's language, or an empty
     * language when no user info is cached.
     */
    private void showDeleteConfirm(final int position, final CollectData item) {
        CustomDialog.Builder customBuilder = new CustomDialog.Builder(this);
        customBuilder.setTitle(R.string.custom_title);
        UserInfo uinfo = DataHelper.getInstance(this).getUserinfo();
        customBuilder.setMessage(ChineseUtils.toConvert("确定删除该收藏的商品吗？", uinfo != null ? uinfo.getLang() : ""));
        customBuilder.setPositiveButton(R.string.address_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The row is looked up again by id because a reload may have replaced the list
                // while the dialog was open.
                int at = -1;
                for (int i = 0; i < vCollects.size(); i++) {
                    if (TextUtils.equals(vCollects.get(i).getId(), item.getId())) {
                        at = i;
                        break;
                    }
                }
                if (at >= 0) {
                    // The token is checked after the row is found; with no token the dialog just
                    // closes and the row stays in the list.
                    String token = getSafeToken();
                    if (TextUtils.isEmpty(token)) {
                        Log.w(TAG, "showDeleteConfirm: token empty, skip delete");
                        return;
                    }
                    // The delete request is sent and the row is removed locally straight away
                    // without waiting for the reply; the reply, code 20, only shows a toast and
                    // updates the count.
                    NetNewThread newThread = new NetNewThread(myHandler);
                    newThread.SetParamByDelCollect(20, item.getId(), token);
                    newThread.start();
                    collectAdapter.removeAt(at);
                    // Clears the adapter's record of an opened row so the removed row's state
                    // doesn't carry over to the row that takes its place.
                    collectAdapter.clearOpenedPosition();
                    updateEmptyState();
                } else {
                    // The item is gone from the list already, so the whole list is redrawn instead
                    // of removing a row.
                    collectAdapter.refreshData();
                }
            }
        });
        customBuilder.setNegativeButton(R.string.custom_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Cancel closes the opened row and redraws it; position was captured when the
                // dialog opened and may be stale after a reload, so an out-of-range position falls
                // back to a full refresh.
                collectAdapter.clearOpenedPosition();
                if ((position >= 0) && (position < collectAdapter.getItemCount())) {
                    collectAdapter.notifyItemChanged(position);
                } else {
                    collectAdapter.refreshData();
                }
            }
        });
        customBuilder.create().show();
    }

    /**
     * Shows the empty panel for whichever tab is current; the go-shop button is hidden only when
     * the wishlist is empty and shown in every other case.
     */
    private void updateEmptyState() {
        ArrayList<CollectData> current = currentTab == TAB_STEAM_WISHLIST ? vWishlists : vCollects;
        if (current.size() == 0) {
            tv_no_collect.setVisibility(View.VISIBLE);
            if (goShop != null) {
                goShop.setVisibility(currentTab == TAB_STEAM_WISHLIST ? View.GONE : View.VISIBLE);
            }
        } else {
            tv_no_collect.setVisibility(View.GONE);
            if (goShop != null) {
                goShop.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds one page: a full-size vertical list with 15 dp top and 8 dp bottom padding that rows
     * can scroll into, since clipToPadding is off.
     */
    private RecyclerView createListRecyclerView(RecyclerView.Adapter adapter) {
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setBackgroundColor(getResources().getColor(R.color.white));
        recyclerView.setClipToPadding(false);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setPadding(0, dp2px(15), 0, dp2px(8));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        // Turning off change animations stops rows from flickering when notifyItemChanged redraws
        // them, as the cancel path does.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        // A new RecyclerView has no decorations, so this always adds one: 12 dp below every row
        // except the last. With three rows, positions 0 and 1 get 12 dp and position 2 gets 0.
        if (recyclerView.getItemDecorationCount() == 0) {
            final int itemSpacing = dp2px(12);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);
                    if (position == state.getItemCount() - 1) {
                        outRect.bottom = 0;
                    } else {
                        outRect.bottom = itemSpacing;
                    }
                }
            });
        }
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    private RecyclerView createCollectRecyclerView() {
        return createListRecyclerView(collectAdapter);
    }

    private RecyclerView createWishlistRecyclerView() {
        return createListRecyclerView(wishlistAdapter);
    }

    /**
     * Pager adapter with two fixed pages, one view type per position, so each page builds its own
     * inner RecyclerView and stores it in the matching field. Binding has nothing to do, since
     * each page's rows come from its inner adapter.
     */
    private class CollectPagerAdapter extends RecyclerView.Adapter<CollectPagerAdapter.PageHolder> {
        private static final int VIEW_TYPE_COLLECT = 0;
        private static final int VIEW_TYPE_WISHLIST = 1;

        @Override
        public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == VIEW_TYPE_COLLECT) {
                collectRecyclerView = createCollectRecyclerView();
                return new PageHolder(collectRecyclerView);
            } else {
                wishlistRecyclerView = createWishlistRecyclerView();
                return new PageHolder(wishlistRecyclerView);
            }
        }

        @Override
        public void onBindViewHolder(PageHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return PAGE_COUNT;
        }

        @Override
        public int getItemViewType(int position) {
            return position == TAB_STEAM_WISHLIST ? VIEW_TYPE_WISHLIST : VIEW_TYPE_COLLECT;
        }

        class PageHolder extends RecyclerView.ViewHolder {
            PageHolder(View itemView) {
                super(itemView);
            }
        }
    }

    /**
     * Starts two independent requests whose replies may come back in either order; each reply
     * fills only its own list.
     */
    private void loadInitialData() {
        readCollectData(TYPE_COLLECTION);
        readCollectData(TYPE_WISHLIST);
    }

    /**
     * Returns the cached user's token, or an empty string when no user info is held; callers skip
     * their request on empty.
     */
    private String getSafeToken() {
        String userId = "";
        UserInfo uinfo = DataHelper.getInstance(getApplicationContext()).getUserinfo();
        if (uinfo != null) {
            userId = uinfo.getToken();
        }
        return userId;
    }

    public void readCollectData(String type) {
        String userId = getSafeToken();
        if (TextUtils.isEmpty(userId)) {
            Log.w(TAG, "readCollectData: token empty, skip request");
            return;
        }
        // Wishlist reads reply with THREAD_COLLECT_WISHLIST and any other type with 18, so a call
        // with TYPE_COLLECTION is handled by the code 18 case.
        int msgType = TYPE_WISHLIST.equals(type) ? THREAD_COLLECT_WISHLIST : 18;
        NetNewThread newThread = new NetNewThread(myHandler);
        newThread.SetParamByGetCollect(msgType, type, userId);
        newThread.start();
    }

    /**
     * Clears the target list first, then fills it only from a reply whose code is 200 and whose
     * data array is not empty. Items that fail to parse are skipped, and an exception keeps
     * whatever was added before it.
     */
    public void getCollectData(String info, String listType) {
        ArrayList<CollectData> target = TYPE_WISHLIST.equals(listType) ? vWishlists : vCollects;
        if (target != null) {
            target.clear();
        }
        if (info == null || info.isEmpty()) {
            return;
        }
        try {
            JSONObject job = new JSONObject(info);
            int code = JsonSafeUtil.optInt(job, "code", 0);
            if (code != 200) {
                return;
            }
            JSONArray array = JsonSafeUtil.optArray(job, "data");
            if (JsonSafeUtil.isEmptyArray(array)) {
                return;
            }
            for (int i = 0; i < array.length(); i++) {
                JSONObject itemObj = JsonSafeUtil.optObject(array, i);
                CollectData data = parseCollectItem(itemObj);
                if (data != null && target != null) {
                    target.add(data);
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "getCollectData parse failed", e);
        }
    }

    /**
     * Converts one JSON object to CollectData by turning it back into a string and reading it with
     * a new Gson; a null object or a Gson failure gives null, which the caller skips.
     */
    private CollectData parseCollectItem(JSONObject itemObj) {
        if (itemObj == null) {
            return null;
        }
        CollectData data = null;
        try {
            Gson gson = new Gson();
            data = gson.fromJson(itemObj.toString(), CollectData.class);
        } catch (Exception e) {
            return null;
        }
        return data;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 201 is the request code used when a game detail page is opened from either list, so both
        // lists are reloaded when it returns.
        if (requestCode == 201) {
            loadInitialData();
        }
    }

    @Override
    protected void onDestroy() {
        if (myHandler != null) {
            // Removes queued replies before the activity is torn down; replies that arrive later
            // are dropped by the isFinishing check in handleMessage.
            myHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
