/*
 * Gives typed access to the views of the popupwindow_gamedetail_guide layout, including two
 * GameDetailRedView2 and three ProjectionConstraintLayout instances from the app's own view
 * package. Either inflate method builds the tree from that layout and passes the root to bind;
 * bind casts the root, finds every other required view by id in a fixed order, and passes all of
 * them to the private constructor. The result holds 28 public view references, all final and
 * non-null, into that one tree. Calling bind on a tree that lacks any required id, or whose root
 * is not a ConstraintLayout, throws rather than yielding a partial object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.GameDetailRedView2;
import com.midazo.MyView.ProjectionConstraintLayout;
import com.midazo.gamesstore.R;

/**
 * Only bind can create an instance, so every field below is set and non-null; nothing in the class
 * changes after construction.
 */
public final class PopupwindowGamedetailGuideBinding implements ViewBinding {
  /**
   * Shares its object with clAll; getRoot returns this reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled with the root view itself, not with a child found by id.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final GameDetailRedView2 gdrvLangage;

  @NonNull
  public final GameDetailRedView2 gdrvParameter;

  /**
   * The image fields come in three sets of arrows, head and textHead, one each for informMe,
   * language and moreData; each view is looked up on its own, so any one missing fails the whole
   * bind.
   */
  @NonNull
  public final ImageView ivInformMeArrows;

  @NonNull
  public final ImageView ivInformMeHead;

  @NonNull
  public final ImageView ivInformMeTextHead;

  @NonNull
  public final ImageView ivLanguageArrows;

  @NonNull
  public final ImageView ivLanguageHead;

  @NonNull
  public final ImageView ivLanguageTextHead;

  @NonNull
  public final ImageView ivMoreDataArrows;

  @NonNull
  public final ImageView ivMoreDataHead;

  @NonNull
  public final ImageView ivMoreDataTextHead;

  @NonNull
  public final LinearLayout llGameMsgMore;

  @NonNull
  public final LinearLayout llNotifyMe;

  /**
   * The three ProjectionConstraintLayout fields are of a custom class; bind only checks that a
   * view with the matching id exists and is of this type.
   */
  @NonNull
  public final ProjectionConstraintLayout plInformMe;

  @NonNull
  public final ProjectionConstraintLayout plLanguage;

  @NonNull
  public final ProjectionConstraintLayout plMoreData;

  @NonNull
  public final TextView tvGameMsgMore;

  @NonNull
  public final TextView tvInformMeText;

  @NonNull
  public final TextView tvLanguageText;

  @NonNull
  public final TextView tvMoreDataText;

  @NonNull
  public final TextView tvNotiftyMe;

  @NonNull
  public final TextView tvPlInformMe;

  @NonNull
  public final TextView tvPlLanguageNest;

  @NonNull
  public final TextView tvPlMoreDataNext;

  @NonNull
  public final ConstraintLayout viewInformMe;

  @NonNull
  public final ConstraintLayout viewLanguage;

  @NonNull
  public final ConstraintLayout viewMoreData;

