/*
 * Binds the views of the item_cyclewheel_custom layout to typed fields: both inflate overloads
 * build the view tree and pass it to bind, which finds each required child by id and either builds
 * the holder or throws, so no instance exists with a missing view.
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

public final class ItemCyclewheelCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CornerImageView ivIcon;

  @NonNull
  public final CornerImageView ivIcon2;

  @NonNull
  public final TextView tvLabelItemWheelCustom;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private ItemCyclewheelCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull CornerImageView ivIcon, @NonNull CornerImageView ivIcon2,
      @NonNull TextView tvLabelItemWheelCustom) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.tvLabelItemWheelCustom = tvLabelItemWheelCustom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against a container
   * and the view stays detached.
   */
  @NonNull
  public static ItemCyclewheelCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the view itself when asked; a null parent with attachToParent true
   * throws NullPointerException at addView.
   */
  @NonNull
  public static ItemCyclewheelCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cyclewheel_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCyclewheelCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in field order, so with both iv_icon2 and the label absent, id still holds
    // iv_icon2 when the block is left and that name is reported.
    missingId: {
      id = R.id.iv_icon;
      CornerImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      CornerImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.tv_label_item_wheel_custom;
      TextView tvLabelItemWheelCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelItemWheelCustom == null) {
        break missingId;
      }

      return new ItemCyclewheelCustomBinding((RelativeLayout) rootView, ivIcon, ivIcon2,
          tvLabelItemWheelCustom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
