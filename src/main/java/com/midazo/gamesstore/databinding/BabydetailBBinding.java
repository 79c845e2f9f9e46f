/*
 * Holds typed references to the views of the babydetail_b layout, whose root is a RelativeLayout.
 * `inflate` builds the tree and passes its root to `bind`. `bind` checks 21 children in a fixed
 * order and builds the object only after all of them are found. One child, `top`, is an included
 * layout. It is wrapped in its own TopMenuBackBinding, so its inner views are reached through that
 * nested object rather than through fields of this class. A missing child makes `bind` throw a
 * NullPointerException naming the resource.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midazo.MyView.MyHorizontalScrollView;
import com.midazo.MyView.PullUpToLoadMore;
import com.midazo.gamesstore.R;
import com.welnorex.cu.custom.ScaleView.HackyViewPager;

public final class BabydetailBBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allChoiceLayout;

  @NonNull
  public final TextView buyNow;

  @NonNull
  public final ImageView cart;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView help;

  @NonNull
  public final LinearLayout idGallery;

  @NonNull
  public final MyHorizontalScrollView idHorizontalScrollView;

  @NonNull
  public final HackyViewPager ivBaby;

  @NonNull
  public final LinearLayout ivProductLine;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView productright;

  @NonNull
  public final PullUpToLoadMore ptlm;

  @NonNull
  public final TextView putIn;

  @NonNull
  public final TextView selectedProduct;

  @NonNull
  public final LinearLayout tcline;

  @NonNull
  public final ImageView tcright;

  @NonNull
  public final TextView title;

  /**
   * Unlike the other fields this is a binding, not a view; its root and inner views come from
   * `TopMenuBackBinding`.
   */
  @NonNull
  public final TopMenuBackBinding top;

  @NonNull
  public final LinearLayout web;

  @NonNull
  public final WebView webView;

  private BabydetailBBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout allChoiceLayout, @NonNull TextView buyNow, @NonNull ImageView cart,
      @NonNull ImageView collect, @NonNull TextView desc, @NonNull ImageView help,
      @NonNull LinearLayout idGallery, @NonNull MyHorizontalScrollView idHorizontalScrollView,
      @NonNull HackyViewPager ivBaby, @NonNull LinearLayout ivProductLine, @NonNull TextView price,
      @NonNull ImageView productright, @NonNull PullUpToLoadMore ptlm, @NonNull TextView putIn,
      @NonNull TextView selectedProduct, @NonNull LinearLayout tcline, @NonNull ImageView tcright,
      @NonNull TextView title, @NonNull TopMenuBackBinding top, @NonNull LinearLayout web,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.allChoiceLayout = allChoiceLayout;
    this.buyNow = buyNow;
    this.cart = cart;
    this.collect = collect;
    this.desc = desc;
    this.help = help;
    this.idGallery = idGallery;
    this.idHorizontalScrollView = idHorizontalScrollView;
    this.ivBaby = ivBaby;
    this.ivProductLine = ivProductLine;
    this.price = price;
    this.productright = productright;
    this.ptlm = ptlm;
    this.putIn = putIn;
    this.selectedProduct = selectedProduct;
    this.tcline = tcline;
    this.tcright = tcright;
    this.title = title;
    this.top = top;
    this.web = web;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabydetailBBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no parent-generated layout params; the
    // caller adds `getRoot()` to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabydetailBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the inflater returns the layout's own root, not the parent. `bind`
    // needs that root to find children and to cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.babydetail_b, parent, false);
    if (attachToParent) {
      // Precondition: passing true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabydetailBBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The block runs the lookups in field order and stops at the first absent view. Success
    // returns inside the block; any `break` reaches the throw with `id` still holding the failed
    // lookup. For example, if `price` and `title` are both absent, only `price` is reported.
    missingId: {
      id = R.id.all_choice_layout;
      LinearLayout allChoiceLayout = rootView.findViewById(id);
      if (allChoiceLayout == null) {
        break missingId;
      }

      id = R.id.buy_now;
      TextView buyNow = rootView.findViewById(id);
      if (buyNow == null) {
        break missingId;
      }

      id = R.id.cart;
      ImageView cart = rootView.findViewById(id);
      if (cart == null) {
        break missingId;
      }

      id = R.id.collect;
      ImageView collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.help;
      ImageView help = rootView.findViewById(id);
      if (help == null) {
        break missingId;
      }

      id = R.id.id_gallery;
      LinearLayout idGallery = rootView.findViewById(id);
      if (idGallery == null) {
        break missingId;
      }

      id = R.id.id_horizontalScrollView;
      MyHorizontalScrollView idHorizontalScrollView = rootView.findViewById(id);
      if (idHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.iv_baby;
      HackyViewPager ivBaby = rootView.findViewById(id);
      if (ivBaby == null) {
        break missingId;
      }

      id = R.id.iv_product_line;
      LinearLayout ivProductLine = rootView.findViewById(id);
      if (ivProductLine == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productright;
      ImageView productright = rootView.findViewById(id);
      if (productright == null) {
        break missingId;
      }

      id = R.id.ptlm;
      PullUpToLoadMore ptlm = rootView.findViewById(id);
      if (ptlm == null) {
        break missingId;
      }

      id = R.id.put_in;
      TextView putIn = rootView.findViewById(id);
      if (putIn == null) {
        break missingId;
      }

      id = R.id.selected_product;
      TextView selectedProduct = rootView.findViewById(id);
      if (selectedProduct == null) {
        break missingId;
      }

      id = R.id.tcline;
      LinearLayout tcline = rootView.findViewById(id);
      if (tcline == null) {
        break missingId;
      }

      id = R.id.tcright;
      ImageView tcright = rootView.findViewById(id);
      if (tcright == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      // Fetched as a plain View because only its presence is checked here; the typed inner views
      // are resolved by the nested binding.
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // This call is not wrapped, so any exception it throws for a view missing inside the include
      // passes straight out of this method. It also runs before the `web` and `webView` checks, so
      // such an error is reported even when those are missing too.
      TopMenuBackBinding binding_top = TopMenuBackBinding.bind(top);

      id = R.id.web;
      LinearLayout web = rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast fails. `top` is supplied as the nested
      // binding, not the raw view found above.
      return new BabydetailBBinding((RelativeLayout) rootView, allChoiceLayout, buyNow, cart,
          collect, desc, help, idGallery, idHorizontalScrollView, ivBaby, ivProductLine, price,
          productright, ptlm, putIn, selectedProduct, tcline, tcright, title, binding_top, web,
          webView);
    }
    // `getResourceName` turns the failed ID into its `package:id/entry` name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
