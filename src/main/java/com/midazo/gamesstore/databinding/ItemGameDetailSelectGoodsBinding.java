/*
 * Binds the item_game_detail_select_goods layout, whose ConstraintLayout root contains nested
 * containers (a ConstraintLayout, a LinearLayout, a RelativeLayout and a LineWrapLayout) alongside
 * an ImageView and three TextViews. Both inflate overloads funnel into bind, which resolves the
 * eight ids in order and builds the binding only if all are present. The lookups search the whole
 * subtree below the root, so views placed inside those containers are found by id too.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;
import com.midazo.widget.LineWrapLayout;

public final class ItemGameDetailSelectGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested under the root, distinct from rootView even though both have the
   * same type.
   */
  @NonNull
  public final ConstraintLayout clWarnMsg;

  @NonNull
  public final ImageView ivSteam;

  @NonNull
  public final LinearLayout llSteamBuyMsg;

  /**
   * This field is declared as RelativeLayout. Its type, not its prefix, must match the view under
   * ll_warn, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llWarn;

  /**
   * bind requires a LineWrapLayout, or a subclass of it, under lwl_selection.
   */
  @NonNull
  public final LineWrapLayout lwlSelection;

  @NonNull
  public final TextView tvSteamBuyMsg;

  @NonNull
  public final TextView tvSteamMsg;

  @NonNull
  public final TextView tvTitle;

  private ItemGameDetailSelectGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWarnMsg, @NonNull ImageView ivSteam,
      @NonNull LinearLayout llSteamBuyMsg, @NonNull RelativeLayout llWarn,
      @NonNull LineWrapLayout lwlSelection, @NonNull TextView tvSteamBuyMsg,
      @NonNull TextView tvSteamMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clWarnMsg = clWarnMsg;
    this.ivSteam = ivSteam;
    this.llSteamBuyMsg = llSteamBuyMsg;
    this.llWarn = llWarn;
    this.lwlSelection = lwlSelection;
    this.tvSteamBuyMsg = tvSteamBuyMsg;
    this.tvSteamMsg = tvSteamMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer root, not clWarnMsg. Add this view to a container when the binding was
    // inflated without attaching.
    return rootView;
  }

  @NonNull
  public static ItemGameDetailSelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailSelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root. Adding to parent is
    // left to the check below.
    View root = inflater.inflate(R.layout.item_game_detail_select_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDetailSelectGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order. For example, if ll_warn and tv_title are both absent, the
      // block stops at ll_warn, and that name is reported.
      id = R.id.cl_warnMsg;
      ConstraintLayout clWarnMsg = ViewBindings.findChildViewById(rootView, id);
      if (clWarnMsg == null) {
        break missingId;
      }

      id = R.id.iv_steam;
      ImageView ivSteam = ViewBindings.findChildViewById(rootView, id);
      if (ivSteam == null) {
        break missingId;
      }

      id = R.id.ll_steamBuyMsg;
      LinearLayout llSteamBuyMsg = ViewBindings.findChildViewById(rootView, id);
      if (llSteamBuyMsg == null) {
        break missingId;
      }

      id = R.id.ll_warn;
      RelativeLayout llWarn = ViewBindings.findChildViewById(rootView, id);
      if (llWarn == null) {
        break missingId;
      }

      id = R.id.lwl_selection;
      LineWrapLayout lwlSelection = ViewBindings.findChildViewById(rootView, id);
      if (lwlSelection == null) {
        break missingId;
      }

      id = R.id.tv_steamBuyMsg;
      TextView tvSteamBuyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSteamBuyMsg == null) {
        break missingId;
      }

      id = R.id.tv_steamMsg;
      TextView tvSteamMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSteamMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight views exist here. The root must itself be a ConstraintLayout for the cast to
      // succeed.
      return new ItemGameDetailSelectGoodsBinding((ConstraintLayout) rootView, clWarnMsg, ivSteam,
          llSteamBuyMsg, llWarn, lwlSelection, tvSteamBuyMsg, tvSteamMsg, tvTitle);
    }
    // The message appends the resource name to a fixed prefix, so a missing cl_warnMsg is reported
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
