/*
 * Renders a price history as a vertical timeline. Each row shows a formatted date, a price, a tag
 * for status 1 or 2, and connector lines that depend on whether the row is first, last or in
 * between. setData stores a copy of the array. onBindViewHolder fills a row from the matching
 * element, or resets the row when the array or element is missing.
 */
package com.midazo.gamesstore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.pricetrend.HistoryPriceDetailData;
import com.midazo.gamesstore.databinding.ItemLowestpriceListBinding;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.galranix.chinese.ChineseUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LowestPriceListAdapter extends RecyclerView.Adapter<LowestPriceListAdapter.ViewHolder> {
    /**
     * No locale or time zone is given, so the device defaults apply.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy年MM月dd日");

    private HistoryPriceDetailData[] data;

    public void setData(HistoryPriceDetailData[] data) {
        // clone copies the array but not its elements, so replacing slots in the caller's array
        // does not change what is shown. No notify call is made here, so the list refreshes only
        // once the adapter is notified.
        this.data = data == null ? null : data.clone();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLowestpriceListBinding binding = ItemLowestpriceListBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemLowestpriceListBinding binding = holder.binding;
        // Resets the row instead of just returning, so a reused holder does not keep the date,
        // price or tags it showed before.
        if (data == null || position < 0 || position >= data.length) {
            resetHolderViews(binding);
            return;
        }
        HistoryPriceDetailData item = data[position];
        if (item == null) {
            resetHolderViews(binding);
            return;
        }
        binding.tvData.setText(formatDateText(item.getDate()));
        String price = item.getPrice();
        binding.tvPrice.setText(price == null ? "" : price);

        bindStatusTags(binding, item.getStatus());
        bindTimelineLines(binding, position, data.length);
    }

    private void bindStatusTags(ItemLowestpriceListBinding binding, int status) {
        // 1: 新史低, 2: 平史低
        if (status == 1) {
            binding.tvNewLowest.setVisibility(View.VISIBLE);
            binding.tvRecordLow.setVisibility(View.INVISIBLE);
            return;
        }
        if (status == 2) {
            binding.tvNewLowest.setVisibility(View.INVISIBLE);
            binding.tvRecordLow.setVisibility(View.VISIBLE);
            return;
        }

        // Any other status, including 0, hides both tags; INVISIBLE keeps their layout space.
        binding.tvNewLowest.setVisibility(View.INVISIBLE);
        binding.tvRecordLow.setVisibility(View.INVISIBLE);
    }

    /**
     * position == 0 is tested first, so a one-item list, where 0 is also size - 1, takes the first
     * branch and hides all three lines. For size 3: row 0 shows only the bottom line and viewLine,
     * row 1 shows all three, and row 2 shows only the top line.
     */
    private void bindTimelineLines(ItemLowestpriceListBinding binding, int position, int size) {
        if (position == 0) {
            binding.viewVerticalLineTop.setVisibility(View.INVISIBLE);
            if (size == 1) {
                binding.viewVerticalLineBottom.setVisibility(View.INVISIBLE);
                binding.viewLine.setVisibility(View.INVISIBLE);
            } else {
                binding.viewVerticalLineBottom.setVisibility(View.VISIBLE);
                binding.viewLine.setVisibility(View.VISIBLE);
            }
        } else if (position == size - 1) {
            binding.viewVerticalLineTop.setVisibility(View.VISIBLE);
            binding.viewVerticalLineBottom.setVisibility(View.INVISIBLE);
            binding.viewLine.setVisibility(View.INVISIBLE);
        } else {
            binding.viewVerticalLineTop.setVisibility(View.VISIBLE);
            binding.viewVerticalLineBottom.setVisibility(View.VISIBLE);
            binding.viewLine.setVisibility(View.VISIBLE);
        }
    }

    private String formatDateText(String unixTimeSeconds) {
        if (unixTimeSeconds == null) {
            return "";
        }
        // The string holds seconds and Date takes milliseconds, so "90" becomes 90000. 0L is
        // passed to parseLong as its default value.
        long millis = NumberParseUtil.parseLong(unixTimeSeconds, 0L) * 1000L;
        return ChineseUtils.translate(DATE_FORMAT.format(new Date(millis)));
    }

    /**
     * Empties both texts and hides every tag and line, for positions that have no data.
     */
    private void resetHolderViews(ItemLowestpriceListBinding binding) {
        binding.tvData.setText("");
        binding.tvPrice.setText("");
        binding.tvNewLowest.setVisibility(View.INVISIBLE);
        binding.tvRecordLow.setVisibility(View.INVISIBLE);
        binding.viewVerticalLineTop.setVisibility(View.INVISIBLE);
        binding.viewVerticalLineBottom.setVisibility(View.INVISIBLE);
        binding.viewLine.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.length;
    }

    /**
     * Static because it uses nothing from the adapter instance.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemLowestpriceListBinding binding;

        public ViewHolder(ItemLowestpriceListBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
