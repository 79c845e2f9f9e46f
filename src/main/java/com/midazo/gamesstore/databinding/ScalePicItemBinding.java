/*
 * Binds the scale_pic_item layout to typed references; its LinearLayout root also serves as llAll.
 * inflate produces the tree and delegates to bind, which performs the single lookup and throws if
 * the ScaleView child is absent.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;
import com.welnorex.cu.custom.ScaleView.ScaleView;

public final class ScalePicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final ScaleView scalePicItem;

  private ScalePicItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAll,
      @NonNull ScaleView scalePicItem) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.scalePicItem = scalePicItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScalePicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScalePicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.scale_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScalePicItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is llAll, so no lookup can fail for it. The cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      LinearLayout llAll = (LinearLayout) rootView;

      // id is set before the search so that, if scale_pic_item is absent, the thrown message can
      // name it.
      id = R.id.scale_pic_item;
      ScaleView scalePicItem = ViewBindings.findChildViewById(rootView, id);
      if (scalePicItem == null) {
        break missingId;
      }

      return new ScalePicItemBinding((LinearLayout) rootView, llAll, scalePicItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
