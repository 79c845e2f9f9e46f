/*
 * Hosts one ViewPager that fakes an endless carousel over PCoinAllHeadData items, with the
 * neighbouring pages visible at both sides. setImagesToBanner rebuilds the pager, starts it at
 * position size * 100 and maps every adapter position back to an item with position % size. While
 * auto-play is on, a Handler advances one page every deplayedTime ms. Each page selection re-arms
 * that timer and reports the new item through ChangeCurrentItem. Taps on the left or right side
 * step one page, and all touches are forwarded to the pager.
 */
package com.midazo.MyView;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.PCoinAllHeadData;
import com.midazo.gamesstore.R;

import java.util.ArrayList;
import java.util.List;

public class AnimatBanner extends ViewGroup {

    private ViewPager bannerPager;
    private List<PCoinAllHeadData> urls = new ArrayList<>();
    private int deplayedTime = 3000;//轮播的时间间隔
    private boolean isAutoPlay = false;//是否自动播放
    private boolean clickSwitchable = true;//点击之后是否滚动
    /**
     * Field initializers run after the View constructor, so getContext() inside dip2px already
     * returns the context.
     */
    private int imgWidth = dip2px(97);//图片宽度
    private int imgHeight = dip2px(97);//图片高度
    private int pageMargin = dip2px(30);//图片间距
    private Context context;
    private float scalingRatio = 0.81f;//缩放比例
    private ChangeCurrentItem changeCurrentItem;

    private boolean clickable = false;//滑动不切换
    private int clickPosition = -1;//点击哪一边
    /**
     * The float is truncated to int before conversion, so 1.5dp is treated as 1dp.
     */
    public int dip2px(float dpValue) {
        return Utils.dp2px(getContext(), (int) dpValue);
    }

    public AnimatBanner(Context context) {
        this(context, null);
        this.context = context;
    }

