/*
 * Shows month-card games the user may pick one of to exchange, with the single choice held in
 * selectedPosition. isSelectable decides per item from the parsed exchangeStatus and
 * remainingExchangeNum. That result drives the selection box, the gray image mask and text
 * colours, and whether bindStatusBadge shows a status badge. A tap or selectByOrderId moves the
 * selection, rebinds only the old and new rows, then calls ClickListener.clickItem. Neither
 * setList nor setRemainingExchangeNum calls a notify method, so visible rows keep their old
 * binding until something else refreshes them.
 */
package com.midazo.gamesstore.adapter.fhfd;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.midazo.gamesstore.Data.fhfd.FdMonthlyExchangeGameListData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.AdapterFhfdmonthlyGetgamelistBinding;

import java.util.List;

/**
 * 月卡可兑换游戏列表
 */
public class FhfdMonthlyGetGameListAdapter extends RecyclerView.Adapter<FhfdMonthlyGetGameListAdapter.ViewHolder> {
    private List<FdMonthlyExchangeGameListData.DataDTO.UserDataDTO> list;
    private Context context;
    private ClickListener clickListener;
    /**
     * -1 means nothing is selected; any other value is the index in list of the one selected row.
     */
    private int selectedPosition = -1;
    /** 剩余兑换次数，不大于 0 时所有项都不可选 */
    private Integer remainingExchangeNum;

    public FhfdMonthlyGetGameListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterFhfdmonthlyGetgamelistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * exchangeStatus 为 -1 或 2 时可选
     */
    private boolean isSelectable(FdMonthlyExchangeGameListData.DataDTO.UserDataDTO item) {
        // A null item or a null status is never selectable.
        if (item == null || item.getExchangeStatus() == null) {
            return false;
        }
        // 兑换次数已用完时，所有项都视为禁用
        if (remainingExchangeNum != null && remainingExchangeNum <= 0) {
            return false;
        }
        // exchangeStatus arrives as a String and is parsed. "2" or "-1" is selectable, "0" is not,
        // and non-numeric text is treated as not selectable instead of throwing.
        try {
            int status = Integer.parseInt(item.getExchangeStatus());
            return status == -1 || status == 2;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // 可选项的文字颜色
    private static final int COLOR_NAME_NORMAL = Color.parseColor("#333333");
    private static final int COLOR_PLAT_NORMAL = Color.parseColor("#2b2b2b");

    // 禁用态遮罩色与文字颜色
    private static final int COLOR_MASK = Color.parseColor("#B2D9D9D9");
    /**
     * COLOR_MASK is applied as a colour filter over the cover and platform images of disabled
     * rows. COLOR_TEXT_DISABLED colours both their name and platform text.
     */
    private static final int COLOR_TEXT_DISABLED = Color.parseColor("#DDDDDD");

    // 状态标签文字颜色
    private static final int COLOR_STATUS_LABEL = Color.parseColor("#333333");

    /**
     * 根据状态显示徽标：
     * - exchangeStatus == 0（匹配中） -> 图标：iv_fdmonthly_icon_exchangeing + 文案"匹配中"
     * - exchangeStatus == 1（已交换） -> 图标：iv_fdmonthly_icon_exchange  + 文案"已交换"
     * - exchangeStatus == 4（激活码已领取） -> 图标：iv_fdmonthly_icon_exchangeready + 文案"激活码已领取"
     */
    private void bindStatusBadge(ViewHolder holder, FdMonthlyExchangeGameListData.DataDTO.UserDataDTO item) {
        // Every early exit hides llStatus, because a recycled holder may still show the badge of
        // the item it displayed before.
        if (item == null || item.getExchangeStatus() == null) {
            holder.binding.llStatus.setVisibility(View.GONE);
            return;
        }
        int status;
        try {
            status = Integer.parseInt(item.getExchangeStatus());
        } catch (NumberFormatException e) {
            holder.binding.llStatus.setVisibility(View.GONE);
            return;
        }

        int iconRes;
        String statusText;
        // Only codes 0, 1 and 4 get a badge; any other code hides it. For example, a row with
        // status "2" that is disabled only because remainingExchangeNum is 0 shows the gray mask
        // but no badge.
        switch (status) {
            case 0:
                statusText = com.galranix.chinese.ChineseUtils.translate("匹配中");
                iconRes = R.mipmap.iv_fdmonthly_icon_exchangeing;
                break;
            case 1:
                statusText = com.galranix.chinese.ChineseUtils.translate("已交换");
                iconRes = R.mipmap.iv_fdmonthly_icon_exchange;
                break;
            case 4:
                statusText = com.galranix.chinese.ChineseUtils.translate("激活码已领取");
                iconRes = R.mipmap.iv_fdmonthly_icon_exchangeready;
                break;
            default:
                holder.binding.llStatus.setVisibility(View.GONE);
                return;
        }

        holder.binding.ivStatus.setImageResource(iconRes);
        holder.binding.tvStatus.setText(statusText);
        holder.binding.tvStatus.setTextColor(COLOR_STATUS_LABEL);
        holder.binding.llStatus.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null element skips all binding for this position.
        FdMonthlyExchangeGameListData.DataDTO.UserDataDTO item = list.get(position);
        if (item == null) {
            return;
        }
        // Computed once per bind and captured by the click lambda below. A later change to
        // remainingExchangeNum therefore affects a row's look and taps only after that row is
        // rebound.
        boolean selectable = isSelectable(item);

        // 选择框
        if (selectable) {
            holder.binding.ivSelect.setImageResource(R.drawable.bg_fhfd_exchange_select);
            // The checked state comes from selectedPosition, so each notifyItemChanged rebind
            // redraws the box correctly.
            holder.binding.ivSelect.setSelected(position == selectedPosition);
        } else {
            holder.binding.ivSelect.setImageResource(R.drawable.bg_fhfd_getgame_disabled);
            // A disabled row is always drawn unchecked, even if selectedPosition points at it.
            holder.binding.ivSelect.setSelected(false);
        }

        // 商品图
        Glide.with(context)
                .load(item.getCommodityImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.binding.civImg);

        // 游戏名
        holder.binding.tvName.setText(com.galranix.chinese.ChineseUtils.translate(item.getCommodityName()));

        // 平台角标
        boolean hasPlat = item.getPlat() != null && !item.getPlat().isEmpty();
        // Unlike the plain game list, only plat is checked here. The raw plat text is also shown
        // in tvPlat next to the image.
        if (hasPlat) {
            holder.binding.llPlat.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(item.getPlatimgBlack())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.binding.ivPlat);
            holder.binding.tvPlat.setText(item.getPlat());
        } else {
            holder.binding.llPlat.setVisibility(View.GONE);
        }

        // 禁用态：遮罩 + 整体灰字 + 状态徽标
        if (selectable) {
            // The filters are cleared and the colours reset explicitly because a recycled holder
            // may still carry the disabled styling of an earlier row.
            holder.binding.civImg.clearColorFilter();
            holder.binding.ivPlat.clearColorFilter();
            holder.binding.tvName.setTextColor(COLOR_NAME_NORMAL);
            holder.binding.tvPlat.setTextColor(COLOR_PLAT_NORMAL);
            holder.binding.llStatus.setVisibility(View.GONE);
        } else {
            holder.binding.civImg.setColorFilter(COLOR_MASK);
            holder.binding.ivPlat.setColorFilter(COLOR_MASK);
            holder.binding.tvName.setTextColor(COLOR_TEXT_DISABLED);
            holder.binding.tvPlat.setTextColor(COLOR_TEXT_DISABLED);
            bindStatusBadge(holder, item);
        }

        // A tap on a disabled row or on the already-selected row changes nothing and fires no
        // callback.
        holder.itemView.setOnClickListener(v -> {
            if (!selectable) {
                return;
            }
            if (selectedPosition == position) {
                return;
            }
            // For example, moving from 1 to 3 sets selectedPosition to 3 first, then rebinds rows
            // 1 and 3, so row 1 loses the check and row 3 gains it. On a first selection pre is
            // -1, and only the new row is refreshed.
            int pre = selectedPosition;
            selectedPosition = position;
            if (pre >= 0) {
                notifyItemChanged(pre);
            }
            notifyItemChanged(position);
            if (clickListener != null) {
                clickListener.clickItem(item, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /** 返回指定位置的游戏数据，位置无效时返回 null */
    public FdMonthlyExchangeGameListData.DataDTO.UserDataDTO getItem(int position) {
        // Returns null for a null list or any index outside 0..size-1, so callers can pass
        // unchecked positions.
        if (list == null || position < 0 || position >= list.size()) {
            return null;
        }
        return list.get(position);
    }

    /**
     * 根据 orderid 选中第一个可选的匹配项
     * @return true 表示选中成功
     */
    public boolean selectByOrderId(String orderId) {
        // Items are scanned in order, and the first one whose orderid matches and that passes
        // isSelectable is chosen. Matching items that are not selectable are skipped. A null or
        // empty orderId never matches.
        if (list == null || orderId == null || orderId.isEmpty()) {
            return false;
        }
        for (int i = 0; i < list.size(); i++) {
            FdMonthlyExchangeGameListData.DataDTO.UserDataDTO item = list.get(i);
            if (item == null || !orderId.equals(item.getOrderid()) || !isSelectable(item)) {
                continue;
            }
            int pre = selectedPosition;
            // If the match is already selected, nothing is rebound, but the callback still fires
            // so the caller gets the same notice as for a fresh selection.
            if (pre == i) {
                // 已经选中时仍回调一次 clickItem
                if (clickListener != null) {
                    clickListener.clickItem(item, i);
                }
                return true;
            }
            selectedPosition = i;
            if (pre >= 0) {
                notifyItemChanged(pre);
            }
            notifyItemChanged(i);
            if (clickListener != null) {
                clickListener.clickItem(item, i);
            }
            return true;
        }
        // Reached when no selectable item matched; selectedPosition is left unchanged.
        return false;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private AdapterFhfdmonthlyGetgamelistBinding binding;

        public ViewHolder(AdapterFhfdmonthlyGetgamelistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ClickListener {
        void clickItem(FdMonthlyExchangeGameListData.DataDTO.UserDataDTO item, int pos);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setList(List<FdMonthlyExchangeGameListData.DataDTO.UserDataDTO> list) {
        // The selection is reset because the old index may point at a different item in the new
        // list. No rows are notified here.
        this.list = list;
        this.selectedPosition = -1;
    }

    /** 剩余兑换次数，不大于 0 时整个列表只能看不能选 */
    public void setRemainingExchangeNum(Integer remainingExchangeNum) {
        // isSelectable reads this value at the next bind, and null applies no limit. Rows already
        // on screen keep their old state until they are rebound.
        this.remainingExchangeNum = remainingExchangeNum;
    }
}
