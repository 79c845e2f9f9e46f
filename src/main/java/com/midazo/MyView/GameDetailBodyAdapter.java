/*
 * Fills a RecyclerView list of recommended games, with an optional header view that takes position
 * 0 and shifts every data row down by one. getCount and getItemType add the header slot,
 * createHolder wraps either the header or an inflated item binding, and bindData maps the position
 * back to a data index. bindData then fills in the name, image, current and struck-through old
 * price, a status badge, a coupon marker and a discount label. A row click opens the recommended
 * item and sends an analytics event.
 */
package com.midazo.MyView;

import android.app.Activity;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.RecommendData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ItemGameDetailRecommendBinding;
import com.midazo.gamesstore.home.CommonFunction;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.widget.live.BaseLiveAdapter;
import com.galranix.chinese.ChineseUtils;

public class GameDetailBodyAdapter extends BaseLiveAdapter<RecommendData, RecyclerView.ViewHolder> {
    /**
     * Type of the header row; all data rows use type 0.
     */
    public static final int VIEW_TYPE_HEADER = 1;
    private final Activity mActivity;
    /**
     * Optional header view; when null the list holds only data rows.
     */
    private View mHeader;

    public GameDetailBodyAdapter(Activity  mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    protected RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        // The header type is only reported while mHeader is set, so the holder never wraps a null
        // view.
        if (viewType == VIEW_TYPE_HEADER) return new HeaderHolder(mHeader);
        return new ViewHolder(ItemGameDetailRecommendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof ViewHolder))return;
        ViewHolder realHolder = (ViewHolder) holder;
        // With a header, position 3 maps to data index 2; position 0 is the header and returns
        // early at the holder type check.
        int realPosition = position;
        if (mHeader != null) realPosition--;
        if (realPosition < 0 || realPosition >= data.size()) return;
        RecommendData item = data.get(realPosition);
        if (item == null) return;
        realHolder.binding.tvName.setText(ChineseUtils.translate(item.getName()));
        // Glide loads the image against the item view's lifecycle.
        Glide.with(realHolder.itemView).load(item.getImg()).into(realHolder.binding.ivImage);
        item.getIscoupon();
        String currentPrice = item.getPrice();
        realHolder.binding.tvPrice.setText(appendPrice(currentPrice));
        realHolder.binding.tvOldPrice.setText(appendPrice(item.getOldprice()));
        // Strike-through is added to the paint's existing flags, which are kept.
        realHolder.binding.tvOldPrice.getPaint().setFlags(realHolder.binding.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // INVISIBLE rather than GONE keeps the old price's space. Two null prices compare equal
        // and also hide it.
        realHolder.binding.tvOldPrice.setVisibility(TextUtils.equals(currentPrice, item.getOldprice()) ? View.INVISIBLE : View.VISIBLE);
        // A non-empty status other than "0" picks the badge. Each known code has its own
        // background and label, and any other value hides the badge.
        if (item.getStatus() != null && !"".equals(item.getStatus()) && !"0".equals(item.getStatus())) {
            if ("1".equals(item.getStatus())) {
                realHolder.binding.tvFlag.setVisibility(View.VISIBLE);
                realHolder.binding.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_lowest);
                realHolder.binding.tvFlag.setText(ChineseUtils.toConvert("史低",DataHelper.getInstance().getUserinfo().getLang()));
            } else if ("2".equals(item.getStatus())) {
                realHolder.binding.tvFlag.setVisibility(View.VISIBLE);
                realHolder.binding.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_newest);
                realHolder.binding.tvFlag.setText(ChineseUtils.toConvert("最新",DataHelper.getInstance().getUserinfo().getLang()));
            } else if ("3".equals(item.getStatus())) {
                realHolder.binding.tvFlag.setVisibility(View.VISIBLE);
                realHolder.binding.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_preselllowest);
                realHolder.binding.tvFlag.setText(ChineseUtils.toConvert("预售",DataHelper.getInstance().getUserinfo().getLang()));
            } else if ("4".equals(item.getStatus())) {
                realHolder.binding.tvFlag.setVisibility(View.VISIBLE);
                realHolder.binding.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_newlowest);
                realHolder.binding.tvFlag.setText(ChineseUtils.toConvert("新史低",DataHelper.getInstance().getUserinfo().getLang()));
            } else if ("5".equals(item.getStatus())) {
                realHolder.binding.tvFlag.setVisibility(View.VISIBLE);
                realHolder.binding.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_superlowest);
                realHolder.binding.tvFlag.setText(ChineseUtils.toConvert("超史低",DataHelper.getInstance().getUserinfo().getLang()));
            } else {
                realHolder.binding.tvFlag.setVisibility(View.GONE);
            }
        } else {
            // With no usable status, newLowest picks the badge instead, and the presale check
            // below runs after it.
            if (1 == item.getNewLowest()) {
                realHolder.binding.tvFlag.setVisibility(View.VISIBLE);
                realHolder.binding.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_newlowest);
                realHolder.binding.tvFlag.setText(ChineseUtils.toConvert("新史低",DataHelper.getInstance().getUserinfo().getLang()));
            } else if (2 == item.getNewLowest()) {
                realHolder.binding.tvFlag.setVisibility(View.VISIBLE);
                realHolder.binding.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_superlowest);
                realHolder.binding.tvFlag.setText(ChineseUtils.toConvert("超史低",DataHelper.getInstance().getUserinfo().getLang()));
            } else {
                realHolder.binding.tvFlag.setVisibility(View.GONE);
            }
            // Runs last, so a presale flag of "1" replaces any newLowest badge just set.
            if (item.getIsys() != null && item.getIsys().equals("1")) {
                realHolder.binding.tvFlag.setVisibility(View.VISIBLE);
                realHolder.binding.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_preselllowest);
                realHolder.binding.tvFlag.setText(ChineseUtils.toConvert("预售",DataHelper.getInstance().getUserinfo().getLang()));
            }
        }
        if (item.getIscoupon() == 1) {
            realHolder.binding.tvAfterCoupon.setVisibility(View.VISIBLE);
        } else {
            realHolder.binding.tvAfterCoupon.setVisibility(View.GONE);

        }
        // A non-empty discount is shown with a leading minus, so "30%" becomes "-30%".
        String discount = item.getZk();
        if (TextUtils.isEmpty(discount)) {
            realHolder.binding.tvSale.setVisibility(View.GONE);
        } else {
            realHolder.binding.tvSale.setVisibility(View.VISIBLE);
            realHolder.binding.tvSale.setText(String.format("-%s", discount));
        }

        // The listener is set on each bind so the click uses the item of the row currently shown.
        holder.itemView.setOnClickListener(v -> {
            CommonFunction.recommendClickJump(mActivity,item);
            TDAnlyticsUtil.getInstance()
                    .sendTDAnlyticsData("event_fhyx_click", "产品详情页", "其他精彩游戏推荐", item.getName());

        });
    }

    @Override
    protected int getCount() {
        // One extra slot when a header is present.
        return super.getCount() + (mHeader == null ? 0 : 1);
    }

    @Override
    protected int getItemType(int position) {
        return mHeader != null && position == 0 ? VIEW_TYPE_HEADER : 0;
    }

    /**
     * Only stores the view and does not notify the adapter; the next getCount, getItemType and
     * bindData calls read it.
     */
    public void setHeader(View header) {
        mHeader = header;
    }



    /**
     * Null prices show as an empty string; "68" becomes "¥68".
     */
    private String appendPrice(String priceString) {
        return priceString == null ? "" : "¥" + priceString;
    }

    /**
     * Holds the item binding so bindData reaches the row's views without lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

       ItemGameDetailRecommendBinding binding;

        public ViewHolder(ItemGameDetailRecommendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Wraps the header view as is; bindData skips it.
     */
    private static class HeaderHolder extends RecyclerView.ViewHolder  {

        public HeaderHolder(View itemView) {
            super(itemView);
        }

    }
}
