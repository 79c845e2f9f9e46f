package com.midazo.gamesstore.home;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import androidx.activity.result.ActivityResultLauncher;

import cn.thinkingdata.analytics.TDAnalytics;
import com.midazo.MyView.GameDetailRedView;
import com.midazo.MyView.GameDetailRedView2;
import com.midazo.MyView.GameDetailSelectGoodsNewDialog;
import com.midazo.MyView.dialog.PCoinRealNameInfoDialog;
import com.midazo.MyView.popupwindow.GamedetailGuidePopupWindow;
import com.midazo.gamesstore.Data.AddWishData;
import com.midazo.gamesstore.Data.Data;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.SubmitRealNameData;
import com.midazo.gamesstore.Data.UserInfo;
import com.midazo.gamesstore.Data.game.GameCommodity;
import com.midazo.gamesstore.Data.game.GameDetailData;
import com.midazo.gamesstore.Data.game.GameProduct;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.LayoutGameDetailHeadNewBinding;
import com.midazo.gamesstore.dialog.SteamBindAccountPromptDialog;
import com.midazo.gamesstore.dialog.SteamWishlistBottomDialog;
import com.midazo.gamesstore.dialog.SteamWishlistPanelDialog;
import com.midazo.gamesstore.home.steambind.AppSteamBindActivity;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.InputDialog;
import com.midazo.gamesstore.tool.MD5Tool;
import com.midazo.gamesstore.tool.OnDoubleClickListener;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;
import com.galranix.chinese.ChineseUtils;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import jiguang.chat.activity.fragment.BaseFragment;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Game detail screen. It handles the wishlist, real-name and login callbacks whose network replies
 * arrive through myHander.
 */
