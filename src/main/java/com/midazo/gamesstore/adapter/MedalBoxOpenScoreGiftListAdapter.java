/*
 * Shows the rewards of a score box in the same row layout as the medal-box gift list, without
 * themes or admin images. setDataDTO supplies the items together with one type for the whole list.
 * For each item, a non-zero proclaim value selects medal binding, and otherwise the list type
 * picks the product, coupon or P coin binder. An out-of-range position gets resetRow instead. No
 * row gets a click listener, and ClickViewHolder is called only from bindProduct during binding.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.OpenScoreBoxData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ItemMedalboxopenGifrlistBinding;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

public class MedalBoxOpenScoreGiftListAdapter extends RecyclerView.Adapter<MedalBoxOpenScoreGiftListAdapter.ViewHolder> {

    /**
     * Never null after setDataDTO, which turns null into an empty list.
     */
    private List<OpenScoreBoxData.DataDTO> dataDTOList = new ArrayList<>();
    private ClickViewHolder clickViewHolder;
    /**
     * Used by Glide without a null check, so the constructor needs a non-null context before any
     * product or medal row binds.
     */
    private Context context;
    /**
     * 0 until setDataDTO sets it, and then applies to every item; with 0 or any value outside 1 to
     * 3, non-medal rows get only their title.
     */
    private int type = 0;

    public MedalBoxOpenScoreGiftListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMedalboxopenGifrlistBinding binding = ItemMedalboxopenGifrlistBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OpenScoreBoxData.DataDTO item = getDataItem(position);
        if (item == null) {
            // An out-of-range position blanks every text and image, so the recycled row shows
            // nothing of its previous item.
            resetRow(holder);
            return;
        }

        holder.binding.tvTitle.setText(item.getName());
        // The proclaim check comes first, so any non-zero value binds a medal whatever the list
        // type is.
        if (item.getProclaim() == 0) {
            if (1 == type) {
                bindProduct(holder, item);
            } else if (2 == type) {
                bindCoupon(holder, item);
            } else if (3 == type) {
                bindPcoin(holder, item);
            }
        } else {
            bindMedal(holder, item);
        }
    }

    @Override
    public int getItemCount() {
        return dataDTOList == null ? 0 : dataDTOList.size();
    }

    /**
     * Replaces the list and the type together without notifying, so the caller must refresh the
     * adapter.
     */
    public void setDataDTO(List<OpenScoreBoxData.DataDTO> dataDTOList, int type) {
        this.dataDTOList = dataDTOList == null ? new ArrayList<>() : dataDTOList;
        this.type = type;
    }

    public void setClickViewHolder(ClickViewHolder clickViewHolder) {
        this.clickViewHolder = clickViewHolder;
    }

    private OpenScoreBoxData.DataDTO getDataItem(int position) {
        if (dataDTOList == null || position < 0 || position >= dataDTOList.size()) {
            return null;
        }
        return dataDTOList.get(position);
    }

    private void resetRow(ViewHolder holder) {
        holder.binding.tvTitle.setText("");
        holder.binding.ivImg.setImageDrawable(null);
        holder.binding.ivImg.setVisibility(View.INVISIBLE);
        holder.binding.viewImgBg.setImageDrawable(null);

        holder.binding.tvMsg2.setText("");
        holder.binding.tvMsg2.setVisibility(View.GONE);

        holder.binding.tvMsg.setText("");
        holder.binding.tvMsg.setVisibility(View.INVISIBLE);

        holder.binding.tvExplain.setText("");
        holder.binding.tvExplain.setVisibility(View.GONE);
    }

    private void bindProduct(ViewHolder holder, OpenScoreBoxData.DataDTO item) {
        holder.binding.ivImg.setVisibility(View.INVISIBLE);
        // The product picture goes into viewImgBg, the background slot, while ivImg is hidden but
        // keeps its space.
        Glide.with(context).load(item.getImg()).into(holder.binding.viewImgBg);
        holder.binding.tvMsg.setText("x1");
        holder.binding.tvMsg2.setText("x1");
        // This runs during binding, so the callback fires again each time a row with ftype "2" is
        // rebound.
        if ("2".equals(item.getFtype())) {
            if (clickViewHolder != null) {
                clickViewHolder.clickView(item.getOrderid(), item.getSign());
            }
        }
        holder.binding.tvExplain.setText("");
        holder.binding.tvExplain.setVisibility(View.VISIBLE);
        holder.binding.tvMsg2.setVisibility(View.VISIBLE);
        // Only tvMsg2 shows the "x1" quantity; tvMsg stays hidden but keeps its space.
        holder.binding.tvMsg.setVisibility(View.INVISIBLE);
    }

    private void bindCoupon(ViewHolder holder, OpenScoreBoxData.DataDTO item) {
        holder.binding.ivImg.setVisibility(View.VISIBLE);
        holder.binding.ivImg.setImageResource(R.drawable.iv_medalboxopen_coupon);
        // Always the default image background, since this adapter has no theme.
        holder.binding.viewImgBg.setImageResource(R.drawable.bg_medalboxopen_giftlistlitem_imgbg);
        holder.binding.tvMsg.setText(item.getMoney());
        holder.binding.tvMsg2.setText(item.getMoney());
        holder.binding.tvExplain.setText(item.getLimit());
        holder.binding.tvExplain.setVisibility(View.VISIBLE);
        // tvMsg's visibility is not set here, so the amount shows only if the layout or an earlier
        // bind left tvMsg visible.
        holder.binding.tvMsg2.setVisibility(View.GONE);
    }

    private void bindPcoin(ViewHolder holder, OpenScoreBoxData.DataDTO item) {
        holder.binding.ivImg.setVisibility(View.VISIBLE);
        holder.binding.ivImg.setImageResource(R.drawable.iv_medalboxopen_pcoin);
        holder.binding.viewImgBg.setImageResource(R.drawable.bg_medalboxopen_giftlistlitem_imgbg);
        // The credit value is followed by the label passed through ChineseUtils.translate; both
        // message views are then hidden.
        holder.binding.tvMsg.setText(item.getCredits() + ChineseUtils.translate("P币"));
        holder.binding.tvMsg2.setText(item.getCredits() + ChineseUtils.translate("P币"));
        holder.binding.tvExplain.setVisibility(View.GONE);
        holder.binding.tvMsg2.setVisibility(View.GONE);
        holder.binding.tvMsg.setVisibility(View.INVISIBLE);
    }

    private void bindMedal(ViewHolder holder, OpenScoreBoxData.DataDTO item) {
        holder.binding.ivImg.setVisibility(View.VISIBLE);
        // Replaces the item name set in onBindViewHolder with the proclaim name, which tvExplain
        // also shows.
        holder.binding.tvTitle.setText(item.getProclaimName());
        // Clearing cancels a pending product load into viewImgBg, so a late image cannot replace
        // the default background set next.
        Glide.with(context).clear(holder.binding.viewImgBg);
        holder.binding.viewImgBg.setImageResource(R.drawable.bg_medalboxopen_giftlistlitem_imgbg);
        Glide.with(context).load(item.getProclaimImg()).into(holder.binding.ivImg);
        // tvMsg is emptied but its visibility is left as it was.
        holder.binding.tvMsg.setText("");
        holder.binding.tvExplain.setText(item.getProclaimName());
        holder.binding.tvExplain.setVisibility(View.VISIBLE);
        holder.binding.tvMsg2.setVisibility(View.GONE);
    }

    /**
     * Holds the generated binding so the binders reach child views directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemMedalboxopenGifrlistBinding binding;

        ViewHolder(@NonNull ItemMedalboxopenGifrlistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the orderid and sign of product rows whose ftype is "2", called from bindProduct
     * while the row is bound.
     */
    public interface ClickViewHolder {
        void clickView(String orderid, String sign);
    }
}
