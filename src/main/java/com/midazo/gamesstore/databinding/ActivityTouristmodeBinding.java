/*
 * Holds typed references to the views of the activity_touristmode layout, so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by ID and either returns a fully populated instance or
 * throws, naming the first ID it could not find.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class ActivityTouristmodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child, so the
   * layout's top element fills both fields.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clGamemsg;

  @NonNull
  public final RelativeLayout ivBackDetail;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final NestedScrollView nsvBody;

  @NonNull
  public final LinearLayout rlHeadDetail;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTryNormal;

  @NonNull
  public final WebView wvContent;

  private ActivityTouristmodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clGamemsg,
      @NonNull RelativeLayout ivBackDetail, @NonNull ImageView ivImg,
      @NonNull NestedScrollView nsvBody, @NonNull LinearLayout rlHeadDetail,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvTryNormal, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clGamemsg = clGamemsg;
    this.ivBackDetail = ivBackDetail;
    this.ivImg = ivImg;
    this.nsvBody = nsvBody;
    this.rlHeadDetail = rlHeadDetail;
    this.rlTop = rlTop;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTryNormal = tvTryNormal;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTouristmodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTouristmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout_* attributes produce LayoutParams of the parent's type,
    // but never attaches here, so the inflater returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_touristmode, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTouristmodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before searching, so a break leaves id on the view that failed; only
    // a complete set of views reaches the return inside the block.
    missingId: {
      // No lookup: a root that is not a ConstraintLayout fails here with ClassCastException before
      // any child is checked.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.cl_gamemsg;
      // Searches rootView's descendants; the result is cast to the declared type on assignment, so
      // a view of another class with this ID throws ClassCastException rather than reaching the
      // null check.
      ConstraintLayout clGamemsg = ViewBindings.findChildViewById(rootView, id);
      if (clGamemsg == null) {
        break missingId;
      }

      id = R.id.iv_back_detail;
      RelativeLayout ivBackDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivBackDetail == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.nsv_body;
      NestedScrollView nsvBody = ViewBindings.findChildViewById(rootView, id);
      if (nsvBody == null) {
        break missingId;
      }

      id = R.id.rl_head_detail;
      LinearLayout rlHeadDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadDetail == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tryNormal;
      TextView tvTryNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvTryNormal == null) {
        break missingId;
      }

      id = R.id.wv_content;
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      return new ActivityTouristmodeBinding((ConstraintLayout) rootView, clAll, clGamemsg,
          ivBackDetail, ivImg, nsvBody, rlHeadDetail, rlTop, tvDesc, tvName, tvTryNormal, wvContent);
    }
    // Reached only after a break. Example: if tv_name is absent, every lookup through tv_desc
    // succeeds, id equals R.id.tv_name, and the message ends with its full resource name in
    // package:id/tv_name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
