/*
 * Binds the ten child views of the adapter_listview_cart_hg layout, whose root is a
 * RelativeLayout, to final fields. Callers either call inflate, which builds the layout and hands
 * its root to bind, or call bind on a row view they already hold. bind looks up every id in a
 * fixed order and builds the object only when all of them are found, so every public field of an
 * instance is non-null. A missing view ends in a NullPointerException that names the first absent
 * id.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.RoundImageView;
import com.midazo.gamesstore.R;

public final class AdapterListviewCartHgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbChoice;

  @NonNull
  public final FrameLayout flChoice;

  @NonNull
  public final RoundImageView ivAdapterListPic;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout ivLineNormal;

  @NonNull
  public final TextView textOver;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View viewBg;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has succeeded.
   */
  private AdapterListviewCartHgBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbChoice,
      @NonNull FrameLayout flChoice, @NonNull RoundImageView ivAdapterListPic,
      @NonNull ImageView ivImage, @NonNull RelativeLayout ivLineNormal, @NonNull TextView textOver,
      @NonNull TextView tvName, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.cbChoice = cbChoice;
    this.flChoice = flChoice;
    this.ivAdapterListPic = ivAdapterListPic;
    this.ivImage = ivImage;
    this.ivLineNormal = ivLineNormal;
    this.textOver = textOver;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListviewCartHgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListviewCartHgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root rather than
    // the parent; parent only supplies layout params, and any attaching is done just below.
    View root = inflater.inflate(R.layout.adapter_listview_cart_hg, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListviewCartHgBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.cb_choice;
      CheckBox cbChoice = ViewBindings.findChildViewById(rootView, id);
      if (cbChoice == null) {
        break missingId;
      }

      id = R.id.fl_choice;
      FrameLayout flChoice = ViewBindings.findChildViewById(rootView, id);
      if (flChoice == null) {
        break missingId;
      }

      id = R.id.iv_adapter_list_pic;
      RoundImageView ivAdapterListPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterListPic == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_line_normal;
      RelativeLayout ivLineNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivLineNormal == null) {
        break missingId;
      }

      id = R.id.text_over;
      TextView textOver = ViewBindings.findChildViewById(rootView, id);
      if (textOver == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_oldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed, so a missing child is reported before a
      // root of the wrong type could raise ClassCastException.
      return new AdapterListviewCartHgBinding((RelativeLayout) rootView, cbChoice, flChoice,
          ivAdapterListPic, ivImage, ivLineNormal, textOver, tvName, tvOldPrice, tvPrice, viewBg);
    }
    // Worked case: if only tv_name is absent, the six earlier checks pass, id holds R.id.tv_name,
    // and the message ends with that id's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
