/*
 * Shows search suggestion rows, each with a name in which the first case-insensitive match of the
 * current keyword is colored, plus a platform icon, and reports row taps to a listener. setWords
 * replaces the contents of the adapter's own list, and setHighlightKeyword changes the keyword.
 * Both calls refresh every row, so their order does not change the final display. Highlighting is
 * computed at bind time from the shared keyword field.
 */
package com.midazo.gamesstore.adapter.search;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.search.SearchKeyWordsData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.LayoutSearchRelatedwordsBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchRelatedWordAdapter extends RecyclerView.Adapter<SearchRelatedWordAdapter.ViewHolder> {
    public static final int PLATFORM_NONE = 0;
    public static final int PLATFORM_STEAM = 1;

    /**
     * The adapter owns this list. setWords copies entries into it instead of keeping the caller's
     * list, and it is never null, so getItemCount needs no null check.
     */
    private List<SearchKeyWordsData.DataDTO> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * Kept trimmed and never null; an empty value turns highlighting off.
     */
    private String highlightKeyword = "";

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutSearchRelatedwordsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SearchKeyWordsData.DataDTO data = dataList.get(position);

        // Drops any listener left from an earlier bind of this recycled holder before the new one
        // is attached.
        holder.binding.clBody.setOnClickListener(null);

        // Uses the row's own context to resolve the highlight color.
        holder.binding.tvRelatedWord.setText(buildHighlightedText(holder.binding.getRoot().getContext(), data.getName()));
        Glide.with(holder.binding.ivPlatform)
                .load(data.getPlatimg())
                .into(holder.binding.ivPlatform);

        holder.binding.clBody.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(data, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setWords(List<SearchKeyWordsData.DataDTO> dataList) {
        this.dataList.clear();
        // Null or empty input leaves the list empty, and the refresh then shows no rows.
        if (dataList != null && !dataList.isEmpty()) {
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    public void setHighlightKeyword(String keyword) {
        highlightKeyword = keyword == null ? "" : keyword.trim();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns an empty string for an empty name, and the plain name when there is no keyword or no
     * match. Otherwise it returns a copy of the name with one colored span.
     */
    private CharSequence buildHighlightedText(Context context, String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        if (TextUtils.isEmpty(highlightKeyword)) {
            return name;
        }

        String lowerName = name.toLowerCase(Locale.getDefault());
        String lowerKeyword = highlightKeyword.toLowerCase(Locale.getDefault());
        // Only the first occurrence is found. For the keyword "ha" and the name "Halo Hat", the
        // lowered name is "halo hat" and start is 0, so the span covers 0 to 2 and colors "Ha" but
        // not the later "Ha".
        int start = lowerName.indexOf(lowerKeyword);
        if (start < 0) {
            return name;
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(name);
        int highlightColor = ContextCompat.getColor(context, R.color.color_search_related_highlight);
        // EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at either edge of
        // the match.
        spannableStringBuilder.setSpan(
                new ForegroundColorSpan(highlightColor),
                start,
                start + highlightKeyword.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return spannableStringBuilder;
    }

    public interface OnItemClickListener {
        void onItemClick(SearchKeyWordsData.DataDTO data, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final LayoutSearchRelatedwordsBinding binding;

        public ViewHolder(@NonNull LayoutSearchRelatedwordsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
