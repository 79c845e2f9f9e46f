/*
 * Gives typed access to the six child views of the dialog_allowance_deduction layout: one EditText
 * and five TextViews under a LinearLayout root. Both inflate overloads end in bind, which resolves
 * each child ID in a fixed order and either builds the binding or throws naming the first ID it
 * could not find. The fields are final and set once, so an instance stays tied to the one view
 * tree it was built from.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * Binding for dialog_allowance_deduction.
 */
public final class DialogAllowanceDeductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCanuse;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogAllowanceDeductionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBalance, @NonNull TextView tvCanuse, @NonNull TextView tvAll,
      @NonNull EditText etInput, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.tvCanuse = tvCanuse;
    this.tvAll = tvAll;
    this.etInput = etInput;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAllowanceDeductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllowanceDeductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // while still returning the root itself, which bind needs as its search scope; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.dialog_allowance_deduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllowanceDeductionBinding bind(@NonNull View rootView) {
    int id;
    // On each step id is set before the search, so the first lookup that returns null breaks out
    // with id naming that view: if tv_balance is found but tv_canuse is not, the exception names
    // tv_canuse.
    missingId: {
      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_canuse;
      TextView tvCanuse = ViewBindings.findChildViewById(rootView, id);
      if (tvCanuse == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogAllowanceDeductionBinding((LinearLayout) rootView, tvBalance, tvCanuse,
          tvAll, etInput, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
