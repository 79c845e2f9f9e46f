/*
 * Binds the views of the activity_release_goods layout, whose top view is a RelativeLayout, into
 * one object so callers reach each child through a public final field instead of repeated id
 * lookups. Both inflate overloads end in bind, which looks up every required id under the root in
 * a fixed order. It then either builds the binding through the private constructor or throws when
 * an id is absent. The fields are set once in the constructor and never reassigned, so a binding
 * stays tied to the view tree it was built from, and getRoot hands back that tree's top view.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class ActivityReleaseGoodsBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, returned by getRoot; bind casts the passed view to
   * RelativeLayout before storing it here, so binding a tree whose top view is another type fails
   * with a ClassCastException once all lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the child found under one id in bind; none is null after
   * construction, because bind throws before reaching the constructor if any lookup returns null.
   */
  @NonNull
  public final ConstraintLayout clInventory;

  @NonNull
  public final EditText etGoodsDescription;

  @NonNull
  public final EditText etGoodsTitle;

  @NonNull
  public final EditText etInventory;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDivider0;

  @NonNull
  public final ImageView ivDivider1;

  @NonNull
  public final ImageView ivDivider2;

  @NonNull
  public final ImageView ivDivider3;

  @NonNull
  public final ImageView ivInventoryAdd;

  @NonNull
  public final ImageView ivInventorySubtract;

  @NonNull
  public final ImageView ivPriceArrow;

  @NonNull
  public final ImageView ivTypeArrow;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final RadioButton rbUnusedGoods;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RecyclerView rvGoodsPhoto;

  @NonNull
  public final TextView tvGoodsRelease;

  @NonNull
  public final TextView tvInventoryTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Only bind calls this, after every lookup has succeeded; it stores the references without
   * checking them, so the non-null guarantee on the fields rests entirely on bind.
   */
  private ActivityReleaseGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clInventory, @NonNull EditText etGoodsDescription,
      @NonNull EditText etGoodsTitle, @NonNull EditText etInventory, @NonNull ImageView ivBack,
      @NonNull ImageView ivDivider0, @NonNull ImageView ivDivider1, @NonNull ImageView ivDivider2,
      @NonNull ImageView ivDivider3, @NonNull ImageView ivInventoryAdd,
      @NonNull ImageView ivInventorySubtract, @NonNull ImageView ivPriceArrow,
      @NonNull ImageView ivTypeArrow, @NonNull LinearLayout llLocation,
      @NonNull RadioButton rbUnusedGoods, @NonNull RelativeLayout rlHead,
      @NonNull RecyclerView rvGoodsPhoto, @NonNull TextView tvGoodsRelease,
      @NonNull TextView tvInventoryTitle, @NonNull TextView tvLocation, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvType, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.clInventory = clInventory;
    this.etGoodsDescription = etGoodsDescription;
    this.etGoodsTitle = etGoodsTitle;
    this.etInventory = etInventory;
    this.ivBack = ivBack;
    this.ivDivider0 = ivDivider0;
    this.ivDivider1 = ivDivider1;
    this.ivDivider2 = ivDivider2;
    this.ivDivider3 = ivDivider3;
    this.ivInventoryAdd = ivInventoryAdd;
    this.ivInventorySubtract = ivInventorySubtract;
    this.ivPriceArrow = ivPriceArrow;
    this.ivTypeArrow = ivTypeArrow;
    this.llLocation = llLocation;
    this.rbUnusedGoods = rbUnusedGoods;
    this.rlHead = rlHead;
    this.rvGoodsPhoto = rvGoodsPhoto;
    this.tvGoodsRelease = tvGoodsRelease;
    this.tvInventoryTitle = tvInventoryTitle;
    this.tvLocation = tvLocation;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
  }

  /**
   * Satisfies ViewBinding so code that handles bindings generically can reach the top view, for
   * example to pass it to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form for a standalone view: no parent and attachToParent false, so the result is not added
   * anywhere and the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityReleaseGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation and attachment are split: the inflater is told never to attach, and addView is
   * called here only when attachToParent is true, so parent must be non-null in that case.
   */
  @NonNull
  public static ActivityReleaseGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false still lets the inflater build layout params of parent's
    // type from the layout's root attributes, without adding the view yet.
    View root = inflater.inflate(R.layout.activity_release_goods, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so the root is already in parent if bind then throws for a
      // missing view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a tree inflated elsewhere, as long as its top view is a
   * RelativeLayout holding every id looked up below.
   */
  @NonNull
  public static ActivityReleaseGoodsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path with id
    // still holding the id that failed; if both et_goods_title and tv_price were missing, only
    // et_goods_title would be reported because it is looked up first.
    missingId: {
      id = R.id.cl_inventory;
      ConstraintLayout clInventory = ViewBindings.findChildViewById(rootView, id);
      if (clInventory == null) {
        break missingId;
      }

      id = R.id.et_goods_description;
      EditText etGoodsDescription = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsDescription == null) {
        break missingId;
      }

      id = R.id.et_goods_title;
      EditText etGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsTitle == null) {
        break missingId;
      }

      id = R.id.et_inventory;
      EditText etInventory = ViewBindings.findChildViewById(rootView, id);
      if (etInventory == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_divider_0;
      ImageView ivDivider0 = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider0 == null) {
        break missingId;
      }

      id = R.id.iv_divider_1;
      ImageView ivDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider1 == null) {
        break missingId;
      }

      id = R.id.iv_divider_2;
      ImageView ivDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider2 == null) {
        break missingId;
      }

      id = R.id.iv_divider_3;
      ImageView ivDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider3 == null) {
        break missingId;
      }

      id = R.id.iv_inventory_add;
      ImageView ivInventoryAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivInventoryAdd == null) {
        break missingId;
      }

      id = R.id.iv_inventory_subtract;
      ImageView ivInventorySubtract = ViewBindings.findChildViewById(rootView, id);
      if (ivInventorySubtract == null) {
        break missingId;
      }

      id = R.id.iv_price_arrow;
      ImageView ivPriceArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceArrow == null) {
        break missingId;
      }

      id = R.id.iv_type_arrow;
      ImageView ivTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeArrow == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.rb_unused_goods;
      RadioButton rbUnusedGoods = ViewBindings.findChildViewById(rootView, id);
      if (rbUnusedGoods == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rv_goods_photo;
      RecyclerView rvGoodsPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsPhoto == null) {
        break missingId;
      }

      id = R.id.tv_goods_release;
      TextView tvGoodsRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsRelease == null) {
        break missingId;
      }

      id = R.id.tv_inventory_title;
      TextView tvInventoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned a view; the arguments follow the constructor's
      // parameter order, and since many share a type, swapping two of them would compile and
      // silently bind views to the wrong fields.
      return new ActivityReleaseGoodsBinding((RelativeLayout) rootView, clInventory,
          etGoodsDescription, etGoodsTitle, etInventory, ivBack, ivDivider0, ivDivider1, ivDivider2,
          ivDivider3, ivInventoryAdd, ivInventorySubtract, ivPriceArrow, ivTypeArrow, llLocation,
          rbUnusedGoods, rlHead, rvGoodsPhoto, tvGoodsRelease, tvInventoryTitle, tvLocation,
          tvPrice, tvPriceTitle, tvType, tvTypeTitle);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/tv_price, so
    // the message names the layout entry rather than a number; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports a view the binding treats as required but which the inflated tree
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
