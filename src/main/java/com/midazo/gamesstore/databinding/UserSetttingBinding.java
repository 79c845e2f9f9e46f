/*
 * Binds a layout whose LinearLayout root contains eight required views: a MyGridView, two
 * ImageViews, four LinearLayouts and one TextView. The inflate overloads build the tree and pass
 * its root to bind. bind looks the views up one after another in a fixed order and stops at the
 * first that is absent, throwing NullPointerException with that view's resource name. When all
 * eight are found, it casts the root to LinearLayout and hands every reference to the private
 * constructor in the order of its parameters.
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
import androidx.viewbinding.ViewBinding;

import com.midazo.MyView.MyGridView;
import com.midazo.gamesstore.R;

public final class UserSetttingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView gridViewUser;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivOpinionBack;

  @NonNull
  public final LinearLayout lineAddress;

  @NonNull
  public final LinearLayout lineMyallorder;

  @NonNull
  public final LinearLayout llUserLife;

  @NonNull
  public final LinearLayout llUserStore;

  @NonNull
  public final TextView textView1;

  /**
   * Parameter order must match the argument order in bind's constructor call. Several parameters
   * share a type, so swapping two LinearLayouts would still compile but would bind the wrong
   * views.
   */
  private UserSetttingBinding(@NonNull LinearLayout rootView, @NonNull MyGridView gridViewUser,
      @NonNull ImageView imageView1, @NonNull ImageView ivOpinionBack,
      @NonNull LinearLayout lineAddress, @NonNull LinearLayout lineMyallorder,
      @NonNull LinearLayout llUserLife, @NonNull LinearLayout llUserStore,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.gridViewUser = gridViewUser;
    this.imageView1 = imageView1;
    this.ivOpinionBack = ivOpinionBack;
    this.lineAddress = lineAddress;
    this.lineMyallorder = lineMyallorder;
    this.llUserLife = llUserLife;
    this.llUserStore = llUserStore;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSetttingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only provides layout params to the inflater. attachToParent true then adds the root
   * with addView, which needs a non-null parent.
   */
  @NonNull
  public static UserSetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_settting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSetttingBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id in "id".
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing, only the first one reached is
      // named in the exception (gridView_user is checked first, textView1 last).
      id = R.id.gridView_user;
      MyGridView gridViewUser = rootView.findViewById(id);
      if (gridViewUser == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.iv_opinion_back;
      ImageView ivOpinionBack = rootView.findViewById(id);
      if (ivOpinionBack == null) {
        break missingId;
      }

      id = R.id.line_address;
      LinearLayout lineAddress = rootView.findViewById(id);
      if (lineAddress == null) {
        break missingId;
      }

      id = R.id.line_myallorder;
      LinearLayout lineMyallorder = rootView.findViewById(id);
      if (lineMyallorder == null) {
        break missingId;
      }

      id = R.id.ll_user_life;
      LinearLayout llUserLife = rootView.findViewById(id);
      if (llUserLife == null) {
        break missingId;
      }

      id = R.id.ll_user_store;
      LinearLayout llUserStore = rootView.findViewById(id);
      if (llUserStore == null) {
        break missingId;
      }

      // Last of eight checks; reaching it means the seven earlier views were found, so a failure
      // here names textView1.
      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      return new UserSetttingBinding((LinearLayout) rootView, gridViewUser, imageView1,
          ivOpinionBack, lineAddress, lineMyallorder, llUserLife, llUserStore, textView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
