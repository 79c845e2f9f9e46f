/*
 * Shows the rewards of an opened medal box as rows of one shared layout, with the row background
 * and image backgrounds chosen by the modid theme and the isadminpic flag. The caller sets the
 * list, theme, admin images and callback through the setters, and none of them calls a notify
 * method, so a change shows only on the next bind. For each row, onBindViewHolder looks the item
 * up safely and sets the title. It then sets the row background and hands the item to one binder
 * chosen by its type. Finally it attaches a click that opens a screen chosen by that same type.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.midazo.gamesstore.Data.MedalOpenImgData;
import com.midazo.gamesstore.Data.OpenMedalBoxData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ItemMedalboxopenGifrlistBinding;
import com.midazo.gamesstore.home.MyCouponActivity;
import com.midazo.gamesstore.home.MyOrderActivity;
import com.midazo.gamesstore.pcoinstore.PCoinAllHeadActivity;
import com.midazo.gamesstore.pcoinstore.PCoinDetailActivity;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

public class MedalBoxOpenGiftListAdapter extends RecyclerView.Adapter<MedalBoxOpenGiftListAdapter.ViewHolder> {

    /**
     * Never null after setDataDTOList, which turns null into an empty list; the list is stored as
     * given, not copied.
     */
    private List<OpenMedalBoxData.DataDTO> dataDTOList = new ArrayList<>();
    /**
     * Optional; bindProduct calls it while a row is being bound, not when the row is tapped.
     */
    private ClickViewHolder clickViewHolder;
    /**
     * Compared as the strings "1" to "4" to pick backgrounds; null or any other value gives no row
     * background from getGiftListBackgroundRes.
     */
    private String modid;
    /**
     * "1" makes imgData's admin image replace the built-in row background and stops some binders
     * from overwriting viewImgBg.
     */
    private String isadminpic = "0";
    private MedalOpenImgData imgData;
    /**
     * Used for Glide loads and for starting activities; image loads are skipped and navigateByType
     * does nothing when it is null.
     */
    private Context context;

    public MedalBoxOpenGiftListAdapter(Context context) {
        this.context = context;
    }

    public void setModid(String modid) {
        this.modid = modid;
    }

    // 设置后台背景图数据及是否使用后台图片
    public void setImgData(MedalOpenImgData imgData, String isadminpic) {
        this.imgData = imgData;
        this.isadminpic = isadminpic;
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
        OpenMedalBoxData.DataDTO item = getDataItem(position);
        // getDataItem returns null for an out-of-range position; clearing the listener keeps a
        // recycled row from opening a screen for its previous item.
        if (item == null) {
            holder.itemView.setOnClickListener(null);
            return;
        }

        holder.binding.tvTitle.setText(item.getName());
        bindRowBackground(holder);
        bindRewardContent(holder, item);
        // The lambda captures this item, so a tap follows the last bound item, using the same type
        // switch as bindRewardContent.
        holder.itemView.setOnClickListener(v -> navigateByType(item));
    }

    @Override
    public int getItemCount() {
        return dataDTOList == null ? 0 : dataDTOList.size();
    }

    public void setDataDTOList(List<OpenMedalBoxData.DataDTO> dataDTOList) {
        // Null becomes an empty list so getItemCount and getDataItem always have a list to read.
        this.dataDTOList = dataDTOList == null ? new ArrayList<>() : dataDTOList;
    }

    public void setClickViewHolder(ClickViewHolder clickViewHolder) {
        this.clickViewHolder = clickViewHolder;
    }

    private OpenMedalBoxData.DataDTO getDataItem(int position) {
        if (dataDTOList == null || position < 0 || position >= dataDTOList.size()) {
            return null;
        }
        return dataDTOList.get(position);
    }

    private void bindRowBackground(ViewHolder holder) {
        // This id also gates the admin image, so when modid is not "1" to "4" the row keeps its
        // old background even if isadminpic is "1".
        int bgResId = getGiftListBackgroundRes();
        if (bgResId == 0) {
            return;
        }
        if ("1".equals(isadminpic) && imgData != null && context != null) {
            // The admin image loads asynchronously as a bitmap and is set as the background only
            // when ready; if it never arrives, the previous background stays.
            Glide.with(context)
                    .asBitmap()
                    .load(imgData.getWapbgnine())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            BitmapDrawable bgDrawable = new BitmapDrawable(resource);
                            holder.binding.clMyTransaction.setBackground(bgDrawable);
                        }
                    });
        } else {
            holder.binding.clMyTransaction.setBackgroundResource(bgResId);
        }
    }

    private int getGiftListBackgroundRes() {
        // A null modid is mapped to "" because switching on a null String throws
        // NullPointerException.
        switch (modid == null ? "" : modid) {
            case "1":
                return R.drawable.bg_medalboxopen_giftlistlitem;
            case "2":
                return R.drawable.bg_medalboxopen_giftlistlitem_blue;
            case "3":
                return R.drawable.bg_medalboxopen_giftlistlitem_green;
            case "4":
                return R.drawable.bg_medalboxopen_giftlistlitem_autumn;
            default:
                return 0;
        }
    }

    private void bindRewardContent(ViewHolder holder, OpenMedalBoxData.DataDTO item) {
        // Types 1, 2, 3 and 999 go to the product, coupon, P coin and medal binders; any other
        // type leaves the content views as the previous bind of this recycled row left them.
        int type = item.getType();
        if (1 == type) {
            bindProduct(holder, item);
        } else if (2 == type) {
            bindCoupon(holder, item);
        } else if (3 == type) {
            bindPcoin(holder, item);
        } else if (999 == type) {
            bindMedal(holder, item);
        }
    }

    private void bindProduct(ViewHolder holder, OpenMedalBoxData.DataDTO item) {
        // The product picture goes into viewImgBg, the background slot; ivImg is hidden but keeps
        // its layout space.
        holder.binding.ivImg.setVisibility(View.INVISIBLE);
        if (context != null) {
            Glide.with(context).load(item.getImg()).into(holder.binding.viewImgBg);
        }
        holder.binding.tvMsg.setText("x1");
        holder.binding.tvMsg2.setText("x1");
        // Because this runs during binding, the callback fires again each time a row with ftype
        // "2" is rebound, for example after scrolling back to it.
        if ("2".equals(item.getFtype())) {
            if (clickViewHolder != null) {
                clickViewHolder.clickView(item.getOrderid(), item.getSign());
            }
        }
        holder.binding.tvExplain.setText("");
        holder.binding.tvExplain.setVisibility(View.VISIBLE);
        holder.binding.tvMsg2.setVisibility(View.VISIBLE);
        // Only tvMsg2 shows the "x1" quantity; tvMsg keeps its space but stays hidden.
        holder.binding.tvMsg.setVisibility(View.INVISIBLE);
    }

    private void bindCoupon(ViewHolder holder, OpenMedalBoxData.DataDTO item) {
        holder.binding.ivImg.setVisibility(View.VISIBLE);
        holder.binding.ivImg.setImageResource(R.drawable.iv_medalboxopen_coupon);
        // 当不是 modid=3(绿色) /modid=4(秋) 时使用默认背景
        if (!"3".equals(modid) && !"4".equals(modid)) {
            holder.binding.viewImgBg.setImageResource(R.drawable.bg_medalboxopen_giftlistlitem_imgbg);
        }
        holder.binding.tvMsg.setText(item.getMoney());
        holder.binding.tvMsg2.setText(item.getMoney());
        holder.binding.tvExplain.setText(item.getLimit());
        holder.binding.tvExplain.setVisibility(View.VISIBLE);
        // tvMsg's visibility is not set here, so the amount shows in tvMsg only if the layout or
        // an earlier bind left it visible.
        holder.binding.tvMsg2.setVisibility(View.GONE);
    }

    private void bindPcoin(ViewHolder holder, OpenMedalBoxData.DataDTO item) {
        holder.binding.ivImg.setVisibility(View.VISIBLE);
        holder.binding.ivImg.setImageResource(R.drawable.iv_medalboxopen_pcoin);
        // 3-绿色，4-秋，其他-默认
        if ("3".equals(modid)) {
            if (!"1".equals(isadminpic)) {
                holder.binding.viewImgBg.setImageResource(R.drawable.bg_medalboxopen_giftlistlitem_imgbg_green);
            }
        } else if ("4".equals(modid)) {
            if (!"1".equals(isadminpic)) {
                holder.binding.viewImgBg.setImageResource(R.drawable.bg_medalboxopen_giftlistlitem_imgbg_autumn);
            }
        } else {
            holder.binding.viewImgBg.setImageResource(R.drawable.bg_medalboxopen_giftlistlitem_imgbg);
        }
        // The credit value is followed by the label passed through ChineseUtils.translate.
        String pcoinText = item.getCredits() + ChineseUtils.translate("P币");
        holder.binding.tvMsg.setText(pcoinText);
        holder.binding.tvMsg2.setText(pcoinText);
        holder.binding.tvExplain.setVisibility(View.GONE);
        // Both message views end up hidden, tvMsg still keeping its space.
        holder.binding.tvMsg.setVisibility(View.INVISIBLE);
        holder.binding.tvMsg2.setVisibility(View.GONE);
    }

    private void bindMedal(ViewHolder holder, OpenMedalBoxData.DataDTO item) {
        holder.binding.ivImg.setVisibility(View.VISIBLE);
        if (context != null) {
            // Clearing cancels a pending load into viewImgBg from an earlier product bind, so a
            // late product image cannot land over the medal background.
            Glide.with(context).clear(holder.binding.viewImgBg);
            Glide.with(context).load(item.getImg()).into(holder.binding.ivImg);
        }
        // 使用后台图片时不覆盖；3-绿色，4-秋，其他-默认
        if ("3".equals(modid)) {
            if (!"1".equals(isadminpic)) {
                holder.binding.viewImgBg.setImageResource(R.drawable.bg_medalboxopen_giftlistlitem_imgbg_green);
            }
        } else if ("4".equals(modid)) {
            if (!"1".equals(isadminpic)) {
                holder.binding.viewImgBg.setImageResource(R.drawable.bg_medalboxopen_giftlistlitem_imgbg_autumn);
            }
        } else {
            // Unlike bindPcoin, the default theme here also keeps the admin image when isadminpic
            // is "1".
            if (!"1".equals(isadminpic)) {
                holder.binding.viewImgBg.setImageResource(R.drawable.bg_medalboxopen_giftlistlitem_imgbg);
            }
        }
        holder.binding.tvMsg.setText(item.getName());
        holder.binding.tvMsg2.setText(item.getName());
        holder.binding.tvExplain.setVisibility(View.GONE);
        holder.binding.tvMsg.setVisibility(View.INVISIBLE);
        holder.binding.tvMsg2.setVisibility(View.GONE);
    }

    private void navigateByType(OpenMedalBoxData.DataDTO item) {
        if (item == null || context == null) {
            return;
        }
        int type = item.getType();
        if (1 == type) {
            Intent intent = new Intent(context, MyOrderActivity.class);
            context.startActivity(intent);
        } else if (2 == type) {
            Intent intent = new Intent();
            intent.setClass(context, MyCouponActivity.class);
            context.startActivity(intent);
        } else if (3 == type) {
            Intent intent = new Intent(context, PCoinDetailActivity.class);
            context.startActivity(intent);
        } else if (999 == type) {
            Intent intent = new Intent(context, PCoinAllHeadActivity.class);
            // "openType" is put as a String and "jumpNum" as an int, so the receiver must read
            // each with the matching getter.
            intent.putExtra("openType", "2");
            intent.putExtra("jumpNum", 2);
            context.startActivity(intent);
        }
    }

    /**
     * Holds the generated binding so the binders reach child views directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemMedalboxopenGifrlistBinding binding;

        public ViewHolder(ItemMedalboxopenGifrlistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the orderid and sign of product rows whose ftype is "2", called from bindProduct on
     * the thread that binds the row.
     */
    public interface ClickViewHolder {
        void clickView(String orderid, String sign);
    }
}
