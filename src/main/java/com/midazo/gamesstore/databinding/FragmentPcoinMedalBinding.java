/*
 * Binds the fragment_pcoin_medal layout: a RecyclerView, an ImageView and a TextView under a
 * LinearLayout root. inflate builds the tree and calls bind. bind requires all three children,
 * checking them in field order and throwing on the first one it cannot find.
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
 * Binding for fragment_pcoin_medal.
 */
public final class FragmentPcoinMedalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMedalList;

  /**
   * iv_coming_soon also appears in other layouts; each bind searches only inside its own rootView,
   * so the shared ID does not clash.
   */
  @NonNull
  public final ImageView ivComingSoon;

  @NonNull
  public final TextView tvMsg;

  private FragmentPcoinMedalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMedalList, @NonNull ImageView ivComingSoon, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.rvMedalList = rvMedalList;
    this.ivComingSoon = ivComingSoon;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPcoinMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPcoinMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root receives layout parameters from parent when one is given, even though attachment is
    // decided by the flag below.
    View root = inflater.inflate(R.layout.fragment_pcoin_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPcoinMedalBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps past the constructor call straight to the exception, so the holder never
    // holds a null field.
    missingId: {
      id = R.id.rv_medal_list;
      RecyclerView rvMedalList = ViewBindings.findChildViewById(rootView, id);
      if (rvMedalList == null) {
        break missingId;
      }

      id = R.id.iv_coming_soon;
      ImageView ivComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (ivComingSoon == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentPcoinMedalBinding((LinearLayout) rootView, rvMedalList, ivComingSoon,
          tvMsg);
    }
    // For example, if rv_medal_list is found but iv_coming_soon is not, id is R.id.iv_coming_soon,
    // tv_msg is never searched, and the message names iv_coming_soon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
