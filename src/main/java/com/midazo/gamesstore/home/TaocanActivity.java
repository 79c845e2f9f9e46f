/*
 * Shows a list of package deals passed in through the launching intent, lets the user buy one of
 * them, and lets the user share the first package through the Umeng share SDK. onCreate reads the
 * package list and a start position from the extras, then initView wires the back and share
 * buttons, attaches the adapter and starts a delayed first load that scrolls to that position. A
 * buy tap either opens the login screen or calls OrderSystemUtil with mHandler. The order reply
 * comes back to mHandler as a message, and praseOrderTmp turns it into a dialog, a jump to the buy
 * screen or a toast. Result code 111 from a started activity is passed back up and closes this
 * screen.
 */
package com.midazo.gamesstore.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.MyView.BaseHolder;
import com.midazo.MyView.ColumnHorizontalScrollView;
import com.midazo.MyView.CustomDialog;
import com.midazo.MyView.ShowSelectDialog;
import com.midazo.MyView.WebcommentRecAdapter;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.GameDetailImp;
import com.midazo.gamesstore.Data.TaoCanGoodsData;
import com.midazo.gamesstore.Data.order.BuyTmpOrderData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.InstallUtilTool;
import com.midazo.gamesstore.tool.OrderSystemUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.galranix.Adapter.Adapter_GridView_taocan;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

public class TaocanActivity extends FragmentActivity implements View.OnClickListener {
	/**
	 * 用户登录的Request
	 */
	public final static int LOGINREQUEST = 2;
	/**
	 * 用户登录的Result
	 */
	public final static int LOGINRESULT = 3;

	private static boolean isCollection;
	private LinearLayout mRadioGroup_content;

	private LinearLayout ll_more_columns;

	private RelativeLayout rl_column;

	private ImageView shade_left;

	private ImageView shade_right;

	private ColumnHorizontalScrollView mColumnHorizontalScrollView;

