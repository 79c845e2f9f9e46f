/*
 * Binds a list of GameDetailPackageData to package cards in a RecyclerView. Each card shows the
 * item's image and a count line with its number colored. A tap on a card opens AppTaocanActivity
 * for that item and records two analytics events. The list comes in through setData, which also
 * triggers a full rebind; until then the adapter reports zero items.
 */
package com.midazo.MyView;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.game.gamedetailrebuild.GameDetailPackageData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ItemGameDetailPackageBinding;
import com.midazo.gamesstore.home.AppTaocanActivity;
import com.midazo.gamesstore.home.CommonFunction;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.galranix.chinese.ChineseUtils;

import java.util.List;

public class GameDetailPackageAdapter extends RecyclerView.Adapter<GameDetailPackageAdapter.ViewHolder> {
    /**
     * Held by reference from setData and null until the first non-null list arrives; getItemCount
     * and onBindViewHolder treat null as empty.
     */
    private List<GameDetailPackageData> data;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while the
        // parent's layout params still apply.
        ItemGameDetailPackageBinding binding = ItemGameDetailPackageBinding
            .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Guards against a missing list or a stale position; the row then keeps whatever it showed
        // before.
        if (data == null || position < 0 || position >= data.size()) {
            return;
        }
        final GameDetailPackageData item = data.get(position);
        if (item == null) {
            return;
        }
        final ItemGameDetailPackageBinding binding = holder.binding;
        Glide.with(holder.itemView).load(item.getImg()).into(binding.ivImage);
        String commodityNum = item.getCommodityNum();
        // A null or empty count falls back to "0" so the text still has a number to color.
        if (commodityNum == null || commodityNum.isEmpty()) {
            commodityNum = "0";
        }
        // Span indices are computed on the string returned by ChineseUtils.translate, not on the
        // untranslated text.
        String str = ChineseUtils.translate("包含" + commodityNum + "款游戏");
        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                ContextCompat.getColor(holder.itemView.getContext(), R.color.color_red_light)
        );
        // start skips the two-character prefix and end is one past the first "款". When translate
        // leaves count "12" as "包含12款游戏", indexOf gives 4 and end gives 5, so the span covers
        // "12款". If the marker is absent, indexOf returns -1, end becomes 0, and no span is set.
        int start = 2;
        int end = str.indexOf("款") + 1;
        if (end > start) {
            spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.tvName.setText(spannableString);
        holder.itemView.setOnClickListener(v -> {
            // The item id travels in the "json" extra, and the activity is started before either
            // statistics call runs.
            Intent intent = new Intent(v.getContext(), AppTaocanActivity.class);
            intent.putExtra("json", item.getId());
            v.getContext().startActivity(intent);

            // The reported index is 1-based, so the first card sends "1".
            final String idindex = "" + (position + 1);
            CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "游戏套餐", idindex, "", 0);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "游戏套餐", idindex);
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * A null list is ignored and the current one is kept. Any other list replaces it by reference,
     * and notifyDataSetChanged redraws every row.
     */
    public void setData(List<GameDetailPackageData> data) {
        if (data == null) {
            return;
        }
        this.data = data;
        this.notifyDataSetChanged();
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches the row's views without
     * findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemGameDetailPackageBinding binding;
        public ViewHolder(@NonNull ItemGameDetailPackageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
