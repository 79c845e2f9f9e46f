/*
 * Holds typed references to the views with IDs in the activity_flashing layout, so callers look
 * each one up only once. Control runs from inflate to bind to the private constructor. inflate
 * builds the view tree from R.layout.activity_flashing, and bind searches that tree for each
 * required ID in a fixed order. Only when every lookup succeeds does bind build the object;
 * otherwise it throws a NullPointerException naming the first missing ID. All fields are final and
 * set once, so the only state an instance shares with the rest of the app is the views themselves.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * Implements ViewBinding, whose getRoot is the single interface method. Because the constructor is
 * private, instances come only from inflate or bind, and so an instance never holds a null view.
 */
@SuppressWarnings("unused") public final class ActivityFlashingBinding implements ViewBinding {
  /**
   * The view that bind received, stored after a cast to ConstraintLayout. Unlike the public
   * fields, it is not found by ID: it is the top of the tree searched, and getRoot returns it.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * Typed as a LinearLayout because bind asks for that type under R.id.cl_dateDouble. If the
   * layout's element for that ID were another class, the assignment in bind would fail with a
   * ClassCastException.
   */
  @NonNull public final LinearLayout clDateDouble;

  /**
   * The three ConstraintLayout fields here and clTime below are found under IDs that begin with
   * cl_. These IDs are independent of rootView, which bind never looks up by ID.
   */
  @NonNull public final ConstraintLayout clHeader;

  @NonNull public final ConstraintLayout clHeaderDate;

  @NonNull public final ConstraintLayout clTime;

  @NonNull public final ConstraintLayout clTimeOne;

  @NonNull public final ConstraintLayout clTimeTwo;

  /**
   * Six separator ImageViews come in pairs: each field ending in Two is bound to the same ID with
   * a _two suffix. For example, ivEndTimeSplit2Two maps to R.id.iv_endTime_split2_two.
   */
  @NonNull public final ImageView ivEndTimeSplit;

  @NonNull public final ImageView ivEndTimeSplit2;

  @NonNull public final ImageView ivEndTimeSplit2Two;

  @NonNull public final ImageView ivEndTimeSplit3;

  @NonNull public final ImageView ivEndTimeSplit3Two;

  @NonNull public final ImageView ivEndTimeSplitTwo;

  @NonNull public final ImageView ivHeadBg;

  @NonNull public final ImageView ivLogo;

  @NonNull public final ImageView ivShare;

  /**
   * Bound to R.id.left, with the field name kept exactly as the ID.
   */
  @NonNull public final ImageView left;

  @NonNull public final NestedScrollView lineScroll;

  @NonNull public final LinearLayout llDateDoubleLeft;

  @NonNull public final LinearLayout llDateDoubleRight;

  /**
   * The spelling Signle matches R.id.ll_dateSignle, which is what bind looks up. Renaming the
   * field alone would not change the ID it binds to.
   */
  @NonNull public final LinearLayout llDateSignle;

  /**
   * The binding only holds this RecyclerView. It shows nothing until the caller gives it an
   * adapter and a layout manager.
   */
  @NonNull public final RecyclerView rvList;

  /**
   * A RelativeLayout under R.id.title. It is a separate view from webtitle, which is a TextView.
   */
  @NonNull public final RelativeLayout title;

  @NonNull public final TextView tvDateDoubleLeft;

  @NonNull public final TextView tvDateDoubleLeftTitle;

  @NonNull public final TextView tvDateDoubleRight;

  @NonNull public final TextView tvDateDoubleRightTitle;

  @NonNull public final TextView tvDateSignTime;

  @NonNull public final TextView tvDateSignTitle;

  @NonNull public final TextView tvDayTitle;

  @NonNull public final TextView tvDayTitleTwo;

  /**
   * Sixteen TextViews follow, named tvEndTime plus day, hour, minutes or second, then 1 or 2. Each
   * has a Two twin bound to the matching _two ID.
   */
  @NonNull public final TextView tvEndTimeDay1;

  @NonNull public final TextView tvEndTimeDay1Two;

  @NonNull public final TextView tvEndTimeDay2;

  @NonNull public final TextView tvEndTimeDay2Two;

  @NonNull public final TextView tvEndTimeHour1;

  @NonNull public final TextView tvEndTimeHour1Two;

  @NonNull public final TextView tvEndTimeHour2;

  @NonNull public final TextView tvEndTimeHour2Two;

  @NonNull public final TextView tvEndTimeMinutes1;

  @NonNull public final TextView tvEndTimeMinutes1Two;

  @NonNull public final TextView tvEndTimeMinutes2;

