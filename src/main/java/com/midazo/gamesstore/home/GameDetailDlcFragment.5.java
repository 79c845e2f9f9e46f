package com.midazo.gamesstore.home;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;
import com.midazo.MyView.CustomTaoBaoDialog;
import com.midazo.MyView.GameDetailBodyAdapter;
import com.midazo.MyView.GameDetailCouponDialog;
import com.midazo.MyView.GameDetailDlcGoodsNewDialog;
import com.midazo.MyView.GameDetailRedView2;
import com.midazo.MyView.GameDetailReplyDialog;
import com.midazo.MyView.popupwindow.GamedetailGuidePopupWindow;
import com.midazo.gamesstore.Data.CompanyztAdData;
import com.midazo.gamesstore.Data.CoupondataList;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.PayModeInfo;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.game.GameProduct;
import com.midazo.gamesstore.Data.servertime.ServerTimeData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.FragmentGamdetailDlcBinding;
import com.midazo.gamesstore.databinding.LayoutGameDetailHeadDlcBinding;
import com.midazo.gamesstore.secondhand.WaitingDialog;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.InputDialog;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.net.ExternalWebUrlHelper;
import com.midazo.http.HttpUtil;
import com.google.gson.Gson;
import com.galranix.chinese.ChineseUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import jiguang.chat.activity.fragment.BaseFragment;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class GameDetailDlcFragment extends BaseFragment implements GameDetailRedView2.clickListener,  GameDetailDlcViewModel.MyDlcCallBack, PopupWindow.OnDismissListener, View.OnClickListener, InputDialog.dialogListener, GamedetailGuidePopupWindow.MoveViewInterFace {

    protected FragmentGamdetailDlcBinding mBinding;
    private GameDetailBodyAdapter mBodyAdapter;
    private GameDetailDlcGoodsNewDialog dlcGoodsNewDialog;
    protected GameDetailDlcViewModel mViewModel;
    private WaitingDialog mWaitingDialog;
    private ActivityResultLauncher<Intent> mBuyLoginLauncher;
    private boolean isLoadData = false;
    private Long serviceTime = 0L;
    protected LayoutGameDetailHeadDlcBinding mHeaderBinding;
    private int mAction;

    private boolean viewModelObserversBound = false;
    private String currentDetailRequestId = "";

	private void requestOrderCreate(String address_id, String express_type,
			String use_credit,String use_allowance,
    		String user_remarks,String phone,
    		String coupon_type, String coupon_id,String coupon_code,String ukey,
    		String uf, String union, String is_bind,

    		String username, String confirm_username,
    		String permit,String confirm_permit,
    		String gamesrv,String gamearea,
			String creditsNum,String allowanceNum,String authkey){
    	// Null or empty arguments are left out of the request rather than sent as blank fields.
    	Map<String, String> params = new HashMap<String, String>();
    	if (address_id!=null&&!address_id.isEmpty()) {
    		params.put("address_id", address_id);
    	}
    	if (express_type!=null&&!express_type.isEmpty()) {
    		params.put("express_type", express_type);
    	}

    	if (use_credit!=null&&!use_credit.isEmpty()) {
    		params.put("use_credit", use_credit);
    	}
    	if (use_allowance!=null&&!use_allowance.isEmpty()) {
    		params.put("use_allowance", use_allowance);
    	}
    	if (user_remarks!=null&&!user_remarks.isEmpty()) {
    		params.put("user_remarks", user_remarks);
    	}
    	if (phone!=null&&!phone.isEmpty()) {
    		params.put("phone", phone);
    	}
    	// coupon_type is sent only together with a non-empty coupon_id.
    	if (coupon_id!=null&&!coupon_id.isEmpty()) {
    		params.put("coupon_id", coupon_id);
    		if (coupon_type!=null&&!coupon_type.isEmpty()) {
        		params.put("coupon_type", coupon_type);
        	}
    	}
    	if (coupon_code!=null&&!coupon_code.isEmpty()) {
    		params.put("coupon_code", coupon_code);
    	}
    	if (ukey!=null&&!ukey.isEmpty()) {
    		params.put("ukey", ukey);
    	}
    	if (uf!=null&&!uf.isEmpty()) {
    		params.put("uf", uf);
    	}
    	if (union!=null&&!union.isEmpty()) {
    		params.put("union", union);
    	}
    	if (is_bind!=null&&!is_bind.isEmpty()) {
    		params.put("is_bind", is_bind);
    	}
    	
    	if (username!=null&&!username.isEmpty()) {
    		params.put("username", username);
    	}
    	if (confirm_username!=null&&!confirm_username.isEmpty()) {
    		params.put("confirm_username", confirm_username);
    	}
    	if (permit!=null&&!permit.isEmpty()) {
    		params.put("permit", permit);
    	}
    	if (confirm_permit!=null&&!confirm_permit.isEmpty()) {
    		params.put("confirm_permit", confirm_permit);
    	}
    	
    	if (gamesrv!=null&&!gamesrv.isEmpty()) {
    		params.put("gamesrv", gamesrv);
    	}
    	
    	if (gamearea!=null&&!gamearea.isEmpty()) {
    		params.put("gamearea", gamearea);
    	}
    	if (creditsNum!=null&&!creditsNum.isEmpty()) {
    		params.put("creditsNum", creditsNum);
    	}
    	if (allowanceNum!=null&&!allowanceNum.isEmpty()) {
    		params.put("allowanceNum", allowanceNum);
    	}
    	// local is always sent as "2", whatever the arguments are.
    	params.put("local","2");
		appendAppInnerParams(params);
    	HttpUtil.getInstance().post(Util.GetOrderCreateNew(), params,authkey,new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				// A network failure is reported under the same message code as a reply, with an
				// empty body.
				sendNetMessage(125,"");
			}

			@Override
			public void onResponse(Call call, Response response){
				sendNetMessage(125,getResponseBody(response));
			}
		});

	}

    private void requestOrderGoPay(String orderid,String paytype,String authkey){
    	Map<String, String> params = new HashMap<String, String>();
    	if (orderid!=null&&!orderid.isEmpty()) {
    		params.put("authkey", orderid);
    	}
    	if (paytype!=null&&!paytype.isEmpty()) {
    		params.put("paytype", paytype);
    	}

    	params.put("local","2");
		appendAppInnerParams(params);
    	HttpUtil.getInstance().post(Util.GetOrderGoPay(), params,authkey,new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				sendNetMessage(127,"");
			}

			@Override
			public void onResponse(Call call, Response response){
				sendNetMessage(127,getResponseBody(response));
			}
		});

	}

    /**
     * The caller's message code is passed through, so one handler can tell the requests apart.
     */
    private void requestByUrl(final int tmpwhat,String tmpurl){
    	
    	HttpUtil.getInstance().get(tmpurl,new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				sendNetMessage(tmpwhat,"");
			}

			@Override
			public void onResponse(Call call, Response response){
				sendNetMessage(tmpwhat,getResponseBody(response));
			}
		});
        
    }

    private void requestByToken(String authkey){
    	HttpUtil.getInstance().get(Util.GetUserToken(authkey),new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				sendNetMessage(22,"");
			}

			@Override
			public void onResponse(Call call, Response response){
				sendNetMessage(22,getResponseBody(response));
			}
		});
    }

    /**
     * Every path ends in timeNextStep(), so the clock always starts ticking. Only a code-200 reply
     * with non-null data sets server seconds; an empty body, bad JSON, a null object or another
     * code falls back to device seconds.
     */
    private void praseTimeJson(String json){
        if(json!=null&& !"".equals(json)){
            try{
                ServerTimeData timedata = new Gson().fromJson(json, ServerTimeData.class);

                if(timedata!=null){
                    if(timedata.getCode().intValue()==200&&timedata.getData()!=null){
                        // Unparsable data yields 0L here, which makes compareTime fall back to the
                        // device clock.
                        serviceTime = NumberParseUtil.parseLong(timedata.getData(),0L);
                        timeNextStep();
                    }else{
                        serviceTime = System.currentTimeMillis()/1000L;
                        timeNextStep();
                    }
                }else{
                    serviceTime = System.currentTimeMillis()/1000L;
                    timeNextStep();
                }


            } catch (Exception e) {
                serviceTime = System.currentTimeMillis()/1000L;
                timeNextStep();
            }
        }else{
            serviceTime = System.currentTimeMillis()/1000L;
            timeNextStep();
        }

    }

    // advances the server time by one second every second
    private void timeNextStep(){
        myHander.postDelayed(new Runnable() {
            @Override
            public void run() {

                serviceTime = serviceTime+1L;
                myHander.postDelayed(this, 1000L);

            }
        }, 1000L);
    }


    private void showSelectDialogNew(GameProduct product, int action){
        this.mAction = action;
        // The dialog is created once and reused, and its callback is replaced on every call.
        if (dlcGoodsNewDialog == null) {
            dlcGoodsNewDialog = new GameDetailDlcGoodsNewDialog(GameDetailDlcFragment.this);
        }
        dlcGoodsNewDialog.setProduct(mViewModel.getCurrentProduct()).setCallback(new GameDetailDlcGoodsNewDialog.OnConfirmCallback() {
            @Override
            public void onConfirm(int num) {
            }

            @Override
            public void clickCoupon() {
                Intent i = new Intent();
                boolean tmpisSingle = true;
                // Single selection is off only when couponAvailableNum is exactly 2. Any other
                // value keeps it on.
                if(couponAvailableNum!=2){
                    tmpisSingle = true;
                }else{
                    tmpisSingle = false;
                }
                i.putExtra("coupons",vCoupons);
                i.putExtra("unCoupons",unCoupons);
                i.putExtra("goodsid",pidstr);
                i.putExtra("isSingle", tmpisSingle);
                i.putExtra("yhid", yhLogId);
                i.setClass(getContext(), YhActivity.class);
                // Request code 333 identifies the coupon screen's result.
                startActivityForResult(i,333);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }

            @Override
            public void clickPCoin(int flag) {
                // A positive count turns credits on with that count. Zero or negative clears both
                // fields.
                if(flag>0){
                    useCredits = 1;
                    useCreditsNum = flag;
                }else{
                    useCredits = 0;
                    useCreditsNum = 0;
                }
                readcalculateBenefits();
            }

            @Override
            public void clickAllowance(float allownum) {
                if(allownum>0){
                    useAllowance = 1;
                    // The float is stored as its string form. For example, 5f becomes "5.0".
                    allowanceNum = ""+allownum;
                }else{
                    useAllowance = 0;
                    allowanceNum = "0";
                }
                readcalculateBenefits();
            }

			@Override
			public void clickInputAllowance() {
				readToken();
			}
            @Override
            public void clickBuyTemp(int type) {
            }
            @Override
            public void clickSetType(int type){
                setType(type);
            }

            @Override
            public void clickPayType(PayModeInfo pMode){
                if(pMode!=null) paymodeName = pMode.paytype;
            }



            @Override
            public void clickPhone(String phone){
                inputPhoneNum = phone;
            }

        });
		dlcGoodsNewDialog.setBuyTemp();
        dlcGoodsNewDialog.show();
    }

	private String pidstr;
	private ArrayList<CoupondataList> vCoupons = new ArrayList<>();
	private ArrayList<CoupondataList> unCoupons = new ArrayList<>();
	private int couponAvailableNum = 1;
	private String yhLogId = "";
	private int useCredits = 0;
	private int useCreditsNum = 0;
	private int useAllowance = 0;
	private String allowanceNum = "";
	private String paymodeName = "";
	private String inputPhoneNum = "";


    private void bindData(String productId) {
        // Does nothing for an empty id or while the fragment is not attached to an activity.
        if (TextUtils.isEmpty(productId) || getActivity() == null || isDetached() || !isAdded()) return;

        currentDetailRequestId = productId;
        isLoadData = false;

        // The flag ensures the observers are registered only once per fragment instance. Calling
        // bindData again for another product then does not stack duplicate observers.
        if (!viewModelObserversBound) {
            mViewModel.getUserMsgException().observe(getViewLifecycleOwner(), error -> {
                if(mWaitingDialog!=null&&mWaitingDialog.isShowing()){
                    mWaitingDialog.dismiss();
                }
                GlobalToast.showToast(error.getMessage());
                // When error.what is 0, a state refresh runs on the main thread one second later.
                if (error.what == 0) {
                    Single.timer(1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> mBinding.rvBody.callStateChanged());
                }
            });

            mViewModel.getCouponData().observe(getViewLifecycleOwner(), data -> {
                if (data.getCount() > 0) {
                    mHeaderBinding.tvGetCoupon.setVisibility(View.GONE);
                    mHeaderBinding.tvGetCoupon.setOnClickListener(v -> {
                        new GameDetailCouponDialog(getActivity())
                                .setCouponData(data.getCoupon())
                                .setOnCouponClickToReceiveListener((item, holder) -> mViewModel.requestGetCoupon(item.getId(), getLifecycle(), (code, message) -> {
                                    // A positive code means the coupon was received. The item is
                                    // marked "1" and its row is redrawn in place.
                                    if (code > 0) {
                                        item.setStatus("1");
                                        holder.bindData(item, null);
                                        GlobalToast.showToast("领取成功");
                                    } else {
                                        GlobalToast.showToast(message);
                                    }
                                }))
                                .show();
                    });
                    // The goods dialog gets the coupons only if it already exists. A dialog
                    // created later does not receive this value.
                    if(dlcGoodsNewDialog!=null)dlcGoodsNewDialog.setCouponData(data,mViewModel);

                }
                mViewModel.hasShowedGuide(getActivity());
            });
            viewModelObserversBound = true;
        }
        mBodyAdapter.bindLiveData(getViewLifecycleOwner(), mViewModel.getRecommendData());
        mViewModel.requestWebXmlData(getActivity());
        bindProductData(productId);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    protected void afterDiscuss() {
        GameProduct product = mViewModel.getCurrentProduct();
        // Nothing is shown when no product has been loaded yet.
        if (product == null) {
            return;
        }
        showSelectDialogNew(product, 1);
    }

    private void initWebView(WebView webView) {
        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setNeedInitialFocus(false);
        settings.setAllowFileAccess(false);
        settings.setBuiltInZoomControls(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setLoadsImagesAutomatically(true);

        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("detailhttp:")) {
                    String tmpurl = url.replace("detailhttp:", "");
                    if (!tmpurl.isEmpty()) {
                        GameDetailJumpHelper.getInstance().startDetailActivity(getActivity(), "" + tmpurl);
                    }
                } else if (url.startsWith("taobaohttp:")) {
                    String tmpurl = url.replace("taobaohttp:", "");
                    if (!tmpurl.isEmpty()) {
                        new CustomTaoBaoDialog.Builder(getActivity())
                                .setPositiveButton(R.string.address_ok, (dialog, which) -> {
                                    dialog.dismiss();
                                    // The app-specific URL is used when the Taobao package is
                                    // installed; otherwise the https form opens in whatever
                                    // handles it.
                                    if (Util.isApkInstalled(getActivity(), "com.taobao.taobao")) {
                                        Intent jump = new Intent(Intent.ACTION_VIEW);
                                        String url2 = Util.GetTaobaoUrl(tmpurl);
                                        jump.setData(Uri.parse(url2));
                                        startActivity(jump);
                                    } else {
                                        String url2 = Util.GetTaobaoHttsUrl(tmpurl);
                                        Intent jump = new Intent(Intent.ACTION_VIEW);
                                        jump.setData(Uri.parse(url2));
                                        startActivity(jump);
                                    }
                                }).setNegativeButton(R.string.coupon_close, (dialog, which) -> dialog.dismiss()).create().show();
                    }
                } else if (url.startsWith("innerhttp:")) {
                    String tmpurl = url.replace("innerhttp:", "");
                    // The in-app page receives the URL with the current token added, while share
                    // and original extras keep the bare URL.
                    String rallyUrl = ExternalWebUrlHelper.withCurrentToken(tmpurl);
                    Intent i = new Intent(getActivity(), AppWebActivity.class);
                    i.putExtra("json", rallyUrl);
                    i.putExtra("shareurl", tmpurl);
                    i.putExtra("originalUrl", tmpurl);
					startActivity(i);
                }


                // Returning true for every URL keeps the WebView from navigating by itself. Only
                // the three prefixes above lead to any action.
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient());
    }

    private void loadWebContent(final WebView webView,String colorTxt, final String content) {
    	// Empty content or a missing WebView means nothing is loaded and no observer is
    	// registered.
    	if(TextUtils.isEmpty(content)){
    		return;
    	}
        if (webView == null) {
            return;
        }

        // The observer removes itself after the first value, so each call loads the page once.
        // Later template emissions do not reload it.
        final Observer<String> observer = new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mViewModel.getWebXmlData().removeObserver(this);
                // The template takes two arguments in this order: the colour text first, then the
                // translated content.
                String html = String.format(s, colorTxt, ChineseUtils.translate(content));
                webView.loadDataWithBaseURL(null, html, "text/html", StandardCharsets.UTF_8.name(), null);
            }
        };
        mViewModel.getWebXmlData().observe(getViewLifecycleOwner(), observer);
        mViewModel.requestWebXmlData(getActivity());
    }

    private static void setGroupVisibility(int visibility, View... views) {
        // Null entries are skipped, so optional views can be passed as they are.
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

	/**
	 * Returns true when no token is stored and the login screen has been opened. With a null
	 * launcher, the screen starts without a result coming back here.
	 */
	protected boolean hasNotLogin(ActivityResultLauncher<Intent> launcher) {
		String token = DataHelper.getInstance().getUserinfo().getToken();
		if (TextUtils.isEmpty(token)) {
			Intent jump = new Intent(getActivity(), AppLoginActivity.class);
			jump.putExtra("next", "show");
			if (launcher == null) {
				startActivity(jump);
			} else {
				launcher.launch(jump);
			}
			return true;
		}
    	return false;
    }

    protected void addToCarts() {
        mViewModel.getCurrentProduct();
    }

    protected void buyNow() {
        mViewModel.getCurrentProduct();
    }

    private void receiveFreeCommodity(String productId) {
        // The catch covers only exceptions thrown while the request is issued, not those thrown
        // inside the callback.
        try {
            // 创建订单
            mViewModel.requestCreateTempOrder(1,productId, 1, getLifecycle(), (message, orderId) -> {
                if (TextUtils.isEmpty(orderId)) {
                    GlobalToast.showToast(message);
                } else {
                    Intent jump = new Intent(getActivity(), OrderDetailActivity.class);
                    jump.putExtra("orderid", orderId);
                    startActivity(jump);
                }
            });
        } catch (IndexOutOfBoundsException | NullPointerException e) {
            e.printStackTrace();
            GlobalToast.showToast("处理订单时发生错误");
        }
    }

    protected void showReplyDialog(String productId, String productName) {
        String token = DataHelper.getInstance().getUserinfo().getToken();
        new GameDetailReplyDialog(getActivity(), R.style.BottomSheetEdit, productName)

            .setOnReplyListener((content, date) -> {
                CommonFunction.sendStatisticsInfo(null, 1, "详情页", "到货通知", "", "", 0);
                mViewModel.requestArrivalNotice(productId, content, date, token, getLifecycle(), message -> GlobalToast.showToast(message));
            })
            .show();
    }

    private void buyNowActual(int skucount) {
        CommonFunction.sendStatisticsInfo(null, 1, "详情页", "立即购买", "", "", 0);
        // Stops here when the login screen had to be shown.
        if (hasNotLogin(mBuyLoginLauncher)) return;
        jumpToBuyNowActivity(skucount);

    }

    public void getCompanyztAd(String goodsid){
        try {
            // If encoding throws, the id is sent unencoded.
            goodsid = URLEncoder.encode(goodsid, "utf-8");
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
        }
        requestCompanyztAd(goodsid);
    }

    private CompanyztAdData companyztAdData;

    private void praseCompanyTmp(String json){
        // Null, empty or unparsable JSON leaves the previous ad data and tags as they were.
        if(json!=null&&!json.isEmpty()){
            try {
                companyztAdData = new Gson().fromJson(json, CompanyztAdData.class);
                setTagView(mViewModel.getCurrentProduct());
            } catch (Exception e) {
            }
        }
    }

    /**
     * True only while the current time lies inside [start, end], both ends inclusive, all in
     * seconds. For example, with time 1000, start 900 and end 1100: 1000-900=100 is not negative
     * and 1000-1100=-100 is not positive, so the result is true. An unparsable start or end counts
     * as 0.
     */
    private boolean compareTime(String start,String end){
        long bTmp = NumberParseUtil.parseLong(start,0L);
        long eTmp = NumberParseUtil.parseLong(end,0L);
        // serviceTime stays 0 until a time reply has been handled. Until then the device clock in
        // seconds is used instead.
        long curTmp = serviceTime;
        if(serviceTime==0L){
            curTmp = System.currentTimeMillis()/1000L;
        }
        long bS = curTmp - bTmp;
        long eS = curTmp - eTmp;
        if(bS>=0&&eS<=0){
            return true;
        }
        return false;
    }

    public void getDLCUserDiscussList(String productId,String pagenum,String pagesize){
        String token = DataHelper.getInstance().getUserinfo().getToken();
        String utoken = "";
        try {
            // If encoding throws, an empty token is sent.
            utoken = URLEncoder.encode(token, "utf-8");
        }catch (UnsupportedEncodingException e){

        }
        if (mViewModel != null) mViewModel.getUserDlcDiscussList(utoken,productId,pagenum,pagesize);
    }

    public void addLikeOrUnLike(String did, String isadd){
        String token = DataHelper.getInstance().getUserinfo().getToken();
        try {
            token = URLEncoder.encode(token, "utf-8");
        }catch (UnsupportedEncodingException e){

        }
        if (mViewModel != null) mViewModel.dianDlcZanORCai(token,did,isadd);

    }


}
