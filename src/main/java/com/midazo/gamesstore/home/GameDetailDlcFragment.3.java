package com.midazo.gamesstore.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.PopupWindow;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.midazo.MyView.GameDetailRedView2;
import com.midazo.MyView.Utils;
import com.midazo.MyView.popupwindow.GamedetailGuidePopupWindow;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.GameDetailAdAwardsAdapter;
import com.midazo.gamesstore.cart.AppCartNewActivity;
import com.midazo.gamesstore.databinding.FragmentGamdetailDlcBinding;
import com.midazo.gamesstore.databinding.LayoutGameDetailHeadDlcBinding;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.gamesstore.tool.InputDialog;
import com.galranix.chinese.ChineseUtils;
import java.util.Arrays;

import jiguang.chat.activity.fragment.BaseFragment;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class GameDetailDlcFragment extends BaseFragment
        implements GameDetailRedView2.clickListener, GameDetailDlcViewModel.MyDlcCallBack, PopupWindow.OnDismissListener, View.OnClickListener, InputDialog.dialogListener, GamedetailGuidePopupWindow.MoveViewInterFace {

    protected FragmentGamdetailDlcBinding mBinding;
    protected LayoutGameDetailHeadDlcBinding mHeaderBinding;

    private GameDetailAdAwardsAdapter adAwardsAdapter;

    private String[] navigates;
    private FragmentContainerHelper fragmentContainerHelper;

    private PopupWindow popupWindow;
    private PopupWindow popupWindow_report;
    private String pid;
    private String mid;
    private String priceTrendCommodityId;
    private ActivityResultLauncher<Intent> mAddToCartsLoginLauncher;
    private void initView() {


        mBinding.tvCarts.setOnClickListener(v -> {

            // The cart only needs a login check. Add-to-cart, buy-now and after-discuss pass
            // mAddToCartsLoginLauncher to hasNotLogin instead of null.
            if(hasNotLogin(null)){
                return;
            }

            CommonFunction.sendStatisticsInfo(null,1,"商品详情页","购物车","","",0);
            Intent it = new Intent(getActivity(), AppCartNewActivity.class);
            it.putExtra("next", "show");
            startActivity(it);
        });
        mBinding.tvHelp.setOnClickListener(v -> {
            CommonFunction.sendStatisticsInfo(null,1,"商品详情页","客服","","",0);
            startActivity(new Intent(getActivity(), AppHelpActivity.class));
        });
        //Login Listener
        mBinding.tvAddToCarts.setOnClickListener(v -> {

            if(hasNotLogin(mAddToCartsLoginLauncher)){
                return;
            }
            addToCarts();
        });
        mBinding.tvBuyNow.setOnClickListener(v -> {
            if(hasNotLogin(mAddToCartsLoginLauncher)){
                return;
            }

            buyNow();
        });
        mBinding.tvAfterTicket.setOnClickListener(v -> {
            clickAfterDiscuss();
        });
        initHeader();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_popupwindow, null);

        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


        View reportView = LayoutInflater.from(getActivity()).inflate(R.layout.view_popupwindow_report, null);
        popupWindow_report = new PopupWindow(reportView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


        View viewp = LayoutInflater.from(getActivity()).inflate(R.layout.view_popupwindow, null);
        popupWindow = new PopupWindow(viewp, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        View report = LayoutInflater.from(getActivity()).inflate(R.layout.view_popupwindow_report, null);
        popupWindow_report = new PopupWindow(report, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


        initHeader();
        initPriceTrendMagicIndicator();

        //NotifyMe
        mHeaderBinding.llNotifyMe.setOnClickListener(v -> {

            // Unlike the other statistics calls here, this one reports mid.
            CommonFunction.sendStatisticsInfo(null,1,"商品详情页","降价通知我","",mid,0);

            // Opens the price trend screen in DLC mode for pid and priceTrendCommodityId.
            Intent it = new Intent(getContext(), GameDetailPriceTrendActivity.class);
            it.putExtra("id", pid);
            it.putExtra("commodityId", priceTrendCommodityId);
            it.putExtra("isDlC", true);
            startActivity(it);
        });

        adAwardsAdapter = new GameDetailAdAwardsAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mHeaderBinding.rvAdList.setLayoutManager(linearLayoutManager);
        // Added only once, so running initView again does not stack extra spacing.
        if (mHeaderBinding.rvAdList.getItemDecorationCount() == 0) {
            mHeaderBinding.rvAdList.addItemDecoration(new RecyclerView.ItemDecoration() {
                private final int space = Utils.dp2px(getContext(), 8.0F);
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Index of the last item. Every item except the last gets 8dp on its right.
                    int itemCount = state.getItemCount() - 1;
                    int itemPosition = parent.getChildLayoutPosition(view);
                    // Views being removed have no layout position and get no offset.
                    if (itemPosition == RecyclerView.NO_POSITION) {
                        return;
                    } else if (itemPosition != itemCount) {
                        outRect.right = space;
                    }
                }
            });
        }
        mHeaderBinding.rvAdList.setAdapter(adAwardsAdapter);
    }

    public void clickAfterDiscuss(){
        if(hasNotLogin(mAddToCartsLoginLauncher)){
            return;
        }

        afterDiscuss();
    }

    private int toplayout_height = 0;
    private int img_height = 0;

    private void initMagicIndicator(int useFul) {
        // Height of the top bar in px. Section targets are shifted up by it so they are not hidden
        // underneath it.
        toplayout_height = UIUtil.dip2px(getContext(), 75);
        mBinding.rlTop.setAlpha(0.0f);

        boolean b = DivideChannelUtil.getInstance().isStoreVersions(getContext());

        String tagStr = "";
        // The third tab's label depends on useFul. The click and scroll logic also branch on
        // useFul for which view marks that section.
        if (useFul == 1) {
            tagStr = getResources().getString(R.string.title_evaluateTitle);
        } else {
            tagStr = getResources().getString(R.string.title_comment);
        }

        // Store builds show "more" as the fourth tab instead of user recommendations. The index
        // stays 3 either way.
        if(b) {
            navigates = new String[]{getResources().getString(R.string.title_product), getResources().getString(R.string.title_details), tagStr, getResources().getString(R.string.newhome_more)};
        }else{
            navigates = new String[]{getResources().getString(R.string.title_product), getResources().getString(R.string.title_details), tagStr, getResources().getString(R.string.title_userRecommend)};
        }

        Arrays.asList(navigates);

        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        // Each tab takes a quarter of the screen width, which matches the four entries in
        // navigates.
        int width = wm.getDefaultDisplay().getWidth() / 4;

        CommonNavigator commonNavigator = new CommonNavigator(getContext());

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return navigates.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context) {
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        super.onEnter(index, totalCount, enterPercent, leftToRight);
                        this.getPaint().setFakeBoldText(true);
                        this.getResources().getDimension(R.dimen.dimen_10);
                        this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        super.onLeave(index, totalCount, leavePercent, leftToRight);
                        this.getPaint().setFakeBoldText(false);
                        this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);

                    }
                };
                simplePagerTitleView.setNormalColor(Color.parseColor("#979799"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setWidth(width);
                simplePagerTitleView.setGravity(Gravity.CENTER);
                simplePagerTitleView.setmBold(1); //set text to Bold
                simplePagerTitleView.setText(ChineseUtils.translate(navigates[index]));


                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Cases follow the order of navigates: 0 product, 1 details, 2 evaluation
                        // or comments, 3 recommend/more.
                        switch (index) {
                            case 3:
                                mBinding.nsvBody.scrollTo(0, mHeaderBinding.llRecommendTitle.getTop() - toplayout_height);

                                break;

                            case 2:
                                if (useFul == 1) {
                                    mBinding.nsvBody.scrollTo(0, mHeaderBinding.clGameEvaluateBody.getTop() - toplayout_height);
                                } else {
                                    if (useFul == 0) {
                                        if (mHeaderBinding.tvUserCommentNull.getVisibility() == View.VISIBLE) {
                                            mBinding.nsvBody.scrollTo(0, mHeaderBinding.ivDividerUserComment.getTop() - toplayout_height);
                                        } else {
                                            mBinding.nsvBody.scrollTo(0, mHeaderBinding.llUserPoint.getTop() - toplayout_height);
                                        }
                                    }
                                }
                                break;

                            case 1:
                                // Same 20dp offset as the band check in the scroll listener, so
                                // this lands in band 1.
                                mBinding.nsvBody.scrollTo(0, mHeaderBinding.clGameOtherInfo.getTop() - toplayout_height - UIUtil.dip2px(getContext(), 20));
                                break;
                            // Back at the top, the local bar is hidden again and the activity
                            // header is fully shown, matching the scroll listener's state at y =
                            // 0.
                            case 0:
                                mBinding.nsvBody.scrollTo(0, 0);
                                mBinding.rlTop.setAlpha(0);
                                setActivityTopAlpha(1.0f);
                                break;
                        }

                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        mBinding.magicIndicator.setNavigator(commonNavigator);

        fragmentContainerHelper = new FragmentContainerHelper(mBinding.magicIndicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);

        mBinding.nsvBody.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int x, int y, int oldX, int oldY) {

                // The activity's pager can only be swiped while the body is scrolled fully to the
                // top.
                if (y > 0) {
                    setActivityVpScore(false);
                } else {
                    setActivityVpScore(true);
                }

                if (y < img_height) {
                    // The top bar fades in as the page scrolls, and the activity header fades out
                    // by the same amount. For example, with img_height 600 and toplayout_height
                    // 200 (px), y = 200 gives c = 50, so rlTop alpha is 0.5 and the activity top
                    // alpha is 0.5.
                    float c = 100.00f * y / (img_height - toplayout_height);
                    mBinding.rlTop.setAlpha(c / 100.00f);
                    setActivityTopAlpha(1 - c / 100.00f);
                } else {
                    // Once y reaches img_height, the top bar is fully shown and the activity
                    // header is hidden. The y != 0 check keeps a zero img_height from hiding the
                    // header at the very top.
                    if (y != 0) {
                        mBinding.rlTop.setAlpha(1);
                        setActivityTopAlpha(0);
                    }
                }
                // Picks the comment section's top the same way tab 2 does, so the highlighted tab
                // matches where a tap on it would scroll. When useFul is not 1, the app-comment
                // layout is assumed.
                int comment_h;
                if (useFul == 1) {
                    comment_h = mHeaderBinding.clGameEvaluateBody.getTop();
                } else { //APP Comment
                    if (mHeaderBinding.tvUserCommentNull.getVisibility() == View.VISIBLE) {
                        comment_h = mHeaderBinding.ivDividerUserComment.getTop();
                    } else {
                        comment_h = mHeaderBinding.llUserPoint.getTop();
                    }
                }
                // Tab bands follow the scroll targets in the click handler, so a tapped tab lands
                // inside its own band. For example, tab 2 scrolls to comment_h - toplayout_height,
                // which is inside band 2 because that band starts 20dp earlier at comment_h -
                // toplayout_height - 20dp. Tab 3 scrolls to llRecommendTitle top -
                // toplayout_height, which is past the 26dp-earlier start of band 3. Change an
                // offset here and in onClick together.
                if (y < (mHeaderBinding.clGameOtherInfo.getTop() - toplayout_height - UIUtil.dip2px(getContext(), 20))) {
                    if (fragmentContainerHelper != null) {
                        fragmentContainerHelper.handlePageSelected(0);
                    }
                } else if ((y >= (mHeaderBinding.clGameOtherInfo.getTop() - toplayout_height - UIUtil.dip2px(getContext(), 20)))
                        && (y < (comment_h - toplayout_height - UIUtil.dip2px(getContext(), 20)))) {
                    if (fragmentContainerHelper != null) {
                        fragmentContainerHelper.handlePageSelected(1);
                    }
                } else if ((y >= (comment_h - toplayout_height - UIUtil.dip2px(getContext(), 20)))
                        && (y < (mHeaderBinding.llRecommendTitle.getTop() - toplayout_height - UIUtil.dip2px(getContext(), 26)))) {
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


    private void setActivityVpScore(boolean b) {
        // Scroll and click callbacks can still arrive while the activity is finishing, so they are
        // dropped then.
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            // This fragment must be hosted by GameDetailDlcNewActivity, or this cast throws.
            GameDetailDlcNewActivity activity = (GameDetailDlcNewActivity) getActivity();
            if (getActivity() != null) {
                activity.setViewPagerScrolling(b);
            }
        }
    }

    private void setActivityTopAlpha(float b) {
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            GameDetailDlcNewActivity activity = (GameDetailDlcNewActivity) getActivity();
            if (getActivity() != null) {
                activity.setTopAlpha(b, 0);
            }
        }
    }
}
