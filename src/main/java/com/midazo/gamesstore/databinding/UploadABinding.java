/*
 * Binds a layout with a RelativeLayout root that holds a MyGridView (gridView_sc) and a
 * LinearLayout (post_llt). inflate creates the tree and routes the root through bind. bind finds
 * the two views in that order, throws NullPointerException naming the first missing id, and
 * otherwise wraps both with the root.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midazo.MyView.MyGridView;
import com.midazo.gamesstore.R;

public final class UploadABinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyGridView gridViewSc;

  @NonNull
  public final LinearLayout postLlt;

  private UploadABinding(@NonNull RelativeLayout rootView, @NonNull MyGridView gridViewSc,
      @NonNull LinearLayout postLlt) {
    this.rootView = rootView;
    this.gridViewSc = gridViewSc;
    this.postLlt = postLlt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only used for layout params during inflation. When attachToParent is true the
   * root is added to it afterwards with addView, so parent must then be non-null.
   */
  @NonNull
  public static UploadABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.upload_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadABinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id in "id".
    int id;
    missingId: {
      id = R.id.gridView_sc;
      MyGridView gridViewSc = rootView.findViewById(id);
      if (gridViewSc == null) {
        break missingId;
      }

      id = R.id.post_llt;
      LinearLayout postLlt = rootView.findViewById(id);
      if (postLlt == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups succeed; a different root type
      // fails here with ClassCastException.
      return new UploadABinding((RelativeLayout) rootView, gridViewSc, postLlt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
