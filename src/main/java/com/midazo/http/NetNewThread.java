/*
 * Turns one configured request into an OkHttp call on a worker thread and hands the outcome to a
 * Handler as Messages. Every setter except SetParamAIGL funnels into get, post or postApi2
 * (SetParamRealName and SetParamRealNameQuery by way of another setter), and these only fill
 * fields: msgtype, url, form, jsonBody, stream, image and headers. run later reads those fields to
 * choose the method and body, sends the request through HttpUtil's doSync and posts a single
 * result message. Streamed chat replies take runStream instead, which posts several messages
 * through send, all under the same what.
 */
package com.midazo.http;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Runs one request on its own thread and posts the reply to the handler, like NetThread: what =
 * msgtype, the body in the Bundle as "json". A failed request (no
 * reply, a non-2xx status or an exception) sends the same what with an empty "json" and the
 * reason in "error". Call one setter before start(); each setter builds its request with the Util
 * builder of the same purpose. Setters whose builder holds the whole query send a GET; those
 * whose builder is a bare endpoint send their values as a form POST (on the webapi2 hosts with
 * the user token in the Authtoken header). A Thread starts only once: one instance per request.
 */
public class NetNewThread extends Thread {
    /**
     * Content type of the JSON body that SetParamAIGL builds; form POSTs get their content type
     * from FormBody instead, and GETs carry no body.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Receives every message this thread posts, on the handler's own looper thread; when it is
     * null the messages are still built in run and send, but nothing is posted.
     */
    private final Handler myHandler;
    /**
     * Becomes msg.what of every message, so one handler can tell several requests apart; it stays
     * 0 when no setter was called before start().
     */
    private int msgtype;
    /**
     * Starts empty so getUrl never returns null; if start() runs with it still empty, OkHttp
     * rejects the URL while the request is built, and run reports that through its catch as an
     * empty json plus an error.
     */
    private String url = "";
    /** Form fields of a POST; null for a GET. */
    private Map<String, String> form;
    /** A JSON body, sent instead of the form when set. */
    private String jsonBody;
    /** The reply is a server-sent event stream, handed on event by event (the AI chat). */
    private boolean stream;
    /**
     * Extra headers copied onto the request in run. postApi2, SetParamCreateSteamform,
     * SetParamOrdersetNew, SetParamSteamQueryorder and SetParamNewDetail add to it, and nothing
     * removes entries, so any header an earlier setter put here is still sent.
     */
    private final Map<String, String> headers = new HashMap<>();
    /** The reply is an image: it is decoded and posted as msg.obj. */
    private boolean image;

    /**
     * Only keeps the handler; a setter must fill url and the rest before start(), because run
     * reads the fields once and has no default request of its own.
     */
    public NetNewThread(Handler handler) {
        this.myHandler = handler;
    }

    // ---- request helpers ----

    private void get(int msgtype, String url) {
        this.msgtype = msgtype;
        this.url = url;
        // Setting form to null is what makes run skip the body, since OkHttp's Request.Builder
        // defaults to GET. jsonBody, stream, image and headers are left as they were.
        this.form = null;
    }

