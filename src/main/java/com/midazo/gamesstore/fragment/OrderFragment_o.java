/*
 * Shows one tab of the user's order list inside MyOrderActivity and picks one of three list
 * adapters from the itemType argument. readOrderList maps itemType to a status filter and starts a
 * NetNewThread request in either the old or the new format. The result comes back on myHandler and
 * is parsed by getFormList or praseOrderList into vOrders, vOrderActCodes and giftDataMap.
 * updateView then replaces the adapter contents on page 1 or appends them on later pages, and
 * loadComplete resets the empty view, the footer and isLoading. Scrolling to the bottom while idle
 * advances page and repeats the request, while refreshList and refreshClassid restart from page 1.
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
import com.galranix.Adapter.Adapter_ListView_order_code;
import com.galranix.Adapter.Adapter_ListView_order_o;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 订单列表
 */
public class OrderFragment_o extends Fragment implements AbsListView.OnScrollListener {

    /**
     * Container for the list rows; loadComplete and changeCodeData make either this or
     * ll_line_no_orders visible and hide the other.
     */
    private LinearLayout ll_line_orders;
    /**
     * Holds only the orders of the last parsed response, because both parsers clear it first;
     * updateView hands it to the adapter, which then replaces or extends what is shown.
     */
    private ArrayList<OrderData> vOrders = new ArrayList<OrderData>();
    /**吉号码数据*/
    private ArrayList<OrderActionCode> vOrderActCodes = new ArrayList<>();

    /**
     * 加载完毕后显示数据的ListView
     */
    private ListView lv_main;
    /**
     * 吉号码列表数据适配器
     */
    private Adapter_ListView_order_code adapter_list_order_code;
    /**
     * listView加载页面
     */
    public View loadmoreView;
    /**
     * 页码
     */
    private int page = 1;
    /**
     * 是否加载更多标记位
     */
    public boolean isLoading = false;
    /**
     * 最后一个可见条目之后的位置
     */
    public int last_index;

    /**
     * ListView的总条目个数
     */
    public int total_index;
    /**
     * 0表示全部，1待付款，2待发货，3待收货，4退款中
     */
    String s_type = "0";

    /**
     * 当前分类的id
     */
    private String classid = "";

