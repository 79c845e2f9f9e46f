/*
 * Gives typed access to three views of the layout_home_jrzdm layout: a MagicIndicator, a
 * ViewPagerForScrollView and a title TextView. inflate adds the layout's content directly into a
 * required parent and then binds that parent. The parent is therefore both the root getRoot
 * returns and the view bind searches.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.ViewPagerForScrollView;
import com.midazo.gamesstore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutHomeJrzdmBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MagicIndicator magicIndicatorJrzdm;

  @NonNull
  public final ViewPagerForScrollView pagerJrzdm;

  @NonNull
  public final TextView tvJrzdmTitle;

  private LayoutHomeJrzdmBinding(@NonNull View rootView,
      @NonNull MagicIndicator magicIndicatorJrzdm,
      @NonNull ViewPagerForScrollView pagerJrzdm, @NonNull TextView tvJrzdmTitle) {
    this.rootView = rootView;
    this.magicIndicatorJrzdm = magicIndicatorJrzdm;
    this.pagerJrzdm = pagerJrzdm;
    this.tvJrzdmTitle = tvJrzdmTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeJrzdmBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be null because the content is attached to it and it is then passed to
    // bind as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent; its return value is not kept because parent
    // itself is bound next.
    inflater.inflate(R.layout.layout_home_jrzdm, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeJrzdmBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the first missing view, and the
    // remaining lookups do not run.
    missingId: {
      id = R.id.magic_indicator_jrzdm;
      MagicIndicator magicIndicatorJrzdm = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorJrzdm == null) {
        break missingId;
      }

      id = R.id.pager_jrzdm;
      ViewPagerForScrollView pagerJrzdm = ViewBindings.findChildViewById(rootView, id);
      if (pagerJrzdm == null) {
        break missingId;
      }

      id = R.id.tv_jrzdm_title;
      TextView tvJrzdmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJrzdmTitle == null) {
        break missingId;
      }

      return new LayoutHomeJrzdmBinding(rootView, magicIndicatorJrzdm, pagerJrzdm, tvJrzdmTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
