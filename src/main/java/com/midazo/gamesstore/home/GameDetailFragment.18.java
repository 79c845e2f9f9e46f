package com.midazo.gamesstore.home;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.midazo.MyView.GameDetailRedView;
import com.midazo.MyView.GameDetailRedView2;
import com.midazo.MyView.GameDetailSteamBuyDialog;
import com.midazo.MyView.dialog.SteamBuyDialog;
import com.midazo.MyView.dialog.SteamBuyResultDialog;
import com.midazo.MyView.loadDialogUtils;
import com.midazo.MyView.popupwindow.GamedetailGuidePopupWindow;
import com.midazo.gamesstore.Data.ApiResult;
import com.midazo.gamesstore.Data.CoupondataList;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.game.GameDetailData;
import com.midazo.gamesstore.Data.newuserwel.NewUserADData;
import com.midazo.gamesstore.Data.steambuy.SteamBuyOrderCreateData;
import com.midazo.gamesstore.Data.steambuy.SteamBuyQueryResultData;
import com.midazo.gamesstore.Data.steambuy.SteamOrdersetData;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.databinding.FragmentGamedetailBinding;
import com.midazo.gamesstore.databinding.LayoutGameDetailHeadNewBinding;
import com.midazo.gamesstore.home.steambind.AppSteamBindActivity;
import com.midazo.gamesstore.paycenter.PayManager;
import com.midazo.gamesstore.secondhand.WaitingDialog;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.GsonCodeUtil;
import com.midazo.gamesstore.tool.InputDialog;
import com.google.gson.Gson;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;

import jiguang.chat.activity.fragment.BaseFragment;
import org.json.JSONException;
import org.json.JSONObject;