    public AnimatBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public AnimatBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setClipChildren(false);
    }

    /**
     * 设置是否自动播放
     */
    public void setAutoPlay(boolean autoPlay) {
        isAutoPlay = autoPlay;
    }

    /**
     * Converted to pixels immediately; onMeasure, onLayout and newly created pages read these
     * sizes.
     */
    public void setImgSize(int width, int height) {
        this.imgWidth = dip2px(width);
        this.imgHeight = dip2px(height);
    }

    /**
     * 两个item之间的间距，单位dp
     */
    public void setPageMargin(int pageMargin) {
        // The margin reaches the pager only inside setImagesToBanner, so this must be called
        // before it.
        this.pageMargin = dip2px(pageMargin);
    }

    /**
     * 点击两侧的item后是否滚动到相邻，默认为true
     *
     * @param clickSwitchable
     */
    public void setClickSwitchable(boolean clickSwitchable) {
        this.clickSwitchable = clickSwitchable;
    }

    public void setScalingRatio(float scalingRatio) {
        this.scalingRatio = scalingRatio;
    }

    /**
     * 开始自动播放
     */
    public void startPlay() {
        // Does nothing once onDestroy has cleared the handler, when auto-play is off, or when
        // there are no items. Removing message 1 first keeps at most one advance pending.
        if (handler == null || !isAutoPlay || urls == null || urls.size() <= 0)
            return;
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, deplayedTime);
    }

    public void onPause(){
        if (null != handler)
            handler.removeMessages(1);
    };
    public void onDestroy(){
        if (null != handler){
            handler.removeMessages(1);
            handler = null;
        }
    };

    /**
     * Must run before any touch, because onTouchEvent reads bannerPager. A ChangeCurrentItem must
     * be set before the first page change.
     */
    public void setImagesToBanner(final List<PCoinAllHeadData> urls) {
        removeAllViews();//清除之前的视图
        this.urls = urls;
        bannerPager = new ViewPager(getContext());
        bannerPager.setPageMargin(pageMargin);
        // Keeps min(size, 3) + 3 pages alive on each side, e.g. 2 items give a limit of 5.
        int offScreen = urls.size() >= 3 ? 3 : urls.size();
        int extra = 3;
        bannerPager.setOffscreenPageLimit(offScreen + extra);
        bannerPager.setPageTransformer(true, new ScaleInTransformer(scalingRatio));
        bannerPager.setAdapter(new BannerPagerAdapter());
        // Starting far from zero lets the user swipe backwards many times; with 3 items the start
        // is 300, and 300 % 3 = 0 selects the first item.
        bannerPager.setCurrentItem(urls.size() * 100);
        bannerPager.setClipChildren(false);
        bannerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int currentPage) {
                // Re-arming here makes every manual or automatic page change restart the full
                // delay.
                startPlay();
                changeCurrentItem.changeCurrentItem(urls.get(currentPage % urls.size()));
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
        addView(bannerPager);
        startPlay();//开始播放
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int pagerWidth = bannerPager == null ? 0 : bannerPager.getMeasuredWidth();
        // Reserves one scaled image plus one margin on each side of the pager. At density 3, 97dp
        // = 291px, times 0.81 is 235.7, plus a 90px margin gives about 325.7px per side.
        setMeasuredDimension((int) (pagerWidth + imgWidth * scalingRatio * 2 + pageMargin * 2), imgHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View child = getChildAt(0);
        if (child == null)
            return;
        // Shifts the pager right by that same side width, leaving the left strip for the previous
        // page, which stays visible because child clipping is off.
        child.layout((int) (0 + imgWidth*scalingRatio + pageMargin), 0,
                (int) (0 + imgWidth*scalingRatio + pageMargin + child.getMeasuredWidth()), 0 + imgHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                clickable = true;
                // Compares the touch x with the pager's left edge: anything to its right counts as
                // side 1 (next page), anything else as side 0 (previous page).
                if (ev.getX() > bannerPager.getX())
                    clickPosition = 1;
                else
                    clickPosition = 0;
                Log.e("test", clickPosition + "");
                break;
            case MotionEvent.ACTION_MOVE:
                // Any move turns the gesture into a drag, so the pager handles it and no tap
                // switch happens on release.
                clickable = false;
                break;
            case MotionEvent.ACTION_UP:
                if (clickSwitchable && clickable && clickPosition != -1) {
                    if (clickPosition == 0)
                        bannerPager.setCurrentItem(bannerPager.getCurrentItem() - 1);
                    else
                        bannerPager.setCurrentItem(bannerPager.getCurrentItem() + 1);
                }
                clickable = false;
                break;

        }
        return bannerPager.onTouchEvent(ev);
    }



    /**
     * Message 1 is the only one handled; it steps one page forward, which fires onPageSelected and
     * schedules the next step.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1)
                bannerPager.setCurrentItem(bannerPager.getCurrentItem() + 1);
        }
    };

    class BannerPagerAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // A fresh view is inflated for every position; no views are recycled.
            View view = View.inflate(context, R.layout.item_pcoinall_headlist, null);
            ImageView iv_logo = view.findViewById(R.id.iv_logo);
            ImageView iv_msg = view.findViewById(R.id.iv_msg);
            if(urls == null || urls.size() == 0){
                return null;
            }

            iv_logo.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv_msg.setImageResource(R.drawable.icon_medalwall_text);
            // Type 1 loads the remote image, and types 2 and 3 use fixed drawables; any other type
            // keeps the default text icon and shows no logo.
            if (urls.get(position % urls.size()).getType() == 1) {
                Glide.with(getContext()).load(urls.get(position % urls.size()).getImg()).into(iv_logo);
                iv_msg.setImageResource(R.drawable.icon_medaltask_text);
            }else if (urls.get(position % urls.size()).getType() == 2){
                iv_logo.setImageResource(R.drawable.icon_medalwall);
                iv_msg.setImageResource(R.drawable.icon_medalwall_text);
            }else if (urls.get(position % urls.size()).getType() == 3){
                iv_logo.setImageResource(R.drawable.icon_myachievements);
                iv_msg.setImageResource(R.drawable.icon_myachievements_text);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imgWidth, imgHeight);
            // Each call resets the container's layout params to the configured image size.
            container.setLayoutParams(params);
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            // A very large count lets positions grow without wrapping; the modulo in
            // instantiateItem maps each position to a real item.
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public void setChangeCurrentItem(ChangeCurrentItem changeCurrentItem) {
        this.changeCurrentItem = changeCurrentItem;
    }

    public interface ChangeCurrentItem{
        void changeCurrentItem(PCoinAllHeadData data);
    }

    /**
     * Steps one page back, so setImagesToBanner must have run first.
     */
    public void setBannerPagerItem(){
        int item = bannerPager.getCurrentItem();
        bannerPager.setCurrentItem(item-1);
    }
}
