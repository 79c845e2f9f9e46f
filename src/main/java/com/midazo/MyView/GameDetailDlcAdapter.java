/*
 * Renders a list of game commodities with images, a discount tag, a price and a name, and opens a
 * detail screen when a row is tapped. setData replaces the list and refreshes all rows. The
 * two-argument form also sets the productId that is sent to the detail screen with each item id.
 * Each click also sends two statistics events carrying the row position, counted from 1.
 */
package com.midazo.MyView;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.game.GameCommodity;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ItemGameDetailDlcBinding;
import com.midazo.gamesstore.home.CommonFunction;
import com.midazo.gamesstore.home.GameDetailJumpHelper;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

public class GameDetailDlcAdapter extends RecyclerView.Adapter<GameDetailDlcAdapter.ViewHolder> {
    /**
     * Starts empty so binding works before setData; setData may replace it with null, which
     * getItemCount treats as zero rows.
     */
    private List<GameCommodity> data = new ArrayList<>();
    /**
     * Null until the two-argument setData is called; the one-argument form leaves it as it was.
     */
    private String productId;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemGameDetailDlcBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ItemGameDetailDlcBinding binding = holder.binding;
        GameCommodity item = data.get(position);
        // A null entry leaves the row's views and click handler as they were.
        if (item == null) {
            return;
        }

        Glide.with(binding.ivImage).load(item.getWideImage()).into(binding.ivImage);
        Glide.with(binding.ivPlatform).load(item.getPlatformImage()).into(binding.ivPlatform);

        // The tag is hidden when the text is null or empty; each branch sets visibility explicitly
        // because rows are reused.
        if (TextUtils.isEmpty(item.getDiscount())) {
            binding.tvDiscount.setVisibility(View.GONE);
        } else {
            binding.tvDiscount.setVisibility(View.VISIBLE);
            binding.tvDiscount.setText(item.getDiscount());
        }

        // Flag 1 shows the after-coupon label and the struck-through old price; any other value
        // hides the label. Both branches put getCouponPrice in the price field.
        if (item.getIscoupnprice() == 1) {
            binding.tvAfterCoupon.setVisibility(View.VISIBLE);
            binding.tvPrice.setText(holder.itemView.getContext().getString(R.string.rmb_symbol_format, item.getCouponPrice()));
            binding.tvOldPrice.setText(holder.itemView.getContext().getString(R.string.rmb_symbol_format, item.getOldPrice()));
            // setFlags replaces every paint flag, leaving only anti-aliasing and strike-through.
            binding.tvOldPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            binding.tvAfterCoupon.setVisibility(View.GONE);
            binding.tvPrice.setText(holder.itemView.getContext().getString(R.string.rmb_symbol_format, item.getCouponPrice()));
        }

        // Runs after the price is set, so free (1) or unannounced (2) overwrites the price text,
        // while other values keep it.
        if (item.getFree() == 1) {//1：免费，2：未公布
            binding.tvPrice.setText(ChineseUtils.translate("免费"));
        } else if (item.getFree() == 2) {
            binding.tvPrice.setText(ChineseUtils.translate("未公布"));
        }

        binding.tvName.setText(ChineseUtils.translate(item.getName()));
        holder.itemView.setOnClickListener(v -> {

            // Opens the detail screen for this item under the adapter's current productId.
            GameDetailJumpHelper.getInstance().startDetailActivity(v.getContext(), productId, item.getId());
            // Uses the position captured at bind time, counted from 1: row 0 is reported as 1.
            int itemPos = position + 1;
            CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", itemPos + "", "", "", 0);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "DLCs", "" + itemPos);
        });

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setData(List<GameCommodity> data) {
        this.data = data;
        // Redraws every row, since no per-item change is computed.
        notifyDataSetChanged();
    }

    public void setData(List<GameCommodity> data, String productId) {
        this.data = data;
        this.productId = productId;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemGameDetailDlcBinding binding;

        public ViewHolder(ItemGameDetailDlcBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
