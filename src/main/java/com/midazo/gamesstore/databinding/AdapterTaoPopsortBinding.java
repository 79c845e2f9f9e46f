/*
 * Binds one adapter_tao_popsort layout, whose ConstraintLayout root must hold a TextView with id
 * tv_name. inflate builds the tree and hands it to bind, which finds that view or throws a
 * NullPointerException naming the id.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class AdapterTaoPopsortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  private AdapterTaoPopsortBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTaoPopsortBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTaoPopsortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout root for bind's cast. Attaching below calls addView,
    // so it needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_tao_popsort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTaoPopsortBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id still set, landing on the error path
    // below. tv_name is the only required child.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AdapterTaoPopsortBinding((ConstraintLayout) rootView, tvName);
    }
    // id is the tv_name id here, since that is the only lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
