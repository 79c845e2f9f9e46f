/*
 * Holds references to the views of the adapter_msg_kf_content layout, whose RelativeLayout root
 * contains two LinearLayout groups and four text views. Inflation produces the tree, and bind
 * resolves each child by id in declaration order before calling the private constructor, so every
 * public field is non-null once an instance exists. Binding throws on the first id it cannot find
 * and names that id.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class AdapterMsgKfContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView content2;

  /**
   * Same object as the root: bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final RelativeLayout line;

  @NonNull
  public final LinearLayout msgKf;

  @NonNull
  public final LinearLayout msgTw;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private AdapterMsgKfContentBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull TextView content2, @NonNull RelativeLayout line, @NonNull LinearLayout msgKf,
      @NonNull LinearLayout msgTw, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.content2 = content2;
    this.line = line;
    this.msgKf = msgKf;
    this.msgTw = msgTw;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMsgKfContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMsgKfContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root itself rather than the
    // parent, which bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.adapter_msg_kf_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMsgKfContentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one exit: break skips the return and leaves
    // id on the failing view, e.g. content and content2 found but msg_kf missing gives a message
    // naming msg_kf.
    missingId: {
      id = R.id.content;
      // findChildViewById returns null rather than throwing when no descendant has the id, which
      // is why every result is checked.
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      RelativeLayout line = (RelativeLayout) rootView;

      id = R.id.msg_kf;
      LinearLayout msgKf = ViewBindings.findChildViewById(rootView, id);
      if (msgKf == null) {
        break missingId;
      }

      id = R.id.msg_tw;
      LinearLayout msgTw = ViewBindings.findChildViewById(rootView, id);
      if (msgTw == null) {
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

      return new AdapterMsgKfContentBinding((RelativeLayout) rootView, content, content2, line,
          msgKf, msgTw, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
