/*
 * Binds layout_activityhome_fxstm: a LinearLayout root holding an MZBannerView, an ImageView, a
 * LinearLayout and a TextView, each found by id. inflate creates the tree without attaching it,
 * attaches it by hand if asked, and passes it to bind. bind checks the four ids in a fixed order
 * and builds the holder only when all are found. Otherwise it throws a NullPointerException naming
 * the first one missing.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;
import com.zhouwei.mzbanner.MZBannerView;

public final class LayoutActivityhomeFxstmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's banner view, so callers can use its API directly without casting.
   */
  @NonNull
  public final MZBannerView bvFxstmActivityHome;

  @NonNull
  public final ImageView ivFxstmTitleActivityHome;

  @NonNull
  public final LinearLayout llFxstmTitleActivityHome;

  @NonNull
  public final TextView tvFxstmTitleActivityHome;

  private LayoutActivityhomeFxstmBinding(@NonNull LinearLayout rootView,
      @NonNull MZBannerView bvFxstmActivityHome, @NonNull ImageView ivFxstmTitleActivityHome,
      @NonNull LinearLayout llFxstmTitleActivityHome,
      @NonNull TextView tvFxstmTitleActivityHome) {
    this.rootView = rootView;
    this.bvFxstmActivityHome = bvFxstmActivityHome;
    this.ivFxstmTitleActivityHome = ivFxstmTitleActivityHome;
    this.llFxstmTitleActivityHome = llFxstmTitleActivityHome;
    this.tvFxstmTitleActivityHome = tvFxstmTitleActivityHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityhomeFxstmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityhomeFxstmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still giving the parent lets the parent size the root without
    // attaching it. A null parent with attachToParent true breaks at addView.
    View root = inflater.inflate(R.layout.layout_activityhome_fxstm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityhomeFxstmBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the child being searched. For example, if the banner is found but
    // iv_fxstm_title_activityHome is not, the break exits with that id and the later message names
    // it, even if later ids are also missing.
    missingId: {
      id = R.id.bv_fxstm_activityHome;
      MZBannerView bvFxstmActivityHome = ViewBindings.findChildViewById(rootView, id);
      if (bvFxstmActivityHome == null) {
        break missingId;
      }

      id = R.id.iv_fxstm_title_activityHome;
      ImageView ivFxstmTitleActivityHome = ViewBindings.findChildViewById(rootView, id);
      if (ivFxstmTitleActivityHome == null) {
        break missingId;
      }

      id = R.id.ll_fxstm_title_activityHome;
      LinearLayout llFxstmTitleActivityHome = ViewBindings.findChildViewById(rootView, id);
      if (llFxstmTitleActivityHome == null) {
        break missingId;
      }

      id = R.id.tv_fxstm_title_activityHome;
      TextView tvFxstmTitleActivityHome = ViewBindings.findChildViewById(rootView, id);
      if (tvFxstmTitleActivityHome == null) {
        break missingId;
      }

      return new LayoutActivityhomeFxstmBinding((LinearLayout) rootView, bvFxstmActivityHome,
          ivFxstmTitleActivityHome, llFxstmTitleActivityHome, tvFxstmTitleActivityHome);
    }
    // This line is reached only through a break, so id here always holds the id of a missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
