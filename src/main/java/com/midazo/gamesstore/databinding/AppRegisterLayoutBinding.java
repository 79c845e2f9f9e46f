/*
 * Binds the app_register_layout tree, giving typed, non-null access to its LinearLayout root and
 * seventeen views inside it. Either inflate overload produces the root view and passes it to bind.
 * bind finds every required view by ID in a fixed order and either calls the private constructor
 * or throws, naming the first missing ID. Fields are final and assigned once, so each instance
 * stays tied to the one tree it was built from.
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

public final class AppRegisterLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout action;

  /**
   * Here actionCode is an UnderlineEditText, not the clear-button variant used in the
   * password-reset binding. The layout's view must match this class or bind throws
   * ClassCastException at the assignment.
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
  public final TextView ivFhyxLicence;

  @NonNull
  public final TextView ivFhyxLogon;

  @NonNull
  public final TextView ivLogon;

  @NonNull
  public final TextView ivText;

  @NonNull
  public final ImageView left;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout password;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final LinearLayout username;

  /**
   * Private, so every instance comes from bind with all views already checked for null.
   */
  private AppRegisterLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout action,
      @NonNull UnderlineEditText actionCode, @NonNull Button appLogin,
      @NonNull UnderlineEditText appPassword, @NonNull UnderlineEditText appUserName,
      @NonNull TextView ivActioncode, @NonNull TextView ivFhyxLicence,
      @NonNull TextView ivFhyxLogon, @NonNull TextView ivLogon, @NonNull TextView ivText,
      @NonNull ImageView left, @NonNull View line, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayout password, @NonNull RelativeLayout title,
      @NonNull LinearLayout username) {
    this.rootView = rootView;
    this.action = action;
    this.actionCode = actionCode;
    this.appLogin = appLogin;
    this.appPassword = appPassword;
    this.appUserName = appUserName;
    this.ivActioncode = ivActioncode;
    this.ivFhyxLicence = ivFhyxLicence;
    this.ivFhyxLogon = ivFhyxLogon;
    this.ivLogon = ivLogon;
    this.ivText = ivText;
    this.left = left;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.password = password;
    this.title = title;
    this.username = username;
  }

  /**
   * Returns the exact view given to bind. Callers attach or display it themselves unless inflate
   * attached it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root has no container layout params.
   */
  @NonNull
  public static AppRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it receives addView. Otherwise it
   * only supplies layout params during inflation.
   */
  @NonNull
  public static AppRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent. Attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.app_register_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view containing all seventeen IDs among its descendants, not only one made by
   * inflate.
   */
  @NonNull
  public static AppRegisterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup means a break from this labeled block leaves the missing
    // view's ID in id. Only the first absent ID in this order is reported. For example, if
    // appPassword is missing, action, actionCode and appLogin are found, id becomes
    // R.id.appPassword, and the exception names it.
    missingId: {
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

      id = R.id.iv_fhyx_licence;
      TextView ivFhyxLicence = ViewBindings.findChildViewById(rootView, id);
      if (ivFhyxLicence == null) {
        break missingId;
      }

      id = R.id.iv_fhyx_logon;
      TextView ivFhyxLogon = ViewBindings.findChildViewById(rootView, id);
      if (ivFhyxLogon == null) {
        break missingId;
      }

      id = R.id.iv_logon;
      TextView ivLogon = ViewBindings.findChildViewById(rootView, id);
      if (ivLogon == null) {
        break missingId;
      }

      id = R.id.iv_text;
      TextView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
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

      // Runs only after all seventeen lookups succeed. The cast fails with ClassCastException if
      // rootView is not a LinearLayout.
      return new AppRegisterLayoutBinding((LinearLayout) rootView, action, actionCode, appLogin,
          appPassword, appUserName, ivActioncode, ivFhyxLicence, ivFhyxLogon, ivLogon, ivText, left,
          line, line1, line2, password, title, username);
    }
    // Converts the numeric ID to its package:type/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
