/*
 * Builds or binds the fragment_seller_detail_goods layout and keeps typed references to its root,
 * three text views and a view pager. Callers get instances only from the two inflate overloads or
 * from bind, and every reference in a returned instance is non-null.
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
import androidx.viewpager.widget.ViewPager;

import com.midazo.gamesstore.R;

public final class FragmentSellerDetailGoodsBinding implements ViewBinding {
  /**
   * The root is held privately and handed out through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvOnSale;

  @NonNull
  public final TextView tvSold;

  @NonNull
  public final ViewPager vpGoods;

  private FragmentSellerDetailGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAll, @NonNull TextView tvOnSale, @NonNull TextView tvSold,
      @NonNull ViewPager vpGoods) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvOnSale = tvOnSale;
    this.tvSold = tvSold;
    this.vpGoods = vpGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellerDetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellerDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that this method, not the inflater, decides on attaching, and so that
    // the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.fragment_seller_detail_goods, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellerDetailGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks tv_all, tv_on_sale, tv_sold and vp_goods in that order; if tv_sold and vp_goods were
    // both absent, id would end as R.id.tv_sold and only that name would be reported.
    missingId: {
      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_on_sale;
      TextView tvOnSale = ViewBindings.findChildViewById(rootView, id);
      if (tvOnSale == null) {
        break missingId;
      }

      id = R.id.tv_sold;
      TextView tvSold = ViewBindings.findChildViewById(rootView, id);
      if (tvSold == null) {
        break missingId;
      }

      id = R.id.vp_goods;
      ViewPager vpGoods = ViewBindings.findChildViewById(rootView, id);
      if (vpGoods == null) {
        break missingId;
      }

      return new FragmentSellerDetailGoodsBinding((ConstraintLayout) rootView, tvAll, tvOnSale,
          tvSold, vpGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException naming the view, not a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
