/*
 * Binds the layout_taocan_activityhome layout to typed fields. inflate loads the layout and hands
 * its root to bind, which looks up each required child by ID and passes them all to the private
 * constructor. The root is a ConstraintLayout and also serves as layoutTaocanActivityHome, so that
 * field and getRoot return the same view. The first child that cannot be found stops binding with
 * a NullPointerException naming its resource, and no binding object is created.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class LayoutTaocanActivityhomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogoTaocan;

  /**
   * Not a separate child: bind fills it with the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutTaocanActivityHome;

  @NonNull
  public final RecyclerView rvTaoCanListActivityHome;

  @NonNull
  public final TextView tvTaocanMoreActivityHome;

  @NonNull
  public final TextView tvTaocanTitleActivityHome;

  private LayoutTaocanActivityhomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogoTaocan, @NonNull ConstraintLayout layoutTaocanActivityHome,
      @NonNull RecyclerView rvTaoCanListActivityHome, @NonNull TextView tvTaocanMoreActivityHome,
      @NonNull TextView tvTaocanTitleActivityHome) {
    this.rootView = rootView;
    this.ivLogoTaocan = ivLogoTaocan;
    this.layoutTaocanActivityHome = layoutTaocanActivityHome;
    this.rvTaoCanListActivityHome = rvTaoCanListActivityHome;
    this.tvTaocanMoreActivityHome = tvTaocanMoreActivityHome;
    this.tvTaocanTitleActivityHome = tvTaocanTitleActivityHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaocanActivityhomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaocanActivityhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root from it, but passes false
    // for attaching, so inflate returns the root itself rather than the parent. Attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.layout_taocan_activityhome, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaocanActivityhomeBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, for the error message if it is missing.
    int id;
    missingId: {
      id = R.id.iv_logo_taocan;
      ImageView ivLogoTaocan = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTaocan == null) {
        break missingId;
      }

      ConstraintLayout layoutTaocanActivityHome = (ConstraintLayout) rootView;

      id = R.id.rv_taoCanList_activityHome;
      RecyclerView rvTaoCanListActivityHome = ViewBindings.findChildViewById(rootView, id);
      if (rvTaoCanListActivityHome == null) {
        break missingId;
      }

      id = R.id.tv_taocan_more_activityHome;
      TextView tvTaocanMoreActivityHome = ViewBindings.findChildViewById(rootView, id);
      if (tvTaocanMoreActivityHome == null) {
        break missingId;
      }

      id = R.id.tv_taocan_title_activityHome;
      TextView tvTaocanTitleActivityHome = ViewBindings.findChildViewById(rootView, id);
      if (tvTaocanTitleActivityHome == null) {
        break missingId;
      }

      return new LayoutTaocanActivityhomeBinding((ConstraintLayout) rootView, ivLogoTaocan,
          layoutTaocanActivityHome, rvTaoCanListActivityHome, tvTaocanMoreActivityHome,
          tvTaocanTitleActivityHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
