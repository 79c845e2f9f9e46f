/*
 * Binds the item_lowestprice_list layout, a ConstraintLayout root with ten required children:
 * seven TextViews and three plain Views. Inflation goes through the two inflate overloads into
 * bind, which resolves each child by ID in a fixed order and stores it in a public final field,
 * letting callers reach any child directly. If any child is absent, bind throws a
 * NullPointerException carrying the resource name of the first one missing, so a binding is never
 * built with a null field.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class ItemLowestpriceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvNewLowest;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvRecordLow;

  @NonNull
  public final TextView tvYuan;

  /**
   * viewLine and the two vertical line fields are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewVerticalLineBottom;

  @NonNull
  public final View viewVerticalLineTop;

  /**
   * Private, so instances come only from bind, after all ten lookups have succeeded.
   */
  private ItemLowestpriceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCircle, @NonNull TextView tvData, @NonNull TextView tvNewLowest,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceTitle, @NonNull TextView tvRecordLow,
      @NonNull TextView tvYuan, @NonNull View viewLine, @NonNull View viewVerticalLineBottom,
      @NonNull View viewVerticalLineTop) {
    this.rootView = rootView;
    this.tvCircle = tvCircle;
    this.tvData = tvData;
    this.tvNewLowest = tvNewLowest;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvRecordLow = tvRecordLow;
    this.tvYuan = tvYuan;
    this.viewLine = viewLine;
    this.viewVerticalLineBottom = viewVerticalLineBottom;
    this.viewVerticalLineTop = viewVerticalLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLowestpriceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLowestpriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only to create layout params for the root; this call does not
    // attach it.
    View root = inflater.inflate(R.layout.item_lowestprice_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLowestpriceListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Any break exits this labeled block with id set to the lookup that failed. For example, if
    // the first six children exist but tv_yuan does not, the message names tv_yuan and the last
    // three IDs are never checked.
    missingId: {
      id = R.id.tv_circle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_newLowest;
      TextView tvNewLowest = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLowest == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_priceTitle;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_recordLow;
      TextView tvRecordLow = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordLow == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan == null) {
        break missingId;
      }

      id = R.id.view_line;
      // findChildViewById returns the view cast to the declared type. Here that type is plain
      // View, so any view class with this ID is accepted, while the TextView lookups above fail
      // with ClassCastException on a view of another class.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_verticalLine_bottom;
      View viewVerticalLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalLineBottom == null) {
        break missingId;
      }

      id = R.id.view_verticalLine_top;
      View viewVerticalLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalLineTop == null) {
        break missingId;
      }

      return new ItemLowestpriceListBinding((ConstraintLayout) rootView, tvCircle, tvData,
          tvNewLowest, tvPrice, tvPriceTitle, tvRecordLow, tvYuan, viewLine,
          viewVerticalLineBottom, viewVerticalLineTop);
    }
    // Converts the numeric ID into its package:type/entry name so the message identifies the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
