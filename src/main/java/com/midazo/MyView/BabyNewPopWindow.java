/*
 * Shows a bottom popup where the user picks one commodity of a GameProduct by attribute options
 * and a quantity, then reports the pick to a Handler and an OnItemClickListener. showAsDropDown
 * resolves a starting commodity, builds the option rows (a platform row first when commodities
 * carry a platform property, otherwise plain property rows) and calls refreshView. Chip taps
 * arrive in onClickTextView, which updates mSelectedOptions, then mCommodityId and the
 * goodsid/goodsotherid pair, and refreshView redraws price, stock and summary and posts a Message
 * with the current selection. onClick handles the quantity, close and confirm buttons, and a
 * downward swipe on the body, or on the scroll view while it is at its top, dismisses the popup.
 */
package com.midazo.MyView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.midazo.gamesstore.Data.game.GameCommodity;
import com.midazo.gamesstore.Data.game.GameProduct;
import com.midazo.gamesstore.Data.game.gamedetailrebuild.GamePropertiesListData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.BabyActivity;
import com.midazo.gamesstore.tool.GameCommodityUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Serves as its own dismiss listener (forwarded to the OnItemClickListener), click listener for
 * the buttons, and MarkClickListener receiving chip taps from every MyFlowLayout it builds.
 */
