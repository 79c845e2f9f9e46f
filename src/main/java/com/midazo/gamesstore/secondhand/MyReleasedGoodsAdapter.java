/*
 * Backs the list of goods the user has put up for second-hand sale, with two row kinds: view type
 * 1 for a goods row and 0 for a single "no goods" placeholder. mHasData separates "never loaded"
 * (zero rows) from "loaded but empty" (one placeholder row). setData and clearData toggle it, and
 * getItemCount and getItemViewType both read it, so the two stay in step. Each goods row sends its
 * taps to the RecyclerItemCallback tagged with a TAG_* constant. Which buttons show, and their
 * labels, depend on the row's goodsStatus, referer, saleStatus and isView values.
 */
package com.midazo.gamesstore.secondhand;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.bumptech.glide.Glide;
import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.secondhand.SimpleGoodsData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.NinePatchUtils;
import com.galranix.chinese.ChineseUtils;

import java.util.List;

class MyReleasedGoodsAdapter extends RecyclerAdapter<SimpleGoodsData, RecyclerView.ViewHolder> {

    /**
     * Tag passed to the item callback when the whole row, rather than one of its buttons, is
     * tapped.
     */
    static final int TAG_ITEM_CLICK = 0;

    /** 下架/上架按钮点击事件 */
    static final int TAG_OFF_CLICK = 1;

    /** 编辑按钮点击事件 */
    static final int TAG_EDIT_CLICK = 2;

    /** 刷新按钮点击事件 */
    static final int TAG_REFRESH_CLICK = 3;

    /** 删除按钮点击事件 */
    static final int TAG_DELETE_CLICK = 4;

    /** 接收码按钮点击事件 */
    static final int TAG_RECEIVE_CODE_CLICK = 5;

    /**
     * False until setData runs and again after clearData; while false the adapter reports no rows
     * at all, not even the placeholder.
     */
    private boolean mHasData;
    /**
     * One span instance shared by every bind; it sizes only the leading currency sign to 12sp.
     */
    private final AbsoluteSizeSpan mPriceSizeSpan;

    /**
     * The sp-to-pixel conversion happens once here, using this context's display metrics.
     */
    MyReleasedGoodsAdapter(Context context) {
        super(context);
        mPriceSizeSpan = new AbsoluteSizeSpan(Utils.sp2px(context, 12));
    }

    /**
     * Marks the adapter as loaded even for a null or empty list, so the placeholder row appears
     * instead of a blank list.
     */
    @Override
    public void setData(List<SimpleGoodsData> data) {
        super.setData(data);
        mHasData = true;
    }

    /**
     * Returning to the unloaded state hides the placeholder too, so getItemCount drops to 0.
     */
    @Override
    public void clearData() {
        super.clearData();
        mHasData = false;
    }

    /**
     * Any view type other than 1 gets the placeholder layout; the anonymous subclass is needed
     * because RecyclerView.ViewHolder is abstract.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new ReleasedGoodsHolder(View.inflate(parent.getContext(), R.layout.item_my_released_goods, null));
        }
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_no_goods, parent, false)) {};
    }

    /**
     * Example: before any setData the count is 0; after setData with an empty list it is 1
     * (placeholder); after setData with 3 goods it is 3.
     */
    @Override
    public int getItemCount() {
        if (!mHasData) {
            return 0;
        }
        return data == null || data.isEmpty() ? 1 : data.size();
    }

