/*
 * Drives the account screen: it inflates the layout, wires each tap to a screen launch, most of
 * them gated by login and many sending analytics events, and fills the views from background
 * requests. Each request is a NetNewThread given myHandler and a numeric code. The reply comes
 * back as a Message whose what is that code and whose data bundle holds the JSON, and
 * handleMessageInternal sends it to a parser. User data lives in the shared DataHelper UserInfo:
 * getToken writes it, while loadAccountData and the result handlers read or patch it. The member
 * card needs the member config before the status reply can draw it, and real-name checks chain a
 * submit reply into delayed polling on the same handler.
 */
package com.midazo.gamesstore.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.thinkingdata.analytics.TDAnalytics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.midazo.Camera.AppScan;
import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.dialog.PCoinRealNameInfoDialog;
import com.midazo.MyView.dialog.member.MemberUpgradeDialog;
import com.midazo.MyView.popupwindow.UserGuidePopupWindow;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.ChatHelper;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.Data.CouponNewListData;
import com.midazo.gamesstore.Data.Data;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.SteamData;
import com.midazo.gamesstore.Data.SubmitRealNameData;
import com.midazo.gamesstore.Data.SubmitRealNameResult;
import com.midazo.gamesstore.Data.UserInfo;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.appconfig.APPConfigNewData;
import com.midazo.gamesstore.Data.appconfig.APPVipStatusData;
import com.midazo.gamesstore.Data.appconfig.VipConfigData;
import com.midazo.gamesstore.Data.member.VipStatusData;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.home.AddressManagerActivity;
import com.midazo.gamesstore.home.AppAIKFActivity;
import com.midazo.gamesstore.home.AppHelpActivity;
import com.midazo.gamesstore.home.AppHelpCenterActivity;
import com.midazo.gamesstore.home.AppLoginActivity;
import com.midazo.gamesstore.home.AppMsgCenterActivity;
import com.midazo.gamesstore.home.AppReportSuggest;
import com.midazo.gamesstore.home.AppSettingsActivity;
import com.midazo.gamesstore.home.AppSteamManagerActivity;
import com.midazo.gamesstore.home.AppUserInfoActivity;
import com.midazo.gamesstore.home.CollectActivity;
import com.midazo.gamesstore.home.CommonFunction;
import com.midazo.gamesstore.home.InvitationActivity;
import com.midazo.gamesstore.home.Main_FA;
import com.midazo.gamesstore.home.MyCouponActivity;
import com.midazo.gamesstore.home.MyEvaluationActivity;
import com.midazo.gamesstore.home.MyOrderActivity;
import com.midazo.gamesstore.home.WebActivity_QQ;
import com.midazo.gamesstore.home.member.FhMemberActivity;
import com.midazo.gamesstore.home.newuser.NewUserWelComeActivity;
import com.midazo.gamesstore.observable.SimpleObservable;
import com.midazo.gamesstore.observable.SimpleObservableManager;
import com.midazo.gamesstore.observable.SimpleObserver;
import com.midazo.gamesstore.pcoinstore.PCoinAllHeadActivity;
import com.midazo.gamesstore.secondhand.MyBoughtActivity;
import com.midazo.gamesstore.secondhand.MyReleasedActivity;
import com.midazo.gamesstore.secondhand.MySoldActivity;
import com.midazo.gamesstore.secondhand.SellerDetailActivity;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.MD5Tool;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.galranix.chinese.ChineseUtils;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the real-name dialog's submit callback, so PCoinRealNameInfoDialog hands the entered
 * name and id back to submit in this fragment.
 */
public class UserFragment extends Fragment implements PCoinRealNameInfoDialog.RealNameSubmitIntface {

	private static final String TAG = "UserFragment";
	private ConstraintLayout cl_realNameNot,cl_realNameYes;

	/**
	 * Used only by praseSteamInfo; the other parsers each build their own Gson.
	 */
	private final Gson mGson = new Gson();

	/**
	 * The one handler that receives every request reply and the delayed real-name retries;
	 * onDestroy empties its queue.
	 */
	private final UIHandler myHandler = new UIHandler(this);

	/**
	 * Request codes run from 10000 to 10009, each one more than the last, so onActivityResult can
	 * tell which launched screen returned.
	 */
	private static final int REQUEST_CODE_LOGIN = 10000;
	private static final int REQUEST_CODE_ORDER = REQUEST_CODE_LOGIN + 1;
	private static final int REQUEST_CODE_STEAM = REQUEST_CODE_ORDER + 1;
	private static final int REQUEST_CODE_SETTING = REQUEST_CODE_STEAM + 1;
	private static final int REQUEST_CODE_AVATAR = REQUEST_CODE_SETTING + 1;
	private static final int REQUEST_CODE_MESSAGE = REQUEST_CODE_AVATAR + 1;
	private static final int REQUEST_CODE_RELEASED = REQUEST_CODE_MESSAGE + 1;
	private static final int REQUEST_CODE_SOLD = REQUEST_CODE_RELEASED + 1;
	private static final int REQUEST_CODE_BOUGHT = REQUEST_CODE_SOLD + 1;
	private static final int REQUEST_CODE_COLLECTION = REQUEST_CODE_BOUGHT + 1;
	/**
	 * The login, order, avatar and settings cases require this code, which equals
	 * Activity.RESULT_FIRST_USER; the released, sold and bought cases check Activity.RESULT_OK
	 * instead.
	 */
	public static final int USER_RESULT_OK = Activity.RESULT_FIRST_USER;

	private TextView mTvUsername,mTvUserId;
	private CornerImageView mIvAvatar;
	private ImageView mIvAvatarFrame;
	private TextView mTvCollection;
	private TextView mTvCoupon;
	private TextView mTvPoints;
	private TextView mTvAccountBalance;
	private TextView mTvSteamNickname;
	private TextView mTvSteamHasBand;
	private ImageView iv_newuser;
	private ConstraintLayout cl_member;

	/**
	 * Member card widgets; showMemberData switches their images, backgrounds, texts and visibility
	 * by grade.
	 */
	private ConstraintLayout cl_memberBody; private ImageView iv_member; private TextView tv_memberTitle,tv_memberStatus,tv_memberHint; private ImageView iv_memberRight;
	private ConstraintLayout cl_memberActvie_not; private TextView tv_memberActiveNot_reduce,tv_memberActiveNot_return,tv_memberActiveNot_ticket;
	private ConstraintLayout cl_memberActvie; private TextView tv_member_activeHint; private ProgressBar pb_memberProgress;private TextView tv_menberProgress;
	/**
	 * First entry of the last steamlist reply that had one; its nickname is what the header shows.
	 */
	private SteamData mSteamData;
	/**
	 * Set when settings returns with the user logged out; the next unsuccessful login result then
	 * sends the main-handler message and clears it.
	 */
	private boolean mNotLoginReturnToMain;
	private ConstraintLayout cl_pcoinStore; private RelativeLayout rl_medel;
	

	private TextView mTvUnpaidNum;
	private TextView mTvNotShippedNum;
	private TextView mTvUnreceivedNum;
	private TextView mTvAfterSaleNum;
	private TextView mTvReleasedNum;
	private TextView mTvSoldNum;
	private TextView mTvBoughtNum;
	private TextView mTvMyTransactionMore;

	private RelativeLayout mRlGacha;
	private AppScan mScan;
	/**
	 * Read once in initView, so setShowOrders must run before onViewCreated to take effect.
	 */
	private boolean mShowOrdersOnInit;
	private SwipeRefreshLayout mSrlBody;
	private UserGuidePopupWindow guidePopupWindow;

	/**
	 * Kept so a successful real-name query can dismiss the dialog and onDestroy can close it.
	 */
	PCoinRealNameInfoDialog infoDialog;


