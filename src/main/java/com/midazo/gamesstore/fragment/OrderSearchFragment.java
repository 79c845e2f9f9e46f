/*
 * Shows paged order search results in a ListView and loads the next page when the user stops
 * scrolling at the bottom. searchOrderList starts a NetNewThread request, and its reply comes back
 * on the main thread to a SafeHandler. handleMessage passes the JSON to getFormList, which parses
 * orders and codes; updateView or loadComplete then refresh the adapter, the empty-state layouts
 * and the footer. page, keyWord, isLoading, hasMoreData and searchSeq are shared by the scroll
 * callbacks and the reply path. A new search must start at page 1, which bumps searchSeq so that
 * replies from older searches are dropped.
 */
package com.midazo.gamesstore.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.OrderActionCode;
import com.midazo.gamesstore.Data.OrderData;
import com.midazo.gamesstore.Data.OrderGoodsData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.OrderSearchActivity;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.http.NetNewThread;
import com.galranix.Adapter.Adapter_ListView_order;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单搜索结果列表（分页加载）
 */
public class OrderSearchFragment extends Fragment implements OnScrollListener {
    private static final String TAG = "OrderSearchFragment";

    /**
     * Holds only the orders parsed from the latest reply, because getFormList clears it before
     * each parse. For page 2 and on it carries just the new page, which updateView appends through
     * addNewList.
     */
    private final ArrayList<OrderData> vOrders = new ArrayList<>();
    /**
     * Unlike vOrders, this keeps growing across pages and is cleared only when a page-1 reply
     * arrives.
     */
    private final ArrayList<OrderActionCode> vOrdersActionCode = new ArrayList<>();
    /**
     * Page requested last. onLoad raises it before the request, and updateView and loadComplete
     * read it to choose between replacing and appending rows and to decide whether to touch the
     * empty-state layouts.
     */
    private int page = 1;
    // 最后一个可见item的位置（firstVisibleItem + visibleItemCount）
    private int last_index = 0;
    // 列表中item的总数
    private int total_index = 0;

    /**
     * Set when a next-page load starts and cleared in loadComplete, so scroll events during a
     * request in flight don't start a second one.
     */
    private boolean isLoading = false;
    /**
     * Cleared when a reply yields no orders; only a page-1 search sets it back to true.
     */
    private boolean hasMoreData = true; // 是否有更多数据

    // 搜索关键字
    private String keyWord = "";

    // 每次新搜索（第1页）递增，用于丢弃旧搜索的结果
    private int searchSeq = 0;
    // 当前请求使用的Handler
    private SafeHandler requestHandler;

    // 在onDestroyView中清空消息队列
    private final SafeHandler myHandler = new SafeHandler(this);

