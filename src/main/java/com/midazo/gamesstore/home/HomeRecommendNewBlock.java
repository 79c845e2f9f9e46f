/*
 * Renders a titled home-page block whose vertical RecyclerView lists game deals, each row showing
 * image, names, price, struck-through old price, discount, coupon text, platform, a status label
 * and a remaining-time countdown. Callers fill it through either setData overload, which also
 * applies the current type to the "more" link before handing rows to the nested adapter.
 * setIsActivity switches the header and every row between two colour schemes. setServiceTime
 * stores a server clock in a static field that every instance and adapter reads when computing
 * countdowns. Row clicks and "more" clicks go to listeners set by the host.
 */
package com.midazo.gamesstore.home;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.home.HomePackageBotCommodity;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.galranix.chinese.ChineseUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HomeRecommendNewBlock extends RelativeLayout {
    /**
     * Server time in seconds, shared by all instances because it is static; 0 makes countdowns
     * fall back to the device clock divided by 1000.
     */
    private static  Long serviceTime = 0L;
    private Context context;
    private TextView mTvTitle;
    private TextView mTvMore;
    private HomeRecommendAdapter mAdapter;
    /**
     * 1 shows the "more" link and any other value hides it, but only when the next setData call
     * runs; setType alone changes nothing on screen.
     */
    private int type = 1;
    /**
     * 1 selects the alternate colour scheme and shows the logo; copied into the adapter by
     * changeView so rows can follow it.
     */
    private int isActivity = 0;
    private ImageView iv_logo;

    /**
     * Views are inflated before attributes are read because loadAttr writes the title into
     * mTvTitle, which initView assigns.
     */
    public HomeRecommendNewBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set before initView so the adapter created there gets a non-null context.
        this.context = context;
        initView();
        loadAttr(attrs);
    }


    public HomeRecommendNewBlock(Context context) {
        this(context, null);
        this.context = context;
    }

    public HomeRecommendNewBlock(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    private void loadAttr(AttributeSet attrs) {
        // Reads the block's styleable attributes with no default style, so only values given in
        // the layout XML are seen.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.HomeRecommendBlock,0,0);
        String title = null;
        for (int i = 0; i < typedArray.getIndexCount(); i++) {
            int key = typedArray.getIndex(i);
            // Only the attribute at index 0 of the styleable is taken as the title; if none is
            // present the title stays null and the TextView shows nothing.
            if (key == 0) {
                title = typedArray.getString(key);
            }
        }
        // Recycled once reading is done, before mTvTitle is touched, so the array is not used
        // afterwards.
        typedArray.recycle();
        mTvTitle.setText(title);

    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Replaces the rows with the given list and stores name for clickName callbacks; the title
     * text on screen is left unchanged.
     */
    public void setData(List<HomePackageBotCommodity.NodeData> data,String name) {
        if(type == 1){
            mTvMore.setVisibility(View.VISIBLE);
        }else{
            mTvMore.setVisibility(View.GONE);
        }
        mAdapter.setData(data);
        mAdapter.setName(name);
    }

    public void setData(HomePackageBotCommodity item) {
        if(type == 1){
            mTvMore.setVisibility(View.VISIBLE);
        }else{
            mTvMore.setVisibility(View.GONE);
        }
        // The title is shown translated, while the untranslated title goes to the adapter as the
        // name passed to clickName.
        mTvTitle.setText(ChineseUtils.translate(item.getTitle()));
        mAdapter.setData(item.getNode());
        mAdapter.setName(item.getTitle());
    }

    private void initView() {
        // Inflating with this as root attaches the layout to this RelativeLayout, so the lookups
        // below find its children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_home_recommendnew_block, this);
        mTvTitle = view.findViewById(R.id.tv_title);
        iv_logo = view.findViewById(R.id.iv_logo);
        mTvMore = view.findViewById(R.id.tv_more);
        RecyclerView recyclerView = view.findViewById(R.id.rv_recommend);
        mAdapter = new HomeRecommendAdapter(context);
        // Pushes the initial isActivity of 0; later values reach the adapter through changeView.
        mAdapter.setIsActivity(isActivity);
        recyclerView.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        // Rows stack vertically in a plain LinearLayoutManager, which the spacing decoration below
        // checks for.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        recyclerView.setItemAnimator(null);
        // Keeps a single spacing decoration on the list so gaps are not added twice.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                // 10dp converted to pixels once, when the decoration is created.
                private final int space = Utils.dp2px(getContext(), 10);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Index of the last item; e.g. with 4 items count is 3, so positions 0 to 2
                    // get a 10dp bottom gap and position 3 gets none.
                    int count = state.getItemCount() - 1;
                    int position = parent.getChildLayoutPosition(view);
                    RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                    // GridLayoutManager extends LinearLayoutManager, so it is excluded explicitly;
                    // only plain linear lists get the gap.
                    if (layoutManager instanceof LinearLayoutManager && !(layoutManager instanceof GridLayoutManager)) {
                        if (position != count) {
                            outRect.bottom = space;
                        }
                    }
                }
            });
        }
    }

    /**
     * Applies isActivity to the header colours and logo, then to every row.
     */
    private  void changeView(){
        if(isActivity == 1){
            iv_logo.setVisibility(VISIBLE);
            mTvTitle.setTextColor(context.getResources().getColor(R.color.white));
            mTvMore.setTextColor(context.getResources().getColor(R.color.dn_color_activityHome_moreTest));
            mAdapter.setIsActivity(isActivity);
        }else{
            iv_logo.setVisibility(GONE);
            mTvTitle.setTextColor(context.getResources().getColor(R.color.tv_Black));
            mTvMore.setTextColor(context.getResources().getColor(R.color.color_text));
        }
        // Both branches end by handing the flag to the adapter and refreshing all rows, because
        // row colours are chosen in onBindViewHolder.
        mAdapter.setIsActivity(isActivity);
        mAdapter.notifyDataSetChanged();
    }

    public void setOnRecommendItemClickListener(OnRecommendItemClickListener listener) {
        // The outer class may write the nested adapter's private field directly; the listener is
        // read at click time, so setting it after binding still works.
        mAdapter.mClickListener = listener;
    }

    public void setOnMoreClickListener(OnClickListener listener) {
        mTvMore.setOnClickListener(listener);
    }

    /**
     * Static, so it affects every block; rows use it at their next bind.
     */
    public void setServiceTime(Long serviceTime) {
        HomeRecommendNewBlock.serviceTime = serviceTime;
    }

    /**
     * The new scheme is applied at once through changeView, recolouring existing rows.
     */
    public void setIsActivity(int isActivity) {
        this.isActivity = isActivity;
        changeView();
    }

    /**
     * Binds NodeData items to rows; its list, name, listener and isActivity are all pushed in by
     * the outer block.
     */
    private static class HomeRecommendAdapter extends RecyclerView.Adapter<HomeRecommendAdapter.HomeRecommendHolder> {
        private String titleName;
        private List<HomePackageBotCommodity.NodeData> mData;
        /**
         * When null, row clicks do nothing.
         */
        private OnRecommendItemClickListener mClickListener;
        private int isActivity = 0;
        private Context context;

        public HomeRecommendAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public HomeRecommendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false because the RecyclerView attaches row views itself.
            return new HomeRecommendHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_recommendnew_block, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull HomeRecommendHolder holder, int position) {
            // mData is non-null here, since getItemCount returns 0 while it is null and no row is
            // bound.
            HomePackageBotCommodity.NodeData data = mData.get(position);
            holder.tvName.setText(ChineseUtils.translate(data.getTitle()));
            // Only iscoupon equal to 1 counts as having a coupon.
            boolean afterCoupon = data.getIscoupon() == 1;
            String price = data.getPrice();

            holder.tvPrice.setText(appendPrice(price));
            holder.tvEName.setText(data.getEtitle());

            // An empty old price hides the view with INVISIBLE so its space stays; a non-empty one
            // equal to the price is removed with GONE. E.g. price "99" and old price "129" shows
            // "¥129" struck through.
            if(data.getOldprice() == null || "".equals(data.getOldprice())){
                holder.tvOldPrice.setVisibility(View.INVISIBLE);
            }else{
                holder.tvOldPrice.setText("¥"+data.getOldprice());
                // OR-ing keeps the paint's existing flags and adds strike-through.
                holder.tvOldPrice.getPaint().setFlags(holder.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tvOldPrice.setVisibility( TextUtils.equals(price, data.getOldprice()) ? View.GONE : View.VISIBLE);
            }

            // A non-zero newLowest takes precedence over status. With newLowest 0, status 1 to 5
            // each pick a label text and background; newLowest 1 or 2 reuse the label of status 4
            // or 5. Any other value hides the label, and each branch sets visibility so a recycled
            // row never keeps an earlier label.
            if(data.getNewLowest() == 0){
                if(1 == data.getStatus() ){
                    // Label text is converted with the language from DataHelper's user info.
                    holder.tv_label.setText(ChineseUtils.toConvert("史低", DataHelper.getInstance().getUserinfo().getLang()));
                    holder.ll_label.setBackgroundResource(R.drawable.bg_tao_game_lowest_new);
                    holder.ll_label.setVisibility(View.VISIBLE);
                }else if(2 == data.getStatus() ){
                    holder.tv_label.setText(ChineseUtils.toConvert("最新", DataHelper.getInstance().getUserinfo().getLang()));
                    holder.ll_label.setBackgroundResource(R.drawable.bg_tao_game_newest_new);
                    holder.ll_label.setVisibility(View.VISIBLE);
                }else if(3 == data.getStatus() ){
                    holder.tv_label.setText(ChineseUtils.toConvert("预售", DataHelper.getInstance().getUserinfo().getLang()));
                    holder.ll_label.setBackgroundResource(R.drawable.bg_tao_game_preselllowest_new);
                    holder.ll_label.setVisibility(View.VISIBLE);
                }else if(4 == data.getStatus() ){
                    holder.tv_label.setText(ChineseUtils.toConvert("新史低", DataHelper.getInstance().getUserinfo().getLang()));
                    holder.ll_label.setBackgroundResource(R.drawable.bg_tao_game_newlowest_new);
                    holder.ll_label.setVisibility(View.VISIBLE);
                }else if(5 == data.getStatus() ){
                    holder.tv_label.setText(ChineseUtils.toConvert("超史低", DataHelper.getInstance().getUserinfo().getLang()));
                    holder.ll_label.setBackgroundResource(R.drawable.bg_tao_game_superlowest_new);
                    holder.ll_label.setVisibility(View.VISIBLE);
                }else{
                    holder.ll_label.setVisibility(View.GONE);
                }
            }else{
                if(1 == data.getNewLowest() ){
                    holder.tv_label.setText(ChineseUtils.toConvert("新史低", DataHelper.getInstance().getUserinfo().getLang()));
                    holder.ll_label.setBackgroundResource(R.drawable.bg_tao_game_newlowest_new);
                    holder.ll_label.setVisibility(View.VISIBLE);
                }else if(2 == data.getNewLowest() ){
                    holder.tv_label.setText(ChineseUtils.toConvert("超史低", DataHelper.getInstance().getUserinfo().getLang()));
                    holder.ll_label.setBackgroundResource(R.drawable.bg_tao_game_superlowest_new);
                    holder.ll_label.setVisibility(View.VISIBLE);
                }else{
                    holder.ll_label.setVisibility(View.GONE);
                }
            }

            // An empty platform hides its whole container; otherwise icon and name are filled.
            if(data.getPlat() == null || "".equals(data.getPlat())){
                holder.ll_plat.setVisibility(View.GONE);
            }else{
                holder.ll_plat.setVisibility(View.VISIBLE);
                if(isActivity == 1){
                    // Glide loads the white platform image with all disk caching and the memory
                    // cache left on.
                    Glide.with(holder.iv_plat).load(data.getPlatimg_white()).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).into(holder.iv_plat);
                }else{
                    Glide.with(holder.iv_plat).load(data.getPlatimg_white()).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).into(holder.iv_plat);
                }

                holder.tv_plat.setText(data.getPlat());
            }


            // Glide ties the request to the row view, and into on the same ImageView replaces any
            // earlier request, so a recycled row shows the new image.
            RequestBuilder<Drawable> builder = Glide.with(holder.itemView).load(data.getImg());
            builder.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).into(holder.ivImage);

            // The lambda captures data and the bind-time position; both callbacks run, onClick
            // first, then clickName with the block's name.
            holder.itemView.setOnClickListener(v -> {
                if (mClickListener != null) {
                    mClickListener.onClick(data, position);
                    mClickListener.clickName(data,position,titleName);
                }
            });
            // The countdown shows only when a start time is present and the current time lies
            // inside the start to end window.
            if(data.getStarttime() == null || "".equals(data.getStarttime())){
                holder.tv_endTime.setVisibility(View.GONE);
            }else{
                // Unparsable values become 0; with an end time of 0 the window test below fails
                // and the countdown is hidden.
                long starttime = NumberParseUtil.parseLong(data.getStarttime(),0L);
                long endTime =  NumberParseUtil.parseLong(data.getEndtime(),0L);
                Long newTime = 0L;
                // 优先使用服务器时间（秒）
                if(serviceTime != 0L){
                    newTime = serviceTime;
                }else{
                    newTime = System.currentTimeMillis()/1000;
                }
                // Bounds are strict, so at exactly start or end the countdown is hidden. E.g. now
                // 1000 and end 91000 give 90000 s, day 1, shown as one day left; end 8200 gives
                // 7200 s, day 0, so 2 hours are shown.
                if(newTime > starttime && newTime < endTime){
                    long day =  calculateSecond(endTime,1);
                    if(day>0){
                        holder.tv_endTime.setVisibility(View.VISIBLE);
                        String dayStr = "剩" + day +"天";
                        holder.tv_endTime.setText(ChineseUtils.translate(dayStr));
                    }else{
                        // With day 0 the hour remainder equals the whole hours left; under one
                        // hour it is 0.
                        long second =  calculateSecond(endTime,2);
                        holder.tv_endTime.setVisibility(View.VISIBLE);
                        String secondStr = "剩" + second +"小时";
                        holder.tv_endTime.setText(ChineseUtils.translate(secondStr));
                    }

                }else{
                    holder.tv_endTime.setVisibility(View.GONE);
                }
            }


            // zk is shown as a negative percentage, e.g. "30" becomes "-30%"; empty or null hides
            // the badge.
            String discount = data.getZk();
            if (TextUtils.isEmpty(discount)) {
                holder.tvSale.setVisibility(View.GONE);
            } else {
                holder.tvSale.setVisibility(View.VISIBLE);
                holder.tvSale.setText("-" + discount + "%");
            }

            // 是否有优惠券
            if (afterCoupon) {
                holder.tvAfterCoupon.setVisibility(View.VISIBLE);
            } else {
                holder.tvAfterCoupon.setVisibility(View.GONE);
            }
            if(data.getCouponTxt() == null || "".equals(data.getCouponTxt())){
                // INVISIBLE keeps the coupon text's space when there is none.
                holder.tv_ticket.setVisibility(View.INVISIBLE);
            }else{
                holder.tv_ticket.setVisibility(View.VISIBLE);
                holder.tv_ticket.setText(ChineseUtils.toConvert(data.getCouponTxt(),  DataHelper.getInstance(context).getUserinfo().getLang()));
            }

            // Every colour is set in both branches, so a recycled row always matches the current
            // scheme.
            if(isActivity == 1){
                holder.tvName.setTextColor(context.getResources().getColor(R.color.white));
                holder.tvOldPrice.setTextColor(context.getResources().getColor(R.color.dn_color_activityHome_old));
                holder.tvPrice.setTextColor(context.getResources().getColor(R.color.dn_color_activityHome_test));
                holder.tv_afterTicket.setTextColor(context.getResources().getColor(R.color.dn_color_activityHome_test));
                holder.tv_plat.setTextColor(context.getResources().getColor(R.color.white));
                holder.tvSale.setBackgroundResource(R.drawable.bg_tao_game_zk_activityhome);
                holder.tvSale.setTextColor(context.getResources().getColor(R.color.black));
                holder.tv_ticket.setTextColor(context.getResources().getColor(R.color.dn_color_activityHome_reduceP));
                holder.tv_priceSymbol.setTextColor(context.getResources().getColor(R.color.dn_color_activityHome_reduceP));
                holder.tv_endTime.setTextColor(context.getResources().getColor(R.color.dn_color_activityHome_test));
            }else{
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

        public void setName(String titleName) {
            this.titleName = titleName;
        }

        public void setIsActivity(int isActivity) {
            this.isActivity = isActivity;
        }

        @Override
        public int getItemCount() {
            // Null data counts as an empty list.
            return mData == null ? 0 : mData.size();
        }

        /**
         * Stores the caller's list reference and redraws all rows; later edits to that list appear
         * only after another notify.
         */
        private void setData(List<HomePackageBotCommodity.NodeData> data) {
            this.mData = data;
            notifyDataSetChanged();
        }


        /**
         * Caches each row's subviews once so binding avoids repeated lookups.
         */
        private static class HomeRecommendHolder extends RecyclerView.ViewHolder {
            private final CornerImageView ivImage;
            private final TextView tvName;
            private final TextView tvEName;
            private final TextView tvPrice;
            private final TextView tvSale;
            private final TextView tvAfterCoupon;
            private final TextView tvOldPrice;
            private final TextView tv_endTime;
            private final TextView tv_afterTicket;
            private final TextView tv_plat;
            private final ImageView iv_plat;
            private final TextView tv_ticket;
            private final TextView tv_priceSymbol;
            private final LinearLayout ll_label;
            private final TextView tv_label;
            private final View ll_plat;

            public HomeRecommendHolder(@NonNull View itemView) {
                super(itemView);
                ivImage = itemView.findViewById(R.id.civ_img);
                tvName = itemView.findViewById(R.id.tv_name);
                tvEName = itemView.findViewById(R.id.tv_eName);
                tv_afterTicket = itemView.findViewById(R.id.tv_afterTicket);
                tvPrice = itemView.findViewById(R.id.tv_price);
                tvOldPrice = itemView.findViewById(R.id.tv_oldPrce);
                tvSale = itemView.findViewById(R.id.tv_discount);
                // Same id as tv_afterTicket, so tvAfterCoupon and tv_afterTicket hold one view:
                // its visibility is set through one and its colour through the other.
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
         * Returns the price string unchanged, so tvPrice shows the raw value.
         */
        private String appendPrice(String price) {
            return  price ;
        }

        /**
         *
         * @param endtime 结束时间（秒）
         * @param type 1:计算天数 2：计算小时数  其他：返回毫秒差
         * @return 计算结果，解析失败时返回0
         */
        public long calculateSecond(long endtime,int type) {
            // Seconds become milliseconds; the clock source matches onBindViewHolder, serviceTime
            // first, else device time.
            Long endtime1 = endtime * 1000L;
            Long starttime = 0L;
            Long result = 0L;
           if(serviceTime != 0L){
               starttime = serviceTime * 1000L;
           }else{
               starttime = System.currentTimeMillis();
           }
            // Both instants are formatted and parsed back in the default time zone, which drops
            // milliseconds, so l is a whole number of seconds in milliseconds.
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String enddate = sd.format(endtime1);
            String startdate = sd.format(starttime);
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date etime = df.parse(enddate);
                Date stime = df.parse(startdate);
                Long l=etime.getTime()-stime.getTime();
                // day is whole days and hour the hours left after them; e.g. l of 90,000,000 ms
                // gives day 1, hour 1. A past end time gives negative values.
                Long  day=l/(24*60*60*1000);
                Long  hour=(l/(60*60*1000)-day*24);
                Long  min=((l/(60*1000))-day*24*60-hour*60);
                Long  s=(l/1000-day*24*60*60-hour*60*60-min*60);
                if(type == 1){
                    result = day;
                }else if(type == 2){
                    result = hour;
                }else{
                    result = l;
                }


            } catch (ParseException e) {
                // If parsing fails the stack trace is printed and result stays 0.
                e.printStackTrace();
            }
            return  result;

        }

    }

    /**
     * Both methods are called on each row click, onClick first.
     */
    public interface OnRecommendItemClickListener {
        void onClick(HomePackageBotCommodity.NodeData data, int position);
        void clickName(HomePackageBotCommodity.NodeData data, int position,String name);
    }
}
