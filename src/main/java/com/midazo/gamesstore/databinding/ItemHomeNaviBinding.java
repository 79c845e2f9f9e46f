/*
 * Binds the item_home_navi layout, whose root is a FrameLayout, to typed references for its two
 * children tvNav and tvStatus. inflate creates the tree and passes it to bind. bind looks up both
 * children in turn and throws with the resource name of the first id it cannot find, or else
 * returns a binding that wraps them.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;
import com.midazo.widget.PercentTextView;

public final class ItemHomeNaviBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvNav;

  @NonNull
  public final PercentTextView tvStatus;

  private ItemHomeNaviBinding(@NonNull FrameLayout rootView, @NonNull TextView tvNav,
      @NonNull PercentTextView tvStatus) {
    this.rootView = rootView;
    this.tvNav = tvNav;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the item root. When attaching is asked
    // for, it goes through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_navi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNaviBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the missing view, so the throw
    // below names tv_nav or tv_status.
    missingId: {
      id = R.id.tv_nav;
      TextView tvNav = ViewBindings.findChildViewById(rootView, id);
      if (tvNav == null) {
        break missingId;
      }

      id = R.id.tv_status;
      PercentTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the given root to be a FrameLayout.
      return new ItemHomeNaviBinding((FrameLayout) rootView, tvNav, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
