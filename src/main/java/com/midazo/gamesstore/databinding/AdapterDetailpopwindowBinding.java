/*
 * Holds typed references to the adapter_detailpopwindow layout: five image and text pairs plus a
 * SharpLinearLayout, all under a LinearLayout root. inflate creates the tree and passes it to
 * bind. bind resolves the eleven children one after another, each pair's image before its text,
 * and ends with sharp_ll. The first child that cannot be found aborts bind with a
 * NullPointerException naming it. Otherwise every field is non-null and fixed for the life of the
 * binding.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.shapeview.SharpLinearLayout;
import com.midazo.gamesstore.R;

public final class AdapterDetailpopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The image and text fields come in pairs that share a name stem: help with helptext, home with
   * hometext, list with listtext, order with ordertext, share with sharetext.
   */
  @NonNull
  public final ImageView help;

  @NonNull
  public final TextView helptext;

  @NonNull
  public final ImageView home;

  @NonNull
  public final TextView hometext;

  @NonNull
  public final ImageView list;

  @NonNull
  public final TextView listtext;

  @NonNull
  public final ImageView order;

  @NonNull
  public final TextView ordertext;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView sharetext;

  /**
   * This is a child container found by id, unlike the root, which is held privately and reached
   * through getRoot.
   */
  @NonNull
  public final SharpLinearLayout sharpLl;

  /**
   * The constructor is private and takes eleven children plus the root, in the same order in which
   * bind finds them.
   */
  private AdapterDetailpopwindowBinding(@NonNull LinearLayout rootView, @NonNull ImageView help,
      @NonNull TextView helptext, @NonNull ImageView home, @NonNull TextView hometext,
      @NonNull ImageView list, @NonNull TextView listtext, @NonNull ImageView order,
      @NonNull TextView ordertext, @NonNull ImageView share, @NonNull TextView sharetext,
      @NonNull SharpLinearLayout sharpLl) {
    this.rootView = rootView;
    this.help = help;
    this.helptext = helptext;
    this.home = home;
    this.hometext = hometext;
    this.list = list;
    this.listtext = listtext;
    this.order = order;
    this.ordertext = ordertext;
    this.share = share;
    this.sharetext = sharetext;
    this.sharpLl = sharpLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDetailpopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached, and its layout params are unset until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDetailpopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attaching is left to the next lines. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_detailpopwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDetailpopwindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before checking, so the exception names the earliest missing view
    // in this order. If home and sharetext were both absent, only home is reported.
    missingId: {
      id = R.id.help;
      ImageView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.helptext;
      TextView helptext = ViewBindings.findChildViewById(rootView, id);
      if (helptext == null) {
        break missingId;
      }

      id = R.id.home;
      ImageView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.hometext;
      TextView hometext = ViewBindings.findChildViewById(rootView, id);
      if (hometext == null) {
        break missingId;
      }

      id = R.id.list;
      ImageView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.listtext;
      TextView listtext = ViewBindings.findChildViewById(rootView, id);
      if (listtext == null) {
        break missingId;
      }

      id = R.id.order;
      ImageView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.ordertext;
      TextView ordertext = ViewBindings.findChildViewById(rootView, id);
      if (ordertext == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.sharetext;
      TextView sharetext = ViewBindings.findChildViewById(rootView, id);
      if (sharetext == null) {
        break missingId;
      }

      // sharp_ll is checked last, so it is reported only when all ten image and text views were
      // found.
      id = R.id.sharp_ll;
      SharpLinearLayout sharpLl = ViewBindings.findChildViewById(rootView, id);
      if (sharpLl == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after all
      // lookups have passed.
      return new AdapterDetailpopwindowBinding((LinearLayout) rootView, help, helptext, home,
          hometext, list, listtext, order, ordertext, share, sharetext, sharpLl);
    }
    // id still names the view whose lookup failed, and getResourceName gives its readable form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
