/*
 * Gives typed access to the views of the dialog_game_detail_language layout under a LinearLayout
 * root. The views are a ConstraintLayout body, a LinearLayout header, a RecyclerView and a title
 * TextView. inflate builds the tree and bind resolves the four ids in a fixed order. bind returns
 * a binding only when all four are found, and otherwise throws naming the first missing id.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class DialogGameDetailLanguageBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the type the cast in bind requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; the only caller is bind, which supplies four views it has already checked for null.
   */
  private DialogGameDetailLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBody, @NonNull LinearLayout llHeader,
      @NonNull RecyclerView rvLanguage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.llHeader = llHeader;
    this.rvLanguage = rvLanguage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameDetailLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so no parent layout parameters are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameDetailLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; addView below does it and fails if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_game_detail_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameDetailLanguageBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The body is checked first and the title last. For example, if ll_header and tv_title are
      // both absent, only ll_header is named in the exception.
      id = R.id.cl_body;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rv_language;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after all four views are found; the root must be a LinearLayout for this cast
      // to succeed.
      return new DialogGameDetailLanguageBinding((LinearLayout) rootView, clBody, llHeader,
          rvLanguage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
