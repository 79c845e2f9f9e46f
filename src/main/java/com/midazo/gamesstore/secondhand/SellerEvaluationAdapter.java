/*
 * Adapts seller evaluations to a list with three states, tracked by mHasData. Before any setData
 * the list shows nothing. After setData with a null or empty list it shows a single "no comments"
 * row. Otherwise it shows one evaluation row per item. getItemCount and getItemViewType apply the
 * same checks, so view type 1 is returned only for positions backed by real data. Tapping a row's
 * sold-goods block reports TAG_CLICK through the base adapter's item callback.
 */
package com.midazo.gamesstore.secondhand;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.secondhand.EvaluationDetailData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.NinePatchUtils;
import com.galranix.chinese.ChineseUtils;

import java.util.List;

public class SellerEvaluationAdapter extends RecyclerAdapter<EvaluationDetailData, RecyclerView.ViewHolder> {
    /**
     * True after setData and false after clearData; it separates "not loaded yet" (zero rows) from
     * "loaded but empty" (one placeholder row).
     */
    private boolean mHasData;
    /**
     * Action code passed to onItemClick when the sold-goods block of a row is tapped.
     */
    public static final int TAG_CLICK = 0;

    public SellerEvaluationAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 is an evaluation row, and any other type is the placeholder. The placeholder uses
        // an anonymous subclass because RecyclerView.ViewHolder is abstract.
        if (viewType == 1) {
            return new EvaluationHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_secondhand_evaluation, parent, false));
        }

        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_no_message, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EvaluationHolder) {
            final EvaluationDetailData item = data.get(position);
            final EvaluationHolder ddHolder = (EvaluationHolder) holder;

            // 头像加载使用NinePatchUtils.buildGlideTarget
            Glide.with(ddHolder.itemView)
                    .load(item.getAvatar())
                    .into(NinePatchUtils.buildGlideTarget(ddHolder.ivAvatar, R.drawable.defaultimg));
            Glide.with(ddHolder.itemView)
                    .load(item.getGoodsPic())
                    .into(NinePatchUtils.buildGlideTarget(ddHolder.ivSelledGoods, R.drawable.defaultimg));


            // Grade 1 shows "good" with the positive icon, grade 2 shows "average" with the
            // negative icon, and any other grade hides the badge. Each branch sets visibility
            // explicitly because holders are reused.
            switch (item.getGrade()) {
                case 1:
                    ddHolder.tvFeel.setText(ChineseUtils.translate("好评"));
                    ddHolder.ivFeel.setImageResource(R.drawable.icon_positive_evaluation);
                    ddHolder.rlFeel.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    ddHolder.tvFeel.setText(ChineseUtils.translate("一般"));
                    ddHolder.ivFeel.setImageResource(R.drawable.icon_negative_evaluation);
                    ddHolder.rlFeel.setVisibility(View.VISIBLE);
                    break;
                default:
                    ddHolder.rlFeel.setVisibility(View.GONE);
                    break;
            }

            ddHolder.tvNickname.setText(item.getNickName());
            ddHolder.tvContent.setText(item.getContent());
            ddHolder.tvDatetime.setText(item.getCreateTime());

            ddHolder.tvSelledGoodsMsg.setText(item.getGoodsTitle());

            // The deal-time line and the date line above it both show getCreateTime.
            String timeTitle = context.getString(R.string.deal_success_time) + " ";
            ddHolder.tvSelledGoodsTime.setText(timeTitle + item.getCreateTime());

            if (position == data.size() - 1) {//最后一个下划线不显示
                ddHolder.ivDivider.setVisibility(View.INVISIBLE);
            } else {
                // Both branches set visibility because a recycled holder may carry the hidden
                // state from an earlier last row.
                ddHolder.ivDivider.setVisibility(View.VISIBLE);
            }

            // Reports the position and item captured at bind time, with TAG_CLICK as the action.
            ddHolder.rlSelledMsg.setOnClickListener(v -> {
                getRecItemClick().onItemClick(position, item, TAG_CLICK, ddHolder);
            });
        } else {//无评价数据提示
            holder.itemView.setVisibility(View.VISIBLE);
            ((TextView) holder.itemView.findViewById(R.id.tv_text)).setText(ChineseUtils.translate("这里没有任何评论"));
        }
    }

    @Override
    public int getItemCount() {
        // Not loaded gives 0 rows; loaded but null or empty gives 1 placeholder row; otherwise one
        // row per item, e.g. 4 evaluations give 4.
        if (!mHasData) {
            return 0;
        }

        if (data == null || data.isEmpty()) {
            return 1;
        }

        return data.size();
    }

    @Override
    public void setData(List<EvaluationDetailData> data) {
        // The flag is set even when the list is null or empty, which is what makes the placeholder
        // row appear.
        super.setData(data);
        mHasData = true;
    }

    @Override
    public void clearData() {
        super.clearData();
        mHasData = false;
    }

    @Override//判断是无评价数据还是有评价历史
    public int getItemViewType(int position) {
        if (!mHasData) {
            return 0;
        }

        if (data == null || data.isEmpty()) {
            return 0;
        }

        return 1;
    }

    //评价布局
    public static class EvaluationHolder extends RecyclerView.ViewHolder {
        private final ImageView ivAvatar;
        private final RelativeLayout rlFeel;
        private final ImageView ivFeel;
        private final TextView tvFeel;
        private final TextView tvNickname;
        private final TextView tvContent;
        private final TextView tvDatetime;
        private final ImageView ivDivider;
        private final ImageView ivSelledGoods;
        private final TextView tvSelledGoodsTime;
        private final TextView tvSelledGoodsMsg;
        private final RelativeLayout rlSelledMsg;

        /**
         * Looks up every child view once so binding does not repeat findViewById.
         */
        public EvaluationHolder(@NonNull View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            rlFeel = itemView.findViewById(R.id.rl_feel);
            ivFeel = itemView.findViewById(R.id.iv_feel);
            tvFeel = itemView.findViewById(R.id.tv_feel);
            tvNickname = itemView.findViewById(R.id.tv_nickname);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvDatetime = itemView.findViewById(R.id.tv_datetime);
            ivDivider = itemView.findViewById(R.id.iv_item_divider);
            ivSelledGoods = itemView.findViewById(R.id.iv_selledGoods);
            tvSelledGoodsTime = itemView.findViewById(R.id.tv_selledGoodsTime);
            tvSelledGoodsMsg = itemView.findViewById(R.id.tv_selledGoodsMsg);
            rlSelledMsg = itemView.findViewById(R.id.rl_selledGoods_msg);
        }
    }
}