public class BabyNewPopWindow implements PopupWindow.OnDismissListener, View.OnClickListener,
		MyFlowLayout.MarkClickListener {

	/**
	 * Attribute id that marks a property as the platform; isPlatformProperty also accepts the
	 * attribute name "平台". It is also the platform group's key in mSelectedOptions, which
	 * getSelectedPlatformName reads.
	 */
	private static final String PLATFORM_ATTR_ID = "43";

	/**
	 * onClickOKPopNew fires only after confirm passes the stock and limit checks;
	 * onClosePopwindowNew fires from onDismiss and is also called directly by pop_del before it
	 * dismisses.
	 */
	public interface OnItemClickListener {
		void onClickOKPopNew();

		void onClosePopwindowNew();
	}

	private final Context mcontext;
	private LinearLayout ll_body;
	private ScrollView sv_all;
	private LinearLayout mOptionContainer;
	private LinearLayout mDynamicOptionContainer;
	private TextView textPrice;
	private TextView textNum;
	private TextView textChoose;
	private TextView textOldPrice;
	private TextView textZKPrice;
	private TextView textInfo1;
	private TextView textInfo2;
	private final LinearLayout mLlC2c;
	private final MyFlowLayout mFlC2c;
	private ImageView goodspic;
	private TextView pop_add;
	private TextView pop_reduce;
	private EditText pop_num;
	private TextView pop_ok;
	private ImageView pop_del;
	private LinearLayout ll_steamBuy;
	private TextView tv_buy_steam;
	
	/**
	 * Id of the current commodity when its type is "9", else ""; updateSteamBuyUi keeps it in step
	 * with the Steam buy row.
	 */
	private String steamBuyId = "";
	private OnItemClickListener listener;
	private final Handler myHandler;
	private PopupWindow popupWindow;
	/**
	 * Id of the selected commodity; refreshView and getGoods look the commodity up by it, and ""
	 * means nothing is selected. It survives between showAsDropDown calls, so reopening starts
	 * from the last pick.
	 */
	private String mCommodityId = "";
	private int productid = -1;
	/**
	 * goodsid and goodsotherid hold the first two numeric value ids of the selected non-platform
	 * options in row order, -1 when absent.
	 */
	private int goodsid = -1;
	private int goodnum = 1;
	private int goodsotherid = -1;
	private GameCommodity currentgoods = null; // 当前选中的商品
	private final DisplayImageOptions options;
	private final RequestOptions requestOptions;
	private final int ADDORREDUCE = 1;
	private int currrentid;
	/**
	 * When 2, commodities of type "6" cannot be confirmed.
	 */
	private  int isBuyOrCart = 0;
	private GameProduct currentGameProduct;
	/**
	 * Option groups in the order their rows were added; only groups with at least one value get
	 * here.
	 */
	private final List<OptionGroup> mOptionGroups = new ArrayList<>();
	/**
	 * Maps the flow id handed to each MyFlowLayout back to its group, so onClickTextView can tell
	 * which row was tapped.
	 */
	private final Map<Integer, OptionGroup> mOptionGroupByFlowId = new LinkedHashMap<>();
	/**
	 * Selected value per group attrKey; insertion order drives the summary text and the
	 * comma-joined name list used to find a commodity.
	 */
	private final Map<String, OptionValue> mSelectedOptions = new LinkedHashMap<>();

	/**
	 * valueId of the chosen platform value (the attribute value id, or its name when the id is
	 * empty); "" when no platform is chosen.
	 */
	private String mSelectedPlatformId = "";
	/**
	 * Restarts at 0 on every clearOptionGroups, so flow ids are unique only within one build of
	 * the rows.
	 */
	private int mNextFlowId = 0;

	/**
	 * Inflates the popup layout, looks up every view, wires the listeners and creates a
	 * full-width, wrap-height PopupWindow with a transparent background.
	 */
	public BabyNewPopWindow(Context mcontext, DisplayImageOptions options,
			Handler myHandler) {
		this.myHandler = myHandler;
		this.options = options;
		this.mcontext = mcontext;
		View popView = LayoutInflater.from(mcontext).inflate(
				R.layout.adapter_newpopwindow, null);
		requestOptions = new RequestOptions()
				.placeholder(R.drawable.error_172)
				.error(R.drawable.error_172);
		//findView...
		ll_body = popView.findViewById(R.id.ll_body);
		sv_all = popView.findViewById(R.id.sv_all);
		mOptionContainer = popView.findViewById(R.id.ll_option_container);
		mDynamicOptionContainer = popView.findViewById(R.id.ll_dynamic_option_container);
		textPrice = popView.findViewById(R.id.textviewprice);
		textNum = popView.findViewById(R.id.textviewnum);
		textChoose = popView.findViewById(R.id.textviewchoose);
		textOldPrice = popView.findViewById(R.id.oldprice);
		textZKPrice = popView.findViewById(R.id.zkprice);
		textInfo1 = popView.findViewById(R.id.textviewinfo1);
		textInfo2 = popView.findViewById(R.id.textviewinfo2);
		mLlC2c = popView.findViewById(R.id.ll_c2c);
		mFlC2c = popView.findViewById(R.id.mfl_c2c);
		goodspic = popView.findViewById(R.id.iv_adapter_grid_pic);
		pop_add = popView.findViewById(R.id.pop_add);
		pop_reduce = popView.findViewById(R.id.pop_reduce);
		pop_num = popView.findViewById(R.id.pop_num);
		pop_ok = popView.findViewById(R.id.pop_ok);
		pop_del = popView.findViewById(R.id.pop_del);
		// steam购买
		ll_steamBuy = popView.findViewById(R.id.ll_steamBuy);
		tv_buy_steam = popView.findViewById(R.id.tv_buy_steam);
		// 监听事件...
		// 监听edittext变化
		pop_num.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// An emptied field is put back to "1" with a toast; that setText runs this watcher
				// again with non-empty text.
				if (!TextUtils.isEmpty(s.toString())) {
					refreshView(1,"");
				} else {
					pop_num.setText("1");
					refreshView(1,"");
					GlobalToast.showToastShort("购买数量不能低于1件");
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int before, int count) {
			
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// A value that parses to zero or less, such as "0", is replaced by "1".
				String numStr = s.toString();
				if (!TextUtils.isEmpty(numStr) && NumberParseUtil.parseInt(numStr, 0) <= 0) {
					pop_num.setText("1");
					refreshView(1,"");
					GlobalToast.showToastShort("购买数量不能低于1件");
				}
			}
		});
		
		pop_add.setOnClickListener(this);
		pop_reduce.setOnClickListener(this);
		pop_ok.setOnClickListener(this);
		pop_del.setOnClickListener(this);
		popupWindow = new PopupWindow(popView, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
		popupWindow.setBackgroundDrawable(new ColorDrawable(0x0));
		popupWindow.setOnDismissListener(this);
		// The popup closes first; steamBuyNow runs only when the context is a BabyActivity, and
		// any exception from the cast or call is dropped.
		tv_buy_steam.setOnClickListener(v -> {
			popupWindow.dismiss();
			try {
				final Activity activity = (Activity) mcontext;
				if (activity instanceof BabyActivity) {
					((BabyActivity) activity).steamBuyNow(steamBuyId);
				}
			}catch (Exception ignored) {
			
			}
		});
		// Needs ll_body and sv_all from the lookups above.
		setupSwipeToDismiss();
	}
	
	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onDismiss() {
		if (listener != null)
			listener.onClosePopwindowNew();
	}
	
	@Override
	public void onClickTextView(int id, String title, int status) {
		OptionGroup group = mOptionGroupByFlowId.get(id);
		if (group == null) {
			return;
		}

		if (status == 0) {
			mSelectedOptions.remove(group.attrKey);
			// Deselecting the platform clears every group, its row views and all selections, and
			// drops the current commodity, leaving the popup with no option rows.
			if (group.platform) {
				mSelectedPlatformId = "";
				clearOptionGroups();
				currentgoods = null;
				mCommodityId = "";
				goodsid = -1;
				goodsotherid = -1;
				updateSteamBuyUi(null);
				refreshView(-1, "");
			} else {
				updateSelectedCommodity();
			}
			return;
		}

		// Chip text is matched against the group's values by name, directly or after conversion to
		// simplified Chinese.
		OptionValue selectedValue = findOptionValue(group, title);
		if (selectedValue == null) {
			return;
		}

		mSelectedOptions.put(group.attrKey, selectedValue);
		if (group.platform) {
			mSelectedPlatformId = safeString(selectedValue.valueId);
			// Looked up before the rebuild, while mSelectedOptions still holds the old choices
			// plus the new platform, so a commodity with the same other options on the new
			// platform is preferred over the platform's first one.
			GameCommodity platformCommodity = findInitialCommodityForPlatform(mSelectedPlatformId);
			// The rebuild clears mSelectedOptions, including the put above, then reselects the
			// platform from platformCommodity, or by this value name when that commodity has no
			// platform property.
			buildDynamicOptionGroups(platformCommodity, selectedValue.valueName);
			currentgoods = platformCommodity;
			mCommodityId = platformCommodity == null ? "" : safeString(platformCommodity.getId());
			updateLegacySelectedIds();
			updateSteamBuyUi(currentgoods);
			refreshView(-1, "");
		} else {
			updateSelectedCommodity();
		}
	}

	/**
	 * Looks the commodity up fresh from currentGameProduct by mCommodityId rather than returning
	 * currentgoods.
	 */
	public GameCommodity getGoods() {
		if (currentGameProduct == null) {
			return null;
		}
		return GameCommodityUtil.findCommodityById(currentGameProduct, mCommodityId);
	}
	
	/**
	 * Callers pass -1 or 1 and ""; both parameters are overwritten from the commodity when one is
	 * selected. The parameter goodsid shadows the field, so the Bundle carries the commodity id
	 * under "goodsid" and the field under "sgoodsid".
	 */
	public void refreshView(int goodsid, String goodsname) {
		if (currentGameProduct == null) {
			return;
		}
		// Parsed from the commodity status and sent as "sgoodsstatus"; stays 1 when nothing is
		// selected.
		int mideedid = 1;
		String priceshow = "";
		String oldprice = "";
		String zkprice = "0";
		currentgoods = GameCommodityUtil.findCommodityById(currentGameProduct, mCommodityId);
		if (currentgoods != null) {
			try {
				mideedid = NumberParseUtil.parseInt(currentgoods.getStatus(), 0);
			} catch (Exception ignored) {
			}
			textPrice.setText("¥" + currentgoods.getCouponPrice());
			priceshow = currentgoods.getCouponPrice();
			goodsname = currentgoods.getName();
			oldprice = currentgoods.getOldPrice();
			zkprice = currentgoods.getDiscount();
			// An empty discount becomes "0%", the value that hides the old price and discount
			// below.
			if (TextUtils.isEmpty(zkprice)){
				zkprice = "0%";
			}
			textNum.setText("库存：" + currentgoods.getNum());
			// Stock "0" shows the sold-out state unless the status is "3"; confirm applies the
			// same test.
			if ("0".equals(currentgoods.getNum()) && !"3".equals(currentgoods.getStatus())) {
				pop_ok.setText("已售罄");
				pop_ok.setBackgroundResource(R.drawable.yuanjiao_gray);
			} else {
				pop_ok.setText(R.string.pop_ok);
				pop_ok.setBackgroundResource(R.drawable.yuanjiao_red);
			}
			// Runs after the sold-out check, so for type "6" in cart mode this text replaces the
			// sold-out text.
			if (isBuyOrCart == 2 && "6".equals(currentgoods.getType())){ //代购商品加入购物车
				pop_ok.setText("代购商品无法加入购物车");
				pop_ok.setBackgroundResource(R.drawable.yuanjiao_gray);
			}
			// With no discount both views are hidden, though their text is still filled.
			if ("0%".equals(zkprice)) {
				textOldPrice.setVisibility(View.GONE);
				textZKPrice.setVisibility(View.GONE);
				textOldPrice.setText("¥" + oldprice);
				textOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
				textZKPrice.setText("-" + zkprice);
			} else {
				textOldPrice.setVisibility(View.VISIBLE);
				textZKPrice.setVisibility(View.VISIBLE);
				textOldPrice.setText("¥" + oldprice);
				textOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
				textZKPrice.setText("-" + zkprice);
				// Equal coupon and old prices hide both views even when a discount is present.
				if (TextUtils.equals(currentgoods.getCouponPrice(),currentgoods.getOldPrice())){
					textOldPrice.setVisibility(View.GONE);
					textZKPrice.setVisibility(View.GONE);
				}
			}
			// 未公布的处理
			if (currentgoods.getFree() == 2) {
				// Replaces the coupon price that was written above.
				textPrice.setText("未公布");
			}
			// Only the first two info lines are shown; with one line the second view is hidden.
			if (currentgoods.getInfo() != null && !currentgoods.getInfo().isEmpty()) {
				if (currentgoods.getInfo().size() == 1) {
					textInfo1.setText(currentgoods.getInfo().get(0));
					textInfo1.setVisibility(View.VISIBLE);
					textInfo2.setVisibility(View.GONE);
				} else {
					textInfo1.setText(currentgoods.getInfo().get(0));
					textInfo2.setText(currentgoods.getInfo().get(1));
					textInfo1.setVisibility(View.VISIBLE);
					textInfo2.setVisibility(View.VISIBLE);
				}
			} else {
				textInfo1.setVisibility(View.GONE);
				textInfo2.setVisibility(View.GONE);
			}
			textChoose.setText(buildSelectedSummary());
			try {
				// Writes the parameter goodsid, not the field, so the "goodsid" key gets the
				// commodity id.
				goodsid = NumberParseUtil.parseInt(currentgoods.getId(), 0);
			} catch (Exception ignored) {
			}
			Glide.with(mcontext).load(currentgoods.getWideImage()).apply(requestOptions).into(goodspic);
		} else {
			textPrice.setText("");
			textNum.setText("库存：");
			textChoose.setText(buildSelectedSummary());
			textOldPrice.setVisibility(View.GONE);
			textZKPrice.setVisibility(View.GONE);
			textInfo1.setVisibility(View.GONE);
			textInfo2.setVisibility(View.GONE);
		}
		// steam购买入口
		updateSteamBuyUi(currentgoods);
		// C2C
		mLlC2c.setVisibility(View.GONE);
		// The field's current quantity goes out as "goodnum".
		goodnum = NumberParseUtil.parseInt(pop_num.getText().toString(), 0);
		// The message (what 10) carries product id, price, names, both id pairs, quantity, status,
		// old price, discount and platform name; it is sent on every refresh, including quantity
		// edits.
		Message mgs = new Message();
		Bundle bd = new Bundle();
		bd.putInt("productid", productid);
		bd.putString("price", priceshow);
		bd.putInt("goodsid", goodsid);
		bd.putString("goodsname", goodsname);
		bd.putInt("sgoodsid", this.goodsid);
		bd.putInt("sgoodsotherid", this.goodsotherid);
		bd.putInt("goodnum", goodnum);
		bd.putInt("sgoodsstatus", mideedid);
		bd.putString("oldprice", oldprice);
		bd.putString("zkprice", zkprice);
		bd.putString("productname", getSelectedPlatformName());
		mgs.setData(bd);
		mgs.what = 10;
		myHandler.sendMessage(mgs);
	}
	
	/**
	 * currentGameProduct and productid are stored even when the product is null, but then nothing
	 * is built or shown. The steps must run in this order: resolve and store mCommodityId, build
	 * rows (which may replace mCommodityId), then refresh.
	 */
	public void showAsDropDown(View parent, int currrentid, GameProduct currentGameProduct,
			String goodsname, int goodsid, int goodsotherid, int isBuyOrCart) {
		this.currrentid = currrentid;
		this.currentGameProduct = currentGameProduct;
		this.isBuyOrCart = isBuyOrCart;
		productid = currrentid;
		if (currentGameProduct == null) {
			return;
		}
		this.goodsid = goodsid;
		this.goodsotherid = goodsotherid;
		// Tries the retained mCommodityId first, then the two ids, then goodsname, then the
		// product default, then the first commodity.
		GameCommodity initialCommodity = resolveInitialCommodity(goodsid, goodsotherid, goodsname);
		String imgUrl = "";
		if (initialCommodity != null) {
			mCommodityId = safeString(initialCommodity.getId());
			imgUrl = initialCommodity.getWideImage();
		}
		// Without an image on the starting commodity, the product's default commodity image is
		// loaded instead.
		if (TextUtils.isEmpty(imgUrl)) {
			GameCommodity defaultCommodity = GameCommodityUtil.findCommodityById(currentGameProduct,
					currentGameProduct.getDefaultCommodityId());
			if (defaultCommodity != null) {
				Glide.with(mcontext).load(defaultCommodity.getWideImage()).apply(requestOptions).into(goodspic);
			}
		} else {
			Glide.with(mcontext).load(imgUrl).apply(requestOptions).into(goodspic);
		}
		currentgoods = getGoods();
		// If the starting commodity does not match the chosen platform, this call replaces
		// mCommodityId with that platform's first commodity.
		buildDynamicOptionGroups(initialCommodity, goodsname);
		refreshView(-1,"");
		popupWindow.setBackgroundDrawable(new ColorDrawable(0x0));
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		// update() is skipped on API level 24 only.
		if (Build.VERSION.SDK_INT != 24){
			popupWindow.update();
		}
		// Shown at the bottom of the window holding parent, with no offset.
		popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
	}
	
	/**
	 * Dismissing also triggers onDismiss and so onClosePopwindowNew.
	 */
	public void dissmiss() {
		popupWindow.dismiss();
	}

	/**
	 * The platform is chosen from the commodity's platform property, then by commodityName, then
	 * as the first value; the commodity is then swapped for the platform's first if it does not
	 * match. For commodities A (PC, Standard), B (PC, Deluxe) and C (PS, Standard) with C given,
	 * PS is chosen and one row with only Standard follows, preselected.
	 */
	private void buildDynamicOptionGroups(GameCommodity selectedCommodity, String commodityName) {
		clearOptionGroups();
		if (currentGameProduct == null || mDynamicOptionContainer == null) {
			return;
		}

		OptionGroup platformGroup = buildPlatformGroup();
		// No commodity with a platform property leads to rows built across all commodities.
		if (platformGroup == null || platformGroup.values.isEmpty()) {
			buildFallbackOptionGroups(selectedCommodity);
			return;
		}

		addOptionGroupView(platformGroup);
		GamePropertiesListData selectedPlatform = findPlatformProperty(selectedCommodity);
		OptionValue selectedPlatformValue = findOptionValueByProperty(platformGroup, selectedPlatform);
		if (selectedPlatformValue == null && !TextUtils.isEmpty(commodityName)) {
			selectedPlatformValue = findOptionValue(platformGroup, commodityName);
		}
		if (selectedPlatformValue == null && !platformGroup.values.isEmpty()) {
			selectedPlatformValue = platformGroup.values.get(0);
		}
		if (selectedPlatformValue == null) {
			return;
		}

		mSelectedPlatformId = safeString(selectedPlatformValue.valueId);
		mSelectedOptions.put(platformGroup.attrKey, selectedPlatformValue);
		setSelectedOption(platformGroup, selectedPlatformValue);

		GameCommodity platformSelectedCommodity = selectedCommodity;
		// Only mCommodityId is updated here; currentgoods is refreshed later by refreshView.
		if (platformSelectedCommodity == null || !commodityMatchesPlatform(platformSelectedCommodity, mSelectedPlatformId)) {
			platformSelectedCommodity = findFirstCommodityForPlatform(mSelectedPlatformId);
			if (platformSelectedCommodity != null) {
				mCommodityId = safeString(platformSelectedCommodity.getId());
			}
		}

		// Only valid commodities on the chosen platform contribute values, so every row offers
		// only choices that exist on that platform.
		List<OptionGroup> propertyGroups = buildPropertyGroupsForPlatform(mSelectedPlatformId);
		for (OptionGroup group : propertyGroups) {
			addOptionGroupView(group);
			GamePropertiesListData propertiesListData = findPropertyByKey(platformSelectedCommodity, group.attrKey);
			OptionValue optionValue = findOptionValueByProperty(group, propertiesListData);
			if (optionValue != null) {
				mSelectedOptions.put(group.attrKey, optionValue);
				setSelectedOption(group, optionValue);
			}
		}

		// Must follow the selections so goodsid/goodsotherid reflect the preselected values.
		updateLegacySelectedIds();
		updateSteamBuyUi(platformSelectedCommodity);
	}

	/**
	 * Resets all option state and removes every row view, platform row included.
	 */
	private void clearOptionGroups() {
		mOptionGroups.clear();
		mOptionGroupByFlowId.clear();
		mSelectedOptions.clear();
		mNextFlowId = 0;
		if (mDynamicOptionContainer != null) {
			mDynamicOptionContainer.removeAllViews();
		}
	}

	/**
	 * With no commodity given, the product's first commodity is used and its id becomes
	 * mCommodityId; its values preselect the rows.
	 */
	private void buildFallbackOptionGroups(GameCommodity selectedCommodity) {
		if (selectedCommodity == null) {
			selectedCommodity = GameCommodityUtil.findFirstCommodity(currentGameProduct);
			if (selectedCommodity != null) {
				mCommodityId = safeString(selectedCommodity.getId());
			}
		}
		List<OptionGroup> optionGroups = buildPropertyGroupsForPlatform(null);
		for (OptionGroup group : optionGroups) {
			addOptionGroupView(group);
			GamePropertiesListData propertiesListData = findPropertyByKey(selectedCommodity, group.attrKey);
			OptionValue optionValue = findOptionValueByProperty(group, propertiesListData);
			if (optionValue != null) {
				mSelectedOptions.put(group.attrKey, optionValue);
				setSelectedOption(group, optionValue);
			}
		}
		updateLegacySelectedIds();
		updateSteamBuyUi(selectedCommodity);
	}

	/**
	 * One value per distinct platform attribute value across valid commodities, in commodity
	 * order. The group can come back with no values, which callers treat as having no platform;
	 * its flow id is still used up.
	 */
	private OptionGroup buildPlatformGroup() {
		if (currentGameProduct == null || currentGameProduct.getCommodities() == null
				|| currentGameProduct.getCommodities().isEmpty()) {
			return null;
		}
		OptionGroup group = new OptionGroup();
		group.flowId = nextFlowId();
		group.attrKey = PLATFORM_ATTR_ID;
		group.title = getPlatformTitle();
		group.platform = true;
		Set<String> values = new LinkedHashSet<>();
		for (GameCommodity commodity : currentGameProduct.getCommodities()) {
			if (!isCommodityValid(commodity)) {
				continue;
			}
			// Commodities without a platform property add no value here.
			GamePropertiesListData platformProperty = findPlatformProperty(commodity);
			if (platformProperty == null) {
				continue;
			}
			String valueKey = buildOptionKey(platformProperty);
			// Keys look like "5_PC" for attribute id "5", empty value id and name "PC", so repeats
			// of the same value are skipped.
			if (!values.add(valueKey)) {
				continue;
			}
			OptionValue optionValue = new OptionValue();
			// The name stands in as the id when the value id is empty, the same rule
			// commodityMatchesPlatform uses, so ids compare equal.
			optionValue.valueId = !TextUtils.isEmpty(platformProperty.getAttrValueId())
					? platformProperty.getAttrValueId() : platformProperty.getAttrValueName();
			optionValue.valueName = platformProperty.getAttrValueName();
			group.values.add(optionValue);
		}
		return group;
	}

	/**
	 * Groups are keyed by attribute id (or name) in the order first seen; each value appears once,
	 * matched by id or name. A null or empty platformId takes every valid commodity.
	 */
	private List<OptionGroup> buildPropertyGroupsForPlatform(String platformId) {
		Map<String, OptionGroup> attrGroups = new LinkedHashMap<>();
		if (currentGameProduct == null || currentGameProduct.getCommodities() == null) {
			return new ArrayList<>();
		}
		for (GameCommodity commodity : currentGameProduct.getCommodities()) {
			if (!isCommodityValid(commodity)) {
				continue;
			}
			if (!TextUtils.isEmpty(platformId) && !commodityMatchesPlatform(commodity, platformId)) {
				continue;
			}
			for (GamePropertiesListData propertiesListData : commodity.getPropertiesList()) {
				if (propertiesListData == null || isPlatformProperty(propertiesListData)) {
					continue;
				}
				String attrKey = getAttrKey(propertiesListData);
				if (TextUtils.isEmpty(attrKey)) {
					continue;
				}
				OptionGroup group = attrGroups.get(attrKey);
				if (group == null) {
					group = new OptionGroup();
					group.flowId = nextFlowId();
					group.attrKey = attrKey;
					// A group without an attribute name takes pop_egame when it is the first group
					// made and pop_setting otherwise.
					group.title = !TextUtils.isEmpty(propertiesListData.getAttrName())
							? propertiesListData.getAttrName() : getFallbackTitle(attrGroups.size());
					attrGroups.put(attrKey, group);
				}
				if (containsOptionValue(group, propertiesListData)) {
					continue;
				}
				OptionValue optionValue = new OptionValue();
				optionValue.valueId = propertiesListData.getAttrValueId();
				optionValue.valueName = propertiesListData.getAttrValueName();
				group.values.add(optionValue);
			}
		}
		return new ArrayList<>(attrGroups.values());
	}

	/**
	 * Empty groups get no row and are not registered, so they never appear in mOptionGroups or the
	 * flow-id map. A group counts as shown only after this call.
	 */
	private void addOptionGroupView(OptionGroup group) {
		if (group == null || group.values.isEmpty() || mDynamicOptionContainer == null) {
			return;
		}
		View itemView = LayoutInflater.from(mcontext).inflate(R.layout.item_baby_pop_option_group,
				mDynamicOptionContainer, false);
		TextView titleView = itemView.findViewById(R.id.tv_title);
		MyFlowLayout flowLayout = itemView.findViewById(R.id.flow_layout);
		titleView.setText(ChineseUtils.translate(group.title));
		flowLayout.setOnItemClickListener(this);
		// Chip order equals the order of group.values, which setSelectedOption relies on to turn a
		// value into a chip index.
		List<String> titles = new ArrayList<>();
		for (OptionValue optionValue : group.values) {
			titles.add(optionValue.valueName);
		}
		flowLayout.setData(group.flowId, titles, null, mcontext, 12, 10, 5, 10, 5,
				10, 5, 10, 5);
		group.flowLayout = flowLayout;
		mOptionGroups.add(group);
		mOptionGroupByFlowId.put(group.flowId, group);
		mDynamicOptionContainer.addView(itemView);
	}

	/**
	 * Marks the chip at the value's index; matching is by non-empty id, else by name.
	 */
	private void setSelectedOption(OptionGroup group, OptionValue optionValue) {
		if (group == null || group.flowLayout == null || optionValue == null) {
			return;
		}
		for (int index = 0; index < group.values.size(); index++) {
			if (isSameValue(group.values.get(index), optionValue)) {
				group.flowLayout.setSelectView(index);
				return;
			}
		}
	}

	/**
	 * Reached when a non-platform chip changes; an unmatched choice falls back to the platform's
	 * first commodity.
	 */
	private void updateSelectedCommodity() {
		GameCommodity selectedCommodity = findCommodityBySelectedOptions();
		currentgoods = selectedCommodity;
		mCommodityId = selectedCommodity == null ? "" : safeString(selectedCommodity.getId());
		updateLegacySelectedIds();
		updateSteamBuyUi(selectedCommodity);
		refreshView(-1, "");
	}

	/**
	 * Joins selected value names in mSelectedOptions order, platform included, e.g. "PC,Deluxe",
	 * and lets GameCommodityUtil map them to a commodity id. A result off the selected platform,
	 * or none, is replaced by the platform's first commodity.
	 */
	private GameCommodity findCommodityBySelectedOptions() {
		if (currentGameProduct == null) {
			return null;
		}
		List<String> valueNames = new ArrayList<>();
		for (OptionValue optionValue : mSelectedOptions.values()) {
			if (optionValue != null && !TextUtils.isEmpty(optionValue.valueName)) {
				valueNames.add(optionValue.valueName);
			}
		}
		// With nothing selected the platform's first commodity, or the product's first, is
		// returned.
		if (valueNames.isEmpty()) {
			return findFirstCommodityForPlatform(mSelectedPlatformId);
		}
		String commodityId = GameCommodityUtil.findCommodityIdBySkuValueNames(currentGameProduct,
				TextUtils.join(",", valueNames));
		GameCommodity commodity = GameCommodityUtil.findCommodityById(currentGameProduct, commodityId);
		if (commodity == null || (!TextUtils.isEmpty(mSelectedPlatformId)
				&& !commodityMatchesPlatform(commodity, mSelectedPlatformId))) {
			commodity = findFirstCommodityForPlatform(mSelectedPlatformId);
		}
		return commodity;
	}

	/**
	 * The fallback order matters: a retained pick wins over the ids passed in, and goodsname is
	 * matched as a platform name.
	 */
	private GameCommodity resolveInitialCommodity(int goodsid, int goodsotherid, String goodsname) {
		if (currentGameProduct == null) {
			return null;
		}
		GameCommodity selectedCommodity = GameCommodityUtil.findCommodityById(currentGameProduct, mCommodityId);
		if (selectedCommodity != null) {
			return selectedCommodity;
		}
		List<String> attrIds = new ArrayList<>();
		if (goodsid > 0) {
			attrIds.add(String.valueOf(goodsid));
		}
		if (goodsotherid > 0) {
			attrIds.add(String.valueOf(goodsotherid));
		}
		if (!attrIds.isEmpty()) {
			GameCommodity commodity = findCommodityByAttrValueIds(attrIds);
			if (commodity != null) {
				return commodity;
			}
		}
		if (!TextUtils.isEmpty(goodsname)) {
			GameCommodity commodity = findFirstCommodityForPlatformName(goodsname);
			if (commodity != null) {
				return commodity;
			}
		}
		GameCommodity defaultCommodity = GameCommodityUtil.findCommodityById(currentGameProduct,
				currentGameProduct.getDefaultCommodityId());
		return defaultCommodity != null ? defaultCommodity : GameCommodityUtil.findFirstCommodity(currentGameProduct);
	}

	/**
	 * Returns the first valid commodity whose value ids include every target id. For goodsid 101
	 * and goodsotherid 0 the target is just {"101"}, so any commodity carrying 101 matches.
	 */
	private GameCommodity findCommodityByAttrValueIds(List<String> attrValueIds) {
		if (currentGameProduct == null || currentGameProduct.getCommodities() == null) {
			return null;
		}
		if (attrValueIds == null || attrValueIds.isEmpty()) {
			return null;
		}
		Set<String> targetIds = new LinkedHashSet<>(attrValueIds);
		for (GameCommodity commodity : currentGameProduct.getCommodities()) {
			if (!isCommodityValid(commodity)) {
				continue;
			}
			Set<String> currentIds = new LinkedHashSet<>();
			for (GamePropertiesListData propertiesListData : commodity.getPropertiesList()) {
				if (propertiesListData == null || TextUtils.isEmpty(propertiesListData.getAttrValueId())) {
					continue;
				}
				currentIds.add(propertiesListData.getAttrValueId());
			}
			if (currentIds.containsAll(targetIds)) {
				return commodity;
			}
		}
		return null;
	}

	/**
	 * Keeps the current selection when it already fits platformId.
	 */
	private GameCommodity findInitialCommodityForPlatform(String platformId) {
		GameCommodity selectedCommodity = findCommodityBySelectedOptions();
		if (selectedCommodity != null && commodityMatchesPlatform(selectedCommodity, platformId)) {
			return selectedCommodity;
		}
		return findFirstCommodityForPlatform(platformId);
	}

	/**
	 * When platformId is empty or nothing matches, falls back to the product's first commodity,
	 * which may be on another platform.
	 */
	private GameCommodity findFirstCommodityForPlatform(String platformId) {
		if (currentGameProduct == null || currentGameProduct.getCommodities() == null
				|| TextUtils.isEmpty(platformId)) {
			return GameCommodityUtil.findFirstCommodity(currentGameProduct);
		}
		for (GameCommodity commodity : currentGameProduct.getCommodities()) {
			if (!isCommodityValid(commodity) || !commodityMatchesPlatform(commodity, platformId)) {
				continue;
			}
			return commodity;
		}
		return GameCommodityUtil.findFirstCommodity(currentGameProduct);
	}

	/**
	 * Matches the platform value name directly or after both sides are converted to simplified
	 * Chinese; null when nothing matches.
	 */
	private GameCommodity findFirstCommodityForPlatformName(String platformName) {
		if (currentGameProduct == null || currentGameProduct.getCommodities() == null
				|| TextUtils.isEmpty(platformName)) {
			return null;
		}
		String platformSimplifiedName = ChineseUtils.toSimplified(platformName);
		for (GameCommodity commodity : currentGameProduct.getCommodities()) {
			GamePropertiesListData platformProperty = findPlatformProperty(commodity);
			if (platformProperty == null || TextUtils.isEmpty(platformProperty.getAttrValueName())) {
				continue;
			}
			if (TextUtils.equals(platformProperty.getAttrValueName(), platformName)
					|| TextUtils.equals(ChineseUtils.toSimplified(platformProperty.getAttrValueName()), platformSimplifiedName)) {
				return commodity;
			}
		}
		return null;
	}

	/**
	 * Walks rows in display order, skipping the platform, and stops once two ids are found. With
	 * rows Edition (id "101") and Region (id "205") the result is goodsid 101 and goodsotherid
	 * 205; values with empty ids are skipped.
	 */
	private void updateLegacySelectedIds() {
		goodsid = -1;
		goodsotherid = -1;
		int legacyIndex = 0;
		for (OptionGroup group : mOptionGroups) {
			if (group.platform) {
				continue;
			}
			OptionValue selectedValue = mSelectedOptions.get(group.attrKey);
			if (selectedValue == null || TextUtils.isEmpty(selectedValue.valueId)) {
				continue;
			}
			int selectedId;
			try {
				selectedId = NumberParseUtil.parseInt(selectedValue.valueId, 0);
			} catch (NumberFormatException ignored) {
				continue;
			}
			if (legacyIndex == 0) {
				goodsid = selectedId;
			} else if (legacyIndex == 1) {
				goodsotherid = selectedId;
				return;
			}
			legacyIndex++;
		}
	}

	/**
	 * Yields e.g. "已选：“PC” “Deluxe” " with a trailing space, or "已选：" when nothing has a name.
	 */
	private String buildSelectedSummary() {
		StringBuilder builder = new StringBuilder("已选：");
		boolean hasValue = false;
		for (OptionValue optionValue : mSelectedOptions.values()) {
			if (optionValue == null || TextUtils.isEmpty(optionValue.valueName)) {
				continue;
			}
			builder.append("“").append(optionValue.valueName).append("” ");
			hasValue = true;
		}
		return hasValue ? builder.toString() : "已选：";
	}

	/**
	 * Returns the first value whose name matches exactly or after simplified-Chinese conversion of
	 * both sides.
	 */
	private OptionValue findOptionValue(OptionGroup group, String valueName) {
		if (group == null || TextUtils.isEmpty(valueName)) {
			return null;
		}
		String simplifiedValueName = ChineseUtils.toSimplified(valueName);
		for (OptionValue optionValue : group.values) {
			if (optionValue == null || TextUtils.isEmpty(optionValue.valueName)) {
				continue;
			}
			if (TextUtils.equals(optionValue.valueName, valueName)
					|| TextUtils.equals(ChineseUtils.toSimplified(optionValue.valueName), simplifiedValueName)) {
				return optionValue;
			}
		}
		return null;
	}

	/**
	 * For each value, matches by id when the property has a non-empty id, otherwise or
	 * additionally by name; the first value satisfying either wins.
	 */
	private OptionValue findOptionValueByProperty(OptionGroup group, GamePropertiesListData propertiesListData) {
		if (group == null || propertiesListData == null) {
			return null;
		}
		for (OptionValue optionValue : group.values) {
			if (optionValue == null) {
				continue;
			}
			if (!TextUtils.isEmpty(propertiesListData.getAttrValueId())
					&& TextUtils.equals(propertiesListData.getAttrValueId(), optionValue.valueId)) {
				return optionValue;
			}
			if (TextUtils.equals(propertiesListData.getAttrValueName(), optionValue.valueName)) {
				return optionValue;
			}
		}
		return null;
	}

	/**
	 * Returns the first property passing isPlatformProperty, or null.
	 */
	private GamePropertiesListData findPlatformProperty(GameCommodity commodity) {
		if (commodity == null || commodity.getPropertiesList() == null) {
			return null;
		}
		for (GamePropertiesListData propertiesListData : commodity.getPropertiesList()) {
			if (isPlatformProperty(propertiesListData)) {
				return propertiesListData;
			}
		}
		return null;
	}

	/**
	 * Compares with getAttrKey, so it finds properties keyed by name as well as by id.
	 */
	private GamePropertiesListData findPropertyByKey(GameCommodity commodity, String attrKey) {
		if (commodity == null || commodity.getPropertiesList() == null || TextUtils.isEmpty(attrKey)) {
			return null;
		}
		for (GamePropertiesListData propertiesListData : commodity.getPropertiesList()) {
			if (propertiesListData == null) {
				continue;
			}
			if (TextUtils.equals(getAttrKey(propertiesListData), attrKey)) {
				return propertiesListData;
			}
		}
		return null;
	}

	private boolean isPlatformProperty(GamePropertiesListData propertiesListData) {
		return propertiesListData != null
				&& (TextUtils.equals(PLATFORM_ATTR_ID, propertiesListData.getAttrId())
				|| TextUtils.equals("平台", propertiesListData.getAttrName()));
	}

	/**
	 * False for a null commodity, empty platformId or no platform property; the compared id falls
	 * back to the value name as in buildPlatformGroup.
	 */
	private boolean commodityMatchesPlatform(GameCommodity commodity, String platformId) {
		if (commodity == null || TextUtils.isEmpty(platformId)) {
			return false;
		}
		GamePropertiesListData platformProperty = findPlatformProperty(commodity);
		if (platformProperty == null) {
			return false;
		}
		String currentPlatformId = !TextUtils.isEmpty(platformProperty.getAttrValueId())
				? platformProperty.getAttrValueId() : platformProperty.getAttrValueName();
		return TextUtils.equals(platformId, currentPlatformId);
	}

	/**
	 * Same id-or-name rule as findOptionValueByProperty, used to drop repeated values.
	 */
	private boolean containsOptionValue(OptionGroup group, GamePropertiesListData propertiesListData) {
		if (group == null || propertiesListData == null) {
			return false;
		}
		for (OptionValue optionValue : group.values) {
			if (optionValue == null) {
				continue;
			}
			if (!TextUtils.isEmpty(propertiesListData.getAttrValueId())
					&& TextUtils.equals(propertiesListData.getAttrValueId(), optionValue.valueId)) {
				return true;
			}
			if (TextUtils.equals(propertiesListData.getAttrValueName(), optionValue.valueName)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Commodities with no properties are ignored by every option builder and lookup that checks
	 * this.
	 */
	private boolean isCommodityValid(GameCommodity commodity) {
		return commodity != null && commodity.getPropertiesList() != null && !commodity.getPropertiesList().isEmpty();
	}

	/**
	 * Attribute id, else name, else "".
	 */
	private String getAttrKey(GamePropertiesListData propertiesListData) {
		if (propertiesListData == null) {
			return "";
		}
		if (!TextUtils.isEmpty(propertiesListData.getAttrId())) {
			return propertiesListData.getAttrId();
		}
		return safeString(propertiesListData.getAttrName());
	}

	private String buildOptionKey(GamePropertiesListData propertiesListData) {
		if (propertiesListData == null) {
			return "";
		}
		String valueKey = !TextUtils.isEmpty(propertiesListData.getAttrValueId())
				? propertiesListData.getAttrValueId() : propertiesListData.getAttrValueName();
		return getAttrKey(propertiesListData) + "_" + valueKey;
	}

	/**
	 * Uses the first non-empty platform attribute name among commodities, else "平台".
	 */
	private String getPlatformTitle() {
		if (currentGameProduct != null && currentGameProduct.getCommodities() != null) {
			for (GameCommodity commodity : currentGameProduct.getCommodities()) {
				GamePropertiesListData platformProperty = findPlatformProperty(commodity);
				if (platformProperty != null && !TextUtils.isEmpty(platformProperty.getAttrName())) {
					return platformProperty.getAttrName();
				}
			}
		}
		return "平台";
	}

	private String getFallbackTitle(int index) {
		return index == 0 ? mcontext.getString(R.string.pop_egame) : mcontext.getString(R.string.pop_setting);
	}

	/**
	 * Post-increment, so the first group of a build gets 0.
	 */
	private int nextFlowId() {
		return mNextFlowId++;
	}

	/**
	 * Non-empty ids that are equal decide; otherwise names must be equal.
	 */
	private boolean isSameValue(OptionValue firstValue, OptionValue secondValue) {
		if (firstValue == null || secondValue == null) {
			return false;
		}
		if (!TextUtils.isEmpty(firstValue.valueId) && TextUtils.equals(firstValue.valueId, secondValue.valueId)) {
			return true;
		}
		return TextUtils.equals(firstValue.valueName, secondValue.valueName);
	}

	/**
	 * "" when no platform is selected, including the case where no platform group exists.
	 */
	private String getSelectedPlatformName() {
		OptionValue selectedValue = mSelectedOptions.get(PLATFORM_ATTR_ID);
		return selectedValue == null ? "" : safeString(selectedValue.valueName);
	}

	/**
	 * Title of the first displayed row without a selection, or null when all have one.
	 */
	private String getFirstMissingGroupTitle() {
		for (OptionGroup group : mOptionGroups) {
			if (group == null) {
				continue;
			}
			if (!mSelectedOptions.containsKey(group.attrKey)) {
				return group.title;
			}
		}
		return null;
	}

	/**
	 * Type "9" swaps the confirm button for the Steam buy row and stores the id the Steam button
	 * sends.
	 */
	private void updateSteamBuyUi(GameCommodity selectedCommodity) {
		if (selectedCommodity != null && TextUtils.equals("9", selectedCommodity.getType())) {
			steamBuyId = selectedCommodity.getId();
			ll_steamBuy.setVisibility(View.VISIBLE);
			pop_ok.setVisibility(View.GONE);
		} else {
			steamBuyId = "";
			ll_steamBuy.setVisibility(View.GONE);
			pop_ok.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.pop_add:
				// The upper bound is an exact text comparison with "750"; otherwise the parsed
				// value is incremented, e.g. "3" becomes "4".
				if (!("750").equals(pop_num.getText().toString())) {
					int quantity = NumberParseUtil.parseInt(pop_num.getText().toString(), 0);
					pop_num.setText(quantity + 1 + "");
					refreshView(-1,"");
				} else {
					GlobalToast.showToastShort("不能超过最大产品数量");
				}
				break;
			case R.id.pop_reduce:
				// At exactly "1" a toast is shown instead of decrementing.
				if (!("1").equals(pop_num.getText().toString())) {
					int quantity = NumberParseUtil.parseInt(pop_num.getText().toString(), 0);
					pop_num.setText(quantity - 1 + "");
					refreshView(-1,"");
				} else {
					GlobalToast.showToastShort("购买数量不能低于1件");
				}
				break;
			// Calls onClosePopwindowNew here, and dismissing calls it again through onDismiss.
			case R.id.pop_del:
				if (listener != null)
					listener.onClosePopwindowNew();
				dissmiss();
				break;
			case R.id.pop_ok:
				// Confirm needs a selected commodity; sold-out and type "6" in cart mode are
				// ignored silently.
				if (currentgoods != null) {
					if (("0").equals(currentgoods.getNum()) && !"3".equals(currentgoods.getStatus())) {
						// 已售罄，不处理
					} else if (isBuyOrCart == 2 && TextUtils.equals("6", currentgoods.getType())){//代购商品加入购物车
						// 代购商品无法加入购物车，不处理
					} else {
						int buyNum = 0;
						int currentgoodsNum = 0;
						int currentgoodsLimitNum = 0;
						try {
							buyNum = NumberParseUtil.parseInt(pop_num.getText().toString().trim(), 0);
							currentgoodsNum = NumberParseUtil.parseInt(currentgoods.getNum(), 0);
							currentgoodsLimitNum = NumberParseUtil.parseInt(currentgoods.getLimitNum(), 0);
						} catch (Exception ignored) {
						}
						// Asking for 5 with stock "3" shows "库存不足（3）", sets the field to "3" and
						// keeps the popup open.
						if (buyNum > currentgoodsNum) {
							GlobalToast.showToastShort("库存不足（" + currentgoodsNum + "）");
							pop_num.setText(currentgoodsNum + "");
							return;
						} else if (buyNum > currentgoodsLimitNum && currentgoodsLimitNum != 0) {
							GlobalToast.showToastShort("超过购买限额数量（" + currentgoods.getLimitNum() + "）");
							pop_num.setText(currentgoods.getLimitNum());
							return;
						}
						if (listener != null)
							listener.onClickOKPopNew();
						dissmiss();
					}
				} else {
					// Without a commodity, names the first row lacking a choice, or asks generally
					// for a specification.
					String missingTitle = getFirstMissingGroupTitle();
					if (!TextUtils.isEmpty(missingTitle)) {
						GlobalToast.showToastShort("请选择 " + missingTitle);
					} else {
						GlobalToast.showToastShort("请选择商品规格");
					}
				}
				break;
		}
		
	}
	
	/**
	 * Both listeners share initialY and shouldDismiss through one-element arrays. ll_body consumes
	 * its touches, while sv_all returns false on down and move so the scroll view keeps scrolling.
	 */
	private void setupSwipeToDismiss() {
		final float[] initialY = new float[1];
		final boolean[] shouldDismiss = new boolean[1];
		ll_body.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						initialY[0] = event.getY();
						shouldDismiss[0] = false;
						return true;
					case MotionEvent.ACTION_MOVE:
						float deltaY = event.getY() - initialY[0];
						// A drag more than 50 pixels below the start arms the dismiss, e.g. down
						// at 200 and move to 260 gives 60; moving back above the threshold disarms
						// it.
						shouldDismiss[0] = deltaY > 50;
						return true;
					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_CANCEL:
						if (shouldDismiss[0]) {
							dissmiss();
							return true;
						}
						return false;
					default:
						return false;
				}
			}
		});
		
		final boolean[] isTracking = new boolean[1];
		sv_all.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						initialY[0] = event.getY();
						shouldDismiss[0] = false;
						isTracking[0] = true;
						return false;
					
					case MotionEvent.ACTION_MOVE:
						// 仅在滚动到顶部时才允许下滑关闭
						if (isTracking[0] && sv_all.getScrollY() == 0) {
							float deltaY = event.getY() - initialY[0];
							shouldDismiss[0] = deltaY > 50;
						}
						return false;
					
					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_CANCEL:
						isTracking[0] = false;
						// Dismisses only if the view is still at its top on release; otherwise the
						// event is left to the scroll view.
						if (shouldDismiss[0] && sv_all.getScrollY() == 0) {
							dissmiss();
							return true;
						}
						return false;
					
					default:
						return false;
				}
			}
		});
	}

	/**
	 * Maps null to "" so ids and names can be stored and compared without null checks.
	 */
	private String safeString(String value) {
		return value == null ? "" : value;
	}

	/**
	 * One option row: its title, attribute key, flow id, the MyFlowLayout showing it and its
	 * values in chip order.
	 */
	private static final class OptionGroup {
		private String title;
		private String attrKey;
		private int flowId;
		/**
		 * True only for the group made by buildPlatformGroup; selecting in it rebuilds the other
		 * rows.
		 */
		private boolean platform;
		/**
		 * Set by addOptionGroupView; null for a group that got no row.
		 */
		private MyFlowLayout flowLayout;
		private final List<OptionValue> values = new ArrayList<>();
	}

	/**
	 * valueId may be empty for property values; for platform values it falls back to the name.
	 */
	private static final class OptionValue {
		private String valueId;
		private String valueName;
	}

}
