/*
 * Binds the activity_capture_result layout. inflate creates its RelativeLayout root, and bind
 * looks up eight required children by id, throwing on the first one not found. Only when all eight
 * are found does the private constructor store them.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * Only bind creates instances, so every field is set and non-null.
 */
public final class ActivityCaptureResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final RelativeLayout btnLayout;

  @NonNull
  public final TextView cancelLogin;

  @NonNull
  public final TextView confirmLogin;

  @NonNull
  public final ImageView left;

  @NonNull
  public final ImageView pcImg;

  @NonNull
  public final TextView popOk;

  @NonNull
  public final RelativeLayout title;

  private ActivityCaptureResultBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull RelativeLayout btnLayout, @NonNull TextView cancelLogin,
      @NonNull TextView confirmLogin, @NonNull ImageView left, @NonNull ImageView pcImg,
      @NonNull TextView popOk, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.address = address;
    this.btnLayout = btnLayout;
    this.cancelLogin = cancelLogin;
    this.confirmLogin = confirmLogin;
    this.left = left;
    this.pcImg = pcImg;
    this.popOk = popOk;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root bind expects; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_capture_result, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks address first and title last; when several ids are missing, the first one in this order
   * is reported.
   */
  @NonNull
  public static ActivityCaptureResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      RelativeLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.cancel_login;
      TextView cancelLogin = ViewBindings.findChildViewById(rootView, id);
      if (cancelLogin == null) {
        break missingId;
      }

      id = R.id.confirm_login;
      TextView confirmLogin = ViewBindings.findChildViewById(rootView, id);
      if (confirmLogin == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.pc_img;
      ImageView pcImg = ViewBindings.findChildViewById(rootView, id);
      if (pcImg == null) {
        break missingId;
      }

      id = R.id.pop_ok;
      TextView popOk = ViewBindings.findChildViewById(rootView, id);
      if (popOk == null) {
        break missingId;
      }

      // title is looked up as a RelativeLayout; a view with this id of another class throws
      // ClassCastException here instead of breaking out.
      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityCaptureResultBinding((RelativeLayout) rootView, address, btnLayout,
          cancelLogin, confirmLogin, left, pcImg, popOk, title);
    }
    // Converts the stored id to its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
