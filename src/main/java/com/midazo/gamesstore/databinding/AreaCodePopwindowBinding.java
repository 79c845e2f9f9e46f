/*
 * Binds the area_code_popwindow layout, whose LinearLayout root holds four required LinearLayout
 * children with ids ly_china, ly_hongkong, ly_macau and ly_taiwan. The inflate overloads create
 * the tree and pass it to bind, which checks each child in that order and builds the binding only
 * when all four are present.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * The root type is LinearLayout, so getRoot returns it without callers needing to cast.
 */
public final class AreaCodePopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyChina;

  @NonNull
  public final LinearLayout lyHongkong;

  @NonNull
  public final LinearLayout lyMacau;

  @NonNull
  public final LinearLayout lyTaiwan;

  private AreaCodePopwindowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyChina,
      @NonNull LinearLayout lyHongkong, @NonNull LinearLayout lyMacau,
      @NonNull LinearLayout lyTaiwan) {
    this.rootView = rootView;
    this.lyChina = lyChina;
    this.lyHongkong = lyHongkong;
    this.lyMacau = lyMacau;
    this.lyTaiwan = lyTaiwan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaCodePopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaCodePopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if non-null, only supplies layout params here since attach is false; the following
    // addView attaches when requested and needs parent to be non-null.
    View root = inflater.inflate(R.layout.area_code_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaCodePopwindowBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // The first null lookup ends the block with id set to that view; for example, without ly_macau
    // the message names ly_macau, and ly_taiwan is not checked.
    missingId: {
      id = R.id.ly_china;
      LinearLayout lyChina = ViewBindings.findChildViewById(rootView, id);
      if (lyChina == null) {
        break missingId;
      }

      id = R.id.ly_hongkong;
      LinearLayout lyHongkong = ViewBindings.findChildViewById(rootView, id);
      if (lyHongkong == null) {
        break missingId;
      }

      id = R.id.ly_macau;
      LinearLayout lyMacau = ViewBindings.findChildViewById(rootView, id);
      if (lyMacau == null) {
        break missingId;
      }

      id = R.id.ly_taiwan;
      LinearLayout lyTaiwan = ViewBindings.findChildViewById(rootView, id);
      if (lyTaiwan == null) {
        break missingId;
      }

      // All four children exist; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new AreaCodePopwindowBinding((LinearLayout) rootView, lyChina, lyHongkong, lyMacau,
          lyTaiwan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
