/*
 * Binds the views of layout_optional_package_winning, which are inflated straight into a parent
 * the caller supplies rather than under a root of their own. inflate adds the layout's views to
 * parent and then binds parent itself, so getRoot returns that parent. bind looks up eight child
 * views by id in a fixed order and builds the binding only when all are found. The root here is
 * typed as a plain View, so bind makes no cast.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.ProjectionConstraintLayout;
import com.midazo.gamesstore.R;

public final class LayoutOptionalPackageWinningBinding implements ViewBinding {
  /**
   * The view given to bind; after inflate this is the caller's parent, not a view the inflater
   * created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBannerBg;

  @NonNull
  public final ImageView ivBodyBg;

  @NonNull
  public final LinearLayout llWinners;

  @NonNull
  public final ProjectionConstraintLayout pclBodyBg;

  @NonNull
  public final ScrollView svBody;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRuleTitle;

  @NonNull
  public final TextView tvWinnersTitle;

  private LayoutOptionalPackageWinningBinding(@NonNull View rootView,
      @NonNull ImageView ivBannerBg, @NonNull ImageView ivBodyBg, @NonNull LinearLayout llWinners,
      @NonNull ProjectionConstraintLayout pclBodyBg, @NonNull ScrollView svBody,
      @NonNull TextView tvRule, @NonNull TextView tvRuleTitle, @NonNull TextView tvWinnersTitle) {
    this.rootView = rootView;
    this.ivBannerBg = ivBannerBg;
    this.ivBodyBg = ivBodyBg;
    this.llWinners = llWinners;
    this.pclBodyBg = pclBodyBg;
    this.svBody = svBody;
    this.tvRule = tvRule;
    this.tvRuleTitle = tvRuleTitle;
    this.tvWinnersTitle = tvWinnersTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptionalPackageWinningBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check makes a null parent fail here with the message "parent" instead of
    // inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null, so the layout's
    // views become parent's children and the return value is not needed.
    inflater.inflate(R.layout.layout_optional_package_winning, parent);
    // Binding parent works because the lookups below search parent's descendants, where the views
    // were just added.
    return bind(parent);
  }

  @NonNull
  public static LayoutOptionalPackageWinningBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw with id set to that view. For example, if
    // iv_banner_bg and iv_body_bg exist but ll_winners does not, the message names ll_winners.
    missingId: {
      id = R.id.iv_banner_bg;
      ImageView ivBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerBg == null) {
        break missingId;
      }

      id = R.id.iv_body_bg;
      ImageView ivBodyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyBg == null) {
        break missingId;
      }

      id = R.id.ll_winners;
      LinearLayout llWinners = ViewBindings.findChildViewById(rootView, id);
      if (llWinners == null) {
        break missingId;
      }

      id = R.id.pcl_body_bg;
      ProjectionConstraintLayout pclBodyBg = ViewBindings.findChildViewById(rootView, id);
      if (pclBodyBg == null) {
        break missingId;
      }

      id = R.id.sv_body;
      ScrollView svBody = ViewBindings.findChildViewById(rootView, id);
      if (svBody == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_rule_title;
      TextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_winners_title;
      TextView tvWinnersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnersTitle == null) {
        break missingId;
      }

      return new LayoutOptionalPackageWinningBinding(rootView, ivBannerBg, ivBodyBg, llWinners,
          pclBodyBg, svBody, tvRule, tvRuleTitle, tvWinnersTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
