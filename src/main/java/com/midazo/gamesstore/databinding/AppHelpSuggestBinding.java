/*
 * Binds the views of the app_help_suggest resource, whose root is a LinearLayout, to typed final
 * fields. The inflate overloads produce a root, and bind checks 30 child ids beneath it in a fixed
 * order. A binding is created only when every view exists; the first id not found is turned into
 * its resource name and thrown as a NullPointerException. Several fields use the project's own
 * view classes, RoundImageView and UnderlineEditText, so each lookup also checks that the found
 * view matches the declared type.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.MyView.RoundImageView;
import com.midazo.MyView.UnderlineEditText;
import com.midazo.gamesstore.R;

/**
 * Holds references only; reading or changing the views is left to the code that owns the binding.
 */
public final class AppHelpSuggestBinding implements ViewBinding {
  /**
   * The layout root, typed LinearLayout because bind casts to that class; it is exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeLoginAreaCode;

  @NonNull
  public final EditText etDetail;

  /**
   * Declared as RoundImageView, so bind needs the view under fk_pic to be that class or a subclass
   * of it.
   */
  @NonNull
  public final RoundImageView fkPic;

  /**
   * gamecode and the other UnderlineEditText fields must hold views of that exact custom type; a
   * plain EditText under the same id fails the cast in bind.
   */
  @NonNull
  public final UnderlineEditText gamecode;

  @NonNull
  public final UnderlineEditText gamename;

  @NonNull
  public final UnderlineEditText gamenamesq;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageClose2;

  @NonNull
  public final ImageView left;

  /**
   * Typed as plain View, so any view class under line3 or line_code passes the type check.
   */
  @NonNull
  public final View line3;

  @NonNull
  public final View lineCode;

  @NonNull
  public final LinearLayout lineFkpj;

  @NonNull
  public final RelativeLayout lineLayoutFk;

  @NonNull
  public final LinearLayout lineLayoutGf;

  @NonNull
  public final LinearLayout lineLayoutWt;

  @NonNull
  public final LinearLayout linePs;

  @NonNull
  public final RelativeLayout lineRlayoutWt;

  @NonNull
  public final LinearLayout lineSq;

  /**
   * nameRecy is an XRecyclerView from the cn.droidlover library, the same type used for the list
   * in the help layout binding.
   */
  @NonNull
  public final XRecyclerView nameRecy;

  @NonNull
  public final UnderlineEditText ordernumber;

  @NonNull
  public final UnderlineEditText phonenumber;

  @NonNull
  public final UnderlineEditText qqnumber;

  @NonNull
  public final TextView shName;

  @NonNull
  public final TextView shOper;

  @NonNull
  public final TextView textGf;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final RelativeLayout title;

  /**
   * A Button, so bind accepts only a Button or subclass under tv_ok_btn.
   */
  @NonNull
  public final Button tvOkBtn;

  @NonNull
  public final RoundImageView wtPic;

