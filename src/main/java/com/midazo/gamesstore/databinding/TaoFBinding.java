/*
 * Binds the tao_f layout to typed final fields so code using it reads each view through this
 * object instead of searching by id again. inflate builds the tree from R.layout.tao_f, optionally
 * adds it to a parent, and passes the root to bind. bind searches for each required child in a
 * fixed sequence and breaks out at the first absent one; otherwise it hands all of them to the
 * private constructor. Unlike the other fields, rlAll is not looked up: bind uses the root itself,
 * so rlAll and getRoot() return the same object. A failure surfaces as a NullPointerException that
 * carries the resource name of the missing view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midazo.gamesstore.R;

import me.jingbin.library.ByRecyclerView;

public final class TaoFBinding implements ViewBinding {
  /**
   * Read back through getRoot; it is the same object as the public rlAll field because bind passes
   * rootView for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind obtains this ByRecyclerView through a typed lookup, so a layout that put a different view
   * class under bry_list would fail with a ClassCastException at that assignment instead of
   * producing the missing-view message.
   */
  @NonNull
  public final ByRecyclerView bryList;

  /**
   * Each public field is final and is set once in the constructor to a view bind confirmed
   * non-null, so holders of this binding can dereference any of them without checks.
   */
  @NonNull
  public final View categoryLine;

  @NonNull
  public final ConstraintLayout flMessageCenter;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView infoText1;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMessageCenter;

  @NonNull
  public final ImageView ivNewuser;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchNew;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final RelativeLayout layoutNolan;

  @NonNull
  public final LinearLayout lineColumn;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ConstraintLayout llMedalwall;

  @NonNull
  public final LinearLayout llMessageCenter;

  @NonNull
  public final RelativeLayout lvLineSearchTitle;

  @NonNull
  public final RelativeLayout lvSearch;

  @NonNull
  public final ViewPager pager;

  /**
   * Holds the root view itself rather than a separately found child, so no id lookup backs it and
   * it can never cause the missing-view exception.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RecyclerView rvNavChild;

  @NonNull
  public final RecyclerView rvNavPlat;

  @NonNull
  public final RecyclerView rvSortType;

  @NonNull
  public final TextView textReload;

  @NonNull
  public final TextView tvActivityMessage;

  @NonNull
  public final TextView tvLookAtOthers;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvPlayTitle;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewSortLine;

  @NonNull
  public final View viewline;

  /**
   * Private so that only bind constructs it, after every lookup has passed. The arguments are
   * positional and many share a type, with eight TextViews and six ImageViews, so a reordering
   * mistake compiles silently and binds fields to the wrong views.
   */
  private TaoFBinding(@NonNull RelativeLayout rootView, @NonNull ByRecyclerView bryList,
      @NonNull View categoryLine, @NonNull ConstraintLayout flMessageCenter,
      @NonNull TextView infoText, @NonNull TextView infoText1, @NonNull ImageView ivLogo,
      @NonNull ImageView ivMessageCenter, @NonNull ImageView ivNewuser,
      @NonNull ImageView ivSearch, @NonNull ImageView ivSearchNew, @NonNull ImageView ivSort,
      @NonNull RelativeLayout layoutNolan, @NonNull LinearLayout lineColumn,
      @NonNull LinearLayout llEmpty, @NonNull ConstraintLayout llMedalwall,
      @NonNull LinearLayout llMessageCenter, @NonNull RelativeLayout lvLineSearchTitle,
      @NonNull RelativeLayout lvSearch, @NonNull ViewPager pager, @NonNull RelativeLayout rlAll,
      @NonNull RecyclerView rvNavChild, @NonNull RecyclerView rvNavPlat,
      @NonNull RecyclerView rvSortType, @NonNull TextView textReload,
      @NonNull TextView tvActivityMessage, @NonNull TextView tvLookAtOthers,
      @NonNull TextView tvMessageCount, @NonNull TextView tvPlayTitle,
      @NonNull TextView tvTopTitle, @NonNull View viewBottom, @NonNull View viewSortLine,
      @NonNull View viewline) {
    this.rootView = rootView;
    this.bryList = bryList;
    this.categoryLine = categoryLine;
    this.flMessageCenter = flMessageCenter;
    this.infoText = infoText;
    this.infoText1 = infoText1;
    this.ivLogo = ivLogo;
    this.ivMessageCenter = ivMessageCenter;
    this.ivNewuser = ivNewuser;
    this.ivSearch = ivSearch;
    this.ivSearchNew = ivSearchNew;
    this.ivSort = ivSort;
    this.layoutNolan = layoutNolan;
    this.lineColumn = lineColumn;
    this.llEmpty = llEmpty;
    this.llMedalwall = llMedalwall;
    this.llMessageCenter = llMessageCenter;
    this.lvLineSearchTitle = lvLineSearchTitle;
    this.lvSearch = lvSearch;
    this.pager = pager;
    // Receives the same reference as rootView, so changes made through either field affect one
    // view.
    this.rlAll = rlAll;
    this.rvNavChild = rvNavChild;
    this.rvNavPlat = rvNavPlat;
    this.rvSortType = rvSortType;
    this.textReload = textReload;
    this.tvActivityMessage = tvActivityMessage;
    this.tvLookAtOthers = tvLookAtOthers;
    this.tvMessageCount = tvMessageCount;
    this.tvPlayTitle = tvPlayTitle;
    this.tvTopTitle = tvTopTitle;
    this.viewBottom = viewBottom;
    this.viewSortLine = viewSortLine;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaoFBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created without container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaoFBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the root's layout attributes resolve against it while attachment stays
    // false. If attachment were true, inflate would return parent instead of the layout root that
    // bind needs.
    View root = inflater.inflate(R.layout.tao_f, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView. The
    // view is added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaoFBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before it searches, so on a break id names the failed view. For example,
      // with every view present except rv_navPlat, the first twenty lookups succeed, the
      // twenty-first returns null, and the message names rv_navPlat.
      id = R.id.bry_list;
      ByRecyclerView bryList = ViewBindings.findChildViewById(rootView, id);
      if (bryList == null) {
        break missingId;
      }

      id = R.id.category_line;
      View categoryLine = ViewBindings.findChildViewById(rootView, id);
      if (categoryLine == null) {
        break missingId;
      }

      id = R.id.fl_message_center;
      ConstraintLayout flMessageCenter = ViewBindings.findChildViewById(rootView, id);
      if (flMessageCenter == null) {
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

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_message_center;
      ImageView ivMessageCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageCenter == null) {
        break missingId;
      }

      id = R.id.iv_newuser;
      ImageView ivNewuser = ViewBindings.findChildViewById(rootView, id);
      if (ivNewuser == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_new;
      ImageView ivSearchNew = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchNew == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.layout_nolan;
      RelativeLayout layoutNolan = ViewBindings.findChildViewById(rootView, id);
      if (layoutNolan == null) {
        break missingId;
      }

      id = R.id.line_column;
      LinearLayout lineColumn = ViewBindings.findChildViewById(rootView, id);
      if (lineColumn == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_medalwall;
      ConstraintLayout llMedalwall = ViewBindings.findChildViewById(rootView, id);
      if (llMedalwall == null) {
        break missingId;
      }

      id = R.id.ll_message_center;
      LinearLayout llMessageCenter = ViewBindings.findChildViewById(rootView, id);
      if (llMessageCenter == null) {
        break missingId;
      }

      id = R.id.lv_line_search_title;
      RelativeLayout lvLineSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (lvLineSearchTitle == null) {
        break missingId;
      }

      id = R.id.lv_search;
      RelativeLayout lvSearch = ViewBindings.findChildViewById(rootView, id);
      if (lvSearch == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // No lookup happens here, and id still holds R.id.pager; that is harmless because every
      // later break first reassigns id. If the root is not a RelativeLayout, this cast throws a
      // ClassCastException at once, before the remaining lookups run.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.rv_navChild;
      RecyclerView rvNavChild = ViewBindings.findChildViewById(rootView, id);
      if (rvNavChild == null) {
        break missingId;
      }

      id = R.id.rv_navPlat;
      RecyclerView rvNavPlat = ViewBindings.findChildViewById(rootView, id);
      if (rvNavPlat == null) {
        break missingId;
      }

      id = R.id.rv_sortType;
      RecyclerView rvSortType = ViewBindings.findChildViewById(rootView, id);
      if (rvSortType == null) {
        break missingId;
      }

      id = R.id.text_reload;
      TextView textReload = ViewBindings.findChildViewById(rootView, id);
      if (textReload == null) {
        break missingId;
      }

      id = R.id.tv_activityMessage;
      TextView tvActivityMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMessage == null) {
        break missingId;
      }

      id = R.id.tv_look_at_others;
      TextView tvLookAtOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAtOthers == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_playTitle;
      TextView tvPlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_sortLine;
      View viewSortLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSortLine == null) {
        break missingId;
      }

      id = R.id.viewline;
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups found their views. Casting rootView again cannot
      // fail here, because the same cast already succeeded for rlAll.
      return new TaoFBinding((RelativeLayout) rootView, bryList, categoryLine, flMessageCenter,
          infoText, infoText1, ivLogo, ivMessageCenter, ivNewuser, ivSearch, ivSearchNew, ivSort,
          layoutNolan, lineColumn, llEmpty, llMedalwall, llMessageCenter, lvLineSearchTitle,
          lvSearch, pager, rlAll, rvNavChild, rvNavPlat, rvSortType, textReload, tvActivityMessage,
          tvLookAtOthers, tvMessageCount, tvPlayTitle, tvTopTitle, viewBottom, viewSortLine,
          viewline);
    }
    // Converts the failing id into its full resource name for the message, for example
    // "com.midazo.gamesstore:id/pager", so a layout change that drops or retypes a view is easy to
    // trace.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of a return, so inflate passes it on to its own caller unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
