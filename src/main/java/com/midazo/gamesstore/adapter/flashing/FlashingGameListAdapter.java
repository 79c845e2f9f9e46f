/*
 * Builds flash-sale rows from FlashingListData, each pairing commodity data with activity data; a
 * row lacking either part is left unbound. A row shows the cover, titles, Steam and IGN scores,
 * platform, lowest Steam price, the struck-through list price, the activity price split at its
 * decimal point and a discount badge. The action button depends on one status shared by all rows:
 * 0 asks to be notified, 1 offers purchase or shows sold out depending on remaining num, 2 shows
 * ended yet still notifies, and other values show ended with no action. setList and setStatus only
 * store values and call no notify method, so the caller must refresh the list after them.
 */
package com.midazo.gamesstore.adapter.flashing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.flashing.FlashingCommodityData;
import com.midazo.gamesstore.Data.flashing.FlashingHuodongcData;
import com.midazo.gamesstore.Data.flashing.FlashingListData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.AdapterFlashingGamelistBinding;
import com.midazo.gamesstore.tool.NumberParseUtil;

import java.util.ArrayList;
import java.util.List;

public class FlashingGameListAdapter extends RecyclerView.Adapter<FlashingGameListAdapter.ViewHolder> {

    private static final String TAG = "FlashingGameListAdapter";
    /**
     * Page-wide state read by every bind; defaults to 0, the notify case, until setStatus is
     * called.
     */
    private int status;
    private Context context;
    /**
     * setList never stores null, but the guards still cover it.
     */
    private List<FlashingListData> list = new ArrayList<>();

    /**
     * Optional; every click handler checks it for null at tap time.
     */
    private ClickListener clickListener;

