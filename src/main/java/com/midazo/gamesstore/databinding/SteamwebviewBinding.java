/*
 * Wraps the steamwebview layout so callers reach its views through typed final fields instead of
 * repeated id lookups. Either inflate method builds the tree from R.layout.steamwebview and hands
 * its root to bind. bind looks up each required child by id in a fixed order and stops at the
 * first one that is absent. When all are found, bind passes them to the private constructor, and
 * getRoot later returns the same RelativeLayout that bind received. A missing view aborts with a
 * NullPointerException naming its resource, so no half-filled instance is ever returned.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.SuperCircleView;
import com.midazo.gamesstore.R;

public final class SteamwebviewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it receives to RelativeLayout after every
   * child is found, so a layout with another top-level type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and set once by the constructor to a view bind has already
   * confirmed non-null, so holders of the binding can use them without null checks.
   */
  @NonNull
  public final LinearLayout allChoiceLayout;

  @NonNull
  public final ImageView left;

  @NonNull
  public final LinearLayout lineStep;

  @NonNull
  public final LinearLayout lineStep2;

  @NonNull
  public final LinearLayout lineStep3;

  @NonNull
  public final TextView numStep1;

  @NonNull
  public final TextView numStep2;

  @NonNull
  public final TextView numStep3;

  /**
   * bind fills the three SuperCircleView fields through typed lookups, so a layout that used
   * another view class under these ids would fail with a ClassCastException at the assignment
   * instead of reaching the missing-view path.
   */
  @NonNull
  public final SuperCircleView superview;

  @NonNull
  public final SuperCircleView superview2;

  @NonNull
  public final SuperCircleView superview3;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textInfo2;

  @NonNull
  public final TextView textInfo3;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvShowToast;

  @NonNull
  public final View viewStep1;

  @NonNull
  public final View viewStep2;

  @NonNull
  public final View viewStep3;

  @NonNull
  public final View viewStep4;

  @NonNull
  public final View viewStep5;

  @NonNull
  public final View viewStep6;

  @NonNull
  public final WebView webView;

  /**
   * Private so bind is the only way to build an instance. The arguments are positional and several
   * share a type, such as numStep1 to numStep3, so swapping two of them compiles but wires fields
   * to the wrong views.
   */
  private SteamwebviewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout allChoiceLayout,
      @NonNull ImageView left, @NonNull LinearLayout lineStep, @NonNull LinearLayout lineStep2,
      @NonNull LinearLayout lineStep3, @NonNull TextView numStep1, @NonNull TextView numStep2,
      @NonNull TextView numStep3, @NonNull SuperCircleView superview,
      @NonNull SuperCircleView superview2, @NonNull SuperCircleView superview3,
      @NonNull TextView textError, @NonNull TextView textInfo2, @NonNull TextView textInfo3,
      @NonNull RelativeLayout title, @NonNull TextView tvShowToast, @NonNull View viewStep1,
      @NonNull View viewStep2, @NonNull View viewStep3, @NonNull View viewStep4,
      @NonNull View viewStep5, @NonNull View viewStep6, @NonNull WebView webView) {
    this.rootView = rootView;
    this.allChoiceLayout = allChoiceLayout;
    this.left = left;
    this.lineStep = lineStep;
    this.lineStep2 = lineStep2;
    this.lineStep3 = lineStep3;
    this.numStep1 = numStep1;
    this.numStep2 = numStep2;
    this.numStep3 = numStep3;
    this.superview = superview;
    this.superview2 = superview2;
    this.superview3 = superview3;
    this.textError = textError;
    this.textInfo2 = textInfo2;
    this.textInfo3 = textInfo3;
    this.title = title;
    this.tvShowToast = tvShowToast;
    this.viewStep1 = viewStep1;
    this.viewStep2 = viewStep2;
    this.viewStep3 = viewStep3;
    this.viewStep4 = viewStep4;
    this.viewStep5 = viewStep5;
    this.viewStep6 = viewStep6;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SteamwebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no container layout params and the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SteamwebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout attributes resolve against it, but attachment stays
    // false because inflate would then return parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.steamwebview, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SteamwebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each search keeps it current. For example, if line_step2 were absent,
      // the first three lookups would succeed, the fourth would return null, and the message would
      // name line_step2.
      id = R.id.all_choice_layout;
      LinearLayout allChoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (allChoiceLayout == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.line_step;
      LinearLayout lineStep = ViewBindings.findChildViewById(rootView, id);
      if (lineStep == null) {
        break missingId;
      }

      id = R.id.line_step2;
      LinearLayout lineStep2 = ViewBindings.findChildViewById(rootView, id);
      if (lineStep2 == null) {
        break missingId;
      }

      id = R.id.line_step3;
      LinearLayout lineStep3 = ViewBindings.findChildViewById(rootView, id);
      if (lineStep3 == null) {
        break missingId;
      }

      id = R.id.num_step1;
      TextView numStep1 = ViewBindings.findChildViewById(rootView, id);
      if (numStep1 == null) {
        break missingId;
      }

      id = R.id.num_step2;
      TextView numStep2 = ViewBindings.findChildViewById(rootView, id);
      if (numStep2 == null) {
        break missingId;
      }

      id = R.id.num_step3;
      TextView numStep3 = ViewBindings.findChildViewById(rootView, id);
      if (numStep3 == null) {
        break missingId;
      }

      id = R.id.superview;
      SuperCircleView superview = ViewBindings.findChildViewById(rootView, id);
      if (superview == null) {
        break missingId;
      }

      id = R.id.superview2;
      SuperCircleView superview2 = ViewBindings.findChildViewById(rootView, id);
      if (superview2 == null) {
        break missingId;
      }

      id = R.id.superview3;
      SuperCircleView superview3 = ViewBindings.findChildViewById(rootView, id);
      if (superview3 == null) {
        break missingId;
      }

      id = R.id.text_error;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.text_info2;
      TextView textInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo2 == null) {
        break missingId;
      }

      id = R.id.text_info3;
      TextView textInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo3 == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_showToast;
      TextView tvShowToast = ViewBindings.findChildViewById(rootView, id);
      if (tvShowToast == null) {
        break missingId;
      }

      id = R.id.view_step1;
      View viewStep1 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep1 == null) {
        break missingId;
      }

      id = R.id.view_step2;
      View viewStep2 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep2 == null) {
        break missingId;
      }

      id = R.id.view_step3;
      View viewStep3 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep3 == null) {
        break missingId;
      }

      id = R.id.view_step4;
      View viewStep4 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep4 == null) {
        break missingId;
      }

      id = R.id.view_step5;
      View viewStep5 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep5 == null) {
        break missingId;
      }

      id = R.id.view_step6;
      View viewStep6 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep6 == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups returned views. Because the root cast happens
      // here, a missing child is reported before a wrong root type.
      return new SteamwebviewBinding((RelativeLayout) rootView, allChoiceLayout, left, lineStep,
          lineStep2, lineStep3, numStep1, numStep2, numStep3, superview, superview2, superview3,
          textError, textInfo2, textInfo3, title, tvShowToast, viewStep1, viewStep2, viewStep3,
          viewStep4, viewStep5, viewStep6, webView);
    }
    // Turns the numeric id into its full resource name for the message, for example
    // "com.midazo.gamesstore:id/left" rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // If attachToParent was true, inflate has already added the root to parent before bind throws,
    // so the root stays attached after the failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
