/*
 * Binds a list of HomeFDData items into banner cards. Each card shows a background image, a
 * foreground image, a price split into integer and fraction parts, an item count, a name and a
 * countdown to the item's end time. The host drives two pieces of shared state: the countdown
 * text, which refreshLastTime re-renders for visible cards, and a swinging rotation on the
 * foreground image, which startAnimation and stopAnimation switch on and off through
 * mAnimationStarted. Cards that attach after the swing is switched on pick it up in
 * onViewAttachedToWindow. Taps on the background image go to the BannerLayout listener with the
 * card's position.
 */
package com.midazo.gamesstore.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.midazo.MyView.BannerLayout;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.HomeFDData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.galranix.chinese.ChineseUtils;

import java.util.List;
import java.util.Locale;

public class WebBannerAdapter_fh_fd_Home extends RecyclerView.Adapter<WebBannerAdapter_fh_fd_Home.MzViewHolder> {

    /**
     * Used for the Glide requests and the colour lookups at bind time.
     */
    private Context context;

    private List<HomeFDData> urlList;
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;
    /**
     * A value of 1 selects the activity colour scheme in onBindViewHolder; any other value selects
     * the default scheme.
     */
    private int isActivity = 0;

    public WebBannerAdapter_fh_fd_Home(Context context, List<HomeFDData> list) {
        this.context = context;
        urlList = list;
    }

