package com.midazo.gamesstore.home;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.Utils;
import com.midazo.MyView.popupwindow.HomeGuidePopupWindow;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.HomeActivityData;
import com.midazo.gamesstore.Data.HomeDataHolder;
import com.midazo.gamesstore.Data.HomeNaviData;
import com.midazo.gamesstore.Data.HomeRecommendBlockData;
import com.midazo.gamesstore.Data.RecommendBannerData;
import com.midazo.gamesstore.Data.RecommendData;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.home.HomeIndexCustomize;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.home.jump.JumpHelper;
import com.midazo.gamesstore.tool.GsonCodeUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment extends Fragment {

    private final Gson mGson = new Gson();


    private LinearLayout mCustomizeLayout_New;      // Layout shows the vertical recommended columns
    private LinearLayout mCustomizeLayout_New2;      //  Layout showing the vertical recommendation column 2
    private HomeRecommendBlock.OnRecommendItemClickListener mOnRecommendClickListener;
    private UILApplication myApp;                   // The application instance

    private ImageView iv_zjlogo_acitivityHome;
    private ImageView iv_magic_indicator_first,iv_magic_indicator_second,iv_magic_indicator_three,iv_magic_indicator_four,iv_magic_indicator_five;
    private TextView tv_magicfirst_more,tv_magicsecond_more,tv_magicthree_more,tv_magicfour_more,tv_magicfive_more;

    private ViewPager2 mVpNavigation;

    private HomeGuidePopupWindow guidePopupWindow;

    /**
     * Set once the guide popup has been shown, so queued show requests do not create a second one.
     */
    private boolean isHomePopCreated = false;
    /**
     * 1 when the home page uses the activity theme, otherwise the default theme; refreshed from
     * the application in updateHomeActivity.
     */
    private int isActivity = 0;

    private HomeIndexCustomize homeIndexCustomize;   //  Homepage custom column data

    private void updateIndexCustomize() {

        if (getContext() == null) {
            return;
        }

        // The in-memory holder wins; the JSON cached by DataHelper is only a fallback, and invalid
        // JSON leaves the layouts untouched.
        if (HomeDataHolder.getInstance().getHomeIndexCustomize() != null) {
            homeIndexCustomize = HomeDataHolder.getInstance().getHomeIndexCustomize();

        } else {
            String indexCustomizeStr = DataHelper.getInstance(getContext().getApplicationContext()).getHomeIndexCustomize();
            if (indexCustomizeStr != null && !indexCustomizeStr.isEmpty()) {

                if (!GsonCodeUtil.getInstance().isJSONValid(indexCustomizeStr)) {
                    return;
                }

                Gson mGson = new Gson();
                homeIndexCustomize = mGson.fromJson(indexCustomizeStr, HomeIndexCustomize.class);
            }
        }

        // When neither source gives data the field keeps what it held before, so the last loaded
        // columns are built again.
        if (homeIndexCustomize != null) {

            mCustomizeLayout_New.setVisibility(View.VISIBLE);

            for (Map.Entry<String, HomeRecommendBlockData> item : homeIndexCustomize.getData().getCommodity().entrySet()) {
                String key = item.getKey();
                HomeRecommendBlockData value = item.getValue();

                System.out.println("方式一：  Key = " + key + "  ----  Value = " + value);

                // Only keys "1" and "2" are shown, each in its own layout; any other key is
                // skipped.
                if (key.equals("1")) {
                    Activity activity = getActivity();
                    if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                        continue;
                    }

                    // Clears the layout first so repeated calls replace the block instead of
                    // stacking a new one under the old.
                    mCustomizeLayout_New.removeAllViews();
                    value.getNode();
                    HomeRecommendBlock recommendView = new HomeRecommendBlock(activity);
                    // Uses the theme flag set by updateHomeActivity, so that method must run first
                    // for the block to match the header.
                    recommendView.setIsActivity(isActivity,1);
                    mCustomizeLayout_New.addView(recommendView);


                    recommendView.setOnRecommendItemClickListener(mOnRecommendClickListener);
                    recommendView.setOnMoreClickListener(v->{

                        String jump = value.getMore();

                        if(jump != null && !"".equals(jump)){


                            // A "more" value containing "-" is passed to selectClassNew; any other
                            // non-empty value is opened through JumpHelper with the URL_API2
                            // prefix, and an empty one falls back to selectClass(3, 0, 0).
                            if(jump.contains("-")){
                                selectClassNew(3, 0, 0, jump);
                            }else{
                                JumpHelper.getInstance().jump(requireActivity(), value.getType(), Util.URL_API2 + jump);
                            }
                        }else{
                            selectClass(3, 0, 0);
                        }
                        // Statistics
                        CommonFunction.sendStatisticsInfo(null, 1, "首页", value.getTitle(), "更多","游戏列表",0);

                    });

                    recommendView.setData(value);
                } else if (key.equals("2")) {

                    Activity activity = getActivity();
                    if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                        continue;
                    }

                    mCustomizeLayout_New2.removeAllViews();
                    value.getNode();
                    HomeRecommendBlock recommendView = new HomeRecommendBlock(activity);
                    recommendView.setIsActivity(isActivity,1);
                    mCustomizeLayout_New2.addView(recommendView);
                    // Unlike the first layout, the second is only made visible when key "2" is
                    // present.
                    mCustomizeLayout_New2.setVisibility(View.VISIBLE);

                    recommendView.setOnRecommendItemClickListener(mOnRecommendClickListener);
                    recommendView.setOnMoreClickListener(v->{

                        String jump = value.getMore();

                        if(jump != null && !"".equals(jump)){

                            if(jump.contains("-")){
                                selectClassNew(3, 0, 0, jump);
                            }else{
                                JumpHelper.getInstance().jump(requireActivity(), value.getType(), Util.URL_API2 + jump);
                            }

                        }else{
                            selectClass(3, 0, 0);
                        }
                        // Statistics
                        CommonFunction.sendStatisticsInfo(null, 1, "首页", value.getTitle(), "更多","游戏列表",0);

                    });

                    recommendView.setData(value);
                }
            }
            //Cache column data
            DataHelper.getInstance().setHomeIndexCustomize(mGson.toJson(homeIndexCustomize));

        }
    }


    private ImageView iv_search_new;
    private TextView tv_activityMessage;    private ImageView mIvMsgCenter;
    private TextView tv_activityEvaluate;
    private ImageView mIvHeaderBg;
    private ImageView view_zjzqBottom;
    private TextView tv_zjzqTitle;          //  Title
    private ImageView mIvLogo;
    private MagicIndicator mClassifyIndicatorScroll;
    private View mS11RootView;
    private View view_shadeBottom;

    private RelativeLayout rl_all;

    /**
     * Switches the home header styling between the activity theme and the default theme.
     */
    public void updateHomeActivity() {

        Activity activity = getActivity();
        // Returns before any view is touched when the host activity is gone or the application
        // instance is not yet set.
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || myApp == null) {
            return;
        }

        //Get activity status
        isActivity = myApp.getIsHomeActivity();

        // A value of 1 selects the activity theme; every other value falls back to the default
        // styling.
        if (isActivity == 1) {
            //Activity theme
            mIvLogo.setImageResource(R.drawable.iv_activityhome_logo);
            tv_activityMessage.setTextColor(this.getResources().getColor(R.color.dn_color_activityHome_headtest));
            tv_activityEvaluate.setTextColor(this.getResources().getColor(R.color.dn_color_activityHome_headtest));
            mIvHeaderBg.setImageResource(R.drawable.iv_activityhome_topbg);
            rl_all.setBackgroundResource(R.color.dn_color_activityHome_bg);
            mClassifyIndicatorScroll.setBackgroundResource(R.color.dn_color_activityHome_bg);
            iv_search_new.setImageResource(R.drawable.iv_search_homeactivity);
            mIvMsgCenter.setImageResource(R.drawable.msg_center__homeactivity);
            view_zjzqBottom.setImageResource(R.color.dn_color_activityHome_bg);
            tv_zjzqTitle.setTextColor(this.getResources().getColor(R.color.white));
            iv_zjlogo_acitivityHome.setVisibility(View.VISIBLE);

            //Load the title icon when one is configured
            if (DataHelper.getInstance().getHome_titleIcon() != null && !"".equals(DataHelper.getInstance().getHome_titleIcon())) {

                // Glide.with(this) needs the fragment attached, so the load is skipped once it is
                // detached or the activity is ending.
                if (isAdded() && (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed())) {
                    Glide.with(this)
                            .load(DataHelper.getInstance().getHome_titleIcon())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(iv_zjlogo_acitivityHome);
                }

            }

            if (view_shadeBottom != null) {
                view_shadeBottom.setBackgroundResource(R.drawable.bg_home_shade_activityhome);
            }


            iv_magic_indicator_first.setVisibility(View.VISIBLE);
            tv_magicfirst_more.setTextColor(this.getResources().getColor(R.color.dn_color_activityHome_moreTest));
            iv_magic_indicator_second.setVisibility(View.VISIBLE);
            tv_magicsecond_more.setTextColor(this.getResources().getColor(R.color.dn_color_activityHome_moreTest));
            iv_magic_indicator_three.setVisibility(View.VISIBLE);
            tv_magicthree_more.setTextColor(this.getResources().getColor(R.color.dn_color_activityHome_moreTest));
            iv_magic_indicator_four.setVisibility(View.VISIBLE);
            tv_magicfour_more.setTextColor(this.getResources().getColor(R.color.dn_color_activityHome_moreTest));
            iv_magic_indicator_five.setVisibility(View.VISIBLE);
            tv_magicfive_more.setTextColor(this.getResources().getColor(R.color.dn_color_activityHome_moreTest));


        } else {
            tv_activityMessage.setTextColor(this.getResources().getColor(R.color.dn_color_b9));
            tv_activityEvaluate.setTextColor(this.getResources().getColor(R.color.dn_color_b9));
            mIvLogo.setImageResource(R.drawable.logo_10_1);
            rl_all.setBackgroundResource(R.color.dn_color_white);
            mIvHeaderBg.setImageResource(R.drawable.sd_bg);
            mClassifyIndicatorScroll.setBackgroundResource(R.color.dn_color_white);
            iv_search_new.setImageResource(R.drawable.iv_search_tao_white);
            mIvMsgCenter.setImageResource(R.drawable.msg_center);
            view_zjzqBottom.setImageResource(R.color.color_gray_f6);
            tv_zjzqTitle.setTextColor(this.getResources().getColor(R.color.color_text));
            iv_zjlogo_acitivityHome.setVisibility(View.GONE);

            if (view_shadeBottom != null) {
                view_shadeBottom.setBackgroundResource(R.drawable.bg_home_shade);
            }

            // These images are hidden first and shown again just below when a title icon is
            // configured, so the later branch decides their final state.
            iv_magic_indicator_first.setVisibility(View.GONE);
            tv_magicfirst_more.setTextColor(this.getResources().getColor(R.color.color_text));
            iv_magic_indicator_second.setVisibility(View.GONE);
            tv_magicsecond_more.setTextColor(this.getResources().getColor(R.color.color_text));
            iv_magic_indicator_three.setVisibility(View.GONE);
            tv_magicthree_more.setTextColor(this.getResources().getColor(R.color.color_text));
            iv_magic_indicator_four.setVisibility(View.GONE);
            tv_magicfour_more.setTextColor(this.getResources().getColor(R.color.color_text));
            iv_magic_indicator_five.setVisibility(View.GONE);
            tv_magicfive_more.setTextColor(this.getResources().getColor(R.color.color_text));

            if (DataHelper.getInstance().getHome_titleIcon() != null && !"".equals(DataHelper.getInstance().getHome_titleIcon())) {

                iv_magic_indicator_first.setVisibility(View.VISIBLE);
                iv_magic_indicator_second.setVisibility(View.VISIBLE);
                iv_magic_indicator_three.setVisibility(View.VISIBLE);
                iv_magic_indicator_four.setVisibility(View.VISIBLE);
                iv_magic_indicator_five.setVisibility(View.VISIBLE);

                if (isAdded() && (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed())) {
                    Glide.with(this).load(DataHelper.getInstance().getHome_titleIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_magic_indicator_first);
                    Glide.with(this).load(DataHelper.getInstance().getHome_titleIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_magic_indicator_second);
                    Glide.with(this).load(DataHelper.getInstance().getHome_titleIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_magic_indicator_three);
                    Glide.with(this).load(DataHelper.getInstance().getHome_titleIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_magic_indicator_four);
                    Glide.with(this).load(DataHelper.getInstance().getHome_titleIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_magic_indicator_five);
                }

            } else {
                iv_magic_indicator_first.setVisibility(View.GONE);
                iv_magic_indicator_second.setVisibility(View.GONE);
                iv_magic_indicator_three.setVisibility(View.GONE);
                iv_magic_indicator_four.setVisibility(View.GONE);
                iv_magic_indicator_five.setVisibility(View.GONE);
            }
        }

    }

    public void updateActivityAtmosphere(HomeActivityData data) {
        Activity activity = getActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) return;

        // Nothing changes unless both the background and the title icon are non-empty.
        if (data != null && data.getBg() != null && !data.getBg().isEmpty() &&
                data.getTitleIcon() != null && !data.getTitleIcon().isEmpty()) {

            // Update the background picture
            if (isAdded() && (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed())) {
                Glide.with(this)
                        .load(data.getBg())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
                        .into(new DrawableImageViewTarget(mIvHeaderBg) {
                            @Override
                            protected void setResource(Drawable resource) {
                                // Passes the image's own width-to-height ratio to a
                                // CornerImageView, e.g. a 1080x600 drawable gives 1.8.
                                if (this.view instanceof CornerImageView && resource != null) {
                                    float intrinsicWidth = (float) resource.getIntrinsicWidth();
                                    float intrinsicHeight = (float) resource.getIntrinsicHeight();
                                    float aspectRatio = intrinsicWidth / intrinsicHeight;
                                    ((CornerImageView)view).setAspectRatio(aspectRatio);
                                }
                                super.setResource(resource);
                                // Cleared after the image is set so the view's background is no
                                // longer drawn behind it.
                                view.setBackground(null);
                            }
                        });
            }

            // Update activity LOGO
            if (mS11RootView != null) {
                ImageView iv_s11_Logo = mS11RootView.findViewById(R.id.iv_s11_line_logo);

                // Show the title icon only when one is configured
                if (DataHelper.getInstance().getHome_titleIcon() != null && !"".equals(DataHelper.getInstance().getHome_titleIcon())) {
                    iv_s11_Logo.setVisibility(View.VISIBLE);

                    if (isAdded() && (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed())) {
                        Glide.with(this).load(DataHelper.getInstance().getHome_titleIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_s11_Logo);
                    }

                } else {
                    iv_s11_Logo.setVisibility(View.GONE);
                }

            }

        }

    }


    /**
     * Puts the recommended banners first and fills the list up to six
     * with randomly picked other banners, skipping duplicate ids.
     *
     * @param list source data
     * @return the sorted banner list
     */
    private List<RecommendBannerData> sortBannerList(List<RecommendBannerData> list) {
        List<RecommendBannerData> data = new ArrayList<>();
        List<RecommendBannerData> tempData = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            //Recommended banners go first; the others are kept for the random fill
            if ("1".equals(list.get(i).getIstj())) {
                // Once more than six recommended banners are collected the list is returned as it
                // stands, with no random fill.
                if (data.size() > 6) {
                    return data;
                }
                data.add(list.get(i));

            } else {
                tempData.add(list.get(i));
            }
        }
        //Number of slots left to fill up to six banners
        int adCount = 6 - data.size();
        if (adCount > 0) {

            for (int i = 0; i < adCount; i++) {
                try {
                    // Picks from 0 up to size-2, so the last spare banner is never drawn; with
                    // five spares the index falls in 0..3, and with one or none it is always 0 (an
                    // empty list then fails the bound check below).
                    int index = (int) (Math.random() * (tempData.size() - 1));
                    if (index < tempData.size()) {
                        RecommendBannerData bannerData = tempData.get(index);
                        boolean isRepeat = false;
                        // A pick whose id is already in the list still uses up one of the slots,
                        // so the result can hold fewer than six banners.
                        for (int j = 0; j < data.size(); j++) {
                            if (bannerData.getId().equals(data.get(j).getId())) {
                                isRepeat = true;
                                break;
                            }
                        }
                        if (!isRepeat) {
                            data.add(bannerData);
                            // Removing the used banner means the same one cannot be drawn twice.
                            tempData.remove(index);
                        }
                    }
                } catch (Exception e) {
                    return data;
                }

            }
        }

        return data;
    }

    // Close guide pop up
    public void closeGudide(){
        // Does nothing once the fragment is detached from its activity.
        if(!isAdded()){
            return;
        }

        if(guidePopupWindow != null && guidePopupWindow.isShowing()){
            guidePopupWindow.dismiss();
        }
    }



    private void showGudiePopupWindow(boolean isFirstCome, HomeNaviData naviData){

        if(guidePopupWindow == null){

            // Posted so the logo and navigation bounds are read after layout; guidePopupWindow is
            // only set inside this runnable, so several calls made before it runs can each queue
            // one.
            mVpNavigation.post(()->{

                // Stops every queued runnable after the first one that showed the guide from
                // building another popup.
                if(isHomePopCreated){
                    return;
                }

                Rect logoRect = new Rect();
                Rect naviRect = new Rect();
                Rect rightCornerRect = new Rect();

                mIvLogo.getGlobalVisibleRect(logoRect);
                mVpNavigation.getGlobalVisibleRect(naviRect);

                int vertical = Utils.dp2px(getActivity(), 2);

                // The popup is built even when naviData is null; it is not shown then, and because
                // the field is no longer null later calls to this method do nothing.
                guidePopupWindow = new HomeGuidePopupWindow(getActivity());
                guidePopupWindow.setClippingEnabled(false);

                if(naviData != null && !guidePopupWindow.isShowing()){
                    isHomePopCreated = true;

                    // The navigation list must hold at least ten entries, since items 1 and 9
                    // supply the second and third guide targets.
                    guidePopupWindow.setLocation(logoRect, 6,vertical,isFirstCome,naviRect,6,naviData.getNaviList()[1].getTitle(),naviData.getNaviList()[1].getImg(),naviRect,6,naviData.getNaviList()[9].getTitle(),naviData.getNaviList()[9].getImg());
                    guidePopupWindow.showAtLocation(getView(), Gravity.TOP,0,0);


                    // Marks the guide as seen as soon as it is shown, so hasShowedGuide returns
                    // true from then on.
                    setShowedGuide(getActivity());
                }
            });
        }

    }

    /*
    Check if the guidance page appears
     */
    public boolean hasShowedGuide(Context context){
        // Reads the "home_guide" preferences file; the flag is false until setShowedGuide has run.
        SharedPreferences preferences = context.getSharedPreferences("home_guide", Context.MODE_PRIVATE);
        return preferences.getBoolean("home_guide_detail",false);
    }

    /**
    Remember that the guide page has been displayed
     */
    public void setShowedGuide(Context context){
        // getActivity() may already be null when the posted guide runnable executes.
        if(context == null){
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences("home_guide",Context.MODE_PRIVATE).edit();
        editor.putBoolean("home_guide_detail",true);
        // apply() writes the flag in the background and returns at once.
        editor.apply();
    }

    private void loadAdImage(ImageView imageView, RecommendData recommendData, String title){

        Activity activity = getActivity();
        if (activity == null || activity.isDestroyed() || activity.isDestroyed()) {
            return;
        }

        imageView.setVisibility(recommendData == null ? View.GONE : View.VISIBLE);
        if(recommendData != null){
            // Keep the 345:88 aspect ratio of the ad image
            imageView.post(()->{
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                // Keeps the 345:88 ratio from the measured width; a 690 px wide image gets a
                // height of 88 * 690 / 345 = 176 px. Posted so getWidth() is not still 0 before
                // layout.
                layoutParams.height = (int)(88f * imageView.getWidth() / 345f);
                imageView.setLayoutParams(layoutParams);

                if(isAdded() && (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed())){
                    Glide.with(this).load(recommendData.getImg()).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).into(imageView);
                }


            });
        }

        imageView.setOnClickListener(v -> {
            Activity mActivity = getActivity();
            if (mActivity == null || mActivity.isFinishing())
                return;
            //jump
            CommonFunction.recommendClickJump(mActivity, recommendData);

            // Statistics
            CommonFunction.sendStatisticsInfo(null, 1, "中间广告", "广告" + title, "","",0);


            // Reads the name of recommendData, which is null whenever the image is hidden.
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","中间广告",recommendData.getName());


        });

    }
}
