/*
 * Binds an adapter_modelboxopencondition item whose ConstraintLayout root holds three parallel
 * sets of views suffixed five, four and three. Each set has a ConstraintLayout, an ImageView and a
 * ProjectionConstraintLayout from com.midazo.MyView. inflate builds the tree and defers to bind.
 * bind looks up the nine children grouped by kind (cl_*, then iv_cl_*, then pcl_*), each in five,
 * four, three order, and throws naming the first missing id. All nine must be present in the
 * layout for binding to succeed.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.ProjectionConstraintLayout;
import com.midazo.gamesstore.R;

public final class AdapterModelboxopenconditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clFive, clFour and clThree are children found by id, unlike the root. Each pairs by suffix
   * with its ivCl* and pcl* counterparts.
   */
  @NonNull
  public final ConstraintLayout clFive;

  @NonNull
  public final ConstraintLayout clFour;

  @NonNull
  public final ConstraintLayout clThree;

  @NonNull
  public final ImageView ivClFive;

  @NonNull
  public final ImageView ivClFour;

  @NonNull
  public final ImageView ivClThree;

  /**
   * These three fields use the ProjectionConstraintLayout type, so each pcl_* id must sit on a
   * view of that class or binding throws ClassCastException.
   */
  @NonNull
  public final ProjectionConstraintLayout pclFive;

  @NonNull
  public final ProjectionConstraintLayout pclFour;

  @NonNull
  public final ProjectionConstraintLayout pclThree;

  /**
   * The parameter order follows the lookup order in bind: the three cl_*, then the three iv_cl_*,
   * then the three pcl_*.
   */
  private AdapterModelboxopenconditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFive, @NonNull ConstraintLayout clFour,
      @NonNull ConstraintLayout clThree, @NonNull ImageView ivClFive, @NonNull ImageView ivClFour,
      @NonNull ImageView ivClThree, @NonNull ProjectionConstraintLayout pclFive,
      @NonNull ProjectionConstraintLayout pclFour, @NonNull ProjectionConstraintLayout pclThree) {
    this.rootView = rootView;
    this.clFive = clFive;
    this.clFour = clFour;
    this.clThree = clThree;
    this.ivClFive = ivClFive;
    this.ivClFour = ivClFour;
    this.ivClThree = ivClThree;
    this.pclFive = pclFive;
    this.pclFour = pclFour;
    this.pclThree = pclThree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterModelboxopenconditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterModelboxopenconditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item root rather than the parent, and bind
    // relies on that when it casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.adapter_modelboxopencondition, parent, false);
    if (attachToParent) {
      // Reached only for attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterModelboxopenconditionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cl_five;
      // cl_five is checked first among all nine, so its absence is reported even if every other
      // child is also missing.
      ConstraintLayout clFive = ViewBindings.findChildViewById(rootView, id);
      if (clFive == null) {
        break missingId;
      }

      id = R.id.cl_four;
      ConstraintLayout clFour = ViewBindings.findChildViewById(rootView, id);
      if (clFour == null) {
        break missingId;
      }

      id = R.id.cl_three;
      ConstraintLayout clThree = ViewBindings.findChildViewById(rootView, id);
      if (clThree == null) {
        break missingId;
      }

      id = R.id.iv_cl_five;
      // Reaching here means all three cl_* children exist, so any failure from now on names an
      // iv_cl_* or pcl_* id.
      ImageView ivClFive = ViewBindings.findChildViewById(rootView, id);
      if (ivClFive == null) {
        break missingId;
      }

      id = R.id.iv_cl_four;
      ImageView ivClFour = ViewBindings.findChildViewById(rootView, id);
      if (ivClFour == null) {
        break missingId;
      }

      id = R.id.iv_cl_three;
      ImageView ivClThree = ViewBindings.findChildViewById(rootView, id);
      if (ivClThree == null) {
        break missingId;
      }

      id = R.id.pcl_five;
      // ProjectionConstraintLayout comes from com.midazo.MyView. A view with pcl_five of any other
      // class throws ClassCastException on this assignment.
      ProjectionConstraintLayout pclFive = ViewBindings.findChildViewById(rootView, id);
      if (pclFive == null) {
        break missingId;
      }

      id = R.id.pcl_four;
      // pcl_four and pcl_three follow the same cast rule on assignment as pcl_five above.
      ProjectionConstraintLayout pclFour = ViewBindings.findChildViewById(rootView, id);
      if (pclFour == null) {
        break missingId;
      }

      id = R.id.pcl_three;
      ProjectionConstraintLayout pclThree = ViewBindings.findChildViewById(rootView, id);
      if (pclThree == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException here, not the missing-view exception.
      return new AdapterModelboxopenconditionBinding((ConstraintLayout) rootView, clFive, clFour,
          clThree, ivClFive, ivClFour, ivClThree, pclFive, pclFour, pclThree);
    }
    // Example: if iv_cl_four and pcl_three are both absent, the break at iv_cl_four leaves id
    // there, so the message ends in id/iv_cl_four and pcl_three is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
