/*
 * Holds typed references to the views of the app_report layout, whose root is a LinearLayout.
 * Callers either inflate the layout through one of the two inflate methods or pass an existing
 * view tree to bind. Both paths end in bind, which looks up all 26 child views by id in a fixed
 * order and passes them to the private constructor. The fields are final, so a binding always
 * points at the views it was built with, even if the tree is changed later.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * Every view field is non-null once an instance exists, because the constructor is reached only
 * from bind after each lookup has succeeded.
 */
public final class AppReportBinding implements ViewBinding {
  /**
   * Kept as the LinearLayout type so getRoot can return it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, not EditText, despite the et prefix. If the layout puts another view type
   * under R.id.et_connectionTitle, bind throws ClassCastException.
   */
  @NonNull
  public final TextView etConnectionTitle;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etDetail;

  /**
   * Like etConnectionTitle, this is a TextView even though its name starts with et.
   */
  @NonNull
  public final TextView etDetailTitle;

  @NonNull
  public final EditText etQq;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText etWechat;

  @NonNull
  public final ImageView left;

  @NonNull
  public final RecyclerView rvScreenList;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvComplBtn;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEtTitleNum;

  /**
   * A Button despite the tv prefix. Button extends TextView, so TextView calls such as setText
   * still apply.
   */
  @NonNull
  public final Button tvOkBtn;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvQqTitle;

  @NonNull
  public final TextView tvQuestionBtn;

  @NonNull
  public final TextView tvScreenHint;

  @NonNull
  public final TextView tvScreenshotNum;

  @NonNull
  public final TextView tvScreenshotTitle;

  @NonNull
  public final TextView tvSuggestBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechatTitle;

  @NonNull
  public final View viewPhoneLine;

  @NonNull
  public final View viewQqLine;

  @NonNull
  public final View viewWechatLine;

  /**
   * Private, so instances come only from bind. Arguments are matched by position, so their order
   * here must stay in step with the call at the end of bind.
   */
  private AppReportBinding(@NonNull LinearLayout rootView, @NonNull TextView etConnectionTitle,
      @NonNull EditText etContact, @NonNull EditText etDetail, @NonNull TextView etDetailTitle,
      @NonNull EditText etQq, @NonNull EditText etTitle, @NonNull EditText etWechat,
      @NonNull ImageView left, @NonNull RecyclerView rvScreenList, @NonNull RelativeLayout title,
      @NonNull TextView tvComplBtn, @NonNull TextView tvDetail, @NonNull TextView tvEtTitleNum,
      @NonNull Button tvOkBtn, @NonNull TextView tvPhoneTitle, @NonNull TextView tvQqTitle,
      @NonNull TextView tvQuestionBtn, @NonNull TextView tvScreenHint,
      @NonNull TextView tvScreenshotNum, @NonNull TextView tvScreenshotTitle,
      @NonNull TextView tvSuggestBtn, @NonNull TextView tvTitle, @NonNull TextView tvWechatTitle,
      @NonNull View viewPhoneLine, @NonNull View viewQqLine, @NonNull View viewWechatLine) {
    this.rootView = rootView;
    this.etConnectionTitle = etConnectionTitle;
    this.etContact = etContact;
    this.etDetail = etDetail;
    this.etDetailTitle = etDetailTitle;
    this.etQq = etQq;
    this.etTitle = etTitle;
    this.etWechat = etWechat;
    this.left = left;
    this.rvScreenList = rvScreenList;
    this.title = title;
    this.tvComplBtn = tvComplBtn;
    this.tvDetail = tvDetail;
    this.tvEtTitleNum = tvEtTitleNum;
    this.tvOkBtn = tvOkBtn;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvQqTitle = tvQqTitle;
    this.tvQuestionBtn = tvQuestionBtn;
    this.tvScreenHint = tvScreenHint;
    this.tvScreenshotNum = tvScreenshotNum;
    this.tvScreenshotTitle = tvScreenshotTitle;
    this.tvSuggestBtn = tvSuggestBtn;
    this.tvTitle = tvTitle;
    this.tvWechatTitle = tvWechatTitle;
    this.viewPhoneLine = viewPhoneLine;
    this.viewQqLine = viewQqLine;
    this.viewWechatLine = viewWechatLine;
  }

