/*
 * Binds the fragment_select_preset_commodity_category layout, a LinearLayout root holding two
 * RecyclerViews. Both inflate overloads pass the inflated root to bind. bind finds rl_commodity
 * and then rl_detail_category, and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midazo.gamesstore.R;

public final class FragmentSelectPresetCommodityCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlCommodity;

  @NonNull
  public final RecyclerView rlDetailCategory;

  private FragmentSelectPresetCommodityCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlCommodity, @NonNull RecyclerView rlDetailCategory) {
    this.rootView = rootView;
    this.rlCommodity = rlCommodity;
    this.rlDetailCategory = rlDetailCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPresetCommodityCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPresetCommodityCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the LinearLayout root rather than parent.
    // Attaching, when requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_preset_commodity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPresetCommodityCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If rl_commodity is missing, id stays at R.id.rl_commodity and rl_detail_category is never
    // searched. If only rl_detail_category is missing, that id is reported instead.
    missingId: {
      id = R.id.rl_commodity;
      RecyclerView rlCommodity = rootView.findViewById(id);
      if (rlCommodity == null) {
        break missingId;
      }

      id = R.id.rl_detail_category;
      RecyclerView rlDetailCategory = rootView.findViewById(id);
      if (rlDetailCategory == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a wrong root class gives
      // ClassCastException, not the missing-id message.
      return new FragmentSelectPresetCommodityCategoryBinding((LinearLayout) rootView, rlCommodity,
          rlDetailCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
