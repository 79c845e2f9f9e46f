/*
 * Binds the fragment_pcoin_get layout: one RecyclerView and three TextViews under a LinearLayout
 * root. Both inflate overloads funnel into bind. bind looks up the four children by ID in field
 * order and stops at the first that is missing by throwing NullPointerException. On success it
 * builds the holder with all four references plus the root.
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
 * Binding for fragment_pcoin_get.
 */
public final class FragmentPcoinGetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPcoinGet;

  @NonNull
  public final TextView tvAll;

  /**
   * The field name mirrors the tv_get_alreadly ID exactly; renaming the ID in the layout changes
   * the lookup below.
   */
  @NonNull
  public final TextView tvGetAlreadly;

  @NonNull
  public final TextView tvSpent;

  private FragmentPcoinGetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPcoinGet,
      @NonNull TextView tvAll, @NonNull TextView tvGetAlreadly, @NonNull TextView tvSpent) {
    this.rootView = rootView;
    this.rvPcoinGet = rvPcoinGet;
    this.tvAll = tvAll;
    this.tvGetAlreadly = tvGetAlreadly;
    this.tvSpent = tvSpent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPcoinGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPcoinGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView has the same effect as letting
    // the inflater attach, but it keeps a single return path through bind.
    View root = inflater.inflate(R.layout.fragment_pcoin_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPcoinGetBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order rv_pcoin_get, tv_all, tv_get_alreadly, tv_spent. Each assigns id
    // first, so the throw below always reports the lookup that failed.
    missingId: {
      id = R.id.rv_pcoin_get;
      RecyclerView rvPcoinGet = ViewBindings.findChildViewById(rootView, id);
      if (rvPcoinGet == null) {
        break missingId;
      }

      id = R.id.tv_all;
      // A view with this ID that is not a TextView fails with ClassCastException at this
      // assignment rather than with the missing-view error.
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_get_alreadly;
      TextView tvGetAlreadly = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAlreadly == null) {
        break missingId;
      }

      id = R.id.tv_spent;
      TextView tvSpent = ViewBindings.findChildViewById(rootView, id);
      if (tvSpent == null) {
        break missingId;
      }

      return new FragmentPcoinGetBinding((LinearLayout) rootView, rvPcoinGet, tvAll, tvGetAlreadly,
          tvSpent);
    }
    // For example, a layout missing only tv_spent passes three lookups, leaves id as
    // R.id.tv_spent, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
