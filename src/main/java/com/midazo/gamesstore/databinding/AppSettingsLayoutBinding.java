/*
 * Holds typed references to the views of the app_settings_layout layout, whose root is a
 * RelativeLayout. The inflate methods inflate that layout and hand the tree to bind. bind looks up
 * 17 child views by id, stopping at the first one that is absent, and only a complete set reaches
 * the private constructor. The object then simply exposes those views and the root through final
 * fields.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * Instances exist only after every lookup in bind has succeeded, so no public view field is null.
 */
public final class AppSettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button appLogin;

  @NonNull
  public final ImageView ivAboutRight;

  /**
   * A TextView despite the iv prefix, so text calls apply here, not image calls.
   */
  @NonNull
  public final TextView ivClearDesc;

  @NonNull
  public final ImageView ivClearRight;

  /**
   * A CheckBox, so its checked state is read and set through the CheckBox API even though the name
   * starts with iv.
   */
  @NonNull
  public final CheckBox ivLangRight;

  /**
   * This field and the other ivLine fields below are RelativeLayout containers, not images,
   * whatever their prefix suggests.
   */
  @NonNull
  public final RelativeLayout ivLinePersonInfo;

  @NonNull
  public final RelativeLayout ivLineThirdInfo;

  @NonNull
  public final RelativeLayout ivLineUserAbout;

  @NonNull
  public final RelativeLayout ivLineUserDate;

  @NonNull
  public final RelativeLayout ivLineUserName2;

  @NonNull
  public final RelativeLayout ivLineUserSex;

  @NonNull
  public final RelativeLayout ivLineYs;

  @NonNull
  public final ImageView ivLogoutRight;

  /**
   * A CheckBox, like ivLangRight.
   */
  @NonNull
  public final CheckBox ivMessageRight;

  @NonNull
  public final ImageView left;

  @NonNull
  public final RelativeLayout rlLineLogout;

  @NonNull
  public final RelativeLayout title;

  /**
   * Arguments are matched by position and must follow the order used in the call at the end of
   * bind.
   */
  private AppSettingsLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button appLogin,
      @NonNull ImageView ivAboutRight, @NonNull TextView ivClearDesc,
      @NonNull ImageView ivClearRight, @NonNull CheckBox ivLangRight,
      @NonNull RelativeLayout ivLinePersonInfo, @NonNull RelativeLayout ivLineThirdInfo,
      @NonNull RelativeLayout ivLineUserAbout, @NonNull RelativeLayout ivLineUserDate,
      @NonNull RelativeLayout ivLineUserName2, @NonNull RelativeLayout ivLineUserSex,
      @NonNull RelativeLayout ivLineYs, @NonNull ImageView ivLogoutRight,
      @NonNull CheckBox ivMessageRight, @NonNull ImageView left,
      @NonNull RelativeLayout rlLineLogout, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.appLogin = appLogin;
    this.ivAboutRight = ivAboutRight;
    this.ivClearDesc = ivClearDesc;
    this.ivClearRight = ivClearRight;
    this.ivLangRight = ivLangRight;
    this.ivLinePersonInfo = ivLinePersonInfo;
    this.ivLineThirdInfo = ivLineThirdInfo;
    this.ivLineUserAbout = ivLineUserAbout;
    this.ivLineUserDate = ivLineUserDate;
    this.ivLineUserName2 = ivLineUserName2;
    this.ivLineUserSex = ivLineUserSex;
    this.ivLineYs = ivLineYs;
    this.ivLogoutRight = ivLogoutRight;
    this.ivMessageRight = ivMessageRight;
    this.left = left;
    this.rlLineLogout = rlLineLogout;
    this.title = title;
  }

  /**
   * Returns the view passed to bind, typed as the layout's RelativeLayout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the root element are not turned into layout params.
   */
  @NonNull
  public static AppSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root rather than the parent. The
    // parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.app_settings_layout, parent, false);
    // parent must be non-null when attachToParent is true. The view is added before bind runs, so
    // it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; otherwise the cast in the final constructor call throws
   * ClassCastException after all lookups pass.
   */
  @NonNull
  public static AppSettingsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, and the first null leaves its id in id. Because each search is
    // typed, a view of the wrong type under a listed id throws ClassCastException instead.
    missingId: {
      id = R.id.appLogin;
      Button appLogin = ViewBindings.findChildViewById(rootView, id);
      if (appLogin == null) {
        break missingId;
      }

      id = R.id.iv_about_right;
      ImageView ivAboutRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutRight == null) {
        break missingId;
      }

      id = R.id.iv_clear_desc;
      TextView ivClearDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivClearDesc == null) {
        break missingId;
      }

      id = R.id.iv_clear_right;
      ImageView ivClearRight = ViewBindings.findChildViewById(rootView, id);
      if (ivClearRight == null) {
        break missingId;
      }

      id = R.id.iv_lang_right;
      CheckBox ivLangRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLangRight == null) {
        break missingId;
      }

      id = R.id.iv_line_personInfo;
      RelativeLayout ivLinePersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivLinePersonInfo == null) {
        break missingId;
      }

      id = R.id.iv_line_thirdInfo;
      RelativeLayout ivLineThirdInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivLineThirdInfo == null) {
        break missingId;
      }

      id = R.id.iv_line_user_about;
      RelativeLayout ivLineUserAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivLineUserAbout == null) {
        break missingId;
      }

      id = R.id.iv_line_user_date;
      RelativeLayout ivLineUserDate = ViewBindings.findChildViewById(rootView, id);
      if (ivLineUserDate == null) {
        break missingId;
      }

      id = R.id.iv_line_user_name2;
      RelativeLayout ivLineUserName2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLineUserName2 == null) {
        break missingId;
      }

      id = R.id.iv_line_user_sex;
      RelativeLayout ivLineUserSex = ViewBindings.findChildViewById(rootView, id);
      if (ivLineUserSex == null) {
        break missingId;
      }

      id = R.id.iv_line_ys;
      RelativeLayout ivLineYs = ViewBindings.findChildViewById(rootView, id);
      if (ivLineYs == null) {
        break missingId;
      }

      id = R.id.iv_logout_right;
      ImageView ivLogoutRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoutRight == null) {
        break missingId;
      }

      id = R.id.iv_message_right;
      CheckBox ivMessageRight = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageRight == null) {
        break missingId;
      }

      // R.id.left and R.id.title are also looked up by the other bindings. Ids are searched within
      // this one tree, so sharing them across layouts does not mix views up.
      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.rl_line_logout;
      RelativeLayout rlLineLogout = ViewBindings.findChildViewById(rootView, id);
      if (rlLineLogout == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached with all 17 views found.
      return new AppSettingsLayoutBinding((RelativeLayout) rootView, appLogin, ivAboutRight,
          ivClearDesc, ivClearRight, ivLangRight, ivLinePersonInfo, ivLineThirdInfo, ivLineUserAbout,
          ivLineUserDate, ivLineUserName2, ivLineUserSex, ivLineYs, ivLogoutRight, ivMessageRight,
          left, rlLineLogout, title);
    }
    // The message carries the full resource name, for example "com.midazo.gamesstore:id/appLogin".
    String missingId = rootView.getResources().getResourceName(id);
    // No partly bound instance is ever returned; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
