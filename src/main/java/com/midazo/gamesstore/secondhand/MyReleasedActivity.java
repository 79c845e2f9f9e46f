/*
 * Shows the user's own second-hand listings on two swipeable pages, listed (type 1) and delisted
 * (type 0), each backed by an XRecyclerHolder that bundles a paged list view, its adapter, the
 * last loaded page and the type code. loadData fetches pages of 10 from SecondHandApiHelper,
 * replacing the list on page 1 and appending afterwards. Taps on a row's buttons are dispatched by
 * tag to list/delist, edit, refresh, delete and activation-code actions, which call the API and
 * patch the adapters. Clearing a holder's listData marks its page for reloading on its next
 * selection. The shared mCount holds the listed total and is returned to the caller by finish once
 * a listed-page load has set it.
 */
package com.midazo.gamesstore.secondhand;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.MyView.Utils;
import com.midazo.MyView.dialog.NotificationDialog;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.secondhand.PageListData;
import com.midazo.gamesstore.Data.secondhand.SimpleGoodsData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.ToolUtil;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 我发布的商品列表
 */
public class MyReleasedActivity extends AppCompatActivity {

    /**
     * Result extra key carrying mCount back to the caller when finish runs.
     */
    public static final String INTENT_RESULT_RELEASED_COUNT = "count";
    /**
     * A value of 1 opens on the delisted page; any other value, or no extra, stays on the listed
     * page.
     */
    public static final String INTENT_EXTRA_PAGE = "page";
    /**
     * Goods id as a string; when present the edit flow starts at once, and a non-numeric value is
     * only logged.
     */
    public static final String INTENT_EXTRA_EDIT_GOODS = "edit_goods";
    /**
     * Ties the edit screen's result to onActivityResult, which then reloads both lists.
     */
    private static final int REQUEST_CODE_EDIT = 10000;

    private ViewPager mViewPager;

    /**
     * Holders for the two pages; initView sets type 1 here and type 0 below, and loadData sends
     * that type to getMyGoodsPage.
     */
    private XRecyclerHolder mReleasedGoodsList;
    private XRecyclerHolder mSoldGoodsList;

    /**
     * Sentinel meaning the listed total is unknown; finish only sets a result once this is zero or
     * more, which first happens after a listed-page load succeeds.
     */
    private int mCount = Integer.MIN_VALUE;

    /**
     * On every call, densityDpi is forced to ToolUtil's default density on the shared Resources
     * before they are returned, so dp-based dimensions resolve against that density.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.densityDpi = ToolUtil.getDefaultDisplayDensity();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return super.getResources();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.window_light_gray);
        setContentView(R.layout.activity_my_released_goods);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        // Must run before loadData, which needs the holders created here.
        initView();
        // 查看“已发布” 列表
        loadData(mReleasedGoodsList, true);
        // Switching to page 1 fires onPageSelected, which loads the delisted list because its
        // listData is still null.
        if(getIntent().getIntExtra(INTENT_EXTRA_PAGE, 0) == 1) {
            mViewPager.setCurrentItem(1);
        }
        String editGoods = getIntent().getStringExtra(INTENT_EXTRA_EDIT_GOODS);
        if(!TextUtils.isEmpty(editGoods)) {
            try {
                // A null button makes editGoods skip disabling and re-enabling a control.
                editGoods(Integer.parseInt(editGoods), null);
            } catch(NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // Shown on each onCreate and cannot be dismissed by cancelling.
        showNotification();
    }

    private void initView() {
        View ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(v -> finish());
        // Order must match recyclerViews below: index 0 is the listed page and index 1 the
        // delisted page.
        final List<String> titles = Arrays.asList("已发布", "已下架");
        mViewPager = (ViewPager) findViewById(R.id.vp_container);
        mReleasedGoodsList = buildPageRecyclerView(this);
        mReleasedGoodsList.type = 1;
        mSoldGoodsList = buildPageRecyclerView(this);
        mSoldGoodsList.type = 0;
        List<View> recyclerViews = new ArrayList<>();
        recyclerViews.add(mReleasedGoodsList.view);
        recyclerViews.add(mSoldGoodsList.view);
        // Serves the two prebuilt list views: instantiateItem attaches the view for a position and
        // destroyItem detaches that same view, so list state survives paging away.
        mViewPager.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return recyclerViews.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = recyclerViews.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView(recyclerViews.get(position));
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        final MagicIndicator indicator = (MagicIndicator) findViewById(R.id.mi_navigator);
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles evenly across the indicator width.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context) {
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        // Bold is switched on before the colour transition runs, so the selected
                        // title is bold and the others plain.
                        getPaint().setFakeBoldText(true);
                        super.onEnter(index, totalCount, enterPercent, leftToRight);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        getPaint().setFakeBoldText(false);
                        super.onLeave(index, totalCount, leavePercent, leftToRight);
                    }
                };
                titleView.setNormalColor(Color.rgb(0x99, 0x99, 0x99));
                titleView.setSelectedColor(Color.rgb(0x33, 0x33, 0x33));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                // Each title is converted for the language stored in the user info from
                // DataHelper.
                titleView.setText(ChineseUtils.toConvert(titles.get(index), DataHelper.getInstance(context.getApplicationContext()).getUserinfo().getLang()));
                titleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(30f);
                indicator.setYOffset(4f);
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setColors(Color.rgb(0xff, 0x46, 0x00));
                return indicator;
            }
        });
        indicator.setNavigator(navigator);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Loads only when listData is null, meaning never loaded or cleared after a status
                // change or edit, so switching back and forth does not refetch.
                XRecyclerHolder holder = position == 0 ? mReleasedGoodsList : mSoldGoodsList;
                if(holder.listData == null) {
                    loadData(holder, true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        ViewPagerHelper.bind(indicator, mViewPager);
    }

    /**
     * Builds one page: list view, adapter, refresh and load-more wiring, item spacing and click
     * dispatch. The holder is created first so the listeners can capture it; view and adapter are
     * filled in at the end.
     */
    private XRecyclerHolder buildPageRecyclerView(Context context) {
        final XRecyclerHolder xRecyclerHolder = new XRecyclerHolder();
        XRecyclerView view = new XRecyclerView(context);
        MyReleasedGoodsAdapter adapter = new MyReleasedGoodsAdapter(context);
        view.setLayoutParams(new ViewPager.LayoutParams());
        view.setAdapter(adapter);
        view.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1.
                loadData(xRecyclerHolder, true);
            }

