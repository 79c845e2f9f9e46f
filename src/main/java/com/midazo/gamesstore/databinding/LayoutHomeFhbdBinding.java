/*
 * Binds the layout_home_fhbd layout after it is inflated directly into a parent, giving typed
 * access to two TextViews, a RelativeLayout and a RecyclerView. inflate attaches the layout to the
 * parent and then runs bind on that parent, so the lookups search the parent and getRoot returns
 * it. bind throws a NullPointerException naming the first id it cannot find.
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

public final class LayoutHomeFhbdBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView fhbdTextMore;

  @NonNull
  public final RelativeLayout lineFhbd;

  @NonNull
  public final RecyclerView recyclerBannerFhbd;

  @NonNull
  public final TextView tvFhbdTitle;

  private LayoutHomeFhbdBinding(@NonNull View rootView, @NonNull TextView fhbdTextMore,
      @NonNull RelativeLayout lineFhbd, @NonNull RecyclerView recyclerBannerFhbd,
      @NonNull TextView tvFhbdTitle) {
    this.rootView = rootView;
    this.fhbdTextMore = fhbdTextMore;
    this.lineFhbd = lineFhbd;
    this.recyclerBannerFhbd = recyclerBannerFhbd;
    this.tvFhbdTitle = tvFhbdTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFhbdBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is refused here, before any inflation, with a NullPointerException carrying
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_home_fhbd, parent);
    // bind receives the parent rather than a separate layout root, because inflating into a root
    // attaches the content and the parent is what holds the bound views.
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeFhbdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow field order; if both fhbd_textMore and tv_fhbd_title are missing, only
    // fhbd_textMore is reported.
    missingId: {
      id = R.id.fhbd_textMore;
      TextView fhbdTextMore = ViewBindings.findChildViewById(rootView, id);
      if (fhbdTextMore == null) {
        break missingId;
      }

      id = R.id.line_fhbd;
      RelativeLayout lineFhbd = ViewBindings.findChildViewById(rootView, id);
      if (lineFhbd == null) {
        break missingId;
      }

      id = R.id.recycler_banner_fhbd;
      RecyclerView recyclerBannerFhbd = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBannerFhbd == null) {
        break missingId;
      }

      id = R.id.tv_fhbd_title;
      TextView tvFhbdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFhbdTitle == null) {
        break missingId;
      }

      return new LayoutHomeFhbdBinding(rootView, fhbdTextMore, lineFhbd, recyclerBannerFhbd,
          tvFhbdTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
