/*
 * Binds one list item from R.layout.adapter_baby, whose root is a LinearLayout containing an
 * ImageView and a TextView. bind looks up img and name and throws a NullPointerException with the
 * resource name if either is absent. It also exposes the root itself as lineBaby.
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

/**
 * {@link ViewBinding} 的实现，生成从{@code adapter_baby.xml}文件。
 */
public final class AdapterBabyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout lineBaby;

  @NonNull
  public final TextView name;

  private AdapterBabyBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout lineBaby, @NonNull TextView name) {
    this.rootView = rootView;
    this.img = img;
    this.lineBaby = lineBaby;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBabyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_baby, parent, false);
    // addView requires a non-null parent, so calling with attachToParent true and a null parent
    // fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBabyBinding bind(@NonNull View rootView) {
    // 依次查找必需的子视图，缺失时抛出异常并给出其资源名。
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // lineBaby is the root view itself, so it comes from a cast rather than a lookup and cannot
      // be missing; lineBaby and getRoot() return the same object.
      LinearLayout lineBaby = (LinearLayout) rootView;

      // The id is reassigned only now, so if name is missing the message names R.id.name, not the
      // earlier img id.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new AdapterBabyBinding((LinearLayout) rootView, img, lineBaby, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
