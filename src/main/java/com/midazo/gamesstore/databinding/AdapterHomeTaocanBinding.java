/*
 * Gives typed references to the views of the adapter_home_taocan layout; inflate builds it, and
 * bind finds an image and two text views by id, throwing NullPointerException naming the first id
 * it cannot find. clAll is the root ConstraintLayout itself rather than a child, so it and getRoot
 * are the same object.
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

public final class AdapterHomeTaocanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView civTaocanImg;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final TextView tvTaocanMsg;

  @NonNull
  public final TextView tvTaocanName;

  private AdapterHomeTaocanBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView civTaocanImg, @NonNull ConstraintLayout clAll,
      @NonNull TextView tvTaocanMsg, @NonNull TextView tvTaocanName) {
    this.rootView = rootView;
    this.civTaocanImg = civTaocanImg;
    this.clAll = clAll;
    this.tvTaocanMsg = tvTaocanMsg;
    this.tvTaocanName = tvTaocanName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeTaocanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeTaocanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; attaching to parent, if requested,
    // happens by addView and needs parent non-null.
    View root = inflater.inflate(R.layout.adapter_home_taocan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeTaocanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.civ_taocanImg;
      CornerImageView civTaocanImg = ViewBindings.findChildViewById(rootView, id);
      if (civTaocanImg == null) {
        break missingId;
      }

      // clAll is taken from the root cast, between the lookups in field order, with no null check;
      // a root of another class throws ClassCastException here, before tv_taocanMsg is checked.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.tv_taocanMsg;
      TextView tvTaocanMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTaocanMsg == null) {
        break missingId;
      }

      id = R.id.tv_taocanName;
      TextView tvTaocanName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaocanName == null) {
        break missingId;
      }

      return new AdapterHomeTaocanBinding((ConstraintLayout) rootView, civTaocanImg, clAll,
          tvTaocanMsg, tvTaocanName);
    }
    // id holds the failed lookup, for example R.id.tv_taocanName when only that view is absent,
    // and getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
