/*
 * Builds the request URLs the app sends to its shop back end and to a few outside services, and
 * holds small device and string helpers. Each URL builder is a static method that joins a base
 * with a path and a query. The base is URL_API, URL_API_HEADER or URL_API_WWW, all read from
 * Environment, or a fixed host. Most builders URL-encode the token and free-text values first,
 * then pass the result through appendParamsToUrl, which adds four app-identity parameters taken
 * from the DataHelper singleton; a few return the URL without them. The base fields are static and
 * shared, so refreshEnvironment must run after the environment changes or later URLs keep the old
 * hosts. The integer constants are plain codes; nothing in this class reads them.
 */
package com.midazo.gamesstore.Data;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import com.midazo.gamesstore.tool.Environment;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * All members are static, so the URL base fields exist once per process and every caller builds
 * URLs from the same values.
 */
public class Util {
	
	
	/**
	 * Thread
	 * */
	public static final int THREAD_GAMELIST = 1;
	public static final int THREAD_NEWSLIST = 2;
	public static final int THREAD_HOMELIST = 3;
	public static final int THREAD_SEARCH = 4;
	public static final int THREAD_NEWDATA = 5;
	public static final int THREAD_LOGON = 6;
	public static final int THREAD_SEARCHHOT = 7;
	public static final int THREAD_THIRDLOGON = 8;
	public static final int THREAD_REFRESH = 9;
	public static final int THREAD_REGISTER = 10;
	public static final int THREAD_ACTIONCODE = 11;
	public static final int THREAD_CART = 12;
	public static final int THREAD_BUY = 13;
	public static final int THREAD_PROVINCE = 14;
	public static final int THREAD_ADDADDR = 15;
	public static final int THREAD_DELADDR = 16;
	public static final int THREAD_FORMLIST = 17;
	public static final int THREAD_COLLECT = 18;
	public static final int THREAD_CREATEORDER = 19;
	public static final int THREAD_DELCOLLECT = 20;
	public static final int THREAD_CODE = 21;
	public static final int THREAD_TOKEN = 22;
	public static final int THREAD_CANCELORDER = 23;
	public static final int THREAD_OKORDER = 24;
	public static final int THREAD_PAYORDER = 25;
	public static final int THREAD_DELORDER = 26;
	public static final int THREAD_REFORMLIST = 27;
	public static final int THREAD_DELCART = 28;
	public static final int THREAD_LOCAL_DELCART = 29;
	public static final int THREAD_UPLOAD_CART = 30;
	public static final int THREAD_RETOKEN = 31;
	public static final int THREAD_LOCAL_MDELCART = 32;
	public static final int THREAD_CART_REFRESH = 33;
	public static final int THREAD_USER_JB = 34;
	public static final int THREAD_APPLY_REFUND = 35;
	/**
	 * The codes jump from 35 to 40 here, so 36 to 39 are not assigned in this class.
	 */
	public static final int CLOSE_APP = 40;
	public static final int GET_ACTION_CODE = 41;
	public static final int GET_SY_MOREDATE = 42;
	public static final int THREAD_MOREDATA = 43;
	public static final int THREAD_GETCARD = 44;
	public static final int THREAD_CARTFRESH = 45;
	public static final int THREAD_DIYCARTUPDATE = 46;
	public static final int THREAD_DIYTMPUPDATE = 47;
	public static final int THREAD_BABYSTEAM = 48;
	public static final int THREAD_NEWCOUPON = 49;
	public static final int THREAD_GETCOUPON = 50;
	public static final int THREAD_GETMSGBODY = 51;
	public static final int THREAD_GETMSGINSERTHIS = 52;
	public static final int THREAD_DEVICETOKEN = 53;
	public static final int THREAD_PRICETREND = 54;
	public static final int THREAD_HOMEJSONDATA = 55;//获取首页信息（JSON数据）
	public static final int THREAD_HOMEINDEXCUSTOMIZE = 56;//获取首页定制信息
	public static final int THREAD_POSTIMAGE = 57;//上传图片
	public static final int THREAD_CREATEMAP = 57;//获取地理位置信息
	public static final int THREAD_FDLIST = 58;//获取幸运盲盒
	public static final int THREAD_TIME = 58;//获取时间
	public static final int THREAD_ADINFO = 59;//获取广告信息
	public static final int THREAD_ORDERSTAUS = 60;
	public static final int THREAD_GETPAYCONFIGE = 61;
	public static final int TRHREAD_STEAMBUY_ORDERSET = 62;//发起steam交易信息
	public static final int TRHREAD_ADDSTEAMBUY_INFO = 63;//提交steam交易信息
	public static final int TRHREAD_ADDSTEAMBUY_QUERYUORDER = 64;//获取steam交易结果
	public static final int THREAD_SHARESTATISTICS = 65;//记录SDK统计
	public static final int THREAD_DATA = 66;//获取游侠币、邮箱、用户名信息
	public static final int THREAD_TASK = 67;//获取任务
	public static final int THREAD_USERINFO = 68;//获取用户中心信息
	public static final int THREAD_RECORDLIST = 69;//获取用户浏览列表
	public static final int THREAD_RECOMMENDLIST = 70;//推荐列表
	public static final int THREAD_GAMEINFO = 71;//游戏信息
	public static final int THREAD_AILIST = 72;//AI对话列表
	public static final int THREAD_SLOVE = 73;//是否解决问题
	public static final int THREAD_ORDERLIST = 74;//获取订单列表
	public static final int THREAD_ORDERQUES = 75;//给订单问题报错
	public static final int THREAD_CLICKTOQQ = 76;//点击订单QQ
	public static final int THREAD_WORKORDER = 77;//提交工单
	public static final int THREAD_GAMEDEFALUT = 78;
	public static final int THREAD_ICONSETTING = 79;//获取图标设置
	public static final int THREAD_ICONCHANGE = 80;//更改图标
	public static final int THREAD_POOL = 81;//幸运宝盒
	public static final int THREAD_ORDER = 82;
	public static final int THREAD_STATUS = 83;
	public static final int THREAD_ADDRESSLIST = 84;
	public static final int THREAD_NEWADDRESS = 85;
	public static final int THREAD_LOGISTICSINFO = 86;//物流信息
	public static final int THREAD_HIDKEYWORD = 87;//关键字过滤
	public static final int THREAD_INFOCHECK = 88;
	public static final int THREAD_QUERYROUND = 89;
	public static final int THREAD_OPENNOT = 90;//宝箱开启结果
	public static final int THREAD_NOTIC = 91;
	public static final int THREAD_STEAMINFO = 92;
	public static final int THREAD_LOGINOUT = 93;//退出登录
	public static final int THREAD_GAMELISTNEW = 94;
	public static final int THREAD_PGAINFO = 95;//全明星活动信息
	public static final int THREAD_GROUPBUY = 96;
	public static final int THREAD_ACTIVITYHOME = 97;//获取首页活动信息
	public static final int THREAD_GROUPORDER = 98;//获取订单信息
	public static final int THREAD_APPCONFIG = 99;
	public static final int THREAD_SPIKEANDOHQ = 100;
	public static final int THREAD_HOMEINDEX = 101;
	public static final int THREAD_STEAMCUSTOMIZE = 102;
	public static final int THREAD_BOTLOAD = 103;
	public static final int THREAD_ZANORCAI = 104;
	public static final int THREAD_HAVEPERMISSION = 105;
	public static final int THREAD_SENDREPLY = 106;
	public static final int THREAD_REPORT = 107;
	public static final int THREAD_SENDCOMMENT = 108;
	public static final int THREAD_ACTIVITY = 109;
	public static final int THREAD_QUERY = 110;
	public static final int TRHREAD_ADDSTEAMBUY_INFONEW = 111;
	public static final int TRHREAD_AUTOSIGN = 112;
	public static final int TRHREAD_NEWUSERORDER = 113;
	public static final int TRHREAD_NEWUSERAD = 114;
	public static final int THREAD_LOGINOROUT = 115;
	public static final int THREAD_WINNERLIST = 116;
	/**
	 * 十元兑换
	 * */
	public static final int THREAD_EXCHANGE = 117;
	public static final int THREAD_EXCHANGERESULT = 118;
	public static final int THREAD_CANCEL = 119;
	public static final int THREAD_SUBMIT = 120;
	public static final int THREAD_VIPDIALOG = 121;
	public static final int UPDATE_NEWUSERWEL = 122;
	public static final int THREAD_ORDERBUYTMP = 123;
	public static final int THREAD_ORDERSET = 124;
	public static final int THREAD_ORDERCREATE = 125;
	
	public static final int THREAD_CALCBENEFITS = 126;
	public static final int THREAD_ORDERGOPAY = 127;
	public static final int THREAD_VIPDIALOGSTATUS= 128;
	public static final int THREAD_VALIDTOKEN= 129;
	public static final int THREAD_REPLY= 130;
	public static final int THREAD_EDIT= 131;
	public static final int THREAD_JS= 132;
	public static final int THREAD_MESSAGE= 133;
	public static final int THREAD_COMPANYAD= 134;
	public static final int THREAD_UPDATE= 135;
	public static final int THREAD_GET= 136;
	public static final int THREAD_SIGN= 137;
	public static final int THREAD_REDUCE= 138;
	
	
	public static final int THREAD_OPENBOX= 139;
	public static final int THREAD_IMG= 140;
	public static final int THREAD_SCOREBOXOPEN= 141;
	public static final int THREAD_UNBIND= 142;
	public static final int THREAD_TRY= 143;
	public static final int THREAD_AFTERPRICE= 144;
	public static final int THREAD_PAYNOW= 145;
	
	public static final int THREAD_ADDWISH= 146;
	
	public static final int THREAD_POLICY= 147;
	
	public static final int THREAD_RIGHTTAB= 148;
	public static final int THREAD_PRODUCTEXTRA= 149;
	public static final int THREAD_DISCOUNTUPCOMING= 150;
	/**
	 * 福袋月末兑换记录接口
	 */
	public static final int THREAD_FDMONTHLY_EXCHANGE_LOG = 0x0097; // 151
	/**
	 * From here the values leave the 1 to 151 run, for example 2019, 2022, 1212 and 1213, so a new
	 * code cannot be found by simply taking the next free number.
	 */
	public static final int THREAD_NEWTJ = 2019;
	public static final int THREAD_RESETPWD = 2022;
	public static final int THREAD_NEWVERSION = 1212;
	public static final int THREAD_NEWVERSIONINSTALL = 1213;
	
	public static final int THREAD_SUCCESS = 1214;
	/**
	 * Set once, when the class is initialised, from whichever Environment is current at that
	 * moment. The field is non-final so that refreshEnvironment can replace it later.
	 */
	public static String URL_API = Environment.getCurrent().getApiUrl();
	/**
	 * Second API base. refreshEnvironment keeps it in step with URL_API.
	 */
	public static String URL_API2 = Environment.getCurrent().getApiUrl2();
	/**
	 * This prefix is joined directly to fixed host paths such as webapi2.shop.example/..., so in
	 * those builders only the prefix follows the environment and the host names stay the same.
	 */
	public static String URL_API_HEADER = Environment.getCurrent().getHeaderUrl();
	/**
	 * Base for web pages, such as the item, account, turntable and shopallowance paths, rather
	 * than for the app API paths.
	 */
	public static String URL_API_WWW = Environment.getCurrent().getWwwUrl();
	public static final int THREAD_PROXY= 1515;

	/**
	 * Re-reads all four bases from Environment.getCurrent(). Builders read these fields each time
	 * they are called, so URLs built before this call keep the old hosts and URLs built after it
	 * use the new ones. Call it right after the current environment is switched.
	 */
	public static void refreshEnvironment() {
		URL_API = Environment.getCurrent().getApiUrl();
		URL_API2 = Environment.getCurrent().getApiUrl2();
		URL_API_HEADER = Environment.getCurrent().getHeaderUrl();
		URL_API_WWW = Environment.getCurrent().getWwwUrl();
	}
    /**
     * 获取config.json
     *
     * @return
     */
    public final static String getConfig() {
        // Example: with base B this yields B +
        // appConfig/iosconfig.json?appinnercode=…&appextraversion=…&appinneros=…&appinnermcode=….
        // The file path has no query of its own, so the builder starts one with ?.
        String url = URL_API + "appConfig/iosconfig.json";
        return appendParamsToUrl(url);
    }

	// 游戏分类
	public final static String GetGameList() {
		//请求地址
		String url = URL_API + "app/api/newtype";
		// Returned without appendParamsToUrl, so this request carries none of the app-identity
		// parameters.
		return  url;
	}
	public final static String GetGameNewList() {
		//请求地址
		String url = URL_API + "app/api/apptype?version=4";
		return  url;
	}
	public final static String GetGameNewListTWOClass(String typeOne, int typetwo, int priceorder, int pagenum,String appendString) {
		//请求地址
		String url = URL_API + "app/api/apptype?version=4&menuone=" + typeOne + "&menutwo=" + typetwo + "&priceorder=" + priceorder + "&page=" + pagenum +appendString;
		// Values are concatenated unencoded and appendString is added verbatim, so it must already
		// be encoded and begin with &. Example: typeOne "pc", typetwo 3, priceorder 1, pagenum 2
		// and an empty appendString give
		// apptype?version=4&menuone=pc&menutwo=3&priceorder=1&page=2, with no app parameters.
		return  url;
	}

	public final static String GetCodeLoginWeb(String token,String loginCode) {
		//请求地址
		String tokenDosth = "";
		String loginCodeStr = "";
		// Both values are encoded before they are joined. UTF-8 is a charset every Java platform
		// must support, so the catch is not expected to run. Neither argument may be null:
		// URLEncoder.encode throws NullPointerException for a null string, and only
		// UnsupportedEncodingException is caught.
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
			loginCodeStr = URLEncoder.encode(loginCode,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		String url = URL_API_WWW+"account/updateLogin.html?token="+tokenDosth+"&loginCode="+loginCodeStr;
		return  appendParamsToUrl(url);
	}
	// 首页列表
	public final static String GetHomeList(String token,String uid) {
		//请求地址
		String tokenDosth = "";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// uid is sent under the name secretkey. Only the token is encoded.
		String url = URL_API + "app/api/newindex?version=8&token=" + tokenDosth + "&secretkey=" + uid;
		return  appendParamsToUrl(url);
	}


	public final static String GetHomeJson() {

		//请求地址
		String url = URL_API + "data/app/index-v3.json";

		// A static JSON file, so the only parts of the URL that change between calls are the app
		// parameters.
		return  appendParamsToUrl(url);
	}

	public final static String GetActivityHomeJson() {

		//请求地址
		String url = URL_API + "data/app/indexActivity.json";

		return  appendParamsToUrl(url);
	}

	public final static String GetActivityHomeGroupJson() {

		//请求地址
		String url = URL_API + "flashsale/js/list.js";

		return  appendParamsToUrl(url);
	}

	public final static String getHomeIndexCustomize(String token) {
		String tokenDosth = "";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}

		// The token is the only parameter of its own; appendParamsToUrl adds the common ones after
		// it with &.
		String url = URL_API + "app/api/indexCustomize?token=" + tokenDosth;
		return  appendParamsToUrl(url);
	}

