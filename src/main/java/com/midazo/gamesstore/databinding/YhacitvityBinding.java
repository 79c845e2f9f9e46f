/*
 * Holds the seven views with IDs in the yhacitvity layout under a LinearLayout root: two
 * TextViews, an EditText, an ImageView, a MagicIndicator, a RelativeLayout and a ViewPager. The
 * inflate overloads produce the tree and delegate to bind. bind returns a populated instance only
 * when every ID resolves, and otherwise throws naming the first missing one, so no field needs a
 * null check.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midazo.gamesstore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class YhacitvityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView convert;

  @NonNull
  public final EditText etYhcode;

  @NonNull
  public final ImageView left;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final ViewPager vpList;

  @NonNull
  public final TextView yhm;

  /**
   * Called only by bind. convert and yhm are both TextViews, so passing them in swapped order
   * would compile, and bind must keep this order.
   */
  private YhacitvityBinding(@NonNull LinearLayout rootView, @NonNull TextView convert,
      @NonNull EditText etYhcode, @NonNull ImageView left,
      @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout title,
      @NonNull ViewPager vpList, @NonNull TextView yhm) {
    this.rootView = rootView;
    this.convert = convert;
    this.etYhcode = etYhcode;
    this.left = left;
    this.magicIndicator = magicIndicator;
    this.title = title;
    this.vpList = vpList;
    this.yhm = yhm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YhacitvityBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YhacitvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root, even when a parent is
    // given.
    View root = inflater.inflate(R.layout.yhacitvity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, before any binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YhacitvityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow a fixed order. When several IDs are missing, only the earliest is reported;
    // if every view is absent, that is convert.
    missingId: {
      id = R.id.convert;
      TextView convert = ViewBindings.findChildViewById(rootView, id);
      if (convert == null) {
        break missingId;
      }

      id = R.id.et_yhcode;
      EditText etYhcode = ViewBindings.findChildViewById(rootView, id);
      if (etYhcode == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      // The found view is cast to MagicIndicator on assignment. A view with this ID but another
      // class throws ClassCastException here instead of the missing-ID error.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vp_list;
      ViewPager vpList = ViewBindings.findChildViewById(rootView, id);
      if (vpList == null) {
        break missingId;
      }

      id = R.id.yhm;
      TextView yhm = ViewBindings.findChildViewById(rootView, id);
      if (yhm == null) {
        break missingId;
      }

      // All seven lookups passed. A root that is not a LinearLayout still fails at this cast.
      return new YhacitvityBinding((LinearLayout) rootView, convert, etYhcode, left, magicIndicator,
          title, vpList, yhm);
    }
    // The failing ID is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