  /**
   * Called only from bind once all 30 lookups have returned views. The parameter order must match
   * that call, because many neighbours share a type, such as the six UnderlineEditText fields, and
   * swapping two of them would still compile.
   */
  private AppHelpSuggestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView codeLoginAreaCode, @NonNull EditText etDetail,
      @NonNull RoundImageView fkPic, @NonNull UnderlineEditText gamecode,
      @NonNull UnderlineEditText gamename, @NonNull UnderlineEditText gamenamesq,
      @NonNull ImageView imageClose, @NonNull ImageView imageClose2, @NonNull ImageView left,
      @NonNull View line3, @NonNull View lineCode, @NonNull LinearLayout lineFkpj,
      @NonNull RelativeLayout lineLayoutFk, @NonNull LinearLayout lineLayoutGf,
      @NonNull LinearLayout lineLayoutWt, @NonNull LinearLayout linePs,
      @NonNull RelativeLayout lineRlayoutWt, @NonNull LinearLayout lineSq,
      @NonNull XRecyclerView nameRecy, @NonNull UnderlineEditText ordernumber,
      @NonNull UnderlineEditText phonenumber, @NonNull UnderlineEditText qqnumber,
      @NonNull TextView shName, @NonNull TextView shOper, @NonNull TextView textGf,
      @NonNull TextView textNum, @NonNull TextView textTitle, @NonNull RelativeLayout title,
      @NonNull Button tvOkBtn, @NonNull RoundImageView wtPic) {
    // Plain one-time assignments; nothing here checks for null, because bind has already done so.
    this.rootView = rootView;
    this.codeLoginAreaCode = codeLoginAreaCode;
    this.etDetail = etDetail;
    this.fkPic = fkPic;
    this.gamecode = gamecode;
    this.gamename = gamename;
    this.gamenamesq = gamenamesq;
    this.imageClose = imageClose;
    this.imageClose2 = imageClose2;
    this.left = left;
    this.line3 = line3;
    this.lineCode = lineCode;
    this.lineFkpj = lineFkpj;
    this.lineLayoutFk = lineLayoutFk;
    this.lineLayoutGf = lineLayoutGf;
    this.lineLayoutWt = lineLayoutWt;
    this.linePs = linePs;
    this.lineRlayoutWt = lineRlayoutWt;
    this.lineSq = lineSq;
    this.nameRecy = nameRecy;
    this.ordernumber = ordernumber;
    this.phonenumber = phonenumber;
    this.qqnumber = qqnumber;
    this.shName = shName;
    this.shOper = shOper;
    this.textGf = textGf;
    this.textNum = textNum;
    this.textTitle = textTitle;
    this.title = title;
    this.tvOkBtn = tvOkBtn;
    this.wtPic = wtPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind, which inflate passes in as the inflated layout root.
    return rootView;
  }

  @NonNull
  public static AppHelpSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params built from a parent, which can matter when
    // it is later added by hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppHelpSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout's own LinearLayout even when a parent is
    // given; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.app_help_suggest, parent, false);
    // The view is added after inflation instead, and a true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // A failed bind after addView leaves the root attached to parent, since the exception is
    // thrown after the add.
    return bind(root);
  }

  @NonNull
  public static AppHelpSuggestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block lets each null check jump straight to the error path with id still set to
    // the failing lookup.
    missingId: {
      // The order below decides which id is reported when several are missing: the first one in
      // this sequence wins.
      id = R.id.code_login_area_code;
      // findChildViewById returns null for an id absent beneath rootView; a view present with the
      // wrong class throws ClassCastException here instead.
      TextView codeLoginAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (codeLoginAreaCode == null) {
        break missingId;
      }

      id = R.id.et_detail;
      EditText etDetail = ViewBindings.findChildViewById(rootView, id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.fk_pic;
      RoundImageView fkPic = ViewBindings.findChildViewById(rootView, id);
      if (fkPic == null) {
        break missingId;
      }

      id = R.id.gamecode;
      UnderlineEditText gamecode = ViewBindings.findChildViewById(rootView, id);
      if (gamecode == null) {
        break missingId;
      }

      id = R.id.gamename;
      UnderlineEditText gamename = ViewBindings.findChildViewById(rootView, id);
      if (gamename == null) {
        break missingId;
      }

      id = R.id.gamenamesq;
      UnderlineEditText gamenamesq = ViewBindings.findChildViewById(rootView, id);
      if (gamenamesq == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_close2;
      ImageView imageClose2 = ViewBindings.findChildViewById(rootView, id);
      if (imageClose2 == null) {
        break missingId;
      }

      // left and title also exist in the help layout binding; resource ids are app-wide, and each
      // binding searches only its own root.
      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.line3;
      // Declared as View, so this check fails only on absence, never on type.
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_code;
      View lineCode = ViewBindings.findChildViewById(rootView, id);
      if (lineCode == null) {
        break missingId;
      }

      id = R.id.line_fkpj;
      LinearLayout lineFkpj = ViewBindings.findChildViewById(rootView, id);
      if (lineFkpj == null) {
        break missingId;
      }

      id = R.id.line_layout_fk;
      RelativeLayout lineLayoutFk = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutFk == null) {
        break missingId;
      }

      id = R.id.line_layout_gf;
      LinearLayout lineLayoutGf = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutGf == null) {
        break missingId;
      }

      id = R.id.line_layout_wt;
      LinearLayout lineLayoutWt = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutWt == null) {
        break missingId;
      }

      id = R.id.line_ps;
      LinearLayout linePs = ViewBindings.findChildViewById(rootView, id);
      if (linePs == null) {
        break missingId;
      }

      id = R.id.line_rlayout_wt;
      RelativeLayout lineRlayoutWt = ViewBindings.findChildViewById(rootView, id);
      if (lineRlayoutWt == null) {
        break missingId;
      }

      id = R.id.line_sq;
      LinearLayout lineSq = ViewBindings.findChildViewById(rootView, id);
      if (lineSq == null) {
        break missingId;
      }

      id = R.id.name_recy;
      XRecyclerView nameRecy = ViewBindings.findChildViewById(rootView, id);
      if (nameRecy == null) {
        break missingId;
      }

      id = R.id.ordernumber;
      UnderlineEditText ordernumber = ViewBindings.findChildViewById(rootView, id);
      if (ordernumber == null) {
        break missingId;
      }

      id = R.id.phonenumber;
      UnderlineEditText phonenumber = ViewBindings.findChildViewById(rootView, id);
      if (phonenumber == null) {
        break missingId;
      }

      id = R.id.qqnumber;
      UnderlineEditText qqnumber = ViewBindings.findChildViewById(rootView, id);
      if (qqnumber == null) {
        break missingId;
      }

      id = R.id.sh_name;
      TextView shName = ViewBindings.findChildViewById(rootView, id);
      if (shName == null) {
        break missingId;
      }

      id = R.id.sh_oper;
      TextView shOper = ViewBindings.findChildViewById(rootView, id);
      if (shOper == null) {
        break missingId;
      }

      id = R.id.text_gf;
      TextView textGf = ViewBindings.findChildViewById(rootView, id);
      if (textGf == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_ok_btn;
      // A view under tv_ok_btn that is not a Button would throw here, before the later wt_pic
      // check runs.
      Button tvOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvOkBtn == null) {
        break missingId;
      }

      // Final lookup; once it passes, every local passed to the constructor is non-null.
      id = R.id.wt_pic;
      RoundImageView wtPic = ViewBindings.findChildViewById(rootView, id);
      if (wtPic == null) {
        break missingId;
      }

      // The cast of rootView comes after all child checks, so a root of the wrong type surfaces as
      // ClassCastException only when all 30 children were found.
      return new AppHelpSuggestBinding((LinearLayout) rootView, codeLoginAreaCode, etDetail, fkPic,
          gamecode, gamename, gamenamesq, imageClose, imageClose2, left, line3, lineCode, lineFkpj,
          lineLayoutFk, lineLayoutGf, lineLayoutWt, linePs, lineRlayoutWt, lineSq, nameRecy,
          ordernumber, phonenumber, qqnumber, shName, shOper, textGf, textNum, textTitle, title,
          tvOkBtn, wtPic);
    }
    // id holds the last id tried, which is the one that returned null. The name has the
    // package:type/entry form, for example "com.midazo.gamesstore:id/wt_pic".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: when only gamename is absent, the five lookups before it succeed and id stays
    // R.id.gamename, so the message names that id and no later id is checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
