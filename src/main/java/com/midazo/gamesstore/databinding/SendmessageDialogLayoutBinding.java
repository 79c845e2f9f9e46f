/*
 * Binds the sendmessage_dialog_layout: a LinearLayout root with a button, an email field, a phone
 * field and an info text. Callers get the tree from inflate, which ends in bind. bind looks up the
 * four children in field order and returns a binding that holds all of them, or throws an
 * exception naming the first one not found.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class SendmessageDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogCommentBt;

  @NonNull
  public final EditText dialogEmailEt;

  @NonNull
  public final EditText dialogPhoneEt;

  @NonNull
  public final TextView textInfo;

  private SendmessageDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogCommentBt, @NonNull EditText dialogEmailEt,
      @NonNull EditText dialogPhoneEt, @NonNull TextView textInfo) {
    this.rootView = rootView;
    this.dialogCommentBt = dialogCommentBt;
    this.dialogEmailEt = dialogEmailEt;
    this.dialogPhoneEt = dialogPhoneEt;
    this.textInfo = textInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendmessageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendmessageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params to the inflater; addView below attaches it, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sendmessage_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendmessageDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that a break leaves it naming the failed view. For
    // example, a missing dialog_phone_et is reported after the button and email field were found,
    // and text_info is not checked.
    missingId: {
      id = R.id.dialog_comment_bt;
      Button dialogCommentBt = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommentBt == null) {
        break missingId;
      }

      id = R.id.dialog_email_et;
      // Typed as EditText: a view with this ID but of an unrelated class fails here with
      // ClassCastException, not with the missing-ID message.
      EditText dialogEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogEmailEt == null) {
        break missingId;
      }

      id = R.id.dialog_phone_et;
      EditText dialogPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogPhoneEt == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new SendmessageDialogLayoutBinding((LinearLayout) rootView, dialogCommentBt,
          dialogEmailEt, dialogPhoneEt, textInfo);
    }
    // getResourceName turns the numeric ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
