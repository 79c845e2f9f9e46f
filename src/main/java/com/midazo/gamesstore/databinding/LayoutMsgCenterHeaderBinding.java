/*
 * Holds typed references to the views of the layout_msg_center_header layout, so callers can reach
 * each child without their own id lookups. Callers get an instance from inflate, which inflates
 * the layout and passes its root to bind, or by calling bind directly on a view already inflated
 * from this layout. bind fetches every required child id in a fixed order and stops at the first
 * one that is absent. It then either builds the binding from all the views it found or throws an
 * exception naming the missing id. The root is a LinearLayout, exposed both by getRoot() and by
 * the llHeader field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * Instances never change: every field is final and set once in the private constructor. bind calls
 * that constructor only after each lookup returned non-null, so no field of a constructed binding
 * is null.
 */
public final class LayoutMsgCenterHeaderBinding implements ViewBinding {
  /**
   * Same object as llHeader, because bind casts the one root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields group by id prefix. For collect, reply and gameEvaluation there is an rl_*
   * RelativeLayout, an img_* ImageView, a textView_* text, a *_num and *_right text, and a
   * tv_*Title text. For hd, kf, wl, zc and zx there is the same set, but the container is a
   * *_linear RelativeLayout and there is no title.
   */
  @NonNull
  public final TextView collectNum;

  @NonNull
  public final TextView collectRight;

  @NonNull
  public final TextView gameEvaluationNum;

  @NonNull
  public final TextView gameEvaluationRight;

  /**
   * Although the id ends in _linear, this container and those for kf, wl, zc and zx are typed
   * RelativeLayout. Treating one as a LinearLayout would fail at the cast.
   */
  @NonNull
  public final RelativeLayout hdLinear;

  @NonNull
  public final TextView hdNum;

  @NonNull
  public final TextView hdRight;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgGameEvaluation;

  @NonNull
  public final ImageView imgHd;

  @NonNull
  public final ImageView imgKf;

  @NonNull
  public final ImageView imgReply;

  @NonNull
  public final ImageView imgWl;

  @NonNull
  public final ImageView imgZc;

  @NonNull
  public final ImageView imgZx;

  @NonNull
  public final RelativeLayout kfLinear;

  @NonNull
  public final TextView kfNum;

  @NonNull
  public final TextView kfRight;

