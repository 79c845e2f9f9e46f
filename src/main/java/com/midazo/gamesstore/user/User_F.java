/*
 * Runs the account tab as a fragment: it fills a profile header and order badges from the user
 * record held by DataHelper, and sends each tile tap to a screen, routing users with an empty
 * token to the login screen first for most tiles. A background NetNewThread fetches the user's
 * Steam account list; its reply comes back as message 13 on myHandler, which hands the JSON to
 * getAddrTmpData to choose between the bound-account and no-account panels. Screens started for a
 * result report back through onActivityResult, which redraws the header and badges and, after a
 * login or Steam change, fetches the list again. freshView does nothing until initView has
 * finished, which mInitialized records.
 */
package com.midazo.gamesstore.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.midazo.Camera.AppScan;
import com.midazo.MyView.RoundImageView;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.SteamData;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.AddressManagerActivity;
import com.midazo.gamesstore.home.AppHelpActivity;
import com.midazo.gamesstore.home.AppLoginActivity;
import com.midazo.gamesstore.home.AppReportSuggest;
import com.midazo.gamesstore.home.AppSettingsActivity;
import com.midazo.gamesstore.home.AppSteamManagerActivity;
import com.midazo.gamesstore.home.AppUserInfoActivity;
import com.midazo.gamesstore.home.AppWebActivity;
import com.midazo.gamesstore.home.CollectActivity;
import com.midazo.gamesstore.home.MyCouponActivity;
import com.midazo.gamesstore.home.MyOrderActivity;
import com.midazo.gamesstore.home.WebActivity_QQ;
import com.midazo.gamesstore.secondhand.MyReleasedActivity;
import com.midazo.gamesstore.tool.JsonSafeUtil;
import com.midazo.http.NetNewThread;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles clicks for most tiles itself through onClick; the address, all-orders, released-items
 * and verification tiles get their own listeners in initView.
 */
public class User_F extends Fragment implements View.OnClickListener {
	/**
	 * Tile containers, bound in initView; most get this fragment as their click listener.
	 */
	private RelativeLayout ll_unpay, ll_unsend, ll_unrecv,ll_code,ll_collect,ll_jf_my,ll_user_life,ll_line_h5;
	/**
	 * Results are compared against this value, 1, not the platform's Activity.RESULT_OK (-1), so a
	 * started screen must finish with result code 1 for the success branches in onActivityResult
	 * to run.
	 */
	public static final int RESULT_OK = 1;

	/**
	 * Request codes passed to startActivityForResult and switched on in onActivityResult.
	 * LOGINREQUEST2 is used only for the login screen opened right after a logout from settings,
	 * so its cancel path can act differently from LOGINREQUEST.
	 */
	public static final int LOGINREQUEST = 2;
	public static final int MYORDERREQUEST = 3;
	public static final int USERINFOREQUEST = 4;
	public static final int SETTINGREQUEST = 5;
	public static final int STEAMREQUEST = 6;
	public static final int LOGINREQUEST2 = 7;

	private DataHelper datahelper;

	private RoundImageView userimg;
	private TextView userText;
	private TextView unpay_num, unsend_num, unrecv_num, couponText,refund_num;
	private LinearLayout ll_report,ll_setting, ll_address,ll_myallorder,ll_user_store;
	private LinearLayout ll_steam;

	/**
	 * When set to 1 before the view is built, initView opens the order list at once; setShowOrders
	 * is the only writer.
	 */
	private int isshoworders = 0;
	/**
	 * Set at the very end of initView, so freshView cannot touch view fields that are still null.
	 */
	private boolean mInitialized;
	private View view;
	private LinearLayout ll_have_steam_account;
	private LinearLayout ll_no_steam_account;
	/**
	 * Refilled on each list reply; only the first entry is ever drawn.
	 */
	private ArrayList<SteamData> vSteams;  //steam账户信息
	private LinearLayout ly_scan_scan;     // 扫描功能布局
	private DisplayImageOptions options;

	/**
	 * Created on the first scan tap and reused for later taps.
	 */
	private AppScan m_scan = null;

	/**
	 * The order of steps matters: datahelper must be assigned before initView, which reads the
	 * user record on almost every step, and the Steam request starts only after the panels it
	 * toggles have been bound.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.user_f, container, false);
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.ic_stub)
				.showImageForEmptyUri(R.drawable.ic_empty)
				.showImageOnFail(R.drawable.ic_error).cacheInMemory(true)
				.cacheOnDisk(true).build();
		vSteams = new ArrayList<SteamData>();
		datahelper = DataHelper.getInstance(getActivity().getApplicationContext());
		initView(view);

		// The list URL is built from the current token, so a logged-out user still triggers a
		// request, with whatever URL GetSteamLists builds for an empty token.
		String strURL = Util.GetSteamLists(datahelper.getUserinfo().getToken());
		readAddrTmpData(strURL);

		return view;
	}


	/**
	 * Starts a worker thread that loads the URL and posts the reply to myHandler; type 13 is the
	 * same code handleMessage switches on, so the two must stay in step.
	 */
	public void readAddrTmpData(String url_name)
	{
		NetNewThread m_thread = new NetNewThread(myHandler);
		m_thread.SetParamByBuy(13, url_name);
		m_thread.start();
	}

