/*
 * Binds the show_big_pictrue_a layout: a RelativeLayout root holding a Button and a
 * HackyViewPager. inflate builds the tree and passes it to bind, which finds both children by ID,
 * left first, and throws an exception naming whichever is absent first.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;
import com.welnorex.cu.custom.ScaleView.HackyViewPager;

public final class ShowBigPictrueABinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button left;

  @NonNull
  public final HackyViewPager viewPagerShowBigPic;

  private ShowBigPictrueABinding(@NonNull RelativeLayout rootView, @NonNull Button left,
      @NonNull HackyViewPager viewPagerShowBigPic) {
    this.rootView = rootView;
    this.left = left;
    this.viewPagerShowBigPic = viewPagerShowBigPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowBigPictrueABinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowBigPictrueABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching; the addView below attaches, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.show_big_pictrue_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowBigPictrueABinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being searched, so a break leaves it pointing at the view that was not
    // found. If left is missing, viewPager_show_bigPic is never looked up.
    missingId: {
      id = R.id.left;
      Button left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      // The result is checked as a HackyViewPager, so a view with this ID but of another class
      // throws ClassCastException.
      id = R.id.viewPager_show_bigPic;
      HackyViewPager viewPagerShowBigPic = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerShowBigPic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ShowBigPictrueABinding((RelativeLayout) rootView, left, viewPagerShowBigPic);
    }
    // Reached only after a break, with id holding the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
