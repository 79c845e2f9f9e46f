/*
 * Binds the dialog_silenceactive_special layout: a LinearLayout root holding three TextViews that
 * bind looks up by ID and stores in final fields. Either inflate overload creates the tree and
 * passes it to bind, which throws naming the first missing ID instead of returning a partly filled
 * binding.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * Binding for dialog_silenceactive_special.
 */
public final class DialogSilenceactiveSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvCancel;

  private DialogSilenceactiveSpecialBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMsg,
      @NonNull TextView tvLogin, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
    this.tvLogin = tvLogin;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSilenceactiveSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and then added with addView only when attachToParent is
   * true; a true flag with a null parent fails with NullPointerException there.
   */
  @NonNull
  public static DialogSilenceactiveSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_silenceactive_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run tv_msg, tv_login, tv_cancel; id is updated before each one, so if tv_login is
   * missing the break leaves id at R.id.tv_login and that name goes into the exception message.
   */
  @NonNull
  public static DialogSilenceactiveSpecialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other View type raises
      // ClassCastException.
      return new DialogSilenceactiveSpecialBinding((LinearLayout) rootView, tvMsg, tvLogin,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
