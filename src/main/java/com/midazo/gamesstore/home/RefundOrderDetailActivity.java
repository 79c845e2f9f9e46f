/*
 * Shows the details of one refund order. onCreate reads the order id from the launching intent,
 * and readMyOrderList starts a NetNewThread whose reply comes back to myHandler as message 82 or
 * 17, depending on the order system DataHelper reports. The handler parses each reply with
 * praseOrderdetailNew or getFormList into this activity's fields, then calls initView, which binds
 * those fields to the views, so parsing has to come first. Below the order, a two-column grid
 * pages through the cached home recommendation list six items at a time. Pages are loaded by the
 * grid's own load-more callback and by reaching the bottom of the outer scroll view.
 */
package com.midazo.gamesstore.home;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.MyView.MyListView;
import com.midazo.MyView.ObservableScrollView;
import com.midazo.MyView.Utils;
import com.midazo.MyView.dialog.jumpwx.JumpWxHintDialog;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.HomeDataHolder;
import com.midazo.gamesstore.Data.HomeRecommendItemData;
import com.midazo.gamesstore.Data.OrderGoodsData;
import com.midazo.gamesstore.Data.ServiceGroup;
import com.midazo.gamesstore.Data.TJJXData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.adapter.AdapterFragment_rm2_new;
import com.midazo.gamesstore.tool.CheckInstallApkUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.galranix.Adapter.Adapter_Refund;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Nothing is bound in onCreate; the fields below stay at their defaults until a reply reaches
 * myHandler.
 */
public class RefundOrderDetailActivity extends Activity{
	private String orderid;
	private String refundinfo;
	private String refundtime;
	private TextView tv_status;
	private ImageView img_status;

	/**
	 * Status number parsed from s_status, 0 when it is missing or not numeric. The parsers force
	 * item type 3 for status 0 or 4, and initView picks the status art for 5 and 7.
	 */
	private int g_status=0;

	private MyListView lv_listview;
	private Adapter_Refund adapter_listview_order;
	private String refundmsg;
	/**
	 * Goods rows of the order, handed to Adapter_Refund in initView. Each parser clears it before
	 * refilling, so a second reply does not append duplicates.
	 */
	private final ArrayList<OrderGoodsData> vGoods = new ArrayList<OrderGoodsData>();
	private DisplayImageOptions options;
	private UILApplication myApp = null;
	private TextView tv_lv_order_desc_content;
	private String s_goodstotal = "";
	private String s_status;
	private TextView tv_applytime;
	private TextView tv_refundcode;
	private TextView tv_ordercopy;
	private TextView tv_goodstotal;
	private TextView tv_goodstotal_sec;
	private String s_orderid;
	private TextView lv_button_2;

	private String addtime;
	private ImageView btnBack;
	private XRecyclerView recyclerView;
	private RelativeLayout tv_shiwu_layout;
	private String s_address;
	private String s_kdcontent = "";
	private String s_phone;
	private String s_name;
	private TextView tv_addr_name;
	private TextView tv_addr_phone;
	private TextView tv_addr_addr;
	private TextView tv_wuliu;
	/**
	 * The shiwu value of the last parsed goods node. In initView, 0 hides the address and
	 * logistics block and any other value keeps it.
	 */
	private int isShiwu = 0;

	private ObservableScrollView scrollView;
	/**
	 * Page limit passed to XRecyclerView.setPage after every page load.
	 */
	static int MAX_PAGE = 10;

	private TextView tv_cart_tj;
	/**
	 * Source of the recommendation grid. initView replaces it with the home cache's cart list when
	 * that exists; otherwise it stays empty and every page built from it is empty.
	 */
	private List<HomeRecommendItemData> vJrzdm = new ArrayList<HomeRecommendItemData>();
	private final List<TJJXData> strDatas = new ArrayList<TJJXData>();
	/**
	 * 1-based recommendation page last requested. The scroll listener raises it and the grid's
	 * load-more callback overwrites it.
	 */
	private int jrzdmCurpage = 1;
	private AdapterFragment_rm2_new adapterFragment;
	/**
	 * Items per page in buildData; the scroll listener repeats this 6 as a literal.
	 */
	private final int pageSize = 6;
	private TextView tv_modifyAddress;

