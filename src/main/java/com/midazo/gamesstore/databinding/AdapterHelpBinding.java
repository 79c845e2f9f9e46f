/*
 * Gives typed references to the views of the adapter_help layout: inflate builds it and passes the
 * root to bind, which resolves seven child ids in order and throws NullPointerException naming the
 * first one not found. lineBaby is not looked up at all but is the root view itself, so it and
 * getRoot return the same LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class AdapterHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView content3;

  @NonNull
  public final TextView content4;

  @NonNull
  public final ImageView helpImg;

  @NonNull
  public final TextView helpTitle;

  /**
   * Typed as RelativeLayout despite the iv prefix; the view under iv_line_title must be that
   * class, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout ivLineTitle;

  /**
   * Same object as rootView, set from the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout lineBaby;

  private AdapterHelpBinding(@NonNull LinearLayout rootView, @NonNull TextView content1,
      @NonNull TextView content2, @NonNull TextView content3, @NonNull TextView content4,
      @NonNull ImageView helpImg, @NonNull TextView helpTitle, @NonNull RelativeLayout ivLineTitle,
      @NonNull LinearLayout lineBaby) {
    this.rootView = rootView;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.content4 = content4;
    this.helpImg = helpImg;
    this.helpTitle = helpTitle;
    this.ivLineTitle = ivLineTitle;
    this.lineBaby = lineBaby;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the result; attaching, if asked, is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHelpBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id still set to that lookup, skipping the return.
    missingId: {
      id = R.id.content1;
      TextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content3;
      TextView content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.content4;
      TextView content4 = ViewBindings.findChildViewById(rootView, id);
      if (content4 == null) {
        break missingId;
      }

      id = R.id.help_img;
      ImageView helpImg = ViewBindings.findChildViewById(rootView, id);
      if (helpImg == null) {
        break missingId;
      }

      id = R.id.help_title;
      TextView helpTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpTitle == null) {
        break missingId;
      }

      id = R.id.iv_line_title;
      RelativeLayout ivLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivLineTitle == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is reused, and the cast fails with
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout lineBaby = (LinearLayout) rootView;

      return new AdapterHelpBinding((LinearLayout) rootView, content1, content2, content3, content4,
          helpImg, helpTitle, ivLineTitle, lineBaby);
    }
    // Reached only by a break; a missing help_img, for instance, gives a message ending in
    // id/help_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