public class GameDetailFragment<VM extends GameDetailNewViewModel<GameDetailData>> extends BaseFragment implements GameDetailNewViewModel.MyCallBack,
        PopupWindow.OnDismissListener, View.OnClickListener, InputDialog.dialogListener, GameDetailRedView2.clickListener, GameDetailRedView.clickListener, GamedetailGuidePopupWindow.MoveViewInterFace {

    private String mProductId = "";
    private VM mViewModel;
    private GameDetailSelectGoodsNewDialog mSelectNewDialog;
    protected LayoutGameDetailHeadNewBinding mHeaderBinding;
    private float maxAllowanceDiscount;

    //添加和显示Steam愿望单 可能跳转到绑定Steam页面，所以实例化一个ActivityResultLauncher
    private ActivityResultLauncher<Intent> addSteamWishLoginLauncher;
    private SteamWishlistPanelDialog steamWishlistPanelDialog;
    private SteamBindAccountPromptDialog steamBindAccountPromptDialog;
    private SteamWishlistBottomDialog steamWishlistBottomDialog;
    /**
     * Null until a state is set; updateSteamWishState changes nothing while it is null.
     */
    private String steamWish;
    private PCoinRealNameInfoDialog infoDialog;
    private String authkeyStr = "";

    public void getToken(String response) {
        // Processing is cleared first so the goods dialog is released even when the response is
        // empty or fails to parse.
        setDialogProcessing(false);
        if (response != null && !response.isEmpty()) {
            try {
                UserInfo userinfo = DataHelper.getInstance().getUserinfo();
                JSONObject json = new JSONObject(response);

                // A status of 0 clears the token and username, which is what addWishList later
                // checks to decide the user is logged out.
                if (json.getInt("status") == 0) {
                    userinfo.setToken("");
                    userinfo.setUsername("");
                    Data.arrayList_cart.size();

                } else {
                    JSONObject data_object = json.getJSONObject("data");
                    String access_token = data_object.getString("token");
                    String username = data_object.getString("uname");

                    try {
                        username = URLDecoder.decode(username, "utf-8");
                    } catch (UnsupportedEncodingException e) {

                    }

                    String nickname = data_object.getString("real_name");
                    String sex = data_object.getString("sex");
                    String qq = data_object.getString("qq");
                    String time = data_object.getString("birthday");
                    String changed = data_object.getString("changed");
                    String phone = data_object.getString("iphone");
                    data_object.getString("isCheckedTag");
                    String img = data_object.getString("img");
                    // uid defaults to "" when the key is absent, and TDAnalytics.login still
                    // receives that value.
                    String uid = "";
                    if (data_object.has("uid")) {
                        uid = data_object.getString("uid");
                    }
                    String score = data_object.getString("score");
                    String realName = data_object.getString("realName");
                    int isRealName = data_object.getInt("isRealName");

                    userinfo.setUid(uid);
                    TDAnalytics.login(uid);
                    if (data_object.has("bindSteamLink")) {
                        String bindSteamLink = data_object.getString("bindSteamLink");
                        DataHelper.getInstance().setBindSteamLink(bindSteamLink);
                    }
                    // From here on, fields are assigned one by one, so a missing "coupon"…"refund"
                    // key leaves the earlier counts updated while the token and profile stay as
                    // before.
                    userinfo.coupon = data_object.getInt("coupon");
                    userinfo.cart = data_object.getInt("cart");
                    userinfo.unpay = data_object.getInt("unpay");
                    userinfo.unsend = data_object.getInt("unsend");
                    userinfo.unget = data_object.getInt("unget");
                    // 退款中
                    userinfo.refunding = data_object.getInt("refund");

                    // optInt and optString are used for fields that may be absent; they fall back
                    // to 0 or "0" instead of aborting the update.
                    userinfo.collection = data_object.optInt("collection");
                    // 积分
                    userinfo.credits = data_object.optInt("credits");

                    userinfo.submitNum = data_object.optInt("submitNum");
                    userinfo.saleNum = data_object.optInt("saleNum");
                    userinfo.buyNum = data_object.optInt("buyNum");

                    // 交易额
                    userinfo.totalBalance = data_object.optString("totalBalance", "0");
                    userinfo.balance = data_object.optString("balance", "0");
                    // 可用津贴
                    userinfo.userAllowanceBalance = data_object.optString("userAllowanceBalance","0");

                    userinfo.poolSwitch = data_object.optInt("poolSwitch");
                    userinfo.creditsSwitch = data_object.optInt("creditsSwitch");

                    String avatarImg = "";
                    if (data_object.has("lottery")) {
                        JSONObject jsonLottery = data_object.getJSONObject("lottery");
                        userinfo.isshowlottery = jsonLottery.getInt("isshow");
                    }
                    if (data_object.has("userFrame")) {
                        JSONObject jsonUserFrame = data_object.getJSONObject("userFrame");
                        avatarImg = jsonUserFrame.getString("img");
                        userinfo.avatarImg = avatarImg;
                    }

                    userinfo.setToken(access_token);
                    userinfo.setName(nickname);
                    userinfo.setUsername(username);
                    userinfo.setImg(img);
                    userinfo.setSex(sex);
                    userinfo.setQq(qq);
                    userinfo.setTime(time);
                    userinfo.setPhone(phone);
                    userinfo.setChanged(changed);
                    userinfo.SaveUserInfo();


                    userinfo.setAvatarImg(avatarImg);

                    userinfo.setScore(score);
                    userinfo.setIsRealName(isRealName);
                    userinfo.setRealName(realName);

                    if (mSelectNewDialog != null){
                        //刷新津贴弹窗的最大可用津贴
                        String balance = "0";
                        // Null, empty and "0.00" balances are all passed to the dialog as "0".
                        if (DataHelper.getInstance().getUserinfo().userAllowanceBalance != null && !"".equals(DataHelper.getInstance().getUserinfo().userAllowanceBalance)
                                && !"0.00".equals(DataHelper.getInstance().getUserinfo().userAllowanceBalance)) {
                            balance = DataHelper.getInstance().getUserinfo().userAllowanceBalance;
                        }
                        mSelectNewDialog.inputAllowance(balance, maxAllowanceDiscount,userinfo.getIsRealName(),0.0F);
                    }

                }
            } catch (JSONException e) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsDebugData("event_fhyx_debug", "MainFA", "getToken", e.getMessage(), "error");
            }
        }
    }

    private void addWishList(String productId) {
        if (!TextUtils.isEmpty(DataHelper.getInstance().getUserinfo().getToken())) {
            showAddWishIngDialog();
            NetNewThread thread = new NetNewThread(myHander);
            // 146 is the request code; the reply comes back through myHander.
            thread.SetParamAddWish(146, productId, DataHelper.getInstance().getUserinfo().getToken());
            thread.start();
        } else {
            // Without a token the user is sent to log in through the launcher, since adding may
            // need the Steam bind page.
            hasNotLogin(addSteamWishLoginLauncher);
        }
    }

    private void praseAddWish(String data) {
        // The progress dialog opened by showAddWishIngDialog is closed before the result is
        // handled, on every path.
        if (steamWishlistPanelDialog != null && steamWishlistPanelDialog.isShowing()) {
            steamWishlistPanelDialog.dismiss();
        }
        if (data != null && !data.isEmpty()) {
            try {
                AddWishData wishData = new Gson().fromJson(data, AddWishData.class);
                if (wishData != null) {
                    // Code 200 is success, 1928 means no bound Steam account, and any other code
                    // is treated as a failure.
                    if (wishData.getCode() == 200) {
                        //添加成功
                        showWishAddSucceedDialg();

                        // Marks the game as added during this screen; the bottom dialog then shows
                        // the text that has no add button.
                        steamWish = "2";
                        updateSteamWishState(mProductId);
                    } else if (wishData.getCode() == 1928) {
                        //还未绑定steam
                        showSteamBindDialg(wishData.getMsg());
                    } else {
                        //添加失败
                        showWishAddFailDialg();

                    }
                }
            } catch (Exception e) {
                // After a parse failure the add button is re-enabled only in state "1", where
                // updateSteamWishState had disabled it.
                if ("1".equals(steamWish)) {
                    mHeaderBinding.clAddwish.setEnabled(true);
                }
            }
        }

    }

    private void showAddWishIngDialog() {
        if (steamWishlistPanelDialog == null) {
            steamWishlistPanelDialog = new SteamWishlistPanelDialog(getActivity());
        }
        steamWishlistPanelDialog.setMessage("正在添加游戏到Steam愿望单请耐心等待……");
        if (!steamWishlistPanelDialog.isShowing()) {
            steamWishlistPanelDialog.show();
        }
    }

    private void updateSteamWishState(String productId) {
        // The binding is null before the header is inflated, so the call is a no-op then.
        if (mHeaderBinding == null) {
            return;
        }
        //商品ID为空时不显示
        if (TextUtils.isEmpty(productId)) {
            mHeaderBinding.clAddwish.setVisibility(View.GONE);
            return;
        }
        // steamWish is "0" (not added), "1" (already added) or "2" (added during this screen). For
        // "2" or null, neither branch runs and the header keeps its current look.
        if ("0".equals(steamWish)) {
            mHeaderBinding.clAddwish.setEnabled(true);
            mHeaderBinding.llWishAdd.setVisibility(View.VISIBLE);
            mHeaderBinding.llWishReady.setVisibility(View.GONE);
            mHeaderBinding.llWishAdd.setBackgroundResource(R.drawable.bg_gamedetail_addwish);
            mHeaderBinding.ivWishheart.setImageResource(R.drawable.iv_wish_emptyheart);
            mHeaderBinding.tvAddwish.setText(ChineseUtils.translate("添加愿望单"));
            // The listener captures productId, so each call rebinds it to the id that was passed
            // in. OnDoubleClickListener drops rapid repeat taps, so only one add request is sent.
            mHeaderBinding.llWishAdd.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    addWishList(productId);
                }
            });
        } else if ("1".equals(steamWish)) {
            mHeaderBinding.clAddwish.setEnabled(false);
            mHeaderBinding.llWishAdd.setVisibility(View.GONE);
            mHeaderBinding.llWishReady.setVisibility(View.VISIBLE);
            mHeaderBinding.llWishReady.setBackgroundResource(R.drawable.bg_gamedetail_addwish_added);
            mHeaderBinding.ivWishheartReady.setImageResource(R.drawable.iv_wish_readyheart);
            mHeaderBinding.tvAddwishReady.setText(ChineseUtils.translate("已添加"));
        }
    }

    /**
     * 添加愿望单浮窗
     */
    private void showSteamWishlistDialog(int type) {
        if (steamWishlistBottomDialog == null) {
            steamWishlistBottomDialog = new SteamWishlistBottomDialog(getActivity());
        }
        String title = "";
        // type 0 means already reserved and 1 means just reserved; any other value leaves the
        // title empty.
        if (type == 0) {
            title = "您已经预约过了";
        } else if (type == 1) {
            title = "预约成功";
        }
        String description = "";
        String toastinfo = "";
        String buttonMessage = "";

        // Only state "1" gets an add button and hint; "2" and "0" show the description alone.
        if ("1".equals(steamWish)) {
            description = "我们将在游戏到货第一时间通知您，您还可以一键添加游戏到Steam愿望单获取邮件通知";
            buttonMessage = "添加到愿望单";
            toastinfo = "添加游戏到Steam愿望单";
        } else if ("2".equals(steamWish)) {
            description = "我们将在游戏到货第一时间通知您，届时Steam也会通过邮件通知您";
            toastinfo = "";
            buttonMessage = "";
        } else if ("0".equals(steamWish)) {
            description = "我们将在游戏到货第一时间通知您";
            toastinfo = "";
            buttonMessage = "";
        }

        steamWishlistBottomDialog.setTitleText(ChineseUtils.translate(title)).setDescriptionText(ChineseUtils.translate(description),ChineseUtils.translate(toastinfo)).setBottomButton(steamWish, ChineseUtils.translate("关闭"), ChineseUtils.translate(buttonMessage)).setOnButtonClickListener(new SteamWishlistBottomDialog.OnButtonClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                // The id comes from the product selected now, not mProductId, so the add applies
                // to the current selection.
                GameProduct product = mViewModel.getCurrentProduct();
                if (product == null) {
                    return;
                }
                addWishList(product.getId());
            }

            @Override
            public void onReadyClick() {

            }

            @Override
            public void onCollapseClick() {

            }

        }).setCollapseAction(null);
        if (!steamWishlistBottomDialog.isShowing()) {
            steamWishlistBottomDialog.show();
        }
    }

    private void showSteamBindDialg(String msg) {
        if (steamBindAccountPromptDialog == null) {
            steamBindAccountPromptDialog = new SteamBindAccountPromptDialog(getActivity());
        }
        String text = msg;
        // An empty server message falls back to the default bind prompt.
        if (TextUtils.isEmpty(msg)) {
            text = "您尚未绑定Steam账号，是否立即前往绑定？";
        }

        // This dialog instance is shared with the failure and success prompts, so every builder
        // call here must set all fields again. setSingleMode(false) undoes the single-button mode
        // left by showWishAddSucceedDialg.
        steamBindAccountPromptDialog.setMessage(text).setCancelText("取消").setConfirmText("绑定账号").setOnButtonClickListener(new SteamBindAccountPromptDialog.OnButtonClickListener() {
            @Override
            public void onCancelClick() {

            }

            @Override
            public void onConfirmClick() {
                //绑定steam
                Intent steamIntent = new Intent();
                steamIntent.putExtra("opentype", 1);
                steamIntent.setClass(getActivity(), AppSteamBindActivity.class);
                // The bind page is opened with request code 2 through startActivityForResult, not
                // through addSteamWishLoginLauncher.
                startActivityForResult(steamIntent, 2);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

            }

        }).setCancelAction(null).setConfirmAction(null).setSingleMode(false);
        // If the dialog is already showing, its content is changed in place and show is not called
        // again.
        if (!steamBindAccountPromptDialog.isShowing()) {
            steamBindAccountPromptDialog.show();
        }
    }

    private void showWishAddFailDialg() {
        if (steamBindAccountPromptDialog == null) {
            steamBindAccountPromptDialog = new SteamBindAccountPromptDialog(getActivity());
        }
        String message = "添加游戏到Steam愿望单失败，请重试";

        steamBindAccountPromptDialog.setMessage(message).setCancelText("取消").setConfirmText("重新添加").setOnButtonClickListener(new SteamBindAccountPromptDialog.OnButtonClickListener() {
            @Override
            public void onCancelClick() {

            }

            @Override
            public void onConfirmClick() {
                //重新添加
                GameProduct product = mViewModel.getCurrentProduct();
                if (product == null) {
                    return;
                }
                addWishList(product.getId());

            }

        }).setCancelAction(null).setConfirmAction(null).setSingleMode(false);
        if (!steamBindAccountPromptDialog.isShowing()) {
            steamBindAccountPromptDialog.show();

        }
    }

    private void showWishAddSucceedDialg() {
        if (steamBindAccountPromptDialog == null) {
            steamBindAccountPromptDialog = new SteamBindAccountPromptDialog(getActivity());
        }
        String message = "已成功添加到Steam愿望单！";
        // Single mode hides the cancel button; the other two prompts turn it off again before
        // showing.
        steamBindAccountPromptDialog.setMessage(message).setSingleMode(true).setConfirmAction(null);
        if (!steamBindAccountPromptDialog.isShowing()) {
            steamBindAccountPromptDialog.show();
        }
    }

    private void setDialogProcessing(boolean isProcessing) {
        if (mSelectNewDialog != null) {
            mSelectNewDialog.setProcessing(isProcessing);
        }
    }

    private void showSaleData(GameCommodity mCommodity, GameProduct mGameProduct) {
        // Returns without touching the header when either object is missing.
        if (mCommodity == null || mGameProduct == null) {
            return;
        }
        String makeTime = "";
        // For a DLC ("1") the release time comes from the commodity, otherwise from the product.
        if ("1".equals(mCommodity.getIsDlc())){
            makeTime = mCommodity.getMakeTime();
        }else{
            makeTime = mGameProduct.getMakeTime();
        }
        String developerName = "";
        if (mGameProduct.getGameDeveloper() != null) {
            developerName = mGameProduct.getGameDeveloper().getName();
        }
        boolean timeEmpty = TextUtils.isEmpty(makeTime);
        boolean developerEmpty = TextUtils.isEmpty(developerName);
        if (timeEmpty && developerEmpty) {
            //不显示
            mHeaderBinding.tvDateAndDev.setVisibility(View.GONE);
        } else {
            //时间和厂家只要其一不为空
            mHeaderBinding.tvDateAndDev.setVisibility(View.GONE);
            if (timeEmpty) {
                //若为空显示另一个数据
                mHeaderBinding.tvDateAndDev.setText(ChineseUtils.translate(developerName));
            } else {
                if (developerEmpty) {
                    mHeaderBinding.tvDateAndDev.setText(ChineseUtils.translate(makeTime));

                } else {
                    //两个数据都不为空
                    mHeaderBinding.tvDateAndDev.setText(ChineseUtils.translate(makeTime + " / " + developerName));

                }
            }
        }

        if (makeTime != null) {
            // The "上市" suffix is stripped for the market time label, so "X上市" is shown as "X".
            String marketTime = makeTime.replace("上市", "");
            mHeaderBinding.tvMarketTime.setText(ChineseUtils.translate(marketTime));

        }
    }

    //实名认证
    public void setRealName() {
        infoDialog = new PCoinRealNameInfoDialog(getContext());
        infoDialog.setCanceledOnTouchOutside(false);
        infoDialog.setSubmitIntface(new PCoinRealNameInfoDialog.RealNameSubmitIntface() {
            @Override
            public void submit(String realName, String idCard) {
                // Name and ID number are passed through MD5Tool before submission.
                String realNameStr = MD5Tool.getEncrypt(realName);
                String idStr = MD5Tool.getEncrypt(idCard);
                if (!realNameStr.isEmpty() && !idStr.isEmpty()) {
                    submitRealName(realNameStr, idStr, DataHelper.getInstance().getUserinfo().getToken());
                } else {
                    submitRealName(realName, idCard, DataHelper.getInstance().getUserinfo().getToken());
                }
            }
        });
        infoDialog.show();
    }

    public void submitRealName(String realName, String idCard, String token) {
        String token2 = "";
        try {
            // Only the token is URL-encoded as UTF-8; the name and ID values are passed on as
            // given. UTF-8 is always supported in Java, so token2 keeps the encoded token.
            token2 = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException uee) {

        }

        NetNewThread thread = new NetNewThread(myHander);
        // 120 is the request code for submitting; the reply is parsed by praseRealName.
        thread.SetParamRealName(120, realName, idCard, token2);
        thread.start();

    }

    /**
     * 解析提交姓名和身份证后的返回结果
     *
     * @param data
     */
    private void praseRealName(String data) {
        if (data != null && !data.isEmpty()) {
            try {
                SubmitRealNameData realNameData = new Gson().fromJson(data, SubmitRealNameData.class);
                if (realNameData != null) {
                    // Only status 1 with ischeck 2 starts the follow-up query with the returned
                    // authkey.
                    if (realNameData.getStatus() == 1) {
                        if (realNameData.getIscheck() == 2) {
                            //返回authkey,进行实名认证查询
                            roundRealName(realNameData.getAuthkey(), DataHelper.getInstance().getUserinfo().getToken());
                        }
                    }
                    // The server message is toasted whenever present, on success and on failure
                    // alike.
                    if (realNameData.getMsg() != null) {
                        GlobalToast.showToast(realNameData.getMsg());
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    public void roundRealName(String authStr, String token) {
        String token2 = "";

        try {
            token2 = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException uee) {

        }
        // The authkey is kept on the fragment before the query request is started.
        this.authkeyStr = authStr;
        NetNewThread thread = new NetNewThread(myHander);
        // 89 is the request code for the verification query.
        thread.SetParamRealNameQuery(89, authStr, token2);
        thread.start();
    }

}
