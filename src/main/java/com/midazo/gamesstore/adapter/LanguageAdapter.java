/*
 * Shows one row per game language. Each row has the name passed through ChineseUtils.translate,
 * three icons for interface, full audio and subtitle support, and a background that alternates by
 * position.
 */
package com.midazo.gamesstore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.game.GameLanguage;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ItemGameLanguageBinding;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {
    private final List<GameLanguage> data;

    public LanguageAdapter(List<GameLanguage> data) {
        // Keeps the caller's list itself rather than a copy. Null becomes an empty list, so data
        // is never null.
        this.data = data == null ? new ArrayList<GameLanguage>() : data;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGameLanguageBinding binding = ItemGameLanguageBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GameLanguage language = data.get(position);
        if (language == null) {
            return;
        }

        holder.binding.tvLanguage.setText(
                ChineseUtils.translate(language.getName()));
        // INVISIBLE rather than GONE keeps each icon's space, so the three icon columns stay
        // aligned whether or not a feature is supported.
        holder.binding.ivUi.setVisibility(isSupported(language.getUi()) ? View.VISIBLE : View.INVISIBLE);
        holder.binding.ivAudio.setVisibility(isSupported(language.getFullAudio()) ? View.VISIBLE : View.INVISIBLE);
        holder.binding.ivSubtitle.setVisibility(isSupported(language.getSubtitle()) ? View.VISIBLE : View.INVISIBLE);
        // Even positions get whitesmoke and odd ones white: rows 0, 1 and 2 are whitesmoke, white,
        // whitesmoke. The colour is set on every bind because holders are reused at other
        // positions.
        holder.itemView.setBackgroundResource(
                position % 2 == 0 ? R.color.whitesmoke : R.color.white);
    }

    /**
     * Only the exact, case-sensitive string "checked" counts; null or any other value hides the
     * icon.
     */
    private boolean isSupported(String value) {
        return "checked".equals(value);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemGameLanguageBinding binding;

        public ViewHolder(ItemGameLanguageBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
