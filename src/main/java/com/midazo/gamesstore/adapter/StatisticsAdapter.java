/*
 * Shows an array of GameMonthAvgPeople as striped table rows. Each row splits its date on "-" into
 * year and month, shows the average, the peak count and the peak date, and colors the growth rate
 * up or down. setData swaps in the array, and getItemCount takes its length, or zero when the
 * array is null.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.game.GameMonthAvgPeople;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ItemGamedetailStatisticsBinding;

public class StatisticsAdapter extends RecyclerView.Adapter<StatisticsAdapter.ViewHolder> {


    Context context;
    /**
     * Holds the binding of the row bound last; each onBindViewHolder overwrites it before use.
     */
    ItemGamedetailStatisticsBinding binding;


    public StatisticsAdapter(Context contex) {
        this.context = contex;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemGamedetailStatisticsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        binding = holder.binding;
        // Even positions get white and odd positions gray; both cases are set on every bind, so
        // recycled rows get the right stripe.
        if (position % 2 == 0) {
            binding.llNormal.setBackgroundColor(Color.WHITE);
        } else {
            binding.llNormal.setBackgroundColor(ContextCompat.getColor(context, R.color.color_gray_f6));
        }
        GameMonthAvgPeople gameMonthAvgPeople = this.gameMonthAvgPeople[position];
        // A null entry gets only the stripe; none of the row's texts are set here.
        if (gameMonthAvgPeople==null)
            return;
        String date = gameMonthAvgPeople.getDate();
        if (date == null) {
            date = "";
        }
        // The first part becomes the year and the second becomes the month, so a date with no dash
        // fills only the year; a null date becomes "", which splits into one empty part and leaves
        // both fields blank.
        String[] split = date.split("-");
        if (split.length>1){
            binding.tvMonth.setText(split[1]);
        }else {
            binding.tvMonth.setText("");
        }
        if (split.length>0){
            binding.tvYear.setText(split[0]);
        }else {
            binding.tvYear.setText("");
        }
        // Concatenating "" turns the value into text, so setText never receives a number.
        binding.tvAverage.setText(gameMonthAvgPeople.getAvg() + "");
        binding.tvOnlineNum.setText(gameMonthAvgPeople.getMaxPeak() + "");
        binding.tvOnlineDay.setText(gameMonthAvgPeople.getMaxPeakDate());
        String rate = gameMonthAvgPeople.getGrowthRate();
        // Any "+" anywhere in the rate picks the up color, so "+3%" is up, while "-2%", "3%" and
        // null are down; a null rate shows as empty text.
        if (rate != null && rate.indexOf("+")!=-1) {
            binding.tvUp.setTextColor(ContextCompat.getColor(context, R.color.statistics_up));
            binding.tvUp.setText(rate);
        } else {
            binding.tvUp.setTextColor(ContextCompat.getColor(context, R.color.statistics_down));
            if (rate == null) {
                rate = "";
            }
            binding.tvUp.setText(rate);
        }


    }

    private GameMonthAvgPeople[] gameMonthAvgPeople;

    public void setData(GameMonthAvgPeople[] gameMonthAvgPeople) {
        this.gameMonthAvgPeople = gameMonthAvgPeople;
    }

    @Override
    public int getItemCount() {
        return gameMonthAvgPeople == null ? 0 : gameMonthAvgPeople.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemGamedetailStatisticsBinding binding;

        public ViewHolder(ItemGamedetailStatisticsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
