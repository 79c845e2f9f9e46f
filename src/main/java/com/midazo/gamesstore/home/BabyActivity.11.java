package com.midazo.gamesstore.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import com.midazo.MyView.BabyNewPopWindow;
import com.midazo.MyView.BabyPopWindow;
import com.midazo.MyView.CustomDialog;
import com.midazo.MyView.DetailPopWindow;
import com.midazo.MyView.GameDetailSteamBuyDialog;
import com.midazo.MyView.MyHorizontalScrollView;
import com.midazo.MyView.ProductCouponListWindow;
import com.midazo.MyView.ShowSelectDialog;
import com.midazo.MyView.dialog.SteamBuyDialog;
import com.midazo.MyView.dialog.SteamBuyResultDialog;
import com.midazo.MyView.loadDialogUtils;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.order.BuyTmpOrderData;
import com.midazo.gamesstore.Data.steambuy.SteamBuyOrderCreateData;
import com.midazo.gamesstore.Data.steambuy.SteamBuyQueryResultData;
import com.midazo.gamesstore.Data.steambuy.SteamOrdersetData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.steambind.AppSteamBindActivity;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.GsonCodeUtil;
import com.midazo.gamesstore.tool.InputDialog;
import com.midazo.http.HttpUtil;
import com.midazo.http.NetNewThread;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.galranix.chinese.ChineseUtils;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;
import org.json.JSONObject;

/**
 * Screen that drives a Steam purchase as a chain of requests whose results come back on
 * myWebHandler: 62 checks the order setup, 63 creates the order, and 64 queries it and is polled
 * until the order settles.
 */
