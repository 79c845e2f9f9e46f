/*
 * Lists games that can be bought with P-coins. Each row shows an icon, a platform badge and icon,
 * a name, a price line, a description and a platform name. setData replaces the whole list and
 * addData appends to it, and both redraw every row. Tapping a row reads its current adapter
 * position and opens PCoinGameDetailActivity with that game's id and pid as extras.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.PCoinListData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.LayoutPcoinItemBinding;
import com.midazo.gamesstore.pcoinstore.PCoinGameDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class PCoinGameAdapter extends RecyclerView.Adapter<PCoinGameAdapter.ViewHolder> {
    private Context context;
    /**
     * setData keeps the caller's list by reference, so addData later appends into that same list
     * object.
     */
    private List<PCoinListData.DataDTO.ListDTO> list = new ArrayList<>();

    public PCoinGameAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutPcoinItemBinding binding = LayoutPcoinItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (list == null || position < 0 || position >= list.size()) {
            return;
        }
        PCoinListData.DataDTO.ListDTO itemData = list.get(position);
        LayoutPcoinItemBinding b = holder.binding;
        Glide.with(b.civIcon).load(itemData.getImg()).into(b.civIcon);
        String platformImgUrl = itemData.getProclaimimg();
        // The badge is shown only when the proclaim image URL is non-empty; otherwise it is GONE.
        if (platformImgUrl != null && !TextUtils.isEmpty(platformImgUrl)) {
            b.ivBadge.setVisibility(View.VISIBLE);
            Glide.with(b.ivBadge).load(platformImgUrl).into(b.ivBadge);
        } else {
            b.ivBadge.setVisibility(View.GONE);
        }
        // The platform icon is loaded from the same URL as the badge, whether or not the badge is
        // shown.
        Glide.with(b.ivPlatformIcon).load(platformImgUrl).into(b.ivPlatformIcon);
        b.tvName.setText(itemData.getName());

        String price = itemData.getPrice();
        String credits = itemData.getCredits();
        // Only a price of exactly "0.00" gives the credits-only form, such as "500" plus the
        // P-coin title. Any other price, including "0" or null, gives the combined form, such as
        // "500" plus the P-coin title, then "+9.90", then the yuan string.
        String priceStr = "0.00".equals(price) ?
                credits + context.getString(R.string.title_PCoin) :
                credits + context.getString(R.string.title_PCoin) + "+" + price + context.getString(R.string.yuan);

        b.tvPCoin.setText(priceStr);

        String ename = itemData.getEname();
        // A null ename is cleared to "" so a reused holder does not keep the previous game's
        // description.
        if (ename != null) {
            b.tvDesc.setText(ename);
        } else {
            b.tvDesc.setText("");
        }
        b.platformName.setText(itemData.getPlat());
        // The listener is replaced on each bind and reads the position when the click happens. The
        // NO_POSITION and bounds checks cover a holder that is being removed and a list that has
        // shrunk since binding.
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            if (pos < 0 || pos >= list.size()) return;
            PCoinListData.DataDTO.ListDTO dataDTO = list.get(pos);
            Intent intent = new Intent(context, PCoinGameDetailActivity.class);
            intent.putExtra("id", dataDTO.getId());
            intent.putExtra("pid", dataDTO.getPid());
            context.startActivity(intent);
        });
    }

    public void setData(List<PCoinListData.DataDTO.ListDTO> dataList) {
        list = dataList == null ? new ArrayList<>() : dataList;
        notifyDataSetChanged();
    }

    /**
     * A null or empty page is ignored, so an empty response causes no redraw. Otherwise the items
     * are appended and every row is redrawn.
     */
    public void addData(List<PCoinListData.DataDTO.ListDTO> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        list.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final LayoutPcoinItemBinding binding;
        public ViewHolder(LayoutPcoinItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
