/*
 * Gives typed access to the eighteen child views of the dialog_game_detail_configuration layout,
 * whose root is a LinearLayout. The children are two LinearLayouts, one ConstraintLayout, one
 * ImageView and fourteen TextViews. Five of the TextViews come in pairs, where one name ends in
 * Low and one does not: title, cpu, memory, graphics card and storage. The inflate methods build
 * the tree and pass it to bind. bind checks every id in a fixed order and throws an exception
 * naming the first one it cannot find. Only a complete set of views produces an instance.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class DialogGameDetailConfigurationBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, which is also why the cast in bind targets LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * clBody is a ConstraintLayout nested inside the root. It is looked up by id like the other
   * children, and bind fails if it is absent.
   */
  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llOne;

  /**
   * Each field without Low has a matching field that ends in Low, set from a separate id. bind
   * demands both, so dropping one view from the layout breaks every bind call.
   */
  @NonNull
  public final TextView tvCpu;

  @NonNull
  public final TextView tvCpuLow;

  @NonNull
  public final TextView tvGraphicsCard;

  @NonNull
  public final TextView tvGraphicsCardLow;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvMemory;

  @NonNull
  public final TextView tvMemoryLow;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvStorageLow;

  @NonNull
  public final TextView tvSystem;

  @NonNull
  public final TextView tvSystemLow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLow;

  /**
   * Private constructor with eighteen views in a fixed positional order. Because every parameter
   * has the same or a similar type, swapping two TextView arguments would still compile, so the
   * argument order in bind must match this list exactly.
   */
  private DialogGameDetailConfigurationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBody, @NonNull ImageView ivImg, @NonNull LinearLayout llBody,
      @NonNull LinearLayout llOne, @NonNull TextView tvCpu, @NonNull TextView tvCpuLow,
      @NonNull TextView tvGraphicsCard, @NonNull TextView tvGraphicsCardLow,
      @NonNull TextView tvHead, @NonNull TextView tvMemory, @NonNull TextView tvMemoryLow,
      @NonNull TextView tvMsg, @NonNull TextView tvStorage, @NonNull TextView tvStorageLow,
      @NonNull TextView tvSystem, @NonNull TextView tvSystemLow, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleLow) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.ivImg = ivImg;
    this.llBody = llBody;
    this.llOne = llOne;
    this.tvCpu = tvCpu;
    this.tvCpuLow = tvCpuLow;
    this.tvGraphicsCard = tvGraphicsCard;
    this.tvGraphicsCardLow = tvGraphicsCardLow;
    this.tvHead = tvHead;
    this.tvMemory = tvMemory;
    this.tvMemoryLow = tvMemoryLow;
    this.tvMsg = tvMsg;
    this.tvStorage = tvStorage;
    this.tvStorageLow = tvStorageLow;
    this.tvSystem = tvSystem;
    this.tvSystemLow = tvSystemLow;
    this.tvTitle = tvTitle;
    this.tvTitleLow = tvTitleLow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameDetailConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's own layout parameters are not
    // applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameDetailConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching is done explicitly below; with attachToParent true,
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_game_detail_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameDetailConfigurationBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. If, for example, both tv_cpu and
      // tv_title_low are missing, only tv_cpu is reported, because the search stops at the first
      // break.
      id = R.id.cl_body;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_body;
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.tv_cpu;
      // findChildViewById searches the descendants of rootView. The typed assignment casts the
      // result, so an id that belongs to a view of another class throws ClassCastException rather
      // than breaking out.
      TextView tvCpu = ViewBindings.findChildViewById(rootView, id);
      if (tvCpu == null) {
        break missingId;
      }

      id = R.id.tv_cpu_low;
      TextView tvCpuLow = ViewBindings.findChildViewById(rootView, id);
      if (tvCpuLow == null) {
        break missingId;
      }

      id = R.id.tv_graphics_card;
      TextView tvGraphicsCard = ViewBindings.findChildViewById(rootView, id);
      if (tvGraphicsCard == null) {
        break missingId;
      }

      id = R.id.tv_graphics_card_low;
      TextView tvGraphicsCardLow = ViewBindings.findChildViewById(rootView, id);
      if (tvGraphicsCardLow == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_memory;
      TextView tvMemory = ViewBindings.findChildViewById(rootView, id);
      if (tvMemory == null) {
        break missingId;
      }

      id = R.id.tv_memory_low;
      TextView tvMemoryLow = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoryLow == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_storage;
      TextView tvStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvStorage == null) {
        break missingId;
      }

      id = R.id.tv_storage_low;
      TextView tvStorageLow = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageLow == null) {
        break missingId;
      }

      id = R.id.tv_system;
      TextView tvSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvSystem == null) {
        break missingId;
      }

      id = R.id.tv_system_low;
      TextView tvSystemLow = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemLow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_low;
      TextView tvTitleLow = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLow == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups have succeeded. The root cast requires a
      // LinearLayout.
      return new DialogGameDetailConfigurationBinding((LinearLayout) rootView, clBody, ivImg,
          llBody, llOne, tvCpu, tvCpuLow, tvGraphicsCard, tvGraphicsCardLow, tvHead, tvMemory,
          tvMemoryLow, tvMsg, tvStorage, tvStorageLow, tvSystem, tvSystemLow, tvTitle, tvTitleLow);
    }
    // id holds the value assigned just before the failed lookup, so the name matches the view that
    // was actually missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
