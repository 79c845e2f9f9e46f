/*
 * Binds the activity_game_language layout to typed fields: a back image, a header layout, a
 * RecyclerView and a title text view under a LinearLayout root. The one-argument inflate delegates
 * to the full one, which inflates the layout and passes its root to bind. bind resolves all four
 * children and calls the private constructor, or throws naming the first absent ID.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class ActivityGameLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TextView tvHeadTitle;

  private ActivityGameLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlHead, @NonNull RecyclerView rvLanguage,
      @NonNull TextView tvHeadTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlHead = rlHead;
    this.rvLanguage = rvLanguage;
    this.tvHeadTitle = tvHeadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-specific layout parameters and is left detached;
    // the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_game_language, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameLanguageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rv_language;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      return new ActivityGameLanguageBinding((LinearLayout) rootView, ivBack, rlHead, rvLanguage,
          tvHeadTitle);
    }
    // Reached only through a break, so id is the ID of the lookup that returned null;
    // getResourceName turns it into a readable package:type/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
