/*
 * Collects the nine required child views of the adapter_fhfd_monthly_danmu layout into an
 * immutable holder. inflate creates the tree and delegates to bind, which finds every view by id
 * and throws on the first that is missing; only after all nine are found does the private
 * constructor store them. getRoot hands back the top view so a caller can place it in a list or
 * container.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class AdapterFhfdMonthlyDanmuBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the incoming root to ConstraintLayout, so a root of another
   * class fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView civBottom;

  @NonNull
  public final CornerImageView civTop;

  @NonNull
  public final ImageView ivSecceed;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvBottomGame;

  @NonNull
  public final TextView tvBottomName;

  @NonNull
  public final TextView tvTopGame;

  @NonNull
  public final TextView tvTopName;

  /**
   * Private and only called from bind, after every argument has been checked against null.
   */
  private AdapterFhfdMonthlyDanmuBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView civBottom, @NonNull CornerImageView civTop,
      @NonNull ImageView ivSecceed, @NonNull LinearLayout llBottom, @NonNull LinearLayout llTop,
      @NonNull TextView tvBottomGame, @NonNull TextView tvBottomName, @NonNull TextView tvTopGame,
      @NonNull TextView tvTopName) {
    this.rootView = rootView;
    this.civBottom = civBottom;
    this.civTop = civTop;
    this.ivSecceed = ivSecceed;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.tvBottomGame = tvBottomGame;
    this.tvBottomName = tvBottomName;
    this.tvTopGame = tvTopGame;
    this.tvTopName = tvTopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFhfdMonthlyDanmuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller later adds getRoot() wherever it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFhfdMonthlyDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root the parent's kind of LayoutParams, while
    // attach stays false so the layout root is returned for bind.
    View root = inflater.inflate(R.layout.adapter_fhfd_monthly_danmu, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with attachToParent true and parent null this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFhfdMonthlyDanmuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // All nine lookups share this block; a break skips the constructor call and lands on the throw
    // below, with id set to the failed lookup.
    missingId: {
      id = R.id.civ_bottom;
      CornerImageView civBottom = ViewBindings.findChildViewById(rootView, id);
      if (civBottom == null) {
        break missingId;
      }

      id = R.id.civ_top;
      CornerImageView civTop = ViewBindings.findChildViewById(rootView, id);
      if (civTop == null) {
        break missingId;
      }

      id = R.id.iv_secceed;
      ImageView ivSecceed = ViewBindings.findChildViewById(rootView, id);
      if (ivSecceed == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // Bottom texts are searched before top texts, so with both tv_bottomGame and tv_topName
      // absent the error names tv_bottomGame.
      id = R.id.tv_bottomGame;
      TextView tvBottomGame = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomGame == null) {
        break missingId;
      }

      id = R.id.tv_bottomName;
      TextView tvBottomName = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomName == null) {
        break missingId;
      }

      id = R.id.tv_topGame;
      TextView tvTopGame = ViewBindings.findChildViewById(rootView, id);
      if (tvTopGame == null) {
        break missingId;
      }

      id = R.id.tv_topName;
      TextView tvTopName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopName == null) {
        break missingId;
      }

      return new AdapterFhfdMonthlyDanmuBinding((ConstraintLayout) rootView, civBottom, civTop,
          ivSecceed, llBottom, llTop, tvBottomGame, tvBottomName, tvTopGame, tvTopName);
    }
    // Turns the int id back into its package:type/entry name so the message points at the layout
    // entry, for example one ending id/ll_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
