/*
 * Holds references to the views of the adapter_msg_kf layout, a RelativeLayout root with four text
 * views. The inflate methods create the tree and pass its root to bind, which looks up each child
 * by id in a fixed order and then builds the binding through the private constructor. A missing id
 * ends binding with an exception, so the layout and this class must change together.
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

public final class AdapterMsgKfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout line;

  @NonNull
  public final TextView msgKfText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private AdapterMsgKfBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull RelativeLayout line, @NonNull TextView msgKfText, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.line = line;
    this.msgKfText = msgKfText;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMsgKfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflater has no container to build layout params for, so the XML
    // root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMsgKfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_msg_kf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMsgKfBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps straight past the return with id still set to the view just searched; if
    // msg_kf_text is absent, the message names msg_kf_text even though content was found.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root itself fills line, since the lookups only search beneath it; a root that is not a
      // RelativeLayout fails this cast with ClassCastException.
      RelativeLayout line = (RelativeLayout) rootView;

      id = R.id.msg_kf_text;
      TextView msgKfText = ViewBindings.findChildViewById(rootView, id);
      if (msgKfText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AdapterMsgKfBinding((RelativeLayout) rootView, content, line, msgKfText, time,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
