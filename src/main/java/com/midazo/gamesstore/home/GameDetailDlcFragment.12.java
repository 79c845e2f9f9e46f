package com.midazo.gamesstore.home;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import cn.thinkingdata.analytics.TDAnalytics;
import com.midazo.MyView.GameDetailDlcGoodsNewDialog;
import com.midazo.MyView.GameDetailRedView2;
import com.midazo.MyView.popupwindow.GamedetailGuidePopupWindow;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.CarmlandData;
import com.midazo.gamesstore.Data.Data;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.UserInfo;
import com.midazo.gamesstore.Data.game.GameProduct;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.ThirdConfig;
import com.midazo.gamesstore.tool.GameReportUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.InputDialog;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

import jiguang.chat.activity.fragment.BaseFragment;
import org.json.JSONException;
import org.json.JSONObject;

public class GameDetailDlcFragment extends BaseFragment  implements GameDetailRedView2.clickListener,
GameDetailDlcViewModel.MyDlcCallBack, PopupWindow.OnDismissListener, View.OnClickListener, InputDialog.dialogListener, GamedetailGuidePopupWindow.MoveViewInterFace {

    private GameDetailDlcGoodsNewDialog dlcGoodsNewDialog;

    private String finalMoney;
    private String paymentSchema;
    private int nprice = 0;
    private float maxAllowanceDiscount;
    private String pid;
    private String formid;
    private String channelname = "";

    private ArrayList<CarmlandData> vBuyDatas = new ArrayList<>();
    private int n_num = 0;

    private String payName = "";


    /**
     * The string passed as order_id is parsed as a JSON reply. Status "0" opens the order detail
     * and "1" records the payment and opens the success screen, both for formid and both with
     * result 3 on the host activity. Any other status, or a parse error, does nothing.
     */
    private void readQueryData(String order_id) {
        if (order_id == null || "".equals(order_id))
            return;
        if (order_id == null || "".equals(order_id))
            return;

        try {
            JSONObject jsonObject = new JSONObject(order_id);
            String msg = "";
            String packet = "";
            if (jsonObject.has("status")) {
                packet = jsonObject.getString("status");
            }
            if (jsonObject.has("msg")) {
                msg = jsonObject.getString("msg");
            }


            // The failure toast needs a non-empty msg, but the order detail opens either way.
            if ("0".equals(packet)) {
                if (!TextUtils.isEmpty(msg)) {
                    GlobalToast.showToast("支付失败");
                }
                Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                intent.putExtra("orderid", formid);
                getActivity().setResult(3);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            } else if ("1".equals(packet)) {

                // getNPrice must run before trackPayEvent so that nprice holds the current
                // finalMoney in cents. Schemas other than APMP and WX are not tracked.
                if (ThirdConfig.getInstance().getGravityEngineSDKInstance() != null) {
                    getNPrice();
                    if ("APMP".equals(paymentSchema)) {
                        payName = "支付宝";
                        ThirdConfig.getInstance().getGravityEngineSDKInstance().trackPayEvent(nprice,
                                "CNY", formid, "", "支付宝");

                    } else if ("WX".equals(paymentSchema)) {
                        payName = "微信";
                        ThirdConfig.getInstance().getGravityEngineSDKInstance().trackPayEvent(nprice,
                                "CNY", formid, "", "微信");
                    }
                }

                // payName is only assigned in the branch above, so without the engine SDK, or with
                // a schema other than APMP or WX, the report sends its earlier value, "" at first.
                // An empty vBuyDatas sends an empty game name and pid. The local pid hides the
                // field.
                if ("douyin".equals(channelname)) {
                    String gamename = "", pid = "";
                    if (vBuyDatas != null && vBuyDatas.size() > 0) {
                        gamename = vBuyDatas.get(0).name;
                        pid = vBuyDatas.get(0).pid;
                    }

                    GameReportUtil.getInstance().StatisticsPayInfo(formid, gamename, pid, n_num, payName, finalMoney);
                }
                Handler firstHandler = ApplicationUtil.getUILApplication(getContext()).getFirstHandler();
                if (firstHandler != null) {
                    firstHandler.sendEmptyMessage(115);
                }


                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_oper", "支付成功");
                Intent intent = new Intent(getContext(), PaySuccessActivity.class);
                intent.putExtra("INTENT_EXTRA_ORDER_ID", formid);
                getActivity().setResult(3);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Converts finalMoney from yuan to whole cents, dropping the fraction, so "12.5" gives 1250.
     * On a null, empty or unparseable value, nprice keeps its previous value, 0 at first.
     */
    private void getNPrice() {
        try {
            if (finalMoney != null && !finalMoney.isEmpty()) {
                float price = Float.parseFloat(finalMoney) * 100;
                nprice = (int) (price);
            } else {
                Log.w("GameDetailFragment", "finalMoney is null or empty");
            }
        } catch (Exception e) {

        }
    }

    protected void setProductData(GameProduct gameProduct) {

    }

    protected void bindProductData(String data) {

    }

    private void addToCartsActual(int type) {

    }

    private void setTagView(GameProduct game) {

    }

    private void setTitleDlc(GameProduct game) {

    }

    private void showDlcAttention(GameProduct game) {

    }

    private void resetPriceMaskVisibility(boolean forbacktrue) {

    }

    private void showGuidePopupWindow(boolean isShow) {

    }


    private void jumpToBuyNowActivity(int type) {

    }

    private void showPopShareDialog(GameProduct gameProduct) {

    }

    @Override
    public void failed(IOException e) {

    }

    private void setDialogProcessing(boolean isProcessing) {
        if (dlcGoodsNewDialog != null) {
            dlcGoodsNewDialog.setProcessing(isProcessing);
        }
    }

    /**
     * The processing state set here stays on until getToken runs.
     */
    public void readToken() {
        setDialogProcessing(true);
        requestByToken(DataHelper.getInstance().getUserinfo().getToken());
    }

    /**
     * Processing is cleared first, so it ends for every reply, including a null or empty one, a
     * status-0 reply and a JSON error. Status 0 clears the stored token and username. Any other
     * status reads the profile from "data".
     */
    public void getToken(String response) {
        setDialogProcessing(false);
        if (response != null && !response.isEmpty()) {
            try {
                UserInfo info = DataHelper.getInstance().getUserinfo();
                JSONObject json = new JSONObject(response);
                int status = json.getInt("status");
                if (status == 0) {
                    info.setToken("");
                    info.setUsername("");
                    Data.arrayList_cart.size();
                } else {
                    JSONObject datajson = json.getJSONObject("data");
                    String token = datajson.getString("token");
                    String dec_name = "";
                    String name = datajson.getString("uname");
                    try {
                        // UTF-8 is always supported in Java, so the raw-name fallback only guards
                        // the checked exception.
                        dec_name = URLDecoder.decode(name, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        dec_name = name;
                    }
                    String userDec_name = dec_name;

                    String real_name = datajson.getString("real_name");
                    String sex = datajson.getString("sex");
                    String qq = datajson.getString("qq");
                    String time = datajson.getString("birthday");
                    String changed = datajson.getString("changed");
                    String iphone = datajson.getString("iphone");

                    {
                        String isCheckedTag = datajson.getString("isCheckedTag");
                    }

                    final String userImg = datajson.getString("img");
                    String uid = "";
                    if (datajson.has("uid")) {
                        uid = datajson.getString("uid");
                    }
                    //实名认证
                    String score = datajson.getString("score");
                    String realName = datajson.getString("realName");
                    int isRealName = datajson.getInt("isRealName");


                    info.setUid(uid);
                    TDAnalytics.login(uid);
                    if (datajson.has("bindSteamLink")) {
                        String bindSteamLink = datajson.getString("bindSteamLink");
                        DataHelper.getInstance().setBindSteamLink(bindSteamLink);
                    }

                    // coupon, cart, unpay, unsend, unget and refund use getInt and throw when
                    // absent. By then the uid, the TDAnalytics login and bindSteamLink have
                    // already been applied, but no later setter has run.
                    info.coupon = datajson.getInt("coupon");
                    info.cart = datajson.getInt("cart");
                    info.unpay = datajson.getInt("unpay");
                    info.unsend = datajson.getInt("unsend");
                    info.unget = datajson.getInt("unget");
                    info.refunding = datajson.getInt("refund");
                    // The opt readers fall back to 0, or to the string "0", when a key is absent,
                    // so these fields never abort the update.
                    info.collection = datajson.optInt("collection");

                    info.credits = datajson.optInt("credits");
                    info.submitNum = datajson.optInt("submitNum");
                    info.saleNum = datajson.optInt("saleNum");
                    info.buyNum = datajson.optInt("buyNum");
                    info.totalBalance = datajson.optString("totalBalance", "0");
                    info.balance = datajson.optString("balance", "0");
                    info.userAllowanceBalance = datajson.optString("userAllowanceBalance","0");
                    info.poolSwitch = datajson.optInt("poolSwitch");
                    info.creditsSwitch = datajson.optInt("creditsSwitch");

                    if (datajson.has("lottery")) {  // 抽奖
                        JSONObject lotteryObj = datajson.getJSONObject("lottery");
                        info.isshowlottery = lotteryObj.getInt("isshow");
                    }

                    String avatarUrl = "";
                    if (datajson.has("userFrame")) {
                        JSONObject userFrame = datajson.getJSONObject("userFrame");
                        avatarUrl = userFrame.getString("img");
                        info.avatarImg = avatarUrl;
                    }


                    info.setToken(token);
                    info.setName(real_name);
                    info.setUsername(userDec_name);
                    info.setImg(userImg);
                    info.setSex(sex);
                    info.setQq(qq);
                    info.setTime(time);
                    info.setPhone(iphone);
                    info.setChanged(changed);
                    info.SaveUserInfo();
                    info.setAvatarImg(avatarUrl);

                    info.setScore(score);
                    info.setIsRealName(isRealName);
                    info.setRealName(realName);

                    //更新余额
                    if (dlcGoodsNewDialog != null) {
                        // "0" is sent when the stored allowance is null, empty or "0.00".
                        // Otherwise the stored string is sent as is, capped by
                        // maxAllowanceDiscount in the dialog call.
                        String userAllowance = "0";
                        if (DataHelper.getInstance().getUserinfo().userAllowanceBalance != null
                                && !"".equals(DataHelper.getInstance().getUserinfo().userAllowanceBalance)&&!"0.00".equals(DataHelper.getInstance().getUserinfo().userAllowanceBalance)) {
                            userAllowance = DataHelper.getInstance().getUserinfo().userAllowanceBalance;
                        }

                        dlcGoodsNewDialog.inputAllowance(userAllowance, maxAllowanceDiscount);
                    }


                }
            } catch (JSONException e) {
                // The profile update stops at the first missing required key. The error goes to
                // debug analytics under "MainFA" and "getToken".
                TDAnlyticsUtil.getInstance().sendTDAnlyticsDebugData("event_fhyx_debug", "MainFA",
                        "getToken", e.getMessage(), "error");

            }
        }
    }


}
