/*
 * Holds the views of the item_gamedetail_statistics layout, a LinearLayout root with six
 * TextViews, in final fields. inflate builds the tree and passes its root to bind. bind takes
 * llNormal from the root itself and then looks up the text views by id in order, throwing with the
 * name of the first one not found. After construction the binding only hands out these fixed
 * references.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class ItemGamedetailStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object that getRoot returns, because bind fills it from the root view.
   */
  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvOnlineDay;

  @NonNull
  public final TextView tvOnlineNum;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvYear;

  private ItemGamedetailStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNormal, @NonNull TextView tvAverage, @NonNull TextView tvMonth,
      @NonNull TextView tvOnlineDay, @NonNull TextView tvOnlineNum, @NonNull TextView tvUp,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.llNormal = llNormal;
    this.tvAverage = tvAverage;
    this.tvMonth = tvMonth;
    this.tvOnlineDay = tvOnlineDay;
    this.tvOnlineNum = tvOnlineNum;
    this.tvUp = tvUp;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGamedetailStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGamedetailStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gamedetail_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGamedetailStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById searches only beneath the root, so the root's own view is taken by a
      // cast instead. No null check is needed here, but a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout llNormal = (LinearLayout) rootView;

      id = R.id.tv_average;
      TextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_online_day;
      TextView tvOnlineDay = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineDay == null) {
        break missingId;
      }

      id = R.id.tv_online_num;
      TextView tvOnlineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineNum == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      return new ItemGamedetailStatisticsBinding((LinearLayout) rootView, llNormal, tvAverage,
          tvMonth, tvOnlineDay, tvOnlineNum, tvUp, tvYear);
    }
    // Reached only after a break, and id then names the first text view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
