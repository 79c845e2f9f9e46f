/*
 * Gives typed access to a message-input layout: an EditText and a TextView under a RelativeLayout
 * root. Both inflate overloads pass the new tree to bind, which checks that the two children exist
 * and otherwise throws a NullPointerException naming the first one it could not find.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * A view binding class for the layout file {@code layout_message_popup_window.xml}.
 */
public final class LayoutMessagePopupWindowBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final TextView tvSend;

  private LayoutMessagePopupWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etMessage, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessagePopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the result stays detached until the caller adds getRoot
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessagePopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does that when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_message_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessagePopupWindowBinding bind(@NonNull View rootView) {
    int id;
    // If et_message is missing, the block exits before tv_send is searched for, and id names
    // et_message in the error.
    missingId: {
      id = R.id.et_message;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed to bind is not a RelativeLayout.
      return new LayoutMessagePopupWindowBinding((RelativeLayout) rootView, etMessage, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
