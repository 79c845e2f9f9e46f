/*
 * Binds the activity_select_preset_commodity layout, whose root is a RelativeLayout holding a
 * FrameLayout body, a back ImageView and a MagicIndicator. inflate creates the tree and hands it
 * to bind. bind either collects all three children by ID or throws NullPointerException naming the
 * first one that is absent.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midazo.gamesstore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySelectPresetCommodityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBody;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MagicIndicator miCategory;

  /**
   * Only bind calls this, and only after all three lookups succeeded, so no field is null.
   */
  private ActivitySelectPresetCommodityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBody, @NonNull ImageView ivBack, @NonNull MagicIndicator miCategory) {
    this.rootView = rootView;
    this.flBody = flBody;
    this.ivBack = ivBack;
    this.miCategory = miCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPresetCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPresetCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_select_preset_commodity, parent, false);
    // A null parent combined with attachToParent set to true fails here in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPresetCommodityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported
    int id;
    // Lookups run in the order fl_body, iv_back, mi_category. If mi_category is missing, the first
    // two succeed and the error names mi_category.
    missingId: {
      id = R.id.fl_body;
      FrameLayout flBody = rootView.findViewById(id);
      if (flBody == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mi_category;
      MagicIndicator miCategory = rootView.findViewById(id);
      if (miCategory == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, which throws if the layout's root element is of another
      // type.
      return new ActivitySelectPresetCommodityBinding((RelativeLayout) rootView, flBody, ivBack,
          miCategory);
    }
    // Converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
