/*
 * Binds the ten id-bearing views of the app_quicklogin_layout layout, whose root is a
 * LinearLayout, to typed fields. inflate inflates the layout without attaching it, optionally adds
 * it to a parent, and passes the root to bind. bind looks up each id in turn and builds the
 * binding only when every id resolves. Otherwise it throws a NullPointerException that names the
 * first missing id.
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

import com.midazo.MyView.UnderlineEditText;
import com.midazo.gamesstore.R;

public final class AppQuickloginLayoutBinding implements ViewBinding {
  /**
   * Unlike the RelativeLayout roots of the other bindings, this root is a LinearLayout. Both
   * getRoot and the cast in bind rely on that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout action;

  /**
   * The two input fields use the custom UnderlineEditText type, and bind casts their lookups to
   * it. A plain EditText under these ids in the layout would fail that cast.
   */
  @NonNull
  public final UnderlineEditText actionCode;

  @NonNull
  public final Button appLogin;

  @NonNull
  public final UnderlineEditText appUserName;

  @NonNull
  public final TextView ivActioncode;

  @NonNull
  public final ImageView left;

  /**
   * line and line1 are kept as plain View, so bind accepts any view class under these ids.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final LinearLayout username;

  private AppQuickloginLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout action,
      @NonNull UnderlineEditText actionCode, @NonNull Button appLogin,
      @NonNull UnderlineEditText appUserName, @NonNull TextView ivActioncode,
      @NonNull ImageView left, @NonNull View line, @NonNull View line1,
      @NonNull RelativeLayout title, @NonNull LinearLayout username) {
    this.rootView = rootView;
    this.action = action;
    this.actionCode = actionCode;
    this.appLogin = appLogin;
    this.appUserName = appUserName;
    this.ivActioncode = ivActioncode;
    this.left = left;
    this.line = line;
    this.line1 = line1;
    this.title = title;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppQuickloginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppQuickloginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root and not the parent. When
    // attachToParent is true, a non-null parent is required for the addView call below.
    View root = inflater.inflate(R.layout.app_quicklogin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppQuickloginLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in the order of the fields. Example: if action and actionCode exist but appLogin
    // is absent, id holds R.id.appLogin at the break, and that name appears in the exception
    // message.
    missingId: {
      id = R.id.action;
      LinearLayout action = (LinearLayout) rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.actionCode;
      UnderlineEditText actionCode = (UnderlineEditText) rootView.findViewById(id);
      if (actionCode == null) {
        break missingId;
      }

      id = R.id.appLogin;
      Button appLogin = (Button) rootView.findViewById(id);
      if (appLogin == null) {
        break missingId;
      }

      id = R.id.appUserName;
      UnderlineEditText appUserName = (UnderlineEditText) rootView.findViewById(id);
      if (appUserName == null) {
        break missingId;
      }

      id = R.id.iv_actioncode;
      TextView ivActioncode = (TextView) rootView.findViewById(id);
      if (ivActioncode == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = (ImageView) rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = (RelativeLayout) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.username;
      LinearLayout username = (LinearLayout) rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeeded. This is where the root is cast to
      // LinearLayout.
      return new AppQuickloginLayoutBinding((LinearLayout) rootView, action, actionCode, appLogin,
          appUserName, ivActioncode, left, line, line1, title, username);
    }
    // Converts the failing id to its package:type/entry resource name for the message. The
    // exception is raised as soon as bind runs, before any field could be used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
