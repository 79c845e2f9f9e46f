/*
 * Gives typed references to the views of the activity_aikf layout. inflate creates the layout and
 * passes it to bind. bind uses the root itself as clAll and looks up twenty more views by id,
 * stopping at the first missing one with an exception that names it. It builds the binding only
 * when all are found.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class ActivityAikfBinding implements ViewBinding {
  /**
   * Same object as clAll; both come from the one view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * No lookup is done for this field; it is the root view cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clBody;

  /**
   * Declared as a LinearLayout despite its prefix, so the layout must use a LinearLayout for this
   * id or the assignment fails.
   */
  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clKfStatus;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView imageLoading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivKfName;

  @NonNull
  public final ImageView ivKflogo;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivStatusCircle;

  @NonNull
  public final RelativeLayout lineLoading;

  @NonNull
  public final LinearLayout llInputBtn;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvInputNot;

  @NonNull
  public final TextView tvReselect;

  @NonNull
  public final TextView tvSendOrder;

  @NonNull
  public final TextView tvStatus;

  /**
   * Found the same way as the other views, by id under the root.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityAikfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clBody,
      @NonNull LinearLayout clBottom, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clKfStatus, @NonNull EditText etInput,
      @NonNull ImageView imageLoading, @NonNull ImageView ivBack, @NonNull ImageView ivImage,
      @NonNull ImageView ivKfName, @NonNull ImageView ivKflogo, @NonNull ImageView ivSend,
      @NonNull ImageView ivStatusCircle, @NonNull RelativeLayout lineLoading,
      @NonNull LinearLayout llInputBtn, @NonNull RecyclerView rvList, @NonNull TextView tvInputNot,
      @NonNull TextView tvReselect, @NonNull TextView tvSendOrder, @NonNull TextView tvStatus,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clBody = clBody;
    this.clBottom = clBottom;
    this.clHeader = clHeader;
    this.clKfStatus = clKfStatus;
    this.etInput = etInput;
    this.imageLoading = imageLoading;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivKfName = ivKfName;
    this.ivKflogo = ivKflogo;
    this.ivSend = ivSend;
    this.ivStatusCircle = ivStatusCircle;
    this.lineLoading = lineLoading;
    this.llInputBtn = llInputBtn;
    this.rvList = rvList;
    this.tvInputNot = tvInputNot;
    this.tvReselect = tvReselect;
    this.tvSendOrder = tvSendOrder;
    this.tvStatus = tvStatus;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAikfBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAikfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the parent only supplies layout params, and attaching happens
    // below when asked.
    View root = inflater.inflate(R.layout.activity_aikf, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAikfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any null lookup breaks out of this block with id set to the failing id, and the message
    // after the block is built from it.
    missingId: {
      // The root is cast before any id is set. A root that is not a ConstraintLayout throws
      // ClassCastException here and never reaches the missing-id message.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      // First required lookup; the order decides which id is reported when several are missing.
      id = R.id.cl_body;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      LinearLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_kfStatus;
      ConstraintLayout clKfStatus = ViewBindings.findChildViewById(rootView, id);
      if (clKfStatus == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.image_loading;
      ImageView imageLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageLoading == null) {
        break missingId;
      }

      // The same id name appears in other layouts, but the search covers only this root, so those
      // views cannot match here.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_kfName;
      ImageView ivKfName = ViewBindings.findChildViewById(rootView, id);
      if (ivKfName == null) {
        break missingId;
      }

      id = R.id.iv_kflogo;
      ImageView ivKflogo = ViewBindings.findChildViewById(rootView, id);
      if (ivKflogo == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_statusCircle;
      ImageView ivStatusCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusCircle == null) {
        break missingId;
      }

      id = R.id.line_loading;
      RelativeLayout lineLoading = ViewBindings.findChildViewById(rootView, id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.ll_inputBtn;
      LinearLayout llInputBtn = ViewBindings.findChildViewById(rootView, id);
      if (llInputBtn == null) {
        break missingId;
      }

      // Only the view is fetched; adapters and layout managers are left to the caller.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_inputNot;
      TextView tvInputNot = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNot == null) {
        break missingId;
      }

      id = R.id.tv_reselect;
      TextView tvReselect = ViewBindings.findChildViewById(rootView, id);
      if (tvReselect == null) {
        break missingId;
      }

      id = R.id.tv_sendOrder;
      TextView tvSendOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSendOrder == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Last lookup; passing it means all twenty children exist with the declared types.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clAll, so both fields hold the same
      // view.
      return new ActivityAikfBinding((ConstraintLayout) rootView, clAll, clBody, clBottom,
          clHeader, clKfStatus, etInput, imageLoading, ivBack, ivImage, ivKfName, ivKflogo,
          ivSend, ivStatusCircle, lineLoading, llInputBtn, rvList, tvInputNot, tvReselect,
          tvSendOrder, tvStatus, webView);
    }
    // Names the first missing view, for example the one with id cl_body, using a
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
