/*
 * Shows at most two rows from a list of paired entries; each row shows user A on top and user B
 * below, with avatar, masked and translated user name, and translated game name. setOffsetIndex
 * shifts which entries the two rows show and redraws them all, so a caller can cycle through the
 * list by changing the offset. Row positions wrap past the end of the list by modulo.
 */
package com.midazo.gamesstore.adapter.fhfd;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.fhfd.FdMonthlyDanMuListData;
import com.midazo.gamesstore.databinding.AdapterFhfdMonthlyDanmuBinding;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

public class FhfdMonthlyDanMuListAdapter extends RecyclerView.Adapter<FhfdMonthlyDanMuListAdapter.ViewHolder> {
    private Context context;
    /**
     * The constructor replaces this initial list with the caller's, and size() is called on it
     * directly, so a null argument is not handled here.
     */
    private List<FdMonthlyDanMuListData> list = new ArrayList<>();

    public FhfdMonthlyDanMuListAdapter(Context context, List<FdMonthlyDanMuListData> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Added to each row position before wrapping; 0 shows the first two entries.
     */
    private int offsetIndex = 0;

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterFhfdMonthlyDanmuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Wraps around the list: with 5 entries and offset 4, rows 0 and 1 show entries 4 and 0.
        // An empty list gives an item count of 0, so no row is bound and the modulo never divides
        // by zero.
        int i = (position + offsetIndex) % list.size();
        Glide.with(context).load(list.get(i).getUserimgA()).into(holder.binding.civTop);
        Glide.with(context).load(list.get(i).getUserimgB()).into(holder.binding.civBottom);
        holder.binding.tvTopName.setText(ChineseUtils.translate(Util.maskName(list.get(i).getUsernameA())));
        holder.binding.tvTopGame.setText(ChineseUtils.translate(list.get(i).getNameA()));

        holder.binding.tvBottomName.setText(ChineseUtils.translate(Util.maskName(list.get(i).getUsernameB())));
        holder.binding.tvBottomGame.setText(ChineseUtils.translate(list.get(i).getNameB()));
        holder.itemView.setOnClickListener(v -> {
            // The lambda captures the wrapped index i, so the listener receives the list entry and
            // its list index rather than the row position.
            if (clicklistener != null)
                clicklistener.clickItem(list.get(i), i);
        });
    }

    public void setOffsetIndex(int offsetIndex) {
        this.offsetIndex = offsetIndex;
        // Every visible row depends on the offset, so the whole data set is redrawn.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Caps the row count at two for longer lists; a list of one entry gives one row.
        return Math.min(list.size(), 2);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private AdapterFhfdMonthlyDanmuBinding binding;

        public ViewHolder(@NonNull AdapterFhfdMonthlyDanmuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private Clicklistener clicklistener;

    public void setClicklistener(Clicklistener clicklistener) {
        this.clicklistener = clicklistener;
    }

    private interface Clicklistener {
        void clickItem(FdMonthlyDanMuListData item, int position);
    }
}
