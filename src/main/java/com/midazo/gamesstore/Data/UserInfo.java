/*
 * Holds the signed-in user's profile and counters and mirrors part of them in the private
 * SAVE_USER SharedPreferences file. The constructor loads stored values through GetUserInfo.
 * SetUserInfo replaces the profile fields and writes them at once through SaveUserInfo, and
 * ClearUser removes the stored profile and resets the in-memory one. Only the private profile
 * strings, the message flag, the language and the Steam binding are persisted. Counters, balances,
 * real-name and score fields live only in memory and start at their defaults each time an instance
 * is built.
 */
package com.midazo.gamesstore.Data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

public class UserInfo {

	private String username = "";
	private String password = "";
	private String tickname = "";// 昵称
	private String name = "";
	private String uid = "";// ID
	private String img = "";// 头像
	private String time = "";
	private String phone = "";// 手机
	private String sex = "0";// 性别
	private String qq = "";
	private String token = "";// 票据
	private String lang = "";
	/**
	 * These counters live only in memory. ClearUser resets coupon, cart, unpay, unsend and unget,
	 * but not refunding or the fields below.
	 */
	public int coupon = 0;// 优惠券数量
	public int cart = 0;// 购物车数量
	public int unpay = 0;
	public int unsend = 0;
	public int unget = 0;
	public int refunding = 0;
	public String userAllowanceBalance;
	public String balance;//余额
	public String totalBalance;//总余额

	public int saleNum;
	public int submitNum;
	public int buyNum;
	public int collection;
	public int credits;
	public int creditsSwitch;
	public int poolSwitch;

	private Context context;
	private String sendmsg = "1";
	private String changed = "0";

	/**
	 * Persisted under user_isBindSteam and user_steamId, which ClearUser leaves in place.
	 */
	private boolean isBindSteam = false;

	private String steamId = "";

	public boolean isBindSteam() {
		return isBindSteam;
	}

	public void setBindSteam(boolean bindSteam) {
		isBindSteam = bindSteam;
	}

	public String getSteamId() {
		return steamId;
	}

	public void setSteamId(String steamId) {
		this.steamId = steamId;
	}
	public int isRealName;    //有无实名认证
	public String realName = "";//真实姓名
	public String score = "";
	public String avatarImg = "";

	public String getUsername() {
		return username;
	}

	public String getTickname() {
		return tickname;
	}

	public String getName() {
		return name;
	}

	public String getUid() {
		return uid;
	}

	/**
	 * Adds a random query value from 0 to 9999 on each call, e.g. "a.png" becomes "a.png?4821", so
	 * two calls rarely return the same string. An empty img still yields "?" followed by a number.
	 */
	public String getImg() {
		Random random = new Random();
		return img + "?" + random.nextInt(10000);
	}

	public String getTime() {
		return time;
	}

	public String getPhone() {
		return phone;
	}

	public String getSex() {
		return sex;
	}

	public String getQq() {
		return qq;
	}

	public String getToken() {
		return token;
	}

	public String getSendmsg() {
		return sendmsg;
	}

	public String getLang() {
		return lang;
	}
	public void setLang(String lang) {
		this.lang = lang;
	}

