/*
 * Binds LuckyPoolBaseData.PositionDTO entries into rows that each show one image loaded with
 * Glide. It also offers shakeAnimation, which bounces any given view up and back down. The host
 * supplies the data through setList, and a null list is stored as an empty one.
 */
package com.midazo.gamesstore.adapter.luckypool;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.luckypool.LuckyPoolBaseData;
import com.midazo.gamesstore.databinding.AdapterLuckypoolPrizeBinding;

import java.util.ArrayList;
import java.util.List;

public class LuckyPoolPrizeAdapter extends RecyclerView.Adapter<LuckyPoolPrizeAdapter.ViewHolder> {

    private List<LuckyPoolBaseData.PositionDTO> list = new ArrayList<>();
    private boolean showAmin = true;
    /**
     * Needed by shakeAnimation to turn the bounce height from dp into pixels.
     */
    private final Context context;

    public LuckyPoolPrizeAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(AdapterLuckypoolPrizeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if (list != null && position >= 0 && position < list.size()) {

            LuckyPoolBaseData.PositionDTO data = list.get(position);
            // A null entry leaves the row showing whatever image it last held.
            if (data==null) return;
            // Glide.with(view) ties the request to the lifecycle of the image view's host.
            Glide.with(holder.binding.ivImg).load(data.getImg()).into(holder.binding.ivImg);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setList(List<LuckyPoolBaseData.PositionDTO> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final AdapterLuckypoolPrizeBinding binding;

        public ViewHolder(AdapterLuckypoolPrizeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // 震动动画
    public void shakeAnimation(View view) {
        // A null view is ignored rather than animated.
        if (view == null) {
            return;
        }

        // Pixel height of the bounce, as returned by Utils.dp2px for 5 dp.
        int dp = Utils.dp2px(context, 5);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator translateY = ObjectAnimator.ofFloat(view, "translationY", 0, -dp);
        ObjectAnimator translateY2 = ObjectAnimator.ofFloat(view, "translationY", -dp, 0);
        // The view moves up first and then back to 0. AnimatorSet.setDuration gives each step 300
        // ms, so one shake lasts 600 ms.
        animatorSet.play(translateY).before(translateY2);
        animatorSet.setDuration(300);
        animatorSet.start();
    }

    public void setShowAmin(boolean showAmin) {
        this.showAmin = showAmin;
    }
}
