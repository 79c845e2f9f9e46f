/*
 * Client for the second-hand trading API, reached through one shared instance. Most methods build
 * a small JSON body with Gson's JsonObject, pick an endpoint under API_URL and a target type, and
 * hand them to the base class's request helpers, which report through a two-value callback whose
 * first value is a success flag. Picture upload and goods submission instead run the synchronous
 * apiRequest inside an RxJava Single on the io scheduler and deliver on the Android main thread.
 * Decimal price strings are multiplied by 100 before sending in goods submission and refund
 * requests. The last three public methods drive a UI flow: a resale request that may demand
 * identity verification, then a status check that can replay the original click.
 */
package com.midazo.gamesstore.secondhand;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.midazo.gamesstore.Data.ApiResult;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.NewApiResult;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.WxPayString;
import com.midazo.gamesstore.Data.secondhand.CommodityPageData;
import com.midazo.gamesstore.Data.secondhand.CommodityTypeData;
import com.midazo.gamesstore.Data.secondhand.DiscountData;
import com.midazo.gamesstore.Data.secondhand.EvaluationListData;
import com.midazo.gamesstore.Data.secondhand.GoodsData;
import com.midazo.gamesstore.Data.secondhand.LogisticsInfo;
import com.midazo.gamesstore.Data.secondhand.MessageData;
import com.midazo.gamesstore.Data.secondhand.OrderData;
import com.midazo.gamesstore.Data.secondhand.PageListData;
import com.midazo.gamesstore.Data.secondhand.RefundDetailData;
import com.midazo.gamesstore.Data.secondhand.SellerEvaluationListData;
import com.midazo.gamesstore.Data.secondhand.SellerGoodsListData;
import com.midazo.gamesstore.Data.secondhand.SimpleGoodsData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.callback.TwoParamsCallback;
import com.midazo.gamesstore.home.Main_FA;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.http.BaseNewApiHelper;
import com.midazo.http.HttpUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class SecondHandApiHelper extends BaseNewApiHelper {
    /**
     * Holds each Disposable created by uploadPicture so disposeAllUploadJob can cancel uploads
     * still running; submitGoods does not add its subscription here.
     */
    private final List<Disposable> mUploadDisposables = new ArrayList<>();

    /**
     * Base for every endpoint in this class except the resale request in shopGoodsToC2cSell, which
     * is built on Util.URL_API instead.
     */
    private static final String API_URL = "https://c2capi.midazo.com";

    /**
     * Initialization-on-demand holder: INSTANCE is built when getInstance first touches this
     * nested class, and JVM class initialization runs that exactly once.
     */
    private static class SecondHandApiHelperHolder {
        private static final SecondHandApiHelper INSTANCE = new SecondHandApiHelper();
    }

    public static SecondHandApiHelper getInstance() {
        return SecondHandApiHelperHolder.INSTANCE;
    }

    /**
     * Disposes each tracked upload that has not finished or been disposed; a disposed Single
     * delivers neither success nor error, so its callback never runs. Entries stay in the list
     * afterwards and are skipped on later calls.
     */
    void disposeAllUploadJob() {
        for (Disposable disposable : mUploadDisposables) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    /**
     * Unless disposed, the callback runs on the main thread with (validate(), data) after a
     * completed request or (false, null) after any error.
     */
    void uploadPicture(@NonNull Bitmap bitmap, @NonNull String type, @NonNull TwoParamsCallback<Boolean, Map<String, String>> callback) {
        // Compression and encoding run inside the Single, so they happen on the io thread chosen
        // by subscribeOn rather than on the caller's thread.
        Disposable disposable = Single.create((SingleOnSubscribe<NewApiResult<Map<String, String>>>) emitter -> {
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    // JPEG at quality 80; the resulting bytes become the base64PicContent field.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, output);
                    output.flush();
                    output.close();
                    byte[] bytes = output.toByteArray();
                    // The bitmap is recycled here, so the caller must not draw or reuse it after
                    // calling uploadPicture, even if the upload later fails.
                    bitmap.recycle();
                    // Base64.DEFAULT inserts line breaks into the encoded text; Gson escapes them
                    // inside the JSON string.
                    String base64 = Base64.encodeToString(bytes, Base64.DEFAULT);
                    JsonObject obj = new JsonObject();
                    obj.addProperty("base64PicContent", base64);
                    obj.addProperty("type", type);
                    // The server's data is parsed as a string-to-string map; result.validate()
                    // becomes the callback flag and result.data its map.
                    emitter.onSuccess(apiRequest(API_URL + "/api/UploadPic", obj.toString(), new TypeToken<HashMap<String, String>>() {
                    }.getType()));
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> callback.onCallback(result.validate(), result.data),
                        throwable -> {
                            // Any exception, from compression or from the request, ends as (false,
                            // null) on the main thread.
                            throwable.printStackTrace();
                            callback.onCallback(false, null);
                        });
        // Stored after subscribe returns so disposeAllUploadJob can reach it; the work itself has
        // already been scheduled on the io thread.
        mUploadDisposables.add(disposable);
    }

    void getGoodsPage(int pageNum,
                             int pageSize,
                             String title,
                             String typeId,
                             @NonNull TwoParamsCallback<Boolean, CommodityPageData> callback) {
        JsonObject object = new JsonObject();
        object.addProperty("pageNum", pageNum);
        object.addProperty("pageSize", pageSize);
        object.addProperty("title", title);
        object.addProperty("typeId", typeId);

        // dataOnlyApiRequest passes only the parsed payload to the callback, whereas the
        // newApiRequest calls further down pass the whole NewApiResult wrapper.
        dataOnlyApiRequest(API_URL + "/api/GoodsPage", object.toString(), CommodityPageData.class, callback);
    }

    /**
     * getTypeList and getMenuList both send an empty JSON object and parse the same
     * List<CommodityTypeData> shape, differing only by endpoint.
     */
    void getTypeList(@NonNull TwoParamsCallback<Boolean, List<CommodityTypeData>> callback) {
        dataOnlyApiRequest(API_URL + "/api/TypeList", "{}", new TypeToken<List<CommodityTypeData>>() {
        }.getType(), callback);
    }

    void getMenuList(@NonNull TwoParamsCallback<Boolean, List<CommodityTypeData>> callback) {
        dataOnlyApiRequest(API_URL + "/api/MenuList", "{}", new TypeToken<List<CommodityTypeData>>() {
        }.getType(), callback);
    }

    /**
     * Same paging fields as getGoodsPage, but a different endpoint and result type, plus a fixed
     * version of "1" in the body.
     */
    void getAllGoodsPage(int pageNum,
                         int pageSize,
                         String typeId,
                         String title,
                         @NonNull TwoParamsCallback<Boolean, PageListData<SimpleGoodsData>> callback) {
        JsonObject object = new JsonObject();
        object.addProperty("pageNum", pageNum);
        object.addProperty("pageSize", pageSize);
        object.addProperty("typeId", typeId);
        object.addProperty("title", title);
        object.addProperty("version", "1");

        Type type = new TypeToken<PageListData<SimpleGoodsData>>() {
        }.getType();

        dataOnlyApiRequest(
                API_URL + "/api/AllGoodsPage",
                object.toString(),
                type,
                callback
        );
    }

    /**
     * goodsStatus is forwarded unchanged; the body carries no user identifier.
     */
    void getMyGoodsPage(int pageNum,
                        int pageSize,
                        int goodsStatus,
                        @NonNull TwoParamsCallback<Boolean, PageListData<SimpleGoodsData>> callback) {
        JsonObject object = new JsonObject();
        object.addProperty("pageNum", pageNum);
        object.addProperty("pageSize", pageSize);
        object.addProperty("goodsStatus", goodsStatus);

        Type type = new TypeToken<PageListData<SimpleGoodsData>>() {
        }.getType();

        dataOnlyApiRequest(API_URL + "/api/UserGoodsPage", object.toString(), type, callback);
    }

    void getMyOrderPage(int pageNum,
                        int pageSize,
                        boolean isBuyer,
                        @NonNull TwoParamsCallback<Boolean, PageListData<OrderData>> callback) {
        JsonObject object = new JsonObject();
        object.addProperty("pageNum", pageNum);
        object.addProperty("pageSize", pageSize);

        Type type = new TypeToken<PageListData<OrderData>>() {
        }.getType();

        // The same paging body goes to the buy-side endpoint when isBuyer is true and to the
        // sale-side endpoint otherwise; both parse as PageListData<OrderData>.
        if (isBuyer) {
            dataOnlyApiRequest(
                    API_URL + "/api/UserBuyOrderPage",
                    object.toString(),
                    type,
                    callback
            );
        } else {
            dataOnlyApiRequest(
                    API_URL + "/api/UserSaleOrderPage",
                    object.toString(),
                    type,
                    callback
            );
        }
    }

    /**
     * The id is sent as a JSON string here, while deleteGoods, setGoodsStatus and refreshGoods
     * send an int id as a JSON number.
     */
    void getGoodsDetail(String id, @NonNull TwoParamsCallback<Boolean, GoodsData> callback) {
        JsonObject object = new JsonObject();
        object.addProperty("id", id);

        dataOnlyApiRequest(API_URL + "/api/GoodsDetail", object.toString(), GoodsData.class, callback);
    }

    void checkEditInventoryPermission(@NonNull TwoParamsCallback<Boolean, Map<String, Boolean>> callback) {
        dataOnlyApiRequest(API_URL + "/api/WhiteList", "{}", Map.class, callback);
    }

    void submitGoods(GoodsData data, @NonNull TwoParamsCallback<Boolean, NewApiResult<Integer>> callback) {
        JsonObject dataObj = sGson.toJsonTree(data).getAsJsonObject();
        // Prices are read back from the Gson tree as strings so BigDecimal parses them without
        // floating-point rounding.
        String salePriceBigDecimalStr = dataObj.get("salePrice").getAsString();
        String expressPriceBigDecimalStr = dataObj.get("expressPrice").getAsString();
        String originalPriceBigDecimalStr = dataObj.get("originalPrice").getAsString();
        // Parsing runs on the calling thread before the Single exists, so a malformed price string
        // throws NumberFormatException to the caller instead of reaching the callback.
        BigDecimal salePrice = new BigDecimal(salePriceBigDecimalStr);
        BigDecimal expressPrice = new BigDecimal(expressPriceBigDecimalStr);
        BigDecimal originalPrice = new BigDecimal(originalPriceBigDecimalStr);
        // The factor of 100 is shared by all three prices. Each product is truncated toward zero
        // by toBigInteger: "12.345" gives 1234.500 and is sent as "1234". The three fields are
        // overwritten in place on dataObj.
        BigDecimal salePriceBigDecimal = new BigDecimal("100");
        dataObj.addProperty("salePrice", salePrice.multiply(salePriceBigDecimal).toBigInteger().toString());
        dataObj.addProperty("expressPrice", expressPrice.multiply(salePriceBigDecimal).toBigInteger().toString());
        dataObj.addProperty("originalPrice", originalPrice.multiply(salePriceBigDecimal).toBigInteger().toString());

        // Unlike uploadPicture, this subscription is not tracked, so disposeAllUploadJob cannot
        // cancel it. Errors map to (false, null) without logging.
        Single.create((SingleOnSubscribe<NewApiResult<Integer>>) emitter -> {
            emitter.onSuccess(apiRequest(API_URL + "/api/SubmitGoods", dataObj.toString(), Integer.class));
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> callback.onCallback(result.validate(), result),
                        throwable -> callback.onCallback(false, null)
                );
    }

    void deleteGoods(int id, @NonNull TwoParamsCallback<Boolean, NewApiResult<Integer>> callback) {
        JsonObject object = new JsonObject();
        object.addProperty("id", id);

        newApiRequest(API_URL + "/api/UserGoodsDel", object.toString(), Integer.class, callback);
    }

    void setGoodsStatus(int id, boolean on, @NonNull TwoParamsCallback<Boolean, NewApiResult<Integer>> callback) {
        JsonObject object = new JsonObject();
        object.addProperty("id", id);
        object.addProperty("type", on ? "up" : "down");  // up上架 down下架

        newApiRequest(API_URL + "/api/GoodsStatusSet", object.toString(), Integer.class, callback);
    }

    void refreshGoods(int id, @NonNull TwoParamsCallback<Boolean, NewApiResult<Integer>> callback) {
        JsonObject object = new JsonObject();
        object.addProperty("id", id);

        newApiRequest(API_URL + "/api/RefreshGoods", object.toString(), Integer.class, callback);
    }

    void getUserVerifyToken(@NonNull TwoParamsCallback<Boolean, Map<String, String>> callback) {
        dataOnlyApiRequest(API_URL + "/api/UserVerify", "{}", Map.class, callback);
    }

    void getUserVerifyResult(@NonNull TwoParamsCallback<Boolean, Integer> callback) {
        dataOnlyApiRequest(API_URL + "/api/UserVerifyResult", "{}", Integer.class, callback);
    }

    /**
     * The suppression covers passing raw Map.class where the callback is typed for Map<String,
     * String>.
     */
    @SuppressWarnings("unchecked")
    void placeOrder(String goodsId, String addId, String couponId, @NonNull TwoParamsCallback<Boolean, NewApiResult<Map<String, String>>> callback) {
        JsonObject data = new JsonObject();
        data.addProperty("goodsId", goodsId);
        data.addProperty("addressId", addId);
        // platform is always "1"; couponId is left out entirely when null or empty rather than
        // sent blank.
        data.addProperty("platform", "1");
        if (!TextUtils.isEmpty(couponId)) {
            data.addProperty("couponId", couponId);
        }
        newApiRequest(API_URL + "/api/UserCreateOrder", data.toString(), Map.class, callback);
    }

    void getOrderDetail(String orderNo, @NonNull TwoParamsCallback<Boolean, NewApiResult<OrderData>> callback) {
        JsonObject data = new JsonObject();
        data.addProperty("orderNo", orderNo);
        newApiRequest(API_URL + "/api/OrderDetail", data.toString(), OrderData.class, callback);
    }

    void pay(String orderNo, int type, @NonNull TwoParamsCallback<Boolean, NewApiResult<Map<String, Object>>> callback) {
        JsonObject data = new JsonObject();
        data.addProperty("orderNo", orderNo);
        data.addProperty("type", type);    // 3微信

        Type mapType;
        // Type 3 parses each value of the returned map as WxPayString; every other type parses
        // values as plain strings. LinkedHashMap keeps the keys in the order the JSON lists them.
        if (type == 3) {
            mapType = new TypeToken<LinkedHashMap<String, WxPayString>>() {
            }.getType();
        } else {
            mapType = new TypeToken<LinkedHashMap<String, String>>() {
            }.getType();
        }

        newApiRequest(API_URL + "/api/Pay", data.toString(), mapType, callback);
    }

    void getLogisticsCompanyList(@NonNull TwoParamsCallback<Boolean, Map<String, String>> callback) {
        dataOnlyApiRequest(API_URL + "/api/ExpressCompanyList", "{}", Map.class, callback);
    }

    void deliver(String orderNo,
                 String expressNo,
                 String expressCompanyCode,
                 @NonNull TwoParamsCallback<Boolean, NewApiResult<Integer>> callback) {
        JsonObject object = new JsonObject();
        object.addProperty("orderNo", orderNo);
        // expressNo is sent only together with a non-null expressCompanyCode; with a null code the
        // body carries just orderNo, even when expressNo is set.
        if (expressCompanyCode != null) {
            object.addProperty("expressNo", expressNo);
            object.addProperty("expressCompanyCode", expressCompanyCode);
        }
        newApiRequest(API_URL + "/api/order/Deliver", object.toString(), Integer.class, callback);
    }

    void confirmReceipt(String orderNo, @NonNull TwoParamsCallback<Boolean, NewApiResult<Integer>> callback) {
        JsonObject object = new JsonObject();
        object.addProperty("orderNo", orderNo);
        newApiRequest(API_URL + "/api/order/Confirm", object.toString(), Integer.class, callback);
    }

    void getLogisticsInfo(String orderNo, @NonNull TwoParamsCallback<Boolean, NewApiResult<LogisticsInfo>> callback) {
        JsonObject object = new JsonObject();
        object.addProperty("orderNo", orderNo);
        newApiRequest(API_URL + "/api/order/LogisticsInfo", object.toString(), LogisticsInfo.class, callback);
    }

    void updateLogisticsNumber(String orderNo,
                               String newLogisticsNumber,
                               String expressCompanyCode,
                               @NonNull TwoParamsCallback<Boolean, NewApiResult<Integer>> callback) {
        JsonObject object = new JsonObject();
        object.addProperty("orderNo", orderNo);
        object.addProperty("expressNo", newLogisticsNumber);
        // Here expressNo is always sent and the company code is omitted when null or empty, a
        // wider test than the null check in deliver.
        if (!TextUtils.isEmpty(expressCompanyCode)) {
            object.addProperty("expressCompanyCode", expressCompanyCode);
        }
        newApiRequest(API_URL + "/api/order/UpdateLogistics", object.toString(), Integer.class, callback);
    }

    void cancel(String orderNo, int cancelReasonType, @NonNull TwoParamsCallback<Boolean, NewApiResult<Integer>> callback) {
        JsonObject object = new JsonObject();
        object.addProperty("orderNo", orderNo);
        object.addProperty("reason", cancelReasonType);
        newApiRequest(API_URL + "/api/order/Cancel", object.toString(), Integer.class, callback);
    }

    void getCancelReason(String orderNo, @NonNull TwoParamsCallback<Boolean, NewApiResult<LinkedTreeMap<String, String>>> callback) {
        JsonObject object = new JsonObject();
        object.addProperty("orderNo", orderNo);

        // Gson's LinkedTreeMap keeps the entries in the order they appear in the JSON.
        Type type = new TypeToken<LinkedTreeMap<String, String>>() {
        }.getType();

        newApiRequest(API_URL + "/api/order/CancelReason", object.toString(), type, callback);
    }

    void applyRefund(String orderNo,
                     int refundType,
                     int isGet,
                     String refundPrice,
                     List<String> imageList,
                     String detail,
                     @NonNull TwoParamsCallback<Boolean, NewApiResult<Integer>> callback) {
        // Unlike submitGoods, the scaled value is not truncated and toString keeps the scale:
        // "12.5" is sent as "1250.0" and "12" as "1200". A null or non-numeric refundPrice throws
        // here, before any request starts.
        BigDecimal refundBigPrice = new BigDecimal(refundPrice).multiply(new BigDecimal("100"));

        JsonObject object = new JsonObject();
        object.addProperty("orderNo", orderNo);
        object.addProperty("type", refundType);
        object.addProperty("isGet", isGet);
        object.addProperty("returnPrice", refundBigPrice.toString());
        object.addProperty("detail", detail);

        // The pic array is sent only when there is at least one URL; a null or empty list omits
        // the key.
        if (imageList != null && !imageList.isEmpty()) {
            JsonArray jsonArray = new JsonArray();
            for (String picUrl : imageList) {
                jsonArray.add(picUrl);
            }
            object.add("pic", jsonArray);
        }

        newApiRequest(API_URL + "/api/order/ApplyRefund", object.toString(), Integer.class, callback);
    }

    void getRefundDetail(String orderNo, @NonNull TwoParamsCallback<Boolean, NewApiResult<RefundDetailData>> callback) {
        JsonObject object = new JsonObject();
        object.addProperty("orderNo", orderNo);
        newApiRequest(API_URL + "/api/order/RefundDetail", object.toString(), RefundDetailData.class, callback);
    }

    void cancelRefund(String orderNo, @NonNull TwoParamsCallback<Boolean, NewApiResult<Integer>> callback) {
        JsonObject object = new JsonObject();
        object.addProperty("orderNo", orderNo);
        newApiRequest(API_URL + "/api/order/CancelRefund", object.toString(), Integer.class, callback);
    }

    void rejectRefund(String orderNo,
                      String detail,
                      List<String> imageList,
                      @NonNull TwoParamsCallback<Boolean, NewApiResult<Integer>> callback) {
        JsonObject object = new JsonObject();
        object.addProperty("orderNo", orderNo);
        object.addProperty("detail", detail);

        // As in applyRefund, pic is omitted for a null or empty list.
        if (imageList != null && !imageList.isEmpty()) {
            JsonArray jsonArray = new JsonArray();
            for (String picUrl : imageList) {
                jsonArray.add(picUrl);
            }
            object.add("pic", jsonArray);
        }

        newApiRequest(API_URL + "/api/order/RejectRefund", object.toString(), Integer.class, callback);
    }

    void agreeRefund(String orderNo,
                     String shopName,
                     String addressId,
                     @NonNull TwoParamsCallback<Boolean, NewApiResult<Integer>> callback) {
        JsonObject data = new JsonObject();
        data.addProperty("orderNo", orderNo);
        // shopName travels under the detail key. detail and addressId are each omitted only when
        // null, so empty strings are still sent.
        if (shopName != null) {
            data.addProperty("detail", shopName);
        }
        if (addressId != null) {
            data.addProperty("addressId", addressId);
        }
        newApiRequest(API_URL + "/api/order/AgreeRefund", data.toString(), Integer.class, callback);
    }

    void buyerRefundDeliver(String orderNo,
                            String expressNo,
                            String expressCompanyCode,
                            @NonNull TwoParamsCallback<Boolean, NewApiResult<Integer>> callback) {
        JsonObject object = new JsonObject();
        object.addProperty("orderNo", orderNo);
        // Both express fields are added unconditionally, unlike deliver and updateLogisticsNumber.
        object.addProperty("expressNo", expressNo);
        object.addProperty("expressCompanyCode", expressCompanyCode);
        newApiRequest(API_URL + "/api/order/BuyerRefundDeliver", object.toString(), Integer.class, callback);
    }

    void confirmRefund(String orderNo, @NonNull TwoParamsCallback<Boolean, NewApiResult<Integer>> callback) {
        JsonObject object = new JsonObject();
        object.addProperty("orderNo", orderNo);
        newApiRequest(API_URL + "/api/order/ConfirmRefund", object.toString(), Integer.class, callback);
    }

    /**
     * 屏蔽订单
     */
    void deleteOrder(String orderNo, @NonNull TwoParamsCallback<Boolean, NewApiResult<Integer>> callback) {
        JsonObject object = new JsonObject();
        object.addProperty("orderNo", orderNo);
        // The orderNo alone identifies the order to hide; the response is the Integer-typed
        // wrapper.
        newApiRequest(API_URL + "/api/order/Del", object.toString(), Integer.class, callback);
    }

    /**
     * 获取指定商品留言列表
     */
    void getMessages(String goodsId, int pageNum, int pageSize, @NonNull TwoParamsCallback<Boolean, NewApiResult<PageListData<MessageData>>> callback) {
        JsonObject object = new JsonObject();
        object.addProperty("goodsId", goodsId);
        object.addProperty("pageNum", pageNum);
        object.addProperty("pageSize", pageSize);

        Type type = new TypeToken<PageListData<MessageData>>() {
        }.getType();

        newApiRequest(API_URL + "/api/comment/List", object.toString(), type, callback);
    }

    /**
     * 提交或回复留言
     */
    void submitMessage(int goodsId, Integer messageId, String body, @NonNull TwoParamsCallback<Boolean, NewApiResult<Integer>> callback) {
        JsonObject object = new JsonObject();
        object.addProperty("goodsId", goodsId);
        // A null messageId posts a new top-level message; a non-null one is sent as replyId.
        if (messageId != null) {
            object.addProperty("replyId", messageId);
        }
        object.addProperty("content", body);
        newApiRequest(API_URL + "/api/comment/Submit", object.toString(), Integer.class, callback);
    }

    /**
     * 屏蔽留言
     */
    void deleteMessage(int id, @NonNull TwoParamsCallback<Boolean, NewApiResult<Integer>> callback) {
        JsonObject object = new JsonObject();
        object.addProperty("id", id);

        newApiRequest(API_URL + "/api/comment/Delete", object.toString(), Integer.class, callback);
    }

    /**
     * 获取商家信息(主页)
     */
    void getSellerInfo(String sellerUserId,
                       int pageNum,
                       int pageSize,
                       int sellerGoodsStatus,
                       @NonNull TwoParamsCallback<Boolean, NewApiResult<SellerGoodsListData>> callback) {
        JsonObject object = new JsonObject();
        object.addProperty("sellerUserId", sellerUserId);
        object.addProperty("pageNum", pageNum);
        object.addProperty("pageSize", pageSize);
        object.addProperty("sellerGoodsStatus", sellerGoodsStatus);

        newApiRequest(API_URL + "/api/SellerInfo", object.toString(), SellerGoodsListData.class, callback);
    }

    /**
     * 评价
     */
    void evaluate(String orderNo, int grade, String content, @NonNull TwoParamsCallback<Boolean, NewApiResult<Integer>> callback) {
        JsonObject object = new JsonObject();
        object.addProperty("orderNo", orderNo);
        object.addProperty("grade", grade);
        object.addProperty("content", content);

        newApiRequest(API_URL + "/api/order/Vote", object.toString(), Integer.class, callback);
    }

    /**
     * 查看评价列表
     */
    void getEvaluationList(String orderNo, @NonNull TwoParamsCallback<Boolean, NewApiResult<EvaluationListData>> callback) {
        JsonObject object = new JsonObject();
        object.addProperty("orderNo", orderNo);

        newApiRequest(API_URL + "/api/order/VoteDetail", object.toString(), EvaluationListData.class, callback);
    }

    /**
     * 个人评价列表
     */
    void getSellerEvaluationList(String userId, int pageNum, int pageSize, int grade, @NonNull TwoParamsCallback<Boolean, NewApiResult<SellerEvaluationListData>> callback) {
        JsonObject object = new JsonObject();
        object.addProperty("userId", userId);
        object.addProperty("pageNum", pageNum);
        object.addProperty("pageSize", pageSize);
        object.addProperty("grade", grade);

        newApiRequest(API_URL + "/api/order/VoteList", object.toString(), SellerEvaluationListData.class, callback);
    }

    /**
     * 修改价格
     */
    void updatePrice(String orderNo, String newGoodsPrice, String newExpress, @NonNull TwoParamsCallback<Boolean, NewApiResult<Integer>> callback) {
        JsonObject object = new JsonObject();
        object.addProperty("orderNo", orderNo);
        // Both prices pass through as the caller's strings with no scaling by 100, unlike
        // submitGoods and applyRefund.
        object.addProperty("goodsPrice", newGoodsPrice);
        object.addProperty("expressPrice", newExpress);
        newApiRequest(API_URL + "/api/order/UpdatePrice", object.toString(), Integer.class, callback);
    }

    /**
     * 获取优惠信息
     */
    void getDiscount(String orderNo, @NonNull TwoParamsCallback<Boolean, NewApiResult<DiscountData>> callback) {
        JsonObject object = new JsonObject();
        // The orderNo argument is sent under the key id.
        object.addProperty("id", orderNo);
        newApiRequest(API_URL + "/api/act/GetDiscount", object.toString(), DiscountData.class, callback);
    }

    /**
     * 获取C2C活动信息
     */
    void getAct(@NonNull TwoParamsCallback<Boolean, NewApiResult<Map<String, String>>> callback) {
        newApiRequest(API_URL + "/api/act/GetAct", "{}", Map.class, callback);
    }

    /**
     * Calls apiRequest directly on the calling thread and lets its exceptions propagate, so the
     * caller picks the thread, unlike the callback-based methods.
     */
    NewApiResult<Map<String, String>> getImAuth() throws Exception {
        return apiRequest(API_URL + "/api/GetJGImAuth", "{}", Map.class);
    }

    void sellerViewCode(int goodsId, @NonNull TwoParamsCallback<Boolean, NewApiResult<String>> callback) {
        JsonObject object = new JsonObject();
        // The goods id is sent as id; the result payload is a single string.
        object.addProperty("id", goodsId);
        newApiRequest(API_URL + "/api/goods/SellerViewCode", object.toString(), String.class, callback);
    }

    void takeGameKey(String orderNo, @NonNull TwoParamsCallback<Boolean, NewApiResult<String>> callback) {
        JsonObject object = new JsonObject();
        object.addProperty("orderNo", orderNo);
        newApiRequest(API_URL + "/api/order/TakeGameKey", object.toString(), String.class, callback);
    }

    public void shopGoodsToC2cSell(String authKey, View view, Activity activity) {
        // Disabling blocks repeat taps. The view is re-enabled on network failure, on a missing or
        // unparseable body, and on any status other than 1; it stays disabled on success and
        // whenever the activity is already finishing.
        view.setEnabled(false);

        String token = DataHelper.getInstance().getUserinfo().getToken();
        try {
            // Both values are URL-encoded because they go into query parameters; UTF-8 is a
            // standard charset, so the catch is not reached in practice.
            authKey = URLEncoder.encode(authKey, StandardCharsets.UTF_8.name());
            token = URLEncoder.encode(token, StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException ignored) {}

        String url = Util.URL_API + "app/api/rebackbuy";
        url += "?authkey=" + authKey;
        url += "&token=" + token;
        HttpUtil.getInstance().get(url, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // This path is also reached from onResponse for empty or unparseable bodies, so
                // those cases show the same network toast.
                GlobalToast.networkErrorToast();

                // The re-enable is posted to sMainHandler because the view must be touched on the
                // main thread; no isFinishing check is made here.
                sMainHandler.post(() -> view.setEnabled(true));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                ResponseBody body = response.body();
                if (body != null) {
                    String res = body.string();
                    if (!TextUtils.isEmpty(res)) {
                        ApiResult<String> result;
                        try {
                            // ApiResult<String> here, not NewApiResult: the data is a single
                            // string later passed on as the edit_goods extra.
                            result = sGson.fromJson(res, new TypeToken<ApiResult<String>>() {
                            }.getType());
                        } catch (JsonParseException e) {
                            // Parse errors are wrapped in an IOException and routed to onFailure
                            // so they share its toast and re-enable.
                            onFailure(call, new IOException(e));
                            return;
                        }

                        // The server message is shown for every parsed result, success or not,
                        // before the main-thread work is posted.
                        GlobalToast.showToastSafe(result.getMsg());

                        sMainHandler.post(() -> {
                            // A finishing activity skips everything, including re-enabling the
                            // view.
                            if (activity.isFinishing()) {
                                return;
                            }

                            // Status 1 first brings Main_FA forward with CLEAR_TOP, removing
                            // activities above it, then opens MyReleasedActivity on top with the
                            // returned string, so leaving the editor returns to the main screen.
                            if (result.getStatus() == 1) {
                                Intent intent = new Intent(activity, Main_FA.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(intent);

                                intent = new Intent(activity, MyReleasedActivity.class);
                                intent.putExtra("edit_goods", result.getData());
                                activity.startActivity(intent);
                                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_static);
                            } else {
                                view.setEnabled(true);

                                // Status 2 starts identity verification; any other status besides
                                // 1 only re-enables the view after the toast.
                                if (result.getStatus() == 2) {
                                    userVerify(activity, view);
                                }
                            }
                        });

                        // This return keeps a parsed body from falling through to the failure call
                        // below.
                        return;
                    }
                }

                // A missing or empty body ends here and is reported as a failure, like a JSON
                // parse error above. Neither path reaches the toast or the navigation.
                onFailure(call, new IOException("response body is null"));
            }
        });
    }

    /**
     * Requests a verification token; a missing verifyToken entry is reported with the same retry
     * toast as a failed request.
     */
    public void userVerify(Activity activity, View view) {
        getUserVerifyToken((b, map) -> {
            if (activity.isFinishing()) {
                return;
            }

            // b is tested first, so the map is read only when the request reported success.
            if (b && map.get("verifyToken") != null) {
                WebView webView = new WebView(activity);
                webView.resumeTimers();
                webView.destroy();
            } else {
                GlobalToast.showToast("获取实名认证token失败, 请重试");
            }
        });
    }

    /**
     * Goes through getInstance, which returns the same shared object as this.
     */
    public void userVerifyResult(Activity activity, View view) {
        SecondHandApiHelper.getInstance().getUserVerifyResult((b, integer) -> {
            if (activity.isFinishing()) {
                return;
            }

            if (b) {
                // Only a result of 1 counts as verified; null or any other value shows the retry
                // message. callOnClick replays the view's click listener so the action that needed
                // verification runs again, and a null view just skips that step.
                if (integer != null && integer == 1) {
                    if (view != null) {
                        view.callOnClick();
                    }

                    GlobalToast.showToast("实名认证成功");
                } else {
                    GlobalToast.showToast("实名认证失败, 请重试");
                }
            } else {
                GlobalToast.showToast("查询实名认证状态失败, 请重试");
            }
        });
    }
}
