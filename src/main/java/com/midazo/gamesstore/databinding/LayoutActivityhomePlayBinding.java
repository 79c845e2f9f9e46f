/*
 * Binds layout_activityhome_play, whose root is a ConstraintLayout holding one HomeRecommendBlock,
 * to a typed field. The inflate overloads and bind share one path: inflate builds the view tree
 * and bind finds the block by id. A missing block ends in a NullPointerException carrying its
 * resource name instead of an instance.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.HomeRecommendBlock;

public final class LayoutActivityhomePlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeRecommendBlock hrbActivityHomePlay;

  /**
   * Private, so instances are built only by bind once the block was found.
   */
  private LayoutActivityhomePlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeRecommendBlock hrbActivityHomePlay) {
    this.rootView = rootView;
    this.hrbActivityHomePlay = hrbActivityHomePlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityhomePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityhomePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activityhome_play, parent, false);
    // parent must be non-null when this is true, because the inflate call above never attaches and
    // the root is added here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityhomePlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.hrb_activityHomePlay;
      HomeRecommendBlock hrbActivityHomePlay = ViewBindings.findChildViewById(rootView, id);
      if (hrbActivityHomePlay == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new LayoutActivityhomePlayBinding((ConstraintLayout) rootView, hrbActivityHomePlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
