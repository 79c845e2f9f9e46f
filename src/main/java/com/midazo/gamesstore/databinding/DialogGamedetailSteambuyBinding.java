/*
 * Keeps typed references to the views of the dialog_gamedetail_steambuy layout, so callers reach
 * each one without doing their own lookups. The inflate methods build the view tree from that
 * layout and pass its root to bind, and bind can also be called directly on a tree already
 * inflated from the same layout. bind resolves every required id in a fixed order and calls the
 * private constructor only once all of them are found; otherwise it throws, so no instance ever
 * holds a missing view. After construction the object holds only final references, and getRoot
 * hands back the root LinearLayout.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class DialogGamedetailSteambuyBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is typed LinearLayout because bind casts the
   * view it is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerImageView civHeader;

  /**
   * The cl fields use the fully qualified ConstraintLayout name because this file does not import
   * that class.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAccount;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAli;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBody;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHeader;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSteam;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clWarn;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clWx;

  @NonNull
  public final TextView couponDesc;

  @NonNull
  public final TextView couponNum;

  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final CornerImageView ivImage;

  /**
   * Views here come in groups by the suffixes Ali, Steam and Wx, each with a container, a pay
   * image, a select image and a pay text. For Ali these are clAli, ivAliPay, ivSelectAli and
   * tvAliPay. bind rejects the tree if any single member of a group is absent.
   */
  @NonNull
  public final ImageView ivSelectAli;

  @NonNull
  public final ImageView ivSelectSteam;

  @NonNull
  public final ImageView ivSelectWx;

  @NonNull
  public final ImageView ivSteamPay;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final ImageView ivWxPay;

  /**
   * Like every public field here, these are final and never null in a constructed binding, because
   * bind throws before reaching the constructor when any lookup fails.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGetCoupon;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final TextView tvAfterCoupon;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLowest;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewLowest;

  @NonNull
  public final TextView tvNotenough;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvSteamPay;

  @NonNull
  public final TextView tvWarnMsg;

  @NonNull
  public final TextView tvWarnTitle;

  @NonNull
  public final TextView tvWxPay;

  /**
   * Private, so instances come only from bind. The parameter order must match both the field
   * assignments below and the argument list in bind. Most parameters share the type TextView, so a
   * swapped pair would still compile and bind the wrong view.
   */
  private DialogGamedetailSteambuyBinding(@NonNull LinearLayout rootView,
      @NonNull CornerImageView civHeader,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clAccount,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clAli,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clBody,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clHeader,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clSteam,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clWarn,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clWx,
      @NonNull TextView couponDesc, @NonNull TextView couponNum, @NonNull ImageView ivAliPay,
      @NonNull CornerImageView ivImage, @NonNull ImageView ivSelectAli,
      @NonNull ImageView ivSelectSteam, @NonNull ImageView ivSelectWx,
      @NonNull ImageView ivSteamPay, @NonNull ImageView ivWarn, @NonNull ImageView ivWxPay,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llGetCoupon,
      @NonNull LinearLayout llPay, @NonNull TextView tvAfterCoupon, @NonNull TextView tvAliPay,
      @NonNull TextView tvBuyNow, @NonNull TextView tvCurrent, @NonNull TextView tvDiscount,
      @NonNull TextView tvInfo, @NonNull TextView tvLowest, @NonNull TextView tvMsg,
      @NonNull TextView tvName, @NonNull TextView tvNewLowest, @NonNull TextView tvNotenough,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPayType, @NonNull TextView tvPrice,
      @NonNull TextView tvSelected, @NonNull TextView tvSteamPay, @NonNull TextView tvWarnMsg,
      @NonNull TextView tvWarnTitle, @NonNull TextView tvWxPay) {
    // Only stores the references passed in; no view is created, copied or looked up here.
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.clAccount = clAccount;
    this.clAli = clAli;
    this.clBody = clBody;
    this.clHeader = clHeader;
    this.clSteam = clSteam;
    this.clWarn = clWarn;
    this.clWx = clWx;
    this.couponDesc = couponDesc;
    this.couponNum = couponNum;
    this.ivAliPay = ivAliPay;
    this.ivImage = ivImage;
    this.ivSelectAli = ivSelectAli;
    this.ivSelectSteam = ivSelectSteam;
    this.ivSelectWx = ivSelectWx;
    this.ivSteamPay = ivSteamPay;
    this.ivWarn = ivWarn;
    this.ivWxPay = ivWxPay;
    this.llBottom = llBottom;
    this.llGetCoupon = llGetCoupon;
    this.llPay = llPay;
    this.tvAfterCoupon = tvAfterCoupon;
    this.tvAliPay = tvAliPay;
    this.tvBuyNow = tvBuyNow;
    this.tvCurrent = tvCurrent;
    this.tvDiscount = tvDiscount;
    this.tvInfo = tvInfo;
    this.tvLowest = tvLowest;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvNewLowest = tvNewLowest;
    this.tvNotenough = tvNotenough;
    this.tvOldPrice = tvOldPrice;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvSelected = tvSelected;
    this.tvSteamPay = tvSteamPay;
    this.tvWarnMsg = tvWarnMsg;
    this.tvWarnTitle = tvWarnTitle;
    this.tvWxPay = tvWxPay;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers can use
   * LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGamedetailSteambuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. With a null parent, LayoutInflater does not apply
    // the root's layout_ attributes from the XML, so whoever adds this root to a container must
    // give it LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGamedetailSteambuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so it returns the layout's own root instead of parent,
    // while parent is still used to build LayoutParams of the matching type. Attaching is done by
    // hand below, so bind always receives this layout's LinearLayout root.
    View root = inflater.inflate(R.layout.dialog_gamedetail_steambuy, parent, false);
    if (attachToParent) {
      // parent is used unchecked here, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required id beneath rootView. It returns a full binding when all are present and
   * otherwise throws, naming the first id that failed.
   */
  @NonNull
  public static DialogGamedetailSteambuyBinding bind(@NonNull View rootView) {
    // id is assigned right before each lookup, so after any break it still holds the id that was
    // not found. The annotation only silences an inspection warning about this variable and
    // changes nothing at runtime.
    @SuppressWarnings("ConstantConditions")
    int id;
    // Labeled block: every break skips the constructor call and falls to the error path after the
    // block, so the return is reached only when all lookups succeeded.
    missingId: {
      id = R.id.civ_header;
      // The lookups run in this fixed order and stop at the first miss. For example, if both
      // cl_account and tv_msg are absent, the message names only cl_account, and fixing that
      // surfaces tv_msg on the next run.
      CornerImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.cl_account;
      androidx.constraintlayout.widget.ConstraintLayout clAccount = ViewBindings.findChildViewById(rootView, id);
      if (clAccount == null) {
        break missingId;
      }

      id = R.id.cl_ali;
      androidx.constraintlayout.widget.ConstraintLayout clAli = ViewBindings.findChildViewById(rootView, id);
      if (clAli == null) {
        break missingId;
      }

      id = R.id.cl_body;
      androidx.constraintlayout.widget.ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.cl_header;
      androidx.constraintlayout.widget.ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_steam;
      androidx.constraintlayout.widget.ConstraintLayout clSteam = ViewBindings.findChildViewById(rootView, id);
      if (clSteam == null) {
        break missingId;
      }

      id = R.id.cl_warn;
      androidx.constraintlayout.widget.ConstraintLayout clWarn = ViewBindings.findChildViewById(rootView, id);
      if (clWarn == null) {
        break missingId;
      }

      id = R.id.cl_wx;
      androidx.constraintlayout.widget.ConstraintLayout clWx = ViewBindings.findChildViewById(rootView, id);
      if (clWx == null) {
        break missingId;
      }

      id = R.id.couponDesc;
      TextView couponDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponDesc == null) {
        break missingId;
      }

      id = R.id.couponNum;
      TextView couponNum = ViewBindings.findChildViewById(rootView, id);
      if (couponNum == null) {
        break missingId;
      }

      id = R.id.iv_aliPay;
      ImageView ivAliPay = ViewBindings.findChildViewById(rootView, id);
      if (ivAliPay == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // findChildViewById is generic and takes its return type from the variable. A view of
      // another class under this id therefore throws ClassCastException here rather than taking
      // the missing-id path.
      CornerImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_select_ali;
      ImageView ivSelectAli = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAli == null) {
        break missingId;
      }

      id = R.id.iv_select_steam;
      ImageView ivSelectSteam = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectSteam == null) {
        break missingId;
      }

      id = R.id.iv_select_wx;
      ImageView ivSelectWx = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectWx == null) {
        break missingId;
      }

      id = R.id.iv_steamPay;
      ImageView ivSteamPay = ViewBindings.findChildViewById(rootView, id);
      if (ivSteamPay == null) {
        break missingId;
      }

      id = R.id.iv_warn;
      ImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.iv_wxPay;
      ImageView ivWxPay = ViewBindings.findChildViewById(rootView, id);
      if (ivWxPay == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_get_coupon;
      LinearLayout llGetCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llGetCoupon == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.tv_after_coupon;
      TextView tvAfterCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterCoupon == null) {
        break missingId;
      }

      id = R.id.tv_aliPay;
      TextView tvAliPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPay == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_lowest;
      TextView tvLowest = ViewBindings.findChildViewById(rootView, id);
      if (tvLowest == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_newLowest;
      TextView tvNewLowest = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLowest == null) {
        break missingId;
      }

      id = R.id.tv_notenough;
      TextView tvNotenough = ViewBindings.findChildViewById(rootView, id);
      if (tvNotenough == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_payType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tv_steamPay;
      TextView tvSteamPay = ViewBindings.findChildViewById(rootView, id);
      if (tvSteamPay == null) {
        break missingId;
      }

      id = R.id.tv_warnMsg;
      TextView tvWarnMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnMsg == null) {
        break missingId;
      }

      id = R.id.tv_warnTitle;
      TextView tvWarnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnTitle == null) {
        break missingId;
      }

      id = R.id.tv_wxPay;
      TextView tvWxPay = ViewBindings.findChildViewById(rootView, id);
      // tv_wxPay is the last check. A view with a new id in the layout needs its own lookup,
      // field, constructor parameter and argument, in matching positions, or this binding has no
      // reference to it.
      if (tvWxPay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, and it happens only
      // after all child lookups have passed.
      return new DialogGamedetailSteambuyBinding((LinearLayout) rootView, civHeader, clAccount,
          clAli, clBody, clHeader, clSteam, clWarn, clWx, couponDesc, couponNum, ivAliPay, ivImage,
          ivSelectAli, ivSelectSteam, ivSelectWx, ivSteamPay, ivWarn, ivWxPay, llBottom, llGetCoupon,
          llPay, tvAfterCoupon, tvAliPay, tvBuyNow, tvCurrent, tvDiscount, tvInfo, tvLowest, tvMsg,
          tvName, tvNewLowest, tvNotenough, tvOldPrice, tvPayType, tvPrice, tvSelected, tvSteamPay,
          tvWarnMsg, tvWarnTitle, tvWxPay);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name. The String may share the label's name because Java keeps labels in their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that name, for example one ending in id/tv_wxPay when only the last
    // lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
