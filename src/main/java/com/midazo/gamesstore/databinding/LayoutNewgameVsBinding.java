/*
 * Wraps the layout_newgame_vs layout, whose LinearLayout root holds an ImageView, a
 * MagicIndicator, a TextView and an AutoHeightNewViewPager, and exposes each as a typed field.
 * inflate builds the view tree and passes its root to bind. bind checks the four ids in order and
 * either creates the binding or throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.AutoHeightNewViewPager;
import com.midazo.gamesstore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The private constructor is called only by bind, after four non-null checks, so all four public
 * final fields are non-null.
 */
public final class LayoutNewgameVsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMagicIndicatorNewGame;

  @NonNull
  public final MagicIndicator magicIndicatorNewGame;

  @NonNull
  public final TextView tvMagicNewGameMore;

  @NonNull
  public final AutoHeightNewViewPager vpNewGame;

  private LayoutNewgameVsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMagicIndicatorNewGame,
      @NonNull MagicIndicator magicIndicatorNewGame, @NonNull TextView tvMagicNewGameMore,
      @NonNull AutoHeightNewViewPager vpNewGame) {
    this.rootView = rootView;
    this.ivMagicIndicatorNewGame = ivMagicIndicatorNewGame;
    this.magicIndicatorNewGame = magicIndicatorNewGame;
    this.tvMagicNewGameMore = tvMagicNewGameMore;
    this.vpNewGame = vpNewGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewgameVsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewgameVsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root rather than parent; parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_newgame_vs, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewgameVsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If tv_magic_newGame_more is absent, id holds that value at the break, and vp_newGame is
      // never checked.
      id = R.id.iv_magic_indicator_newGame;
      ImageView ivMagicIndicatorNewGame = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicIndicatorNewGame == null) {
        break missingId;
      }

      id = R.id.magic_indicator_newGame;
      MagicIndicator magicIndicatorNewGame = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorNewGame == null) {
        break missingId;
      }

      id = R.id.tv_magic_newGame_more;
      TextView tvMagicNewGameMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMagicNewGameMore == null) {
        break missingId;
      }

      id = R.id.vp_newGame;
      AutoHeightNewViewPager vpNewGame = ViewBindings.findChildViewById(rootView, id);
      if (vpNewGame == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup, so a root of another type
      // fails with ClassCastException, not a missing-id error.
      return new LayoutNewgameVsBinding((LinearLayout) rootView, ivMagicIndicatorNewGame,
          magicIndicatorNewGame, tvMagicNewGameMore, vpNewGame);
    }
    // Turns the int id into its package:type/entry name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
