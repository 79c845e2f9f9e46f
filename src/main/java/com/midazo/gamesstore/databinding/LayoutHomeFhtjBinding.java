/*
 * Binds the views of the layout_home_fhtj layout into one object whose fields give typed access to
 * four child views: two TextViews, a RelativeLayout and a RecyclerView. The layout's content is
 * inflated straight into a parent the caller supplies. That parent, not a new view, becomes the
 * root that bind searches and getRoot returns.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class LayoutHomeFhtjBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView fhtjTextMore;

  @NonNull
  public final RelativeLayout lineFhtj;

  @NonNull
  public final RecyclerView recyclerBannerTj;

  @NonNull
  public final TextView textView9;

  private LayoutHomeFhtjBinding(@NonNull View rootView, @NonNull TextView fhtjTextMore,
      @NonNull RelativeLayout lineFhtj, @NonNull RecyclerView recyclerBannerTj,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.fhtjTextMore = fhtjTextMore;
    this.lineFhtj = lineFhtj;
    this.recyclerBannerTj = recyclerBannerTj;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFhtjBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be non-null because the content is attached to it and it then becomes the
    // binding's root; this check fails early with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, and its return value is not kept
    // because parent itself is bound next.
    inflater.inflate(R.layout.layout_home_fhtj, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeFhtjBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id on the first view not found,
    // and the lookups after it are skipped.
    missingId: {
      id = R.id.fhtj_textMore;
      TextView fhtjTextMore = ViewBindings.findChildViewById(rootView, id);
      if (fhtjTextMore == null) {
        break missingId;
      }

      id = R.id.line_fhtj;
      RelativeLayout lineFhtj = ViewBindings.findChildViewById(rootView, id);
      if (lineFhtj == null) {
        break missingId;
      }

      id = R.id.recycler_banner_tj;
      RecyclerView recyclerBannerTj = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBannerTj == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Every lookup succeeded to reach here, so all fields of the new binding are non-null.
      return new LayoutHomeFhtjBinding(rootView, fhtjTextMore, lineFhtj, recyclerBannerTj,
          textView9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
