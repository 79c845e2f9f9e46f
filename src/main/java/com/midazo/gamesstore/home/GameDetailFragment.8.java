package com.midazo.gamesstore.home;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;

import com.bumptech.glide.Glide;
import com.midazo.MyView.GameDetailBodyAdapter;
import com.midazo.MyView.GameDetailRedView;
import com.midazo.MyView.GameDetailRedView2;
import com.midazo.MyView.popupwindow.GamedetailGuidePopupWindow;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.game.GameDetailData;
import com.midazo.gamesstore.Data.game.GameRightTabTj;
import com.midazo.gamesstore.Data.game.gamedetailrebuild.GameCollectStatusData;
import com.midazo.gamesstore.Data.game.gamedetailrebuild.GameRightTabData;
import com.midazo.gamesstore.Data.servertime.ServerTimeData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.FragmentGamedetailBinding;
import com.midazo.gamesstore.home.jump.JumpHelper;
import com.midazo.gamesstore.tool.InputDialog;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.google.gson.Gson;
import java.util.List;

import jiguang.chat.activity.fragment.BaseFragment;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * Detail screen for one product, where pid is the product id. The main detail request is followed
 * by recommend and discuss loads that start on a delay, and timings for each stage are logged
 * under the "detail_perf" tag.
 */
public class GameDetailFragment<VM extends GameDetailNewViewModel<GameDetailData>> extends BaseFragment implements GameDetailNewViewModel.MyCallBack, PopupWindow.OnDismissListener, View.OnClickListener, InputDialog.dialogListener, GameDetailRedView2.clickListener, GameDetailRedView.clickListener,GamedetailGuidePopupWindow.MoveViewInterFace {
    private FragmentGamedetailBinding mBinding;
    private GameDetailBodyAdapter mBodyAdapter;

    /**
     * Page index for recommend requests. Every new primary dispatch sets it back to 1.
     */
    private int mRecommendPage = 1;


    /**
     * True while the bottom-right float body is collapsed. It starts false, so the first click on
     * the left handle collapses the body.
     */
    private boolean mFdHide;

    private VM mViewModel;
    private String order = "1";
    private String pid = "";
    private String pidType = "";

    private boolean isCollection = false;

    private boolean isLoadData = false;
    private String steamWish;
    /**
     * Holds seconds, not milliseconds: each device-clock fallback divides
     * System.currentTimeMillis() by 1000. The float-ad start and end times are compared against
     * it.
     */
    private Long serviceTime = 0l;
    /**
     * Ensures that only one serviceTimeTicker is posted, however many time responses arrive.
     */
    private boolean serviceTickerStarted = false;
    /**
     * Id of the load in progress. Delayed tasks capture their own id and do nothing once this has
     * moved on.
     */
    private String currentDetailRequestId = "";
    /**
     * Baseline on the uptime clock, so the perf timings are unaffected by changes to the wall
     * clock.
     */
    private long detailOpenStartUptimeMs = 0L;
    /**
     * The requested flags stop a section from being dispatched twice. The ready flags make each
     * render log fire once per load.
     */
    private boolean primaryRecommendRequested = false;
    private boolean primaryDiscussRequested = false;
    private boolean detailMainDataReady = false;
    private boolean detailRecommendReady = false;
    private boolean detailDiscussReady = false;
    private boolean detailFullRenderedLogged = false;
    private Runnable deferredRecommendLoadTask;
    private Runnable deferredDiscussLoadTask;
    private Runnable detailReloadFallbackTask;