public class GameDetailFragment<VM extends GameDetailNewViewModel<GameDetailData>> extends BaseFragment implements
        GameDetailNewViewModel.MyCallBack, PopupWindow.OnDismissListener, View.OnClickListener,
        InputDialog.dialogListener, GameDetailRedView2.clickListener, GameDetailRedView.clickListener,
        GamedetailGuidePopupWindow.MoveViewInterFace {

    private String formid;
    private FragmentGamedetailBinding mBinding;
    protected LayoutGameDetailHeadNewBinding mHeaderBinding;
    private String pid = "";
    private boolean isCollection = false;
    private WaitingDialog mWaitingDialog;
    private GameDetailSteamBuyDialog gameDetailSteamBuyDialog;
    private boolean isSteamBuyResult = false;
    private String steamBuyId = "";
    private String orderkey;
    private String steamBuyPayType = "";
    private boolean isQuery = false;
    private SteamBuyDialog steamBuyDialog;
    private SteamBuyResultDialog steamBuyResultDialog;
    private Disposable mCountdownDisposable;
    private Dialog loadDialog;
    private boolean viewModelObserversBound = false;
    private boolean detailObserverBound = false;
    private String currentDetailRequestId = "";
    private String yhLogId="";
    private UILApplication myApp = null;
    boolean isGetYhCode = false;
    private int queryNum = 1;
    private boolean isInPayProcess = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            getAdAward();
        }
        // 绑定平台完成后进行支付
        if (requestCode == 101 && resultCode == 101) {
            steamByOrder();
        }
        // Code 102 comes back from the payment web page. Result 104 means the user cancelled; any
        // other result queries the order unless a query is already marked as running.
        if (requestCode == 102) {
            // 支付页面取消
            if (resultCode == 104) {
                if (steamBuyDialog != null) {
                    steamBuyDialog.dismiss();
                }
                // Result dialog type 1 offers a button that opens the order detail for orderkey.
                steamBuyResultDialog = new SteamBuyResultDialog(getContext(), 1);
                steamBuyResultDialog.setClickListener(new SteamBuyResultDialog.ClickListener() {
                    @Override
                    public void clickCheck() {
                        Intent intent = new Intent(getContext(), SteamBuyOrderDetailActivity.class);
                        intent.putExtra("orderid", orderkey);
                        startActivity(intent);
                    }
                });
                steamBuyResultDialog.show();
                steamBuyResultDialog.setMsg(0, "支付取消");
            } else {
                if (!isQuery) {
                    steamBuyQueryorder(orderkey);
                }
            }
        }
        // Returning from the bind page with 102 or 103 queries the order stored in orderkey and
        // does not create a new one.
        if (requestCode == 101 && resultCode == 102) {
            if (!isQuery) {
                steamBuyQueryorder(orderkey);
            }
        }
        if (requestCode == 101 && resultCode == 103) {
            if (!isQuery) {
                steamBuyQueryorder(orderkey);
            }
        }

        // Coupon picker result. The single-coupon path stores yh_code, and the list path joins the
        // logid of items marked used, so two used items "a" and "b" give "a,b". A null or empty
        // list clears yhLogId. If the list extra is missing, yhLogId keeps its old value.
        if (requestCode == 333 && resultCode == 222) {
            if (data.getBooleanExtra("isUseYhCode",false)){
                CoupondataList coupondataList= (CoupondataList) data.getSerializableExtra("yh_data");
                //只能用一张，处理一张
                if (coupondataList==null){
                    yhLogId="";
                    isGetYhCode=false;
                }else {
                    yhLogId=coupondataList.yh_code;
                    isGetYhCode=true;
                }
                readcalculateBenefits();
            } else {
                if(data != null && data.hasExtra("selected_coupons")) {
                    ArrayList<CoupondataList> selectedCoupons = (ArrayList<CoupondataList>) data.getSerializableExtra("selected_coupons");
                    // 如果集合为空，说明不使用优惠券
                    if (selectedCoupons == null || selectedCoupons.size() == 0) {
                        yhLogId = "";
                    } else {
                        // 拼接多个的
                        List<String> strings = new ArrayList<>();
                        for (CoupondataList item : selectedCoupons) {
                            if(!item.used) continue;
                            strings.add(item.logid);
                        }
                        yhLogId = TextUtils.join(",", strings);
                    }
                }
            }
            readcalculateBenefits();
        }

        if (requestCode == 106 && resultCode == 1) {
            bindProductData(pid);
        }

        // H5 支付结果回调
        if (requestCode == 105 && data != null) {
            // The H5 result is matched to formid, not to any id carried in the returned intent.
            String orderId = formid;
            String callbackUrl = data.getStringExtra("callbackUrl");
            PayManager.getInstance().dispatchH5PayResult(callbackUrl, orderId);
        }

        // 支付结果回调
        if (requestCode == 100 && resultCode == 200 && data != null) {
            // isPayClose is reset before the result is parsed. A malformed pay_result only prints
            // a stack trace, and nothing is dispatched.
            String str = data.getExtras().getString("pay_result");
            if (myApp != null) {
                myApp.isPayClose = false;
            }
            if (!TextUtils.isEmpty(str)) {
                try {
                    JSONObject j_obj = new JSONObject(str);
                    String state = j_obj.optString("state");
                    String paymentSchema = j_obj.optString("paymentSchema");
                    String orderNum = j_obj.optString("orderNum");
                    String errorDetail = j_obj.optString("errorDetail");
                    PayManager.getInstance().dispatchAllPayResult(state, paymentSchema, orderNum, errorDetail);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        viewModelObserversBound = false;
        detailObserverBound = false;
        currentDetailRequestId = "";
        super.onDestroyView();
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
        if (myHander != null) {
            myHander.removeCallbacksAndMessages(null);
        }
        if (mCountdownDisposable != null && !mCountdownDisposable.isDisposed()) {
            mCountdownDisposable.dispose();
        }
        isCollection = false;
        // 页面销毁时通知 PayManager 查询超时
        if (isInPayProcess) {
            PayManager.getInstance().dispatchQueryTimeout();
            isInPayProcess = false;
        }
    }

    private void steamByOrder() {
        // This uses the token of the current user, so user info must be present.
        requestSteamOrderSet(steamBuyId, DataHelper.getInstance().getUserinfo().getToken());
    }

    /**
     * Status 1 means the account is bound, and the buy dialog opens. Status 2 opens the bind page
     * with code 101, and its result 101 runs this request again. Status 0 shows the server
     * message. With the new API, status stays 0 unless code is 200 and data is present. Any other
     * status does nothing.
     */
    private void praseOrderJson(String result) {
        if (result == null || "".equals(result) || !GsonCodeUtil.getInstance().isJSONValid(result)) {
            return;
        }
        SteamOrdersetData steamOrdersetData = new Gson().fromJson(result, SteamOrdersetData.class);
        int status = 0;
        if (DataHelper.getInstance().getIsUseWebapi2() == 1) {
            // 新接口返回结构包含 code/data
            if (steamOrdersetData.getCode() == 200 && steamOrdersetData.getData() != null) {
                // 新接口 data 中包含 steamstatus 字段，用于判定绑定/购买状态
                status = steamOrdersetData.getData().getSteamstatus();
            }
        } else {
            // 兼容老接口，从根节点读取 status
            try {
                JSONObject j_obj = new JSONObject(result);
                if (j_obj.has("status")) {
                    status = j_obj.getInt("status");
                }
            } catch (Exception e) {
            }
        }
        if (status == 1) {
            // 已经绑定完成
            gameDetailSteamBuyDialog = new GameDetailSteamBuyDialog(getContext(), steamOrdersetData);
            gameDetailSteamBuyDialog.setClickListener(new GameDetailSteamBuyDialog.ClickListener() {
                @Override
                public void clickBuy(SteamOrdersetData data, int type) {
                    // A type of -1 creates no order. Otherwise the type is kept as a string and
                    // sent with the auth key.
                    if (type != -1) {
                        steamBuyPayType = type + "";
                        steamBuyCreateOrder(data.getData().getAuthkey(), steamBuyPayType);
                    }
                }
            });
            gameDetailSteamBuyDialog.show();
        } else if (status == 2) {
            // 需要绑定 认证
            Intent intent = new Intent(getActivity(), AppSteamBindActivity.class);
            intent.putExtra("opentype", 1);
            intent.putExtra("isSteamBuySync", true);
            startActivityForResult(intent, 101);
        } else if (status == 0) {
            // 错误，提示服务端信息
            GlobalToast.showToast(steamOrdersetData.getMsg());
        }
    }

    private void steamBuyCreateOrder(String authkey, String type) {
        requestSteamCreateOrder(authkey, type, DataHelper.getInstance().getUserinfo().getToken());
    }

    /**
     * For the old API, root status 1 becomes code 200, and orderkey is wrapped in a DataDTO, so
     * the check below serves both APIs. The order key is kept in a field because later queries,
     * result dialogs and activity results all read it.
     */
    private void praseCreateOrder(String result) {
        if (result == null || "".equals(result) || !GsonCodeUtil.getInstance().isJSONValid(result)) {
            return;
        }

        SteamBuyOrderCreateData myApiResult = new Gson().fromJson(result, SteamBuyOrderCreateData.class);
        if (myApiResult != null) {
            if (DataHelper.getInstance().getIsUseWebapi2() != 1) {
                // 兼容老接口，从根节点读取 status
                try {
                    JSONObject j_obj = new JSONObject(result);
                    if (j_obj.has("status")) {
                        int status = j_obj.getInt("status");
                        if (status == 1) {
                            myApiResult.setCode(200);
                            if (j_obj.has("orderkey")) {
                                String orderkey = j_obj.getString("orderkey");
                                SteamBuyOrderCreateData.DataDTO dataDTO = new SteamBuyOrderCreateData.DataDTO();
                                dataDTO.setOrderkey(orderkey);
                                myApiResult.setDataDTO(dataDTO);
                            }
                        } else {
                            myApiResult.setCode(status);
                        }
                    }
                } catch (Exception e) {
                }
            }
            if (myApiResult.getCode() == 200) {
                if (myApiResult.getDataDTO() != null) {
                    orderkey = myApiResult.getDataDTO().getOrderkey();
                    steamBuyQueryorder(myApiResult.getDataDTO().getOrderkey());
                }
            }
            else {
                if (myApiResult.getMsg() != null) {
                    GlobalToast.showToast(myApiResult.getMsg());
                }
            }
        }
    }

    private void steamBuyQueryorder(String orderkey) {
        requestSteamQueryOrder(orderkey, DataHelper.getInstance().getUserinfo().getToken());
    }

    /**
     * Both API versions are first brought to one shape. The old API's root status 1 becomes code
     * 200, with paytype, payurl, msg and code copied into a new DataDTO, and any other status
     * becomes the code. Data codes 1, 2, 3 and 5 keep polling, 4 asks for payment, and 6 ends the
     * order. A code other than 200 shows a failure result dialog of type 0.
     */
    private void praseQureyOrder(String result) {
        if (result == null || "".equals(result) || !GsonCodeUtil.getInstance().isJSONValid(result)) {
            return;
        }
        SteamBuyQueryResultData myApiResult = new Gson().fromJson(result, SteamBuyQueryResultData.class);
        if (myApiResult != null) {
            if (DataHelper.getInstance().getIsUseWebapi2() != 1) {
                // 兼容老接口，从根节点读取 status
                try {
                    JSONObject j_obj = new JSONObject(result);
                    if (j_obj.has("status")) {
                        int status = j_obj.getInt("status");
                        if (status == 1) {
                            myApiResult.setCode(200);
                            SteamBuyQueryResultData.DataDTO dataDTO = new SteamBuyQueryResultData.DataDTO();
                            if (j_obj.has("paytype")) {
                                dataDTO.setPaytype(j_obj.getInt("paytype"));
                            }
                            if (j_obj.has("payurl")) {
                                dataDTO.setPayurl(j_obj.getString("payurl"));
                            }
                            if (j_obj.has("msg")) {
                                dataDTO.setMsg(j_obj.getString("msg"));
                            }
                            if (j_obj.has("code")) {
                                dataDTO.setCode(j_obj.getInt("code"));
                            }
                            myApiResult.setData(dataDTO);
                        } else {
                            myApiResult.setCode(status);
                        }
                    }
                } catch (Exception e) {
                    Log.w("GameDetailFragment", "parse steam buy query order json failed", e);
                }
            }


            if (myApiResult.getCode() == 200) {
                // When isSteamBuyResult is set, only the message is shown and no polling or
                // payment step follows.
                if (isSteamBuyResult) {
                    if (myApiResult.getData() != null && myApiResult.getData().getMsg() != null) {
                        GlobalToast.showToast(myApiResult.getData().getMsg());
                    }
                } else {
                    if (myApiResult.getData() != null) {
                        // The progress dialog is created on the first poll and then reused, so
                        // repeated polls only update its message.
                        if (steamBuyDialog == null) {
                            steamBuyDialog = new SteamBuyDialog(getContext());
                            steamBuyDialog.show();
                            steamBuyDialog.setMsg(myApiResult.getData().getCode());
                        }
                        else {
                            steamBuyDialog.setMsg(myApiResult.getData().getCode());
                        }
                        if (myApiResult.getData().getCode() == 1 || myApiResult.getData().getCode() == 2 || myApiResult.getData().getCode() == 3 || myApiResult.getData().getCode() == 5) {
                            // Each poll posts a new runnable on myHander 3 seconds later.
                            // onDestroyView clears these callbacks, so polling stops once the view
                            // is gone.
                            myHander.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The loading text is the server message followed by the query
                                    // count, so a message "X" with queryNum 1 shows "X...1".
                                    loadDialogUtils.setDialogMsg(myApiResult.getData().getMsg() + "..." +queryNum);
                                    steamBuyQueryorder(orderkey);
                                }
                            }, 3000); // 延迟 3 秒
                        } else if (myApiResult.getData().getCode() == 4) {
                            if (myApiResult.getData().getPaytype() == 1) {
                                // The loading dialog is closed before the payment page opens. That
                                // page returns under request code 102, which onActivityResult
                                // handles.
                                if (loadDialog != null) {
                                    loadDialog.dismiss();
                                }
                                Intent intent = new Intent(getActivity(), WebActivity_QQ.class);
                                intent.putExtra("json", myApiResult.getData().getPayurl());
                                intent.putExtra("isSteamBuy", true);
                                startActivityForResult(intent, 102);
                            } else if (myApiResult.getData().getPaytype() == 2) {
                                // Pay type 2 needs no page here, so the order is simply polled
                                // again until its code changes.
                                myHander.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        steamBuyQueryorder(orderkey);
                                    }
                                }, 3000); // 延迟 3 秒
                            }
                        } else if (myApiResult.getData().getCode() == 6) {
                            GlobalToast.showToast(myApiResult.getData().getMsg());
                            if (steamBuyDialog != null) {
                                steamBuyDialog.dismiss();
                            }
                            steamBuyResultDialog = new SteamBuyResultDialog(getContext(), 1);
                            steamBuyResultDialog.setClickListener(new SteamBuyResultDialog.ClickListener() {
                                @Override
                                public void clickCheck() {
                                    Intent intent = new Intent(getContext(), SteamBuyOrderDetailActivity.class);
                                    intent.putExtra("orderid", orderkey);
                                    startActivity(intent);
                                }
                            });
                            steamBuyResultDialog.show();
                            steamBuyResultDialog.setMsg(1, myApiResult.getData().getMsg());
                        }
                    }
                }
            }
            else {
                if (steamBuyDialog != null) {
                    steamBuyDialog.dismiss();
                }
                steamBuyResultDialog = new SteamBuyResultDialog(getContext(), 0);
                steamBuyResultDialog.show();
                steamBuyResultDialog.setMsg(0, myApiResult.getMsg());
            }
        }
    }


    private void arrivalNotice(String id) {
        if (DataHelper.getInstance().getUserinfo() != null) {
            if (!DataHelper.getInstance().getUserinfo().getToken().isEmpty()) {
                requestArrivalNotice(id, DataHelper.getInstance().getUserinfo().getToken());
            }
        }
    }

    /**
     * The wishlist dialog is shown for every status. Only status 1 greys the notice button, both
     * here and in the host activity. Parse errors are ignored.
     */
    private void praseArrivalData(String result) {
        if (result == null || "".equals(result)) {
            return;
        }
        try{
            ApiResult apiResult = new Gson().fromJson(result, ApiResult.class);
            if (apiResult != null) {
                showSteamWishlistDialog(apiResult.getStatus());
                if (apiResult.getStatus() == 1){
                    mBinding.tvAfterTicket.setBackgroundResource(com.midazo.gamesstore.R.drawable.btn_round_gray);
                    setActivityBottomBtnBg();
                }
            }
        }catch (Exception e){

        }

    }

    /**
     * Buy type "3" only registers an arrival notice and starts no purchase. A null or empty id
     * does nothing.
     */
    public void steamBuyNow(String id , String buyType) {
        if ("3".equals(buyType)) {
            arrivalNotice(id);
            return;
        }
        steamBuyId = id;
        if (steamBuyId != null && !"".equals(steamBuyId))
            steamByOrder();
    }

    public void setActivityCollect(boolean isCollection) {
        // Callbacks can arrive after the host activity has finished, so this guard comes before
        // the cast to GameDetailNewActivity.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        GameDetailNewActivity activity = (GameDetailNewActivity) getActivity();
        if (activity != null) {
            activity.setCollectStatus(isCollection);
        }
    }

    public void setActivityBottomBtn(String type) {
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        GameDetailNewActivity activity = (GameDetailNewActivity) getActivity();
        if (activity != null) {
            activity.setShowBigImgButtom(type);
        }
    }

    public void setActivityBottomBtnBg() {
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        GameDetailNewActivity activity = (GameDetailNewActivity) getActivity();
        if (activity != null) {
            activity.setShowBigImgButtomGray();
        }
    }

    private void getNewUserAd() {
        requestNewUserAd(DataHelper.getInstance().getUserinfo().getToken());
    }

    /**
     * With the new API, data is unwrapped only when code is 200. Otherwise the default
     * NewUserADData built above is stored. The header image is updated only when tjdata is
     * present.
     */
    private void praseNewUserAd(String result) {
        if (result == null || result.isEmpty()) {
            return;
        }

        try {
            NewUserADData newUserADData = new NewUserADData();

            if (DataHelper.getInstance().getIsUseWebapi2() == 1) {
                // 新接口返回包含 code 和 data，走通用解析分支
                try {
                    JSONObject j_obj = new JSONObject(result);
                    if (j_obj.has("code")) {
                        int code = j_obj.getInt("code");
                        if (code == 200 && j_obj.has("data")) {
                            String dataStr = j_obj.getJSONObject("data").toString();
                            if (dataStr != null) {
                                newUserADData = new Gson().fromJson(dataStr, NewUserADData.class);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            } else {
                // 老接口直接返回 data 本身
                newUserADData = new Gson().fromJson(result, NewUserADData.class);
            }
            if (newUserADData == null) {
                return;
            }
            DataHelper.getInstance().setNewUserAdOpen(newUserADData.getIsshow());
            DataHelper.getInstance().setNewOrOldUse(newUserADData.getIsold());
            if(newUserADData.getTjdata() != null){
                DataHelper.getInstance().setNewUser_homeAdv(newUserADData.getTjdata().getIndexAdv()); // home
                DataHelper.getInstance().setNewUser_detailAdv(newUserADData.getTjdata().getDetailAdv()); // detail
                DataHelper.getInstance().setNewUser_globalAdv(newUserADData.getTjdata().getGlobalAdv()); // global 活动和福利

                if (DataHelper.getInstance().getNewUserAdOpen() == 1) {
                    mHeaderBinding.ivNewUserWel.setVisibility(View.VISIBLE);
                    Glide.with(getContext())
                            .load(DataHelper.getInstance().getNewUser_detailAdv())
                            .diskCacheStrategy(DiskCacheStrategy.ALL) // 开启缓存功能
                            .into(mHeaderBinding.ivNewUserWel);
                } else {
                    mHeaderBinding.ivNewUserWel.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null WebView is ignored.
     */
    private void cleanupWebView(WebView webView) {
        if (webView != null) {
            webView.destroy();
        }
    }

    private void readOrderSetNew() {
        requestOrderSetNew(DataHelper.getInstance().getUserinfo().getToken());
    }
}