  /**
   * Private and reached only from bind; its 29 parameters are stored without checks, and runs of
   * same-typed parameters, such as the nine ImageViews, mean a swapped argument would still
   * compile.
   */
  private PopupwindowGamedetailGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull GameDetailRedView2 gdrvLangage,
      @NonNull GameDetailRedView2 gdrvParameter, @NonNull ImageView ivInformMeArrows,
      @NonNull ImageView ivInformMeHead, @NonNull ImageView ivInformMeTextHead,
      @NonNull ImageView ivLanguageArrows, @NonNull ImageView ivLanguageHead,
      @NonNull ImageView ivLanguageTextHead, @NonNull ImageView ivMoreDataArrows,
      @NonNull ImageView ivMoreDataHead, @NonNull ImageView ivMoreDataTextHead,
      @NonNull LinearLayout llGameMsgMore, @NonNull LinearLayout llNotifyMe,
      @NonNull ProjectionConstraintLayout plInformMe, @NonNull ProjectionConstraintLayout plLanguage,
      @NonNull ProjectionConstraintLayout plMoreData, @NonNull TextView tvGameMsgMore,
      @NonNull TextView tvInformMeText, @NonNull TextView tvLanguageText,
      @NonNull TextView tvMoreDataText, @NonNull TextView tvNotiftyMe,
      @NonNull TextView tvPlInformMe, @NonNull TextView tvPlLanguageNest,
      @NonNull TextView tvPlMoreDataNext, @NonNull ConstraintLayout viewInformMe,
      @NonNull ConstraintLayout viewLanguage, @NonNull ConstraintLayout viewMoreData) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.gdrvLangage = gdrvLangage;
    this.gdrvParameter = gdrvParameter;
    this.ivInformMeArrows = ivInformMeArrows;
    this.ivInformMeHead = ivInformMeHead;
    this.ivInformMeTextHead = ivInformMeTextHead;
    this.ivLanguageArrows = ivLanguageArrows;
    this.ivLanguageHead = ivLanguageHead;
    this.ivLanguageTextHead = ivLanguageTextHead;
    this.ivMoreDataArrows = ivMoreDataArrows;
    this.ivMoreDataHead = ivMoreDataHead;
    this.ivMoreDataTextHead = ivMoreDataTextHead;
    this.llGameMsgMore = llGameMsgMore;
    this.llNotifyMe = llNotifyMe;
    this.plInformMe = plInformMe;
    this.plLanguage = plLanguage;
    this.plMoreData = plMoreData;
    this.tvGameMsgMore = tvGameMsgMore;
    this.tvInformMeText = tvInformMeText;
    this.tvLanguageText = tvLanguageText;
    this.tvMoreDataText = tvMoreDataText;
    this.tvNotiftyMe = tvNotiftyMe;
    this.tvPlInformMe = tvPlInformMe;
    this.tvPlLanguageNest = tvPlLanguageNest;
    this.tvPlMoreDataNext = tvPlMoreDataNext;
    this.viewInformMe = viewInformMe;
    this.viewLanguage = viewLanguage;
    this.viewMoreData = viewMoreData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowGamedetailGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned detached and its layout attributes from the
    // layout file are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowGamedetailGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build matching layout params; attachToRoot stays
    // false so that attaching is decided by the next check.
    View root = inflater.inflate(R.layout.popupwindow_gamedetail_guide, parent, false);
    // Needs a non-null parent when true, since addView is called on it; the view is added before
    // bind runs, so a bind failure leaves it already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout or an equivalent one; its root must be a
   * ConstraintLayout and every one of the 27 looked-up ids must be found among the root's
   * descendants.
   */
  @NonNull
  public static PopupwindowGamedetailGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // findChildViewById searches below the root only, so the root is taken by cast; if it is not
      // a ConstraintLayout this line throws ClassCastException before any id is checked.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      // The id is stored before each lookup so that a break leaves it naming the failed view; for
      // example with pl_language absent, every earlier lookup passes, the pl_language check
      // breaks, and later ids such as tv_gameMsgMore are never looked up.
      id = R.id.gdrv_langage;
      // findChildViewById is generic, so the found view is cast to GameDetailRedView2 on
      // assignment; a view with this id but of another class throws ClassCastException here rather
      // than reaching the missing-id message.
      GameDetailRedView2 gdrvLangage = ViewBindings.findChildViewById(rootView, id);
      if (gdrvLangage == null) {
        break missingId;
      }

      id = R.id.gdrv_parameter;
      GameDetailRedView2 gdrvParameter = ViewBindings.findChildViewById(rootView, id);
      if (gdrvParameter == null) {
        break missingId;
      }

      id = R.id.iv_informMe_arrows;
      ImageView ivInformMeArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivInformMeArrows == null) {
        break missingId;
      }

      id = R.id.iv_informMe_head;
      ImageView ivInformMeHead = ViewBindings.findChildViewById(rootView, id);
      if (ivInformMeHead == null) {
        break missingId;
      }

      id = R.id.iv_informMe_textHead;
      ImageView ivInformMeTextHead = ViewBindings.findChildViewById(rootView, id);
      if (ivInformMeTextHead == null) {
        break missingId;
      }

      id = R.id.iv_language_arrows;
      ImageView ivLanguageArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageArrows == null) {
        break missingId;
      }

      id = R.id.iv_language_head;
      ImageView ivLanguageHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageHead == null) {
        break missingId;
      }

      id = R.id.iv_language_textHead;
      ImageView ivLanguageTextHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageTextHead == null) {
        break missingId;
      }

      id = R.id.iv_moreData_arrows;
      ImageView ivMoreDataArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreDataArrows == null) {
        break missingId;
      }

      id = R.id.iv_moreData_head;
      ImageView ivMoreDataHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreDataHead == null) {
        break missingId;
      }

      id = R.id.iv_moreData_textHead;
      ImageView ivMoreDataTextHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreDataTextHead == null) {
        break missingId;
      }

      id = R.id.ll_gameMsgMore;
      LinearLayout llGameMsgMore = ViewBindings.findChildViewById(rootView, id);
      if (llGameMsgMore == null) {
        break missingId;
      }

      id = R.id.ll_notifyMe;
      LinearLayout llNotifyMe = ViewBindings.findChildViewById(rootView, id);
      if (llNotifyMe == null) {
        break missingId;
      }

      id = R.id.pl_informMe;
      // Same rule as the other custom type: the view with id pl_informMe has to be a
      // ProjectionConstraintLayout or a subclass.
      ProjectionConstraintLayout plInformMe = ViewBindings.findChildViewById(rootView, id);
      if (plInformMe == null) {
        break missingId;
      }

      id = R.id.pl_language;
      ProjectionConstraintLayout plLanguage = ViewBindings.findChildViewById(rootView, id);
      if (plLanguage == null) {
        break missingId;
      }

      id = R.id.pl_moreData;
      ProjectionConstraintLayout plMoreData = ViewBindings.findChildViewById(rootView, id);
      if (plMoreData == null) {
        break missingId;
      }

      id = R.id.tv_gameMsgMore;
      TextView tvGameMsgMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGameMsgMore == null) {
        break missingId;
      }

      id = R.id.tv_informMe_text;
      TextView tvInformMeText = ViewBindings.findChildViewById(rootView, id);
      if (tvInformMeText == null) {
        break missingId;
      }

      id = R.id.tv_language_text;
      TextView tvLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageText == null) {
        break missingId;
      }

      id = R.id.tv_moreData_text;
      TextView tvMoreDataText = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDataText == null) {
        break missingId;
      }

      id = R.id.tv_notiftyMe;
      TextView tvNotiftyMe = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiftyMe == null) {
        break missingId;
      }

      id = R.id.tv_plInformMe;
      TextView tvPlInformMe = ViewBindings.findChildViewById(rootView, id);
      if (tvPlInformMe == null) {
        break missingId;
      }

      id = R.id.tv_plLanguageNest;
      TextView tvPlLanguageNest = ViewBindings.findChildViewById(rootView, id);
      if (tvPlLanguageNest == null) {
        break missingId;
      }

      id = R.id.tv_plMoreDataNext;
      TextView tvPlMoreDataNext = ViewBindings.findChildViewById(rootView, id);
      if (tvPlMoreDataNext == null) {
        break missingId;
      }

      id = R.id.view_informMe;
      ConstraintLayout viewInformMe = ViewBindings.findChildViewById(rootView, id);
      if (viewInformMe == null) {
        break missingId;
      }

      id = R.id.view_language;
      ConstraintLayout viewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (viewLanguage == null) {
        break missingId;
      }

      id = R.id.view_moreData;
      ConstraintLayout viewMoreData = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreData == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null; the root is passed twice, as rootView
      // and as clAll.
      return new PopupwindowGamedetailGuideBinding((ConstraintLayout) rootView, clAll, gdrvLangage,
          gdrvParameter, ivInformMeArrows, ivInformMeHead, ivInformMeTextHead, ivLanguageArrows,
          ivLanguageHead, ivLanguageTextHead, ivMoreDataArrows, ivMoreDataHead, ivMoreDataTextHead,
          llGameMsgMore, llNotifyMe, plInformMe, plLanguage, plMoreData, tvGameMsgMore,
          tvInformMeText, tvLanguageText, tvMoreDataText, tvNotiftyMe, tvPlInformMe,
          tvPlLanguageNest, tvPlMoreDataNext, viewInformMe, viewLanguage, viewMoreData);
    }
    // This is reached only through a break. The message carries the full resource name of the
    // missing id, in the form package:id/name, e.g. com.midazo.gamesstore:id/pl_language.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that can meet a layout without these ids must catch this NullPointerException, since
    // bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
