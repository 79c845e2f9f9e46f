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

public final class AdapterDiyprewindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPimage;

  @NonNull
  public final ImageView popDel;

  @NonNull
  public final TextView popOk;

  /**
   * Private, so an instance can come only from bind, which has checked every argument for null.
   */
  private AdapterDiyprewindowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivPimage, @NonNull ImageView popDel, @NonNull TextView popOk) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivPimage = ivPimage;
    this.popDel = popDel;
    this.popOk = popOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDiyprewindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDiyprewindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_diyprewindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDiyprewindowBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return, so control reaches the exception only when a
    // lookup failed.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_pimage;
      ImageView ivPimage = ViewBindings.findChildViewById(rootView, id);
      if (ivPimage == null) {
        break missingId;
      }

      id = R.id.pop_del;
      ImageView popDel = ViewBindings.findChildViewById(rootView, id);
      if (popDel == null) {
        break missingId;
      }

      id = R.id.pop_ok;
      TextView popOk = ViewBindings.findChildViewById(rootView, id);
      if (popOk == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new AdapterDiyprewindowBinding((LinearLayout) rootView, ivImage, ivPimage, popDel,
          popOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
