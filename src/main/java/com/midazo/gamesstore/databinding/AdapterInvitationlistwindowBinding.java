/*
 * Gives typed access to the views of the adapter_invitationlistwindow layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up four child views by id and builds a holder only when every one is found. The holder keeps no
 * other state, and getRoot returns the same root view that bind received.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class AdapterInvitationlistwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGoPStore;

  @NonNull
  public final ListView listviewCoupon;

  @NonNull
  public final ImageView popDel;

  @NonNull
  public final TextView tvInvitAward;

  private AdapterInvitationlistwindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnGoPStore, @NonNull ListView listviewCoupon, @NonNull ImageView popDel,
      @NonNull TextView tvInvitAward) {
    this.rootView = rootView;
    this.btnGoPStore = btnGoPStore;
    this.listviewCoupon = listviewCoupon;
    this.popDel = popDel;
    this.tvInvitAward = tvInvitAward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInvitationlistwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a parent
    // and is added to no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInvitationlistwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so that layout params can be resolved, and attaching is
    // done by hand below. Because addView is called on parent directly, passing attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_invitationlistwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInvitationlistwindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_goPStore;
      TextView btnGoPStore = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPStore == null) {
        break missingId;
      }

      id = R.id.listview_coupon;
      ListView listviewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (listviewCoupon == null) {
        break missingId;
      }

      id = R.id.pop_del;
      ImageView popDel = ViewBindings.findChildViewById(rootView, id);
      if (popDel == null) {
        break missingId;
      }

      id = R.id.tv_invit_award;
      TextView tvInvitAward = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitAward == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Binding a view of another type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new AdapterInvitationlistwindowBinding((LinearLayout) rootView, btnGoPStore,
          listviewCoupon, popDel, tvInvitAward);
    }
    // id still holds the lookup that came back null. For example, if both btn_goPStore and pop_del
    // are missing, the message names btn_goPStore, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
