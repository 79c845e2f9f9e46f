/*
 * Binds FlashingListData rows into item cards. Each card shows a product image, a translated name,
 * a struck-through list price, a second price taken from the huodongc data, and a platform icon.
 * The adapter-wide type field applies to every row alike: it picks which platform image URL is
 * loaded and whether cards get an alternative background and text colours. Callers supply the list
 * with setList, the mode with setType and an optional ClickListener, and a tap passes the row's
 * data and index to that listener.
 */
package com.midazo.gamesstore.adapter.activityhome;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.flashing.FlashingListData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.AdapterFlashingActivityhomeBinding;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

public class FlashingActivityHomeAdapter extends RecyclerView.Adapter<FlashingActivityHomeAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 before setList is called. setList replaces the
     * reference, so the caller's own list object is what gets read.
     */
    private List<FlashingListData> list = new ArrayList<>();
    private ClickListener clickListener;
    //0默认 为活动 1闪购
    private int type = 0;

    public FlashingActivityHomeAdapter(Context mContext) {
        this.context = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterFlashingActivityhomeBinding binding = AdapterFlashingActivityhomeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Image loads are tied to the adapter's context rather than the view, with disk and memory
        // caching both left on.
        Glide.with(context)
                .load(list.get(position).getCommodityData().getImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .into(holder.binding.civImg);

        holder.binding.tvName.setText(ChineseUtils.translate(list.get(position).getCommodityData().getName()));
        // The old price comes from the commodity data and the current price from the huodongc
        // data. Both are shown with a yuan sign in front of the raw value, with no further
        // formatting.
        holder.binding.tvOldPrice.setText("¥" + list.get(position).getCommodityData().getPrice());
        // Strike-through is added to the paint's existing flags, which are kept.
        holder.binding.tvOldPrice.getPaint().setFlags(holder.binding.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.binding.tvPrice.setText("¥" + list.get(position).getHuodongcData().getPrice());

        // With type 1 the platimg URL is loaded; any other value, including the default 0, loads
        // checkedimg.
        String ivPlat = type == 1 ? list.get(position).getCommodityData().getPlatimg() : list.get(position).getCommodityData().getCheckedimg();
        Glide.with(context)
                .load(ivPlat)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .into(holder.binding.ivPlat);

        // Status is turned into text with "" + status, so numeric and string values compare alike,
        // and a null status becomes "null", which matches no branch. Values 1 to 3 use tvFlag and
        // 4 and 5 use tvFlagNew, each with its own background and a label converted for the user's
        // lang.
        if ("1".equals("" + list.get(position).getCommodityData().getStatus())) {
            //史低
            holder.binding.tvFlag.setVisibility(View.VISIBLE);
            holder.binding.tvFlagNew.setVisibility(View.GONE);
            holder.binding.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_lowest);
            holder.binding.tvFlag.setText(ChineseUtils.toConvert("史低", DataHelper.getInstance().getUserinfo().getLang()));
        } else if ("2".equals("" + list.get(position).getCommodityData().getStatus())) {
            //最新
            holder.binding.tvFlag.setVisibility(View.VISIBLE);
            holder.binding.tvFlagNew.setVisibility(View.GONE);
            holder.binding.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_newest);
            holder.binding.tvFlag.setText(ChineseUtils.toConvert("最新", DataHelper.getInstance().getUserinfo().getLang()));
        } else if ("3".equals("" + list.get(position).getCommodityData().getStatus())) {
            //预售
            holder.binding.tvFlag.setVisibility(View.VISIBLE);
            holder.binding.tvFlagNew.setVisibility(View.GONE);
            holder.binding.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_preselllowest);
            holder.binding.tvFlag.setText(ChineseUtils.toConvert("预售", DataHelper.getInstance().getUserinfo().getLang()));
        } else if ("4".equals("" + list.get(position).getCommodityData().getStatus())) {
            //新史低
            holder.binding.tvFlag.setVisibility(View.GONE);
            holder.binding.tvFlagNew.setVisibility(View.VISIBLE);
            holder.binding.tvFlagNew.setBackgroundResource(R.drawable.bg_tao_game_newlowest);
            holder.binding.tvFlagNew.setText(ChineseUtils.toConvert("新史低", DataHelper.getInstance().getUserinfo().getLang()));
        } else if ("5".equals("" + list.get(position).getCommodityData().getStatus())) {
            //超史低
            holder.binding.tvFlag.setVisibility(View.GONE);
            holder.binding.tvFlagNew.setVisibility(View.VISIBLE);
            holder.binding.tvFlagNew.setBackgroundResource(R.drawable.bg_tao_game_superlowest);
            holder.binding.tvFlagNew.setText(ChineseUtils.toConvert("超史低", DataHelper.getInstance().getUserinfo().getLang()));
        } else {
            holder.binding.tvFlag.setVisibility(View.GONE);
            holder.binding.tvFlagNew.setVisibility(View.GONE);
        }
        //标签最终一律隐藏
        holder.binding.tvFlag.setVisibility(View.GONE);
        holder.binding.tvFlagNew.setVisibility(View.GONE);

        // Only type 1 changes the background and colours; otherwise the values from the inflated
        // layout stay. Because type is shared by the whole adapter, every row gets the same
        // treatment.
        if (type == 1) {
            //闪购
            holder.binding.clBody.setBackgroundResource(R.drawable.bg_flashing_s11_bg_new);

            holder.binding.tvName.setTextColor(Color.parseColor("#353535"));
            holder.binding.tvOldPrice.setTextColor(Color.parseColor("#b1b1b1"));
            holder.binding.tvPrice.setTextColor(Color.parseColor("#fa4f20"));
        }

        // The lambda captures position at bind time but reads list at tap time, so the listener
        // gets whatever element sits at that index in the current list. With no listener set, the
        // tap is ignored.
        holder.itemView.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.clickItem(list.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, possible through setList(null), counts as zero rows.
        return list == null ? 0 : list.size();
    }

    /**
     * Only swaps the reference and does not notify the adapter; rows change on screen only after
     * the caller issues a notify call.
     */
    public void setList(List<FlashingListData> list) {
        this.list = list;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Read during binding, so rows already on screen keep their old look until they are rebound.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Holds the view binding so onBindViewHolder reaches every child view without lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private AdapterFlashingActivityhomeBinding binding;

        public ViewHolder(AdapterFlashingActivityhomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ClickListener {
        public void clickItem(FlashingListData data, int position);
    }
}
