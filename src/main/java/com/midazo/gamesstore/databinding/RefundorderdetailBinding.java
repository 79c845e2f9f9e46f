/*
 * Holds typed, non-null references to forty-five child views of the layout
 * R.layout.refundorderdetail, whose root is a RelativeLayout. inflate builds that layout, adds it
 * to a parent when asked, and passes the root to bind; bind can also be called on a tree inflated
 * elsewhere. bind resolves every id in turn and constructs the object only when all of them are
 * present, so one missing view ends binding with a NullPointerException that names that id.
 * Besides platform widgets, the fields include XRecyclerView from the xrecyclerview library and
 * view classes from com.midazo.MyView, which are looked up and cast the same way as the others.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.MyListView;
import com.midazo.MyView.ObservableScrollView;
import com.midazo.MyView.RoundImageView;
import com.midazo.gamesstore.R;

/**
 * A view Binding object that can be used to access the child views in the layout
 * {@see R.layout.refundorderdetail this layout} by ID.
 */
public final class RefundorderdetailBinding implements ViewBinding {
  /**
   * Root handed to bind and cast to RelativeLayout; getRoot returns it, and every field below is
   * found inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView applyTime;

  /**
   * bottomInfo, ivAddresslayout, lineName, lineTj, lvLineStatus, rlGroup and title are all
   * declared as RelativeLayout, so callers can change a whole section through one reference.
   */
  @NonNull
  public final RelativeLayout bottomInfo;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView copyCode;

  /**
   * Declared as TextView, as are ivName, ivOrderStatus, ivPhone, ivWl and ivWlInfo, while
   * ivAddresslayout and ivLineKd are layouts; the declared type decides which calls compile.
   */
  @NonNull
  public final TextView ivAddress;

  @NonNull
  public final RelativeLayout ivAddresslayout;

  /**
   * CornerImageView here and RoundImageView next come from com.midazo.MyView; the view at each id
   * must be of that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CornerImageView ivGroupAvatar;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final LinearLayout ivLineKd;

  @NonNull
  public final TextView ivName;

  @NonNull
  public final TextView ivOrderStatus;

  @NonNull
  public final TextView ivPhone;

  @NonNull
  public final TextView ivWl;

  @NonNull
  public final TextView ivWlInfo;

  /**
   * Uses the same R.id.left constant as RefundBinding; R ids are app-wide, so each binding gets
   * its own view only because it searches its own tree.
   */
  @NonNull
  public final ImageView left;

  @NonNull
  public final LinearLayout lineAddr;

  @NonNull
  public final FrameLayout lineHeader;

  @NonNull
  public final RelativeLayout lineName;

  @NonNull
  public final LinearLayout lineSteamName;

  @NonNull
  public final RelativeLayout lineTj;

  /**
   * Same MyListView class and listView_order id as in RefundBinding.
   */
  @NonNull
  public final MyListView listViewOrder;

  @NonNull
  public final TextView lvButton2;

  /**
   * lvLineImage and lvWlImage are, with left, the only fields declared as ImageView.
   */
  @NonNull
  public final ImageView lvLineImage;

  @NonNull
  public final RelativeLayout lvLineStatus;

  @NonNull
  public final TextView lvOrderDesc;

  @NonNull
  public final TextView lvOrderDescContent;

  @NonNull
  public final LinearLayout lvOrderInfo;

  @NonNull
  public final TextView lvRefundDesc;

  @NonNull
  public final TextView lvRefundDescContent;

  @NonNull
  public final ImageView lvWlImage;

  @NonNull
  public final TextView moneyFir;

  @NonNull
  public final TextView moneySec;

  /**
   * Comes from the xrecyclerview library; it is only located here and set up by callers.
   */
  @NonNull
  public final XRecyclerView recyclerFragment;

  @NonNull
  public final TextView refundCode;

  @NonNull
  public final RelativeLayout rlGroup;

  /**
   * ObservableScrollView from com.midazo.MyView; the lookups reach views at any depth under the
   * root.
   */
  @NonNull
  public final ObservableScrollView scrollList;

  @NonNull
  public final TextView steamName;

