/*
 * Binds the adapter_detailpopwindow_sec layout, whose root is a ProjectionConstraintLayout holding
 * a RecyclerView and a SharpLinearLayout. inflate builds the tree and hands it to bind. bind
 * requires rlv_classify and sharp_ll and throws on the first one that is absent. The result
 * exposes both children and the typed root through getRoot.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.ProjectionConstraintLayout;
import com.midazo.MyView.shapeview.SharpLinearLayout;
import com.midazo.gamesstore.R;

public final class AdapterDetailpopwindowSecBinding implements ViewBinding {
  /**
   * This is typed as ProjectionConstraintLayout, so getRoot returns that class rather than a
   * generic View.
   */
  @NonNull
  private final ProjectionConstraintLayout rootView;

  /**
   * Only the RecyclerView instance is bound here; its adapter and layout manager are not set by
   * this binding.
   */
  @NonNull
  public final RecyclerView rlvClassify;

  @NonNull
  public final SharpLinearLayout sharpLl;

  private AdapterDetailpopwindowSecBinding(@NonNull ProjectionConstraintLayout rootView,
      @NonNull RecyclerView rlvClassify, @NonNull SharpLinearLayout sharpLl) {
    this.rootView = rootView;
    this.rlvClassify = rlvClassify;
    this.sharpLl = sharpLl;
  }

  @Override
  @NonNull
  public ProjectionConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDetailpopwindowSecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDetailpopwindowSecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params, and the view is attached only when attachToParent is
    // true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_detailpopwindow_sec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDetailpopwindowSecBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rlv_classify is checked before sharp_ll, so it is the one named when both are missing.
    missingId: {
      id = R.id.rlv_classify;
      RecyclerView rlvClassify = ViewBindings.findChildViewById(rootView, id);
      if (rlvClassify == null) {
        break missingId;
      }

      id = R.id.sharp_ll;
      SharpLinearLayout sharpLl = ViewBindings.findChildViewById(rootView, id);
      if (sharpLl == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException at this cast.
      return new AdapterDetailpopwindowSecBinding((ProjectionConstraintLayout) rootView, rlvClassify,
          sharpLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
