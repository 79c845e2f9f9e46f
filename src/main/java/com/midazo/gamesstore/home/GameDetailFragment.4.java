package com.midazo.gamesstore.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.webkit.WebView;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.midazo.MyView.GameDetailBodyAdapter;
import com.midazo.MyView.GameDetailDlcAdapter;
import com.midazo.MyView.GameDetailNoteAdapter;
import com.midazo.MyView.GameDetailPackageAdapter;
import com.midazo.MyView.GameDetailRedView;
import com.midazo.MyView.GameDetailRedView2;
import com.midazo.MyView.MyStandardGSYVideoPlayer;
import com.midazo.MyView.Utils;
import com.midazo.MyView.popupwindow.GamedetailGuidePopupWindow;
import com.midazo.gamesstore.Data.game.GameDetailData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.FragmentGamedetailBinding;
import com.midazo.gamesstore.databinding.LayoutGameDetailHeadNewBinding;
import com.midazo.gamesstore.search.SearchActivity;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.gamesstore.tool.InputDialog;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.galranix.chinese.ChineseUtils;
import com.galranix.mytools.ToolUtil;
import java.util.Arrays;

import jiguang.chat.activity.fragment.BaseFragment;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Product detail page hosted in GameDetailNewActivity. A scrolling header holds media, price, DLC,
 * packages, web sections and comments, followed by a two-column recommendation grid.
 */