	/**
	 * Runs on the thread of myHandler, since it changes views. A null or empty reply returns
	 * before the list is cleared, leaving both the list and the panels as they were.
	 */
	public void getAddrTmpData(String result) {

		if ((null==result)||result.isEmpty())
			return;

		try
		{
			// Cleared before parsing, so if the JSON turns out unreadable the old accounts are
			// dropped while the panels keep their last visibility.
			vSteams.clear();
			// 解析json格式数据
			JSONObject obj = JsonSafeUtil.safeToJsonObject( result);
			if(obj == null)
			{
				return;
			}


			// With no "steamlist" key the loop is skipped, vSteams stays empty and the size check
			// below shows the no-account panel.
			if (obj.has("steamlist"))
			{
				JSONArray arr = JsonSafeUtil.optArray( obj, "steamlist");
				// An empty array gives the same panels as the size check below but returns early.
				if(JsonSafeUtil.isEmptyArray(arr))
				{
					ll_no_steam_account.setVisibility(View.VISIBLE);
					ll_have_steam_account.setVisibility(View.GONE);

					return;
				}
				else {
					for (int i = 0; i < arr.length(); i++) {

						JSONObject item = JsonSafeUtil.optObject(arr, i);
						// Null entries are skipped, so an array whose items are all null still
						// ends up on the no-account panel; for example three null items leave the
						// size at 0.
						if (item != null) {
							SteamData data = new SteamData();
							data.nickname = JsonSafeUtil.optString(item, "nickname");
							data.img = JsonSafeUtil.optString(item, "img");
							data.openid = JsonSafeUtil.optString(item, "openid");
							data.ourl = JsonSafeUtil.optString(item, "ourl");
							data.realname = JsonSafeUtil.optString(item, "realname");
							vSteams.add(data);
						}
					}
				}
			}

			// Decides the panels from how many entries parsed, not from how many the array held.
			if(vSteams.size() == 0)
			{
				ll_no_steam_account.setVisibility(View.VISIBLE);
				ll_have_steam_account.setVisibility(View.GONE);
			}
			else
			{
				ll_no_steam_account.setVisibility(View.GONE);
				ll_have_steam_account.setVisibility(View.VISIBLE);

				ImageView img = view.findViewById(R.id.iv_image);


				// Only the first account's avatar and nickname are shown; its img field is
				// appended to a fixed host prefix, so it is expected to be a path.
				ImageLoader.getInstance().displayImage("https://img.shop.example" +vSteams.get(0).img, img, options);
				TextView nickname = view.findViewById(R.id.steam_name);
				nickname.setText(vSteams.get(0).nickname);
			}
		}
		catch (Exception e) {
			// 解析失败时忽略
		}

	}

	/**
	 * Created with the field initializer, so it is bound to the thread that builds the fragment,
	 * and receives replies from NetNewThread.
	 */
	Handler myHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			// Replies can arrive after the user leaves; touching views of a detached or dying
			// activity is skipped here.
			if ((getActivity() == null) || getActivity().isFinishing()
					|| getActivity().isDestroyed()) {
				return;
			}

