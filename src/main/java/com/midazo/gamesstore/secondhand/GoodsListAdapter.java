/*
 * Feeds second-hand goods into a two-column staggered grid, with an optional header view at
 * position 0 and a single empty-state row when a load returns no goods. mHasData separates "not
 * loaded yet" (no rows) from "loaded but empty" (one empty row). setData and clearData also swap
 * the RecyclerView's layout: a two-column staggered grid with the item decoration when there are
 * goods, a single column without it otherwise. When a header is set, every data index is one less
 * than its adapter position, in binding, in view types and in insert notifications.
 */
package com.midazo.gamesstore.secondhand;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.secondhand.SimpleGoodsData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.NinePatchUtils;
import com.midazo.widget.FixTypeXRecyclerView;
import com.galranix.chinese.ChineseUtils;

import java.util.List;

/**
 * 商品列表 adapter
 */
class GoodsListAdapter extends RecyclerAdapter<SimpleGoodsData, RecyclerView.ViewHolder> {

    /* 装饰设置 */
    private final FixTypeXRecyclerView mRecyclerView;
    /**
     * Attached only in grid mode; setData always removes it before adding it again, so it is never
     * applied twice.
     */
    private final RecyclerView.ItemDecoration mItemDecoration;

    /**
     * One span shared by every row; it shrinks only the currency sign to 12sp.
     */
    private final AbsoluteSizeSpan mPriceSizeSpan;

    /**
     * Set only by the four-argument constructor; otherwise false, and sold-out rows look like any
     * other row.
     */
    private boolean mShowSoldOut;

    /**
     * When set, it takes position 0 and pushes every goods row down by one.
     */
    private View mHeader;

    /*
     * 是否已经初始化过数据，首次得到数据之前都为 false
     */
    private boolean mHasData;

    public GoodsListAdapter(Context context, FixTypeXRecyclerView recyclerView, RecyclerView.ItemDecoration itemDecoration) {
        super(context);
        mRecyclerView = recyclerView;
        mItemDecoration = itemDecoration;

        mPriceSizeSpan = new AbsoluteSizeSpan(Utils.sp2px(context, 12));
    }

    public GoodsListAdapter(Context context, FixTypeXRecyclerView recyclerView, RecyclerView.ItemDecoration itemDecoration, boolean showSoldOutTag) {
        this(context, recyclerView, itemDecoration);
        mShowSoldOut = showSoldOutTag;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ItemType.NORMAL) {
            return new GoodsViewHolder(View.inflate(parent.getContext(), R.layout.item_secondhand_goods_list, null));
        } else if (viewType == ItemType.HEADER) {
            // Wraps the header view as it is; the header is never bound, so its content is up to
            // whoever supplied it.
            return new RecyclerView.ViewHolder(mHeader) {

            };
        } else {
            // Any type other than NORMAL or HEADER gets the empty-state row.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_no_goods, parent, false)) {

            };
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header has nothing to bind.
        if (mHeader != null && position == 0) {
            return;
        }

        if (holder instanceof GoodsViewHolder) {
            final int adapterPosition;
            if (mHeader != null) {
                // With a header, adapter position 3 maps to data index 2.
                adapterPosition = position - 1;
            } else {
                adapterPosition = position;
            }

            final GoodsViewHolder viewHolder = ((GoodsViewHolder) holder);

            final SimpleGoodsData data = this.data.get(adapterPosition);
            String thumb = data.getThumb();
            final List<String> picList = data.getPicList();
            // Falls back to the first picture when the goods has no thumbnail; if both are
            // missing, Glide gets an empty or null source and the error drawable is used.
            if (TextUtils.isEmpty(thumb) && picList != null && picList.size() > 0) {
                thumb = picList.get(0);
            }
            Glide.with(viewHolder.itemView).load(thumb).into(NinePatchUtils.buildGlideTarget(viewHolder.ivPicture, R.drawable.error_9patch, 1.5F));
            viewHolder.tvTitle.setText(data.getTitle());
            final Spannable spannable = new SpannableString("¥" + data.getSalePrice());
            // The span covers index 0 to 1, only the "¥". For example, "¥128" shows the sign at
            // 12sp and "128" at the view's own size.
            spannable.setSpan(mPriceSizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            viewHolder.tvPrice.setText(spannable);
            // The view-count text is converted to the logged-in user's language setting.
            viewHolder.tvBrowsed.setText(ChineseUtils.toConvert(data.getViewNum() + "人浏览", DataHelper.getInstance().getUserinfo().getLang()));

            /* 用户和姓名 */
            Glide.with(viewHolder.itemView).load(data.getAvatar()).into(NinePatchUtils.buildGlideTarget(viewHolder.ivAvatar, R.color.white));
            viewHolder.tvNickname.setText(data.getNickName());

            /* 设置条目点击事件 */
            viewHolder.itemView.setOnClickListener(v -> getRecItemClick().onItemClick(adapterPosition, data, 0, viewHolder));

            /* 设置是否显示 sold out */
            if (mShowSoldOut && data.getSaleStatus() == 1) {
                viewHolder.tvBrowsed.setVisibility(View.GONE);
                viewHolder.ivSoldOut.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvBrowsed.setVisibility(View.VISIBLE);
                viewHolder.ivSoldOut.setVisibility(View.GONE);
            }

            // Reset on every bind for the same reason: a recycled holder could otherwise keep the
            // tag from its previous goods.
            viewHolder.tvShopToC2c.setVisibility(data.getReferer() == 1 ? View.VISIBLE : View.GONE);
        } else {
            /* 空条目 */
            holder.itemView.setVisibility(View.VISIBLE);
            ((TextView) holder.itemView.findViewById(R.id.tv_text)).setText(ChineseUtils.translate("这里没有任何商品"));
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Without a header every row keeps its normal single-column span.
        if (mHeader == null) {
            return;
        }
        final ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            // The header spans both grid columns. Every other row sets full span back to false,
            // since a recycled header-sized cell could otherwise keep it.
            final boolean fullSpan = holder.getLayoutPosition() == 0;
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(fullSpan);
        }
    }

