/*
 * Wraps the activity_myallowance layout: inflate builds the view tree from that layout resource
 * and passes its root to bind. bind looks up twelve required child views by id and stores them,
 * along with the root, in final fields. The public fields give callers typed access without
 * repeated lookups, and getRoot returns the same root that was bound. A binding exists only after
 * every lookup has succeeded. The first id that resolves to nothing stops the search and raises a
 * NullPointerException naming that id, so a layout that drops or renames one of these views fails
 * at bind time.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyallowanceBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is held privately and exposed only through getRoot, so callers
   * reach children through the typed fields below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAllMsg;

  @NonNull
  public final ConstraintLayout clNum;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CornerImageView ivAllowanceBackground;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CornerImageView ivQuestion;

  @NonNull
  public final MagicIndicator miDetail;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvAllowanceNum;

  @NonNull
  public final TextView tvAllowanceTitle;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final ViewPager vpDetail;

  /**
   * Private, so instances come only from bind, which has already rejected a null for every
   * argument.
   */
  private ActivityMyallowanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllMsg, @NonNull ConstraintLayout clNum,
      @NonNull ConstraintLayout clTitle, @NonNull CornerImageView ivAllowanceBackground,
      @NonNull ImageView ivBack, @NonNull CornerImageView ivQuestion, @NonNull MagicIndicator miDetail,
      @NonNull RelativeLayout rlHead, @NonNull TextView tvAllowanceNum,
      @NonNull TextView tvAllowanceTitle, @NonNull TextView tvTimeEnd,
      @NonNull ViewPager vpDetail) {
    this.rootView = rootView;
    this.clAllMsg = clAllMsg;
    this.clNum = clNum;
    this.clTitle = clTitle;
    this.ivAllowanceBackground = ivAllowanceBackground;
    this.ivBack = ivBack;
    this.ivQuestion = ivQuestion;
    this.miDetail = miDetail;
    this.rlHead = rlHead;
    this.tvAllowanceNum = tvAllowanceNum;
    this.tvAllowanceTitle = tvAllowanceTitle;
    this.tvTimeEnd = tvTimeEnd;
    this.vpDetail = vpDetail;
  }

  /**
   * Implements ViewBinding with a return type narrowed to ConstraintLayout, which is valid because
   * bind has already cast the root to that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not added
   * anywhere.
   */
  @NonNull
  public static ActivityMyallowanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false, so parent only supplies layout params and the root
   * is added afterwards with addView. That way the inflater returns the layout's own root rather
   * than parent, and bind sees the right view. When attachToParent is true, parent must be
   * non-null, or addView fails.
   */
  @NonNull
  public static ActivityMyallowanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_myallowance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyallowanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A successful lookup falls through to the next one and finally to the return at the end of
    // this block. Any break skips that return and lands on the throw below, with id still holding
    // the failed lookup. For example, if cl_allMsg is found but cl_num is not, id equals
    // R.id.cl_num at the break, and cl_title onward is never searched.
    missingId: {
      id = R.id.cl_allMsg;
      ConstraintLayout clAllMsg = ViewBindings.findChildViewById(rootView, id);
      if (clAllMsg == null) {
        break missingId;
      }

      id = R.id.cl_num;
      ConstraintLayout clNum = ViewBindings.findChildViewById(rootView, id);
      if (clNum == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_allowance_background;
      CornerImageView ivAllowanceBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivAllowanceBackground == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_question;
      CornerImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.mi_detail;
      MagicIndicator miDetail = ViewBindings.findChildViewById(rootView, id);
      if (miDetail == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_allowanceNum;
      TextView tvAllowanceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowanceNum == null) {
        break missingId;
      }

      id = R.id.tv_allowance_title;
      TextView tvAllowanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_timeEnd;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.vp_detail;
      ViewPager vpDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpDetail == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with ClassCastException, even when all twelve children are present.
      return new ActivityMyallowanceBinding((ConstraintLayout) rootView, clAllMsg, clNum, clTitle,
          ivAllowanceBackground, ivBack, ivQuestion, miDetail, rlHead, tvAllowanceNum,
          tvAllowanceTitle, tvTimeEnd, vpDetail);
    }
    // Turns the numeric id into its full resource name, e.g. "com.midazo.gamesstore:id/cl_num", so
    // the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