    public FlashingGameListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterFlashingGamelistBinding binding = AdapterFlashingGamelistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Guards against a stale position or null list before indexing.
        if (list == null || position < 0 || position >= list.size()) {
            return;
        }
        FlashingListData singleData = list.get(position);
        FlashingCommodityData commodityData = singleData.getCommodityData();
        FlashingHuodongcData huodongcData = singleData.getHuodongcData();
        // Returning early leaves the recycled holder showing whatever an earlier item put there.
        if (commodityData == null || huodongcData == null) {
            return;
        }
        String odayimg = commodityData.getOdayImg();
        Glide.with(context).load(odayimg).into(holder.binding.civImg);
        // name
        holder.binding.tvTitle.setText(commodityData.getName());
        // etitle
        holder.binding.tvEname.setText(commodityData.getEtitle());
        List<String> ignpfList = commodityData.getIgnpf();
        // steampf
        if ("steam".equals(commodityData.getPlat())) {
            holder.binding.llSteamScore.setVisibility(View.VISIBLE);
            holder.binding.tvSteampl.setText(commodityData.getSteampf());
            // 判断有木有ignpf数据，判断是否显示辅助分割线
            if (ignpfList == null || ignpfList.isEmpty()) {
                holder.binding.viewSteamLine.setVisibility(View.GONE);
            } else {
                holder.binding.viewSteamLine.setVisibility(View.VISIBLE);
            }
        } else {
            holder.binding.llSteamScore.setVisibility(View.GONE);
        }
        // ignpf
        if (ignpfList == null || ignpfList.isEmpty()) {
            // INVISIBLE keeps the score block's space in the layout while hiding it.
            holder.binding.llIgnScore.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.llIgnScore.setVisibility(View.VISIBLE);
            // 只有一位数的情况，显示整数和.0
            if (ignpfList.size() == 1) {
                holder.binding.tvIgnScore.setText(ignpfList.get(0));
                holder.binding.tvIgnScoreEnd.setText(".0");
            } else if (ignpfList.size() >= 2) {
                holder.binding.tvIgnScore.setText(ignpfList.get(0));
                holder.binding.tvIgnScoreEnd.setText("." + ignpfList.get(1));
            }
        }
        // 平台
        if (commodityData.getPlat() != null) {
            // A plat of "steam" yields the label "steam激活"; the icon comes from platimg.
            holder.binding.tvPlatName.setText(commodityData.getPlat() + "激活");
            Glide.with(context).load(commodityData.getPlatimg()).into(holder.binding.ivPlat);
            holder.binding.clPlat.setVisibility(View.VISIBLE);
        } else {
            holder.binding.clPlat.setVisibility(View.GONE);
        }
        // steamprice
        String steamprice = commodityData.getSteamprice();
        // The title and the price are hidden together when there is no Steam price.
        if (steamprice == null || steamprice.isEmpty()) {
            holder.binding.tvLowestPrice.setVisibility(View.INVISIBLE);
            holder.binding.tvLowestTitle.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.tvLowestTitle.setVisibility(View.VISIBLE);
            holder.binding.tvLowestPrice.setVisibility(View.VISIBLE);
            holder.binding.tvLowestPrice.setText("￥" + steamprice);
        }
        // price
        holder.binding.tvOldPrice.setText("￥" + commodityData.getPrice());
        // setFlags replaces all paint flags, so anti-aliasing is set again alongside the
        // strike-through.
        holder.binding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // 抢光现价
        String gjPrice = huodongcData.getPrice();
        if (gjPrice != null && !gjPrice.isEmpty()) {
            // The regex escapes the dot, since a bare "." would match every character. "12.50"
            // gives "12" and ".50", "12" gives "12" and an empty fraction, "." gives an empty
            // array and clears both fields; parts past the second are dropped.
            String[] gjPriceArray = gjPrice.split("\\.");
            if (gjPriceArray.length >= 2) {
                holder.binding.tvPrice.setText(gjPriceArray[0]);
                holder.binding.tvPriceNum.setText("." + gjPriceArray[1]);
            } else if (gjPriceArray.length == 1) {
                holder.binding.tvPrice.setText(gjPriceArray[0]);
                holder.binding.tvPriceNum.setText("");
            } else {
                holder.binding.tvPrice.setText("");
                holder.binding.tvPriceNum.setText("");
            }
        } else {
            holder.binding.tvPrice.setText("");
            holder.binding.tvPriceNum.setText("");
        }
        String sales = huodongcData.getSales();
        if (sales == null || sales.isEmpty()){
            holder.binding.tvDiscount.setVisibility(View.GONE);
        }else {
            holder.binding.tvDiscount.setVisibility(View.VISIBLE);
            // A sales value of "30" shows "-30%"; the text is used as given, with no number check.
            holder.binding.tvDiscount.setText("-"+sales+"%");
        }
        switch (status) {
            case 0:
                // Like every branch, this one sets text, colors, background and listener, so a
                // recycled button never keeps another state's look or action.
                holder.binding.tvBtn.setText("通知我");
                holder.binding.tvBtn.setBackgroundResource(R.drawable.bg_flashing_btnnot);
                holder.binding.tvBtn.setTextColor(Color.parseColor("#ffffff"));
                holder.binding.tvBtn.setOnClickListener(v -> {
                    if (clickListener != null) {
                        clickListener.clickNot(singleData);
                    }
                });
                break;
            case 1:
                try {
                    int num = NumberParseUtil.parseInt(huodongcData.getNum(), 0);
                    // Only a positive num enables buying; zero or a negative count shows sold out
                    // with no click action.
                    if (num > 0) { // 立即购买
                        holder.binding.tvBtn.setText("立即购买!");
                        holder.binding.tvBtn.setTextColor(Color.parseColor("#ffffff"));
                        holder.binding.tvBtn.setBackgroundResource(R.drawable.bg_flashing_btnbuy);
                        holder.binding.tvBtn.setOnClickListener(v -> {
                            if (clickListener != null) {
                                clickListener.clickBuy(singleData);
                            }
                        });

                    } else { // 已抢光
                        holder.binding.tvBtn.setText("已抢光");
                        holder.binding.tvBtn.setTextColor(Color.parseColor("#9c9c9c"));
                        holder.binding.tvBtn.setBackgroundResource(R.drawable.bg_flashing_btnnull);
                        holder.binding.tvBtn.setOnClickListener(null);
                    }
                } catch (Exception e) {
                    // catch num 解析异常 或者其它异常 直接走已抢光效果
                    Log.e(TAG, "bind status==1 num parse error, pos=" + position, e);
                    // Any exception thrown in the try block falls back to the same sold-out look,
                    // so a bad row never offers a buy button.
                    holder.binding.tvBtn.setText("已抢光");
                    holder.binding.tvBtn.setTextColor(Color.parseColor("#9c9c9c"));
                    holder.binding.tvBtn.setBackgroundResource(R.drawable.bg_flashing_btnnull);
                    holder.binding.tvBtn.setOnClickListener(null);
                }
                break;
            // Status 2 shows ended but still routes taps to clickNot, while the default below
            // shows the same text with no action.
            case 2:
                holder.binding.tvBtn.setText("已结束");
                holder.binding.tvBtn.setTextColor(Color.parseColor("#9c9c9c"));
                holder.binding.tvBtn.setBackgroundResource(R.drawable.bg_flashing_btnnot);
                holder.binding.tvBtn.setOnClickListener(v -> {
                    if (clickListener != null) {
                        clickListener.clickNot(singleData);
                    }
                });
                break;
            default:
                holder.binding.tvBtn.setText("已结束");
                holder.binding.tvBtn.setTextColor(Color.parseColor("#9c9c9c"));
                holder.binding.tvBtn.setBackgroundResource(R.drawable.bg_flashing_btnnot);
                holder.binding.tvBtn.setOnClickListener(null);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private AdapterFlashingGamelistBinding binding;

        public ViewHolder(@NonNull AdapterFlashingGamelistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /****
     * 设置列表
     */
    public void setList(List<FlashingListData> lstData) {
        // Null becomes an empty list; a non-null list is stored as is, so later changes to it show
        // on the next bind.
        this.list = lstData == null ? new ArrayList<>() : lstData;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /****
     * 设置页面当前的状态(通知我，立即购买/已抢光，已结束)
     *
     * @param status status
     */
    public void setStatus(int status) {
        // Applies to every row on its next bind; rows already bound change only after the caller
        // refreshes the adapter.
        this.status = status;
    }


    /**
     * Receives button taps with the row's whole FlashingListData, commodity and activity parts
     * included.
     */
    public interface ClickListener {
        /*****
         * 立即购买按钮点击回调
         * @param entity item数据
         */
        public void clickBuy(FlashingListData entity);

        /*****
         * 通知我按钮点击回调
         * @param entity item数据
         */
        public void clickNot(FlashingListData entity);
    }
}
