/*
 * Binds one adapter_steampopwindow layout: a LinearLayout root and twenty-one required children
 * found by id. These include a header, three imgstep containers, an image view, four step
 * containers, three step images, three completion texts, three step texts and three other texts.
 * inflate builds the tree and calls bind. bind checks each id in a fixed order and passes the
 * results to the private constructor, so a returned binding has no null field. The first absent id
 * aborts the whole bind with a NullPointerException naming it.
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

public final class AdapterSteampopwindowBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, and getRoot returns it with that type rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout imgstep1;

  @NonNull
  public final RelativeLayout imgstep2;

  @NonNull
  public final RelativeLayout imgstep3;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout step1;

  @NonNull
  public final RelativeLayout step2;

  @NonNull
  public final RelativeLayout step3;

  /**
   * There are four step containers but only three step images, three step texts and three
   * completion texts. step4 has no matching image or text fields in this binding.
   */
  @NonNull
  public final RelativeLayout step4;

  @NonNull
  public final ImageView stepImg1;

  @NonNull
  public final ImageView stepImg2;

  @NonNull
  public final ImageView stepImg3;

  @NonNull
  public final TextView textCompelete1;

  @NonNull
  public final TextView textCompelete2;

  @NonNull
  public final TextView textCompelete3;

  @NonNull
  public final TextView textHelp;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textPerson;

  @NonNull
  public final TextView textStep1;

  @NonNull
  public final TextView textStep2;

  @NonNull
  public final TextView textStep3;

  /**
   * Arguments are positional and many share a type, so bind's call must list them in exactly this
   * order. Swapping step2 and step3 there would still compile but bind the wrong views.
   */
  private AdapterSteampopwindowBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout header, @NonNull RelativeLayout imgstep1,
      @NonNull RelativeLayout imgstep2, @NonNull RelativeLayout imgstep3, @NonNull ImageView ivImage,
      @NonNull RelativeLayout step1, @NonNull RelativeLayout step2, @NonNull RelativeLayout step3,
      @NonNull RelativeLayout step4, @NonNull ImageView stepImg1, @NonNull ImageView stepImg2,
      @NonNull ImageView stepImg3, @NonNull TextView textCompelete1,
      @NonNull TextView textCompelete2, @NonNull TextView textCompelete3, @NonNull TextView textHelp,
      @NonNull TextView textInfo, @NonNull TextView textPerson, @NonNull TextView textStep1,
      @NonNull TextView textStep2, @NonNull TextView textStep3) {
    this.rootView = rootView;
    this.header = header;
    this.imgstep1 = imgstep1;
    this.imgstep2 = imgstep2;
    this.imgstep3 = imgstep3;
    this.ivImage = ivImage;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.stepImg1 = stepImg1;
    this.stepImg2 = stepImg2;
    this.stepImg3 = stepImg3;
    this.textCompelete1 = textCompelete1;
    this.textCompelete2 = textCompelete2;
    this.textCompelete3 = textCompelete3;
    this.textHelp = textHelp;
    this.textInfo = textInfo;
    this.textPerson = textPerson;
    this.textStep1 = textStep1;
    this.textStep2 = textStep2;
    this.textStep3 = textStep3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSteampopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSteampopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated LinearLayout instead of the parent, which the cast in bind
    // depends on.
    View root = inflater.inflate(R.layout.adapter_steampopwindow, parent, false);
    if (attachToParent) {
      // Attaching manually calls addView on parent, so attachToParent true requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSteampopwindowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Twenty-one lookups run top to bottom, and the first null skips the rest. For example, if
    // everything up to text_info is present but text_person is absent, the loop stops at the
    // eighteenth lookup with id equal to R.id.text_person. text_step1 through text_step3 are then
    // never looked up.
    missingId: {
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgstep1;
      RelativeLayout imgstep1 = ViewBindings.findChildViewById(rootView, id);
      if (imgstep1 == null) {
        break missingId;
      }

      id = R.id.imgstep2;
      RelativeLayout imgstep2 = ViewBindings.findChildViewById(rootView, id);
      if (imgstep2 == null) {
        break missingId;
      }

      id = R.id.imgstep3;
      RelativeLayout imgstep3 = ViewBindings.findChildViewById(rootView, id);
      if (imgstep3 == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.step1;
      RelativeLayout step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      RelativeLayout step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step3;
      RelativeLayout step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step4;
      RelativeLayout step4 = ViewBindings.findChildViewById(rootView, id);
      if (step4 == null) {
        break missingId;
      }

      id = R.id.step_img1;
      ImageView stepImg1 = ViewBindings.findChildViewById(rootView, id);
      if (stepImg1 == null) {
        break missingId;
      }

      id = R.id.step_img2;
      ImageView stepImg2 = ViewBindings.findChildViewById(rootView, id);
      if (stepImg2 == null) {
        break missingId;
      }

      id = R.id.step_img3;
      ImageView stepImg3 = ViewBindings.findChildViewById(rootView, id);
      if (stepImg3 == null) {
        break missingId;
      }

      id = R.id.text_compelete1;
      TextView textCompelete1 = ViewBindings.findChildViewById(rootView, id);
      if (textCompelete1 == null) {
        break missingId;
      }

      id = R.id.text_compelete2;
      TextView textCompelete2 = ViewBindings.findChildViewById(rootView, id);
      if (textCompelete2 == null) {
        break missingId;
      }

      id = R.id.text_compelete3;
      TextView textCompelete3 = ViewBindings.findChildViewById(rootView, id);
      if (textCompelete3 == null) {
        break missingId;
      }

      id = R.id.text_help;
      TextView textHelp = ViewBindings.findChildViewById(rootView, id);
      if (textHelp == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_person;
      TextView textPerson = ViewBindings.findChildViewById(rootView, id);
      if (textPerson == null) {
        break missingId;
      }

      id = R.id.text_step1;
      TextView textStep1 = ViewBindings.findChildViewById(rootView, id);
      if (textStep1 == null) {
        break missingId;
      }

      id = R.id.text_step2;
      TextView textStep2 = ViewBindings.findChildViewById(rootView, id);
      if (textStep2 == null) {
        break missingId;
      }

      id = R.id.text_step3;
      TextView textStep3 = ViewBindings.findChildViewById(rootView, id);
      if (textStep3 == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new AdapterSteampopwindowBinding((LinearLayout) rootView, header, imgstep1, imgstep2,
          imgstep3, ivImage, step1, step2, step3, step4, stepImg1, stepImg2, stepImg3, textCompelete1,
          textCompelete2, textCompelete3, textHelp, textInfo, textPerson, textStep1, textStep2,
          textStep3);
    }
    // id holds the one lookup that returned null, and getResourceName gives its readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