	public void setSendmsg(String sendmsg) {
		this.sendmsg = sendmsg;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setTickname(String tickname) {
		this.tickname = tickname;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * The fields are filled from storage here, so a new instance reflects the last SaveUserInfo or
	 * ClearUser.
	 */
	public UserInfo(Context context) {
		this.context = context;
		GetUserInfo(context);
	}

	public int isshowlottery = 0;
	public String urllotteryAddress = Util.URL_API+"zt/2019guoqinglotterytttttttest/"; //跳转中奖页面

	public String getChanged() {
		return changed;
	}

	public void setChanged(String changed) {
		this.changed = changed;
	}

	public int getIsRealName() {
		return isRealName;
	}

	public void setIsRealName(int isRealName) {
		this.isRealName = isRealName;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getAvatarImg() {
		return avatarImg;
	}

	public void setAvatarImg(String avatarImg) {
		this.avatarImg = avatarImg;
	}

	/**
	 * The profile fields are overwritten and then saved right away.
	 */
	public void SetUserInfo(String username, String pwd, String tickname,
			String uid, String name, String img, String time, String phone,
			String sex, String qq, String token) {
		this.username = username;
		this.password = "hijklm";
		this.tickname = tickname;
		this.name = name;
		this.uid = uid;
		this.img = img;
		this.time = time;
		this.phone = phone;
		this.sex = sex;
		this.qq = qq;
		this.token = token;
		SaveUserInfo();
	}
	/**
	 * Uses commit, which writes before it returns. It removes the profile keys but keeps
	 * user_sendmsg, user_lang and the Steam keys, so those settings survive. The username becomes
	 * the same placeholder that GetUserInfo uses when nothing is stored. sex becomes "" rather
	 * than the field default "0".
	 */
	public void ClearUser() {
		SharedPreferences mPreferences = context.getSharedPreferences(
				"SAVE_USER", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = mPreferences.edit();
		editor.remove("user_username");
		editor.remove("user_password");
		editor.remove("user_tickname");
		editor.remove("user_name");
		editor.remove("user_uid");
		editor.remove("user_img");
		editor.remove("user_time");
		editor.remove("user_phone");
		editor.remove("user_sex");
		editor.remove("user_qq");
		editor.remove("user_token");
		editor.commit();
		username = "未登录";
		password = "";
		tickname = "";
		name = "";
		uid = "";
		img = "";
		time = "";
		phone = "";
		sex = "";
		qq = "";
		token = "";
		coupon = 0;
		cart = 0;
		unpay = 0;
		unsend = 0;
		unget = 0;
	}

	/**
	 * user_password is removed and never written back. Passing null to putString acts as a remove,
	 * so a null field is read back later as GetUserInfo's default. commit runs synchronously and
	 * blocks the calling thread until the write finishes.
	 */
	public void SaveUserInfo() {
		SharedPreferences mPreferences = context.getSharedPreferences(
				"SAVE_USER", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = mPreferences.edit();
		editor.remove("user_username");
		editor.remove("user_password");
		editor.remove("user_tickname");
		editor.remove("user_name");
		editor.remove("user_uid");
		editor.remove("user_img");
		editor.remove("user_time");
		editor.remove("user_phone");
		editor.remove("user_sex");
		editor.remove("user_qq");
		editor.remove("user_token");
		editor.remove("user_sendmsg");
		editor.remove("user_lang");
		editor.putString("user_username", username);
		editor.putString("user_tickname", tickname);
		editor.putString("user_name", name);
		editor.putString("user_uid", uid);
		editor.putString("user_img", img);
		editor.putString("user_time", time);
		editor.putString("user_phone", phone);
		editor.putString("user_sex", sex);
		editor.putString("user_qq", qq);
		editor.putString("user_token", token);
		editor.putString("user_sendmsg", sendmsg);
		editor.putString("user_lang", lang);
		editor.putBoolean("user_isBindSteam", isBindSteam);
		editor.putString("user_steamId", steamId);
		
		
		editor.commit();
	}

	/**
	 * Missing keys fall back to defaults: username to a placeholder, sendmsg to "1", the Steam
	 * binding to false, and the other strings to "". Password and counters are not read here.
	 */
	public void GetUserInfo(Context context) {
		SharedPreferences mPreferences = context.getSharedPreferences(
				"SAVE_USER", Context.MODE_PRIVATE);
		username = mPreferences.getString("user_username", "未登录");
		tickname = mPreferences.getString("user_tickname", "");
		name = mPreferences.getString("user_name", "");
		uid = mPreferences.getString("user_uid", "");
		img = mPreferences.getString("user_img", "");
		time = mPreferences.getString("user_time", "");
		phone = mPreferences.getString("user_phone", "");
		sex = mPreferences.getString("user_sex", "");
		qq = mPreferences.getString("user_qq", "");
		token = mPreferences.getString("user_token", "");
		sendmsg = mPreferences.getString("user_sendmsg", "1");
		
		isBindSteam = mPreferences.getBoolean("user_isBindSteam", false);
		steamId = mPreferences.getString("user_steamId", "");
		
		// The language default depends on this metadata value. For a channel in the listed set, a
		// missing user_lang gives "zh"; for any other channel, or when the value is null, it gives
		// "tw". A stored user_lang always wins over either default.
		String channel = Util.getAppMetaData(context.getApplicationContext(), "UMENG_CHANNEL");
		if(channel!=null){
			switch (channel){
				case "huawei":
				case "xiaomi":
				case "oppo":
				case "vivo":
				case "rongyao":
				case "360":
				case "douyin":
				case "yingyongbao":
				case "qq":
				case "baidu":
				case "meizu":
				case "wandoujia":
				case "bilibili":
					lang = mPreferences.getString("user_lang", "zh");
					break;
				default:
					lang = mPreferences.getString("user_lang", "tw");
					break;
			}
		}else{
			lang = mPreferences.getString("user_lang", "tw");
		}

	}
}
