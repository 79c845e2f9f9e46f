package com.midazo.gamesstore.home;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.RecyclerView;
import com.midazo.MyView.GameDetailRedView;
import com.midazo.MyView.GameDetailRedView2;
import com.midazo.MyView.GameDetailSelectGoodsNewDialog;
import com.midazo.MyView.dialog.PCoinRealNameInfoDialog;
import com.midazo.MyView.dialog.SteamBuyDialog;
import com.midazo.MyView.dialog.SteamBuyResultDialog;
import com.midazo.MyView.popupwindow.GamedetailGuidePopupWindow;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.DiscountUpComingData;
import com.midazo.gamesstore.Data.SubmitRealNameResult;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.game.GameDetailData;
import com.midazo.gamesstore.databinding.FragmentGamedetailBinding;
import com.midazo.gamesstore.databinding.LayoutGameDetailHeadNewBinding;
import com.midazo.gamesstore.paycenter.PayQueryHelper;
import com.midazo.gamesstore.secondhand.WaitingDialog;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.InputDialog;
import com.midazo.http.HttpUtil;
import com.google.gson.Gson;
import com.galranix.chinese.ChineseUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import jiguang.chat.activity.fragment.BaseFragment;

import okhttp3.Call;
import okhttp3.Response;

//商品详情
public class GameDetailFragment <VM extends GameDetailNewViewModel<GameDetailData>  > extends BaseFragment
        implements GameDetailNewViewModel.MyCallBack, PopupWindow.OnDismissListener, View.OnClickListener,
        InputDialog.dialogListener, GameDetailRedView2.clickListener, GameDetailRedView.clickListener,
        GamedetailGuidePopupWindow.MoveViewInterFace {

    private FragmentGamedetailBinding mBinding; //界面
    protected LayoutGameDetailHeadNewBinding mHeaderBinding;
    private GamedetailGuidePopupWindow guidePopupWindow;

    private WaitingDialog mLoadingDialog;

    private SteamBuyDialog steamBuyDialog;
    private SteamBuyResultDialog steamBuyResultDialog;
    private PayQueryHelper payQueryHelper;

    private Runnable deferredRecommendLoadTask;
    private Runnable deferredDiscussLoadTask;
    private RecyclerView.OnScrollListener secondarySectionScrollListener;

    private WebView wvEvaluation;
    private WebView wvVersionContent;
    private WebView wvOfficialCommunity;

    private PCoinRealNameInfoDialog infoDialog;
    private GameDetailSelectGoodsNewDialog mSelectNewDialog;

    private float allowanceNumUse;
    private float maxAllowanceDiscount;

    private String authkeyStr = "";
    private int realNameDialogType = 1;

    /**
     * An empty reply, a parse failure and ischeck 2 all end in roundRealName with the same
     * authkeyStr and token, so the query repeats until the server answers 0 or 1.
     */
    private void praseRealNameQuery(String ret){
        if (ret == null || ret.isEmpty()){
            roundRealName(authkeyStr,DataHelper.getInstance().getUserinfo().getToken());
            return;
        }
        try {
            Gson gson = new Gson();
            SubmitRealNameResult bean = gson.fromJson(ret, SubmitRealNameResult.class);
            if (bean == null)return;
            if (bean.getIscheck() == 0){
                // This is set before inputAllowance reads getIsRealName, so the dialog receives 1.
                DataHelper.getInstance().getUserinfo().setIsRealName(1);
                // The allowance in the goods dialog is refreshed only for dialog type 1; other
                // types only get the toast and the dismiss below.
                if (realNameDialogType == 1){
                    if (mSelectNewDialog != null){
                        String zsje = DataHelper.getInstance().getUserinfo().userAllowanceBalance;
                        // Null, empty and "0.00" all become "0", so the dialog gets a single form
                        // for "no allowance".
                        if (zsje == null || "".equals(zsje) || "0.00".equals(zsje)){
                            zsje = "0";
                        }
                        mSelectNewDialog.inputAllowance(zsje,maxAllowanceDiscount,
                                DataHelper.getInstance().getUserinfo().getIsRealName(),allowanceNumUse);
                    }
                }


                GlobalToast.showToastShort(ChineseUtils.translate("认证成功"));
                if (infoDialog != null && infoDialog.isShowing()){
                    infoDialog.dismiss();
                }
            }else if (bean.getIscheck()==1){
                // With ischeck 1 and no msg, nothing is shown.
                if (bean.getMsg()!= null){
                    GlobalToast.showToast(bean.getMsg());
                }
            }else if(bean.getIscheck() == 2) {
                roundRealName(authkeyStr,DataHelper.getInstance().getUserinfo().getToken());
            }
        }catch (Exception e){
            // 解析失败时重新查询
            roundRealName(authkeyStr,DataHelper.getInstance().getUserinfo().getToken());
        }
    }

    /** 根据商品ID请求商品当前活动 */
    private void requestDiscountUpcoming(String commodityId) {
        Map<String, String> map = new HashMap<>();
        // A null or empty id is left out of the request rather than sent empty.
        if (commodityId != null && !commodityId.isEmpty()) {
            map.put("commodityId", commodityId);
        }
        appendAppInnerParams(map);
        HttpUtil.getInstance().post(Util.GetDiscountUpcoming(), map, "",
            new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Failure and success both post message 150; failure sends "", which
                    // praseDiscountUpComing ignores.
                    sendNetMessage(150, "");
                }
                @Override
                public void onResponse(Call call, Response response) {
                    sendNetMessage(150, getResponseBody(response));
                }
            });
    }

    /** 解析活动即将开始数据 */
    private void praseDiscountUpComing(String ret) {
        try {
            if (ret == null || ret.isEmpty()) {
                return;
            }
            Gson gson = new Gson();
            DiscountUpComingData bean = gson.fromJson(ret, DiscountUpComingData.class);
            if (bean == null) {
                return;
            }
            // The banner is only shown when code is 200 and the text is non-empty; nothing here
            // hides it again.
            if (bean.getCode() == 200 && bean.getData() != null && !TextUtils.isEmpty(bean.getData().getDiscountText())) {
                mHeaderBinding.clDiscountComing.setVisibility(View.VISIBLE);
                mHeaderBinding.tvDiscountComingHint.setText(ChineseUtils.translate(bean.getData().getDiscountText()));
            }
        } catch (Exception e) {
            // 解析失败，不影响正常购买流程
        }
    }

    private void dismissLoadingDialog(){
        if (mLoadingDialog != null){
            // The dialog reference is cleared even if dismiss throws, so later calls do nothing.
            try{
                mLoadingDialog.dismiss();
            }catch (Exception e){
                Log.e("GameDetailFragment", "dismiss dialog failed", e);
            }finally {
                mLoadingDialog = null;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending deferred loads are removed so they do not run after the fragment is destroyed.
        if (myHander != null) {
            if (deferredRecommendLoadTask != null) {
                myHander.removeCallbacks(deferredRecommendLoadTask);
            }
            if (deferredDiscussLoadTask != null) {
                myHander.removeCallbacks(deferredDiscussLoadTask);
            }
        }
        // The listener is only removed when both the binding and the listener exist.
        if (mBinding != null && secondarySectionScrollListener != null) {
            mBinding.rvBody.removeOnScrollListener(secondarySectionScrollListener);
        }
        if (guidePopupWindow != null){
            guidePopupWindow.dismiss();
        }
        if (steamBuyDialog != null){
            steamBuyDialog.dismiss();
        }
        if (steamBuyResultDialog != null){
            steamBuyResultDialog.dismiss();
        }

        // 清理 WebView
        if (mHeaderBinding != null) {
            cleanupWebView(wvEvaluation);
            cleanupWebView(wvVersionContent);
            cleanupWebView(wvOfficialCommunity);
        }

        // This must run here as well, since a loading dialog may still be showing at destroy.
        dismissLoadingDialog();
        if (payQueryHelper != null) {
            payQueryHelper.release();
        }
    }

    private void showGuidePopupWindow(boolean show) {
    }

}
