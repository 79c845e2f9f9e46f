/*
 * Inflates or binds the fragment_secondhand_search layout and holds typed references to its root
 * and eight child views. Both inflate overloads end in bind, which can also be called on a tree
 * built elsewhere. bind checks the children in a fixed order and throws on the first absent one,
 * so a returned instance never has a null field.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midazo.gamesstore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentSecondhandSearchBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSecondhandSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSecondhandSearch;

  @NonNull
  public final LinearLayout llSellSecondhandGoods;

  @NonNull
  public final MagicIndicator miSecondhandNavigator;

  @NonNull
  public final SwipeRefreshLayout srlSecondhand;

  @NonNull
  public final TextView tvCancelSearch;

  @NonNull
  public final ViewPager vpSecondhand;

  /**
   * Private, so instances come only from bind after every lookup has passed its null check.
   */
  private FragmentSecondhandSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSecondhandSearch, @NonNull ImageView ivBack,
      @NonNull LinearLayout llSecondhandSearch, @NonNull LinearLayout llSellSecondhandGoods,
      @NonNull MagicIndicator miSecondhandNavigator, @NonNull SwipeRefreshLayout srlSecondhand,
      @NonNull TextView tvCancelSearch, @NonNull ViewPager vpSecondhand) {
    this.rootView = rootView;
    this.etSecondhandSearch = etSecondhandSearch;
    this.ivBack = ivBack;
    this.llSecondhandSearch = llSecondhandSearch;
    this.llSellSecondhandGoods = llSellSecondhandGoods;
    this.miSecondhandNavigator = miSecondhandNavigator;
    this.srlSecondhand = srlSecondhand;
    this.tvCancelSearch = tvCancelSearch;
    this.vpSecondhand = vpSecondhand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondhandSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondhandSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout params be built for it, while attachToRoot stays
    // false so inflate returns the new root rather than the parent that bind needs.
    View root = inflater.inflate(R.layout.fragment_secondhand_search, parent, false);
    // A true flag with a null parent throws here, so attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondhandSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break leaves this labelled block before the return and falls to the throw below, with
    // id still naming the view that was not found.
    missingId: {
      id = R.id.et_secondhand_search;
      // The lookup searches beneath the root, not the root itself, and returns null when nothing
      // matches; if the layout had no iv_back, for example, the next check breaks out with id set
      // to R.id.iv_back and the last six views are never looked up.
      EditText etSecondhandSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSecondhandSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_secondhand_search;
      LinearLayout llSecondhandSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSecondhandSearch == null) {
        break missingId;
      }

      id = R.id.ll_sell_secondhand_goods;
      LinearLayout llSellSecondhandGoods = ViewBindings.findChildViewById(rootView, id);
      if (llSellSecondhandGoods == null) {
        break missingId;
      }

      id = R.id.mi_secondhand_navigator;
      MagicIndicator miSecondhandNavigator = ViewBindings.findChildViewById(rootView, id);
      if (miSecondhandNavigator == null) {
        break missingId;
      }

      id = R.id.srl_secondhand;
      SwipeRefreshLayout srlSecondhand = ViewBindings.findChildViewById(rootView, id);
      if (srlSecondhand == null) {
        break missingId;
      }

      id = R.id.tv_cancel_search;
      TextView tvCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      id = R.id.vp_secondhand;
      ViewPager vpSecondhand = ViewBindings.findChildViewById(rootView, id);
      if (vpSecondhand == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; another type fails
      // here with a ClassCastException instead.
      return new FragmentSecondhandSearchBinding((ConstraintLayout) rootView, etSecondhandSearch,
          ivBack, llSecondhandSearch, llSellSecondhandGoods, miSecondhandNavigator, srlSecondhand,
          tvCancelSearch, vpSecondhand);
    }
    // Resolves the numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
