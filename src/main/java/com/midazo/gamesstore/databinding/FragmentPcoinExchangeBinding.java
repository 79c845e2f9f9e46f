/*
 * Binds the fragment_pcoin_exchange layout: a RecyclerView and a TextView under a LinearLayout
 * root. inflate builds the view tree and delegates to bind. bind resolves each child by ID, first
 * the list and then the text, and returns the holder only when both exist.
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
 * Binding for fragment_pcoin_exchange.
 */
public final class FragmentPcoinExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPcoinExchange;

  @NonNull
  public final TextView tvEmptyMsg;

  private FragmentPcoinExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPcoinExchange, @NonNull TextView tvEmptyMsg) {
    this.rootView = rootView;
    this.rvPcoinExchange = rvPcoinExchange;
    this.tvEmptyMsg = tvEmptyMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPcoinExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no parent-derived layout parameters
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPcoinExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pcoin_exchange, parent, false);
    // addView needs a non-null parent, so passing true with a null parent fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPcoinExchangeBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves this labeled block early; the local id records which lookup it was.
    missingId: {
      id = R.id.rv_pcoin_exchange;
      RecyclerView rvPcoinExchange = ViewBindings.findChildViewById(rootView, id);
      if (rvPcoinExchange == null) {
        break missingId;
      }

      id = R.id.tv_empty_msg;
      TextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      // Both children must already be found before construction, which is why the holder's fields
      // are marked non-null.
      return new FragmentPcoinExchangeBinding((LinearLayout) rootView, rvPcoinExchange, tvEmptyMsg);
    }
    // For example, when rv_pcoin_exchange exists but tv_empty_msg does not, id is
    // R.id.tv_empty_msg and the exception message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
