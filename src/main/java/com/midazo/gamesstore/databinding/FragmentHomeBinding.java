/*
 * Gives typed, direct references to the views of the fragment_home layout, so callers need no
 * findViewById calls of their own. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up every required child by ID in a fixed order and stops at the first ID it
 * cannot find, then throws with that ID's resource name. Only when every lookup succeeds does it
 * pass all views to the private constructor. The layout root must be a RelativeLayout; it is
 * returned by getRoot and is also exposed as rlAll. Many fields are ViewStubs whose content
 * appears only after a caller inflates them.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.VpSwipeRefreshLayout;
import com.midazo.gamesstore.R;
import com.google.android.material.appbar.AppBarLayout;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhpan.indicator.IndicatorView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * All view fields are public and final and are set once by the private constructor, so a binding
 * always reflects one inflated tree. Code that inflates the layout again needs a new binding; the
 * old one keeps pointing at the old views.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot. It is the same object
   * as rlAll, because bind casts the root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout ablTopBar;

  /**
   * A banner view from an outside library, typed to its own class. bind assigns the lookup result
   * straight to this type, so the view under this ID in the layout must be an MZBannerView or a
   * subclass.
   */
  @NonNull
  public final MZBannerView bvTop;

  @NonNull
  public final CoordinatorLayout cdlBody;

  @NonNull
  public final ConstraintLayout clLuckyMachine;

  @NonNull
  public final ConstraintLayout clLuckyMachineBody;

  @NonNull
  public final ConstraintLayout clLuckyMachineBottom;

  @NonNull
  public final FrameLayout flMessageCenter;

  /**
   * Held as the indicator library's IndicatorView type rather than a plain View. Callers can use
   * its API directly without casting.
   */
  @NonNull
  public final IndicatorView indicatorNaviBlock;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView infoText1;

  @NonNull
  public final ImageView ivActiveBg;

  @NonNull
  public final ImageView ivActivityHomeOuhuang;

  @NonNull
  public final ImageView ivCustomizeBottom;

  @NonNull
  public final ImageView ivDjdzwBottom;

  @NonNull
  public final ImageView ivFxs;

  /**
   * Uses the project's CornerImageView type, not a plain ImageView. The layout must declare that
   * class under this ID, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CornerImageView ivHeaderBg;

  @NonNull
  public final ImageView ivJrzdmBottom;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoActive;

  @NonNull
  public final ImageView ivLuckyMachineBg;

  @NonNull
  public final ImageView ivLuckyMachineBottomBg;

  @NonNull
  public final ImageView ivLuckyMachineBottomText;

  @NonNull
  public final ImageView ivLuckyMachineLogo;

  @NonNull
  public final ImageView ivMessageCenter;

  @NonNull
  public final ImageView ivNewUserWel;

  @NonNull
  public final ImageView ivNewlistad;

  @NonNull
  public final ImageView ivNewlistad2;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearchNew;

  @NonNull
  public final ImageView ivTaocanAd;

  @NonNull
  public final ImageView ivTaocanBottom;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final ImageView ivTurntableBottom;

  @NonNull
  public final ImageView ivViewpagerBottom;

  /**
   * The first of several ViewStub fields. Each holds the stub object itself, not the layout it
   * inflates. After ViewStub.inflate() the stub takes itself out of its parent, and a second
   * inflate() on it throws IllegalStateException. Callers should therefore keep the View that
   * inflate() returns, or check whether they already inflated it, instead of calling inflate
   * through this field twice.
   */
  @NonNull
  public final ViewStub layoutActivityHomeOuhuang;

  @NonNull
  public final ViewStub layoutActivityHomeTaocan;

  @NonNull
  public final ViewStub layoutDjdzw;

  @NonNull
  public final ViewStub layoutJrzdm;

  /**
   * Despite the layout prefix it shares with the stubs around it, this is a RelativeLayout that is
   * already in the tree. It can be used at once without inflating anything.
   */
  @NonNull
  public final RelativeLayout layoutNolan;

  @NonNull
  public final ViewStub layoutOuhuangNormal;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llClassifyFlow;

  @NonNull
  public final LinearLayout llCustomize;

  @NonNull
  public final LinearLayout llCustomizeNew;

  @NonNull
  public final LinearLayout llCustomizeNew2;

  @NonNull
  public final LinearLayout llHeaderSearch;

  @NonNull
  public final LinearLayout llScanScan;

  /**
   * One of two MagicIndicator fields. They are separate views looked up under separate IDs, so
   * configuring one does not affect the other.
   */
  @NonNull
  public final MagicIndicator miClassifyFlow;

  @NonNull
  public final MagicIndicator miClassifyScroll;

  @NonNull
  public final ImageView reportImg;

  /**
   * Refers to the same RelativeLayout as rootView and getRoot(). It is not a separate child found
   * by ID.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final ImageView s11Img;

  /**
   * The project's VpSwipeRefreshLayout type. Like the other custom types, the layout must declare
   * this class under this ID, or bind fails at the assignment.
   */
  @NonNull
  public final VpSwipeRefreshLayout srlBody;

  @NonNull
  public final TextView textReload;

  @NonNull
  public final TextView tvActivityEvaluate;

  @NonNull
  public final TextView tvActivityMessage;

  @NonNull
  public final TextView tvFxstmTitle;

  @NonNull
  public final TextView tvLuckyMNum;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewShadeBottom;

  /**
   * Held as an ImageView. The lookup result is assigned to that type, so the view under this ID
   * must be an ImageView.
   */
  @NonNull
  public final ImageView viewZjzqBottom;

  /**
   * One of two ViewPager2 fields found under different IDs. Adapters and callbacks must be set on
   * each one separately.
   */
  @NonNull
  public final ViewPager2 vpClassify;

  @NonNull
  public final ViewPager2 vpNaviBlock;

  @NonNull
  public final ViewStub vsActivityHomeFdAd;

  @NonNull
  public final ViewStub vsActivityHomeFxstm;

  @NonNull
  public final ViewStub vsActivityHomePoolAd;

  @NonNull
  public final ViewStub vsActivityhomeBuy;

  @NonNull
  public final ViewStub vsActivityhomePlay;

  @NonNull
  public final ViewStub vsFhfd;

  @NonNull
  public final ViewStub vsLayoutFxstm;

  @NonNull
  public final ViewStub vsLayoutHomeZjzq;

  @NonNull
  public final ViewStub vsLayoutNewGame;

  @NonNull
  public final ViewStub vsLayoutNewGameActivityHome;

  @NonNull
  public final ViewStub vsLayoutTaocan;

  @NonNull
  public final ViewStub vsNewlist;

  @NonNull
  public final ViewStub vsNewlist2;

  @NonNull
  public final ViewStub vsS11;

  @NonNull
  public final ViewStub vsTimelimit;

  @NonNull
  public final ViewStub vsViewpagerFive;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every argument was
   * checked for null first. The parameter order must match the argument order in bind's return
   * statement exactly. Many parameters share a type, so swapping two of them would compile but
   * wire the wrong views.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout ablTopBar,
      @NonNull MZBannerView bvTop, @NonNull CoordinatorLayout cdlBody,
      @NonNull ConstraintLayout clLuckyMachine, @NonNull ConstraintLayout clLuckyMachineBody,
      @NonNull ConstraintLayout clLuckyMachineBottom, @NonNull FrameLayout flMessageCenter,
      @NonNull IndicatorView indicatorNaviBlock, @NonNull TextView infoText,
      @NonNull TextView infoText1, @NonNull ImageView ivActiveBg,
      @NonNull ImageView ivActivityHomeOuhuang, @NonNull ImageView ivCustomizeBottom,
      @NonNull ImageView ivDjdzwBottom, @NonNull ImageView ivFxs,
      @NonNull CornerImageView ivHeaderBg, @NonNull ImageView ivJrzdmBottom,
      @NonNull ImageView ivLogo, @NonNull ImageView ivLogoActive,
      @NonNull ImageView ivLuckyMachineBg, @NonNull ImageView ivLuckyMachineBottomBg,
      @NonNull ImageView ivLuckyMachineBottomText, @NonNull ImageView ivLuckyMachineLogo,
      @NonNull ImageView ivMessageCenter, @NonNull ImageView ivNewUserWel,
      @NonNull ImageView ivNewlistad, @NonNull ImageView ivNewlistad2, @NonNull ImageView ivScan,
      @NonNull ImageView ivSearchNew, @NonNull ImageView ivTaocanAd,
      @NonNull ImageView ivTaocanBottom, @NonNull ImageView ivToTop,
      @NonNull ImageView ivTurntableBottom, @NonNull ImageView ivViewpagerBottom,
      @NonNull ViewStub layoutActivityHomeOuhuang, @NonNull ViewStub layoutActivityHomeTaocan,
      @NonNull ViewStub layoutDjdzw, @NonNull ViewStub layoutJrzdm,
      @NonNull RelativeLayout layoutNolan, @NonNull ViewStub layoutOuhuangNormal,
      @NonNull LinearLayout llBody, @NonNull LinearLayout llClassifyFlow,
      @NonNull LinearLayout llCustomize, @NonNull LinearLayout llCustomizeNew,
      @NonNull LinearLayout llCustomizeNew2, @NonNull LinearLayout llHeaderSearch,
      @NonNull LinearLayout llScanScan, @NonNull MagicIndicator miClassifyFlow,
      @NonNull MagicIndicator miClassifyScroll, @NonNull ImageView reportImg,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlSearch, @NonNull ImageView s11Img,
      @NonNull VpSwipeRefreshLayout srlBody, @NonNull TextView textReload,
      @NonNull TextView tvActivityEvaluate, @NonNull TextView tvActivityMessage,
      @NonNull TextView tvFxstmTitle, @NonNull TextView tvLuckyMNum,
      @NonNull TextView tvMessageCount, @NonNull TextView tvPlay, @NonNull TextView tvTopTitle,
      @NonNull View viewShadeBottom, @NonNull ImageView viewZjzqBottom,
      @NonNull ViewPager2 vpClassify, @NonNull ViewPager2 vpNaviBlock,
      @NonNull ViewStub vsActivityHomeFdAd, @NonNull ViewStub vsActivityHomeFxstm,
      @NonNull ViewStub vsActivityHomePoolAd, @NonNull ViewStub vsActivityhomeBuy,
      @NonNull ViewStub vsActivityhomePlay, @NonNull ViewStub vsFhfd,
      @NonNull ViewStub vsLayoutFxstm, @NonNull ViewStub vsLayoutHomeZjzq,
      @NonNull ViewStub vsLayoutNewGame, @NonNull ViewStub vsLayoutNewGameActivityHome,
      @NonNull ViewStub vsLayoutTaocan, @NonNull ViewStub vsNewlist, @NonNull ViewStub vsNewlist2,
      @NonNull ViewStub vsS11, @NonNull ViewStub vsTimelimit, @NonNull ViewStub vsViewpagerFive) {
    // No null checks are done here; the constructor relies on bind having already rejected any
    // missing view.
    this.rootView = rootView;
    this.ablTopBar = ablTopBar;
    this.bvTop = bvTop;
    this.cdlBody = cdlBody;
    this.clLuckyMachine = clLuckyMachine;
    this.clLuckyMachineBody = clLuckyMachineBody;
    this.clLuckyMachineBottom = clLuckyMachineBottom;
    this.flMessageCenter = flMessageCenter;
    this.indicatorNaviBlock = indicatorNaviBlock;
    this.infoText = infoText;
    this.infoText1 = infoText1;
    this.ivActiveBg = ivActiveBg;
    this.ivActivityHomeOuhuang = ivActivityHomeOuhuang;
    this.ivCustomizeBottom = ivCustomizeBottom;
    this.ivDjdzwBottom = ivDjdzwBottom;
    this.ivFxs = ivFxs;
    this.ivHeaderBg = ivHeaderBg;
    this.ivJrzdmBottom = ivJrzdmBottom;
    this.ivLogo = ivLogo;
    this.ivLogoActive = ivLogoActive;
    this.ivLuckyMachineBg = ivLuckyMachineBg;
    this.ivLuckyMachineBottomBg = ivLuckyMachineBottomBg;
    this.ivLuckyMachineBottomText = ivLuckyMachineBottomText;
    this.ivLuckyMachineLogo = ivLuckyMachineLogo;
    this.ivMessageCenter = ivMessageCenter;
    this.ivNewUserWel = ivNewUserWel;
    this.ivNewlistad = ivNewlistad;
    this.ivNewlistad2 = ivNewlistad2;
    this.ivScan = ivScan;
    this.ivSearchNew = ivSearchNew;
    this.ivTaocanAd = ivTaocanAd;
    this.ivTaocanBottom = ivTaocanBottom;
    this.ivToTop = ivToTop;
    this.ivTurntableBottom = ivTurntableBottom;
    this.ivViewpagerBottom = ivViewpagerBottom;
    this.layoutActivityHomeOuhuang = layoutActivityHomeOuhuang;
    this.layoutActivityHomeTaocan = layoutActivityHomeTaocan;
    this.layoutDjdzw = layoutDjdzw;
    this.layoutJrzdm = layoutJrzdm;
    this.layoutNolan = layoutNolan;
    this.layoutOuhuangNormal = layoutOuhuangNormal;
    this.llBody = llBody;
    this.llClassifyFlow = llClassifyFlow;
    this.llCustomize = llCustomize;
    this.llCustomizeNew = llCustomizeNew;
    this.llCustomizeNew2 = llCustomizeNew2;
    this.llHeaderSearch = llHeaderSearch;
    this.llScanScan = llScanScan;
    this.miClassifyFlow = miClassifyFlow;
    this.miClassifyScroll = miClassifyScroll;
    this.reportImg = reportImg;
    this.rlAll = rlAll;
    this.rlSearch = rlSearch;
    this.s11Img = s11Img;
    this.srlBody = srlBody;
    this.textReload = textReload;
    this.tvActivityEvaluate = tvActivityEvaluate;
    this.tvActivityMessage = tvActivityMessage;
    this.tvFxstmTitle = tvFxstmTitle;
    this.tvLuckyMNum = tvLuckyMNum;
    this.tvMessageCount = tvMessageCount;
    this.tvPlay = tvPlay;
    this.tvTopTitle = tvTopTitle;
    this.viewShadeBottom = viewShadeBottom;
    this.viewZjzqBottom = viewZjzqBottom;
    this.vpClassify = vpClassify;
    this.vpNaviBlock = vpNaviBlock;
    this.vsActivityHomeFdAd = vsActivityHomeFdAd;
    this.vsActivityHomeFxstm = vsActivityHomeFxstm;
    this.vsActivityHomePoolAd = vsActivityHomePoolAd;
    this.vsActivityhomeBuy = vsActivityhomeBuy;
    this.vsActivityhomePlay = vsActivityhomePlay;
    this.vsFhfd = vsFhfd;
    this.vsLayoutFxstm = vsLayoutFxstm;
    this.vsLayoutHomeZjzq = vsLayoutHomeZjzq;
    this.vsLayoutNewGame = vsLayoutNewGame;
    this.vsLayoutNewGameActivityHome = vsLayoutNewGameActivityHome;
    this.vsLayoutTaocan = vsLayoutTaocan;
    this.vsNewlist = vsNewlist;
    this.vsNewlist2 = vsNewlist2;
    this.vsS11 = vsS11;
    this.vsTimelimit = vsTimelimit;
    this.vsViewpagerFive = vsViewpagerFive;
  }

  /**
   * Returns the tree's top view, which is what a fragment or activity sets as its content. The
   * return type is narrowed from View to RelativeLayout, so callers get the concrete type without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Layout parameters on the root element therefore
   * have no parent to resolve against, and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in addView.
   * When attachToParent is false, parent may be null; if given, it is used only to build layout
   * parameters for the root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot, even when attachment is wanted. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching here, after inflation, gives the same end result as inflating with attachToRoot
    // true, while still keeping the inflated root for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so both overloads fail in the same way if the layout
    // lacks a required ID.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from fragment_home, for example one a fragment received in a
   * view callback. Throws NullPointerException naming the first missing required ID. Throws
   * ClassCastException if a found view, or the root, is not of the declared type.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it survives a break. It always holds the ID of
    // the lookup that was attempted last, which the error message then reports.
    int id;
    // Each failed lookup breaks out of this block and skips the return, falling through to the
    // throw below. No partly built binding ever escapes. The lookup order also decides which
    // missing ID is reported when several are absent: the one that comes first here.
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself. That
      // is why the root is never looked up by ID and is cast directly further down.
      id = R.id.abl_top_bar;
      AppBarLayout ablTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ablTopBar == null) {
        break missingId;
      }

      id = R.id.bv_top;
      MZBannerView bvTop = ViewBindings.findChildViewById(rootView, id);
      if (bvTop == null) {
        break missingId;
      }

      id = R.id.cdl_body;
      CoordinatorLayout cdlBody = ViewBindings.findChildViewById(rootView, id);
      if (cdlBody == null) {
        break missingId;
      }

      id = R.id.cl_luckyMachine;
      ConstraintLayout clLuckyMachine = ViewBindings.findChildViewById(rootView, id);
      if (clLuckyMachine == null) {
        break missingId;
      }

      id = R.id.cl_luckyMachine_body;
      ConstraintLayout clLuckyMachineBody = ViewBindings.findChildViewById(rootView, id);
      if (clLuckyMachineBody == null) {
        break missingId;
      }

      id = R.id.cl_luckyMachine_bottom;
      ConstraintLayout clLuckyMachineBottom = ViewBindings.findChildViewById(rootView, id);
      if (clLuckyMachineBottom == null) {
        break missingId;
      }

      id = R.id.fl_message_center;
      FrameLayout flMessageCenter = ViewBindings.findChildViewById(rootView, id);
      if (flMessageCenter == null) {
        break missingId;
      }

      id = R.id.indicator_navi_block;
      IndicatorView indicatorNaviBlock = ViewBindings.findChildViewById(rootView, id);
      if (indicatorNaviBlock == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.info_text1;
      TextView infoText1 = ViewBindings.findChildViewById(rootView, id);
      if (infoText1 == null) {
        break missingId;
      }

      id = R.id.iv_activeBg;
      ImageView ivActiveBg = ViewBindings.findChildViewById(rootView, id);
      if (ivActiveBg == null) {
        break missingId;
      }

      id = R.id.iv_activityHome_ouhuang;
      ImageView ivActivityHomeOuhuang = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityHomeOuhuang == null) {
        break missingId;
      }

      id = R.id.iv_customize_bottom;
      ImageView ivCustomizeBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomizeBottom == null) {
        break missingId;
      }

      id = R.id.iv_djdzw_bottom;
      ImageView ivDjdzwBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivDjdzwBottom == null) {
        break missingId;
      }

      id = R.id.iv_fxs;
      ImageView ivFxs = ViewBindings.findChildViewById(rootView, id);
      if (ivFxs == null) {
        break missingId;
      }

      // The generic lookup returns whatever type the assignment asks for. A wrong class under this
      // ID would show up as a ClassCastException here, not as the missing-ID error.
      id = R.id.iv_header_bg;
      CornerImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.iv_jrzdm_bottom;
      ImageView ivJrzdmBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivJrzdmBottom == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo_active;
      ImageView ivLogoActive = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoActive == null) {
        break missingId;
      }

      id = R.id.iv_luckyMachineBg;
      ImageView ivLuckyMachineBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyMachineBg == null) {
        break missingId;
      }

      id = R.id.iv_luckyMachine_bottom_bg;
      ImageView ivLuckyMachineBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyMachineBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_luckyMachine_bottom_text;
      ImageView ivLuckyMachineBottomText = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyMachineBottomText == null) {
        break missingId;
      }

      id = R.id.iv_luckyMachineLogo;
      ImageView ivLuckyMachineLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyMachineLogo == null) {
        break missingId;
      }

      id = R.id.iv_message_center;
      ImageView ivMessageCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageCenter == null) {
        break missingId;
      }

      id = R.id.iv_newUserWel;
      ImageView ivNewUserWel = ViewBindings.findChildViewById(rootView, id);
      if (ivNewUserWel == null) {
        break missingId;
      }

      id = R.id.iv_newlistad;
      ImageView ivNewlistad = ViewBindings.findChildViewById(rootView, id);
      if (ivNewlistad == null) {
        break missingId;
      }

      id = R.id.iv_newlistad2;
      ImageView ivNewlistad2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewlistad2 == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_search_new;
      ImageView ivSearchNew = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchNew == null) {
        break missingId;
      }

      id = R.id.iv_taocanAd;
      ImageView ivTaocanAd = ViewBindings.findChildViewById(rootView, id);
      if (ivTaocanAd == null) {
        break missingId;
      }

      id = R.id.iv_taocan_bottom;
      ImageView ivTaocanBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivTaocanBottom == null) {
        break missingId;
      }

      id = R.id.iv_to_top;
      ImageView ivToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.iv_turntable_bottom;
      ImageView ivTurntableBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivTurntableBottom == null) {
        break missingId;
      }

      id = R.id.iv_viewpager_bottom;
      ImageView ivViewpagerBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivViewpagerBottom == null) {
        break missingId;
      }

      // Stub lookups succeed only while the stub is still in the tree. Because an inflated
      // ViewStub removes itself from its parent, calling bind on a tree whose stubs were already
      // inflated can fail at these checks.
      id = R.id.layout_activityHome_ouhuang;
      ViewStub layoutActivityHomeOuhuang = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivityHomeOuhuang == null) {
        break missingId;
      }

      id = R.id.layout_activityHome_taocan;
      ViewStub layoutActivityHomeTaocan = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivityHomeTaocan == null) {
        break missingId;
      }

      id = R.id.layout_djdzw;
      ViewStub layoutDjdzw = ViewBindings.findChildViewById(rootView, id);
      if (layoutDjdzw == null) {
        break missingId;
      }

      id = R.id.layout_jrzdm;
      ViewStub layoutJrzdm = ViewBindings.findChildViewById(rootView, id);
      if (layoutJrzdm == null) {
        break missingId;
      }

      // This ID names a real RelativeLayout, unlike the stubs looked up next to it, so no
      // inflation is needed for it to be found.
      id = R.id.layout_nolan;
      RelativeLayout layoutNolan = ViewBindings.findChildViewById(rootView, id);
      if (layoutNolan == null) {
        break missingId;
      }

      id = R.id.layout_ouhuang_normal;
      ViewStub layoutOuhuangNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutOuhuangNormal == null) {
        break missingId;
      }

      id = R.id.ll_body;
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.ll_classify_flow;
      LinearLayout llClassifyFlow = ViewBindings.findChildViewById(rootView, id);
      if (llClassifyFlow == null) {
        break missingId;
      }

      id = R.id.ll_customize;
      LinearLayout llCustomize = ViewBindings.findChildViewById(rootView, id);
      if (llCustomize == null) {
        break missingId;
      }

      id = R.id.ll_customize_new;
      LinearLayout llCustomizeNew = ViewBindings.findChildViewById(rootView, id);
      if (llCustomizeNew == null) {
        break missingId;
      }

      id = R.id.ll_customize_new2;
      LinearLayout llCustomizeNew2 = ViewBindings.findChildViewById(rootView, id);
      if (llCustomizeNew2 == null) {
        break missingId;
      }

      id = R.id.ll_header_search;
      LinearLayout llHeaderSearch = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderSearch == null) {
        break missingId;
      }

      id = R.id.ll_scan_scan;
      LinearLayout llScanScan = ViewBindings.findChildViewById(rootView, id);
      if (llScanScan == null) {
        break missingId;
      }

      id = R.id.mi_classify_flow;
      MagicIndicator miClassifyFlow = ViewBindings.findChildViewById(rootView, id);
      if (miClassifyFlow == null) {
        break missingId;
      }

      id = R.id.mi_classify_scroll;
      MagicIndicator miClassifyScroll = ViewBindings.findChildViewById(rootView, id);
      if (miClassifyScroll == null) {
        break missingId;
      }

      id = R.id.report_img;
      ImageView reportImg = ViewBindings.findChildViewById(rootView, id);
      if (reportImg == null) {
        break missingId;
      }

      // The root is taken as is, with no lookup and no null check. The cast throws
      // ClassCastException at once if the layout's top element is not a RelativeLayout. The same
      // root is cast again for the constructor's first argument.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.s11_img;
      ImageView s11Img = ViewBindings.findChildViewById(rootView, id);
      if (s11Img == null) {
        break missingId;
      }

      id = R.id.srl_body;
      // The lookup result is assigned to the custom VpSwipeRefreshLayout type, so the layout's
      // view under srl_body must be that class or a subclass.
      VpSwipeRefreshLayout srlBody = ViewBindings.findChildViewById(rootView, id);
      if (srlBody == null) {
        break missingId;
      }

      id = R.id.text_reload;
      TextView textReload = ViewBindings.findChildViewById(rootView, id);
      if (textReload == null) {
        break missingId;
      }

      id = R.id.tv_activityEvaluate;
      TextView tvActivityEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_activityMessage;
      TextView tvActivityMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMessage == null) {
        break missingId;
      }

      id = R.id.tv_fxstm_title;
      TextView tvFxstmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFxstmTitle == null) {
        break missingId;
      }

      id = R.id.tv_luckyMNum;
      TextView tvLuckyMNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyMNum == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Typed only as View, so any kind of view under this ID passes the check.
      id = R.id.view_shadeBottom;
      View viewShadeBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewShadeBottom == null) {
        break missingId;
      }

      id = R.id.view_zjzqBottom;
      ImageView viewZjzqBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewZjzqBottom == null) {
        break missingId;
      }

      // Two ViewPager2 lookups in a row. They must resolve to different views, each of its own ID,
      // for the two fields to stay independent.
      id = R.id.vp_classify;
      ViewPager2 vpClassify = ViewBindings.findChildViewById(rootView, id);
      if (vpClassify == null) {
        break missingId;
      }

      id = R.id.vp_navi_block;
      ViewPager2 vpNaviBlock = ViewBindings.findChildViewById(rootView, id);
      if (vpNaviBlock == null) {
        break missingId;
      }

      id = R.id.vs_activityHome_fdAd;
      ViewStub vsActivityHomeFdAd = ViewBindings.findChildViewById(rootView, id);
      if (vsActivityHomeFdAd == null) {
        break missingId;
      }

      id = R.id.vs_activityHome_fxstm;
      ViewStub vsActivityHomeFxstm = ViewBindings.findChildViewById(rootView, id);
      if (vsActivityHomeFxstm == null) {
        break missingId;
      }

      id = R.id.vs_activityHome_poolAd;
      ViewStub vsActivityHomePoolAd = ViewBindings.findChildViewById(rootView, id);
      if (vsActivityHomePoolAd == null) {
        break missingId;
      }

      id = R.id.vs_activityhome_buy;
      ViewStub vsActivityhomeBuy = ViewBindings.findChildViewById(rootView, id);
      if (vsActivityhomeBuy == null) {
        break missingId;
      }

      id = R.id.vs_activityhome_play;
      ViewStub vsActivityhomePlay = ViewBindings.findChildViewById(rootView, id);
      if (vsActivityhomePlay == null) {
        break missingId;
      }

      id = R.id.vs_fhfd;
      ViewStub vsFhfd = ViewBindings.findChildViewById(rootView, id);
      if (vsFhfd == null) {
        break missingId;
      }

      id = R.id.vs_layout_fxstm;
      ViewStub vsLayoutFxstm = ViewBindings.findChildViewById(rootView, id);
      if (vsLayoutFxstm == null) {
        break missingId;
      }

      id = R.id.vs_layout_home_zjzq;
      ViewStub vsLayoutHomeZjzq = ViewBindings.findChildViewById(rootView, id);
      if (vsLayoutHomeZjzq == null) {
        break missingId;
      }

      id = R.id.vs_layout_newGame;
      ViewStub vsLayoutNewGame = ViewBindings.findChildViewById(rootView, id);
      if (vsLayoutNewGame == null) {
        break missingId;
      }

      id = R.id.vs_layout_newGame_activityHome;
      ViewStub vsLayoutNewGameActivityHome = ViewBindings.findChildViewById(rootView, id);
      if (vsLayoutNewGameActivityHome == null) {
        break missingId;
      }

      id = R.id.vs_layout_taocan;
      ViewStub vsLayoutTaocan = ViewBindings.findChildViewById(rootView, id);
      if (vsLayoutTaocan == null) {
        break missingId;
      }

      id = R.id.vs_newlist;
      ViewStub vsNewlist = ViewBindings.findChildViewById(rootView, id);
      if (vsNewlist == null) {
        break missingId;
      }

      id = R.id.vs_newlist2;
      ViewStub vsNewlist2 = ViewBindings.findChildViewById(rootView, id);
      if (vsNewlist2 == null) {
        break missingId;
      }

      id = R.id.vs_s11;
      ViewStub vsS11 = ViewBindings.findChildViewById(rootView, id);
      if (vsS11 == null) {
        break missingId;
      }

      id = R.id.vs_timelimit;
      ViewStub vsTimelimit = ViewBindings.findChildViewById(rootView, id);
      if (vsTimelimit == null) {
        break missingId;
      }

      // The last required lookup. Reaching the line after this check means every ID above resolved
      // to a non-null view.
      id = R.id.vs_viewpager_five;
      ViewStub vsViewpagerFive = ViewBindings.findChildViewById(rootView, id);
      if (vsViewpagerFive == null) {
        break missingId;
      }

      // Arguments are listed in the same order as the constructor parameters. rlAll and the cast
      // root are the same object, so getRoot() and rlAll always agree.
      return new FragmentHomeBinding((RelativeLayout) rootView, ablTopBar, bvTop, cdlBody,
          clLuckyMachine, clLuckyMachineBody, clLuckyMachineBottom, flMessageCenter,
          indicatorNaviBlock, infoText, infoText1, ivActiveBg, ivActivityHomeOuhuang,
          ivCustomizeBottom, ivDjdzwBottom, ivFxs, ivHeaderBg, ivJrzdmBottom, ivLogo, ivLogoActive,
          ivLuckyMachineBg, ivLuckyMachineBottomBg, ivLuckyMachineBottomText, ivLuckyMachineLogo,
          ivMessageCenter, ivNewUserWel, ivNewlistad, ivNewlistad2, ivScan, ivSearchNew, ivTaocanAd,
          ivTaocanBottom, ivToTop, ivTurntableBottom, ivViewpagerBottom, layoutActivityHomeOuhuang,
          layoutActivityHomeTaocan, layoutDjdzw, layoutJrzdm, layoutNolan, layoutOuhuangNormal,
          llBody, llClassifyFlow, llCustomize, llCustomizeNew, llCustomizeNew2, llHeaderSearch,
          llScanScan, miClassifyFlow, miClassifyScroll, reportImg, rlAll, rlSearch, s11Img, srlBody,
          textReload, tvActivityEvaluate, tvActivityMessage, tvFxstmTitle, tvLuckyMNum,
          tvMessageCount, tvPlay, tvTopTitle, viewShadeBottom, viewZjzqBottom, vpClassify,
          vpNaviBlock, vsActivityHomeFdAd, vsActivityHomeFxstm, vsActivityHomePoolAd,
          vsActivityhomeBuy, vsActivityhomePlay, vsFhfd, vsLayoutFxstm, vsLayoutHomeZjzq,
          vsLayoutNewGame, vsLayoutNewGameActivityHome, vsLayoutTaocan, vsNewlist, vsNewlist2,
          vsS11, vsTimelimit, vsViewpagerFive);
    }
    // Reached only through a break, with id set to the first lookup that returned null.
    // getResourceName turns it into a readable name of the form package:type/entry, so the message
    // points at the exact view that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never have to handle
    // a half-bound result. String.concat is used because the name is never null once
    // getResourceName has returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
