/*
 * Shows one category's product list in a fragment, with a drop-down of sub-menu choices, a row of
 * tab titles, a filter popup, pull-to-refresh and load-more. User choices update the shared
 * selection state (curTwoMunes, curPages, priceorder, sxoper) and call readProductList, which
 * starts a NetThread that reports back to myHandler. The handler drops replies older than the
 * newest request and passes the JSON to getProductList to replace the list, or to
 * getMoreProductList to append to it. Both parsers fill vdefaultProduct in place, the same list
 * the adapter was built over, and freshView redraws it.
 */
package com.midazo.gamesstore.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.midazo.MyView.AutoRefreshListView;
import com.midazo.MyView.ClassifyFilterPopupWindow;
import com.midazo.MyView.DetailPopWindowSec;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.GameClassifyImp;
import com.midazo.gamesstore.Data.Product;
import com.midazo.gamesstore.Data.ProductImp;
import com.midazo.gamesstore.Data.ScreenChildData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.home.BabyActivity;
import com.midazo.gamesstore.home.CommonFunction;
import com.midazo.http.NetThread;
import com.galranix.Adapter.Adapter_GridView_Home_Fragment;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the filter popup's onConfirm and onClose callbacks; a new popup is given this fragment
 * as its listener each time one is opened.
 */
public class GClassFragment extends Fragment implements ClassifyFilterPopupWindow.OnItemClickListener {
    private TextView tv_All;

    LinearLayout line_line;
    SwipeRefreshLayout swipeLayout;
    private AutoRefreshListView lv_main;//主要的产品列表
    private RelativeLayout layout_nolan;//无网络视图
    private LinearLayout layout_line_column;

    private TextView choose_menu;

    /**
     * Category id used as the request key, as the JSON key of the reply data and as each parsed
     * product's kind id; the no-argument constructor leaves it 0, which switches the parsers to
     * the array-shaped reply.
     */
    private int gamechildid = 0;
    private String gamechildname = "";

    private DisplayImageOptions options;
    /**
     * Single list shared with the adapter: the parsers clear it or append to it in place instead
     * of assigning a new list, so the adapter keeps seeing the current items.
     */
    private ArrayList<Product> vdefaultProduct = new ArrayList<>();
    private ProductImp prodcutimp;
    private Context mContext;
    /**
     * Last tapped row, used as an index into vdefaultProduct.
     */
    private int curposition = 0;

    private Adapter_GridView_Home_Fragment adapter_GridView_classify;
    private DetailPopWindowSec detailPopWindowSec;
    private GameClassifyImp gameclassifyimp;
    private Handler mainHandler;
    private int priceorder = 0;//价格排序 0:降序;1:升序
    /**
     * Index of the last tapped tab title; a tab click updates it only after sending the request,
     * so during that click it still holds the previous tab, which the price-order toggle relies
     * on.
     */
    private int classid = 0;

    /**
     * Tab titles: the names of every classify entry after the first.
     */
    private ArrayList<String> navigates = new ArrayList<>();
    /**
     * Drop-down entries: the first classify entry's name followed by the names of its children.
     */
    private ArrayList<String> navigatesChild = new ArrayList<>();

    private LinearLayout ly_split;//分屏

    int layoutHeight = 0;
    int layoutWidth = 0;

    /**
     * Reset to 1 for every replace load, incremented before each load-more, and stepped back if
     * that reply fails to parse.
     */
    private int curPages = 1;   //当前页码
    /**
     * Drop-down choices use their position directly, while tab index i is sent as i + 3; for
     * example tab 1 is sent as 4.
     */
    private int curTwoMunes = 0;   //分类的二级菜单id
    /**
     * Remembers the drop-down position so tv_All can switch back to it after a tab was chosen.
     */
    private int lastFirstChoose = 0;//上一个选择的第二行列表的位置

    private LinearLayout mLlEmpty;
    /**
     * Incremented only in readProductList, so it holds the number of the newest list request;
     * statistics requests do not change it.
     */
    private int mRequestIndex;

    /**
     * The context is used for data helpers, popups and Activity casts; row clicks cast it to
     * Activity, so it has to be one.
     */
    public GClassFragment(int gamechildid, String gamechildname, DisplayImageOptions options, Context context) {
        mContext = context;
        this.options = options;
        this.gamechildid = gamechildid;
        this.gamechildname = gamechildname;
    }

