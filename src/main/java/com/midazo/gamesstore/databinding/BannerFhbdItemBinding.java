/*
 * Binds the banner_fhbd_item layout, a RelativeLayout root with twenty required children. They are
 * four numbered sets of expect, image, name and score views, two NiceImageViews, a
 * ConstraintLayout and the TextView text_bdname. The inflate overloads create the tree and hand it
 * to bind, which looks up each child by id in a fixed order and constructs the binding only once
 * all twenty are found. A single absent id stops bind with an exception naming it, so callers can
 * use every field without null checks.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.NiceImageView;
import com.midazo.gamesstore.R;

/**
 * Fields mirror the layout one to one; the numbered fields come in four groups sharing the digits
 * 1 to 4 across expect, image, name and score.
 */
public final class BannerFhbdItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView expect1;

  @NonNull
  public final ImageView expect2;

  @NonNull
  public final ImageView expect3;

  @NonNull
  public final ImageView expect4;

  @NonNull
  public final NiceImageView idItemImage;

  @NonNull
  public final NiceImageView idItemImageBg;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  /**
   * The only container among the fields apart from the RelativeLayout root.
   */
  @NonNull
  public final ConstraintLayout line;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final TextView name4;

  @NonNull
  public final TextView score1;

  @NonNull
  public final TextView score2;

  @NonNull
  public final TextView score3;

  @NonNull
  public final TextView score4;

  @NonNull
  public final TextView textBdname;

  /**
   * Private and called only from bind, which passes the views in field order; since many
   * parameters share a type, the argument order must match this list or views land in the wrong
   * fields without a compile error.
   */
  private BannerFhbdItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView expect1,
      @NonNull ImageView expect2, @NonNull ImageView expect3, @NonNull ImageView expect4,
      @NonNull NiceImageView idItemImage, @NonNull NiceImageView idItemImageBg,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView image4, @NonNull ConstraintLayout line, @NonNull TextView name1,
      @NonNull TextView name2, @NonNull TextView name3, @NonNull TextView name4,
      @NonNull TextView score1, @NonNull TextView score2, @NonNull TextView score3,
      @NonNull TextView score4, @NonNull TextView textBdname) {
    this.rootView = rootView;
    this.expect1 = expect1;
    this.expect2 = expect2;
    this.expect3 = expect3;
    this.expect4 = expect4;
    this.idItemImage = idItemImage;
    this.idItemImageBg = idItemImageBg;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.line = line;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.name4 = name4;
    this.score1 = score1;
    this.score2 = score2;
    this.score3 = score3;
    this.score4 = score4;
    this.textBdname = textBdname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerFhbdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a detached root; the three-argument form lets a
    // container supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerFhbdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params because attach is false; addView below attaches when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_fhbd_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerFhbdItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Lookups go expect1 to expect4, id_item_image, id_item_image_bg, image1 to image4, line,
    // name1 to name4, score1 to score4, then text_bdname; if name2 and score3 are both absent, id
    // stops at name2 and only that view is reported.
    missingId: {
      id = R.id.expect1;
      ImageView expect1 = ViewBindings.findChildViewById(rootView, id);
      if (expect1 == null) {
        break missingId;
      }

      id = R.id.expect2;
      ImageView expect2 = ViewBindings.findChildViewById(rootView, id);
      if (expect2 == null) {
        break missingId;
      }

      id = R.id.expect3;
      ImageView expect3 = ViewBindings.findChildViewById(rootView, id);
      if (expect3 == null) {
        break missingId;
      }

      id = R.id.expect4;
      ImageView expect4 = ViewBindings.findChildViewById(rootView, id);
      if (expect4 == null) {
        break missingId;
      }

      id = R.id.id_item_image;
      // The generic lookup result is assigned to a NiceImageView local, so a view of another class
      // at this id throws ClassCastException here rather than yielding null.
      NiceImageView idItemImage = ViewBindings.findChildViewById(rootView, id);
      if (idItemImage == null) {
        break missingId;
      }

      id = R.id.id_item_image_bg;
      NiceImageView idItemImageBg = ViewBindings.findChildViewById(rootView, id);
      if (idItemImageBg == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.line;
      ConstraintLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name3;
      TextView name3 = ViewBindings.findChildViewById(rootView, id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.name4;
      TextView name4 = ViewBindings.findChildViewById(rootView, id);
      if (name4 == null) {
        break missingId;
      }

      id = R.id.score1;
      TextView score1 = ViewBindings.findChildViewById(rootView, id);
      if (score1 == null) {
        break missingId;
      }

      id = R.id.score2;
      TextView score2 = ViewBindings.findChildViewById(rootView, id);
      if (score2 == null) {
        break missingId;
      }

      id = R.id.score3;
      TextView score3 = ViewBindings.findChildViewById(rootView, id);
      if (score3 == null) {
        break missingId;
      }

      id = R.id.score4;
      TextView score4 = ViewBindings.findChildViewById(rootView, id);
      if (score4 == null) {
        break missingId;
      }

      id = R.id.text_bdname;
      TextView textBdname = ViewBindings.findChildViewById(rootView, id);
      if (textBdname == null) {
        break missingId;
      }

      // Reached only when all twenty views were found; the root must be a RelativeLayout for the
      // cast.
      return new BannerFhbdItemBinding((RelativeLayout) rootView, expect1, expect2, expect3,
          expect4, idItemImage, idItemImageBg, image1, image2, image3, image4, line, name1, name2,
          name3, name4, score1, score2, score3, score4, textBdname);
    }
    // getResourceName yields the package-qualified name, e.g. com.midazo.gamesstore:id/name2 for
    // the case above, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
