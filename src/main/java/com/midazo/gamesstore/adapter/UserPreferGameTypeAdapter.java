/*
 * Shows game-type entries as selectable tiles with a title and an icon. Tapping a tile flips the
 * entry's select flag in the list and redraws that tile right away, and binding redraws a tile
 * from that same flag. getGameTypelist returns the list that holds these flags, so selections can
 * be read back from it.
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
import com.midazo.gamesstore.databinding.ItemUserpreferGametypeBinding;

import java.util.ArrayList;
import java.util.List;

public class UserPreferGameTypeAdapter extends RecyclerView.Adapter<UserPreferGameTypeAdapter.ViewHolder>{

    /**
     * Starts as an empty list, so the count is zero before any list is set.
     */
    List<UserPreferenceListData.TypeDTO.DataDTO> typelist = new ArrayList<>();
    private Context context;

    public UserPreferGameTypeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public UserPreferGameTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemUserpreferGametypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(UserPreferGameTypeAdapter.ViewHolder holder, int position) {
        ItemUserpreferGametypeBinding binding = holder.binding;
        // Positions out of range and null entries are left unbound, so such a row keeps whatever
        // it showed before.
        if(typelist != null && position >=0 && position< typelist.size() && typelist.get(position)!=null){
            // The listener is replaced on each bind and looks the entry up by getAdapterPosition
            // at click time, not by the captured position, so it follows items that move.
            holder.itemView.setOnClickListener(v -> {
                int adapterPosition = holder.getAdapterPosition();
                if(typelist != null && adapterPosition != RecyclerView.NO_POSITION && adapterPosition >=0 && adapterPosition<typelist.size()) {
                    UserPreferenceListData.TypeDTO.DataDTO dto = typelist.get(adapterPosition);
                    if(dto == null){
                        return;
                    }
                    // The model flag changes first and the tile follows, so after recycling, the
                    // bind reads the flag and draws the same state.
                    if (dto.isSelect()) {
                        dto.setSelect(false);
                        binding.clBg.setBackgroundResource(R.drawable.shape_item_platform_normal2);
                        binding.ivSelected.setVisibility(View.GONE);
                    } else {
                        dto.setSelect(true);
                        binding.clBg.setBackgroundResource(R.drawable.shape_item_platform_select);
                        binding.ivSelected.setVisibility(View.VISIBLE);
                    }
                }
            });
            binding.tvTypeName.setText(typelist.get(position).getTitle());

            // Glide is tied to the icon view itself.
            Glide.with(binding.civIcon).load(typelist.get(position).getImg()).into(binding.civIcon);

            // Both states are set explicitly because holders are reused across entries.
            if (typelist.get(position).isSelect()) {
                binding.clBg.setBackgroundResource(R.drawable.shape_item_platform_select);
                binding.ivSelected.setVisibility(View.VISIBLE);
            }else {
                binding.clBg.setBackgroundResource(R.drawable.shape_item_platform_normal2);
                binding.ivSelected.setVisibility(View.GONE);
            }
        }
    }

    public List<UserPreferenceListData.TypeDTO.DataDTO> getGameTypelist() {
        return typelist;
    }

    public void setGameTypelist(List<UserPreferenceListData.TypeDTO.DataDTO> gameTypelist) {
        // The given list is stored as is, and null becomes a new empty list, so the getter never
        // returns null.
        typelist = gameTypelist == null ? new ArrayList<>() : gameTypelist;
    }


    @Override
    public int getItemCount() {
        return typelist == null ? 0: typelist.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ItemUserpreferGametypeBinding binding;

        public ViewHolder(ItemUserpreferGametypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
