/*
 * Binds the views of the item_webcomment layout to typed fields so callers can reach them without
 * doing their own lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind can also be called on a tree inflated elsewhere. bind finds six required children by id and
 * builds the holder, whose final references are set once in the private constructor.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.gamesstore.R;

public final class ItemWebcommentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a LinearLayout rather than
   * a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final TextView buyNow;

  @NonNull
  public final XRecyclerView commentRecycler;

  @NonNull
  public final TextView ivPrice;

  @NonNull
  public final TextView ivZkprice;

  @NonNull
  public final TextView title;

  private ItemWebcommentBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bottom,
      @NonNull TextView buyNow, @NonNull XRecyclerView commentRecycler, @NonNull TextView ivPrice,
      @NonNull TextView ivZkprice, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.buyNow = buyNow;
    this.commentRecycler = commentRecycler;
    this.ivPrice = ivPrice;
    this.ivZkprice = ivZkprice;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebcommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // Attaching is done by hand below, so calling with attachToParent true and a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_webcomment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebcommentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the missing child's
    // id for the error below. Children are checked in this order, so if both buy_now and title are
    // absent the message names buy_now.
    missingId: {
      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.buy_now;
      TextView buyNow = ViewBindings.findChildViewById(rootView, id);
      if (buyNow == null) {
        break missingId;
      }

      id = R.id.comment_recycler;
      XRecyclerView commentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commentRecycler == null) {
        break missingId;
      }

      id = R.id.iv_price;
      TextView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.iv_zkprice;
      TextView ivZkprice = ViewBindings.findChildViewById(rootView, id);
      if (ivZkprice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemWebcommentBinding((LinearLayout) rootView, bottom, buyNow, commentRecycler,
          ivPrice, ivZkprice, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
