/*
 * Wraps a layout whose LinearLayout root holds a ProgressBar and a TextView. Both inflate
 * overloads load the layout, detached or attached as asked, and pass the root to bind. bind finds
 * the two required children in order and throws an exception naming the first one absent.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class LayoutHomeRecybottomMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLoadMore;

  private LayoutHomeRecybottomMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvLoadMore) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvLoadMore = tvLoadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRecybottomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeRecybottomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the parent only provides layout params. addView then
    // attaches it when asked, so a true flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_home_recybottom_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeRecybottomMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      TextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws a ClassCastException
      // here, and only after both child lookups have succeeded.
      return new LayoutHomeRecybottomMoreBinding((LinearLayout) rootView, progressBar, tvLoadMore);
    }
    // Example: with tv_load_more missing, id holds R.id.tv_load_more, and the message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
