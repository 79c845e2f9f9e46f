/*
 * Binds the item_pcoin_medalboxlist layout, giving typed access to a box image, a
 * ProjectionConstraintLayout and five text views under a ConstraintLayout root. Either inflate
 * overload builds the tree and returns the result of bind, and bind can also wrap a tree inflated
 * elsewhere. bind searches the seven children in a fixed order and stops at the first absent one,
 * throwing a NullPointerException that names that id. A binding object therefore exists only when
 * every view was found.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.ProjectionConstraintLayout;
import com.midazo.gamesstore.R;

public final class ItemPcoinMedalboxlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBox;

  /**
   * Declared with the ProjectionConstraintLayout type; bind assigns the lookup result to this
   * type, so a view of another class under R.id.pcl_gamelibrary fails with ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final ProjectionConstraintLayout pclGamelibrary;

  @NonNull
  public final TextView tvBoxDetail;

  @NonNull
  public final TextView tvBoxName;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvConditionTitle;

  @NonNull
  public final TextView tvOpenBox;

  private ItemPcoinMedalboxlistBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBox,
      @NonNull ProjectionConstraintLayout pclGamelibrary, @NonNull TextView tvBoxDetail,
      @NonNull TextView tvBoxName, @NonNull TextView tvCondition,
      @NonNull TextView tvConditionTitle, @NonNull TextView tvOpenBox) {
    this.rootView = rootView;
    this.ivBox = ivBox;
    this.pclGamelibrary = pclGamelibrary;
    this.tvBoxDetail = tvBoxDetail;
    this.tvBoxName = tvBoxName;
    this.tvCondition = tvCondition;
    this.tvConditionTitle = tvConditionTitle;
    this.tvOpenBox = tvOpenBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPcoinMedalboxlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPcoinMedalboxlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so the inflater never attaches; the addView
    // below does that when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pcoin_medalboxlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPcoinMedalboxlistBinding bind(@NonNull View rootView) {
    // Holds the id being tried; after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_box;
      ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.pcl_gamelibrary;
      ProjectionConstraintLayout pclGamelibrary = ViewBindings.findChildViewById(rootView, id);
      if (pclGamelibrary == null) {
        break missingId;
      }

      id = R.id.tv_boxDetail;
      TextView tvBoxDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxDetail == null) {
        break missingId;
      }

      id = R.id.tv_boxName;
      TextView tvBoxName = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxName == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_conditionTitle;
      TextView tvConditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionTitle == null) {
        break missingId;
      }

      id = R.id.tv_openBox;
      TextView tvOpenBox = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBox == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemPcoinMedalboxlistBinding((ConstraintLayout) rootView, ivBox, pclGamelibrary,
          tvBoxDetail, tvBoxName, tvCondition, tvConditionTitle, tvOpenBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
