/*
 * Wraps the layout_no_goods view tree in typed fields: inflate builds the tree and passes its root
 * to bind, while bind alone attaches to a tree made elsewhere. The root doubles as llNoOrder, and
 * tv_text is the one child that must exist, so any binding returned holds non-null views.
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

import com.midazo.gamesstore.R;

public final class LayoutNoGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoOrder;

  @NonNull
  public final TextView tvText;

  private LayoutNoGoodsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNoOrder,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.llNoOrder = llNoOrder;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent yields layout params sized for it, but attaching here instead
    // of in the inflater keeps root as the inflated view rather than the parent; when
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_no_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoGoodsBinding bind(@NonNull View rootView) {
    LinearLayout llNoOrder = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new LayoutNoGoodsBinding((LinearLayout) rootView, llNoOrder, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