	public static String GetExternUrl(String url, String token) {
        String finalUrl = url;

        // Uri.parse does not validate its input. isHierarchical is false for opaque forms such as
        // mailto:, so those skip the language step and keep the URL exactly as given.
        Uri uri = Uri.parse(finalUrl);
        if (uri.isHierarchical()) {
            boolean hasLang = uri.getQueryParameter("lang") != null;
            // lang and union are added together, and only when lang is absent. A URL that already
            // carries lang therefore gets no union parameter either.
            if (!hasLang) {
                // Any user language other than exactly "zh", including null, selects "hk".
                boolean isZh = "zh".equals(DataHelper.getInstance().getUserinfo().getLang());
                finalUrl = uri.buildUpon()
                        .appendQueryParameter("lang", isZh ? "zh" : "hk")
                        .appendQueryParameter("union", DataHelper.getInstance().getMyInvitation())
                        .build().toString();
            }
        }

        // These defaults are the raw token and URL, unlike the empty-string defaults used
        // elsewhere, so an encoding failure here would send them unencoded rather than empty.
        String tokenDosth = token;
		String url2 = finalUrl;
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
			// The whole target, including its own query, is encoded so it travels as a single
			// redirecturl value. Example: …/y?lang=zh&union=7 becomes
			// …%2Fy%3Flang%3Dzh%26union%3D7, and its & no longer splits the outer query.
			url2 = URLEncoder.encode(finalUrl,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		String prefix = URL_API + "app/api/AuthLogin?redirecturl=" + url2 + "&token=" + tokenDosth + "&ver=1";

		return  appendParamsToUrl(prefix);
	}

	// 排行榜
	public final static String GetRank(int gameid) {
		// gameid is used as the page number of the rank list.
		return  appendParamsToUrl(URL_API + "rank/?page="+gameid);

	}
	// 综合
	public final static String GetZQUrl() {
		// Returned as a bare path with no query and no app parameters.
		return URL_API + "zt/zhuji/";
	}
	// 综合
	public final static String GetZQHJUrl() {
		return URL_API + "zt/";
	}
	// 详情
	public final static String GetDetailUrl() {
		// API_ID is "&id=", so the returned text ends in id= with no value after it. The result
		// does not go through appendParamsToUrl.
		return URL_API + "app/api/detail?version=4"+ API_ID;
	}
	//获取套餐详情
	public final static String GetTaocanUrl(String id) {
		// id is sent as tid.
		return  appendParamsToUrl(URL_API + "app/api/packagenewdetail?tid=" + id);

	}
	//获取分销详情
	public final static String GetSalesDetailUrl(String id,String token) {
		// Neither id nor token is encoded, and no app parameters are added.
		return URL_API + "app/api/personaluniondetail?id=" + id + "&token=" + token;
	}
	//获取web 版详情
	public final static String GetWebDetailUrl(int id) {
		// The int id ends the page name: 42 gives the URL_API_WWW base + item/42.html plus the app
		// parameters.
		return  appendParamsToUrl(URL_API_WWW + "item/" +id+ ".html");
	}
	public static String GetWebDetailUrl(String id) {
        // String overload of the item page. For the same id it produces the same text as the int
        // overload.
        return appendParamsToUrl(URL_API_WWW + "item/" + id + ".html");
	}
    public static String GetWebDetailHKUrl(String id) {
        // The host is fixed and the result skips appendParamsToUrl, unlike the two GetWebDetailUrl
        // overloads, which follow URL_API_WWW and add the app parameters.
        return "https://www.shop-hk.example/item/" +id+ ".html";
    }
	/**
	 *  in STARTING...
	 * @return
	 */
	public final static String GetUpdateUrl() {
		//请求地址
		String url = URL_API + "appConfig/config.xml";

		return  appendParamsToUrl(url);
	}

	public final static String GetStart() {
		// Joins URL_API with API_START, giving base + app/api/start with no query and no app
		// parameters.
		return String.format("%s%s", URL_API, API_START);
	}
	public final static String getUpdateStoreUrl(){
        String url = URL_API + "appConfig/config_new.xml";
        return  appendParamsToUrl(url);
    }
	// 个人登录
	public final static String GetUserLogon(String id,String pwd) {
		//请求地址
		String url = URL_API + "app/api/login?username=" + id + "&pwd=" + pwd;
		// Username and password go into the query unencoded and without app parameters, so both
		// must be URL-safe as given.
		return  url;
	}

	// 手机登录验证码
	public final static String GetPhoneActionCode(String id) {
		//请求地址
		String url = URL_API + "app/api/quickLogin?action=sendCode&tel="+id;
		// Requests the code with action=sendCode. GetPhoneLogon then uses the same quickLogin path
		// with action=check.
		return appendParamsToUrl(url);
	}

	// 手机登录
	public final static String GetPhoneLogon(String id,String Actioncode, int type) {
		//请求地址
		String url = URL_API + "app/api/quickLogin?action=check&tel="+id+"&code="+Actioncode+"&type=" + type;
		// Same quickLogin endpoint as GetPhoneActionCode, told apart by action=check. The code and
		// type travel with it unencoded.
		return  appendParamsToUrl(url);
	}

	// 注册验证码
	public final static String GetRegisterActionCode(String id) {
		//请求地址
		String url = URL_API + "app/api/register?action=sendCode&tel="+id;
		// action=sendCode requests the code. GetRegister then calls the same register path with
		// action=check plus code and pwd.
		return  appendParamsToUrl(url);
	}

	// 注册
	public final static String GetRegister(String id,String Actioncode, String psw) {
		//请求地址
		String url = URL_API + "app/api/register?action=check&tel="+id+"&code="+Actioncode+"&pwd="+psw;

		// The password goes in unencoded next to the code.
		return  appendParamsToUrl(url);
	}

	// 忘记密码验证码
	public final static String GetPwdActionCode(String id) {
		//请求地址
		String url = URL_API + "app/api/getPwd?action=sendCode&tel="+id;

		// Same sendCode and check pair as registration, on the getPwd path. GetNewPwd does the
		// check step.
		return  appendParamsToUrl(url);
	}

	// 设置新密码
	public final static String GetNewPwd(String id,String Actioncode,String psw) {
		//请求地址
		String url = URL_API + "app/api/getPwd?action=check&tel="+id+"&code="+Actioncode+"&pwd="+psw;

		// Example: id "13800000000", code "1234", psw "x" give
		// getPwd?action=check&tel=13800000000&code=1234&pwd=x, then the app parameters.
		return  appendParamsToUrl(url);
	}

	// 购物车列表
	public final static String GetCar(String token) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		//请求地址
		String url = URL_API + "app/api/car?token="+ tokenDosth;

		// The cart list needs only the token, so the encoded token is the whole query before the
		// app parameters.
		return  appendParamsToUrl(url);
	}

