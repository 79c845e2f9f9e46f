/*
 * Wraps the banner_tszq_item layout, a RelativeLayout holding four required views. inflate builds
 * the tree and calls bind, which looks up each view by id and hands them to the private
 * constructor. A missing view aborts with a NullPointerException naming it. Each instance holds
 * final references and shares nothing with other instances.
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

import com.midazo.MyView.RoundImageView;
import com.midazo.gamesstore.R;

public final class BannerTszqItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ename;

  @NonNull
  public final RoundImageView idItemImage;

  @NonNull
  public final ImageView imagebg;

  @NonNull
  public final TextView name;

  private BannerTszqItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView ename,
      @NonNull RoundImageView idItemImage, @NonNull ImageView imagebg, @NonNull TextView name) {
    this.rootView = rootView;
    this.ename = ename;
    this.idItemImage = idItemImage;
    this.imagebg = imagebg;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerTszqItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null container, the root stays unattached and its own layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerTszqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The addView below does it and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.banner_tszq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerTszqItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order ename, id_item_image, imagebg, name, and each sets id first. If
    // imagebg is absent, two lookups succeed and the third breaks with id naming imagebg.
    missingId: {
      id = R.id.ename;
      TextView ename = ViewBindings.findChildViewById(rootView, id);
      if (ename == null) {
        break missingId;
      }

      id = R.id.id_item_image;
      RoundImageView idItemImage = ViewBindings.findChildViewById(rootView, id);
      if (idItemImage == null) {
        break missingId;
      }

      id = R.id.imagebg;
      ImageView imagebg = ViewBindings.findChildViewById(rootView, id);
      if (imagebg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This cast requires the bound root to be a RelativeLayout, or it throws ClassCastException.
      return new BannerTszqItemBinding((RelativeLayout) rootView, ename, idItemImage, imagebg,
          name);
    }
    // This runs only on a break, turning the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
