/*
 * Wraps the orderdetail layout in one object that holds a typed, non-null reference to each view
 * with an id used here, so callers reach views through fields instead of repeated lookups. The
 * inflate overloads build the view tree with a LayoutInflater and pass its root to bind. bind
 * looks up each id under that root, casts each hit to its declared class and hands them all to the
 * private constructor. If any lookup comes back empty, bind throws instead of returning, so an
 * instance exists only when every view was found. The object keeps no state beyond these final
 * references.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.MyListView;
import com.midazo.MyView.ObservableScrollView;
import com.midazo.MyView.RoundImageView;
import com.midazo.gamesstore.R;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private. Every field is final and assigned once, so a binding stays tied to the one view tree it
 * was built from. A freshly inflated tree needs a new binding rather than reuse of an old one.
 */
public final class OrderdetailBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and handed out through getRoot. bind casts the view it
   * receives to RelativeLayout before storing it here, so a root of any other class fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared with the ConstraintLayout Barrier class. The lookup result is cast to this class when
   * assigned in bind, so a view of another class under the same id throws ClassCastException
   * rather than taking the missing-view path.
   */
  @NonNull
  public final Barrier bar;

  @NonNull
  public final ConstraintLayout bottomInfo;

  @NonNull
  public final CornerImageView civGift;

  @NonNull
  public final ConstraintLayout clGiftData;

  /**
   * Declared as a TextView, so it is filled with the TextView text API like the other TextView
   * fields.
   */
  @NonNull
  public final TextView ivAddress;

  @NonNull
  public final RelativeLayout ivAddresslayout;

  @NonNull
  public final CornerImageView ivGroupAvatar;

  /**
   * CornerImageView and RoundImageView are separate project classes, and bind casts to exactly the
   * class named on each field. Changing the layout from one class to the other therefore needs the
   * field type changed too.
   */
  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final LinearLayout ivLineKd;

  @NonNull
  public final TextView ivName;

  @NonNull
  public final ImageView ivNewuser;

  @NonNull
  public final TextView ivOrderStatus;

  @NonNull
  public final ImageView ivOrderTj;

  @NonNull
  public final TextView ivPhone;

  @NonNull
  public final TextView ivWl;

  @NonNull
  public final TextView ivWlInfo;

  @NonNull
  public final ImageView left;

  @NonNull
  public final LinearLayout lineAddr;

  @NonNull
  public final FrameLayout lineHeader;

  @NonNull
  public final RelativeLayout lineKd;

  @NonNull
  public final RelativeLayout lineName;

  @NonNull
  public final LinearLayout lineSteamName;

  @NonNull
  public final RelativeLayout lineTj;

  /**
   * Typed as the project's own MyListView class, so the layout must declare that class or a
   * subclass under this id, or bind throws ClassCastException.
   */
  @NonNull
  public final MyListView listViewOrder;

  @NonNull
  public final RelativeLayout llAllowanceMoney;

  @NonNull
  public final LinearLayout llGiftNot;

  @NonNull
  public final TextView lvButton1;

  @NonNull
  public final TextView lvButton2;

  @NonNull
  public final TextView lvButton3;

  @NonNull
  public final ImageView lvLineImage;

  @NonNull
  public final LinearLayout lvLineOrder;

  @NonNull
  public final RelativeLayout lvLineStatus;

  @NonNull
  public final TextView lvOrderCreditsMoeny;

  @NonNull
  public final TextView lvOrderDesc;

  @NonNull
  public final TextView lvOrderDescContent;

  @NonNull
  public final RelativeLayout lvOrderInfo;

  @NonNull
  public final TextView lvOrderKd;

  @NonNull
  public final TextView lvOrderOrderid;

  @NonNull
  public final TextView lvOrderPrice;

  @NonNull
  public final TextView lvOrderPriceInfo;

  @NonNull
  public final TextView lvOrderTime;

  @NonNull
  public final TextView lvOrderTotal;

  @NonNull
  public final TextView lvOrderZhekou;

  @NonNull
  public final RelativeLayout lvOrderidInfo;

  @NonNull
  public final TextView lvPayTime;

  @NonNull
  public final ImageView lvWlImage;

  @NonNull
  public final TextView ordercopy;

  @NonNull
  public final XRecyclerView recyclerFragment;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final RecyclerView rvFdExchange;

  /**
   * Typed as the project's ObservableScrollView. bind only finds and stores it, so any scroll
   * listener must be attached by the code that owns this binding.
   */
  @NonNull
  public final ObservableScrollView scrollList;

  @NonNull
  public final TextView steamName;

  /**
   * Declared as a RelativeLayout, so it is a container and offers no text API of its own.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvCartTj;

  @NonNull
  public final TextView tvGetAllowance;

  @NonNull
  public final TextView tvGiftContent;

  @NonNull
  public final TextView tvGiftLab;

  @NonNull
  public final TextView tvGiftMsg;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvGiftPrice;

  @NonNull
  public final TextView tvGoodPriceTitle;

  @NonNull
  public final TextView tvGroupDescription;

  @NonNull
  public final TextView tvGroupJoin;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvModifyAddress;

  @NonNull
  public final TextView tvOrderAllowanceMoney;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvUploadScreenshot;

  /**
   * Declared as plain View, the widest type here. Its lookup accepts a view of any class, so only
   * an absent id, never a class mismatch, can fail it.
   */
  @NonNull
  public final View viewNewuser;

  /**
   * Parameters are positional and many share a class, mostly TextView. Swapping two arguments in
   * bind's call still compiles but wires one field to the other's view, so keep the argument order
   * in bind matched to this list when adding or removing a view.
   */
  private OrderdetailBinding(@NonNull RelativeLayout rootView, @NonNull Barrier bar,
      @NonNull ConstraintLayout bottomInfo, @NonNull CornerImageView civGift,
      @NonNull ConstraintLayout clGiftData, @NonNull TextView ivAddress,
      @NonNull RelativeLayout ivAddresslayout, @NonNull CornerImageView ivGroupAvatar,
      @NonNull RoundImageView ivImage, @NonNull LinearLayout ivLineKd, @NonNull TextView ivName,
      @NonNull ImageView ivNewuser, @NonNull TextView ivOrderStatus, @NonNull ImageView ivOrderTj,
      @NonNull TextView ivPhone, @NonNull TextView ivWl, @NonNull TextView ivWlInfo,
      @NonNull ImageView left, @NonNull LinearLayout lineAddr, @NonNull FrameLayout lineHeader,
      @NonNull RelativeLayout lineKd, @NonNull RelativeLayout lineName,
      @NonNull LinearLayout lineSteamName, @NonNull RelativeLayout lineTj,
      @NonNull MyListView listViewOrder, @NonNull RelativeLayout llAllowanceMoney,
      @NonNull LinearLayout llGiftNot, @NonNull TextView lvButton1, @NonNull TextView lvButton2,
      @NonNull TextView lvButton3, @NonNull ImageView lvLineImage,
      @NonNull LinearLayout lvLineOrder, @NonNull RelativeLayout lvLineStatus,
      @NonNull TextView lvOrderCreditsMoeny, @NonNull TextView lvOrderDesc,
      @NonNull TextView lvOrderDescContent, @NonNull RelativeLayout lvOrderInfo,
      @NonNull TextView lvOrderKd, @NonNull TextView lvOrderOrderid,
      @NonNull TextView lvOrderPrice, @NonNull TextView lvOrderPriceInfo,
      @NonNull TextView lvOrderTime, @NonNull TextView lvOrderTotal, @NonNull TextView lvOrderZhekou,
      @NonNull RelativeLayout lvOrderidInfo, @NonNull TextView lvPayTime,
      @NonNull ImageView lvWlImage, @NonNull TextView ordercopy,
      @NonNull XRecyclerView recyclerFragment, @NonNull RelativeLayout rlGroup,
      @NonNull RecyclerView rvFdExchange, @NonNull ObservableScrollView scrollList,
      @NonNull TextView steamName, @NonNull RelativeLayout title, @NonNull TextView tvCartTj,
      @NonNull TextView tvGetAllowance, @NonNull TextView tvGiftContent,
      @NonNull TextView tvGiftLab, @NonNull TextView tvGiftMsg, @NonNull TextView tvGiftName,
      @NonNull TextView tvGiftNum, @NonNull TextView tvGiftPrice,
      @NonNull TextView tvGoodPriceTitle, @NonNull TextView tvGroupDescription,
      @NonNull TextView tvGroupJoin, @NonNull TextView tvGroupName,
      @NonNull TextView tvModifyAddress, @NonNull TextView tvOrderAllowanceMoney,
      @NonNull TextView tvPayTitle, @NonNull TextView tvUploadScreenshot, @NonNull View viewNewuser) {
    // Each parameter goes to the field of the same name. None is checked for null here; that
    // relies on bind having rejected every null before the call.
    this.rootView = rootView;
    this.bar = bar;
    this.bottomInfo = bottomInfo;
    this.civGift = civGift;
    this.clGiftData = clGiftData;
    this.ivAddress = ivAddress;
    this.ivAddresslayout = ivAddresslayout;
    this.ivGroupAvatar = ivGroupAvatar;
    this.ivImage = ivImage;
    this.ivLineKd = ivLineKd;
    this.ivName = ivName;
    this.ivNewuser = ivNewuser;
    this.ivOrderStatus = ivOrderStatus;
    this.ivOrderTj = ivOrderTj;
    this.ivPhone = ivPhone;
    this.ivWl = ivWl;
    this.ivWlInfo = ivWlInfo;
    this.left = left;
    this.lineAddr = lineAddr;
    this.lineHeader = lineHeader;
    this.lineKd = lineKd;
    this.lineName = lineName;
    this.lineSteamName = lineSteamName;
    this.lineTj = lineTj;
    this.listViewOrder = listViewOrder;
    this.llAllowanceMoney = llAllowanceMoney;
    this.llGiftNot = llGiftNot;
    this.lvButton1 = lvButton1;
    this.lvButton2 = lvButton2;
    this.lvButton3 = lvButton3;
    this.lvLineImage = lvLineImage;
    this.lvLineOrder = lvLineOrder;
    this.lvLineStatus = lvLineStatus;
    this.lvOrderCreditsMoeny = lvOrderCreditsMoeny;
    this.lvOrderDesc = lvOrderDesc;
    this.lvOrderDescContent = lvOrderDescContent;
    this.lvOrderInfo = lvOrderInfo;
    this.lvOrderKd = lvOrderKd;
    this.lvOrderOrderid = lvOrderOrderid;
    this.lvOrderPrice = lvOrderPrice;
    this.lvOrderPriceInfo = lvOrderPriceInfo;
    this.lvOrderTime = lvOrderTime;
    this.lvOrderTotal = lvOrderTotal;
    this.lvOrderZhekou = lvOrderZhekou;
    this.lvOrderidInfo = lvOrderidInfo;
    this.lvPayTime = lvPayTime;
    this.lvWlImage = lvWlImage;
    this.ordercopy = ordercopy;
    this.recyclerFragment = recyclerFragment;
    this.rlGroup = rlGroup;
    this.rvFdExchange = rvFdExchange;
    this.scrollList = scrollList;
    this.steamName = steamName;
    this.title = title;
    this.tvCartTj = tvCartTj;
    this.tvGetAllowance = tvGetAllowance;
    this.tvGiftContent = tvGiftContent;
    this.tvGiftLab = tvGiftLab;
    this.tvGiftMsg = tvGiftMsg;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.tvGiftPrice = tvGiftPrice;
    this.tvGoodPriceTitle = tvGoodPriceTitle;
    this.tvGroupDescription = tvGroupDescription;
    this.tvGroupJoin = tvGroupJoin;
    this.tvGroupName = tvGroupName;
    this.tvModifyAddress = tvModifyAddress;
    this.tvOrderAllowanceMoney = tvOrderAllowanceMoney;
    this.tvPayTitle = tvPayTitle;
    this.tvUploadScreenshot = tvUploadScreenshot;
    this.viewNewuser = viewNewuser;
  }

  /**
   * Returns the same RelativeLayout that bind received, which a caller can pass to setContentView
   * or return as a fragment's view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes are not resolved against any
   * container. For a view that must take its sizing from a parent, use the three-argument
   * overload.
   */
  @NonNull
  public static OrderdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is then
   * dereferenced to add the root. With attachToParent false, a null parent is accepted.
   */
  @NonNull
  public static OrderdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater returns the parent
    // instead of the new root, and bind would then search and cast the wrong tree. Passing parent
    // still lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.orderdetail, parent, false);
    // addView appends the root as the parent's last child. Attaching by hand here keeps root
    // pointing at the layout's own root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a view is absent, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout holding these ids, not only one made by
   * inflate. Lookups run in a fixed order and stop at the first absent id. On success every field
   * is filled; on failure nothing is returned and a NullPointerException names that id.
   */
  @NonNull
  public static OrderdetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block is a single exit. Each break jumps past the return to the error code, and
    // normal flow never leaves the block because it ends in a return.
    missingId: {
      id = R.id.bar;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns null when no view carries the id.
      Barrier bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.bottom_info;
      ConstraintLayout bottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfo == null) {
        break missingId;
      }

      id = R.id.civ_gift;
      CornerImageView civGift = ViewBindings.findChildViewById(rootView, id);
      if (civGift == null) {
        break missingId;
      }

      id = R.id.cl_giftData;
      ConstraintLayout clGiftData = ViewBindings.findChildViewById(rootView, id);
      if (clGiftData == null) {
        break missingId;
      }

      id = R.id.iv_address;
      TextView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_addresslayout;
      RelativeLayout ivAddresslayout = ViewBindings.findChildViewById(rootView, id);
      if (ivAddresslayout == null) {
        break missingId;
      }

      id = R.id.iv_group_avatar;
      CornerImageView ivGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupAvatar == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_line_kd;
      LinearLayout ivLineKd = ViewBindings.findChildViewById(rootView, id);
      if (ivLineKd == null) {
        break missingId;
      }

      id = R.id.iv_name;
      TextView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      // Worked failure path: if iv_newuser were absent, id would hold R.id.iv_newuser when the
      // break runs. Every view found before it is dropped, and the error names only this id.
      id = R.id.iv_newuser;
      ImageView ivNewuser = ViewBindings.findChildViewById(rootView, id);
      if (ivNewuser == null) {
        break missingId;
      }

      id = R.id.iv_order_status;
      TextView ivOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.iv_orderTj;
      ImageView ivOrderTj = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderTj == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      TextView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_wl;
      TextView ivWl = ViewBindings.findChildViewById(rootView, id);
      if (ivWl == null) {
        break missingId;
      }

      id = R.id.iv_wl_info;
      TextView ivWlInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivWlInfo == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.line_addr;
      LinearLayout lineAddr = ViewBindings.findChildViewById(rootView, id);
      if (lineAddr == null) {
        break missingId;
      }

      id = R.id.line_header;
      FrameLayout lineHeader = ViewBindings.findChildViewById(rootView, id);
      if (lineHeader == null) {
        break missingId;
      }

      id = R.id.line_kd;
      RelativeLayout lineKd = ViewBindings.findChildViewById(rootView, id);
      if (lineKd == null) {
        break missingId;
      }

      id = R.id.line_name;
      RelativeLayout lineName = ViewBindings.findChildViewById(rootView, id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.line_steam_name;
      LinearLayout lineSteamName = ViewBindings.findChildViewById(rootView, id);
      if (lineSteamName == null) {
        break missingId;
      }

      id = R.id.line_tj;
      RelativeLayout lineTj = ViewBindings.findChildViewById(rootView, id);
      if (lineTj == null) {
        break missingId;
      }

      id = R.id.listView_order;
      MyListView listViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (listViewOrder == null) {
        break missingId;
      }

      id = R.id.ll_allowanceMoney;
      RelativeLayout llAllowanceMoney = ViewBindings.findChildViewById(rootView, id);
      if (llAllowanceMoney == null) {
        break missingId;
      }

      id = R.id.ll_giftNot;
      LinearLayout llGiftNot = ViewBindings.findChildViewById(rootView, id);
      if (llGiftNot == null) {
        break missingId;
      }

      // The three button lookups run in numbered order. If lv_button_2 and lv_button_3 were both
      // absent, only lv_button_2 would be reported, and lv_button_3 would surface only after the
      // first is restored.
      id = R.id.lv_button_1;
      TextView lvButton1 = ViewBindings.findChildViewById(rootView, id);
      if (lvButton1 == null) {
        break missingId;
      }

      id = R.id.lv_button_2;
      TextView lvButton2 = ViewBindings.findChildViewById(rootView, id);
      if (lvButton2 == null) {
        break missingId;
      }

      id = R.id.lv_button_3;
      TextView lvButton3 = ViewBindings.findChildViewById(rootView, id);
      if (lvButton3 == null) {
        break missingId;
      }

      id = R.id.lv_line_image;
      ImageView lvLineImage = ViewBindings.findChildViewById(rootView, id);
      if (lvLineImage == null) {
        break missingId;
      }

      id = R.id.lv_line_order;
      LinearLayout lvLineOrder = ViewBindings.findChildViewById(rootView, id);
      if (lvLineOrder == null) {
        break missingId;
      }

      id = R.id.lv_line_status;
      RelativeLayout lvLineStatus = ViewBindings.findChildViewById(rootView, id);
      if (lvLineStatus == null) {
        break missingId;
      }

      id = R.id.lv_order_creditsMoeny;
      TextView lvOrderCreditsMoeny = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderCreditsMoeny == null) {
        break missingId;
      }

      id = R.id.lv_order_desc;
      TextView lvOrderDesc = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderDesc == null) {
        break missingId;
      }

      id = R.id.lv_order_desc_content;
      TextView lvOrderDescContent = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderDescContent == null) {
        break missingId;
      }

      id = R.id.lv_order_info;
      RelativeLayout lvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderInfo == null) {
        break missingId;
      }

      id = R.id.lv_order_kd;
      TextView lvOrderKd = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderKd == null) {
        break missingId;
      }

      id = R.id.lv_order_orderid;
      TextView lvOrderOrderid = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderOrderid == null) {
        break missingId;
      }

      id = R.id.lv_order_price;
      TextView lvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderPrice == null) {
        break missingId;
      }

      id = R.id.lv_order_price_info;
      TextView lvOrderPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderPriceInfo == null) {
        break missingId;
      }

      id = R.id.lv_order_time;
      TextView lvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderTime == null) {
        break missingId;
      }

      id = R.id.lv_order_total;
      TextView lvOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderTotal == null) {
        break missingId;
      }

      id = R.id.lv_order_zhekou;
      TextView lvOrderZhekou = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderZhekou == null) {
        break missingId;
      }

      id = R.id.lv_orderid_info;
      RelativeLayout lvOrderidInfo = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderidInfo == null) {
        break missingId;
      }

      id = R.id.lv_pay_time;
      TextView lvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (lvPayTime == null) {
        break missingId;
      }

      id = R.id.lv_wl_image;
      ImageView lvWlImage = ViewBindings.findChildViewById(rootView, id);
      if (lvWlImage == null) {
        break missingId;
      }

      id = R.id.ordercopy;
      TextView ordercopy = ViewBindings.findChildViewById(rootView, id);
      if (ordercopy == null) {
        break missingId;
      }

      // Like every lookup here, this one is mandatory. A layout variant without this id, such as
      // one in an alternate resource folder, makes bind throw rather than leave the field null.
      id = R.id.recycler_fragment;
      XRecyclerView recyclerFragment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFragment == null) {
        break missingId;
      }

      id = R.id.rl_group;
      RelativeLayout rlGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup == null) {
        break missingId;
      }

      id = R.id.rv_fdExchange;
      RecyclerView rvFdExchange = ViewBindings.findChildViewById(rootView, id);
      if (rvFdExchange == null) {
        break missingId;
      }

      id = R.id.scroll_list;
      ObservableScrollView scrollList = ViewBindings.findChildViewById(rootView, id);
      if (scrollList == null) {
        break missingId;
      }

      id = R.id.steam_name;
      TextView steamName = ViewBindings.findChildViewById(rootView, id);
      if (steamName == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cart_tj;
      TextView tvCartTj = ViewBindings.findChildViewById(rootView, id);
      if (tvCartTj == null) {
        break missingId;
      }

      id = R.id.tv_get_allowance;
      TextView tvGetAllowance = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAllowance == null) {
        break missingId;
      }

      id = R.id.tv_giftContent;
      TextView tvGiftContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftContent == null) {
        break missingId;
      }

      id = R.id.tv_giftLab;
      TextView tvGiftLab = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftLab == null) {
        break missingId;
      }

      id = R.id.tv_giftMsg;
      TextView tvGiftMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftMsg == null) {
        break missingId;
      }

      id = R.id.tv_giftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_giftNum;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_giftPrice;
      TextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = R.id.tv_goodPriceTitle;
      TextView tvGoodPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_group_description;
      TextView tvGroupDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDescription == null) {
        break missingId;
      }

      id = R.id.tv_group_join;
      TextView tvGroupJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupJoin == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_modifyAddress;
      TextView tvModifyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_allowanceMoney;
      TextView tvOrderAllowanceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAllowanceMoney == null) {
        break missingId;
      }

      id = R.id.tv_payTitle;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload_screenshot;
      TextView tvUploadScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadScreenshot == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all earlier checks passed, so no field of the
      // new binding is null.
      id = R.id.view_newuser;
      View viewNewuser = ViewBindings.findChildViewById(rootView, id);
      if (viewNewuser == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every lookup succeeded. A tree with the wrong
      // root class but all ids present fails here with ClassCastException, while one lacking an id
      // fails first with the NullPointerException below.
      return new OrderdetailBinding((RelativeLayout) rootView, bar, bottomInfo, civGift, clGiftData,
          ivAddress, ivAddresslayout, ivGroupAvatar, ivImage, ivLineKd, ivName, ivNewuser,
          ivOrderStatus, ivOrderTj, ivPhone, ivWl, ivWlInfo, left, lineAddr, lineHeader, lineKd,
          lineName, lineSteamName, lineTj, listViewOrder, llAllowanceMoney, llGiftNot, lvButton1,
          lvButton2, lvButton3, lvLineImage, lvLineOrder, lvLineStatus, lvOrderCreditsMoeny,
          lvOrderDesc, lvOrderDescContent, lvOrderInfo, lvOrderKd, lvOrderOrderid, lvOrderPrice,
          lvOrderPriceInfo, lvOrderTime, lvOrderTotal, lvOrderZhekou, lvOrderidInfo, lvPayTime,
          lvWlImage, ordercopy, recyclerFragment, rlGroup, rvFdExchange, scrollList, steamName,
          title, tvCartTj, tvGetAllowance, tvGiftContent, tvGiftLab, tvGiftMsg, tvGiftName,
          tvGiftNum, tvGiftPrice, tvGoodPriceTitle, tvGroupDescription, tvGroupJoin, tvGroupName,
          tvModifyAddress, tvOrderAllowanceMoney, tvPayTitle, tvUploadScreenshot, viewNewuser);
    }
    // Reached only through a break, with id still set to the failed lookup's value.
    // getResourceName returns the full name in package:type/entry form, so an absent iv_phone
    // gives a message ending in id/iv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException whichever view is absent. Nothing here catches it, so inflate
    // passes it on to its own caller unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
