/*
 * Gives typed access to the views of the activity_search layout so callers use fields instead of
 * repeated id lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up every required child by id and only then calls the private constructor, so a
 * binding exists only when all of those views were found. getRoot returns the top RelativeLayout,
 * and the fields reach its children: an EditText, several RecyclerViews, a ViewPager2 paired with
 * a MagicIndicator, and custom flow, wrap and scroll layouts.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.ObservableScrollView;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.search.MyFlowLayout;
import com.midazo.gamesstore.search.SearchHistoryWrapLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout and returned unchanged by getRoot; every
   * public field points into the tree below it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and is set once by the private constructor, which only bind
   * calls. So once a binding exists, none of them is null and they stay tied to this one inflated
   * tree.
   */
  @NonNull
  public final ImageView btnClearHistory;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDeleteSearch;

  @NonNull
  public final CornerImageView ivHeaderBg;

  @NonNull
  public final ImageView ivNoImage;

  @NonNull
  public final RelativeLayout ivNoSearch;

  @NonNull
  public final TextView ivNoText;

  @NonNull
  public final TextView ivSearchTitle;

  @NonNull
  public final ImageView left;

  @NonNull
  public final RelativeLayout lineJrzdm;

  @NonNull
  public final RecyclerView listviewSearch;

  @NonNull
  public final LinearLayout llNoraml;

  @NonNull
  public final LinearLayout llRankListTitle;

  @NonNull
  public final LinearLayout lySearch;

  @NonNull
  public final LinearLayout myhotlayout;

  @NonNull
  public final MyFlowLayout myhotview;

  @NonNull
  public final XRecyclerView recyclerFragment;

  @NonNull
  public final RelativeLayout refreshHot;

  @NonNull
  public final LinearLayout refreshView;

  @NonNull
  public final ViewPager2 rlcRankContent;

  @NonNull
  public final MagicIndicator rlcRankList;

  @NonNull
  public final RecyclerView rvKeyWords;

  @NonNull
  public final ObservableScrollView scrollview;

  @NonNull
  public final TextView tvCartTj;

  @NonNull
  public final TextView tvRankList;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final RelativeLayout vHistory;

  @NonNull
  public final RelativeLayout vHot;

  @NonNull
  public final View vLine;

  @NonNull
  public final SearchHistoryWrapLayout wllHistoryLay;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it just
   * stores references and checks nothing itself.
   */
  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClearHistory,
      @NonNull EditText etSearch, @NonNull ImageView ivDeleteSearch,
      @NonNull CornerImageView ivHeaderBg, @NonNull ImageView ivNoImage,
      @NonNull RelativeLayout ivNoSearch, @NonNull TextView ivNoText,
      @NonNull TextView ivSearchTitle, @NonNull ImageView left,
      @NonNull RelativeLayout lineJrzdm, @NonNull RecyclerView listviewSearch,
      @NonNull LinearLayout llNoraml, @NonNull LinearLayout llRankListTitle,
      @NonNull LinearLayout lySearch, @NonNull LinearLayout myhotlayout,
      @NonNull MyFlowLayout myhotview, @NonNull XRecyclerView recyclerFragment,
      @NonNull RelativeLayout refreshHot, @NonNull LinearLayout refreshView,
      @NonNull ViewPager2 rlcRankContent, @NonNull MagicIndicator rlcRankList,
      @NonNull RecyclerView rvKeyWords, @NonNull ObservableScrollView scrollview,
      @NonNull TextView tvCartTj, @NonNull TextView tvRankList, @NonNull TextView tvSearch,
      @NonNull RelativeLayout vHistory, @NonNull RelativeLayout vHot, @NonNull View vLine,
      @NonNull SearchHistoryWrapLayout wllHistoryLay) {
    this.rootView = rootView;
    this.btnClearHistory = btnClearHistory;
    this.etSearch = etSearch;
    this.ivDeleteSearch = ivDeleteSearch;
    this.ivHeaderBg = ivHeaderBg;
    this.ivNoImage = ivNoImage;
    this.ivNoSearch = ivNoSearch;
    this.ivNoText = ivNoText;
    this.ivSearchTitle = ivSearchTitle;
    this.left = left;
    this.lineJrzdm = lineJrzdm;
    this.listviewSearch = listviewSearch;
    this.llNoraml = llNoraml;
    this.llRankListTitle = llRankListTitle;
    this.lySearch = lySearch;
    this.myhotlayout = myhotlayout;
    this.myhotview = myhotview;
    this.recyclerFragment = recyclerFragment;
    this.refreshHot = refreshHot;
    this.refreshView = refreshView;
    this.rlcRankContent = rlcRankContent;
    this.rlcRankList = rlcRankList;
    this.rvKeyWords = rvKeyWords;
    this.scrollview = scrollview;
    this.tvCartTj = tvCartTj;
    this.tvRankList = tvRankList;
    this.tvSearch = tvSearch;
    this.vHistory = vHistory;
    this.vHot = vHot;
    this.vLine = vLine;
    this.wllHistoryLay = wllHistoryLay;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to RelativeLayout, so callers need no cast to
   * use layout-specific methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false and, if asked, adds the root to parent afterwards,
   * before bind runs its lookups. When parent is given it only supplies layout parameters during
   * inflation. Passing attachToParent true with a null parent fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree holding this layout, including one inflated elsewhere. rootView must be a
   * RelativeLayout because the final step casts it; any other type throws ClassCastException even
   * if every child is found.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null the break leaves id
    // naming that view. Lookups run top to bottom and stop at the first miss, so only one missing
    // view is reported even if several are absent. For example, if btn_clear_history is found but
    // et_search is not, id holds R.id.et_search at the break and the constructor is never reached.
    missingId: {
      id = R.id.btn_clear_history;
      // findChildViewById is generic, so its result is cast to the local's declared type on
      // assignment. A view with this id but of an unrelated class throws ClassCastException here;
      // it is not treated as missing.
      ImageView btnClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnClearHistory == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete_search;
      ImageView ivDeleteSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteSearch == null) {
        break missingId;
      }

      id = R.id.iv_header_bg;
      CornerImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.iv_no_image;
      ImageView ivNoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNoImage == null) {
        break missingId;
      }

      id = R.id.iv_no_search;
      // Declared as RelativeLayout, so by the rule above the view with id iv_no_search must be a
      // RelativeLayout or a subclass.
      RelativeLayout ivNoSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivNoSearch == null) {
        break missingId;
      }

      id = R.id.iv_no_text;
      TextView ivNoText = ViewBindings.findChildViewById(rootView, id);
      if (ivNoText == null) {
        break missingId;
      }

      id = R.id.iv_search_title;
      TextView ivSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchTitle == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.line_jrzdm;
      RelativeLayout lineJrzdm = ViewBindings.findChildViewById(rootView, id);
      if (lineJrzdm == null) {
        break missingId;
      }

      id = R.id.listview_search;
      RecyclerView listviewSearch = ViewBindings.findChildViewById(rootView, id);
      if (listviewSearch == null) {
        break missingId;
      }

      id = R.id.ll_noraml;
      LinearLayout llNoraml = ViewBindings.findChildViewById(rootView, id);
      if (llNoraml == null) {
        break missingId;
      }

      id = R.id.ll_rankListTitle;
      LinearLayout llRankListTitle = ViewBindings.findChildViewById(rootView, id);
      if (llRankListTitle == null) {
        break missingId;
      }

      id = R.id.ly_search;
      LinearLayout lySearch = ViewBindings.findChildViewById(rootView, id);
      if (lySearch == null) {
        break missingId;
      }

      id = R.id.myhotlayout;
      LinearLayout myhotlayout = ViewBindings.findChildViewById(rootView, id);
      if (myhotlayout == null) {
        break missingId;
      }

      id = R.id.myhotview;
      MyFlowLayout myhotview = ViewBindings.findChildViewById(rootView, id);
      if (myhotview == null) {
        break missingId;
      }

      id = R.id.recycler_fragment;
      XRecyclerView recyclerFragment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFragment == null) {
        break missingId;
      }

      id = R.id.refresh_hot;
      RelativeLayout refreshHot = ViewBindings.findChildViewById(rootView, id);
      if (refreshHot == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      LinearLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rlc_rankContent;
      ViewPager2 rlcRankContent = ViewBindings.findChildViewById(rootView, id);
      if (rlcRankContent == null) {
        break missingId;
      }

      id = R.id.rlc_rankList;
      MagicIndicator rlcRankList = ViewBindings.findChildViewById(rootView, id);
      if (rlcRankList == null) {
        break missingId;
      }

      id = R.id.rv_keyWords;
      RecyclerView rvKeyWords = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyWords == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ObservableScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_cart_tj;
      TextView tvCartTj = ViewBindings.findChildViewById(rootView, id);
      if (tvCartTj == null) {
        break missingId;
      }

      id = R.id.tv_rankList;
      TextView tvRankList = ViewBindings.findChildViewById(rootView, id);
      if (tvRankList == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.v_history;
      RelativeLayout vHistory = ViewBindings.findChildViewById(rootView, id);
      if (vHistory == null) {
        break missingId;
      }

      id = R.id.v_hot;
      RelativeLayout vHot = ViewBindings.findChildViewById(rootView, id);
      if (vHot == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.wll_historyLay;
      SearchHistoryWrapLayout wllHistoryLay = ViewBindings.findChildViewById(rootView, id);
      if (wllHistoryLay == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The arguments follow the constructor's
      // parameter order, which matches the field order. Swapping two arguments of the same type,
      // such as two TextViews, would still compile but would point fields at the wrong views.
      return new ActivitySearchBinding((RelativeLayout) rootView, btnClearHistory, etSearch,
          ivDeleteSearch, ivHeaderBg, ivNoImage, ivNoSearch, ivNoText, ivSearchTitle, left,
          lineJrzdm, listviewSearch, llNoraml, llRankListTitle, lySearch, myhotlayout, myhotview,
          recyclerFragment, refreshHot, refreshView, rlcRankContent, rlcRankList, rvKeyWords,
          scrollview, tvCartTj, tvRankList, tvSearch, vHistory, vHot, vLine, wllHistoryLay);
    }
    // Runs only after a break; getResourceName turns the numeric id left in id into its readable
    // name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name in package:type/entry form, e.g. "Missing
    // required view with ID: com.midazo.gamesstore:id/et_search".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
