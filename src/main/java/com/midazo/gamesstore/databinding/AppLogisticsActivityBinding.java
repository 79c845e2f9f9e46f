/*
 * Binds the logistics activity layout, exposing as typed fields two text views, an image view, a
 * ScrollView and a MyListView from the app's logistics package. bind reuses the root itself as
 * activityMain, with no lookup. It then checks five child ids in order and builds the instance
 * only if all exist. Otherwise it throws a NullPointerException naming the first missing id. The
 * inflate overloads inflate the layout and delegate to bind.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.logistics.MyListView;

public final class AppLogisticsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root once and passes it for both fields.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final TextView ivKdId;

  @NonNull
  public final TextView ivKdSource;

  @NonNull
  public final ImageView left;

  @NonNull
  public final MyListView mainListView;

  @NonNull
  public final ScrollView mainScroll;

  private AppLogisticsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull TextView ivKdId, @NonNull TextView ivKdSource,
      @NonNull ImageView left, @NonNull MyListView mainListView, @NonNull ScrollView mainScroll) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.ivKdId = ivKdId;
    this.ivKdSource = ivKdSource;
    this.left = left;
    this.mainListView = mainListView;
    this.mainScroll = mainScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLogisticsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLogisticsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own root, which bind requires; the parent, if any,
    // only supplies layout params until added below.
    View root = inflater.inflate(R.layout.app_logistics_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLogisticsActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    LinearLayout activityMain = (LinearLayout) rootView;

    // Declared outside the labeled block so the error path after it can still read the last id
    // tried.
    int id;
    missingId: {
      id = R.id.iv_kd_id;
      TextView ivKdId = ViewBindings.findChildViewById(rootView, id);
      if (ivKdId == null) {
        break missingId;
      }

      id = R.id.iv_kd_source;
      TextView ivKdSource = ViewBindings.findChildViewById(rootView, id);
      if (ivKdSource == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.main_listView;
      // A view of another class under R.id.main_listView would fail at this assignment's implicit
      // cast with ClassCastException.
      MyListView mainListView = ViewBindings.findChildViewById(rootView, id);
      if (mainListView == null) {
        break missingId;
      }

      id = R.id.main_scroll;
      ScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and activityMain.
      return new AppLogisticsActivityBinding((LinearLayout) rootView, activityMain, ivKdId,
          ivKdSource, left, mainListView, mainScroll);
    }
    // Reached only when a lookup broke out. For example, a layout without main_scroll yields a
    // message naming that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
