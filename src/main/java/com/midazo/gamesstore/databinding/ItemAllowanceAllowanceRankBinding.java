/*
 * Wraps the item_allowance_allowance_rank layout: two CornerImageView children and two labels
 * inside a RelativeLayout root. Callers either inflate a new tree or bind an existing one. Both
 * paths run the same bind, which checks the four ids in order and throws on the first missing one
 * instead of returning a partial binding.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class ItemAllowanceAllowanceRankBinding implements ViewBinding {
  /**
   * The bound view after its cast to RelativeLayout in bind; exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CornerImageView ivAvatar;

  @NonNull
  public final CornerImageView ivRankBg;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvNickname;

  /**
   * Private, so bind's complete set of lookups is the only way an instance is made.
   */
  private ItemAllowanceAllowanceRankBinding(@NonNull RelativeLayout rootView,
      @NonNull CornerImageView ivAvatar, @NonNull CornerImageView ivRankBg,
      @NonNull TextView tvAmount, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRankBg = ivRankBg;
    this.tvAmount = tvAmount;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllowanceAllowanceRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that is attached to nothing and whose layout_* attributes are not applied to
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllowanceAllowanceRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so root is the item itself. A true attachToParent
    // then adds it with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_allowance_allowance_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllowanceAllowanceRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if iv_avatar is present but iv_rank_bg is absent, id holds R.id.iv_rank_bg when the
    // block is left, and the exception names it.
    missingId: {
      id = R.id.iv_avatar;
      CornerImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_rank_bg;
      CornerImageView ivRankBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBg == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      return new ItemAllowanceAllowanceRankBinding((RelativeLayout) rootView, ivAvatar, ivRankBg,
          tvAmount, tvNickname);
    }
    // Builds the error text from the resource name of whichever id caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
