/*
 * Shows the signed-in user's orders as a paged list, and loads more pages as the user scrolls.
 * onCreateView builds the list and footer, wires the adapter in initView, then calls
 * readOrderList. That starts a NetNewThread, which posts its JSON reply to myHandler as message 74
 * (new order format) or 17 (old format). The handler parses the reply into vOrders (plus
 * activation codes and gift data) and calls updateView: page 1 replaces the adapter contents,
 * later pages append. Reaching the bottom while idle increments page and requests the next one.
 * loadComplete clears the isLoading guard and removes the footer; refreshList and refreshClassid
 * restart from page 1.
 */
package com.midazo.gamesstore.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.OrderActionCode;
import com.midazo.gamesstore.Data.OrderData;
import com.midazo.gamesstore.Data.OrderGiftData;
import com.midazo.gamesstore.Data.OrderGoodsData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.MyOrderActivity;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.http.NetNewThread;
import com.galranix.Adapter.Adapter_ListView_order;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own scroll listener, so the scroll callbacks below decide when the next page
 * is requested.
 */
public class OrderFragment extends Fragment implements AbsListView.OnScrollListener {


    /**
     * Holds only the orders from the most recent reply; each parse clears it first, and updateView
     * hands it to the adapter to replace or append.
     */
    private ArrayList<OrderData> vOrders = new ArrayList<>();
    /**
     * Filled from the "jhm" array by getFormList only, and cleared at the start of each old-format
     * parse.
     */
    private final ArrayList<OrderActionCode> vOrdersActionCode = new ArrayList<>();
    private ListView lv_main;
    private LinearLayout ll_line_orders;

    private RelativeLayout ll_line_no_orders;
    /**
     * last_index and total_index are written by onScroll; when they are equal, the last row,
     * including any footer, is on screen.
     */
    public int last_index;
    public int total_index;
    private String jumpUrl;
    /**
     * Added as a list footer by readOrderList for pages after the first; loadComplete hides it and
     * removes it again.
     */
    public View loadmoreView;//加载更多视图
    /**
     * One-based page number; it is only ever reset to 1 or incremented, so updateView sees either
     * 1 (replace) or more than 1 (append).
     */
    private int page = 1;
    /**
     * Set when a next-page load starts and cleared in loadComplete, so only one scroll-triggered
     * request runs at a time.
     */
    public boolean isLoading = false;
    private Adapter_ListView_order adapter_list_order;

    /**
     * Reloads from the first page through refreshList.
     */
    public void changeData() {
        refreshList();
    }

    /**
     * Filter sent with every order request; empty by default and changed through refreshClassid.
     */
    private String classid = "";
    /**
     * total_page and totalNum are filled only from new-format replies.
     */
    private int total_page = 0;//总的页数（用于分页）
    private int totalNum = 0;//总记录数（用于分页）

