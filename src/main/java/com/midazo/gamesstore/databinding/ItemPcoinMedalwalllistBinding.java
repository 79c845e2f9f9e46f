/*
 * Binds the item_pcoin_medalwalllist layout: a TextView title and a RecyclerView under a
 * LinearLayout root. inflate builds the tree and calls bind. bind finds the title first and then
 * the list, and fails on the first one missing.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * Binding for item_pcoin_medalwalllist.
 */
public final class ItemPcoinMedalwalllistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView rvMedalList;

  private ItemPcoinMedalwalllistBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull RecyclerView rvMedalList) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.rvMedalList = rvMedalList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPcoinMedalwalllistBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPcoinMedalwalllistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pcoin_medalwalllist, parent, false);
    // Called only when attachToParent is true, and then parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPcoinMedalwalllistBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared throw; reaching the return means both children were
    // found.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.rv_medal_list;
      // rv_medal_list also appears in fragment_pcoin_medal, but this search covers only this
      // rootView's subtree.
      RecyclerView rvMedalList = ViewBindings.findChildViewById(rootView, id);
      if (rvMedalList == null) {
        break missingId;
      }

      // The root element must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemPcoinMedalwalllistBinding((LinearLayout) rootView, tvTitle, rvMedalList);
    }
    // For example, if tv_title is missing, id is still R.id.tv_title, rv_medal_list is never
    // searched, and the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
