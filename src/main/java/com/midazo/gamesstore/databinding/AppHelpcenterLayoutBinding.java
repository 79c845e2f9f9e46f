/*
 * Wraps the help-center layout so callers reach its views through typed fields instead of repeated
 * lookups by id. Either inflate overload builds the view tree and passes it to bind. bind looks up
 * every required child under the root and stops at the first one that is absent. If all are found,
 * it hands them, with the root cast to RelativeLayout, to the private constructor. All fields are
 * final and set once, so a binding keeps pointing at the views it was built from, and a missing
 * child surfaces as a NullPointerException naming its resource id, never as a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.gamesstore.R;

public final class AppHelpcenterLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView helpAiService;

  /**
   * XRecyclerView from the cn.droidlover library; its type is enforced only by the implicit cast
   * when bind assigns the lookup result.
   */
  @NonNull
  public final XRecyclerView helpRecy;

  @NonNull
  public final ImageView helpRsayed;

  @NonNull
  public final ImageView helpSayed;

  @NonNull
  public final ImageView helpUnsay;

  @NonNull
  public final ImageView helpUser;

  @NonNull
  public final TextView ivAiService;

  /**
   * The iv prefix covers TextView and RelativeLayout fields alike here, so it does not mean the
   * field is an ImageView.
   */
  @NonNull
  public final RelativeLayout ivLineAiService;

  @NonNull
  public final RelativeLayout ivLineRsayed;

  @NonNull
  public final RelativeLayout ivLineSayed;

  @NonNull
  public final RelativeLayout ivLineUnsay;

  @NonNull
  public final RelativeLayout ivLineUser;

  @NonNull
  public final TextView ivRsayed;

  @NonNull
  public final TextView ivSayed;

  @NonNull
  public final TextView ivUnsay;

  @NonNull
  public final TextView ivUser;

  @NonNull
  public final ImageView left;

  /**
   * Typed as plain View, so any view class under R.id.line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvTitle;

  private AppHelpcenterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView helpAiService, @NonNull XRecyclerView helpRecy,
      @NonNull ImageView helpRsayed, @NonNull ImageView helpSayed, @NonNull ImageView helpUnsay,
      @NonNull ImageView helpUser, @NonNull TextView ivAiService,
      @NonNull RelativeLayout ivLineAiService, @NonNull RelativeLayout ivLineRsayed,
      @NonNull RelativeLayout ivLineSayed, @NonNull RelativeLayout ivLineUnsay,
      @NonNull RelativeLayout ivLineUser, @NonNull TextView ivRsayed, @NonNull TextView ivSayed,
      @NonNull TextView ivUnsay, @NonNull TextView ivUser, @NonNull ImageView left,
      @NonNull View line, @NonNull RelativeLayout title, @NonNull TextView tvTitle) {
    // The constructor is private, so bind is the only way to create an instance, and the non-null
    // promise on every field rests on bind's checks.
    this.rootView = rootView;
    this.helpAiService = helpAiService;
    this.helpRecy = helpRecy;
    this.helpRsayed = helpRsayed;
    this.helpSayed = helpSayed;
    this.helpUnsay = helpUnsay;
    this.helpUser = helpUser;
    this.ivAiService = ivAiService;
    this.ivLineAiService = ivLineAiService;
    this.ivLineRsayed = ivLineRsayed;
    this.ivLineSayed = ivLineSayed;
    this.ivLineUnsay = ivLineUnsay;
    this.ivLineUser = ivLineUser;
    this.ivRsayed = ivRsayed;
    this.ivSayed = ivSayed;
    this.ivUnsay = ivUnsay;
    this.ivUser = ivUser;
    this.left = left;
    this.line = line;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance that bind received, not a copy or a fresh inflation.
    return rootView;
  }

  @NonNull
  public static AppHelpcenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppHelpcenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, even when attachToParent is true. With false,
    // inflate returns the layout's own root rather than the parent, which bind needs. The parent
    // is still passed so it can supply layout params.
    View root = inflater.inflate(R.layout.app_helpcenter_layout, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout root, so bind behaves
      // the same whether or not the view was added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppHelpcenterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below it; only a
    // complete set of views reaches the return inside.
    missingId: {
      // id is reassigned before every lookup so that after a break it holds the id just searched.
      // For example, if help_recy is absent, id equals R.id.help_recy and the exception names that
      // resource.
      id = R.id.help_aiService;
      ImageView helpAiService = ViewBindings.findChildViewById(rootView, id);
      if (helpAiService == null) {
        break missingId;
      }

      id = R.id.help_recy;
      XRecyclerView helpRecy = ViewBindings.findChildViewById(rootView, id);
      if (helpRecy == null) {
        break missingId;
      }

      id = R.id.help_rsayed;
      ImageView helpRsayed = ViewBindings.findChildViewById(rootView, id);
      if (helpRsayed == null) {
        break missingId;
      }

      id = R.id.help_sayed;
      ImageView helpSayed = ViewBindings.findChildViewById(rootView, id);
      if (helpSayed == null) {
        break missingId;
      }

      id = R.id.help_unsay;
      ImageView helpUnsay = ViewBindings.findChildViewById(rootView, id);
      if (helpUnsay == null) {
        break missingId;
      }

      id = R.id.help_user;
      ImageView helpUser = ViewBindings.findChildViewById(rootView, id);
      if (helpUser == null) {
        break missingId;
      }

      id = R.id.iv_aiService;
      TextView ivAiService = ViewBindings.findChildViewById(rootView, id);
      if (ivAiService == null) {
        break missingId;
      }

      id = R.id.iv_line_aiService;
      RelativeLayout ivLineAiService = ViewBindings.findChildViewById(rootView, id);
      if (ivLineAiService == null) {
        break missingId;
      }

      id = R.id.iv_line_rsayed;
      RelativeLayout ivLineRsayed = ViewBindings.findChildViewById(rootView, id);
      if (ivLineRsayed == null) {
        break missingId;
      }

      id = R.id.iv_line_sayed;
      RelativeLayout ivLineSayed = ViewBindings.findChildViewById(rootView, id);
      if (ivLineSayed == null) {
        break missingId;
      }

      id = R.id.iv_line_unsay;
      RelativeLayout ivLineUnsay = ViewBindings.findChildViewById(rootView, id);
      if (ivLineUnsay == null) {
        break missingId;
      }

      id = R.id.iv_line_user;
      RelativeLayout ivLineUser = ViewBindings.findChildViewById(rootView, id);
      if (ivLineUser == null) {
        break missingId;
      }

      id = R.id.iv_rsayed;
      TextView ivRsayed = ViewBindings.findChildViewById(rootView, id);
      if (ivRsayed == null) {
        break missingId;
      }

      id = R.id.iv_sayed;
      TextView ivSayed = ViewBindings.findChildViewById(rootView, id);
      if (ivSayed == null) {
        break missingId;
      }

      id = R.id.iv_unsay;
      TextView ivUnsay = ViewBindings.findChildViewById(rootView, id);
      if (ivUnsay == null) {
        break missingId;
      }

      id = R.id.iv_user;
      TextView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of another class would throw
      // ClassCastException here instead of the missing-view error.
      return new AppHelpcenterLayoutBinding((RelativeLayout) rootView, helpAiService, helpRecy,
          helpRsayed, helpSayed, helpUnsay, helpUser, ivAiService, ivLineAiService, ivLineRsayed,
          ivLineSayed, ivLineUnsay, ivLineUser, ivRsayed, ivSayed, ivUnsay, ivUser, left, line,
          title, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
