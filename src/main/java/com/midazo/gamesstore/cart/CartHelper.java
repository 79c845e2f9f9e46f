/*
 * Sends the cart's network requests and loads the cart reply into the shared cart store. Each
 * method reads the user token and other values from the DataHelper singleton, builds a URL through
 * Util and sends it with NetServiceHelper's asynchronous GET. The write calls (selection ids,
 * deletes, favorites) go through statusOnlyServiceRequest, which turns the JSON reply into a
 * success flag and a message for a TwoParamsCallback. readCart clears the store returned by
 * getCardataimp() and refills its item lists, selection lists, reduce fields and coupon from the
 * reply. It then caches the raw JSON and reports the item count. sendHgList builds its id list
 * from the lists readCart fills, so its position must index those lists as they were last loaded.
 */
package com.midazo.gamesstore.cart;

import android.text.TextUtils;

import com.midazo.gamesstore.Data.CarOlandData;
import com.midazo.gamesstore.Data.CarmlandData;
import com.midazo.gamesstore.Data.CartCoupon;
import com.midazo.gamesstore.Data.CartCouponData;
import com.midazo.gamesstore.Data.CartHGData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.callback.TwoParamsCallback;
import com.midazo.gamesstore.tool.JsonSafeUtil;
import com.midazo.http.NetServiceHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CartHelper {

    /**
     * Returns "" both when the object is null and when the key is missing, so the parser below
     * never has to handle null strings.
     */
    private String getSafeString(JSONObject jsonObject, String key) {
        if (jsonObject == null) {
            return "";
        }
        return jsonObject.optString(key, "");
    }

    /**
     * Same contract as getSafeString, with 0 for a null object or a missing or non-numeric key.
     */
    private int getSafeInt(JSONObject jsonObject, String key) {
        if (jsonObject == null) {
            return 0;
        }
        return jsonObject.optInt(key, 0);
    }

    /**
     * The flag picks one of two matching pairs of lists that readCart fills. true uses VoHGTJDatas
     * (from "reduce_hk") with Vohglands (from "outmainland"), and false uses vHGTJDatas (from
     * "reduce_com") with Vmhglands (from "mainland").
     */
    void sendHgList(boolean type, int position, TwoParamsCallback<Boolean, String> callback) {
        String id;
        if (type) {
            id = DataHelper.getInstance().getCardataimp().getVoHGTJDatas().get(position).id;
        } else {
            id = DataHelper.getInstance().getCardataimp().getvHGTJDatas().get(position).id;
        }
        // The chosen entry's id comes first, followed by every cart item id of the same region.
        // For example, entry id "7" with cart items "3" and "5" gives "7,3,5". An empty cart list
        // leaves just "7".
        StringBuilder ids = new StringBuilder(id);

        if (type) {
            List<CarOlandData> vohglands = DataHelper.getInstance().getCardataimp().getVohglands();
            int len = vohglands.size();
            for (int i = 0; i < len; i++) {
                ids.append(",").append(vohglands.get(i).id);
            }
        } else {
            List<CarmlandData> vmhglands = DataHelper.getInstance().getCardataimp().getVmhglands();
            int len = vmhglands.size();
            for (int i = 0; i < len; i++) {
                ids.append(",").append(vmhglands.get(i).id);
            }
        }
        // The boolean is sent as "1" or "0", together with the joined ids and the user token.
        String url = Util.GetUHGFormlists(type ? "1" : "0", ids.toString(), DataHelper.getInstance()
                .getUserinfo().getToken());

        statusOnlyServiceRequest(url, callback);
    }

    <T> void deleteCartItem(T object, int position, TwoParamsCallback<Boolean, String> callback) {
        // Only CarmlandData and CarOlandData items are accepted. The key is id, position and did
        // joined by "-", so id "12" at position 3 with did "0" becomes "12-3-0".
        String url;
        if (object instanceof CarmlandData) {
            CarmlandData data = (CarmlandData) object;
            url = Util.DelCar(DataHelper.getInstance().getUserinfo().getToken(),
                    data.id + "-" + position + "-" + data.did);
        } else if (object instanceof CarOlandData) {
            CarOlandData data = (CarOlandData) object;
            url = Util.DelCar(DataHelper.getInstance().getUserinfo().getToken(),
                    data.id + "-" + position + "-" + data.did);
        } else {
            // Any other type returns here without a request, and the callback is never invoked.
            return;
        }
        statusOnlyServiceRequest(url, callback);
    }

    /**
     * Takes an already built ids string and passes it to the same delete URL as deleteCartItem.
     */
    void deleteCart(String ids, TwoParamsCallback<Boolean, String> callback) {
        String url = Util.DelCar(DataHelper.getInstance().getUserinfo().getToken(), ids);

        statusOnlyServiceRequest(url, callback);
    }

    /**
     * Fire-and-forget: the GET is sent with no callback, so the reply and any failure are ignored.
     */
    void sendStatisticsInfo(int type, String pid, String orderID, String oid, String mid, int status) {
        DataHelper
                dataHelper =
                DataHelper.getInstance();

        String url;

        // A logged-in user (non-empty token) is reported with their uid, and everyone else with
        // "0". All other arguments are the same in both branches.
        if (!dataHelper.getUserinfo().getToken().equals("")) {
            url = Util
                    .GetNewClickUrl(dataHelper.getUserinfo().getUid(), dataHelper.getDeviceid(), 2,
                            dataHelper
                                    .getPackversion(), dataHelper.getChannelname(), dataHelper
                                    .getMyInvitation(), type, pid,
                            orderID, oid, mid, status);
        } else {
            url = Util
                    .GetNewClickUrl("0", dataHelper.getDeviceid(), 2, dataHelper.getPackversion(),
                            dataHelper.getChannelname(), dataHelper.getMyInvitation(), type, pid,
                            orderID, oid, mid, status);
        }
        NetServiceHelper.getInstance().asyncGet(url);
    }

    /**
     * Reports the total item count with a null exception on success, or 0 with the exception when
     * the token is empty or the JSON cannot be parsed.
     */
    void readCart(TwoParamsCallback<Integer, Exception> callback) {
        DataHelper dataHelper = DataHelper.getInstance();
        String url =
                Util.GetCar(dataHelper.getUserinfo().getToken());
        NetServiceHelper.getInstance().asyncGet(url, new NetServiceHelper.NetServiceCallback() {
            @Override
            public void onSuccess(String cartjson) {
                try {
                    JSONObject json = new JSONObject(cartjson);
                    // The store is cleared before the token check and before any parsing. A
                    // rejected token or a JSONException part-way through therefore leaves the
                    // store empty or only partly refilled.
                    dataHelper.getCardataimp().ClearAll();

                    Object carData = json.opt("car");
                    // The token is read again here, inside the async reply, so a logout that
                    // happens while the request is in flight ends with an error callback instead
                    // of parsed data.
                    if (TextUtils.isEmpty(dataHelper.getUserinfo().getToken())) {
                        callback.onCallback(0, new Exception("token is null."));
                        return;
                    }
                    // The count adds the raw lengths of the "mainland" and "outmainland" arrays.
                    // Entries that are not objects and get skipped below still count, while the
                    // "cartj" and "reduce" lists are not counted at all.
                    int totalCount = 0;
                    if (carData instanceof JSONObject) {
                        JSONObject car = (JSONObject) carData;
                        JSONArray mland = car.optJSONArray("mainland");
                        if (mland != null) {
                            totalCount += mland.length();
                            for (int i = 0; i < mland.length(); i++) {
                                JSONObject mobjson = mland.optJSONObject(i);
                                if (mobjson != null) {
                                    String pid = getSafeString(mobjson, "pid");
                                    String id = getSafeString(mobjson, "id");
                                    String
                                            w_img =
                                            getSafeString(mobjson, "w_img");
                                    String name = getSafeString(mobjson, "name");
                                    String ename = getSafeString(mobjson, "ename");
                                    String num = getSafeString(mobjson, "num");
                                    String limit_num = getSafeString(mobjson, "limit_num");
                                    String
                                            oldprice =
                                            getSafeString(mobjson, "oldprice");
                                    String price = getSafeString(mobjson, "price");
                                    String
                                            totalprice =
                                            getSafeString(mobjson, "totalprice");
                                    String max = getSafeString(mobjson, "max");
                                    String type = getSafeString(mobjson, "type");
                                    // A missing "did" becomes "0" rather than the "" getSafeString
                                    // would give. deleteCartItem puts this value into its delete
                                    // key.
                                    String did = "0";
                                    if (mobjson.has("did")) {
                                        did =
                                                getSafeString(mobjson, "did");
                                    }


                                    // The coupon object always exists. When "couponData" is absent
                                    // its fields are simply left unset, and it is only handed on
                                    // through AddmlandData.
                                    int couponStatus = getSafeInt(mobjson, "couponStatus");
                                    CartCouponData couponData = new CartCouponData();

                                    JSONObject
                                            couponObj =
                                            mobjson.optJSONObject("couponData");
                                    if (couponObj != null) {
                                        if (couponObj != null) {
                                            couponData.setId(getSafeString(couponObj, "id"));
                                            couponData.setCondition(getSafeString(couponObj,
                                                    "condition"));
                                            couponData.setEndtime(getSafeString(couponObj,
                                                    "endtime"));
                                            couponData.setTitle(getSafeString(couponObj,
                                                    "title"));
                                        }
                                    }
                                    int status = getSafeInt(mobjson, "status");
                                    // Items whose "type" is exactly "1" go through AddmlandData.
                                    // Any other value, including a missing one, goes to the second
                                    // list below.
                                    if (type.equals("1")) {
                                        dataHelper.getCardataimp().AddmlandData(pid, id, w_img,
                                                name, ename, num, limit_num, oldprice, price,
                                                totalprice, max, status, did, couponStatus,
                                                couponData);
                                    } else {
                                        // These items are copied field by field into
                                        // getVmhglands(), the list sendHgList(false, …) joins,
                                        // without ename's coupon fields.
                                        CarmlandData data = new CarmlandData();
                                        data.pid = pid;
                                        data.id = id;
                                        data.img = w_img;
                                        data.name = name;
                                        data.ename = ename;
                                        data.num = num;
                                        data.limit_num = limit_num;
                                        data.oldprice = oldprice;
                                        data.price = price;
                                        data.totalprice = totalprice;
                                        data.max = max;
                                        data.status = status;
                                        data.did = did;
                                        dataHelper.getCardataimp().getVmhglands().add(data);
                                    }
                                }
                            }
                        }

                        // Mirrors the "mainland" branch, but the items carry no "ename". Type "1"
                        // goes to AddolandData, and the rest go to getVohglands(), which
                        // sendHgList(true, …) reads.
                        JSONArray ohland = car.optJSONArray("outmainland");
                        if (ohland != null) {
                            totalCount += ohland.length();
                            for (int i = 0; i < ohland.length(); i++) {
                                JSONObject mobjson = ohland.optJSONObject(i);
                                if (mobjson != null) {
                                    String pid = getSafeString(mobjson, "pid");
                                    String id = getSafeString(mobjson, "id");
                                    String
                                            w_img =
                                            getSafeString(mobjson, "w_img");
                                    String name = getSafeString(mobjson, "name");
                                    String num = getSafeString(mobjson, "num");
                                    String limit_num = getSafeString(mobjson, "limit_num");
                                    String
                                            oldprice =
                                            getSafeString(mobjson, "oldprice");
                                    String price = getSafeString(mobjson, "price");
                                    String
                                            totalprice =
                                            getSafeString(mobjson, "totalprice");
                                    String max = getSafeString(mobjson, "max");
                                    String type = getSafeString(mobjson, "type");

                                    String did = "0";
                                    if (mobjson.has("did")) {
                                        did =
                                                getSafeString(mobjson, "did");
                                    }
                                    int status = getSafeInt(mobjson, "status");


                                    int couponStatus = getSafeInt(mobjson, "couponStatus");
                                    CartCouponData couponData = new CartCouponData();

                                    JSONObject
                                            couponObj =
                                            mobjson.optJSONObject("couponData");
                                    if (couponObj != null) {
                                        if (couponObj != null) {
                                            couponData.setId(getSafeString(couponObj, "id"));
                                            couponData.setCondition(getSafeString(couponObj,
                                                    "condition"));
                                            couponData.setEndtime(getSafeString(couponObj,
                                                    "endtime"));
                                            couponData.setTitle(getSafeString(couponObj,
                                                    "title"));
                                        }
                                    }
                                    if (type.equals("1")) {
                                        dataHelper.getCardataimp().AddolandData(pid, id, w_img,
                                                name, num, limit_num, oldprice, price, totalprice,
                                                max, status, did, couponStatus, couponData);
                                    } else {
                                        // Built without coupon data, like the mainland fallback
                                        // above.
                                        CarOlandData data = new CarOlandData();
                                        data.pid = pid;
                                        data.id = id;
                                        data.img = w_img;
                                        data.name = name;
                                        data.num = num;
                                        data.limit_num = limit_num;
                                        data.oldprice = oldprice;
                                        data.price = price;
                                        data.totalprice = totalprice;
                                        data.max = max;
                                        data.status = status;
                                        data.did = did;
                                        dataHelper.getCardataimp().getVohglands().add(data);
                                    }
                                }
                            }
                        }
                    }

                    // "reduce_com" fills vHGTJDatas, whose positions sendHgList(false, …) indexes.
                    // The server's "cid" becomes the entry id and "title" becomes the name.
                    JSONArray hg = JsonSafeUtil.optArray(json, "reduce_com");
                    if (!JsonSafeUtil.isEmptyArray(hg)) {
                        for (int i = 0; i < hg.length(); i++) {
                            JSONObject hgobj = JsonSafeUtil.optObject(hg, i);
                            if (hgobj != null) {
                                CartHGData data = new CartHGData();
                                data.id = getSafeString(hgobj, "cid");
                                data.attr = getSafeString(hgobj, "attr");
                                data.img = getSafeString(hgobj, "img");
                                data.oldprice = getSafeString(hgobj, "oldprice");
                                data.name = getSafeString(hgobj, "title");
                                data.price = getSafeString(hgobj, "price");
                                data.status = getSafeInt(hgobj, "status");
                                data.pid = getSafeString(hgobj, "pid");
                                // Only an "isselect" of exactly 1 marks an entry. The store flag
                                // is only ever set to true here, so a single selected entry is
                                // enough to raise it.
                                data.isselected = getSafeInt(hgobj, "isselect") == 1;
                                if (data.isselected) {
                                    dataHelper.getCardataimp().setIsselectTJ(true);
                                }
                                dataHelper.getCardataimp().getvHGTJDatas().add(data);
                            }
                        }
                    }

                    // Same mapping as above for "reduce_hk", which fills VoHGTJDatas and raises
                    // the separate IsoselectTJ flag.
                    hg = JsonSafeUtil.optArray(json, "reduce_hk");
                    if (!JsonSafeUtil.isEmptyArray(hg)) {
                        for (int i = 0; i < hg.length(); i++) {
                            JSONObject hgobj = JsonSafeUtil.optObject(hg, i);
                            if (hgobj != null) {
                                CartHGData data = new CartHGData();
                                data.id = getSafeString(hgobj, "cid");
                                data.attr = getSafeString(hgobj, "attr");
                                data.img = getSafeString(hgobj, "img");
                                data.oldprice = getSafeString(hgobj, "oldprice");
                                data.name = getSafeString(hgobj, "title");
                                data.price = getSafeString(hgobj, "price");
                                data.status = getSafeInt(hgobj, "status");
                                data.pid = getSafeString(hgobj, "pid");

                                data.isselected = getSafeInt(hgobj, "isselect") == 1;

                                if (data.isselected) {
                                    dataHelper.getCardataimp().setIsoselectTJ(true);
                                }
                                dataHelper.getCardataimp().getVoHGTJDatas().add(data);
                            }
                        }
                    }

                    // The reduce fields are only written when the object is present. Otherwise
                    // they keep whatever values the store holds after ClearAll.
                    JSONObject reduce = JsonSafeUtil.optObject(json, "reduce");
                    if (reduce != null) {
                        dataHelper.getCardataimp().hgstatus = getSafeInt(reduce, "status");
                        dataHelper.getCardataimp().hgtitle = getSafeString(reduce, "title");
                        dataHelper.getCardataimp().hgprice = getSafeString(reduce, "price");
                    }

                    // An existing coupon object is reused and overwritten field by field. A reply
                    // without "coupon" sets it to null, so readers must null-check
                    // getCouponData().
                    JSONObject coupon = JsonSafeUtil.optObject(json, "coupon");
                    if (coupon != null) {
                        if (dataHelper.getCardataimp().getCouponData() == null) {
                            dataHelper.getCardataimp().setCouponData(new CartCoupon());
                        }
                        dataHelper.getCardataimp()
                                .getCouponData().id = getSafeString(coupon, "id");
                        dataHelper.getCardataimp()
                                .getCouponData().condition = getSafeString(coupon, "condition");
                        dataHelper.getCardataimp()
                                .getCouponData().endtime = getSafeString(coupon, "endtime");
                        dataHelper.getCardataimp().getCouponData().iscoupon =
                                getSafeInt(coupon, "iscoupon");
                        dataHelper.getCardataimp().getCouponData().limit_money = getSafeString(coupon,
                                "limit_money");
                        dataHelper.getCardataimp().getCouponData().money = getSafeString(coupon, "money");
                    } else {
                        dataHelper.getCardataimp().setCouponData(null);
                    }

                    // Each "cartj" entry is added as id, name, image, price, which is not the
                    // order the fields are read in here.
                    JSONArray jCartjs = JsonSafeUtil.optArray(json, "cartj");
                    if (!JsonSafeUtil.isEmptyArray(jCartjs)) {
                        for (int i = 0; i < jCartjs.length(); i++) {
                            JSONObject cartjobj = JsonSafeUtil.optObject(jCartjs, i);
                            if (cartjobj != null) {
                                String id = getSafeString(cartjobj, "id");
                                String img = getSafeString(cartjobj, "w_img");
                                String name = getSafeString(cartjobj, "name");
                                String price = getSafeString(cartjobj, "price");
                                dataHelper.getCardataimp().AddcartjData(id, name, img, price);
                            }
                        }
                    }
                    //保存
                    dataHelper.setCartDataSave(cartjson);

                    // The raw reply is cached just before this callback, and only when the whole
                    // body parsed.
                    callback.onCallback(totalCount, null);
                } catch (JSONException e) {
                    callback.onCallback(0, e);
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    void addToFavorites(String gid, TwoParamsCallback<Boolean, String> callback) {
        String url =
                Util.AddCollec(gid, DataHelper.getInstance().getUserinfo().getToken());

        statusOnlyServiceRequest(url, callback);
    }

    /**
     * A "status" of exactly 1 means success, and the server's "msg" is passed along. A missing or
     * non-numeric status counts as failure.
     */
    private void statusOnlyServiceRequest(final String url,
                                          final TwoParamsCallback<Boolean, String> callback) {
        NetServiceHelper.getInstance().asyncGet(url, new NetServiceHelper.NetServiceCallback() {
            @Override
            public void onSuccess(String content) {
                try {
                    // A null or empty body produces no callback at all, so callers cannot rely on
                    // always hearing back.
                    if (content != null && !"".equals(content)) {
                        JSONObject json = new JSONObject(content);
                        int status = json.optInt("status");
                        String msg = json.optString("msg");
                        callback.onCallback(status == 1, msg);
                    }
                } catch (JSONException e) {
                    // A malformed body and a network failure both report false with the exception
                    // message as text.
                    callback.onCallback(false, e.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                callback.onCallback(false, e.getMessage());
            }
        });
    }

    /**
     * Runs the runnable when the Single is subscribed on the Android main-thread scheduler. The
     * emitter is never signalled, so only the runnable's side effects matter.
     */
    void runOnUiThread(Runnable runnable) {
        Single.create(emitter -> runnable.run()).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }
}
