/*
 * Binds the dialog_game_detail_select_platform layout's four named children to final fields on a
 * binding rooted at a LinearLayout. inflate builds the hierarchy and passes its root to bind. bind
 * looks up cl_body, cwv, tv_sure and tv_title in that order and throws a NullPointerException
 * naming the first one missing. bind can also be called on a root that already exists.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CycleWheelView;
import com.midazo.gamesstore.R;

public final class DialogGameDetailSelectPlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBody;

  /**
   * Typed as the app's CycleWheelView, so the view under cwv must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CycleWheelView cwv;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogGameDetailSelectPlatformBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBody, @NonNull CycleWheelView cwv, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.cwv = cwv;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameDetailSelectPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is inflated unattached and
   * added afterwards so that bind receives the layout root, not the parent.
   */
  @NonNull
  public static DialogGameDetailSelectPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_game_detail_select_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameDetailSelectPlatformBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to the missing view's id. For example, a
    // missing tv_sure produces a message ending in id/tv_sure.
    missingId: {
      id = R.id.cl_body;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.cwv;
      CycleWheelView cwv = ViewBindings.findChildViewById(rootView, id);
      if (cwv == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The cast requires the layout's top
      // element to be a LinearLayout.
      return new DialogGameDetailSelectPlatformBinding((LinearLayout) rootView, clBody, cwv, tvSure,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
