/*
 * Binds a list of OrderData records to order rows, each holding the order number, an item count
 * and total line, a nested list of goods, and action buttons. The itemType passed at construction
 * is fixed for the adapter and chooses one of seven row layouts and button sets. Type 0 offers
 * cancel and pay, 1 offers refund, 2 offers confirm-receipt and logistics, 3 to 5 offer only
 * detail, and 6 shows text from arrayCodeList. The rows are filled through ChangeData, updateView
 * or addNewList, and each calls notifyDataSetChanged. Click handlers read arrayList again when
 * clicked, so they see the list's state at that moment.
 */
package com.galranix.Adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.midazo.MyView.CustomDialog;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.OrderActionCode;
import com.midazo.gamesstore.Data.OrderData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.GameDetailJumpHelper;
import com.midazo.gamesstore.home.IOrderScreenshotHost;
import com.midazo.gamesstore.home.MyOrderActivity;
import com.midazo.gamesstore.home.OrderDetailActivity;
import com.midazo.gamesstore.home.OrderSearchActivity;
import com.midazo.gamesstore.home.OrderUploadScreenshotHelper;
import com.midazo.gamesstore.home.RefundActivity;
import com.midazo.gamesstore.logistics.AppLogisticsActivity;
import com.midazo.gamesstore.tool.ListViewUtils;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.http.NetNewThread;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

/**
 * Each list row is built from the OrderData at the same index in arrayList. Detail and goods taps
 * open other screens with request code 111, refund uses 333, and cancel and confirm send network
 * requests through NetNewThread with the handler given at construction.
 */
public class Adapter_ListView_order_o extends BaseAdapter {
	

	/**
	 * Replaced by a new child adapter on every getView call for types 0 to 5, so it only ever
	 * refers to the most recently bound row's goods.
	 */
	private Adapter_Child_ListView_order  childadapterorder;
	/**
	 * Passed to every NetNewThread started by the cancel and confirm-receipt dialogs. It stays
	 * null when the Activity-only constructor is used.
	 */
	private Handler myHandler;
	/**
	 * Chooses the layout and bindings for every row; it is set only by the constructors and never
	 * changes afterwards.
	 */
	private int itemType = 0;
	/**
	 * Passed through unchanged to each Adapter_Child_ListView_order that renders a row's goods.
	 */
	private DisplayImageOptions options;
	/**
	 * Used to inflate rows, read the user's language and token from DataHelper, start the next
	 * screens, and as the pay or screenshot host when it is one of the matching types.
	 */
	private Activity activity;
	/**
	 * Starts as an empty list so getCount and updateView work before any data arrives. ChangeData
	 * swaps in the caller's list object, and after that updateView and addNewList change that same
	 * object.
	 */
	private ArrayList<OrderData> arrayList = new ArrayList<OrderData>();
	/**
	 * Read only by the type 6 branch, which takes its time and name text from here instead of from
	 * arrayList.
	 */
	private ArrayList<OrderActionCode> arrayCodeList = new ArrayList<OrderActionCode>();
	private String url;

	/**
	 * Leaves itemType at 0, the handler and image options null, and the row list empty.
	 */
	public Adapter_ListView_order_o(Activity activity) {
		super();
		this.activity = activity;
	}
	
	/**
	 * The row list stays the empty list created at field initialization until ChangeData,
	 * updateView or addNewList fills it.
	 */
	public Adapter_ListView_order_o(Handler myHandler,Activity activity,DisplayImageOptions options,int type) {
		super();
		this.myHandler=myHandler;
		this.itemType=type;
		this.activity=activity;
		this.arrayList = arrayList;
        this.options = options;

	}
	
	/**
	 * The given list is held by reference, not copied, so later changes the caller makes to it
	 * show up after the next notifyDataSetChanged.
	 */
	public Adapter_ListView_order_o(Handler myHandler,Activity activity, ArrayList<OrderData> arrayList,DisplayImageOptions options,int type) {
		super();
		this.myHandler=myHandler;
		this.itemType=type;
		this.activity=activity;
		this.arrayList = arrayList;
        this.options = options;

	}
	
	/**
	 * Replaces the row list by reference and redraws. Later updateView or addNewList calls then
	 * change this same list object the caller passed in.
	 */
	public void ChangeData(ArrayList<OrderData> arrayList1) {
		this.arrayList=arrayList1;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		// An empty list reports 0 rows; otherwise the count is the list size.
		if (arrayList!=null&&arrayList.size()==0){
			
			
			return 0;
		}else{
			return arrayList.size();
		}
		
		}