			switch (msg.what) {
				// The "json" extra carries the raw reply body that getAddrTmpData parses.
				case 13: // steam账户列表
					Bundle b = msg.getData();
					String json = b.getString("json");
					b.getInt("type");
					getAddrTmpData(json);
					break;

			}
		}
	};
	/**
	 * Binds every view, attaches listeners and draws the first state of the header and badges from
	 * the user record; each badge count is shown only when above 0.
	 */
	private void initView(View v) {

		ll_no_steam_account= 	v.findViewById(R.id.steam_no_account);
		ll_have_steam_account = v.findViewById(R.id.steam_have_account);


		ly_scan_scan = v.findViewById(R.id.scan_scan);   // 扫描功能


		//扫描
		ly_scan_scan.setOnClickListener(this);

		ll_user_life = v.findViewById(R.id.ll_user_coupon);
		ll_line_h5 = v.findViewById(R.id.iv_line_h5);
		ll_user_store = v.findViewById(R.id.ll_user_help);

		ll_user_life.setOnClickListener(this);
		ll_line_h5.setOnClickListener(this);

		ll_user_store.setOnClickListener(this);


		// These two entries open their screens without the token check the other tiles use.
		v.findViewById(R.id.iv_line_my_paipai).setOnClickListener(v1 -> {

			startActivity(new Intent(getContext(), MyReleasedActivity.class));

		});

		v.findViewById(R.id.iv_line_my_verified).setOnClickListener(v1 -> {

			startActivity(new Intent(getContext(), VerifyIdCardActivity.class));

		});



		//活动入口是否显示
		if (datahelper.getUserinfo().isshowlottery == 1) {
			// INVISIBLE keeps the entry's space in the layout, unlike the GONE used for badges.
			ll_line_h5.setVisibility(View.VISIBLE);
		}else{
			ll_line_h5.setVisibility(View.INVISIBLE);
		}


		//报告问题
		ll_report = (LinearLayout) v
				.findViewById(R.id.Ly_report);
		ll_report.setOnClickListener(this);
		//设置
		ll_setting = (LinearLayout) v.findViewById(R.id.iv_line_setting);
		ll_setting.setOnClickListener(this);
		//我的收藏
		ll_collect = (RelativeLayout) v.findViewById(R.id.iv_line_collect);
		ll_collect.setOnClickListener(this);
		//我的积分
		ll_jf_my = (RelativeLayout) v.findViewById(R.id.iv_line_position);
		ll_jf_my.setOnClickListener(this);
		//绑定steam账号
		ll_steam = (LinearLayout) v.findViewById(R.id.iv_line_steam);
		ll_steam.setOnClickListener(this);
		//头像
		userimg = (RoundImageView) v.findViewById(R.id.imageView1);
		userimg.setOnClickListener(this);
		// An empty token means logged out; the stored avatar is loaded only when a token is
		// present.
		if (!datahelper.getUserinfo().getToken().equals("")) {
			ImageLoader.getInstance().displayImage(datahelper.getUserinfo().getImg(), userimg, options);
		}else{
			userimg.setImageResource(R.drawable.defaultimg);
		}
		//昵称
		userText = (TextView) v.findViewById(R.id.textView1);
		userText.setText(datahelper.getUserinfo().getUsername());
		userText.setOnClickListener(this);
		//待收货，待发货
		ll_unrecv = (RelativeLayout) v.findViewById(R.id.iv_line_unrecv);
		ll_unrecv.setOnClickListener(this);
		ll_unsend = (RelativeLayout) v.findViewById(R.id.iv_line_unsend);
		ll_unsend.setOnClickListener(this);
		//待付款，兑换码
		ll_unpay = (RelativeLayout) v.findViewById(R.id.iv_line_unpay);
		ll_unpay.setOnClickListener(this);
		ll_code = (RelativeLayout) v.findViewById(R.id.iv_line_code);
		ll_code.setOnClickListener(this);

		//收货地址
		ll_address = (LinearLayout) v.findViewById(R.id.line_address);
		ll_address.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (datahelper.getUserinfo().getToken().equals("")) {
					Intent intent = new Intent();
					intent.putExtra("next", "show");
					intent.setClass(getActivity(), AppLoginActivity.class);
					startActivityForResult(intent, LOGINREQUEST);
					getActivity().overridePendingTransition(R.anim.slide_in_right,
							R.anim.slide_out_left);
				} else {
					Intent intent = new Intent();
					intent.setClass(getActivity(), AddressManagerActivity.class);
					startActivity(intent);
					getActivity().overridePendingTransition(R.anim.slide_in_right,
							R.anim.slide_out_left);
				}
			}
		});

		//我的订单
		ll_myallorder = (LinearLayout) v.findViewById(R.id.line_myallorder);
		ll_myallorder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (datahelper.getUserinfo().getToken().equals("")) {
					Intent intent = new Intent();
					intent.putExtra("next", "show");
					intent.setClass(getActivity(), AppLoginActivity.class);
					startActivityForResult(intent, LOGINREQUEST);
					getActivity().overridePendingTransition(R.anim.slide_in_right,
							R.anim.slide_out_left);
				} else {
					Intent intent = new Intent();
					intent.putExtra("select", 0);
					intent.setClass(getActivity(), MyOrderActivity.class);
					startActivityForResult(intent, MYORDERREQUEST);
					getActivity().overridePendingTransition(R.anim.slide_in_right,
							R.anim.slide_out_left);
				}
			}
		});



		//优惠卷
		couponText = (TextView) v.findViewById(R.id.iv_coupon_num);
		// A count of 0 or below hides the badge entirely rather than showing "0".
		if (datahelper.getUserinfo().coupon > 0) {
			couponText
					.setText(datahelper.getUserinfo().coupon
							+ "");
			couponText.setVisibility(View.VISIBLE);
		} else {
			couponText.setVisibility(View.GONE);
		}
		//待付款
		unpay_num = (TextView) v.findViewById(R.id.unpay_num);
		if (datahelper.getUserinfo().unpay > 0) {
			unpay_num.setVisibility(View.VISIBLE);
			unpay_num.setText(datahelper.getUserinfo().unpay + "");
		} else {
			unpay_num.setVisibility(View.GONE);
		}
		//待发货
		unsend_num = (TextView) v.findViewById(R.id.unsend_num);
		if (datahelper.getUserinfo().unsend > 0) {
			unsend_num.setVisibility(View.VISIBLE);
			unsend_num.setText(datahelper.getUserinfo().unsend + "");
		} else {
			unsend_num.setVisibility(View.GONE);
		}
		//待收货
		unrecv_num = (TextView) v.findViewById(R.id.unrecv_num);
		if (datahelper.getUserinfo().unget > 0) {
			unrecv_num.setVisibility(View.VISIBLE);
			unrecv_num.setText(datahelper.getUserinfo().unget + "");
		} else {
			unrecv_num.setVisibility(View.GONE);
		}
		//退款中
		refund_num = (TextView) v.findViewById(R.id.refund_num);
		if (datahelper.getUserinfo().refunding > 0) {
			refund_num.setVisibility(View.VISIBLE);
			refund_num.setText(datahelper.getUserinfo().refunding + "");
		} else {
			refund_num.setVisibility(View.GONE);
		}
		//需要时直接跳转至我的订单
		if (isshoworders==1) {
			// Runs inside view creation, so the order screen opens as soon as the tab is first
			// built.
			ShowOrdersActivity();
		}
		// Must stay last so freshView only runs once every field above is bound.
		mInitialized = true;
	}

	/**
	 * Has effect only if called before onCreateView; after that the flag is never read again.
	 */
	public void setShowOrders(int isshoworders){
		this.isshoworders = isshoworders;
	}

	/**
	 * Uses select 0, the same value the all-orders tile sends, and requests MYORDERREQUEST so the
	 * returned counts update the badges.
	 */
	public void ShowOrdersActivity(){
		Intent intent = new Intent();
		intent.putExtra("select", 0);
		intent.setClass(getActivity(), MyOrderActivity.class);
		startActivityForResult(intent, MYORDERREQUEST);
		getActivity().overridePendingTransition(R.anim.slide_in_right,
				R.anim.slide_out_left);
	}

	/**
	 * Redraws the header and badges from the current user record; unlike initView it loads the
	 * stored avatar without checking the token, and it does not refetch the Steam list.
	 */
	public void freshView() {
		if (!mInitialized) {
			return;
		}
		userText.setText(datahelper.getUserinfo().getUsername());
		ImageLoader.getInstance().displayImage(datahelper.getUserinfo().getImg(), userimg, options);



		//优惠卷
		if (datahelper.getUserinfo().coupon > 0) {
			couponText
					.setText(datahelper.getUserinfo().coupon
							+ "");
			couponText.setVisibility(View.VISIBLE);
		} else {
			// Clears the old number as well as hiding it, so a stale count cannot reappear if only
			// visibility is changed later.
			couponText.setText("");
			couponText.setVisibility(View.GONE);
		}
		//待付款
		if (datahelper.getUserinfo().unpay > 0) {
			unpay_num.setVisibility(View.VISIBLE);
			unpay_num.setText(datahelper.getUserinfo().unpay + "");
		} else {
			unpay_num.setVisibility(View.GONE);
		}
		//待发货
		if (datahelper.getUserinfo().unsend > 0) {
			unsend_num.setVisibility(View.VISIBLE);
			unsend_num.setText(datahelper.getUserinfo().unsend + "");
		} else {
			unsend_num.setVisibility(View.GONE);
		}
		//待收货
		if (datahelper.getUserinfo().unget > 0) {
			unrecv_num.setVisibility(View.VISIBLE);
			unrecv_num.setText(datahelper.getUserinfo().unget + "");
		} else {
			unrecv_num.setVisibility(View.GONE);
		}
		//退款中
		if (datahelper.getUserinfo().refunding > 0) {
			refund_num.setVisibility(View.VISIBLE);
			refund_num.setText(datahelper.getUserinfo().refunding + "");
		} else {
			refund_num.setVisibility(View.GONE);
		}
		//活动入口是否显示
		if (datahelper.getUserinfo().isshowlottery == 1) {
			ll_line_h5.setVisibility(View.VISIBLE);
		}else{
			ll_line_h5.setVisibility(View.INVISIBLE);
		}

	}

	/**
	 * Most branches follow one pattern: an empty token opens the login screen with "next" set to
	 * "show" under LOGINREQUEST, otherwise the target screen opens; each launch slides in from the
	 * right.
	 */
	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
			case R.id.scan_scan:

				// Built with the fragment's context on first use, so later taps reuse one scanner.
				if (m_scan == null)
				{
					m_scan = new AppScan(getContext());
				}
				m_scan.goScan();

				break;
			case R.id.ll_user_help: {
				Intent intent = new Intent();
				intent.setClass(getActivity(), AppHelpActivity.class);
				startActivity(intent);
				getActivity().overridePendingTransition(R.anim.slide_in_right,
						R.anim.slide_out_left);
				break;
			}
			// Opened with startActivity, so returning from coupons does not refresh anything here.
			case R.id.ll_user_coupon:
				if (datahelper.getUserinfo().getToken().equals("")) {
					Intent intent = new Intent();
					intent.putExtra("next", "show");
					intent.setClass(getActivity(), AppLoginActivity.class);
					startActivityForResult(intent, LOGINREQUEST);
					getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				} else {
					Intent intent = new Intent();
					intent.putExtra("next", "show");
					intent.setClass(getActivity(), MyCouponActivity.class);
					startActivity(intent);
					getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				}
				break;
			case R.id.Ly_report:
				if (datahelper.getUserinfo().getToken().equals("")) {
					Intent intent = new Intent();
					intent.putExtra("next", "show");
					intent.setClass(getActivity(), AppLoginActivity.class);
					startActivityForResult(intent, LOGINREQUEST);
					getActivity().overridePendingTransition(R.anim.slide_in_right,
							R.anim.slide_out_left);
				} else {
					Intent intent = new Intent();
					intent.setClass(getActivity(), AppReportSuggest.class);
					startActivity(intent);
					getActivity().overridePendingTransition(R.anim.slide_in_right,
							R.anim.slide_out_left);
				}
				break;
			// The avatar and the nickname share one branch; returning from the profile screen
			// comes back as USERINFOREQUEST.
			case R.id.imageView1:
			case R.id.textView1:
				if (datahelper.getUserinfo().getToken().equals("")) {
					Intent intent = new Intent();
					intent.putExtra("next", "show");
					intent.setClass(getActivity(), AppLoginActivity.class);
					startActivityForResult(intent, LOGINREQUEST);
					getActivity().overridePendingTransition(R.anim.slide_in_right,
							R.anim.slide_out_left);
				} else {
					Intent intent = new Intent();
					intent.putExtra("next", "show");
					intent.setClass(getActivity(), AppUserInfoActivity.class);
					startActivityForResult(intent, USERINFOREQUEST);
					getActivity().overridePendingTransition(R.anim.slide_in_right,
							R.anim.slide_out_left);
				}
				break;
			// Each order tile opens the same order screen with a different "select" value: 0 for
			// all orders, 1 for unpay, 2 for unsend, 3 for this tile, 4 for the code tile.
			case R.id.iv_line_unrecv:
				if (datahelper.getUserinfo().getToken().equals("")) {
					Intent intent = new Intent();
					intent.putExtra("next", "show");
					intent.setClass(getActivity(), AppLoginActivity.class);
					startActivityForResult(intent, LOGINREQUEST);
					getActivity().overridePendingTransition(R.anim.slide_in_right,
							R.anim.slide_out_left);
				} else {
					Intent intent = new Intent();
					intent.putExtra("select", 3);
					intent.setClass(getActivity(), MyOrderActivity.class);
					startActivityForResult(intent, MYORDERREQUEST);
					getActivity().overridePendingTransition(R.anim.slide_in_right,
							R.anim.slide_out_left);
				}
				break;
			case R.id.iv_line_unsend:
				if (datahelper.getUserinfo().getToken().equals("")) {
					Intent intent = new Intent();
					intent.putExtra("next", "show");
					intent.setClass(getActivity(), AppLoginActivity.class);
					startActivityForResult(intent, LOGINREQUEST);
					getActivity().overridePendingTransition(R.anim.slide_in_right,
							R.anim.slide_out_left);
				} else {
					Intent intent = new Intent();
					intent.putExtra("select", 2);
					intent.setClass(getActivity(), MyOrderActivity.class);
					startActivityForResult(intent, MYORDERREQUEST);
					getActivity().overridePendingTransition(R.anim.slide_in_right,
							R.anim.slide_out_left);
				}
				break;
			case R.id.iv_line_unpay:
				if (datahelper.getUserinfo().getToken().equals("")) {
					Intent intent = new Intent();
					intent.putExtra("next", "show");
					intent.setClass(getActivity(), AppLoginActivity.class);
					startActivityForResult(intent, LOGINREQUEST);
					getActivity().overridePendingTransition(R.anim.slide_in_right,
							R.anim.slide_out_left);
				} else {
					Intent intent = new Intent();
					intent.putExtra("select", 1);
					intent.setClass(getActivity(), MyOrderActivity.class);
					startActivityForResult(intent, MYORDERREQUEST);
					getActivity().overridePendingTransition(R.anim.slide_in_right,
							R.anim.slide_out_left);
				}
				break;
			case R.id.iv_line_code:
				if (datahelper.getUserinfo().getToken().equals("")) {
					Intent intent = new Intent();
					intent.putExtra("next", "show");
					intent.setClass(getActivity(), AppLoginActivity.class);
					startActivityForResult(intent, LOGINREQUEST);
					getActivity().overridePendingTransition(R.anim.slide_in_right,
							R.anim.slide_out_left);
				} else {
					Intent intent = new Intent();
					intent.putExtra("select", 4);
					intent.setClass(getActivity(), MyOrderActivity.class);
					startActivityForResult(intent, MYORDERREQUEST);
					getActivity().overridePendingTransition(R.anim.slide_in_right,
							R.anim.slide_out_left);
				}
				break;

			// Started for a result so that STEAMREQUEST refetches the list on return, whatever
			// result code comes back.
			case R.id.iv_line_steam:

				if (datahelper.getUserinfo().getToken().equals("")) {
					Intent intent = new Intent();
					intent.putExtra("next", "show");
					intent.setClass(getActivity(), AppLoginActivity.class);
					startActivityForResult(intent, LOGINREQUEST);
					getActivity().overridePendingTransition(R.anim.slide_in_right,
							R.anim.slide_out_left);

				} else {
					Intent intent = new Intent();
					intent.setClass(getActivity(), AppSteamManagerActivity.class);
					startActivityForResult(intent, STEAMREQUEST);
					getActivity().overridePendingTransition(R.anim.slide_in_right,
							R.anim.slide_out_left);
				}
				break;

			case R.id.iv_line_collect:
				if (datahelper.getUserinfo().getToken().equals("")) {
					Intent intent = new Intent();
					intent.putExtra("next", "show");
					intent.setClass(getActivity(), AppLoginActivity.class);
					startActivityForResult(intent, LOGINREQUEST);
					getActivity().overridePendingTransition(R.anim.slide_in_right,
							R.anim.slide_out_left);
				} else {
					Intent intent = new Intent();
					intent.setClass(getActivity(), CollectActivity.class);
					startActivity(intent);
					getActivity().overridePendingTransition(R.anim.slide_in_right,
							R.anim.slide_out_left);
				}
				break;

			case R.id.iv_line_position:
				if (datahelper.getUserinfo().getToken().equals("")) {
					Intent intent = new Intent();
					intent.putExtra("next", "show");
					intent.setClass(getActivity(), AppLoginActivity.class);
					startActivityForResult(intent, LOGINREQUEST);
					getActivity().overridePendingTransition(R.anim.slide_in_right,
							R.anim.slide_out_left);
				} else {
					// The web screen gets the URL built by GetExternUrl from the base and the
					// token under "json", while "shareurl" and "originalUrl" get the base alone.
					String strURL = Util.URL_API+"credit/";
					String url = Util.GetExternUrl(strURL,
							DataHelper.getInstance(getActivity()).getUserinfo().getToken());
					Intent intent = new Intent();
					intent.putExtra("json", url);
					intent.putExtra("shareurl", strURL);
					intent.putExtra("originalUrl", strURL);
					intent.setClass(getActivity(), AppWebActivity.class);
					startActivity(intent);
					getActivity().overridePendingTransition(R.anim.slide_in_right,
							R.anim.slide_out_left);
				}
				break;

			case R.id.iv_line_h5:
				if (datahelper.getUserinfo().getToken().equals("")) {
					Intent intent = new Intent();
					intent.putExtra("next", "show");
					intent.setClass(getActivity(), AppLoginActivity.class);
					startActivityForResult(intent, LOGINREQUEST);
					getActivity().overridePendingTransition(R.anim.slide_in_right,
							R.anim.slide_out_left);
				} else {
					// The base URL comes from the user record, the same record whose isshowlottery
					// flag decides whether this entry is visible.
					String strURL = DataHelper.getInstance(getActivity()).getUserinfo().urllotteryAddress;
					
					String url = Util.GetExternUrl(strURL,
							DataHelper.getInstance(getActivity()).getUserinfo().getToken());
					Intent intent = new Intent();
					intent.putExtra("json", url);
					intent.setClass(getActivity(), WebActivity_QQ.class);
					startActivity(intent);
					getActivity().overridePendingTransition(R.anim.slide_in_right,
							R.anim.slide_out_left);
				}
				break;
			// Settings opens without a token check; a logout done there is detected in the
			// SETTINGREQUEST branch by a now-empty token.
			case R.id.iv_line_setting:
				Intent intent = new Intent();
				intent.setClass(getActivity(), AppSettingsActivity.class);
				startActivityForResult(intent, SETTINGREQUEST);
				getActivity().overridePendingTransition(R.anim.slide_in_right,
						R.anim.slide_out_left);
				break;
			default:
				break;
		}
	}

	/**
	 * Each branch refreshes only what the returning screen may have changed; super is still called
	 * after the switch for every request code.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case LOGINREQUEST:
				// The whole refresh sits in a try block, so a missing extras bundle stops it at
				// the point of failure and leaves later steps undone.
				if (resultCode == RESULT_OK) {
					try {
						Bundle bundle = data.getExtras();
						String name = bundle.getString("username");
						userText.setText(name);
						ImageLoader.getInstance().displayImage(datahelper.getUserinfo().getImg(), userimg, options);
						//优惠卷
						if (datahelper.getUserinfo().coupon > 0) {
							couponText
									.setText(datahelper.getUserinfo().coupon
											+ "");
							couponText.setVisibility(View.VISIBLE);
						} else {
							couponText.setText("");
							couponText.setVisibility(View.GONE);
						}
						//待付款
						if (datahelper.getUserinfo().unpay > 0) {
							unpay_num.setVisibility(View.VISIBLE);
							unpay_num.setText(datahelper.getUserinfo().unpay + "");
						} else {
							unpay_num.setVisibility(View.GONE);
						}
						//待发货
						if (datahelper.getUserinfo().unsend > 0) {
							unsend_num.setVisibility(View.VISIBLE);
							unsend_num.setText(datahelper.getUserinfo().unsend + "");
						} else {
							unsend_num.setVisibility(View.GONE);
						}
						//待收货
						if (datahelper.getUserinfo().unget > 0) {
							unrecv_num.setVisibility(View.VISIBLE);
							unrecv_num.setText(datahelper.getUserinfo().unget + "");
						} else {
							unrecv_num.setVisibility(View.GONE);
						}

						//退款中
						if (datahelper.getUserinfo().refunding > 0) {
							refund_num.setVisibility(View.VISIBLE);
							refund_num.setText(datahelper.getUserinfo().refunding + "");
						} else {
							refund_num.setVisibility(View.GONE);
						}


						// After a login the token has changed, so the Steam list is fetched again
						// with the new one.
						String strURL = Util.GetSteamLists(datahelper.getUserinfo().getToken());
						readAddrTmpData(strURL);
					} catch (Exception e) {
						// 忽略异常
					}
				}
				break;

			// The result code is not checked here, so cancelling the Steam screen also triggers a
			// refetch.
			case STEAMREQUEST:
				String strURL = Util.GetSteamLists(datahelper.getUserinfo().getToken());
				readAddrTmpData(strURL);
				break;

			// Same redraw as a login, but the Steam list is left alone.
			case USERINFOREQUEST:
				if (resultCode == RESULT_OK) {
					try {
						Bundle bundle = data.getExtras();
						String name = bundle.getString("username");
						userText.setText(name);
						ImageLoader.getInstance().displayImage(datahelper.getUserinfo().getImg(), userimg, options);
						//优惠卷
						if (datahelper.getUserinfo().coupon > 0) {
							couponText
									.setText(datahelper.getUserinfo().coupon
											+ "");
							couponText.setVisibility(View.VISIBLE);
						} else {
							couponText.setText("");
							couponText.setVisibility(View.GONE);
						}
						//待付款
						if (datahelper.getUserinfo().unpay > 0) {
							unpay_num.setVisibility(View.VISIBLE);
							unpay_num.setText(datahelper.getUserinfo().unpay + "");
						} else {
							unpay_num.setVisibility(View.GONE);
						}
						//待发货
						if (datahelper.getUserinfo().unsend > 0) {
							unsend_num.setVisibility(View.VISIBLE);
							unsend_num.setText(datahelper.getUserinfo().unsend + "");
						} else {
							unsend_num.setVisibility(View.GONE);
						}
						//待收货
						if (datahelper.getUserinfo().unget > 0) {
							unrecv_num.setVisibility(View.VISIBLE);
							unrecv_num.setText(datahelper.getUserinfo().unget + "");
						} else {
							unrecv_num.setVisibility(View.GONE);
						}

						//退款中
						if (datahelper.getUserinfo().refunding > 0) {
							refund_num.setVisibility(View.VISIBLE);
							refund_num.setText(datahelper.getUserinfo().refunding + "");
						} else {
							refund_num.setVisibility(View.GONE);
						}


					} catch (Exception e) {
						// 忽略异常
					}
				}
				break;
			// Badge counts come from the extras the order screen returns, not from the user record
			// as in the other branches.
			case MYORDERREQUEST:
				if (resultCode == RESULT_OK) {
					Bundle bundle = data.getExtras();

					// getInt gives 0 for a missing key, so an absent count hides its badge.
					int unpay = bundle.getInt("unpay");
					int unsend = bundle.getInt("unsend");
					int unrecv = bundle.getInt("unrecv");
					int refunding = bundle.getInt("refunding");
					if (unpay > 0) {
						unpay_num.setVisibility(View.VISIBLE);
						unpay_num.setText(unpay + "");
					} else {
						unpay_num.setVisibility(View.GONE);
					}
					if (unsend > 0) {
						unsend_num.setVisibility(View.VISIBLE);
						unsend_num.setText(unsend + "");
					} else {
						unsend_num.setVisibility(View.GONE);
					}
					if (unrecv > 0) {
						unrecv_num.setVisibility(View.VISIBLE);
						unrecv_num.setText(unrecv + "");
					} else {
						unrecv_num.setVisibility(View.GONE);
					}

					if (refunding > 0) {
						refund_num.setVisibility(View.VISIBLE);
						refund_num.setText(refunding + "");
					} else {
						refund_num.setVisibility(View.GONE);
					}
				}
				break;
			// Only an empty token after settings counts as a logout; a non-empty token leaves the
			// view unchanged.
			case SETTINGREQUEST:
				if (resultCode == RESULT_OK) {
					// The badges are redrawn from the user record as it stands after logout, and
					// the Steam panel is forced to no-account without a network call.
					if (datahelper.getUserinfo().getToken().equals("")) {
						userimg.setImageResource(R.drawable.defaultimg);
						userText.setText("");

						//优惠卷
						if (datahelper.getUserinfo().coupon > 0) {
							couponText
									.setText(datahelper.getUserinfo().coupon
											+ "");
							couponText.setVisibility(View.VISIBLE);
						} else {
							couponText.setText("");
							couponText.setVisibility(View.GONE);
						}
						//待付款
						if (datahelper.getUserinfo().unpay > 0) {
							unpay_num.setVisibility(View.VISIBLE);
							unpay_num.setText(datahelper.getUserinfo().unpay + "");
						} else {
							unpay_num.setVisibility(View.GONE);
						}
						//待发货
						if (datahelper.getUserinfo().unsend > 0) {
							unsend_num.setVisibility(View.VISIBLE);
							unsend_num.setText(datahelper.getUserinfo().unsend + "");
						} else {
							unsend_num.setVisibility(View.GONE);
						}
						//待收货
						if (datahelper.getUserinfo().unget > 0) {
							unrecv_num.setVisibility(View.VISIBLE);
							unrecv_num.setText(datahelper.getUserinfo().unget + "");
						} else {
							unrecv_num.setVisibility(View.GONE);
						}

						//退款中
						if (datahelper.getUserinfo().refunding > 0) {
							refund_num.setVisibility(View.VISIBLE);
							refund_num.setText(datahelper.getUserinfo().refunding + "");
						} else {
							refund_num.setVisibility(View.GONE);
						}

							ll_no_steam_account.setVisibility(View.VISIBLE);
							ll_have_steam_account.setVisibility(View.GONE);





						// A fresh login screen is opened under LOGINREQUEST2, and message 10 tells
						// the first page's handler about the logout.
						Intent intent = new Intent();
						intent.putExtra("next", "show");
						intent.setClass(getActivity(), AppLoginActivity.class);
						startActivityForResult(intent, LOGINREQUEST2);
						getActivity().overridePendingTransition(R.anim.slide_in_right,
								R.anim.slide_out_left);

						// 通知首页已退出登录
						ApplicationUtil.getUILApplication(getActivity().getApplication()).getFirstHandler()
								.sendEmptyMessage(10);
					}

				}
				break;
			// Success redraws like LOGINREQUEST and refetches the Steam list; any other result
			// sends message 9 with "selectid" 0 to the first page's handler.
			case LOGINREQUEST2:
				if (resultCode == RESULT_OK) {
					try {
						Bundle bundle = data.getExtras();
						String name = bundle.getString("username");
						userText.setText(name);
						ImageLoader.getInstance().displayImage(datahelper.getUserinfo().getImg(), userimg, options);
						//优惠卷
						if (datahelper.getUserinfo().coupon > 0) {
							couponText
									.setText(datahelper.getUserinfo().coupon
											+ "");
							couponText.setVisibility(View.VISIBLE);
						} else {
							couponText.setText("");
							couponText.setVisibility(View.GONE);
						}
						//待付款
						if (datahelper.getUserinfo().unpay > 0) {
							unpay_num.setVisibility(View.VISIBLE);
							unpay_num.setText(datahelper.getUserinfo().unpay + "");
						} else {
							unpay_num.setVisibility(View.GONE);
						}
						//待发货
						if (datahelper.getUserinfo().unsend > 0) {
							unsend_num.setVisibility(View.VISIBLE);
							unsend_num.setText(datahelper.getUserinfo().unsend + "");
						} else {
							unsend_num.setVisibility(View.GONE);
						}
						//待收货
						if (datahelper.getUserinfo().unget > 0) {
							unrecv_num.setVisibility(View.VISIBLE);
							unrecv_num.setText(datahelper.getUserinfo().unget + "");
						} else {
							unrecv_num.setVisibility(View.GONE);
						}

						//退款中
						if (datahelper.getUserinfo().refunding > 0) {
							refund_num.setVisibility(View.VISIBLE);
							refund_num.setText(datahelper.getUserinfo().refunding + "");
						} else {
							refund_num.setVisibility(View.GONE);
						}


						String strURL2 = Util.GetSteamLists(datahelper.getUserinfo().getToken());
						readAddrTmpData(strURL2);
					} catch (Exception e) {
						// 忽略异常
					}
				}else{
					// The handler comes from the application object, so this fragment can post to
					// the first page without holding a reference to it.
					Handler mhandler = ApplicationUtil.getUILApplication(getActivity().getApplication()).getFirstHandler();// 获取第一个页面的Handler
					Message msg = new Message();//定义一个消息
					Bundle bundle = new Bundle();
					bundle.putInt("selectid",0);
					msg.setData(bundle);
					msg.what = 9;//向Handler添加消息来进行改变UI
					mhandler.sendMessage(msg); //让handler启动
				}
				break;
			default:
				break;
		}

		// Called after the switch so the fragment's own handling runs first for every request
		// code.
		super.onActivityResult(requestCode, resultCode, data);
	}

}