  /**
   * Not found by id. bind stores the root view itself here, so this is the same instance that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView replyNum;

  @NonNull
  public final TextView replyRight;

  @NonNull
  public final RelativeLayout rlCollectComments;

  @NonNull
  public final RelativeLayout rlGameEvaluation;

  @NonNull
  public final RelativeLayout rlReplyComments;

  /**
   * The only view with no prefix group; its id is plain textView.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewCollect;

  @NonNull
  public final TextView textViewGameEvaluation;

  @NonNull
  public final TextView textViewHd;

  @NonNull
  public final TextView textViewKf;

  @NonNull
  public final TextView textViewReply;

  @NonNull
  public final TextView textViewWl;

  @NonNull
  public final TextView textViewZc;

  @NonNull
  public final TextView textViewZx;

  @NonNull
  public final TextView tvCollectTitle;

  @NonNull
  public final TextView tvGameEvaluationTitle;

  @NonNull
  public final TextView tvReplyTitle;

  @NonNull
  public final RelativeLayout wlLinear;

  @NonNull
  public final TextView wlNum;

  @NonNull
  public final TextView wlRight;

  @NonNull
  public final RelativeLayout zcLinear;

  @NonNull
  public final TextView zcNum;

  @NonNull
  public final TextView zcRight;

  @NonNull
  public final RelativeLayout zxLinear;

  @NonNull
  public final TextView zxNum;

  @NonNull
  public final TextView zxRight;

  /**
   * Private, so bind, which has already null-checked every argument, is the only way to build an
   * instance. Parameter order must match the argument order in bind's return statement. Most
   * parameters are TextView or ImageView, so swapping two would still compile but would wire the
   * wrong views to the fields.
   */
  private LayoutMsgCenterHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView collectNum,
      @NonNull TextView collectRight, @NonNull TextView gameEvaluationNum,
      @NonNull TextView gameEvaluationRight, @NonNull RelativeLayout hdLinear,
      @NonNull TextView hdNum, @NonNull TextView hdRight, @NonNull ImageView imgCollect,
      @NonNull ImageView imgGameEvaluation, @NonNull ImageView imgHd, @NonNull ImageView imgKf,
      @NonNull ImageView imgReply, @NonNull ImageView imgWl, @NonNull ImageView imgZc,
      @NonNull ImageView imgZx, @NonNull RelativeLayout kfLinear, @NonNull TextView kfNum,
      @NonNull TextView kfRight, @NonNull LinearLayout llHeader, @NonNull TextView replyNum,
      @NonNull TextView replyRight, @NonNull RelativeLayout rlCollectComments,
      @NonNull RelativeLayout rlGameEvaluation, @NonNull RelativeLayout rlReplyComments,
      @NonNull TextView textView, @NonNull TextView textViewCollect,
      @NonNull TextView textViewGameEvaluation, @NonNull TextView textViewHd,
      @NonNull TextView textViewKf, @NonNull TextView textViewReply, @NonNull TextView textViewWl,
      @NonNull TextView textViewZc, @NonNull TextView textViewZx, @NonNull TextView tvCollectTitle,
      @NonNull TextView tvGameEvaluationTitle, @NonNull TextView tvReplyTitle,
      @NonNull RelativeLayout wlLinear, @NonNull TextView wlNum, @NonNull TextView wlRight,
      @NonNull RelativeLayout zcLinear, @NonNull TextView zcNum, @NonNull TextView zcRight,
      @NonNull RelativeLayout zxLinear, @NonNull TextView zxNum, @NonNull TextView zxRight) {
    this.rootView = rootView;
    this.collectNum = collectNum;
    this.collectRight = collectRight;
    this.gameEvaluationNum = gameEvaluationNum;
    this.gameEvaluationRight = gameEvaluationRight;
    this.hdLinear = hdLinear;
    this.hdNum = hdNum;
    this.hdRight = hdRight;
    this.imgCollect = imgCollect;
    this.imgGameEvaluation = imgGameEvaluation;
    this.imgHd = imgHd;
    this.imgKf = imgKf;
    this.imgReply = imgReply;
    this.imgWl = imgWl;
    this.imgZc = imgZc;
    this.imgZx = imgZx;
    this.kfLinear = kfLinear;
    this.kfNum = kfNum;
    this.kfRight = kfRight;
    this.llHeader = llHeader;
    this.replyNum = replyNum;
    this.replyRight = replyRight;
    this.rlCollectComments = rlCollectComments;
    this.rlGameEvaluation = rlGameEvaluation;
    this.rlReplyComments = rlReplyComments;
    this.textView = textView;
    this.textViewCollect = textViewCollect;
    this.textViewGameEvaluation = textViewGameEvaluation;
    this.textViewHd = textViewHd;
    this.textViewKf = textViewKf;
    this.textViewReply = textViewReply;
    this.textViewWl = textViewWl;
    this.textViewZc = textViewZc;
    this.textViewZx = textViewZx;
    this.tvCollectTitle = tvCollectTitle;
    this.tvGameEvaluationTitle = tvGameEvaluationTitle;
    this.tvReplyTitle = tvReplyTitle;
    this.wlLinear = wlLinear;
    this.wlNum = wlNum;
    this.wlRight = wlRight;
    this.zcLinear = zcLinear;
    this.zcNum = zcNum;
    this.zcRight = zcRight;
    this.zxLinear = zxLinear;
    this.zxNum = zxNum;
    this.zxRight = zxRight;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the layout's root are not turned into LayoutParams.
   * The caller must supply them when it adds the view somewhere.
   */
  @NonNull
  public static LayoutMsgCenterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgCenterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent still lets the inflater build LayoutParams of the
    // right type, but the call returns the layout's own root instead of parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.layout_msg_center_header, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. The view must be a LinearLayout, or the
   * llHeader cast throws ClassCastException partway through the lookups.
   */
  @NonNull
  public static LayoutMsgCenterHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block. Success returns from inside it, so control reaches the code after it only
    // through a break, with id still holding the lookup that failed.
    missingId: {
      // Lookups follow alphabetical id order, not screen order, and stop at the first null. If
      // both collect_num and zx_right are absent, only collect_num is reported.
      id = R.id.collect_num;
      // findChildViewById searches rootView's descendants. Its generic result is cast to the
      // declared type on assignment, so a view with this id but another class throws
      // ClassCastException rather than reaching the null check.
      TextView collectNum = ViewBindings.findChildViewById(rootView, id);
      if (collectNum == null) {
        break missingId;
      }

      id = R.id.collect_right;
      TextView collectRight = ViewBindings.findChildViewById(rootView, id);
      if (collectRight == null) {
        break missingId;
      }

      id = R.id.gameEvaluation_num;
      TextView gameEvaluationNum = ViewBindings.findChildViewById(rootView, id);
      if (gameEvaluationNum == null) {
        break missingId;
      }

      id = R.id.gameEvaluation_right;
      TextView gameEvaluationRight = ViewBindings.findChildViewById(rootView, id);
      if (gameEvaluationRight == null) {
        break missingId;
      }

      id = R.id.hd_linear;
      RelativeLayout hdLinear = ViewBindings.findChildViewById(rootView, id);
      if (hdLinear == null) {
        break missingId;
      }

      id = R.id.hd_num;
      TextView hdNum = ViewBindings.findChildViewById(rootView, id);
      if (hdNum == null) {
        break missingId;
      }

      id = R.id.hd_right;
      TextView hdRight = ViewBindings.findChildViewById(rootView, id);
      if (hdRight == null) {
        break missingId;
      }

      id = R.id.img_collect;
      ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.img_gameEvaluation;
      ImageView imgGameEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (imgGameEvaluation == null) {
        break missingId;
      }

      id = R.id.img_hd;
      ImageView imgHd = ViewBindings.findChildViewById(rootView, id);
      if (imgHd == null) {
        break missingId;
      }

      id = R.id.img_kf;
      ImageView imgKf = ViewBindings.findChildViewById(rootView, id);
      if (imgKf == null) {
        break missingId;
      }

      id = R.id.img_reply;
      ImageView imgReply = ViewBindings.findChildViewById(rootView, id);
      if (imgReply == null) {
        break missingId;
      }

      id = R.id.img_wl;
      ImageView imgWl = ViewBindings.findChildViewById(rootView, id);
      if (imgWl == null) {
        break missingId;
      }

      id = R.id.img_zc;
      ImageView imgZc = ViewBindings.findChildViewById(rootView, id);
      if (imgZc == null) {
        break missingId;
      }

      id = R.id.img_zx;
      ImageView imgZx = ViewBindings.findChildViewById(rootView, id);
      if (imgZx == null) {
        break missingId;
      }

      id = R.id.kf_linear;
      RelativeLayout kfLinear = ViewBindings.findChildViewById(rootView, id);
      if (kfLinear == null) {
        break missingId;
      }

      id = R.id.kf_num;
      TextView kfNum = ViewBindings.findChildViewById(rootView, id);
      if (kfNum == null) {
        break missingId;
      }

      id = R.id.kf_right;
      TextView kfRight = ViewBindings.findChildViewById(rootView, id);
      if (kfRight == null) {
        break missingId;
      }

      // No lookup for the header: the root itself fills this field. id is not updated here, so a
      // failure on this cast is a ClassCastException, never a missing-id message.
      LinearLayout llHeader = (LinearLayout) rootView;

      // Lookups resume after the header slot in the same id order; a missing reply_num stops here
      // and leaves id set to it.
      id = R.id.reply_num;
      TextView replyNum = ViewBindings.findChildViewById(rootView, id);
      if (replyNum == null) {
        break missingId;
      }

      id = R.id.reply_right;
      TextView replyRight = ViewBindings.findChildViewById(rootView, id);
      if (replyRight == null) {
        break missingId;
      }

      id = R.id.rl_collectComments;
      RelativeLayout rlCollectComments = ViewBindings.findChildViewById(rootView, id);
      if (rlCollectComments == null) {
        break missingId;
      }

      id = R.id.rl_gameEvaluation;
      RelativeLayout rlGameEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (rlGameEvaluation == null) {
        break missingId;
      }

      id = R.id.rl_replyComments;
      RelativeLayout rlReplyComments = ViewBindings.findChildViewById(rootView, id);
      if (rlReplyComments == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView_collect;
      TextView textViewCollect = ViewBindings.findChildViewById(rootView, id);
      if (textViewCollect == null) {
        break missingId;
      }

      id = R.id.textView_gameEvaluation;
      TextView textViewGameEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (textViewGameEvaluation == null) {
        break missingId;
      }

      id = R.id.textView_hd;
      TextView textViewHd = ViewBindings.findChildViewById(rootView, id);
      if (textViewHd == null) {
        break missingId;
      }

      id = R.id.textView_kf;
      TextView textViewKf = ViewBindings.findChildViewById(rootView, id);
      if (textViewKf == null) {
        break missingId;
      }

      id = R.id.textView_reply;
      TextView textViewReply = ViewBindings.findChildViewById(rootView, id);
      if (textViewReply == null) {
        break missingId;
      }

      id = R.id.textView_wl;
      TextView textViewWl = ViewBindings.findChildViewById(rootView, id);
      if (textViewWl == null) {
        break missingId;
      }

      id = R.id.textView_zc;
      TextView textViewZc = ViewBindings.findChildViewById(rootView, id);
      if (textViewZc == null) {
        break missingId;
      }

      id = R.id.textView_zx;
      TextView textViewZx = ViewBindings.findChildViewById(rootView, id);
      if (textViewZx == null) {
        break missingId;
      }

      id = R.id.tv_collectTitle;
      TextView tvCollectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectTitle == null) {
        break missingId;
      }

      id = R.id.tv_gameEvaluationTitle;
      TextView tvGameEvaluationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameEvaluationTitle == null) {
        break missingId;
      }

      id = R.id.tv_replyTitle;
      TextView tvReplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTitle == null) {
        break missingId;
      }

      id = R.id.wl_linear;
      RelativeLayout wlLinear = ViewBindings.findChildViewById(rootView, id);
      if (wlLinear == null) {
        break missingId;
      }

      id = R.id.wl_num;
      TextView wlNum = ViewBindings.findChildViewById(rootView, id);
      if (wlNum == null) {
        break missingId;
      }

      id = R.id.wl_right;
      TextView wlRight = ViewBindings.findChildViewById(rootView, id);
      if (wlRight == null) {
        break missingId;
      }

      id = R.id.zc_linear;
      RelativeLayout zcLinear = ViewBindings.findChildViewById(rootView, id);
      if (zcLinear == null) {
        break missingId;
      }

      id = R.id.zc_num;
      TextView zcNum = ViewBindings.findChildViewById(rootView, id);
      if (zcNum == null) {
        break missingId;
      }

      id = R.id.zc_right;
      TextView zcRight = ViewBindings.findChildViewById(rootView, id);
      if (zcRight == null) {
        break missingId;
      }

      id = R.id.zx_linear;
      RelativeLayout zxLinear = ViewBindings.findChildViewById(rootView, id);
      if (zxLinear == null) {
        break missingId;
      }

      id = R.id.zx_num;
      TextView zxNum = ViewBindings.findChildViewById(rootView, id);
      if (zxNum == null) {
        break missingId;
      }

      id = R.id.zx_right;
      TextView zxRight = ViewBindings.findChildViewById(rootView, id);
      if (zxRight == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView field,
      // giving two references to one view.
      return new LayoutMsgCenterHeaderBinding((LinearLayout) rootView, collectNum, collectRight,
          gameEvaluationNum, gameEvaluationRight, hdLinear, hdNum, hdRight, imgCollect,
          imgGameEvaluation, imgHd, imgKf, imgReply, imgWl, imgZc, imgZx, kfLinear, kfNum, kfRight,
          llHeader, replyNum, replyRight, rlCollectComments, rlGameEvaluation, rlReplyComments,
          textView, textViewCollect, textViewGameEvaluation, textViewHd, textViewKf, textViewReply,
          textViewWl, textViewZc, textViewZx, tvCollectTitle, tvGameEvaluationTitle, tvReplyTitle,
          wlLinear, wlNum, wlRight, zcLinear, zcNum, zcRight, zxLinear, zxNum, zxRight);
    }
    // getResourceName returns the package:type/entry form, so a missing zx_num gives a message
    // ending in ":id/zx_num".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as NullPointerException instead of being returned as null, so
    // callers of bind or inflate never get a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
