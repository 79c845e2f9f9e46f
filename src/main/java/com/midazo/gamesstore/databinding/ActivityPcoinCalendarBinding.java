/*
 * Holds typed references to the views of the activity_pcoin_calendar layout, so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind, which searches the inflated
 * tree for each required id in a fixed order. If any id is absent, bind throws a
 * NullPointerException naming the first one it missed. Only when every lookup succeeds does bind
 * call the private constructor, which stores the root and each child in final fields that never
 * change afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.MyView.ProjectionConstraintLayout;
import com.midazo.gamesstore.R;

public final class ActivityPcoinCalendarBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. Bind fills it by casting the view it receives, so the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clMyTransaction;

  @NonNull
  public final ConstraintLayout clOpen;

  @NonNull
  public final ConstraintLayout clSignInBg;

  @NonNull
  public final ConstraintLayout clStatistics;

  @NonNull
  public final ImageView ivBtnOpen;

  @NonNull
  public final ImageView ivBtnclose;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView left;

  @NonNull
  public final TextView lineOne;

  @NonNull
  public final TextView lineTwo;

  @NonNull
  public final LinearLayout llAward;

  /**
   * Declared as ConstraintLayout, and bind assigns its lookup to this type. The element with id
   * ll_bottomBtn must therefore be a ConstraintLayout or subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llBottomBtn;

  @NonNull
  public final LinearLayout llDayNum;

  @NonNull
  public final ConstraintLayout llMonthHead;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llTaost;

  @NonNull
  public final XRecyclerView prizeRecycler1;

  @NonNull
  public final ProjectionConstraintLayout rlCalendar;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView title;

  /**
   * The 14day, 21day, 7day and allDay fields come in sets of four: a base view plus Award, Get and
   * State. Bind fills each one from the id of matching spelling, e.g. tv14dayAward from
   * tv_14day_award.
   */
  @NonNull
  public final TextView tv14day;

  @NonNull
  public final TextView tv14dayAward;

  @NonNull
  public final TextView tv14dayGet;

  @NonNull
  public final TextView tv14dayState;

  @NonNull
  public final TextView tv21day;

  @NonNull
  public final TextView tv21dayAward;

  @NonNull
  public final TextView tv21dayGet;

  @NonNull
  public final TextView tv21dayState;

  @NonNull
  public final TextView tv7day;

  @NonNull
  public final TextView tv7dayAward;

  @NonNull
  public final TextView tv7dayGet;

  @NonNull
  public final TextView tv7dayState;

  @NonNull
  public final TextView tvAllDay;

  @NonNull
  public final TextView tvAllDayAward;

  /**
   * Its id is tv_allday_get with a lowercase d, while tvAllDayAward comes from tv_allDay_award.
   * The ids differ in case, so changing the spelling of one does not carry over to the other.
   */
  @NonNull
  public final TextView tvAlldayGet;

  @NonNull
  public final TextView tvAlldayState;

  @NonNull
  public final TextView tvForgetDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOpenStatus;

  @NonNull
  public final TextView tvReadyDay;

  @NonNull
  public final TextView tvSignIn;

  /**
   * Private and called only from bind, which passes every view in parameter order. Many parameters
   * share the TextView type, so swapping two arguments would still compile and store the wrong
   * views in the fields.
   */
  private ActivityPcoinCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBody, @NonNull ConstraintLayout clLeft,
      @NonNull ConstraintLayout clMyTransaction, @NonNull ConstraintLayout clOpen,
      @NonNull ConstraintLayout clSignInBg, @NonNull ConstraintLayout clStatistics,
      @NonNull ImageView ivBtnOpen, @NonNull ImageView ivBtnclose, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull ImageView left, @NonNull TextView lineOne,
      @NonNull TextView lineTwo, @NonNull LinearLayout llAward,
      @NonNull ConstraintLayout llBottomBtn, @NonNull LinearLayout llDayNum,
      @NonNull ConstraintLayout llMonthHead, @NonNull LinearLayout llState,
      @NonNull LinearLayout llTaost, @NonNull XRecyclerView prizeRecycler1,
      @NonNull ProjectionConstraintLayout rlCalendar, @NonNull RelativeLayout rlHead,
      @NonNull TextView title, @NonNull TextView tv14day, @NonNull TextView tv14dayAward,
      @NonNull TextView tv14dayGet, @NonNull TextView tv14dayState, @NonNull TextView tv21day,
      @NonNull TextView tv21dayAward, @NonNull TextView tv21dayGet, @NonNull TextView tv21dayState,
      @NonNull TextView tv7day, @NonNull TextView tv7dayAward, @NonNull TextView tv7dayGet,
      @NonNull TextView tv7dayState, @NonNull TextView tvAllDay, @NonNull TextView tvAllDayAward,
      @NonNull TextView tvAlldayGet, @NonNull TextView tvAlldayState,
      @NonNull TextView tvForgetDay, @NonNull TextView tvMonth, @NonNull TextView tvMsg,
      @NonNull TextView tvOpenStatus, @NonNull TextView tvReadyDay, @NonNull TextView tvSignIn) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.clLeft = clLeft;
    this.clMyTransaction = clMyTransaction;
    this.clOpen = clOpen;
    this.clSignInBg = clSignInBg;
    this.clStatistics = clStatistics;
    this.ivBtnOpen = ivBtnOpen;
    this.ivBtnclose = ivBtnclose;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.left = left;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.llAward = llAward;
    this.llBottomBtn = llBottomBtn;
    this.llDayNum = llDayNum;
    this.llMonthHead = llMonthHead;
    this.llState = llState;
    this.llTaost = llTaost;
    this.prizeRecycler1 = prizeRecycler1;
    this.rlCalendar = rlCalendar;
    this.rlHead = rlHead;
    this.title = title;
    this.tv14day = tv14day;
    this.tv14dayAward = tv14dayAward;
    this.tv14dayGet = tv14dayGet;
    this.tv14dayState = tv14dayState;
    this.tv21day = tv21day;
    this.tv21dayAward = tv21dayAward;
    this.tv21dayGet = tv21dayGet;
    this.tv21dayState = tv21dayState;
    this.tv7day = tv7day;
    this.tv7dayAward = tv7dayAward;
    this.tv7dayGet = tv7dayGet;
    this.tv7dayState = tv7dayState;
    this.tvAllDay = tvAllDay;
    this.tvAllDayAward = tvAllDayAward;
    this.tvAlldayGet = tvAlldayGet;
    this.tvAlldayState = tvAlldayState;
    this.tvForgetDay = tvForgetDay;
    this.tvMonth = tvMonth;
    this.tvMsg = tvMsg;
    this.tvOpenStatus = tvOpenStatus;
    this.tvReadyDay = tvReadyDay;
    this.tvSignIn = tvSignIn;
  }

  /**
   * Returns the same view bind received, cast to ConstraintLayout; every field was found beneath
   * it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching. With no parent to supply layout params, the root's
   * layout_ attributes from the XML go unused.
   */
  @NonNull
  public static ActivityPcoinCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPcoinCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching the view. Attaching happens separately below, so bind always runs on the same
    // root.
    View root = inflater.inflate(R.layout.activity_pcoin_calendar, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    // The view is added before bind runs, so a missing id throws after the view is already inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree; all 45 child lookups must succeed before an instance is
   * returned.
   */
  @NonNull
  public static ActivityPcoinCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this labeled block to the throw below. The block ends in a
    // return, so leaving it any other way always means some view was absent.
    missingId: {
      id = R.id.cl_body;
      // findChildViewById searches the descendants of rootView but not rootView itself, and
      // returns null when nothing matches. A root that itself carried cl_body would therefore not
      // satisfy this lookup.
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.cl_left;
      // Example: if cl_body is found but cl_left is not, id holds R.id.cl_left when the break
      // fires. The exception then names a resource of the form package:id/cl_left.
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.cl_my_transaction;
      ConstraintLayout clMyTransaction = ViewBindings.findChildViewById(rootView, id);
      if (clMyTransaction == null) {
        break missingId;
      }

      id = R.id.cl_open;
      ConstraintLayout clOpen = ViewBindings.findChildViewById(rootView, id);
      if (clOpen == null) {
        break missingId;
      }

      id = R.id.cl_signIn_bg;
      ConstraintLayout clSignInBg = ViewBindings.findChildViewById(rootView, id);
      if (clSignInBg == null) {
        break missingId;
      }

      id = R.id.cl_statistics;
      ConstraintLayout clStatistics = ViewBindings.findChildViewById(rootView, id);
      if (clStatistics == null) {
        break missingId;
      }

      id = R.id.iv_btnOpen;
      ImageView ivBtnOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnOpen == null) {
        break missingId;
      }

      id = R.id.iv_btnclose;
      ImageView ivBtnclose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnclose == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.lineOne;
      TextView lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.lineTwo;
      TextView lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.ll_award;
      LinearLayout llAward = ViewBindings.findChildViewById(rootView, id);
      if (llAward == null) {
        break missingId;
      }

      id = R.id.ll_bottomBtn;
      ConstraintLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_dayNum;
      LinearLayout llDayNum = ViewBindings.findChildViewById(rootView, id);
      if (llDayNum == null) {
        break missingId;
      }

      id = R.id.ll_monthHead;
      ConstraintLayout llMonthHead = ViewBindings.findChildViewById(rootView, id);
      if (llMonthHead == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.ll_taost;
      LinearLayout llTaost = ViewBindings.findChildViewById(rootView, id);
      if (llTaost == null) {
        break missingId;
      }

      id = R.id.prize_recycler_1;
      // The inferred generic type is cast on assignment here. A view with this id that is not an
      // XRecyclerView throws ClassCastException instead of breaking out to the missing-view
      // message.
      XRecyclerView prizeRecycler1 = ViewBindings.findChildViewById(rootView, id);
      if (prizeRecycler1 == null) {
        break missingId;
      }

      id = R.id.rl_calendar;
      // The same cast rule applies to the project's ProjectionConstraintLayout class.
      ProjectionConstraintLayout rlCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rlCalendar == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Lookups run in sorted id order, so tv_14day and tv_21day are checked before tv_7day
      // because the characters are compared one by one. Only the first absent id is reported, so
      // with several missing, fixing one reveals the next.
      id = R.id.tv_14day;
      TextView tv14day = ViewBindings.findChildViewById(rootView, id);
      if (tv14day == null) {
        break missingId;
      }

      id = R.id.tv_14day_award;
      TextView tv14dayAward = ViewBindings.findChildViewById(rootView, id);
      if (tv14dayAward == null) {
        break missingId;
      }

      id = R.id.tv_14day_get;
      TextView tv14dayGet = ViewBindings.findChildViewById(rootView, id);
      if (tv14dayGet == null) {
        break missingId;
      }

      id = R.id.tv_14day_state;
      TextView tv14dayState = ViewBindings.findChildViewById(rootView, id);
      if (tv14dayState == null) {
        break missingId;
      }

      id = R.id.tv_21day;
      TextView tv21day = ViewBindings.findChildViewById(rootView, id);
      if (tv21day == null) {
        break missingId;
      }

      id = R.id.tv_21day_award;
      TextView tv21dayAward = ViewBindings.findChildViewById(rootView, id);
      if (tv21dayAward == null) {
        break missingId;
      }

      id = R.id.tv_21day_get;
      TextView tv21dayGet = ViewBindings.findChildViewById(rootView, id);
      if (tv21dayGet == null) {
        break missingId;
      }

      id = R.id.tv_21day_state;
      TextView tv21dayState = ViewBindings.findChildViewById(rootView, id);
      if (tv21dayState == null) {
        break missingId;
      }

      id = R.id.tv_7day;
      TextView tv7day = ViewBindings.findChildViewById(rootView, id);
      if (tv7day == null) {
        break missingId;
      }

      id = R.id.tv_7day_award;
      TextView tv7dayAward = ViewBindings.findChildViewById(rootView, id);
      if (tv7dayAward == null) {
        break missingId;
      }

      id = R.id.tv_7day_get;
      TextView tv7dayGet = ViewBindings.findChildViewById(rootView, id);
      if (tv7dayGet == null) {
        break missingId;
      }

      id = R.id.tv_7day_state;
      TextView tv7dayState = ViewBindings.findChildViewById(rootView, id);
      if (tv7dayState == null) {
        break missingId;
      }

      id = R.id.tv_allDay;
      TextView tvAllDay = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDay == null) {
        break missingId;
      }

      id = R.id.tv_allDay_award;
      TextView tvAllDayAward = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDayAward == null) {
        break missingId;
      }

      id = R.id.tv_allday_get;
      TextView tvAlldayGet = ViewBindings.findChildViewById(rootView, id);
      if (tvAlldayGet == null) {
        break missingId;
      }

      id = R.id.tv_allday_state;
      TextView tvAlldayState = ViewBindings.findChildViewById(rootView, id);
      if (tvAlldayState == null) {
        break missingId;
      }

      id = R.id.tv_forgetDay;
      TextView tvForgetDay = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_openStatus;
      TextView tvOpenStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenStatus == null) {
        break missingId;
      }

      id = R.id.tv_readyDay;
      TextView tvReadyDay = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyDay == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means all 45 children were found.
      id = R.id.tv_signIn;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has passed. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException rather than the missing-view
      // message.
      return new ActivityPcoinCalendarBinding((ConstraintLayout) rootView, clBody, clLeft,
          clMyTransaction, clOpen, clSignInBg, clStatistics, ivBtnOpen, ivBtnclose, ivLeft, ivRight,
          left, lineOne, lineTwo, llAward, llBottomBtn, llDayNum, llMonthHead, llState, llTaost,
          prizeRecycler1, rlCalendar, rlHead, title, tv14day, tv14dayAward, tv14dayGet, tv14dayState,
          tv21day, tv21dayAward, tv21dayGet, tv21dayState, tv7day, tv7dayAward, tv7dayGet,
          tv7dayState, tvAllDay, tvAllDayAward, tvAlldayGet, tvAlldayState, tvForgetDay, tvMonth,
          tvMsg, tvOpenStatus, tvReadyDay, tvSignIn);
    }
    // id still holds the id of the lookup that broke out, and getResourceName turns it into a
    // package:type/entry name for the message. Throwing here means callers never receive a partly
    // filled instance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
