/*
 * Gathers the seven views of the dialog_fhfd_exchange_result_list layout, including a
 * MaxHeightRecyclerView, into one object with a ConstraintLayout root. The inflate overloads
 * create the layout and route it to bind. bind finds each view by ID and builds the instance only
 * when all are present; otherwise it throws, naming the first missing ID. The fields are final and
 * public for direct use once bound.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;
import com.midazo.widget.MaxHeightRecyclerView;

public final class DialogFhfdExchangeResultListBinding implements ViewBinding {
  /**
   * Private root, returned with its ConstraintLayout type by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaxHeightRecyclerView rvExchangeResult;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvSteamCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewCodeBg;

  /**
   * Reached only through bind, after every view reference has been checked for null.
   */
  private DialogFhfdExchangeResultListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull MaxHeightRecyclerView rvExchangeResult,
      @NonNull TextView tvLeftBtn, @NonNull TextView tvRightBtn, @NonNull TextView tvSteamCode,
      @NonNull TextView tvTitle, @NonNull View viewCodeBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvExchangeResult = rvExchangeResult;
    this.tvLeftBtn = tvLeftBtn;
    this.tvRightBtn = tvRightBtn;
    this.tvSteamCode = tvSteamCode;
    this.tvTitle = tvTitle;
    this.viewCodeBg = viewCodeBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFhfdExchangeResultListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFhfdExchangeResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. The third argument stays false so that attaching
    // happens once, through addView below.
    View root = inflater.inflate(R.layout.dialog_fhfd_exchange_result_list, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFhfdExchangeResultListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // Lookup order is iv_close, rv_exchange_result, tv_leftBtn, tv_rightBtn, tv_steamCode,
    // tv_title, view_codeBg. For example, if only tv_title is absent, the first five lookups pass
    // and id becomes R.id.tv_title. The break then carries that id out, so the message names
    // tv_title.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_exchange_result;
      MaxHeightRecyclerView rvExchangeResult = ViewBindings.findChildViewById(rootView, id);
      if (rvExchangeResult == null) {
        break missingId;
      }

      id = R.id.tv_leftBtn;
      TextView tvLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBtn == null) {
        break missingId;
      }

      id = R.id.tv_rightBtn;
      TextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_steamCode;
      TextView tvSteamCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSteamCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_codeBg;
      View viewCodeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewCodeBg == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a ConstraintLayout.
      return new DialogFhfdExchangeResultListBinding((ConstraintLayout) rootView, ivClose,
          rvExchangeResult, tvLeftBtn, tvRightBtn, tvSteamCode, tvTitle, viewCodeBg);
    }
    // Converts the numeric ID to its package-qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
