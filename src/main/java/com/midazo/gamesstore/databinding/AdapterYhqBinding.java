/*
 * Binds the adapter_yhq layout: a FrameLayout root with two ImageViews (bg, selected) and five
 * TextViews. The inflate overloads create the hierarchy and pass it to bind. bind finds each child
 * by ID in a fixed order and constructs the binding, or throws a NullPointerException naming the
 * first ID it could not find. The field yhq is the root itself cast to FrameLayout, so yhq and
 * getRoot() return the same object.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class AdapterYhqBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final TextView useLimit;

  @NonNull
  public final TextView useScale;

  @NonNull
  public final TextView useTime;

  @NonNull
  public final TextView yhMoney;

  /**
   * Not a separate child: bind sets it to the root view, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final FrameLayout yhq;

  @NonNull
  public final TextView yhqName;

  private AdapterYhqBinding(@NonNull FrameLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView selected, @NonNull TextView useLimit, @NonNull TextView useScale,
      @NonNull TextView useTime, @NonNull TextView yhMoney, @NonNull FrameLayout yhq,
      @NonNull TextView yhqName) {
    this.rootView = rootView;
    this.bg = bg;
    this.selected = selected;
    this.useLimit = useLimit;
    this.useScale = useScale;
    this.useTime = useTime;
    this.yhMoney = yhMoney;
    this.yhq = yhq;
    this.yhqName = yhqName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterYhqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterYhqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated FrameLayout itself rather than the parent;
    // parent must be non-null if attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_yhq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterYhqBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      // If bg and selected are found but use_limit is missing, the break leaves id equal to
      // R.id.use_limit, and the message ends with "id/use_limit".
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.use_limit;
      TextView useLimit = ViewBindings.findChildViewById(rootView, id);
      if (useLimit == null) {
        break missingId;
      }

      id = R.id.use_scale;
      TextView useScale = ViewBindings.findChildViewById(rootView, id);
      if (useScale == null) {
        break missingId;
      }

      id = R.id.use_time;
      TextView useTime = ViewBindings.findChildViewById(rootView, id);
      if (useTime == null) {
        break missingId;
      }

      id = R.id.yh_Money;
      TextView yhMoney = ViewBindings.findChildViewById(rootView, id);
      if (yhMoney == null) {
        break missingId;
      }

      // This cast never touches id, so if yhq_name is missing afterwards the message still names
      // yhq_name. A root that is not a FrameLayout throws ClassCastException here, after six
      // children were already found.
      FrameLayout yhq = (FrameLayout) rootView;

      id = R.id.yhq_name;
      TextView yhqName = ViewBindings.findChildViewById(rootView, id);
      if (yhqName == null) {
        break missingId;
      }

      // rootView and yhq are the same object, passed twice so both getRoot() and the public field
      // reach it.
      return new AdapterYhqBinding((FrameLayout) rootView, bg, selected, useLimit, useScale, useTime,
          yhMoney, yhq, yhqName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
