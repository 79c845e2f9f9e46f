/*
 * Wraps the banner_fhfd_item layout so its child views can be used as typed fields. The two
 * inflate methods build the view tree and hand it to bind, which looks up eight required views by
 * id and passes them, with the RelativeLayout root, to the private constructor. Every instance
 * therefore comes from bind and holds non-null references into one tree. Instances share no state,
 * and each call builds a new wrapper.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class BannerFhfdItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fdItemImage;

  @NonNull
  public final TextView fprice;

  @NonNull
  public final CornerImageView idItemImage;

  @NonNull
  public final RelativeLayout lineTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oldprice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvEndTime;

  private BannerFhfdItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fdItemImage,
      @NonNull TextView fprice, @NonNull CornerImageView idItemImage,
      @NonNull RelativeLayout lineTitle, @NonNull TextView name, @NonNull TextView oldprice,
      @NonNull TextView price, @NonNull TextView tvEndTime) {
    this.rootView = rootView;
    this.fdItemImage = fdItemImage;
    this.fprice = fprice;
    this.idItemImage = idItemImage;
    this.lineTitle = lineTitle;
    this.name = name;
    this.oldprice = oldprice;
    this.price = price;
    this.tvEndTime = tvEndTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerFhfdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached, so
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerFhfdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching is
    // always false here and is done by addView below, so bind sees the same root either way. If
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.banner_fhfd_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerFhfdItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id on the first view not found. For
    // example, if fd_item_image and fprice are found but id_item_image is not, the error names
    // id_item_image and the five later ids are never searched.
    missingId: {
      id = R.id.fd_item_image;
      ImageView fdItemImage = ViewBindings.findChildViewById(rootView, id);
      if (fdItemImage == null) {
        break missingId;
      }

      id = R.id.fprice;
      TextView fprice = ViewBindings.findChildViewById(rootView, id);
      if (fprice == null) {
        break missingId;
      }

      id = R.id.id_item_image;
      CornerImageView idItemImage = ViewBindings.findChildViewById(rootView, id);
      if (idItemImage == null) {
        break missingId;
      }

      id = R.id.line_title;
      RelativeLayout lineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.oldprice;
      TextView oldprice = ViewBindings.findChildViewById(rootView, id);
      if (oldprice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      // This line is reached only after all eight lookups succeed. A root that is not a
      // RelativeLayout still fails here with ClassCastException.
      return new BannerFhfdItemBinding((RelativeLayout) rootView, fdItemImage, fprice, idItemImage,
          lineTitle, name, oldprice, price, tvEndTime);
    }
    // The numeric id is turned into its resource name so the exception message shows which
    // required view the tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
