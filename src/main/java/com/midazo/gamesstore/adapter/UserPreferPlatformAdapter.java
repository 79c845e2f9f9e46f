/*
 * Shows platform entries as selectable tiles with a logo and a name. Tapping a tile flips the
 * entry's select flag in the list and redraws that tile, and binding draws from the same flag, so
 * the selection survives recycling. getPlatlist returns the list that holds the flags, so a caller
 * can read the choices back.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.UserPreferenceListData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ItemUserpreferPlatformBinding;

import java.util.ArrayList;
import java.util.List;

public class UserPreferPlatformAdapter extends RecyclerView.Adapter<UserPreferPlatformAdapter.ViewHolder>{

    /**
     * Starts empty, so getItemCount is zero until setPlatlist is called.
     */
    List<UserPreferenceListData.PlatDTO.DataDTO> platlist = new ArrayList<>();
    private Context context;

    public UserPreferPlatformAdapter(Context context) {
        this.context = context;
    }

    @Override
    public UserPreferPlatformAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemUserpreferPlatformBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ItemUserpreferPlatformBinding binding = holder.binding;
        // Out-of-range positions and null entries leave the row unbound, so it keeps what it
        // showed before.
        if(platlist != null && position >=0 && position< platlist.size() && platlist.get(position)!=null){
            // The listener is replaced each bind and resolves the entry through getAdapterPosition
            // when clicked, so a tile that moved still toggles its own entry.
            holder.itemView.setOnClickListener(v -> {
                int adapterPosition = holder.getAdapterPosition();
                if(platlist != null && adapterPosition != RecyclerView.NO_POSITION && adapterPosition >=0 && adapterPosition<platlist.size()) {
                    UserPreferenceListData.PlatDTO.DataDTO dto = platlist.get(adapterPosition);
                    if(dto == null){
                        return;
                    }
                    // The flag is toggled on the model before the tile is redrawn, so a later
                    // rebind reproduces the same selection.
                    if (dto.isSelect()) {
                        dto.setSelect(false);
                        // The unselected background here is shape_item_platform_normal, the same
                        // drawable the bind uses below.
                        binding.clBg.setBackgroundResource(R.drawable.shape_item_platform_normal);
                        binding.ivSelected.setVisibility(View.GONE);
                    } else {
                        dto.setSelect(true);
                        binding.clBg.setBackgroundResource(R.drawable.shape_item_platform_select);
                        binding.ivSelected.setVisibility(View.VISIBLE);
                    }


                }
            });
            // Glide is bound to the adapter's context rather than to the view.
            Glide.with(context).load(platlist.get(position).getImg()).into(binding.ivLog);

            // Both states are set explicitly because a reused holder may still show another
            // entry's selection.
            if (platlist.get(position).isSelect()) {
                binding.clBg.setBackgroundResource(R.drawable.shape_item_platform_select);
                binding.ivSelected.setVisibility(View.VISIBLE);
            }else {
                binding.clBg.setBackgroundResource(R.drawable.shape_item_platform_normal);
                binding.ivSelected.setVisibility(View.GONE);
            }

            binding.tvName.setText(platlist.get(position).getTitle());
        }

    }

    public void setPlatlist(List<UserPreferenceListData.PlatDTO.DataDTO> platlist) {
        // The given list is stored as is, and null becomes a new empty list, so getPlatlist never
        // returns null.
        this.platlist = platlist == null ? new ArrayList<>() : platlist;
    }

    public List<UserPreferenceListData.PlatDTO.DataDTO> getPlatlist() {
        return platlist;
    }


    @Override
    public int getItemCount() {
        return platlist == null ? 0: platlist.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ItemUserpreferPlatformBinding binding;

        public ViewHolder(ItemUserpreferPlatformBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
