/*
 * Binds the adapter_listview_tao layout, a LinearLayout holding an image and three text views
 * named name, name1 and name2. inflate creates the views and passes the root to bind. bind
 * resolves the four children by ID in order and builds the binding only if every lookup succeeds.
 * Otherwise it throws NullPointerException naming the first absent view.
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
import androidx.viewbinding.ViewBinding;

import com.midazo.gamesstore.R;

public final class AdapterListviewTaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdapterListPic;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  /**
   * Reached only from bind after all four lookups returned views, so every field is non-null.
   */
  private AdapterListviewTaoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdapterListPic, @NonNull TextView name, @NonNull TextView name1,
      @NonNull TextView name2) {
    this.rootView = rootView;
    this.ivAdapterListPic = ivAdapterListPic;
    this.name = name;
    this.name1 = name1;
    this.name2 = name2;
  }

  /**
   * Returns the same root view that bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListviewTaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither measured against a container nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListviewTaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root rather than parent.
    View root = inflater.inflate(R.layout.adapter_listview_tao, parent, false);
    // Calling with a null parent and attachToParent set to true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListviewTaoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported
    int id;
    // Views are checked in the order iv_adapter_list_pic, name, name1, name2. A missing name1
    // stops the search there, and the error reports name1.
    missingId: {
      id = R.id.iv_adapter_list_pic;
      ImageView ivAdapterListPic = rootView.findViewById(id);
      if (ivAdapterListPic == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = rootView.findViewById(id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = rootView.findViewById(id);
      if (name2 == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root element is a LinearLayout.
      return new AdapterListviewTaoBinding((LinearLayout) rootView, ivAdapterListPic, name, name1,
          name2);
    }
    // Maps the numeric id of the absent view to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
