/*
 * Exposes the views of the layout_home_fhfd layout, whose root is a LinearLayout, including a
 * RecyclerView, an ImageView and two TextViews. inflate creates the layout without attaching, adds
 * it to the parent when asked and passes the new root to bind. bind looks up four child ids and
 * takes llFhfdBlock from the root itself, so that field and getRoot return the same LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class LayoutHomeFhfdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fhfdTextMore;

  @NonNull
  public final ImageView ivLogoFhfd;

  @NonNull
  public final LinearLayout llFhfdBlock;

  @NonNull
  public final RecyclerView recyclerBannerFd;

  @NonNull
  public final TextView tvFhfdTitle;

  private LayoutHomeFhfdBinding(@NonNull LinearLayout rootView, @NonNull TextView fhfdTextMore,
      @NonNull ImageView ivLogoFhfd, @NonNull LinearLayout llFhfdBlock,
      @NonNull RecyclerView recyclerBannerFd, @NonNull TextView tvFhfdTitle) {
    this.rootView = rootView;
    this.fhfdTextMore = fhfdTextMore;
    this.ivLogoFhfd = ivLogoFhfd;
    this.llFhfdBlock = llFhfdBlock;
    this.recyclerBannerFd = recyclerBannerFd;
    this.tvFhfdTitle = tvFhfdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFhfdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFhfdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout's own LinearLayout root, which bind
    // and the casts below depend on.
    View root = inflater.inflate(R.layout.layout_home_fhfd, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFhfdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fhfd_textMore;
      TextView fhfdTextMore = ViewBindings.findChildViewById(rootView, id);
      if (fhfdTextMore == null) {
        break missingId;
      }

      id = R.id.iv_logo_fhfd;
      ImageView ivLogoFhfd = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoFhfd == null) {
        break missingId;
      }

      // The block view is the root layout itself.
      LinearLayout llFhfdBlock = (LinearLayout) rootView;

      // The block view above needed no lookup, so id was not reassigned there; it is set again
      // before this search.
      id = R.id.recycler_banner_fd;
      RecyclerView recyclerBannerFd = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBannerFd == null) {
        break missingId;
      }

      id = R.id.tv_fhfd_title;
      TextView tvFhfdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFhfdTitle == null) {
        break missingId;
      }

      // The same rootView object is passed both as the root and as llFhfdBlock; a root that is not
      // a LinearLayout throws ClassCastException at the earlier cast.
      return new LayoutHomeFhfdBinding((LinearLayout) rootView, fhfdTextMore, ivLogoFhfd,
          llFhfdBlock, recyclerBannerFd, tvFhfdTitle);
    }
    // The message names the failing id, such as one ending in id/recycler_banner_fd when the
    // RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