    /**图片加载配置*/
    private final DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.ic_stub)
            .showImageForEmptyUri(R.drawable.ic_empty).showImageOnFail(R.drawable.ic_error).cacheInMemory(true)
            .cacheOnDisk(true).build();

    //活动跳转的地址
    public String jumpUrl;
    //礼品数据
    private Map<String, OrderGiftData> giftDataMap = new HashMap<String, OrderGiftData>();

    /**列表数据总页数*/
    private int total_page = 0;
    /**订单总数*/
    private int totalNum = 0;
    /**列表类型*/
    private int itemType;

    /**
     * initView builds only one of these adapters or adapter_list_order_code, chosen by itemType,
     * and the rest stay null, which is why every use of them is null-checked.
     */
    private Adapter_ListView_order adapter_list_order_default;
    private Adapter_ListView_order_o adapter_list_order;
    private RelativeLayout ll_line_no_orders;
    
    /**
     * Android recreates fragments through this no-argument constructor, which is why itemType
     * travels in the arguments Bundle instead of a field set here.
     */
    public OrderFragment_o() {
    }

    /**
     * Stores itemType as an argument so initView can read it back, also after the framework has
     * recreated the fragment and restored its arguments.
     */
    public OrderFragment_o(int itemType) {
        this();

        Bundle args = new Bundle();
        args.putInt("itemType", itemType);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup mainActivity, Bundle savedInstanceState) {

        View _contentView = inflater.inflate(R.layout.order_fragment, mainActivity, false);

        // The footer is inflated with no parent so that readOrderList can add it to lv_main for
        // pages after the first and loadComplete can remove it again.
        loadmoreView = inflater.inflate(R.layout.load_more, null);
        loadmoreView.setVisibility(View.VISIBLE);

        // initView must run first, because it reads itemType and builds lv_main and the adapter
        // that the request and its response path use.
        initView(_contentView);
        readOrderList(page);
        return _contentView;
    }

    /**
     * Reloads from page 1 with the current filter and classid, exactly as refreshList does.
     */
    public void changeData() {
        refreshList();
    }
    
    /**
     * Replaces the code list with the caller's list, which must not be null since its size is
     * read, then shows the list or the empty view by that size and asks the code adapter, if one
     * exists, to redraw.
     */
    public void changeCodeData(ArrayList<OrderActionCode> vCodes) {
        this.vOrderActCodes = vCodes;
        if (vCodes.size()> 0) {
            ll_line_orders.setVisibility(View.VISIBLE);
            ll_line_no_orders.setVisibility(View.GONE);
        } else {
            if (ll_line_orders !=null && ll_line_no_orders !=null) {
                ll_line_orders.setVisibility(View.GONE);
                ll_line_no_orders.setVisibility(View.VISIBLE);
            }
        }
        if (adapter_list_order_code!=null) {
            adapter_list_order_code.notifyDataSetChanged();
        }
    }

    /**
     * 初始化列表视图和适配器
     */
    private void initView(View view) {
        // The cast expects the host to be MyOrderActivity; with no host yet, initView returns and
        // lv_main and all adapters stay null, so later list updates are skipped by their null
        // checks.
        final MyOrderActivity parent = (MyOrderActivity)getActivity();
        if (parent==null) {
            return ;
        }

        // The activity's handler goes to the order adapters for itemType 7 and for the default
        // branch; the code adapter is built without it.
        final Handler handler = parent.getMyHandler();
        Bundle args = getArguments();
        // Without arguments itemType keeps its default of 0.
        if (args != null) {
            itemType = args.getInt("itemType", 0);
        }

        lv_main = (ListView) view.findViewById(R.id.listview_orders);
        ll_line_orders = (LinearLayout) view.findViewById(R.id.iv_line_orders);
        ll_line_no_orders = (RelativeLayout) view.findViewById(R.id.iv_no_orders);
        // itemType 6 lists the codes from vOrderActCodes, 7 uses Adapter_ListView_order, and every
        // other value, for example 0 to 2, uses Adapter_ListView_order_o with itemType passed on.
        if (itemType==6) {//吉号码
            adapter_list_order_code = new Adapter_ListView_order_code(getActivity(), options);
            lv_main.setAdapter(adapter_list_order_code);
        } else if (itemType==7) {
            adapter_list_order_default = new Adapter_ListView_order(handler, getActivity(), this, options);
            lv_main.setAdapter(adapter_list_order_default);
        } else {
            adapter_list_order = new Adapter_ListView_order_o(handler, getActivity(), options, itemType);
            lv_main.setAdapter(adapter_list_order);
        }

        // onScroll records positions and onScrollStateChanged uses them to start the next page.
        lv_main.setOnScrollListener(this);
    }

    /**
     * 读取订单列表
     */
    public void readOrderList(int currentPage) {
        // Skips the request when there is no live activity, since the token lookup below needs its
        // application context.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // The loading footer is only added for follow-up pages; loadComplete removes it once the
        // response has been handled.
        if (currentPage > 1 && lv_main != null) {
            lv_main.addFooterView(loadmoreView, null, false);
        }

        // Maps the tab to the status filter sent to the server: 0 to "1", 1 to "2", 2 to "3" and 7
        // to "4". Any other itemType, such as 6, keeps the current s_type, which starts as "0".
        if(itemType == 0){
            s_type = "1";
        } else if(itemType == 1){
            s_type = "2";
        } else if(itemType == 2){
            s_type = "3";
        }else if (itemType==7) {
            s_type = "4";
        }

        // getNewOrderSystem picks the request: 1 sends code 74, whose reply is parsed by
        // praseOrderList, and 0 sends code 17, whose reply goes to getFormList. For any other
        // value no request starts, so loadComplete is not reached from this call.
        if(DataHelper.getInstance().getNewOrderSystem()==1) {
            NetNewThread proc = new NetNewThread(myHandler);
            proc.SetParamOrderListNew(74, s_type, classid, currentPage, DataHelper.getInstance(getActivity().getApplicationContext()).getUserinfo().getToken());
            proc.start();
        } else if(DataHelper.getInstance().getNewOrderSystem()==0) {
            NetNewThread proc = new NetNewThread(myHandler);
            proc.SetParamByFormType(17, s_type, currentPage, DataHelper.getInstance(getActivity().getApplicationContext()).getUserinfo().getToken(), classid);
            proc.start();
        }

    }

    /**
     * Parses the old-format reply, a root object whose total array holds orders, whose jhm array
     * holds codes, plus optional activityUrl and giftdata; both lists are refilled from scratch
     * and then shown through updateView.
     */
    public void getFormList(String info) {
        // An empty body or "[]" clears the orders and ends the loading state but skips updateView,
        // so the adapter keeps its rows, while on page 1 the empty view is shown.
        if (info == null || info.isEmpty() || "[]".equals(info)) {
            if (vOrders.size() > 0) {
                vOrders.clear();
            }
            loadComplete();
            return;
        }
        try {
            // Throws JSONException for text that is not valid JSON, so control goes to the catch
            // below.
            new JSONTokener(info).nextValue();
            JSONObject js = new JSONObject(info);

            if (vOrders.size() > 0) {
                vOrders.clear();
            }
            if (vOrderActCodes.size() > 0) {
                vOrderActCodes.clear();
            }
            // Each object in total becomes one OrderData; null elements are skipped, and missing
            // fields come back from optString and optInt as an empty string and 0.
            if (js.has("total")) {
                JSONArray ArrayJson = js.getJSONArray("total");
                for (int i = 0; i < ArrayJson.length(); i++) {
                    JSONObject ProductJson = ArrayJson.optJSONObject(i);
                    if (ProductJson != null) {
                        String id = ProductJson.optString("orderid");
                        String total = ProductJson.optString("total");
                        String kd = ProductJson.optString("yunfei");
                        String type = ProductJson.optString("type");
                        String ordertime = ProductJson.optString("addtime");
                        int isget = ProductJson.optInt("isget");
                        int isShiwu = ProductJson.optInt("shiwu");
                        int refundType = ProductJson.optInt("isrefund");
                        OrderData order = new OrderData();
                        order.setOrderid(id);
                        order.setOrdertmoney(total);
                        order.setKd(kd);
                        order.setOrdertype(type);
                        order.setIsget(isget);
                        order.setMovebuy(ProductJson.optInt("movebuy"));
                        order.setAuthkey(ProductJson.optString("authkey"));
                        order.setFrom_where(ProductJson.optString("from_where"));
                        order.setIsactivityzt(ProductJson.optInt("isactivityzt"));
                        order.setActivityztTxt(ProductJson.optString("activityztTxt"));

                        order.setIsshiwu(isShiwu);
                        // item_type starts as the numeric type, with 0 as fallback, and is then
                        // remapped: "3" becomes 4 when yunfei is exactly "0.00" and 3 otherwise,
                        // "4" becomes 5, "5" becomes 6 and "7" stays 7. For example type "3" with
                        // yunfei "12.00" gives 3, and with "0.00" gives 4.
                        order.setItem_type(NumberParseUtil.parseInt(type, 0));
                        order.setRefund_type(refundType);
                        if (type.equals("3")) {
                            if (kd.equals("0.00")) {
                                order.setItem_type(4);
                            } else {
                                order.setItem_type(3);
                            }
                        }
                        if (type.equals("4")) {
                            order.setItem_type(5);
                        }
                        if (type.equals("5")) {
                            order.setItem_type(6);
                        }
                        if (type.equals("7")) {
                            order.setItem_type(7);
                        }
                        // Orders whose type parses to 9 or more, such as "9" or "12", are dropped
                        // before their goods are read.
                        if (NumberParseUtil.parseInt(type, 0)>=9) {
                            continue;
                        }
                        order.setOrdertime(ordertime);

                        // 没有商品节点的订单不显示
                        if (!ProductJson.has("node")) {
                            continue;
                        }
                        // getJSONArray throws if node is not an array. The catch below then ends
                        // the whole parse and clears vOrders, so no orders from this response are
                        // shown by updateView.
                        JSONArray productListJson = ProductJson.getJSONArray("node");
                        // Goods rows are copied field by field from each node element; non-object
                        // elements are skipped, so an order whose node is empty is still added
                        // with no goods.
                        for (int j = 0; j < productListJson.length(); j++) {
                            JSONObject fromJson = productListJson.optJSONObject(j);
                            if (fromJson != null) {
                                String p_id =fromJson.optString("orderid");
                                String pName = fromJson.optString("pname");
                                String pid = fromJson.optString("pid");
                                String cid = fromJson.optString("cid");
                                String p_num = fromJson.optString("num");
                                String state = fromJson.optString("state");
                                String img = fromJson.optString("w_img");
                                String price = fromJson.optString("price");
                                String p_type = fromJson.optString("type");

                                OrderGoodsData product = new OrderGoodsData();
                                product.id = p_id;
                                product.name = pName;
                                product.pid = pid;
                                product.cid = cid;
                                product.num = p_num;
                                product.state = state;
                                product.price = price;
                                product.img = img;
                                product.type = p_type;
                                order.addOrderGoods(product);
                            }
                        }
                        // The order is added only after every skip check above has passed.
                        int showAllowance = ProductJson.optInt("showallowancebtn");
                        String allowancenum = ProductJson.optString("allowancenum");
                        order.setShowAllowance(showAllowance);
                        order.setAllowanceNum(allowancenum);
                        vOrders.add(order);
                    }
                }
            }

            // Codes from jhm fill vOrderActCodes, which updateView shows only when itemType is 6;
            // praseOrderList never fills this list.
            if (js.has("jhm")) {//吉号码
                JSONArray ArrayJson = js.getJSONArray("jhm");
                for (int i = 0; i < ArrayJson.length(); i++) {
                    JSONObject ProductJson = ArrayJson.optJSONObject(i);
                    if (ProductJson != null) {
                        String id = ProductJson.optString("cid");
                        String orderid = ProductJson.optString("orderid");
                        String name = ProductJson.optString("pname");
                        String paytime = ProductJson.optString("paytime");
                        String num = ProductJson.optString("num");
                        String img = ProductJson.optString("w_img");
                        int isget = ProductJson.optInt("isget");
                        OrderActionCode code = new OrderActionCode();
                        code.setCid(id);
                        code.setOrderid(orderid);
                        code.setName(name);
                        code.setTime(paytime);
                        code.setNum(num);
                        code.setIsget(isget);
                        code.setImg(img);
                        vOrderActCodes.add(code);
                    }
                }
            }

            // jumpUrl changes only when activityUrl is present, so an earlier value survives
            // replies without it.
            if (js.has("activityUrl")) {
                jumpUrl = js.getString("activityUrl");
            }

            // giftDataMap is not cleared here: each giftdata entry that is an object is added or
            // replaces the entry under the same key, and each gift field is set only when present.
            if (js.has("giftdata")) {
                JSONObject jsonOne = js.getJSONObject("giftdata");
                Iterator<?> keys = jsonOne.keys();
                while (keys.hasNext()) {
                    Object key = keys.next();
                    String keyString;//把key的类型更改成字符型
                    if (key instanceof String) {
                        keyString = (String) key;
                    } else {
                        keyString = String.valueOf(key);
                    }
                    JSONObject JsondataOne = jsonOne.optJSONObject(keyString);
                    if (JsondataOne == null) {
                        continue;
                    }
                    OrderGiftData obgift = new OrderGiftData();
                    if (JsondataOne.has("content")) {
                        obgift.setContent(JsondataOne.getString("content"));//详情
                    }
                    if (JsondataOne.has("img")) {
                        obgift.setImg(JsondataOne.getString("img"));//图片
                    }
                    if (JsondataOne.has("price")) {
                        obgift.setPrice(JsondataOne.getString("price"));//价格
                    }
                    if (JsondataOne.has("title")) {
                        obgift.setTitle(JsondataOne.getString("title"));//标题
                    }
                    if (JsondataOne.has("url")) {
                        obgift.setUrl(JsondataOne.getString("url"));//跳转的网址
                    }
                    giftDataMap.put(keyString, obgift);
                }
            }
        } catch (JSONException e) {
            e.toString();
            e.getMessage();
            // On a parse error both lists are emptied, so updateView passes empty lists to the
            // adapter; giftDataMap and jumpUrl keep whatever was stored before the error.
            vOrders.clear();
            vOrderActCodes.clear();
        }
        // Runs after success and after a caught error alike, and updateView ends in loadComplete.
        updateView();
    }

    /**处理订单列表数据*/
    private void praseOrderList(String json) {
        // Parses the new-format reply, where code must be 200 and the list, activityUrl, giftdata,
        // total_page and totalNum sit under data; an empty body or "[]" is handled as in
        // getFormList.
        if (json == null || json.isEmpty() || "[]".equals(json)) {
            if (vOrders.size() > 0) {
                vOrders.clear();
            }
            loadComplete();
            return;
        }

        try {

            // A body that is not a JSON object throws here and lands in the catch, after which
            // updateView still runs with the unchanged vOrders.
            JSONObject jRoot = new JSONObject(json);
            // A missing or non-200 code, or a missing data object, leaves vOrders and the adapter
            // as they were and only runs loadComplete, which ends the loading state.
            if (!jRoot.has("code") || jRoot.getInt("code") != 200) {
                loadComplete();
                return ;
            }
            if (!jRoot.has("data")) {
                loadComplete();
                return;
            }
            JSONObject js = jRoot.getJSONObject("data");
            // Only vOrders is reset; vOrderActCodes keeps its previous contents because this
            // format carries no codes.
            if (vOrders.size() > 0) {
                vOrders.clear();
            }
            if (js.has("list")) {
                JSONArray ArrayJson = js.getJSONArray("list");
                for (int i = 0; i < ArrayJson.length(); i++) {
                    JSONObject ProductJson = ArrayJson.optJSONObject(i);
                    if (ProductJson == null) {
                        continue;
                    }

                    String id = ProductJson.optString("orderid");
                    String total = ProductJson.optString("total");
                    String kd = ProductJson.optString("yunfei");
                    String type = ProductJson.optString("type");
                    String ordertime = ProductJson.optString("addtime");

                    int isget = ProductJson.optInt("isget");
                    int isShiwu = ProductJson.optInt("shiwu");
                    int refundType = ProductJson.optInt("isrefund");
                    OrderData order = new OrderData();
                    order.setOrderid(id);
                    order.setOrdertmoney(total);
                    order.setKd(kd);
                    order.setOrdertype(type);
                    order.setIsget(isget);
                    order.setMovebuy(ProductJson.optInt("movebuy"));
                    order.setAuthkey(ProductJson.optString("authkey"));
                    order.setFrom_where(ProductJson.optString("from_where"));
                    order.setIsactivityzt(ProductJson.optInt("isactivityzt"));
                    order.setActivityztTxt(ProductJson.optString("activityztTxt"));

                    order.setIsshiwu(isShiwu);
                    order.setItem_type(NumberParseUtil.parseInt(type, 0));
                    order.setRefund_type(refundType);
                    // Unlike getFormList, type "3" is split by shiwu rather than by freight: 1
                    // gives item_type 3, 0 gives 4, and any other value keeps the parsed 3. The
                    // other remaps and the drop of types 9 and up match getFormList.
                    if (type.equals("3")) {
                        if (isShiwu == 1) {//1表示实物
                            order.setItem_type(3);
                        } else if (isShiwu == 0) {//0表示虚拟
                            order.setItem_type(4);
                        }
                    }
                    if (type.equals("4")) {
                        order.setItem_type(5);
                    }
                    if (type.equals("5")) {
                        order.setItem_type(6);
                    }
                    if (type.equals("7")) {
                        order.setItem_type(7);
                    }
                    if (NumberParseUtil.parseInt(type, 0)>=9) {
                        continue;
                    }
                    order.setOrdertime(ordertime);

                    // 没有商品节点的订单不显示
                    if (!ProductJson.has("node")) {
                        continue;
                    }
                    // A node that is not an array throws here; the catch below does not clear
                    // vOrders, so orders added before that point are still shown by updateView.
                    JSONArray productListJson = ProductJson.getJSONArray("node");
                    for (int j = 0; j < productListJson.length(); j++) {
                        JSONObject fromJson = productListJson.optJSONObject(j);
                        if (fromJson != null) {
                            String p_id =fromJson.optString("orderid");
                            String pName = fromJson.optString("pname");
                            String pid = fromJson.optString("pid");
                            String cid = fromJson.optString("cid");
                            String p_num = fromJson.optString("num");
                            String state = fromJson.optString("state");
                            String img = fromJson.optString("w_img");
                            String price = fromJson.optString("price");
                            String p_type = fromJson.optString("type");

                            OrderGoodsData product = new OrderGoodsData();
                            product.id = p_id;
                            product.name = pName;
                            product.pid = pid;
                            product.cid = cid;
                            product.num = p_num;
                            product.state = state;
                            product.price = price;
                            product.img = img;
                            product.type = p_type;
                            order.addOrderGoods(product);
                        }
                    }
                    int showAllowance = ProductJson.optInt("showallowancebtn");
                    String allowancenum = ProductJson.optString("allowancenum");
                    order.setShowAllowance(showAllowance);
                    order.setAllowanceNum(allowancenum);
                    vOrders.add(order);
                }
            }

            if (js.has("activityUrl")) {
                jumpUrl = js.getString("activityUrl");
            }

            if (js.has("giftdata")) {
                JSONObject jsonOne = js.getJSONObject("giftdata");
                Iterator<?> keys = jsonOne.keys();
                while (keys.hasNext()) {
                    Object key = keys.next();
                    String keyString;//把key的类型更改成字符型
                    if (key instanceof String) {
                        keyString = (String) key;
                    } else {
                        keyString = String.valueOf(key);
                    }
                    JSONObject JsondataOne = jsonOne.optJSONObject(keyString);
                    if (JsondataOne == null) {
                        continue;
                    }
                    OrderGiftData obgift = new OrderGiftData();
                    if (JsondataOne.has("content")) {
                        obgift.setContent(JsondataOne.getString("content"));//详情
                    }
                    if (JsondataOne.has("img")) {
                        obgift.setImg(JsondataOne.getString("img"));//图片
                    }
                    if (JsondataOne.has("price")) {
                        obgift.setPrice(JsondataOne.getString("price"));//价格
                    }
                    if (JsondataOne.has("title")) {
                        obgift.setTitle(JsondataOne.getString("title"));//标题
                    }
                    if (JsondataOne.has("url")) {
                        obgift.setUrl(JsondataOne.getString("url"));//跳转的网址
                    }
                    giftDataMap.put(keyString, obgift);
                }
            }
            // total_page and totalNum keep their previous values when the reply omits them.
            if (js.has("total_page")) {
                total_page = js.getInt("total_page");
            }
            // totalNum is written into the matching counter of the shared user info by s_type: "1"
            // unpay, "2" unsend, "3" unget, "4" refunding. For example the itemType 1 tab sends
            // "2" and so sets unsend, while s_type "0" changes no counter.
            if (js.has("totalNum")) {
                totalNum = js.getInt("totalNum");

                if("1".equals(s_type)){
                    DataHelper.getInstance().getUserinfo().unpay = totalNum;
                } else if ("2".equals(s_type)) {
                    DataHelper.getInstance().getUserinfo().unsend = totalNum;
                } else if ("3".equals(s_type)) {
                    DataHelper.getInstance().getUserinfo().unget = totalNum;
                }else if ("4".equals(s_type)) {
                    DataHelper.getInstance().getUserinfo().refunding = totalNum;
                }
            }

        } catch (JSONException e) {
            // The error is swallowed and vOrders is left as far as it was filled, then updateView
            // runs as on success.
            e.toString();
            e.getMessage();
        }
        updateView();
    }

    /**
     * Pushes the parsed data to the single live adapter: page 1 replaces its contents through
     * updateView and later pages append through addNewList; itemType 6 gets the code list and all
     * others get vOrders.
     */
    private void updateView() {
        //更新显示列表
        if (page == 1) {
            if (itemType == 6) {
                if (adapter_list_order_code !=null) {
                    adapter_list_order_code.updateView(vOrderActCodes);
                }
            } else if (itemType==7) {
                if (adapter_list_order_default !=null) {
                    adapter_list_order_default.updateView(vOrders);
                }
            } else {
                if (adapter_list_order !=null) {
                    adapter_list_order.updateView(vOrders);
                }
            }
            loadComplete();
        } else if (page > 1) {
            if (itemType == 6) {
                if (adapter_list_order_code !=null) {
                    adapter_list_order_code.addNewList(vOrderActCodes);
                }
            } else if (itemType==7) {
                if (adapter_list_order_default !=null) {
                    adapter_list_order_default.addNewList(vOrders);
                }
            } else {
                if (adapter_list_order !=null) {
                    adapter_list_order.addNewList(vOrders);
                }
            }
            loadComplete();
        }
    }

    /**数据加载完成状态处理*/
    public void loadComplete() {
        // Ends a load. On page 1 the list or the empty view is chosen from the size of vOrders;
        // later pages leave visibility alone, so an empty extra page keeps the rows already shown.
        if (page == 1) {
            if (vOrders.size() > 0) {
                if (ll_line_orders !=null) {
                    ll_line_orders.setVisibility(View.VISIBLE);
                }
                if (ll_line_no_orders !=null) {
                    ll_line_no_orders.setVisibility(View.GONE);
                }
            } else {
                if (ll_line_orders != null) {
                    ll_line_orders.setVisibility(View.GONE);
                }
                if (ll_line_no_orders !=null) {
                    ll_line_no_orders.setVisibility(View.VISIBLE);
                }
            }
        }
        if (loadmoreView != null) {
            loadmoreView.setVisibility(View.GONE);
        }
        // Clearing isLoading lets onScrollStateChanged start the next page; the options menu is
        // rebuilt only while the activity is alive.
        isLoading = false;
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().invalidateOptionsMenu();
        }

        // Matches the addFooterView in readOrderList; on page 1, where no footer was added,
        // ListView only reports that nothing was removed.
        if (lv_main != null && loadmoreView != null) {
            lv_main.removeFooterView(loadmoreView);
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * parsing and view updates run there; the reply body is read from the "json" key of the
     * message data.
     */
    private final Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Replies that arrive after the activity has gone are dropped, which also leaves
            // isLoading unchanged.
            if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                return;
            }
            // Code 17 carries the old-format reply and 74 the new one, matching the codes passed
            // to NetNewThread in readOrderList.
            switch (msg.what) {
                case 17:
                    Bundle databundle_j = msg.getData();
                    String json_j = databundle_j.getString("json");
                    // An empty payload is not parsed; loadComplete still runs, so isLoading is
                    // cleared and the footer is removed.
                    if (json_j != null && !json_j.isEmpty()) {
                        getFormList(json_j);
                    } else {
                        loadComplete();
                    }
                    break;
                case 74:
                    Bundle databundle = msg.getData();
                    String json = databundle.getString("json");
                    // Same as above: an empty payload only runs loadComplete.
                    if (json != null && !json.isEmpty()) {
                        praseOrderList(json);
                    } else {
                        loadComplete();
                    }
                    break;
            }
            // Any other code only reaches the base Handler, whose default does nothing.
            super.handleMessage(msg);
        }
    };

    /**
     * Resetting page to 1 before the request makes updateView replace the list instead of
     * appending, and no loading footer is added.
     */
    public void refreshList() {
        page = 1;
        readOrderList(1);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Loads the next page when the last row, the footer included, is visible, scrolling has
        // stopped and no load is pending. For example first 12, 8 visible and 20 total gives
        // last_index 20, equal to total_index 20; only loadComplete clears isLoading again.
        if (last_index == total_index && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !isLoading) {
            isLoading = true;
            loadmoreView.setVisibility(View.VISIBLE);
            onLoad();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Called on every scroll step and keeps only the latest positions for
        // onScrollStateChanged.
        last_index = firstVisibleItem + visibleItemCount;
        total_index = totalItemCount;
    }

    /**
     * page advances before the request, so its reply is appended by updateView, and the next
     * onLoad asks for the page after it.
     */
    public void onLoad() {
        page += 1;
        readOrderList(page);
    }

    /**
     * 按分类id刷新列表
     */
    public void refreshClassid(String classid) {
        // The new category id is sent with every following request, and page returns to 1 so the
        // filtered list replaces the old one.
        this.classid = classid;
        page = 1;
        readOrderList(1);
    }
}
