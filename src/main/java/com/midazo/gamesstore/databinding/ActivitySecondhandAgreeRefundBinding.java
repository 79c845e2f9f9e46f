/*
 * Gives typed access to the views of the activity_secondhand_agree_refund layout: an EditText, two
 * ImageViews, a LinearLayout, two RelativeLayouts and a set of TextViews under a RelativeLayout
 * root. inflate builds the tree and passes its root to bind. bind finds each required child by id,
 * throws on the first one missing, and otherwise builds the binding through the private
 * constructor. getRoot then exposes the root while the fields reach its children.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class ActivitySecondhandAgreeRefundBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the private constructor, so after bind succeeds
   * none of them is null.
   */
  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ImageView ivAddressArrowRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressConsignee;

  @NonNull
  public final TextView tvAddressPhone;

  @NonNull
  public final TextView tvButtonLeft;

  @NonNull
  public final TextView tvButtonRight;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvDescriptionWords;

  @NonNull
  public final TextView tvTips;

  /**
   * Private so only bind creates instances, after all lookups succeed; it stores references
   * without checking them.
   */
  private ActivitySecondhandAgreeRefundBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etDescription, @NonNull ImageView ivAddressArrowRight,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBottomButton,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlHead, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressConsignee, @NonNull TextView tvAddressPhone,
      @NonNull TextView tvButtonLeft, @NonNull TextView tvButtonRight,
      @NonNull TextView tvDescriptionTitle, @NonNull TextView tvDescriptionWords,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etDescription = etDescription;
    this.ivAddressArrowRight = ivAddressArrowRight;
    this.ivBack = ivBack;
    this.llBottomButton = llBottomButton;
    this.rlAddress = rlAddress;
    this.rlHead = rlHead;
    this.tvAddress = tvAddress;
    this.tvAddressConsignee = tvAddressConsignee;
    this.tvAddressPhone = tvAddressPhone;
    this.tvButtonLeft = tvButtonLeft;
    this.tvButtonRight = tvButtonRight;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvDescriptionWords = tvDescriptionWords;
    this.tvTips = tvTips;
  }

  /**
   * Returns RelativeLayout rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the root's layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static ActivitySecondhandAgreeRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; the root is added to parent only when attachToParent is
   * true, and that case needs a non-null parent or addView throws NullPointerException.
   */
  @NonNull
  public static ActivitySecondhandAgreeRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_secondhand_agree_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree holding this layout. The final cast requires rootView to be a
   * RelativeLayout, and each local's declared type must match the view found for its id, or a
   * ClassCastException results.
   */
  @NonNull
  public static ActivitySecondhandAgreeRefundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup so a break leaves it naming the first missing view. For
    // example, if et_description and iv_address_arrow_right are found but iv_back is missing, id
    // holds R.id.iv_back at the break. The remaining lookups are skipped and the exception names
    // iv_back.
    missingId: {
      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.iv_address_arrow_right;
      ImageView ivAddressArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom_button;
      LinearLayout llBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_consignee;
      TextView tvAddressConsignee = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressConsignee == null) {
        break missingId;
      }

      id = R.id.tv_address_phone;
      TextView tvAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPhone == null) {
        break missingId;
      }

      id = R.id.tv_button_left;
      TextView tvButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonLeft == null) {
        break missingId;
      }

      id = R.id.tv_button_right;
      TextView tvButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonRight == null) {
        break missingId;
      }

      id = R.id.tv_description_title;
      TextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_description_words;
      TextView tvDescriptionWords = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionWords == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. Arguments must stay in constructor order, since
      // several share the TextView type and a swap would compile but bind the wrong views.
      return new ActivitySecondhandAgreeRefundBinding((RelativeLayout) rootView, etDescription,
          ivAddressArrowRight, ivBack, llBottomButton, rlAddress, rlHead, tvAddress,
          tvAddressConsignee, tvAddressPhone, tvButtonLeft, tvButtonRight, tvDescriptionTitle,
          tvDescriptionWords, tvTips);
    }
    // Only a break reaches here; the numeric id is turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