    /**
     * Shows zero, one or two float ads from the right-tab response. Any parse or view error is
     * swallowed, so the panel keeps its previous state.
     */
    private void praseRightTab(String bean) {
        if ( TextUtils.isEmpty(bean)) {
            return;
        }
        try {
            GameRightTabData gameRightTabData = new Gson().fromJson(bean, GameRightTabData.class);
            if (gameRightTabData != null && gameRightTabData.getCode() == 200 && gameRightTabData.getData() != null) {
                List<GameRightTabTj> rightTabTjs = gameRightTabData.getData().getRightTabTj();
                if (rightTabTjs==null){
                    mBinding.clBottomAD.setVisibility(View.GONE);
                    return;
                }
                mBinding.clBottomAD.setVisibility(View.VISIBLE);
                if(DataHelper.getInstance().isAuditVersion()){
                    mBinding.clBottomAD.setVisibility(View.GONE);
                }
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mBinding.ivBottomFirst.getLayoutParams();

                if (rightTabTjs.size() == 1) {
                    // Both bounds are exclusive. An ad whose start time equals serviceTime stays
                    // hidden.
                    if (serviceTime > rightTabTjs.get(0).getStarttime() && serviceTime < rightTabTjs.get(0).getEndtime()) {
                        mBinding.clBottomAD.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.clBottomAD.setVisibility(View.GONE);
                    }

                    mBinding.ivBottomSecond.setVisibility(View.GONE);
                    marginLayoutParams.setMargins(0, UIUtil.dip2px(getContext(), 13), 0, 0);
                    mBinding.ivBottomFirst.setLayoutParams(marginLayoutParams);
                    mBinding.ivBottomBg.setImageResource(R.drawable.iv_gamedetail_bottom_onebg);
                    String imageUrl=rightTabTjs.get(0).getImg();
                    // A relative path is prefixed with the image host, so "/a.png" becomes host +
                    // "/a.png". A null path loads the bare host.
                    if (imageUrl == null || !imageUrl.contains("http")){
                        imageUrl="https://img.midazo.com"+(imageUrl==null?"":imageUrl);
                    }
                    Glide.with(getContext()).load( imageUrl).into(mBinding.ivBottomFirst);


                    // Each parse replaces the listener, so a click always uses the latest list.
                    mBinding.ivBottomFirst.setOnClickListener((view) -> {
                        JumpHelper.getInstance().jump(getActivity(), rightTabTjs.get(0).getType(), rightTabTjs.get(0).getId());
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "右下侧浮窗",rightTabTjs.get(0).getTitle());
                    });
                } else if (rightTabTjs.size() == 2) {
                    mBinding.ivBottomFirst.setVisibility(View.VISIBLE);
                    mBinding.ivBottomSecond.setVisibility(View.VISIBLE);
                    mBinding.ivBottomBg.setImageResource(R.drawable.iv_gamedetail_bottom_twobg);
                    marginLayoutParams.setMargins(0, UIUtil.dip2px(getContext(), 15), 0, 0);
                    mBinding.ivBottomFirst.setLayoutParams(marginLayoutParams);

                    String imageUrl0=rightTabTjs.get(0).getImg();
                    if (imageUrl0 == null || !imageUrl0.contains("http")){
                        imageUrl0="https://img.midazo.com"+(imageUrl0==null?"":imageUrl0);
                    }
                    Glide.with(getContext()).load( imageUrl0).into(mBinding.ivBottomFirst);

                    String imageUrl1=rightTabTjs.get(1).getImg();
                    if (imageUrl1 == null || !imageUrl1.contains("http")){
                        imageUrl1="https://img.midazo.com"+(imageUrl1==null?"":imageUrl1);
                    }
                    Glide.with(getContext()).load( imageUrl1).into(mBinding.ivBottomSecond);

                    if (serviceTime > rightTabTjs.get(0).getStarttime() && serviceTime < rightTabTjs.get(0).getEndtime()) {
                        mBinding.ivBottomFirst.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ivBottomFirst.setVisibility(View.GONE);
                    }
                    if (serviceTime > rightTabTjs.get(1).getStarttime() && serviceTime < rightTabTjs.get(1).getEndtime()) {
                        mBinding.ivBottomSecond.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ivBottomSecond.setVisibility(View.GONE);
                    }

                    // The container is shown only when both ads are inside their windows. If only
                    // one ad is live, the container is hidden even though that ad's own view is
                    // visible.
                    if (serviceTime > rightTabTjs.get(0).getStarttime() && serviceTime < rightTabTjs.get(0).getEndtime()
                            && serviceTime > rightTabTjs.get(1).getStarttime() && serviceTime < rightTabTjs.get(1).getEndtime()) {
                        mBinding.clBottomAD.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.clBottomAD.setVisibility(View.GONE);
                    }
                    mBinding.ivBottomFirst.setOnClickListener((view) -> {
                        JumpHelper.getInstance().jump(getActivity(), rightTabTjs.get(0).getType(), rightTabTjs.get(0).getId());
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "右下侧浮窗",rightTabTjs.get(0).getTitle());
                    });

                    mBinding.ivBottomSecond.setOnClickListener((view) -> {
                        JumpHelper.getInstance().jump(getActivity(), rightTabTjs.get(1).getType(), rightTabTjs.get(1).getId());
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "右下侧浮窗",rightTabTjs.get(1).getTitle());
                    });
                }else if (rightTabTjs.size() == 0) {
                    mBinding.clBottomAD.setVisibility(View.GONE);
                }


