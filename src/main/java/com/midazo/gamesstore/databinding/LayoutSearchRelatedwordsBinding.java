/*
 * Binds the layout_search_relatedwords resource to typed fields. The root ConstraintLayout is
 * exposed twice, as getRoot and as clBody. inflate produces the tree and calls bind. bind casts
 * the root, then looks up four child ids in order, throwing on the first that is absent.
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

public final class LayoutSearchRelatedwordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root itself to it instead of searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ImageView ivPlatform;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final TextView tvRelatedWord;

  @NonNull
  public final View viewDivider;

  /**
   * Receives rootView and clBody as the same reference when called from bind.
   */
  private LayoutSearchRelatedwordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBody, @NonNull ImageView ivPlatform,
      @NonNull ImageView ivSearchIcon, @NonNull TextView tvRelatedWord, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.ivPlatform = ivPlatform;
    this.ivSearchIcon = ivSearchIcon;
    this.tvRelatedWord = tvRelatedWord;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchRelatedwordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchRelatedwordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root. parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.layout_search_relatedwords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchRelatedwordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken directly because findChildViewById skips the view it starts from. A cast
      // to anything but ConstraintLayout throws ClassCastException before any lookup.
      ConstraintLayout clBody = (ConstraintLayout) rootView;

      // Lookups begin here, so id is set only from this point on.
      id = R.id.iv_platform;
      ImageView ivPlatform = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatform == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.tv_related_word;
      TextView tvRelatedWord = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedWord == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached once all four children have been found.
      return new LayoutSearchRelatedwordsBinding((ConstraintLayout) rootView, clBody, ivPlatform,
          ivSearchIcon, tvRelatedWord, viewDivider);
    }
    // Names the first id that failed, for example R.id.tv_related_word when both image views were
    // found but the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
