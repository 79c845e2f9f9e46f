/*
 * Binds layout_activityhome_djdzw: a LinearLayout root and one HomeRecommendBlock child found by
 * the id hrb_djdzw. Both inflate overloads end in bind, which returns the holder or throws a
 * NullPointerException carrying the missing resource name.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.HomeRecommendBlock;

public final class LayoutActivityhomeDjdzwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeRecommendBlock hrbDjdzw;

  private LayoutActivityhomeDjdzwBinding(@NonNull LinearLayout rootView,
      @NonNull HomeRecommendBlock hrbDjdzw) {
    this.rootView = rootView;
    this.hrbDjdzw = hrbDjdzw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityhomeDjdzwBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityhomeDjdzwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activityhome_djdzw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityhomeDjdzwBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches the root's children and their descendants, not the root itself, so
      // this id must belong to a view below the root.
      id = R.id.hrb_djdzw;
      HomeRecommendBlock hrbDjdzw = ViewBindings.findChildViewById(rootView, id);
      if (hrbDjdzw == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even though the
      // child was found.
      return new LayoutActivityhomeDjdzwBinding((LinearLayout) rootView, hrbDjdzw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
