/*
 * Binds a list of orders to rows. Each order's item type selects one of seven layouts, each with
 * its own buttons for paying, cancelling, refunds, confirming receipt, logistics, activation codes
 * and deleting. The callers share one list, which getView reads by position both while binding and
 * later inside click handlers. Server actions go through NetNewThread, with results posted to the
 * handler given to the constructor; screens are opened through the host activity with request
 * codes 111 or 333. After the type-specific part, every row also gets a screenshot-upload panel
 * and an allowance panel, driven by the url and gift data set through the setters.
 */
package com.galranix.Adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.CustomDialog;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.DataResult;
import com.midazo.gamesstore.Data.OrderData;
import com.midazo.gamesstore.Data.OrderGiftData;
import com.midazo.gamesstore.Data.allowance.OrderAllowanceData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.allowance.AllowanceRepository;
import com.midazo.gamesstore.allowance.OrderAllowancePopupWindow;
import com.midazo.gamesstore.home.AppWebActivity;
import com.midazo.gamesstore.home.CommonFunction;
import com.midazo.gamesstore.home.GameDetailJumpHelper;
import com.midazo.gamesstore.home.IOrderScreenshotHost;
import com.midazo.gamesstore.home.MyOrderActivity;
import com.midazo.gamesstore.home.OrderDetailActivity;
import com.midazo.gamesstore.home.OrderSearchActivity;
import com.midazo.gamesstore.home.OrderUploadScreenshotHelper;
import com.midazo.gamesstore.home.RefundActivity;
import com.midazo.gamesstore.home.RefundOrderDetailActivity;
import com.midazo.gamesstore.home.SteamBuyOrderDetailActivity;
import com.midazo.gamesstore.logistics.AppLogisticsActivity;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.ListViewUtils;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

/**
 * Rows of different types use different layouts, so getItemViewType and getViewTypeCount must
 * agree for ListView to hand back a convertView inflated for the same type.
 */
public class Adapter_ListView_order extends BaseAdapter {
	/**
	 * The rows' backing list, indexed by position during binding and again when a listener fires.
	 * The second constructor leaves this as the empty list created here.
	 */
	private ArrayList<OrderData> arrayList=new ArrayList<OrderData>();
	/**
	 * Passed to every NetNewThread, so the results of cancel, confirm-receipt and delete requests
	 * arrive here under codes 23, 24 and 26.
	 */
	private final Handler myHandler;
	private final Activity activity;

	/**
	 * Reassigned to a new child adapter on every bind, so it only ever refers to the nested goods
	 * list bound most recently.
	 */
	private Adapter_Child_ListView_order childadapterorder;;
	/**
	 * Image display options, passed on to each row's child adapter.
	 */
	private final DisplayImageOptions options;
	/**
	 * Link that the allowance panels open in AppWebActivity. It is read when the panel is clicked,
	 * so a new value applies to later clicks without a rebind.
	 */
	private String url;
	private final Fragment fragment;
	/**
	 * Gift shown in the gift panel of type 3 and 4 rows, but only for the order whose id equals
	 * giftOrderId.
	 */
	private OrderGiftData giftData;
	/**
	 * An empty or null value hides the gift panel in every row of type 3 and 4.
	 */
	private String giftOrderId;
	/**
	 * Upper bound on view types. Android requires every value from getItemViewType to lie in 0 up
	 * to this count minus one.
	 */
	public class ItemType{
		public static final int ITEM_TYPE_MAX_COUNT = 20;
	}
	/**
	 * Keeps a reference to the caller's list itself, so later updateView and addNewList calls
	 * change the caller's list as well.
	 */
	public Adapter_ListView_order(Handler handler, Activity activity, Fragment fragment, ArrayList<OrderData> arrayList, DisplayImageOptions opt)
	{
		myHandler=handler;
		this.activity=activity;
		this.fragment = fragment;
		this.arrayList=arrayList;
		this.options = opt;
		childadapterorder=new Adapter_Child_ListView_order(this.activity);
	}

	/**
	 * Starts with the field's own empty list, so rows appear only after updateView or addNewList
	 * is called.
	 */
	public Adapter_ListView_order(Handler handler,Activity activity, Fragment fragment, DisplayImageOptions opt) {
		myHandler=handler;
		this.activity=activity;
		this.fragment = fragment;
		this.options = opt;
		childadapterorder=new Adapter_Child_ListView_order(this.activity);
	}

	/**
	 * Returns the size of the backing list, so zero when it is empty.
	 */
	@Override
	public int getCount() {
		if(arrayList!=null&&arrayList.size()==0)
		return 0;
		else
			return  arrayList.size();
	}

	/**
	 * The order's own item type is the view type. Values 0 to 7 have layouts in getView.
	 */
	@Override
	public int getItemViewType(int position) {
		return  arrayList.get(position).getItem_type();
	}

	/**
	 * Returns the fixed bound rather than the number of layouts really used, so any item type from
	 * 0 to 19 is accepted by the recycler.
	 */
	@Override
	public int getViewTypeCount() {
		return ItemType.ITEM_TYPE_MAX_COUNT;
	}
	
	@Override
	public Object getItem(int position) {
		return arrayList.get(position);
	}