public class GameDetailFragment<VM extends GameDetailNewViewModel<GameDetailData>> extends BaseFragment implements
        GameDetailNewViewModel.MyCallBack
        , PopupWindow.OnDismissListener
        , View.OnClickListener
        , InputDialog.dialogListener
        , GameDetailRedView2.clickListener
        , GameDetailRedView.clickListener
        , GamedetailGuidePopupWindow.MoveViewInterFace {

    private FragmentGamedetailBinding mBinding;
    private GameDetailBodyAdapter mBodyAdapter;
    protected LayoutGameDetailHeadNewBinding mHeaderBinding;
    private VM mViewModel;
    private String[] navigates;
    private RecyclerView.OnScrollListener secondarySectionScrollListener;
    private String steamWish;
    private WebView wvEvaluation;
    private WebView wvOfficialCommunity;
    private WebView wvVersionContent;

    /**
     * Recommendation pages count from 1. The page number is increased before each later request.
     */
    private int mRecommendPage = 1;
    private String order = "1";

    private String pid = "";
    /**
     * Set once the primary recommendation has been requested; until then load-more starts that
     * request instead of paging.
     */
    private boolean primaryRecommendRequested = false;

    /**
     * Set to 75dp in initMagicIndicator and subtracted from every section scroll target.
     */
    private int toplayout_height = 0;//顶部栏高度
    private int img_height = 0;//头图区域高度

    private String mProductId = "";

    private MyStandardGSYVideoPlayer curPlayer;


    private FragmentContainerHelper fragmentContainerHelper;
    /**
     * Builds the four section titles over the scroll body and keeps the highlighted title in step
     * with the scroll position. addWishStatus 1 makes the third section the evaluation block;
     * otherwise it is user comments.
     */
    private void initMagicIndicator(int addWishStatus) {
        toplayout_height = UIUtil.dip2px(getContext(), 75);
        mBinding.rlTop.setAlpha(0);
        boolean isChannelStore = DivideChannelUtil.getInstance().isStoreVersions(getContext());

        String thirdTitle = "";
        if (addWishStatus == 1) {
            thirdTitle = getResources().getString(R.string.title_evaluateTitle);
        } else {
            thirdTitle = getResources().getString(R.string.title_comment);
        }
        if (isChannelStore) {
            // Both arrays hold exactly four entries. The click switch and the scroll ranges rely
            // on indexes 0 to 3, and only the fourth title changes with the channel.
            navigates = new String[]{
                    getResources().getString(R.string.title_product),
                    getResources().getString(R.string.title_details),
                    thirdTitle,
                    getResources().getString(R.string.newhome_more)
            };
        } else {
            navigates = new String[]{
                    getResources().getString(R.string.title_product),
                    getResources().getString(R.string.title_details),
                    thirdTitle,
                    getResources().getString(R.string.title_userRecommend)
            };
        }
        Arrays.asList(navigates);
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay(); // 为获取屏幕宽
        int w = d.getWidth();
        // Each title gets a quarter of the screen width, one per entry in navigates.
        int width = w / 4;

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return navigates.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context) {
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        super.onEnter(index, totalCount, enterPercent, leftToRight);
                        TextPaint paint = getPaint();
                        paint.setFakeBoldText(true);//加粗
                        float redSize = getResources().getDimension(R.dimen.dimen_10);
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        super.onLeave(index, totalCount, leavePercent, leftToRight);
                        TextPaint paint = getPaint();
                        paint.setFakeBoldText(false);//取消加粗
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                    }
                };
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#979799"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                colorTransitionPagerTitleView.setTextSize(15);
                colorTransitionPagerTitleView.setWidth(width);
                colorTransitionPagerTitleView.setGravity(Gravity.CENTER);
                colorTransitionPagerTitleView.setmBold(Typeface.BOLD);
                colorTransitionPagerTitleView.setText(ChineseUtils.translate(navigates[index]));

                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v) {
                        switch (index) {
                            case 0:
                                // Resets both bars to the top-of-page state straight away instead
                                // of waiting for the scroll callback.
                                mBinding.nsvBody.scrollTo(0, 0);
                                mBinding.rlTop.setAlpha(0);
                                setActivityTopAlpha(1f);
                                break;
                            case 1:
                                // Scrolls so the anchor sits just under the fragment's top bar,
                                // with a 20dp gap.
                                mBinding.nsvBody.scrollTo(0, mHeaderBinding.tvTitleGameIntroduce.getTop() - toplayout_height - UIUtil.dip2px(getContext(), 20));
                                break;
                            case 2:
                                if (addWishStatus == 1) {
                                    mBinding.nsvBody.scrollTo(0, mHeaderBinding.clGameEvaluateBody.getTop() - toplayout_height - UIUtil.dip2px(getContext(), 20));
                                } else {
                                    if (addWishStatus == 0) {
                                        if (mHeaderBinding.tvUserCommentNull.getVisibility() == View.VISIBLE) {
                                            mBinding.nsvBody.scrollTo(0, mHeaderBinding.ivDividerUserComment.getTop() - toplayout_height - UIUtil.dip2px(getContext(), 20));
                                        } else {
                                            mBinding.nsvBody.scrollTo(0, mHeaderBinding.llUserPoint.getTop() - toplayout_height - UIUtil.dip2px(getContext(), 20));
                                        }
                                    }
                                }
                                break;
                            case 3:
                                mBinding.nsvBody.scrollTo(0, mHeaderBinding.llRecommendTitle.getTop() - toplayout_height - UIUtil.dip2px(getContext(), 20));
                                break;
                        }
                    }
                });
                return colorTransitionPagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator is drawn under the titles.
                return null;
            }
        });


        mBinding.magicIndicator.setNavigator(commonNavigator);
        // No ViewPager is attached. Selection is driven only by handlePageSelected calls from the
        // scroll listener.
        fragmentContainerHelper = new FragmentContainerHelper(mBinding.magicIndicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));//设置弹跳效果
        fragmentContainerHelper.setDuration(300);//设置动画时长


        mBinding.nsvBody.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // While the body is scrolled away from the top, the activity's ViewPager must not
                // take horizontal swipes.
                if (scrollY > 0) {//滑动的距离大于0，禁止vp滑动
                    setActivityVpScore(false);
                } else {
                    setActivityVpScore(true);
                }

                // img_height stays 0 until the posted measurement in initHeader runs, so before
                // then any positive scroll takes the else branch.
                if (scrollY < img_height) {//轮播图未消失
                    // Fades the fragment's top bar in over the distance img_height minus
                    // toplayout_height. For example, with img_height 600 and toplayout_height 200,
                    // scrollY 200 gives alpha 0.5 here and 0.5 for the activity's bar.
                    float alhpa1 = scrollY * 100f / (img_height - toplayout_height) / 100f;
                    mBinding.rlTop.setAlpha(alhpa1);
                    setActivityTopAlpha(1f - alhpa1);
                } else {
                    // Keeps the activity's bar visible at scroll 0 while img_height is still 0.
                    if (scrollY != 0) {
                        mBinding.rlTop.setAlpha(1f);
                        setActivityTopAlpha(0f);
                    }
                }

                // Chooses the third section's anchor by the same rules as title click case 2, so
                // highlighting and scrolling agree.
                int temp = 0;
                if (addWishStatus == 1) {
                    temp = mHeaderBinding.clGameEvaluateBody.getTop();
                } else {
                    if (mHeaderBinding.tvUserCommentNull.getVisibility() == View.VISIBLE) {
                        temp = mHeaderBinding.ivDividerUserComment.getTop();
                    } else {
                        temp = mHeaderBinding.llUserPoint.getTop();
                    }
                }

                // Each section starts at its anchor's top minus the top bar height minus 20dp, the
                // same target the title clicks scroll to, so a tapped title lands inside its own
                // range.
                if (scrollY < (mHeaderBinding.tvTitleGameIntroduce.getTop() - toplayout_height - UIUtil.dip2px(getContext(), 20))) {
                    if (fragmentContainerHelper != null) {
                        fragmentContainerHelper.handlePageSelected(0);
                    }
                } else if (scrollY >= (mHeaderBinding.tvTitleGameIntroduce.getTop() - toplayout_height - UIUtil.dip2px(getContext(), 20)) &&
                        scrollY < (temp - toplayout_height - UIUtil.dip2px(getContext(), 20))) {
                    if (fragmentContainerHelper != null) {
                        fragmentContainerHelper.handlePageSelected(1);
                    }
                } else if (scrollY >= (temp - toplayout_height - UIUtil.dip2px(getContext(), 20)) &&
                        scrollY < (mHeaderBinding.llRecommendTitle.getTop() - toplayout_height - UIUtil.dip2px(getContext(), 26))) {
                    if (fragmentContainerHelper != null) {
                        fragmentContainerHelper.handlePageSelected(2);
                    }
                } else {
                    if (fragmentContainerHelper != null) {
                        fragmentContainerHelper.handlePageSelected(3);
                    }
                }
            }
        });
    }


    /**
     * The host activity must be a GameDetailNewActivity, or the cast throws. Nothing is done once
     * the activity is finishing or destroyed.
     */
    private void setActivityVpScore(boolean scroll) {
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            GameDetailNewActivity gameDetailNewActivity = (GameDetailNewActivity) getActivity();
            if (getActivity() != null) {
                gameDetailNewActivity.setViewPagerScrolling(scroll);
            }
        }
    }

    private void setActivityTopAlpha(float alpha){
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            GameDetailNewActivity gameDetailNewActivity = (GameDetailNewActivity) getActivity();
            if (getActivity() != null) {
                gameDetailNewActivity.setTopAlpha(alpha,0);
            }
        }
    }

    /**
     * Sets up the header views, the body grid, paging and the click handlers.
     */
    private void initHeader() {
        // Posted so llLab has been laid out before its height is read. The header image area is
        // that height plus 221dp.
        mHeaderBinding.getRoot().post(() -> {
            img_height = ToolUtil.getViewHight(mHeaderBinding.llLab) + UIUtil.dip2px(getContext(), 221);
        });
        mHeaderBinding.vpScreenshot.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages are shown counting from 1, so position 0 displays "1".
                mHeaderBinding.tvScreenshotPage.setText(String.valueOf(position + 1));
                // 离开视频页时暂停播放
                if (position != 0 && curPlayer != null && curPlayer.getGSYVideoManager().isPlaying()) {
                    curPlayer.onVideoPause();
                    resetPriceMaskVisibility(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        SpannableString moreIndicator = new SpannableString(getString(R.string.more_plus));
        // Colours only the character at index 2, so the more_plus string must be at least 3
        // characters long. The same span string is shared by both labels.
        moreIndicator.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_red_light)), 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mHeaderBinding.tvRelativeDlcMore.setText(moreIndicator);
        mHeaderBinding.tvRelativePackageMore.setText(moreIndicator);

        mHeaderBinding.rvRelativeDlc.setAdapter(new GameDetailDlcAdapter());
        mHeaderBinding.rvRelativePackage.setAdapter(new GameDetailPackageAdapter());
        // One instance serves both horizontal lists: 15dp at the outer ends and 12dp between
        // items. For three items the right offsets are 12, 12 and 15, and the first item gets 15
        // on the left. A single item gets 15 on both sides.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            private final int dp12 = Utils.dp2px(getActivity(), 12);
            private final int dp15 = Utils.dp2px(getActivity(), 15);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.left = dp15;
                }
                outRect.right = dp12;
                if (position == state.getItemCount() - 1) {
                    outRect.right = dp15;
                }
            }
        };
        mHeaderBinding.rvRelativeDlc.addItemDecoration(itemDecoration);
        mHeaderBinding.rvRelativePackage.addItemDecoration(itemDecoration);

        setupEvaluationWebView();
        setupVersionContentWebView();
        setupOfficialCommunityWebView();

        initWebView(wvEvaluation);
        initWebView(wvVersionContent);
        initWebView(wvOfficialCommunity);
        mHeaderBinding.rvAnnouncement.setAdapter(new GameDetailNoteAdapter(R.layout.item_game_detail_delivery_note, 0));
        mHeaderBinding.rvFaq.setAdapter(new GameDetailNoteAdapter(R.layout.item_game_detail_faq, 0));

        ((GridLayoutManager) mBinding.rvBody.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Assumes a span count of 2. The header at position 0 always spans both columns,
                // and so does the last item while the load state is not 0; every other item takes
                // one column.
                boolean end = mBinding.rvBody.getLoadState() != 0;
                if (end && position == mBodyAdapter.getItemCount() - 1) {
                    return 2;
                }
                return position == 0 ? 2 : 1;
            }
        });
        mBinding.rvBody.setAdapter(mBodyAdapter = new GameDetailBodyAdapter(getActivity()));
        // The placeholder header fills adapter position 0, which the span lookup and the spacing
        // decoration both treat as full width.
        mBodyAdapter.setHeader(new View(getContext()));
        // The first load-more only starts the primary recommendation. Later ones pre-increment the
        // page, so the first paged request asks for page 2.
        mBinding.rvBody.setOnLoadMoreListener(() -> {
            if (mViewModel.getCurrentProduct() == null) return;
            if (!primaryRecommendRequested) {
                dispatchPrimaryRecommendIfNeeded("load-more-auto");
                return;
            }
            mViewModel.requestRecommendData(++mRecommendPage);
        });
        // Removes any earlier listener so that running initHeader again does not stack scroll
        // listeners.
        if (secondarySectionScrollListener != null) {
            mBinding.rvBody.removeOnScrollListener(secondarySectionScrollListener);
        }
        secondarySectionScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (dy > 0) trigger the extra section loads.
                if (dy > 0) {
                    triggerPrimarySecondaryLoads("scroll");
                }
            }
        };
        mBinding.rvBody.addOnScrollListener(secondarySectionScrollListener);
        mBinding.rvBody.addItemDecoration(new RecyclerView.ItemDecoration() {
            final int space = Utils.dp2px(getActivity(), 6);
            final int margin = Utils.dp2px(getActivity(), 15);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int pos = parent.getChildAdapterPosition(view);
                if (pos == 0) return;  //header
                if (mBinding.rvBody.getLoadState() != 0 && pos == state.getItemCount()) //footer
                    return;
                GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = lp.getSpanIndex();
                // An even span index means the left column: 15dp on the outer side and 6dp toward
                // the other column, mirrored for the right column.
                if (spanIndex % 2 == 0) {
                    outRect.right = space;
                    outRect.left = margin;
                } else {
                    outRect.left = space;
                    outRect.right = margin;
                }
                // The bottom gap is twice the column gap, 12dp for a 6dp space.
                outRect.bottom = space << 1;
            }
        });

        mHeaderBinding.tvRankByTime.setOnClickListener(v -> {
            mHeaderBinding.tvRankByTime.setBackground(getResources().getDrawable(R.drawable.bg_shape_rank_select));
            mHeaderBinding.tvRankByTime.setTextColor(getResources().getColor(R.color.color_red_light));
            mHeaderBinding.tvRankByHeat.setBackground(getResources().getDrawable(R.drawable.bg_shape_rank_normal));
            mHeaderBinding.tvRankByHeat.setTextColor(getResources().getColor(R.color.text_comment_normal));
            // Order "1" sorts by time and "2" by heat. The list is reloaded for the current pid at
            // once.
            order = "1";
            getUserDiscussList(pid, order);
            CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "按时间排序", "", "", 0);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "排序", "按时间");

        });

        mHeaderBinding.tvRankByHeat.setOnClickListener(v -> {
            mHeaderBinding.tvRankByTime.setBackground(getResources().getDrawable(R.drawable.bg_shape_rank_normal));
            mHeaderBinding.tvRankByTime.setTextColor(getResources().getColor(R.color.text_comment_normal));
            mHeaderBinding.tvRankByHeat.setBackground(getResources().getDrawable(R.drawable.bg_shape_rank_select));
            mHeaderBinding.tvRankByHeat.setTextColor(getResources().getColor(R.color.color_red_light));
            order = "2";
            getUserDiscussList(pid, order);
            CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "按热度排序", "", "", 0);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "排序", "按热度");
        });

        Paint paint = mHeaderBinding.tvPriceOriginal.getPaint();
        // OR-ing keeps the paint's existing flags and adds the strikethrough for the original
        // price.
        paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        mHeaderBinding.clAddwish.setOnClickListener(v -> {
            // Adding to the wish list needs a known product id and steamWish equal to "1";
            // otherwise the tap is ignored.
            if (TextUtils.isEmpty(mProductId)) {
                return;
            }

            if (!"1".equals(steamWish)) {
                return;
            }

            addWishList(mProductId);
        });


        mBinding.ivBackDetail.setOnClickListener(v -> getActivity().finish());
        mBinding.ivSearchDetail.setOnClickListener(v -> startActivity(new Intent(getContext(), SearchActivity.class)));
        mBinding.ivShareDetail.setOnClickListener(v -> shareProduct());
        mBinding.ivMoreDetail.setOnClickListener(v -> {
            if (getActivity() != null && !getActivity().isFinishing()) {
                GameDetailNewActivity gameDetailNewActivity = (GameDetailNewActivity) getActivity();
                if (gameDetailNewActivity != null) {
                    gameDetailNewActivity.clickMoreBtn();
                }
            }
        });
    }

}
