/*
 * Lists month-card exchange records, each row showing a cover, a name, an optional platform icon,
 * the order time, and a status icon and text. The nullable isExchange and exchangeStatus values
 * feed small decider methods. Four of these (icon, text, view-order and go-exchange) check
 * exchangeStatus 4 first, then whether isExchange is null or 0, then specific status codes. Their
 * results set the status text styling and decide which of the three ClickListener callbacks a tap
 * reaches. setList replaces the data and rebinds every row.
 */
package com.midazo.gamesstore.adapter.fhfd;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.midazo.gamesstore.Data.fhfd.FdMonthlyRecordListData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.AdapterFhfdmonthlyMygamelistBinding;
import com.galranix.chinese.ChineseUtils;

import java.util.List;

/**
 * 月卡兑换记录列表
 * 根据 is_exchange / exchange_status 切换状态文案与点击行为
 */
public class FhfdMonthlyMyGameListAdapter extends RecyclerView.Adapter<FhfdMonthlyMyGameListAdapter.ViewHolder> {
    private List<FdMonthlyRecordListData.DataDTO.FormlistDTO> list;
    private Context context;

    // 状态文字颜色
    private static final int COLOR_DEFAULT = Color.parseColor("#A2A2A2");
    private static final int COLOR_MATCHING = Color.parseColor("#BE6B4D");
    private static final int COLOR_VIEW_ORDER = Color.parseColor("#FF4C13");

    public FhfdMonthlyMyGameListAdapter(Context context, List<FdMonthlyRecordListData.DataDTO.FormlistDTO> list) {
        this.context = context;
        // The list is kept as given and may be null; getItemCount and onBindViewHolder both guard
        // against that.
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterFhfdmonthlyMygamelistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Guards against a null list or an index outside it before any view is touched.
        if (list == null || position < 0 || position >= list.size()) {
            return;
        }
        FdMonthlyRecordListData.DataDTO.FormlistDTO item = list.get(position);
        if (item == null) {
            return;
        }
        // For example, isExchange 1 with status 1 loads exchangeImg, while any other pair loads
        // commodityImg. A null chosen URL becomes an empty string.
        String coverUrl = resolveCoverUrl(item);
        Glide.with(context).load(coverUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.civCover);

        String gameName = item.getCommodityName() == null ? "" : ChineseUtils.translate(item.getCommodityName());
        holder.binding.tvName.setText(gameName);

        String plat = item.getPlat();
        // The icon is shown only for a non-empty plat. Otherwise it is set to GONE so a recycled
        // row does not keep the previous icon.
        if (plat != null && !plat.isEmpty()) {
            holder.binding.ivPlat.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.getPlatimgBlack()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.ivPlat);
        } else {
            holder.binding.ivPlat.setVisibility(View.GONE);
        }

        String timeText = item.getOrderTime();
        // A null order time shows as empty; any other value goes through ChineseUtils.translate.
        holder.binding.tvTime.setText(timeText == null ? "" : ChineseUtils.translate(timeText));

        Integer isExchange = item.getIsExchange();
        Integer exchangeStatus = item.getExchangeStatus();

        int statusRes = resolveStatusImageRes(isExchange, exchangeStatus);
        holder.binding.ivStatus.setImageResource(statusRes);