    /**
     * Mirrors getItemCount: an empty or null list yields the placeholder type 0 at position 0,
     * otherwise every position is a goods row of type 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (!mHasData) {
            return 0;
        }
        return data == null || data.isEmpty() ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ReleasedGoodsHolder) {
            final ReleasedGoodsHolder goodsHolder = (ReleasedGoodsHolder) holder;
            final SimpleGoodsData goodsData = data.get(position);
            final List<String> picList = goodsData.getPicList();
            // Only the first picture is shown. With no pictures, the pending Glide load is cleared
            // so a recycled row cannot receive an image still loading for its previous goods.
            if (picList != null && picList.size() > 0) {
                Glide.with(goodsHolder.itemView).load(picList.get(0)).into(NinePatchUtils.buildGlideTarget(goodsHolder.ivIcon, R.drawable.error_9patch));
            } else {
                Glide.with(goodsHolder.itemView).clear(goodsHolder.ivIcon);
                goodsHolder.ivIcon.setImageDrawable(null);
            }
            goodsHolder.tvTitle.setText(goodsData.getTitle());
            // The view-count label is passed through the converter with the user's language
            // setting, unlike the title, which is shown as given.
            goodsHolder.tvBrowsedCount.setText(ChineseUtils.toConvert(goodsData.getViewNum() + "浏览", DataHelper.getInstance().getUserinfo().getLang()));
            Spannable priceSpan = new SpannableString("¥" + goodsData.getSalePrice());
            // Span range 0..1 covers just the "¥" character. For a sale price of 88 the text is
            // "¥88", and only "¥" is resized.
            priceSpan.setSpan(mPriceSizeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            goodsHolder.tvPrice.setText(priceSpan);
            // The same button means refresh when goodsStatus is 1 and delete otherwise; the click
            // tag set below follows the same test, so label and action match.
            goodsHolder.tvRefreshButton.setText(goodsData.getGoodsStatus() == 1 ? R.string.refresh : R.string.jmui_delete);
            final RecyclerItemCallback recItemClick = getRecItemClick();
            if (recItemClick != null) {
                // Each lambda captures the position and goodsData of this bind, not of whatever
                // the holder shows later.
                goodsHolder.itemView.setOnClickListener(view -> recItemClick.onItemClick(position, goodsData, TAG_ITEM_CLICK, goodsHolder));
                goodsHolder.tvOffButton.setOnClickListener(view -> recItemClick.onItemClick(position, goodsData, TAG_OFF_CLICK, goodsHolder));
                goodsHolder.tvEditButton.setOnClickListener(view -> recItemClick.onItemClick(position, goodsData, TAG_EDIT_CLICK, goodsHolder));
                if (goodsData.getGoodsStatus() == 1) {
                    goodsHolder.tvRefreshButton.setOnClickListener(view -> recItemClick.onItemClick(position, goodsData, TAG_REFRESH_CLICK, goodsHolder));
                } else {
                    goodsHolder.tvRefreshButton.setOnClickListener(view -> recItemClick.onItemClick(position, goodsData, TAG_DELETE_CLICK, goodsHolder));
                }
            }
            String offBt = ChineseUtils.toConvert(goodsData.getGoodsStatus() == 1 ? "下架" : "上架", DataHelper.getInstance().getUserinfo().getLang());
            goodsHolder.tvOffButton.setText(offBt);
            // && binds tighter than ||, so this is (status 0 and referer 1 and saleStatus 0) or
            // isView 1. Example: status 1 with isView 1 still enters, showing the code button and
            // keeping refresh visible.
            if (goodsData.getGoodsStatus() == 0 && goodsData.getReferer() == 1 && goodsData.getSaleStatus() == 0 || goodsData.getIsView() == 1) {
                goodsHolder.tvReceiveCodeButton.setVisibility(View.VISIBLE);
                if (recItemClick != null) {
                    goodsHolder.tvReceiveCodeButton.setOnClickListener(view -> recItemClick.onItemClick(position, goodsData, TAG_RECEIVE_CODE_CLICK, goodsHolder));
                }

                // With goodsStatus 0 the refresh/delete button is hidden whenever the receive-code
                // button is shown.
                if (goodsData.getGoodsStatus() == 0) {
                    goodsHolder.tvRefreshButton.setVisibility(View.GONE);
                } else {
                    goodsHolder.tvRefreshButton.setVisibility(View.VISIBLE);
                }

                // isView 1 turns the code button into a view-code action with a white bordered
                // style and hides the off and edit buttons. Otherwise the code button uses the
                // gradient style and both buttons stay visible.
                if (goodsData.getIsView() == 1) {
                    goodsHolder.tvOffButton.setVisibility(View.GONE);
                    goodsHolder.tvEditButton.setVisibility(View.GONE);
                    goodsHolder.tvReceiveCodeButton.setText(R.string.code_view);
                    goodsHolder.tvReceiveCodeButton.setTextColor(getColor(R.color.color_text));
                    goodsHolder.tvReceiveCodeButton.setBackgroundResource(R.drawable.btn_round_white_border_w05);
                } else {
                    goodsHolder.tvOffButton.setVisibility(View.VISIBLE);
                    goodsHolder.tvEditButton.setVisibility(View.VISIBLE);
                    goodsHolder.tvReceiveCodeButton.setText(R.string.code_code);
                    goodsHolder.tvReceiveCodeButton.setTextColor(getColor(R.color.white));
                    goodsHolder.tvReceiveCodeButton.setBackgroundResource(R.drawable.btn_round_gradient_button);
                }
            } else {
                // Holders are recycled, so every visibility changed above has to be reset here for
                // rows without a code button.
                goodsHolder.tvReceiveCodeButton.setVisibility(View.GONE);
                goodsHolder.tvOffButton.setVisibility(View.VISIBLE);
                goodsHolder.tvEditButton.setVisibility(View.VISIBLE);
                goodsHolder.tvRefreshButton.setVisibility(View.VISIBLE);
            }

        } else {
            // Placeholder view: its text comes from ChineseUtils.translate rather than toConvert
            // with the user's language.
            holder.itemView.setVisibility(View.VISIBLE);
            TextView textView = holder.itemView.findViewById(R.id.tv_text);
            textView.setText(ChineseUtils.translate("您还没有相关商品~"));
        }
    }

    /**
     * Looks up each child view once when a row is inflated, so binds reuse the references.
     */
    static class ReleasedGoodsHolder extends RecyclerView.ViewHolder {

        CornerImageView ivIcon;
        TextView tvTitle;
        TextView tvBrowsedCount;
        TextView tvMessageCount;
        TextView tvPrice;
        TextView tvRefreshButton;
        TextView tvEditButton;
        TextView tvOffButton;
        TextView tvReceiveCodeButton;

        public ReleasedGoodsHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvBrowsedCount = itemView.findViewById(R.id.tv_browsed_count);
            tvMessageCount = itemView.findViewById(R.id.tv_message_count);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvRefreshButton = itemView.findViewById(R.id.tv_refresh_button);
            tvEditButton = itemView.findViewById(R.id.tv_edit_button);
            tvOffButton = itemView.findViewById(R.id.tv_off_button);
            tvReceiveCodeButton = itemView.findViewById(R.id.tv_receive_code_button);
        }
    }
}
