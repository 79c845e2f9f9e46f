/*
 * Runs one HTTP GET on its own thread and hands the response text to an Android Handler. A caller
 * builds the thread with a Handler, calls one setter to choose the endpoint through a Util URL
 * builder and record msgtype, then calls start(). run() reads the fields the setter left: msgtype
 * becomes Message.what, and type, keyword and arg1 travel with the body. A successful response is
 * delivered as a "json" string, an exception is delivered as an empty "json" string, and a non-2xx
 * response produces no message at all.
 */
package com.midazo.http;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.midazo.gamesstore.Data.Util;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NetThread extends Thread {
	/**
	 * Receives the result message; when null, run() still performs the request but nothing is
	 * delivered.
	 */
	private Handler myHandler;
	/**
	 * Request target; each setter overwrites it, so only the last setter called before start()
	 * decides the request.
	 */
	private String url = "";
	private int lenght = 0;
	/**
	 * Echoed back under the "type" bundle key on both the success and exception paths; stays 0
	 * unless the home-page, search or payment setter assigned it.
	 */
	private int type = 0;
	/**
	 * Becomes Message.what, which is how the receiving Handler tells this response apart from
	 * other NetThread results sharing the same Handler.
	 */
	private int msgtype = 0;
	/**
	 * Set only by the search setter and added to the bundle only on success, so an exception
	 * message carries no "keyword" entry.
	 */
	private String keyword = "";
	private String id = "";
	/**
	 * Returned as Message.arg1 on success only; defaults to 0 and is assigned only by
	 * SetParamByTWOClass.
	 */
	private int arg1;

	public NetThread(Handler myHandler) {
		this.myHandler = myHandler;
	}

	/**
	 * The numeric type and count are turned into strings by concatenation before the URL is built,
	 * e.g. type 3 and count 10 become "3" and "10".
	 */
	public void SetParam(String keyword, int type, int count, String advertisingId, int msgtype) { // 首页布局
		this.type = type;
		this.lenght = count;
		this.id = advertisingId;
		this.msgtype = msgtype;
		url = Util.GetHomePage(type+"", count+"", advertisingId);
	}

	public void SetParam(int msgtype) { // 新游
		this.msgtype = msgtype;
		url = Util.GetGameNewList();
	}

	public void SetSteamInforCenter(int msgtype,String steamID, String phone) { // 圈子中心
		this.msgtype = msgtype;
		url = Util.GetFetchsteamdata(steamID, phone);
	}
	
	/**
	 * pageIndex is not part of the URL; it is kept in arg1 and sent back with the response so the
	 * handler can tell which page the data belongs to.
	 */
	public void SetParamByTWOClass(int msgtype, String constellations, int limit, int type, int price, String orderby, int pageIndex) {
		this.msgtype = msgtype;
		url = Util.GetGameNewListTWOClass(constellations, limit, type, price, orderby);
		arg1 = pageIndex;
	}
	
	public void SetCodeWebLoginParam(int msgtype,String code, String country) {
		this.msgtype = msgtype;
		url = Util.GetCodeLoginWeb(code, country);
	}
	
	public void SetNewCouponParam(int msgtype,String data, String source) {
		this.msgtype = msgtype;
		url = Util.GetNewCouponUrl(source, data);
	}
	
	
	public void SetParamByMsgbody(int msgtype,String uid) { // 一级消息
		this.msgtype = msgtype;
		url = Util.GetMsgbody(uid);
	}
	
	public void SetParamByMsgquestionlist(int msgtype,String variable, int imgwidth) { // 二级消息
		this.msgtype = msgtype;
		url = Util.GetMsgquestionlist(variable,imgwidth);
	}
	
	public void SetParamByMsgactivitylist(int msgtype,String uid, int page) { // 二级消息
		this.msgtype = msgtype;
		url = Util.GetMsgactivitylist(uid,page);
	}
	
	public void SetParamByMsgassetslist(int msgtype,String uid, int page) { // 二级消息
		this.msgtype = msgtype;
		url = Util.GetMsgassetslist(uid,page);
	}
	
	public void SetParamBySalesSharelist(int msgtype,int page) { // 3级分享消息列表
		this.msgtype = msgtype;
		url = Util.GetSalesSharelist(page);
	}
	
	public void SetParamBySalesShare(int msgtype,int salesid, String uid) { // 3级分享详情
		this.msgtype = msgtype;
		url = Util.GetSalesShare(salesid,uid);
	}
	
	public void SetParamByMsgmessagelist(int msgtype,String uid, String touid) { // 三级级客服消息
		this.msgtype = msgtype;
		url = Util.GetMsgmessagelist(uid,touid);
	}
	
	public void SetParamByMsginserthistory(int msgtype,String uid, String content, int customid) { // 发送客服消息
		this.msgtype = msgtype;
		url = Util.GetMsginserthistory(uid,content,customid);
	}
	
	public void SetParamByHome(int msgtype,String game, String uid) { // 首页游戏列表
		this.msgtype = msgtype;
		url = Util.GetHomeList(game,uid);
	}
	
	public void SetParamByForm(int msgtype,String uid) {
		this.msgtype = msgtype;
		url = Util.GetFormlists(uid, "");
	}
	
	public void SetParamByHGForm(int msgtype,String uid, String status) {
		this.msgtype = msgtype;
		url = Util.GetHGFormlists(uid,status);
	}
	
	public void SetParamByUHGForm(int msgtype,String status, String rent_order_ids,String uid) {
		this.msgtype = msgtype;
		url = Util.GetUHGFormlists(status,rent_order_ids,uid);
	}
	
	
	public void SetParamApplyRefund(int msgtype,String id, String uid,String type_id,String status) { // 申请退款
		this.msgtype = msgtype;
		url = Util.GetApplyRefund(id, uid, type_id, status);
	}
	
	
	
	/**
	 * The URL builder takes its own argument order, so arguments are rearranged here rather than
	 * passed in the order received.
	 */
	public void SetParamByFeedback(int msgtype,int typeid, String uid,String message,String name,String phone,String email,String img64,String mobilenumber) {
		this.msgtype = msgtype;
		url = Util.GetUserFeedback(typeid, "", message, "", "", mobilenumber, phone, uid, "", "", img64);
	}
	
	
	public void SetParamByLogistics(int msgtype,String id, String shipping_code) { // 查询物流信息
		this.msgtype = msgtype;
		url = Util.GetLogistics( id,shipping_code);
	}
	
	public void SetParamByOrderDetail(int msgtype,String order_id, String uid) {
		this.msgtype = msgtype;
		url = Util.GetOrderDetail(order_id,uid);
	}
	
	public void SetParamByHelpServerIndex(int msgtype) { // 客服链接
		this.msgtype = msgtype;
		url = Util.GetHelpServerIndex();
	}
	
	public void SetParamByHelpServerList(int msgtype,String id) { // 客服链接级
		this.msgtype = msgtype;
		url = Util.GetHelpServerList(id);
	}
	
	public void SetParamByHelpServerDetail(int msgtype,String id) { // 客服链接级
		this.msgtype = msgtype;
		url = Util.GetHelpServerDetail(id);
	}
	
	
	public void SetParamByOrderCard(int msgtype,String uid,String order_id) { // 会员卡链接
		this.msgtype = msgtype;
		url = Util.GetOrderCard(uid,order_id);
	}
	
	
	public void SetParamByAddCart(int msgtype,String good_id, String sku_id,String user_id) { // 加入购物车
		this.msgtype = msgtype;
		url = Util.AddCar(user_id,good_id,sku_id);
	}

	public void SetParamByAddCartDIY(int msgtype,String good_id, String sku_id,String data_key,String user_id) { // 加入购物车
		this.msgtype = msgtype;
		url = Util.AddCarDIY(user_id,good_id,sku_id,data_key);
	}
	
	public void SetParamByUpdateDIY(int msgtype,String good_id, String sku_id,String data_key,String user_id) {
		this.msgtype = msgtype;
		url = Util.UpdateDIY(user_id,good_id,sku_id,data_key);
	}
	
	public void SetParamByUploadCart(int msgtype,String good_id, String sku_id,String user_id) {
		this.msgtype = msgtype;
		url = Util.Uploadcar(user_id,good_id,sku_id);
	}
	
	public void SetParamByDelCart(int msgtype,String good_id, String user_id) {
		this.msgtype = msgtype;
		url = Util.DelCar(user_id,good_id);
	}
	
	public void SetParamByDaohuo(int msgtype,String order_id, String remarks,String address_id) { // 到货时通知我
		this.msgtype = msgtype;
		url = Util.GetDaohuo(order_id, remarks, address_id, "");
	}
	
	
	public void SetParamByAddCollect(int msgtype,String uid, String item_id) { // 收藏宝贝
		this.msgtype = msgtype;
		url = Util.AddCollec(uid, item_id);
	}
	
	public void SetParamByDelCollect(int msgtype,String uid, String item_id) { // 删除收藏宝贝
		this.msgtype = msgtype;
		url = Util.DelCollec(uid, item_id);
	}
	
	/**
	 * index is passed straight to the URL builder, which determines what it means for the order
	 * update.
	 */
	public void SetParamByDelForm(int msgtype,int index, String uid, String orderid) {
		this.msgtype = msgtype;
		url = Util.GetUpdateForm(index, uid, orderid);
	}
	
	public void SetRefreshList(int msgtype, int page, int limit) { // 下拉刷新数据
		this.msgtype = msgtype;
		url = Util.GetRefreshListUrl(page, limit);
	}
	
	/**
	 * Besides building the URL, stores type so the handler receives it in the bundle's "type"
	 * entry alongside the payment response.
	 */
	public void SetParamByPayForm(int msgtype,int type, String uid, String order_id) { // 开始支付信息
		this.msgtype = msgtype;
		this.type = type;
		url = Util.GetNowPayOrderNew(order_id, uid, "");
	}
	
	public void SetParamByGetCollect(int msgtype, String uid) { // 获取收藏产品
		this.msgtype = msgtype;
		url = Util.GetCollectsAndWish();
	}
	
	public void SetParamByGetCouponCenter(int msgtype, String uid) { // 获取领券中心
		this.msgtype = msgtype;
		url = Util.GetCouponCenter(uid);
	}
	public void SetParamByGetCoupon(int msgtype, String uid) { // 获取优惠券
		this.msgtype = msgtype;
		url = Util.GetCoupon(uid);
	}
	
	public void SetParamByGetProductCoupon(int msgtype, String uid, String tag_id) { // 根据消费牌获取优惠券
		this.msgtype = msgtype;
		url = Util.GetProductCoupon(uid, tag_id);
	}

	/**
	 * limit is turned into a string by concatenation; arg is handed to the URL builder unchanged.
	 */
	public void SetParamByGetProductTJ(int msgtype, int limit, String tag_id, int arg) {
		this.msgtype = msgtype;
		url = Util.GetProductTJ(limit + "", tag_id, arg);
	}
	
	
	
	

	
	public void SetParamByGetCode(int msgtype, String recipient,String uid, String mobilephone) { // 获取验证码
		this.msgtype = msgtype;
		url = Util.GetCode(recipient,uid, mobilephone);
	}
	
	public void SetParamByGetDIY(int msgtype, String id) { // 获取verify DIY
		this.msgtype = msgtype;
		url = Util.GetDIY(id);
	}
	
	public void SetParamByGetUserInfo(int msgtype, String uid,String password, String confirmpwd,String mobilenumber, int telephone, String mes) { // 获取个人信息
		this.msgtype = msgtype;
		url = Util.GetUserInfo(uid,password,telephone,confirmpwd,mobilenumber,mes);
	}
	
	public void SetParamByGetUserInfoM(int msgtype, String birthday, String status,String type_id, int isrealname, String sex) { // 获取个人信息
		this.msgtype = msgtype;
		url = Util.GetUserInfoM(birthday,isrealname,status,type_id,sex);
	}
	
	
	public void SetParamByCheckYhCode(int msgtype, String codes, String uid) { // 检测优惠码
		this.msgtype = msgtype;
		url = Util.CheckYhcode(codes,uid);
	}
	
	public void SetParamByUserName(int msgtype, String old_user_name, String new_user_name) { // 设置 用户名
		this.msgtype = msgtype;
		url = Util.GetUserName(old_user_name,new_user_name);
	}
	
	public void SetParamByRealName(int msgtype, String user_id, String name) { // 设置 真实姓名
		this.msgtype = msgtype;
		url = Util.GetRealName(user_id,name);
	}
	
	public void SetParamByUserSex(int msgtype, int user_id, String mobilenumber) { // 设置 性别
		this.msgtype = msgtype;
		url = Util.GetUserSex(user_id,mobilenumber);
	}
	
	public void SetParamByUserDate(int msgtype, String user_id, String mobilenumber) { // 设置 生日
		this.msgtype = msgtype;
		url = Util.GetUserDate(user_id,mobilenumber);
	}
	
	public void SetParamByUserPhoneCode(int msgtype, String uid, String new_mobile, int uuid, int telephone) { // 设置 绑定手机号码
		this.msgtype = msgtype;
		url = Util.GetUserPhoneCode(uid, new_mobile, uuid, telephone);
	}
	
	public void SetParamByUserPhone(int msgtype, String type_id, String uid, String code, int uuid) { // 设置 绑定手机号码
		this.msgtype = msgtype;
		url = Util.GetUserPhone(uid, type_id, code, uuid);
	}
	
	
	public void SetParamByNewPass(int msgtype, String uid, String old_password, String mobilenumber, String new_password, int uuid) { // 设置新密码
		this.msgtype = msgtype;
		url = Util.GetUserNewPass(uid, mobilenumber, old_password, new_password, uuid);
	}
	
	public void SetParamByProvince(int msgtype) { // 获取省份信息
		this.msgtype = msgtype;
		url = Util.GetAllProvince();
	}
	
	public void SetParamByToken(int msgtype, String uid) { // 获取用户通信token
		this.msgtype = msgtype;
		url = Util.GetUserToken(uid);
	}
	
	public void SetParamGetPhoneActionCode(int msgtype, String mobilephone) {
		this.msgtype = msgtype;
		url = Util.GetPhoneActionCode(mobilephone);
	}
	
	public void SetParamByPhoneLogin(int msgtype, String mobilephone, String code, int little) {
		this.msgtype = msgtype;
		url = Util.GetPhoneLogon(mobilephone, code, little);
	}
	
	public void SetParamByUserJB(int msgtype, final String type_id) { // 获取用户金币信息
		this.msgtype = msgtype;
		url = Util.GetUserJB(type_id);
	}
	
	
	/**
	 * Uses the caller's finished URL as-is instead of building one through Util, so the caller is
	 * responsible for its full form.
	 */
	public void SetParamByBuy(int msgtype,String url) {
		this.msgtype = msgtype;
		this.url = url;
	}

	/**
	 * The query text is kept in keyword so the handler receives it next to the results; sortid and
	 * skey go into the URL.
	 */
	public void SetParam(int type, int pid, int sortid, String skey, int msgtype) { // 搜索
		this.type = type;
		this.msgtype = msgtype;
		this.keyword = skey;
		url = Util.GetSearchHot(skey, sortid);
	}

	public void SetParamByCoupon(int msgtype, String uid, String tagId) { // 领取优惠券
		this.msgtype = msgtype;
		url = Util.GetOneCoupon(uid, tagId);
	}
	
	public void SetParamByNewLogin(int msgtype, String mobilephone, String code) {
		this.msgtype = msgtype;
		url = Util.GetNewLogin(mobilephone, code);
	}
	
	public void SetParamBySearchTJ(int msgtype) {
		this.msgtype = msgtype;
		url = Util.GetSearchTJ();
	}
	
	
	public void SetParamByNewClick(int msgtype, String indexName, String urlName, int optionId, String refName,
			String refUrlName, String refOptionName, int itemId, String relationName, String relationUrlName,
			String relationOptionName, String beforeUrlName, int relationItemId) {

		this.msgtype = msgtype;
		
		
		
		// Forwards all twelve values positionally, so the order here must match GetNewClickUrl's
		// parameter order exactly.
		url = Util.GetNewClickUrl(indexName, urlName,optionId, refName, refUrlName,refOptionName,itemId, relationName, relationUrlName, relationOptionName, beforeUrlName, relationItemId);
	}
	
	public void SetParamUIDToken(int msgtype, String uid, String uid2, String code, String mes) {
		this.msgtype = msgtype;
		url = Util.GetUIDDeviceToken(uid, uid2, code, mes);
	}

	/**
	 * Exposes the URL chosen by the last setter, e.g. for logging before start().
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * Replaces the target URL without touching msgtype, type, keyword or arg1, so those keep
	 * whatever an earlier setter stored.
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Executes on the new thread created by start(); calling run() directly would perform the
	 * blocking network call on the caller's thread.
	 */
	@Override
	public void run() {
		// Everything below, including URL parsing, shares one catch so any failure still produces
		// a message for the handler.
		try {
			// 实例化OkHttpClient对象
			OkHttpClient client = new OkHttpClient();
			// If no setter or setUrl ran, url is still empty; OkHttp rejects it while building the
			// request and the catch branch reports the failure.
			Request request = new Request.Builder().url(url).build();
			// execute() blocks this thread until headers arrive or an IOException is thrown.
			Response response = client.newCall(request).execute();
			// isSuccessful() means a status code from 200 to 299; a redirect that OkHttp has
			// already followed counts by its final status.
			if (response.isSuccessful()) {
				Message msg = new Message();
				Bundle bData = new Bundle();
				// string() reads the entire body into memory and closes it, so the response needs
				// no separate close on this path.
				bData.putString("json", response.body().string());
				bData.putInt("type", type);
				bData.putString("keyword", keyword);
				msg.setData(bData);
				// The handler switches on what; the body, type and keyword ride in the Bundle
				// rather than in obj.
				msg.what = msgtype;
				msg.arg1 = arg1;
				// sendMessage queues the message to run on the thread that owns the Handler's
				// Looper, usually the UI thread.
				if (myHandler != null)
					myHandler.sendMessage(msg);
			} else {
				// A non-2xx status only releases the connection; no message is sent, so a handler
				// waiting on this msgtype gets nothing.
				response.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Signals failure with the same msgtype and an empty "json" string; arg1 stays 0 here,
			// so page-based callers cannot read their page index from a failure.
			Message msg = new Message();
			Bundle bData = new Bundle();
			bData.putString("json", "");
			bData.putInt("type", type);
			msg.setData(bData);
			msg.what = msgtype;
			if (myHandler != null)
				myHandler.sendMessage(msg);
		}

	}
}
