/*
 * Holds direct references to the views of the adapter_msg_hd layout, so callers can fill a message
 * row without repeated lookups. Either inflate method builds the view tree and passes its root to
 * bind. bind finds each required child by id, stops at the first one that is absent, and otherwise
 * hands all of them to the private constructor. The fields are final and set once, so one instance
 * stays tied to one inflated tree. The layout must keep these ids and view types, or binding
 * throws.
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

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class AdapterMsgHdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final CornerImageView idItemImage;

  /**
   * Not a separate child: bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout line;

  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final TextView textBg;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private AdapterMsgHdBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull CornerImageView idItemImage, @NonNull RelativeLayout line,
      @NonNull LinearLayout lineBg, @NonNull TextView textBg, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.idItemImage = idItemImage;
    this.line = line;
    this.lineBg = lineBg;
    this.textBg = textBg;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMsgHdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMsgHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root's layout attributes be resolved for that parent type,
    // while attaching is left to the step below.
    View root = inflater.inflate(R.layout.adapter_msg_hd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMsgHdBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found; with content present and id_item_image absent, the exception cites id_item_image.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.id_item_image;
      CornerImageView idItemImage = ViewBindings.findChildViewById(rootView, id);
      if (idItemImage == null) {
        break missingId;
      }

      RelativeLayout line = (RelativeLayout) rootView;

      id = R.id.line_bg;
      LinearLayout lineBg = ViewBindings.findChildViewById(rootView, id);
      if (lineBg == null) {
        break missingId;
      }

      id = R.id.text_bg;
      TextView textBg = ViewBindings.findChildViewById(rootView, id);
      if (textBg == null) {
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

      return new AdapterMsgHdBinding((RelativeLayout) rootView, content, idItemImage, line, lineBg,
          textBg, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
