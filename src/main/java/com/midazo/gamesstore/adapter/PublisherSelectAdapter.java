/*
 * Lists publisher names as tappable rows with alternating white and light-gray backgrounds. The
 * constructor copies the input into a new list, trimming each name and dropping nulls and blanks.
 * Later changes to the caller's list do not reach the adapter. A tap reports the cleaned name and
 * its position to an optional listener.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ItemPublisherSelectBinding;

import java.util.ArrayList;
import java.util.List;

public class PublisherSelectAdapter extends RecyclerView.Adapter<PublisherSelectAdapter.ViewHolder> {

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemPublisherSelectBinding binding;

        public ViewHolder(ItemPublisherSelectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final List<String> data;
    private final Context context;//用于获取颜色
    private ClickListener clickListener;

    public PublisherSelectAdapter(List<String> data, Context context) {
        // Example: [" A ", null, "  ", "B"] becomes ["A", "B"], and click positions refer to this
        // cleaned list.
        List<String> safe = new ArrayList<>();
        if (data != null) {
            for (String s : data) {
                if (s != null) {
                    String t = s.trim();
                    if (!t.isEmpty()) safe.add(t);
                }
            }
        }
        this.data = safe;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemPublisherSelectBinding binding = ItemPublisherSelectBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // An out-of-range position returns before any view is touched.
        if (i < 0 || i >= data.size()) return;
        String itemName = data.get(i);
        // The constructor already drops nulls, so this only guards the text view against a null.
        if (itemName == null) itemName = "";
        viewHolder.binding.tvPublisherName.setText(itemName);

        // Even positions get white and odd positions gray f6; a null context also falls back to
        // white, since the color resource cannot be resolved without it.
        if (i % 2 == 0) {
            viewHolder.binding.llPublisherItem.setBackgroundColor(Color.WHITE);
        } else {
            if (context != null) {
                viewHolder.binding.llPublisherItem.setBackgroundColor(ContextCompat.getColor(context, R.color.color_gray_f6));
            } else {
                viewHolder.binding.llPublisherItem.setBackgroundColor(Color.WHITE);
            }
        }

        // itemName is reassigned above, so the lambda captures this effectively final copy.
        String finalItemName = itemName;
        viewHolder.binding.llPublisherItem.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.clickItem(finalItemName, i);
            }
        });

    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }

    public int getDataCount() {
        // Returns the same value as getItemCount, for callers that want the count outside the
        // RecyclerView API.
        return data==null?0:data.size();
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void clickItem(String name, int position);
    }
}
