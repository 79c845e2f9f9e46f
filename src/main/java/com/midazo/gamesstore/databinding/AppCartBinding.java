/*
 * Binds the views of the app_cart layout to typed fields, so callers reach them without doing
 * their own lookups. Either inflate overload inflates the layout, may add it to a parent, and
 * passes the root to bind. bind can also be called directly on a view already inflated from this
 * layout. bind looks up 47 ids in a fixed order and casts each result, and it calls the private
 * constructor only after every lookup succeeds. The first id with no view stops binding with a
 * NullPointerException that names that id, so a half-filled binding is never returned.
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

public final class AppCartBinding implements ViewBinding {
  /**
   * Layout root, kept private and handed out through getRoot as a RelativeLayout. bind casts the
   * view it is given to this type, so a layout whose root is some other class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view that bind found under the matching id. They are all non-null
   * once an instance exists, because bind throws before reaching the constructor if any lookup
   * returns null. They are final, so a binding always points at the views of the one layout
   * instance it was built from, and a fresh inflation needs a new binding.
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
  public final ImageView left;

  @NonNull
  public final LinearLayout lineBottomBuy;

  @NonNull
  public final LinearLayout lineHg;

  @NonNull
  public final LinearLayout lineOhg;

  @NonNull
  public final RelativeLayout lineTitle;

  @NonNull
  public final RelativeLayout lineTj;

  /**
   * Declared as plain View, so bind does no cast for this id and accepts any view class placed
   * under it in the layout.
   */
  @NonNull
  public final View lineView;

  /**
   * The four list fields share the custom SwipeListView type. bind casts each lookup to it, so
   * putting a different view class under any of these ids in the layout raises a
   * ClassCastException rather than the missing-view exception.
   */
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
   * Unlike the banner recyclers and recyclerFragment1, which are plain RecyclerView, this field is
   * typed as XRecyclerView. Changing the view class in the layout without changing this type
   * breaks the cast in bind.
   */
  @NonNull
  public final XRecyclerView recyclerFragment;

  @NonNull
  public final RecyclerView recyclerFragment1;

  @NonNull
  public final ObservableScrollView scrollList;

  @NonNull
  public final RelativeLayout showCartView;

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

  @NonNull
  public final TextView tvTopEdit;

  @NonNull
  public final TextView tvTopTxtTitle;

  @NonNull
  public final TextView tvTopTxtTitle2;

  /**
   * Private, so bind is the only way to build an instance, and every instance has passed all the
   * null checks. Most neighbouring parameters share the type TextView, so a swapped pair between
   * this list and the argument list in bind would still compile but store the wrong views in the
   * fields.
   */
  private AppCartBinding(@NonNull RelativeLayout rootView, @NonNull TextView cartInfo,
      @NonNull CheckBox cbCartAll, @NonNull CheckBox cbCartMain, @NonNull CheckBox cbCartOutmain,
      @NonNull ImageView imageView, @NonNull RelativeLayout ivWarning, @NonNull ImageView left,
      @NonNull LinearLayout lineBottomBuy, @NonNull LinearLayout lineHg,
      @NonNull LinearLayout lineOhg, @NonNull RelativeLayout lineTitle,
      @NonNull RelativeLayout lineTj, @NonNull View lineView, @NonNull SwipeListView listViewCart,
      @NonNull SwipeListView listViewCartHg, @NonNull SwipeListView listViewOcart,
      @NonNull SwipeListView listViewOcartHg, @NonNull LinearLayout llCart,
      @NonNull RelativeLayout llCartWarning, @NonNull ImageView llWarningClose,
      @NonNull LinearLayout lvMainland, @NonNull LinearLayout lvOmainland,
      @NonNull RecyclerView recyclerBannerHg, @NonNull RecyclerView recyclerBannerOhg,
      @NonNull XRecyclerView recyclerFragment, @NonNull RecyclerView recyclerFragment1,
      @NonNull ObservableScrollView scrollList, @NonNull RelativeLayout showCartView,
      @NonNull TextView textHg, @NonNull TextView textInfo, @NonNull TextView textOhg,
      @NonNull TextView textOinfo, @NonNull TextView tvCartAddcollect,
      @NonNull TextView tvCartAllprice, @NonNull TextView tvCartAllprice2,
      @NonNull TextView tvCartAllpricei, @NonNull TextView tvCartBuyOrDel,
      @NonNull TextView tvCartDel, @NonNull TextView tvCartEdit, @NonNull TextView tvCartMain,
      @NonNull TextView tvCartOutedit, @NonNull TextView tvCartOutmain, @NonNull TextView tvCartTj,
      @NonNull TextView tvGoShop, @NonNull TextView tvTopEdit, @NonNull TextView tvTopTxtTitle,
      @NonNull TextView tvTopTxtTitle2) {
    this.rootView = rootView;
    this.cartInfo = cartInfo;
    this.cbCartAll = cbCartAll;
    this.cbCartMain = cbCartMain;
    this.cbCartOutmain = cbCartOutmain;
    this.imageView = imageView;
    this.ivWarning = ivWarning;
    this.left = left;
    this.lineBottomBuy = lineBottomBuy;
    this.lineHg = lineHg;
    this.lineOhg = lineOhg;
    this.lineTitle = lineTitle;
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
    this.showCartView = showCartView;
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
    this.tvTopEdit = tvTopEdit;
    this.tvTopTxtTitle = tvTopTxtTitle;
    this.tvTopTxtTitle2 = tvTopTxtTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that was passed to bind, which is the view to hand to setContentView
    // or to return from a fragment's view creation.
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the inflater has no container to build layout
   * parameters from. The root's own layout_ attributes are therefore not turned into parameters
   * until the caller adds the view somewhere.
   */
  @NonNull
  public static AppCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used to build the root's layout parameters. When attachToParent is true,
   * the parent must be non-null: the addView call below dereferences it with no check, so a null
   * parent then throws a NullPointerException.
   */
  @NonNull
  public static AppCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the layout root itself and
    // not the parent. bind needs that root, both to search from and to cast as the RelativeLayout
    // root.
    View root = inflater.inflate(R.layout.app_cart, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, which keeps the returned root the same whether or
      // not it is added to the parent.
      parent.addView(root);
    }
    // All view lookups and the missing-view check happen in bind, so both inflate paths fail the
    // same way on a layout that lacks an expected id.
    return bind(root);
  }

  /**
   * findViewById searches rootView and everything below it, so the ids may sit at any depth. The
   * lookup order only decides which id is reported when several are missing, because just the
   * first one is reported.
   */
  @NonNull
  public static AppCartBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if cart_info and cb_cart_all are found but cb_cart_main returns null, id still
      // holds R.id.cb_cart_main when the break jumps past the return. That id is the one reported,
      // and the ids after it are never looked up.
      id = R.id.cart_info;
      TextView cartInfo = (TextView) rootView.findViewById(id);
      if (cartInfo == null) {
        break missingId;
      }

      id = R.id.cb_cart_all;
      CheckBox cbCartAll = (CheckBox) rootView.findViewById(id);
      if (cbCartAll == null) {
        break missingId;
      }

      id = R.id.cb_cart_main;
      CheckBox cbCartMain = (CheckBox) rootView.findViewById(id);
      if (cbCartMain == null) {
        break missingId;
      }

      id = R.id.cb_cart_outmain;
      CheckBox cbCartOutmain = (CheckBox) rootView.findViewById(id);
      if (cbCartOutmain == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      RelativeLayout ivWarning = (RelativeLayout) rootView.findViewById(id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = (ImageView) rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.line_bottom_buy;
      LinearLayout lineBottomBuy = (LinearLayout) rootView.findViewById(id);
      if (lineBottomBuy == null) {
        break missingId;
      }

      id = R.id.line_hg;
      LinearLayout lineHg = (LinearLayout) rootView.findViewById(id);
      if (lineHg == null) {
        break missingId;
      }

      id = R.id.line_ohg;
      LinearLayout lineOhg = (LinearLayout) rootView.findViewById(id);
      if (lineOhg == null) {
        break missingId;
      }

      id = R.id.line_title;
      RelativeLayout lineTitle = (RelativeLayout) rootView.findViewById(id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.line_tj;
      RelativeLayout lineTj = (RelativeLayout) rootView.findViewById(id);
      if (lineTj == null) {
        break missingId;
      }

      id = R.id.line_view;
      // No cast here, matching the field's plain View type.
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.listView_cart;
      SwipeListView listViewCart = (SwipeListView) rootView.findViewById(id);
      if (listViewCart == null) {
        break missingId;
      }

      id = R.id.listView_cart_hg;
      SwipeListView listViewCartHg = (SwipeListView) rootView.findViewById(id);
      if (listViewCartHg == null) {
        break missingId;
      }

      id = R.id.listView_ocart;
      SwipeListView listViewOcart = (SwipeListView) rootView.findViewById(id);
      if (listViewOcart == null) {
        break missingId;
      }

      id = R.id.listView_ocart_hg;
      SwipeListView listViewOcartHg = (SwipeListView) rootView.findViewById(id);
      if (listViewOcartHg == null) {
        break missingId;
      }

      id = R.id.ll_cart;
      LinearLayout llCart = (LinearLayout) rootView.findViewById(id);
      if (llCart == null) {
        break missingId;
      }

      id = R.id.ll_cart_warning;
      RelativeLayout llCartWarning = (RelativeLayout) rootView.findViewById(id);
      if (llCartWarning == null) {
        break missingId;
      }

      id = R.id.ll_warning_close;
      ImageView llWarningClose = (ImageView) rootView.findViewById(id);
      if (llWarningClose == null) {
        break missingId;
      }

      id = R.id.lv_mainland;
      LinearLayout lvMainland = (LinearLayout) rootView.findViewById(id);
      if (lvMainland == null) {
        break missingId;
      }

      id = R.id.lv_omainland;
      LinearLayout lvOmainland = (LinearLayout) rootView.findViewById(id);
      if (lvOmainland == null) {
        break missingId;
      }

      id = R.id.recycler_banner_hg;
      RecyclerView recyclerBannerHg = (RecyclerView) rootView.findViewById(id);
      if (recyclerBannerHg == null) {
        break missingId;
      }

      id = R.id.recycler_banner_ohg;
      RecyclerView recyclerBannerOhg = (RecyclerView) rootView.findViewById(id);
      if (recyclerBannerOhg == null) {
        break missingId;
      }

      id = R.id.recycler_fragment;
      XRecyclerView recyclerFragment = (XRecyclerView) rootView.findViewById(id);
      if (recyclerFragment == null) {
        break missingId;
      }

      id = R.id.recycler_fragment1;
      RecyclerView recyclerFragment1 = (RecyclerView) rootView.findViewById(id);
      if (recyclerFragment1 == null) {
        break missingId;
      }

      id = R.id.scroll_list;
      ObservableScrollView scrollList = (ObservableScrollView) rootView.findViewById(id);
      if (scrollList == null) {
        break missingId;
      }

      id = R.id.show_cart_view;
      RelativeLayout showCartView = (RelativeLayout) rootView.findViewById(id);
      if (showCartView == null) {
        break missingId;
      }

      id = R.id.text_hg;
      TextView textHg = (TextView) rootView.findViewById(id);
      if (textHg == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = (TextView) rootView.findViewById(id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_ohg;
      TextView textOhg = (TextView) rootView.findViewById(id);
      if (textOhg == null) {
        break missingId;
      }

      id = R.id.text_oinfo;
      TextView textOinfo = (TextView) rootView.findViewById(id);
      if (textOinfo == null) {
        break missingId;
      }

      id = R.id.tv_cart_addcollect;
      TextView tvCartAddcollect = (TextView) rootView.findViewById(id);
      if (tvCartAddcollect == null) {
        break missingId;
      }

      id = R.id.tv_cart_Allprice;
      TextView tvCartAllprice = (TextView) rootView.findViewById(id);
      if (tvCartAllprice == null) {
        break missingId;
      }

      id = R.id.tv_cart_Allprice2;
      TextView tvCartAllprice2 = (TextView) rootView.findViewById(id);
      if (tvCartAllprice2 == null) {
        break missingId;
      }

      id = R.id.tv_cart_Allpricei;
      TextView tvCartAllpricei = (TextView) rootView.findViewById(id);
      if (tvCartAllpricei == null) {
        break missingId;
      }

      id = R.id.tv_cart_buy_or_del;
      TextView tvCartBuyOrDel = (TextView) rootView.findViewById(id);
      if (tvCartBuyOrDel == null) {
        break missingId;
      }

      id = R.id.tv_cart_del;
      TextView tvCartDel = (TextView) rootView.findViewById(id);
      if (tvCartDel == null) {
        break missingId;
      }

      id = R.id.tv_cart_edit;
      TextView tvCartEdit = (TextView) rootView.findViewById(id);
      if (tvCartEdit == null) {
        break missingId;
      }

      id = R.id.tv_cart_main;
      TextView tvCartMain = (TextView) rootView.findViewById(id);
      if (tvCartMain == null) {
        break missingId;
      }

      id = R.id.tv_cart_outedit;
      TextView tvCartOutedit = (TextView) rootView.findViewById(id);
      if (tvCartOutedit == null) {
        break missingId;
      }

      id = R.id.tv_cart_outmain;
      TextView tvCartOutmain = (TextView) rootView.findViewById(id);
      if (tvCartOutmain == null) {
        break missingId;
      }

      id = R.id.tv_cart_tj;
      TextView tvCartTj = (TextView) rootView.findViewById(id);
      if (tvCartTj == null) {
        break missingId;
      }

      id = R.id.tv_goShop;
      TextView tvGoShop = (TextView) rootView.findViewById(id);
      if (tvGoShop == null) {
        break missingId;
      }

      id = R.id.tv_top_edit;
      TextView tvTopEdit = (TextView) rootView.findViewById(id);
      if (tvTopEdit == null) {
        break missingId;
      }

      id = R.id.tv_top_txtTitle;
      TextView tvTopTxtTitle = (TextView) rootView.findViewById(id);
      if (tvTopTxtTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_txtTitle2;
      TextView tvTopTxtTitle2 = (TextView) rootView.findViewById(id);
      if (tvTopTxtTitle2 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast of rootView is the one
      // place where the root's class is checked.
      return new AppCartBinding((RelativeLayout) rootView, cartInfo, cbCartAll, cbCartMain,
          cbCartOutmain, imageView, ivWarning, left, lineBottomBuy, lineHg, lineOhg, lineTitle,
          lineTj, lineView, listViewCart, listViewCartHg, listViewOcart, listViewOcartHg, llCart,
          llCartWarning, llWarningClose, lvMainland, lvOmainland, recyclerBannerHg,
          recyclerBannerOhg, recyclerFragment, recyclerFragment1, scrollList, showCartView, textHg,
          textInfo, textOhg, textOinfo, tvCartAddcollect, tvCartAllprice, tvCartAllprice2,
          tvCartAllpricei, tvCartBuyOrDel, tvCartDel, tvCartEdit, tvCartMain, tvCartOutedit,
          tvCartOutmain, tvCartTj, tvGoShop, tvTopEdit, tvTopTxtTitle, tvTopTxtTitle2);
    }
    // getResourceName turns the numeric id into its full name in the package:type/entry form,
    // which makes the message readable. It throws Resources.NotFoundException instead if the id
    // cannot be resolved in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised deliberately, so a layout lacking a required id fails at
    // bind time and not at the later first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