  /**
   * Returns the same view object that bind received. After inflate, that is the freshly inflated
   * tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent. The inflater therefore has no parent to build layout params from, and
   * the layout_ attributes on the root element are dropped.
   */
  @NonNull
  public static AppReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach is
    // always false here so the inflated root comes back instead of the parent; the optional attach
    // happens just below.
    View root = inflater.inflate(R.layout.app_report, parent, false);
    // When attachToParent is true, parent must be non-null. addView runs before bind, so if a view
    // is missing the tree has already been added to the parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere. rootView must be this layout's LinearLayout root;
   * otherwise the cast at the end throws ClassCastException, and only after all lookups have
   * succeeded.
   */
  @NonNull
  public static AppReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so after a break id names the view that failed. For
    // example, if et_detail is absent, the first two lookups succeed, id holds R.id.et_detail, and
    // no later id is searched.
    missingId: {
      id = R.id.et_connectionTitle;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view of another type with this id throws ClassCastException here rather than
      // yielding null.
      TextView etConnectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (etConnectionTitle == null) {
        break missingId;
      }

      id = R.id.et_contact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_detail;
      EditText etDetail = ViewBindings.findChildViewById(rootView, id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.et_detailTitle;
      TextView etDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (etDetailTitle == null) {
        break missingId;
      }

      id = R.id.et_qq;
      EditText etQq = ViewBindings.findChildViewById(rootView, id);
      if (etQq == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.et_wechat;
      EditText etWechat = ViewBindings.findChildViewById(rootView, id);
      if (etWechat == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.rv_screenList;
      RecyclerView rvScreenList = ViewBindings.findChildViewById(rootView, id);
      if (rvScreenList == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_compl_btn;
      TextView tvComplBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvComplBtn == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_etTitleNum;
      TextView tvEtTitleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEtTitleNum == null) {
        break missingId;
      }

      id = R.id.tv_ok_btn;
      Button tvOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvOkBtn == null) {
        break missingId;
      }

      id = R.id.tv_phoneTitle;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_qqTitle;
      TextView tvQqTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQqTitle == null) {
        break missingId;
      }

      id = R.id.tv_question_btn;
      TextView tvQuestionBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionBtn == null) {
        break missingId;
      }

      id = R.id.tv_screenHint;
      TextView tvScreenHint = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenHint == null) {
        break missingId;
      }

      id = R.id.tv_screenshotNum;
      TextView tvScreenshotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenshotNum == null) {
        break missingId;
      }

      id = R.id.tv_screenshotTitle;
      TextView tvScreenshotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenshotTitle == null) {
        break missingId;
      }

      id = R.id.tv_suggest_btn;
      TextView tvSuggestBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechatTitle;
      TextView tvWechatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatTitle == null) {
        break missingId;
      }

      id = R.id.view_phoneLine;
      View viewPhoneLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneLine == null) {
        break missingId;
      }

      id = R.id.view_qqLine;
      View viewQqLine = ViewBindings.findChildViewById(rootView, id);
      if (viewQqLine == null) {
        break missingId;
      }

      id = R.id.view_wechatLine;
      View viewWechatLine = ViewBindings.findChildViewById(rootView, id);
      if (viewWechatLine == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new AppReportBinding((LinearLayout) rootView, etConnectionTitle, etContact, etDetail,
          etDetailTitle, etQq, etTitle, etWechat, left, rvScreenList, title, tvComplBtn, tvDetail,
          tvEtTitleNum, tvOkBtn, tvPhoneTitle, tvQqTitle, tvQuestionBtn, tvScreenHint,
          tvScreenshotNum, tvScreenshotTitle, tvSuggestBtn, tvTitle, tvWechatTitle, viewPhoneLine,
          viewQqLine, viewWechatLine);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.midazo.gamesstore:id/et_qq".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than left as a null field, so no binding
    // with an absent view is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