public class BabyActivity extends AppCompatActivity implements BabyPopWindow.OnItemClickListener
        , MyHorizontalScrollView.OnItemClickListener, View.OnClickListener, BabyNewPopWindow.OnItemClickListener,
        NestedScrollView.OnScrollChangeListener, DetailPopWindow.OnItemClickListener, ProductCouponListWindow.OnItemClickListener,
        PopupWindow.OnDismissListener, InputDialog.dialogListener {

    private int currentgamedetailid = 0;

    private String steamBuyId = "";
    private String orderkey;
    private String steamBuyPayType = "";
    private int queryNum = 1;
    private BottomSheetDialog dialog;
    private SteamBuyDialog steamBuyDialog;
    private boolean isSteamBuyResult = false;
    private SteamBuyResultDialog steamBuyResultDialog;


    //判断当前游戏是否已经加入了游戏库中
    private boolean isReadyJoin(String gameid, Map<String, List<String>> libMap) {
        if (libMap == null) return false;
        boolean isHave = false;
        for (Map.Entry<String, List<String>> entry : libMap.entrySet()) {
            String gameidKey = entry.getKey();
            List<String> libs = entry.getValue();

            if (gameid.equals(gameidKey)) {
                isHave = true;
                break;
            }
        }
        return isHave;
    }

    /**
     * Maps the first num library ids of the current game to their detailMap values, in list order.
     * An id with no detailMap entry is skipped but still uses up one of the num slots. For
     * example, with libs [a,b,c], num 2 and detailMap holding only b, the result is [value of b].
     * The result is empty when no key matches currentgamedetailid. Both maps must be non-null.
     */
    private List<String> getAdAwardList(int num, Map<String, List<String>> libMap, Map<String, String> detailMap) {
        List<String> libsResult = new ArrayList<>();

        String currentid = currentgamedetailid + "";
        for (Map.Entry<String, List<String>> entry : libMap.entrySet()) {
            String gameidKey = entry.getKey();
            List<String> libs = entry.getValue();

            if (!currentid.equals(gameidKey)) continue;

            if (libs != null) {
                for (int i = 0; i < libs.size(); i++) {
                    String s = libs.get(i);
                    if (i < num) {
                        for (Map.Entry<String, String> entry2 : detailMap.entrySet()) {
                            String key = entry2.getKey();
                            String value = entry2.getValue();
                            if (key.equals(s)) {
                                libsResult.add(value);
                            }
                        }
                    }
                }
            }

            // Map keys are unique, so only one entry can match the current game and the scan can
            // stop here.
            break;
        }
        return libsResult;
    }

    /**
     * Counts the current game's library ids that have a detailMap entry and returns true only when
     * that count is strictly greater than num. For example, 3 matches with num 3 gives false.
     */
    private boolean getAwardNum(int num, Map<String, List<String>> libMap, Map<String, String> detailMap) {
        int n = 0;
        String currentid = currentgamedetailid + "";
        for (Map.Entry<String, List<String>> entry : libMap.entrySet()) {
            String gameidKey = entry.getKey();
            List<String> libs = entry.getValue();

            if (!currentid.equals(gameidKey)) continue;

            if (libs != null) {
                for (int i = 0; i < libs.size(); i++) {
                    String s = libs.get(i);
                    for (Map.Entry<String, String> entry2 : detailMap.entrySet()) {
                        String key = entry2.getKey();
                        String value = entry2.getValue();
                        if (key.equals(s)) {
                            n++;
                            // Stop at the first match so each library id is counted once.
                            break;
                        }
                    }
                }
            }

            break;
        }
        return n > num;
    }

    /**
     * The id is stored before the check, so a null or empty id still overwrites steamBuyId but
     * sends no request.
     */
    public void steamBuyNow(String id) {
        this.steamBuyId = id;
        if (id == null || "".equals(id)) return;
        steamByOrder();
    }

    private void steamByOrder() {
        NetNewThread thread = new NetNewThread(myWebHandler);
        thread.SetParamOrdersetNew(62, steamBuyId, DataHelper.getInstance().getUserinfo().getToken());
        thread.start();
    }

    /**
     * The status comes from two response formats. With webapi2 it is data.steamstatus, and only
     * when code is 200 with non-null data. Otherwise it is the top-level "status" field. A parse
     * error or a missing field leaves 0. Status 1 opens the pay-type dialog, 2 opens Steam
     * binding, and 0 shows the server message. Any other value does nothing.
     */
    private void praseOrderJson(String json) {
        if (json == null || "".equals(json) || !GsonCodeUtil.getInstance().isJSONValid(json))
            return;
        Gson gson = new Gson();
        SteamOrdersetData data = gson.fromJson(json, SteamOrdersetData.class);
        int status = 0;
        if (DataHelper.getInstance().getIsUseWebapi2() == 1) {
            if (data.getCode() != 200 || data.getData() == null) {
                status = 0;
            } else {
                status = data.getData().getSteamstatus();
            }
        } else {
            try {
                JSONObject json2 = new JSONObject(json);
                if (json2.has("status")) {
                    status = json2.getInt("status");
                }
            } catch (Exception e) {
            }
        }
        if (status == 1) {
            GameDetailSteamBuyDialog steamBuyDialog = new GameDetailSteamBuyDialog(BabyActivity.this, data);
            steamBuyDialog.setClickListener(new GameDetailSteamBuyDialog.ClickListener() {
                @Override
                public void clickBuy(SteamOrdersetData data, int i) {
                    // -1 means no pay type was chosen, so no order is created.
                    if (i == -1) return;
                    steamBuyPayType = i + "";
                    steamBuyCreateOrder(data.getData().getAuthkey(), steamBuyPayType);
                }
            });
            steamBuyDialog.show();
        } else if (status == 2) {
            Intent intent = new Intent(BabyActivity.this, AppSteamBindActivity.class);
            intent.putExtra("opentype", 1);
            intent.putExtra("isSteamBuySync", true);
            // The result comes back with request code 101.
            startActivityForResult(intent, 101);
        } else if (status == 0) {
            GlobalToast.showToast(data.getMsg());
        }
    }

    private void steamBuyCreateOrder(String gameauth, String payType) {
        NetNewThread thread = new NetNewThread(myWebHandler);
        thread.SetParamCreateSteamform(63, gameauth, payType, DataHelper.getInstance().getUserinfo().getToken());
        thread.start();
    }

    /**
     * Reshapes the older format into the webapi2 form: status 1 becomes code 200 with the orderkey
     * placed into a new DataDTO, and any other status becomes the code. Without a "status" field
     * the code stays as Gson parsed it.
     */
    private void praseCreateOrder(String json) {
        if (json == null || "".equals(json) || !GsonCodeUtil.getInstance().isJSONValid(json))
            return;
        Gson gson = new Gson();
        SteamBuyOrderCreateData data = gson.fromJson(json, SteamBuyOrderCreateData.class);
        if (data != null) {
            if (DataHelper.getInstance().getIsUseWebapi2() != 1) {
                try {
                    JSONObject json2 = new JSONObject(json);
                    if (json2.has("status")) {
                        int status = json2.getInt("status");
                        if (status == 1) {
                            data.setCode(200);
                            if (json2.has("orderkey")) {
                                String orderkey = json2.getString("orderkey");
                                SteamBuyOrderCreateData.DataDTO dto = new SteamBuyOrderCreateData.DataDTO();
                                dto.setOrderkey(orderkey);
                                data.setDataDTO(dto);
                            }
                        } else {
                            data.setCode(status);
                        }
                    }
                } catch (Exception e) {
                }
            }
            if (data.getCode() == 200) {
                if (data.getDataDTO() == null) return;
                // Kept in a field because the delayed polling tasks query this key again.
                orderkey = data.getDataDTO().getOrderkey();
                steamBuyQueryorder(data.getDataDTO().getOrderkey());
            } else {
                if (data.getMsg() == null) return;
                GlobalToast.showToast(data.getMsg());
            }
        }
    }

    private void steamBuyQueryorder(String orderk) {
        NetNewThread thread = new NetNewThread(myWebHandler);
        thread.SetParamSteamQueryorder(64, orderk, DataHelper.getInstance().getUserinfo().getToken());
        thread.start();
    }

    /**
     * Reshapes the older format the same way as the create step, then branches on the inner data
     * code. Codes 1, 2, 3 and 5 poll again after 3 s. Code 4 needs payment: paytype 1 opens the
     * web payment page and paytype 2 keeps polling. Code 6 shows the success dialog. Any other
     * code ends the polling.
     */
    private void praseQureyOrder(String json) {
        if (json == null || "".equals(json) || !GsonCodeUtil.getInstance().isJSONValid(json))
            return;
        Gson gson = new Gson();
        SteamBuyQueryResultData data = gson.fromJson(json, SteamBuyQueryResultData.class);
        if (data != null) {
            if (DataHelper.getInstance().getIsUseWebapi2() != 1) {
                try {
                    JSONObject json2 = new JSONObject(json);
                    if (json2.has("status")) {
                        int status = json2.getInt("status");
                        if (status == 1) {
                            data.setCode(200);
                            SteamBuyQueryResultData.DataDTO dto = new SteamBuyQueryResultData.DataDTO();
                            if (json2.has("paytype")) {
                                int paytype = json2.getInt("paytype");
                                dto.setPaytype(paytype);
                            }
                            if (json2.has("payurl")) {
                                String payurl = json2.getString("payurl");
                                dto.setPayurl(payurl);
                            }
                            if (json2.has("msg")) {
                                String msg = json2.getString("msg");
                                dto.setMsg(msg);
                            }
                            if (json2.has("code")) {
                                int code = json2.getInt("code");
                                dto.setCode(code);
                            }

                        } else {
                            data.setCode(status);
                        }
                    }
                } catch (Exception e) {
                }
            }
            if (data.getCode() == 200) {
                // In result mode a successful query only shows its message and does not touch the
                // dialogs or schedule a new poll.
                if (isSteamBuyResult) {
                    GlobalToast.showToast(data.getData().getMsg());
                } else {
                    // One progress dialog is created on the first response and reused, so repeated
                    // polls update it instead of stacking new dialogs.
                    if (steamBuyDialog == null) {
                        steamBuyDialog = new SteamBuyDialog(BabyActivity.this);
                        steamBuyDialog.show();
                        steamBuyDialog.setMsg(data.getData().getCode());
                    } else {
                        steamBuyDialog.setMsg(data.getData().getCode());
                    }
                    if (data.getData().getCode() == 1
                            || data.getData().getCode() == 2
                            || data.getData().getCode() == 3
                            || data.getData().getCode() == 5) {
                        // Each response schedules at most one follow-up query, so a single order
                        // keeps one polling chain.
                        myWebHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // queryNum is appended to the progress text.
                                loadDialogUtils.setDialogMsg(data.getData().getMsg() + "..." + queryNum);
                                steamBuyQueryorder(orderkey);
                            }
                        }, 3000);
                    } else if (data.getData().getCode() == 4) {
                        if (data.getData().getPaytype() == 1) {
                            //跳转webview 支付
                            Intent i = new Intent(BabyActivity.this, AppWebActivity.class);
                            i.putExtra("json", data.getData().getPayurl());
                            i.putExtra("isSteamBuy", true);
                            // The result comes back with request code 102.
                            startActivityForResult(i, 102);
                        } else if (data.getData().getPaytype() == 2) {
                            myWebHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    steamBuyQueryorder(orderkey);
                                }
                            }, 3000);
                        }
                    } else if (data.getData().getCode() == 6) {
                        GlobalToast.showToast(data.getData().getMsg());
                        if (steamBuyDialog != null) {
                            steamBuyDialog.dismiss();
                        }
                        // 1 is passed on this success branch and 0 on the failure branch below,
                        // together with the matching setMsg argument.
                        steamBuyResultDialog = new SteamBuyResultDialog(BabyActivity.this, 1);
                        steamBuyResultDialog.setClickListener(new SteamBuyResultDialog.ClickListener() {
                            @Override
                            public void clickCheck() {
                                Intent intent =new Intent(BabyActivity.this,SteamBuyOrderDetailActivity.class);
                                intent.putExtra("orderid",orderkey);
                                startActivity(intent);
                            }
                        });
                        steamBuyResultDialog.show();
                        steamBuyResultDialog.setMsg(1,data.getData().getMsg());
                    }
                }
            } else {
                if (steamBuyDialog != null) {
                    steamBuyDialog.dismiss();
                }
                // A non-200 outer code closes the progress dialog and shows the server message as
                // a failure. No further poll is scheduled.
                steamBuyResultDialog = new SteamBuyResultDialog(BabyActivity.this, 0);
                steamBuyResultDialog.show();
                steamBuyResultDialog.setMsg(0, data.getMsg());
            }
        }
    }

    /**
     * Code 1037 carries "text||productId". With exactly two parts, Yes opens that product and No
     * only leaves. Any other split shows the whole message, and both buttons close the screen.
     * Code 200 opens the new-order checkout. A null msg under 1037 throws, and the catch shows the
     * generic error toast.
     */
    private void praseOrderTmp(String json) {
        if(json!=null&& !json.isEmpty()) {
            try {
                Gson gson = new Gson();

                BuyTmpOrderData data = gson.fromJson(json, BuyTmpOrderData.class);
                if (data != null) {
                    if (data.getCode() == 1037) {
                        String msg = data.getMsg();
                        String[] ss = msg.split("\\|\\|");
                        // split always returns at least one element, so this only guards the ss[0]
                        // access.
                        if (ss.length > 0) {
                            //show diag
                            ShowSelectDialog dialog = new ShowSelectDialog(this, ss[0]);
                            if(ss.length==2) {
                                String finalPid = ss[1];
                                dialog.setYesOnclickListener(new ShowSelectDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {

                                        GameDetailJumpHelper.getInstance().startDetailActivity(BabyActivity.this, finalPid);
                                        onBackPressed();
                                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                        finish();
                                    }
                                });
                                dialog.setNoOnclickListener(new ShowSelectDialog.onNoOnclickListener() {
                                    @Override
                                    public void onNoClick() {
                                        onBackPressed();
                                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                        finish();
                                    }
                                });
                                dialog.show();
                            }else {
                                CustomDialog.Builder builder = new CustomDialog.Builder(BabyActivity.this);
                                // The raw msg is shown here, separators included, converted to the
                                // user's language setting.
                                builder.setMessage(ChineseUtils.toConvert(msg, DataHelper.getInstance(BabyActivity.this).getUserinfo().getLang()));
                                builder.setTitle(R.string.custom_title);
                                builder.setPositiveButton(R.string.address_ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                });
                                builder.setNegativeButton(getResources().getString(R.string.custom_cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                });

                                CustomDialog buyDialog = builder.create();
                                buyDialog.setCanceledOnTouchOutside(false);
                                buyDialog.show();
                            }
                        }
                    } else if (data.getCode() == 200) {
                        Intent intent = new Intent(BabyActivity.this, BuynowNewActivity.class);
                        intent.putExtra("isNewOrderBuy", true);
                        intent.putExtra("isrType", "1");
                        startActivity(intent);
                    }
                    else {
                        if(data.getMsg()!=null){
                            GlobalToast.showToast(ChineseUtils.translate(data.getMsg()));
                        }
                    }
                } else {
                    GlobalToast.showToast( ChineseUtils.translate("出错了,请稍后再试"));
                }
            } catch (Exception e) {
                GlobalToast.showToast( ChineseUtils.translate("出错了,请稍后再试"));
            }
        }
    }

    /**
     * Only non-null values are added, so a missing value leaves its key out instead of sending
     * null.
     */
    private void appendAppInnerParams(Map<String, String> parms){
        if(DataHelper.getInstance()!=null&&DataHelper.getInstance().getAppinnercode()!=null){
            parms.put("appinnercode",DataHelper.getInstance().getAppinnercode());
        }
        if(DataHelper.getInstance()!=null&&DataHelper.getInstance().getAppextraversion()!=null){
            parms.put("appextraversion",DataHelper.getInstance().getAppextraversion());
        }
        if(DataHelper.getInstance()!=null&&DataHelper.getInstance().getAppinneros()!=null){
            parms.put("appinneros",DataHelper.getInstance().getAppinneros());
        }
        if(DataHelper.getInstance()!=null&&DataHelper.getInstance().getAppinnermcode()!=null){
            parms.put("appinnermcode",DataHelper.getInstance().getAppinnermcode());
        }
    }


    /**
     * Moves a network result onto myWebHandler so it is handled there instead of on the OkHttp
     * callback thread. A null payload becomes "", so the handler always finds a "json" string.
     */
    private void sendNetMessage(int what, String data) {
        Message msg = myWebHandler.obtainMessage();
        msg.what = what;
        Bundle data2 = new Bundle();
        if (data == null) {
            data = "";
        }
        data2.putString("json", data);
        msg.setData(data2);
        myWebHandler.sendMessage(msg);
    }

    private void requestByPolicy() {

        String url = Util.GetParamPolicy();

        Map<String, String> params = new HashMap<>();
        appendAppInnerParams(params);

        String sign = "";

        // The policy request is sent with an empty signature.
        HttpUtil.getInstance().post(url, params, sign, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failure uses the same what as success with an empty payload. The handler cannot
                // tell a failure from an empty response body.
                sendNetMessage(0x93, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                String json = getResponseBody(response);

                sendNetMessage(0x93, json);
            }
        });

    }



    /**
     * Returns "" when the response or its body is null or reading fails. OkHttp's body().string()
     * consumes the body, so it can be read only once.
     */
    private String getResponseBody(Response response) {
        String json = "";
        if (response != null && response.body() != null) {
            try {
                json = response.body().string();
            } catch (IOException e) {
            }
        }
        return json;
    }


}
