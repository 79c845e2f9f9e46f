/*
 * Binds a login layout with a RelativeLayout root to seven typed child-view fields. inflate loads
 * the layout, optionally attaches it and passes it to bind. bind checks the seven ids in order and
 * either returns a filled instance or throws a NullPointerException with the name of the first
 * missing id.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * The private constructor leaves bind as the only source of instances, so no field is ever null.
 */
public final class LayoutLoginInputInvitcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edLoginInvitCode;

  @NonNull
  public final ImageView ivIconInvitCodeReturn;

  @NonNull
  public final ImageView ivLoginClearInvitCode;

  /**
   * The id ll_login_passward is also bound in the account layout binding, and tv_findTitle below
   * also appears in the findpwd and pwd bindings; each bind searches only under its own root, so
   * the shared names do not collide.
   */
  @NonNull
  public final LinearLayout llLoginPassward;

  @NonNull
  public final TextView tvFindTitle;

  @NonNull
  public final TextView tvLoginInvitCodeConfirm;

  @NonNull
  public final TextView tvLoginInvitLate;

  /**
   * Only stores views that bind has checked.
   */
  private LayoutLoginInputInvitcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edLoginInvitCode, @NonNull ImageView ivIconInvitCodeReturn,
      @NonNull ImageView ivLoginClearInvitCode, @NonNull LinearLayout llLoginPassward,
      @NonNull TextView tvFindTitle, @NonNull TextView tvLoginInvitCodeConfirm,
      @NonNull TextView tvLoginInvitLate) {
    this.rootView = rootView;
    this.edLoginInvitCode = edLoginInvitCode;
    this.ivIconInvitCodeReturn = ivIconInvitCodeReturn;
    this.ivLoginClearInvitCode = ivLoginClearInvitCode;
    this.llLoginPassward = llLoginPassward;
    this.tvFindTitle = tvFindTitle;
    this.tvLoginInvitCodeConfirm = tvLoginInvitCodeConfirm;
    this.tvLoginInvitLate = tvLoginInvitLate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginInputInvitcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginInputInvitcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root rather than the parent; when
    // attachToParent is true, the next lines add the root by hand and need a non-null parent.
    View root = inflater.inflate(R.layout.layout_login_input_invitcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginInputInvitcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Every break jumps past the return at the end of this block to the error path below it.
    missingId: {
      // The first id found missing stops the checks; for example, if only tv_login_invitLate is
      // absent, all six earlier lookups succeed and that id is reported.
      id = R.id.ed_login_invitCode;
      EditText edLoginInvitCode = ViewBindings.findChildViewById(rootView, id);
      if (edLoginInvitCode == null) {
        break missingId;
      }

      id = R.id.iv_icon_invitCodeReturn;
      ImageView ivIconInvitCodeReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivIconInvitCodeReturn == null) {
        break missingId;
      }

      id = R.id.iv_login_clearInvitCode;
      ImageView ivLoginClearInvitCode = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginClearInvitCode == null) {
        break missingId;
      }

      id = R.id.ll_login_passward;
      LinearLayout llLoginPassward = ViewBindings.findChildViewById(rootView, id);
      if (llLoginPassward == null) {
        break missingId;
      }

      id = R.id.tv_findTitle;
      TextView tvFindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFindTitle == null) {
        break missingId;
      }

      id = R.id.tv_login_invitCodeConfirm;
      TextView tvLoginInvitCodeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginInvitCodeConfirm == null) {
        break missingId;
      }

      id = R.id.tv_login_invitLate;
      TextView tvLoginInvitLate = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginInvitLate == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new LayoutLoginInputInvitcodeBinding((RelativeLayout) rootView, edLoginInvitCode,
          ivIconInvitCodeReturn, ivLoginClearInvitCode, llLoginPassward, tvFindTitle,
          tvLoginInvitCodeConfirm, tvLoginInvitLate);
    }
    // id holds the value from the failed lookup and is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
