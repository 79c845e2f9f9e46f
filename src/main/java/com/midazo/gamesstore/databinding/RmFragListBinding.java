/*
 * Gives typed access to the rm_frag_list view tree: inflate builds it and hands it to bind, which
 * looks up each required child by ID and stores the results in final fields, so callers reach the
 * list, the empty-state container and the text view without their own lookups. The root
 * LinearLayout is reachable twice, through getRoot and through refreshView.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

import me.jingbin.library.ByRecyclerView;

public final class RmFragListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ByRecyclerView bryList;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child, so no ID
   * check covers this field.
   */
  @NonNull
  public final LinearLayout refreshView;

  @NonNull
  public final TextView tvLookAtOthers;

  private RmFragListBinding(@NonNull LinearLayout rootView, @NonNull ByRecyclerView bryList,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout refreshView,
      @NonNull TextView tvLookAtOthers) {
    this.rootView = rootView;
    this.bryList = bryList;
    this.llEmpty = llEmpty;
    this.refreshView = refreshView;
    this.tvLookAtOthers = tvLookAtOthers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmFragListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmFragListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from it without attaching.
    // The addView below attaches when asked, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.rm_frag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmFragListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first absent
    // view. For example, if bry_list is found but ll_empty is not, the exception names ll_empty
    // and tv_look_at_others is never checked.
    missingId: {
      id = R.id.bry_list;
      ByRecyclerView bryList = ViewBindings.findChildViewById(rootView, id);
      if (bryList == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      LinearLayout refreshView = (LinearLayout) rootView;

      id = R.id.tv_look_at_others;
      TextView tvLookAtOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAtOthers == null) {
        break missingId;
      }

      return new RmFragListBinding((LinearLayout) rootView, bryList, llEmpty, refreshView,
          tvLookAtOthers);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
