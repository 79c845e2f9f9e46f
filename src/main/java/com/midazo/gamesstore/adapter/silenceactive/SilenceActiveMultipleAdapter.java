/*
 * Shows the outcome of activating each game: a name, plus a success or failure state chosen from
 * the item's code, with the failure reason text. Taps on the result text or icon of a failed row
 * pass the icon view and the raw error string to a listener. The list is supplied through setList
 * after construction, and the adapter does not refresh itself, so the caller must notify it after
 * setting the list. Each ViewHolder also carries a main-thread Handler that can hide its failure
 * reason after a delay.
 */
package com.midazo.gamesstore.adapter.silenceactive;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.silenceactive.ActivelistQueryData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.AdapterSilenceactiveMultipBinding;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

public class SilenceActiveMultipleAdapter extends RecyclerView.Adapter<SilenceActiveMultipleAdapter.ViewHolder>{

    /**
     * Starts empty, so the adapter shows no rows until setList supplies data.
     */
    private List<ActivelistQueryData> list = new ArrayList<>();
    private Context context;
    private ClickListener clickListener;

    public SilenceActiveMultipleAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterSilenceactiveMultipBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.tvName.setText(ChineseUtils.translate(list.get(position).getName()));
        // Code 1 is success. Code 2 and every other code render as failure and differ only in what
        // a tap on the reason text does.
        if(list.get(position).getCode() == 1){
            holder.binding.tvResult.setText(R.string.title_activeSucceed);
            holder.binding.tvResult.setTextColor(Color.parseColor("#73be29"));
            holder.binding.ivResult.setImageResource(R.drawable.iv_steambuy_finish);
            holder.binding.viewBottomSucceed.setVisibility(View.VISIBLE);
            holder.binding.viewBottomFailed.setVisibility(View.GONE);
            // Clearing both listeners matters because holders are recycled: a row that last showed
            // a failure would otherwise still report the reason when tapped.
            holder.binding.tvResult.setOnClickListener(null);
            holder.binding.ivResult.setOnClickListener(null);
        }else if(list.get(position).getCode() == 2){
            holder.binding.tvResult.setText(R.string.title_activeFail);
            holder.binding.tvResult.setTextColor(Color.parseColor("#fa4f20"));
            holder.binding.ivResult.setImageResource(R.drawable.iv_silenceactive_fail);
            holder.binding.viewBottomSucceed.setVisibility(View.GONE);
            holder.binding.viewBottomFailed.setVisibility(View.VISIBLE);
            // The displayed reason is translated, while the listener receives the untranslated
            // error string.
            holder.binding.tvFailedReason.setText(ChineseUtils.translate(list.get(position).getError()));
            holder.binding.tvFailedReason.setVisibility(View.VISIBLE);
            holder.binding.tvResult.setOnClickListener(v -> {
                if(clickListener != null){
                    // The icon view is passed in both tap handlers, even when the text was the
                    // view tapped.
                    clickListener.clickReason(holder.binding.ivResult,list.get(position).getError());
                }
            });

            holder.binding.ivResult.setOnClickListener(v -> {
                if(clickListener != null){
                    clickListener.clickReason(holder.binding.ivResult,list.get(position).getError());
                }
            });

            // For code 2 the reason text gets an empty listener, so tapping it does nothing and
            // the reason stays visible.
            holder.binding.tvFailedReason.setOnClickListener(v -> {

            });
        }else {
            holder.binding.tvResult.setText(R.string.title_activeFail);
            holder.binding.tvResult.setTextColor(Color.parseColor("#fa4f20"));
            holder.binding.ivResult.setImageResource(R.drawable.iv_silenceactive_fail);
            holder.binding.viewBottomSucceed.setVisibility(View.GONE);
            holder.binding.viewBottomFailed.setVisibility(View.VISIBLE);
            holder.binding.tvFailedReason.setText(ChineseUtils.translate(list.get(position).getError()));
            holder.binding.tvFailedReason.setVisibility(View.VISIBLE);
            holder.binding.tvResult.setOnClickListener(v -> {
                if(clickListener != null){
                    clickListener.clickReason(holder.binding.ivResult,list.get(position).getError());
                }
            });

            holder.binding.ivResult.setOnClickListener(v -> {
                if(clickListener != null){
                    clickListener.clickReason(holder.binding.ivResult,list.get(position).getError());
                }
            });

            // For codes other than 1 and 2, a tap on the reason text hides it for this row until
            // the next bind makes it visible again.
            holder.binding.tvFailedReason.setOnClickListener(v -> {
                holder.binding.tvFailedReason.setVisibility(View.GONE);
            });
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Holds the row binding and an optional delayed task that hides the failure reason.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private AdapterSilenceactiveMultipBinding binding;


        public ViewHolder(@NonNull AdapterSilenceactiveMultipBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        //隐藏选项
        private Handler handler = new Handler(Looper.getMainLooper());
        /**
         * Runs on the main thread through the handler above, so it may change view visibility. The
         * null checks let it fire harmlessly if the binding is gone.
         */
        private Runnable hideRunnable = () -> {
            if (this.binding != null && this.binding.tvFailedReason != null) {
                this.binding.tvFailedReason.setVisibility(View.GONE);
            }

        };
        // 延迟隐藏失败原因
        public void setFailedReasonWithDelay(int delay) {
            // 先移除之前的任务，避免重复隐藏
            handler.removeCallbacks(hideRunnable);
            // 延迟后隐藏失败原因
            handler.postDelayed(hideRunnable,delay);
        }

        // 在需要的地方调用此方法清除任务
        public void clearTasks() {
            // Removes a pending hide so it cannot fire later on a holder that now shows different
            // data.
            handler.removeCallbacks(hideRunnable);
        }



    }

    /**
     * Keeps the caller's list itself and does not notify, so rows change only after the caller
     * triggers a refresh.
     */
    public void setList(List<ActivelistQueryData> list) {
        this.list = list;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener{
        /**
         * Receives the result icon view and the untranslated error text of the tapped row.
         */
        void clickReason(ImageView iv,String reason);
    }
}
