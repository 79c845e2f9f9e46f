/*
 * Binds the modify-password layout: three UnderlineEditText inputs, a button, two labels, three
 * divider views and their surrounding containers. bind checks fourteen child ids in a fixed order.
 * It builds the instance only if all are present and otherwise throws a NullPointerException
 * naming the first missing id. The inflate overloads inflate the layout and pass the result to
 * bind, and the private constructor stores each view once in a final field.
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

public final class AppModifypassLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout action;

  /**
   * UnderlineEditText comes from the com.midazo.MyView package; its type is enforced by the
   * implicit cast when bind assigns the lookup result.
   */
  @NonNull
  public final UnderlineEditText actionCode;

  @NonNull
  public final Button appLogin;

  @NonNull
  public final UnderlineEditText appPassword;

  @NonNull
  public final UnderlineEditText appUserName;

  @NonNull
  public final TextView ivActioncode;

  @NonNull
  public final TextView ivName;

  @NonNull
  public final ImageView left;

  /**
   * The three divider fields are typed as plain View, so any view class under these ids passes the
   * lookup.
   */
  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final LinearLayout password;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final LinearLayout username;

  /**
   * Private, so instances come only from bind, after every field has been checked against null.
   */
  private AppModifypassLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout action,
      @NonNull UnderlineEditText actionCode, @NonNull Button appLogin,
      @NonNull UnderlineEditText appPassword, @NonNull UnderlineEditText appUserName,
      @NonNull TextView ivActioncode, @NonNull TextView ivName, @NonNull ImageView left,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull LinearLayout password,
      @NonNull RelativeLayout title, @NonNull LinearLayout username) {
    this.rootView = rootView;
    this.action = action;
    this.actionCode = actionCode;
    this.appLogin = appLogin;
    this.appPassword = appPassword;
    this.appUserName = appUserName;
    this.ivActioncode = ivActioncode;
    this.ivName = ivName;
    this.left = left;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.password = password;
    this.title = title;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, cast once in the return statement inside bind.
    return rootView;
  }

  @NonNull
  public static AppModifypassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppModifypassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means inflate returns the layout's root rather than the parent, so bind always
    // receives the root it expects.
    View root = inflater.inflate(R.layout.app_modifypass_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppModifypassLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order matters only for the error message. If both action and username are
      // missing, the exception names action, because its lookup runs first.
      id = R.id.action;
      LinearLayout action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.actionCode;
      UnderlineEditText actionCode = ViewBindings.findChildViewById(rootView, id);
      if (actionCode == null) {
        break missingId;
      }

      id = R.id.appLogin;
      Button appLogin = ViewBindings.findChildViewById(rootView, id);
      if (appLogin == null) {
        break missingId;
      }

      id = R.id.appPassword;
      UnderlineEditText appPassword = ViewBindings.findChildViewById(rootView, id);
      if (appPassword == null) {
        break missingId;
      }

      // The three inputs are looked up separately; a layout that has appPassword but lacks
      // appUserName still fails here.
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

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.password;
      LinearLayout password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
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

      // Casts the root to LinearLayout; a layout whose root is another class would throw
      // ClassCastException here after all fourteen lookups had succeeded.
      return new AppModifypassLayoutBinding((LinearLayout) rootView, action, actionCode, appLogin,
          appPassword, appUserName, ivActioncode, ivName, left, line3, line4, line5, password,
          title, username);
    }
    // Runs only after a break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