	/**
	 * Uses the position as the id, so ids are not stable across list changes.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}
	/**
	 * Replaces the contents in place, keeping the same list object, and then redraws every row.
	 */
	public void updateView(ArrayList<OrderData> arr){
		if(this.arrayList!=null)
			this.arrayList.clear();
		this.arrayList.addAll(arr);
		this.notifyDataSetChanged();
	}
	/**
	 * Appends, for example a further page of orders, and redraws, leaving the existing rows in
	 * their order.
	 */
	public void addNewList(ArrayList<OrderData> arr){
		
		this.arrayList.addAll(arr);
		this.notifyDataSetChanged();
	}
	/**
	 * Each typed block either inflates a layout and caches its views in a HolderView tag, or
	 * reuses the tag of a recycled view, and then binds the order. Listeners capture position and
	 * read arrayList when clicked, so they see the list as it is then. Because every bind sets the
	 * listeners again, a recycled view never keeps an older row's handlers. An item type outside 0
	 * to 7 leaves holderView null, so the screenshot and allowance steps skip that row.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Stays null unless one of the typed blocks below matches. The shared tail uses that null
		// to skip its work.
		HolderView holderView = null;
		View view=convertView;
		// Computed once and used both to pick the block and, for types 5 and 7, inside a click
		// handler.
		int itemType = getItemViewType(position);
		if(itemType == 0){
			// A null convertView means a fresh layout. Otherwise the recycled view shares this
			// view type, so its tag holds a HolderView with this layout's fields.
			if (view == null) {
				holderView = new HolderView();
				view = LayoutInflater.from(this.activity).inflate(R.layout.adapter_listview_order_unpay, null);
				holderView.tv_time=(TextView)view.findViewById(R.id.lv_order_time);
				holderView.tv_price=(TextView)view.findViewById(R.id.lv_order_price);
				holderView.tv_listview=(ListView)view.findViewById(R.id.listView_order);
				holderView.btn_detail=(TextView)view.findViewById(R.id.tv_buy_detail);
				holderView.btn_cancel=(TextView)view.findViewById(R.id.tv_buy_cancel);
				holderView.btn_now=(TextView)view.findViewById(R.id.tv_buy_now);
				view.setTag(holderView);
			} else {
				holderView = (HolderView)view.getTag();
			}
			// The size check guards only the empty list. Any position ListView passes is below the
			// size here.
			if(this.arrayList.size()!=0) {
				// Builds "N items, total ¥price" as HTML, with the amount in a red font tag, and
				// converts it through ChineseUtils for the user's language. For example, two goods
				// at 30.00 become "共2件商品 合计：¥30.00".
				Spanned content;
				if (this.arrayList.get(position).getIsshiwu() == 1)
					content = Html.fromHtml(ChineseUtils.toConvert("共" + this.arrayList.get(position).getvGoods().size() + "件商品 合计：<font size=\"14\" color=#ff532b>¥" + this.arrayList.get(position).getOrdertmoney() + "</font>", DataHelper.getInstance(activity).getUserinfo().getLang()));
				else
					content = Html.fromHtml(ChineseUtils.toConvert("共" + this.arrayList.get(position).getvGoods().size() + "件商品 合计：<font size=\"14\" color=#ff532b>¥" + this.arrayList.get(position).getOrdertmoney() + "</font>", DataHelper.getInstance(activity).getUserinfo().getLang()));
				holderView.tv_price.setText(content);
				String time = "订单编号：" + this.arrayList.get(position).getOrderid();
				holderView.tv_time.setText(ChineseUtils.toConvert(time,DataHelper.getInstance(activity).getUserinfo().getLang()));
				// Each row gets its own child adapter over the order's goods, so the nested list
				// shows exactly that order's items.
				childadapterorder=new Adapter_Child_ListView_order(this.activity,this.arrayList.get(position).getvGoods(), options);
				holderView.tv_listview.setAdapter(childadapterorder);
				// Sizes the nested ListView from its children, so every goods entry is visible
				// inside the outer row instead of scrolling.
				ListViewUtils.setListViewHeightBasedOnChildren(holderView.tv_listview, 0);
				// Tapping a goods entry opens that product's detail using its pid and cid, with
				// request code 111.
				holderView.tv_listview.setOnItemClickListener(new OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
											int position2, long id) {
						GameDetailJumpHelper.getInstance().startDetailActivity(activity,arrayList.get(position).getvGoods().get(position2).pid,
								arrayList.get(position).getvGoods().get(position2).cid,111);
					}
				});
				holderView.btn_detail.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						// The detail screen receives the order id under the key "orderid" and is
						// started for result with code 111, so the host can refresh when it
						// returns.
						intent.putExtra("orderid",arrayList.get(position).getOrderid());
						intent.setClass(activity.getApplicationContext(), OrderDetailActivity.class);
						activity.startActivityForResult(intent,111);
						activity.overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
						CommonFunction.sendStatisticsInfo(null, 1, "我的", "我的商城订单", "订单详情", "", 0);
						TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "订单列表内页", "订单按钮", "订单详情");
					}
				});
				// The price is captured at bind time, while the order id and goods below are read
				// from the list at click time.
				final String price = this.arrayList.get(position).getOrdertmoney();
				holderView.btn_now.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Payment is delegated only to MyOrderActivity or OrderSearchActivity. In
						// any other host activity the button sends only the analytics event.
						if(activity != null){
							if(activity instanceof MyOrderActivity){
								MyOrderActivity mayorder = (MyOrderActivity)activity;
								if(mayorder != null){
									String paytype = "";
									int num = 0;
									String paytitle = "";
									try {
										// The title, pid and quantity come from the first goods
										// entry only. With no goods they stay "", "" and 0, and a
										// quantity that does not parse becomes 0.
										if(arrayList.get(position).getvGoods() != null && arrayList.get(position).getvGoods().size() > 0){
											paytitle = arrayList.get(position).getvGoods().get(0).name;
											paytype = arrayList.get(position).getvGoods().get(0).pid;
											num = NumberParseUtil.parseInt(arrayList.get(position).getvGoods().get(0).num, 0);
										}
									}catch (Exception e){
										e.printStackTrace();
									}
									mayorder.getPayConfige(price, arrayList.get(position).getOrderid(),paytitle,paytype,num);
								}
							}
							if(activity instanceof OrderSearchActivity){
								OrderSearchActivity mayorder = (OrderSearchActivity)activity;
								if(mayorder != null){
									String paytype = "";
									String paytitle = "";
									int num = 0;
									try {
										if(arrayList.get(position).getvGoods() != null && arrayList.get(position).getvGoods().size() > 0){
											paytitle = arrayList.get(position).getvGoods().get(0).name;
											paytype = arrayList.get(position).getvGoods().get(0).pid;
											num = NumberParseUtil.parseInt(arrayList.get(position).getvGoods().get(0).num, 0);
										}
									}catch (Exception e){
										e.printStackTrace();
									}
									mayorder.getPayConfige(price, arrayList.get(position).getOrderid(),paytitle,paytype,num);
								}
							}
							TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "订单列表内页", "订单按钮", "立即付款");
						}
					}
				});
				// Cancelling asks for confirmation first. The request is sent only after the
				// positive button is pressed.
				holderView.btn_cancel.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						CustomDialog.Builder builder = new CustomDialog.Builder(activity);
						// The order id is fixed when the dialog opens, so the request targets the
						// order the user saw even if the list changes before confirming.
						final String cancelOrderId = arrayList.get(position).getOrderid();
						builder.setMessage("取消订单后不可恢复，确定取消？");
						builder.setTitle(R.string.custom_title);
						builder.setPositiveButton(R.string.address_ok, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								// Rechecks the position against the current list size, because the
								// list may have shrunk while the dialog was open. If it has,
								// nothing is sent.
								if(position < arrayList.size()){
									// The order-system flag picks the request form: 1 uses the
									// dedicated cancel call, 0 the shared form call with action 1,
									// and with any other value no request goes out, although the
									// analytics event is still sent.
									if(DataHelper.getInstance().getNewOrderSystem() == 1){
										NetNewThread netNewThread = new NetNewThread(myHandler);
										netNewThread.SetParamOrderCancelNew(23, cancelOrderId, DataHelper.getInstance(activity.getApplicationContext()).getUserinfo().getToken());
										netNewThread.start();
									}else if(DataHelper.getInstance().getNewOrderSystem() == 0){
										NetNewThread netNewThread = new NetNewThread(myHandler);
										netNewThread.SetParamByDelForm(23,1, cancelOrderId, DataHelper.getInstance(activity.getApplicationContext()).getUserinfo().getToken());
										netNewThread.start();
									}
									TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "订单列表内页", "订单按钮", "取消订单");
								}
							}
						});
						builder.setNegativeButton(activity.getResources().getString(R.string.custom_cancel),
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
									}
								});
						builder.create().show();
					}
				});
			}
		}
		
		// Type 1 rows show the order details and, depending on the order, a refund button.
		if(itemType == 1){
			if (view == null) {
				holderView = new HolderView();
				view = LayoutInflater.from(this.activity).inflate(R.layout.adapter_listview_order_undeliver, null);
				holderView.tv_time=(TextView)view.findViewById(R.id.lv_order_time);
				holderView.tv_price=(TextView)view.findViewById(R.id.lv_order_price);
				holderView.tv_listview=(ListView)view.findViewById(R.id.listView_order);
				holderView.btn_detail=(TextView)view.findViewById(R.id.tv_buy_detail);
				holderView.btn_refund = (TextView)view.findViewById(R.id.tv_refund);
				view.setTag(holderView);
			} else {
				holderView = (HolderView)view.getTag();
			}
			if(this.arrayList.size()!=0) {
				// Visibility is set in both branches, because a recycled view may still show the
				// button from an earlier order. The refund screen is started with request code
				// 333.
				if(arrayList.get(position).getRefund_type() == 1){
					holderView.btn_refund.setVisibility(View.VISIBLE);
					holderView.btn_refund.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent();
							intent.putExtra("orderid", arrayList.get(position).getOrderid());
							intent.setClass(activity.getApplicationContext(), RefundActivity.class);
							activity.startActivityForResult(intent, 333);
							activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
							CommonFunction.sendStatisticsInfo(null, 1, "我的", "我的商城订单", "申请退款", "", 0);
							TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "订单列表内页", "订单按钮", "申请退款");
						}
					});
				}else{
					holderView.btn_refund.setVisibility(View.GONE);
				}
				Spanned content;
				if (this.arrayList.get(position).getIsshiwu() == 1)
					content = Html.fromHtml(ChineseUtils.toConvert("共" + this.arrayList.get(position).getvGoods().size() + "件商品 合计：<font size=\"14\" color=#ff532b>¥" + this.arrayList.get(position).getOrdertmoney() + "</font>", DataHelper.getInstance(activity).getUserinfo().getLang()));
				else
					content = Html.fromHtml(ChineseUtils.toConvert("共" + this.arrayList.get(position).getvGoods().size() + "件商品 合计：<font size=\"14\" color=#ff532b>¥" + this.arrayList.get(position).getOrdertmoney() + "</font>", DataHelper.getInstance(activity).getUserinfo().getLang()));
				holderView.tv_price.setText(content);
				String time = "订单编号：" + this.arrayList.get(position).getOrderid();
				holderView.tv_time.setText(ChineseUtils.toConvert(time,DataHelper.getInstance(activity).getUserinfo().getLang()));
				childadapterorder=new Adapter_Child_ListView_order(this.activity,this.arrayList.get(position).getvGoods(), options);
				holderView.tv_listview.setAdapter(childadapterorder);
				ListViewUtils.setListViewHeightBasedOnChildren(holderView.tv_listview, 0);
				holderView.tv_listview.setOnItemClickListener(new OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
											int position2, long id) {
						GameDetailJumpHelper.getInstance().startDetailActivity(activity,arrayList.get(position).getvGoods().get(position2).pid,
								arrayList.get(position).getvGoods().get(position2).cid,111);
					}
				});
				holderView.btn_detail.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.putExtra("orderid", arrayList.get(position).getOrderid());
						intent.setClass(activity.getApplicationContext(), OrderDetailActivity.class);
						activity.startActivityForResult(intent, 111);
						activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
						CommonFunction.sendStatisticsInfo(null, 1, "我的", "我的商城订单", "订单详情", "", 0);
						TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "订单列表内页", "订单按钮", "订单详情");
					}
				});
			}
		}
		
		// Type 2 rows add a logistics button and a confirm-receipt button.
		if(itemType == 2){
			if (view == null) {
				holderView = new HolderView();
				view = LayoutInflater.from(this.activity).inflate(R.layout.adapter_listview_order_unreceipt, null);
				holderView.tv_time=(TextView)view.findViewById(R.id.lv_order_time);
				holderView.tv_price=(TextView)view.findViewById(R.id.lv_order_price);
				holderView.tv_listview=(ListView)view.findViewById(R.id.listView_order);
				holderView.btn_detail=(TextView)view.findViewById(R.id.tv_buy_detail);
				holderView.btn_ok=(TextView)view.findViewById(R.id.tv_buy_ok);
				holderView.btn_kuaidi=(TextView)view.findViewById(R.id.tv_buy_kd);
				view.setTag(holderView);
			} else {
				holderView = (HolderView)view.getTag();
			}
			if(this.arrayList.size()!=0) {
				Spanned content;
				if (this.arrayList.get(position).getIsshiwu() == 1)
					content = Html.fromHtml(ChineseUtils.toConvert("共" + this.arrayList.get(position).getvGoods().size() + "件商品 合计：<font size=\"14\" color=#ff532b>¥" + this.arrayList.get(position).getOrdertmoney() + "</font>", DataHelper.getInstance(activity).getUserinfo().getLang()));
				else
					content = Html.fromHtml(ChineseUtils.toConvert("共" + this.arrayList.get(position).getvGoods().size() + "件商品 合计：<font size=\"14\" color=#ff532b>¥" + this.arrayList.get(position).getOrdertmoney() + "</font>", DataHelper.getInstance(activity).getUserinfo().getLang()));
				holderView.tv_price.setText(content);
				String time = "订单编号：" + this.arrayList.get(position).getOrderid();
				holderView.tv_time.setText(ChineseUtils.toConvert(time,DataHelper.getInstance(activity).getUserinfo().getLang()));
				childadapterorder=new Adapter_Child_ListView_order(this.activity,this.arrayList.get(position).getvGoods(), options);
				holderView.tv_listview.setAdapter(childadapterorder);
				ListViewUtils.setListViewHeightBasedOnChildren(holderView.tv_listview, 0);
				// Only getIsshiwu values 0 and 1 change the logistics button. Any other value
				// leaves whatever visibility the recycled view already had.
				if(this.arrayList.get(position).getIsshiwu()==0)
					holderView.btn_kuaidi.setVisibility(View.GONE);
				else if(this.arrayList.get(position).getIsshiwu()==1)
					holderView.btn_kuaidi.setVisibility(View.VISIBLE);
				holderView.tv_listview.setOnItemClickListener(new OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
											int position2, long id) {
						GameDetailJumpHelper.getInstance().startDetailActivity(activity,arrayList.get(position).getvGoods().get(position2).pid,
								arrayList.get(position).getvGoods().get(position2).cid,111);
					}
				});
				holderView.btn_detail.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.putExtra("orderid", arrayList.get(position).getOrderid());
						intent.setClass(activity.getApplicationContext(), OrderDetailActivity.class);
						activity.startActivityForResult(intent, 111);
						activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
						CommonFunction.sendStatisticsInfo(null, 1, "我的", "我的商城订单", "订单详情", "", 0);
						TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "订单列表内页", "订单按钮", "订单详情");
					}
				});
				holderView.btn_kuaidi.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.putExtra("INTENT_EXTRA_ORDER_NO", arrayList.get(position).getOrderid());
						intent.setClass(activity.getApplicationContext(), AppLogisticsActivity.class);
						activity.startActivity(intent);
						activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
						TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "订单列表内页", "订单按钮", "查看物流");
					}
				});
				// Confirm receipt is sent at once, with no dialog. It uses code 24 and, on the old
				// order system, form action 2.
				holderView.btn_ok.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if(DataHelper.getInstance().getNewOrderSystem() == 1){
							NetNewThread netNewThread = new NetNewThread(myHandler);
							netNewThread.SetParamOrderConfirmReceipt(24,
									arrayList.get(position).getOrderid(), DataHelper
											.getInstance(activity.getApplicationContext()).getUserinfo().getToken());
							netNewThread.start();
						}else if(DataHelper.getInstance().getNewOrderSystem() == 0){
							NetNewThread netNewThread = new NetNewThread(myHandler);
							netNewThread.SetParamByDelForm(24,2,
									arrayList.get(position).getOrderid(), DataHelper
											.getInstance(activity.getApplicationContext()).getUserinfo().getToken());
							netNewThread.start();
						}
						TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "订单列表内页", "订单按钮", "确认收货");
					}
				});
			}
		}
		
		// Type 3 rows add a logistics button and a gift panel.
		if(itemType == 3){
			if (view == null) {
				holderView = new HolderView();
				view = LayoutInflater.from(this.activity).inflate(R.layout.adapter_listview_order_suceed_s, null);
				holderView.tv_time=(TextView)view.findViewById(R.id.lv_order_time);
				holderView.tv_price=(TextView)view.findViewById(R.id.lv_order_price);
				holderView.tv_listview=(ListView)view.findViewById(R.id.listView_order);
				holderView.btn_detail=(TextView)view.findViewById(R.id.tv_buy_detail);
				holderView.btn_kuaidi=(TextView)view.findViewById(R.id.tv_buy_kd);
				holderView.btn_refund = (TextView)view.findViewById(R.id.tv_refund);
				holderView.cl_giftData = (ConstraintLayout) view.findViewById(R.id.cl_giftData);
				holderView.civ_gift = (CornerImageView) view.findViewById(R.id.civ_gift);
				holderView.tv_giftName = (TextView) view.findViewById(R.id.tv_giftName);
				holderView.tv_giftPrice = (TextView) view.findViewById(R.id.tv_giftPrice);
				view.setTag(holderView);
			} else {
				holderView = (HolderView)view.getTag();
			}
			if(this.arrayList.size()!=0) {
				Spanned content;
				if (this.arrayList.get(position).getIsshiwu() == 1)
					content = Html.fromHtml(ChineseUtils.toConvert("共" + this.arrayList.get(position).getvGoods().size() + "件商品 合计：<font size=\"14\" color=#ff532b>¥" + this.arrayList.get(position).getOrdertmoney() + "</font>", DataHelper.getInstance(activity).getUserinfo().getLang()));
				else
					content = Html.fromHtml(ChineseUtils.toConvert("共" + this.arrayList.get(position).getvGoods().size() + "件商品 合计：<font size=\"14\" color=#ff532b>¥" + this.arrayList.get(position).getOrdertmoney() + "</font>", DataHelper.getInstance(activity).getUserinfo().getLang()));
				holderView.tv_price.setText(content);
				String time = "订单编号：" + this.arrayList.get(position).getOrderid();
				holderView.tv_time.setText(ChineseUtils.toConvert(time,DataHelper.getInstance(activity).getUserinfo().getLang()));
				childadapterorder=new Adapter_Child_ListView_order(this.activity,this.arrayList.get(position).getvGoods(), options);
				holderView.tv_listview.setAdapter(childadapterorder);
				ListViewUtils.setListViewHeightBasedOnChildren(holderView.tv_listview, 0);
				holderView.tv_listview.setOnItemClickListener(new OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
											int position2, long id) {
						GameDetailJumpHelper.getInstance().startDetailActivity(activity,arrayList.get(position).getvGoods().get(position2).pid,
								arrayList.get(position).getvGoods().get(position2).cid,111);
					}
				});
				holderView.btn_detail.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.putExtra("orderid", arrayList.get(position).getOrderid());
						intent.setClass(activity.getApplicationContext(), OrderDetailActivity.class);
						activity.startActivityForResult(intent, 111);
						activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
						CommonFunction.sendStatisticsInfo(null, 1, "我的", "我的商城订单", "订单详情", "", 0);
						TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "订单列表内页", "订单按钮", "订单详情");
					}
				});
				holderView.btn_kuaidi.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.putExtra("INTENT_EXTRA_ORDER_NO", arrayList.get(position).getOrderid());
						intent.setClass(activity.getApplicationContext(), AppLogisticsActivity.class);
						activity.startActivity(intent);
						activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
						TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "订单列表内页", "订单按钮", "查看物流");
					}
				});
				// The panel shows only when a gift order id is set and equals this row's order.
				// Every other case hides it, so a recycled row never keeps another order's gift.
				if(!TextUtils.isEmpty(giftOrderId)){
					holderView.cl_giftData.setVisibility(View.VISIBLE);
					if(giftOrderId.equals(arrayList.get(position).getOrderid())){
						Glide.with(activity).load(giftData.getImg()).into(holderView.civ_gift);
						holderView.tv_giftName.setText(giftData.getTitle());
						holderView.tv_giftPrice.setText("¥ " + giftData.getPrice());
						// setFlags replaces all of the paint's flags with strike-through plus
						// anti-aliasing, so the gift price is drawn crossed out.
						holderView.tv_giftPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
						holderView.cl_giftData.setOnClickListener(v -> {

						});
					}else{
						holderView.cl_giftData.setVisibility(View.GONE);
					}
				}else{
					holderView.cl_giftData.setVisibility(View.GONE);
				}

			}
		}
		
		// Type 4 rows add a refund button, the gift panel, an activation-code button and a hidden
		// sell button.
		if(itemType == 4){
			if (view == null) {
				holderView = new HolderView();
				view = LayoutInflater.from(this.activity).inflate(R.layout.adapter_listview_order_suceed_num, null);
				holderView.tv_time=(TextView)view.findViewById(R.id.lv_order_time);
				holderView.tv_price=(TextView)view.findViewById(R.id.lv_order_price);
				holderView.tv_listview=(ListView)view.findViewById(R.id.listView_order);
				holderView.btn_detail=(TextView)view.findViewById(R.id.tv_buy_detail);
				holderView.btn_actioncode=(TextView)view.findViewById(R.id.tv_buy_code);
				holderView.btn_c2c_sell=(TextView)view.findViewById(R.id.tv_c2c_sell);
				holderView.btn_refund = (TextView)view.findViewById(R.id.tv_refund);
				holderView.cl_giftData = (ConstraintLayout) view.findViewById(R.id.cl_giftData);
				holderView.civ_gift = (CornerImageView) view.findViewById(R.id.civ_gift);
				holderView.tv_giftName = (TextView) view.findViewById(R.id.tv_giftName);
				holderView.tv_giftPrice = (TextView) view.findViewById(R.id.tv_giftPrice);
				view.setTag(holderView);
			} else {
				holderView = (HolderView)view.getTag();
			}
			if(this.arrayList.size()!=0) {
				if(arrayList.get(position).getRefund_type() == 1){
					holderView.btn_refund.setVisibility(View.VISIBLE);
					holderView.btn_refund.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent();
							intent.putExtra("orderid", arrayList.get(position).getOrderid());
							intent.setClass(activity.getApplicationContext(), RefundActivity.class);
							activity.startActivityForResult(intent, 333);
							activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
							CommonFunction.sendStatisticsInfo(null, 1, "我的", "我的商城订单", "申请退款", "", 0);
							TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "订单列表内页", "订单按钮", "申请退款");
						}
					});
				}else{
					holderView.btn_refund.setVisibility(View.GONE);
				}
				if(!TextUtils.isEmpty(giftOrderId)){
					holderView.cl_giftData.setVisibility(View.VISIBLE);
					if(giftOrderId.equals(arrayList.get(position).getOrderid())){
						Glide.with(activity).load(giftData.getImg()).into(holderView.civ_gift);
						holderView.tv_giftName.setText(giftData.getTitle());
						holderView.tv_giftPrice.setText("¥ " + giftData.getPrice());
						holderView.tv_giftPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
						holderView.cl_giftData.setOnClickListener(v -> {

						});
					}else{
						holderView.cl_giftData.setVisibility(View.GONE);
					}
				}else{
					holderView.cl_giftData.setVisibility(View.GONE);
				}

				Spanned content;
				if (this.arrayList.get(position).getIsshiwu() == 1)
					content = Html.fromHtml(ChineseUtils.toConvert("共" + this.arrayList.get(position).getvGoods().size() + "件商品 合计：<font size=\"14\" color=#ff532b>¥" + this.arrayList.get(position).getOrdertmoney() + "</font>", DataHelper.getInstance(activity).getUserinfo().getLang()));
				else
					content = Html.fromHtml(ChineseUtils.toConvert("共" + this.arrayList.get(position).getvGoods().size() + "件商品 合计：<font size=\"14\" color=#ff532b>¥" + this.arrayList.get(position).getOrdertmoney() + "</font>", DataHelper.getInstance(activity).getUserinfo().getLang()));
				holderView.tv_price.setText(content);
				String time = "订单编号：" + this.arrayList.get(position).getOrderid();
				holderView.tv_time.setText(ChineseUtils.toConvert(time,DataHelper.getInstance(activity).getUserinfo().getLang()));
				
				// isget chooses the code button's style: 0 shows it red with code_code, 2 hides
				// it, and any other value shows it white with code_codeed.
				int isget = this.arrayList.get(position).getIsget();
				if(isget == 0){
					holderView.btn_actioncode.setVisibility(View.VISIBLE);
					holderView.btn_actioncode.setText(R.string.code_code);
					holderView.btn_actioncode.setTextColor(Color.parseColor("#FFFFFF"));
					holderView.btn_actioncode.setBackgroundResource(R.drawable.btn_btn_red);
				}else if(isget == 2){
					holderView.btn_actioncode.setVisibility(View.GONE);
				}else{
					holderView.btn_actioncode.setVisibility(View.VISIBLE);
					holderView.btn_actioncode.setText(R.string.code_codeed);
					holderView.btn_actioncode.setTextColor(Color.parseColor("#676767"));
					holderView.btn_actioncode.setBackgroundResource(R.drawable.btn_btn_white);
				}
				this.arrayList.get(position).getMovebuy();
				// The sell button is hidden for every type 4 row.
				holderView.btn_c2c_sell.setVisibility(View.GONE);
				
				childadapterorder=new Adapter_Child_ListView_order(this.activity,this.arrayList.get(position).getvGoods(), options);
				holderView.tv_listview.setAdapter(childadapterorder);
				ListViewUtils.setListViewHeightBasedOnChildren(holderView.tv_listview, 0);
				holderView.tv_listview.setOnItemClickListener(new OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
											int position2, long id) {
						GameDetailJumpHelper.getInstance().startDetailActivity(activity,arrayList.get(position).getvGoods().get(position2).pid,
								arrayList.get(position).getvGoods().get(position2).cid,111);
					}
				});
				
				// This comes after the isget styling so that, for from_where "20", the code button
				// stays hidden whatever isget set.
				if (this.arrayList.get(position).getFrom_where() !=null && "20".equals(arrayList.get(position).getFrom_where()))
				{   // steam purchase order
					holderView.btn_actioncode.setVisibility(View.GONE);
				}
				holderView.btn_detail.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// The same from_where check is repeated at click time, so the detail
						// screen depends on the order's current value in the list.
						if (arrayList.get(position).getFrom_where() !=null && "20".equals(arrayList.get(position).getFrom_where()))
						{   // steam purchase order
							Intent intent = new Intent(activity, SteamBuyOrderDetailActivity.class);
							intent.putExtra("orderid", arrayList.get(position).getOrderid());

							activity.startActivityForResult(intent,111);
							activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
						}
						else
						{
							Intent intent = new Intent();
							intent.putExtra("orderid", arrayList.get(position).getOrderid());
							intent.setClass(activity.getApplicationContext(), OrderDetailActivity.class);

							activity.startActivityForResult(intent,111);
							activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
						}
						CommonFunction.sendStatisticsInfo(null, 1, "我的", "我的商城订单", "订单详情", "", 0);
						TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "订单列表内页", "订单按钮", "订单详情");
					}
				});
				// Whatever its label, the code button opens the normal order detail screen with
				// request code 111.
				holderView.btn_actioncode.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.putExtra("orderid", arrayList.get(position).getOrderid());
						intent.setClass(activity.getApplicationContext(), OrderDetailActivity.class);
						activity.startActivityForResult(intent,111);
						activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
						TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "订单列表内页", "订单按钮", "领取激活码");
					}
				});
			}
		}
		
		// Types 5 and 7 share one layout. They are still separate view types, so a type 5 row
		// never reuses a view that type 7 has changed.
		if(itemType == 5 || itemType == 7){
			if (view == null) {
				holderView = new HolderView();
				view = LayoutInflater.from(this.activity).inflate(R.layout.adapter_listview_order_closed, null);
				holderView.tv_time=(TextView)view.findViewById(R.id.lv_order_time);
				holderView.tv_price=(TextView)view.findViewById(R.id.lv_order_price);
				holderView.tv_listview=(ListView)view.findViewById(R.id.listView_order);
				holderView.btn_detail=(TextView)view.findViewById(R.id.tv_buy_detail);
				holderView.btn_delete=(TextView)view.findViewById(R.id.tv_buy_delete);
				holderView.lv_order_desc=(TextView)view.findViewById(R.id.lv_order_desc);
				view.setTag(holderView);
			} else {
				holderView = (HolderView)view.getTag();
			}
			if(this.arrayList.size()!=0) {
				// Type 7 replaces the description with "退款成功" and hides the delete button. Type 5
				// keeps the layout's own text and shows the button.
				if(itemType == 7){
					String content = ChineseUtils.toConvert("退款成功", DataHelper.getInstance(activity).getUserinfo().getLang());
					holderView.lv_order_desc.setText(content);
					holderView.btn_delete.setVisibility(View.GONE);
				}
				Spanned content;
				if (this.arrayList.get(position).getIsshiwu() == 1)
					content = Html.fromHtml(ChineseUtils.toConvert("共" + this.arrayList.get(position).getvGoods().size() + "件商品 合计：<font size=\"14\" color=#ff532b>¥" + this.arrayList.get(position).getOrdertmoney() + "</font>", DataHelper.getInstance(activity).getUserinfo().getLang()));
				else
					content = Html.fromHtml(ChineseUtils.toConvert("共" + this.arrayList.get(position).getvGoods().size() + "件商品 合计：<font size=\"14\" color=#ff532b>¥" + this.arrayList.get(position).getOrdertmoney() + "</font>", DataHelper.getInstance(activity).getUserinfo().getLang()));
				holderView.tv_price.setText(content);
				String time = "订单编号：" + this.arrayList.get(position).getOrderid();
				holderView.tv_time.setText(ChineseUtils.toConvert(time,DataHelper.getInstance(activity).getUserinfo().getLang()));
				childadapterorder=new Adapter_Child_ListView_order(this.activity,this.arrayList.get(position).getvGoods(), options);
				holderView.tv_listview.setAdapter(childadapterorder);
				ListViewUtils.setListViewHeightBasedOnChildren(holderView.tv_listview, 0);
				holderView.tv_listview.setOnItemClickListener(new OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
											int position2, long id) {
						GameDetailJumpHelper.getInstance().startDetailActivity(activity,arrayList.get(position).getvGoods().get(position2).pid,
								arrayList.get(position).getvGoods().get(position2).cid,111);
					}
				});
				holderView.btn_detail.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Type 7 opens the refund detail screen with code 333, and type 5 opens
						// the order detail screen with code 111.
						if(itemType == 7){
							Intent intent = new Intent();
							intent.putExtra("orderid", arrayList.get(position).getOrderid());
							intent.setClass(activity.getApplicationContext(), RefundOrderDetailActivity.class);
							activity.startActivityForResult(intent, 333);
							activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
						}else{
							Intent intent = new Intent();
							intent.putExtra("orderid", arrayList.get(position).getOrderid());
							intent.setClass(activity.getApplicationContext(), OrderDetailActivity.class);
							activity.startActivityForResult(intent, 111);
							activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
						}
						CommonFunction.sendStatisticsInfo(null, 1, "我的", "我的商城订单", "订单详情", "", 0);
						TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "订单列表内页", "订单按钮", "订单详情");
					}
				});
				// Delete is sent at once, with no dialog. It uses code 26 and, on the old order
				// system, form action 3.
				holderView.btn_delete.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if(DataHelper.getInstance().getNewOrderSystem() == 1){
							NetNewThread netNewThread = new NetNewThread(myHandler);
							netNewThread.SetParamOrderDeleteNew(26, arrayList.get(position).getOrderid(), DataHelper.getInstance(activity.getApplicationContext()).getUserinfo().getToken());
							netNewThread.start();
						}else if(DataHelper.getInstance().getNewOrderSystem() == 0){
							NetNewThread netNewThread = new NetNewThread(myHandler);
							netNewThread.SetParamByDelForm(26, 3, arrayList.get(position).getOrderid(), DataHelper.getInstance(activity.getApplicationContext()).getUserinfo().getToken());
							netNewThread.start();
						}
						TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "订单列表内页", "订单按钮", "删除订单");
					}
				});
			}
		}
		// Type 6 rows use the refunding layout, whose detail button has a different id and opens
		// the refund detail screen.
		if(itemType == 6){
			if (view == null) {
				holderView = new HolderView();
				view = LayoutInflater.from(this.activity).inflate(R.layout.adapter_listview_refunding, null);
				holderView.tv_time=(TextView)view.findViewById(R.id.lv_order_time);
				holderView.tv_price=(TextView)view.findViewById(R.id.lv_order_price);
				holderView.tv_listview=(ListView)view.findViewById(R.id.listView_order);
				holderView.btn_detail=(TextView)view.findViewById(R.id.order_detail);
				view.setTag(holderView);
			} else {
				holderView = (HolderView)view.getTag();
			}
			if(this.arrayList.size()!=0) {
				Spanned content;
				if (this.arrayList.get(position).getIsshiwu() == 1)
					content = Html.fromHtml(ChineseUtils.toConvert("共" + this.arrayList.get(position).getvGoods().size() + "件商品 合计：<font size=\"14\" color=#ff532b>¥" + this.arrayList.get(position).getOrdertmoney() + "</font>", DataHelper.getInstance(activity).getUserinfo().getLang()));
				else
					content = Html.fromHtml(ChineseUtils.toConvert("共" + this.arrayList.get(position).getvGoods().size() + "件商品 合计：<font size=\"14\" color=#ff532b>¥" + this.arrayList.get(position).getOrdertmoney() + "</font>", DataHelper.getInstance(activity).getUserinfo().getLang()));
				holderView.tv_price.setText(content);
				String time = "订单编号：" + this.arrayList.get(position).getOrderid();
				holderView.tv_time.setText(ChineseUtils.toConvert(time,DataHelper.getInstance(activity).getUserinfo().getLang()));
				childadapterorder=new Adapter_Child_ListView_order(this.activity,this.arrayList.get(position).getvGoods(), options);
				holderView.tv_listview.setAdapter(childadapterorder);
				ListViewUtils.setListViewHeightBasedOnChildren(holderView.tv_listview, 0);
				holderView.tv_listview.setOnItemClickListener(new OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
											int position2, long id) {
						GameDetailJumpHelper.getInstance().startDetailActivity(activity,arrayList.get(position).getvGoods().get(position2).pid,
								arrayList.get(position).getvGoods().get(position2).cid,111);
					}
				});
				// Unlike type 7, this starts the refund detail screen with request code 111.
				holderView.btn_detail.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.putExtra("orderid", arrayList.get(position).getOrderid());
						intent.setClass(activity.getApplicationContext(), RefundOrderDetailActivity.class);
						activity.startActivityForResult(intent, 111);
						activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
						CommonFunction.sendStatisticsInfo(null, 1, "我的", "我的商城订单", "订单详情", "", 0);
						TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "订单列表内页", "订单按钮", "订单详情");
					}
				});
			}
		}
		//===UPLOAD SHOWORDER
		if(holderView != null){
			// These views are looked up on every bind rather than cached at inflation, because all
			// layouts share this step. A layout without them leaves the fields null.
			holderView.btn_upload_screen_shot = (TextView)view.findViewById(R.id.tv_upload_screenshot);
			holderView.cl_upload_screenshot = (ConstraintLayout) view.findViewById(R.id.cl_upload_screenshot);
			holderView.iv_upload_symbol = (ImageView)view.findViewById(R.id.iv_upload_symbol);
			holderView.tv_uploadtitle = (TextView)view.findViewById(R.id.tv_uploadtitle);
			holderView.btn_showOrder = (TextView)view.findViewById(R.id.btn_showOrder);
		}
		// Skips rows whose layout has no screenshot panel.
		if(holderView != null && holderView.cl_upload_screenshot != null){
			// Guards the later arrayList reads when the position is out of range.
			if(position < 0 || position >= arrayList.size()){
				return view;
			}
			// isactivityzt chooses the panel state: 1 allows upload and show, 2 marks it uploaded
			// and allows show only, and any other value hides the panel.
			int isactivityzt = arrayList.get(position).getIsactivityzt();
			if(isactivityzt == 1){
				// The upload needs a host implementing IOrderScreenshotHost with a helper and a
				// non-empty order id. After the upload, the host's freshMyOrderList is called back
				// to reload the list.
				holderView.cl_upload_screenshot.setOnClickListener( v-> {
					if(position < 0 || position >= arrayList.size()){
						return;
					}
					Activity host =  activity;
					if (!(host instanceof IOrderScreenshotHost)) return;
					IOrderScreenshotHost screenshotHost = (IOrderScreenshotHost) host;
					OrderUploadScreenshotHelper screenshotHelper = screenshotHost.getScreenshotHelper();
					String orderId = arrayList.get(position).getOrderid();
					if (screenshotHelper != null && orderId != null && !orderId.isEmpty()) {
						screenshotHelper.showChoosePicDialog(orderId, screenshotHost::freshMyOrderList);
						CommonFunction.sendStatisticsInfo(null, 1, "我的", "我的商城订单", "上传晒单", "", 0);
						TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "订单列表内页", "订单按钮", "上传晒单");
					}
			    });
				holderView.cl_upload_screenshot.setVisibility(View.VISIBLE);
				holderView.btn_upload_screen_shot.setText(R.string.title_uploadShowOrder);
				holderView.cl_upload_screenshot.setBackgroundResource(R.drawable.bg_uploadpic);
				holderView.iv_upload_symbol.setVisibility(View.GONE);
				holderView.tv_uploadtitle.setVisibility(View.VISIBLE);
				holderView.btn_showOrder.setVisibility(View.VISIBLE);
				// Opens the host's share flow for this order id. In a host that does not implement
				// IOrderScreenshotHost, the button does nothing.
				holderView.btn_showOrder.setOnClickListener( v->{
					if(position < 0 || position >= arrayList.size()){
						return;
					}
					Activity host =  activity;
					if (!(host instanceof IOrderScreenshotHost)) return;
					IOrderScreenshotHost screenshotHost = (IOrderScreenshotHost) host;
					screenshotHost.jumpBawangcanShare(arrayList.get(position).getOrderid());
					CommonFunction.sendStatisticsInfo(null, 1, "我的", "我的商城订单", "去晒单", "", 0);
					TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "订单列表内页", "订单按钮", "去晒单");
				});
			}else if(isactivityzt == 2){
				// Clears the upload listener a recycled view may have kept from an isactivityzt 1
				// row, so an uploaded order can't be uploaded again from here.
				holderView.cl_upload_screenshot.setOnClickListener(null);
				holderView.cl_upload_screenshot.setVisibility(View.VISIBLE);
				holderView.btn_upload_screen_shot.setText(R.string.uploaded);
				holderView.cl_upload_screenshot.setBackgroundResource(R.drawable.btn_upload_ready);
				holderView.iv_upload_symbol.setVisibility(View.GONE);
				holderView.tv_uploadtitle.setVisibility(View.GONE);
				holderView.btn_showOrder.setVisibility(View.VISIBLE);
				holderView.btn_showOrder.setOnClickListener( v-> {
					if(position < 0 || position >= arrayList.size()){
						return;
					}
					Activity host =  activity;
					if (!(host instanceof IOrderScreenshotHost)) return;
					IOrderScreenshotHost screenshotHost = (IOrderScreenshotHost) host;
					screenshotHost.jumpBawangcanShare(arrayList.get(position).getOrderid());
					CommonFunction.sendStatisticsInfo(null, 1, "我的", "我的商城订单", "去晒单", "", 0);
					TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "订单列表内页", "订单按钮", "去晒单");
				});
			}else{
				// Only the panel, title and show button are hidden. The upload label and
				// background keep their last values until a row sets them again.
				holderView.cl_upload_screenshot.setVisibility(View.GONE);
				holderView.tv_uploadtitle.setVisibility(View.GONE);
				holderView.btn_showOrder.setVisibility(View.GONE);
			}
		}
		// Runs for every row whose holderView was set, after the type-specific binding.
		showAllowance(holderView, view, arrayList.get(position));
		return view;
	}

	/**
	 * Shows one of two allowance panels, chosen by getShowAllowance: 1 shows the not-received
	 * panel, which claims the allowance on click, 2 shows the received panel with the stored
	 * amount, and any other value hides both.
	 */
	private void showAllowance(HolderView holderView, View view, OrderData orderData) {
		if(holderView == null)
			return;
		holderView.cl_allowance = (ConstraintLayout) view.findViewById(R.id.cl_allowance_not_receive);
		holderView.cl_allowance_received = (ConstraintLayout) view.findViewById(R.id.cl_allowance_received);
		holderView.tv_allowance_received = (TextView)view.findViewById(R.id.tv_allowance_received);
		// Tags the panel with the order it is bound to, so the asynchronous result can tell
		// whether the view has since been recycled for another order.
		holderView.cl_allowance.setTag(orderData);
		if (orderData.getShowAllowance() == 1) {
			holderView.cl_allowance.setVisibility(View.VISIBLE);
			holderView.cl_allowance_received.setVisibility(View.GONE);
			holderView.cl_allowance.setOnClickListener(v -> {
				// Disables the panel until the result arrives, so repeated taps don't send more
				// claim requests.
				v.setEnabled(false);
				 MutableLiveData<DataResult<OrderAllowanceData>> liveData = new MutableLiveData<>();
				 // A LiveData is created for each click and observed without a lifecycle. The
				 // observer removes itself on its first change, so it handles exactly one result.
				 liveData.observeForever(new Observer<DataResult<OrderAllowanceData>>() {
					 @Override
					 public void onChanged(DataResult<OrderAllowanceData> dataResult) {
						 liveData.removeObserver(this);
						 v.setEnabled(true);
						 if (dataResult.validate()) {
							 OrderAllowanceData data = dataResult.getData();
							 // A status of 1 means the claim succeeded: the popup opens over the
							 // activity's content view, and the amount is stored on the order for
							 // the received-panel text. Any other status shows the message from
							 // the server.
							 if (data.getStatus() == 1) {
								 OrderAllowancePopupWindow allowancePopupWindow = new OrderAllowancePopupWindow(activity, data);
								 allowancePopupWindow.setUrl(url);
								 allowancePopupWindow.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
								 orderData.setAllowanceNum(data.getNum());
								 // Compared by identity with the tag. If the view now shows
								 // another order, the panel swap is skipped, but the amount stays
								 // stored on this order.
								 if (holderView.cl_allowance.getTag() != orderData) return;
								 holderView.cl_allowance.setVisibility(View.GONE);
								 holderView.cl_allowance_received.setVisibility(View.VISIBLE);
								 holderView.tv_allowance_received.setText(holderView.tv_allowance_received.getResources().getString(R.string.order_list_allowance_received_tips, orderData.getAllowanceNum()));
								 // Opens url in AppWebActivity, passed under the key "json", when
								 // a non-empty url is set. Otherwise the tap does nothing.
								 holderView.cl_allowance_received.setOnClickListener(v -> {
									 if (url != null && !"".equals(url)) {
										 Intent intent = new Intent();
										 intent.putExtra("json", url);
										 intent.setClass(activity, AppWebActivity.class);
										 activity.startActivity(intent);
									 }
								 });
							 } else {
								 GlobalToast.showToast(data.getMsg());
							 }
						 } else {
							 // A result that fails validation shows its exception's message as a
							 // toast.
							 GlobalToast.showToast(dataResult.getException().getMessage());
						 }
					 }
				 });
				 // The request is sent after the observer is attached, so a result delivered right
				 // away is still seen.
				 AllowanceRepository.getInstance().getAllowance(orderData.getOrderid(), liveData);
			});
		}else if (orderData.getShowAllowance() == 2){
			holderView.cl_allowance.setVisibility(View.GONE);
			holderView.cl_allowance_received.setVisibility(View.VISIBLE);
			holderView.tv_allowance_received.setText(holderView.tv_allowance_received.getResources().getString(R.string.order_list_allowance_received_tips, orderData.getAllowanceNum()));
			// Same behaviour as the received panel reached after a claim: it opens url only when
			// url is non-empty.
			holderView.cl_allowance_received.setOnClickListener(v -> {
				if (url != null && !"".equals(url)) {
					Intent intent = new Intent();
					intent.putExtra("json", url);
					intent.setClass(activity, AppWebActivity.class);
					activity.startActivity(intent);
				}
			});

		}else {
			// Both panels are hidden, so a recycled view doesn't keep an earlier order's allowance
			// state.
			holderView.cl_allowance.setVisibility(View.GONE);
			holderView.cl_allowance_received.setVisibility(View.GONE);
		}
	}

