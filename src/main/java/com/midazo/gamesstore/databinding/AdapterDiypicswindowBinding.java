package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.gamesstore.R;

public final class AdapterDiypicswindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView popDel;

  @NonNull
  public final TextView popOk;

  @NonNull
  public final XRecyclerView recyclerFragment;

  @NonNull
  public final RelativeLayout titleLine;

  /**
   * viewLine is typed as plain View, so any view class under view_line is accepted without a
   * ClassCastException.
   */
  @NonNull
  public final View viewLine;

  private AdapterDiypicswindowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView popDel,
      @NonNull TextView popOk, @NonNull XRecyclerView recyclerFragment,
      @NonNull RelativeLayout titleLine, @NonNull View viewLine) {
    this.rootView = rootView;
    this.popDel = popDel;
    this.popOk = popOk;
    this.recyclerFragment = recyclerFragment;
    this.titleLine = titleLine;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDiypicswindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDiypicswindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below does the attaching, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_diypicswindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDiypicswindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pop_del;
      ImageView popDel = ViewBindings.findChildViewById(rootView, id);
      if (popDel == null) {
        break missingId;
      }

      id = R.id.pop_ok;
      TextView popOk = ViewBindings.findChildViewById(rootView, id);
      if (popOk == null) {
        break missingId;
      }

      id = R.id.recycler_fragment;
      // XRecyclerView comes from the cn.droidlover library, so the layout must use that class
      // under recycler_fragment for this assignment to succeed.
      XRecyclerView recyclerFragment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFragment == null) {
        break missingId;
      }

      id = R.id.title_line;
      RelativeLayout titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Only the root is cast here; titleLine is a separate RelativeLayout found by id, not the
      // root.
      return new AdapterDiypicswindowBinding((RelativeLayout) rootView, popDel, popOk,
          recyclerFragment, titleLine, viewLine);
    }
    // id names the lookup that failed; if only title_line is absent, the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
