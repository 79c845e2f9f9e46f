/*
 * Binds the cart_all_f layout to typed fields. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up 41 descendant views by id, casts the root to RelativeLayout and
 * calls the private constructor. bind is the only caller of that constructor, so every instance
 * has all 41 fields set and none of them is null. A layout that lacks any required id makes bind
 * throw instead of returning a partial binding.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.MyView.ObservableScrollView;
import com.midazo.MyView.SwipeListView;
import com.midazo.gamesstore.R;

public final class CartAllFBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RelativeLayout. getRoot returns this same object, so
   * attaching or detaching it moves the live tree that every field below belongs to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the descendant that bind found under the matching id. For example,
   * cartInfo comes from R.id.cart_info and tvCartAllprice from R.id.tv_cart_Allprice. The declared
   * type is the class that bind's assignment casts the lookup result to.
   */
  @NonNull
  public final TextView cartInfo;

  @NonNull
  public final CheckBox cbCartAll;

  @NonNull
  public final CheckBox cbCartMain;

  @NonNull
  public final CheckBox cbCartOutmain;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout ivWarning;

  @NonNull
  public final LinearLayout lineBottomBuy;

  @NonNull
  public final LinearLayout lineHg;

  @NonNull
  public final LinearLayout lineOhg;

  @NonNull
  public final RelativeLayout lineTj;

  /**
   * This field is declared as plain View, so any class of view under R.id.line_view is accepted.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final SwipeListView listViewCart;

  @NonNull
  public final SwipeListView listViewCartHg;

  @NonNull
  public final SwipeListView listViewOcart;

  @NonNull
  public final SwipeListView listViewOcartHg;

  @NonNull
  public final LinearLayout llCart;

  @NonNull
  public final RelativeLayout llCartWarning;

  @NonNull
  public final ImageView llWarningClose;

  @NonNull
  public final LinearLayout lvMainland;

  @NonNull
  public final LinearLayout lvOmainland;

  @NonNull
  public final RecyclerView recyclerBannerHg;

  @NonNull
  public final RecyclerView recyclerBannerOhg;

  /**
   * bind throws ClassCastException if the view under R.id.recycler_fragment is not an
   * XRecyclerView, even though plain RecyclerView is enough for the neighbouring fields.
   */
  @NonNull
  public final XRecyclerView recyclerFragment;

  @NonNull
  public final RecyclerView recyclerFragment1;

  @NonNull
  public final ObservableScrollView scrollList;

  @NonNull
  public final TextView textHg;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textOhg;

  @NonNull
  public final TextView textOinfo;

  @NonNull
  public final TextView tvCartAddcollect;

  @NonNull
  public final TextView tvCartAllprice;

  @NonNull
  public final TextView tvCartAllprice2;

  @NonNull
  public final TextView tvCartAllpricei;

  @NonNull
  public final TextView tvCartBuyOrDel;

  @NonNull
  public final TextView tvCartDel;

  @NonNull
  public final TextView tvCartEdit;

  @NonNull
  public final TextView tvCartMain;

  @NonNull
  public final TextView tvCartOutedit;

  @NonNull
  public final TextView tvCartOutmain;

  @NonNull
  public final TextView tvCartTj;

  @NonNull
  public final TextView tvGoShop;

  private CartAllFBinding(@NonNull RelativeLayout rootView, @NonNull TextView cartInfo,
      @NonNull CheckBox cbCartAll, @NonNull CheckBox cbCartMain, @NonNull CheckBox cbCartOutmain,
      @NonNull ImageView imageView, @NonNull RelativeLayout ivWarning,
      @NonNull LinearLayout lineBottomBuy, @NonNull LinearLayout lineHg,
      @NonNull LinearLayout lineOhg, @NonNull RelativeLayout lineTj, @NonNull View lineView,
      @NonNull SwipeListView listViewCart, @NonNull SwipeListView listViewCartHg,
      @NonNull SwipeListView listViewOcart, @NonNull SwipeListView listViewOcartHg,
      @NonNull LinearLayout llCart, @NonNull RelativeLayout llCartWarning,
      @NonNull ImageView llWarningClose, @NonNull LinearLayout lvMainland,
      @NonNull LinearLayout lvOmainland, @NonNull RecyclerView recyclerBannerHg,
      @NonNull RecyclerView recyclerBannerOhg, @NonNull XRecyclerView recyclerFragment,
      @NonNull RecyclerView recyclerFragment1, @NonNull ObservableScrollView scrollList,
      @NonNull TextView textHg, @NonNull TextView textInfo, @NonNull TextView textOhg,
      @NonNull TextView textOinfo, @NonNull TextView tvCartAddcollect,
      @NonNull TextView tvCartAllprice, @NonNull TextView tvCartAllprice2,
      @NonNull TextView tvCartAllpricei, @NonNull TextView tvCartBuyOrDel,
      @NonNull TextView tvCartDel, @NonNull TextView tvCartEdit, @NonNull TextView tvCartMain,
      @NonNull TextView tvCartOutedit, @NonNull TextView tvCartOutmain, @NonNull TextView tvCartTj,
      @NonNull TextView tvGoShop) {
    this.rootView = rootView;
    this.cartInfo = cartInfo;
    this.cbCartAll = cbCartAll;
    this.cbCartMain = cbCartMain;
    this.cbCartOutmain = cbCartOutmain;
    this.imageView = imageView;
    this.ivWarning = ivWarning;
    this.lineBottomBuy = lineBottomBuy;
    this.lineHg = lineHg;
    this.lineOhg = lineOhg;
    this.lineTj = lineTj;
    this.lineView = lineView;
    this.listViewCart = listViewCart;
    this.listViewCartHg = listViewCartHg;
    this.listViewOcart = listViewOcart;
    this.listViewOcartHg = listViewOcartHg;
    this.llCart = llCart;
    this.llCartWarning = llCartWarning;
    this.llWarningClose = llWarningClose;
    this.lvMainland = lvMainland;
    this.lvOmainland = lvOmainland;
    this.recyclerBannerHg = recyclerBannerHg;
    this.recyclerBannerOhg = recyclerBannerOhg;
    this.recyclerFragment = recyclerFragment;
    this.recyclerFragment1 = recyclerFragment1;
    this.scrollList = scrollList;
    this.textHg = textHg;
    this.textInfo = textInfo;
    this.textOhg = textOhg;
    this.textOinfo = textOinfo;
    this.tvCartAddcollect = tvCartAddcollect;
    this.tvCartAllprice = tvCartAllprice;
    this.tvCartAllprice2 = tvCartAllprice2;
    this.tvCartAllpricei = tvCartAllpricei;
    this.tvCartBuyOrDel = tvCartBuyOrDel;
    this.tvCartDel = tvCartDel;
    this.tvCartEdit = tvCartEdit;
    this.tvCartMain = tvCartMain;
    this.tvCartOutedit = tvCartOutedit;
    this.tvCartOutmain = tvCartOutmain;
    this.tvCartTj = tvCartTj;
    this.tvGoShop = tvGoShop;
  }

  /**
   * Returns the root typed as RelativeLayout rather than View, so callers need no cast to use
   * RelativeLayout methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater does not turn the root's layout_ attributes into
   * LayoutParams. The root is also not attached anywhere; the caller must add getRoot() to a
   * container.
   */
  @NonNull
  public static CartAllFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, addView
   * throws NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static CartAllFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested. The parent is still used to build
    // the root's LayoutParams. Passing false also makes inflate return the layout's own root
    // rather than the parent, which bind needs in order to cast it.
    View root = inflater.inflate(R.layout.cart_all_f, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws for a missing id, the root stays
      // added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree from any source, as long as rootView is a RelativeLayout that contains all 41
   * ids. It returns a full binding or throws; it never returns null.
   */
  @NonNull
  public static CartAllFBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labelled block lets every failed lookup reach one shared error path with a single break.
    // The return at the end of the block runs only when all lookups succeed, so the code after the
    // block always throws.
    missingId: {
      // id is set before each lookup so that it still holds the unfound id when a break happens.
      // If the constant were passed to the lookup directly and id assigned afterwards, a break
      // would report the previous, found id instead.
      id = R.id.cart_info;
      // findViewById checks rootView itself and its descendants and returns a match or null. A
      // match of the wrong class is not null: it fails with ClassCastException on this assignment
      // and bypasses the missing-id message.
      TextView cartInfo = rootView.findViewById(id);
      if (cartInfo == null) {
        // If cart_info exists but cb_cart_all does not, the first check passes and id becomes
        // R.id.cb_cart_all. That lookup returns null, and the break leaves with that id, so the
        // remaining 39 ids are never searched. Only the first missing id, in statement order, is
        // ever reported.
        break missingId;
      }

      id = R.id.cb_cart_all;
      CheckBox cbCartAll = rootView.findViewById(id);
      if (cbCartAll == null) {
        break missingId;
      }

      id = R.id.cb_cart_main;
      CheckBox cbCartMain = rootView.findViewById(id);
      if (cbCartMain == null) {
        break missingId;
      }

      id = R.id.cb_cart_outmain;
      CheckBox cbCartOutmain = rootView.findViewById(id);
      if (cbCartOutmain == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      RelativeLayout ivWarning = rootView.findViewById(id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.line_bottom_buy;
      LinearLayout lineBottomBuy = rootView.findViewById(id);
      if (lineBottomBuy == null) {
        break missingId;
      }

      id = R.id.line_hg;
      LinearLayout lineHg = rootView.findViewById(id);
      if (lineHg == null) {
        break missingId;
      }

      id = R.id.line_ohg;
      LinearLayout lineOhg = rootView.findViewById(id);
      if (lineOhg == null) {
        break missingId;
      }

      id = R.id.line_tj;
      RelativeLayout lineTj = rootView.findViewById(id);
      if (lineTj == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.listView_cart;
      SwipeListView listViewCart = rootView.findViewById(id);
      if (listViewCart == null) {
        break missingId;
      }

      id = R.id.listView_cart_hg;
      SwipeListView listViewCartHg = rootView.findViewById(id);
      if (listViewCartHg == null) {
        break missingId;
      }

      id = R.id.listView_ocart;
      SwipeListView listViewOcart = rootView.findViewById(id);
      if (listViewOcart == null) {
        break missingId;
      }

      id = R.id.listView_ocart_hg;
      SwipeListView listViewOcartHg = rootView.findViewById(id);
      if (listViewOcartHg == null) {
        break missingId;
      }

      id = R.id.ll_cart;
      LinearLayout llCart = rootView.findViewById(id);
      if (llCart == null) {
        break missingId;
      }

      id = R.id.ll_cart_warning;
      RelativeLayout llCartWarning = rootView.findViewById(id);
      if (llCartWarning == null) {
        break missingId;
      }

      id = R.id.ll_warning_close;
      ImageView llWarningClose = rootView.findViewById(id);
      if (llWarningClose == null) {
        break missingId;
      }

      id = R.id.lv_mainland;
      LinearLayout lvMainland = rootView.findViewById(id);
      if (lvMainland == null) {
        break missingId;
      }

      id = R.id.lv_omainland;
      LinearLayout lvOmainland = rootView.findViewById(id);
      if (lvOmainland == null) {
        break missingId;
      }

      id = R.id.recycler_banner_hg;
      RecyclerView recyclerBannerHg = rootView.findViewById(id);
      if (recyclerBannerHg == null) {
        break missingId;
      }

      id = R.id.recycler_banner_ohg;
      RecyclerView recyclerBannerOhg = rootView.findViewById(id);
      if (recyclerBannerOhg == null) {
        break missingId;
      }

      id = R.id.recycler_fragment;
      XRecyclerView recyclerFragment = rootView.findViewById(id);
      if (recyclerFragment == null) {
        break missingId;
      }

      id = R.id.recycler_fragment1;
      RecyclerView recyclerFragment1 = rootView.findViewById(id);
      if (recyclerFragment1 == null) {
        break missingId;
      }

      id = R.id.scroll_list;
      ObservableScrollView scrollList = rootView.findViewById(id);
      if (scrollList == null) {
        break missingId;
      }

      id = R.id.text_hg;
      TextView textHg = rootView.findViewById(id);
      if (textHg == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = rootView.findViewById(id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_ohg;
      TextView textOhg = rootView.findViewById(id);
      if (textOhg == null) {
        break missingId;
      }

      id = R.id.text_oinfo;
      TextView textOinfo = rootView.findViewById(id);
      if (textOinfo == null) {
        break missingId;
      }

      id = R.id.tv_cart_addcollect;
      TextView tvCartAddcollect = rootView.findViewById(id);
      if (tvCartAddcollect == null) {
        break missingId;
      }

      id = R.id.tv_cart_Allprice;
      TextView tvCartAllprice = rootView.findViewById(id);
      if (tvCartAllprice == null) {
        break missingId;
      }

      id = R.id.tv_cart_Allprice2;
      TextView tvCartAllprice2 = rootView.findViewById(id);
      if (tvCartAllprice2 == null) {
        break missingId;
      }

      id = R.id.tv_cart_Allpricei;
      TextView tvCartAllpricei = rootView.findViewById(id);
      if (tvCartAllpricei == null) {
        break missingId;
      }

      id = R.id.tv_cart_buy_or_del;
      TextView tvCartBuyOrDel = rootView.findViewById(id);
      if (tvCartBuyOrDel == null) {
        break missingId;
      }

      id = R.id.tv_cart_del;
      TextView tvCartDel = rootView.findViewById(id);
      if (tvCartDel == null) {
        break missingId;
      }

      id = R.id.tv_cart_edit;
      TextView tvCartEdit = rootView.findViewById(id);
      if (tvCartEdit == null) {
        break missingId;
      }

      id = R.id.tv_cart_main;
      TextView tvCartMain = rootView.findViewById(id);
      if (tvCartMain == null) {
        break missingId;
      }

      id = R.id.tv_cart_outedit;
      TextView tvCartOutedit = rootView.findViewById(id);
      if (tvCartOutedit == null) {
        break missingId;
      }

      id = R.id.tv_cart_outmain;
      TextView tvCartOutmain = rootView.findViewById(id);
      if (tvCartOutmain == null) {
        break missingId;
      }

      id = R.id.tv_cart_tj;
      TextView tvCartTj = rootView.findViewById(id);
      if (tvCartTj == null) {
        break missingId;
      }

      id = R.id.tv_goShop;
      TextView tvGoShop = rootView.findViewById(id);
      if (tvGoShop == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A root of another class that still
      // holds all 41 ids throws ClassCastException here, not the missing-id exception.
      return new CartAllFBinding((RelativeLayout) rootView, cartInfo, cbCartAll, cbCartMain,
          cbCartOutmain, imageView, ivWarning, lineBottomBuy, lineHg, lineOhg, lineTj, lineView,
          listViewCart, listViewCartHg, listViewOcart, listViewOcartHg, llCart, llCartWarning,
          llWarningClose, lvMainland, lvOmainland, recyclerBannerHg, recyclerBannerOhg,
          recyclerFragment, recyclerFragment1, scrollList, textHg, textInfo, textOhg, textOinfo,
          tvCartAddcollect, tvCartAllprice, tvCartAllprice2, tvCartAllpricei, tvCartBuyOrDel,
          tvCartDel, tvCartEdit, tvCartMain, tvCartOutedit, tvCartOutmain, tvCartTj, tvGoShop);
    }
    // getResourceName turns the number into its package:type/entry name, ending in id/cb_cart_all
    // for the example above. It throws Resources.NotFoundException if rootView's resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate and bind declare no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
