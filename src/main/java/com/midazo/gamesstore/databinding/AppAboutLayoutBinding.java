/*
 * Holds typed references to the views of the layout resource app_about_layout, so callers can
 * reach them without looking each one up. Either inflate overload builds the view tree and passes
 * its root to bind. bind finds all fourteen required views by id in a fixed order and throws on
 * the first one it cannot find. Only when every view is found does it build the object through the
 * private constructor. The root must be a RelativeLayout, and every field is set once and never
 * reassigned.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class AppAboutLayoutBinding implements ViewBinding {
  /**
   * This is the same View object passed to bind, cast to RelativeLayout, and it is exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView belowLogoId;

  @NonNull
  public final TextView fhxyIntro;

  @NonNull
  public final TextView fhyxAnd;

  @NonNull
  public final TextView fhyxYs;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivDesc;

  @NonNull
  public final TextView ivDesc2;

  /**
   * The code types this as a RelativeLayout container, so layout code can treat it as a ViewGroup.
   */
  @NonNull
  public final RelativeLayout ivLineVer;

  @NonNull
  public final ImageView ivSexRight;

  @NonNull
  public final TextView ivUserSex;

  @NonNull
  public final ImageView left;

  /**
   * Declared as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout logo;

  @NonNull
  public final RelativeLayout title;

  private AppAboutLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView belowLogoId,
      @NonNull TextView fhxyIntro, @NonNull TextView fhyxAnd, @NonNull TextView fhyxYs,
      @NonNull ImageView ivBack, @NonNull TextView ivDesc, @NonNull TextView ivDesc2,
      @NonNull RelativeLayout ivLineVer, @NonNull ImageView ivSexRight, @NonNull TextView ivUserSex,
      @NonNull ImageView left, @NonNull View line3, @NonNull LinearLayout logo,
      @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.belowLogoId = belowLogoId;
    this.fhxyIntro = fhxyIntro;
    this.fhyxAnd = fhyxAnd;
    this.fhyxYs = fhyxYs;
    this.ivBack = ivBack;
    this.ivDesc = ivDesc;
    this.ivDesc2 = ivDesc2;
    this.ivLineVer = ivLineVer;
    this.ivSexRight = ivSexRight;
    this.ivUserSex = ivUserSex;
    this.left = left;
    this.line3 = line3;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppAboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a root that is not attached and has no parent to
    // supply its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false here and attaching is done by hand below. This keeps the
    // returned view the layout's own root rather than the parent, which LayoutInflater would
    // return if it attached the view itself.
    View root = inflater.inflate(R.layout.app_about_layout, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppAboutLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so breaking out of this labeled block
    // leaves id holding the first id not found. The label shares its name with the String below,
    // which Java allows because labels and variables are kept apart.
    missingId: {
      id = R.id.below_logo_id;
      TextView belowLogoId = ViewBindings.findChildViewById(rootView, id);
      if (belowLogoId == null) {
        break missingId;
      }

      id = R.id.fhxy_intro;
      TextView fhxyIntro = ViewBindings.findChildViewById(rootView, id);
      if (fhxyIntro == null) {
        break missingId;
      }

      id = R.id.fhyx_and;
      TextView fhyxAnd = ViewBindings.findChildViewById(rootView, id);
      if (fhyxAnd == null) {
        break missingId;
      }

      id = R.id.fhyx_ys;
      TextView fhyxYs = ViewBindings.findChildViewById(rootView, id);
      if (fhyxYs == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_desc;
      TextView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.iv_desc2;
      TextView ivDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc2 == null) {
        break missingId;
      }

      id = R.id.iv_line_ver;
      RelativeLayout ivLineVer = ViewBindings.findChildViewById(rootView, id);
      if (ivLineVer == null) {
        break missingId;
      }

      id = R.id.iv_sex_right;
      ImageView ivSexRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSexRight == null) {
        break missingId;
      }

      id = R.id.iv_user_sex;
      // The generic lookup result is cast to TextView on assignment, so a view of another class
      // under this id throws ClassCastException instead of taking the break.
      TextView ivUserSex = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSex == null) {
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

      id = R.id.logo;
      LinearLayout logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is reached only when all fourteen lookups succeed, and the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new AppAboutLayoutBinding((RelativeLayout) rootView, belowLogoId, fhxyIntro, fhyxAnd,
          fhyxYs, ivBack, ivDesc, ivDesc2, ivLineVer, ivSexRight, ivUserSex, left, line3, logo,
          title);
    }
    // Turns the numeric id left by the failed lookup into its resource name for a readable
    // message. For example, if iv_back is absent, the message ends with that resource's full name
    // as Resources reports it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
