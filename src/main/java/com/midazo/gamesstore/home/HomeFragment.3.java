package com.midazo.gamesstore.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.LuckyDrawData;
import com.midazo.gamesstore.Data.NewcomerGiftData;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.home.MsgCenterBody;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.observable.SimpleObservableManager;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Home screen fragment: holds view references for the activity-style home
 * blocks, lazily inflates their view stubs, and handles updates for ads,
 * the report entry, message counts and the lucky-draw widget.
 */
public class HomeFragment extends Fragment {

    private ImageView iv_newUserWel;
    private ImageView mReportImageView;
    private TextView mTvMessageCount;

    private MZBannerView bv_fxstm_activityHome;
    private CornerImageView civ_oh_img;
    private CornerImageView civ_oh_img_activityHome;
    private ConstraintLayout cl_oh_price_activityHome;
    private HomeRecommendBlock hrb_activityHome;
    private HomeRecommendBlock hrb_activityHomePlay;
    private ImageView iv_activityHome_ouhuang;
    private ImageView iv_fxs;
    private ImageView iv_newlistad;
    private ImageView iv_newlistad2;
    private ImageView iv_oh_price;
    private ImageView iv_oh_price_activityHome;
    private ImageView iv_taocanAd;
    ConstraintLayout layout_ouhuang;
    private ConstraintLayout layout_ouhuang_activityHome;
    private ConstraintLayout layout_taocan_activityHome;
    private LinearLayout ll_fxstm_title_activityHome;
    private HomeRecommendBlock mDjdzwBlock;
    private HomeRecommendBlock mJrzdmBlock;
    private RecyclerView rv_taoCanList_activityHome;
    private TextView tv_oh_gameName;
    private TextView tv_oh_gameName_activityHome;
    private TextView tv_oh_more;
    private TextView tv_oh_more_activityHome;
    private TextView tv_oh_salePrice;
    private TextView tv_oh_salePrice_activityHome;
    private TextView tv_oh_time;
    private TextView tv_oh_time_activityHome;
    private TextView tv_taocan_more_activityHome;

    private Thread myThread;
    /*<editor-fold desc="抽奖">*/
    private ConstraintLayout cl_luckyMachine;
    private TextView tv_luckyMNum;
    /*</editor-fold>*/
    private int isActivity = 0;
    private boolean isInitActiveBuy = false;
    private boolean isInitActivePlay = false;
    private boolean isInitActiveFxstm = false;
    private boolean isInitActiveOuhuang = false;
    private boolean isInitOuhuangNormal = false;
    private boolean isInitActiveTaocan = false;
    private boolean isInitJrzdm = false;
    private boolean isInitDjdzw = false;
    private boolean isInitTaocan = false;


