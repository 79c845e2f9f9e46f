/*
 * Inflates or wraps the activity_kfhf layout and holds typed references to its root FrameLayout
 * and twenty-three child views, among them an EditText, an XRecyclerView and a plain View named
 * line. Both inflate overloads end in bind, which checks each required id in order. It either
 * builds the binding, whose fields are all final, or throws a NullPointerException naming the
 * first id absent from the tree. Six ids are also bound by ActivityKfBinding: left, msg_empty,
 * msg_recycler, no_data, ranklist and title. They use the same R.id constants, because one id name
 * maps to one value across all layouts of the app.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.gamesstore.R;

public final class ActivityKfhfBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomline;

  @NonNull
  public final ConstraintLayout clSloveBody;

  @NonNull
  public final ConstraintLayout clSloveNot;

  @NonNull
  public final ConstraintLayout clSloveReady;

  @NonNull
  public final ConstraintLayout clSolve;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSolveNot;

  @NonNull
  public final ImageView ivSolveReady;

  @NonNull
  public final ImageView left;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup and the field;
   * only its absence can make bind fail for it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSlove;

  @NonNull
  public final ImageView msgEmpty;

  @NonNull
  public final XRecyclerView msgRecycler;

  @NonNull
  public final RelativeLayout noData;

  @NonNull
  public final TextView ranklist;

  @NonNull
  public final TextView textSend;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvSloveResult;

  @NonNull
  public final TextView tvSolveMsg;

  @NonNull
  public final TextView tvSolveNot;

  @NonNull
  public final TextView tvSolveReady;

  @NonNull
  public final TextView tvSolveTitle;

  /**
   * Takes twenty-four positional parameters. Several share a type (four ConstraintLayouts, seven
   * TextViews, five ImageViews), so swapping two of them in the call from bind would still compile
   * but would bind the wrong views. Keep this order and the call's order identical.
   */
  private ActivityKfhfBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bottomline,
      @NonNull ConstraintLayout clSloveBody, @NonNull ConstraintLayout clSloveNot,
      @NonNull ConstraintLayout clSloveReady, @NonNull ConstraintLayout clSolve,
      @NonNull EditText edit, @NonNull ImageView ivLogo, @NonNull ImageView ivSolveNot,
      @NonNull ImageView ivSolveReady, @NonNull ImageView left, @NonNull View line,
      @NonNull LinearLayout llSlove, @NonNull ImageView msgEmpty,
      @NonNull XRecyclerView msgRecycler, @NonNull RelativeLayout noData, @NonNull TextView ranklist,
      @NonNull TextView textSend, @NonNull RelativeLayout title, @NonNull TextView tvSloveResult,
      @NonNull TextView tvSolveMsg, @NonNull TextView tvSolveNot, @NonNull TextView tvSolveReady,
      @NonNull TextView tvSolveTitle) {
    this.rootView = rootView;
    this.bottomline = bottomline;
    this.clSloveBody = clSloveBody;
    this.clSloveNot = clSloveNot;
    this.clSloveReady = clSloveReady;
    this.clSolve = clSolve;
    this.edit = edit;
    this.ivLogo = ivLogo;
    this.ivSolveNot = ivSolveNot;
    this.ivSolveReady = ivSolveReady;
    this.left = left;
    this.line = line;
    this.llSlove = llSlove;
    this.msgEmpty = msgEmpty;
    this.msgRecycler = msgRecycler;
    this.noData = noData;
    this.ranklist = ranklist;
    this.textSend = textSend;
    this.title = title;
    this.tvSloveResult = tvSloveResult;
    this.tvSolveMsg = tvSolveMsg;
    this.tvSolveNot = tvSolveNot;
    this.tvSolveReady = tvSolveReady;
    this.tvSolveTitle = tvSolveTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKfhfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKfhfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives it rather than parent, with LayoutParams
    // matching parent's type when a parent is given. Passing attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_kfhf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects an already inflated tree whose root is a FrameLayout. The twenty-three lookups run in
   * the order below, and the first null breaks out with id still set. For example, if bottomline
   * and edit are both missing, the exception names only bottomline, because its check runs first.
   */
  @NonNull
  public static ActivityKfhfBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.bottomline;
      LinearLayout bottomline = ViewBindings.findChildViewById(rootView, id);
      if (bottomline == null) {
        break missingId;
      }

      id = R.id.cl_sloveBody;
      ConstraintLayout clSloveBody = ViewBindings.findChildViewById(rootView, id);
      if (clSloveBody == null) {
        break missingId;
      }

      id = R.id.cl_sloveNot;
      ConstraintLayout clSloveNot = ViewBindings.findChildViewById(rootView, id);
      if (clSloveNot == null) {
        break missingId;
      }

      id = R.id.cl_sloveReady;
      ConstraintLayout clSloveReady = ViewBindings.findChildViewById(rootView, id);
      if (clSloveReady == null) {
        break missingId;
      }

      id = R.id.cl_solve;
      ConstraintLayout clSolve = ViewBindings.findChildViewById(rootView, id);
      if (clSolve == null) {
        break missingId;
      }

      id = R.id.edit;
      // A view with this id that is not an EditText causes a ClassCastException at this
      // assignment, before the null check runs.
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_solveNot;
      ImageView ivSolveNot = ViewBindings.findChildViewById(rootView, id);
      if (ivSolveNot == null) {
        break missingId;
      }

      id = R.id.iv_solveReady;
      ImageView ivSolveReady = ViewBindings.findChildViewById(rootView, id);
      if (ivSolveReady == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.line;
      // Because the variable is typed View, no cast can fail here; a null result means the id is
      // entirely absent under rootView.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_slove;
      LinearLayout llSlove = ViewBindings.findChildViewById(rootView, id);
      if (llSlove == null) {
        break missingId;
      }

      id = R.id.msg_empty;
      ImageView msgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (msgEmpty == null) {
        break missingId;
      }

      id = R.id.msg_recycler;
      // The declared type forces an implicit cast, so a view with this id of another class throws
      // ClassCastException rather than breaking out.
      XRecyclerView msgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (msgRecycler == null) {
        break missingId;
      }

      id = R.id.no_data;
      RelativeLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.ranklist;
      TextView ranklist = ViewBindings.findChildViewById(rootView, id);
      if (ranklist == null) {
        break missingId;
      }

      id = R.id.text_send;
      TextView textSend = ViewBindings.findChildViewById(rootView, id);
      if (textSend == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_sloveResult;
      TextView tvSloveResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSloveResult == null) {
        break missingId;
      }

      id = R.id.tv_solveMsg;
      TextView tvSolveMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSolveMsg == null) {
        break missingId;
      }

      id = R.id.tv_solveNot;
      TextView tvSolveNot = ViewBindings.findChildViewById(rootView, id);
      if (tvSolveNot == null) {
        break missingId;
      }

      id = R.id.tv_solveReady;
      TextView tvSolveReady = ViewBindings.findChildViewById(rootView, id);
      if (tvSolveReady == null) {
        break missingId;
      }

      id = R.id.tv_solveTitle;
      TextView tvSolveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSolveTitle == null) {
        break missingId;
      }

      // The argument order must match the private constructor exactly; the casts to FrameLayout
      // run only after every child lookup has succeeded.
      return new ActivityKfhfBinding((FrameLayout) rootView, bottomline, clSloveBody, clSloveNot,
          clSloveReady, clSolve, edit, ivLogo, ivSolveNot, ivSolveReady, left, line, llSlove,
          msgEmpty, msgRecycler, noData, ranklist, textSend, title, tvSloveResult, tvSolveMsg,
          tvSolveNot, tvSolveReady, tvSolveTitle);
    }
    // Reached only through a break from the block above. getResourceName converts the numeric id
    // into its package:type/entry name for the message, and throws Resources.NotFoundException
    // itself if these resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