	/**
	 * Member tier config from the DataHelper cache or the app config reply; showMemberData draws
	 * nothing while it is null.
	 */
	private VipConfigData vipConfigData;

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_user, container, false);
	}

	/**
	 * initView runs first because every loader below ends in replies that write to the views it
	 * looks up, and registerObserver needs requireView. The handler is then passed to the
	 * UILApplication through setUserHandler when one is found.
	 */
	@Override
	public void onViewCreated(@NonNull View view,
			@Nullable Bundle savedInstanceState) {
		initView(view);
		registerObserver();
		readToken(); // 获取用户信息
		loadSteamData();
		loadVipData(); // 获取会员配置与状态
		loadUserInfo(); // 获取是否显示关闭vip提示弹窗

		if (getActivity() != null){
			UILApplication uiApplication = ApplicationUtil.getUILApplication(getActivity().getApplication());
			if (uiApplication != null){
				uiApplication.setUserHandler(myHandler);
			}
		}
	}

	/**
	 * Creates an integer observable starting at 0 and stores it under the key
	 * UserFragment_MESSAGE_COUNT; onDestroy removes that key. The observer adds ChatHelper's
	 * unread count when it is not negative: a value of 3 with 2 unread gives 5. A total of 0 or
	 * less hides the badge with INVISIBLE, which keeps its layout space.
	 */
	private void registerObserver() {
		TextView tvMessageCount = requireView().findViewById(R.id.tv_message_count);
		SimpleObservable<Integer> simpleObservable = new SimpleObservable<>(0);
		SimpleObserver<Integer> observer = integer -> {
			int amount = integer;
			if (ChatHelper.getUnreadCount() >= 0){
				amount += ChatHelper.getUnreadCount();
			}
			if (amount > 0){
				tvMessageCount.setText(String.valueOf(amount));
				tvMessageCount.setVisibility(View.VISIBLE);
			} else {
				tvMessageCount.setVisibility(View.INVISIBLE);
			}
		};
		simpleObservable.registerObserver(observer);
		SimpleObservableManager.getInstance().add("UserFragment_MESSAGE_COUNT", simpleObservable);
	}

	/**
	 * Looks up and wires the views once; replies only arrive after onViewCreated has finished
	 * this, so the fields are set before any parser touches them.
	 */
	private void initView(View view) {
		mSrlBody = view.findViewById(R.id.srl_body);
		// 下拉刷新
		mSrlBody.setOnRefreshListener(() -> {
			// Pull-to-refresh reloads user info with the coupon count, the member config and
			// status, and the member popup flag; steam data is not reloaded on this path.
			readToken();
			loadVipData();
			loadUserInfo();
		});

		iv_newuser = view.findViewById(R.id.iv_newuser);
		// getSafeToken returns an empty string rather than null, so isEmpty is enough to spot a
		// logged-out user, who is sent to login with the next extra instead of the welcome page.
		iv_newuser.setOnClickListener(v -> {
			// 未登录时不允许跳转
			if (getSafeToken().isEmpty()){
				Intent intent = new Intent();
				intent.putExtra("next", "show");
				intent.setClass(getActivity(), AppLoginActivity.class);
				startActivityForResult(intent,666);
				return;
			}
			Intent intent = new Intent(getContext(), NewUserWelComeActivity.class);
			startActivity(intent);
		});

		// 头像
		mIvAvatar = view.findViewById(R.id.iv_avatar);
		// The frame's inflated margins are increased: the status bar height is added on top and
		// 14dp on the left. Only the frame's params are written back.
		mIvAvatarFrame = view.findViewById(R.id.iv_avatar_frame);
		ConstraintLayout.LayoutParams imageParams,frameParams;
		imageParams = (ConstraintLayout.LayoutParams) mIvAvatar.getLayoutParams();
		frameParams = (ConstraintLayout.LayoutParams) mIvAvatarFrame.getLayoutParams();
		frameParams.topMargin += Util.getStatusBarHeight();
		frameParams.leftMargin += UIUtil.dip2px(getContext(),14);
		mIvAvatarFrame.setLayoutParams(frameParams);
		mIvAvatar.setOnClickListener(v -> {
			if (checkLogin()) {
				startActivity(AppUserInfoActivity.class, REQUEST_CODE_AVATAR);
			}
			// These statistics events are sent on every tap, including taps where checkLogin has
			// just opened the login screen instead.
			CommonFunction.sendStatisticsInfo(null, 1, "我的", "个人资料", "", "", 0);
			TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "个人资料（点头像）");
		});

		// 用户名
		mTvUsername = view.findViewById(R.id.tv_username);
		cl_realNameNot = (ConstraintLayout)view.findViewById(R.id.cl_realNameNot); // 还未实名认证
		cl_realNameYes = (ConstraintLayout)view.findViewById(R.id.cl_realNameYes); // 已实名认证
		mTvUsername.setOnClickListener(v -> {
			if (checkLogin()) {
				startActivity(AppUserInfoActivity.class, REQUEST_CODE_AVATAR);
			}

		});

		// 用户id
		mTvUserId = view.findViewById(R.id.tv_user_id);

		// 设置
		view.findViewById(R.id.iv_setting).setOnClickListener(v -> {
			startActivity(AppSettingsActivity.class, REQUEST_CODE_SETTING);
			TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "设置");
		});

		// 扫一扫
		view.findViewById(R.id.iv_scan).setOnClickListener(v -> {
			// The scanner is created on the first tap and reused afterwards.
			if (mScan == null) {
				mScan = new AppScan(getContext());
			}
			mScan.goScan();
			CommonFunction.sendStatisticsInfo(null, 1, "我的", "扫一扫", "", "", 0);
			TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "扫一扫");
		});

		// 消息中心
		view.findViewById(R.id.iv_message).setOnClickListener(v -> {
			if (checkLogin()) {
				startActivity(AppMsgCenterActivity.class, REQUEST_CODE_MESSAGE);
				TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "我的消息(消息中心)");
			}
		});

		mTvCollection = view.findViewById(R.id.tv_collection);
		mTvCoupon = view.findViewById(R.id.tv_coupon);
		mTvPoints = view.findViewById(R.id.tv_points);
		mTvAccountBalance = view.findViewById(R.id.tv_account_balance);
		mTvSteamNickname = view.findViewById(R.id.tv_steam_nickname);
		mTvSteamHasBand = view.findViewById(R.id.tv_steam_has_bind);

		iv_member = (ImageView)view.findViewById(R.id.iv_member); cl_member = (ConstraintLayout)view.findViewById(R.id.cl_member);// 会员
		cl_memberBody = (ConstraintLayout)view.findViewById(R.id.cl_memberBody);
		tv_memberTitle = (TextView)view.findViewById(R.id.tv_memberTitle);
		tv_memberStatus = (TextView)view.findViewById(R.id.tv_memberStatus);
		tv_memberHint = (TextView)view.findViewById(R.id.tv_memberHint);
		iv_memberRight = (ImageView)view.findViewById(R.id.iv_memberRight);
		cl_memberActvie_not = (ConstraintLayout)view.findViewById(R.id.cl_memberActvie_not);
		tv_memberActiveNot_reduce = (TextView)view.findViewById(R.id.tv_memberActiveNot_reduce);
		tv_memberActiveNot_return = (TextView)view.findViewById(R.id.tv_memberActiveNot_return);
		tv_memberActiveNot_ticket = (TextView)view.findViewById(R.id.tv_memberActiveNot_ticket);
		cl_memberActvie = (ConstraintLayout)view.findViewById(R.id.cl_memberActvie);
		tv_member_activeHint = (TextView)view.findViewById(R.id.tv_member_activeHint);
		pb_memberProgress = (ProgressBar)view.findViewById(R.id.pb_memberProgress);tv_menberProgress = (TextView)view.findViewById(R.id.tv_menberProgress);

		// 各种弹窗，用户指引等
		cl_pcoinStore = (ConstraintLayout)view.findViewById(R.id.cl_pcoinStore);
		rl_medel = (RelativeLayout)view.findViewById(R.id.rl_medal);

		mTvUnpaidNum = view.findViewById(R.id.tv_unpaid_num);
		mTvNotShippedNum = view.findViewById(R.id.tv_not_shipped_num);
		mTvUnreceivedNum = view.findViewById(R.id.tv_unreceived_num);
		mTvAfterSaleNum = view.findViewById(R.id.tv_after_sale_num);
		mTvReleasedNum = view.findViewById(R.id.tv_my_released);
		mTvSoldNum = view.findViewById(R.id.tv_my_sold);
		mTvBoughtNum = view.findViewById(R.id.tv_my_bought);
		mTvMyTransactionMore = view.findViewById(R.id.tv_my_transaction_more);

		mRlGacha = view.findViewById(R.id.rl_gacha);

		// 收藏
		View.OnClickListener onCollection = v -> {
			if (checkLogin()) {
				CommonFunction.sendStatisticsInfo(null, 1, "我的", "收藏", "", "", 0);
				startActivity(CollectActivity.class, REQUEST_CODE_COLLECTION);
				TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "我的收藏");
			}
		};
		// The count and its title share one listener, so either opens the collection with
		// REQUEST_CODE_COLLECTION.
		mTvCollection.setOnClickListener(onCollection);
		view.findViewById(R.id.tv_collection_title).setOnClickListener(onCollection);

		// 优惠券
		View.OnClickListener onCoupon = v -> {
			if (checkLogin()) {
				CommonFunction.sendStatisticsInfo(null, 1, "我的", "优惠券", "", "", 0);
				startActivity(MyCouponActivity.class);
				TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "我的优惠券");
			}
		};
		mTvCoupon.setOnClickListener(onCoupon);
		view.findViewById(R.id.tv_coupon_title).setOnClickListener(onCoupon);

		// 凤凰币
		mTvPoints.setOnClickListener(v -> startPointsMall());
		// The points count and title call startPointsMall without a login check.
		view.findViewById(R.id.tv_points_title).setOnClickListener(v -> startPointsMall());

		// 账户余额
		View.OnClickListener onBalance = v -> {
			if (checkLogin()) {
				CommonFunction.sendStatisticsInfo(null, 1, "我的", "余额", "", "", 0);
				startActivity(AccountBalanceActivity.class);
			}
		};
		// 我的津贴
		View.OnClickListener onAllowance = v -> {
			if (checkLogin()) {
				CommonFunction.sendStatisticsInfo(null, 1, "我的", "津贴", "", "", 0);
				startActivity(MyAllowanceActivity.class);
				TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "我的津贴");
			}
		};
		// The transaction-more text opens the balance screen, while the allowance count, which
		// loadAccountData fills from userAllowanceBalance, and its title open the allowance
		// screen.
		mTvMyTransactionMore.setOnClickListener(onBalance);
		mTvAccountBalance.setOnClickListener(onAllowance);
		view.findViewById(R.id.tv_account_balance_title).setOnClickListener(onAllowance);

		// 绑定steam
		LinearLayout ll_steam_and_points = (LinearLayout)view.findViewById(R.id.ll_steam_and_points);
		// ACTION_DOWN is consumed so the layout keeps receiving the gesture. An UP inside the
		// left-to-right range goes, for a logged-in user, by horizontal position: with left 0 and
		// right 1000, an UP at x 400 opens the steam manager and one at x 600 opens the points
		// mall. That UP is consumed even when checkLogin fails; every other event returns false.
		ll_steam_and_points.setOnTouchListener((v, event) -> {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				return true;
			} else if ((event.getAction() == MotionEvent.ACTION_UP) && (event.getX() >= v.getLeft()) && (event.getX() <= v.getRight())) {
				if (checkLogin()){
					if (event.getX() < (v.getLeft()+v.getRight())/2f){
						CommonFunction.sendStatisticsInfo(null, 1, "我的", "steam绑定", "", "", 0);
						startActivity(AppSteamManagerActivity.class, REQUEST_CODE_STEAM);
						TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "steam绑定");
					} else {
						startPointsMall();
						TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "P币商城");
					}
				}
				return true;
			}
			return false;
		});

		// 我的商城订单
		view.findViewById(R.id.tv_my_order_more).setOnClickListener(v -> {
			CommonFunction.sendStatisticsInfo(null, 1, "我的", "我的商城订单", "查看全部订单", "", 0);
			// Each order entry passes its position, 0 to 4, as the select extra. Login is checked
			// inside startMyOrderActivity, while the statistics events here are sent either way.
			startMyOrderActivity(0);
			TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "我的商城订单", "查看全部订单");
		});
		view.findViewById(R.id.rl_unpaid).setOnClickListener(v -> {
			startMyOrderActivity(1);
			CommonFunction.sendStatisticsInfo(null, 1, "我的", "我的商城订单", "待付款", "", 0);
			TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "我的商城订单", "待付款");
		});
		view.findViewById(R.id.rl_not_shipped).setOnClickListener(v -> {
			startMyOrderActivity(2);
			CommonFunction.sendStatisticsInfo(null, 1, "我的", "我的商城订单", "待发货", "", 0);
			TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "我的商城订单", "待发货");

		});
		view.findViewById(R.id.rl_unreceived).setOnClickListener(v -> {
			startMyOrderActivity(3);
			CommonFunction.sendStatisticsInfo(null, 1, "我的", "我的商城订单", "待收货", "", 0);
			TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "我的商城订单", "待收货");
		});
		view.findViewById(R.id.rl_after_sale).setOnClickListener(v -> {
			startMyOrderActivity(4);
			CommonFunction.sendStatisticsInfo(null, 1, "我的", "我的商城订单", "售后/退款", "", 0);
			TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "我的商城订单", "售后/退款");
		});
		view.findViewById(R.id.rl_evaluation).setOnClickListener(v -> {
			// Starts the evaluation screen through the plain Fragment.startActivity, so there is
			// no login check, no request code and no transition.
			startActivity(new Intent(getActivity(), MyEvaluationActivity.class));
			CommonFunction.sendStatisticsInfo(null, 1, "我的", "我的商城订单", "评价", "", 0);
			TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "我的商城订单", "评价");
		});

		// 我的闲置
		view.findViewById(R.id.ll_my_released).setOnClickListener(v -> {
			if (checkLogin()) {
				startActivity(MyReleasedActivity.class, REQUEST_CODE_RELEASED);
			}
		});
		view.findViewById(R.id.ll_my_sold).setOnClickListener(v -> {
			if (checkLogin()) {
				startActivity(MySoldActivity.class, REQUEST_CODE_SOLD);
			}
		});
		view.findViewById(R.id.ll_my_bought).setOnClickListener(v -> {
			if (checkLogin()) {
				startActivity(MyBoughtActivity.class, REQUEST_CODE_BOUGHT);
			}
		});

		// 我的首页
		view.findViewById(R.id.rl_my_secondhand).setOnClickListener(v -> {
			if (checkLogin()) {
				Bundle bundle = new Bundle();
				// The uid cached by getToken becomes the id extra of the seller page.
				bundle.putString("id", DataHelper.getInstance().getUserinfo().getUid());
				startActivity(SellerDetailActivity.class, bundle);
				CommonFunction.sendStatisticsInfo(null, 1, "我的", "工具与服务", "我的闲置", "", 0);
			}
		});

		// 收货地址
		view.findViewById(R.id.rl_address).setOnClickListener(v -> {
			if (checkLogin()) {
				startActivity(AddressManagerActivity.class);
				CommonFunction.sendStatisticsInfo(null, 1, "我的", "工具与服务", "收货地址", "", 0);
				TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "工具与服务", "收货地址");
			}
		});
		// 客服与帮助
		view.findViewById(R.id.rl_help).setOnClickListener(v -> {
			if (checkLogin()) {
				startActivity(AppHelpActivity.class);
				TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "工具与服务", "客服与帮助");
			}
		});

		// 提现账户
		view.findViewById(R.id.rl_my_wallet).setOnClickListener(v ->
		{
			// The withdraw account and feedback screens open without a login check.
			startActivity(WithdrawAccountManageActivity.class);
			CommonFunction.sendStatisticsInfo(null, 1, "我的", "工具与服务", "提现账户", "", 0);
		});
		// 意见反馈
		view.findViewById(R.id.rl_feedback).setOnClickListener(v ->  {
			startActivity(AppReportSuggest.class);
			CommonFunction.sendStatisticsInfo(null, 1, "我的", "工具与服务", "建议与反馈", "", 0);
			TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "工具与服务", "建议与反馈");
		});

		// 扭蛋机
		mRlGacha.setOnClickListener(v -> {
			Context context = getContext();
			if (checkLogin() && context != null) {
				// The URL is built from the lottery address and the current token in the cached
				// UserInfo and passed in the json extra. loadAccountData shows this row only when
				// isshowlottery is 1.
				String lotteryUrl = DataHelper.getInstance().getUserinfo().urllotteryAddress;
				String token = DataHelper.getInstance().getUserinfo().getToken();
				String url = Util.GetExternUrl(lotteryUrl, token);
				Intent intent = new Intent(context, WebActivity_QQ.class);

				intent.putExtra("json", url);
				startActivity(intent);
				// Calls this fragment's private overridePendingTransition helper, which applies
				// the slide-in transition.
				this.overridePendingTransition();
				CommonFunction.sendStatisticsInfo(null, 1, "我的", "工具与服务", "扭蛋机", "", 0);
			}
		});





		view.findViewById(R.id.rl_medal).setOnClickListener(v -> {
			// The medal wall sets its transition directly on the activity with slide_out_left,
			// unlike the slide_static exit that the private helper uses.
			Intent intent = new Intent(getActivity(),PCoinAllHeadActivity.class);
			intent.putExtra("openType","2");
			startActivity(intent);
			getActivity().overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
			CommonFunction.sendStatisticsInfo(null, 1, "我的", "工具与服务", "勋章墙", "", 0);
			TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "工具与服务", "勋章墙");
		});

		// 邀请好友
		view.findViewById(R.id.rl_invitCode).setOnClickListener(v -> {
			CommonFunction.sendStatisticsInfo(null, 1, "我的", "工具与服务", "邀请好友", "", 0);
			Intent intent = new Intent(getActivity(),InvitationActivity.class);
			// Passes whatever username text the header currently shows, as last set by
			// loadAccountData.
			intent.putExtra("userName",mTvUsername.getText().toString());
			startActivity(intent);
			TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "工具与服务", "邀请好友");
		});

		// 玩家交流
		view.findViewById(R.id.rl_playerCommunication).setOnClickListener(v -> {
			Intent intent = new Intent();
			intent.putExtra("id", "101");
			intent.putExtra("title", "官方社群");
			intent.putExtra("satType",1);
			intent.setClass(getActivity(), AppHelpCenterActivity.class);
			startActivity(intent);
			CommonFunction.sendStatisticsInfo(null, 1, "我的", "工具与服务", "玩家交流", "", 0);
			TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "工具与服务", "玩家交流");
		});

		view.findViewById(R.id.rl_aiService).setOnClickListener(v -> {
			if(checkLogin()) {
				startActivity(new Intent(getActivity(), AppAIKFActivity.class));
				TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "工具与服务", "智能客服");
			}
		});

		// Opens the order list during view setup when setShowOrders(1) was called first; nothing
		// here clears the flag, so a recreated view opens the list again.
		if (mShowOrdersOnInit) {
			startMyOrderActivity(0);
		}

		// Shows or hides the new-user banner from the ad settings already held by DataHelper.
		updateNewUserAD();

		cl_memberBody.setOnClickListener(v -> {
			Intent intent = new Intent(getContext(), FhMemberActivity.class);
			startActivity(intent);
		});
	}

	// 加载用户信息，主要是为了获取是否显示关闭vip弹窗的标志
	private void loadUserInfo() {
		// Requests the member popup status as code 128 whenever a token object exists; unlike
		// loadStatusData, this check lets an empty token through.
		if (DataHelper.getInstance().getUserinfo() == null || DataHelper.getInstance().getUserinfo().getToken() == null) {
			return;
		}

		NetNewThread netNewThread = new NetNewThread(myHandler);
		netNewThread.SetParamVipSatus(128, DataHelper.getInstance().getUserinfo().getToken());
		netNewThread.start();
	}

	// 解析dialog状态，从而确认是否显示vip提示弹窗
	private void praseVIPDialogStausJson(String json) {
		// The popup appears only when code is 200 and isshow is 1; a missing data object throws
		// inside the try and is only logged. Both buttons call closeMemberDialog, and the right
		// button then opens the member page.
		if (json == null || json.isEmpty()) {
			return;
		}

		try {
			APPVipStatusData vipDialogData = new Gson().fromJson(json, APPVipStatusData.class);
			if (vipDialogData == null){
				return;
			}
			if (vipDialogData.getCode() == 200 && vipDialogData.getData().getIsshow() == 1){
				MemberUpgradeDialog memberUpgradeDialog = new MemberUpgradeDialog(getContext(),vipDialogData.getData(),"取消","查看详情");
				memberUpgradeDialog.setCanceledOnTouchOutside(false);
				memberUpgradeDialog.setListener(new MemberUpgradeDialog.ClickListener() {
					@Override
					public void right(APPVipStatusData.DataDTO data) {
						closeMemberDialog();
						Intent intent = new Intent(getContext(), FhMemberActivity.class);
						startActivity(intent);
					}

					@Override
					public void left(APPVipStatusData.DataDTO data) {
						closeMemberDialog();
					}
				});
				memberUpgradeDialog.show();
			}
		} catch (Exception e){
			Log.w(TAG, "praseVIPDialogStausJson 解析会员升级弹窗状态异常", e);
		}
	}

	// 关闭vip提示弹窗
	private void closeMemberDialog() {
		// Reports the popup as closed with the current token; the handler only logs the code 121
		// reply.
		if (DataHelper.getInstance().getUserinfo() == null || DataHelper.getInstance().getUserinfo().getToken() == null) {
			return;
		}

		NetNewThread netNewThread = new NetNewThread(myHandler);
		netNewThread.SetParamVipDialogData(121, DataHelper.getInstance().getUserinfo().getToken());
		netNewThread.start();
	}

	public void updateNewUserAD(){
		// Only the value 1 shows the banner and loads its image, with Glide caching both the
		// source and the transformed image on disk; any other value hides it with GONE.
		int openAD = DataHelper.getInstance().getNewUserAdOpen();
		if(openAD == 1){
			iv_newuser.setVisibility(View.VISIBLE);
			Glide.with(this).load(DataHelper.getInstance().getNewUser_globalAdv()).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_newuser);
		}else{
			iv_newuser.setVisibility(View.GONE);
		}
	}

	// 加载数据
	private void loadVipData() {
		// With cached config, vipConfigData is set and the status request goes out at once.
		// Otherwise the app config is fetched as code 99, and praseAPPConfigJson sends the status
		// request once vipConfigData is set. This order matters because showMemberData returns
		// early while vipConfigData is null.
		if (DataHelper.getInstance().getVipConfig() == null){
			NetNewThread netNewThread = new NetNewThread(myHandler);
			netNewThread.SetParamAppConfig(99);
			netNewThread.start();
		} else {
			vipConfigData = DataHelper.getInstance().getVipConfig();
			loadStatusData();
		}
	}// loadVipData

	// 解析App配置
	private void praseAPPConfigJson(String json) {
		// Only a 200 reply that carries a non-null vip config replaces vipConfigData and starts
		// the status load; any other reply keeps the previous config and sends no status request.
		if (json == null || json.isEmpty()) {
			return;
		}

		try {
			APPConfigNewData appConfigNewData = new Gson().fromJson(json, APPConfigNewData.class);
			if (appConfigNewData == null){
				return;
			}
			if (appConfigNewData.getCode() == 200 && appConfigNewData.getData() != null && appConfigNewData.getData().getVipConfig() != null){
				vipConfigData = appConfigNewData.getData().getVipConfig();
				loadStatusData(); // 加载完vip配置后，加载vip状态数据
			}
		} catch (Exception e){
			Log.w(TAG, "praseAPPConfigJson 解析APP配置异常", e);
		}
	}// praseAPPConfigJson


	// 加载数据
	private void loadStatusData() {
		// Skips when there is no user info or the token is null or empty, so a logged-out user
		// never sends code 83.
		if (DataHelper.getInstance().getUserinfo() == null || DataHelper.getInstance().getUserinfo().getToken() == null || DataHelper.getInstance().getUserinfo().getToken().isEmpty()) {
			return;
		}

		NetNewThread netNewThread = new NetNewThread(myHandler);
		netNewThread.SetParamVipData(83, DataHelper.getInstance().getUserinfo().getToken());
		netNewThread.start();
	}// loadStatusData

	// 解析会员状态
	private void praseStatusJson(String json) {
		// An empty reply and a parse failure both show the member-system error toast; a non-200
		// code toasts the server message if there is one, and a 200 with no data changes nothing.
		if (json == null || json.isEmpty()) {
			GlobalToast.showToast(ChineseUtils.translate("会员系统异常，请联系客服或者下拉刷新"));
			return;
		}

		try {
			VipStatusData vipStatusData = new Gson().fromJson(json, VipStatusData.class);
			if (vipStatusData == null){
				return;
			}

			if (vipStatusData.getCode() == 200) {
				// 会员卡数据 加载数据
				if (vipStatusData.getData() != null){
					showMemberData(vipStatusData);
				}
			} else {
				if (vipStatusData.getMsg() != null){
					GlobalToast.showToastShort(ChineseUtils.translate(vipStatusData.getMsg()));
				}
			}
		} catch (Exception e){
			GlobalToast.showToast(ChineseUtils.translate("会员系统异常，请联系客服或者下拉刷新"));
		}

	}//praseStatusJson

	// 显示会员数据
	private void showMemberData(VipStatusData vipStatusData) {
		// Returns without touching any view when the data, config or grade is missing, or when the
		// fragment is detached or its activity is going away, since Glide.with(this) and
		// getContext below need an attached fragment.
		if (vipStatusData == null || vipStatusData.getData() == null) {
			return;
		}

		if (vipConfigData == null) {
			return;
		}

		if (vipStatusData.getData().getGrade() == null) {
			return;
		}

		if (!isAdded() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()){
			return;
		}

		// The card becomes visible for any grade, even one outside 0 to 4 or one whose config
		// entry is missing; in those cases its contents keep whatever they showed before.
		cl_member.setVisibility(View.VISIBLE);
		// 修改会员ui
		if(vipStatusData.getData().getGrade() == 0 || vipStatusData.getData().getGrade() == 1) // 第一档会员（0未解锁，1已激活）
		{
			// Grades 0 and 1 both read config entry 0, grade 2 reads entry 1, grade 3 entry 2 and
			// grade 4 entry 3; each branch first checks that the list is long enough.
			if(vipConfigData.getList() != null &&vipConfigData.getList().size() > 0){
				VipConfigData.ListDTO sub = vipConfigData.getList().get(0);
				Glide.with(this).load(sub.getImg()).into(iv_member);
				tv_memberTitle.setText(ChineseUtils.translate(sub.getName()));
				iv_member.setVisibility(View.VISIBLE);

				cl_memberBody.setBackgroundResource(R.drawable.bg_member_level1);
				iv_memberRight.setImageResource(R.drawable.iv_member_arrow_right1);
				setProjectionSideValue(cl_memberBody, R.color.dn_color_membershade_level1);

				pb_memberProgress.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_member_progress));
				// Grade 0 shows the locked layout with the benefit labels and the spend needed to
				// unlock; grade 1 shows the active layout, the expiry date and progress toward the
				// next tier.
				if (vipStatusData.getData().getGrade() == 0){
					cl_memberActvie_not.setVisibility(View.VISIBLE);
					cl_memberActvie.setVisibility(View.GONE);

					tv_memberStatus.setBackgroundResource(R.drawable.bg_member_acitve_not);
					tv_memberStatus.setText(ChineseUtils.translate("未解锁"));

					tv_memberActiveNot_reduce.setText(ChineseUtils.translate((sub.getPercent()+"抵扣")));
					tv_memberActiveNot_return.setText(ChineseUtils.translate("返还P币"));
					tv_memberActiveNot_ticket.setText(ChineseUtils.translate((sub.getCoupon()+"券包")));

					String price = "累计消费"+sub.getPrice()+"元，即可享受会员权益";
					price = ChineseUtils.translate(price);
					SpannableString spannableString;
					spannableString = new SpannableString(price);
					// The price is coloured from index 4, the length of the literal text before
					// it, for as many characters as the price string has: a price of 500 colours 4
					// to 7. The indices assume the translated prefix is still four characters
					// long.
					int range = sub.getPrice().length();
					spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#e95922")), 4, 4+range, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					tv_memberHint.setText(spannableString);
				}else{
					cl_memberActvie_not.setVisibility(View.GONE);
					cl_memberActvie.setVisibility(View.VISIBLE);
					cl_memberActvie_not.setVisibility(View.GONE);
					cl_memberActvie.setVisibility(View.VISIBLE);

					tv_memberStatus.setBackgroundResource(R.drawable.bg_member_acitve_ready);
					tv_memberStatus.setText(ChineseUtils.translate("已激活"));

					tv_memberHint.setText(ChineseUtils.translate(("有效期至"+vipStatusData.getData().getExpiretime())));
					tv_member_activeHint.setTextColor(Color.parseColor("#533420"));
					setupMemberProgress(vipStatusData, "银翼会员", "#8d714d");
				}
			}
		}else if(vipStatusData.getData().getGrade() == 2) // 第二档会员
		{
			if(vipConfigData.getList() != null &&vipConfigData.getList().size() > 1){
				VipConfigData.ListDTO sub = vipConfigData.getList().get(1);
				iv_member.setVisibility(View.VISIBLE);
				Glide.with(this).load(sub.getImg()).into(iv_member);
				tv_memberTitle.setText(ChineseUtils.translate(sub.getName()));

				cl_memberActvie_not.setVisibility(View.GONE);
				cl_memberActvie.setVisibility(View.VISIBLE);

				cl_memberBody.setBackgroundResource(R.drawable.bg_member_level2);
				iv_memberRight.setImageResource(R.drawable.iv_member_arrow_right2);
				setProjectionSideValue(cl_memberBody, R.color.dn_color_membershade_level2);
				pb_memberProgress.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_member_progress_2));

				tv_memberStatus.setBackgroundResource(R.drawable.bg_member_acitve_ready);
				tv_memberStatus.setText(ChineseUtils.translate("已激活"));

				tv_memberHint.setText(ChineseUtils.translate(("有效期至"+vipStatusData.getData().getExpiretime())));
				tv_member_activeHint.setTextColor(Color.parseColor("#533420"));
				setupMemberProgress(vipStatusData, "金翎会员", "#5b6465");
			}
		}else if(vipStatusData.getData().getGrade() == 3) // 第三档会员
		{
			if(vipConfigData.getList() != null &&vipConfigData.getList().size() > 2){
				VipConfigData.ListDTO sub = vipConfigData.getList().get(2);
				iv_member.setVisibility(View.VISIBLE);
				Glide.with(this).load(sub.getImg()).into(iv_member);
				tv_memberTitle.setText(ChineseUtils.translate(sub.getName()));

				cl_memberActvie_not.setVisibility(View.GONE);
				cl_memberActvie.setVisibility(View.VISIBLE);

				cl_memberBody.setBackgroundResource(R.drawable.bg_member_level3);
				iv_memberRight.setImageResource(R.drawable.iv_member_arrow_right3);

				setProjectionSideValue(cl_memberBody, R.color.dn_color_membershade_level3);
				pb_memberProgress.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_member_progress_3));

				tv_memberStatus.setBackgroundResource(R.drawable.bg_member_acitve_ready);
				tv_memberStatus.setText(ChineseUtils.translate("已激活"));

				tv_memberHint.setText(ChineseUtils.translate(("有效期至"+vipStatusData.getData().getExpiretime())));
				tv_member_activeHint.setTextColor(Color.parseColor("#533420"));
				setupMemberProgress(vipStatusData, "凤凰会员", "#533420");
			}
		}else if(vipStatusData.getData().getGrade() == 4) // 最高档会员
		{
			if(vipConfigData.getList() != null &&vipConfigData.getList().size() > 3){
				VipConfigData.ListDTO sub = vipConfigData.getList().get(3);
				iv_member.setVisibility(View.VISIBLE);
				Glide.with(this).load(sub.getImg()).into(iv_member);
				tv_memberTitle.setText(ChineseUtils.translate(sub.getName()));

				cl_memberActvie_not.setVisibility(View.GONE);
				cl_memberActvie.setVisibility(View.VISIBLE);

				cl_memberBody.setBackgroundResource(R.drawable.bg_member_level4);
				iv_memberRight.setImageResource(R.drawable.iv_member_arrow_right4);

				setProjectionSideValue(cl_memberBody, R.color.dn_color_membershade_level4);
				pb_memberProgress.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_member_progress_4));

				tv_memberStatus.setBackgroundResource(R.drawable.bg_member_acitve_ready);
				tv_memberStatus.setText(ChineseUtils.translate("已激活"));

				tv_memberHint.setText(ChineseUtils.translate(("有效期至"+vipStatusData.getData().getExpiretime())));
				// At the top grade the bar is set to 100 and the text shows the tier price over
				// itself, such as 5000/5000. The unlocked hint is set only when maxgrade equals
				// grade, compared with Objects.equals, which accepts null values.
				if (Objects.equals(vipStatusData.getData().getMaxgrade(), vipStatusData.getData().getGrade())){
					tv_member_activeHint.setText(ChineseUtils.translate("会员等级已解锁"));
				}
				tv_member_activeHint.setTextColor(Color.parseColor("#615366"));
				pb_memberProgress.setProgress(100);
				tv_menberProgress.setTextColor(Color.parseColor("#635568"));
				if (sub != null) {
					tv_menberProgress.setText(sub.getPrice() + "/" + sub.getPrice());
				}
			}

			// Installs the same member page listener that initView already set.
			cl_memberBody.setOnClickListener(v -> {
				Intent intent = new Intent(getContext(), FhMemberActivity.class);
				startActivity(intent);
			});
		}
	}

	// 设置会员进度信息
	private void setupMemberProgress(VipStatusData vipStatusData, String nextLevelName, String colorString) {
		// Needs the next grade's fee threshold and the total spend, both as decimal strings; any
		// missing piece leaves the hint and the bar unchanged.
		if (vipStatusData == null || vipStatusData.getData() == null || vipStatusData.getData().getNextgrade() == null){
			return;
		}

		// 计算再累计消费多少金额，即可升级为下一会员
		String thresholdStr = vipStatusData.getData().getNextgrade().getFee();
		String totalFeeStr = vipStatusData.getData().getTotalfee();
		if (thresholdStr == null || totalFeeStr == null) {
			return;
		}

		BigDecimal thresholdNumber, totalFeeNumber, diffFeeNumber;
		try {
			thresholdNumber = new BigDecimal(thresholdStr);
			totalFeeNumber = new BigDecimal(totalFeeStr);

			// 消费满阈值升级
			diffFeeNumber = thresholdNumber.subtract(totalFeeNumber);
			// A threshold of 1000 and a total of 250 give a difference of 750; a total above the
			// threshold gives a negative difference, such as -50, printed with its sign. The span
			// then starts at index 5, the length of the literal text before the amount, and covers
			// the amount's characters: 750 colours 5 to 8.
			String price = ChineseUtils.translate("再累计消费"+diffFeeNumber+"元，即可升级为"+nextLevelName);
			SpannableString spannableString = new SpannableString(price);

			// 消耗金额的字符串长度
			int range = String.valueOf(diffFeeNumber).length();
			// 修改再累积消耗的字体颜色
			spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#e64103")), 5, 5 + range, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			tv_member_activeHint.setText(spannableString);

			// 消费进度百分比，保留两位小数四舍五入后取整
			int progress = totalFeeNumber.multiply(new BigDecimal("100")).divide(thresholdNumber, 2, RoundingMode.HALF_UP).intValue();
			pb_memberProgress.setProgress(progress);
			// 进度文字颜色
			tv_menberProgress.setTextColor(Color.parseColor(colorString));
			// 进度条文字
			tv_menberProgress.setText(totalFeeStr + "/" + thresholdStr);
		} catch (Exception e){
			Log.w(TAG, "setupMemberProgress 计算会员升级进度异常", e);
		}
	}

	// 设置ConstraintLayout的阴影颜色
	private void setProjectionSideValue(ConstraintLayout constraintLayout, int projectionSideValue) {
		// Stores the colour resource id in a view tag, then calls a public setProjectionSide(int)
		// on the layout's runtime class through getMethod, which also finds inherited public
		// methods. If that fails, it writes the field layout_projection_side declared on the
		// params' own class, since getDeclaredField does not search superclasses, and reapplies
		// the params so the layout picks them up. Params that are not
		// ConstraintLayout.LayoutParams end the method early, and a second failure is only
		// printed.
		if (constraintLayout == null) {
			return;
		}
		ViewGroup.LayoutParams lp = constraintLayout.getLayoutParams();
		if (!(lp instanceof ConstraintLayout.LayoutParams)) {
			return;
		}
		ConstraintLayout.LayoutParams constraintLayoutParams = ((ConstraintLayout.LayoutParams) lp);
		try {
			// 优先通过setProjectionSide方法设置
			constraintLayout.setTag(R.id.layout_projection_side_tag, projectionSideValue);
			constraintLayout.getClass().getMethod("setProjectionSide", int.class).invoke(constraintLayout, projectionSideValue);
		} catch (Exception e) {
			// 方法不存在时，通过反射设置LayoutParams的字段
			try {
				Field projectionSideField = constraintLayoutParams.getClass().getDeclaredField("layout_projection_side");
				projectionSideField.setAccessible(true);
				projectionSideField.set(constraintLayoutParams,projectionSideValue);
				constraintLayout.setLayoutParams(constraintLayoutParams);
			} catch (Exception nextException) {
				nextException.printStackTrace();
			}
		}
	}

	/**
	 * Redraws the header, counters and badges from the cached UserInfo alone, with no network
	 * call; getToken calls it after filling that object. The lifecycle check keeps late replies
	 * off a detached fragment.
	 */
	private void loadAccountData() {
		if (!isAdded() || getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()){
			return;
		}

		final UserInfo userInfo = DataHelper.getInstance().getUserinfo();

		// A view that has no avatar yet gets the default first, so something is shown while a
		// Glide load runs.
		if (mIvAvatar.getDrawable() == null){// 加载默认头像
			mIvAvatar.setImageResource(R.drawable.ic_newheader);
		}

		if (!TextUtils.isEmpty(userInfo.getToken())) {
			// Image strings of five characters or fewer, such as an empty string, count as no
			// avatar.
			if (userInfo.getImg().length() <= 5) {
				mIvAvatar.setImageResource(R.drawable.ic_newheader);
			} else {
				Glide.with(mIvAvatar)
						.load(userInfo.getImg())
						.into(new DrawableImageViewTarget(mIvAvatar) {
							@Override
							protected void setResource(Drawable resource) {
								if (resource != null) {
									super.setResource(resource);
								}
							}

							@Override
							public void setDrawable(Drawable drawable) {
								if (drawable != null) {
									super.setDrawable(drawable);
								}
							}
						});
			}
		}

		mTvUsername.setText(ChineseUtils.translate(userInfo.getUsername())); // 用户名
		mTvUserId.setText(ChineseUtils.translate("用户ID："+userInfo.getUid())); // 用户ID

		// Verified users see only the static label. Others get a tappable block that opens the
		// real-name dialog with this fragment as the submit callback and with outside taps set not
		// to cancel it.
		if (userInfo.getIsRealName() == 1){ // 已实名认证，只显示文字，不需要点击进行实名认证
			cl_realNameNot.setVisibility(View.GONE);
			cl_realNameYes.setVisibility(View.VISIBLE);
		}
		else{
			cl_realNameNot.setVisibility(View.VISIBLE);
			cl_realNameYes.setVisibility(View.GONE);
			cl_realNameNot.setOnClickListener(v -> {
				infoDialog = new PCoinRealNameInfoDialog(getContext());
				infoDialog.setCanceledOnTouchOutside(false);
				infoDialog.setSubmitIntface(this);
				infoDialog.show();

				CommonFunction.sendStatisticsInfo(null, 1, "我的", "实名认证", "", "", 0);
				TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "实名认证");
			});
		}

		mTvCollection.setText(String.valueOf(userInfo.collection));
		mTvPoints.setText(String.valueOf(userInfo.credits));
		String balance = userInfo.userAllowanceBalance;
		// Null, empty and 0.00 all display as 0; any other string, such as 12.50, is shown as it
		// is.
		if (balance == null || "".equals(balance) || "0.00".equals(balance) ) {
			balance = "0";
		}
		mTvAccountBalance.setText(balance);

		// 商城-待付款
		if (userInfo.unpay > 0) {
			// Each order badge is shown only for a positive count; its number is set even while
			// hidden.
			mTvUnpaidNum.setVisibility(View.VISIBLE);
		} else {
			mTvUnpaidNum.setVisibility(View.GONE);
		}
		mTvUnpaidNum.setText(String.valueOf(userInfo.unpay));
		// 商城-待发货
		if (userInfo.unsend > 0) {
			mTvNotShippedNum.setVisibility(View.VISIBLE);
		} else {
			mTvNotShippedNum.setVisibility(View.GONE);
		}
		mTvNotShippedNum.setText(String.valueOf(userInfo.unsend));
		// 商城-待收货
		if (userInfo.unget > 0) {
			mTvUnreceivedNum.setVisibility(View.VISIBLE);
		} else {
			mTvUnreceivedNum.setVisibility(View.GONE);
		}
		mTvUnreceivedNum.setText(String.valueOf(userInfo.unget));
		// 商城-售后/退款
		if (userInfo.refunding > 0) {
			mTvAfterSaleNum.setVisibility(View.VISIBLE);
		} else {
			mTvAfterSaleNum.setVisibility(View.GONE);
		}
		mTvAfterSaleNum.setText(String.valueOf(userInfo.refunding));

		// 闲置
		mTvReleasedNum.setText(String.valueOf(userInfo.submitNum));
		mTvSoldNum.setText(String.valueOf(userInfo.saleNum));
		mTvBoughtNum.setText(String.valueOf(userInfo.buyNum));

		// 我的交易 - 余额
		if (userInfo.balance == null) {
			// A null balance shows 0; otherwise the balance string follows the label resource with
			// the yuan suffix.
			mTvMyTransactionMore.setText(getResources().getString(R.string.account_balance) + String.format(Locale.CHINA, "%s元",0));
		} else {
			mTvMyTransactionMore.setText(getResources().getString(R.string.account_balance) + String.format(Locale.CHINA, "%s元",userInfo.balance));
		}

		// 扭蛋机
		int things = userInfo.isshowlottery;
		// isshowlottery changes only when a user info reply contains a lottery object, so the row
		// keeps its last state otherwise.
		mRlGacha.setVisibility(things == 1 ? View.VISIBLE : View.GONE);

		// The pull-to-refresh spinner is stopped here and again after every user info reply,
		// whether or not it was parsed successfully.
		mSrlBody.setRefreshing(false);

		String avatar_frame = userInfo.getAvatarImg();
		if(avatar_frame != null && !"".equals(avatar_frame)) {
			Glide.with(this).load(avatar_frame).into(mIvAvatarFrame);
		}
		else{
			// Resource id 0 clears the frame image when the user has no frame.
			mIvAvatarFrame.setImageResource(0);
		}

	}

	/**
	 * Requires the host activity to be Main_FA, whose openPCoinActivity does the navigation; there
	 * is no login check here.
	 */
	private void startPointsMall() {
		// 凤凰币
		CommonFunction.sendStatisticsInfo(null, 1, "我的", "凤凰币", "", "", 0);
		((Main_FA) getActivity()).openPCoinActivity();
		TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "我的P币");
	}

	/**
	 * 开始我的订单
	 */
	private void startMyOrderActivity(int position) {
		// Passes the order tab position as the select extra and uses REQUEST_CODE_ORDER so the
		// returning screen can ask for a counter refresh.
		if (checkLogin()) {
			Bundle bundle = new Bundle();
			bundle.putInt("select", position);
			startActivity(MyOrderActivity.class, REQUEST_CODE_ORDER, bundle);
		}
	}

	/**
	 * Returns true only when the token is non-empty. Otherwise it opens the login screen itself
	 * with REQUEST_CODE_LOGIN and next set to show, so callers only need to skip their own action
	 * when it returns false.
	 */
	private boolean checkLogin() {
		// 账号是否登录验证
		if (TextUtils.isEmpty(getSafeToken())) {
			Bundle bundle = new Bundle();
			bundle.putString("next", "show");
			startActivity(AppLoginActivity.class, REQUEST_CODE_LOGIN, bundle);
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Launches with request code -1; a negative code means no result comes back to
	 * onActivityResult.
	 */
	private <T extends Activity> void startActivity(Class<T> clz, Bundle... param) {
		startActivity(clz, -1, param);
	}

	/**
	 * Only the first bundle is used and any others are ignored. Nothing happens when the fragment
	 * has no context, and every launch here applies the slide-in transition.
	 */
	private <T extends Activity> void startActivity(Class<T> clz, int requestCode, Bundle... param) {
		Context context = getContext();
		if (context != null) {
			Intent intent = new Intent(context, clz);
			if (param != null && param.length > 0) {
				intent.putExtras(param[0]);
			}
			super.startActivityForResult(intent, requestCode);
			this.overridePendingTransition();
		}
	}

	private void overridePendingTransition() {
		// Activity不可用时不设置转场动画
		Activity activity = getActivity();
		// Skips the transition when the host activity is gone or finishing.
		if (activity == null || activity.isFinishing()) {
			return;
		}
		activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_static);
	}

	/**
	 * Each request code refreshes only what its screen may have changed; codes with no case are
	 * ignored.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
			case REQUEST_CODE_LOGIN: {
				// A successful login reloads user info, the coupon count and steam data.
				// Otherwise, if settings has just logged the user out, message 9 with selectid 0
				// goes to the application's first handler, and the flag is cleared so this happens
				// only once.
				if (resultCode == USER_RESULT_OK && data != null) {
					readToken();
					loadSteamData();
				} else if (mNotLoginReturnToMain) {
					Activity activity = getActivity();
					if (activity == null) {
						return;
					}
					Handler mainHandler = ApplicationUtil.getUILApplication(activity.getApplication()).getFirstHandler();
					Message msg = new Message();
					Bundle bundle = new Bundle();
					bundle.putInt("selectid", 0);
					msg.setData(bundle);
					msg.what = 9;
					mainHandler.sendMessage(msg);
					mNotLoginReturnToMain = false;
				}
			}
			break;
			case REQUEST_CODE_ORDER: {
				if (resultCode != USER_RESULT_OK || data == null) {
					break;
				}

				// refreshNum asks for a full reload from the server; without it, only the cached
				// values are redrawn.
				boolean refreshNum = data.getBooleanExtra("refreshNum", false);
				if (refreshNum) {
					readToken();
				} else {
					loadAccountData();
				}

			}
			break;
			case REQUEST_CODE_STEAM: {
				loadSteamData();
			}
			break;
			case REQUEST_CODE_SETTING: {
				// After settings returns, an empty token means the user logged out: checkLogin
				// then opens the login screen, and the flag makes a failed login there send the
				// main-handler message.
				if (resultCode == USER_RESULT_OK) {
					// 退出登录后回到首页
					if (!checkLogin()) {
						mNotLoginReturnToMain = true;
					}
				}
			}
			break;
			case REQUEST_CODE_AVATAR: {
				// Returning here has the same effect as break, because nothing follows the switch.
				if (resultCode != USER_RESULT_OK) {
					return;
				}

				readToken();

			}
			break;
			case REQUEST_CODE_MESSAGE: {
				// Runs for any result code, but only when the host is a Main_FA that is not
				// finishing; it re-reads messages and asks the home screen to refresh its message
				// count.
				Activity activity = getActivity();
				if (!(activity instanceof Main_FA) || activity.isFinishing()){
					break;
				}
				Main_FA maiFa = ((Main_FA) activity);
				maiFa.readMsgbody();
				maiFa.requestHomeRefreshMsgCount();
			}
			break;
			case REQUEST_CODE_RELEASED: {
				if (resultCode == Activity.RESULT_OK && data != null) {
					// The count extra defaults to Integer.MIN_VALUE, so a missing extra fails the
					// non-negative check. An accepted count also patches the cached UserInfo, so
					// the next loadAccountData shows the same number; the sold and bought cases
					// below work the same way.
					int releasedNum = data.getIntExtra("count",Integer.MIN_VALUE);
					if (releasedNum >= 0){
						DataHelper.getInstance().getUserinfo().submitNum = releasedNum;
						mTvReleasedNum.setText(String.valueOf(releasedNum));
					}
				}
			}
			break;
			case REQUEST_CODE_SOLD: {
				if (resultCode == Activity.RESULT_OK && data != null) {
					int soldNum = data.getIntExtra("count",Integer.MIN_VALUE);
					if (soldNum >= 0){
						DataHelper.getInstance().getUserinfo().saleNum = soldNum;
						mTvSoldNum.setText(String.valueOf(soldNum));
					}
				}
			}
			break;
			case REQUEST_CODE_BOUGHT: {
				if (resultCode == Activity.RESULT_OK && data != null) {
					int boughtNum = data.getIntExtra("count",Integer.MIN_VALUE);
					if (boughtNum >= 0){
						DataHelper.getInstance().getUserinfo().buyNum = boughtNum;
						mTvBoughtNum.setText(String.valueOf(boughtNum));
					}
				}
			}
			break;
			case REQUEST_CODE_COLLECTION: {
				// The collection count is reloaded from the server whatever the result code.
				readToken();
			}
			break;
		}
	}

	/**
	 * Never returns null: missing user info or a missing token gives an empty string, which
	 * callers treat as logged out.
	 */
	private String getSafeToken() {
		UserInfo info = DataHelper.getInstance().getUserinfo();
		if (info != null) {
			String token = info.getToken();
			if (token != null) {
				return token;
			}
		}
		return "";
	}

	/**
	 * Skips when logged out; the reply comes back as code 92 and goes to praseSteamInfo.
	 */
	private void loadSteamData() {
		String token = getSafeToken();

		if (TextUtils.isEmpty(token)) {
			return;
		}

		NetNewThread netNewThread = new NetNewThread(myHandler);
		netNewThread.SetParamSteamInfo(92, token);
		netNewThread.start();
	}

	/**
	 * An empty reply shows the network error toast. The status 2 text check runs before the typed
	 * parse, which throws when any top-level value is not an array, so the unbound state is
	 * applied even then. After that, only a non-empty steamlist changes the view: a null first
	 * entry means unbound, and otherwise the nickname is shown and the user is marked bound.
	 */
	private void praseSteamInfo(String json) {
		if (json == null || json.isEmpty()) {
			GlobalToast.networkErrorToast();
			return;
		}

		try {			
			if (json != null && json.contains("\"status\":2")) {
				DataHelper.getInstance().getUserinfo().setBindSteam(false);
				mTvSteamNickname.setText(R.string.bind_steam);
				mTvSteamHasBand.setVisibility(View.GONE);
			}

			LinkedTreeMap<String, List<SteamData>> personalList = mGson.fromJson(json, new TypeToken<LinkedTreeMap<String, List<SteamData>>>() {
			}.getType());

			List<SteamData> data = personalList.get("steamlist");
			if (data != null && data.size() > 0) {
				mSteamData = data.get(0);
				if (mSteamData == null) {
					mTvSteamNickname.setText(R.string.bind_steam);
					mTvSteamHasBand.setVisibility(View.GONE);
					DataHelper.getInstance().getUserinfo().setBindSteam(false);
				} else {
					DataHelper.getInstance().getUserinfo().setBindSteam(true);
					mTvSteamNickname.setText(mSteamData.nickname);
					mTvSteamHasBand.setVisibility(View.VISIBLE);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置初始化界面时是否直接打开订单页
	 */
	public void setShowOrders(int isShow) {
		// Only 1 sets the flag; any other value leaves it as it was, even if it is already true.
		if (isShow == 1) {
			mShowOrdersOnInit = true;
		}
	}

	/**
	 * 显示订单Activity
	 */
	public void showOrdersActivity() {
		// Opens the order list on demand after the view exists, subject to the login check.
		startMyOrderActivity(0);
	}

	/**
	 * 刷新View
	 */
	public void freshView() {
		// Skips when there is no view yet. loadAccountData first redraws from the cache, then
		// readToken fetches fresh user info, which redraws the views again when its reply arrives.
		if (this.getView() == null) {
			return;
		}
		loadSteamData();
		loadAccountData();
		loadVipData(); // 获取会员配置与状态
		loadUserInfo(); // 获取是否显示关闭vip提示弹窗
		readToken();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
	}

	/**
	 * False until the first onPause, so the first resume skips the reload that onViewCreated has
	 * already started.
	 */
	private boolean isPaused;

	@Override
	public void onPause() {
		super.onPause();
		isPaused = true;
	}

	@Override
	public void onResume() {
		super.onResume();

		// A browse event is sent on every resume; user info is reloaded only when coming back from
		// a pause.
		TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "我的页", "", "");

		if (isPaused) {
			isPaused = false;
			readToken();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clearing the queue also cancels pending real-name retries, because they are posted to
		// this handler.
		myHandler.removeCallbacksAndMessages(null);
		if (infoDialog != null){
			if (infoDialog.isShowing()){
				infoDialog.dismiss();
			}
			infoDialog = null;
		}
		SimpleObservableManager.getInstance().remove("UserFragment_MESSAGE_COUNT");
	}
	
	/**
	 * Dispatches each reply by the code given to its NetNewThread. Code 53 parses nothing and
	 * starts a fresh user info request, and code 121 is only logged.
	 */
	private void handleMessageInternal(@NonNull Message msg) {
        String json = getJsonFromMessage(msg);
		switch (msg.what) {
			case 22: // 用户信息
				getToken(json);
				mSrlBody.setRefreshing(false);
				break;
			case 53:
				readToken();
				break;
			case 50:
				// 获取优惠券
				praseCouponJson(json);
				break;
			case 83: // 获取会员状态
				praseStatusJson(json);
				Log.i(TAG, "会员状态THREAD_STATUS:  " + json);
				break;
			case 99: // 获取App配置
				praseAPPConfigJson(json);
				Log.i(TAG, "THREAD_APPCONFIG:  " + json);
				break;
			case 128: // 获取app会员提示弹窗状态
				praseVIPDialogStausJson(json);
				Log.i(TAG, "显示vip THREAD_VIPDIALOGSTATUS:  " + json);
				break;
			case 92: // steam绑定信息
				praseSteamInfo(json);
				break;
			case 120: // 实名信息提交
				praseRealName(json);
				break;
			case 89: // 实名结果查询
				praseRealNameQuery(json);
				break;
			case 121: // 关闭会员提示弹窗
				Log.i(TAG, "会员提示关闭vip:" + json);
				break;
			default:
				break;
		}
    }

    /**
     * Reads the reply text under the json key and returns null when it is absent; every parser
     * treats null the same way as an empty reply.
     */
    private static String getJsonFromMessage(@NonNull Message msg) {
        String json = null;
        Bundle obj = msg.getData();
        if (obj != null) {
            json = obj.getString("json");
        }
        return json;
    }

	/**
	 * Holds the fragment only weakly, so queued replies do not keep it in memory, and messages
	 * arriving after it is collected are dropped. The no-argument Handler constructor binds to the
	 * looper of the thread that creates the fragment.
	 */
	private static class UIHandler extends Handler {

		private final WeakReference<UserFragment> mRef;

		UIHandler(UserFragment ref) {
			mRef = new WeakReference<>(ref);
		}

		@Override
		public void handleMessage(@NonNull Message msg) {
			UserFragment userFragment = mRef.get();
            if (userFragment == null) {
                return;
            }
            userFragment.handleMessageInternal(msg);
            super.handleMessage(msg);
		}
	}

	/**
	 * Reads the guide flag from the user_guide preferences, false when it was never written.
	 */
	public boolean hasShowedGuide(Context context){
		SharedPreferences sp = context.getSharedPreferences("user_guide", Context.MODE_PRIVATE);
		return sp.getBoolean("user_guide_detail", false);
	}

	/**
	 * apply updates the in-memory preferences at once and writes to disk in the background.
	 */
	public void setShowedGuide(Context context, boolean flag){
		SharedPreferences sp = context.getSharedPreferences("user_guide", Context.MODE_PRIVATE);
		SharedPreferences.Editor speditor = sp.edit();
		speditor.putBoolean("user_guide_detail", flag);
		speditor.apply();
	}

	/**
	 * Builds the popup only once; while guidePopupWindow is set, later calls do nothing. post
	 * waits for layout so both global rectangles are measured, and the popup then appears 300 ms
	 * later at the top of the fragment view.
	 */
	private void showGudiePopupWindow(){
		if (guidePopupWindow == null){
			guidePopupWindow = new UserGuidePopupWindow(getActivity());
			cl_pcoinStore.post(() -> {
				Rect pcoinStoreRect = new Rect();
				Rect medaltRect = new Rect();
				cl_pcoinStore.getGlobalVisibleRect(pcoinStoreRect);
				rl_medel.getGlobalVisibleRect(medaltRect);

				guidePopupWindow.setClippingEnabled(false);
				guidePopupWindow.setLocation(pcoinStoreRect,6,medaltRect,6);
				cl_pcoinStore.postDelayed(new Runnable() {
					@Override
					public void run() {
						guidePopupWindow.showAtLocation(getView(), Gravity.TOP, 0, 0);
					}
				},300);
			});
		}
	}

	// 对话框实名信息提交回调
	@Override
	public void submit(String name, String userId) {
		// Does nothing without a token. Both values are sent as MD5 hashes, but if either hash
		// comes back empty, both raw values are sent instead.
		String token = getSafeToken();

		if (TextUtils.isEmpty(token)) {
			return;
		}

		String newName = MD5Tool.getEncrypt(name);
		String newID = MD5Tool.getEncrypt(userId);
		if (newName.isEmpty() || newID.isEmpty()){
			newName = name;
			newID = userId;
		}

		submitRealName(newName,newID,token);
	}

	/**
	 * The token is URL-encoded as UTF-8 before sending; if encoding fails, an empty string goes in
	 * its place. The reply comes back as code 120.
	 */
	public void submitRealName(String name,String id,String token){
		String encodeName = "";
		try {
			encodeName = URLEncoder.encode(token, "utf-8");
		} catch (UnsupportedEncodingException e) {
			Log.w(TAG, "submitRealName token URL编码失败", e);
		}
		NetNewThread netNewThread = new NetNewThread(myHandler);
		netNewThread.SetParamRealName(120,name,id,encodeName);
		netNewThread.start();
	}

	/**
	 * Status 1 with ischeck 2 means the check is pending: the retry counter resets and polling
	 * starts with the returned authkey. The server message is toasted for every reply that parses,
	 * including that one.
	 */
	private void praseRealName(String json){
		if (json == null || json.isEmpty()){
			return;
		}
		try {
			SubmitRealNameData submitRealNameData = new Gson().fromJson(json,SubmitRealNameData.class);
			if (submitRealNameData != null){
				if (submitRealNameData.getStatus() == 1){
					if (submitRealNameData.getIscheck() == 2){
						// 轮询
						mRealNameRetryCount = 0;
						String token = getSafeToken();
						if (!TextUtils.isEmpty(token)) {
							roundRealName(submitRealNameData.getAuthkey(),token);
						}
					}
				}
				GlobalToast.showToast(submitRealNameData.getMsg());
			}

		} catch (Exception e){
			Log.w(TAG, "praseRealName 解析异常", e);
		}
	}
	// 实名信息轮询
	/**
	 * 轮询的最大重试次数
	 */
	private final static int MAX_REAL_NAME_RETRY = 10;
	/**
	 * 当前重试次数，重试延迟为 次数*1000 毫秒
	 */
	private int mRealNameRetryCount = 0;

	/**
	 * The authkey of the current poll, kept so retryRealNameQuery can query it again.
	 */
	private String authkeyStr = "";
	/**
	 * An empty authkey ends polling without changing authkeyStr. The reply comes back as code 89.
	 */
	public void roundRealName(String authkey,String token){
		String encodeName = "";
		try {
			encodeName = URLEncoder.encode(token, "utf-8");
		} catch (UnsupportedEncodingException e) {
			Log.w(TAG, "roundRealName token URL编码失败", e);
		}
		if (authkey == null || authkey.isEmpty()) {
			return;
		}
		authkeyStr = authkey;
		NetNewThread netNewThread = new NetNewThread(myHandler);
		netNewThread.SetParamRealNameQuery(89,authkey,encodeName);
		netNewThread.start();
	}

	/**
	 * ischeck 0 resets the counter, dismisses the dialog, toasts the message and reloads user info
	 * so the verified label appears. ischeck 1 resets the counter and toasts the message. ischeck
	 * 2, an empty reply or a parse failure schedule another attempt, and any other value ends
	 * polling without a message.
	 */
	private void praseRealNameQuery(String json){
		if (json == null || json.isEmpty()){
			retryRealNameQuery();
			return;
		}

		try {
			SubmitRealNameResult submitRealNameResult = new Gson().fromJson(json,SubmitRealNameResult.class);
			if (submitRealNameResult != null){
				if (submitRealNameResult.getIscheck() == 0) {
					mRealNameRetryCount = 0;
					if (infoDialog != null){
						infoDialog.dismiss();
					}
					GlobalToast.showToast(submitRealNameResult.getMsg());
					readToken();
				}// if 0
				else if (submitRealNameResult.getIscheck() == 1){
					mRealNameRetryCount = 0;
					GlobalToast.showToast(submitRealNameResult.getMsg());
				}// if 1
				else if (submitRealNameResult.getIscheck() == 2){
					retryRealNameQuery();
				}// if 2
			}// if null check
		} catch (Exception e){
			Log.w(TAG, "praseRealNameQuery 解析异常", e);
			retryRealNameQuery();
		}

	}

	/**
	 * Allows ten rescheduled queries with delays of 1, 2 and so on up to 10 seconds, 55 seconds in
	 * all; the call after that resets the counter and shows the timeout toast. The counter also
	 * resets when the token or authkey is gone. The token is read now and captured by the posted
	 * lambda.
	 */
	private void retryRealNameQuery(){
		if (mRealNameRetryCount >= MAX_REAL_NAME_RETRY){
			mRealNameRetryCount = 0;
			Log.w(TAG, "实名认证轮询超过最大重试次数: " + MAX_REAL_NAME_RETRY);
			GlobalToast.showToast(ChineseUtils.translate("认证查询超时，请稍后重试"));
			return;
		}

		mRealNameRetryCount ++;
		String token = getSafeToken();

		if (TextUtils.isEmpty(token) || TextUtils.isEmpty(authkeyStr)){
			mRealNameRetryCount = 0;
			return;
		}

		long delay = mRealNameRetryCount * 1000L; // 每次重试延迟递增一秒
		myHandler.postDelayed(() -> roundRealName(authkeyStr, token),delay);
	}

	/**
	 * Sends the request even when the token is empty; the code 22 reply goes to getToken. The
	 * coupon count is requested alongside it.
	 */
	public void readToken() {
		String token = getSafeToken();
		NetNewThread netNewThread = new NetNewThread(myHandler);
		netNewThread.SetParamByToken(22, token);
		netNewThread.start();
		loadCouponList();
	}

	/**
	 * Status 0 clears the cached token and username, so every later getSafeToken check sees a
	 * logged-out user, and the views stay as they were. Otherwise required keys are read with
	 * getString or getInt, which throw JSONException when a key is missing; that stops the
	 * remaining updates, skips loadAccountData and only sends a debug analytics event. Keys read
	 * with opt methods fall back to 0 or the string 0.
	 */
	public void getToken(String tokenstr) {
		if (tokenstr == null) {
			return;
		}
		if (tokenstr.isEmpty()){
			return;
		}
		try {
			UserInfo userinfo = DataHelper.getInstance().getUserinfo();
			JSONObject jobj1 = new JSONObject(tokenstr);
			int status = jobj1.getInt("status");
			if (status == 0) {
				// 应该清空Token
				userinfo.setToken("");
				userinfo.setUsername("");
				Data.arrayList_cart.size();
			} else {
				JSONObject jobj2 = jobj1.getJSONObject("data");
				String token = jobj2.getString("token");
				String uname = jobj2.getString("uname");
				try {
					// safeUrlDecode returns the username unchanged when decoding fails.
					uname = safeUrlDecode(uname);
				}catch (Exception e){
					Log.w(TAG, "getToken 用户名URL解码异常", e);
				}
				String realname = jobj2.getString("real_name");
				String sex = jobj2.getString("sex");
				String qq = jobj2.getString("qq");
				String time = jobj2.getString("birthday");
				String changed = jobj2.getString("changed");
				String iphone = jobj2.getString("iphone");
				String isCheckedTag = jobj2.getString("isCheckedTag");
				String img = jobj2.getString("img");
				String uid = "";
				if (jobj2.has("uid")) {
					uid = jobj2.getString("uid");
				}

				String score = jobj2.getString("score");

				String isRealname = jobj2.getString("realName");
				int isRealnameint = jobj2.getInt("isRealName");

				// uid stays empty when the key is absent, and that empty value is also passed to
				// the analytics login.
				userinfo.setUid(uid); TDAnalytics.login(uid);

				if (jobj2.has("bindSteamLink")) {
					String linksteam = jobj2.getString("bindSteamLink");
					DataHelper.getInstance().setBindSteamLink(linksteam);
				}

				userinfo.coupon = jobj2.getInt("coupon");
				userinfo.cart = jobj2.getInt("cart");
				userinfo.unpay = jobj2.getInt("unpay");
				userinfo.unsend = jobj2.getInt("unsend");
				userinfo.unget = jobj2.getInt("unget");
				userinfo.refunding = jobj2.getInt("refund");
				userinfo.collection = jobj2.optInt("collection");
				userinfo.credits = jobj2.optInt("credits");
				userinfo.submitNum = jobj2.optInt("submitNum");
				userinfo.saleNum = jobj2.optInt("saleNum");
				userinfo.buyNum = jobj2.optInt("buyNum");
				userinfo.totalBalance = jobj2.optString("totalBalance", "0");
				userinfo.balance = jobj2.optString("balance", "0");
				userinfo.userAllowanceBalance = jobj2.optString("userAllowanceBalance", "0");
				userinfo.poolSwitch = jobj2.optInt("poolSwitch");
				userinfo.creditsSwitch = jobj2.optInt("creditsSwitch");

				if(jobj2.has("lottery")) {
					userinfo.isshowlottery = jobj2.getJSONObject("lottery").getInt("isshow");
				}

				// Without a userFrame object the frame stays empty, and setAvatarImg below then
				// clears any earlier frame.
				String avatarFrame = "";
				if (jobj2.has("userFrame")){
					avatarFrame = jobj2.getJSONObject("userFrame").getString("img");
					userinfo.avatarImg = avatarFrame;
				}

				userinfo.setToken(token);
				userinfo.setName(realname);
				userinfo.setUsername(uname);
				userinfo.setImg(img);
				userinfo.setSex(sex);
				userinfo.setQq(qq);
				userinfo.setTime(time);
				userinfo.setPhone(iphone);
				userinfo.setChanged(changed);
				userinfo.SaveUserInfo();
				// 保存头像框
				userinfo.setAvatarImg(avatarFrame);

				userinfo.setScore(score);
				userinfo.setIsRealName(isRealnameint);
				userinfo.setRealName(isRealname);
				// Only a reply that parsed fully reaches this redraw.
				loadAccountData();
			}

		}catch (JSONException e){
			TDAnlyticsUtil.getInstance().sendTDAnlyticsDebugData("event_fhyx_debug","MainFA","getToken",e.getMessage(),"error");
		}
	}

	/**
	 * Every % not followed by two hex digits becomes %25 before decoding, so a stray percent sign
	 * survives instead of making decode fail: 50%off becomes 50%25off and decodes back to 50%off,
	 * while a%2Bb decodes to a+b. URLDecoder also turns + into a space, and any remaining decode
	 * error returns the original text.
	 */
	private String safeUrlDecode(String field) {
		if (field == null || field.isEmpty()){
			return field;
        }
		// 转义不构成合法编码的%，避免解码失败
		String regex = "%(?![0-9a-fA-F]{2})";
		String safeField = field.replaceAll(regex, "%25");
		try {
			return URLDecoder.decode(safeField, "utf-8");
		} catch (UnsupportedEncodingException | IllegalArgumentException e) {
			return field;
		}
	}

	/**
	 * Sends the current token, which may be empty, with fixed list parameters; praseCouponJson
	 * uses only the total from the code 50 reply.
	 */
	private void loadCouponList() {
		// 获取优惠券列表
		String token = getSafeToken();
		NetNewThread netCoupuponlistThread = new NetNewThread(myHandler);
		netCoupuponlistThread.SetParamUserCoupuponList(50,"1", "",1,10,"",token);
		netCoupuponlistThread.start();
	}

	/**
	 * A 200 reply with data writes its total into the coupon count; any other reply leaves the
	 * previous count.
	 */
	private void praseCouponJson(String json) {
		if (json == null || json.isEmpty()) {
			return;
		}
		try {
			CouponNewListData couponListData = new Gson().fromJson(json, CouponNewListData.class);
			if(couponListData == null){
				return;
			}
			if (couponListData.getCode() == 200){
				if (couponListData.getData() != null) {
					mTvCoupon.setText(String.valueOf(couponListData.getData().getTotal()));
				}
			}
			else {
				couponListData.getMsg();
			}
		} catch (Exception e){
			Log.w(TAG, "praseCouponJson 解析优惠券列表异常", e);
		}
	}// praseCouponJson

}