	// 添加到购物车中
	public final static String AddCar(String token, String id,String num) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		//请求地址
		String url = URL_API + "app/api/addcart?token="+tokenDosth+"&pid="+id+"&num="+num;
		// pid and num are inserted unencoded; only the token is encoded.
		return  appendParamsToUrl(url);
	}

	//添加diy 到购物车中
	public final static String AddCarDIY(String token, String id,String num,String diy) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		//请求地址
		String url = URL_API + "app/api/addcart?token="+tokenDosth+"&pid="+id+"&num="+num+"&did="+diy;
		// Same addcart endpoint as AddCar, with an extra did value for the DIY item.
		return  appendParamsToUrl(url);
	}

	public final static String UpdateDIY(String token,String id,String num,String diy) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// appendParamsToUrl is applied before the assignment, so the returned value already
		// carries the app parameters.
		String url = appendParamsToUrl(URL_API + "app/api/updatediy?"+"token="+tokenDosth+"&id="+id+"&num="+num+"&did="+diy);
		return  url;
	}
	// 购物车上传接口
	public final static String Uploadcar(String token,String id,String num) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// uploadcart takes pid and num with the token. UpdateCart sends the same three values to
		// updatecart.
		String url = appendParamsToUrl(URL_API + "app/api/uploadcart?"+"token="+tokenDosth+"&pid="+id+"&num="+num);
		return  url;
	}

	// 购物车中删除
	public final static String DelCar(String token,String ids) {
		//请求地址
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}

		// ids is passed unchanged as idstr, so a list of ids must already be URL-safe as given.
		String url = URL_API + "app/api/delcart?token="+ tokenDosth + "&idstr=" + ids;
		return  appendParamsToUrl(url);
	}

	public final static String UpdateCart(String token,String id,String num) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		String url = appendParamsToUrl(URL_API + "app/api/updatecart?"+"token="+tokenDosth+"&pid="+id+"&num="+num);
		return  url;
	}

	// 立即购买列表
	public final static String GetBuyTmp(int type,String id, String token,String formID) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// formID is sent as addressid. type and id go in raw, id under the name idstr.
		String url = URL_API + "app/api/buytmp?version=4&type="+type+"&idstr="+id+"&token="+tokenDosth+"&addressid="+formID;
		return appendParamsToUrl(url);
	}
	// 立即购买列表（活动）
	public static String getBuyTempForSale(String ids,String token){
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// ids is sent as cidstr.
		String url = URL_API + "app/api/buytmpforprosale?cidstr="+ids+"&token="+tokenDosth;
		return appendParamsToUrl(url);
	}
	// 立即购买列表(全明星活动)
	public final static String GetBuyCreditTmp(String token, String id) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// id is sent as addressid.
		String url = URL_API + "app/api/orderforcredit?token="+tokenDosth+"&addressid="+id;
		return appendParamsToUrl(url);
	}

	// 申请退款
	public final static String GetApplyRefund(String token,String id,String typeid,String refundinfo) {
		String refundinfoDosth = "";
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
			// refundinfo is free text, so it is encoded along with the token, while id and typeid
			// go in raw. A null refundinfo throws NullPointerException out of this method.
			refundinfoDosth = URLEncoder.encode(refundinfo,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		String url = URL_API + "app/api/refund?token="+tokenDosth+"&orderid="+id+"&typeid="+typeid+"&refundinfo="+refundinfoDosth;
		return appendParamsToUrl(url);

	}

	// 提交订单
	public final static String GetBuyOrderNew() {
		// The query version=4 is written here directly, so appendParamsToUrl adds its parameters
		// after it with &.
		String url = URL_API + "app/api/createformv2" + "?version=4";
		return appendParamsToUrl(url);
	}

	public static final String GetPayConfige(String id,String token) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		String url = URL_API + "app/api/getpayconfige?orderid="+id+"&token="+tokenDosth;
		// id is sent as orderid.
		return appendParamsToUrl(url);
	}


	// 提交订单(全明星活动)
	public final static String GetBuyCreditsOrderNew() {
		String url = URL_API + "app/api/createorderforcreditv2";
		return appendParamsToUrl(url);
	}

	// 订单列表
	public final static String GetFormlists(String token,String classid) {
		String url = URL_API + "app/api/formlist?" + "&classid="+classid+"&token=";
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// url already ends in token=, so the token is encoded first and then joined last.
		return appendParamsToUrl(url + tokenDosth);
	}

	// 订单列表
	public final static String GetFormTypeList(String type,int page,String token,String classid) {
		// Example: type "1", page 2 and classid "5" give
		// formlist?type=1&page=2&classid=5&token=<encoded token>, followed by the app parameters.
		String url = URL_API + "app/api/formlist?" + "type="+type+"&page="+page+"&classid="+classid+"&token=";
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		return appendParamsToUrl(url + tokenDosth);
	}

	public final static String GetFormSearch(String wd,int page,String token) {
		// The keyword wd is not encoded, unlike the token, so a keyword containing spaces or &
		// must be encoded by the caller.
		String url = URL_API + "app/api/formsearch?page=" + page+ "&keyword=" + wd + "&token=";
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		return appendParamsToUrl(url + tokenDosth);
	}

	// 订单列表
	public final static String GetHGFormlists(String typeid,String token) {
		// typeid is sent as ishk.
		String url = URL_API + "app/api/getreducelist?" + "ishk="+typeid+"&token=";
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		return appendParamsToUrl(url + tokenDosth);
	}

	// 订单列表
	public final static String GetUHGFormlists(String typeid,String id,String token) {
		// typeid becomes ishk and id becomes ridstr.
		String url = URL_API + "app/api/updatereduce?" + "ishk="+typeid+"&ridstr="+id+"&token=";
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		return appendParamsToUrl(url + tokenDosth);
	}

	// 获取订单详情
	public final static String GetOrderDetail(String id, String token) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		String url = URL_API + "app/api/formdetail?orderid="+id+"&token="+tokenDosth;
		return appendParamsToUrl(url);
	}

	// 获取steam 道具详情
	public final static String GetSteamOrderDetail( String id, String token) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// id is sent as orderkey, not orderid.
		String url = URL_API + "app/api/formdetailforsteam?orderkey="+id+"&token="+tokenDosth;
		return appendParamsToUrl(url);
	}

	// 获取卡密
	public final static String GetOrderCard(String id, String token) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		String url = URL_API + "app/api/getcard?orderid="+id+"&token="+tokenDosth;
		// getcard uses the same orderid and token pair as GetOrderDetail.
		return appendParamsToUrl(url);
	}

	// 立即付款
	public final static String GetNowPayOrderNew(String id, String token,String payType) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// payType is sent as pay_type. id and payType go in raw.
		String url = URL_API + "app/api/payformv1?orderid="+id+"&token="+tokenDosth+"&pay_type="+payType;
		return appendParamsToUrl(url);
	}

	// 获取物流信息
	public final static String GetLogistics(String id, String token) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		String url = URL_API + "app/api/showexpress?orderid="+id+"&token="+tokenDosth;
		return appendParamsToUrl(url);
	}

	// 订单状态更改
	public final static String GetUpdateForm(int type, String id, String token) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// type is an int that selects the change; the order id goes in raw.
		String url = URL_API + "app/api/updateform?type="+type+"&orderid="+id+"&token="+tokenDosth;
		return appendParamsToUrl(url);
	}

	// 上拉加载(资讯)
	public final static String GetRefreshListUrl(int length, int type) {
		// The parameter names are reused: length fills classid and type fills page. The result has
		// no app parameters.
		return URL_API + "app/api/indexbot?classid="+length+"&page="+type+"&version=2";
	}



	// 客服系统
	public final static String GetHelpServerIndex() {
		String url = URL_API + "app/api/serverindex";
		return appendParamsToUrl(url);
	}

	public final static String GetHelpServerList(String id) {
		String url = URL_API + "app/api/serverlist?id=" + id;
		return appendParamsToUrl(url);
	}

	public final static String GetHelpServerDetail(String id) {
		// version=1 is fixed; id goes in raw.
		String url = URL_API + "app/api/serverdetail?id="+id+"&version=1";
		return appendParamsToUrl(url);
	}

	// Collect
	public final static String GetCollectsAndWish() {
		String url = URL_API + "app/api/markAndWishlist";
		return appendParamsToUrl(url);
	}

	public final static String AddCollec(String id, String token) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		String url = URL_API + "app/api/addmark?pid="+id+"&token="+tokenDosth;
		return appendParamsToUrl(url);
	}

	public final static String DelCollec(String id, String token) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// delmark takes the same pid and token pair as addmark in AddCollec.
		String url = URL_API + "app/api/delmark?pid="+id+"&token="+tokenDosth;
		return appendParamsToUrl(url);
	}

	// steam列表
	public final static String GetSteamLists(String token) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// The encoded token is the only parameter before the app parameters.
		return appendParamsToUrl(URL_API + "app/api/getsteamlist?token=" + tokenDosth);
	}

	public final static String GetSteamBind(String token) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// Builds a Steam OpenID sign-in address whose return_to value carries the encoded token.
		// appendParamsToUrl then adds the app parameters to this sign-in URL as well.
		return appendParamsToUrl("https://steamcommunity.com/openid/login?openid.ns=http://specs.openid.net/auth/2.0&openid.mode=checkid_setup&openid.return_to=https://www.shop-hk.example/auction/steamlogin.html?token="+tokenDosth+"&openid.realm=https://www.shop-hk.example/auction/steamlogin.html&openid.identity=http://specs.openid.net/auth/2.0/identifier_select&openid.claimed_id=http://specs.openid.net/auth/2.0/identifier_select");
	}


	public final static String GetSteamDel(String token,String steamid) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// steamid is sent as openid together with action=unbind.
		return appendParamsToUrl(URL_API + "app/api/setsteamstatus?token=" + tokenDosth + "&openid=" + steamid+"&action=unbind");
	}


	// 收货列表(DIY)
	public final static String GetAddressLists(String token) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		return  appendParamsToUrl(URL_API + "app/api/adresslist?token=" + tokenDosth);
	}
	// 注册协议
	public final static String GetRegisterAddress() {
		return appendParamsToUrl("https://www.shop.example/reg_txt.html");
	}

	public final static String GetAddAddress() {
		// The URL has no query of its own, so appendParamsToUrl starts one with ?.
		return appendParamsToUrl(URL_API + "app/api/adressadd");
	}

	public final static String GetDelAddress(String token, String id) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		return appendParamsToUrl(URL_API + "app/api/adressdelete?token=" + tokenDosth + "&id=" + id);
	}

	public final static String GetAllProvince() {
		return appendParamsToUrl(URL_API + "app/api/adressconfig");
	}

	public final static String GetSearchHot(String key,int page) {
		String keyDosth = "";
		try {
			keyDosth = URLEncoder.encode(key,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// API_SEARCHKEY and API_SEARCHPAGE supply keyword= and &page=, so the result is
		// searchlist?version=4&keyword=<encoded key>&page=N. A null key throws
		// NullPointerException.
		String url = URL_API + "app/api/searchlist?version=4&" + API_SEARCHKEY + keyDosth + API_SEARCHPAGE + page;
		return appendParamsToUrl(url);
	}
	// 热门搜索
	public final static String GetSearchTJ() {
		String url = URL_API + "app/api/searchtjV1";
		return appendParamsToUrl(url);
	}


	// 游戏兑换码查询
	public final static String GetCode(String orderid, String pid, String token) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// orderid and pid go in raw; only the token is encoded.
		String url = URL_API + "app/api/getkey?orderid="+orderid+"&pid="+pid+"&token="+tokenDosth;
		return  appendParamsToUrl(url);
	}

	/*获取优惠券列表*/
	public final static String GetCoupon(String token) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		String url = URL_API + "app/api/getcoupon?version=1&token="+tokenDosth;
		// version=1 comes before the token in the query.
		return  appendParamsToUrl(url);
	}

	// 优惠券信息
	public final static String GetCouponNew(String token,String ishunker) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// ishunker is sent as type.
		String url = URL_API + "app/api/getcoupon?version=1&type="+ishunker+"&token="+tokenDosth;
		return  appendParamsToUrl(url);
	}

	// 优惠券中心
	public final static String GetCouponCenter(String token) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		String url = URL_API + "app/api/couponcenter?version=1&token="+tokenDosth;
		return  appendParamsToUrl(url);
	}

	// 商品优惠券
	public final static String GetProductCoupon(String token,String id) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		String url = URL_API + "app/api/detailcoupon?version=1&pid="+id+"&token="+tokenDosth;
		// id is sent as pid.
		return  appendParamsToUrl(url);
	}

	// 商品关联推荐
	public final static String GetProductTJ(String typeid,String id,int page) {
		// Example: typeid "3", id "10" and page 1 give detailbottomtj?id=10&typeid=3&page=1. No
		// token is sent.
		String url = URL_API + "app/api/detailbottomtj?id="+id+"&typeid="+typeid+"&page="+page;
		return  appendParamsToUrl(url);
	}

	// 礼包
	public final static String GetOneCoupon(String token, String cid) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// cid follows the encoded token.
		String url = URL_API + "app/api/getlibao?token="+tokenDosth+"&cid="+cid;
		return  appendParamsToUrl(url);

	}


	public final static String GetNewLogin(String token, String sign) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// token is sent as logintoken; sign goes in as given.
		String url = URL_API + "app/api/validappsdkmessage" + "?logintoken=" + tokenDosth + "&sign=" + sign;
		return  appendParamsToUrl(url);
	}

	// 修改用户信息
	public final static String GetUserInfo(String name,String realname,int sex,
			String qq,String birthday, String token) {
		String realnameStr = "";
		String nameStr = "";
		String tokenDosth = "";
		try {
			// username and realname are free text and are encoded. qq and birthday go in raw, and
			// sex goes in as a number. Any null among the three encoded values throws
			// NullPointerException.
			tokenDosth = URLEncoder.encode(token,"utf-8");
			nameStr = URLEncoder.encode(name,"utf-8");
			realnameStr = URLEncoder.encode(realname,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// action=update is fixed, and every profile field is sent in one request.
		String url = URL_API + "app/api/updateinfo" + "?token=" + tokenDosth + "&action=update&username=" + nameStr + "&qq=" + qq + "&realname=" + realnameStr +
				"&sex=" + sex + "&birthday=" + birthday;
		return  appendParamsToUrl(url);
	}

	public final static String GetUserInfoM(String realname,
			int sex,String qq,
			String birthday, String token) {
		String tokenDosth = "";
		String realnameStr = "";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
			realnameStr = URLEncoder.encode(realname,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		String url = URL_API + "app/api/updateinfo" + "?token=" + tokenDosth + "&action=update&qq=" + qq + "&realname="+realnameStr+"&sex=" + sex + "&birthday=" + birthday;
		return appendParamsToUrl(url);
	}

	public final static String CheckYhcode(String code,String gameid) {
		// Neither code nor gameid is encoded; gameid is sent as pidstr.
		String url = URL_API + "app/api/couponcode?code="+code+"&pidstr="+gameid;
		return appendParamsToUrl(url);
	}

	// 修改用户名
	public final static String GetUserName(String name, String token) {
		String nameStr = "";
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
			nameStr = URLEncoder.encode(name,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		return appendParamsToUrl(URL_API + "app/api/updateinfo?token=" + tokenDosth + "&username=" + nameStr);
	}

	// 修改realname
	public final static String GetRealName(String name, String token) {
		String nameStr = "";
		String tokenDosth = "";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
			nameStr = URLEncoder.encode(name,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		String url = URL_API + "app/api/updateinfo?token=" + tokenDosth + "&realname=" + nameStr;
		// name is encoded and sent as realname.
		return appendParamsToUrl(url);
	}

	// 修改用户性别
	public final static String GetUserSex(int sex, String token) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// sex is an int, so it needs no encoding.
		String url = URL_API + "app/api/updateinfo" + "?token=" + tokenDosth + "&sex=" + sex;
		return  appendParamsToUrl(url);
	}

	// 修改用户生日
	public final static String GetUserDate(String name, String token) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// The name argument carries the birthday value and goes in raw.
		String url = URL_API + "app/api/updateinfo?token=" + tokenDosth + "&birthday=" + name;
		return  appendParamsToUrl(url);
	}

	// 获取手机验证码
	public final static String GetUserPhoneCode(String phone, String token,
							int TYPE, int IPHONETYPE) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// TYPE and IPHONETYPE are sent as type and iphonetype; phone goes in raw.
		String url = URL_API + "app/api/updateinfo?token=" + tokenDosth + "&tel=" + phone+ "&type=" +TYPE + "&iphonetype=" + IPHONETYPE;
		return  appendParamsToUrl(url);
	}
	// 获取手机验证码
	public final static String GetUserPhoneCodeT(String phone, String token,
							int lang) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// lang is sent as type with action=sendCode. GetUserPhoneT confirms on the same updateTel
		// path with action=check.
		String url = URL_API + "app/api/updateTel?token=" + tokenDosth + "&tel=" + phone + "&action=sendCode&type="+lang ;
		return  appendParamsToUrl(url);
	}

	public final static String GetUserNewPhoneCode(String phone, String token) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// Sends the new number as retel with action=reSendCode.
		String url = URL_API + "app/api/updateTel?token=" + tokenDosth + "&retel=" + phone + "&action=reSendCode";
		return  appendParamsToUrl(url);
	}
	public final static String GetUserPhone(String actioncode,
			String phone, String token, int type) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// phone, actioncode and type go in raw. This request uses updateinfo, while GetUserPhoneT
		// uses updateTel.
		String url = URL_API + "app/api/updateinfo?token=" + tokenDosth + "&tel=" +phone+"&code="+actioncode+"&type=" + type;
		return  appendParamsToUrl(url);
	}
	public final static String GetUserPhoneT(String actioncode,
											 String phone, String token, int type) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		String url = URL_API + "app/api/updateTel?token=" + tokenDosth + "&tel=" +phone+"&code="+actioncode+"&action=check&type=" + type;
		return  appendParamsToUrl(url);
	}
	public final static String GetUserNewPhoneT(String actioncode,String reactioncode,
											 String phone, String rephone,String token) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// Carries both numbers and both codes in one reCheck call: tel and code for the old
		// number, retel and recode for the new one.
		String url = URL_API + "app/api/updateTel?token=" + tokenDosth + "&tel=" +phone+"&code="+actioncode+"&retel="+rephone+"&recode="+reactioncode+"&action=reCheck";
		return  appendParamsToUrl(url);
	}
	public final static String GetUserNewPass(String pass,
			String actioncode, String phone, String token,int type) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// pass goes in unencoded along with phone and code.
		String url = URL_API + "app/api/updateinfo?token=" + tokenDosth + "&tel=" +phone+"&code="+actioncode+"&pwd=" + pass+"&type="+type;
		return  appendParamsToUrl(url);
	}

	public final static String GetUserToken(String token) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// Uses the checktoken path; getUserValidtoken builds the same shape on validtoken.
		String url = URL_API + "app/api/checktoken" + "?token=" + tokenDosth;
		return  appendParamsToUrl(url);
	}

	public final static String getUserValidtoken(String token){
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		return appendParamsToUrl(URL_API + "app/api/validtoken" + "?token=" + tokenDosth);
	}

	public final static String GetUserJB(String token) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		String url = URL_API + "app/api/getUserInfo" + "?token=" + tokenDosth;
		return  appendParamsToUrl(url);
	}
	//获取支付方式
	public final static String GetOrderset(String token) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		String url = URL_API + "app/api/orderset" + "?token=" + tokenDosth;
		return appendParamsToUrl(url);
	}

	public final static String GetUserFeedback(int TYPEID, String TITLE,
			String CONTENT, String SOFT, String SYSTEM, String MODEL, String WAY,
			String token,String QQ,String WX, String IMG) {
		String WXStr = "";
		String CONTENTStr = "";
		String MODELStr = "";
		String WAYStr = "";
		String QQStr = "";
		String TITLEStr = "";
		String tempToken ="";
		try {
			// Each free-text field is encoded, but SOFT, SYSTEM and IMG are inserted raw. A null
			// among the encoded ones throws NullPointerException out of this method.
			tempToken = URLEncoder.encode(token,"utf-8");
			TITLEStr = URLEncoder.encode(TITLE,"utf-8");
			CONTENTStr = URLEncoder.encode(CONTENT,"utf-8");
			WAYStr = URLEncoder.encode(WAY,"utf-8");
			MODELStr = URLEncoder.encode(MODEL,"utf-8");
			QQStr = URLEncoder.encode(QQ,"utf-8");
			WXStr = URLEncoder.encode(WX,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// Parameter names differ from argument names: WAY is sent as contact and TYPEID as typeid.
		String url = URL_API + "app/api/feedback"
				+ "?token=" + tempToken + "&typeid=" + TYPEID + "&title=" + TITLEStr + "&content="
				+ CONTENTStr + "&soft=" + SOFT
				+ "&system=" + SYSTEM + "&model=" + MODELStr
				+ "&contact=" + WAYStr + "&qq=" + QQStr + "&wx=" + WXStr
				+ "&img=" + IMG;
		return appendParamsToUrl(url);
	}

	// 首页资讯列表
	public final static String GetHomePage(String classid, String length, String addtime) {
		// Eight %s slots are filled in order: base, app/news/androidappnewsloading?, type=,
		// classid, &length=, length, &addtime=, addtime. Example: classid "1", length "20" and
		// addtime "0" give base + app/news/androidappnewsloading?type=1&length=20&addtime=0. No
		// app parameters are added.
		return String.format("%s%s%s%s%s%s%s%s",
				URL_API, API_URLTYPE, API_TABTYPE,
				classid, API_LENGTH, length,
				"&addtime=", addtime);
	}


    public final static String GetGLLoading(int classid, String length, int proc) {
        // The %d slots need int arguments. classid fills type, proc fills length, and the length
        // string fills addtime. The host is fixed and no app parameters are added.
        return String.format("https://3g.portal.example/app/gl/androidapppcglloading?type=%d&addtime=%s&length=%d",
                classid, length, proc);
    }
	
	// 广告
	public final static String GetADPage(int classid) {
		// classid ends the path, so 7 gives base + app/index/androidguanggao/7.
		return String.format("%s%s%d",
				URL_API, API_AD, classid);
	}

	public final static String GetSearchPage(String keyword, String page) {
		// keyword goes in exactly as given, so it must already be URL-encoded. The result has no
		// app parameters.
		return String.format("%s%s%s%s%s%s",
				URL_API, API_SEARCH, API_SEARCHKEY,
				keyword, API_SEARCHPAGE, page);
	}

	public final static String GetGLSearchPage(String keyword, String page) {
		// Same shape as GetSearchPage, on the app/gl/androidapppcglsearch? path.
		return String.format("%s%s%s%s%s%s",
				URL_API, API_SEARCH_GL, API_SEARCHKEY,
				keyword, API_SEARCHPAGE, page);
	}



	// 获取到货通知
	public final static String GetDaohuo(String proid,String email,
			String qq,String token) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// Argument names differ from query names: email fills tel, qq fills email, and proid is
		// sent as cid.
		String url = URL_API + "app/api/daohuotj?cid=" + proid + "&tel=" + email + "&email=" + qq+"&token=" +tokenDosth;
		return appendParamsToUrl(url);
	}

	public final static String GetNewClickUrl(String UID, String MCODE, int SYSTEM,
                                              String VERSION, String CHANNEL, String FROMWHERE,
											  int ACTION, String REGION, String PLATE,
											  String POSITION, String CONTENT, int STARTUP) {
		String REGIONStr = "";
		String PLATEStr = "";
		String CONTENTStr = "";
		String POSITIONStr = "";
		try {
			// Only these four free-text values are encoded. UID, MCODE, CHANNEL, FROMWHERE and
			// VERSION go in as given, and a null in any of the four encoded values throws
			// NullPointerException.
			REGIONStr = URLEncoder.encode(REGION,"utf-8");
			PLATEStr = URLEncoder.encode(PLATE,"utf-8");
			CONTENTStr = URLEncoder.encode(CONTENT,"utf-8");
			POSITIONStr = URLEncoder.encode(POSITION,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		String url = "https://click.tracker.example/app_fhyx.php?" + "mcode="
				+ MCODE + "&action=" + ACTION+ "&system=" + SYSTEM
				+ "&uid=" + UID+ "&channel=" + CHANNEL
				+ "&fromwhere=" + FROMWHERE+ "&region=" + REGIONStr
				+ "&plate=" + PLATEStr+ "&position=" + POSITIONStr
				+ "&content=" + CONTENTStr+ "&startup=" + STARTUP + "&version=" + VERSION;
		return appendParamsToUrl(url);
	}

	// 获取消息内容
	public final static String GetMsgbody(String token) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// version=2 is fixed.
		String url = URL_API + "app/api/messagebody?version=2&token="+tokenDosth;
		return appendParamsToUrl(url);
	}
	public final static String GetMsgquestionlist(String token, int p) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// p is the page number for questionlist.
		String url = URL_API + "app/api/questionlist?token="+tokenDosth+"&p="+p;
		return appendParamsToUrl(url);
	}

	public final static String GetMsgmessagelist(String token, String id) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// id goes in raw after the encoded token.
		String url = URL_API + "app/api/messagelist?token="+tokenDosth+"&id=" +id;
		return appendParamsToUrl(url);
	}

	public final static String GetQuestsolvessubmit(String token, String id, int solve) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		String url = URL_API + "app/api/questsolvessubmit?token="+tokenDosth+"&id=" +id +"&solve="+solve;
		return appendParamsToUrl(url);
	}

	public final static String PostMsgmessage() {
		// No query of its own, so the app parameters start the query with ?.
		String url = URL_API + "app/api/submitmessage";
		return appendParamsToUrl(url);
	}


	public final static String GetMsgactivitylist(String token, int page) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		String url = URL_API + "app/api/activitylist?token="+ tokenDosth + "&p=" + page;
		return appendParamsToUrl(url);
	}


	public final static String GetMsgassetslist(String token, int page) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// p carries the page number, as in GetMsgactivitylist.
		String url = URL_API + "app/api/assetslist?token="+ tokenDosth + "&p=" + page;
		return appendParamsToUrl(url);
	}


	public final static String GetMsginserthistory(String token, String id, int type) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// id is sent as idstr together with the int type.
		String url = URL_API + "app/api/inserthistory?token="+ tokenDosth + "&idstr=" + id+ "&type="+type;
		return appendParamsToUrl(url);
	}

	//获取共享列表
	public final static String GetSalesSharelist(int page) {
		// The list needs no token.
		String url = URL_API + "app/api/personalunionlist?"+ "page="+ page;
		return appendParamsToUrl(url);
	}

	//获取共享
	public final static String GetSalesShare(int id,String token) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// id is an int, so only the token needs encoding.
		String url = URL_API + "app/api/personaluniondetailshare?id="+ id + "&token=" +tokenDosth ;
		return appendParamsToUrl(url);
	}

	//获取UID并更新DeviceToken
	public final static String GetUIDDeviceToken(String token, String sdkid, String DeviceToken,String sign) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// os=1 is fixed. DeviceToken, sdkid and sign go in unencoded, sdkid under the name sdk.
		String url = URL_API + "app/api/fetchappsdkmessage" + "?os=1&token=" + tokenDosth + "&devicetoken=" + DeviceToken+ "&sdk="+sdkid +"&sign=" + sign;
		return appendParamsToUrl(url);
	}

	//获取价格趋势
	public final static String GetPriceTrend(String id) {
		// No token and no app parameters. GetPricetrend builds the same path with a token and the
		// app parameters.
		return URL_API + "app/api/pricetrend?id="+ id;
	}


	//获取游戏详情的收藏福利
	public final static String GetGameDetailAd(String gameid,String token) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// gameid is sent as id, with version=3.
		String url = URL_API + "app/api/getUserVote?id="+gameid+"&token="+tokenDosth+"&version=3";
		return appendParamsToUrl(url);
	}

	//获取支付方式（新版）
	public final static String GetOrderSetNew() {
		// The host is fixed, so only URL_API_HEADER follows the environment. The result has no app
		// parameters, like the other steambuy builders here.
		String url = URL_API_HEADER+"webapi.shop.example/app/steambuy/orderset";
		return url;
	}

	public final static String GetOrderSetNewApi2() {
		// Same orderset path on the webapi2 host.
		String url = URL_API_HEADER+"webapi2.shop.example/app/steambuy/orderset";
		return url;
	}


	//提交STEAM信息
	public final static String GetAddSteamInfo() {
		String url = URL_API_HEADER+"webapi.shop.example/app/steambuy/addsteaminfo";
		return url;
	}
	public final static String GetAddSteamInfoAPI2() {
		String url = URL_API_HEADER+"webapi2.shop.example/app/steambuy/addsteaminfo";
		return url;
	}

	//创建STEAM交易单（新）
	public final static String GetCreateSteamform() {
		String url = URL_API_HEADER+"webapi.shop.example/app/steambuy/createform";
		return url;
	}
	public final static String GetCreateSteamformaAPI2() {
		String url = URL_API_HEADER+"webapi2.shop.example/app/steambuy/createform";
		return url;
	}

	//获取STEAM发起交易的结果信息
	public final static String GetSteamQueryorder() {
		String url;
			url = URL_API_HEADER+"webapi.shop.example/app/steambuy/queryorder";
		return url;
	}
	public final static String GetSteamQueryorderAPI2() {
		String url;
		url = URL_API_HEADER + "webapi2.shop.example/app/steambuy/queryorder";
		return url;
	}

	//数据统计
	public final static String GetShareStatistics() {

		// Returned without app parameters.
		String url = URL_API +"api/blackbox/collectdata";
		return url;

	}

	//领取优惠券
	public final static String GetNewCouponUrl(String strYhId, String token) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// strYhId is sent as yhid, with ver=1 after the token.
		String url = URL_API + "app/api/fetchcoupon?yhid="+strYhId+"&token="+tokenDosth+"&ver=1";
		return appendParamsToUrl(url);
	}

    public static String GetFetchsteamdata(String appid,String sign) {
        // appid and sign go in unencoded.
        return appendParamsToUrl(URL_API+"app/api/fetchsteamdata?appid="+appid+"&sign="+sign);
    }

	//// start 幸运宝盒
	//获取宝箱内容
	public final static String GetLuckyDrawbody(String token) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		String url = URL_API + "app/api/getprizeconfige?token=" + tokenDosth;
		return  appendParamsToUrl(url);
	}
	public final static String GetAPPIconSetting() {
		String url = URL_API + "app/api/appiconConfig";
		return appendParamsToUrl(url);
	}

	//获取AI用户信息
	public final static String GetAIKFUserInfo(String token) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// The path is under api/shopserver rather than app/api.
		String url = URL_API + "api/shopserver/getuser" + "?token=" + tokenDosth;
		return appendParamsToUrl(url);
	}

	//获取二级分类列表
	public final static String GetAIKFSubServer() {
		String url = URL_API + "api/shopserver/subServer";
		return appendParamsToUrl(url);
	}

	//获取AI客服问题列表
	public final static String GetAIServerQuestion() {
		String url = URL_API + "data/AIServerQuestion.json";
		return appendParamsToUrl(url);
	}

	//获取游戏列表
	public final static String GetAIGameList() {
		// A static JSON file served from URL_API.
		String url =  URL_API + "item/data/productAllData.json";
		return appendParamsToUrl(url);
	}

	//获取输入框中识别游戏列表
	public final static String GetAIGameListByInput() {
		// A fixed host outside the Environment bases, so refreshEnvironment does not change it.
		String url =  "https://aikf.shop.example/detect_product";
		return appendParamsToUrl(url);
	}

	//获取兜底游戏列表
	public final static String GetAIDefaultGame() {
		String url =  URL_API + "data/AIServerGameTj.json";
		return appendParamsToUrl(url);
	}
	//获取游戏详情
	public final static String GetAIGameInfo(String gameid ,String token) {
		// The token argument is sent under the name sign, on the URL_API_WWW base.
		String url =  URL_API_WWW + "server/getGameDetail.html?gameid=" +gameid +"&sign="+ token;
		return appendParamsToUrl(url);
	}

	//获取AI对话
	public final static String GetAIChat() {
		String url =  "https://aikf.shop.example/chat";
		return appendParamsToUrl(url);
	}

	//提交用户问题解决情况
	public final static String GetSlove() {
		String url = URL_API + "api/shopserver/subIssolve";
		return appendParamsToUrl(url);
	}
	// 订单列表
	public final static String GetAIOrderList() {
		String url = URL_API + "api/shopserver/orderlist";
		return appendParamsToUrl(url);
	}
	public final static String GetAIOrderQues() {
		String url = "https://aikf.shop.example/questions";
		return appendParamsToUrl(url);
	}
	public final static String GetAISubIstoqq() {
		String url = URL_API + "api/shopserver/subIstoqq";
		return appendParamsToUrl(url);
	}
	public final static String GetAIWorkorder() {
		String url = URL_API + "api/shopserver/sublimtWorkorder";
		return appendParamsToUrl(url);
	}
	//获取隐藏词词汇列表
	public final static String GetHiddenKeyWord() {
		String url = URL_API + "api/shopserver/checkWord";
		return appendParamsToUrl(url);
	}
		//获取宝箱
	public final static String GetLuckyPool(String id) {
		// id is part of the file name: "9" gives base + pool/js/app_9.js.
		String url = URL_API + "pool/js/app_"+id+".js";
		return appendParamsToUrl(url);
	}
	//开宝箱
	public final static String GetLuckyPoolOpen(String poolid,String rule,String token) {
		// poolid is sent as type and rule as status. The token goes in without encoding here.
		String url = URL_API + "app/api/openappmessage?type="+poolid+"&status="+rule+"&token="+token;
		return appendParamsToUrl(url);
	}
	//获取我的宝箱数据
	public final static String GetLuckyPoolBody(String poolid,String token) {
		// The trailing + "" adds nothing; poolid is sent as id.
		String url = URL_API + "app/api/getuserdataforpool?id="+poolid+"&token="+token+"";
		return appendParamsToUrl(url);
	}
	public final static String getLuckyPoolMore() {
		String url = URL_API + "pool/js/pool_nav.js";
		return appendParamsToUrl(url);
	}

	public final static String getLuckyPoolSelect(String poolid,String id,String token) {
		// poolid becomes id and id becomes pidstr.
		String url = URL_API + "app/api/selectpool?id="+poolid+"&pidstr="+id+"&token="+token+"";
		return appendParamsToUrl(url);
	}
	
	public final static String getLuckyPoolCreateform() {
		String url = URL_API + "app/api/createformforpoolv2";
		return appendParamsToUrl(url);
	}
	public final static String getLuckyPoolOrderStayus() {
		String url = URL_API + "app/api/checkform";
		return appendParamsToUrl(url);
	}
	//查询兑换码
	public final static String getLuckyPoolCode() {
		String url = URL_API + "app/api/getkeyforpool";
		return appendParamsToUrl(url);
	}
	public final static String getSetAddress() {
		String url = URL_API + "app/api/updateformaddress";
		return appendParamsToUrl(url);
	}
	public final static String getLogisticsInfo() {
		String url = URL_API + "app/order/LogisticsInfo";
		return appendParamsToUrl(url);
	}
	public final static String getCheckInfo() {
		String url = URL_API + "api/shoppreheat/validprivate";
		return appendParamsToUrl(url);
	}
	public final static String getCheckInfoQuery() {
		String url = URL_API + "api/shoppreheat/roundprivate";
		return appendParamsToUrl(url);
	}
	public final static String getSpikeandohq() {
		String url = URL_API_HEADER + "webapi.shop.example/app/index/spikeandohq";
		return appendParamsToUrl(url);
	}
	public final static String getSpikeandohqAPI2() {
		String url = URL_API_HEADER + "webapi2.shop.example/app/index/spikeandohq";
		return appendParamsToUrl(url);
	}
	public final static String getFlashing() {
		String url = URL_API + "data/2019huodong_app.js";
		return appendParamsToUrl(url);
	}
	public final static String getFlashingOrder(String id,String tid,String token) {
		// The token goes in raw here, while getGroupBuyOrder encodes it.
		String url = URL_API + "secondskill/createorder.do?id="+id+"&tid=" +tid+"&token="+token;
		return appendParamsToUrl(url);
	}
	public final static String getGroupBuy() {
		String url = URL_API + "flashsale/js/list.js";

		return appendParamsToUrl(url);
	}
	public final static String getGroupBuyOrder(String id,String token) {
		String tokenDosth ="";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// id and the encoded token are sent to createorderforflash.do.
		String url = URL_API + "secondskill/createorderforflash.do?id="+id+"&token="+tokenDosth;
		return appendParamsToUrl(url);
	}
	public final static String GetImageByPost(){
		// A fixed host, so refreshEnvironment does not change it.
		String url = "https://c2capi.shop.example/api/UploadPic";
		return appendParamsToUrl(url);
	}
	//提交反馈
	public final static String setSuggest() {
		String url = URL_API + "app/api/feedback";
		return appendParamsToUrl(url);
	}

	public final static String GetNavJs() {
		String url = URL_API + "data/indexnav.js" ;
		return appendParamsToUrl(url);
	}

	public final static String GetServiceTime() {
		String url =  URL_API_HEADER+"webapi2.shop.example/app/api/getlocaltime"  ;
		return appendParamsToUrl(url);
	}

	//获取头像框列表
	public final static String GetAvatarList(String token,int page) {
		// token and page go in raw.
		String url = URL_API + "app/api/userframelist" + "?token=" + token + "&page=" + page;
		return appendParamsToUrl(url);
	}
	//更换头像框
	public final static String WearAvatar(String id,String token) {
		// id and token go in raw.
		String url = URL_API + "app/api/updateuserframe" + "?id=" + id + "&token=" + token;
		return appendParamsToUrl(url);
	}


	//系列游戏的游戏列表
	public final static String SeriesGame() {
		String url = URL_API + "app/api/getcommodiybytype";
		return appendParamsToUrl(url);
	}

	public final static String getArriveNotic(String pid,String token) {
		// pid is sent as cid; the token goes in raw.
		String url = URL_API + "app/api/daohuonew?cid="+pid+"&token="+token;
		return appendParamsToUrl(url);
	}

	public final static String getNewList() {
		String url = URL_API_HEADER +"webapi.shop.example/app/shop/getlist";
		return appendParamsToUrl(url);
	}
	public final static String getNewListAPI2() {
		String url = URL_API_HEADER +"webapi2.shop.example/app/shop/getlist";
		return appendParamsToUrl(url);
	}
	public final static String getAPPconfig() {
		String url = URL_API_HEADER+"webapi2.shop.example/app/api/appconfig";
		return appendParamsToUrl(url);
	}
	public final static String getAPPconfigAPI2() {
		String url = URL_API_HEADER+"webapi2.shop.example/app/api/appconfig";
		return appendParamsToUrl(url);
	}

	/**
	 * 获取个人余额信息
	 * @param token
	 * @param pagesize
	 * @return
	 */
	public static String getPersonalBalance(String token, int pagesize){
		String tokenDosth = "";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
			// Unlike most builders, an encoding failure is logged here; the token then stays
			// empty.
			e.printStackTrace();
		}

		// API_BALANCE is a compile-time constant, so using it above its declaration is allowed.
		// url is relative here and gets URL_API in front when returned.
		String url = Util.API_BALANCE + "?token=" + tokenDosth + "&pagesize=" + pagesize;

		return appendParamsToUrl(Util.URL_API + url);
	}
	/**
	 * 绑定提现账号
	 */
	public static String postBindAccount(){
		// A relative path, joined to URL_API when returned.
		String url = "app/api/bindaccount";
		return appendParamsToUrl(Util.URL_API + url);
	}
	/**
	 * 申请提现
	 */
	public static String postWithdraw(){
		String url = "app/api/personalwithdraw";
		return appendParamsToUrl(Util.URL_API + url);
	}
	/**
	 * 获取提现账号列表
	 * @param token
	 * @return
	 */
	public static String getWithdrawBindList(String token){
		String tokenDosth = "";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// The encoded token is the only query value before the app parameters.
		String url = "app/api/personalbindlist" + "?token=" + tokenDosth;

		return appendParamsToUrl(Util.URL_API + url);
	}

	/**
	 * 解绑提现账号
	 * @return
	 */
	public static String postUnbindWithdrawAccount(){
		String url = "app/api/personalunbind";

		// Returned without app parameters, unlike the other withdraw builders.
		return Util.URL_API + url;
	}

	public static String getNewShowExpress(String token, String orderid){
		String tokenDosth = "";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// orderid goes in raw after the encoded token.
		String url = "app/api/newshowexpress" + "?token=" + tokenDosth + "&orderid=" + orderid;

		return appendParamsToUrl(Util.URL_API + url);
	}

	public static String getPaySuccessData(String token, String orderid){
		String tokenDosth = "";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		String url = "app/api/paysuccessdata" + "?token=" + tokenDosth + "&orderid=" + orderid;

		return appendParamsToUrl(Util.URL_API + url);
	}

	/**
	 * 校验电话号码
	 * @param phoneStr
	 * @return
	 */
	public static boolean isMobileNumber(String phoneStr) {
		// Null and empty both give false before any regex work.
		boolean flag = false;
		if(TextUtils.isEmpty(phoneStr)){
			flag = false;
		}else{
			// Accepts exactly 11 characters: a three-character prefix plus 8 digits. The prefix is
			// 13x, 15 followed by anything but 4, 18x, 17 followed by 0 to 8, 147 or 145. Example:
			// 13812345678 matches; 15412345678 and 1381234567 do not.
			String regex = "^((13[0-9])|(15[^4])|(18[0-9])|(17[0-8])|(147|145))\\d{8}$";
			// The pattern is compiled again on every call.
			Pattern p = Pattern.compile(regex);
			Matcher m = p.matcher(phoneStr);
			flag = m.matches();
		}
		return flag;
	}

	/**
	 * 判断是不是全是数字
	 * @param str
	 * @return
	 */
	private static boolean isNumeric(String str) {
		// Walks from the last character to the first, so an empty string skips the loop and counts
		// as numeric. Example: "12a" fails on the first step, at index 2.
		for (int i = str.length(); --i >= 0;) {
			if (!Character.isDigit(str.charAt(i)))
				return false;
		}
		return true;
	}

	/**
	 * 号码校验，目前总是返回true
	 * @param languageCode
	 * @param phoneNumber
	 * @return
	 */
	public static boolean phoneNumberCheck(int languageCode,String phoneNumber) {
		switch (languageCode){
			case 0:
				if(phoneNumber.length() == 11){
					isNumeric(phoneNumber);
				}
				break;
			case 1:
				if(phoneNumber.length() == 8){
					isNumeric(phoneNumber);
				}
				break;
			case 2:
				if(phoneNumber.length() == 8){
					isNumeric(phoneNumber);
				}
				break;
			case 3:
				if(phoneNumber.length() == 10){
					isNumeric(phoneNumber);
				}
				break;
			default:
				break;
		}


		return true;
	}

	public static boolean isApkInstalled(Context context, String packageName) {
		// An empty or null name is reported as not installed without asking the package manager.
		if (TextUtils.isEmpty(packageName)) {
			return false;
		}
		try {
			// GET_UNINSTALLED_PACKAGES also finds apps that were uninstalled with their data kept,
			// so those count as installed here.
			context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			// A missing package is the normal false path, but its stack trace is still printed.
			return false;
		}
		return true;
	}

    public static String GetTaobaoUrl(String id) {
        // taobao is a custom scheme. Uri.parse still treats the URL as hierarchical, so the app
        // parameters are appended as they would be to an http URL.
        return appendParamsToUrl("taobao://item.taobao.com/item.htm?id="+id);
    }
    public static String GetTaobaoHttsUrl(String id) {
        return appendParamsToUrl("https://item.taobao.com/item.htm?id="+id);
    }

	//获取diy配置
	public final static String GetDIY(String id) {
		//请求地址
		String url = URL_API + "app/api/getdiyconfig?id="+id;

		return  appendParamsToUrl(url);
	}

	//获取diy 文件内容 (json字符串格式)
	public final static String GetDIYPic() {
		//请求地址
		String url = URL_API + "app/api/creatediy";

		return  appendParamsToUrl(url);
	}

	//获取分享图片
	public final static String Get_share_img() {
		//请求地址
		String url = URL_API + "img/yxshop.png";

		return  appendParamsToUrl(url);
	}

	//获取proxy 配置
	public final static String GetProxyinfo() {

		String url = "https://m.shop.example/js/newproxyconfig.json";
		return appendParamsToUrl(url);
	}


	public static String getAppMetaData(Context ctx, String key) {
		// Returns null for a null context or an empty key, and also when the manifest has no
		// meta-data or no entry for key.
		if (ctx == null || TextUtils.isEmpty(key))
			return null;
		String resultData = null;
		try {
			PackageManager packageManager = ctx.getPackageManager();
			if (packageManager != null) {
				// The GET_META_DATA flag is what makes the metaData bundle get filled in.
				ApplicationInfo applicationInfo = packageManager.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
				if (applicationInfo != null) {
					if (applicationInfo.metaData != null) {
						Object value = applicationInfo.metaData.get(key);
						// Non-string meta-data such as integers or booleans is turned into text
						// with toString, so 5 becomes "5".
						if (value!=null)
							resultData = value.toString();
					}
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return resultData;
	}
	public static  String getSystemModel() {
		// The device model string as reported by Build.MODEL.
		return android.os.Build.MODEL;
	}

	public static  String subZeroAndDot(String s){
		// Blank input, including null and whitespace-only strings, gives null rather than the
		// input.
		if(StringUtils.isBlank(s))
			return null;
		// Only strings with a dot after the first character are trimmed, so "100" keeps its zeros
		// and ".50" is returned unchanged.
		if(s.indexOf(".") > 0){
			// The reluctant 0+? is anchored to the end, so it still removes the whole trailing
			// run: "12.500" becomes "12.5" and "12.000" becomes "12.".
			s = s.replaceAll("0+?$", "");//去掉多余的0
			// Then a dot left at the end is removed, so "12." becomes "12".
			s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
		}
		return s;
	}
	public static int getStatusBarHeight() {
		// Reads the platform's own dimension rather than the app's resources. If the name is
		// missing, getIdentifier gives 0 and getDimensionPixelSize throws
		// Resources.NotFoundException.
		final Resources resources = Resources.getSystem();

		final int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");

		return resources.getDimensionPixelSize(resourceId);
	}

	public static int getNavigationBarHeight() {

		// Same lookup and same failure case as getStatusBarHeight, for navigation_bar_height.
		final Resources resources = Resources.getSystem();

		final int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");

		return resources.getDimensionPixelSize(resourceId);

	}




	/**
	 * Appends each entry whose key and value are both non-null as key=value, starting with ? and
	 * joining the rest with &. Values are not encoded here. An empty or null map, or one whose
	 * values are all null, returns url unchanged. The url must not already have a query, because ?
	 * is always used as the first separator.
	 */
	private static String appendUrl(String url, HashMap<String, String> vars) {
		if (vars != null && !vars.isEmpty()) {
			StringBuilder builder = new StringBuilder(url);
			// 是否是首次添加参数
			boolean isFirst = true;
			// HashMap order is unspecified, so {id=5, local=3} can give url?id=5&local=3 or
			// url?local=3&id=5.
			for (String key : vars.keySet()) {
				// A null value drops the pair entirely, which is how an optional field such as a
				// null mid is left out.
				if (key != null && vars.get(key) != null) {
					if (isFirst) {
						builder.append("?");
						isFirst = false;
					} else {
						builder.append("&");
					}
					builder.append(key).append("=").append(vars.get(key));
				}
			}
			url = builder.toString();
		}
		return url;
	}

    /**
     *@param url
     *@return url
     *@description 统一添加参数
     */
    public static String appendParamsToUrl(String url) {
        try {
            // Uri.Builder keeps an existing query and appends with &, or starts a query with ?,
            // and encodes each added value. Example: base?x=1 becomes
            // base?x=1&appinnercode=…&appextraversion=…&appinneros=…&appinnermcode=….
            Uri.Builder fhuri = Uri.parse(url).buildUpon();
            // The four values are read from DataHelper on every call, so they reflect its state at
            // the moment the URL is built.
            fhuri.appendQueryParameter("appinnercode", DataHelper.getInstance().getAppinnercode())
                    .appendQueryParameter("appextraversion", DataHelper.getInstance().getAppextraversion())
                    .appendQueryParameter("appinneros", DataHelper.getInstance().getAppinneros())
                    .appendQueryParameter("appinnermcode", DataHelper.getInstance().getAppinnermcode());
            return fhuri.build().toString();
        }catch (Exception e){
            e.printStackTrace();
            return url;
        }
    }


	/**
	 * 名字处理
	 * @param name
	 * @return
	 */
	public static String maskName(String name) {
		// Null and empty are returned as they are.
		if (name == null || name.isEmpty()) {
			return name;
		}
		int length = name.length();
		if (length == 1) {
			return name; // 只有一个字符，直接返回
		} else if (length == 2) {
			// A char plus a String concatenates, so "AB" gives "A*"; a char plus a char would have
			// added the numbers instead.
			return name.charAt(0) + "*"; // 两个字符，第一个字符 + *
		} else if (length >= 3 && length <= 4) {
			// Keeps the first and last characters and replaces those in between with stars: "ABC"
			// gives "A*C" and "ABCD" gives "A**D". Length counts UTF-16 units, so a character
			// outside the Basic Multilingual Plane counts as two.
			StringBuilder masked = new StringBuilder();
			masked.append(name.charAt(0)); // 第一个字符
			for (int i = 1; i < length - 1; i++) {
				masked.append("*"); // 中间为*
			}
			masked.append(name.charAt(length - 1)); // 最后一个字符
			return masked.toString();
		} else {
			// Same shape as the 3 to 4 case: "ABCDEF" gives "A****F".
			StringBuilder masked = new StringBuilder();
			masked.append(name.charAt(0)); // 第一个字符
			for (int i = 1; i < length - 1; i++) {
				masked.append("*"); // 中间为*
			}
			masked.append(name.charAt(length - 1)); // 最后一个字符
			return masked.toString();
		}
	}
	//页面URl地址
	public final static String API_BALANCE = "app/api/personalbalance";
	/**
	 * These are compile-time constants, so builders earlier in the class can use them before this
	 * point.
	 */
	public final static String API_IMAGE = "https://img.shop.example";
	public final static String API_IMAGE_TAG = "https://static.shop.example/images/application/wap/common/plat/";
	public final static int API_HOME_VER = 8;
	public final static String API_START = "app/api/start";
	public final static String API_URLTYPE = "app/news/androidappnewsloading?";
	public final static String API_AD = "app/index/androidguanggao/";
	
	public final static String API_TABTYPE = "type=";
	public final static String API_LENGTH = "&length=";
    public final static String API_ID = "&id=";

	public final static String API_SEARCH = "app/news/androidappnewssearch?";
    public final static String API_SEARCH_GL = "app/gl/androidapppcglsearch?";
    public final static String API_SEARCHKEY = "keyword=";
	public final static String API_SEARCHPAGE = "&page=";
	public final static String API_DETAIL = "app/news/androidappnewsdetail/";
	public final static String API_DETAIL2 = "app/news/androidappnewsdetailtest/";
	public final static String API_NAVIGATION = "app/index/androidnavigation/1";
    public final static String API_PROMOTE = "app/news/androidappnewspromote?";
	public final static String API_FEEDBACK = "feedback.html";
	public final static int REMOVE_IMAGE = 55; 
	public final static int ADD_IMAGE = 56;

	public static final String GetSearchKeyword() {
		//请求地址
		String url = "https://3g.portal.example/app/news/hotkeyword";

		// A fixed host with no app parameters.
		return  url;
	}
	public static final String GetShareImg() {
		//请求地址
		String url = "https://3g.portal.example/images/appshare.png";

		return  url;
	}
	public final static String GetPCoinHomePage(String token) {
		String tokenDosth = "";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		String url = URL_API + "app/api/creditindex?token=" + tokenDosth ;
		// Returned without app parameters, unlike the other credit builders below.
		return url;
	}
	public static final String creditIndexGame(String token,String proclaimid,int isexchanged,int upnews,int upsales,int upnums,int min,int max,String calssid,String tagid) {
        String tokenDosth = "";
        try {
            tokenDosth = URLEncoder.encode(token,"utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        // Ten values are concatenated and only the token is encoded; calssid is sent as classid.
        String url = URL_API + "app/api/creditindexgame?token=" + tokenDosth+"&proclaimid="+proclaimid+"&isexchanged="+isexchanged+"&upnews="+upnews +"&upsales="+upsales+"&upnums="+upnums+"&min="+min+"&max="+max+"&classid="+calssid+"&tagid="+tagid ;
        return appendParamsToUrl(url);
    }
	public static final String getPCoinForRecord(String token,int page){
        String tokenDosth = "";
        try {
            tokenDosth = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
		String url = URL_API + "app/api/creditformlist?token=" + tokenDosth + "&page=" +page ;
		return appendParamsToUrl(url);
	}
	public static final String getPCoinForRecordNew(String token,int page){
        String tokenDosth = "";
        try {
            tokenDosth = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
		// Same as getPCoinForRecord with version=1 added.
		String url = URL_API + "app/api/creditformlist?token=" + tokenDosth + "&page=" +page + "&version=1";
		return appendParamsToUrl(url);
	}
	public static final String getPromotion(String year,String month){
		// month names the JSON file: "05" gives the URL_API_WWW base + data/promotion/05.json.
		String url = URL_API_WWW + "data/promotion/"+month+".json" ;
		return appendParamsToUrl(url);
	}
	public static final String getPromotiondata(String id,String token){
		String tokenDosth = "";
        try {
            tokenDosth = URLEncoder.encode(token,"utf-8");
        } catch (UnsupportedEncodingException e) {
        }
		// id and the encoded token, on a path under api/shoppreheat.
		String url = URL_API + "api/shoppreheat/getpromotiondata?id="+id+"&token="+tokenDosth;
		return appendParamsToUrl(url);
	}
	public static final String getCreditsInfo(String id,String token){
		String tokenDosth = "";
        try {
            tokenDosth = URLEncoder.encode(token,"utf-8");
        } catch (UnsupportedEncodingException e) {
        }
		String url = URL_API + "api/shoppreheat/creditsInfo?id="+id+"&token="+tokenDosth;
		return appendParamsToUrl(url);
	}
	public static final String getTaskSign(String id,String tid,String token){
		String tokenDosth = "";
        try {
            tokenDosth = URLEncoder.encode(token,"utf-8");
        } catch (UnsupportedEncodingException e) {
        }
		// id and tid go in raw next to the encoded token.
		String url = URL_API + "api/shoppreheat/addsign?id="+id+"&tid="+tid+"&token="+tokenDosth;
		return appendParamsToUrl(url);
	}
	public static final String getTaskShare(String id,String tid,String token){
		String tokenDosth = "";
        try {
            tokenDosth = URLEncoder.encode(token,"utf-8");
        } catch (UnsupportedEncodingException e) {
        }
		// Same id, tid and token shape as getTaskSign, on the share path.
		String url = URL_API + "api/shoppreheat/share?id="+id+"&tid="+tid+"&token="+tokenDosth;
		return appendParamsToUrl(url);
	}
	public static final String getTaskUserinvited(String id,String tid,String token){
		String tokenDosth = "";
        try {
            tokenDosth = URLEncoder.encode(token,"utf-8");
        } catch (UnsupportedEncodingException e) {
        }
		String url = URL_API + "api/shoppreheat/userinvited?id="+id+"&tid="+tid+"&token="+tokenDosth;
		return appendParamsToUrl(url);
	}
	public static final String getPCoinRecord(String token,int page){
		String tokenDosth = "";
        try {
            tokenDosth = URLEncoder.encode(token,"utf-8");
        } catch (UnsupportedEncodingException e) {
        }
		String url = URL_API + "app/api/creditinfo?token="+tokenDosth+"&page="+page;
		return appendParamsToUrl(url);
	}
	public static final String getPCoinRecordNew(String token,int page,String type){
		String tokenDosth = "";
        try {
            tokenDosth = URLEncoder.encode(token,"utf-8");
        } catch (UnsupportedEncodingException e) {
        }
		String url = URL_API + "app/api/creditinfo?token="+tokenDosth+"&page="+page+"&version=1&type="+type;
		return appendParamsToUrl(url);
	}
	public static final String getPCoinGameDetail(String id){
		// id names the JSON file under credit/json/.
		String url = URL_API + "credit/json/"+id+".json";
		return appendParamsToUrl(url);
	}
	public static final String getUserproclaim(String type,String token ){
		String tokenDosth = "";
        try {
            tokenDosth = URLEncoder.encode(token,"utf-8");
        } catch (UnsupportedEncodingException e) {
        }
		String url = URL_API + "app/api/getuserproclaim?token="+tokenDosth+"&version=1&type="+type;
		return appendParamsToUrl(url);
	}
	public static final String getProclaimAreaList(int page ){
		String url = URL_API + "app/api/proclaimAreaList?page="+page;
		return appendParamsToUrl(url);
	}
	public static final String getProclaimAreaDetail(String id ,String token){
		String tokenDosth = "";
        try {
            tokenDosth = URLEncoder.encode(token,"utf-8");
        } catch (UnsupportedEncodingException e) {
        }
		// version=1 follows the token.
		String url = URL_API + "app/api/proclaimAreaDetail?id="+id+"&token="+tokenDosth+"&version=1";
		return appendParamsToUrl(url);
	}
	public static final String getFetchgiftproclaim(String cid ,String token){
		String tokenDosth = "";
        try {
            tokenDosth = URLEncoder.encode(token,"utf-8");
        } catch (UnsupportedEncodingException e) {
        }
		// cid and the encoded token, on a path under api/shoppreheat.
		String url = URL_API + "api/shoppreheat/fetchgiftproclaim?cid="+cid+"&token="+tokenDosth;
		return appendParamsToUrl(url);
	}
	public static final String createIemporaryOrder(String token ,String pid){
		String tokenDosth = "";
        try {
            tokenDosth = URLEncoder.encode(token,"utf-8");
        } catch (UnsupportedEncodingException e) {
        }
		String url = URL_API + "app/api/creditcreatetmp?token="+tokenDosth+"&pid="+pid;
		return appendParamsToUrl(url);
	}

	public static final String getCalendar(String token ,String date){
		String tokenDosth = "";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// date goes in raw, so its format must already be URL-safe.
		String url = URL_API + "app/api/creditlog?token="+tokenDosth+"&date="+date;
		return appendParamsToUrl(url);
	}
	//签到
	public static final String signIn(String token ,String date){
		String tokenDosth = "";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// Same token and date pair as getCalendar, on creditchange.
		String url = URL_API + "app/api/creditchange?token="+tokenDosth+"&date="+date;
		return appendParamsToUrl(url);
	}
	public static final String getprize(String token ,String days){
		String tokenDosth = "";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// days goes in raw.
		String url = URL_API + "app/api/getprize?token="+tokenDosth+"&days="+days;
		return appendParamsToUrl(url);
	}
	public static final String retroactiveConsume(String token ,String date){
		String tokenDosth = "";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// getneedcredits takes the same token and date pair.
		String url = URL_API + "app/api/getneedcredits?token="+tokenDosth+"&date="+date;
		return appendParamsToUrl(url);
	}
	public static final String getNewsList(String type,int page){
		String url = URL_API + "api/shoppreheat/newsList?type="+type+"&page="+page;
		return appendParamsToUrl(url);
	}
	public static final String getNewsDetail(String id){
		String url = URL_API + "api/shoppreheat/newsDetail?id="+id;
		return appendParamsToUrl(url);
	}
	//成就列表
	public static final String getAchievementList(String type,String token){
		String tokenDosth = "";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}

		// type follows the encoded token.
		String url = URL_API + "api/shoppreheat/achievementList?token="+tokenDosth+"&type="+type;
		return appendParamsToUrl(url);
	}
	//成就详情
	public static final String getAchievementAward(String aid,String token){
		String tokenDosth = "";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		String url = URL_API + "api/shoppreheat/achievementPrize?token="+tokenDosth+"&aid="+aid;
		return appendParamsToUrl(url);
	}
	public static final String getCompanyztAd(String company){
		// company is inserted raw.
		String url = URL_API + "app/api/companyztAd?version=1&company="+company;
		return appendParamsToUrl(url);
	}

	public static final String getActivityList(){
		String url = URL_API +"data/libaolistdata.json" ;
		return appendParamsToUrl(url);
	}
	public static final String getYouLike(String token,int classid, int one,int two,int three,String appendString){
		String tokenDosth = "";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// classid is sent as page, and one, two and three as menuone, menutwo and priceorder.
		// appendString is added raw.
		String url = URL_API + "app/api/youLike?token="+tokenDosth+"&page="+classid +"&menuone="+one +"&menutwo="+two+"&priceorder="+three+appendString;
		return appendParamsToUrl(url);
	}
	public static final String getFDList() {
		//请求地址
		String url =  URL_API_HEADER +"webapi2.shop.example/luckbag/index";
		return  appendParamsToUrl(url);
	}
	public static final String getPGAInfo(String aid,String token) {
		String tokenDosth = "";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// aid follows the encoded token.
		String url = URL_API + "api/shopproductsvote/getuservotedata?token="+tokenDosth+"&aid="+aid ;
		return appendParamsToUrl(url);
	}
	public static final String getHomeIndex() {
		//请求地址
		String url =  URL_API_HEADER+"webapi.shop.example/app/index/index" ;
		return  appendParamsToUrl(url);
	}
	public static final String getHomeIndexAPI2() {
		//请求地址
		String url =  URL_API_HEADER+"webapi2.shop.example/app/index/index" ;
		return  appendParamsToUrl(url);
	}

	public static final String getSteamCustomize() {
		//请求地址
		String url =  URL_API_HEADER+"webapi.shop.example/app/index/steamCustomize" ;
		return  appendParamsToUrl(url);
	}
	public static final String getSteamCustomizeAPI2() {
		//请求地址
		String url =  URL_API_HEADER+"webapi2.shop.example/app/index/steamCustomize" ;
		return  appendParamsToUrl(url);
	}
	//获取评测游戏的url
	public static final String getEvaluateGameDetail(String aid) {
		// aid names the JSON file under hardware/data/.
		String url =URL_API + "hardware/data/" + aid +".json";
		return  appendParamsToUrl(url);
	}
	public static final String getEvaluateGameHot() {
		String url = URL_API + "data/hardwaretj.json";
		return  appendParamsToUrl(url);
	}

	public static final String getBotload() {
		//请求地址
		String url =  URL_API_HEADER+"webapi.shop.example/app/index/botloadData" ;
		return  appendParamsToUrl(url);
	}
	//评测列表获取
	public static final String getEvaluateList(String cid,String order,String sort,String token) {
		//请求地址
		String url =  "https://comment.shop.example/api/fetch.html?cid=" +cid +"&pid="+order+ "&local=3&order="+sort+"&token="+token ;
		// order is sent as pid and sort as order. local=3 is fixed and the token goes in raw.
		return  appendParamsToUrl(url);
	}
	//评论赞或踩
	public static final String getCommentZanOrCai(String id,String type,String token) {
		//请求地址
		String url =  "https://comment.shop.example/api/ulike.html?id=" +id +"&type="+type+ "&local=3&token="+token ;
		// id, type and token go in raw; local=3 is fixed here, as in the other comment builders.
		return  appendParamsToUrl(url);
	}
	//是否有权限
	public static final String getCommentPermission(String cid,String pid,String token) {
		//请求地址
		String url =  "https://comment.shop.example/api/check.html?cid=" +cid +"&pid="+pid+ "&local=3&token="+token ;
		return  appendParamsToUrl(url);
	}
	//用户点击回复
	public static final String setReplyComment(String commentid,String content,String token) {
		String tokenDosth = "";
		String contentStr = "";
		try {
			tokenDosth = URLEncoder.encode(token,"utf-8");
			// content is free text and is encoded; commentid goes in raw.
			contentStr = URLEncoder.encode(content,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		//请求地址
		String url =  "https://comment.shop.example/api/reply.html?id=" +commentid +"&content="+contentStr+ "&local=3&token="+tokenDosth ;
		return  appendParamsToUrl(url);
	}
	//举报评论
	public static final String setReport(String commentid,String type,String content,String token) {
		String contentStr = "";
		try {
			contentStr = URLEncoder.encode(content,"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		//请求地址
		String url =  "https://comment.shop.example/api/reportcomment.html?id=" +commentid +"&type="+type+"&content="+contentStr+ "&local=3&token="+token ;
		// Here only content is encoded; the token goes in raw.
		return  appendParamsToUrl(url);
	}

	//评测列表数据:用于appid获取游戏详情
	public final static String getEvaluateList(int page,String order) {
		// page and order go in raw, on the URL_API_WWW base rather than URL_API.
		String url = URL_API_WWW+"pingce/getListforApp?order=" + order + "&page=" + page;
		return appendParamsToUrl(url);
	}
	//发表评论
	public final static String setSendComment(String contentStr,	String cidStr,String pidStr,String isTjStr,String midStr, String tokenStr) {

		//请求地址
		String url =  "https://comment.shop.example/api/add.html?content=" +contentStr +"&cid="+cidStr+ "&pid="+pidStr +"&istj="+isTjStr +"&mid="+midStr +"&local=3&token="+tokenStr ;
		// All six values are inserted as given, so contentStr must already be encoded by the
		// caller.
		return  appendParamsToUrl(url);
	}
	//编辑评论
	public final static String setEditComment(String commentID,String contentStr,	String cidStr,String pidStr,String isTjStr, String tokenStr) {

		HashMap<String, String> map = new HashMap<>();
		map.put("id", commentID);
		map.put("token", tokenStr);
		map.put("content", contentStr);
		map.put("cid", cidStr);
		map.put("pid", pidStr);
		// "" + isTjStr turns a null into the text "null", so istj is always sent, while a null in
		// the other fields is dropped by appendUrl.
		map.put("istj", "" + isTjStr);
		map.put("local", "3");
		String url ="https://comment.shop.example/api/edit.html";
		// appendUrl starts the query with ?, and appendParamsToUrl then extends it with &.
		url = Util.appendUrl(url, map);
		url = appendParamsToUrl(url);
		return  url;
	}

	//兑好礼接口地址
	public final static String setActivekey(){
		String url = URL_API + "api/steambuy/activekey";
		return appendParamsToUrl(url);
	}

	public final static String setActivekeyQuery(){
		String url = URL_API + "api/steambuy/activekeyquery";
		return appendParamsToUrl(url);
	}

	//新手福利
		//giftcheck
	public final static String SetNewUserAD(){
		// Each new-user step below has a webapi builder and an API2 builder on the webapi2 host.
		String url = URL_API_HEADER + "webapi.shop.example/app/shopuserzt/checkdata";
		return appendParamsToUrl(url);
	}
	public final static String SetNewUserADAPI2(){
		String url = URL_API_HEADER + "webapi2.shop.example/app/shopuserzt/checkdata";
		return appendParamsToUrl(url);
	}
		//giftdata
	public final static String SetNewUserData(){
		String url = URL_API_HEADER + "webapi.shop.example/app/shopuserzt/getztdata";
		return appendParamsToUrl(url);
	}
	public final static String SetNewUserDataAPI2(){
		String url = URL_API_HEADER + "webapi2.shop.example/app/shopuserzt/getztdata";
		return appendParamsToUrl(url);
	}
	//giftcoupon
	public final static String SetNewUserCoupn(){
		String url = URL_API_HEADER + "webapi.shop.example/app/shopuserzt/fetchcoupon";
		return appendParamsToUrl(url);
	}
	public final static String SetNewUserCoupnAPI2(){
		String url = URL_API_HEADER + "webapi2.shop.example/app/shopuserzt/fetchcoupon";
		return appendParamsToUrl(url);
	}
		//gifttmp
	public final static String SetNewUserCreateOrder(){
		String url = URL_API_HEADER + "webapi.shop.example/app/shopuserzt/createtmporder";
		return appendParamsToUrl(url);
	}
	public final static String SetNewUserCreateOrderAPI2(){
		String url = URL_API_HEADER + "webapi2.shop.example/app/shopuserzt/createtmporder";
		return appendParamsToUrl(url);
	}

		//giftcreate
	public final static String SetNewUserOrder(){
		String url = URL_API_HEADER + "webapi.shop.example/app/shopuserzt/createorderv2";
		return appendParamsToUrl(url);
	}
	public final static String SetNewUserOrderAPI2(){
		String url = URL_API_HEADER + "webapi2.shop.example/app/shopuserzt/createorder";
		return appendParamsToUrl(url);
	}


	//五周年获取福袋详情url
	public final static String SetFdDetail(String type) {

		// type fills the %s in the path: "abc" gives base + fortune/json/abc.json. URL_API is part
		// of the format string, so it must not contain %.
		String url = String.format(URL_API + "fortune/json/%s.json",type);
		return appendParamsToUrl(url);
	}

	//彈幕
	public final static String SetFdDanMu(String id){

		// id goes in raw.
		String url = URL_API_HEADER+"webapi.shop.example/app/turntable/getNewMessage?id="+id;
		return appendParamsToUrl(url);
	}
    //彈幕
    public final static String SetFdDanMuAPI2(String id){

        String url = URL_API_HEADER+"webapi2.shop.example/app/turntable/getNewMessage?id="+id;
        return appendParamsToUrl(url);
    }
	//月中月末获奖名单
	public final static String SetFdMonthlyWinner(){

		String url = URL_API_HEADER+"webapi.shop.example/app/turntable/winningLog";
		return appendParamsToUrl(url);
	}
    //月中月末获奖名单
    public final static String SetFdMonthlyWinnerAPI2(){

        String url = URL_API_HEADER+"webapi2.shop.example/app/turntable/winningLog";
        return appendParamsToUrl(url);
    }
	//创建福袋订单
	public final static String SetFdMonthlyCreateOrder(){
		String url = URL_API + "app/api/createturntableformv2";
		return appendParamsToUrl(url);
	}
	//检查购买福袋订单是否有库存
	public final static String SetFdMonthlyCreateCheck(){
		// Builds the same path as GetParamFdformCheck.
		String url = URL_API + "app/api/checkturntableform";
		return appendParamsToUrl(url);
	}
	//福袋兑换列表
	public final static String SetFdMonthlyExchangeList(){

		String url = URL_API_HEADER+"webapi.shop.example/app/turntable/exchangeGameList";
		return appendParamsToUrl(url);
	}
    //福袋兑换列表
    public final static String SetFdMonthlyExchangeListAPI2(){

        String url = URL_API_HEADER+"webapi2.shop.example/app/turntable/exchangeGameList";
        return appendParamsToUrl(url);
    }
	//添加兑换
	public final static String SetFdMonthlyAddExchange(){

		String url = URL_API_HEADER+"webapi.shop.example/app/turntable/addExchange";
		return appendParamsToUrl(url);
	}
    //添加兑换
    public final static String SetFdMonthlyAddExchangeAPI2(){

        String url = URL_API_HEADER+"webapi2.shop.example/app/turntable/addExchange";
        return appendParamsToUrl(url);
    }

	//取消兑换
	public final static String SetFdMonthlyCancelExchange(){

		String url = URL_API_HEADER+"webapi.shop.example/app/turntable/cancelExchange";
		return appendParamsToUrl(url);
	}
	//取消兑换
	public final static String SetFdMonthlyCancelExchangeAPI2(){

		String url = URL_API_HEADER+"webapi2.shop.example/app/turntable/cancelExchange";
		return appendParamsToUrl(url);
	}

	//兑换记录
	public final static String SetFdMonthlyExchangeLog(){

		String url = URL_API_HEADER+"webapi.shop.example/app/turntable/getExchangeLog";
		return appendParamsToUrl(url);
	}

    //兑换记录
    public final static String SetFdMonthlyExchangeLogAPI2(){

        String url = URL_API_HEADER+"webapi2.shop.example/app/turntable/getExchangeLog";
        return appendParamsToUrl(url);
    }

	//check兑换状态
	public final static String SetFdMonthlyCheck(){

		String url = URL_API_HEADER+"webapi.shop.example/app/turntable/checkBuy";
		return appendParamsToUrl(url);
	}
    //check兑换状态
    public final static String SetFdMonthlyCheckAPI2(){

        String url = URL_API_HEADER+"webapi2.shop.example/app/turntable/checkBuy";
        return appendParamsToUrl(url);
    }

	//兑换成功个数
	public final static String SetFdMonthlyExchangeSucceed(){

		String url = URL_API_HEADER+"webapi.shop.example/app/turntable/getExchangeSuccess";
		return appendParamsToUrl(url);
	}
    //兑换成功个数
    public final static String SetFdMonthlyExchangeSucceedAPI2(){

        String url = URL_API_HEADER+"webapi2.shop.example/app/turntable/getExchangeSuccess";
        return appendParamsToUrl(url);
    }
	//兑换成功显示弹窗
	public final static String SetFdMonthlySucceedDialogShow(){

		String url = URL_API_HEADER+"webapi.shop.example/app/turntable/submitAlert";
		return appendParamsToUrl(url);
	}
    //兑换成功显示弹窗
    public final static String SetFdMonthlySucceedDialogShowAPI2(){

        String url = URL_API_HEADER+"webapi2.shop.example/app/turntable/submitAlert";
        return appendParamsToUrl(url);
    }


    //获取用户vip信息
    public final static String GetVipData(){

        // The vip builders exist only on the webapi2 host.
        String url = URL_API_HEADER+"webapi2.shop.example/vip/getvipdata";
        return appendParamsToUrl(url);
    }

    //更新vip状态
    public final static String SetVipDialog(){

        String url = URL_API_HEADER+"webapi2.shop.example/vip/updatevip";
        return appendParamsToUrl(url);
    }
    //查询vip状态
    public final static String SetVipDialogSatus(){

        String url = URL_API_HEADER+"webapi2.shop.example/vip/getvipstatus";
        return appendParamsToUrl(url);
    }

    //立即购买页面
    public final static String GetBuyTmpNew(){

        String url = URL_API_HEADER+"webapi2.shop.example/buyTemp";//立即购买页面
        return appendParamsToUrl(url);
    }

	//接口计算相关数据
	public final static String GetCalculateBenefits() {
		String url = URL_API_HEADER+ "webapi2.shop.example/calculateBenefits";
		return appendParamsToUrl(url);
	}
	public final static String GetCalculateBenefitsNew() {
		// Differs from GetCalculateBenefits only by the v1/ path segment.
		String url = URL_API_HEADER+ "webapi2.shop.example/v1/calculateBenefits";
		return appendParamsToUrl(url);
	}
	public final static String GetNewOrderSet() {
		String url = URL_API_HEADER+ "webapi2.shop.example/orderSet";
		return appendParamsToUrl(url);
	}

	public final static String GetOrderCreateNew() {

		String url = URL_API_HEADER + "webapi2.shop.example/v1/order/create";
		return appendParamsToUrl(url);
	}

	public final static String GetOrderGoPay() {

		String url = URL_API_HEADER + "webapi2.shop.example/v1/order/gopay";
		return appendParamsToUrl(url);
	}


	public static String getOrderPayNow(){
		String url = URL_API_HEADER + "webapi2.shop.example/order/paynow";
		return appendParamsToUrl(url);
	}

	public final static String GetOrderDetailNew() {

		String url = URL_API_HEADER + "webapi2.shop.example/order/detail";
		return appendParamsToUrl(url);
	}

	public final static String GetOrderListNew() {

		String url = URL_API_HEADER + "webapi2.shop.example/order/list";
		return appendParamsToUrl(url);
	}

	public final static String GetOrderCancelNew() {

		String url = URL_API_HEADER + "webapi2.shop.example/v1/order/cancel";
		return appendParamsToUrl(url);
	}

	public final static String GetOrderDeleteNew() {

		String url = URL_API_HEADER + "webapi2.shop.example/order/delete";
		return appendParamsToUrl(url);
	}


	public final static String GetOrderConfirmReceiptNew() {

		String url = URL_API_HEADER + "webapi2.shop.example/order/confirmreceipt";
		return appendParamsToUrl(url);
	}

	//下单详情内，申请退货退款
	public final static String GetApplyRefundNew() {

		String url = URL_API_HEADER + "webapi2.shop.example/v1/order/refund";
		return appendParamsToUrl(url);
	}

	public final static String GetCouponGameInfo(String id, int page) {
		// Example: id "12" and page 3 give base + data/coupon/12-3.json.
		String url = URL_API + "data/coupon/" + id + "-" + page + ".json";
		return appendParamsToUrl(url);
	}

	public final static String GetOpenAppMessage(String token, int status) {
		// status is an int; the token goes in raw.
		String url = URL_API + "app/api/openappmessage?token=" + token + "&status=" + status;
		return appendParamsToUrl(url);
	}

	public final static String GetPricetrend(String id, String token) {
		// Same pricetrend path as GetPriceTrend, plus the token and the app parameters.
		String url = URL_API + "app/api/pricetrend?id=" + id + "&token=" + token;
		return appendParamsToUrl(url);
	}

	public final static String GetPriceMessage(String pid, int type, int status, String token) {
		// type and status are ints; pid and token go in raw.
		String url = URL_API + "app/api/collectpricemessage?pid=" + pid + "&token=" + token + "&type=" + type + "&status=" + status;
		return appendParamsToUrl(url);
	}

	public final static String GetParamCommentlist(String token) {
		String url = URL_API + "app/api/commentlist?token=" + token;
		return appendParamsToUrl(url);
	}

	public final static String GetParamCommentReply(String id, String content, String token) {
		try {
			// content is encoded before it enters the map, because appendUrl does not encode
			// values.
			content = URLEncoder.encode(content, "utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		HashMap<String, String> map = new HashMap<>();
		map.put("token", token);
		map.put("id", id);
		map.put("content", content);
		map.put("local", "3");
		String url = "https://comment.shop.example/api/reply.html";
		url = Util.appendUrl(url, map);
		return appendParamsToUrl(url);
	}

	public final static String GetParamUserComment(String token) {
		// The token goes in raw, followed by local=3.
		String url = "https://comment.shop.example/api/getusercomment.html?token=" + token + "&local=3";
		return appendParamsToUrl(url);
	}

	public final static String GetParamDisscussList(String cid, String pid, String mid, String order, String token) {
		HashMap<String, String> map = new HashMap<>();
		map.put("token", token);
		map.put("cid", cid);
		map.put("pid", pid);
		// mid is added only when it is non-empty, so an empty mid leaves the parameter out.
		if (!TextUtils.isEmpty(mid)) {
			map.put("mid", mid);
		}
		map.put("local", "3");
		map.put("order", order);
		String url = "https://comment.shop.example/api/fetch.html";
		url = Util.appendUrl(url, map);
		return appendParamsToUrl(url);
	}

	public final static String GetParamDisscussDlcList(String cid, String pid, String mid, String order, String token) {
		HashMap<String, String> map = new HashMap<>();
		map.put("token", token);
		map.put("cid", cid);
		map.put("pid", pid);
		// mid is always put. appendUrl drops it only when it is null, so an empty mid is sent as
		// mid=.
		map.put("mid", mid);
		map.put("local", "3");
		map.put("order", order);
		String url = "https://comment.shop.example/api/fetch.html";
		url = Util.appendUrl(url, map);
		return appendParamsToUrl(url);
	}

	public final static String GetParamHavePermission(String cid, String pid, String token) {
		HashMap<String, String> map = new HashMap<>();
		// Built through appendUrl, so the entries may appear in any order.
		map.put("token", token);
		map.put("cid", cid);
		map.put("pid", pid);
		map.put("local", "3");
		String url = "https://comment.shop.example/api/check.html";
		url = Util.appendUrl(url, map);
		return appendParamsToUrl(url);
	}

	public final static String GetParamUlike(String id, String type, String token) {
		HashMap<String, String> map = new HashMap<>();
		map.put("token", token);
		map.put("id", id);
		map.put("type", type);
		map.put("local", "3");
		String url = "https://comment.shop.example/api/ulike.html";
		url = Util.appendUrl(url, map);
		return appendParamsToUrl(url);
	}

	public final static String GetParamCommentReport(String id, String type, String content, String token) {
		HashMap<String, String> map = new HashMap<>();
		map.put("token", token);
		map.put("id", id);
		map.put("type", type);
		// content is not encoded before appendUrl, so it must be URL-safe as given.
		map.put("content", content);
		map.put("local", "3");
		String url = "https://comment.shop.example/api/reportcomment.html";
		url = Util.appendUrl(url, map);
		return appendParamsToUrl(url);
	}

	public final static String GetParamInvitNewUser(String code, String authtoken, String sign, String token) {
		// Sent to URL_API rather than the comment host. appendUrl leaves out any argument that is
		// null.
		HashMap<String, String> map = new HashMap<>();
		map.put("token", token);
		map.put("code", code);
		map.put("authtoken", authtoken);
		map.put("sign", sign);
		String url = URL_API + "app/api/adduserinvitenew";
		url = Util.appendUrl(url, map);
		return appendParamsToUrl(url);
	}

	public final static String GetParamUserInvite(String token) {
		String url = URL_API + "app/api/getuserinvite?token=" + token;
		return appendParamsToUrl(url);
	}

	public final static String GetParamCloudJs() {
		// Math.random() * 10000.0 prints as a decimal such as 1234.567…, so each call gives a
		// different i value.
		String url = "https://static.shop.example/js/common/app/modal.js?i=" + Math.random() * 10000.0;
		return appendParamsToUrl(url);
	}

	public final static String GetParamOpenappmessage(String status, String token) {
		String url = URL_API + "app/api/openappmessage?token=" + token + "&status=" + status;
		return appendParamsToUrl(url);
	}

	public final static String GetParamUserLikeList() {
		String url = URL_API + "app/api/checkedlikelist";
		return appendParamsToUrl(url);
	}

	public final static String GetParamLikeAdd(String typeidstr, String token) {
		// typeidstr goes in raw.
		String url = URL_API + "app/api/checkedlikeadd?token=" + token + "&typeidstr=" + typeidstr;
		return appendParamsToUrl(url);
	}

	public final static String GetParamPackAgeList(int page) {
		String url = URL_API + "app/api/packagenewlist?page=" + page;
		return appendParamsToUrl(url);
	}

	public final static String GetParamActivityOrderShare(String orderid, String token) {
		String url = URL_API + "app/api/activityztordershare?orderid=" + orderid + "&token=" + token;
		return appendParamsToUrl(url);
	}

	public final static String GetParamOpenSteam() {
		String url = URL_API_WWW + "api/opensteam.html";
		return appendParamsToUrl(url);
	}

	public final static String GetParamAddSteamWish() {
		String url = URL_API_WWW + "api/addwish.html";
		return appendParamsToUrl(url);
	}

	public final static String GetParamGameDetail(String id, String token) {
		// Same detail path and version as GetDetailUrl, but with id and token filled in.
		String url = URL_API + "app/api/detail?version=4&id=" + id + "&token=" + token;
		return appendParamsToUrl(url);
	}

	public final static String GetParamGameDetailNew() {
		String url = URL_API_HEADER + "webapi2.shop.example/v1/product/detail";
		return appendParamsToUrl(url);
	}

	public final static String GetParamAllowancelist(String token) {
		String url = URL_API + "app/api/allowancelist?token=" + token;
		return appendParamsToUrl(url);
	}

	public final static String GetParamCheckAddress() {
		String url = URL_API + "app/api/checkaddress";
		return appendParamsToUrl(url);
	}

	public final static String GetParamCreateFormAddress() {
		String url = URL_API + "app/api/createformforaddressv2";
		return appendParamsToUrl(url);
	}

	public final static String GetParamCreditFiltrate(String proclaimid, int isexchanged, int upsales, int upnums, String appendString, String token) {
		// appendString is added raw after upnums.
		String url = URL_API + "app/api/creditindexgame?token=" + token + "&proclaimid=" + proclaimid + "&isexchanged=" + isexchanged + "&upsales=" + upsales + "&upnums=" + upnums + appendString;
		return appendParamsToUrl(url);
	}

	public final static String GetParamMedalImg() {
		String url = "https://m.shop.example/data/proclaimareapic.json";
		return appendParamsToUrl(url);
	}

	public final static String GetParamOpenScoreBox(String id, String cid, String token) {
		String url = URL_API + "api/shoppreheat/fetchgift?id=" + id + "&cid=" + cid + "&token=" + token;
		return appendParamsToUrl(url);
	}

	public final static String GetParamUpdateAddress() {
		String url = URL_API + "api/shoppreheat/updateaddress";
		return appendParamsToUrl(url);
	}

	public final static String GetParamGetWXPath(String token) {
		String url = URL_API + "api/blackbox/getwechatpath?token=" + token;
		return appendParamsToUrl(url);
	}

	public final static String GetParamCountDownMsg() {
		String url = URL_API + "appConfig/activityconfige.json";
		return appendParamsToUrl(url);
	}

	public final static String GetParamShopPreheat() {
		String url = URL_API + "api/shoppreheat/brower";
		return appendParamsToUrl(url);
	}

	public final static String GetParamAllowanbalance() {
		String url = URL_API + "api/allowanbalance.js";
		return appendParamsToUrl(url);
	}

	public final static String GetParamAllowanceUserdata() {
		String url = URL_API_WWW + "shopallowance/getuserdata";
		return appendParamsToUrl(url);
	}

	public final static String GetParamAllowanceRank() {
		String url = URL_API_WWW + "shopallowance/allowancerank";
		return appendParamsToUrl(url);
	}

	public final static String GetParamAllowanceJS() {
		String url = URL_API + "data/allowanceforapp.js";
		return appendParamsToUrl(url);
	}

	public final static String GetParamGetAllowance() {
		String url = URL_API + "api/shopallowance/getallowance";
		return appendParamsToUrl(url);
	}

	public final static String GetParamFdJS() {
		String url = URL_API_HEADER + "webapi2.shop.example/luckbag/detail";
		return appendParamsToUrl(url);
	}

	public final static String GetParamFdMessage(String id) {
		// id goes in raw, on the URL_API_WWW base.
		String url = URL_API_WWW + "turntable/getmessage.html?id=" + id;
		return appendParamsToUrl(url);
	}

	public final static String GetParamCreateFdform() {
		String url = URL_API + "app/api/createturntableformv2";
		return appendParamsToUrl(url);
	}

	public final static String GetParamFdformCheck() {
		String url = URL_API + "app/api/checkturntableform";
		return appendParamsToUrl(url);
	}

	public final static String GetParamFdUpdateAddress() {
		String url = URL_API + "app/api/updateaddress";
		return appendParamsToUrl(url);
	}

	public final static String GetParamFdWinnerList() {
		String url = URL_API + "app/api/getturntableformlist";
		return appendParamsToUrl(url);
	}

	public final static String GetOptionalPackage(String id) {
		// id names the JSON file under optionalPackage/json/.
		String url = URL_API + "optionalPackage/json/" + id + ".json";
		return appendParamsToUrl(url);
	}

	public final static String GetParamOptionalPackageCreateForm() {
		String url = URL_API + "app/api/optionalPackageCreateFormv2";
		return appendParamsToUrl(url);
	}

	public final static String GetParamOptionalPackageCheckForm() {
		String url = URL_API + "app/api/optionalPackageCheckForm";
		return appendParamsToUrl(url);
	}

	public final static String GetParamDlcDetail(String cid, String token) {
		String url = URL_API + "app/api/commoditydlc?cid=" + cid + "&token=" + token;
		return appendParamsToUrl(url);
	}

	public final static String GetParamProductDataJS() {
		String url = URL_API_WWW + "item/data/productData.js";
		return appendParamsToUrl(url);
	}

	public final static String GetParamDlcDataJs() {
		String url = URL_API_WWW + "item/data/commodityData.js";
		return appendParamsToUrl(url);
	}

	public final static String GetParamActUploadimg() {
		String url = URL_API + "app/api/activityztuploadimg";
		return appendParamsToUrl(url);
	}

	public static String GetParamUpdateTime(String orderid) {
		// orderid goes in raw.
		String url = URL_API + "app/api/updatetime?orderid=" + orderid;
		return appendParamsToUrl(url);
	}

	public static String GetParamSpeedKey() {
		String url = URL_API_HEADER + "webapi2.shop.example/vip/getspeedkey";
		return appendParamsToUrl(url);
	}

	public static String GetParamSubmitServer() {
		String url = URL_API + "app/api/submitserver";
		return appendParamsToUrl(url);
	}

	public static String GetParamUploadImg() {
		String url = URL_API + "app/api/uploadimg";
		return appendParamsToUrl(url);
	}

	public static String GetParamLogin() {
		String url = URL_API + "app/api/login";
		return appendParamsToUrl(url);
	}

	public static String GetParamThirdLoignNew() {
		String url = URL_API + "app/api/thirdLoginnew";
		return appendParamsToUrl(url);
	}


	/*蓝币代金券相关接口*/
	public final static String GetUserCouponList(){
		String url = URL_API_HEADER+"webapi2.shop.example/coupon/userList";
		return appendParamsToUrl(url);
	}

	public final static String GetNewOrderSetNew() {

		String url = URL_API_HEADER + "webapi2.shop.example/v1/orderSet";
		return appendParamsToUrl(url);
	}
	/*查询使用后范围*/
	public final static String GetAfterCouponPirce(){
		String url = URL_API_HEADER+"webapi2.shop.example/coupon/aferPrice";
		return appendParamsToUrl(url);
	}
	/*领取券*/
	public final static String GetCidReceive(){
		String url = URL_API_HEADER+"webapi2.shop.example/v1/coupon/cidReceive";
		return appendParamsToUrl(url);
	}
	/*蓝币兑换券*/
	public final static String GetCodeExchangeNew(){
		String url = URL_API_HEADER+"webapi2.shop.example/coupon/codeExchange";
		return appendParamsToUrl(url);
	}
	/*福袋抽奖*/
	public final static String GetLotteryTest(){
		String url = URL_API_WWW+"turntable/tryLuckforwap.html";
		return appendParamsToUrl(url);
	}
	/*获取福袋列表*/
	public static final String GetParamFdRecommend() {
		String url = URL_API_HEADER+"webapi2.shop.example/luckbag/list";
		return appendParamsToUrl(url);
	}
	/*获取心愿单添加接口*/
	public static final String GetParamAddWishList(){
		String url = URL_API + "api/steambuy/addtowishlist";
		return appendParamsToUrl(url);
	}
	/*商品详情热搜词*/
	public static final String GetParamSearchKeyWords() {
		String url = URL_API_HEADER+"webapi2.shop.example/app/api/searchKeyword";
		return appendParamsToUrl(url);
	}
	/*新的客服政策信息*/
	public static final String GetParamPolicy() {
		String url = URL_API_HEADER+"webapi2.shop.example/v1/product/policy";
		return appendParamsToUrl(url);
	}
	/*商品详情收藏按钮接口*/
	public static final String GetParamCollectStatus() {
		String url = URL_API_HEADER+"webapi2.shop.example/v1/product/collectStatus";
		return appendParamsToUrl(url);
	}
	/*商品详情底部tab栏接口*/
	public static final String GetParamRightTab() {
		String url = URL_API_HEADER+"webapi2.shop.example/v1/product/rightTab";
		return appendParamsToUrl(url);
	}
	/*商品详情页底部相关接口*/
	public static final String GetParamProductExtra() {
		String url = URL_API_HEADER+"webapi2.shop.example/v1/product/extra";
		return appendParamsToUrl(url);
	}
	/*商品分享code decode*/
	public static final String GetParamShareCodeDecode() {
		String url = URL_API_HEADER+"webapi2.shop.example/act/shareCodeDecode";
		return appendParamsToUrl(url);
	}
	/*商品详情页即将到期限时折扣接口*/
	public static final String GetDiscountUpcoming() {
		String url = URL_API_HEADER+"webapi2.shop.example/discount/upcoming";
		return appendParamsToUrl(url);
	}

	/*购买完弹窗内容*/
	public static final String GetParamLotteryConfig() {
		String url = URL_API_HEADER+"webapi2.shop.example/lottery/config";
		return appendParamsToUrl(url);
	}
	/* 福袋月末兑换记录接口*/
	public static final String GetParamExchangeLogList() {
		String url = URL_API_HEADER+"webapi.shop.example/app/turntable/getExchangeLogList";
		return appendParamsToUrl(url);
	}

}
