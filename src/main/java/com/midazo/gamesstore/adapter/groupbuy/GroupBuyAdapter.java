/*
 * Binds group-buy list entries to RecyclerView rows. Each row shows either a cover video player or
 * a paged screenshot gallery, plus tags, platform, scores, a sales count, a buy button and prices.
 * onBindViewHolder reads one ListDTO and sets every view. The sale state comes from
 * TimeFormatUtils.getActiveStart, which compares the entry's start and end times with the shared
 * serviceTime. setServiceTime seeds serviceTime and a Handler adds one to it each second while
 * isContinue is true. refreshCountdown reads serviceTime every second through a Runnable stored as
 * the countdown TextView's tag, so replacing that tag ends the old chain.
 */
package com.midazo.gamesstore.adapter.groupbuy;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.midazo.MyView.GSPCoverVideo;
import com.midazo.MyView.LinearGrayTextview;
import com.midazo.MyView.Utils;
import com.midazo.MyView.ViewPagerAdapter;
import com.midazo.gamesstore.Data.groupbuy.GroupBuyListData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.AdapterGroupbuyBinding;
import com.midazo.gamesstore.databinding.PicItemGroupbuyBinding;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.TimeFormatUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class GroupBuyAdapter extends RecyclerView.Adapter<GroupBuyAdapter.ViewHolder>{
    /**
     * Starts empty. setList swaps in the caller's list reference, which may be null; getItemCount
     * treats null as zero rows.
     */
    private List<GroupBuyListData.ListDTO> list = new ArrayList<>();
    private Context context;
    private ClickListener clickListener;
    /**
     * Kept in the same seconds unit as the parsed start and end times, since the countdown divides
     * the difference by 60, 3600 and 86400. It stays 0 until setServiceTime is called.
     */
    private Long serviceTime = 0L;
    /**
     * Gates the one-second ticker in setServiceTime. Once false, the pending tick does not repost.
     * Setting it back to true does not restart the ticker; only another setServiceTime call does.
     */
    private boolean isContinue = true;

    /**
     * The stored context is used for Glide loads and for the views built at bind time, such as tag
     * labels and screenshot pages.
     */
    public GroupBuyAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public GroupBuyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes false for attach because the RecyclerView adds the row itself.
        return new ViewHolder(AdapterGroupbuyBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }


    @Override
    public void onBindViewHolder(@NonNull GroupBuyAdapter.ViewHolder holder, int position) {
        // Holders are reused, so every view that a branch below may hide or fill is set again
        // here.
        GroupBuyListData.ListDTO listDTO = list.get(position);
        Glide.with(context).load(listDTO.getImg()).into(holder.binding.civImg);
        //视频和截图
        if (listDTO.getFlash()!=null && !"".equals(listDTO.getFlash())){
            //有视频，只显示视频
            holder.binding.ivVideoPlay.setVisibility(View.GONE);
            // Video branch: the screenshot widgets are hidden and the player is shown. Playback
            // setup is handed to clickListener with the player and the flash URL; without a
            // listener the player only shows its cover.
            holder.binding.civVideoImg.setVisibility(View.INVISIBLE);
            holder.binding.vpScreenshot.setVisibility(View.GONE);
            holder.binding.llPageNum.setVisibility(View.GONE);
            holder.binding.detailPlayer.loadCoverImage(listDTO.getMpic(), R.drawable.error_172);
            holder.binding.detailPlayer.setPlayImg(R.drawable.iv_groupbuy_playlogo);
            holder.binding.detailPlayer.setVisibility(View.VISIBLE);
            holder.binding.detailPlayer.getTitleTextView().setVisibility(View.GONE);
            holder.binding.detailPlayer.getBackButton().setVisibility(View.GONE);
            // The radius is passed as raw pixels, not converted from dp, and clipping follows the
            // outline set in setBgRadius.
            setBgRadius(holder.binding.detailPlayer,12);
            if (clickListener != null) {
                clickListener.clickPlayVideo(holder.binding.detailPlayer,listDTO.getFlash());
            }
        }else{
            //只有截图
            holder.binding.ivVideoPlay.setVisibility(View.GONE);
            holder.binding.detailPlayer.setVisibility(View.GONE);
            holder.binding.civVideoImg.setVisibility(View.VISIBLE);
            holder.binding.llPageNum.setVisibility(View.GONE);
            // A null or empty cutpic list leaves the pager hidden in the else branch below.
            if (listDTO.getCutpic()!=null && listDTO.getCutpic().size()>0){
                //有截图加载截图
                List<View> viewList = new ArrayList<>();
                ArrayList<String> listss = new ArrayList<>();
                holder.binding.vpScreenshot.setVisibility(View.VISIBLE);
                holder.binding.llPageNum.setVisibility(View.VISIBLE);
                for (String cutpic : listDTO.getCutpic()) {
                    // Each screenshot path is relative and is prefixed with a fixed image host to
                    // form the load URL.
                    String photoUrl = "https://img.store.example"+cutpic;
                    PicItemGroupbuyBinding picItemBinding = PicItemGroupbuyBinding.inflate(LayoutInflater.from(context));
                    picItemBinding.detailPlayer.setVisibility(View.GONE);
                    picItemBinding.picItem.setVisibility(View.VISIBLE);
                    picItemBinding.fakePlayImage.setVisibility(View.GONE);
                    Glide.with(context).load(photoUrl).into(picItemBinding.picItem);
                    listss.add(photoUrl);
                    viewList.add(picItemBinding.getRoot());
                }
                // A new adapter is built on each bind and the counter restarts, e.g. three
                // screenshots show "1" of "3".
                holder.binding.vpScreenshot.setAdapter(new ViewPagerAdapter(viewList));
                holder.binding.tvScreenshotPage.setText("1");
                holder.binding.tvScreenshotPageTotal.setText(String.valueOf(viewList.size()));

                //设置监听
                holder.binding.vpScreenshot.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // ViewPager page positions start at zero, so the second page shows "2".
                        holder.binding.tvScreenshotPage.setText(String.valueOf(position+1));
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }else{
                //没截图
                holder.binding.vpScreenshot.setVisibility(View.GONE);
            }
        }
        // Loaded in both branches; in the video branch civVideoImg is INVISIBLE, so it still takes
        // up layout space.
        Glide.with(context).load(listDTO.getMpic()).into(holder.binding.civVideoImg);


        // The date label is always the first child of llTags. The tag views follow it in list
        // order.
        TextView tvTime = new TextView(context);
        tvTime.setText(listDTO.getDate()+" ");
        tvTime.setTextColor(Color.parseColor("#ff8a97"));
        tvTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP,11);
        int mTopMargin = Utils.dp2px(context,2);
        int mRightMargin = Utils.dp2px(context,4);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0,mTopMargin,mRightMargin,0);
        // Clears the labels added by the previous bind of this reused holder before adding new
        // ones.
        holder.binding.llTags.removeAllViews();
        tvTime.setLayoutParams(params);
        holder.binding.llTags.addView(tvTime);

        if (listDTO.getTag()!=null && listDTO.getTag().size()>0){
            for (int i = 0; i < listDTO.getTag().size(); i++) {
                LinearGrayTextview linearGrayTextview = new LinearGrayTextview(context);
                linearGrayTextview.setData(listDTO.getTag().get(i));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Tags get a 2dp margin on both left and right, reusing mTopMargin.
                layoutParams.setMargins(mTopMargin,0,mTopMargin,0);
                linearGrayTextview.setLayoutParams(layoutParams);
                holder.binding.llTags.addView(linearGrayTextview);
            }
        }
        holder.binding.tvTitle.setText(listDTO.getName());
        holder.binding.tvEname.setText(listDTO.getEname());

        // A null or empty plat hides llPlat. clPlat is only set to visible, never hidden, here.
        if (listDTO.getPlat()!=null && !"".equals(listDTO.getPlat())){
            String plat = listDTO.getPlat();
            holder.binding.tvPlatName.setText(plat+"激活");
            Glide.with(context).load(listDTO.getPlatimg()).into(holder.binding.ivPlatImg);
            holder.binding.clPlat.setVisibility(View.VISIBLE);
            holder.binding.llPlat.setVisibility(View.VISIBLE);
        }else{
            holder.binding.llPlat.setVisibility(View.GONE);
        }
        holder.binding.tvDesc.setText(listDTO.getContent());
        // The Steam score line is shown only when steamPf is non-empty. Its divider viewSteamLine
        // appears only when an IGN score is also present, so the two scores are kept apart.
        if (listDTO.getSteamPf()!=null && !"".equals(listDTO.getSteamPf())){
            holder.binding.llSteamScore.setVisibility(View.VISIBLE);
            holder.binding.tvSteampl.setText(listDTO.getSteamPf());
            if (listDTO.getIgnPf()!=null && listDTO.getIgnPf().size()!=0){
                holder.binding.viewSteamLine.setVisibility(View.VISIBLE);
            }else{
                holder.binding.viewSteamLine.setVisibility(View.GONE);
            }

        }else{
            holder.binding.llSteamScore.setVisibility(View.GONE);
        }

        if (listDTO.getIgnPf()!=null && listDTO.getIgnPf().size()!=0){
            holder.binding.llIgnScore.setVisibility(View.VISIBLE);
            // The IGN score is expected as two parts, an integer and a decimal, e.g. ["8","5"]
            // shows "8" and ".5". Lists of other sizes leave both texts as they are.
            if (listDTO.getIgnPf().size() == 2){
                holder.binding.tvIgnScore.setText(listDTO.getIgnPf().get(0));
                holder.binding.tvIgnScoreEnd.setText("."+listDTO.getIgnPf().get(1));
            }

        }else{
            holder.binding.llIgnScore.setVisibility(View.GONE);
        }

        // The outer score row is shown when either score exists, which mirrors the two checks
        // above.
        if ((listDTO.getIgnPf()!=null && listDTO.getIgnPf().size()!=0)||
                (listDTO.getSteamPf()!=null && !"".equals(listDTO.getSteamPf()))){
            holder.binding.llScore.setVisibility(View.VISIBLE);
        }else{
            holder.binding.llScore.setVisibility(View.GONE);
        }

        // Counts below 10000 show the raw string. Larger counts are cut down, not rounded, to one
        // decimal of ten-thousands, e.g. 12345 → 12 → "1.2万+", and 30000 → 30 → "3万+". An
        // unparseable num parses to 0 and shows the raw text.
        String readyNum = "";
        if (listDTO.getNum()!=null && !"".equals(listDTO.getNum())){
            int num = NumberParseUtil.parseInt(listDTO.getNum(),0);
            if (num<10000){
                readyNum = "已拼"+listDTO.getNum()+"件";
            }else{
                int hundredNum = num/1000;
                //万
                int result1 = hundredNum/10;
                //一位小数
                int result2 = hundredNum%10;
                if (result2==0){
                    readyNum = "已拼"+result1+"万+件";
                }else{
                    readyNum = "已拼"+result1+"."+result2+"万+件";
                }
            }
        }
        holder.binding.tvReadyNum.setText(readyNum);

        // The click listener and countdown tag are cleared first. The old countdown Runnable
        // checks for tag identity, so its chain stops on the next tick, and only the buyable
        // branch attaches a new listener.
        holder.binding.clBuy.setOnClickListener(null);
        holder.binding.tvRecoverTime.setTag(null);
        // Returns 0 before the start, 1 while the sale runs and 2 after the end, going by the
        // branches below.
        int buyStautes = TimeFormatUtils.getActiveStart(listDTO.getStarttime(), listDTO.getEndtime(),serviceTime);

        if (buyStautes==0){
            //未开始
            holder.binding.clBuy.setBackgroundResource(R.drawable.iv_groupbuy_buystart);
            // Not started: counts down to starttime. The buy button gets no listener in this
            // state.
            refreshCountdown(NumberParseUtil.parseLong(listDTO.getStarttime(),0), holder.binding.tvRecoverTime,listDTO.getStarttime(),listDTO.getEndtime());
            holder.binding.tvNormalPrice.setVisibility(View.GONE);
        }else if (buyStautes==1){
            //进行中
            if (listDTO.getKucun()!=null && !"".equals(listDTO.getKucun())){
                // Stock above zero enables buying. Zero, or an unparseable value that parses to 0,
                // shows the unavailable background.
                if (NumberParseUtil.parseInt(listDTO.getKucun(),0)>0){
                    holder.binding.clBuy.setBackgroundResource(R.drawable.iv_groupbuy_buybg);
                    holder.binding.clBuy.setOnClickListener(v -> {
                        if (clickListener!=null){
                            clickListener.clickBuy(listDTO);
                        }
                    });
                }else{
                    holder.binding.clBuy.setBackgroundResource(R.drawable.iv_groupbuy_buynot);
                }
            }
            holder.binding.tvNormalPrice.setVisibility(View.VISIBLE);
            // While running, refreshCountdown counts down to endtime.
            refreshCountdown(NumberParseUtil.parseLong(listDTO.getEndtime(),0), holder.binding.tvRecoverTime,listDTO.getStarttime(),listDTO.getEndtime());
        }else if (buyStautes == 2){
            //已结束
            holder.binding.tvRecoverTime.setText("已结束");
            holder.binding.clBuy.setBackgroundResource(R.drawable.iv_groupbuy_buynot);
            holder.binding.tvNormalPrice.setVisibility(View.GONE);
        }

        // A missing or non-numeric price or oldprice skips the discount and clears tvPriceDis.
        // The saving is formatted to two decimals, e.g. 59.9 − 19.9 → 40.00.
        try {
            float price = Float.parseFloat(listDTO.getPrice());
            float oldPrice = Float.parseFloat(listDTO.getOldprice());
            float dis = oldPrice - price;
            DecimalFormat df = new DecimalFormat("0.00");
            String result = df.format(dis);
            holder.binding.tvPriceDis.setText("¥"+result);
        }catch (Exception e){
            holder.binding.tvPriceDis.setText("");
        }
        // Prices below 10 use tvPriceOne, others use tvPrice, e.g. "9.9" → tvPriceOne. An
        // unparseable price becomes NaN; NaN < 10 is false, so tvPrice is used.
        if (listDTO.getPrice()!=null && !"".equals(listDTO.getPrice())){
            float mPrice;
            try {
                mPrice = Float.parseFloat(listDTO.getPrice());
            }catch (NumberFormatException e){
                mPrice = Float.NaN;
            }
            if (mPrice<10){
                holder.binding.tvPrice.setVisibility(View.GONE);
                holder.binding.tvPriceOne.setVisibility(View.VISIBLE);
            }else{
                holder.binding.tvPrice.setVisibility(View.VISIBLE);
                holder.binding.tvPriceOne.setVisibility(View.GONE);
            }
        }
        // Both price views get the same text; the visibility set above picks which one shows.
        holder.binding.tvPrice.setText("¥"+listDTO.getPrice());
        holder.binding.tvPriceOne.setText("¥"+listDTO.getPrice());
        holder.binding.tvNormalPrice.setText("¥"+listDTO.getOldprice());

    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        /**
         * The binding gives direct access to every row view without findViewById.
         */
        private AdapterGroupbuyBinding binding;

        public ViewHolder(AdapterGroupbuyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setList(List<GroupBuyListData.ListDTO> list){
        // Only swaps the reference; refreshing the rows is left to the caller.
        this.list = list;
    }

    public void setClickListener(ClickListener clickListener){
        this.clickListener = clickListener;
    }

    public void setContinue(boolean aContinue){
        isContinue = aContinue;
    }

    //设置item背景圆角
    private void setBgRadius(View view, int radius){
        // The outline is computed from the view's current size each time it is requested, so the
        // rounding follows later layout changes. setClipToOutline then applies it to the content.
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0,  view.getWidth(), view.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }

    /**
     * The adapter calls clickPlayVideo while binding a row with video and calls clickBuy when a
     * buyable button is tapped.
     */
    public interface ClickListener{
        void clickItem(GroupBuyListData.ListDTO listDTO);
        void clickPlayVideo(GSPCoverVideo player,String url);
        void clickBuy(GroupBuyListData.ListDTO listDTO);
    }

    //设置服务器时间，并每秒自增
    public void setServiceTime(Long serviceTime){
        // new Handler() uses the calling thread's Looper. The first tick comes after one second,
        // and each tick adds 1 and reposts itself while isContinue holds.
        this.serviceTime = serviceTime;
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isContinue){
                    GroupBuyAdapter.this.serviceTime=GroupBuyAdapter.this.serviceTime+1;
                    handler.postDelayed(this, 1000);
                }
            }
        }, 1000);
    }

    /**
     * endTime is the start time when not started. When the sale is running, target is recomputed
     * from endTimes, so a countdown begun before the start switches to the end time once
     * serviceTime passes the start. A target already past clamps to 0 seconds.
     */
    private void refreshCountdown(long endTime, TextView tv, String startTime, String endTimes){
        long leftSecond;
        long target = TimeFormatUtils.getActiveStart(startTime, endTimes,serviceTime)==1 ? NumberParseUtil.parseLong(endTimes,0) : endTime;
        if (target<serviceTime){
            leftSecond = 0;
        }else{
            leftSecond = target - serviceTime;
        }
        // Splits the seconds into two-digit fields, e.g. 93784 s → 1 day, 2 h, 3 min, 4 s →
        // "1天02:03:04". The tens digit of the day appears only when it is non-zero.
        long day = leftSecond/ (24*3600);
        long hour = (leftSecond % (24*3600)) / 3600;
        long minute = (leftSecond % 3600) / 60;
        long second = leftSecond % 60;
        long dayTens = (day/10)%10;
        long dayUnit = day%10;
        long hourTens = (hour/10)%10;
        long hourUnit = hour%10;
        long minuteTens = (minute/10)%10;
        long minuteUnit = minute%10;
        long secondTens = (second/10)%10;
        long secondUnit = second%10;

        String timeStr="";

        // The status is re-evaluated against the current serviceTime on each call, so the suffix
        // changes from the start text to the running text, and then to the ended text, without a
        // rebind.
        int buyStautes = TimeFormatUtils.getActiveStart(startTime, endTimes,serviceTime);
        if (buyStautes==0){
            if (dayTens>0){
                timeStr = ""+dayTens+ dayUnit+"天"+hourTens+ hourUnit+":"+minuteTens+ minuteUnit+":"+secondTens+ secondUnit+"后开始";
            }else{
                timeStr = ""+ dayUnit+"天"+hourTens+ hourUnit+":"+minuteTens+ minuteUnit+":"+secondTens+ secondUnit+"后开始";
            }
        }else if (buyStautes==1){
            if (dayTens>0){
                timeStr = ""+dayTens+ dayUnit+"天"+hourTens+ hourUnit+":"+minuteTens+ minuteUnit+":"+secondTens+ secondUnit+"后恢复   ";
            }else{
                timeStr = ""+ dayUnit+"天"+hourTens+ hourUnit+":"+minuteTens+ minuteUnit+":"+secondTens+ secondUnit+"后恢复   ";
            }
        }else if (buyStautes == 2){
            timeStr="已结束";
        }

        tv.setText(timeStr);

        // A new tick is scheduled only while the sale has not ended. Storing the Runnable as the
        // tag makes it the only live chain for this TextView.
        if (buyStautes==1 || buyStautes ==0){
            Runnable next = new Runnable(){
                public void run() {
                    // A rebind either clears the tag or sets a newer Runnable, so an outdated tick
                    // finds a different tag and stops without rescheduling.
                    if (tv.getTag() == this){
                        refreshCountdown(endTime,tv,startTime,endTimes);
                    }
                }
            };
            tv.setTag(next);
            tv.postDelayed(next, 1000);
        }

    }



}
