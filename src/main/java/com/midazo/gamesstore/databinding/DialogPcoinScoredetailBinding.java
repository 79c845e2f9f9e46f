package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

/**
 * A view binding class for the layout file res/layout/dialog_pcoin_scoredetail.xml.
 */
public final class DialogPcoinScoredetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout. getRoot returns it, and bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ID resource binding field for the view with ID R.id.cl_body.
   */
  @NonNull
  public final ConstraintLayout clBody;

  /**
   * The ID resource binding field for the view with ID R.id.cl_headerMsg.
   */
  @NonNull
  public final ConstraintLayout clHeaderMsg;

  /**
   * The ID resource binding field for the view with ID R.id.cl_taskTitle.
   */
  @NonNull
  public final ConstraintLayout clTaskTitle;

  /**
   * The ID resource binding field for the view with ID R.id.iv_bottom.
   */
  @NonNull
  public final ImageView ivBottom;

  /**
   * The ID resource binding field for the view with ID R.id.iv_close.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * The ID resource binding field for the view with ID R.id.iv_header.
   */
  @NonNull
  public final ImageView ivHeader;

  /**
   * The ID resource binding field for the view with ID R.id.iv_scrollLine.
   */
  @NonNull
  public final View ivScrollLine;

  /**
   * The ID resource binding field for the view with ID R.id.iv_userHeader.
   */
  @NonNull
  public final ImageView ivUserHeader;

  /**
   * The ID resource binding field for the view with ID R.id.iv_userHeaderImg.
   */
  @NonNull
  public final CornerImageView ivUserHeaderImg;

  /**
   * The ID resource binding field for the view with ID R.id.nv_scoreList.
   */
  @NonNull
  public final NestedScrollView nvScoreList;

  /**
   * The ID resource binding field for the view with ID R.id.rv_scoreDetail.
   */
  @NonNull
  public final RecyclerView rvScoreDetail;

  /**
   * The ID resource binding field for the view with ID R.id.tv_current.
   */
  @NonNull
  public final TextView tvCurrent;

  /**
   * The ID resource binding field for the view with ID R.id.tv_currentScore.
   */
  @NonNull
  public final TextView tvCurrentScore;

  /**
   * The ID resource binding field for the view with ID R.id.tv_currentScoreTitle.
   */
  @NonNull
  public final TextView tvCurrentScoreTitle;

  /**
   * The ID resource binding field for the view with ID R.id.tv_getScore.
   */
  @NonNull
  public final TextView tvGetScore;

  /**
   * The ID resource binding field for the view with ID R.id.tv_residueScore.
   */
  @NonNull
  public final TextView tvResidueScore;

  /**
   * The ID resource binding field for the view with ID R.id.tv_titalScoreTitle.
   */
  @NonNull
  public final TextView tvTitalScoreTitle;

  /**
   * The ID resource binding field for the view with ID R.id.tv_title.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The ID resource binding field for the view with ID R.id.tv_totalScore.
   */
  @NonNull
  public final TextView tvTotalScore;

  /**
   * The ID resource binding field for the view with ID R.id.view_line.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after all twenty child views have been found, so none of these fields is
   * ever null. Argument order must match the field list, because several parameters share a type
   * and a swap would still compile.
   */
  private DialogPcoinScoredetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBody, @NonNull ConstraintLayout clHeaderMsg,
      @NonNull ConstraintLayout clTaskTitle, @NonNull ImageView ivBottom, @NonNull ImageView ivClose,
      @NonNull ImageView ivHeader, @NonNull View ivScrollLine, @NonNull ImageView ivUserHeader,
      @NonNull CornerImageView ivUserHeaderImg, @NonNull NestedScrollView nvScoreList,
      @NonNull RecyclerView rvScoreDetail, @NonNull TextView tvCurrent,
      @NonNull TextView tvCurrentScore, @NonNull TextView tvCurrentScoreTitle,
      @NonNull TextView tvGetScore, @NonNull TextView tvResidueScore,
      @NonNull TextView tvTitalScoreTitle, @NonNull TextView tvTitle, @NonNull TextView tvTotalScore,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.clHeaderMsg = clHeaderMsg;
    this.clTaskTitle = clTaskTitle;
    this.ivBottom = ivBottom;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.ivScrollLine = ivScrollLine;
    this.ivUserHeader = ivUserHeader;
    this.ivUserHeaderImg = ivUserHeaderImg;
    this.nvScoreList = nvScoreList;
    this.rvScoreDetail = rvScoreDetail;
    this.tvCurrent = tvCurrent;
    this.tvCurrentScore = tvCurrentScore;
    this.tvCurrentScoreTitle = tvCurrentScoreTitle;
    this.tvGetScore = tvGetScore;
    this.tvResidueScore = tvResidueScore;
    this.tvTitalScoreTitle = tvTitalScoreTitle;
    this.tvTitle = tvTitle;
    this.tvTotalScore = tvTotalScore;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout attributes on the root are not resolved against any container until the
   * root is added somewhere.
   */
  @NonNull
  public static DialogPcoinScoredetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPcoinScoredetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here on purpose. The parent only supplies layout parameters, and the
    // root is added by hand below so bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_pcoin_scoredetail, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPcoinScoredetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are absent. cl_body is checked
      // first and view_line last.
      id = R.id.cl_body;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.cl_headerMsg;
      ConstraintLayout clHeaderMsg = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderMsg == null) {
        break missingId;
      }

      id = R.id.cl_taskTitle;
      ConstraintLayout clTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTaskTitle == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_scrollLine;
      // Declared as a plain View, so a view of any type with this ID is accepted.
      View ivScrollLine = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollLine == null) {
        break missingId;
      }

      id = R.id.iv_userHeader;
      ImageView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.iv_userHeaderImg;
      // If the view with this ID is not a CornerImageView, the assignment throws
      // ClassCastException instead of breaking out to the missing-view report.
      CornerImageView ivUserHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeaderImg == null) {
        break missingId;
      }

      id = R.id.nv_scoreList;
      NestedScrollView nvScoreList = ViewBindings.findChildViewById(rootView, id);
      if (nvScoreList == null) {
        break missingId;
      }

      id = R.id.rv_scoreDetail;
      // The RecyclerView is only located here. Its adapter and layout manager are left to the
      // caller.
      RecyclerView rvScoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvScoreDetail == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_currentScore;
      TextView tvCurrentScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentScore == null) {
        break missingId;
      }

      id = R.id.tv_currentScoreTitle;
      TextView tvCurrentScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentScoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_getScore;
      TextView tvGetScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGetScore == null) {
        break missingId;
      }

      id = R.id.tv_residueScore;
      TextView tvResidueScore = ViewBindings.findChildViewById(rootView, id);
      if (tvResidueScore == null) {
        break missingId;
      }

      id = R.id.tv_titalScoreTitle;
      TextView tvTitalScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitalScoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_totalScore;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Declared as a plain View, so a view of any type with this ID is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind accepts
      // only this layout's root. Every argument is non-null, because each lookup above broke out
      // on null.
      return new DialogPcoinScoredetailBinding((ConstraintLayout) rootView, clBody, clHeaderMsg,
          clTaskTitle, ivBottom, ivClose, ivHeader, ivScrollLine, ivUserHeader, ivUserHeaderImg,
          nvScoreList, rvScoreDetail, tvCurrent, tvCurrentScore, tvCurrentScoreTitle, tvGetScore,
          tvResidueScore, tvTitalScoreTitle, tvTitle, tvTotalScore, viewLine);
    }
    // Reports the resource name rather than the raw integer. id still holds the ID of the lookup
    // that failed, even though earlier IDs were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
