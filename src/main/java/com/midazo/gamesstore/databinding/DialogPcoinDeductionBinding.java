package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * A view binding class for the layout file res/layout/dialog_pcoin_deduction.xml.
 */
public final class DialogPcoinDeductionBinding implements ViewBinding {
  /**
   * Root of the inflated layout. getRoot returns it, and bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ID resource binding field for the view with ID R.id.et_input.
   */
  @NonNull
  public final EditText etInput;

  /**
   * The ID resource binding field for the view with ID R.id.iv_icon.
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * The ID resource binding field for the view with ID R.id.tv_all.
   */
  @NonNull
  public final TextView tvAll;

  /**
   * The ID resource binding field for the view with ID R.id.tv_balance.
   */
  @NonNull
  public final TextView tvBalance;

  /**
   * The ID resource binding field for the view with ID R.id.tv_balanceTitle.
   */
  @NonNull
  public final TextView tvBalanceTitle;

  /**
   * The ID resource binding field for the view with ID R.id.tv_cancel.
   */
  @NonNull
  public final TextView tvCancel;

  /**
   * The ID resource binding field for the view with ID R.id.tv_canuse.
   */
  @NonNull
  public final TextView tvCanuse;

  /**
   * The ID resource binding field for the view with ID R.id.tv_confirm.
   */
  @NonNull
  public final TextView tvConfirm;

  /**
   * The ID resource binding field for the view with ID R.id.tv_reduce.
   */
  @NonNull
  public final TextView tvReduce;

  /**
   * The ID resource binding field for the view with ID R.id.tv_reduceTitle.
   */
  @NonNull
  public final TextView tvReduceTitle;

  /**
   * The ID resource binding field for the view with ID R.id.tv_title.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The ID resource binding field for the view with ID R.id.tv_useTitle.
   */
  @NonNull
  public final TextView tvUseTitle;

  /**
   * The ID resource binding field for the view with ID R.id.view_line.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after all thirteen child views have been found, so none of these fields
   * is ever null.
   */
  private DialogPcoinDeductionBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivIcon, @NonNull TextView tvAll, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceTitle, @NonNull TextView tvCancel, @NonNull TextView tvCanuse,
      @NonNull TextView tvConfirm, @NonNull TextView tvReduce, @NonNull TextView tvReduceTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvUseTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivIcon = ivIcon;
    this.tvAll = tvAll;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvCancel = tvCancel;
    this.tvCanuse = tvCanuse;
    this.tvConfirm = tvConfirm;
    this.tvReduce = tvReduce;
    this.tvReduceTitle = tvReduceTitle;
    this.tvTitle = tvTitle;
    this.tvUseTitle = tvUseTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout attributes on the root are not resolved against any container until the
   * root is added somewhere.
   */
  @NonNull
  public static DialogPcoinDeductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPcoinDeductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here on purpose. The parent only supplies layout parameters, and the
    // root is added by hand below so bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_pcoin_deduction, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPcoinDeductionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are absent. et_input is checked
      // first.
      id = R.id.et_input;
      // If the view with this ID is not an EditText, the assignment throws ClassCastException
      // instead of breaking out to the missing-view report.
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balanceTitle;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_canuse;
      TextView tvCanuse = ViewBindings.findChildViewById(rootView, id);
      if (tvCanuse == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reduce;
      TextView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.tv_reduceTitle;
      TextView tvReduceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_useTitle;
      TextView tvUseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTitle == null) {
        break missingId;
      }

      // Declared as a plain View, so a view of any type with this ID is accepted.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind accepts
      // only this layout's root.
      return new DialogPcoinDeductionBinding((ConstraintLayout) rootView, etInput, ivIcon, tvAll,
          tvBalance, tvBalanceTitle, tvCancel, tvCanuse, tvConfirm, tvReduce, tvReduceTitle,
          tvTitle, tvUseTitle, viewLine);
    }
    // Reports the resource name rather than the raw integer. id still holds the ID of the lookup
    // that failed, even though earlier IDs were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