  @NonNull public final TextView tvEndTimeMinutes2Two;

  @NonNull public final TextView tvEndTimeSecond1;

  @NonNull public final TextView tvEndTimeSecond1Two;

  @NonNull public final TextView tvEndTimeSecond2;

  @NonNull public final TextView tvEndTimeSecond2Two;

  /**
   * These six title TextViews, together with tvDayTitle and tvDayTitleTwo above, use the same
   * plain and _two pairing as the end-time fields.
   */
  @NonNull public final TextView tvHourTitle;

  @NonNull public final TextView tvHourTitleTwo;

  @NonNull public final TextView tvMinutesTitle;

  @NonNull public final TextView tvMinutesTitleTwo;

  @NonNull public final TextView tvSecondTitle;

  @NonNull public final TextView tvSecondTitleTwo;

  /**
   * Typed as a plain View, so callers get only View methods, such as setVisibility or
   * setLayoutParams, without casting.
   */
  @NonNull public final View viewHeight;

  @NonNull public final View viewHeight2;

  @NonNull public final TextView webtitle;

  /**
   * The parameter order matches the field order, and bind passes its locals by position. With 31
   * TextView parameters, swapping two arguments of the same type would still compile but would
   * bind the wrong views.
   */
  private ActivityFlashingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clDateDouble, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clHeaderDate, @NonNull ConstraintLayout clTime,
      @NonNull ConstraintLayout clTimeOne, @NonNull ConstraintLayout clTimeTwo,
      @NonNull ImageView ivEndTimeSplit, @NonNull ImageView ivEndTimeSplit2,
      @NonNull ImageView ivEndTimeSplit2Two, @NonNull ImageView ivEndTimeSplit3,
      @NonNull ImageView ivEndTimeSplit3Two, @NonNull ImageView ivEndTimeSplitTwo,
      @NonNull ImageView ivHeadBg, @NonNull ImageView ivLogo, @NonNull ImageView ivShare,
      @NonNull ImageView left, @NonNull NestedScrollView lineScroll,
      @NonNull LinearLayout llDateDoubleLeft, @NonNull LinearLayout llDateDoubleRight,
      @NonNull LinearLayout llDateSignle, @NonNull RecyclerView rvList,
      @NonNull RelativeLayout title, @NonNull TextView tvDateDoubleLeft,
      @NonNull TextView tvDateDoubleLeftTitle, @NonNull TextView tvDateDoubleRight,
      @NonNull TextView tvDateDoubleRightTitle, @NonNull TextView tvDateSignTime,
      @NonNull TextView tvDateSignTitle, @NonNull TextView tvDayTitle,
      @NonNull TextView tvDayTitleTwo, @NonNull TextView tvEndTimeDay1,
      @NonNull TextView tvEndTimeDay1Two, @NonNull TextView tvEndTimeDay2,
      @NonNull TextView tvEndTimeDay2Two, @NonNull TextView tvEndTimeHour1,
      @NonNull TextView tvEndTimeHour1Two, @NonNull TextView tvEndTimeHour2,
      @NonNull TextView tvEndTimeHour2Two, @NonNull TextView tvEndTimeMinutes1,
      @NonNull TextView tvEndTimeMinutes1Two, @NonNull TextView tvEndTimeMinutes2,
      @NonNull TextView tvEndTimeMinutes2Two, @NonNull TextView tvEndTimeSecond1,
      @NonNull TextView tvEndTimeSecond1Two, @NonNull TextView tvEndTimeSecond2,
      @NonNull TextView tvEndTimeSecond2Two, @NonNull TextView tvHourTitle,
      @NonNull TextView tvHourTitleTwo, @NonNull TextView tvMinutesTitle,
      @NonNull TextView tvMinutesTitleTwo, @NonNull TextView tvSecondTitle,
      @NonNull TextView tvSecondTitleTwo, @NonNull View viewHeight, @NonNull View viewHeight2,
      @NonNull TextView webtitle) {
    this.rootView = rootView;
    this.clDateDouble = clDateDouble;
    this.clHeader = clHeader;
    this.clHeaderDate = clHeaderDate;
    this.clTime = clTime;
    this.clTimeOne = clTimeOne;
    this.clTimeTwo = clTimeTwo;
    this.ivEndTimeSplit = ivEndTimeSplit;
    this.ivEndTimeSplit2 = ivEndTimeSplit2;
    this.ivEndTimeSplit2Two = ivEndTimeSplit2Two;
    this.ivEndTimeSplit3 = ivEndTimeSplit3;
    this.ivEndTimeSplit3Two = ivEndTimeSplit3Two;
    this.ivEndTimeSplitTwo = ivEndTimeSplitTwo;
    this.ivHeadBg = ivHeadBg;
    this.ivLogo = ivLogo;
    this.ivShare = ivShare;
    this.left = left;
    this.lineScroll = lineScroll;
    this.llDateDoubleLeft = llDateDoubleLeft;
    this.llDateDoubleRight = llDateDoubleRight;
    this.llDateSignle = llDateSignle;
    this.rvList = rvList;
    this.title = title;
    this.tvDateDoubleLeft = tvDateDoubleLeft;
    this.tvDateDoubleLeftTitle = tvDateDoubleLeftTitle;
    this.tvDateDoubleRight = tvDateDoubleRight;
    this.tvDateDoubleRightTitle = tvDateDoubleRightTitle;
    this.tvDateSignTime = tvDateSignTime;
    this.tvDateSignTitle = tvDateSignTitle;
    this.tvDayTitle = tvDayTitle;
    this.tvDayTitleTwo = tvDayTitleTwo;
    this.tvEndTimeDay1 = tvEndTimeDay1;
    this.tvEndTimeDay1Two = tvEndTimeDay1Two;
    this.tvEndTimeDay2 = tvEndTimeDay2;
    this.tvEndTimeDay2Two = tvEndTimeDay2Two;
    this.tvEndTimeHour1 = tvEndTimeHour1;
    this.tvEndTimeHour1Two = tvEndTimeHour1Two;
    this.tvEndTimeHour2 = tvEndTimeHour2;
    this.tvEndTimeHour2Two = tvEndTimeHour2Two;
    this.tvEndTimeMinutes1 = tvEndTimeMinutes1;
    this.tvEndTimeMinutes1Two = tvEndTimeMinutes1Two;
    this.tvEndTimeMinutes2 = tvEndTimeMinutes2;
    this.tvEndTimeMinutes2Two = tvEndTimeMinutes2Two;
    this.tvEndTimeSecond1 = tvEndTimeSecond1;
    this.tvEndTimeSecond1Two = tvEndTimeSecond1Two;
    this.tvEndTimeSecond2 = tvEndTimeSecond2;
    this.tvEndTimeSecond2Two = tvEndTimeSecond2Two;
    this.tvHourTitle = tvHourTitle;
    this.tvHourTitleTwo = tvHourTitleTwo;
    this.tvMinutesTitle = tvMinutesTitle;
    this.tvMinutesTitleTwo = tvMinutesTitleTwo;
    this.tvSecondTitle = tvSecondTitle;
    this.tvSecondTitleTwo = tvSecondTitleTwo;
    this.viewHeight = viewHeight;
    this.viewHeight2 = viewHeight2;
    this.webtitle = webtitle;
  }

  /**
   * Satisfies ViewBinding by returning the exact object passed to bind, already typed as
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Callers place this view on screen, for example by setContentView or by adding it to a
    // container.
    return rootView;
  }

  /**
   * Convenience overload for when no parent is known. It delegates with a null parent and
   * attachToParent false.
   */
  @NonNull
  public static ActivityFlashingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root element's layout_width and
    // layout_height. The caller must supply layout parameters if the root is later added
    // somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
   * because the root is added to it directly.
   */
  @NonNull
  public static ActivityFlashingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when attaching. A non-null parent still lets
    // LayoutInflater build matching LayoutParams for the root. Passing false also makes inflate
    // return the layout's own root rather than parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_flashing, parent, false);
    // Attaching here by hand, after inflating, gives the same result as letting the inflater
    // attach. The difference is that root keeps pointing at the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays attached, because the add happens
    // first.
    return bind(root);
  }

  /**
   * Looks up each required child by ID in one pass. It returns a complete binding, or throws on
   * the first ID not found.
   */
  @NonNull
  public static ActivityFlashingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception
    int id;
    // The labelled block keeps the lookups in one place. Any break jumps past the return to the
    // exception code below, so that code runs only on a miss. The check order decides which ID is
    // reported when several are missing.
    missingId: {
      // Each step first writes the ID into id, so the exception can name it if the lookup that
      // follows returns null.
      id = R.id.cl_dateDouble;
      // ViewBindings.findChildViewById searches the views below rootView and not rootView itself.
      // The generic return type is inferred from the local variable, which here is LinearLayout.
      LinearLayout clDateDouble = ViewBindings.findChildViewById(rootView, id);
      if (clDateDouble == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_headerDate;
      ConstraintLayout clHeaderDate = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderDate == null) {
        break missingId;
      }

      id = R.id.cl_time;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.cl_time_one;
      ConstraintLayout clTimeOne = ViewBindings.findChildViewById(rootView, id);
      if (clTimeOne == null) {
        break missingId;
      }

      id = R.id.cl_time_two;
      ConstraintLayout clTimeTwo = ViewBindings.findChildViewById(rootView, id);
      if (clTimeTwo == null) {
        break missingId;
      }

      // The six split images are checked in this order: split, split2, split2_two, split3,
      // split3_two, split_two. This is alphabetical by field name, not grouped by pair.
      id = R.id.iv_endTime_split;
      ImageView ivEndTimeSplit = ViewBindings.findChildViewById(rootView, id);
      if (ivEndTimeSplit == null) {
        break missingId;
      }

      id = R.id.iv_endTime_split2;
      ImageView ivEndTimeSplit2 = ViewBindings.findChildViewById(rootView, id);
      if (ivEndTimeSplit2 == null) {
        break missingId;
      }

      id = R.id.iv_endTime_split2_two;
      ImageView ivEndTimeSplit2Two = ViewBindings.findChildViewById(rootView, id);
      if (ivEndTimeSplit2Two == null) {
        break missingId;
      }

      id = R.id.iv_endTime_split3;
      ImageView ivEndTimeSplit3 = ViewBindings.findChildViewById(rootView, id);
      if (ivEndTimeSplit3 == null) {
        break missingId;
      }

      id = R.id.iv_endTime_split3_two;
      ImageView ivEndTimeSplit3Two = ViewBindings.findChildViewById(rootView, id);
      if (ivEndTimeSplit3Two == null) {
        break missingId;
      }

      id = R.id.iv_endTime_split_two;
      ImageView ivEndTimeSplitTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivEndTimeSplitTwo == null) {
        break missingId;
      }

      id = R.id.iv_headBg;
      ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // A missing left image makes bind throw even when every view checked before it was found.
      // The partly found views are dropped.
      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.line_scroll;
      NestedScrollView lineScroll = ViewBindings.findChildViewById(rootView, id);
      if (lineScroll == null) {
        break missingId;
      }

      id = R.id.ll_dateDouble_left;
      LinearLayout llDateDoubleLeft = ViewBindings.findChildViewById(rootView, id);
      if (llDateDoubleLeft == null) {
        break missingId;
      }

      id = R.id.ll_dateDouble_right;
      LinearLayout llDateDoubleRight = ViewBindings.findChildViewById(rootView, id);
      if (llDateDoubleRight == null) {
        break missingId;
      }

      id = R.id.ll_dateSignle;
      LinearLayout llDateSignle = ViewBindings.findChildViewById(rootView, id);
      if (llDateSignle == null) {
        break missingId;
      }

      // A RecyclerView found here may have no adapter yet. bind only finds the view and does not
      // configure it.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_dateDouble_left;
      TextView tvDateDoubleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDoubleLeft == null) {
        break missingId;
      }

      id = R.id.tv_dateDouble_leftTitle;
      TextView tvDateDoubleLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDoubleLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_dateDouble_right;
      TextView tvDateDoubleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDoubleRight == null) {
        break missingId;
      }

      id = R.id.tv_dateDouble_rightTitle;
      TextView tvDateDoubleRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDoubleRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_dateSign_time;
      TextView tvDateSignTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSignTime == null) {
        break missingId;
      }

      id = R.id.tv_dateSign_title;
      TextView tvDateSignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSignTitle == null) {
        break missingId;
      }

      id = R.id.tv_dayTitle;
      TextView tvDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTitle == null) {
        break missingId;
      }

      id = R.id.tv_dayTitle_two;
      TextView tvDayTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTitleTwo == null) {
        break missingId;
      }

      // The sixteen end-time lookups run day, hour, minutes, second, and within each unit in the
      // order 1, 1_two, 2, 2_two.
      id = R.id.tv_endTime_day1;
      TextView tvEndTimeDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeDay1 == null) {
        break missingId;
      }

      id = R.id.tv_endTime_day1_two;
      TextView tvEndTimeDay1Two = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeDay1Two == null) {
        break missingId;
      }

      id = R.id.tv_endTime_day2;
      TextView tvEndTimeDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeDay2 == null) {
        break missingId;
      }

      id = R.id.tv_endTime_day2_two;
      TextView tvEndTimeDay2Two = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeDay2Two == null) {
        break missingId;
      }

      id = R.id.tv_endTime_hour1;
      TextView tvEndTimeHour1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeHour1 == null) {
        break missingId;
      }

      id = R.id.tv_endTime_hour1_two;
      TextView tvEndTimeHour1Two = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeHour1Two == null) {
        break missingId;
      }

      id = R.id.tv_endTime_hour2;
      TextView tvEndTimeHour2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeHour2 == null) {
        break missingId;
      }

      id = R.id.tv_endTime_hour2_two;
      TextView tvEndTimeHour2Two = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeHour2Two == null) {
        break missingId;
      }

      id = R.id.tv_endTime_minutes1;
      TextView tvEndTimeMinutes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeMinutes1 == null) {
        break missingId;
      }

      id = R.id.tv_endTime_minutes1_two;
      TextView tvEndTimeMinutes1Two = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeMinutes1Two == null) {
        break missingId;
      }

      id = R.id.tv_endTime_minutes2;
      TextView tvEndTimeMinutes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeMinutes2 == null) {
        break missingId;
      }

      id = R.id.tv_endTime_minutes2_two;
      TextView tvEndTimeMinutes2Two = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeMinutes2Two == null) {
        break missingId;
      }

      id = R.id.tv_endTime_second1;
      TextView tvEndTimeSecond1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeSecond1 == null) {
        break missingId;
      }

      id = R.id.tv_endTime_second1_two;
      TextView tvEndTimeSecond1Two = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeSecond1Two == null) {
        break missingId;
      }

      id = R.id.tv_endTime_second2;
      TextView tvEndTimeSecond2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeSecond2 == null) {
        break missingId;
      }

      id = R.id.tv_endTime_second2_two;
      TextView tvEndTimeSecond2Two = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeSecond2Two == null) {
        break missingId;
      }

      id = R.id.tv_hourTitle;
      TextView tvHourTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHourTitle == null) {
        break missingId;
      }

      id = R.id.tv_hourTitle_two;
      TextView tvHourTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvHourTitleTwo == null) {
        break missingId;
      }

      id = R.id.tv_minutesTitle;
      TextView tvMinutesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutesTitle == null) {
        break missingId;
      }

      id = R.id.tv_minutesTitle_two;
      TextView tvMinutesTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutesTitleTwo == null) {
        break missingId;
      }

      id = R.id.tv_secondTitle;
      TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tv_secondTitle_two;
      TextView tvSecondTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitleTwo == null) {
        break missingId;
      }

      // viewHeight and viewHeight2 are requested as plain View, so any view class under those IDs
      // passes without a cast error.
      id = R.id.view_height;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      id = R.id.view_height2;
      View viewHeight2 = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight2 == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means all 54 child lookups succeeded.
      id = R.id.webtitle;
      TextView webtitle = ViewBindings.findChildViewById(rootView, id);
      if (webtitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here, not the missing-view exception.
      return new ActivityFlashingBinding((ConstraintLayout) rootView, clDateDouble, clHeader,
          clHeaderDate, clTime, clTimeOne, clTimeTwo, ivEndTimeSplit, ivEndTimeSplit2,
          ivEndTimeSplit2Two, ivEndTimeSplit3, ivEndTimeSplit3Two, ivEndTimeSplitTwo, ivHeadBg,
          ivLogo, ivShare, left, lineScroll, llDateDoubleLeft, llDateDoubleRight, llDateSignle,
          rvList, title, tvDateDoubleLeft, tvDateDoubleLeftTitle, tvDateDoubleRight,
          tvDateDoubleRightTitle, tvDateSignTime, tvDateSignTitle, tvDayTitle, tvDayTitleTwo,
          tvEndTimeDay1, tvEndTimeDay1Two, tvEndTimeDay2, tvEndTimeDay2Two, tvEndTimeHour1,
          tvEndTimeHour1Two, tvEndTimeHour2, tvEndTimeHour2Two, tvEndTimeMinutes1,
          tvEndTimeMinutes1Two, tvEndTimeMinutes2, tvEndTimeMinutes2Two, tvEndTimeSecond1,
          tvEndTimeSecond1Two, tvEndTimeSecond2, tvEndTimeSecond2Two, tvHourTitle, tvHourTitleTwo,
          tvMinutesTitle, tvMinutesTitleTwo, tvSecondTitle, tvSecondTitleTwo, viewHeight,
          viewHeight2, webtitle);
    }
    // Runs only after a break. getResourceName returns package:type/entry, so a missing
    // R.id.cl_time gives a name such as <package>:id/cl_time. An ID unknown to the resources would
    // make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Produces a message such as "Missing required view with ID: <package>:id/cl_time" for the
    // first ID in check order that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
