/*
 * Inflates or binds the fragment_seller_detail_feedback layout and keeps typed references to its
 * root and three children, two text views and a view pager. inflate feeds the new tree to bind,
 * which returns an instance only once all three lookups have succeeded.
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
import androidx.viewpager.widget.ViewPager;

import com.midazo.gamesstore.R;

public final class FragmentSellerDetailFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView flPositiveFeedback;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final ViewPager vpFeedback;

  private FragmentSellerDetailFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView flPositiveFeedback, @NonNull TextView tvAll,
      @NonNull ViewPager vpFeedback) {
    this.rootView = rootView;
    this.flPositiveFeedback = flPositiveFeedback;
    this.tvAll = tvAll;
    this.vpFeedback = vpFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellerDetailFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellerDetailFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back for binding; the
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_seller_detail_feedback, parent, false);
    // Requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellerDetailFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in declared order, so only the first absent view is reported and later ones go
    // unchecked.
    missingId: {
      id = R.id.fl_positive_feedback;
      // The view with id fl_positive_feedback must be a TextView or a subclass, since the result
      // is stored with that type.
      TextView flPositiveFeedback = ViewBindings.findChildViewById(rootView, id);
      if (flPositiveFeedback == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.vp_feedback;
      ViewPager vpFeedback = ViewBindings.findChildViewById(rootView, id);
      if (vpFeedback == null) {
        break missingId;
      }

      // Casting assumes the layout's top element is a ConstraintLayout.
      return new FragmentSellerDetailFeedbackBinding((ConstraintLayout) rootView,
          flPositiveFeedback, tvAll, vpFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
