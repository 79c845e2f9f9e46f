package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * A view binding class for the layout file res/layout/dialog_pcoin_activityrules.xml.
 */
public final class DialogPcoinActivityrulesBinding implements ViewBinding {
  /**
   * Root of the inflated layout. getRoot returns it, and bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ID resource binding field for the view with ID R.id.cl_body.
   */
  @NonNull
  public final ConstraintLayout clBody;

  /**
   * The ID resource binding field for the view with ID R.id.iv_bottom.
   */
  @NonNull
  public final ImageView ivBottom;

  /**
   * The ID resource binding field for the view with ID R.id.iv_close.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * The ID resource binding field for the view with ID R.id.iv_header.
   */
  @NonNull
  public final ImageView ivHeader;

  /**
   * The ID resource binding field for the view with ID R.id.iv_scrollLine.
   */
  @NonNull
  public final View ivScrollLine;

  /**
   * The ID resource binding field for the view with ID R.id.nv_rules.
   */
  @NonNull
  public final NestedScrollView nvRules;

  /**
   * The ID resource binding field for the view with ID R.id.tv_rules.
   */
  @NonNull
  public final TextView tvRules;

  /**
   * The ID resource binding field for the view with ID R.id.tv_title.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every child view has been found, so none of these fields is ever
   * null.
   */
  private DialogPcoinActivityrulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBody, @NonNull ImageView ivBottom, @NonNull ImageView ivClose,
      @NonNull ImageView ivHeader, @NonNull View ivScrollLine, @NonNull NestedScrollView nvRules,
      @NonNull TextView tvRules, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.ivBottom = ivBottom;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.ivScrollLine = ivScrollLine;
    this.nvRules = nvRules;
    this.tvRules = tvRules;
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
  public static DialogPcoinActivityrulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPcoinActivityrulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here on purpose. The parent only supplies layout parameters, and the
    // root is added by hand below so bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_pcoin_activityrules, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPcoinActivityrulesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.cl_body;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_scrollLine;
      // Declared as a plain View, so a view of any type with this ID is accepted.
      View ivScrollLine = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollLine == null) {
        break missingId;
      }

      id = R.id.nv_rules;
      NestedScrollView nvRules = ViewBindings.findChildViewById(rootView, id);
      if (nvRules == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind accepts
      // only this layout's root.
      return new DialogPcoinActivityrulesBinding((ConstraintLayout) rootView, clBody, ivBottom,
          ivClose, ivHeader, ivScrollLine, nvRules, tvRules, tvTitle);
    }
    // Reports the resource name rather than the raw integer. id still holds the ID of the lookup
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
