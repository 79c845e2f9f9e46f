package com.midazo.gamesstore.home;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.GSPCoverVideo;
import com.midazo.MyView.MyStandardGSYVideoPlayer;
import com.midazo.MyView.RoundImageView;
import com.midazo.MyView.Utils;
import com.midazo.MyView.dialog.silenceactivate.SilenceActivateSpecialDialog;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.RecommendData;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.flashing.FlashingOrderData;
import com.midazo.gamesstore.Data.newsort.NavData;
import com.midazo.gamesstore.Data.newsort.SortListData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.fragment.ItemFragment_rm;
import com.midazo.gamesstore.home.steambind.AppSteamBindActivity;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.TimeCalculateUtil;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.zhouwei.mzbanner.holder.MZViewHolder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HomeFragment extends Fragment {
    private boolean isLoadBottomData = true;

    //设置并显示视频播放器
    private void showGSPVideo(GSPCoverVideo videoPlayer, String gsp) {
        if (TextUtils.isEmpty(gsp)) return;
        // A dead activity gets no player setup. An empty URL leaves the player hidden.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()){ return;}
        videoPlayer.setVisibility(View.VISIBLE);
        videoPlayer.setUpLazy(gsp, true, null, null, "");
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setOnClickListener(v -> {
            try {
                if (mOrientationUtils != null) {
                    mOrientationUtils.resolveByClick();
                }
                videoPlayer.startWindowFullscreen(getContext(), false, true);
            }catch (Exception e){
            }
        });
        videoPlayer.setRotateViewAuto(true);
        videoPlayer.setLockLand(true);
        videoPlayer.setPlayTag("1");
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(true);
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.setNeedLockFull(true);
        videoPlayer.setPlayPosition(0);
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {

            @Override
            public void onClickStartIcon(String url, Object... objects) {
                super.onClickStartIcon(url, objects);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (mOrientationUtils != null) {
                    mOrientationUtils.backToProtVideo();
                }
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                // objects[0] must be a String. It becomes the fullscreen title.
                videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
            }
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                // OrientationUtils is built from the activity, so it is skipped once the activity
                // is finishing or destroyed.
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()){ return;}
                // objects[1] is cast to the player that started. Only then are curPlayer and
                // orientation tracking set up, so onResume, onPause and onConfigurationChanged
                // have something to act on.
                if (objects != null && objects.length > 1){
                    curPlayer = (MyStandardGSYVideoPlayer) objects[1];
                    boolean fullScreen = videoPlayer.getCurrentPlayer().isIfCurrentIsFullscreen();
                    mOrientationUtils = new OrientationUtils(getActivity(), videoPlayer);
                    // If playback is already fullscreen, orientation tracking starts in landscape
                    // state.
                    mOrientationUtils.setIsLand(fullScreen ? 1 : 0);
                    mOrientationUtils.setEnable(true);
                }
            }

            @Override
            public void onAutoComplete(String s, Object... objects) {
                super.onAutoComplete(s, objects);
                // Clearing curPlayer and the orientation helper makes the lifecycle callbacks
                // ignore a finished video.
                curPlayer = null;
                if (mOrientationUtils != null) {
                    mOrientationUtils.setEnable(false);
                    mOrientationUtils.releaseListener();
                    mOrientationUtils = null;
                }
            }

            @Override
            public void onClickStop(String s, Object... objects) {

            }

            @Override
            public void onClickResume(String s, Object... objects) {

            }
        });
    }

    private String topnav = "";
    private String typenav = "";
    private int pageNum = 1;

    private void createGroupOrder(String aid) {
        String token = DataHelper.getInstance().getUserinfo().getToken();
        // The reply is delivered to myHandler, not returned here.
        NetNewThread ct = new NetNewThread(myHandler);
        ct.SetParamGroupBuyOrder(96, aid, token);
        ct.start();
    }

    //解析订单信息
    private void praseOrderJson(String jsonProductDetail) {
        // Status 1 opens the order page with a URL built from the current token. Any other status
        // shows the server message. Malformed JSON is silently ignored.
        if (jsonProductDetail != null && !"".equals(jsonProductDetail)) {
            try {
                Gson g = new Gson();
                FlashingOrderData backData = g.fromJson(jsonProductDetail, FlashingOrderData.class);
                if (backData != null) {
                    if (backData.getStatus() == 1) {
                        Intent it = new Intent(getContext(), BuynowActivity.class);
                        String url = Util.GetOrderset(DataHelper.getInstance().getUserinfo().getToken());
                        it.putExtra("url", url);
                        it.putExtra("showCoupon", true);
                        startActivity(it);
                    } else
                        GlobalToast.showToastShort(backData.getMsg());
                }
            } catch (Exception e) {
            }
        }
    }

    private void praseFlashOrderJson(String jsonProductDetail) {
        if (jsonProductDetail != null && !"".equals(jsonProductDetail)) {
            try {
                Gson g = new Gson();
                FlashingOrderData backData = g.fromJson(jsonProductDetail, FlashingOrderData.class);
                if (backData != null) {
                    if (backData.getStatus() == 1) {
                        // Class ids "0" and "2", and any unrecognised id, all open the same order
                        // page. Only "1" shows the account-binding dialog instead.
                        if ("0".equals(backData.getClassid())) {
                            Intent it = new Intent(getActivity(), BuynowActivity.class);
                            String url = Util.GetOrderset(DataHelper.getInstance().getUserinfo().getToken());
                            it.putExtra("url", url);
                            it.putExtra("showCoupon", true);
                            startActivity(it);
                        } else if ("1".equals(backData.getClassid())) {
                            String msgTemp = backData.getChecksteammsg();
                            SilenceActivateSpecialDialog dialogActivate = new SilenceActivateSpecialDialog(getContext(), msgTemp, "立即登录");
                            dialogActivate.setClickListener(new SilenceActivateSpecialDialog.ClickListener() {

                                @Override
                                public void clickCheck() {
                                    Intent toTT = new Intent();
                                    toTT.putExtra("opentype", 1);
                                    toTT.putExtra("isRemoveAccount", false);
                                    toTT.setClass(getContext(), AppSteamBindActivity.class);
                                    // The result comes back to this fragment's onActivityResult
                                    // under request code 1001.
                                    startActivityForResult(toTT, 1001);
                                }

                                @Override
                                public void clickCancel() {
                                }
                            });
                            dialogActivate.show();
                        } else if ("2".equals(backData.getClassid())) {
                            Intent it = new Intent(getActivity(), BuynowActivity.class);
                            String url = Util.GetOrderset(DataHelper.getInstance().getUserinfo().getToken());
                            it.putExtra("url", url);
                            it.putExtra("showCoupon", true);
                            startActivity(it);

                        } else {
                            Intent it = new Intent(getActivity(), BuynowActivity.class);
                            String url = Util.GetOrderset(DataHelper.getInstance().getUserinfo().getToken());
                            it.putExtra("url", url);
                            it.putExtra("showCoupon", true);
                            startActivity(it);

                        }
                    } else
                        GlobalToast.showToastShort(backData.getMsg());
                }
            } catch (Exception e) {
            }
        }
    }
    private String flashTid = "";

    private void createOrder(String flashTid) {
        String token = DataHelper.getInstance().getUserinfo().getToken();
        NetNewThread ct = new NetNewThread(myHandler);
        // The parameter shadows the field, so the call passes both the argument and the stored
        // flashTid. The reply arrives on myHandler.
        ct.SetParamFlashingOrder(82, flashTid, this.flashTid, token);
        ct.start();
    }

    /**
     * One-shot guard. The flag is cleared before any work, so later calls do nothing even when the
     * cache is empty or loading throws.
     */
    private void loadPreData(){
        if (!isLoadBottomData){
            return;
        }
        isLoadBottomData = false;
        // With no cached list, nothing is requested here at all.
        if (DataHelper.getInstance().getProductSaveNew() != null && !"".equals(DataHelper.getInstance().getProductSaveNew())) {
            try{
                long saveTime = 0;
                if (DataHelper.getInstance().getProduceSaveNewTime() != 0){
                    saveTime = DataHelper.getInstance().getProduceSaveNewTime();
                }
                // A saveTime of 0 means no save time was stored. If getTimeDiff reports no
                // difference, the cached JSON is replayed. Otherwise the first page is fetched for
                // the current topnav/typenav filters.
                boolean isDiff = TimeCalculateUtil.getInstance().getTimeDiff(saveTime);
                if (!isDiff) {
                    // The cache goes through myHandler as what 1, the same path a network reply
                    // takes. isCache = 1 is the only thing that tells the two apart.
                    Message msg = myHandler.obtainMessage();
                    msg.what = 1;
                    Bundle bd = new Bundle();
                    bd.putString("json", DataHelper.getInstance().getProductSaveNew());
                    bd.putInt("isCache", 1);
                    msg.setData(bd);
                    myHandler.sendMessage(msg);
                }else{
                    String token = DataHelper.getInstance().getUserinfo().getToken();
                    NetNewThread ct = new NetNewThread(myHandler);
                    ct.SetParamNewList(1, topnav, typenav, pageNum, token);
                    ct.start();
                }
            }catch (Exception ex) {
                Log.e("msg", "错误 " + ex.getMessage());
            }
        }
    }
    private SortListData sortListData;
    private void praseNavBottomJson(String getJson, int action) {
        if (getJson == null || "".equals(getJson))
            return;
        try {
            Gson g = new Gson();
            // In webapi2 mode the list sits under "data" and is used only when "code" is 200. That
            // wrapper carries no status, so status is forced to 1. sortListData is a field, so any
            // other reply leaves the previous value in place for the steps below.
            if (DataHelper.getInstance().getIsUseWebapi2() == 1){
                try{
                    JSONObject obj = new JSONObject(getJson);
                    if(obj.has("code") && obj.getInt("code") == 200) {
                        if (obj.has("data")){
                            String dataJson = obj.getJSONObject("data").toString();
                            if (dataJson != null){
                                sortListData = g.fromJson(dataJson, SortListData.class);
                                sortListData.setStatus(1);
                            }
                        }
                    }
                }catch (Exception ex){

                }
            }else{
                sortListData = g.fromJson(getJson, SortListData.class);
            }
            if (sortListData == null) return;

            // In webapi2 mode with action 1, the status check is skipped. Every other combination
            // needs status 1.
            if (action == 1){
                if (DataHelper.getInstance().getIsUseWebapi2() == 1){
                    initNavPlatform();
                }else{
                    if (sortListData.getStatus() == 1){
                        initNavPlatform();
                    }
                }
            }else{
                if (sortListData.getStatus() == 1){
                    initNavPlatform();
                }
            }

        } catch (Exception ex) {
            Log.e("msg", "error " + ex.getMessage());
        }
    }

    private void initNavPlatform() {
        // Only the top-nav chain is null-checked. A null selected nav, typenav list or id throws
        // into the caller's catch, which logs the error and skips initPageData.
        if (sortListData.getNav() != null && sortListData.getNav().getNavConfige() != null && sortListData.getNav().getNavConfige().getTopnav() != null){
            List<NavData.NavConfigeDTO.TopnavDTO> nowTopNavs = sortListData.getNav().getNavConfige().getTopnav();
            List<String> selTopPlatforms = sortListData.getNav().getSelectedNav().getTopnav();
            List<String> selBottomPlatforms = sortListData.getNav().getSelectedNav().getTypenav();
            for(int i = 0; i < nowTopNavs.size(); i++){
                NavData.NavConfigeDTO.TopnavDTO navDetail = nowTopNavs.get(i);
                for(int j = 0; j < selTopPlatforms.size(); j++){
                    String pId = selTopPlatforms.get(j);
                    if (navDetail.getId().equals(pId)){
                        nowTopNavs.get(i).setSelect(true);
                        for (int n = 0; n < sortListData.getNav().getNavConfige().getTypenav().size(); n++){
                            if ("平台".equals(sortListData.getNav().getNavConfige().getTypenav().get(n).getName())){
                                List<NavData.NavConfigeDTO.TypenavDTO.ChildDTO> nowTypeNavs = sortListData.getNav().getNavConfige().getTypenav().get(n).getChild();
                                String selMsg = getPTSelectMsg(nowTypeNavs, selBottomPlatforms);
                                for (int l = 0; l < nowTopNavs.size(); l++){
                                    String tempPId = nowTopNavs.get(l).getId();
                                    if ("pc".equals(tempPId)) {
                                        nowTopNavs.get(i).setShowMsg(selMsg);
                                    }
                                }
                            }
                        }
                        // Stop at the first matching selected id, so a duplicate id in the
                        // selection does not process this entry twice.
                        break;
                    }
                }
            }
            initPageData(getContext(), nowTopNavs);
        }
    }

    /**
     * Builds a comma-joined list of child names, ordered by the selection list rather than the
     * child list. For example, selection ["3","1"] with children 1 = "A" and 3 = "B" gives "B,A".
     * A null or empty selection gives "". A duplicated selected id repeats its name.
     */
    private String getPTSelectMsg(List<NavData.NavConfigeDTO.TypenavDTO.ChildDTO> nowTypeNavs, List<String> selBottomPlatforms) {
        String strResult = "";
        if (selBottomPlatforms != null){
            for(int k = 0; k < selBottomPlatforms.size(); k++){
                for(int i = 0; i < nowTypeNavs.size(); i++){
                    String tId = nowTypeNavs.get(i).getId();
                    if (selBottomPlatforms.get(k).equals(tId)) {
                        strResult += nowTypeNavs.get(i).getName() + ",";
                    }
                }
            }
        }
        // A non-empty result always ends with a comma, so this drops exactly that trailing comma.
        if (strResult.contains(",")){
            strResult = strResult.substring(0, strResult.length() - 1);
        }
        return strResult;
    }

    /**
     * Hands out the pre-built fragment at each position. The count is the list size, so the list
     * must not change without notifying the adapter.
     */
    public class ClassifyFragmentAdapter extends FragmentStateAdapter {
        private final List<ItemFragment_rm> fragments;
        //创建适配器
        public ClassifyFragmentAdapter(FragmentManager fm, @NonNull Lifecycle lifecycle, List<ItemFragment_rm> fragments) {
            super(fm, lifecycle);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only when the manager still reports playing.
        if (curPlayer != null && curPlayer.getGSYVideoManager().isPlaying()) {
            curPlayer.onVideoResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // An ordinary pause keeps the player. It is released only when the activity is going away.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()){
            if (curPlayer != null) {
                curPlayer.getCurrentPlayer().release();
            }
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation is forwarded only while a video plays and orientation tracking exists.
        if (curPlayer != null && curPlayer.getGSYVideoManager().isPlaying() && mOrientationUtils != null) {
            curPlayer.onConfigurationChanged(getActivity(), newConfig, mOrientationUtils, false, true);
        }
    }

    public void showGuide() {
    }

    private MyStandardGSYVideoPlayer curPlayer;
    private OrientationUtils mOrientationUtils;
    /**
     * Banner page that sizes its image to the screen width on every bind.
     */
    private static final class ViewPagerHolder implements MZViewHolder<RecommendData> {
        private RoundImageView imageView;
        private TextView tvTitle;
        private CornerImageView ivShadow;
        /**
         * The placeholder and the error image are the same drawable. Loaded images are cached on
         * disk in every form.
         */
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.error_188).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).error(R.drawable.error_188);
        private final boolean showTitle;
        /**
         * Screen width is read once when the holder is created, not on each bind.
         */
        private final int screenWidth = DataHelper.getInstance().getScreenWidth();
        private ViewPagerHolder(boolean showTitle){
            this.showTitle = showTitle;
        }
        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = View.inflate(context, R.layout.normal_banner_item, null);
            imageView = view.findViewById(R.id.normal_banner_image);
            tvTitle = view.findViewById(R.id.tv_title);
            ivShadow = view.findViewById(R.id.iv_shadow);
            return view;
        }

        @Override
        public void onBind(Context context, int position, RecommendData data) {
            ViewGroup.LayoutParams para = imageView.getLayoutParams();
            para.width = screenWidth - Utils.dp2px(context, 32);
            // The banner keeps a 345:160 aspect ratio at full width minus 32dp. Multiplying before
            // dividing keeps integer precision. For example, a 1080px screen at density 3 gives
            // 1080 - 96 = 984 wide and 984 * 160 / 345 = 456 high.
            para.height = para.width * 160 / 345;
            imageView.setLayoutParams(para);
            // 数据绑定
            if(context != null){
                Glide.with(context).load(data.getImg()).apply(requestOptions).into(imageView);
            }
            if (showTitle){
                ivShadow.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(data.getName());
            }else{
                ivShadow.setVisibility(View.GONE);
                tvTitle.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Banner page that keeps the image size from its layout.
     */
    private static final class ViewPagerHolderActive implements MZViewHolder<RecommendData> {
        private RoundImageView imageView;
        private TextView tvTitle;
        private CornerImageView ivShadow;
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.error_188).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).error(R.drawable.error_188);

        private final boolean showTitle;
        private final int screenWidth = DataHelper.getInstance().getScreenWidth();

        private ViewPagerHolderActive(boolean showTitle){
            this.showTitle = showTitle;
        }

        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = View.inflate(context, R.layout.normal_banner_item_active, null);
            imageView = view.findViewById(R.id.normal_banner_image);
            tvTitle = view.findViewById(R.id.tv_title);
            ivShadow = view.findViewById(R.id.iv_shadow);
            return view;
        }

        @Override
        public void onBind(Context context, int position, RecommendData data) {
            // 数据绑定
            if(context != null){
                Glide.with(context).load(data.getImg()).apply(requestOptions).into(imageView);
            }
            if (showTitle){
                ivShadow.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(data.getName());
            }else{
                ivShadow.setVisibility(View.GONE);
                tvTitle.setVisibility(View.GONE);
            }
        }
    }
    private static class SliderPagerAdapter extends FragmentStatePagerAdapter {

        private final ArrayList<? extends Fragment> mList;
        public SliderPagerAdapter(FragmentManager fm, int behavior, ArrayList<? extends Fragment> list) {
            super(fm, behavior);
            this.mList = list;
        }
        @Override
        public Fragment getItem(int position) {
            return mList.get(position);
        }
        @Override
        public int getCount() {
            return mList.size();
        }
        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes notifyDataSetChanged destroy and recreate every page instead of
            // keeping the old fragments at their positions.
            return POSITION_NONE;
        }
    }

}
