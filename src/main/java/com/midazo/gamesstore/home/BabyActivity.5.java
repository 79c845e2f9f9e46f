package com.midazo.gamesstore.home;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerView;
import com.midazo.MyView.AdapterBaby;
import com.midazo.MyView.AdapterFragment_babytj;
import com.midazo.MyView.BabyNewPopWindow;
import com.midazo.MyView.BabyPopWindow;
import com.midazo.MyView.DetailPopWindow;
import com.midazo.MyView.MyHorizontalScrollView;
import com.midazo.MyView.ProductCouponListWindow;
import com.midazo.gamesstore.Data.RecommendData;
import com.midazo.gamesstore.Data.game.GameNote;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.InputDialog;
import com.galranix.chinese.ChineseUtils;
import java.util.ArrayList;
import java.util.List;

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

/**
 * Single scrolling page with four sections selected by the top indicator, a two-column
 * recommendation grid paged as the user reaches the bottom, and note lists that open their content
 * in AppInnerWebActivity.
 */
public class BabyActivity extends AppCompatActivity implements BabyPopWindow.OnItemClickListener, MyHorizontalScrollView.OnItemClickListener, View.OnClickListener, BabyNewPopWindow.OnItemClickListener, NestedScrollView.OnScrollChangeListener, DetailPopWindow.OnItemClickListener, ProductCouponListWindow.OnItemClickListener, PopupWindow.OnDismissListener, InputDialog.dialogListener {

    private NestedScrollView detail_scroll;
    private RelativeLayout top_layout, top_layout2;
    private LinearLayout layout2,layout3;
    private RelativeLayout layout4;
    private ImageView totopImageView;
    private int nScreenWidth = 0;
    private int img_height = 0;
    private int toplayout_height = 0;
    private MagicIndicator magicIndicator;
    private String[] navigates;
    private FragmentContainerHelper fragmentContainerHelper;
    private XRecyclerView recyclerView_gg,recyclerView_faq,recyclerView_zc,recyclerView_ps;
    private AdapterBaby adapterBaby_gg, adapterBaby_faq, adapterBaby_zc, adapterBaby_ps;
    private List<GameNote> deliveryNote;
    private List<GameNote> returnPolicy;