    /**
     * Gift details keyed by gift identifier; entries are put or overwritten but never removed, so
     * they build up across pages and refreshes.
     */
    private Map<String, OrderGiftData> giftDataMap = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.order_fragment, container, false);
        // Inflated with no parent because it is attached later with addFooterView.
        loadmoreView = inflater.inflate(R.layout.load_more, null);
        loadmoreView.setVisibility(View.VISIBLE);
        initView(view);
        // Requests the page held in page, which is 1 on a new instance.
        readOrderList(page);
        return view;
    }

    private void initView(View view) {
        // The host must be a MyOrderActivity for the cast to succeed; with no host the method
        // returns before any view or adapter is set.
        MyOrderActivity act = (MyOrderActivity) getActivity();
        if (act == null)
            return;
        jumpUrl = act.jumpUrl;
        // The activity's handler goes to the adapter, so actions taken on list rows are reported
        // to the activity rather than to this fragment.
        Handler handler = act.getMyHandler();
        lv_main = view.findViewById(R.id.listview_orders);
        ll_line_orders = view.findViewById(R.id.iv_line_orders);
        ll_line_no_orders = view.findViewById(R.id.iv_no_orders);

        //设置适配器
        adapter_list_order = new Adapter_ListView_order(handler, getActivity(), this, options);
        adapter_list_order.setUrl(jumpUrl);
        lv_main.setOnScrollListener(this);
        lv_main.setAdapter(adapter_list_order);
    }

    /**
     * Receives the replies posted by NetNewThread; a Handler made with no Looper argument runs its
     * messages on the looper of the thread that constructs the fragment.
     */
    private final Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Replies that arrive after the host has gone are dropped, because parsing ends in
            // updateView, which touches views and the adapter.
            if (getActivity() == null)
                return;
            if (getActivity().isFinishing())
                return;
            if (getActivity().isDestroyed())
                return;

            // The message codes match the ones readOrderList passes: 74 goes to the new-format
            // parser and 17 to the old one. An empty body only ends the loading state and leaves
            // the list as it was.
            switch (msg.what) {
                case 74:
                    Bundle bundleOrder = msg.getData();
                    String jsonOrder = bundleOrder.getString("json");
                    if (jsonOrder != null && !jsonOrder.isEmpty()) {
                        praseOrderList(jsonOrder);//订单
                    } else {
                        loadComplete();
                    }
                    break;
                case 17:
                    Bundle bundleOrders = msg.getData();
                    String jsonOrders = bundleOrders.getString("json");
                    if (jsonOrders != null && !jsonOrders.isEmpty()) {
                        getFormList(jsonOrders);//订单
                    } else {
                        loadComplete();
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Asks the server for one page of orders; the reply arrives asynchronously on myHandler.
     */
    public void readOrderList(final int pageNum) {
        if (getActivity() == null)
            return;
        if (getActivity().isFinishing())
            return;


        // Only pages after the first show the loading footer; page 1 relies instead on the
        // orders/no-orders layouts in updateView.
        if (pageNum > 1) {
            if (lv_main != null)
                lv_main.addFooterView(loadmoreView, null, false);
        }

        //處理訂單列表
        if (DataHelper.getInstance().getNewOrderSystem() == 1) {
            // 新版订单列表
            NetNewThread thread = new NetNewThread(myHandler);
            // The 74 passed here comes back as msg.what and routes the reply to praseOrderList.
            thread.SetParamOrderListNew(74, "0", classid, pageNum, DataHelper.getInstance(getActivity().getApplicationContext()).getUserinfo().getToken());
            thread.start();
        } else if (DataHelper.getInstance().getNewOrderSystem() == 0) {
            // 旧版订单列表
            NetNewThread thread = new NetNewThread(myHandler);
            // The old-format call takes its arguments in a different order from the new one
            // (classid is last); its 17 routes the reply to getFormList.
            thread.SetParamByFormType(17, "0", pageNum, DataHelper.getInstance(getActivity().getApplicationContext()).getUserinfo().getToken(), classid);
            thread.start();
        }
    }

    /**
     * 此方法适用于旧订单
     */
    public void getFormList(String data) {
        // An empty body or "[]" clears vOrders and shows that empty page through updateView.
        if (data == null || data.isEmpty() || "[]".equals(data)) {
            if (vOrders.size() > 0)
                vOrders.clear();
            updateView();
            return;
        }
        try {
            // A malformed body throws into the catch below, which empties vOrders; updateView
            // still runs, so page 1 then shows the no-orders layout.
            JSONObject obj = new JSONObject(data);
            if (vOrders.size() > 0)
                vOrders.clear();
            if (vOrdersActionCode.size() > 0)
                vOrdersActionCode.clear();

            // Without a "total" array there are no orders to read, so an empty list is shown.
            if (!obj.has("total")) {
                updateView();
                return;
            }

            // At this level "total" is the array of orders; inside each order the same key holds
            // the amount.
            JSONArray jsonArray = obj.getJSONArray("total");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonData = jsonArray.optJSONObject(i);
                if (jsonData == null) {
                    continue;
                }
                String orderid = jsonData.optString("orderid");
                String ordertmoney = jsonData.optString("total");
                String kd = jsonData.optString("yunfei");
                String ordertype = jsonData.optString("type");
                String ordertime = jsonData.optString("addtime");
                int isget = jsonData.optInt("isget");
                int isshiwu = jsonData.optInt("shiwu");
                int refundType = jsonData.optInt("isrefund");
                OrderData order = new OrderData();
                order.setOrderid(orderid);
                order.setOrdertmoney(ordertmoney);
                order.setKd(kd);
                order.setOrdertype(ordertype);
                order.setIsget(isget);
                order.setMovebuy(jsonData.optInt("movebuy"));
                order.setAuthkey(jsonData.optString("authkey"));

                order.setFrom_where(jsonData.optString("from_where"));
                order.setIsactivityzt(jsonData.optInt("isactivityzt"));
                order.setActivityztTxt(jsonData.optString("activityztTxt"));

                order.setIsshiwu(isshiwu);

                // item_type starts as the numeric type (0 if it is not a number) and is then
                // remapped. For example, "3" with shiwu 1 gives 3, "3" with shiwu 0 gives 4, "4"
                // gives 5, "5" gives 6 and "7" gives 7. A type such as "2" keeps 2, and "3" with
                // any other shiwu value stays 3.
                order.setItem_type(NumberParseUtil.parseInt(ordertype, 0));
                order.setRefund_type(refundType);//退款状态

                if (ordertype.equals("3")) {
                    if (isshiwu == 1) {
                        order.setItem_type(3);
                    } else if (isshiwu == 0) {
                        order.setItem_type(4);
                    }
                }
                if (ordertype.equals("4")) {
                    order.setItem_type(5);
                }
                if (ordertype.equals("5")) {
                    order.setItem_type(6);
                }
                if (ordertype.equals("7")) {
                    order.setItem_type(7);
                }
                // 类型9及以上的订单不展示
                if (NumberParseUtil.parseInt(ordertype, 0) >= 9) {
                    continue;
                }
                order.setOrdertime(ordertime);
                // 没有商品节点的订单不展示
                if (!jsonData.has("node")) {
                    continue;
                }
                // Each object in "node" becomes one goods entry on the order; null entries are
                // skipped, and missing keys become empty strings through optString.
                JSONArray jsonArrayGoods = jsonData.getJSONArray("node");
                for (int j = 0; j < jsonArrayGoods.length(); j++) {
                    JSONObject jsonDataGoods = jsonArrayGoods.optJSONObject(j);
                    if (jsonDataGoods == null) {
                        continue;
                    }
                    String id = jsonDataGoods.optString("orderid");
                    String name = jsonDataGoods.optString("pname");
                    String pid = jsonDataGoods.optString("pid");
                    String cid = jsonDataGoods.optString("cid");
                    String num = jsonDataGoods.optString("num");
                    String state = jsonDataGoods.optString("state");
                    String img = jsonDataGoods.optString("w_img");
                    String price = jsonDataGoods.optString("price");
                    String goodstype = jsonDataGoods.optString("type");
                    OrderGoodsData goods = new OrderGoodsData();
                    goods.id = id;
                    goods.name = name;
                    goods.pid = pid;
                    goods.cid = cid;
                    goods.num = num;
                    goods.state = state;
                    goods.price = price;
                    goods.img = img;
                    goods.type = goodstype;
                    order.addOrderGoods(goods);
                }

                // Allowance fields are only reached for orders that have a node array, because of
                // the continue above.
                int showAllowance = jsonData.optInt("showallowancebtn");
                order.setShowAllowance(showAllowance);
                order.setAllowanceNum(jsonData.optString("allowancenum"));

                vOrders.add(order);
            }

            //订单激活码数据
            JSONArray jsonArray_jhm = obj.optJSONArray("jhm");
            if (jsonArray_jhm == null)
                jsonArray_jhm = new JSONArray();
            for (int i = 0; i < jsonArray_jhm.length(); i++) {
                JSONObject jsonData = jsonArray_jhm.optJSONObject(i);
                if (jsonData == null) {
                    continue;
                }
                String id = jsonData.optString("cid");
                String orderid = jsonData.optString("orderid");
                String name = jsonData.optString("pname");
                String time = jsonData.optString("paytime");
                String num = jsonData.optString("num");
                String img = jsonData.optString("w_img");
                int isget = jsonData.optInt("isget");
                OrderActionCode orderActionCode = new OrderActionCode();
                orderActionCode.setCid(id);
                orderActionCode.setOrderid(orderid);
                orderActionCode.setName(name);
                orderActionCode.setTime(time);
                orderActionCode.setNum(num);
                orderActionCode.setIsget(isget);
                orderActionCode.setImg(img);
                vOrdersActionCode.add(orderActionCode);
            }

            // A reply that has activityUrl replaces both the stored URL and the adapter's;
            // otherwise the previous URL stays in place.
            if (obj.has("activityUrl")) {
                jumpUrl = obj.getString("activityUrl");
                adapter_list_order.setUrl(jumpUrl);
            }


            //解析giftdata，键为订单礼包标识，值为礼包信息
            if (obj.has("giftdata")) {
                JSONObject giftdata = obj.getJSONObject("giftdata");
                Iterator<String> it = giftdata.keys();
                String key;
                while (it.hasNext()) {
                    // keys() yields strings; the String.valueOf branch only converts any other key
                    // object.
                    Object o = it.next();
                    if (o instanceof String) {
                        key = (String) o;
                    } else {
                        key = String.valueOf(o);
                    }
                    // Non-object values are skipped, and fields absent from a gift stay unset on
                    // its OrderGiftData.
                    JSONObject gift = giftdata.optJSONObject(key);
                    if (null == gift)
                        continue;
                    OrderGiftData giftData = new OrderGiftData();
                    if (gift.has("content")) {
                        giftData.setContent(gift.getString("content"));
                    }
                    if (gift.has("img")) {
                        giftData.setImg(gift.getString("img"));
                    }
                    if (gift.has("price")) {
                        giftData.setPrice(gift.getString("price"));
                    }
                    if (gift.has("title")) {
                        giftData.setTitle(gift.getString("title"));
                    }
                    if (gift.has("url")) {
                        giftData.setUrl(gift.getString("url"));
                    }
                    // A gift key seen again overwrites the earlier entry.
                    giftDataMap.put(key, giftData);
                }
            }
        } catch (JSONException e) {
            // Clearing here drops any orders already parsed before the failure, so a partial list
            // is never shown from this path.
            e.toString();
            e.getMessage();
            vOrders.clear();
        }
        // Runs after success, after a parse failure, and after the "total" check above fails, so
        // the loading state always ends.
        updateView();
    }

    /**
     * 此方法仅适用于新订单
     */
    private void praseOrderList(String json) {
        // An empty body or "[]" shows an empty result through updateView.
        if (json == null || json.isEmpty() || "[]".equals(json)) {
            if (vOrders.size() > 0)
                vOrders.clear();
            updateView();
            return;
        }
        // Clearing happens before parsing, so orders added before a JSONException stay in vOrders
        // and are shown; activation codes are not touched by this format.
        if (vOrders.size() > 0)
            vOrders.clear();
        try {
            JSONObject obj = new JSONObject(json);
            // The new format is only read when code is 200 and data is present. Otherwise vOrders
            // is left empty when updateView runs.
            if (obj.has("code") && obj.getInt("code") == 200 && obj.has("data")) {
                JSONObject dataObj = obj.getJSONObject("data");
                if (dataObj.has("list")) {
                    JSONArray jsonArray = dataObj.getJSONArray("list");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonData = jsonArray.optJSONObject(i);
                        if (jsonData == null) {
                            continue;
                        }
                        String orderid = jsonData.optString("orderid");
                        String ordertmoney = jsonData.optString("total");
                        String kd = jsonData.optString("yunfei");
                        String ordertype = jsonData.optString("type");
                        String ordertime = jsonData.optString("addtime");
                        int isget = jsonData.optInt("isget");
                        int isshiwu = jsonData.optInt("shiwu");
                        int refundType = jsonData.optInt("isrefund");
                        OrderData order = new OrderData();
                        order.setOrderid(orderid);
                        order.setOrdertmoney(ordertmoney);
                        order.setKd(kd);
                        order.setOrdertype(ordertype);
                        order.setIsget(isget);
                        order.setMovebuy(jsonData.optInt("movebuy"));
                        order.setAuthkey(jsonData.optString("authkey"));

                        order.setFrom_where(jsonData.optString("from_where"));
                        order.setIsactivityzt(jsonData.optInt("isactivityzt"));
                        order.setActivityztTxt(jsonData.optString("activityztTxt"));

                        order.setIsshiwu(isshiwu);

                        order.setItem_type(NumberParseUtil.parseInt(ordertype, 0));
                        order.setRefund_type(refundType);//退款状态

                        if (ordertype.equals("3")) {
                            if (isshiwu == 1) {
                                order.setItem_type(3);
                            } else if (isshiwu == 0) {
                                order.setItem_type(4);
                            }
                        }
                        if (ordertype.equals("4")) {
                            order.setItem_type(5);
                        }
                        if (ordertype.equals("5")) {
                            order.setItem_type(6);
                        }
                        if (ordertype.equals("7")) {
                            order.setItem_type(7);
                        }
                        // 类型9及以上的订单不展示
                        if (NumberParseUtil.parseInt(ordertype,0) >= 9) {
                            continue;
                        }
                        order.setOrdertime(ordertime);
                        // 只展示带有商品节点的订单
                        if (jsonData.has("node")) {
                            JSONArray jsonArrayGoods = jsonData.getJSONArray("node");
                            for (int j = 0; j < jsonArrayGoods.length(); j++) {
                                JSONObject jsonDataGoods = jsonArrayGoods.optJSONObject(j);
                                if (jsonDataGoods == null) {
                                    continue;
                                }
                                String id = jsonDataGoods.optString("orderid");
                                String name = jsonDataGoods.optString("pname");
                                String pid = jsonDataGoods.optString("pid");
                                String cid = jsonDataGoods.optString("cid");
                                String num = jsonDataGoods.optString("num");
                                String state = jsonDataGoods.optString("state");
                                String img = jsonDataGoods.optString("w_img");
                                String price = jsonDataGoods.optString("price");
                                String goodstype = jsonDataGoods.optString("type");
                                OrderGoodsData goods = new OrderGoodsData();
                                goods.id = id;
                                goods.name = name;
                                goods.pid = pid;
                                goods.cid = cid;
                                goods.num = num;
                                goods.state = state;
                                goods.price = price;
                                goods.img = img;
                                goods.type = goodstype;
                                order.addOrderGoods(goods);
                            }

                            int showAllowance = jsonData.optInt("showallowancebtn");
                            order.setShowAllowance(showAllowance);
                            order.setAllowanceNum(jsonData.optString("allowancenum"));

                            vOrders.add(order);
                        }
                    }
                }

                // Here activityUrl and giftdata are read from the data object rather than from the
                // root.
                if (dataObj.has("activityUrl")) {
                    jumpUrl = dataObj.getString("activityUrl");
                    adapter_list_order.setUrl(jumpUrl);
                }


                //解析giftdata，键为订单礼包标识，值为礼包信息
                if (dataObj.has("giftdata")) {
                    JSONObject giftdata = dataObj.getJSONObject("giftdata");
                    Iterator<String> it = giftdata.keys();
                    String key;
                    while (it.hasNext()) {
                        Object o = it.next();
                        if (o instanceof String) {
                            key = (String) o;
                        } else {
                            key = String.valueOf(o);
                        }
                        JSONObject gift = giftdata.optJSONObject(key);
                        if (null == gift)
                            continue;
                        OrderGiftData giftData = new OrderGiftData();
                        if (gift.has("content")) {
                            giftData.setContent(gift.getString("content"));
                        }
                        if (gift.has("img")) {
                            giftData.setImg(gift.getString("img"));
                        }
                        if (gift.has("price")) {
                            giftData.setPrice(gift.getString("price"));
                        }
                        if (gift.has("title")) {
                            giftData.setTitle(gift.getString("title"));
                        }
                        if (gift.has("url")) {
                            giftData.setUrl(gift.getString("url"));
                        }
                        giftDataMap.put(key, giftData);
                    }
                }
                // Paging totals are stored only when present; otherwise earlier values are kept.
                if (dataObj.has("total_page")) {
                    total_page = dataObj.getInt("total_page");
                }
                if (dataObj.has("totalNum")) {
                    totalNum = dataObj.getInt("totalNum");
                }
            }
        } catch (JSONException e) {
            // Nothing is cleared here, so vOrders keeps whatever was parsed before the failure.
            e.toString();
            e.getMessage();
        }
        updateView();
    }

    private void updateView() {
        // The empty-state layout is only decided on page 1, so an empty later page leaves the
        // existing list visible.
        if (page == 1) {
            if (vOrders.size() > 0) {
                ll_line_orders.setVisibility(View.VISIBLE);
                ll_line_no_orders.setVisibility(View.GONE);
            } else {
                ll_line_orders.setVisibility(View.GONE);
                ll_line_no_orders.setVisibility(View.VISIBLE);
            }
        }

        // page 1 replaces the adapter contents and later pages append to them; each path ends the
        // loading state through loadComplete.
        if (page == 1) {
            adapter_list_order.updateView(vOrders);
            loadComplete();
        } else if (page > 1) {
            adapter_list_order.addNewList(vOrders);
            loadComplete();
        }
        // Every gift entry collected so far is sent to the adapter again on each update, including
        // entries from earlier pages.
        if (!giftDataMap.isEmpty()) {
            Iterator<Map.Entry<String, OrderGiftData>> iterator = giftDataMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, OrderGiftData> entry = iterator.next();
                String key = entry.getKey();
                OrderGiftData value = entry.getValue();
                if (null != adapter_list_order) {
                    adapter_list_order.setGiftData(key, value);
                }
            }
        }
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Loads the next page once the list stops scrolling with its last row visible. For
        // example, first visible 3 plus 7 visible equals 10, matching 10 total items, with state
        // idle. isLoading blocks a second request until loadComplete runs.
        if (last_index == total_index && scrollState == SCROLL_STATE_IDLE) {        //判断是否到了最底部
            if (!isLoading) {
                isLoading = true;
                loadmoreView.setVisibility(View.VISIBLE);
                onLoad();
            }
        }
    }


    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The sum is the count of rows up to the end of the screen; the fragment compares it with
        // totalItemCount to detect the bottom.
        this.last_index = firstVisibleItem + visibleItemCount;
        this.total_index = totalItemCount;
    }

    /**
     * page is advanced before the request, so the reply is treated as page 2 or later and
     * appended.
     */
    public void onLoad() {
        // 更新数据
        page++;
        readOrderList(page);

    }

    /**
     * Resets the loading state after any reply: it hides and removes the footer, allows the next
     * scroll load and asks the host to rebuild its options menu.
     */
    public void loadComplete() {
        if (loadmoreView != null)
            loadmoreView.setVisibility(View.GONE);
        isLoading = false;
        if (getActivity() != null && !getActivity().isFinishing())
            getActivity().invalidateOptionsMenu();

        if (lv_main != null) {
            // removeFooterView on a footer that was never added just returns false, so page-1
            // replies pass through this without effect.
            if (loadmoreView != null)
                lv_main.removeFooterView(loadmoreView);
        }
    }

    /**
     * Image display options for the adapter: stub, empty and error drawables, with memory and disk
     * caching enabled.
     */
    private final DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.ic_stub)
            .showImageForEmptyUri(R.drawable.ic_empty)
            .showImageOnFail(R.drawable.ic_error)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build();

    /**
     * Going back to page 1 makes updateView replace the adapter contents and recheck the empty
     * state.
     */
    public void refreshList() {
        page = 1;
        readOrderList(page);
    }

    /**
     * Stores the new filter before reloading, so the page-1 request carries it.
     */
    public void refreshClassid(String classid) {
        this.classid = classid;
        page = 1;
        readOrderList(page);

    }

}
