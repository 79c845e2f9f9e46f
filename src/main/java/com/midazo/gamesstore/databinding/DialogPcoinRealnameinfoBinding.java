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
 * A view binding class for the layout file res/layout/dialog_pcoin_realnameinfo.xml.
 */
public final class DialogPcoinRealnameinfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout. getRoot returns it, and bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ID resource binding field for the view with ID R.id.cl_header.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * The ID resource binding field for the view with ID R.id.ed_cardNum.
   */
  @NonNull
  public final EditText edCardNum;

  /**
   * The ID resource binding field for the view with ID R.id.ed_name.
   */
  @NonNull
  public final EditText edName;

  /**
   * The ID resource binding field for the view with ID R.id.iv_close.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * The ID resource binding field for the view with ID R.id.iv_img.
   */
  @NonNull
  public final ImageView ivImg;

  /**
   * The ID resource binding field for the view with ID R.id.tv_cardTitle.
   */
  @NonNull
  public final TextView tvCardTitle;

  /**
   * The ID resource binding field for the view with ID R.id.tv_hint.
   */
  @NonNull
  public final TextView tvHint;

  /**
   * The ID resource binding field for the view with ID R.id.tv_realNameTitle.
   */
  @NonNull
  public final TextView tvRealNameTitle;

  /**
   * The ID resource binding field for the view with ID R.id.tv_submit.
   */
  @NonNull
  public final TextView tvSubmit;

  /**
   * The ID resource binding field for the view with ID R.id.tv_title.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all ten child views have been found, so none of these fields is
   * ever null.
   */
  private DialogPcoinRealnameinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull EditText edCardNum, @NonNull EditText edName,
      @NonNull ImageView ivClose, @NonNull ImageView ivImg, @NonNull TextView tvCardTitle,
      @NonNull TextView tvHint, @NonNull TextView tvRealNameTitle, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.edCardNum = edCardNum;
    this.edName = edName;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.tvCardTitle = tvCardTitle;
    this.tvHint = tvHint;
    this.tvRealNameTitle = tvRealNameTitle;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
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
  public static DialogPcoinRealnameinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPcoinRealnameinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here on purpose. The parent only supplies layout parameters, and the
    // root is added by hand below so bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_pcoin_realnameinfo, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPcoinRealnameinfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are absent. cl_header is checked
      // first.
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.ed_cardNum;
      // If the view with this ID is not an EditText, the assignment throws ClassCastException
      // instead of breaking out to the missing-view report.
      EditText edCardNum = ViewBindings.findChildViewById(rootView, id);
      if (edCardNum == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_cardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_realNameTitle;
      TextView tvRealNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind accepts
      // only this layout's root.
      return new DialogPcoinRealnameinfoBinding((ConstraintLayout) rootView, clHeader, edCardNum,
          edName, ivClose, ivImg, tvCardTitle, tvHint, tvRealNameTitle, tvSubmit, tvTitle);
    }
    // Reports the resource name rather than the raw integer. id still holds the ID of the lookup
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
