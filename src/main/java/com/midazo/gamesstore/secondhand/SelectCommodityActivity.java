/*
 * Shows a paged, searchable list of commodities in the category set by SelectCategoryActivity and
 * returns the user's pick. loadData requests 10 items per page from getGoodsPage, using the search
 * box text and the category id. Pressing Done on the keyboard restarts from page 1, and scrolling
 * to the end asks XRecyclerView to load the next page. mCurrentPage and mSearchGeneration are
 * shared between loadData and its async replies, so a reply from a superseded search is dropped.
 * Tapping an item stores it in the static CURRENT_COMMODITY_ITEM, sets RESULT_OK and closes the
 * page.
 */
package com.midazo.gamesstore.secondhand;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.secondhand.CommodityItemData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.NinePatchUtils;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.ToolUtil;
import com.galranix.chinese.ChineseUtils;

public class SelectCommodityActivity extends Activity
{
    private XRecyclerView mCommodityRecyclerView;
    private CommodityAdapter mCommodityAdapter;
    private EditText mSearchEditText;
    /**
     * Last page requested: 0 before any request, raised when a request is sent and lowered again
     * if it fails.
     */
    private int mCurrentPage;
    /**
     * Raised on each refresh; every reply compares it with the value captured when its request was
     * sent.
     */
    private int mSearchGeneration;
    
    /**
     * Static result that the caller reads after this page returns RESULT_OK.
     */
    public static CommodityItemData CURRENT_COMMODITY_ITEM;

    @Override
    public Resources getResources() {
        //调整度量单位换算标准
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.densityDpi = ToolUtil.getDefaultDisplayDensity();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return super.getResources();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.window_light_gray);
        setContentView(R.layout.activity_select_commodity);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        initView();
    }

    private void initView()
    {
        // loadData reads this category's id, so the page closes at once when no category has been
        // chosen.
        if (SelectCategoryActivity.CURRENT_COMMODITY_TYPE == null)
        {
            finish();
            return;
        }

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        mSearchEditText = (EditText) findViewById(R.id.tv_commodity_search);
        mCommodityRecyclerView = (XRecyclerView) findViewById(R.id.rv_commodity);
        
        //监听键盘完成事件
        mSearchEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Only the Done action is handled; returning false for other actions leaves them to
            // the default handling.
            if(actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if(inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                loadData(true);
                return true;
            }
            return false;
        });
        mCommodityAdapter = new CommodityAdapter(this);
        //设置点击事件回调
        mCommodityAdapter.setRecItemClick(new RecyclerItemCallback<CommodityItemData, CommodityAdapter.CommodityHolder>() {
            @Override
            public void onItemClick(int position, CommodityItemData model, int tag, CommodityAdapter.CommodityHolder holder) {
                CURRENT_COMMODITY_ITEM = model;
                setResult(RESULT_OK);
                finish();
            }
        });
        mCommodityRecyclerView.verticalLayoutManager(this).useDefLoadMoreView();
        mCommodityRecyclerView.setAdapter(mCommodityAdapter);
        // Every item gets 15dp on each side and 16dp below, but only the first gets 16dp above, so
        // gaps between items stay 16dp instead of 32dp.
        mCommodityRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            private int horizontalSpace = Utils.dp2px(SelectCommodityActivity.this, 15);
            private int verticalSpace = Utils.dp2px(SelectCommodityActivity.this, 16);
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = horizontalSpace;
                outRect.right = horizontalSpace;
                outRect.bottom = verticalSpace;
                if(parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = verticalSpace;
                }
            }
        });
        
        mCommodityRecyclerView.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                
            }

            @Override
            public void onLoadMore(int page) {
                // The page argument is ignored; loadData advances its own mCurrentPage.
                loadData(false);
            }
        });

        //加载页面数据
        loadData(true);
    }
    
    private void loadData(boolean isRefresh)
    {
        // A refresh restarts from page 1 and invalidates replies from earlier searches.
        if (isRefresh)
        {
            mCurrentPage = 0;
            mSearchGeneration++;
        }
        // Captured so the callback can tell whether a newer search started while this request was
        // pending.
        final int generation = mSearchGeneration;
        // Read on every call, including load-more requests.
        String keyword = mSearchEditText.getText().toString();
        // The page number is advanced when the request is sent and stepped back if it fails. The
        // page size of 10 must match the divisor used in setPage.
        SecondHandApiHelper.getInstance().getGoodsPage(++mCurrentPage, 10, keyword, SelectCategoryActivity.CURRENT_COMMODITY_TYPE.getId(),(isSuccess, data) -> {
            if (isFinishing())
            {
                return;
            }
            // A reply that belongs to an earlier search is out of date.
            if (generation != mSearchGeneration)
            {
                return;
            }
            if (isSuccess && data != null)
            {
                // Page 1 replaces the list, for example after a new search; later pages append to
                // it.
                if (mCurrentPage == 1)
                {
                    mCommodityAdapter.setData(data.getList());
                } else
                {
                    mCommodityAdapter.addData(data.getList());
                }
                // Total pages is total / 10 rounded up. For example, 25 items give 3 pages and 9
                // items give 1.
                mCommodityRecyclerView.setPage(mCurrentPage, (data.getTotal() + 9) / 10);
            } else
            {
                // Stepping back means the next load-more asks for the same page again; for
                // example, a failed page 3 leaves mCurrentPage at 2.
                mCurrentPage--;
                GlobalToast.networkErrorToast();
                mCommodityAdapter.notifyDataSetChanged();
            }
        });
    }
    
    /**
     * Item models are kept by the RecyclerAdapter base class in its data field.
     */
    private static class CommodityAdapter extends RecyclerAdapter<CommodityItemData, CommodityAdapter.CommodityHolder> {
        public CommodityAdapter(Context context)
        {
            super(context);
        }

        @Override
        public CommodityHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            return new CommodityHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_commodity, parent, false));
        }

        @Override
        public void onBindViewHolder(CommodityHolder holder, int position)
        {
            CommodityItemData current = data.get(position);
            holder.tvName.setText(current.getTitle());
            //加载图片
            Glide.with(holder.itemView)
                    .load(current.getImageUrl())
                    .into(NinePatchUtils.buildGlideTarget(holder.ivImage, R.drawable.error_9patch));
            //设置销售商品底部文字描述
            String saleCount = current.getSaleNum() + "人在售";
            // The sale-count text is passed through ChineseUtils.toConvert with the current user's
            // language setting before it is shown.
            String localeSaleCount = ChineseUtils.toConvert(saleCount, DataHelper.getInstance().getUserinfo().getLang());
            holder.tvCount.setText(localeSaleCount);
            // The click handler is attached only when a callback has been set, and it captures the
            // position and model of this bind.
            RecyclerItemCallback rec = getRecItemClick();
            if (rec != null)
            {
                holder.itemView.setOnClickListener(v -> rec.onItemClick(position, current, 0, holder));
            }
        }

        private static class CommodityHolder extends RecyclerView.ViewHolder {
            private CornerImageView ivImage;
            private TextView tvName;
            private TextView tvCount;

            public CommodityHolder(View itemView)
            {
                super(itemView);
                ivImage = (CornerImageView) itemView.findViewById(R.id.iv_image);
                tvName = (TextView) itemView.findViewById(R.id.tv_name);
                tvCount = (TextView) itemView.findViewById(R.id.tv_count);
            }
        }
    }
}
