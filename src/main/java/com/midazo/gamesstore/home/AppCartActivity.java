/*
 * Shows the shopping cart screen. fetchCart downloads the cart JSON on a worker thread and posts
 * it to messageHandler. The handler calls loadCartData, which refills the shared cart store from
 * DataHelper, and then refreshCart rebuilds the mainland and outmainland sections, their hg rows,
 * banners and the recommendation grid from that store. Checkbox callbacks recompute the selected
 * price and count into the static Data fields, while selectMode keeps a selection inside one
 * section unless edit mode is on. Bottom-bar clicks turn checked rows into comma-separated id
 * strings for delete, favorite, hg-select or checkout requests, whose replies come back through
 * the same handler and usually trigger another fetchCart.
 */
package com.midazo.gamesstore.home;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.XRecyclerView;
import cn.droidlover.xrecyclerview.c_2;

import com.midazo.MyView.BannerAdapter;
import com.midazo.MyView.BannerLayout;
import com.midazo.MyView.CartRecommendAdapter;
import com.midazo.MyView.DensityUtil;
import com.midazo.MyView.MessageDialog;
import com.midazo.MyView.ObservableScrollView;
import com.midazo.MyView.OverFlyingLayoutManager;
import com.midazo.MyView.RecyclerScrollListener;
import com.midazo.MyView.SwipeListView;
import com.midazo.gamesstore.Data.CarOlandData;
import com.midazo.gamesstore.Data.CarmlandData;
import com.midazo.gamesstore.Data.CartHGData;
import com.midazo.gamesstore.Data.Data;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.DecimalUtil;
import com.midazo.gamesstore.Data.HomeDataHolder;
import com.midazo.gamesstore.Data.HomeRecommendItemData;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;

import core.image.loader.config.DisplayOptions;
import core.net.api.ApiClient;
import core.shop.action.ActionHelper;
import core.shop.adapter.MainlandCartAdapter;
import core.shop.adapter.MainlandHgAdapter;
import core.shop.adapter.OutlandCartAdapter;
import core.shop.adapter.OutlandHgAdapter;
import core.shop.text.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity for the cart screen. The single onItemChecked and onItemChanged methods serve the
 * adapter listener interfaces, and their flag argument picks the mainland branch (0) or the
 * outmainland branch (1); onClick serves the bottom-bar buttons and the edit button.
 */
public class AppCartActivity extends AppCompatActivity implements MainlandCartAdapter.Listener, OutlandCartAdapter.Listener, OutlandHgAdapter.Listener, MainlandHgAdapter.Listener, View.OnClickListener

{

    /**
     * Built in the constructor and handed to the application, the row adapters and every
     * ApiClient, so replies from all of them arrive here and are told apart by msg.what (0, 12,
     * 17, 28, 32, 33, 45).
     */
    Handler messageHandler;

    /**
     * Sent with the page number to the recommendation list after each page load; the grid itself
     * is cut into slices of six by buildPageItems, not by this value.
     */
    static int pageSize = 0x0a;
    /**
     * One-based page of the recommendation grid; the scroll listener raises it each time the outer
     * scroll view reaches its bottom, and loadCurrentPage reads it.
     */
    private int pageIndex = 1;
    /**
     * Remembers which side of the 60 px scroll threshold the view was on last, so message 33 is
     * sent only when that side changes, not on every scroll event.
     */
    boolean atTop = false;
    /**
     * 标题栏
     */
    private RelativeLayout titleBar;
    private TextView topEditText, topCountText, shareButton, checkoutButton, deleteButton, favoriteButton, totalLabel, countLabel;
    private LinearLayout bottomBar;
    private LinearLayout mainSection, emptySection, outSection;
    private ImageView closeTipButton;
    private CheckBox selectAllCheckBox, selectAllMainCheckBox, selectAllOutCheckBox;
    private RelativeLayout tipLayer;
    private TextView editButton, totalPriceText;
    private ObservableScrollView scrollView;
    private OutlandCartAdapter outLandAdapter;
    private MainlandCartAdapter mainLandAdapter;
    private OutlandHgAdapter outHgAdapter;
    private MainlandHgAdapter mainHgAdapter;
    private SwipeListView mainListView, mainHgListView, outListView, outHgListView;
    private RecyclerView mainHgRecyclerView, outHgRecyclerView;
    private OverFlyingLayoutManager mainHgLayoutManager, outHgLayoutManager;
    /**
     * When true, the bottom bar shows delete and favorite instead of price and checkout, rows are
     * built by the adapters in edit form, and the rule against mixing sections is not enforced;
     * fetchCart resets it to false.
     */
    private boolean editMode;
    private UILApplication app = null;
    ActionHelper actionHelper;

    /**
     * Total of the mainland and outmainland array lengths from the last parsed response, hg rows
     * included; the title bar shows it when the page is scrolled down.
     */
    private int cartCount = 0;

    /**
     * Builds one page of recommendation items from recommendItems by index range. Example with 14
     * items: page 1 covers indexes 0–5, page 3 starts at 12 and is clipped to end at 14, giving
     * two items, and page 4 starts at 18 with end 14, so the loop never runs and the list is
     * empty. An empty recommendItems gives an empty page.
     */
    private List<CartRecommendAdapter.Item> buildPageItems(int currentPage) {
        // the recommendation list is paged six items at a time
        int startIndex = (currentPage-1) * 6;
        int endIndex = startIndex;
        List<CartRecommendAdapter.Item> pageItems = new ArrayList<>();
        // The last page is shorter: the end is pulled back to the list size instead of running six
        // past the start.
        if (currentPage * 6 > recommendItems.size()){
            endIndex += recommendItems.size() - startIndex;
        } else{
            endIndex += 6;
        }
        for (; startIndex < endIndex; startIndex++){
            // Each source entry is copied field by field into a new adapter Item, so later changes
            // to recommendItems do not reach items that were already built.
            CartRecommendAdapter.Item item = new CartRecommendAdapter.Item(recommendItems.get(startIndex).getName(),
                    recommendItems.get(startIndex).getPrice(),
                    recommendItems.get(startIndex).getOldPrice(),
                    recommendItems.get(startIndex).getImageUrl(),
                    recommendItems.get(startIndex).getZk(),
                    recommendItems.get(startIndex).getLowest());
            pageItems.add(item);
        }
        return pageItems;
    }

    private void bindScrollListener () {
        // Observes the outer scroll view for two jobs: switching the title bar once the page
        // passes 60 px, and loading the next recommendation page when the bottom is reached.
        scrollView.setScrollViewListener(new ObservableScrollView.OnScrollChangedListener () {
            @Override
            public void onScrollChanged (NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The title-bar switch is not done here; a message 33 carrying the istotop flag is
                // posted to the handler, which changes the views.
                if (scrollY > 60) {
                    if (!AppCartActivity.this.atTop) {
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("istotop", true);
                        message.setData(bundle);
                        message.what = 33;
                        messageHandler.sendMessage(message);
                    }
                    AppCartActivity.this.atTop = true;
                } else {
                    if (AppCartActivity.this.atTop) {
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("istotop", false);
                        message.setData(bundle);
                        message.what = 33;
                        messageHandler.sendMessage(message);
                    }
                    AppCartActivity.this.atTop = false;
                }
                // The bottom is detected when the scroll offset equals the content height minus
                // the viewport height, for example 3000 − 1200 = 1800; a fling that stops short of
                // that exact value does not count.
                if (scrollY == scrollView.getChildAt(0).getMeasuredHeight() - scrollView.getMeasuredHeight()) {
                    Log.i("", "");
                    // The page number is raised before the check. With 14 items, reaching the
                    // bottom at page 2 moves to page 3 and (3−1)×6 = 12 < 14 loads it; the next
                    // arrival moves to page 4, 18 is not below 14, and the end-of-list toast is
                    // shown.
                    pageIndex += 1;
                    if ((pageIndex - 1) * 6 < recommendItems.size()) {
                        // loadCurrentPage only posts its work 500 ms ahead, so the notify on the
                        // next line runs on the adapter contents as they are before the new page
                        // is added.
                        loadCurrentPage();
                        recommendAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(AppCartActivity.this, "您已经滑到底了~~~", 0).show();
                    }
                }
            }
        });
    }

