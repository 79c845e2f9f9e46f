/*
 * Binds the item_medalboxopen_award layout, whose ConstraintLayout root has a single required
 * TextView. The inflate overloads build the tree and hand it to bind. bind checks that one child
 * directly instead of using a labeled block, and throws a NullPointerException naming its ID when
 * the child is absent.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class ItemMedalboxopenAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAwardTitle;

  private ItemMedalboxopenAwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAwardTitle) {
    this.rootView = rootView;
    this.tvAwardTitle = tvAwardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalboxopenAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalboxopenAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The root is attached below only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_medalboxopen_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalboxopenAwardBinding bind(@NonNull View rootView) {
    TextView tvAwardTitle = ViewBindings.findChildViewById(rootView, R.id.tv_awardTitle);
    if (tvAwardTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_awardTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's top element to be a ConstraintLayout, or it throws
    // ClassCastException.
    return new ItemMedalboxopenAwardBinding((ConstraintLayout) rootView, tvAwardTitle);
  }
}
