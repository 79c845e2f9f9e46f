/*
 * Inflates or wraps the item_pcoin_medalwalllist_fragment layout and holds typed references to its
 * LinearLayout root, one ImageView and one TextView. Both inflate overloads end in bind, which
 * looks each child up by id and builds the binding only when all of them are found.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * Binding for item_pcoin_medalwalllist_fragment.
 */
public final class ItemPcoinMedalwalllistFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final TextView tvBoxName;

  private ItemPcoinMedalwalllistFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBox, @NonNull TextView tvBoxName) {
    this.rootView = rootView;
    this.ivBox = ivBox;
    this.tvBoxName = tvBoxName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPcoinMedalwalllistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPcoinMedalwalllistFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params; attaching happens on the next line.
    View root = inflater.inflate(R.layout.item_pcoin_medalwalllist_fragment, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPcoinMedalwalllistFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found.
      id = R.id.iv_box;
      ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.tv_boxName;
      TextView tvBoxName = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxName == null) {
        break missingId;
      }

      return new ItemPcoinMedalwalllistFragmentBinding((LinearLayout) rootView, ivBox, tvBoxName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
