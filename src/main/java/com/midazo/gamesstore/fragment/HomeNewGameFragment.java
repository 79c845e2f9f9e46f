/*
 * Shows a vertical list of game offers decoded from a JSON string passed in the fragment
 * arguments. onCreate reads the activity-page flag, and onCreateView reads the JSON and calls
 * initView. initView parses the JSON with Gson into HomePackageBotCommodity, sets up the
 * RecyclerView and hands the node list to the inner adapter. The adapter binds each NodeData to a
 * card showing title, prices, platform, labels, coupon text and a remaining-time badge, with
 * colours chosen by the flag. The static serviceTime, when non-zero, replaces the device clock (in
 * seconds) for every time check, and setIsActivity and setData push later changes into the adapter
 * that initView built.
 */
package com.midazo.gamesstore.fragment;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.HomeRecommendItemData;
import com.midazo.gamesstore.Data.home.HomePackageBotCommodity;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.FragmentHomecommodityBinding;
import com.midazo.gamesstore.home.CommonFunction;
import com.midazo.gamesstore.tool.GsonCodeUtil;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.google.gson.Gson;
import com.galranix.chinese.ChineseUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HomeNewGameFragment extends Fragment {
    //网络时间
    private static Long serviceTime = 0L;
    private FragmentHomecommodityBinding binding;
    private String listJson = "";
    /**
     * Parsed result of listJson. It stays null when the JSON is absent, invalid or fails to parse,
     * and then initView builds no adapter.
     */
    private HomePackageBotCommodity data;
    private HomeRecommendAdapter mAdapter;
    /**
     * Read from the "isActivity" argument in onCreate, then copied into the adapter by initView
     * and by setIsActivity.
     */
    private int isActivity = 0;//0-默认是前台   1--是活动页

    /**
     * Creates the fragment with an empty argument Bundle, so onCreate and onCreateView always find
     * arguments. Callers put "json" and optionally "isActivity" into that Bundle before the
     * fragment is created.
     */
    public static HomeNewGameFragment newInstance() {
        HomeNewGameFragment fragment = new HomeNewGameFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Defaults to 0 when the key is absent. This relies on arguments being non-null, which
        // newInstance ensures.
        isActivity = arguments.getInt("isActivity", 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentHomecommodityBinding inflate = FragmentHomecommodityBinding.inflate(inflater, container, false);
        // Kept in a field because initView works through binding.rvList rather than through the
        // returned view.
        binding = inflate;
        Bundle arguments = getArguments();
        // getString returns null when "json" was never put. initView then returns without setting
        // an adapter, and the list stays empty.
        listJson = arguments.getString("json");
        initView();
        return binding.getRoot();
    }

    /**
     * May be called before or after the view exists. Before initView only the field changes, and
     * initView passes it to the adapter later. Afterwards the adapter is updated and every row
     * rebinds with the new colours.
     */
    public void setIsActivity(int isActivity) {
        this.isActivity = isActivity;
        if (mAdapter != null) {
            mAdapter.setIsActivity(this.isActivity);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Parses listJson into data, configures the list's layout, animator and spacing, and attaches
     * a fresh adapter loaded with data.getNode().
     */
    private void initView() {
        if (listJson != null) {
            // Invalid JSON stops here, before Gson runs, so data keeps whatever value it already
            // had.
            if (!GsonCodeUtil.getInstance().isJSONValid(listJson)) {
                return;
            }

            // Any parse exception is swallowed, and the null check below decides whether the list
            // is built.
            try {
                Gson gson = new Gson();
                data = gson.fromJson(listJson, HomePackageBotCommodity.class);
            } catch (Exception e) {
            }
        }

        if (data == null) return;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        binding.rvList.setLayoutManager(linearLayoutManager);

        // This manager is the one the list ends up using, because it replaces the one set just
        // above.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
        binding.rvList.setLayoutManager(linearLayoutManager1);

        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        binding.rvList.setItemAnimator(null);

        // The count check stops repeated initView calls on the same RecyclerView from stacking
        // extra 10dp spacing.
        if (binding.rvList.getItemDecorationCount() == 0) {
            binding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
                private final int space = Utils.dp2px(getContext(), 10);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int pos = parent.getChildLayoutPosition(view);
                    RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                    int childCount = state.getItemCount();
                    int lastPos = childCount - 1;
                    // GridLayoutManager extends LinearLayoutManager, so it is excluded explicitly
                    // and only plain linear lists get spacing. With 3 items, positions 0 and 1 get
                    // a 10dp bottom offset and position 2 gets none.
                    if (layoutManager instanceof LinearLayoutManager && !(layoutManager instanceof GridLayoutManager)) {
                        //线性
                        if (pos != lastPos) {
                            //下布局
                            outRect.bottom = space;
                        }
                    }
                }
            });
        }

        // A new adapter is made on every initView. setIsActivity and setData only reach it from
        // this point on.
        mAdapter = new HomeRecommendAdapter(getContext());
        //设置是否是活动页
        mAdapter.setIsActivity(isActivity);
        mAdapter.setData(data.getNode());
        binding.rvList.setAdapter(mAdapter);
    }

    /**
     * Replaces the adapter's list and stores the title name. This requires initView to have built
     * mAdapter, which happens only when valid JSON was supplied.
     */
    public void setData(List<HomePackageBotCommodity.NodeData> list, String name) {
        mAdapter.setData(list);
        mAdapter.setName(name);
    }

    /**
     * Binds HomePackageBotCommodity.NodeData entries to item_home_recommendnew_block cards. It
     * holds its own isActivity copy, which selects the activity-page palette.
     */
    private class HomeRecommendAdapter extends RecyclerView.Adapter<HomeRecommendAdapter.HomeRecommendHolder> {
        private List<HomePackageBotCommodity.NodeData> mData;

        /**
         * Only stores the flag. Rows change only after a notify, as the fragment's setIsActivity
         * does.
         */
        public void setIsActivity(int isActivity) {
            this.isActivity = isActivity;
        }

        private OnRecommendItemClickListener mClickListener;
        private Context context;
        private String titleName;

        public void setName(String titleName) {
            this.titleName = titleName;
        }

        private int isActivity = 0;//0-默认是前台   1--是活动页

        public HomeRecommendAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public HomeRecommendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false so the RecyclerView itself attaches the card.
            return new HomeRecommendHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_recommendnew_block, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull HomeRecommendHolder holder, int position) {
            HomePackageBotCommodity.NodeData nodeData = mData.get(position);
            holder.tvName.setText(ChineseUtils.translate(nodeData.getTitle()));
            int iscoupon = nodeData.getIscoupon();
            // Only an iscoupon value of exactly 1 counts as having a coupon.
            boolean hasCoupon = iscoupon == 1;
            String price = nodeData.getPrice();
            String s = appendPrice(price);
            holder.tvPrice.setText(s);

            //副标题
            holder.tvEName.setText(nodeData.getEtitle());

            // A missing old price uses INVISIBLE, so the card keeps its space.
            if ((nodeData.getOldprice() == null) || "".equals(nodeData.getOldprice())) {
                holder.tvOldPrice.setVisibility(View.INVISIBLE);
            } else {
                holder.tvOldPrice.setText("¥" + nodeData.getOldprice());
                // The strike-through flag is OR'd onto the paint's existing flags, so other paint
                // flags survive.
                holder.tvOldPrice.getPaint().setFlags(holder.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tvOldPrice.setVisibility(View.VISIBLE);
                // An old price equal to the current price hides the view with GONE. For example,
                // price "59" and old price "59" show no struck-out price.
                holder.tvOldPrice.setVisibility(TextUtils.equals(price, nodeData.getOldprice()) ? View.GONE : View.VISIBLE);
            }


            // The platform row is hidden when plat is null or empty. Otherwise the icon comes from
            // getPlatimg_white for either flag value, cached on disk for all variants and in
            // memory.
            if ((nodeData.getPlat() == null) || "".equals(nodeData.getPlat())) {
                holder.ll_plat.setVisibility(View.GONE);
            } else {
                holder.ll_plat.setVisibility(View.VISIBLE);
                if (isActivity == 1) {
                    Glide.with(holder.iv_plat)
                            .load(nodeData.getPlatimg_white())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(false)
                            .into(holder.iv_plat);
                } else {
                    Glide.with(holder.iv_plat)
                            .load(nodeData.getPlatimg_white())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(false)
                            .into(holder.iv_plat);
                }

                holder.tv_plat.setText(nodeData.getPlat());
            }


            // Loading into the holder's image view through Glide replaces any earlier request on a
            // recycled card.
            Glide.with(holder.itemView)
                    .load(nodeData.getImg())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .into(holder.ivImage);
            // A tap builds a HomeRecommendItemData from the row's cid, id and type and hands it to
            // CommonFunction.recommendClickJump with the host activity.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HomeRecommendItemData m = new HomeRecommendItemData();
                    m.setCid(nodeData.getCid());
                    m.setId(nodeData.getId());
                    // Type is turned into a string by concatenation, so 3 becomes "3".
                    m.setType(nodeData.getType() + "");
                    CommonFunction.recommendClickJump(getActivity(), m);
                }
            });

            // A newLowest of 0 lets status choose the label. Any non-zero newLowest overrides
            // status completely.
            if (nodeData.getNewLowest() == 0) {
                //状态（1：历史最低；2：最新特惠；3：预售最低；）
                if (1 == nodeData.getStatus()) {
                    holder.tv_label.setText(ChineseUtils.toConvert("史低", DataHelper.getInstance().getUserinfo().getLang()));
                    holder.ll_label.setBackgroundResource(R.drawable.bg_tao_game_lowest_new);
                    holder.ll_label.setVisibility(View.VISIBLE);
                } else if (2 == nodeData.getStatus()) {
                    holder.tv_label.setText(ChineseUtils.toConvert("最新", DataHelper.getInstance().getUserinfo().getLang()));
                    holder.ll_label.setBackgroundResource(R.drawable.bg_tao_game_newest_new);
                    holder.ll_label.setVisibility(View.VISIBLE);
                } else if (3 == nodeData.getStatus()) {
                    holder.tv_label.setText(ChineseUtils.toConvert("预售", DataHelper.getInstance().getUserinfo().getLang()));
                    holder.ll_label.setBackgroundResource(R.drawable.bg_tao_game_preselllowest_new);
                    holder.ll_label.setVisibility(View.VISIBLE);
                } else if (4 == nodeData.getStatus()) {
                    holder.tv_label.setText(ChineseUtils.toConvert("新史低", DataHelper.getInstance().getUserinfo().getLang()));
                    holder.ll_label.setBackgroundResource(R.drawable.bg_tao_game_newlowest_new);
                    holder.ll_label.setVisibility(View.VISIBLE);
                } else if (5 == nodeData.getStatus()) {
                    holder.tv_label.setText(ChineseUtils.toConvert("超史低", DataHelper.getInstance().getUserinfo().getLang()));
                    holder.ll_label.setBackgroundResource(R.drawable.bg_tao_game_superlowest_new);
                    holder.ll_label.setVisibility(View.VISIBLE);
                } else {
                    holder.ll_label.setVisibility(View.GONE);
                }
            } else {
                // newLowest values other than 1 or 2 hide the label, whatever status holds.
                if (1 == nodeData.getNewLowest()) {
                    holder.tv_label.setText(ChineseUtils.toConvert("新史低", DataHelper.getInstance().getUserinfo().getLang()));
                    holder.ll_label.setBackgroundResource(R.drawable.bg_tao_game_newlowest_new);
                    holder.ll_label.setVisibility(View.VISIBLE);
                } else if (2 == nodeData.getNewLowest()) {
                    holder.tv_label.setText(ChineseUtils.toConvert("超史低", DataHelper.getInstance().getUserinfo().getLang()));
                    holder.ll_label.setBackgroundResource(R.drawable.bg_tao_game_superlowest_new);
                    holder.ll_label.setVisibility(View.VISIBLE);
                } else {
                    holder.ll_label.setVisibility(View.GONE);
                }
            }


            if ((nodeData.getStarttime() == null) || "".equals(nodeData.getStarttime())) {
                holder.tv_endTime.setVisibility(View.GONE);
            } else {
                // Start and end are epoch-second strings, and parseLong falls back to 0. A missing
                // end time makes nowTime < endTime false, which hides the badge.
                long startTime = NumberParseUtil.parseLong(nodeData.getStarttime(), 0);
                long endTime = NumberParseUtil.parseLong(nodeData.getEndtime(), 0);
                // Kept in seconds to match startTime and endTime. Only calculateSecond scales to
                // milliseconds.
                long nowTime = serviceTime != 0 ? serviceTime : System.currentTimeMillis() / 1000;
                // Both comparisons are strict, so a time exactly at start or end hides the badge.
                if (nowTime > startTime && nowTime < endTime) {
                    // Whole days are shown when at least one remains, otherwise the hours left.
                    // For example, 26 hours left gives "1 day", while 5 hours left gives 0 days
                    // and so shows 5 hours.
                    long ts = calculateSecond(endTime, 1);
                    if (ts > 0) {
                        holder.tv_endTime.setVisibility(View.VISIBLE);
                        String timeTrueText = "剩" + ts + "天";
                        holder.tv_endTime.setText(ChineseUtils.translate(timeTrueText));
                    } else {
                        ts = calculateSecond(endTime, 2);
                        holder.tv_endTime.setVisibility(View.VISIBLE);
                        String timeTrueText = "剩" + ts + "小时";
                        holder.tv_endTime.setText(ChineseUtils.translate(timeTrueText));
                    }
                } else {
                    holder.tv_endTime.setVisibility(View.GONE);
                }
            }

            // A non-empty zk is written as "-" + zk + "%", so "30" gives "-30%".
            String zk = nodeData.getZk();
            if (TextUtils.isEmpty(zk)) {
                holder.tvSale.setVisibility(View.GONE);
            } else {
                holder.tvSale.setVisibility(View.GONE);
                holder.tvSale.setText("-" + zk + "%");
            }

            // tvAfterCoupon and tv_afterTicket are bound to the same view id, so this visibility
            // and the colours below act on one view.
            if (hasCoupon) { //使用券后
                holder.tvAfterCoupon.setVisibility(View.VISIBLE);
            } else {
                holder.tvAfterCoupon.setVisibility(View.GONE);
            }

            // Empty coupon text uses INVISIBLE so the card layout keeps its space.
            if (nodeData.getCouponTxt() == null || "".equals(nodeData.getCouponTxt())) {
                holder.tv_ticket.setVisibility(View.INVISIBLE);
            } else {
                holder.tv_ticket.setVisibility(View.VISIBLE);
                holder.tv_ticket.setText(ChineseUtils.toConvert(nodeData.getCouponTxt(), DataHelper.getInstance(context).getUserinfo().getLang()));
            }

            // 活动页颜色修改
            if(isActivity == 1){
                // Every colour is set in both branches, so a recycled holder never keeps the other
                // page's palette.
                holder.tvName.setTextColor(context.getResources().getColor(R.color.white));
                holder.tvOldPrice.setTextColor(context.getResources().getColor(R.color.dn_color_activityHome_old));
                holder.tvPrice.setTextColor(context.getResources().getColor(R.color.dn_color_activityHome_test));
                holder.tv_afterTicket.setTextColor(context.getResources().getColor(R.color.dn_color_activityHome_test));
                holder.tv_plat.setTextColor(context.getResources().getColor(R.color.white));
                holder.tvSale.setBackgroundResource(R.drawable.bg_tao_game_zk_activityhome);
                holder.tvSale.setTextColor(context.getResources().getColor(R.color.black));
                holder.tv_ticket.setTextColor(context.getResources().getColor(R.color.dn_color_activityHome_test));
                holder.tv_priceSymbol.setTextColor(context.getResources().getColor(R.color.dn_color_activityHome_test));
                holder.tv_endTime.setTextColor(context.getResources().getColor(R.color.dn_color_activityHome_endTime));
            } else {
                holder.tvName.setTextColor(context.getResources().getColor(R.color.color_item_title));
                holder.tvOldPrice.setTextColor(context.getResources().getColor(R.color.color_text_gray_dark));
                holder.tvPrice.setTextColor(context.getResources().getColor(R.color.color_red_light));
                holder.tv_afterTicket.setTextColor(context.getResources().getColor(R.color.color_red_light));
                holder.tv_plat.setTextColor(context.getResources().getColor(R.color.color_item_title));
                holder.tvSale.setBackgroundResource(R.drawable.bg_tao_game_zk);
                holder.tvSale.setTextColor(context.getResources().getColor(R.color.white));
                holder.tv_ticket.setTextColor(context.getResources().getColor(R.color.color_red_light));
                holder.tv_priceSymbol.setTextColor(context.getResources().getColor(R.color.color_red_light));
                holder.tv_endTime.setTextColor(context.getResources().getColor(R.color.color_red_light));
            }

        }

        @Override
        public int getItemCount() {
            // Reports 0 rows until setData supplies a list.
            return mData == null ? 0 : mData.size();
        }

        /**
         * Keeps the caller's list reference, and the full notify rebinds every row.
         */
        private void setData(List<HomePackageBotCommodity.NodeData> data) {
            mData = data;
            notifyDataSetChanged();
        }

        /**
         * Takes an end time in epoch seconds and measures it against serviceTime (seconds) or the
         * device clock. Both instants are formatted to second precision and parsed back, which
         * drops milliseconds. type 1 returns whole days, type 2 the hours left after whole days,
         * and any other type the raw millisecond difference. A parse failure returns 0. For
         * example, 26 hours left gives dif 93,600,000, d 1 and h 2.
         */
        public long calculateSecond(long first, int type) {
            first = first * 1000;
            long second = serviceTime != 0 ? serviceTime * 1000 : System.currentTimeMillis();
            // Both formats use the default time zone, so formatting and parsing round-trip to the
            // same instant at second precision.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String firstTime = sdf.format(first);
            String secondTime = sdf.format(second);
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Long d = 0L, h = 0L, m = 0L, s = 0L;
            try {
                Date firstDate = format.parse(firstTime);
                Date secondDate = format.parse(secondTime);
                // 结束时间毫秒数
                long a = firstDate.getTime();
                // 当前时间毫秒数
                long b = secondDate.getTime();
                // 剩余毫秒数
                Long dif = a - b;
                // 天
                d = dif / (24 * 60 * 60 * 1000);
                // 小时
                h = dif / (60 * 60 * 1000) - d * 24;
                // 分钟
                m = (dif / (60 * 1000) - d * 24 * 60) - h * 60;
                // 秒
                s = (dif / 1000 - d * 24 * 60 * 60) - h * 60 * 60 - m * 60;
                //天数
                if (type == 1) {
                    // Integer division truncates, so 47 hours left returns 1 and a past end time
                    // gives 0 or a negative count.
                    return d;
                }
                //小时
                if (type == 2) {
                    // Hours never exceed 23 here because whole days are subtracted first.
                    return h;
                }
                return dif;
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return 0;
        }

        /**
         * Caches the card's child views once per holder so binding does not repeat findViewById.
         */
        private class HomeRecommendHolder extends RecyclerView.ViewHolder {
            private final TextView tvName;
            private final TextView tvPrice, tv_ticket, tv_priceSymbol;
            private final TextView tvOldPrice;
            private final CornerImageView ivImage;
            private final TextView tvSale;
            private final TextView tvAfterCoupon;
            private final TextView tv_endTime;
            private final TextView tv_plat;
            private final View ll_plat;
            private final ImageView iv_plat;
            private final TextView tv_afterTicket;
            private final TextView tvEName;
            private final TextView tv_label;
            private final LinearLayout ll_label;

            public HomeRecommendHolder(@NonNull View itemView) {
                super(itemView);
                ivImage = itemView.findViewById(R.id.civ_img);
                tvName = itemView.findViewById(R.id.tv_name);
                tvEName = itemView.findViewById(R.id.tv_eName);
                tv_afterTicket = itemView.findViewById(R.id.tv_afterTicket);
                tvPrice = itemView.findViewById(R.id.tv_price);
                tvOldPrice = itemView.findViewById(R.id.tv_oldPrce);
                tvSale = itemView.findViewById(R.id.tv_discount);
                // Same id as tv_afterTicket above, so both fields refer to one TextView.
                tvAfterCoupon = itemView.findViewById(R.id.tv_afterTicket);
                tv_endTime = itemView.findViewById(R.id.tv_endTime);
                ll_plat = itemView.findViewById(R.id.ll_plat);
                iv_plat = itemView.findViewById(R.id.iv_plat);
                tv_plat = itemView.findViewById(R.id.tv_plat);
                tv_ticket = itemView.findViewById(R.id.tv_ticket);
                tv_priceSymbol = itemView.findViewById(R.id.tv_priceSymbol);
                ll_label = itemView.findViewById(R.id.ll_label);
                tv_label = itemView.findViewById(R.id.tv_label);
            }
        }

        /**
         * Returns the price string as given, so the price text is exactly NodeData.getPrice().
         */
        private String appendPrice(String price) {
            return price;
        }

    }

    /**
     * Callback shape for a card tap carrying the row's data and position, plus a name tap that
     * also carries the name text.
     */
    public interface OnRecommendItemClickListener {
        void onClick(HomePackageBotCommodity.NodeData nodeData, int position);

        void clickName(HomePackageBotCommodity.NodeData nodeData, int position, String name);
    }

}
