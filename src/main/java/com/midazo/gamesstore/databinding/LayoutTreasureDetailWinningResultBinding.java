/*
 * Binds layout_treasure_detail_winning_result to eight typed child views plus its ConstraintLayout
 * root. inflate loads the layout and passes the root to bind, which looks up each child by ID in a
 * fixed order and stops at the first missing one. Only when all eight are found does it call the
 * private constructor; otherwise it throws a NullPointerException naming the missing resource, so
 * no half-filled binding is returned. Two fields use custom view types, TreasureKeyView and
 * ProjectionConstraintLayout.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.ProjectionConstraintLayout;
import com.midazo.MyView.TreasureKeyView;
import com.midazo.gamesstore.R;

public final class LayoutTreasureDetailWinningResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TreasureKeyView. If the view under kv_winning_key is another class, the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final TreasureKeyView kvWinningKey;

  @NonNull
  public final LinearLayout llWinners;

  /**
   * Looked up with R.id.pcl_task, the same ID name the tasks layout binding uses. The lookup
   * searches only below this layout's own root, so the two do not clash.
   */
  @NonNull
  public final ProjectionConstraintLayout pclTask;

  @NonNull
  public final TextView tvGetAward;

  @NonNull
  public final TextView tvNotAward;

  @NonNull
  public final TextView tvReceiveAward;

  @NonNull
  public final TextView tvWinningStatus;

  @NonNull
  public final TextView tvWinningUsers;

  private LayoutTreasureDetailWinningResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TreasureKeyView kvWinningKey, @NonNull LinearLayout llWinners,
      @NonNull ProjectionConstraintLayout pclTask, @NonNull TextView tvGetAward,
      @NonNull TextView tvNotAward, @NonNull TextView tvReceiveAward,
      @NonNull TextView tvWinningStatus, @NonNull TextView tvWinningUsers) {
    this.rootView = rootView;
    this.kvWinningKey = kvWinningKey;
    this.llWinners = llWinners;
    this.pclTask = pclTask;
    this.tvGetAward = tvGetAward;
    this.tvNotAward = tvNotAward;
    this.tvReceiveAward = tvReceiveAward;
    this.tvWinningStatus = tvWinningStatus;
    this.tvWinningUsers = tvWinningUsers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTreasureDetailWinningResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTreasureDetailWinningResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params for the root. Attaching waits for the check below
    // so that inflate hands back the root instead of parent.
    View root = inflater.inflate(R.layout.layout_treasure_detail_winning_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTreasureDetailWinningResultBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, for the error message if it is missing.
    int id;
    // The eight lookups share one exit: any null breaks here and skips the constructor.
    missingId: {
      id = R.id.kv_winning_key;
      TreasureKeyView kvWinningKey = ViewBindings.findChildViewById(rootView, id);
      if (kvWinningKey == null) {
        break missingId;
      }

      id = R.id.ll_winners;
      LinearLayout llWinners = ViewBindings.findChildViewById(rootView, id);
      if (llWinners == null) {
        break missingId;
      }

      id = R.id.pcl_task;
      ProjectionConstraintLayout pclTask = ViewBindings.findChildViewById(rootView, id);
      if (pclTask == null) {
        break missingId;
      }

      id = R.id.tv_getAward;
      TextView tvGetAward = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAward == null) {
        break missingId;
      }

      id = R.id.tv_notAward;
      TextView tvNotAward = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAward == null) {
        break missingId;
      }

      id = R.id.tv_receive_award;
      TextView tvReceiveAward = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAward == null) {
        break missingId;
      }

      id = R.id.tv_winning_status;
      TextView tvWinningStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningStatus == null) {
        break missingId;
      }

      id = R.id.tv_winning_users;
      TextView tvWinningUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningUsers == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException after all children were found.
      return new LayoutTreasureDetailWinningResultBinding((ConstraintLayout) rootView, kvWinningKey,
          llWinners, pclTask, tvGetAward, tvNotAward, tvReceiveAward, tvWinningStatus,
          tvWinningUsers);
    }
    // id still holds the last ID tried, which is the missing one. For example, a missing
    // tv_notAward gives a message ending in id/tv_notAward.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
