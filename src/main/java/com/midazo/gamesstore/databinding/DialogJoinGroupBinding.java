/*
 * Binds the views of the dialog_join_group layout: two CornerImageView images, a RelativeLayout
 * and four TextViews under a LinearLayout root. Callers get an instance through inflate, which
 * inflates the layout and passes the root to bind, or through bind on an already inflated tree.
 * bind looks the seven views up by id in declaration order and returns a binding only when none is
 * missing, so every public field is non-null.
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

public final class DialogJoinGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerImageView ivGroupAvatar;

  @NonNull
  public final CornerImageView ivGroupQrCode;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvGroupDescription;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so only bind calls it. Both images share CornerImageView and four parameters share
   * TextView, so keep the order in step with bind's argument list, or views will be swapped
   * without a compile error.
   */
  private DialogJoinGroupBinding(@NonNull LinearLayout rootView,
      @NonNull CornerImageView ivGroupAvatar, @NonNull CornerImageView ivGroupQrCode,
      @NonNull RelativeLayout rlGroup, @NonNull TextView tvClose,
      @NonNull TextView tvGroupDescription, @NonNull TextView tvGroupName, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivGroupAvatar = ivGroupAvatar;
    this.ivGroupQrCode = ivGroupQrCode;
    this.rlGroup = rlGroup;
    this.tvClose = tvClose;
    this.tvGroupDescription = tvGroupDescription;
    this.tvGroupName = tvGroupName;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes in the XML are not applied, so a caller
    // adding the root elsewhere must supply LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root. Attachment, if requested,
    // happens afterwards via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_join_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinGroupBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    int id;
    missingId: {
      // Lookups stop at the first absent id. For example, without iv_group_avatar the error names
      // it even if later views are missing too.
      id = R.id.iv_group_avatar;
      CornerImageView ivGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupAvatar == null) {
        break missingId;
      }

      id = R.id.iv_group_qr_code;
      CornerImageView ivGroupQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupQrCode == null) {
        break missingId;
      }

      id = R.id.rl_group;
      RelativeLayout rlGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_group_description;
      TextView tvGroupDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDescription == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-id error when the root is not a
      // LinearLayout.
      return new DialogJoinGroupBinding((LinearLayout) rootView, ivGroupAvatar, ivGroupQrCode,
          rlGroup, tvClose, tvGroupDescription, tvGroupName, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