        String statusText = getStatusText(isExchange, exchangeStatus);
        holder.binding.tvStatus.setText(statusText);
        //是否是查看订单状态
        boolean isViewOrderStatus = isViewOrderStatus(isExchange, exchangeStatus);
        if (isViewOrderStatus) {
            //为查看订单状态
            //设置颜色
            holder.binding.tvStatus.setTextColor(COLOR_VIEW_ORDER);
            // 设置下划线
            holder.binding.tvStatus.setPaintFlags(holder.binding.tvStatus.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // 设置点击事件
            holder.binding.tvStatus.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.clickViewOrder(item, position);
                }
            });
        } else {
            //不为查看订单
            //设置颜色
            holder.binding.tvStatus.setTextColor(getStatusTextColor(isExchange, exchangeStatus));
            // 去掉下划线
            holder.binding.tvStatus.setPaintFlags(holder.binding.tvStatus.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            holder.binding.tvStatus.setOnClickListener(null);
        }

        // 行点击
        holder.itemView.setOnClickListener(v -> {
            if (clickListener == null) {
                return;
            }
            if (isGoExchangeStatus(isExchange, exchangeStatus)) {
                clickListener.clickGoExchange(item, position);
            } else {
                clickListener.clickItem(item, position);
            }
        });
    }

    /**
     * 图片优先级规则：
     * 1. 已兑换(is_exchange == 1) 且 交换成功(exchange_status == 1) -> exchangeImg
     * 2. 其余情况 -> commodityImg
     */
    private String resolveCoverUrl(FdMonthlyRecordListData.DataDTO.FormlistDTO item) {
        Integer isExchange = item.getIsExchange();
        Integer exchangeStatus = item.getExchangeStatus();
        // Each Integer is null-checked before being compared, so the comparison never unboxes
        // null.
        if (isExchange != null && isExchange == 1 && exchangeStatus != null && exchangeStatus == 1) {
            return item.getExchangeImg() != null ? item.getExchangeImg() : "";
        }
        return item.getCommodityImg() != null ? item.getCommodityImg() : "";
    }

    /**
     * 状态标识图标（按 is_exchange -> exchange_status 映射）：
     * - exchange_status == 4                                  -> iv_fdmonthly_item_order
     * - is_exchange 为空或 0，或 exchange_status == 2          -> iv_fdmonthly_item_exchange
     * - 已兑换 且 exchange_status == 0（匹配中）               -> iv_fdmonthly_item_match
     * - 其余情况                                              -> iv_fdmonthly_item_order
     */
    private int resolveStatusImageRes(Integer isExchange, Integer exchangeStatus) {
        // 激活码已领取优先判定
        if (exchangeStatus != null && exchangeStatus == 4) {
            // Status 4 wins regardless of isExchange; for example, isExchange 0 with status 4 gets
            // the order icon, not the exchange icon.
            return R.mipmap.iv_fdmonthly_item_order;
        }
        if (isExchange == null || isExchange == 0) {
            // 未兑换 -> iv_fdmonthly_item_exchange
            return R.mipmap.iv_fdmonthly_item_exchange;
        }
        // Reached only when isExchange is neither null nor 0, which is any value other than 0, not
        // only 1.
        if (exchangeStatus != null && exchangeStatus == 2) {
            // 可兑换 -> iv_fdmonthly_item_exchange
            return R.mipmap.iv_fdmonthly_item_exchange;
        }
        if (exchangeStatus != null && exchangeStatus == 0) {
            // 匹配中 -> iv_fdmonthly_item_match
            return R.mipmap.iv_fdmonthly_item_match;
        }
        // 其余 -> iv_fdmonthly_item_order
        return R.mipmap.iv_fdmonthly_item_order;
    }

    /**
     * 整行点击是否走「去交换」回调
     */
    public boolean isGoExchangeStatus(Integer isExchange, Integer exchangeStatus) {
        // 激活码已领取时不走去交换
        if (exchangeStatus != null && exchangeStatus==4) {
            // Uses the same precedence as the icon: status 4 overrides even an unset isExchange.
            return false;
        }
        if (isExchange == null || isExchange == 0) {
            return true;
        }
        if (exchangeStatus != null && exchangeStatus == 2) {
            return true;
        }
        // So isExchange 1 with status 0, 1, 3 or null sends the row tap to clickItem.
        return false;
    }

    /**
     * 状态文案
     */
    private String getStatusText(Integer isExchange, Integer exchangeStatus) {
        if (exchangeStatus != null && exchangeStatus == 4) {
            return ChineseUtils.translate("激活码已领取");
        }
        if (isExchange == null || isExchange == 0) {
            return ChineseUtils.translate("查看订单");
        }
        // Status 3 shows "查看订单" and opens clickViewOrder from the text, but isGoExchangeStatus is
        // false for it, so the row tap goes to clickItem.
        if (exchangeStatus != null && (exchangeStatus == 2 || exchangeStatus == 3)) {
            return ChineseUtils.translate("查看订单");
        }
        // This check must precede the switch: switching on a null Integer unboxes it and throws
        // NullPointerException.
        if (exchangeStatus == null) {
            return ChineseUtils.translate("查看订单");
        }
        switch (exchangeStatus) {
            case 0:
                return ChineseUtils.translate("匹配中...");
            case 1:
                return ChineseUtils.translate("已交换");
            default:
                return ChineseUtils.translate("查看订单");
        }
    }

    private int getStatusTextColor(Integer isExchange, Integer exchangeStatus) {
        // Only isExchange exactly 1 with status 0 gets the matching colour. For example,
        // isExchange 2 with status 0 shows "匹配中..." in the default colour. This colour is used
        // only for rows that are not view-order.
        if (isExchange != null && isExchange == 1 && exchangeStatus != null && exchangeStatus == 0) {
            return COLOR_MATCHING;
        }
        return COLOR_DEFAULT;
    }

    /**
     * Returns true for exactly the cases in which getStatusText yields "查看订单", so the underlined
     * clickable text always reads that label.
     */
    private boolean isViewOrderStatus(Integer isExchange, Integer exchangeStatus) {
        // 激活码已领取：否
        if (exchangeStatus != null && exchangeStatus==4) {
            return false;
        }
        // 未兑换：是
        if (isExchange == null || isExchange == 0) {
            return true;
        }
        // 已兑换 + 状态 2/3：是
        if (exchangeStatus != null && (exchangeStatus == 2 || exchangeStatus == 3)) {
            return true;
        }
        // 已兑换 + 无状态：是
        if (exchangeStatus == null) {
            return true;
        }
        switch (exchangeStatus) {
            case 0:
                // 已兑换 + 匹配中：否
                return false;
            case 1:
                // 已兑换 + 已交换：否
                return false;
            default:
                return true;
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private AdapterFhfdmonthlyMygamelistBinding binding;

        public ViewHolder(AdapterFhfdmonthlyMygamelistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Optional; while it is null, row taps do nothing and status-text taps fire nothing.
     */
    private ClickListener clickListener;

    public interface ClickListener {
        /**
         * 整行点击（不走去交换时）
         */
        void clickItem(FdMonthlyRecordListData.DataDTO.FormlistDTO item, int pos);

        /**
         * 整行点击且 isGoExchangeStatus 为 true 时触发
         */
        void clickGoExchange(FdMonthlyRecordListData.DataDTO.FormlistDTO item, int pos);

        /**
         * 点击带下划线的状态文案
         */
        void clickViewOrder(FdMonthlyRecordListData.DataDTO.FormlistDTO item, int pos);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setList(List<FdMonthlyRecordListData.DataDTO.FormlistDTO> list) {
        this.list = list;
        // Rebinds every row, because the new list may differ in both size and content.
        notifyDataSetChanged();
    }
}
