/*
 * Binds a list of EvaluationData into rows of item_secondhand_evaluation for the follow-up list in
 * EvaluationDetailsActivity. Each row takes the buyer or seller avatar and nickname from the
 * shared OrderData according to the entry's isBuyer flag. It shows a feel icon and label for
 * grades 1 and 2 and hides the divider on the last row. The list is supplied through setData, and
 * until then the adapter reports zero items.
 */
package com.midazo.gamesstore.secondhand;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.secondhand.EvaluationData;
import com.midazo.gamesstore.Data.secondhand.OrderData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.NinePatchUtils;
import com.galranix.chinese.ChineseUtils;

import java.util.List;

public class EvaluationListAdapter extends RecyclerView.Adapter<EvaluationListAdapter.EvaluationHolder> {
    /**
     * Null until setData is called. getItemCount treats null as empty, but onBindViewHolder and
     * addData read it directly.
     */
    private List<EvaluationData> mData;
    private OrderData mOrderData;

    EvaluationListAdapter(OrderData orderData) {
        mOrderData = orderData;
    }

    @Override
    public EvaluationHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new EvaluationHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_secondhand_evaluation, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(EvaluationHolder holder, int position) {
        EvaluationData evaluationData = mData.get(position);
        Glide.with(holder.itemView)
                .load(evaluationData.isBuyer() ? mOrderData.getBuyerUserAvatar() : mOrderData.getSellerUserAvatar())
                .into(NinePatchUtils.buildGlideTarget(holder.ivAvatar, R.drawable.defaultimg));

        // Grades 1 and 2 show their icon and label. Any other grade, such as the 0 sent with
        // follow-ups, hides the row, which also resets a recycled holder.
        switch (evaluationData.getGrade()) {
            case 1:
                holder.tvFeel.setText(ChineseUtils.translate("好评"));
                holder.ivFeel.setImageResource(R.drawable.icon_positive_evaluation);
                holder.rlFeel.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.tvFeel.setText(ChineseUtils.translate("一般"));
                holder.ivFeel.setImageResource(R.drawable.icon_negative_evaluation);
                holder.rlFeel.setVisibility(View.VISIBLE);
                break;
            default:
                holder.rlFeel.setVisibility(View.GONE);
                break;
        }

        holder.tvNickname.setText(evaluationData.isBuyer() ? mOrderData.getBuyerNickName() : mOrderData.getSellerNickName());
        holder.tvContent.setText(evaluationData.getContent());
        holder.tvDatetime.setText(evaluationData.getCreateTime());

        // INVISIBLE hides the divider on the last row while keeping its space. The else branch
        // restores it when a holder is recycled to another position.
        if (position == mData.size() - 1) {
            holder.ivDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.ivDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setData(List<EvaluationData> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Appends into the list last given to setData, so that list must be non-null and modifiable.
     * The whole list is redrawn afterward.
     */
    public void addData(List<EvaluationData> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Looks up each row's child views once per inflated row, so binding does not search the view
     * tree again.
     */
    public static class EvaluationHolder extends RecyclerView.ViewHolder {

        private final ImageView ivAvatar;
        private final RelativeLayout rlFeel;
        private final TextView tvFeel;
        private final ImageView ivFeel;
        private final TextView tvNickname;
        private final TextView tvContent;
        private final TextView tvDatetime;
        private final ImageView ivDivider;

        public EvaluationHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            rlFeel = itemView.findViewById(R.id.rl_feel);
            tvFeel = itemView.findViewById(R.id.tv_feel);
            ivFeel = itemView.findViewById(R.id.iv_feel);
            tvNickname = itemView.findViewById(R.id.tv_nickname);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvDatetime = itemView.findViewById(R.id.tv_datetime);
            ivDivider = itemView.findViewById(R.id.iv_item_divider);
        }
    }
}
