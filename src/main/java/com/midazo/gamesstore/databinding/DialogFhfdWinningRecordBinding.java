/*
 * Gives typed access to the four named views of the dialog_fhfd_winning_record layout, whose root
 * is a RelativeLayout. Both inflate methods build the view tree and pass it to bind. bind looks up
 * each child by id in a fixed order, then either wraps all of them in a new instance or throws an
 * exception naming the first id it could not find. Callers then use the public final fields, or
 * call getRoot to get the view to show.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class DialogFhfdWinningRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar pbWaiting;

  @NonNull
  public final RecyclerView rvWinningRecord;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private DialogFhfdWinningRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ProgressBar pbWaiting,
      @NonNull RecyclerView rvWinningRecord, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.pbWaiting = pbWaiting;
    this.rvWinningRecord = rvWinningRecord;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFhfdWinningRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFhfdWinningRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in, but attachToRoot is always false, so the parent only supplies
    // layout parameters. Attaching is done separately below, and a null parent with attachToParent
    // set to true fails at addView.
    View root = inflater.inflate(R.layout.dialog_fhfd_winning_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFhfdWinningRecordBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      // findChildViewById searches the descendants of rootView. Each typed assignment casts the
      // match, so a view with this id but a different class throws ClassCastException instead of
      // returning null.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pb_waiting;
      ProgressBar pbWaiting = ViewBindings.findChildViewById(rootView, id);
      if (pbWaiting == null) {
        break missingId;
      }

      id = R.id.rv_winning_record;
      RecyclerView rvWinningRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvWinningRecord == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. A root of any other type throws
      // ClassCastException here, and only after all four lookups have succeeded.
      return new DialogFhfdWinningRecordBinding((RelativeLayout) rootView, ivClose, pbWaiting,
          rvWinningRecord, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
