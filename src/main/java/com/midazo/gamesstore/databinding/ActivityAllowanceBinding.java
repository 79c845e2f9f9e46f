/*
 * Holds typed references to the views of the activity_allowance layout, so callers can reach them
 * without repeated lookups. Either inflate overload inflates that layout and hands its root to
 * bind. bind finds every required child by id, wraps each of the four included quest layouts in
 * its own ItemAllowanceQuestBinding, and passes everything to the private constructor. bind throws
 * as soon as one id is absent, so a returned instance has every field set. getRoot returns the
 * outer RelativeLayout, the view to attach to a window or parent.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.allowance.AllowanceNumberView;
import com.midazo.widget.live.LiveRecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances come only from bind, because the constructor is private. Fields are final and set
 * once, so a binding keeps pointing at the same view objects for as long as it exists.
 */
public final class ActivityAllowanceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, unlike the two Guideline fields, so bind accepts a view of any class
   * for this id; glNumTop is the same.
   */
  @NonNull
  public final View glNumBottom;

  @NonNull
  public final Guideline glNumLeft;

  @NonNull
  public final Guideline glNumRight;

  @NonNull
  public final View glNumTop;

  /**
   * Holds a nested binding built by ItemAllowanceQuestBinding.bind from the included view, not the
   * view itself; icQuest1 to icQuest3 follow the same pattern.
   */
  @NonNull
  public final ItemAllowanceQuestBinding icQuest0;

  @NonNull
  public final ItemAllowanceQuestBinding icQuest1;

  @NonNull
  public final ItemAllowanceQuestBinding icQuest2;

  @NonNull
  public final ItemAllowanceQuestBinding icQuest3;

  @NonNull
  public final ImageView ivAllowanceRecord;

  @NonNull
  public final ImageView ivAllowanceUse;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBilibili;

  @NonNull
  public final CornerImageView ivCountdown;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivDaxia;

  @NonNull
  public final ImageView ivFindUsTitle;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final ImageView ivRedEnvelopeBg;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivSina;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivYoumin;

  @NonNull
  public final LinearLayout llQuest;

  @NonNull
  public final MagicIndicator miPartition;

  /**
   * First of six AllowanceNumberView fields, nv0 through nv5, each bound from its own id.
   */
  @NonNull
  public final AllowanceNumberView nv0;

  @NonNull
  public final AllowanceNumberView nv1;

  @NonNull
  public final AllowanceNumberView nv2;

  @NonNull
  public final AllowanceNumberView nv3;

  @NonNull
  public final AllowanceNumberView nv4;

  @NonNull
  public final AllowanceNumberView nv5;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final LiveRecyclerView rvAllowanceRank;

  @NonNull
  public final LiveRecyclerView rvExchangeRank;

  @NonNull
  public final TextView tvAllowanceTotal;

  @NonNull
  public final TextView tvAllowanceTotalUnit;

  @NonNull
  public final ViewPager vpPartition;

  /**
   * Stores each argument as given and checks nothing, because bind has already rejected every null
   * lookup before calling it.
   */
  private ActivityAllowanceBinding(@NonNull RelativeLayout rootView, @NonNull View glNumBottom,
      @NonNull Guideline glNumLeft, @NonNull Guideline glNumRight, @NonNull View glNumTop,
      @NonNull ItemAllowanceQuestBinding icQuest0, @NonNull ItemAllowanceQuestBinding icQuest1,
      @NonNull ItemAllowanceQuestBinding icQuest2, @NonNull ItemAllowanceQuestBinding icQuest3,
      @NonNull ImageView ivAllowanceRecord, @NonNull ImageView ivAllowanceUse,
      @NonNull ImageView ivBack, @NonNull ImageView ivBilibili,
      @NonNull CornerImageView ivCountdown, @NonNull ImageView ivDate, @NonNull ImageView ivDaxia,
      @NonNull ImageView ivFindUsTitle, @NonNull ImageView ivGroup,
      @NonNull ImageView ivRedEnvelopeBg, @NonNull ImageView ivRule, @NonNull ImageView ivSina,
      @NonNull ImageView ivWechat, @NonNull ImageView ivYoumin, @NonNull LinearLayout llQuest,
      @NonNull MagicIndicator miPartition, @NonNull AllowanceNumberView nv0,
      @NonNull AllowanceNumberView nv1, @NonNull AllowanceNumberView nv2,
      @NonNull AllowanceNumberView nv3, @NonNull AllowanceNumberView nv4,
      @NonNull AllowanceNumberView nv5, @NonNull RelativeLayout rlTopBar,
      @NonNull LiveRecyclerView rvAllowanceRank, @NonNull LiveRecyclerView rvExchangeRank,
      @NonNull TextView tvAllowanceTotal, @NonNull TextView tvAllowanceTotalUnit,
      @NonNull ViewPager vpPartition) {
    this.rootView = rootView;
    this.glNumBottom = glNumBottom;
    this.glNumLeft = glNumLeft;
    this.glNumRight = glNumRight;
    this.glNumTop = glNumTop;
    this.icQuest0 = icQuest0;
    this.icQuest1 = icQuest1;
    this.icQuest2 = icQuest2;
    this.icQuest3 = icQuest3;
    this.ivAllowanceRecord = ivAllowanceRecord;
    this.ivAllowanceUse = ivAllowanceUse;
    this.ivBack = ivBack;
    this.ivBilibili = ivBilibili;
    this.ivCountdown = ivCountdown;
    this.ivDate = ivDate;
    this.ivDaxia = ivDaxia;
    this.ivFindUsTitle = ivFindUsTitle;
    this.ivGroup = ivGroup;
    this.ivRedEnvelopeBg = ivRedEnvelopeBg;
    this.ivRule = ivRule;
    this.ivSina = ivSina;
    this.ivWechat = ivWechat;
    this.ivYoumin = ivYoumin;
    this.llQuest = llQuest;
    this.miPartition = miPartition;
    this.nv0 = nv0;
    this.nv1 = nv1;
    this.nv2 = nv2;
    this.nv3 = nv3;
    this.nv4 = nv4;
    this.nv5 = nv5;
    this.rlTopBar = rlTopBar;
    this.rvAllowanceRank = rvAllowanceRank;
    this.rvExchangeRank = rvExchangeRank;
    this.tvAllowanceTotal = tvAllowanceTotal;
    this.tvAllowanceTotalUnit = tvAllowanceTotalUnit;
    this.vpPartition = vpPartition;
  }

  /**
   * Returns the same RelativeLayout that bind received, which is the view to pass to
   * setContentView or add to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. With a null parent, LayoutInflater cannot build layout
   * params for the root, so the root element's layout attributes from XML are ignored.
   */
  @NonNull
  public static ActivityAllowanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root gets layout params that suit it, and always
   * inflates unattached; attaching happens separately below. If attachToParent is true, parent
   * must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityAllowanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root itself. With true it would return parent
    // instead, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_allowance, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws, the inflated view stays
      // attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order and builds the binding only when all of them are
   * found; that order decides which id is reported when several are missing. Works on any view
   * inflated from this layout elsewhere, as long as it is a RelativeLayout that contains these
   * ids.
   */
  @NonNull
  public static ActivityAllowanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it still names the view that
      // failed. For example, if gl_num_left is absent, id equals R.id.gl_num_left when control
      // reaches the code after the block.
      id = R.id.gl_num_bottom;
      // findChildViewById searches below rootView and returns null when no view has the id; that
      // null is the only case that breaks out of the block.
      View glNumBottom = ViewBindings.findChildViewById(rootView, id);
      if (glNumBottom == null) {
        break missingId;
      }

      id = R.id.gl_num_left;
      // The lookup result is cast to the declared type at assignment. A view with this id but of
      // another class therefore throws ClassCastException instead of breaking out.
      Guideline glNumLeft = ViewBindings.findChildViewById(rootView, id);
      if (glNumLeft == null) {
        break missingId;
      }

      id = R.id.gl_num_right;
      Guideline glNumRight = ViewBindings.findChildViewById(rootView, id);
      if (glNumRight == null) {
        break missingId;
      }

      id = R.id.gl_num_top;
      View glNumTop = ViewBindings.findChildViewById(rootView, id);
      if (glNumTop == null) {
        break missingId;
      }

      id = R.id.ic_quest_0;
      View icQuest0 = ViewBindings.findChildViewById(rootView, id);
      if (icQuest0 == null) {
        break missingId;
      }
      // The nested binding is built right after its include is found, so any exception from
      // ItemAllowanceQuestBinding.bind surfaces before the later ids are checked.
      ItemAllowanceQuestBinding binding_icQuest0 = ItemAllowanceQuestBinding.bind(icQuest0);

      id = R.id.ic_quest_1;
      View icQuest1 = ViewBindings.findChildViewById(rootView, id);
      if (icQuest1 == null) {
        break missingId;
      }
      ItemAllowanceQuestBinding binding_icQuest1 = ItemAllowanceQuestBinding.bind(icQuest1);

      id = R.id.ic_quest_2;
      View icQuest2 = ViewBindings.findChildViewById(rootView, id);
      if (icQuest2 == null) {
        break missingId;
      }
      ItemAllowanceQuestBinding binding_icQuest2 = ItemAllowanceQuestBinding.bind(icQuest2);

      id = R.id.ic_quest_3;
      View icQuest3 = ViewBindings.findChildViewById(rootView, id);
      if (icQuest3 == null) {
        break missingId;
      }
      ItemAllowanceQuestBinding binding_icQuest3 = ItemAllowanceQuestBinding.bind(icQuest3);

      id = R.id.iv_allowance_record;
      ImageView ivAllowanceRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivAllowanceRecord == null) {
        break missingId;
      }

      id = R.id.iv_allowance_use;
      ImageView ivAllowanceUse = ViewBindings.findChildViewById(rootView, id);
      if (ivAllowanceUse == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bilibili;
      ImageView ivBilibili = ViewBindings.findChildViewById(rootView, id);
      if (ivBilibili == null) {
        break missingId;
      }

      id = R.id.iv_countdown;
      CornerImageView ivCountdown = ViewBindings.findChildViewById(rootView, id);
      if (ivCountdown == null) {
        break missingId;
      }

      id = R.id.iv_date;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_daxia;
      ImageView ivDaxia = ViewBindings.findChildViewById(rootView, id);
      if (ivDaxia == null) {
        break missingId;
      }

      id = R.id.iv_find_us_title;
      ImageView ivFindUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivFindUsTitle == null) {
        break missingId;
      }

      id = R.id.iv_group;
      ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.iv_red_envelope_bg;
      ImageView ivRedEnvelopeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRedEnvelopeBg == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.iv_sina;
      ImageView ivSina = ViewBindings.findChildViewById(rootView, id);
      if (ivSina == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_youmin;
      ImageView ivYoumin = ViewBindings.findChildViewById(rootView, id);
      if (ivYoumin == null) {
        break missingId;
      }

      id = R.id.ll_quest;
      LinearLayout llQuest = ViewBindings.findChildViewById(rootView, id);
      if (llQuest == null) {
        break missingId;
      }

      id = R.id.mi_partition;
      MagicIndicator miPartition = ViewBindings.findChildViewById(rootView, id);
      if (miPartition == null) {
        break missingId;
      }

      // The six number views are checked from nv_0 to nv_5, so a gap in that run is reported at
      // the lowest missing index.
      id = R.id.nv_0;
      AllowanceNumberView nv0 = ViewBindings.findChildViewById(rootView, id);
      if (nv0 == null) {
        break missingId;
      }

      id = R.id.nv_1;
      AllowanceNumberView nv1 = ViewBindings.findChildViewById(rootView, id);
      if (nv1 == null) {
        break missingId;
      }

      id = R.id.nv_2;
      AllowanceNumberView nv2 = ViewBindings.findChildViewById(rootView, id);
      if (nv2 == null) {
        break missingId;
      }

      id = R.id.nv_3;
      AllowanceNumberView nv3 = ViewBindings.findChildViewById(rootView, id);
      if (nv3 == null) {
        break missingId;
      }

      id = R.id.nv_4;
      AllowanceNumberView nv4 = ViewBindings.findChildViewById(rootView, id);
      if (nv4 == null) {
        break missingId;
      }

      id = R.id.nv_5;
      AllowanceNumberView nv5 = ViewBindings.findChildViewById(rootView, id);
      if (nv5 == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.rv_allowance_rank;
      LiveRecyclerView rvAllowanceRank = ViewBindings.findChildViewById(rootView, id);
      if (rvAllowanceRank == null) {
        break missingId;
      }

      id = R.id.rv_exchange_rank;
      LiveRecyclerView rvExchangeRank = ViewBindings.findChildViewById(rootView, id);
      if (rvExchangeRank == null) {
        break missingId;
      }

      id = R.id.tv_allowance_total;
      TextView tvAllowanceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowanceTotal == null) {
        break missingId;
      }

      id = R.id.tv_allowance_total_unit;
      TextView tvAllowanceTotalUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowanceTotalUnit == null) {
        break missingId;
      }

      id = R.id.vp_partition;
      ViewPager vpPartition = ViewBindings.findChildViewById(rootView, id);
      if (vpPartition == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root class throws
      // ClassCastException, even after every id has been found.
      return new ActivityAllowanceBinding((RelativeLayout) rootView, glNumBottom, glNumLeft,
          glNumRight, glNumTop, binding_icQuest0, binding_icQuest1, binding_icQuest2,
          binding_icQuest3, ivAllowanceRecord, ivAllowanceUse, ivBack, ivBilibili, ivCountdown,
          ivDate, ivDaxia, ivFindUsTitle, ivGroup, ivRedEnvelopeBg, ivRule, ivSina, ivWechat,
          ivYoumin, llQuest, miPartition, nv0, nv1, nv2, nv3, nv4, nv5, rlTopBar, rvAllowanceRank,
          rvExchangeRank, tvAllowanceTotal, tvAllowanceTotalUnit, vpPartition);
    }
    // Reached only through a break, so id holds the id of the failed lookup. getResourceName turns
    // it into a readable name for the message, and throws Resources.NotFoundException if the id
    // has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type callers receive for a missing view; it does not come from
    // dereferencing a null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
