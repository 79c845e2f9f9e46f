/*
 * Binds a list of OrderGoodsData items to the rows of an order detail list, choosing one of four
 * row layouts from each item's item_type (0 to 3). getView inflates a row or reuses a recycled one
 * through a HolderView kept in the view's tag. It fills the common name, price, quantity and image
 * fields, then adds content for the row's type: shipping text for type 0, code, platform and
 * silent-activation controls for type 1, up to four label/value pairs for type 2, and a platform
 * tag for type 3. Taps leave the adapter in three ways: Message objects with what codes 2, 3 or 4
 * sent to the Handler given at construction, started activities, or the ClickListener set through
 * setClickListener. All rows share the backing list, the handler and the image options, and addAll
 * swaps the list and asks for a redraw.
 */
package com.galranix.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.OrderGoodsData;
import com.midazo.gamesstore.Data.UserInfo;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.AppWebActivity;
import com.midazo.gamesstore.home.CommonFunction;
import com.midazo.gamesstore.home.OrderDetailActivity;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Every click listener created here reads arrayList by position when it fires, not when it is
 * bound. If addAll swaps the list between bind and tap, the position is looked up in the new list.
 */
public class Adapter_ListView_orderDetail extends BaseAdapter {

	/**
	 * Starts as an empty list, and the one-argument constructor keeps it that way until addAll.
	 * getCount treats null as empty, but getItemViewType and getView index the list directly.
	 */
	private ArrayList<OrderGoodsData> arrayList = new ArrayList<>();
	private final Context context;
	/**
	 * Only the four-argument constructor sets this; with the one-argument constructor it stays
	 * null. Every Message built in getView is sent here.
	 */
	private Handler myHandler;
	/**
	 * Passed unchanged to every ImageLoader.displayImage call in getView. It is null when the
	 * one-argument constructor is used.
	 */
	private DisplayImageOptions options;
	/**
	 * When true, type-1 rows hide both code buttons and the silent-activation block. The check
	 * runs after all other type-1 visibility choices, so it overrides them.
	 */
	private boolean isExchangeGame = false;
	/**
	 * Leaves the handler and the image options unset. Rows come only from a later addAll.
	 */
	public Adapter_ListView_orderDetail(Context context) {
		this.context = context;
	}
	
	/**
	 * Keeps the caller's list by reference, so later edits by the caller appear once
	 * notifyDataSetChanged runs.
	 */
	public Adapter_ListView_orderDetail(Context context, Handler myHandler, ArrayList<OrderGoodsData> arrayList, DisplayImageOptions options) {
		this.context = context;
		this.arrayList = arrayList;
		this.options = options;
		this.myHandler = myHandler;
	}
	/**
	 * Replaces the reference instead of copying the items, then asks the attached list view to
	 * rebind. Passing null makes getCount return 0.
	 */
	public void addAll(ArrayList<OrderGoodsData> arrayList1){
		this.arrayList = arrayList1;
		notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		return arrayList == null ? 0 : arrayList.size();
	}

	@Override
	public int getViewTypeCount() {
		// Must cover every value item_type can hold. getView builds rows for types 0 to 3, which
		// matches this count of 4.
		return ItemType.ITEM_TYPE_MAX_COUNT;
	}

	@Override
	public int getItemViewType(int position) {
		// The type is stored on each item. For view recycling, BaseAdapter expects it to fall
		// between 0 and getViewTypeCount() minus 1.
		return arrayList.get(position).getItem_type();
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself, so ids are not stable across addAll or reordering.
		return position;
	}

	@Override
	public Object getItem(int position) {
		return arrayList.get(position);
	}
	/**
	 * Affects only type-1 rows, and only when they are next bound. It does not call
	 * notifyDataSetChanged itself.
	 */
	public void setExchangeGame(boolean isExchangeGame){
		this.isExchangeGame = isExchangeGame;
	}

	/**
	 * Returns the stored user's language code. It returns an empty string when there is no user or
	 * no language, so toConvert never gets null from here.
	 */
	private String getLang() {
		UserInfo userInfo = DataHelper.getInstance(context).getUserinfo();
		String lang = "";
		if (userInfo != null) {
			lang = userInfo.getLang();
		}
		if (lang == null) {
			lang = "";
		}
		return lang;
	}