	@Override
	public int getItemViewType(int position) {
		// Only one view type is reported. Because itemType is fixed per adapter, every recycled
		// row comes from the same layout, so the holder cast in getView holds.
		return super.getItemViewType(position);
	}
	
	@Override
	public int getViewTypeCount() {
		return super.getViewTypeCount();
	}
	
	/**
	 * Caches the views looked up in a row so recycled rows skip findViewById. Each layout fills
	 * only the fields it has, and the rest stay null.
	 */
	public class HolderView {
		private TextView tv_time;
	    private TextView tv_price;
	    private TextView btn_refund;
	    private TextView btn_detail;
	    private TextView btn_now;
	    private TextView btn_kuaidi;
	    private TextView btn_ok;
	    private TextView btn_cancel;
	    private TextView btn_delete;
	    private TextView btn_actioncode;
	    private TextView btn_upload_screen_shot;
		private ListView tv_listview;
	    private TextView tv_name;
	}

	@Override
	public Object getItem(int position) {
		return arrayList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Rows have no stable id of their own; the id is just the position, so it changes when
		// items shift.
		return position;
	}
	
	/**
	 * Clears and refills the current list object in place instead of replacing it, then redraws.
	 * Any list handed in earlier through ChangeData or the constructor is emptied and refilled
	 * too.
	 */
	public void updateView(ArrayList<OrderData> orderDatas) {
		if (arrayList!=null) {
			arrayList.clear();
		}
		arrayList.addAll(orderDatas);
        this.notifyDataSetChanged();
	}
	
	/**
	 * Appends one page of orders after the existing rows, for example 10 rows plus 5 new ones
	 * gives 15, then redraws.
	 */
	public void addNewList(ArrayList<OrderData> orderDatas){
		arrayList.addAll(orderDatas);
		this.notifyDataSetChanged();
	}

    public void setUrl(String url){
        this.url = url;
    }
	
    @SuppressWarnings("deprecation")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
    	// Stays null when itemType matches no branch; the screenshot section below then skips all
    	// its work.
    	HolderView holder = null;
		if (position > arrayList.size()) {
			return null;
		}else{
			
            //未支付订单
            if(itemType==0){
            // Inflating with a null parent leaves the root layout params to the inflater's
            // defaults. The holder is attached as the tag so a recycled row finds its views again.
            if (convertView == null) {
            	holder = new HolderView();
            	convertView = LayoutInflater.from(activity).inflate(R.layout.adapter_listview_order_unpay, null);
            	holder.tv_time = (TextView) convertView.findViewById(R.id.lv_order_time);
    			holder.tv_price = (TextView) convertView.findViewById(R.id.lv_order_price);
    			holder.tv_listview = (ListView) convertView.findViewById(R.id.listView_order);
    			holder.btn_detail=(TextView)convertView.findViewById(R.id.tv_buy_detail);
    			holder.btn_cancel=(TextView)convertView.findViewById(R.id.tv_buy_cancel);
    			holder.btn_now=(TextView)convertView.findViewById(R.id.tv_buy_now);
	
    			convertView.setTag(holder);
    		}else{
    			holder = (HolderView) convertView.getTag();
    		}
            if (arrayList.size()==0){
            }else{
           // Builds the summary from the goods count and order total, wrapping the total in a font
           // tag so Html.fromHtml colors it, and converts it to the user's language. For example,
           // 3 goods with a total of 59.00 give a line ending in ¥59.00 in the highlight color.
           Spanned sp;
           if(arrayList.get(position).getIsshiwu() == 1){
        	   sp= Html.fromHtml(ChineseUtils.toConvert("共"+arrayList.get(position).getvGoods().size()+"件商品 合计：<font size=\"14\" color=#ff532b>¥"+arrayList.get(position).getOrdertmoney()+"</font>",DataHelper.getInstance(activity).getUserinfo().getLang()));
           }else{
        	   sp= Html.fromHtml(ChineseUtils.toConvert("共"+arrayList.get(position).getvGoods().size()+"件商品 合计：<font size=\"14\" color=#ff532b>¥"+arrayList.get(position).getOrdertmoney()+"</font>",DataHelper.getInstance(activity).getUserinfo().getLang()));
           }

            holder.tv_price.setText(sp);
            String sta = "订单编号：";
            // The label is joined to the order id before the language conversion, so both parts
            // are converted together.
            holder.tv_time.setText(ChineseUtils.toConvert(sta+arrayList.get(position).getOrderid(),DataHelper.getInstance(activity).getUserinfo().getLang()));

            // A new child adapter is built for every bind, so a recycled row never keeps the
            // previous order's goods.
            childadapterorder = new Adapter_Child_ListView_order(activity,arrayList.get(position).getvGoods(),options);
	        holder.tv_listview.setAdapter(childadapterorder);
	        // Runs after setAdapter, so the height helper works on the goods adapter just
	        // attached.
	        ListViewUtils.setListViewHeightBasedOnChildren(holder.tv_listview, 0);
	        // childposition indexes the goods list of the order at this row's position, read when
	        // tapped. Its pid and request code 111 go to the detail jump helper.
	        holder.tv_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int childposition, long id) {
					GameDetailJumpHelper.getInstance().startDetailActivity(activity,arrayList.get(position).getvGoods().get(childposition).pid, 111);
				}
			});
	        