  /**
   * Shares its id and its RelativeLayout type with RefundBinding's title field.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvCartTj;

  @NonNull
  public final TextView tvGroupDescription;

  @NonNull
  public final TextView tvGroupJoin;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvModifyAddress;

  @NonNull
  public final TextView tvRefundMTitle;

  /**
   * Private and called only from bind, with arguments in field order; changing the parameter order
   * without changing the call would silently swap same-typed views such as the TextViews.
   */
  private RefundorderdetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView apply,
      @NonNull TextView applyTime, @NonNull RelativeLayout bottomInfo, @NonNull TextView code,
      @NonNull TextView copyCode, @NonNull TextView ivAddress,
      @NonNull RelativeLayout ivAddresslayout, @NonNull CornerImageView ivGroupAvatar,
      @NonNull RoundImageView ivImage, @NonNull LinearLayout ivLineKd, @NonNull TextView ivName,
      @NonNull TextView ivOrderStatus, @NonNull TextView ivPhone, @NonNull TextView ivWl,
      @NonNull TextView ivWlInfo, @NonNull ImageView left, @NonNull LinearLayout lineAddr,
      @NonNull FrameLayout lineHeader, @NonNull RelativeLayout lineName,
      @NonNull LinearLayout lineSteamName, @NonNull RelativeLayout lineTj,
      @NonNull MyListView listViewOrder, @NonNull TextView lvButton2, @NonNull ImageView lvLineImage,
      @NonNull RelativeLayout lvLineStatus, @NonNull TextView lvOrderDesc,
      @NonNull TextView lvOrderDescContent, @NonNull LinearLayout lvOrderInfo,
      @NonNull TextView lvRefundDesc, @NonNull TextView lvRefundDescContent,
      @NonNull ImageView lvWlImage, @NonNull TextView moneyFir, @NonNull TextView moneySec,
      @NonNull XRecyclerView recyclerFragment, @NonNull TextView refundCode,
      @NonNull RelativeLayout rlGroup, @NonNull ObservableScrollView scrollList,
      @NonNull TextView steamName, @NonNull RelativeLayout title, @NonNull TextView tvCartTj,
      @NonNull TextView tvGroupDescription, @NonNull TextView tvGroupJoin,
      @NonNull TextView tvGroupName, @NonNull TextView tvModifyAddress,
      @NonNull TextView tvRefundMTitle) {
    this.rootView = rootView;
    this.apply = apply;
    this.applyTime = applyTime;
    this.bottomInfo = bottomInfo;
    this.code = code;
    this.copyCode = copyCode;
    this.ivAddress = ivAddress;
    this.ivAddresslayout = ivAddresslayout;
    this.ivGroupAvatar = ivGroupAvatar;
    this.ivImage = ivImage;
    this.ivLineKd = ivLineKd;
    this.ivName = ivName;
    this.ivOrderStatus = ivOrderStatus;
    this.ivPhone = ivPhone;
    this.ivWl = ivWl;
    this.ivWlInfo = ivWlInfo;
    this.left = left;
    this.lineAddr = lineAddr;
    this.lineHeader = lineHeader;
    this.lineName = lineName;
    this.lineSteamName = lineSteamName;
    this.lineTj = lineTj;
    this.listViewOrder = listViewOrder;
    this.lvButton2 = lvButton2;
    this.lvLineImage = lvLineImage;
    this.lvLineStatus = lvLineStatus;
    this.lvOrderDesc = lvOrderDesc;
    this.lvOrderDescContent = lvOrderDescContent;
    this.lvOrderInfo = lvOrderInfo;
    this.lvRefundDesc = lvRefundDesc;
    this.lvRefundDescContent = lvRefundDescContent;
    this.lvWlImage = lvWlImage;
    this.moneyFir = moneyFir;
    this.moneySec = moneySec;
    this.recyclerFragment = recyclerFragment;
    this.refundCode = refundCode;
    this.rlGroup = rlGroup;
    this.scrollList = scrollList;
    this.steamName = steamName;
    this.title = title;
    this.tvCartTj = tvCartTj;
    this.tvGroupDescription = tvGroupDescription;
    this.tvGroupJoin = tvGroupJoin;
    this.tvGroupName = tvGroupName;
    this.tvModifyAddress = tvModifyAddress;
    this.tvRefundMTitle = tvRefundMTitle;
  }

  /**
   * Returns RelativeLayout rather than View, which the covariant override of ViewBinding.getRoot
   * allows.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundorderdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's layout_ attributes have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundorderdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching happens below under attachToParent; parent must
    // be non-null when that flag is true.
    View root = inflater.inflate(R.layout.refundorderdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root in both cases, so bindings from inflate and from bind behave alike.
    return bind(root);
  }

  @NonNull
  public static RefundorderdetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each of the 45 lookups searches the tree under rootView separately, and their order sets
    // which failure is reported: if apply is missing, nothing after it is checked. If rootView is
    // not a ViewGroup, every lookup returns null and the error names apply.
    missingId: {
      id = R.id.apply;
      // findChildViewById returns the first descendant with this id, cast to the local's type, or
      // null if none has it; a view of the wrong class fails with ClassCastException instead of
      // returning null.
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.apply_time;
      TextView applyTime = ViewBindings.findChildViewById(rootView, id);
      if (applyTime == null) {
        break missingId;
      }

      // Third in line, so a missing bottom_info is reported only when apply and apply_time were
      // both found.
      id = R.id.bottom_info;
      RelativeLayout bottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfo == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.copy_code;
      TextView copyCode = ViewBindings.findChildViewById(rootView, id);
      if (copyCode == null) {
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

      id = R.id.iv_order_status;
      TextView ivOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatus == null) {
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

      id = R.id.lv_button_2;
      TextView lvButton2 = ViewBindings.findChildViewById(rootView, id);
      if (lvButton2 == null) {
        break missingId;
      }

      id = R.id.lv_line_image;
      ImageView lvLineImage = ViewBindings.findChildViewById(rootView, id);
      if (lvLineImage == null) {
        break missingId;
      }

      // lv_line_status must hold a RelativeLayout even though neighbouring lv_ ids hold TextViews
      // and ImageViews; the local type has to match the layout.
      id = R.id.lv_line_status;
      RelativeLayout lvLineStatus = ViewBindings.findChildViewById(rootView, id);
      if (lvLineStatus == null) {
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
      LinearLayout lvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderInfo == null) {
        break missingId;
      }

      id = R.id.lv_refund_desc;
      TextView lvRefundDesc = ViewBindings.findChildViewById(rootView, id);
      if (lvRefundDesc == null) {
        break missingId;
      }

      id = R.id.lv_refund_desc_content;
      TextView lvRefundDescContent = ViewBindings.findChildViewById(rootView, id);
      if (lvRefundDescContent == null) {
        break missingId;
      }

      id = R.id.lv_wl_image;
      ImageView lvWlImage = ViewBindings.findChildViewById(rootView, id);
      if (lvWlImage == null) {
        break missingId;
      }

      id = R.id.money_fir;
      TextView moneyFir = ViewBindings.findChildViewById(rootView, id);
      if (moneyFir == null) {
        break missingId;
      }

      id = R.id.money_sec;
      TextView moneySec = ViewBindings.findChildViewById(rootView, id);
      if (moneySec == null) {
        break missingId;
      }

      // The view at recycler_fragment must be an XRecyclerView or a subclass of it; any other
      // class fails the cast.
      id = R.id.recycler_fragment;
      XRecyclerView recyclerFragment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFragment == null) {
        break missingId;
      }

      id = R.id.refund_code;
      TextView refundCode = ViewBindings.findChildViewById(rootView, id);
      if (refundCode == null) {
        break missingId;
      }

      id = R.id.rl_group;
      RelativeLayout rlGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup == null) {
        break missingId;
      }

      // scroll_list must hold an ObservableScrollView; ids nested inside it are still found,
      // because each search covers every level below the root.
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

      // Last lookup, so a layout that lacks only tv_refundMTitle fails after all 44 earlier
      // lookups have run.
      id = R.id.tv_refundMTitle;
      TextView tvRefundMTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMTitle == null) {
        break missingId;
      }

      // All 45 views were found; the cast needs the root to be a RelativeLayout and otherwise
      // throws ClassCastException, not the NullPointerException below.
      return new RefundorderdetailBinding((RelativeLayout) rootView, apply, applyTime, bottomInfo,
          code, copyCode, ivAddress, ivAddresslayout, ivGroupAvatar, ivImage, ivLineKd, ivName,
          ivOrderStatus, ivPhone, ivWl, ivWlInfo, left, lineAddr, lineHeader, lineName,
          lineSteamName, lineTj, listViewOrder, lvButton2, lvLineImage, lvLineStatus, lvOrderDesc,
          lvOrderDescContent, lvOrderInfo, lvRefundDesc, lvRefundDescContent, lvWlImage, moneyFir,
          moneySec, recyclerFragment, refundCode, rlGroup, scrollList, steamName, title, tvCartTj,
          tvGroupDescription, tvGroupJoin, tvGroupName, tvModifyAddress, tvRefundMTitle);
    }
    // Reached only through a break, with id holding the first missing view; getResourceName turns
    // it into the package:id/name string, for example one ending in id/copy_code.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind never gives back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