    public GClassFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gclass_fragment, container, false);

        // mContext is normally an Activity set through the four-argument constructor. With the
        // no-argument constructor it falls back to the hosting Activity here.
        if (mContext == null) mContext = requireActivity();
        mainHandler = ApplicationUtil.getUILApplication(mContext).getFirstHandler();
        gameclassifyimp = GameClassifyImp.getInstance();
        prodcutimp = ProductImp.GetInstance(mContext.getApplicationContext());
        // Seeds the list from locally stored products of this category only while it is empty, so
        // a recreated view keeps the products already loaded.
        if (vdefaultProduct.size() == 0) {
            vdefaultProduct.addAll(prodcutimp.getProductByTypeId(gamechildid));
        }
        navigates.clear();
        navigatesChild.clear();
        // j marks whether the first classify entry has been handled, so only that first entry
        // feeds the drop-down and every later one becomes a tab.
        int j=0;
        for (ScreenChildData screenChildData : gameclassifyimp.getvSChildDatas()) {
            if (j == 0) {
                navigatesChild.add(screenChildData.name);
                j = 1;
                for (ScreenChildData child : screenChildData.vChilds){
                    navigatesChild.add(child.name);
                }
            }else {
                navigates.add(screenChildData.name);
            }
        }

        ly_split = view.findViewById(R.id.split_layout);
        // The split layout is shown only for category 3, the same category whose requests carry
        // the filter string.
        if (gamechildid == 3) {
            ly_split.setVisibility(View.VISIBLE);
        } else {
            ly_split.setVisibility(View.GONE);
        }

        tv_All = view.findViewById(R.id.down_menu);
        tv_All.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping while the drop-down choice is already active opens the popup; otherwise
                // it returns to the remembered drop-down choice, clears the tab highlight with -1
                // and reloads page 1.
                if (curTwoMunes == lastFirstChoose) {
                    detailPopWindowSec.showAsDropDown(tv_All, curTwoMunes);
                } else {
                    curTwoMunes = lastFirstChoose;
                    curPages = 1;
                    fragmentContainerHelper.handlePageSelected(-1);
                    readProductList(1, priceorder);
                }
            }
        });

        // Created here, before initView, with the current curTwoMunes as the initially marked
        // entry; myHandler is a field initialiser, so it already exists at this point.
        detailPopWindowSec = new DetailPopWindowSec(mContext, options, myHandler, navigatesChild, curTwoMunes);
        detailPopWindowSec.setOnItemClickListener(new DetailPopWindowSec.OnItemClickListener() {
            @Override
            public void onSelectType(int position) {
                // Choosing an entry relabels tv_All, makes it both the current and the remembered
                // choice, clears the tab highlight, reloads page 1, scrolls to the top and sends a
                // click statistic.
                tv_All.setText(ChineseUtils.toConvert(navigatesChild.get(position), DataHelper.getInstance(mContext).getUserinfo().getLang()));
                curTwoMunes = position;
                lastFirstChoose = position;
                curPages = 1;
                fragmentContainerHelper.handlePageSelected(-1);
                readProductList(1, priceorder);
                lv_main.scrollTo(0, 0);
                SendStatisticsInfo(1, "分类列表", gamechildname, navigatesChild.get(position), "", 0);
            }
        });


        initView(view);
        return view;
    }


    /**
     * Does nothing before onCreateView has set prodcutimp; afterwards it rebinds the adapter to
     * vdefaultProduct and redraws it.
     */
    public void freshView() {
        if (prodcutimp != null) {
            adapter_GridView_classify.changeproduct(vdefaultProduct);
            adapter_GridView_classify.notifyDataSetChanged();
        }
    }


    /**
     * Selects from outside the fragment: pos 0 picks drop-down entry twopos, any other pos picks
     * tab pos - 1. Calls made before the indicator exists are ignored.
     */
    public void selectpos(int pos, int twopos) {
        if (fragmentContainerHelper != null) {
            if (pos == 0) {
                if (twopos < navigatesChild.size()) {
                    tv_All.setText(ChineseUtils.toConvert(navigatesChild.get(twopos), DataHelper.getInstance(mContext).getUserinfo().getLang()));
                    fragmentContainerHelper.handlePageSelected(-1);
                } else {
                    tv_All.setText(ChineseUtils.toConvert(navigatesChild.get(0), DataHelper.getInstance(mContext).getUserinfo().getLang()));
                    // A twopos past the drop-down range is treated as a tab id and converted back
                    // with minus 3: with three drop-down entries, twopos 5 highlights tab 2 and
                    // labels tv_All with the first entry.
                    fragmentContainerHelper.handlePageSelected(twopos - 3);
                }
                curTwoMunes = twopos;
                lastFirstChoose = twopos;
                readProductList(1, priceorder);
            } else {
                // pos 2, for example, selects tab 1 and sends curTwoMunes 4, the same id a direct
                // tap on that tab sends.
                int j = pos - 1;
                classid = j;
                fragmentContainerHelper.handlePageSelected(j);

                curTwoMunes = classid + 3;
                readProductList(1, priceorder);
            }
        }
    }

    /**
     * Appends a load-more reply to the list; an empty string returns at once and leaves the
     * spinner and the list footer as they are.
     */
    public void getMoreProductList(String njson) {
        if (njson.isEmpty()) return;

        try {
            JSONObject jsonobj = new JSONObject(njson);
            // Same reply shape and field rules as getProductList; items are added after the
            // current ones instead of replacing them.
            if (gamechildid != 0) {
                JSONArray job = jsonobj.getJSONObject("data").getJSONArray("" + gamechildid);
                for (int i = 0; i < job.length(); i++) {
                    JSONObject newobj = job.optJSONObject(i);
                    String pid = newobj.getString("id");
                    String gamename = newobj.getString("name");
                    String picurl = newobj.getString("img");
                    String price = newobj.getString("price");
                    String info = newobj.getString("info");
                    String oldprice = "";
                    if (newobj.has("oldprice")) {
                        oldprice = newobj.getString("oldprice");
                    }
                    String type = "5";
                    if (newobj.has("type")) {
                        type = newobj.getString("type");
                    }
                    String kindid = "" + gamechildid;
                    String zk = "";
                    if (newobj.has("zk")) {
                        zk = newobj.getString("zk");
                    }
                    String ename = "";
                    if (newobj.has("ename")) {
                        ename = newobj.getString("ename");
                    }
                    String state = "1";
                    if (newobj.has("state")) {
                        state = newobj.getString("state");
                    }
                    String lowest = "0";
                    if (newobj.has("lowest")) {
                        lowest = newobj.getString("lowest");
                    }
                    Product product = new Product(0, Integer.valueOf(kindid), pid, gamename, info, picurl, price, oldprice, 0, "", "", false, type, ename, zk,state,lowest);
                    vdefaultProduct.add(product);
                }
            } else {
                JSONArray job = jsonobj.getJSONArray("data").getJSONArray(0);
                for (int i = 0; i < job.length(); i++) {
                    JSONObject newobj = job.optJSONObject(i);
                    String pid = newobj.getString("id");
                    String gamename = newobj.getString("name");
                    String picurl = newobj.getString("img");
                    String price = newobj.getString("price");
                    String info = newobj.getString("info");
                    String oldprice = "";
                    if (newobj.has("oldprice")) {
                        oldprice = newobj.getString("oldprice");
                    }
                    String type = "5";
                    if (newobj.has("type")) {
                        type = newobj.getString("type");
                    }
                    String kindid = "" + gamechildid;
                    String zk = "";
                    if (newobj.has("zk")) {
                        zk = newobj.getString("zk");
                    }
                    String ename = "";
                    if (newobj.has("ename")) {
                        ename = newobj.getString("ename");
                    }
                    String state = "1";
                    if (newobj.has("state")) {
                        state = newobj.getString("state");
                    }
                    String lowest = "0";
                    if (newobj.has("lowest")) {
                        lowest = newobj.getString("lowest");
                    }
                    Product product = new Product(0, Integer.valueOf(kindid), pid, gamename, info, picurl, price, oldprice, 0, "", "", false, type, ename, zk,state,lowest);
                    vdefaultProduct.add(product);
                }
            }
            // Redraws after appending; the handler's freshView call then rebinds the adapter as
            // well.
            adapter_GridView_classify.notifyDataSetChanged();
            // The footer reports no more data only when the whole list is empty; when items
            // already exist, a reply that added nothing still ends with loadComplete.
            if (vdefaultProduct.size() == 0) {
                lv_main.noMoreData();
            } else {
                lv_main.loadComplete();
            }
        } catch (JSONException e) {
            // A parse failure steps curPages back, so the next load-more asks for the same page
            // again: page 3 failing leaves curPages at 2, and the next pull requests 3.
            String errormsg = e.toString();
            String errmsg = e.getMessage();
            curPages -= 1;
            lv_main.loadComplete();
        }
        // Reached after success or after a parse failure, so the swipe spinner stops in both
        // cases.
        swipeLayout.setRefreshing(false);
    }


    /**
     * Replaces the list with a first-page reply, then scrolls to the top and shows the empty view
     * when nothing was parsed.
     */
    public void getProductList(String njson) {
        if (njson.isEmpty()) return;

        try {
            JSONObject jsonobj = new JSONObject(njson);
            // Clearing happens after the JSON text parses but before the items are read, so a
            // reply that fails later leaves only the items read before the failure.
            vdefaultProduct.clear();
            if (gamechildid != 0) {
                // With a category id, the reply's data is an object keyed by that id as text, for
                // example "7"; with id 0, data is an array whose first element holds the products.
                JSONArray job = jsonobj.getJSONObject("data").getJSONArray("" + gamechildid);
                for (int i = 0; i < job.length(); i++) {
                    JSONObject newobj = job.optJSONObject(i);
                    // id, name, img, price and info are required: a missing one throws
                    // JSONException and ends the whole loop. The other fields are optional and
                    // fall back to the defaults below.
                    String pid = newobj.getString("id");
                    String gamename = newobj.getString("name");
                    String picurl = newobj.getString("img");
                    String price = newobj.getString("price");
                    String info = newobj.getString("info");
                    String oldprice = "";
                    if (newobj.has("oldprice")) {
                        oldprice = newobj.getString("oldprice");
                    }
                    String type = "5";
                    if (newobj.has("type")) {
                        type = newobj.getString("type");
                    }
                    // Each product's kind id is this fragment's category, not a value from the
                    // reply.
                    String kindid = "" + gamechildid;
                    String zk = "";
                    if (newobj.has("zk")) {
                        zk = newobj.getString("zk");
                    }
                    String ename = "";
                    if (newobj.has("ename")) {
                        ename = newobj.getString("ename");
                    }
                    String state = "1";
                    if (newobj.has("state")) {
                        state = newobj.getString("state");
                    }

                    String lowest = "0";
                    if (newobj.has("lowest")) {
                        lowest = newobj.getString("lowest");
                    }
                    Product product = new Product(0, Integer.valueOf(kindid), pid, gamename, info, picurl, price, oldprice, 0, "", "", false, type, ename, zk,state,lowest);
                    vdefaultProduct.add(product);
                }
            } else {
                JSONArray job = jsonobj.getJSONArray("data").getJSONArray(0);
                for (int i = 0; i < job.length(); i++) {
                    JSONObject newobj = job.optJSONObject(i);
                    String pid = newobj.getString("id");
                    String gamename = newobj.getString("name");
                    String picurl = newobj.getString("img");
                    String price = newobj.getString("price");
                    String info = newobj.getString("info");
                    String oldprice = "";
                    if (newobj.has("oldprice")) {
                        oldprice = newobj.getString("oldprice");
                    }
                    String type = "5";
                    if (newobj.has("type")) {
                        type = newobj.getString("type");
                    }
                    String kindid = "" + gamechildid;
                    String zk = "";
                    if (newobj.has("zk")) {
                        zk = newobj.getString("zk");
                    }
                    String ename = "";
                    if (newobj.has("ename")) {
                        ename = newobj.getString("ename");
                    }
                    String state = "1";
                    if (newobj.has("state")) {
                        state = newobj.getString("state");
                    }
                    String lowest = "0";
                    if (newobj.has("lowest")) {
                        lowest = newobj.getString("lowest");
                    }
                    Product product = new Product(0, Integer.valueOf(kindid), pid, gamename, info, picurl, price, oldprice, 0, "", "", false, type, ename, zk,state,lowest);
                    vdefaultProduct.add(product);
                }
            }
        } catch (JSONException e) {
            String errormsg = e.toString();
            String errmsg = e.getMessage();
        }
        // These steps run whether or not parsing succeeded.
        lv_main.smoothScrollToPosition(0);
        lv_main.loadComplete();
        swipeLayout.setRefreshing(false);
        // An empty result, including one that failed to parse, shows the empty view with its link
        // to clear the filter.
        mLlEmpty.setVisibility(vdefaultProduct.size() == 0 ? View.VISIBLE : View.GONE);
    }


    /**
     * Binds the list, refresh and filter views, wires their listeners and builds the tab
     * indicator; it runs last in onCreateView, after the drop-down popup exists.
     */
    private void initView(View view) {
        line_line = view.findViewById(R.id.line_line);
        layout_line_column = view.findViewById(R.id.line_column);

        swipeLayout = view.findViewById(R.id.swipeRefreshLayout);

        lv_main = view.findViewById(R.id.home_listview_classify);
        lv_main.hideAddMoreView();
        layout_nolan = view.findViewById(R.id.layout_nolan);
        // The no-network view replaces the list column only when there is no network and no saved
        // product data; the check runs once, when the view is built.
        if (DataHelper.getInstance(mContext).getNetworktype() == 0 &&
                DataHelper.getInstance(mContext).getProductSave().isEmpty()) {
            layout_nolan.setVisibility(View.VISIBLE);
            layout_line_column.setVisibility(View.GONE);
        }

        choose_menu = view.findViewById(R.id.choose_menu);
        choose_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built for each tap, given line_line and the current filter
                // string; its confirm result comes back through onConfirm.
                new ClassifyFilterPopupWindow(requireActivity(), line_line, sxoper).setOnItemClickListener(GClassFragment.this).show();

                SendStatisticsInfo(1, "分类列表", gamechildname, "筛选", "", 0);
            }
        });
        lv_main.setSelector(new ColorDrawable(Color.TRANSPARENT));
        lv_main.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // Only a non-empty list is read; CommonFunction decides from the product's type
                // and id what to open, and a result of 2 opens BabyActivity with the product id
                // and a slide transition.
                curposition = position;
                if (vdefaultProduct != null) {
                    if (vdefaultProduct.size() > 0) {
                        Product tmp = vdefaultProduct.get(curposition);
                        int kfinfo = CommonFunction.recommendClickJumpEx((Activity) mContext, tmp.getOtype(), tmp.getId());
                        if (kfinfo == 2) {
                            Intent intent = new Intent();
                            intent.putExtra("id", tmp.getId());
                            intent.setClass(mContext, BabyActivity.class);
                            startActivity(intent);
                            ((Activity) mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    }
                }
            }
        });

        //设置下拉刷新
        swipeLayout.setColorSchemeColors(Color.parseColor("#FF4081"), Color.parseColor("#303F9F"));
        // Pull-down refresh restarts at page 1 with a replace load; the spinner is stopped once
        // that reply is parsed.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                curPages = 1;
                readProductList(1, priceorder);
            }
        });
        //设置上拉加载回调
        lv_main.setCallBack(new AutoRefreshListView.RefreshCallBack() {
            @Override
            public void onRefreshing() {
                // Load-more moves to the next page first, so the request carries the new page
                // number; readtype 43 matches the handler's append case.
                curPages += 1;
                readProductList(43, priceorder);
            }
        });
        // The adapter is built over vdefaultProduct itself, which is why the parsers modify that
        // list in place.
        adapter_GridView_classify = new Adapter_GridView_Home_Fragment(mContext, myHandler, vdefaultProduct, options);
        lv_main.setAdapter(adapter_GridView_classify);
        initMagicIndicator(view);

        mLlEmpty = view.findViewById(R.id.ll_empty);
        TextView tvLookAtOthers = view.findViewById(R.id.tv_look_at_others);
        tvLookAtOthers.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The link clears the filter through onConfirm(""); a reload follows only if a filter was
        // set.
        tvLookAtOthers.setOnClickListener(view1 -> onConfirm(""));
    }

    /**
     * Bound to the Looper of the thread that constructs the fragment; it sorts NetThread results
     * by msg.what, where 1 replaces the list and 43 appends to it.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                
                case 0: {
                    String njson = msg.getData().getString("json");
                    break;
                }
                
                
                //筛选
                case 1: {//分类二级菜单载入
                    // Each request carries the value of mRequestIndex it was sent with. A
                    // replace-list response older than the newest request is dropped, so a slow
                    // earlier reply cannot overwrite a later tab or filter choice. This early
                    // return also skips super.handleMessage. The append path under case 43
                    // applies the same check to replies that carry data.
                    if (msg.arg1 < mRequestIndex) return;

                    Bundle bundle = msg.getData();
                    String njson = bundle.getString("json");
                    // An empty reply keeps the old list and shows a network toast; freshView runs
                    // in either case.
                    if (!njson.isEmpty()) {
                        getProductList(njson);
                    } else {
                        Toast.makeText(mContext, "网络不给力，请检查网络环境", Toast.LENGTH_SHORT).show();
                    }
                    freshView();
                    break;
                }
                //上拉加载
                case 43: {
                    Bundle bundle = msg.getData();
                    String njson = bundle.getString("json");
                    if (njson == "") {
                        lv_main.loadComplete();
                    } else {
                        // Stale append replies are ignored as in case 1, so a page from an older
                        // selection is not added to a newer list.
                        if (msg.arg1 < mRequestIndex) return;

                        if (!njson.isEmpty()) {
                            getMoreProductList(njson);
                        } else {
                            Toast.makeText(mContext, "网络不给力，请检查网络环境", Toast.LENGTH_SHORT).show();
                        }

                        // Rebinds and redraws after the append or the toast.
                        freshView();
                    }

                    break;
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Created in initMagicIndicator; selectpos checks it for null, and the click listeners that
     * use it can only fire after the view is built.
     */
    FragmentContainerHelper fragmentContainerHelper;

    /**
     * Builds the tab row from navigates: each title switches to its tab id and reloads page 1, the
     * last title also sets the price order, and 15 dp dividers separate the titles.
     */
    private void initMagicIndicator(View view) {
        MagicIndicator magicIndicator = view.findViewById(R.id.magic_indicator);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return navigates.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#404040"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#dd3f2a"));
                simplePagerTitleView.setTextSize(12);
                // Titles go through ChineseUtils.toConvert with the user's language setting, like
                // the drop-down labels.
                simplePagerTitleView.setText(ChineseUtils.toConvert(navigates.get(index), DataHelper.getInstance(mContext.getApplicationContext()).getUserinfo().getLang()));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        curPages = 1;
                        fragmentContainerHelper.handlePageSelected(index);
                        tv_All.setTextColor(Color.parseColor("#404040"));

                        // Tab ids start after the drop-down ids at offset 3; tab 0 is sent as 3.
                        int j = index + 3;
                        curTwoMunes = j;
                        // The last title controls priceorder. Tapping it when it was already the
                        // last tab used flips the order and its arrow; tapping it from another tab
                        // starts at 1 with the up arrow. Example: from tab 0, three taps give 1,
                        // 0, 1. Other tabs reuse the current priceorder.
                        if (index == navigates.size() - 1) {
                            if (classid == navigates.size() - 1) {
                                if (priceorder == 0) {
                                    Drawable drawable = getResources().getDrawable(R.drawable.tree_ex_up);
                                    ((TextView) v).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                                    ((TextView) v).setCompoundDrawablePadding(4);
                                    priceorder = 1;
                                    SendStatisticsInfo(1, "分类列表", gamechildname, navigates.get(index), "升序", 0);
                                } else {
                                    Drawable drawable = getResources().getDrawable(R.drawable.tree_ex);
                                    ((TextView) v).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                                    ((TextView) v).setCompoundDrawablePadding(4);
                                    priceorder = 0;
                                    SendStatisticsInfo(1, "分类列表", gamechildname, navigates.get(index), "降序", 0);
                                }
                            } else {
                                Drawable drawable = getResources().getDrawable(R.drawable.tree_ex_up);
                                ((TextView) v).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                                ((TextView) v).setCompoundDrawablePadding(4);
                                priceorder = 1;
                                SendStatisticsInfo(1, "分类列表", gamechildname, navigates.get(index), "升序", 0);
                            }
                        } else {
                            SendStatisticsInfo(1, "分类列表", gamechildname, navigates.get(index), "", 0);
                        }
                        readProductList(1, priceorder);
                        // classid is updated after the request so the next tap on the last title
                        // can compare against the tab shown before it.
                        classid = index;
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // MODE_EXACTLY with a 0 dp line width makes the indicator line zero pixels wide.
                indicator.setLineWidth(UIUtil.dip2px(context, 0));
                indicator.setRoundRadius(30);
                indicator.setYOffset(4);
                indicator.setColors(Color.parseColor("#dd3f2a"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout linearLayout = commonNavigator.getTitleContainer();
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The divider is a ColorDrawable with no colour set, used only for its 15 dp intrinsic
        // width to space the titles apart.
        linearLayout.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(mContext, 15);
            }
        });

        fragmentContainerHelper = new FragmentContainerHelper(magicIndicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);


        // -1 starts with no tab highlighted and a non-zero classid is then restored; a classid of
        // 0 leaves the row unselected.
        fragmentContainerHelper.handlePageSelected(-1);
        if (classid != 0) {
            fragmentContainerHelper.handlePageSelected(classid);
        }
    }


    /**
     * Starts one background request with the current menu id, page, sort order and filter;
     * readtype 1 replaces the list and 43 appends, and each call takes the next mRequestIndex.
     */
    public void readProductList(int readtype, int upordown) {
        NetThread readThread = new NetThread(myHandler);
        // Only category 3 sends the filter string; other categories send an empty one.
        if (gamechildid == 3) {
            readThread.SetParamByTWOClass(readtype, "" + gamechildid, curTwoMunes, upordown, curPages, sxoper, ++mRequestIndex);
        } else {
            readThread.SetParamByTWOClass(readtype, "" + gamechildid, curTwoMunes, upordown, curPages, "", ++mRequestIndex);
        }
        readThread.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Current filter string from the popup; it starts empty, and empty means no filter.
     */
    private String sxoper = "";

    /**
     * Sets the filter label's colour and icon for an empty or non-empty filter, then reloads page
     * 1 only when the filter actually changed, so confirming the same filter sends nothing.
     */
    @Override
    public void onConfirm(String nsxoper) {
        if (nsxoper.equals("")) {
            choose_menu.setTextColor(Color.parseColor("#404040"));
            Drawable drawable = getResources().getDrawable(R.drawable.sx_uned);
            choose_menu.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            choose_menu.setTextColor(Color.parseColor("#ff3000"));
            Drawable drawable = getResources().getDrawable(R.drawable.sx_ed);
            choose_menu.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
        if (!sxoper.equals(nsxoper)) {
            sxoper = nsxoper;
            curPages = 1;
            readProductList(1, priceorder);
        }
    }

    /**
     * Closing the popup without confirming leaves the filter and the list unchanged.
     */
    @Override
    public void onClose() {

    }

    /**
     * Sends one click statistic on its own NetThread with readtype 2019, separate from the list
     * requests and their request numbers.
     */
    private void SendStatisticsInfo(int ntype, String npageName, String ngameName, String obj, String objState, int nvIndex) {
        DataHelper instance = DataHelper.getInstance(mContext.getApplicationContext());
        NetThread netThread = new NetThread(myHandler);
        // Users with a non-empty token are reported by uid, all others as "0".
        if (!instance.getUserinfo().getToken().equals("")) {
            netThread.SetParamByNewClick(2019, instance.getUserinfo().getUid(), instance.getDeviceid(), 2, instance.getPackversion(), instance.getChannelname(), instance.getMyInvitation(),
                    ntype, npageName, ngameName, obj, objState, nvIndex);
        } else {
            netThread.SetParamByNewClick(2019, "0", instance.getDeviceid(), 2, instance.getPackversion(), instance.getChannelname(), instance.getMyInvitation(),
                    ntype, npageName, ngameName, obj, objState, nvIndex);
        }
        netThread.start();
    }

}
