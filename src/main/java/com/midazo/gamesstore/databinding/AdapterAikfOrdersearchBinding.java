/*
 * Holds the view tree of one list item from R.layout.adapter_aikf_ordersearch and exposes its
 * eleven required children as final fields, so callers reach them without further lookups. Both
 * inflate overloads build the tree and pass its root to bind. bind finds each child, stops at the
 * first absent one with a NullPointerException that names it, and otherwise hands all of them to
 * the private constructor.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

/**
 * {@link ViewBinding} 的实现，生成从{@code adapter_aikf_ordersearch.xml}文件。
 */
public final class AdapterAikfOrdersearchBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier bar;

  @NonNull
  public final CornerImageView civImg;

  @NonNull
  public final TextView tvCopyCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final View viewEnd;

  /**
   * Called only from bind, once every lookup has succeeded.
   */
  private AdapterAikfOrdersearchBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier bar,
      @NonNull CornerImageView civImg, @NonNull TextView tvCopyCode, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPrice, @NonNull TextView tvSend,
      @NonNull View viewEnd) {
    this.rootView = rootView;
    this.bar = bar;
    this.civImg = civImg;
    this.tvCopyCode = tvCopyCode;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOrderId = tvOrderId;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPrice = tvPrice;
    this.tvSend = tvSend;
    this.viewEnd = viewEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAikfOrdersearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree is inflated without parent layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAikfOrdersearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attachToParent is true, so parent can supply layout parameters
    // while the addView call below does the attaching; parent must therefore be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_aikf_ordersearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAikfOrdersearchBinding bind(@NonNull View rootView) {
    // 依次查找必需的子视图，缺失时抛出异常并给出其资源名。
    int id;
    // The id is written before each lookup, so a break leaves it holding the first missing view;
    // for example, if bar and civ_img exist but tv_copyCode does not, id equals R.id.tv_copyCode
    // at the throw.
    missingId: {
      id = R.id.bar;
      Barrier bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.civ_img;
      CornerImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.tv_copyCode;
      TextView tvCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyCode == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_orderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_orderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.viewEnd;
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new AdapterAikfOrdersearchBinding((ConstraintLayout) rootView, bar, civImg, tvCopyCode,
          tvDate, tvName, tvNum, tvOrderId, tvOrderStatus, tvPrice, tvSend, viewEnd);
    }
    // Converts the numeric id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
