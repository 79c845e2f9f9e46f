/*
 * Binds the four views of the layout_home_tszq layout, whose content is inflated directly into a
 * caller's container that then acts as the root. inflate adds the layout to parent and passes
 * parent itself to bind. bind finds each required child by id and throws a NullPointerException
 * naming the first one missing.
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

public final class LayoutHomeTszqBinding implements ViewBinding {
  /**
   * When built by inflate, this is the parent the layout was inflated into, not a view from the
   * layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout lineTszq;

  @NonNull
  public final RecyclerView recyclerBannerTszq;

  @NonNull
  public final TextView tvTszqTitle;

  @NonNull
  public final TextView zqhjTextMore;

  private LayoutHomeTszqBinding(@NonNull View rootView, @NonNull RelativeLayout lineTszq,
      @NonNull RecyclerView recyclerBannerTszq, @NonNull TextView tvTszqTitle,
      @NonNull TextView zqhjTextMore) {
    this.rootView = rootView;
    this.lineTszq = lineTszq;
    this.recyclerBannerTszq = recyclerBannerTszq;
    this.tvTszqTitle = tvTszqTitle;
    this.zqhjTextMore = zqhjTextMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a parent and always attaches to it, since no overload inflates this layout on its
   * own.
   */
  @NonNull
  public static LayoutHomeTszqBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked despite the annotation, so a null parent fails here with the message "parent" before
    // any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent.
    inflater.inflate(R.layout.layout_home_tszq, parent);
    // Binds parent itself. The lookups search parent's descendants, which include every view just
    // added.
    return bind(parent);
  }

  /**
   * rootView is stored as is, without a cast, so any view whose descendants carry all four ids can
   * be bound.
   */
  @NonNull
  public static LayoutHomeTszqBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.line_tszq;
      RelativeLayout lineTszq = ViewBindings.findChildViewById(rootView, id);
      if (lineTszq == null) {
        break missingId;
      }

      id = R.id.recycler_banner_tszq;
      RecyclerView recyclerBannerTszq = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBannerTszq == null) {
        break missingId;
      }

      id = R.id.tv_tszq_title;
      TextView tvTszqTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTszqTitle == null) {
        break missingId;
      }

      id = R.id.zqhj_textMore;
      TextView zqhjTextMore = ViewBindings.findChildViewById(rootView, id);
      if (zqhjTextMore == null) {
        break missingId;
      }

      return new LayoutHomeTszqBinding(rootView, lineTszq, recyclerBannerTszq, tvTszqTitle,
          zqhjTextMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
