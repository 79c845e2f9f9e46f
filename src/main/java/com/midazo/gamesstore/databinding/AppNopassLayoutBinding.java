/*
 * Inflates or binds the app_nopass_layout view tree and gives typed, non-null access to its
 * LinearLayout root and eighteen views inside it. Both inflate overloads end in bind. bind looks
 * up each view by ID in a fixed order, then either builds the binding through the private
 * constructor or throws, naming the first ID it could not find. Every field is final and set once,
 * so an instance always refers to the one tree passed to bind; a new tree needs a new bind call.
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

import com.midazo.MyView.UnderlineClearEditText;
import com.midazo.MyView.UnderlineEditText;
import com.midazo.gamesstore.R;

public final class AppNopassLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it is given to LinearLayout, so the layout's
   * top-level element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as UnderlineClearEditText, unlike the UnderlineEditText fields below. The view with this
   * ID in the layout must be that class or a subclass, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final UnderlineClearEditText actionCode;

  @NonNull
  public final Button appLogin;

  @NonNull
  public final TextView codeLoginAreaCode;

  @NonNull
  public final UnderlineEditText etNewpass;

  @NonNull
  public final UnderlineEditText etNewpass2;

  @NonNull
  public final TextView ivActioncode;

  @NonNull
  public final ImageView left;

  @NonNull
  public final View line1;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout lineAction;

  @NonNull
  public final LinearLayout lineNewpass;

  @NonNull
  public final LinearLayout lineNewpass2;

  @NonNull
  public final LinearLayout linePhone;

  @NonNull
  public final TextView loginPhoneTitle;

  @NonNull
  public final TextView loginPhoneTitle2;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final UnderlineEditText phonenumber;

  @NonNull
  public final RelativeLayout title;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private AppNopassLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull UnderlineClearEditText actionCode, @NonNull Button appLogin,
      @NonNull TextView codeLoginAreaCode, @NonNull UnderlineEditText etNewpass,
      @NonNull UnderlineEditText etNewpass2, @NonNull TextView ivActioncode,
      @NonNull ImageView left, @NonNull View line1, @NonNull View line3,
      @NonNull LinearLayout lineAction, @NonNull LinearLayout lineNewpass,
      @NonNull LinearLayout lineNewpass2, @NonNull LinearLayout linePhone,
      @NonNull TextView loginPhoneTitle, @NonNull TextView loginPhoneTitle2,
      @NonNull TextView loginTitle, @NonNull UnderlineEditText phonenumber,
      @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.actionCode = actionCode;
    this.appLogin = appLogin;
    this.codeLoginAreaCode = codeLoginAreaCode;
    this.etNewpass = etNewpass;
    this.etNewpass2 = etNewpass2;
    this.ivActioncode = ivActioncode;
    this.left = left;
    this.line1 = line1;
    this.line3 = line3;
    this.lineAction = lineAction;
    this.lineNewpass = lineNewpass;
    this.lineNewpass2 = lineNewpass2;
    this.linePhone = linePhone;
    this.loginPhoneTitle = loginPhoneTitle;
    this.loginPhoneTitle2 = loginPhoneTitle2;
    this.loginTitle = loginTitle;
    this.phonenumber = phonenumber;
    this.title = title;
  }

  /**
   * Returns the same view that was passed to bind, so callers can give it to setContentView or add
   * it to a parent themselves.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static AppNopassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params during inflation and, when attachToParent is true, as the
   * target of addView. Passing true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static AppNopassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent. Attaching is done by hand below, so the view handed to bind is always the layout
    // root.
    View root = inflater.inflate(R.layout.app_nopass_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants hold all the required IDs, including one inflated
   * elsewhere, since findChildViewById searches below rootView.
   */
  @NonNull
  public static AppNopassLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id holding the ID of the missing view. The checks run in a fixed order, so only the
    // first absent ID is reported. For example, if et_newpass is absent, the first three lookups
    // succeed, id becomes R.id.et_newpass, the null check breaks, and the exception names that ID.
    missingId: {
      id = R.id.actionCode;
      UnderlineClearEditText actionCode = ViewBindings.findChildViewById(rootView, id);
      if (actionCode == null) {
        break missingId;
      }

      id = R.id.appLogin;
      Button appLogin = ViewBindings.findChildViewById(rootView, id);
      if (appLogin == null) {
        break missingId;
      }

      id = R.id.code_login_area_code;
      TextView codeLoginAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (codeLoginAreaCode == null) {
        break missingId;
      }

      id = R.id.et_newpass;
      UnderlineEditText etNewpass = ViewBindings.findChildViewById(rootView, id);
      if (etNewpass == null) {
        break missingId;
      }

      id = R.id.et_newpass2;
      UnderlineEditText etNewpass2 = ViewBindings.findChildViewById(rootView, id);
      if (etNewpass2 == null) {
        break missingId;
      }

      id = R.id.iv_actioncode;
      TextView ivActioncode = ViewBindings.findChildViewById(rootView, id);
      if (ivActioncode == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_action;
      LinearLayout lineAction = ViewBindings.findChildViewById(rootView, id);
      if (lineAction == null) {
        break missingId;
      }

      id = R.id.line_newpass;
      LinearLayout lineNewpass = ViewBindings.findChildViewById(rootView, id);
      if (lineNewpass == null) {
        break missingId;
      }

      id = R.id.line_newpass2;
      LinearLayout lineNewpass2 = ViewBindings.findChildViewById(rootView, id);
      if (lineNewpass2 == null) {
        break missingId;
      }

      id = R.id.line_phone;
      LinearLayout linePhone = ViewBindings.findChildViewById(rootView, id);
      if (linePhone == null) {
        break missingId;
      }

      id = R.id.login_phone_title;
      TextView loginPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneTitle == null) {
        break missingId;
      }

      id = R.id.login_phone_title2;
      TextView loginPhoneTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneTitle2 == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.phonenumber;
      UnderlineEditText phonenumber = ViewBindings.findChildViewById(rootView, id);
      if (phonenumber == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new AppNopassLayoutBinding((LinearLayout) rootView, actionCode, appLogin,
          codeLoginAreaCode, etNewpass, etNewpass2, ivActioncode, left, line1, line3, lineAction,
          lineNewpass, lineNewpass2, linePhone, loginPhoneTitle, loginPhoneTitle2, loginTitle,
          phonenumber, title);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
