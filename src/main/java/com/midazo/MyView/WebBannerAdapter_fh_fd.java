/*
 * Binds a list of item records to banner cards. Each card shows two remotely loaded images, a
 * price split into whole and fractional text, a count line, a name, and a day/hour/minute/second
 * countdown to the item's end date. The countdown is computed at bind time and again whenever the
 * owner calls refreshLastTime, which only updates holders the RecyclerView currently has bound.
 * The mAnimationStarted flag is shared by startAnimation, stopAnimation and the attach/detach
 * callbacks, and the seal image swings only while it is set, so startAnimation must run before
 * attached cards animate.
 */
package com.midazo.MyView;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.fhfd.RecommendFdListData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.ImageUrlUtil;
import com.midazo.gamesstore.tool.TimeFormatUtils;
import com.galranix.chinese.ChineseUtils;

import java.util.List;
import java.util.Locale;

/**
 * 主要功能：RecyclerView的适配器，包括刷新倒计时，启动和结束动画等操作
 */
public class WebBannerAdapter_fh_fd extends RecyclerView.Adapter<WebBannerAdapter_fh_fd.MzViewHolder> {
    private static final String TAG = "WebBannerAdapter_fh_fd";
    private Context context;
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;
    private List<RecommendFdListData.DataDTO.ItemsDTO> urlList;
    /**
     * False until startAnimation runs. While it is false, setRotateAnimation returns at once, so
     * attaching a card starts nothing.
     */
    private boolean mAnimationStarted;

    public WebBannerAdapter_fh_fd(Context context, List<RecommendFdListData.DataDTO.ItemsDTO> urlList) {
        this.context = context;
        this.urlList = urlList;
    }

