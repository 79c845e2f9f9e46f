/*
 * Binds the layout_home_bylb layout, which is inflated straight into a caller-supplied parent, and
 * exposes a RoundImageView, a RelativeLayout and a TextView. Unlike the bindings that inflate a
 * standalone root, this one has a single inflate. That inflate always attaches the layout and then
 * binds the parent, so the parent becomes the root that getRoot returns.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.RoundImageView;
import com.midazo.gamesstore.R;

public final class LayoutHomeBylbBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundImageView bylbImage;

  @NonNull
  public final RelativeLayout lineBylb;

  @NonNull
  public final TextView tvBylbTitle;

  private LayoutHomeBylbBinding(@NonNull View rootView, @NonNull RoundImageView bylbImage,
      @NonNull RelativeLayout lineBylb, @NonNull TextView tvBylbTitle) {
    this.rootView = rootView;
    this.bylbImage = bylbImage;
    this.lineBylb = lineBylb;
    this.tvBylbTitle = tvBylbTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBylbBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is annotated @NonNull, but this check still rejects a null parent before
    // inflation, with a NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate adds the inflated content to parent.
    inflater.inflate(R.layout.layout_home_bylb, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeBylbBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bylb_image;
      RoundImageView bylbImage = ViewBindings.findChildViewById(rootView, id);
      if (bylbImage == null) {
        break missingId;
      }

      id = R.id.line_bylb;
      RelativeLayout lineBylb = ViewBindings.findChildViewById(rootView, id);
      if (lineBylb == null) {
        break missingId;
      }

      id = R.id.tv_bylb_title;
      TextView tvBylbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBylbTitle == null) {
        break missingId;
      }

      // rootView is kept as a plain View, with no cast, because it is whatever view bind was
      // given.
      return new LayoutHomeBylbBinding(rootView, bylbImage, lineBylb, tvBylbTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
