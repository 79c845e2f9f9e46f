/*
 * Fills each row of the points-detail dialog list with one credits record: amount gained,
 * remaining balance and task name. Data arrives through setCreditsInfo and is read only when rows
 * are bound.
 */
package com.midazo.gamesstore.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.PCoinCreditsInfoData;
import com.midazo.gamesstore.databinding.ItemDialogPcoinScoredListBinding;

import java.util.ArrayList;
import java.util.List;

// 金币详情页-积分详情dialog适配器
public class PCoinScoreDetailDialogAdapter extends RecyclerView.Adapter<PCoinScoreDetailDialogAdapter.ViewHoder> {
    class  ViewHoder extends RecyclerView.ViewHolder{
        private ItemDialogPcoinScoredListBinding binding;
        public  ViewHoder(ItemDialogPcoinScoredListBinding binding){
            super(binding.getRoot());
            this.binding=binding;
        }
    }

    /**
     * Set to an empty list in the constructor, so the count is 0 until data is supplied.
     */
    private List<PCoinCreditsInfoData.DataDTO.CreditsInfoDTO> creditsInfo;
    public  PCoinScoreDetailDialogAdapter(){
        this.creditsInfo=new ArrayList<>();
    }
    @NonNull
    @Override
    public ViewHoder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemDialogPcoinScoredListBinding binding = ItemDialogPcoinScoredListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHoder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHoder viewHoder, int i) {
        //金币数
        viewHoder.binding.tvGetScore.setText(creditsInfo.get(i).getNum());
        //剩余分数
        viewHoder.binding.tvResidueScore.setText(creditsInfo.get(i).getBlance());
        //任务名称
        viewHoder.binding.tvTaskName.setText(creditsInfo.get(i).getTname());
    }

    @Override
    public int getItemCount() {
        // Passing null to setCreditsInfo leaves the dialog with no rows instead of failing here.
        return creditsInfo==null?0:creditsInfo.size();
    }

    public void setCreditsInfo(List<PCoinCreditsInfoData.DataDTO.CreditsInfoDTO> data){
        // Replaces the reference only; no change notification is sent here.
        this.creditsInfo=data;
    }
}
