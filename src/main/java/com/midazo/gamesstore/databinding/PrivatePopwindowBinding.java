/*
 * Holds typed references to the private_popwindow layout, whose root is a RelativeLayout, and its
 * four TextViews. The inflate overloads build the tree and call bind, which finds each TextView by
 * id and throws, naming the first missing one, before the private constructor runs.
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

public final class PrivatePopwindowBinding implements ViewBinding {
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

  private PrivatePopwindowBinding(@NonNull RelativeLayout rootView, @NonNull TextView agree,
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
  public static PrivatePopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivatePopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so bind receives this layout's root; a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.private_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivatePopwindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id naming the view it was seeking; success returns from
    // inside the block.
    missingId: {
      // The root is not cast before these lookups, unlike the other bindings, so a missing child
      // is reported before a wrong root type is noticed.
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

      // The RelativeLayout cast happens only here, after all lookups succeed; a root of another
      // class then throws ClassCastException.
      return new PrivatePopwindowBinding((RelativeLayout) rootView, agree, disagree, privateProtocol,
          tvDesc);
    }
    // id holds the first lookup that failed, which getResourceName turns into the full name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
