/*
 * Gives typed access to the forty child views of the dialog_game_detail_select_goods layout:
 * TextViews, ImageViews, one EditText, one RecyclerView, one NestedScrollView and several
 * ConstraintLayout, LinearLayout and RelativeLayout containers under a LinearLayout root. inflate
 * creates the tree and passes its root to bind, which resolves every child ID in a fixed order and
 * hands the results positionally to the private constructor. If any lookup finds nothing, no
 * binding is built and a NullPointerException names the first missing ID. All fields are final, so
 * each instance stays bound to the one tree it was built from.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * Binding for dialog_game_detail_select_goods.
 */
public final class DialogGameDetailSelectGoodsBinding implements ViewBinding {
  /**
   * Root of the tree as cast in bind; it is not looked up by ID, so it is the one view here with
   * no missing-ID check.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBody;

  /**
   * Views placed inside this NestedScrollView are still found by bind, because the child search
   * covers the whole subtree under the root and not only its direct children.
   */
  @NonNull
  public final NestedScrollView svOptions;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvAddToCarts;

  @NonNull
  public final TextView tvCarts;

  /**
   * Bound from its own ID, tv_carts2, so it is a separate view from tvCarts.
   */
  @NonNull
  public final TextView tvCarts2;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvBuySteam;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvAfterCoupon;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvLowest;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNumReduction;

  /**
   * The binding's only EditText; its lookup in bind is typed to EditText, so a view of another
   * class under et_num fails with ClassCastException rather than the missing-ID exception.
   */
  @NonNull
  public final EditText etNum;

  @NonNull
  public final TextView tvNumAdd;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvNewLowest;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final ConstraintLayout clDiscountDetail;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clAgreement;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final LinearLayout llOptionsSteamBuy;

  @NonNull
  public final LinearLayout llSteamBuy;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * bind only locates this RecyclerView and attaches no adapter, so the list shows no items until
   * one is set.
   */
  @NonNull
  public final RecyclerView rvPayMethod;

  @NonNull
  public final TextView tvCpuponTitle;

  @NonNull
  public final TextView tvCpupon;

  @NonNull
  public final TextView tvDiscountDetails;

  @NonNull
  public final TextView tvPcoin;

  @NonNull
  public final TextView tvPcoinTitle;

  @NonNull
  public final ImageView ivPocinArrow;

  @NonNull
  public final TextView tvAllowance;

  @NonNull
  public final TextView tvAllowanceTitle;

  @NonNull
  public final ImageView ivAllowanceArrow;

  @NonNull
  public final TextView tvPhoneModify;

  /**
   * Field names come from resource names by dropping underscores and capitalizing the next letter:
   * tv_fHElectronic_service_agreement becomes tvFHElectronicServiceAgreement, and capitals already
   * present, as in tv_oldPrice, are kept.
   */
  @NonNull
  public final TextView tvFHElectronicServiceAgreement;