    /**
     * Parses a cart response into the shared cart store. The store is cleared first, then the two
     * goods sections (only for a non-empty token), the hg banner lists, the reduce threshold and
     * the cartj list are read, and refreshCart and the saved copy run last. A JSONException at any
     * step, including a missing cartj array, is caught, which leaves the store partly filled and
     * skips refreshCart and the save.
     */
    private void loadCartData(String json) {
        try {
            JSONObject root = new JSONObject(json);
            // cartCount is rebuilt from zero, so a response without goods sections leaves it at 0.
            cartCount =0;
            // ClearAll runs before parsing, so each response replaces the previous contents rather
            // than adding to them.
            dataHelper.getCardataimp().ClearAll();
            if ((!dataHelper.getUserinfo().getToken().equals("")) && (root.has("")))
            {
                // Checks what kind of value the cart entry holds: getJSONArray throws when the
                // value is not an array. If it is an array, both goods sections are skipped.
                boolean isArray = false;
                try
                {
                    root.getJSONArray("");
                    isArray = true;
                }
                catch (Exception e)
                {
                }
                if (!isArray)
                {
                    JSONObject cart = root.getJSONObject("");
                    if (cart.has("mainland"))
                    {
                        // Every element of the mainland array adds to cartCount, whether it
                        // becomes a regular row or an hg row below.
                        JSONArray items = cart.getJSONArray("mainland");
                        cartCount += items.length();
                        for (int i = 0; i < items.length(); i++)
                        {
                            JSONObject item = items.getJSONObject(i);
                            String pid = item.getString("pid");
                            String id = item.getString("");
                            String img = item.getString("w_img");
                            String name = item.getString("name");
                            // ename uses optString, so a mainland item without that key does not
                            // throw; every other getString here throws on a missing key and ends
                            // the whole parse.
                            String ename = item.optString("ename");
                            String num = item.getString("num");
                            String limit_num = item.getString("limit_num");
                            String oldprice = item.getString("oldprice");
                            String price = item.getString("price");
                            String totalprice = item.getString("totalprice");
                            String max = item.getString("max");
                            String type = item.getString("type");
                            // did defaults to "0" when absent; it becomes the last part of each id
                            // string built for delete, favorite and checkout.
                            String did = "0";
                            if (item.has("did"))
                                did = item.getString("did");
                            int status = item.getInt("status");
                            // Type "1" marks a regular cart row, which goes through AddmlandData
                            // into the list behind mainListView. Any other type is stored as an hg
                            // row in getVmhglands, which feeds mainHgListView, the hg sums and
                            // buildMainHgIds.
                            if (type.equals("1"))
                            {
                                this.dataHelper.getCardataimp().AddmlandData(pid, id, img, name, ename, num, limit_num, oldprice, price, totalprice, max, status, did);
                            }
                            else
                            {
                                CarmlandData mlandData = new CarmlandData();
                                mlandData.pid = pid;
                                mlandData.id = id;
                                mlandData.img = img;
                                mlandData.name = name;
                                mlandData.ename = ename;
                                mlandData.num = num;
                                mlandData.limit_num = limit_num;
                                mlandData.oldprice = oldprice;
                                mlandData.price = price;
                                mlandData.totalprice = totalprice;
                                mlandData.max = max;
                                mlandData.status = status;
                                mlandData.did = did;
                                dataHelper.getCardataimp().getVmhglands().add(mlandData);
                            }
                        }
                    }
                    // Same split for outmainland goods, but these items have no ename field;
                    // regular rows go to AddolandData and the rest to getVohglands.
                    if (cart.has("outmainland")) {
                        JSONArray items = cart.getJSONArray("outmainland");
                        cartCount += items.length();
                        for (int i = 0; i < items.length(); i++) {
                            JSONObject item = items.getJSONObject(i);
                            String pid = item.getString("pid");
                            String id = item.getString("");
                            String img = item.getString("w_img");
                            String name = item.getString("name");
                            String num = item.getString("num");
                            String limit_num = item.getString("limit_num");
                            String oldprice = item.getString("oldprice");
                            String price = item.getString("price");
                            String totalprice = item.getString("totalprice");
                            String max = item.getString("max");
                            String type = item.getString("type");
                            String did = "0";
                            if (item.has("did"))
                                did = item.getString("did");
                            int status = item.getInt("status");
                            if (type.equals("1")) {
                                this.dataHelper.getCardataimp().AddolandData(pid, id, img, name, num, limit_num, oldprice, price, totalprice, max, status, did);
                            } else {
                                CarOlandData olandData = new CarOlandData();
                                olandData.pid = pid;
                                olandData.id = id;
                                olandData.img = img;
                                olandData.name = name;
                                olandData.num = num;
                                olandData.limit_num = limit_num;
                                olandData.oldprice = oldprice;
                                olandData.price = price;
                                olandData.totalprice = totalprice;
                                olandData.max = max;
                                olandData.status = status;
                                olandData.did = did;
                                dataHelper.getCardataimp().getVohglands().add(olandData);
                            }
                        }
                    }
                }
            }
            // Banner entries for the mainland hg carousel. An entry with isselect 1 sets the
            // mainland flag that refreshCart reads to choose its hg tip text.
            if (root.has("reduce_com")) {
                JSONArray items = root.getJSONArray("reduce_com");
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.optJSONObject(i);
                    CartHGData cartHGData = new CartHGData();
                    cartHGData.id = item.getString("");
                    cartHGData.attr = item.getString("attr");
                    cartHGData.img = item.getString("img");
                    cartHGData.oldprice = item.getString("oldprice");
                    cartHGData.name = item.getString("title");
                    cartHGData.price = item.getString("price");
                    cartHGData.status = item.getInt("status");
                    cartHGData.pid = item.getString("pid");
                    cartHGData.isselected = item.getInt("isselect") == 1;
                    if (cartHGData.isselected)
                        this.dataHelper.getCardataimp().setIsselectTJ(true);
                    this.dataHelper.getCardataimp().getvHGTJDatas().add(cartHGData);
                }
            }
            // Same for the outmainland carousel, which sets the separate outmainland flag instead.
            if (root.has("reduce_hk")) {
                JSONArray items = root.getJSONArray("reduce_hk");
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.optJSONObject(i);
                    CartHGData cartHGData = new CartHGData();
                    cartHGData.id = item.getString("");
                    cartHGData.attr = item.getString("attr");
                    cartHGData.img = item.getString("img");
                    cartHGData.oldprice = item.getString("oldprice");
                    cartHGData.name = item.getString("title");
                    cartHGData.price = item.getString("price");
                    cartHGData.status = item.getInt("status");
                    cartHGData.pid = item.getString("pid");
                    cartHGData.isselected = item.getInt("isselect") == 1;
                    if (cartHGData.isselected) {
                        dataHelper.getCardataimp().setIsoselectTJ(true);
                    }
                    this.dataHelper.getCardataimp().getVoHGTJDatas().add(cartHGData);
                }
            }
            // The reduce object holds the hg status (1 shows both hg sections in refreshCart), the
            // title shown in both hg headers, and the price threshold that onItemChecked and
            // onItemChanged compare the selected total against.
            if (root.has("reduce")) {
                JSONObject reduce = root.getJSONObject("reduce");
                this.dataHelper.getCardataimp().hgstatus = reduce.getInt("status");
                dataHelper.getCardataimp().hgtitle = reduce.getString("title");
                dataHelper.getCardataimp().hgprice = reduce.getString("price");
            }
            // Unlike the other sections, cartj is read without a has() check, so a response
            // without it throws and skips the refresh below.
            JSONArray items = root.getJSONArray("cartj");
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                String id = item.getString("");
                String img = item.getString("w_img");
                String name = item.getString("name");
                String price = item.getString("price");
                this.dataHelper.getCardataimp().AddcartjData(id, name, img, price);
            }
            // The screen is rebuilt only after the store is fully filled, and the raw JSON is
            // saved through dataHelper only after a parse that did not throw.
            refreshCart();
            this.dataHelper.setCartDataSave(json);
        } catch (JSONException e) {
            e.getMessage();
        }
    }


    @SuppressLint({"NewApi"})
    private void initView()
    {
        titleBar = (RelativeLayout)findViewById(R.id.top_bar2);
        topCountText = (TextView)findViewById(R.id.top_text_count);
        topEditText = (TextView)findViewById(R.id.top_text);
        editButton = (TextView)findViewById(R.id.edit_button);
        editButton.setOnClickListener(this);
        // Stored for the banner adapters that refreshCart builds.
        screenWidth = this.dataHelper.getScreenWidth();
        bottomBar = (LinearLayout)findViewById(R.id.listbottompanell);
        shareButton = (TextView)findViewById(R.id.button3);
        totalPriceText = (TextView)findViewById(R.id.allprice_text);
        checkoutButton = (TextView)findViewById(R.id.settleaccount);
        totalLabel = (TextView)findViewById(R.id.textView4);
        countLabel = (TextView)findViewById(R.id.allnum_text);
        deleteButton = (TextView)findViewById(R.id.button2);
        favoriteButton = (TextView)findViewById(R.id.button1);
        selectAllCheckBox = (CheckBox)findViewById(R.id.checkboxall);
        selectAllMainCheckBox = (CheckBox)findViewById(R.id.checkboxall1);
        selectAllOutCheckBox = (CheckBox)findViewById(R.id.checkboxall2);
        tipLayer = (RelativeLayout)findViewById(R.id.tipinfo);
        closeTipButton = (ImageView)findViewById(R.id.closeview);
        closeTipButton.setOnClickListener(new View.OnClickListener ()
        {
            @Override
            public void onClick(View view) {
                AppCartActivity.this.tipLayer.setVisibility(View.GONE);
            }
        });
        // Select-all for the mainland section. Checking it is refused outside edit mode when any
        // outmainland row is checked: the box is turned back off and the tip is shown. Turning it
        // off in that way re-enters this listener through the else branch.
        selectAllMainCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener () {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    boolean otherChecked = false;
                    int i = 0;
                    // Rows are read through getChildAt by data position, so data row i is taken to
                    // be child view i of the list.
                    while (i < AppCartActivity.this.dataHelper.getCardataimp().getVolands().size()) {
                        CheckBox checkBox = (CheckBox)AppCartActivity.this.outListView.getChildAt(i).findViewById(R.id.checkbox);
                        if (checkBox.isChecked()) {
                            otherChecked = true;
                        }
                        i += 1;
                    }
                    // mainland and outmainland goods can't be selected together
                    if ((otherChecked) && (!AppCartActivity.this.editMode)) {
                        // selectMode stays on the outmainland section, because that section holds
                        // the checked rows.
                        AppCartActivity.this.selectMode = 2;
                        AppCartActivity.this.selectAllMainCheckBox.setChecked(false);
                        AppCartActivity.this.tipLayer.setVisibility(View.VISIBLE);
                        return;
                    }
                    // Checking every mainland row and then setting selectMode to 1 makes the
                    // mainland section the active one for checkout.
                    i = 0;
                    while (i < AppCartActivity.this.dataHelper.getCardataimp().getVmlands().size()) {
                        CheckBox checkBox = (CheckBox)AppCartActivity.this.mainListView.getChildAt(i).findViewById(R.id.checkbox);
                        checkBox.setChecked(true);
                        i += 1;
                    }
                    AppCartActivity.this.selectMode = 1;
                } else {
                    // Unchecking clears the rows only when all of them are still checked. Example
                    // with three rows: the user unticks one, onItemChecked turns this box off, the
                    // count here is 2 of 3, and the other two stay ticked. Tapping the box off
                    // with 3 of 3 ticked clears all rows and sets selectMode to 0.
                    int checkedCount = 0;
                    for (int tmpCount = 0; tmpCount < AppCartActivity.this.dataHelper.getCardataimp().getVmlands().size(); tmpCount++) {
                        CheckBox checkBox = (CheckBox)AppCartActivity.this.mainListView.getChildAt(tmpCount).findViewById(R.id.checkbox);
                        if (checkBox.isChecked()) {
                            checkedCount++;
                        }
                    }
                    if (checkedCount == AppCartActivity.this.dataHelper.getCardataimp().getVmlands().size() ){
                        for (int j = 0; j < dataHelper.getCardataimp().getVmlands().size(); j++) {
                            CheckBox checkBox = (CheckBox)mainListView.getChildAt(j).findViewById(R.id.checkbox);
                            checkBox.setChecked(false);
                        }
                        selectMode = 0;
                    }
                }
            }
        });
        // Mirror of the mainland select-all: it is refused while a mainland row is checked outside
        // edit mode, otherwise it ticks every outmainland row and sets selectMode to 2.
        selectAllOutCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    boolean otherChecked = false;
                    int i = 0;
                    while (i < AppCartActivity.this.dataHelper.getCardataimp().getVmlands().size()) {
                        CheckBox checkBox = (CheckBox)AppCartActivity.this.mainListView.getChildAt(i).findViewById(R.id.checkbox);
                        if (checkBox.isChecked()) {
                            otherChecked = true;
                        }
                        i += 1;
                    }
                    // The refused box goes back off and the tip layer explains that the two
                    // sections cannot be checked together.
                    if ((otherChecked) && (!AppCartActivity.this.editMode)) {
                            AppCartActivity.this.selectMode = 1;
                            AppCartActivity.this.selectAllOutCheckBox.setChecked(false);
                            AppCartActivity.this.tipLayer.setVisibility(View.VISIBLE);
                            return;
                    }
                    i = 0;
                    while (i < AppCartActivity.this.dataHelper.getCardataimp().getVolands().size()) {
                            CheckBox checkBox = (CheckBox)AppCartActivity.this.outListView.getChildAt(i).findViewById(R.id.checkbox);
                            checkBox.setChecked(true);
                        i += 1;
                    }
                    AppCartActivity.this.selectMode = 2;
                } else {
                    int checkedCount = 0;
                    for (int tmpCount = 0; tmpCount < AppCartActivity.this.dataHelper.getCardataimp().getVolands().size(); tmpCount++) {
                            CheckBox checkBox = (CheckBox)AppCartActivity.this.outListView.getChildAt(tmpCount).findViewById(R.id.checkbox);
                            if (checkBox.isChecked()) {
                                checkedCount++;
                            }
                    }
                    if (checkedCount == AppCartActivity.this.dataHelper.getCardataimp().getVolands().size() ){
                        for (int j = 0; j < dataHelper.getCardataimp().getVolands().size(); j++) {
                            CheckBox checkBox = (CheckBox)outListView.getChildAt(j).findViewById(R.id.checkbox);
                            checkBox.setChecked(false);
                        }
                        selectMode = 0;
                    }
                }
            }
        });
        // The global select-all passes its state on to each visible section box (0 is
        // View.VISIBLE). When both sections show outside edit mode, the mainland box is set first,
        // so the outmainland box then sees checked mainland rows and refuses.
        selectAllCheckBox.setOnClickListener(view -> {
                boolean checked = selectAllCheckBox.isChecked();
                if ((mainSection.getVisibility() == 0)) {
                    selectAllMainCheckBox.setChecked(checked);
                }
                if ((outSection.getVisibility() == 0)) {
                    selectAllOutCheckBox.setChecked(checked);
                }
        });

        emptySection = (LinearLayout)findViewById(R.id.cart_empty);
        mainListView = (SwipeListView)findViewById(R.id.main_land_listView);
        mainHgListView = (SwipeListView)findViewById(R.id.main_hg_listView);
        mainSection = (LinearLayout)findViewById(R.id.mainland_layout);
        outSection = (LinearLayout)findViewById(R.id.land_layout);
        outListView = (SwipeListView)findViewById(R.id.land_listView);
        outHgListView = (SwipeListView)findViewById(R.id.hg_listView);
        // Tapping a row opens that goods item by pid, except in edit mode, where taps are left to
        // the row's own checkbox.
        mainListView.setOnItemClickListener((parent, view, position, id) -> {
                if (editMode)
                    return;

                AppLauncher.getInstance().openGoods(AppCartActivity.this, dataHelper.getCardataimp().getVmlands().get(position).pid);
        });
        outListView.setOnItemClickListener((parent, view, position, id) -> {
            if (editMode)
                return;

            AppLauncher.getInstance().openGoods(AppCartActivity.this, dataHelper.getCardataimp().getVolands().get(position).pid);
        });
        // The scroll listener is bound before refreshCart so that the scrollTo(0, 0) at the end of
        // refreshCart reaches a view that already has its listener.
        scrollView = (ObservableScrollView)findViewById(R.id.cartscrollView);
        bindScrollListener();
        refreshCart();
    }

    /**
     * Posts the loading of one recommendation page to the list with a 500 ms delay; the slice is
     * built when the runnable runs, from recommendItems as it is at that moment. The parameter
     * shadows the field of the same name. Page numbers above 1 take the first adapter call and
     * page 1 takes the second, and both end by passing the page and pageSize to the list.
     */
    private void loadPage(final int pageIndex) {
        this.recommendList.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<CartRecommendAdapter.Item> items = buildPageItems(pageIndex);
                if (pageIndex > 1) {
                    AppCartActivity.this.recommendAdapter.c(items);
                } else {
                    AppCartActivity.this.recommendAdapter.k(items);
                }
                AppCartActivity.this.recommendList.u(pageIndex, AppCartActivity.pageSize);
            }
        }, 500L);
    }

    /**
     * Loads whatever page the pageIndex field holds now.
     */
    private void loadCurrentPage() {
        loadPage(pageIndex);
    }
    /**
     * Downloads the cart on a new thread because OkHttp's execute() blocks. The result is handed
     * to the main thread as message 12 with the body as json. A non-success response only closes
     * the body and posts nothing, and an exception posts message 0.
     */
    private void fetchCart() {
        // Edit mode is cleared at once, but the views change only when the message 12 reply
        // reaches refreshCart.
        editMode = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String url = Util.GetCar(dataHelper.getUserinfo().getToken());
                    Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                    if (response.isSuccessful())
                    {
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        // The body can be read only once; it is read here on the worker thread so
                        // the handler receives a plain string.
                        bundle.putString("json", response.body().string());
                        bundle.putInt("type", 1);
                        message.setData(bundle);
                        message.what = 12;
                        messageHandler.sendMessage(message);
                    }
                    else
                    {
                        response.close();
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("json", "");
                    message.setData(bundle);
                    message.what = 0;
                    messageHandler.sendMessage(message);
                }
            }
        }).start();
    }

    /**
     * Joins the given id with the ids of every hg row of one section, comma-separated. Example:
     * ids "7" with hg ids 3 and 5 gives "7,3,5"; with no hg rows the input comes back unchanged.
     * type 0 selects mainland and any other value outmainland.
     */
    public String appendHgIds(int type, String ids) {
        if (type == 0) { // mainland
            for (int i = 0, len = dataHelper.getCardataimp().getVmhglands().size(); i < len; i++) {
                ids = ids + "," + this.dataHelper.getCardataimp().getVmhglands().get(i).id;
            }
        } else { // outmainland
            for (int i = 0, len = dataHelper.getCardataimp().getVohglands().size(); i < len; i++) {
                ids = ids + "," + this.dataHelper.getCardataimp().getVohglands().get(i).id;
            }
        }
        return ids;
    }


    /**
     * Which section is active for checkout: 0 none, 1 mainland, 2 outmainland. Checkbox handlers
     * set it, refreshCart resets it, and settleaccount uses it to choose which rows to send.
     */
    private int selectMode = 0;

    /**
     * Replaced in refreshCart by the cart list from HomeDataHolder; the paging code and the click
     * callback both index into it.
     */
    private List<HomeRecommendItemData> recommendItems = new ArrayList<HomeRecommendItemData>();
    private XRecyclerView recommendList;
    private CartRecommendAdapter recommendAdapter;
    @Override
    public void onItemChecked(final int flag, int tag, boolean checked) {
        if (flag == 0) { // mainland
            if ((selectMode == 2) && (!editMode)) {
                CheckBox cb = (CheckBox)mainListView.getChildAt(tag).findViewById(R.id.checkbox);
                cb.setChecked(false);
                tipLayer.setVisibility(View.VISIBLE);
                return;
            }
            if (checked)
                selectMode = 1;

            // The totals are static fields on Data, reset here and rebuilt in full on each change,
            // so the other classes that read them see only the latest section's figures.
            Data.Allprice_cart = BigDecimal.ZERO;
            Data.Allnum_cart = 0;
            int selectCount = 0;
            for (int i = 0, len = dataHelper.getCardataimp().getVmlands().size(); i < len; i++) {
                // Rows with no child view are skipped, so they add nothing to the totals.
                if (mainListView.getChildAt(i) == null)
                    continue;

                CheckBox cb = (CheckBox)mainListView.getChildAt(i).findViewById(R.id.checkbox);
                if (cb.isChecked()) {
                    selectCount++;
                    // Flags are only set to true here; they are cleared when refreshCart creates
                    // new arrays.
                    mainChecked[i] = true;
                    Data.Allprice_cart = Data.Allprice_cart.add(new BigDecimal(DecimalUtil.multiplyWithScale(this.dataHelper.getCardataimp().getVmlands().get(i).num, this.dataHelper.getCardataimp().getVmlands().get(i).price , 2)));
                    Data.Allnum_cart += Integer.valueOf(this.dataHelper.getCardataimp().getVmlands().get(i).num);
                }
            }
            // Ticking the last unticked row turns the select-all box on; unticking any row turns
            // it off, and that box's listener leaves the other rows alone unless all were still
            // ticked.
            this.selectAllMainCheckBox.setChecked(selectCount == dataHelper.getCardataimp().getVmlands().size());
            if (selectCount == 0) {
                selectMode = 0;
            }
            // The plain total is shown first and is replaced below if the hg threshold is met.
            this.totalPriceText.setText(toText( Data.Allprice_cart + ""));
            // When the selected total reaches the reduce price, every hg row with status 1 is
            // added to the price and count. Example: threshold "99" and a selected total of 120
            // add those hg prices; a total of 98 adds nothing. Hg rows are counted by their
            // status, not by their checkboxes.
            if (Data.Allprice_cart.compareTo(new BigDecimal(this.dataHelper.getCardataimp().hgprice)) >= 0) { // threshold reached: selected hg goods count too
                Data.Allprice_cart = Data.Allprice_cart.add(sumSelectedMainHgPrice());
                Data.Allnum_cart += countSelectedMainHg();
                totalPriceText.setText(toText(Data.Allprice_cart + ""));
            }
            // Outside edit mode the checkout button shows the count and the price labels are
            // shown; in edit mode those are hidden and the delete and favorite buttons appear.
            if (!editMode) {
                checkoutButton.setText( StringUtils.format(Data.Allnum_cart+"") );
                totalPriceText.setVisibility(View.VISIBLE);
                checkoutButton.setVisibility(View.VISIBLE);
                totalLabel.setVisibility(View.VISIBLE);
                countLabel.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.GONE);
                favoriteButton.setVisibility(View.GONE);
            }else{
                selectAllCheckBox.setText( StringUtils.format(""));
                totalPriceText.setVisibility(View.GONE);
                checkoutButton.setVisibility(View.GONE);
                totalLabel.setVisibility(View.INVISIBLE);
                countLabel.setVisibility(View.GONE);
                deleteButton.setVisibility(View.VISIBLE);
                favoriteButton.setVisibility(View.VISIBLE);
            }
        } else if (flag == 1) { // outmainland
            // Outmainland branch: a tick is refused while the mainland section is active outside
            // edit mode.
            if ((this.selectMode == 1) && (!this.editMode)) {
                CheckBox checkBox = (CheckBox)this.outListView.getChildAt(tag).findViewById(R.id.checkbox);
                checkBox.setChecked(false);
                this.tipLayer.setVisibility(View.VISIBLE);
                return;
            }
            if (checked)
                selectMode = 2;

            Data.Allprice_cart = BigDecimal.ZERO;
            Data.Allnum_cart = 0;
            int selectCount = 0;
            for (int i = 0, len = this.dataHelper.getCardataimp().getVolands().size(); i < len; i++) {
                if (this.outListView.getChildAt(i) == null)
                    continue;

                CheckBox cb = (CheckBox)this.outListView.getChildAt(i).findViewById(R.id.checkbox);
                if (cb.isChecked()) {
                    selectCount++;
                    this.outChecked[i] = true;
                    Data.Allprice_cart = Data.Allprice_cart.add(new BigDecimal(DecimalUtil.multiplyWithScale(this.dataHelper.getCardataimp().getVolands().get(i).num, this.dataHelper.getCardataimp().getVolands().get(i).price , 2)));
                    Data.Allnum_cart += Integer.valueOf(this.dataHelper.getCardataimp().getVolands().get(i).num);
                }
            }
            this.selectAllOutCheckBox.setChecked(selectCount == this.dataHelper.getCardataimp().getVolands().size());
            if (selectCount == 0)
                selectMode = 0;

            this.totalPriceText.setText(toText(Data.Allprice_cart+""));
            // Same threshold rule, using the outmainland hg rows.
            if (Data.Allprice_cart.compareTo(new BigDecimal(this.dataHelper.getCardataimp().hgprice)) >= 0) { // threshold reached: selected hg goods count too
                Data.Allprice_cart = Data.Allprice_cart.add(sumSelectedOutHgPrice());
                Data.Allnum_cart += countSelectedOutHg();
                totalPriceText.setText(toText(Data.Allprice_cart+""));
            }
            if (!editMode) {
                checkoutButton.setText( StringUtils.format(Data.Allnum_cart+"")) ;
                totalPriceText.setVisibility(View.VISIBLE);
                checkoutButton.setVisibility(View.VISIBLE);
                totalLabel.setVisibility(View.VISIBLE);
                countLabel.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.GONE);
                favoriteButton.setVisibility(View.GONE);
            }else{
                selectAllCheckBox.setText( StringUtils.format(""));
                totalPriceText.setVisibility(View.GONE);
                checkoutButton.setVisibility(View.GONE);
                totalLabel.setVisibility(View.INVISIBLE);
                countLabel.setVisibility(View.GONE);
                deleteButton.setVisibility(View.VISIBLE);
                favoriteButton.setVisibility(View.VISIBLE);
            }
        }
    }
    private String toText(String v) {
        return v+"";
    }

    /**
     * Sums the prices of the mainland hg rows whose status is 1; rows with any other status are
     * left out whatever their checkbox shows.
     */
    private BigDecimal sumSelectedMainHgPrice() {
        BigDecimal result = BigDecimal.ZERO;
        for (int i = 0, len = this.dataHelper.getCardataimp().getVmhglands().size(); i < len; i++) {
            if (this.dataHelper.getCardataimp().getVmhglands().get(i).status == 1) {
                result = result.add(new BigDecimal(this.dataHelper.getCardataimp().getVmhglands().get(i).price));
            }
        }
        return result;
    }

    /**
     * Counts the same status-1 mainland hg rows, so the added count matches the price added by
     * sumSelectedMainHgPrice.
     */
    private int countSelectedMainHg() {
        int count = 0;
        for (int i = 0, len = this.dataHelper.getCardataimp().getVmhglands().size(); i < len; i++) {
            if (this.dataHelper.getCardataimp().getVmhglands().get(i).status == 1) {
                count++;
            }
        }
        return count;
    }

    /**
     * Builds the checkout suffix for mainland hg rows with status 1. Every entry starts with a
     * comma, for example ids 4 and 9 with did 0 give ",4-1-2-0,9-1-2-0", so the suffix can be
     * added straight after the regular rows. It is empty when no row qualifies.
     */
    private String buildMainHgIds() {
        String ids = "";
        for (int i = 0,len=dataHelper.getCardataimp().getVmhglands().size(); i < len; i++) {
            if (this.dataHelper.getCardataimp().getVmhglands().get(i).status == 1) {
                ids = ids + "," + this.dataHelper.getCardataimp().getVmhglands().get(i).id + "-1-2-" + this.dataHelper.getCardataimp().getVmhglands().get(i).did;
            }
        }
        return ids;
    }

    /**
     * Outmainland version of the hg price sum, again chosen by status 1.
     */
    private BigDecimal sumSelectedOutHgPrice() {
        BigDecimal result = BigDecimal.ZERO;
        for (int i = 0,len=this.dataHelper.getCardataimp().getVohglands().size(); i < len; i++) {
            if (this.dataHelper.getCardataimp().getVohglands().get(i).status == 1) {
                result = result.add(new BigDecimal(this.dataHelper.getCardataimp().getVohglands().get(i).price));
            }
        }
        return result;
    }

    /**
     * Outmainland count of status-1 hg rows, paired with the sum above.
     */
    private int countSelectedOutHg() {
        int count = 0;
        for (int i = 0,len=this.dataHelper.getCardataimp().getVohglands().size(); i < len; i++) {
            if (this.dataHelper.getCardataimp().getVohglands().get(i).status == 1) {
                count++;
            }
        }
        return count;
    }

    /**
     * Outmainland checkout suffix, in the same ",id-1-2-did" form as the mainland one.
     */
    private String buildOutHgIds() {
        String ids = "";
        for (int i = 0,len=this.dataHelper.getCardataimp().getVohglands().size(); i < len; i++) {
            if (this.dataHelper.getCardataimp().getVohglands().get(i).status == 1) {
                ids = ids + "," + this.dataHelper.getCardataimp().getVohglands().get(i).id + "-1-2-" + this.dataHelper.getCardataimp().getVohglands().get(i).did;
            }
        }
        return ids;
    }

    /**
     * Unticks every regular row of both sections by child position. It is used before the
     * edit-mode toggle so that ticks do not carry over into the other mode.
     */
    private void uncheckAllItems() {
        for (int i=0, len =dataHelper.getCardataimp().getVmlands().size(); i < len; i++) {
            CheckBox cb = (CheckBox)mainListView.getChildAt(i).findViewById(R.id.checkbox);
            cb.setChecked(false);
        }
        for (int i=0, len =dataHelper.getCardataimp().getVolands().size(); i < len; i++) {
            CheckBox cb = (CheckBox)outListView.getChildAt(i).findViewById(R.id.checkbox);
            cb.setChecked(false);
        }
    }

    /**
     * Rebuilds the whole cart screen from the store. It runs from initView, after each parse and
     * after each edit toggle. It resets the selection state, builds new row adapters that carry
     * the current editMode, shows or hides the sections, the empty view and the bottom bar, wires
     * the hg headers and banners when hgstatus is 1, reloads the recommendation grid and scrolls
     * to the top.
     */
    private void refreshCart() {
        if (editMode) {
            this.editButton.setText( StringUtils.translate("",dataHelper.getUserinfo().getLang()));
        } else {
            this.editButton.setText( StringUtils.translate("",dataHelper.getUserinfo().getLang()));
        }
        // With both lists empty there is nothing to edit, so the edit button is hidden.
        if ((this.dataHelper.getCardataimp().getVmlands().size() == 0) && (this.dataHelper.getCardataimp().getVolands().size() == 0))
            this.editButton.setVisibility(View.GONE);
        else this.editButton.setVisibility(View.VISIBLE);

        // The arrays are sized to the current lists and start all false; selectMode goes back to
        // none to match.
        this.mainChecked = new boolean[this.dataHelper.getCardataimp().getVmlands().size()];
        this.outChecked = new boolean[this.dataHelper.getCardataimp().getVolands().size()];
        this.selectMode = 0;

        this.selectAllMainCheckBox.setChecked(false);
        this.selectAllOutCheckBox.setChecked(false);
        if ((this.mainChecked.length == 0) && (this.outChecked.length == 0))
            this.bottomBar.setVisibility(View.GONE);
        else{
            this.bottomBar.setVisibility(View.VISIBLE);
        }
        if (!editMode) {
            this.checkoutButton.setVisibility(View.VISIBLE);
            this.totalPriceText.setVisibility(View.VISIBLE);
            this.totalLabel.setVisibility(View.VISIBLE);
            this.countLabel.setVisibility(View.VISIBLE);
            this.deleteButton.setVisibility(View.GONE);
            this.favoriteButton.setVisibility(View.GONE);
            this.selectAllCheckBox.setText("");
        } else {
            this.selectAllCheckBox.setText("");
            this.checkoutButton.setVisibility(View.GONE);
            this.totalPriceText.setVisibility(View.GONE);
            this.totalLabel.setVisibility(View.INVISIBLE);
            this.countLabel.setVisibility(View.GONE);
            this.deleteButton.setVisibility(View.VISIBLE);
            this.favoriteButton.setVisibility(View.VISIBLE);
        }
        TextView mainTitleText = (TextView)findViewById(R.id.hgtitle);
        TextView outTitleText = (TextView)findViewById(R.id.hgtitle2);
        String title = this.dataHelper.getCardataimp().hgtitle;
        mainTitleText.setText(StringUtils.translate(title, this.dataHelper.getUserinfo().getLang()));
        outTitleText.setText(StringUtils.translate(title, this.dataHelper.getUserinfo().getLang()));
        TextView textView = (TextView)findViewById(R.id.main_hg_tip);
        if (this.dataHelper.getCardataimp().isIsselectTJ()) {
            textView.setText(StringUtils.translate("", this.dataHelper.getUserinfo().getLang()));
        } else{
            textView.setText(StringUtils.translate("", this.dataHelper.getUserinfo().getLang()));
        }
        TextView textView1 = (TextView)findViewById(R.id.out_hg_tip);
        if (this.dataHelper.getCardataimp().isIsoselectTJ()) {
            textView1.setText(StringUtils.translate("", this.dataHelper.getUserinfo().getLang()));
        } else{
            textView1.setText(StringUtils.translate("", this.dataHelper.getUserinfo().getLang()));
        }
        // New adapters are created on every refresh so that the editMode given to their
        // constructors matches the mode now in force; the hg adapters are built only when the
        // section has regular rows.
        boolean mainLandEmpty = false;
        if (this.dataHelper.getCardataimp().getVmlands().size() != 0) {
            this.mainLandAdapter = new MainlandCartAdapter(this, this.dataHelper.getCardataimp().getVmlands(), this.displayOptions, this.editMode, this.messageHandler);
            this.mainLandAdapter.setListener(this);
            this.mainListView.setAdapter(this.mainLandAdapter);
            this.mainSection.setVisibility(View.VISIBLE);
            this.mainHgAdapter = new MainlandHgAdapter(this, this.dataHelper.getCardataimp().getVmhglands(), this.displayOptions, this.editMode, this.messageHandler);
            this.mainHgAdapter.setListener(this);
            this.mainHgListView.setAdapter(this.mainHgAdapter);
        } else {
            this.mainSection.setVisibility(View.GONE);
            mainLandEmpty = true;
        }
        boolean outLandEmpty = false;
        if (this.dataHelper.getCardataimp().getVolands().size() != 0) {
            this.outLandAdapter = new OutlandCartAdapter(this, this.dataHelper.getCardataimp().getVolands(), this.displayOptions, this.editMode, this.messageHandler);
            this.outLandAdapter.setListener(this);
            this.outListView.setAdapter(this.outLandAdapter);
            this.outSection.setVisibility(View.VISIBLE);
            this.outHgAdapter = new OutlandHgAdapter(this, this.dataHelper.getCardataimp().getVohglands(), this.displayOptions, this.editMode, this.messageHandler);
            this.outHgAdapter.setListener(this);
            this.outHgListView.setAdapter(this.outHgAdapter);
        } else {
            this.outSection.setVisibility(View.GONE);
            outLandEmpty = true;
        }
        // The empty-cart view appears only when both sections are hidden.
        if ((mainLandEmpty) && (outLandEmpty)) {
            this.emptySection.setVisibility(View.VISIBLE);
        }else{
            this.emptySection.setVisibility(View.GONE);
        }
        // With hgstatus 1 both hg areas are made visible and wired; with any other value they keep
        // whatever visibility they already have.
        if (this.dataHelper.getCardataimp().hgstatus == 1) {
            LinearLayout mainHgLayout = (LinearLayout)findViewById(R.id.maingouhs);
            mainHgLayout.setVisibility(View.VISIBLE);
            mainHgLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the hg goods screen for the mainland section ("0") with the threshold
                    // price. Request code 1 comes back to onActivityResult, where result 222
                    // reloads the cart.
                    Intent intent = new Intent();
                    intent.putExtra("", "0");
                    intent.putExtra("price", dataHelper.getCardataimp().hgprice);
                    intent.setClass(AppCartActivity.this, AppHGGoodsActivity.class);
                    AppCartActivity.this.startActivityForResult(intent, 1);
                    AppCartActivity.this.overridePendingTransition(R.anim.enter_right_in, R.anim.enter_right_out);
                }
            });
            this.mainHgRecyclerView = ((RecyclerView)findViewById(R.id.hgRecyclerView));
            this.mainHgLayoutManager = new OverFlyingLayoutManager(this, 1.0F, 0, 0);
            this.mainHgLayoutManager.setAngle(0.0F);

            BannerAdapter hgBannerAdapter = new BannerAdapter(this, this.dataHelper.getCardataimp().getvHGTJDatas() ,screenWidth);
            // Tapping a banner sends the tapped item's id followed by the ids of the existing
            // mainland hg rows, through appendHgIds, with section flag "0"; the reply arrives as
            // message 17.
            hgBannerAdapter.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    AppCartActivity activity = AppCartActivity.this;
                    String ids = activity.appendHgIds(0, activity.dataHelper.getCardataimp().getvHGTJDatas().get(position).id);
                    AppCartActivity.this.requestCartUpdate("0", ids);
                }
            });
            this.mainHgRecyclerView.setAdapter(hgBannerAdapter);
            this.mainHgRecyclerView.setLayoutManager(this.mainHgLayoutManager);
            this.mainHgLayoutManager.setInfinite(false);
            // The old scroll listeners are cleared before adding a new one, because refreshCart
            // runs many times on the same RecyclerView and listeners would otherwise pile up.
            this.mainHgRecyclerView.clearOnScrollListeners();
            this.mainHgRecyclerView.addOnScrollListener(new RecyclerScrollListener());
            LinearLayout outHgLayout = (LinearLayout)findViewById(R.id.outgouhs);
            outHgLayout.setVisibility(View.VISIBLE);
            outHgLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    // Same launch for the outmainland section, with flag "1".
                    intent.putExtra("", "1");
                    intent.putExtra("price", AppCartActivity.this.dataHelper.getCardataimp().hgprice);
                    intent.setClass(AppCartActivity.this, AppHGGoodsActivity.class);
                    AppCartActivity.this.startActivityForResult(intent, 1);
                    AppCartActivity.this.overridePendingTransition(R.anim.enter_right_in, R.anim.enter_right_out);
                }
            });
            this.outHgRecyclerView = ((RecyclerView)findViewById(R.id.hgRecyclerView2));
            this.outHgLayoutManager = new OverFlyingLayoutManager(this, 1.0F, 0, 0);
            this.outHgLayoutManager.setAngle(0.0F);
            BannerAdapter outBannerAdapter = new BannerAdapter(this, this.dataHelper.getCardataimp().getVoHGTJDatas(), this.screenWidth);

            // Outmainland banner taps join the tapped id with the outmainland hg ids and send flag
            // "1".
            outBannerAdapter.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    AppCartActivity activity = AppCartActivity.this;
                    String ids = activity.appendHgIds(1, activity.dataHelper.getCardataimp().getVoHGTJDatas().get(position).id);
                    AppCartActivity.this.requestCartUpdate("1", ids);
                }
            });
            this.outHgRecyclerView.setAdapter(outBannerAdapter);
            this.outHgRecyclerView.setLayoutManager(this.outHgLayoutManager);
            this.outHgLayoutManager.setInfinite(false);
            this.outHgRecyclerView.clearOnScrollListeners();
            this.outHgRecyclerView.addOnScrollListener(new RecyclerScrollListener());
        }

        // The recommendation source is taken again from HomeDataHolder on each refresh, so the
        // paging code reads the newest list.
        recommendItems = HomeDataHolder.getInstance().getHomeData().getJrzdmCart();
        recommendList = ((XRecyclerView)this.findViewById(R.id.RecyclerView));

        // Two page loads are queued on each refresh: the current pageIndex here and page 1 further
        // down. Both run 500 ms later in posting order. That delay also means the adapter created
        // on the next lines exists on the first call before the runnable uses it.
        loadCurrentPage();
        if (this.recommendAdapter == null) {
            this.recommendAdapter = new CartRecommendAdapter(this);
        }
        recommendList.setAdapter(this.recommendAdapter);
        recommendList.setLayoutManager(new GridLayoutManager(this, 2));
        // With nested scrolling off, the grid moves with the outer ObservableScrollView, whose
        // bottom detection drives the paging.
        recommendList.setHasFixedSize(true);
        recommendList.setNestedScrollingEnabled(false);
        // refreshCart runs after each fetch, edit toggle and delete; the spacing is added once.
        if (recommendList.getItemDecorationCount() == 0) recommendList.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Half of the column gap in pixels. Span 0 gets it on the right and span 1 on the
            // left, so the two columns are 5 dp apart with no extra space at the outer edges.
            private final int offset = DensityUtil.dpToPx(AppCartActivity.this, 2.5f);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                if (lp.getSpanIndex() == 0) {
                    outRect.right = offset;
                } else {
                    outRect.left = offset;
                }
            }
        });
        // The callback body ignores positions beyond recommendItems and null entries, then records
        // the click for that item through StatisticsUtil.
        recommendAdapter.m(new c_2<CartRecommendAdapter.Item, CartRecommendAdapter.ViewHolder>() {
            @Override
            public void a(int position, CartRecommendAdapter.Item item, int action, CartRecommendAdapter.ViewHolder holder) {
                super.a(position, item, action, holder);
                if (position >= recommendItems.size()) {
                    return;
                }
                HomeRecommendItemData recommendItemData = recommendItems.get(position);
                if (recommendItemData == null)
                    return;
                StatisticsUtil.recordClick(AppCartActivity.this,recommendItemData);
                StatisticsUtil.recordEvent(null, 1,"","","","",0);
            }
        });
        // The page argument passed to this callback is not used; loadCurrentPage reads the
        // pageIndex field instead.
        recommendList.t(new XRecyclerView.f_2() {
            @Override
            public void b(int page) {
                loadCurrentPage();
            }

            @Override
            public void a() {
            }
        });
        recommendList.y();
        loadPage(1);

        // The bottom buttons all route to onClick; setting the same listener again on each refresh
        // replaces it rather than adding another.
        this.favoriteButton.setOnClickListener(this);
        this.checkoutButton.setOnClickListener(this);
        this.deleteButton.setOnClickListener(this);
        this.shareButton.setOnClickListener(this);
        this.scrollView.scrollTo(0, 0);
    }

    /**
     * Sends the hg selection for one section ("0" mainland, "1" outmainland) with the joined ids;
     * the reply is posted to messageHandler as message 17.
     */
    public void requestCartUpdate(String flag, String cartids) {
        ApiClient apiClient = new ApiClient(messageHandler);
        apiClient.selectHgGoods(17, flag, cartids, dataHelper.getUserinfo().getToken());
        apiClient.start();
    }

    @Override
    public void onItemChanged(int flag, int tag, boolean checked) {
        if (flag == 0) { // mainland
            if (checked)
                selectMode = 1;

            Data.Allprice_cart = BigDecimal.ZERO;
            Data.Allnum_cart = 0;
            int selectCount = 0;
            for (int i = 0, len = dataHelper.getCardataimp().getVmlands().size(); i < len; i++) {
                if (mainListView.getChildAt(i) == null) {
                    continue;
                }
                CheckBox checkBox = (CheckBox)mainListView.getChildAt(i).findViewById(R.id.checkbox);
                if (checkBox.isChecked()) {
                    selectCount++;
                    mainChecked[i] = true;
                    Data.Allprice_cart = Data.Allprice_cart.add(new BigDecimal(DecimalUtil.multiplyWithScale(dataHelper.getCardataimp().getVmlands().get(i).num, dataHelper.getCardataimp().getVmlands().get(i).price , 2)));
                    Data.Allnum_cart += Integer.valueOf(dataHelper.getCardataimp().getVmlands().get(i).num);
                }
            }
            this.selectAllMainCheckBox.setChecked(selectCount == dataHelper.getCardataimp().getVmlands().size());
            if (selectCount == 0)
                selectMode = 0;

            totalPriceText.setText(toText(Data.Allprice_cart+""));
            if (Data.Allprice_cart.compareTo(new BigDecimal(dataHelper.getCardataimp().hgprice)) >= 0) { // threshold reached: selected hg goods count too
                Data.Allprice_cart = Data.Allprice_cart.add(sumSelectedMainHgPrice());
                Data.Allnum_cart += countSelectedMainHg();
                totalPriceText.setText(toText(Data.Allprice_cart+""));
            }
            if (!editMode) {
                checkoutButton.setText( StringUtils.format(Data.Allnum_cart+""));
                checkoutButton.setVisibility(View.VISIBLE);
                totalPriceText.setVisibility(View.VISIBLE);
                totalLabel.setVisibility(View.VISIBLE);
                countLabel.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.GONE);
                favoriteButton.setVisibility(View.GONE);
            }else{
                selectAllCheckBox.setText("");
                // In this mainland edit-mode branch the price text is made INVISIBLE, so it keeps
                // its space, where the other branches use GONE.
                totalPriceText.setVisibility(View.INVISIBLE);
                checkoutButton.setVisibility(View.GONE);
                totalLabel.setVisibility(View.INVISIBLE);
                countLabel.setVisibility(View.GONE);
                deleteButton.setVisibility(View.VISIBLE);
                favoriteButton.setVisibility(View.VISIBLE);
            }
        }else if (flag == 1) { // outmainland
            if (checked)
                selectMode = 2;

            Data.Allprice_cart = BigDecimal.ZERO;
            Data.Allnum_cart = 0;
            int selectCount = 0;
            for (int i = 0, len = dataHelper.getCardataimp().getVolands().size(); i < len; i++) {
                if (outListView.getChildAt(i) == null)
                    continue;

                CheckBox cb = (CheckBox)outListView.getChildAt(i).findViewById(R.id.checkbox);
                if (cb.isChecked()) {
                    selectCount++;
                    outChecked[i] = true;
                    Data.Allprice_cart = Data.Allprice_cart.add(new BigDecimal(DecimalUtil.multiplyWithScale(dataHelper.getCardataimp().getVolands().get(i).num, dataHelper.getCardataimp().getVolands().get(i).price , 2)));
                    Data.Allnum_cart += Integer.valueOf(dataHelper.getCardataimp().getVolands().get(i).num);
                }
            }
            this.selectAllOutCheckBox.setChecked(selectCount == dataHelper.getCardataimp().getVolands().size());
            if (selectCount == 0)
                selectMode = 0;

            totalPriceText.setText(toText(Data.Allprice_cart+""));
            if (Data.Allprice_cart.compareTo(new BigDecimal(dataHelper.getCardataimp().hgprice)) >= 0) { // threshold reached: selected hg goods count too
                Data.Allprice_cart = Data.Allprice_cart.add(sumSelectedOutHgPrice());
                Data.Allnum_cart += countSelectedOutHg();
                totalPriceText.setText(toText(Data.Allprice_cart+""));
            }
            if (!editMode) {
                checkoutButton.setText( StringUtils.format(Data.Allnum_cart+""));
                totalPriceText.setVisibility(View.VISIBLE);
                checkoutButton.setVisibility(View.VISIBLE);
                totalLabel.setVisibility(View.VISIBLE);
                countLabel.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.GONE);
                favoriteButton.setVisibility(View.GONE);
            }else{
                checkoutButton.setText( StringUtils.format(""));
                selectAllCheckBox.setText(StringUtils.format(""));
                totalPriceText.setVisibility(View.GONE);
                checkoutButton.setVisibility(View.GONE);
                totalLabel.setVisibility(View.INVISIBLE);
                countLabel.setVisibility(View.GONE);
                deleteButton.setVisibility(View.VISIBLE);
                favoriteButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 1) && (resultCode == 222))
            fetchCart();
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            // Favorite button: collects every checked row of all four lists. selectCart gets
            // "id-1-did" for regular rows and "id-2-did" for hg rows, and favoriteIds gets the
            // pids; for example, a regular row 5 with did 0 and an hg row 8 with did 3 give
            // "5-1-0,8-2-3". Both requests then go out: delete with code 28 and collect with code
            // 18.
            case R.id.button1:
                String selectCart = "";
                String favoriteIds = "";
                int i;
                for (i = 0; i < dataHelper.getCardataimp().getVmlands().size(); i++) {
                    if (mainListView.getChildAt(i) == null)
                        continue;
                    CheckBox checkbox = (CheckBox)mainListView.getChildAt(i).findViewById(R.id.checkbox);
                    if ((checkbox.isChecked())) {
                        if (selectCart.equals("")) {
                            selectCart = dataHelper.getCardataimp().getVmlands().get(i).id + "-1-"
                                    + dataHelper.getCardataimp().getVmlands().get(i).did;
                        } else {
                            selectCart = selectCart + "," + dataHelper.getCardataimp().getVmlands().get(i).id + "-1-"
                                    +dataHelper.getCardataimp().getVmlands().get(i).did;
                        }
                        if (favoriteIds.equals("")) {
                            favoriteIds = dataHelper.getCardataimp().getVmlands().get(i).pid;
                        } else {
                            favoriteIds = favoriteIds +  "," + dataHelper.getCardataimp().getVmlands().get(i).pid;
                        }
                    }
                }
                // Hg rows are read from their own list view, so their checkboxes count here even
                // though the totals ignore them.
                for (i = 0; i < dataHelper.getCardataimp().getVmhglands().size(); i++) {
                    if (mainHgListView.getChildAt(i) == null)
                        continue;
                    CheckBox checkbox = (CheckBox)mainHgListView.getChildAt(i).findViewById(R.id.checkbox);
                    if ((checkbox.isChecked())) {
                        if (selectCart.equals("")) {
                            selectCart = dataHelper.getCardataimp().getVmhglands().get(i).id + "-2-"
                                    + dataHelper.getCardataimp().getVmhglands().get(i).did;
                        } else {
                            selectCart = selectCart +  "," + dataHelper.getCardataimp().getVmhglands().get(i).id + "-2-"
                                    + dataHelper.getCardataimp().getVmhglands().get(i).did;
                        }
                        if (favoriteIds.equals("")) {
                            favoriteIds = dataHelper.getCardataimp().getVmhglands().get(i).pid;
                        } else {
                            favoriteIds = favoriteIds + "," + dataHelper.getCardataimp().getVmhglands().get(i).pid;
                        }
                    }
                }
                for (i = 0; i < dataHelper.getCardataimp().getVolands().size(); i++) {
                    if (outListView.getChildAt(i) == null)
                        continue;
                    CheckBox checkbox = (CheckBox)outListView.getChildAt(i).findViewById(R.id.checkbox);
                    if ((checkbox.isChecked())) {
                        if (selectCart.equals("")) {
                            selectCart = dataHelper.getCardataimp().getVolands().get(i).id + "-1-"
                                    + dataHelper.getCardataimp().getVolands().get(i).did;
                        } else {
                            selectCart = selectCart + "," + dataHelper.getCardataimp().getVolands().get(i).id + "-1-"
                                    + dataHelper.getCardataimp().getVolands().get(i).did;
                        }
                        if (favoriteIds.equals("")) {
                            favoriteIds = dataHelper.getCardataimp().getVolands().get(i).pid;
                        } else {
                            favoriteIds =  favoriteIds + "," + dataHelper.getCardataimp().getVolands().get(i).pid;
                        }
                    }
                }
                for (i = 0; i < dataHelper.getCardataimp().getVohglands().size(); i++) {
                    if (outHgListView.getChildAt(i) == null)
                        continue;
                    CheckBox checkbox = (CheckBox)outHgListView.getChildAt(i).findViewById(R.id.checkbox);
                    if ((checkbox.isChecked())) {
                        if (selectCart.equals("")) {
                            selectCart = dataHelper.getCardataimp().getVohglands().get(i).id + "-2-"
                                    + dataHelper.getCardataimp().getVohglands().get(i).did;
                        } else {
                            selectCart = selectCart + "," + dataHelper.getCardataimp().getVohglands().get(i).id + "-2-"
                                    + dataHelper.getCardataimp().getVohglands().get(i).did;
                        }
                        if (favoriteIds.equals("")) {
                            favoriteIds = dataHelper.getCardataimp().getVohglands().get(i).pid;
                        } else {
                            favoriteIds = favoriteIds + "," + dataHelper.getCardataimp().getVohglands().get(i).pid;
                        }
                    }
                }
                ApiClient deleteClient = new ApiClient(messageHandler);
                deleteClient.deleteCartItems(28, selectCart, dataHelper.getUserinfo().getToken());
                deleteClient.start();
                ApiClient collectClient = new ApiClient(messageHandler);
                collectClient.collectGoods(18, favoriteIds, dataHelper.getUserinfo().getToken());
                collectClient.start();
                break;
            // Delete button: asks for confirmation first. The positive button builds delIds in the
            // same "id-1-did" and "id-2-did" form from all four lists and sends it with code 28;
            // the reply reloads the cart or shows the server's message.
            case R.id.button2:
                MessageDialog.Builder builder = new MessageDialog.Builder(this);
                builder.setMessage("");
                builder.setTitle(R.string.persona);
                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener () {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        String delIds = "";
                        int i;
                        for (i = 0; i < dataHelper.getCardataimp().getVmlands().size(); i++) {
                            if (mainListView.getChildAt(i) == null)
                                continue;
                            CheckBox cb = (CheckBox)mainListView.getChildAt(i).findViewById(R.id.checkbox);
                            if ((cb.isChecked())) {
                                if (delIds.equals("")) {
                                    delIds = dataHelper.getCardataimp().getVmlands().get(i).id + "-1-"
                                        + dataHelper.getCardataimp().getVmlands().get(i).did;
                                } else {
                                    delIds = delIds + "," + dataHelper.getCardataimp().getVmlands().get(i).id + "-1-"
                                        + dataHelper.getCardataimp().getVmlands().get(i).did;
                                }
                            }
                        }
                        for (i = 0; i < dataHelper.getCardataimp().getVmhglands().size(); i++) {
                            if (mainHgListView.getChildAt(i) == null)
                                continue;
                            CheckBox cb = (CheckBox)mainHgListView.getChildAt(i).findViewById(R.id.checkbox);
                            if ((cb.isChecked())) {
                                if (delIds.equals("")) {
                                    delIds = dataHelper.getCardataimp().getVmhglands().get(i).id + "-2-"
                                        + dataHelper.getCardataimp().getVmhglands().get(i).did;
                                } else {
                                    delIds = delIds + "," + dataHelper.getCardataimp().getVmhglands().get(i).id + "-2-"
                                        + dataHelper.getCardataimp().getVmhglands().get(i).did;
                                }
                            }
                        }
                        for (i = 0; i < dataHelper.getCardataimp().getVolands().size(); i++) {
                            if (outListView.getChildAt(i) == null)
                                continue;
                            CheckBox cb = (CheckBox)outListView.getChildAt(i).findViewById(R.id.checkbox);
                            if ((cb.isChecked())) {
                                if (delIds.equals("")) {
                                    delIds = dataHelper.getCardataimp().getVolands().get(i).id + "-1-"
                                        + dataHelper.getCardataimp().getVolands().get(i).did;
                                } else {
                                    delIds = delIds + "," + dataHelper.getCardataimp().getVolands().get(i).id + "-1-"
                                        + dataHelper.getCardataimp().getVolands().get(i).did;
                                }
                            }
                        }
                        for (i = 0; i < dataHelper.getCardataimp().getVohglands().size(); i++) {
                            if (outHgListView.getChildAt(i) == null)
                                continue;
                            CheckBox cb = (CheckBox)outHgListView.getChildAt(i).findViewById(R.id.checkbox);
                            if (cb.isChecked()) {
                                if (delIds.equals("")) {
                                    delIds = dataHelper.getCardataimp().getVohglands().get(i).id + "-2-"
                                        + dataHelper.getCardataimp().getVohglands().get(i).did;
                                } else {
                                    delIds = delIds + "," + dataHelper.getCardataimp().getVohglands().get(i).id + "-2-"
                                        + dataHelper.getCardataimp().getVohglands().get(i).did;
                                }
                            }
                        }
                            ApiClient apiClient = new ApiClient(messageHandler);
                            apiClient.deleteCartItems(28, delIds, dataHelper.getUserinfo().getToken());
                            apiClient.start();
                    }
                });
                builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener () {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
            // Share button: hands over to actionHelper.
            case R.id.button3:
                actionHelper.perform();
                break;
            case R.id.edit_button:
                // Rows are unticked before the mode flips; refreshCart then rebuilds the adapters
                // in the new mode and resets selectMode.
                uncheckAllItems();
                if (!editMode) {
                    editMode = true;
                } else if (editMode==true) {
                    editMode = false;
                }
                refreshCart();
                break;
            case R.id.settleaccount:
                // Nothing is active, so the toast is shown and no checkout starts.
                if (selectMode == 0) {
                    Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
                    return;
                }
                String cartid = "";
                int z;
                // Only the active section is sent. Regular rows become "id-num-1-did" and the
                // status-1 hg suffix follows; for example, row 5 with num 2 and did 0 plus hg row
                // 9 gives "5-2-1-0,9-1-2-0".
                if (selectMode == 1) { // mainland
                    for (z = 0; z < dataHelper.getCardataimp().getVmlands().size(); z++) {
                        if (mainListView.getChildAt(z) == null)
                            continue;

                        CheckBox cb = (CheckBox)mainListView.getChildAt(z).findViewById(R.id.checkbox);
                        if (cb.isChecked()) {
                            if (cartid == "") {
                                cartid = dataHelper.getCardataimp().getVmlands().get(z).id + "-"
                                    + dataHelper.getCardataimp().getVmlands().get(z).num + "-1-"
                                    + dataHelper.getCardataimp().getVmlands().get(z).did;
                            }else{
                                cartid = cartid + "," + dataHelper.getCardataimp().getVmlands().get(z).id + "-"
                                    + dataHelper.getCardataimp().getVmlands().get(z).num + "-1-"
                                    + dataHelper.getCardataimp().getVmlands().get(z).did;
                            }
                        }
                    }
                    cartid += buildMainHgIds();
                } else if (selectMode == 2) {
                    for (z = 0; z < dataHelper.getCardataimp().getVolands().size(); z++) {
                        if (outListView.getChildAt(z) == null)
                            continue;
                        CheckBox cb = (CheckBox) outListView.getChildAt(z).findViewById(R.id.checkbox);
                        if (cb.isChecked()) {
                            if (cartid == "") {
                                cartid = dataHelper.getCardataimp().getVolands().get(z).id + "-"
                                        + dataHelper.getCardataimp().getVolands().get(z).num + "-1-"
                                        + dataHelper.getCardataimp().getVolands().get(z).did;
                            }else{
                                cartid = cartid + "," + dataHelper.getCardataimp().getVolands().get(z).id + "-"
                                        + dataHelper.getCardataimp().getVolands().get(z).num + "-1-"
                                        + dataHelper.getCardataimp().getVolands().get(z).did;
                            }
                        }
                    }
                    cartid += buildOutHgIds();
                }
                // The joined string and the token are turned into the checkout URL, which is
                // opened in BuynowActivity.
                String buynowUrl = Util.GetBuyTmp(2,cartid,dataHelper.getUserinfo().getToken());
                Intent intent = new Intent();
                intent.setClass(this,BuynowActivity.class);
                intent.putExtra("url", buynowUrl);
                this.startActivity(intent);
                this.overridePendingTransition(R.anim.enter_right_in, R.anim.enter_right_out);
                break;
            default:
                break;
        }
    }


    /**
     * Setup order: the layout, then the handler is registered with the application, dataHelper and
     * the image options are set up (initView and refreshCart need both), the back button is wired,
     * and finally the first fetchCart starts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appcart);
        this.app = (UILApplication)getApplication();
        // Registers this screen's handler so other parts of the application can post cart
        // messages, such as 32 or 45, to it.
        this.app.setCartHandler(messageHandler);
        // DataHelper is a shared instance, so the cart store it holds is shared with other
        // screens.
        dataHelper = DataHelper.getInstance(this.getApplicationContext().getApplicationContext());

        // Row images show bg1 while loading, for an empty URI and on failure, and are cached in
        // both memory and disk.
        DisplayOptions.Builder builder = new DisplayOptions.Builder();
        builder.setLoadingImage(R.drawable.bg1);
        builder.setEmptyUriImage(R.drawable.bg1);
        builder.setFailImage(R.drawable.bg1);
        builder.setCacheInMemory(true);
        builder.setCacheOnDisk(true);
        displayOptions=  builder.build();
        ((ImageView)this.findViewById(jiguang.chat.R.id.left)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button runs the normal back handling, then applies the slide-out
                // transition and finishes the activity.
                AppCartActivity.this.onBackPressed();
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                AppCartActivity.this.finish();
            }
        });
        this.initView();
        this.fetchCart();
    }

    private int screenWidth;
    private DisplayOptions displayOptions;
    private DataHelper dataHelper;
    /**
     * Per-row flags for the regular mainland and outmainland rows, set when a checked row is
     * counted into the totals and recreated with the right sizes in refreshCart.
     */
    private boolean[] mainChecked, outChecked;

    /**
     * The handler is made here, before onCreate, so it exists when onCreate registers it with the
     * application and when initView passes it to the adapters. The no-argument Handler binds to
     * the constructing thread's Looper, which for an activity is the main thread.
     */
    public AppCartActivity()
    {
        screenWidth = 0;
        selectMode = 0;
        editMode = false;
        new ArrayList<>();
        this.messageHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Fetch failure: shows the json string that fetchCart placed in the bundle.
                    case 0: // 获取购物车异常
                        String errorMessage = msg.getData().getString("json");
                        Toast.makeText(AppCartActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                    // Successful fetch: the body is parsed on the main thread, since loadCartData
                    // goes on to update views.
                    case 12: // 获取购物车成功
                        String cartJson = msg.getData().getString("json");
                        AppCartActivity.this.loadCartData(cartJson);
                        break;
                    // Delete reply: status 0 shows the server's msg; any other status reloads the
                    // cart and sends message 31 to the application's main handler.
                    case 28:
                        String resultJson = msg.getData().getString("json");
                        try {
                            JSONObject resultObject = new JSONObject(resultJson);
                            int status = resultObject.getInt("status");
                            if (status == 0) {
                                String message = resultObject.getString("msg");
                                Toast.makeText(AppCartActivity.this, message, Toast.LENGTH_SHORT).show();
                            } else {
                                fetchCart();
                                Handler h = app.getMainHandler();
                                Message m = new Message();
                                m.what = 31;
                                h.sendMessage(m);
                            }
                        } catch (JSONException e) {
                        }
                        break;
                    // A request to reload the cart, for example one posted through the
                    // application.
                    case 45:
                        fetchCart();
                        break;

                    // Reloads the cart and sends message 31 to the application's main handler; the
                    // json in the bundle is read but not used.
                    case 32:
                        String cartInfo = msg.getData().getString("json");
                        fetchCart();
                        Handler handler = app.getMainHandler();
                        Message message = new Message();
                        message.what = 31;
                        handler.sendMessage(message);
                        break;
                    // Reply to an hg banner selection: status 1 reloads the cart, otherwise the
                    // server's msg is shown.
                    case 17:
                    {
                        String json = msg.getData().getString("json");
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                             int status = jsonObject.getInt("status");
                             if (status == 1) { // success
                                 AppCartActivity.this.fetchCart();
                             }else{
                                 String errmsg = jsonObject.getString("msg");
                                 Toast.makeText(AppCartActivity.this, errmsg, Toast.LENGTH_SHORT).show();
                             }
                        }catch (JSONException e) {
                            e.toString();
                            e.getMessage();
                        }
                    }
                        break;
                    // Sent by the scroll listener when the 60 px threshold is crossed. Past it,
                    // the title shows the item count instead of the edit title; back above it, the
                    // edit title returns.
                    case 33:
                    {
                        boolean isToTop = msg.getData().getBoolean("istotop", false);
                        if (isToTop){
                            topCountText.setVisibility(View.VISIBLE);
                            topCountText.setText(StringUtils.format("" + cartCount  + ""));
                            topEditText.setVisibility(View.GONE);
                            titleBar.setBackgroundColor(Color.parseColor(""));
                        }else{
                            topCountText.setVisibility(View.GONE);
                            topEditText.setVisibility(View.VISIBLE);
                            titleBar.setBackgroundColor(Color.parseColor(""));
                        }
                    }
                        break;
                    default:
                        break;
                }
                // The base handler runs after every case, including the ones that are not listed.
                super.handleMessage(msg);
            }
        };
    }

}
