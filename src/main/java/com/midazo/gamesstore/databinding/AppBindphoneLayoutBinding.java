/*
 * Binds the layout resource app_bindphone_layout to nine typed view fields under a LinearLayout
 * root. inflate builds the tree and passes its root to bind. bind looks up each required id in a
 * fixed order and stops at the first one not found with a NullPointerException naming it;
 * otherwise it constructs the binding. Two fields use UnderlineEditText, so the layout must
 * declare those ids with that class.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.UnderlineEditText;
import com.midazo.gamesstore.R;

public final class AppBindphoneLayoutBinding implements ViewBinding {
  /**
   * This is the same object handed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout action;

  @NonNull
  public final UnderlineEditText actionCode;

  @NonNull
  public final Button appLogin;

  @NonNull
  public final UnderlineEditText appUserName;

  @NonNull
  public final TextView ivActioncode;

  @NonNull
  public final TextView ivName;

  @NonNull
  public final ImageView left;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final LinearLayout username;

  /**
   * Only bind calls this, after confirming that every view was found, so no field here is ever
   * null.
   */
  private AppBindphoneLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout action,
      @NonNull UnderlineEditText actionCode, @NonNull Button appLogin,
      @NonNull UnderlineEditText appUserName, @NonNull TextView ivActioncode,
      @NonNull TextView ivName, @NonNull ImageView left, @NonNull RelativeLayout title,
      @NonNull LinearLayout username) {
    this.rootView = rootView;
    this.action = action;
    this.actionCode = actionCode;
    this.appLogin = appLogin;
    this.appUserName = appUserName;
    this.ivActioncode = ivActioncode;
    this.ivName = ivName;
    this.left = left;
    this.title = title;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBindphoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root that is not attached: null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBindphoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false. The parent, when given, only supplies layout parameters,
    // and the manual addView below keeps the returned root equal to the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.app_bindphone_layout, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBindphoneLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out of this block leaves it at the id that
    // failed. Lookups run in the order written, and only the first absent view is reported.
    missingId: {
      id = R.id.action;
      LinearLayout action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.actionCode;
      // The lookup result is cast to UnderlineEditText on assignment, so a view of another class
      // under this id throws ClassCastException rather than reaching the error path.
      UnderlineEditText actionCode = ViewBindings.findChildViewById(rootView, id);
      if (actionCode == null) {
        break missingId;
      }

      id = R.id.appLogin;
      Button appLogin = ViewBindings.findChildViewById(rootView, id);
      if (appLogin == null) {
        break missingId;
      }

      id = R.id.appUserName;
      UnderlineEditText appUserName = ViewBindings.findChildViewById(rootView, id);
      if (appUserName == null) {
        break missingId;
      }

      id = R.id.iv_actioncode;
      TextView ivActioncode = ViewBindings.findChildViewById(rootView, id);
      if (ivActioncode == null) {
        break missingId;
      }

      id = R.id.iv_name;
      TextView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.username;
      LinearLayout username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // This is reached only after all nine lookups succeed, and the cast requires the root to be
      // a LinearLayout.
      return new AppBindphoneLayoutBinding((LinearLayout) rootView, action, actionCode, appLogin,
          appUserName, ivActioncode, ivName, left, title, username);
    }
    // Converts the failing numeric id to its resource name so the exception message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