            @Override
            public void onLoadMore(int page) {
                // Continues after the page number in listData; the library's page argument is not
                // used.
                loadData(xRecyclerHolder, false);
            }
        });
        view.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Adds 12dp above each row and 15dp on both sides, plus 12dp below the last row only; with
        // 5 items, position 4 gets the bottom gap.
        view.addItemDecoration(new androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
            private final int horizontalSpace = Utils.dp2px(context, 15);
            private final int verticalSpace = Utils.dp2px(context, 12);
            @Override
            public void getItemOffsets(Rect outRect, View view, androidx.recyclerview.widget.RecyclerView parent, androidx.recyclerview.widget.RecyclerView.State state) {
                outRect.top = verticalSpace;
                if(parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                    outRect.bottom = verticalSpace;
                }
                outRect.right = horizontalSpace;
                outRect.left = horizontalSpace;
            }
        });
        adapter.setRecItemClick( new RecyclerItemCallback<SimpleGoodsData, androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
            @Override
            public void onItemClick(int position, SimpleGoodsData model, int tag, androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
                // Only ReleasedGoodsHolder exposes the row's buttons, so other holder types are
                // ignored.
                if(!(holder instanceof MyReleasedGoodsAdapter.ReleasedGoodsHolder)) {
                    return;
                }
                MyReleasedGoodsAdapter.ReleasedGoodsHolder simpleHolder = (MyReleasedGoodsAdapter.ReleasedGoodsHolder) holder;
                // The tag identifies the control tapped: 0 row, 1 list/delist, 2 edit, 3 refresh,
                // 4 delete, 5 activation code.
                switch (tag) {
                    case 0:
                        // 点击商品
                        GoodsDetailActivity.startActivity(MyReleasedActivity.this, model.getId(), model.getIsView() == 0);
                        break;
                    case 1:
                        // 下架已发布商品 或 将已下架商品发布
                        setGoodsStatus(position, simpleHolder.tvOffButton, model, xRecyclerHolder == mSoldGoodsList, mViewPager.getCurrentItem());
                        break;
                    case 2:
                        // 编辑
                        editGoods(model.getId(), simpleHolder.tvEditButton);
                        break;
                    case 3:
                        // 刷新
                        refreshGoods(model.getId(), simpleHolder.tvRefreshButton);
                        break;
                    case 4:
                        // 删除
                        deleteGoods(position, model.getId(), simpleHolder.tvRefreshButton);
                        break;
                    case 5:
                        // 领取激活码
                        receiveCode(adapter, position, model, simpleHolder.tvReceiveCodeButton);
                        break;
                }
            }
        });
        xRecyclerHolder.view = view;
        xRecyclerHolder.adapter = adapter;
        return xRecyclerHolder;
    }

    /**
     * Fetches the full goods detail, hands it to ReleaseGoodsActivity through its static
     * EDIT_DEFAULT_DATA, then starts that screen for a result. The button is disabled during the
     * request to block repeat taps.
     */
    private void editGoods(int goodsId, View button) {
        if(button != null) {
            button.setEnabled(false);
        }
        SecondHandApiHelper.getInstance().getGoodsDetail(String.valueOf(goodsId), (result, data) -> {
            // Once the activity is closing, the callback stops before touching the UI.
            if(isFinishing()) {
                return;
            }
            if(result) {
                // Must be set before starting the editor, as the intent carries no extras.
                ReleaseGoodsActivity.EDIT_DEFAULT_DATA = data;
                startActivityForResult(new Intent(MyReleasedActivity.this, ReleaseGoodsActivity.class), REQUEST_CODE_EDIT);
            } else {
                GlobalToast.networkErrorToast();
            }
            if(button != null) {
                button.setEnabled(true);
            }
        });
    }

    /**
     * Moves one goods between the listed and delisted states on the server, then updates both
     * pages locally. The button stays disabled until the server answers.
     */
    private void setGoodsStatus(int index, View button, SimpleGoodsData model, boolean releasable, int currentItem) {
        // 上下架
        button.setEnabled(false);
        SecondHandApiHelper.getInstance().setGoodsStatus(model.getId(), releasable, (b, apiResult) -> {
            if(isFinishing()) {
                return;
            }
            button.setEnabled(true);
            // Success requires both a completed call and data equal to 1; otherwise the server's
            // message is shown, falling back to a generic network toast.
            if(!b || apiResult.data != 1) {
                if(!TextUtils.isEmpty(apiResult.msg)) {
                    GlobalToast.showToast(apiResult.msg);
                } else {
                    GlobalToast.networkErrorToast();
                }
                return;
            }
            // From page 0 the goods is delisted: the delisted page is cleared so it reloads when
            // selected, and the row is removed locally. Example: mCount 5 becomes 4. Page 1
            // mirrors this and raises mCount.
            if(currentItem == 0) {
                // 下架
                mSoldGoodsList.listData = null;
                mSoldGoodsList.adapter.clearData();
                mReleasedGoodsList.adapter.removeElement(index);
                mCount --;
            } else {
                mReleasedGoodsList.listData = null;
                mReleasedGoodsList.adapter.clearData();
                // 上架
                mSoldGoodsList.adapter.removeElement(index);
                mCount ++;
            }
        });
    }

    /**
     * Asks the server to refresh one goods; on success only a toast is shown, and neither list
     * changes.
     */
    private void refreshGoods(int goodsId, View button) {
        button.setEnabled(false);
        SecondHandApiHelper.getInstance().refreshGoods(goodsId, (result, data) -> {
            if(isFinishing()) {
                return;
            }
            button.setEnabled(true);
            if(!result || data.data != 1) {
                if(!TextUtils.isEmpty(data.msg)) {
                    GlobalToast.showToast(data.msg);
                } else {
                    GlobalToast.networkErrorToast();
                }
                return;
            }
            GlobalToast.showToast("刷新成功");
        });
    }

    /**
     * Shows a confirmation dialog anchored on the button; the delete request runs only from its
     * confirm callback.
     */
    private void deleteGoods(int index, int goodsId, final View button) {
        PromptDialog dialog = new PromptDialog();
        dialog.showSimpleConfirm(getSupportFragmentManager(), button, "是否删除该商品？",  () -> {
            SecondHandApiHelper.getInstance().deleteGoods(goodsId, (result, data) -> {
                button.setEnabled(true);
                if(!result || data.data != 1) {
                    if(!TextUtils.isEmpty(data.msg)) {
                        GlobalToast.showToast(data.msg);
                    } else {
                        GlobalToast.networkErrorToast();
                    }
                    return;
                }
                // On success the row at index is removed from the delisted adapter.
                GlobalToast.showToast("删除成功");
                mSoldGoodsList.adapter.removeElement(index);
            });
        });
    }

    /**
     * Fetches a goods' activation code for the seller and shows it in a dialog with a copy button.
     */
    private void receiveCode(final MyReleasedGoodsAdapter adapter, final int index, final SimpleGoodsData model, final View button) {
        Runnable receiveGoodsCode = () -> {
            SecondHandApiHelper.getInstance().sellerViewCode(model.getId(), (result, message) -> {
                button.setEnabled(true);
                if(!result) {
                    if(message != null && message.msg != null) {
                        GlobalToast.showToast(message.msg);
                    } else {
                        GlobalToast.networkErrorToast();
                    }
                    return;
                }
                // Marking the model as viewed and redrawing its row means the next tap skips the
                // warning prompt below.
                model.setIsView((short)1);
                adapter.notifyItemChanged(index);
                PromptDialog dialog = new PromptDialog();
                // Kept in a local so the copy button's callback can put it on the clipboard.
                final String code = message.data;
                dialog.showSimpleConfirm(getSupportFragmentManager(), button, "激活码", null)
                        .setPositiveButton(ChineseUtils.translate("复制"), (dialog1, view) -> {
                            dialog1.dismiss();
                            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            // Only the clip label is translated; the code text is copied
                            // unchanged.
                            clipboardManager.setPrimaryClip(ClipData.newPlainText(ChineseUtils.translate("激活码"), code));
                            GlobalToast.showToast("已复制到剪贴板");
                        }).setTitleSize(14)
                        .setTitleColor(R.color.color_text)
                        .setMessage(ChineseUtils.translate(code));
            });
        };
        // A code already viewed is fetched at once; otherwise the user must first confirm, since
        // the prompt warns that goods cannot be resold after their code is received.
        if(model.getIsView() == 1) {
            receiveGoodsCode.run();
        } else {
            new PromptDialog().showSimpleConfirm(getSupportFragmentManager(), button, "领取激活码之后不可转卖", receiveGoodsCode)
                    .setTitleSize(14)
                    .setTitleColor(R.color.color_text)
                    .setMessage(ChineseUtils.translate("是否确认领取激活码"));
        }
    }

    /**
     * Requests pages of 10 for the holder's type. A refresh drops listData, so the request is for
     * page 1; otherwise it asks for the page after the last one loaded, e.g. page 3 after page 2.
     */
    private void loadData(XRecyclerHolder holder, boolean refresh) {
        if(refresh) {
            holder.listData = null;
        }
        int startIndex = holder.listData == null ? 0 : holder.listData.getPageNum();
        SecondHandApiHelper.getInstance().getMyGoodsPage(startIndex + 1, 10, holder.type, (b, data) -> {
            if (isFinishing()) {
                return;
            }
            // On failure listData is left unchanged, so a later load-more asks for the same page
            // again.
            if (!b) {
                // 加载失败
                GlobalToast.networkErrorToast();
                holder.adapter.notifyDataSetChanged();
                return;
            }
            // Stored so the next load-more can compute the following page number.
            holder.listData = data;
            // Only the listed page's total feeds mCount, which finish reports back.
            if(holder == mReleasedGoodsList) {
                mCount = data.getTotal();
            }
            // Page 1 replaces the adapter contents and later pages append. The page count passed
            // to setPage is total/10 rounded up, so 25 items give 3 pages; an empty list is treated as a
            // single page.
            if (data.getPageNum() <= 1) {
                holder.adapter.setData(data.getList());
            } else {
                holder.adapter.addData(data.getList());
            }
            // 更新加载状态
            holder.view.setPage(data.getPageNum(), holder.adapter.getItemCount() > 0 ? (data.getTotal() + 9)/10 : 1);
        });
    }

    /**
     * While mCount is still the negative sentinel, no result is set and the caller gets the
     * default result. Closing slides the screen out to the right.
     */
    @Override
    public void finish() {
        if (mCount >= 0) {
            Intent intent = new Intent();
            intent.putExtra(INTENT_RESULT_RELEASED_COUNT, mCount);
            setResult(RESULT_OK, intent);
        }
        super.finish();
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    /**
     * Any return from the editor, whatever its resultCode, clears both pages and reloads the
     * visible one; the other reloads on selection because its listData is null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_CODE_EDIT) {
            mSoldGoodsList.listData = null;
            mSoldGoodsList.adapter.clearData();
            mReleasedGoodsList.listData = null;
            mReleasedGoodsList.adapter.clearData();
            loadData(mViewPager.getCurrentItem() == 0 ? mReleasedGoodsList : mSoldGoodsList, true);
        }
    }

    /**
     * Per-page state. A null listData means the page is not loaded, and loadData then starts at
     * page 1.
     */
    private static class XRecyclerHolder {
        PageListData<SimpleGoodsData> listData;
        MyReleasedGoodsAdapter adapter;
        XRecyclerView view;
        int type;
    }

    /**
     * 显示消息弹窗
     */
    private void showNotification() {
        // Both button callbacks do nothing here.
        NotificationDialog dialog = new NotificationDialog(this);
        dialog.setListener(new NotificationDialog.ClickListener() {
            @Override
            public void sure() {

            }

            @Override
            public void cancel() {

            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

}
