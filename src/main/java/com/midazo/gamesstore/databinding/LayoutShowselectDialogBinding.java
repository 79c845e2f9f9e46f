/*
 * Binds the layout_showselect_dialog resource, a RelativeLayout root with two buttons, a title and
 * one more view, to typed fields. inflate creates the tree and calls bind. bind resolves four ids
 * in order and returns an instance only when all are present. Otherwise it throws with the first
 * missing id's resource name.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class LayoutShowselectDialogBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout. Any other root type throws ClassCastException
   * in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDialog;

  /**
   * All five references come from bind after its null checks.
   */
  private LayoutShowselectDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull TextView tvTitle, @NonNull View viewDialog) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.tvTitle = tvTitle;
    this.viewDialog = viewDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowselectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowselectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result the new root. The caller's attachToParent flag is applied just below.
    View root = inflater.inflate(R.layout.layout_showselect_dialog, parent, false);
    // Requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowselectDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that failed.
    int id;
    missingId: {
      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_dialog;
      View viewDialog = ViewBindings.findChildViewById(rootView, id);
      if (viewDialog == null) {
        break missingId;
      }

      // Reached only when btn_no, btn_yes, tv_title and view_dialog were all found.
      return new LayoutShowselectDialogBinding((RelativeLayout) rootView, btnNo, btnYes, tvTitle,
          viewDialog);
    }
    // Example: if both buttons resolve but tv_title does not, id is R.id.tv_title and its name
    // appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
