/*
 * Binds the fragment_pcoin_medalbox layout: a RecyclerView, an ImageView and a TextView under a
 * LinearLayout root. inflate creates the tree from the resource and passes its root to bind. bind
 * checks the three IDs in order and either returns a fully populated holder or throws naming the
 * first absent ID.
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

/**
 * Binding for fragment_pcoin_medalbox.
 */
public final class FragmentPcoinMedalboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor. The same RecyclerView instance stays attached to this binding as
   * long as it exists.
   */
  @NonNull
  public final RecyclerView rvBoxlist;

  @NonNull
  public final ImageView ivComingSoon;

  @NonNull
  public final TextView tvTitle;

  private FragmentPcoinMedalboxBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBoxlist, @NonNull ImageView ivComingSoon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvBoxlist = rvBoxlist;
    this.ivComingSoon = ivComingSoon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPcoinMedalboxBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so it never reaches the addView call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPcoinMedalboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pcoin_medalbox, parent, false);
    // parent is @Nullable in the signature, but this branch dereferences it, so callers passing
    // true must supply a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPcoinMedalboxBinding bind(@NonNull View rootView) {
    int id;
    // The shared local id is overwritten before each search, and that is what lets a single throw
    // statement report any of the three failures.
    missingId: {
      id = R.id.rv_boxlist;
      RecyclerView rvBoxlist = ViewBindings.findChildViewById(rootView, id);
      if (rvBoxlist == null) {
        break missingId;
      }

      id = R.id.iv_coming_soon;
      ImageView ivComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (ivComingSoon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title is also used by item_pcoin_medalwalllist. The lookup is scoped to this rootView,
      // so it finds only this layout's copy.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentPcoinMedalboxBinding((LinearLayout) rootView, rvBoxlist, ivComingSoon,
          tvTitle);
    }
    // For example, a missing rv_boxlist stops at the first check, leaving id as R.id.rv_boxlist
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
