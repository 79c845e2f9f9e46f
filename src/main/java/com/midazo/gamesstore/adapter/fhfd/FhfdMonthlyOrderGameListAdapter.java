/*
 * Fills each row of an order's game list from an OrderGoodsData item, drawing name, price,
 * platform and note text in grey, loading the cover from a fixed image host plus the item's img
 * path, and masking the CD key while hiding its copy row. When steamurl is non-empty, both the
 * silence image and its text open AppWebActivity with that URL in the "json" extra. The activation
 * row appears only for activestatus "1", "2" or "3", each with its own label and color; every
 * other value hides it. The list given to the constructor is stored as is and read on each bind.
 */
package com.midazo.gamesstore.adapter.fhfd;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.OrderGoodsData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.AdapterOrderdetailBuy1Binding;
import com.midazo.gamesstore.home.AppWebActivity;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

/*****
 * 会员码订单界面 游戏列表
 */
public class FhfdMonthlyOrderGameListAdapter extends RecyclerView.Adapter<FhfdMonthlyOrderGameListAdapter.ViewHolder> {

    private Context context;
    /**
     * Replaced by the constructor argument, which may be null; getItemCount then reports 0.
     */
    private List<OrderGoodsData> list = new ArrayList<>();

    public FhfdMonthlyOrderGameListAdapter(Context context, List<OrderGoodsData> List) {
        this.context = context;
        this.list = List;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建视图和 ViewHolder
        AdapterOrderdetailBuy1Binding binding = AdapterOrderdetailBuy1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String imgurl = "https://img.midazo.com" + list.get(position).img;
        Glide.with(context).load(imgurl).into(holder.binding.ivAdapterListPic);

        // Both overlays are set visible on every bind, whatever the item data.
        holder.binding.ivExchangeLogo.setVisibility(View.VISIBLE);
        holder.binding.ivExchangeShade.setVisibility(View.VISIBLE);
        holder.binding.tvName.setText(ChineseUtils.translate(list.get(position).getName()));
        holder.binding.tvName.setTextColor(Color.parseColor("#939393"));
        holder.binding.tvPrice.setText("¥" + list.get(position).price);
        holder.binding.tvPrice.setTextColor(Color.parseColor("#939393"));
        holder.binding.popNum.setTextColor(Color.parseColor("#939393"));
        // When plat is null the platform label is cleared.
        if (list.get(position).getPlat() != null) {
            holder.binding.tvUserPlat.setText(ChineseUtils.translate("使用平台：" + list.get(position).getPlat().getTagname()));
            holder.binding.tvUserPlat.setTextColor(Color.parseColor("#939393"));
        } else {
            holder.binding.tvUserPlat.setText("");
        }
        // The key is always masked and its copy row hidden, so this list never shows a real key;
        // branch "1" below writes the same mask.
        holder.binding.cdkey.setText("       ****************       ");
        holder.binding.llCdkeycopy.setVisibility(View.GONE);

        ChineseUtils.translate(list.get(position).info);
        holder.binding.llBuyNot.setVisibility(View.GONE);

        holder.binding.cdkeyinfo.setText(ChineseUtils.translate(list.get(position).info));

        // Holders are recycled, so old click handlers are cleared first; without this a row whose
        // item has no steamurl would still open the previous item's page.
        holder.binding.ivSilenceImg.setOnClickListener(null);
        holder.binding.tvSilenceAcitve.setOnClickListener(null);
        if (list.get(position).steamurl != null && !list.get(position).steamurl.isEmpty()) {
            // The lambda captures the bind-time position and reads list at click time, so the list
            // must still hold this item at that index.
            holder.binding.ivSilenceImg.setOnClickListener(v -> {
                Intent intent = new Intent(context, AppWebActivity.class);
                intent.putExtra("json", list.get(position).steamurl);
                context.startActivity(intent);
            });
            holder.binding.tvSilenceAcitve.setOnClickListener(v -> {
                Intent intent = new Intent(context, AppWebActivity.class);
                intent.putExtra("json", list.get(position).steamurl);
                context.startActivity(intent);
            });

        }

        // Null, empty and "0" all count as no activation state and hide the whole row; only then
        // is the String switch below reached with a non-null value, which it needs since switching
        // on null throws.
        if (list.get(position).activestatus == null || list.get(position).activestatus.isEmpty() || "0".equals(list.get(position).activestatus)) {
            holder.binding.rlSilenceAcitve.setVisibility(View.GONE);
        } else {
            if ("1".equals(list.get(position).classid)) {
                holder.binding.cdkey.setText("       ****************       ");
            }

            holder.binding.rlSilenceAcitve.setVisibility(View.VISIBLE);

            if (list.get(position).steamurl != null && !list.get(position).steamurl.isEmpty()) {
                holder.binding.ivSilenceImg.setOnClickListener(v -> {
                    Intent intent = new Intent(context, AppWebActivity.class);
                    intent.putExtra("json", list.get(position).steamurl);
                    context.startActivity(intent);
                });
                holder.binding.tvSilenceAcitve.setOnClickListener(v -> {
                    Intent intent = new Intent(context, AppWebActivity.class);
                    intent.putExtra("json", list.get(position).steamurl);
                    context.startActivity(intent);
                });

            }
            // Each case writes both text and color, since a recycled holder may carry another
            // status's styling.
            switch (list.get(position).activestatus) {
                case "1"://未激活
                    holder.binding.llBuyNot.setVisibility(View.GONE);
                    holder.binding.tvSilenceActiveReulst.setText(ChineseUtils.translate("自动激活入库 >"));
                    holder.binding.tvSilenceActiveReulst.setTextColor(context.getResources().getColor(R.color.color_red_light));
                    holder.binding.tvSilenceActiveReulst.setOnClickListener(v -> {
                    });
                    break;
                case "2"://已激活
                    holder.binding.llBuyNot.setVisibility(View.GONE);
                    holder.binding.tvSilenceActiveReulst.setText(ChineseUtils.translate("已激活入库"));
                    holder.binding.tvSilenceActiveReulst.setTextColor(context.getResources().getColor(R.color.dn_color_93));
                    break;
                case "3"://激活失败
                    holder.binding.llBuyNot.setVisibility(View.GONE);
                    holder.binding.tvSilenceActiveReulst.setText(ChineseUtils.translate("激活失败，重新激活"));
                    holder.binding.tvSilenceActiveReulst.setTextColor(context.getResources().getColor(R.color.color_red_light));
                    holder.binding.tvSilenceActiveReulst.setOnClickListener(v -> {
                    });
                    break;
                // A status outside "1" to "3" hides the row again after it was made visible above.
                default:
                    holder.binding.rlSilenceAcitve.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list, possible when the constructor got null, yields an empty list view.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches views without lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private AdapterOrderdetailBuy1Binding binding;

        public ViewHolder(@NonNull AdapterOrderdetailBuy1Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