	@SuppressLint("SetTextI18n")
	@Override
	public View getView(final int position, View view, ViewGroup parent) {
        HolderView holder = null;
		// The type picks both the layout to inflate and the holder fields to fill. A recycled view
		// always comes from a row of the same type, so its tag holds a holder built for that
		// layout.
		final int type = getItemViewType(position);
		// Type 0 is goods that ship, with shipping text, an optional time and a tracking button.
		if (type == 0) {
            if (view == null) {
                holder = new HolderView();
                view = LayoutInflater.from(context).inflate(R.layout.adapter_orderdetail_buy0, null);
                holder.tv_img = (ImageView) view.findViewById(R.id.iv_adapter_list_pic);
				holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
                holder.tv_price = (TextView) view.findViewById(R.id.tv_price);
                holder.tv_num = (TextView) view.findViewById(R.id.pop_num);
                holder.tv_kddetail = view.findViewById(R.id.kddetail);
                holder.tv_kdInfo = view.findViewById(R.id.kd_info);
                holder.tv_kdTime = view.findViewById(R.id.kd_time);
                holder.tv_pre_sale = view.findViewById(R.id.tv_pre_sale);
                view.setTag(holder);
            }else{
            	holder = (HolderView) view.getTag();
            }
			// Binding is skipped when the list is empty. In that case only a freshly inflated or
			// recycled shell is returned.
			if (arrayList.size() != 0) {
				holder.tv_num.setText("x "+arrayList.get(position).num);
				holder.tv_name.setText(ChineseUtils.toConvert(arrayList.get(position).name, getLang()));
				holder.tv_price.setText("¥ "+arrayList.get(position).price);

				// img is treated as a path and appended to a fixed image host. Unlike type 1,
				// there is no check for a full URL here.
				ImageLoader.getInstance().displayImage("https://img.midazo.com"+arrayList.get(position).img, holder.tv_img, options);
				holder.tv_kdInfo.setText(ChineseUtils.toConvert(arrayList.get(position).kdcontent, getLang()));
				// A missing time can arrive as the text "null" as well as empty, and either one
				// hides the time view. Otherwise the time is set and the view is shown again,
				// because a recycled row may have hidden it.
				if(TextUtils.isEmpty(arrayList.get(position).kdtime) || "null".equals(arrayList.get(position).kdtime)){
					holder.tv_kdTime.setVisibility(View.GONE);
                }else{
                	holder.tv_kdTime.setText(arrayList.get(position).kdtime);
                	holder.tv_kdTime.setVisibility(View.VISIBLE);
                }
				//订单详情的物流详情
				holder.tv_kddetail.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Sends what=4 with the item's id under the key json. The handler decides
						// what to show for the tracking tap.
						Message message=new Message();
						Bundle bundle =new Bundle();
						bundle.putString("json", arrayList.get(position).id);
						message.setData(bundle);
						message.what=4;
						myHandler.sendMessage(message);
					}
				});
				// The view is shown only when return_desc has text. The text is set either way, so
				// a recycled row never shows an older item's value.
				holder.tv_pre_sale.setVisibility(TextUtils.isEmpty(arrayList.get(position).return_desc)?View.GONE:View.VISIBLE);
				holder.tv_pre_sale.setText(arrayList.get(position).return_desc);

			}
		}
		// Type 1 is goods delivered as codes or account details. These rows have platform info,
		// fetch and copy buttons, and a silent-activation status line.
		if (type == 1) {
            if (view == null) {
                holder = new HolderView();
                view = LayoutInflater.from(context).inflate(R.layout.adapter_orderdetail_buy1, null);
                holder.tv_img = (ImageView) view.findViewById(R.id.iv_adapter_list_pic);
                holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
                holder.tv_price = (TextView) view.findViewById(R.id.tv_price);
                holder.tv_usePlat = (TextView) view.findViewById(R.id.tv_userPlat);
                holder.tv_num = (TextView) view.findViewById(R.id.pop_num);

                holder.tv_CDKeyLine = (TextView) view.findViewById(R.id.cdkeyline);
                holder.tv_CDKeyInfo = (TextView) view.findViewById(R.id.cdkeyinfo);
                holder.tv_CDKey = (TextView) view.findViewById(R.id.cdkey);
                holder.tv_CDKeyMore = (TextView) view.findViewById(R.id.cdkeymore);
                holder.ll_CDKeyCopy = (LinearLayout) view.findViewById(R.id.ll_cdkeycopy);
                holder.tv_cdkeycopy = (TextView) view.findViewById(R.id.tv_cdkeycopy);
                holder.tv_c2cSell = (TextView) view.findViewById(R.id.tv_c2c_sell);
                holder.tv_pre_sale = view.findViewById(R.id.tv_pre_sale);
                holder.ll_copy = (LinearLayout) view.findViewById(R.id.ll_copy);
                holder.ll_buyNot = view.findViewById(R.id.ll_buyNot);
                holder.ll_buyNotPlay = view.findViewById(R.id.ll_buyNotPlay);

                holder.tv_activeHelp = view.findViewById(R.id.tv_activeHelp);
                holder.tv_buyNot = view.findViewById(R.id.tv_buyNot);
                holder.rl_silenceAcitve = view.findViewById(R.id.rl_silenceAcitve);
                holder.iv_silenceImg = view.findViewById(R.id.iv_silenceImg);
                holder.tv_silenceAcitve = view.findViewById(R.id.tv_silenceAcitve);
                holder.tv_silenceActiveReulst = view.findViewById(R.id.tv_silenceActiveReulst);
                view.setTag(holder);
            }else{
            	holder = (HolderView) view.getTag();
            }
			if(holder == null){
				return view;
			}
			if (arrayList.size() != 0) {
				holder.tv_num.setText("x "+arrayList.get(position).num);
				holder.tv_name.setText(ChineseUtils.toConvert(arrayList.get(position).name, getLang()));
				holder.tv_price.setText("¥ "+arrayList.get(position).price);
                // An img that already contains the image host is used as given; any other,
                // including null, gets the host prepended. For example, a path /a.png becomes the
                // host followed by /a.png.
                if (arrayList.get(position).img!=null&&arrayList.get(position).img.contains("https://img.midazo.com"))
                    ImageLoader.getInstance().displayImage(arrayList.get(position).img, holder.tv_img, options);
                else
                    ImageLoader.getInstance().displayImage("https://img.midazo.com"+arrayList.get(position).img, holder.tv_img, options);

                // With platform data, the row shows the platform tag and vtitle and makes
                // ll_buyNot visible. Tapping ll_buyNotPlay opens vurl with a VIEW intent, and any
                // exception is swallowed, for example when no app handles the link.
                if (null != arrayList.get(position).getPlat()){
                    holder.tv_usePlat.setText(ChineseUtils.translate("使用平台："+arrayList.get(position).getPlat().getTagname()));
                    holder.tv_buyNot.setText(ChineseUtils.translate(arrayList.get(position).getPlat().getVtitle()));
                    holder.ll_buyNot.setVisibility(View.VISIBLE);
                    holder.ll_buyNotPlay.setOnClickListener(v->{
                        try {
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(arrayList.get(position).getPlat().getVurl()));
                            context.startActivity(intent);
                        }catch (Exception e){}
                    });
                }else {
                    if (null != holder.ll_buyNot)
                        holder.ll_buyNot.setVisibility(View.GONE);
                }
                // Opens AppWebActivity with the item's jihuo string under the key json. It is
                // wired whenever the view exists, whatever the item type.
                if (null != holder.tv_activeHelp)
                    holder.tv_activeHelp.setOnClickListener(v->{
                        Intent intent = new Intent(context, AppWebActivity.class);
                        intent.putExtra("json", arrayList.get(position).jihuo);
                        context.startActivity(intent);
                    });
				// The item's type string decides how the code area reads. Type 7 uses userinfo as
				// the line label and offers either an activation link or a done state; types 4 and
				// 5 show userinfo and username with no buttons; any other type shows a masked or a
				// real code.
				if("7".equals(arrayList.get(position).type)){
					if (null != holder.tv_CDKeyLine)
						holder.tv_CDKeyLine.setText(arrayList.get(position).userinfo);
					if (null != holder.ll_CDKeyCopy)
						holder.ll_CDKeyCopy.setVisibility(View.VISIBLE);
					if (null != holder.tv_CDKeyMore)
						holder.tv_CDKeyMore.setVisibility(View.VISIBLE);
					// The accent colour is reset first because a recycled row may still carry the
					// grey used for the done state.
					if(null != holder.tv_cdkeycopy)
						holder.tv_cdkeycopy.setTextColor(Color.parseColor("#ff532b"));

					// With no keystr, the more link is hidden. A non-empty ubgoodactionurl gives
					// an activation prompt; without one, the row shows the grey done text and
					// username in place of a code.
					if(TextUtils.isEmpty(arrayList.get(position).keystr)){
						if (null != holder.tv_CDKeyMore)
							holder.tv_CDKeyMore.setVisibility(View.GONE);
						if(!TextUtils.isEmpty(arrayList.get(position).ubgoodactionurl)){
							if(null!=holder.tv_cdkeycopy)
								holder.tv_cdkeycopy.setText("去激活");
							if(null!=holder.tv_CDKey)
								holder.tv_CDKey.setText("激活码未激活");
						}else{
							if(null!=holder.tv_cdkeycopy){
								holder.tv_cdkeycopy.setText("已激活");
								holder.tv_cdkeycopy.setTextColor(Color.parseColor("#999999"));
							}
							if(null!=holder.tv_CDKey)
								holder.tv_CDKey.setText(arrayList.get(position).username);
						}
					}else{
						// With a keystr, the code is shown as is, and ubgoodactionurl alone
						// decides between the activation prompt and the grey done state.
						if(null!=holder.tv_CDKey)
							holder.tv_CDKey.setText(arrayList.get(position).keystr);
						if(!TextUtils.isEmpty(arrayList.get(position).ubgoodactionurl)){
							if(null!=holder.tv_cdkeycopy)
								holder.tv_cdkeycopy.setText("去激活");
						}else{
							if(null!=holder.tv_cdkeycopy){
								holder.tv_cdkeycopy.setText("已激活");
								holder.tv_cdkeycopy.setTextColor(Color.parseColor("#999999"));
							}
						}
					}
				}else if("4".equals(arrayList.get(position).type) || "5".equals(arrayList.get(position).type)){
					// Types 4 and 5 show userinfo as the line label and username as the value, and
					// hide both the fetch button and the more link.
					if(null!=holder.tv_CDKeyLine)
						holder.tv_CDKeyLine.setText(arrayList.get(position).userinfo);
					if(null!=holder.tv_CDKey)
						holder.tv_CDKey.setText(arrayList.get(position).username);

					if (null != holder.ll_CDKeyCopy)
						holder.ll_CDKeyCopy.setVisibility(View.GONE);
					if (null != holder.tv_CDKeyMore)
						holder.tv_CDKeyMore.setVisibility(View.GONE);
				}else{
					// Every other type uses the fixed code label and starts with the fetch button
					// and more link visible, and the keystr check below then narrows them.
					if (null != holder.tv_CDKeyLine)
						holder.tv_CDKeyLine.setText("激活码：");
					if (null != holder.ll_CDKeyCopy)
						holder.ll_CDKeyCopy.setVisibility(View.VISIBLE);
					if (null != holder.tv_CDKeyMore)
						holder.tv_CDKeyMore.setVisibility(View.VISIBLE);

					// An empty keystr means the code has not been fetched. The row shows a masked
					// placeholder and the code_code button and hides ll_copy; a tap then sends
					// what=2 with cid.
					if (TextUtils.isEmpty(arrayList.get(position).keystr)) {
						if (null != holder.tv_CDKeyMore)
							holder.tv_CDKeyMore.setVisibility(View.GONE);
						if (null != holder.tv_CDKey)
							holder.tv_CDKey.setText("       ****************       ");

						if (null != holder.tv_cdkeycopy){
							holder.tv_cdkeycopy.setText(context.getResources().getString(R.string.code_code));
							holder.tv_cdkeycopy.setTextColor(Color.parseColor("#ff532b"));
							holder.tv_cdkeycopy.setVisibility(View.VISIBLE);
						}
						if (null != holder.ll_copy)
							holder.ll_copy.setVisibility(View.GONE);
					} else {
						// Once keystr is present, the fetch button gives way to ll_copy, which
						// sends what=3 with the position.
						if (null != holder.ll_CDKeyCopy)
							holder.ll_CDKeyCopy.setVisibility(View.GONE);
						if (null != holder.ll_copy)
							holder.ll_copy.setVisibility(View.VISIBLE);
						// keystr may hold several codes joined by the ##ali## separator, and only
						// the first is shown. For example, A##ali##B splits into A and B, so A is
						// displayed; a keystr with no separator yields itself.
						String[] s = {};
						if(arrayList.get(position).keystr != null){
							s = arrayList.get(position).keystr.split("\\#\\#ali\\#\\#");
						}
						String ks = "";
						if (s.length > 0) {
							ks = s[0];
						}
						if (null != holder.tv_CDKey)
							holder.tv_CDKey.setText(ks);
						// The more link ends up hidden whether there are one or several codes.
						try {
							if (s.length > 1) {
								if (null != holder.tv_CDKeyMore)
									holder.tv_CDKeyMore.setVisibility(View.GONE);
							} else {
								if (null != holder.tv_CDKeyMore)
									holder.tv_CDKeyMore.setVisibility(View.GONE);
							}
						} catch (NumberFormatException e) {
							e.printStackTrace();
						}
					}
				}

				// Logs a statistics event first. For type 7 with an action URL, it builds a URL
				// with Util.GetExternUrl from ubgoodactionurl and the user's token and opens
				// AppWebActivity for result with code 1212, which needs context to be an Activity.
				// For other types it sends what=2 with cid when keystr is empty, or what=3 with
				// the row position when a code exists.
				if (null != holder.ll_CDKeyCopy)
					holder.ll_CDKeyCopy.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							CommonFunction.sendStatisticsInfo(null, 1, "我的","我的商城订单","领取激活码","",0);
							if("7".equals(arrayList.get(position).type)){
								if(!TextUtils.isEmpty(arrayList.get(position).ubgoodactionurl)){
									String url = Util.GetExternUrl(arrayList.get(position).ubgoodactionurl, DataHelper.getInstance(context).getUserinfo().getToken());
									Intent intent = new Intent();
									intent.putExtra("json", url);
									intent.setClass(context, AppWebActivity.class);
									((Activity)context).startActivityForResult(intent,1212);
								}
							}else{
								if(TextUtils.isEmpty(arrayList.get(position).keystr)){
									Message message=new Message();
									Bundle bundle =new Bundle();
									bundle.putString("cid", arrayList.get(position).cid);
									message.setData(bundle);
									message.what=2;
									myHandler.sendMessage(message);
								}else {
									Message message=new Message();
									Bundle bundle =new Bundle();
									bundle.putInt("pos", position);
									message.setData(bundle);
									message.what=3;
									myHandler.sendMessage(message);
								}
							}
						}
					});
				if (null != holder.ll_copy)
					holder.ll_copy.setOnClickListener(v -> {
						CommonFunction.sendStatisticsInfo(null, 1, "我的","我的商城订单","领取激活码","",0);
						if("7".equals(arrayList.get(position).type)){
							if(!TextUtils.isEmpty(arrayList.get(position).ubgoodactionurl)){
								String url = Util.GetExternUrl(arrayList.get(position).ubgoodactionurl, DataHelper.getInstance(context).getUserinfo().getToken());
								Intent intent = new Intent();
								intent.putExtra("json", url);
								intent.setClass(context, AppWebActivity.class);
								((Activity)context).startActivityForResult(intent,1212);
							}
						}else{
							if(TextUtils.isEmpty(arrayList.get(position).keystr)){
								Message message=new Message();
								Bundle bundle =new Bundle();
								bundle.putString("cid", arrayList.get(position).cid);
								message.setData(bundle);
								message.what=2;
								myHandler.sendMessage(message);
							}else {
								Message message=new Message();
								Bundle bundle =new Bundle();
								bundle.putInt("pos", position);
								message.setData(bundle);
								message.what=3;
								myHandler.sendMessage(message);
							}
						}
					});
				// The info text is passed through ChineseUtils.translate before display, whereas
				// type 2 shows info unchanged.
				if (null != holder.tv_CDKeyInfo)
					holder.tv_CDKeyInfo.setText(ChineseUtils.translate(arrayList.get(position).info));
				// On type-1 rows tv_pre_sale is always hidden, even though its text is still set.
				if (null != holder.tv_pre_sale) {
					holder.tv_pre_sale.setVisibility(View.GONE);
					holder.tv_pre_sale.setText(arrayList.get(position).return_desc);
				}
				// A null, empty or "0" activestatus hides the silent-activation block. Any other
				// value shows it, and the switch below decides the label and action.
				if (arrayList.get(position).activestatus == null || arrayList.get(position).activestatus.isEmpty() || "0".equals(arrayList.get(position).activestatus)) {
					if (holder.rl_silenceAcitve != null) {
						holder.rl_silenceAcitve.setVisibility(View.GONE);
					}
				} else {
					if (holder.rl_silenceAcitve != null) {
						holder.rl_silenceAcitve.setVisibility(View.VISIBLE);

					}
					// The link is wired only when steamurl is present and cleared otherwise.
					if (arrayList.get(position).steamurl != null && !arrayList.get(position).steamurl.isEmpty()) {
						// The image and the label share one listener that opens steamurl in
						// AppWebActivity under the key json.
						View.OnClickListener click = v -> {
							Intent intent = new Intent(context, AppWebActivity.class);
							intent.putExtra("json", arrayList.get(position).steamurl);
							context.startActivity(intent);
						};
						if (holder.iv_silenceImg != null) {
							holder.iv_silenceImg.setOnClickListener(click);
						}
						if (holder.tv_silenceAcitve != null) {
							holder.tv_silenceAcitve.setOnClickListener(click);
						}
					} else {
						// Clearing the listeners stops a recycled row from opening the previous
						// item's link.
						if (holder.iv_silenceImg != null) {
							holder.iv_silenceImg.setOnClickListener(null);
						}
						if (holder.tv_silenceAcitve != null) {
							holder.tv_silenceAcitve.setOnClickListener(null);
						}
					}
					if (holder.tv_silenceActiveReulst != null) {
						// Status "1" leads to clickItem(..., 1) to start activation. Status "3"
						// leads to clickItem(..., 2) to retry after a failure. Status "2" is done
						// and its listener is cleared. Any other value hides the block.
						switch (arrayList.get(position).activestatus) {
							case "1":
								// Statuses 1, 2 and 3 hide the ll_buyNot block, so only the
								// activation status line offers an action.
								if(null != holder.ll_buyNot)
									holder.ll_buyNot.setVisibility(View.GONE);
								holder.tv_silenceActiveReulst.setText(ChineseUtils.translate("自动激活入库 >"));

								holder.tv_silenceActiveReulst.setTextColor(context.getResources().getColor(R.color.color_red_light));
								holder.tv_silenceActiveReulst.setOnClickListener(v -> {
									if (clickListener != null) {
										clickListener.clickItem(arrayList.get(position), position, 1);
									}
								});
								break;
							case "2":
								if(null != holder.ll_buyNot)
									holder.ll_buyNot.setVisibility(View.GONE);
								holder.tv_silenceActiveReulst.setText(ChineseUtils.translate("已激活入库"));
								holder.tv_silenceActiveReulst.setTextColor(context.getResources().getColor(R.color.dn_color_93));
								// The finished state drops the listener a recycled row may still
								// hold from status 1 or 3.
								holder.tv_silenceActiveReulst.setOnClickListener(null);
								break;
							case "3":
								if(null != holder.ll_buyNot)
									holder.ll_buyNot.setVisibility(View.GONE);
								holder.tv_silenceActiveReulst.setText(ChineseUtils.translate("激活失败，重新激活"));
								holder.tv_silenceActiveReulst.setTextColor(context.getResources().getColor(R.color.color_red_light));
								holder.tv_silenceActiveReulst.setOnClickListener(v -> {
									if (clickListener != null) {
										clickListener.clickItem(arrayList.get(position), position, 2);
									}
								});
								break;
							default:
								if (holder.rl_silenceAcitve != null) {
									holder.rl_silenceAcitve.setVisibility(View.GONE);
								}
								break;
						}
					}
				}
				// For classid 1 goods whose platform tag, lowercased, equals "steam", both code
				// buttons are hidden. This overrides the visibility chosen earlier in the bind.
				if ("1".equals(arrayList.get(position).classid)) {
					if (null != arrayList.get(position).getPlat() &&
							null != arrayList.get(position).getPlat().getTagname() &&
							"steam".equals(arrayList.get(position).getPlat().getTagname().toLowerCase())) {
						if (null != holder.ll_CDKeyCopy) {
							holder.ll_CDKeyCopy.setVisibility(View.GONE);
						}
						if (null != holder.ll_copy) {
							holder.ll_copy.setVisibility(View.GONE);
						}
					}
				}
				// Runs after every other type-1 visibility rule, so exchange rows never show code
				// actions or the activation block.
				if (isExchangeGame) {
					if (null != holder.ll_CDKeyCopy) {
						holder.ll_CDKeyCopy.setVisibility(View.GONE);
					}
					if (null != holder.ll_copy) {
						holder.ll_copy.setVisibility(View.GONE);
					}
					if (null != holder.rl_silenceAcitve) {
						holder.rl_silenceAcitve.setVisibility(View.GONE);
					}
				}
				// Applies only when the host context is OrderDetailActivity. It calls
				// getCanC2cSell on that activity, and then tv_c2cSell is hidden in every case.
				if(context instanceof OrderDetailActivity){
						((OrderDetailActivity)context).getCanC2cSell();
						if (null != holder.tv_c2cSell)
							holder.tv_c2cSell.setVisibility(View.GONE);
				}
			}
		}else if(type == 2){
            // Type 2 is a code made of up to four label:value pairs, shown in four fixed pairs of
            // label and value views.
            if (view == null) {
                holder = new HolderView();
                view = LayoutInflater.from(context).inflate(R.layout.adapter_orderdetail_buy2, null);
                holder.tv_img = view.findViewById(R.id.iv_adapter_list_pic);
                holder.tv_name = view.findViewById(R.id.tv_name);
                holder.tv_price = view.findViewById(R.id.tv_price);
                holder.tv_num = view.findViewById(R.id.pop_num);

                holder.tv_CDKeyInfo = view.findViewById(R.id.cdkeyinfo);
                holder.tv_pre_sale = view.findViewById(R.id.tv_pre_sale);

                holder.tv_CDKey1 = view.findViewById(R.id.cdkey1);
                holder.tv_CDKey2 = view.findViewById(R.id.cdkey2);
                holder.tv_CDKey3 = view.findViewById(R.id.cdkey3);
                holder.tv_CDKey4 = view.findViewById(R.id.cdkey4);
                holder.tv_CDKeyInfo1 = view.findViewById(R.id.cdkeyinfo1);
                holder.tv_CDKeyInfo2 = view.findViewById(R.id.cdkeyinfo2);
                holder.tv_CDKeyInfo3 = view.findViewById(R.id.cdkeyinfo3);
                holder.tv_CDKeyInfo4 = view.findViewById(R.id.cdkeyinfo4);
                holder.tv_CDKeyMore = view.findViewById(R.id.cdkeymore);
                holder.tv_cdkeycopy =view.findViewById(R.id.cdkeycopy);
                view.setTag(holder);
            }else{
            	holder = (HolderView) view.getTag();
            }
			if (arrayList.size() != 0) {
				holder.tv_num.setText("x "+arrayList.get(position).num);
				holder.tv_name.setText(ChineseUtils.toConvert(arrayList.get(position).name, getLang()));
				holder.tv_price.setText("¥"+arrayList.get(position).price);

				ImageLoader.getInstance().displayImage("https://img.midazo.com"+arrayList.get(position).img, holder.tv_img,options);

				// Split on the same separator as type 1, keeping only the first code. A null
				// keystr leaves the array empty, and ks becomes an empty string.
				String[] s = {};
				if(arrayList.get(position).keystr != null){
					s = arrayList.get(position).keystr.split("\\#\\#ali\\#\\#");
				}
				// More than one code hides the more link; with one code the link's visibility is
				// left as it was.
				if (s.length > 1) {
					holder.tv_CDKeyMore.setVisibility(View.GONE);
				}
				String ks = "";
				if (s.length > 0) {
					ks = s[0];
				}
				// The first code is split on commas into pairs, and each pair on a colon into
				// label and value. For example, a:1,b:2,c:3,d:4 fills four rows, a： with 1 through
				// d： with 4. A pair without a colon leaves its two views with their previous text,
				// and pairs past the fourth are ignored.
				String[] stringArray = ks.split(",");
				if(stringArray.length >= 4){
					holder.tv_CDKeyInfo1.setVisibility(View.VISIBLE);
					holder.tv_CDKey1.setVisibility(View.VISIBLE);
					holder.tv_CDKeyInfo2.setVisibility(View.VISIBLE);
					holder.tv_CDKey2.setVisibility(View.VISIBLE);
					holder.tv_CDKeyInfo3.setVisibility(View.VISIBLE);
					holder.tv_CDKey3.setVisibility(View.VISIBLE);
					holder.tv_CDKeyInfo4.setVisibility(View.VISIBLE);
					holder.tv_CDKey4.setVisibility(View.VISIBLE);
					String[] hjhFirst = stringArray[0].split("\\:");
					if(hjhFirst.length >= 2){
						holder.tv_CDKeyInfo1.setText(hjhFirst[0]+"：");
						holder.tv_CDKey1.setText(hjhFirst[1]);
					}
					String[] hjhSecond = stringArray[1].split("\\:");
					if(hjhSecond.length >= 2){
						holder.tv_CDKeyInfo2.setText(hjhSecond[0]+"：");
						holder.tv_CDKey2.setText(hjhSecond[1]);
					}
					String[] hjhThird = stringArray[2].split("\\:");
					if(hjhThird.length >= 2){
						holder.tv_CDKeyInfo3.setText(hjhThird[0]+"：");
						holder.tv_CDKey3.setText(hjhThird[1]);
					}
					String[] hjhFourth = stringArray[3].split("\\:");
					if(hjhFourth.length >= 2){
						holder.tv_CDKeyInfo4.setText(hjhFourth[0]+"：");
						holder.tv_CDKey4.setText(hjhFourth[1]);
					}
					
				}else{
					// With fewer than four pairs, all eight label and value views are hidden.
					holder.tv_CDKeyInfo1.setVisibility(View.GONE);
					holder.tv_CDKey1.setVisibility(View.GONE);
					holder.tv_CDKeyInfo2.setVisibility(View.GONE);
					holder.tv_CDKey2.setVisibility(View.GONE);
					holder.tv_CDKeyInfo3.setVisibility(View.GONE);
					holder.tv_CDKey3.setVisibility(View.GONE);
					holder.tv_CDKeyInfo4.setVisibility(View.GONE);
					holder.tv_CDKey4.setVisibility(View.GONE);
				}
				// The copy button always shows code_copy and sends what=3 with only the row
				// position in the bundle.
				holder.tv_cdkeycopy.setText(context.getResources().getString(R.string.code_copy));
				holder.tv_cdkeycopy.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Message message=new Message();
						Bundle bundle =new Bundle();
						bundle.putInt("pos", position);
						message.setData(bundle);
						message.what=3;
						myHandler.sendMessage(message);
					}
				});
				// info is shown as given, without translation.
				holder.tv_CDKeyInfo.setText(arrayList.get(position).info);
				// Shown only when return_desc has text, the same rule as type 0.
				holder.tv_pre_sale.setVisibility(TextUtils.isEmpty(arrayList.get(position).return_desc)?View.GONE:View.VISIBLE);
				holder.tv_pre_sale.setText(arrayList.get(position).return_desc);
			}
		}else if (type == 3) {
            // Type 3 is plain goods, with only a platform tag beyond the common fields.
            if (view == null) {
                holder = new HolderView();
                view = LayoutInflater.from(context).inflate(R.layout.adapter_orderdetail_buy, null);
                holder.tv_img = (ImageView) view.findViewById(R.id.iv_adapter_list_pic);
                holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
                holder.tv_price = (TextView) view.findViewById(R.id.tv_price);
                holder.tv_num = (TextView) view.findViewById(R.id.pop_num);
                holder.tv_usePlat = (TextView) view.findViewById(R.id.tv_userPlat);
                view.setTag(holder);
            }else{
            	holder = (HolderView) view.getTag();
            }
			if (arrayList.size() != 0) {
				holder.tv_num.setText("x "+arrayList.get(position).num);
				holder.tv_name.setText(ChineseUtils.toConvert(arrayList.get(position).name, getLang()));
				holder.tv_price.setText("¥"+arrayList.get(position).price);

                // The platform line is shown with the tag when platform data exists, and hidden
                // otherwise so a recycled row drops the old tag.
                if (null != arrayList.get(position).getPlat()){
                    holder.tv_usePlat.setText(ChineseUtils.translate("使用平台："+arrayList.get(position).getPlat().getTagname()));
                    holder.tv_usePlat.setVisibility(View.VISIBLE);
                }else {
                    holder.tv_usePlat.setVisibility(View.GONE);
                }
				ImageLoader.getInstance().displayImage("https://img.midazo.com"+arrayList.get(position).img, holder.tv_img, options);
			}
		}
		return view;
	}

	/**
	 * Caches one row's child views so a recycled row skips findViewById. Only the fields for the
	 * row's layout type are assigned; the others stay null, which is why type-1 binding checks
	 * most fields before use.
	 */
	public class HolderView {
		private TextView tv_usePlat;
		private ImageView tv_img;
        private ImageView iv_silenceImg;
        private TextView tv_name;
        private TextView tv_price;
        private TextView tv_num;
        private TextView tv_kddetail;
        private TextView tv_CDKeyInfo;
        private TextView tv_CDKey;
        private TextView tv_CDKeyMore;
        private TextView tv_activeHelp;

        private TextView tv_CDKey1;
        private TextView tv_CDKey2;
        private TextView tv_CDKey3;
        private TextView tv_CDKey4;
        private TextView tv_CDKeyInfo1;
        private TextView tv_CDKeyInfo2;
        private TextView tv_CDKeyInfo3;
        private TextView tv_CDKeyInfo4;
        private TextView tv_cdkeycopy;
        private TextView tv_CDKeyLine;
        private TextView tv_kdInfo;
        private TextView tv_kdTime;
        private TextView tv_silenceAcitve;
        private TextView tv_silenceActiveReulst;
        private TextView tv_pre_sale;
        private TextView tv_c2cSell;
        private LinearLayout ll_CDKeyCopy;
		private LinearLayout ll_copy;
		private LinearLayout ll_buyNot, ll_buyNotPlay;
		private TextView tv_buyNot;
		private RelativeLayout rl_silenceAcitve;
	}

    public class ItemType{
		/**
		 * Fixed number of row layouts, returned by getViewTypeCount. It has to grow if a new
		 * item_type value is added.
		 */
		public static final int ITEM_TYPE_MAX_COUNT = 4;
	}

    /**
     * Optional, and it stays null until setClickListener is called. While it is null, taps on the
     * activation status line do nothing.
     */
    private ClickListener clickListener;
    public void setClickListener(ClickListener callback){
        clickListener=callback;
    }

    /**
     * Called only from type-1 rows. pos is the position at bind time, and activeStatus carries the
     * code passed by the status branch that was tapped.
     */
    public interface ClickListener{
        void clickItem(OrderGoodsData goodsData, int pos, int activeStatus);
    }
}
