/*
 * Connects the views of the activity_newuser_welcome layout to typed fields so that calling code
 * can reach them without repeated lookups. Both inflate methods build the view tree from the
 * layout and pass its root to bind. bind locates twenty child views by ID and hands them, with the
 * root, to the private constructor. A binding exists only once every required view has been found,
 * so each public field is non-null for the object's whole life. A layout lacking any of the IDs
 * makes bind throw instead.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * Every reference is final and is set once in the constructor, so the binding keeps the views that
 * existed when bind ran and does not follow later changes to the tree.
 */
public final class ActivityNewuserWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bvTop;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clHelp;

  @NonNull
  public final IndicatorView indicatorHotGame;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivCouponlistGet;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSlogan;

  @NonNull
  public final ImageView left;

  @NonNull
  public final LinearLayout llCouponlistGet;

  @NonNull
  public final LinearLayout llHotGame;

  @NonNull
  public final RecyclerView rvCouponlist;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHotGameTitle;

  @NonNull
  public final TextView webtitle;

  /**
   * Only bind calls this, after checking every argument. Many parameters share a type, such as the
   * six ImageViews, so a reordered argument in bind's final call would still compile but would
   * bind the wrong views.
   */
  private ActivityNewuserWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bvTop, @NonNull ConstraintLayout clCoupon,
      @NonNull ConstraintLayout clHelp, @NonNull IndicatorView indicatorHotGame,
      @NonNull ImageView ivCoupon, @NonNull ImageView ivCouponlistGet, @NonNull ImageView ivHelp,
      @NonNull ImageView ivRule, @NonNull ImageView ivShare, @NonNull ImageView ivSlogan,
      @NonNull ImageView left, @NonNull LinearLayout llCouponlistGet,
      @NonNull LinearLayout llHotGame, @NonNull RecyclerView rvCouponlist,
      @NonNull RecyclerView rvList, @NonNull RelativeLayout title, @NonNull TextView tvHelp,
      @NonNull TextView tvHint, @NonNull TextView tvHotGameTitle, @NonNull TextView webtitle) {
    this.rootView = rootView;
    this.bvTop = bvTop;
    this.clCoupon = clCoupon;
    this.clHelp = clHelp;
    this.indicatorHotGame = indicatorHotGame;
    this.ivCoupon = ivCoupon;
    this.ivCouponlistGet = ivCouponlistGet;
    this.ivHelp = ivHelp;
    this.ivRule = ivRule;
    this.ivShare = ivShare;
    this.ivSlogan = ivSlogan;
    this.left = left;
    this.llCouponlistGet = llCouponlistGet;
    this.llHotGame = llHotGame;
    this.rvCouponlist = rvCouponlist;
    this.rvList = rvList;
    this.title = title;
    this.tvHelp = tvHelp;
    this.tvHint = tvHint;
    this.tvHotGameTitle = tvHotGameTitle;
    this.webtitle = webtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the inflater cannot give the root
   * layout parameters from one, and the root is not added anywhere.
   */
  @NonNull
  public static ActivityNewuserWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewuserWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root layout parameters for it. Attachment
    // is always false, so the returned view is the layout's own root, which bind needs; with true
    // the inflater would return the parent.
    View root = inflater.inflate(R.layout.activity_newuser_welcome, parent, false);
    // Attaching happens by hand after inflation. A true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ID is stored in id before its lookup, so at a null result id still names the view that is
   * missing. For example, if bv_top and cl_coupon are found but cl_help is absent, the break
   * leaves id at R.id.cl_help and the exception names that resource. Only the first missing view
   * is reported.
   */
  @NonNull
  public static ActivityNewuserWelcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block ends normally only through the return, so reaching the code after it always means
    // a break from a failed lookup.
    missingId: {
      id = R.id.bv_top;
      // The generic result is checked against BannerViewPager on assignment, so a view of another
      // type at this ID throws ClassCastException here instead of breaking.
      BannerViewPager bvTop = ViewBindings.findChildViewById(rootView, id);
      if (bvTop == null) {
        break missingId;
      }

      id = R.id.cl_coupon;
      ConstraintLayout clCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.cl_help;
      ConstraintLayout clHelp = ViewBindings.findChildViewById(rootView, id);
      if (clHelp == null) {
        break missingId;
      }

      id = R.id.indicator_hotGame;
      IndicatorView indicatorHotGame = ViewBindings.findChildViewById(rootView, id);
      if (indicatorHotGame == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.iv_couponlistGet;
      ImageView ivCouponlistGet = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponlistGet == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_slogan;
      ImageView ivSlogan = ViewBindings.findChildViewById(rootView, id);
      if (ivSlogan == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.ll_couponlistGet;
      LinearLayout llCouponlistGet = ViewBindings.findChildViewById(rootView, id);
      if (llCouponlistGet == null) {
        break missingId;
      }

      id = R.id.ll_hotGame;
      LinearLayout llHotGame = ViewBindings.findChildViewById(rootView, id);
      if (llHotGame == null) {
        break missingId;
      }

      id = R.id.rv_couponlist;
      RecyclerView rvCouponlist = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponlist == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hotGameTitle;
      TextView tvHotGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotGameTitle == null) {
        break missingId;
      }

      id = R.id.webtitle;
      TextView webtitle = ViewBindings.findChildViewById(rootView, id);
      if (webtitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException, but
      // only after all twenty lookups have succeeded.
      return new ActivityNewuserWelcomeBinding((ConstraintLayout) rootView, bvTop, clCoupon, clHelp,
          indicatorHotGame, ivCoupon, ivCouponlistGet, ivHelp, ivRule, ivShare, ivSlogan, left,
          llCouponlistGet, llHotGame, rvCouponlist, rvList, title, tvHelp, tvHint, tvHotGameTitle,
          webtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers of bind and inflate never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
