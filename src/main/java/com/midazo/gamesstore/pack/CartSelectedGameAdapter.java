/*
 * Binds the list of optional-package slots in the cart, one row per type. Each row is either an
 * empty slot with a placeholder and a select prompt, or a filled slot showing the chosen game with
 * a change prompt. Taps report the slot's type id to the listener, and setData swaps the whole
 * list and rebinds every row.
 */
package com.midazo.gamesstore.pack;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.optional.TypedOptionalPackageGame;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ItemOptionalPackageCartSelectedBinding;
import com.midazo.gamesstore.tool.NinePatchUtils;
import com.galranix.chinese.ChineseUtils;

import java.util.List;

class CartSelectedGameAdapter extends RecyclerView.Adapter<CartSelectedGameAdapter.ViewHolder> {
    /**
     * The caller's list is held as given, not copied, and stays null until setData is first
     * called.
     */
    private List<TypedOptionalPackageGame> mData;
    private final OnSelectGameClickListener mListener;

    public CartSelectedGameAdapter(OnSelectGameClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemOptionalPackageCartSelectedBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TypedOptionalPackageGame item = mData.get(position);
        ItemOptionalPackageCartSelectedBinding binding = holder.binding;
        Resources resources = binding.getRoot().getContext().getResources();
        // A slot without a game renders the empty state. Every property set in one branch is also
        // set in the other, because recycled rows would otherwise keep the previous row's look.
        if (item.getGame() == null) {
            // Cancels any image load still pending on a recycled view, so it cannot overwrite the
            // placeholder once it finishes.
            Glide.with(binding.ivImage).clear(binding.ivImage);
            binding.ivImage.setImageResource(R.drawable.img_optional_package_add);
            binding.tvTitle.setText(ChineseUtils.translate("未选择商品"));
            binding.tvTitle.setTextColor(resources.getColor(R.color.color_text_gray));
            binding.tvSelect.setTextColor(Color.WHITE);
            binding.tvSelect.setText(ChineseUtils.translate("立即选择"));
            binding.tvSelect.setBackgroundResource(R.drawable.btn_round_red_light);
            // In an empty slot the image also acts as a select button.
            binding.ivImage.setOnClickListener(v -> {
                mListener.onSelect(item.getTypeId());
            });
        } else {
            // The Nine-patch target from NinePatchUtils shows the error drawable if loading fails.
            Glide.with(binding.ivImage)
                    .load(item.getGame().getImg())
                    .into(NinePatchUtils.buildGlideTarget(binding.ivImage, R.drawable.error_9patch));
            binding.tvTitle.setText(ChineseUtils.translate(item.getGame().getName()));
            binding.tvTitle.setTextColor(resources.getColor(R.color.color_text));
            binding.tvSelect.setTextColor(resources.getColor(R.color.color_text));
            binding.tvSelect.setText(ChineseUtils.translate("更换商品"));
            binding.tvSelect.setBackgroundResource(R.drawable.btn_round_gray_border);
            // Clears the image listener a recycled empty-slot row may have set, so tapping a
            // filled slot's image does nothing.
            binding.ivImage.setOnClickListener(null);
        }
        binding.tvType.setText(ChineseUtils.translate(item.getTypeName()));
        // The select/change button reports the same type id in both states.
        binding.tvSelect.setOnClickListener(v -> {
            mListener.onSelect(item.getTypeId());
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows before setData has supplied a list.
        if (mData == null) {
            return 0;
        }
        return mData.size();
    }

    void setData(List<TypedOptionalPackageGame> data) {
        mData = data;
        // Rebinds every row, since no diff against the old list is computed.
        notifyDataSetChanged();
    }

    interface OnSelectGameClickListener {
        void onSelect(String typeId);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemOptionalPackageCartSelectedBinding binding;

        public ViewHolder(@NonNull ItemOptionalPackageCartSelectedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
