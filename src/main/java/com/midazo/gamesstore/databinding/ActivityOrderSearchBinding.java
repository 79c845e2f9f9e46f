/*
 * Gives typed access to eleven views of activity_order_search under a RelativeLayout root, among
 * them an EditText, a ViewPager and a WrapLinearLayout. inflate produces the tree, and bind
 * resolves every ID before the private constructor stores the results. A caller holding a binding
 * can therefore use any field without null checks. Any ID absent from the layout makes bind throw
 * a NullPointerException that names it.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midazo.MyView.WrapLinearLayout;
import com.midazo.gamesstore.R;

public final class ActivityOrderSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClearHistory;

  @NonNull
  public final LinearLayout clResult;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDeleteSearch;

  @NonNull
  public final ImageView left;

  @NonNull
  public final LinearLayout lySearch;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout showLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final RelativeLayout vHistory;

  @NonNull
  public final WrapLinearLayout wllHistoryLay;

  /**
   * Fields are copied one-to-one from parameters of the same name. Several parameters share the
   * ImageView, LinearLayout and RelativeLayout types, so reordering them here or in bind's final
   * call would swap views without any compile error.
   */
  private ActivityOrderSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClearHistory, @NonNull LinearLayout clResult, @NonNull EditText etSearch,
      @NonNull ImageView ivDeleteSearch, @NonNull ImageView left, @NonNull LinearLayout lySearch,
      @NonNull ViewPager pager, @NonNull RelativeLayout showLayout, @NonNull TextView tvSearch,
      @NonNull RelativeLayout vHistory, @NonNull WrapLinearLayout wllHistoryLay) {
    this.rootView = rootView;
    this.btnClearHistory = btnClearHistory;
    this.clResult = clResult;
    this.etSearch = etSearch;
    this.ivDeleteSearch = ivDeleteSearch;
    this.left = left;
    this.lySearch = lySearch;
    this.pager = pager;
    this.showLayout = showLayout;
    this.tvSearch = tvSearch;
    this.vHistory = vHistory;
    this.wllHistoryLay = wllHistoryLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without a parent and is
    // not added anywhere, leaving its placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root that bind requires
    // rather than the parent. When attachToParent is true, the root is added to parent afterward,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the eleven IDs strictly in the order below and stops at the first lookup that returns
   * null. A layout missing both et_search and pager therefore reports only et_search, because it
   * is checked first.
   */
  @NonNull
  public static ActivityOrderSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_clear_history;
      ImageView btnClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnClearHistory == null) {
        break missingId;
      }

      id = R.id.cl_result;
      LinearLayout clResult = ViewBindings.findChildViewById(rootView, id);
      if (clResult == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete_search;
      ImageView ivDeleteSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteSearch == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.ly_search;
      LinearLayout lySearch = ViewBindings.findChildViewById(rootView, id);
      if (lySearch == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.show_layout;
      RelativeLayout showLayout = ViewBindings.findChildViewById(rootView, id);
      if (showLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.v_history;
      RelativeLayout vHistory = ViewBindings.findChildViewById(rootView, id);
      if (vHistory == null) {
        break missingId;
      }

      // The assignment checks the found view's class, so an element of another type at
      // wll_historyLay raises ClassCastException instead of taking the missing-view path.
      id = R.id.wll_historyLay;
      WrapLinearLayout wllHistoryLay = ViewBindings.findChildViewById(rootView, id);
      if (wllHistoryLay == null) {
        break missingId;
      }

      // The same rootView is cast to RelativeLayout, so the layout's top element must be that
      // type; getRoot later returns this exact object.
      return new ActivityOrderSearchBinding((RelativeLayout) rootView, btnClearHistory, clResult,
          etSearch, ivDeleteSearch, left, lySearch, pager, showLayout, tvSearch, vHistory,
          wllHistoryLay);
    }
    // Reached only through a break, with id left at the lookup that failed. Converting it to a
    // resource name makes the error show which view is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
