/*
 * Shows one row per Item, its name converted to the user's script. The list data and the click
 * callback come from RecyclerAdapter. Each ViewHolder sets its click listener once and reads its
 * adapter position only when clicked, so the reported item follows any inserts or removals since
 * binding.
 */
package com.midazo.MyView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.galranix.chinese.ChineseUtils;
import com.midazo.gamesstore.databinding.AdapterCenterhelpBinding;

/**
 * Help-centre entries by name. A tap on a row reports it with TAG_CLICK.
 */
public class AdapterHelpCenter extends RecyclerAdapter<AdapterHelpCenter.Item, AdapterHelpCenter.ViewHolder> {
    public static final int TAG_CLICK = 0x0;

    public AdapterHelpCenter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterCenterhelpBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Converted at every bind, so a change of script shows on the next rebind.
        holder.binding.helpTitle.setText(ChineseUtils.translate(data.get(position).name));
    }

    public static class Item {
        public final String name;

        public Item(String name) {
            this.name = name;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterCenterhelpBinding binding;

        ViewHolder(AdapterCenterhelpBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(v -> {
                // NO_POSITION occurs while the row is being removed or layout is pending; such a
                // click is dropped.
                int p = getAdapterPosition();
                if (p != RecyclerView.NO_POSITION && getRecItemClick() != null) {
                    getRecItemClick().onItemClick(p, data.get(p), TAG_CLICK, ViewHolder.this);
                }
            });
        }
    }
}