	private JoinGroupDialog mJoinGroupDialog;
	/**
	 * Built from the first entry of the reply's service array. initView shows the group card only
	 * when this is non-null.
	 */
	private ServiceGroup mServiceGroup;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.refundorderdetail);
		myApp = ApplicationUtil.getUILApplication(getApplication());
		StatusBarUtil.setStatusBarColor(this, R.color.white);
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.ic_stub)
				.showImageForEmptyUri(R.drawable.ic_empty)
				.showImageOnFail(R.drawable.ic_error)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.build();

		Intent intent = getIntent();
		orderid = intent.getStringExtra("orderid");
		// Only starts the request. Views are bound later by initView, once the reply arrives on
		// myHandler.
		readMyOrderList();
	}

	/**
	 * Gives "" for a null object or an absent key instead of throwing, so callers only use has()
	 * when they want to keep an earlier value.
	 */
	private String getSafeString(JSONObject json, String key) {
		if (json == null) {
			return "";
		}
		return json.optString(key, "");
	}

	/**
	 * Same idea for ints, with 0 as the default, which initView reads as "hide the address block"
	 * when it comes from shiwu.
	 */
	private int getSafeInt(JSONObject json, String key) {
		if (json == null) {
			return 0;
		}
		return json.optInt(key, 0);
	}

	/**
	 * Binds all parsed fields, so it must run after a parser. myHandler calls it once per reply,
	 * even after an empty or failed parse; the views then show field defaults, such as "¥" with no
	 * amount.
	 */
	private void initView() {
		btnBack = (ImageView) findViewById(R.id.left);
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//返回
				setResult(222);
				// Result 222 is set before leaving so the caller receives it; the inherited back
				// handling then ends the activity.
				RefundOrderDetailActivity.this.onBackPressed();
				RefundOrderDetailActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

				finish();
			}
		});
		tv_lv_order_desc_content = (TextView) findViewById(R.id.lv_order_desc_content);
		// Only a non-empty refund_info replaces the text the layout already has.
		if ((refundinfo != null) && (!"".equals(refundinfo))) {
			tv_lv_order_desc_content.setText(refundinfo);
		}
		lv_listview = (MyListView) findViewById(R.id.listView_order);

		adapter_listview_order = new Adapter_Refund(this, vGoods, options);
		lv_listview.setAdapter(adapter_listview_order);

		// Opens the goods detail for the clicked row's pid, using request code 111.
		lv_listview.setOnItemClickListener((parent, view, position, id) -> GameDetailJumpHelper.getInstance().startDetailActivity(this, vGoods.get(position).pid, 111));

		// Parses s_status again. A null or non-numeric status gives 0, and the catch keeps a
		// throwing parse from stopping the rest of the view setup.
		int currd = 0;
		try {
			currd = NumberParseUtil.parseInt(s_status, 0);
		}catch (Exception ignore) {}
		g_status = currd;

		TextView tv_lv_refund_desc_content = (TextView) findViewById(R.id.lv_refund_desc_content);
		if ((refundmsg != null) && (!"".equals(refundmsg))) {
			tv_lv_refund_desc_content.setText(refundmsg);
		}

		// 群信息
		if (mServiceGroup != null) {
			findViewById(R.id.rl_group).setVisibility(View.VISIBLE);

			TextView groupName = findViewById(R.id.tv_group_name);
			groupName.setText(mServiceGroup.getName());
			TextView groupContent = findViewById(R.id.tv_group_description);
			groupContent.setText(mServiceGroup.getContent());
			String img = mServiceGroup.getImg();
			if (img != null) {
				Glide.with(this).load(img)
						.into((ImageView) findViewById(R.id.iv_group_avatar));
			}

			findViewById(R.id.tv_group_join).setOnClickListener(view -> {
				JumpWxHintDialog jumpWxHintDialog = new JumpWxHintDialog(this, "即将跳转微信", "取消", "确定");
				jumpWxHintDialog.setClickListener(new JumpWxHintDialog.ClickListener() {
					@Override
					public void clickLeft() {
					}

					@Override
					public void clickRight() {
						// A non-empty path opens WeChat through jumpWx; otherwise a
						// JoinGroupDialog is shown and kept so onDestroy can dismiss it.
						// Statistics are sent in both cases, and only after the user confirms,
						// since clickLeft does nothing.
						if (mServiceGroup.getPath() != null && !"".equals(mServiceGroup.getPath())) {
							String path = mServiceGroup.getPath();
							jumpWx(path);
						} else {
							mJoinGroupDialog = new JoinGroupDialog(RefundOrderDetailActivity.this, mServiceGroup);
							mJoinGroupDialog.show();
						}
						CommonFunction.sendStatisticsInfo(null, 1, "我的", "我的商城订单",
								"订单详情", "立即进群", 0);
					}
				});
				jumpWxHintDialog.show();
			});
		}

		img_status = (ImageView) findViewById(R.id.lv_line_image);
		tv_status = (TextView) findViewById(R.id.iv_order_status);
		// Both order systems map the same codes: 5 shows the refund-in-progress art and 7 the
		// finished-refund art. Any other status keeps the layout's default image and text.
		if(DataHelper.getInstance().getNewOrderSystem() == 1){
			if(currd == 5){
				img_status.setImageResource(R.drawable.delivery);
				tv_status.setText(R.string.refunding);
			}else if(currd ==7){
				img_status.setImageResource(R.drawable.successful_trade);
				tv_status.setText(R.string.refunded);
			}
		}else if(DataHelper.getInstance().getNewOrderSystem() == 0){
			if(currd == 5){
				img_status.setImageResource(R.drawable.delivery);
				tv_status.setText(R.string.refunding);
			}else if(currd == 7){
				img_status.setImageResource(R.drawable.successful_trade);
				tv_status.setText(R.string.refunded);
			}
		}

		tv_goodstotal = (TextView)findViewById(R.id.money_fir);
		tv_goodstotal_sec = (TextView)findViewById(R.id.money_sec);
		// s_goodstotal starts as "", so a reply without money shows only "¥" in both places.
		tv_goodstotal.setText("¥"+s_goodstotal);
		tv_goodstotal_sec.setText("¥"+s_goodstotal);
		tv_applytime = (TextView)findViewById(R.id.apply_time);
		tv_applytime.setText(refundtime);
		tv_refundcode = (TextView)findViewById(R.id.refund_code);
		tv_refundcode.setText(s_orderid);
		tv_ordercopy = (TextView)findViewById(R.id.copy_code);
		tv_ordercopy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				// Copies the refund order id; the confirmation toast is converted to the user's
				// language setting.
				cm.setText(s_orderid);
				GlobalToast.showToastShort(ChineseUtils.toConvert("复制成功",DataHelper.getInstance(RefundOrderDetailActivity.this).getUserinfo().getLang()));
			}
		});
		TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "订单详情页", "", s_orderid);
		lv_button_2 = (TextView) findViewById(R.id.lv_button_2);
		lv_button_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(RefundOrderDetailActivity.this, AppHelpActivity.class);
				startActivity(intent);
				RefundOrderDetailActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				CommonFunction.sendStatisticsInfo(null, 1, "我的", "我的商城订单","订单详情", "联系客服", 0);
			}

		});

		tv_shiwu_layout = (RelativeLayout)findViewById(R.id.iv_addresslayout);

		tv_addr_name = (TextView) findViewById(R.id.iv_name);
		tv_addr_name.setText(s_name);

		tv_addr_phone = (TextView) findViewById(R.id.iv_phone);
		tv_addr_phone.setText(s_phone);
		tv_addr_addr = (TextView) findViewById(R.id.iv_address);
		tv_addr_addr.setText(s_address);

		tv_wuliu = (TextView)findViewById(R.id.iv_wl_info);

		tv_cart_tj = (TextView) findViewById(R.id.tv_cart_tj);
		tv_cart_tj.getPaint().setFakeBoldText(true);

		tv_cart_tj.setText(getResources().getString(R.string.cart_recommend_title));

		// Name, phone and address are set above either way. Here isShiwu 0 hides their block;
		// otherwise the logistics line shows the kd context of the last node that had one.
		if(isShiwu == 0){
			tv_shiwu_layout.setVisibility(View.GONE);
		}else {
			tv_wuliu.setText(ChineseUtils.toConvert(s_kdcontent, DataHelper.getInstance(getApplicationContext()).getUserinfo().getLang()));

		}

		// Reads the home data cache only; no request is made for recommendations.
		if(HomeDataHolder.getInstance().getmHomeJsonData() != null && HomeDataHolder.getInstance().getmHomeJsonData().getJrzdmCart() != null){
			vJrzdm = HomeDataHolder.getInstance().getmHomeJsonData().getJrzdmCart();
		}

		recyclerView = (XRecyclerView) findViewById(R.id.recycler_fragment);
		// Queues a page load before adapterFragment exists on the first run. This works only
		// because loadData waits 500 ms, by which time the adapter below is created and attached.
		loadMoreJrzdm();

		// Keeps a single adapter across repeated initView calls.
		if (adapterFragment == null) {
			adapterFragment = new AdapterFragment_rm2_new(this);
		}
		recyclerView.setAdapter(adapterFragment);
		recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
		recyclerView.setHasFixedSize(true);
		recyclerView.setNestedScrollingEnabled(false);
		// Two columns: a left-span item gets 5dp on its right and a right-span item 5dp on its
		// left, giving a 10dp gap between them, plus 10dp under every item.
		recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

			private final int dp5 = Utils.dp2px(RefundOrderDetailActivity.this, 5);
			private final int dp10 = Utils.dp2px(RefundOrderDetailActivity.this, 10);

			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				int spanIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
				if (spanIndex == 0) {
					outRect.right = dp5;
				} else {
					outRect.left = dp5;
				}
				outRect.bottom = dp10;
			}
		});

		adapterFragment.setRecItemClick(new RecyclerItemCallback<AdapterFragment_rm2_new.Item, AdapterFragment_rm2_new.ViewHolder>() {
			@Override
			public void onItemClick(int position, AdapterFragment_rm2_new.Item model, int tag, AdapterFragment_rm2_new.ViewHolder holder) {
				super.onItemClick(position, model, tag, holder);
				// Positions match vJrzdm indexes because buildData copies the list in index order
				// and later pages are appended. A position past the list has no source item, so
				// the click is ignored.
				if(position >= vJrzdm.size()){
					return ;
				}
				HomeRecommendItemData item = vJrzdm.get(position);
				CommonFunction.recommendClickJump(RefundOrderDetailActivity.this,item);
			}

		});

		recyclerView.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
			@Override
			public void onRefresh() {
			}
			@Override
			public void onLoadMore(int page) {
				// The grid's own page number replaces jrzdmCurpage, so the scroll listener
				// continues counting from it.
				jrzdmCurpage = page;
				loadMoreJrzdm();
			}
		});
		recyclerView.useDefLoadMoreView();
		// With jrzdmCurpage at 1, this is a second page-1 load; both runnables call setData, and
		// the later one replaces the earlier one.
		loadData(1);

		scrollView = (ObservableScrollView) findViewById(R.id.scroll_list);
		// Starts at the top once everything is bound.
		scrollView.scrollTo(0, 0);

		initListener();
	}

	/**
	 * 滑动监听
	 */
	private void initListener() {
		scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
			@Override
			public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
				View contentView = scrollView.getChildAt(0);
				// The bottom counts only when y equals the maximum scroll offset (content height
				// minus viewport height) exactly.
				if (y == (contentView.getMeasuredHeight() - scrollView.getMeasuredHeight())) {
					Log.i("LHD", "LHHD >>>>>>>>>>>>>  滑动到底部");
					jrzdmCurpage++;
					// A page loads while it starts inside the list. With 14 items, pages 1 to 3
					// load and page 4 shows the end toast. The counter still rises on each later
					// bottom hit.
					if ((jrzdmCurpage - 1) * 6 < vJrzdm.size()) {
						loadMoreJrzdm();
						// The new page arrives 500 ms later from loadData's runnable; this only
						// refreshes what the adapter already holds.
						adapterFragment.notifyDataSetChanged();
					} else {
						GlobalToast.showToastShort("您已经滑到底了~~~");
					}
				}
			}
		});
	}

	/**
	 * Waits 500 ms on the grid's queue, then builds the page from vJrzdm. Page 1 replaces the
	 * adapter's data and later pages are appended; setPage reports the page against MAX_PAGE.
	 */
	private void loadData(final int page) {
		recyclerView.postDelayed(new Runnable() {
			@Override
			public void run() {
				List<AdapterFragment_rm2_new.Item> data = RefundOrderDetailActivity.this.buildData(page);
				if (page > 1) {
					adapterFragment.addData(data);
				} else {
					adapterFragment.setData(data);
				}
				recyclerView.setPage(page, MAX_PAGE);
			}
		}, 500);
	}

	private List<AdapterFragment_rm2_new.Item> buildData(int pager) {
		// Page 3 starts at index 12.
		int start = ((pager - 1) * pageSize);
		List<AdapterFragment_rm2_new.Item> data = new ArrayList<>();
		// The end is clamped to the list size. With 14 items, page 3 gives end (14-12)+12 = 14, so
		// items 12 and 13. Page 4 gives start 18 and end 14, so the loop never runs and the page
		// is empty rather than out of bounds; an empty list gives 0 to 0 on page 1.
		int end = ((pager * pageSize) > vJrzdm.size() ? vJrzdm.size() - start : pageSize) + start;
		for (int j = start; j < end; j++) {
			AdapterFragment_rm2_new.Item m = new AdapterFragment_rm2_new.Item(
					vJrzdm.get(j).getName(),
					vJrzdm.get(j).getPrice(),
					vJrzdm.get(j).getOldPrice(),
					vJrzdm.get(j).getImageUrl(),
					vJrzdm.get(j).getZk(),
					vJrzdm.get(j).getLowest(),
					vJrzdm.get(j).getStatus(),
					vJrzdm.get(j).getIsys(),
					vJrzdm.get(j).getNewLowest(),
					vJrzdm.get(j).getIsCoupon(),
					vJrzdm.get(j).getYzk(),
					vJrzdm.get(j).getyPrice()
			);
			data.add(m);
		}
		return data;
	}

	private void loadMoreJrzdm() {
		loadData(jrzdmCurpage);
	}

	/**
	 * Created as a field on the main thread, so NetNewThread replies are handled on the UI thread.
	 * The what values 17 and 82 are the request codes used in readMyOrderList.
	 */
	Handler myHandler = new Handler() {
		public void handleMessage(Message msg) {
			// Drops replies that arrive after the activity began finishing, since initView would
			// touch views of a window going away.
			if(RefundOrderDetailActivity.this.isFinishing() || RefundOrderDetailActivity.this.isDestroyed()){
				return;
			}
			switch (msg.what){
				case 17:
				{
					String json = msg.getData().getString("json");
					// For 17 an empty reply skips parsing but still binds the defaults; 82 passes
					// the string as is because praseOrderdetailNew checks it itself.
					if(json != null && !json.isEmpty()){
						getFormList(json);
					}
					initView();
				}
				break;
				case 82:
				{
					String json = msg.getData().getString("json");
					praseOrderdetailNew(json);
					initView();
				}
				break;
				default:
					break;
			}
			super.handleMessage(msg);
		}
	};

	public void readMyOrderList(){
		// Values other than 0 or 1 start no request, so initView never runs and the screen keeps
		// its layout defaults.
		if(DataHelper.getInstance().getNewOrderSystem() == 1){
			NetNewThread thread = new NetNewThread(myHandler);
			thread.SetParamOrderDetailNew(82 ,orderid, DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken());
			thread.start();
		}else if(DataHelper.getInstance().getNewOrderSystem() == 0){
			NetNewThread thread = new NetNewThread(myHandler);
			thread.SetParamByOrderDetail(17 ,orderid, DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken());
			thread.start();
		}
	}

	/**
	 * 解析数据
	 */
	public void getFormList(String order){
		// Parses the older system's reply: fields come from the data object, with status read from
		// "status". A missing data object returns without change. A JSONException returns with the
		// fields set so far, and vGoods may already be cleared.
		if(order == null || order.isEmpty()){
			return;
		}

		try {
			JSONObject resultObj = new JSONObject(order);
			JSONObject resultDataJson = resultObj.optJSONObject("data");
			if(resultDataJson == null){
				return;
			}
			s_orderid = getSafeString(resultDataJson, "orderid");
			s_status = getSafeString(resultDataJson, "status");
			if(s_status==null){
				s_status="0";
			}
			g_status = NumberParseUtil.parseInt(s_status, 0);
			refundmsg = getSafeString(resultDataJson, "refund_msg");
			refundinfo = getSafeString(resultDataJson, "refund_info");
			// refundtime and addtime keep their earlier values when the key is absent.
			if(resultDataJson.has("refundtime")) {
				refundtime = getSafeString(resultDataJson, "refundtime");
			}
			s_goodstotal = getSafeString(resultDataJson, "money");
			vGoods.clear();
			if(resultDataJson.has("addtime")){
				addtime = getSafeString(resultDataJson, "addtime");
			}

			//解析客服入群
			if (resultDataJson.has("service")) {
				// Only the first service entry is used; an empty or missing array leaves
				// mServiceGroup as it was.
				JSONArray serviceJsonArray = resultDataJson.optJSONArray("service");
				if (serviceJsonArray == null ||
						serviceJsonArray.length() <= 0) {

				} else {
					JSONObject serviceJson = serviceJsonArray.optJSONObject(0);
					if (serviceJson != null) {
						mServiceGroup = new ServiceGroup();
						mServiceGroup.setName(serviceJson.optString("name"));
						mServiceGroup.setImg(serviceJson.optString("img"));
						mServiceGroup.setQrCode(serviceJson.optString("pic"));
						mServiceGroup.setContent(serviceJson.optString("content"));
						if (serviceJson.has("path")) {
							mServiceGroup.setPath(serviceJson.optString("path"));
						}
					}
				}
			}

			JSONArray jsonArray = resultDataJson.optJSONArray("node");

			if(jsonArray!=null){
				for(int iPos=0; iPos<jsonArray.length(); iPos++){
					JSONObject tmpJsonObject = jsonArray.optJSONObject(iPos);
					if (tmpJsonObject != null) {
						OrderGoodsData tmpData = new OrderGoodsData();
						tmpData.pid = getSafeString(tmpJsonObject, "pid");
						if (tmpJsonObject.has("cid")) {
							tmpData.cid = getSafeString(tmpJsonObject, "cid");
						}
						tmpData.name = getSafeString(tmpJsonObject, "name");
						tmpData.img = getSafeString(tmpJsonObject, "w_img");
						tmpData.price = getSafeString(tmpJsonObject, "price");
						tmpData.num = getSafeString(tmpJsonObject, "num");

						// isShiwu and s_kdcontent are overwritten per node, so the last node
						// decides both.
						isShiwu = getSafeInt(tmpJsonObject, "shiwu");
						tmpData.keystr = getSafeString(tmpJsonObject, "keystr");

						if (tmpJsonObject.has("info")) {
							tmpData.info = getSafeString(tmpJsonObject, "info");
						}
						tmpData.return_desc = tmpJsonObject.optString("return_desc");

						// 解析物流信息
						if (tmpJsonObject.has("kd")) {
							JSONObject kdJsonObject = tmpJsonObject.optJSONObject("kd");
							if (kdJsonObject != null) {
								tmpData.kdcontent = getSafeString(kdJsonObject, "context");
								s_kdcontent = tmpData.kdcontent;
								if (kdJsonObject.has("ftime")) {
									tmpData.kdtime = getSafeString(kdJsonObject, "ftime");
								}
							}
						}
						// shiwu 1 gives type 0. Otherwise keystr with exactly four comma-separated
						// parts gives 2 and anything else 1: "a,b,c,d" gives 2, "a,b" gives 1, and
						// "a,b,c," gives 1 because split drops the trailing empty part, leaving 3.
						if (isShiwu == 1) {
							tmpData.setItem_type(0);
						} else {

							if (tmpData.keystr.equals("")) {
								tmpData.setItem_type(1);
							} else {
								String[] keyList = tmpData.keystr.split(",");
								if (keyList != null && keyList.length == 4) {
									tmpData.setItem_type(2);
								} else {
									tmpData.setItem_type(1);
								}
							}

						}

						// g_status was set from this reply before the loop, so status 0 or 4
						// overrides every row to type 3.
						if (g_status == 0 || g_status == 4) {
							tmpData.setItem_type(3);
						}

						vGoods.add(tmpData);
					}
				}
			}

			// Without an address object, the previous values are shown, which are null on the
			// first reply.
			if (resultDataJson.has("address")) {
				JSONObject addressJsonObject = resultDataJson.optJSONObject("address");
				if (addressJsonObject != null) {
					s_address = getSafeString(addressJsonObject, "local");
					s_phone = getSafeString(addressJsonObject, "phone");
					s_name = getSafeString(addressJsonObject, "name");
				}
			}

		}catch(JSONException ex){
			android.util.Log.e("RefundOrderDetail", "getFormList parse error: " + ex.getMessage());
			return;
		}
	}

	/**
	 * Parses the newer system's reply. Any code other than 200, including a missing code (read as
	 * 0), toasts msg and returns, after which initView still runs. Unlike getFormList, each
	 * top-level field is replaced only when its key is present, and status comes from "type".
	 */
	private void praseOrderdetailNew(String detail){
		if(detail == null || detail.isEmpty()){
			return;
		}

		try {
			JSONObject resObj = new JSONObject(detail);
			int code = resObj.optInt("code");
			if (code != 200) {
				String msg = getSafeString(resObj, "msg");
				GlobalToast.showToast(msg);
				return;
			}
			if (!resObj.has("data")) return;

			JSONObject resultDataJson = resObj.optJSONObject("data");
			if (resultDataJson == null) return;
			if (resultDataJson.has("orderid")){
				s_orderid = getSafeString(resultDataJson, "orderid");
			}
			if (resultDataJson.has("type")){
				s_status = getSafeString(resultDataJson, "type");
			}
			// s_status is still null only if no reply so far had "type". It then becomes "0",
			// which makes g_status 0 and every row type 3.
			if(s_status==null){
				s_status="0";
			}
			g_status = NumberParseUtil.parseInt(s_status,0);
			if (resultDataJson.has("refund_msg")){
				refundmsg = getSafeString(resultDataJson, "refund_msg");
			}
			if (resultDataJson.has("refund_info")){
				refundinfo = getSafeString(resultDataJson, "refund_info");
			}
			if(resultDataJson.has("refundtime")) {
				refundtime = getSafeString(resultDataJson, "refundtime");
			}
			if (resultDataJson.has("money")){
				s_goodstotal = getSafeString(resultDataJson, "money");
			}

			vGoods.clear();
			if(resultDataJson.has("addtime")){
				addtime = getSafeString(resultDataJson, "addtime");
			}

			//解析客服入群
			if(resultDataJson.has("service")){
				JSONArray serviceJsonArray = resultDataJson.optJSONArray("service");
				if(serviceJsonArray == null || serviceJsonArray.length() <= 0){

				}else{
					JSONObject serviceJson = serviceJsonArray.optJSONObject(0);
					if (serviceJson != null) {
						mServiceGroup = new ServiceGroup();
						mServiceGroup.setName(serviceJson.optString("name"));
						mServiceGroup.setImg(serviceJson.optString("img"));
						mServiceGroup.setQrCode(serviceJson.optString("pic"));
						mServiceGroup.setContent(serviceJson.optString("content"));
						if (serviceJson.has("path")) {
							mServiceGroup.setPath(serviceJson.optString("path"));
						}
					}
				}
			}

			// Node parsing follows the same rules as getFormList, including last-node-wins for
			// isShiwu and s_kdcontent.
			JSONArray jsonArray= resultDataJson.optJSONArray("node");

			if (jsonArray!=null) {
				for (int iPos = 0; iPos < jsonArray.length(); iPos++) {

					JSONObject tmpJsonObject = jsonArray.optJSONObject(iPos);
					if (tmpJsonObject != null) {
						OrderGoodsData tmpData = new OrderGoodsData();
						tmpData.pid = getSafeString(tmpJsonObject, "pid");
						if(tmpJsonObject.has("cid")) {
							tmpData.cid = getSafeString(tmpJsonObject, "cid");
						}
						tmpData.name = getSafeString(tmpJsonObject, "name");
						tmpData.img = getSafeString(tmpJsonObject, "w_img");
						tmpData.price = getSafeString(tmpJsonObject, "price");
						tmpData.num = getSafeString(tmpJsonObject, "num");

						isShiwu = getSafeInt(tmpJsonObject, "shiwu");
						tmpData.keystr = getSafeString(tmpJsonObject, "keystr");

						if (tmpJsonObject.has("info")) {
							tmpData.info = getSafeString(tmpJsonObject, "info");
						}
						tmpData.return_desc = tmpJsonObject.optString("return_desc");

						// 解析物流信息
						if (tmpJsonObject.has("kd")) {
							JSONObject kdJsonObject = tmpJsonObject.optJSONObject("kd");
							if (kdJsonObject != null) {
								tmpData.kdcontent = getSafeString(kdJsonObject, "context");
								s_kdcontent = tmpData.kdcontent;
								if (kdJsonObject.has("ftime")) {
									tmpData.kdtime = getSafeString(kdJsonObject, "ftime");
								}
							}
						}
						// Same type rule as getFormList: shiwu 1 gives 0, four keystr parts give
						// 2, otherwise 1.
						if (isShiwu == 1) {
							tmpData.setItem_type(0);
						} else {
							if (tmpData.keystr.equals("")) {
								tmpData.setItem_type(1);
							} else {
								String[] keyList = tmpData.keystr.split(",");
								if (keyList != null && keyList.length == 4) {
									tmpData.setItem_type(2);
								} else {
									tmpData.setItem_type(1);
								}
							}
						}
						if (g_status == 0 || g_status == 4) {
							tmpData.setItem_type(3);
						}

						vGoods.add(tmpData);
					}
				}
			}

			if (resultDataJson.has("address")) {
				JSONObject addressJsonObject = resultDataJson.optJSONObject("address");
				if (addressJsonObject != null) {
					s_address = getSafeString(addressJsonObject, "local");
					s_phone = getSafeString(addressJsonObject, "phone");
					s_name = getSafeString(addressJsonObject, "name");
				}
			}

		} catch (JSONException e) {
			android.util.Log.e("RefundOrderDetail", "praseOrderdetailNew parse error: " + e.getMessage());
		}
	}

	/**
	 * Toasts and returns when WeChat is not installed or has no launch intent. Otherwise it starts
	 * WeChat's launcher activity, then sends a mini-program launch request whose path is the
	 * argument; userName feeds req.path, not req.userName.
	 */
	private void jumpWx(String userName) {
		if (!CheckInstallApkUtil.getInstance().checkAPPInstalled(this, "com.tencent.mm")) {
			GlobalToast.showToast("未检测到微信");
			return;
		}
		Intent intent1 = this.getPackageManager()
				.getLaunchIntentForPackage("com.tencent.mm");
		if (intent1 == null) {
			GlobalToast.showToast("无法获取微信启动信息");
			return;
		}
		Intent launchIntent = new Intent(Intent.ACTION_MAIN);
		launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		// Needed because WeChat is started as another app's launcher entry, in its own task.
		launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		launchIntent.setComponent(intent1.getComponent());
		this.startActivity(launchIntent);

		IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
		WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
		req.userName = "YOUR_MINI_PROGRAM_ID";
		req.path = userName;
		api.sendReq(req);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Any exception from dismiss is swallowed so teardown can finish.
		if (mJoinGroupDialog != null) {
			try {
				mJoinGroupDialog.dismiss();
			} catch (Exception ignore) {
			}
		}
	}

	@Override
	public void onBackPressed(){
		// Delegates only; the back button in initView relies on this inherited behaviour to end
		// the activity.
		super.onBackPressed();
	}

	@Override
	protected void onActivityResult(int requestCode,int resultCode,Intent intent)
	{
		super.onActivityResult(requestCode, resultCode, intent);
	}
}
