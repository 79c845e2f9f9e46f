/*
 * Binds each game entry of a list into a card showing name, cover, price with an optional
 * struck-through old price, coupon and after-coupon marks, a platform badge, a colored label
 * badge, end time and date. Price display depends on both the price string and the entry's state
 * code. Some views hidden by the price rules are checked again later in the bind, so the order of
 * steps matters. Texts from the entry go through ChineseUtils, some of them via toLang with the
 * stored user's language, and isActivity picks one of two text color schemes, applied at the end.
 * Taps go to the ClickListener set by the owner.
 */
package com.midazo.gamesstore.adapter.tao;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.newsort.NavGameData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.NinePatchUtils;
import com.galranix.chinese.ChineseUtils;
import com.galranix.mytools.ToolUtil;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;
import me.jingbin.library.adapter.BaseByViewHolder;

/**
 * 淘活动 游戏列表
 */
public class TaoGameListAdapter extends BaseByRecyclerViewAdapter<NavGameData, BaseByViewHolder<NavGameData>> {

    private Context context;
    private static final String TAG = "TaoGameListAdapter";

    public TaoGameListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseByViewHolder<NavGameData> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_taogamelist, parent, false);
        return new ViewHolder(view);
    }


    private ClickListener clickListener;

    /**
     * A value of 1 selects the activity color scheme; any other value gives the default scheme.
     */
    private int isActivity = 0;

    /**
     * Affects only rows bound after the call; the adapter is not refreshed here.
     */
    public void setIsActivity(int isActivity) {
        this.isActivity = isActivity;
    }

    private class ViewHolder extends BaseByViewHolder<NavGameData> {
        ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void onBaseBindView(BaseByViewHolder<NavGameData> holder, NavGameData data, final int position) {
            CornerImageView civ_img = (CornerImageView) holder.getView(R.id.civ_img);
            LinearLayout ll_label = (LinearLayout) holder.getView(R.id.ll_label);
            TextView tv_label = (TextView) holder.getView(R.id.tv_label);
            RelativeLayout rl_endTime = (RelativeLayout) holder.getView(R.id.rl_endTime);
            TextView tv_endTime = (TextView) holder.getView(R.id.tv_endTime);
            TextView tv_gameName = (TextView) holder.getView(R.id.tv_gameName);
            TextView tv_oldPrice = (TextView) holder.getView(R.id.tv_oldPrice);
            TextView tv_price = (TextView) holder.getView(R.id.tv_price);
            TextView tv_afterTicket = (TextView) holder.getView(R.id.tv_afterTicket);
            ConstraintLayout ll_plat = (ConstraintLayout) holder.getView(R.id.ll_plat);
            ImageView iv_plat = (ImageView) holder.getView(R.id.iv_plat);
            TextView tv_plat = (TextView) holder.getView(R.id.tv_plat);
            TextView tvTicket = (TextView) holder.getView(R.id.tv_ticket);
            TextView tvPriceSymbol = (TextView) holder.getView(R.id.tv_priceSymbol);

            TextView tvDate = (TextView) holder.getView(R.id.tv_date);
            tv_gameName.setText(ChineseUtils.translate(data.getName()));
            // The null check comes first because the getter returns a boxed value, and comparing a
            // null one with 1 would throw on unboxing.
            boolean isCoupon = data.getIscoupon() != null && data.getIscoupon() == 1;
            String price = data.getPrice();
            String oldPrice = data.getOldprice();

            tv_price.setText(price);
            tv_afterTicket.setVisibility(isCoupon ? View.VISIBLE : View.GONE);
            // Shown by default, then hidden when the old price is empty, fails to parse, equals
            // the price, or is hidden by the price rules below.
            tv_oldPrice.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(oldPrice)){
                try {
                    // The parse only validates the text: the result is discarded, and a
                    // NumberFormatException hides the old price.
                    Float.valueOf(oldPrice);
                    tv_oldPrice.setText("¥" + ToolUtil.subZeroAndDot(oldPrice));
                }catch (NumberFormatException e){
                    Log.e(TAG, "oldprice 解析失败: " + oldPrice, e);
                    tv_oldPrice.setVisibility(View.GONE);
                }

            } else {
                tv_oldPrice.setVisibility(View.GONE);
            }

            // setFlags replaces the paint flags, so strikethrough and anti-aliasing are both set
            // again on every bind.
            tv_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // Reset to visible because a recycled row may have had it hidden by one of the
            // branches below.
            tvPriceSymbol.setVisibility(View.VISIBLE);
            // The rules are checked in order. State "3" with "0.00" shows the not-announced text,
            // and state "1" with "0.00" shows the free text; both hide the old price, the
            // after-coupon mark and the currency symbol. Any other non-empty price is shown as it
            // is. "0.00" is compared as text, so a price of "0" matches neither rule.
            if (price != null && !"".equals(price)) {
                if ("3".equals(data.getState()) && "0.00".equals(price)) {
                    tv_price.setText(toLang("未公布"));
                    hidePriceExtras(tv_oldPrice, tv_afterTicket, tvPriceSymbol);
                } else if ("0.00".equals(price) && "1".equals(data.getState())) {
                    tv_price.setText(toLang("免费"));
                    hidePriceExtras(tv_oldPrice, tv_afterTicket, tvPriceSymbol);
                } else {
                    tv_price.setText(price);
                    tv_afterTicket.setVisibility(isCoupon ? View.VISIBLE : View.GONE);
                }
            } else if ("3".equals(data.getState())) {
                tv_price.setText(toLang("未公布"));
                hidePriceExtras(tv_oldPrice, tv_afterTicket, tvPriceSymbol);
            }

            Glide.with(holder.itemView).load(data.getImg()).into(NinePatchUtils.buildGlideTarget(
                            civ_img, R.drawable.error_9patch));

            // The listener gets the position captured at bind time, not the holder's current
            // position.
            holder.itemView.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.ClickItem(data, position);
                }
            });

            // The platform badge shows only when the platform name is non-empty; its icon comes
            // from a separate image URL.
            if (data.getPlat() != null && !"".equals(data.getPlat())) {
                ll_plat.setVisibility(View.VISIBLE);
                Glide.with(holder.itemView).load(data.getPlatimg()).into(iv_plat);
                tv_plat.setText(data.getPlat());
            } else {
                ll_plat.setVisibility(View.GONE);
            }
            if (data.getLabel() != null && !"".equals(data.getLabel())) {
                ll_label.setVisibility(View.VISIBLE);
                tv_label.setText(data.getLabel());

                // Each of the five known label texts picks its own background. Any other text
                // hides the badge, even though its text was already set.
                switch (data.getLabel()) {
                    case "最新":
                        ll_label.setBackgroundResource(R.drawable.bg_tao_game_newest_new);
                        break;
                    case "史低":
                        ll_label.setBackgroundResource(R.drawable.bg_tao_game_lowest_new);
                        break;
                    case "新史低":
                        ll_label.setBackgroundResource(R.drawable.bg_tao_game_newlowest_new);
                        break;
                    case "超史低":
                        ll_label.setBackgroundResource(R.drawable.bg_tao_game_superlowest_new);
                        break;
                    case "预售":
                        ll_label.setBackgroundResource(R.drawable.bg_tao_game_preselllowest_new);
                        break;
                    default:
                        ll_label.setBackgroundResource(0);
                        ll_label.setVisibility(View.GONE);
                        break;
                }
            } else {
                ll_label.setVisibility(View.GONE);
            }
            if (data.getCouponTxt() != null && !"".equals(data.getCouponTxt())) {
                tvTicket.setVisibility(View.VISIBLE);
                tvTicket.setText(toLang(data.getCouponTxt()));
            } else {
                // INVISIBLE keeps the coupon text's space in the layout, unlike the GONE used for
                // the end time and the date.
                tvTicket.setVisibility(View.INVISIBLE);
            }
            if (data.getTimeTxt() != null && !"".equals(data.getTimeTxt())) {
                rl_endTime.setVisibility(View.VISIBLE);
                tv_endTime.setText(toLang(data.getTimeTxt()));
            } else {
                rl_endTime.setVisibility(View.GONE);
            }
            if (data.getDate() != null && !data.getDate().isEmpty()) {
                tvDate.setText(ChineseUtils.translate(data.getDate()));
                tvDate.setVisibility(View.VISIBLE);
            } else {
                tvDate.setVisibility(View.GONE);
            }
            // Runs after all the price steps, so an old price equal to the price is hidden
            // whatever was decided above; two null values also count as equal.
            if(TextUtils.equals(oldPrice,price)){
                tv_oldPrice.setVisibility(View.GONE);
            }
            // Applied on every bind, so recycled rows follow the current isActivity value.
            applyTextColorScheme(isActivity == 1, tv_gameName, tv_oldPrice, tv_price, tvPriceSymbol, tv_afterTicket, tv_endTime);
        }
    }

    /**
     * Converts to the stored user's language. With no user info, or when the conversion throws,
     * the failure is logged where applicable and the text is returned unchanged.
     */
    private String toLang(String text) {
        try {
            if (DataHelper.getInstance(context).getUserinfo() != null) {
                return ChineseUtils.toConvert(text, DataHelper.getInstance(context).getUserinfo().getLang());
            }
        } catch (Exception exception) {
            Log.e(TAG, "toConvert failed: " + text, exception);
        }
        return text;
    }

    /**
     * Hides each view given; used where a placeholder text replaces the price number.
     */
    private void hidePriceExtras(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Both branches set all six views, so no color is left over from a row bound under the other
     * scheme.
     */
    private void applyTextColorScheme(boolean isActivityTheme, TextView title, TextView oldPrice,
                                      TextView price, TextView priceSymbol, TextView afterTicket, TextView endTime) {
        if (isActivityTheme) {
            title.setTextColor(ContextCompat.getColor(context, R.color.white));
            oldPrice.setTextColor(ContextCompat.getColor(context, R.color.dn_color_activityHome_tabOldPrice));
            price.setTextColor(ContextCompat.getColor(context, R.color.dn_color_activityHome_test));
            priceSymbol.setTextColor(ContextCompat.getColor(context, R.color.dn_color_activityHome_test));
            afterTicket.setTextColor(ContextCompat.getColor(context, R.color.dn_color_activityHome_test));
            endTime.setTextColor(ContextCompat.getColor(context, R.color.dn_color_activityHome_test));
        } else {
            title.setTextColor(ContextCompat.getColor(context, R.color.color_item_title));
            oldPrice.setTextColor(ContextCompat.getColor(context, R.color.color_pcoinD_btn_gray));
            price.setTextColor(ContextCompat.getColor(context, R.color.color_red_light));
            priceSymbol.setTextColor(ContextCompat.getColor(context, R.color.color_red_light));
            afterTicket.setTextColor(ContextCompat.getColor(context, R.color.color_red_light));
            endTime.setTextColor(ContextCompat.getColor(context, R.color.color_red_light));
        }
    }


    /**
     * ClickItem receives the bound entry and its bind-time position.
     */
    public interface ClickListener {
        void ClickItem(NavGameData data, int position);
    }

    public void setClickListener(ClickListener mClickListener) {
        clickListener = mClickListener;
    }
}
