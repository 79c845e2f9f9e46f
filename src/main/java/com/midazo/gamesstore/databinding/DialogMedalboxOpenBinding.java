/*
 * Exposes the children of an inflated dialog layout as typed, non-null final fields. inflate
 * builds the view tree from R.layout.dialog_medalbox_open and passes its root to bind. bind looks
 * up each required child by id and creates the instance through the private constructor. Because
 * bind is the only way to get an instance, all five public fields are set whenever an object
 * exists. If any child is absent, no binding is built and an exception names the missing id.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class DialogMedalboxOpenBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value returned by getRoot; bind only produces an instance
   * when the root view is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGetTitle;

  @NonNull
  public final ImageView ivShowIt;

  @NonNull
  public final RecyclerView rvGiftList;

  private DialogMedalboxOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivClose, @NonNull ImageView ivGetTitle,
      @NonNull ImageView ivShowIt, @NonNull RecyclerView rvGiftList) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivClose = ivClose;
    this.ivGetTitle = ivGetTitle;
    this.ivShowIt = ivShowIt;
    this.rvGiftList = rvGiftList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedalboxOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedalboxOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent
    // without attaching it. Attaching is done just below, so with attachToParent true a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_medalbox_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedalboxOpenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block and skips the constructor, leaving id on
    // the first absent view; e.g. with cl_bg found and iv_close absent, id is R.id.iv_close on
    // exit.
    missingId: {
      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_getTitle;
      ImageView ivGetTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivGetTitle == null) {
        break missingId;
      }

      id = R.id.iv_showIt;
      ImageView ivShowIt = ViewBindings.findChildViewById(rootView, id);
      if (ivShowIt == null) {
        break missingId;
      }

      id = R.id.rv_giftList;
      RecyclerView rvGiftList = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftList == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogMedalboxOpenBinding((ConstraintLayout) rootView, clBg, ivClose, ivGetTitle,
          ivShowIt, rvGiftList);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
