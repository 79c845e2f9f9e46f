/*
 * Wraps the umeng_socialize_share layout. The inflate methods build the view tree through a
 * LayoutInflater and pass its top view to bind, which looks up each required child by id and
 * stores it in a final field. bind is the only caller of the private constructor, so a caller gets
 * either a binding whose view fields are all non-null or an exception naming the first id that was
 * not found. The top view must be a RelativeLayout, and it is held twice: as rootView for getRoot
 * and as the public root field.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class UmengSocializeShareBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes this field the same object it passes to root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout umengBack;

  @NonNull
  public final ImageView umengDel;

  @NonNull
  public final RelativeLayout umengImageEdge;

  @NonNull
  public final TextView umengShareBtn;

  @NonNull
  public final ImageView umengShareIcon;

  @NonNull
  public final RelativeLayout umengSocializeShareBottomArea;

  @NonNull
  public final EditText umengSocializeShareEdittext;

  @NonNull
  public final RelativeLayout umengSocializeShareTitlebar;

  @NonNull
  public final TextView umengSocializeShareWordNum;

  @NonNull
  public final TextView umengTitle;

  @NonNull
  public final TextView umengWebTitle;

  /**
   * Private, so instances come only from bind after every lookup has returned a view; it only
   * stores its arguments.
   */
  private UmengSocializeShareBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout root, @NonNull RelativeLayout umengBack, @NonNull ImageView umengDel,
      @NonNull RelativeLayout umengImageEdge, @NonNull TextView umengShareBtn,
      @NonNull ImageView umengShareIcon, @NonNull RelativeLayout umengSocializeShareBottomArea,
      @NonNull EditText umengSocializeShareEdittext,
      @NonNull RelativeLayout umengSocializeShareTitlebar,
      @NonNull TextView umengSocializeShareWordNum, @NonNull TextView umengTitle,
      @NonNull TextView umengWebTitle) {
    this.rootView = rootView;
    this.root = root;
    this.umengBack = umengBack;
    this.umengDel = umengDel;
    this.umengImageEdge = umengImageEdge;
    this.umengShareBtn = umengShareBtn;
    this.umengShareIcon = umengShareIcon;
    this.umengSocializeShareBottomArea = umengSocializeShareBottomArea;
    this.umengSocializeShareEdittext = umengSocializeShareEdittext;
    this.umengSocializeShareTitlebar = umengSocializeShareTitlebar;
    this.umengSocializeShareWordNum = umengSocializeShareWordNum;
    this.umengTitle = umengTitle;
    this.umengWebTitle = umengWebTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater creates no parent-derived layout parameters for the
   * top view, and the tree stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static UmengSocializeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only so layout parameters can be made for the top view, and
   * attach is always false there: with attach true, inflate would return parent instead of the
   * layout's own top view, which is what bind needs. Attaching happens afterwards through addView,
   * so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static UmengSocializeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.umeng_socialize_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first missing view, so only that one id appears
   * in the error. A top view that is not a RelativeLayout fails with ClassCastException at the
   * first cast, before any lookup runs.
   */
  @NonNull
  public static UmengSocializeShareBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view leaves the block with its id for the error below.
    int id;
    missingId: {
      RelativeLayout root = (RelativeLayout) rootView;

      // findChildViewById searches the children of rootView and their subtrees. Its result is cast
      // to the declared type on assignment, so a view that has the right id but another class
      // throws ClassCastException instead of breaking out.
      id = R.id.umeng_back;
      RelativeLayout umengBack = ViewBindings.findChildViewById(rootView, id);
      if (umengBack == null) {
        break missingId;
      }

      id = R.id.umeng_del;
      ImageView umengDel = ViewBindings.findChildViewById(rootView, id);
      if (umengDel == null) {
        break missingId;
      }

      id = R.id.umeng_image_edge;
      RelativeLayout umengImageEdge = ViewBindings.findChildViewById(rootView, id);
      if (umengImageEdge == null) {
        break missingId;
      }

      id = R.id.umeng_share_btn;
      TextView umengShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (umengShareBtn == null) {
        break missingId;
      }

      id = R.id.umeng_share_icon;
      ImageView umengShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (umengShareIcon == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_share_bottom_area;
      RelativeLayout umengSocializeShareBottomArea = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeShareBottomArea == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_share_edittext;
      EditText umengSocializeShareEdittext = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeShareEdittext == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_share_titlebar;
      RelativeLayout umengSocializeShareTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeShareTitlebar == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_share_word_num;
      TextView umengSocializeShareWordNum = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeShareWordNum == null) {
        break missingId;
      }

      id = R.id.umeng_title;
      TextView umengTitle = ViewBindings.findChildViewById(rootView, id);
      if (umengTitle == null) {
        break missingId;
      }

      id = R.id.umeng_web_title;
      TextView umengWebTitle = ViewBindings.findChildViewById(rootView, id);
      if (umengWebTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument here is non-null.
      return new UmengSocializeShareBinding((RelativeLayout) rootView, root, umengBack, umengDel,
          umengImageEdge, umengShareBtn, umengShareIcon, umengSocializeShareBottomArea,
          umengSocializeShareEdittext, umengSocializeShareTitlebar, umengSocializeShareWordNum,
          umengTitle, umengWebTitle);
    }
    // getResourceName gives the full name in package:id/entry form; a missing umeng_del view, for
    // example, yields a message ending in id/umeng_del.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
