/*
 * Binds the home_fragment layout, a LinearLayout root holding a refreshable list and its info and
 * reload views, to six typed child references. inflate creates the tree and may add it to a
 * parent, then calls bind. bind resolves each child by id in order and throws for the first one
 * absent, or else passes all of them to the private constructor. The references never change after
 * construction.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.midazo.MyView.AutoRefreshListView;
import com.midazo.gamesstore.R;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoRefreshListView homeListviewClassify;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView infoText1;

  @NonNull
  public final RelativeLayout layoutNolan;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textReload;

  /**
   * Reachable only through bind, which guarantees that every argument is non-null.
   */
  private HomeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AutoRefreshListView homeListviewClassify, @NonNull TextView infoText,
      @NonNull TextView infoText1, @NonNull RelativeLayout layoutNolan,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textReload) {
    this.rootView = rootView;
    this.homeListviewClassify = homeListviewClassify;
    this.infoText = infoText;
    this.infoText1 = infoText1;
    this.layoutNolan = layoutNolan;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textReload = textReload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater derive layout params without
    // attaching; attaching happens below.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would normally write it if you were
    // writing this code by hand.
    int id;
    // Each lookup first records its id, so a null result breaks out with id naming that view. For
    // example, if layout_nolan is absent, the exception reports id/layout_nolan.
    missingId: {
      id = R.id.home_listview_classify;
      AutoRefreshListView homeListviewClassify = rootView.findViewById(id);
      if (homeListviewClassify == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.info_text1;
      TextView infoText1 = rootView.findViewById(id);
      if (infoText1 == null) {
        break missingId;
      }

      id = R.id.layout_nolan;
      RelativeLayout layoutNolan = rootView.findViewById(id);
      if (layoutNolan == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_reload;
      TextView textReload = rootView.findViewById(id);
      if (textReload == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type raises
      // ClassCastException here.
      return new HomeFragmentBinding((LinearLayout) rootView, homeListviewClassify, infoText,
          infoText1, layoutNolan, swipeRefreshLayout, textReload);
    }
    // Resolves the recorded id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
