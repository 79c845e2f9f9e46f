/*
 * Binds the item_taocan layout, rooted at a LinearLayout, to typed fields for six child views,
 * among them the bottom RelativeLayout, the buyNow text view and the commentRecycler
 * XRecyclerView. Both inflate paths end in bind, which resolves the children by id in a fixed
 * order. It throws a NullPointerException naming the first absent id, and otherwise builds the
 * binding through the private constructor.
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

public final class ItemTaocanBinding implements ViewBinding {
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

  private ItemTaocanBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bottom,
      @NonNull TextView buyNow, @NonNull XRecyclerView commentRecycler,
      @NonNull TextView ivPrice, @NonNull TextView ivZkprice, @NonNull TextView title) {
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
  public static ItemTaocanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaocanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back for bind; a true attachToParent with a
    // null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_taocan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaocanBinding bind(@NonNull View rootView) {
    int id;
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
      // The result is cast to XRecyclerView on assignment, so a view of another class under
      // comment_recycler throws ClassCastException instead of reaching the missing-id path.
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

      return new ItemTaocanBinding((LinearLayout) rootView, bottom, buyNow, commentRecycler,
          ivPrice, ivZkprice, title);
    }
    // Example: if only iv_zkprice is absent, bottom through iv_price are found and id holds
    // iv_zkprice's id at the break. The message then ends with id/iv_zkprice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
