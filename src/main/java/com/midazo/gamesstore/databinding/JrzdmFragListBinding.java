/*
 * Binds a layout whose FrameLayout root contains one RecyclerView, exposing it and the root as
 * typed fields. inflate creates the tree and passes its root to bind. bind requires the
 * recycler_fragment view and throws NullPointerException with its resource name when it is absent.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midazo.gamesstore.R;

public final class JrzdmFragListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerFragment;

  /**
   * Same object as the root, since bind assigns the cast root view rather than looking up a child.
   */
  @NonNull
  public final FrameLayout refreshView;

  private JrzdmFragListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerFragment, @NonNull FrameLayout refreshView) {
    this.rootView = rootView;
    this.recyclerFragment = recyclerFragment;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JrzdmFragListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the root to parent only afterwards, so passing
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static JrzdmFragListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jrzdm_frag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JrzdmFragListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id in "id".
    int id;
    missingId: {
      id = R.id.recycler_fragment;
      RecyclerView recyclerFragment = rootView.findViewById(id);
      if (recyclerFragment == null) {
        break missingId;
      }

      FrameLayout refreshView = (FrameLayout) rootView;

      return new JrzdmFragListBinding((FrameLayout) rootView, recyclerFragment, refreshView);
    }
    // Turns the numeric id into its resource name, of the form package:id/recycler_fragment, so
    // the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