    private XRecyclerView recyclerView;
    private AdapterFragment_babytj adapterFragment;
    private ArrayList<RecommendData> vproducttjs = new ArrayList<>();
    private int curpage_tj=1;
    private int pageSize = 20;
    public void initAdapter_tj() {
        if(adapterFragment ==null){
            adapterFragment = new AdapterFragment_babytj(this);
        }
        recyclerView.setAdapter(adapterFragment);
        // Recommendations are shown two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is off so the enclosing NestedScrollView does the scrolling and its
        // scroll callbacks keep firing.
        recyclerView.setNestedScrollingEnabled(false);
        adapterFragment.setRecItemClick(new RecyclerItemCallback<AdapterFragment_babytj.Item, AdapterFragment_babytj.ViewHolder>() {
            @Override
            public void onItemClick(int position, AdapterFragment_babytj.Item model, int tag, AdapterFragment_babytj.ViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // Guards against a position past vproducttjs, since the adapter's items and the
                // list are held separately.
                if(position>=vproducttjs.size()){
                    return;
                }
                RecommendData reData = vproducttjs.get(position);
                CommonFunction.recommendClickJump(BabyActivity.this,reData);
            }
        });

        recyclerView.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore(int page) {
            }
        });
        recyclerView.useDefLoadMoreView();

    }


    private void loadData_tj(final int page){
        // Does nothing until initAdapter_tj has created the adapter.
        if(adapterFragment == null)
            return;
        // The items are built 500 ms later from vproducttjs as it stands then, not as it was when
        // this was called.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<AdapterFragment_babytj.Item> items = buildData_tj(page);
                // Page 1 replaces the grid contents; later pages append.
                if (page > 1) {
                    adapterFragment.addData(items);
                } else {
                    adapterFragment.setData(items);
                }
                // 100 is passed as the page total for the recommendation grid, unlike the
                // single-page sections.
                recyclerView.setPage(page, 100);
            }
        }, 500);
    }

    private List<AdapterFragment_babytj.Item> buildData_tj(int page) {
        int index_begin = (page-1)*pageSize;
        List<AdapterFragment_babytj.Item> items = new ArrayList<>();
        int maxNum = pageSize;
        // On the last page only the remainder is taken. With 45 items and pageSize 20, page 3
        // gives index_begin 40 and maxNum 5, so items 40 to 44. A page at or past the end gives
        // maxNum zero or negative, and the loop adds nothing.
        if(pageSize*page > vproducttjs.size()){
            maxNum = vproducttjs.size()-(page-1)*pageSize;
        }
        for (int i = 0; i < maxNum; i++) {
            int j=i+index_begin;
            items.add(new AdapterFragment_babytj.Item(vproducttjs.get(j).getName(),vproducttjs.get(j).getImg()));
        }
        return items;
    }


    public void initAdapter_gg(final List<GameNote> list) {
        // A null list leaves this section untouched, including any adapter it already has.
        if (list==null){
            return;
        }
        if (adapterBaby_gg == null) {
            adapterBaby_gg = new AdapterBaby(this);
        }
        recyclerView_gg.setAdapter(adapterBaby_gg);
        recyclerView_gg.setLayoutManager(new GridLayoutManager(this,1));
        recyclerView_gg.setHasFixedSize(true);
        recyclerView_gg.setNestedScrollingEnabled(false);
        adapterBaby_gg.setRecItemClick(new RecyclerItemCallback<AdapterBaby.Item, AdapterBaby.ViewHolder>() {
            @Override
            public void onItemClick(int position, AdapterBaby.Item model, int tag, AdapterBaby.ViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                if (position<list.size()){
                    Intent intent = new Intent();
                    intent.putExtra("content",list.get(position).getContent());
                    intent.putExtra("title",list.get(position).getTitle());
                    intent.setClass(BabyActivity.this, AppInnerWebActivity.class);
                    BabyActivity.this.startActivity(intent);
                    BabyActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });
        // Loading always starts at page 1, so setData replaces earlier items rather than appending
        // to them.
        loadData_gg(1,list);

    }

    private void loadData_gg(final int page,final List<GameNote> list){
        recyclerView_gg.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<AdapterBaby.Item> items = buildData_gg(page,list);
                if (page > 1) {
                    adapterBaby_gg.addData(items);
                } else {
                    adapterBaby_gg.setData(items);
                }
                // The whole list is built as one page, so 1 is passed as the page total.
                recyclerView_gg.setPage(page, 1);
            }
        }, 500);
    }

    private List<AdapterBaby.Item> buildData_gg(int page,List<GameNote> list) {
        if (list==null){
            return new ArrayList<>();
        }
        List<AdapterBaby.Item> items = new ArrayList<>();
        for (int i=0;i<list.size();i++){
            items.add(new AdapterBaby.Item(list.get(i).getTitle(), R.drawable.gonggao));
        }
        return items;
    }


    public void initAdapter_faq(final List<GameNote> list) {
        if (adapterBaby_faq == null) {
            adapterBaby_faq = new AdapterBaby(this);
        }
        recyclerView_faq.setAdapter(adapterBaby_faq);
        recyclerView_faq.setLayoutManager(new GridLayoutManager(this,1));
        recyclerView_faq.setHasFixedSize(true);
        recyclerView_faq.setNestedScrollingEnabled(false);
        adapterBaby_faq.setRecItemClick(new RecyclerItemCallback<AdapterBaby.Item, AdapterBaby.ViewHolder>() {
            @Override
            public void onItemClick(int position, AdapterBaby.Item model, int tag, AdapterBaby.ViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // The list is captured when initAdapter_faq is called. Unlike initAdapter_gg, a
                // null list is accepted and simply yields no items and no clicks.
                if (list!=null&&position<list.size()){
                    Intent intent = new Intent();
                    intent.putExtra("content",list.get(position).getContent());
                    intent.putExtra("title",list.get(position).getTitle());
                    intent.setClass(BabyActivity.this, AppInnerWebActivity.class);
                    BabyActivity.this.startActivity(intent);
                    BabyActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });

        loadData_faq(1,list);

    }

    private void loadData_faq(final int page,final List<GameNote> list){
        recyclerView_faq.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<AdapterBaby.Item> items = buildData_faq(page,list);
                if (page > 1) {
                    adapterBaby_faq.addData(items);
                } else {
                    adapterBaby_faq.setData(items);
                }
                recyclerView_faq.setPage(page, 1);
            }
        }, 500);
    }

    private List<AdapterBaby.Item> buildData_faq(int page,List<GameNote> list) {
        List<AdapterBaby.Item> items = new ArrayList<>();
        if (list!=null){
            for (int i=0;i<list.size();i++){
                items.add(new AdapterBaby.Item(list.get(i).getTitle(),R.drawable.faq));
            }
        }
        return items;
    }

    public void initAdapter_zc( ) {
        if (adapterBaby_zc == null) {
            adapterBaby_zc = new AdapterBaby(this);
        }
        recyclerView_zc.setAdapter(adapterBaby_zc);
        recyclerView_zc.setLayoutManager(new GridLayoutManager(this,1));
        recyclerView_zc.setHasFixedSize(true);
        recyclerView_zc.setNestedScrollingEnabled(false);
        adapterBaby_zc.setRecItemClick(new RecyclerItemCallback<AdapterBaby.Item, AdapterBaby.ViewHolder>() {
            @Override
            public void onItemClick(int position, AdapterBaby.Item model, int tag, AdapterBaby.ViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // returnPolicy is read when the item is clicked, not when this method runs, so a
                // later reassignment of the field changes what a click opens.
                if (returnPolicy!=null&&position<returnPolicy.size()){
                    Intent intent = new Intent();
                    intent.putExtra("content",returnPolicy.get(position).getContent());
                    intent.putExtra("title",returnPolicy.get(position).getTitle());
                    intent.setClass(BabyActivity.this, AppInnerWebActivity.class);
                    BabyActivity.this.startActivity(intent);
                    BabyActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });
        loadData_zc(1);

    }

    private void loadData_zc(final int page){
        recyclerView_zc.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<AdapterBaby.Item> items = buildData_zc(page);
                if (page > 1) {
                    adapterBaby_zc.addData(items);
                } else {
                    adapterBaby_zc.setData(items);
                }
                recyclerView_zc.setPage(page, 1);
            }
        }, 500);
    }

    private List<AdapterBaby.Item> buildData_zc(int page) {
        // Built from the returnPolicy field as it stands when the delayed runnable runs. A null
        // field gives an empty list.
        List<AdapterBaby.Item> items = new ArrayList<>();
        if (returnPolicy!=null){
            for (int i=0;i<returnPolicy.size();i++){
                items.add(new AdapterBaby.Item(returnPolicy.get(i).getTitle(),R.drawable.faq));
            }
        }
        return items;
    }
    public void initAdapter_ps() {
        if (adapterBaby_ps == null) {
            adapterBaby_ps = new AdapterBaby(this);
        }
        recyclerView_ps.setAdapter(adapterBaby_ps);
        recyclerView_ps.setLayoutManager(new GridLayoutManager(this,1));
        recyclerView_ps.setHasFixedSize(true);
        recyclerView_ps.setNestedScrollingEnabled(false);
        adapterBaby_ps.setRecItemClick(new RecyclerItemCallback<AdapterBaby.Item, AdapterBaby.ViewHolder>() {
            @Override
            public void onItemClick(int position, AdapterBaby.Item model, int tag, AdapterBaby.ViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                if (deliveryNote!=null&&position<deliveryNote.size()){
                    Intent intent = new Intent();
                    intent.putExtra("content",deliveryNote.get(position).getContent());
                    intent.putExtra("title",deliveryNote.get(position).getTitle());
                    intent.setClass(BabyActivity.this, AppInnerWebActivity.class);
                    BabyActivity.this.startActivity(intent);
                    BabyActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });
        loadData_ps(1);

    }

    private void loadData_ps(final int page){
        recyclerView_ps.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<AdapterBaby.Item> items = buildData_ps(page);
                if (page > 1) {
                    adapterBaby_ps.addData(items);
                } else {
                    adapterBaby_ps.setData(items);
                }
                recyclerView_ps.setPage(page, 1);
            }
        }, 500);
    }

    private List<AdapterBaby.Item> buildData_ps(int page) {
        List<AdapterBaby.Item> items = new ArrayList<>();
        // Built from the deliveryNote field as it stands when the delayed runnable runs. A null
        // field gives an empty list.
        if (deliveryNote!=null){
            for (int i=0;i<deliveryNote.size();i++){
                items.add(new AdapterBaby.Item(deliveryNote.get(i).getTitle(),R.drawable.faq));
            }
        }
        return items;
    }

    private void initMagicIndicator() {
        magicIndicator = findViewById(R.id.magic_indicator);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // navigates must be set before the navigator asks for its count.
                return navigates.length;
            }
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#484848"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#2e2e2e"));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setmBold(1);
                simplePagerTitleView.setText(ChineseUtils.translate(navigates[index]));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only indices 0 to 3 map to sections. Any further entries in navigates
                        // render a title that does nothing when tapped.
                        switch (index){
                            case 0:
                                detail_scroll.scrollTo(0,0);
                                break;
                            case 1:
                                // Subtracting toplayout_height stops the section just below a bar
                                // of that height instead of underneath it.
                                detail_scroll.scrollTo(0, layout2.getTop()-toplayout_height);
                                break;
                            case 2:
                                detail_scroll.scrollTo(0, layout3.getTop()-toplayout_height);
                                break;
                            case 3:
                                detail_scroll.scrollTo(0, layout4.getTop()-toplayout_height);
                                break;
                                default:
                                    break;
                        }
                    }
                });
                return simplePagerTitleView;
            }
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(30);
                indicator.setYOffset(4);
                indicator.setColors(Color.parseColor("#dd3f2a"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // ColorDrawable with no colour set is transparent, so the divider only adds 10 dp of space
        // between titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(BabyActivity.this, 10);
            }
        });
        // The helper drives the indicator from onScrollChange. The overshoot interpolator makes
        // the line spring slightly past its target over 300 ms.
        fragmentContainerHelper = new FragmentContainerHelper(magicIndicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);

    }


    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        // The back-to-top image appears once the scroll passes one screen width.
        if(scrollY>nScreenWidth){
            totopImageView.setVisibility(View.VISIBLE);
        }else {
            totopImageView.setVisibility(View.GONE);
        }
        // Below img_height the two top bars cross-fade. The *100f and /100 cancel out, leaving
        // scrollY / (img_height - toplayout_height). With img_height 600, toplayout_height 100 and
        // scrollY 250, both alphas are 0.5.
        if(scrollY<img_height){
            top_layout.setAlpha((float)(scrollY*100f)/(float)(img_height-toplayout_height)/100);
            top_layout2.setAlpha(1-(float) (scrollY*100f) / (float)(img_height-toplayout_height)/100);
        }else{
            top_layout.setAlpha(1);
            top_layout2.setAlpha(0);
        }

        // Section boundaries are each layout's top minus toplayout_height. This matches the
        // offsets the title clicks scroll to, so a tapped title stays selected after its own
        // scroll.
        if(scrollY<layout2.getTop()-toplayout_height){
            if(fragmentContainerHelper!=null){
                fragmentContainerHelper.handlePageSelected(0);
            }
        }else if(scrollY>=layout2.getTop()-toplayout_height&&scrollY<layout3.getTop()-toplayout_height){
            if(fragmentContainerHelper!=null){
                fragmentContainerHelper.handlePageSelected(1);
            }
        }else if(scrollY>=layout3.getTop()-toplayout_height&&scrollY<layout4.getTop()-toplayout_height){
            if(fragmentContainerHelper!=null){
                fragmentContainerHelper.handlePageSelected(2);
            }
        }else{
            if(fragmentContainerHelper!=null){
                fragmentContainerHelper.handlePageSelected(3);
            }
        }
        // Fires only when scrollY exactly equals the largest scroll offset (content height minus
        // viewport height), so each arrival at the bottom counts once per matching scroll event.
        if (scrollY == detail_scroll.getChildAt(0).getMeasuredHeight()-detail_scroll.getMeasuredHeight()) {
            Log.i("LHD","LHHD >>>>>>>>>>>>>  滑动到底部");
            // The page counter advances on every arrival at the bottom, whether or not the next
            // branch loads anything.
            curpage_tj++;
            // A page is requested while its first index is within the list. With 45 items and
            // pageSize 20, page 3 starts at 40 and loads; page 4 starts at 60 and only shows the
            // toast. With exactly 40 items, page 3 still passes, since 40 <= 40.
            if (((curpage_tj-1)*pageSize) <= vproducttjs.size()){
                readProductTJ(curpage_tj);
            }else{
                GlobalToast.showToastShort("您已经滑到底了~~~");
            }
        }
    }

}
