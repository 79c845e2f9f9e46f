/*
 * Maps the layout notification_view onto an object holding its RelativeLayout root, two ImageViews
 * and two TextViews. inflate creates the views from the layout and feeds the root to bind, which
 * resolves the four children by id in a fixed order and returns them together, or throws a
 * NullPointerException carrying the resource name of the first id it could not find. Every field
 * is final, so an instance never changes after construction.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class NotificationViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView notificationLargeIcon;

  @NonNull
  public final ImageView notificationSmallIcon;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView notificationTitle;

  /**
   * Private; the only caller is bind, which passes four children it has already checked for null.
   */
  private NotificationViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notificationLargeIcon, @NonNull ImageView notificationSmallIcon,
      @NonNull TextView notificationText, @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.notificationLargeIcon = notificationLargeIcon;
    this.notificationSmallIcon = notificationSmallIcon;
    this.notificationText = notificationText;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's top view rather than
    // parent, which is what bind needs to cast.
    View root = inflater.inflate(R.layout.notification_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // With notification_text and notification_title both missing, two lookups succeed and the
    // error names only notification_text, the first failure.
    missingId: {
      id = R.id.notification_large_icon;
      ImageView notificationLargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationLargeIcon == null) {
        break missingId;
      }

      id = R.id.notification_small_icon;
      ImageView notificationSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationSmallIcon == null) {
        break missingId;
      }

      id = R.id.notification_text;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      return new NotificationViewBinding((RelativeLayout) rootView, notificationLargeIcon,
          notificationSmallIcon, notificationText, notificationTitle);
    }
    // getResourceName turns the numeric id into its full package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
