/*
 * Binds GameCommodity items to rows of the adapter_taogamelist layout in a RecyclerView, filling
 * in the name, price, strike-through old price, label badge, platform and discount end time for
 * each row. Each bind in ViewHolder.onBaseBindView runs a fixed sequence of text and visibility
 * steps, and later steps override earlier ones, so their order decides what a row finally shows.
 * Prices pass through appendPrice. Row taps go to the ClickListener given to setClickListener,
 * which is read only at tap time, so it can be set before or after binding. The Context given to
 * the constructor is used for the user's language lookup and for loading platform icons.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.game.GameCommodity;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.NinePatchUtils;
import com.galranix.chinese.ChineseUtils;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;
import me.jingbin.library.adapter.BaseByViewHolder;

/**
 * Every row uses one holder type, and the base class hands each row's GameCommodity to
 * onBaseBindView.
 */
public class GameDLCAdapter extends BaseByRecyclerViewAdapter<GameCommodity, BaseByViewHolder<GameCommodity>> {
    /**
     * Used by DataHelper.getInstance when text is converted for the user's language, and by Glide
     * to load the platform icon.
     */
    private Context context;

    public GameDLCAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseByViewHolder<GameCommodity> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same adapter_taogamelist layout.
        return new ViewHolder(parent, R.layout.adapter_taogamelist, viewType);
    }

    private class ViewHolder extends BaseByViewHolder<GameCommodity> {

        ViewHolder(ViewGroup parent, int layoutId, int viewType) {
            super(parent, layoutId);
        }

        @Override
        protected void onBaseBindView(BaseByViewHolder<GameCommodity> holder, GameCommodity model, final int position) {
            CornerImageView cornerImageView = holder.getView(R.id.civ_img);
            final GameCommodity gameCommodity = model;
            TextView tv_game_name = holder.getView(R.id.tv_gameName);
            TextView tv_game_price = holder.getView(R.id.tv_price);
            TextView tv_game_afterTicket = holder.getView(R.id.tv_afterTicket);
            TextView tv_old_price = holder.getView(R.id.tv_oldPrice);
            TextView tv_end_time = holder.getView(R.id.tv_endTime);
            RelativeLayout rl_end_time = holder.getView(R.id.rl_endTime);
            TextView tv_discount = holder.getView(R.id.tv_discount);
            LinearLayout ll_label = holder.getView(R.id.ll_label);
            TextView tv_label = (TextView) holder.getView(R.id.tv_label);
            ConstraintLayout ll_plat = (ConstraintLayout) holder.getView(R.id.ll_plat);
            ImageView iv_plat = (ImageView) holder.getView(R.id.iv_plat);
            TextView tv_plat = (TextView) holder.getView(R.id.tv_plat);
            TextView tv_ticket = (TextView) holder.getView(R.id.tv_ticket);
            TextView tv_priceSymbol = (TextView) holder.getView(R.id.tv_priceSymbol);
            tv_game_name.setText(ChineseUtils.translate(gameCommodity.getName()));

            // afterTickets is true only when getIscoupnprice() is exactly 1, and it later decides
            // whether tv_afterTicket is shown.
            boolean afterTickets = false;
            if (gameCommodity.getIscoupnprice() == 1) {
                afterTickets = true;
            }
            String trimPrice = gameCommodity.getCouponPrice();
            // The coupon price is written first, so the text is replaced on every bind even when
            // none of the branches below match, for example when status is neither "1" nor "3".
            tv_game_price.setText(appendPrice(trimPrice));
            // A non-empty old price gets a strike-through flag added to its paint, and it is
            // hidden when it equals the raw coupon price, e.g. "59.00" against "59.00".
            if (gameCommodity.getOldPrice() != null && !"".equals(gameCommodity.getOldPrice())) {
                tv_old_price.setText("¥" + gameCommodity.getOldPrice());
                tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tv_old_price.setVisibility(TextUtils.equals(trimPrice, gameCommodity.getOldPrice()) ? View.GONE : View.VISIBLE);
            }

            tv_priceSymbol.setVisibility(View.VISIBLE);
            if (trimPrice != null && !"".equals(trimPrice)) {
                // A coupon price of exactly "0.00" becomes red converted text with no currency
                // symbol when status is "3" or "1". Any other price gets the appendPrice form, so
                // "30" becomes "30.00".
                if (trimPrice.equals("0.00") && gameCommodity.getStatus().equals("3")) {
                    tv_game_price.setTextColor(Color.parseColor("#ff3000"));
                    tv_game_price.setText(ChineseUtils.toConvert("未公布", DataHelper.getInstance(context).getUserinfo().getLang()));
                    tv_priceSymbol.setVisibility(View.GONE);
                } else if (trimPrice.equals("0.00") && gameCommodity.getStatus().equals("1")) {
                    tv_game_price.setTextColor(Color.parseColor("#ff3000"));
                    tv_game_price.setText(ChineseUtils.toConvert("免费", DataHelper.getInstance(context).getUserinfo().getLang()));
                    tv_priceSymbol.setVisibility(View.GONE);
                } else {
                    tv_game_price.setText(appendPrice(trimPrice));
                    if (afterTickets) {
                        tv_game_afterTicket.setVisibility(View.VISIBLE);
                    } else {
                        tv_game_afterTicket.setVisibility(View.GONE);
                    }
                }
            } else if ("3".equals(gameCommodity.getStatus())) {
                tv_game_price.setTextColor(Color.parseColor("#ff3000"));
                tv_game_price.setText(ChineseUtils.toConvert("未公布", DataHelper.getInstance(context).getUserinfo().getLang()));
                tv_priceSymbol.setVisibility(View.GONE);
            } else if ("1".equals(gameCommodity.getStatus())) {
                tv_game_price.setTextColor(Color.parseColor("#ff3000"));
                tv_game_price.setText(ChineseUtils.toConvert("免费", DataHelper.getInstance(context).getUserinfo().getLang()));
                tv_priceSymbol.setVisibility(View.GONE);
            }
            // The wide image is loaded into a target built by NinePatchUtils.buildGlideTarget with
            // R.drawable.error_9patch.
            Glide.with(holder.itemView).load(gameCommodity.getWideImage())
                    .into(NinePatchUtils.buildGlideTarget(cornerImageView, R.drawable.error_9patch));
            // The listener captures this bind's commodity and position and checks clickListener
            // only when the row is tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.ClickItem(gameCommodity, position);
                    }
                }
            });
            // Status "2" always shows the presale label. Otherwise a getLowest() value of 1, 2 or
            // 3 picks the label text and background, and any other value clears the background and
            // hides the label. Visibility is set on every path because holders are reused for
            // other items.
            if ("2".equals(gameCommodity.getStatus())) {
                ll_label.setVisibility(View.VISIBLE);
                tv_label.setText(ChineseUtils.translate("预售"));
                ll_label.setBackgroundResource(R.drawable.bg_tao_game_preselllowest_new);
            } else {
                ll_label.setVisibility(View.VISIBLE);
                if (gameCommodity.getLowest() == 1) {
                    tv_label.setText(ChineseUtils.translate("史低"));
                    ll_label.setBackgroundResource(R.drawable.bg_tao_game_lowest_new);
                } else if (gameCommodity.getLowest() == 2) {
                    tv_label.setText(ChineseUtils.translate("新史低"));
                    ll_label.setBackgroundResource(R.drawable.bg_tao_game_newlowest_new);
                } else if (gameCommodity.getLowest() == 3) {
                    tv_label.setText(ChineseUtils.translate("超史低"));
                    ll_label.setBackgroundResource(R.drawable.bg_tao_game_superlowest_new);
                } else {
                    ll_label.setBackgroundResource(0);
                    ll_label.setVisibility(View.GONE);
                }
            }
            // This step runs after the price logic and overrides it. getFree() values 1 and 2
            // replace the price text and hide the old price and the symbol, 0 forces the old price
            // visible, and other values change nothing.
            if (gameCommodity.getFree() == 0) {
                tv_old_price.setVisibility(View.VISIBLE);
            } else if (gameCommodity.getFree() == 1) {
                tv_game_price.setText(ChineseUtils.translate("免费"));
                tv_old_price.setVisibility(View.GONE);
                tv_priceSymbol.setVisibility(View.GONE);
            } else if (gameCommodity.getFree() == 2) {
                tv_game_price.setText(ChineseUtils.translate("未公布"));
                tv_old_price.setVisibility(View.GONE);
                tv_priceSymbol.setVisibility(View.GONE);
            }
            String discount = gameCommodity.getDiscount();
            if (TextUtils.isEmpty(discount)) {
                tv_discount.setVisibility(View.GONE);
            } else {
                tv_discount.setVisibility(View.GONE);
                tv_discount.setText(discount);
            }
            // Applies afterTickets again, because the price branch above sets this view only for a
            // non-zero price.
            if (afterTickets) {
                tv_game_afterTicket.setVisibility(View.VISIBLE);
            } else {
                tv_game_afterTicket.setVisibility(View.GONE);
            }
            // The platform block appears only when getPlatformDir() is non-empty, with its icon
            // loaded from getPlatformImage().
            if (!TextUtils.isEmpty(gameCommodity.getPlatformDir())) {
                ll_plat.setVisibility(View.VISIBLE);
                Glide.with(context).load(gameCommodity.getPlatformImage()).into(iv_plat);
                tv_plat.setText(gameCommodity.getPlatformDir());
            } else {
                ll_plat.setVisibility(View.GONE);
            }
            // The end-time row appears only for a non-empty getDiscountTimeText(), which is
            // converted for the user's language.
            if (gameCommodity.getDiscountTimeText() != null && !"".equals(gameCommodity.getDiscountTimeText())) {
                rl_end_time.setVisibility(View.VISIBLE);
                tv_end_time.setText(ChineseUtils.toConvert(gameCommodity.getDiscountTimeText(), DataHelper.getInstance(context).getUserinfo().getLang()));
            } else {
                rl_end_time.setVisibility(View.GONE);
            }
            // This final equality check hides the old price again, because getFree() == 0 above
            // may have made it visible even when it matches the coupon price.
            if (gameCommodity.getOldPrice() != null && gameCommodity.getOldPrice().equals(trimPrice)) {
                tv_old_price.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Appends ".00" only when there is no dot: "59" becomes "59.00", while "59.9" and "59.90" stay
     * as given, and null is returned unchanged.
     */
    private String appendPrice(String trimPrice) {
        if (trimPrice != null) {
            if (!trimPrice.contains(".")) {
                trimPrice += ".00";
            }
        }
        return trimPrice;
    }

    /**
     * Receives the tapped commodity and the position it had when its row was bound.
     */
    public interface ClickListener {
        void ClickItem(GameCommodity commodity, int pos);
    }

    /**
     * While this is null, row taps are ignored.
     */
    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
