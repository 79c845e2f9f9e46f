/*
 * Binds the home_f layout, whose root is a RelativeLayout, to eighteen typed child references, two
 * of them ViewStub placeholders. Inflating and binding follow one path. inflate builds the tree
 * and optionally adds it to a parent. bind then finds every child by id in field order and either
 * throws for the first absent one or builds the instance. Nothing is looked up again later, so the
 * references describe the tree exactly as it stood when bind ran.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.midazo.MyView.AutoHeightViewPager;
import com.midazo.MyView.AutoRefreshListView;
import com.midazo.MyView.ObservableScrollView;
import com.midazo.gamesstore.R;
import com.zhouwei.mzbanner.MZBannerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HomeFBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView centerAd;

  @NonNull
  public final AutoRefreshListView homeListviewClassify;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView infoText1;

  @NonNull
  public final RelativeLayout layoutNolan;

  @NonNull
  public final ObservableScrollView lineScroll;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MagicIndicator magicIndicatorXd;

  @NonNull
  public final MZBannerView normalViewPager;

  @NonNull
  public final AutoHeightViewPager pager;

  @NonNull
  public final ImageView reportImg;

  @NonNull
  public final ImageView s11Img;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textReload;

  @NonNull
  public final ImageView totopImg;

  /**
   * Holds the stub as found at bind time. Once a ViewStub is inflated it removes itself from the
   * hierarchy and a different view takes its place, so this field does not point at the inflated
   * content.
   */
  @NonNull
  public final ViewStub vsFhfd;

  /**
   * Like vsFhfd, this refers to the placeholder and not to what it inflates into.
   */
  @NonNull
  public final ViewStub vsS11;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private HomeFBinding(@NonNull RelativeLayout rootView, @NonNull ImageView centerAd,
      @NonNull AutoRefreshListView homeListviewClassify, @NonNull TextView infoText,
      @NonNull TextView infoText1, @NonNull RelativeLayout layoutNolan,
      @NonNull ObservableScrollView lineScroll, @NonNull LinearLayout llBody,
      @NonNull MagicIndicator magicIndicator, @NonNull MagicIndicator magicIndicatorXd,
      @NonNull MZBannerView normalViewPager, @NonNull AutoHeightViewPager pager,
      @NonNull ImageView reportImg, @NonNull ImageView s11Img,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textReload,
      @NonNull ImageView totopImg, @NonNull ViewStub vsFhfd, @NonNull ViewStub vsS11) {
    this.rootView = rootView;
    this.centerAd = centerAd;
    this.homeListviewClassify = homeListviewClassify;
    this.infoText = infoText;
    this.infoText1 = infoText1;
    this.layoutNolan = layoutNolan;
    this.lineScroll = lineScroll;
    this.llBody = llBody;
    this.magicIndicator = magicIndicator;
    this.magicIndicatorXd = magicIndicatorXd;
    this.normalViewPager = normalViewPager;
    this.pager = pager;
    this.reportImg = reportImg;
    this.s11Img = s11Img;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textReload = textReload;
    this.totopImg = totopImg;
    this.vsFhfd = vsFhfd;
    this.vsS11 = vsS11;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root that bind received, unchanged.
    return rootView;
  }

  @NonNull
  public static HomeFBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params for the root here. Attaching is left to the addView
    // call that follows.
    View root = inflater.inflate(R.layout.home_f, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would normally write it if you were
    // writing this code by hand.
    int id;
    // id is assigned before every lookup, so a break leaves it holding the id that was not found.
    // Checks run in field order, and the first failure stops the rest.
    missingId: {
      id = R.id.center_ad;
      ImageView centerAd = rootView.findViewById(id);
      if (centerAd == null) {
        break missingId;
      }

      id = R.id.home_listview_classify;
      AutoRefreshListView homeListviewClassify = rootView.findViewById(id);
      if (homeListviewClassify == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.info_text1;
      TextView infoText1 = rootView.findViewById(id);
      if (infoText1 == null) {
        break missingId;
      }

      id = R.id.layout_nolan;
      RelativeLayout layoutNolan = rootView.findViewById(id);
      if (layoutNolan == null) {
        break missingId;
      }

      id = R.id.line_scroll;
      ObservableScrollView lineScroll = rootView.findViewById(id);
      if (lineScroll == null) {
        break missingId;
      }

      id = R.id.ll_body;
      LinearLayout llBody = rootView.findViewById(id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.magic_indicator_xd;
      MagicIndicator magicIndicatorXd = rootView.findViewById(id);
      if (magicIndicatorXd == null) {
        break missingId;
      }

      id = R.id.normal_viewPager;
      MZBannerView normalViewPager = rootView.findViewById(id);
      if (normalViewPager == null) {
        break missingId;
      }

      id = R.id.pager;
      AutoHeightViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.report_img;
      ImageView reportImg = rootView.findViewById(id);
      if (reportImg == null) {
        break missingId;
      }

      id = R.id.s11_img;
      ImageView s11Img = rootView.findViewById(id);
      if (s11Img == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_reload;
      TextView textReload = rootView.findViewById(id);
      if (textReload == null) {
        break missingId;
      }

      id = R.id.totop_img;
      ImageView totopImg = rootView.findViewById(id);
      if (totopImg == null) {
        break missingId;
      }

      // The two ViewStubs are found like ordinary views, so they must still be in the tree when
      // bind runs.
      id = R.id.vs_fhfd;
      ViewStub vsFhfd = rootView.findViewById(id);
      if (vsFhfd == null) {
        break missingId;
      }

      id = R.id.vs_s11;
      ViewStub vsS11 = rootView.findViewById(id);
      if (vsS11 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbours share a type
      // (four ImageViews, three TextViews, two MagicIndicators, two ViewStubs), so a swap would
      // still compile.
      return new HomeFBinding((RelativeLayout) rootView, centerAd, homeListviewClassify, infoText,
          infoText1, layoutNolan, lineScroll, llBody, magicIndicator, magicIndicatorXd,
          normalViewPager, pager, reportImg, s11Img, swipeRefreshLayout, textReload, totopImg,
          vsFhfd, vsS11);
    }
    // Builds the message from the resource name of the last id tried, which is the one that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
