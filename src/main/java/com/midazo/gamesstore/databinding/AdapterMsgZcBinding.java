/*
 * Holds references to the views of the adapter_msg_zc layout: a RelativeLayout root plus the
 * content, msg_kf_text, time and title text views. These are the same ids AdapterMsgKfBinding
 * reads from its own layout. Inflation hands the root to bind, which looks each id up in turn and
 * builds the binding through the private constructor, or throws naming the first id not found.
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

public final class AdapterMsgZcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout line;

  /**
   * Looked up by the msg_kf_text id, so the adapter_msg_zc layout must declare a TextView with
   * that id.
   */
  @NonNull
  public final TextView msgKfText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private AdapterMsgZcBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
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
  public static AdapterMsgZcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMsgZcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching makes the inflater return this layout's root and size it
    // for parent; the flag below decides whether it is added.
    View root = inflater.inflate(R.layout.adapter_msg_zc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMsgZcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Taken from the root rather than a lookup, as the searches cover only the root's
      // descendants.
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

      return new AdapterMsgZcBinding((RelativeLayout) rootView, content, line, msgKfText, time,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached after a break; the name comes from the resources rather than the bare integer
    // id, so the message is readable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
