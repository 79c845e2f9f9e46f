/*
 * Gives typed references to the views of the adapter_homeactivity_luckyad_fd layout: a
 * CornerImageView, an ImageView and two TextViews under a ConstraintLayout root. Both inflate
 * overloads end in bind, which looks the four ids up in order and throws NullPointerException
 * naming the first one missing, so a built instance has all fields non-null.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class AdapterHomeactivityLuckyadFdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView civImage;

  @NonNull
  public final ImageView ivPlat;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSymbol;

  private AdapterHomeactivityLuckyadFdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView civImage, @NonNull ImageView ivPlat, @NonNull TextView tvPrice,
      @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.civImage = civImage;
    this.ivPlat = ivPlat;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeactivityLuckyadFdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeactivityLuckyadFdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result as the layout root so bind searches it; addView below
    // attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_homeactivity_luckyad_fd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeactivityLuckyadFdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order decides the error: with both civ_image and tv_symbol absent, the message names
      // civ_image.
      id = R.id.civ_image;
      CornerImageView civImage = ViewBindings.findChildViewById(rootView, id);
      if (civImage == null) {
        break missingId;
      }

      id = R.id.iv_plat;
      ImageView ivPlat = ViewBindings.findChildViewById(rootView, id);
      if (ivPlat == null) {
        break missingId;
      }

      // Only the id is checked; a view of another class under tv_price throws ClassCastException
      // on this assignment rather than reporting a missing id.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after every child was found.
      return new AdapterHomeactivityLuckyadFdBinding((ConstraintLayout) rootView, civImage, ivPlat,
          tvPrice, tvSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