                // Toggles the float body. The visible state is applied at once, and mFdHide is
                // flipped only at the end of the click.
                mBinding.llBottomADLeft.setOnClickListener((v) -> {
                    ConstraintSet cst = new ConstraintSet();
                    cst.clone(mBinding.getRoot());
                    AutoTransition autoTransition = new AutoTransition();
                    autoTransition.addListener(new Transition.TransitionListener() {
                        @Override
                        public void onTransitionStart(@NonNull Transition transition) {

                        }

                        @Override

                        public void onTransitionEnd(@NonNull Transition transition) {
                            // Runs after the flag flip, so mFdHide here already holds the new
                            // state.
                            if (mFdHide) {
                                mBinding.ivFdHide.setImageResource(R.drawable.iv_gamedetail_show);
                                mBinding.tvBottomText.setText(R.string.title_textShow);
                                if (rightTabTjs.size() == 1) {
                                    mBinding.ivBottomBg.setImageResource(R.drawable.iv_gamedetail_bottomclose_one);
                                } else if (rightTabTjs.size() == 2) {
                                    mBinding.ivBottomBg.setImageResource(R.drawable.iv_gamedetail_bottomclose_two);
                                }


                            } else {
                                mBinding.ivFdHide.setImageResource(R.drawable.iv_gamedetail_close);
                                mBinding.tvBottomText.setText(R.string.title_textClose);
                                if (rightTabTjs.size() == 1) {
                                    mBinding.ivBottomBg.setImageResource(R.drawable.iv_gamedetail_bottom_onebg);
                                } else if (rightTabTjs.size() == 2) {
                                    mBinding.ivBottomBg.setImageResource(R.drawable.iv_gamedetail_bottom_onebg);
                                }
                            }
                        }

                        @Override
                        public void onTransitionCancel(@NonNull Transition transition) {

                        }

                        @Override
                        public void onTransitionPause(@NonNull Transition transition) {

                        }

                        @Override
                        public void onTransitionResume(@NonNull Transition transition) {

                        }
                    });
                    ViewGroup.MarginLayoutParams bgMarginLayoutParams = (ViewGroup.MarginLayoutParams) mBinding.ivBottomBg.getLayoutParams();
                    if (mFdHide) {
                        mBinding.llBottomADBody.setVisibility(View.VISIBLE);
                        mBinding.llBottomADBody.setAnimation(AnimationUtils.makeInAnimation(getContext(), false));
                        if (rightTabTjs.size() == 1) {
                            mBinding.ivBottomBg.setImageResource(R.drawable.iv_gamedetail_bottom_onebg);
                        } else if (rightTabTjs.size() == 2) {
                            mBinding.ivBottomBg.setImageResource(R.drawable.iv_gamedetail_bottom_twobg);
                        }
                        mBinding.ivFdHide.setImageResource(R.drawable.iv_gamedetail_close);
                        mBinding.tvBottomText.setText(R.string.title_textClose);

                    } else {
                        mBinding.llBottomADBody.setVisibility(View.GONE);
                        mBinding.llBottomADBody.setAnimation(AnimationUtils.makeOutAnimation(getContext(), true));
                        if (rightTabTjs.size() == 1) {
                            mBinding.ivBottomBg.setImageResource(R.drawable.iv_gamedetail_bottomclose_one);
                        } else if (rightTabTjs.size() == 2) {
                            mBinding.ivBottomBg.setImageResource(R.drawable.iv_gamedetail_bottomclose_two);
                        }
                        mBinding.ivFdHide.setImageResource(R.drawable.iv_gamedetail_show);
                        mBinding.tvBottomText.setText(R.string.title_textShow);


                    }

                    mFdHide = !mFdHide;
                });

            }
        } catch (Exception e) {

        }
    }


    /**
     * Any isCollected value other than 0 counts as collected.
     */
    private void praseUseStatus(String bean) {
        if ( TextUtils.isEmpty(bean)) {
            return;
        }
        try {
            GameCollectStatusData gameCollectStatusData = new Gson().fromJson(bean, GameCollectStatusData.class);
            if (gameCollectStatusData != null && gameCollectStatusData.getCode() == 200 && gameCollectStatusData.getData() != null) {
                if (gameCollectStatusData.getData().getIsCollected() == 0) {
                    isCollection = false;
                    Drawable drawable = getContext().getResources().getDrawable(R.drawable.collect_b);
                    // setCompoundDrawables draws nothing unless the drawable's bounds are set
                    // first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mBinding.tvCollect.setCompoundDrawables(null, drawable, null, null);
                    setActivityCollect(false);
                } else {
                    isCollection = true;
                    Drawable drawable = getContext().getResources().getDrawable(R.drawable.collect_a);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mBinding.tvCollect.setCompoundDrawables(null, drawable, null, null);
                    setActivityCollect(true);
                }
                // steamWish is assigned before updateSteamWishState runs for the current pid.
                steamWish = gameCollectStatusData.getData().getSteam_wish();
                updateSteamWishState(pid);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Every path, including empty input, a non-200 code and a parse failure, sets serviceTime and
     * starts the ticker. When the server time is unusable, the device clock in seconds takes its
     * place.
     */
    private void praseTimeJson(String bean) {
        if (bean == null || "".equals(bean)) {
            serviceTime = System.currentTimeMillis() / 1000;
            timeNextStep();
            return;
        }
        try {
            ServerTimeData serverTimeData = new Gson().fromJson(bean, ServerTimeData.class);
            if (serverTimeData != null) {
                if (serverTimeData.getCode() == 200 && serverTimeData.getData() != null) {
                    serviceTime = NumberParseUtil.parseLong(serverTimeData.getData(), 0l);
                } else {
                    serviceTime = System.currentTimeMillis() / 1000;
                }
                timeNextStep();
            } else {
                serviceTime = System.currentTimeMillis() / 1000;
                timeNextStep();
            }
        } catch (Exception e) {
            serviceTime = System.currentTimeMillis() / 1000;
            timeNextStep();

        }
    }

    /**
     * Repeated calls are no-ops while a ticker is pending. Without this guard, extra copies of
     * serviceTimeTicker would be queued.
     */
    private void timeNextStep() {
        if (serviceTickerStarted) {
            return;
        }
        serviceTickerStarted = true;
        myHander.postDelayed(serviceTimeTicker, 1000);
    }

    /**
     * Clears the flag so that a later timeNextStep can post the ticker again.
     */
    private void pauseServiceTicker() {
        if (myHander != null) {
            myHander.removeCallbacks(serviceTimeTicker);
        }
        serviceTickerStarted = false;
    }

    /**
     * Starts a fresh load for id. An empty id leaves everything untouched.
     */
    private void bindData(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // The readiness flags are reset before any request, so perf logs from a previous load
        // cannot complete this one.
        isLoadData = false;
        detailMainDataReady = false;
        detailRecommendReady = false;
        detailDiscussReady = false;
        detailFullRenderedLogged = false;
        // Observers are attached before the first request is issued.
        ensureViewModelObservers();
        mBodyAdapter.bindLiveData(getViewLifecycleOwner(), mViewModel.getRecommendData());
        mViewModel.requestWebXmlData(getActivity());
        bindProductData(id);
        // Armed after the main request, as a retry if no data has arrived.
        scheduleDetailReloadFallback(id);
        requestProductExtra(id, DataHelper.getInstance().getUserinfo().getToken());
    }

    /**
     * After 1600 ms, the detail request is re-issued once, and only if this id is still current,
     * no data has loaded and the fragment is attached to a live activity. Any earlier pending
     * fallback is cancelled first.
     */
    private void scheduleDetailReloadFallback(String requestId) {
        if (TextUtils.isEmpty(requestId) || myHander == null) {
            return;
        }
        if (detailReloadFallbackTask != null) {
            myHander.removeCallbacks(detailReloadFallbackTask);
        }
        detailReloadFallbackTask = () -> {
            if (!TextUtils.equals(requestId, currentDetailRequestId)) {
                return;
            }
            if (isLoadData) {
                return;
            }
            if (!isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            Log.w("detail_perf", "reload-fallback pid=" + requestId);
            mViewModel.requestDetailData(requestId, "", pidType);
        };
        myHander.postDelayed(detailReloadFallbackTask, 1600);
    }

    /**
     * Four triggers race to start the secondary sections. The first-frame post dispatches discuss,
     * the 320 ms post dispatches recommend, and the 450 ms and 700 ms handler tasks act as
     * backups. The requested flags turn every later trigger into a no-op.
     */
    private void scheduleDeferredSectionLoads(String requestId) {
        if (TextUtils.isEmpty(requestId) || myHander == null) {
            return;
        }
        // The flags are reset before the triggers are posted. Otherwise a trigger firing early
        // would see the previous load's flags and skip.
        primaryRecommendRequested = false;
        primaryDiscussRequested = false;
        mRecommendPage = 1;
        if (deferredRecommendLoadTask != null) {
            myHander.removeCallbacks(deferredRecommendLoadTask);
        }
        if (deferredDiscussLoadTask != null) {
            myHander.removeCallbacks(deferredDiscussLoadTask);
        }
        // The handler tasks check the captured id. The two rvBody posts do not, and they use
        // whatever id is current when they run.
        deferredRecommendLoadTask = () -> {
            if (!TextUtils.equals(requestId, currentDetailRequestId)) {
                return;
            }
            dispatchPrimaryRecommendIfNeeded("deferred");
        };
        deferredDiscussLoadTask = () -> {
            if (!TextUtils.equals(requestId, currentDetailRequestId)) {
                return;
            }
            dispatchPrimaryDiscussIfNeeded("deferred");
        };
        myHander.postDelayed(deferredRecommendLoadTask, 450);
        myHander.postDelayed(deferredDiscussLoadTask, 700);
        mBinding.rvBody.post(() -> dispatchPrimaryDiscussIfNeeded("first-frame"));
        mBinding.rvBody.postDelayed(() -> dispatchPrimaryRecommendIfNeeded("first-frame-delay"), 320);
    }

    /**
     * Counts a render only if recommend was dispatched for this load, and only once per load.
     */
    private void markDetailRecommendRendered() {
        if (!primaryRecommendRequested || detailRecommendReady) {
            return;
        }
        detailRecommendReady = true;
        long elapsed = SystemClock.uptimeMillis() - detailOpenStartUptimeMs;
        Log.i("detail_perf", "recommend-rendered " + elapsed + "ms pid=" + currentDetailRequestId);
        tryLogDetailFullRendered();
    }

    private void markDetailDiscussRendered() {
        if (!primaryDiscussRequested || detailDiscussReady) {
            return;
        }
        detailDiscussReady = true;
        long elapsed = SystemClock.uptimeMillis() - detailOpenStartUptimeMs;
        Log.i("detail_perf", "discuss-rendered " + elapsed + "ms pid=" + currentDetailRequestId);
        tryLogDetailFullRendered();
    }

    /**
     * Logs the full-render time once, after the main data, recommend and discuss are all ready, in
     * any order.
     */
    private void tryLogDetailFullRendered() {
        if (detailFullRenderedLogged) {
            return;
        }
        if (!detailMainDataReady || !detailRecommendReady || !detailDiscussReady) {
            return;
        }
        detailFullRenderedLogged = true;
        long elapsed = SystemClock.uptimeMillis() - detailOpenStartUptimeMs;
        Log.i("detail_perf", "full-rendered " + elapsed + "ms pid=" + currentDetailRequestId);
    }

    private void triggerPrimarySecondaryLoads(String reason) {
        dispatchPrimaryRecommendIfNeeded(reason);
        dispatchPrimaryDiscussIfNeeded(reason);
    }

    private void dispatchPrimaryRecommendIfNeeded(String reason) {
        // With no current id, nothing is sent and the flag stays false, so a later trigger can
        // still dispatch.
        if (primaryRecommendRequested || TextUtils.isEmpty(currentDetailRequestId)) {
            return;
        }
        // The flag is set before the request, so re-entrant or later triggers cannot send it a
        // second time.
        primaryRecommendRequested = true;
        mRecommendPage = 1;
        long elapsed = SystemClock.uptimeMillis() - detailOpenStartUptimeMs;
        Log.i("detail_perf", "deferred-recommend-dispatch " + elapsed + "ms pid=" + currentDetailRequestId + " reason=" + reason);
        mViewModel.requestRecommendData(mRecommendPage);
    }

    private void dispatchPrimaryDiscussIfNeeded(String reason) {
        if (primaryDiscussRequested || TextUtils.isEmpty(currentDetailRequestId)) {
            return;
        }
        primaryDiscussRequested = true;
        long elapsed = SystemClock.uptimeMillis() - detailOpenStartUptimeMs;
        Log.i("detail_perf", "deferred-discuss-dispatch " + elapsed + "ms pid=" + currentDetailRequestId + " reason=" + reason);
        getUserDiscussList(currentDetailRequestId, order);
    }

}
