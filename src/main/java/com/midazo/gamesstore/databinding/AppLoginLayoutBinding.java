/*
 * Binds the login screen layout, whose root also serves as the rlBg field. Seven of its fields
 * hold bindings of included sub-layouts rather than views. bind looks up each required child in
 * turn and wraps every included sub-layout by passing the found view to that sub-layout binding's
 * own bind. It builds the instance only when every lookup succeeds. Both inflate overloads inflate
 * the layout and delegate to bind, so the two paths yield the same structure, and a missing child
 * ends in a NullPointerException naming its id.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class AppLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoginShowFHIcon;

  @NonNull
  public final LinearLayout llfullscreen;

  /**
   * Holds a nested binding object, not a view. It is built by passing the view found under
   * R.id.rl_acount to that class's bind.
   */
  @NonNull
  public final LayoutLoginInputAccountBinding rlAcount;

  @NonNull
  public final LayoutLoginInputPwdBinding rlAcountPwd;

  /**
   * Same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final LayoutLoginInputFindpwdBinding rlFindPwd;

  @NonNull
  public final LayoutLoginInputInvitcodeBinding rlInvitCode;

  @NonNull
  public final LayoutLoginInputSetpwdBinding rlSettingPwd;

  @NonNull
  public final LayoutLoginInputVerificationcodeBinding rlVerifiCode;

  @NonNull
  public final LayoutLoginInputVerificationcodeSetpwdBinding rlVerifiCodeSetPwd;

  @NonNull
  public final View viewBgWhite;

  private AppLoginLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLoginShowFHIcon, @NonNull LinearLayout llfullscreen,
      @NonNull LayoutLoginInputAccountBinding rlAcount,
      @NonNull LayoutLoginInputPwdBinding rlAcountPwd, @NonNull RelativeLayout rlBg,
      @NonNull LayoutLoginInputFindpwdBinding rlFindPwd,
      @NonNull LayoutLoginInputInvitcodeBinding rlInvitCode,
      @NonNull LayoutLoginInputSetpwdBinding rlSettingPwd,
      @NonNull LayoutLoginInputVerificationcodeBinding rlVerifiCode,
      @NonNull LayoutLoginInputVerificationcodeSetpwdBinding rlVerifiCodeSetPwd,
      @NonNull View viewBgWhite) {
    this.rootView = rootView;
    this.ivLoginShowFHIcon = ivLoginShowFHIcon;
    this.llfullscreen = llfullscreen;
    this.rlAcount = rlAcount;
    this.rlAcountPwd = rlAcountPwd;
    this.rlBg = rlBg;
    this.rlFindPwd = rlFindPwd;
    this.rlInvitCode = rlInvitCode;
    this.rlSettingPwd = rlSettingPwd;
    this.rlVerifiCode = rlVerifiCode;
    this.rlVerifiCodeSetPwd = rlVerifiCodeSetPwd;
    this.viewBgWhite = viewBgWhite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own root; attachment, when
    // requested, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.app_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLoginLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_login_showFHIcon;
      ImageView ivLoginShowFHIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginShowFHIcon == null) {
        break missingId;
      }

      id = R.id.llfullscreen;
      LinearLayout llfullscreen = ViewBindings.findChildViewById(rootView, id);
      if (llfullscreen == null) {
        break missingId;
      }

      id = R.id.rl_acount;
      // Looked up as a plain View because only its presence is checked here; the typed wrapper
      // comes from the nested bind call below.
      View rlAcount = ViewBindings.findChildViewById(rootView, id);
      if (rlAcount == null) {
        break missingId;
      }
      // Called before the remaining lookups, so any exception it throws stops binding here, ahead
      // of the checks for later views.
      LayoutLoginInputAccountBinding binding_rlAcount = LayoutLoginInputAccountBinding.bind(rlAcount);

      id = R.id.rl_acountPwd;
      View rlAcountPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlAcountPwd == null) {
        break missingId;
      }
      LayoutLoginInputPwdBinding binding_rlAcountPwd = LayoutLoginInputPwdBinding.bind(rlAcountPwd);

      // No lookup is made for rlBg; the root itself is reused. A root that is not a RelativeLayout
      // fails here with ClassCastException rather than the missing-view exception.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.rl_findPwd;
      View rlFindPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlFindPwd == null) {
        break missingId;
      }
      LayoutLoginInputFindpwdBinding binding_rlFindPwd = LayoutLoginInputFindpwdBinding.bind(rlFindPwd);

      id = R.id.rl_invitCode;
      View rlInvitCode = ViewBindings.findChildViewById(rootView, id);
      if (rlInvitCode == null) {
        break missingId;
      }
      LayoutLoginInputInvitcodeBinding binding_rlInvitCode = LayoutLoginInputInvitcodeBinding.bind(rlInvitCode);

      id = R.id.rl_settingPwd;
      View rlSettingPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingPwd == null) {
        break missingId;
      }
      LayoutLoginInputSetpwdBinding binding_rlSettingPwd = LayoutLoginInputSetpwdBinding.bind(rlSettingPwd);

      id = R.id.rl_verifiCode;
      View rlVerifiCode = ViewBindings.findChildViewById(rootView, id);
      if (rlVerifiCode == null) {
        break missingId;
      }
      LayoutLoginInputVerificationcodeBinding binding_rlVerifiCode = LayoutLoginInputVerificationcodeBinding.bind(rlVerifiCode);

      id = R.id.rl_verifiCode_setPwd;
      View rlVerifiCodeSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlVerifiCodeSetPwd == null) {
        break missingId;
      }
      LayoutLoginInputVerificationcodeSetpwdBinding binding_rlVerifiCodeSetPwd = LayoutLoginInputVerificationcodeSetpwdBinding.bind(rlVerifiCodeSetPwd);

      id = R.id.view_bgWhite;
      View viewBgWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewBgWhite == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlBg, so getRoot and rlBg return
      // the same object.
      return new AppLoginLayoutBinding((RelativeLayout) rootView, ivLoginShowFHIcon, llfullscreen,
          binding_rlAcount, binding_rlAcountPwd, rlBg, binding_rlFindPwd, binding_rlInvitCode,
          binding_rlSettingPwd, binding_rlVerifiCode, binding_rlVerifiCodeSetPwd, viewBgWhite);
    }
    // Only reached by a break, with id holding the last id tried, such as R.id.rl_findPwd when
    // that include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
