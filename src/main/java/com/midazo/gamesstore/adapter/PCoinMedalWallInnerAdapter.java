/*
 * Binds medal-wall entries to RecyclerView rows. Each row picks the earned or unearned image,
 * shows a placeholder title and image when the medal is not open, and shows either its date or a
 * not-obtained label. The list and the click callback come from outside through setList and
 * setViewHolderClick. A tap hands the bound entry and its position back to that callback.
 */
package com.midazo.gamesstore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.PCoinMedalWallData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ItemPcoinMedalwallListinnerBinding;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

//金币奖章墙
public class PCoinMedalWallInnerAdapter extends RecyclerView.Adapter<PCoinMedalWallInnerAdapter.ViewHolder> {

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's child views directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        ItemPcoinMedalwallListinnerBinding binding;

        public ViewHolder(ItemPcoinMedalwallListinnerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Starts as an empty list, so getItemCount returns 0 until setList is called.
     */
    private List<PCoinMedalWallData.DataDTO.ProclaimListDTO.ListDTO> list = new ArrayList<>();
    private ViewHolderClick viewHolderClick;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemPcoinMedalwallListinnerBinding binding = ItemPcoinMedalwallListinnerBinding.
                inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Only an isprogress value of 1 shows the progress icon; any other value hides it, so a
        // recycled row never keeps the previous entry's icon.
        if (list.get(i).getIsprogress()==1){//是否有进度
            viewHolder.binding.ivProgress.setVisibility(View.VISIBLE);
        }else {
            viewHolder.binding.ivProgress.setVisibility(View.GONE);
        }
        String url = null;
        // A status of 1 selects img, and any other value (0 included) selects simg.
        if (list.get(i).getStatus()==1){//获得状态(0:未获得  1:已获得)
            url = list.get(i).getImg();
        }else{
            url = list.get(i).getSimg();
        }

        // Open medals show their name and the chosen image. Closed ones show a translated
        // placeholder title and a fixed drawable, and the Glide clear cancels any pending load so
        // a late request from a recycled row cannot overwrite the placeholder.
        if (list.get(i).getIsopen()==1){
            viewHolder.binding.tvMedalTitle.setText(list.get(i).getName());
            Glide.with(viewHolder.binding.ivImage).load(url).into(viewHolder.binding.ivImage);
            viewHolder.binding.tvGetTime.setVisibility(View.VISIBLE);
        }else {
            viewHolder.binding.tvMedalTitle.setText(ChineseUtils.translate("敬请期待"));
            Glide.with(viewHolder.binding.ivImage).clear(viewHolder.binding.ivImage);
            viewHolder.binding.ivImage.setImageResource(R.drawable.icon_pcoin_medalwall_comingsoon);
            // INVISIBLE rather than GONE keeps the date's space in the layout, so open and closed
            // rows line up.
            viewHolder.binding.tvGetTime.setVisibility(View.INVISIBLE);
        }
        // The date text is set even for closed medals, where it stays invisible; a null or empty
        // date falls back to the not-obtained string resource.
        if (list.get(i).getDate()!=null && !"".equals(list.get(i).getDate())){
            viewHolder.binding.tvGetTime.setText(ChineseUtils.translate(list.get(i).getDate()));
        }else{
            viewHolder.binding.tvGetTime.setText(R.string.title_notGet);
        }

        viewHolder.itemView.setOnClickListener(v -> {
            viewHolderClick.viewClick(list.get(i),i);
        });
    }

    @Override
    public int getItemCount() {
        // The null check covers setList(null), which leaves the list showing no rows.
        return list==null?0:list.size();
    }

    /**
     * Replaces the list reference only; no change notification is sent here.
     */
    public void setList(List<PCoinMedalWallData.DataDTO.ProclaimListDTO.ListDTO> list) {
        this.list = list;
    }

    public void setViewHolderClick(ViewHolderClick viewHolderClick) {
        this.viewHolderClick = viewHolderClick;
    }

    public interface ViewHolderClick{
        void viewClick(PCoinMedalWallData.DataDTO.ProclaimListDTO.ListDTO data,int i);
    }
}
