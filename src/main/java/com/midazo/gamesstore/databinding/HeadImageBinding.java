/*
 * Gives typed access to the four required children of the head_image layout. The inflate overloads
 * build the layout and pass its root to bind. bind looks up each child by id, throws an exception
 * naming the first one that is absent, and otherwise hands them all to the private constructor
 * along with the root.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midazo.gamesstore.R;

public final class HeadImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewFlipper ViewFlipper01;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after checking every view for null.
   */
  private HeadImageBinding(@NonNull LinearLayout rootView, @NonNull ViewFlipper ViewFlipper01,
      @NonNull FrameLayout flMain, @NonNull LinearLayout llPoint, @NonNull TextView title) {
    this.rootView = rootView;
    this.ViewFlipper01 = ViewFlipper01;
    this.flMain = flMain;
    this.llPoint = llPoint;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. addView below attaches the root when asked, and
    // in that case the parent must be non-null.
    View root = inflater.inflate(R.layout.head_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would normally write it if you were
    // writing this code by hand.
    int id;
    missingId: {
      // id is updated before each lookup so the throw below can name the child that was not found.
      // For example, a layout without ll_point breaks out with id set to R.id.ll_point.
      id = R.id.ViewFlipper01;
      ViewFlipper ViewFlipper01 = rootView.findViewById(id);
      if (ViewFlipper01 == null) {
        break missingId;
      }

      id = R.id.fl_main;
      FrameLayout flMain = rootView.findViewById(id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.ll_point;
      LinearLayout llPoint = rootView.findViewById(id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the top view of head_image to be a LinearLayout; otherwise a
      // ClassCastException follows.
      return new HeadImageBinding((LinearLayout) rootView, ViewFlipper01, flMain, llPoint, title);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
