/*
 * Holds typed references to the views of the banner_member_item layout, whose root is a
 * ConstraintLayout. inflate creates the tree and passes it to bind. bind resolves nine required
 * children by id, namely two nested ConstraintLayouts, an ImageView, a ProgressBar and five
 * TextViews, and then builds the wrapper through the private constructor. The fields are final, so
 * one instance stays tied to one tree. The first missing child ends binding with a
 * NullPointerException naming that view.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * The field names clMemberActvie and tvMenberProgress follow the view ids in the layout,
 * cl_memberActvie and tv_menberProgress. Renaming an id changes the field name, and callers using
 * the old name must change too.
 */
public final class BannerMemberItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMemberActvie;

  @NonNull
  public final ConstraintLayout clMemberBody;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final ProgressBar pbMemberProgress;

  @NonNull
  public final TextView tvMemberActiveHint;

  @NonNull
  public final TextView tvMemberHint;

  @NonNull
  public final TextView tvMemberStatus;

  @NonNull
  public final TextView tvMemberTitle;

  @NonNull
  public final TextView tvMenberProgress;

  private BannerMemberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMemberActvie, @NonNull ConstraintLayout clMemberBody,
      @NonNull ImageView ivMember, @NonNull ProgressBar pbMemberProgress,
      @NonNull TextView tvMemberActiveHint, @NonNull TextView tvMemberHint,
      @NonNull TextView tvMemberStatus, @NonNull TextView tvMemberTitle,
      @NonNull TextView tvMenberProgress) {
    this.rootView = rootView;
    this.clMemberActvie = clMemberActvie;
    this.clMemberBody = clMemberBody;
    this.ivMember = ivMember;
    this.pbMemberProgress = pbMemberProgress;
    this.tvMemberActiveHint = tvMemberActiveHint;
    this.tvMemberHint = tvMemberHint;
    this.tvMemberStatus = tvMemberStatus;
    this.tvMemberTitle = tvMemberTitle;
    this.tvMenberProgress = tvMenberProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the ConstraintLayout root is detached and ignores layout
    // params declared on it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent, if given, only supplies layout params, and
    // attaching happens through addView. That call throws when attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.banner_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerMemberItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break carries the id of the first view that was not
    // found. For example, if cl_memberActvie through tv_memberHint are found but tv_memberStatus
    // is not, six views pass and the message names tv_memberStatus.
    missingId: {
      id = R.id.cl_memberActvie;
      ConstraintLayout clMemberActvie = ViewBindings.findChildViewById(rootView, id);
      if (clMemberActvie == null) {
        break missingId;
      }

      id = R.id.cl_memberBody;
      ConstraintLayout clMemberBody = ViewBindings.findChildViewById(rootView, id);
      if (clMemberBody == null) {
        break missingId;
      }

      id = R.id.iv_member;
      ImageView ivMember = ViewBindings.findChildViewById(rootView, id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.pb_memberProgress;
      ProgressBar pbMemberProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbMemberProgress == null) {
        break missingId;
      }

      id = R.id.tv_member_activeHint;
      TextView tvMemberActiveHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberActiveHint == null) {
        break missingId;
      }

      id = R.id.tv_memberHint;
      TextView tvMemberHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberHint == null) {
        break missingId;
      }

      id = R.id.tv_memberStatus;
      TextView tvMemberStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberStatus == null) {
        break missingId;
      }

      id = R.id.tv_memberTitle;
      TextView tvMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTitle == null) {
        break missingId;
      }

      // This is the last of the nine checks. The id here is spelled tv_menberProgress, and the
      // layout must use that exact spelling or binding fails at this step.
      id = R.id.tv_menberProgress;
      TextView tvMenberProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvMenberProgress == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. Any other root type fails here with
      // ClassCastException once all nine views are found.
      return new BannerMemberItemBinding((ConstraintLayout) rootView, clMemberActvie, clMemberBody,
          ivMember, pbMemberProgress, tvMemberActiveHint, tvMemberHint, tvMemberStatus,
          tvMemberTitle, tvMenberProgress);
    }
    // This is reached only after a break. It maps the stored id to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
