/*
 * Gives the refund screen one object holding a typed, non-null field for each of twelve child
 * views of the layout R.layout.refund. An instance comes from inflate, which builds that layout
 * and passes its root to bind, or from bind called on a tree inflated elsewhere. bind looks up
 * every child by id in a fixed order and builds the object only when all twelve are found, so a
 * single missing view stops binding. The root must be a FrameLayout, and getRoot hands it back for
 * use as content or for adding to a container.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.MyListView;
import com.midazo.gamesstore.R;

/**
 * A view Binding object that can be used to access the child views in the layout
 * {@see R.layout.refund this layout} by ID.
 */
public final class RefundBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; bind casts the view it
   * receives to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout commentInfo;

  /**
   * Declared only as View, so using widget-specific methods on it needs a cast.
   */
  @NonNull
  public final View cover;

  @NonNull
  public final TextView kdFee;

  @NonNull
  public final ImageView left;

  @NonNull
  public final MyListView listViewOrder;

  @NonNull
  public final TextView orderid;

  @NonNull
  public final TextView reason;

  /**
   * The only field declared as EditText; all the other leaf fields are TextView, ImageView or
   * MyListView.
   */
  @NonNull
  public final EditText refundIntro;

  @NonNull
  public final TextView refundIntroTitle;

  @NonNull
  public final TextView refundNumber;

  @NonNull
  public final TextView selectReason;

  @NonNull
  public final RelativeLayout title;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is what
   * keeps the NonNull marks true.
   */
  private RefundBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout commentInfo, @NonNull View cover, @NonNull TextView kdFee,
      @NonNull ImageView left, @NonNull MyListView listViewOrder, @NonNull TextView orderid,
      @NonNull TextView reason, @NonNull EditText refundIntro, @NonNull TextView refundIntroTitle,
      @NonNull TextView refundNumber, @NonNull TextView selectReason,
      @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.commentInfo = commentInfo;
    this.cover = cover;
    this.kdFee = kdFee;
    this.left = left;
    this.listViewOrder = listViewOrder;
    this.orderid = orderid;
    this.reason = reason;
    this.refundIntro = refundIntro;
    this.refundIntroTitle = refundIntroTitle;
    this.refundNumber = refundNumber;
    this.selectReason = selectReason;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes have no container to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving the attach to the step below; attachToParent true with a null parent makes
    // addView fail.
    View root = inflater.inflate(R.layout.refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in this order and stop at the first absent id, so if both cover and title are
    // missing, the error names cover.
    missingId: {
      id = R.id.comment_info;
      RelativeLayout commentInfo = ViewBindings.findChildViewById(rootView, id);
      if (commentInfo == null) {
        break missingId;
      }

      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.kd_fee;
      TextView kdFee = ViewBindings.findChildViewById(rootView, id);
      if (kdFee == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.listView_order;
      MyListView listViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (listViewOrder == null) {
        break missingId;
      }

      id = R.id.orderid;
      TextView orderid = ViewBindings.findChildViewById(rootView, id);
      if (orderid == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.refund_intro;
      EditText refundIntro = ViewBindings.findChildViewById(rootView, id);
      if (refundIntro == null) {
        break missingId;
      }

      id = R.id.refund_intro_title;
      TextView refundIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (refundIntroTitle == null) {
        break missingId;
      }

      id = R.id.refund_number;
      TextView refundNumber = ViewBindings.findChildViewById(rootView, id);
      if (refundNumber == null) {
        break missingId;
      }

      id = R.id.select_reason;
      TextView selectReason = ViewBindings.findChildViewById(rootView, id);
      if (selectReason == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new RefundBinding((FrameLayout) rootView, commentInfo, cover, kdFee, left,
          listViewOrder, orderid, reason, refundIntro, refundIntroTitle, refundNumber,
          selectReason, title);
    }
    // getResourceName yields the full package:id/name form, for example a name ending in id/kd_fee
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
