package com.midazo.gamesstore.home;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;
import com.midazo.MyView.GameDetailRedView;
import com.midazo.MyView.GameDetailRedView2;
import com.midazo.MyView.popupwindow.GamedetailGuidePopupWindow;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.KeyValue;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.game.GameCommodity;
import com.midazo.gamesstore.Data.game.GameDetailData;
import com.midazo.gamesstore.Data.game.GameProduct;
import com.midazo.gamesstore.tool.GameCommodityUtil;
import com.midazo.gamesstore.tool.InputDialog;
import com.midazo.http.HttpUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import jiguang.chat.activity.fragment.BaseFragment;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import org.json.JSONObject;

public class GameDetailFragment<VM extends GameDetailNewViewModel<GameDetailData>> extends BaseFragment
        implements
        GameDetailNewViewModel.MyCallBack,
        PopupWindow.OnDismissListener,
        View.OnClickListener,
        InputDialog.dialogListener,
        GameDetailRedView2.clickListener,
        GameDetailRedView.clickListener,
        GamedetailGuidePopupWindow.MoveViewInterFace {
    private boolean isLoadData=false;
    private String reqCommodityId;
    private boolean isLoadingCommodity=false;
    private GameProduct cachedGameProduct;

    /**
     * Each request method below pairs one message code with both outcomes. On network failure the
     * same code is sent with an empty string, so the handler for that code must treat an empty
     * body as failure.
     */
    private void requestDelCollect(String token, String userToken) {
        HttpUtil.getInstance().get(Util.DelCollec(token, userToken), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(20, "");

            }

            @Override
            public void onResponse(Call call, Response response) {
                String msg = getResponseBody(response);
                sendNetMessage(20, msg);
            }
        });
    }

    private void requestAdAward(String userToken, String orderId) {
        HttpUtil.getInstance().get(Util.GetGameDetailAd(userToken,orderId), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(59, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                String msg = getResponseBody(response);
                sendNetMessage(59, msg);
            }

        });
    }

    private void requestSteamOrderSet(String params, String reqUrl) {
        Map<String, String> maps = new HashMap<>();
        maps.put("id", params);// 参数活动id
        // The same reqUrl value is encoded into the token field and also passed unencoded to post.
        maps.put("token", encodeToken(reqUrl));
        appendAppInnerParams(maps);

        String strUrl = Util.GetOrderSetNew();
        // When the webapi2 flag equals 1, the API2 endpoint replaces the default one. Any other
        // value keeps the default.
        if (DataHelper.getInstance().getIsUseWebapi2() == 1) {
            strUrl = Util.GetOrderSetNewApi2();
        }
        HttpUtil.getInstance().post(strUrl, maps, reqUrl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                sendNetMessage(62, "");

            }

            @Override
            public void onResponse(Call call, Response response) {
                String msg = getResponseBody(response);
                sendNetMessage(62, msg);

            }
        });
    }

    private void requestSteamCreateOrder(String param1, String param2, String reqUrl) {
        Map<String, String> maps = new HashMap<>();
        maps.put("authkey", param1);
        maps.put("token", encodeToken(reqUrl));
        maps.put("paytype", param2);
        appendAppInnerParams(maps);

        String strUrl = Util.GetCreateSteamform();
        if (DataHelper.getInstance().getIsUseWebapi2() == 1) {
            strUrl = Util.GetCreateSteamformaAPI2();
        }

        HttpUtil.getInstance().post(strUrl, maps, reqUrl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(63, "");
            }

            @Override
            public void onResponse(Call call, Response response) {

                String strData = getResponseBody(response);
                sendNetMessage(63, strData);
            }
        });

    }

    private void requestSteamQueryOrder(String params, String reqUrl) {

        Map<String, String> maps = new HashMap<>();
        maps.put("orderkey", params);
        maps.put("token", encodeToken(reqUrl));
        // This query sends local as 1, while the order-creation and detail requests send 2.
        maps.put("local", "1");
        appendAppInnerParams(maps);

        String strUrl = Util.GetSteamQueryorder();
        if (DataHelper.getInstance().getIsUseWebapi2() == 1) {
            strUrl = Util.GetSteamQueryorderAPI2();
        }
        HttpUtil.getInstance().post(strUrl, maps, reqUrl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                sendNetMessage(64, "");
            }

            @Override
            public void onResponse(Call call, Response response) {

                String msg = getResponseBody(response);
                sendNetMessage(64, msg);
            }
        });

    }

    private void requestArrivalNotice(String productId, String token) {

        // The product id and encoded token travel in the URL, so the form body and the post token
        // argument are both empty.
        HttpUtil.getInstance().post(Util.getArriveNotic(productId, encodeToken(token)),
                new HashMap(),
                "",
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        sendNetMessage(91, "");
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        String msg = getResponseBody(response);
                        sendNetMessage(91, msg);

                    }
                });
    }

    private void requestOrderSetNew(String accToken) {
        Map<String, String> maps = new HashMap<>();
        maps.put("local", "2");
        appendAppInnerParams(maps);

        HttpUtil.getInstance().post(Util.GetNewOrderSetNew(), maps, accToken, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                sendNetMessage(124, "");

            }

            @Override
            public void onResponse(Call call, Response response) {
                String msg = getResponseBody(response);
                sendNetMessage(124, msg);

            }
        });
    }

    private void requestCidReceive(String cidStr, String numStr, String fromWhere, String token) {
        Map<String, String> maps = new HashMap<>();
        maps.put("cidStr", cidStr);
        maps.put("numStr", numStr);
        maps.put("local", "2");
        // fromWhere is optional and is left out when it is null or empty.
        if (fromWhere != null && !fromWhere.isEmpty()) {
            maps.put("fromWhere", fromWhere);
        }
        appendAppInnerParams(maps);

        HttpUtil.getInstance().post(Util.GetCidReceive(), maps, token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                sendNetMessage(50, "");

            }

            @Override
            public void onResponse(Call call, Response response) {
                String msg = getResponseBody(response);
                sendNetMessage(50, msg);

            }
        });
    }

    private void requestCalculateBenefitsNew(
            String rType,
            String expressType,
            String addressId,
            String cidStr,
            String numStr,
            String sTypeStr,
            String totalPrice,
            String couponType,
            String couponValue,
            String useCredits,
            String creditsNum,
            String useAllowance,
            String allowanceNum,
            String token) {
        Map<String, String> maps = new HashMap<>();
        // Only null values are left out here, so an empty string is still sent as an empty field.
        // Callers must pass null to omit a parameter.
        if (rType != null) {
            maps.put("rType", rType);
        }
        if (expressType != null) {
            maps.put("expressType", expressType);
        }
        if (addressId != null) {
            maps.put("addressId", addressId);
        }
        if (cidStr != null) {
            maps.put("cidStr", cidStr);
        }
        if (numStr != null) {
            maps.put("numStr", numStr);
        }
        if (sTypeStr != null) {
            maps.put("sTypeStr", sTypeStr);
        }
        if (totalPrice != null) {
            maps.put("totalPrice", totalPrice);
        }
        if (couponType != null) {
            maps.put("couponType", couponType);
        }
        if (couponValue != null) {
            maps.put("couponValue", couponValue);
        }
        if (useCredits != null) {
            maps.put("useCredits", useCredits);
        }
        if (creditsNum != null) {
            maps.put("creditsNum", creditsNum);
        }
        if (useAllowance != null) {
            maps.put("useAllowance", useAllowance);
        }
        if (allowanceNum != null) {
            maps.put("allowanceNum", allowanceNum);
        }
        // local is always sent and is added after the optional fields, so it overwrites nothing.
        maps.put("local", "2");
        appendAppInnerParams(maps);

        HttpUtil.getInstance().post(Util.GetCalculateBenefitsNew(), maps, token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                sendNetMessage(126, "");

            }

            @Override
            public void onResponse(Call call, Response response) {
                String msg = getResponseBody(response);
                sendNetMessage(126, msg);

            }
        });
    }

    private void requestNewUserAd(String usertoken) {
        // Any exception while building the URL or the JSON body is reported as message 114 with an
        // empty body, the same as a network failure.
        try {
            String strUrl = Util.SetNewUserAD();
            if (DataHelper.getInstance().getIsUseWebapi2() == 1) {
                strUrl = Util.SetNewUserADAPI2();
            }
            // The app fields go in a JSON body and the token goes in an Authtoken header, rather
            // than a form map. A field whose getter returns null is left out of the JSON.
            JSONObject obj = new JSONObject();

            if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppinnercode() != null) {
                obj.put("appinnercode", DataHelper.getInstance().getAppinnercode());
            }
            if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppextraversion() != null) {
                obj.put("appextraversion", DataHelper.getInstance().getAppextraversion());
            }
            if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppinneros() != null) {
                obj.put("appinneros", DataHelper.getInstance().getAppinneros());
            }
            if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppinnermcode() != null) {
                obj.put("appinnermcode", DataHelper.getInstance().getAppinnermcode());
            }

            HttpUtil.getInstance().postJson(strUrl, obj.toString(), new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    sendNetMessage(114, "");
                }

                @Override
                public void onResponse(Call call, Response response) {
                    String msg = getResponseBody(response);
                    sendNetMessage(114, msg);

                }
            }, new KeyValue("Authtoken", encodeToken(usertoken)));
        } catch (Exception e) {
            sendNetMessage(114, "");
        }
    }

    private void requestOrderCreate(String addressId,
                                    String expressType,
                                    String useCredit,
                                    String useAllowance,
                                    String userRemarks,
                                    String phone,
                                    String couponType,
                                    String couponId,
                                    String couponCode,
                                    String ukey,
                                    String uf,
                                    String union,
                                    String isBind,
                                    String userName,
                                    String confirmUserName,
                                    String permit,
                                    String confirmPermit,
                                    String gamSrv,
                                    String gamearea,
                                    String creditsNum,
                                    String allowanceNum,
                                    String token) {
        Map<String, String> maps = new HashMap<>();
        // Unlike the benefit calculation, this request skips empty strings as well as nulls, so an
        // empty value and an absent value produce the same form.
        if (addressId != null && !addressId.isEmpty()) {
            maps.put("address_id", addressId);
        }
        if (expressType != null && !expressType.isEmpty()) {
            maps.put("express_type", expressType);
        }
        if (useCredit != null && !useCredit.isEmpty()) {
            maps.put("use_credit", useCredit);
        }
        if (useAllowance != null && !useAllowance.isEmpty()) {
            maps.put("use_allowance", useAllowance);
        }
        if (userRemarks != null && !userRemarks.isEmpty()) {
            maps.put("user_remarks", userRemarks);
        }
        if (phone != null && !phone.isEmpty()) {
            maps.put("phone", phone);
        }
        if (couponId != null && !couponId.isEmpty()) {
            // coupon_type is sent only together with a non-empty coupon_id. A type given without
            // an id is dropped.
            maps.put("coupon_id", couponId);
            if (couponType != null && !couponType.isEmpty()) {
                maps.put("coupon_type", couponType);
            }
        }
        if (couponCode != null && !couponCode.isEmpty()) {
            maps.put("coupon_code", couponCode);
        }
        if (ukey != null && !ukey.isEmpty()) {
            maps.put("ukey", ukey);
        }
        if (uf != null && !uf.isEmpty()) {
            maps.put("uf", uf);
        }
        if (union != null && !union.isEmpty()) {
            maps.put("union", union);
        }
        if (isBind != null && !isBind.isEmpty()) {
            maps.put("is_bind", isBind);
        }
        if (userName != null && !userName.isEmpty()) {
            maps.put("username", userName);
        }
        if (confirmUserName != null && !confirmUserName.isEmpty()) {
            maps.put("confirm_username", confirmUserName);
        }
        if (permit != null && !permit.isEmpty()) {
            maps.put("permit", permit);
        }
        if (confirmPermit != null && !confirmPermit.isEmpty()) {
            maps.put("confirm_permit", confirmPermit);
        }
        if (gamSrv != null && !gamSrv.isEmpty()) {
            maps.put("gamesrv", gamSrv);
        }
        if (gamearea != null && !gamearea.isEmpty()) {
            maps.put("gamearea", gamearea);
        }
        if (creditsNum != null && !creditsNum.isEmpty()) {
            maps.put("creditsNum", creditsNum);
        }
        if (allowanceNum != null && !allowanceNum.isEmpty()) {
            maps.put("allowanceNum", allowanceNum);
        }
        maps.put("local", "2");
        appendAppInnerParams(maps);
        HttpUtil.getInstance().post(Util.GetOrderCreateNew(), maps, token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(125, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                String msg = getResponseBody(response);
                sendNetMessage(125, msg);

            }
        });
    }

    private void requestByToken(String token) {

        HttpUtil.getInstance().get(Util.GetUserToken(token), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(22, "");

            }

            @Override
            public void onResponse(Call call, Response response) {
                String msg = getResponseBody(response);
                sendNetMessage(22, msg);
            }
        });

    }

    private void requestCollectStatus(String productId, String steamAppId, String userToken) {
        // With no user token nothing is sent and no message 83 is posted, so the caller receives
        // no result for this case.
        if (TextUtils.isEmpty(userToken)) return;
        Map<String, String> maps = new HashMap<>();
        if (productId != null && !productId.isEmpty()) {
            maps.put("productId", productId);
        }
        if (steamAppId != null && !steamAppId.isEmpty()) {
            maps.put("steamAppId", steamAppId);
        }
        appendAppInnerParams(maps);
        HttpUtil.getInstance().post(Util.GetParamCollectStatus(), maps, userToken, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(83, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                String msg = getResponseBody(response);
                sendNetMessage(83, msg);
            }
        });
    }

    private void requestRightTab(String productId, String fid, String userToken) {
        // Same rule as the collect status request. Without a user token, message 148 is never
        // posted.
        if (TextUtils.isEmpty(userToken)) return;
        Map<String, String> maps = new HashMap<>();
        if (productId != null && !productId.isEmpty()) {
            maps.put("productId", productId);
        }
        if (fid != null && !fid.isEmpty()) {
            maps.put("fid", fid);
        }
        appendAppInnerParams(maps);
        HttpUtil.getInstance().post(Util.GetParamRightTab(), maps, userToken, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(148, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                String msg = getResponseBody(response);
                sendNetMessage(148, msg);
            }
        });
    }

    private void requestProductExtra(String productId, String userToken) {
        // Without a user token, message 149 is never posted.
        if (TextUtils.isEmpty(userToken)) return;
        Map<String, String> maps = new HashMap<>();
        if (productId != null && !productId.isEmpty()) {
            maps.put("productId", productId);
        }
        appendAppInnerParams(maps);
        HttpUtil.getInstance().post(Util.GetParamProductExtra(), maps, userToken, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(149, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                String msg = getResponseBody(response);
                sendNetMessage(149, msg);
            }
        });
    }

    private void requstSelectCommityData(String params, String cmdid, String idType, String token) {
        // Stored before the request so the response parser can pick the matching commodity. A
        // second call before the first response overwrites it, so every response is matched
        // against the latest requested id.
        reqCommodityId = cmdid;

        Map<String, String> maps = new HashMap<>();

        // Each id field is sent only when it is non-empty. With no defaultCommodityId the parser
        // still runs, but reqCommodityId stays null and no cached commodity is updated.
        if (params != null && !params.isEmpty()) {
            maps.put("id", params);
        }
        if (cmdid != null && !cmdid.isEmpty()) {
            maps.put("defaultCommodityId", cmdid);
        }
        if (idType != null && !idType.isEmpty()) {
            maps.put("idType", idType);
        }
        // appendAppInnerParams runs last, after every request field has been added to the map.
        maps.put("local", "2");
        appendAppInnerParams(maps);

        HttpUtil.getInstance().post(Util.GetParamGameDetailNew(), maps, token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Parsing skips the loading reset when the body is empty, so the failure path
                // clears isLoadingCommodity itself before posting message 5 with an empty body.
                isLoadingCommodity = false;
                sendNetMessage(5, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                String msg = getResponseBody(response);
                sendNetMessage(5, msg);

            }
        });

    }

    /**
     * Handles message 5. The dialog is dismissed for any input, but isLoadingCommodity is reset
     * only when data is non-empty. An empty string leaves the flag as it was, which is why the
     * failure callback resets it before sending.
     */
    private void praseSelectDataJson(String data) {
        dismissLoadingDialog();
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject obj = new JSONObject(data);
                // A missing or non-numeric code becomes -1, so only an explicit 200 with a
                // data.product object updates state. Any other body is dropped silently, apart
                // from the reset in finally.
                int code = obj.optInt("code", -1);
                if (code == 200) {
                    JSONObject dataObj = obj.optJSONObject("data");
                    if (dataObj != null) {
                        JSONObject productObj = dataObj.optJSONObject("product");
                        if (productObj != null) {
                            String productJson = productObj.toString();
                            Gson gson = new Gson();
                            GameProduct gameProduct = gson.fromJson(productJson, GameProduct.class);
                            if (gameProduct != null) {
                                // 1. 数据加载开关置为true（放这里，确保gameProduct非空才开启）
                                isLoadData = true;
                                // 2. 尝试打印全渲染日志
                                tryLogDetailFullRendered();
                                // Returns the commodity whose id equals reqCommodityId. It can be
                                // null when that id is null or absent from the product, and the
                                // header is still set with the null commodity below.
                                GameCommodity gameCommodity = GameCommodityUtil.findCommodityById(gameProduct, reqCommodityId);
                                // Only the first parsed product is kept. Later responses do not
                                // replace it and only update the selected commodity inside it, so
                                // other product fields stay as first loaded.
                                if (cachedGameProduct == null) {
                                    cachedGameProduct = gameProduct;
                                }
                                // The cached product is updated only when the requested commodity
                                // is found in this response.
                                if (gameCommodity != null) {
                                    updateCachedCommodity(cachedGameProduct, gameCommodity);
                                }
                                setHeadMsg(gameCommodity, gameProduct);
                            }
                        }
                    }
                }
            } catch (Exception e) {
            } finally {
                // 关键：加载完成，重置本次的加载状态
                isLoadingCommodity = false;
                Log.d("praseSelectDataJson", "商品数据加载完成，重置加载状态");
            }
        }
    }

}