    // 静态图片加载配置
    private static final DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.ic_stub)
            .showImageForEmptyUri(R.drawable.ic_empty)
            .showImageOnFail(R.drawable.ic_error)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build();

    private LinearLayout ll_line_orders;
    private RelativeLayout ll_line_no_orders;
    private ListView lv_main;
    private Adapter_ListView_order adapter_list_order;
    private View loadmoreView;

    public OrderSearchFragment() {
    }

    public OrderSearchFragment(ArrayList<OrderData> orderList) {
        // 参数未使用
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.order_fragment, container, false);
        // 初始化加载更多视图
        loadmoreView = inflater.inflate(R.layout.load_more, container, false);
        // Starts hidden. onScrollStateChanged shows it while a page loads and loadComplete hides
        // it again.
        loadmoreView.setVisibility(View.GONE);

        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops messages still queued on both handlers so no queued reply reaches getFormList
        // after the views are released.
        myHandler.removeCallbacksAndMessages(null);
        if (requestHandler != null)
            requestHandler.removeCallbacksAndMessages(null);
    }


    private void initView(View view) {
        // The adapter gets the Activity's handler when one is available. Network results for this
        // list go to a SafeHandler created for each request.
        Handler handler = myHandler;
        Handler activityHandler = null;
        // The activity's handler is used only when the host is an OrderSearchActivity that returns
        // a non-null handler. Otherwise the adapter posts to myHandler, whose seq of -1 skips the
        // search-sequence check.
        if (getActivity() instanceof OrderSearchActivity) {
            activityHandler = ((OrderSearchActivity) getActivity()).getMyHandler();
        }
        if (activityHandler != null) {
            handler = activityHandler; // 优先使用Activity的Handler
        }
        lv_main = view.findViewById(R.id.listview_orders);
        ll_line_orders = view.findViewById(R.id.iv_line_orders);//我的订单布局
        ll_line_no_orders = view.findViewById(R.id.iv_no_orders);//暂无订单布局

        // Without the list view nothing else is wired, so scrolling never triggers a load.
        if (lv_main == null) {
            return;
        }

        // 初始化适配器
        adapter_list_order = new Adapter_ListView_order(handler, getActivity(), this, options);
        if (loadmoreView != null) {
            // The footer is added before setAdapter so the list shows it below the rows while a
            // page loads.
            lv_main.addFooterView(loadmoreView);
        }
        lv_main.setAdapter(adapter_list_order);
        // This fragment's onScroll and onScrollStateChanged callbacks drive paging.
        lv_main.setOnScrollListener(this);
    }

    // 搜索订单（带分页）
    public void searchOrderList(String keyWord, int page) {
        this.keyWord = keyWord;
        this.page = page;

        // 重置状态
        if (page == 1) {
            // Only page 1 counts as a new search: bumping searchSeq makes every handler from an
            // earlier search fail the seq check, and the paging flags are reset. Later pages reuse
            // the current seq, so their replies still apply.
            searchSeq++;
            hasMoreData = true;
            isLoading = false;
            if (loadmoreView != null)
                loadmoreView.setVisibility(View.GONE);
        }
        Activity activity = getActivity();
        // keyWord and page are already updated at this point, but with no activity the token can't
        // be read, so no request goes out.
        if (activity == null) {
            return;
        }
        // Each request gets its own handler stamped with the current searchSeq.
        requestHandler = new SafeHandler(this, searchSeq);
        NetNewThread netThread = new NetNewThread(requestHandler);
        String token = DataHelper.getInstance(activity.getApplicationContext()).getUserinfo().getToken();
        // The request code 4 is the value SafeHandler.handleMessage checks in msg.what.
        netThread.SetParamByFormSeach(4, this.keyWord, page, token);
        netThread.start();
    }

    /**
     * Parses a reply into local lists first and appends them to the fields only after the whole
     * parse succeeds.
     */
    private void getFormList(String json) {
        ArrayList<OrderData> newOrders = new ArrayList<>();
        ArrayList<OrderActionCode> newActionCodes = new ArrayList<>();

        // null, "" and "[]" count as no data and go to the else branch.
        if (json != null && !"".equals(json) && !"[]".equals(json)) {
            try {
                JSONObject jo = new JSONObject(json);//大json
                if (vOrders.size() > 0)
                    vOrders.clear();
                // A page-1 reply also clears the action codes, so a new search starts with both
                // lists empty.
                if (this.page == 1 && vOrdersActionCode.size() > 0)
                    vOrdersActionCode.clear();

                // 解析订单列表
                JSONArray jaTotal = jo.optJSONArray("total");
                if (jaTotal != null) {
                    for (int i = 0; i < jaTotal.length(); i++) {
                        JSONObject jsonObject = jaTotal.optJSONObject(i);
                        if (jsonObject != null) {
                            // 解析订单基本信息
                            String orderid = jsonObject.optString("orderid", "");
                            String total_price = jsonObject.optString("total", "0");
                            String kd = jsonObject.optString("yunfei", "0.00");
                            String ordertype = jsonObject.optString("type", "0");
                            String addtime = jsonObject.optString("addtime", "");
                            int isget = jsonObject.optInt("isget", 0);
                            int isShiwu = jsonObject.optInt("shiwu", 0);
                            int refund_type = jsonObject.optInt("isrefund", 0);

                            // 创建订单对象
                            OrderData orderData = new OrderData();
                            orderData.setOrderid(orderid);
                            orderData.setOrdertmoney(total_price);
                            orderData.setKd(kd);
                            orderData.setOrdertype(ordertype);
                            orderData.setIsget(isget);
                            orderData.setMovebuy(jsonObject.optInt("movebuy", 0));
                            orderData.setAuthkey(jsonObject.optString("authkey", ""));
                            orderData.setFrom_where(jsonObject.optString("from_where", ""));
                            orderData.setIsactivityzt(jsonObject.optInt("isactivityzt", 0));
                            orderData.setIsshiwu(isShiwu);

                            // 订单类型映射
                            int n = NumberParseUtil.parseInt(ordertype,0);
                            orderData.setItem_type(n);
                            orderData.setRefund_type(refund_type);

                            // Type codes remap to item types: "3" becomes 4 when yunfei is exactly
                            // "0.00" and 3 otherwise, "4" becomes 5, "5" becomes 6, "7" stays 7,
                            // and any other code keeps its parsed value. For example, type "4"
                            // gives n = 4 and item type 5.
                            if ("3".equals(ordertype)) {
                                // This is a string compare, so a yunfei of "0" or "0.0" is not
                                // "0.00" and gives item type 3.
                                if ("0.00".equals(kd))
                                    orderData.setItem_type(4);
                                else
                                    orderData.setItem_type(3);
                            }
                            if ("4".equals(ordertype)) {
                                orderData.setItem_type(5);
                            }
                            if ("5".equals(ordertype)) {
                                orderData.setItem_type(6);
                            }
                            if ("7".equals(ordertype)) {
                                orderData.setItem_type(7);
                            }

                            // 类型不小于9的订单跳过
                            if (n < 9) {
                                // The skip test uses n, the parsed type, not the remapped item
                                // type. Type "12" is dropped, while "7" is kept.
                                orderData.setOrdertime(addtime);

                                // 解析订单商品
                                JSONArray jaNode = jsonObject.optJSONArray("node");
                                if (jaNode != null) {
                                    for (int j = 0; j < jaNode.length(); j++) {
                                        JSONObject item = jaNode.optJSONObject(j);
                                        if (item != null) {
                                            String id = item.optString("orderid", "");
                                            String name = item.optString("pname", "");
                                            String pid = item.optString("pid", "");
                                            String cid = item.optString("cid", "");
                                            String num = item.optString("num", "");
                                            String state = item.optString("state", "");
                                            String img = item.optString("w_img", "");
                                            String price = item.optString("price", "0");
                                            String type = item.optString("type", "");

                                            OrderGoodsData child = new OrderGoodsData();
                                            child.id = id;
                                            child.name = name;
                                            child.pid = pid;
                                            child.cid = cid;
                                            child.num = num;
                                            child.state = state;
                                            child.price = price;
                                            child.img = img;
                                            child.type = type;

                                            orderData.addOrderGoods(child);
                                        }
                                    }
                                }

                                // 解析其他字段
                                orderData.setShowAllowance(jsonObject.optInt("showallowancebtn", 0));
                                orderData.setAllowanceNum(jsonObject.optString("allowancenum", ""));

                                // Only orders with n below 9 are added. If every order in a reply
                                // is skipped, newOrders stays empty and hasMoreData is cleared
                                // below.
                                newOrders.add(orderData);
                            }
                        }
                    }
                }

                // 解析jhm列表
                JSONArray jaJhm = jo.optJSONArray("jhm");
                // jhm entries are independent of the orders and are parsed even when "total" is
                // missing.
                if (jaJhm != null) {
                    for (int j = 0; j < jaJhm.length(); j++) {
                        JSONObject item = jaJhm.optJSONObject(j);
                        if (item != null) {
                            String cid = item.optString("cid", "");
                            String orderid = item.optString("orderid", "");
                            String pname = item.optString("pname", "");
                            String paytime = item.optString("paytime", "");
                            String num = item.optString("num", "");
                            String w_img = item.optString("w_img", "");
                            int isget = item.optInt("isget", 0);

                            OrderActionCode actioncode = new OrderActionCode();
                            actioncode.setCid(cid);
                            actioncode.setOrderid(orderid);
                            actioncode.setName(pname);
                            actioncode.setTime(paytime);
                            actioncode.setNum(num);
                            actioncode.setIsget(isget);
                            actioncode.setImg(w_img);
                            newActionCodes.add(actioncode);
                        }
                    }
                }
                // 检查是否还有更多数据
                if (newOrders.isEmpty()) {
                    // An empty page ends paging even when jhm entries arrived, so the next scroll
                    // to the bottom won't request more.
                    hasMoreData = false;
                }
                // On JSONException these appends are skipped and vOrders is cleared.
                // updateView still runs, so the footer and isLoading are reset.
                vOrders.addAll(newOrders);
                vOrdersActionCode.addAll(newActionCodes);
            } catch (JSONException e) {
                vOrders.clear();
                Log.e(TAG, "解析订单JSON异常", e);
            }

            updateView();
        } else {
            // 空数据处理
            if (this.page == 1) {
                // On page 1 both lists are emptied and the adapter gets the empty vOrders, so rows
                // from the previous search disappear. The activity is told 2, the same state
                // updateView reports for zero orders.
                if (vOrders.size() > 0)
                    vOrders.clear();
                if (vOrdersActionCode.size() > 0)
                    vOrdersActionCode.clear();
                // 明确设置为没有更多数据
                hasMoreData = false;
                //刷新
                if (adapter_list_order != null)
                    adapter_list_order.updateView(vOrders);
                //无搜索结果
                if (getActivity() instanceof OrderSearchActivity) {
                    ((OrderSearchActivity) getActivity()).showResult(2);
                }
            } else {
                // 加载更多时返回空数据
                hasMoreData = false;
            }
            // On page 1 this shows the no-orders layout; on any page it hides the footer and ends
            // the loading state.
            loadComplete();
        }
    }

    /**
     * 更新当前activity的订单列表
     */
    private void updateView() {
        // Only page 1 reports to the activity: 1 when the page had orders, 2 when it had none.
        if (1 == page && getActivity() instanceof OrderSearchActivity) {
            int state = vOrders.size() > 0 ? 1 : 2;
            ((OrderSearchActivity) getActivity()).showResult(state);
        }
        if (adapter_list_order != null) {
            // Page 1 replaces the adapter's rows. Later pages append vOrders, which holds just the
            // newly parsed page.
            if (1 == page) {
                adapter_list_order.updateView(vOrders);
            } else if (page > 1) {
                adapter_list_order.addNewList(vOrders);
            }
        }
        loadComplete();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 滚动到底部且停止滚动时加载下一页
        if (total_index > 0 &&
                last_index == total_index &&
                scrollState == OnScrollListener.SCROLL_STATE_IDLE &&
                !isLoading &&
                hasMoreData) { // 只有有更多数据时才加载
            // last_index == total_index means the last row counted by onScroll is on screen. For
            // example, firstVisibleItem 15 plus 6 visible rows equals a total of 21. total_index >
            // 0 keeps a list that has no rows from loading.
            isLoading = true;
            if (loadmoreView != null) loadmoreView.setVisibility(View.VISIBLE);
            onLoad();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        last_index = firstVisibleItem + visibleItemCount;
        total_index = totalItemCount;
    }

    /**
     * Has no guard of its own and relies on the isLoading and hasMoreData checks in
     * onScrollStateChanged. Because page goes above 1, searchOrderList keeps searchSeq and the
     * list grows instead of being replaced.
     */
    public void onLoad() {
        // 加载更多时调用搜索方法
        page++;
        searchOrderList(keyWord, page);
    }

    /**
     * Runs after every reply, with or without data, and ends the loading state so the next scroll
     * to the bottom can page again.
     */
    public void loadComplete() {
        // 处理空状态
        if (1 == page) {
            // Empty-state layouts change only on page 1, so a later empty page leaves the existing
            // list visible.
            if (vOrders.size() > 0) {
                if (ll_line_orders != null) ll_line_orders.setVisibility(View.VISIBLE);
                if (ll_line_no_orders != null) ll_line_no_orders.setVisibility(View.GONE);
            } else {
                // 没有订单时显示空状态
                if (ll_line_orders != null) ll_line_orders.setVisibility(View.GONE);
                if (ll_line_no_orders != null) ll_line_no_orders.setVisibility(View.VISIBLE);
            }
        }
        if (loadmoreView != null)
            loadmoreView.setVisibility(View.GONE);
        isLoading = false;
        // Rebuilds the options menu once loading finishes, if the activity is still alive.
        if (getActivity() != null && !getActivity().isDestroyed())
            getActivity().invalidateOptionsMenu();

    }

    public void changeData(ArrayList<OrderData> orderList) {
    }

    // 静态Handler内部类
    private static class SafeHandler extends Handler {
        /**
         * The weak reference lets the fragment be collected while a request is in flight; once the
         * reference is cleared, handleMessage returns at once.
         */
        private final WeakReference<OrderSearchFragment> fragmentRef;
        /**
         * -1 turns off the stale-search check. Any other value must equal the fragment's searchSeq
         * when the message is delivered.
         */
        private final int seq;
        SafeHandler(OrderSearchFragment fragment) {
            this(fragment, -1);
        }
        SafeHandler(OrderSearchFragment fragment, int seq) {
            // Bound to the main looper, so getFormList and all view updates run on the UI thread
            // whichever thread sends the message.
            super(Looper.getMainLooper());
            this.fragmentRef = new WeakReference<>(fragment);
            this.seq = seq;
        }
        @Override
        public void handleMessage(Message msg) {
            OrderSearchFragment fragment = fragmentRef.get();
            if (fragment == null || fragment.getActivity() == null ||
                fragment.getActivity().isFinishing() ||
                fragment.getActivity().isDestroyed()) {
                return;
            }
            // A reply sent before the latest page-1 search carries an older seq and is discarded
            // here. For example, seq 2 arriving after searchSeq became 3 is dropped.
            if (seq != -1 && seq != fragment.searchSeq) {
                return;
            }
            // Only code 4, the one searchOrderList passes to the request, is handled.
            if (msg.what == 4){
                Bundle bundle = msg.getData();
                String jsonstring = bundle.getString("json");
                // Null or empty payloads go to getFormList's empty-data branch.
                fragment.getFormList(jsonstring);
            }
            super.handleMessage(msg);
        }
    }
}
