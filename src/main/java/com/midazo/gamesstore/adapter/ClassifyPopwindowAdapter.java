/*
 * Lists ClassifyData names in a popup, coloring selected entries red and the others in the normal
 * text color. A divider is shown under every row except the last one. Tapping a row passes its
 * name and position to the registered clickListener. setList stores the given list without
 * refreshing the RecyclerView.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.ClassifyData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.AdapterClassifyPopwindowBinding;

import java.util.ArrayList;

public class ClassifyPopwindowAdapter extends RecyclerView.Adapter<ClassifyPopwindowAdapter.ViewHolder> {
    private Context context;
    private clickListener clickListener;
    /**
     * Starts empty; setList may replace it with null, and getItemCount then returns 0.
     */
    ArrayList<ClassifyData> list = new ArrayList<>();

    public ClassifyPopwindowAdapter(Context context) {
        this.context=context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterClassifyPopwindowBinding binding=AdapterClassifyPopwindowBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);

        return new ViewHolder(binding);
    }

    public interface clickListener{
        public void clickItem(String s,int position);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.binding.fir.setText(list.get(position).getName());
        int unSelectColor = context.getResources().getColor(R.color.color_text);
        int selectColor = context.getResources().getColor(R.color.color_red_light);
        if(list.get(position).isSelect()){
            holder.binding.fir.setTextColor(selectColor);
        }else{
            holder.binding.fir.setTextColor(unSelectColor);
        }

        // With 4 items, rows 0 to 2 show the divider and row 3 hides it.
        if(position<list.size()-1){
            holder.binding.viewLine.setVisibility(View.VISIBLE);
        }else {
            holder.binding.viewLine.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setClickListener must be called
                // before any row can be tapped; position is the value captured at bind time.
                clickListener.clickItem(list.get(position).getName(),position);
            }
        });
    }




    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    public void setList(ArrayList<ClassifyData> list) {
        this.list = list;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private AdapterClassifyPopwindowBinding binding;
        public ViewHolder(@NonNull AdapterClassifyPopwindowBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
    public void setClickListener(clickListener clickListener) {
        this.clickListener = clickListener;
    }
}
