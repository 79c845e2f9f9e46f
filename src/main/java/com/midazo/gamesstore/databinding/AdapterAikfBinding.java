/*
 * Keeps direct references to the views of the adapter_aikf layout, so callers can read and change
 * them without repeated lookups. A caller can inflate the layout through either inflate method,
 * both of which end in bind, or can pass an already inflated root straight to bind. bind looks up
 * every required id beneath the root in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names that id. Only when every lookup succeeds does it call
 * the private constructor, which stores the views in public final fields. The root must be a
 * LinearLayout, and getRoot returns it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

/**
 * Binding for adapter_aikf.
 */
public final class AdapterAikfBinding implements ViewBinding {
  /**
   * The outermost view of the layout is kept private and exposed only through getRoot; bind fills
   * it by casting the root it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the first id that bind checks, so if tv_welcome_str is absent the exception names it,
   * however many later ids are also missing.
   */
  @NonNull
  public final TextView tvWelcomeStr;

  /**
   * Each field keeps the exact view class that bind asked for. The view at that id in the layout
   * must be of that class or a subclass; otherwise the assignment in bind fails with
   * ClassCastException instead of the missing-id exception.
   */
  @NonNull
  public final ConstraintLayout clQuesType;

  @NonNull
  public final ConstraintLayout clAssQuesRecoList;

  @NonNull
  public final TextView tvAssQuesNormalList;

  @NonNull
  public final ConstraintLayout clGameList;

  @NonNull
  public final ConstraintLayout clGameInfo;

  @NonNull
  public final ConstraintLayout clAssQuesGameHint;

  @NonNull
  public final ConstraintLayout clAssQuesAnswer;

  @NonNull
  public final TextView tvAssQuesSloveResult;

  @NonNull
  public final ConstraintLayout clAssQuesRecoListOther;

  @NonNull
  public final ConstraintLayout clAssKefu;

  @NonNull
  public final ConstraintLayout clAssQuesGameHintSlove;

  @NonNull
  public final ConstraintLayout clAssistant;

  @NonNull
  public final ConstraintLayout clUserQuesType;

  @NonNull
  public final TextView tvAssQuesGameHint;

  /**
   * This RecyclerView field, like rvGameList and rvQuesRecoListOther, is only looked up here. A
   * RecyclerView draws no rows until a layout manager and an adapter are attached, and this class
   * sets neither, so the caller must set both.
   */
  @NonNull
  public final RecyclerView rvQuesRecoList;

  @NonNull
  public final TextView tvGameNotFind;

  @NonNull
  public final ConstraintLayout clGameFind;

  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final TextView tvGameInfoTitle;

  @NonNull
  public final ConstraintLayout clGameBody;

  /**
   * Typed as CornerImageView, a view class from another package, so the layout must declare that
   * class or a subclass at civ_game_img for bind to succeed.
   */
  @NonNull
  public final CornerImageView civGameImg;

  @NonNull
  public final TextView tvGameAfterTic;

  @NonNull
  public final TextView tvGameInfoName;

  @NonNull
  public final TextView tvGameOldPrice;

  @NonNull
  public final ImageView ivGamePlatform;

  @NonNull
  public final TextView tvGameDiscount;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvGameInfoBuy;

  @NonNull
  public final TextView tvAssQuesGameHintChange;

  @NonNull
  public final TextView tvAssSloveImgNot;

  @NonNull
  public final ImageView ivStartImg;

  @NonNull
  public final TextView tvAssQuesAnswer;

  @NonNull
  public final ConstraintLayout clAssSloveReady;

  @NonNull
  public final ConstraintLayout clAssSloveReadyNot;

  @NonNull
  public final TextView tvAssSloveTitle;

  @NonNull
  public final TextView tvAssQuesAnswerChange;

  @NonNull
  public final ConstraintLayout clAssSlove;

  @NonNull
  public final TextView tvQuesRecoTitle;

  @NonNull
  public final ConstraintLayout clAssSloveQuesh;

  @NonNull
  public final ConstraintLayout clAssSloveReadyQues;

  @NonNull
  public final ConstraintLayout clAssSloveReadyNotQues;

  @NonNull
  public final TextView tvQuesRecoTitleOther;

  @NonNull
  public final RecyclerView rvQuesRecoListOther;

