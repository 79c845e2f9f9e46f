/*
 * Binds the dialog_silenceactive_warn layout, whose LinearLayout root holds one ImageView and
 * three TextViews found by ID. The inflate overloads create the tree and delegate to bind. bind
 * either returns a binding with every field non-null or throws a NullPointerException naming the
 * first absent ID.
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
 * Binding for dialog_silenceactive_warn.
 */
public final class DialogSilenceactiveWarnBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, whose LinearLayout return type is
   * backed by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvActive;

  private DialogSilenceactiveWarnBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvTitle, @NonNull TextView tvDetail, @NonNull TextView tvActive) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvDetail = tvDetail;
    this.tvActive = tvActive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSilenceactiveWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true requires a non-null parent, since addView is called on it directly
   * after inflation.
   */
  @NonNull
  public static DialogSilenceactiveWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_silenceactive_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The four IDs also appear in DialogSilenceactiveSelectBinding, but each lookup is scoped to the
   * root given here, so matching IDs in another inflated layout are not picked up. If tv_detail is
   * missing, id still holds R.id.tv_detail at the break and that name is reported.
   */
  @NonNull
  public static DialogSilenceactiveWarnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_active;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      return new DialogSilenceactiveWarnBinding((LinearLayout) rootView, ivClose, tvTitle, tvDetail,
          tvActive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