	/**
	 * 屏幕宽度
	 */
	private int mScreenWidth = 0;
	/**
	 * 当前选中的栏目
	 */
	private int columnSelectIndex = 0;
	/**
	 * Item宽度
	 */
	private int mItemWidth = 0;
	private int taocan_index = 0;
	/** 设置选择栏目 */
	private LinearLayout all_choice_layout = null;
	boolean isClickBuy = false;
	private GameDetailImp gamedetailimp;
	private int currentgamedetailid = 0;
	private ScrollView scrollView;
	/**
	 * Packages read from the intent extra "key". Adapter rows are built one per entry in the same
	 * order, so a row position is used directly as an index into this list when buying.
	 */
	private ArrayList<TaoCanGoodsData> mDatas = null;
	private FragmentContainerHelper fragmentContainerHelper;
	private GridView gridview_taocan;
	private Adapter_GridView_taocan adapter_gridview_taocan;
	/**
	 * Row index read from the extra "pos". The list scrolls to it after the first load, and it
	 * stays 0 if reading the extras failed.
	 */
	private int curtaocan = 0;
	private XRecyclerView recyclerView;
	private WebcommentRecAdapter adapterWebcomment;
	private DisplayImageOptions options;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.apptaocandetail);
		// Placeholder images for loading, empty URI and failure, with memory and disk caching.
		// These options must be built before initView, because initAdapter hands them to the
		// adapter.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.ic_stub)
				.showImageForEmptyUri(R.drawable.ic_empty)
				.showImageOnFail(R.drawable.ic_error).cacheInMemory(true)
				.cacheOnDisk(true).build();
		NetUtil.setWindowStatusBarColor(this, R.color.transparent);
		// Any exception while reading the extras, such as a missing extras bundle, is swallowed,
		// leaving both fields at their defaults.
		try {
			Bundle bundle = getIntent().getExtras();
			mDatas = (ArrayList<TaoCanGoodsData>) bundle.getSerializable("key");
			curtaocan = bundle.getInt("pos");
		} catch (Exception ex) {

		}
		gamedetailimp = new GameDetailImp();
		initView();
		TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view","精选套餐列表页","","");
	}

	/*
	 * 初始化view
	 */
	private void initView() {
		// The screen width is stored both here and in the shared DataHelper instance.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		mScreenWidth = dm.widthPixels;
		DataHelper.getInstance(getApplicationContext()).setScreenWidth(
				mScreenWidth);
		// Integer division across all packages after reserving 40 px. For example, a 1080 px
		// screen with 4 packages gives (1080-40)/4 = 260.
		mItemWidth = (mScreenWidth-40)/mDatas.size();
		ImageView iv_back = findViewById(R.id.iv_back);
		// Plays the slide-out animation and then finishes, the same steps as the iv_back branch of
		// onClick.
		iv_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_right);
				finish();
			}
		});

		ImageView iv_share = findViewById(R.id.iv_share);
		iv_share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showPopShareDialog();
			}
		});


		// The adapter must be attached before loadData, because the delayed load writes straight
		// into adapterWebcomment.
		recyclerView = findViewById(R.id.taocan_recycler);
		initAdapter();
		loadData(1);
	}
	private void showPopShareDialog(){
		// Sharing always uses the first package, index 0, not curtaocan. With no packages the
		// share button does nothing.
		if (mDatas == null || mDatas.size() == 0){
			return;
		}
		String wheelimg = "https://img.shop.example" + mDatas.get(0).w_img;
		String url = mDatas.get(0).url;
		String name = mDatas.get(0).name;
		UMImage image = new UMImage(this, wheelimg);
		String shareCode = DataHelper.getInstance(getApplicationContext()).getInvitationInfo();
		// Appends the user's invitation code as the union parameter, choosing the separator by
		// whether a query already exists. For example, "/p?id=5" becomes "/p?id=5&union=CODE", and
		// "/p" becomes "/p?union=CODE".
		if (url.contains("?")){
			url = url + "&union=" + shareCode;
		}
		else{
			url = url + "?union=" + shareCode;
		}
		final UMWeb web = new UMWeb(url);
		web.setTitle(name);
		web.setThumb(image);
		// A new sheet is created on every tap and stored in the field, so the click listeners
		// below always dismiss the most recently shown sheet.
		dialogshare = new BottomSheetDialog(this,R.style.BottomSheetEdit);
		View view = LayoutInflater.from(this).inflate(R.layout.pop_share_layout, null);
		LinearLayout share_weobo = (LinearLayout) view.findViewById(R.id.share_weobo);
		LinearLayout share_qq = (LinearLayout) view.findViewById(R.id.share_qq);
		LinearLayout share_qqzone = (LinearLayout) view.findViewById(R.id.share_qqzone);
		LinearLayout share_weixin = (LinearLayout) view.findViewById(R.id.share_weixin);
		LinearLayout share_weixinf = (LinearLayout) view.findViewById(R.id.share_weixinf);
		TextView dialog_comment_cancel = (TextView) view.findViewById(R.id.dialog_comment_cancel);
		// The Weibo option is hidden whenever DivideChannelUtil reports the store build.
		if (DivideChannelUtil.getInstance().isStoreVersions(this)){
			share_weobo.setVisibility(View.GONE);
		}
		else{
			share_weobo.setVisibility(View.VISIBLE);
		}
		share_weobo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Only Weibo checks that its app is installed first. Every option dismisses the
				// sheet after starting the share, and the outcome is reported later through
				// umShareListener.
				if (InstallUtilTool.getInstance().isWeiboInstalled(TaocanActivity.this)){
					new ShareAction(TaocanActivity.this).withMedia(web)
							.withText("来自示例游戏移动客户端")
							.setPlatform(SHARE_MEDIA.SINA)
							.setCallback(umShareListener).share();
				}
				else{
					GlobalToast.showToast("未检测到微博");
				}
				dialogshare.dismiss();
			}
		});
		share_qq.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				new ShareAction(TaocanActivity.this).withMedia(web)
						.withText("来自示例游戏移动客户端")
						.setPlatform(SHARE_MEDIA.QQ)
						.setCallback(umShareListener).share();
				dialogshare.dismiss();
			}
		});
		share_qqzone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				new ShareAction(TaocanActivity.this).withMedia(web)
						.withText("来自示例游戏移动客户端")
						.setPlatform(SHARE_MEDIA.QZONE)
						.setCallback(umShareListener).share();
				dialogshare.dismiss();
			}
		});
		share_weixin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				new ShareAction(TaocanActivity.this).withMedia(web)
						.withText("来自示例游戏移动客户端")
						.setPlatform(SHARE_MEDIA.WEIXIN)
						.setCallback(umShareListener).share();
				dialogshare.dismiss();
			}
		});
		share_weixinf.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				new ShareAction(TaocanActivity.this).withMedia(web)
						.withText("来自示例游戏移动客户端")
						.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
						.setCallback(umShareListener).share();
				dialogshare.dismiss();
			}
		});
		dialogshare.setContentView(view);
		// After setContentView the inflated view sits inside the bottom-sheet container, and the
		// behavior must be taken from that parent.
		View parent = (View) view.getParent();
		BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
		// Measuring with 0 for both specs (UNSPECIFIED) yields the content's full height. Using it
		// as the peek height makes the sheet open with every option visible instead of partly
		// collapsed.
		view.measure(0,0);
		behavior.setPeekHeight(view.getMeasuredHeight());
		// Clears the container's background so only the inflated layout is drawn behind the
		// options.
		dialogshare.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
		dialog_comment_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialogshare.dismiss();
			}
		});
		dialogshare.show();
	}

	/**
	 * The sheet currently shown by showPopShareDialog. It is replaced on each call.
	 */
	private BottomSheetDialog dialogshare;

	/**
	 * Reuses an existing adapter if one exists. Nested scrolling is turned off.
	 */
	private void initAdapter(){
		if (adapterWebcomment == null) {
			adapterWebcomment = new WebcommentRecAdapter(this, options);
		}
		adapterWebcomment.setHasStableIds(true);
		recyclerView.verticalLayoutManager(this).setAdapter(adapterWebcomment);
		recyclerView.setHasFixedSize(true);
		recyclerView.setNestedScrollingEnabled(false);
		adapterWebcomment.setRecItemClick(new RecyclerItemCallback<WebcommentRecAdapter.Item, BaseHolder>() {
			@Override
			public void onItemClick(int position, WebcommentRecAdapter.Item model, int tag, BaseHolder holder) {
				super.onItemClick(position, model, tag, holder);
				// Only tag 0, the buy action, is handled here, and taps with other tags do nothing
				// beyond the base callback.
				if (tag == 0){
					isClickBuy = true;
					// An empty login token sends the user to AppLoginActivity for a result under
					// LOGINREQUEST. Otherwise an order is requested for the tapped row's package
					// id, and the reply is delivered to mHandler.
					if(!DataHelper.getInstance(
							TaocanActivity.this
									.getApplicationContext()).getUserinfo()
							.getToken().equals("")) {
						OrderSystemUtil.handleOrderSystemWithParams(TaocanActivity.this, mHandler,null, 3, ""+mDatas.get(position).id, 1, "1",
								DataHelper.getInstance().getUserinfo().getToken(), "3", "1",true);
					}
					else{
						Intent intent = new Intent();
						intent.putExtra("next", "show");
						intent.setClass(TaocanActivity.this,
								AppLoginActivity.class);
						startActivityForResult(intent, LOGINREQUEST);
						overridePendingTransition(R.anim.slide_in_right,
								R.anim.slide_out_left);
					}
				}
			}
		});
		recyclerView.horizontalDivider(R.color.comment_gray, R.dimen.divider_height);
	}

	/**
	 * Runs 500 ms later on the view's queue. Page 1 replaces the rows and any higher page appends
	 * them.
	 */
	private  void loadData(final int page){
		recyclerView.postDelayed(new Runnable() {
			@Override
			public void run() {
				List<WebcommentRecAdapter.Item> items = buildData(page);
				if (page > 1){
					adapterWebcomment.addData(items);
				}
				else{
					adapterWebcomment.setData(items);
				}
				recyclerView.setPage(page, 1);
				// Scrolls to the preselected package only on the first load, so that package is on
				// screen when the list appears.
				if (page <= 1){
					recyclerView.scrollToPosition(curtaocan);
				}
			}
		}, 500);
	}

	/**
	 * Ignores page and always builds one row per package. Each row is labelled with a 1-based
	 * number, for example "套餐2：" for index 1.
	 */
	private List<WebcommentRecAdapter.Item> buildData(int page){
		List<WebcommentRecAdapter.Item> items = new ArrayList<>();
		for (int i = 0 ; i < mDatas.size(); i++){
			TaoCanGoodsData itemHolder = mDatas.get(i);
			// The saving is the float difference truncated to int. For example, oldprice "99.5"
			// and price "60" give 39.5, shown as "39". A non-numeric price string makes
			// Float.valueOf throw inside the posted runnable.
			int ss = (int)(Float.valueOf(itemHolder.oldprice)-Float.valueOf(itemHolder.price));
			WebcommentRecAdapter.Item item = new WebcommentRecAdapter.Item(  "套餐" + (i +1) + "："+ itemHolder.name, itemHolder.price,""+ss,itemHolder.vgoods);
			items.add(item);
		}
		return items;
	}



	/**
	 * Parses the order reply JSON into BuyTmpOrderData. A null or empty reply is ignored without
	 * any message.
	 */
	private void praseOrderTmp(String resultdata) {
		if (resultdata == null || resultdata.isEmpty()){
			return;
		}
		try {
			Gson gson = new Gson();
			BuyTmpOrderData dataentity = gson.fromJson(resultdata,
					BuyTmpOrderData.class);
			if (dataentity != null) {
				// A null code throws here, and the catch below turns that into the generic error
				// toast.
				if (dataentity.getCode().intValue() == 1037) {

					String msg = dataentity.getMsg();
					// Splits on the literal "||". For example, "text||123" gives ["text","123"],
					// which shows a yes/no dialog with "text" where yes opens the game detail for
					// "123". Any other number of parts shows the whole unsplit message in a
					// CustomDialog, converted for the user's language setting.
					final String[] spiltStr = msg.split("\\|\\|");
					if (spiltStr.length > 0) {
						final ShowSelectDialog dialog = new ShowSelectDialog(TaocanActivity.this,spiltStr[0]);
						if (spiltStr.length == 2){
							final String finalPid = spiltStr[1];
							dialog.setYesOnclickListener(new ShowSelectDialog.onYesOnclickListener() {
								@Override
								public void onYesClick() {
                                    GameDetailJumpHelper.getInstance().startDetailActivity(TaocanActivity.this, finalPid);
									dialog.dismiss();
								}
							});
							dialog.setNoOnclickListener(new ShowSelectDialog.onNoOnclickListener() {
								@Override
								public void onNoClick() {
									dialog.dismiss();
								}
							});
							dialog.show();
						}
						else{
							final CustomDialog.Builder builder = new CustomDialog.Builder(TaocanActivity.this);
							String strdata = ChineseUtils.toConvert(msg,DataHelper.getInstance(this).getUserinfo().getLang());
							builder.setMessage(strdata);
							builder.setTitle(R.string.custom_title);
							builder.setPositiveButton(R.string.address_ok,
									new android.content.DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
										}
									});
							builder.setNegativeButton(getResources().getString(R.string.custom_cancel),
									new android.content.DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog,
												int which) {
											dialog.dismiss();
										}
									});
							CustomDialog dialog1 = builder.create();
							dialog1.setCanceledOnTouchOutside(false);
							dialog1.show();
						}
					}

				}
				else if (dataentity.getCode().intValue() == 200) {// jump to buy
					// Code 200 opens the buy screen with only the two flags below and no order
					// data in the intent.
					Intent buynowIntent = new Intent(this, BuynowNewActivity.class);
					buynowIntent.putExtra("isNewOrderBuy", true);
					buynowIntent.putExtra("isrType", "2");
					startActivity(buynowIntent);
				} else if (dataentity.getMsg() != null) {
					GlobalToast.showToast(ChineseUtils.translate(dataentity.getMsg()));
				}

			} else {
				GlobalToast.showToast(ChineseUtils.translate("出错了,请稍后再试"));
			}
		} catch (Exception e) {
			GlobalToast.showToast(ChineseUtils.translate("出错了,请稍后再试"));
		}

	}

	/**
	 * Shows a short toast for each share outcome. The success text uses the favourite wording when
	 * the platform's enum name is WEIXIN_FAVORITE.
	 */
	private UMShareListener umShareListener = new UMShareListener() {
		/**
		 * @descrip 分享开始的回调
		 * @param platform 平台类型
		 */
		@Override
		public void onStart(SHARE_MEDIA platform) {

		}

		/**
		 * @descrip 分享成功的回调
		 * @param platform 平台类型
		 */
		@Override
		public void onResult(SHARE_MEDIA platform) {
			Log.d("plat","platform"+platform);
			if(platform.name().equals("WEIXIN_FAVORITE")){
				GlobalToast.showToastShort(platform + " 收藏成功啦");
			}else{
				GlobalToast.showToastShort(platform + " 分享成功啦");
			}
		}

		/** 
		 * @descrip 分享失败的回调
		 * @param platform 平台类型
		 */
		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			GlobalToast.showToastShort(platform + " 分享失败啦");
		}

		/** 
		 * @descrip 分享取消的回调
		 * @param platform 平台类型
		 */
		@Override
		public void onCancel(SHARE_MEDIA platform) {
			GlobalToast.showToastShort(platform + " 分享取消了");
		}
	};

	/**
	 * Built in a field initializer, so it is bound to the looper of the thread that constructs the
	 * activity.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Drops replies that arrive after the activity is finishing or destroyed, so no dialog
			// is opened on a closing window.
			if (isFinishing() || isDestroyed()) {
				// Activity is about to be destroyed
				return;
			}
			switch (msg.what) {

				// Only what 123 is handled, and it must carry the reply under the "json" key.
				// Other message codes are ignored.
				case 123:
					String resultdata = msg.getData().getString("json") ;
					praseOrderTmp(resultdata);

					break;
			}
		}
	};

	@Override
	public void onClick(View v) {
		// Only iv_back is handled in this listener.
		switch (v.getId()) {
			case (R.id.iv_back):
				onBackPressed();
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_right);
				finish();
				break;

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// RESULT_OK＝－1
		if (resultCode == 111) {
			setResult(111);
			overridePendingTransition(R.anim.slide_in_left,
					R.anim.slide_out_right);
			finish();
		}
		// Every result is also forwarded to UMShareAPI so the share SDK can finish its flow and
		// call umShareListener.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}

}