    @Override
    public int getItemCount() {
        // For example: not loaded gives 0, loaded with an empty list gives 1, loaded with five
        // goods gives 5; a header adds 1 to each.
        return getRealItemCount() + (mHeader == null ? 0 : 1);
    }

    private int getRealItemCount() {
        if (!mHasData) {
            return 0;
        }

        // After a load, an empty or null list still counts one row, so the empty-state view can be
        // shown.
        return data != null && !data.isEmpty() ? data.size() : 1;
    }

    @Override
    public void setData(List<SimpleGoodsData> data) {
        super.setData(data);
        // From here on the adapter counts as loaded, so an empty result shows the empty row
        // instead of nothing.
        mHasData = true;

        /*
         * 因为存在两种布局的情况，需要变换 RecyclerLayoutManager
         */
        mRecyclerView.removeItemDecoration(mItemDecoration);
        // This layout swap must match getItemViewType: goods rows sit in the two-column grid,
        // while the single empty row fills one column.
        final boolean hasData = data != null && !data.isEmpty();
        if (hasData) {
            // Two columns.
            mRecyclerView.verticalStaggeredLayoutManager(2);
            mRecyclerView.addItemDecoration(mItemDecoration);
        } else {
            mRecyclerView.verticalLayoutManager(context);
        }
    }

    @Override
    public void clearData() {
        super.clearData();
        // Back to "not loaded", so only the header, if any, remains, in the single-column layout
        // with no decoration.
        mHasData = false;
        mRecyclerView.verticalLayoutManager(context);
        mRecyclerView.removeItemDecoration(mItemDecoration);
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeader != null && position == 0) {
            return ItemType.HEADER;
        }

        /* 空视图 */
        if (!mHasData) {
            return ItemType.EMPTY;
        }

        // Mirrors getRealItemCount: one EMPTY row for an empty loaded list, otherwise a NORMAL
        // type for every row.
        return data != null && !data.isEmpty() ? ItemType.NORMAL : ItemType.EMPTY;
    }

    @Override
    public void addData(List<SimpleGoodsData> newData) {
        int startPos = data.size();
        // A null or empty page changes nothing.
        if (newData != null && newData.size() > 0) {
            if (!mHasData || startPos == 0) {
                // No goods shown yet: switch to the two-column layout and refresh all rows.
                setData(newData);
                return;
            }
            // Append case. With a header and 10 goods already shown, 4 new goods are announced at
            // positions 11 to 14.
            data.addAll(newData);
            if (mHeader == null) {
                notifyItemRangeInserted(startPos, newData.size());
            } else {
                notifyItemRangeInserted(startPos + 1, newData.size());
            }
        }
    }

    public void setHeader(View headerView) {
        mHeader = headerView;
        headerView.setTag(R.id.tag_goods_list_header, true);
        // A full refresh is needed because adding a header shifts every existing position by one.
        notifyDataSetChanged();
    }

    /**
     * Looks up each row's child views once per inflated row, so binding does no view searches.
     */
    static class GoodsViewHolder extends RecyclerView.ViewHolder {

        private final CornerImageView ivPicture;
        private final TextView tvTitle;
        private final TextView tvPrice;
        private final TextView tvBrowsed;
        private final ImageView ivAvatar;
        private final TextView tvNickname;
        private final ImageView ivSoldOut;

        private final TextView tvShopToC2c;

        GoodsViewHolder(View itemView) {
            super(itemView);
            ivPicture = itemView.findViewById(R.id.iv_picture);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvBrowsed = itemView.findViewById(R.id.tv_browsed);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvNickname = itemView.findViewById(R.id.tv_nickname);
            ivSoldOut = itemView.findViewById(R.id.iv_sold_out);
            tvShopToC2c = itemView.findViewById(R.id.tv_tag_shop_to_c2c);
        }
    }

    /**
     * View types returned by getItemViewType and handled in onCreateViewHolder.
     */
    private interface ItemType {

        int EMPTY = 0;

        int NORMAL = 1;

        int HEADER = 2;
    }
}
