/*
 * Binds one item from R.layout.adapter_baby_tj_item, whose root is a RelativeLayout. bind looks up
 * three required children in order (id_item_image, line and text_bdname) and throws a
 * NullPointerException naming the first one missing. It also exposes the root itself as lineLine.
 * Both inflate overloads end in bind, so every instance has passed these checks.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.NiceImageView;
import com.midazo.gamesstore.R;

/**
 * {@link ViewBinding} 的实现，生成从{@code adapter_baby_tj_item.xml}文件。
 */
public final class AdapterBabyTjItemBinding implements ViewBinding {
  /**
   * The same object as lineLine; both are set from the one rootView passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NiceImageView idItemImage;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final RelativeLayout lineLine;

  @NonNull
  public final TextView textBdname;

  private AdapterBabyTjItemBinding(@NonNull RelativeLayout rootView,
      @NonNull NiceImageView idItemImage, @NonNull LinearLayout line,
      @NonNull RelativeLayout lineLine, @NonNull TextView textBdname) {
    this.rootView = rootView;
    this.idItemImage = idItemImage;
    this.line = line;
    this.lineLine = lineLine;
    this.textBdname = textBdname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBabyTjItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBabyTjItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only lends layout parameters; when attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.adapter_baby_tj_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBabyTjItemBinding bind(@NonNull View rootView) {
    // 依次查找必需的子视图，缺失时抛出异常并给出其资源名。
    int id;
    missingId: {
      id = R.id.id_item_image;
      NiceImageView idItemImage = ViewBindings.findChildViewById(rootView, id);
      if (idItemImage == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, so it needs no null check and does not
      // change id.
      RelativeLayout lineLine = (RelativeLayout) rootView;

      // If text_bdname is missing, id now holds R.id.text_bdname; until this assignment, R.id.line
      // was still in place after the cast.
      id = R.id.text_bdname;
      TextView textBdname = ViewBindings.findChildViewById(rootView, id);
      if (textBdname == null) {
        break missingId;
      }

      return new AdapterBabyTjItemBinding((RelativeLayout) rootView, idItemImage, line, lineLine,
          textBdname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
