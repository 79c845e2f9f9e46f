/*
 * Binds monthly exchange records: each row shows the translated commodity name and order time, a
 * platform icon when plat is set, and either one commodity image or an old/new image pair with a
 * colored result line. isExchange 0 selects the single image; any other value selects the pair,
 * styled by exchangeStatus. Taps on the check-order text go to the ClickListener given through
 * setClickListener, with the item and its position; nothing happens while no listener is set.
 */
package com.midazo.gamesstore.adapter.fhfd;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.fhfd.FdMonthlyRecordListData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.AdapterFhfdmonthlyRecordlistBinding;
import com.galranix.chinese.ChineseUtils;

import java.util.List;

public class FhfdMonthlyRecordListAdapter extends RecyclerView.Adapter<FhfdMonthlyRecordListAdapter.ViewHolder> {

    /**
     * Null until setClickListener is called; it is read at tap time, so a listener set after
     * binding still receives taps.
     */
    private ClickListener clickListener;
    private Context context;
    private List<FdMonthlyRecordListData.DataDTO.FormlistDTO> list;

    public FhfdMonthlyRecordListAdapter(Context context, List<FdMonthlyRecordListData.DataDTO.FormlistDTO> list) {
        this.context = context;
        this.list = list;
    }


    @NonNull
    @Override
    public FhfdMonthlyRecordListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建视图和 ViewHolder
        AdapterFhfdmonthlyRecordlistBinding binding = AdapterFhfdmonthlyRecordlistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull FhfdMonthlyRecordListAdapter.ViewHolder holder, int position) {

        holder.binding.tvName.setText(ChineseUtils.translate(list.get(position).getCommodityName()));
        holder.binding.tvTime.setText(ChineseUtils.translate(list.get(position).getOrderTime()));


        // Null and empty plat both hide the row; the platform image URL comes from platimg, not
        // from plat.
        if (list.get(position).getPlat() == null || list.get(position).getPlat().isEmpty()) {
            holder.binding.llPlat.setVisibility(View.GONE);
        } else {
            holder.binding.llPlat.setVisibility(View.VISIBLE);
            Glide.with(context).load(list.get(position).getPlatimg()).into(holder.binding.ivPlat);
        }

        if (list.get(position).getIsExchange() == 0) {
            holder.binding.civNormal.setVisibility(View.VISIBLE);
            holder.binding.clCivExchange.setVisibility(View.GONE);
            Glide.with(context).load(list.get(position).getCommodityImg()).into(holder.binding.civNormal);
            // INVISIBLE rather than GONE keeps the result line's space in the layout.
            holder.binding.tvResult.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.civNormal.setVisibility(View.GONE);
            holder.binding.clCivExchange.setVisibility(View.VISIBLE);
            Glide.with(context).load(list.get(position).getCommodityImg()).into(holder.binding.civOld);
            Glide.with(context).load(list.get(position).getExchangeImg()).into(holder.binding.civNew);
            holder.binding.tvResult.setVisibility(View.VISIBLE);
            // The label is reset to check_order on every exchange bind because only status 0
            // switches it to code_detail; without the reset a recycled row would keep the wrong
            // label.
            holder.binding.tvCheckOrder.setText(R.string.check_order);
            // Status 1 is green success, 0 orange in progress, 3 red failure with the out icon;
            // any other value sets no logo or result text, leaving what the holder already showed.
            if (list.get(position).getExchangeStatus() == 1) {
                holder.binding.ivExchangeLogo.setImageResource(R.drawable.iv_fhfdmonthly_record_exchange_in);
                holder.binding.tvResult.setText(ChineseUtils.translate("交换成功！"));
                holder.binding.tvResult.setTextColor(Color.parseColor("#64ad14"));
            } else if (list.get(position).getExchangeStatus() == 0) {
                holder.binding.ivExchangeLogo.setImageResource(R.drawable.iv_fhfdmonthly_record_exchange_in);
                holder.binding.tvResult.setText(ChineseUtils.translate("交换中"));
                holder.binding.tvResult.setTextColor(Color.parseColor("#ff6a06"));
                holder.binding.tvCheckOrder.setText(R.string.code_detail);
            } else if (list.get(position).getExchangeStatus() == 3) {
                holder.binding.ivExchangeLogo.setImageResource(R.drawable.iv_fhfdmonthly_record_exchange_out);
                holder.binding.tvResult.setText(ChineseUtils.translate("交换失败!"));
                holder.binding.tvResult.setTextColor(Color.parseColor("#ff2300"));
            }
        }

        // Registered on every bind, replacing the previous handler; it captures the bind-time
        // position and fetches the item from list when tapped.
        holder.binding.tvCheckOrder.setOnClickListener(v -> {
            if (clickListener != null) clickListener.clickItem(list.get(position), position);
        });
    }

    @Override
    public int getItemCount() {
        // The constructor stores the list as is, so null is possible and counts as empty.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private AdapterFhfdmonthlyRecordlistBinding binding;

        public ViewHolder(@NonNull AdapterFhfdmonthlyRecordlistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Callback for taps on a record's check-order text; data is the list element at position.
     */
    public interface ClickListener {
        /*****
         * @param data item数据
         * @param position item位置
         *
         */
        void clickItem(FdMonthlyRecordListData.DataDTO.FormlistDTO data, int position);

    }
}
