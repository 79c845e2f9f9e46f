/*
 * Holds typed references to the views of the gclass_fragment layout, so callers need no lookups of
 * their own. Either inflate overload builds the layout and passes its root to bind. bind finds
 * each required child by id in a fixed order and stops at the first one that is absent, throwing
 * an exception that names its id. If every child is found, bind passes them all to the private
 * constructor. Every reference is final and set once, so an instance stays tied to the one view
 * tree it was bound to.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.midazo.MyView.AutoRefreshListView;
import com.midazo.gamesstore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class GclassFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot. bind casts it to LinearLayout, so a layout
   * with any other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseMenu;

  @NonNull
  public final TextView downMenu;

  @NonNull
  public final AutoRefreshListView homeListviewClassify;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView infoText1;

  @NonNull
  public final RelativeLayout layoutNolan;

  @NonNull
  public final RelativeLayout lineAll;

  @NonNull
  public final LinearLayout lineColumn;

  /**
   * The same object as the root view, because bind assigns it from rootView instead of looking it
   * up by id.
   */
  @NonNull
  public final LinearLayout lineLine;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout splitLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textReload;

  @NonNull
  public final TextView tvLookAtOthers;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor stores them without any further checks.
   */
  private GclassFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView chooseMenu,
      @NonNull TextView downMenu, @NonNull AutoRefreshListView homeListviewClassify,
      @NonNull TextView infoText, @NonNull TextView infoText1, @NonNull RelativeLayout layoutNolan,
      @NonNull RelativeLayout lineAll, @NonNull LinearLayout lineColumn,
      @NonNull LinearLayout lineLine, @NonNull LinearLayout llEmpty,
      @NonNull MagicIndicator magicIndicator, @NonNull LinearLayout splitLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textReload,
      @NonNull TextView tvLookAtOthers) {
    this.rootView = rootView;
    this.chooseMenu = chooseMenu;
    this.downMenu = downMenu;
    this.homeListviewClassify = homeListviewClassify;
    this.infoText = infoText;
    this.infoText1 = infoText1;
    this.layoutNolan = layoutNolan;
    this.lineAll = lineAll;
    this.lineColumn = lineColumn;
    this.lineLine = lineLine;
    this.llEmpty = llEmpty;
    this.magicIndicator = magicIndicator;
    this.splitLayout = splitLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textReload = textReload;
    this.tvLookAtOthers = tvLookAtOthers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that bind received, so callers can attach it or hand it on as
    // content.
    return rootView;
  }

  @NonNull
  public static GclassFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GclassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false. The inflater can then build the root's layout
    // params from the parent, while attaching stays under this method's control below.
    View root = inflater.inflate(R.layout.gclass_fragment, parent, false);
    // attachToParent set to true needs a non-null parent. With a null parent, addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the root the same way whether it was attached or not.
    return bind(root);
  }

  @NonNull
  public static GclassFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would normally write it if you were
    // writing this code by hand.
    int id;
    // Each step stores the id before its lookup. When a lookup returns null and breaks out of the
    // labelled block, id still holds the id that failed. The first absent view ends binding, and
    // later views are not checked.
    missingId: {
      id = R.id.choose_menu;
      TextView chooseMenu = rootView.findViewById(id);
      if (chooseMenu == null) {
        break missingId;
      }

      id = R.id.down_menu;
      TextView downMenu = rootView.findViewById(id);
      if (downMenu == null) {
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

      id = R.id.line_all;
      RelativeLayout lineAll = rootView.findViewById(id);
      if (lineAll == null) {
        break missingId;
      }

      id = R.id.line_column;
      LinearLayout lineColumn = rootView.findViewById(id);
      if (lineColumn == null) {
        break missingId;
      }

      // line_line is the root itself, so it needs no lookup and cannot be missing. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout lineLine = (LinearLayout) rootView;

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.split_layout;
      LinearLayout splitLayout = rootView.findViewById(id);
      if (splitLayout == null) {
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

      id = R.id.tv_look_at_others;
      TextView tvLookAtOthers = rootView.findViewById(id);
      if (tvLookAtOthers == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new GclassFragmentBinding((LinearLayout) rootView, chooseMenu, downMenu,
          homeListviewClassify, infoText, infoText1, layoutNolan, lineAll, lineColumn, lineLine,
          llEmpty, magicIndicator, splitLayout, swipeRefreshLayout, textReload, tvLookAtOthers);
    }
    // getResourceName turns the failed id into its package:type/entry name. For example, a missing
    // info_text gives a message ending in id/info_text, so the error names the view instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
