/*
 * Binds the three views of the dialog_input layout, an EditText, a LinearLayout and a TextView,
 * under a ConstraintLayout root. inflate builds the tree and hands its root to bind, which finds
 * each view by id and builds the binding only when all three are present, throwing otherwise.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class DialogInputBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the given view to that type; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TextView tvSendComment;

  private DialogInputBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edInput,
      @NonNull LinearLayout llInput, @NonNull TextView tvSendComment) {
    this.rootView = rootView;
    this.edInput = edInput;
    this.llInput = llInput;
    this.tvSendComment = tvSendComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the inflater returns this layout's root, not parent.
    // attachToParent true with a null parent makes the addView call below throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    int id;
    // Any break jumps past the return to the error path, with id still set to the view that was
    // not found.
    missingId: {
      id = R.id.ed_input;
      EditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.tv_sendComment;
      TextView tvSendComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSendComment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new DialogInputBinding((ConstraintLayout) rootView, edInput, llInput, tvSendComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
