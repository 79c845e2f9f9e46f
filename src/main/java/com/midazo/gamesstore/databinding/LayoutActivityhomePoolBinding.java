/*
 * Binds layout_activityhome_pool to typed fields: an image, two LinearLayouts, a
 * ProjectionConstraintLayout, nine TextViews and four plain Views, plus the root itself exposed a
 * second time. Both inflate overloads inflate the layout and pass the root to bind, which finds
 * the children one by one in a fixed order. An instance is built only when all seventeen lookups
 * succeed; the first failure stops the search and throws a NullPointerException naming that id.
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

import com.midazo.MyView.ProjectionConstraintLayout;
import com.midazo.gamesstore.R;

public final class LayoutActivityhomePoolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root by cast instead of a lookup, so it is public
   * while rootView is reachable only through getRoot.
   */
  @NonNull
  public final ConstraintLayout activityhomePoolbg;

  @NonNull
  public final ImageView ivActivityhomePoolbg;

  @NonNull
  public final LinearLayout llPooladBtn;

  @NonNull
  public final LinearLayout llTimePoolad;

  /**
   * The view under pl_poolad_btn must be a ProjectionConstraintLayout, because the lookup result
   * is assigned to this type and a view of another class fails bind with ClassCastException.
   */
  @NonNull
  public final ProjectionConstraintLayout plPooladBtn;

  @NonNull
  public final TextView tvPooladEndTitle;

  /**
   * The eight tvTime*Poolad fields are separate TextViews, each with its own id and lookup, so
   * removing or renaming any one of them in the layout makes bind throw.
   */
  @NonNull
  public final TextView tvTimeDay1Poolad;

  @NonNull
  public final TextView tvTimeDay2Poolad;

  @NonNull
  public final TextView tvTimeHour1Poolad;

  @NonNull
  public final TextView tvTimeHour2Poolad;

  @NonNull
  public final TextView tvTimeMin1Poolad;

  @NonNull
  public final TextView tvTimeMin2Poolad;

  @NonNull
  public final TextView tvTimeSec1Poolad;

  @NonNull
  public final TextView tvTimeSec2Poolad;

  @NonNull
  public final View viewBottomPool;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRightPool;

  @NonNull
  public final View viewTop;

  /**
   * Private and called only from bind, with every argument already checked non-null.
   */
  private LayoutActivityhomePoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityhomePoolbg, @NonNull ImageView ivActivityhomePoolbg,
      @NonNull LinearLayout llPooladBtn, @NonNull LinearLayout llTimePoolad,
      @NonNull ProjectionConstraintLayout plPooladBtn, @NonNull TextView tvPooladEndTitle,
      @NonNull TextView tvTimeDay1Poolad, @NonNull TextView tvTimeDay2Poolad,
      @NonNull TextView tvTimeHour1Poolad, @NonNull TextView tvTimeHour2Poolad,
      @NonNull TextView tvTimeMin1Poolad, @NonNull TextView tvTimeMin2Poolad,
      @NonNull TextView tvTimeSec1Poolad, @NonNull TextView tvTimeSec2Poolad,
      @NonNull View viewBottomPool, @NonNull View viewLeft, @NonNull View viewRightPool,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.activityhomePoolbg = activityhomePoolbg;
    this.ivActivityhomePoolbg = ivActivityhomePoolbg;
    this.llPooladBtn = llPooladBtn;
    this.llTimePoolad = llTimePoolad;
    this.plPooladBtn = plPooladBtn;
    this.tvPooladEndTitle = tvPooladEndTitle;
    this.tvTimeDay1Poolad = tvTimeDay1Poolad;
    this.tvTimeDay2Poolad = tvTimeDay2Poolad;
    this.tvTimeHour1Poolad = tvTimeHour1Poolad;
    this.tvTimeHour2Poolad = tvTimeHour2Poolad;
    this.tvTimeMin1Poolad = tvTimeMin1Poolad;
    this.tvTimeMin2Poolad = tvTimeMin2Poolad;
    this.tvTimeSec1Poolad = tvTimeSec1Poolad;
    this.tvTimeSec2Poolad = tvTimeSec2Poolad;
    this.viewBottomPool = viewBottomPool;
    this.viewLeft = viewLeft;
    this.viewRightPool = viewRightPool;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityhomePoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityhomePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the parent is used for layout
    // params only.
    View root = inflater.inflate(R.layout.layout_activityhome_pool, parent, false);
    if (attachToParent) {
      // Manual attach, so with attachToParent true a null parent is not allowed, since addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityhomePoolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No id check here: the root is taken as this background layout directly, and a root of
      // another class throws ClassCastException before any lookup runs.
      ConstraintLayout activityhomePoolbg = (ConstraintLayout) rootView;

      // Lookups run in declaration order and id always holds the one being tried, so the break
      // leaves it pointing at the failing view.
      id = R.id.iv_activityhome_poolbg;
      ImageView ivActivityhomePoolbg = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityhomePoolbg == null) {
        break missingId;
      }

      id = R.id.ll_poolad_btn;
      LinearLayout llPooladBtn = ViewBindings.findChildViewById(rootView, id);
      if (llPooladBtn == null) {
        break missingId;
      }

      id = R.id.ll_time_poolad;
      LinearLayout llTimePoolad = ViewBindings.findChildViewById(rootView, id);
      if (llTimePoolad == null) {
        break missingId;
      }

      id = R.id.pl_poolad_btn;
      ProjectionConstraintLayout plPooladBtn = ViewBindings.findChildViewById(rootView, id);
      if (plPooladBtn == null) {
        break missingId;
      }

      id = R.id.tv_poolad_endTitle;
      TextView tvPooladEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPooladEndTitle == null) {
        break missingId;
      }

      // Example: if tv_timeDay1_poolad and view_top are both absent, the search stops here and
      // only tv_timeDay1_poolad appears in the message.
      id = R.id.tv_timeDay1_poolad;
      TextView tvTimeDay1Poolad = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDay1Poolad == null) {
        break missingId;
      }

      id = R.id.tv_timeDay2_poolad;
      TextView tvTimeDay2Poolad = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDay2Poolad == null) {
        break missingId;
      }

      id = R.id.tv_timeHour1_poolad;
      TextView tvTimeHour1Poolad = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHour1Poolad == null) {
        break missingId;
      }

      id = R.id.tv_timeHour2_poolad;
      TextView tvTimeHour2Poolad = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHour2Poolad == null) {
        break missingId;
      }

      id = R.id.tv_timeMin1_poolad;
      TextView tvTimeMin1Poolad = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMin1Poolad == null) {
        break missingId;
      }

      id = R.id.tv_timeMin2_poolad;
      TextView tvTimeMin2Poolad = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMin2Poolad == null) {
        break missingId;
      }

      id = R.id.tv_timeSec1_poolad;
      TextView tvTimeSec1Poolad = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSec1Poolad == null) {
        break missingId;
      }

      id = R.id.tv_timeSec2_poolad;
      TextView tvTimeSec2Poolad = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSec2Poolad == null) {
        break missingId;
      }

      id = R.id.view_bottomPool;
      View viewBottomPool = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomPool == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_rightPool;
      View viewRightPool = ViewBindings.findChildViewById(rootView, id);
      if (viewRightPool == null) {
        break missingId;
      }

      // Last lookup, so getting past this check means all seventeen children were found.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as activityhomePoolbg, so both fields
      // refer to the same layout.
      return new LayoutActivityhomePoolBinding((ConstraintLayout) rootView, activityhomePoolbg,
          ivActivityhomePoolbg, llPooladBtn, llTimePoolad, plPooladBtn, tvPooladEndTitle,
          tvTimeDay1Poolad, tvTimeDay2Poolad, tvTimeHour1Poolad, tvTimeHour2Poolad,
          tvTimeMin1Poolad, tvTimeMin2Poolad, tvTimeSec1Poolad, tvTimeSec2Poolad, viewBottomPool,
          viewLeft, viewRightPool, viewTop);
    }
    // Resolves the id to its resource name through the root's Resources, so the message shows a
    // readable name rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