  @NonNull
  public final ConstraintLayout clAssChangeQues;

  /**
   * The ll fields are LinearLayout. If one of these layout entries is changed to a different
   * ViewGroup type, the matching assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llKfCopyId;

  @NonNull
  public final LinearLayout llKfOnlineNotCopyId;

  @NonNull
  public final TextView tvAssKfTitle;

  @NonNull
  public final LinearLayout llKfOnline;

  @NonNull
  public final LinearLayout llKfOnlineNot;

  @NonNull
  public final TextView tvKfQuesNum;

  @NonNull
  public final LinearLayout llKfClick;

  @NonNull
  public final TextView tvKfQuesNumNot;

  @NonNull
  public final TextView tvKfNotCheck;

  @NonNull
  public final ImageView ivUserheader;

  @NonNull
  public final TextView tvUserTypeOne;

  @NonNull
  public final ConstraintLayout clUserTypeGame;

  /**
   * This is a second, separate CornerImageView from civGameImg; it is bound from civ_game, so the
   * two ids must stay distinct in the layout.
   */
  @NonNull
  public final CornerImageView civGame;

  /**
   * Bound from the id tv_gameName, which uses mixed case, as cl_preSale and cl_saleAfter do. The
   * lookups use these spellings exactly, so renaming one in the layout without changing bind makes
   * bind throw for that id.
   */
  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameStatus;

  @NonNull
  public final TextView tvGamePrice;

  @NonNull
  public final TextView tvGameNum;

  @NonNull
  public final ConstraintLayout clPreSale;

  @NonNull
  public final ConstraintLayout clSaleAfter;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clAccelerator;

  @NonNull
  public final ConstraintLayout clClient;

  /**
   * This is the last field and the last id checked, so a missing cl_activate is reported only
   * after all earlier lookups have succeeded.
   */
  @NonNull
  public final ConstraintLayout clActivate;

