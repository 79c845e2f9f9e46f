/*
 * Renders one month of a sign-in calendar as RecyclerView cells, one per CalendarDay, and sends
 * taps back to PCoinCalendarActivity. Each cell's look comes from the day's isReady flag. Values 1
 * and 2 get a fixed circle style with their own message, and 0 defers to compareDate, which ranks
 * the day against today and also sets the shared isLastYearMonth flag that bind reads right after.
 * A tap picks its action by comparing the cell's message text with string resources. A not-open
 * cell shows a toast, a retroactive cell calls retroactiveConsume and today's cell calls signIn,
 * both with a date string built from year, month and the cell's day.
 */
package com.midazo.gamesstore.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.CalendarDay;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.LayoutPcoinCalendarItemBinding;
import com.midazo.gamesstore.pcoinstore.PCoinCalendarActivity;
import com.midazo.gamesstore.tool.GlobalToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PCoinCalendarItemAdapter extends RecyclerView.Adapter<PCoinCalendarItemAdapter.ViewHolder> {

    /**
     * setNewData copies new days into this same list object instead of replacing it.
     */
    List<CalendarDay> list = new ArrayList<>();
    /**
     * Written by compareDate on every call and read by onBindViewHolder right after it, so its
     * value belongs to the cell being bound at that moment.
     */
    private boolean isLastYearMonth = false;
    /**
     * month is on a 1-to-12 scale, because compareDate compares it with Calendar.MONTH + 1 and
     * taps print it unpadded into the date string.
     */
    private int year, month;
    /**
     * Taps cast this to PCoinCalendarActivity to call signIn and retroactiveConsume, so it must be
     * that activity.
     */
    private Context context;

    public PCoinCalendarItemAdapter(Context context, int year, int month) {
        this.year = year;
        this.month = month;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutPcoinCalendarItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        LayoutPcoinCalendarItemBinding binding = viewHolder.binding;

        binding.tvDayNum.setText(i + 1 + "");
        // Taps later read the day number back from this view to build the date string.
        binding.tvDayNum.setText(list.get(i).getDay() + "");

        // isReady 1 and 2 share the circle image and backgrounds, hide ivIcon and differ only in
        // their message.
        if (list.get(i).getIsReady() == 1) {
            binding.ivCircle.setVisibility(View.VISIBLE);
            binding.ivIcon.setVisibility(View.INVISIBLE);
            binding.ivCircle.setBackgroundResource(R.drawable.icon_pcoin_ready);
            binding.tvMsg.setText(R.string.title_readySignIn);
            binding.llBottom.setBackgroundResource(R.drawable.shape_pcoin_calendar_item_bottm_normal);
            binding.clAll.setBackgroundResource(R.drawable.shape_pcoin_calendar_item_out_not);
        } else if (list.get(i).getIsReady() == 2) {
            binding.ivCircle.setVisibility(View.VISIBLE);
            binding.ivCircle.setBackgroundResource(R.drawable.icon_pcoin_ready);
            binding.ivIcon.setVisibility(View.INVISIBLE);
            binding.tvMsg.setText(R.string.title_Pcoin_readyRetroactive);
            binding.llBottom.setBackgroundResource(R.drawable.shape_pcoin_calendar_item_bottm_normal);
            binding.clAll.setBackgroundResource(R.drawable.shape_pcoin_calendar_item_out_not);
        } else if (list.get(i).getIsReady() == 0) {

            binding.ivCircle.setVisibility(View.GONE);
            // Returns 0, 1 or 2 for a past day, today or a future day, and sets isLastYearMonth as
            // a side effect.
            int dateState = compareDate(list.get(i).getDay());
            if (dateState == 0) {
                // Past day: can be signed retroactively
                binding.ivIcon.setImageResource(R.drawable.icon_pcoin_silvercoin);
                binding.ivIcon.setVisibility(View.VISIBLE);
                binding.tvMsg.setText(R.string.title_retroactive);
                binding.llBottom.setBackgroundResource(R.drawable.shape_pcoin_calendar_item_bottm);
                binding.clAll.setBackgroundResource(R.drawable.shape_pcoin_calendar_item_out);
            } else if (dateState == 1) {
                // Today
                binding.ivIcon.setImageResource(R.drawable.icon_pcoin_gold_check);
                binding.ivIcon.setVisibility(View.VISIBLE);
                binding.tvMsg.setText(R.string.title_signIn);
                binding.llBottom.setBackgroundResource(R.drawable.shape_pcoin_calendar_item_bottm_now);
                binding.clAll.setBackgroundResource(R.drawable.shape_pcoin_calendar_item_out);
            } else {
                // Future day
                binding.ivIcon.setImageResource(R.drawable.icon_pcoin_gold);
                binding.ivIcon.setVisibility(View.VISIBLE);
                binding.tvMsg.setText(R.string.title_notOpen);
                binding.llBottom.setBackgroundResource(R.drawable.shape_pcoin_calendar_item_bottm_future);
                binding.clAll.setBackgroundResource(R.drawable.shape_pcoin_calendar_item_out);
            }

            // When the shown month is earlier than the current one, compareDate has also returned
            // 0, so this replaces the retroactive look with title_forgetSignIn.
            if (isLastYearMonth) {
                // The shown month is already over
                binding.ivIcon.setImageResource(R.drawable.icon_pcoin_silvercoin);
                binding.ivIcon.setVisibility(View.VISIBLE);
                binding.tvMsg.setText(R.string.title_forgetSignIn);
                binding.llBottom.setBackgroundResource(R.drawable.shape_pcoin_calendar_item_bottm_normal);
                binding.clAll.setBackgroundResource(R.drawable.shape_pcoin_calendar_item_out);
            }
        }

        // The action is chosen from the message on screen at tap time, so it follows whatever the
        // last bind or tap wrote; a message matching none of the three strings does nothing.
        viewHolder.itemView.setOnClickListener(view -> {
            if (binding.tvMsg.getText().toString().equals(context.getResources().getString(R.string.title_notOpen))) {
                GlobalToast.showToast(R.string.title_notOpen);
            } else if (binding.tvMsg.getText().toString().equals(context.getResources().getString(R.string.title_retroactive))) {
                binding.tvMsg.setText(R.string.title_retroactive);
                // Year, month and the cell's day text are joined by hyphens with no zero padding,
                // so month 3 and day 5 give a string ending in -3-5.
                String time = year + "-" + month + "-" + binding.tvDayNum.getText();

                ((PCoinCalendarActivity) context).retroactiveConsume(time);
            } else if (binding.tvMsg.getText().toString().equals(context.getResources().getString(R.string.title_signIn))) {
                // The message changes to title_readySignIn, the same text a cell with isReady 1
                // shows, before the activity is called.
                binding.tvMsg.setText(R.string.title_readySignIn);
                String time = year + "-" + month + "-" + binding.tvDayNum.getText();

                ((PCoinCalendarActivity) context).signIn(time);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        LayoutPcoinCalendarItemBinding binding;

        public ViewHolder(LayoutPcoinCalendarItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * Compares the given day of the shown month with today and sets isLastYearMonth
     * when the shown month lies before the current one.
     *
     * @param curDate day of the shown month
     * @return 0: past day, 1: today, 2: future day
     */
    public int compareDate(int curDate) {
        isLastYearMonth = false;
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 puts it on the same 1-to-12 scale as
        // this.month.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Trace for shown month 3 of the current year: if today is in month 4, the result is 0 and
        // the flag is set; if today is day 10 of month 3, day 9 gives 0, day 10 gives 1 and day 11
        // gives 2; if today is in month 2, the result is 2.
        if (year > this.year) {
            isLastYearMonth = true;
            return 0;
        } else if (year == this.year) {
            isLastYearMonth = false;

            if (month > this.month) {
                isLastYearMonth = true;
                return 0;
            } else if (month == this.month) {

                if (day > curDate) return 0;
                else if (day == curDate) return 1;
                else return 2;
            } else {
                return 2;
            }
        } else {
            isLastYearMonth = false;
            return 2;
        }

    }


    /**
     * Copies into the current list instead of swapping it and does not notify the adapter; a null
     * argument throws from addAll.
     */
    public void setNewData(List<CalendarDay> list1) {
        if (list != null) {
            list.clear();
            list.addAll(list1);
        }

    }

    /**
     * Changes only the month used for comparisons and tap dates; the days must be refreshed
     * through setNewData and the adapter notified before the cells match.
     */
    public void setYearMonth(int y, int m) {
        this.year = y;
        this.month = m;

    }


    /**
     * Holds a title, status, type, action-region value and current-day flag, all fixed at
     * construction and exposed through no accessors.
     */
    public static class Item {
        private int tvstatus, tvtype, isactionregion;
        private String tvtitle;
        private boolean iscurdate;

        public Item(String tvtitle, int tvstatus, boolean iscurdate, int tvtype, int isactionregion) {
            this.tvtitle = tvtitle;
            this.tvstatus = tvstatus;
            this.iscurdate = iscurdate;
            this.tvtype = tvtype;
            this.isactionregion = isactionregion;
        }
    }
}