    public void updateNewUserAD() {
        // Visibility is set before the lifecycle check, so the view can be shown even when the
        // image load is skipped.
        if (DataHelper.getInstance().getNewUserAdOpen() == 1) {
            iv_newUserWel.setVisibility(View.VISIBLE);
            if (!isAdded()
                    || getActivity() == null
                    || getActivity().isFinishing()
                    || getActivity().isDestroyed()) {
                return;
            }
            // Glide is tied to this fragment, so the request follows the fragment's lifecycle;
            // loaded images are kept in the disk cache.
            Glide.with(this).load(DataHelper.getInstance().getNewUser_homeAdv()).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_newUserWel);
        } else {
            iv_newUserWel.setVisibility(View.GONE);
        }
    }

    public void updateReport() {
        // Only a value of exactly 1 shows the report entry; any other value hides it.
        if (DataHelper.getInstance().getShow_report() == 1) {
            mReportImageView.setVisibility(View.VISIBLE);
        } else {
            mReportImageView.setVisibility(View.GONE);
        }
    }

    public void updateMsgNum(MsgCenterBody msgCenterBody) {
        // Returns without side effects while the host activity is missing, finishing or destroyed.
        if (getActivity() == null
                || getActivity().isFinishing()
                || getActivity().isDestroyed()) {
            return;
        }
        // Nothing is updated without a logged-in user with a non-empty token, nor for a null body
        // or a status other than 1.
        if (DataHelper.getInstance().getUserinfo() == null
                || DataHelper.getInstance().getUserinfo().getToken().isEmpty()) {
            return;
        }
        if (msgCenterBody == null || msgCenterBody.getStatus() != 1) {
            return;
        }
        // The total is the sum of the five category counts; a null data object or null category
        // adds nothing, so a body with no data gives 0.
        int num = 0;
        if (msgCenterBody.getData() != null) {
            if (msgCenterBody.getData().getKefu() != null) {
                num += msgCenterBody.getData().getKefu().num;
            }
            if (msgCenterBody.getData().getAssets() != null) {
                num += msgCenterBody.getData().getAssets().num;
            }
            if (msgCenterBody.getData().getActivity() != null) {
                num += msgCenterBody.getData().getActivity().num;
            }
            if (msgCenterBody.getData().getNews() != null) {
                num += msgCenterBody.getData().getNews().num;
            }
            if (msgCenterBody.getData().getPingce() != null) {
                num += msgCenterBody.getData().getPingce().num;
            }
        }


        // A final copy is needed because num is reassigned and cannot be captured by the lambdas
        // below.
        int count = num;
        // Each key is tried first; when tryUpdateOrNotify returns false, the same count is handed
        // to waitingAddOnce for that key instead.
        if (!SimpleObservableManager.getInstance().tryUpdateOrNotify("UserFragment_MESSAGE_COUNT", count)) {
            SimpleObservableManager.getInstance().waitingAddOnce("UserFragment_MESSAGE_COUNT", it -> it.update(count));
        }
        if (!SimpleObservableManager.getInstance().tryUpdateOrNotify("HomeFragment_MESSAGE_COUNT", count)) {
            SimpleObservableManager.getInstance().waitingAddOnce("HomeFragment_MESSAGE_COUNT", it -> it.update(count));
        }
        if (!SimpleObservableManager.getInstance().tryUpdateOrNotify("TaoFragment_MESSAGE_COUNT", count)) {
            SimpleObservableManager.getInstance().waitingAddOnce("TaoFragment_MESSAGE_COUNT", it -> it.update(count));
        }

        // The badge is only ever made visible here; a zero count leaves its current visibility
        // unchanged.
        if (num > 0) {
            mTvMessageCount.setVisibility(View.VISIBLE);
        }
    }

    public void updatexslbData(NewcomerGiftData newcomerGiftData) {
        if (getActivity() == null
                || getActivity().isFinishing()
                || getActivity().isDestroyed()
        ) {
            return;
        }
        // Skipped entirely while isActivity is 1.
        if (isActivity == 1) {
            return;
        }
        if (newcomerGiftData == null || newcomerGiftData.getIsShow() != 1) {
            return;
        }

        ImageView iv_jrzdm_bottom = getView().findViewById(R.id.iv_jrzdm_bottom);
        // The null check above already returned, so this always ends up VISIBLE.
        iv_jrzdm_bottom.setVisibility(newcomerGiftData == null ? View.GONE : View.VISIBLE);
        if (newcomerGiftData != null) {
            iv_jrzdm_bottom.post(() -> {
                ViewGroup.LayoutParams newlistLayoutParams = iv_jrzdm_bottom.getLayoutParams();
                // Posted so the width is read after layout; 88/345 keeps the banner's aspect
                // ratio, e.g. a width of 690 px gives a height of 176 px.
                newlistLayoutParams.height = (int) (iv_jrzdm_bottom.getWidth() * 88f / 345f);
                iv_jrzdm_bottom.setLayoutParams(newlistLayoutParams);
                // The posted block runs later, so the fragment may have been detached meanwhile;
                // Glide rejects a destroyed activity, so the load is skipped then.
                if (!isAdded()
                        || getActivity() == null
                        || getActivity().isFinishing()
                        || getActivity().isDestroyed()) {
                    return;
                }
                Glide.with(this).load("https://img.example" + newcomerGiftData.getImg()).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).into(iv_jrzdm_bottom);
            });
        }
        // The click reads the gift's url at click time and ignores null or empty urls.
        iv_jrzdm_bottom.setOnClickListener(view -> {
            Main_FA activity = (Main_FA) getActivity();
            if (activity != null
                    && !activity.isFinishing()
                    && newcomerGiftData.getUrl() != null
                    && !"".equals(newcomerGiftData.getUrl())) {
                activity.getLibao(newcomerGiftData.getUrl());
            }
        });
    }

    public void updateLuckyDraw(LuckyDrawData.LotteryDTO data) {
        // A null argument leaves the widget untouched.
        if (data != null) {
            try {
                if (data.getIsshow() == 0) {
                    cl_luckyMachine.setVisibility(View.GONE);
                } else {
                    // The widget shows only when the lottery is enabled and at least one draw
                    // remains, but the count text is updated either way.
                    if (data.getCount() > 0) {
                        cl_luckyMachine.setVisibility(View.VISIBLE);
                    } else {
                        cl_luckyMachine.setVisibility(View.GONE);
                    }
                    tv_luckyMNum.setText("X" + data.getCount());

                    // The thread is created at most once per fragment instance, on the first call
                    // with a shown lottery, and later calls reuse it.
                    if (myThread == null) {
                        // Posts a lucky-draw update message to the handler every 5 seconds
                        myThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // The loop has no exit condition: it sends what = 67 to myHandler
                                // every 5000 ms, and an interrupt is only printed before the loop
                                // continues.
                                while (true) {
                                    try {
                                        Message msg = new Message();
                                        msg.what = 67;
                                        myHandler.sendMessage(msg);
                                        Thread.sleep(1000 * 5);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                        myThread.start();
                    }

                    cl_luckyMachine.setOnClickListener(v -> {
                        // The token is read when the widget is clicked, not when the data arrives.
                        String url = Util.GetExternUrl(data.getUrl(), DataHelper.getInstance().getUserinfo().getToken());
                        Intent intent = new Intent(getContext(), WebActivity_QQ.class);
                        intent.putExtra("json", url);
                        // The result for request code 888 is delivered to the hosting activity
                        // rather than to this fragment.
                        getActivity().startActivityForResult(intent, 888);
                    });
                }
            } catch (Exception err) {
                cl_luckyMachine.setVisibility(View.GONE);
            }
        }
    }

    private void initActivityHomeView() {
        // Before the fragment's view exists this returns without looking anything up, so the
        // fields stay null.
        View view = getView();
        Context context = getContext();
        if (view == null || context == null) return;
        iv_fxs = view.findViewById(R.id.iv_fxs);
        /*<editor-fold desc="新上架的游戏控件">*/
        iv_newlistad = view.findViewById(R.id.iv_newlistad);
        iv_newlistad2 = view.findViewById(R.id.iv_newlistad2);
        /*</editor-fold>*/
        //欧皇控件-活动
        iv_activityHome_ouhuang = view.findViewById(R.id.iv_activityHome_ouhuang);
        //优惠套餐控件-活动
        iv_taocanAd = view.findViewById(R.id.iv_taocanAd);

    }

    private void initActivityHomeBuy(ViewStub viewStub) {
        // A ViewStub can be inflated only once and a second inflate throws, so the flag makes
        // repeat calls no-ops. It is set only after every step succeeds, so an early return leaves
        // the block free to be retried.
        if (isInitActiveBuy) return;
        if (viewStub == null) return;
        Activity activity = getActivity();
        // The stub is not inflated while the host activity is missing, finishing or destroyed.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        // After inflation the stub is replaced in the hierarchy by the inflated layout, whose
        // children are looked up below.
        View view = viewStub.inflate();
        if (view == null) return;
        Context context = getContext();
        if (context == null) return;
        hrb_activityHome = view.findViewById(R.id.hrb_activityHome);
        //初始化
        isInitActiveBuy = true;
    }

    private void initActivityHomePlay(ViewStub viewStub) {
        if (isInitActivePlay) return;
        if (viewStub == null) return;
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        View view = viewStub.inflate();
        if (view == null) return;
        Context context = getContext();
        if (context == null) return;
        hrb_activityHomePlay = view.findViewById(R.id.hrb_activityHomePlay);
        //初始化
        isInitActivePlay = true;
    }

    private void initActivityHomeFXSTM(ViewStub viewStub) {
        if (isInitActiveFxstm) return;
        if (viewStub == null) return;
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        View view = viewStub.inflate();
        if (view == null) return;
        Context context = getContext();
        if (context == null) return;
        ll_fxstm_title_activityHome = view.findViewById(R.id.ll_fxstm_title_activityHome);
        bv_fxstm_activityHome = view.findViewById(R.id.bv_fxstm_activityHome);
        isInitActiveFxstm = true;
    }

    private void initActivityHomeOuHuang(ViewStub viewStub) {
        if (isInitActiveOuhuang) return;
        if (viewStub == null) return;
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        View view = viewStub.inflate();
        if (view == null) return;
        Context context = getContext();
        if (context == null) return;
        //欧皇控件活动
        layout_ouhuang_activityHome = view.findViewById(R.id.layout_ouhuang_activityHome);
        tv_oh_time_activityHome = view.findViewById(R.id.tv_oh_time_activityHome);
        cl_oh_price_activityHome = view.findViewById(R.id.cl_oh_price_activityHome);
        iv_oh_price_activityHome = view.findViewById(R.id.iv_oh_price_activityHome);
        tv_oh_salePrice_activityHome = view.findViewById(R.id.tv_oh_salePrice_activityHome);
        tv_oh_gameName_activityHome = view.findViewById(R.id.tv_oh_gameName_activityHome);
        civ_oh_img_activityHome = view.findViewById(R.id.civ_oh_img_activityHome);
        tv_oh_more_activityHome = view.findViewById(R.id.tv_oh_more_activityHome);
        isInitActiveOuhuang = true;
    }

    private void initOuHuang(ViewStub viewStub) {
        if (isInitOuhuangNormal) return;
        if (viewStub == null) return;
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        View view = viewStub.inflate();
        if (view == null) return;
        Context context = getContext();
        if (context == null) return;
        //欧皇控件
        layout_ouhuang = view.findViewById(R.id.layout_ouhuang);
        tv_oh_more = view.findViewById(R.id.tv_oh_more);
        tv_oh_time = view.findViewById(R.id.tv_oh_time);
        iv_oh_price = view.findViewById(R.id.iv_oh_price);
        tv_oh_salePrice = view.findViewById(R.id.tv_oh_salePrice);
        tv_oh_gameName = view.findViewById(R.id.tv_oh_gameName);
        civ_oh_img = view.findViewById(R.id.civ_oh_img);

        isInitOuhuangNormal = true;
    }

    private void initActivityHomeTaoCan(ViewStub viewStub) {
        if (isInitActiveTaocan) return;
        if (viewStub == null) return;
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        View view = viewStub.inflate();
        if (view == null) return;
        Context context = getContext();
        if (context == null) return;
        //优惠套餐控件-活动
        layout_taocan_activityHome = view.findViewById(R.id.layout_taocan_activityHome);
        tv_taocan_more_activityHome = view.findViewById(R.id.tv_taocan_more_activityHome);
        rv_taoCanList_activityHome = view.findViewById(R.id.rv_taoCanList_activityHome);
        isInitActiveTaocan = true;
    }

    ConstraintLayout layout_taocan;
    private TextView tv_taocan_more;
    private ImageView iv_taocan_logo;
    private RecyclerView rv_taoCanList;

    private void initActivityJrzdm(ViewStub viewStub) {
        if (isInitJrzdm) return;
        if (viewStub == null) return;
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        View view = viewStub.inflate();
        if (view == null) return;
        Context context = getContext();
        if (context == null) return;
        mJrzdmBlock = view.findViewById(R.id.hrb_jrzdm);
        isInitJrzdm = true;
    }

    private void initActivityDjdzw(ViewStub viewStub) {
        if (isInitDjdzw) return;
        if (viewStub == null) return;
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        View view = viewStub.inflate();
        if (view == null) return;
        Context context = getContext();
        if (context == null) return;
        mDjdzwBlock = view.findViewById(R.id.hrb_djdzw);
        isInitDjdzw = true;
    }

    private void initTaoCan(ViewStub viewStub) {
        if (isInitTaocan) return;
        if (viewStub == null) return;
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        View view = viewStub.inflate();
        if (view == null) return;
        Context context = getContext();
        if (context == null) return;
        layout_taocan = view.findViewById(R.id.layout_taocan);
        tv_taocan_more = view.findViewById(R.id.tv_taocan_more);
        iv_taocan_logo = view.findViewById(R.id.iv_taocan_logo);
        rv_taoCanList = view.findViewById(R.id.rv_taoCanList);

        isInitTaocan = true;
    }
}
