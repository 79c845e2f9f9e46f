/*
 * Inflates or wraps the activity_invitation layout and holds typed references to its root
 * ConstraintLayout and sixteen child views, so callers read fields instead of looking views up
 * again. Both inflate overloads end in bind, which looks up every required id in a fixed order. It
 * builds the object only when all of them are found, and otherwise throws a NullPointerException
 * naming the first absent id. Every field is final and set only through the private constructor,
 * which only bind calls.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class ActivityInvitationBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot, whose return type
   * narrows the ViewBinding contract to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields like this one are assigned once in the constructor and are non-null whenever an
   * instance exists, because bind refuses to construct the binding when any lookup returns null.
   */
  @NonNull
  public final LinearLayout allChoiceLayout;

  @NonNull
  public final EditText edInvitationCodeInput;

  @NonNull
  public final ImageView ivInvitBack;

  @NonNull
  public final ImageView ivInvitCodeHead;

  @NonNull
  public final ImageView ivInvitCodeInput;

  @NonNull
  public final LinearLayout llInputInvitCode;

  @NonNull
  public final LinearLayout llInvitGift;

  @NonNull
  public final LinearLayout llInvitNum;

  @NonNull
  public final LinearLayout llInvitationShareCode;

  @NonNull
  public final ProgressBar pbInvitation;

  @NonNull
  public final TextView tvInvitAwardMsg;

  @NonNull
  public final TextView tvInvitationCodeInvitNum;

  @NonNull
  public final TextView tvInvitationMsg;

  @NonNull
  public final TextView tvInvitationMyInvitCode;

  @NonNull
  public final TextView tvInvitationRule;

  @NonNull
  public final TextView tvInvitationSure;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every argument; the argument order in bind must match this parameter order.
   */
  private ActivityInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allChoiceLayout, @NonNull EditText edInvitationCodeInput,
      @NonNull ImageView ivInvitBack, @NonNull ImageView ivInvitCodeHead,
      @NonNull ImageView ivInvitCodeInput, @NonNull LinearLayout llInputInvitCode,
      @NonNull LinearLayout llInvitGift, @NonNull LinearLayout llInvitNum,
      @NonNull LinearLayout llInvitationShareCode, @NonNull ProgressBar pbInvitation,
      @NonNull TextView tvInvitAwardMsg, @NonNull TextView tvInvitationCodeInvitNum,
      @NonNull TextView tvInvitationMsg, @NonNull TextView tvInvitationMyInvitCode,
      @NonNull TextView tvInvitationRule, @NonNull TextView tvInvitationSure) {
    this.rootView = rootView;
    this.allChoiceLayout = allChoiceLayout;
    this.edInvitationCodeInput = edInvitationCodeInput;
    this.ivInvitBack = ivInvitBack;
    this.ivInvitCodeHead = ivInvitCodeHead;
    this.ivInvitCodeInput = ivInvitCodeInput;
    this.llInputInvitCode = llInputInvitCode;
    this.llInvitGift = llInvitGift;
    this.llInvitNum = llInvitNum;
    this.llInvitationShareCode = llInvitationShareCode;
    this.pbInvitation = pbInvitation;
    this.tvInvitAwardMsg = tvInvitAwardMsg;
    this.tvInvitationCodeInvitNum = tvInvitationCodeInvitNum;
    this.tvInvitationMsg = tvInvitationMsg;
    this.tvInvitationMyInvitCode = tvInvitationMyInvitCode;
    this.tvInvitationRule = tvInvitationRule;
    this.tvInvitationSure = tvInvitationSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams derived from a parent and is
   * attached nowhere.
   */
  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. Passing parent still lets the
    // inflater build LayoutParams of the parent's type for root. Attaching separately keeps root,
    // rather than parent, as the view handed to bind, because inflating with attachToRoot true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_invitation, parent, false);
    // Passing attachToParent true with a null parent makes addView throw NullPointerException, so
    // that combination needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ConstraintLayout. The ids are checked in
   * the order below, so only the first missing one is reported even when several are absent. For
   * example, if all_choice_layout is found but ed_invitation_codeInput is not, id holds
   * R.id.ed_invitation_codeInput at the break and the message names that entry.
   */
  @NonNull
  public static ActivityInvitationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.all_choice_layout;
      // findChildViewById returns null when no view with this id is found under rootView. Its
      // generic result is cast to the declared variable type, so a view of another class with this
      // id fails with ClassCastException and never reaches the null check.
      LinearLayout allChoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (allChoiceLayout == null) {
        break missingId;
      }

      id = R.id.ed_invitation_codeInput;
      EditText edInvitationCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (edInvitationCodeInput == null) {
        break missingId;
      }

      id = R.id.iv_invitBack;
      ImageView ivInvitBack = ViewBindings.findChildViewById(rootView, id);
      if (ivInvitBack == null) {
        break missingId;
      }

      id = R.id.iv_invitCodeHead;
      ImageView ivInvitCodeHead = ViewBindings.findChildViewById(rootView, id);
      if (ivInvitCodeHead == null) {
        break missingId;
      }

      id = R.id.iv_invitCode_input;
      ImageView ivInvitCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (ivInvitCodeInput == null) {
        break missingId;
      }

      id = R.id.ll_inputInvitCode;
      LinearLayout llInputInvitCode = ViewBindings.findChildViewById(rootView, id);
      if (llInputInvitCode == null) {
        break missingId;
      }

      id = R.id.ll_invitGift;
      LinearLayout llInvitGift = ViewBindings.findChildViewById(rootView, id);
      if (llInvitGift == null) {
        break missingId;
      }

      id = R.id.ll_invitNum;
      LinearLayout llInvitNum = ViewBindings.findChildViewById(rootView, id);
      if (llInvitNum == null) {
        break missingId;
      }

      id = R.id.ll_invitation_shareCode;
      LinearLayout llInvitationShareCode = ViewBindings.findChildViewById(rootView, id);
      if (llInvitationShareCode == null) {
        break missingId;
      }

      id = R.id.pb_invitation;
      ProgressBar pbInvitation = ViewBindings.findChildViewById(rootView, id);
      if (pbInvitation == null) {
        break missingId;
      }

      id = R.id.tv_invit_award_msg;
      TextView tvInvitAwardMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitAwardMsg == null) {
        break missingId;
      }

      id = R.id.tv_invitationCode_InvitNum;
      TextView tvInvitationCodeInvitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCodeInvitNum == null) {
        break missingId;
      }

      id = R.id.tv_invitation_msg;
      TextView tvInvitationMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationMsg == null) {
        break missingId;
      }

      id = R.id.tv_invitation_myInvitCode;
      TextView tvInvitationMyInvitCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationMyInvitCode == null) {
        break missingId;
      }

      id = R.id.tv_invitation_rule;
      TextView tvInvitationRule = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationRule == null) {
        break missingId;
      }

      id = R.id.tv_invitation_sure;
      TextView tvInvitationSure = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationSure == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, even though every child lookup has already succeeded.
      return new ActivityInvitationBinding((ConstraintLayout) rootView, allChoiceLayout,
          edInvitationCodeInput, ivInvitBack, ivInvitCodeHead, ivInvitCodeInput, llInputInvitCode,
          llInvitGift, llInvitNum, llInvitationShareCode, pbInvitation, tvInvitAwardMsg,
          tvInvitationCodeInvitNum, tvInvitationMsg, tvInvitationMyInvitCode, tvInvitationRule,
          tvInvitationSure);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name so the message is readable, and it throws Resources.NotFoundException itself if these
    // resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
