/*
 * Binds the app_payselect_layout tree, exposing its LinearLayout root and four views inside it as
 * final fields filled once by bind. Both inflate overloads end in bind, which checks each ID in
 * order and throws, naming the first one it does not find.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class AppPayselectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivOk;

  @NonNull
  public final ImageView left;

  @NonNull
  public final LinearLayout payOptionsContainer;

  @NonNull
  public final RelativeLayout title;

  private AppPayselectLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView ivOk,
      @NonNull ImageView left, @NonNull LinearLayout payOptionsContainer,
      @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.ivOk = ivOk;
    this.left = left;
    this.payOptionsContainer = payOptionsContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPayselectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPayselectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.app_payselect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPayselectLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it holding the ID of the missing view.
    // For example, if pay_options_container is absent, iv_ok and left are found first and the
    // exception reports pay_options_container.
    missingId: {
      id = R.id.iv_ok;
      TextView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.pay_options_container;
      LinearLayout payOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (payOptionsContainer == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four views exist. The cast requires the layout root to be a
      // LinearLayout.
      return new AppPayselectLayoutBinding((LinearLayout) rootView, ivOk, left, payOptionsContainer,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
