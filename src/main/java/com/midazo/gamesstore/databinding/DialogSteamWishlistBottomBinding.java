/*
 * Binds the dialog_steam_wishlist_bottom layout: a LinearLayout root holding nine required
 * children, namely five TextViews, three LinearLayouts and one ConstraintLayout. Both inflate
 * overloads finish in bind. bind checks every ID in a fixed order and either returns a binding
 * with all fields set or throws naming the first ID not found. The binding keeps references only
 * and applies no visibility, text or listeners itself.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * Binding for dialog_steam_wishlist_bottom.
 */
public final class DialogSteamWishlistBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCollapse;

  @NonNull
  public final TextView tvLeftAction;

  @NonNull
  public final TextView tvRightAction;

  @NonNull
  public final TextView tvReady;

  /**
   * cl_body is also an ID in dialog_silenceactive_select; the lookup in bind searches only under
   * this binding's root, so the two never resolve to each other's views.
   */
  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final TextView tvDynamicTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final LinearLayout llNotAddWish;

  @NonNull
  public final LinearLayout llReady;

  private DialogSteamWishlistBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCollapse, @NonNull TextView tvLeftAction,
      @NonNull TextView tvRightAction, @NonNull TextView tvReady, @NonNull ConstraintLayout clBody,
      @NonNull TextView tvDynamicTitle, @NonNull TextView tvDescription,
      @NonNull LinearLayout llNotAddWish, @NonNull LinearLayout llReady) {
    this.rootView = rootView;
    this.layoutCollapse = layoutCollapse;
    this.tvLeftAction = tvLeftAction;
    this.tvRightAction = tvRightAction;
    this.tvReady = tvReady;
    this.clBody = clBody;
    this.tvDynamicTitle = tvDynamicTitle;
    this.tvDescription = tvDescription;
    this.llNotAddWish = llNotAddWish;
    this.llReady = llReady;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSteamWishlistBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false; when attachToParent is true the root is added with
   * addView afterwards, which needs a non-null parent, and this happens before bind, so a failed
   * bind leaves the root attached.
   */
  @NonNull
  public static DialogSteamWishlistBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_steam_wishlist_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine lookups run from layout_collapse to ll_ready and stop at the first null. Example: if
   * tv_ready and ll_ready are both absent, the block breaks at tv_ready with id set to
   * R.id.tv_ready, so ll_ready is never checked and only tv_ready is reported.
   */
  @NonNull
  public static DialogSteamWishlistBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_collapse;
      LinearLayout layoutCollapse = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollapse == null) {
        break missingId;
      }

      id = R.id.tv_left_action;
      TextView tvLeftAction = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftAction == null) {
        break missingId;
      }

      id = R.id.tv_right_action;
      TextView tvRightAction = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAction == null) {
        break missingId;
      }

      id = R.id.tv_ready;
      TextView tvReady = ViewBindings.findChildViewById(rootView, id);
      if (tvReady == null) {
        break missingId;
      }

      id = R.id.cl_body;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_title;
      TextView tvDynamicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.ll_not_add_wish;
      LinearLayout llNotAddWish = ViewBindings.findChildViewById(rootView, id);
      if (llNotAddWish == null) {
        break missingId;
      }

      id = R.id.ll_ready;
      LinearLayout llReady = ViewBindings.findChildViewById(rootView, id);
      if (llReady == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type, even after all
      // nine children were found.
      return new DialogSteamWishlistBottomBinding((LinearLayout) rootView, layoutCollapse,
          tvLeftAction, tvRightAction, tvReady, clBody, tvDynamicTitle, tvDescription, llNotAddWish,
          llReady);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
