/*
 * Binds balance-detail entries to rows of item_balance_detail, each showing a name, amount, date
 * and balance label. The entries come from the RecyclerAdapter base class's data list, and the
 * name and balance label pass through ChineseUtils.translate before display.
 */
package com.midazo.gamesstore.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.midazo.gamesstore.Data.BalanceDetailItemData;
import com.midazo.gamesstore.R;
import com.galranix.chinese.ChineseUtils;

class BalanceDetailAdapter extends RecyclerAdapter<BalanceDetailItemData, BalanceDetailAdapter.ViewHolder> {

    public BalanceDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, because RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_balance_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BalanceDetailItemData item = data.get(position);
        holder.tvName.setText(ChineseUtils.translate(item.getName()));
        holder.tvAmount.setText(item.getAmount());
        holder.tvDatetime.setText(item.getDate());
        // The label prefix is joined before translating, so the prefix and the number are
        // converted together.
        holder.tvBalance.setText(ChineseUtils.translate("余额：" + item.getBalance()));
    }

    /**
     * Looks up the four text views once per row, so binding a recycled row does not search the
     * layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final TextView tvAmount;
        private final TextView tvDatetime;
        private final TextView tvBalance;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvDatetime = itemView.findViewById(R.id.tv_datetime);
            tvBalance = itemView.findViewById(R.id.tv_balance);
        }
    }
}
