/*
 * Binds a list of top navigation entries to rows that show an icon, a label and, for the "pc"
 * entry only, a triangle arrow. Selection and arrow direction come from each entry's own isSelect
 * and isShowIng flags, which the adapter only reads. The caller flips those flags on the shared
 * list, refreshes the adapter, and receives taps through ClickListener with the entry and its
 * current position. Every row's look is rebuilt on each bind, so recycled rows carry nothing over.
 */
package com.midazo.gamesstore.adapter.tao;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.newsort.NavData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.AdapterTaonavPlatformBinding;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

public class TaoNavPlatformAdapter
        extends RecyclerView.Adapter<TaoNavPlatformAdapter.ViewHolder> {

    /**
     * Kept by reference, not copied: setList stores the caller's list and getList hands back the
     * same object. Flag changes made through either are seen on the next bind. It is never null
     * after setList, which swaps null for an empty list.
     */
    private List<NavData.NavConfigeDTO.TopnavDTO> list = new ArrayList<>();
    private ClickListener clickListener;
    private Context context;

    public TaoNavPlatformAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public TaoNavPlatformAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterTaonavPlatformBinding.inflate(LayoutInflater.from(parent.getContext())
                , parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TaoNavPlatformAdapter.ViewHolder holder, int position) {
        // Holders are recycled, so for an out-of-range or null entry every view the normal path
        // touches is reset and the listener is removed. Otherwise the row would keep the previous
        // item's text, colors, icon and tap target.
        if (list == null || position < 0 || position >= list.size() || list.get(position) == null) {
            holder.binding.tvPlat.setText("");
            holder.binding.tvPlat.setTextColor(context.getResources().getColor(R.color.dn_color_taoNav_normal));
            holder.binding.clAll.setBackgroundResource(0);
            holder.binding.ivTriangle.setVisibility(View.GONE);
            holder.binding.ivImg.setImageDrawable(null);
            holder.itemView.setOnClickListener(null);
            return;
        }

        NavData.NavConfigeDTO.TopnavDTO data = list.get(position);
        // Only a selected row can show the up arrow, and only while isShowIng is true. Unselected
        // rows always get the black down arrow and no background.
        if (data.isSelect()) {
            //选中
            showImg(data.getId(),true,holder);
            holder.binding.tvPlat.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.clAll.setBackgroundResource(R.drawable.bg_tao_navplat_select);
            if(data.isShowIng()){
                //切换图标 icon 箭头朝上
                holder.binding.ivTriangle.setImageResource(R.drawable.iv_tao_white_triangle_up);
            }else{
                //icon箭头朝下
                holder.binding.ivTriangle.setImageResource(R.drawable.iv_tao_white_triangle_down);
            }
        } else {
            //未选中
            showImg(data.getId(),false,holder);
            holder.binding.tvPlat.setTextColor(context.getResources().getColor(R.color.dn_color_taoNav_normal));
            holder.binding.clAll.setBackgroundResource(0);
            holder.binding.ivTriangle.setImageResource(R.drawable.iv_tao_black_triangle_down);
        }
        // A non-empty showMsg wins over name; a null or empty showMsg falls back to name. Either
        // one is passed through ChineseUtils.translate before display.
        if (data.getShowMsg() != null && !"".equals(data.getShowMsg())) {
            holder.binding.tvPlat.setText(ChineseUtils.translate(data.getShowMsg()));
        } else {
            holder.binding.tvPlat.setText(ChineseUtils.translate(data.getName()));
        }
        //仅pc显示箭头
        if ("pc".equals(data.getId())) {
            holder.binding.ivTriangle.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivTriangle.setVisibility(View.GONE);
        }

        // The position is read again at tap time rather than captured from this bind, because
        // items may have moved. NO_POSITION means the holder is being removed or awaits layout.
        // The bounds check guards against a list swapped by setList without a refresh.
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (clickListener != null && list != null && pos != RecyclerView.NO_POSITION) {
                if (pos >= 0 && pos < list.size()) {
                    clickListener.clickItem(list.get(pos), pos);
                }
            }
        });
    }

    /**
     * Picks the icon from the entry id: each of the six known ids maps to a white drawable when
     * selected and a black one when not. A null or unknown id clears the image, so a recycled row
     * does not keep an old icon.
     */
    private void showImg(String Id, boolean isSelect, ViewHolder holder){
        if (Id == null){
            holder.binding.ivImg.setImageDrawable(null);
            return;
        }
        if(isSelect){
            //选中状态
            switch (Id){
                case "pc":
                    holder.binding.ivImg.setImageResource(R.drawable.iv_tao_pc_white);
                    break;
                case "switchp":
                    holder.binding.ivImg.setImageResource(R.drawable.iv_tao_switch_white);
                    break;
                case "entity":
                    holder.binding.ivImg.setImageResource(R.drawable.iv_tao_hobby_white);
                    break;
                case "psn":
                    holder.binding.ivImg.setImageResource(R.drawable.iv_tao_psn_white);
                    break;
                case "xbox":
                    holder.binding.ivImg.setImageResource(R.drawable.iv_tao_xbox_white);
                    break;
                case "card":
                    holder.binding.ivImg.setImageResource(R.drawable.iv_tao_moneybag_white);
                    break;
                default:
                    holder.binding.ivImg.setImageDrawable(null);
                    break;
            }
        }else {
            //非选中状态
            switch (Id){
                case "pc":
                    holder.binding.ivImg.setImageResource(R.drawable.iv_tao_pc_black);
                    break;
                case "switchp":
                    holder.binding.ivImg.setImageResource(R.drawable.iv_tao_switch_black);
                    break;
                case "entity":
                    holder.binding.ivImg.setImageResource(R.drawable.iv_tao_hobby_black);
                    break;
                case "psn":
                    holder.binding.ivImg.setImageResource(R.drawable.iv_tao_psn_black);
                    break;
                case "xbox":
                    holder.binding.ivImg.setImageResource(R.drawable.iv_tao_xbox_black);
                    break;
                case "card":
                    holder.binding.ivImg.setImageResource(R.drawable.iv_tao_moneybag_black);
                    break;
                default:
                    holder.binding.ivImg.setImageDrawable(null);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Replaces the backing list without notifying the RecyclerView. Call a notify method
     * afterwards, or the rows stay as they were.
     */
    public void setList(List<NavData.NavConfigeDTO.TopnavDTO> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private AdapterTaonavPlatformBinding binding;

        public ViewHolder(AdapterTaonavPlatformBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public List<NavData.NavConfigeDTO.TopnavDTO> getList(){
        return this.list;
    }

    public interface ClickListener {
        void clickItem(NavData.NavConfigeDTO.TopnavDTO data, int pos);
    }
}