    /** A form POST of key/value pairs; pairs whose value is null or empty are left out. */
    private void post(int msgtype, String url, String... keyValues) {
        this.msgtype = msgtype;
        this.url = url;
        // LinkedHashMap keeps fields in the order the setter lists them, which is the order
        // FormBody writes them; a key given twice keeps its first position with the later value.
        this.form = new LinkedHashMap<>();
        // Walks key/value pairs; a trailing key without a value is ignored. Example:
        // ("a","1","b","","c") gives {a=1}, because b is dropped as empty and c has no partner.
        // With no pairs the map is empty and run still sends a POST with an empty form.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            String value = keyValues[i + 1];
            // Leaving out empty values means a caller cannot send a field as an empty string; the
            // server simply does not see that key.
            if (value != null && !value.isEmpty()) {
                form.put(keyValues[i], value);
            }
        }
    }

    /** A form POST to a webapi2 endpoint: the token goes in the Authtoken header, plus local=2. */
    private void postApi2(int msgtype, String url, String token, String... keyValues) {
        // post runs first because it replaces form with a new map; putting local before this call
        // would lose it.
        post(msgtype, url, keyValues);
        // Added after the caller's pairs, so it goes last in the body and would overwrite a
        // "local" the caller passed.
        form.put("local", "2");
        // A null token becomes an empty header value because OkHttp refuses null header values;
        // here the token goes only in the header, never into the form.
        headers.put("Authtoken", token == null ? "" : token);
    }

    /** The webapi2 variant of an endpoint when the app config asks for it. */
    private static String api(String webapi, String webapi2) {
        // Read when the setter runs, not in run, so the choice is fixed at setup; both URLs have
        // already been built by the caller before this picks one.
        DataHelper helper = DataHelper.getInstance();
        // Only a flag of exactly 1 selects the webapi2 URL; a missing DataHelper instance or any
        // other value falls back to the legacy endpoint.
        return helper != null && helper.getIsUseWebapi2() == 1 ? webapi2 : webapi;
    }

    /**
     * Turns an int field into its decimal text, e.g. 0 into "0"; the result is never empty, so
     * post never drops an int field the way it drops empty strings.
     */
    private static String s(int value) {
        return String.valueOf(value);
    }

    // ---- setters ----

    public void SetCodeWebLoginParam(int msgtype, String token, String loginCode) {
        get(msgtype, Util.GetCodeLoginWeb(token, loginCode));
    }

    /**
     * Sends orderid as a form field and the token only in the Authtoken header, with local=2 added
     * by postApi2.
     */
    public void SetLottryConfig(int msgtype, String orderid, String token) {
        postApi2(msgtype, Util.GetParamLotteryConfig(), token, "orderid", orderid);
    }

    /**
     * Takes the token before yhid but hands them to the builder as yhid, token; SetParamGetCoupon
     * makes the same builder call.
     */
    public void SetNewCouponParam(int msgtype, String token, String yhid) {
        get(msgtype, Util.GetNewCouponUrl(yhid, token));
    }

    public void SetParamAIDefaultGame(int msgtype) {
        get(msgtype, Util.GetAIDefaultGame());
    }

    /** The chat so far goes as a JSON body: {"gameid": .., "messages": [..], "question": ..}. */
    public void SetParamAIGL(int msgtype, String gameId, List<?> messages, String question) {
        // LinkedHashMap keeps the JSON keys in the order gameid, messages, question; Gson
        // serialises the messages list element by element.
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("gameid", gameId);
        body.put("messages", messages);
        body.put("question", question);
        // Fields are set directly instead of through get or post, so form keeps whatever it held;
        // run still sends the JSON body because it checks jsonBody before form.
        this.msgtype = msgtype;
        this.url = Util.GetAIChat();
        // A new Gson with default settings; the text is sent as is under the utf-8 JSON media
        // type.
        this.jsonBody = new Gson().toJson(body);
        // Routes run into runStream, so the handler receives a series of messages rather than one
        // result.
        this.stream = true;
    }

    public void SetParamAIGameInfo(int msgtype, String gameid, String sign) {
        get(msgtype, Util.GetAIGameInfo(gameid, sign));
    }

    public void SetParamAIGameList(int msgtype) {
        get(msgtype, Util.GetAIGameList());
    }

    public void SetParamAIGameListByInput(int msgtype, String keyword) {
        // An empty or null keyword removes the field, and the server then gets a POST with an
        // empty form.
        post(msgtype, Util.GetAIGameListByInput(), "keyword", keyword);
    }

    public void SetParamAIServerQuestion(int msgtype) {
        get(msgtype, Util.GetAIServerQuestion());
    }

    public void SetParamAISubServer(int msgtype, String token, String aid, String content, String quesType,
                                    String gameId, String orderid) {
        // Unlike the webapi2 setters this one carries the token as a form field and sends no
        // Authtoken header; empty optional values such as orderid vanish from the form.
        post(msgtype, Util.GetAIKFSubServer(), "token", token, "aid", aid, "content", content, "type", quesType,
                "gameid", gameId, "orderid", orderid);
    }

    public void SetParamAIUserInfo(int msgtype, String token) {
        get(msgtype, Util.GetAIKFUserInfo(token));
    }

    public void SetParamAchievementAward(int msgtype, String aid, String token) {
        get(msgtype, Util.getAchievementAward(aid, token));
    }

    public void SetParamAchievementList(int msgtype, String type, String token) {
        get(msgtype, Util.getAchievementList(type, token));
    }

    public void SetParamActivityOrderShare(int msgtype, String orderid, String token) {
        get(msgtype, Util.GetParamActivityOrderShare(orderid, token));
    }

    public void SetParamAddAddress(int msgtype, String token, String province, String city, String area,
                                   String address, String name, String tel, String isDefault, String id) {
        // The isDefault argument goes out under the key "default"; an empty id leaves the id field
        // out entirely.
        post(msgtype, Util.GetAddAddress(), "token", token, "province", province, "city", city, "area", area,
                "address", address, "name", name, "tel", tel, "default", isDefault, "id", id);
    }

    /**
     * Same request as SetParamByAddCart; the builder takes the token first, then id and num.
     */
    public void SetParamAddCart(int msgtype, String id, String num, String token) {
        get(msgtype, Util.AddCar(token, id, num));
    }

    public void SetParamAddWish(int msgtype, String pid, String token) {
        // Plain post with pid and token as form fields and no Authtoken header.
        post(msgtype, Util.GetParamAddWishList(), "pid", pid, "token", token);
    }

    public void SetParamAddressList(int msgtype, String token) {
        get(msgtype, Util.GetAddressLists(token));
    }

    public void SetParamAllowancelist(int msgtype, String token) {
        get(msgtype, Util.GetParamAllowancelist(token));
    }

    /**
     * The config endpoint follows the webapi2 flag DataHelper already holds, so until that flag is
     * 1 the legacy URL is fetched.
     */
    public void SetParamAppConfig(int msgtype) {
        get(msgtype, api(Util.getAPPconfig(), Util.getAPPconfigAPI2()));
    }

    public void SetParamAppIcon(int msgtype) {
        get(msgtype, Util.GetAPPIconSetting());
    }

    /** The caller reads the reply as {code, msg}: the webapi2 refund, not the legacy app/api/refund. */
    public void SetParamApplyRefund(int msgtype, String orderid, String typeid, String refundinfo, String token) {
        // postApi2 puts orderid, typeid and refundinfo in the form and the token in the Authtoken
        // header.
        postApi2(msgtype, Util.GetApplyRefundNew(), token, "orderid", orderid, "typeid", typeid, "refundinfo", refundinfo);
    }

    public void SetParamArriveNotic(int msgtype, String cid, String token) {
        get(msgtype, Util.getArriveNotic(cid, token));
    }

    public void SetParamAvatarList(int msgtype, String token, int page) {
        get(msgtype, Util.GetAvatarList(token, page));
    }

    public void SetParamBotload(int msgtype, String typeid, String page) {
        // typeid and page are strings here, so an empty page is dropped rather than sent as zero.
        post(msgtype, Util.getBotload(), "typeid", typeid, "page", page);
    }

    public void SetParamBuyCreditsOrderNew(int msgtype, String addressId, String stype, String phone, String remarks,
                                           String token, String isbind, String payType, String useCredit,
                                           String steamurl) {
        // Sends local=1 itself through post, so there is no Authtoken header and no local=2; the
        // token travels as a form field.
        post(msgtype, Util.GetBuyCreditsOrderNew(), "address_id", addressId, "stype", stype, "nm_phone", phone,
                "user_remarks", remarks, "token", token, "isbind", isbind, "pay_type", payType,
                "usecredit", useCredit, "steamurl", steamurl, "local", "1");
    }

    /** rtype 1 detail, 2 cart, 3 package; cidStr "id-num-x" items joined by ','. */
    public void SetParamBuyTmp(int msgtype, String rtype, String cidStr, String token) {
        // The token reaches the server only as the Authtoken header; rtype and cidStr are dropped
        // when empty.
        postApi2(msgtype, Util.GetBuyTmpNew(), token, "rtype", rtype, "cidStr", cidStr);
    }

    public void SetParamByActivityHomeJson(int msgtype) {
        get(msgtype, Util.GetActivityHomeJson());
    }

    /**
     * Identical to SetParamAddCart: both pass token, id, num to AddCar.
     */
    public void SetParamByAddCart(int msgtype, String id, String num, String token) {
        get(msgtype, Util.AddCar(token, id, num));
    }

    /**
     * The builder takes the token first, then id, num and did.
     */
    public void SetParamByAddCartDIY(int msgtype, String id, String num, String did, String token) {
        get(msgtype, Util.AddCarDIY(token, id, num, did));
    }

    public void SetParamByAddCollect(int msgtype, String pid, String token) {
        get(msgtype, Util.AddCollec(pid, token));
    }

    /** The URL is used as given. */
    public void SetParamByBuy(int msgtype, String url) {
        get(msgtype, url);
    }

    /**
     * No token is involved: the check takes only the code and pidstr.
     */
    public void SetParamByCheckYhCode(int msgtype, String code, String pidstr) {
        get(msgtype, Util.CheckYhcode(code, pidstr));
    }

    public void SetParamByCoupon(int msgtype, String token, String cid) {
        get(msgtype, Util.GetOneCoupon(token, cid));
    }

    /**
     * tel and email go into the builder's URL with cid and token; as a GET, nothing is filtered
     * out for being empty the way post filters form values.
     */
    public void SetParamByDaohuo(int msgtype, String cid, String tel, String email, String token) {
        get(msgtype, Util.GetDaohuo(cid, tel, email, token));
    }

    public void SetParamByDelCollect(int msgtype, String pid, String token) {
        get(msgtype, Util.DelCollec(pid, token));
    }

    /** type 1 cancel, 2 confirm receipt, 3 delete. */
    public void SetParamByDelForm(int msgtype, int type, String orderid, String token) {
        get(msgtype, Util.GetUpdateForm(type, orderid, token));
    }

    public void SetParamByForm(int msgtype, String token, String classid) {
        get(msgtype, Util.GetFormlists(token, classid));
    }

    public void SetParamByFormSeach(int msgtype, String keyword, int page, String token) {
        get(msgtype, Util.GetFormSearch(keyword, page, token));
    }

    public void SetParamByFormType(int msgtype, String type, int page, String token, String classid) {
        get(msgtype, Util.GetFormTypeList(type, page, token, classid));
    }

    public void SetParamByGetCode(int msgtype, String orderid, String pid, String token) {
        get(msgtype, Util.GetCode(orderid, pid, token));
    }

    public void SetParamByGetCollect(int msgtype, String type, String token) {
        // One endpoint serves both lists; type decides which, and both values are form fields.
        post(msgtype, Util.GetCollectsAndWish(), "type", type, "token", token);
    }

    public void SetParamByGetCouponCenter(int msgtype, String token) {
        get(msgtype, Util.GetCouponCenter(token));
    }

    public void SetParamByGetDIY(int msgtype, String id) {
        get(msgtype, Util.GetDIY(id));
    }

    public void SetParamByGetProductCoupon(int msgtype, String token, String pid) {
        get(msgtype, Util.GetProductCoupon(token, pid));
    }

    public void SetParamByGetProductTJ(int msgtype, String typeid, String id, int page) {
        get(msgtype, Util.GetProductTJ(typeid, id, page));
    }

    public void SetParamByHGForm(int msgtype, String typeid, String token) {
        get(msgtype, Util.GetHGFormlists(typeid, token));
    }

    public void SetParamByHelpServerDetail(int msgtype, String id) {
        get(msgtype, Util.GetHelpServerDetail(id));
    }

    public void SetParamByHelpServerIndex(int msgtype) {
        get(msgtype, Util.GetHelpServerIndex());
    }

    public void SetParamByHelpServerList(int msgtype, String id) {
        get(msgtype, Util.GetHelpServerList(id));
    }

    public void SetParamByHomeGroupBuyJson(int msgtype) {
        get(msgtype, Util.GetActivityHomeGroupJson());
    }

    public void SetParamByHomeJson(int msgtype) {
        get(msgtype, Util.GetHomeJson());
    }

    public void SetParamByMsgactivitylist(int msgtype, String token, int page) {
        get(msgtype, Util.GetMsgactivitylist(token, page));
    }

    public void SetParamByMsgassetslist(int msgtype, String token, int page) {
        get(msgtype, Util.GetMsgassetslist(token, page));
    }

    public void SetParamByMsgbody(int msgtype, String token) {
        get(msgtype, Util.GetMsgbody(token));
    }

    public void SetParamByMsginserthistory(int msgtype, String token, String idstr, int type) {
        get(msgtype, Util.GetMsginserthistory(token, idstr, type));
    }

    public void SetParamByMsgmessagelist(int msgtype, String token, String id) {
        get(msgtype, Util.GetMsgmessagelist(token, id));
    }

    public void SetParamByMsgquestionlist(int msgtype, String token, int page) {
        get(msgtype, Util.GetMsgquestionlist(token, page));
    }

    public void SetParamByOrderCard(int msgtype, String orderid, String token) {
        get(msgtype, Util.GetOrderCard(orderid, token));
    }

    public void SetParamByOrderDetail(int msgtype, String orderid, String token) {
        get(msgtype, Util.GetOrderDetail(orderid, token));
    }

    public void SetParamByProvince(int msgtype) {
        get(msgtype, Util.GetAllProvince());
    }

    public void SetParamByQuestsolvessubmit(int msgtype, String token, String id, int solve) {
        get(msgtype, Util.GetQuestsolvessubmit(token, id, solve));
    }

    public void SetParamBySalesShare(int msgtype, int id, String token) {
        get(msgtype, Util.GetSalesShare(id, token));
    }

    public void SetParamBySalesSharelist(int msgtype, int page) {
        get(msgtype, Util.GetSalesSharelist(page));
    }

    public void SetParamBySteamOrderDetail(int msgtype, String orderkey, String token) {
        get(msgtype, Util.GetSteamOrderDetail(orderkey, token));
    }

    public void SetParamByToken(int msgtype, String token) {
        get(msgtype, Util.GetUserToken(token));
    }

    public void SetParamByUHGForm(int msgtype, String typeid, String ridstr, String token) {
        get(msgtype, Util.GetUHGFormlists(typeid, ridstr, token));
    }

    public void SetParamByUpdateDIY(int msgtype, String id, String num, String did, String token) {
        get(msgtype, Util.UpdateDIY(token, id, num, did));
    }

    public void SetParamCalculateBenefitsNew(int msgtype, String rType, String expressType, String addressId,
                                             String cidStr, String numStr, String sTypeStr, String totalPrice,
                                             String couponType, String couponValue, String useCredits,
                                             String creditsNum, String useAllowance, String allowanceNum,
                                             String token) {
        // Every argument is a string, so a blank value drops its field; the server sees only the
        // values that were filled in, plus local=2.
        postApi2(msgtype, Util.GetCalculateBenefitsNew(), token, "rType", rType, "expressType", expressType,
                "addressId", addressId, "cidStr", cidStr, "numStr", numStr, "sTypeStr", sTypeStr,
                "totalPrice", totalPrice, "couponType", couponType, "couponValue", couponValue,
                "useCredits", useCredits, "creditsNum", creditsNum, "useAllowance", useAllowance,
                "allowanceNum", allowanceNum);
    }

    public void SetParamCheckAddress(int msgtype, String orderid, String sign, String id, String token) {
        // Posts orderid, sign, id and token as form fields; no header is added.
        post(msgtype, Util.GetParamCheckAddress(), "orderid", orderid, "sign", sign, "id", id, "token", token);
    }

    public void SetParamCidReceive(int msgtype, String cidStr, String numStr, String fromWhere, String token) {
        // All three lists go as form fields beside local=2; the token goes only in the header.
        postApi2(msgtype, Util.GetCidReceive(), token, "cidStr", cidStr, "numStr", numStr, "fromWhere", fromWhere);
    }

    public void SetParamCidReceiveNew(int msgtype, String code, String token) {
        // The code is the only caller field in the form besides local.
        postApi2(msgtype, Util.GetCodeExchangeNew(), token, "code", code);
    }

    public void SetParamCloudJs(int msgtype) {
        get(msgtype, Util.GetParamCloudJs());
    }

    /**
     * Same builder call as SetParamHavePermission.
     */
    public void SetParamCommentHavePermission(int msgtype, String cid, String pid, String token) {
        get(msgtype, Util.GetParamHavePermission(cid, pid, token));
    }

    /**
     * The reply content goes to the builder for a GET URL, not into a form body.
     */
    public void SetParamCommentReply(int msgtype, String id, String content, String token) {
        get(msgtype, Util.GetParamCommentReply(id, content, token));
    }

    public void SetParamCommentReport(int msgtype, String id, String type, String content, String token) {
        get(msgtype, Util.GetParamCommentReport(id, type, content, token));
    }

    /**
     * Same shape as SetParamCommentReply but through setReplyComment with a commentid.
     */
    public void SetParamCommentSendReply(int msgtype, String commentid, String content, String token) {
        get(msgtype, Util.setReplyComment(commentid, content, token));
    }

    public void SetParamCommentZanOrCai(int msgtype, String id, String type, String token) {
        get(msgtype, Util.getCommentZanOrCai(id, type, token));
    }

    public void SetParamCommentlist(int msgtype, String token) {
        get(msgtype, Util.GetParamCommentlist(token));
    }

    public void SetParamCouponGameInfo(int msgtype, String id, int page) {
        get(msgtype, Util.GetCouponGameInfo(id, page));
    }

    /** The URL is used as given. */
    public void SetParamCrashLog(int msgtype, String url) {
        get(msgtype, url);
    }

    public void SetParamCreateFdform(int msgtype, String id, String num, String paytype, String token) {
        post(msgtype, Util.GetParamCreateFdform(), "id", id, "num", num, "paytype", paytype, "token", token);
    }

    public void SetParamCreateSteamform(int msgtype, String authkey, String paytype, String token) {
        // Chooses the endpoint through api and posts authkey, token and paytype without adding
        // local.
        post(msgtype, api(Util.GetCreateSteamform(), Util.GetCreateSteamformaAPI2()), "authkey", authkey,
                "token", token, "paytype", paytype);
        // Sets the Authtoken header by hand, so the token reaches the server both as a form field
        // and as a header.
        headers.put("Authtoken", token == null ? "" : token);
    }

    /** A temporary order for one item of the detail page (rtype 1). */
    public void SetParamCreateTempOrder(int msgtype, String productId, int count, String pcode, String token) {
        // cidStr is built as id-count-1: productId "88" with count 2 gives "88-2-1"; rtype is
        // fixed at "1", and an empty pcode is left out.
        postApi2(msgtype, Util.GetBuyTmpNew(), token, "rtype", "1", "cidStr", productId + "-" + count + "-1",
                "pcode", pcode);
    }

    public void SetParamCreateformforaddress(int msgtype, String authkey, String paytype, String token) {
        post(msgtype, Util.GetParamCreateFormAddress(), "authkey", authkey, "paytype", paytype, "token", token);
    }

    /** img is the picture as a Base64 string. */
    public void SetParamDIYPic(int msgtype, String id, String img, String token) {
        // FormBody percent-encodes the Base64 text, so characters such as '+' and '/' survive the
        // form encoding.
        post(msgtype, Util.GetDIYPic(), "id", id, "img", img, "token", token);
    }

    /** The discussion of a DLC (cid 1 = product comments). */
    public void SetParamDisscussDlcList(int msgtype, String pid, String mid, String order, String token) {
        get(msgtype, Util.GetParamDisscussDlcList("1", pid, mid, order, token));
    }

    public void SetParamDisscussList(int msgtype, String cid, String pid, String mid, String order, String token) {
        get(msgtype, Util.GetParamDisscussList(cid, pid, mid, order, token));
    }

    public void SetParamDlcDataJs(int msgtype) {
        get(msgtype, Util.GetParamDlcDataJs());
    }

    public void SetParamEditComment(int msgtype, String id, String content, String cid, String pid, String istj,
                                    String token) {
        get(msgtype, Util.setEditComment(id, content, cid, pid, istj, token));
    }

    public void SetParamEvaluateList(int msgtype, int page, String order) {
        get(msgtype, Util.getEvaluateList(page, order));
    }

    public void SetParamExchangeLogList(int msgtype, String id, String token) {
        post(msgtype, Util.GetParamExchangeLogList(), "id", id, "token", token);
    }

    /**
     * Both builder calls receive the id; api only decides which URL is kept.
     */
    public void SetParamFDDanMu(int msgtype, String id) {
        get(msgtype, api(Util.SetFdDanMu(id), Util.SetFdDanMuAPI2(id)));
    }

    /** FdRepository passes the order's authtoken first and the user token second. */
    public void SetParamFDformCheck(int msgtype, String orderid, String token) {
        // The field named token carries the second argument and the field named orderid the first,
        // whatever the caller puts in them.
        post(msgtype, Util.GetParamFdformCheck(), "token", token, "orderid", orderid);
    }

    /** FdRepository passes the bag's id first and the user token second. */
    public void SetParamFdJS(int msgtype, String code, String token) {
        // The first argument is posted as the code field; the second is sent only in the Authtoken
        // header.
        postApi2(msgtype, Util.GetParamFdJS(), token, "code", code);
    }

    public void SetParamFdList(int msgtype) {
        get(msgtype, Util.getFDList());
    }

    public void SetParamFdMessage(int msgtype, String id) {
        get(msgtype, Util.GetParamFdMessage(id));
    }

    public void SetParamFdMonthly(int msgtype, String type) {
        get(msgtype, Util.SetFdDetail(type));
    }

    public void SetParamFdMonthlyAddExchange(int msgtype, String id, String commodityId, String orderid, String token) {
        // The monthly-bag setters pick their URL through api but post with plain post, so the
        // token stays a form field and neither an Authtoken header nor local is added, even on the
        // webapi2 host.
        post(msgtype, api(Util.SetFdMonthlyAddExchange(), Util.SetFdMonthlyAddExchangeAPI2()), "id", id,
                "commodityid", commodityId, "orderid", orderid, "token", token);
    }

    public void SetParamFdMonthlyCancelExchange(int msgtype, String id, String token) {
        post(msgtype, api(Util.SetFdMonthlyCancelExchange(), Util.SetFdMonthlyCancelExchangeAPI2()), "id", id,
                "token", token);
    }

    public void SetParamFdMonthlyCheck(int msgtype, String id, String token) {
        post(msgtype, api(Util.SetFdMonthlyCheck(), Util.SetFdMonthlyCheckAPI2()), "id", id, "token", token);
    }

    public void SetParamFdMonthlyExchangeList(int msgtype, String id, String token) {
        post(msgtype, api(Util.SetFdMonthlyExchangeList(), Util.SetFdMonthlyExchangeListAPI2()), "id", id,
                "token", token);
    }

    public void SetParamFdMonthlyExchangeLog(int msgtype, String id, String token) {
        post(msgtype, api(Util.SetFdMonthlyExchangeLog(), Util.SetFdMonthlyExchangeLogAPI2()), "id", id,
                "token", token);
    }

    public void SetParamFdMonthlyOrder(int msgtype, String id, int num, int paytype, String token) {
        // num and paytype pass through s, so a zero is still sent as "0" instead of being dropped.
        post(msgtype, Util.SetFdMonthlyCreateOrder(), "id", id, "num", s(num), "paytype", s(paytype), "token", token);
    }

    public void SetParamFdMonthlyOrderStatus(int msgtype, String authkey, String token) {
        post(msgtype, Util.SetFdMonthlyCreateCheck(), "authkey", authkey, "token", token);
    }

    public void SetParamFdMonthlyWinner(int msgtype, String id, String token) {
        post(msgtype, api(Util.SetFdMonthlyWinner(), Util.SetFdMonthlyWinnerAPI2()), "id", id, "token", token);
    }

    public void SetParamFdMontlyDialogShow(int msgtype, String id, String orderids, String token) {
        post(msgtype, api(Util.SetFdMonthlySucceedDialogShow(), Util.SetFdMonthlySucceedDialogShowAPI2()), "id", id,
                "orderids", orderids, "token", token);
    }

    public void SetParamFdMontlyExchangeSucceed(int msgtype, String token) {
        post(msgtype, api(Util.SetFdMonthlyExchangeSucceed(), Util.SetFdMonthlyExchangeSucceedAPI2()),
                "token", token);
    }

    /** FdDetailActivity asks for a page: the page number, then its size. */
    public void SetParamFdRecommend(int msgtype, String page, String pagesize) {
        // Both values are strings, so an empty page or pagesize removes that field.
        post(msgtype, Util.GetParamFdRecommend(), "page", page, "pagesize", pagesize);
    }

    /** FdRepository passes the order's authtoken, the address id, isfront, then the user token. */
    public void SetParamFdUpdateAddress(int msgtype, String orderid, String addressId, String isFront, String token) {
        // The address id goes out under "address_id"; isfront is dropped when empty.
        post(msgtype, Util.GetParamFdUpdateAddress(), "orderid", orderid, "address_id", addressId, "isfront", isFront,
                "token", token);
    }

    public void SetParamFdWinnerList(int msgtype, String token) {
        // The token is the only form field.
        post(msgtype, Util.GetParamFdWinnerList(), "token", token);
    }

    public void SetParamFetchgiftproclaim(int msgtype, String cid, String token) {
        get(msgtype, Util.getFetchgiftproclaim(cid, token));
    }

    public void SetParamFlashing(int msgtype) {
        get(msgtype, Util.getFlashing());
    }

    public void SetParamFlashingOrder(int msgtype, String id, String tid, String token) {
        get(msgtype, Util.getFlashingOrder(id, tid, token));
    }

    public void SetParamGameDetailAd(int msgtype, String id, String token) {
        get(msgtype, Util.GetGameDetailAd(id, token));
    }

    public void SetParamGameDetailDlc(int msgtype, String cid, String token) {
        get(msgtype, Util.GetParamDlcDetail(cid, token));
    }

    public void SetParamGameDetailNew(int msgtype, String id, String defaultCommodityId, String idType, String token) {
        // The token goes only in the header; id, defaultCommodityId and idType are form fields.
        postApi2(msgtype, Util.GetParamGameDetailNew(), token, "id", id, "defaultCommodityId", defaultCommodityId,
                "idType", idType);
    }

    /**
     * Uses the four-argument getEvaluateList, unlike SetParamEvaluateList's page-and-order form.
     */
    public void SetParamGameEvaluateCommentList(int msgtype, String cid, String pid, String order, String token) {
        get(msgtype, Util.getEvaluateList(cid, pid, order, token));
    }

    public void SetParamGameEvaluateHotData(int msgtype) {
        get(msgtype, Util.getEvaluateGameHot());
    }

    public void SetParamGameEvaluateMsg(int msgtype, String aid) {
        get(msgtype, Util.getEvaluateGameDetail(aid));
    }

    public void SetParamGetBuyOrderNew(int msgtype, String addressId, String stype, String phone, String remarks,
                                       String token, String fromwhere, String steamurl, String couponType,
                                       String couponValue, String isbind, String buytype, String isallowance,
                                       String payType) {
        // Like SetParamBuyCreditsOrderNew it sets local=1 itself and sends the token as a form
        // field with no Authtoken header.
        post(msgtype, Util.GetBuyOrderNew(), "address_id", addressId, "stype", stype, "nm_phone", phone,
                "user_remarks", remarks, "token", token, "fromwhere", fromwhere, "steamurl", steamurl,
                "couponType", couponType, "couponValue", couponValue, "isbind", isbind, "buytype", buytype,
                "isallowance", isallowance, "pay_type", payType, "local", "1");
    }

    /**
     * Same request as SetNewCouponParam, with yhid first in both the setter and the builder call.
     */
    public void SetParamGetCoupon(int msgtype, String yhid, String token) {
        get(msgtype, Util.GetNewCouponUrl(yhid, token));
    }

    /**
     * The builder takes the token before days, the reverse of this setter's order.
     */
    public void SetParamGetPrize(int msgtype, String days, String token) {
        get(msgtype, Util.getprize(token, days));
    }

    public void SetParamGetSpeedKey(int msgtype, String token) {
        // With no pairs the form holds only local=2, and the token is sent only in the header.
        postApi2(msgtype, Util.GetParamSpeedKey(), token);
    }

    public void SetParamGetUserInvite(int msgtype, String token) {
        get(msgtype, Util.GetParamUserInvite(token));
    }

    /**
     * type and phoneType stay ints and go to the builder unchanged.
     */
    public void SetParamGetUserPhoneCode(int msgtype, String phone, String token, int type, int phoneType) {
        get(msgtype, Util.GetUserPhoneCode(phone, token, type, phoneType));
    }

    public void SetParamGetUserPhoneT(int msgtype, String actionCode, String phone, String token, int type) {
        get(msgtype, Util.GetUserPhoneT(actionCode, phone, token, type));
    }

    public void SetParamGroupBuy(int msgtype) {
        get(msgtype, Util.getGroupBuy());
    }

    public void SetParamGroupBuyOrder(int msgtype, String id, String token) {
        get(msgtype, Util.getGroupBuyOrder(id, token));
    }

    public void SetParamHavePermission(int msgtype, String cid, String pid, String token) {
        get(msgtype, Util.GetParamHavePermission(cid, pid, token));
    }

    public void SetParamHiddenKeyWord(int msgtype, String content) {
        // An empty content leaves a POST with an empty form.
        post(msgtype, Util.GetHiddenKeyWord(), "content", content);
    }

    public void SetParamHomeIndex(int msgtype, String token, String secretkey) {
        // Uses the webapi2 URL directly, without the legacy fallback that api offers.
        postApi2(msgtype, Util.getHomeIndexAPI2(), token, "secretkey", secretkey);
    }

    /** Downloads the picture at url; the handler gets the Bitmap as msg.obj (null if it failed). */
    public void SetParamImageDownload(int msgtype, String url) {
        get(msgtype, url);
        // Set after get so run decodes the body as a Bitmap; run then puts the URL in json so the
        // handler can match the picture to its request.
        this.image = true;
    }

    public void SetParamInfoCheck(int msgtype, String name, String idcard, String token) {
        // Posts name, idcard and token as form fields; SetParamRealName reuses this exact request.
        post(msgtype, Util.getCheckInfo(), "name", name, "idcard", idcard, "token", token);
    }

    public void SetParamInfoCheckQuery(int msgtype, String authkey, String token) {
        post(msgtype, Util.getCheckInfoQuery(), "authkey", authkey, "token", token);
    }

    /**
     * code, authtoken, sign and token go to the builder in that order.
     */
    public void SetParamInvitNewUser(int msgtype, String code, String authtoken, String sign, String token) {
        get(msgtype, Util.GetParamInvitNewUser(code, authtoken, sign, token));
    }

    public void SetParamLotteryTest(int msgtype, String id, String token) {
        // Posts id and token with no header.
        post(msgtype, Util.GetLotteryTest(), "id", id, "token", token);
    }

    public void SetParamLuckyBody(int msgtype, String id, String token) {
        get(msgtype, Util.GetLuckyPoolBody(id, token));
    }

    public void SetParamLuckyDrawbody(int msgtype, String token) {
        get(msgtype, Util.GetLuckyDrawbody(token));
    }

    public void SetParamLuckyPNot(int msgtype, String type, String status, String token) {
        get(msgtype, Util.GetLuckyPoolOpen(type, status, token));
    }

    public void SetParamLuckyPool(int msgtype, String id) {
        get(msgtype, Util.GetLuckyPool(id));
    }

    public void SetParamLuckyPoolGetCode(int msgtype, String orderid, String token) {
        post(msgtype, Util.getLuckyPoolCode(), "orderid", orderid, "token", token);
    }

    public void SetParamLuckyPoolMore(int msgtype) {
        get(msgtype, Util.getLuckyPoolMore());
    }

    public void SetParamLuckyPoolOrder(int msgtype, int paytype, String authkey, String token) {
        // paytype is an int turned into text by s, so 0 is still sent.
        post(msgtype, Util.getLuckyPoolCreateform(), "paytype", s(paytype), "authkey", authkey, "token", token);
    }

    public void SetParamLuckyPoolOrderStatus(int msgtype, String orderid, String time, String sign, String token) {
        // time and sign travel with orderid and token as form fields; empty ones are omitted.
        post(msgtype, Util.getLuckyPoolOrderStayus(), "orderid", orderid, "time", time, "sign", sign, "token", token);
    }

    public void SetParamLuckyPoolSelect(int msgtype, String id, String pidstr, String token) {
        get(msgtype, Util.getLuckyPoolSelect(id, pidstr, token));
    }

    public void SetParamLuckyPoolSetAddress(int msgtype, String orderid, String sign, String addressid,
                                            String authkey) {
        // No token field or header: the form holds orderid, sign, addressid and authkey.
        post(msgtype, Util.getSetAddress(), "orderid", orderid, "sign", sign, "addressid", addressid,
                "authkey", authkey);
    }

    public void SetParamMedalImg(int msgtype) {
        get(msgtype, Util.GetParamMedalImg());
    }

    /**
     * The builder takes the token before the date.
     */
    public void SetParamMonthSign(int msgtype, String date, String token) {
        get(msgtype, Util.getCalendar(token, date));
    }

    /**
     * Same request as SetParamByMsgbody.
     */
    public void SetParamMsgbody(int msgtype, String token) {
        get(msgtype, Util.GetMsgbody(token));
    }

    /** userAgent is sent as the User-Agent of the request. */
    public void SetParamNewDetail(int msgtype, String id, String userAgent) {
        get(msgtype, Util.getNewsDetail(id));
        // A null or empty userAgent leaves OkHttp's own User-Agent in place.
        if (userAgent != null && !userAgent.isEmpty()) {
            // header() in run makes this replace the User-Agent OkHttp would otherwise add.
            headers.put("User-Agent", userAgent);
        }
    }

    public void SetParamNewList(int msgtype, String topnav, String typenav, int page, String token) {
        // api picks the host while postApi2 still adds the header and local=2, so the legacy URL
        // gets them as well; page goes through s.
        postApi2(msgtype, api(Util.getNewList(), Util.getNewListAPI2()), token, "topnav", topnav,
                "typenav", typenav, "page", s(page));
    }

    public void SetParamNewSList(int msgtype, String type, int page) {
        get(msgtype, Util.getNewsList(type, page));
    }

    /**
     * The builder takes the token before the orderid.
     */
    public void SetParamNewShowExpress(int msgtype, String orderid, String token) {
        get(msgtype, Util.getNewShowExpress(token, orderid));
    }

    public void SetParamNewUserAd(int msgtype, String token) {
        // No pairs: the form is just local=2 and the token rides only in the header, as in the
        // other new-user setters that pass only a token.
        postApi2(msgtype, api(Util.SetNewUserAD(), Util.SetNewUserADAPI2()), token);
    }

    public void SetParamNewUserCoupon(int msgtype, String token) {
        postApi2(msgtype, api(Util.SetNewUserCoupn(), Util.SetNewUserCoupnAPI2()), token);
    }

    public void SetParamNewUserCreateOrder(int msgtype, String id, String token) {
        // id is the only caller field in the form.
        postApi2(msgtype, api(Util.SetNewUserCreateOrder(), Util.SetNewUserCreateOrderAPI2()), token, "id", id);
    }

    public void SetParamNewUserData(int msgtype, String token) {
        postApi2(msgtype, api(Util.SetNewUserData(), Util.SetNewUserDataAPI2()), token);
    }

    public void SetParamNewUserOrder(int msgtype, String authkey, String paytype, String phone, String token) {
        postApi2(msgtype, api(Util.SetNewUserOrder(), Util.SetNewUserOrderAPI2()), token, "authkey", authkey,
                "paytype", paytype, "phone", phone);
    }

    public void SetParamOpenMsg(int msgtype, String token, int status) {
        get(msgtype, Util.GetOpenAppMessage(token, status));
    }

    public void SetParamOpenScoreBox(int msgtype, String id, String cid, String token) {
        get(msgtype, Util.GetParamOpenScoreBox(id, cid, token));
    }

    public void SetParamOpenSteam(int msgtype, String sessionId, String loginkey, String refresh, String sign,
                                  String token) {
        // sessionId goes out under the lower-case key "sessionid"; every value is dropped when
        // empty.
        post(msgtype, Util.GetParamOpenSteam(), "sessionid", sessionId, "loginkey", loginkey, "refresh", refresh,
                "sign", sign, "token", token);
    }

    public void SetParamOpenappmessage(int msgtype, String status, String token) {
        get(msgtype, Util.GetParamOpenappmessage(status, token));
    }

    public void SetParamOptionalPackage(int msgtype, String id) {
        get(msgtype, Util.GetOptionalPackage(id));
    }

    public void SetParamOptionalPackageCreateForm(int msgtype, String id, String mid, String paytype, String pidstr,
                                                  String addressid, String token) {
        // All six values are strings, so any empty one is left out of the form.
        post(msgtype, Util.GetParamOptionalPackageCreateForm(), "id", id, "mid", mid, "paytype", paytype,
                "pidstr", pidstr, "addressid", addressid, "token", token);
    }

    public void SetParamOrderCancelNew(int msgtype, String orderid, String token) {
        // Cancel, confirm receipt, delete, detail and pay-now share this shape: orderid in the
        // form, token in the header.
        postApi2(msgtype, Util.GetOrderCancelNew(), token, "orderid", orderid);
    }

    public void SetParamOrderConfirmReceipt(int msgtype, String orderid, String token) {
        postApi2(msgtype, Util.GetOrderConfirmReceiptNew(), token, "orderid", orderid);
    }

    public void SetParamOrderCreate(int msgtype, String addressId, String expressType, String useCredit,
                                    String useAllowance, String userRemarks, String phone, String couponType,
                                    String couponId, String couponCode, String ukey, String uf, String union,
                                    String isBind, String userName, String confirmUserName, String permit,
                                    String confirmPermit, String gamesrv, String gamearea, String creditsNum,
                                    String allowanceNum, String token) {
        // Most keys use underscores, but creditsNum and allowanceNum keep camel case; any empty
        // argument drops its key, so the order is created from only the values given.
        postApi2(msgtype, Util.GetOrderCreateNew(), token, "address_id", addressId, "express_type", expressType,
                "use_credit", useCredit, "use_allowance", useAllowance, "user_remarks", userRemarks,
                "phone", phone, "coupon_type", couponType, "coupon_id", couponId, "coupon_code", couponCode,
                "ukey", ukey, "uf", uf, "union", union, "is_bind", isBind, "username", userName,
                "confirm_username", confirmUserName, "permit", permit, "confirm_permit", confirmPermit,
                "gamesrv", gamesrv, "gamearea", gamearea, "creditsNum", creditsNum, "allowanceNum", allowanceNum);
    }

    public void SetParamOrderDeleteNew(int msgtype, String orderid, String token) {
        postApi2(msgtype, Util.GetOrderDeleteNew(), token, "orderid", orderid);
    }

    public void SetParamOrderDetailNew(int msgtype, String orderid, String token) {
        postApi2(msgtype, Util.GetOrderDetailNew(), token, "orderid", orderid);
    }

    public void SetParamOrderList(int msgtype, String token) {
        // Posts only the token as a form field.
        post(msgtype, Util.GetAIOrderList(), "token", token);
    }

    public void SetParamOrderListNew(int msgtype, String status, String classid, int page, String token) {
        // page goes through s; status and classid drop out when empty.
        postApi2(msgtype, Util.GetOrderListNew(), token, "status", status, "classid", classid, "page", s(page));
    }

    public void SetParamOrderPayNow(int msgtype, String orderid, String token) {
        postApi2(msgtype, Util.getOrderPayNow(), token, "orderid", orderid);
    }

    public void SetParamOrderQues(int msgtype, String plat, String type, String status, boolean isKey) {
        // isKey becomes "1" or "0", so it is never dropped; plat, type and status vanish when
        // empty.
        post(msgtype, Util.GetAIOrderQues(), "plat", plat, "type", type, "status", status, "iskey", isKey ? "1" : "0");
    }

    public void SetParamOrderSetNew(int msgtype, String token) {
        postApi2(msgtype, Util.GetNewOrderSetNew(), token);
    }

    /** The Steam trade order of a detail page. */
    public void SetParamOrdersetNew(int msgtype, String id, String token) {
        // Endpoint chosen through api; the token is posted as a field and, in the next line, also
        // set as the Authtoken header, without local.
        post(msgtype, api(Util.GetOrderSetNew(), Util.GetOrderSetNewApi2()), "id", id, "token", token);
        headers.put("Authtoken", token == null ? "" : token);
    }

    /**
     * The builder takes the token before the page.
     */
    public void SetParamPCoinForRecord(int msgtype, int page, String token) {
        get(msgtype, Util.getPCoinForRecordNew(token, page));
    }

    public void SetParamPCoinHomePage(int msgtype, String token) {
        get(msgtype, Util.GetPCoinHomePage(token));
    }

    /**
     * Always asks the builder for page 1.
     */
    public void SetParamPackageList(int msgtype) {
        get(msgtype, Util.GetParamPackAgeList(1));
    }

    public void SetParamPaySucceedData(int msgtype, String token, String orderid) {
        get(msgtype, Util.getPaySuccessData(token, orderid));
    }

    /**
     * The builder takes the token before pid.
     */
    public void SetParamPcoinCreateOrder(int msgtype, String pid, String token) {
        get(msgtype, Util.createIemporaryOrder(token, pid));
    }

    public void SetParamPcoinCreditFiltrate(int msgtype, String proclaimid, int isexchanged, int upsales, int upnums,
                                            String appendString, String token) {
        get(msgtype, Util.GetParamCreditFiltrate(proclaimid, isexchanged, upsales, upnums, appendString, token));
    }

    /**
     * The builder gets the token first, ahead of all the filter values.
     */
    public void SetParamPcoinCreditIndexGame(int msgtype, String proclaimid, int isexchanged, int upnews, int upsales,
                                             int upnums, int min, int max, String classid, String tagid,
                                             String token) {
        get(msgtype, Util.creditIndexGame(token, proclaimid, isexchanged, upnews, upsales, upnums, min, max, classid,
                tagid));
    }

    public void SetParamPcoinGameDetail(int msgtype, String id) {
        get(msgtype, Util.getPCoinGameDetail(id));
    }

    /**
     * The builder order is token, page, type.
     */
    public void SetParamPcoinGetRecord(int msgtype, int page, String type, String token) {
        get(msgtype, Util.getPCoinRecordNew(token, page, type));
    }

    public void SetParamPersonBindAccount(int msgtype, String type, String time, String openid, String username,
                                          String sign, String token) {
        // Plain post: type, time, openid, username, sign and token are form fields, each dropped
        // when empty.
        post(msgtype, Util.postBindAccount(), "type", type, "time", time, "openid", openid, "username", username,
                "sign", sign, "token", token);
    }

    public void SetParamPersonUnBind(int msgtype, String time, String id, String sign, String token) {
        post(msgtype, Util.postUnbindWithdrawAccount(), "time", time, "id", id, "sign", sign, "token", token);
    }

    public void SetParamPersonWithdraw(int msgtype, String type, String time, String amount, String sign,
                                       String token) {
        // amount is a string, so an empty amount removes the field rather than sending zero.
        post(msgtype, Util.postWithdraw(), "type", type, "time", time, "amount", amount, "sign", sign, "token", token);
    }

    public void SetParamPostMsgmessage(int msgtype, String id, String content, String token) {
        post(msgtype, Util.PostMsgmessage(), "id", id, "content", content, "token", token);
    }

    public void SetParamProclaimAreaDetail(int msgtype, String id, String token) {
        get(msgtype, Util.getProclaimAreaDetail(id, token));
    }

    public void SetParamProclaimAreaList(int msgtype, int page) {
        get(msgtype, Util.getProclaimAreaList(page));
    }

    public void SetParamProductDataJS(int msgtype) {
        get(msgtype, Util.GetParamProductDataJS());
    }

    /** name and idcard arrive already encrypted by the caller (MD5Tool.getEncrypt). */
    public void SetParamRealName(int msgtype, String name, String idcard, String token) {
        // Delegates to SetParamInfoCheck, so the request is identical.
        SetParamInfoCheck(msgtype, name, idcard, token);
    }

    public void SetParamRealNameQuery(int msgtype, String authkey, String token) {
        // Delegates to SetParamInfoCheckQuery.
        SetParamInfoCheckQuery(msgtype, authkey, token);
    }

    /**
     * The builder takes the token before the date.
     */
    public void SetParamRetroactiveConsume(int msgtype, String date, String token) {
        get(msgtype, Util.retroactiveConsume(token, date));
    }

    public void SetParamSearchTJ(int msgtype) {
        get(msgtype, Util.GetSearchTJ());
    }

    public void SetParamSendComment(int msgtype, String content, String cid, String pid, String istj, String mid,
                                    String token) {
        get(msgtype, Util.setSendComment(content, cid, pid, istj, mid, token));
    }

    public void SetParamSeriesData(int msgtype, String type, String keyword, int page) {
        // page goes through s; an empty type or keyword is left out.
        post(msgtype, Util.SeriesGame(), "type", type, "keyword", keyword, "page", s(page));
    }

    public void SetParamServiceTime(int msgtype) {
        // No pairs, so run sends a POST with an empty form body rather than a GET.
        post(msgtype, Util.GetServiceTime());
    }

    public void SetParamSetReport(int msgtype, String commentid, String type, String content, String token) {
        get(msgtype, Util.setReport(commentid, type, content, token));
    }

    /** The URL is used as given. */
    public void SetParamSetUrl(int msgtype, String url) {
        get(msgtype, url);
    }

    /**
     * actionCode goes first, then phone, token and type.
     */
    public void SetParamSetUserPhone(int msgtype, String actionCode, String phone, String token, int type) {
        get(msgtype, Util.GetUserPhone(actionCode, phone, token, type));
    }

    public void SetParamSetWxPath(int msgtype, String token) {
        get(msgtype, Util.GetParamGetWXPath(token));
    }

    /**
     * Same request as SetParamSignIn: both call signIn with the token first and the date second.
     */
    public void SetParamSign(int msgtype, String date, String token) {
        get(msgtype, Util.signIn(token, date));
    }

    public void SetParamSignIn(int msgtype, String date, String token) {
        get(msgtype, Util.signIn(token, date));
    }

    public void SetParamSilenceActive(int msgtype, String authkey, String token) {
        // authkey and token are form fields; the query setter below posts the same two fields to
        // its own endpoint.
        post(msgtype, Util.setActivekey(), "authkey", authkey, "token", token);
    }

    public void SetParamSilenceActiveQuery(int msgtype, String authkey, String token) {
        post(msgtype, Util.setActivekeyQuery(), "authkey", authkey, "token", token);
    }

    public void SetParamSloveQues(int msgtype, String aid, int type, String token) {
        // type goes through s, so 0 is sent.
        post(msgtype, Util.GetSlove(), "aid", aid, "type", s(type), "token", token);
    }

    public void SetParamSpikeAndOhq(int msgtype) {
        get(msgtype, api(Util.getSpikeandohq(), Util.getSpikeandohqAPI2()));
    }

    public void SetParamSteamCustomize(int msgtype, String token) {
        // Always the webapi2 customize endpoint; the form carries only local=2.
        postApi2(msgtype, Util.getSteamCustomizeAPI2(), token);
    }

    public void SetParamSteamInfo(int msgtype, String token) {
        get(msgtype, Util.GetSteamLists(token));
    }

    public void SetParamSteamQueryorder(int msgtype, String orderkey, String token) {
        // Sets local=1 in the form and adds the Authtoken header itself in the next line, so the
        // token is sent both ways.
        post(msgtype, api(Util.GetSteamQueryorder(), Util.GetSteamQueryorderAPI2()), "orderkey", orderkey,
                "token", token, "local", "1");
        headers.put("Authtoken", token == null ? "" : token);
    }

    public void SetParamSubIstoqq(int msgtype, String aid, int type, String token) {
        post(msgtype, Util.GetAISubIstoqq(), "aid", aid, "type", s(type), "token", token);
    }

    public void SetParamSubmitServer(int msgtype, String token, String typeid, String typegf, String tel, String qq,
                                     String orderid, String game, String shop, String payImg, String subject,
                                     String img) {
        // payImg goes out under the lower-case key "payimg"; values such as qq or img drop out
        // when empty.
        post(msgtype, Util.GetParamSubmitServer(), "token", token, "typeid", typeid, "typegf", typegf, "tel", tel,
                "qq", qq, "orderid", orderid, "game", game, "shop", shop, "payimg", payImg, "subject", subject,
                "img", img);
    }

    public void SetParamTaoCanDetail(int msgtype, String id) {
        get(msgtype, Util.GetTaocanUrl(id));
    }

    public void SetParamTaskUserinvited(int msgtype, String id, String tid, String token) {
        get(msgtype, Util.getTaskUserinvited(id, tid, token));
    }

    /**
     * sdk, deviceToken and sign go to the builder after the token, in that order.
     */
    public void SetParamUIDToken(int msgtype, String token, String sdk, String deviceToken, String sign) {
        get(msgtype, Util.GetUIDDeviceToken(token, sdk, deviceToken, sign));
    }

    public void SetParamUlike(int msgtype, String id, String type, String token) {
        get(msgtype, Util.GetParamUlike(id, type, token));
    }

    public void SetParamUpdateAddress(int msgtype, String addressid, String orderid, String sign, String token) {
        post(msgtype, Util.GetParamUpdateAddress(), "addressid", addressid, "orderid", orderid, "sign", sign,
                "token", token);
    }

    /**
     * The builder takes the token first, then id and num.
     */
    public void SetParamUpdatecart(int msgtype, String id, String num, String token) {
        get(msgtype, Util.UpdateCart(token, id, num));
    }

    public void SetParamUserComment(int msgtype, String token) {
        get(msgtype, Util.GetParamUserComment(token));
    }

    public void SetParamUserCoupuponList(int msgtype, String type, String cid, int page, int pageSize, String status,
                                         String token) {
        // page and pageSize go through s; cid, type and status vanish from the form when empty.
        postApi2(msgtype, Util.GetUserCouponList(), token, "type", type, "cid", cid, "page", s(page),
                "pageSize", s(pageSize), "status", status);
    }

    public void SetParamUserLikeAdd(int msgtype, String typeidstr, String token) {
        get(msgtype, Util.GetParamLikeAdd(typeidstr, token));
    }

    public void SetParamUserLikeList(int msgtype) {
        get(msgtype, Util.GetParamUserLikeList());
    }

    /**
     * The new password goes to the builder for a GET URL, not into a form body.
     */
    public void SetParamUserNewPass(int msgtype, String pass, String actionCode, String phone, String token, int type) {
        get(msgtype, Util.GetUserNewPass(pass, actionCode, phone, token, type));
    }

    public void SetParamUserNewPhoneCode(int msgtype, String phone, String token) {
        get(msgtype, Util.GetUserNewPhoneCode(phone, token));
    }

    /**
     * The builder gets the values in the order actionCode, reActionCode, phone, rePhone, token.
     */
    public void SetParamUserNewPhoneT(int msgtype, String actionCode, String reActionCode, String phone,
                                      String rePhone, String token) {
        get(msgtype, Util.GetUserNewPhoneT(actionCode, reActionCode, phone, rePhone, token));
    }

    public void SetParamUserPhoneCodeT(int msgtype, String phone, String token, int type) {
        get(msgtype, Util.GetUserPhoneCodeT(phone, token, type));
    }

    public void SetParamUserproclaim(int msgtype, String type, String token) {
        get(msgtype, Util.getUserproclaim(type, token));
    }

    public void SetParamValidToken(int msgtype, String token) {
        get(msgtype, Util.getUserValidtoken(token));
    }

    public void SetParamVipData(int msgtype, String token) {
        // The VIP setters post only local=2, with the token in the header.
        postApi2(msgtype, Util.GetVipData(), token);
    }

    public void SetParamVipDialogData(int msgtype, String token) {
        postApi2(msgtype, Util.SetVipDialog(), token);
    }

    public void SetParamVipSatus(int msgtype, String token) {
        postApi2(msgtype, Util.SetVipDialogSatus(), token);
    }

    public void SetParamWearAvatar(int msgtype, String id, String token) {
        get(msgtype, Util.WearAvatar(id, token));
    }

    public void SetParamWithdrawBindList(int msgtype, String token) {
        get(msgtype, Util.getWithdrawBindList(token));
    }

    public void SetParamWorkOrder(int msgtype, String aid, String token) {
        post(msgtype, Util.GetAIWorkorder(), "aid", aid, "token", token);
    }

    public void SetParamptionalPackageCheckForm(int msgtype, String orderid, String time, String sign) {
        // No token is sent: orderid, time and sign are the only fields.
        post(msgtype, Util.GetParamOptionalPackageCheckForm(), "orderid", orderid, "time", time, "sign", sign);
    }

    public void SetShareStatistics(int msgtype, int type, String url, String token) {
        // type goes through s; the url is a form field, percent-encoded by FormBody.
        post(msgtype, Util.GetShareStatistics(), "type", s(type), "url", url, "token", token);
    }

    /**
     * No token: appid and sign are the only inputs.
     */
    public void SetSteamInforCenter(int msgtype, String appid, String sign) {
        get(msgtype, Util.GetFetchsteamdata(appid, sign));
    }

    // ---- the request ----

    public String getUrl() {
        // Returns the URL as the last setter left it, or "" before any setter; form fields and
        // headers are not part of it.
        return url;
    }

    /**
     * Thread entry point: it runs on the new thread only through start(); calling run() directly
     * would do the network call on the caller's thread.
     */
    @Override
    public void run() {
        // Defaults for the result message: no object, an empty body and no error; only a
        // successful reply replaces json.
        Object obj = null;
        String json = "";
        String error = null;
        try {
            // url() throws on a malformed or empty URL, and the catch below turns that into an
            // error message.
            Request.Builder builder = new Request.Builder().url(url);
            // header() sets each name once; OkHttp adds its own User-Agent later only when none is
            // set here.
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            // A JSON body takes precedence over a form, so a request never carries both.
            if (jsonBody != null) {
                builder.post(RequestBody.create(JSON, jsonBody));
            } else if (form != null) {
                FormBody.Builder body = new FormBody.Builder();
                for (Map.Entry<String, String> field : form.entrySet()) {
                    body.add(field.getKey(), field.getValue());
                }
                builder.post(body.build());
            }
            // Streamed requests return here: runStream posts its own messages, and the single
            // result message below is never sent.
            if (stream) {
                runStream(builder.build());
                return;
            }
            // try-with-resources closes the response and its body even when reading or decoding
            // throws.
            try (Response response = HttpUtil.getInstance().doSync(builder.build())) {
                if (!response.isSuccessful()) {
                    // A non-2xx reply leaves json empty and reports the status; a 404 gives error
                    // "HTTP 404".
                    error = "HTTP " + response.code();
                } else if (image) {
                    // The whole body is read into memory before decoding.
                    byte[] bytes = response.body().bytes();
                    // decodeByteArray returns null rather than throwing when the bytes are not a
                    // picture it can decode.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    obj = bitmap;
                    // For images json carries the request URL instead of a body.
                    json = url;
                    if (bitmap == null) {
                        // The message still goes out with what = msgtype, obj null and this error.
                        error = "not an image";
                    }
                } else {
                    // string() reads and decodes the whole body at once; the body cannot be read
                    // again afterwards.
                    json = response.body().string();
                }
            }
        } catch (Exception e) {
            // Any exception from building, sending or reading lands here, including one thrown
            // after json was assigned.
            e.printStackTrace();
            // Reset so a failure never hands the handler a partial body.
            json = "";
            // String.valueOf keeps the key set even when the exception has no message: the error
            // is then the text "null".
            error = String.valueOf(e.getMessage());
        }
        // Message.obtain takes a message from Android's pool instead of allocating a new one.
        Message msg = Message.obtain();
        Bundle data = new Bundle();
        // json is always present, possibly empty; error is added only on failure, so its absence
        // marks success.
        data.putString("json", json);
        if (error != null) {
            data.putString("error", error);
        }
        msg.setData(data);
        msg.what = msgtype;
        // obj is a Bitmap only for an image request that decoded, and null otherwise.
        msg.obj = obj;
        // With no handler the result is dropped without notice.
        if (myHandler != null) {
            myHandler.sendMessage(msg);
        }
    }

    /** Hands on "onOpen", the data of each event, then "onClosed"; "" when the stream fails. */
    private void runStream(Request request) {
        // The request goes through the same doSync as a normal call; the response is closed when
        // the stream ends or fails.
        try (Response response = HttpUtil.getInstance().doSync(request)) {
            if (!response.isSuccessful()) {
                // A non-2xx status is thrown so that the catch sends ""; the handler then gets no
                // onOpen at all.
                throw new java.io.IOException("HTTP " + response.code());
            }
            // onOpen marks a successful status before any data, so the handler can prepare for
            // incoming text.
            send("onOpen");
            // charStream decodes with the charset from the reply's Content-Type, falling back to
            // UTF-8.
            java.io.BufferedReader in = new java.io.BufferedReader(response.body().charStream());
            // Reads line by line until the server closes the stream; each readLine blocks this
            // thread, never the handler's.
            for (String line; (line = in.readLine()) != null; ) {
                // Only data lines are handed on; event, id and comment lines and the blank
                // separators between events are skipped, and an event with several data lines
                // arrives as several messages.
                if (line.startsWith("data:")) {
                    // Drops the five-character "data:" prefix and trims, so the line "data:  hi "
                    // is handed on as "hi".
                    send(line.substring(5).trim());
                }
            }
            // Sent only after the server ends the stream normally.
            send("onClosed");
        } catch (Exception e) {
            e.printStackTrace();
            // A failure after onOpen leaves the handler with onOpen, some data and then "", with
            // no onClosed, so "" has to be treated as the end.
            send("");
        }
    }

    /**
     * Posts one text under the same what as the request; unlike run it adds no error key and no
     * obj, so a stream failure shows only as an empty json.
     */
    private void send(String json) {
        Message msg = Message.obtain();
        Bundle data = new Bundle();
        data.putString("json", json);
        msg.setData(data);
        msg.what = msgtype;
        if (myHandler != null) {
            myHandler.sendMessage(msg);
        }
    }
}
