/*
 * Binds the layout_home_fhcp layout, which inflate adds directly to a required parent before
 * binding that parent. The binding exposes a RelativeLayout, a RecyclerView and a TextView found
 * under the parent, and getRoot returns the parent itself. A missing id aborts binding with a
 * NullPointerException naming it.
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

public final class LayoutHomeFhcpBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout lineFhcp;

  @NonNull
  public final RecyclerView recyclerBannerFhcp;

  @NonNull
  public final TextView tvFhcpTitle;

  private LayoutHomeFhcpBinding(@NonNull View rootView, @NonNull RelativeLayout lineFhcp,
      @NonNull RecyclerView recyclerBannerFhcp, @NonNull TextView tvFhcpTitle) {
    this.rootView = rootView;
    this.lineFhcp = lineFhcp;
    this.recyclerBannerFhcp = recyclerBannerFhcp;
    this.tvFhcpTitle = tvFhcpTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFhcpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null parents fail fast with a NullPointerException whose message is "parent", since this
    // layout has no standalone inflate path.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_home_fhcp, parent);
    // The search starts at parent, so the three views must be found under it after the inflate
    // call above.
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeFhcpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.line_fhcp;
      RelativeLayout lineFhcp = ViewBindings.findChildViewById(rootView, id);
      if (lineFhcp == null) {
        break missingId;
      }

      id = R.id.recycler_banner_fhcp;
      RecyclerView recyclerBannerFhcp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBannerFhcp == null) {
        break missingId;
      }

      id = R.id.tv_fhcp_title;
      TextView tvFhcpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFhcpTitle == null) {
        break missingId;
      }

      return new LayoutHomeFhcpBinding(rootView, lineFhcp, recyclerBannerFhcp, tvFhcpTitle);
    }
    // id holds whichever of the three ids was being checked when the lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
