/*
 * Binds the show_big_pictrue_new layout, a RelativeLayout root with a Button, a bottom-bar
 * RelativeLayout, eight TextViews and a HackyViewPager, to public final fields. inflate creates
 * the tree and passes it to bind. bind looks up the eleven children one after another in field
 * order and either returns a binding holding all of them or throws for the first one it cannot
 * find. Later children are not searched after a miss.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;
import com.welnorex.cu.custom.ScaleView.HackyViewPager;

public final class ShowBigPictrueNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button left;

  @NonNull
  public final RelativeLayout rlBottomBarNew;

  @NonNull
  public final TextView tvAddToCarts;

  @NonNull
  public final TextView tvAfterTicket;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvCarts;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final HackyViewPager viewPagerShowBigPic;

  /**
   * The constructor is private, so every instance comes from bind, after each argument has been
   * found by ID.
   */
  private ShowBigPictrueNewBinding(@NonNull RelativeLayout rootView, @NonNull Button left,
      @NonNull RelativeLayout rlBottomBarNew, @NonNull TextView tvAddToCarts,
      @NonNull TextView tvAfterTicket, @NonNull TextView tvBuyNow, @NonNull TextView tvCarts,
      @NonNull TextView tvCollect, @NonNull TextView tvHelp, @NonNull TextView tvNum,
      @NonNull TextView tvShare, @NonNull HackyViewPager viewPagerShowBigPic) {
    this.rootView = rootView;
    this.left = left;
    this.rlBottomBarNew = rlBottomBarNew;
    this.tvAddToCarts = tvAddToCarts;
    this.tvAfterTicket = tvAfterTicket;
    this.tvBuyNow = tvBuyNow;
    this.tvCarts = tvCarts;
    this.tvCollect = tvCollect;
    this.tvHelp = tvHelp;
    this.tvNum = tvNum;
    this.tvShare = tvShare;
    this.viewPagerShowBigPic = viewPagerShowBigPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowBigPictrueNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowBigPictrueNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it without adding the
    // view. The manual addView then attaches when requested, and it needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.show_big_pictrue_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowBigPictrueNewBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the ID being sought, so a break leaves id on the first
    // miss. For example, if the first five lookups succeed but tv_carts is absent, the message
    // names tv_carts, and tv_collect through viewPager_show_bigPic are not checked.
    missingId: {
      id = R.id.left;
      // findChildViewById searches below rootView, not the root itself. Its generic result is
      // checked against the declared type, so an ID attached to a view of the wrong class gives
      // ClassCastException instead of the missing-ID error.
      Button left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.rl_bottom_bar_new;
      // The bottom bar is looked up as its own view; the TextViews after it are searched from
      // rootView too, not from inside this bar.
      RelativeLayout rlBottomBarNew = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomBarNew == null) {
        break missingId;
      }

      id = R.id.tv_add_to_carts;
      TextView tvAddToCarts = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToCarts == null) {
        break missingId;
      }

      id = R.id.tv_afterTicket;
      TextView tvAfterTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterTicket == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_carts;
      TextView tvCarts = ViewBindings.findChildViewById(rootView, id);
      if (tvCarts == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // This is the last lookup, so it runs only once all ten earlier children have been found.
      id = R.id.viewPager_show_bigPic;
      HackyViewPager viewPagerShowBigPic = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerShowBigPic == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a RelativeLayout.
      return new ShowBigPictrueNewBinding((RelativeLayout) rootView, left, rlBottomBarNew,
          tvAddToCarts, tvAfterTicket, tvBuyNow, tvCarts, tvCollect, tvHelp, tvNum, tvShare,
          viewPagerShowBigPic);
    }
    // getResourceName resolves the failed numeric ID into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
