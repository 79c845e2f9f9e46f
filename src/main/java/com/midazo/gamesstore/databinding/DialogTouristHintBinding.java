/*
 * Binds a dialog layout whose RelativeLayout root holds four TextViews. inflate creates the tree
 * and forwards its root to bind, which fetches each TextView by id and fails fast with the name of
 * the first id it cannot find. A successful bind yields an object whose fields always refer to
 * views inside that root.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class DialogTouristHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView disagree;

  @NonNull
  public final TextView privateProtocol;

  @NonNull
  public final TextView tvDesc;

  /**
   * Called only from bind, once all four TextViews have been found.
   */
  private DialogTouristHintBinding(@NonNull RelativeLayout rootView, @NonNull TextView agree,
      @NonNull TextView disagree, @NonNull TextView privateProtocol, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.agree = agree;
    this.disagree = disagree;
    this.privateProtocol = privateProtocol;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTouristHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is left detached and without container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTouristHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind gets the layout root; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_tourist_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTouristHintBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view so its id can be reported.
    int id;
    // Checks agree, disagree, private_protocol and tv_desc in that order; with disagree and
    // tv_desc both absent, the exception names disagree.
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.disagree;
      TextView disagree = ViewBindings.findChildViewById(rootView, id);
      if (disagree == null) {
        break missingId;
      }

      id = R.id.private_protocol;
      TextView privateProtocol = ViewBindings.findChildViewById(rootView, id);
      if (privateProtocol == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogTouristHintBinding((RelativeLayout) rootView, agree, disagree,
          privateProtocol, tvDesc);
    }
    // id still holds the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