	        // Sends the order id as the "orderid" extra and waits for a result with request code
	        // 111, so the hosting activity can react when the detail screen closes.
	        holder.btn_detail.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
						Intent intent=new Intent();
						intent.putExtra("orderid", arrayList.get(position).getOrderid());
						intent.setClass(activity.getApplicationContext(), OrderDetailActivity.class);
						activity.startActivityForResult(intent, 111);
						activity.overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
			
				}
			});
	        
	         // The total is captured when the row is bound, while the order id below is read again
	         // when the button is tapped.
	         final String finalSprice = arrayList.get(position).getOrdertmoney();
	        
            // Payment starts only when the host is MyOrderActivity or OrderSearchActivity; in any
            // other activity the tap does nothing.
            holder.btn_now.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if (activity!=null) {
						if (activity instanceof MyOrderActivity) {
							String pid = "";
							String name = "";
							int num = 0;
							MyOrderActivity myOrderActivity = (MyOrderActivity)activity;
							if (myOrderActivity != null) {
								// Name, pid and count come from the first goods entry only. A
								// missing or empty goods list, or an exception, leaves them as "",
								// "" and 0, and the payment call still goes ahead with those
								// values.
								try {
									if (arrayList.get(position).getvGoods() != null) {
										if (arrayList.get(position).getvGoods().size() > 0) {
											name = arrayList.get(position).getvGoods().get(0).name;
											pid = arrayList.get(position).getvGoods().get(0).pid;
											// A count that does not parse as an integer falls back
											// to 0 through the second argument.
											num = NumberParseUtil.parseInt(arrayList.get(position).getvGoods().get(0).num, 0);
										}
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
								myOrderActivity.getPayConfige(finalSprice,arrayList.get(position).getOrderid(),name,pid,num);
							}
						}
						
						// Same extraction as the MyOrderActivity branch, for orders opened from
						// the search screen.
						if (activity instanceof OrderSearchActivity) {
							String pid = "";
							String name = "";
							int num = 0;
							OrderSearchActivity orderSearchActivity = (OrderSearchActivity)activity;
							if (orderSearchActivity != null) {
								try {
									if (arrayList.get(position).getvGoods() != null) {
										if (arrayList.get(position).getvGoods().size() > 0) {
											name = arrayList.get(position).getvGoods().get(0).name;
											pid = arrayList.get(position).getvGoods().get(0).pid;
											num = NumberParseUtil.parseInt(arrayList.get(position).getvGoods().get(0).num, 0);
										}
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
								orderSearchActivity.getPayConfige(finalSprice,arrayList.get(position).getOrderid(),name,pid,num);
							}
						}
					}
				}
			});
	        
	        
	        
	        

			    	
				    // Asks for confirmation first; only the positive button sends the cancel
				    // request.
				    holder.btn_cancel.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							 CustomDialog.Builder builder = new CustomDialog.Builder(activity);
					         builder.setMessage("取消订单后不可恢复，确定取消？");
					         builder.setTitle(R.string.custom_title);
					         builder.setPositiveButton(R.string.address_ok,
					                 new android.content.DialogInterface.OnClickListener() {
					                     public void onClick(DialogInterface dialog, int which) {
					                         dialog.dismiss();
					                         // The dialog can outlive a data refresh, so the index
					                         // is checked against the current list size before an
					                         // order id is read.
					                         if (position < arrayList.size()){
					                        	 // The cancel request depends on getNewOrderSystem.
					                        	 // With 1 it uses SetParamOrderCancelNew, and with 0
					                        	 // it uses SetParamByDelForm with the extra argument
					                        	 // 1. Any other value sends nothing. Both paths pass
					                        	 // code 23 and the user's token.
					                        	 if (DataHelper.getInstance().getNewOrderSystem() == 1) {
								                     NetNewThread nnt=new NetNewThread(myHandler);
								                     nnt.SetParamOrderCancelNew(23, arrayList.get(position).getOrderid(),DataHelper.getInstance(activity.getApplicationContext()).getUserinfo().getToken());
								                     nnt.start();
						                         } else if (DataHelper.getInstance().getNewOrderSystem() == 0) {
						                             NetNewThread nnt=new NetNewThread(myHandler);
						                             nnt.SetParamByDelForm(23,1, arrayList.get(position).getOrderid(),DataHelper.getInstance(activity.getApplicationContext()).getUserinfo().getToken());
						                             nnt.start();
						                             }
					                         }	
					                     }
					                 });
					         // The negative button only closes the dialog; no request is made.
					         builder.setNegativeButton(activity.getResources().getString(R.string.custom_cancel),
					                 new android.content.DialogInterface.OnClickListener() {
					                     public void onClick(DialogInterface dialog, int which) {
					                         dialog.dismiss();
					                     }
					                 });
					         builder.create().show();
					         
					         
						}
					});
            	
            }
            }
            
            //准备发货
            if(itemType== 1){
            // The undelivered-order layout adds a refund button but has no pay or cancel button.
            if (convertView == null) {
            	holder = new HolderView();
            	convertView = LayoutInflater.from(activity).inflate(R.layout.adapter_listview_order_undeliver, null);
            	holder.tv_time = (TextView) convertView.findViewById(R.id.lv_order_time);
    			holder.tv_price = (TextView) convertView.findViewById(R.id.lv_order_price);
    			holder.tv_listview = (ListView) convertView.findViewById(R.id.listView_order);
    			holder.btn_detail=(TextView)convertView.findViewById(R.id.tv_buy_detail);
    			holder.btn_refund=(TextView)convertView.findViewById(R.id.tv_refund);

    			convertView.setTag(holder);
    		}else{
    			holder = (HolderView) convertView.getTag();
    		}
            
            if (arrayList.size()==0){
            	
            }else{
            	 
            	 Spanned sp;
            if(arrayList.get(position).getIsshiwu() == 1){
            		 
            	 sp= Html.fromHtml(ChineseUtils.toConvert("共"+arrayList.get(position).getvGoods().size()+"件商品 合计：<font size=\"14\" color=#ff532b>¥"+arrayList.get(position).getOrdertmoney()+"</font>",DataHelper.getInstance(activity).getUserinfo().getLang()));
            }else{
            	 sp= Html.fromHtml(ChineseUtils.toConvert("共"+arrayList.get(position).getvGoods().size()+"件商品 合计：<font size=\"14\" color=#ff532b>¥"+arrayList.get(position).getOrdertmoney()+"</font>",DataHelper.getInstance(activity).getUserinfo().getLang()));
            }
            	
            holder.tv_price.setText(sp);
            
            // The refund button is set visible or gone on every bind, so a recycled row never
            // keeps a previous order's visibility.
            if(arrayList.get(position).getRefund_type() == 1){
            	holder.btn_refund.setVisibility(android.view.View.VISIBLE);
            }else{
            	holder.btn_refund.setVisibility(android.view.View.GONE);
            }
            
            String sta = "订单编号：";
            holder.tv_time.setText(ChineseUtils.toConvert(sta+arrayList.get(position).getOrderid(),DataHelper.getInstance(activity).getUserinfo().getLang()));
            childadapterorder = new Adapter_Child_ListView_order(activity,arrayList.get(position).getvGoods(),options);
	        holder.tv_listview.setAdapter(childadapterorder);
	        ListViewUtils.setListViewHeightBasedOnChildren(holder.tv_listview, 0);
	        holder.tv_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int childposition, long id) {
					GameDetailJumpHelper.getInstance().startDetailActivity(activity,arrayList.get(position).getvGoods().get(childposition).pid, 111);
				}
			});
	        
	        holder.btn_detail.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
						Intent intent=new Intent();
						intent.putExtra("orderid", arrayList.get(position).getOrderid());
						intent.setClass(activity.getApplicationContext(), OrderDetailActivity.class);
						activity.startActivityForResult(intent, 111);
						activity.overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
			
				}
			});
	        
	        
	        // Opens the refund screen for this order with request code 333, so the host can tell
	        // its result apart from the detail screen's 111.
	        holder.btn_refund.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent=new Intent();
					intent.putExtra("orderid", arrayList.get(position).getOrderid());
					intent.setClass(activity.getApplicationContext(), RefundActivity.class);
					activity.startActivityForResult(intent, 333);
					activity.overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
				}
			});

            }
         }
            
            //待领取
            if(itemType== 2 ){

                // The unreceived-order layout adds confirm-receipt and logistics buttons next to
                // detail.
                if (convertView == null) {
                    holder = new HolderView();
                    convertView = LayoutInflater.from(activity).inflate(R.layout.adapter_listview_order_unreceipt, null);
                    holder.tv_time = (TextView) convertView.findViewById(R.id.lv_order_time);
                    holder.tv_price = (TextView) convertView.findViewById(R.id.lv_order_price);
                    holder.tv_listview = (ListView) convertView.findViewById(R.id.listView_order);
                    holder.btn_detail=(TextView)convertView.findViewById(R.id.tv_buy_detail);
                    holder.btn_ok=(TextView)convertView.findViewById(R.id.tv_buy_ok);
                    holder.btn_kuaidi=(TextView)convertView.findViewById(R.id.tv_buy_kd);

                    convertView.setTag(holder);
                }else{
                    holder = (HolderView) convertView.getTag();
                }
                if (arrayList.size()==0){
                }else{

                    Spanned sp;
                    if(arrayList.get(position).getIsshiwu() == 1){
                        // Unlike the other branches, this text has a trailing space after the
                        // closing font tag.
                        sp= Html.fromHtml(ChineseUtils.toConvert("共"+arrayList.get(position).getvGoods().size()+"件商品 合计：<font size=\"14\" color=#ff532b>¥"+arrayList.get(position).getOrdertmoney()+"</font> ",DataHelper.getInstance(activity).getUserinfo().getLang()));
                    }else{
                        sp= Html.fromHtml(ChineseUtils.toConvert("共"+arrayList.get(position).getvGoods().size()+"件商品 合计：<font size=\"14\" color=#ff532b>¥"+arrayList.get(position).getOrdertmoney()+"</font>",DataHelper.getInstance(activity).getUserinfo().getLang()));
                    }

                    holder.tv_price.setText(sp);
                    String sta = "订单编号：";
                    holder.tv_time.setText(ChineseUtils.toConvert(sta+arrayList.get(position).getOrderid(),DataHelper.getInstance(activity).getUserinfo().getLang()));
                    childadapterorder = new Adapter_Child_ListView_order(activity,arrayList.get(position).getvGoods(),options);
                    holder.tv_listview.setAdapter(childadapterorder);
                    ListViewUtils.setListViewHeightBasedOnChildren(holder.tv_listview, 0);
                    holder.tv_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int childposition, long id) {
                            GameDetailJumpHelper.getInstance().startDetailActivity(activity,arrayList.get(position).getvGoods().get(childposition).pid, 111);
                        }
                    });

                    holder.btn_detail.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent intent=new Intent();
                            intent.putExtra("orderid", arrayList.get(position).getOrderid());
                            intent.setClass(activity.getApplicationContext(), OrderDetailActivity.class);
                            activity.startActivityForResult(intent, 111);
                            activity.overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);

                        }
                    });

                    // The logistics screen receives the order id under "INTENT_EXTRA_ORDER_NO" and
                    // is started without asking for a result.
                    holder.btn_kuaidi.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            Intent intent=new Intent();
                            intent.putExtra("INTENT_EXTRA_ORDER_NO",arrayList.get(position).getOrderid());
                            intent.setClass(activity.getApplicationContext(), AppLogisticsActivity.class);
                            activity.startActivity(intent);
                            activity.overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);

                        }
                    });


                    // Confirming receipt also goes through a dialog; only the positive button
                    // sends the request.
                    holder.btn_ok.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            CustomDialog.Builder builder = new CustomDialog.Builder(activity);
                            builder.setMessage(ChineseUtils.translate(ChineseUtils.translate("请收到商品后再确认收货")));
                            builder.setTitle(R.string.custom_title);
                            builder.setPositiveButton(R.string.address_ok,
                                    new android.content.DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();

                                            // Chooses the request by getNewOrderSystem. With 1 it
                                            // uses SetParamOrderConfirmReceipt, and with 0 it uses
                                            // SetParamByDelForm with the extra argument 2. Both
                                            // pass code 24 and the user's token. Unlike cancel, no
                                            // check of the position against the list size is made
                                            // here.
                                            if (DataHelper.getInstance().getNewOrderSystem() == 1) {
                                                NetNewThread nnt=new NetNewThread(myHandler);
                                                nnt.SetParamOrderConfirmReceipt(24, arrayList.get(position).getOrderid(),DataHelper.getInstance(activity.getApplicationContext()).getUserinfo().getToken());
                                                nnt.start();
                                            } else if (DataHelper.getInstance().getNewOrderSystem() == 0) {
                                                NetNewThread nnt=new NetNewThread(myHandler);
                                                nnt.SetParamByDelForm(24,2, arrayList.get(position).getOrderid(),DataHelper.getInstance(activity.getApplicationContext()).getUserinfo().getToken());
                                                nnt.start();
                                            }

                                        }
                                    });
                            builder.setNegativeButton(activity.getResources().getString(R.string.custom_cancel),
                                    new android.content.DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                            builder.create().show();



                        }
                    });

                }
            }
            

            //已完成——实物
        if(itemType==3 ){
        	// Types 3, 4 and 5 inflate different layouts but bind the same things: the summary,
        	// the order number, the goods list and the detail button.
        	if (convertView == null) {
            	holder = new HolderView();
            	convertView = LayoutInflater.from(activity).inflate(R.layout.adapter_listview_order_suceed_s, null);
            	holder.tv_time = (TextView) convertView.findViewById(R.id.lv_order_time);
    			holder.tv_price = (TextView) convertView.findViewById(R.id.lv_order_price);
    			holder.tv_listview = (ListView) convertView.findViewById(R.id.listView_order);
    			holder.btn_detail=(TextView)convertView.findViewById(R.id.tv_buy_detail);
	
    			convertView.setTag(holder);
    		}else{
    			holder = (HolderView) convertView.getTag();
    		}
            if (arrayList.size()==0){
            }else{
            	
            	 Spanned sp;
                 if(arrayList.get(position).getIsshiwu() == 1){
                	 
                 	 sp= Html.fromHtml(ChineseUtils.toConvert("共"+arrayList.get(position).getvGoods().size()+"件商品 合计：<font size=\"14\" color=#ff532b>¥"+arrayList.get(position).getOrdertmoney()+"</font>",DataHelper.getInstance(activity).getUserinfo().getLang()));
                 }else{

                 	 sp= Html.fromHtml(ChineseUtils.toConvert("共"+arrayList.get(position).getvGoods().size()+"件商品 合计：<font size=\"14\" color=#ff532b>¥"+arrayList.get(position).getOrdertmoney()+"</font>",DataHelper.getInstance(activity).getUserinfo().getLang()));
                 }
            	
            			
            holder.tv_price.setText(sp);
            String sta = "订单编号：";
            holder.tv_time.setText(ChineseUtils.toConvert(sta+arrayList.get(position).getOrderid(),DataHelper.getInstance(activity).getUserinfo().getLang()));
		    
            childadapterorder = new Adapter_Child_ListView_order(activity,arrayList.get(position).getvGoods(),options);
	        holder.tv_listview.setAdapter(childadapterorder);
	        ListViewUtils.setListViewHeightBasedOnChildren(holder.tv_listview, 0);
	        holder.tv_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int childposition, long id) {
					GameDetailJumpHelper.getInstance().startDetailActivity(activity,arrayList.get(position).getvGoods().get(childposition).pid, 111);
				}
			});
	        
	        holder.btn_detail.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
						Intent intent=new Intent();
						intent.putExtra("orderid", arrayList.get(position).getOrderid());
						intent.setClass(activity.getApplicationContext(), OrderDetailActivity.class);
						activity.startActivityForResult(intent, 111);
						activity.overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
			
				}
			});
        }
        }
        
            //已完成——非实物
        if(itemType==4){
        // Same binding as type 3 with the layout for non-physical completed orders.
        if (convertView == null) {
            	holder = new HolderView();
            	convertView = LayoutInflater.from(activity).inflate(R.layout.adapter_listview_order_suceed_num, null);
            	holder.tv_time = (TextView) convertView.findViewById(R.id.lv_order_time);
    			holder.tv_price = (TextView) convertView.findViewById(R.id.lv_order_price);
    			holder.tv_listview = (ListView) convertView.findViewById(R.id.listView_order);
    			holder.btn_detail=(TextView)convertView.findViewById(R.id.tv_buy_detail);
	
    			convertView.setTag(holder);
    		}else{
    			holder = (HolderView) convertView.getTag();
    		}
            if (arrayList.size()==0){
            	
            }else{
            	   
            	 
            	 Spanned sp;
                 if(arrayList.get(position).getIsshiwu() == 1){
                	 
                 	 sp= Html.fromHtml(ChineseUtils.toConvert("共"+arrayList.get(position).getvGoods().size()+"件商品 合计：<font size=\"14\" color=#ff532b>¥"+arrayList.get(position).getOrdertmoney()+"</font>",DataHelper.getInstance(activity).getUserinfo().getLang()));
                 }else{

                 	 sp= Html.fromHtml(ChineseUtils.toConvert("共"+arrayList.get(position).getvGoods().size()+"件商品 合计：<font size=\"14\" color=#ff532b>¥"+arrayList.get(position).getOrdertmoney()+"</font>",DataHelper.getInstance(activity).getUserinfo().getLang()));
                 }
            	
            			
            holder.tv_price.setText(sp);
            String sta = "订单编号：";
            holder.tv_time.setText(ChineseUtils.toConvert(sta+arrayList.get(position).getOrderid(),DataHelper.getInstance(activity).getUserinfo().getLang()));
		    
            childadapterorder = new Adapter_Child_ListView_order(activity,arrayList.get(position).getvGoods(),options);
	        holder.tv_listview.setAdapter(childadapterorder);
	        ListViewUtils.setListViewHeightBasedOnChildren(holder.tv_listview, 0);
	        holder.tv_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int childposition, long id) {
					GameDetailJumpHelper.getInstance().startDetailActivity(activity,arrayList.get(position).getvGoods().get(childposition).pid, 111);
				}
			});
	        
	        holder.btn_detail.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
						Intent intent=new Intent();
						intent.putExtra("orderid", arrayList.get(position).getOrderid());
						intent.setClass(activity.getApplicationContext(), OrderDetailActivity.class);
						activity.startActivityForResult(intent, 111);
						activity.overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
			
				}
			});
            }
        }  
            //已关闭
            if(itemType==5){
            // Same binding as type 3 with the layout for closed orders.
            if (convertView == null) {
            	holder = new HolderView();
            	convertView = LayoutInflater.from(activity).inflate(R.layout.adapter_listview_order_closed, null);
            	holder.tv_time = (TextView) convertView.findViewById(R.id.lv_order_time);
    			holder.tv_price = (TextView) convertView.findViewById(R.id.lv_order_price);
    			holder.tv_listview = (ListView) convertView.findViewById(R.id.listView_order);
    			holder.btn_detail=(TextView)convertView.findViewById(R.id.tv_buy_detail);
	
    			convertView.setTag(holder);
    		}else{
    			holder = (HolderView) convertView.getTag();
    		}
            if (arrayList.size()==0){
            	
            }else{
           
            	 Spanned sp;
                 if(arrayList.get(position).getIsshiwu() == 1){
                	 
                 	 sp= Html.fromHtml(ChineseUtils.toConvert("共"+arrayList.get(position).getvGoods().size()+"件商品 合计：<font size=\"14\" color=#ff532b>¥"+arrayList.get(position).getOrdertmoney()+"</font>",DataHelper.getInstance(activity).getUserinfo().getLang()));
                 }else{

                 	 sp= Html.fromHtml(ChineseUtils.toConvert("共"+arrayList.get(position).getvGoods().size()+"件商品 合计：<font size=\"14\" color=#ff532b>¥"+arrayList.get(position).getOrdertmoney()+"</font>",DataHelper.getInstance(activity).getUserinfo().getLang()));
                 }
            	
            			
            holder.tv_price.setText(sp);
            String sta = "订单编号：";
            holder.tv_time.setText(ChineseUtils.toConvert(sta+arrayList.get(position).getOrderid(),DataHelper.getInstance(activity).getUserinfo().getLang()));
		    
            childadapterorder = new Adapter_Child_ListView_order(activity,arrayList.get(position).getvGoods(),options);
	        holder.tv_listview.setAdapter(childadapterorder);
	        ListViewUtils.setListViewHeightBasedOnChildren(holder.tv_listview, 0);
	        holder.tv_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int childposition, long id) {
					GameDetailJumpHelper.getInstance().startDetailActivity(activity, arrayList.get(position).getvGoods().get(childposition).pid, 111);
				}
			});
	        
	        holder.btn_detail.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
						Intent intent=new Intent();
						intent.putExtra("orderid", arrayList.get(position).getOrderid());
						intent.setClass(activity.getApplicationContext(), OrderDetailActivity.class);
						activity.startActivityForResult(intent, 111);
						activity.overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
			
				}
			});
            }
        }
            //激活码
            if(itemType==6){
            // This layout has only time and name views, so the price, goods and button holder
            // fields stay null for these rows.
            if (convertView == null) {
            	holder = new HolderView();
            	convertView = LayoutInflater.from(activity).inflate(R.layout.adapter_listview_order_actioncode, null);
            	holder.tv_time = (TextView) convertView.findViewById(R.id.lv_order_time);
    			holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);

    			convertView.setTag(holder);
    		}else{
    			holder = (HolderView) convertView.getTag();
    		}
            // The text comes from arrayCodeList at the same position, so a row with no matching
            // code entry is left without text.
            if (position >= arrayCodeList.size()){
            	
            }else{
            	  
                 // Time is set as given, and the name is converted to the user's language first.
                 holder.tv_time.setText(arrayCodeList.get(position).getTime());
                 holder.tv_name.setText(ChineseUtils.toConvert(arrayCodeList.get(position).getName(), DataHelper.getInstance(activity).getUserinfo().getLang()));
            }
            }

            //上传截图按钮
            if (null != holder) {
                // Looked up on every bind, for every type, because each layout may or may not
                // contain this view. A layout without it gives null, and the whole section is then
                // skipped.
                holder.btn_upload_screen_shot = (TextView) convertView.findViewById(R.id.tv_upload_screenshot);
            }
            if (null != holder && null != holder.btn_upload_screen_shot) {
                // The row's status value chooses the button state. With 1 the button is a
                // clickable orange upload button, with 2 it is a grey "uploaded" label, and any
                // other value hides it.
                int isactivityzt = arrayList.get(position).getIsactivityzt();
                // The old listener is cleared first, so a recycled row that now has status 2 or
                // another value no longer reacts to taps meant for an earlier order.
                holder.btn_upload_screen_shot.setOnClickListener(null);
                if (isactivityzt == 1) {
                    holder.btn_upload_screen_shot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Checked at tap time because the list may have changed since binding.
                            // The host activity must implement IOrderScreenshotHost to provide the
                            // helper.
                            if (position < 0 || position >= arrayList.size() || !(activity instanceof IOrderScreenshotHost)) return;
                            final IOrderScreenshotHost orderScreenshotHost = (IOrderScreenshotHost) activity;
                            final OrderUploadScreenshotHelper scSnapHelper = orderScreenshotHost.getScreenshotHelper();
                            final String orderID = arrayList.get(position).getOrderid();
                            // The picture chooser opens only when the host provides a helper and
                            // the order id is non-empty. After a successful upload, the host's
                            // freshMyOrderList is called to reload the orders.
                            if (null != scSnapHelper && null != orderID && !orderID.isEmpty()) {
                                scSnapHelper.showChoosePicDialog(orderID, new OrderUploadScreenshotHelper.OnSuccessOperateCallback() {
                                    @Override
                                    public void onSuccess() {
                                        //截图成功后, 刷新数据
                                        orderScreenshotHost.freshMyOrderList();
                                    }
                                });
                            }
                        }
                    });
                    // Visibility, color, text and background are all set again on each bind,
                    // because a recycled row may have shown another state.
                    holder.btn_upload_screen_shot.setVisibility(View.VISIBLE);
                    holder.btn_upload_screen_shot.setTextColor(Color.parseColor("#FFA229"));
                    holder.btn_upload_screen_shot.setText(R.string.upload_screenshot);
                    holder.btn_upload_screen_shot.setBackgroundResource(R.drawable.btn_code_c2c_sell);
                }  else if (isactivityzt == 2) {
                    // No listener is attached in this state, and the one from an earlier bind was
                    // already cleared above.
                    holder.btn_upload_screen_shot.setVisibility(View.VISIBLE);
                    holder.btn_upload_screen_shot.setTextColor(Color.parseColor("#676767"));
                    holder.btn_upload_screen_shot.setText(R.string.uploaded);
                    holder.btn_upload_screen_shot.setBackgroundResource(R.drawable.btn_btn_white);
                } else {
                    holder.btn_upload_screen_shot.setVisibility(View.GONE);
                }
            }

		}
		// For an itemType with no branch, convertView is returned as received, which is null for a
		// fresh row.
		return convertView;
	}


	
	}
