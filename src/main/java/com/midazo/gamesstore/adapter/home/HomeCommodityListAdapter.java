/*
 * Binds a list of HomeRecommendItemData records into commodity rows of a RecyclerView: title,
 * prices, cover and platform images, a status badge, end-time text, discount and coupon text, and
 * a palette picked by the isActivity flag. The host supplies data through setNode, a tap callback
 * through setListener and the palette through setIsActivity. onBindViewHolder reads the list and
 * the flag on every bind, and the tap handler reads the listener only when a row is tapped. Rows
 * are recycled, so each bind sets the visibility and colour of every toggled view in both branches
 * of each check, and nothing from a previous item stays on screen. calculateSecond is a standalone
 * helper that measures the time left until a timestamp given in seconds.
 */
package com.midazo.gamesstore.adapter.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.HomeRecommendItemData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ItemHomeCommonditylistBinding;
import com.midazo.gamesstore.tool.NinePatchUtils;
import com.galranix.chinese.ChineseUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeCommodityListAdapter extends RecyclerView.Adapter<HomeCommodityListAdapter.ViewHolder> {

    private final Context context;
    private List<HomeRecommendItemData> nodeList = new ArrayList<>();
    private Listener listener;
    /**
     * A value of 1 selects the activity-home palette in onBindViewHolder; any other value keeps
     * the default palette.
     */
    private int isActivity = 0;

    public HomeCommodityListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; the ViewHolder keeps
        // the binding so each bind reaches the views without lookups.
        return new ViewHolder(ItemHomeCommonditylistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        HomeRecommendItemData gameItemBean = nodeList.get(position);
        holder.binding.tvName.setText(ChineseUtils.translate(gameItemBean.getTitle()));
        // Only an isCoupon value of exactly 1 counts as a coupon, and that alone decides whether
        // tvAfterTicket is shown further down.
        final boolean isTicket = gameItemBean.getIsCoupon() == 1;
        final String price = gameItemBean.getPrice();
        holder.binding.tvPrice.setText(price);
        holder.binding.tvEName.setText(gameItemBean.getEtitle());
        holder.binding.tvOldPrice.setText("¥" + gameItemBean.getOldPrice());
        // The strike-through flag is OR-ed into the existing paint flags, so applying it again on
        // a recycled row changes nothing.
        holder.binding.tvOldPrice.getPaint().setFlags(holder.binding.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The old price is hidden with INVISIBLE, which keeps its space, when it is null, empty or
        // the same text as the current price; for example, price "99" with old price "99" hides
        // it, while "99" with "199" shows "¥199".
        if (gameItemBean.getOldPrice() == null || "".equals(gameItemBean.getOldPrice())) {
            holder.binding.tvOldPrice.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.tvOldPrice.setVisibility(TextUtils.equals(price,
                    gameItemBean.getOldPrice()) ? View.INVISIBLE : View.VISIBLE);
        }

        // Glide is bound to the row view so the request follows that view; the image goes into a
        // target that NinePatchUtils builds from civImg with R.drawable.error_9patch passed in.
        Glide.with(holder.itemView)
                .load(gameItemBean.getImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .into(NinePatchUtils.buildGlideTarget(holder.binding.civImg, R.drawable.error_9patch));

        // newLowest chooses the badge first: 0 defers to status "1" to "5", each with its own text
        // and background; 1 and 2 force two fixed badges; any other value, or an unknown status,
        // hides the badge. Badge text passes through ChineseUtils.toConvert with the user's
        // language. For example, newLowest 0 with status "3" gives the same text and background as
        // the isys branch below.
        if (gameItemBean.getNewLowest() == 0) {
            if ("1".equals(gameItemBean.getStatus())) {
                holder.binding.llLabel.setBackgroundResource(R.drawable.bg_tao_game_lowest_new);
                holder.binding.tvLabel.setText(ChineseUtils.toConvert("史低", DataHelper.getInstance().getUserinfo().getLang()));
                holder.binding.llLabel.setVisibility(View.VISIBLE);
            } else if ("2".equals(gameItemBean.getStatus())) {
                holder.binding.tvLabel.setText(ChineseUtils.toConvert("最新", DataHelper.getInstance().getUserinfo().getLang()));
                holder.binding.llLabel.setBackgroundResource(R.drawable.bg_tao_game_newest_new);
                holder.binding.llLabel.setVisibility(View.VISIBLE);
            } else if ("3".equals(gameItemBean.getStatus())) {
                holder.binding.tvLabel.setText(ChineseUtils.toConvert("预售", DataHelper.getInstance().getUserinfo().getLang()));
                holder.binding.llLabel.setBackgroundResource(R.drawable.bg_tao_game_preselllowest_new);
                holder.binding.llLabel.setVisibility(View.VISIBLE);
            } else if ("4".equals(gameItemBean.getStatus())) {
                holder.binding.tvLabel.setText(ChineseUtils.toConvert("新史低", DataHelper.getInstance().getUserinfo().getLang()));
                holder.binding.llLabel.setBackgroundResource(R.drawable.bg_tao_game_newlowest_new);
                holder.binding.llLabel.setVisibility(View.VISIBLE);
            } else if ("5".equals(gameItemBean.getStatus())) {
                holder.binding.tvLabel.setText(ChineseUtils.toConvert("超史低", DataHelper.getInstance().getUserinfo().getLang()));
                holder.binding.llLabel.setBackgroundResource(R.drawable.bg_tao_game_superlowest_new);
                holder.binding.llLabel.setVisibility(View.VISIBLE);
            } else {
                holder.binding.llLabel.setVisibility(View.GONE);
            }
        } else if (1 == gameItemBean.getNewLowest()) {
            holder.binding.tvLabel.setText(ChineseUtils.toConvert("新史低", DataHelper.getInstance().getUserinfo().getLang()));
            holder.binding.llLabel.setBackgroundResource(R.drawable.bg_tao_game_newlowest_new);
            holder.binding.llLabel.setVisibility(View.VISIBLE);
        } else if (2 == gameItemBean.getNewLowest()) {
            holder.binding.tvLabel.setText(ChineseUtils.toConvert("超史低", DataHelper.getInstance().getUserinfo().getLang()));
            holder.binding.llLabel.setBackgroundResource(R.drawable.bg_tao_game_superlowest_new);
            holder.binding.llLabel.setVisibility(View.VISIBLE);
        } else {
            holder.binding.llLabel.setVisibility(View.GONE);
        }
        // This check runs after the badge choice, so an isys of "1" replaces whatever badge was
        // picked above and makes it visible even if it had been hidden.
        if ("1".equals(gameItemBean.getIsys())) {
            holder.binding.tvLabel.setText(ChineseUtils.toConvert("预售", DataHelper.getInstance().getUserinfo().getLang()));
            holder.binding.llLabel.setBackgroundResource(R.drawable.bg_tao_game_preselllowest_new);
            holder.binding.llLabel.setVisibility(View.VISIBLE);
        }
        // A null or empty platform name hides the whole platform row; otherwise the row shows the
        // white platform icon and the name.
        if (gameItemBean.getPlat() == null || "".equals(gameItemBean.getPlat())) {
            holder.binding.llPlat.setVisibility(View.GONE);
        } else {
            holder.binding.llPlat.setVisibility(View.VISIBLE);
            String platimg = gameItemBean.getPlatimg_white();
            if (isActivity == 1) {
                platimg = gameItemBean.getPlatimg_white();
            } else {
                platimg = gameItemBean.getPlatimg_white();
            }
            Glide.with(context)
                    .load(platimg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .into(holder.binding.ivPlat);
            holder.binding.tvPlat.setText(gameItemBean.getPlat());
        }

        // This follows the same pattern as the platform row, but the end-time text goes through
        // ChineseUtils.translate before it is displayed.
        if (gameItemBean.getTimeTxt() == null || "".equals(gameItemBean.getTimeTxt())) {
            holder.binding.rlEndTime.setVisibility(View.GONE);
        } else {
            holder.binding.rlEndTime.setVisibility(View.VISIBLE);
            holder.binding.tvEndTime.setText(ChineseUtils.translate(gameItemBean.getTimeTxt()));
        }
        String zk = gameItemBean.getZk();
        // TextUtils.isEmpty covers both null and the empty string; a discount of "30" displays as
        // "-30%".
        if (TextUtils.isEmpty(zk)) {
            holder.binding.tvDiscount.setVisibility(View.GONE);
        } else {
            holder.binding.tvDiscount.setVisibility(View.VISIBLE);
            holder.binding.tvDiscount.setText("-" + zk + "%");
        }

        if (isTicket) {
            holder.binding.tvAfterTicket.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvAfterTicket.setVisibility(View.GONE);
        }
        // The coupon text is hidden with INVISIBLE rather than GONE, so it keeps its space in the
        // layout.
        if (gameItemBean.getCouponTxt() == null || "".equals(gameItemBean.getCouponTxt())) {
            holder.binding.tvTicket.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.tvTicket.setVisibility(View.VISIBLE);
            holder.binding.tvTicket.setText(ChineseUtils.toConvert(gameItemBean.getCouponTxt(), DataHelper.getInstance(context).getUserinfo().getLang()));
        }

        // Every text colour and background set in one branch is also set in the other, so
        // recycling a row, or changing the flag and rebinding, leaves none of the other palette
        // behind.
        if (isActivity == 1) {
            holder.binding.tvName.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.tvPrice.setTextColor(context.getResources().getColor(R.color.dn_color_activityHome_test));
            holder.binding.tvPriceSymbol.setTextColor(context.getResources().getColor(R.color.dn_color_activityHome_test));
            holder.binding.tvOldPrice.setTextColor(context.getResources().getColor(R.color.dn_color_activityHome_old));
            holder.binding.tvPlat.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.tvDiscount.setTextColor(context.getResources().getColor(R.color.black));
            holder.binding.tvDiscount.setBackgroundResource(R.drawable.bg_tao_game_zk_activityhome);
            holder.binding.tvTicket.setBackgroundResource(R.drawable.bg_tao_classify_ticket_activityhome);
            holder.binding.tvTicket.setTextColor(context.getResources().getColor(R.color.dn_color_activityHome_taocanP));
            holder.binding.tvAfterTicket.setTextColor(context.getResources().getColor(R.color.dn_color_activityHome_test));
            holder.binding.tvEndTime.setTextColor(context.getResources().getColor(R.color.dn_color_activityHome_test));
        } else {
            holder.binding.tvName.setTextColor(context.getResources().getColor(R.color.color_item_title));
            holder.binding.tvPrice.setTextColor(context.getResources().getColor(R.color.color_red_light));
            holder.binding.tvPriceSymbol.setTextColor(context.getResources().getColor(R.color.color_red_light));
            holder.binding.tvOldPrice.setTextColor(context.getResources().getColor(R.color.color_text_gray_dark));
            holder.binding.tvPlat.setTextColor(context.getResources().getColor(R.color.color_item_title));
            holder.binding.tvDiscount.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.tvDiscount.setBackgroundResource(R.drawable.bg_tao_game_zk);
            holder.binding.tvTicket.setBackgroundResource(R.drawable.bg_tao_classify_ticket);
            holder.binding.tvTicket.setTextColor(context.getResources().getColor(R.color.dn_color_activityHome_oldPrice));
            holder.binding.tvAfterTicket.setTextColor(context.getResources().getColor(R.color.color_red_light));
            holder.binding.tvEndTime.setTextColor(context.getResources().getColor(R.color.color_red_light));
        }

        // The lambda captures the position at bind time and looks up the item in the current
        // nodeList only when the row is tapped, then hands that item to the listener set through
        // setListener.
        holder.itemView.setOnClickListener(v -> listener.clickItem(nodeList.get(position)));
    }


    @Override
    public int getItemCount() {
        // Reports an empty list when setNode was given null.
        return nodeList == null ? 0 : nodeList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemHomeCommonditylistBinding binding;

        public ViewHolder(@NonNull ItemHomeCommonditylistBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;

        }
    }

    /**
     * Stores the list reference as given and does not notify the RecyclerView, so the caller must
     * trigger a refresh before rows change.
     */
    public void setNode(List<HomeRecommendItemData> nodeList) {
        this.nodeList = nodeList;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The new value takes effect the next time each row is bound, because colours are applied in
     * onBindViewHolder.
     */
    public void setIsActivity(int isActivity) {
        this.isActivity = isActivity;
    }

    /**
     * Receives the data item of the tapped row.
     */
    public interface Listener {
        void clickItem(HomeRecommendItemData itemData);
    }

    // Time left until end (seconds since epoch): type 1 gives days, 2 gives hours, otherwise milliseconds
    public long calculateSecond(long end, int type) {
        long curTime = System.currentTimeMillis();
        // The end time arrives in seconds and is multiplied by 1000 to get milliseconds. curTams
        // holds the formatted end time and endTime holds the formatted current time. Both are
        // parsed back with the same pattern, which drops milliseconds, so l is a whole number of
        // seconds expressed in milliseconds.
        String curTams = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(end * 1000);
        String endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(curTime);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date now = null;
        Date date = null;
        try {
            now = simpleDateFormat.parse(endTime);
            date = simpleDateFormat.parse(curTams);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
        // l is positive while the end time lies ahead and negative once it has passed.
        long l = date.getTime() - now.getTime();

        // day and hour are whole days and the leftover whole hours. For l = 90,000,000 ms (25
        // hours), day is 1 and hour is 1, so type 1 returns 1, type 2 returns 1 and any other type
        // returns 90,000,000. Division truncates toward zero, so a negative l gives negative or
        // zero parts.
        Long day = l / (1000 * 60 * 60 * 24);
        Long hour = l / (1000 * 60 * 60) - (day * 24);
        Long min = ((l / (60 * 1000)) - day * 24 * 60 - hour * 60);
        Long s = (l / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);

        switch (type) {
            case 1:
                return day;
            case 2:
                return hour;
            default:
                return l;
        }
    }

}