	public void setUrl(String url) {
		this.url = url;
	}


	/**
	 * Stores the values without redrawing. Rows already on screen show the change only after the
	 * next notifyDataSetChanged or rebind.
	 */
	public void setGiftData(String giftOrderId, OrderGiftData giftData) {
		this.giftData = giftData;
		this.giftOrderId = giftOrderId;
	}

	/**
	 * Caches each row's views in the view's tag. Each layout fills only the fields it has, and the
	 * screenshot and allowance fields are looked up again on every bind.
	 */
	public class HolderView
	{
		private TextView tv_name,tv_time,tv_price;
		private ListView tv_listview;
		private TextView btn_cancel,btn_now,btn_ok,btn_actioncode, btn_kuaidi;
		private TextView btn_detail,btn_c2c_sell, btn_delete;
		private TextView btn_upload_screen_shot, lv_order_desc,tv_uploadtitle,btn_showOrder;
		private ConstraintLayout cl_upload_screenshot, cl_giftData;
		private TextView tv_giftName;
		private TextView tv_giftPrice;
		private CornerImageView civ_gift;
		private ImageView iv_upload_symbol;
		private TextView btn_refund;
		private ConstraintLayout cl_allowance, cl_allowance_received;
		private TextView tv_allowance_received;
	}

}
