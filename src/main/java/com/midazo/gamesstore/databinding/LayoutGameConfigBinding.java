/*
 * Binds layout_game_config, a LinearLayout holding six TextViews named for CPU, graphics card,
 * memory, system, storage and title. inflate builds the tree, optionally adds it to a parent, and
 * passes the root to bind; bind finds each view by id and only then calls the private constructor,
 * so the public fields are never null.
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

/**
 * Binding for layout_game_config.
 */
public final class LayoutGameConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCpu;

  @NonNull
  public final TextView tvGraphicsCard;

  @NonNull
  public final TextView tvMemory;

  @NonNull
  public final TextView tvSystem;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvTitle;

  private LayoutGameConfigBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCpu,
      @NonNull TextView tvGraphicsCard, @NonNull TextView tvMemory, @NonNull TextView tvSystem,
      @NonNull TextView tvStorage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCpu = tvCpu;
    this.tvGraphicsCard = tvGraphicsCard;
    this.tvMemory = tvMemory;
    this.tvSystem = tvSystem;
    this.tvStorage = tvStorage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, so the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false regardless of attachToParent so the inflater returns the layout's own
    // root, which bind expects to be a LinearLayout.
    View root = inflater.inflate(R.layout.layout_game_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameConfigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Six lookups in field order; for example, with tv_memory absent the exception names
      // tv_memory, and tv_system, tv_storage and tv_title are not searched.
      id = R.id.tv_cpu;
      TextView tvCpu = ViewBindings.findChildViewById(rootView, id);
      if (tvCpu == null) {
        break missingId;
      }

      id = R.id.tv_graphics_card;
      TextView tvGraphicsCard = ViewBindings.findChildViewById(rootView, id);
      if (tvGraphicsCard == null) {
        break missingId;
      }

      id = R.id.tv_memory;
      TextView tvMemory = ViewBindings.findChildViewById(rootView, id);
      if (tvMemory == null) {
        break missingId;
      }

      id = R.id.tv_system;
      TextView tvSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvSystem == null) {
        break missingId;
      }

      id = R.id.tv_storage;
      TextView tvStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvStorage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a view that is not a LinearLayout
      // but still contains all six ids.
      return new LayoutGameConfigBinding((LinearLayout) rootView, tvCpu, tvGraphicsCard, tvMemory,
          tvSystem, tvStorage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