    /**
     * Keeps the given list reference and rebinds every row. A null list gives zero items.
     */
    public void setData(List<RecommendFdListData.DataDTO.ItemsDTO> urlList) {
        this.urlList = urlList;
        notifyDataSetChanged();
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    @NonNull
    @Override
    public MzViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        return new MzViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_fhfd_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MzViewHolder holder, final int position) {
        if (this.urlList == null || urlList.isEmpty()) {
            return;
        }
        // 使用position获取对应数据项
        final RecommendFdListData.DataDTO.ItemsDTO itemData = this.urlList.get(position);

        // 加载主图
        Glide.with(context)
                .load(ImageUrlUtil.getInstance().getCorrectImageUrl(itemData.getBackgroundImage()))
                .into(holder.mImg);

        // 加载标签图
        Glide.with(context)
                .load(ImageUrlUtil.getInstance().getCorrectImageUrl(itemData.getSealImage()))
                .into(holder.mFdImg);

        // --- 安全的价格处理：整数部分与小数部分分开显示 ---
        String priceStr = itemData.getSinglePrice();
        // The limit of 2 splits only at the first dot, so "12.50" gives "12" and ".50", and
        // "1.2.3" gives "1" and ".2.3".
        if (priceStr != null && priceStr.contains(".")) {
            String[] parts = priceStr.split("\\.", 2);
            if (parts.length >= 1) {
                holder.mPriceText.setText(parts[0]);
            }
            // A trailing dot keeps an empty second part, so "12." shows "12" and ".".
            if (parts.length >= 2) {
                holder.mfPriceText.setText("." + parts[1]);
            }
        } else {
            // With no dot, the whole string (or empty text for null) goes in the main field. The
            // fraction field is cleared so a recycled holder does not keep an earlier item's
            // decimals.
            holder.mPriceText.setText(priceStr != null ? priceStr : "");
            holder.mfPriceText.setText("");
        }

        // --- 处理数量和名称的文字转换 ---
        String countStr = itemData.getCount() + "件商品";
        // The suffix is appended before translation, so a count of 3 passes "3件商品" to
        // ChineseUtils.translate.
        holder.mOldpriceText.setText(ChineseUtils.translate(countStr));

        holder.mText.setText(ChineseUtils.translate(itemData.getName()));

        // --- 点击事件 ---
        holder.mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time instead of using the bound position, so a row
                // that moved after binding reports its current index. NO_POSITION, for a row being
                // removed or not yet laid out, ignores the click.
                if (onBannerItemClickListener != null) {
                    // 使用 holder.getAdapterPosition() 获取当前准确位置
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        onBannerItemClickListener.onItemClick(adapterPosition);
                    }
                }
            }
        });

        // 刷新倒计时
        refreshItemLastTime(position, holder);

    }

    /**
     * Restarts the swing each time a card re-enters the window. Before startAnimation it does
     * nothing.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull MzViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // 当View被添加到窗口时开始旋转动画
        setRotateAnimation(holder.mFdImg);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MzViewHolder holder) {
        // Stops the infinite animation on cards that leave the window.
        super.onViewDetachedFromWindow(holder);
        // 当View从窗口移除时停止动画
        if (holder.mFdImg.getAnimation() != null) {
            holder.mFdImg.clearAnimation();
        }
    }

    @Override
    public int getItemCount() {
        // 返回实际数据项个数
        return urlList != null ? urlList.size() : 0;
    }


    // 解析字符串格式的结束时间，并更新倒计时 TextView
    private void refreshItemLastTime(int position, MzViewHolder mViewHolder) {
        // Any exception from parsing or the getters is logged, and the countdown text is left as
        // it was.
        try {
            // 边界检查
            if (this.urlList == null || position < 0 || position >= this.urlList.size()) {
                return;
            }
            final RecommendFdListData.DataDTO.ItemsDTO item = this.urlList.get(position);

            String endDateStr = item.getEndDate();

            // The parsed value is compared with whole seconds since the epoch, so it is treated as
            // seconds. A past end date clamps to zero and shows all zeros.
            long endDatestr = TimeFormatUtils.parseToTimestamp(endDateStr); // 获取结束时间戳
            long nowTimestamp = System.currentTimeMillis() / 1000;  // 获取当前时间戳
            // 计算剩余秒数（若已经结束，剩余时间为0）
            long remainInSeconds = (endDatestr < nowTimestamp) ? 0 : (endDatestr - nowTimestamp);
            // 将秒数转换为天、小时、分钟、秒数
            long day = remainInSeconds / (24 * 60 * 60);
            // Example: 190215 s is 2 days (172800), leaving 17415. That is 4 hours (14400),
            // leaving 3015, which is 50 minutes (3000) and 15 seconds.
            long remainSeconds = remainInSeconds % (24 * 60 * 60);
            long hour = remainSeconds / (60 * 60);
            remainSeconds = remainSeconds % (60 * 60);
            long minute = remainSeconds / 60;
            remainSeconds = remainSeconds % 60;
            long second = remainSeconds;
            // 构建倒计时文本，例如："2日5小时30分15秒"
            String item_lastTimeText = String.format(Locale.CHINA, "%d日%d小时%d分%d秒", day, hour, minute, second);
            // --- 从 DataHelper 安全获取用户语言设置 ---
            DataHelper dhelper = DataHelper.getInstance();
            // lang stays null when DataHelper or its user info is absent, and it is passed to
            // ChineseUtils.toConvert as is.
            String lang = null;
            if (dhelper != null) {
                if (dhelper.getUserinfo() != null) {
                    lang = dhelper.getUserinfo().getLang();
                }
            }

            // 根据语言设置转换文本
            String convertedText = ChineseUtils.toConvert(item_lastTimeText, lang);
            mViewHolder.mLastTimeText.setText(convertedText);
        } catch (Exception e) {
            Log.e(TAG, "refreshItemLastTime: 解析倒计时失败, position=" + position, e);
        }
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows not currently laid out, so only
     * on-screen rows are refreshed. Other rows get fresh text when they are next bound.
     */
    public void refreshLastTime(RecyclerView mRecyclerView) {
        if (this.urlList == null || urlList.isEmpty()) {
            return;
        }

        for (int i = 0; i < this.urlList.size(); i++) {
            final MzViewHolder viewHolder = (MzViewHolder) mRecyclerView.findViewHolderForAdapterPosition(i);
            if (viewHolder != null) {
                refreshItemLastTime(i, viewHolder);
            }
        }
    }

    /**
     * 启动所有View的动画
     *
     * @param mRecyclerView 循环遍历可见的view并启动动画
     */
    public void startAnimation(RecyclerView mRecyclerView) {
        // The flag is set before the null-list check, so later attach callbacks still animate even
        // when the list was null here.
        if (!mAnimationStarted) {
            mAnimationStarted = true;
            if (this.urlList == null) {
                return;
            }

            // 遍历所有可见的view并启动动画
            for (int i = 0; i < this.urlList.size(); i++) {
                final MzViewHolder viewHolder = (MzViewHolder) mRecyclerView.findViewHolderForAdapterPosition(i);
                if (viewHolder != null) {
                    setRotateAnimation(viewHolder.mFdImg);
                }
            }
        }
    }

    /**
     * 停止所有的动画
     *
     * @param mRecyclerView 停止所有View的动画
     */
    public void stopAnimation(RecyclerView mRecyclerView) {
        // Clearing the flag also stops onViewAttachedToWindow from starting new swings.
        if (mAnimationStarted) {
            mAnimationStarted = false;
            if (this.urlList == null) {
                return;
            }

            // 遍历所有可见的view并停止动画
            for (int i = 0; i < this.urlList.size(); i++) {
                final MzViewHolder viewHolder = (MzViewHolder) mRecyclerView.findViewHolderForAdapterPosition(i);
                if (viewHolder != null && viewHolder.mFdImg.getAnimation() != null) {
                    viewHolder.mFdImg.clearAnimation();
                }
            }
        }
    }

    /**
     * Builds a pendulum swing from 15 to -15 degrees about the view's horizontal centre and top
     * edge (pivots 0.5 and 0.0 of its own size). It lasts one second each way and reverses
     * forever. Clearing first keeps repeated attaches from stacking animations.
     */
    private void setRotateAnimation(ImageView imageView) {
        if (!mAnimationStarted) return;
        imageView.clearAnimation();
        RotateAnimation mAnimation = new RotateAnimation(15f, -15f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.0f);
        mAnimation.setFillAfter(true);//当动画结束时View暂停在动画的最后一帧
        mAnimation.setFillBefore(false);
        mAnimation.setDuration(1000); // 1秒
        mAnimation.setRepeatMode(Animation.REVERSE);
        mAnimation.setRepeatCount(Animation.INFINITE);
        imageView.setAnimation(mAnimation);
        mAnimation.start();
    }

    /**
     * Caches the card's child views once, so binding needs no repeated lookups.
     */
    public static class MzViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mFdImg;
        TextView mText;
        TextView mPriceText;
        TextView mfPriceText;
        TextView mOldpriceText;
        TextView mLastTimeText;

        MzViewHolder(View itemView) {
            super(itemView);
            mImg = itemView.findViewById(R.id.id_item_image);
            mFdImg = itemView.findViewById(R.id.fd_item_image);
            mText = itemView.findViewById(R.id.name);
            mPriceText = itemView.findViewById(R.id.price);
            mfPriceText = itemView.findViewById(R.id.fprice);
            mOldpriceText = itemView.findViewById(R.id.oldprice);
            mLastTimeText = itemView.findViewById(R.id.tv_end_time);  // 倒计时文本框
        }
    }
}