  /**
   * The constructor is private, so instances come only from bind, which has already rejected null
   * views. Many neighbouring parameters share a type, so swapping two arguments in bind's call
   * would still compile; keep the parameter order and that argument list in step.
   */
  private AdapterAikfBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWelcomeStr,
      @NonNull ConstraintLayout clQuesType, @NonNull ConstraintLayout clAssQuesRecoList,
      @NonNull TextView tvAssQuesNormalList, @NonNull ConstraintLayout clGameList,
      @NonNull ConstraintLayout clGameInfo, @NonNull ConstraintLayout clAssQuesGameHint,
      @NonNull ConstraintLayout clAssQuesAnswer, @NonNull TextView tvAssQuesSloveResult,
      @NonNull ConstraintLayout clAssQuesRecoListOther, @NonNull ConstraintLayout clAssKefu,
      @NonNull ConstraintLayout clAssQuesGameHintSlove, @NonNull ConstraintLayout clAssistant,
      @NonNull ConstraintLayout clUserQuesType, @NonNull TextView tvAssQuesGameHint,
      @NonNull RecyclerView rvQuesRecoList, @NonNull TextView tvGameNotFind,
      @NonNull ConstraintLayout clGameFind, @NonNull RecyclerView rvGameList,
      @NonNull TextView tvGameInfoTitle, @NonNull ConstraintLayout clGameBody,
      @NonNull CornerImageView civGameImg, @NonNull TextView tvGameAfterTic,
      @NonNull TextView tvGameInfoName, @NonNull TextView tvGameOldPrice,
      @NonNull ImageView ivGamePlatform, @NonNull TextView tvGameDiscount, @NonNull TextView tvFlag,
      @NonNull TextView tvGameInfoBuy, @NonNull TextView tvAssQuesGameHintChange,
      @NonNull TextView tvAssSloveImgNot, @NonNull ImageView ivStartImg,
      @NonNull TextView tvAssQuesAnswer, @NonNull ConstraintLayout clAssSloveReady,
      @NonNull ConstraintLayout clAssSloveReadyNot, @NonNull TextView tvAssSloveTitle,
      @NonNull TextView tvAssQuesAnswerChange, @NonNull ConstraintLayout clAssSlove,
      @NonNull TextView tvQuesRecoTitle, @NonNull ConstraintLayout clAssSloveQuesh,
      @NonNull ConstraintLayout clAssSloveReadyQues,
      @NonNull ConstraintLayout clAssSloveReadyNotQues, @NonNull TextView tvQuesRecoTitleOther,
      @NonNull RecyclerView rvQuesRecoListOther, @NonNull ConstraintLayout clAssChangeQues,
      @NonNull LinearLayout llKfCopyId, @NonNull LinearLayout llKfOnlineNotCopyId,
      @NonNull TextView tvAssKfTitle, @NonNull LinearLayout llKfOnline,
      @NonNull LinearLayout llKfOnlineNot, @NonNull TextView tvKfQuesNum,
      @NonNull LinearLayout llKfClick, @NonNull TextView tvKfQuesNumNot,
      @NonNull TextView tvKfNotCheck, @NonNull ImageView ivUserheader,
      @NonNull TextView tvUserTypeOne, @NonNull ConstraintLayout clUserTypeGame,
      @NonNull CornerImageView civGame, @NonNull TextView tvGameName,
      @NonNull TextView tvGameStatus, @NonNull TextView tvGamePrice, @NonNull TextView tvGameNum,
      @NonNull ConstraintLayout clPreSale, @NonNull ConstraintLayout clSaleAfter,
      @NonNull ConstraintLayout clAccount, @NonNull ConstraintLayout clAccelerator,
      @NonNull ConstraintLayout clClient, @NonNull ConstraintLayout clActivate) {
    // Plain reference assignments with no checks, because bind has already confirmed that each
    // view exists.
    this.rootView = rootView;
    this.tvWelcomeStr = tvWelcomeStr;
    this.clQuesType = clQuesType;
    this.clAssQuesRecoList = clAssQuesRecoList;
    this.tvAssQuesNormalList = tvAssQuesNormalList;
    this.clGameList = clGameList;
    this.clGameInfo = clGameInfo;
    this.clAssQuesGameHint = clAssQuesGameHint;
    this.clAssQuesAnswer = clAssQuesAnswer;
    this.tvAssQuesSloveResult = tvAssQuesSloveResult;
    this.clAssQuesRecoListOther = clAssQuesRecoListOther;
    this.clAssKefu = clAssKefu;
    this.clAssQuesGameHintSlove = clAssQuesGameHintSlove;
    this.clAssistant = clAssistant;
    this.clUserQuesType = clUserQuesType;
    this.tvAssQuesGameHint = tvAssQuesGameHint;
    this.rvQuesRecoList = rvQuesRecoList;
    this.tvGameNotFind = tvGameNotFind;
    this.clGameFind = clGameFind;
    this.rvGameList = rvGameList;
    this.tvGameInfoTitle = tvGameInfoTitle;
    this.clGameBody = clGameBody;
    this.civGameImg = civGameImg;
    this.tvGameAfterTic = tvGameAfterTic;
    this.tvGameInfoName = tvGameInfoName;
    this.tvGameOldPrice = tvGameOldPrice;
    this.ivGamePlatform = ivGamePlatform;
    this.tvGameDiscount = tvGameDiscount;
    this.tvFlag = tvFlag;
    this.tvGameInfoBuy = tvGameInfoBuy;
    this.tvAssQuesGameHintChange = tvAssQuesGameHintChange;
    this.tvAssSloveImgNot = tvAssSloveImgNot;
    this.ivStartImg = ivStartImg;
    this.tvAssQuesAnswer = tvAssQuesAnswer;
    this.clAssSloveReady = clAssSloveReady;
    this.clAssSloveReadyNot = clAssSloveReadyNot;
    this.tvAssSloveTitle = tvAssSloveTitle;
    this.tvAssQuesAnswerChange = tvAssQuesAnswerChange;
    this.clAssSlove = clAssSlove;
    this.tvQuesRecoTitle = tvQuesRecoTitle;
    this.clAssSloveQuesh = clAssSloveQuesh;
    this.clAssSloveReadyQues = clAssSloveReadyQues;
    this.clAssSloveReadyNotQues = clAssSloveReadyNotQues;
    this.tvQuesRecoTitleOther = tvQuesRecoTitleOther;
    this.rvQuesRecoListOther = rvQuesRecoListOther;
    this.clAssChangeQues = clAssChangeQues;
    this.llKfCopyId = llKfCopyId;
    this.llKfOnlineNotCopyId = llKfOnlineNotCopyId;
    this.tvAssKfTitle = tvAssKfTitle;
    this.llKfOnline = llKfOnline;
    this.llKfOnlineNot = llKfOnlineNot;
    this.tvKfQuesNum = tvKfQuesNum;
    this.llKfClick = llKfClick;
    this.tvKfQuesNumNot = tvKfQuesNumNot;
    this.tvKfNotCheck = tvKfNotCheck;
    this.ivUserheader = ivUserheader;
    this.tvUserTypeOne = tvUserTypeOne;
    this.clUserTypeGame = clUserTypeGame;
    this.civGame = civGame;
    this.tvGameName = tvGameName;
    this.tvGameStatus = tvGameStatus;
    this.tvGamePrice = tvGamePrice;
    this.tvGameNum = tvGameNum;
    this.clPreSale = clPreSale;
    this.clSaleAfter = clSaleAfter;
    this.clAccount = clAccount;
    this.clAccelerator = clAccelerator;
    this.clClient = clClient;
    this.clActivate = clActivate;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Short form of the three-argument inflate with no parent and no attach. The root's layout_
   * attributes are then not turned into LayoutParams until the view is added to some parent.
   */
  @NonNull
  public static AdapterAikfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so that it can build LayoutParams that match parent for
   * the root. Attaching is done here with addView instead, so attachToParent true needs a non-null
   * parent.
   */
  @NonNull
  public static AdapterAikfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With false, inflate returns the layout's own root rather than parent, and that root is the
    // view bind needs to receive.
    View root = inflater.inflate(R.layout.adapter_aikf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any root that is already inflated. Only the ids and view classes found beneath it
   * matter, not how it was created.
   */
  @NonNull
  public static AdapterAikfBinding bind(@NonNull View rootView) {
    // id always holds the most recent id tried, so after a break it names the view that was not
    // found.
    int id;
    // The labeled block lets each failed lookup jump to the shared error code below with a single
    // break, so the throw is written once.
    missingId: {
      id = R.id.tv_welcome_str;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. It returns the first match, so if two views share an id, the one reached first is
      // bound.
      TextView tvWelcomeStr = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeStr == null) {
        break missingId;
      }

      id = R.id.cl_ques_type;
      ConstraintLayout clQuesType = ViewBindings.findChildViewById(rootView, id);
      if (clQuesType == null) {
        break missingId;
      }

      id = R.id.cl_ass_ques_reco_list;
      ConstraintLayout clAssQuesRecoList = ViewBindings.findChildViewById(rootView, id);
      if (clAssQuesRecoList == null) {
        break missingId;
      }

      id = R.id.tv_ass_ques_normal_list;
      TextView tvAssQuesNormalList = ViewBindings.findChildViewById(rootView, id);
      if (tvAssQuesNormalList == null) {
        break missingId;
      }

      id = R.id.cl_game_list;
      ConstraintLayout clGameList = ViewBindings.findChildViewById(rootView, id);
      if (clGameList == null) {
        break missingId;
      }

      id = R.id.cl_game_info;
      ConstraintLayout clGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (clGameInfo == null) {
        break missingId;
      }

      id = R.id.cl_ass_ques_game_hint;
      ConstraintLayout clAssQuesGameHint = ViewBindings.findChildViewById(rootView, id);
      if (clAssQuesGameHint == null) {
        break missingId;
      }

      id = R.id.cl_ass_ques_answer;
      ConstraintLayout clAssQuesAnswer = ViewBindings.findChildViewById(rootView, id);
      if (clAssQuesAnswer == null) {
        break missingId;
      }

      id = R.id.tv_ass_ques_slove_result;
      TextView tvAssQuesSloveResult = ViewBindings.findChildViewById(rootView, id);
      if (tvAssQuesSloveResult == null) {
        break missingId;
      }

      // The _other ids (cl_ass_ques_reco_list_other, tv_ques_reco_title_other,
      // rv_ques_reco_list_other) are separate from their counterparts without the suffix, and each
      // must exist in the layout.
      id = R.id.cl_ass_ques_reco_list_other;
      ConstraintLayout clAssQuesRecoListOther = ViewBindings.findChildViewById(rootView, id);
      if (clAssQuesRecoListOther == null) {
        break missingId;
      }

      id = R.id.cl_ass_kefu;
      ConstraintLayout clAssKefu = ViewBindings.findChildViewById(rootView, id);
      if (clAssKefu == null) {
        break missingId;
      }

      id = R.id.cl_ass_ques_game_hint_slove;
      ConstraintLayout clAssQuesGameHintSlove = ViewBindings.findChildViewById(rootView, id);
      if (clAssQuesGameHintSlove == null) {
        break missingId;
      }

      id = R.id.cl_assistant;
      ConstraintLayout clAssistant = ViewBindings.findChildViewById(rootView, id);
      if (clAssistant == null) {
        break missingId;
      }

      id = R.id.cl_user_ques_type;
      ConstraintLayout clUserQuesType = ViewBindings.findChildViewById(rootView, id);
      if (clUserQuesType == null) {
        break missingId;
      }

      id = R.id.tv_ass_ques_game_hint;
      TextView tvAssQuesGameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAssQuesGameHint == null) {
        break missingId;
      }

      id = R.id.rv_ques_reco_list;
      RecyclerView rvQuesRecoList = ViewBindings.findChildViewById(rootView, id);
      if (rvQuesRecoList == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported when several are missing. Example:
      // if both tv_game_not_find and rv_game_list are absent, the break happens at
      // tv_game_not_find and rv_game_list is never looked up.
      id = R.id.tv_game_not_find;
      TextView tvGameNotFind = ViewBindings.findChildViewById(rootView, id);
      if (tvGameNotFind == null) {
        break missingId;
      }

      id = R.id.cl_game_find;
      ConstraintLayout clGameFind = ViewBindings.findChildViewById(rootView, id);
      if (clGameFind == null) {
        break missingId;
      }

      id = R.id.rv_game_list;
      RecyclerView rvGameList = ViewBindings.findChildViewById(rootView, id);
      if (rvGameList == null) {
        break missingId;
      }

      id = R.id.tv_game_info_title;
      TextView tvGameInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameInfoTitle == null) {
        break missingId;
      }

      id = R.id.cl_game_body;
      ConstraintLayout clGameBody = ViewBindings.findChildViewById(rootView, id);
      if (clGameBody == null) {
        break missingId;
      }

      id = R.id.civ_game_img;
      // findChildViewById is generic, so the cast to CornerImageView happens on this assignment,
      // before the null test. A view of another class at this id throws ClassCastException here.
      CornerImageView civGameImg = ViewBindings.findChildViewById(rootView, id);
      if (civGameImg == null) {
        break missingId;
      }

      id = R.id.tv_game_after_tic;
      TextView tvGameAfterTic = ViewBindings.findChildViewById(rootView, id);
      if (tvGameAfterTic == null) {
        break missingId;
      }

      id = R.id.tv_game_info_name;
      TextView tvGameInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameInfoName == null) {
        break missingId;
      }

      id = R.id.tv_game_old_price;
      TextView tvGameOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGameOldPrice == null) {
        break missingId;
      }

      id = R.id.iv_game_platform;
      ImageView ivGamePlatform = ViewBindings.findChildViewById(rootView, id);
      if (ivGamePlatform == null) {
        break missingId;
      }

      id = R.id.tv_game_discount;
      TextView tvGameDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDiscount == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_game_info_buy;
      TextView tvGameInfoBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGameInfoBuy == null) {
        break missingId;
      }

      id = R.id.tv_ass_ques_game_hint_change;
      TextView tvAssQuesGameHintChange = ViewBindings.findChildViewById(rootView, id);
      if (tvAssQuesGameHintChange == null) {
        break missingId;
      }

      id = R.id.tv_ass_slove_img_not;
      TextView tvAssSloveImgNot = ViewBindings.findChildViewById(rootView, id);
      if (tvAssSloveImgNot == null) {
        break missingId;
      }

      id = R.id.iv_start_img;
      ImageView ivStartImg = ViewBindings.findChildViewById(rootView, id);
      if (ivStartImg == null) {
        break missingId;
      }

      id = R.id.tv_ass_ques_answer;
      TextView tvAssQuesAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAssQuesAnswer == null) {
        break missingId;
      }

      // cl_ass_slove_ready and cl_ass_slove_ready_not are separate required ids. Both must be
      // present in the layout at the same time, because bind checks each one.
      id = R.id.cl_ass_slove_ready;
      ConstraintLayout clAssSloveReady = ViewBindings.findChildViewById(rootView, id);
      if (clAssSloveReady == null) {
        break missingId;
      }

      id = R.id.cl_ass_slove_ready_not;
      ConstraintLayout clAssSloveReadyNot = ViewBindings.findChildViewById(rootView, id);
      if (clAssSloveReadyNot == null) {
        break missingId;
      }

      id = R.id.tv_ass_slove_title;
      TextView tvAssSloveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssSloveTitle == null) {
        break missingId;
      }

      id = R.id.tv_ass_ques_answer_change;
      TextView tvAssQuesAnswerChange = ViewBindings.findChildViewById(rootView, id);
      if (tvAssQuesAnswerChange == null) {
        break missingId;
      }

      id = R.id.cl_ass_slove;
      ConstraintLayout clAssSlove = ViewBindings.findChildViewById(rootView, id);
      if (clAssSlove == null) {
        break missingId;
      }

      id = R.id.tv_ques_reco_title;
      TextView tvQuesRecoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuesRecoTitle == null) {
        break missingId;
      }

      id = R.id.cl_ass_slove_quesh;
      ConstraintLayout clAssSloveQuesh = ViewBindings.findChildViewById(rootView, id);
      if (clAssSloveQuesh == null) {
        break missingId;
      }

      id = R.id.cl_ass_slove_ready_ques;
      ConstraintLayout clAssSloveReadyQues = ViewBindings.findChildViewById(rootView, id);
      if (clAssSloveReadyQues == null) {
        break missingId;
      }

      id = R.id.cl_ass_slove_ready_not_ques;
      ConstraintLayout clAssSloveReadyNotQues = ViewBindings.findChildViewById(rootView, id);
      if (clAssSloveReadyNotQues == null) {
        break missingId;
      }

      id = R.id.tv_ques_reco_title_other;
      TextView tvQuesRecoTitleOther = ViewBindings.findChildViewById(rootView, id);
      if (tvQuesRecoTitleOther == null) {
        break missingId;
      }

      id = R.id.rv_ques_reco_list_other;
      RecyclerView rvQuesRecoListOther = ViewBindings.findChildViewById(rootView, id);
      if (rvQuesRecoListOther == null) {
        break missingId;
      }

      id = R.id.cl_ass_change_ques;
      ConstraintLayout clAssChangeQues = ViewBindings.findChildViewById(rootView, id);
      if (clAssChangeQues == null) {
        break missingId;
      }

      // ll_kf_copy_id and ll_kf_online_not_copy_id are two different ids, and each needs its own
      // LinearLayout in the layout.
      id = R.id.ll_kf_copy_id;
      LinearLayout llKfCopyId = ViewBindings.findChildViewById(rootView, id);
      if (llKfCopyId == null) {
        break missingId;
      }

      id = R.id.ll_kf_online_not_copy_id;
      LinearLayout llKfOnlineNotCopyId = ViewBindings.findChildViewById(rootView, id);
      if (llKfOnlineNotCopyId == null) {
        break missingId;
      }

      id = R.id.tv_ass_kf_title;
      TextView tvAssKfTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssKfTitle == null) {
        break missingId;
      }

      id = R.id.ll_kf_online;
      LinearLayout llKfOnline = ViewBindings.findChildViewById(rootView, id);
      if (llKfOnline == null) {
        break missingId;
      }

      id = R.id.ll_kf_online_not;
      LinearLayout llKfOnlineNot = ViewBindings.findChildViewById(rootView, id);
      if (llKfOnlineNot == null) {
        break missingId;
      }

      id = R.id.tv_kf_ques_num;
      TextView tvKfQuesNum = ViewBindings.findChildViewById(rootView, id);
      if (tvKfQuesNum == null) {
        break missingId;
      }

      id = R.id.ll_kf_click;
      LinearLayout llKfClick = ViewBindings.findChildViewById(rootView, id);
      if (llKfClick == null) {
        break missingId;
      }

      id = R.id.tv_kf_ques_num_not;
      TextView tvKfQuesNumNot = ViewBindings.findChildViewById(rootView, id);
      if (tvKfQuesNumNot == null) {
        break missingId;
      }

      id = R.id.tv_kf_not_check;
      TextView tvKfNotCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvKfNotCheck == null) {
        break missingId;
      }

      id = R.id.iv_userheader;
      ImageView ivUserheader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserheader == null) {
        break missingId;
      }

      id = R.id.tv_user_type_one;
      TextView tvUserTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTypeOne == null) {
        break missingId;
      }

      id = R.id.cl_user_type_game;
      ConstraintLayout clUserTypeGame = ViewBindings.findChildViewById(rootView, id);
      if (clUserTypeGame == null) {
        break missingId;
      }

      id = R.id.civ_game;
      CornerImageView civGame = ViewBindings.findChildViewById(rootView, id);
      if (civGame == null) {
        break missingId;
      }

      id = R.id.tv_gameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_status;
      TextView tvGameStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGameStatus == null) {
        break missingId;
      }

      id = R.id.tv_game_price;
      TextView tvGamePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGamePrice == null) {
        break missingId;
      }

      id = R.id.tv_game_num;
      TextView tvGameNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGameNum == null) {
        break missingId;
      }

      id = R.id.cl_preSale;
      ConstraintLayout clPreSale = ViewBindings.findChildViewById(rootView, id);
      if (clPreSale == null) {
        break missingId;
      }

      id = R.id.cl_saleAfter;
      ConstraintLayout clSaleAfter = ViewBindings.findChildViewById(rootView, id);
      if (clSaleAfter == null) {
        break missingId;
      }

      id = R.id.cl_account;
      ConstraintLayout clAccount = ViewBindings.findChildViewById(rootView, id);
      if (clAccount == null) {
        break missingId;
      }

      id = R.id.cl_accelerator;
      ConstraintLayout clAccelerator = ViewBindings.findChildViewById(rootView, id);
      if (clAccelerator == null) {
        break missingId;
      }

      id = R.id.cl_client;
      ConstraintLayout clClient = ViewBindings.findChildViewById(rootView, id);
      if (clClient == null) {
        break missingId;
      }

      // This is the final lookup; if it succeeds, every field the constructor needs is non-null.
      id = R.id.cl_activate;
      ConstraintLayout clActivate = ViewBindings.findChildViewById(rootView, id);
      if (clActivate == null) {
        break missingId;
      }

      // With every lookup done, the cast of rootView to LinearLayout is the last step that can
      // fail here. A root of another class throws ClassCastException, not the missing-id
      // exception.
      return new AdapterAikfBinding((LinearLayout) rootView, tvWelcomeStr, clQuesType,
          clAssQuesRecoList, tvAssQuesNormalList, clGameList, clGameInfo, clAssQuesGameHint,
          clAssQuesAnswer, tvAssQuesSloveResult, clAssQuesRecoListOther, clAssKefu,
          clAssQuesGameHintSlove, clAssistant, clUserQuesType, tvAssQuesGameHint, rvQuesRecoList,
          tvGameNotFind, clGameFind, rvGameList, tvGameInfoTitle, clGameBody, civGameImg,
          tvGameAfterTic, tvGameInfoName, tvGameOldPrice, ivGamePlatform, tvGameDiscount, tvFlag,
          tvGameInfoBuy, tvAssQuesGameHintChange, tvAssSloveImgNot, ivStartImg, tvAssQuesAnswer,
          clAssSloveReady, clAssSloveReadyNot, tvAssSloveTitle, tvAssQuesAnswerChange, clAssSlove,
          tvQuesRecoTitle, clAssSloveQuesh, clAssSloveReadyQues, clAssSloveReadyNotQues,
          tvQuesRecoTitleOther, rvQuesRecoListOther, clAssChangeQues, llKfCopyId,
          llKfOnlineNotCopyId, tvAssKfTitle, llKfOnline, llKfOnlineNot, tvKfQuesNum, llKfClick,
          tvKfQuesNumNot, tvKfNotCheck, ivUserheader, tvUserTypeOne, clUserTypeGame, civGame,
          tvGameName, tvGameStatus, tvGamePrice, tvGameNum, clPreSale, clSaleAfter, clAccount,
          clAccelerator, clClient, clActivate);
    }
    // getResourceName turns the numeric id into a package:type/entry string; for example, a
    // missing cl_activate gives a message ending in id/cl_activate.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate methods call bind without catching anything, so this exception also reaches
    // their callers, after the layout has been inflated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
