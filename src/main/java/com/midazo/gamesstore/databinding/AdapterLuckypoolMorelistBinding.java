/*
 * Binds an adapter_luckypool_morelist item, a ConstraintLayout root holding a CornerImageView and
 * four TextViews (tvEndTime, tvGo, tvName, tvStartTime). inflate delegates to bind, which resolves
 * the five children in field order starting with civ_img and throws on the first one that is
 * absent. When all are found, the private constructor stores them with the root in public final
 * fields.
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

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class AdapterLuckypoolMorelistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView civImg;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartTime;

  private AdapterLuckypoolMorelistBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView civImg, @NonNull TextView tvEndTime, @NonNull TextView tvGo,
      @NonNull TextView tvName, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.tvEndTime = tvEndTime;
    this.tvGo = tvGo;
    this.tvName = tvName;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLuckypoolMorelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLuckypoolMorelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_luckypool_morelist, parent, false);
    // Runs only when attachToParent is true, and then needs a non-null parent. Attaching here
    // instead of inside inflate keeps root pointing at the row itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLuckypoolMorelistBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.civ_img;
      // The lookup result is cast to CornerImageView on assignment, so a view with civ_img of
      // another class raises ClassCastException rather than the missing-view error.
      CornerImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      // tv_endTime and tv_startTime keep camel case in their resource names, so a missing one is
      // reported as id/tv_endTime or id/tv_startTime exactly.
      id = R.id.tv_endTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_startTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass, so a root of the wrong class surfaces
      // here as ClassCastException.
      return new AdapterLuckypoolMorelistBinding((ConstraintLayout) rootView, civImg, tvEndTime,
          tvGo, tvName, tvStartTime);
    }
    // Example: if tv_go and tv_name are both absent, the break at tv_go leaves id at R.id.tv_go,
    // so only that name appears and tv_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
