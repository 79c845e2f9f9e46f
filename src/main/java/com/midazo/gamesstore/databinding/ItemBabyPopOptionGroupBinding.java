/*
 * Binds a LinearLayout root holding a MyFlowLayout and a TextView. inflate produces the root and
 * defers to bind, which resolves flow_layout and then tv_title by id. bind returns a holder whose
 * fields are fixed for its lifetime, or throws naming whichever required id it found missing
 * first.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.MyFlowLayout;
import com.midazo.gamesstore.R;

public final class ItemBabyPopOptionGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MyFlowLayout, so the view found under flow_layout must be that class.
   * findChildViewById returns a generic type, so a view of the wrong class fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final MyFlowLayout flowLayout;

  @NonNull
  public final TextView tvTitle;

  private ItemBabyPopOptionGroupBinding(@NonNull LinearLayout rootView,
      @NonNull MyFlowLayout flowLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBabyPopOptionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBabyPopOptionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_baby_pop_option_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBabyPopOptionGroupBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.flow_layout;
      MyFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast last, after both children were found. A root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      return new ItemBabyPopOptionGroupBinding((LinearLayout) rootView, flowLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
