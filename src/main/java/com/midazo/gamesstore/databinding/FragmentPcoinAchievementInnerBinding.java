/*
 * Binds the fragment_pcoin_achievement_inner layout, whose only required child is a RecyclerView.
 * inflate creates the tree and hands it to bind, which finds that child by ID or throws, then
 * pairs it with the root LinearLayout in an immutable holder.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * Binding for fragment_pcoin_achievement_inner.
 */
public final class FragmentPcoinAchievementInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAchieve;

  private FragmentPcoinAchievementInnerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAchieve) {
    this.rootView = rootView;
    this.rvAchieve = rvAchieve;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPcoinAchievementInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPcoinAchievementInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent is passed so the root gets layout parameters from it, while attachment is controlled
    // by attachToParent below; parent must be non-null if that flag is true.
    View root = inflater.inflate(R.layout.fragment_pcoin_achievement_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPcoinAchievementInnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView, so an ID that exists only in
      // another layout yields null here.
      id = R.id.rv_achieve;
      RecyclerView rvAchieve = ViewBindings.findChildViewById(rootView, id);
      if (rvAchieve == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentPcoinAchievementInnerBinding((LinearLayout) rootView, rvAchieve);
    }
    // Reached only through break. getResourceName turns the failing ID into its
    // package:id/rv_achieve form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