    /**
     * Only the list reference is replaced; nothing here notifies the RecyclerView, so the caller
     * has to notify it before the change shows.
     */
    public void setData(List<HomeFDData> list) {
        urlList = list;
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {

        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_fhfd_item_home, parent, false);

        return new MzViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MzViewHolder holder, int position) {
        if (urlList != null && !urlList.isEmpty()) {
            Glide.with(context).load(urlList.get(position).bgimg).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).into(holder.mImg);
            Glide.with(context).load(urlList.get(position).img).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).into(holder.mFdImg);
            // The dot is escaped because split takes a regex. For example, "12.50" gives ["12",
            // "50"], shown as "12" and ".50"; "12" gives only ["12"], so the fraction text is
            // empty.
            String txt[] = urlList.get(position).price.split("\\.");
            holder.mPriceText.setText(txt[0]);
            holder.mfPriceText.setText(txt.length > 1 ? "." + txt[1] : "");
            // The count is followed by a fixed suffix, and the whole string goes through
            // ChineseUtils.translate.
            holder.mOldpriceText.setText(ChineseUtils.translate(urlList.get(position).count + "件商品"));
            holder.mText.setText(ChineseUtils.translate( urlList.get(position).name));
            // The listener receives the position that was passed in when this card was bound.
            holder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBannerItemClickListener != null) {
                        onBannerItemClickListener.onItemClick(position);
                    }
                }
            });

            // Both branches set every colour because holders are recycled and would otherwise keep
            // the previous card's colours.
            if (isActivity == 1) {
                holder.mText.setTextColor(context.getResources().getColor(R.color.white));
                holder.tv_sign.setTextColor(context.getResources().getColor(R.color.dn_color_activityHome_taocanP));
                holder.mPriceText.setTextColor(context.getResources().getColor(R.color.dn_color_activityHome_taocanP));
                holder.mfPriceText.setTextColor(context.getResources().getColor(R.color.dn_color_activityHome_taocanP));
            } else {
                holder.mText.setTextColor(context.getResources().getColor(R.color.bady_mylayout));
                holder.tv_sign.setTextColor(Color.parseColor("#ff510d"));
                holder.mPriceText.setTextColor(context.getResources().getColor(R.color.dn_color_luckyp_address_title));
                holder.mfPriceText.setTextColor(context.getResources().getColor(R.color.dn_color_luckyp_address_title));
            }


            // Fills the countdown right away so a freshly bound card does not wait for the next
            // refreshLastTime call.
            refreshItemLastTime(position, holder);
        }

    }

    @Override
    public void onViewAttachedToWindow(WebBannerAdapter_fh_fd_Home.MzViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Does nothing while mAnimationStarted is false, so cards that come into view join the
        // swing only after startAnimation.
        setRotateAnimation(holder.mFdImg);
    }

    @Override
    public int getItemCount() {
        if (urlList != null) {
            return urlList.size();
        } else {
            return 0;
        }
    }

    public static class MzViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mFdImg;
        TextView mText;
        TextView mPriceText;
        TextView mfPriceText;
        TextView mOldpriceText;
        TextView mLastTimeText;
        TextView tv_sign;

        MzViewHolder(View itemView) {
            super(itemView);
            mImg = (ImageView) itemView.findViewById(R.id.id_item_image);
            mFdImg = (ImageView) itemView.findViewById(R.id.fd_item_image);
            mText = (TextView) itemView.findViewById(R.id.name);
            tv_sign = (TextView) itemView.findViewById(R.id.tv_sign);
            mPriceText = (TextView) itemView.findViewById(R.id.price);
            mfPriceText = (TextView) itemView.findViewById(R.id.fprice);
            mPriceText = (TextView) itemView.findViewById(R.id.price);
            mOldpriceText = (TextView) itemView.findViewById(R.id.oldprice);
            mLastTimeText = (TextView) itemView.findViewById(R.id.tv_end_time);
        }
    }

    /**
     * Turns the seconds left until endtime into day, hour, minute and second parts and writes them
     * to the card's countdown view.
     */
    private void refreshItemLastTime(int position, MzViewHolder holder) {
        try {
            long cha = 0;
            String endTime = urlList.get(position).endtime;
            long endTimeStamp = NumberParseUtil.parseLong(endTime, 0);
            // Divided by 1000 so that now is in seconds, the unit that endtime is compared in.
            long nowTimeStamp = System.currentTimeMillis() / 1000;
            // Once the end time has passed, cha stays 0 and the text reads all zeros instead of a
            // negative time.
            if (endTimeStamp >= nowTimeStamp) {
                cha = endTimeStamp - nowTimeStamp;
            }
            // For example, cha = 90061 gives day 1 with 3661 left over, then hour 1 with 61 left,
            // then minute 1 and second 1, so the text is 1日1小时1分1秒.
            long day = cha / (24 * 60 * 60);
            long hour = cha % (24 * 60 * 60) / (60 * 60);
            long minute = cha % (24 * 60 * 60) % (60 * 60) / 60;
            long second = cha % (24 * 60 * 60) % (60 * 60) % 60;
            String timeText = String.format(
                    Locale.CHINA, "%d日%d小时%d分%d秒", day, hour, minute, second);

            // The text is converted for the current user's language, as reported by DataHelper.
            holder.mLastTimeText.setText(ChineseUtils.toConvert(timeText, DataHelper.getInstance().getUserinfo().getLang()));
        } catch (NumberFormatException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Re-renders the countdown for every position that has a bound holder.
     * findViewHolderForAdapterPosition returns null for other positions, and those get fresh text
     * when they are next bound.
     */
    public void refreshLastTime(RecyclerView rv) {
        for (int i = 0; i < urlList.size(); i++) {
            MzViewHolder holder = (MzViewHolder) rv.findViewHolderForAdapterPosition(i);
            if (holder != null) {
                refreshItemLastTime(i, holder);
            }
        }
    }

    /**
     * The flag makes repeated calls do nothing. Only holders currently laid out are reached here;
     * later ones start in onViewAttachedToWindow.
     */
    public void startAnimation(RecyclerView rv) {
        if (!mAnimationStarted) {
            mAnimationStarted = true;
            for (int i = 0; i < urlList.size(); i++) {
                MzViewHolder holder = (MzViewHolder) rv.findViewHolderForAdapterPosition(i);
                if (holder != null) {
                    setRotateAnimation(holder.mFdImg);
                }
            }
        }
    }

    /**
     * Clears the swing on holders currently laid out and resets the flag, so cards attached
     * afterwards no longer start it.
     */
    public void stopAnimation(RecyclerView rv) {
        if (mAnimationStarted) {
            mAnimationStarted = false;
            for (int i = 0; i < urlList.size(); i++) {
                MzViewHolder holder = (MzViewHolder) rv.findViewHolderForAdapterPosition(i);
                if (holder != null && holder.mFdImg.getAnimation() != null) {
                    holder.mFdImg.clearAnimation();
                }
            }
        }
    }

    /**
     * False by default, so no card swings until startAnimation is called.
     */
    private boolean mAnimationStarted;

    private void setRotateAnimation(ImageView imgView) {
        if (!mAnimationStarted) {
            return;
        }
        // Clearing first makes a repeated call on the same view replace the running swing rather
        // than keep the old one.
        imgView.clearAnimation();
        // Rotates from +15 to -15 degrees around a pivot at the horizontal middle of the top edge,
        // so the image swings as if hung from its top.
        RotateAnimation rotateAnimation = new RotateAnimation(
                15, -15,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setFillBefore(false);
        rotateAnimation.setDuration(1000);
        // With 1000 ms per pass and REVERSE with INFINITE, one full back-and-forth takes 2 s and
        // repeats until clearAnimation is called.
        rotateAnimation.setRepeatMode(Animation.REVERSE);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        imgView.setAnimation(rotateAnimation);
        rotateAnimation.start();
    }

    /**
     * Takes effect at the next bind; cards already bound keep their colours until they are
     * rebound.
     */
    public void setIsActivity(int isActivity) {
        this.isActivity = isActivity;
    }
}