  /**
   * Takes all forty-one views positionally; because most parameters share the TextView type,
   * swapping two arguments at the call in bind would still compile but bind the wrong views, so
   * the argument order there must match this list.
   */
  private DialogGameDetailSelectGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBody, @NonNull NestedScrollView svOptions,
      @NonNull TextView tvOldPrice, @NonNull TextView tvConfirm, @NonNull TextView tvAddToCarts,
      @NonNull TextView tvCarts, @NonNull TextView tvCarts2, @NonNull TextView tvBuyNow,
      @NonNull TextView tvBuySteam, @NonNull ImageView ivImage, @NonNull TextView tvPrice,
      @NonNull TextView tvAfterCoupon, @NonNull TextView tvDiscount, @NonNull TextView tvLowest,
      @NonNull TextView tvInfo, @NonNull TextView tvNumReduction, @NonNull EditText etNum,
      @NonNull TextView tvNumAdd, @NonNull TextView tvPhone, @NonNull TextView tvNewLowest,
      @NonNull RelativeLayout rlPay, @NonNull ConstraintLayout clDiscountDetail,
      @NonNull ConstraintLayout clPhone, @NonNull ConstraintLayout clAgreement,
      @NonNull LinearLayout llOptions, @NonNull LinearLayout llOptionsSteamBuy,
      @NonNull LinearLayout llSteamBuy, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvPayMethod, @NonNull TextView tvCpuponTitle,
      @NonNull TextView tvCpupon, @NonNull TextView tvDiscountDetails, @NonNull TextView tvPcoin,
      @NonNull TextView tvPcoinTitle, @NonNull ImageView ivPocinArrow,
      @NonNull TextView tvAllowance, @NonNull TextView tvAllowanceTitle,
      @NonNull ImageView ivAllowanceArrow, @NonNull TextView tvPhoneModify,
      @NonNull TextView tvFHElectronicServiceAgreement) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.svOptions = svOptions;
    this.tvOldPrice = tvOldPrice;
    this.tvConfirm = tvConfirm;
    this.tvAddToCarts = tvAddToCarts;
    this.tvCarts = tvCarts;
    this.tvCarts2 = tvCarts2;
    this.tvBuyNow = tvBuyNow;
    this.tvBuySteam = tvBuySteam;
    this.ivImage = ivImage;
    this.tvPrice = tvPrice;
    this.tvAfterCoupon = tvAfterCoupon;
    this.tvDiscount = tvDiscount;
    this.tvLowest = tvLowest;
    this.tvInfo = tvInfo;
    this.tvNumReduction = tvNumReduction;
    this.etNum = etNum;
    this.tvNumAdd = tvNumAdd;
    this.tvPhone = tvPhone;
    this.tvNewLowest = tvNewLowest;
    this.rlPay = rlPay;
    this.clDiscountDetail = clDiscountDetail;
    this.clPhone = clPhone;
    this.clAgreement = clAgreement;
    this.llOptions = llOptions;
    this.llOptionsSteamBuy = llOptionsSteamBuy;
    this.llSteamBuy = llSteamBuy;
    this.llBottom = llBottom;
    this.rvPayMethod = rvPayMethod;
    this.tvCpuponTitle = tvCpuponTitle;
    this.tvCpupon = tvCpupon;
    this.tvDiscountDetails = tvDiscountDetails;
    this.tvPcoin = tvPcoin;
    this.tvPcoinTitle = tvPcoinTitle;
    this.ivPocinArrow = ivPocinArrow;
    this.tvAllowance = tvAllowance;
    this.tvAllowanceTitle = tvAllowanceTitle;
    this.ivAllowanceArrow = ivAllowanceArrow;
    this.tvPhoneModify = tvPhoneModify;
    this.tvFHElectronicServiceAgreement = tvFHElectronicServiceAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout given to bind, narrowing the ViewBinding return type from
    // View.
    return rootView;
  }

  @NonNull
  public static DialogGameDetailSelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is created detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameDetailSelectGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root; with true
    // it would return parent, and bind would then search and cast parent instead.
    View root = inflater.inflate(R.layout.dialog_game_detail_select_goods, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true; the one-argument
      // overload never takes this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameDetailSelectGoodsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below with id still
    // holding that lookup's ID; reaching the return means all forty were found. Because the checks
    // run top to bottom, when several IDs are missing only the earliest in this order is reported,
    // and once that view exists a later run can stop at the next missing one.
    missingId: {
      id = R.id.cl_body;
      // ViewBindings.findChildViewById returns null rather than throwing when the ID is absent,
      // which is what each null check here relies on.
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.sv_options;
      NestedScrollView svOptions = ViewBindings.findChildViewById(rootView, id);
      if (svOptions == null) {
        break missingId;
      }

      id = R.id.tv_oldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      // R.id.tv_confirm is also used by the allowance deduction layout, but the search is limited
      // to this rootView's subtree, so only this dialog's view can match.
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_add_to_carts;
      TextView tvAddToCarts = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToCarts == null) {
        break missingId;
      }

      id = R.id.tv_carts;
      TextView tvCarts = ViewBindings.findChildViewById(rootView, id);
      if (tvCarts == null) {
        break missingId;
      }

      id = R.id.tv_carts2;
      TextView tvCarts2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCarts2 == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_buy_steam;
      TextView tvBuySteam = ViewBindings.findChildViewById(rootView, id);
      if (tvBuySteam == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Example: if cl_body through iv_image resolve but tv_price does not, id is R.id.tv_price at
      // the break and every later lookup is skipped, so the message names tv_price even if some of
      // those later views are missing too.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_afterCoupon;
      TextView tvAfterCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterCoupon == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_lowest;
      TextView tvLowest = ViewBindings.findChildViewById(rootView, id);
      if (tvLowest == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_num_reduction;
      TextView tvNumReduction = ViewBindings.findChildViewById(rootView, id);
      if (tvNumReduction == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.tv_num_add;
      TextView tvNumAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvNumAdd == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_newLowest;
      TextView tvNewLowest = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLowest == null) {
        break missingId;
      }

      // Typed as RelativeLayout, so the view under rl_pay must be that class or a subclass for the
      // assignment to succeed.
      id = R.id.rl_pay;
      RelativeLayout rlPay = ViewBindings.findChildViewById(rootView, id);
      if (rlPay == null) {
        break missingId;
      }

      id = R.id.cl_discount_detail;
      ConstraintLayout clDiscountDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDiscountDetail == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.cl_agreement;
      ConstraintLayout clAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clAgreement == null) {
        break missingId;
      }

      id = R.id.ll_options;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      // ll_options_steamBuy and ll_steamBuy are separate IDs resolved to separate fields,
      // llOptionsSteamBuy and llSteamBuy.
      id = R.id.ll_options_steamBuy;
      LinearLayout llOptionsSteamBuy = ViewBindings.findChildViewById(rootView, id);
      if (llOptionsSteamBuy == null) {
        break missingId;
      }

      id = R.id.ll_steamBuy;
      LinearLayout llSteamBuy = ViewBindings.findChildViewById(rootView, id);
      if (llSteamBuy == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_pay_method;
      RecyclerView rvPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvPayMethod == null) {
        break missingId;
      }

      id = R.id.tv_cpuponTitle;
      TextView tvCpuponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCpuponTitle == null) {
        break missingId;
      }

      id = R.id.tv_cpupon;
      TextView tvCpupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCpupon == null) {
        break missingId;
      }

      id = R.id.tv_discount_details;
      TextView tvDiscountDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountDetails == null) {
        break missingId;
      }

      id = R.id.tv_pcoin;
      TextView tvPcoin = ViewBindings.findChildViewById(rootView, id);
      if (tvPcoin == null) {
        break missingId;
      }

      id = R.id.tv_pcoinTitle;
      TextView tvPcoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPcoinTitle == null) {
        break missingId;
      }

      id = R.id.iv_pocin_arrow;
      ImageView ivPocinArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPocinArrow == null) {
        break missingId;
      }

      id = R.id.tv_allowance;
      TextView tvAllowance = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowance == null) {
        break missingId;
      }

      id = R.id.tv_allowance_title;
      TextView tvAllowanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowanceTitle == null) {
        break missingId;
      }

      id = R.id.iv_allowance_arrow;
      ImageView ivAllowanceArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAllowanceArrow == null) {
        break missingId;
      }

      id = R.id.tv_phone_modify;
      TextView tvPhoneModify = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneModify == null) {
        break missingId;
      }

      // Last of the forty lookups; only when this one also succeeds does control reach the
      // constructor call.
      id = R.id.tv_fHElectronic_service_agreement;
      TextView tvFHElectronicServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvFHElectronicServiceAgreement == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list one for one; the root cast to
      // LinearLayout comes first and throws ClassCastException if the layout's root is another
      // type.
      return new DialogGameDetailSelectGoodsBinding((LinearLayout) rootView, clBody, svOptions,
          tvOldPrice, tvConfirm, tvAddToCarts, tvCarts, tvCarts2, tvBuyNow, tvBuySteam, ivImage,
          tvPrice, tvAfterCoupon, tvDiscount, tvLowest, tvInfo, tvNumReduction, etNum, tvNumAdd,
          tvPhone, tvNewLowest, rlPay, clDiscountDetail, clPhone, clAgreement, llOptions,
          llOptionsSteamBuy, llSteamBuy, llBottom, rvPayMethod, tvCpuponTitle, tvCpupon,
          tvDiscountDetails, tvPcoin, tvPcoinTitle, ivPocinArrow, tvAllowance, tvAllowanceTitle,
          ivAllowanceArrow, tvPhoneModify, tvFHElectronicServiceAgreement);
    }
    // getResourceName turns the integer id into its full package:type/name form, so the message
    // shows which view was missing instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
