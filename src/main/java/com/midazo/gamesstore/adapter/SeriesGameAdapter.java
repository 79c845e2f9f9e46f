/*
 * Binds SeriesGameData items into rows of the adapter_taogamelist layout, filling in the name,
 * price, old price, cover image, label, platform, end time and coupon text. Each ViewHolder looks
 * up its child views once in initView and records the price text's original colors. On every bind
 * it stores the current item, so that a row click can pass that item and its position to the
 * adapter's ClickListener when one is set. The price shown depends on the price string and the
 * state together, and setLabelBackground picks the label background by matching the label text
 * exactly.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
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
import com.midazo.gamesstore.Data.seriesgame.SeriesGameData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.NinePatchUtils;
import com.galranix.chinese.ChineseUtils;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;
import me.jingbin.library.adapter.BaseByViewHolder;

public class SeriesGameAdapter extends BaseByRecyclerViewAdapter<SeriesGameData, BaseByViewHolder<SeriesGameData>> {
    /**
     * Used only to reach DataHelper for the user's language, which the fixed texts, end time and
     * coupon text are converted with.
     */
    private Context context;

    public SeriesGameAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseByViewHolder<SeriesGameData> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SeriesGameAdapter.ViewHolder(parent, R.layout.adapter_taogamelist, viewType);
    }


    private class ViewHolder extends BaseByViewHolder<SeriesGameData> {
        private CornerImageView civ_img;
        private TextView tv_name;
        private TextView tv_price;
        private TextView tv_oldPrce;
        private TextView tv_endTime;
        private RelativeLayout rl_endTime;
        private TextView tv_discount;
        private TextView tv_afterTicket;
        private LinearLayout ll_label;
        private TextView tv_label;
        private ConstraintLayout ll_plat;
        private ImageView iv_plat;
        private TextView tv_plat;
        private TextView tv_ticket;
        private TextView tv_priceSymbol;
        /**
         * Captured in initView before any bind changes it, so a reused row that was given the
         * highlight color can be put back to its layout colors.
         */
        private ColorStateList defaultPriceColor;

        /**
         * Replaced at the start of each bind, so a recycled row reports the item it shows now; it
         * stays null until the first bind, and clicks are ignored until then.
         */
        private SeriesGameData currentData;

        ViewHolder(ViewGroup parent, int layoutId, int viewType) {
            super(parent, layoutId);
            initView();
            // Installed once per holder rather than on every bind; it reads currentData and the
            // listener at click time.
            itemView.setOnClickListener(v -> {
                if (SeriesGameAdapter.this.clickListener != null && currentData != null) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION while the row is being
                    // removed; that value is passed on unchanged.
                    SeriesGameAdapter.this.clickListener.ClickItem(currentData, getAdapterPosition());
                }
            });
        }

        private void initView(){
            civ_img = getView(R.id.civ_img);
            tv_name = getView(R.id.tv_gameName);
            tv_price = getView(R.id.tv_price);
            tv_afterTicket = getView(R.id.tv_afterTicket);
            tv_oldPrce = getView(R.id.tv_oldPrice);
            tv_endTime = getView(R.id.tv_endTime);
            rl_endTime = getView(R.id.rl_endTime);
            tv_discount = getView(R.id.tv_discount);
            ll_label = getView(R.id.ll_label);
            tv_label = getView(R.id.tv_label);
            ll_plat = getView(R.id.ll_plat);
            iv_plat = getView(R.id.iv_plat);
            tv_plat = getView(R.id.tv_plat);
            tv_ticket = getView(R.id.tv_ticket);
            tv_priceSymbol = getView(R.id.tv_priceSymbol);
            defaultPriceColor = tv_price.getTextColors();
        }

        @Override
        protected void onBaseBindView(BaseByViewHolder<SeriesGameData> baseByViewHolder, SeriesGameData data, int i) {
            currentData = data;
            tv_name.setText(ChineseUtils.translate(data.getName()));
            // isCoupon is true only when getIscoupon is non-null and equal to 1; a null or any
            // other value leaves it false.
            boolean isCoupon = false;
            Integer couponIsUse = data.getIscoupon();
            if(couponIsUse != null){
                isCoupon = couponIsUse.equals(1);
            }
            String price = data.getPrice();
            String state = data.getState();
            // Holders are reused, so the symbol and the after-ticket marker are reset here, and
            // the branches below only change them for their own case.
            tv_priceSymbol.setVisibility(View.VISIBLE);
            tv_afterTicket.setVisibility(View.GONE);
            // With an empty price and a state other than "3" or "1", this empty text is what the
            // row shows.
            tv_price.setText(price);
            // For an empty price, state "3" and state "1" each replace the number with a fixed
            // text in the highlight color and hide the currency symbol.
            if(TextUtils.isEmpty(price)){
                if("3".equals(state)){
                    tv_price.setTextColor(Color.parseColor("#ff3000"));
                    tv_price.setText(ChineseUtils.toConvert("未公布",DataHelper.getInstance(context).getUserinfo().getLang()));
                    tv_priceSymbol.setVisibility(View.GONE);
                } else if("1".equals(state)){
                    tv_price.setTextColor(Color.parseColor("#ff3000"));
                    tv_price.setText(ChineseUtils.toConvert("免费",DataHelper.getInstance(context).getUserinfo().getLang()));
                    tv_priceSymbol.setVisibility(View.GONE);
                }
            } else {
                // For a non-empty price, the same two replacements apply only when the price is
                // exactly "0.00"; for example "0.00" with state "1" shows the fixed text, while
                // "0.0" or "12.00" falls through to the ordinary branch.
                if("3".equals(state) && "0.00".equals(price)){
                    tv_price.setTextColor(Color.parseColor("#ff3000"));
                    tv_price.setText(ChineseUtils.toConvert("未公布",DataHelper.getInstance(context).getUserinfo().getLang()));
                    tv_priceSymbol.setVisibility(View.GONE);
                }
                else if("0.00".equals(price) && "1".equals(state)){
                    tv_price.setTextColor(Color.parseColor("#ff3000"));
                    tv_price.setText(ChineseUtils.toConvert("免费",DataHelper.getInstance(context).getUserinfo().getLang()));
                    tv_priceSymbol.setVisibility(View.GONE);
                }
                else {
                    // This is the ordinary price, so the original colors come back, and the
                    // after-ticket marker is shown only for coupon items.
                    tv_price.setTextColor(defaultPriceColor);
                    tv_price.setText(price);
                    if (isCoupon) {
                        tv_afterTicket.setVisibility(View.VISIBLE);
                    } else {
                        tv_afterTicket.setVisibility(View.GONE);
                    }
                }
            }


            String oldPrice = data.getOldprice();
            if(!TextUtils.isEmpty(oldPrice)){
                tv_oldPrce.setText("¥" + oldPrice);
                // OR-ing keeps the paint's existing flags and adds strike-through on top.
                tv_oldPrce.getPaint().setFlags(tv_oldPrce.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // setting strike through text
                // The old price is hidden when its string equals the current price: "59.00" and
                // "59.00" hide it, while a price of "49.00" with an old price of "59.00" shows
                // "¥59.00".
                tv_oldPrce.setVisibility(TextUtils.equals(price, oldPrice) ? View.GONE : View.VISIBLE);
            } else {
                tv_oldPrce.setVisibility(View.GONE);
            }

            // Glide ties the request to itemView; the target comes from
            // NinePatchUtils.buildGlideTarget with the error_9patch drawable resource.
            Glide.with(itemView)
                    .load(data.getImg())
                    .into(NinePatchUtils.buildGlideTarget(civ_img, R.drawable.error_9patch));

            // tagname takes priority and label is the fallback; when both are empty the label
            // container is hidden.
            String label = data.getTagname();
            if(TextUtils.isEmpty(label)){
                label = data.getLabel();
            }
            if(TextUtils.isEmpty(label)){
                ll_label.setVisibility(View.GONE);
            } else {
                ll_label.setVisibility(View.VISIBLE);
                tv_label.setText(label);
                setLabelBackground(ll_label, label);
            }
            // The platform block appears only when the plat text is non-empty, and its icon is
            // loaded from getPlatimg.
            if(!TextUtils.isEmpty(data.getPlat())){
                ll_plat.setVisibility(View.VISIBLE);
                Glide.with(itemView).load(data.getPlatimg()).into(iv_plat);
                tv_plat.setText(data.getPlat());
            } else {
                ll_plat.setVisibility(View.GONE);
            }
            // The name goes through ChineseUtils.translate, while the end time and coupon text go
            // through toConvert with the user's language.
            if(!TextUtils.isEmpty(data.getTimeTxt())){
                rl_endTime.setVisibility(View.VISIBLE);
                tv_endTime.setText(ChineseUtils.toConvert(data.getTimeTxt(),DataHelper.getInstance(context).getUserinfo().getLang()));
            } else {
                rl_endTime.setVisibility(View.GONE);
            }
            // The discount view is hidden on every bind and is never shown by this adapter.
            tv_discount.setVisibility(View.GONE);

            if(!TextUtils.isEmpty(data.getCouponTxt())){
                tv_ticket.setVisibility(View.VISIBLE);
                tv_ticket.setText(ChineseUtils.toConvert(data.getCouponTxt(),DataHelper.getInstance(context).getUserinfo().getLang()));
            } else {
                // INVISIBLE rather than GONE keeps the coupon text's space in the layout, so the
                // row does not shift.
                tv_ticket.setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * Matches the whole label against five fixed strings; resource 0 clears the background for
     * null or any other text. From the bind it is only called with a non-empty label.
     */
    private void setLabelBackground(LinearLayout ll_label, String label) {
        if(label == null){
            ll_label.setBackgroundResource(0);
        } else {
            switch (label){
                case "超史低":
                    ll_label.setBackgroundResource(R.drawable.bg_tao_game_superlowest_new);
                    break;
                case "史低":
                    ll_label.setBackgroundResource(R.drawable.bg_tao_game_lowest_new);
                    break;
                case "新史低":
                    ll_label.setBackgroundResource(R.drawable.bg_tao_game_newlowest_new);
                    break;
                case "最新":
                    ll_label.setBackgroundResource(R.drawable.bg_tao_game_newest_new);
                    break;
                case "预售":
                    ll_label.setBackgroundResource(R.drawable.bg_tao_game_preselllowest_new);
                    break;
                default:
                    ll_label.setBackgroundResource(0);
                    break;
            }
        }
    }

    /**
     * Read by the holders at click time, so a listener set after rows are bound still applies to
     * those rows.
     */
    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }


    public interface ClickListener{
        void ClickItem(SeriesGameData data, int position);
    }
}
